package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * Splash form whose static refreshLoop polls a remote gateway, checks a handshake reply and loads
 * the reply lists and item table it sends into shared static state.
 */
public class SplashScreen extends Form implements CommandListener {
    private ChoiceGroup choices;
    public static int firstSelected;
    public static int errorCount;
    public static int lives;
    public static int inputValue;
    /**
     * The handshake sets dirty, and it decides whether the default notice is shown before each
     * attempt.
     */
    public static boolean paused;
    public static boolean connecting;
    /**
     * refreshLoop keeps polling only while this holds, and it sets this only after a full item
     * load succeeds.
     */
    public static boolean loaded;
    /**
     * Kept across passes, so hello is sent only until one handshake reply has matched.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the fifth post-handshake line on every authenticated pass,
     * appended after whatever it already holds.
     */
    public static ItemList controller;
    public static boolean dirty;
    /**
     * Every array length, slot index, byte value, flag and the port in refreshLoop is read from
     * this table, so changing any entry changes the strings and lengths built from it.
     */
    private static int[] codeTable;

    /**
     * Blocks the calling thread. Each pass sleeps 3120 ms and then does blocking socket reads, so
     * the loop runs until loaded changes or an Error escapes.
     */
    public static void refreshLoop() {
        try {
            // Tested on every pass, so a success that changes loaded ends the loop before the next
            // sleep.
            while (!isZero(loaded ? 1 : 0)) {
                PrintWriter printWriter;
                BufferedReader bufferedReader;
                try {
                    // Runs before the sleep on each pass until the handshake at the send step has
                    // set dirty.
                    if (isZero(dirty ? 1 : 0)) {
                        GameScreen2.showDefaultNotice();
                    }
                    // The sleep sits outside the socket try, so an InterruptedException here
                    // reaches the silent catch at the end of the pass and the loop goes on.
                    Thread.sleep(3120L);
                    // Keys and ciphertexts are all built the same way. A byte array is filled slot
                    // by slot from codeTable, turned into a String by pairsToString, and passed to
                    // decryptBlowfish as a key or as ciphertext.
                    byte[] hostKeyBytes = new byte[codeTable[2]];
                    hostKeyBytes[codeTable[1]] = (byte) codeTable[1]; hostKeyBytes[codeTable[3]] = (byte) codeTable[4];
                    hostKeyBytes[codeTable[5]] = (byte) codeTable[1]; hostKeyBytes[codeTable[6]] = (byte) codeTable[73];
                    hostKeyBytes[codeTable[8]] = (byte) codeTable[1]; hostKeyBytes[codeTable[0]] = (byte) codeTable[4];
                    hostKeyBytes[codeTable[10]] = (byte) codeTable[1]; hostKeyBytes[codeTable[11]] = (byte) codeTable[9];
                    hostKeyBytes[codeTable[13]] = (byte) codeTable[1]; hostKeyBytes[codeTable[14]] = (byte) codeTable[32];
                    hostKeyBytes[codeTable[15]] = (byte) codeTable[1]; hostKeyBytes[codeTable[16]] = (byte) codeTable[74];
                    hostKeyBytes[codeTable[18]] = (byte) codeTable[1]; hostKeyBytes[codeTable[19]] = (byte) codeTable[29];
                    hostKeyBytes[codeTable[21]] = (byte) codeTable[1]; hostKeyBytes[codeTable[22]] = (byte) codeTable[73];
                    // This key only decrypts the gateway address below. Every other string uses
                    // its own key, built the same way.
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    byte[] hostBytes = new byte[codeTable[71]];
                    hostBytes[codeTable[1]] = (byte) codeTable[1]; hostBytes[codeTable[3]] = (byte) codeTable[110];
                    hostBytes[codeTable[5]] = (byte) codeTable[1]; hostBytes[codeTable[6]] = (byte) codeTable[94];
                    hostBytes[codeTable[8]] = (byte) codeTable[1]; hostBytes[codeTable[0]] = (byte) codeTable[107];
                    hostBytes[codeTable[10]] = (byte) codeTable[1]; hostBytes[codeTable[11]] = (byte) codeTable[122];
                    hostBytes[codeTable[13]] = (byte) codeTable[1]; hostBytes[codeTable[14]] = (byte) codeTable[102];
                    hostBytes[codeTable[15]] = (byte) codeTable[1]; hostBytes[codeTable[16]] = (byte) codeTable[110];
                    hostBytes[codeTable[18]] = (byte) codeTable[1]; hostBytes[codeTable[19]] = (byte) codeTable[119];
                    hostBytes[codeTable[21]] = (byte) codeTable[1]; hostBytes[codeTable[22]] = (byte) codeTable[79];
                    hostBytes[codeTable[2]] = (byte) codeTable[1]; hostBytes[codeTable[31]] = (byte) codeTable[103];
                    hostBytes[codeTable[33]] = (byte) codeTable[1]; hostBytes[codeTable[34]] = (byte) codeTable[95];
                    hostBytes[codeTable[36]] = (byte) codeTable[1]; hostBytes[codeTable[37]] = (byte) codeTable[122];
                    hostBytes[codeTable[38]] = (byte) codeTable[1]; hostBytes[codeTable[39]] = (byte) codeTable[4];
                    hostBytes[codeTable[41]] = (byte) codeTable[1]; hostBytes[codeTable[42]] = (byte) codeTable[118];
                    hostBytes[codeTable[44]] = (byte) codeTable[1]; hostBytes[codeTable[45]] = (byte) codeTable[26];
                    hostBytes[codeTable[46]] = (byte) codeTable[1]; hostBytes[codeTable[47]] = (byte) codeTable[72];
                    hostBytes[codeTable[49]] = (byte) codeTable[1]; hostBytes[codeTable[50]] = (byte) codeTable[75];
                    hostBytes[codeTable[51]] = (byte) codeTable[1]; hostBytes[codeTable[52]] = (byte) codeTable[122];
                    hostBytes[codeTable[54]] = (byte) codeTable[1]; hostBytes[codeTable[55]] = (byte) codeTable[101];
                    hostBytes[codeTable[57]] = (byte) codeTable[1]; hostBytes[codeTable[58]] = (byte) codeTable[25];
                    hostBytes[codeTable[59]] = (byte) codeTable[1]; hostBytes[codeTable[60]] = (byte) codeTable[56];
                    hostBytes[codeTable[62]] = (byte) codeTable[1]; hostBytes[codeTable[63]] = (byte) codeTable[78];
                    hostBytes[codeTable[64]] = (byte) codeTable[1]; hostBytes[codeTable[65]] = (byte) codeTable[122];
                    hostBytes[codeTable[67]] = (byte) codeTable[1]; hostBytes[codeTable[68]] = (byte) codeTable[84];
                    hostBytes[codeTable[69]] = (byte) codeTable[1]; hostBytes[codeTable[61]] = (byte) codeTable[84];
                    // Decrypted again on every pass, nothing is cached between attempts.
                    String gatewayUrl = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    // The port comes from the table, not from the decrypted address.
                    int port = codeTable[153];
                    try {
                        Throwable it = null;
                        try {
                            // Any failure to open the socket is caught further out, logged, and
                            // shown as the failure notice. The loop then retries on the next pass.
                            Socket socket = SocketFactory.openSocket(gatewayUrl, port);
                            try {
                                final OutputStream outputStream = socket.getOutputStream();
                                // Autoflush follows whether codeTable[3] is nonzero. Without
                                // autoflush, println leaves hello in the buffer, and the readLine
                                // below can block waiting for a reply to a line that was never
                                // sent.
                                printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codeTable[3] != 0);
                                final InputStream inputStream = socket.getInputStream();
                                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // Hello goes out only while no earlier reply has matched. Later
                                // passes read the reply line straight away.
                                if (isZero(authenticated ? 1 : 0)) {
                                    printWriter.println(Protocol.hello);
                                    // Set from the same table entry as the autoflush flag, so once
                                    // hello has been sent the default notice stops.
                                    dirty = codeTable[3] != 0;
                                }
                                // The first line must be present. At end of stream readLine
                                // returns null, trim then throws NullPointerException, and the
                                // pass ends with the failure notice.
                                final String trim = bufferedReader.readLine().trim();
                                byte[] replyKeyBytes = new byte[codeTable[2]];
                                replyKeyBytes[codeTable[1]] = (byte) codeTable[1]; replyKeyBytes[codeTable[3]] = (byte) codeTable[29];
                                replyKeyBytes[codeTable[5]] = (byte) codeTable[1]; replyKeyBytes[codeTable[6]] = (byte) codeTable[53];
                                replyKeyBytes[codeTable[8]] = (byte) codeTable[1]; replyKeyBytes[codeTable[0]] = (byte) codeTable[78];
                                replyKeyBytes[codeTable[10]] = (byte) codeTable[1]; replyKeyBytes[codeTable[11]] = (byte) codeTable[29];
                                replyKeyBytes[codeTable[13]] = (byte) codeTable[1]; replyKeyBytes[codeTable[14]] = (byte) codeTable[53];
                                replyKeyBytes[codeTable[15]] = (byte) codeTable[1]; replyKeyBytes[codeTable[16]] = (byte) codeTable[73];
                                replyKeyBytes[codeTable[18]] = (byte) codeTable[1]; replyKeyBytes[codeTable[19]] = (byte) codeTable[4];
                                replyKeyBytes[codeTable[21]] = (byte) codeTable[1]; replyKeyBytes[codeTable[22]] = (byte) codeTable[74];
                                // The key and ciphertext for the expected reply are rebuilt on
                                // every pass from fixed table entries.
                                String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                                byte[] expectedReplyBytes = new byte[codeTable[41]];
                                expectedReplyBytes[codeTable[1]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[3]] = (byte) codeTable[118];
                                expectedReplyBytes[codeTable[5]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[6]] = (byte) codeTable[106];
                                expectedReplyBytes[codeTable[8]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[0]] = (byte) codeTable[27];
                                expectedReplyBytes[codeTable[10]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[11]] = (byte) codeTable[108];
                                expectedReplyBytes[codeTable[13]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[14]] = (byte) codeTable[27];
                                expectedReplyBytes[codeTable[15]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[16]] = (byte) codeTable[43];
                                expectedReplyBytes[codeTable[18]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[19]] = (byte) codeTable[40];
                                expectedReplyBytes[codeTable[21]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[22]] = (byte) codeTable[91];
                                expectedReplyBytes[codeTable[2]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[31]] = (byte) codeTable[70];
                                expectedReplyBytes[codeTable[33]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[34]] = (byte) codeTable[122];
                                expectedReplyBytes[codeTable[36]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[37]] = (byte) codeTable[56];
                                expectedReplyBytes[codeTable[38]] = (byte) codeTable[1]; expectedReplyBytes[codeTable[39]] = (byte) codeTable[84];
                                // The comparison is exact and case-sensitive, and only surrounding
                                // whitespace in the reply is trimmed away. A mismatch also clears
                                // a flag that an earlier pass had set.
                                authenticated = trim.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(expectedReplyBytes)));
                                // After a match the server must send these lines in order: a
                                // header, a count, count body lines, a trailer, an item list, and
                                // a controller list.
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // The header line is stored unchanged as the first of three
                                    // entries added to Results.replies.
                                    final String readLine = bufferedReader.readLine();
                                    final String readLine2 = bufferedReader.readLine();
                                    // The count line must be a decimal int. A null or non-numeric
                                    // line throws NumberFormatException, and the pass ends with
                                    // the failure notice.
                                    final int parseInt = Integer.parseInt(readLine2);
                                    // Collects the body lines, each one followed by the decrypted
                                    // suffix.
                                    final StringBuffer sb = new StringBuffer();
                                    // The loop runs once per body line. A count at or below the
                                    // start index reads none, and sb stays empty.
                                    for (int i = codeTable[1]; !isAtLeast(i, parseInt); ++i) {
                                        // A null line from end of stream is appended as the text
                                        // "null" by StringBuffer.
                                        String line = bufferedReader.readLine();
                                        sb.append(line);

                                        // The suffix key and ciphertext are rebuilt on each
                                        // iteration from the same table entries, so every line
                                        // gets the same suffix.
                                        byte[] lineKeyBytes = new byte[codeTable[2]];
                                        lineKeyBytes[codeTable[1]] = (byte) codeTable[1]; lineKeyBytes[codeTable[3]] = (byte) codeTable[71];
                                        lineKeyBytes[codeTable[5]] = (byte) codeTable[1]; lineKeyBytes[codeTable[6]] = (byte) codeTable[7];
                                        lineKeyBytes[codeTable[8]] = (byte) codeTable[1]; lineKeyBytes[codeTable[0]] = (byte) codeTable[53];
                                        lineKeyBytes[codeTable[10]] = (byte) codeTable[1]; lineKeyBytes[codeTable[11]] = (byte) codeTable[87];
                                        lineKeyBytes[codeTable[13]] = (byte) codeTable[1]; lineKeyBytes[codeTable[14]] = (byte) codeTable[75];
                                        lineKeyBytes[codeTable[15]] = (byte) codeTable[1]; lineKeyBytes[codeTable[16]] = (byte) codeTable[4];
                                        lineKeyBytes[codeTable[18]] = (byte) codeTable[1]; lineKeyBytes[codeTable[19]] = (byte) codeTable[7];
                                        lineKeyBytes[codeTable[21]] = (byte) codeTable[1]; lineKeyBytes[codeTable[22]] = (byte) codeTable[12];
                                        String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                                        byte[] lineSuffixBytes = new byte[codeTable[41]];
                                        lineSuffixBytes[codeTable[1]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[3]] = (byte) codeTable[82];
                                        lineSuffixBytes[codeTable[5]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[6]] = (byte) codeTable[93];
                                        lineSuffixBytes[codeTable[8]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[0]] = (byte) codeTable[32];
                                        lineSuffixBytes[codeTable[10]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[11]] = (byte) codeTable[92];
                                        lineSuffixBytes[codeTable[13]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[14]] = (byte) codeTable[4];
                                        lineSuffixBytes[codeTable[15]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[16]] = (byte) codeTable[101];
                                        lineSuffixBytes[codeTable[18]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[19]] = (byte) codeTable[72];
                                        lineSuffixBytes[codeTable[21]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[22]] = (byte) codeTable[102];
                                        lineSuffixBytes[codeTable[2]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[31]] = (byte) codeTable[109];
                                        lineSuffixBytes[codeTable[33]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[34]] = (byte) codeTable[73];
                                        lineSuffixBytes[codeTable[36]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[37]] = (byte) codeTable[111];
                                        lineSuffixBytes[codeTable[38]] = (byte) codeTable[1]; lineSuffixBytes[codeTable[39]] = (byte) codeTable[84];
                                        line = StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineSuffixBytes));
                                        // For body lines A and B with suffix s, sb ends up holding
                                        // A s B s.
                                        sb.append(line);
                                    }
                                    // The trailer is read only after every counted body line, so a
                                    // wrong count shifts every later line.
                                    final String readLine3 = bufferedReader.readLine();
                                    // Three entries are appended per authenticated pass, in the
                                    // order header, joined body, trailer. A pass whose item load
                                    // fails and is then retried appends three more.
                                    Results.replies.addElement(readLine);
                                    Results.replies.addElement(sb.toString());
                                    Results.replies.addElement(readLine3);
                                    // The item list comes before the controller list on the wire,
                                    // but the controller list is handled first.
                                    final String readLine4 = bufferedReader.readLine();
                                    final String readLine5 = bufferedReader.readLine();
                                    // Built from exactly the same table entries as listKeyBytes
                                    // and listSeparatorBytes below, so both lists split on the
                                    // same delimiter.
                                    byte[] separatorKeyBytes = new byte[codeTable[2]];
                                    separatorKeyBytes[codeTable[1]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[3]] = (byte) codeTable[32];
                                    separatorKeyBytes[codeTable[5]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[6]] = (byte) codeTable[71];
                                    separatorKeyBytes[codeTable[8]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[0]] = (byte) codeTable[74];
                                    separatorKeyBytes[codeTable[10]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[11]] = (byte) codeTable[76];
                                    separatorKeyBytes[codeTable[13]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[14]] = (byte) codeTable[71];
                                    separatorKeyBytes[codeTable[15]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[16]] = (byte) codeTable[73];
                                    separatorKeyBytes[codeTable[18]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[19]] = (byte) codeTable[17];
                                    separatorKeyBytes[codeTable[21]] = (byte) codeTable[1]; separatorKeyBytes[codeTable[22]] = (byte) codeTable[75];
                                    String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                                    byte[] separatorBytes = new byte[codeTable[41]];
                                    separatorBytes[codeTable[1]] = (byte) codeTable[1]; separatorBytes[codeTable[3]] = (byte) codeTable[74];
                                    separatorBytes[codeTable[5]] = (byte) codeTable[1]; separatorBytes[codeTable[6]] = (byte) codeTable[118];
                                    separatorBytes[codeTable[8]] = (byte) codeTable[1]; separatorBytes[codeTable[0]] = (byte) codeTable[88];
                                    separatorBytes[codeTable[10]] = (byte) codeTable[1]; separatorBytes[codeTable[11]] = (byte) codeTable[102];
                                    separatorBytes[codeTable[13]] = (byte) codeTable[1]; separatorBytes[codeTable[14]] = (byte) codeTable[103];
                                    separatorBytes[codeTable[15]] = (byte) codeTable[1]; separatorBytes[codeTable[16]] = (byte) codeTable[74];
                                    separatorBytes[codeTable[18]] = (byte) codeTable[1]; separatorBytes[codeTable[19]] = (byte) codeTable[110];
                                    separatorBytes[codeTable[21]] = (byte) codeTable[1]; separatorBytes[codeTable[22]] = (byte) codeTable[79];
                                    separatorBytes[codeTable[2]] = (byte) codeTable[1]; separatorBytes[codeTable[31]] = (byte) codeTable[76];
                                    separatorBytes[codeTable[33]] = (byte) codeTable[1]; separatorBytes[codeTable[34]] = (byte) codeTable[82];
                                    separatorBytes[codeTable[36]] = (byte) codeTable[1]; separatorBytes[codeTable[37]] = (byte) codeTable[56];
                                    separatorBytes[codeTable[38]] = (byte) codeTable[1]; separatorBytes[codeTable[39]] = (byte) codeTable[84];
                                    final String decryptBlowfish = StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes));
                                    // The controller list is split by Splitter with the decrypted
                                    // delimiter, and each piece is trimmed before it is added.
                                    final String[] split = Splitter.split(readLine5, decryptBlowfish);
                                    for (int j = codeTable[1]; !isAtLeast(j, split.length); ++j) {
                                        // Entries are appended, never replaced, so a retried pass
                                        // adds the same entries again.
                                        SplashScreen.controller.addElement(split[j].trim());
                                    }
                                    // Cleared before the item load is tried, so it is cleared even
                                    // if that load fails.
                                    GameScreen2.pendingScreen = null;
                                    // Failures from here on show the item-load notice instead of
                                    // the generic failure notice. loaded stays unchanged, so the
                                    // whole exchange repeats on the next pass.
                                    try {
                                        byte[] listKeyBytes = new byte[codeTable[2]];
                                        listKeyBytes[codeTable[1]] = (byte) codeTable[1]; listKeyBytes[codeTable[3]] = (byte) codeTable[32];
                                        listKeyBytes[codeTable[5]] = (byte) codeTable[1]; listKeyBytes[codeTable[6]] = (byte) codeTable[71];
                                        listKeyBytes[codeTable[8]] = (byte) codeTable[1]; listKeyBytes[codeTable[0]] = (byte) codeTable[74];
                                        listKeyBytes[codeTable[10]] = (byte) codeTable[1]; listKeyBytes[codeTable[11]] = (byte) codeTable[76];
                                        listKeyBytes[codeTable[13]] = (byte) codeTable[1]; listKeyBytes[codeTable[14]] = (byte) codeTable[71];
                                        listKeyBytes[codeTable[15]] = (byte) codeTable[1]; listKeyBytes[codeTable[16]] = (byte) codeTable[73];
                                        listKeyBytes[codeTable[18]] = (byte) codeTable[1]; listKeyBytes[codeTable[19]] = (byte) codeTable[17];
                                        listKeyBytes[codeTable[21]] = (byte) codeTable[1]; listKeyBytes[codeTable[22]] = (byte) codeTable[75];
                                        String listKey = StringDecoder.pairsToString(listKeyBytes);
                                        byte[] listSeparatorBytes = new byte[codeTable[41]];
                                        listSeparatorBytes[codeTable[1]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[3]] = (byte) codeTable[74];
                                        listSeparatorBytes[codeTable[5]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[6]] = (byte) codeTable[118];
                                        listSeparatorBytes[codeTable[8]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[0]] = (byte) codeTable[88];
                                        listSeparatorBytes[codeTable[10]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[11]] = (byte) codeTable[102];
                                        listSeparatorBytes[codeTable[13]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[14]] = (byte) codeTable[103];
                                        listSeparatorBytes[codeTable[15]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[16]] = (byte) codeTable[74];
                                        listSeparatorBytes[codeTable[18]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[19]] = (byte) codeTable[110];
                                        listSeparatorBytes[codeTable[21]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[22]] = (byte) codeTable[79];
                                        listSeparatorBytes[codeTable[2]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[31]] = (byte) codeTable[76];
                                        listSeparatorBytes[codeTable[33]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[34]] = (byte) codeTable[82];
                                        listSeparatorBytes[codeTable[36]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[37]] = (byte) codeTable[56];
                                        listSeparatorBytes[codeTable[38]] = (byte) codeTable[1]; listSeparatorBytes[codeTable[39]] = (byte) codeTable[84];
                                        final String decryptBlowfish2 = StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listSeparatorBytes));
                                        // Each piece of the item line is one item entry, and the
                                        // entry count sets the size of all five tables.
                                        final String[] split2 = Splitter.split(readLine4, decryptBlowfish2);
                                        // The five arrays run in parallel, and index k in each
                                        // refers to the same entry. They are replaced before any
                                        // entry is parsed, so a parse failure partway through
                                        // leaves the later slots at their defaults.
                                        ItemTable.names = new String[split2.length];
                                        ItemTable.values = new String[split2.length];
                                        ItemTable.weights = new short[split2.length];
                                        ItemTable.kinds = new byte[split2.length];
                                        ItemTable.indexes = new int[split2.length];
                                        // Entries are taken in wire order, so an item's position
                                        // in the list is its index.
                                        for (int k = codeTable[1]; !isAtLeast(k, split2.length); ++k) {
                                            // Each entry is trimmed before it is split into
                                            // fields.
                                            final String entry = split2[k].trim();
                                            byte[] fieldKeyBytes = new byte[codeTable[2]];
                                            fieldKeyBytes[codeTable[1]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[3]] = (byte) codeTable[20];
                                            fieldKeyBytes[codeTable[5]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[6]] = (byte) codeTable[4];
                                            fieldKeyBytes[codeTable[8]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[0]] = (byte) codeTable[87];
                                            fieldKeyBytes[codeTable[10]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[11]] = (byte) codeTable[17];
                                            fieldKeyBytes[codeTable[13]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[14]] = (byte) codeTable[71];
                                            fieldKeyBytes[codeTable[15]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[16]] = (byte) codeTable[4];
                                            fieldKeyBytes[codeTable[18]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[19]] = (byte) codeTable[78];
                                            fieldKeyBytes[codeTable[21]] = (byte) codeTable[1]; fieldKeyBytes[codeTable[22]] = (byte) codeTable[29];
                                            String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                            byte[] fieldSeparatorBytes = new byte[codeTable[41]];
                                            fieldSeparatorBytes[codeTable[1]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[3]] = (byte) codeTable[75];
                                            fieldSeparatorBytes[codeTable[5]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[6]] = (byte) codeTable[99];
                                            fieldSeparatorBytes[codeTable[8]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[0]] = (byte) codeTable[106];
                                            fieldSeparatorBytes[codeTable[10]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[11]] = (byte) codeTable[29];
                                            fieldSeparatorBytes[codeTable[13]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[14]] = (byte) codeTable[71];
                                            fieldSeparatorBytes[codeTable[15]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[16]] = (byte) codeTable[74];
                                            fieldSeparatorBytes[codeTable[18]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[19]] = (byte) codeTable[120];
                                            fieldSeparatorBytes[codeTable[21]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[22]] = (byte) codeTable[66];
                                            fieldSeparatorBytes[codeTable[2]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[31]] = (byte) codeTable[123];
                                            fieldSeparatorBytes[codeTable[33]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[34]] = (byte) codeTable[70];
                                            fieldSeparatorBytes[codeTable[36]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[37]] = (byte) codeTable[71];
                                            fieldSeparatorBytes[codeTable[38]] = (byte) codeTable[1]; fieldSeparatorBytes[codeTable[39]] = (byte) codeTable[84];
                                            // The field delimiter has its own key and ciphertext,
                                            // separate from the list delimiter. An entry with too
                                            // few fields throws ArrayIndexOutOfBoundsException
                                            // when a field is read, and the item-load notice is
                                            // shown.
                                            final String[] split3 = Splitter.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldSeparatorBytes)));
                                            // The four fields are taken from the slots given by
                                            // codeTable[1], [3], [5] and [6], in that order: name,
                                            // value, weight and kind.
                                            ItemTable.names[k] = split3[codeTable[1]];
                                            ItemTable.values[k] = split3[codeTable[3]];
                                            // The weight must fit a short, from -32768 to 32767. A
                                            // value such as 40000 throws NumberFormatException.
                                            ItemTable.weights[k] = Short.parseShort(split3[codeTable[5]]);
                                            // The kind must fit a byte, from -128 to 127. A value
                                            // such as 200 throws NumberFormatException.
                                            ItemTable.kinds[k] = Byte.parseByte(split3[codeTable[6]]);
                                            // Starts as the identity mapping, so indexes[k] equals
                                            // k straight after a load.
                                            ItemTable.indexes[k] = k;
                                        }
                                        // Persist, delete stores, rebuild screens, refresh map:
                                        // these steps run in this order, and loaded changes only
                                        // after all four return without throwing.
                                        ItemTable.saveState();
                                        Refresher.deleteAllStores();
                                        GameScreen2.initScreens();
                                        GameScreen2.mapView.refresh();
                                        // Reached only when every earlier step succeeded. In this
                                        // method, this is the only place loaded changes.
                                        loaded = (codeTable[1] != 0);
                                    } catch (Exception ex) {
                                        // Only the item-load failure path builds this key and
                                        // message.
                                        byte[] errorKeyBytes = new byte[codeTable[2]];
                                        errorKeyBytes[codeTable[1]] = (byte) codeTable[1]; errorKeyBytes[codeTable[3]] = (byte) codeTable[76];
                                        errorKeyBytes[codeTable[5]] = (byte) codeTable[1]; errorKeyBytes[codeTable[6]] = (byte) codeTable[12];
                                        errorKeyBytes[codeTable[8]] = (byte) codeTable[1]; errorKeyBytes[codeTable[0]] = (byte) codeTable[78];
                                        errorKeyBytes[codeTable[10]] = (byte) codeTable[1]; errorKeyBytes[codeTable[11]] = (byte) codeTable[12];
                                        errorKeyBytes[codeTable[13]] = (byte) codeTable[1]; errorKeyBytes[codeTable[14]] = (byte) codeTable[76];
                                        errorKeyBytes[codeTable[15]] = (byte) codeTable[1]; errorKeyBytes[codeTable[16]] = (byte) codeTable[78];
                                        errorKeyBytes[codeTable[18]] = (byte) codeTable[1]; errorKeyBytes[codeTable[19]] = (byte) codeTable[17];
                                        errorKeyBytes[codeTable[21]] = (byte) codeTable[1]; errorKeyBytes[codeTable[22]] = (byte) codeTable[32];
                                        String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                        byte[] errorMessageBytes = new byte[codeTable[48]];
                                        errorMessageBytes[codeTable[1]] = (byte) codeTable[1]; errorMessageBytes[codeTable[3]] = (byte) codeTable[105];
                                        errorMessageBytes[codeTable[5]] = (byte) codeTable[1]; errorMessageBytes[codeTable[6]] = (byte) codeTable[95];
                                        errorMessageBytes[codeTable[8]] = (byte) codeTable[1]; errorMessageBytes[codeTable[0]] = (byte) codeTable[17];
                                        errorMessageBytes[codeTable[10]] = (byte) codeTable[1]; errorMessageBytes[codeTable[11]] = (byte) codeTable[7];
                                        errorMessageBytes[codeTable[13]] = (byte) codeTable[1]; errorMessageBytes[codeTable[14]] = (byte) codeTable[89];
                                        errorMessageBytes[codeTable[15]] = (byte) codeTable[1]; errorMessageBytes[codeTable[16]] = (byte) codeTable[65];
                                        errorMessageBytes[codeTable[18]] = (byte) codeTable[1]; errorMessageBytes[codeTable[19]] = (byte) codeTable[26];
                                        errorMessageBytes[codeTable[21]] = (byte) codeTable[1]; errorMessageBytes[codeTable[22]] = (byte) codeTable[28];
                                        errorMessageBytes[codeTable[2]] = (byte) codeTable[1]; errorMessageBytes[codeTable[31]] = (byte) codeTable[72];
                                        errorMessageBytes[codeTable[33]] = (byte) codeTable[1]; errorMessageBytes[codeTable[34]] = (byte) codeTable[77];
                                        errorMessageBytes[codeTable[36]] = (byte) codeTable[1]; errorMessageBytes[codeTable[37]] = (byte) codeTable[17];
                                        errorMessageBytes[codeTable[38]] = (byte) codeTable[1]; errorMessageBytes[codeTable[39]] = (byte) codeTable[108];
                                        errorMessageBytes[codeTable[41]] = (byte) codeTable[1]; errorMessageBytes[codeTable[42]] = (byte) codeTable[90];
                                        errorMessageBytes[codeTable[44]] = (byte) codeTable[1]; errorMessageBytes[codeTable[45]] = (byte) codeTable[73];
                                        errorMessageBytes[codeTable[46]] = (byte) codeTable[1]; errorMessageBytes[codeTable[47]] = (byte) codeTable[73];
                                        errorMessageBytes[codeTable[49]] = (byte) codeTable[1]; errorMessageBytes[codeTable[50]] = (byte) codeTable[75];
                                        errorMessageBytes[codeTable[51]] = (byte) codeTable[1]; errorMessageBytes[codeTable[52]] = (byte) codeTable[73];
                                        errorMessageBytes[codeTable[54]] = (byte) codeTable[1]; errorMessageBytes[codeTable[55]] = (byte) codeTable[56];
                                        errorMessageBytes[codeTable[57]] = (byte) codeTable[1]; errorMessageBytes[codeTable[58]] = (byte) codeTable[65];
                                        errorMessageBytes[codeTable[59]] = (byte) codeTable[1]; errorMessageBytes[codeTable[60]] = (byte) codeTable[27];
                                        errorMessageBytes[codeTable[62]] = (byte) codeTable[1]; errorMessageBytes[codeTable[63]] = (byte) codeTable[121];
                                        errorMessageBytes[codeTable[64]] = (byte) codeTable[1]; errorMessageBytes[codeTable[65]] = (byte) codeTable[82];
                                        errorMessageBytes[codeTable[67]] = (byte) codeTable[1]; errorMessageBytes[codeTable[68]] = (byte) codeTable[103];
                                        errorMessageBytes[codeTable[69]] = (byte) codeTable[1]; errorMessageBytes[codeTable[61]] = (byte) codeTable[89];
                                        errorMessageBytes[codeTable[71]] = (byte) codeTable[1]; errorMessageBytes[codeTable[7]] = (byte) codeTable[79];
                                        errorMessageBytes[codeTable[73]] = (byte) codeTable[1]; errorMessageBytes[codeTable[74]] = (byte) codeTable[43];
                                        errorMessageBytes[codeTable[75]] = (byte) codeTable[1]; errorMessageBytes[codeTable[76]] = (byte) codeTable[71];
                                        errorMessageBytes[codeTable[29]] = (byte) codeTable[1]; errorMessageBytes[codeTable[4]] = (byte) codeTable[20];
                                        errorMessageBytes[codeTable[78]] = (byte) codeTable[1]; errorMessageBytes[codeTable[12]] = (byte) codeTable[118];
                                        errorMessageBytes[codeTable[80]] = (byte) codeTable[1]; errorMessageBytes[codeTable[81]] = (byte) codeTable[120];
                                        errorMessageBytes[codeTable[83]] = (byte) codeTable[1]; errorMessageBytes[codeTable[84]] = (byte) codeTable[72];
                                        errorMessageBytes[codeTable[85]] = (byte) codeTable[1]; errorMessageBytes[codeTable[86]] = (byte) codeTable[103];
                                        errorMessageBytes[codeTable[23]] = (byte) codeTable[1]; errorMessageBytes[codeTable[66]] = (byte) codeTable[28];
                                        errorMessageBytes[codeTable[90]] = (byte) codeTable[1]; errorMessageBytes[codeTable[99]] = (byte) codeTable[77];
                                        errorMessageBytes[codeTable[35]] = (byte) codeTable[1]; errorMessageBytes[codeTable[96]] = (byte) codeTable[73];
                                        errorMessageBytes[codeTable[97]] = (byte) codeTable[1]; errorMessageBytes[codeTable[95]] = (byte) codeTable[91];
                                        errorMessageBytes[codeTable[106]] = (byte) codeTable[1]; errorMessageBytes[codeTable[94]] = (byte) codeTable[26];
                                        errorMessageBytes[codeTable[104]] = (byte) codeTable[1]; errorMessageBytes[codeTable[107]] = (byte) codeTable[7];
                                        errorMessageBytes[codeTable[100]] = (byte) codeTable[1]; errorMessageBytes[codeTable[108]] = (byte) codeTable[26];
                                        errorMessageBytes[codeTable[109]] = (byte) codeTable[1]; errorMessageBytes[codeTable[70]] = (byte) codeTable[89];
                                        errorMessageBytes[codeTable[102]] = (byte) codeTable[1]; errorMessageBytes[codeTable[91]] = (byte) codeTable[121];
                                        errorMessageBytes[codeTable[24]] = (byte) codeTable[1]; errorMessageBytes[codeTable[110]] = (byte) codeTable[107];
                                        errorMessageBytes[codeTable[103]] = (byte) codeTable[1]; errorMessageBytes[codeTable[111]] = (byte) codeTable[108];
                                        errorMessageBytes[codeTable[93]] = (byte) codeTable[1]; errorMessageBytes[codeTable[28]] = (byte) codeTable[84];
                                        String unknownResource = StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorMessageBytes));
                                        // Shown in place of the data. authenticated stays as it
                                        // was, so the next pass skips hello and reads the reply
                                        // line again.
                                        GameScreen2.showNotice(unknownResource);
                                    }
                                } else {
                                    // On a mismatched reply, exactly one more line is read and
                                    // shown as a notice. authenticated is now false, so the next
                                    // pass sends hello again.
                                    final String line2 = bufferedReader.readLine();
                                    GameScreen2.showNotice(line2);
                                }
                            } catch (Throwable failure) {
                                // Keeps the first failure; a failure while closing is added to it as suppressed.
                                it = failure;
                                // Closing the socket also closes the streams taken from it, so the
                                // reader and writer need no separate close.
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw it;
                            }
                            // This is the normal exit. The socket is closed once per pass whether
                            // or not the reply matched.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                        } catch (Throwable throwable) {
                            // A failure from opening the socket arrives here with it still null,
                            // and becomes the thrown failure.
                            if (isNull(it)) {
                                it = throwable;
                            } else if (isNotSame(it, throwable)) {
                                it.addSuppressed(throwable);
                            }
                            // Any Error thrown here skips the Exception catch below and ends the
                            // loop through the outermost handler.
                            throw it;
                        }
                    } catch (Exception ex2) {
                        // Network, handshake and count-parsing failures all end up here. The trace
                        // is printed before the notice is built.
                        ex2.printStackTrace();
                        // This key and message are used only for failures outside the item load.
                        byte[] failureKeyBytes = new byte[codeTable[2]];
                        failureKeyBytes[codeTable[1]] = (byte) codeTable[1]; failureKeyBytes[codeTable[3]] = (byte) codeTable[71];
                        failureKeyBytes[codeTable[5]] = (byte) codeTable[1]; failureKeyBytes[codeTable[6]] = (byte) codeTable[32];
                        failureKeyBytes[codeTable[8]] = (byte) codeTable[1]; failureKeyBytes[codeTable[0]] = (byte) codeTable[17];
                        failureKeyBytes[codeTable[10]] = (byte) codeTable[1]; failureKeyBytes[codeTable[11]] = (byte) codeTable[9];
                        failureKeyBytes[codeTable[13]] = (byte) codeTable[1]; failureKeyBytes[codeTable[14]] = (byte) codeTable[7];
                        failureKeyBytes[codeTable[15]] = (byte) codeTable[1]; failureKeyBytes[codeTable[16]] = (byte) codeTable[29];
                        failureKeyBytes[codeTable[18]] = (byte) codeTable[1]; failureKeyBytes[codeTable[19]] = (byte) codeTable[4];
                        failureKeyBytes[codeTable[21]] = (byte) codeTable[1]; failureKeyBytes[codeTable[22]] = (byte) codeTable[32];
                        String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                        byte[] failureMessageBytes = new byte[codeTable[30]];
                        failureMessageBytes[codeTable[1]] = (byte) codeTable[1]; failureMessageBytes[codeTable[3]] = (byte) codeTable[110];
                        failureMessageBytes[codeTable[5]] = (byte) codeTable[1]; failureMessageBytes[codeTable[6]] = (byte) codeTable[77];
                        failureMessageBytes[codeTable[8]] = (byte) codeTable[1]; failureMessageBytes[codeTable[0]] = (byte) codeTable[66];
                        failureMessageBytes[codeTable[10]] = (byte) codeTable[1]; failureMessageBytes[codeTable[11]] = (byte) codeTable[30];
                        failureMessageBytes[codeTable[13]] = (byte) codeTable[1]; failureMessageBytes[codeTable[14]] = (byte) codeTable[95];
                        failureMessageBytes[codeTable[15]] = (byte) codeTable[1]; failureMessageBytes[codeTable[16]] = (byte) codeTable[66];
                        failureMessageBytes[codeTable[18]] = (byte) codeTable[1]; failureMessageBytes[codeTable[19]] = (byte) codeTable[88];
                        failureMessageBytes[codeTable[21]] = (byte) codeTable[1]; failureMessageBytes[codeTable[22]] = (byte) codeTable[20];
                        failureMessageBytes[codeTable[2]] = (byte) codeTable[1]; failureMessageBytes[codeTable[31]] = (byte) codeTable[70];
                        failureMessageBytes[codeTable[33]] = (byte) codeTable[1]; failureMessageBytes[codeTable[34]] = (byte) codeTable[105];
                        failureMessageBytes[codeTable[36]] = (byte) codeTable[1]; failureMessageBytes[codeTable[37]] = (byte) codeTable[76];
                        failureMessageBytes[codeTable[38]] = (byte) codeTable[1]; failureMessageBytes[codeTable[39]] = (byte) codeTable[122];
                        failureMessageBytes[codeTable[41]] = (byte) codeTable[1]; failureMessageBytes[codeTable[42]] = (byte) codeTable[32];
                        failureMessageBytes[codeTable[44]] = (byte) codeTable[1]; failureMessageBytes[codeTable[45]] = (byte) codeTable[17];
                        failureMessageBytes[codeTable[46]] = (byte) codeTable[1]; failureMessageBytes[codeTable[47]] = (byte) codeTable[24];
                        failureMessageBytes[codeTable[49]] = (byte) codeTable[1]; failureMessageBytes[codeTable[50]] = (byte) codeTable[122];
                        failureMessageBytes[codeTable[51]] = (byte) codeTable[1]; failureMessageBytes[codeTable[52]] = (byte) codeTable[7];
                        failureMessageBytes[codeTable[54]] = (byte) codeTable[1]; failureMessageBytes[codeTable[55]] = (byte) codeTable[9];
                        failureMessageBytes[codeTable[57]] = (byte) codeTable[1]; failureMessageBytes[codeTable[58]] = (byte) codeTable[28];
                        failureMessageBytes[codeTable[59]] = (byte) codeTable[1]; failureMessageBytes[codeTable[60]] = (byte) codeTable[111];
                        failureMessageBytes[codeTable[62]] = (byte) codeTable[1]; failureMessageBytes[codeTable[63]] = (byte) codeTable[97];
                        failureMessageBytes[codeTable[64]] = (byte) codeTable[1]; failureMessageBytes[codeTable[65]] = (byte) codeTable[90];
                        failureMessageBytes[codeTable[67]] = (byte) codeTable[1]; failureMessageBytes[codeTable[68]] = (byte) codeTable[109];
                        failureMessageBytes[codeTable[69]] = (byte) codeTable[1]; failureMessageBytes[codeTable[61]] = (byte) codeTable[65];
                        failureMessageBytes[codeTable[71]] = (byte) codeTable[1]; failureMessageBytes[codeTable[7]] = (byte) codeTable[92];
                        failureMessageBytes[codeTable[73]] = (byte) codeTable[1]; failureMessageBytes[codeTable[74]] = (byte) codeTable[109];
                        failureMessageBytes[codeTable[75]] = (byte) codeTable[1]; failureMessageBytes[codeTable[76]] = (byte) codeTable[27];
                        failureMessageBytes[codeTable[29]] = (byte) codeTable[1]; failureMessageBytes[codeTable[4]] = (byte) codeTable[97];
                        failureMessageBytes[codeTable[78]] = (byte) codeTable[1]; failureMessageBytes[codeTable[12]] = (byte) codeTable[12];
                        failureMessageBytes[codeTable[80]] = (byte) codeTable[1]; failureMessageBytes[codeTable[81]] = (byte) codeTable[26];
                        failureMessageBytes[codeTable[83]] = (byte) codeTable[1]; failureMessageBytes[codeTable[84]] = (byte) codeTable[97];
                        failureMessageBytes[codeTable[85]] = (byte) codeTable[1]; failureMessageBytes[codeTable[86]] = (byte) codeTable[70];
                        failureMessageBytes[codeTable[23]] = (byte) codeTable[1]; failureMessageBytes[codeTable[66]] = (byte) codeTable[75];
                        failureMessageBytes[codeTable[90]] = (byte) codeTable[1]; failureMessageBytes[codeTable[99]] = (byte) codeTable[102];
                        failureMessageBytes[codeTable[35]] = (byte) codeTable[1]; failureMessageBytes[codeTable[96]] = (byte) codeTable[61];
                        failureMessageBytes[codeTable[97]] = (byte) codeTable[1]; failureMessageBytes[codeTable[95]] = (byte) codeTable[79];
                        failureMessageBytes[codeTable[106]] = (byte) codeTable[1]; failureMessageBytes[codeTable[94]] = (byte) codeTable[28];
                        failureMessageBytes[codeTable[104]] = (byte) codeTable[1]; failureMessageBytes[codeTable[107]] = (byte) codeTable[75];
                        failureMessageBytes[codeTable[100]] = (byte) codeTable[1]; failureMessageBytes[codeTable[108]] = (byte) codeTable[74];
                        failureMessageBytes[codeTable[109]] = (byte) codeTable[1]; failureMessageBytes[codeTable[70]] = (byte) codeTable[43];
                        failureMessageBytes[codeTable[102]] = (byte) codeTable[1]; failureMessageBytes[codeTable[91]] = (byte) codeTable[102];
                        failureMessageBytes[codeTable[24]] = (byte) codeTable[1]; failureMessageBytes[codeTable[110]] = (byte) codeTable[105];
                        failureMessageBytes[codeTable[103]] = (byte) codeTable[1]; failureMessageBytes[codeTable[111]] = (byte) codeTable[73];
                        failureMessageBytes[codeTable[93]] = (byte) codeTable[1]; failureMessageBytes[codeTable[28]] = (byte) codeTable[103];
                        failureMessageBytes[codeTable[48]] = (byte) codeTable[1]; failureMessageBytes[codeTable[89]] = (byte) codeTable[104];
                        failureMessageBytes[codeTable[40]] = (byte) codeTable[1]; failureMessageBytes[codeTable[112]] = (byte) codeTable[72];
                        failureMessageBytes[codeTable[113]] = (byte) codeTable[1]; failureMessageBytes[codeTable[114]] = (byte) codeTable[56];
                        failureMessageBytes[codeTable[115]] = (byte) codeTable[1]; failureMessageBytes[codeTable[116]] = (byte) codeTable[91];
                        failureMessageBytes[codeTable[117]] = (byte) codeTable[1]; failureMessageBytes[codeTable[87]] = (byte) codeTable[53];
                        failureMessageBytes[codeTable[53]] = (byte) codeTable[1]; failureMessageBytes[codeTable[17]] = (byte) codeTable[24];
                        failureMessageBytes[codeTable[32]] = (byte) codeTable[1]; failureMessageBytes[codeTable[20]] = (byte) codeTable[20];
                        failureMessageBytes[codeTable[9]] = (byte) codeTable[1]; failureMessageBytes[codeTable[56]] = (byte) codeTable[109];
                        failureMessageBytes[codeTable[82]] = (byte) codeTable[1]; failureMessageBytes[codeTable[105]] = (byte) codeTable[32];
                        failureMessageBytes[codeTable[79]] = (byte) codeTable[1]; failureMessageBytes[codeTable[25]] = (byte) codeTable[56];
                        failureMessageBytes[codeTable[118]] = (byte) codeTable[1]; failureMessageBytes[codeTable[72]] = (byte) codeTable[84];
                        failureMessageBytes[codeTable[119]] = (byte) codeTable[1]; failureMessageBytes[codeTable[101]] = (byte) codeTable[84];
                        // The message is rebuilt on each failing pass from fixed table entries.
                        String unknownResource = StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureMessageBytes));
                        GameScreen2.showNotice(unknownResource);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable undeclared) {
            // Reached only by a Throwable that is not an Exception, since every Exception on a
            // pass is caught inside the loop. It ends refreshLoop.
            throw rethrow(undeclared);
        }
    }
}
