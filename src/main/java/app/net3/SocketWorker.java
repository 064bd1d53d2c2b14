/*
 * Runs two loops for a network client: a per-client worker thread that sends queued packets, and a
 * blocking static routine that fetches startup data from a server. The worker's run() polls every
 * 10 ms while its NetworkClient is active and, whenever the client's encrypted flag is set, sends
 * pending Packets from the front of the client's queue. connectAndLoad() opens a socket to an
 * address decrypted at run time, writes Protocol.title, and checks the server's first line against
 * a decrypted expected reply. On a match it reads a header, a counted body, a footer, an item line
 * and a server line. A fully parsed item line replaces ItemTable's arrays, the texts go into
 * Results.messages3, the servers go into the static results list, and loaded turns false to end
 * the retries; every index, length and byte value comes from the constants table that initStatics
 * must build first and clears() drops.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.Packet;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Combines per-instance state, the host whose queue run() drains, with static state shared by
 * every instance and by connectAndLoad: the loaded, authenticated and handshakeSent flags, the
 * results list and the constants table. No method in the class locks any of these fields, so their
 * values are whatever the last writer left.
 */
public final class SocketWorker implements Runnable {

    /**
     * Loop condition of connectAndLoad: the retry loop runs only while this is true. The only
     * assignment in this class that ends a load is the one to false after a complete item table is
     * in place, and clears() also resets it to false, so whoever starts a load must set it to true
     * before calling.
     */
    public static boolean loaded;

    /**
     * Holds the result of the last response check. It is cleared as each socket opens, so
     * connectAndLoad sends the client id on every attempt.
     */
    public static boolean authenticated;

    /**
     * Receives the trimmed server entries of each successful load. They are appended after any
     * existing elements rather than replacing them. initStatics creates a fresh empty list and
     * clears() sets the field to null.
     */
    public static StringList results;

    /**
     * Turns true right after the client id is written on an attempt; while it is false, each
     * attempt starts by calling Session.showHelp. Nothing in this class sets it back to false
     * except clears(), so once one id has gone out the help call stops, also for later calls of
     * connectAndLoad.
     */
    public static boolean handshakeSent;

    /**
     * Table of 124 ints filled by initConstants. It supplies every array index, array length, byte
     * value, field position, flag value and the port used in this class, and many entries serve
     * several of those roles at once, so changing one entry changes every array and check that
     * reads it. After clears() it is null and the first lookup throws NullPointerException.
     */
    private static int[] constants;

    /**
     * The client this worker serves; run() reads its active and encrypted flags and reaches its
     * pending queue only through NetworkClient's static getPending and sendPacket.
     */
    final NetworkClient host;

    static {
        // Class initialization registers the class with Static and then builds the table and the
        // results list, so both exist before any static method or the constructor can run.
        Static.regClass(136);
        SocketWorker.initStatics();
    }

    /**
     * Builds the table first and then a new, empty results list. Calling it after clears()
     * restores both fields; calling it while server entries are held discards them, because the
     * list is replaced rather than emptied.
     */
    public static void initStatics() {
        SocketWorker.initConstants();
        SocketWorker.results = new StringList();
    }

    /**
     * Installs a new, empty pending list on the client through NetworkClient.setPending, so the
     * queue this worker drains starts empty and only packets added after construction are seen by
     * run().
     */
    public SocketWorker(NetworkClient client) {
        host = client;
        NetworkClient.setPending(client, new StringList());
    }

    /**
     * Worker loop; it returns only once the host's active flag reads false. Each pass first sends
     * queued packets if the host's encrypted flag is set, then pauses 10 ms. While encrypted is
     * false, packets stay queued and are sent on the first pass after it turns true. Any exception
     * in a pass is printed and the loop continues with the next pass, so a failing send never
     * stops the worker.
     */
    @Override
    public final void run() {
        // The flag is turned into 1 or 0 and the loop stops when isZero sees 0, i.e. when active
        // is false; it is rechecked once per pass, so stopping can lag by one pass plus the 10 ms
        // pause.
        while (!SocketWorker.isZero(host.active ? 1 : 0)) {
            try {
                // Sending is gated on the encrypted flag and checked again on every pass, so
                // packets queued before the flag turns true wait in the list instead of being
                // dropped.
                if (SocketWorker.isNonZero(host.encrypted ? 1 : 0)) {
                    // isNonPositive(size) is false while at least one element remains, so this
                    // drains the list completely. Example: three queued packets make the body run
                    // three times, in queue order, and leave the list empty.
                    while (SocketWorker.isNonPositive(NetworkClient.getPending(host).size()) == false) {
                        // constants[0] is 0, so the head element is taken. The cast comes before
                        // the removal: a non-Packet at the head stays there, the same
                        // ClassCastException is printed every pass, and the packets behind it are
                        // not sent.
                        Packet packet = (Packet) NetworkClient.getPending(host).elementAt(SocketWorker.constants[0]);
                        NetworkClient.getPending(host).removeElementAt(SocketWorker.constants[0]);
                        // The packet has already left the list when sendPacket runs, so a send
                        // that throws does not put it back; the outer catch prints the trace and
                        // the next pass continues with the following packet.
                        NetworkClient.sendPacket(host, packet);
                    }
                }
                try {
                    // The pause bounds how often the flags and the queue are rechecked and keeps
                    // the loop from spinning; an interrupt during it is swallowed, the thread's
                    // interrupt status stays cleared and polling simply continues.
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // an interrupted pause only resumes polling
                }
            } catch (Exception e) {
                // Failures inside a pass are printed only; the loop itself ends only through the
                // active flag.
                e.printStackTrace();
            }
        }
    }

