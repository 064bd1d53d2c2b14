/*
 * Runs a blocking loop that keeps connecting to a remote server until one pass completes a full
 * load. Each pass sends a greeting if needed, checks the server's first reply line against an
 * expected text, and on a match reads a text block and a table of rows, then hands them to
 * Messages, GameScreen and GameView. Every address, expected reply, separator and message is
 * rebuilt on each pass from byte arrays filled from the constants table and turned into text
 * through StringCodec, so initTable must run first; the static initializer runs it. The public
 * static flags carry state between passes and out to other classes: helloSent and authenticated
 * decide what a pass sends, loaded decides whether the loop repeats, and entries collects names
 * across passes. Any Exception ends the pass with a message or silently, and the loop waits and
 * tries again.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All state is static, so there is one session per class loader, and every caller of runConnection
 * or clears shares the same flags, queue and table.
 */
public class ServerSession {
   /**
    * Loop condition for runConnection: the loop repeats while this is false. It is set only as the
    * last step of a complete load, and the value stored comes from a table entry rather than a
    * literal.
    */
   public static boolean loaded = false;
   /**
    * Overwritten on every connection by the banner comparison. While it is false the greeting line
    * is sent on the next connection, so a mismatched banner makes the following pass send the
    * greeting again.
    */
   public static boolean authenticated = false;
   /**
    * Created by cinitclone and only appended to by runConnection, so names from every completed
    * load pile up here, duplicates included; clears sets it back to null.
    */
   public static SessionQueue entries = null;
   /**
    * While false, each pass calls GameView.syncScreens before its wait; it becomes set once the
    * greeting has been written on some connection.
    */
   public static boolean helloSent = false;
   /**
    * Filled once by initTable. Every array size, slot index and byte value in runConnection is
    * read from here, and the same entry is reused by many strings, so changing one entry changes
    * all of them and can push an index past an array's size.
    */
   private static int[] constants;

   static {
      // Registration happens before any state exists, so nothing reached through Static.regClass
      // can rely on the table or the queue yet; the number is passed as it stands.
      Static.regClass(133);
      // Running setup here means the table and queue exist before any static method of the class
      // can be called from outside.
      cinitclone();
   }

   /**
    * Builds the table first and then a fresh, empty queue. It is also the only way shown to
    * restore both after clears, which runConnection needs before it can get past its first array.
    */
   public static void cinitclone() {
      initTable();
      entries = new SessionQueue();
   }

