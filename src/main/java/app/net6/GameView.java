/*
 * Keeps polling a server on a fixed delay until one full data load succeeds, then stores the
 * received text and tables for the game's other classes. On each pass, `runLoop` builds its host,
 * its expected reply, its delimiters and its messages at run time. It does this by filling byte
 * arrays from the `constants` table and passing them through `StringDecoder`. It opens one socket
 * and checks the first reply line against an expected value. It then reads a fixed sequence of
 * lines into `Results.values`, `items` and the `ItemTable` arrays. The static flags `loaded`,
 * `authenticated` and `handshakeSent` carry state from one pass to the next. `constants` must be
 * filled, which class initialization does through `cinitclone`, before `runLoop` can build any
 * string, and `clears` empties everything again.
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

import javax.microedition.lcdui.Graphics;

/**
 * Abstract view that combines drawing and input callbacks, which subclasses implement, with static
 * state and the blocking network loader that the rest of the game reads from.
 */
public abstract class GameView {
    /**
     * Run flag for `runLoop`: the loop keeps going only while this is true, and nothing in this
     * class sets it to true. The success path in `runLoop` and `clears` are the only places here
     * that set it to false.
     */
    public static boolean loaded;
    /**
     * Becomes true when the first reply line equals the decoded expected value. While it is true,
     * later passes skip sending the handshake and assume the server speaks first.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed entry per element split out of the map data line. It is created fresh
     * by `cinitclone` and set to null by `clears`, and `runLoop` only appends to it, so entries
     * from earlier passes stay.
     */
    public static ItemList items;
    /**
     * Set once the handshake line has been written. From then on it stops `runLoop` from calling
     * `Session.poll` at the start of each pass, even if that pass later fails.
     */
    public static boolean handshakeSent;
    /**
     * Table of 124 ints that supplies every array length, array index, byte value, flag and the
     * port used by `runLoop`. Several entries serve as both a length and an index, so changing one
     * entry affects every array that reads it.
     */
    private static int[] constants;

    static {
        // Registers this class with `Static` under the number 59 before the table and item list
        // are built.
        Static.regClass(59);
        // Runs during class initialization, so the constants table exists before any static method
        // of this class can run.
        cinitclone();
    }

    /**
     * Rebuilds the constants table and replaces `items` with an empty list. It leaves the three
     * flags untouched, so calling it after `clears` restores the data but not a running state.
     */
    public static void cinitclone() {
        initConstants();
        items = new ItemList();
    }

    /**
     * Drawing hook for a subclass, given the platform `Graphics` to paint with; nothing in this
     * class calls it.
     */
    protected abstract void paint(Graphics g);

    /**
     * Key-down callback for a subclass, given the device key code.
     */
    protected abstract void keyPressed(int keyCode);

    /**
     * Key-up callback for a subclass, paired with `keyPressed` for the same key code.
     */
    protected abstract void keyReleased(int keyCode);

    /**
     * Touch-down callback for a subclass, given screen coordinates.
     */
    protected abstract void pointerPressed(int x, int y);

    /**
     * Touch-up callback for a subclass, ending a press begun in `pointerPressed`.
     */
    protected abstract void pointerReleased(int x, int y);

    /**
     * Touch-move callback for a subclass, reporting each new position between a press and a
     * release.
     */
    protected abstract void pointerDragged(int x, int y);

