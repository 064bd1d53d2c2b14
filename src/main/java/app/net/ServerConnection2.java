/*
 * Runs a background polling loop. While the static flag loaded stays true, each round waits 3120
 * ms and opens a socket to a host and port taken from lookupTable. It may send GameScreen3.title,
 * then compares the server's first reply line with an expected string. On a match it reads a
 * message, an entry list and an item list, replaces the five MidletMain entry arrays, appends to
 * ChatScreen.messages3 and items, then saves and resets the game screens. Otherwise it shows the
 * server's next line as a status. Every host, key, separator and status text is rebuilt from
 * lookupTable at use through StringDecoder, so cinitclone must have run and clears undoes it.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold only four short values. All connection state lives in static fields, so polling
 * works without any instance and every caller of pollServer shares the same flags, table and item
 * list.
 */
public final class ServerConnection2 {

    /**
     * left, top, width and height are written only by the constructor in this class. They are
     * public and mutable, so other code can change them afterwards.
     */
    public short left;
    public short top;
    public short width;
    public short height;
    /**
     * Gates the poll loop: pollServer runs rounds only while this is true and rechecks it at the
     * start of each round. Within pollServer it is written only after a fully successful update,
     * from lookupTable[1]. clears sets it false.
     */
    public static boolean loaded;
    /**
     * Reset at the start of each connected round from lookupTable[1], then overwritten with the
     * result of comparing the reply line. After a round it tells whether that round's reply
     * matched, until the next round resets it.
     */
    public static boolean authorized;
    /**
     * Receives one trimmed string per item on each successful update. pollServer only appends to
     * it and never empties it, so items from repeated updates accumulate. It is null after clears
     * until cinitclone runs again.
     */
    public static ServerLink4 items;
    /**
     * Controls the showHelp call at the top of every round. pollServer sets it as soon as the
     * title has been written, so help stops appearing from the next round on, even if that
     * connection later fails.
     */
    public static boolean greeted;
    /**
     * Holds 124 ints from which every array length, array slot, byte value and the port in
     * pollServer are read. It is null after clears, and any pollServer round then fails with a
     * NullPointerException before a socket is opened.
     */
    private static int[] lookupTable;
    static { Static.regClass(0x27);
cinitclone(); }

    /**
     * Builds the table before creating items, and is also the way to restore both after clears.
     * Calling it again replaces items with a new ServerLink4, so strings appended to the old one
     * are no longer reachable through this field.
     */
    public static void cinitclone() {
        initLookupTable();
        items = new ServerLink4();
    }

