/*
 * Runs a polling loop that sleeps 3120 ms, opens a socket to a host whose name comes from
 * decryptBlowfish, and checks the server's first reply line against another string built the same
 * way. On a match it reads a message block, a delimited item list and a delimited catalog into
 * shared static state. Every key and data string is built from entries of the constants table: the
 * bytes are packed with StringDecoder.packBytesToString and the pair is passed to decryptBlowfish.
 * Results go to GameScreen2.messages, entries, the Catalog arrays, CatalogIndex and GameScreen. A
 * local listsAdded flag lets the messages and items fill only once per call, while failures are
 * printed, shown through GameScreen.showMessage and followed by another pass.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static state and one static entry point, so every caller of connectLoop shares the
 * same flags, list and table; two loops running at once would read and write the same fields.
 */
public final class ConnectionLoop
{
    private static short[] primaryShorts;
    /**
     * Drives the loop condition in connectLoop, tested through isZero on 1 or 0. The only
     * assignment here follows a complete catalog load, where it becomes constants[174] != 0, so a
     * successful pass can change whether the loop goes on.
     */
    public static boolean enabled;
    /**
     * Set on every pass that reaches a reply, to whether the server's first line equals the
     * expected string. While the test through isZero on it holds, each new pass sends
     * MainScreen.title before reading, so the title goes out again on every pass that follows a
     * mismatch.
     */
    public static boolean active;
    /**
     * Receives the trimmed items of the server's item list. connectLoop only appends to it and
     * never clears it, so anything already in it stays ahead of the new items.
     */
    public static SyncList entries;
    /**
     * Checked before each sleep: while isZero holds for it, GameScreen.update runs at the top of
     * the pass. It is set from constants[1] != 0 right after the title is sent, so sending the
     * title is what can stop those update calls.
     */
    public static boolean closed;
    /**
     * Lookup table for every length, index, byte value and the port used by connectLoop. Two of
     * its entries serve as booleans, through != 0 for the PrintWriter flush flag and for closed
     * and enabled. Its contents must stay in step with the byte arrays built below, since each
     * array index and each stored byte is read from it.
     */
    private static int[] constants;

