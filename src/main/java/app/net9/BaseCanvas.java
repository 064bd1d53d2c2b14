/*
 * Runs a client loop over a plain text socket and keeps what it produces in static fields that the
 * rest of the program reads. Each pass of connect waits, rebuilds a host name from encoded tables
 * and opens a socket. It then compares the server's first line with a decrypted expected reply. On
 * a match it reads a result block, a message list and an item list: results go to ResultStore,
 * messages to the messages list, and items into the parallel arrays of ItemTable before the
 * catalog and list views are rebuilt. Every literal size, index and byte comes from the constants
 * table, so cinitclone must run before connect, and clears undoes that setup.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;

/**
 * Subclasses supply painting and key and pointer handling. The connection loop and the state it
 * fills are static, so every subclass and every instance shares one copy of them.
 */
public abstract class BaseCanvas {
    /**
     * Loop guard for connect. While it is false the loop keeps making attempts, and clears sets it
     * back to false.
     */
    public static boolean ready;
    /**
     * Result of the most recent reply comparison. It starts false, so the first pass sends
     * nothing. After a matching reply, the next pass writes MenuScreen2.title before reading.
     * Every pass that gets a first line overwrites it.
     */
    public static boolean authenticated;
    /**
     * Trimmed message parts gathered from every matching reply. Entries are only appended, never
     * removed, so repeated passes that receive the same message line store it again. cinitclone
     * sets it to a fresh list and clears sets it to null.
     */
    public static StringList messages;
    /**
     * While false, each pass calls MainCanvas.prepareConnection before sleeping. It turns true
     * only after the title has been written on an authenticated pass, so that call stops from then
     * on.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints holding every array length, index, byte value and the port that connect
     * uses. It is null before cinitclone and after clears, and connect cannot build any array
     * while it is null.
     */
    private static int[] constants;

    static {
        // This registration call runs before the table and the message list exist, so it runs
        // without either of them.
        Static.regClass(59);
        // Static setup runs once when the class loads. cinitclone is public, so the same state can
        // be built again after clears has dropped it.
        cinitclone();
    }

    /**
     * Rebuilds the lookup table and replaces messages with an empty list, which discards any
     * messages gathered before the call.
     */
    public static void cinitclone() {
        // The table must be filled before any pass of connect, since a pass indexes constants from
        // its first array allocation onward.
        initConstants();
        // A new list is created on every call rather than clearing the old one, so any code still
        // holding the previous list keeps its old contents.
        messages = new StringList();
    }

    /**
     * Drawing hook that subclasses implement. It receives the Graphics object to draw with.
     */
    protected abstract void paint(Graphics arg0);

    /**
     * Key handlers receive one int argument each, and keyReleased is the counterpart of
     * keyPressed. What the value means is left to the implementations.
     */
    protected abstract void keyPressed(int arg0);

    protected abstract void keyReleased(int arg0);

    /**
     * Pointer handlers receive two int arguments each, for press, drag and release. The abstract
     * declarations leave the meaning of both values to the subclasses.
     */
    protected abstract void pointerPressed(int arg0, int arg1);

    protected abstract void pointerDragged(int arg0, int arg1);

    protected abstract void pointerReleased(int arg0, int arg1);

