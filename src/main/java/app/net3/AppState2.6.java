/*
 * Runs a background polling loop that fetches a message, an item list and a catalog from a remote
 * host and installs them into shared static state. Each round sleeps, rebuilds several strings
 * from the numbers table through StringDecoder, opens a socket through SocketOpener, may send
 * ClientInfo.token, and compares the first reply line against a rebuilt expected value. On a match
 * it reads the title, count, body and footer lines into MessageStore.messages, splits an item line
 * into items and a catalog line into parallel MainMidlet arrays, then asks MainMidlet, StoreData
 * and GameScreen2 to refresh. The static flags loading, verified and handshakeSent carry state
 * between rounds and to other classes, and every failure shows a notice or is swallowed before the
 * next round begins.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Instances hold command and text-field references, but the network work is all static, so
 * pollServer shares its results only through the public static fields below and the classes it
 * calls.
 */
public final class AppState2 implements CommandListener {

    /**
     * These Command and TextField fields are per instance, unlike the static state further down,
     * and pollServer reads or writes none of them.
     */
    private Command backCommand;

    private TextField addressField;

    private Command cancelCommand;

    private Command backCommand2;

    private Command helpCommand;

    private Command commandThird;
    public static AppState2 the;
    /**
     * Keeps pollServer looping while the guard on it holds. pollServer assigns it in one place
     * only, after the catalog has been installed and the screens refreshed, so any earlier failure
     * in a round leaves it as it was and the loop runs another round.
     */
    public static boolean loading;
    /**
     * Recomputed every round that gets a reply line, from an exact comparison with the rebuilt
     * expected string. It decides both whether the data lines are read and whether the next round
     * writes the token again.
     */
    public static boolean verified;
    /**
     * Receives one trimmed entry per piece of the item line on every round that gets past the
     * reply check. Entries are only ever appended here, never cleared.
     */
    public static ItemList items;
    /**
     * Set after the token has been written. At the top of each round the guard on this flag
     * decides whether GameScreen2.showDefaultNotice is shown before the pause.
     */
    public static boolean handshakeSent;
    /**
     * Lookup table behind every array length, array index, byte value, the port and the two
     * boolean flags built in pollServer. Each length entry read from it must exceed every index
     * entry written into that array, or the round fails with an ArrayIndexOutOfBoundsException.
     */
    private static int[] numbers;

