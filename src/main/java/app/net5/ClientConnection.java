/*
 * Builds item records through the constructor and, through static state and connect, polls a
 * remote server for item, news and server data. connect repeats a pass every few seconds while
 * connecting is true. Each pass opens a socket, sends the handshake while not authorized, and
 * checks the first reply line. On a match it reads a headline, a counted block of body lines, a
 * footer, an item line and a server line. A fully parsed pass fills ItemTable, NewsData.entries
 * and serverList, refreshes MainScreen and clears connecting. The host, delimiters, expected reply
 * and messages are all rebuilt from the constants table, which initConstants must fill first.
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
 * Instances are plain item records whose public fields are filled by the constructor. The static
 * members hold connection state that connect, clears and cinitclone all read and write. None of
 * these methods is synchronized, so every caller shares one set of flags, one table and one server
 * list.
 */
public final class ClientConnection {
    /**
     * Item number. The constructor also writes it into title, between the two decoded pieces, so
     * changing id afterwards leaves title showing the old number.
     */
    public short id;
    /**
     * Kind code tested by isBasicKind and isSpecialKind. As a byte it ranges from -128 to 127, and
     * any negative value fails isBasicKind because that check's lower bound is the literal 0.
     */
    public byte kind;
    public byte grade;
    /**
     * Display text composed once by the constructor from the name, the id and two decoded pieces.
     * The raw name argument is not kept in any field of its own.
     */
    public String title;
    public String description;
    /**
     * rank, price, amount and enabled are copied unchanged from the constructor arguments, and no
     * method in this class reads them back.
     */
    public byte rank;
    public short price;
    public short amount;
    public boolean enabled;
    /**
     * Loop flag for connect. It must be true before connect is called, because connect returns at
     * once otherwise. A fully successful pass sets it false, and clears also sets it false. Failed
     * passes leave it untouched, so polling continues.
     */
    public static boolean connecting;
    /**
     * Set from the server's first reply line on each pass and cleared when a pass fails. While it
     * is true, later passes do not send the handshake again.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed server names from each successful pass, appended after any entries
     * already present. cinitclone creates it empty and clears sets it to null, so a successful
     * pass after clears needs cinitclone to have run again first.
     */
    public static ElementVector serverList;
    /**
     * Set once a handshake line has been written. While it is false, each pass first shows the
     * connecting screen, so that screen keeps reappearing only until the first handshake goes out.
     * Only clears resets it.
     */
    public static boolean handshakeSent;
    // Integer table used for the encoded string bytes and their indices
    private static int[] constants;

    /**
     * Stores the arguments into the fields, except that name is not stored by itself. title
     * becomes name, a decoded infix, the id and a decoded suffix. Both pieces are decrypted on
     * every construction, so each item costs two decrypt calls. The table must be filled; after
     * clears it is null and construction throws a NullPointerException.
     */
    public ClientConnection(final short id, final byte kind, final byte grade, final String name, final String description, final byte rank, final short price, final short amount, final boolean enabled) {
        this.id = id;
        this.kind = kind;
        this.grade = grade;
        // String.valueOf turns a null name into the text null instead of throwing, so a null name
        // still yields a title.
        StringBuilder builder = new StringBuilder(String.valueOf(name));
        byte[] infixKeyBytes = new byte[constants[0]];
        infixKeyBytes[constants[1]] = (byte) constants[1];
        infixKeyBytes[constants[2]] = (byte) constants[3];
        infixKeyBytes[constants[4]] = (byte) constants[1];
        infixKeyBytes[constants[5]] = (byte) constants[6];
        infixKeyBytes[constants[7]] = (byte) constants[1];
        infixKeyBytes[constants[8]] = (byte) constants[9];
        infixKeyBytes[constants[10]] = (byte) constants[1];
        infixKeyBytes[constants[11]] = (byte) constants[12];
        infixKeyBytes[constants[13]] = (byte) constants[1];
        infixKeyBytes[constants[14]] = (byte) constants[15];
        infixKeyBytes[constants[16]] = (byte) constants[1];
        infixKeyBytes[constants[17]] = (byte) constants[12];
        infixKeyBytes[constants[18]] = (byte) constants[1];
        infixKeyBytes[constants[19]] = (byte) constants[20];
        infixKeyBytes[constants[21]] = (byte) constants[1];
        infixKeyBytes[constants[22]] = (byte) constants[12];
        // Each decoded piece needs a key string and a cipher text. Both are assembled from table
        // entries, turned into strings by fromBytes, and handed to decrypt with the key first and
        // the text second.
        String infixKey = StringCipher.fromBytes(infixKeyBytes);
        byte[] infixBytes = new byte[constants[23]];
        infixBytes[constants[1]] = (byte) constants[1];
        infixBytes[constants[2]] = (byte) constants[24];
        infixBytes[constants[4]] = (byte) constants[1];
        infixBytes[constants[5]] = (byte) constants[25];
        infixBytes[constants[7]] = (byte) constants[1];
        infixBytes[constants[8]] = (byte) constants[25];
        infixBytes[constants[10]] = (byte) constants[1];
        infixBytes[constants[11]] = (byte) constants[26];
        infixBytes[constants[13]] = (byte) constants[1];
        infixBytes[constants[14]] = (byte) constants[27];
        infixBytes[constants[16]] = (byte) constants[1];
        infixBytes[constants[17]] = (byte) constants[25];
        infixBytes[constants[18]] = (byte) constants[1];
        infixBytes[constants[19]] = (byte) constants[28];
        infixBytes[constants[21]] = (byte) constants[1];
        infixBytes[constants[22]] = (byte) constants[29];
        infixBytes[constants[0]] = (byte) constants[1];
        infixBytes[constants[30]] = (byte) constants[31];
        infixBytes[constants[32]] = (byte) constants[1];
        infixBytes[constants[33]] = (byte) constants[29];
        infixBytes[constants[34]] = (byte) constants[1];
        infixBytes[constants[35]] = (byte) constants[36];
        infixBytes[constants[37]] = (byte) constants[1];
        infixBytes[constants[38]] = (byte) constants[39];
        // Appends the decoded infix and then the id. The short id is appended as decimal text, so
        // id 7 adds the character 7 and id -3 adds -3.
        StringBuilder withId = builder.append(StringCipher.decrypt(infixKey, StringCipher.fromBytes(infixBytes))).append(this.id);
        byte[] suffixKeyBytes = new byte[constants[0]];
        suffixKeyBytes[constants[1]] = (byte) constants[1];
        suffixKeyBytes[constants[2]] = (byte) constants[40];
        suffixKeyBytes[constants[4]] = (byte) constants[1];
        suffixKeyBytes[constants[5]] = (byte) constants[12];
        suffixKeyBytes[constants[7]] = (byte) constants[1];
        suffixKeyBytes[constants[8]] = (byte) constants[9];
        suffixKeyBytes[constants[10]] = (byte) constants[1];
        suffixKeyBytes[constants[11]] = (byte) constants[41];
        suffixKeyBytes[constants[13]] = (byte) constants[1];
        suffixKeyBytes[constants[14]] = (byte) constants[42];
        suffixKeyBytes[constants[16]] = (byte) constants[1];
        suffixKeyBytes[constants[17]] = (byte) constants[9];
        suffixKeyBytes[constants[18]] = (byte) constants[1];
        suffixKeyBytes[constants[19]] = (byte) constants[43];
        suffixKeyBytes[constants[21]] = (byte) constants[1];
        suffixKeyBytes[constants[22]] = (byte) constants[20];
        String suffixKey = StringCipher.fromBytes(suffixKeyBytes);
        byte[] suffixBytes = new byte[constants[23]];
        suffixBytes[constants[1]] = (byte) constants[1];
        suffixBytes[constants[2]] = (byte) constants[44];
        suffixBytes[constants[4]] = (byte) constants[1];
        suffixBytes[constants[5]] = (byte) constants[27];
        suffixBytes[constants[7]] = (byte) constants[1];
        suffixBytes[constants[8]] = (byte) constants[3];
        suffixBytes[constants[10]] = (byte) constants[1];
        suffixBytes[constants[11]] = (byte) constants[45];
        suffixBytes[constants[13]] = (byte) constants[1];
        suffixBytes[constants[14]] = (byte) constants[12];
        suffixBytes[constants[16]] = (byte) constants[1];
        suffixBytes[constants[17]] = (byte) constants[41];
        suffixBytes[constants[18]] = (byte) constants[1];
        suffixBytes[constants[19]] = (byte) constants[46];
        suffixBytes[constants[21]] = (byte) constants[1];
        suffixBytes[constants[22]] = (byte) constants[47];
        suffixBytes[constants[0]] = (byte) constants[1];
        suffixBytes[constants[30]] = (byte) constants[48];
        suffixBytes[constants[32]] = (byte) constants[1];
        suffixBytes[constants[33]] = (byte) constants[9];
        suffixBytes[constants[34]] = (byte) constants[1];
        suffixBytes[constants[35]] = (byte) constants[49];
        suffixBytes[constants[37]] = (byte) constants[1];
        suffixBytes[constants[38]] = (byte) constants[39];
        // Finishes the title with the decoded suffix. Worked example: name Sword and id 7 give
        // Sword, then the infix, then 7, then the suffix, joined into one string and frozen in
        // title.
        this.title = String.valueOf(withId.append(StringCipher.decrypt(suffixKey, StringCipher.fromBytes(suffixBytes))));
        this.description = description;
        this.rank = rank;
        this.price = price;
        this.amount = amount;
        this.enabled = enabled;
    }

