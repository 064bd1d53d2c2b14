package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold no state of their own. run is the only instance method and touches only the
 * static constants table and NetworkSession.instance, while connectAndSync is static and can be
 * called without any instance.
 */
public final class KeepAliveTask implements Runnable {
    /**
     * Keeps connectAndSync looping for as long as it is true; the loop sets it to false only after
     * a full download has been parsed and stored. Nothing shown here sets it to true, so it must
     * already be true when connectAndSync is called, otherwise that method returns at once without
     * any attempt. clears puts it back to false.
     */
    public static boolean stopped;
    /**
     * Result of the latest greeting check: true when the first reply line equaled the expected
     * string on the last connection. It survives between passes, so the value left by one pass
     * decides whether sent is set when the caption goes out on the next pass.
     */
    public static boolean authenticated;
    /**
     * Names from the server's items line, trimmed, in the order received. It is replaced by a new
     * list on each accepted pass, so it only ever holds one download's names. clears sets it to
     * null, and cinitclone gives it an empty list again.
     */
    public static ItemList items;
    /**
     * While false, every pass of connectAndSync first shows the network dialog through
     * GameCanvasScreen.showNetworkDialog(); once true, the pass goes straight to its pause. It
     * starts false and returns to false only through clears.
     */
    public static boolean sent;
    /**
     * Table of 124 ints built by initConstants. connectAndSync reads it for array lengths, array
     * indexes, byte values, true and false flags and the port, and run reads it for the values it
     * writes into NetworkSession. It is null after clears.
     */
    private static int[] constants;

    static {
        Static.regClass(10);
        // The same setup as cinitclone runs here once, when the class is initialized, so the
        // constants table is filled before the first static method call that indexes it.
        cinitclone();
    }

    /**
     * Rebuilds the constants table and starts items as an empty list. Being public, it can be
     * called again after clears to restore both, since clears leaves constants null and every
     * indexed read in this class would then throw NullPointerException.
     */
    public static void cinitclone() {
        // Must come first, because everything else in this class reads the table it fills.
        initConstants();
        // A fresh empty list, so names from an earlier download are dropped.
        items = new ItemList();
    }

    /**
     * Has nothing to set up, because all state used by run is static or belongs to
     * NetworkSession.instance.
     */
    KeepAliveTask() {
    }

    // Closes the connection if it is still open after the timeout.
    @Override
    public final void run() {
        try {
            // Thread.sleep blocks the thread that calls run for 20000 ms, that is 20 seconds, so
            // run does its job on a thread of its own; called directly, it would stall the caller
            // for that long.
            Thread.sleep(20000L);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        } catch (InterruptedException ex) {
            // an interrupted wait still goes on to the check below
        }
        // running is read once, after the wait. If the session already stopped during the 20
        // seconds, nothing is closed and no flag or listener is touched.
        if (isNonZero(NetworkSession.instance.running ? 1 : 0)) {
            try {
                // Any exception from close is swallowed by the catch below, so the flag updates
                // and the listener call that follow run whether or not the close succeeded.
                NetworkSession.instance.connection.close();
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            } catch (Exception ex) {
                // the connection may already be closed
            }
            // constants[0] is 1, so loaded becomes true.
            NetworkSession.loaded = constants[0] != 0;
            // constants[1] is 0, so running becomes false; a second run that finds the same
            // session afterwards therefore takes no action.
            NetworkSession.instance.running = constants[1] != 0;
            // opened is cleared with the same false value as running.
            NetworkSession.instance.opened = constants[1] != 0;
            // The listener is called last, after all three flags are set, so code reacting to the
            // close already sees running and opened as false.
            NetworkSession.instance.listener.onConnectionClosed();
        }
    }

