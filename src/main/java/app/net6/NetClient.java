/*
 * Runs a background loop that connects to a server, sends a greeting and compares the server's
 * first reply with an expected token. On a match it reads a text payload and publishes its parts
 * to Catalog, Results, the shared entries list and Session. The host, token, separators, line
 * suffix and both user messages are rebuilt on every pass from codeTable through
 * StringDecoder.bytesToChars and StringDecoder.decryptBlowfish, so initConstants must have filled
 * codeTable before runClient starts; the static initializer does this through cinitclone. State
 * lives in static fields: running controls the loop, authenticated and greeted track handshake
 * progress, and entries collects entry strings. A failed connection, rejected reply or parse error
 * shows a message and leads to another attempt; inside runClient, running is cleared only after a
 * complete successful load.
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

import javax.microedition.lcdui.Image;

/**
 * All behaviour is in static members, so there is a single set of loop state per loaded class,
 * shared by every caller of runClient and clears.
 */
public final class NetClient
{
    public Image image;
    public long lastUpdated;
    /**
     * Loop condition for runClient, declared volatile so a write from another thread is seen at
     * the next loop check. Nothing here sets it to true, so a caller must set it before calling
     * runClient or the loop body never runs. runClient sets it to false itself after a successful
     * load.
     */
    public static volatile boolean running;
    /**
     * Cleared at the start of every connection and set to true only when the server's first reply
     * equals the decrypted token. Later in the same pass it is read to choose between loading the
     * payload and showing the server's own message line.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed string for each part of the entry line on a successful load. It is only
     * appended to, never emptied here. It is null after clears until cinitclone creates a new
     * list.
     */
    public static ItemList entries;
    /**
     * Becomes true once the greeting has been written to a socket. While it is false, every pass
     * calls Session.beforeConnect first, so that hook keeps running before attempts that failed
     * before the greeting was sent.
     */
    public static boolean greeted;
    /**
     * Holds the 124 ints produced by initConstants. runClient reads it for array lengths, array
     * indices, byte values, the port and two boolean values, so it must be filled before runClient
     * runs. It is null after clears.
     */
    private static int[] codeTable;
    
    static {
        Static.regClass(150);
        // Runs at class initialisation, after Static.regClass, so codeTable and entries exist
        // before any static method of this class can be called.
        cinitclone();
    }
    
    /**
     * Rebuilds codeTable and then replaces entries with a new, empty ItemList. Calling it after
     * clears restores both fields that runClient dereferences. Calling it at any other time
     * discards the entries gathered so far.
     */
    public static void cinitclone() {
        initConstants();
        NetClient.entries = new ItemList();
    }
    
