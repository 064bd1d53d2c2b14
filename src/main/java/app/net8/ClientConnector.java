/*
 * Runs a client that keeps polling one server until it has loaded the news, message list and item
 * catalog. Each pass of runConnectionLoop sleeps, rebuilds the host name and port from the static
 * int table, opens a socket and, until authenticated, sends the login line. It then checks the
 * first reply against a decoded expected string. On a match it reads a fixed sequence of lines
 * into NewsBoard.lines, messages and the ItemCatalog arrays, then refreshes the display. The
 * static flags finished, authenticated and greeted carry state from one pass to the next.
 * initConstants must fill the table before any pass runs, and the static initializer does that
 * through initStatics.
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
 * Every member is static, so every caller and thread shares the flags, the message list and the
 * int table below. No instance state exists.
 */
public final class ClientConnector {
    /**
     * Ends the polling loop. The while condition reads it at the top of each pass, and it is
     * assigned only after a complete item catalog has been parsed. clears puts it back to false.
     */
    public static boolean finished;
    /**
     * Holds whether the last reply line matched the decoded expected string. While it is false,
     * each pass sends the login line before reading. Once true, later passes skip the send and go
     * straight to reading.
     */
    public static boolean authenticated;
    /**
     * Created fresh by initStatics. Each trimmed entry from the server's list line is appended
     * here. It is never emptied in this class, so repeated successful passes keep adding entries.
     * clears sets it to null, so initStatics must run again before the loop can store entries.
     */
    public static LinkClient messages;
    /**
     * Becomes true the first time the login line is written. Until then, every pass shows the wait
     * screen before sleeping. After that, passes sleep without touching the wait screen.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints filled by initConstants. Its entries serve as array lengths, slot indexes,
     * byte values, field positions, the port and flag sources. It is null after clears, so any
     * read fails until initConstants runs again.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads. It passes 121 to Static.regClass before any field is set
        // up, so that call cannot rely on the table or the message list.
        Static.regClass(121);
        // Fills the table and the list during class loading, so any public static method called
        // afterwards finds both ready.
        initStatics();
    }

    /**
     * Order matters: the table is built first, then messages is replaced with an empty LinkClient.
     * Calling this again after clears restores both, but any earlier entries in messages are lost.
     */
    public static void initStatics() {
        initConstants();
        messages = new LinkClient();
    }

    /**
     * Returns at once; the work happens on a new thread. The SmsSender receives address twice, in
     * the first and third positions, with content in between and both buttons last. The caller
     * gets no result or error back from that thread.
     */
    public static void startConnection(String content, String address, Button firstButton, Button secondButton) {
        new Thread(new SmsSender(address, content, address, firstButton, secondButton)).start();
    }

    /**
     * Starts the thread already held by NetConnection.instance rather than creating one. Java's
     * Thread.start throws IllegalThreadStateException if that thread was started before, so this
     * may succeed only once per thread object.
     */
    public static void startWorker() {
        NetConnection.instance.mainThread.start();
    }