    // Polls the server until the data has been received and stored.
    public static void connectAndSync() {
        "".length();
        if ("   ".length() < 0) {
            return;
        }
        // Local to this call: results are added at most once per call to connectAndSync, but a
        // later call starts over with false and can add another three elements.
        boolean resultsAdded = false;
        // The loop keeps going while stopped is true, since isZero(stopped ? 1 : 0) is true
        // exactly when stopped is false. No Exception ends it, because both handlers below let
        // control come back here. It exits when the successful path sets stopped to false, or when
        // anything else clears the field, such as clears.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(sent ? 1 : 0)) {
                    // Shown on each pass until sent turns true, so the user sees it before every
                    // attempt up to the first caption written while not authenticated.
                    GameCanvasScreen.showNetworkDialog();
                }
                // The 3120 ms pause comes before every attempt, the first one included, so a
                // failed attempt is retried about three seconds later. An InterruptedException
                // from this sleep lands in the outer handler, which ends the pass silently.
                Thread.sleep(3120L);
                // First of two arrays for the host: its length comes from constants[2] and each
                // element from a constants entry.
                byte[] hostCodeBytes = new byte[constants[2]];
                hostCodeBytes[constants[1]] = (byte) constants[1];
                hostCodeBytes[constants[0]] = (byte) constants[3];
                hostCodeBytes[constants[4]] = (byte) constants[1];
                hostCodeBytes[constants[5]] = (byte) constants[6];
                hostCodeBytes[constants[7]] = (byte) constants[1];
                hostCodeBytes[constants[8]] = (byte) constants[3];
                hostCodeBytes[constants[9]] = (byte) constants[1];
                hostCodeBytes[constants[10]] = (byte) constants[11];
                hostCodeBytes[constants[12]] = (byte) constants[1];
                hostCodeBytes[constants[13]] = (byte) constants[14];
                hostCodeBytes[constants[15]] = (byte) constants[1];
                hostCodeBytes[constants[16]] = (byte) constants[17];
                hostCodeBytes[constants[18]] = (byte) constants[1];
                hostCodeBytes[constants[19]] = (byte) constants[20];
                hostCodeBytes[constants[21]] = (byte) constants[1];
                hostCodeBytes[constants[22]] = (byte) constants[6];
                // bytesToChars turns the filled array into the first argument for
                // StringDecoder.decryptBlowfish.
                String hostCode = StringDecoder.bytesToChars(hostCodeBytes);
                // Second array for the host, sized by constants[23]; it is converted the same way
                // and passed as the second argument.
                byte[] hostDataBytes = new byte[constants[23]];
                hostDataBytes[constants[1]] = (byte) constants[1];
                hostDataBytes[constants[0]] = (byte) constants[24];
                hostDataBytes[constants[4]] = (byte) constants[1];
                hostDataBytes[constants[5]] = (byte) constants[25];
                hostDataBytes[constants[7]] = (byte) constants[1];
                hostDataBytes[constants[8]] = (byte) constants[26];
                hostDataBytes[constants[9]] = (byte) constants[1];
                hostDataBytes[constants[10]] = (byte) constants[27];
                hostDataBytes[constants[12]] = (byte) constants[1];
                hostDataBytes[constants[13]] = (byte) constants[28];
                hostDataBytes[constants[15]] = (byte) constants[1];
                hostDataBytes[constants[16]] = (byte) constants[24];
                hostDataBytes[constants[18]] = (byte) constants[1];
                hostDataBytes[constants[19]] = (byte) constants[29];
                hostDataBytes[constants[21]] = (byte) constants[1];
                hostDataBytes[constants[22]] = (byte) constants[30];
                hostDataBytes[constants[2]] = (byte) constants[1];
                hostDataBytes[constants[31]] = (byte) constants[32];
                hostDataBytes[constants[33]] = (byte) constants[1];
                hostDataBytes[constants[34]] = (byte) constants[35];
                hostDataBytes[constants[36]] = (byte) constants[1];
                hostDataBytes[constants[37]] = (byte) constants[27];
                hostDataBytes[constants[38]] = (byte) constants[1];
                hostDataBytes[constants[39]] = (byte) constants[3];
                hostDataBytes[constants[40]] = (byte) constants[1];
                hostDataBytes[constants[41]] = (byte) constants[42];
                hostDataBytes[constants[43]] = (byte) constants[1];
                hostDataBytes[constants[44]] = (byte) constants[45];
                hostDataBytes[constants[46]] = (byte) constants[1];
                hostDataBytes[constants[47]] = (byte) constants[48];
                hostDataBytes[constants[49]] = (byte) constants[1];
                hostDataBytes[constants[50]] = (byte) constants[51];
                hostDataBytes[constants[52]] = (byte) constants[1];
                hostDataBytes[constants[53]] = (byte) constants[27];
                hostDataBytes[constants[54]] = (byte) constants[1];
                hostDataBytes[constants[55]] = (byte) constants[56];
                hostDataBytes[constants[57]] = (byte) constants[1];
                hostDataBytes[constants[58]] = (byte) constants[59];
                hostDataBytes[constants[60]] = (byte) constants[1];
                hostDataBytes[constants[61]] = (byte) constants[62];
                hostDataBytes[constants[63]] = (byte) constants[1];
                hostDataBytes[constants[64]] = (byte) constants[65];
                hostDataBytes[constants[66]] = (byte) constants[1];
                hostDataBytes[constants[67]] = (byte) constants[27];
                hostDataBytes[constants[68]] = (byte) constants[1];
                hostDataBytes[constants[69]] = (byte) constants[70];
                hostDataBytes[constants[71]] = (byte) constants[1];
                hostDataBytes[constants[72]] = (byte) constants[70];
                // Both strings are rebuilt from the same constants on every pass, so this result
                // is the same each time; it is used as the host argument of
                // ServerSync8.openSocket.
                String host = StringDecoder.decryptBlowfish(hostCode, StringDecoder.bytesToChars(hostDataBytes));
                // Port number taken straight from the table; it is read only here.
                int port = constants[73];
                try {
                    // try-with-resources gives each attempt its own socket and closes it when the
                    // block ends, normally or by exception. Closing a Socket also closes the
                    // streams obtained from it, so the reader and writer need no close of their
                    // own.
                    try (Socket socket = ServerSync8.openSocket(host, port)) {
                        // The second argument is constants[0] != 0, which is true, so println
                        // flushes at once. Without that, the caption could stay in the buffer and
                        // the readLine below would wait for a reply to a line the server never
                        // received.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                                StandardCharsets.UTF_8), constants[0] != 0);
                        // Reads UTF-8 to match the writer, and line by line, since every part of
                        // the exchange below is one text line.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                                StandardCharsets.UTF_8));
                        // The caption goes out on every new connection. sent is set only while not
                        // authenticated, so the pre-attempt dialog is not shown again.
                        printWriter.println(GameScreen2.caption);
                        if (isZero(authenticated ? 1 : 0)) {
                            // constants[0] is 1, so sent becomes true.
                            sent = constants[0] != 0;
                        }
                        // Only the reply is trimmed before the comparison, so surrounding
                        // whitespace from the server is ignored but everything else must match
                        // exactly. A null line, when the server closes first, makes trim throw
                        // NullPointerException, which reaches the handler that prints the stack
                        // trace and shows the error dialog.
                        String reply = bufferedReader.readLine().trim();
                        // First array for the expected reply, built like the host arrays.
                        byte[] replyCodeBytes = new byte[constants[2]];
                        replyCodeBytes[constants[1]] = (byte) constants[1];
                        replyCodeBytes[constants[0]] = (byte) constants[20];
                        replyCodeBytes[constants[4]] = (byte) constants[1];
                        replyCodeBytes[constants[5]] = (byte) constants[74];
                        replyCodeBytes[constants[7]] = (byte) constants[1];
                        replyCodeBytes[constants[8]] = (byte) constants[65];
                        replyCodeBytes[constants[9]] = (byte) constants[1];
                        replyCodeBytes[constants[10]] = (byte) constants[20];
                        replyCodeBytes[constants[12]] = (byte) constants[1];
                        replyCodeBytes[constants[13]] = (byte) constants[74];
                        replyCodeBytes[constants[15]] = (byte) constants[1];
                        replyCodeBytes[constants[16]] = (byte) constants[6];
                        replyCodeBytes[constants[18]] = (byte) constants[1];
                        replyCodeBytes[constants[19]] = (byte) constants[3];
                        replyCodeBytes[constants[21]] = (byte) constants[1];
                        replyCodeBytes[constants[22]] = (byte) constants[17];
                        // Converted with bytesToChars into the first argument of the decrypt call
                        // below.
                        String replyCode = StringDecoder.bytesToChars(replyCodeBytes);
                        // Second array for the expected reply, sized by constants[40].
                        byte[] replyDataBytes = new byte[constants[40]];
                        replyDataBytes[constants[1]] = (byte) constants[1];
                        replyDataBytes[constants[0]] = (byte) constants[42];
                        replyDataBytes[constants[4]] = (byte) constants[1];
                        replyDataBytes[constants[5]] = (byte) constants[75];
                        replyDataBytes[constants[7]] = (byte) constants[1];
                        replyDataBytes[constants[8]] = (byte) constants[76];
                        replyDataBytes[constants[9]] = (byte) constants[1];
                        replyDataBytes[constants[10]] = (byte) constants[77];
                        replyDataBytes[constants[12]] = (byte) constants[1];
                        replyDataBytes[constants[13]] = (byte) constants[76];
                        replyDataBytes[constants[15]] = (byte) constants[1];
                        replyDataBytes[constants[16]] = (byte) constants[78];
                        replyDataBytes[constants[18]] = (byte) constants[1];
                        replyDataBytes[constants[19]] = (byte) constants[79];
                        replyDataBytes[constants[21]] = (byte) constants[1];
                        replyDataBytes[constants[22]] = (byte) constants[80];
                        replyDataBytes[constants[2]] = (byte) constants[1];
                        replyDataBytes[constants[31]] = (byte) constants[81];
                        replyDataBytes[constants[33]] = (byte) constants[1];
                        replyDataBytes[constants[34]] = (byte) constants[27];
                        replyDataBytes[constants[36]] = (byte) constants[1];
                        replyDataBytes[constants[37]] = (byte) constants[62];
                        replyDataBytes[constants[38]] = (byte) constants[1];
                        replyDataBytes[constants[39]] = (byte) constants[70];
                        // equals is exact and case-sensitive. The result goes into the static
                        // field rather than a local, so the next pass can read it when deciding
                        // about sent.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyCode,
                                StringDecoder.bytesToChars(replyDataBytes)));
                        // Accepted reply: from here the server's lines must arrive in this order:
                        // header, line count, that many body lines, footer, entries line, items
                        // line. Each read takes the next line, so one line missing or added shifts
                        // every later read by one.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // Kept exactly as received, untrimmed, and null if the stream ends
                            // here.
                            String header = bufferedReader.readLine();
                            // The count line must be a plain decimal int. Surrounding spaces,
                            // other text or a null line make Integer.parseInt throw
                            // NumberFormatException, which is outside the inner parse handler and
                            // so leads to the error dialog and a retry.
                            int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Collects the body: each received line followed by the line-end
                            // string built inside the loop.
                            StringBuffer sb = new StringBuffer();
                            // The counter starts at constants[1], which is 0.
                            int lineIndex = constants[1];
                            "".length();
                            if (" ".length() > "   ".length()) {
                                return;
                            }
                            // !atLeast(lineIndex, lineCount) means lineIndex < lineCount. With a
                            // count of 3, the indexes 0, 1 and 2 run, so exactly three lines are
                            // read; a count of 0 or a negative count reads none and leaves the
                            // body empty.
                            for (; !atLeast(lineIndex, lineCount); lineIndex++) {
                                // StringBuffer.append with a null String adds the four characters
                                // null, so a stream that ends inside the body does not throw at
                                // this point.
                                sb.append(bufferedReader.readLine());
                                // The line-end string is rebuilt from the constants on every pass
                                // through this loop and comes out the same each time.
                                byte[] lineEndCodeBytes = new byte[constants[2]];
                                lineEndCodeBytes[constants[1]] = (byte) constants[1];
                                lineEndCodeBytes[constants[0]] = (byte) constants[23];
                                lineEndCodeBytes[constants[4]] = (byte) constants[1];
                                lineEndCodeBytes[constants[5]] = (byte) constants[82];
                                lineEndCodeBytes[constants[7]] = (byte) constants[1];
                                lineEndCodeBytes[constants[8]] = (byte) constants[74];
                                lineEndCodeBytes[constants[9]] = (byte) constants[1];
                                lineEndCodeBytes[constants[10]] = (byte) constants[83];
                                lineEndCodeBytes[constants[12]] = (byte) constants[1];
                                lineEndCodeBytes[constants[13]] = (byte) constants[51];
                                lineEndCodeBytes[constants[15]] = (byte) constants[1];
                                lineEndCodeBytes[constants[16]] = (byte) constants[3];
                                lineEndCodeBytes[constants[18]] = (byte) constants[1];
                                lineEndCodeBytes[constants[19]] = (byte) constants[82];
                                lineEndCodeBytes[constants[21]] = (byte) constants[1];
                                lineEndCodeBytes[constants[22]] = (byte) constants[84];
                                // Same conversion as for the host, giving the first argument of
                                // the decrypt call.
                                String lineEndCode = StringDecoder.bytesToChars(lineEndCodeBytes);
                                // Second array for the line-end string, sized by constants[40]
                                // like the reply data.
                                byte[] lineEndDataBytes = new byte[constants[40]];
                                lineEndDataBytes[constants[1]] = (byte) constants[1];
                                lineEndDataBytes[constants[0]] = (byte) constants[85];
                                lineEndDataBytes[constants[4]] = (byte) constants[1];
                                lineEndDataBytes[constants[5]] = (byte) constants[86];
                                lineEndDataBytes[constants[7]] = (byte) constants[1];
                                lineEndDataBytes[constants[8]] = (byte) constants[14];
                                lineEndDataBytes[constants[9]] = (byte) constants[1];
                                lineEndDataBytes[constants[10]] = (byte) constants[87];
                                lineEndDataBytes[constants[12]] = (byte) constants[1];
                                lineEndDataBytes[constants[13]] = (byte) constants[3];
                                lineEndDataBytes[constants[15]] = (byte) constants[1];
                                lineEndDataBytes[constants[16]] = (byte) constants[56];
                                lineEndDataBytes[constants[18]] = (byte) constants[1];
                                lineEndDataBytes[constants[19]] = (byte) constants[48];
                                lineEndDataBytes[constants[21]] = (byte) constants[1];
                                lineEndDataBytes[constants[22]] = (byte) constants[28];
                                lineEndDataBytes[constants[2]] = (byte) constants[1];
                                lineEndDataBytes[constants[31]] = (byte) constants[88];
                                lineEndDataBytes[constants[33]] = (byte) constants[1];
                                lineEndDataBytes[constants[34]] = (byte) constants[6];
                                lineEndDataBytes[constants[36]] = (byte) constants[1];
                                lineEndDataBytes[constants[37]] = (byte) constants[89];
                                lineEndDataBytes[constants[38]] = (byte) constants[1];
                                lineEndDataBytes[constants[39]] = (byte) constants[70];
                                // Appended after every line, the last included: with two body
                                // lines a and b, the buffer ends up as a, the line end, b, the
                                // line end.
                                sb.append(StringDecoder.decryptBlowfish(lineEndCode,
                                        StringDecoder.bytesToChars(lineEndDataBytes)));
                                "".length();
                            }
                            // Header, joined body and footer are appended in that order, as three
                            // consecutive elements, once per call. A retry after a failed parse
                            // does not append them again.
                            String footer = bufferedReader.readLine();
                            if (!resultsAdded) {
                                GameScreen4.results.addElement(header);
                                GameScreen4.results.addElement(sb.toString());
                                GameScreen4.results.addElement(footer);
                                resultsAdded = true;
                            }
                            // The entries line is read before the items line, as the server sends
                            // them, but it is parsed only after the items, inside the handler
                            // below.
                            String entriesLine = bufferedReader.readLine();
                            // Last line of the accepted exchange; nothing more is read from this
                            // connection after it.
                            String itemsLine = bufferedReader.readLine();
                            // First array for the separator between item names.
                            byte[] separatorCodeBytes = new byte[constants[2]];
                            separatorCodeBytes[constants[1]] = (byte) constants[1];
                            separatorCodeBytes[constants[0]] = (byte) constants[14];
                            separatorCodeBytes[constants[4]] = (byte) constants[1];
                            separatorCodeBytes[constants[5]] = (byte) constants[23];
                            separatorCodeBytes[constants[7]] = (byte) constants[1];
                            separatorCodeBytes[constants[8]] = (byte) constants[17];
                            separatorCodeBytes[constants[9]] = (byte) constants[1];
                            separatorCodeBytes[constants[10]] = (byte) constants[90];
                            separatorCodeBytes[constants[12]] = (byte) constants[1];
                            separatorCodeBytes[constants[13]] = (byte) constants[23];
                            separatorCodeBytes[constants[15]] = (byte) constants[1];
                            separatorCodeBytes[constants[16]] = (byte) constants[6];
                            separatorCodeBytes[constants[18]] = (byte) constants[1];
                            separatorCodeBytes[constants[19]] = (byte) constants[91];
                            separatorCodeBytes[constants[21]] = (byte) constants[1];
                            separatorCodeBytes[constants[22]] = (byte) constants[51];
                            // Converted the same way as the other first arguments.
                            String separatorCode = StringDecoder.bytesToChars(separatorCodeBytes);
                            // Second array for the item separator, sized by constants[40].
                            byte[] separatorDataBytes = new byte[constants[40]];
                            separatorDataBytes[constants[1]] = (byte) constants[1];
                            separatorDataBytes[constants[0]] = (byte) constants[17];
                            separatorDataBytes[constants[4]] = (byte) constants[1];
                            separatorDataBytes[constants[5]] = (byte) constants[42];
                            separatorDataBytes[constants[7]] = (byte) constants[1];
                            separatorDataBytes[constants[8]] = (byte) constants[92];
                            separatorDataBytes[constants[9]] = (byte) constants[1];
                            separatorDataBytes[constants[10]] = (byte) constants[28];
                            separatorDataBytes[constants[12]] = (byte) constants[1];
                            separatorDataBytes[constants[13]] = (byte) constants[32];
                            separatorDataBytes[constants[15]] = (byte) constants[1];
                            separatorDataBytes[constants[16]] = (byte) constants[17];
                            separatorDataBytes[constants[18]] = (byte) constants[1];
                            separatorDataBytes[constants[19]] = (byte) constants[24];
                            separatorDataBytes[constants[21]] = (byte) constants[1];
                            separatorDataBytes[constants[22]] = (byte) constants[30];
                            separatorDataBytes[constants[2]] = (byte) constants[1];
                            separatorDataBytes[constants[31]] = (byte) constants[90];
                            separatorDataBytes[constants[33]] = (byte) constants[1];
                            separatorDataBytes[constants[34]] = (byte) constants[85];
                            separatorDataBytes[constants[36]] = (byte) constants[1];
                            separatorDataBytes[constants[37]] = (byte) constants[62];
                            separatorDataBytes[constants[38]] = (byte) constants[1];
                            separatorDataBytes[constants[39]] = (byte) constants[70];
                            // Bot.split cuts the items line at the separator string; the pieces
                            // are stored below after trimming.
                            String[] itemNames = Bot.split(itemsLine, StringDecoder.decryptBlowfish(separatorCode,
                                    StringDecoder.bytesToChars(separatorDataBytes)));
                            // The counter starts at 0.
                            int itemIndex = constants[1];
                            "".length();
                            if (-(0x60 ^ 0x64) >= 0) {
                                return;
                            }
                            // items is replaced with a new, empty list first, so a retry after a
                            // failed parse does not add the same names again.
                            items = new ItemList();
                            // Every piece is added in order and trimmed, so spaces around the
                            // separator do not end up in the names.
                            for (; !atLeast(itemIndex, itemNames.length); itemIndex++) {
                                items.addElement(itemNames[itemIndex].trim());
                            }
                            // The active dialog is dropped as soon as the names are stored, before
                            // the entries are parsed; if that parsing fails, the handler below
                            // shows a new dialog through showNetworkDialog.
                            GameCanvasScreen.activeDialog = null;
                            // Covers only the entry parsing and the steps after it. A failure in
                            // them shows the failure text and leaves stopped true, while earlier
                            // failures in this pass go to the outer handler with the error text
                            // instead.
                            try {
                                // Filled from exactly the same constants entries as the item
                                // separator arrays, so entries are split on the same separator
                                // string as item names.
                                byte[] entrySeparatorCodeBytes = new byte[constants[2]];
                                entrySeparatorCodeBytes[constants[1]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[0]] = (byte) constants[14];
                                entrySeparatorCodeBytes[constants[4]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[5]] = (byte) constants[23];
                                entrySeparatorCodeBytes[constants[7]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[8]] = (byte) constants[17];
                                entrySeparatorCodeBytes[constants[9]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[10]] = (byte) constants[90];
                                entrySeparatorCodeBytes[constants[12]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[13]] = (byte) constants[23];
                                entrySeparatorCodeBytes[constants[15]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[16]] = (byte) constants[6];
                                entrySeparatorCodeBytes[constants[18]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[19]] = (byte) constants[91];
                                entrySeparatorCodeBytes[constants[21]] = (byte) constants[1];
                                entrySeparatorCodeBytes[constants[22]] = (byte) constants[51];
                                // Same conversion as for the item separator.
                                String entrySeparatorCode = StringDecoder.bytesToChars(entrySeparatorCodeBytes);
                                byte[] entrySeparatorDataBytes = new byte[constants[40]];
                                entrySeparatorDataBytes[constants[1]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[0]] = (byte) constants[17];
                                entrySeparatorDataBytes[constants[4]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[5]] = (byte) constants[42];
                                entrySeparatorDataBytes[constants[7]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[8]] = (byte) constants[92];
                                entrySeparatorDataBytes[constants[9]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[10]] = (byte) constants[28];
                                entrySeparatorDataBytes[constants[12]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[13]] = (byte) constants[32];
                                entrySeparatorDataBytes[constants[15]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[16]] = (byte) constants[17];
                                entrySeparatorDataBytes[constants[18]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[19]] = (byte) constants[24];
                                entrySeparatorDataBytes[constants[21]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[22]] = (byte) constants[30];
                                entrySeparatorDataBytes[constants[2]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[31]] = (byte) constants[90];
                                entrySeparatorDataBytes[constants[33]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[34]] = (byte) constants[85];
                                entrySeparatorDataBytes[constants[36]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[37]] = (byte) constants[62];
                                entrySeparatorDataBytes[constants[38]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[39]] = (byte) constants[70];
                                // Same splitting rule as for the items, applied to the entries
                                // line.
                                String[] entries = Bot.split(entriesLine, StringDecoder.decryptBlowfish(entrySeparatorCode,
                                        StringDecoder.bytesToChars(entrySeparatorDataBytes)));
                                // Five parallel arrays, all sized to the number of entries;
                                // position i in each of them describes entry i. They are allocated
                                // anew on every attempt, so a later attempt replaces whatever a
                                // failed one left in them.
                                ChatMidlet.names = new String[entries.length];
                                ChatMidlet.values = new String[entries.length];
                                ChatMidlet.weights = new short[entries.length];
                                ChatMidlet.flags = new byte[entries.length];
                                ChatMidlet.ids = new int[entries.length];
                                // The counter starts at 0.
                                int entryIndex = constants[1];
                                "".length();
                                if ("   ".length() < " ".length() << " ".length()) {
                                    return;
                                }
                                // One pass per entry, stopping when entryIndex reaches
                                // entries.length.
                                for (; !atLeast(entryIndex, entries.length); entryIndex++) {
                                    // The whole entry is trimmed, but its fields are not trimmed
                                    // after splitting.
                                    String entry = entries[entryIndex].trim();
                                    // First array for the field separator inside one entry, built
                                    // from different constants than the entry separator.
                                    byte[] fieldSeparatorCodeBytes = new byte[constants[2]];
                                    fieldSeparatorCodeBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[0]] = (byte) constants[93];
                                    fieldSeparatorCodeBytes[constants[4]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[5]] = (byte) constants[3];
                                    fieldSeparatorCodeBytes[constants[7]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[8]] = (byte) constants[83];
                                    fieldSeparatorCodeBytes[constants[9]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[10]] = (byte) constants[91];
                                    fieldSeparatorCodeBytes[constants[12]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[13]] = (byte) constants[23];
                                    fieldSeparatorCodeBytes[constants[15]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[16]] = (byte) constants[3];
                                    fieldSeparatorCodeBytes[constants[18]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[19]] = (byte) constants[65];
                                    fieldSeparatorCodeBytes[constants[21]] = (byte) constants[1];
                                    fieldSeparatorCodeBytes[constants[22]] = (byte) constants[20];
                                    // Converted like the other first arguments.
                                    String fieldSeparatorCode = StringDecoder.bytesToChars(fieldSeparatorCodeBytes);
                                    // Second array for the field separator, sized by
                                    // constants[40].
                                    byte[] fieldSeparatorDataBytes = new byte[constants[40]];
                                    fieldSeparatorDataBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[0]] = (byte) constants[51];
                                    fieldSeparatorDataBytes[constants[4]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[5]] = (byte) constants[94];
                                    fieldSeparatorDataBytes[constants[7]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[8]] = (byte) constants[75];
                                    fieldSeparatorDataBytes[constants[9]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[10]] = (byte) constants[20];
                                    fieldSeparatorDataBytes[constants[12]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[13]] = (byte) constants[23];
                                    fieldSeparatorDataBytes[constants[15]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[16]] = (byte) constants[17];
                                    fieldSeparatorDataBytes[constants[18]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[19]] = (byte) constants[95];
                                    fieldSeparatorDataBytes[constants[21]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[22]] = (byte) constants[96];
                                    fieldSeparatorDataBytes[constants[2]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[31]] = (byte) constants[97];
                                    fieldSeparatorDataBytes[constants[33]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[34]] = (byte) constants[81];
                                    fieldSeparatorDataBytes[constants[36]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[37]] = (byte) constants[23];
                                    fieldSeparatorDataBytes[constants[38]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[39]] = (byte) constants[70];
                                    // Each entry needs at least four fields, as indexes 0 to 3 are
                                    // read below. Fewer fields make the array access throw
                                    // ArrayIndexOutOfBoundsException, which lands in the failure
                                    // handler; any fields after the fourth are ignored.
                                    String[] fields = Bot.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorCode,
                                            StringDecoder.bytesToChars(fieldSeparatorDataBytes)));
                                    // constants[1] is 0: the first field becomes the name,
                                    // unparsed.
                                    ChatMidlet.names[entryIndex] = fields[constants[1]];
                                    // constants[0] is 1: the second field is stored as a string
                                    // too.
                                    ChatMidlet.values[entryIndex] = fields[constants[0]];
                                    // constants[4] is 2: the third field must be a decimal from
                                    // -32768 to 32767 with no spaces, because the fields are not
                                    // trimmed; "40000" or " 5" throws NumberFormatException.
                                    ChatMidlet.weights[entryIndex] = Short.parseShort(fields[constants[4]]);
                                    // constants[5] is 3: the fourth field must fit in a byte, -128
                                    // to 127; "200" throws NumberFormatException and sends the
                                    // attempt to the failure handler.
                                    ChatMidlet.flags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                    // The id is the entry's position in the received line, so the
                                    // first entry gets 0.
                                    ChatMidlet.ids[entryIndex] = entryIndex;
                                }
                                // Runs only after every entry has parsed, so with a bad entry
                                // anywhere nothing from this attempt reaches saveList.
                                ChatMidlet.saveList();
                                // These calls run in this order, RecordSync.deleteAll after
                                // saveList and the screen setup after both; an exception from any
                                // of them still counts as a failed attempt, and the loop retries.
                                RecordSync.deleteAll();
                                GameCanvasScreen.initScreens();
                                GameCanvasScreen.hudScreen.reload();
                                // constants[1] is 0, so stopped becomes false. The continue after
                                // the socket block then goes to the loop test, which fails, and
                                // connectAndSync returns; this is the only place in the method
                                // that ends the loop.
                                stopped = constants[1] != 0;
                            } catch (Exception ex) {
                                // Failure path for the entry parsing and final steps. stopped
                                // stays true, so the next pass reconnects and downloads everything
                                // again; results are not added twice, and items is rebuilt from
                                // scratch.
                                byte[] failureCodeBytes = new byte[constants[2]];
                                failureCodeBytes[constants[1]] = (byte) constants[1];
                                failureCodeBytes[constants[0]] = (byte) constants[90];
                                failureCodeBytes[constants[4]] = (byte) constants[1];
                                failureCodeBytes[constants[5]] = (byte) constants[84];
                                failureCodeBytes[constants[7]] = (byte) constants[1];
                                failureCodeBytes[constants[8]] = (byte) constants[65];
                                failureCodeBytes[constants[9]] = (byte) constants[1];
                                failureCodeBytes[constants[10]] = (byte) constants[84];
                                failureCodeBytes[constants[12]] = (byte) constants[1];
                                failureCodeBytes[constants[13]] = (byte) constants[90];
                                failureCodeBytes[constants[15]] = (byte) constants[1];
                                failureCodeBytes[constants[16]] = (byte) constants[65];
                                failureCodeBytes[constants[18]] = (byte) constants[1];
                                failureCodeBytes[constants[19]] = (byte) constants[91];
                                failureCodeBytes[constants[21]] = (byte) constants[1];
                                failureCodeBytes[constants[22]] = (byte) constants[14];
                                // Converted like the other first arguments.
                                String failureCode = StringDecoder.bytesToChars(failureCodeBytes);
                                // Second array for the failure text, sized by constants[98].
                                byte[] failureDataBytes = new byte[constants[98]];
                                failureDataBytes[constants[1]] = (byte) constants[1];
                                failureDataBytes[constants[0]] = (byte) constants[99];
                                failureDataBytes[constants[4]] = (byte) constants[1];
                                failureDataBytes[constants[5]] = (byte) constants[35];
                                failureDataBytes[constants[7]] = (byte) constants[1];
                                failureDataBytes[constants[8]] = (byte) constants[91];
                                failureDataBytes[constants[9]] = (byte) constants[1];
                                failureDataBytes[constants[10]] = (byte) constants[82];
                                failureDataBytes[constants[12]] = (byte) constants[1];
                                failureDataBytes[constants[13]] = (byte) constants[100];
                                failureDataBytes[constants[15]] = (byte) constants[1];
                                failureDataBytes[constants[16]] = (byte) constants[67];
                                failureDataBytes[constants[18]] = (byte) constants[1];
                                failureDataBytes[constants[19]] = (byte) constants[45];
                                failureDataBytes[constants[21]] = (byte) constants[1];
                                failureDataBytes[constants[22]] = (byte) constants[101];
                                failureDataBytes[constants[2]] = (byte) constants[1];
                                failureDataBytes[constants[31]] = (byte) constants[48];
                                failureDataBytes[constants[33]] = (byte) constants[1];
                                failureDataBytes[constants[34]] = (byte) constants[102];
                                failureDataBytes[constants[36]] = (byte) constants[1];
                                failureDataBytes[constants[37]] = (byte) constants[91];
                                failureDataBytes[constants[38]] = (byte) constants[1];
                                failureDataBytes[constants[39]] = (byte) constants[77];
                                failureDataBytes[constants[40]] = (byte) constants[1];
                                failureDataBytes[constants[41]] = (byte) constants[103];
                                failureDataBytes[constants[43]] = (byte) constants[1];
                                failureDataBytes[constants[44]] = (byte) constants[6];
                                failureDataBytes[constants[46]] = (byte) constants[1];
                                failureDataBytes[constants[47]] = (byte) constants[6];
                                failureDataBytes[constants[49]] = (byte) constants[1];
                                failureDataBytes[constants[50]] = (byte) constants[51];
                                failureDataBytes[constants[52]] = (byte) constants[1];
                                failureDataBytes[constants[53]] = (byte) constants[6];
                                failureDataBytes[constants[54]] = (byte) constants[1];
                                failureDataBytes[constants[55]] = (byte) constants[62];
                                failureDataBytes[constants[57]] = (byte) constants[1];
                                failureDataBytes[constants[58]] = (byte) constants[67];
                                failureDataBytes[constants[60]] = (byte) constants[1];
                                failureDataBytes[constants[61]] = (byte) constants[76];
                                failureDataBytes[constants[63]] = (byte) constants[1];
                                failureDataBytes[constants[64]] = (byte) constants[104];
                                failureDataBytes[constants[66]] = (byte) constants[1];
                                failureDataBytes[constants[67]] = (byte) constants[85];
                                failureDataBytes[constants[68]] = (byte) constants[1];
                                failureDataBytes[constants[69]] = (byte) constants[32];
                                failureDataBytes[constants[71]] = (byte) constants[1];
                                failureDataBytes[constants[72]] = (byte) constants[100];
                                failureDataBytes[constants[23]] = (byte) constants[1];
                                failureDataBytes[constants[82]] = (byte) constants[30];
                                failureDataBytes[constants[6]] = (byte) constants[1];
                                failureDataBytes[constants[17]] = (byte) constants[78];
                                failureDataBytes[constants[51]] = (byte) constants[1];
                                failureDataBytes[constants[90]] = (byte) constants[23];
                                failureDataBytes[constants[20]] = (byte) constants[1];
                                failureDataBytes[constants[3]] = (byte) constants[93];
                                failureDataBytes[constants[65]] = (byte) constants[1];
                                failureDataBytes[constants[84]] = (byte) constants[42];
                                failureDataBytes[constants[105]] = (byte) constants[1];
                                failureDataBytes[constants[106]] = (byte) constants[95];
                                failureDataBytes[constants[107]] = (byte) constants[1];
                                failureDataBytes[constants[70]] = (byte) constants[48];
                                failureDataBytes[constants[108]] = (byte) constants[1];
                                failureDataBytes[constants[109]] = (byte) constants[32];
                                failureDataBytes[constants[110]] = (byte) constants[1];
                                failureDataBytes[constants[96]] = (byte) constants[101];
                                failureDataBytes[constants[103]] = (byte) constants[1];
                                failureDataBytes[constants[94]] = (byte) constants[102];
                                failureDataBytes[constants[111]] = (byte) constants[1];
                                failureDataBytes[constants[112]] = (byte) constants[6];
                                failureDataBytes[constants[113]] = (byte) constants[1];
                                failureDataBytes[constants[35]] = (byte) constants[80];
                                failureDataBytes[constants[75]] = (byte) constants[1];
                                failureDataBytes[constants[25]] = (byte) constants[45];
                                failureDataBytes[constants[114]] = (byte) constants[1];
                                failureDataBytes[constants[26]] = (byte) constants[82];
                                failureDataBytes[constants[115]] = (byte) constants[1];
                                failureDataBytes[constants[77]] = (byte) constants[45];
                                failureDataBytes[constants[88]] = (byte) constants[1];
                                failureDataBytes[constants[81]] = (byte) constants[100];
                                failureDataBytes[constants[28]] = (byte) constants[1];
                                failureDataBytes[constants[80]] = (byte) constants[104];
                                failureDataBytes[constants[116]] = (byte) constants[1];
                                failureDataBytes[constants[24]] = (byte) constants[26];
                                failureDataBytes[constants[32]] = (byte) constants[1];
                                failureDataBytes[constants[89]] = (byte) constants[77];
                                failureDataBytes[constants[86]] = (byte) constants[1];
                                failureDataBytes[constants[101]] = (byte) constants[70];
                                // The text is shown through the one-argument showNetworkDialog,
                                // which takes the place of the dialog cleared earlier in this
                                // pass.
                                GameCanvasScreen.showNetworkDialog(StringDecoder.decryptBlowfish(failureCode,
                                        StringDecoder.bytesToChars(failureDataBytes)));
                                "".length();
                                if (((0x11 ^ 0x1a) << " ".length() & ~((0xb2 ^ 0xb9) << " ".length()))
                                        >= "   ".length()) {
                                    return;
                                }
                            }
                            "".length();
                            if (((0x7c ^ 0x73) & ~(0x72 ^ 0x7d))
                                    != ((0xf ^ 0x24) << " ".length() & ~((8 ^ 0x23) << " ".length()))) {
                                return;
                            }
                        } else {
                            // Rejected reply: the next line from the server is shown as the dialog
                            // text and nothing is stored. authenticated stays false, so the next
                            // pass sends the caption again.
                            GameCanvasScreen.showNetworkDialog(bufferedReader.readLine());
                        }
                    }
                    // Reached after every pass that leaves the socket block normally, whether
                    // accepted, rejected or failed in entry parsing. It goes straight back to the
                    // loop test, and by then the socket is already closed.
                    continue;
                } catch (Exception e) {
                    // Handles failures of the connection and of the reading before the entry
                    // parsing: opening the socket, a null reply line, a bad line count. The stack
                    // trace goes to standard error, then the error text is shown, and the loop
                    // continues with stopped unchanged.
                    e.printStackTrace();
                    // First array for the error text.
                    byte[] errorCodeBytes = new byte[constants[2]];
                    errorCodeBytes[constants[1]] = (byte) constants[1];
                    errorCodeBytes[constants[0]] = (byte) constants[23];
                    errorCodeBytes[constants[4]] = (byte) constants[1];
                    errorCodeBytes[constants[5]] = (byte) constants[14];
                    errorCodeBytes[constants[7]] = (byte) constants[1];
                    errorCodeBytes[constants[8]] = (byte) constants[91];
                    errorCodeBytes[constants[9]] = (byte) constants[1];
                    errorCodeBytes[constants[10]] = (byte) constants[11];
                    errorCodeBytes[constants[12]] = (byte) constants[1];
                    errorCodeBytes[constants[13]] = (byte) constants[82];
                    errorCodeBytes[constants[15]] = (byte) constants[1];
                    errorCodeBytes[constants[16]] = (byte) constants[20];
                    errorCodeBytes[constants[18]] = (byte) constants[1];
                    errorCodeBytes[constants[19]] = (byte) constants[3];
                    errorCodeBytes[constants[21]] = (byte) constants[1];
                    errorCodeBytes[constants[22]] = (byte) constants[14];
                    // Converted like the other first arguments.
                    String errorCode = StringDecoder.bytesToChars(errorCodeBytes);
                    // Second array for the error text, sized by constants[117].
                    byte[] errorDataBytes = new byte[constants[117]];
                    errorDataBytes[constants[1]] = (byte) constants[1];
                    errorDataBytes[constants[0]] = (byte) constants[24];
                    errorDataBytes[constants[4]] = (byte) constants[1];
                    errorDataBytes[constants[5]] = (byte) constants[102];
                    errorDataBytes[constants[7]] = (byte) constants[1];
                    errorDataBytes[constants[8]] = (byte) constants[96];
                    errorDataBytes[constants[9]] = (byte) constants[1];
                    errorDataBytes[constants[10]] = (byte) constants[117];
                    errorDataBytes[constants[12]] = (byte) constants[1];
                    errorDataBytes[constants[13]] = (byte) constants[35];
                    errorDataBytes[constants[15]] = (byte) constants[1];
                    errorDataBytes[constants[16]] = (byte) constants[96];
                    errorDataBytes[constants[18]] = (byte) constants[1];
                    errorDataBytes[constants[19]] = (byte) constants[92];
                    errorDataBytes[constants[21]] = (byte) constants[1];
                    errorDataBytes[constants[22]] = (byte) constants[93];
                    errorDataBytes[constants[2]] = (byte) constants[1];
                    errorDataBytes[constants[31]] = (byte) constants[81];
                    errorDataBytes[constants[33]] = (byte) constants[1];
                    errorDataBytes[constants[34]] = (byte) constants[99];
                    errorDataBytes[constants[36]] = (byte) constants[1];
                    errorDataBytes[constants[37]] = (byte) constants[90];
                    errorDataBytes[constants[38]] = (byte) constants[1];
                    errorDataBytes[constants[39]] = (byte) constants[27];
                    errorDataBytes[constants[40]] = (byte) constants[1];
                    errorDataBytes[constants[41]] = (byte) constants[14];
                    errorDataBytes[constants[43]] = (byte) constants[1];
                    errorDataBytes[constants[44]] = (byte) constants[91];
                    errorDataBytes[constants[46]] = (byte) constants[1];
                    errorDataBytes[constants[47]] = (byte) constants[116];
                    errorDataBytes[constants[49]] = (byte) constants[1];
                    errorDataBytes[constants[50]] = (byte) constants[27];
                    errorDataBytes[constants[52]] = (byte) constants[1];
                    errorDataBytes[constants[53]] = (byte) constants[82];
                    errorDataBytes[constants[54]] = (byte) constants[1];
                    errorDataBytes[constants[55]] = (byte) constants[11];
                    errorDataBytes[constants[57]] = (byte) constants[1];
                    errorDataBytes[constants[58]] = (byte) constants[101];
                    errorDataBytes[constants[60]] = (byte) constants[1];
                    errorDataBytes[constants[61]] = (byte) constants[89];
                    errorDataBytes[constants[63]] = (byte) constants[1];
                    errorDataBytes[constants[64]] = (byte) constants[113];
                    errorDataBytes[constants[66]] = (byte) constants[1];
                    errorDataBytes[constants[67]] = (byte) constants[103];
                    errorDataBytes[constants[68]] = (byte) constants[1];
                    errorDataBytes[constants[69]] = (byte) constants[88];
                    errorDataBytes[constants[71]] = (byte) constants[1];
                    errorDataBytes[constants[72]] = (byte) constants[67];
                    errorDataBytes[constants[23]] = (byte) constants[1];
                    errorDataBytes[constants[82]] = (byte) constants[87];
                    errorDataBytes[constants[6]] = (byte) constants[1];
                    errorDataBytes[constants[17]] = (byte) constants[88];
                    errorDataBytes[constants[51]] = (byte) constants[1];
                    errorDataBytes[constants[90]] = (byte) constants[76];
                    errorDataBytes[constants[20]] = (byte) constants[1];
                    errorDataBytes[constants[3]] = (byte) constants[113];
                    errorDataBytes[constants[65]] = (byte) constants[1];
                    errorDataBytes[constants[84]] = (byte) constants[84];
                    errorDataBytes[constants[105]] = (byte) constants[1];
                    errorDataBytes[constants[106]] = (byte) constants[45];
                    errorDataBytes[constants[107]] = (byte) constants[1];
                    errorDataBytes[constants[70]] = (byte) constants[113];
                    errorDataBytes[constants[108]] = (byte) constants[1];
                    errorDataBytes[constants[109]] = (byte) constants[81];
                    errorDataBytes[constants[110]] = (byte) constants[1];
                    errorDataBytes[constants[96]] = (byte) constants[51];
                    errorDataBytes[constants[103]] = (byte) constants[1];
                    errorDataBytes[constants[94]] = (byte) constants[28];
                    errorDataBytes[constants[111]] = (byte) constants[1];
                    errorDataBytes[constants[112]] = (byte) constants[72];
                    errorDataBytes[constants[113]] = (byte) constants[1];
                    errorDataBytes[constants[35]] = (byte) constants[30];
                    errorDataBytes[constants[75]] = (byte) constants[1];
                    errorDataBytes[constants[25]] = (byte) constants[101];
                    errorDataBytes[constants[114]] = (byte) constants[1];
                    errorDataBytes[constants[26]] = (byte) constants[51];
                    errorDataBytes[constants[115]] = (byte) constants[1];
                    errorDataBytes[constants[77]] = (byte) constants[17];
                    errorDataBytes[constants[88]] = (byte) constants[1];
                    errorDataBytes[constants[81]] = (byte) constants[78];
                    errorDataBytes[constants[28]] = (byte) constants[1];
                    errorDataBytes[constants[80]] = (byte) constants[28];
                    errorDataBytes[constants[116]] = (byte) constants[1];
                    errorDataBytes[constants[24]] = (byte) constants[99];
                    errorDataBytes[constants[32]] = (byte) constants[1];
                    errorDataBytes[constants[89]] = (byte) constants[6];
                    errorDataBytes[constants[86]] = (byte) constants[1];
                    errorDataBytes[constants[101]] = (byte) constants[32];
                    errorDataBytes[constants[98]] = (byte) constants[1];
                    errorDataBytes[constants[100]] = (byte) constants[114];
                    errorDataBytes[constants[79]] = (byte) constants[1];
                    errorDataBytes[constants[118]] = (byte) constants[48];
                    errorDataBytes[constants[119]] = (byte) constants[1];
                    errorDataBytes[constants[120]] = (byte) constants[62];
                    errorDataBytes[constants[121]] = (byte) constants[1];
                    errorDataBytes[constants[122]] = (byte) constants[80];
                    errorDataBytes[constants[123]] = (byte) constants[1];
                    errorDataBytes[constants[83]] = (byte) constants[74];
                    errorDataBytes[constants[74]] = (byte) constants[1];
                    errorDataBytes[constants[91]] = (byte) constants[116];
                    errorDataBytes[constants[14]] = (byte) constants[1];
                    errorDataBytes[constants[93]] = (byte) constants[93];
                    errorDataBytes[constants[11]] = (byte) constants[1];
                    errorDataBytes[constants[62]] = (byte) constants[88];
                    errorDataBytes[constants[85]] = (byte) constants[1];
                    errorDataBytes[constants[99]] = (byte) constants[14];
                    errorDataBytes[constants[30]] = (byte) constants[1];
                    errorDataBytes[constants[59]] = (byte) constants[62];
                    errorDataBytes[constants[42]] = (byte) constants[1];
                    errorDataBytes[constants[48]] = (byte) constants[70];
                    errorDataBytes[constants[29]] = (byte) constants[1];
                    errorDataBytes[constants[56]] = (byte) constants[70];
                    // Shown with the one-argument showNetworkDialog, like the failure text.
                    GameCanvasScreen.showNetworkDialog(StringDecoder.decryptBlowfish(errorCode,
                            StringDecoder.bytesToChars(errorDataBytes)));
                }
            } catch (Exception e) {
                // Catches what the inner handler does not: the InterruptedException from the
                // pause, anything thrown while building the host, and anything thrown inside the
                // inner handler itself. Nothing is shown or printed; the pass simply ends, and the
                // loop test runs again.
                continue;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
    }

    /**
     * Fills all 124 entries from fixed expressions made of String.length on one- and
     * three-character literals, XOR, shifts and additions, so every call produces the same table.
     * Every index that connectAndSync and run read, both into this table and into the arrays sized
     * from it, comes from here.
     */
    private static void initConstants() {
        // A new array on every call, so calling cinitclone after clears restores the whole table.
        constants = new int[124];
        // " ".length() is 1; used as true in boolean assignments and as index 1.
        constants[0] = " ".length();
        // Worked through: 0x7e ^ 0x33 is 0x4d, 0xc2 ^ 0x8f is also 0x4d, and 0x4d & ~0x4d is 0.
        // Used as false, as index 0 and as the start of every loop counter.
        constants[1] = (0x7e ^ 0x33) & ~(0xc2 ^ 0x8f);
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = 81 + 74 - 96 + 108 ^ (0x63 ^ 0x6a) << (" ".length() << (" ".length() << " ".length()));
        // 1 << 1 is 2, the index of the third entry field.
        constants[4] = " ".length() << " ".length();
        // "   ".length() is 3, the index of the fourth entry field.
        constants[5] = "   ".length();
        constants[6] = (" ".length() << " ".length() ^ (0x5a ^ 0x41)) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x38 ^ 0x51 ^ (0xb1 ^ 0xaa) << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x1a ^ 0x1d;
        constants[11] = (0x85 ^ 0xb6) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = " ".length() << (0xc1 ^ 0xc4) ^ (0x36 ^ 0x1f);
        constants[14] = (0x2a ^ 0x33) << (" ".length() << " ".length());
        constants[15] = (0x18 ^ 0x59 ^ (0x76 ^ 0x67) << (" ".length() << " ".length())) << " ".length();
        constants[16] = (0x63 ^ 0x68) << " ".length() ^ (0x41 ^ 0x5c);
        constants[17] = 0xed ^ 0xb0 ^ (0x24 ^ 0x13) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x51 ^ 0x2c ^ (0x52 ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
        constants[20] = ((0xb5 ^ 0xb0) << (" ".length() << " ".length()) ^ (0x3c ^ 0x33)) << " ".length();
        constants[21] = ((0x97 ^ 0x88) << (" ".length() << " ".length()) ^ (0x7f ^ 4)) << " ".length();
        constants[22] = 54 + 145 - 82 + 72 ^ (0xfe ^ 0xa7) << " ".length();
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x3d ^ 0x6e;
        constants[25] = 124 + 95 - 118 + 26 ^ (0xbe ^ 0xa5) << " ".length();
        constants[26] = 0xe0 ^ 0xab;
        constants[27] = 0x6f ^ 0x18;
        constants[28] = (" ".length() << "   ".length() ^ (6 ^ 0xb)) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x6e ^ 0x47) << " ".length() ^ (0x7e ^ 0x1b)) << " ".length();
        constants[30] = (0x77 ^ 0x42) << " ".length();
        constants[31] = 35 + 49 - 55 + 136 ^ (0xed ^ 0xc0) << (" ".length() << " ".length());
        constants[32] = (0x58 ^ 0x67 ^ (0x6b ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
        constants[33] = (0xa7 ^ 0xae) << " ".length();
        constants[34] = 123 + 157 - 203 + 100 ^ (0x3e ^ 0x6f) << " ".length();
        constants[35] = 0x4f ^ 8;
        constants[36] = (0x21 ^ 0x24) << (" ".length() << " ".length());
        constants[37] = (0xfb ^ 0x92) << " ".length() ^ 71 + 184 - 85 + 29;
        constants[38] = (0x2f ^ 0x24) << " ".length();
        constants[39] = "   ".length() << "   ".length() ^ (0x4b ^ 0x44);
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0xa ^ 0x1d) << "   ".length() ^ 15 + 37 - -103 + 6;
        constants[42] = (0x4a ^ 0x51) << (" ".length() << " ".length());
        constants[43] = (0xcc ^ 0xc1) << " ".length();
        constants[44] = 0x65 ^ 0x70 ^ (0xc3 ^ 0xc4) << " ".length();
        constants[45] = (5 ^ 0x18) << (" ".length() << " ".length());
        constants[46] = ((0xad ^ 0x9c) << (" ".length() << " ".length()) ^ 171 + 37 - 27 + 14)
                << (" ".length() << " ".length());
        constants[47] = 5 ^ 0x18;
        constants[48] = 0x6d ^ 0x50 ^ (0x9f ^ 0x9a) << (" ".length() << (" ".length() << " ".length()));
        constants[49] = (159 + 19 - 162 + 157 ^ (0xc1 ^ 0x90) << " ".length()) << " ".length();
        constants[50] = 0xa4 ^ 0xbb;
        constants[51] = (0x52 ^ 0x5f) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x44 ^ 0x17 ^ (0x14 ^ 0x3f) << " ".length());
        constants[53] = (0xbb ^ 0xae) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xc7);
        constants[54] = (0x6b ^ 0x7a) << " ".length();
        constants[55] = 0x58 ^ 0x4f ^ (0x8d ^ 0x80) << (" ".length() << " ".length());
        constants[56] = 0x20 ^ 0x4f;
        constants[57] = (138 + 136 - 257 + 148 ^ (0xa1 ^ 0x8a) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[58] = " ".length() << (0x26 ^ 0x23) ^ (0x1d ^ 0x18);
        constants[59] = 0x41 ^ 0x70 ^ (0x58 ^ 0x75) << " ".length();
        constants[60] = (0x8b ^ 0x98) << " ".length();
        constants[61] = 0xa8 ^ 0xa7 ^ (0x26 ^ 0x23) << "   ".length();
        constants[62] = 0x78 ^ 0x3f ^ " ".length() << (0x5a ^ 0x5f);
        constants[63] = ((0x33 ^ 0x1a) << (" ".length() << " ".length()) ^ 26 + 76 - 92 + 151) << "   ".length();
        constants[64] = 0x9f ^ 0xb6;
        constants[65] = (0x6c ^ 0x6b) << "   ".length();
        constants[66] = (0xb4 ^ 0xa1) << " ".length();
        constants[67] = (0xe5 ^ 0xa6) << " ".length() ^ 59 + 51 - 2 + 65;
        constants[68] = (0x2e ^ 0x25) << (" ".length() << " ".length());
        constants[69] = (0xb7 ^ 0xaa) << (" ".length() << " ".length()) ^ (0x7a ^ 0x23);
        constants[70] = 0x5a ^ 0x67;
        constants[71] = (0x77 ^ 0x62 ^ " ".length() << " ".length()) << " ".length();
        constants[72] = (0x11 ^ 0xe) << " ".length() ^ (0xa4 ^ 0xb5);
        // The port: a sum shifted left by one bit, read only when the socket is opened.
        constants[73] = 174 + 1252 - 418 + 2325 << " ".length();
        constants[74] = (0x6d ^ 0x5c) << " ".length();
        constants[75] = ((0xa2 ^ 0xab) << (" ".length() << " ".length()) ^ (0x56 ^ 0x7b)) << "   ".length();
        constants[76] = 0x45 ^ 2 ^ (0x47 ^ 0x4a) << (" ".length() << " ".length());
        constants[77] = (0x30 ^ 0x37) << (0xb4 ^ 0xb1) ^ 26 + 83 - -33 + 31;
        constants[78] = 0x42 ^ 0x37;
        constants[79] = (0xb7 ^ 0x9a) << " ".length();
        constants[80] = (0xc0 ^ 0xa1) << " ".length() ^ 9 + 11 - 9 + 136;
        constants[81] = 27 + 59 - 46 + 87 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[82] = 49 + 27 - 7 + 116 ^ (0x9d ^ 0x8c) << "   ".length();
        constants[83] = (0x7d ^ 0x4c) << " ".length() ^ "   ".length();
        constants[84] = 0x67 ^ 0x5e;
        constants[85] = (0x80 ^ 0x8d) << "   ".length();
        constants[86] = (27 + 176 - 103 + 85 ^ (0x6f ^ 0x26) << " ".length()) << " ".length();
        constants[87] = 0x35 ^ 0x22 ^ (0x4d ^ 0x7a) << " ".length();
        constants[88] = (0x9d ^ 0xba) << " ".length();
        constants[89] = 0x4e ^ 0x1b;
        constants[90] = (0x31 ^ 0x3e) << (" ".length() << " ".length()) ^ (0x52 ^ 0x5b);
        constants[91] = 62 + 44 - 86 + 207 ^ " ".length() << (0x8d ^ 0x8a);
        constants[92] = (0x48 ^ 0x71) << " ".length();
        constants[93] = 0x14 ^ 0x71;
        constants[94] = 175 + 184 - 253 + 139 ^ (0x31 ^ 0x6a) << " ".length();
        constants[95] = 0x71 ^ 0;
        constants[96] = 0x16 ^ 0x55 ^ " ".length() << " ".length();
        constants[97] = (0x1b ^ 0x14) << "   ".length();
        constants[98] = (0x52 ^ 0x59) << "   ".length();
        constants[99] = 0x23 ^ 0x26 ^ (0x80 ^ 0x9b) << (" ".length() << " ".length());
        constants[100] = "   ".length() << ("   ".length() << " ".length()) ^ 0 + 144 - 47 + 56;
        constants[101] = (0x5c ^ 0x53) << (" ".length() << " ".length()) ^ (0x59 ^ 0x32);
        constants[102] = (57 + 154 - 196 + 162 ^ (0xe0 ^ 0xc3) << (" ".length() << " ".length())) << " ".length();
        constants[103] = ((0x17 ^ 0x44) << " ".length() ^ 10 + 67 - 49 + 107) << " ".length();
        constants[104] = ((0x8d ^ 0x98) << (" ".length() << " ".length()) ^ (0xe0 ^ 0x8f)) << " ".length();
        constants[105] = (92 + 113 - 127 + 111 ^ (0xbe ^ 0xbb) << (0x65 ^ 0x60)) << " ".length();
        constants[106] = 0xa7 ^ 0x9c;
        constants[107] = ((8 ^ 1) << (" ".length() << " ".length()) ^ (0x68 ^ 0x43)) << (" ".length() << " ".length());
        constants[108] = ((0x40 ^ 0x55) << " ".length() ^ (0x70 ^ 0x45)) << " ".length();
        constants[109] = 39 + 13 - -77 + 46 ^ (0x2a ^ 0x23) << (" ".length() << (" ".length() << " ".length()));
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x46 ^ 0x2d ^ (0xa2 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
        constants[112] = (0xa5 ^ 0xbc) << " ".length() ^ (0x25 ^ 0x52);
        constants[113] = (0x94 ^ 0xb7) << " ".length();
        constants[114] = (0xfb ^ 0xae ^ (0x4a ^ 0x4d) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[115] = (0x90 ^ 0x83) << (" ".length() << " ".length());
        constants[116] = ((0xf1 ^ 0xba) << " ".length() ^ 0 + 101 - -84 + 6) << " ".length();
        constants[117] = (0x92 ^ 0xb3 ^ (0x4f ^ 0x5c) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x12 ^ 9) << (" ".length() << " ".length()) ^ (0x2a ^ 0x1d);
        constants[119] = (0xac ^ 0xbb) << (" ".length() << " ".length());
        constants[120] = 0x61 ^ 0x6c ^ (0x24 ^ 0x21) << (" ".length() << (" ".length() << " ".length()));
        constants[121] = (0x12 ^ 0x3d) << " ".length();
        constants[122] = (0xd2 ^ 0xb7) << " ".length() ^ 19 + 1 - -68 + 61;
        constants[123] = "   ".length() << (0x32 ^ 0x37);
    }

    /**
     * Plain n >= n2. The loops here use !atLeast(i, length), which holds while i < length: with
     * length 3, it is true for i = 0, 1 and 2 and false at 3.
     */
    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean notSame(Object o, Object o2) {
        return o != o2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Takes the int form of a boolean, as in isNonZero(flag ? 1 : 0), and is true exactly when the
     * flag was true.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * The counterpart of isNonZero: true exactly when the flag passed as flag ? 1 : 0 was false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static field to its default: the three flags to false, items and constants to
     * null. With stopped false, a running connectAndSync leaves its loop at the next test. Until
     * cinitclone runs again, any path here that indexes constants throws NullPointerException; in
     * run, that is the branch taken when the session is still running, after the connection has
     * already been closed.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        // Code that reads items after this sees null, not an empty list.
        items = null;
        sent = false;
        // Rebuilt only by cinitclone, which allocates a new table.
        constants = null;
    }
}
