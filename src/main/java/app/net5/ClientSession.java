package app.net5;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Runs the background exchange with the server and holds the shared state it leaves behind.
 * Everything except `values` is static, so all callers share one session state.
 */
public final class ClientSession
{
    /**
     * Its length is constants[3], which is 3. It depends on `constants` being set, so creating an
     * instance after clears() throws NullPointerException.
     */
    public int[] values = new int[ClientSession.constants[3]];
    /**
     * The loop in run continues while this is true. It is set false after a successful load, or by
     * clears().
     */
    public static boolean running;
    /**
     * Cleared as each connection opens, so the client id is sent on every connection; true once
     * the server's first reply matches the expected value.
     */
    public static boolean verified;
    /**
     * Lines collected from the server's list. They are appended on each successful load and
     * replaced only by initStatics.
     */
    public static StringList lines;
    /**
     * Set once the client id has been written. Until then, each loop pass calls App.poll.
     */
    public static boolean handshakeSent;
    /**
     * Null after clears(). initStatics must run again before any code that indexes it.
     */
    private static int[] constants;

    static {
        // Registration runs before initStatics, so the table and `lines` are ready by the time any
        // static member is used.
        Static.regClass(0);
        initStatics();
    }

    /**
     * Rebuilds the constant table and replaces `lines` with an empty list. Calling it again
     * discards any previously loaded list items.
     */
    public static void initStatics() {
        // Must come first, because every index and value in the tables below is read from
        // `constants`.
        initConstants();
        byte[] byteTable = new byte[constants[0]];
        byteTable[constants[1]] = (byte) constants[1];
        byteTable[constants[2]] = (byte) constants[2];
        byteTable[constants[3]] = (byte) constants[1];
        byteTable[constants[4]] = (byte) constants[1];
        byteTable[constants[5]] = (byte) constants[2];
        byteTable[constants[6]] = (byte) constants[1];
        byteTable[constants[7]] = (byte) constants[1];
        byteTable[constants[8]] = (byte) constants[2];
        byteTable[constants[9]] = (byte) constants[1];
        byteTable[constants[10]] = (byte) constants[1];
        byteTable[constants[11]] = (byte) constants[2];
        byteTable[constants[12]] = (byte) constants[1];
        byteTable[constants[13]] = (byte) constants[1];
        byteTable[constants[14]] = (byte) constants[2];
        byteTable[constants[15]] = (byte) constants[1];
        byteTable[constants[16]] = (byte) constants[1];
        byteTable[constants[17]] = (byte) constants[2];
        byteTable[constants[18]] = (byte) constants[1];
        int[] intTable = new int[constants[14]];
        intTable[constants[1]] = constants[12];
        intTable[constants[2]] = constants[19];
        intTable[constants[3]] = constants[20];
        intTable[constants[21]] = constants[22];
        intTable[constants[4]] = constants[23];
        intTable[constants[5]] = constants[24];
        intTable[constants[6]] = constants[25];
        intTable[constants[26]] = constants[27];
        intTable[constants[7]] = constants[28];
        intTable[constants[8]] = constants[29];
        intTable[constants[9]] = constants[30];
        intTable[constants[31]] = constants[32];
        intTable[constants[10]] = constants[33];
        intTable[constants[11]] = constants[34];
        intTable[constants[12]] = constants[35];
        intTable[constants[36]] = constants[37];
        intTable[constants[13]] = constants[38];
        int[] smallTable = new int[constants[36]];
        smallTable[constants[3]] = constants[6];
        smallTable[constants[21]] = constants[5];
        smallTable[constants[4]] = constants[5];
        smallTable[constants[5]] = constants[5];
        smallTable[constants[6]] = constants[2];
        smallTable[constants[26]] = constants[2];
        smallTable[constants[7]] = constants[3];
        smallTable[constants[8]] = constants[3];
        smallTable[constants[9]] = constants[21];
        smallTable[constants[31]] = constants[4];
        smallTable[constants[10]] = constants[4];
        smallTable[constants[11]] = constants[4];
        smallTable[constants[12]] = constants[1];
        // Replaces the list even if it already held items, and does not touch the other flags.
        lines = new StringList();
    }