    /**
     * Copies the four values as given, with no range or consistency checks. Each value is limited
     * to the short range, -32768 to 32767.
     */
    public ServerConnection2(final short left, final short top, final short width, final short height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    // Keeps contacting the server while loaded is set; the encoded strings are built from lookupTable.
    public static void pollServer() {
        // The surrounding try catches every Throwable the loop lets escape, such as an Error, and
        // passes it to rethrow. That lets it leave the method unchanged even though pollServer
        // declares no exceptions.
        try {
            "".length();
            // The test uses only constant expressions, so its outcome is the same on every call
            // and does not depend on input or state.
            if (((0x9e ^ 0xb1 ^ (0xb2 ^ 0xbd) << "   ".length())
                    & (51 + 161 - 205 + 248 ^ (0x46 ^ 0x53) << "   ".length() ^ -" ".length())) == -" ".length()) {
                return;
            }
            // The loop body runs only while loaded is true. If loaded is false on entry, no socket
            // is opened and the method returns. It also ends on an interrupted sleep, an escaping
            // Error, or one of the constant checks that return.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // The help screen is shown at the start of every round until a round has
                    // written the title and set greeted.
                    if (isZero(greeted ? 1 : 0)) {
                        GameScreen2.showHelp();
                    }
                    // The wait comes before the connection. The first attempt happens at least
                    // 3120 ms after the call, and rounds that fail or finish are also spaced 3120
                    // ms apart plus the time spent connecting and reading.
                    Thread.sleep(3120L);
                    // Each key buffer takes its length from lookupTable[0]. Every slot and value
                    // is read from the table, and StringDecoder.unpackBytes turns the filled
                    // buffer into the key string. Changing any of these table entries changes the
                    // key.
                    byte[] hostKeyBytes = new byte[lookupTable[0]];
                    hostKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[2]] = (byte) lookupTable[3];
                    hostKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[5]] = (byte) lookupTable[6];
                    hostKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[8]] = (byte) lookupTable[3];
                    hostKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[10]] = (byte) lookupTable[11];
                    hostKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[13]] = (byte) lookupTable[14];
                    hostKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[16]] = (byte) lookupTable[17];
                    hostKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[19]] = (byte) lookupTable[20];
                    hostKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[22]] = (byte) lookupTable[6];
                    // hostKey is used only to decode the host buffer below. It is rebuilt on every
                    // round from the same table entries.
                    String hostKey = StringDecoder.unpackBytes(hostKeyBytes);
                    // The host buffer's length comes from lookupTable[23], and every slot index
                    // written below must be smaller than that length. Otherwise an
                    // ArrayIndexOutOfBoundsException ends the round through the generic Exception
                    // handler, without a status message.
                    byte[] hostBytes = new byte[lookupTable[23]];
                    hostBytes[lookupTable[1]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[2]] = (byte) lookupTable[24];
                    hostBytes[lookupTable[4]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[5]] = (byte) lookupTable[25];
                    hostBytes[lookupTable[7]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[8]] = (byte) lookupTable[26];
                    hostBytes[lookupTable[9]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[10]] = (byte) lookupTable[27];
                    hostBytes[lookupTable[12]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[13]] = (byte) lookupTable[28];
                    hostBytes[lookupTable[15]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[16]] = (byte) lookupTable[24];
                    hostBytes[lookupTable[18]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[19]] = (byte) lookupTable[29];
                    hostBytes[lookupTable[21]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[22]] = (byte) lookupTable[30];
                    hostBytes[lookupTable[0]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[31]] = (byte) lookupTable[32];
                    hostBytes[lookupTable[33]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[34]] = (byte) lookupTable[35];
                    hostBytes[lookupTable[36]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[37]] = (byte) lookupTable[27];
                    hostBytes[lookupTable[38]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[39]] = (byte) lookupTable[3];
                    hostBytes[lookupTable[40]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[41]] = (byte) lookupTable[42];
                    hostBytes[lookupTable[43]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[44]] = (byte) lookupTable[45];
                    hostBytes[lookupTable[46]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[47]] = (byte) lookupTable[48];
                    hostBytes[lookupTable[49]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[50]] = (byte) lookupTable[51];
                    hostBytes[lookupTable[52]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[53]] = (byte) lookupTable[27];
                    hostBytes[lookupTable[54]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[55]] = (byte) lookupTable[56];
                    hostBytes[lookupTable[57]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[58]] = (byte) lookupTable[59];
                    hostBytes[lookupTable[60]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[61]] = (byte) lookupTable[62];
                    hostBytes[lookupTable[63]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[64]] = (byte) lookupTable[65];
                    hostBytes[lookupTable[66]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[67]] = (byte) lookupTable[27];
                    hostBytes[lookupTable[68]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[69]] = (byte) lookupTable[70];
                    hostBytes[lookupTable[71]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[72]] = (byte) lookupTable[70];
                    // The host is derived again each round. Any failure while decoding it happens
                    // outside the socket try, so it reaches the generic Exception handler at the
                    // loop level, which logs it and retries after the next sleep.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.unpackBytes(hostBytes));
                    // The port is read from lookupTable[73], its only use, so every round connects
                    // to the same port.
                    int port = lookupTable[73];
                    try {
                        // failure keeps the first Throwable raised while the socket is open. A
                        // later error from closing the socket is attached to it as suppressed
                        // instead of replacing it.
                        Throwable failure = null;
                        try {
                            // If opening the socket throws, control goes straight to the handler
                            // below with failure still null. That exception becomes failure and is
                            // rethrown to the connectError handler, which shows the
                            // connection-failure status.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // The labelled block lets the parse-error path leave with break
                            // finished. That jumps to the normal socket close after the block,
                            // skipping the rest of the exchange for this round.
                            finished: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The autoflush flag is lookupTable[2], whose initializer is
                                    // the length of a one-character string, so it is on. println
                                    // therefore pushes the title to the server at once, before the
                                    // blocking readLine below waits for the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), lookupTable[2] != 0);
                                    // Reader and writer both use UTF-8, so text sent and received
                                    // over this socket is encoded the same way in both directions.
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // Each round opens its own socket, so the title is sent on
                                    // every round, a retry after a successful check included,
                                    // before reading.
                                    authorized = lookupTable[1] != 0;
                                    if (isZero(authorized ? 1 : 0)) {
                                        // The title goes out as a single line ended by println,
                                        // and the flush happens inside println because autoflush
                                        // is on.
                                        writer.println(GameScreen3.title);
                                        // greeted is set right after the title is written and
                                        // before any reply is read. A round that fails later still
                                        // suppresses the help screen from then on.
                                        greeted = lookupTable[2] != 0;
                                    }
                                    // readLine returns null when the stream ends, and trim then
                                    // throws NullPointerException, which takes the failure path.
                                    String response = reader.readLine().trim();
                                    // Builds the key for the expected reply from the same slot
                                    // pattern as the other key buffers but different values. It is
                                    // decoded fresh on each connected round.
                                    byte[] replyKeyBytes = new byte[lookupTable[0]];
                                    replyKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[2]] = (byte) lookupTable[20];
                                    replyKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[5]] = (byte) lookupTable[74];
                                    replyKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[8]] = (byte) lookupTable[65];
                                    replyKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[10]] = (byte) lookupTable[20];
                                    replyKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[13]] = (byte) lookupTable[74];
                                    replyKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[16]] = (byte) lookupTable[6];
                                    replyKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[19]] = (byte) lookupTable[3];
                                    replyKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    replyKeyBytes[lookupTable[22]] = (byte) lookupTable[17];
                                    String replyKey = StringDecoder.unpackBytes(replyKeyBytes);
                                    // The expected reply, separator and both delimiter buffers
                                    // share the length lookupTable[40], so their slot indices must
                                    // all stay below that entry.
                                    byte[] expectedReplyBytes = new byte[lookupTable[40]];
                                    expectedReplyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[2]] = (byte) lookupTable[42];
                                    expectedReplyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[5]] = (byte) lookupTable[75];
                                    expectedReplyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[8]] = (byte) lookupTable[76];
                                    expectedReplyBytes[lookupTable[9]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[10]] = (byte) lookupTable[77];
                                    expectedReplyBytes[lookupTable[12]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[13]] = (byte) lookupTable[76];
                                    expectedReplyBytes[lookupTable[15]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[16]] = (byte) lookupTable[78];
                                    expectedReplyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[19]] = (byte) lookupTable[79];
                                    expectedReplyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[22]] = (byte) lookupTable[80];
                                    expectedReplyBytes[lookupTable[0]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[31]] = (byte) lookupTable[81];
                                    expectedReplyBytes[lookupTable[33]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[34]] = (byte) lookupTable[27];
                                    expectedReplyBytes[lookupTable[36]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[37]] = (byte) lookupTable[62];
                                    expectedReplyBytes[lookupTable[38]] = (byte) lookupTable[1];
                                    expectedReplyBytes[lookupTable[39]] = (byte) lookupTable[70];
                                    // Only the received line is trimmed before the exact,
                                    // case-sensitive equals. For example, a received line "  abc "
                                    // is compared as "abc". The decoded expected text is used
                                    // exactly as StringDecoder returns it.
                                    authorized = response.equals(StringDecoder.decryptBlowfish(replyKey,
                                            StringDecoder.unpackBytes(expectedReplyBytes)));
                                    // A match leads to the full update below. Any other reply line
                                    // goes to the else branch, which shows the following line as a
                                    // status.
                                    if (isNonZero(authorized ? 1 : 0)) {
                                        // The title line is kept untrimmed, and it is null if the
                                        // stream has ended. It is stored only if the whole entry
                                        // list later parses.
                                        String messageTitle = reader.readLine();
                                        // Integer.parseInt throws NumberFormatException for null,
                                        // surrounding spaces or non-digits. This call lies outside
                                        // the inner parse try, so such a reply closes the socket
                                        // and shows the connection-failure status rather than the
                                        // parse-error status.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer messageBody = new StringBuffer();
                                        // Counting starts from lookupTable[1] and stops once
                                        // lineIndex reaches lineCount. The server must send
                                        // exactly that many body lines before the footer, or every
                                        // later line shifts by one.
                                        int lineIndex = lookupTable[1];
                                        "".length();
                                        if (((0x49 ^ 0x40) << " ".length() ^ (3 ^ 0x14)) <= 0) {
                                            return;
                                        }
                                        // Each pass reads one line and appends it followed by the
                                        // decoded separator, so the separator also ends the last
                                        // line. For example, lines "a" and "b" with separator S
                                        // give "aSbS". A null line from an ended stream appends
                                        // the text "null".
                                        for (; !isAtOrAfter(lineIndex, lineCount); lineIndex++) {
                                            StringBuffer appended = messageBody.append(reader.readLine());
                                            // The separator key and separator are decoded again on
                                            // every pass from the same table entries, so each line
                                            // is followed by the same text.
                                            byte[] separatorKeyBytes = new byte[lookupTable[0]];
                                            separatorKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[2]] = (byte) lookupTable[23];
                                            separatorKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[5]] = (byte) lookupTable[82];
                                            separatorKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[8]] = (byte) lookupTable[74];
                                            separatorKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[10]] = (byte) lookupTable[83];
                                            separatorKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[13]] = (byte) lookupTable[51];
                                            separatorKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[16]] = (byte) lookupTable[3];
                                            separatorKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[19]] = (byte) lookupTable[82];
                                            separatorKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[22]] = (byte) lookupTable[84];
                                            String separatorKey = StringDecoder.unpackBytes(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[lookupTable[40]];
                                            separatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[2]] = (byte) lookupTable[85];
                                            separatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[5]] = (byte) lookupTable[86];
                                            separatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[8]] = (byte) lookupTable[14];
                                            separatorBytes[lookupTable[9]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[10]] = (byte) lookupTable[87];
                                            separatorBytes[lookupTable[12]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[13]] = (byte) lookupTable[3];
                                            separatorBytes[lookupTable[15]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[16]] = (byte) lookupTable[56];
                                            separatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[19]] = (byte) lookupTable[48];
                                            separatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[22]] = (byte) lookupTable[28];
                                            separatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[31]] = (byte) lookupTable[88];
                                            separatorBytes[lookupTable[33]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[34]] = (byte) lookupTable[6];
                                            separatorBytes[lookupTable[36]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[37]] = (byte) lookupTable[89];
                                            separatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[39]] = (byte) lookupTable[70];
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey,
                                                    StringDecoder.unpackBytes(separatorBytes)));
                                            "".length();
                                        }
                                        // Footer, entry list and item list are read in that fixed
                                        // order right after the body lines. Any of them is null if
                                        // the stream ends first.
                                        String messageFooter = reader.readLine();
                                        String entryData = reader.readLine();
                                        String itemData = reader.readLine();
                                        // Builds the delimiter used to split the item line. Its
                                        // key and cipher buffers use the same table entries as the
                                        // entry delimiter built inside the try below.
                                        byte[] delimiterKeyBytes = new byte[lookupTable[0]];
                                        delimiterKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[2]] = (byte) lookupTable[14];
                                        delimiterKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[5]] = (byte) lookupTable[23];
                                        delimiterKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[8]] = (byte) lookupTable[17];
                                        delimiterKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[10]] = (byte) lookupTable[90];
                                        delimiterKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[13]] = (byte) lookupTable[23];
                                        delimiterKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[16]] = (byte) lookupTable[6];
                                        delimiterKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[19]] = (byte) lookupTable[91];
                                        delimiterKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                        delimiterKeyBytes[lookupTable[22]] = (byte) lookupTable[51];
                                        String delimiterKey = StringDecoder.unpackBytes(delimiterKeyBytes);
                                        byte[] delimiterBytes = new byte[lookupTable[40]];
                                        delimiterBytes[lookupTable[1]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[2]] = (byte) lookupTable[17];
                                        delimiterBytes[lookupTable[4]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[5]] = (byte) lookupTable[42];
                                        delimiterBytes[lookupTable[7]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[8]] = (byte) lookupTable[92];
                                        delimiterBytes[lookupTable[9]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[10]] = (byte) lookupTable[28];
                                        delimiterBytes[lookupTable[12]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[13]] = (byte) lookupTable[32];
                                        delimiterBytes[lookupTable[15]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[16]] = (byte) lookupTable[17];
                                        delimiterBytes[lookupTable[18]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[19]] = (byte) lookupTable[24];
                                        delimiterBytes[lookupTable[21]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[22]] = (byte) lookupTable[30];
                                        delimiterBytes[lookupTable[0]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[31]] = (byte) lookupTable[90];
                                        delimiterBytes[lookupTable[33]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[34]] = (byte) lookupTable[85];
                                        delimiterBytes[lookupTable[36]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[37]] = (byte) lookupTable[62];
                                        delimiterBytes[lookupTable[38]] = (byte) lookupTable[1];
                                        delimiterBytes[lookupTable[39]] = (byte) lookupTable[70];
                                        // The item line is split here, but nothing is appended to
                                        // items until every entry has parsed. A failing entry list
                                        // leaves items untouched.
                                        String[] itemValues = GameLoop.split(itemData,
                                                StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.unpackBytes(delimiterBytes)));
                                        // Item appending later starts from the table value
                                        // lookupTable[1] and runs up to the number of split
                                        // pieces.
                                        int itemIndex = lookupTable[1];
                                        "".length();
                                        if (((0x37 ^ 0x24) & ~(0x93 ^ 0x80)) != 0) {
                                            return;
                                        }
                                        // The active dialog is cleared before the entry list is
                                        // parsed, so it is also cleared in a round whose parsing
                                        // then fails.
                                        GameScreen2.activeDialog = null;
                                        try {
                                            // This key and the cipher buffer below repeat, slot
                                            // for slot, the table entries of the item delimiter
                                            // above. Entries and items are therefore split on the
                                            // same decoded text, and editing one copy alone would
                                            // make the two splits differ.
                                            byte[] entryDelimiterKeyBytes = new byte[lookupTable[0]];
                                            entryDelimiterKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[2]] = (byte) lookupTable[14];
                                            entryDelimiterKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[5]] = (byte) lookupTable[23];
                                            entryDelimiterKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[8]] = (byte) lookupTable[17];
                                            entryDelimiterKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[10]] = (byte) lookupTable[90];
                                            entryDelimiterKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[13]] = (byte) lookupTable[23];
                                            entryDelimiterKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[16]] = (byte) lookupTable[6];
                                            entryDelimiterKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[19]] = (byte) lookupTable[91];
                                            entryDelimiterKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            entryDelimiterKeyBytes[lookupTable[22]] = (byte) lookupTable[51];
                                            String entryDelimiterKey = StringDecoder.unpackBytes(entryDelimiterKeyBytes);
                                            byte[] entryDelimiterBytes = new byte[lookupTable[40]];
                                            entryDelimiterBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[2]] = (byte) lookupTable[17];
                                            entryDelimiterBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[5]] = (byte) lookupTable[42];
                                            entryDelimiterBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[8]] = (byte) lookupTable[92];
                                            entryDelimiterBytes[lookupTable[9]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[10]] = (byte) lookupTable[28];
                                            entryDelimiterBytes[lookupTable[12]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[13]] = (byte) lookupTable[32];
                                            entryDelimiterBytes[lookupTable[15]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[16]] = (byte) lookupTable[17];
                                            entryDelimiterBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[19]] = (byte) lookupTable[24];
                                            entryDelimiterBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[22]] = (byte) lookupTable[30];
                                            entryDelimiterBytes[lookupTable[0]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[31]] = (byte) lookupTable[90];
                                            entryDelimiterBytes[lookupTable[33]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[34]] = (byte) lookupTable[85];
                                            entryDelimiterBytes[lookupTable[36]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[37]] = (byte) lookupTable[62];
                                            entryDelimiterBytes[lookupTable[38]] = (byte) lookupTable[1];
                                            entryDelimiterBytes[lookupTable[39]] = (byte) lookupTable[70];
                                            // The entry line is split into one string per entry.
                                            // Each becomes one slot in all five arrays created
                                            // below, so their lengths always match the number of
                                            // pieces.
                                            String[] entries = GameLoop.split(entryData,
                                                    StringDecoder.decryptBlowfish(entryDelimiterKey, StringDecoder.unpackBytes(entryDelimiterBytes)));
                                            // All five arrays are filled locally and replaced only
                                            // after every entry is parsed. A failure partway
                                            // through leaves the previous arrays in place, and
                                            // saveState is not reached.
                                            String[] entryNames = new String[entries.length];
                                            String[] entryLabels = new String[entries.length];
                                            short[] entryValues = new short[entries.length];
                                            byte[] entryTypes = new byte[entries.length];
                                            int[] entryOrder = new int[entries.length];
                                            // Parsing starts from lookupTable[1]. Slots below that
                                            // start are left at their defaults (null or zero).
                                            int entryIndex = lookupTable[1];
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) < 0) {
                                                return;
                                            }
                                            // Each pass parses one entry and fills the same index
                                            // in all five local arrays. A throw at any entry
                                            // abandons the whole list through the parseError
                                            // handler.
                                            for (; !isAtOrAfter(entryIndex, entries.length); entryIndex++) {
                                                // Each entry is trimmed before it is split into
                                                // fields, so spaces around the entry delimiter do
                                                // not reach the name field or the number parsers.
                                                String entry = entries[entryIndex].trim();
                                                // Builds the key for the field separator from its
                                                // own table entries. It is decoded again for every
                                                // entry.
                                                byte[] fieldKeyBytes = new byte[lookupTable[0]];
                                                fieldKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[2]] = (byte) lookupTable[93];
                                                fieldKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[5]] = (byte) lookupTable[3];
                                                fieldKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[8]] = (byte) lookupTable[83];
                                                fieldKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[10]] = (byte) lookupTable[91];
                                                fieldKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[13]] = (byte) lookupTable[23];
                                                fieldKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[16]] = (byte) lookupTable[3];
                                                fieldKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[19]] = (byte) lookupTable[65];
                                                fieldKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                fieldKeyBytes[lookupTable[22]] = (byte) lookupTable[20];
                                                String fieldKey = StringDecoder.unpackBytes(fieldKeyBytes);
                                                // The field separator's cipher buffer also has
                                                // length lookupTable[40] and is decoded on each
                                                // pass.
                                                byte[] fieldSeparatorBytes = new byte[lookupTable[40]];
                                                fieldSeparatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[2]] = (byte) lookupTable[51];
                                                fieldSeparatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[5]] = (byte) lookupTable[94];
                                                fieldSeparatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[8]] = (byte) lookupTable[75];
                                                fieldSeparatorBytes[lookupTable[9]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[10]] = (byte) lookupTable[20];
                                                fieldSeparatorBytes[lookupTable[12]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[13]] = (byte) lookupTable[23];
                                                fieldSeparatorBytes[lookupTable[15]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[16]] = (byte) lookupTable[17];
                                                fieldSeparatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[19]] = (byte) lookupTable[95];
                                                fieldSeparatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[22]] = (byte) lookupTable[96];
                                                fieldSeparatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[31]] = (byte) lookupTable[97];
                                                fieldSeparatorBytes[lookupTable[33]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[34]] = (byte) lookupTable[81];
                                                fieldSeparatorBytes[lookupTable[36]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[37]] = (byte) lookupTable[23];
                                                fieldSeparatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                                fieldSeparatorBytes[lookupTable[39]] = (byte) lookupTable[70];
                                                // fields must have at least four elements. With
                                                // fewer, the index reads below throw
                                                // ArrayIndexOutOfBoundsException and the whole
                                                // update is abandoned. Extra fields are ignored.
                                                String[] fields = GameLoop.split(entry,
                                                        StringDecoder.decryptBlowfish(fieldKey, StringDecoder.unpackBytes(fieldSeparatorBytes)));
                                                // The name comes from field position lookupTable[1].
                                                // Label, value and type come from positions 1, 2 and
                                                // 3, the values of lookupTable[2], [4] and [5].
                                                entryNames[entryIndex] = fields[lookupTable[1]];
                                                entryLabels[entryIndex] = fields[lookupTable[2]];
                                                // Short.parseShort accepts only -32768 to 32767 with
                                                // no spaces. For example, "40000" or " 5" throws
                                                // NumberFormatException and the previous arrays stay
                                                // in place.
                                                entryValues[entryIndex] = Short.parseShort(fields[lookupTable[4]]);
                                                // Byte.parseByte accepts only -128 to 127. For
                                                // example, a type field of "200" throws and aborts
                                                // the whole update.
                                                entryTypes[entryIndex] = Byte.parseByte(fields[lookupTable[5]]);
                                                // The order array starts as the identity mapping, so
                                                // entry i points to i, matching the order in which
                                                // the server listed the entries.
                                                entryOrder[entryIndex] = entryIndex;
                                            }
                                            // The five array references are swapped one after
                                            // another. From here on the previous arrays are no
                                            // longer referenced by MidletMain through these
                                            // fields.
                                            MidletMain.entryNames = entryNames;
                                            MidletMain.entryLabels = entryLabels;
                                            MidletMain.entryValues = entryValues;
                                            MidletMain.entryTypes = entryTypes;
                                            MidletMain.entryOrder = entryOrder;
                                            // Title, body and footer are added as three
                                            // consecutive elements in that order, then the items.
                                            // Both are appended only once every entry has parsed,
                                            // so a failed round leaves them out and its retry adds
                                            // none twice.
                                            ChatScreen.messages3.addElement(messageTitle);
                                            ChatScreen.messages3.addElement(messageBody.toString());
                                            ChatScreen.messages3.addElement(messageFooter);
                                            // Each item string is trimmed before it is appended.
                                            // With zero split pieces, no item is added.
                                            for (; !isAtOrAfter(itemIndex, itemValues.length); itemIndex++) {
                                                items.addElement(itemValues[itemIndex].trim());
                                            }
                                            // These four calls run after the arrays, messages and
                                            // items are already updated. An exception from any of
                                            // them lands in the parseError handler, and loaded is
                                            // not set in that round.
                                            MidletMain.saveState();
                                            Refresher.deleteAllRecords();
                                            GameScreen2.reset();
                                            GameScreen2.hud.refresh();
                                            // This is the only write to loaded inside pollServer.
                                            // The loop test reads it again before the next round.
                                            loaded = lookupTable[1] != 0;
                                        } catch (Exception parseError) {
                                            // Builds the key for the parse-error status from the
                                            // table. This path is reached for a failed split, a
                                            // missing field, a number out of range, or a throw
                                            // from the save and reset calls above.
                                            byte[] errorKeyBytes = new byte[lookupTable[0]];
                                            errorKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[2]] = (byte) lookupTable[90];
                                            errorKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[5]] = (byte) lookupTable[84];
                                            errorKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[8]] = (byte) lookupTable[65];
                                            errorKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[10]] = (byte) lookupTable[84];
                                            errorKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[13]] = (byte) lookupTable[90];
                                            errorKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[16]] = (byte) lookupTable[65];
                                            errorKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[19]] = (byte) lookupTable[91];
                                            errorKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            errorKeyBytes[lookupTable[22]] = (byte) lookupTable[14];
                                            String errorKey = StringDecoder.unpackBytes(errorKeyBytes);
                                            // The parse-error text buffer is sized by
                                            // lookupTable[98], and many of its slot indices reuse
                                            // table entries that serve as byte values elsewhere.
                                            byte[] errorBytes = new byte[lookupTable[98]];
                                            errorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[2]] = (byte) lookupTable[99];
                                            errorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[5]] = (byte) lookupTable[35];
                                            errorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[8]] = (byte) lookupTable[91];
                                            errorBytes[lookupTable[9]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[10]] = (byte) lookupTable[82];
                                            errorBytes[lookupTable[12]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[13]] = (byte) lookupTable[100];
                                            errorBytes[lookupTable[15]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[16]] = (byte) lookupTable[67];
                                            errorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[19]] = (byte) lookupTable[45];
                                            errorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[22]] = (byte) lookupTable[101];
                                            errorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[31]] = (byte) lookupTable[48];
                                            errorBytes[lookupTable[33]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[34]] = (byte) lookupTable[102];
                                            errorBytes[lookupTable[36]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[37]] = (byte) lookupTable[91];
                                            errorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[39]] = (byte) lookupTable[77];
                                            errorBytes[lookupTable[40]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[41]] = (byte) lookupTable[103];
                                            errorBytes[lookupTable[43]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[44]] = (byte) lookupTable[6];
                                            errorBytes[lookupTable[46]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[47]] = (byte) lookupTable[6];
                                            errorBytes[lookupTable[49]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[50]] = (byte) lookupTable[51];
                                            errorBytes[lookupTable[52]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[53]] = (byte) lookupTable[6];
                                            errorBytes[lookupTable[54]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[55]] = (byte) lookupTable[62];
                                            errorBytes[lookupTable[57]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[58]] = (byte) lookupTable[67];
                                            errorBytes[lookupTable[60]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[61]] = (byte) lookupTable[76];
                                            errorBytes[lookupTable[63]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[64]] = (byte) lookupTable[104];
                                            errorBytes[lookupTable[66]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[67]] = (byte) lookupTable[85];
                                            errorBytes[lookupTable[68]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[69]] = (byte) lookupTable[32];
                                            errorBytes[lookupTable[71]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[72]] = (byte) lookupTable[100];
                                            errorBytes[lookupTable[23]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[82]] = (byte) lookupTable[30];
                                            errorBytes[lookupTable[6]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[17]] = (byte) lookupTable[78];
                                            errorBytes[lookupTable[51]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[90]] = (byte) lookupTable[23];
                                            errorBytes[lookupTable[20]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[3]] = (byte) lookupTable[93];
                                            errorBytes[lookupTable[65]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[84]] = (byte) lookupTable[42];
                                            errorBytes[lookupTable[105]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[106]] = (byte) lookupTable[95];
                                            errorBytes[lookupTable[107]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[70]] = (byte) lookupTable[48];
                                            errorBytes[lookupTable[108]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[109]] = (byte) lookupTable[32];
                                            errorBytes[lookupTable[110]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[96]] = (byte) lookupTable[101];
                                            errorBytes[lookupTable[103]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[94]] = (byte) lookupTable[102];
                                            errorBytes[lookupTable[111]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[112]] = (byte) lookupTable[6];
                                            errorBytes[lookupTable[113]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[35]] = (byte) lookupTable[80];
                                            errorBytes[lookupTable[75]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[25]] = (byte) lookupTable[45];
                                            errorBytes[lookupTable[114]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[26]] = (byte) lookupTable[82];
                                            errorBytes[lookupTable[115]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[77]] = (byte) lookupTable[45];
                                            errorBytes[lookupTable[88]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[81]] = (byte) lookupTable[100];
                                            errorBytes[lookupTable[28]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[80]] = (byte) lookupTable[104];
                                            errorBytes[lookupTable[116]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[24]] = (byte) lookupTable[26];
                                            errorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[89]] = (byte) lookupTable[77];
                                            errorBytes[lookupTable[86]] = (byte) lookupTable[1];
                                            errorBytes[lookupTable[101]] = (byte) lookupTable[70];
                                            // The decoded parse-error text is shown as the status,
                                            // and the round then ends through break finished, so
                                            // the socket is still closed by the normal path.
                                            GameScreen2.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.unpackBytes(errorBytes)));
                                            "".length();
                                            // The condition uses only constants, so its outcome
                                            // never depends on the reply that failed.
                                            if (-(0x2f ^ 0x2b) >= 0) {
                                                return;
                                            }
                                            // Leaves the labelled block and goes to the normal
                                            // close. No exception is rethrown, so the
                                            // connection-failure status is not shown on top of the
                                            // parse-error status.
                                            break finished;
                                        }
                                        "".length();
                                        // Reached only after a successful update. The test uses
                                        // only constants.
                                        if (-"   ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        // On a reply that does not match, the next line from the
                                        // server is shown as the status. It is null if the server
                                        // closed the connection after the first line.
                                        GameScreen2.showStatus(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    if (isNotNull(socket)) {
                                        // If this close throws, that new exception reaches the
                                        // handler below with failure already set, and is attached
                                        // to failure as suppressed.
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }
                            // The normal close runs after a successful update, after a reply that
                            // did not match, and after break finished. If it throws, failure is
                            // still null and the close error becomes the round's failure.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (((0x1d ^ 0x3e) & ~(0x79 ^ 0x5a)) > "   ".length()) {
                                    return;
                                }
                            }
                            // After a completed exchange the loop goes straight back to the loaded
                            // test, skipping the constant check at the bottom of the loop body.
                            continue;
                        } catch (Throwable caught) {
                            if (isNull(failure)) {
                                failure = caught;
                                "".length();
                                if (((0x7a ^ 0x57) & ~(0x35 ^ 0x18))
                                        != ((0x42 ^ 0x4f) << " ".length() & ~((0x42 ^ 0x4f) << " ".length()))) {
                                    return;
                                }
                            } else if (isNotSame(failure, caught)) {
                                // The identity check matters: Throwable.addSuppressed rejects a
                                // Throwable being attached to itself with
                                // IllegalArgumentException.
                                failure.addSuppressed(caught);
                            }
                            // An Exception rethrown here reaches connectError just below. An Error
                            // is not caught inside the loop, so it ends pollServer through the
                            // outermost handler.
                            throw failure;
                        }
                    } catch (Exception connectError) {
                        // The stack trace goes to standard error before the status is shown, so
                        // the cause is logged even though the user sees only the fixed text.
                        connectError.printStackTrace();
                        // Builds the key for the connection-failure status. It is shown for
                        // failures to open or close the socket, to read the reply, or to parse the
                        // line count.
                        byte[] failureKeyBytes = new byte[lookupTable[0]];
                        failureKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[2]] = (byte) lookupTable[23];
                        failureKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[5]] = (byte) lookupTable[14];
                        failureKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[8]] = (byte) lookupTable[91];
                        failureKeyBytes[lookupTable[9]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[10]] = (byte) lookupTable[11];
                        failureKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[13]] = (byte) lookupTable[82];
                        failureKeyBytes[lookupTable[15]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[16]] = (byte) lookupTable[20];
                        failureKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[19]] = (byte) lookupTable[3];
                        failureKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                        failureKeyBytes[lookupTable[22]] = (byte) lookupTable[14];
                        String failureKey = StringDecoder.unpackBytes(failureKeyBytes);
                        // The connection-failure buffer's length comes from lookupTable[117],
                        // which is also written as a byte value into one of its own slots.
                        byte[] failureBytes = new byte[lookupTable[117]];
                        failureBytes[lookupTable[1]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[2]] = (byte) lookupTable[24];
                        failureBytes[lookupTable[4]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[5]] = (byte) lookupTable[102];
                        failureBytes[lookupTable[7]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[8]] = (byte) lookupTable[96];
                        failureBytes[lookupTable[9]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[10]] = (byte) lookupTable[117];
                        failureBytes[lookupTable[12]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[13]] = (byte) lookupTable[35];
                        failureBytes[lookupTable[15]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[16]] = (byte) lookupTable[96];
                        failureBytes[lookupTable[18]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[19]] = (byte) lookupTable[92];
                        failureBytes[lookupTable[21]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[22]] = (byte) lookupTable[93];
                        failureBytes[lookupTable[0]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[31]] = (byte) lookupTable[81];
                        failureBytes[lookupTable[33]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[34]] = (byte) lookupTable[99];
                        failureBytes[lookupTable[36]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[37]] = (byte) lookupTable[90];
                        failureBytes[lookupTable[38]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[39]] = (byte) lookupTable[27];
                        failureBytes[lookupTable[40]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[41]] = (byte) lookupTable[14];
                        failureBytes[lookupTable[43]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[44]] = (byte) lookupTable[91];
                        failureBytes[lookupTable[46]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[47]] = (byte) lookupTable[116];
                        failureBytes[lookupTable[49]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[50]] = (byte) lookupTable[27];
                        failureBytes[lookupTable[52]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[53]] = (byte) lookupTable[82];
                        failureBytes[lookupTable[54]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[55]] = (byte) lookupTable[11];
                        failureBytes[lookupTable[57]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[58]] = (byte) lookupTable[101];
                        failureBytes[lookupTable[60]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[61]] = (byte) lookupTable[89];
                        failureBytes[lookupTable[63]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[64]] = (byte) lookupTable[113];
                        failureBytes[lookupTable[66]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[67]] = (byte) lookupTable[103];
                        failureBytes[lookupTable[68]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[69]] = (byte) lookupTable[88];
                        failureBytes[lookupTable[71]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[72]] = (byte) lookupTable[67];
                        failureBytes[lookupTable[23]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[82]] = (byte) lookupTable[87];
                        failureBytes[lookupTable[6]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[17]] = (byte) lookupTable[88];
                        failureBytes[lookupTable[51]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[90]] = (byte) lookupTable[76];
                        failureBytes[lookupTable[20]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[3]] = (byte) lookupTable[113];
                        failureBytes[lookupTable[65]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[84]] = (byte) lookupTable[84];
                        failureBytes[lookupTable[105]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[106]] = (byte) lookupTable[45];
                        failureBytes[lookupTable[107]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[70]] = (byte) lookupTable[113];
                        failureBytes[lookupTable[108]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[109]] = (byte) lookupTable[81];
                        failureBytes[lookupTable[110]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[96]] = (byte) lookupTable[51];
                        failureBytes[lookupTable[103]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[94]] = (byte) lookupTable[28];
                        failureBytes[lookupTable[111]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[112]] = (byte) lookupTable[72];
                        failureBytes[lookupTable[113]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[35]] = (byte) lookupTable[30];
                        failureBytes[lookupTable[75]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[25]] = (byte) lookupTable[101];
                        failureBytes[lookupTable[114]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[26]] = (byte) lookupTable[51];
                        failureBytes[lookupTable[115]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[77]] = (byte) lookupTable[17];
                        failureBytes[lookupTable[88]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[81]] = (byte) lookupTable[78];
                        failureBytes[lookupTable[28]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[80]] = (byte) lookupTable[28];
                        failureBytes[lookupTable[116]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[24]] = (byte) lookupTable[99];
                        failureBytes[lookupTable[32]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[89]] = (byte) lookupTable[6];
                        failureBytes[lookupTable[86]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[101]] = (byte) lookupTable[32];
                        failureBytes[lookupTable[98]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[100]] = (byte) lookupTable[114];
                        failureBytes[lookupTable[79]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[118]] = (byte) lookupTable[48];
                        failureBytes[lookupTable[119]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[120]] = (byte) lookupTable[62];
                        failureBytes[lookupTable[121]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[122]] = (byte) lookupTable[80];
                        failureBytes[lookupTable[123]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[83]] = (byte) lookupTable[74];
                        failureBytes[lookupTable[74]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[91]] = (byte) lookupTable[116];
                        failureBytes[lookupTable[14]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[93]] = (byte) lookupTable[93];
                        failureBytes[lookupTable[11]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[62]] = (byte) lookupTable[88];
                        failureBytes[lookupTable[85]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[99]] = (byte) lookupTable[14];
                        failureBytes[lookupTable[30]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[59]] = (byte) lookupTable[62];
                        failureBytes[lookupTable[42]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[48]] = (byte) lookupTable[70];
                        failureBytes[lookupTable[29]] = (byte) lookupTable[1];
                        failureBytes[lookupTable[56]] = (byte) lookupTable[70];
                        // After the status is shown, control falls through to the bottom of the
                        // loop and the next round starts after another 3120 ms sleep.
                        GameScreen2.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.unpackBytes(failureBytes)));
                    }
                } catch (InterruptedException interrupted) {
                    // An interrupted sleep keeps the interrupt flag set and stops polling.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ignored) {
                    // Any other Exception is logged and the round is skipped without a status.
                    // This covers failures while building the strings and errors thrown by the
                    // handler above.
                    ignored.printStackTrace();
                    // Skipping the status on these failures means the user sees no change for that
                    // round. The loop simply retries.
                    continue;
                }
                "".length();
                // The condition uses only constants and is evaluated once per round that did not
                // end with continue.
                if ("   ".length() <= " ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow always throws, so the throw keyword here only satisfies Java's rule that the
            // handler must not complete normally.
            throw rethrow(undeclared);
        }
    }

    // Fills the constant table that the encoded strings and indices are built from.
    private static void initLookupTable() {
        // The table has 124 slots, and every index read in this class lies between 0 and 123.
        // Adding a use beyond that needs a larger array.
        lookupTable = new int[124];
        // lookupTable[0] sets the length of every key buffer and also serves as a slot index
        // inside the longer buffers.
        lookupTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // lookupTable[1] is written into every other slot of each buffer. It is also the start
        // value of all three loops and the position of the entry name, and it is the source of the
        // authorized and loaded values.
        lookupTable[1] = ((0x25 ^ 0x22) << "   ".length() ^ (0x23 ^ 0x3a)) << " ".length()
                & ((0xd ^ 6 ^ (0x19 ^ 0xc) << " ".length()) << " ".length() ^ -" ".length());
        // lookupTable[2] is the length of a one-character string. It switches on autoflush, sets
        // greeted, and gives the position of the label field.
        lookupTable[2] = " ".length();
        lookupTable[3] = 0x3f ^ 8;
        // lookupTable[4] is 1 shifted left by 1, so the entry value is read from field position 2.
        lookupTable[4] = " ".length() << " ".length();
        // lookupTable[5] is the length of a three-character string, so the entry type is read from
        // field position 3.
        lookupTable[5] = "   ".length();
        lookupTable[6] = (0x78 ^ 0x61) << " ".length();
        lookupTable[7] = " ".length() << (" ".length() << " ".length());
        lookupTable[8] = 53 + 1 - -11 + 128 ^ (3 ^ 0x32) << (" ".length() << " ".length());
        lookupTable[9] = "   ".length() << " ".length();
        lookupTable[10] = 0xac ^ 0xab;
        lookupTable[11] = (0xf1 ^ 0xc2) << " ".length();
        lookupTable[12] = " ".length() << "   ".length();
        lookupTable[13] = 0x5f ^ 0x56;
        lookupTable[14] = (0xbb ^ 0xa2) << (" ".length() << " ".length());
        lookupTable[15] = (0x54 ^ 0x51) << " ".length();
        lookupTable[16] = 0x9a ^ 0x97 ^ "   ".length() << " ".length();
        lookupTable[17] = 0x8e ^ 0xbd;
        lookupTable[18] = "   ".length() << (" ".length() << " ".length());
        lookupTable[19] = (0x20 ^ 0x63) << " ".length() ^ 58 + 127 - 148 + 102;
        lookupTable[20] = (0x5d ^ 0x46) << " ".length();
        lookupTable[21] = (0x48 ^ 0x4f) << " ".length();
        lookupTable[22] = 169 + 49 - 135 + 122 ^ (0x2b ^ 0x4a) << " ".length();
        // lookupTable[23] sizes the host buffer and is reused as a slot index in both status
        // buffers.
        lookupTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        lookupTable[24] = 0x7f ^ 0x2c;
        lookupTable[25] = 0xf3 ^ 0xba;
        lookupTable[26] = 188 + 121 - 275 + 167 ^ (0x35 ^ 0x74) << " ".length();
        lookupTable[27] = (0x28 ^ 0xb) << " ".length() ^ (0x16 ^ 0x27);
        lookupTable[28] = (0xaa ^ 0xaf) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[29] = (0xa4 ^ 0x93) << " ".length();
        lookupTable[30] = ((0x13 ^ 0xa) << " ".length() ^ (0x44 ^ 0x43)) << " ".length();
        lookupTable[31] = 97 + 36 - -1 + 9 ^ (0xd3 ^ 0x9c) << " ".length();
        lookupTable[32] = ((0xf3 ^ 0xb0) << " ".length() ^ 50 + 126 - 96 + 67) << (" ".length() << " ".length());
        lookupTable[33] = (0x45 ^ 0x4c) << " ".length();
        lookupTable[34] = 0x76 ^ 0x61 ^ " ".length() << (" ".length() << " ".length());
        lookupTable[35] = 0x13 ^ 0x68 ^ (0x34 ^ 0x3b) << (" ".length() << " ".length());
        lookupTable[36] = ((0x74 ^ 0x49) << " ".length() ^ 33 + 4 - 27 + 117) << (" ".length() << " ".length());
        lookupTable[37] = " ".length() << " ".length() ^ (0x1a ^ 0xd);
        lookupTable[38] = ((0x2e ^ 0x33) << (" ".length() << " ".length()) ^ 22 + 39 - -65 + 1) << " ".length();
        lookupTable[39] = 0x50 ^ 0x47;
        // lookupTable[40] sizes the expected-reply, separator and both delimiter buffers. It is
        // also a slot index in the two status buffers.
        lookupTable[40] = "   ".length() << "   ".length();
        lookupTable[41] = 0xb5 ^ 0xac;
        lookupTable[42] = ((0x4b ^ 0x5e) << (" ".length() << " ".length()) ^ (0x5a ^ 0x15)) << (" ".length() << " ".length());
        lookupTable[43] = (61 + 49 - 4 + 77 ^ (0x49 ^ 0x14) << " ".length()) << " ".length();
        lookupTable[44] = (0x12 ^ 0x1f) << (" ".length() << " ".length()) ^ (0xaa ^ 0x85);
        lookupTable[45] = (0xac ^ 0xb1) << (" ".length() << " ".length());
        lookupTable[46] = (94 + 106 - 135 + 134 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        lookupTable[47] = 0xa ^ 0x13 ^ " ".length() << (" ".length() << " ".length());
        lookupTable[48] = 0x74 ^ 0x19;
        lookupTable[49] = (0x80 ^ 0x8f) << " ".length();
        lookupTable[50] = (0x32 ^ 0xf) << " ".length() ^ (0x43 ^ 0x26);
        lookupTable[51] = (0x31 ^ 0x4a ^ (0xfc ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
        lookupTable[52] = " ".length() << (0x21 ^ 0x24);
        lookupTable[53] = 0x42 ^ 0x63;
        lookupTable[54] = ((0x7d ^ 0x22) << " ".length() ^ 29 + 124 - 106 + 128) << " ".length();
        lookupTable[55] = 0xaa ^ 0x89;
        lookupTable[56] = (0xe6 ^ 0xc5) << " ".length() ^ (0x81 ^ 0xa8);
        lookupTable[57] = (0x22 ^ 0x2b) << (" ".length() << " ".length());
        lookupTable[58] = 0xb4 ^ 0x91;
        lookupTable[59] = (0x97 ^ 0xa6) << " ".length() ^ (0x82 ^ 0x8b);
        lookupTable[60] = (7 + 160 - 92 + 102 ^ (0 ^ 0x51) << " ".length()) << " ".length();
        lookupTable[61] = 0xb5 ^ 0x92;
        lookupTable[62] = 0x3a ^ 0x25 ^ (0x5f ^ 0x50) << "   ".length();
        lookupTable[63] = (0x8f ^ 0x8a) << "   ".length();
        lookupTable[64] = (0x83 ^ 0xa0) << " ".length() ^ (0xca ^ 0xa5);
        lookupTable[65] = (0x9e ^ 0x99) << "   ".length();
        lookupTable[66] = (0x45 ^ 0x50) << " ".length();
        lookupTable[67] = 0x2a ^ 0x21 ^ " ".length() << (0x71 ^ 0x74);
        lookupTable[68] = (0x72 ^ 0x27 ^ (0x12 ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        lookupTable[69] = 0x4c ^ 0x61;
        lookupTable[70] = 0xb3 ^ 0x8e;
        lookupTable[71] = (0xbd ^ 0xaa) << " ".length();
        lookupTable[72] = 0xb9 ^ 0x96;
        // lookupTable[73] is used only as the port passed to SocketFactory.openSocket.
        lookupTable[73] = 3264 + 3301 - 3829 + 597 << " ".length();
        lookupTable[74] = (0x85 ^ 0xb4) << " ".length();
        lookupTable[75] = (0 + 123 - -44 + 16 ^ (0x3a ^ 0x65) << " ".length()) << "   ".length();
        lookupTable[76] = 0xd9 ^ 0xaa;
        lookupTable[77] = 68 + 171 - 193 + 175 ^ (0x58 ^ 0x51) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[78] = 0x7d ^ 8;
        lookupTable[79] = (0x41 ^ 0x2a ^ (0x90 ^ 0xb3) << " ".length()) << " ".length();
        lookupTable[80] = 0x2c ^ 0x7d;
        lookupTable[81] = 0x2f ^ 0x60;
        lookupTable[82] = 0x9d ^ 0xa8 ^ " ".length() << (" ".length() << " ".length());
        lookupTable[83] = 0x7e ^ 0x1f;
        lookupTable[84] = 0x1c ^ 0x25;
        lookupTable[85] = (0xa9 ^ 0xa4) << "   ".length();
        lookupTable[86] = (1 ^ 0x2a) << " ".length();
        lookupTable[87] = 0x3a ^ 0x4d ^ (0x45 ^ 0x42) << " ".length();
        lookupTable[88] = (2 ^ 0x25) << " ".length();
        lookupTable[89] = 0x48 ^ 0x21 ^ (0x5f ^ 0x50) << (" ".length() << " ".length());
        lookupTable[90] = 0x91 ^ 0xa4;
        lookupTable[91] = (0x25 ^ 4) << " ".length() ^ (0x64 ^ 0x45);
        lookupTable[92] = (0x4f ^ 0x76) << " ".length();
        lookupTable[93] = 0xd5 ^ 0xb4 ^ " ".length() << (" ".length() << " ".length());
        lookupTable[94] = 0xf1 ^ 0xa4 ^ (0x5b ^ 0x50) << " ".length();
        lookupTable[95] = (0x10 ^ 0x31) << " ".length() ^ (0x9a ^ 0xa9);
        lookupTable[96] = 0x82 ^ 0xc3;
        lookupTable[97] = (0xb5 ^ 0xba ^ (0xb0 ^ 0xa3) & ~(0x68 ^ 0x7b)) << "   ".length();
        // lookupTable[98] is used only to size the parse-error status buffer and as one slot index
        // in the connection-failure buffer.
        lookupTable[98] = (0x9b ^ 0x90) << "   ".length();
        lookupTable[99] = 0x45 ^ 0x48 ^ (0x2c ^ 0x35) << (" ".length() << " ".length());
        lookupTable[100] = 0x28 ^ 0x71;
        lookupTable[101] = 0x63 ^ 0x34;
        lookupTable[102] = (0x83 ^ 0xbe) << " ".length();
        lookupTable[103] = (0x8e ^ 0xaf) << " ".length();
        lookupTable[104] = (0xb2 ^ 0x89 ^ (0xca ^ 0x83) & ~(0xea ^ 0xa3)) << " ".length();
        lookupTable[105] = (0x21 ^ 0x38 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        lookupTable[106] = (0xcf ^ 0xc2) << (" ".length() << " ".length()) ^ (0x33 ^ 0x3c);
        lookupTable[107] = (0x3f ^ 0x30) << (" ".length() << " ".length());
        lookupTable[108] = ((0x1b ^ 0x3e) << (" ".length() << " ".length()) ^ 70 + 125 - 165 + 109) << " ".length();
        lookupTable[109] = (0x4b ^ 0x5c) << "   ".length() ^ 31 + 80 - 39 + 63;
        lookupTable[110] = " ".length() << ("   ".length() << " ".length());
        lookupTable[111] = ((0x1a ^ 0xd) << " ".length() ^ (0x97 ^ 0xa8)) << (" ".length() << " ".length());
        lookupTable[112] = 0x83 ^ 0x8a ^ (0x75 ^ 0x66) << (" ".length() << " ".length());
        lookupTable[113] = (0x7d ^ 0x5e) << " ".length();
        lookupTable[114] = (0xe6 ^ 0xa5 ^ (0x7c ^ 0x4f) << " ".length()) << " ".length();
        lookupTable[115] = (0x83 ^ 0x90) << (" ".length() << " ".length());
        lookupTable[116] = (0x12 ^ 0x3b) << " ".length();
        // lookupTable[117] sizes the connection-failure buffer. Every slot index written into that
        // buffer must stay below it.
        lookupTable[117] = ((0xd1 ^ 0xc4) << "   ".length() ^ 105 + 135 - 164 + 99)
                << (" ".length() << (" ".length() << " ".length()));
        lookupTable[118] = 48 + 80 - -108 + 19 ^ (0x1e ^ 0x37) << (" ".length() << " ".length());
        lookupTable[119] = (0x3e ^ 0x29) << (" ".length() << " ".length());
        lookupTable[120] = (0x28 ^ 0x25) << (" ".length() << " ".length()) ^ (0xfd ^ 0x94);
        lookupTable[121] = (119 + 105 - 167 + 70 ^ (0x72 ^ 0x77) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        lookupTable[122] = (0xe ^ 0x77) << " ".length() ^ 63 + 45 - 74 + 139;
        lookupTable[123] = "   ".length() << (125 + 52 - 66 + 64 ^ (0xc7 ^ 0x92) << " ".length());
    }

    /**
     * The loops run while this returns false, that is, while the index is still below the limit.
     * When both values are equal at the start, the loop body does not run at all.
     */
    private static boolean isAtOrAfter(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares references, not contents. Two distinct Throwables with equal messages still count
     * as different.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Guards the socket close calls. openSocket's result is passed through here before close is
     * called on it.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * A null failure marks that no earlier Throwable was recorded in this round.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Takes an int, so the boolean flags are turned into 1 or 0 before the call. Any nonzero value
     * counts as true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * The counterpart of isNonZero: it is true only for 0, which is how false flags reach these
     * checks.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Clears every static field. After this, pollServer returns at once while loaded is false. If
     * loaded is set true again without cinitclone, each round throws a NullPointerException on the
     * table, which is logged before retrying.
     */
    public static void clears() {
        ServerConnection2.loaded = ("".length() != 0);
        ServerConnection2.authorized = ("".length() != 0);
        ServerConnection2.items = null;
        ServerConnection2.greeted = ("".length() != 0);
        ServerConnection2.lookupTable = null;
    }

    /**
     * The cast to the type parameter is unchecked and erased at run time, so the original
     * Throwable, checked or not, is thrown unchanged. The declared RuntimeException return is
     * never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