   /**
    * Does not return until a pass sets loaded or a Throwable that is not an Exception escapes.
    * Each pass: optional screen sync, a 3120 ms wait, decoding the address, connecting, greeting,
    * banner check, then either a full load or showing the server's reply. Socket and data errors
    * end in a failure message; anything thrown before the connect attempt, such as an interrupted
    * wait, is swallowed by the innermost loop catch.
    */
   public static void runConnection() {
      try {
         // The ternary turns the flag into 0 or 1 for isZero, so the test is just "while not
         // loaded". After clears, the loop still runs but each pass fails on the null table and is
         // retried silently.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               // Runs before the wait on every pass until a greeting has gone out, so repeated
               // connection failures also repeat the screen sync.
               if (isZero(helloSent ? 1 : 0)) {
                  GameView.syncScreens();
               }

               // The pause comes before the connect, so even the first attempt starts about three
               // seconds after the call. An InterruptedException is an Exception and lands in the
               // silent catch below, so an interrupt only skips one attempt instead of stopping
               // the loop.
               Thread.sleep(3120L);
               // Every string in this method is built the same way: a byte array whose length and
               // slot positions are table entries, filled one slot at a time with table values,
               // every second assignment writing the entry at index 1, then packed into a String
               // by StringCodec.packBytesToString. Two packed strings at a time then go into
               // StringCodec.decryptBlowfish.
               byte[] hostBytes = new byte[constants[0]];
               hostBytes[constants[1]] = (byte) constants[1];
               hostBytes[constants[2]] = (byte) constants[3];
               hostBytes[constants[4]] = (byte) constants[1];
               hostBytes[constants[5]] = (byte) constants[6];
               hostBytes[constants[7]] = (byte) constants[1];
               hostBytes[constants[8]] = (byte) constants[3];
               hostBytes[constants[9]] = (byte) constants[1];
               hostBytes[constants[10]] = (byte) constants[11];
               hostBytes[constants[12]] = (byte) constants[1];
               hostBytes[constants[13]] = (byte) constants[14];
               hostBytes[constants[15]] = (byte) constants[1];
               hostBytes[constants[16]] = (byte) constants[17];
               hostBytes[constants[18]] = (byte) constants[1];
               hostBytes[constants[19]] = (byte) constants[20];
               hostBytes[constants[21]] = (byte) constants[1];
               hostBytes[constants[22]] = (byte) constants[6];
               // This packed string is the first argument of the decryptBlowfish call below; the
               // second comes from suffixBytes.
               String host = StringCodec.packBytesToString(hostBytes);
               // Sized from a different table entry than hostBytes, and it reuses the same
               // slot-index entries and then continues with more of them, so those index entries
               // must stay below this length.
               byte[] suffixBytes = new byte[constants[23]];
               suffixBytes[constants[1]] = (byte) constants[1];
               suffixBytes[constants[2]] = (byte) constants[24];
               suffixBytes[constants[4]] = (byte) constants[1];
               suffixBytes[constants[5]] = (byte) constants[25];
               suffixBytes[constants[7]] = (byte) constants[1];
               suffixBytes[constants[8]] = (byte) constants[26];
               suffixBytes[constants[9]] = (byte) constants[1];
               suffixBytes[constants[10]] = (byte) constants[27];
               suffixBytes[constants[12]] = (byte) constants[1];
               suffixBytes[constants[13]] = (byte) constants[28];
               suffixBytes[constants[15]] = (byte) constants[1];
               suffixBytes[constants[16]] = (byte) constants[24];
               suffixBytes[constants[18]] = (byte) constants[1];
               suffixBytes[constants[19]] = (byte) constants[29];
               suffixBytes[constants[21]] = (byte) constants[1];
               suffixBytes[constants[22]] = (byte) constants[30];
               suffixBytes[constants[0]] = (byte) constants[1];
               suffixBytes[constants[31]] = (byte) constants[32];
               suffixBytes[constants[33]] = (byte) constants[1];
               suffixBytes[constants[34]] = (byte) constants[35];
               suffixBytes[constants[36]] = (byte) constants[1];
               suffixBytes[constants[37]] = (byte) constants[27];
               suffixBytes[constants[38]] = (byte) constants[1];
               suffixBytes[constants[39]] = (byte) constants[3];
               suffixBytes[constants[40]] = (byte) constants[1];
               suffixBytes[constants[41]] = (byte) constants[42];
               suffixBytes[constants[43]] = (byte) constants[1];
               suffixBytes[constants[44]] = (byte) constants[45];
               suffixBytes[constants[46]] = (byte) constants[1];
               suffixBytes[constants[47]] = (byte) constants[48];
               suffixBytes[constants[49]] = (byte) constants[1];
               suffixBytes[constants[50]] = (byte) constants[51];
               suffixBytes[constants[52]] = (byte) constants[1];
               suffixBytes[constants[53]] = (byte) constants[27];
               suffixBytes[constants[54]] = (byte) constants[1];
               suffixBytes[constants[55]] = (byte) constants[56];
               suffixBytes[constants[57]] = (byte) constants[1];
               suffixBytes[constants[58]] = (byte) constants[59];
               suffixBytes[constants[60]] = (byte) constants[1];
               suffixBytes[constants[61]] = (byte) constants[62];
               suffixBytes[constants[63]] = (byte) constants[1];
               suffixBytes[constants[64]] = (byte) constants[65];
               suffixBytes[constants[66]] = (byte) constants[1];
               suffixBytes[constants[67]] = (byte) constants[27];
               suffixBytes[constants[68]] = (byte) constants[1];
               suffixBytes[constants[69]] = (byte) constants[70];
               suffixBytes[constants[71]] = (byte) constants[1];
               suffixBytes[constants[72]] = (byte) constants[70];
               // The decoded text is used as the connect address. It is recomputed on every pass
               // rather than stored, so the table must remain intact for the whole life of the
               // loop.
               String address = StringCodec.decryptBlowfish(host, StringCodec.packBytesToString(suffixBytes));
               // The port is read straight from the table, with no decoding.
               int port = constants[73];

               try {
                  // closes the socket the way try-with-resources does
                  Throwable primary = null;

                  try {
                     // If connect throws, socket is never assigned and the inner handlers are
                     // skipped; the outer catch finds primary still null, takes that exception as
                     // primary and rethrows it to the failure-message handler.
                     Socket socket = SocketFactory.connect(address, port);

                     try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is PrintWriter's auto-flush switch, taken from the
                        // same table entry later stored in helloSent, so whether println reaches
                        // the socket immediately depends on that entry.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8 explicitly, so the platform default charset
                        // has no effect on what is sent or compared.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The greeting is sent only while the last banner check failed or none has
                        // happened yet. A pass that passed the check but failed during loading
                        // skips the greeting next time yet still expects a banner.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(Protocol.serverHello);
                           // Set only after println returns, so a write error leaves helloSent
                           // unchanged and the screen sync runs again on the next pass.
                           helloSent = constants[2] != 0;
                        }

                        // The first reply line with surrounding whitespace removed. If the server
                        // closes before sending a line, readLine returns null and trim throws a
                        // NullPointerException, which closes the socket and ends in the failure
                        // message.
                        String banner = reader.readLine().trim();
                        byte[] expectedPrefixBytes = new byte[constants[0]];
                        expectedPrefixBytes[constants[1]] = (byte) constants[1];
                        expectedPrefixBytes[constants[2]] = (byte) constants[20];
                        expectedPrefixBytes[constants[4]] = (byte) constants[1];
                        expectedPrefixBytes[constants[5]] = (byte) constants[74];
                        expectedPrefixBytes[constants[7]] = (byte) constants[1];
                        expectedPrefixBytes[constants[8]] = (byte) constants[65];
                        expectedPrefixBytes[constants[9]] = (byte) constants[1];
                        expectedPrefixBytes[constants[10]] = (byte) constants[20];
                        expectedPrefixBytes[constants[12]] = (byte) constants[1];
                        expectedPrefixBytes[constants[13]] = (byte) constants[74];
                        expectedPrefixBytes[constants[15]] = (byte) constants[1];
                        expectedPrefixBytes[constants[16]] = (byte) constants[6];
                        expectedPrefixBytes[constants[18]] = (byte) constants[1];
                        expectedPrefixBytes[constants[19]] = (byte) constants[3];
                        expectedPrefixBytes[constants[21]] = (byte) constants[1];
                        expectedPrefixBytes[constants[22]] = (byte) constants[17];
                        String expectedPrefix = StringCodec.packBytesToString(expectedPrefixBytes);
                        byte[] expectedSuffixBytes = new byte[constants[40]];
                        expectedSuffixBytes[constants[1]] = (byte) constants[1];
                        expectedSuffixBytes[constants[2]] = (byte) constants[42];
                        expectedSuffixBytes[constants[4]] = (byte) constants[1];
                        expectedSuffixBytes[constants[5]] = (byte) constants[75];
                        expectedSuffixBytes[constants[7]] = (byte) constants[1];
                        expectedSuffixBytes[constants[8]] = (byte) constants[76];
                        expectedSuffixBytes[constants[9]] = (byte) constants[1];
                        expectedSuffixBytes[constants[10]] = (byte) constants[77];
                        expectedSuffixBytes[constants[12]] = (byte) constants[1];
                        expectedSuffixBytes[constants[13]] = (byte) constants[76];
                        expectedSuffixBytes[constants[15]] = (byte) constants[1];
                        expectedSuffixBytes[constants[16]] = (byte) constants[78];
                        expectedSuffixBytes[constants[18]] = (byte) constants[1];
                        expectedSuffixBytes[constants[19]] = (byte) constants[79];
                        expectedSuffixBytes[constants[21]] = (byte) constants[1];
                        expectedSuffixBytes[constants[22]] = (byte) constants[80];
                        expectedSuffixBytes[constants[0]] = (byte) constants[1];
                        expectedSuffixBytes[constants[31]] = (byte) constants[81];
                        expectedSuffixBytes[constants[33]] = (byte) constants[1];
                        expectedSuffixBytes[constants[34]] = (byte) constants[27];
                        expectedSuffixBytes[constants[36]] = (byte) constants[1];
                        expectedSuffixBytes[constants[37]] = (byte) constants[62];
                        expectedSuffixBytes[constants[38]] = (byte) constants[1];
                        expectedSuffixBytes[constants[39]] = (byte) constants[70];
                        // The flag is replaced on every connection, never just set, and the
                        // comparison is exact and case-sensitive against the decoded expected
                        // text; only leading and trailing whitespace of the reply is ignored.
                        authenticated = banner.equals(StringCodec.decryptBlowfish(expectedPrefix, StringCodec.packBytesToString(expectedSuffixBytes)));
                        // On a match the reply must continue in a fixed order: a prefix line, a
                        // count line, that many content lines, a suffix line, a names line and a
                        // paths line. A missing or extra line shifts every later field.
                        if (isNonZero(authenticated ? 1 : 0)) {
                           String prefix = reader.readLine();
                           // This parse is outside the load handler below, so a non-numeric count
                           // throws NumberFormatException through the session body, closes the
                           // socket and shows the failure message. A count of zero or less reads
                           // no content lines.
                           int lineCount = Integer.parseInt(reader.readLine());
                           // StringBuffer is synchronized; nothing shown shares this buffer
                           // between threads, so it only accumulates one pass's content.
                           StringBuffer contentBuffer = new StringBuffer();

                           // Reads exactly lineCount lines. Each line is followed by the decoded
                           // separator, including the last one; for example, a count of 2 with
                           // lines A and B gives A, separator, B, separator.
                           for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                              // append returns the same buffer, so appended and contentBuffer are
                              // one object. If the stream ends early, readLine returns null and
                              // StringBuffer.append(String) adds the four characters "null"
                              // instead of failing.
                              StringBuffer appended = contentBuffer.append(reader.readLine());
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
                              // The separator is rebuilt and decoded on every iteration of the
                              // loop; since the table entries do not change, each iteration yields
                              // the same text.
                              String separatorKey = StringCodec.packBytesToString(separatorKeyBytes);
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
                              appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.packBytesToString(separatorBytes)));
                           }

                           // These three lines follow the content block; the final split calls
                           // depend on the names and paths lines being present.
                           String suffix = reader.readLine();
                           String namesResponse = reader.readLine();
                           String pathsResponse = reader.readLine();
                           // The bytes written here match, slot for slot, those written into
                           // pathsKeyBytes and pathsSuffixBytes below, so both lists are split on
                           // the same delimiter.
                           byte[] itemKeyBytes = new byte[constants[0]];
                           itemKeyBytes[constants[1]] = (byte) constants[1];
                           itemKeyBytes[constants[2]] = (byte) constants[14];
                           itemKeyBytes[constants[4]] = (byte) constants[1];
                           itemKeyBytes[constants[5]] = (byte) constants[23];
                           itemKeyBytes[constants[7]] = (byte) constants[1];
                           itemKeyBytes[constants[8]] = (byte) constants[17];
                           itemKeyBytes[constants[9]] = (byte) constants[1];
                           itemKeyBytes[constants[10]] = (byte) constants[90];
                           itemKeyBytes[constants[12]] = (byte) constants[1];
                           itemKeyBytes[constants[13]] = (byte) constants[23];
                           itemKeyBytes[constants[15]] = (byte) constants[1];
                           itemKeyBytes[constants[16]] = (byte) constants[6];
                           itemKeyBytes[constants[18]] = (byte) constants[1];
                           itemKeyBytes[constants[19]] = (byte) constants[91];
                           itemKeyBytes[constants[21]] = (byte) constants[1];
                           itemKeyBytes[constants[22]] = (byte) constants[51];
                           String itemSplit = StringCodec.packBytesToString(itemKeyBytes);
                           byte[] itemSuffixBytes = new byte[constants[40]];
                           itemSuffixBytes[constants[1]] = (byte) constants[1];
                           itemSuffixBytes[constants[2]] = (byte) constants[17];
                           itemSuffixBytes[constants[4]] = (byte) constants[1];
                           itemSuffixBytes[constants[5]] = (byte) constants[42];
                           itemSuffixBytes[constants[7]] = (byte) constants[1];
                           itemSuffixBytes[constants[8]] = (byte) constants[92];
                           itemSuffixBytes[constants[9]] = (byte) constants[1];
                           itemSuffixBytes[constants[10]] = (byte) constants[28];
                           itemSuffixBytes[constants[12]] = (byte) constants[1];
                           itemSuffixBytes[constants[13]] = (byte) constants[32];
                           itemSuffixBytes[constants[15]] = (byte) constants[1];
                           itemSuffixBytes[constants[16]] = (byte) constants[17];
                           itemSuffixBytes[constants[18]] = (byte) constants[1];
                           itemSuffixBytes[constants[19]] = (byte) constants[24];
                           itemSuffixBytes[constants[21]] = (byte) constants[1];
                           itemSuffixBytes[constants[22]] = (byte) constants[30];
                           itemSuffixBytes[constants[0]] = (byte) constants[1];
                           itemSuffixBytes[constants[31]] = (byte) constants[90];
                           itemSuffixBytes[constants[33]] = (byte) constants[1];
                           itemSuffixBytes[constants[34]] = (byte) constants[85];
                           itemSuffixBytes[constants[36]] = (byte) constants[1];
                           itemSuffixBytes[constants[37]] = (byte) constants[62];
                           itemSuffixBytes[constants[38]] = (byte) constants[1];
                           itemSuffixBytes[constants[39]] = (byte) constants[70];
                           // The list that ends up in entries is split from pathsResponse; the
                           // rows that fill Messages come from namesResponse below. Splitting
                           // happens before the load handler, so a failure inside split aborts the
                           // session and shows the failure message.
                           String[] namesList = CommandProcessor.split(pathsResponse, StringCodec.decryptBlowfish(itemSplit, StringCodec.packBytesToString(itemSuffixBytes)));

                           // Cleared before any row is parsed, so it stays null even when the load
                           // below fails.
                           GameView.pending = null;

                           // Errors from here through the screen refresh are caught by the handler
                           // below, which shows a decoded message while the connection still
                           // closes normally and loaded stays false, so the loop retries.
                           try {
                              byte[] pathsKeyBytes = new byte[constants[0]];
                              pathsKeyBytes[constants[1]] = (byte) constants[1];
                              pathsKeyBytes[constants[2]] = (byte) constants[14];
                              pathsKeyBytes[constants[4]] = (byte) constants[1];
                              pathsKeyBytes[constants[5]] = (byte) constants[23];
                              pathsKeyBytes[constants[7]] = (byte) constants[1];
                              pathsKeyBytes[constants[8]] = (byte) constants[17];
                              pathsKeyBytes[constants[9]] = (byte) constants[1];
                              pathsKeyBytes[constants[10]] = (byte) constants[90];
                              pathsKeyBytes[constants[12]] = (byte) constants[1];
                              pathsKeyBytes[constants[13]] = (byte) constants[23];
                              pathsKeyBytes[constants[15]] = (byte) constants[1];
                              pathsKeyBytes[constants[16]] = (byte) constants[6];
                              pathsKeyBytes[constants[18]] = (byte) constants[1];
                              pathsKeyBytes[constants[19]] = (byte) constants[91];
                              pathsKeyBytes[constants[21]] = (byte) constants[1];
                              pathsKeyBytes[constants[22]] = (byte) constants[51];
                              String pathsSplit = StringCodec.packBytesToString(pathsKeyBytes);
                              byte[] pathsSuffixBytes = new byte[constants[40]];
                              pathsSuffixBytes[constants[1]] = (byte) constants[1];
                              pathsSuffixBytes[constants[2]] = (byte) constants[17];
                              pathsSuffixBytes[constants[4]] = (byte) constants[1];
                              pathsSuffixBytes[constants[5]] = (byte) constants[42];
                              pathsSuffixBytes[constants[7]] = (byte) constants[1];
                              pathsSuffixBytes[constants[8]] = (byte) constants[92];
                              pathsSuffixBytes[constants[9]] = (byte) constants[1];
                              pathsSuffixBytes[constants[10]] = (byte) constants[28];
                              pathsSuffixBytes[constants[12]] = (byte) constants[1];
                              pathsSuffixBytes[constants[13]] = (byte) constants[32];
                              pathsSuffixBytes[constants[15]] = (byte) constants[1];
                              pathsSuffixBytes[constants[16]] = (byte) constants[17];
                              pathsSuffixBytes[constants[18]] = (byte) constants[1];
                              pathsSuffixBytes[constants[19]] = (byte) constants[24];
                              pathsSuffixBytes[constants[21]] = (byte) constants[1];
                              pathsSuffixBytes[constants[22]] = (byte) constants[30];
                              pathsSuffixBytes[constants[0]] = (byte) constants[1];
                              pathsSuffixBytes[constants[31]] = (byte) constants[90];
                              pathsSuffixBytes[constants[33]] = (byte) constants[1];
                              pathsSuffixBytes[constants[34]] = (byte) constants[85];
                              pathsSuffixBytes[constants[36]] = (byte) constants[1];
                              pathsSuffixBytes[constants[37]] = (byte) constants[62];
                              pathsSuffixBytes[constants[38]] = (byte) constants[1];
                              pathsSuffixBytes[constants[39]] = (byte) constants[70];
                              // Each element of the result is one row, later trimmed and split
                              // into fields with a second delimiter.
                              String[] namesArray = CommandProcessor.split(namesResponse, StringCodec.decryptBlowfish(pathsSplit, StringCodec.packBytesToString(pathsSuffixBytes)));
                              // Five parallel arrays share one length, the row count, so index i
                              // in every array describes the same row.
                              String[] names = new String[namesArray.length];
                              String[] paths = new String[namesArray.length];
                              short[] sizes = new short[namesArray.length];
                              byte[] types = new byte[namesArray.length];
                              int[] ids = new int[namesArray.length];

                              for (int i = constants[1]; !isAtLeast(i, namesArray.length); i++) {
                                 // Trimming first means spaces around a row do not end up inside
                                 // its first or last field.
                                 String row = namesArray[i].trim();
                                 byte[] bfKeyBytes = new byte[constants[0]];
                                 bfKeyBytes[constants[1]] = (byte) constants[1];
                                 bfKeyBytes[constants[2]] = (byte) constants[93];
                                 bfKeyBytes[constants[4]] = (byte) constants[1];
                                 bfKeyBytes[constants[5]] = (byte) constants[3];
                                 bfKeyBytes[constants[7]] = (byte) constants[1];
                                 bfKeyBytes[constants[8]] = (byte) constants[83];
                                 bfKeyBytes[constants[9]] = (byte) constants[1];
                                 bfKeyBytes[constants[10]] = (byte) constants[91];
                                 bfKeyBytes[constants[12]] = (byte) constants[1];
                                 bfKeyBytes[constants[13]] = (byte) constants[23];
                                 bfKeyBytes[constants[15]] = (byte) constants[1];
                                 bfKeyBytes[constants[16]] = (byte) constants[3];
                                 bfKeyBytes[constants[18]] = (byte) constants[1];
                                 bfKeyBytes[constants[19]] = (byte) constants[65];
                                 bfKeyBytes[constants[21]] = (byte) constants[1];
                                 bfKeyBytes[constants[22]] = (byte) constants[20];
                                 String bfSplit = StringCodec.packBytesToString(bfKeyBytes);
                                 byte[] bfSuffixBytes = new byte[constants[40]];
                                 bfSuffixBytes[constants[1]] = (byte) constants[1];
                                 bfSuffixBytes[constants[2]] = (byte) constants[51];
                                 bfSuffixBytes[constants[4]] = (byte) constants[1];
                                 bfSuffixBytes[constants[5]] = (byte) constants[94];
                                 bfSuffixBytes[constants[7]] = (byte) constants[1];
                                 bfSuffixBytes[constants[8]] = (byte) constants[75];
                                 bfSuffixBytes[constants[9]] = (byte) constants[1];
                                 bfSuffixBytes[constants[10]] = (byte) constants[20];
                                 bfSuffixBytes[constants[12]] = (byte) constants[1];
                                 bfSuffixBytes[constants[13]] = (byte) constants[23];
                                 bfSuffixBytes[constants[15]] = (byte) constants[1];
                                 bfSuffixBytes[constants[16]] = (byte) constants[17];
                                 bfSuffixBytes[constants[18]] = (byte) constants[1];
                                 bfSuffixBytes[constants[19]] = (byte) constants[95];
                                 bfSuffixBytes[constants[21]] = (byte) constants[1];
                                 bfSuffixBytes[constants[22]] = (byte) constants[96];
                                 bfSuffixBytes[constants[0]] = (byte) constants[1];
                                 bfSuffixBytes[constants[31]] = (byte) constants[97];
                                 bfSuffixBytes[constants[33]] = (byte) constants[1];
                                 bfSuffixBytes[constants[34]] = (byte) constants[81];
                                 bfSuffixBytes[constants[36]] = (byte) constants[1];
                                 bfSuffixBytes[constants[37]] = (byte) constants[23];
                                 bfSuffixBytes[constants[38]] = (byte) constants[1];
                                 bfSuffixBytes[constants[39]] = (byte) constants[70];
                                 // A row needs at least four fields. With fewer, the index reads
                                 // below throw ArrayIndexOutOfBoundsException, caught by the load
                                 // handler, and no Messages arrays are replaced.
                                 String[] parts = CommandProcessor.split(row, StringCodec.decryptBlowfish(bfSplit, StringCodec.packBytesToString(bfSuffixBytes)));
                                 // The field positions are table entries, the same ones used as
                                 // the first slot indices of every byte array above.
                                 names[i] = parts[constants[1]];
                                 paths[i] = parts[constants[2]];
                                 // parseInt reads a full int and the cast keeps only its low 16
                                 // bits, so an input of 70000 is stored as 4464 (70000 − 65536),
                                 // with no error.
                                 sizes[i] = (short) Integer.parseInt(parts[constants[4]]);
                                 // Byte.parseByte accepts only -128 to 127; a field such as 200
                                 // throws NumberFormatException, which is caught by the load
                                 // handler.
                                 types[i] = Byte.parseByte(parts[constants[5]]);
                                 // The id is simply the row's position in namesResponse, not a
                                 // value sent by the server.
                                 ids[i] = i;
                              }
                              // The arrays are published only after every row has parsed, so one
                              // bad row leaves the earlier Messages arrays untouched.
                              Messages.names = names;
                              Messages.paths = paths;
                              Messages.sizes = sizes;
                              Messages.types = types;
                              Messages.ids = ids;
                              // Queued in the order prefix, content, suffix. If saveCache or a
                              // later step fails, these messages and the new entries stay queued,
                              // and the next complete load adds them again.
                              GameScreen.messageQueue.addElement(prefix);
                              GameScreen.messageQueue.addElement(contentBuffer.toString());
                              GameScreen.messageQueue.addElement(suffix);
                              // Each name is trimmed and appended in list order; duplicates are
                              // kept and nothing is ever removed here.
                              for (int i = constants[1]; !isAtLeast(i, namesList.length); i++) {
                                 // If clears ran earlier without cinitclone, entries is null here
                                 // and the NullPointerException is reported through the load
                                 // handler's message.
                                 entries.addElement(namesList[i].trim());
                              }

                              // Saving, writing defaults, building screens and refreshing run in
                              // this order, after the arrays and queues are filled.
                              Messages.saveCache();
                              RecordStoreHelper.writeDefaults();
                              GameView.initScreens();
                              GameView.display.refresh();
                              // Set last, so the loop can end only after every earlier step
                              // finished, and only if the table entry read here is nonzero.
                              loaded = constants[1] != 0;
                           } catch (Exception loadError) {
                              // Builds the load-failure text the same way as the other strings;
                              // its length uses yet another table entry, and its slot indices go
                              // well past the first twenty or so entries.
                              byte[] errKeyBytes = new byte[constants[0]];
                              errKeyBytes[constants[1]] = (byte) constants[1];
                              errKeyBytes[constants[2]] = (byte) constants[90];
                              errKeyBytes[constants[4]] = (byte) constants[1];
                              errKeyBytes[constants[5]] = (byte) constants[84];
                              errKeyBytes[constants[7]] = (byte) constants[1];
                              errKeyBytes[constants[8]] = (byte) constants[65];
                              errKeyBytes[constants[9]] = (byte) constants[1];
                              errKeyBytes[constants[10]] = (byte) constants[84];
                              errKeyBytes[constants[12]] = (byte) constants[1];
                              errKeyBytes[constants[13]] = (byte) constants[90];
                              errKeyBytes[constants[15]] = (byte) constants[1];
                              errKeyBytes[constants[16]] = (byte) constants[65];
                              errKeyBytes[constants[18]] = (byte) constants[1];
                              errKeyBytes[constants[19]] = (byte) constants[91];
                              errKeyBytes[constants[21]] = (byte) constants[1];
                              errKeyBytes[constants[22]] = (byte) constants[14];
                              String errKey = StringCodec.packBytesToString(errKeyBytes);
                              byte[] errBytes = new byte[constants[98]];
                              errBytes[constants[1]] = (byte) constants[1];
                              errBytes[constants[2]] = (byte) constants[99];
                              errBytes[constants[4]] = (byte) constants[1];
                              errBytes[constants[5]] = (byte) constants[35];
                              errBytes[constants[7]] = (byte) constants[1];
                              errBytes[constants[8]] = (byte) constants[91];
                              errBytes[constants[9]] = (byte) constants[1];
                              errBytes[constants[10]] = (byte) constants[82];
                              errBytes[constants[12]] = (byte) constants[1];
                              errBytes[constants[13]] = (byte) constants[100];
                              errBytes[constants[15]] = (byte) constants[1];
                              errBytes[constants[16]] = (byte) constants[67];
                              errBytes[constants[18]] = (byte) constants[1];
                              errBytes[constants[19]] = (byte) constants[45];
                              errBytes[constants[21]] = (byte) constants[1];
                              errBytes[constants[22]] = (byte) constants[101];
                              errBytes[constants[0]] = (byte) constants[1];
                              errBytes[constants[31]] = (byte) constants[48];
                              errBytes[constants[33]] = (byte) constants[1];
                              errBytes[constants[34]] = (byte) constants[102];
                              errBytes[constants[36]] = (byte) constants[1];
                              errBytes[constants[37]] = (byte) constants[91];
                              errBytes[constants[38]] = (byte) constants[1];
                              errBytes[constants[39]] = (byte) constants[77];
                              errBytes[constants[40]] = (byte) constants[1];
                              errBytes[constants[41]] = (byte) constants[103];
                              errBytes[constants[43]] = (byte) constants[1];
                              errBytes[constants[44]] = (byte) constants[6];
                              errBytes[constants[46]] = (byte) constants[1];
                              errBytes[constants[47]] = (byte) constants[6];
                              errBytes[constants[49]] = (byte) constants[1];
                              errBytes[constants[50]] = (byte) constants[51];
                              errBytes[constants[52]] = (byte) constants[1];
                              errBytes[constants[53]] = (byte) constants[6];
                              errBytes[constants[54]] = (byte) constants[1];
                              errBytes[constants[55]] = (byte) constants[62];
                              errBytes[constants[57]] = (byte) constants[1];
                              errBytes[constants[58]] = (byte) constants[67];
                              errBytes[constants[60]] = (byte) constants[1];
                              errBytes[constants[61]] = (byte) constants[76];
                              errBytes[constants[63]] = (byte) constants[1];
                              errBytes[constants[64]] = (byte) constants[104];
                              errBytes[constants[66]] = (byte) constants[1];
                              errBytes[constants[67]] = (byte) constants[85];
                              errBytes[constants[68]] = (byte) constants[1];
                              errBytes[constants[69]] = (byte) constants[32];
                              errBytes[constants[71]] = (byte) constants[1];
                              errBytes[constants[72]] = (byte) constants[100];
                              errBytes[constants[23]] = (byte) constants[1];
                              errBytes[constants[82]] = (byte) constants[30];
                              errBytes[constants[6]] = (byte) constants[1];
                              errBytes[constants[17]] = (byte) constants[78];
                              errBytes[constants[51]] = (byte) constants[1];
                              errBytes[constants[90]] = (byte) constants[23];
                              errBytes[constants[20]] = (byte) constants[1];
                              errBytes[constants[3]] = (byte) constants[93];
                              errBytes[constants[65]] = (byte) constants[1];
                              errBytes[constants[84]] = (byte) constants[42];
                              errBytes[constants[105]] = (byte) constants[1];
                              errBytes[constants[106]] = (byte) constants[95];
                              errBytes[constants[107]] = (byte) constants[1];
                              errBytes[constants[70]] = (byte) constants[48];
                              errBytes[constants[108]] = (byte) constants[1];
                              errBytes[constants[109]] = (byte) constants[32];
                              errBytes[constants[110]] = (byte) constants[1];
                              errBytes[constants[96]] = (byte) constants[101];
                              errBytes[constants[103]] = (byte) constants[1];
                              errBytes[constants[94]] = (byte) constants[102];
                              errBytes[constants[111]] = (byte) constants[1];
                              errBytes[constants[112]] = (byte) constants[6];
                              errBytes[constants[113]] = (byte) constants[1];
                              errBytes[constants[35]] = (byte) constants[80];
                              errBytes[constants[75]] = (byte) constants[1];
                              errBytes[constants[25]] = (byte) constants[45];
                              errBytes[constants[114]] = (byte) constants[1];
                              errBytes[constants[26]] = (byte) constants[82];
                              errBytes[constants[115]] = (byte) constants[1];
                              errBytes[constants[77]] = (byte) constants[45];
                              errBytes[constants[88]] = (byte) constants[1];
                              errBytes[constants[81]] = (byte) constants[100];
                              errBytes[constants[28]] = (byte) constants[1];
                              errBytes[constants[80]] = (byte) constants[104];
                              errBytes[constants[116]] = (byte) constants[1];
                              errBytes[constants[24]] = (byte) constants[26];
                              errBytes[constants[32]] = (byte) constants[1];
                              errBytes[constants[89]] = (byte) constants[77];
                              errBytes[constants[86]] = (byte) constants[1];
                              errBytes[constants[101]] = (byte) constants[70];
                              // Only a message is shown; loaded stays false, and authenticated
                              // stays true, so the next pass skips the greeting.
                              GameView.showMessage(StringCodec.decryptBlowfish(errKey, StringCodec.packBytesToString(errBytes)));
                           }
                        } else {
                           // On a banner mismatch the next reply line is shown as is; if the
                           // server sent nothing more, readLine returns null and that null is what
                           // gets passed on.
                           GameView.showMessage(reader.readLine());
                        }
                     } catch (Throwable bodyError) {
                        // Remembered so that a failure while closing can be attached to it instead
                        // of hiding it.
                        primary = bodyError;
                        // The socket is closed before rethrowing, so a failed body never leaves
                        // the connection open; if close itself throws, the outer catch adds that
                        // exception to primary as suppressed.
                        if (isNotNull(socket)) {
                           socket.close();
                        }

                        // The rethrow goes to the outer catch, which sees primary already set and
                        // rethrows it unchanged.
                        throw primary;
                     }

                     // Normal-path close. If this throws, primary is still null, so the close
                     // exception becomes primary and ends in the failure message even though the
                     // body succeeded.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable error) {
                     // Null means the throwable came from connect or from the normal-path close
                     // rather than from the body.
                     if (isNull(primary)) {
                        primary = error;
                     } else if (isNotSame(primary, error)) {
                        primary.addSuppressed(error);
                     }

                     // Exceptions go on to the failure-message handler; an Error passes it and
                     // leaves the method through the final catch.
                     throw primary;
                  }
               } catch (Exception e) {
                  // The stack trace is printed before the message is built, so the cause is kept
                  // even though the user only sees a fixed text.
                  e.printStackTrace();
                  // The failure text is the longest string built here; its slot indices reuse
                  // nearly every index entry of the table, so all of them must stay below the
                  // array's length.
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
                  String failKey = StringCodec.packBytesToString(failKeyBytes);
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
                  // After the message the pass ends with loaded still false, and the loop waits
                  // and connects again.
                  GameView.showMessage(StringCodec.decryptBlowfish(failKey, StringCodec.packBytesToString(failBytes)));
               }
            } catch (Exception e) {
               // retried on the next pass of the loop
            }
         }
      } catch (Throwable thrown) {
         // Only throwables that the inner catches do not handle reach here, in practice Errors,
         // and they end the loop. rethrow always throws itself, so this throw statement only
         // satisfies Java's flow analysis.
         throw rethrow(thrown);
      }
   }

   // values used below as array sizes, indices and byte contents
   private static void initTable() {
      // Each entry is an int expression built from XORs, shifts and string-literal lengths. Java
      // precedence applies: + and - bind tighter than <<, which binds tighter than &, then ^, so x
      // ^ y << 1 means x ^ (y << 1). Any edit must keep each index entry below the size of every
      // array it addresses.
      constants = new int[124];
      // The length of a one-space literal is 1 and of a three-space literal is 3; these lengths
      // are the building blocks shifted and combined throughout the table.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The shift is evaluated first, then & with the complemented value, so the ~ applies only to
      // the shifted XOR inside its parentheses.
      constants[1] = (0x29 ^ 2) << " ".length() & ~((0x4b ^ 0x60) << " ".length());
      constants[2] = " ".length();
      constants[3] = 0xb ^ 0x16 ^ (0x55 ^ 0x40) << " ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0xcc ^ 0x99 ^ (0xf ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      // The additive part is evaluated as a single sum before the shift and the XOR, because + and
      // - bind tighter than both.
      constants[8] = 168 + 72 - 239 + 168 ^ (0xb8 ^ 0x93) << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x22 ^ 5 ^ " ".length() << (0x9e ^ 0x9b);
      constants[11] = (0xa3 ^ 0x90) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0xc ^ 5;
      constants[14] = (0xb9 ^ 0xa0) << (" ".length() << " ".length());
      constants[15] = (0x16 ^ 0x13) << " ".length();
      constants[16] = (0x4d ^ 0x54) << (" ".length() << " ".length()) ^ (0xdc ^ 0xb3);
      constants[17] = 0x1f ^ 0x2c;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x4e ^ 0x43;
      constants[20] = ((0x5f ^ 0x58) << " ".length() ^ (0x57 ^ 0x42)) << " ".length();
      constants[21] = (0x25 ^ 0x22) << " ".length();
      constants[22] = 0x21 ^ 0x2e;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = "   ".length() ^ (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
      constants[25] = (0x4a ^ 0x73) << (" ".length() << " ".length()) ^ 163 + 140 - 166 + 36;
      // Subtracting a negative literal adds it, so the first part is a plain sum before the XOR.
      constants[26] = 48 + 47 - -21 + 97 ^ (0x10 ^ 0x5f) << " ".length();
      constants[27] = 80 + 46 - 93 + 146 ^ (0x61 ^ 0x50) << (" ".length() << " ".length());
      constants[28] = (66 + 149 - 175 + 149 ^ (0xb ^ 0x1c) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 128 + 15 - 6 + 42) << " ".length();
      constants[30] = (0x10 ^ 0x25) << " ".length();
      constants[31] = 0x4c ^ 0x5d;
      constants[32] = (9 ^ 0x1c) << (" ".length() << " ".length());
      constants[33] = (32 + 2 - -5 + 134 ^ (0x7a ^ 0x53) << (" ".length() << " ".length())) << " ".length();
      constants[34] = (0x58 ^ 0x49) << (" ".length() << " ".length()) ^ (0x39 ^ 0x6e);
      constants[35] = (0x3d ^ 2) << (" ".length() << " ".length()) ^ 159 + 107 - 99 + 20;
      constants[36] = (0x84 ^ 0x81) << (" ".length() << " ".length());
      constants[37] = 0xa7 ^ 0xb2;
      constants[38] = ((0x3c ^ 0xf) << " ".length() ^ (0x7b ^ 0x16)) << " ".length();
      constants[39] = 0x15 ^ 2;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 81 + 104 - 68 + 48 ^ (0x53 ^ 0x7c) << (" ".length() << " ".length());
      constants[42] = (0xc0 ^ 0xab ^ (0x70 ^ 0x77) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[43] = (0xa3 ^ 0xae) << " ".length();
      constants[44] = 0x45 ^ 0x42 ^ (0xa2 ^ 0xa5) << (" ".length() << " ".length());
      constants[45] = ((0x7a ^ 0x61) << " ".length() ^ (0xbb ^ 0x90)) << (" ".length() << " ".length());
      constants[46] = (0xc ^ 0x1d ^ (8 ^ 3) << " ".length()) << (" ".length() << " ".length());
      constants[47] = 0x26 ^ 0x3b;
      constants[48] = 0xa8 ^ 0xc5;
      constants[49] = (0x2b ^ 0x78 ^ (0x57 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
      constants[50] = 0xaf ^ 0xb0;
      constants[51] = (0xbc ^ 0xb1) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x2b ^ 0x2e);
      constants[53] = 0x1e ^ 0x3f;
      constants[54] = (0x72 ^ 0x63) << " ".length();
      constants[55] = 131 + 148 - 218 + 90 ^ (0x95 ^ 0xb8) << (" ".length() << " ".length());
      constants[56] = 0x26 ^ 0x49;
      constants[57] = (0x59 ^ 0x50) << (" ".length() << " ".length());
      constants[58] = 0xb8 ^ 0x8f ^ (0x84 ^ 0x8d) << " ".length();
      constants[59] = 0xac ^ 0xa3 ^ (0x5c ^ 0x45) << (" ".length() << " ".length());
      constants[60] = ((0x37 ^ 0x30) << (" ".length() << " ".length()) ^ (0x88 ^ 0x87)) << " ".length();
      constants[61] = 0x96 ^ 0xb1;
      constants[62] = 0x55 ^ 0x32;
      constants[63] = ("   ".length() ^ "   ".length() << " ".length()) << "   ".length();
      constants[64] = 0x2a ^ 3;
      constants[65] = (0xb8 ^ 0xc3 ^ (0x7c ^ 0x63) << (" ".length() << " ".length())) << "   ".length();
      constants[66] = ((0x5c ^ 0x73) << " ".length() ^ (0xc8 ^ 0x83)) << " ".length();
      constants[67] = 13 + 98 - 44 + 86 ^ (0xc9 ^ 0x90) << " ".length();
      constants[68] = (0x8d ^ 0x8a ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[69] = 0x94 ^ 0xb9;
      constants[70] = 4 ^ 0x39;
      constants[71] = ((0x94 ^ 0x8f) << " ".length() ^ (0xab ^ 0x8a)) << " ".length();
      constants[72] = 0xaa ^ 0x85;
      // The whole sum, including the subtracted negative term, is shifted left by one, because the
      // shift binds after addition; this entry is used as the connection port.
      constants[73] = (6 ^ 0x71) + ((0x63 ^ 0x20) << "   ".length()) - -(0xcf ^ 0x88) + (1198 + 2032 - 2449 + 1826) << " ".length();
      constants[74] = ((1 ^ 0x30) << " ".length() ^ (0x45 ^ 0x16)) << " ".length();
      constants[75] = (0x88 ^ 0x9d ^ (0xb1 ^ 0xb6) << (" ".length() << " ".length())) << "   ".length();
      constants[76] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xcd ^ 0xae);
      constants[77] = 0x36 ^ 0x77 ^ "   ".length() << (" ".length() << " ".length());
      constants[78] = 0xec ^ 0x99;
      // Here & binds tighter than ^, so the masked term is computed first and then combined with
      // the XOR before the shift.
      constants[79] = (0x70 ^ 0x5d ^ (0x80 ^ 0xc3) & ~(0xca ^ 0x89)) << " ".length();
      constants[80] = 0x4f ^ 0x1e;
      constants[81] = 0xde ^ 0x91;
      constants[82] = (0x1b ^ 0x3e) << (" ".length() << " ".length()) ^ 72 + 111 - 89 + 71;
      constants[83] = 0xf1 ^ 0x90;
      constants[84] = (0x6f ^ 0x44) << " ".length() ^ (0x29 ^ 0x46);
      constants[85] = (0x2b ^ 0x26) << "   ".length();
      constants[86] = (0x81 ^ 0xc2 ^ (0xb3 ^ 0xbe) << "   ".length()) << " ".length();
      constants[87] = 9 ^ 0x70;
      constants[88] = (0x83 ^ 0x8e ^ (0x21 ^ 0x34) << " ".length()) << " ".length();
      constants[89] = 0x16 ^ 0x43;
      constants[90] = 0x71 ^ 0x44;
      constants[91] = 0xce ^ 0xad;
      constants[92] = (0xbd ^ 0xc4 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[93] = 0xeb ^ 0x8e;
      constants[94] = 0x5d ^ 0x1e;
      constants[95] = 0x48 ^ 0x39;
      constants[96] = 0x36 ^ 0x77;
      constants[97] = (0x52 ^ 0x5d) << "   ".length();
      constants[98] = (0x9a ^ 0xc3 ^ (0x24 ^ 0xd) << " ".length()) << "   ".length();
      constants[99] = 0x50 ^ 0x39;
      constants[100] = 7 ^ 0x5e;
      constants[101] = (0x4a ^ 0x33) << " ".length() ^ 81 + 107 - 51 + 28;
      constants[102] = (0x49 ^ 0x74) << " ".length();
      constants[103] = (45 + 52 - 33 + 71 ^ (0x64 ^ 0x37) << " ".length()) << " ".length();
      constants[104] = ((0x76 ^ 0x59) << (" ".length() << " ".length()) ^ 103 + 52 - 133 + 113) << " ".length();
      constants[105] = ("   ".length() ^ (0x55 ^ 0x5a) << " ".length()) << " ".length();
      constants[106] = 0x20 ^ 0x1b;
      constants[107] = (0x9e ^ 0x91) << (" ".length() << " ".length());
      constants[108] = (0x37 ^ 0x28) << " ".length();
      constants[109] = 3 ^ 0x3c;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x56 ^ 0x73) << (" ".length() << " ".length()) ^ 60 + 82 - 24 + 15) << (" ".length() << " ".length());
      constants[112] = 0x63 ^ 0x26;
      constants[113] = (0x47 ^ 0x42 ^ (0x93 ^ 0x80) << " ".length()) << " ".length();
      constants[114] = (0x1d ^ 0x38) << " ".length();
      constants[115] = (0xaa ^ 0xb9) << (" ".length() << " ".length());
      constants[116] = (0xad ^ 0x84) << " ".length();
      constants[117] = (0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x21 ^ 0x2c) << " ".length() ^ (0xc6 ^ 0x87);
      constants[119] = (0xb3 ^ 0xa4) << (" ".length() << " ".length());
      constants[120] = 0x17 ^ 0x4a;
      constants[121] = (0x78 ^ 0x57) << " ".length();
      constants[122] = 129 + 2 - 129 + 155 ^ (0x14 ^ 0x75) << " ".length();
      constants[123] = "   ".length() << (0xb7 ^ 0xb2);
   }

   /**
    * Used only as a loop exit test, so each loop runs while i is below the bound; a bound of zero
    * or less means no iterations.
    */
   private static boolean isAtLeast(final int n, final int n2) {
      return n >= n2;
   }

   /**
    * Compares references, not equals, which is what the suppression check needs to tell the same
    * throwable apart from an equal one.
    */
   private static boolean isNotSame(final Object o, final Object obj) {
      return o != obj;
   }

   /**
    * Plain null test, used before closing the socket.
    */
   private static boolean isNotNull(final Object o) {
      return o != null;
   }

   /**
    * Plain null test, used to see whether a body throwable was recorded.
    */
   private static boolean isNull(final Object o) {
      return o == null;
   }

   /**
    * True for any nonzero value; callers pass 1 or 0 from a boolean.
    */
   private static boolean isNonZero(final int n) {
      return n != 0;
   }

   /**
    * True only for 0; the loop and the greeting checks use it to test a false flag.
    */
   private static boolean isZero(final int n) {
      return n == 0;
   }

   /**
    * Resets every flag and drops both the queue and the table. A running or later runConnection
    * then syncs screens, waits and fails on the null table on every pass, silently, until
    * cinitclone rebuilds them.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      helloSent = false;
      constants = null;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown with its own
      // type and stack trace. T is inferred as an unchecked type at the call site, so checked
      // exceptions pass through without a throws clause.
      throw (T) thrown;
   }
}