    /**
     * Blocks the calling thread until ready becomes true. A pass runs the optional prepare call,
     * the 3120 ms sleep, host decoding, connect and exchange, and ends with an error message when
     * the exchange fails. Exceptions never leave the method: every failure either shows a message
     * or silently starts the next pass.
     */
    public static void connect() {
        // isZero on the flag turned into 1 or 0 tests the same thing as !ready. The static field
        // is read anew before every pass, so code on another thread can end the loop by setting
        // it.
        while (!isZero(ready ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    // Called on every pass until greeted becomes true. That includes passes where
                    // the exchange failed before the title could be written.
                    MainCanvas.prepareConnection();
                }
                // Waits 3120 ms before every attempt, the first one included, which also spaces
                // out retries after a failure. An InterruptedException here goes to the outer
                // handler, and the loop continues.
                Thread.sleep(3120L);
                // A 16-byte array (constants[0]) filled slot by slot from the table. The index
                // entries constants[1] through constants[22] used here take the values 0 to 15, so
                // every slot is written once.
                byte[] hostDataBytes = new byte[constants[0]];
                hostDataBytes[constants[1]] = (byte) constants[1];
                hostDataBytes[constants[2]] = (byte) constants[3];
                hostDataBytes[constants[4]] = (byte) constants[1];
                hostDataBytes[constants[5]] = (byte) constants[6];
                hostDataBytes[constants[7]] = (byte) constants[1];
                hostDataBytes[constants[8]] = (byte) constants[3];
                hostDataBytes[constants[9]] = (byte) constants[1];
                hostDataBytes[constants[10]] = (byte) constants[11];
                hostDataBytes[constants[12]] = (byte) constants[1];
                hostDataBytes[constants[13]] = (byte) constants[14];
                hostDataBytes[constants[15]] = (byte) constants[1];
                hostDataBytes[constants[16]] = (byte) constants[17];
                hostDataBytes[constants[18]] = (byte) constants[1];
                hostDataBytes[constants[19]] = (byte) constants[20];
                hostDataBytes[constants[21]] = (byte) constants[1];
                hostDataBytes[constants[22]] = (byte) constants[6];
                // decodePairs turns the data bytes into the text that decryptBlowfish later takes
                // with a decoded key. The same pair of data array and key array recurs for every
                // string this method needs.
                String hostData = StringDecoder.decodePairs(hostDataBytes);
                // Host key of 48 bytes (constants[23]). The index entries used below cover every
                // slot from 0 to 47.
                byte[] hostKeyBytes = new byte[constants[23]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[24];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[25];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[26];
                hostKeyBytes[constants[9]] = (byte) constants[1];
                hostKeyBytes[constants[10]] = (byte) constants[27];
                hostKeyBytes[constants[12]] = (byte) constants[1];
                hostKeyBytes[constants[13]] = (byte) constants[28];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[24];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[29];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[30];
                hostKeyBytes[constants[0]] = (byte) constants[1];
                hostKeyBytes[constants[31]] = (byte) constants[32];
                hostKeyBytes[constants[33]] = (byte) constants[1];
                hostKeyBytes[constants[34]] = (byte) constants[35];
                hostKeyBytes[constants[36]] = (byte) constants[1];
                hostKeyBytes[constants[37]] = (byte) constants[27];
                hostKeyBytes[constants[38]] = (byte) constants[1];
                hostKeyBytes[constants[39]] = (byte) constants[3];
                hostKeyBytes[constants[40]] = (byte) constants[1];
                hostKeyBytes[constants[41]] = (byte) constants[42];
                hostKeyBytes[constants[43]] = (byte) constants[1];
                hostKeyBytes[constants[44]] = (byte) constants[45];
                hostKeyBytes[constants[46]] = (byte) constants[1];
                hostKeyBytes[constants[47]] = (byte) constants[48];
                hostKeyBytes[constants[49]] = (byte) constants[1];
                hostKeyBytes[constants[50]] = (byte) constants[51];
                hostKeyBytes[constants[52]] = (byte) constants[1];
                hostKeyBytes[constants[53]] = (byte) constants[27];
                hostKeyBytes[constants[54]] = (byte) constants[1];
                hostKeyBytes[constants[55]] = (byte) constants[56];
                hostKeyBytes[constants[57]] = (byte) constants[1];
                hostKeyBytes[constants[58]] = (byte) constants[59];
                hostKeyBytes[constants[60]] = (byte) constants[1];
                hostKeyBytes[constants[61]] = (byte) constants[62];
                hostKeyBytes[constants[63]] = (byte) constants[1];
                hostKeyBytes[constants[64]] = (byte) constants[65];
                hostKeyBytes[constants[66]] = (byte) constants[1];
                hostKeyBytes[constants[67]] = (byte) constants[27];
                hostKeyBytes[constants[68]] = (byte) constants[1];
                hostKeyBytes[constants[69]] = (byte) constants[70];
                hostKeyBytes[constants[71]] = (byte) constants[1];
                hostKeyBytes[constants[72]] = (byte) constants[70];
                // The host name is rebuilt from the two arrays on every pass and held only in this
                // local variable, so nothing keeps it between passes.
                String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodePairs(hostKeyBytes));
                // constants[73] holds 6666, the only port this loop connects to.
                int port = constants[73];
                // try-with-resources closes the socket at the end of every pass, on success or
                // failure. Exceptions from opening the socket, from reading or from parsing counts
                // inside this block reach the connectionError handler below. Failures while
                // loading items have their own handler and are not counted here.
                try (Socket socket = SessionManager.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The autoflush argument is constants[2] != 0, and constants[2] is 1, so it is
                    // true. Each println therefore flushes at once, and the title reaches the
                    // server before this side blocks on readLine.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions name UTF-8 explicitly, so reading and writing do not depend
                    // on the platform's default charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Sends the title only when the previous pass ended with a matching reply. On
                    // the first pass authenticated is still false, so the client only reads.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // println adds the platform line separator after the title, and autoflush
                        // sends it at once.
                        writer.println(MenuScreen2.title);
                        // constants[2] is 1, so greeted becomes true here. The prepareConnection
                        // call is skipped on every later pass unless clears resets the flag.
                        greeted = constants[2] != 0;
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws NullPointerException, which the connectionError
                    // handler reports like any other failed exchange.
                    String reply = reader.readLine().trim();
                    // The expected reply is built from 16 data bytes and a 24-byte key
                    // (constants[40]), decoded and decrypted the same way as the host.
                    byte[] replyDataBytes = new byte[constants[0]];
                    replyDataBytes[constants[1]] = (byte) constants[1];
                    replyDataBytes[constants[2]] = (byte) constants[20];
                    replyDataBytes[constants[4]] = (byte) constants[1];
                    replyDataBytes[constants[5]] = (byte) constants[74];
                    replyDataBytes[constants[7]] = (byte) constants[1];
                    replyDataBytes[constants[8]] = (byte) constants[65];
                    replyDataBytes[constants[9]] = (byte) constants[1];
                    replyDataBytes[constants[10]] = (byte) constants[20];
                    replyDataBytes[constants[12]] = (byte) constants[1];
                    replyDataBytes[constants[13]] = (byte) constants[74];
                    replyDataBytes[constants[15]] = (byte) constants[1];
                    replyDataBytes[constants[16]] = (byte) constants[6];
                    replyDataBytes[constants[18]] = (byte) constants[1];
                    replyDataBytes[constants[19]] = (byte) constants[3];
                    replyDataBytes[constants[21]] = (byte) constants[1];
                    replyDataBytes[constants[22]] = (byte) constants[17];
                    String replyData = StringDecoder.decodePairs(replyDataBytes);
                    byte[] replyKeyBytes = new byte[constants[40]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[42];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[75];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[76];
                    replyKeyBytes[constants[9]] = (byte) constants[1];
                    replyKeyBytes[constants[10]] = (byte) constants[77];
                    replyKeyBytes[constants[12]] = (byte) constants[1];
                    replyKeyBytes[constants[13]] = (byte) constants[76];
                    replyKeyBytes[constants[15]] = (byte) constants[1];
                    replyKeyBytes[constants[16]] = (byte) constants[78];
                    replyKeyBytes[constants[18]] = (byte) constants[1];
                    replyKeyBytes[constants[19]] = (byte) constants[79];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[80];
                    replyKeyBytes[constants[0]] = (byte) constants[1];
                    replyKeyBytes[constants[31]] = (byte) constants[81];
                    replyKeyBytes[constants[33]] = (byte) constants[1];
                    replyKeyBytes[constants[34]] = (byte) constants[27];
                    replyKeyBytes[constants[36]] = (byte) constants[1];
                    replyKeyBytes[constants[37]] = (byte) constants[62];
                    replyKeyBytes[constants[38]] = (byte) constants[1];
                    replyKeyBytes[constants[39]] = (byte) constants[70];
                    // equals compares the trimmed reply exactly, case included. Any other first
                    // line sets authenticated to false and sends control to the else branch. It
                    // also stops the title from being sent on the next pass.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyData, StringDecoder.decodePairs(replyKeyBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a matching reply the server must send, in order: a header line, a
                        // decimal line count, that many body lines, a footer line, an item line
                        // and a message line.
                        String header = reader.readLine();
                        // A count that is not a decimal int, or that comes with surrounding
                        // spaces, throws NumberFormatException and counts as a connection error. A
                        // count of zero or less gives an empty body.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // The body is gathered in one buffer and turned into a String only once,
                        // after the footer has been read.
                        StringBuffer body = new StringBuffer();
                        for (int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                            // append returns the same StringBuffer, so appended and body name one
                            // buffer. If the stream ends early, readLine returns null, and
                            // StringBuffer.append writes the four characters null for it.
                            StringBuffer appended = body.append(reader.readLine());
                            byte[] separatorDataBytes = new byte[constants[0]];
                            separatorDataBytes[constants[1]] = (byte) constants[1];
                            separatorDataBytes[constants[2]] = (byte) constants[23];
                            separatorDataBytes[constants[4]] = (byte) constants[1];
                            separatorDataBytes[constants[5]] = (byte) constants[82];
                            separatorDataBytes[constants[7]] = (byte) constants[1];
                            separatorDataBytes[constants[8]] = (byte) constants[74];
                            separatorDataBytes[constants[9]] = (byte) constants[1];
                            separatorDataBytes[constants[10]] = (byte) constants[83];
                            separatorDataBytes[constants[12]] = (byte) constants[1];
                            separatorDataBytes[constants[13]] = (byte) constants[51];
                            separatorDataBytes[constants[15]] = (byte) constants[1];
                            separatorDataBytes[constants[16]] = (byte) constants[3];
                            separatorDataBytes[constants[18]] = (byte) constants[1];
                            separatorDataBytes[constants[19]] = (byte) constants[82];
                            separatorDataBytes[constants[21]] = (byte) constants[1];
                            separatorDataBytes[constants[22]] = (byte) constants[84];
                            // The separator is decoded and decrypted again on every iteration,
                            // from 16 data bytes and a 24-byte key, so its cost grows with the
                            // line count.
                            String separatorData = StringDecoder.decodePairs(separatorDataBytes);
                            byte[] separatorKeyBytes = new byte[constants[40]];
                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                            separatorKeyBytes[constants[2]] = (byte) constants[85];
                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                            separatorKeyBytes[constants[5]] = (byte) constants[86];
                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                            separatorKeyBytes[constants[8]] = (byte) constants[14];
                            separatorKeyBytes[constants[9]] = (byte) constants[1];
                            separatorKeyBytes[constants[10]] = (byte) constants[87];
                            separatorKeyBytes[constants[12]] = (byte) constants[1];
                            separatorKeyBytes[constants[13]] = (byte) constants[3];
                            separatorKeyBytes[constants[15]] = (byte) constants[1];
                            separatorKeyBytes[constants[16]] = (byte) constants[56];
                            separatorKeyBytes[constants[18]] = (byte) constants[1];
                            separatorKeyBytes[constants[19]] = (byte) constants[48];
                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                            separatorKeyBytes[constants[22]] = (byte) constants[28];
                            separatorKeyBytes[constants[0]] = (byte) constants[1];
                            separatorKeyBytes[constants[31]] = (byte) constants[88];
                            separatorKeyBytes[constants[33]] = (byte) constants[1];
                            separatorKeyBytes[constants[34]] = (byte) constants[6];
                            separatorKeyBytes[constants[36]] = (byte) constants[1];
                            separatorKeyBytes[constants[37]] = (byte) constants[89];
                            separatorKeyBytes[constants[38]] = (byte) constants[1];
                            separatorKeyBytes[constants[39]] = (byte) constants[70];
                            appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodePairs(separatorKeyBytes)));
                        }
                        // The footer is read right after exactly lineCount body lines. If the
                        // server sends a different number of lines, every later field shifts by
                        // that difference.
                        String footer = reader.readLine();
                        // Adds three entries per matching pass, always in the order header, body,
                        // footer. Older entries are kept, so the list grows by three each time.
                        ResultStore.results.addElement(header);
                        ResultStore.results.addElement(body.toString());
                        ResultStore.results.addElement(footer);
                        // On the wire the item line comes before the message line, although the
                        // messages are stored first.
                        String itemLine = reader.readLine();
                        String messageLine = reader.readLine();
                        byte[] listDataBytes = new byte[constants[0]];
                        listDataBytes[constants[1]] = (byte) constants[1];
                        listDataBytes[constants[2]] = (byte) constants[14];
                        listDataBytes[constants[4]] = (byte) constants[1];
                        listDataBytes[constants[5]] = (byte) constants[23];
                        listDataBytes[constants[7]] = (byte) constants[1];
                        listDataBytes[constants[8]] = (byte) constants[17];
                        listDataBytes[constants[9]] = (byte) constants[1];
                        listDataBytes[constants[10]] = (byte) constants[90];
                        listDataBytes[constants[12]] = (byte) constants[1];
                        listDataBytes[constants[13]] = (byte) constants[23];
                        listDataBytes[constants[15]] = (byte) constants[1];
                        listDataBytes[constants[16]] = (byte) constants[6];
                        listDataBytes[constants[18]] = (byte) constants[1];
                        listDataBytes[constants[19]] = (byte) constants[91];
                        listDataBytes[constants[21]] = (byte) constants[1];
                        listDataBytes[constants[22]] = (byte) constants[51];
                        String listData = StringDecoder.decodePairs(listDataBytes);
                        byte[] listKeyBytes = new byte[constants[40]];
                        listKeyBytes[constants[1]] = (byte) constants[1];
                        listKeyBytes[constants[2]] = (byte) constants[17];
                        listKeyBytes[constants[4]] = (byte) constants[1];
                        listKeyBytes[constants[5]] = (byte) constants[42];
                        listKeyBytes[constants[7]] = (byte) constants[1];
                        listKeyBytes[constants[8]] = (byte) constants[92];
                        listKeyBytes[constants[9]] = (byte) constants[1];
                        listKeyBytes[constants[10]] = (byte) constants[28];
                        listKeyBytes[constants[12]] = (byte) constants[1];
                        listKeyBytes[constants[13]] = (byte) constants[32];
                        listKeyBytes[constants[15]] = (byte) constants[1];
                        listKeyBytes[constants[16]] = (byte) constants[17];
                        listKeyBytes[constants[18]] = (byte) constants[1];
                        listKeyBytes[constants[19]] = (byte) constants[24];
                        listKeyBytes[constants[21]] = (byte) constants[1];
                        listKeyBytes[constants[22]] = (byte) constants[30];
                        listKeyBytes[constants[0]] = (byte) constants[1];
                        listKeyBytes[constants[31]] = (byte) constants[90];
                        listKeyBytes[constants[33]] = (byte) constants[1];
                        listKeyBytes[constants[34]] = (byte) constants[85];
                        listKeyBytes[constants[36]] = (byte) constants[1];
                        listKeyBytes[constants[37]] = (byte) constants[62];
                        listKeyBytes[constants[38]] = (byte) constants[1];
                        listKeyBytes[constants[39]] = (byte) constants[70];
                        // Splits the message line on a decrypted delimiter. The item line below is
                        // split with a delimiter built from identical table entries, so both lines
                        // use the same string.
                        String[] messageParts = TextUtil.splitString(messageLine, StringDecoder.decryptBlowfish(listData, StringDecoder.decodePairs(listKeyBytes)));
                        // Runs once for each part of the split. An empty result adds nothing.
                        for (int index = constants[1]; !isAtLeast(index, messageParts.length); index++) {
                            // Each part is trimmed before it is stored, so spaces around the
                            // delimiter never reach the messages list.
                            messages.addElement(messageParts[index].trim());
                        }
                        // Set to null before the item table is rebuilt, and it stays null whether
                        // the load below succeeds or fails.
                        MainCanvas.currentScreen = null;
                        // Failures while loading items, such as a missing field or a number out of
                        // range, are caught by the handler below. They show their own message and
                        // do not count as a connection error.
                        try {
                            byte[] itemListDataBytes = new byte[constants[0]];
                            itemListDataBytes[constants[1]] = (byte) constants[1];
                            itemListDataBytes[constants[2]] = (byte) constants[14];
                            itemListDataBytes[constants[4]] = (byte) constants[1];
                            itemListDataBytes[constants[5]] = (byte) constants[23];
                            itemListDataBytes[constants[7]] = (byte) constants[1];
                            itemListDataBytes[constants[8]] = (byte) constants[17];
                            itemListDataBytes[constants[9]] = (byte) constants[1];
                            itemListDataBytes[constants[10]] = (byte) constants[90];
                            itemListDataBytes[constants[12]] = (byte) constants[1];
                            itemListDataBytes[constants[13]] = (byte) constants[23];
                            itemListDataBytes[constants[15]] = (byte) constants[1];
                            itemListDataBytes[constants[16]] = (byte) constants[6];
                            itemListDataBytes[constants[18]] = (byte) constants[1];
                            itemListDataBytes[constants[19]] = (byte) constants[91];
                            itemListDataBytes[constants[21]] = (byte) constants[1];
                            itemListDataBytes[constants[22]] = (byte) constants[51];
                            String itemListData = StringDecoder.decodePairs(itemListDataBytes);
                            byte[] itemListKeyBytes = new byte[constants[40]];
                            itemListKeyBytes[constants[1]] = (byte) constants[1];
                            itemListKeyBytes[constants[2]] = (byte) constants[17];
                            itemListKeyBytes[constants[4]] = (byte) constants[1];
                            itemListKeyBytes[constants[5]] = (byte) constants[42];
                            itemListKeyBytes[constants[7]] = (byte) constants[1];
                            itemListKeyBytes[constants[8]] = (byte) constants[92];
                            itemListKeyBytes[constants[9]] = (byte) constants[1];
                            itemListKeyBytes[constants[10]] = (byte) constants[28];
                            itemListKeyBytes[constants[12]] = (byte) constants[1];
                            itemListKeyBytes[constants[13]] = (byte) constants[32];
                            itemListKeyBytes[constants[15]] = (byte) constants[1];
                            itemListKeyBytes[constants[16]] = (byte) constants[17];
                            itemListKeyBytes[constants[18]] = (byte) constants[1];
                            itemListKeyBytes[constants[19]] = (byte) constants[24];
                            itemListKeyBytes[constants[21]] = (byte) constants[1];
                            itemListKeyBytes[constants[22]] = (byte) constants[30];
                            itemListKeyBytes[constants[0]] = (byte) constants[1];
                            itemListKeyBytes[constants[31]] = (byte) constants[90];
                            itemListKeyBytes[constants[33]] = (byte) constants[1];
                            itemListKeyBytes[constants[34]] = (byte) constants[85];
                            itemListKeyBytes[constants[36]] = (byte) constants[1];
                            itemListKeyBytes[constants[37]] = (byte) constants[62];
                            itemListKeyBytes[constants[38]] = (byte) constants[1];
                            itemListKeyBytes[constants[39]] = (byte) constants[70];
                            // The same delimiter as the message line gives one item per part of
                            // the item line.
                            String[] items = TextUtil.splitString(itemLine, StringDecoder.decryptBlowfish(itemListData, StringDecoder.decodePairs(itemListKeyBytes)));
                            // All five ItemTable arrays are replaced by new ones of the item count
                            // before any entry is parsed. If parsing stops part-way, the new
                            // arrays stay in place, with the unfilled slots left null or zero.
                            ItemTable.names = new String[items.length];
                            ItemTable.details = new String[items.length];
                            ItemTable.amounts = new short[items.length];
                            ItemTable.kinds = new byte[items.length];
                            // order starts as the identity mapping, so order[i] equals i before
                            // ItemTable.build runs.
                            ItemTable.order = new int[items.length];
                            // Index item is the same position in all five arrays, which keeps the
                            // arrays parallel.
                            for (int item = constants[1]; !isAtLeast(item, items.length); item++) {
                                // The whole entry is trimmed, but the fields split from it below
                                // are not. A numeric field with spaces around it therefore fails
                                // to parse.
                                String entry = items[item].trim();
                                byte[] fieldDataBytes = new byte[constants[0]];
                                fieldDataBytes[constants[1]] = (byte) constants[1];
                                fieldDataBytes[constants[2]] = (byte) constants[93];
                                fieldDataBytes[constants[4]] = (byte) constants[1];
                                fieldDataBytes[constants[5]] = (byte) constants[3];
                                fieldDataBytes[constants[7]] = (byte) constants[1];
                                fieldDataBytes[constants[8]] = (byte) constants[83];
                                fieldDataBytes[constants[9]] = (byte) constants[1];
                                fieldDataBytes[constants[10]] = (byte) constants[91];
                                fieldDataBytes[constants[12]] = (byte) constants[1];
                                fieldDataBytes[constants[13]] = (byte) constants[23];
                                fieldDataBytes[constants[15]] = (byte) constants[1];
                                fieldDataBytes[constants[16]] = (byte) constants[3];
                                fieldDataBytes[constants[18]] = (byte) constants[1];
                                fieldDataBytes[constants[19]] = (byte) constants[65];
                                fieldDataBytes[constants[21]] = (byte) constants[1];
                                fieldDataBytes[constants[22]] = (byte) constants[20];
                                String fieldData = StringDecoder.decodePairs(fieldDataBytes);
                                byte[] fieldKeyBytes = new byte[constants[40]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[51];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[94];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[75];
                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                fieldKeyBytes[constants[10]] = (byte) constants[20];
                                fieldKeyBytes[constants[12]] = (byte) constants[1];
                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                fieldKeyBytes[constants[15]] = (byte) constants[1];
                                fieldKeyBytes[constants[16]] = (byte) constants[17];
                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                fieldKeyBytes[constants[19]] = (byte) constants[95];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[96];
                                fieldKeyBytes[constants[0]] = (byte) constants[1];
                                fieldKeyBytes[constants[31]] = (byte) constants[97];
                                fieldKeyBytes[constants[33]] = (byte) constants[1];
                                fieldKeyBytes[constants[34]] = (byte) constants[81];
                                fieldKeyBytes[constants[36]] = (byte) constants[1];
                                fieldKeyBytes[constants[37]] = (byte) constants[23];
                                fieldKeyBytes[constants[38]] = (byte) constants[1];
                                fieldKeyBytes[constants[39]] = (byte) constants[70];
                                // The field delimiter comes from 16 data bytes and a 24-byte key,
                                // and differs from the item delimiter used above.
                                String[] fields = TextUtil.splitString(entry, StringDecoder.decryptBlowfish(fieldData, StringDecoder.decodePairs(fieldKeyBytes)));
                                // Field layout: index 0 is the name, 1 the details, 2 the amount
                                // and 3 the kind. Fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, and any extra fields are
                                // ignored. For example, the parts a, b, 12 and 3 give name a,
                                // details b, amount 12 and kind 3.
                                ItemTable.names[item] = fields[constants[1]];
                                ItemTable.details[item] = fields[constants[2]];
                                // Short.parseShort accepts -32768 to 32767. A value outside that
                                // range, or text that is not a number, throws
                                // NumberFormatException into the load handler.
                                ItemTable.amounts[item] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127. A kind of 200, for
                                // instance, throws and stops the load at this entry.
                                ItemTable.kinds[item] = Byte.parseByte(fields[constants[5]]);
                                // Keeps each entry's original position in order, so later sorting
                                // can still refer back to the source row.
                                ItemTable.order[item] = item;
                            }
                            // Runs only once every entry has parsed. The table is built first,
                            // then the catalog is refreshed, then the lists are reloaded and the
                            // list view updated, each step working from the result of the one
                            // before.
                            ItemTable.build();
                            Catalog.refresh();
                            MainCanvas.reloadLists();
                            MainCanvas.listView.update();
                            // Assigned only after every refresh step above has returned without
                            // throwing.
                            ready = constants[1] != 0;
                        } catch (Exception loadError) {
                            byte[] loadErrorDataBytes = new byte[constants[0]];
                            loadErrorDataBytes[constants[1]] = (byte) constants[1];
                            loadErrorDataBytes[constants[2]] = (byte) constants[90];
                            loadErrorDataBytes[constants[4]] = (byte) constants[1];
                            loadErrorDataBytes[constants[5]] = (byte) constants[84];
                            loadErrorDataBytes[constants[7]] = (byte) constants[1];
                            loadErrorDataBytes[constants[8]] = (byte) constants[65];
                            loadErrorDataBytes[constants[9]] = (byte) constants[1];
                            loadErrorDataBytes[constants[10]] = (byte) constants[84];
                            loadErrorDataBytes[constants[12]] = (byte) constants[1];
                            loadErrorDataBytes[constants[13]] = (byte) constants[90];
                            loadErrorDataBytes[constants[15]] = (byte) constants[1];
                            loadErrorDataBytes[constants[16]] = (byte) constants[65];
                            loadErrorDataBytes[constants[18]] = (byte) constants[1];
                            loadErrorDataBytes[constants[19]] = (byte) constants[91];
                            loadErrorDataBytes[constants[21]] = (byte) constants[1];
                            loadErrorDataBytes[constants[22]] = (byte) constants[14];
                            String loadErrorData = StringDecoder.decodePairs(loadErrorDataBytes);
                            byte[] loadErrorKeyBytes = new byte[constants[98]];
                            loadErrorKeyBytes[constants[1]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[2]] = (byte) constants[99];
                            loadErrorKeyBytes[constants[4]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[5]] = (byte) constants[35];
                            loadErrorKeyBytes[constants[7]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[8]] = (byte) constants[91];
                            loadErrorKeyBytes[constants[9]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[10]] = (byte) constants[82];
                            loadErrorKeyBytes[constants[12]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[13]] = (byte) constants[100];
                            loadErrorKeyBytes[constants[15]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[16]] = (byte) constants[67];
                            loadErrorKeyBytes[constants[18]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[19]] = (byte) constants[45];
                            loadErrorKeyBytes[constants[21]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[22]] = (byte) constants[101];
                            loadErrorKeyBytes[constants[0]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[31]] = (byte) constants[48];
                            loadErrorKeyBytes[constants[33]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[34]] = (byte) constants[102];
                            loadErrorKeyBytes[constants[36]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[37]] = (byte) constants[91];
                            loadErrorKeyBytes[constants[38]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[39]] = (byte) constants[77];
                            loadErrorKeyBytes[constants[40]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[41]] = (byte) constants[103];
                            loadErrorKeyBytes[constants[43]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[44]] = (byte) constants[6];
                            loadErrorKeyBytes[constants[46]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[47]] = (byte) constants[6];
                            loadErrorKeyBytes[constants[49]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[50]] = (byte) constants[51];
                            loadErrorKeyBytes[constants[52]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[53]] = (byte) constants[6];
                            loadErrorKeyBytes[constants[54]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[55]] = (byte) constants[62];
                            loadErrorKeyBytes[constants[57]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[58]] = (byte) constants[67];
                            loadErrorKeyBytes[constants[60]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[61]] = (byte) constants[76];
                            loadErrorKeyBytes[constants[63]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[64]] = (byte) constants[104];
                            loadErrorKeyBytes[constants[66]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[67]] = (byte) constants[85];
                            loadErrorKeyBytes[constants[68]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[69]] = (byte) constants[32];
                            loadErrorKeyBytes[constants[71]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[72]] = (byte) constants[100];
                            loadErrorKeyBytes[constants[23]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[82]] = (byte) constants[30];
                            loadErrorKeyBytes[constants[6]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[17]] = (byte) constants[78];
                            loadErrorKeyBytes[constants[51]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[90]] = (byte) constants[23];
                            loadErrorKeyBytes[constants[20]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[3]] = (byte) constants[93];
                            loadErrorKeyBytes[constants[65]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[84]] = (byte) constants[42];
                            loadErrorKeyBytes[constants[105]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[106]] = (byte) constants[95];
                            loadErrorKeyBytes[constants[107]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[70]] = (byte) constants[48];
                            loadErrorKeyBytes[constants[108]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[109]] = (byte) constants[32];
                            loadErrorKeyBytes[constants[110]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[96]] = (byte) constants[101];
                            loadErrorKeyBytes[constants[103]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[94]] = (byte) constants[102];
                            loadErrorKeyBytes[constants[111]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[112]] = (byte) constants[6];
                            loadErrorKeyBytes[constants[113]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[35]] = (byte) constants[80];
                            loadErrorKeyBytes[constants[75]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[25]] = (byte) constants[45];
                            loadErrorKeyBytes[constants[114]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[26]] = (byte) constants[82];
                            loadErrorKeyBytes[constants[115]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[77]] = (byte) constants[45];
                            loadErrorKeyBytes[constants[88]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[81]] = (byte) constants[100];
                            loadErrorKeyBytes[constants[28]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[80]] = (byte) constants[104];
                            loadErrorKeyBytes[constants[116]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[24]] = (byte) constants[26];
                            loadErrorKeyBytes[constants[32]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[89]] = (byte) constants[77];
                            loadErrorKeyBytes[constants[86]] = (byte) constants[1];
                            loadErrorKeyBytes[constants[101]] = (byte) constants[70];
                            // The results, body and message entries added earlier in this pass are
                            // kept, even though the item load failed.
                            MainCanvas.showMessage(StringDecoder.decryptBlowfish(loadErrorData, StringDecoder.decodePairs(loadErrorKeyBytes)));
                        }
                    } else {
                        // On a mismatch the server's next line is shown as it comes. Whatever
                        // readLine returns, null included, is passed on unchanged.
                        MainCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Prints the stack trace before the message is built, so the trace appears
                    // even if building the message fails.
                    connectionError.printStackTrace();
                    byte[] errorDataBytes = new byte[constants[0]];
                    errorDataBytes[constants[1]] = (byte) constants[1];
                    errorDataBytes[constants[2]] = (byte) constants[23];
                    errorDataBytes[constants[4]] = (byte) constants[1];
                    errorDataBytes[constants[5]] = (byte) constants[14];
                    errorDataBytes[constants[7]] = (byte) constants[1];
                    errorDataBytes[constants[8]] = (byte) constants[91];
                    errorDataBytes[constants[9]] = (byte) constants[1];
                    errorDataBytes[constants[10]] = (byte) constants[11];
                    errorDataBytes[constants[12]] = (byte) constants[1];
                    errorDataBytes[constants[13]] = (byte) constants[82];
                    errorDataBytes[constants[15]] = (byte) constants[1];
                    errorDataBytes[constants[16]] = (byte) constants[20];
                    errorDataBytes[constants[18]] = (byte) constants[1];
                    errorDataBytes[constants[19]] = (byte) constants[3];
                    errorDataBytes[constants[21]] = (byte) constants[1];
                    errorDataBytes[constants[22]] = (byte) constants[14];
                    String errorData = StringDecoder.decodePairs(errorDataBytes);
                    // The message key is 112 bytes (constants[117]), the longest array in this
                    // method. Its index entries reuse many table values that elsewhere serve as
                    // byte values.
                    byte[] errorKeyBytes = new byte[constants[117]];
                    errorKeyBytes[constants[1]] = (byte) constants[1];
                    errorKeyBytes[constants[2]] = (byte) constants[24];
                    errorKeyBytes[constants[4]] = (byte) constants[1];
                    errorKeyBytes[constants[5]] = (byte) constants[102];
                    errorKeyBytes[constants[7]] = (byte) constants[1];
                    errorKeyBytes[constants[8]] = (byte) constants[96];
                    errorKeyBytes[constants[9]] = (byte) constants[1];
                    errorKeyBytes[constants[10]] = (byte) constants[117];
                    errorKeyBytes[constants[12]] = (byte) constants[1];
                    errorKeyBytes[constants[13]] = (byte) constants[35];
                    errorKeyBytes[constants[15]] = (byte) constants[1];
                    errorKeyBytes[constants[16]] = (byte) constants[96];
                    errorKeyBytes[constants[18]] = (byte) constants[1];
                    errorKeyBytes[constants[19]] = (byte) constants[92];
                    errorKeyBytes[constants[21]] = (byte) constants[1];
                    errorKeyBytes[constants[22]] = (byte) constants[93];
                    errorKeyBytes[constants[0]] = (byte) constants[1];
                    errorKeyBytes[constants[31]] = (byte) constants[81];
                    errorKeyBytes[constants[33]] = (byte) constants[1];
                    errorKeyBytes[constants[34]] = (byte) constants[99];
                    errorKeyBytes[constants[36]] = (byte) constants[1];
                    errorKeyBytes[constants[37]] = (byte) constants[90];
                    errorKeyBytes[constants[38]] = (byte) constants[1];
                    errorKeyBytes[constants[39]] = (byte) constants[27];
                    errorKeyBytes[constants[40]] = (byte) constants[1];
                    errorKeyBytes[constants[41]] = (byte) constants[14];
                    errorKeyBytes[constants[43]] = (byte) constants[1];
                    errorKeyBytes[constants[44]] = (byte) constants[91];
                    errorKeyBytes[constants[46]] = (byte) constants[1];
                    errorKeyBytes[constants[47]] = (byte) constants[116];
                    errorKeyBytes[constants[49]] = (byte) constants[1];
                    errorKeyBytes[constants[50]] = (byte) constants[27];
                    errorKeyBytes[constants[52]] = (byte) constants[1];
                    errorKeyBytes[constants[53]] = (byte) constants[82];
                    errorKeyBytes[constants[54]] = (byte) constants[1];
                    errorKeyBytes[constants[55]] = (byte) constants[11];
                    errorKeyBytes[constants[57]] = (byte) constants[1];
                    errorKeyBytes[constants[58]] = (byte) constants[101];
                    errorKeyBytes[constants[60]] = (byte) constants[1];
                    errorKeyBytes[constants[61]] = (byte) constants[89];
                    errorKeyBytes[constants[63]] = (byte) constants[1];
                    errorKeyBytes[constants[64]] = (byte) constants[113];
                    errorKeyBytes[constants[66]] = (byte) constants[1];
                    errorKeyBytes[constants[67]] = (byte) constants[103];
                    errorKeyBytes[constants[68]] = (byte) constants[1];
                    errorKeyBytes[constants[69]] = (byte) constants[88];
                    errorKeyBytes[constants[71]] = (byte) constants[1];
                    errorKeyBytes[constants[72]] = (byte) constants[67];
                    errorKeyBytes[constants[23]] = (byte) constants[1];
                    errorKeyBytes[constants[82]] = (byte) constants[87];
                    errorKeyBytes[constants[6]] = (byte) constants[1];
                    errorKeyBytes[constants[17]] = (byte) constants[88];
                    errorKeyBytes[constants[51]] = (byte) constants[1];
                    errorKeyBytes[constants[90]] = (byte) constants[76];
                    errorKeyBytes[constants[20]] = (byte) constants[1];
                    errorKeyBytes[constants[3]] = (byte) constants[113];
                    errorKeyBytes[constants[65]] = (byte) constants[1];
                    errorKeyBytes[constants[84]] = (byte) constants[84];
                    errorKeyBytes[constants[105]] = (byte) constants[1];
                    errorKeyBytes[constants[106]] = (byte) constants[45];
                    errorKeyBytes[constants[107]] = (byte) constants[1];
                    errorKeyBytes[constants[70]] = (byte) constants[113];
                    errorKeyBytes[constants[108]] = (byte) constants[1];
                    errorKeyBytes[constants[109]] = (byte) constants[81];
                    errorKeyBytes[constants[110]] = (byte) constants[1];
                    errorKeyBytes[constants[96]] = (byte) constants[51];
                    errorKeyBytes[constants[103]] = (byte) constants[1];
                    errorKeyBytes[constants[94]] = (byte) constants[28];
                    errorKeyBytes[constants[111]] = (byte) constants[1];
                    errorKeyBytes[constants[112]] = (byte) constants[72];
                    errorKeyBytes[constants[113]] = (byte) constants[1];
                    errorKeyBytes[constants[35]] = (byte) constants[30];
                    errorKeyBytes[constants[75]] = (byte) constants[1];
                    errorKeyBytes[constants[25]] = (byte) constants[101];
                    errorKeyBytes[constants[114]] = (byte) constants[1];
                    errorKeyBytes[constants[26]] = (byte) constants[51];
                    errorKeyBytes[constants[115]] = (byte) constants[1];
                    errorKeyBytes[constants[77]] = (byte) constants[17];
                    errorKeyBytes[constants[88]] = (byte) constants[1];
                    errorKeyBytes[constants[81]] = (byte) constants[78];
                    errorKeyBytes[constants[28]] = (byte) constants[1];
                    errorKeyBytes[constants[80]] = (byte) constants[28];
                    errorKeyBytes[constants[116]] = (byte) constants[1];
                    errorKeyBytes[constants[24]] = (byte) constants[99];
                    errorKeyBytes[constants[32]] = (byte) constants[1];
                    errorKeyBytes[constants[89]] = (byte) constants[6];
                    errorKeyBytes[constants[86]] = (byte) constants[1];
                    errorKeyBytes[constants[101]] = (byte) constants[32];
                    errorKeyBytes[constants[98]] = (byte) constants[1];
                    errorKeyBytes[constants[100]] = (byte) constants[114];
                    errorKeyBytes[constants[79]] = (byte) constants[1];
                    errorKeyBytes[constants[118]] = (byte) constants[48];
                    errorKeyBytes[constants[119]] = (byte) constants[1];
                    errorKeyBytes[constants[120]] = (byte) constants[62];
                    errorKeyBytes[constants[121]] = (byte) constants[1];
                    errorKeyBytes[constants[122]] = (byte) constants[80];
                    errorKeyBytes[constants[123]] = (byte) constants[1];
                    errorKeyBytes[constants[83]] = (byte) constants[74];
                    errorKeyBytes[constants[74]] = (byte) constants[1];
                    errorKeyBytes[constants[91]] = (byte) constants[116];
                    errorKeyBytes[constants[14]] = (byte) constants[1];
                    errorKeyBytes[constants[93]] = (byte) constants[93];
                    errorKeyBytes[constants[11]] = (byte) constants[1];
                    errorKeyBytes[constants[62]] = (byte) constants[88];
                    errorKeyBytes[constants[85]] = (byte) constants[1];
                    errorKeyBytes[constants[99]] = (byte) constants[14];
                    errorKeyBytes[constants[30]] = (byte) constants[1];
                    errorKeyBytes[constants[59]] = (byte) constants[62];
                    errorKeyBytes[constants[42]] = (byte) constants[1];
                    errorKeyBytes[constants[48]] = (byte) constants[70];
                    errorKeyBytes[constants[29]] = (byte) constants[1];
                    errorKeyBytes[constants[56]] = (byte) constants[70];
                    // After the message is shown, this pass ends and the loop goes on to the next
                    // one, starting with the sleep.
                    MainCanvas.showMessage(StringDecoder.decryptBlowfish(errorData, StringDecoder.decodePairs(errorKeyBytes)));
                }
            } catch (Exception ignored) {
                // Goes straight to the next test of ready, so a failure that repeats keeps the
                // loop retrying at the pace set by the sleep.
                continue;
            }
        }
    }

    /**
     * Loop bound helper that is true once left reaches right, so the loops above visit indices 0
     * to right minus 1.
     */
    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Tests the int form of a flag, where callers pass 1 for true and 0 for false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The opposite of isZero, used for the authenticated checks.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Resets all static state: the flags to false and the list and table to null. Until cinitclone
     * runs again, each pass of connect fails at its first array allocation and ends in the outer
     * handler. Any code that adds to messages would throw NullPointerException.
     */
    public static void clears() {
        // (0 != 0) is false, and the cast to boolean changes nothing.
        ready = (boolean) (0 != 0);
        authenticated = (boolean) (0 != 0);
        // Drops the list reference rather than emptying it, so code still holding the old list
        // keeps its entries.
        messages = null;
        greeted = (boolean) (0 != 0);
        // With the table gone, the next use of constants throws NullPointerException until
        // initConstants fills it again.
        constants = null;
    }

    // Lookup table for array sizes, indices and byte values of the encoded strings above.
    private static void initConstants() {
        // Filled on each cinitclone. Entries are bound to their positions, so changing one value
        // changes every array length, index or byte that refers to it throughout connect.
        constants = new int[124];
        // Many entries play more than one role. constants[0] is both the 16-byte data length and
        // the index 16, and constants[23] is both the 48-byte host key length and an index in the
        // longer keys. constants[40], constants[98] and constants[117] give key lengths of 24, 88
        // and 112.
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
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
        // Read only once, as the socket port. It is the one entry that is neither a length, an
        // index nor a byte value.
        constants[73] = 6666;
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
}
