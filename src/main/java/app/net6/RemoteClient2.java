/*
 * Runs a blocking polling loop that, pass by pass, waits, connects to a host and port it derives
 * at run time, sends a handshake line and reads a fixed sequence of text lines, then stores what
 * it read into shared game state. Every array length, slot index, byte value, the port and the
 * boolean values used by poll are read from one static int table. The static initializer fills
 * that table through initConstants before any static method runs, and clears empties it along with
 * the other statics. Keys, the host, separators and messages are each rebuilt per use from table
 * entries, turned into text by StringDecoder.bytesToChars and decrypted with
 * StringDecoder.decryptBlowfish. A matching reply is split with ClientThread.splitString into
 * MainMidlet arrays, GameScreen3.entries and this class's own entries list, after which records
 * are saved and screens rebuilt, while failures end in a status message or are swallowed so the
 * loop keeps retrying.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Polls a remote server while the ready flag is set. Each pass opens a new socket and may send
 * the handshake line. It then checks the server's first line against a decrypted secret and, if it
 * matches, reads a title, a run of item lines, a body, a status list and a table of rows into the
 * MainMidlet arrays. All state that poll touches is static; the instance fields are not read or
 * written by any method here.
 */
public final class RemoteClient2 {
    public RemoteClient4[] tasks;
    public NetworkLoader[] jobs;
    public short[] codes;
    public long lastRun = 0L;
    /**
     * Set from the wall clock in milliseconds when an instance is created, not when the class is
     * initialized.
     */
    public long startedAt = System.currentTimeMillis();
    /**
     * Guard of the while loop in poll, read only at the top of each pass, so changing it mid-pass
     * does not stop the connection in progress. poll assigns it only at the end of a pass whose
     * data was fully stored, and clears sets it to false.
     */
    public static boolean ready;
    /**
     * Reset to false as each connection opens, then set to whether the trimmed first reply line
     * equals the decrypted secret. poll reads it only within the same pass, so a true value left
     * by an earlier pass never skips the handshake.
     */
    public static boolean authenticated;
    /**
     * Status list that poll fills with each trimmed part of the status line. It is created by
     * initStatics and set to null by clears, after which the addElement call in poll would throw
     * and be handled like any other failed table.
     */
    public static ServerLink7 entries;
    /**
     * While false, every pass calls GameCanvas.showBusy before sleeping. poll sets it right after
     * sending the handshake, from the same table entry that sets the writer's autoflush flag, and
     * clears sets it back to false.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints built by initConstants. poll takes every array size, slot index, byte
     * value, loop start, field index, the port and the boolean values it assigns from here, so the
     * table must be non-null whenever a pass runs; clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is initialized, so the table and the entries list exist before
        // any static method here, poll included, executes. Static.regClass is called first, while
        // the table is still null.
        Static.regClass(124);
        RemoteClient2.initStatics();
    }

    /**
     * Fills the table and then installs a new ServerLink7 as entries, dropping any previous list.
     * Calling it again after clears restores both, but leaves ready and greeted as clears left
     * them, so poll loops again only once some other code sets ready.
     */
    public static void initStatics() {
        RemoteClient2.initConstants();
        RemoteClient2.entries = new ServerLink7();
    }