    // Connects to the server again and again until the data has been loaded.
    public static void pollServer() {
        // Wraps the whole loop so that any Throwable still unhandled, in practice an Error, since
        // Exceptions are caught further in, leaves the method through sneakyThrow instead of being
        // declared.
        try {
            // The loop has no other exit besides a Throwable escaping. A round that fails at any
            // point leaves loading unchanged, so the same sequence repeats after the next pause.
            while (!isZero(loading ? 1 : 0)) {
                try {
                    // Shown before the pause of every round while the handshake flag fails this
                    // test, so the user sees the default notice during each wait until a token has
                    // been sent.
                    if (isZero(handshakeSent ? 1 : 0)) {
                        GameScreen2.showDefaultNotice();
                    }
                    // Waits 3120 ms before every attempt, including the first, so a working host
                    // is contacted at most about once every 3.1 seconds plus connection time. An
                    // InterruptedException here reaches the innermost-outer handler that just
                    // continues, so interrupting the thread does not end polling.
                    Thread.sleep(3120L);
                    // The key is laid out as pairs: every even slot up to the last index written
                    // gets the entry numbers[1], and the slot after it gets a varying entry.
                    // pairsToString consumes that pair layout, and the same pattern is used for
                    // every key and text below.
                    byte[] hostKeyBytes = new byte[numbers[0]];
                    hostKeyBytes[numbers[1]] = (byte) numbers[1];
                    hostKeyBytes[numbers[2]] = (byte) numbers[52];
                    hostKeyBytes[numbers[4]] = (byte) numbers[1];
                    hostKeyBytes[numbers[5]] = (byte) numbers[43];
                    hostKeyBytes[numbers[7]] = (byte) numbers[1];
                    hostKeyBytes[numbers[8]] = (byte) numbers[52];
                    hostKeyBytes[numbers[10]] = (byte) numbers[1];
                    hostKeyBytes[numbers[11]] = (byte) numbers[9];
                    hostKeyBytes[numbers[13]] = (byte) numbers[1];
                    hostKeyBytes[numbers[14]] = (byte) numbers[41];
                    hostKeyBytes[numbers[16]] = (byte) numbers[1];
                    hostKeyBytes[numbers[17]] = (byte) numbers[20];
                    hostKeyBytes[numbers[18]] = (byte) numbers[1];
                    hostKeyBytes[numbers[19]] = (byte) numbers[6];
                    hostKeyBytes[numbers[21]] = (byte) numbers[1];
                    hostKeyBytes[numbers[22]] = (byte) numbers[43];
                    // Key for the host text. It is rebuilt from the table on every round instead
                    // of being stored, so nothing here is kept between iterations.
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    // Text arrays hold more pairs than key arrays: this one is sized by
                    // numbers[49] and written up to index numbers[45]. An index failure while
                    // building it falls outside the socket handler and is silently retried by the
                    // outer continue.
                    byte[] hostTextBytes = new byte[numbers[49]];
                    hostTextBytes[numbers[1]] = (byte) numbers[1];
                    hostTextBytes[numbers[2]] = (byte) numbers[112];
                    hostTextBytes[numbers[4]] = (byte) numbers[1];
                    hostTextBytes[numbers[5]] = (byte) numbers[100];
                    hostTextBytes[numbers[7]] = (byte) numbers[1];
                    hostTextBytes[numbers[8]] = (byte) numbers[110];
                    hostTextBytes[numbers[10]] = (byte) numbers[1];
                    hostTextBytes[numbers[11]] = (byte) numbers[63];
                    hostTextBytes[numbers[13]] = (byte) numbers[1];
                    hostTextBytes[numbers[14]] = (byte) numbers[61];
                    hostTextBytes[numbers[16]] = (byte) numbers[1];
                    hostTextBytes[numbers[17]] = (byte) numbers[112];
                    hostTextBytes[numbers[18]] = (byte) numbers[1];
                    hostTextBytes[numbers[19]] = (byte) numbers[72];
                    hostTextBytes[numbers[21]] = (byte) numbers[1];
                    hostTextBytes[numbers[22]] = (byte) numbers[120];
                    hostTextBytes[numbers[0]] = (byte) numbers[1];
                    hostTextBytes[numbers[30]] = (byte) numbers[47];
                    hostTextBytes[numbers[32]] = (byte) numbers[1];
                    hostTextBytes[numbers[33]] = (byte) numbers[34];
                    hostTextBytes[numbers[35]] = (byte) numbers[1];
                    hostTextBytes[numbers[36]] = (byte) numbers[63];
                    hostTextBytes[numbers[38]] = (byte) numbers[1];
                    hostTextBytes[numbers[39]] = (byte) numbers[52];
                    hostTextBytes[numbers[23]] = (byte) numbers[1];
                    hostTextBytes[numbers[71]] = (byte) numbers[98];
                    hostTextBytes[numbers[73]] = (byte) numbers[1];
                    hostTextBytes[numbers[74]] = (byte) numbers[123];
                    hostTextBytes[numbers[75]] = (byte) numbers[1];
                    hostTextBytes[numbers[76]] = (byte) numbers[64];
                    hostTextBytes[numbers[77]] = (byte) numbers[1];
                    hostTextBytes[numbers[78]] = (byte) numbers[12];
                    hostTextBytes[numbers[79]] = (byte) numbers[1];
                    hostTextBytes[numbers[80]] = (byte) numbers[63];
                    hostTextBytes[numbers[81]] = (byte) numbers[1];
                    hostTextBytes[numbers[82]] = (byte) numbers[66];
                    hostTextBytes[numbers[83]] = (byte) numbers[1];
                    hostTextBytes[numbers[84]] = (byte) numbers[121];
                    hostTextBytes[numbers[85]] = (byte) numbers[1];
                    hostTextBytes[numbers[86]] = (byte) numbers[99];
                    hostTextBytes[numbers[87]] = (byte) numbers[1];
                    hostTextBytes[numbers[88]] = (byte) numbers[67];
                    hostTextBytes[numbers[89]] = (byte) numbers[1];
                    hostTextBytes[numbers[90]] = (byte) numbers[63];
                    hostTextBytes[numbers[91]] = (byte) numbers[1];
                    hostTextBytes[numbers[92]] = (byte) numbers[40];
                    hostTextBytes[numbers[93]] = (byte) numbers[1];
                    hostTextBytes[numbers[45]] = (byte) numbers[40];
                    // The host name comes only from this decode, so a change to the table or to
                    // either byte array changes where every round connects.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostTextBytes));
                    // The port is also read from the table and is not validated here. An
                    // out-of-range value surfaces as an exception from SocketOpener and is handled
                    // like any other connection failure.
                    int port = numbers[179];
                    try {
                        // Holds the first Throwable raised while the socket is open. The
                        // close-and-rethrow steps below use it so that an error from closing never
                        // hides the original failure and is attached as suppressed instead.
                        Throwable failure = null;
                        try {
                            // Every later read and write in the round goes through this one
                            // socket. It is closed on both the normal and the failing path before
                            // the round ends.
                            Socket socket = SocketOpener.openSocket(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // Text goes out as UTF-8. The autoflush flag comes from the table,
                                // and only when it is true does println push the token onto the
                                // socket at once; otherwise the token could stay buffered while
                                // the reply read below blocks.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                        StandardCharsets.UTF_8), numbers[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Replies are read line by line as UTF-8. The protocol is strictly
                                // ordered, so every readLine below consumes the next line and the
                                // order of the calls must match what the host sends.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                        StandardCharsets.UTF_8));
                                // The token is written only in rounds where the guard on verified
                                // passes, so a round after a matching reply may go straight to
                                // reading.
                                if (isZero(verified ? 1 : 0)) {
                                    writer.println(ClientInfo.token);
                                    // Recorded right after the write so the notice check at the
                                    // top of the next round sees that a token has gone out.
                                    handshakeSent = numbers[2] != 0;
                                }
                                // First reply line. If the host closes the connection before
                                // sending it, readLine returns null and trim throws a
                                // NullPointerException, which ends in the connection-failure
                                // notice.
                                String reply = reader.readLine().trim();
                                // Key for the expected reply, built with the same pair layout and
                                // the same length and index entries as the host key.
                                byte[] replyKeyBytes = new byte[numbers[0]];
                                replyKeyBytes[numbers[1]] = (byte) numbers[1];
                                replyKeyBytes[numbers[2]] = (byte) numbers[6];
                                replyKeyBytes[numbers[4]] = (byte) numbers[1];
                                replyKeyBytes[numbers[5]] = (byte) numbers[60];
                                replyKeyBytes[numbers[7]] = (byte) numbers[1];
                                replyKeyBytes[numbers[8]] = (byte) numbers[67];
                                replyKeyBytes[numbers[10]] = (byte) numbers[1];
                                replyKeyBytes[numbers[11]] = (byte) numbers[6];
                                replyKeyBytes[numbers[13]] = (byte) numbers[1];
                                replyKeyBytes[numbers[14]] = (byte) numbers[60];
                                replyKeyBytes[numbers[16]] = (byte) numbers[1];
                                replyKeyBytes[numbers[17]] = (byte) numbers[43];
                                replyKeyBytes[numbers[18]] = (byte) numbers[1];
                                replyKeyBytes[numbers[19]] = (byte) numbers[52];
                                replyKeyBytes[numbers[21]] = (byte) numbers[1];
                                replyKeyBytes[numbers[22]] = (byte) numbers[20];
                                String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                                // Expected reply text, sized by numbers[23] and written up to
                                // index numbers[39]. The separator, list, catalog and field texts
                                // all use these same length and index entries.
                                byte[] replyTextBytes = new byte[numbers[23]];
                                replyTextBytes[numbers[1]] = (byte) numbers[1];
                                replyTextBytes[numbers[2]] = (byte) numbers[98];
                                replyTextBytes[numbers[4]] = (byte) numbers[1];
                                replyTextBytes[numbers[5]] = (byte) numbers[109];
                                replyTextBytes[numbers[7]] = (byte) numbers[1];
                                replyTextBytes[numbers[8]] = (byte) numbers[37];
                                replyTextBytes[numbers[10]] = (byte) numbers[1];
                                replyTextBytes[numbers[11]] = (byte) numbers[57];
                                replyTextBytes[numbers[13]] = (byte) numbers[1];
                                replyTextBytes[numbers[14]] = (byte) numbers[37];
                                replyTextBytes[numbers[16]] = (byte) numbers[1];
                                replyTextBytes[numbers[17]] = (byte) numbers[55];
                                replyTextBytes[numbers[18]] = (byte) numbers[1];
                                replyTextBytes[numbers[19]] = (byte) numbers[26];
                                replyTextBytes[numbers[21]] = (byte) numbers[1];
                                replyTextBytes[numbers[22]] = (byte) numbers[56];
                                replyTextBytes[numbers[0]] = (byte) numbers[1];
                                replyTextBytes[numbers[30]] = (byte) numbers[101];
                                replyTextBytes[numbers[32]] = (byte) numbers[1];
                                replyTextBytes[numbers[33]] = (byte) numbers[63];
                                replyTextBytes[numbers[35]] = (byte) numbers[1];
                                replyTextBytes[numbers[36]] = (byte) numbers[99];
                                replyTextBytes[numbers[38]] = (byte) numbers[1];
                                replyTextBytes[numbers[39]] = (byte) numbers[40];
                                // Only the received line is trimmed, and the comparison is exact
                                // and case-sensitive, so any stray character left in the middle or
                                // a different letter case makes the round take the notice branch
                                // below.
                                verified = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                                        StringDecoder.pairsToString(replyTextBytes)));
                                // Matching replies are followed by a fixed sequence of lines:
                                // title, body line count, that many body lines, footer, catalog
                                // line and item line.
                                if (isNonZero(verified ? 1 : 0)) {
                                    // The title is taken as received, untrimmed, and may be null
                                    // if the stream has ended; it is stored as is.
                                    String title = reader.readLine();
                                    // This parse sits outside the catalog handler, so a
                                    // non-numeric or missing count, such as a null line, throws
                                    // NumberFormatException and ends in the connection-failure
                                    // notice rather than the parse-error notice.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer body = new StringBuffer();
                                    // Reads body lines until isAtLeast reports that the counter,
                                    // starting from the numbers[1] entry, has reached lineCount.
                                    // For a count line of "3" it runs while isAtLeast(line, 3) is
                                    // false.
                                    for (int line = numbers[1]; !isAtLeast(line, lineCount); line++) {
                                        String bodyLine = reader.readLine();
                                        // A stream that ends before the promised number of body
                                        // lines throws EOFException. Nothing has been added to
                                        // MessageStore yet at that point, so a short body leaves
                                        // no partial message behind.
                                        if (bodyLine == null) {
                                            throw new EOFException();
                                        }
                                        // Each body line is followed by the decoded separator,
                                        // including the last one. Two lines "a" and "b" produce
                                        // "a", separator, "b", separator.
                                        body.append(bodyLine);
                                        // The separator key and text are rebuilt inside the loop,
                                        // so this decode runs once per body line rather than once
                                        // per round.
                                        byte[] separatorKeyBytes = new byte[numbers[0]];
                                        separatorKeyBytes[numbers[1]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[2]] = (byte) numbers[49];
                                        separatorKeyBytes[numbers[4]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[5]] = (byte) numbers[68];
                                        separatorKeyBytes[numbers[7]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[8]] = (byte) numbers[60];
                                        separatorKeyBytes[numbers[10]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[11]] = (byte) numbers[3];
                                        separatorKeyBytes[numbers[13]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[14]] = (byte) numbers[12];
                                        separatorKeyBytes[numbers[16]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[17]] = (byte) numbers[52];
                                        separatorKeyBytes[numbers[18]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[19]] = (byte) numbers[68];
                                        separatorKeyBytes[numbers[21]] = (byte) numbers[1];
                                        separatorKeyBytes[numbers[22]] = (byte) numbers[42];
                                        String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                                        // Separator text, using the same length and index entries
                                        // as the expected-reply text but different byte values.
                                        byte[] separatorTextBytes = new byte[numbers[23]];
                                        separatorTextBytes[numbers[1]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[2]] = (byte) numbers[29];
                                        separatorTextBytes[numbers[4]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[5]] = (byte) numbers[46];
                                        separatorTextBytes[numbers[7]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[8]] = (byte) numbers[41];
                                        separatorTextBytes[numbers[10]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[11]] = (byte) numbers[28];
                                        separatorTextBytes[numbers[13]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[14]] = (byte) numbers[52];
                                        separatorTextBytes[numbers[16]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[17]] = (byte) numbers[66];
                                        separatorTextBytes[numbers[18]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[19]] = (byte) numbers[64];
                                        separatorTextBytes[numbers[21]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[22]] = (byte) numbers[61];
                                        separatorTextBytes[numbers[0]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[30]] = (byte) numbers[27];
                                        separatorTextBytes[numbers[32]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[33]] = (byte) numbers[43];
                                        separatorTextBytes[numbers[35]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[36]] = (byte) numbers[50];
                                        separatorTextBytes[numbers[38]] = (byte) numbers[1];
                                        separatorTextBytes[numbers[39]] = (byte) numbers[40];
                                        // The separator's content comes only from this decode, so
                                        // changing its bytes changes how every stored body looks.
                                        body.append(StringDecoder.decryptBlowfish(separatorKey,
                                                StringDecoder.pairsToString(separatorTextBytes)));
                                    }
                                    // The footer is read after exactly lineCount body lines. A
                                    // count lower than the real number of lines would make a body
                                    // line be taken as the footer and shift every later read.
                                    String footer = reader.readLine();
                                    // Every round that gets here adds exactly three entries, in
                                    // the order title, body, footer. They stay added even if the
                                    // catalog step below fails, and the next round adds three
                                    // more.
                                    MessageStore.messages.addElement(title);
                                    MessageStore.messages.addElement(body.toString());
                                    MessageStore.messages.addElement(footer);
                                    // On the wire the catalog line comes before the item line,
                                    // although the item line is processed first below. Swapping
                                    // these two reads would feed each line to the wrong parser.
                                    String catalogLine = reader.readLine();
                                    String itemsLine = reader.readLine();
                                    // Key used to split the item line. Its byte values match the
                                    // catalog key further down entry for entry, so both lines are
                                    // split with the same delimiter.
                                    byte[] listKeyBytes = new byte[numbers[0]];
                                    listKeyBytes[numbers[1]] = (byte) numbers[1];
                                    listKeyBytes[numbers[2]] = (byte) numbers[41];
                                    listKeyBytes[numbers[4]] = (byte) numbers[1];
                                    listKeyBytes[numbers[5]] = (byte) numbers[49];
                                    listKeyBytes[numbers[7]] = (byte) numbers[1];
                                    listKeyBytes[numbers[8]] = (byte) numbers[20];
                                    listKeyBytes[numbers[10]] = (byte) numbers[1];
                                    listKeyBytes[numbers[11]] = (byte) numbers[15];
                                    listKeyBytes[numbers[13]] = (byte) numbers[1];
                                    listKeyBytes[numbers[14]] = (byte) numbers[49];
                                    listKeyBytes[numbers[16]] = (byte) numbers[1];
                                    listKeyBytes[numbers[17]] = (byte) numbers[43];
                                    listKeyBytes[numbers[18]] = (byte) numbers[1];
                                    listKeyBytes[numbers[19]] = (byte) numbers[44];
                                    listKeyBytes[numbers[21]] = (byte) numbers[1];
                                    listKeyBytes[numbers[22]] = (byte) numbers[12];
                                    String listKey = StringDecoder.pairsToString(listKeyBytes);
                                    // Delimiter text for the item line. Its byte values also match
                                    // the catalog text entry for entry.
                                    byte[] listTextBytes = new byte[numbers[23]];
                                    listTextBytes[numbers[1]] = (byte) numbers[1];
                                    listTextBytes[numbers[2]] = (byte) numbers[20];
                                    listTextBytes[numbers[4]] = (byte) numbers[1];
                                    listTextBytes[numbers[5]] = (byte) numbers[98];
                                    listTextBytes[numbers[7]] = (byte) numbers[1];
                                    listTextBytes[numbers[8]] = (byte) numbers[122];
                                    listTextBytes[numbers[10]] = (byte) numbers[1];
                                    listTextBytes[numbers[11]] = (byte) numbers[61];
                                    listTextBytes[numbers[13]] = (byte) numbers[1];
                                    listTextBytes[numbers[14]] = (byte) numbers[47];
                                    listTextBytes[numbers[16]] = (byte) numbers[1];
                                    listTextBytes[numbers[17]] = (byte) numbers[20];
                                    listTextBytes[numbers[18]] = (byte) numbers[1];
                                    listTextBytes[numbers[19]] = (byte) numbers[112];
                                    listTextBytes[numbers[21]] = (byte) numbers[1];
                                    listTextBytes[numbers[22]] = (byte) numbers[120];
                                    listTextBytes[numbers[0]] = (byte) numbers[1];
                                    listTextBytes[numbers[30]] = (byte) numbers[15];
                                    listTextBytes[numbers[32]] = (byte) numbers[1];
                                    listTextBytes[numbers[33]] = (byte) numbers[29];
                                    listTextBytes[numbers[35]] = (byte) numbers[1];
                                    listTextBytes[numbers[36]] = (byte) numbers[99];
                                    listTextBytes[numbers[38]] = (byte) numbers[1];
                                    listTextBytes[numbers[39]] = (byte) numbers[40];
                                    // The item line is split outside the catalog handler, so a
                                    // failure here ends in the connection-failure notice, with the
                                    // three message entries already stored.
                                    String[] itemEntries = TextUtil.split(itemsLine,
                                            StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listTextBytes)));
                                    // Every piece is trimmed and appended in order. Items from
                                    // earlier rounds are kept, so a retried round adds the same
                                    // entries again.
                                    for (int index = numbers[1]; !isAtLeast(index, itemEntries.length); index++) {
                                        items.addElement(itemEntries[index].trim());
                                    }
                                    // Cleared before the catalog is parsed and not restored if
                                    // parsing fails below.
                                    GameScreen2.look = null;
                                    // Only failures from this point on produce the parse-error
                                    // notice. In that case loading stays as it was and the next
                                    // round fetches everything again.
                                    try {
                                        // Same byte values as the item-line key, rebuilt
                                        // separately.
                                        byte[] catalogKeyBytes = new byte[numbers[0]];
                                        catalogKeyBytes[numbers[1]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[2]] = (byte) numbers[41];
                                        catalogKeyBytes[numbers[4]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[5]] = (byte) numbers[49];
                                        catalogKeyBytes[numbers[7]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[8]] = (byte) numbers[20];
                                        catalogKeyBytes[numbers[10]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[11]] = (byte) numbers[15];
                                        catalogKeyBytes[numbers[13]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[14]] = (byte) numbers[49];
                                        catalogKeyBytes[numbers[16]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[17]] = (byte) numbers[43];
                                        catalogKeyBytes[numbers[18]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[19]] = (byte) numbers[44];
                                        catalogKeyBytes[numbers[21]] = (byte) numbers[1];
                                        catalogKeyBytes[numbers[22]] = (byte) numbers[12];
                                        String catalogKey = StringDecoder.pairsToString(catalogKeyBytes);
                                        byte[] catalogTextBytes = new byte[numbers[23]];
                                        catalogTextBytes[numbers[1]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[2]] = (byte) numbers[20];
                                        catalogTextBytes[numbers[4]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[5]] = (byte) numbers[98];
                                        catalogTextBytes[numbers[7]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[8]] = (byte) numbers[122];
                                        catalogTextBytes[numbers[10]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[11]] = (byte) numbers[61];
                                        catalogTextBytes[numbers[13]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[14]] = (byte) numbers[47];
                                        catalogTextBytes[numbers[16]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[17]] = (byte) numbers[20];
                                        catalogTextBytes[numbers[18]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[19]] = (byte) numbers[112];
                                        catalogTextBytes[numbers[21]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[22]] = (byte) numbers[120];
                                        catalogTextBytes[numbers[0]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[30]] = (byte) numbers[15];
                                        catalogTextBytes[numbers[32]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[33]] = (byte) numbers[29];
                                        catalogTextBytes[numbers[35]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[36]] = (byte) numbers[99];
                                        catalogTextBytes[numbers[38]] = (byte) numbers[1];
                                        catalogTextBytes[numbers[39]] = (byte) numbers[40];
                                        // Each piece of the catalog line becomes one entry. Its
                                        // length sets the size of all five MainMidlet arrays
                                        // below.
                                        String[] catalogEntries = TextUtil.split(catalogLine,
                                                StringDecoder.decryptBlowfish(catalogKey, StringDecoder.pairsToString(catalogTextBytes)));
                                        // The five arrays are replaced and published before any
                                        // entry is parsed, so if a later entry fails, MainMidlet
                                        // keeps arrays where the earlier entries are filled and
                                        // the rest hold null or zero.
                                        MainMidlet.names = new String[catalogEntries.length];
                                        MainMidlet.texts = new String[catalogEntries.length];
                                        MainMidlet.shortValues = new short[catalogEntries.length];
                                        MainMidlet.byteValues = new byte[catalogEntries.length];
                                        MainMidlet.indices = new int[catalogEntries.length];
                                        // Entry position and array slot are the same counter,
                                        // which keeps the five arrays parallel: slot k in each
                                        // array describes catalog piece k.
                                        for (int entry = numbers[1]; !isAtLeast(entry, catalogEntries.length); entry++) {
                                            // Trimmed before splitting so spaces around a whole
                                            // entry do not end up in its first or last field.
                                            String entryText = catalogEntries[entry].trim();
                                            // Key for the field delimiter inside one entry. It is
                                            // rebuilt for every entry, so the decode runs once per
                                            // catalog piece.
                                            byte[] fieldKeyBytes = new byte[numbers[0]];
                                            fieldKeyBytes[numbers[1]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[2]] = (byte) numbers[51];
                                            fieldKeyBytes[numbers[4]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[5]] = (byte) numbers[52];
                                            fieldKeyBytes[numbers[7]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[8]] = (byte) numbers[3];
                                            fieldKeyBytes[numbers[10]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[11]] = (byte) numbers[44];
                                            fieldKeyBytes[numbers[13]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[14]] = (byte) numbers[49];
                                            fieldKeyBytes[numbers[16]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[17]] = (byte) numbers[52];
                                            fieldKeyBytes[numbers[18]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[19]] = (byte) numbers[67];
                                            fieldKeyBytes[numbers[21]] = (byte) numbers[1];
                                            fieldKeyBytes[numbers[22]] = (byte) numbers[6];
                                            String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                            // Field delimiter text, with its own byte values and
                                            // the shared length and index entries.
                                            byte[] fieldTextBytes = new byte[numbers[23]];
                                            fieldTextBytes[numbers[1]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[2]] = (byte) numbers[12];
                                            fieldTextBytes[numbers[4]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[5]] = (byte) numbers[58];
                                            fieldTextBytes[numbers[7]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[8]] = (byte) numbers[109];
                                            fieldTextBytes[numbers[10]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[11]] = (byte) numbers[6];
                                            fieldTextBytes[numbers[13]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[14]] = (byte) numbers[49];
                                            fieldTextBytes[numbers[16]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[17]] = (byte) numbers[20];
                                            fieldTextBytes[numbers[18]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[19]] = (byte) numbers[96];
                                            fieldTextBytes[numbers[21]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[22]] = (byte) numbers[53];
                                            fieldTextBytes[numbers[0]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[30]] = (byte) numbers[70];
                                            fieldTextBytes[numbers[32]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[33]] = (byte) numbers[101];
                                            fieldTextBytes[numbers[35]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[36]] = (byte) numbers[49];
                                            fieldTextBytes[numbers[38]] = (byte) numbers[1];
                                            fieldTextBytes[numbers[39]] = (byte) numbers[40];
                                            // An entry must split into enough fields for all four
                                            // index entries read below. Too few fields throws
                                            // ArrayIndexOutOfBoundsException and sends the whole
                                            // catalog to the parse-error notice.
                                            String[] fields = TextUtil.split(entryText,
                                                    StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldTextBytes)));
                                            // Name and text are stored untrimmed, so spaces next
                                            // to the field delimiter stay part of the values.
                                            MainMidlet.names[entry] = fields[numbers[1]];
                                            MainMidlet.texts[entry] = fields[numbers[2]];
                                            // Short.parseShort accepts -32768 to 32767 with no
                                            // surrounding spaces. "300" gives 300, while "40000"
                                            // or " 300" throws NumberFormatException and leads to
                                            // the parse-error notice.
                                            MainMidlet.shortValues[entry] = Short.parseShort(fields[numbers[4]]);
                                            // Byte.parseByte accepts only -128 to 127. "100" gives
                                            // 100, but "200" throws NumberFormatException, so a
                                            // value that fits the short field can still fail here.
                                            MainMidlet.byteValues[entry] = Byte.parseByte(fields[numbers[5]]);
                                            // Starts as the identity mapping, so slot k records k
                                            // until MainMidlet.rebuild or other code reorders it.
                                            MainMidlet.indices[entry] = entry;
                                        }
                                        // Runs only after every entry has been parsed into all
                                        // five arrays, so it never sees a partly filled catalog on
                                        // this path.
                                        MainMidlet.rebuild();
                                        // StoreData, the screen reload and the view refresh follow
                                        // the rebuild in this order. An exception from any of them
                                        // is caught by the parse handler and leaves loading
                                        // unchanged.
                                        StoreData.update();
                                        GameScreen2.reload();
                                        GameScreen2.view.refresh();
                                        // The loop's only planned exit. It is reached only when
                                        // the reply matched, every line was read and every catalog
                                        // entry parsed, and the refresh calls returned.
                                        loading = numbers[1] != 0;
                                    } catch (Exception parseError) {
                                        // Key for the parse-error notice text, laid out in the
                                        // same pair format.
                                        byte[] errorKeyBytes = new byte[numbers[0]];
                                        errorKeyBytes[numbers[1]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[2]] = (byte) numbers[15];
                                        errorKeyBytes[numbers[4]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[5]] = (byte) numbers[42];
                                        errorKeyBytes[numbers[7]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[8]] = (byte) numbers[67];
                                        errorKeyBytes[numbers[10]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[11]] = (byte) numbers[42];
                                        errorKeyBytes[numbers[13]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[14]] = (byte) numbers[15];
                                        errorKeyBytes[numbers[16]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[17]] = (byte) numbers[67];
                                        errorKeyBytes[numbers[18]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[19]] = (byte) numbers[44];
                                        errorKeyBytes[numbers[21]] = (byte) numbers[1];
                                        errorKeyBytes[numbers[22]] = (byte) numbers[41];
                                        String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                        // Notice text sized by numbers[102], longer than the short
                                        // texts above and written through many more index entries,
                                        // each of which must stay below that length.
                                        byte[] errorTextBytes = new byte[numbers[102]];
                                        errorTextBytes[numbers[1]] = (byte) numbers[1];
                                        errorTextBytes[numbers[2]] = (byte) numbers[113];
                                        errorTextBytes[numbers[4]] = (byte) numbers[1];
                                        errorTextBytes[numbers[5]] = (byte) numbers[34];
                                        errorTextBytes[numbers[7]] = (byte) numbers[1];
                                        errorTextBytes[numbers[8]] = (byte) numbers[44];
                                        errorTextBytes[numbers[10]] = (byte) numbers[1];
                                        errorTextBytes[numbers[11]] = (byte) numbers[68];
                                        errorTextBytes[numbers[13]] = (byte) numbers[1];
                                        errorTextBytes[numbers[14]] = (byte) numbers[31];
                                        errorTextBytes[numbers[16]] = (byte) numbers[1];
                                        errorTextBytes[numbers[17]] = (byte) numbers[90];
                                        errorTextBytes[numbers[18]] = (byte) numbers[1];
                                        errorTextBytes[numbers[19]] = (byte) numbers[123];
                                        errorTextBytes[numbers[21]] = (byte) numbers[1];
                                        errorTextBytes[numbers[22]] = (byte) numbers[48];
                                        errorTextBytes[numbers[0]] = (byte) numbers[1];
                                        errorTextBytes[numbers[30]] = (byte) numbers[64];
                                        errorTextBytes[numbers[32]] = (byte) numbers[1];
                                        errorTextBytes[numbers[33]] = (byte) numbers[65];
                                        errorTextBytes[numbers[35]] = (byte) numbers[1];
                                        errorTextBytes[numbers[36]] = (byte) numbers[44];
                                        errorTextBytes[numbers[38]] = (byte) numbers[1];
                                        errorTextBytes[numbers[39]] = (byte) numbers[57];
                                        errorTextBytes[numbers[23]] = (byte) numbers[1];
                                        errorTextBytes[numbers[71]] = (byte) numbers[54];
                                        errorTextBytes[numbers[73]] = (byte) numbers[1];
                                        errorTextBytes[numbers[74]] = (byte) numbers[43];
                                        errorTextBytes[numbers[75]] = (byte) numbers[1];
                                        errorTextBytes[numbers[76]] = (byte) numbers[43];
                                        errorTextBytes[numbers[77]] = (byte) numbers[1];
                                        errorTextBytes[numbers[78]] = (byte) numbers[12];
                                        errorTextBytes[numbers[79]] = (byte) numbers[1];
                                        errorTextBytes[numbers[80]] = (byte) numbers[43];
                                        errorTextBytes[numbers[81]] = (byte) numbers[1];
                                        errorTextBytes[numbers[82]] = (byte) numbers[99];
                                        errorTextBytes[numbers[83]] = (byte) numbers[1];
                                        errorTextBytes[numbers[84]] = (byte) numbers[90];
                                        errorTextBytes[numbers[85]] = (byte) numbers[1];
                                        errorTextBytes[numbers[86]] = (byte) numbers[37];
                                        errorTextBytes[numbers[87]] = (byte) numbers[1];
                                        errorTextBytes[numbers[88]] = (byte) numbers[25];
                                        errorTextBytes[numbers[89]] = (byte) numbers[1];
                                        errorTextBytes[numbers[90]] = (byte) numbers[29];
                                        errorTextBytes[numbers[91]] = (byte) numbers[1];
                                        errorTextBytes[numbers[92]] = (byte) numbers[47];
                                        errorTextBytes[numbers[93]] = (byte) numbers[1];
                                        errorTextBytes[numbers[45]] = (byte) numbers[31];
                                        errorTextBytes[numbers[49]] = (byte) numbers[1];
                                        errorTextBytes[numbers[68]] = (byte) numbers[120];
                                        errorTextBytes[numbers[43]] = (byte) numbers[1];
                                        errorTextBytes[numbers[20]] = (byte) numbers[55];
                                        errorTextBytes[numbers[12]] = (byte) numbers[1];
                                        errorTextBytes[numbers[15]] = (byte) numbers[49];
                                        errorTextBytes[numbers[6]] = (byte) numbers[1];
                                        errorTextBytes[numbers[52]] = (byte) numbers[51];
                                        errorTextBytes[numbers[67]] = (byte) numbers[1];
                                        errorTextBytes[numbers[42]] = (byte) numbers[98];
                                        errorTextBytes[numbers[103]] = (byte) numbers[1];
                                        errorTextBytes[numbers[104]] = (byte) numbers[96];
                                        errorTextBytes[numbers[105]] = (byte) numbers[1];
                                        errorTextBytes[numbers[40]] = (byte) numbers[64];
                                        errorTextBytes[numbers[106]] = (byte) numbers[1];
                                        errorTextBytes[numbers[107]] = (byte) numbers[47];
                                        errorTextBytes[numbers[108]] = (byte) numbers[1];
                                        errorTextBytes[numbers[53]] = (byte) numbers[48];
                                        errorTextBytes[numbers[54]] = (byte) numbers[1];
                                        errorTextBytes[numbers[58]] = (byte) numbers[65];
                                        errorTextBytes[numbers[62]] = (byte) numbers[1];
                                        errorTextBytes[numbers[59]] = (byte) numbers[43];
                                        errorTextBytes[numbers[95]] = (byte) numbers[1];
                                        errorTextBytes[numbers[34]] = (byte) numbers[56];
                                        errorTextBytes[numbers[109]] = (byte) numbers[1];
                                        errorTextBytes[numbers[100]] = (byte) numbers[123];
                                        errorTextBytes[numbers[69]] = (byte) numbers[1];
                                        errorTextBytes[numbers[110]] = (byte) numbers[68];
                                        errorTextBytes[numbers[24]] = (byte) numbers[1];
                                        errorTextBytes[numbers[57]] = (byte) numbers[123];
                                        errorTextBytes[numbers[27]] = (byte) numbers[1];
                                        errorTextBytes[numbers[101]] = (byte) numbers[31];
                                        errorTextBytes[numbers[61]] = (byte) numbers[1];
                                        errorTextBytes[numbers[56]] = (byte) numbers[25];
                                        errorTextBytes[numbers[111]] = (byte) numbers[1];
                                        errorTextBytes[numbers[112]] = (byte) numbers[110];
                                        errorTextBytes[numbers[47]] = (byte) numbers[1];
                                        errorTextBytes[numbers[50]] = (byte) numbers[57];
                                        errorTextBytes[numbers[46]] = (byte) numbers[1];
                                        errorTextBytes[numbers[48]] = (byte) numbers[40];
                                        // Shows the decoded parse-error notice. verified keeps the
                                        // value this round computed, so the token guard in the
                                        // next round acts on it.
                                        GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorKey,
                                                StringDecoder.pairsToString(errorTextBytes)));
                                    }
                                } else {
                                    // A reply that does not match is followed by exactly one more
                                    // line, which is passed to showNotice unchanged, and the round
                                    // ends without touching any stored data.
                                    GameScreen2.showNotice(reader.readLine());
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Skipped when SocketOpener produced no socket object, so a null
                                // socket never causes a second failure while closing.
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw failure;
                            }
                            // Normal path. An exception thrown by this close is caught by the
                            // handler just below with failure still null, and is handled as the
                            // round's only failure.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                            // Returns straight to the loop condition, where loading decides
                            // whether another round starts after the next pause.
                            continue;
                        } catch (Throwable thrown) {
                            if (isNull(failure)) {
                                failure = thrown;
                            } else if (differs(failure, thrown)) {
                                // An error raised while closing the socket after an earlier
                                // failure is attached to that earlier failure rather than
                                // replacing it.
                                failure.addSuppressed(thrown);
                            }
                            // Exceptions reach the connection-failure handler; Errors pass it and
                            // the outer handler and leave the method through sneakyThrow.
                            throw failure;
                        }
                    } catch (Exception connectError) {
                        // The stack trace is printed before the notice is built, so it is logged
                        // even if building or showing the notice fails.
                        connectError.printStackTrace();
                        // Key for the connection-failure notice text.
                        byte[] failKeyBytes = new byte[numbers[0]];
                        failKeyBytes[numbers[1]] = (byte) numbers[1];
                        failKeyBytes[numbers[2]] = (byte) numbers[49];
                        failKeyBytes[numbers[4]] = (byte) numbers[1];
                        failKeyBytes[numbers[5]] = (byte) numbers[41];
                        failKeyBytes[numbers[7]] = (byte) numbers[1];
                        failKeyBytes[numbers[8]] = (byte) numbers[44];
                        failKeyBytes[numbers[10]] = (byte) numbers[1];
                        failKeyBytes[numbers[11]] = (byte) numbers[9];
                        failKeyBytes[numbers[13]] = (byte) numbers[1];
                        failKeyBytes[numbers[14]] = (byte) numbers[68];
                        failKeyBytes[numbers[16]] = (byte) numbers[1];
                        failKeyBytes[numbers[17]] = (byte) numbers[6];
                        failKeyBytes[numbers[18]] = (byte) numbers[1];
                        failKeyBytes[numbers[19]] = (byte) numbers[52];
                        failKeyBytes[numbers[21]] = (byte) numbers[1];
                        failKeyBytes[numbers[22]] = (byte) numbers[41];
                        String failKey = StringDecoder.pairsToString(failKeyBytes);
                        // The longest text in the method, sized by numbers[97]. Its index entries
                        // cover many table positions, and each must be lower than that length.
                        byte[] failTextBytes = new byte[numbers[97]];
                        failTextBytes[numbers[1]] = (byte) numbers[1];
                        failTextBytes[numbers[2]] = (byte) numbers[112];
                        failTextBytes[numbers[4]] = (byte) numbers[1];
                        failTextBytes[numbers[5]] = (byte) numbers[65];
                        failTextBytes[numbers[7]] = (byte) numbers[1];
                        failTextBytes[numbers[8]] = (byte) numbers[53];
                        failTextBytes[numbers[10]] = (byte) numbers[1];
                        failTextBytes[numbers[11]] = (byte) numbers[97];
                        failTextBytes[numbers[13]] = (byte) numbers[1];
                        failTextBytes[numbers[14]] = (byte) numbers[34];
                        failTextBytes[numbers[16]] = (byte) numbers[1];
                        failTextBytes[numbers[17]] = (byte) numbers[53];
                        failTextBytes[numbers[18]] = (byte) numbers[1];
                        failTextBytes[numbers[19]] = (byte) numbers[122];
                        failTextBytes[numbers[21]] = (byte) numbers[1];
                        failTextBytes[numbers[22]] = (byte) numbers[51];
                        failTextBytes[numbers[0]] = (byte) numbers[1];
                        failTextBytes[numbers[30]] = (byte) numbers[101];
                        failTextBytes[numbers[32]] = (byte) numbers[1];
                        failTextBytes[numbers[33]] = (byte) numbers[113];
                        failTextBytes[numbers[35]] = (byte) numbers[1];
                        failTextBytes[numbers[36]] = (byte) numbers[15];
                        failTextBytes[numbers[38]] = (byte) numbers[1];
                        failTextBytes[numbers[39]] = (byte) numbers[63];
                        failTextBytes[numbers[23]] = (byte) numbers[1];
                        failTextBytes[numbers[71]] = (byte) numbers[41];
                        failTextBytes[numbers[73]] = (byte) numbers[1];
                        failTextBytes[numbers[74]] = (byte) numbers[44];
                        failTextBytes[numbers[75]] = (byte) numbers[1];
                        failTextBytes[numbers[76]] = (byte) numbers[111];
                        failTextBytes[numbers[77]] = (byte) numbers[1];
                        failTextBytes[numbers[78]] = (byte) numbers[63];
                        failTextBytes[numbers[79]] = (byte) numbers[1];
                        failTextBytes[numbers[80]] = (byte) numbers[68];
                        failTextBytes[numbers[81]] = (byte) numbers[1];
                        failTextBytes[numbers[82]] = (byte) numbers[9];
                        failTextBytes[numbers[83]] = (byte) numbers[1];
                        failTextBytes[numbers[84]] = (byte) numbers[48];
                        failTextBytes[numbers[85]] = (byte) numbers[1];
                        failTextBytes[numbers[86]] = (byte) numbers[50];
                        failTextBytes[numbers[87]] = (byte) numbers[1];
                        failTextBytes[numbers[88]] = (byte) numbers[95];
                        failTextBytes[numbers[89]] = (byte) numbers[1];
                        failTextBytes[numbers[90]] = (byte) numbers[54];
                        failTextBytes[numbers[91]] = (byte) numbers[1];
                        failTextBytes[numbers[92]] = (byte) numbers[27];
                        failTextBytes[numbers[93]] = (byte) numbers[1];
                        failTextBytes[numbers[45]] = (byte) numbers[90];
                        failTextBytes[numbers[49]] = (byte) numbers[1];
                        failTextBytes[numbers[68]] = (byte) numbers[28];
                        failTextBytes[numbers[43]] = (byte) numbers[1];
                        failTextBytes[numbers[20]] = (byte) numbers[27];
                        failTextBytes[numbers[12]] = (byte) numbers[1];
                        failTextBytes[numbers[15]] = (byte) numbers[37];
                        failTextBytes[numbers[6]] = (byte) numbers[1];
                        failTextBytes[numbers[52]] = (byte) numbers[95];
                        failTextBytes[numbers[67]] = (byte) numbers[1];
                        failTextBytes[numbers[42]] = (byte) numbers[42];
                        failTextBytes[numbers[103]] = (byte) numbers[1];
                        failTextBytes[numbers[104]] = (byte) numbers[123];
                        failTextBytes[numbers[105]] = (byte) numbers[1];
                        failTextBytes[numbers[40]] = (byte) numbers[95];
                        failTextBytes[numbers[106]] = (byte) numbers[1];
                        failTextBytes[numbers[107]] = (byte) numbers[101];
                        failTextBytes[numbers[108]] = (byte) numbers[1];
                        failTextBytes[numbers[53]] = (byte) numbers[12];
                        failTextBytes[numbers[54]] = (byte) numbers[1];
                        failTextBytes[numbers[58]] = (byte) numbers[61];
                        failTextBytes[numbers[62]] = (byte) numbers[1];
                        failTextBytes[numbers[59]] = (byte) numbers[45];
                        failTextBytes[numbers[95]] = (byte) numbers[1];
                        failTextBytes[numbers[34]] = (byte) numbers[120];
                        failTextBytes[numbers[109]] = (byte) numbers[1];
                        failTextBytes[numbers[100]] = (byte) numbers[48];
                        failTextBytes[numbers[69]] = (byte) numbers[1];
                        failTextBytes[numbers[110]] = (byte) numbers[12];
                        failTextBytes[numbers[24]] = (byte) numbers[1];
                        failTextBytes[numbers[57]] = (byte) numbers[20];
                        failTextBytes[numbers[27]] = (byte) numbers[1];
                        failTextBytes[numbers[101]] = (byte) numbers[55];
                        failTextBytes[numbers[61]] = (byte) numbers[1];
                        failTextBytes[numbers[56]] = (byte) numbers[61];
                        failTextBytes[numbers[111]] = (byte) numbers[1];
                        failTextBytes[numbers[112]] = (byte) numbers[113];
                        failTextBytes[numbers[47]] = (byte) numbers[1];
                        failTextBytes[numbers[50]] = (byte) numbers[43];
                        failTextBytes[numbers[46]] = (byte) numbers[1];
                        failTextBytes[numbers[48]] = (byte) numbers[47];
                        failTextBytes[numbers[102]] = (byte) numbers[1];
                        failTextBytes[numbers[31]] = (byte) numbers[69];
                        failTextBytes[numbers[26]] = (byte) numbers[1];
                        failTextBytes[numbers[114]] = (byte) numbers[64];
                        failTextBytes[numbers[115]] = (byte) numbers[1];
                        failTextBytes[numbers[116]] = (byte) numbers[99];
                        failTextBytes[numbers[117]] = (byte) numbers[1];
                        failTextBytes[numbers[118]] = (byte) numbers[56];
                        failTextBytes[numbers[119]] = (byte) numbers[1];
                        failTextBytes[numbers[3]] = (byte) numbers[60];
                        failTextBytes[numbers[60]] = (byte) numbers[1];
                        failTextBytes[numbers[44]] = (byte) numbers[111];
                        failTextBytes[numbers[41]] = (byte) numbers[1];
                        failTextBytes[numbers[51]] = (byte) numbers[51];
                        failTextBytes[numbers[9]] = (byte) numbers[1];
                        failTextBytes[numbers[99]] = (byte) numbers[27];
                        failTextBytes[numbers[29]] = (byte) numbers[1];
                        failTextBytes[numbers[113]] = (byte) numbers[41];
                        failTextBytes[numbers[120]] = (byte) numbers[1];
                        failTextBytes[numbers[121]] = (byte) numbers[99];
                        failTextBytes[numbers[98]] = (byte) numbers[1];
                        failTextBytes[numbers[64]] = (byte) numbers[40];
                        failTextBytes[numbers[72]] = (byte) numbers[1];
                        failTextBytes[numbers[66]] = (byte) numbers[40];
                        // Shown once per failed round. Since each failure leads to a pause and a
                        // retry, a host that stays unreachable makes this notice reappear about
                        // every 3.1 seconds.
                        GameScreen2.showNotice(StringDecoder.decryptBlowfish(failKey,
                                StringDecoder.pairsToString(failTextBytes)));
                    }
                } catch (Exception ignored) {
                    // Swallows the exception without logging and starts the next round, with
                    // loading unchanged.
                    continue;
                }
            }
        } catch (Throwable undeclared) {
            // Passes the Throwable on unchanged through sneakyThrow. The throw keyword makes sure
            // something is thrown here even though the call's result type is not shown.
            throw sneakyThrow(undeclared);
        }
    }
}