    /**
     * Blocks the calling thread in a retry loop. Each pass may call beforeConnect, sleeps, builds
     * the host, connects, sends the greeting, checks the reply, then either loads the payload or
     * shows a message, and finally closes the socket. The method returns when running is false at
     * the loop check or when the thread is interrupted during the sleep. Any other Throwable that
     * escapes is rethrown unchecked through sneakyThrow.
     */
    public static void runClient() {
        try {
            "".length();
            if ("   ".length() <= -" ".length()) {
                return;
            }
            // running is tested only here, at the top of each pass. Clearing it from another
            // thread therefore takes effect only after the current sleep and connection attempt
            // have finished.
            while (!isZero(running ? 1 : 0)) {
                try {
                    // greeted stays false until a greeting has been written. If beforeConnect
                    // throws, the Exception handler at the bottom continues the loop without
                    // reaching the sleep below.
                    if (isZero(greeted ? 1 : 0)) {
                        Session.beforeConnect();
                    }
                    // Waits 3120 ms before every attempt, which also spaces out the retries after
                    // the failures handled below. An interrupt during this wait goes to the
                    // InterruptedException handler, which ends the method.
                    Thread.sleep(3120L);
                    // Builds the key for the host string. The array length comes from
                    // codeTable[0], and every store takes both its index and its value from
                    // codeTable. bytesToChars then turns the bytes into the key passed to
                    // decryptBlowfish. Every key and ciphertext below is built the same way from
                    // shared table entries, so changing one codeTable entry can alter several
                    // strings at once.
                    byte[] hostKeyBytes = new byte[codeTable[0]];
                    hostKeyBytes[codeTable[1]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[2]] = (byte) codeTable[3];
                    hostKeyBytes[codeTable[4]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[5]] = (byte) codeTable[6];
                    hostKeyBytes[codeTable[7]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[8]] = (byte) codeTable[3];
                    hostKeyBytes[codeTable[9]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[10]] = (byte) codeTable[11];
                    hostKeyBytes[codeTable[12]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[13]] = (byte) codeTable[14];
                    hostKeyBytes[codeTable[15]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[16]] = (byte) codeTable[17];
                    hostKeyBytes[codeTable[18]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[19]] = (byte) codeTable[20];
                    hostKeyBytes[codeTable[21]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[22]] = (byte) codeTable[6];
                    String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                    // Ciphertext for the host, sized by codeTable[23]. Every index stored into it
                    // comes from codeTable and must stay below that length, or the store throws
                    // ArrayIndexOutOfBoundsException, which the Exception handler at the bottom
                    // turns into a retry.
                    byte[] hostDataBytes = new byte[codeTable[23]];
                    hostDataBytes[codeTable[1]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[2]] = (byte) codeTable[24];
                    hostDataBytes[codeTable[4]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[5]] = (byte) codeTable[25];
                    hostDataBytes[codeTable[7]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[8]] = (byte) codeTable[26];
                    hostDataBytes[codeTable[9]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[10]] = (byte) codeTable[27];
                    hostDataBytes[codeTable[12]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[13]] = (byte) codeTable[28];
                    hostDataBytes[codeTable[15]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[16]] = (byte) codeTable[24];
                    hostDataBytes[codeTable[18]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[19]] = (byte) codeTable[29];
                    hostDataBytes[codeTable[21]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[22]] = (byte) codeTable[30];
                    hostDataBytes[codeTable[0]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[31]] = (byte) codeTable[32];
                    hostDataBytes[codeTable[33]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[34]] = (byte) codeTable[35];
                    hostDataBytes[codeTable[36]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[37]] = (byte) codeTable[27];
                    hostDataBytes[codeTable[38]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[39]] = (byte) codeTable[3];
                    hostDataBytes[codeTable[40]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[41]] = (byte) codeTable[42];
                    hostDataBytes[codeTable[43]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[44]] = (byte) codeTable[45];
                    hostDataBytes[codeTable[46]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[47]] = (byte) codeTable[48];
                    hostDataBytes[codeTable[49]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[50]] = (byte) codeTable[51];
                    hostDataBytes[codeTable[52]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[53]] = (byte) codeTable[27];
                    hostDataBytes[codeTable[54]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[55]] = (byte) codeTable[56];
                    hostDataBytes[codeTable[57]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[58]] = (byte) codeTable[59];
                    hostDataBytes[codeTable[60]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[61]] = (byte) codeTable[62];
                    hostDataBytes[codeTable[63]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[64]] = (byte) codeTable[65];
                    hostDataBytes[codeTable[66]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[67]] = (byte) codeTable[27];
                    hostDataBytes[codeTable[68]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[69]] = (byte) codeTable[70];
                    hostDataBytes[codeTable[71]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[72]] = (byte) codeTable[70];
                    // The host is decrypted again on every pass, so nothing about the connection
                    // target is kept between attempts.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostDataBytes));
                    // The port is read straight from codeTable[73] as a number, not built from
                    // bytes like the strings.
                    int port = codeTable[73];
                    try {
                        // Expanded try-with-resources over the socket
                        Throwable primary = null;
                        Exception ignored = null;
                        try {
                            // If connect throws, no socket exists and primary is still null. The
                            // handler at the end then adopts that failure and rethrows it to the
                            // general failure handler.
                            Socket socket = SocketConnector.connect(host, port);
                            // Labelled block: break handled leaves the payload code after a parse
                            // error and still reaches the socket close and continue after the
                            // block.
                            handled: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // codeTable[2] is " ".length(), which is 1, so the autoflush
                                    // argument is true. println therefore sends the greeting at
                                    // once, without an explicit flush.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), codeTable[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // Reading and writing both use UTF-8. BufferedReader.readLine
                                    // ends a line at \n, \r or \r\n, and every protocol field
                                    // below is read as one such line.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // codeTable[1] is (0x52 ^ 0x55) & ~(0x39 ^ 0x3e), which is 7 &
                                    // ~7 = 0, so this clears authenticated at the start of each
                                    // connection. Because it was just cleared, the check below
                                    // sends the greeting on every connection.
                                    authenticated = codeTable[1] != 0;
                                    if (isZero(authenticated ? 1 : 0)) {
                                        // Protocol.greeting is written with println, so it is
                                        // followed by the platform line separator.
                                        writer.println(Protocol.greeting);
                                        // codeTable[2] is 1, so greeted becomes true. This happens
                                        // only after println returns, so attempts that never
                                        // connected leave beforeConnect active.
                                        greeted = codeTable[2] != 0;
                                    }
                                    // Blocks until the server sends a line. If the stream ends
                                    // first, readLine returns null and trim throws
                                    // NullPointerException. The inner handler then closes the
                                    // socket, and the failure message is shown.
                                    String response = reader.readLine().trim();
                                    // Key for the expected token string, built from codeTable
                                    // entries in the same pattern as the host key.
                                    byte[] tokenKeyBytes = new byte[codeTable[0]];
                                    tokenKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[2]] = (byte) codeTable[20];
                                    tokenKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[5]] = (byte) codeTable[74];
                                    tokenKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[8]] = (byte) codeTable[65];
                                    tokenKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[10]] = (byte) codeTable[20];
                                    tokenKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[13]] = (byte) codeTable[74];
                                    tokenKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[16]] = (byte) codeTable[6];
                                    tokenKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[19]] = (byte) codeTable[3];
                                    tokenKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                    tokenKeyBytes[codeTable[22]] = (byte) codeTable[17];
                                    String tokenKey = StringDecoder.bytesToChars(tokenKeyBytes);
                                    // Ciphertext of the expected token, sized by codeTable[40].
                                    // The same length entry is reused for the separator and suffix
                                    // ciphertexts below.
                                    byte[] tokenDataBytes = new byte[codeTable[40]];
                                    tokenDataBytes[codeTable[1]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[2]] = (byte) codeTable[42];
                                    tokenDataBytes[codeTable[4]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[5]] = (byte) codeTable[75];
                                    tokenDataBytes[codeTable[7]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[8]] = (byte) codeTable[76];
                                    tokenDataBytes[codeTable[9]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[10]] = (byte) codeTable[77];
                                    tokenDataBytes[codeTable[12]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[13]] = (byte) codeTable[76];
                                    tokenDataBytes[codeTable[15]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[16]] = (byte) codeTable[78];
                                    tokenDataBytes[codeTable[18]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[19]] = (byte) codeTable[79];
                                    tokenDataBytes[codeTable[21]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[22]] = (byte) codeTable[80];
                                    tokenDataBytes[codeTable[0]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[31]] = (byte) codeTable[81];
                                    tokenDataBytes[codeTable[33]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[34]] = (byte) codeTable[27];
                                    tokenDataBytes[codeTable[36]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[37]] = (byte) codeTable[62];
                                    tokenDataBytes[codeTable[38]] = (byte) codeTable[1];
                                    tokenDataBytes[codeTable[39]] = (byte) codeTable[70];
                                    // The whole trimmed reply must equal the decrypted token
                                    // exactly, with the same case and the same characters. Any
                                    // difference takes the else branch, which shows the server's
                                    // next line instead of loading data.
                                    authenticated = response.equals(StringDecoder.decryptBlowfish(tokenKey, StringDecoder.bytesToChars(tokenDataBytes)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After the token, the reply is read in this fixed order:
                                        // header, line count, that many body lines, footer,
                                        // catalog line and entry line. Reading them in any other
                                        // order would shift every later field.
                                        String header = reader.readLine();
                                        // parseInt throws NumberFormatException for a count that
                                        // is not a number, including one with spaces. This read is
                                        // outside the parse-error try, so it closes the socket and
                                        // shows the general failure message rather than the
                                        // parse-error one.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        // codeTable[1] is 0, so counting starts at the first body
                                        // line.
                                        int lineIndex = codeTable[1];
                                        "".length();
                                        if ("   ".length() == " ".length()) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines; a count of zero or less
                                        // leaves the body empty. Each line is followed by the
                                        // decrypted suffix. For a count of 2 with lines a and b,
                                        // the body is a, S, b, S, where S is that suffix. If the
                                        // stream ends early, StringBuffer.append adds the text
                                        // null for each missing line.
                                        for (; !atLeast(lineIndex, lineCount); lineIndex++) {
                                            StringBuffer appended = body.append(reader.readLine());
                                            // Key and ciphertext for the suffix are rebuilt and
                                            // decrypted on every iteration. The cost of this step
                                            // therefore grows with lineCount.
                                            byte[] suffixKeyBytes = new byte[codeTable[0]];
                                            suffixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[2]] = (byte) codeTable[23];
                                            suffixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[5]] = (byte) codeTable[82];
                                            suffixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[8]] = (byte) codeTable[74];
                                            suffixKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[10]] = (byte) codeTable[83];
                                            suffixKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[13]] = (byte) codeTable[51];
                                            suffixKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[16]] = (byte) codeTable[3];
                                            suffixKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[19]] = (byte) codeTable[82];
                                            suffixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                            suffixKeyBytes[codeTable[22]] = (byte) codeTable[84];
                                            String suffixKey = StringDecoder.bytesToChars(suffixKeyBytes);
                                            byte[] suffixDataBytes = new byte[codeTable[40]];
                                            suffixDataBytes[codeTable[1]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[2]] = (byte) codeTable[85];
                                            suffixDataBytes[codeTable[4]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[5]] = (byte) codeTable[86];
                                            suffixDataBytes[codeTable[7]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[8]] = (byte) codeTable[14];
                                            suffixDataBytes[codeTable[9]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[10]] = (byte) codeTable[87];
                                            suffixDataBytes[codeTable[12]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[13]] = (byte) codeTable[3];
                                            suffixDataBytes[codeTable[15]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[16]] = (byte) codeTable[56];
                                            suffixDataBytes[codeTable[18]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[19]] = (byte) codeTable[48];
                                            suffixDataBytes[codeTable[21]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[22]] = (byte) codeTable[28];
                                            suffixDataBytes[codeTable[0]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[31]] = (byte) codeTable[88];
                                            suffixDataBytes[codeTable[33]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[34]] = (byte) codeTable[6];
                                            suffixDataBytes[codeTable[36]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[37]] = (byte) codeTable[89];
                                            suffixDataBytes[codeTable[38]] = (byte) codeTable[1];
                                            suffixDataBytes[codeTable[39]] = (byte) codeTable[70];
                                            // appended is the same object as body, because
                                            // StringBuffer.append returns its receiver, so the
                                            // suffix lands directly after the line just read.
                                            appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.bytesToChars(suffixDataBytes)));
                                            "".length();
                                        }
                                        // These three lines follow the body directly. The catalog
                                        // and entry lines are split only afterwards, the catalog
                                        // line inside the parse-error try.
                                        String footer = reader.readLine();
                                        String catalogLine = reader.readLine();
                                        String entryLine = reader.readLine();
                                        // Key for the entry separator. It is built from the same
                                        // table entries, in the same order, as the row separator
                                        // key below, and the two ciphertexts match too. Entries
                                        // and catalog rows are therefore split on the same
                                        // delimiter, and editing one copy without the other would
                                        // make them differ.
                                        byte[] separatorKeyBytes = new byte[codeTable[0]];
                                        separatorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[2]] = (byte) codeTable[14];
                                        separatorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[5]] = (byte) codeTable[23];
                                        separatorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[8]] = (byte) codeTable[17];
                                        separatorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[10]] = (byte) codeTable[90];
                                        separatorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[13]] = (byte) codeTable[23];
                                        separatorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[16]] = (byte) codeTable[6];
                                        separatorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[19]] = (byte) codeTable[91];
                                        separatorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                        separatorKeyBytes[codeTable[22]] = (byte) codeTable[51];
                                        String separatorKey = StringDecoder.bytesToChars(separatorKeyBytes);
                                        // Ciphertext for the entry separator, sized by
                                        // codeTable[40] like the token ciphertext.
                                        byte[] separatorDataBytes = new byte[codeTable[40]];
                                        separatorDataBytes[codeTable[1]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[2]] = (byte) codeTable[17];
                                        separatorDataBytes[codeTable[4]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[5]] = (byte) codeTable[42];
                                        separatorDataBytes[codeTable[7]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[8]] = (byte) codeTable[92];
                                        separatorDataBytes[codeTable[9]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[10]] = (byte) codeTable[28];
                                        separatorDataBytes[codeTable[12]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[13]] = (byte) codeTable[32];
                                        separatorDataBytes[codeTable[15]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[16]] = (byte) codeTable[17];
                                        separatorDataBytes[codeTable[18]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[19]] = (byte) codeTable[24];
                                        separatorDataBytes[codeTable[21]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[22]] = (byte) codeTable[30];
                                        separatorDataBytes[codeTable[0]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[31]] = (byte) codeTable[90];
                                        separatorDataBytes[codeTable[33]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[34]] = (byte) codeTable[85];
                                        separatorDataBytes[codeTable[36]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[37]] = (byte) codeTable[62];
                                        separatorDataBytes[codeTable[38]] = (byte) codeTable[1];
                                        separatorDataBytes[codeTable[39]] = (byte) codeTable[70];
                                        // The entry line is split before the parse-error try, so
                                        // an exception from Splitter.split here reaches the
                                        // general failure handler. Its parts are only added to
                                        // entries after the catalog has parsed.
                                        String[] entryParts = Splitter.split(entryLine, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToChars(separatorDataBytes)));
                                        // codeTable[1] is 0, so the entry loop further down starts
                                        // at the first part.
                                        int entryIndex = codeTable[1];
                                        "".length();
                                        if (" ".length() > " ".length() << " ".length()) {
                                            return;
                                        }
                                        // Session.data is cleared before parsing starts and is not
                                        // restored if parsing fails.
                                        Session.data = null;
                                        try {
                                            // Key for the catalog row separator. It has the same
                                            // entries as the entry separator key above.
                                            byte[] rowSeparatorKeyBytes = new byte[codeTable[0]];
                                            rowSeparatorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[2]] = (byte) codeTable[14];
                                            rowSeparatorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[5]] = (byte) codeTable[23];
                                            rowSeparatorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[8]] = (byte) codeTable[17];
                                            rowSeparatorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[10]] = (byte) codeTable[90];
                                            rowSeparatorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[13]] = (byte) codeTable[23];
                                            rowSeparatorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[16]] = (byte) codeTable[6];
                                            rowSeparatorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[19]] = (byte) codeTable[91];
                                            rowSeparatorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                            rowSeparatorKeyBytes[codeTable[22]] = (byte) codeTable[51];
                                            String rowSeparatorKey = StringDecoder.bytesToChars(rowSeparatorKeyBytes);
                                            byte[] rowSeparatorDataBytes = new byte[codeTable[40]];
                                            rowSeparatorDataBytes[codeTable[1]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[2]] = (byte) codeTable[17];
                                            rowSeparatorDataBytes[codeTable[4]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[5]] = (byte) codeTable[42];
                                            rowSeparatorDataBytes[codeTable[7]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[8]] = (byte) codeTable[92];
                                            rowSeparatorDataBytes[codeTable[9]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[10]] = (byte) codeTable[28];
                                            rowSeparatorDataBytes[codeTable[12]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[13]] = (byte) codeTable[32];
                                            rowSeparatorDataBytes[codeTable[15]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[16]] = (byte) codeTable[17];
                                            rowSeparatorDataBytes[codeTable[18]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[19]] = (byte) codeTable[24];
                                            rowSeparatorDataBytes[codeTable[21]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[22]] = (byte) codeTable[30];
                                            rowSeparatorDataBytes[codeTable[0]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[31]] = (byte) codeTable[90];
                                            rowSeparatorDataBytes[codeTable[33]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[34]] = (byte) codeTable[85];
                                            rowSeparatorDataBytes[codeTable[36]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[37]] = (byte) codeTable[62];
                                            rowSeparatorDataBytes[codeTable[38]] = (byte) codeTable[1];
                                            rowSeparatorDataBytes[codeTable[39]] = (byte) codeTable[70];
                                            // Each element of rows becomes one catalog row. The
                                            // five parallel arrays below are sized to rows.length,
                                            // so index row refers to the same catalog entry in
                                            // every array.
                                            String[] rows = Splitter.split(catalogLine, StringDecoder.decryptBlowfish(rowSeparatorKey, StringDecoder.bytesToChars(rowSeparatorDataBytes)));
                                            String[] names = new String[rows.length];
                                            String[] labels = new String[rows.length];
                                            short[] amounts = new short[rows.length];
                                            byte[] kinds = new byte[rows.length];
                                            int[] order = new int[rows.length];
                                            // codeTable[1] is 0, so every row, from the first on,
                                            // is parsed.
                                            int row = codeTable[1];
                                            "".length();
                                            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            for (; !atLeast(row, rows.length); row++) {
                                                // Only the whole row is trimmed. Spaces around a
                                                // field separator inside the row reach the parsers
                                                // below unchanged.
                                                String rowText = rows[row].trim();
                                                // Key for the field separator that divides one row
                                                // into its fields. It is rebuilt for every row.
                                                byte[] fieldSeparatorKeyBytes = new byte[codeTable[0]];
                                                fieldSeparatorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[2]] = (byte) codeTable[93];
                                                fieldSeparatorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[5]] = (byte) codeTable[3];
                                                fieldSeparatorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[8]] = (byte) codeTable[83];
                                                fieldSeparatorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[10]] = (byte) codeTable[91];
                                                fieldSeparatorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[13]] = (byte) codeTable[23];
                                                fieldSeparatorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[16]] = (byte) codeTable[3];
                                                fieldSeparatorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[19]] = (byte) codeTable[65];
                                                fieldSeparatorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                                fieldSeparatorKeyBytes[codeTable[22]] = (byte) codeTable[20];
                                                String fieldSeparatorKey = StringDecoder.bytesToChars(fieldSeparatorKeyBytes);
                                                // Ciphertext for the field separator, decrypted once
                                                // per row together with its key.
                                                byte[] fieldSeparatorDataBytes = new byte[codeTable[40]];
                                                fieldSeparatorDataBytes[codeTable[1]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[2]] = (byte) codeTable[51];
                                                fieldSeparatorDataBytes[codeTable[4]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[5]] = (byte) codeTable[94];
                                                fieldSeparatorDataBytes[codeTable[7]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[8]] = (byte) codeTable[75];
                                                fieldSeparatorDataBytes[codeTable[9]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[10]] = (byte) codeTable[20];
                                                fieldSeparatorDataBytes[codeTable[12]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[13]] = (byte) codeTable[23];
                                                fieldSeparatorDataBytes[codeTable[15]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[16]] = (byte) codeTable[17];
                                                fieldSeparatorDataBytes[codeTable[18]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[19]] = (byte) codeTable[95];
                                                fieldSeparatorDataBytes[codeTable[21]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[22]] = (byte) codeTable[96];
                                                fieldSeparatorDataBytes[codeTable[0]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[31]] = (byte) codeTable[97];
                                                fieldSeparatorDataBytes[codeTable[33]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[34]] = (byte) codeTable[81];
                                                fieldSeparatorDataBytes[codeTable[36]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[37]] = (byte) codeTable[23];
                                                fieldSeparatorDataBytes[codeTable[38]] = (byte) codeTable[1];
                                                fieldSeparatorDataBytes[codeTable[39]] = (byte) codeTable[70];
                                                String[] fields = Splitter.split(rowText, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToChars(fieldSeparatorDataBytes)));
                                                // codeTable[1] is 0, codeTable[2] is 1, codeTable[4]
                                                // is " ".length() << " ".length() = 2, and
                                                // codeTable[5] is "   ".length() = 3. A row
                                                // therefore needs at least four fields. Fewer throws
                                                // ArrayIndexOutOfBoundsException, which the
                                                // parseError handler catches, and extra fields are
                                                // ignored.
                                                names[row] = fields[codeTable[1]];
                                                labels[row] = fields[codeTable[2]];
                                                // Short.parseShort accepts only -32768 to 32767, and
                                                // Byte.parseByte only -128 to 127, with no
                                                // surrounding spaces. A value out of range, not a
                                                // number, or padded with spaces throws
                                                // NumberFormatException and aborts the whole load
                                                // through the parseError handler.
                                                amounts[row] = Short.parseShort(fields[codeTable[4]]);
                                                kinds[row] = Byte.parseByte(fields[codeTable[5]]);
                                                // order starts as the identity mapping 0, 1, 2 and
                                                // so on, in row order, and is published in that
                                                // state.
                                                order[row] = row;
                                            }
                                            // The arrays are assigned only after every row has
                                            // parsed. A failing row therefore leaves the previous
                                            // Catalog arrays in place, while Session.data has
                                            // already been cleared.
                                            Catalog.names = names;
                                            Catalog.labels = labels;
                                            Catalog.amounts = amounts;
                                            Catalog.kinds = kinds;
                                            Catalog.order = order;
                                            // Adds three elements to Results.items in the order
                                            // header, body, footer. Items from earlier loads are
                                            // kept.
                                            Results.items.addElement(header);
                                            Results.items.addElement(body.toString());
                                            Results.items.addElement(footer);
                                            // Every part of the entry line is added to entries,
                                            // trimmed, after whatever the list already holds.
                                            // entries must not be null here, as it would be after
                                            // clears without cinitclone.
                                            for (; !atLeast(entryIndex, entryParts.length); entryIndex++) {
                                                NetClient.entries.addElement(entryParts[entryIndex].trim());
                                            }
                                            // Runs only after Catalog, Results and entries have
                                            // been filled. If any of these four calls throws, the
                                            // parseError handler runs, but the items and entries
                                            // added above stay.
                                            Catalog.rebuild();
                                            Registry.reload();
                                            Session.refresh();
                                            Session.screen.update();
                                            // codeTable[1] is 0, so running becomes false. The
                                            // socket is closed after the labelled block, and the
                                            // loop check then ends runClient.
                                            running = codeTable[1] != 0;
                                        } catch (Exception parseError) {
                                            // Key for the parse-error message. The handler shows
                                            // that message and leaves running true, so the loop
                                            // reconnects and reloads after the next pause.
                                            byte[] errorKeyBytes = new byte[codeTable[0]];
                                            errorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[2]] = (byte) codeTable[90];
                                            errorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[5]] = (byte) codeTable[84];
                                            errorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[8]] = (byte) codeTable[65];
                                            errorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[10]] = (byte) codeTable[84];
                                            errorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[13]] = (byte) codeTable[90];
                                            errorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[16]] = (byte) codeTable[65];
                                            errorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[19]] = (byte) codeTable[91];
                                            errorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                            errorKeyBytes[codeTable[22]] = (byte) codeTable[14];
                                            String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                                            // Ciphertext of the parse-error message, sized by
                                            // codeTable[98]. It uses index entries beyond those of
                                            // the shorter strings, and each one must stay below
                                            // that length.
                                            byte[] errorDataBytes = new byte[codeTable[98]];
                                            errorDataBytes[codeTable[1]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[2]] = (byte) codeTable[99];
                                            errorDataBytes[codeTable[4]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[5]] = (byte) codeTable[35];
                                            errorDataBytes[codeTable[7]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[8]] = (byte) codeTable[91];
                                            errorDataBytes[codeTable[9]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[10]] = (byte) codeTable[82];
                                            errorDataBytes[codeTable[12]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[13]] = (byte) codeTable[100];
                                            errorDataBytes[codeTable[15]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[16]] = (byte) codeTable[67];
                                            errorDataBytes[codeTable[18]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[19]] = (byte) codeTable[45];
                                            errorDataBytes[codeTable[21]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[22]] = (byte) codeTable[101];
                                            errorDataBytes[codeTable[0]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[31]] = (byte) codeTable[48];
                                            errorDataBytes[codeTable[33]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[34]] = (byte) codeTable[102];
                                            errorDataBytes[codeTable[36]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[37]] = (byte) codeTable[91];
                                            errorDataBytes[codeTable[38]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[39]] = (byte) codeTable[77];
                                            errorDataBytes[codeTable[40]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[41]] = (byte) codeTable[103];
                                            errorDataBytes[codeTable[43]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[44]] = (byte) codeTable[6];
                                            errorDataBytes[codeTable[46]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[47]] = (byte) codeTable[6];
                                            errorDataBytes[codeTable[49]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[50]] = (byte) codeTable[51];
                                            errorDataBytes[codeTable[52]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[53]] = (byte) codeTable[6];
                                            errorDataBytes[codeTable[54]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[55]] = (byte) codeTable[62];
                                            errorDataBytes[codeTable[57]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[58]] = (byte) codeTable[67];
                                            errorDataBytes[codeTable[60]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[61]] = (byte) codeTable[76];
                                            errorDataBytes[codeTable[63]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[64]] = (byte) codeTable[104];
                                            errorDataBytes[codeTable[66]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[67]] = (byte) codeTable[85];
                                            errorDataBytes[codeTable[68]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[69]] = (byte) codeTable[32];
                                            errorDataBytes[codeTable[71]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[72]] = (byte) codeTable[100];
                                            errorDataBytes[codeTable[23]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[82]] = (byte) codeTable[30];
                                            errorDataBytes[codeTable[6]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[17]] = (byte) codeTable[78];
                                            errorDataBytes[codeTable[51]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[90]] = (byte) codeTable[23];
                                            errorDataBytes[codeTable[20]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[3]] = (byte) codeTable[93];
                                            errorDataBytes[codeTable[65]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[84]] = (byte) codeTable[42];
                                            errorDataBytes[codeTable[105]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[106]] = (byte) codeTable[95];
                                            errorDataBytes[codeTable[107]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[70]] = (byte) codeTable[48];
                                            errorDataBytes[codeTable[108]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[109]] = (byte) codeTable[32];
                                            errorDataBytes[codeTable[110]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[96]] = (byte) codeTable[101];
                                            errorDataBytes[codeTable[103]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[94]] = (byte) codeTable[102];
                                            errorDataBytes[codeTable[111]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[112]] = (byte) codeTable[6];
                                            errorDataBytes[codeTable[113]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[35]] = (byte) codeTable[80];
                                            errorDataBytes[codeTable[75]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[25]] = (byte) codeTable[45];
                                            errorDataBytes[codeTable[114]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[26]] = (byte) codeTable[82];
                                            errorDataBytes[codeTable[115]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[77]] = (byte) codeTable[45];
                                            errorDataBytes[codeTable[88]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[81]] = (byte) codeTable[100];
                                            errorDataBytes[codeTable[28]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[80]] = (byte) codeTable[104];
                                            errorDataBytes[codeTable[116]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[24]] = (byte) codeTable[26];
                                            errorDataBytes[codeTable[32]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[89]] = (byte) codeTable[77];
                                            errorDataBytes[codeTable[86]] = (byte) codeTable[1];
                                            errorDataBytes[codeTable[101]] = (byte) codeTable[70];
                                            // The message is decrypted only when a parse error
                                            // actually happens, not on the normal path.
                                            Session.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorDataBytes)));
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // Leaves the labelled block instead of falling
                                            // through. Control goes straight to closing the socket
                                            // and continuing the loop.
                                            break handled;
                                        }
                                        "".length();
                                        if (((0x2f ^ 0x74) & ~(0x7e ^ 0x25)) > " ".length() << " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // The server rejected the token. The line after the reply
                                        // is passed to Session.showMessage unchanged, which is
                                        // null if the stream has ended. running stays true, so the
                                        // next pass reconnects.
                                        Session.showMessage(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Records the failure, closes the socket and rethrows, so the
                                    // handler at the end can report it. If close itself throws,
                                    // that new exception reaches the handler instead, which
                                    // attaches it to primary as suppressed.
                                    primary = failure;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal exit from the labelled block, including after break handled.
                            // On this path the socket is closed here, while the failure path above
                            // has already closed it and skips this code.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ((" ".length() & ~" ".length()) != 0) {
                                    return;
                                }
                            }
                            // Returns to the running check. After a successful load running is
                            // false, so the method returns. Otherwise another attempt begins.
                            continue;
                        } catch (Throwable failure) {
                            // primary is null when the failure came from connect or from the close
                            // just above, so that failure is rethrown as it is. When primary is
                            // set and a different throwable arrives, it came from the close in the
                            // inner handler and is recorded as suppressed.
                            if (isNull(primary)) {
                                primary = failure;
                                "".length();
                                if (((0x89 ^ 0xa4) & ~(0x5b ^ 0x76)) != 0) {
                                    return;
                                }
                            } else if (notSame(primary, failure)) {
                                primary.addSuppressed(failure);
                            }
                            throw primary;
                        }
                    } catch (Exception ex) {
                        // Any Exception from connecting, reading or the handlers above ends up
                        // here. The stack trace is printed and a fixed failure message is shown,
                        // and the loop then tries again after the next pause. Errors skip this
                        // handler.
                        ex.printStackTrace();
                        // Key for the general failure message, built in the same pattern as the
                        // other keys.
                        byte[] failureKeyBytes = new byte[codeTable[0]];
                        failureKeyBytes[codeTable[1]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[2]] = (byte) codeTable[23];
                        failureKeyBytes[codeTable[4]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[5]] = (byte) codeTable[14];
                        failureKeyBytes[codeTable[7]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[8]] = (byte) codeTable[91];
                        failureKeyBytes[codeTable[9]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[10]] = (byte) codeTable[11];
                        failureKeyBytes[codeTable[12]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[13]] = (byte) codeTable[82];
                        failureKeyBytes[codeTable[15]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[16]] = (byte) codeTable[20];
                        failureKeyBytes[codeTable[18]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[19]] = (byte) codeTable[3];
                        failureKeyBytes[codeTable[21]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[22]] = (byte) codeTable[14];
                        String failureKey = StringDecoder.bytesToChars(failureKeyBytes);
                        // Ciphertext for the general failure message, sized by codeTable[117]. It
                        // uses the widest range of index entries in the method.
                        byte[] failureDataBytes = new byte[codeTable[117]];
                        failureDataBytes[codeTable[1]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[2]] = (byte) codeTable[24];
                        failureDataBytes[codeTable[4]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[5]] = (byte) codeTable[102];
                        failureDataBytes[codeTable[7]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[8]] = (byte) codeTable[96];
                        failureDataBytes[codeTable[9]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[10]] = (byte) codeTable[117];
                        failureDataBytes[codeTable[12]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[13]] = (byte) codeTable[35];
                        failureDataBytes[codeTable[15]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[16]] = (byte) codeTable[96];
                        failureDataBytes[codeTable[18]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[19]] = (byte) codeTable[92];
                        failureDataBytes[codeTable[21]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[22]] = (byte) codeTable[93];
                        failureDataBytes[codeTable[0]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[31]] = (byte) codeTable[81];
                        failureDataBytes[codeTable[33]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[34]] = (byte) codeTable[99];
                        failureDataBytes[codeTable[36]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[37]] = (byte) codeTable[90];
                        failureDataBytes[codeTable[38]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[39]] = (byte) codeTable[27];
                        failureDataBytes[codeTable[40]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[41]] = (byte) codeTable[14];
                        failureDataBytes[codeTable[43]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[44]] = (byte) codeTable[91];
                        failureDataBytes[codeTable[46]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[47]] = (byte) codeTable[116];
                        failureDataBytes[codeTable[49]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[50]] = (byte) codeTable[27];
                        failureDataBytes[codeTable[52]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[53]] = (byte) codeTable[82];
                        failureDataBytes[codeTable[54]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[55]] = (byte) codeTable[11];
                        failureDataBytes[codeTable[57]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[58]] = (byte) codeTable[101];
                        failureDataBytes[codeTable[60]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[61]] = (byte) codeTable[89];
                        failureDataBytes[codeTable[63]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[64]] = (byte) codeTable[113];
                        failureDataBytes[codeTable[66]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[67]] = (byte) codeTable[103];
                        failureDataBytes[codeTable[68]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[69]] = (byte) codeTable[88];
                        failureDataBytes[codeTable[71]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[72]] = (byte) codeTable[67];
                        failureDataBytes[codeTable[23]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[82]] = (byte) codeTable[87];
                        failureDataBytes[codeTable[6]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[17]] = (byte) codeTable[88];
                        failureDataBytes[codeTable[51]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[90]] = (byte) codeTable[76];
                        failureDataBytes[codeTable[20]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[3]] = (byte) codeTable[113];
                        failureDataBytes[codeTable[65]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[84]] = (byte) codeTable[84];
                        failureDataBytes[codeTable[105]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[106]] = (byte) codeTable[45];
                        failureDataBytes[codeTable[107]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[70]] = (byte) codeTable[113];
                        failureDataBytes[codeTable[108]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[109]] = (byte) codeTable[81];
                        failureDataBytes[codeTable[110]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[96]] = (byte) codeTable[51];
                        failureDataBytes[codeTable[103]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[94]] = (byte) codeTable[28];
                        failureDataBytes[codeTable[111]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[112]] = (byte) codeTable[72];
                        failureDataBytes[codeTable[113]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[35]] = (byte) codeTable[30];
                        failureDataBytes[codeTable[75]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[25]] = (byte) codeTable[101];
                        failureDataBytes[codeTable[114]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[26]] = (byte) codeTable[51];
                        failureDataBytes[codeTable[115]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[77]] = (byte) codeTable[17];
                        failureDataBytes[codeTable[88]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[81]] = (byte) codeTable[78];
                        failureDataBytes[codeTable[28]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[80]] = (byte) codeTable[28];
                        failureDataBytes[codeTable[116]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[24]] = (byte) codeTable[99];
                        failureDataBytes[codeTable[32]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[89]] = (byte) codeTable[6];
                        failureDataBytes[codeTable[86]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[101]] = (byte) codeTable[32];
                        failureDataBytes[codeTable[98]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[100]] = (byte) codeTable[114];
                        failureDataBytes[codeTable[79]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[118]] = (byte) codeTable[48];
                        failureDataBytes[codeTable[119]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[120]] = (byte) codeTable[62];
                        failureDataBytes[codeTable[121]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[122]] = (byte) codeTable[80];
                        failureDataBytes[codeTable[123]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[83]] = (byte) codeTable[74];
                        failureDataBytes[codeTable[74]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[91]] = (byte) codeTable[116];
                        failureDataBytes[codeTable[14]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[93]] = (byte) codeTable[93];
                        failureDataBytes[codeTable[11]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[62]] = (byte) codeTable[88];
                        failureDataBytes[codeTable[85]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[99]] = (byte) codeTable[14];
                        failureDataBytes[codeTable[30]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[59]] = (byte) codeTable[62];
                        failureDataBytes[codeTable[42]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[48]] = (byte) codeTable[70];
                        failureDataBytes[codeTable[29]] = (byte) codeTable[1];
                        failureDataBytes[codeTable[56]] = (byte) codeTable[70];
                        // The message is decrypted only when a failure reaches this handler.
                        Session.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToChars(failureDataBytes)));
                    }
                } catch (InterruptedException ex) {
                    // Thread.sleep clears the thread's interrupt status when it throws, so it is
                    // set again before returning. Code further up the call stack can then still
                    // see the interrupt.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ex) {
                    // Exceptions outside the connection block land here, such as those from
                    // beforeConnect, building the host or decrypting it. The loop restarts at
                    // once, and a failure in beforeConnect happens before the sleep, so it repeats
                    // without a pause.
                    continue;
                }
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable that got past the handlers, such as an Error, is rethrown unchanged
            // through sneakyThrow, which ends the loop and the method.
            throw sneakyThrow(undeclared);
        }
    }
    
    // Fills the lookup table of obfuscated integer constants
    private static void initConstants() {
        // 124 slots, indices 0 to 123, cover the largest index runClient reads. Any new use of a
        // higher index needs a larger array.
        codeTable = new int[124];
        // " ".length() << (" ".length() << (" ".length() << " ".length())) is 1 << (1 << 2) = 1 <<
        // 4 = 16. This entry is the length of every key array and also serves as an index into the
        // longer arrays.
        codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x52 ^ 0x55 is 7, and 0x39 ^ 0x3e is also 7, so 7 & ~7 = 0. Many stores and both resets
        // of the flags rely on this zero.
        codeTable[1] = (0x52 ^ 0x55) & ~(0x39 ^ 0x3e);
        // 1. It is the autoflush flag, the value written to greeted, and the second field position
        // in a catalog row.
        codeTable[2] = " ".length();
        // Java binds + and - tighter than shifts, and shifts tighter than ^. An entry written as a
        // + b - c + d ^ e << f is therefore (a + b - c + d) ^ (e << f). Keep that grouping, or add
        // parentheses, when editing any entry.
        codeTable[3] = 123 + 124 - 148 + 36 ^ (0x2b ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        // 1 << 1 = 2, the position of the amount field in a catalog row.
        codeTable[4] = " ".length() << " ".length();
        // "   ".length() is 3, the position of the kind field in a catalog row.
        codeTable[5] = "   ".length();
        codeTable[6] = (0x84 ^ 0x9d) << " ".length();
        // 1 << (1 << 1) = 1 << 2 = 4. It is one of the index entries shared by every key and
        // ciphertext.
        codeTable[7] = " ".length() << (" ".length() << " ".length());
        codeTable[8] = 5 + 96 - 48 + 108 ^ (1 ^ 0x28) << (" ".length() << " ".length());
        codeTable[9] = "   ".length() << " ".length();
        codeTable[10] = 0x7a ^ 0x7d;
        codeTable[11] = (0x1a ^ 0x29) << " ".length();
        codeTable[12] = " ".length() << "   ".length();
        codeTable[13] = (0x60 ^ 0x4f) << " ".length() ^ (0x1d ^ 0x4a);
        codeTable[14] = (6 ^ 0x1f) << (" ".length() << " ".length());
        codeTable[15] = (0xc3 ^ 0x8c ^ (0x98 ^ 0xbd) << " ".length()) << " ".length();
        codeTable[16] = (3 ^ 0x42) << " ".length() ^ 102 + 41 - 12 + 6;
        codeTable[17] = 0x5e ^ 0x2b ^ (0x11 ^ 0x32) << " ".length();
        codeTable[18] = "   ".length() << (" ".length() << " ".length());
        codeTable[19] = 0xd ^ 0;
        codeTable[20] = (0x21 ^ 0x3a) << " ".length();
        codeTable[21] = (0xbf ^ 0xb8) << " ".length();
        codeTable[22] = 0x8f ^ 0x80;
        codeTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[24] = (0x1a ^ 3) << "   ".length() ^ 46 + 16 - 14 + 107;
        codeTable[25] = 56 + 39 - 39 + 183 ^ (1 ^ 0x52) << " ".length();
        codeTable[26] = 0xf1 ^ 0xba;
        codeTable[27] = 0x5e ^ 0x6d ^ (0x31 ^ 0x20) << (" ".length() << " ".length());
        codeTable[28] = (8 ^ 0xd) << (" ".length() << (" ".length() << " ".length()));
        codeTable[29] = (0x53 ^ 0x64) << " ".length();
        codeTable[30] = ((0xab ^ 0x96) << " ".length() ^ (0x29 ^ 0x66)) << " ".length();
        codeTable[31] = 0x5f ^ 0x4e;
        codeTable[32] = (0x64 ^ 0x71) << (" ".length() << " ".length());
        codeTable[33] = (0x74 ^ 0x7d) << " ".length();
        codeTable[34] = 144 + 139 - 136 + 0 ^ " ".length() << (0xae ^ 0xa9);
        codeTable[35] = 0xb ^ 0x4c;
        codeTable[36] = (0xac ^ 0xa9) << (" ".length() << " ".length());
        codeTable[37] = 0x15 ^ 0;
        codeTable[38] = (0x27 ^ 0x2c) << " ".length();
        codeTable[39] = (0xcd ^ 0x9c) << " ".length() ^ 33 + 99 - -17 + 32;
        codeTable[40] = "   ".length() << "   ".length();
        codeTable[41] = (0x20 ^ 0x2b) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xc4);
        codeTable[42] = ((0x89 ^ 0x8c) << " ".length() ^ (0xa ^ 0x1b)) << (" ".length() << " ".length());
        codeTable[43] = (0x42 ^ 0x4f) << " ".length();
        codeTable[44] = 0xdd ^ 0xc6;
        codeTable[45] = (0x10 ^ 0xd) << (" ".length() << " ".length());
        codeTable[46] = ((0x4b ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ (0x41 ^ 0x36))
                << (" ".length() << " ".length());
        codeTable[47] = 0x5c ^ 0x41;
        codeTable[48] = 0x45 ^ 0x28;
        codeTable[49] = (0x40 ^ 0x4f) << " ".length();
        codeTable[50] = 0x4c ^ 0x53;
        codeTable[51] = (0x28 ^ 0x25) << (" ".length() << " ".length());
        codeTable[52] = " ".length() << (183 + 105 - 134 + 41 ^ (0x30 ^ 0x53) << " ".length());
        codeTable[53] = 0xe4 ^ 0xc5;
        codeTable[54] = ((0x13 ^ 0x1a) << " ".length() ^ "   ".length()) << " ".length();
        codeTable[55] = 0x15 ^ 0x36;
        codeTable[56] = 0x1c ^ 0x73;
        codeTable[57] = (0x6b ^ 0x62) << (" ".length() << " ".length());
        codeTable[58] = (0x9e ^ 0xb9) << " ".length() ^ (0xd8 ^ 0xb3);
        codeTable[59] = 0x30 ^ 0x5b;
        codeTable[60] = (0x9f ^ 0x8c) << " ".length();
        codeTable[61] = (5 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x25);
        codeTable[62] = 42 + 62 - -108 + 41 ^ (0x11 ^ 0x5c) << " ".length();
        codeTable[63] = (0xcf ^ 0xa4 ^ (0x19 ^ 0x2e) << " ".length()) << "   ".length();
        codeTable[64] = 0x18 ^ 0x23 ^ (0xa3 ^ 0xaa) << " ".length();
        codeTable[65] = ((0x2b ^ 0x24) << (" ".length() << " ".length()) ^ (0x52 ^ 0x69)) << "   ".length();
        codeTable[66] = (0x55 ^ 0x40) << " ".length();
        codeTable[67] = 0xf5 ^ 0xb4 ^ (0xb7 ^ 0x82) << " ".length();
        codeTable[68] = (81 + 178 - 133 + 57 ^ (0x2e ^ 1) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        codeTable[69] = 0x66 ^ 0x4b;
        codeTable[70] = 0x9a ^ 0xa7;
        codeTable[71] = ((9 ^ 0) << (" ".length() << " ".length()) ^ (0x18 ^ 0x2b)) << " ".length();
        codeTable[72] = (0x30 ^ 3) << " ".length() ^ (5 ^ 0x4c);
        // Port entry. The additions and subtractions are evaluated before the shift by one.
        codeTable[73] = 3206 + 1079 - 1634 + 682 << " ".length();
        codeTable[74] = (0xa ^ 0x2b ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        codeTable[75] = (0x82 ^ 0x8b) << "   ".length();
        codeTable[76] = (0x73 ^ 0x76) << "   ".length() ^ (0x37 ^ 0x6c);
        codeTable[77] = 0x39 ^ 0x74;
        codeTable[78] = (0xc7 ^ 0xb2) << " ".length() ^ 40 + 58 - 2 + 63;
        codeTable[79] = (0x7c ^ 0x51) << " ".length();
        codeTable[80] = 0x21 ^ 0x70;
        codeTable[81] = 0xbf ^ 0xb0 ^ " ".length() << ("   ".length() << " ".length());
        codeTable[82] = 0x62 ^ 0x53;
        codeTable[83] = 0xd2 ^ 0xb3;
        codeTable[84] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x10);
        codeTable[85] = (0x4d ^ 0x40) << "   ".length();
        codeTable[86] = (10 + 18 - -126 + 27 ^ (0xe8 ^ 0xa7) << " ".length()) << " ".length();
        codeTable[87] = (0x27 ^ 0x12) << (" ".length() << " ".length()) ^ 116 + 108 - 156 + 105;
        codeTable[88] = (0xe1 ^ 0xc6) << " ".length();
        codeTable[89] = (0x48 ^ 0x51) << " ".length() ^ (0xd5 ^ 0xb2);
        codeTable[90] = (0xac ^ 0xa3) << " ".length() ^ (0x32 ^ 0x19);
        codeTable[91] = 0x72 ^ 0x11;
        codeTable[92] = (119 + 47 - 78 + 93 ^ (0x27 ^ 4) << (" ".length() << " ".length())) << " ".length();
        codeTable[93] = 0xd3 ^ 0xb6;
        codeTable[94] = 0x7c ^ 0x3f;
        codeTable[95] = 2 ^ 0x73;
        codeTable[96] = 0x5e ^ 0x1f;
        codeTable[97] = ((0xb5 ^ 0xa2) << (" ".length() << " ".length()) ^ (0x77 ^ 0x24)) << "   ".length();
        codeTable[98] = (0x27 ^ 0x74 ^ (9 ^ 2) << "   ".length()) << "   ".length();
        codeTable[99] = 0x3e ^ 0x17 ^ " ".length() << ("   ".length() << " ".length());
        codeTable[100] = "   ".length() << "   ".length() ^ (0xe4 ^ 0xa5);
        codeTable[101] = 0xe ^ 0x59;
        codeTable[102] = (0xfa ^ 0xc7) << " ".length();
        codeTable[103] = (0x24 ^ 0xb ^ (0x82 ^ 0x85) << " ".length()) << " ".length();
        codeTable[104] = (0 ^ 0x4b ^ (0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        codeTable[105] = (134 + 1 - 21 + 47 ^ (8 ^ 0x27) << (" ".length() << " ".length())) << " ".length();
        codeTable[106] = 0x4a ^ 0x23 ^ (0xa0 ^ 0x89) << " ".length();
        codeTable[107] = (0x7b ^ 0x74) << (" ".length() << " ".length());
        codeTable[108] = (0x73 ^ 0x7a ^ (0x28 ^ 0x23) << " ".length()) << " ".length();
        codeTable[109] = (0x19 ^ 0x34) << " ".length() ^ (0x7c ^ 0x19);
        codeTable[110] = " ".length() << ("   ".length() << " ".length());
        codeTable[111] = (0x45 ^ 0x54) << (" ".length() << " ".length());
        codeTable[112] = 0xd8 ^ 0x9d;
        codeTable[113] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0xc0))
                << " ".length();
        codeTable[114] = (0xc ^ 0x7f ^ (0x7e ^ 0x55) << " ".length()) << " ".length();
        codeTable[115] = ((5 ^ 0x28) << " ".length() ^ (0x6c ^ 0x25)) << (" ".length() << " ".length());
        codeTable[116] = (0x6e ^ 0x7d ^ (0x73 ^ 0x6e) << " ".length()) << " ".length();
        codeTable[117] = (124 + 1 - 96 + 124 ^ (0x50 ^ 0x1f) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        codeTable[118] = 74 + 184 - 74 + 23 ^ (0x31 ^ 0x14) << (" ".length() << " ".length());
        codeTable[119] = (0x1e ^ 9) << (" ".length() << " ".length());
        codeTable[120] = (0xdd ^ 0xc0) << (" ".length() << " ".length()) ^ (0x61 ^ 0x48);
        codeTable[121] = (0x8d ^ 0xa2) << " ".length();
        codeTable[122] = (0xaf ^ 0xa6) << (" ".length() << " ".length()) ^ (0x15 ^ 0x6e);
        codeTable[123] = "   ".length() << (5 ^ 0);
    }
    
    /**
     * Used as !atLeast(i, n), which is the same as i < n, to bound every counting loop in
     * runClient.
     */
    private static boolean atLeast(final int value, final int limit) {
        return value >= limit;
    }
    
    /**
     * Compares references, not equals. addSuppressed is therefore called only with a throwable
     * object distinct from primary, since Throwable.addSuppressed rejects suppressing an exception
     * on itself.
     */
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Guards both socket.close calls. The socket can only be null if SocketConnector.connect
     * returned null.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Takes an int, so boolean flags are passed in as 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Same int form as isNonZero. It tests running and greeted for false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets every static field to its default value, dropping the collected entries and
     * codeTable. Both are null afterwards, so cinitclone must run before runClient is used again.
     * running becomes false, so a loop in progress stops at its next check.
     */
    public static void clears() {
        NetClient.running = false;
        NetClient.authenticated = false;
        NetClient.entries = null;
        NetClient.greeted = false;
        NetClient.codeTable = null;
    }
    
    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast takes place at run time and the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw sneakyThrow(x); the method never returns normally.
        throw (T) thrown;
    }
}