    /**
     * The loop runs while loaded is true. The field is false by default, so a caller must set it
     * before calling or no attempt is made at all. The method blocks the calling thread and
     * returns only after an attempt ends with loaded false, or when interrupted in its pause.
     */
    public static void connectAndLoad() {
        // keeps retrying every 3120 ms until a full data set has been received
        while (!SocketWorker.isZero(loaded ? 1 : 0)) {
            // Each attempt has two layers: this outer try stops the method on an interrupted pause
            // and silently skips to the next attempt on any other failure before connecting, such
            // as building or decrypting the address, while the inner try-with-resources reports
            // everything from connecting onwards as a status message.
            try {
                // Help is shown at the start of every attempt until the client id has been written
                // once.
                if (SocketWorker.isZero(SocketWorker.handshakeSent ? 1 : 0)) {
                    Session.showHelp();
                }
                // The pause precedes the first connection too, so even a reachable server is
                // contacted only after 3120 ms, and failed attempts repeat at that interval plus
                // the time the attempt itself took.
                Thread.sleep(3120L);
                // The encrypted address is assembled as a byte array of constants[1] slots, with
                // both each slot index and each byte value read from the table. The array is
                // rebuilt on every attempt rather than kept between attempts.
                byte[] addressData = new byte[SocketWorker.constants[1]];
                addressData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[3];
                addressData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[6];
                addressData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[3];
                addressData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[11];
                addressData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[14];
                addressData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[17];
                addressData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[20];
                addressData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                addressData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[6];
                // packBytes turns the filled array into the text that decryptBlowfish receives;
                // the packed text, not the raw array, is what gets decrypted.
                String addressText = StringDecoder.packBytes(addressData);
                // The address key is built the same way in its own array of constants[23] slots,
                // longer than the data array; it too is packed with packBytes before use.
                byte[] addressKey = new byte[SocketWorker.constants[23]];
                addressKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[24];
                addressKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[25];
                addressKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[26];
                addressKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[27];
                addressKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[28];
                addressKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[24];
                addressKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[29];
                addressKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[30];
                addressKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[32];
                addressKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[35];
                addressKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[27];
                addressKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[3];
                addressKey[SocketWorker.constants[40]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[41]] = (byte) SocketWorker.constants[42];
                addressKey[SocketWorker.constants[43]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[44]] = (byte) SocketWorker.constants[45];
                addressKey[SocketWorker.constants[46]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[47]] = (byte) SocketWorker.constants[48];
                addressKey[SocketWorker.constants[49]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[50]] = (byte) SocketWorker.constants[51];
                addressKey[SocketWorker.constants[52]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[53]] = (byte) SocketWorker.constants[27];
                addressKey[SocketWorker.constants[54]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[55]] = (byte) SocketWorker.constants[56];
                addressKey[SocketWorker.constants[57]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[58]] = (byte) SocketWorker.constants[59];
                addressKey[SocketWorker.constants[60]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[61]] = (byte) SocketWorker.constants[62];
                addressKey[SocketWorker.constants[63]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[64]] = (byte) SocketWorker.constants[65];
                addressKey[SocketWorker.constants[66]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[67]] = (byte) SocketWorker.constants[27];
                addressKey[SocketWorker.constants[68]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[69]] = (byte) SocketWorker.constants[70];
                addressKey[SocketWorker.constants[71]] = (byte) SocketWorker.constants[0];
                addressKey[SocketWorker.constants[72]] = (byte) SocketWorker.constants[70];
                // The address is decrypted again on every attempt; if this throws, the outer catch
                // ignores the failure and the next attempt follows after the pause.
                String address = StringDecoder.decryptBlowfish(addressText, StringDecoder.packBytes(addressKey));
                // The port is a single table entry, computed once in initConstants and reused for
                // every attempt.
                int port = SocketWorker.constants[73];
                // Because connect runs as the try-with-resources resource, a failing connect is
                // caught by this statement's own catch (stack trace plus failure status), and the
                // socket is closed when the attempt ends, whether it succeeded or not, so each
                // attempt uses a fresh connection.
                try (Socket socket = SocketFactory.connect(address, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is on and println sends the id at once;
                    // without it the id could stay in the writer's buffer while readLine below
                    // blocks waiting for a reply the server has no reason to send.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), SocketWorker.constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the server's lines must be UTF-8 for the
                    // equality check and the parsing below to see the expected characters.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Cleared as each socket opens, so the client id goes out on every attempt,
                    // also after an authenticated attempt whose item parse failed.
                    authenticated = SocketWorker.constants[0] != 0;
                    // authenticated was just set to false, since constants[0] evaluates to 0, so
                    // this test is true on every attempt and Protocol.title is the first line sent
                    // on each connection.
                    if (SocketWorker.isZero(authenticated ? 1 : 0)) {
                        // The client id is written before the server's reply is read.
                        writer.println(Protocol.title);
                        // Set to true (constants[2] is 1) once the id has been handed to the
                        // autoflushing writer, which stops the help call on later attempts.
                        handshakeSent = SocketWorker.constants[2] != 0;
                    }
                    // Blocks until the server sends a whole line. If the server closes the
                    // connection first, readLine returns null, trim throws NullPointerException
                    // and the catch below shows the failure status; surrounding whitespace the
                    // server adds is removed before the comparison.
                    String response = reader.readLine().trim();
                    // The expected reply is built from its own data array and key array and
                    // decrypted on every attempt; the decrypted text is not trimmed, so the
                    // trimmed server line must match it character for character.
                    byte[] responseData = new byte[SocketWorker.constants[1]];
                    responseData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[20];
                    responseData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[74];
                    responseData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[65];
                    responseData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[20];
                    responseData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[74];
                    responseData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[6];
                    responseData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[3];
                    responseData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                    responseData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[17];
                    // Packed form of the expected-reply data; it is paired with the packed key
                    // below in a single decryptBlowfish call.
                    String responseText = StringDecoder.packBytes(responseData);
                    // Key for the expected reply, sized by constants[40]; the suffix, server
                    // delimiter, item delimiter and field keys use the same size, while the
                    // address, error and failure keys each have their own.
                    byte[] responseKey = new byte[SocketWorker.constants[40]];
                    responseKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[42];
                    responseKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[75];
                    responseKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[76];
                    responseKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[77];
                    responseKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[76];
                    responseKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[78];
                    responseKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[79];
                    responseKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[80];
                    responseKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[81];
                    responseKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[27];
                    responseKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[62];
                    responseKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                    responseKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[70];
                    // The server's first line, trimmed, must equal the decrypted expected text
                    // exactly. The flag is static and recomputed on each attempt.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(responseText, StringDecoder.packBytes(responseKey)));
                    // Only a matching first line leads to the data read; any other line sends
                    // control to the else branch, which leaves loaded unchanged, so another
                    // attempt follows after the pause.
                    if (SocketWorker.isNonZero(authenticated ? 1 : 0)) {
                        // After the match the reply is read in a fixed line order: header, a
                        // decimal line count, that many body lines, footer, item line, server
                        // line. Any other order on the server side would hand the wrong text to
                        // each consumer below.
                        String header = reader.readLine();
                        // The count line must be a bare decimal int, since Integer.parseInt does
                        // not trim. A bad or missing count throws here, outside the parse try, so
                        // it produces the generic failure status rather than the parse-error one.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body; a count of zero or less leaves it empty because the
                        // loop below does not run.
                        StringBuffer buffer = new StringBuffer();
                        // Reads exactly lineCount lines. Example: a count of 2 with lines "a" and
                        // "b" builds "a", suffix, "b", suffix, a suffix after every line including
                        // the last. If the stream ends early, readLine returns null and
                        // StringBuffer.append adds the four characters "null" for that line.
                        for (int line = SocketWorker.constants[0]; !SocketWorker.atLeast(line, lineCount); line++) {
                            // append returns the same buffer, so appended and buffer name one
                            // object, and the suffix appended below lands directly after the line
                            // just read.
                            StringBuffer appended = buffer.append(reader.readLine());
                            // The suffix data and key are rebuilt and decrypted on every
                            // iteration; the decrypted suffix is the same each time, so only the
                            // work grows with the line count.
                            byte[] suffixData = new byte[SocketWorker.constants[1]];
                            suffixData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[23];
                            suffixData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[82];
                            suffixData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[74];
                            suffixData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[83];
                            suffixData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[51];
                            suffixData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[3];
                            suffixData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[82];
                            suffixData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                            suffixData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[84];
                            // Packed suffix data; each iteration packs and decrypts it anew with
                            // the packed suffix key.
                            String suffixText = StringDecoder.packBytes(suffixData);
                            byte[] suffixKey = new byte[SocketWorker.constants[40]];
                            suffixKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[85];
                            suffixKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[86];
                            suffixKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[14];
                            suffixKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[87];
                            suffixKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[3];
                            suffixKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[56];
                            suffixKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[48];
                            suffixKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[28];
                            suffixKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[88];
                            suffixKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[6];
                            suffixKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[89];
                            suffixKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                            suffixKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[70];
                            // Each body line in the final text is therefore followed by this
                            // decrypted suffix.
                            appended.append(StringDecoder.decryptBlowfish(suffixText, StringDecoder.packBytes(suffixKey)));
                        }
                        // The footer, item line and server line follow the body directly; the
                        // header, joined body and footer are later stored unchanged, while the
                        // item and server lines are split first.
                        String footer = reader.readLine();
                        String itemsLine = reader.readLine();
                        String serversLine = reader.readLine();
                        // Delimiter for the server line. Its data and key arrays read exactly the
                        // same table entries as the item delimiter built in the parse block below,
                        // so both lines are split on the same text.
                        byte[] delimiterData = new byte[SocketWorker.constants[1]];
                        delimiterData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[14];
                        delimiterData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[23];
                        delimiterData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[17];
                        delimiterData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[90];
                        delimiterData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[23];
                        delimiterData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[6];
                        delimiterData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[91];
                        delimiterData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                        delimiterData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[51];
                        // Packed delimiter data, decrypted together with the packed delimiter key
                        // in the split call below.
                        String delimiterText = StringDecoder.packBytes(delimiterData);
                        byte[] delimiterKey = new byte[SocketWorker.constants[40]];
                        delimiterKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[17];
                        delimiterKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[42];
                        delimiterKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[92];
                        delimiterKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[28];
                        delimiterKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[32];
                        delimiterKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[17];
                        delimiterKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[24];
                        delimiterKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[30];
                        delimiterKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[90];
                        delimiterKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[85];
                        delimiterKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[62];
                        delimiterKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                        delimiterKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[70];
                        // The server line is split before the parse try and outside it, so a
                        // failure here takes the generic failure path and leaves activeDialog and
                        // ItemTable as they were.
                        String[] servers = Network.split(serversLine, StringDecoder.decryptBlowfish(delimiterText, StringDecoder.packBytes(delimiterKey)));
                        // pendingScreen is cleared before the item list is parsed. A later parse
                        // failure still leaves it cleared.
                        Session.activeDialog = null;
                        // Everything from splitting the item line to clearing loaded sits in one
                        // try, so bad numbers, too few fields or a throw from any call after the
                        // swap all land in the parse-error handler, and loaded stays true for
                        // another attempt.
                        try {
                            // Item delimiter, rebuilt here from the same table entries as the
                            // server delimiter above.
                            byte[] itemDelimiterData = new byte[SocketWorker.constants[1]];
                            itemDelimiterData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[14];
                            itemDelimiterData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[23];
                            itemDelimiterData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[17];
                            itemDelimiterData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[90];
                            itemDelimiterData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[23];
                            itemDelimiterData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[6];
                            itemDelimiterData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[91];
                            itemDelimiterData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                            itemDelimiterData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[51];
                            String itemDelimiterText = StringDecoder.packBytes(itemDelimiterData);
                            byte[] itemDelimiterKey = new byte[SocketWorker.constants[40]];
                            itemDelimiterKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[17];
                            itemDelimiterKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[42];
                            itemDelimiterKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[92];
                            itemDelimiterKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[28];
                            itemDelimiterKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[32];
                            itemDelimiterKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[17];
                            itemDelimiterKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[24];
                            itemDelimiterKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[30];
                            itemDelimiterKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[90];
                            itemDelimiterKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[85];
                            itemDelimiterKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[62];
                            itemDelimiterKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                            itemDelimiterKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[70];
                            // Each element of items becomes one row of the table, and its position
                            // in this array becomes that row's id.
                            String[] items = Network.split(itemsLine, StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.packBytes(itemDelimiterKey)));
                            // The entries are read into five new arrays, one slot per item. They
                            // replace ItemTable's only once every entry has parsed.
                            String[] names = new String[items.length];
                            String[] values = new String[items.length];
                            // Sized from items.length like the other four arrays, so every index
                            // of items has one slot in each.
                            short[] weights = new short[items.length];
                            byte[] levels = new byte[items.length];
                            // ids[i] ends up equal to i for every row; the entries carry no id of
                            // their own.
                            int[] ids = new int[items.length];
                            // One pass per entry, in the order the item line listed them; the
                            // first failing entry abandons the whole table.
                            for (int item = SocketWorker.constants[0]; !SocketWorker.atLeast(item, items.length); item++) {
                                // Only the whole entry is trimmed; the fields split from it are
                                // not, so a field such as " 5" makes the numeric parse below throw
                                // NumberFormatException.
                                String entry = items[item].trim();
                                // Field delimiter, built from its own data and key arrays and
                                // decrypted again for every entry.
                                byte[] fieldData = new byte[SocketWorker.constants[1]];
                                fieldData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[93];
                                fieldData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[3];
                                fieldData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[83];
                                fieldData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[91];
                                fieldData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[23];
                                fieldData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[3];
                                fieldData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[65];
                                fieldData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                                fieldData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[20];
                                // Packed field delimiter data, paired with the packed field key in
                                // the split call below.
                                String fieldText = StringDecoder.packBytes(fieldData);
                                byte[] fieldKey = new byte[SocketWorker.constants[40]];
                                fieldKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[51];
                                fieldKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[94];
                                fieldKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[75];
                                fieldKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[20];
                                fieldKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[23];
                                fieldKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[17];
                                fieldKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[95];
                                fieldKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[96];
                                fieldKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[97];
                                fieldKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[81];
                                fieldKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[23];
                                fieldKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                                fieldKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[70];
                                // An entry must yield at least four fields, at positions
                                // constants[0], constants[2], constants[4] and constants[5], which
                                // are 0, 1, 2 and 3: name, value, weight, level. Fewer fields
                                // throw ArrayIndexOutOfBoundsException into the parse-error
                                // handler; extra fields are ignored.
                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldText, StringDecoder.packBytes(fieldKey)));
                                // Name and value are stored as the raw split text, with no further
                                // checks.
                                names[item] = fields[SocketWorker.constants[0]];
                                values[item] = fields[SocketWorker.constants[2]];
                                // Weights must fit a short, -32768 to 32767; a weight of 40000
                                // throws NumberFormatException and the whole table is abandoned.
                                weights[item] = Short.parseShort(fields[SocketWorker.constants[4]]);
                                // Levels must fit a byte, -128 to 127; a level of 200 fails the
                                // same way as an oversized weight.
                                levels[item] = Byte.parseByte(fields[SocketWorker.constants[5]]);
                                // The id is the entry's index in the item line; for example the
                                // third entry gets id 2.
                                ids[item] = item;
                            }
                            // The table parsed: only now are the arrays swapped in, and the
                            // header, joined body and footer, then the server entries, appended.
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;
                            // Results.messages3 gains three entries per successful pass through
                            // here, in header, body, footer order; it is appended to, not cleared.
                            Results.messages3.addElement(header);
                            // The body is turned into a String only here, after every line and
                            // suffix has been appended.
                            Results.messages3.addElement(buffer.toString());
                            Results.messages3.addElement(footer);
                            // Server entries are trimmed and appended to results in the order the
                            // server line listed them.
                            for (int index = SocketWorker.constants[0]; !SocketWorker.atLeast(index, servers.length); index++) {
                                SocketWorker.results.addElement(servers[index].trim());
                            }
                            // These four calls run after the new arrays, texts and server entries
                            // are in place.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // loaded becomes false (constants[0] is 0), so the while test fails
                            // and the method returns after this attempt's socket closes. As the
                            // last statement of the try, it is skipped when any call above throws,
                            // and the loop then tries again.
                            loaded = SocketWorker.constants[0] != 0;
                        } catch (Exception parseError) {
                            byte[] errorData = new byte[SocketWorker.constants[1]];
                            errorData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[90];
                            errorData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[84];
                            errorData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[65];
                            errorData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[84];
                            errorData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[90];
                            errorData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[65];
                            errorData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[91];
                            errorData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                            errorData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[14];
                            // Packed parse-error data, decrypted below with the error key.
                            String errorText = StringDecoder.packBytes(errorData);
                            // The error key is sized by constants[98] and, like every other array,
                            // takes its slot indexes and bytes from the shared table.
                            byte[] errorKey = new byte[SocketWorker.constants[98]];
                            errorKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[99];
                            errorKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[35];
                            errorKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[91];
                            errorKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[82];
                            errorKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[100];
                            errorKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[67];
                            errorKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[45];
                            errorKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[101];
                            errorKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[48];
                            errorKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[102];
                            errorKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[91];
                            errorKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[77];
                            errorKey[SocketWorker.constants[40]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[41]] = (byte) SocketWorker.constants[103];
                            errorKey[SocketWorker.constants[43]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[44]] = (byte) SocketWorker.constants[6];
                            errorKey[SocketWorker.constants[46]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[47]] = (byte) SocketWorker.constants[6];
                            errorKey[SocketWorker.constants[49]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[50]] = (byte) SocketWorker.constants[51];
                            errorKey[SocketWorker.constants[52]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[53]] = (byte) SocketWorker.constants[6];
                            errorKey[SocketWorker.constants[54]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[55]] = (byte) SocketWorker.constants[62];
                            errorKey[SocketWorker.constants[57]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[58]] = (byte) SocketWorker.constants[67];
                            errorKey[SocketWorker.constants[60]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[61]] = (byte) SocketWorker.constants[76];
                            errorKey[SocketWorker.constants[63]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[64]] = (byte) SocketWorker.constants[104];
                            errorKey[SocketWorker.constants[66]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[67]] = (byte) SocketWorker.constants[85];
                            errorKey[SocketWorker.constants[68]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[69]] = (byte) SocketWorker.constants[32];
                            errorKey[SocketWorker.constants[71]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[72]] = (byte) SocketWorker.constants[100];
                            errorKey[SocketWorker.constants[23]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[82]] = (byte) SocketWorker.constants[30];
                            errorKey[SocketWorker.constants[6]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[17]] = (byte) SocketWorker.constants[78];
                            errorKey[SocketWorker.constants[51]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[90]] = (byte) SocketWorker.constants[23];
                            errorKey[SocketWorker.constants[20]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[3]] = (byte) SocketWorker.constants[93];
                            errorKey[SocketWorker.constants[65]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[84]] = (byte) SocketWorker.constants[42];
                            errorKey[SocketWorker.constants[105]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[106]] = (byte) SocketWorker.constants[95];
                            errorKey[SocketWorker.constants[107]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[70]] = (byte) SocketWorker.constants[48];
                            errorKey[SocketWorker.constants[108]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[109]] = (byte) SocketWorker.constants[32];
                            errorKey[SocketWorker.constants[110]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[96]] = (byte) SocketWorker.constants[101];
                            errorKey[SocketWorker.constants[103]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[94]] = (byte) SocketWorker.constants[102];
                            errorKey[SocketWorker.constants[111]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[112]] = (byte) SocketWorker.constants[6];
                            errorKey[SocketWorker.constants[113]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[35]] = (byte) SocketWorker.constants[80];
                            errorKey[SocketWorker.constants[75]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[25]] = (byte) SocketWorker.constants[45];
                            errorKey[SocketWorker.constants[114]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[26]] = (byte) SocketWorker.constants[82];
                            errorKey[SocketWorker.constants[115]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[77]] = (byte) SocketWorker.constants[45];
                            errorKey[SocketWorker.constants[88]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[81]] = (byte) SocketWorker.constants[100];
                            errorKey[SocketWorker.constants[28]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[80]] = (byte) SocketWorker.constants[104];
                            errorKey[SocketWorker.constants[116]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[24]] = (byte) SocketWorker.constants[26];
                            errorKey[SocketWorker.constants[32]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[89]] = (byte) SocketWorker.constants[77];
                            errorKey[SocketWorker.constants[86]] = (byte) SocketWorker.constants[0];
                            errorKey[SocketWorker.constants[101]] = (byte) SocketWorker.constants[70];
                            // Only the status message reports the parse failure; no stack trace is
                            // printed on this path.
                            Session.showStatus(StringDecoder.decryptBlowfish(errorText, StringDecoder.packBytes(errorKey)));
                        }
                    } else {
                        // On a mismatched first line the server's next line becomes the status
                        // message; authenticated stays false and loaded is unchanged, so the
                        // attempt repeats after the pause.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Reached for connect failures, I/O errors, a null first line, a bad line
                    // count and a failing server split; the trace is printed first, then a fixed
                    // failure text is decrypted and shown.
                    e.printStackTrace();
                    byte[] failureData = new byte[SocketWorker.constants[1]];
                    failureData[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[2]] = (byte) SocketWorker.constants[23];
                    failureData[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[5]] = (byte) SocketWorker.constants[14];
                    failureData[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[8]] = (byte) SocketWorker.constants[91];
                    failureData[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[10]] = (byte) SocketWorker.constants[11];
                    failureData[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[13]] = (byte) SocketWorker.constants[82];
                    failureData[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[16]] = (byte) SocketWorker.constants[20];
                    failureData[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[19]] = (byte) SocketWorker.constants[3];
                    failureData[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                    failureData[SocketWorker.constants[22]] = (byte) SocketWorker.constants[14];
                    // Packed failure data, decrypted below with the failure key.
                    String failureText = StringDecoder.packBytes(failureData);
                    // The failure key is sized by constants[117] and built entry by entry like the
                    // others.
                    byte[] failureKey = new byte[SocketWorker.constants[117]];
                    failureKey[SocketWorker.constants[0]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[2]] = (byte) SocketWorker.constants[24];
                    failureKey[SocketWorker.constants[4]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[5]] = (byte) SocketWorker.constants[102];
                    failureKey[SocketWorker.constants[7]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[8]] = (byte) SocketWorker.constants[96];
                    failureKey[SocketWorker.constants[9]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[10]] = (byte) SocketWorker.constants[117];
                    failureKey[SocketWorker.constants[12]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[13]] = (byte) SocketWorker.constants[35];
                    failureKey[SocketWorker.constants[15]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[16]] = (byte) SocketWorker.constants[96];
                    failureKey[SocketWorker.constants[18]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[19]] = (byte) SocketWorker.constants[92];
                    failureKey[SocketWorker.constants[21]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[22]] = (byte) SocketWorker.constants[93];
                    failureKey[SocketWorker.constants[1]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[31]] = (byte) SocketWorker.constants[81];
                    failureKey[SocketWorker.constants[33]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[34]] = (byte) SocketWorker.constants[99];
                    failureKey[SocketWorker.constants[36]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[37]] = (byte) SocketWorker.constants[90];
                    failureKey[SocketWorker.constants[38]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[39]] = (byte) SocketWorker.constants[27];
                    failureKey[SocketWorker.constants[40]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[41]] = (byte) SocketWorker.constants[14];
                    failureKey[SocketWorker.constants[43]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[44]] = (byte) SocketWorker.constants[91];
                    failureKey[SocketWorker.constants[46]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[47]] = (byte) SocketWorker.constants[116];
                    failureKey[SocketWorker.constants[49]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[50]] = (byte) SocketWorker.constants[27];
                    failureKey[SocketWorker.constants[52]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[53]] = (byte) SocketWorker.constants[82];
                    failureKey[SocketWorker.constants[54]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[55]] = (byte) SocketWorker.constants[11];
                    failureKey[SocketWorker.constants[57]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[58]] = (byte) SocketWorker.constants[101];
                    failureKey[SocketWorker.constants[60]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[61]] = (byte) SocketWorker.constants[89];
                    failureKey[SocketWorker.constants[63]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[64]] = (byte) SocketWorker.constants[113];
                    failureKey[SocketWorker.constants[66]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[67]] = (byte) SocketWorker.constants[103];
                    failureKey[SocketWorker.constants[68]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[69]] = (byte) SocketWorker.constants[88];
                    failureKey[SocketWorker.constants[71]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[72]] = (byte) SocketWorker.constants[67];
                    failureKey[SocketWorker.constants[23]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[82]] = (byte) SocketWorker.constants[87];
                    failureKey[SocketWorker.constants[6]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[17]] = (byte) SocketWorker.constants[88];
                    failureKey[SocketWorker.constants[51]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[90]] = (byte) SocketWorker.constants[76];
                    failureKey[SocketWorker.constants[20]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[3]] = (byte) SocketWorker.constants[113];
                    failureKey[SocketWorker.constants[65]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[84]] = (byte) SocketWorker.constants[84];
                    failureKey[SocketWorker.constants[105]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[106]] = (byte) SocketWorker.constants[45];
                    failureKey[SocketWorker.constants[107]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[70]] = (byte) SocketWorker.constants[113];
                    failureKey[SocketWorker.constants[108]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[109]] = (byte) SocketWorker.constants[81];
                    failureKey[SocketWorker.constants[110]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[96]] = (byte) SocketWorker.constants[51];
                    failureKey[SocketWorker.constants[103]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[94]] = (byte) SocketWorker.constants[28];
                    failureKey[SocketWorker.constants[111]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[112]] = (byte) SocketWorker.constants[72];
                    failureKey[SocketWorker.constants[113]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[35]] = (byte) SocketWorker.constants[30];
                    failureKey[SocketWorker.constants[75]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[25]] = (byte) SocketWorker.constants[101];
                    failureKey[SocketWorker.constants[114]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[26]] = (byte) SocketWorker.constants[51];
                    failureKey[SocketWorker.constants[115]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[77]] = (byte) SocketWorker.constants[17];
                    failureKey[SocketWorker.constants[88]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[81]] = (byte) SocketWorker.constants[78];
                    failureKey[SocketWorker.constants[28]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[80]] = (byte) SocketWorker.constants[28];
                    failureKey[SocketWorker.constants[116]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[24]] = (byte) SocketWorker.constants[99];
                    failureKey[SocketWorker.constants[32]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[89]] = (byte) SocketWorker.constants[6];
                    failureKey[SocketWorker.constants[86]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[101]] = (byte) SocketWorker.constants[32];
                    failureKey[SocketWorker.constants[98]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[100]] = (byte) SocketWorker.constants[114];
                    failureKey[SocketWorker.constants[79]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[118]] = (byte) SocketWorker.constants[48];
                    failureKey[SocketWorker.constants[119]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[120]] = (byte) SocketWorker.constants[62];
                    failureKey[SocketWorker.constants[121]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[122]] = (byte) SocketWorker.constants[80];
                    failureKey[SocketWorker.constants[123]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[83]] = (byte) SocketWorker.constants[74];
                    failureKey[SocketWorker.constants[74]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[91]] = (byte) SocketWorker.constants[116];
                    failureKey[SocketWorker.constants[14]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[93]] = (byte) SocketWorker.constants[93];
                    failureKey[SocketWorker.constants[11]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[62]] = (byte) SocketWorker.constants[88];
                    failureKey[SocketWorker.constants[85]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[99]] = (byte) SocketWorker.constants[14];
                    failureKey[SocketWorker.constants[30]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[59]] = (byte) SocketWorker.constants[62];
                    failureKey[SocketWorker.constants[42]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[48]] = (byte) SocketWorker.constants[70];
                    failureKey[SocketWorker.constants[29]] = (byte) SocketWorker.constants[0];
                    failureKey[SocketWorker.constants[56]] = (byte) SocketWorker.constants[70];
                    // After this status the attempt ends, try-with-resources closes the socket and
                    // the loop checks loaded again.
                    Session.showStatus(StringDecoder.decryptBlowfish(failureText, StringDecoder.packBytes(failureKey)));
                }
            } catch (InterruptedException interrupted) {
                // an interrupt during the pause ends the loop
                Thread.currentThread().interrupt();
                // Restores the interrupt status before leaving, so the caller can still tell the
                // thread was interrupted; loaded keeps whatever value it had.
                return;
            } catch (Exception ignored) {
                // any other failure simply starts the next attempt
            }
        }
    }

