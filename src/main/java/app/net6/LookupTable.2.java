package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds the shared state of the connection loop. runLoop fills it in from the server and sets the
 * static flags that record how far the loading got.
 */
public final class LookupTable {
    public String prefix = "";
    public int count;
    public int count2;
    public int offset;
    public int index;
    public int height;
    public int gap;
    public int depth;
    public int level;
    public String prefix2 = "";
    public int pageCount;
    /**
     * Set once all records are stored and the screens have been rebuilt; it ends runLoop.
     */
    public static boolean ready;
    /**
     * True after the server's reply matched the expected text; while it is true, later passes skip
     * the handshake.
     */
    public static boolean active;
    /**
     * Each trimmed entry from the server list is appended here on every pass that gets that far.
     */
    public static ServerLink7 defaults;
    /**
     * Set once a handshake has been written; from then on, prepareConnection is no longer called
     * before each pause.
     */
    public static boolean dirty;
    /**
     * Every array length, index and byte value in runLoop is read from this table. If it is still
     * null when runLoop starts, the first key array throws a NullPointerException, the catch-all
     * at the bottom swallows it, and the loop retries every 3120 ms without ever connecting.
     */
    private static int[] constants;

    /**
     * Connects to the server every few seconds and reads the text entries, the server list
     * and the data records until they have been loaded.
     */
    public static void runLoop() {
        try {
            // The loop ends only when ready becomes true, and ready is set in just one place:
            // after every data record has been parsed and stored and the screens refreshed. Every
            // other outcome leaves ready unchanged, so a failed or rejected pass is retried after
            // the next pause.
            while (!isZero(ready ? 1 : 0)) {
                try {
                    // prepareConnection runs before each pause only until a handshake has been
                    // sent; after that, dirty stays set and the call is skipped.
                    if (isZero(dirty ? 1 : 0)) {
                        GameCanvas.prepareConnection();
                    }
                    // The pause comes before every attempt, including the first, so the first
                    // connection happens only about 3 seconds after runLoop starts.
                    Thread.sleep(3120L);
                    // The key and the encrypted host text are rebuilt from the constants table on
                    // every pass. The host name therefore exists in readable form only after
                    // decryptBlowfish returns.
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[18];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[36];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[18];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[61];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[27];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[43];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[59];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[36];
                    String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                    byte[] hostDataBytes = new byte[constants[3]];
                    hostDataBytes[constants[1]] = (byte) constants[1];
                    hostDataBytes[constants[2]] = (byte) constants[49];
                    hostDataBytes[constants[4]] = (byte) constants[1];
                    hostDataBytes[constants[5]] = (byte) constants[73];
                    hostDataBytes[constants[7]] = (byte) constants[1];
                    hostDataBytes[constants[8]] = (byte) constants[66];
                    hostDataBytes[constants[10]] = (byte) constants[1];
                    hostDataBytes[constants[11]] = (byte) constants[58];
                    hostDataBytes[constants[13]] = (byte) constants[1];
                    hostDataBytes[constants[14]] = (byte) constants[31];
                    hostDataBytes[constants[16]] = (byte) constants[1];
                    hostDataBytes[constants[17]] = (byte) constants[49];
                    hostDataBytes[constants[19]] = (byte) constants[1];
                    hostDataBytes[constants[20]] = (byte) constants[74];
                    hostDataBytes[constants[21]] = (byte) constants[1];
                    hostDataBytes[constants[22]] = (byte) constants[50];
                    hostDataBytes[constants[0]] = (byte) constants[1];
                    hostDataBytes[constants[32]] = (byte) constants[48];
                    hostDataBytes[constants[34]] = (byte) constants[1];
                    hostDataBytes[constants[35]] = (byte) constants[64];
                    hostDataBytes[constants[37]] = (byte) constants[1];
                    hostDataBytes[constants[38]] = (byte) constants[58];
                    hostDataBytes[constants[40]] = (byte) constants[1];
                    hostDataBytes[constants[41]] = (byte) constants[18];
                    hostDataBytes[constants[24]] = (byte) constants[1];
                    hostDataBytes[constants[75]] = (byte) constants[46];
                    hostDataBytes[constants[76]] = (byte) constants[1];
                    hostDataBytes[constants[77]] = (byte) constants[78];
                    hostDataBytes[constants[79]] = (byte) constants[1];
                    hostDataBytes[constants[80]] = (byte) constants[30];
                    hostDataBytes[constants[81]] = (byte) constants[1];
                    hostDataBytes[constants[82]] = (byte) constants[15];
                    hostDataBytes[constants[83]] = (byte) constants[1];
                    hostDataBytes[constants[84]] = (byte) constants[58];
                    hostDataBytes[constants[85]] = (byte) constants[1];
                    hostDataBytes[constants[86]] = (byte) constants[29];
                    hostDataBytes[constants[87]] = (byte) constants[1];
                    hostDataBytes[constants[88]] = (byte) constants[67];
                    hostDataBytes[constants[89]] = (byte) constants[1];
                    hostDataBytes[constants[90]] = (byte) constants[51];
                    hostDataBytes[constants[91]] = (byte) constants[1];
                    hostDataBytes[constants[92]] = (byte) constants[93];
                    hostDataBytes[constants[94]] = (byte) constants[1];
                    hostDataBytes[constants[95]] = (byte) constants[58];
                    hostDataBytes[constants[96]] = (byte) constants[1];
                    hostDataBytes[constants[97]] = (byte) constants[42];
                    hostDataBytes[constants[98]] = (byte) constants[1];
                    hostDataBytes[constants[99]] = (byte) constants[42];
                    // The host is decrypted again on every pass, and the port is read from the
                    // constants table; neither is kept between attempts.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostDataBytes));
                    int port = constants[100];
                    try {
                        // try-with-resources closes the socket on every path out of this block,
                        // including exceptions thrown while parsing.
                        try (Socket socket = GameLoader.openSocket(host, port)) {
                            // The second argument is PrintWriter's autoflush flag. Without
                            // autoflush, the handshake written by println would stay in the
                            // buffer, and the readLine below would wait for a reply the server
                            // never got a request for.
                            PrintWriter writer = new PrintWriter(
                                    new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                                    constants[2] != 0
                            );
                            BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                            );

                            // The handshake is sent only while active is false. Once a reply has
                            // matched, later passes skip it and go straight to reading the reply
                            // line. Setting dirty here also stops later passes from calling
                            // prepareConnection.
                            if (isZero(active ? 1 : 0)) {
                                // println ends the line with the platform's line separator, not a
                                // fixed "\n", so the server has to accept either ending.
                                writer.println(MainScreen.handshake);
                                dirty = constants[2] != 0;
                            }

                            // readLine returns null when the server closes the stream. trim() then
                            // throws a NullPointerException, which the handler below reports as a
                            // status message before the next retry. Only this line is trimmed
                            // before it is compared; the later lines are used exactly as read.
                            String response = reader.readLine().trim();
                            byte[] replyKeyBytes = new byte[constants[0]];
                            replyKeyBytes[constants[1]] = (byte) constants[1];
                            replyKeyBytes[constants[2]] = (byte) constants[59];
                            replyKeyBytes[constants[4]] = (byte) constants[1];
                            replyKeyBytes[constants[5]] = (byte) constants[9];
                            replyKeyBytes[constants[7]] = (byte) constants[1];
                            replyKeyBytes[constants[8]] = (byte) constants[93];
                            replyKeyBytes[constants[10]] = (byte) constants[1];
                            replyKeyBytes[constants[11]] = (byte) constants[59];
                            replyKeyBytes[constants[13]] = (byte) constants[1];
                            replyKeyBytes[constants[14]] = (byte) constants[9];
                            replyKeyBytes[constants[16]] = (byte) constants[1];
                            replyKeyBytes[constants[17]] = (byte) constants[36];
                            replyKeyBytes[constants[19]] = (byte) constants[1];
                            replyKeyBytes[constants[20]] = (byte) constants[18];
                            replyKeyBytes[constants[21]] = (byte) constants[1];
                            replyKeyBytes[constants[22]] = (byte) constants[43];
                            String replyKey = StringDecoder.bytesToChars(replyKeyBytes);
                            byte[] replyDataBytes = new byte[constants[24]];
                            replyDataBytes[constants[1]] = (byte) constants[1];
                            replyDataBytes[constants[2]] = (byte) constants[46];
                            replyDataBytes[constants[4]] = (byte) constants[1];
                            replyDataBytes[constants[5]] = (byte) constants[101];
                            replyDataBytes[constants[7]] = (byte) constants[1];
                            replyDataBytes[constants[8]] = (byte) constants[102];
                            replyDataBytes[constants[10]] = (byte) constants[1];
                            replyDataBytes[constants[11]] = (byte) constants[72];
                            replyDataBytes[constants[13]] = (byte) constants[1];
                            replyDataBytes[constants[14]] = (byte) constants[102];
                            replyDataBytes[constants[16]] = (byte) constants[1];
                            replyDataBytes[constants[17]] = (byte) constants[103];
                            replyDataBytes[constants[19]] = (byte) constants[1];
                            replyDataBytes[constants[20]] = (byte) constants[54];
                            replyDataBytes[constants[21]] = (byte) constants[1];
                            replyDataBytes[constants[22]] = (byte) constants[104];
                            replyDataBytes[constants[0]] = (byte) constants[1];
                            replyDataBytes[constants[32]] = (byte) constants[71];
                            replyDataBytes[constants[34]] = (byte) constants[1];
                            replyDataBytes[constants[35]] = (byte) constants[58];
                            replyDataBytes[constants[37]] = (byte) constants[1];
                            replyDataBytes[constants[38]] = (byte) constants[51];
                            replyDataBytes[constants[40]] = (byte) constants[1];
                            replyDataBytes[constants[41]] = (byte) constants[42];
                            // active becomes true only when the trimmed reply equals the decrypted
                            // expected text exactly, including case. A mismatch leaves active
                            // false, so the next pass sends the handshake again.
                            active = response.equals(StringDecoder.decryptBlowfish(replyKey,
                                    StringDecoder.bytesToChars(replyDataBytes)));

                            // After a matching reply, the server must send lines in this fixed
                            // order: a name, a line count, that many body lines, a status line,
                            // the record line, and the server list line. Reading them in any other
                            // order shifts every value that follows.
                            if (isNonZero(active ? 1 : 0)) {
                                String name = reader.readLine();
                                // parseInt throws NumberFormatException on text that is not a
                                // number, and that includes surrounding spaces, because this line
                                // is not trimmed. A count of zero or less skips the loop and
                                // leaves the body empty.
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer buf = new StringBuffer();

                                // The decrypted separator is appended after every chunk, including
                                // the last one. For example, two chunks "a" and "b" give "a" + sep
                                // + "b" + sep. The separator is rebuilt and decrypted on each
                                // iteration, but it comes out the same every time.
                                for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                                    // If the stream ends early, readLine returns null, and
                                    // StringBuffer.append adds the four characters "null" instead
                                    // of failing.
                                    String chunk = reader.readLine();
                                    buf.append(chunk);
                                    byte[] separatorKeyBytes = new byte[constants[0]];
                                    separatorKeyBytes[constants[1]] = (byte) constants[1];
                                    separatorKeyBytes[constants[2]] = (byte) constants[3];
                                    separatorKeyBytes[constants[4]] = (byte) constants[1];
                                    separatorKeyBytes[constants[5]] = (byte) constants[6];
                                    separatorKeyBytes[constants[7]] = (byte) constants[1];
                                    separatorKeyBytes[constants[8]] = (byte) constants[9];
                                    separatorKeyBytes[constants[10]] = (byte) constants[1];
                                    separatorKeyBytes[constants[11]] = (byte) constants[12];
                                    separatorKeyBytes[constants[13]] = (byte) constants[1];
                                    separatorKeyBytes[constants[14]] = (byte) constants[15];
                                    separatorKeyBytes[constants[16]] = (byte) constants[1];
                                    separatorKeyBytes[constants[17]] = (byte) constants[18];
                                    separatorKeyBytes[constants[19]] = (byte) constants[1];
                                    separatorKeyBytes[constants[20]] = (byte) constants[6];
                                    separatorKeyBytes[constants[21]] = (byte) constants[1];
                                    separatorKeyBytes[constants[22]] = (byte) constants[23];
                                    String separatorKey = StringDecoder.bytesToChars(separatorKeyBytes);
                                    byte[] separatorDataBytes = new byte[constants[24]];
                                    separatorDataBytes[constants[1]] = (byte) constants[1];
                                    separatorDataBytes[constants[2]] = (byte) constants[25];
                                    separatorDataBytes[constants[4]] = (byte) constants[1];
                                    separatorDataBytes[constants[5]] = (byte) constants[26];
                                    separatorDataBytes[constants[7]] = (byte) constants[1];
                                    separatorDataBytes[constants[8]] = (byte) constants[27];
                                    separatorDataBytes[constants[10]] = (byte) constants[1];
                                    separatorDataBytes[constants[11]] = (byte) constants[28];
                                    separatorDataBytes[constants[13]] = (byte) constants[1];
                                    separatorDataBytes[constants[14]] = (byte) constants[18];
                                    separatorDataBytes[constants[16]] = (byte) constants[1];
                                    separatorDataBytes[constants[17]] = (byte) constants[29];
                                    separatorDataBytes[constants[19]] = (byte) constants[1];
                                    separatorDataBytes[constants[20]] = (byte) constants[30];
                                    separatorDataBytes[constants[21]] = (byte) constants[1];
                                    separatorDataBytes[constants[22]] = (byte) constants[31];
                                    separatorDataBytes[constants[0]] = (byte) constants[1];
                                    separatorDataBytes[constants[32]] = (byte) constants[33];
                                    separatorDataBytes[constants[34]] = (byte) constants[1];
                                    separatorDataBytes[constants[35]] = (byte) constants[36];
                                    separatorDataBytes[constants[37]] = (byte) constants[1];
                                    separatorDataBytes[constants[38]] = (byte) constants[39];
                                    separatorDataBytes[constants[40]] = (byte) constants[1];
                                    separatorDataBytes[constants[41]] = (byte) constants[42];
                                    buf.append(StringDecoder.decryptBlowfish(separatorKey,
                                            StringDecoder.bytesToChars(separatorDataBytes)));
                                }

                                String status = reader.readLine();
                                // Each successful handshake adds three elements in this order:
                                // name, body, status. They are added before the records are
                                // parsed, so a pass that fails later still leaves its three
                                // elements in place, and the next pass adds three more.
                                GameScreen3.entries.addElement(name);
                                GameScreen3.entries.addElement(buf.toString());
                                GameScreen3.entries.addElement(status);

                                // Despite its name, this line holds the data records that are
                                // split and parsed further down. The line that follows it is the
                                // server list.
                                String serverName = reader.readLine();
                                String serverListLine = reader.readLine();

                                byte[] listKeyBytes = new byte[constants[0]];
                                listKeyBytes[constants[1]] = (byte) constants[1];
                                listKeyBytes[constants[2]] = (byte) constants[27];
                                listKeyBytes[constants[4]] = (byte) constants[1];
                                listKeyBytes[constants[5]] = (byte) constants[3];
                                listKeyBytes[constants[7]] = (byte) constants[1];
                                listKeyBytes[constants[8]] = (byte) constants[43];
                                listKeyBytes[constants[10]] = (byte) constants[1];
                                listKeyBytes[constants[11]] = (byte) constants[44];
                                listKeyBytes[constants[13]] = (byte) constants[1];
                                listKeyBytes[constants[14]] = (byte) constants[3];
                                listKeyBytes[constants[16]] = (byte) constants[1];
                                listKeyBytes[constants[17]] = (byte) constants[36];
                                listKeyBytes[constants[19]] = (byte) constants[1];
                                listKeyBytes[constants[20]] = (byte) constants[45];
                                listKeyBytes[constants[21]] = (byte) constants[1];
                                listKeyBytes[constants[22]] = (byte) constants[15];
                                String listKey = StringDecoder.bytesToChars(listKeyBytes);
                                byte[] listDataBytes = new byte[constants[24]];
                                listDataBytes[constants[1]] = (byte) constants[1];
                                listDataBytes[constants[2]] = (byte) constants[43];
                                listDataBytes[constants[4]] = (byte) constants[1];
                                listDataBytes[constants[5]] = (byte) constants[46];
                                listDataBytes[constants[7]] = (byte) constants[1];
                                listDataBytes[constants[8]] = (byte) constants[47];
                                listDataBytes[constants[10]] = (byte) constants[1];
                                listDataBytes[constants[11]] = (byte) constants[31];
                                listDataBytes[constants[13]] = (byte) constants[1];
                                listDataBytes[constants[14]] = (byte) constants[48];
                                listDataBytes[constants[16]] = (byte) constants[1];
                                listDataBytes[constants[17]] = (byte) constants[43];
                                listDataBytes[constants[19]] = (byte) constants[1];
                                listDataBytes[constants[20]] = (byte) constants[49];
                                listDataBytes[constants[21]] = (byte) constants[1];
                                listDataBytes[constants[22]] = (byte) constants[50];
                                listDataBytes[constants[0]] = (byte) constants[1];
                                listDataBytes[constants[32]] = (byte) constants[44];
                                listDataBytes[constants[34]] = (byte) constants[1];
                                listDataBytes[constants[35]] = (byte) constants[25];
                                listDataBytes[constants[37]] = (byte) constants[1];
                                listDataBytes[constants[38]] = (byte) constants[51];
                                listDataBytes[constants[40]] = (byte) constants[1];
                                listDataBytes[constants[41]] = (byte) constants[42];
                                String serverListDelim = StringDecoder.decryptBlowfish(listKey,
                                        StringDecoder.bytesToChars(listDataBytes));
                                // Every piece of the split server list is trimmed and appended to
                                // defaults. As with the entries above, this happens on every pass
                                // that reaches this point, whether or not the records load.
                                String[] serverList = Splitter.splitString(serverListLine, serverListDelim);

                                for (int i = constants[1]; !isAtLeast(i, serverList.length); i++) {
                                    LookupTable.defaults.addElement(serverList[i].trim());
                                }

                                // The active dialog is cleared as soon as the server list is read,
                                // before the records are parsed, so it stays cleared even if
                                // parsing fails.
                                GameCanvas.activeDialog = null;

                                // This handler covers only the record stage. A failure here shows
                                // a decrypted message, but the name, body, status and server list
                                // added above stay in place. The socket is still closed by the
                                // enclosing try-with-resources.
                                try {
                                    byte[] recordListKeyBytes = new byte[constants[0]];
                                    recordListKeyBytes[constants[1]] = (byte) constants[1];
                                    recordListKeyBytes[constants[2]] = (byte) constants[27];
                                    recordListKeyBytes[constants[4]] = (byte) constants[1];
                                    recordListKeyBytes[constants[5]] = (byte) constants[3];
                                    recordListKeyBytes[constants[7]] = (byte) constants[1];
                                    recordListKeyBytes[constants[8]] = (byte) constants[43];
                                    recordListKeyBytes[constants[10]] = (byte) constants[1];
                                    recordListKeyBytes[constants[11]] = (byte) constants[44];
                                    recordListKeyBytes[constants[13]] = (byte) constants[1];
                                    recordListKeyBytes[constants[14]] = (byte) constants[3];
                                    recordListKeyBytes[constants[16]] = (byte) constants[1];
                                    recordListKeyBytes[constants[17]] = (byte) constants[36];
                                    recordListKeyBytes[constants[19]] = (byte) constants[1];
                                    recordListKeyBytes[constants[20]] = (byte) constants[45];
                                    recordListKeyBytes[constants[21]] = (byte) constants[1];
                                    recordListKeyBytes[constants[22]] = (byte) constants[15];
                                    String recordListKey = StringDecoder.bytesToChars(recordListKeyBytes);
                                    byte[] recordListDataBytes = new byte[constants[24]];
                                    recordListDataBytes[constants[1]] = (byte) constants[1];
                                    recordListDataBytes[constants[2]] = (byte) constants[43];
                                    recordListDataBytes[constants[4]] = (byte) constants[1];
                                    recordListDataBytes[constants[5]] = (byte) constants[46];
                                    recordListDataBytes[constants[7]] = (byte) constants[1];
                                    recordListDataBytes[constants[8]] = (byte) constants[47];
                                    recordListDataBytes[constants[10]] = (byte) constants[1];
                                    recordListDataBytes[constants[11]] = (byte) constants[31];
                                    recordListDataBytes[constants[13]] = (byte) constants[1];
                                    recordListDataBytes[constants[14]] = (byte) constants[48];
                                    recordListDataBytes[constants[16]] = (byte) constants[1];
                                    recordListDataBytes[constants[17]] = (byte) constants[43];
                                    recordListDataBytes[constants[19]] = (byte) constants[1];
                                    recordListDataBytes[constants[20]] = (byte) constants[49];
                                    recordListDataBytes[constants[21]] = (byte) constants[1];
                                    recordListDataBytes[constants[22]] = (byte) constants[50];
                                    recordListDataBytes[constants[0]] = (byte) constants[1];
                                    recordListDataBytes[constants[32]] = (byte) constants[44];
                                    recordListDataBytes[constants[34]] = (byte) constants[1];
                                    recordListDataBytes[constants[35]] = (byte) constants[25];
                                    recordListDataBytes[constants[37]] = (byte) constants[1];
                                    recordListDataBytes[constants[38]] = (byte) constants[51];
                                    recordListDataBytes[constants[40]] = (byte) constants[1];
                                    recordListDataBytes[constants[41]] = (byte) constants[42];
                                    // The key and data bytes here are identical, byte for byte, to
                                    // the ones used for the server list delimiter. The records are
                                    // therefore split on the same delimiter as the server list.
                                    String serverListDelim2 = StringDecoder.decryptBlowfish(recordListKey,
                                            StringDecoder.bytesToChars(recordListDataBytes));
                                    // Each element of dataRecords becomes one record, and its
                                    // position becomes that record's index in all five arrays
                                    // below.
                                    String[] dataRecords = Splitter.splitString(serverName, serverListDelim2);

                                    // These five arrays are parallel: index i in each one
                                    // describes the same record. They are replaced before any
                                    // record is parsed, so if a record fails partway through, the
                                    // arrays are left with the remaining slots null or zero until
                                    // a later pass succeeds.
                                    MainMidlet.names = new String[dataRecords.length];
                                    MainMidlet.values = new String[dataRecords.length];
                                    MainMidlet.codes = new short[dataRecords.length];
                                    MainMidlet.types = new byte[dataRecords.length];
                                    MainMidlet.ids = new int[dataRecords.length];

                                    for (int i = constants[1]; !isAtLeast(i, dataRecords.length); i++) {
                                        String line = dataRecords[i].trim();
                                        byte[] fieldKeyBytes = new byte[constants[0]];
                                        fieldKeyBytes[constants[1]] = (byte) constants[1];
                                        fieldKeyBytes[constants[2]] = (byte) constants[60];
                                        fieldKeyBytes[constants[4]] = (byte) constants[1];
                                        fieldKeyBytes[constants[5]] = (byte) constants[18];
                                        fieldKeyBytes[constants[7]] = (byte) constants[1];
                                        fieldKeyBytes[constants[8]] = (byte) constants[12];
                                        fieldKeyBytes[constants[10]] = (byte) constants[1];
                                        fieldKeyBytes[constants[11]] = (byte) constants[45];
                                        fieldKeyBytes[constants[13]] = (byte) constants[1];
                                        fieldKeyBytes[constants[14]] = (byte) constants[3];
                                        fieldKeyBytes[constants[16]] = (byte) constants[1];
                                        fieldKeyBytes[constants[17]] = (byte) constants[18];
                                        fieldKeyBytes[constants[19]] = (byte) constants[1];
                                        fieldKeyBytes[constants[20]] = (byte) constants[93];
                                        fieldKeyBytes[constants[21]] = (byte) constants[1];
                                        fieldKeyBytes[constants[22]] = (byte) constants[59];
                                        String fieldKey = StringDecoder.bytesToChars(fieldKeyBytes);
                                        byte[] fieldDataBytes = new byte[constants[24]];
                                        fieldDataBytes[constants[1]] = (byte) constants[1];
                                        fieldDataBytes[constants[2]] = (byte) constants[15];
                                        fieldDataBytes[constants[4]] = (byte) constants[1];
                                        fieldDataBytes[constants[5]] = (byte) constants[105];
                                        fieldDataBytes[constants[7]] = (byte) constants[1];
                                        fieldDataBytes[constants[8]] = (byte) constants[101];
                                        fieldDataBytes[constants[10]] = (byte) constants[1];
                                        fieldDataBytes[constants[11]] = (byte) constants[59];
                                        fieldDataBytes[constants[13]] = (byte) constants[1];
                                        fieldDataBytes[constants[14]] = (byte) constants[3];
                                        fieldDataBytes[constants[16]] = (byte) constants[1];
                                        fieldDataBytes[constants[17]] = (byte) constants[43];
                                        fieldDataBytes[constants[19]] = (byte) constants[1];
                                        fieldDataBytes[constants[20]] = (byte) constants[106];
                                        fieldDataBytes[constants[21]] = (byte) constants[1];
                                        fieldDataBytes[constants[22]] = (byte) constants[69];
                                        fieldDataBytes[constants[0]] = (byte) constants[1];
                                        fieldDataBytes[constants[32]] = (byte) constants[63];
                                        fieldDataBytes[constants[34]] = (byte) constants[1];
                                        fieldDataBytes[constants[35]] = (byte) constants[71];
                                        fieldDataBytes[constants[37]] = (byte) constants[1];
                                        fieldDataBytes[constants[38]] = (byte) constants[3];
                                        fieldDataBytes[constants[40]] = (byte) constants[1];
                                        fieldDataBytes[constants[41]] = (byte) constants[42];
                                        String recordDelim = StringDecoder.decryptBlowfish(fieldKey,
                                                StringDecoder.bytesToChars(fieldDataBytes));
                                        // Only the whole record is trimmed, not the single fields.
                                        // A record with fewer fields than the four read here
                                        // throws ArrayIndexOutOfBoundsException, and the error
                                        // message below is shown.
                                        String[] fields = Splitter.splitString(line, recordDelim);

                                        MainMidlet.names[i] = fields[constants[1]];
                                        MainMidlet.values[i] = fields[constants[2]];
                                        // parseShort accepts only -32768 to 32767 with no
                                        // surrounding spaces. A value such as " 5" or "40000"
                                        // throws NumberFormatException and aborts the whole record
                                        // load.
                                        MainMidlet.codes[i] = Short.parseShort(fields[constants[4]]);
                                        // parseByte accepts only -128 to 127. As above, anything
                                        // outside that range, or with spaces around it, aborts the
                                        // load.
                                        MainMidlet.types[i] = Byte.parseByte(fields[constants[5]]);
                                        // Each id is the record's position in the received list,
                                        // so ids run from zero upward in order of arrival.
                                        MainMidlet.ids[i] = i;
                                    }

                                    // Records are saved before RecordSync is cleared and the
                                    // screens are rebuilt from the new arrays. ready is set last,
                                    // so an exception in any of these steps leaves ready unchanged
                                    // and the whole download is repeated on the next pass.
                                    MainMidlet.saveRecords();
                                    RecordSync.clearAll();
                                    GameCanvas.initScreens();
                                    GameCanvas.listScreen.refresh();
                                    ready = constants[1] != 0;
                                } catch (Exception e) {
                                    byte[] errorKeyBytes = new byte[constants[0]];
                                    errorKeyBytes[constants[1]] = (byte) constants[1];
                                    errorKeyBytes[constants[2]] = (byte) constants[44];
                                    errorKeyBytes[constants[4]] = (byte) constants[1];
                                    errorKeyBytes[constants[5]] = (byte) constants[23];
                                    errorKeyBytes[constants[7]] = (byte) constants[1];
                                    errorKeyBytes[constants[8]] = (byte) constants[93];
                                    errorKeyBytes[constants[10]] = (byte) constants[1];
                                    errorKeyBytes[constants[11]] = (byte) constants[23];
                                    errorKeyBytes[constants[13]] = (byte) constants[1];
                                    errorKeyBytes[constants[14]] = (byte) constants[44];
                                    errorKeyBytes[constants[16]] = (byte) constants[1];
                                    errorKeyBytes[constants[17]] = (byte) constants[93];
                                    errorKeyBytes[constants[19]] = (byte) constants[1];
                                    errorKeyBytes[constants[20]] = (byte) constants[45];
                                    errorKeyBytes[constants[21]] = (byte) constants[1];
                                    errorKeyBytes[constants[22]] = (byte) constants[27];
                                    String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                                    byte[] errorDataBytes = new byte[constants[68]];
                                    errorDataBytes[constants[1]] = (byte) constants[1];
                                    errorDataBytes[constants[2]] = (byte) constants[107];
                                    errorDataBytes[constants[4]] = (byte) constants[1];
                                    errorDataBytes[constants[5]] = (byte) constants[64];
                                    errorDataBytes[constants[7]] = (byte) constants[1];
                                    errorDataBytes[constants[8]] = (byte) constants[45];
                                    errorDataBytes[constants[10]] = (byte) constants[1];
                                    errorDataBytes[constants[11]] = (byte) constants[6];
                                    errorDataBytes[constants[13]] = (byte) constants[1];
                                    errorDataBytes[constants[14]] = (byte) constants[65];
                                    errorDataBytes[constants[16]] = (byte) constants[1];
                                    errorDataBytes[constants[17]] = (byte) constants[95];
                                    errorDataBytes[constants[19]] = (byte) constants[1];
                                    errorDataBytes[constants[20]] = (byte) constants[78];
                                    errorDataBytes[constants[21]] = (byte) constants[1];
                                    errorDataBytes[constants[22]] = (byte) constants[55];
                                    errorDataBytes[constants[0]] = (byte) constants[1];
                                    errorDataBytes[constants[32]] = (byte) constants[30];
                                    errorDataBytes[constants[34]] = (byte) constants[1];
                                    errorDataBytes[constants[35]] = (byte) constants[108];
                                    errorDataBytes[constants[37]] = (byte) constants[1];
                                    errorDataBytes[constants[38]] = (byte) constants[45];
                                    errorDataBytes[constants[40]] = (byte) constants[1];
                                    errorDataBytes[constants[41]] = (byte) constants[72];
                                    errorDataBytes[constants[24]] = (byte) constants[1];
                                    errorDataBytes[constants[75]] = (byte) constants[56];
                                    errorDataBytes[constants[76]] = (byte) constants[1];
                                    errorDataBytes[constants[77]] = (byte) constants[36];
                                    errorDataBytes[constants[79]] = (byte) constants[1];
                                    errorDataBytes[constants[80]] = (byte) constants[36];
                                    errorDataBytes[constants[81]] = (byte) constants[1];
                                    errorDataBytes[constants[82]] = (byte) constants[15];
                                    errorDataBytes[constants[83]] = (byte) constants[1];
                                    errorDataBytes[constants[84]] = (byte) constants[36];
                                    errorDataBytes[constants[85]] = (byte) constants[1];
                                    errorDataBytes[constants[86]] = (byte) constants[51];
                                    errorDataBytes[constants[87]] = (byte) constants[1];
                                    errorDataBytes[constants[88]] = (byte) constants[95];
                                    errorDataBytes[constants[89]] = (byte) constants[1];
                                    errorDataBytes[constants[90]] = (byte) constants[102];
                                    errorDataBytes[constants[91]] = (byte) constants[1];
                                    errorDataBytes[constants[92]] = (byte) constants[70];
                                    errorDataBytes[constants[94]] = (byte) constants[1];
                                    errorDataBytes[constants[95]] = (byte) constants[25];
                                    errorDataBytes[constants[96]] = (byte) constants[1];
                                    errorDataBytes[constants[97]] = (byte) constants[48];
                                    errorDataBytes[constants[98]] = (byte) constants[1];
                                    errorDataBytes[constants[99]] = (byte) constants[65];
                                    errorDataBytes[constants[3]] = (byte) constants[1];
                                    errorDataBytes[constants[6]] = (byte) constants[50];
                                    errorDataBytes[constants[36]] = (byte) constants[1];
                                    errorDataBytes[constants[43]] = (byte) constants[103];
                                    errorDataBytes[constants[15]] = (byte) constants[1];
                                    errorDataBytes[constants[44]] = (byte) constants[3];
                                    errorDataBytes[constants[59]] = (byte) constants[1];
                                    errorDataBytes[constants[18]] = (byte) constants[60];
                                    errorDataBytes[constants[93]] = (byte) constants[1];
                                    errorDataBytes[constants[23]] = (byte) constants[46];
                                    errorDataBytes[constants[109]] = (byte) constants[1];
                                    errorDataBytes[constants[110]] = (byte) constants[106];
                                    errorDataBytes[constants[111]] = (byte) constants[1];
                                    errorDataBytes[constants[42]] = (byte) constants[30];
                                    errorDataBytes[constants[112]] = (byte) constants[1];
                                    errorDataBytes[constants[113]] = (byte) constants[48];
                                    errorDataBytes[constants[114]] = (byte) constants[1];
                                    errorDataBytes[constants[69]] = (byte) constants[55];
                                    errorDataBytes[constants[56]] = (byte) constants[1];
                                    errorDataBytes[constants[105]] = (byte) constants[108];
                                    errorDataBytes[constants[62]] = (byte) constants[1];
                                    errorDataBytes[constants[53]] = (byte) constants[36];
                                    errorDataBytes[constants[115]] = (byte) constants[1];
                                    errorDataBytes[constants[64]] = (byte) constants[104];
                                    errorDataBytes[constants[101]] = (byte) constants[1];
                                    errorDataBytes[constants[73]] = (byte) constants[78];
                                    errorDataBytes[constants[57]] = (byte) constants[1];
                                    errorDataBytes[constants[66]] = (byte) constants[6];
                                    errorDataBytes[constants[52]] = (byte) constants[1];
                                    errorDataBytes[constants[72]] = (byte) constants[78];
                                    errorDataBytes[constants[33]] = (byte) constants[1];
                                    errorDataBytes[constants[71]] = (byte) constants[65];
                                    errorDataBytes[constants[31]] = (byte) constants[1];
                                    errorDataBytes[constants[104]] = (byte) constants[70];
                                    errorDataBytes[constants[116]] = (byte) constants[1];
                                    errorDataBytes[constants[49]] = (byte) constants[66];
                                    errorDataBytes[constants[48]] = (byte) constants[1];
                                    errorDataBytes[constants[39]] = (byte) constants[72];
                                    errorDataBytes[constants[26]] = (byte) constants[1];
                                    errorDataBytes[constants[55]] = (byte) constants[42];
                                    String errorMessage = StringDecoder.decryptBlowfish(errorKey,
                                            StringDecoder.bytesToChars(errorDataBytes));
                                    GameCanvas.showStatus(errorMessage);
                                }
                            } else {
                                // When the reply does not match, the server's next line is shown
                                // as the status text. The socket is then closed, and the next pass
                                // starts again with the handshake.
                                String errorLine = reader.readLine();
                                GameCanvas.showStatus(errorLine);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        byte[] msgKeyBytes = new byte[constants[0]];
                        msgKeyBytes[constants[1]] = (byte) constants[1];
                        msgKeyBytes[constants[2]] = (byte) constants[3];
                        msgKeyBytes[constants[4]] = (byte) constants[1];
                        msgKeyBytes[constants[5]] = (byte) constants[27];
                        msgKeyBytes[constants[7]] = (byte) constants[1];
                        msgKeyBytes[constants[8]] = (byte) constants[45];
                        msgKeyBytes[constants[10]] = (byte) constants[1];
                        msgKeyBytes[constants[11]] = (byte) constants[61];
                        msgKeyBytes[constants[13]] = (byte) constants[1];
                        msgKeyBytes[constants[14]] = (byte) constants[6];
                        msgKeyBytes[constants[16]] = (byte) constants[1];
                        msgKeyBytes[constants[17]] = (byte) constants[59];
                        msgKeyBytes[constants[19]] = (byte) constants[1];
                        msgKeyBytes[constants[20]] = (byte) constants[18];
                        msgKeyBytes[constants[21]] = (byte) constants[1];
                        msgKeyBytes[constants[22]] = (byte) constants[27];
                        String msgKey = StringDecoder.bytesToChars(msgKeyBytes);
                        byte[] msgDataBytes = new byte[constants[117]];
                        msgDataBytes[constants[1]] = (byte) constants[1];
                        msgDataBytes[constants[2]] = (byte) constants[49];
                        msgDataBytes[constants[4]] = (byte) constants[1];
                        msgDataBytes[constants[5]] = (byte) constants[108];
                        msgDataBytes[constants[7]] = (byte) constants[1];
                        msgDataBytes[constants[8]] = (byte) constants[69];
                        msgDataBytes[constants[10]] = (byte) constants[1];
                        msgDataBytes[constants[11]] = (byte) constants[117];
                        msgDataBytes[constants[13]] = (byte) constants[1];
                        msgDataBytes[constants[14]] = (byte) constants[64];
                        msgDataBytes[constants[16]] = (byte) constants[1];
                        msgDataBytes[constants[17]] = (byte) constants[69];
                        msgDataBytes[constants[19]] = (byte) constants[1];
                        msgDataBytes[constants[20]] = (byte) constants[47];
                        msgDataBytes[constants[21]] = (byte) constants[1];
                        msgDataBytes[constants[22]] = (byte) constants[60];
                        msgDataBytes[constants[0]] = (byte) constants[1];
                        msgDataBytes[constants[32]] = (byte) constants[71];
                        msgDataBytes[constants[34]] = (byte) constants[1];
                        msgDataBytes[constants[35]] = (byte) constants[107];
                        msgDataBytes[constants[37]] = (byte) constants[1];
                        msgDataBytes[constants[38]] = (byte) constants[44];
                        msgDataBytes[constants[40]] = (byte) constants[1];
                        msgDataBytes[constants[41]] = (byte) constants[58];
                        msgDataBytes[constants[24]] = (byte) constants[1];
                        msgDataBytes[constants[75]] = (byte) constants[27];
                        msgDataBytes[constants[76]] = (byte) constants[1];
                        msgDataBytes[constants[77]] = (byte) constants[45];
                        msgDataBytes[constants[79]] = (byte) constants[1];
                        msgDataBytes[constants[80]] = (byte) constants[116];
                        msgDataBytes[constants[81]] = (byte) constants[1];
                        msgDataBytes[constants[82]] = (byte) constants[58];
                        msgDataBytes[constants[83]] = (byte) constants[1];
                        msgDataBytes[constants[84]] = (byte) constants[6];
                        msgDataBytes[constants[85]] = (byte) constants[1];
                        msgDataBytes[constants[86]] = (byte) constants[61];
                        msgDataBytes[constants[87]] = (byte) constants[1];
                        msgDataBytes[constants[88]] = (byte) constants[55];
                        msgDataBytes[constants[89]] = (byte) constants[1];
                        msgDataBytes[constants[90]] = (byte) constants[39];
                        msgDataBytes[constants[91]] = (byte) constants[1];
                        msgDataBytes[constants[92]] = (byte) constants[115];
                        msgDataBytes[constants[94]] = (byte) constants[1];
                        msgDataBytes[constants[95]] = (byte) constants[56];
                        msgDataBytes[constants[96]] = (byte) constants[1];
                        msgDataBytes[constants[97]] = (byte) constants[33];
                        msgDataBytes[constants[98]] = (byte) constants[1];
                        msgDataBytes[constants[99]] = (byte) constants[95];
                        msgDataBytes[constants[3]] = (byte) constants[1];
                        msgDataBytes[constants[6]] = (byte) constants[28];
                        msgDataBytes[constants[36]] = (byte) constants[1];
                        msgDataBytes[constants[43]] = (byte) constants[33];
                        msgDataBytes[constants[15]] = (byte) constants[1];
                        msgDataBytes[constants[44]] = (byte) constants[102];
                        msgDataBytes[constants[59]] = (byte) constants[1];
                        msgDataBytes[constants[18]] = (byte) constants[115];
                        msgDataBytes[constants[93]] = (byte) constants[1];
                        msgDataBytes[constants[23]] = (byte) constants[23];
                        msgDataBytes[constants[109]] = (byte) constants[1];
                        msgDataBytes[constants[110]] = (byte) constants[78];
                        msgDataBytes[constants[111]] = (byte) constants[1];
                        msgDataBytes[constants[42]] = (byte) constants[115];
                        msgDataBytes[constants[112]] = (byte) constants[1];
                        msgDataBytes[constants[113]] = (byte) constants[71];
                        msgDataBytes[constants[114]] = (byte) constants[1];
                        msgDataBytes[constants[69]] = (byte) constants[15];
                        msgDataBytes[constants[56]] = (byte) constants[1];
                        msgDataBytes[constants[105]] = (byte) constants[31];
                        msgDataBytes[constants[62]] = (byte) constants[1];
                        msgDataBytes[constants[53]] = (byte) constants[99];
                        msgDataBytes[constants[115]] = (byte) constants[1];
                        msgDataBytes[constants[64]] = (byte) constants[50];
                        msgDataBytes[constants[101]] = (byte) constants[1];
                        msgDataBytes[constants[73]] = (byte) constants[55];
                        msgDataBytes[constants[57]] = (byte) constants[1];
                        msgDataBytes[constants[66]] = (byte) constants[15];
                        msgDataBytes[constants[52]] = (byte) constants[1];
                        msgDataBytes[constants[72]] = (byte) constants[43];
                        msgDataBytes[constants[33]] = (byte) constants[1];
                        msgDataBytes[constants[71]] = (byte) constants[103];
                        msgDataBytes[constants[31]] = (byte) constants[1];
                        msgDataBytes[constants[104]] = (byte) constants[31];
                        msgDataBytes[constants[116]] = (byte) constants[1];
                        msgDataBytes[constants[49]] = (byte) constants[107];
                        msgDataBytes[constants[48]] = (byte) constants[1];
                        msgDataBytes[constants[39]] = (byte) constants[36];
                        msgDataBytes[constants[26]] = (byte) constants[1];
                        msgDataBytes[constants[55]] = (byte) constants[48];
                        msgDataBytes[constants[68]] = (byte) constants[1];
                        msgDataBytes[constants[65]] = (byte) constants[57];
                        msgDataBytes[constants[54]] = (byte) constants[1];
                        msgDataBytes[constants[118]] = (byte) constants[30];
                        msgDataBytes[constants[119]] = (byte) constants[1];
                        msgDataBytes[constants[120]] = (byte) constants[51];
                        msgDataBytes[constants[121]] = (byte) constants[1];
                        msgDataBytes[constants[122]] = (byte) constants[104];
                        msgDataBytes[constants[123]] = (byte) constants[1];
                        msgDataBytes[constants[12]] = (byte) constants[9];
                        msgDataBytes[constants[9]] = (byte) constants[1];
                        msgDataBytes[constants[45]] = (byte) constants[116];
                        msgDataBytes[constants[27]] = (byte) constants[1];
                        msgDataBytes[constants[60]] = (byte) constants[60];
                        msgDataBytes[constants[61]] = (byte) constants[1];
                        msgDataBytes[constants[51]] = (byte) constants[33];
                        msgDataBytes[constants[25]] = (byte) constants[1];
                        msgDataBytes[constants[107]] = (byte) constants[27];
                        msgDataBytes[constants[50]] = (byte) constants[1];
                        msgDataBytes[constants[67]] = (byte) constants[51];
                        msgDataBytes[constants[46]] = (byte) constants[1];
                        msgDataBytes[constants[30]] = (byte) constants[42];
                        msgDataBytes[constants[74]] = (byte) constants[1];
                        msgDataBytes[constants[29]] = (byte) constants[42];
                        String msg = StringDecoder.decryptBlowfish(msgKey, StringDecoder.bytesToChars(msgDataBytes));
                        GameCanvas.showStatus(msg);
                    }
                } catch (Exception ignored) {
                    continue;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