    /**
     * Blocks the calling thread for as long as the loop runs. Callers should run it on its own
     * thread. It returns only when the while condition ends the loop; any Throwable that escapes
     * the inner handlers goes through rethrow$ and is thrown from here.
     */
    public static void connectLoop()
    {
        // Outer guard: catches every Throwable, including Errors that the inner Exception handlers
        // let through, and hands it to rethrow$ so that checked exceptions can leave a method that
        // declares none.
        try
        {
            "".length();
            if (null != null)
            {
                return;
            }
            // True once the messages and list items of this load have been added.
            boolean listsAdded = false;
            // Starts a fresh pass while the enabled test allows it. Nothing is carried between
            // passes except the static fields and the local listsAdded flag.
            while (!isZero(enabled ? 1 : 0))
            {
                // Wraps the whole pass, including update and the sleep, so that an Exception from
                // GameScreen.update, an InterruptedException from Thread.sleep, or one thrown
                // while reporting a failure skips to the next pass instead of ending the loop.
                try
                {
                    // GameScreen.update runs only until the title has been sent, because sending
                    // it sets closed.
                    if (isZero(closed ? 1 : 0))
                    {
                        GameScreen.update();
                    }
                    // The 3120 ms wait comes before the connection attempt, so the first attempt
                    // is also delayed, and a failed pass and a successful one wait the same time
                    // before the next try.
                    Thread.sleep(3120L);
                    // Builds the key for the host name. The array length is constants[31], and
                    // each slot's index and value are read from the table. Every other assignment
                    // stores constants[174], so the alternating slots all hold that one value.
                    byte[] hostKeyBytes = new byte[constants[31]];
                    hostKeyBytes[constants[174]] = (byte) constants[174];
                    hostKeyBytes[constants[1]] = (byte) constants[106];
                    hostKeyBytes[constants[3]] = (byte) constants[174];
                    hostKeyBytes[constants[5]] = (byte) constants[97];
                    hostKeyBytes[constants[7]] = (byte) constants[174];
                    hostKeyBytes[constants[9]] = (byte) constants[106];
                    hostKeyBytes[constants[11]] = (byte) constants[174];
                    hostKeyBytes[constants[13]] = (byte) constants[186];
                    hostKeyBytes[constants[15]] = (byte) constants[174];
                    hostKeyBytes[constants[17]] = (byte) constants[195];
                    hostKeyBytes[constants[19]] = (byte) constants[174];
                    hostKeyBytes[constants[21]] = (byte) constants[99];
                    hostKeyBytes[constants[23]] = (byte) constants[174];
                    hostKeyBytes[constants[25]] = (byte) constants[6];
                    hostKeyBytes[constants[27]] = (byte) constants[174];
                    hostKeyBytes[constants[29]] = (byte) constants[97];
                    // packBytesToString turns the byte array into the key string given to
                    // decryptBlowfish. The same build-pack-decrypt pattern yields every fixed
                    // string in this method.
                    String hostKey = StringDecoder.packBytesToString(hostKeyBytes);
                    // Data bytes for the host name, with length constants[93]. The host and port
                    // are rebuilt on every pass rather than cached, so the connection target
                    // depends on the table's contents on each pass.
                    byte[] hostDataBytes = new byte[constants[93]];
                    hostDataBytes[constants[174]] = (byte) constants[174];
                    hostDataBytes[constants[1]] = (byte) constants[161];
                    hostDataBytes[constants[3]] = (byte) constants[174];
                    hostDataBytes[constants[5]] = (byte) constants[141];
                    hostDataBytes[constants[7]] = (byte) constants[174];
                    hostDataBytes[constants[9]] = (byte) constants[145];
                    hostDataBytes[constants[11]] = (byte) constants[174];
                    hostDataBytes[constants[13]] = (byte) constants[194];
                    hostDataBytes[constants[15]] = (byte) constants[174];
                    hostDataBytes[constants[17]] = (byte) constants[155];
                    hostDataBytes[constants[19]] = (byte) constants[174];
                    hostDataBytes[constants[21]] = (byte) constants[161];
                    hostDataBytes[constants[23]] = (byte) constants[174];
                    hostDataBytes[constants[25]] = (byte) constants[188];
                    hostDataBytes[constants[27]] = (byte) constants[174];
                    hostDataBytes[constants[29]] = (byte) constants[197];
                    hostDataBytes[constants[31]] = (byte) constants[174];
                    hostDataBytes[constants[33]] = (byte) constants[163];
                    hostDataBytes[constants[2]] = (byte) constants[174];
                    hostDataBytes[constants[36]] = (byte) constants[8];
                    hostDataBytes[constants[38]] = (byte) constants[174];
                    hostDataBytes[constants[40]] = (byte) constants[194];
                    hostDataBytes[constants[42]] = (byte) constants[174];
                    hostDataBytes[constants[44]] = (byte) constants[106];
                    hostDataBytes[constants[46]] = (byte) constants[174];
                    hostDataBytes[constants[48]] = (byte) constants[198];
                    hostDataBytes[constants[50]] = (byte) constants[174];
                    hostDataBytes[constants[52]] = (byte) constants[182];
                    hostDataBytes[constants[54]] = (byte) constants[174];
                    hostDataBytes[constants[56]] = (byte) constants[185];
                    hostDataBytes[constants[58]] = (byte) constants[174];
                    hostDataBytes[constants[60]] = (byte) constants[101];
                    hostDataBytes[constants[62]] = (byte) constants[174];
                    hostDataBytes[constants[64]] = (byte) constants[194];
                    hostDataBytes[constants[66]] = (byte) constants[174];
                    hostDataBytes[constants[68]] = (byte) constants[189];
                    hostDataBytes[constants[4]] = (byte) constants[174];
                    hostDataBytes[constants[71]] = (byte) constants[12];
                    hostDataBytes[constants[73]] = (byte) constants[174];
                    hostDataBytes[constants[75]] = (byte) constants[193];
                    hostDataBytes[constants[77]] = (byte) constants[174];
                    hostDataBytes[constants[79]] = (byte) constants[108];
                    hostDataBytes[constants[81]] = (byte) constants[174];
                    hostDataBytes[constants[83]] = (byte) constants[194];
                    hostDataBytes[constants[85]] = (byte) constants[174];
                    hostDataBytes[constants[87]] = (byte) constants[118];
                    hostDataBytes[constants[89]] = (byte) constants[174];
                    hostDataBytes[constants[91]] = (byte) constants[118];
                    // The decrypted text is used directly as the host name for NetSync.openSocket.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytesToString(hostDataBytes));
                    // The port is a table entry as well, so changing the target means changing
                    // both the host data bytes and this entry.
                    int port = constants[199];
                    // Any Exception from this try, including one thrown by primary at the end of
                    // the hand-made close logic, lands in the handler that prints the stack trace
                    // and shows the failure message.
                    try
                    {
                        // Closes the socket by hand and keeps the first failure, suppressing later ones.
                        Throwable primary = null;
                        try
                        {
                            // If openSocket throws, no socket exists yet. The handler below then
                            // finds primary still null, stores the error as primary and rethrows
                            // it to the failure path.
                            Socket socket = NetSync.openSocket(host, port);
                            // Labelled block: a catalog parse error leaves it with break handled,
                            // which skips the rest of the protocol but still reaches the normal
                            // socket close after the block.
                            handled:
                            {
                                try
                                {
                                    // Both streams are wrapped as UTF-8 text. The socket is closed
                                    // explicitly on both exits, and the writer and reader wrappers
                                    // are not closed separately.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The second PrintWriter argument is the auto-flush flag,
                                    // taken from constants[1] != 0. With auto-flush on, println
                                    // pushes the title onto the socket at once; with it off, the
                                    // title stays buffered until something flushes.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[1] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The title is sent only while the active test holds, that is,
                                    // on the first pass and after any pass whose reply did not
                                    // match.
                                    if (isZero(active ? 1 : 0))
                                    {
                                        writer.println(MainScreen.title);
                                        // Setting closed here stops GameScreen.update at the top
                                        // of later passes, since the title has been sent.
                                        closed = constants[1] != 0;
                                    }
                                    // The server's first line, trimmed before comparison. If the
                                    // stream has ended, readLine returns null and trim throws a
                                    // NullPointerException; the catch below closes the socket and
                                    // that error reaches the failure message.
                                    String reply = reader.readLine().trim();
                                    // Key for the expected reply, built the same way as the host
                                    // key, with the same length entry constants[31].
                                    byte[] replyKeyBytes = new byte[constants[31]];
                                    replyKeyBytes[constants[174]] = (byte) constants[174];
                                    replyKeyBytes[constants[1]] = (byte) constants[6];
                                    replyKeyBytes[constants[3]] = (byte) constants[174];
                                    replyKeyBytes[constants[5]] = (byte) constants[187];
                                    replyKeyBytes[constants[7]] = (byte) constants[174];
                                    replyKeyBytes[constants[9]] = (byte) constants[108];
                                    replyKeyBytes[constants[11]] = (byte) constants[174];
                                    replyKeyBytes[constants[13]] = (byte) constants[6];
                                    replyKeyBytes[constants[15]] = (byte) constants[174];
                                    replyKeyBytes[constants[17]] = (byte) constants[187];
                                    replyKeyBytes[constants[19]] = (byte) constants[174];
                                    replyKeyBytes[constants[21]] = (byte) constants[97];
                                    replyKeyBytes[constants[23]] = (byte) constants[174];
                                    replyKeyBytes[constants[25]] = (byte) constants[106];
                                    replyKeyBytes[constants[27]] = (byte) constants[174];
                                    replyKeyBytes[constants[29]] = (byte) constants[99];
                                    String replyKey = StringDecoder.packBytesToString(replyKeyBytes);
                                    // Data for the expected reply, with length constants[46]. The
                                    // separator, list, catalog and field strings use that same
                                    // length entry.
                                    byte[] replyDataBytes = new byte[constants[46]];
                                    replyDataBytes[constants[174]] = (byte) constants[174];
                                    replyDataBytes[constants[1]] = (byte) constants[198];
                                    replyDataBytes[constants[3]] = (byte) constants[174];
                                    replyDataBytes[constants[5]] = (byte) constants[139];
                                    replyDataBytes[constants[7]] = (byte) constants[174];
                                    replyDataBytes[constants[9]] = (byte) constants[192];
                                    replyDataBytes[constants[11]] = (byte) constants[174];
                                    replyDataBytes[constants[13]] = (byte) constants[149];
                                    replyDataBytes[constants[15]] = (byte) constants[174];
                                    replyDataBytes[constants[17]] = (byte) constants[192];
                                    replyDataBytes[constants[19]] = (byte) constants[174];
                                    replyDataBytes[constants[21]] = (byte) constants[191];
                                    replyDataBytes[constants[23]] = (byte) constants[174];
                                    replyDataBytes[constants[25]] = (byte) constants[173];
                                    replyDataBytes[constants[27]] = (byte) constants[174];
                                    replyDataBytes[constants[29]] = (byte) constants[157];
                                    replyDataBytes[constants[31]] = (byte) constants[174];
                                    replyDataBytes[constants[33]] = (byte) constants[153];
                                    replyDataBytes[constants[2]] = (byte) constants[174];
                                    replyDataBytes[constants[36]] = (byte) constants[194];
                                    replyDataBytes[constants[38]] = (byte) constants[174];
                                    replyDataBytes[constants[40]] = (byte) constants[193];
                                    replyDataBytes[constants[42]] = (byte) constants[174];
                                    replyDataBytes[constants[44]] = (byte) constants[118];
                                    // active records whether the trimmed reply equals the
                                    // decrypted expected string exactly. The comparison is
                                    // case-sensitive, and a reply with extra text between the
                                    // words fails.
                                    active = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytesToString(replyDataBytes)));
                                    // On a match the rest of the stream is read in a fixed order:
                                    // first line, body line count, body lines, last line, catalog
                                    // line, list line. Reordering these reads would shift every
                                    // later field.
                                    if (isNonZero(active ? 1 : 0))
                                    {
                                        // The reply matched: read the message block and the lists that follow.
                                        String firstLine = reader.readLine();
                                        // The body's line count is sent as decimal text. A missing
                                        // or non-numeric line throws NumberFormatException, which
                                        // ends the pass through the failure path before anything
                                        // is added. A zero or negative count reads no body lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body lines, each followed by the separator
                                        // string. With a count of 2 and lines "a" and "b", the
                                        // result is "a", separator, "b", separator, so the text
                                        // always ends with one separator.
                                        StringBuffer buffer = new StringBuffer();
                                        // The counter starts at table entry constants[174], the
                                        // same entry used as the first slot index of every byte
                                        // array here.
                                        int i = constants[174];
                                        "".length();
                                        if ("   ".length() < "   ".length())
                                        {
                                            return;
                                        }
                                        // Reads exactly lineCount lines. If the stream ends first,
                                        // StringBuffer.append stores the text "null" for each
                                        // missing line instead of failing.
                                        for (; !isGreaterOrEqual(i, lineCount); i++)
                                        {
                                            // append returns the same buffer, so appended and
                                            // buffer name one object and the separator added below
                                            // lands after this line.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            // The separator key and data are rebuilt and decrypted
                                            // on every body line. Each pass uses the same table
                                            // entries, so every line gets the same separator.
                                            byte[] separatorKeyBytes = new byte[constants[31]];
                                            separatorKeyBytes[constants[174]] = (byte) constants[174];
                                            separatorKeyBytes[constants[1]] = (byte) constants[93];
                                            separatorKeyBytes[constants[3]] = (byte) constants[174];
                                            separatorKeyBytes[constants[5]] = (byte) constants[95];
                                            separatorKeyBytes[constants[7]] = (byte) constants[174];
                                            separatorKeyBytes[constants[9]] = (byte) constants[187];
                                            separatorKeyBytes[constants[11]] = (byte) constants[174];
                                            separatorKeyBytes[constants[13]] = (byte) constants[179];
                                            separatorKeyBytes[constants[15]] = (byte) constants[174];
                                            separatorKeyBytes[constants[17]] = (byte) constants[101];
                                            separatorKeyBytes[constants[19]] = (byte) constants[174];
                                            separatorKeyBytes[constants[21]] = (byte) constants[106];
                                            separatorKeyBytes[constants[23]] = (byte) constants[174];
                                            separatorKeyBytes[constants[25]] = (byte) constants[95];
                                            separatorKeyBytes[constants[27]] = (byte) constants[174];
                                            separatorKeyBytes[constants[29]] = (byte) constants[110];
                                            String separatorKey = StringDecoder.packBytesToString(separatorKeyBytes);
                                            byte[] separatorDataBytes = new byte[constants[46]];
                                            separatorDataBytes[constants[174]] = (byte) constants[174];
                                            separatorDataBytes[constants[1]] = (byte) constants[184];
                                            separatorDataBytes[constants[3]] = (byte) constants[174];
                                            separatorDataBytes[constants[5]] = (byte) constants[167];
                                            separatorDataBytes[constants[7]] = (byte) constants[174];
                                            separatorDataBytes[constants[9]] = (byte) constants[195];
                                            separatorDataBytes[constants[11]] = (byte) constants[174];
                                            separatorDataBytes[constants[13]] = (byte) constants[200];
                                            separatorDataBytes[constants[15]] = (byte) constants[174];
                                            separatorDataBytes[constants[17]] = (byte) constants[106];
                                            separatorDataBytes[constants[19]] = (byte) constants[174];
                                            separatorDataBytes[constants[21]] = (byte) constants[189];
                                            separatorDataBytes[constants[23]] = (byte) constants[174];
                                            separatorDataBytes[constants[25]] = (byte) constants[185];
                                            separatorDataBytes[constants[27]] = (byte) constants[174];
                                            separatorDataBytes[constants[29]] = (byte) constants[155];
                                            separatorDataBytes[constants[31]] = (byte) constants[174];
                                            separatorDataBytes[constants[33]] = (byte) constants[151];
                                            separatorDataBytes[constants[2]] = (byte) constants[174];
                                            separatorDataBytes[constants[36]] = (byte) constants[97];
                                            separatorDataBytes[constants[38]] = (byte) constants[174];
                                            separatorDataBytes[constants[40]] = (byte) constants[165];
                                            separatorDataBytes[constants[42]] = (byte) constants[174];
                                            separatorDataBytes[constants[44]] = (byte) constants[118];
                                            // Adds the separator after the line just read, which
                                            // is why the joined body carries a trailing separator.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytesToString(separatorDataBytes)));
                                            "".length();
                                        }
                                        // Read after the body even when lineCount is zero, so this
                                        // line always follows the count line directly in that
                                        // case.
                                        String lastLine = reader.readLine();
                                        // Three entries are added once per load, in this order: the first
                                        // line, the joined body, and the line after the body. The
                                        // first and last may be null if the stream ended early.
                                        if (!listsAdded)
                                        {
                                            GameScreen2.messages.addElement(firstLine);
                                            GameScreen2.messages.addElement(buffer.toString());
                                            GameScreen2.messages.addElement(lastLine);
                                        }
                                        // The catalog line comes before the list line on the wire,
                                        // although the list is processed first.
                                        String catalogLine = reader.readLine();
                                        // A single line holding every item, cut apart below with
                                        // the decrypted delimiter.
                                        String listLine = reader.readLine();
                                        // The list key and the catalog key below are built from
                                        // the same table entries, as are their data bytes, so the
                                        // item list and the catalog rows share one delimiter.
                                        byte[] listKeyBytes = new byte[constants[31]];
                                        listKeyBytes[constants[174]] = (byte) constants[174];
                                        listKeyBytes[constants[1]] = (byte) constants[195];
                                        listKeyBytes[constants[3]] = (byte) constants[174];
                                        listKeyBytes[constants[5]] = (byte) constants[93];
                                        listKeyBytes[constants[7]] = (byte) constants[174];
                                        listKeyBytes[constants[9]] = (byte) constants[99];
                                        listKeyBytes[constants[11]] = (byte) constants[174];
                                        listKeyBytes[constants[13]] = (byte) constants[103];
                                        listKeyBytes[constants[15]] = (byte) constants[174];
                                        listKeyBytes[constants[17]] = (byte) constants[93];
                                        listKeyBytes[constants[19]] = (byte) constants[174];
                                        listKeyBytes[constants[21]] = (byte) constants[97];
                                        listKeyBytes[constants[23]] = (byte) constants[174];
                                        listKeyBytes[constants[25]] = (byte) constants[180];
                                        listKeyBytes[constants[27]] = (byte) constants[174];
                                        listKeyBytes[constants[29]] = (byte) constants[101];
                                        String listKey = StringDecoder.packBytesToString(listKeyBytes);
                                        byte[] listDataBytes = new byte[constants[46]];
                                        listDataBytes[constants[174]] = (byte) constants[174];
                                        listDataBytes[constants[1]] = (byte) constants[99];
                                        listDataBytes[constants[3]] = (byte) constants[174];
                                        listDataBytes[constants[5]] = (byte) constants[198];
                                        listDataBytes[constants[7]] = (byte) constants[174];
                                        listDataBytes[constants[9]] = (byte) constants[201];
                                        listDataBytes[constants[11]] = (byte) constants[174];
                                        listDataBytes[constants[13]] = (byte) constants[155];
                                        listDataBytes[constants[15]] = (byte) constants[174];
                                        listDataBytes[constants[17]] = (byte) constants[163];
                                        listDataBytes[constants[19]] = (byte) constants[174];
                                        listDataBytes[constants[21]] = (byte) constants[99];
                                        listDataBytes[constants[23]] = (byte) constants[174];
                                        listDataBytes[constants[25]] = (byte) constants[161];
                                        listDataBytes[constants[27]] = (byte) constants[174];
                                        listDataBytes[constants[29]] = (byte) constants[197];
                                        listDataBytes[constants[31]] = (byte) constants[174];
                                        listDataBytes[constants[33]] = (byte) constants[103];
                                        listDataBytes[constants[2]] = (byte) constants[174];
                                        listDataBytes[constants[36]] = (byte) constants[184];
                                        listDataBytes[constants[38]] = (byte) constants[174];
                                        listDataBytes[constants[40]] = (byte) constants[193];
                                        listDataBytes[constants[42]] = (byte) constants[174];
                                        listDataBytes[constants[44]] = (byte) constants[118];
                                        // ClientEngine.split cuts the list line with the decrypted
                                        // delimiter, and each piece becomes one item.
                                        String[] listItems = ClientEngine.split(listLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytesToString(listDataBytes)));
                                        // Item index, starting from the same table entry as the
                                        // body counter.
                                        int i1 = constants[174];
                                        "".length();
                                        if (-(0x1b ^ 0x28 ^ (0x76 ^ 0x41)) > 0)
                                        {
                                            return;
                                        }
                                        // The listsAdded test in the condition skips all items on
                                        // later passes, so a second successful load in the same
                                        // call adds nothing to entries.
                                        for (; !listsAdded && !isGreaterOrEqual(i1, listItems.length); i1++)
                                        {
                                            // Items are trimmed and appended. entries is never
                                            // cleared here, so a retried pass does not add the
                                            // items again.
                                            entries.addElement(listItems[i1].trim());
                                        }
                                        // Set before the catalog is parsed, so even if the catalog
                                        // fails and the pass is retried, the messages and items
                                        // are not added a second time.
                                        listsAdded = true;
                                        // Cleared once the messages and items are in, before the
                                        // catalog is parsed, so the clearing holds even when the
                                        // catalog step fails.
                                        GameScreen.pendingMessage = null;
                                        // Catalog parsing has its own handler, so a bad row shows
                                        // the error message and leaves through break handled
                                        // instead of reaching the generic failure message.
                                        try
                                        {
                                            // Same table entries as the list key, giving the same
                                            // key string.
                                            byte[] catalogKeyBytes = new byte[constants[31]];
                                            catalogKeyBytes[constants[174]] = (byte) constants[174];
                                            catalogKeyBytes[constants[1]] = (byte) constants[195];
                                            catalogKeyBytes[constants[3]] = (byte) constants[174];
                                            catalogKeyBytes[constants[5]] = (byte) constants[93];
                                            catalogKeyBytes[constants[7]] = (byte) constants[174];
                                            catalogKeyBytes[constants[9]] = (byte) constants[99];
                                            catalogKeyBytes[constants[11]] = (byte) constants[174];
                                            catalogKeyBytes[constants[13]] = (byte) constants[103];
                                            catalogKeyBytes[constants[15]] = (byte) constants[174];
                                            catalogKeyBytes[constants[17]] = (byte) constants[93];
                                            catalogKeyBytes[constants[19]] = (byte) constants[174];
                                            catalogKeyBytes[constants[21]] = (byte) constants[97];
                                            catalogKeyBytes[constants[23]] = (byte) constants[174];
                                            catalogKeyBytes[constants[25]] = (byte) constants[180];
                                            catalogKeyBytes[constants[27]] = (byte) constants[174];
                                            catalogKeyBytes[constants[29]] = (byte) constants[101];
                                            String catalogKey = StringDecoder.packBytesToString(catalogKeyBytes);
                                            // Same entries as the list data, so the rows are split
                                            // on the same delimiter as the items.
                                            byte[] catalogDataBytes = new byte[constants[46]];
                                            catalogDataBytes[constants[174]] = (byte) constants[174];
                                            catalogDataBytes[constants[1]] = (byte) constants[99];
                                            catalogDataBytes[constants[3]] = (byte) constants[174];
                                            catalogDataBytes[constants[5]] = (byte) constants[198];
                                            catalogDataBytes[constants[7]] = (byte) constants[174];
                                            catalogDataBytes[constants[9]] = (byte) constants[201];
                                            catalogDataBytes[constants[11]] = (byte) constants[174];
                                            catalogDataBytes[constants[13]] = (byte) constants[155];
                                            catalogDataBytes[constants[15]] = (byte) constants[174];
                                            catalogDataBytes[constants[17]] = (byte) constants[163];
                                            catalogDataBytes[constants[19]] = (byte) constants[174];
                                            catalogDataBytes[constants[21]] = (byte) constants[99];
                                            catalogDataBytes[constants[23]] = (byte) constants[174];
                                            catalogDataBytes[constants[25]] = (byte) constants[161];
                                            catalogDataBytes[constants[27]] = (byte) constants[174];
                                            catalogDataBytes[constants[29]] = (byte) constants[197];
                                            catalogDataBytes[constants[31]] = (byte) constants[174];
                                            catalogDataBytes[constants[33]] = (byte) constants[103];
                                            catalogDataBytes[constants[2]] = (byte) constants[174];
                                            catalogDataBytes[constants[36]] = (byte) constants[184];
                                            catalogDataBytes[constants[38]] = (byte) constants[174];
                                            catalogDataBytes[constants[40]] = (byte) constants[193];
                                            catalogDataBytes[constants[42]] = (byte) constants[174];
                                            catalogDataBytes[constants[44]] = (byte) constants[118];
                                            // One row per piece of the catalog line. Each row is
                                            // split again below into its fields with a different
                                            // delimiter.
                                            String[] catalogRows = ClientEngine.split(catalogLine, StringDecoder.decryptBlowfish(catalogKey, StringDecoder.packBytesToString(catalogDataBytes)));
                                            // All five Catalog arrays are replaced before any row
                                            // is parsed. If a row fails, the arrays stay sized to
                                            // the full row count, with null names and labels and
                                            // zero codes, kinds and order from the failing row
                                            // onward.
                                            Catalog.names = new String[catalogRows.length];
                                            Catalog.labels = new String[catalogRows.length];
                                            Catalog.codes = new short[catalogRows.length];
                                            Catalog.kinds = new byte[catalogRows.length];
                                            Catalog.order = new int[catalogRows.length];
                                            // Row index, starting from the same table entry as the
                                            // earlier counters.
                                            int i2 = constants[174];
                                            "".length();
                                            if ("   ".length() != "   ".length())
                                            {
                                                return;
                                            }
                                            for (; !isGreaterOrEqual(i2, catalogRows.length); i2++)
                                            {
                                                // Trimmed so that spaces around the row delimiter do
                                                // not reach the first or last field.
                                                String row = catalogRows[i2].trim();
                                                // Key for the field delimiter. It uses different
                                                // entries from the list key, so fields within a row
                                                // are split on a different string than rows.
                                                byte[] fieldKeyBytes = new byte[constants[31]];
                                                fieldKeyBytes[constants[174]] = (byte) constants[174];
                                                fieldKeyBytes[constants[1]] = (byte) constants[181];
                                                fieldKeyBytes[constants[3]] = (byte) constants[174];
                                                fieldKeyBytes[constants[5]] = (byte) constants[106];
                                                fieldKeyBytes[constants[7]] = (byte) constants[174];
                                                fieldKeyBytes[constants[9]] = (byte) constants[179];
                                                fieldKeyBytes[constants[11]] = (byte) constants[174];
                                                fieldKeyBytes[constants[13]] = (byte) constants[180];
                                                fieldKeyBytes[constants[15]] = (byte) constants[174];
                                                fieldKeyBytes[constants[17]] = (byte) constants[93];
                                                fieldKeyBytes[constants[19]] = (byte) constants[174];
                                                fieldKeyBytes[constants[21]] = (byte) constants[106];
                                                fieldKeyBytes[constants[23]] = (byte) constants[174];
                                                fieldKeyBytes[constants[25]] = (byte) constants[108];
                                                fieldKeyBytes[constants[27]] = (byte) constants[174];
                                                fieldKeyBytes[constants[29]] = (byte) constants[6];
                                                String fieldKey = StringDecoder.packBytesToString(fieldKeyBytes);
                                                byte[] fieldDataBytes = new byte[constants[46]];
                                                fieldDataBytes[constants[174]] = (byte) constants[174];
                                                fieldDataBytes[constants[1]] = (byte) constants[101];
                                                fieldDataBytes[constants[3]] = (byte) constants[174];
                                                fieldDataBytes[constants[5]] = (byte) constants[130];
                                                fieldDataBytes[constants[7]] = (byte) constants[174];
                                                fieldDataBytes[constants[9]] = (byte) constants[139];
                                                fieldDataBytes[constants[11]] = (byte) constants[174];
                                                fieldDataBytes[constants[13]] = (byte) constants[6];
                                                fieldDataBytes[constants[15]] = (byte) constants[174];
                                                fieldDataBytes[constants[17]] = (byte) constants[93];
                                                fieldDataBytes[constants[19]] = (byte) constants[174];
                                                fieldDataBytes[constants[21]] = (byte) constants[99];
                                                fieldDataBytes[constants[23]] = (byte) constants[174];
                                                fieldDataBytes[constants[25]] = (byte) constants[183];
                                                fieldDataBytes[constants[27]] = (byte) constants[174];
                                                fieldDataBytes[constants[29]] = (byte) constants[126];
                                                fieldDataBytes[constants[31]] = (byte) constants[174];
                                                fieldDataBytes[constants[33]] = (byte) constants[196];
                                                fieldDataBytes[constants[2]] = (byte) constants[174];
                                                fieldDataBytes[constants[36]] = (byte) constants[153];
                                                fieldDataBytes[constants[38]] = (byte) constants[174];
                                                fieldDataBytes[constants[40]] = (byte) constants[93];
                                                fieldDataBytes[constants[42]] = (byte) constants[174];
                                                fieldDataBytes[constants[44]] = (byte) constants[118];
                                                // Each row must yield at least four fields. Fewer
                                                // throws ArrayIndexOutOfBoundsException, and any
                                                // extra fields are ignored.
                                                String[] fields = ClientEngine.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytesToString(fieldDataBytes)));
                                                // The first two fields are stored as text,
                                                // untrimmed, so spaces around the field delimiter
                                                // stay in names and labels.
                                                Catalog.names[i2] = fields[constants[174]];
                                                Catalog.labels[i2] = fields[constants[1]];
                                                // Parsed with Short.parseShort, so the third field
                                                // must be a plain decimal within the short range,
                                                // with no surrounding spaces. For example, "40000"
                                                // throws NumberFormatException and sends the pass to
                                                // the catalog error message.
                                                Catalog.codes[i2] = Short.parseShort(fields[constants[3]]);
                                                // The fourth field must fit a byte, for example
                                                // "127" but not "128". The same
                                                // NumberFormatException path applies.
                                                Catalog.kinds[i2] = Byte.parseByte(fields[constants[5]]);
                                                // Each row's order entry starts as its own position:
                                                // row 0 gets 0, row 1 gets 1, and so on, before
                                                // Catalog.prepare runs.
                                                Catalog.order[i2] = i2;
                                            }
                                            // Runs only after every row is filled, so prepare, the
                                            // index rebuild and the screen reload see complete
                                            // arrays; moving these calls into the loop would
                                            // expose partly filled data.
                                            Catalog.prepare();
                                            CatalogIndex.rebuild();
                                            GameScreen.reload();
                                            GameScreen.view.refresh();
                                            // Reached only when the whole catalog parsed. enabled
                                            // is set from table entry constants[174], and the loop
                                            // condition re-tests it before the next pass.
                                            enabled = constants[174] != 0;
                                        }
                                        catch (Exception parseError)
                                        {
                                            // Key for the message shown when catalog parsing
                                            // throws. It is built only inside this handler, so it
                                            // costs nothing on a successful pass.
                                            byte[] errorKeyBytes = new byte[constants[31]];
                                            errorKeyBytes[constants[174]] = (byte) constants[174];
                                            errorKeyBytes[constants[1]] = (byte) constants[103];
                                            errorKeyBytes[constants[3]] = (byte) constants[174];
                                            errorKeyBytes[constants[5]] = (byte) constants[110];
                                            errorKeyBytes[constants[7]] = (byte) constants[174];
                                            errorKeyBytes[constants[9]] = (byte) constants[108];
                                            errorKeyBytes[constants[11]] = (byte) constants[174];
                                            errorKeyBytes[constants[13]] = (byte) constants[110];
                                            errorKeyBytes[constants[15]] = (byte) constants[174];
                                            errorKeyBytes[constants[17]] = (byte) constants[103];
                                            errorKeyBytes[constants[19]] = (byte) constants[174];
                                            errorKeyBytes[constants[21]] = (byte) constants[108];
                                            errorKeyBytes[constants[23]] = (byte) constants[174];
                                            errorKeyBytes[constants[25]] = (byte) constants[180];
                                            errorKeyBytes[constants[27]] = (byte) constants[174];
                                            errorKeyBytes[constants[29]] = (byte) constants[195];
                                            String errorKey = StringDecoder.packBytesToString(errorKeyBytes);
                                            // Error message data, with length constants[171].
                                            byte[] errorDataBytes = new byte[constants[171]];
                                            errorDataBytes[constants[174]] = (byte) constants[174];
                                            errorDataBytes[constants[1]] = (byte) constants[190];
                                            errorDataBytes[constants[3]] = (byte) constants[174];
                                            errorDataBytes[constants[5]] = (byte) constants[8];
                                            errorDataBytes[constants[7]] = (byte) constants[174];
                                            errorDataBytes[constants[9]] = (byte) constants[180];
                                            errorDataBytes[constants[11]] = (byte) constants[174];
                                            errorDataBytes[constants[13]] = (byte) constants[95];
                                            errorDataBytes[constants[15]] = (byte) constants[174];
                                            errorDataBytes[constants[17]] = (byte) constants[10];
                                            errorDataBytes[constants[19]] = (byte) constants[174];
                                            errorDataBytes[constants[21]] = (byte) constants[83];
                                            errorDataBytes[constants[23]] = (byte) constants[174];
                                            errorDataBytes[constants[25]] = (byte) constants[182];
                                            errorDataBytes[constants[27]] = (byte) constants[174];
                                            errorDataBytes[constants[29]] = (byte) constants[169];
                                            errorDataBytes[constants[31]] = (byte) constants[174];
                                            errorDataBytes[constants[33]] = (byte) constants[185];
                                            errorDataBytes[constants[2]] = (byte) constants[174];
                                            errorDataBytes[constants[36]] = (byte) constants[202];
                                            errorDataBytes[constants[38]] = (byte) constants[174];
                                            errorDataBytes[constants[40]] = (byte) constants[180];
                                            errorDataBytes[constants[42]] = (byte) constants[174];
                                            errorDataBytes[constants[44]] = (byte) constants[149];
                                            errorDataBytes[constants[46]] = (byte) constants[174];
                                            errorDataBytes[constants[48]] = (byte) constants[128];
                                            errorDataBytes[constants[50]] = (byte) constants[174];
                                            errorDataBytes[constants[52]] = (byte) constants[97];
                                            errorDataBytes[constants[54]] = (byte) constants[174];
                                            errorDataBytes[constants[56]] = (byte) constants[97];
                                            errorDataBytes[constants[58]] = (byte) constants[174];
                                            errorDataBytes[constants[60]] = (byte) constants[101];
                                            errorDataBytes[constants[62]] = (byte) constants[174];
                                            errorDataBytes[constants[64]] = (byte) constants[97];
                                            errorDataBytes[constants[66]] = (byte) constants[174];
                                            errorDataBytes[constants[68]] = (byte) constants[193];
                                            errorDataBytes[constants[4]] = (byte) constants[174];
                                            errorDataBytes[constants[71]] = (byte) constants[83];
                                            errorDataBytes[constants[73]] = (byte) constants[174];
                                            errorDataBytes[constants[75]] = (byte) constants[192];
                                            errorDataBytes[constants[77]] = (byte) constants[174];
                                            errorDataBytes[constants[79]] = (byte) constants[203];
                                            errorDataBytes[constants[81]] = (byte) constants[174];
                                            errorDataBytes[constants[83]] = (byte) constants[184];
                                            errorDataBytes[constants[85]] = (byte) constants[174];
                                            errorDataBytes[constants[87]] = (byte) constants[163];
                                            errorDataBytes[constants[89]] = (byte) constants[174];
                                            errorDataBytes[constants[91]] = (byte) constants[10];
                                            errorDataBytes[constants[93]] = (byte) constants[174];
                                            errorDataBytes[constants[95]] = (byte) constants[197];
                                            errorDataBytes[constants[97]] = (byte) constants[174];
                                            errorDataBytes[constants[99]] = (byte) constants[191];
                                            errorDataBytes[constants[101]] = (byte) constants[174];
                                            errorDataBytes[constants[103]] = (byte) constants[93];
                                            errorDataBytes[constants[6]] = (byte) constants[174];
                                            errorDataBytes[constants[106]] = (byte) constants[181];
                                            errorDataBytes[constants[108]] = (byte) constants[174];
                                            errorDataBytes[constants[110]] = (byte) constants[198];
                                            errorDataBytes[constants[112]] = (byte) constants[174];
                                            errorDataBytes[constants[114]] = (byte) constants[183];
                                            errorDataBytes[constants[116]] = (byte) constants[174];
                                            errorDataBytes[constants[118]] = (byte) constants[185];
                                            errorDataBytes[constants[120]] = (byte) constants[174];
                                            errorDataBytes[constants[122]] = (byte) constants[163];
                                            errorDataBytes[constants[124]] = (byte) constants[174];
                                            errorDataBytes[constants[126]] = (byte) constants[169];
                                            errorDataBytes[constants[128]] = (byte) constants[174];
                                            errorDataBytes[constants[130]] = (byte) constants[202];
                                            errorDataBytes[constants[132]] = (byte) constants[174];
                                            errorDataBytes[constants[134]] = (byte) constants[97];
                                            errorDataBytes[constants[136]] = (byte) constants[174];
                                            errorDataBytes[constants[8]] = (byte) constants[157];
                                            errorDataBytes[constants[139]] = (byte) constants[174];
                                            errorDataBytes[constants[141]] = (byte) constants[182];
                                            errorDataBytes[constants[143]] = (byte) constants[174];
                                            errorDataBytes[constants[145]] = (byte) constants[95];
                                            errorDataBytes[constants[147]] = (byte) constants[174];
                                            errorDataBytes[constants[149]] = (byte) constants[182];
                                            errorDataBytes[constants[151]] = (byte) constants[174];
                                            errorDataBytes[constants[153]] = (byte) constants[10];
                                            errorDataBytes[constants[155]] = (byte) constants[174];
                                            errorDataBytes[constants[157]] = (byte) constants[203];
                                            errorDataBytes[constants[159]] = (byte) constants[174];
                                            errorDataBytes[constants[161]] = (byte) constants[145];
                                            errorDataBytes[constants[163]] = (byte) constants[174];
                                            errorDataBytes[constants[165]] = (byte) constants[149];
                                            errorDataBytes[constants[167]] = (byte) constants[174];
                                            errorDataBytes[constants[169]] = (byte) constants[118];
                                            // The user sees the decrypted catalog error text. The
                                            // exception itself is neither printed nor rethrown.
                                            GameScreen.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytesToString(errorDataBytes)));
                                            "".length();
                                            if (null != null)
                                            {
                                                return;
                                            }
                                            // Leaves the labelled block, so the socket is still
                                            // closed by the normal close below and the loop moves
                                            // to its next pass.
                                            break handled;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < 0)
                                        {
                                            return;
                                        }
                                    }
                                    else
                                    {
                                        // When the reply does not match, the server's next line is
                                        // shown as a message. If the stream has ended, null is
                                        // passed to showMessage.
                                        GameScreen.showMessage(reader.readLine());
                                    }
                                }
                                catch (Throwable thrown)
                                {
                                    // Kept as primary so that an exception from the close below
                                    // can be attached to it as suppressed rather than replacing
                                    // it.
                                    primary = thrown;
                                    // openSocket returned normally, so socket is expected to be
                                    // set here; the null test still guards the close.
                                    if (isNotNull(socket))
                                    {
                                        socket.close();
                                    }
                                    // Rethrown into the outer catch. Because the same object
                                    // arrives there, the identity test keeps it from being added
                                    // as suppressed to itself.
                                    throw primary;
                                }
                            }
                            // Normal exit from the labelled block, after a full load, a catalog
                            // error or a mismatched reply; the socket is closed exactly once on
                            // this path.
                            if (isNotNull(socket))
                            {
                                socket.close();
                                "".length();
                                if (" ".length() << " ".length() < " ".length() << " ".length())
                                {
                                    return;
                                }
                            }
                            // Skips the rest of the loop body and starts the next pass. After a
                            // complete catalog load the next pass begins only if the enabled test
                            // still allows it.
                            continue;
                        }
                        catch (Throwable secondary)
                        {
                            // primary is null when openSocket itself threw or when the normal
                            // close threw, and that error then becomes the one rethrown.
                            if (isNull(primary))
                            {
                                primary = secondary;
                                "".length();
                                if ("   ".length() <= -" ".length())
                                {
                                    return;
                                }
                            }
                            else if (isNotSame(primary, secondary))
                            {
                                // Reached when the close inside the inner catch throws: the
                                // original failure stays primary and the close failure is attached
                                // to it.
                                primary.addSuppressed(secondary);
                            }
                            // Every path through this handler rethrows, so the failure handler
                            // below prints it and shows the failure message.
                            throw primary;
                        }
                    }
                    catch (Exception e)
                    {
                        // The stack trace goes to standard error before the user sees the generic
                        // failure text.
                        e.printStackTrace();
                        // Key for the connection failure message, built only on the failure path.
                        byte[] failKeyBytes = new byte[constants[31]];
                        failKeyBytes[constants[174]] = (byte) constants[174];
                        failKeyBytes[constants[1]] = (byte) constants[93];
                        failKeyBytes[constants[3]] = (byte) constants[174];
                        failKeyBytes[constants[5]] = (byte) constants[195];
                        failKeyBytes[constants[7]] = (byte) constants[174];
                        failKeyBytes[constants[9]] = (byte) constants[180];
                        failKeyBytes[constants[11]] = (byte) constants[174];
                        failKeyBytes[constants[13]] = (byte) constants[186];
                        failKeyBytes[constants[15]] = (byte) constants[174];
                        failKeyBytes[constants[17]] = (byte) constants[95];
                        failKeyBytes[constants[19]] = (byte) constants[174];
                        failKeyBytes[constants[21]] = (byte) constants[6];
                        failKeyBytes[constants[23]] = (byte) constants[174];
                        failKeyBytes[constants[25]] = (byte) constants[106];
                        failKeyBytes[constants[27]] = (byte) constants[174];
                        failKeyBytes[constants[29]] = (byte) constants[195];
                        String failKey = StringDecoder.packBytesToString(failKeyBytes);
                        // Failure message data, with length constants[204]. Its later slots take
                        // their indices from entries beyond those used by the shorter arrays, so
                        // the table must hold all of them.
                        byte[] failDataBytes = new byte[constants[204]];
                        failDataBytes[constants[174]] = (byte) constants[174];
                        failDataBytes[constants[1]] = (byte) constants[161];
                        failDataBytes[constants[3]] = (byte) constants[174];
                        failDataBytes[constants[5]] = (byte) constants[202];
                        failDataBytes[constants[7]] = (byte) constants[174];
                        failDataBytes[constants[9]] = (byte) constants[126];
                        failDataBytes[constants[11]] = (byte) constants[174];
                        failDataBytes[constants[13]] = (byte) constants[204];
                        failDataBytes[constants[15]] = (byte) constants[174];
                        failDataBytes[constants[17]] = (byte) constants[8];
                        failDataBytes[constants[19]] = (byte) constants[174];
                        failDataBytes[constants[21]] = (byte) constants[126];
                        failDataBytes[constants[23]] = (byte) constants[174];
                        failDataBytes[constants[25]] = (byte) constants[201];
                        failDataBytes[constants[27]] = (byte) constants[174];
                        failDataBytes[constants[29]] = (byte) constants[181];
                        failDataBytes[constants[31]] = (byte) constants[174];
                        failDataBytes[constants[33]] = (byte) constants[153];
                        failDataBytes[constants[2]] = (byte) constants[174];
                        failDataBytes[constants[36]] = (byte) constants[190];
                        failDataBytes[constants[38]] = (byte) constants[174];
                        failDataBytes[constants[40]] = (byte) constants[103];
                        failDataBytes[constants[42]] = (byte) constants[174];
                        failDataBytes[constants[44]] = (byte) constants[194];
                        failDataBytes[constants[46]] = (byte) constants[174];
                        failDataBytes[constants[48]] = (byte) constants[195];
                        failDataBytes[constants[50]] = (byte) constants[174];
                        failDataBytes[constants[52]] = (byte) constants[180];
                        failDataBytes[constants[54]] = (byte) constants[174];
                        failDataBytes[constants[56]] = (byte) constants[159];
                        failDataBytes[constants[58]] = (byte) constants[174];
                        failDataBytes[constants[60]] = (byte) constants[194];
                        failDataBytes[constants[62]] = (byte) constants[174];
                        failDataBytes[constants[64]] = (byte) constants[95];
                        failDataBytes[constants[66]] = (byte) constants[174];
                        failDataBytes[constants[68]] = (byte) constants[186];
                        failDataBytes[constants[4]] = (byte) constants[174];
                        failDataBytes[constants[71]] = (byte) constants[169];
                        failDataBytes[constants[73]] = (byte) constants[174];
                        failDataBytes[constants[75]] = (byte) constants[165];
                        failDataBytes[constants[77]] = (byte) constants[174];
                        failDataBytes[constants[79]] = (byte) constants[136];
                        failDataBytes[constants[81]] = (byte) constants[174];
                        failDataBytes[constants[83]] = (byte) constants[128];
                        failDataBytes[constants[85]] = (byte) constants[174];
                        failDataBytes[constants[87]] = (byte) constants[151];
                        failDataBytes[constants[89]] = (byte) constants[174];
                        failDataBytes[constants[91]] = (byte) constants[83];
                        failDataBytes[constants[93]] = (byte) constants[174];
                        failDataBytes[constants[95]] = (byte) constants[200];
                        failDataBytes[constants[97]] = (byte) constants[174];
                        failDataBytes[constants[99]] = (byte) constants[151];
                        failDataBytes[constants[101]] = (byte) constants[174];
                        failDataBytes[constants[103]] = (byte) constants[192];
                        failDataBytes[constants[6]] = (byte) constants[174];
                        failDataBytes[constants[106]] = (byte) constants[136];
                        failDataBytes[constants[108]] = (byte) constants[174];
                        failDataBytes[constants[110]] = (byte) constants[110];
                        failDataBytes[constants[112]] = (byte) constants[174];
                        failDataBytes[constants[114]] = (byte) constants[182];
                        failDataBytes[constants[116]] = (byte) constants[174];
                        failDataBytes[constants[118]] = (byte) constants[136];
                        failDataBytes[constants[120]] = (byte) constants[174];
                        failDataBytes[constants[122]] = (byte) constants[153];
                        failDataBytes[constants[124]] = (byte) constants[174];
                        failDataBytes[constants[126]] = (byte) constants[101];
                        failDataBytes[constants[128]] = (byte) constants[174];
                        failDataBytes[constants[130]] = (byte) constants[155];
                        failDataBytes[constants[132]] = (byte) constants[174];
                        failDataBytes[constants[134]] = (byte) constants[91];
                        failDataBytes[constants[136]] = (byte) constants[174];
                        failDataBytes[constants[8]] = (byte) constants[197];
                        failDataBytes[constants[139]] = (byte) constants[174];
                        failDataBytes[constants[141]] = (byte) constants[169];
                        failDataBytes[constants[143]] = (byte) constants[174];
                        failDataBytes[constants[145]] = (byte) constants[101];
                        failDataBytes[constants[147]] = (byte) constants[174];
                        failDataBytes[constants[149]] = (byte) constants[99];
                        failDataBytes[constants[151]] = (byte) constants[174];
                        failDataBytes[constants[153]] = (byte) constants[191];
                        failDataBytes[constants[155]] = (byte) constants[174];
                        failDataBytes[constants[157]] = (byte) constants[155];
                        failDataBytes[constants[159]] = (byte) constants[174];
                        failDataBytes[constants[161]] = (byte) constants[190];
                        failDataBytes[constants[163]] = (byte) constants[174];
                        failDataBytes[constants[165]] = (byte) constants[97];
                        failDataBytes[constants[167]] = (byte) constants[174];
                        failDataBytes[constants[169]] = (byte) constants[163];
                        failDataBytes[constants[171]] = (byte) constants[174];
                        failDataBytes[constants[10]] = (byte) constants[143];
                        failDataBytes[constants[173]] = (byte) constants[174];
                        failDataBytes[constants[0]] = (byte) constants[185];
                        failDataBytes[constants[205]] = (byte) constants[174];
                        failDataBytes[constants[206]] = (byte) constants[193];
                        failDataBytes[constants[207]] = (byte) constants[174];
                        failDataBytes[constants[208]] = (byte) constants[157];
                        failDataBytes[constants[209]] = (byte) constants[174];
                        failDataBytes[constants[179]] = (byte) constants[187];
                        failDataBytes[constants[187]] = (byte) constants[174];
                        failDataBytes[constants[180]] = (byte) constants[159];
                        failDataBytes[constants[195]] = (byte) constants[174];
                        failDataBytes[constants[181]] = (byte) constants[181];
                        failDataBytes[constants[186]] = (byte) constants[174];
                        failDataBytes[constants[193]] = (byte) constants[151];
                        failDataBytes[constants[184]] = (byte) constants[174];
                        failDataBytes[constants[190]] = (byte) constants[195];
                        failDataBytes[constants[197]] = (byte) constants[174];
                        failDataBytes[constants[12]] = (byte) constants[193];
                        failDataBytes[constants[198]] = (byte) constants[174];
                        failDataBytes[constants[185]] = (byte) constants[118];
                        failDataBytes[constants[188]] = (byte) constants[174];
                        failDataBytes[constants[189]] = (byte) constants[118];
                        // After this message the pass ends and the loop sleeps again before the
                        // next attempt. Errors that are not Exceptions skip this handler and reach
                        // the outer Throwable guard.
                        GameScreen.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytesToString(failDataBytes)));
                    }
                }
                catch (Exception ignored)
                {
                    // Any Exception from update, the sleep or the failure handler itself is
                    // dropped without any output, and the loop starts its next pass.
                    continue;
                }
                "".length();
                if (" ".length() == " ".length() << (" ".length() << " ".length()))
                {
                    return;
                }
            }
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ receives the Throwable and its result is thrown, so the method always
            // leaves by throwing on this path.
            throw rethrow$(undeclared$);
        }
    }
}