    /**
     * Blocks the calling thread until finished becomes true. Each pass either completes a full
     * exchange, shows an error or silently retries. State carried between passes lives in the
     * static flags. NewsBoard, messages and ItemCatalog are filled only on the authenticated path.
     */
    public static void runConnectionLoop() {
        // Wraps the whole loop so any Throwable that escapes the per-pass handlers is rethrown
        // unchanged through rethrow. Exceptions inside a pass are caught further down, so what
        // reaches this point is mainly Errors or anything thrown outside the per-pass try.
        try {
            "".length();
            if (" ".length() < -" ".length()) {
                return;
            }
            // Polls the server every few seconds until the item data has been received.
            while (!isZero(finished ? 1 : 0)) {
                // Everything in one pass sits in this try. Any Exception, including an
                // InterruptedException from the sleep or one thrown by an error display, only
                // abandons the current pass; the loop then starts the next attempt.
                try {
                    // Shows the wait screen only until the login line has been sent once. Passes
                    // after that skip it even if authentication has not yet succeeded.
                    if (isZero(greeted ? 1 : 0)) {
                        GameDisplay.showWaitScreen();
                    }
                    // Waits 3120 ms before every attempt, including the very first. A call to this
                    // method therefore makes no connection for about 3.1 seconds. Every failure or
                    // mismatch also costs one full delay before the retry.
                    Thread.sleep(3120L);
                    // The array length comes from table entry 0. Each slot's index and value come
                    // from further entries, and StringDecoder.fromBytes turns the filled array
                    // into the key string. That key is paired with the host bytes below to produce
                    // the host name.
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
                    // This key is the first argument to StringDecoder.decode for the host. It is
                    // rebuilt from the same table entries on every pass, so it never changes while
                    // the table stays unchanged.
                    String hostKey = StringDecoder.fromBytes(hostKeyBytes);
                    // The host's encoded form uses a different length, table entry 23, but fills
                    // its slots the same way as the key. Changing any table entry used here
                    // changes the host name every pass resolves.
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
                    // The host name comes from decoding the host byte string with the key built
                    // above. Because it is recomputed on each pass rather than cached, a table
                    // rebuilt by initConstants takes effect on the next attempt.
                    String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(hostBytes));
                    // The port is a single table entry, so every pass connects to the same port.
                    int port = constants[73];
                    // This try and the one inside it hand-build resource handling. primary keeps
                    // the first throwable raised while the socket is in use, so a later failure
                    // while closing it is attached as suppressed instead of hiding the original.
                    try {
                        // Stays null on the normal path. It is set only when the socket body or
                        // the socket open fails, and the outer catch reads it to decide between
                        // rethrowing as is and adding a suppressed throwable.
                        Throwable primary = null;
                        try {
                            // If opening fails, nothing is assigned. Control goes straight to the
                            // catch that sets primary, rethrows, and ends in the
                            // connection-failure handler, which shows the failure message.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // The label lets the item-parse error path leave with break body. That
                            // skips the rest of the exchange but still falls through to the normal
                            // socket close and the continue.
                            body: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The autoflush flag is constants[2] != 0, and constants[2] is
                                    // " ".length(), which is 1, so the flag is true. Each println
                                    // therefore flushes at once, and the login line reaches the
                                    // server before this side blocks reading the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[2] != 0);
                                    // Both directions use UTF-8, so the login line and every reply
                                    // line are encoded and decoded the same way.
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The login line is sent only while not yet authenticated.
                                    // Once a reply has matched, later passes connect and read
                                    // without writing anything.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        // Sends the current value of LoginScreen.footerText as one
                                        // line. That value is read fresh on every unauthenticated
                                        // pass.
                                        writer.println(LoginScreen.footerText);
                                        // constants[2] is 1, so this sets greeted to true. From
                                        // the next pass on, the wait screen is no longer shown.
                                        greeted = constants[2] != 0;
                                    }
                                    // If the server closes before sending a line, readLine returns
                                    // null and trim throws NullPointerException. That unwinds
                                    // through the socket close into the connection-failure
                                    // handler, and authenticated keeps its old value.
                                    String reply = reader.readLine().trim();
                                    // Builds the key for the expected reply in the same way as the
                                    // host key: length from table entry 0, with slots and values
                                    // taken from further entries.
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
                                    String replyKey = StringDecoder.fromBytes(replyKeyBytes);
                                    // The expected reply bytes use table entry 40 as their length.
                                    // StringDecoder.decode combines them with the key just built
                                    // to produce the only reply that counts as success.
                                    byte[] expectedBytes = new byte[constants[40]];
                                    expectedBytes[constants[1]] = (byte) constants[1];
                                    expectedBytes[constants[2]] = (byte) constants[42];
                                    expectedBytes[constants[4]] = (byte) constants[1];
                                    expectedBytes[constants[5]] = (byte) constants[75];
                                    expectedBytes[constants[7]] = (byte) constants[1];
                                    expectedBytes[constants[8]] = (byte) constants[76];
                                    expectedBytes[constants[9]] = (byte) constants[1];
                                    expectedBytes[constants[10]] = (byte) constants[77];
                                    expectedBytes[constants[12]] = (byte) constants[1];
                                    expectedBytes[constants[13]] = (byte) constants[76];
                                    expectedBytes[constants[15]] = (byte) constants[1];
                                    expectedBytes[constants[16]] = (byte) constants[78];
                                    expectedBytes[constants[18]] = (byte) constants[1];
                                    expectedBytes[constants[19]] = (byte) constants[79];
                                    expectedBytes[constants[21]] = (byte) constants[1];
                                    expectedBytes[constants[22]] = (byte) constants[80];
                                    expectedBytes[constants[0]] = (byte) constants[1];
                                    expectedBytes[constants[31]] = (byte) constants[81];
                                    expectedBytes[constants[33]] = (byte) constants[1];
                                    expectedBytes[constants[34]] = (byte) constants[27];
                                    expectedBytes[constants[36]] = (byte) constants[1];
                                    expectedBytes[constants[37]] = (byte) constants[62];
                                    expectedBytes[constants[38]] = (byte) constants[1];
                                    expectedBytes[constants[39]] = (byte) constants[70];
                                    // Requires an exact, case-sensitive match after trimming, so
                                    // only leading or trailing whitespace on the reply is
                                    // tolerated. The result overwrites authenticated on every
                                    // pass, so a later mismatch turns it back to false and the
                                    // login line is sent again.
                                    authenticated = reply.equals(StringDecoder.decode(replyKey,
                                            StringDecoder.fromBytes(expectedBytes)));
                                    // On success the server must send, in this order: a first news
                                    // line, a line count, that many text lines, a last news line,
                                    // the item line and the list line. Reading fewer or more lines
                                    // than sent puts every later read out of step.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // Kept as sent, without trimming. It becomes the first of
                                        // the three entries added to NewsBoard.lines.
                                        String firstLine = reader.readLine();
                                        // A count that is not a decimal int throws
                                        // NumberFormatException. That escapes the item-parse
                                        // handler, closes the socket and ends in the
                                        // connection-failure handler.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the counted lines, each followed by the decoded
                                        // suffix, into one string stored as the middle news entry.
                                        StringBuffer text = new StringBuffer();
                                        int index = constants[1];
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                        // The negated isAtLeast keeps the loop running while index
                                        // is below lineCount. Each turn consumes exactly one line,
                                        // so the count sent must equal the number of lines that
                                        // follow. A count of 3, for example, means three reads and
                                        // three suffixes.
                                        for (; !isAtLeast(index, lineCount); index++) {
                                            // StringBuffer.append appends the text "null" for a
                                            // null String. If the stream ends early, the joined
                                            // text gains that word instead of failing here; the
                                            // next reads then return null too.
                                            StringBuffer appended = text.append(reader.readLine());
                                            // The suffix key and bytes are rebuilt on every turn
                                            // from the same table entries, so every line gets the
                                            // same suffix appended.
                                            byte[] suffixKeyBytes = new byte[constants[0]];
                                            suffixKeyBytes[constants[1]] = (byte) constants[1];
                                            suffixKeyBytes[constants[2]] = (byte) constants[23];
                                            suffixKeyBytes[constants[4]] = (byte) constants[1];
                                            suffixKeyBytes[constants[5]] = (byte) constants[82];
                                            suffixKeyBytes[constants[7]] = (byte) constants[1];
                                            suffixKeyBytes[constants[8]] = (byte) constants[74];
                                            suffixKeyBytes[constants[9]] = (byte) constants[1];
                                            suffixKeyBytes[constants[10]] = (byte) constants[83];
                                            suffixKeyBytes[constants[12]] = (byte) constants[1];
                                            suffixKeyBytes[constants[13]] = (byte) constants[51];
                                            suffixKeyBytes[constants[15]] = (byte) constants[1];
                                            suffixKeyBytes[constants[16]] = (byte) constants[3];
                                            suffixKeyBytes[constants[18]] = (byte) constants[1];
                                            suffixKeyBytes[constants[19]] = (byte) constants[82];
                                            suffixKeyBytes[constants[21]] = (byte) constants[1];
                                            suffixKeyBytes[constants[22]] = (byte) constants[84];
                                            String suffixKey = StringDecoder.fromBytes(suffixKeyBytes);
                                            // The suffix bytes are sized by table entry 40, the
                                            // same length as the expected-reply bytes, though the
                                            // slot values differ.
                                            byte[] suffixBytes = new byte[constants[40]];
                                            suffixBytes[constants[1]] = (byte) constants[1];
                                            suffixBytes[constants[2]] = (byte) constants[85];
                                            suffixBytes[constants[4]] = (byte) constants[1];
                                            suffixBytes[constants[5]] = (byte) constants[86];
                                            suffixBytes[constants[7]] = (byte) constants[1];
                                            suffixBytes[constants[8]] = (byte) constants[14];
                                            suffixBytes[constants[9]] = (byte) constants[1];
                                            suffixBytes[constants[10]] = (byte) constants[87];
                                            suffixBytes[constants[12]] = (byte) constants[1];
                                            suffixBytes[constants[13]] = (byte) constants[3];
                                            suffixBytes[constants[15]] = (byte) constants[1];
                                            suffixBytes[constants[16]] = (byte) constants[56];
                                            suffixBytes[constants[18]] = (byte) constants[1];
                                            suffixBytes[constants[19]] = (byte) constants[48];
                                            suffixBytes[constants[21]] = (byte) constants[1];
                                            suffixBytes[constants[22]] = (byte) constants[28];
                                            suffixBytes[constants[0]] = (byte) constants[1];
                                            suffixBytes[constants[31]] = (byte) constants[88];
                                            suffixBytes[constants[33]] = (byte) constants[1];
                                            suffixBytes[constants[34]] = (byte) constants[6];
                                            suffixBytes[constants[36]] = (byte) constants[1];
                                            suffixBytes[constants[37]] = (byte) constants[89];
                                            suffixBytes[constants[38]] = (byte) constants[1];
                                            suffixBytes[constants[39]] = (byte) constants[70];
                                            // The suffix is appended after every line, including
                                            // the last, so the joined text always ends with it
                                            // when at least one line is read.
                                            appended.append(StringDecoder.decode(suffixKey,
                                                    StringDecoder.fromBytes(suffixBytes)));
                                            "".length();
                                        }
                                        // Read after the counted lines. It is stored as is as the
                                        // third news entry.
                                        String lastLine = reader.readLine();
                                        // All three entries are appended without clearing
                                        // NewsBoard.lines first. Each successful pass that reaches
                                        // here adds three more, in the order first line, joined
                                        // text, last line.
                                        NewsBoard.lines.addElement(firstLine);
                                        NewsBoard.lines.addElement(text.toString());
                                        NewsBoard.lines.addElement(lastLine);
                                        // The item line arrives before the list line but is parsed
                                        // after it, so the two reads must keep this order to match
                                        // what the server sends.
                                        String itemData = reader.readLine();
                                        String listData = reader.readLine();
                                        // The list key uses the same table entries, in the same
                                        // order, as the item key further down, so both decode to
                                        // the same key.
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
                                        String listKey = StringDecoder.fromBytes(listKeyBytes);
                                        // These slots match the item delimiter bytes entry for
                                        // entry. List entries and items are therefore split on the
                                        // same separator.
                                        byte[] listDelimiterBytes = new byte[constants[40]];
                                        listDelimiterBytes[constants[1]] = (byte) constants[1];
                                        listDelimiterBytes[constants[2]] = (byte) constants[17];
                                        listDelimiterBytes[constants[4]] = (byte) constants[1];
                                        listDelimiterBytes[constants[5]] = (byte) constants[42];
                                        listDelimiterBytes[constants[7]] = (byte) constants[1];
                                        listDelimiterBytes[constants[8]] = (byte) constants[92];
                                        listDelimiterBytes[constants[9]] = (byte) constants[1];
                                        listDelimiterBytes[constants[10]] = (byte) constants[28];
                                        listDelimiterBytes[constants[12]] = (byte) constants[1];
                                        listDelimiterBytes[constants[13]] = (byte) constants[32];
                                        listDelimiterBytes[constants[15]] = (byte) constants[1];
                                        listDelimiterBytes[constants[16]] = (byte) constants[17];
                                        listDelimiterBytes[constants[18]] = (byte) constants[1];
                                        listDelimiterBytes[constants[19]] = (byte) constants[24];
                                        listDelimiterBytes[constants[21]] = (byte) constants[1];
                                        listDelimiterBytes[constants[22]] = (byte) constants[30];
                                        listDelimiterBytes[constants[0]] = (byte) constants[1];
                                        listDelimiterBytes[constants[31]] = (byte) constants[90];
                                        listDelimiterBytes[constants[33]] = (byte) constants[1];
                                        listDelimiterBytes[constants[34]] = (byte) constants[85];
                                        listDelimiterBytes[constants[36]] = (byte) constants[1];
                                        listDelimiterBytes[constants[37]] = (byte) constants[62];
                                        listDelimiterBytes[constants[38]] = (byte) constants[1];
                                        listDelimiterBytes[constants[39]] = (byte) constants[70];
                                        // The list line is split with TextUtil.split on the
                                        // decoded separator. The entries array drives the loop
                                        // that fills messages.
                                        String[] entries = TextUtil.split(listData, StringDecoder.decode(listKey,
                                                StringDecoder.fromBytes(listDelimiterBytes)));
                                        int entryIndex = constants[1];
                                        "".length();
                                        if (((0x56 ^ 0x77) & ~(0x65 ^ 0x44)) != ((0x76 ^ 0x2b) & ~(0x1e ^ 0x43))) {
                                            return;
                                        }
                                        // Runs while entryIndex is below entries.length. Each
                                        // entry is trimmed before it is added, so surrounding
                                        // spaces from the server are dropped. Nothing is removed
                                        // from messages first.
                                        for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                            messages.addElement(entries[entryIndex].trim());
                                        }
                                        // Cleared once the news and messages are stored and before
                                        // item parsing begins. It runs on both the success path
                                        // and the parse-failure path that follows.
                                        GameDisplay.currentDialog = null;
                                        // Any Exception while splitting or parsing items lands in
                                        // the handler below. It shows an error and leaves the
                                        // labeled block, which means finished is not assigned and
                                        // the next pass tries the whole exchange again.
                                        try {
                                            // The item key is built from the same entries as the
                                            // list key above. Changing one without the other would
                                            // make items and list entries split differently.
                                            byte[] itemKeyBytes = new byte[constants[0]];
                                            itemKeyBytes[constants[1]] = (byte) constants[1];
                                            itemKeyBytes[constants[2]] = (byte) constants[14];
                                            itemKeyBytes[constants[4]] = (byte) constants[1];
                                            itemKeyBytes[constants[5]] = (byte) constants[23];
                                            itemKeyBytes[constants[7]] = (byte) constants[1];
                                            itemKeyBytes[constants[8]] = (byte) constants[17];
                                            itemKeyBytes[constants[9]] = (byte) constants[1];
                                            itemKeyBytes[constants[10]] = (byte) constants[90];
                                            itemKeyBytes[constants[12]] = (byte) constants[1];
                                            itemKeyBytes[constants[13]] = (byte) constants[23];
                                            itemKeyBytes[constants[15]] = (byte) constants[1];
                                            itemKeyBytes[constants[16]] = (byte) constants[6];
                                            itemKeyBytes[constants[18]] = (byte) constants[1];
                                            itemKeyBytes[constants[19]] = (byte) constants[91];
                                            itemKeyBytes[constants[21]] = (byte) constants[1];
                                            itemKeyBytes[constants[22]] = (byte) constants[51];
                                            String itemKey = StringDecoder.fromBytes(itemKeyBytes);
                                            byte[] itemDelimiterBytes = new byte[constants[40]];
                                            itemDelimiterBytes[constants[1]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[2]] = (byte) constants[17];
                                            itemDelimiterBytes[constants[4]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[5]] = (byte) constants[42];
                                            itemDelimiterBytes[constants[7]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[8]] = (byte) constants[92];
                                            itemDelimiterBytes[constants[9]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[10]] = (byte) constants[28];
                                            itemDelimiterBytes[constants[12]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[13]] = (byte) constants[32];
                                            itemDelimiterBytes[constants[15]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[16]] = (byte) constants[17];
                                            itemDelimiterBytes[constants[18]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[19]] = (byte) constants[24];
                                            itemDelimiterBytes[constants[21]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[22]] = (byte) constants[30];
                                            itemDelimiterBytes[constants[0]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[31]] = (byte) constants[90];
                                            itemDelimiterBytes[constants[33]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[34]] = (byte) constants[85];
                                            itemDelimiterBytes[constants[36]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[37]] = (byte) constants[62];
                                            itemDelimiterBytes[constants[38]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[39]] = (byte) constants[70];
                                            // The result gives one element per item. Its length
                                            // sets the size of all five catalog arrays.
                                            String[] items = TextUtil.split(itemData, StringDecoder.decode(itemKey,
                                                    StringDecoder.fromBytes(itemDelimiterBytes)));
                                            // All five arrays are replaced together and share one
                                            // index per item, so they stay the same length. The
                                            // old arrays are dropped even if parsing later fails,
                                            // leaving partly filled arrays in ItemCatalog.
                                            ItemCatalog.names = new String[items.length];
                                            ItemCatalog.descriptions = new String[items.length];
                                            ItemCatalog.prices = new short[items.length];
                                            ItemCatalog.categories = new byte[items.length];
                                            ItemCatalog.order = new int[items.length];
                                            int itemIndex = constants[1];
                                            "".length();
                                            if (((0x24 ^ 0x45) & ~(0xc6 ^ 0xa7)) != 0) {
                                                return;
                                            }
                                            for (; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                                // Trimmed before being split, so spaces around an
                                                // item do not end up in its first or last field.
                                                String item = items[itemIndex].trim();
                                                // The field key and delimiter differ from the list
                                                // and item ones, so fields within an item use their
                                                // own separator.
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
                                                String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
                                                byte[] fieldDelimiterBytes = new byte[constants[40]];
                                                fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[2]] = (byte) constants[51];
                                                fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[5]] = (byte) constants[94];
                                                fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[8]] = (byte) constants[75];
                                                fieldDelimiterBytes[constants[9]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[10]] = (byte) constants[20];
                                                fieldDelimiterBytes[constants[12]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[13]] = (byte) constants[23];
                                                fieldDelimiterBytes[constants[15]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[16]] = (byte) constants[17];
                                                fieldDelimiterBytes[constants[18]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[19]] = (byte) constants[95];
                                                fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[22]] = (byte) constants[96];
                                                fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[31]] = (byte) constants[97];
                                                fieldDelimiterBytes[constants[33]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[34]] = (byte) constants[81];
                                                fieldDelimiterBytes[constants[36]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[37]] = (byte) constants[23];
                                                fieldDelimiterBytes[constants[38]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[39]] = (byte) constants[70];
                                                // Splits one item into its fields. The lines below
                                                // read four positions from the result, so an item
                                                // with too few fields throws
                                                // ArrayIndexOutOfBoundsException, which the parse
                                                // handler catches.
                                                String[] fields = TextUtil.split(item, StringDecoder.decode(fieldKey,
                                                        StringDecoder.fromBytes(fieldDelimiterBytes)));
                                                // Name and description are stored as split, without
                                                // parsing. The positions come from table entries,
                                                // and constants[2] is 1.
                                                ItemCatalog.names[itemIndex] = fields[constants[1]];
                                                ItemCatalog.descriptions[itemIndex] = fields[constants[2]];
                                                // Short.parseShort accepts only -32768 to 32767. A
                                                // price such as 40000 throws NumberFormatException,
                                                // which aborts the whole catalog load and shows the
                                                // parse error.
                                                ItemCatalog.prices[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                // Byte.parseByte accepts only -128 to 127, so a
                                                // category of 200 fails the same way as an
                                                // out-of-range price.
                                                ItemCatalog.categories[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                // Starts order as the identity mapping. With three
                                                // items, for example, it holds 0, 1 and 2 before
                                                // ItemCatalog.build runs.
                                                ItemCatalog.order[itemIndex] = itemIndex;
                                            }
                                            // Runs only after every item has been parsed, so
                                            // ItemCatalog.build and then ShopMenu.init see fully
                                            // filled parallel arrays.
                                            ItemCatalog.build();
                                            ShopMenu.init();
                                            // Both refresh calls come after the catalog and shop
                                            // are set up, so the screen and menu are redrawn from
                                            // the new data.
                                            GameDisplay.refresh();
                                            GameDisplay.menu.refresh();
                                            // Takes the value of constants[1] != 0. The while
                                            // condition reads it at the start of the next pass,
                                            // after the socket has been closed and the continue
                                            // taken.
                                            finished = constants[1] != 0;
                                        } catch (Exception parseError) {
                                            // Builds the key for the parse-error message in the
                                            // same way as the other keys, from table entry 0 for
                                            // length and further entries for slot values.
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
                                            String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                                            // The error message bytes are sized by table entry 98.
                                            // The slots, filled in pairs, come entirely from the
                                            // table.
                                            byte[] errorBytes = new byte[constants[98]];
                                            errorBytes[constants[1]] = (byte) constants[1];
                                            errorBytes[constants[2]] = (byte) constants[99];
                                            errorBytes[constants[4]] = (byte) constants[1];
                                            errorBytes[constants[5]] = (byte) constants[35];
                                            errorBytes[constants[7]] = (byte) constants[1];
                                            errorBytes[constants[8]] = (byte) constants[91];
                                            errorBytes[constants[9]] = (byte) constants[1];
                                            errorBytes[constants[10]] = (byte) constants[82];
                                            errorBytes[constants[12]] = (byte) constants[1];
                                            errorBytes[constants[13]] = (byte) constants[100];
                                            errorBytes[constants[15]] = (byte) constants[1];
                                            errorBytes[constants[16]] = (byte) constants[67];
                                            errorBytes[constants[18]] = (byte) constants[1];
                                            errorBytes[constants[19]] = (byte) constants[45];
                                            errorBytes[constants[21]] = (byte) constants[1];
                                            errorBytes[constants[22]] = (byte) constants[101];
                                            errorBytes[constants[0]] = (byte) constants[1];
                                            errorBytes[constants[31]] = (byte) constants[48];
                                            errorBytes[constants[33]] = (byte) constants[1];
                                            errorBytes[constants[34]] = (byte) constants[102];
                                            errorBytes[constants[36]] = (byte) constants[1];
                                            errorBytes[constants[37]] = (byte) constants[91];
                                            errorBytes[constants[38]] = (byte) constants[1];
                                            errorBytes[constants[39]] = (byte) constants[77];
                                            errorBytes[constants[40]] = (byte) constants[1];
                                            errorBytes[constants[41]] = (byte) constants[103];
                                            errorBytes[constants[43]] = (byte) constants[1];
                                            errorBytes[constants[44]] = (byte) constants[6];
                                            errorBytes[constants[46]] = (byte) constants[1];
                                            errorBytes[constants[47]] = (byte) constants[6];
                                            errorBytes[constants[49]] = (byte) constants[1];
                                            errorBytes[constants[50]] = (byte) constants[51];
                                            errorBytes[constants[52]] = (byte) constants[1];
                                            errorBytes[constants[53]] = (byte) constants[6];
                                            errorBytes[constants[54]] = (byte) constants[1];
                                            errorBytes[constants[55]] = (byte) constants[62];
                                            errorBytes[constants[57]] = (byte) constants[1];
                                            errorBytes[constants[58]] = (byte) constants[67];
                                            errorBytes[constants[60]] = (byte) constants[1];
                                            errorBytes[constants[61]] = (byte) constants[76];
                                            errorBytes[constants[63]] = (byte) constants[1];
                                            errorBytes[constants[64]] = (byte) constants[104];
                                            errorBytes[constants[66]] = (byte) constants[1];
                                            errorBytes[constants[67]] = (byte) constants[85];
                                            errorBytes[constants[68]] = (byte) constants[1];
                                            errorBytes[constants[69]] = (byte) constants[32];
                                            errorBytes[constants[71]] = (byte) constants[1];
                                            errorBytes[constants[72]] = (byte) constants[100];
                                            errorBytes[constants[23]] = (byte) constants[1];
                                            errorBytes[constants[82]] = (byte) constants[30];
                                            errorBytes[constants[6]] = (byte) constants[1];
                                            errorBytes[constants[17]] = (byte) constants[78];
                                            errorBytes[constants[51]] = (byte) constants[1];
                                            errorBytes[constants[90]] = (byte) constants[23];
                                            errorBytes[constants[20]] = (byte) constants[1];
                                            errorBytes[constants[3]] = (byte) constants[93];
                                            errorBytes[constants[65]] = (byte) constants[1];
                                            errorBytes[constants[84]] = (byte) constants[42];
                                            errorBytes[constants[105]] = (byte) constants[1];
                                            errorBytes[constants[106]] = (byte) constants[95];
                                            errorBytes[constants[107]] = (byte) constants[1];
                                            errorBytes[constants[70]] = (byte) constants[48];
                                            errorBytes[constants[108]] = (byte) constants[1];
                                            errorBytes[constants[109]] = (byte) constants[32];
                                            errorBytes[constants[110]] = (byte) constants[1];
                                            errorBytes[constants[96]] = (byte) constants[101];
                                            errorBytes[constants[103]] = (byte) constants[1];
                                            errorBytes[constants[94]] = (byte) constants[102];
                                            errorBytes[constants[111]] = (byte) constants[1];
                                            errorBytes[constants[112]] = (byte) constants[6];
                                            errorBytes[constants[113]] = (byte) constants[1];
                                            errorBytes[constants[35]] = (byte) constants[80];
                                            errorBytes[constants[75]] = (byte) constants[1];
                                            errorBytes[constants[25]] = (byte) constants[45];
                                            errorBytes[constants[114]] = (byte) constants[1];
                                            errorBytes[constants[26]] = (byte) constants[82];
                                            errorBytes[constants[115]] = (byte) constants[1];
                                            errorBytes[constants[77]] = (byte) constants[45];
                                            errorBytes[constants[88]] = (byte) constants[1];
                                            errorBytes[constants[81]] = (byte) constants[100];
                                            errorBytes[constants[28]] = (byte) constants[1];
                                            errorBytes[constants[80]] = (byte) constants[104];
                                            errorBytes[constants[116]] = (byte) constants[1];
                                            errorBytes[constants[24]] = (byte) constants[26];
                                            errorBytes[constants[32]] = (byte) constants[1];
                                            errorBytes[constants[89]] = (byte) constants[77];
                                            errorBytes[constants[86]] = (byte) constants[1];
                                            errorBytes[constants[101]] = (byte) constants[70];
                                            // Shows the decoded parse-error text. If this call
                                            // throws, the exception propagates through the socket
                                            // close into the outer handlers.
                                            GameDisplay.showError(StringDecoder.decode(errorKey,
                                                    StringDecoder.fromBytes(errorBytes)));
                                            "".length();
                                            if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                                return;
                                            }
                                            // Leaves the labeled block after the error has been
                                            // shown. The socket is then closed on the normal path
                                            // and the loop continues, with finished unchanged.
                                            break body;
                                        }
                                        "".length();
                                        if ((" ".length() << ("   ".length() << " ".length())
                                                & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length()))
                                                >= "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        // Reached when the reply did not match. The next line from
                                        // the server is shown as the error text, and it is null if
                                        // the server sent nothing more.
                                        GameDisplay.showError(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    primary = thrown;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal-path close, reached after a full exchange, a mismatch or a
                            // parse error left through break body. A failure here reaches the
                            // outer catch with primary still null.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (-(0x67 ^ 0x74 ^ (0x2a ^ 0x3d)) >= 0) {
                                    return;
                                }
                            }
                            // Starts the next pass at once. The loop-end code after the per-pass
                            // handlers is skipped on every path that gets this far.
                            continue;
                        } catch (Throwable thrown) {
                            // A null primary means the failure came from opening the socket or
                            // from the normal-path close, so this throwable becomes the one
                            // rethrown.
                            if (isNull(primary)) {
                                primary = thrown;
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else if (isNotSame(primary, thrown)) {
                                primary.addSuppressed(thrown);
                            }
                            // An Exception goes to the connection-failure handler just below. An
                            // Error skips it and the per-pass catch, and leaves through the outer
                            // catch of the method.
                            throw primary;
                        }
                    } catch (Exception connectError) {
                        connectError.printStackTrace();
                        // Builds the key for the failure message in the same manner as the other
                        // keys. It is rebuilt on each failure.
                        byte[] failKeyBytes = new byte[constants[0]];
                        failKeyBytes[constants[1]] = (byte) constants[1];
                        failKeyBytes[constants[2]] = (byte) constants[23];
                        failKeyBytes[constants[4]] = (byte) constants[1];
                        failKeyBytes[constants[5]] = (byte) constants[14];
                        failKeyBytes[constants[7]] = (byte) constants[1];
                        failKeyBytes[constants[8]] = (byte) constants[91];
                        failKeyBytes[constants[9]] = (byte) constants[1];
                        failKeyBytes[constants[10]] = (byte) constants[11];
                        failKeyBytes[constants[12]] = (byte) constants[1];
                        failKeyBytes[constants[13]] = (byte) constants[82];
                        failKeyBytes[constants[15]] = (byte) constants[1];
                        failKeyBytes[constants[16]] = (byte) constants[20];
                        failKeyBytes[constants[18]] = (byte) constants[1];
                        failKeyBytes[constants[19]] = (byte) constants[3];
                        failKeyBytes[constants[21]] = (byte) constants[1];
                        failKeyBytes[constants[22]] = (byte) constants[14];
                        String failKey = StringDecoder.fromBytes(failKeyBytes);
                        // The failure message bytes are sized by table entry 117. Every slot and
                        // value comes from the table, as with the host and error strings.
                        byte[] failBytes = new byte[constants[117]];
                        failBytes[constants[1]] = (byte) constants[1];
                        failBytes[constants[2]] = (byte) constants[24];
                        failBytes[constants[4]] = (byte) constants[1];
                        failBytes[constants[5]] = (byte) constants[102];
                        failBytes[constants[7]] = (byte) constants[1];
                        failBytes[constants[8]] = (byte) constants[96];
                        failBytes[constants[9]] = (byte) constants[1];
                        failBytes[constants[10]] = (byte) constants[117];
                        failBytes[constants[12]] = (byte) constants[1];
                        failBytes[constants[13]] = (byte) constants[35];
                        failBytes[constants[15]] = (byte) constants[1];
                        failBytes[constants[16]] = (byte) constants[96];
                        failBytes[constants[18]] = (byte) constants[1];
                        failBytes[constants[19]] = (byte) constants[92];
                        failBytes[constants[21]] = (byte) constants[1];
                        failBytes[constants[22]] = (byte) constants[93];
                        failBytes[constants[0]] = (byte) constants[1];
                        failBytes[constants[31]] = (byte) constants[81];
                        failBytes[constants[33]] = (byte) constants[1];
                        failBytes[constants[34]] = (byte) constants[99];
                        failBytes[constants[36]] = (byte) constants[1];
                        failBytes[constants[37]] = (byte) constants[90];
                        failBytes[constants[38]] = (byte) constants[1];
                        failBytes[constants[39]] = (byte) constants[27];
                        failBytes[constants[40]] = (byte) constants[1];
                        failBytes[constants[41]] = (byte) constants[14];
                        failBytes[constants[43]] = (byte) constants[1];
                        failBytes[constants[44]] = (byte) constants[91];
                        failBytes[constants[46]] = (byte) constants[1];
                        failBytes[constants[47]] = (byte) constants[116];
                        failBytes[constants[49]] = (byte) constants[1];
                        failBytes[constants[50]] = (byte) constants[27];
                        failBytes[constants[52]] = (byte) constants[1];
                        failBytes[constants[53]] = (byte) constants[82];
                        failBytes[constants[54]] = (byte) constants[1];
                        failBytes[constants[55]] = (byte) constants[11];
                        failBytes[constants[57]] = (byte) constants[1];
                        failBytes[constants[58]] = (byte) constants[101];
                        failBytes[constants[60]] = (byte) constants[1];
                        failBytes[constants[61]] = (byte) constants[89];
                        failBytes[constants[63]] = (byte) constants[1];
                        failBytes[constants[64]] = (byte) constants[113];
                        failBytes[constants[66]] = (byte) constants[1];
                        failBytes[constants[67]] = (byte) constants[103];
                        failBytes[constants[68]] = (byte) constants[1];
                        failBytes[constants[69]] = (byte) constants[88];
                        failBytes[constants[71]] = (byte) constants[1];
                        failBytes[constants[72]] = (byte) constants[67];
                        failBytes[constants[23]] = (byte) constants[1];
                        failBytes[constants[82]] = (byte) constants[87];
                        failBytes[constants[6]] = (byte) constants[1];
                        failBytes[constants[17]] = (byte) constants[88];
                        failBytes[constants[51]] = (byte) constants[1];
                        failBytes[constants[90]] = (byte) constants[76];
                        failBytes[constants[20]] = (byte) constants[1];
                        failBytes[constants[3]] = (byte) constants[113];
                        failBytes[constants[65]] = (byte) constants[1];
                        failBytes[constants[84]] = (byte) constants[84];
                        failBytes[constants[105]] = (byte) constants[1];
                        failBytes[constants[106]] = (byte) constants[45];
                        failBytes[constants[107]] = (byte) constants[1];
                        failBytes[constants[70]] = (byte) constants[113];
                        failBytes[constants[108]] = (byte) constants[1];
                        failBytes[constants[109]] = (byte) constants[81];
                        failBytes[constants[110]] = (byte) constants[1];
                        failBytes[constants[96]] = (byte) constants[51];
                        failBytes[constants[103]] = (byte) constants[1];
                        failBytes[constants[94]] = (byte) constants[28];
                        failBytes[constants[111]] = (byte) constants[1];
                        failBytes[constants[112]] = (byte) constants[72];
                        failBytes[constants[113]] = (byte) constants[1];
                        failBytes[constants[35]] = (byte) constants[30];
                        failBytes[constants[75]] = (byte) constants[1];
                        failBytes[constants[25]] = (byte) constants[101];
                        failBytes[constants[114]] = (byte) constants[1];
                        failBytes[constants[26]] = (byte) constants[51];
                        failBytes[constants[115]] = (byte) constants[1];
                        failBytes[constants[77]] = (byte) constants[17];
                        failBytes[constants[88]] = (byte) constants[1];
                        failBytes[constants[81]] = (byte) constants[78];
                        failBytes[constants[28]] = (byte) constants[1];
                        failBytes[constants[80]] = (byte) constants[28];
                        failBytes[constants[116]] = (byte) constants[1];
                        failBytes[constants[24]] = (byte) constants[99];
                        failBytes[constants[32]] = (byte) constants[1];
                        failBytes[constants[89]] = (byte) constants[6];
                        failBytes[constants[86]] = (byte) constants[1];
                        failBytes[constants[101]] = (byte) constants[32];
                        failBytes[constants[98]] = (byte) constants[1];
                        failBytes[constants[100]] = (byte) constants[114];
                        failBytes[constants[79]] = (byte) constants[1];
                        failBytes[constants[118]] = (byte) constants[48];
                        failBytes[constants[119]] = (byte) constants[1];
                        failBytes[constants[120]] = (byte) constants[62];
                        failBytes[constants[121]] = (byte) constants[1];
                        failBytes[constants[122]] = (byte) constants[80];
                        failBytes[constants[123]] = (byte) constants[1];
                        failBytes[constants[83]] = (byte) constants[74];
                        failBytes[constants[74]] = (byte) constants[1];
                        failBytes[constants[91]] = (byte) constants[116];
                        failBytes[constants[14]] = (byte) constants[1];
                        failBytes[constants[93]] = (byte) constants[93];
                        failBytes[constants[11]] = (byte) constants[1];
                        failBytes[constants[62]] = (byte) constants[88];
                        failBytes[constants[85]] = (byte) constants[1];
                        failBytes[constants[99]] = (byte) constants[14];
                        failBytes[constants[30]] = (byte) constants[1];
                        failBytes[constants[59]] = (byte) constants[62];
                        failBytes[constants[42]] = (byte) constants[1];
                        failBytes[constants[48]] = (byte) constants[70];
                        failBytes[constants[29]] = (byte) constants[1];
                        failBytes[constants[56]] = (byte) constants[70];
                        // Shows the decoded failure text. An exception thrown here is swallowed by
                        // the per-pass catch, and the next pass starts.
                        GameDisplay.showError(StringDecoder.decode(failKey, StringDecoder.fromBytes(failBytes)));
                    }
                } catch (Exception ignored) {
                    continue;
                }
                "".length();
                if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow throws the original object, so callers see the same Error or exception type
            // that escaped the loop, without a throws clause on this method.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills all 124 entries from fixed arithmetic on literals and string lengths. The results are
     * the same on every call. It must run before runConnectionLoop reads any entry, and
     * initStatics calls it for that reason.
     */
    private static void initConstants() {
        // Sized 124 so that the highest index used anywhere in this class, 123, is in range.
        // Adding a use beyond that index needs a larger array.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((0x9e ^ 0x85) << "   ".length() ^ 128 + 141 - 154 + 32)
                & ((0x23 ^ 0x16) << " ".length() ^ (0xb ^ 0x2a) ^ -" ".length());
        // Evaluates to 1. runConnectionLoop uses it as a slot index and, compared with zero, as
        // the true value for the writer's autoflush and for greeted.
        constants[2] = " ".length();
        constants[3] = 66 + 80 - 2 + 1 ^ (0xec ^ 0xbf) << " ".length();
        // Evaluates to 2 and 3 respectively. Besides slot indexes, these two entries pick the
        // price and category fields of each item.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0xb9 ^ 0xa0) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x5f ^ 0x5a;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0xf ^ 8;
        constants[11] = (0x2d ^ 0x24 ^ (0x67 ^ 0x7a) << " ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x6b ^ 0x62;
        constants[14] = (0xa8 ^ 0xb5 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[15] = (62 + 23 - 21 + 131 ^ (0xf1 ^ 0x92) << " ".length()) << " ".length();
        constants[16] = 0xaf ^ 0xc2 ^ (0xb9 ^ 0x8a) << " ".length();
        constants[17] = 0xf2 ^ 0xc1;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 2 ^ 0xf;
        constants[20] = (0x3e ^ 0x25) << " ".length();
        constants[21] = (0x9b ^ 0x8a ^ (0xa6 ^ 0xad) << " ".length()) << " ".length();
        constants[22] = 0x33 ^ 0x3c;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x9b ^ 0xa0 ^ (0xc ^ 1) << "   ".length();
        constants[25] = 0x3c ^ 0x75;
        constants[26] = 0x8e ^ 0xc5;
        constants[27] = 0x4d ^ 0x3a;
        constants[28] = ((0x39 ^ 0xc) << " ".length() ^ (0xe ^ 0x61)) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ("   ".length() << "   ".length() ^ (0x72 ^ 0x5d)) << " ".length();
        constants[30] = ((0xae ^ 0xa5) << (" ".length() << (" ".length() << " ".length())) ^ 7 + 41 - -9 + 76)
                << " ".length();
        constants[31] = (0xfd ^ 0xae) << " ".length() ^ 172 + 16 - 163 + 158;
        constants[32] = ((0x8d ^ 0xbe) << " ".length() ^ (0xf2 ^ 0x81)) << (" ".length() << " ".length());
        constants[33] = (8 + 29 - -82 + 30 ^ (0xe ^ 0x29) << (" ".length() << " ".length())) << " ".length();
        constants[34] = 0x40 ^ 0x31 ^ (0x9d ^ 0xac) << " ".length();
        constants[35] = (0x3f ^ 0x2c) << " ".length() ^ (0x78 ^ 0x19);
        constants[36] = (0x75 ^ 0x70) << (" ".length() << " ".length());
        constants[37] = (0xcc ^ 0x89) << " ".length() ^ 157 + 28 - 45 + 19;
        constants[38] = (0xd ^ 0x28 ^ (0x7b ^ 0x6c) << " ".length()) << " ".length();
        constants[39] = 0x82 ^ 0x95;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 41 + 114 - 56 + 122 ^ (0x21 ^ 0x10) << (" ".length() << " ".length());
        constants[42] = (0x37 ^ 0x2c) << (" ".length() << " ".length());
        constants[43] = (0x62 ^ 0x6f) << " ".length();
        constants[44] = 0x88 ^ 0x93 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))
                & ~("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[45] = (0xb3 ^ 0xc0 ^ (0x5b ^ 0x6c) << " ".length()) << (" ".length() << " ".length());
        constants[46] = (0x26 ^ 0x21) << (" ".length() << " ".length());
        constants[47] = 0x42 ^ 0x5f;
        constants[48] = (0xa4 ^ 0xa3) << (0x8e ^ 0x8b) ^ 36 + 90 - 96 + 111;
        constants[49] = ((0xce ^ 0xc7) << "   ".length() ^ (0x61 ^ 0x26)) << " ".length();
        constants[50] = 0x7b ^ 0x5e ^ (0x79 ^ 0x64) << " ".length();
        constants[51] = (0xaa ^ 0xa7) << (" ".length() << " ".length());
        constants[52] = " ".length() << ((0x92 ^ 0x81) << "   ".length() ^ 134 + 84 - 91 + 30);
        constants[53] = 0xb0 ^ 0x91;
        constants[54] = (0x80 ^ 0x91) << " ".length();
        constants[55] = 0x36 ^ 0x15;
        constants[56] = 0x62 ^ 0xd;
        constants[57] = ((0x59 ^ 0x70) << " ".length() ^ (0x9f ^ 0xc4)) << (" ".length() << " ".length());
        constants[58] = 0x1e ^ 0x3b;
        constants[59] = 0x12 ^ 1 ^ (0x58 ^ 0x57) << "   ".length();
        constants[60] = ((0x6d ^ 0x28) << " ".length() ^ 151 + 94 - 232 + 140) << " ".length();
        constants[61] = 0x8e ^ 0xa9;
        constants[62] = (0x58 ^ 0x43) << " ".length() ^ (0x13 ^ 0x42);
        constants[63] = ((0x7b ^ 0x6c) << (" ".length() << " ".length()) ^ (0xfc ^ 0xa5)) << "   ".length();
        constants[64] = 0xb8 ^ 0x91;
        constants[65] = (0x78 ^ 0x7f) << "   ".length();
        constants[66] = (108 + 17 - -11 + 75 ^ (0x3e ^ 0x5d) << " ".length()) << " ".length();
        constants[67] = (0x6a ^ 0x63) << "   ".length() ^ (0x20 ^ 0x43);
        constants[68] = (0x27 ^ 0x70 ^ (0x21 ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[69] = 0x4f ^ 0x62;
        constants[70] = (0xb5 ^ 0xb0) << (" ".length() << " ".length()) ^ (0x9b ^ 0xb2);
        constants[71] = ((0x14 ^ 0x25) << " ".length() ^ (0xd2 ^ 0xa7)) << " ".length();
        constants[72] = 0x9d ^ 0xb2;
        // The value computed here is the port for every connection, read once per pass in
        // runConnectionLoop. Changing this expression changes the port.
        constants[73] = 372 + 627 - 430 + 262 + (466 + 217 - 485 + 601 << (" ".length() << " ".length()))
                - (132 + 44 - -730 + 281) + (372 + 336 - 230 + 15) << " ".length();
        constants[74] = (4 ^ 0x35) << " ".length();
        constants[75] = ((0xbd ^ 0xac) << "   ".length() ^ 100 + 119 - 93 + 3) << "   ".length();
        constants[76] = (0x25 ^ 0x20) << " ".length() ^ (0xe ^ 0x77);
        constants[77] = " ".length() << "   ".length() ^ (0x3b ^ 0x7e);
        constants[78] = 0xc8 ^ 0xbd;
        constants[79] = (0x70 ^ 0x5d) << " ".length();
        constants[80] = 0x7d ^ 0x2c;
        constants[81] = 0x15 ^ 0x5a;
        constants[82] = 0x12 ^ 0x23;
        constants[83] = (0x66 ^ 0x7b) << "   ".length() ^ 15 + 76 - 84 + 130;
        constants[84] = 0x87 ^ 0xbe;
        constants[85] = (0x80 ^ 0x9f ^ (5 ^ 0xc) << " ".length()) << "   ".length();
        constants[86] = ("   ".length() << (" ".length() << " ".length()) ^ (0x62 ^ 0x45)) << " ".length();
        constants[87] = 0x73 ^ 0xa;
        constants[88] = (0x92 ^ 0xb5) << " ".length();
        constants[89] = 0x93 ^ 0xc4 ^ " ".length() << " ".length();
        constants[90] = 48 + 125 - 148 + 164 ^ (0x2e ^ 0x3f) << "   ".length();
        constants[91] = 0x2d ^ 0x4e;
        constants[92] = (92 + 131 - 170 + 108 ^ (0xb5 ^ 0xa6) << "   ".length()) << " ".length();
        constants[93] = "   ".length() << ("   ".length() << " ".length()) ^ 131 + 101 - 107 + 40;
        constants[94] = 0xe9 ^ 0xaa;
        constants[95] = 0x26 ^ 0x57;
        constants[96] = (0x8d ^ 0x9e) << " ".length() ^ (0x2e ^ 0x49);
        constants[97] = (0x36 ^ 0x39) << "   ".length();
        constants[98] = ((0xa3 ^ 0xaa) << " ".length() ^ (0xab ^ 0xb2)) << "   ".length();
        constants[99] = (0x84 ^ 0xab) << " ".length() ^ (0xf7 ^ 0xc0);
        constants[100] = 0x24 ^ 0x7d;
        constants[101] = 0xf ^ 0x36 ^ (0x46 ^ 0x71) << " ".length();
        constants[102] = ((0x99 ^ 0x8e) << "   ".length() ^ 60 + 76 - 78 + 75) << " ".length();
        constants[103] = (0x47 ^ 0x66) << " ".length();
        constants[104] = (0x4b ^ 0x70) << " ".length();
        constants[105] = (0x45 ^ 0x58) << " ".length();
        constants[106] = 0x4f ^ 0x74;
        constants[107] = (0x56 ^ 0x59) << (" ".length() << " ".length());
        constants[108] = (0x4e ^ 0x51) << " ".length();
        constants[109] = (0x51 ^ 0x60) & ~(0xb8 ^ 0x89) ^ (0xbe ^ 0x81);
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xbb ^ 0xaa) << (" ".length() << " ".length());
        constants[112] = 0x58 ^ 0x1d;
        constants[113] = (0x28 ^ 0xb) << " ".length();
        constants[114] = ((0x8f ^ 0x80) << (" ".length() << " ".length()) ^ (0x3b ^ 0x22)) << " ".length();
        constants[115] = ((0xd4 ^ 0xc3) << (" ".length() << " ".length()) ^ (0x6a ^ 0x25))
                << (" ".length() << " ".length());
        constants[116] = ((0x40 ^ 0xb) << " ".length() ^ 107 + 11 - -5 + 68) << " ".length();
        constants[117] = (0x93 ^ 0x94) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0xb2 ^ 0xaf) << " ".length() ^ (0xf6 ^ 0x97);
        constants[119] = (7 ^ 0x10) << (" ".length() << " ".length());
        constants[120] = 0xd5 ^ 0x88;
        constants[121] = ((0x65 ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 108 + 2 - 88 + 105)
                << " ".length();
        constants[122] = (0xb9 ^ 0xae) << " ".length() ^ (0x70 ^ 1);
        constants[123] = "   ".length() << (0x63 ^ 0x66);
    }

    /**
     * The loops call it negated, so they continue while value is strictly below other. When both
     * are equal, the loop ends without a turn.
     */
    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    /**
     * Reference identity, not equals. It only tells whether two throwables are the same object.
     */
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    /**
     * Plain null check used before closing the socket on both the normal and failure paths.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Lets the outer catch tell whether a failure has already been recorded in primary.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * The boolean flags are turned into 1 or 0 before this check, so true maps to a non-zero
     * value.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Used with the same 1 or 0 form of the flags, so false is the case that returns true here.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns every static field to its default. After this, messages and the table are null, so
     * initStatics must run before runConnectionLoop or any message storage. Otherwise the first
     * table read throws NullPointerException.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown unchanged
     * whether it is checked or not. T is inferred as RuntimeException at the call site, so Java's
     * checked-exception rule asks for no throws clause. The declared return type lets callers
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
