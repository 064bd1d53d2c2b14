/*
 * Polls a remote server in rounds until it delivers a complete data set, then loads that data into
 * shared application tables. Each round of pollServer sleeps and connects through SocketFactory.
 * While no reply has matched yet, it sends Protocol.title, then compares the first reply line with
 * a string that StringDecoder rebuilds at runtime from byte buffers filled out of the constants
 * table. On a match it reads a message block into Results.messages3, an item list into items and a
 * record table into the ItemTable arrays, then saves the table, resets the session and clears
 * done. The static initializer must run initConstants before pollServer indexes constants, and
 * clears resets all shared state.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Apart from payload, all state here is static and all behaviour runs through static methods, so
 * every caller in the same class loader shares one set of polling flags, one item list and one
 * constant table.
 */
public final class ServerClient {
    public byte[] payload;
    /**
     * The polling loop in pollServer runs round after round while this is true; a fully loaded
     * reply clears it, which ends the loop.
     */
    public static boolean done;
    /**
     * Recomputed in every round that gets a first reply line, from whether that line matched.
     * While it is false the round sends Protocol.title first; once true the title is skipped. A
     * later mismatching reply turns it off again, so the title is sent again on the round after
     * that.
     */
    public static boolean authenticated;
    /**
     * Receives trimmed entries split from the item line of a matching reply. Entries are only
     * appended, never cleared here, so every matching round that gets past the item split adds its
     * entries again. initStatics creates it and clears sets it to null.
     */
    public static StringList items;
    /**
     * While false, each round opens with Session.showHelp. It becomes true once the title has been
     * written, which stops those calls for later rounds. In this class only clears sets it back to
     * false.
     */
    public static boolean greetingPending;
    /**
     * Integer table built by initConstants. Its entries serve as array sizes, as array indices and
     * as byte values for the buffers that pollServer packs for StringDecoder. Reading it before
     * initConstants runs, or after clears sets it to null, throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Creating an instance changes none of the static polling state; the two lists built here are
     * not stored in any field.
     */
    public ServerClient() {
        new StringList();
        new StringList();
    }

    /**
     * Builds the constant table before creating items, because every later step of pollServer
     * reads constants. Calling it again rebuilds the table and replaces items with an empty list,
     * which drops the entries gathered so far.
     */
    public static void initStatics() {
        ServerClient.initConstants();
        items = new StringList();
    }