    /**
     * Blocks the calling thread while loaded is true. Each pass waits, opens one socket,
     * reads one reply and closes it. Any exception ends only that pass and the loop tries again.
     */
    public static void runLoop() {
        // This only exits when a full load clears loaded. It never exits on failure, so a server
        // that always fails keeps the thread here for good.
        while (loaded) {
            // This outer try catches anything thrown outside the socket block: an interrupted
            // sleep, or an index or null error while building strings. After catching, it silently
            // starts the next pass.
            try {
                // `Session.poll` runs only before the handshake has been sent; once
                // `handshakeSent` is true, passes go straight to the delay.
                if (!handshakeSent) {
                    Session.poll();
                }
                
                // A fixed 3120 ms delay comes before every connection attempt, including the
                // first. It also spaces out the endless retries when the server keeps failing.
                Thread.sleep(3120);
                
                // Each key array has length `constants[0]`, which evaluates to 16. Its sixteen
                // assignments use indices that evaluate to 0, 1, 2, 3 and so on up to 15
                // (`constants[1]` is 0, `[2]` is 1, `[4]` is 2, `[5]` is 3), so every slot is
                // written exactly once.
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
                // The filled byte array becomes the key string that the next decryption call uses
                // for the host text.
                String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                
                // The encrypted host text uses length `constants[23]`, which evaluates to 48. It
                // follows the same fill pattern, so its indices walk from 0 up to 47 in order.
                byte[] bArr = new byte[constants[23]];
                
                bArr[constants[1]] = (byte) constants[1];
                bArr[constants[2]] = (byte) constants[24];
                bArr[constants[4]] = (byte) constants[1];
                bArr[constants[5]] = (byte) constants[25];
                bArr[constants[7]] = (byte) constants[1];
                bArr[constants[8]] = (byte) constants[26];
                bArr[constants[9]] = (byte) constants[1];
                bArr[constants[10]] = (byte) constants[27];
                bArr[constants[12]] = (byte) constants[1];
                bArr[constants[13]] = (byte) constants[28];
                bArr[constants[15]] = (byte) constants[1];
                bArr[constants[16]] = (byte) constants[24];
                bArr[constants[18]] = (byte) constants[1];
                bArr[constants[19]] = (byte) constants[29];
                bArr[constants[21]] = (byte) constants[1];
                bArr[constants[22]] = (byte) constants[30];
                bArr[constants[0]] = (byte) constants[1];
                bArr[constants[31]] = (byte) constants[32];
                bArr[constants[33]] = (byte) constants[1];
                bArr[constants[34]] = (byte) constants[35];
                bArr[constants[36]] = (byte) constants[1];
                bArr[constants[37]] = (byte) constants[27];
                bArr[constants[38]] = (byte) constants[1];
                bArr[constants[39]] = (byte) constants[3];
                bArr[constants[40]] = (byte) constants[1];
                bArr[constants[41]] = (byte) constants[42];
                bArr[constants[43]] = (byte) constants[1];
                bArr[constants[44]] = (byte) constants[45];
                bArr[constants[46]] = (byte) constants[1];
                bArr[constants[47]] = (byte) constants[48];
                bArr[constants[49]] = (byte) constants[1];
                bArr[constants[50]] = (byte) constants[51];
                bArr[constants[52]] = (byte) constants[1];
                bArr[constants[53]] = (byte) constants[27];
                bArr[constants[54]] = (byte) constants[1];
                bArr[constants[55]] = (byte) constants[56];
                bArr[constants[57]] = (byte) constants[1];
                bArr[constants[58]] = (byte) constants[59];
                bArr[constants[60]] = (byte) constants[1];
                bArr[constants[61]] = (byte) constants[62];
                bArr[constants[63]] = (byte) constants[1];
                bArr[constants[64]] = (byte) constants[65];
                bArr[constants[66]] = (byte) constants[1];
                bArr[constants[67]] = (byte) constants[27];
                bArr[constants[68]] = (byte) constants[1];
                bArr[constants[69]] = (byte) constants[70];
                bArr[constants[71]] = (byte) constants[1];
                bArr[constants[72]] = (byte) constants[70];
                
                // The host is decrypted again on every pass and is not kept between passes, so
                // each retry repeats all of this string building.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(bArr));
                // The port comes straight from the table; it is fixed and not read from the
                // server.
                int port = constants[73];
                
                // Try-with-resources closes the socket on every exit from this block, success or
                // exception. Any failure to open it, or any failure while reading, lands in the
                // catch below rather than the outer one.
                try (Socket socket = GameLoader.openSocket(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // `constants[2]` evaluates to 1, so auto-flush is on and `println` sends the
                    // handshake immediately. Without the flush, the `readLine` that follows could
                    // wait for a reply to data that never left the buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                    // The handshake goes out only while not authenticated. A pass that
                    // authenticated but then failed to parse the tables therefore sends nothing on
                    // its next attempt and simply waits for the first reply line.
                    if (!authenticated) {
                        writer.println(Protocol.handshake);
                        // `constants[2]` is 1, so this records that the handshake was sent; the
                        // flag stays set even if everything after it fails.
                        handshakeSent = constants[2] != 0;
                    }
                    
                    // If the server closes the stream first, `readLine` returns null and `trim`
                    // throws. The catch below then shows the connection-failure message, and the
                    // loop retries.
                    String response = reader.readLine().trim();
                    
                    // Key for the expected first reply, built with the same 16-slot pattern as the
                    // host key.
                    byte[] mixKeyBytes = new byte[constants[0]];
                    mixKeyBytes[constants[1]] = (byte) constants[1];
                    mixKeyBytes[constants[2]] = (byte) constants[20];
                    mixKeyBytes[constants[4]] = (byte) constants[1];
                    mixKeyBytes[constants[5]] = (byte) constants[74];
                    mixKeyBytes[constants[7]] = (byte) constants[1];
                    mixKeyBytes[constants[8]] = (byte) constants[65];
                    mixKeyBytes[constants[9]] = (byte) constants[1];
                    mixKeyBytes[constants[10]] = (byte) constants[20];
                    mixKeyBytes[constants[12]] = (byte) constants[1];
                    mixKeyBytes[constants[13]] = (byte) constants[74];
                    mixKeyBytes[constants[15]] = (byte) constants[1];
                    mixKeyBytes[constants[16]] = (byte) constants[6];
                    mixKeyBytes[constants[18]] = (byte) constants[1];
                    mixKeyBytes[constants[19]] = (byte) constants[3];
                    mixKeyBytes[constants[21]] = (byte) constants[1];
                    mixKeyBytes[constants[22]] = (byte) constants[17];
                    String mixKey = StringDecoder.bytesToChars(mixKeyBytes);
                    
                    // The encrypted expected reply uses length `constants[40]`, which evaluates to
                    // 24 (3 shifted left by 3).
                    byte[] byteArray = new byte[constants[40]];
                    
                    byteArray[constants[1]] = (byte) constants[1];
                    byteArray[constants[2]] = (byte) constants[42];
                    byteArray[constants[4]] = (byte) constants[1];
                    byteArray[constants[5]] = (byte) constants[75];
                    byteArray[constants[7]] = (byte) constants[1];
                    byteArray[constants[8]] = (byte) constants[76];
                    byteArray[constants[9]] = (byte) constants[1];
                    byteArray[constants[10]] = (byte) constants[77];
                    byteArray[constants[12]] = (byte) constants[1];
                    byteArray[constants[13]] = (byte) constants[76];
                    byteArray[constants[15]] = (byte) constants[1];
                    byteArray[constants[16]] = (byte) constants[78];
                    byteArray[constants[18]] = (byte) constants[1];
                    byteArray[constants[19]] = (byte) constants[79];
                    byteArray[constants[21]] = (byte) constants[1];
                    byteArray[constants[22]] = (byte) constants[80];
                    byteArray[constants[0]] = (byte) constants[1];
                    byteArray[constants[31]] = (byte) constants[81];
                    byteArray[constants[33]] = (byte) constants[1];
                    byteArray[constants[34]] = (byte) constants[27];
                    byteArray[constants[36]] = (byte) constants[1];
                    byteArray[constants[37]] = (byte) constants[62];
                    byteArray[constants[38]] = (byte) constants[1];
                    byteArray[constants[39]] = (byte) constants[70];
                    
                    // Decrypting gives the exact text that the trimmed first line must match.
                    String decodedMix = StringDecoder.decryptBlowfish(mixKey, StringDecoder.bytesToChars(byteArray));
                    // The match is exact and case-sensitive after trimming. Any difference sends
                    // the pass to the else branch, which shows the server's next line instead.
                    authenticated = response.equals(decodedMix);

                    // After a match, the server must send, in order: one line, a count N, N lines,
                    // one line, the table line and the map data line. Reading them in any other
                    // order would put each value in the wrong place.
                    if (authenticated) {
                        String buffer = reader.readLine();
                        // A non-numeric or missing count throws here and ends in the
                        // connection-failure message. A count of zero or less makes the loop below
                        // run no times, leaving `joined` empty.
                        int xLines = Integer.parseInt(reader.readLine());
                        StringBuffer joined = new StringBuffer();
                        // The loop starts at `constants[1]`, which is 0, so it reads exactly N
                        // lines.
                        for (int i = constants[1]; i < xLines; i++) {
                            // `append` returns the same `StringBuffer`, so `appended` is `joined`,
                            // and the separator below is added after every line, the last one
                            // included. For example, N = 2 with lines "a" and "b" gives "a",
                            // separator, "b", separator.
                            StringBuffer appended = joined.append(reader.readLine());
                            // The separator key and text are rebuilt and decrypted on every
                            // iteration. The result is the same each time, so the cost grows with
                            // N but the output does not change.
                            byte[] separatorKeyBytes = new byte[constants[0]];
                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                            separatorKeyBytes[constants[2]] = (byte) constants[23];
                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                            separatorKeyBytes[constants[5]] = (byte) constants[82];
                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                            separatorKeyBytes[constants[8]] = (byte) constants[74];
                            separatorKeyBytes[constants[9]] = (byte) constants[1];
                            separatorKeyBytes[constants[10]] = (byte) constants[83];
                            separatorKeyBytes[constants[12]] = (byte) constants[1];
                            separatorKeyBytes[constants[13]] = (byte) constants[51];
                            separatorKeyBytes[constants[15]] = (byte) constants[1];
                            separatorKeyBytes[constants[16]] = (byte) constants[3];
                            separatorKeyBytes[constants[18]] = (byte) constants[1];
                            separatorKeyBytes[constants[19]] = (byte) constants[82];
                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                            separatorKeyBytes[constants[22]] = (byte) constants[84];
                            String separatorKey = StringDecoder.bytesToChars(separatorKeyBytes);
                            // The separator's encrypted text is 24 bytes long, matching the
                            // expected-reply text in length but not in content.
                            byte[] separatorBytes = new byte[constants[40]];
                            separatorBytes[constants[1]] = (byte) constants[1];
                            separatorBytes[constants[2]] = (byte) constants[85];
                            separatorBytes[constants[4]] = (byte) constants[1];
                            separatorBytes[constants[5]] = (byte) constants[86];
                            separatorBytes[constants[7]] = (byte) constants[1];
                            separatorBytes[constants[8]] = (byte) constants[14];
                            separatorBytes[constants[9]] = (byte) constants[1];
                            separatorBytes[constants[10]] = (byte) constants[87];
                            separatorBytes[constants[12]] = (byte) constants[1];
                            separatorBytes[constants[13]] = (byte) constants[3];
                            separatorBytes[constants[15]] = (byte) constants[1];
                            separatorBytes[constants[16]] = (byte) constants[56];
                            separatorBytes[constants[18]] = (byte) constants[1];
                            separatorBytes[constants[19]] = (byte) constants[48];
                            separatorBytes[constants[21]] = (byte) constants[1];
                            separatorBytes[constants[22]] = (byte) constants[28];
                            separatorBytes[constants[0]] = (byte) constants[1];
                            separatorBytes[constants[31]] = (byte) constants[88];
                            separatorBytes[constants[33]] = (byte) constants[1];
                            separatorBytes[constants[34]] = (byte) constants[6];
                            separatorBytes[constants[36]] = (byte) constants[1];
                            separatorBytes[constants[37]] = (byte) constants[89];
                            separatorBytes[constants[38]] = (byte) constants[1];
                            separatorBytes[constants[39]] = (byte) constants[70];
                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToChars(separatorBytes)));
                        }
                        // This is the line that follows the N counted lines; it is stored as the
                        // third result.
                        String mapGreetMapKey = reader.readLine();
                        
                        // Three entries are added in a fixed order: the first line, the joined
                        // block, then the line after it. They are added before any table parsing,
                        // so they stay in `Results.values` even if the parsing below throws.
                        Results.values.addElement(buffer);
                        Results.values.addElement(joined.toString());
                        Results.values.addElement(mapGreetMapKey);
                        
                        // `mapName` feeds the `ItemTable` parse further down, while `mapData`
                        // feeds `items`, whatever the names suggest.
                        String mapName = reader.readLine();
                        String mapData = reader.readLine();
                        
                        // The list-delimiter key and text built here are byte-for-byte the same as
                        // the table-delimiter ones built later. So `items` and `ItemTable` are
                        // split on the same delimiter.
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
                        byte[] listBytes = new byte[constants[40]];
                        listBytes[constants[1]] = (byte) constants[1];
                        listBytes[constants[2]] = (byte) constants[17];
                        listBytes[constants[4]] = (byte) constants[1];
                        listBytes[constants[5]] = (byte) constants[42];
                        listBytes[constants[7]] = (byte) constants[1];
                        listBytes[constants[8]] = (byte) constants[92];
                        listBytes[constants[9]] = (byte) constants[1];
                        listBytes[constants[10]] = (byte) constants[28];
                        listBytes[constants[12]] = (byte) constants[1];
                        listBytes[constants[13]] = (byte) constants[32];
                        listBytes[constants[15]] = (byte) constants[1];
                        listBytes[constants[16]] = (byte) constants[17];
                        listBytes[constants[18]] = (byte) constants[1];
                        listBytes[constants[19]] = (byte) constants[24];
                        listBytes[constants[21]] = (byte) constants[1];
                        listBytes[constants[22]] = (byte) constants[30];
                        listBytes[constants[0]] = (byte) constants[1];
                        listBytes[constants[31]] = (byte) constants[90];
                        listBytes[constants[33]] = (byte) constants[1];
                        listBytes[constants[34]] = (byte) constants[85];
                        listBytes[constants[36]] = (byte) constants[1];
                        listBytes[constants[37]] = (byte) constants[62];
                        listBytes[constants[38]] = (byte) constants[1];
                        listBytes[constants[39]] = (byte) constants[70];
                        // The delimiter is decrypted just for this call. Each element that
                        // `Splitter` returns becomes one entry in `items`.
                        String[] elements = Splitter.split(mapData,
                                StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(listKeyBytes),
                                        StringDecoder.bytesToChars(listBytes)));
                        
                        // Each piece is trimmed before it is appended. The list is never emptied
                        // here, so a second successful pass would append a second copy after the
                        // first.
                        for (int i = constants[1]; i < elements.length; i++) {
                            items.addElement(elements[i].trim());
                        }
                        // `Session.pending` is cleared once `items` has been filled and before the
                        // table parse starts, so it stays cleared even if that parse fails.
                        Session.pending = null;
                        // The inner try separates table-parsing failures from connection failures.
                        // It shows its own message, leaves `loaded` true and leaves
                        // `authenticated` true, so the next pass retries without sending a
                        // handshake.
                        try {
                            byte[] tableKeyBytes = new byte[constants[0]];
                            tableKeyBytes[constants[1]] = (byte) constants[1];
                            tableKeyBytes[constants[2]] = (byte) constants[14];
                            tableKeyBytes[constants[4]] = (byte) constants[1];
                            tableKeyBytes[constants[5]] = (byte) constants[23];
                            tableKeyBytes[constants[7]] = (byte) constants[1];
                            tableKeyBytes[constants[8]] = (byte) constants[17];
                            tableKeyBytes[constants[9]] = (byte) constants[1];
                            tableKeyBytes[constants[10]] = (byte) constants[90];
                            tableKeyBytes[constants[12]] = (byte) constants[1];
                            tableKeyBytes[constants[13]] = (byte) constants[23];
                            tableKeyBytes[constants[15]] = (byte) constants[1];
                            tableKeyBytes[constants[16]] = (byte) constants[6];
                            tableKeyBytes[constants[18]] = (byte) constants[1];
                            tableKeyBytes[constants[19]] = (byte) constants[91];
                            tableKeyBytes[constants[21]] = (byte) constants[1];
                            tableKeyBytes[constants[22]] = (byte) constants[51];
                            byte[] tableBytes = new byte[constants[40]];
                            tableBytes[constants[1]] = (byte) constants[1];
                            tableBytes[constants[2]] = (byte) constants[17];
                            tableBytes[constants[4]] = (byte) constants[1];
                            tableBytes[constants[5]] = (byte) constants[42];
                            tableBytes[constants[7]] = (byte) constants[1];
                            tableBytes[constants[8]] = (byte) constants[92];
                            tableBytes[constants[9]] = (byte) constants[1];
                            tableBytes[constants[10]] = (byte) constants[28];
                            tableBytes[constants[12]] = (byte) constants[1];
                            tableBytes[constants[13]] = (byte) constants[32];
                            tableBytes[constants[15]] = (byte) constants[1];
                            tableBytes[constants[16]] = (byte) constants[17];
                            tableBytes[constants[18]] = (byte) constants[1];
                            tableBytes[constants[19]] = (byte) constants[24];
                            tableBytes[constants[21]] = (byte) constants[1];
                            tableBytes[constants[22]] = (byte) constants[30];
                            tableBytes[constants[0]] = (byte) constants[1];
                            tableBytes[constants[31]] = (byte) constants[90];
                            tableBytes[constants[33]] = (byte) constants[1];
                            tableBytes[constants[34]] = (byte) constants[85];
                            tableBytes[constants[36]] = (byte) constants[1];
                            tableBytes[constants[37]] = (byte) constants[62];
                            tableBytes[constants[38]] = (byte) constants[1];
                            tableBytes[constants[39]] = (byte) constants[70];
                            String[] strenElements = Splitter.split(mapName,
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(tableKeyBytes),
                                            StringDecoder.bytesToChars(tableBytes)));
                            
                            // All five arrays are replaced together and have the same length.
                            // Position j in each one describes the same entry, so they must always
                            // be indexed in step.
                            ItemTable.names = new String[strenElements.length];
                            ItemTable.descriptions = new String[strenElements.length];
                            ItemTable.values = new short[strenElements.length];
                            ItemTable.kinds = new byte[strenElements.length];
                            ItemTable.indices = new int[strenElements.length];
                            
                            // Each table entry is trimmed and split into fields with a third
                            // decrypted delimiter. This is separate from the delimiter used to
                            // split the line into entries.
                            for (int j = constants[1]; j < strenElements.length; j++) {
                                String entry = strenElements[j].trim();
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
                                byte[] fieldBytes = new byte[constants[40]];
                                fieldBytes[constants[1]] = (byte) constants[1];
                                fieldBytes[constants[2]] = (byte) constants[51];
                                fieldBytes[constants[4]] = (byte) constants[1];
                                fieldBytes[constants[5]] = (byte) constants[94];
                                fieldBytes[constants[7]] = (byte) constants[1];
                                fieldBytes[constants[8]] = (byte) constants[75];
                                fieldBytes[constants[9]] = (byte) constants[1];
                                fieldBytes[constants[10]] = (byte) constants[20];
                                fieldBytes[constants[12]] = (byte) constants[1];
                                fieldBytes[constants[13]] = (byte) constants[23];
                                fieldBytes[constants[15]] = (byte) constants[1];
                                fieldBytes[constants[16]] = (byte) constants[17];
                                fieldBytes[constants[18]] = (byte) constants[1];
                                fieldBytes[constants[19]] = (byte) constants[95];
                                fieldBytes[constants[21]] = (byte) constants[1];
                                fieldBytes[constants[22]] = (byte) constants[96];
                                fieldBytes[constants[0]] = (byte) constants[1];
                                fieldBytes[constants[31]] = (byte) constants[97];
                                fieldBytes[constants[33]] = (byte) constants[1];
                                fieldBytes[constants[34]] = (byte) constants[81];
                                fieldBytes[constants[36]] = (byte) constants[1];
                                fieldBytes[constants[37]] = (byte) constants[23];
                                fieldBytes[constants[38]] = (byte) constants[1];
                                fieldBytes[constants[39]] = (byte) constants[70];
                                // `info` must hold at least four fields. An entry with fewer
                                // throws an index error, which ends in the table-error message,
                                // and the arrays are left partly filled.
                                String[] info = Splitter.split(entry,
                                        StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(fieldKeyBytes),
                                                StringDecoder.bytesToChars(fieldBytes)));
                                // Indices `constants[1]`, `[2]`, `[4]` and `[5]` evaluate to 0, 1,
                                // 2 and 3, so fields one to four go to name, description, value
                                // and kind.
                                ItemTable.names[j] = info[constants[1]];
                                ItemTable.descriptions[j] = info[constants[2]];
                                // The value must fit a `short`, from -32768 to 32767, and the kind
                                // must fit a `byte`, from -128 to 127. For example, a kind of
                                // "300" throws `NumberFormatException` and aborts the whole table.
                                ItemTable.values[j] = Short.parseShort(info[constants[4]]);
                                ItemTable.kinds[j] = Byte.parseByte(info[constants[5]]);
                                // Each `indices` entry starts as the identity j, so entry 0 maps
                                // to 0, entry 1 to 1, and so on, before `prepare` runs.
                                ItemTable.indices[j] = j;
                            }
                            
                            // These four calls run only after every entry has parsed, so they
                            // never see a half-filled table. They run in this order: prepare,
                            // refresh, setup, then refresh the display.
                            ItemTable.prepare();
                            Refresher.refresh();
                            Session.setup();
                            Session.display.refresh();
                            // `constants[1]` is 0, so this sets `loaded` to false. This is the
                            // only place in `runLoop` that ends the while loop, and it is reached
                            // only after a full successful load.
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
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
                            // The error text is longer, with length `constants[98]`, which
                            // evaluates to 88. Past index 47, its indices come from table entries
                            // also used elsewhere as lengths or byte values, so those entries must
                            // keep their current values.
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
                            // Showing the message is the only effect; no state is rolled back.
                            // Earlier `Results.values` entries and `items` stay in place for the
                            // next attempt.
                            Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(errorKeyBytes),
                                    StringDecoder.bytesToChars(errorBytes)));
                        }
                    } else {
                        // On a mismatch, the server's next line is passed to the user unchanged.
                        // `authenticated` stays false, so the next pass sends the handshake again.
                        String message = reader.readLine();
                        Session.showMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
                    // The failure text is the longest, with length `constants[117]`, which
                    // evaluates to 112. Its highest indices come from entries such as
                    // `constants[123]`, so every index entry it uses must stay below 112.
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
                    // Like the other messages, this is decrypted with its own key just before
                    // display, and the pass then ends normally so the loop can retry.
                    Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(failKeyBytes),
                            StringDecoder.bytesToChars(failBytes)));
                }
            } catch (Exception e) {
                // retry on the next pass
            }
        }
    }

    /**
     * Fills all 124 entries using only string lengths, additions, shifts and XOR; `" ".length()`
     * is 1 and `"   ".length()` is 3. Java's precedence matters when editing these lines: `+` and
     * `-` bind before `<<`, `<<` before `&`, and `&` before `^`. For example, `a ^ b << 1` shifts
     * only `b`.
     */
    private static void initConstants() {
        constants = new int[124];
        // Evaluates as 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every key
        // array.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0. On the left, 112 + 84 - 161 + 136 = 171 and (0xe4 ^ 0xb7) << 1 = 166, so
        // 171 ^ 166 = 13, and shifting gives 26. On the right, (64 ^ 77) << 1 = 26, then 26 ^ -1 =
        // ~26. Finally 26 & ~26 = 0, which `runLoop` uses as the first index, the filler byte and
        // false.
        constants[1] = (112 + 84 - 161 + 136 ^ (0xe4 ^ 0xb7) << " ".length()) << " ".length()
                & ((" ".length() << ("   ".length() << " ".length()) ^ (0x57 ^ 0x1a)) << " ".length() ^ -" ".length());
        // Evaluates to 1; `runLoop` uses it as index 1 and as true for auto-flush and
        // `handshakeSent`.
        constants[2] = " ".length();
        constants[3] = 0x1f ^ 0x28;
        // The index entries continue in sequence: this one is 1 << 1 = 2, the next is 3, and the
        // next is 1 << 2 = 4.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0x29 ^ 0x3c) << "   ".length() ^ 69 + 84 - 21 + 45) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x63 ^ 0x66;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 1 ^ 6;
        constants[11] = ((0x80 ^ 0x91) << "   ".length() ^ 45 + 7 - -75 + 60) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0xb3 ^ 0x98 ^ (0xa2 ^ 0xb3) << " ".length();
        constants[14] = ((0x3f ^ 0x7e) << " ".length() ^ 93 + 144 - 209 + 127) << (" ".length() << " ".length());
        constants[15] = (0x9d ^ 0x8a ^ (0x83 ^ 0x8a) << " ".length()) << " ".length();
        constants[16] = 148 + 84 - 137 + 58 ^ (0x21 ^ 0x68) << " ".length();
        constants[17] = 44 + 123 - 16 + 6 ^ (0xed ^ 0xba) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = "   ".length() << (" ".length() << " ".length()) ^ " ".length();
        constants[20] = (4 + 107 - 6 + 52 ^ (0x66 ^ 0x25) << " ".length()) << " ".length();
        constants[21] = (0x45 ^ 0x42) << " ".length();
        constants[22] = 0x83 ^ 0x8c;
        // Evaluates to 3 << 4 = 48. It serves both as the host text's length and, in the error and
        // failure arrays, as an index, so changing it affects both uses.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xdc ^ 0x8f;
        constants[25] = 0xb6 ^ 0x97 ^ (0x51 ^ 0x5c) << "   ".length();
        constants[26] = 0x11 ^ 0x5a;
        constants[27] = 0x73 ^ 4;
        constants[28] = ((0x2e ^ 0x21) << "   ".length() ^ (0x26 ^ 0x5b))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x1e ^ 0xf) << "   ".length() ^ 44 + 32 - -103 + 12) << " ".length();
        constants[30] = (0xf2 ^ 0xc7) << " ".length();
        constants[31] = 0xa4 ^ 0xb5;
        constants[32] = (80 + 84 - 132 + 115 ^ (0xf9 ^ 0xba) << " ".length()) << (" ".length() << " ".length());
        constants[33] = ((0x59 ^ 0x78) << (" ".length() << " ".length()) ^ 0 + 100 - -2 + 39) << " ".length();
        constants[34] = (0x67 ^ 0x6c) << "   ".length() ^ (0x7f ^ 0x34);
        constants[35] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5d ^ 0x2a);
        constants[36] = (0x75 ^ 0x70) << (" ".length() << " ".length());
        constants[37] = (0x3a ^ 0x37) << (" ".length() << " ".length()) ^ (0x64 ^ 0x45);
        constants[38] = (0x79 ^ 0x6e ^ (0x5b ^ 0x5c) << (" ".length() << " ".length())) << " ".length();
        constants[39] = 0xa7 ^ 0xb0;
        // Evaluates to 3 << 3 = 24, the length of the expected-reply, separator, delimiter and
        // field texts, and also an index in the longer arrays.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x6a ^ 0x73
                ^ "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
        constants[42] = ((0x91 ^ 0x86) << "   ".length() ^ 56 + 69 - 89 + 127) << (" ".length() << " ".length());
        constants[43] = ((0x32 ^ 0x23) << (" ".length() << " ".length()) ^ (0xd5 ^ 0x9c)) << " ".length();
        constants[44] = 0x82 ^ 0x99;
        constants[45] = ("   ".length() << "   ".length() ^ (0xbf ^ 0xba)) << (" ".length() << " ".length());
        constants[46] = (0x4d ^ 0x4a) << (" ".length() << " ".length());
        constants[47] = 0x41 ^ 0x5c;
        constants[48] = 6 ^ 0x61 ^ (0xbf ^ 0xba) << " ".length();
        constants[49] = ((0x22 ^ 0x37) << " ".length() ^ (0x36 ^ 0x13)) << " ".length();
        constants[50] = (0x44 ^ 0x4b) << (" ".length() << " ".length()) ^ (0xbb ^ 0x98);
        constants[51] = (0x32 ^ 0x3f) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x8f ^ 0x8a);
        constants[53] = (0x56 ^ 0x5f) << (" ".length() << (" ".length() << " ".length())) ^ 77 + 59 - 127 + 168;
        constants[54] = (0x8c ^ 0x9d) << " ".length();
        constants[55] = 0x33 ^ 0x10;
        constants[56] = 0x6e ^ 1;
        constants[57] = ((0x51 ^ 0x4c) << " ".length() ^ (0x4e ^ 0x7d)) << (" ".length() << " ".length());
        constants[58] = (0x34 ^ 0x45) << " ".length() ^ 183 + 188 - 347 + 175;
        constants[59] = 158 + 48 - 128 + 171 ^ (0xfc ^ 0xb5) << " ".length();
        constants[60] = (0x32 ^ 0x27 ^ "   ".length() << " ".length()) << " ".length();
        constants[61] = 1 ^ 0x26;
        constants[62] = 0x10 ^ 0x77;
        constants[63] = (0x28 ^ 0x2d) << "   ".length();
        constants[64] = 0x90 ^ 0xb9;
        constants[65] = (0xad ^ 0xaa) << "   ".length();
        constants[66] = (0xa0 ^ 0xb5) << " ".length();
        constants[67] = 0x32 ^ 0x19;
        constants[68] = (0xb ^ 0) << (" ".length() << " ".length());
        constants[69] = 0xe9 ^ 0xc4;
        constants[70] = (0xb9 ^ 0xbc) << (" ".length() << " ".length()) ^ (0x35 ^ 0x1c);
        constants[71] = (0x60 ^ 0x77) << " ".length();
        constants[72] = 0xa8 ^ 0x87;
        // The port entry: the sum is computed first and then shifted left once, because `+` and
        // `-` bind before `<<`.
        constants[73] = 239 + 747 - -614 + 1733 << " ".length();
        constants[74] = (0x6f ^ 0x5e) << " ".length();
        constants[75] = (0x17 ^ 0x1e) << "   ".length();
        constants[76] = 0x14 ^ 0x67;
        constants[77] = (0xcd ^ 0xc4) << (" ".length() << " ".length()) ^ (0xee ^ 0x87);
        constants[78] = 0xeb ^ 0xb4 ^ (0x72 ^ 0x67) << " ".length();
        constants[79] = (0x99 ^ 0xb4) << " ".length();
        constants[80] = 0x19 ^ 0x48;
        constants[81] = (0xf1 ^ 0x92) << " ".length() ^ 55 + 129 - 83 + 36;
        constants[82] = (0x4f ^ 0x72) << " ".length() ^ (0xe1 ^ 0xaa);
        constants[83] = (0xe8 ^ 0x89) << " ".length() ^ 106 + 20 - -28 + 9;
        constants[84] = (0x40 ^ 0x6b) << (" ".length() << " ".length()) ^ 57 + 136 - 157 + 113;
        constants[85] = (" ".length() << (" ".length() << " ".length()) ^ (0 ^ 9)) << "   ".length();
        constants[86] = ((0x36 ^ 0x13) << " ".length() ^ (0xf3 ^ 0x92)) << " ".length();
        constants[87] = 86 + 89 - -4 + 26 ^ (0xa ^ 0x27) << (" ".length() << " ".length());
        constants[88] = ((0x42 ^ 0x69) << " ".length() ^ (0x1e ^ 0x6f)) << " ".length();
        constants[89] = (0x6d ^ 0x52) << " ".length() ^ (0x8e ^ 0xa5);
        constants[90] = 0x44 ^ 1 ^ (0x26 ^ 0x21) << (" ".length() << (" ".length() << " ".length()));
        constants[91] = (0x23 ^ 0x4e) << " ".length() ^ 156 + 155 - 153 + 27;
        constants[92] = ((0x78 ^ 0x61) << (" ".length() << " ".length()) ^ (7 ^ 0x5a)) << " ".length();
        constants[93] = 0x47 ^ 0x22;
        constants[94] = 0x70 ^ 0x33;
        constants[95] = 66 + 75 - -30 + 58 ^ (0xb6 ^ 0x93) << (" ".length() << " ".length());
        constants[96] = (0x39 ^ 0x28) << (" ".length() << " ".length()) ^ (0xa4 ^ 0xa1);
        constants[97] = ((0x57 ^ 0x52) << " ".length() ^ (0x72 ^ 0x77)) << "   ".length();
        // Evaluates to (0x4d ^ 0x46) << 3 = 11 << 3 = 88, the error text's length.
        constants[98] = (0x4d ^ 0x46) << "   ".length();
        constants[99] = 0xd1 ^ 0xb8;
        constants[100] = 0xb ^ 0x52;
        constants[101] = 0x35 ^ 0x62;
        constants[102] = (5 ^ 0x38) << " ".length();
        constants[103] = (0x85 ^ 0xa4) << " ".length();
        constants[104] = (0x72 ^ 0x49) << " ".length();
        constants[105] = ((0xd1 ^ 0xc2) << (" ".length() << " ".length()) ^ (0x7b ^ 0x2a)) << " ".length();
        constants[106] = 1 ^ 0x3a;
        constants[107] = ((0x9f ^ 0x9a) << (" ".length() << " ".length()) ^ (0x65 ^ 0x7e))
                << (" ".length() << " ".length());
        constants[108] = (0x81 ^ 0x9e) << " ".length();
        constants[109] = 0x17 ^ 0x28;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x49 ^ 0x58) << (" ".length() << " ".length());
        constants[112] = 0x43 ^ 0x12 ^ (0x15 ^ 0x10) << (" ".length() << " ".length());
        constants[113] = (91 + 142 - 79 + 77 ^ (0x62 ^ 0x53) << (" ".length() << " ".length())) << " ".length();
        constants[114] = ((0x26 ^ 0x73) << " ".length() ^ 10 + 13 - -45 + 75) << " ".length();
        constants[115] = (0x21 ^ 0x32) << (" ".length() << " ".length());
        constants[116] = (0x12 ^ 0x3b) << " ".length();
        // Evaluates to (173 ^ 170) << 4 = 7 << 4 = 112, the failure text's length. The outer
        // parentheses keep the shift from applying only to the right-hand term.
        constants[117] = (151 + 59 - 126 + 89 ^ (0x20 ^ 0x75) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x1f ^ 0x7c ^ (0x2e ^ 0x29) << "   ".length();
        constants[119] = (0xb5 ^ 0xa2) << (" ".length() << " ".length());
        constants[120] = 0x9f ^ 0xb0 ^ (9 ^ 0x30) << " ".length();
        constants[121] = (0x65 ^ 0x4a) << " ".length();
        constants[122] = 0x21 ^ 0x3a ^ (0x36 ^ 0x27) << (" ".length() << " ".length());
        // Evaluates to 3 << (0x41 ^ 0x44) = 3 << 5 = 96, used only as an index into the 112-byte
        // failure array.
        constants[123] = "   ".length() << (0x41 ^ 0x44);
    }

    /**
     * Resets every static field, including the constants table, to its zero state. After this,
     * `runLoop` returns at once because `loaded` is false, and `cinitclone` must run again before
     * any pass could rebuild its strings.
     */
    public static void clears()
    {
        loaded = false;
        authenticated = false;
        // Drops the item list entirely, rather than emptying it, so readers of `items` see null
        // until `cinitclone` runs again.
        items = null;
        handshakeSent = false;
        // With the table gone, any attempt to build a string would throw before the socket is
        // opened, and the outer catch would absorb that.
        constants = null;
    }
}
