/*
 * Keeps a static table of server connections keyed by server id, and runs a blocking loop that
 * connects to a remote host and compares the server's first reply line with an expected string. On
 * a match, the loop reads a catalogue that replaces the ItemTable arrays and appends lines to two
 * entry lists. Every fixed string the loop uses is built at run time from byte arrays indexed and
 * filled from the constants table, then passed through StringDecoder. The static initializer fills
 * constants before creating registry and entries, which put, get and connectLoop depend on. The
 * flags loaded, authenticated and greeted carry state between rounds, and clears resets every
 * static field.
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

public final class ServerConnector {
    /**
     * Maps a boxed Short server id to its ServerConnection3; put writes entries and get reads them
     * back. It is created by initialize and set to null by clears, so put and get throw
     * NullPointerException between a clears call and the next initialize.
     */
    public static ConnectionWorker registry;
    /**
     * Controls connectLoop: the loop runs while this is true, and a fully successful round sets it
     * false, which ends the loop. It starts false and clears resets it to false.
     */
    public static boolean loaded;
    /**
     * Holds the result of the last comparison between the server's first reply line and the
     * expected string. While it stays true from an earlier round, the next round skips sending the
     * handshake. A failed comparison sets it false, so the following round sends the handshake
     * again.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed item of the entries list read from the server, appended in the order
     * received. It is separate from MainMidlet.entries, which gets three header lines of the same
     * catalogue. It is created by initialize and set to null by clears.
     */
    public static ServerLink7 entries;
    /**
     * Set once the handshake line has been sent; after that, connectLoop no longer calls
     * GameCanvas.showBusy at the start of a round. Only clears sets it back to false.
     */
    public static boolean greeted;
    
    // Töflugildi sem vísar og bæti hér að neðan eru sótt úr
    private static int[] constants;
    
    static {
        Static.regClass(143);
        // Runs when the class is first loaded, right after Static.regClass, so constants, registry
        // and entries exist before any static method is called from outside.
        initialize();
    }
    
    /**
     * Builds constants first because every array index, length and byte value in connectLoop reads
     * from it, then creates a fresh registry and entries list. Any earlier connections and list
     * items are dropped. Calling it after clears restores a usable state.
     */
    public static void initialize() {
        initConstants();
        registry = new ConnectionWorker();
        entries = new ServerLink7();
    }
    
    /**
     * Stores the connection under its own serverId, boxed as a Short, the same key type that get
     * builds for its lookups.
     */
    public static void put(ServerConnection3 connection) {
        registry.store(new Short(connection.serverId), connection);
    }
    
    /**
     * Looks the id up with a newly boxed Short and casts the result to ServerConnection3. An
     * object of another type stored under that key would make the cast throw ClassCastException,
     * while a null result passes the cast unchanged.
     */
    public static ServerConnection3 get(short id) {
        return (ServerConnection3)registry.lookup(new Short(id));
    }
    
    /**
     * Returns the limit field of the connection stored under id. If get returns null for an id,
     * reading limit throws NullPointerException, so callers should only pass ids that were stored
     * with put.
     */
    public static short getGroupId(short id) {
        return get(id).limit;
    }
    
    /**
     * Blocks the calling thread. Each round sleeps, connects, runs the exchange and closes the
     * socket before the next round starts. The method returns when a round sets loaded false or
     * when the sleep is interrupted. No Exception from inside a round leaves the method: the inner
     * handlers show a status message and the outermost handler swallows the rest, so a failing
     * server is simply tried again.
     */
    public static void connectLoop() {
        // Endurtekur á meðan loaded er satt; tókst hleðsla setur hana ósanna
        while (!isFalse(loaded ? 1 : 0)) {
            try {
                // Before the first handshake has been sent, each round shows the busy indicator,
                // which stays up during the sleep that follows. Once greeted is true this step is
                // skipped.
                if (isFalse(ServerConnector.greeted ? 1 : 0)) {
                    GameCanvas.showBusy();
                }
                
                // Waits 3120 ms before every attempt, the first included, so a failing server is
                // retried at that fixed pace. The sleep sits outside the inner try so that an
                // InterruptedException reaches the interrupt handler at the end of the loop
                // instead of being shown as a connection error.
                Thread.sleep(3120L);
                // Each fixed string in this method is built the same way. A byte array sized from
                // the constants table has its positions written from that table,
                // StringDecoder.bytesToChars turns it into characters, and the result is paired
                // with a second such string in StringDecoder.decryptBlowfish.
                byte[] b = new byte[constants[0]];
                b[constants[1]] = (byte)constants[1];
                b[constants[2]] = (byte)constants[3];
                b[constants[4]] = (byte)constants[1];
                b[constants[5]] = (byte)constants[6];
                b[constants[7]] = (byte)constants[1];
                b[constants[8]] = (byte)constants[3];
                b[constants[9]] = (byte)constants[1];
                b[constants[10]] = (byte)constants[11];
                b[constants[12]] = (byte)constants[1];
                b[constants[13]] = (byte)constants[14];
                b[constants[15]] = (byte)constants[1];
                b[constants[16]] = (byte)constants[17];
                b[constants[18]] = (byte)constants[1];
                b[constants[19]] = (byte)constants[20];
                b[constants[21]] = (byte)constants[1];
                b[constants[22]] = (byte)constants[6];
                // eh is the first input to the decryption that yields the socket address below; q
                // supplies the second.
                String eh = StringDecoder.bytesToChars(b);
                
                byte[] q = new byte[constants[23]];
                q[constants[1]] = (byte)constants[1];
                q[constants[2]] = (byte)constants[24];
                q[constants[4]] = (byte)constants[1];
                q[constants[5]] = (byte)constants[25];
                q[constants[7]] = (byte)constants[1];
                q[constants[8]] = (byte)constants[26];
                q[constants[9]] = (byte)constants[1];
                q[constants[10]] = (byte)constants[27];
                q[constants[12]] = (byte)constants[1];
                q[constants[13]] = (byte)constants[28];
                q[constants[15]] = (byte)constants[1];
                q[constants[16]] = (byte)constants[24];
                q[constants[18]] = (byte)constants[1];
                q[constants[19]] = (byte)constants[29];
                q[constants[21]] = (byte)constants[1];
                q[constants[22]] = (byte)constants[30];
                q[constants[0]] = (byte)constants[1];
                q[constants[31]] = (byte)constants[32];
                q[constants[33]] = (byte)constants[1];
                q[constants[34]] = (byte)constants[35];
                q[constants[36]] = (byte)constants[1];
                q[constants[37]] = (byte)constants[27];
                q[constants[38]] = (byte)constants[1];
                q[constants[39]] = (byte)constants[3];
                q[constants[40]] = (byte)constants[1];
                q[constants[41]] = (byte)constants[42];
                q[constants[43]] = (byte)constants[1];
                q[constants[44]] = (byte)constants[45];
                q[constants[46]] = (byte)constants[1];
                q[constants[47]] = (byte)constants[48];
                q[constants[49]] = (byte)constants[1];
                q[constants[50]] = (byte)constants[51];
                q[constants[52]] = (byte)constants[1];
                q[constants[53]] = (byte)constants[27];
                q[constants[54]] = (byte)constants[1];
                q[constants[55]] = (byte)constants[56];
                q[constants[57]] = (byte)constants[1];
                q[constants[58]] = (byte)constants[59];
                q[constants[60]] = (byte)constants[1];
                q[constants[61]] = (byte)constants[62];
                q[constants[63]] = (byte)constants[1];
                q[constants[64]] = (byte)constants[65];
                q[constants[66]] = (byte)constants[1];
                q[constants[67]] = (byte)constants[27];
                q[constants[68]] = (byte)constants[1];
                q[constants[69]] = (byte)constants[70];
                q[constants[71]] = (byte)constants[1];
                q[constants[72]] = (byte)constants[70];
                
                // p and j are the two arguments for GameLoader.openSocket. j is read straight from
                // the table, so changing constants[73] changes where every round connects.
                String p = StringDecoder.decryptBlowfish(eh, StringDecoder.bytesToChars(q));
                int j = constants[73];
                // Everything that can fail while talking to the server, from opening the socket to
                // the last read, is caught by the handler at the end of this try. That handler
                // prints the stack trace and shows a status message, and the loop goes on to the
                // next round.
                try {
                    // try-with-resources closes the socket when the block ends, whether the round
                    // succeeds, fails the comparison or throws. Closing the socket also closes its
                    // streams, so the writer and reader need no close of their own. Each round
                    // makes its own openSocket call.
                    try (Socket socket = GameLoader.openSocket(p, j)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Writes UTF-8 with auto-flush on, since constants[2] is 1. Without the
                        // flush, the handshake could sit in the buffer while the reader below
                        // blocks, waiting for a reply that never comes.
                        PrintWriter pw = new PrintWriter(
                            new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                            constants[2] != 0
                        );
                        InputStream inputStream = socket.getInputStream();
                        // Reads replies as UTF-8 lines, matching the writer's encoding. Each
                        // readLine returns null at end of stream.
                        BufferedReader br = new BufferedReader(
                            new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                        );
                    
                        // The handshake is sent only when the previous round did not leave
                        // authenticated true. On the first round, with authenticated at its
                        // default of false, it is sent.
                        if (isFalse(authenticated ? 1 : 0)) {
                            // println ends the handshake with the platform line separator and,
                            // with auto-flush on, sends it at once.
                            pw.println(MainScreen.handshake);
                            // greeted becomes true because constants[2] is 1, which stops the busy
                            // indicator from being shown at the start of later rounds.
                            ServerConnector.greeted = constants[2] != 0;
                        }
                        
                        // The first reply line is trimmed before the comparison, so surrounding
                        // whitespace does not matter. If the server closes the connection first,
                        // readLine returns null and trim throws NullPointerException, which lands
                        // in the connection handler below.
                        String string = br.readLine().trim();
                        byte[] b3 = new byte[constants[0]];
                        b3[constants[1]] = (byte)constants[1];
                        b3[constants[2]] = (byte)constants[20];
                        b3[constants[4]] = (byte)constants[1];
                        b3[constants[5]] = (byte)constants[74];
                        b3[constants[7]] = (byte)constants[1];
                        b3[constants[8]] = (byte)constants[65];
                        b3[constants[9]] = (byte)constants[1];
                        b3[constants[10]] = (byte)constants[20];
                        b3[constants[12]] = (byte)constants[1];
                        b3[constants[13]] = (byte)constants[74];
                        b3[constants[15]] = (byte)constants[1];
                        b3[constants[16]] = (byte)constants[6];
                        b3[constants[18]] = (byte)constants[1];
                        b3[constants[19]] = (byte)constants[3];
                        b3[constants[21]] = (byte)constants[1];
                        b3[constants[22]] = (byte)constants[17];
                        // string2 and string3 are the two inputs from which the expected first
                        // reply line is produced.
                        String string2 = StringDecoder.bytesToChars(b3);
                        byte[] b4 = new byte[constants[40]];
                        b4[constants[1]] = (byte)constants[1];
                        b4[constants[2]] = (byte)constants[42];
                        b4[constants[4]] = (byte)constants[1];
                        b4[constants[5]] = (byte)constants[75];
                        b4[constants[7]] = (byte)constants[1];
                        b4[constants[8]] = (byte)constants[76];
                        b4[constants[9]] = (byte)constants[1];
                        b4[constants[10]] = (byte)constants[77];
                        b4[constants[12]] = (byte)constants[1];
                        b4[constants[13]] = (byte)constants[76];
                        b4[constants[15]] = (byte)constants[1];
                        b4[constants[16]] = (byte)constants[78];
                        b4[constants[18]] = (byte)constants[1];
                        b4[constants[19]] = (byte)constants[79];
                        b4[constants[21]] = (byte)constants[1];
                        b4[constants[22]] = (byte)constants[80];
                        b4[constants[0]] = (byte)constants[1];
                        b4[constants[31]] = (byte)constants[81];
                        b4[constants[33]] = (byte)constants[1];
                        b4[constants[34]] = (byte)constants[27];
                        b4[constants[36]] = (byte)constants[1];
                        b4[constants[37]] = (byte)constants[62];
                        b4[constants[38]] = (byte)constants[1];
                        b4[constants[39]] = (byte)constants[70];
                        String string3 = StringDecoder.bytesToChars(b4);
                        String sather = StringDecoder.decryptBlowfish(string2, string3);
                        // An exact, case-sensitive match of the trimmed reply with the expected
                        // string. The result is kept in the static field, so the next round knows
                        // whether to send the handshake.
                        authenticated = string.equals(sather);

                        if (isFalse(authenticated ? 1 : 0)) {
                            // On a mismatch, the server's next line is shown as a status and the
                            // round ends. A null line is passed to showStatus as it is. loaded is
                            // untouched, so the loop tries again after the next sleep.
                            GameCanvas.showStatus(br.readLine());
                        } else {
                            // After a match, the reply is read in a fixed order: a header line, a
                            // count, that many body lines, and then three more lines. The last two
                            // of those hold the item records and the entries list.
                            String string4 = br.readLine();
                            // The count must be a decimal int. A non-number or a missing line
                            // makes parseInt throw NumberFormatException, which goes to the
                            // connection handler. A count of zero or less reads no body lines and
                            // leaves the buffer empty.
                            int i = Integer.parseInt(br.readLine());
                            StringBuffer stringBuffer = new StringBuffer();
                            
                            // Reads i body lines. line is the same StringBuffer as stringBuffer,
                            // because append returns its receiver, so each body line is followed
                            // by the string sus. With i = 2 and body lines a and b, the buffer
                            // ends up as a, sus, b, sus, with a copy after the last line too. A
                            // null line is appended as the text null.
                            for (int j2 = constants[1]; !isAtLeast(j2, i); ++j2) {
                                StringBuffer line = stringBuffer.append(br.readLine());
                                byte[] b5 = new byte[constants[0]];
                                b5[constants[1]] = (byte)constants[1];
                                b5[constants[2]] = (byte)constants[23];
                                b5[constants[4]] = (byte)constants[1];
                                b5[constants[5]] = (byte)constants[82];
                                b5[constants[7]] = (byte)constants[1];
                                b5[constants[8]] = (byte)constants[74];
                                b5[constants[9]] = (byte)constants[1];
                                b5[constants[10]] = (byte)constants[83];
                                b5[constants[12]] = (byte)constants[1];
                                b5[constants[13]] = (byte)constants[51];
                                b5[constants[15]] = (byte)constants[1];
                                b5[constants[16]] = (byte)constants[3];
                                b5[constants[18]] = (byte)constants[1];
                                b5[constants[19]] = (byte)constants[82];
                                b5[constants[21]] = (byte)constants[1];
                                b5[constants[22]] = (byte)constants[84];
                                // string5 and string6 are rebuilt from the same constants on every
                                // pass, so sus is produced from the same inputs each time.
                                String string5 = StringDecoder.bytesToChars(b5);
                                byte[] b6 = new byte[constants[40]];
                                b6[constants[1]] = (byte)constants[1];
                                b6[constants[2]] = (byte)constants[85];
                                b6[constants[4]] = (byte)constants[1];
                                b6[constants[5]] = (byte)constants[86];
                                b6[constants[7]] = (byte)constants[1];
                                b6[constants[8]] = (byte)constants[14];
                                b6[constants[9]] = (byte)constants[1];
                                b6[constants[10]] = (byte)constants[87];
                                b6[constants[12]] = (byte)constants[1];
                                b6[constants[13]] = (byte)constants[3];
                                b6[constants[15]] = (byte)constants[1];
                                b6[constants[16]] = (byte)constants[56];
                                b6[constants[18]] = (byte)constants[1];
                                b6[constants[19]] = (byte)constants[48];
                                b6[constants[21]] = (byte)constants[1];
                                b6[constants[22]] = (byte)constants[28];
                                b6[constants[0]] = (byte)constants[1];
                                b6[constants[31]] = (byte)constants[88];
                                b6[constants[33]] = (byte)constants[1];
                                b6[constants[34]] = (byte)constants[6];
                                b6[constants[36]] = (byte)constants[1];
                                b6[constants[37]] = (byte)constants[89];
                                b6[constants[38]] = (byte)constants[1];
                                b6[constants[39]] = (byte)constants[70];
                                String string6 = StringDecoder.bytesToChars(b6);
                                String sus = StringDecoder.decryptBlowfish(string5, string6);
                                line.append(sus);
                            }
                            
                            // string7 is stored later as the third header element; string8 holds
                            // every item record and string9 the entries list, and both lists are
                            // split below.
                            String string7 = br.readLine();
                            String string8 = br.readLine();
                            String string9 = br.readLine();
                            // b7 and b8 yield the separator used to split the entries list in
                            // string9.
                            byte[] b7 = new byte[constants[0]];
                            b7[constants[1]] = (byte)constants[1];
                            b7[constants[2]] = (byte)constants[14];
                            b7[constants[4]] = (byte)constants[1];
                            b7[constants[5]] = (byte)constants[23];
                            b7[constants[7]] = (byte)constants[1];
                            b7[constants[8]] = (byte)constants[17];
                            b7[constants[9]] = (byte)constants[1];
                            b7[constants[10]] = (byte)constants[90];
                            b7[constants[12]] = (byte)constants[1];
                            b7[constants[13]] = (byte)constants[23];
                            b7[constants[15]] = (byte)constants[1];
                            b7[constants[16]] = (byte)constants[6];
                            b7[constants[18]] = (byte)constants[1];
                            b7[constants[19]] = (byte)constants[91];
                            b7[constants[21]] = (byte)constants[1];
                            b7[constants[22]] = (byte)constants[51];
                            String string10 = StringDecoder.bytesToChars(b7);
                            byte[] b8 = new byte[constants[40]];
                            b8[constants[1]] = (byte)constants[1];
                            b8[constants[2]] = (byte)constants[17];
                            b8[constants[4]] = (byte)constants[1];
                            b8[constants[5]] = (byte)constants[42];
                            b8[constants[7]] = (byte)constants[1];
                            b8[constants[8]] = (byte)constants[92];
                            b8[constants[9]] = (byte)constants[1];
                            b8[constants[10]] = (byte)constants[28];
                            b8[constants[12]] = (byte)constants[1];
                            b8[constants[13]] = (byte)constants[32];
                            b8[constants[15]] = (byte)constants[1];
                            b8[constants[16]] = (byte)constants[17];
                            b8[constants[18]] = (byte)constants[1];
                            b8[constants[19]] = (byte)constants[24];
                            b8[constants[21]] = (byte)constants[1];
                            b8[constants[22]] = (byte)constants[30];
                            b8[constants[0]] = (byte)constants[1];
                            b8[constants[31]] = (byte)constants[90];
                            b8[constants[33]] = (byte)constants[1];
                            b8[constants[34]] = (byte)constants[85];
                            b8[constants[36]] = (byte)constants[1];
                            b8[constants[37]] = (byte)constants[62];
                            b8[constants[38]] = (byte)constants[1];
                            b8[constants[39]] = (byte)constants[70];
                            String string11 = StringDecoder.bytesToChars(b8);
                            String string12 = StringDecoder.decryptBlowfish(string10, string11);
                            
                            // Split here, before the item records are parsed. Its items reach
                            // entries only after the catalogue has parsed, so a rejected catalogue
                            // adds none of them.
                            String[] array = ClientThread.splitString(string9, string12);
                            // The dialog is dropped once the entries list is split, before the
                            // items are parsed. It stays dropped even if parsing fails and a
                            // status is shown.
                            GameCanvas.activeDialog = null;
                            
                            // Failures from here on, such as a short record or a bad number, are
                            // caught by the handler at the end of this try. That handler shows its
                            // own status in place of the connection message, and the socket is
                            // still closed by the outer try-with-resources.
                            try {
                                // b9 and b10 hold the same values as b7 and b8. string16 therefore
                                // comes from the same inputs as string12, and the records in
                                // string8 are split with that same separator.
                                byte[] b9 = new byte[constants[0]];
                                b9[constants[1]] = (byte)constants[1];
                                b9[constants[2]] = (byte)constants[14];
                                b9[constants[4]] = (byte)constants[1];
                                b9[constants[5]] = (byte)constants[23];
                                b9[constants[7]] = (byte)constants[1];
                                b9[constants[8]] = (byte)constants[17];
                                b9[constants[9]] = (byte)constants[1];
                                b9[constants[10]] = (byte)constants[90];
                                b9[constants[12]] = (byte)constants[1];
                                b9[constants[13]] = (byte)constants[23];
                                b9[constants[15]] = (byte)constants[1];
                                b9[constants[16]] = (byte)constants[6];
                                b9[constants[18]] = (byte)constants[1];
                                b9[constants[19]] = (byte)constants[91];
                                b9[constants[21]] = (byte)constants[1];
                                b9[constants[22]] = (byte)constants[51];
                                String string14 = StringDecoder.bytesToChars(b9);
                                byte[] b10 = new byte[constants[40]];
                                b10[constants[1]] = (byte)constants[1];
                                b10[constants[2]] = (byte)constants[17];
                                b10[constants[4]] = (byte)constants[1];
                                b10[constants[5]] = (byte)constants[42];
                                b10[constants[7]] = (byte)constants[1];
                                b10[constants[8]] = (byte)constants[92];
                                b10[constants[9]] = (byte)constants[1];
                                b10[constants[10]] = (byte)constants[28];
                                b10[constants[12]] = (byte)constants[1];
                                b10[constants[13]] = (byte)constants[32];
                                b10[constants[15]] = (byte)constants[1];
                                b10[constants[16]] = (byte)constants[17];
                                b10[constants[18]] = (byte)constants[1];
                                b10[constants[19]] = (byte)constants[24];
                                b10[constants[21]] = (byte)constants[1];
                                b10[constants[22]] = (byte)constants[30];
                                b10[constants[0]] = (byte)constants[1];
                                b10[constants[31]] = (byte)constants[90];
                                b10[constants[33]] = (byte)constants[1];
                                b10[constants[34]] = (byte)constants[85];
                                b10[constants[36]] = (byte)constants[1];
                                b10[constants[37]] = (byte)constants[62];
                                b10[constants[38]] = (byte)constants[1];
                                b10[constants[39]] = (byte)constants[70];
                                String string15 = StringDecoder.bytesToChars(b10);
                                String string16 = StringDecoder.decryptBlowfish(string14, string15);
                                
                                // Each element of array2 is one record, and its length sets the
                                // size of the five parallel arrays below.
                                String[] array2 = ClientThread.splitString(string8, string16);
                                // The records fill five new arrays of the same length, which
                                // replace the ItemTable arrays only once every record has parsed.
                                // If a record fails, the old arrays stay.
                                String[] names = new String[array2.length];
                                String[] values = new String[array2.length];
                                short[] codes = new short[array2.length];
                                byte[] types = new byte[array2.length];
                                int[] ids = new int[array2.length];
                                
                                for (int n3 = constants[1]; !isAtLeast(n3, array2.length); ++n3) {
                                    // Each record is trimmed as a whole and split with string20
                                    // into at least four fields, read at indices 0, 1, 2 and 3,
                                    // which come from constants[1], [2], [4] and [5]. A record
                                    // with fewer fields throws ArrayIndexOutOfBoundsException and
                                    // the whole catalogue is rejected. Extra fields are ignored.
                                    String string17 = array2[n3].trim();
                                    byte[] b11 = new byte[constants[0]];
                                    b11[constants[1]] = (byte)constants[1];
                                    b11[constants[2]] = (byte)constants[93];
                                    b11[constants[4]] = (byte)constants[1];
                                    b11[constants[5]] = (byte)constants[3];
                                    b11[constants[7]] = (byte)constants[1];
                                    b11[constants[8]] = (byte)constants[83];
                                    b11[constants[9]] = (byte)constants[1];
                                    b11[constants[10]] = (byte)constants[91];
                                    b11[constants[12]] = (byte)constants[1];
                                    b11[constants[13]] = (byte)constants[23];
                                    b11[constants[15]] = (byte)constants[1];
                                    b11[constants[16]] = (byte)constants[3];
                                    b11[constants[18]] = (byte)constants[1];
                                    b11[constants[19]] = (byte)constants[65];
                                    b11[constants[21]] = (byte)constants[1];
                                    b11[constants[22]] = (byte)constants[20];
                                    String string18 = StringDecoder.bytesToChars(b11);
                                    byte[] b12 = new byte[constants[40]];
                                    b12[constants[1]] = (byte)constants[1];
                                    b12[constants[2]] = (byte)constants[51];
                                    b12[constants[4]] = (byte)constants[1];
                                    b12[constants[5]] = (byte)constants[94];
                                    b12[constants[7]] = (byte)constants[1];
                                    b12[constants[8]] = (byte)constants[75];
                                    b12[constants[9]] = (byte)constants[1];
                                    b12[constants[10]] = (byte)constants[20];
                                    b12[constants[12]] = (byte)constants[1];
                                    b12[constants[13]] = (byte)constants[23];
                                    b12[constants[15]] = (byte)constants[1];
                                    b12[constants[16]] = (byte)constants[17];
                                    b12[constants[18]] = (byte)constants[1];
                                    b12[constants[19]] = (byte)constants[95];
                                    b12[constants[21]] = (byte)constants[1];
                                    b12[constants[22]] = (byte)constants[96];
                                    b12[constants[0]] = (byte)constants[1];
                                    b12[constants[31]] = (byte)constants[97];
                                    b12[constants[33]] = (byte)constants[1];
                                    b12[constants[34]] = (byte)constants[81];
                                    b12[constants[36]] = (byte)constants[1];
                                    b12[constants[37]] = (byte)constants[23];
                                    b12[constants[38]] = (byte)constants[1];
                                    b12[constants[39]] = (byte)constants[70];
                                    String string19 = StringDecoder.bytesToChars(b12);
                                    // string20, the field separator, is rebuilt for every record
                                    // from the same constants.
                                    String string20 = StringDecoder.decryptBlowfish(string18, string19);
                                    String[] array3 = ClientThread.splitString(string17, string20);
                                    // Field 0 becomes the name and field 1 the value. The fields
                                    // themselves are not trimmed, only the whole record.
                                    names[n3] = array3[constants[1]];
                                    values[n3] = array3[constants[2]];
                                    // The code is kept as its low 16 bits and the type must fit
                                    // in a byte (-128..127). A type outside that range, or text
                                    // that is not a number, throws NumberFormatException, which is
                                    // caught at line 422.
                                    codes[n3] = (short) Integer.parseInt(array3[constants[4]]);
                                    types[n3] = Byte.parseByte(array3[constants[5]]);
                                    // ids holds each item's position in record order, so for three
                                    // records it becomes 0, 1, 2, matching the index used in the
                                    // other four arrays.
                                    ids[n3] = n3;
                                }
                                // The five arrays are assigned one after another, names first and
                                // ids last; each assignment swaps in a whole new array.
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.codes = codes;
                                ItemTable.types = types;
                                ItemTable.ids = ids;
                                // These three values are added once the catalogue has parsed, and
                                // they are appended, not replaced. A round that fails and then
                                // succeeds on retry adds them once.
                                MainMidlet.entries.addElement(string4);
                                // stringBuffer holds the body lines joined with sus and is added
                                // as a single element.
                                MainMidlet.entries.addElement(stringBuffer.toString());
                                // MainMidlet.entries thus gains the header, the joined body and
                                // string7, in that order, on each successful round.
                                MainMidlet.entries.addElement(string7);
                            
                                // Adds each trimmed list item to this class's entries, in order,
                                // after the three MainMidlet lines. Items are appended, so earlier
                                // contents stay.
                                for (int l = constants[1]; !isAtLeast(l, array.length); ++l) {
                                    entries.addElement(array[l].trim());
                                }
                                
                                // Runs after the new arrays are in place: saveRecords first, then
                                // RecordSync.clearAll, then the screens are rebuilt and the list
                                // screen refreshed. loaded is cleared only after all four calls
                                // return; if one throws, the handler below shows its status and
                                // loaded stays true.
                                ItemTable.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.refresh();
                                // constants[1] is zero, so this sets loaded false. The loop ends
                                // when its condition is next checked, after the socket has been
                                // closed.
                                loaded = (constants[1] != 0);
                                
                            } catch (Exception ex3) {
                                // Builds the message for a rejected catalogue. The round then ends
                                // with loaded unchanged, and the next round skips the handshake,
                                // since authenticated is true, and repeats the exchange.
                                byte[] b13 = new byte[constants[0]];
                                b13[constants[1]] = (byte)constants[1];
                                b13[constants[2]] = (byte)constants[90];
                                b13[constants[4]] = (byte)constants[1];
                                b13[constants[5]] = (byte)constants[84];
                                b13[constants[7]] = (byte)constants[1];
                                b13[constants[8]] = (byte)constants[65];
                                b13[constants[9]] = (byte)constants[1];
                                b13[constants[10]] = (byte)constants[84];
                                b13[constants[12]] = (byte)constants[1];
                                b13[constants[13]] = (byte)constants[90];
                                b13[constants[15]] = (byte)constants[1];
                                b13[constants[16]] = (byte)constants[65];
                                b13[constants[18]] = (byte)constants[1];
                                b13[constants[19]] = (byte)constants[91];
                                b13[constants[21]] = (byte)constants[1];
                                b13[constants[22]] = (byte)constants[14];
                                String string21 = StringDecoder.bytesToChars(b13);
                                byte[] b14 = new byte[constants[98]];
                                b14[constants[1]] = (byte)constants[1];
                                b14[constants[2]] = (byte)constants[99];
                                b14[constants[4]] = (byte)constants[1];
                                b14[constants[5]] = (byte)constants[35];
                                b14[constants[7]] = (byte)constants[1];
                                b14[constants[8]] = (byte)constants[91];
                                b14[constants[9]] = (byte)constants[1];
                                b14[constants[10]] = (byte)constants[82];
                                b14[constants[12]] = (byte)constants[1];
                                b14[constants[13]] = (byte)constants[100];
                                b14[constants[15]] = (byte)constants[1];
                                b14[constants[16]] = (byte)constants[67];
                                b14[constants[18]] = (byte)constants[1];
                                b14[constants[19]] = (byte)constants[45];
                                b14[constants[21]] = (byte)constants[1];
                                b14[constants[22]] = (byte)constants[101];
                                b14[constants[0]] = (byte)constants[1];
                                b14[constants[31]] = (byte)constants[48];
                                b14[constants[33]] = (byte)constants[1];
                                b14[constants[34]] = (byte)constants[102];
                                b14[constants[36]] = (byte)constants[1];
                                b14[constants[37]] = (byte)constants[91];
                                b14[constants[38]] = (byte)constants[1];
                                b14[constants[39]] = (byte)constants[77];
                                b14[constants[40]] = (byte)constants[1];
                                b14[constants[41]] = (byte)constants[103];
                                b14[constants[43]] = (byte)constants[1];
                                b14[constants[44]] = (byte)constants[6];
                                b14[constants[46]] = (byte)constants[1];
                                b14[constants[47]] = (byte)constants[6];
                                b14[constants[49]] = (byte)constants[1];
                                b14[constants[50]] = (byte)constants[51];
                                b14[constants[52]] = (byte)constants[1];
                                b14[constants[53]] = (byte)constants[6];
                                b14[constants[54]] = (byte)constants[1];
                                b14[constants[55]] = (byte)constants[62];
                                b14[constants[57]] = (byte)constants[1];
                                b14[constants[58]] = (byte)constants[67];
                                b14[constants[60]] = (byte)constants[1];
                                b14[constants[61]] = (byte)constants[76];
                                b14[constants[63]] = (byte)constants[1];
                                b14[constants[64]] = (byte)constants[104];
                                b14[constants[66]] = (byte)constants[1];
                                b14[constants[67]] = (byte)constants[85];
                                b14[constants[68]] = (byte)constants[1];
                                b14[constants[69]] = (byte)constants[32];
                                b14[constants[71]] = (byte)constants[1];
                                b14[constants[72]] = (byte)constants[100];
                                b14[constants[23]] = (byte)constants[1];
                                b14[constants[82]] = (byte)constants[30];
                                b14[constants[6]] = (byte)constants[1];
                                b14[constants[17]] = (byte)constants[78];
                                b14[constants[51]] = (byte)constants[1];
                                b14[constants[90]] = (byte)constants[23];
                                b14[constants[20]] = (byte)constants[1];
                                b14[constants[3]] = (byte)constants[93];
                                b14[constants[65]] = (byte)constants[1];
                                b14[constants[84]] = (byte)constants[42];
                                b14[constants[105]] = (byte)constants[1];
                                b14[constants[106]] = (byte)constants[95];
                                b14[constants[107]] = (byte)constants[1];
                                b14[constants[70]] = (byte)constants[48];
                                b14[constants[108]] = (byte)constants[1];
                                b14[constants[109]] = (byte)constants[32];
                                b14[constants[110]] = (byte)constants[1];
                                b14[constants[96]] = (byte)constants[101];
                                b14[constants[103]] = (byte)constants[1];
                                b14[constants[94]] = (byte)constants[102];
                                b14[constants[111]] = (byte)constants[1];
                                b14[constants[112]] = (byte)constants[6];
                                b14[constants[113]] = (byte)constants[1];
                                b14[constants[35]] = (byte)constants[80];
                                b14[constants[75]] = (byte)constants[1];
                                b14[constants[25]] = (byte)constants[45];
                                b14[constants[114]] = (byte)constants[1];
                                b14[constants[26]] = (byte)constants[82];
                                b14[constants[115]] = (byte)constants[1];
                                b14[constants[77]] = (byte)constants[45];
                                b14[constants[88]] = (byte)constants[1];
                                b14[constants[81]] = (byte)constants[100];
                                b14[constants[28]] = (byte)constants[1];
                                b14[constants[80]] = (byte)constants[104];
                                b14[constants[116]] = (byte)constants[1];
                                b14[constants[24]] = (byte)constants[26];
                                b14[constants[32]] = (byte)constants[1];
                                b14[constants[89]] = (byte)constants[77];
                                b14[constants[86]] = (byte)constants[1];
                                b14[constants[101]] = (byte)constants[70];
                                String string22 = StringDecoder.bytesToChars(b14);
                                String string23 = StringDecoder.decryptBlowfish(string21, string22);
                                // Only the message is shown. The exception itself is discarded,
                                // and unlike a connection failure, nothing is printed.
                                GameCanvas.showStatus(string23);
                            }
                        }
                    }
                } catch (Exception ex4) {
                    // Reached for socket, read and count failures. The stack trace goes to
                    // standard error and a fixed status message is shown. authenticated keeps
                    // whatever value it had, so a failure after a successful match leaves it true.
                    ex4.printStackTrace();
                    // string24 and string25 are the two inputs for the connection-failure message.
                    byte[] b15 = new byte[constants[0]];
                    b15[constants[1]] = (byte)constants[1];
                    b15[constants[2]] = (byte)constants[23];
                    b15[constants[4]] = (byte)constants[1];
                    b15[constants[5]] = (byte)constants[14];
                    b15[constants[7]] = (byte)constants[1];
                    b15[constants[8]] = (byte)constants[91];
                    b15[constants[9]] = (byte)constants[1];
                    b15[constants[10]] = (byte)constants[11];
                    b15[constants[12]] = (byte)constants[1];
                    b15[constants[13]] = (byte)constants[82];
                    b15[constants[15]] = (byte)constants[1];
                    b15[constants[16]] = (byte)constants[20];
                    b15[constants[18]] = (byte)constants[1];
                    b15[constants[19]] = (byte)constants[3];
                    b15[constants[21]] = (byte)constants[1];
                    b15[constants[22]] = (byte)constants[14];
                    String string24 = StringDecoder.bytesToChars(b15);
                    byte[] b16 = new byte[constants[117]];
                    b16[constants[1]] = (byte)constants[1];
                    b16[constants[2]] = (byte)constants[24];
                    b16[constants[4]] = (byte)constants[1];
                    b16[constants[5]] = (byte)constants[102];
                    b16[constants[7]] = (byte)constants[1];
                    b16[constants[8]] = (byte)constants[96];
                    b16[constants[9]] = (byte)constants[1];
                    b16[constants[10]] = (byte)constants[117];
                    b16[constants[12]] = (byte)constants[1];
                    b16[constants[13]] = (byte)constants[35];
                    b16[constants[15]] = (byte)constants[1];
                    b16[constants[16]] = (byte)constants[96];
                    b16[constants[18]] = (byte)constants[1];
                    b16[constants[19]] = (byte)constants[92];
                    b16[constants[21]] = (byte)constants[1];
                    b16[constants[22]] = (byte)constants[93];
                    b16[constants[0]] = (byte)constants[1];
                    b16[constants[31]] = (byte)constants[81];
                    b16[constants[33]] = (byte)constants[1];
                    b16[constants[34]] = (byte)constants[99];
                    b16[constants[36]] = (byte)constants[1];
                    b16[constants[37]] = (byte)constants[90];
                    b16[constants[38]] = (byte)constants[1];
                    b16[constants[39]] = (byte)constants[27];
                    b16[constants[40]] = (byte)constants[1];
                    b16[constants[41]] = (byte)constants[14];
                    b16[constants[43]] = (byte)constants[1];
                    b16[constants[44]] = (byte)constants[91];
                    b16[constants[46]] = (byte)constants[1];
                    b16[constants[47]] = (byte)constants[116];
                    b16[constants[49]] = (byte)constants[1];
                    b16[constants[50]] = (byte)constants[27];
                    b16[constants[52]] = (byte)constants[1];
                    b16[constants[53]] = (byte)constants[82];
                    b16[constants[54]] = (byte)constants[1];
                    b16[constants[55]] = (byte)constants[11];
                    b16[constants[57]] = (byte)constants[1];
                    b16[constants[58]] = (byte)constants[101];
                    b16[constants[60]] = (byte)constants[1];
                    b16[constants[61]] = (byte)constants[89];
                    b16[constants[63]] = (byte)constants[1];
                    b16[constants[64]] = (byte)constants[113];
                    b16[constants[66]] = (byte)constants[1];
                    b16[constants[67]] = (byte)constants[103];
                    b16[constants[68]] = (byte)constants[1];
                    b16[constants[69]] = (byte)constants[88];
                    b16[constants[71]] = (byte)constants[1];
                    b16[constants[72]] = (byte)constants[67];
                    b16[constants[23]] = (byte)constants[1];
                    b16[constants[82]] = (byte)constants[87];
                    b16[constants[6]] = (byte)constants[1];
                    b16[constants[17]] = (byte)constants[88];
                    b16[constants[51]] = (byte)constants[1];
                    b16[constants[90]] = (byte)constants[76];
                    b16[constants[20]] = (byte)constants[1];
                    b16[constants[3]] = (byte)constants[113];
                    b16[constants[65]] = (byte)constants[1];
                    b16[constants[84]] = (byte)constants[84];
                    b16[constants[105]] = (byte)constants[1];
                    b16[constants[106]] = (byte)constants[45];
                    b16[constants[107]] = (byte)constants[1];
                    b16[constants[70]] = (byte)constants[113];
                    b16[constants[108]] = (byte)constants[1];
                    b16[constants[109]] = (byte)constants[81];
                    b16[constants[110]] = (byte)constants[1];
                    b16[constants[96]] = (byte)constants[51];
                    b16[constants[103]] = (byte)constants[1];
                    b16[constants[94]] = (byte)constants[28];
                    b16[constants[111]] = (byte)constants[1];
                    b16[constants[112]] = (byte)constants[72];
                    b16[constants[113]] = (byte)constants[1];
                    b16[constants[35]] = (byte)constants[30];
                    b16[constants[75]] = (byte)constants[1];
                    b16[constants[25]] = (byte)constants[101];
                    b16[constants[114]] = (byte)constants[1];
                    b16[constants[26]] = (byte)constants[51];
                    b16[constants[115]] = (byte)constants[1];
                    b16[constants[77]] = (byte)constants[17];
                    b16[constants[88]] = (byte)constants[1];
                    b16[constants[81]] = (byte)constants[78];
                    b16[constants[28]] = (byte)constants[1];
                    b16[constants[80]] = (byte)constants[28];
                    b16[constants[116]] = (byte)constants[1];
                    b16[constants[24]] = (byte)constants[99];
                    b16[constants[32]] = (byte)constants[1];
                    b16[constants[89]] = (byte)constants[6];
                    b16[constants[86]] = (byte)constants[1];
                    b16[constants[101]] = (byte)constants[32];
                    b16[constants[98]] = (byte)constants[1];
                    b16[constants[100]] = (byte)constants[114];
                    b16[constants[79]] = (byte)constants[1];
                    b16[constants[118]] = (byte)constants[48];
                    b16[constants[119]] = (byte)constants[1];
                    b16[constants[120]] = (byte)constants[62];
                    b16[constants[121]] = (byte)constants[1];
                    b16[constants[122]] = (byte)constants[80];
                    b16[constants[123]] = (byte)constants[1];
                    b16[constants[83]] = (byte)constants[74];
                    b16[constants[74]] = (byte)constants[1];
                    b16[constants[91]] = (byte)constants[116];
                    b16[constants[14]] = (byte)constants[1];
                    b16[constants[93]] = (byte)constants[93];
                    b16[constants[11]] = (byte)constants[1];
                    b16[constants[62]] = (byte)constants[88];
                    b16[constants[85]] = (byte)constants[1];
                    b16[constants[99]] = (byte)constants[14];
                    b16[constants[30]] = (byte)constants[1];
                    b16[constants[59]] = (byte)constants[62];
                    b16[constants[42]] = (byte)constants[1];
                    b16[constants[48]] = (byte)constants[70];
                    b16[constants[29]] = (byte)constants[1];
                    b16[constants[56]] = (byte)constants[70];
                    String string25 = StringDecoder.bytesToChars(b16);
                    String string26 = StringDecoder.decryptBlowfish(string24, string25);
                    // If building or showing this message throws, the exception escapes to the
                    // outermost Exception handler and is ignored.
                    GameCanvas.showStatus(string26);
                }
            } catch (InterruptedException ex5) {
                // Restores the interrupt flag, which Thread.sleep cleared when it threw, so code
                // after connectLoop can still see the interrupt. The loop is left at once, without
                // another attempt. This handler has to stay ahead of the general Exception
                // handler, which would otherwise also match InterruptedException.
                Thread.currentThread().interrupt();
                break;
            } catch (Exception ex5) {
                // Næsta umferð reynir aftur
            }
        }
    }
    
    /**
     * Fills the table with values that depend only on literals and on the lengths of a one-space
     * and a three-space string, so every call produces the same table. Java precedence matters
     * here: additive operators bind tighter than shifts, and shifts bind tighter than & and ^. For
     * example, constants[0] is 1 << (1 << (1 << 1)) = 1 << 4 = 16, and constants[1] is (1 << 5) &
     * ~(1 << 5) = 0.
     */
    private static void initConstants() {
        // The size has to cover the highest index read anywhere in this class, which is 123. A
        // smaller table would make the first out-of-range read throw
        // ArrayIndexOutOfBoundsException inside connectLoop.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = " ".length() << (0x82 ^ 0x87) & ~(" ".length() << (0xb4 ^ 0xb1));
        // constants[2] is 1. connectLoop compares it with zero to get true for the auto-flush
        // argument and for greeted, and also uses it as a field index.
        constants[2] = " ".length();
        constants[3] = (0x53 ^ 0x12) << " ".length() ^ 177 + 4 - 59 + 59;
        // constants[4] is 1 << 1 = 2, and constants[5] is the length of a three-space string, 3.
        // Together with constants[1] and constants[2], they give the field indices 0 to 3 used
        // when splitting a record.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0x16 ^ 0x13) << (" ".length() << " ".length()) ^ (0xbf ^ 0xb2)) << " ".length();
        // constants[7] is 1 << (1 << 1) = 4, constants[8] works out to 5, constants[9] is 3 << 1 =
        // 6 and constants[12] is 1 << 3 = 8. So each byte array is written two positions at a
        // time: 0 and 1, then 2 and 3, and so on.
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xe8 ^ 0xb9 ^ (0x43 ^ 0x56) << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x27 ^ 0x56 ^ (0x30 ^ 0xb) << " ".length();
        constants[11] = (0x51 ^ 0x10 ^ (0x75 ^ 0x4c) << " ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x92 ^ 0x9b;
        constants[14] = (0xb8 ^ 0xa1) << (" ".length() << " ".length());
        constants[15] = (0x64 ^ 0x61) << " ".length();
        constants[16] = 0x2a ^ 0x21;
        constants[17] = 0x1d ^ 0x74 ^ (0xa3 ^ 0x8e) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xd5 ^ 0xac ^ (0x41 ^ 0x5c) << (" ".length() << " ".length());
        constants[20] = (" ".length() << ("   ".length() << " ".length()) ^ (0x18 ^ 0x43)) << " ".length();
        constants[21] = (5 ^ 2) << " ".length();
        constants[22] = 0x20 ^ 0x3b ^ (0xa2 ^ 0xa7) << (" ".length() << " ".length());
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x34 ^ 0x67;
        constants[25] = (0x5c ^ 0x6f) << (" ".length() << " ".length()) ^ 100 + 122 - 117 + 28;
        constants[26] = 0xe5 ^ 0xae;
        constants[27] = (0x12 ^ 0x1f) << (" ".length() << " ".length()) ^ (0x3f ^ 0x7c);
        constants[28] = (0x57 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xaf ^ 0x98) << " ".length();
        constants[30] = (53 + 102 - 93 + 107 ^ (0x19 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
        constants[31] = 0x99 ^ 0x88;
        constants[32] = (0x16 ^ 3) << (" ".length() << " ".length());
        constants[33] = (0xbb ^ 0xb2) << " ".length();
        constants[34] = 0x9e ^ 0x81 ^ "   ".length() << (" ".length() << " ".length());
        constants[35] = 0x2a ^ 0x6d;
        constants[36] = (0x37 ^ 0x32) << (" ".length() << " ".length());
        constants[37] = (0x5b ^ 0x6e) << (" ".length() << " ".length()) ^ 163 + 101 - 122 + 51;
        constants[38] = ((0xe3 ^ 0xc0) << (" ".length() << " ".length()) ^ 18 + 75 - 86 + 128) << " ".length();
        constants[39] = 154 + 5 - 158 + 180 ^ (0xec ^ 0xbd) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x65 ^ 0x7c;
        constants[42] = ((0xb8 ^ 0xb3) << "   ".length() ^ (0x2a ^ 0x69)) << (" ".length() << " ".length());
        constants[43] = (0x97 ^ 0xa0 ^ (0xa8 ^ 0xb5) << " ".length()) << " ".length();
        constants[44] = (0xdd ^ 0xb0) << " ".length() ^ 186 + 77 - 207 + 137;
        constants[45] = ((0x91 ^ 0xb8) << " ".length() ^ (0xd8 ^ 0x97)) << (" ".length() << " ".length());
        constants[46] = (134 + 106 - 228 + 157 ^ (0xd1 ^ 0x86) << " ".length()) << (" ".length() << " ".length());
        constants[47] = 0xe ^ 9 ^ (0x20 ^ 0x2d) << " ".length();
        constants[48] = 0xff ^ 0x92;
        constants[49] = (0xbf ^ 0xb0) << " ".length();
        constants[50] = 0xb3 ^ 0x80 ^ (8 ^ 3) << (" ".length() << " ".length());
        constants[51] = (0x2e ^ 0x23) << (" ".length() << " ".length());
        constants[52] = " ".length()
                << (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x87 ^ 0x92));
        constants[53] = 51 + 163 - 66 + 41 ^ (0x4e ^ 0x69) << (" ".length() << " ".length());
        constants[54] = (0xaf ^ 0xbe) << " ".length();
        constants[55] = 0x1b ^ 0x38;
        constants[56] = 0x4b ^ 0x24;
        constants[57] = (0x55 ^ 0x5c) << (" ".length() << " ".length());
        constants[58] = 0x85 ^ 0xa0;
        constants[59] = 116 + 99 - 35 + 55 ^ " ".length() << (0x85 ^ 0x82);
        constants[60] = (175 + 22 - 32 + 24 ^ (0x1c ^ 0x4b) << " ".length()) << " ".length();
        constants[61] = "   ".length() << (0x76 ^ 0x73) ^ (0x7f ^ 0x38);
        constants[62] = 0xc ^ 0x6b;
        constants[63] = (0x5c ^ 0x59) << "   ".length();
        constants[64] = 0xe3 ^ 0xa2 ^ (0x17 ^ 0x1a) << "   ".length();
        constants[65] = (0x55 ^ 0x52) << "   ".length();
        constants[66] = (0xe4 ^ 0xbf ^ (0xa2 ^ 0x85) << " ".length()) << " ".length();
        constants[67] = 0xbd ^ 0x96;
        constants[68] = (0x4e ^ 0x45) << (" ".length() << " ".length());
        constants[69] = 0xbc ^ 0x91;
        constants[70] = 0x73 ^ 0x22 ^ (0x61 ^ 0x7a) << (" ".length() << " ".length());
        constants[71] = (0xb7 ^ 0xa0) << " ".length();
        constants[72] = 0x47 ^ 0x68;
        // Each parenthesised additive group is evaluated before its shift. The final << 1 applies
        // to the whole sum, because a shift binds looser than + and -.
        constants[73] = (157 + 146 - 141 + 97 << "   ".length()) + (1196 + 1455 - 1697 + 653 << " ".length())
                - (829 + 418 - -205 + 603 << " ".length()) + (962 + 1146 - 25 + 74) << " ".length();
        constants[74] = (0x33 ^ 2) << " ".length();
        constants[75] = (0xc9 ^ 0xc0) << "   ".length();
        constants[76] = 190 + 24 - 180 + 173 ^ (0x52 ^ 0x7d) << (" ".length() << " ".length());
        constants[77] = 0x27 ^ 0x6a;
        constants[78] = 0 ^ 0x75;
        constants[79] = (52 + 11 - -7 + 113 ^ (0xdc ^ 0x91) << " ".length()) << " ".length();
        constants[80] = 0x2e ^ 0x47 ^ (0xc6 ^ 0xc1) << "   ".length();
        constants[81] = 0x1c ^ 0x53;
        constants[82] = (0x77 ^ 0x7c) << (" ".length() << (" ".length() << " ".length())) ^ 32 + 83 - 42 + 56;
        constants[83] = (0x38 ^ 0xf) << (" ".length() << " ".length()) ^ 19 + 174 - 169 + 165;
        constants[84] = (0x8b ^ 0x8c) << "   ".length() ^ " ".length();
        constants[85] = (0x53 ^ 0x76 ^ (0xa3 ^ 0xa6) << "   ".length()) << "   ".length();
        constants[86] = (66 + 3 - -90 + 12 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
        constants[87] = 143 + 83 - 70 + 39 ^ (0x72 ^ 0x2f) << " ".length();
        constants[88] = ((0xfe ^ 0xaf) << " ".length() ^ 43 + 111 - 72 + 51) << " ".length();
        constants[89] = 0x7e ^ 0x2b;
        constants[90] = (0xcb ^ 0xc4) << "   ".length() ^ (0x88 ^ 0xc5);
        constants[91] = (0x9a ^ 0x87) << "   ".length() ^ 47 + 0 - 7 + 99;
        constants[92] = ((0x4a ^ 0x6d) << (" ".length() << " ".length()) ^ 141 + 38 - 25 + 11) << " ".length();
        constants[93] = 0x2e ^ 0x4b;
        constants[94] = 0xdb ^ 0x98;
        constants[95] = (0x99 ^ 0x86) << (" ".length() << " ".length()) ^ (0x5e ^ 0x53);
        constants[96] = 0x38 ^ 0x79;
        constants[97] = (0x48 ^ 0x47) << "   ".length();
        constants[98] = (0x8d ^ 0x86) << "   ".length();
        constants[99] = (0x5e ^ 0x37) << " ".length() ^ 58 + 180 - 88 + 37;
        constants[100] = (0x19 ^ 0x28) << (" ".length() << " ".length()) ^ 17 + 41 - -40 + 59;
        constants[101] = 0xff ^ 0xa8;
        constants[102] = ((0x6b ^ 0x72) << (" ".length() << " ".length()) ^ (0x53 ^ 0xa)) << " ".length();
        constants[103] = ((0x9a ^ 0xbd) << (" ".length() << " ".length()) ^ 165 + 172 - 259 + 111) << " ".length();
        constants[104] = (0x44 ^ 0x7f) << " ".length();
        constants[105] = (151 + 50 - 149 + 119 ^ (0x2b ^ 0x70) << " ".length()) << " ".length();
        constants[106] = 122 + 41 - 156 + 180 ^ " ".length() << (0x17 ^ 0x10);
        constants[107] = (0x5f ^ 0x50) << (" ".length() << " ".length());
        constants[108] = (0xba ^ 0xa5) << " ".length();
        constants[109] = (0x82 ^ 0xc7) << " ".length() ^ 17 + 151 - -8 + 5;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x6e ^ 0x7f) << (" ".length() << " ".length());
        constants[112] = 0xe8 ^ 0xad;
        constants[113] = (0xb1 ^ 0xa8 ^ (0x21 ^ 0x3c) << " ".length()) << " ".length();
        constants[114] = ((0x49 ^ 0x70) << (" ".length() << " ".length()) ^ 83 + 109 - 1 + 2) << " ".length();
        constants[115] = ((0x48 ^ 0x7d) << (" ".length() << " ".length()) ^ 127 + 16 - 122 + 178)
                << (" ".length() << " ".length());
        constants[116] = (3 ^ 0x2a) << " ".length();
        constants[117] = (0xc ^ 0x25 ^ (0x92 ^ 0x85) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x9e ^ 0xc5;
        constants[119] = ((0x65 ^ 0x5a) << " ".length() ^ (0xe5 ^ 0x8c)) << (" ".length() << " ".length());
        constants[120] = (0x57 ^ 0x3e) << " ".length() ^ 25 + 39 - -37 + 42;
        constants[121] = (0xad ^ 0x82) << " ".length();
        constants[122] = 0x76 ^ 0x6d ^ (0x1c ^ 0xd) << (" ".length() << " ".length());
        constants[123] = "   ".length() << ((0x15 ^ 0x18) << " ".length() ^ (7 ^ 0x18));
    }
    
    /**
     * Used as the loop test !isAtLeast(i, n), which means i < n. With n zero or negative, the
     * loops make no passes.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }
    
    /**
     * Callers pass a flag as x ? 1 : 0, so this returns true exactly when the flag is false.
     */
    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * Returns every static field to its default, constants included, without closing anything.
     * Afterwards put, get and getGroupId throw NullPointerException, and connectLoop returns at
     * once because loaded is false. initialize must run before the class is used again.
     */
    public static void clears() {
        registry = null;
        loaded = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }

}