    // Keeps contacting the server until its data has been received and loaded.
    public static void run() {
        // The loop body runs only while `running` is true. If `running` was never set, or clears()
        // has run, run returns at once.
        try {
            "".length();
            if (null != null) {
                return;
            }
            while (running) {
                try {
                    // App.poll runs only until the first client id is sent. handshakeSent is never
                    // reset inside run, so later retries skip it.
                    if (!ClientSession.handshakeSent) {
                        Session.showHelp();
                    }
                    // Waits 3120 ms before every attempt, including the first. An interrupt makes
                    // sleep throw InterruptedException. The catch at the bottom of the loop
                    // restores the interrupt flag and ends the loop.
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[constants[36]];
                    hostKeyBytes[constants[39]] = (byte) constants[39];
                    hostKeyBytes[constants[1]] = (byte) constants[40];
                    hostKeyBytes[constants[2]] = (byte) constants[39];
                    hostKeyBytes[constants[3]] = (byte) constants[41];
                    hostKeyBytes[constants[21]] = (byte) constants[39];
                    hostKeyBytes[constants[4]] = (byte) constants[40];
                    hostKeyBytes[constants[5]] = (byte) constants[39];
                    hostKeyBytes[constants[6]] = (byte) constants[42];
                    hostKeyBytes[constants[26]] = (byte) constants[39];
                    hostKeyBytes[constants[7]] = (byte) constants[43];
                    hostKeyBytes[constants[8]] = (byte) constants[39];
                    hostKeyBytes[constants[9]] = (byte) constants[44];
                    hostKeyBytes[constants[31]] = (byte) constants[39];
                    hostKeyBytes[constants[10]] = (byte) constants[45];
                    hostKeyBytes[constants[11]] = (byte) constants[39];
                    hostKeyBytes[constants[12]] = (byte) constants[41];
                    // Every key and data string below is built the same way. The bytes are written
                    // slot by slot, passed through StringCodec.decodeString, and, for data,
                    // decrypted with the paired key. Each slot must be written, because a skipped
                    // slot stays zero and changes the decoded text.
                    String hostKey = StringDecoder.packBytes(hostKeyBytes);
                    byte[] hostDataBytes = new byte[constants[46]];
                    hostDataBytes[constants[39]] = (byte) constants[39];
                    hostDataBytes[constants[1]] = (byte) constants[47];
                    hostDataBytes[constants[2]] = (byte) constants[39];
                    hostDataBytes[constants[3]] = (byte) constants[48];
                    hostDataBytes[constants[21]] = (byte) constants[39];
                    hostDataBytes[constants[4]] = (byte) constants[22];
                    hostDataBytes[constants[5]] = (byte) constants[39];
                    hostDataBytes[constants[6]] = (byte) constants[49];
                    hostDataBytes[constants[26]] = (byte) constants[39];
                    hostDataBytes[constants[7]] = (byte) constants[50];
                    hostDataBytes[constants[8]] = (byte) constants[39];
                    hostDataBytes[constants[9]] = (byte) constants[47];
                    hostDataBytes[constants[31]] = (byte) constants[39];
                    hostDataBytes[constants[10]] = (byte) constants[51];
                    hostDataBytes[constants[11]] = (byte) constants[39];
                    hostDataBytes[constants[12]] = (byte) constants[52];
                    hostDataBytes[constants[36]] = (byte) constants[39];
                    hostDataBytes[constants[13]] = (byte) constants[53];
                    hostDataBytes[constants[14]] = (byte) constants[39];
                    hostDataBytes[constants[15]] = (byte) constants[54];
                    hostDataBytes[constants[55]] = (byte) constants[39];
                    hostDataBytes[constants[16]] = (byte) constants[49];
                    hostDataBytes[constants[17]] = (byte) constants[39];
                    hostDataBytes[constants[18]] = (byte) constants[40];
                    hostDataBytes[constants[56]] = (byte) constants[39];
                    hostDataBytes[constants[0]] = (byte) constants[57];
                    hostDataBytes[constants[58]] = (byte) constants[39];
                    hostDataBytes[constants[59]] = (byte) constants[60];
                    hostDataBytes[constants[61]] = (byte) constants[39];
                    hostDataBytes[constants[62]] = (byte) constants[63];
                    hostDataBytes[constants[64]] = (byte) constants[39];
                    hostDataBytes[constants[65]] = (byte) constants[20];
                    hostDataBytes[constants[66]] = (byte) constants[39];
                    hostDataBytes[constants[67]] = (byte) constants[49];
                    hostDataBytes[constants[68]] = (byte) constants[39];
                    hostDataBytes[constants[69]] = (byte) constants[70];
                    hostDataBytes[constants[71]] = (byte) constants[39];
                    hostDataBytes[constants[19]] = (byte) constants[72];
                    hostDataBytes[constants[73]] = (byte) constants[39];
                    hostDataBytes[constants[74]] = (byte) constants[75];
                    hostDataBytes[constants[76]] = (byte) constants[39];
                    hostDataBytes[constants[77]] = (byte) constants[78];
                    hostDataBytes[constants[79]] = (byte) constants[39];
                    hostDataBytes[constants[80]] = (byte) constants[49];
                    hostDataBytes[constants[81]] = (byte) constants[39];
                    hostDataBytes[constants[82]] = (byte) constants[83];
                    hostDataBytes[constants[84]] = (byte) constants[39];
                    hostDataBytes[constants[85]] = (byte) constants[83];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostDataBytes));
                    // The port is fixed in the table. The host is rebuilt on every attempt.
                    int port = constants[86];
                    try {
                        Throwable primary = null;
                        try {
                            Socket socket = SocketFactory.connect(host, port);
                            session: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The second argument is constants[1] != 0, which is true, so
                                    // the writer flushes on every println. Without that, the
                                    // client id could stay buffered while readLine blocks waiting
                                    // for a reply that depends on it.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[1] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // Each new connection starts unverified, so the client id goes
                                    // out on every connection, a retry after a pass that failed
                                    // later included.
                                    verified = constants[39] != 0;
                                    if (!verified) {
                                        writer.println(Protocol.title);
                                        // constants[1] is 1, so this sets the flag to true. That
                                        // stops the App.poll calls at the top of the loop.
                                        ClientSession.handshakeSent = constants[1] != 0;
                                    }
                                    // readLine returns null when the server closes the stream
                                    // early, and the trim then throws NullPointerException. That
                                    // lands in the catch that closes the socket, and finally in
                                    // the failure message at the outer catch, so the loop retries
                                    // after the next sleep.
                                    String reply = reader.readLine().trim();
                                    byte[] replyKeyBytes = new byte[constants[36]];
                                    replyKeyBytes[constants[39]] = (byte) constants[39];
                                    replyKeyBytes[constants[1]] = (byte) constants[45];
                                    replyKeyBytes[constants[2]] = (byte) constants[39];
                                    replyKeyBytes[constants[3]] = (byte) constants[87];
                                    replyKeyBytes[constants[21]] = (byte) constants[39];
                                    replyKeyBytes[constants[4]] = (byte) constants[78];
                                    replyKeyBytes[constants[5]] = (byte) constants[39];
                                    replyKeyBytes[constants[6]] = (byte) constants[45];
                                    replyKeyBytes[constants[26]] = (byte) constants[39];
                                    replyKeyBytes[constants[7]] = (byte) constants[87];
                                    replyKeyBytes[constants[8]] = (byte) constants[39];
                                    replyKeyBytes[constants[9]] = (byte) constants[41];
                                    replyKeyBytes[constants[31]] = (byte) constants[39];
                                    replyKeyBytes[constants[10]] = (byte) constants[40];
                                    replyKeyBytes[constants[11]] = (byte) constants[39];
                                    replyKeyBytes[constants[12]] = (byte) constants[44];
                                    String replyKey = StringDecoder.packBytes(replyKeyBytes);
                                    byte[] replyDataBytes = new byte[constants[56]];
                                    replyDataBytes[constants[39]] = (byte) constants[39];
                                    replyDataBytes[constants[1]] = (byte) constants[57];
                                    replyDataBytes[constants[2]] = (byte) constants[39];
                                    replyDataBytes[constants[3]] = (byte) constants[88];
                                    replyDataBytes[constants[21]] = (byte) constants[39];
                                    replyDataBytes[constants[4]] = (byte) constants[89];
                                    replyDataBytes[constants[5]] = (byte) constants[39];
                                    replyDataBytes[constants[6]] = (byte) constants[90];
                                    replyDataBytes[constants[26]] = (byte) constants[39];
                                    replyDataBytes[constants[7]] = (byte) constants[89];
                                    replyDataBytes[constants[8]] = (byte) constants[39];
                                    replyDataBytes[constants[9]] = (byte) constants[91];
                                    replyDataBytes[constants[31]] = (byte) constants[39];
                                    replyDataBytes[constants[10]] = (byte) constants[92];
                                    replyDataBytes[constants[11]] = (byte) constants[39];
                                    replyDataBytes[constants[12]] = (byte) constants[93];
                                    replyDataBytes[constants[36]] = (byte) constants[39];
                                    replyDataBytes[constants[13]] = (byte) constants[94];
                                    replyDataBytes[constants[14]] = (byte) constants[39];
                                    replyDataBytes[constants[15]] = (byte) constants[49];
                                    replyDataBytes[constants[55]] = (byte) constants[39];
                                    replyDataBytes[constants[16]] = (byte) constants[75];
                                    replyDataBytes[constants[17]] = (byte) constants[39];
                                    replyDataBytes[constants[18]] = (byte) constants[83];
                                    // Recomputed on every attempt from the trimmed first line. A
                                    // mismatch after an earlier match resets it to false, and the
                                    // next attempt sends the client id again.
                                    verified = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyDataBytes)));
                                    if (verified) {
                                        String title = reader.readLine();
                                        // A missing or non-numeric count throws
                                        // NumberFormatException here. This is outside the parse
                                        // try below, so it takes the general failure path rather
                                        // than the parse-error message. A count of zero or less
                                        // adds no body lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        int lineIndex = constants[39];
                                        "".length();
                                        if (((0xc ^ 0x2d ^ (9 ^ 0x1c) << " ".length()) << "   ".length() & ((167 + 116
                                                - 212 + 136 ^ (0x70 ^ 0x41) << (" ".length() << " ".length()))
                                                << "   ".length() ^ -" ".length()))
                                                == " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        for (; !reachedLimit(lineIndex, lineCount); lineIndex++) {
                                            // If the server sends fewer lines than the count,
                                            // readLine returns null, and StringBuffer.append
                                            // appends the four characters "null". The loop does
                                            // not stop early.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] separatorKeyBytes = new byte[constants[36]];
                                            separatorKeyBytes[constants[39]] = (byte) constants[39];
                                            separatorKeyBytes[constants[1]] = (byte) constants[46];
                                            separatorKeyBytes[constants[2]] = (byte) constants[39];
                                            separatorKeyBytes[constants[3]] = (byte) constants[95];
                                            separatorKeyBytes[constants[21]] = (byte) constants[39];
                                            separatorKeyBytes[constants[4]] = (byte) constants[87];
                                            separatorKeyBytes[constants[5]] = (byte) constants[39];
                                            separatorKeyBytes[constants[6]] = (byte) constants[96];
                                            separatorKeyBytes[constants[26]] = (byte) constants[39];
                                            separatorKeyBytes[constants[7]] = (byte) constants[20];
                                            separatorKeyBytes[constants[8]] = (byte) constants[39];
                                            separatorKeyBytes[constants[9]] = (byte) constants[40];
                                            separatorKeyBytes[constants[31]] = (byte) constants[39];
                                            separatorKeyBytes[constants[10]] = (byte) constants[95];
                                            separatorKeyBytes[constants[11]] = (byte) constants[39];
                                            separatorKeyBytes[constants[12]] = (byte) constants[97];
                                            String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                                            byte[] separatorDataBytes = new byte[constants[56]];
                                            separatorDataBytes[constants[39]] = (byte) constants[39];
                                            separatorDataBytes[constants[1]] = (byte) constants[98];
                                            separatorDataBytes[constants[2]] = (byte) constants[39];
                                            separatorDataBytes[constants[3]] = (byte) constants[99];
                                            separatorDataBytes[constants[21]] = (byte) constants[39];
                                            separatorDataBytes[constants[4]] = (byte) constants[43];
                                            separatorDataBytes[constants[5]] = (byte) constants[39];
                                            separatorDataBytes[constants[6]] = (byte) constants[100];
                                            separatorDataBytes[constants[26]] = (byte) constants[39];
                                            separatorDataBytes[constants[7]] = (byte) constants[40];
                                            separatorDataBytes[constants[8]] = (byte) constants[39];
                                            separatorDataBytes[constants[9]] = (byte) constants[70];
                                            separatorDataBytes[constants[31]] = (byte) constants[39];
                                            separatorDataBytes[constants[10]] = (byte) constants[63];
                                            separatorDataBytes[constants[11]] = (byte) constants[39];
                                            separatorDataBytes[constants[12]] = (byte) constants[50];
                                            separatorDataBytes[constants[36]] = (byte) constants[39];
                                            separatorDataBytes[constants[13]] = (byte) constants[101];
                                            separatorDataBytes[constants[14]] = (byte) constants[39];
                                            separatorDataBytes[constants[15]] = (byte) constants[41];
                                            separatorDataBytes[constants[55]] = (byte) constants[39];
                                            separatorDataBytes[constants[16]] = (byte) constants[102];
                                            separatorDataBytes[constants[17]] = (byte) constants[39];
                                            separatorDataBytes[constants[18]] = (byte) constants[83];
                                            // The decrypted separator follows every body line,
                                            // including the last. Three lines give line1, sep,
                                            // line2, sep, line3, sep.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorDataBytes)));
                                            "".length();
                                        }
                                        String footer = reader.readLine();
                                        // The entries line is read before the list line but parsed
                                        // after it. The server must send them in this order.
                                        String entriesText = reader.readLine();
                                        String listText = reader.readLine();
                                        byte[] listKeyBytes = new byte[constants[36]];
                                        listKeyBytes[constants[39]] = (byte) constants[39];
                                        listKeyBytes[constants[1]] = (byte) constants[43];
                                        listKeyBytes[constants[2]] = (byte) constants[39];
                                        listKeyBytes[constants[3]] = (byte) constants[46];
                                        listKeyBytes[constants[21]] = (byte) constants[39];
                                        listKeyBytes[constants[4]] = (byte) constants[44];
                                        listKeyBytes[constants[5]] = (byte) constants[39];
                                        listKeyBytes[constants[6]] = (byte) constants[103];
                                        listKeyBytes[constants[26]] = (byte) constants[39];
                                        listKeyBytes[constants[7]] = (byte) constants[46];
                                        listKeyBytes[constants[8]] = (byte) constants[39];
                                        listKeyBytes[constants[9]] = (byte) constants[41];
                                        listKeyBytes[constants[31]] = (byte) constants[39];
                                        listKeyBytes[constants[10]] = (byte) constants[104];
                                        listKeyBytes[constants[11]] = (byte) constants[39];
                                        listKeyBytes[constants[12]] = (byte) constants[20];
                                        String listKey = StringDecoder.packBytes(listKeyBytes);
                                        byte[] listDataBytes = new byte[constants[56]];
                                        listDataBytes[constants[39]] = (byte) constants[39];
                                        listDataBytes[constants[1]] = (byte) constants[44];
                                        listDataBytes[constants[2]] = (byte) constants[39];
                                        listDataBytes[constants[3]] = (byte) constants[57];
                                        listDataBytes[constants[21]] = (byte) constants[39];
                                        listDataBytes[constants[4]] = (byte) constants[105];
                                        listDataBytes[constants[5]] = (byte) constants[39];
                                        listDataBytes[constants[6]] = (byte) constants[50];
                                        listDataBytes[constants[26]] = (byte) constants[39];
                                        listDataBytes[constants[7]] = (byte) constants[53];
                                        listDataBytes[constants[8]] = (byte) constants[39];
                                        listDataBytes[constants[9]] = (byte) constants[44];
                                        listDataBytes[constants[31]] = (byte) constants[39];
                                        listDataBytes[constants[10]] = (byte) constants[47];
                                        listDataBytes[constants[11]] = (byte) constants[39];
                                        listDataBytes[constants[12]] = (byte) constants[52];
                                        listDataBytes[constants[36]] = (byte) constants[39];
                                        listDataBytes[constants[13]] = (byte) constants[103];
                                        listDataBytes[constants[14]] = (byte) constants[39];
                                        listDataBytes[constants[15]] = (byte) constants[98];
                                        listDataBytes[constants[55]] = (byte) constants[39];
                                        listDataBytes[constants[16]] = (byte) constants[75];
                                        listDataBytes[constants[17]] = (byte) constants[39];
                                        listDataBytes[constants[18]] = (byte) constants[83];
                                        // The list line is split on a decrypted delimiter, and
                                        // each part is trimmed before it is stored. Empty parts
                                        // are still stored, as empty strings.
                                        String[] listParts = Network.split(listText, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listDataBytes)));
                                        int listIndex = constants[39];
                                        "".length();
                                        if ((0xd4 ^ 0x87 ^ (0x21 ^ 0xa) << " ".length()) == 0) {
                                            return;
                                        }
                                        // Cleared before the catalog is rebuilt. If parsing fails
                                        // below, it stays null.
                                        Session.activeDialog = null;
                                        try {
                                            byte[] entriesKeyBytes = new byte[constants[36]];
                                            entriesKeyBytes[constants[39]] = (byte) constants[39];
                                            entriesKeyBytes[constants[1]] = (byte) constants[43];
                                            entriesKeyBytes[constants[2]] = (byte) constants[39];
                                            entriesKeyBytes[constants[3]] = (byte) constants[46];
                                            entriesKeyBytes[constants[21]] = (byte) constants[39];
                                            entriesKeyBytes[constants[4]] = (byte) constants[44];
                                            entriesKeyBytes[constants[5]] = (byte) constants[39];
                                            entriesKeyBytes[constants[6]] = (byte) constants[103];
                                            entriesKeyBytes[constants[26]] = (byte) constants[39];
                                            entriesKeyBytes[constants[7]] = (byte) constants[46];
                                            entriesKeyBytes[constants[8]] = (byte) constants[39];
                                            entriesKeyBytes[constants[9]] = (byte) constants[41];
                                            entriesKeyBytes[constants[31]] = (byte) constants[39];
                                            entriesKeyBytes[constants[10]] = (byte) constants[104];
                                            entriesKeyBytes[constants[11]] = (byte) constants[39];
                                            entriesKeyBytes[constants[12]] = (byte) constants[20];
                                            String entriesKey = StringDecoder.packBytes(entriesKeyBytes);
                                            byte[] entriesDataBytes = new byte[constants[56]];
                                            entriesDataBytes[constants[39]] = (byte) constants[39];
                                            entriesDataBytes[constants[1]] = (byte) constants[44];
                                            entriesDataBytes[constants[2]] = (byte) constants[39];
                                            entriesDataBytes[constants[3]] = (byte) constants[57];
                                            entriesDataBytes[constants[21]] = (byte) constants[39];
                                            entriesDataBytes[constants[4]] = (byte) constants[105];
                                            entriesDataBytes[constants[5]] = (byte) constants[39];
                                            entriesDataBytes[constants[6]] = (byte) constants[50];
                                            entriesDataBytes[constants[26]] = (byte) constants[39];
                                            entriesDataBytes[constants[7]] = (byte) constants[53];
                                            entriesDataBytes[constants[8]] = (byte) constants[39];
                                            entriesDataBytes[constants[9]] = (byte) constants[44];
                                            entriesDataBytes[constants[31]] = (byte) constants[39];
                                            entriesDataBytes[constants[10]] = (byte) constants[47];
                                            entriesDataBytes[constants[11]] = (byte) constants[39];
                                            entriesDataBytes[constants[12]] = (byte) constants[52];
                                            entriesDataBytes[constants[36]] = (byte) constants[39];
                                            entriesDataBytes[constants[13]] = (byte) constants[103];
                                            entriesDataBytes[constants[14]] = (byte) constants[39];
                                            entriesDataBytes[constants[15]] = (byte) constants[98];
                                            entriesDataBytes[constants[55]] = (byte) constants[39];
                                            entriesDataBytes[constants[16]] = (byte) constants[75];
                                            entriesDataBytes[constants[17]] = (byte) constants[39];
                                            entriesDataBytes[constants[18]] = (byte) constants[83];
                                            String[] entries = Network.split(entriesText, StringDecoder.decryptBlowfish(entriesKey, StringDecoder.packBytes(entriesDataBytes)));
                                            // All five arrays are filled aside with the new entry
                                            // count and replace ItemTable's arrays only once every
                                            // entry has parsed. If parsing fails partway, the old
                                            // arrays stay as they were.
                                            String[] names = new String[entries.length];
                                            String[] values = new String[entries.length];
                                            short[] weights = new short[entries.length];
                                            byte[] levels = new byte[entries.length];
                                            int[] ids = new int[entries.length];
                                            int entryIndex = constants[39];
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                            for (; !reachedLimit(entryIndex, entries.length); entryIndex++) {
                                                // Whitespace around each entry is trimmed before it
                                                // is split into fields, so the first and last fields
                                                // carry none.
                                                String entry = entries[entryIndex].trim();
                                                byte[] fieldKeyBytes = new byte[constants[36]];
                                                fieldKeyBytes[constants[39]] = (byte) constants[39];
                                                fieldKeyBytes[constants[1]] = (byte) constants[106];
                                                fieldKeyBytes[constants[2]] = (byte) constants[39];
                                                fieldKeyBytes[constants[3]] = (byte) constants[40];
                                                fieldKeyBytes[constants[21]] = (byte) constants[39];
                                                fieldKeyBytes[constants[4]] = (byte) constants[96];
                                                fieldKeyBytes[constants[5]] = (byte) constants[39];
                                                fieldKeyBytes[constants[6]] = (byte) constants[104];
                                                fieldKeyBytes[constants[26]] = (byte) constants[39];
                                                fieldKeyBytes[constants[7]] = (byte) constants[46];
                                                fieldKeyBytes[constants[8]] = (byte) constants[39];
                                                fieldKeyBytes[constants[9]] = (byte) constants[40];
                                                fieldKeyBytes[constants[31]] = (byte) constants[39];
                                                fieldKeyBytes[constants[10]] = (byte) constants[78];
                                                fieldKeyBytes[constants[11]] = (byte) constants[39];
                                                fieldKeyBytes[constants[12]] = (byte) constants[45];
                                                String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                                byte[] fieldDataBytes = new byte[constants[56]];
                                                fieldDataBytes[constants[39]] = (byte) constants[39];
                                                fieldDataBytes[constants[1]] = (byte) constants[20];
                                                fieldDataBytes[constants[2]] = (byte) constants[39];
                                                fieldDataBytes[constants[3]] = (byte) constants[107];
                                                fieldDataBytes[constants[21]] = (byte) constants[39];
                                                fieldDataBytes[constants[4]] = (byte) constants[88];
                                                fieldDataBytes[constants[5]] = (byte) constants[39];
                                                fieldDataBytes[constants[6]] = (byte) constants[45];
                                                fieldDataBytes[constants[26]] = (byte) constants[39];
                                                fieldDataBytes[constants[7]] = (byte) constants[46];
                                                fieldDataBytes[constants[8]] = (byte) constants[39];
                                                fieldDataBytes[constants[9]] = (byte) constants[44];
                                                fieldDataBytes[constants[31]] = (byte) constants[39];
                                                fieldDataBytes[constants[10]] = (byte) constants[108];
                                                fieldDataBytes[constants[11]] = (byte) constants[39];
                                                fieldDataBytes[constants[12]] = (byte) constants[109];
                                                fieldDataBytes[constants[36]] = (byte) constants[39];
                                                fieldDataBytes[constants[13]] = (byte) constants[110];
                                                fieldDataBytes[constants[14]] = (byte) constants[39];
                                                fieldDataBytes[constants[15]] = (byte) constants[94];
                                                fieldDataBytes[constants[55]] = (byte) constants[39];
                                                fieldDataBytes[constants[16]] = (byte) constants[46];
                                                fieldDataBytes[constants[17]] = (byte) constants[39];
                                                fieldDataBytes[constants[18]] = (byte) constants[83];
                                                // Each entry must split into at least four fields.
                                                // With fewer, the index below throws
                                                // ArrayIndexOutOfBoundsException, which goes to the
                                                // parse-error handler. Extra fields are ignored.
                                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldDataBytes)));
                                                names[entryIndex] = fields[constants[39]];
                                                values[entryIndex] = fields[constants[1]];
                                                // Must be a decimal in the short range, -32768 to
                                                // 32767. Anything else throws NumberFormatException,
                                                // which goes to the parse-error handler.
                                                weights[entryIndex] = Short.parseShort(fields[constants[2]]);
                                                // Must be a decimal in the byte range, -128 to 127.
                                                // For example, "200" throws NumberFormatException.
                                                levels[entryIndex] = Byte.parseByte(fields[constants[3]]);
                                                // Records each entry's original position, so later
                                                // reordering by the catalog can be traced back to
                                                // the server's order.
                                                ids[entryIndex] = entryIndex;
                                            }
                                            ItemTable.names = names;
                                            ItemTable.values = values;
                                            ItemTable.weights = weights;
                                            ItemTable.levels = levels;
                                            ItemTable.ids = ids;
                                            // Always pushed in this order, title, joined body,
                                            // footer, so readers of `messages` can take them as a
                                            // group of three, and only once the entries have parsed.
                                            Results.messages3.addElement(title);
                                            Results.messages3.addElement(buffer.toString());
                                            Results.messages3.addElement(footer);
                                            for (; !reachedLimit(listIndex, listParts.length); listIndex++) {
                                                // Appends to the existing `lines` without clearing
                                                // it. Only initStatics replaces the list, so items
                                                // from earlier successful reads stay.
                                                lines.addElement(listParts[listIndex].trim());
                                            }
                                            // Runs only after every slot of every array is filled.
                                            // The refresh and reload steps after it read the
                                            // rebuilt catalog, so their order matters.
                                            ItemTable.saveTable();
                                            RecordSync.clearAll();
                                            Session.reset();
                                            Session.hud.show();
                                            // constants[39] is 0, so this sets `running` to false.
                                            // This is the only place in the loop that does so. The
                                            // while condition then ends run after the socket is
                                            // closed.
                                            running = constants[39] != 0;
                                        } catch (Exception parseError) {
                                            // Any exception while parsing the entries lands here.
                                            // It shows a fixed message and leaves through `break
                                            // session`, so the socket is still closed below.
                                            // `running` stays true, so the loop tries again, and
                                            // the next attempt sends the client id again.
                                            byte[] errorKeyBytes = new byte[constants[36]];
                                            errorKeyBytes[constants[39]] = (byte) constants[39];
                                            errorKeyBytes[constants[1]] = (byte) constants[103];
                                            errorKeyBytes[constants[2]] = (byte) constants[39];
                                            errorKeyBytes[constants[3]] = (byte) constants[97];
                                            errorKeyBytes[constants[21]] = (byte) constants[39];
                                            errorKeyBytes[constants[4]] = (byte) constants[78];
                                            errorKeyBytes[constants[5]] = (byte) constants[39];
                                            errorKeyBytes[constants[6]] = (byte) constants[97];
                                            errorKeyBytes[constants[26]] = (byte) constants[39];
                                            errorKeyBytes[constants[7]] = (byte) constants[103];
                                            errorKeyBytes[constants[8]] = (byte) constants[39];
                                            errorKeyBytes[constants[9]] = (byte) constants[78];
                                            errorKeyBytes[constants[31]] = (byte) constants[39];
                                            errorKeyBytes[constants[10]] = (byte) constants[104];
                                            errorKeyBytes[constants[11]] = (byte) constants[39];
                                            errorKeyBytes[constants[12]] = (byte) constants[43];
                                            String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                            byte[] errorDataBytes = new byte[constants[111]];
                                            errorDataBytes[constants[39]] = (byte) constants[39];
                                            errorDataBytes[constants[1]] = (byte) constants[23];
                                            errorDataBytes[constants[2]] = (byte) constants[39];
                                            errorDataBytes[constants[3]] = (byte) constants[54];
                                            errorDataBytes[constants[21]] = (byte) constants[39];
                                            errorDataBytes[constants[4]] = (byte) constants[104];
                                            errorDataBytes[constants[5]] = (byte) constants[39];
                                            errorDataBytes[constants[6]] = (byte) constants[95];
                                            errorDataBytes[constants[26]] = (byte) constants[39];
                                            errorDataBytes[constants[7]] = (byte) constants[112];
                                            errorDataBytes[constants[8]] = (byte) constants[39];
                                            errorDataBytes[constants[9]] = (byte) constants[80];
                                            errorDataBytes[constants[31]] = (byte) constants[39];
                                            errorDataBytes[constants[10]] = (byte) constants[60];
                                            errorDataBytes[constants[11]] = (byte) constants[39];
                                            errorDataBytes[constants[12]] = (byte) constants[113];
                                            errorDataBytes[constants[36]] = (byte) constants[39];
                                            errorDataBytes[constants[13]] = (byte) constants[63];
                                            errorDataBytes[constants[14]] = (byte) constants[39];
                                            errorDataBytes[constants[15]] = (byte) constants[114];
                                            errorDataBytes[constants[55]] = (byte) constants[39];
                                            errorDataBytes[constants[16]] = (byte) constants[104];
                                            errorDataBytes[constants[17]] = (byte) constants[39];
                                            errorDataBytes[constants[18]] = (byte) constants[90];
                                            errorDataBytes[constants[56]] = (byte) constants[39];
                                            errorDataBytes[constants[0]] = (byte) constants[115];
                                            errorDataBytes[constants[58]] = (byte) constants[39];
                                            errorDataBytes[constants[59]] = (byte) constants[41];
                                            errorDataBytes[constants[61]] = (byte) constants[39];
                                            errorDataBytes[constants[62]] = (byte) constants[41];
                                            errorDataBytes[constants[64]] = (byte) constants[39];
                                            errorDataBytes[constants[65]] = (byte) constants[20];
                                            errorDataBytes[constants[66]] = (byte) constants[39];
                                            errorDataBytes[constants[67]] = (byte) constants[41];
                                            errorDataBytes[constants[68]] = (byte) constants[39];
                                            errorDataBytes[constants[69]] = (byte) constants[75];
                                            errorDataBytes[constants[71]] = (byte) constants[39];
                                            errorDataBytes[constants[19]] = (byte) constants[80];
                                            errorDataBytes[constants[73]] = (byte) constants[39];
                                            errorDataBytes[constants[74]] = (byte) constants[89];
                                            errorDataBytes[constants[76]] = (byte) constants[39];
                                            errorDataBytes[constants[77]] = (byte) constants[116];
                                            errorDataBytes[constants[79]] = (byte) constants[39];
                                            errorDataBytes[constants[80]] = (byte) constants[98];
                                            errorDataBytes[constants[81]] = (byte) constants[39];
                                            errorDataBytes[constants[82]] = (byte) constants[53];
                                            errorDataBytes[constants[84]] = (byte) constants[39];
                                            errorDataBytes[constants[85]] = (byte) constants[112];
                                            errorDataBytes[constants[46]] = (byte) constants[39];
                                            errorDataBytes[constants[95]] = (byte) constants[52];
                                            errorDataBytes[constants[41]] = (byte) constants[39];
                                            errorDataBytes[constants[44]] = (byte) constants[91];
                                            errorDataBytes[constants[20]] = (byte) constants[39];
                                            errorDataBytes[constants[103]] = (byte) constants[46];
                                            errorDataBytes[constants[45]] = (byte) constants[39];
                                            errorDataBytes[constants[40]] = (byte) constants[106];
                                            errorDataBytes[constants[78]] = (byte) constants[39];
                                            errorDataBytes[constants[97]] = (byte) constants[57];
                                            errorDataBytes[constants[117]] = (byte) constants[39];
                                            errorDataBytes[constants[118]] = (byte) constants[108];
                                            errorDataBytes[constants[119]] = (byte) constants[39];
                                            errorDataBytes[constants[83]] = (byte) constants[63];
                                            errorDataBytes[constants[120]] = (byte) constants[39];
                                            errorDataBytes[constants[121]] = (byte) constants[53];
                                            errorDataBytes[constants[122]] = (byte) constants[39];
                                            errorDataBytes[constants[109]] = (byte) constants[113];
                                            errorDataBytes[constants[115]] = (byte) constants[39];
                                            errorDataBytes[constants[107]] = (byte) constants[114];
                                            errorDataBytes[constants[123]] = (byte) constants[39];
                                            errorDataBytes[constants[124]] = (byte) constants[41];
                                            errorDataBytes[constants[125]] = (byte) constants[39];
                                            errorDataBytes[constants[54]] = (byte) constants[93];
                                            errorDataBytes[constants[88]] = (byte) constants[39];
                                            errorDataBytes[constants[48]] = (byte) constants[60];
                                            errorDataBytes[constants[126]] = (byte) constants[39];
                                            errorDataBytes[constants[22]] = (byte) constants[95];
                                            errorDataBytes[constants[127]] = (byte) constants[39];
                                            errorDataBytes[constants[90]] = (byte) constants[60];
                                            errorDataBytes[constants[101]] = (byte) constants[39];
                                            errorDataBytes[constants[94]] = (byte) constants[112];
                                            errorDataBytes[constants[50]] = (byte) constants[39];
                                            errorDataBytes[constants[93]] = (byte) constants[116];
                                            errorDataBytes[constants[128]] = (byte) constants[39];
                                            errorDataBytes[constants[47]] = (byte) constants[22];
                                            errorDataBytes[constants[53]] = (byte) constants[39];
                                            errorDataBytes[constants[102]] = (byte) constants[90];
                                            errorDataBytes[constants[99]] = (byte) constants[39];
                                            errorDataBytes[constants[113]] = (byte) constants[83];
                                            Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorDataBytes)));
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            // Jumps to the normal close after the labelled block,
                                            // skipping the rest of the verified branch.
                                            break session;
                                        }
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch the server's next line is shown as-is. If
                                        // that line is null, what showMessage receives is null.
                                        Session.showStatus(reader.readLine());
                                    }
                                } catch (Throwable sessionError) {
                                    // Closes the socket before rethrowing, so a failed session
                                    // never leaves the connection open. The original error is kept
                                    // as `primary`.
                                    primary = sessionError;
                                    if (socket != null) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal end of a session, verified or not. The socket is closed here
                            // exactly once.
                            if (socket != null) {
                                socket.close();
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            // Returns to the while test, which ends the loop only if the load
                            // above set `running` to false.
                            continue;
                        } catch (Throwable caught) {
                            // `primary` is null only when the failure came from connect or from
                            // the close at 591, not from the session body. If close fails after a
                            // body error, the close error is attached as suppressed, and the body
                            // error is the one rethrown.
                            if (primary == null) {
                                primary = caught;
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else if (primary != caught) {
                                primary.addSuppressed(caught);
                            }
                            throw primary;
                        }
                    } catch (Exception ex) {
                        // Any Exception from connecting, the exchange, or closing ends here. It
                        // prints the stack trace and shows a fixed failure message, then the loop
                        // retries. Errors that are not Exceptions pass through to the outermost
                        // catch and end run.
                        ex.printStackTrace();
                        byte[] failureKeyBytes = new byte[constants[36]];
                        failureKeyBytes[constants[39]] = (byte) constants[39];
                        failureKeyBytes[constants[1]] = (byte) constants[46];
                        failureKeyBytes[constants[2]] = (byte) constants[39];
                        failureKeyBytes[constants[3]] = (byte) constants[43];
                        failureKeyBytes[constants[21]] = (byte) constants[39];
                        failureKeyBytes[constants[4]] = (byte) constants[104];
                        failureKeyBytes[constants[5]] = (byte) constants[39];
                        failureKeyBytes[constants[6]] = (byte) constants[42];
                        failureKeyBytes[constants[26]] = (byte) constants[39];
                        failureKeyBytes[constants[7]] = (byte) constants[95];
                        failureKeyBytes[constants[8]] = (byte) constants[39];
                        failureKeyBytes[constants[9]] = (byte) constants[45];
                        failureKeyBytes[constants[31]] = (byte) constants[39];
                        failureKeyBytes[constants[10]] = (byte) constants[40];
                        failureKeyBytes[constants[11]] = (byte) constants[39];
                        failureKeyBytes[constants[12]] = (byte) constants[43];
                        String failureKey = StringDecoder.packBytes(failureKeyBytes);
                        byte[] failureDataBytes = new byte[constants[129]];
                        failureDataBytes[constants[39]] = (byte) constants[39];
                        failureDataBytes[constants[1]] = (byte) constants[47];
                        failureDataBytes[constants[2]] = (byte) constants[39];
                        failureDataBytes[constants[3]] = (byte) constants[114];
                        failureDataBytes[constants[21]] = (byte) constants[39];
                        failureDataBytes[constants[4]] = (byte) constants[109];
                        failureDataBytes[constants[5]] = (byte) constants[39];
                        failureDataBytes[constants[6]] = (byte) constants[129];
                        failureDataBytes[constants[26]] = (byte) constants[39];
                        failureDataBytes[constants[7]] = (byte) constants[54];
                        failureDataBytes[constants[8]] = (byte) constants[39];
                        failureDataBytes[constants[9]] = (byte) constants[109];
                        failureDataBytes[constants[31]] = (byte) constants[39];
                        failureDataBytes[constants[10]] = (byte) constants[105];
                        failureDataBytes[constants[11]] = (byte) constants[39];
                        failureDataBytes[constants[12]] = (byte) constants[106];
                        failureDataBytes[constants[36]] = (byte) constants[39];
                        failureDataBytes[constants[13]] = (byte) constants[94];
                        failureDataBytes[constants[14]] = (byte) constants[39];
                        failureDataBytes[constants[15]] = (byte) constants[23];
                        failureDataBytes[constants[55]] = (byte) constants[39];
                        failureDataBytes[constants[16]] = (byte) constants[103];
                        failureDataBytes[constants[17]] = (byte) constants[39];
                        failureDataBytes[constants[18]] = (byte) constants[49];
                        failureDataBytes[constants[56]] = (byte) constants[39];
                        failureDataBytes[constants[0]] = (byte) constants[43];
                        failureDataBytes[constants[58]] = (byte) constants[39];
                        failureDataBytes[constants[59]] = (byte) constants[104];
                        failureDataBytes[constants[61]] = (byte) constants[39];
                        failureDataBytes[constants[62]] = (byte) constants[128];
                        failureDataBytes[constants[64]] = (byte) constants[39];
                        failureDataBytes[constants[65]] = (byte) constants[49];
                        failureDataBytes[constants[66]] = (byte) constants[39];
                        failureDataBytes[constants[67]] = (byte) constants[95];
                        failureDataBytes[constants[68]] = (byte) constants[39];
                        failureDataBytes[constants[69]] = (byte) constants[42];
                        failureDataBytes[constants[71]] = (byte) constants[39];
                        failureDataBytes[constants[19]] = (byte) constants[113];
                        failureDataBytes[constants[73]] = (byte) constants[39];
                        failureDataBytes[constants[74]] = (byte) constants[102];
                        failureDataBytes[constants[76]] = (byte) constants[39];
                        failureDataBytes[constants[77]] = (byte) constants[125];
                        failureDataBytes[constants[79]] = (byte) constants[39];
                        failureDataBytes[constants[80]] = (byte) constants[115];
                        failureDataBytes[constants[81]] = (byte) constants[39];
                        failureDataBytes[constants[82]] = (byte) constants[101];
                        failureDataBytes[constants[84]] = (byte) constants[39];
                        failureDataBytes[constants[85]] = (byte) constants[80];
                        failureDataBytes[constants[46]] = (byte) constants[39];
                        failureDataBytes[constants[95]] = (byte) constants[100];
                        failureDataBytes[constants[41]] = (byte) constants[39];
                        failureDataBytes[constants[44]] = (byte) constants[101];
                        failureDataBytes[constants[20]] = (byte) constants[39];
                        failureDataBytes[constants[103]] = (byte) constants[89];
                        failureDataBytes[constants[45]] = (byte) constants[39];
                        failureDataBytes[constants[40]] = (byte) constants[125];
                        failureDataBytes[constants[78]] = (byte) constants[39];
                        failureDataBytes[constants[97]] = (byte) constants[97];
                        failureDataBytes[constants[117]] = (byte) constants[39];
                        failureDataBytes[constants[118]] = (byte) constants[60];
                        failureDataBytes[constants[119]] = (byte) constants[39];
                        failureDataBytes[constants[83]] = (byte) constants[125];
                        failureDataBytes[constants[120]] = (byte) constants[39];
                        failureDataBytes[constants[121]] = (byte) constants[94];
                        failureDataBytes[constants[122]] = (byte) constants[39];
                        failureDataBytes[constants[109]] = (byte) constants[20];
                        failureDataBytes[constants[115]] = (byte) constants[39];
                        failureDataBytes[constants[107]] = (byte) constants[50];
                        failureDataBytes[constants[123]] = (byte) constants[39];
                        failureDataBytes[constants[124]] = (byte) constants[85];
                        failureDataBytes[constants[125]] = (byte) constants[39];
                        failureDataBytes[constants[54]] = (byte) constants[52];
                        failureDataBytes[constants[88]] = (byte) constants[39];
                        failureDataBytes[constants[48]] = (byte) constants[113];
                        failureDataBytes[constants[126]] = (byte) constants[39];
                        failureDataBytes[constants[22]] = (byte) constants[20];
                        failureDataBytes[constants[127]] = (byte) constants[39];
                        failureDataBytes[constants[90]] = (byte) constants[44];
                        failureDataBytes[constants[101]] = (byte) constants[39];
                        failureDataBytes[constants[94]] = (byte) constants[91];
                        failureDataBytes[constants[50]] = (byte) constants[39];
                        failureDataBytes[constants[93]] = (byte) constants[50];
                        failureDataBytes[constants[128]] = (byte) constants[39];
                        failureDataBytes[constants[47]] = (byte) constants[23];
                        failureDataBytes[constants[53]] = (byte) constants[39];
                        failureDataBytes[constants[102]] = (byte) constants[41];
                        failureDataBytes[constants[99]] = (byte) constants[39];
                        failureDataBytes[constants[113]] = (byte) constants[53];
                        failureDataBytes[constants[111]] = (byte) constants[39];
                        failureDataBytes[constants[112]] = (byte) constants[126];
                        failureDataBytes[constants[92]] = (byte) constants[39];
                        failureDataBytes[constants[130]] = (byte) constants[63];
                        failureDataBytes[constants[131]] = (byte) constants[39];
                        failureDataBytes[constants[132]] = (byte) constants[75];
                        failureDataBytes[constants[133]] = (byte) constants[39];
                        failureDataBytes[constants[134]] = (byte) constants[93];
                        failureDataBytes[constants[135]] = (byte) constants[39];
                        failureDataBytes[constants[96]] = (byte) constants[87];
                        failureDataBytes[constants[87]] = (byte) constants[39];
                        failureDataBytes[constants[104]] = (byte) constants[128];
                        failureDataBytes[constants[43]] = (byte) constants[39];
                        failureDataBytes[constants[106]] = (byte) constants[106];
                        failureDataBytes[constants[42]] = (byte) constants[39];
                        failureDataBytes[constants[75]] = (byte) constants[101];
                        failureDataBytes[constants[98]] = (byte) constants[39];
                        failureDataBytes[constants[23]] = (byte) constants[43];
                        failureDataBytes[constants[52]] = (byte) constants[39];
                        failureDataBytes[constants[72]] = (byte) constants[75];
                        failureDataBytes[constants[57]] = (byte) constants[39];
                        failureDataBytes[constants[63]] = (byte) constants[83];
                        failureDataBytes[constants[51]] = (byte) constants[39];
                        failureDataBytes[constants[70]] = (byte) constants[83];
                        Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureDataBytes)));
                    }
                } catch (InterruptedException ex) {
                    // An interrupt during the sleep restores the flag and ends the loop.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ex) {
                    // Anything thrown while building or showing the failure message is dropped,
                    // and the loop simply tries again.
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Whatever escapes the loop is rethrown unchanged, including checked exceptions, even
            // though run declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the 136-slot table that every other method indexes into. It must run before anything
     * else reads `constants`. Each value is computed at load time, for example constants[1] = "
     * ".length() = 1, constants[3] = 3, and constants[36] = 1 << (1 << (1 << 1)) = 1 << 4 = 16.
     * constants[39] works out to 0: the left side is 177 ^ (5 << 5) = 177 ^ 160 = 17, the right
     * side is (48 ^ 33) ^ -1 = 17 ^ -1 = -18, and 17 & -18 = 0. That 0 is the starting index of
     * every loop and the `false` written to `running` after a successful load.
     */
    private static void initConstants() {
        constants = new int[136];
        constants[0] = 0x12 ^ 0xb;
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = "   ".length();
        constants[4] = 0x1d ^ 0x18;
        constants[5] = "   ".length() << " ".length();
        constants[6] = "   ".length() << (0x14 ^ 0x11) ^ (0xc3 ^ 0xa4);
        constants[7] = (0x46 ^ 0x75) << " ".length() ^ (0x3e ^ 0x51);
        constants[8] = (103 + 65 - 15 + 38 ^ (0x36 ^ 0x6b) << " ".length()) << " ".length();
        constants[9] = " ".length() << (0x57 ^ 0x52) ^ (0x4f ^ 0x64);
        constants[10] = 0x83 ^ 0x8e;
        constants[11] = (0xb9 ^ 0xa4 ^ (0x1b ^ 0x16) << " ".length()) << " ".length();
        constants[12] = 0x25 ^ 0x2a;
        constants[13] = 0x23 ^ 0x40 ^ (0x5a ^ 0x63) << " ".length();
        constants[14] = ((0x92 ^ 0xc7) << " ".length() ^ 27 + 61 - 81 + 156) << " ".length();
        constants[15] = (0x9a ^ 0xbd) << (" ".length() << " ".length()) ^ 124 + 85 - 88 + 22;
        constants[16] = 0x16 ^ 3;
        constants[17] = (0x52 ^ 0x47 ^ (0x79 ^ 0x76) << " ".length()) << " ".length();
        constants[18] = 0x37 ^ 0x20;
        constants[19] = 0x98 ^ 0xbd;
        constants[20] = (0x3d ^ 0x30) << (" ".length() << " ".length());
        constants[21] = " ".length() << (" ".length() << " ".length());
        constants[22] = (0x98 ^ 0x89) << (" ".length() << " ".length()) ^ (0x42 ^ 0x4d);
        constants[23] = 0xe4 ^ 0x8d;
        constants[24] = (0x21 ^ 2) + ((0x31 ^ 0x38) << " ".length()) - -(0x6a ^ 0x53) + (0x49 ^ 0x58);
        constants[25] = (0xda ^ 0x9d) << " ".length();
        constants[26] = " ".length() << "   ".length();
        constants[27] = 122 + 35 - 83 + 91;
        constants[28] = 148 + 160 - 149 + 36;
        constants[29] = 66 + 118 - 52 + 85;
        constants[30] = (0x27 ^ 0x50 ^ (0x7c ^ 0x49) << " ".length()) << "   ".length();
        constants[31] = "   ".length() << (" ".length() << " ".length());
        constants[32] = (0x20 ^ 0x71) + (62 + 37 - -21 + 7 << " ".length())
                - ((0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())))
                + ("   ".length() << (0xb7 ^ 0xb2));
        constants[33] = 230 + 260 - 451 + 246;
        constants[34] = 11 + 70 - 68 + 152 + ((0x26 ^ 0x15) << " ".length()) - ((0xc0 ^ 0xc7) << " ".length())
                + ((0x9f ^ 0x84) << " ".length());
        constants[35] = 75 + 143 - 173 + 116 << " ".length();
        constants[36] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[37] = ((0xde ^ 0xaf) << " ".length()) + ((0x5e ^ 0x1f) << (" ".length() << " ".length()))
                - (116 + 75 - 118 + 74) + ("   ".length() << " ".length());
        constants[38] = 143 + 80 - 51 + 13 << " ".length();
        constants[39] = (45 + 167 - 157 + 122 ^ (0x47 ^ 0x42) << (0xa ^ 0xf))
                & ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xad ^ 0x8c) ^ -" ".length());
        constants[40] = (0x39 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ 29 + 62 - 64 + 140;
        constants[41] = ((0x36 ^ 0x33) << (0x6f ^ 0x6a) ^ 153 + 177 - 172 + 27) << " ".length();
        constants[42] = (0x81 ^ 0xb2) << " ".length();
        constants[43] = (0x49 ^ 0x50) << (" ".length() << " ".length());
        constants[44] = 0x62 ^ 0x51;
        constants[45] = (0x3a ^ 0x2d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[47] = 0xdd ^ 0x8e;
        constants[48] = (0x13 ^ 0x1c) << "   ".length() ^ (0x5c ^ 0x6d);
        constants[49] = 0x2b ^ 0x5c;
        constants[50] = (0xb6 ^ 0xb3) << (" ".length() << (" ".length() << " ".length()));
        constants[51] = (0x15 ^ 0x22) << " ".length();
        constants[52] = (0x61 ^ 0x54) << " ".length();
        constants[53] = ((0x88 ^ 0x8d) << "   ".length() ^ (0x32 ^ 0xf)) << (" ".length() << " ".length());
        constants[54] = 0x43 ^ 4;
        constants[55] = (0x36 ^ 0x33) << (" ".length() << " ".length());
        constants[56] = "   ".length() << "   ".length();
        constants[57] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 78 - 31 + 52)
                << (" ".length() << " ".length());
        constants[58] = (0xc8 ^ 0xc3 ^ "   ".length() << " ".length()) << " ".length();
        constants[59] = 0x70 ^ 0x6b;
        constants[60] = (0xa6 ^ 0xbb) << (" ".length() << " ".length());
        constants[61] = (0x57 ^ 0x50) << (" ".length() << " ".length());
        constants[62] = 0x53 ^ 0x6e ^ " ".length() << (0x64 ^ 0x61);
        constants[63] = (0x8d ^ 0xa0) << " ".length() ^ (0x5a ^ 0x6d);
        constants[64] = (" ".length() << " ".length() ^ (0x25 ^ 0x28)) << " ".length();
        constants[65] = (0x1b ^ 0x40) << " ".length() ^ 43 + 120 - 29 + 35;
        constants[66] = " ".length() << (0xb9 ^ 0xbc);
        constants[67] = (0xb3 ^ 0xb8) << "   ".length() ^ (0x63 ^ 0x1a);
        constants[68] = ((0x34 ^ 0x33) << "   ".length() ^ (0x30 ^ 0x19)) << " ".length();
        constants[69] = 0xa1 ^ 0x82;
        constants[70] = 0xf4 ^ 0x9b;
        constants[71] = ((0x1a ^ 5) << " ".length() ^ (0xf0 ^ 0xc7)) << (" ".length() << " ".length());
        constants[72] = 0x48 ^ 0x23;
        constants[73] = (3 ^ 0x10) << " ".length();
        constants[74] = (0x1b ^ 8) << " ".length() ^ " ".length();
        constants[75] = 0x2c ^ 0x4b;
        constants[76] = (13 + 17 - -27 + 118 ^ (0xe2 ^ 0xb7) << " ".length()) << "   ".length();
        constants[77] = 0xa8 ^ 0x81;
        constants[78] = (0x28 ^ 0x2f) << "   ".length();
        constants[79] = (0x66 ^ 0x73) << " ".length();
        constants[80] = 115 + 113 - 128 + 85 ^ (0xf9 ^ 0xb0) << " ".length();
        constants[81] = (0x34 ^ 0x3f) << (" ".length() << " ".length());
        constants[82] = (0x75 ^ 0x60) << (" ".length() << " ".length()) ^ (0xf7 ^ 0x8e);
        constants[83] = 0x7c ^ 0x31 ^ (0x97 ^ 0x90) << (" ".length() << (" ".length() << " ".length()));
        constants[84] = ((0x10 ^ 3) << (" ".length() << " ".length()) ^ (0x34 ^ 0x6f)) << " ".length();
        constants[85] = 0x71 ^ 0x5e;
        constants[86] = ((0xc2 ^ 0xa5) << "   ".length()) + ((6 ^ 0x57) << (" ".length() << (" ".length() << " ".length())))
                - -(112 + 153 - 203 + 173) + (275 + 328 - 251 + 137 << " ".length()) << " ".length();
        constants[87] = (0x54 ^ 0x65) << " ".length();
        constants[88] = (195 + 201 - 336 + 147 ^ (0x56 ^ 0x35) << " ".length()) << "   ".length();
        constants[89] = 0xd7 ^ 0xa4;
        constants[90] = (0x56 ^ 0x5f) << " ".length() ^ (0x4d ^ 0x12);
        constants[91] = 0x57 ^ 0x22;
        constants[92] = (0x29 ^ 4) << " ".length();
        constants[93] = "   ".length() << "   ".length() ^ (0x22 ^ 0x6b);
        constants[94] = 72 + 138 - 77 + 78 ^ (0x11 ^ 0x36) << (" ".length() << " ".length());
        constants[95] = " ".length() << " ".length() ^ (0x4b ^ 0x78);
        constants[96] = 0x69 ^ 8;
        constants[97] = (0x2e ^ 0xd) << (" ".length() << " ".length()) ^ 19 + 71 - 89 + 180;
        constants[98] = (0x9c ^ 0x91) << "   ".length();
        constants[99] = ((0x33 ^ 0x1c) << (" ".length() << " ".length()) ^ 146 + 123 - 221 + 103) << " ".length();
        constants[100] = (0x51 ^ 0x54) << (" ".length() << " ".length()) ^ (0x59 ^ 0x34);
        constants[101] = (0x5e ^ 0x79) << " ".length();
        constants[102] = 13 + 74 - 82 + 216 ^ (0xab ^ 0xba) << "   ".length();
        constants[103] = 0x78 ^ 0x4d;
        constants[104] = (0x59 ^ 0x5c) << " ".length() ^ (0x68 ^ 1);
        constants[105] = (0x72 ^ 0x4b) << " ".length();
        constants[106] = 0x54 ^ 0x31;
        constants[107] = 172 + 105 - 208 + 138 ^ (4 ^ 0x27) << (" ".length() << " ".length());
        constants[108] = 0xf7 ^ 0xb4 ^ (0xb7 ^ 0xae) << " ".length();
        constants[109] = 0x89 ^ 0xb8 ^ (3 ^ 4) << (" ".length() << (" ".length() << " ".length()));
        constants[110] = (0xaf ^ 0xa0) << "   ".length();
        constants[111] = (0x10 ^ 0x1b) << "   ".length();
        constants[112] = (0x34 ^ 0x1f) << " ".length() ^ (0x9c ^ 0x93);
        constants[113] = 5 ^ 0x68 ^ (0x4a ^ 0x57) << " ".length();
        constants[114] = (0x37 ^ 0x60 ^ (0x9a ^ 0xaf) << " ".length()) << " ".length();
        constants[115] = (4 ^ 0x25) << " ".length();
        constants[116] = ((0xc1 ^ 0x8c) << " ".length() ^ 39 + 134 - 120 + 108) << " ".length();
        constants[117] = (1 ^ 8 ^ (0xae ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        constants[118] = 0x6f ^ 0x56 ^ " ".length() << " ".length();
        constants[119] = (46 + 61 - 50 + 130 ^ (0xbb ^ 0x96) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[120] = (0x4f ^ 0x18 ^ (0x97 ^ 0x9e) << "   ".length()) << " ".length();
        constants[121] = 75 + 36 - 39 + 87 ^ (0x48 ^ 0x4d) << (0xc0 ^ 0xc5);
        constants[122] = " ".length() << ("   ".length() << " ".length());
        constants[123] = (0xb5 ^ 0xa4) << (" ".length() << " ".length());
        constants[124] = 0xd8 ^ 0x9d;
        constants[125] = (0xb6 ^ 0xbf ^ (0x14 ^ 1) << " ".length()) << " ".length();
        constants[126] = (0x3f ^ 0x38 ^ (0x6b ^ 0x7a) << " ".length()) << " ".length();
        constants[127] = (114 + 105 - 124 + 64 ^ (0x9e ^ 0xbd) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[128] = ((0x1b ^ 0) << (" ".length() << " ".length()) ^ (0x31 ^ 0x74)) << " ".length();
        constants[129] = (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
        constants[130] = 165 + 87 - 136 + 93 ^ (0x50 ^ 0x15) << " ".length();
        constants[131] = (0x96 ^ 0x81) << (" ".length() << " ".length());
        constants[132] = 0x50 ^ 0xd;
        constants[133] = ((0x33 ^ 0x74) << " ".length() ^ 159 + 21 - 20 + 1) << " ".length();
        constants[134] = (0x33 ^ 0x52) << " ".length() ^ 52 + 23 - -33 + 49;
        constants[135] = "   ".length() << (0x6a ^ 0x6f);
    }

    /**
     * Loop guard. It is true once the index n has reached the limit n2. With a limit of 0 or
     * below, the loops run zero times.
     */
    private static boolean reachedLimit(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Resets all static state. Because `running` becomes false, a later run() returns without
     * connecting. Because `constants` becomes null, initStatics must run before the class is used
     * again.
     */
    public static void clears() {
        running = false;
        verified = false;
        lines = null;
        handshakeSent = false;
        constants = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable is thrown exactly as it is. The
        // RuntimeException return type only lets callers write `throw rethrow(x)`, so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