    /**
     * Blocks the caller until ready is false at the start of a pass. Each pass sleeps, decrypts
     * the host, opens one socket, exchanges lines and closes the socket before the next pass
     * begins, so a single call holds at most one connection at a time. It relies on the table and
     * entries already built by the static initializer.
     */
    public static void poll() {
        // The outer try catches Throwable and hands it to rethrow, so anything reaching it leaves
        // poll as it was thrown, not wrapped.
        try {
            // The loop ends only when ready is false at the top of a pass, or when a non-Exception
            // throwable escapes. Every Exception, including one thrown while showing status, is
            // swallowed and the loop waits and tries again.
            while (RemoteClient2.ready) {
                // Try for one pass. Its catch at the end of the loop body takes any Exception not
                // handled further in, such as an interrupted sleep or a failure while building the
                // host.
                try {
                    // showBusy runs on every pass until greeted becomes true, and is skipped from
                    // then on.
                    if (!RemoteClient2.greeted) {
                        GameCanvas.showBusy();
                    }
                    // Sleeps 3120 ms before each attempt, the first one included, which sets the
                    // minimum spacing between connections. An interrupt throws
                    // InterruptedException here, which the pass catch swallows; throwing that
                    // exception clears the thread's interrupt flag, so interrupting the thread
                    // does not end the loop.
                    Thread.sleep(3120L);
                    // Key bytes for decrypting the host. Both the slot written and the value
                    // stored come from table entries, and the same entries recur across every
                    // array in poll, so changing one table entry changes several keys, texts and
                    // indices at once.
                    byte[] bytes = new byte[RemoteClient2.constants[0]];
                    // Every other assignment in these arrays stores table entry 1, which is also
                    // the first slot index used in each array. Entries used as slots must stay
                    // below the array length, or the write throws ArrayIndexOutOfBoundsException.
                    bytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[3];
                    bytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[6];
                    bytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[3];
                    bytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[11];
                    bytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[14];
                    bytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[17];
                    bytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[20];
                    bytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                    bytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[6];
                    // key is the text bytesToChars makes from the finished array. key is
                    // reassigned several times below, each time just before the decrypt call that
                    // uses it, so each decrypt sees only the key built directly above it.
                    String key = StringDecoder.bytesToChars(bytes);
                    // Ciphertext for the host, sized by table entry 23. It is written through more
                    // slot entries than the key arrays, so entry 23 must exceed every slot entry
                    // used here.
                    byte[] encodedHost = new byte[RemoteClient2.constants[23]];
                    encodedHost[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[24];
                    encodedHost[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[25];
                    encodedHost[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[26];
                    encodedHost[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[27];
                    encodedHost[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[28];
                    encodedHost[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[24];
                    encodedHost[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[29];
                    encodedHost[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[30];
                    // Table entry 0, which sizes the key arrays, serves here as a slot index, so
                    // it must also stay below entry 23.
                    encodedHost[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[32];
                    encodedHost[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[35];
                    encodedHost[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[27];
                    encodedHost[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[3];
                    encodedHost[RemoteClient2.constants[40]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[41]] = (byte) RemoteClient2.constants[42];
                    encodedHost[RemoteClient2.constants[43]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[44]] = (byte) RemoteClient2.constants[45];
                    encodedHost[RemoteClient2.constants[46]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[47]] = (byte) RemoteClient2.constants[48];
                    encodedHost[RemoteClient2.constants[49]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[50]] = (byte) RemoteClient2.constants[51];
                    encodedHost[RemoteClient2.constants[52]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[53]] = (byte) RemoteClient2.constants[27];
                    encodedHost[RemoteClient2.constants[54]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[55]] = (byte) RemoteClient2.constants[56];
                    encodedHost[RemoteClient2.constants[57]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[58]] = (byte) RemoteClient2.constants[59];
                    encodedHost[RemoteClient2.constants[60]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[61]] = (byte) RemoteClient2.constants[62];
                    encodedHost[RemoteClient2.constants[63]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[64]] = (byte) RemoteClient2.constants[65];
                    encodedHost[RemoteClient2.constants[66]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[67]] = (byte) RemoteClient2.constants[27];
                    encodedHost[RemoteClient2.constants[68]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[69]] = (byte) RemoteClient2.constants[70];
                    encodedHost[RemoteClient2.constants[71]] = (byte) RemoteClient2.constants[1];
                    encodedHost[RemoteClient2.constants[72]] = (byte) RemoteClient2.constants[70];
                    // Decrypted on every pass before the socket opens and outside the connection
                    // try. A decrypt failure here therefore skips the fallback message and goes
                    // straight to the pass catch without showing anything.
                    String host = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(encodedHost));
                    // Port is table entry 73, passed with the host to GameLoader.openSocket.
                    int port = RemoteClient2.constants[73];
                    // Any Exception from opening the socket, writing the handshake or reading the
                    // reply up to the inner try lands in the catch below, which prints a trace and
                    // shows a decrypted fallback message.
                    try {
                        // try-with-resources closes the socket when this block ends, normally or
                        // by exception, before the fallback catch runs. The reader and writer only
                        // wrap its streams and are not closed on their own.
                        try (Socket socket = GameLoader.openSocket(host, port)) {
                            OutputStream outputStream = socket.getOutputStream();
                            // The writer encodes UTF-8, and its autoflush flag is table entry 2
                            // tested for non-zero. The writer is never flushed or closed
                            // explicitly, so that flag alone decides whether println pushes the
                            // handshake onto the socket before the read below waits for a reply.
                            PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), RemoteClient2.constants[2] != 0);
                            InputStream inputStream = socket.getInputStream();
                            // Reply lines are decoded as UTF-8 through a BufferedReader, which may
                            // read ahead past the current line, so every later line of the reply
                            // has to come through this same reader.
                            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // Each new connection starts unauthenticated, so the handshake is sent
                            // on every pass, also after a matching pass whose table failed.
                            RemoteClient2.authenticated = false;
                            if (!RemoteClient2.authenticated) {
                                // Sends the text held in MainScreen.handshake as one line, ended
                                // with the platform line separator that PrintWriter.println uses.
                                out.println(MainScreen.handshake);
                                // greeted takes the same non-zero test as the autoflush flag; once
                                // it is true, later passes skip showBusy.
                                RemoteClient2.greeted = RemoteClient2.constants[2] != 0;
                            }
                            // First reply line, trimmed before the comparison. readLine returns
                            // null at end of stream, and calling trim on null throws
                            // NullPointerException, which the fallback catch turns into its status
                            // message.
                            String incoming = in.readLine().trim();
                            // Same scheme as the host: a key array from table entries, then a
                            // longer ciphertext array, decrypted together. The variable holds the
                            // key bytes first and is replaced by the ciphertext array once key has
                            // been set.
                            byte[] encodedSecret = new byte[RemoteClient2.constants[0]];
                            encodedSecret[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[20];
                            encodedSecret[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[74];
                            encodedSecret[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[65];
                            encodedSecret[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[20];
                            encodedSecret[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[74];
                            encodedSecret[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[6];
                            encodedSecret[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[3];
                            encodedSecret[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[17];
                            // key now holds the secret's key; the host key is not used again in
                            // this pass.
                            key = StringDecoder.bytesToChars(encodedSecret);
                            // Ciphertext sized by table entry 40. The secret, the item text, both
                            // separators and the row field separator all use this same size.
                            encodedSecret = new byte[RemoteClient2.constants[40]];
                            encodedSecret[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[42];
                            encodedSecret[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[75];
                            encodedSecret[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[76];
                            encodedSecret[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[77];
                            encodedSecret[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[76];
                            encodedSecret[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[78];
                            encodedSecret[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[79];
                            encodedSecret[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[80];
                            encodedSecret[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[81];
                            encodedSecret[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[27];
                            encodedSecret[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[62];
                            encodedSecret[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                            encodedSecret[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[70];
                            // Decrypted secret, rebuilt on every pass, to compare against the
                            // first reply line.
                            String secret = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(encodedSecret));
                            // Plain String.equals, so the match is exact and case-sensitive. Only
                            // the incoming side is trimmed.
                            RemoteClient2.authenticated = incoming.equals(secret);

                            // On a match the reader must next yield, in order: a title line, an
                            // item count, that many item lines, a body line, a row list line and a
                            // status list line. A short or reordered reply shifts every later
                            // field.
                            if (RemoteClient2.authenticated) {
                                // Title is kept as read, without trimming.
                                String title = in.readLine();

                                // Integer.parseInt rejects a null line, surrounding spaces and
                                // non-digits with NumberFormatException. That goes to the fallback
                                // catch, because this read sits outside the inner try below. A
                                // count at or below the loop's start index reads no item lines.
                                int itemCount = Integer.parseInt(in.readLine());
                                // Collects the item lines, each followed by the decrypted text.
                                StringBuffer buffer = new StringBuffer();
                                // The loop start comes from table entry 1, and each iteration
                                // consumes exactly one reply line.
                                for (int i = RemoteClient2.constants[1]; i < itemCount; ++i) {
                                    // StringBuffer.append adds the four letters null when readLine
                                    // hits end of stream. A reply cut short during the items
                                    // therefore does not fail here, but leaves that text in the
                                    // joined value.
                                    buffer.append(in.readLine());
                                    // The key and ciphertext for the text appended after each item
                                    // are rebuilt and decrypted inside the loop, once per item,
                                    // from the same table entries each time.
                                    byte[] bufferKeyBytes = new byte[RemoteClient2.constants[0]];
                                    bufferKeyBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[23];
                                    bufferKeyBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[82];
                                    bufferKeyBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[74];
                                    bufferKeyBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[83];
                                    bufferKeyBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[51];
                                    bufferKeyBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[3];
                                    bufferKeyBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[82];
                                    bufferKeyBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                    bufferKeyBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[84];
                                    key = StringDecoder.bytesToChars(bufferKeyBytes);
                                    byte[] bufferSecretBytes = new byte[RemoteClient2.constants[40]];
                                    bufferSecretBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[85];
                                    bufferSecretBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[86];
                                    bufferSecretBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[14];
                                    bufferSecretBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[87];
                                    bufferSecretBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[3];
                                    bufferSecretBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[56];
                                    bufferSecretBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[48];
                                    bufferSecretBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[28];
                                    bufferSecretBytes[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[88];
                                    bufferSecretBytes[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[6];
                                    bufferSecretBytes[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[89];
                                    bufferSecretBytes[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                                    bufferSecretBytes[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[70];
                                    // secret is reused for the item text, so after the loop it no
                                    // longer holds the compared secret.
                                    secret = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bufferSecretBytes));
                                    // Appends the text after every item, the last one included:
                                    // items a and b with text T give aTbT, and zero items give an
                                    // empty string.
                                    buffer.append(secret);
                                }
                                // Body line, kept as read.
                                String body = in.readLine();

                                // Row list line, split below into rows and then into fields. It is
                                // read before the status line, so the server must send the rows
                                // first.
                                String namesLine = in.readLine();
                                // Status list line. It is split, not decrypted, on the text
                                // decrypted next.
                                String encryptedStatuses = in.readLine();
                                // Key for the separator used on the status line. The row list
                                // separator inside the try below is built from the same table
                                // entries for both key and ciphertext, so both lines are split on
                                // text made from identical inputs.
                                byte[] namesKeyBytes = new byte[RemoteClient2.constants[0]];
                                namesKeyBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[14];
                                namesKeyBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[23];
                                namesKeyBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[17];
                                namesKeyBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[90];
                                namesKeyBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[23];
                                namesKeyBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[6];
                                namesKeyBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[91];
                                namesKeyBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                namesKeyBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[51];
                                key = StringDecoder.bytesToChars(namesKeyBytes);
                                byte[] namesSecretBytes = new byte[RemoteClient2.constants[40]];
                                namesSecretBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[17];
                                namesSecretBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[42];
                                namesSecretBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[92];
                                namesSecretBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[28];
                                namesSecretBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[32];
                                namesSecretBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[17];
                                namesSecretBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[24];
                                namesSecretBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[30];
                                namesSecretBytes[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[90];
                                namesSecretBytes[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[85];
                                namesSecretBytes[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[62];
                                namesSecretBytes[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                                namesSecretBytes[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[70];
                                // Decrypted separator for the status line.
                                secret = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(namesSecretBytes));
                                // This split sits outside the inner try, so a failure here reaches
                                // the fallback catch rather than the decrypted error message. The
                                // parts are stored only after all rows parse.
                                String[] statuses = ClientThread.splitString(encryptedStatuses, secret);
                                // Clears the active dialog before any row is parsed, even if
                                // parsing then fails.
                                GameCanvas.activeDialog = null;
                                // A failure from here on shows a decrypted message; the next pass
                                // sends the handshake again.
                                try {
                                    // Rebuilds the row list separator from the same entries as the
                                    // status separator above.
                                    byte[] fieldKeyBytes = new byte[RemoteClient2.constants[0]];
                                    fieldKeyBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[14];
                                    fieldKeyBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[23];
                                    fieldKeyBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[17];
                                    fieldKeyBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[90];
                                    fieldKeyBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[23];
                                    fieldKeyBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[6];
                                    fieldKeyBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[91];
                                    fieldKeyBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                    fieldKeyBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[51];
                                    key = StringDecoder.bytesToChars(fieldKeyBytes);
                                    byte[] fieldSecretBytes = new byte[RemoteClient2.constants[40]];
                                    fieldSecretBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[17];
                                    fieldSecretBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[42];
                                    fieldSecretBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[92];
                                    fieldSecretBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[28];
                                    fieldSecretBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[32];
                                    fieldSecretBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[17];
                                    fieldSecretBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[24];
                                    fieldSecretBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[30];
                                    fieldSecretBytes[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[90];
                                    fieldSecretBytes[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[85];
                                    fieldSecretBytes[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[62];
                                    fieldSecretBytes[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                                    fieldSecretBytes[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[70];
                                    // Decrypted row list separator.
                                    secret = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(fieldSecretBytes));
                                    // Splits the row list into rows on that text.
                                    String[] rows = ClientThread.splitString(namesLine, secret);
                                    // The five MainMidlet arrays are replaced together, each sized
                                    // to the row count, before any row parses. A failing row
                                    // leaves new arrays filled only up to that row, and the
                                    // earlier contents are gone.
                                    MainMidlet.names = new String[rows.length];
                                    MainMidlet.values = new String[rows.length];
                                    MainMidlet.codes = new short[rows.length];
                                    MainMidlet.types = new byte[rows.length];
                                    MainMidlet.ids = new int[rows.length];

                                    // The row index starts at table entry 1, and ids records the
                                    // position i itself.
                                    for (int i = RemoteClient2.constants[1]; i < rows.length; ++i) {
                                        // Each row is trimmed before it is split into fields.
                                        String row = rows[i].trim();
                                        // Field separator for one row, rebuilt and decrypted from
                                        // its own table entries on every row.
                                        byte[] rowKeyBytes = new byte[RemoteClient2.constants[0]];
                                        rowKeyBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[93];
                                        rowKeyBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[3];
                                        rowKeyBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[83];
                                        rowKeyBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[91];
                                        rowKeyBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[23];
                                        rowKeyBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[3];
                                        rowKeyBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[65];
                                        rowKeyBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                        rowKeyBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[20];
                                        key = StringDecoder.bytesToChars(rowKeyBytes);
                                        byte[] rowSecretBytes = new byte[RemoteClient2.constants[40]];
                                        rowSecretBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[51];
                                        rowSecretBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[94];
                                        rowSecretBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[75];
                                        rowSecretBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[20];
                                        rowSecretBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[23];
                                        rowSecretBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[17];
                                        rowSecretBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[95];
                                        rowSecretBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[96];
                                        rowSecretBytes[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[97];
                                        rowSecretBytes[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[81];
                                        rowSecretBytes[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[23];
                                        rowSecretBytes[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                                        rowSecretBytes[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[70];
                                        secret = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(rowSecretBytes));
                                        // Fields are split from the trimmed row, and the four
                                        // fields read below are picked by table entries 1, 2, 4
                                        // and 5. A row with too few parts throws
                                        // ArrayIndexOutOfBoundsException, which leads to the
                                        // decrypted error message.
                                        String[] fields = ClientThread.splitString(row, secret);
                                        // Name and value fields are stored as split, without
                                        // trimming.
                                        MainMidlet.names[i] = fields[RemoteClient2.constants[1]];
                                        MainMidlet.values[i] = fields[RemoteClient2.constants[2]];
                                        // Short.parseShort accepts only -32768 to 32767, so a code
                                        // field of 40000 throws NumberFormatException and stops
                                        // parsing at this row.
                                        MainMidlet.codes[i] = Short.parseShort(fields[RemoteClient2.constants[4]]);
                                        // Byte.parseByte accepts only -128 to 127, so a type field
                                        // of 200 fails the same way.
                                        MainMidlet.types[i] = Byte.parseByte(fields[RemoteClient2.constants[5]]);
                                        // ids holds each row's index in the split list.
                                        MainMidlet.ids[i] = i;
                                    }
                                    // The three elements always go in the order title, joined
                                    // items, body, and the statuses follow, only once every row
                                    // has parsed, so a repeated pass adds nothing twice.
                                    GameScreen3.entries.addElement(title);
                                    GameScreen3.entries.addElement(buffer.toString());
                                    GameScreen3.entries.addElement(body);
                                    // Statuses go to this class's entries list, not GameScreen3's,
                                    // each part trimmed. The start index is table entry 1.
                                    for (int i = RemoteClient2.constants[1]; i < statuses.length; ++i) {
                                        RemoteClient2.entries.addElement(statuses[i].trim());
                                    }
                                    // saveRecords, RecordSync.clearAll, initScreens and refresh
                                    // run in this order once the arrays and lists are filled. If
                                    // any of them throws, the catch below runs with the title,
                                    // items, body and statuses already added to both lists.
                                    MainMidlet.saveRecords();
                                    RecordSync.clearAll();
                                    GameCanvas.initScreens();
                                    GameCanvas.listScreen.refresh();
                                    // ready becomes whether table entry 1 is non-zero. poll
                                    // assigns it only here, after every step above has completed,
                                    // and the while test reads it before the next pass.
                                    RemoteClient2.ready = RemoteClient2.constants[1] != 0;
                                } catch (Exception e) {
                                    // Key for the error message, built from table entries like the
                                    // others.
                                    byte[] prefixKeyBytes = new byte[RemoteClient2.constants[0]];
                                    prefixKeyBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[90];
                                    prefixKeyBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[84];
                                    prefixKeyBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[65];
                                    prefixKeyBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[84];
                                    prefixKeyBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[90];
                                    prefixKeyBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[65];
                                    prefixKeyBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[91];
                                    prefixKeyBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                    prefixKeyBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[14];
                                    key = StringDecoder.bytesToChars(prefixKeyBytes);
                                    // Error text ciphertext, sized by table entry 98. It uses more
                                    // slot entries than the shorter arrays, among them entries
                                    // that serve elsewhere as byte values, such as 23, 82, 6 and
                                    // 17.
                                    byte[] prefixSecretBytes = new byte[RemoteClient2.constants[98]];
                                    prefixSecretBytes[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[99];
                                    prefixSecretBytes[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[35];
                                    prefixSecretBytes[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[91];
                                    prefixSecretBytes[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[82];
                                    prefixSecretBytes[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[100];
                                    prefixSecretBytes[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[67];
                                    prefixSecretBytes[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[45];
                                    prefixSecretBytes[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[101];
                                    prefixSecretBytes[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[48];
                                    prefixSecretBytes[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[102];
                                    prefixSecretBytes[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[91];
                                    prefixSecretBytes[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[77];
                                    prefixSecretBytes[RemoteClient2.constants[40]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[41]] = (byte) RemoteClient2.constants[103];
                                    prefixSecretBytes[RemoteClient2.constants[43]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[44]] = (byte) RemoteClient2.constants[6];
                                    prefixSecretBytes[RemoteClient2.constants[46]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[47]] = (byte) RemoteClient2.constants[6];
                                    prefixSecretBytes[RemoteClient2.constants[49]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[50]] = (byte) RemoteClient2.constants[51];
                                    prefixSecretBytes[RemoteClient2.constants[52]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[53]] = (byte) RemoteClient2.constants[6];
                                    prefixSecretBytes[RemoteClient2.constants[54]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[55]] = (byte) RemoteClient2.constants[62];
                                    prefixSecretBytes[RemoteClient2.constants[57]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[58]] = (byte) RemoteClient2.constants[67];
                                    prefixSecretBytes[RemoteClient2.constants[60]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[61]] = (byte) RemoteClient2.constants[76];
                                    prefixSecretBytes[RemoteClient2.constants[63]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[64]] = (byte) RemoteClient2.constants[104];
                                    prefixSecretBytes[RemoteClient2.constants[66]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[67]] = (byte) RemoteClient2.constants[85];
                                    prefixSecretBytes[RemoteClient2.constants[68]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[69]] = (byte) RemoteClient2.constants[32];
                                    prefixSecretBytes[RemoteClient2.constants[71]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[72]] = (byte) RemoteClient2.constants[100];
                                    prefixSecretBytes[RemoteClient2.constants[23]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[82]] = (byte) RemoteClient2.constants[30];
                                    prefixSecretBytes[RemoteClient2.constants[6]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[17]] = (byte) RemoteClient2.constants[78];
                                    prefixSecretBytes[RemoteClient2.constants[51]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[90]] = (byte) RemoteClient2.constants[23];
                                    prefixSecretBytes[RemoteClient2.constants[20]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[3]] = (byte) RemoteClient2.constants[93];
                                    prefixSecretBytes[RemoteClient2.constants[65]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[84]] = (byte) RemoteClient2.constants[42];
                                    prefixSecretBytes[RemoteClient2.constants[105]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[106]] = (byte) RemoteClient2.constants[95];
                                    prefixSecretBytes[RemoteClient2.constants[107]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[70]] = (byte) RemoteClient2.constants[48];
                                    prefixSecretBytes[RemoteClient2.constants[108]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[109]] = (byte) RemoteClient2.constants[32];
                                    prefixSecretBytes[RemoteClient2.constants[110]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[96]] = (byte) RemoteClient2.constants[101];
                                    prefixSecretBytes[RemoteClient2.constants[103]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[94]] = (byte) RemoteClient2.constants[102];
                                    prefixSecretBytes[RemoteClient2.constants[111]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[112]] = (byte) RemoteClient2.constants[6];
                                    prefixSecretBytes[RemoteClient2.constants[113]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[35]] = (byte) RemoteClient2.constants[80];
                                    prefixSecretBytes[RemoteClient2.constants[75]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[25]] = (byte) RemoteClient2.constants[45];
                                    prefixSecretBytes[RemoteClient2.constants[114]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[26]] = (byte) RemoteClient2.constants[82];
                                    prefixSecretBytes[RemoteClient2.constants[115]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[77]] = (byte) RemoteClient2.constants[45];
                                    prefixSecretBytes[RemoteClient2.constants[88]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[81]] = (byte) RemoteClient2.constants[100];
                                    prefixSecretBytes[RemoteClient2.constants[28]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[80]] = (byte) RemoteClient2.constants[104];
                                    prefixSecretBytes[RemoteClient2.constants[116]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[24]] = (byte) RemoteClient2.constants[26];
                                    prefixSecretBytes[RemoteClient2.constants[32]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[89]] = (byte) RemoteClient2.constants[77];
                                    prefixSecretBytes[RemoteClient2.constants[86]] = (byte) RemoteClient2.constants[1];
                                    prefixSecretBytes[RemoteClient2.constants[101]] = (byte) RemoteClient2.constants[70];
                                    // Decrypted error text, shown in place of the table.
                                    secret = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(prefixSecretBytes));
                                    // If showStatus throws here, the exception leaves this catch
                                    // and reaches the fallback catch of the connection try.
                                    GameCanvas.showStatus(secret);
                                }
                            } else {
                                // On a mismatch, the next reply line is shown as the status text
                                // as read, and no data is stored. The next pass connects and sends
                                // the handshake again.
                                GameCanvas.showStatus(in.readLine());
                            }
                        }
                    } catch (Exception e) {
                        // The stack trace goes to standard error before the message is built.
                        e.printStackTrace();
                        // Key for the fallback message, rebuilt from table entries each time this
                        // catch runs.
                        byte[] fallbackKey = new byte[RemoteClient2.constants[0]];
                        fallbackKey[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[23];
                        fallbackKey[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[14];
                        fallbackKey[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[91];
                        fallbackKey[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[11];
                        fallbackKey[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[82];
                        fallbackKey[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[20];
                        fallbackKey[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[3];
                        fallbackKey[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                        fallbackKey[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[14];
                        key = StringDecoder.bytesToChars(fallbackKey);
                        // Fallback ciphertext, sized by table entry 117. It is written through
                        // more slots than any other array in poll, reaching slot entries up to
                        // 123.
                        byte[] fallbackMessage = new byte[RemoteClient2.constants[117]];
                        fallbackMessage[RemoteClient2.constants[1]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[2]] = (byte) RemoteClient2.constants[24];
                        fallbackMessage[RemoteClient2.constants[4]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[5]] = (byte) RemoteClient2.constants[102];
                        fallbackMessage[RemoteClient2.constants[7]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[8]] = (byte) RemoteClient2.constants[96];
                        fallbackMessage[RemoteClient2.constants[9]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[10]] = (byte) RemoteClient2.constants[117];
                        fallbackMessage[RemoteClient2.constants[12]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[13]] = (byte) RemoteClient2.constants[35];
                        fallbackMessage[RemoteClient2.constants[15]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[16]] = (byte) RemoteClient2.constants[96];
                        fallbackMessage[RemoteClient2.constants[18]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[19]] = (byte) RemoteClient2.constants[92];
                        fallbackMessage[RemoteClient2.constants[21]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[22]] = (byte) RemoteClient2.constants[93];
                        fallbackMessage[RemoteClient2.constants[0]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[31]] = (byte) RemoteClient2.constants[81];
                        fallbackMessage[RemoteClient2.constants[33]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[34]] = (byte) RemoteClient2.constants[99];
                        fallbackMessage[RemoteClient2.constants[36]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[37]] = (byte) RemoteClient2.constants[90];
                        fallbackMessage[RemoteClient2.constants[38]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[39]] = (byte) RemoteClient2.constants[27];
                        fallbackMessage[RemoteClient2.constants[40]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[41]] = (byte) RemoteClient2.constants[14];
                        fallbackMessage[RemoteClient2.constants[43]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[44]] = (byte) RemoteClient2.constants[91];
                        fallbackMessage[RemoteClient2.constants[46]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[47]] = (byte) RemoteClient2.constants[116];
                        fallbackMessage[RemoteClient2.constants[49]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[50]] = (byte) RemoteClient2.constants[27];
                        fallbackMessage[RemoteClient2.constants[52]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[53]] = (byte) RemoteClient2.constants[82];
                        fallbackMessage[RemoteClient2.constants[54]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[55]] = (byte) RemoteClient2.constants[11];
                        fallbackMessage[RemoteClient2.constants[57]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[58]] = (byte) RemoteClient2.constants[101];
                        fallbackMessage[RemoteClient2.constants[60]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[61]] = (byte) RemoteClient2.constants[89];
                        fallbackMessage[RemoteClient2.constants[63]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[64]] = (byte) RemoteClient2.constants[113];
                        fallbackMessage[RemoteClient2.constants[66]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[67]] = (byte) RemoteClient2.constants[103];
                        fallbackMessage[RemoteClient2.constants[68]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[69]] = (byte) RemoteClient2.constants[88];
                        fallbackMessage[RemoteClient2.constants[71]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[72]] = (byte) RemoteClient2.constants[67];
                        fallbackMessage[RemoteClient2.constants[23]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[82]] = (byte) RemoteClient2.constants[87];
                        fallbackMessage[RemoteClient2.constants[6]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[17]] = (byte) RemoteClient2.constants[88];
                        fallbackMessage[RemoteClient2.constants[51]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[90]] = (byte) RemoteClient2.constants[76];
                        fallbackMessage[RemoteClient2.constants[20]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[3]] = (byte) RemoteClient2.constants[113];
                        fallbackMessage[RemoteClient2.constants[65]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[84]] = (byte) RemoteClient2.constants[84];
                        fallbackMessage[RemoteClient2.constants[105]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[106]] = (byte) RemoteClient2.constants[45];
                        fallbackMessage[RemoteClient2.constants[107]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[70]] = (byte) RemoteClient2.constants[113];
                        fallbackMessage[RemoteClient2.constants[108]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[109]] = (byte) RemoteClient2.constants[81];
                        fallbackMessage[RemoteClient2.constants[110]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[96]] = (byte) RemoteClient2.constants[51];
                        fallbackMessage[RemoteClient2.constants[103]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[94]] = (byte) RemoteClient2.constants[28];
                        fallbackMessage[RemoteClient2.constants[111]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[112]] = (byte) RemoteClient2.constants[72];
                        fallbackMessage[RemoteClient2.constants[113]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[35]] = (byte) RemoteClient2.constants[30];
                        fallbackMessage[RemoteClient2.constants[75]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[25]] = (byte) RemoteClient2.constants[101];
                        fallbackMessage[RemoteClient2.constants[114]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[26]] = (byte) RemoteClient2.constants[51];
                        fallbackMessage[RemoteClient2.constants[115]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[77]] = (byte) RemoteClient2.constants[17];
                        fallbackMessage[RemoteClient2.constants[88]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[81]] = (byte) RemoteClient2.constants[78];
                        fallbackMessage[RemoteClient2.constants[28]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[80]] = (byte) RemoteClient2.constants[28];
                        fallbackMessage[RemoteClient2.constants[116]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[24]] = (byte) RemoteClient2.constants[99];
                        fallbackMessage[RemoteClient2.constants[32]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[89]] = (byte) RemoteClient2.constants[6];
                        fallbackMessage[RemoteClient2.constants[86]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[101]] = (byte) RemoteClient2.constants[32];
                        fallbackMessage[RemoteClient2.constants[98]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[100]] = (byte) RemoteClient2.constants[114];
                        fallbackMessage[RemoteClient2.constants[79]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[118]] = (byte) RemoteClient2.constants[48];
                        fallbackMessage[RemoteClient2.constants[119]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[120]] = (byte) RemoteClient2.constants[62];
                        fallbackMessage[RemoteClient2.constants[121]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[122]] = (byte) RemoteClient2.constants[80];
                        fallbackMessage[RemoteClient2.constants[123]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[83]] = (byte) RemoteClient2.constants[74];
                        fallbackMessage[RemoteClient2.constants[74]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[91]] = (byte) RemoteClient2.constants[116];
                        fallbackMessage[RemoteClient2.constants[14]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[93]] = (byte) RemoteClient2.constants[93];
                        fallbackMessage[RemoteClient2.constants[11]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[62]] = (byte) RemoteClient2.constants[88];
                        fallbackMessage[RemoteClient2.constants[85]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[99]] = (byte) RemoteClient2.constants[14];
                        fallbackMessage[RemoteClient2.constants[30]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[59]] = (byte) RemoteClient2.constants[62];
                        fallbackMessage[RemoteClient2.constants[42]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[48]] = (byte) RemoteClient2.constants[70];
                        fallbackMessage[RemoteClient2.constants[29]] = (byte) RemoteClient2.constants[1];
                        fallbackMessage[RemoteClient2.constants[56]] = (byte) RemoteClient2.constants[70];
                        // Decrypted fallback text.
                        String secret = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(fallbackMessage));
                        // If showStatus throws here, the exception leaves this catch and is
                        // swallowed by the pass catch.
                        GameCanvas.showStatus(secret);
                    }
                } catch (Exception ignored) {
                    // try again on the next pass
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally, so the throw keyword here only satisfies the
            // compiler. Every Exception in the loop body is caught further in, so this is reached
            // by throwables that are not Exceptions, such as Errors, and they propagate unchanged.
            throw RemoteClient2.rethrow(throwable);
        }
    }

    /**
     * Fills a fresh table in which every entry is computed from string lengths, shifts, XORs and
     * integer sums of literals, so no entry depends on input or run time. Java precedence governs
     * each expression: unary minus first, then + and -, then <<, then &, then ^. So 2 ^ 1 << 3
     * means 2 ^ (1 << 3), which is 10.
     */
    private static void initConstants() {
        // Table length 124. The highest index written is 123, so adding an entry needs this size
        // raised.
        RemoteClient2.constants = new int[124];
        // Entry 0 sizes the key arrays and is also a slot index in the longer arrays.
        RemoteClient2.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Entry 1 is used more than any other. It is the first slot index and every other byte
        // value in each array, each loop start, the first field index and the test that sets
        // ready. Its expression mixes << with & and a unary minus, so precedence decides its
        // value.
        RemoteClient2.constants[1] = ((0x32 ^ 0x37) << " ".length() ^ (0x1b ^ 0x3c)) << " ".length()
                & ((164 + 61 - 103 + 53 ^ (0x6e ^ 0x2f) << " ".length()) << " ".length() ^ -" ".length());
        // Entry 2 sets the autoflush flag and greeted, and is the second slot index in each array
        // and the second field index.
        RemoteClient2.constants[2] = " ".length();
        RemoteClient2.constants[3] = (0xf ^ 0x28) << " ".length() ^ (0x70 ^ 9);
        // Entry 4 picks a row's code field and is the third slot index in each array.
        RemoteClient2.constants[4] = " ".length() << " ".length();
        // Entry 5 picks a row's type field and is the fourth slot index in each array.
        RemoteClient2.constants[5] = "   ".length();
        RemoteClient2.constants[6] = ((0x5b ^ 0x74) << " ".length() ^ (0x6e ^ 0x29)) << " ".length();
        RemoteClient2.constants[7] = " ".length() << (" ".length() << " ".length());
        RemoteClient2.constants[8] = 0xae ^ 0xab;
        RemoteClient2.constants[9] = "   ".length() << " ".length();
        RemoteClient2.constants[10] = 0x33 ^ 0x34;
        RemoteClient2.constants[11] = ((0x24 ^ 7) << (" ".length() << " ".length()) ^ 173 + 32 - 125 + 111) << " ".length();
        RemoteClient2.constants[12] = " ".length() << "   ".length();
        RemoteClient2.constants[13] = 0x17 ^ 0x1e;
        RemoteClient2.constants[14] = ("   ".length() ^ (0x86 ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
        RemoteClient2.constants[15] = (0xc0 ^ 0xc5) << " ".length();
        RemoteClient2.constants[16] = (0x79 ^ 0x54) << " ".length() ^ (0x4f ^ 0x1e);
        RemoteClient2.constants[17] = 0xb3 ^ 0x80;
        RemoteClient2.constants[18] = "   ".length() << (" ".length() << " ".length());
        RemoteClient2.constants[19] = (0x29 ^ 0x34) << " ".length() ^ (0x22 ^ 0x15);
        RemoteClient2.constants[20] = (0x35 ^ 0x2e) << " ".length();
        RemoteClient2.constants[21] = ((0x66 ^ 0x63) << (0x6b ^ 0x6e) ^ 67 + 24 - 70 + 146) << " ".length();
        RemoteClient2.constants[22] = (0x26 ^ 0x63) << " ".length() ^ 5 + 48 - -59 + 21;
        // Entry 23 sizes the host ciphertext. It also appears as a slot index in the two longest
        // arrays and as a byte value in several keys.
        RemoteClient2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[24] = 0x5f ^ 0xc;
        RemoteClient2.constants[25] = (0xf ^ 0x3c) << (" ".length() << " ".length()) ^ 87 + 78 - 156 + 124;
        RemoteClient2.constants[26] = 0x48 ^ 3;
        RemoteClient2.constants[27] = 0x48 ^ 0x3f;
        RemoteClient2.constants[28] = ((0x6f ^ 0x3a) << " ".length() ^ 81 + 54 - -23 + 17) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[29] = (0x4b ^ 0x7c) << " ".length();
        RemoteClient2.constants[30] = (0x6e ^ 0x5b) << " ".length();
        RemoteClient2.constants[31] = 0xb7 ^ 0xa6;
        RemoteClient2.constants[32] = (0x7 ^ 0x4a ^ (8 ^ 3) << "   ".length()) << (" ".length() << " ".length());
        RemoteClient2.constants[33] = (0x31 ^ 0x38) << " ".length();
        RemoteClient2.constants[34] = 101 + 101 - 50 + 33 ^ (6 ^ 0x53) << " ".length();
        RemoteClient2.constants[35] = 0x70 ^ 0x37;
        RemoteClient2.constants[36] = ((0x61 ^ 0x3a) << " ".length() ^ 73 + 163 - 166 + 109) << (" ".length() << " ".length());
        RemoteClient2.constants[37] = (0x8a ^ 0x8d) << "   ".length() ^ (0x11 ^ 0x3c);
        RemoteClient2.constants[38] = ((0xf8 ^ 0xc7) << " ".length() ^ (0xf0 ^ 0x85)) << " ".length();
        RemoteClient2.constants[39] = 0x40 ^ 0x57;
        // Entry 40 sizes the secret, item text and separator ciphertexts, and is a slot index in
        // the longest arrays.
        RemoteClient2.constants[40] = "   ".length() << "   ".length();
        RemoteClient2.constants[41] = 7 ^ 0x1e;
        RemoteClient2.constants[42] = (0x69 ^ 0x72) << (" ".length() << " ".length());
        RemoteClient2.constants[43] = (0x24 ^ 0x29) << " ".length();
        RemoteClient2.constants[44] = 0x2b ^ 0x30;
        RemoteClient2.constants[45] = (0x8a ^ 0x97) << (" ".length() << " ".length());
        RemoteClient2.constants[46] = ((0xfa ^ 0xbf) << " ".length() ^ 87 + 44 - -6 + 4) << (" ".length() << " ".length());
        RemoteClient2.constants[47] = (0x13 ^ 0x1c) << " ".length() ^ "   ".length();
        RemoteClient2.constants[48] = 0x5e ^ 0x33;
        RemoteClient2.constants[49] = ((0x11 ^ 0x40) << " ".length() ^ 164 + 88 - 212 + 133) << " ".length();
        RemoteClient2.constants[50] = 0xa1 ^ 0xbe;
        RemoteClient2.constants[51] = ((0x5d ^ 0x60) << " ".length() ^ (0x2a ^ 0x5d)) << (" ".length() << " ".length());
        // The shift count here is itself computed. Java uses only the low five bits of an int
        // shift count, so a count of 33 would shift by 1.
        RemoteClient2.constants[52] = " ".length() << ((0xb2 ^ 0x9b) << (" ".length() << " ".length()) ^ 131 + 133 - 152 + 49);
        RemoteClient2.constants[53] = 0x8a ^ 0xab;
        RemoteClient2.constants[54] = (0xb9 ^ 0xa8) << " ".length();
        RemoteClient2.constants[55] = 0x8d ^ 0xae;
        RemoteClient2.constants[56] = (0x37 ^ 0x2a) << "   ".length() ^ 106 + 56 - 161 + 134;
        RemoteClient2.constants[57] = (0x3a ^ 0x33) << (" ".length() << " ".length());
        RemoteClient2.constants[58] = 0x39 ^ 0x1c;
        RemoteClient2.constants[59] = 0x94 ^ 0x8f ^ (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[60] = ((0xa5 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ (0xfe ^ 0xbd)) << " ".length();
        RemoteClient2.constants[61] = 0x41 ^ 0x66;
        RemoteClient2.constants[62] = 0x42 ^ 0x25;
        RemoteClient2.constants[63] = ((0x48 ^ 0x77) << " ".length() ^ (0x7e ^ 5)) << "   ".length();
        RemoteClient2.constants[64] = (0xb5 ^ 0xa8) << " ".length() ^ (0x16 ^ 5);
        RemoteClient2.constants[65] = (0xb5 ^ 0xb2) << "   ".length();
        RemoteClient2.constants[66] = ((0xd4 ^ 0x9b) << " ".length() ^ 9 + 58 - 27 + 99) << " ".length();
        RemoteClient2.constants[67] = 8 ^ 0x23;
        RemoteClient2.constants[68] = (0x67 ^ 0x28 ^ (0x89 ^ 0x98) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        RemoteClient2.constants[69] = (0x15 ^ 0x1e) << (" ".length() << " ".length()) ^ " ".length();
        RemoteClient2.constants[70] = 0x78 ^ 0x45;
        RemoteClient2.constants[71] = ((0x5e ^ 0x57) << (" ".length() << (" ".length() << " ".length())) ^ 34 + 90 - 87 + 98) << " ".length();
        RemoteClient2.constants[72] = 0xa7 ^ 0x88;
        // Entry 73 is the port. Because + and - bind tighter than <<, the whole sum is shifted by
        // the final <<, including the term added through - -, not only its last term.
        RemoteClient2.constants[73] = 274 + 183 - 348 + 278 + ((0xf8 ^ 0x95) << "   ".length()) - -(272 + 97 - 275 + 471) + (236 + 556 - -593 + 124) << " ".length();
        RemoteClient2.constants[74] = (230 + 124 - 168 + 59 ^ (0x27 ^ 0x16) << (" ".length() << " ".length())) << " ".length();
        RemoteClient2.constants[75] = ((0x92 ^ 0x99) << "   ".length() ^ (0xe3 ^ 0xb2)) << "   ".length();
        RemoteClient2.constants[76] = 95 + 54 - 31 + 109 ^ (0x87 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[77] = 0x33 ^ 0x7e;
        RemoteClient2.constants[78] = (0x71 ^ 0x62) << " ".length() ^ (6 ^ 0x55);
        RemoteClient2.constants[79] = (0x35 ^ 0x18) << " ".length();
        RemoteClient2.constants[80] = 0x20 ^ 0x71;
        RemoteClient2.constants[81] = (0x6f ^ 4) << " ".length() ^ 124 + 16 - -4 + 9;
        RemoteClient2.constants[82] = (0x50 ^ 0x75) << " ".length() ^ (0xf0 ^ 0x8b);
        RemoteClient2.constants[83] = 0x26 ^ 0x47;
        RemoteClient2.constants[84] = 0x29 ^ 0x10;
        RemoteClient2.constants[85] = ((0xda ^ 0xbd) << " ".length() ^ 123 + 125 - 119 + 66) << "   ".length();
        RemoteClient2.constants[86] = (0x43 ^ 0x68) << " ".length();
        RemoteClient2.constants[87] = 0x54 ^ 0x2d;
        RemoteClient2.constants[88] = ((0x31 ^ 0x6a) << " ".length() ^ 47 + 101 - 37 + 34) << " ".length();
        RemoteClient2.constants[89] = 0x67 ^ 0x32;
        RemoteClient2.constants[90] = (0xad ^ 0xa4) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 2 - -113 + 10;
        RemoteClient2.constants[91] = 0x55 ^ 0x36;
        RemoteClient2.constants[92] = ((0x82 ^ 0x93) << (" ".length() << " ".length()) ^ (0xe5 ^ 0x98)) << " ".length();
        RemoteClient2.constants[93] = (0xae ^ 0xb7) << "   ".length() ^ 145 + 72 - 165 + 121;
        RemoteClient2.constants[94] = (0xb5 ^ 0xb2) << " ".length() ^ (0xd0 ^ 0x9d);
        RemoteClient2.constants[95] = 0x11 ^ 0x60;
        RemoteClient2.constants[96] = (0x5c ^ 0x57) << (" ".length() << " ".length()) ^ (0x73 ^ 0x1e);
        RemoteClient2.constants[97] = (82 + 48 - 126 + 123 ^ (0x9a ^ 0x9d) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        // Entry 98 sizes the error text ciphertext and is one slot of the fallback array.
        RemoteClient2.constants[98] = (133 + 142 - 120 + 6 ^ (0x73 ^ 0x26) << " ".length()) << "   ".length();
        RemoteClient2.constants[99] = 16 + 193 - 127 + 151 ^ " ".length() << (0x41 ^ 0x46);
        RemoteClient2.constants[100] = 0x9f ^ 0xb0 ^ (0xf8 ^ 0xc3) << " ".length();
        // XOR with 0 leaves the literal unchanged.
        RemoteClient2.constants[101] = 0x57 ^ 0;
        RemoteClient2.constants[102] = ((0x8b ^ 0xa4) << " ".length() ^ (0xd8 ^ 0xbb)) << " ".length();
        RemoteClient2.constants[103] = (0x25 ^ 4) << " ".length();
        RemoteClient2.constants[104] = ((0x77 ^ 0x6c) << (" ".length() << " ".length()) ^ (0xf9 ^ 0xae)) << " ".length();
        RemoteClient2.constants[105] = (0x53 ^ 0x4e) << " ".length();
        RemoteClient2.constants[106] = 0xb6 ^ 0x8d;
        RemoteClient2.constants[107] = (0xe ^ 1) << (" ".length() << " ".length());
        RemoteClient2.constants[108] = (0x93 ^ 0x8c) << " ".length();
        RemoteClient2.constants[109] = (0x9c ^ 0x97) << " ".length() ^ (0x41 ^ 0x68);
        RemoteClient2.constants[110] = " ".length() << ("   ".length() << " ".length());
        RemoteClient2.constants[111] = (0x5d ^ 0x7e ^ (0x2c ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        RemoteClient2.constants[112] = (0x23 ^ 0x2a) << " ".length() ^ (0xcf ^ 0x98);
        RemoteClient2.constants[113] = ((0x1e ^ 0xd) << "   ".length() ^ 22 + 44 - 3 + 124) << " ".length();
        RemoteClient2.constants[114] = (0xbf ^ 0x9a) << " ".length();
        RemoteClient2.constants[115] = ((0x92 ^ 0x85) << "   ".length() ^ 158 + 163 - 224 + 74) << (" ".length() << " ".length());
        RemoteClient2.constants[116] = (0xeb ^ 0xc2) << " ".length();
        // Entry 117 sizes the fallback ciphertext, which writes slot entries up to 123, so this
        // entry must stay above all of them.
        RemoteClient2.constants[117] = (0x89 ^ 0x8c ^ " ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[118] = 90 + 168 - 214 + 157 ^ (0x52 ^ 0x1b) << " ".length();
        RemoteClient2.constants[119] = (0x7e ^ 0x69) << (" ".length() << " ".length());
        RemoteClient2.constants[120] = (0xad ^ 0x98) << " ".length() ^ (0x59 ^ 0x6e);
        RemoteClient2.constants[121] = (0x5b ^ 0x74) << " ".length();
        RemoteClient2.constants[122] = 0xe8 ^ 0xb7;
        // Entry 123 fills the last table slot and is one of the fallback array's slot indices.
        RemoteClient2.constants[123] = "   ".length() << (0x96 ^ 0x93);
    }

    /**
     * Resets every static field here, nulling the table and entries. With ready false, a running
     * poll leaves its loop at the next check. Calling poll again needs initStatics and ready set
     * to true first, because a pass allocates its arrays from the table and adds to entries.
     */
    public static void clears() {
        ready = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }

    /**
     * Throws the given throwable as it is. The cast to T is unchecked and erased, so it never
     * throws ClassCastException, and the compiler lets a checked throwable pass without a throws
     * clause. The RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