    /**
     * Returns true when kind lies in the closed range from 0 to the bound held in constants[22],
     * both ends included, and false otherwise. The results are written as comparisons of table
     * entries. constants[2] is 1, so the first branch yields true. constants[1] is 0, so the
     * fall-through yields false. Example: kind -1 fails the lower test and returns false.
     */
    public final boolean isBasicKind() {
        if (this.kind >= 0 && this.kind <= constants[22]) {
            return constants[2] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Same shape as isBasicKind, but both bounds come from the table, constants[38] and
     * constants[50], and both ends are inclusive. A kind may satisfy neither check. Whether the
     * two ranges overlap depends only on those table entries.
     */
    public final boolean isSpecialKind() {
        if (this.kind >= constants[38] && this.kind <= constants[50]) {
            return constants[2] != 0;
        }
        return constants[1] != 0;
    }

    // Polls the server until the handshake succeeds and the item data has been loaded
    public static void connect() {
        "".length();
        if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
            return;
        }
        // Each iteration is one pass with its own socket. The flag is tested only between passes,
        // so a pass already under way runs to its end before a cleared flag takes effect.
        while (ClientConnection.connecting) {
            try {
                // The connecting screen appears before the wait on every pass until a handshake
                // line has been written. A pass that fails before writing it shows the screen
                // again on the next round.
                if (!ClientConnection.handshakeSent) {
                    MainScreen.showConnecting();
                }
                // Waits 3120 milliseconds before every attempt, including the first, which spaces
                // out retries after failures. An interrupt during this wait leaves through the
                // InterruptedException catch below and ends connect.
                Thread.sleep(3120L);
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[51];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[15];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[51];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[6];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[20];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[52];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[53];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[15];
                String hostKey = StringCipher.fromBytes(hostKeyBytes);
                byte[] hostBytes = new byte[constants[54]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[31];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[55];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[56];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[57];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[47];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[31];
                hostBytes[constants[18]] = (byte) constants[1];
                hostBytes[constants[19]] = (byte) constants[58];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[29];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[30]] = (byte) constants[59];
                hostBytes[constants[32]] = (byte) constants[1];
                hostBytes[constants[33]] = (byte) constants[60];
                hostBytes[constants[34]] = (byte) constants[1];
                hostBytes[constants[35]] = (byte) constants[57];
                hostBytes[constants[37]] = (byte) constants[1];
                hostBytes[constants[38]] = (byte) constants[51];
                hostBytes[constants[23]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[28];
                hostBytes[constants[61]] = (byte) constants[1];
                hostBytes[constants[62]] = (byte) constants[63];
                hostBytes[constants[64]] = (byte) constants[1];
                hostBytes[constants[65]] = (byte) constants[48];
                hostBytes[constants[66]] = (byte) constants[1];
                hostBytes[constants[67]] = (byte) constants[3];
                hostBytes[constants[68]] = (byte) constants[1];
                hostBytes[constants[69]] = (byte) constants[57];
                hostBytes[constants[70]] = (byte) constants[1];
                hostBytes[constants[71]] = (byte) constants[72];
                hostBytes[constants[73]] = (byte) constants[1];
                hostBytes[constants[74]] = (byte) constants[75];
                hostBytes[constants[76]] = (byte) constants[1];
                hostBytes[constants[77]] = (byte) constants[78];
                hostBytes[constants[79]] = (byte) constants[1];
                hostBytes[constants[80]] = (byte) constants[49];
                hostBytes[constants[81]] = (byte) constants[1];
                hostBytes[constants[82]] = (byte) constants[57];
                hostBytes[constants[83]] = (byte) constants[1];
                hostBytes[constants[84]] = (byte) constants[39];
                hostBytes[constants[85]] = (byte) constants[1];
                hostBytes[constants[86]] = (byte) constants[39];
                // The host name is decoded afresh on every pass from the key and cipher text built
                // just above. A failure at this point, before the socket block, lands in the outer
                // catch, and the loop moves on silently to the next pass.
                String host = StringCipher.decrypt(hostKey, StringCipher.fromBytes(hostBytes));
                // The port is taken straight from the table rather than decoded through the
                // cipher.
                int port = constants[87];
                // SocketOpener opens the connection. Try-with-resources closes the socket when the
                // block ends, by success or exception, so every pass starts on a fresh connection.
                // Any exception from here on, including a failed open, is handled by the catch
                // that clears authorized and shows the failure message.
                try (Socket socket = SocketOpener.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The autoflush argument is constants[2] != 0, which is true, so println
                    // pushes the handshake onto the socket at once. Without autoflush the line
                    // could stay buffered while readLine below blocks, waiting for a reply the
                    // server has no reason to send.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The handshake is written only while not authorized. A pass that fails clears
                    // authorized, so the next connection sends the handshake again.
                    if (!ClientConnection.authorized) {
                        // ClientInfo.handshake goes out as one line, ended by the platform line
                        // separator that println writes.
                        writer.println(ClientInfo.handshake);
                        // Marks the handshake as sent so later passes skip the connecting screen.
                        // connect itself never resets this flag.
                        ClientConnection.handshakeSent = constants[2] != 0;
                    }
                    // Reads the first reply line; trim strips surrounding whitespace before the
                    // comparison. If the server closes the stream first, readLine returns null and
                    // trim throws a NullPointerException, which the connection failure catch turns
                    // into a failed pass.
                    String reply = reader.readLine().trim();
                    byte[] replyKeyBytes = new byte[constants[0]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[53];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[40];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[49];
                    replyKeyBytes[constants[10]] = (byte) constants[1];
                    replyKeyBytes[constants[11]] = (byte) constants[53];
                    replyKeyBytes[constants[13]] = (byte) constants[1];
                    replyKeyBytes[constants[14]] = (byte) constants[40];
                    replyKeyBytes[constants[16]] = (byte) constants[1];
                    replyKeyBytes[constants[17]] = (byte) constants[15];
                    replyKeyBytes[constants[18]] = (byte) constants[1];
                    replyKeyBytes[constants[19]] = (byte) constants[51];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[52];
                    String replyKey = StringCipher.fromBytes(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[23]];
                    replyBytes[constants[1]] = (byte) constants[1];
                    replyBytes[constants[2]] = (byte) constants[28];
                    replyBytes[constants[4]] = (byte) constants[1];
                    replyBytes[constants[5]] = (byte) constants[88];
                    replyBytes[constants[7]] = (byte) constants[1];
                    replyBytes[constants[8]] = (byte) constants[25];
                    replyBytes[constants[10]] = (byte) constants[1];
                    replyBytes[constants[11]] = (byte) constants[36];
                    replyBytes[constants[13]] = (byte) constants[1];
                    replyBytes[constants[14]] = (byte) constants[25];
                    replyBytes[constants[16]] = (byte) constants[1];
                    replyBytes[constants[17]] = (byte) constants[89];
                    replyBytes[constants[18]] = (byte) constants[1];
                    replyBytes[constants[19]] = (byte) constants[24];
                    replyBytes[constants[21]] = (byte) constants[1];
                    replyBytes[constants[22]] = (byte) constants[90];
                    replyBytes[constants[0]] = (byte) constants[1];
                    replyBytes[constants[30]] = (byte) constants[91];
                    replyBytes[constants[32]] = (byte) constants[1];
                    replyBytes[constants[33]] = (byte) constants[57];
                    replyBytes[constants[34]] = (byte) constants[1];
                    replyBytes[constants[35]] = (byte) constants[78];
                    replyBytes[constants[37]] = (byte) constants[1];
                    replyBytes[constants[38]] = (byte) constants[39];
                    // authorized becomes true only on an exact, case-sensitive match with the
                    // decoded expected reply. Any other line, including an empty one, leaves it
                    // false and sends control to the else branch, which shows the server's next
                    // line.
                    ClientConnection.authorized = reply.equals(StringCipher.decrypt(replyKey, StringCipher.fromBytes(replyBytes)));
                    if (ClientConnection.authorized) {
                        // After a match the server must send, in this order: a headline line, a
                        // line with the body line count, that many body lines, a footer line, an
                        // item line and a server line. Every read below depends on that order.
                        String headline = reader.readLine();
                        // parseInt does not trim, so a count line with spaces throws
                        // NumberFormatException. A missing line, read as null, throws too. Either
                        // ends the pass in the connection failure catch. A count of zero or below
                        // reads no body lines and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int lineIndex = constants[1];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                        // Reads exactly lineCount lines. A null from a closed stream is appended
                        // as the text null by StringBuffer.append, so a short body does not throw
                        // here; the shortfall shows up in the later reads instead.
                        for (; lineIndex < lineCount; lineIndex++) {
                            StringBuffer appended = body.append(reader.readLine());
                            // The separator key and text are rebuilt and decrypted inside the
                            // loop, once per body line, so a count of N costs N decrypt calls.
                            byte[] lineKeyBytes = new byte[constants[0]];
                            lineKeyBytes[constants[1]] = (byte) constants[1];
                            lineKeyBytes[constants[2]] = (byte) constants[54];
                            lineKeyBytes[constants[4]] = (byte) constants[1];
                            lineKeyBytes[constants[5]] = (byte) constants[43];
                            lineKeyBytes[constants[7]] = (byte) constants[1];
                            lineKeyBytes[constants[8]] = (byte) constants[40];
                            lineKeyBytes[constants[10]] = (byte) constants[1];
                            lineKeyBytes[constants[11]] = (byte) constants[12];
                            lineKeyBytes[constants[13]] = (byte) constants[1];
                            lineKeyBytes[constants[14]] = (byte) constants[3];
                            lineKeyBytes[constants[16]] = (byte) constants[1];
                            lineKeyBytes[constants[17]] = (byte) constants[51];
                            lineKeyBytes[constants[18]] = (byte) constants[1];
                            lineKeyBytes[constants[19]] = (byte) constants[43];
                            lineKeyBytes[constants[21]] = (byte) constants[1];
                            lineKeyBytes[constants[22]] = (byte) constants[92];
                            String lineKey = StringCipher.fromBytes(lineKeyBytes);
                            byte[] lineBytes = new byte[constants[23]];
                            lineBytes[constants[1]] = (byte) constants[1];
                            lineBytes[constants[2]] = (byte) constants[93];
                            lineBytes[constants[4]] = (byte) constants[1];
                            lineBytes[constants[5]] = (byte) constants[94];
                            lineBytes[constants[7]] = (byte) constants[1];
                            lineBytes[constants[8]] = (byte) constants[20];
                            lineBytes[constants[10]] = (byte) constants[1];
                            lineBytes[constants[11]] = (byte) constants[95];
                            lineBytes[constants[13]] = (byte) constants[1];
                            lineBytes[constants[14]] = (byte) constants[51];
                            lineBytes[constants[16]] = (byte) constants[1];
                            lineBytes[constants[17]] = (byte) constants[72];
                            lineBytes[constants[18]] = (byte) constants[1];
                            lineBytes[constants[19]] = (byte) constants[48];
                            lineBytes[constants[21]] = (byte) constants[1];
                            lineBytes[constants[22]] = (byte) constants[47];
                            lineBytes[constants[0]] = (byte) constants[1];
                            lineBytes[constants[30]] = (byte) constants[26];
                            lineBytes[constants[32]] = (byte) constants[1];
                            lineBytes[constants[33]] = (byte) constants[15];
                            lineBytes[constants[34]] = (byte) constants[1];
                            lineBytes[constants[35]] = (byte) constants[96];
                            lineBytes[constants[37]] = (byte) constants[1];
                            lineBytes[constants[38]] = (byte) constants[39];
                            // A decoded separator follows every body line, the last included.
                            // Example: with a count of 2 and lines a and b, body holds a,
                            // separator, b, separator.
                            appended.append(StringCipher.decrypt(lineKey, StringCipher.fromBytes(lineBytes)));
                            "".length();
                        }
                        // These three reads assume the body ended exactly after lineCount lines.
                        // If the count is off by one, footer, item line and server line all shift
                        // by one line.
                        String footer = reader.readLine();
                        String itemLine = reader.readLine();
                        String serverLine = reader.readLine();
                        byte[] listKeyBytes = new byte[constants[0]];
                        listKeyBytes[constants[1]] = (byte) constants[1];
                        listKeyBytes[constants[2]] = (byte) constants[20];
                        listKeyBytes[constants[4]] = (byte) constants[1];
                        listKeyBytes[constants[5]] = (byte) constants[54];
                        listKeyBytes[constants[7]] = (byte) constants[1];
                        listKeyBytes[constants[8]] = (byte) constants[52];
                        listKeyBytes[constants[10]] = (byte) constants[1];
                        listKeyBytes[constants[11]] = (byte) constants[9];
                        listKeyBytes[constants[13]] = (byte) constants[1];
                        listKeyBytes[constants[14]] = (byte) constants[54];
                        listKeyBytes[constants[16]] = (byte) constants[1];
                        listKeyBytes[constants[17]] = (byte) constants[15];
                        listKeyBytes[constants[18]] = (byte) constants[1];
                        listKeyBytes[constants[19]] = (byte) constants[42];
                        listKeyBytes[constants[21]] = (byte) constants[1];
                        listKeyBytes[constants[22]] = (byte) constants[3];
                        String listKey = StringCipher.fromBytes(listKeyBytes);
                        byte[] listBytes = new byte[constants[23]];
                        listBytes[constants[1]] = (byte) constants[1];
                        listBytes[constants[2]] = (byte) constants[52];
                        listBytes[constants[4]] = (byte) constants[1];
                        listBytes[constants[5]] = (byte) constants[28];
                        listBytes[constants[7]] = (byte) constants[1];
                        listBytes[constants[8]] = (byte) constants[44];
                        listBytes[constants[10]] = (byte) constants[1];
                        listBytes[constants[11]] = (byte) constants[47];
                        listBytes[constants[13]] = (byte) constants[1];
                        listBytes[constants[14]] = (byte) constants[59];
                        listBytes[constants[16]] = (byte) constants[1];
                        listBytes[constants[17]] = (byte) constants[52];
                        listBytes[constants[18]] = (byte) constants[1];
                        listBytes[constants[19]] = (byte) constants[31];
                        listBytes[constants[21]] = (byte) constants[1];
                        listBytes[constants[22]] = (byte) constants[29];
                        listBytes[constants[0]] = (byte) constants[1];
                        listBytes[constants[30]] = (byte) constants[9];
                        listBytes[constants[32]] = (byte) constants[1];
                        listBytes[constants[33]] = (byte) constants[93];
                        listBytes[constants[34]] = (byte) constants[1];
                        listBytes[constants[35]] = (byte) constants[78];
                        listBytes[constants[37]] = (byte) constants[1];
                        listBytes[constants[38]] = (byte) constants[39];
                        // Splits the server line with the delimiter decoded from the entries just
                        // above. This happens before the item try begins, so any exception here
                        // reaches the connection failure catch rather than the item catch.
                        String[] servers = TextUtil.split(serverLine, StringCipher.decrypt(listKey, StringCipher.fromBytes(listBytes)));
                        int serverIndex = constants[1];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                        // The cache is cleared before the item parse starts, so it stays cleared
                        // even when parsing then fails and no new data is installed.
                        MainScreen.cache = null;
                        // Failures while parsing items are handled here, separately from
                        // connection failures. Nothing is added to the news or the server list,
                        // and connecting stays true.
                        try {
                            byte[] itemsKeyBytes = new byte[constants[0]];
                            itemsKeyBytes[constants[1]] = (byte) constants[1];
                            itemsKeyBytes[constants[2]] = (byte) constants[20];
                            itemsKeyBytes[constants[4]] = (byte) constants[1];
                            itemsKeyBytes[constants[5]] = (byte) constants[54];
                            itemsKeyBytes[constants[7]] = (byte) constants[1];
                            itemsKeyBytes[constants[8]] = (byte) constants[52];
                            itemsKeyBytes[constants[10]] = (byte) constants[1];
                            itemsKeyBytes[constants[11]] = (byte) constants[9];
                            itemsKeyBytes[constants[13]] = (byte) constants[1];
                            itemsKeyBytes[constants[14]] = (byte) constants[54];
                            itemsKeyBytes[constants[16]] = (byte) constants[1];
                            itemsKeyBytes[constants[17]] = (byte) constants[15];
                            itemsKeyBytes[constants[18]] = (byte) constants[1];
                            itemsKeyBytes[constants[19]] = (byte) constants[42];
                            itemsKeyBytes[constants[21]] = (byte) constants[1];
                            itemsKeyBytes[constants[22]] = (byte) constants[3];
                            String itemsKey = StringCipher.fromBytes(itemsKeyBytes);
                            byte[] itemsBytes = new byte[constants[23]];
                            itemsBytes[constants[1]] = (byte) constants[1];
                            itemsBytes[constants[2]] = (byte) constants[52];
                            itemsBytes[constants[4]] = (byte) constants[1];
                            itemsBytes[constants[5]] = (byte) constants[28];
                            itemsBytes[constants[7]] = (byte) constants[1];
                            itemsBytes[constants[8]] = (byte) constants[44];
                            itemsBytes[constants[10]] = (byte) constants[1];
                            itemsBytes[constants[11]] = (byte) constants[47];
                            itemsBytes[constants[13]] = (byte) constants[1];
                            itemsBytes[constants[14]] = (byte) constants[59];
                            itemsBytes[constants[16]] = (byte) constants[1];
                            itemsBytes[constants[17]] = (byte) constants[52];
                            itemsBytes[constants[18]] = (byte) constants[1];
                            itemsBytes[constants[19]] = (byte) constants[31];
                            itemsBytes[constants[21]] = (byte) constants[1];
                            itemsBytes[constants[22]] = (byte) constants[29];
                            itemsBytes[constants[0]] = (byte) constants[1];
                            itemsBytes[constants[30]] = (byte) constants[9];
                            itemsBytes[constants[32]] = (byte) constants[1];
                            itemsBytes[constants[33]] = (byte) constants[93];
                            itemsBytes[constants[34]] = (byte) constants[1];
                            itemsBytes[constants[35]] = (byte) constants[78];
                            itemsBytes[constants[37]] = (byte) constants[1];
                            itemsBytes[constants[38]] = (byte) constants[39];
                            // The item line is split with a delimiter built from the same key and
                            // byte entries as the server delimiter, so items and servers share one
                            // separator.
                            String[] items = TextUtil.split(itemLine, StringCipher.decrypt(itemsKey, StringCipher.fromBytes(itemsBytes)));
                            // All five arrays are built new, sized to the item count, filled in
                            // parallel, and installed only after every item parses. Index i in
                            // each array describes the same item.
                            String[] names = new String[items.length];
                            String[] descriptions = new String[items.length];
                            short[] ids = new short[items.length];
                            byte[] kinds = new byte[items.length];
                            int[] order = new int[items.length];
                            int itemIndex = constants[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            // One iteration per item. An exception on any item abandons the whole
                            // batch, because the arrays are installed only after the loop
                            // completes.
                            for (; itemIndex < items.length; itemIndex++) {
                                String item = items[itemIndex].trim();
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[41];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[51];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[12];
                                fieldKeyBytes[constants[10]] = (byte) constants[1];
                                fieldKeyBytes[constants[11]] = (byte) constants[42];
                                fieldKeyBytes[constants[13]] = (byte) constants[1];
                                fieldKeyBytes[constants[14]] = (byte) constants[54];
                                fieldKeyBytes[constants[16]] = (byte) constants[1];
                                fieldKeyBytes[constants[17]] = (byte) constants[51];
                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                fieldKeyBytes[constants[19]] = (byte) constants[49];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[53];
                                String fieldKey = StringCipher.fromBytes(fieldKeyBytes);
                                byte[] fieldBytes = new byte[constants[23]];
                                fieldBytes[constants[1]] = (byte) constants[1];
                                fieldBytes[constants[2]] = (byte) constants[3];
                                fieldBytes[constants[4]] = (byte) constants[1];
                                fieldBytes[constants[5]] = (byte) constants[97];
                                fieldBytes[constants[7]] = (byte) constants[1];
                                fieldBytes[constants[8]] = (byte) constants[88];
                                fieldBytes[constants[10]] = (byte) constants[1];
                                fieldBytes[constants[11]] = (byte) constants[53];
                                fieldBytes[constants[13]] = (byte) constants[1];
                                fieldBytes[constants[14]] = (byte) constants[54];
                                fieldBytes[constants[16]] = (byte) constants[1];
                                fieldBytes[constants[17]] = (byte) constants[52];
                                fieldBytes[constants[18]] = (byte) constants[1];
                                fieldBytes[constants[19]] = (byte) constants[98];
                                fieldBytes[constants[21]] = (byte) constants[1];
                                fieldBytes[constants[22]] = (byte) constants[99];
                                fieldBytes[constants[0]] = (byte) constants[1];
                                fieldBytes[constants[30]] = (byte) constants[100];
                                fieldBytes[constants[32]] = (byte) constants[1];
                                fieldBytes[constants[33]] = (byte) constants[91];
                                fieldBytes[constants[34]] = (byte) constants[1];
                                fieldBytes[constants[35]] = (byte) constants[54];
                                fieldBytes[constants[37]] = (byte) constants[1];
                                fieldBytes[constants[38]] = (byte) constants[39];
                                // Each trimmed item is split with its own decoded delimiter. Only
                                // fields 0 to 3 are read, so an item needs at least four fields,
                                // and any extra fields are ignored. Fewer than four throws
                                // ArrayIndexOutOfBoundsException, which is handled as a parse
                                // failure below.
                                String[] fields = TextUtil.split(item, StringCipher.decrypt(fieldKey, StringCipher.fromBytes(fieldBytes)));
                                // Field 0 becomes the name and field 1 the description. The fields
                                // themselves are not trimmed; only the whole item was trimmed
                                // before the split.
                                names[itemIndex] = fields[constants[1]];
                                descriptions[itemIndex] = fields[constants[2]];
                                // Field 2 must parse as a short, -32768 to 32767, and field 3 as a
                                // byte, -128 to 127. A value such as 200 in field 3 throws
                                // NumberFormatException and fails the whole batch.
                                ids[itemIndex] = Short.parseShort(fields[constants[4]]);
                                kinds[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                // order starts as the identity: entry i holds i, so three items
                                // give 0, 1, 2.
                                order[itemIndex] = itemIndex;
                            }
                            // The order is required: rebuild the item tables, invalidate the data
                            // cache, reload screen data, then refresh the panel. Reloading before
                            // the rebuild would show the previous tables. Code reading ItemTable
                            // between these assignments can see arrays of different lengths.
                            ItemTable.names = names;
                            ItemTable.descriptions = descriptions;
                            ItemTable.ids = ids;
                            ItemTable.kinds = kinds;
                            ItemTable.order = order;
                            // Exactly three entries are added per successful read: headline,
                            // body, footer, in that order, then the servers to the existing list.
                            // They are added only once every item has parsed, so a retried pass
                            // adds none twice.
                            NewsData.entries.addElement(headline);
                            NewsData.entries.addElement(body.toString());
                            NewsData.entries.addElement(footer);
                            // Trimmed server names are appended in the order received. Nothing
                            // here removes older entries, so a second successful call to connect
                            // leaves both batches in the list.
                            for (; serverIndex < servers.length; serverIndex++) {
                                ClientConnection.serverList.addElement(servers[serverIndex].trim());
                            }
                            ItemTable.rebuild();
                            DataCache.invalidate();
                            MainScreen.reloadData();
                            MainScreen.panel.refresh();
                            // constants[1] is 0, so this sets connecting to false. The while
                            // condition then fails after this pass and connect returns. Apart from
                            // an interrupt, this line is what ends the loop.
                            ClientConnection.connecting = constants[1] != 0;
                        } catch (Exception ex) {
                            // This clears authorized for the parse failure. ItemTable still holds
                            // the previous arrays because installation comes after the loop, while
                            // MainScreen.cache was already set to null above.
                            ClientConnection.authorized = constants[1] != 0;
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[9];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[92];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[49];
                            errorKeyBytes[constants[10]] = (byte) constants[1];
                            errorKeyBytes[constants[11]] = (byte) constants[92];
                            errorKeyBytes[constants[13]] = (byte) constants[1];
                            errorKeyBytes[constants[14]] = (byte) constants[9];
                            errorKeyBytes[constants[16]] = (byte) constants[1];
                            errorKeyBytes[constants[17]] = (byte) constants[49];
                            errorKeyBytes[constants[18]] = (byte) constants[1];
                            errorKeyBytes[constants[19]] = (byte) constants[42];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[20];
                            String errorKey = StringCipher.fromBytes(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[101]];
                            errorBytes[constants[1]] = (byte) constants[1];
                            errorBytes[constants[2]] = (byte) constants[102];
                            errorBytes[constants[4]] = (byte) constants[1];
                            errorBytes[constants[5]] = (byte) constants[60];
                            errorBytes[constants[7]] = (byte) constants[1];
                            errorBytes[constants[8]] = (byte) constants[42];
                            errorBytes[constants[10]] = (byte) constants[1];
                            errorBytes[constants[11]] = (byte) constants[43];
                            errorBytes[constants[13]] = (byte) constants[1];
                            errorBytes[constants[14]] = (byte) constants[103];
                            errorBytes[constants[16]] = (byte) constants[1];
                            errorBytes[constants[17]] = (byte) constants[82];
                            errorBytes[constants[18]] = (byte) constants[1];
                            errorBytes[constants[19]] = (byte) constants[63];
                            errorBytes[constants[21]] = (byte) constants[1];
                            errorBytes[constants[22]] = (byte) constants[104];
                            errorBytes[constants[0]] = (byte) constants[1];
                            errorBytes[constants[30]] = (byte) constants[48];
                            errorBytes[constants[32]] = (byte) constants[1];
                            errorBytes[constants[33]] = (byte) constants[105];
                            errorBytes[constants[34]] = (byte) constants[1];
                            errorBytes[constants[35]] = (byte) constants[42];
                            errorBytes[constants[37]] = (byte) constants[1];
                            errorBytes[constants[38]] = (byte) constants[36];
                            errorBytes[constants[23]] = (byte) constants[1];
                            errorBytes[constants[50]] = (byte) constants[106];
                            errorBytes[constants[61]] = (byte) constants[1];
                            errorBytes[constants[62]] = (byte) constants[15];
                            errorBytes[constants[64]] = (byte) constants[1];
                            errorBytes[constants[65]] = (byte) constants[15];
                            errorBytes[constants[66]] = (byte) constants[1];
                            errorBytes[constants[67]] = (byte) constants[3];
                            errorBytes[constants[68]] = (byte) constants[1];
                            errorBytes[constants[69]] = (byte) constants[15];
                            errorBytes[constants[70]] = (byte) constants[1];
                            errorBytes[constants[71]] = (byte) constants[78];
                            errorBytes[constants[73]] = (byte) constants[1];
                            errorBytes[constants[74]] = (byte) constants[82];
                            errorBytes[constants[76]] = (byte) constants[1];
                            errorBytes[constants[77]] = (byte) constants[25];
                            errorBytes[constants[79]] = (byte) constants[1];
                            errorBytes[constants[80]] = (byte) constants[46];
                            errorBytes[constants[81]] = (byte) constants[1];
                            errorBytes[constants[82]] = (byte) constants[93];
                            errorBytes[constants[83]] = (byte) constants[1];
                            errorBytes[constants[84]] = (byte) constants[59];
                            errorBytes[constants[85]] = (byte) constants[1];
                            errorBytes[constants[86]] = (byte) constants[103];
                            errorBytes[constants[54]] = (byte) constants[1];
                            errorBytes[constants[43]] = (byte) constants[29];
                            errorBytes[constants[15]] = (byte) constants[1];
                            errorBytes[constants[52]] = (byte) constants[89];
                            errorBytes[constants[3]] = (byte) constants[1];
                            errorBytes[constants[9]] = (byte) constants[54];
                            errorBytes[constants[53]] = (byte) constants[1];
                            errorBytes[constants[51]] = (byte) constants[41];
                            errorBytes[constants[49]] = (byte) constants[1];
                            errorBytes[constants[92]] = (byte) constants[28];
                            errorBytes[constants[107]] = (byte) constants[1];
                            errorBytes[constants[108]] = (byte) constants[98];
                            errorBytes[constants[109]] = (byte) constants[1];
                            errorBytes[constants[39]] = (byte) constants[48];
                            errorBytes[constants[110]] = (byte) constants[1];
                            errorBytes[constants[111]] = (byte) constants[59];
                            errorBytes[constants[112]] = (byte) constants[1];
                            errorBytes[constants[99]] = (byte) constants[104];
                            errorBytes[constants[106]] = (byte) constants[1];
                            errorBytes[constants[97]] = (byte) constants[105];
                            errorBytes[constants[113]] = (byte) constants[1];
                            errorBytes[constants[114]] = (byte) constants[15];
                            errorBytes[constants[115]] = (byte) constants[1];
                            errorBytes[constants[60]] = (byte) constants[90];
                            errorBytes[constants[88]] = (byte) constants[1];
                            errorBytes[constants[55]] = (byte) constants[63];
                            errorBytes[constants[116]] = (byte) constants[1];
                            errorBytes[constants[56]] = (byte) constants[43];
                            errorBytes[constants[27]] = (byte) constants[1];
                            errorBytes[constants[36]] = (byte) constants[63];
                            errorBytes[constants[26]] = (byte) constants[1];
                            errorBytes[constants[91]] = (byte) constants[103];
                            errorBytes[constants[47]] = (byte) constants[1];
                            errorBytes[constants[90]] = (byte) constants[46];
                            errorBytes[constants[117]] = (byte) constants[1];
                            errorBytes[constants[31]] = (byte) constants[56];
                            errorBytes[constants[59]] = (byte) constants[1];
                            errorBytes[constants[96]] = (byte) constants[36];
                            errorBytes[constants[94]] = (byte) constants[1];
                            errorBytes[constants[104]] = (byte) constants[39];
                            // Shows a fixed decoded message for the parse failure. The exception
                            // itself is not logged here, unlike in the connection failure catch.
                            MainScreen.showMessage(StringCipher.decrypt(errorKey, StringCipher.fromBytes(errorBytes)));
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        }
                        "".length();
                        if ((((0x7b ^ 0x68) << "   ".length() ^ 8 + 80 - -25 + 52) & (" ".length()
                                << (0x2e ^ 0x29) ^ 160 + 153 - 266 + 142 ^ -" ".length()))
                                >= " ".length()) {
                            return;
                        }
                    } else {
                        // Mismatch path. The line after the reply is shown as given, which is null
                        // if the server has already closed. connecting stays true, so the loop
                        // retries after the wait.
                        MainScreen.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    // Handles every exception inside the socket block that the item catch does
                    // not: open and I/O failures, a null reply, a bad count line, or a failed
                    // server split.
                    ClientConnection.authorized = constants[1] != 0;
                    // The stack trace goes to standard error, and then the user sees a fixed
                    // decoded message.
                    e.printStackTrace();
                    byte[] failKeyBytes = new byte[constants[0]];
                    failKeyBytes[constants[1]] = (byte) constants[1];
                    failKeyBytes[constants[2]] = (byte) constants[54];
                    failKeyBytes[constants[4]] = (byte) constants[1];
                    failKeyBytes[constants[5]] = (byte) constants[20];
                    failKeyBytes[constants[7]] = (byte) constants[1];
                    failKeyBytes[constants[8]] = (byte) constants[42];
                    failKeyBytes[constants[10]] = (byte) constants[1];
                    failKeyBytes[constants[11]] = (byte) constants[6];
                    failKeyBytes[constants[13]] = (byte) constants[1];
                    failKeyBytes[constants[14]] = (byte) constants[43];
                    failKeyBytes[constants[16]] = (byte) constants[1];
                    failKeyBytes[constants[17]] = (byte) constants[53];
                    failKeyBytes[constants[18]] = (byte) constants[1];
                    failKeyBytes[constants[19]] = (byte) constants[51];
                    failKeyBytes[constants[21]] = (byte) constants[1];
                    failKeyBytes[constants[22]] = (byte) constants[20];
                    String failKey = StringCipher.fromBytes(failKeyBytes);
                    byte[] failBytes = new byte[constants[45]];
                    failBytes[constants[1]] = (byte) constants[1];
                    failBytes[constants[2]] = (byte) constants[31];
                    failBytes[constants[4]] = (byte) constants[1];
                    failBytes[constants[5]] = (byte) constants[105];
                    failBytes[constants[7]] = (byte) constants[1];
                    failBytes[constants[8]] = (byte) constants[99];
                    failBytes[constants[10]] = (byte) constants[1];
                    failBytes[constants[11]] = (byte) constants[45];
                    failBytes[constants[13]] = (byte) constants[1];
                    failBytes[constants[14]] = (byte) constants[60];
                    failBytes[constants[16]] = (byte) constants[1];
                    failBytes[constants[17]] = (byte) constants[99];
                    failBytes[constants[18]] = (byte) constants[1];
                    failBytes[constants[19]] = (byte) constants[44];
                    failBytes[constants[21]] = (byte) constants[1];
                    failBytes[constants[22]] = (byte) constants[41];
                    failBytes[constants[0]] = (byte) constants[1];
                    failBytes[constants[30]] = (byte) constants[91];
                    failBytes[constants[32]] = (byte) constants[1];
                    failBytes[constants[33]] = (byte) constants[102];
                    failBytes[constants[34]] = (byte) constants[1];
                    failBytes[constants[35]] = (byte) constants[9];
                    failBytes[constants[37]] = (byte) constants[1];
                    failBytes[constants[38]] = (byte) constants[57];
                    failBytes[constants[23]] = (byte) constants[1];
                    failBytes[constants[50]] = (byte) constants[20];
                    failBytes[constants[61]] = (byte) constants[1];
                    failBytes[constants[62]] = (byte) constants[42];
                    failBytes[constants[64]] = (byte) constants[1];
                    failBytes[constants[65]] = (byte) constants[117];
                    failBytes[constants[66]] = (byte) constants[1];
                    failBytes[constants[67]] = (byte) constants[57];
                    failBytes[constants[68]] = (byte) constants[1];
                    failBytes[constants[69]] = (byte) constants[43];
                    failBytes[constants[70]] = (byte) constants[1];
                    failBytes[constants[71]] = (byte) constants[6];
                    failBytes[constants[73]] = (byte) constants[1];
                    failBytes[constants[74]] = (byte) constants[104];
                    failBytes[constants[76]] = (byte) constants[1];
                    failBytes[constants[77]] = (byte) constants[96];
                    failBytes[constants[79]] = (byte) constants[1];
                    failBytes[constants[80]] = (byte) constants[115];
                    failBytes[constants[81]] = (byte) constants[1];
                    failBytes[constants[82]] = (byte) constants[106];
                    failBytes[constants[83]] = (byte) constants[1];
                    failBytes[constants[84]] = (byte) constants[26];
                    failBytes[constants[85]] = (byte) constants[1];
                    failBytes[constants[86]] = (byte) constants[82];
                    failBytes[constants[54]] = (byte) constants[1];
                    failBytes[constants[43]] = (byte) constants[95];
                    failBytes[constants[15]] = (byte) constants[1];
                    failBytes[constants[52]] = (byte) constants[26];
                    failBytes[constants[3]] = (byte) constants[1];
                    failBytes[constants[9]] = (byte) constants[25];
                    failBytes[constants[53]] = (byte) constants[1];
                    failBytes[constants[51]] = (byte) constants[115];
                    failBytes[constants[49]] = (byte) constants[1];
                    failBytes[constants[92]] = (byte) constants[92];
                    failBytes[constants[107]] = (byte) constants[1];
                    failBytes[constants[108]] = (byte) constants[63];
                    failBytes[constants[109]] = (byte) constants[1];
                    failBytes[constants[39]] = (byte) constants[115];
                    failBytes[constants[110]] = (byte) constants[1];
                    failBytes[constants[111]] = (byte) constants[91];
                    failBytes[constants[112]] = (byte) constants[1];
                    failBytes[constants[99]] = (byte) constants[3];
                    failBytes[constants[106]] = (byte) constants[1];
                    failBytes[constants[97]] = (byte) constants[47];
                    failBytes[constants[113]] = (byte) constants[1];
                    failBytes[constants[114]] = (byte) constants[86];
                    failBytes[constants[115]] = (byte) constants[1];
                    failBytes[constants[60]] = (byte) constants[29];
                    failBytes[constants[88]] = (byte) constants[1];
                    failBytes[constants[55]] = (byte) constants[104];
                    failBytes[constants[116]] = (byte) constants[1];
                    failBytes[constants[56]] = (byte) constants[3];
                    failBytes[constants[27]] = (byte) constants[1];
                    failBytes[constants[36]] = (byte) constants[52];
                    failBytes[constants[26]] = (byte) constants[1];
                    failBytes[constants[91]] = (byte) constants[89];
                    failBytes[constants[47]] = (byte) constants[1];
                    failBytes[constants[90]] = (byte) constants[47];
                    failBytes[constants[117]] = (byte) constants[1];
                    failBytes[constants[31]] = (byte) constants[102];
                    failBytes[constants[59]] = (byte) constants[1];
                    failBytes[constants[96]] = (byte) constants[15];
                    failBytes[constants[94]] = (byte) constants[1];
                    failBytes[constants[104]] = (byte) constants[59];
                    failBytes[constants[101]] = (byte) constants[1];
                    failBytes[constants[103]] = (byte) constants[116];
                    failBytes[constants[24]] = (byte) constants[1];
                    failBytes[constants[118]] = (byte) constants[48];
                    failBytes[constants[119]] = (byte) constants[1];
                    failBytes[constants[120]] = (byte) constants[78];
                    failBytes[constants[121]] = (byte) constants[1];
                    failBytes[constants[122]] = (byte) constants[90];
                    failBytes[constants[123]] = (byte) constants[1];
                    failBytes[constants[12]] = (byte) constants[40];
                    failBytes[constants[40]] = (byte) constants[1];
                    failBytes[constants[42]] = (byte) constants[117];
                    failBytes[constants[20]] = (byte) constants[1];
                    failBytes[constants[41]] = (byte) constants[41];
                    failBytes[constants[6]] = (byte) constants[1];
                    failBytes[constants[78]] = (byte) constants[26];
                    failBytes[constants[93]] = (byte) constants[1];
                    failBytes[constants[102]] = (byte) constants[20];
                    failBytes[constants[29]] = (byte) constants[1];
                    failBytes[constants[75]] = (byte) constants[78];
                    failBytes[constants[28]] = (byte) constants[1];
                    failBytes[constants[48]] = (byte) constants[39];
                    failBytes[constants[58]] = (byte) constants[1];
                    failBytes[constants[72]] = (byte) constants[39];
                    // There is no retry counter. The loop simply goes round again after the next
                    // wait, for as long as connecting stays true.
                    MainScreen.showMessage(StringCipher.decrypt(failKey, StringCipher.fromBytes(failBytes)));
                }
            } catch (InterruptedException e) {
                // Restores the interrupt status that sleep cleared, then returns without touching
                // connecting. If the flag is still true, a later call to connect resumes polling.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // Catches failures outside the socket block, such as in showConnecting or in host
                // decoding. It starts the next pass with no message and no change to authorized.
                continue;
            }
            "".length();
            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                return;
            }
        }
    }
    
    /**
     * Fills the 124-entry table from shift and exclusive-or expressions over string lengths and
     * hex literals. Every index used elsewhere in this class is a literal from 0 to 123. No entry
     * depends on another, but the whole method must run before any constructor call, kind check or
     * connect pass.
     */
    private static void initConstants() {
        ClientConnection.constants = new int[124];
        ClientConnection.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0. (0x86 ^ 0x97) is 0x11, which shifted left by 1 gives 34, and 34 & ~34 is
        // 0. This entry serves as false in comparisons and as index 0.
        ClientConnection.constants[1] = (0x86 ^ 0x97) << " ".length() & ~((0x5c ^ 0x4d) << " ".length());
        // Evaluates to 1, the length of a one-space string. It serves as true in comparisons and
        // as index 1.
        ClientConnection.constants[2] = " ".length();
        ClientConnection.constants[3] = (0x74 ^ 0x79) << (" ".length() << " ".length());
        ClientConnection.constants[4] = " ".length() << " ".length();
        ClientConnection.constants[5] = "   ".length();
        ClientConnection.constants[6] = (0xb ^ 0x38) << " ".length();
        ClientConnection.constants[7] = " ".length() << (" ".length() << " ".length());
        ClientConnection.constants[8] = 0x4d ^ 0x48;
        ClientConnection.constants[9] = (0x39 ^ 0x78) << " ".length() ^ 108 + 176 - 261 + 160;
        ClientConnection.constants[10] = "   ".length() << " ".length();
        ClientConnection.constants[11] = 18 + 138 - 8 + 23 ^ (0x87 ^ 0xac) << (" ".length() << " ".length());
        ClientConnection.constants[12] = 0x75 ^ 0x14;
        ClientConnection.constants[13] = " ".length() << "   ".length();
        ClientConnection.constants[14] = 0x37 ^ 0x3e;
        ClientConnection.constants[15] = (0x28 ^ 0x31) << " ".length();
        ClientConnection.constants[16] = (0xf8 ^ 0x93 ^ (0xaf ^ 0x98) << " ".length()) << " ".length();
        ClientConnection.constants[17] = (0x53 ^ 0x58) << (" ".length() << " ".length()) ^ (8 ^ 0x2f);
        ClientConnection.constants[18] = "   ".length() << (" ".length() << " ".length());
        ClientConnection.constants[19] = (0x26 ^ 1) << " ".length() ^ (0x79 ^ 0x3a);
        ClientConnection.constants[20] = (77 + 99 - 133 + 114 ^ (0x57 ^ 0x76) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ClientConnection.constants[21] = (0x78 ^ 0x7f) << " ".length();
        ClientConnection.constants[22] = 0xbb ^ 0xb4;
        ClientConnection.constants[23] = "   ".length() << "   ".length();
        ClientConnection.constants[24] = (148 + 123 - 57 + 23 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        ClientConnection.constants[25] = 0x7e ^ 0xd;
        ClientConnection.constants[26] = ((0xac ^ 0xb1) << " ".length() ^ (0xbb ^ 0xa6)) << " ".length();
        ClientConnection.constants[27] = (0x3d ^ 0x2e) << (" ".length() << " ".length());
        ClientConnection.constants[28] = (0xb ^ 0x10) << (" ".length() << " ".length());
        ClientConnection.constants[29] = (50 + 95 - 78 + 98 ^ (0x5a ^ 0x53) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        ClientConnection.constants[30] = 54 + 60 - 8 + 51 ^ (0xbe ^ 0x9d) << (" ".length() << " ".length());
        ClientConnection.constants[31] = (0xb ^ 0x14) << (" ".length() << " ".length()) ^ (0x1f ^ 0x30);
        ClientConnection.constants[32] = (32 + 44 - -19 + 40 ^ (0x3a ^ 0x7d) << " ".length()) << " ".length();
        ClientConnection.constants[33] = 0x92 ^ 0x81;
        ClientConnection.constants[34] = (0xac ^ 0xa9) << (" ".length() << " ".length());
        ClientConnection.constants[35] = 0x71 ^ 0x7c ^ "   ".length() << "   ".length();
        ClientConnection.constants[36] = 9 ^ 0x44;
        ClientConnection.constants[37] = (0xce ^ 0xc5) << " ".length();
        ClientConnection.constants[38] = 0x43 ^ 0x7c ^ (0x84 ^ 0x81) << "   ".length();
        ClientConnection.constants[39] = 0x23 ^ 0x1e;
        ClientConnection.constants[40] = (0xb4 ^ 0x85) << " ".length();
        ClientConnection.constants[41] = "   ".length() << (6 ^ 3) ^ (0xc6 ^ 0xc3);
        ClientConnection.constants[42] = 0x5f ^ 0x2a ^ (0xad ^ 0xa6) << " ".length();
        ClientConnection.constants[43] = 0x95 ^ 0xb0 ^ (0x12 ^ 0x17) << (" ".length() << " ".length());
        ClientConnection.constants[44] = (0x1b ^ 0 ^ (0x3a ^ 0x2b) << " ".length()) << " ".length();
        ClientConnection.constants[45] = (0x56 ^ 9 ^ (0xce ^ 0xc5) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        ClientConnection.constants[46] = (0x72 ^ 0x57 ^ (0xc9 ^ 0xc6) << " ".length()) << " ".length();
        ClientConnection.constants[47] = ((0xd7 ^ 0x84) << " ".length() ^ 57 + 21 - -24 + 61)
                << (" ".length() << (" ".length() << " ".length()));
        ClientConnection.constants[48] = (0xa7 ^ 0xaa) << (" ".length() << " ".length()) ^ (0xc9 ^ 0x90);
        ClientConnection.constants[49] = (0xde ^ 0xc7 ^ (0x84 ^ 0x8b) << " ".length()) << "   ".length();
        ClientConnection.constants[50] = 0x89 ^ 0x90;
        ClientConnection.constants[51] = 0x93 ^ 0xa4;
        ClientConnection.constants[52] = 5 ^ 0x36;
        ClientConnection.constants[53] = (201 + 155 - 298 + 159 ^ (0x54 ^ 0x35) << " ".length()) << " ".length();
        ClientConnection.constants[54] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ClientConnection.constants[55] = 12 + 133 - 30 + 24 ^ (0x39 ^ 0x58) << " ".length();
        ClientConnection.constants[56] = 1 ^ 0x4a;
        ClientConnection.constants[57] = 67 + 183 - 209 + 164 ^ (0x7f ^ 0x22) << " ".length();
        ClientConnection.constants[58] = (0xc8 ^ 0xab ^ (0x85 ^ 0x90) << (" ".length() << " ".length())) << " ".length();
        ClientConnection.constants[59] = (0x74 ^ 0x61) << (" ".length() << " ".length());
        ClientConnection.constants[60] = (6 ^ 0x65) << " ".length() ^ 110 + 39 - 76 + 56;
        ClientConnection.constants[61] = (0xb0 ^ 0xbd) << " ".length();
        ClientConnection.constants[62] = 0x42 ^ 0x59;
        ClientConnection.constants[63] = (0x5e ^ 0x43) << (" ".length() << " ".length());
        ClientConnection.constants[64] = (0xb5 ^ 0x9e ^ (0x34 ^ 0x3f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ClientConnection.constants[65] = 0x52 ^ 0x4f;
        ClientConnection.constants[66] = (0x27 ^ 0x5c ^ (0x6b ^ 0x76) << (" ".length() << " ".length())) << " ".length();
        ClientConnection.constants[67] = 0x74 ^ 0x6b;
        ClientConnection.constants[68] = " ".length() << ((0x90 ^ 0xa5) << " ".length() ^ (0x55 ^ 0x3a));
        ClientConnection.constants[69] = 0x5f ^ 0x48 ^ (0x8d ^ 0x96) << " ".length();
        ClientConnection.constants[70] = (48 + 173 - 103 + 67 ^ (0xa9 ^ 0xbc) << "   ".length()) << " ".length();
        ClientConnection.constants[71] = 0x28 ^ 0xb;
        ClientConnection.constants[72] = (3 ^ 0x62) << " ".length() ^ 125 + 26 - 96 + 118;
        ClientConnection.constants[73] = ((0x79 ^ 0x32) << " ".length() ^ 74 + 110 - 49 + 24) << (" ".length() << " ".length());
        ClientConnection.constants[74] = 0xe3 ^ 0xc6;
        ClientConnection.constants[75] = (0xc8 ^ 0xc7) << "   ".length() ^ (0x1b ^ 8);
        ClientConnection.constants[76] = (0x8b ^ 0x98) << " ".length();
        ClientConnection.constants[77] = 84 + 28 - 10 + 53 ^ (0x3a ^ 0x15) << (" ".length() << " ".length());
        ClientConnection.constants[78] = 0xe0 ^ 0x87 ^ (0x35 ^ 0x3c) << "   ".length() & ~((0xaa ^ 0xa3) << "   ".length());
        ClientConnection.constants[79] = (0x9e ^ 0x9b) << "   ".length();
        ClientConnection.constants[80] = 0x96 ^ 0xbf;
        ClientConnection.constants[81] = ((0x3b ^ 0x16) << " ".length() ^ (0 ^ 0x4f)) << " ".length();
        ClientConnection.constants[82] = 0x34 ^ 0x1f;
        ClientConnection.constants[83] = ((0x56 ^ 0x73) << (" ".length() << " ".length()) ^ 141 + 17 - 142 + 143)
                << (" ".length() << " ".length());
        ClientConnection.constants[84] = 135 + 130 - 157 + 37 ^ (6 ^ 0x29) << (" ".length() << " ".length());
        ClientConnection.constants[85] = (0x25 ^ 0x32) << " ".length();
        ClientConnection.constants[86] = 0xe ^ 0x15 ^ (0xcc ^ 0xc1) << (" ".length() << " ".length());
        // Used directly as the TCP port in connect, so changing this expression changes the port
        // every pass connects to.
        ClientConnection.constants[87] = 792 + 122 - -90 + 2329 << " ".length();
        ClientConnection.constants[88] = (0x6c ^ 0x65) << "   ".length();
        ClientConnection.constants[89] = (0x81 ^ 0xb8) << (" ".length() << " ".length()) ^ 117 + 31 - 87 + 84;
        ClientConnection.constants[90] = 0x1e ^ 0x4f;
        ClientConnection.constants[91] = 0x41 ^ 0xe;
        ClientConnection.constants[92] = (5 ^ 0x22) << (" ".length() << " ".length()) ^ 83 + 111 - 60 + 31;
        ClientConnection.constants[93] = (0xaf ^ 0xa2) << "   ".length();
        ClientConnection.constants[94] = (0xb7 ^ 0x9c) << " ".length();
        ClientConnection.constants[95] = 0x41 ^ 0x38;
        ClientConnection.constants[96] = 0x74 ^ 0x21;
        ClientConnection.constants[97] = 0x6c ^ 0x2f;
        ClientConnection.constants[98] = 192 + 91 - 260 + 182 ^ (4 ^ 0x2b) << (" ".length() << " ".length());
        ClientConnection.constants[99] = 0x22 ^ 0x63;
        ClientConnection.constants[100] = (9 ^ 6) << "   ".length();
        ClientConnection.constants[101] = (0x40 ^ 0x4b) << "   ".length();
        ClientConnection.constants[102] = 0xf ^ 0x5e ^ (0x13 ^ 0x14) << "   ".length();
        ClientConnection.constants[103] = 0x76 ^ 0x2f;
        ClientConnection.constants[104] = 0x96 ^ 0xb7 ^ (0xb3 ^ 0x88) << " ".length();
        ClientConnection.constants[105] = (0x9c ^ 0xa1) << " ".length();
        ClientConnection.constants[106] = (0x5e ^ 0x7f) << " ".length();
        ClientConnection.constants[107] = (0x80 ^ 0x9d) << " ".length();
        ClientConnection.constants[108] = 0x37 ^ 0x5c ^ (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        ClientConnection.constants[109] = (0xae ^ 0xbb ^ (0xcd ^ 0xc0) << " ".length()) << (" ".length() << " ".length());
        ClientConnection.constants[110] = (0x2d ^ 0x32) << " ".length();
        ClientConnection.constants[111] = (4 ^ 3) << (" ".length() << " ".length()) ^ (0x92 ^ 0xb1);
        ClientConnection.constants[112] = " ".length() << ("   ".length() << " ".length());
        ClientConnection.constants[113] = ((0x51 ^ 0x76) << (" ".length() << " ".length()) ^ 78 + 135 - 182 + 110)
                << (" ".length() << " ".length());
        ClientConnection.constants[114] = 0x65 ^ 0x20;
        ClientConnection.constants[115] = (0x4c ^ 0x6f) << " ".length();
        ClientConnection.constants[116] = ((0x93 ^ 0x86) << (" ".length() << " ".length()) ^ (0x2a ^ 0x5b)) << " ".length();
        ClientConnection.constants[117] = ((0x6a ^ 0x49) << " ".length() ^ (0x6b ^ 4)) << " ".length();
        ClientConnection.constants[118] = (0x6a ^ 0x63) << "   ".length() ^ (0x7f ^ 0x6c);
        ClientConnection.constants[119] = (3 ^ 0x14) << (" ".length() << " ".length());
        ClientConnection.constants[120] = 112 + 2 - -11 + 108 ^ (0x76 ^ 0x5b) << (" ".length() << " ".length());
        ClientConnection.constants[121] = (0x8b ^ 0xa4) << " ".length();
        ClientConnection.constants[122] = 0xef ^ 0xb0;
        ClientConnection.constants[123] = "   ".length() << (0x1a ^ 0x17 ^ " ".length() << "   ".length());
    }
    
    /**
     * Resets every static member to its default value. Afterwards the table and the server list
     * are null, so a constructor call or a kind check throws NullPointerException until cinitclone
     * runs again. connect returns at once, because connecting is now false.
     */
    public static void clears() {
        ClientConnection.connecting = false;
        ClientConnection.authorized = false;
        ClientConnection.serverList = null;
        ClientConnection.handshakeSent = false;
        ClientConnection.constants = null;
    }
    
    /**
     * Rebuilds the table and installs a new empty server list, replacing any earlier list object.
     * The flags keep their current values, so after clears they stay false.
     */
    public static void cinitclone() {
        initConstants();
        ClientConnection.serverList = new ElementVector();
    }
    
    static {
        // Runs once when the class is first initialized, before any constructor or static method
        // here can use the table. regClass is handed the literal 81, and then cinitclone prepares
        // the table and the list.
        Static.regClass(81);
        cinitclone();
    }
}