    // numeric lookup table used for all indexes and byte values in this class
    private static void initConstants() {
        // Slots 0 to 123 match the highest index read anywhere in the class. Each entry is a
        // constant integer expression, evaluated once here, with Java precedence: additive before
        // shifts, shifts before &, & before ^.
        SocketWorker.constants = new int[124];
        // Evaluates to 0. Left: 177 ^ (45 << 2) = 177 ^ 180 = 5, shifted left by 2 gives 20.
        // Right: 140 ^ 137 = 5, shifted gives 20, and 20 ^ -1 is ~20. Then 20 & ~20 = 0. This zero
        // serves as the first index, the false value for authenticated and loaded, and the start
        // of every counting loop.
        SocketWorker.constants[0] = (84 + 136 - 117 + 74 ^ (0x97 ^ 0xba) << (1 << 1))
                << (1 << 1) & (((0x90 ^ 0xb3) << (1 << 1)
                ^ 122 + 24 - 109 + 100) << (1 << 1) ^ -1);
        // 1 << (1 << 2) = 16, the length of every data array built in connectAndLoad.
        SocketWorker.constants[1] = 1 << (1 << (1 << 1));
        // Literal 1: the value field's position, the autoflush flag and the true value stored into
        // handshakeSent.
        SocketWorker.constants[2] = 1;
        SocketWorker.constants[3] = 0x94 ^ 0xa3;
        // 1 << 1 = 2, the weight field's position.
        SocketWorker.constants[4] = 1 << 1;
        // 3, the level field's position.
        SocketWorker.constants[5] = 3;
        SocketWorker.constants[6] = ((1 ^ 0x48) << 1 ^ 5 + 39 - 3 + 98) << 1;
        SocketWorker.constants[7] = 1 << (1 << 1);
        SocketWorker.constants[8] = 0x72 ^ 0x77;
        SocketWorker.constants[9] = 3 << 1;
        SocketWorker.constants[10] = (0xc5 ^ 0x98) << 1 ^ 50 + 154 - 93 + 78;
        SocketWorker.constants[11] = ((0x99 ^ 0x90) << (1 << (1 << 1)) ^ 33 + 47 - -41 + 42) << 1;
        SocketWorker.constants[12] = 1 << 3;
        SocketWorker.constants[13] = (0x22 ^ 0xf) << (1 << 1) ^ 46 + 13 - -116 + 14;
        SocketWorker.constants[14] = ((0x14 ^ 0x3b) << 1 ^ (0xc0 ^ 0x87)) << (1 << 1);
        SocketWorker.constants[15] = (0xcf ^ 0x92 ^ (0xcb ^ 0xc0) << 3) << 1;
        SocketWorker.constants[16] = 0x5f ^ 0x54;
        SocketWorker.constants[17] = 0xb3 ^ 0x80;
        SocketWorker.constants[18] = 3 << (1 << 1);
        SocketWorker.constants[19] = 0x37 ^ 0x3a;
        SocketWorker.constants[20] = (0x88 ^ 0x93) << 1;
        SocketWorker.constants[21] = (7 ^ 0) << 1;
        SocketWorker.constants[22] = (0x3f ^ 0x7c) << 1 ^ 9 + 10 - -99 + 19;
        SocketWorker.constants[23] = 3 << (1 << (1 << 1));
        SocketWorker.constants[24] = 110 + 51 - 51 + 85 ^ (5 ^ 0xc) << (1 << (1 << 1));
        SocketWorker.constants[25] = (0xd4 ^ 0xb7) << 1 ^ 20 + 22 - -81 + 20;
        SocketWorker.constants[26] = 0x48 ^ 3;
        SocketWorker.constants[27] = 3 << (1 << (1 << 1)) ^ (0x7a ^ 0x3d);
        SocketWorker.constants[28] = (49 + 46 - -65 + 31 ^ (0x2a ^ 0x77) << 1) << (1 << (1 << 1));
        SocketWorker.constants[29] = (0x2c ^ 0x1b) << 1;
        SocketWorker.constants[30] = (0x22 ^ 0x17) << 1;
        SocketWorker.constants[31] = 0xbd ^ 0xac;
        SocketWorker.constants[32] = (0x76 ^ 0x63) << (1 << 1);
        SocketWorker.constants[33] = (78 + 10 - 42 + 135 ^ (0xf ^ 0x20) << (1 << 1)) << 1;
        SocketWorker.constants[34] = (0x65 ^ 0x6a) << 3 ^ (0xed ^ 0x86);
        SocketWorker.constants[35] = (0x86 ^ 0x83) << 3 ^ (0x26 ^ 0x49);
        SocketWorker.constants[36] = (0xb7 ^ 0xb2) << (1 << 1);
        SocketWorker.constants[37] = 0x7d ^ 0x68;
        SocketWorker.constants[38] = (0x24 ^ 0x2f) << 1;
        SocketWorker.constants[39] = 0xb4 ^ 0xa3;
        SocketWorker.constants[40] = 3 << 3;
        SocketWorker.constants[41] = 0x7b ^ 0x62;
        SocketWorker.constants[42] = (0x76 ^ 0x6d) << (1 << 1);
        SocketWorker.constants[43] = ((0x79 ^ 0x36) << 1 ^ 81 + 45 - 56 + 77) << 1;
        SocketWorker.constants[44] = 0x85 ^ 0x9e;
        SocketWorker.constants[45] = (0x61 ^ 0x7c) << (1 << 1);
        SocketWorker.constants[46] = (105 + 19 - 19 + 66 ^ (0x72 ^ 0x59) << (1 << 1)) << (1 << 1);
        SocketWorker.constants[47] = 0x40 ^ 0x5d;
        SocketWorker.constants[48] = 0xf0 ^ 0xad ^ 3 << (1 << (1 << 1));
        SocketWorker.constants[49] = (0xcf ^ 0xc0) << 1;
        SocketWorker.constants[50] = 1 << (0x3e ^ 0x39) ^ 58 + 54 - -14 + 33;
        SocketWorker.constants[51] = (0x9b ^ 0x96) << (1 << 1);
        SocketWorker.constants[52] = 1 << (0x1f ^ 0x16 ^ 3 << (1 << 1));
        SocketWorker.constants[53] = 0xbd ^ 0x9c;
        SocketWorker.constants[54] = (0x90 ^ 0x99 ^ 3 << 3) << 1;
        SocketWorker.constants[55] = 1 << (0x4e ^ 0x4b) ^ 3;
        SocketWorker.constants[56] = 36 + 153 - 87 + 67 ^ (0xdb ^ 0xb8) << 1;
        SocketWorker.constants[57] = (0x63 ^ 0x6a) << (1 << 1);
        SocketWorker.constants[58] = 0x8f ^ 0xaa;
        SocketWorker.constants[59] = 55 + 157 - 2 + 9 ^ (0xd ^ 6) << (1 << (1 << 1));
        SocketWorker.constants[60] = (194 + 69 - 128 + 78 ^ (0x78 ^ 0x1b) << 1) << 1;
        SocketWorker.constants[61] = 0x59 ^ 0x7e;
        SocketWorker.constants[62] = 0xd ^ 0x6a;
        SocketWorker.constants[63] = ((0xa5 ^ 0xb2) << (1 << 1) ^ (0x9e ^ 0xc7)) << 3;
        SocketWorker.constants[64] = 0x9a ^ 0xc3 ^ (0xbe ^ 0xb9) << (1 << (1 << 1));
        SocketWorker.constants[65] = ((0xb6 ^ 0xa3) << (1 << 1) ^ (0x66 ^ 0x35)) << 3;
        SocketWorker.constants[66] = (0x8b ^ 0x9e) << 1;
        SocketWorker.constants[67] = 0x88 ^ 0xb5 ^ (0xc9 ^ 0xc2) << 1;
        SocketWorker.constants[68] = ((0x59 ^ 0x60) << 1 ^ (0xdd ^ 0xa4)) << (1 << 1);
        SocketWorker.constants[69] = (0x61 ^ 0x20) << 1 ^ 165 + 36 - 99 + 73;
        SocketWorker.constants[70] = (0x19 ^ 0x14) << 1 ^ (0x1a ^ 0x3d);
        SocketWorker.constants[71] = (0xba ^ 0xad) << 1;
        SocketWorker.constants[72] = (0x21 ^ 0x34) << 3 ^ 32 + 18 - -19 + 66;
        // The port value. The additions and subtractions bind before the shifts, so the inner sum
        // is shifted by 2 and the whole outer sum is then shifted left by 1; regrouping these
        // terms would change the port.
        SocketWorker.constants[73] = 1741 + 2380 - 2810 + 1178 + (335 + 272 - 360 + 430 << (1 << 1))
                - (94 + 1954 - -1651 + 88) + (1576 + 743 - 632 + 236) << 1;
        SocketWorker.constants[74] = (0x7e ^ 0x4f) << 1;
        SocketWorker.constants[75] = (3 << (0x10 ^ 0x15) ^ (0x5c ^ 0x35)) << 3;
        SocketWorker.constants[76] = 0x1d ^ 0x66 ^ 1 << 3;
        SocketWorker.constants[77] = 0xe8 ^ 0xa5;
        SocketWorker.constants[78] = 0x49 ^ 0x3c;
        SocketWorker.constants[79] = (69 + 31 - 23 + 68 ^ (0x7f ^ 0x50) << (1 << 1)) << 1;
        SocketWorker.constants[80] = 0xcd ^ 0x9c;
        SocketWorker.constants[81] = 92 + 34 - 105 + 122 ^ 3 << (3 << 1);
        SocketWorker.constants[82] = (0x34 ^ 0x7d) << 1 ^ 123 + 138 - 168 + 70;
        SocketWorker.constants[83] = 0x42 ^ 0x23;
        SocketWorker.constants[84] = 0x3f ^ 6;
        SocketWorker.constants[85] = (0x5b ^ 0x12 ^ (0x49 ^ 0x58) << (1 << 1)) << 3;
        SocketWorker.constants[86] = ((0xa0 ^ 0xbf) << (1 << 1) ^ (0x4f ^ 0x18)) << 1;
        SocketWorker.constants[87] = 0x3a ^ 0x43;
        SocketWorker.constants[88] = (0x35 ^ 0x12) << 1;
        SocketWorker.constants[89] = 0xf ^ 0x5a;
        SocketWorker.constants[90] = 0x40 ^ 0x75;
        SocketWorker.constants[91] = 87 + 226 - 140 + 58 ^ (0x6d ^ 0x4c) << (1 << 1);
        SocketWorker.constants[92] = (0x1b ^ 0x22) << 1;
        SocketWorker.constants[93] = 0xf9 ^ 0x9c;
        SocketWorker.constants[94] = 1 << (1 << 1) ^ (0xde ^ 0x99);
        SocketWorker.constants[95] = (0x1b ^ 0x16) << 1 ^ (0xdb ^ 0xb0);
        SocketWorker.constants[96] = 0x53 ^ 0x12;
        SocketWorker.constants[97] = (148 + 74 - 62 + 7 ^ (0x8d ^ 0x98) << 3) << 3;
        SocketWorker.constants[98] = (0xa9 ^ 0xa2) << 3;
        SocketWorker.constants[99] = (0x29 ^ 0x3e) << (1 << 1) ^ (0x28 ^ 0x1d);
        // Here & binds before ^, so the shifted value is masked with the complement first and the
        // result is then XORed with 0x6d ^ 0x34.
        SocketWorker.constants[100] = 0x6d ^ 0x34
                ^ (0x52 ^ 0x55) << (1 << 1) & ~((0x7b ^ 0x7c) << (1 << 1));
        SocketWorker.constants[101] = 0xdf ^ 0x88;
        SocketWorker.constants[102] = ((0x14 ^ 0x11) << 1 ^ (0x32 ^ 5)) << 1;
        SocketWorker.constants[103] = (0x42 ^ 0x63) << 1;
        SocketWorker.constants[104] = ((0x79 ^ 0x2e) << 1 ^ 21 + 15 - 9 + 122) << 1;
        SocketWorker.constants[105] = (41 + 113 - 105 + 130 ^ (0x53 ^ 4) << 1) << 1;
        SocketWorker.constants[106] = (7 ^ 0) << (1 << (1 << 1)) ^ (0x32 ^ 0x79);
        SocketWorker.constants[107] = (0x4b ^ 0x44) << (1 << 1);
        SocketWorker.constants[108] = ((0x2a ^ 0x27) << (1 << 1) ^ (0x47 ^ 0x6c)) << 1;
        SocketWorker.constants[109] = 101 + 130 - 131 + 39 ^ (0x28 ^ 5) << (1 << 1);
        SocketWorker.constants[110] = 1 << (3 << 1);
        SocketWorker.constants[111] = ((0x44 ^ 0x2d) << 1 ^ 72 + 113 - 118 + 128) << (1 << 1);
        SocketWorker.constants[112] = (0x27 ^ 0x66) << 1 ^ 138 + 55 - 154 + 160;
        SocketWorker.constants[113] = (68 + 14 - 36 + 121 ^ (0x1e ^ 0x3f) << (1 << 1)) << 1;
        SocketWorker.constants[114] = (0xe3 ^ 0xaa ^ (0xd9 ^ 0xc2) << (1 << 1)) << 1;
        SocketWorker.constants[115] = ((0x3f ^ 0x22) << 1 ^ (0x66 ^ 0x4f)) << (1 << 1);
        SocketWorker.constants[116] = ((0xdf ^ 0xc2) << 1 ^ (0x1b ^ 8)) << 1;
        SocketWorker.constants[117] = ((0x82 ^ 0xc7) << 1 ^ 39 + 73 - 69 + 98)
                << (1 << (1 << 1));
        SocketWorker.constants[118] = 171 + 143 - 72 + 11 ^ (0x53 ^ 0) << 1;
        SocketWorker.constants[119] = (0x9f ^ 0x88) << (1 << 1);
        SocketWorker.constants[120] = (0xa4 ^ 0xa3) << (0xae ^ 0xab) ^ 50 + 176 - 95 + 58;
        SocketWorker.constants[121] = (0x54 ^ 0x67 ^ (0x47 ^ 0x40) << (1 << 1)) << 1;
        SocketWorker.constants[122] = (0xb0 ^ 0x8b) << (1 << 1) ^ 127 + 148 - 149 + 53;
        SocketWorker.constants[123] = 3 << (0x81 ^ 0x92 ^ (0x9d ^ 0x96) << 1);
    }

    /**
     * Loop guard: every counting loop in the class runs while this returns false, i.e. while value
     * < limit.
     */
    private static boolean atLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Used with a flag turned into 1 or 0; true means the flag was set.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Counterpart of isNonZero; true means the flag was false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * True for a size of zero or less, which ends the queue drain in run().
     */
    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Resets every static field to its Java default, including the table and the results list.
     * Afterwards initStatics must run before run() reaches the queue or connectAndLoad is called
     * with loaded true, or the first table lookup throws NullPointerException.
     */
    public static void clears() {
        SocketWorker.loaded = false;
        SocketWorker.authenticated = false;
        SocketWorker.results = null;
        SocketWorker.handshakeSent = false;
        SocketWorker.constants = null;
    }
}