    /**
     * Runs rounds while done is set. Each round sleeps, opens a connection, optionally sends the
     * handshake, checks the reply and, on a match, reads several blocks of lines and stores them.
     * An Exception in any round is caught and the loop continues. Only an Error or other
     * non-Exception throwable escapes and ends it.
     */
    public static void pollServer() {
        // Both inner handlers catch Exception, so this outer catch only ever sees Errors and other
        // non-Exception throwables. It passes them on unchanged through rethrow.
        try {
            // done is tested at the top of each round, so a caller that leaves done at its default
            // of false gets no round at all. Clearing done stops the loop only at the next check;
            // a round already in progress runs to its end.
            while (!isFalse(done ? 1 : 0)) {
                try {
                    // Until the title has been sent once, each round first asks Session to show
                    // its help.
                    if (isFalse(greetingPending ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // Waits 3120 ms before every connection, including the first, which also
                    // spaces out the retries after a failed round. An InterruptedException from
                    // the sleep falls to the round-level catch, and the loop simply goes on.
                    Thread.sleep(3120L);
                    // The connection target is rebuilt on every round from two byte buffers whose
                    // sizes, positions and values all come from the constants table. The first
                    // buffer is packed into the first argument of decryptBlowfish and the second
                    // into its second argument.
                    byte[] arrby = new byte[constants[0]];
                    // Each buffer is filled in pairs of writes: a slot set to constants[1], which
                    // is 0, followed by a slot taken from another table entry. Every position
                    // written comes from the table, so editing a table entry changes every buffer
                    // that uses it.
                    arrby[constants[1]] = (byte) constants[1];
                    arrby[constants[2]] = (byte) constants[3];
                    arrby[constants[4]] = (byte) constants[1];
                    arrby[constants[5]] = (byte) constants[6];
                    arrby[constants[7]] = (byte) constants[1];
                    arrby[constants[8]] = (byte) constants[3];
                    arrby[constants[9]] = (byte) constants[1];
                    arrby[constants[10]] = (byte) constants[11];
                    arrby[constants[12]] = (byte) constants[1];
                    arrby[constants[13]] = (byte) constants[14];
                    arrby[constants[15]] = (byte) constants[1];
                    arrby[constants[16]] = (byte) constants[17];
                    arrby[constants[18]] = (byte) constants[1];
                    arrby[constants[19]] = (byte) constants[20];
                    arrby[constants[21]] = (byte) constants[1];
                    arrby[constants[22]] = (byte) constants[6];
                    // packBytes turns the filled buffer into the string form that decryptBlowfish
                    // takes.
                    String text = StringDecoder.packBytes(arrby);
                    // The second buffer is longer than the first and uses the same pair-wise fill,
                    // continuing through further index entries of the table.
                    byte[] arrby2 = new byte[constants[23]];
                    arrby2[constants[1]] = (byte) constants[1];
                    arrby2[constants[2]] = (byte) constants[24];
                    arrby2[constants[4]] = (byte) constants[1];
                    arrby2[constants[5]] = (byte) constants[25];
                    arrby2[constants[7]] = (byte) constants[1];
                    arrby2[constants[8]] = (byte) constants[26];
                    arrby2[constants[9]] = (byte) constants[1];
                    arrby2[constants[10]] = (byte) constants[27];
                    arrby2[constants[12]] = (byte) constants[1];
                    arrby2[constants[13]] = (byte) constants[28];
                    arrby2[constants[15]] = (byte) constants[1];
                    arrby2[constants[16]] = (byte) constants[24];
                    arrby2[constants[18]] = (byte) constants[1];
                    arrby2[constants[19]] = (byte) constants[29];
                    arrby2[constants[21]] = (byte) constants[1];
                    arrby2[constants[22]] = (byte) constants[30];
                    arrby2[constants[0]] = (byte) constants[1];
                    arrby2[constants[31]] = (byte) constants[32];
                    arrby2[constants[33]] = (byte) constants[1];
                    arrby2[constants[34]] = (byte) constants[35];
                    arrby2[constants[36]] = (byte) constants[1];
                    arrby2[constants[37]] = (byte) constants[27];
                    arrby2[constants[38]] = (byte) constants[1];
                    arrby2[constants[39]] = (byte) constants[3];
                    arrby2[constants[40]] = (byte) constants[1];
                    arrby2[constants[41]] = (byte) constants[42];
                    arrby2[constants[43]] = (byte) constants[1];
                    arrby2[constants[44]] = (byte) constants[45];
                    arrby2[constants[46]] = (byte) constants[1];
                    arrby2[constants[47]] = (byte) constants[48];
                    arrby2[constants[49]] = (byte) constants[1];
                    arrby2[constants[50]] = (byte) constants[51];
                    arrby2[constants[52]] = (byte) constants[1];
                    arrby2[constants[53]] = (byte) constants[27];
                    arrby2[constants[54]] = (byte) constants[1];
                    arrby2[constants[55]] = (byte) constants[56];
                    arrby2[constants[57]] = (byte) constants[1];
                    arrby2[constants[58]] = (byte) constants[59];
                    arrby2[constants[60]] = (byte) constants[1];
                    arrby2[constants[61]] = (byte) constants[62];
                    arrby2[constants[63]] = (byte) constants[1];
                    arrby2[constants[64]] = (byte) constants[65];
                    arrby2[constants[66]] = (byte) constants[1];
                    arrby2[constants[67]] = (byte) constants[27];
                    arrby2[constants[68]] = (byte) constants[1];
                    arrby2[constants[69]] = (byte) constants[70];
                    arrby2[constants[71]] = (byte) constants[1];
                    arrby2[constants[72]] = (byte) constants[70];
                    // The result is the first argument of SocketFactory.connect. A failure at this
                    // point lies outside the socket handling, so it goes straight to the
                    // round-level catch and no status message is shown.
                    String string2 = StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(arrby2));
                    // Second argument of SocketFactory.connect, read from the table once per
                    // round.
                    int n = constants[73];
                    try {
                        // the socket is closed and close failures are suppressed as with try-with-resources
                        Throwable throwable = null;
                        // throwable stays null unless the session body fails. The outer catch uses
                        // that to tell a session failure, whose close error must be attached as
                        // suppressed, from a failure of connect or of the normal close.
                        try {
                            // If connect throws, socket is never assigned and throwable is still
                            // null. The outer catch then rethrows what connect threw, and it ends
                            // up in the requestError handler.
                            Socket socket = SocketFactory.connect(string2, n);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // constants[2] is 1, so the writer flushes on every println.
                                // Without that flag the title would stay in the writer's buffer
                                // while this side blocks in readLine waiting for the reply.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Both directions use UTF-8, so the title is encoded and the reply
                                // lines are decoded in that charset regardless of the platform
                                // default.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // The title is sent only while no earlier reply has matched.
                                if (isFalse(authenticated ? 1 : 0)) {
                                    writer.println(Protocol.title);
                                    // Marks the title as sent, so later rounds skip
                                    // Session.showHelp.
                                    ServerClient.greetingPending = constants[2] != 0;
                                }
                                // The first reply line is trimmed before comparison, so
                                // surrounding whitespace does not spoil a match. If the server
                                // closes without sending a line, readLine returns null and trim
                                // throws NullPointerException, which reaches the requestError
                                // handler.
                                String string3 = reader.readLine().trim();
                                // Same scheme as the host: two buffers from the constants table
                                // yield, through decryptBlowfish, the string that the first line
                                // must equal.
                                byte[] arrby3 = new byte[constants[0]];
                                arrby3[constants[1]] = (byte) constants[1];
                                arrby3[constants[2]] = (byte) constants[20];
                                arrby3[constants[4]] = (byte) constants[1];
                                arrby3[constants[5]] = (byte) constants[74];
                                arrby3[constants[7]] = (byte) constants[1];
                                arrby3[constants[8]] = (byte) constants[65];
                                arrby3[constants[9]] = (byte) constants[1];
                                arrby3[constants[10]] = (byte) constants[20];
                                arrby3[constants[12]] = (byte) constants[1];
                                arrby3[constants[13]] = (byte) constants[74];
                                arrby3[constants[15]] = (byte) constants[1];
                                arrby3[constants[16]] = (byte) constants[6];
                                arrby3[constants[18]] = (byte) constants[1];
                                arrby3[constants[19]] = (byte) constants[3];
                                arrby3[constants[21]] = (byte) constants[1];
                                arrby3[constants[22]] = (byte) constants[17];
                                // The text buffer here has the same length as the host's text
                                // buffer, while its partner below is shorter than the host's
                                // second buffer.
                                String text2 = StringDecoder.packBytes(arrby3);
                                byte[] arrby4 = new byte[constants[40]];
                                arrby4[constants[1]] = (byte) constants[1];
                                arrby4[constants[2]] = (byte) constants[42];
                                arrby4[constants[4]] = (byte) constants[1];
                                arrby4[constants[5]] = (byte) constants[75];
                                arrby4[constants[7]] = (byte) constants[1];
                                arrby4[constants[8]] = (byte) constants[76];
                                arrby4[constants[9]] = (byte) constants[1];
                                arrby4[constants[10]] = (byte) constants[77];
                                arrby4[constants[12]] = (byte) constants[1];
                                arrby4[constants[13]] = (byte) constants[76];
                                arrby4[constants[15]] = (byte) constants[1];
                                arrby4[constants[16]] = (byte) constants[78];
                                arrby4[constants[18]] = (byte) constants[1];
                                arrby4[constants[19]] = (byte) constants[79];
                                arrby4[constants[21]] = (byte) constants[1];
                                arrby4[constants[22]] = (byte) constants[80];
                                arrby4[constants[0]] = (byte) constants[1];
                                arrby4[constants[31]] = (byte) constants[81];
                                arrby4[constants[33]] = (byte) constants[1];
                                arrby4[constants[34]] = (byte) constants[27];
                                arrby4[constants[36]] = (byte) constants[1];
                                arrby4[constants[37]] = (byte) constants[62];
                                arrby4[constants[38]] = (byte) constants[1];
                                arrby4[constants[39]] = (byte) constants[70];
                                // equals is exact and case-sensitive. Any other first line leaves
                                // authenticated false and sends control to the else branch.
                                ServerClient.authenticated = string3.equals(StringDecoder.decryptBlowfish(text2, StringDecoder.packBytes(arrby4)));
                                if (isTrue(ServerClient.authenticated ? 1 : 0)) {
                                    // A matching reply must continue in this order: a header line,
                                    // a line count, that many body lines, a trailer line, a record
                                    // line and an item line. Reading these out of order would
                                    // assign every later line to the wrong part.
                                    String header = reader.readLine();
                                    // The count line is parsed as a decimal int without trimming.
                                    // Surrounding spaces or a missing line throw
                                    // NumberFormatException before anything is stored. A count of
                                    // 0 or less skips the body loop and leaves the body empty.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer body = new StringBuffer();
                                    // All loop counters in this method start at constants[1],
                                    // which is 0.
                                    int lineIndex = constants[1];
                                    // Each of the lineCount lines is followed by the same decrypted
                                    // string. For example, a count of 2 with lines a and b gives
                                    // a, sep, b, sep, where sep is that string, including a
                                    // trailing sep.
                                    while (!isAtOrPast(lineIndex, lineCount)) {
                                        // If the stream ends early, readLine returns null, and
                                        // StringBuffer.append writes that as the four letters null
                                        // rather than throwing.
                                        body.append(reader.readLine());
                                        // The separator is rebuilt from the same table entries on
                                        // every pass, so each pass appends an identical string.
                                        byte[] arrby5 = new byte[constants[0]];
                                        arrby5[constants[1]] = (byte) constants[1];
                                        arrby5[constants[2]] = (byte) constants[23];
                                        arrby5[constants[4]] = (byte) constants[1];
                                        arrby5[constants[5]] = (byte) constants[82];
                                        arrby5[constants[7]] = (byte) constants[1];
                                        arrby5[constants[8]] = (byte) constants[74];
                                        arrby5[constants[9]] = (byte) constants[1];
                                        arrby5[constants[10]] = (byte) constants[83];
                                        arrby5[constants[12]] = (byte) constants[1];
                                        arrby5[constants[13]] = (byte) constants[51];
                                        arrby5[constants[15]] = (byte) constants[1];
                                        arrby5[constants[16]] = (byte) constants[3];
                                        arrby5[constants[18]] = (byte) constants[1];
                                        arrby5[constants[19]] = (byte) constants[82];
                                        arrby5[constants[21]] = (byte) constants[1];
                                        arrby5[constants[22]] = (byte) constants[84];
                                        String text3 = StringDecoder.packBytes(arrby5);
                                        byte[] arrby6 = new byte[constants[40]];
                                        arrby6[constants[1]] = (byte) constants[1];
                                        arrby6[constants[2]] = (byte) constants[85];
                                        arrby6[constants[4]] = (byte) constants[1];
                                        arrby6[constants[5]] = (byte) constants[86];
                                        arrby6[constants[7]] = (byte) constants[1];
                                        arrby6[constants[8]] = (byte) constants[14];
                                        arrby6[constants[9]] = (byte) constants[1];
                                        arrby6[constants[10]] = (byte) constants[87];
                                        arrby6[constants[12]] = (byte) constants[1];
                                        arrby6[constants[13]] = (byte) constants[3];
                                        arrby6[constants[15]] = (byte) constants[1];
                                        arrby6[constants[16]] = (byte) constants[56];
                                        arrby6[constants[18]] = (byte) constants[1];
                                        arrby6[constants[19]] = (byte) constants[48];
                                        arrby6[constants[21]] = (byte) constants[1];
                                        arrby6[constants[22]] = (byte) constants[28];
                                        arrby6[constants[0]] = (byte) constants[1];
                                        arrby6[constants[31]] = (byte) constants[88];
                                        arrby6[constants[33]] = (byte) constants[1];
                                        arrby6[constants[34]] = (byte) constants[6];
                                        arrby6[constants[36]] = (byte) constants[1];
                                        arrby6[constants[37]] = (byte) constants[89];
                                        arrby6[constants[38]] = (byte) constants[1];
                                        arrby6[constants[39]] = (byte) constants[70];
                                        body.append(StringDecoder.decryptBlowfish(text3, StringDecoder.packBytes(arrby6)));
                                        // For a count of 3 the loop runs with lineIndex 0, 1 and 2
                                        // and stops when isAtOrPast(3, 3) is true, so exactly
                                        // three lines and three separators are appended.
                                        ++lineIndex;
                                    }
                                    // The trailer is read after the last body line, so a count
                                    // larger than the lines actually sent shifts the following
                                    // lines into the body.
                                    String trailer = reader.readLine();
                                    // The three parts are added only after the whole body has been
                                    // read, so a failure during the body leaves messages3
                                    // unchanged for that round. Each matching reply adds three
                                    // elements, in the order header, body, trailer.
                                    Results.messages3.addElement(header);
                                    Results.messages3.addElement(body.toString());
                                    Results.messages3.addElement(trailer);
                                    // Both lines are read before either is parsed. The item line
                                    // is handled first, outside the inner try, so a bad item line
                                    // ends the round in the requestError handler while a bad
                                    // record line is handled by recordError.
                                    String recordLine = reader.readLine();
                                    String itemLine = reader.readLine();
                                    // arrby7 with arrby8 and arrby9 with arrby10 are filled
                                    // identically, so the item line and the record line are split
                                    // on the same delimiter.
                                    byte[] arrby7 = new byte[constants[0]];
                                    arrby7[constants[1]] = (byte) constants[1];
                                    arrby7[constants[2]] = (byte) constants[14];
                                    arrby7[constants[4]] = (byte) constants[1];
                                    arrby7[constants[5]] = (byte) constants[23];
                                    arrby7[constants[7]] = (byte) constants[1];
                                    arrby7[constants[8]] = (byte) constants[17];
                                    arrby7[constants[9]] = (byte) constants[1];
                                    arrby7[constants[10]] = (byte) constants[90];
                                    arrby7[constants[12]] = (byte) constants[1];
                                    arrby7[constants[13]] = (byte) constants[23];
                                    arrby7[constants[15]] = (byte) constants[1];
                                    arrby7[constants[16]] = (byte) constants[6];
                                    arrby7[constants[18]] = (byte) constants[1];
                                    arrby7[constants[19]] = (byte) constants[91];
                                    arrby7[constants[21]] = (byte) constants[1];
                                    arrby7[constants[22]] = (byte) constants[51];
                                    String text4 = StringDecoder.packBytes(arrby7);
                                    byte[] arrby8 = new byte[constants[40]];
                                    arrby8[constants[1]] = (byte) constants[1];
                                    arrby8[constants[2]] = (byte) constants[17];
                                    arrby8[constants[4]] = (byte) constants[1];
                                    arrby8[constants[5]] = (byte) constants[42];
                                    arrby8[constants[7]] = (byte) constants[1];
                                    arrby8[constants[8]] = (byte) constants[92];
                                    arrby8[constants[9]] = (byte) constants[1];
                                    arrby8[constants[10]] = (byte) constants[28];
                                    arrby8[constants[12]] = (byte) constants[1];
                                    arrby8[constants[13]] = (byte) constants[32];
                                    arrby8[constants[15]] = (byte) constants[1];
                                    arrby8[constants[16]] = (byte) constants[17];
                                    arrby8[constants[18]] = (byte) constants[1];
                                    arrby8[constants[19]] = (byte) constants[24];
                                    arrby8[constants[21]] = (byte) constants[1];
                                    arrby8[constants[22]] = (byte) constants[30];
                                    arrby8[constants[0]] = (byte) constants[1];
                                    arrby8[constants[31]] = (byte) constants[90];
                                    arrby8[constants[33]] = (byte) constants[1];
                                    arrby8[constants[34]] = (byte) constants[85];
                                    arrby8[constants[36]] = (byte) constants[1];
                                    arrby8[constants[37]] = (byte) constants[62];
                                    arrby8[constants[38]] = (byte) constants[1];
                                    arrby8[constants[39]] = (byte) constants[70];
                                    // How an empty line or a line without the delimiter splits is
                                    // decided by Network.split.
                                    String[] itemParts = Network.split(itemLine, StringDecoder.decryptBlowfish(text4, StringDecoder.packBytes(arrby8)));
                                    int itemIndex = constants[1];
                                    // Every part is trimmed and appended. items is not emptied
                                    // first, so a later matching round adds the same entries
                                    // again.
                                    while (!isAtOrPast(itemIndex, itemParts.length)) {
                                        items.addElement(itemParts[itemIndex].trim());
                                        ++itemIndex;
                                    }
                                    // Session.activeDialog is cleared before the record table is
                                    // rebuilt, whether or not that rebuild then succeeds.
                                    Session.activeDialog = null;
                                    try {
                                        byte[] arrby9 = new byte[constants[0]];
                                        arrby9[constants[1]] = (byte) constants[1];
                                        arrby9[constants[2]] = (byte) constants[14];
                                        arrby9[constants[4]] = (byte) constants[1];
                                        arrby9[constants[5]] = (byte) constants[23];
                                        arrby9[constants[7]] = (byte) constants[1];
                                        arrby9[constants[8]] = (byte) constants[17];
                                        arrby9[constants[9]] = (byte) constants[1];
                                        arrby9[constants[10]] = (byte) constants[90];
                                        arrby9[constants[12]] = (byte) constants[1];
                                        arrby9[constants[13]] = (byte) constants[23];
                                        arrby9[constants[15]] = (byte) constants[1];
                                        arrby9[constants[16]] = (byte) constants[6];
                                        arrby9[constants[18]] = (byte) constants[1];
                                        arrby9[constants[19]] = (byte) constants[91];
                                        arrby9[constants[21]] = (byte) constants[1];
                                        arrby9[constants[22]] = (byte) constants[51];
                                        String text5 = StringDecoder.packBytes(arrby9);
                                        byte[] arrby10 = new byte[constants[40]];
                                        arrby10[constants[1]] = (byte) constants[1];
                                        arrby10[constants[2]] = (byte) constants[17];
                                        arrby10[constants[4]] = (byte) constants[1];
                                        arrby10[constants[5]] = (byte) constants[42];
                                        arrby10[constants[7]] = (byte) constants[1];
                                        arrby10[constants[8]] = (byte) constants[92];
                                        arrby10[constants[9]] = (byte) constants[1];
                                        arrby10[constants[10]] = (byte) constants[28];
                                        arrby10[constants[12]] = (byte) constants[1];
                                        arrby10[constants[13]] = (byte) constants[32];
                                        arrby10[constants[15]] = (byte) constants[1];
                                        arrby10[constants[16]] = (byte) constants[17];
                                        arrby10[constants[18]] = (byte) constants[1];
                                        arrby10[constants[19]] = (byte) constants[24];
                                        arrby10[constants[21]] = (byte) constants[1];
                                        arrby10[constants[22]] = (byte) constants[30];
                                        arrby10[constants[0]] = (byte) constants[1];
                                        arrby10[constants[31]] = (byte) constants[90];
                                        arrby10[constants[33]] = (byte) constants[1];
                                        arrby10[constants[34]] = (byte) constants[85];
                                        arrby10[constants[36]] = (byte) constants[1];
                                        arrby10[constants[37]] = (byte) constants[62];
                                        arrby10[constants[38]] = (byte) constants[1];
                                        arrby10[constants[39]] = (byte) constants[70];
                                        // Each element of records is one table row, and the number
                                        // of rows sets the length of all five ItemTable arrays.
                                        String[] records = Network.split(recordLine, StringDecoder.decryptBlowfish(text5, StringDecoder.packBytes(arrby10)));
                                        // All five arrays are replaced before any row is parsed.
                                        // If a row fails, the table keeps the new arrays partly
                                        // filled: rows from the failing one onward hold null names
                                        // and values and zero numbers. saveTable is then not
                                        // called.
                                        ItemTable.names = new String[records.length];
                                        ItemTable.values = new String[records.length];
                                        ItemTable.weights = new short[records.length];
                                        ItemTable.levels = new byte[records.length];
                                        ItemTable.ids = new int[records.length];
                                        int recordIndex = constants[1];
                                        while (!isAtOrPast(recordIndex, records.length)) {
                                            // Each row is trimmed, then split into fields on a
                                            // second delimiter decoded from other table entries.
                                            // That delimiter is rebuilt for every row.
                                            String entry = records[recordIndex].trim();
                                            byte[] arrby13 = new byte[constants[0]];
                                            arrby13[constants[1]] = (byte) constants[1];
                                            arrby13[constants[2]] = (byte) constants[93];
                                            arrby13[constants[4]] = (byte) constants[1];
                                            arrby13[constants[5]] = (byte) constants[3];
                                            arrby13[constants[7]] = (byte) constants[1];
                                            arrby13[constants[8]] = (byte) constants[83];
                                            arrby13[constants[9]] = (byte) constants[1];
                                            arrby13[constants[10]] = (byte) constants[91];
                                            arrby13[constants[12]] = (byte) constants[1];
                                            arrby13[constants[13]] = (byte) constants[23];
                                            arrby13[constants[15]] = (byte) constants[1];
                                            arrby13[constants[16]] = (byte) constants[3];
                                            arrby13[constants[18]] = (byte) constants[1];
                                            arrby13[constants[19]] = (byte) constants[65];
                                            arrby13[constants[21]] = (byte) constants[1];
                                            arrby13[constants[22]] = (byte) constants[20];
                                            String text6 = StringDecoder.packBytes(arrby13);
                                            byte[] arrby14 = new byte[constants[40]];
                                            arrby14[constants[1]] = (byte) constants[1];
                                            arrby14[constants[2]] = (byte) constants[51];
                                            arrby14[constants[4]] = (byte) constants[1];
                                            arrby14[constants[5]] = (byte) constants[94];
                                            arrby14[constants[7]] = (byte) constants[1];
                                            arrby14[constants[8]] = (byte) constants[75];
                                            arrby14[constants[9]] = (byte) constants[1];
                                            arrby14[constants[10]] = (byte) constants[20];
                                            arrby14[constants[12]] = (byte) constants[1];
                                            arrby14[constants[13]] = (byte) constants[23];
                                            arrby14[constants[15]] = (byte) constants[1];
                                            arrby14[constants[16]] = (byte) constants[17];
                                            arrby14[constants[18]] = (byte) constants[1];
                                            arrby14[constants[19]] = (byte) constants[95];
                                            arrby14[constants[21]] = (byte) constants[1];
                                            arrby14[constants[22]] = (byte) constants[96];
                                            arrby14[constants[0]] = (byte) constants[1];
                                            arrby14[constants[31]] = (byte) constants[97];
                                            arrby14[constants[33]] = (byte) constants[1];
                                            arrby14[constants[34]] = (byte) constants[81];
                                            arrby14[constants[36]] = (byte) constants[1];
                                            arrby14[constants[37]] = (byte) constants[23];
                                            arrby14[constants[38]] = (byte) constants[1];
                                            arrby14[constants[39]] = (byte) constants[70];
                                            // A row needs at least four fields. Fewer throws
                                            // ArrayIndexOutOfBoundsException, which lands in
                                            // recordError, and any extra fields are ignored.
                                            String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(text6, StringDecoder.packBytes(arrby14)));
                                            // The indices constants[1], constants[2], constants[4]
                                            // and constants[5] are 0, 1, 2 and 3, so the fields
                                            // are taken in the order name, value, weight, level.
                                            ItemTable.names[recordIndex] = fields[constants[1]];
                                            ItemTable.values[recordIndex] = fields[constants[2]];
                                            // The weight must fit a short (-32768 to 32767) and
                                            // the level a byte (-128 to 127), with no surrounding
                                            // spaces. For example, a row whose third field is
                                            // 40000 throws NumberFormatException, and the round
                                            // ends in recordError.
                                            ItemTable.weights[recordIndex] = Short.parseShort(fields[constants[4]]);
                                            ItemTable.levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                            // The id is simply the row's position, so ids[0] is 0,
                                            // ids[1] is 1 and so on, following the order in which
                                            // rows arrive.
                                            ItemTable.ids[recordIndex] = recordIndex;
                                            ++recordIndex;
                                        }
                                        // Runs only after every row has parsed: the table is
                                        // saved, then RecordSync.clearAll, Session.reset and the
                                        // HUD are called in that order. An exception in any of
                                        // these also lands in recordError, and done stays set.
                                        ItemTable.saveTable();
                                        RecordSync.clearAll();
                                        Session.reset();
                                        Session.hud.show();
                                        // constants[1] is 0, so this clears done and the loop
                                        // stops.
                                        ServerClient.done = constants[1] != 0;
                                    } catch (Exception recordError) {
                                        // Reached on any Exception from the record table or from
                                        // the calls after it. A fixed status message, decoded the
                                        // same way as the other strings, is shown. done stays
                                        // true, so after the socket closes the next round starts
                                        // again, without sending the title because authenticated
                                        // is true.
                                        byte[] arrby11 = new byte[constants[0]];
                                        arrby11[constants[1]] = (byte) constants[1];
                                        arrby11[constants[2]] = (byte) constants[90];
                                        arrby11[constants[4]] = (byte) constants[1];
                                        arrby11[constants[5]] = (byte) constants[84];
                                        arrby11[constants[7]] = (byte) constants[1];
                                        arrby11[constants[8]] = (byte) constants[65];
                                        arrby11[constants[9]] = (byte) constants[1];
                                        arrby11[constants[10]] = (byte) constants[84];
                                        arrby11[constants[12]] = (byte) constants[1];
                                        arrby11[constants[13]] = (byte) constants[90];
                                        arrby11[constants[15]] = (byte) constants[1];
                                        arrby11[constants[16]] = (byte) constants[65];
                                        arrby11[constants[18]] = (byte) constants[1];
                                        arrby11[constants[19]] = (byte) constants[91];
                                        arrby11[constants[21]] = (byte) constants[1];
                                        arrby11[constants[22]] = (byte) constants[14];
                                        String text7 = StringDecoder.packBytes(arrby11);
                                        // This key buffer is longer than the others and reuses
                                        // many table entries as positions, so changing any entry
                                        // used here as an index moves a byte of this buffer too.
                                        byte[] arrby12 = new byte[constants[98]];
                                        arrby12[constants[1]] = (byte) constants[1];
                                        arrby12[constants[2]] = (byte) constants[99];
                                        arrby12[constants[4]] = (byte) constants[1];
                                        arrby12[constants[5]] = (byte) constants[35];
                                        arrby12[constants[7]] = (byte) constants[1];
                                        arrby12[constants[8]] = (byte) constants[91];
                                        arrby12[constants[9]] = (byte) constants[1];
                                        arrby12[constants[10]] = (byte) constants[82];
                                        arrby12[constants[12]] = (byte) constants[1];
                                        arrby12[constants[13]] = (byte) constants[100];
                                        arrby12[constants[15]] = (byte) constants[1];
                                        arrby12[constants[16]] = (byte) constants[67];
                                        arrby12[constants[18]] = (byte) constants[1];
                                        arrby12[constants[19]] = (byte) constants[45];
                                        arrby12[constants[21]] = (byte) constants[1];
                                        arrby12[constants[22]] = (byte) constants[101];
                                        arrby12[constants[0]] = (byte) constants[1];
                                        arrby12[constants[31]] = (byte) constants[48];
                                        arrby12[constants[33]] = (byte) constants[1];
                                        arrby12[constants[34]] = (byte) constants[102];
                                        arrby12[constants[36]] = (byte) constants[1];
                                        arrby12[constants[37]] = (byte) constants[91];
                                        arrby12[constants[38]] = (byte) constants[1];
                                        arrby12[constants[39]] = (byte) constants[77];
                                        arrby12[constants[40]] = (byte) constants[1];
                                        arrby12[constants[41]] = (byte) constants[103];
                                        arrby12[constants[43]] = (byte) constants[1];
                                        arrby12[constants[44]] = (byte) constants[6];
                                        arrby12[constants[46]] = (byte) constants[1];
                                        arrby12[constants[47]] = (byte) constants[6];
                                        arrby12[constants[49]] = (byte) constants[1];
                                        arrby12[constants[50]] = (byte) constants[51];
                                        arrby12[constants[52]] = (byte) constants[1];
                                        arrby12[constants[53]] = (byte) constants[6];
                                        arrby12[constants[54]] = (byte) constants[1];
                                        arrby12[constants[55]] = (byte) constants[62];
                                        arrby12[constants[57]] = (byte) constants[1];
                                        arrby12[constants[58]] = (byte) constants[67];
                                        arrby12[constants[60]] = (byte) constants[1];
                                        arrby12[constants[61]] = (byte) constants[76];
                                        arrby12[constants[63]] = (byte) constants[1];
                                        arrby12[constants[64]] = (byte) constants[104];
                                        arrby12[constants[66]] = (byte) constants[1];
                                        arrby12[constants[67]] = (byte) constants[85];
                                        arrby12[constants[68]] = (byte) constants[1];
                                        arrby12[constants[69]] = (byte) constants[32];
                                        arrby12[constants[71]] = (byte) constants[1];
                                        arrby12[constants[72]] = (byte) constants[100];
                                        arrby12[constants[23]] = (byte) constants[1];
                                        arrby12[constants[82]] = (byte) constants[30];
                                        arrby12[constants[6]] = (byte) constants[1];
                                        arrby12[constants[17]] = (byte) constants[78];
                                        arrby12[constants[51]] = (byte) constants[1];
                                        arrby12[constants[90]] = (byte) constants[23];
                                        arrby12[constants[20]] = (byte) constants[1];
                                        arrby12[constants[3]] = (byte) constants[93];
                                        arrby12[constants[65]] = (byte) constants[1];
                                        arrby12[constants[84]] = (byte) constants[42];
                                        arrby12[constants[105]] = (byte) constants[1];
                                        arrby12[constants[106]] = (byte) constants[95];
                                        arrby12[constants[107]] = (byte) constants[1];
                                        arrby12[constants[70]] = (byte) constants[48];
                                        arrby12[constants[108]] = (byte) constants[1];
                                        arrby12[constants[109]] = (byte) constants[32];
                                        arrby12[constants[110]] = (byte) constants[1];
                                        arrby12[constants[96]] = (byte) constants[101];
                                        arrby12[constants[103]] = (byte) constants[1];
                                        arrby12[constants[94]] = (byte) constants[102];
                                        arrby12[constants[111]] = (byte) constants[1];
                                        arrby12[constants[112]] = (byte) constants[6];
                                        arrby12[constants[113]] = (byte) constants[1];
                                        arrby12[constants[35]] = (byte) constants[80];
                                        arrby12[constants[75]] = (byte) constants[1];
                                        arrby12[constants[25]] = (byte) constants[45];
                                        arrby12[constants[114]] = (byte) constants[1];
                                        arrby12[constants[26]] = (byte) constants[82];
                                        arrby12[constants[115]] = (byte) constants[1];
                                        arrby12[constants[77]] = (byte) constants[45];
                                        arrby12[constants[88]] = (byte) constants[1];
                                        arrby12[constants[81]] = (byte) constants[100];
                                        arrby12[constants[28]] = (byte) constants[1];
                                        arrby12[constants[80]] = (byte) constants[104];
                                        arrby12[constants[116]] = (byte) constants[1];
                                        arrby12[constants[24]] = (byte) constants[26];
                                        arrby12[constants[32]] = (byte) constants[1];
                                        arrby12[constants[89]] = (byte) constants[77];
                                        arrby12[constants[86]] = (byte) constants[1];
                                        arrby12[constants[101]] = (byte) constants[70];
                                        // The status text is decoded anew each time this handler
                                        // runs, just like every other string in the method.
                                        Session.showStatus(StringDecoder.decryptBlowfish(text7, StringDecoder.packBytes(arrby12)));
                                    }
                                } else {
                                    // A mismatching reply is shown as a status: the next line is
                                    // read and passed on unchanged. If the stream has ended, that
                                    // value is null and goes to showStatus as such.
                                    Session.showStatus(reader.readLine());
                                }
                            } catch (Throwable inner) {
                                throwable = inner;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                // Rethrowing here sends the recorded throwable to the outer catch,
                                // which attaches any close failure to it.
                                throw throwable;
                            }
                            // Normal path: the socket is closed after a complete exchange, whether
                            // the reply matched or not.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                        } catch (Throwable caught) {
                            // throwable is null when connect or the normal-path close failed, so
                            // the caught throwable is passed on as it is. When the session failed
                            // and close then threw, the close failure is added as suppressed to
                            // the session's throwable, which is the one rethrown. When both are
                            // the same object, it is rethrown without being added to itself.
                            if (isNull(throwable)) {
                                throwable = caught;
                            } else if (notSame(throwable, caught)) {
                                throwable.addSuppressed(caught);
                            }
                            throw throwable;
                        }
                    } catch (Exception requestError) {
                        requestError.printStackTrace();
                        // The message is built like the other strings; its second buffer has its
                        // own length entry, constants[117], and reaches further into the table for
                        // positions.
                        byte[] arrby15 = new byte[constants[0]];
                        arrby15[constants[1]] = (byte) constants[1];
                        arrby15[constants[2]] = (byte) constants[23];
                        arrby15[constants[4]] = (byte) constants[1];
                        arrby15[constants[5]] = (byte) constants[14];
                        arrby15[constants[7]] = (byte) constants[1];
                        arrby15[constants[8]] = (byte) constants[91];
                        arrby15[constants[9]] = (byte) constants[1];
                        arrby15[constants[10]] = (byte) constants[11];
                        arrby15[constants[12]] = (byte) constants[1];
                        arrby15[constants[13]] = (byte) constants[82];
                        arrby15[constants[15]] = (byte) constants[1];
                        arrby15[constants[16]] = (byte) constants[20];
                        arrby15[constants[18]] = (byte) constants[1];
                        arrby15[constants[19]] = (byte) constants[3];
                        arrby15[constants[21]] = (byte) constants[1];
                        arrby15[constants[22]] = (byte) constants[14];
                        String text8 = StringDecoder.packBytes(arrby15);
                        byte[] arrby16 = new byte[constants[117]];
                        arrby16[constants[1]] = (byte) constants[1];
                        arrby16[constants[2]] = (byte) constants[24];
                        arrby16[constants[4]] = (byte) constants[1];
                        arrby16[constants[5]] = (byte) constants[102];
                        arrby16[constants[7]] = (byte) constants[1];
                        arrby16[constants[8]] = (byte) constants[96];
                        arrby16[constants[9]] = (byte) constants[1];
                        arrby16[constants[10]] = (byte) constants[117];
                        arrby16[constants[12]] = (byte) constants[1];
                        arrby16[constants[13]] = (byte) constants[35];
                        arrby16[constants[15]] = (byte) constants[1];
                        arrby16[constants[16]] = (byte) constants[96];
                        arrby16[constants[18]] = (byte) constants[1];
                        arrby16[constants[19]] = (byte) constants[92];
                        arrby16[constants[21]] = (byte) constants[1];
                        arrby16[constants[22]] = (byte) constants[93];
                        arrby16[constants[0]] = (byte) constants[1];
                        arrby16[constants[31]] = (byte) constants[81];
                        arrby16[constants[33]] = (byte) constants[1];
                        arrby16[constants[34]] = (byte) constants[99];
                        arrby16[constants[36]] = (byte) constants[1];
                        arrby16[constants[37]] = (byte) constants[90];
                        arrby16[constants[38]] = (byte) constants[1];
                        arrby16[constants[39]] = (byte) constants[27];
                        arrby16[constants[40]] = (byte) constants[1];
                        arrby16[constants[41]] = (byte) constants[14];
                        arrby16[constants[43]] = (byte) constants[1];
                        arrby16[constants[44]] = (byte) constants[91];
                        arrby16[constants[46]] = (byte) constants[1];
                        arrby16[constants[47]] = (byte) constants[116];
                        arrby16[constants[49]] = (byte) constants[1];
                        arrby16[constants[50]] = (byte) constants[27];
                        arrby16[constants[52]] = (byte) constants[1];
                        arrby16[constants[53]] = (byte) constants[82];
                        arrby16[constants[54]] = (byte) constants[1];
                        arrby16[constants[55]] = (byte) constants[11];
                        arrby16[constants[57]] = (byte) constants[1];
                        arrby16[constants[58]] = (byte) constants[101];
                        arrby16[constants[60]] = (byte) constants[1];
                        arrby16[constants[61]] = (byte) constants[89];
                        arrby16[constants[63]] = (byte) constants[1];
                        arrby16[constants[64]] = (byte) constants[113];
                        arrby16[constants[66]] = (byte) constants[1];
                        arrby16[constants[67]] = (byte) constants[103];
                        arrby16[constants[68]] = (byte) constants[1];
                        arrby16[constants[69]] = (byte) constants[88];
                        arrby16[constants[71]] = (byte) constants[1];
                        arrby16[constants[72]] = (byte) constants[67];
                        arrby16[constants[23]] = (byte) constants[1];
                        arrby16[constants[82]] = (byte) constants[87];
                        arrby16[constants[6]] = (byte) constants[1];
                        arrby16[constants[17]] = (byte) constants[88];
                        arrby16[constants[51]] = (byte) constants[1];
                        arrby16[constants[90]] = (byte) constants[76];
                        arrby16[constants[20]] = (byte) constants[1];
                        arrby16[constants[3]] = (byte) constants[113];
                        arrby16[constants[65]] = (byte) constants[1];
                        arrby16[constants[84]] = (byte) constants[84];
                        arrby16[constants[105]] = (byte) constants[1];
                        arrby16[constants[106]] = (byte) constants[45];
                        arrby16[constants[107]] = (byte) constants[1];
                        arrby16[constants[70]] = (byte) constants[113];
                        arrby16[constants[108]] = (byte) constants[1];
                        arrby16[constants[109]] = (byte) constants[81];
                        arrby16[constants[110]] = (byte) constants[1];
                        arrby16[constants[96]] = (byte) constants[51];
                        arrby16[constants[103]] = (byte) constants[1];
                        arrby16[constants[94]] = (byte) constants[28];
                        arrby16[constants[111]] = (byte) constants[1];
                        arrby16[constants[112]] = (byte) constants[72];
                        arrby16[constants[113]] = (byte) constants[1];
                        arrby16[constants[35]] = (byte) constants[30];
                        arrby16[constants[75]] = (byte) constants[1];
                        arrby16[constants[25]] = (byte) constants[101];
                        arrby16[constants[114]] = (byte) constants[1];
                        arrby16[constants[26]] = (byte) constants[51];
                        arrby16[constants[115]] = (byte) constants[1];
                        arrby16[constants[77]] = (byte) constants[17];
                        arrby16[constants[88]] = (byte) constants[1];
                        arrby16[constants[81]] = (byte) constants[78];
                        arrby16[constants[28]] = (byte) constants[1];
                        arrby16[constants[80]] = (byte) constants[28];
                        arrby16[constants[116]] = (byte) constants[1];
                        arrby16[constants[24]] = (byte) constants[99];
                        arrby16[constants[32]] = (byte) constants[1];
                        arrby16[constants[89]] = (byte) constants[6];
                        arrby16[constants[86]] = (byte) constants[1];
                        arrby16[constants[101]] = (byte) constants[32];
                        arrby16[constants[98]] = (byte) constants[1];
                        arrby16[constants[100]] = (byte) constants[114];
                        arrby16[constants[79]] = (byte) constants[1];
                        arrby16[constants[118]] = (byte) constants[48];
                        arrby16[constants[119]] = (byte) constants[1];
                        arrby16[constants[120]] = (byte) constants[62];
                        arrby16[constants[121]] = (byte) constants[1];
                        arrby16[constants[122]] = (byte) constants[80];
                        arrby16[constants[123]] = (byte) constants[1];
                        arrby16[constants[83]] = (byte) constants[74];
                        arrby16[constants[74]] = (byte) constants[1];
                        arrby16[constants[91]] = (byte) constants[116];
                        arrby16[constants[14]] = (byte) constants[1];
                        arrby16[constants[93]] = (byte) constants[93];
                        arrby16[constants[11]] = (byte) constants[1];
                        arrby16[constants[62]] = (byte) constants[88];
                        arrby16[constants[85]] = (byte) constants[1];
                        arrby16[constants[99]] = (byte) constants[14];
                        arrby16[constants[30]] = (byte) constants[1];
                        arrby16[constants[59]] = (byte) constants[62];
                        arrby16[constants[42]] = (byte) constants[1];
                        arrby16[constants[48]] = (byte) constants[70];
                        arrby16[constants[29]] = (byte) constants[1];
                        arrby16[constants[56]] = (byte) constants[70];
                        // An Exception thrown by showStatus or by the decoding here escapes this
                        // handler and is caught by the round-level catch, so the loop still
                        // continues.
                        Session.showStatus(StringDecoder.decryptBlowfish(text8, StringDecoder.packBytes(arrby16)));
                    }
                } catch (Exception pollError) {
                    // a failed round is simply retried on the next pass
                    continue;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave pollServer without a throws clause.
            // pollServer never returns normally from this point.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the 124-entry table with values computed from constant expressions. No entry reads
     * another, so the order of assignments does not matter. It must finish before pollServer runs,
     * which the static initializer ensures.
     */
    private static void initConstants() {
        // Length 124 covers every index pollServer reads, the highest being 123.
        constants = new int[124];
        // Java precedence applies to all these expressions: + and - bind tighter than <<, which
        // binds tighter than &, which binds tighter than ^. For example, 1 << (1 << (1 << 1)) is 1
        // << 4, which is 16.
        ServerClient.constants[0] = 1 << (1 << (1 << 1));
        // Must evaluate to 0. pollServer uses it as the first index of every buffer, as the fill
        // byte of alternating slots, as the start of each loop counter and as the name field's
        // index, and assigns done from it.
        ServerClient.constants[1] = (32 + 65 - 9 + 89 ^ (0x99 ^ 0xb0) << (1 << 1)) & ((0x94 ^ 0x9d) << 1 ^ (0x5c ^ 0x5b) ^ -1);
        // Stays 1: it is used as an index, as the writer's autoflush flag and as the value that
        // sets greetingPending.
        ServerClient.constants[2] = 1;
        ServerClient.constants[3] = 0xf4 ^ 0xa1 ^ (0x31 ^ 0) << 1;
        // With constants[5] set to 3 on the next line, these give the weight and level field
        // indices 2 and 3.
        ServerClient.constants[4] = 1 << 1;
        ServerClient.constants[5] = 3;
        ServerClient.constants[6] = (0x27 ^ 0x3e) << 1;
        ServerClient.constants[7] = 1 << (1 << 1);
        ServerClient.constants[8] = 43 + 23 - -11 + 50 ^ (0xfa ^ 0xc7) << 1;
        ServerClient.constants[9] = 3 << 1;
        ServerClient.constants[10] = 0x2c ^ 0x2b;
        ServerClient.constants[11] = (227 + 173 - 286 + 131 ^ (0xc4 ^ 0xa7) << 1) << 1;
        ServerClient.constants[12] = 1 << 3;
        ServerClient.constants[13] = 0x25 ^ 0x6c ^ 1 << (3 << 1);
        ServerClient.constants[14] = (0xa3 ^ 0xba) << (1 << 1);
        ServerClient.constants[15] = (0x5d ^ 0x58) << 1;
        ServerClient.constants[16] = (0xb ^ 0x18) << 1 ^ (0x67 ^ 0x4a);
        ServerClient.constants[17] = (0x84 ^ 0xa9) << (1 << 1) ^ 17 + 82 - 18 + 54;
        ServerClient.constants[18] = 3 << (1 << 1);
        ServerClient.constants[19] = 0x3f ^ 0x32;
        ServerClient.constants[20] = ((0x5c ^ 0x57) << 1 ^ (0x6a ^ 0x67)) << 1;
        ServerClient.constants[21] = ((5 ^ 0xc) << (1 << 1) ^ (2 ^ 0x21)) << 1;
        ServerClient.constants[22] = 0x45 ^ 0x4a;
        ServerClient.constants[23] = 3 << (1 << (1 << 1));
        ServerClient.constants[24] = 0xcb ^ 0x98;
        ServerClient.constants[25] = 0x34 ^ 0x53 ^ (0xb7 ^ 0xa0) << 1;
        ServerClient.constants[26] = (0xf9 ^ 0xbe) << 1 ^ 172 + 158 - 234 + 101;
        ServerClient.constants[27] = 0xcc ^ 0xbb;
        ServerClient.constants[28] = (0x63 ^ 0x66) << (1 << (1 << 1));
        ServerClient.constants[29] = (0x7a ^ 0x4d) << 1;
        ServerClient.constants[30] = (0x6c ^ 0x59) << 1;
        ServerClient.constants[31] = 7 ^ 0x16;
        ServerClient.constants[32] = ((0x1b ^ 0x3e) << (1 << 1) ^ 50 + 88 - 23 + 14) << (1 << 1);
        ServerClient.constants[33] = ((0xc8 ^ 0xc5) << 3 ^ (0xec ^ 0x8d)) << 1;
        ServerClient.constants[34] = 5 ^ 0x56 ^ 1 << (3 << 1);
        ServerClient.constants[35] = 0x15 ^ 0x52;
        ServerClient.constants[36] = (0x2c ^ 0x29) << (1 << 1);
        ServerClient.constants[37] = 0x36 ^ 0x23;
        ServerClient.constants[38] = (0x40 ^ 0x4b) << 1;
        ServerClient.constants[39] = 0x77 ^ 0x60;
        ServerClient.constants[40] = 3 << 3;
        ServerClient.constants[41] = 0x92 ^ 0x8b;
        ServerClient.constants[42] = ((0x4b ^ 0x4e) << (1 << (1 << 1)) ^ (0x71 ^ 0x3a)) << (1 << 1);
        ServerClient.constants[43] = (0x8e ^ 0xc7 ^ (0x24 ^ 0x35) << (1 << 1)) << 1;
        ServerClient.constants[44] = 0xdd ^ 0xc6;
        ServerClient.constants[45] = (33 + 158 - 156 + 128 ^ (0x1f ^ 0x40) << 1) << (1 << 1);
        ServerClient.constants[46] = ((0x60 ^ 0x43) << (1 << 1) ^ 50 + 132 - 150 + 107) << (1 << 1);
        ServerClient.constants[47] = 20 + 134 - 109 + 90 ^ (0xcb ^ 0x86) << 1;
        ServerClient.constants[48] = 0x2e ^ 0x1d ^ (0xbe ^ 0x91) << 1;
        ServerClient.constants[49] = ((0x36 ^ 0x33) << (0x92 ^ 0x97) ^ 113 + 174 - 222 + 110) << 1;
        ServerClient.constants[50] = 0x80 ^ 0x9f;
        ServerClient.constants[51] = (0x78 ^ 0x75) << (1 << 1);
        ServerClient.constants[52] = 1 << (0xaa ^ 0xaf);
        ServerClient.constants[53] = (0x36 ^ 0x6d) << 1 ^ 7 + 39 - -68 + 37;
        ServerClient.constants[54] = (0x83 ^ 0xb4 ^ (0x49 ^ 0x5a) << 1) << 1;
        ServerClient.constants[55] = (0x37 ^ 0x30) << 1 ^ (0x88 ^ 0xa5);
        ServerClient.constants[56] = 0x7f ^ 0x10;
        ServerClient.constants[57] = (0x62 ^ 0x73 ^ 3 << 3) << (1 << 1);
        ServerClient.constants[58] = 0x19 ^ 0x3c;
        ServerClient.constants[59] = 72 + 22 - 92 + 199 ^ (0xf2 ^ 0xa3) << 1;
        ServerClient.constants[60] = (0x45 ^ 0x5e ^ 1 << 3) << 1;
        ServerClient.constants[61] = (0xaa ^ 0xbf) << (1 << 1) ^ (0x6c ^ 0x1f);
        ServerClient.constants[62] = (0x78 ^ 0x41) << (1 << 1) ^ 36 + 52 - 70 + 113;
        ServerClient.constants[63] = (157 + 18 - 19 + 35 ^ (0xcc ^ 0x91) << 1) << 3;
        ServerClient.constants[64] = 15 + 1 - -97 + 16 ^ (0x4d ^ 0x58) << 3;
        ServerClient.constants[65] = (0xe ^ 0x49 ^ 1 << (3 << 1)) << 3;
        ServerClient.constants[66] = (0x12 ^ 0x5d ^ (0xe9 ^ 0xc4) << 1) << 1;
        ServerClient.constants[67] = 7 ^ 0x56 ^ (0x24 ^ 0x19) << 1;
        ServerClient.constants[68] = (0x64 ^ 0x6f) << (1 << 1);
        ServerClient.constants[69] = 0xd ^ 0x20;
        ServerClient.constants[70] = 0xa5 ^ 0x84 ^ (0x8a ^ 0x8d) << (1 << 1);
        ServerClient.constants[71] = ((0xdf ^ 0x80) << 1 ^ 135 + 18 - -7 + 9) << 1;
        ServerClient.constants[72] = (0xa ^ 0x53) << 1 ^ 14 + 93 - -12 + 38;
        // Passed as the second argument of SocketFactory.connect.
        ServerClient.constants[73] = 3238 + 1988 - 3813 + 1920 << 1;
        ServerClient.constants[74] = (0x17 ^ 0x26) << 1;
        ServerClient.constants[75] = ((0xa4 ^ 0x9f) << 1 ^ 71 + 57 - 37 + 36) << 3;
        ServerClient.constants[76] = 118 + 141 - 48 + 28 ^ (0x6c ^ 0x4b) << (1 << 1);
        ServerClient.constants[77] = 181 + 75 - 232 + 231 ^ (0x60 ^ 0x39) << 1;
        ServerClient.constants[78] = 0x15 ^ 0x60;
        ServerClient.constants[79] = (0x93 ^ 0xbe) << 1;
        ServerClient.constants[80] = 1 ^ (0xc3 ^ 0xc6) << (1 << (1 << 1));
        ServerClient.constants[81] = 0xd0 ^ 0x9f;
        ServerClient.constants[82] = 0x4e ^ 0x7f ^ (0x42 ^ 0x4d) << (1 << 1) & ~((0xbb ^ 0xb4) << (1 << 1));
        ServerClient.constants[83] = 0xf7 ^ 0x96;
        ServerClient.constants[84] = 0x87 ^ 0xbe;
        ServerClient.constants[85] = (0x6b ^ 0x66) << 3;
        ServerClient.constants[86] = (0x44 ^ 0x6f) << 1;
        ServerClient.constants[87] = 0xfa ^ 0x83;
        ServerClient.constants[88] = (0x5b ^ 0x7c) << 1;
        ServerClient.constants[89] = 0xb7 ^ 0x8c ^ (0x7c ^ 0x4b) << 1;
        ServerClient.constants[90] = 0x9a ^ 0xaf;
        ServerClient.constants[91] = (0xb9 ^ 0x82) << (1 << 1) ^ 54 + 89 - 115 + 115;
        ServerClient.constants[92] = (0x2c ^ 0x15) << 1;
        ServerClient.constants[93] = 0xff ^ 0x9a;
        ServerClient.constants[94] = 0xed ^ 0xae;
        ServerClient.constants[95] = 0x7f ^ 0xa ^ 1 << (1 << 1);
        ServerClient.constants[96] = 0x6d ^ 0x2c;
        ServerClient.constants[97] = (80 + 55 - 39 + 71 ^ (9 ^ 0x1c) << 3) << 3;
        ServerClient.constants[98] = ((0xc0 ^ 0x91) << 1 ^ 135 + 149 - 209 + 94) << 3;
        ServerClient.constants[99] = 0xe2 ^ 0x8b;
        ServerClient.constants[100] = 5 ^ 0x5c;
        ServerClient.constants[101] = 4 ^ 0x53;
        ServerClient.constants[102] = (0xc4 ^ 0xc1 ^ (0x6f ^ 0x68) << 3) << 1;
        ServerClient.constants[103] = (0x5c ^ 0x7d) << 1;
        ServerClient.constants[104] = (0x18 ^ 0x23) << 1;
        ServerClient.constants[105] = (0x30 ^ 0x2d) << 1;
        ServerClient.constants[106] = 0xb2 ^ 0x89;
        ServerClient.constants[107] = (0x92 ^ 0x9d) << (1 << 1);
        ServerClient.constants[108] = (0xb7 ^ 0xa8) << 1;
        ServerClient.constants[109] = 127 + 99 - 175 + 120 ^ (0x3d ^ 0x18) << (1 << 1);
        ServerClient.constants[110] = 1 << (3 << 1);
        ServerClient.constants[111] = (0x7b ^ 0x6a) << (1 << 1);
        ServerClient.constants[112] = 0xd6 ^ 0x93;
        ServerClient.constants[113] = (0x31 ^ 0x5a ^ (0x4f ^ 0x46) << 3) << 1;
        ServerClient.constants[114] = (0x9a ^ 0x89 ^ (0x45 ^ 0x5e) << 1) << 1;
        ServerClient.constants[115] = ((0 ^ 0x5b) << 1 ^ 78 + 104 - 140 + 123) << (1 << 1);
        ServerClient.constants[116] = (0x1a ^ 0x33) << 1;
        ServerClient.constants[117] = (0xa2 ^ 0xa5) << (1 << (1 << 1));
        ServerClient.constants[118] = 42 + 28 - 63 + 236 ^ (0x3f ^ 0x2a) << 3;
        ServerClient.constants[119] = (0x2a ^ 0x3d) << (1 << 1);
        ServerClient.constants[120] = 0x2f ^ 0x72;
        ServerClient.constants[121] = (0xe8 ^ 0xc7) << 1;
        ServerClient.constants[122] = (0x1e ^ 0x1b) << 3 ^ (0xb7 ^ 0xc0);
        ServerClient.constants[123] = 3 << (0xc ^ 9);
    }

    /**
     * Loop guard that returns true once the index has reached the bound, so a bound of 0 or less
     * stops a loop before its first pass.
     */
    private static boolean isAtOrPast(int n, int n2) {
        if (n >= n2) {
            return true;
        }
        return false;
    }

    /**
     * Compares references, so a throwable is never added as suppressed to itself;
     * Throwable.addSuppressed rejects that with IllegalArgumentException.
     */
    private static boolean notSame(Object object, Object object2) {
        if (object != object2) {
            return true;
        }
        return false;
    }

    /**
     * Used before each close, so a null socket is never dereferenced.
     */
    private static boolean isNotNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    private static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    /**
     * Booleans reach this helper as 1 or 0, and any nonzero value counts as true.
     */
    private static boolean isTrue(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    /**
     * Inverse of isTrue: only 0 counts as false, so the loop condition reads the done flag as 1 or
     * 0 through it.
     */
    private static boolean isFalse(int n) {
        if (n == 0) {
            return true;
        }
        return false;
    }

    /**
     * Resets every static to its default and drops the constant table. Afterwards the loop in
     * pollServer does not start because done is false, and initStatics must run again before
     * constants or items are used.
     */
    public static void clears() {
        ServerClient.done = false;
        ServerClient.authenticated = false;
        ServerClient.items = null;
        ServerClient.greetingPending = false;
        ServerClient.constants = null;
    }

    // throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original throwable,
        // checked or not, is thrown as it is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Runs at class initialization, so constants and items exist before any static method of
        // the class can run.
        Static.regClass(29);
        ServerClient.initStatics();
    }
}
