/*
 * Runs a polling loop that fetches a server's reply over a text socket and loads it into the
 * game's shared state. Each pass waits, rebuilds the host, the expected greeting and several
 * separators from a shared integer table, opens a UTF-8 line connection and checks the first line
 * against the expected greeting. When it matches, the method reads a message block, a delimited
 * list and a table of item rows, fills the ManagedItems arrays and refreshes the screens. Only a
 * fully parsed item table clears finished and ends the loop. The finished, authenticated and
 * connected flags carry state across passes, and clears and cinitclone reset and rebuild it.
 */
package app.net8;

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
 * Instances carry per-object byte and array fields, while all polling work runs in static members.
 * The static table must already be filled when the constructor runs, because the constructor reads
 * it.
 */
public final class ServerSession2 {
   // Index and byte table used to build the encoded strings below.
   private static int[] constants;
   /**
    * Not read or written by the methods shown here.
    */
   public byte mode;
   public byte version;
   public byte level;
   /**
    * Set by the constructor to the value at index 0 of the table, which initConstants fills with
    * 0.
    */
   public byte key;
   public short port;
   public int retryCount;
   public String host;
   public Image[] images;
   public ServerConnector2[] tiles;
   public ServerSync[] items;
   public byte[] buffer;
   /**
    * Not touched by the methods shown here, so it stays null until other code assigns it.
    */
   public byte[][] rows;
   /**
    * Outer array of length constants[1] (4), created by the constructor; every row starts null and
    * is filled elsewhere.
    */
   public byte[][] records;
   public byte[] payload;
   /**
    * Byte buffer of length constants[1] (4), allocated once per instance by the constructor.
    */
   public byte[] scratch;
   /**
    * Controls the loop in runSession, which keeps polling while this is true and stops after a
    * pass that parses the item table. clears sets it back to false.
    */
   public static boolean finished;
   /**
    * Records whether the last reply's first line matched the decrypted expected greeting. While it
    * is false, each new connection first sends Protocol.footerText, so a failed greeting makes the
    * next pass repeat that line.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed part of the list line. It is created in cinitclone and nulled by
    * clears, so cinitclone must run again after clears before another successful sync can add to
    * it.
    */
   public static LinkClient messages;
   /**
    * Set to true only once the opening line has been written on a connection. While it is false at
    * the top of a pass, the retry screen is shown first.
    */
   public static boolean connected;

   /**
    * Reads the static table, so it needs initConstants to have run. The static initializer does
    * that at class load, but after clears the table is null and cinitclone has to run before any
    * new instance is built.
    */
   public ServerSession2() {
      // Narrowing an int to a byte keeps only the low 8 bits. Index 0 holds 0, so key becomes 0.
      this.key = (byte)constants[0];
      // Only the outer dimension is sized here, so records[i] stays null until it is assigned.
      this.records = new byte[constants[1]][];
      this.scratch = new byte[constants[1]];
   }

   // Polls the server until the session is marked as finished.
   public static void runSession() {
      // The outer try catches every Throwable and passes it through rethrow. A checked exception
      // from the body can therefore leave this method, which declares no throws clause, with its
      // original type intact.
      try {
         // The loop runs while finished is set (its starter sets it) and ends when a successful
         // sync clears it, as in the other copies.
         while(!isZero(finished ? 1 : 0)) {
            try {
               // Shows the retry screen on every pass until an opening line has been sent on some
               // connection. That includes the first pass, because connected starts false.
               if (isZero(connected ? 1 : 0)) {
                  GameDisplay.showRetry();
               }

               // The wait comes before the connection, so even the first attempt starts 3120 ms
               // late. An InterruptedException thrown here is caught by the innermost-loop
               // Exception handler at the bottom, and the loop simply goes on.
               Thread.sleep(3120L);
               // Builds the key bytes for the host name. The array has 16 slots (constants[2]),
               // and they are written in pairs: each even slot gets constants[0], which is 0, and
               // each odd slot gets a value looked up in the table. packBytes then turns this
               // buffer into the key string.
               byte[] hostKeyBytes = new byte[constants[2]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[3]] = (byte)constants[4];
               hostKeyBytes[constants[5]] = (byte)constants[0];
               hostKeyBytes[constants[6]] = (byte)constants[7];
               hostKeyBytes[constants[1]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[4];
               hostKeyBytes[constants[9]] = (byte)constants[0];
               hostKeyBytes[constants[10]] = (byte)constants[11];
               hostKeyBytes[constants[12]] = (byte)constants[0];
               hostKeyBytes[constants[13]] = (byte)constants[14];
               hostKeyBytes[constants[15]] = (byte)constants[0];
               hostKeyBytes[constants[16]] = (byte)constants[17];
               hostKeyBytes[constants[18]] = (byte)constants[0];
               hostKeyBytes[constants[19]] = (byte)constants[20];
               hostKeyBytes[constants[21]] = (byte)constants[0];
               hostKeyBytes[constants[22]] = (byte)constants[7];
               // Converts the key buffer into the String that decryptBlowfish takes as its key.
               // The same pattern of buffer, packBytes and decrypt repeats for every encoded
               // string below.
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               // The ciphertext buffer for the host has constants[23] slots (48). It is filled in
               // the same paired layout, with every even index set to constants[0].
               byte[] hostCipherBytes = new byte[constants[23]];
               hostCipherBytes[constants[0]] = (byte)constants[0];
               hostCipherBytes[constants[3]] = (byte)constants[24];
               hostCipherBytes[constants[5]] = (byte)constants[0];
               hostCipherBytes[constants[6]] = (byte)constants[25];
               hostCipherBytes[constants[1]] = (byte)constants[0];
               hostCipherBytes[constants[8]] = (byte)constants[26];
               hostCipherBytes[constants[9]] = (byte)constants[0];
               hostCipherBytes[constants[10]] = (byte)constants[27];
               hostCipherBytes[constants[12]] = (byte)constants[0];
               hostCipherBytes[constants[13]] = (byte)constants[28];
               hostCipherBytes[constants[15]] = (byte)constants[0];
               hostCipherBytes[constants[16]] = (byte)constants[24];
               hostCipherBytes[constants[18]] = (byte)constants[0];
               hostCipherBytes[constants[19]] = (byte)constants[29];
               hostCipherBytes[constants[21]] = (byte)constants[0];
               hostCipherBytes[constants[22]] = (byte)constants[30];
               hostCipherBytes[constants[2]] = (byte)constants[0];
               hostCipherBytes[constants[31]] = (byte)constants[32];
               hostCipherBytes[constants[33]] = (byte)constants[0];
               hostCipherBytes[constants[34]] = (byte)constants[35];
               hostCipherBytes[constants[36]] = (byte)constants[0];
               hostCipherBytes[constants[37]] = (byte)constants[27];
               hostCipherBytes[constants[38]] = (byte)constants[0];
               hostCipherBytes[constants[39]] = (byte)constants[4];
               hostCipherBytes[constants[40]] = (byte)constants[0];
               hostCipherBytes[constants[41]] = (byte)constants[42];
               hostCipherBytes[constants[43]] = (byte)constants[0];
               hostCipherBytes[constants[44]] = (byte)constants[45];
               hostCipherBytes[constants[46]] = (byte)constants[0];
               hostCipherBytes[constants[47]] = (byte)constants[48];
               hostCipherBytes[constants[49]] = (byte)constants[0];
               hostCipherBytes[constants[50]] = (byte)constants[51];
               hostCipherBytes[constants[52]] = (byte)constants[0];
               hostCipherBytes[constants[53]] = (byte)constants[27];
               hostCipherBytes[constants[54]] = (byte)constants[0];
               hostCipherBytes[constants[55]] = (byte)constants[56];
               hostCipherBytes[constants[57]] = (byte)constants[0];
               hostCipherBytes[constants[58]] = (byte)constants[59];
               hostCipherBytes[constants[60]] = (byte)constants[0];
               hostCipherBytes[constants[61]] = (byte)constants[62];
               hostCipherBytes[constants[63]] = (byte)constants[0];
               hostCipherBytes[constants[64]] = (byte)constants[65];
               hostCipherBytes[constants[66]] = (byte)constants[0];
               hostCipherBytes[constants[67]] = (byte)constants[27];
               hostCipherBytes[constants[68]] = (byte)constants[0];
               hostCipherBytes[constants[69]] = (byte)constants[70];
               hostCipherBytes[constants[71]] = (byte)constants[0];
               hostCipherBytes[constants[72]] = (byte)constants[70];
               // Decrypts the host name again on every pass rather than caching it, so each
               // attempt pays for one key build and one decryption before connecting.
               String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostCipherBytes));
               // The port is read straight from the table at index 73. It never changes between
               // passes.
               int serverPort = constants[73];

               // The nested try blocks, together with primary, reproduce try-with-resources by
               // hand. The socket is closed on every exit path, and if closing also fails, that
               // second error is attached to the first as suppressed instead of replacing it.
               try {
                  // Holds the first Throwable raised while the socket is in use, so the close
                  // handler below can decide whether to rethrow it alone or add a suppressed close
                  // error to it.
                  Throwable primary = null;

                  try {
                     // If the connection cannot be made, the exception leaves before socket is
                     // assigned. It skips both close blocks and reaches the connection failure
                     // handler, which shows the failure message.
                     Socket socket = SocketFactory.openSocket(serverHost, serverPort);

                     try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The autoflush argument is constants[3] != 0. Index 3 holds 1, so it is
                        // true and each println is pushed to the socket at once, before the reply
                        // is read below.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The opening line is sent only while authenticated is false. After a good
                        // greeting on one pass, later connections go straight to reading, and the
                        // server is then expected to speak first.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(Protocol.footerText);
                           // Index 3 holds 1, so this sets connected to true. Once set, it stays
                           // true until clears, so the retry screen is no longer shown.
                           connected = constants[3] != 0;
                        }

                        // Only the first line is trimmed before the comparison, so leading or
                        // trailing spaces from the server do not break the match. If the stream
                        // ends first, readLine returns null and trim throws, which sends control
                        // through the close handlers to the failure message.
                        String reply = reader.readLine().trim();
                        // Builds the key for the expected greeting, using the same 16-slot paired
                        // layout as the host key but a different set of odd-slot values.
                        byte[] replyKeyBytes = new byte[constants[2]];
                        replyKeyBytes[constants[0]] = (byte)constants[0];
                        replyKeyBytes[constants[3]] = (byte)constants[20];
                        replyKeyBytes[constants[5]] = (byte)constants[0];
                        replyKeyBytes[constants[6]] = (byte)constants[74];
                        replyKeyBytes[constants[1]] = (byte)constants[0];
                        replyKeyBytes[constants[8]] = (byte)constants[65];
                        replyKeyBytes[constants[9]] = (byte)constants[0];
                        replyKeyBytes[constants[10]] = (byte)constants[20];
                        replyKeyBytes[constants[12]] = (byte)constants[0];
                        replyKeyBytes[constants[13]] = (byte)constants[74];
                        replyKeyBytes[constants[15]] = (byte)constants[0];
                        replyKeyBytes[constants[16]] = (byte)constants[7];
                        replyKeyBytes[constants[18]] = (byte)constants[0];
                        replyKeyBytes[constants[19]] = (byte)constants[4];
                        replyKeyBytes[constants[21]] = (byte)constants[0];
                        replyKeyBytes[constants[22]] = (byte)constants[17];
                        String replyKey = StringDecoder.packBytes(replyKeyBytes);
                        // The greeting ciphertext buffer has constants[40] slots (24). The even
                        // slots are again zero, as in every buffer here.
                        byte[] replyCipherBytes = new byte[constants[40]];
                        replyCipherBytes[constants[0]] = (byte)constants[0];
                        replyCipherBytes[constants[3]] = (byte)constants[42];
                        replyCipherBytes[constants[5]] = (byte)constants[0];
                        replyCipherBytes[constants[6]] = (byte)constants[75];
                        replyCipherBytes[constants[1]] = (byte)constants[0];
                        replyCipherBytes[constants[8]] = (byte)constants[76];
                        replyCipherBytes[constants[9]] = (byte)constants[0];
                        replyCipherBytes[constants[10]] = (byte)constants[77];
                        replyCipherBytes[constants[12]] = (byte)constants[0];
                        replyCipherBytes[constants[13]] = (byte)constants[76];
                        replyCipherBytes[constants[15]] = (byte)constants[0];
                        replyCipherBytes[constants[16]] = (byte)constants[78];
                        replyCipherBytes[constants[18]] = (byte)constants[0];
                        replyCipherBytes[constants[19]] = (byte)constants[79];
                        replyCipherBytes[constants[21]] = (byte)constants[0];
                        replyCipherBytes[constants[22]] = (byte)constants[80];
                        replyCipherBytes[constants[2]] = (byte)constants[0];
                        replyCipherBytes[constants[31]] = (byte)constants[81];
                        replyCipherBytes[constants[33]] = (byte)constants[0];
                        replyCipherBytes[constants[34]] = (byte)constants[27];
                        replyCipherBytes[constants[36]] = (byte)constants[0];
                        replyCipherBytes[constants[37]] = (byte)constants[62];
                        replyCipherBytes[constants[38]] = (byte)constants[0];
                        replyCipherBytes[constants[39]] = (byte)constants[70];
                        // Uses String.equals, so the match is exact and case-sensitive after the
                        // trim. The flag is overwritten on every pass, so a later mismatch turns
                        // authenticated off again.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyCipherBytes)));
                        // After a match the reply must come in a fixed line order: a first line, a
                        // line count, that many body lines, a last line, the item line and then
                        // the list line. Reading them out of this order would put the wrong text
                        // into each field.
                        if (isNonZero(authenticated ? 1 : 0)) {
                           String firstLine = reader.readLine();
                           // A count line that is not a plain integer makes parseInt throw
                           // NumberFormatException. That happens outside the item try block, so it
                           // goes through the socket close handlers and ends in the failure
                           // message, not the parse error message.
                           int lineCount = Integer.parseInt(reader.readLine());
                           // StringBuffer is used here instead of StringBuilder, in keeping with
                           // the small Java runtime suggested by the lcdui import.
                           StringBuffer body = new StringBuffer();

                           // The loop runs exactly lineCount times, from 0 up to lineCount minus
                           // 1. A count of 0 or less reads no body lines and leaves the body
                           // empty.
                           for (int line = constants[0]; !isAtLeast(line, lineCount); ++line) {
                              // Each body line is followed by the decrypted suffix string. With a
                              // count of 2, the body becomes line one, then the suffix, then line
                              // two, then the suffix again, so the suffix also ends the body.
                              StringBuffer appended = body.append(reader.readLine());
                              // The suffix key and ciphertext are rebuilt and decrypted on every
                              // pass of the loop, so a body of n lines decrypts the same suffix n
                              // times.
                              byte[] suffixKeyBytes = new byte[constants[2]];
                              suffixKeyBytes[constants[0]] = (byte)constants[0];
                              suffixKeyBytes[constants[3]] = (byte)constants[23];
                              suffixKeyBytes[constants[5]] = (byte)constants[0];
                              suffixKeyBytes[constants[6]] = (byte)constants[82];
                              suffixKeyBytes[constants[1]] = (byte)constants[0];
                              suffixKeyBytes[constants[8]] = (byte)constants[74];
                              suffixKeyBytes[constants[9]] = (byte)constants[0];
                              suffixKeyBytes[constants[10]] = (byte)constants[83];
                              suffixKeyBytes[constants[12]] = (byte)constants[0];
                              suffixKeyBytes[constants[13]] = (byte)constants[51];
                              suffixKeyBytes[constants[15]] = (byte)constants[0];
                              suffixKeyBytes[constants[16]] = (byte)constants[4];
                              suffixKeyBytes[constants[18]] = (byte)constants[0];
                              suffixKeyBytes[constants[19]] = (byte)constants[82];
                              suffixKeyBytes[constants[21]] = (byte)constants[0];
                              suffixKeyBytes[constants[22]] = (byte)constants[84];
                              String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
                              // The suffix ciphertext has constants[40] slots (24), filled with
                              // the same zero-then-value pairs as the other buffers.
                              byte[] suffixCipherBytes = new byte[constants[40]];
                              suffixCipherBytes[constants[0]] = (byte)constants[0];
                              suffixCipherBytes[constants[3]] = (byte)constants[85];
                              suffixCipherBytes[constants[5]] = (byte)constants[0];
                              suffixCipherBytes[constants[6]] = (byte)constants[86];
                              suffixCipherBytes[constants[1]] = (byte)constants[0];
                              suffixCipherBytes[constants[8]] = (byte)constants[14];
                              suffixCipherBytes[constants[9]] = (byte)constants[0];
                              suffixCipherBytes[constants[10]] = (byte)constants[87];
                              suffixCipherBytes[constants[12]] = (byte)constants[0];
                              suffixCipherBytes[constants[13]] = (byte)constants[4];
                              suffixCipherBytes[constants[15]] = (byte)constants[0];
                              suffixCipherBytes[constants[16]] = (byte)constants[56];
                              suffixCipherBytes[constants[18]] = (byte)constants[0];
                              suffixCipherBytes[constants[19]] = (byte)constants[48];
                              suffixCipherBytes[constants[21]] = (byte)constants[0];
                              suffixCipherBytes[constants[22]] = (byte)constants[28];
                              suffixCipherBytes[constants[2]] = (byte)constants[0];
                              suffixCipherBytes[constants[31]] = (byte)constants[88];
                              suffixCipherBytes[constants[33]] = (byte)constants[0];
                              suffixCipherBytes[constants[34]] = (byte)constants[7];
                              suffixCipherBytes[constants[36]] = (byte)constants[0];
                              suffixCipherBytes[constants[37]] = (byte)constants[89];
                              suffixCipherBytes[constants[38]] = (byte)constants[0];
                              suffixCipherBytes[constants[39]] = (byte)constants[70];
                              // Appends to the same buffer that body refers to, because
                              // StringBuffer.append returns the buffer it was called on.
                              appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixCipherBytes)));
                           }

                           // Read only after the whole counted block. A count smaller than the
                           // number of body lines the server sent would make this pick up a body
                           // line instead.
                           String lastLine = reader.readLine();
                           // Stores three entries in a fixed order: the first line, the joined
                           // body, then the last line. Code that reads Inbox.entries in groups of
                           // three depends on this order.
                           Inbox.entries.addElement(firstLine);
                           Inbox.entries.addElement(body.toString());
                           Inbox.entries.addElement(lastLine);
                           // The item line comes before the list line in the stream but is parsed
                           // after it, so both are read here first and the list is handled before
                           // the items.
                           String itemsLine = reader.readLine();
                           String listLine = reader.readLine();
                           // Builds the delimiter key for splitting the list line. It has the same
                           // paired layout and the same byte values as the item delimiter key
                           // built later.
                           byte[] delimiterKeyBytes = new byte[constants[2]];
                           delimiterKeyBytes[constants[0]] = (byte)constants[0];
                           delimiterKeyBytes[constants[3]] = (byte)constants[14];
                           delimiterKeyBytes[constants[5]] = (byte)constants[0];
                           delimiterKeyBytes[constants[6]] = (byte)constants[23];
                           delimiterKeyBytes[constants[1]] = (byte)constants[0];
                           delimiterKeyBytes[constants[8]] = (byte)constants[17];
                           delimiterKeyBytes[constants[9]] = (byte)constants[0];
                           delimiterKeyBytes[constants[10]] = (byte)constants[90];
                           delimiterKeyBytes[constants[12]] = (byte)constants[0];
                           delimiterKeyBytes[constants[13]] = (byte)constants[23];
                           delimiterKeyBytes[constants[15]] = (byte)constants[0];
                           delimiterKeyBytes[constants[16]] = (byte)constants[7];
                           delimiterKeyBytes[constants[18]] = (byte)constants[0];
                           delimiterKeyBytes[constants[19]] = (byte)constants[91];
                           delimiterKeyBytes[constants[21]] = (byte)constants[0];
                           delimiterKeyBytes[constants[22]] = (byte)constants[51];
                           String delimiterKey = StringDecoder.packBytes(delimiterKeyBytes);
                           // The delimiter ciphertext has constants[40] slots (24). Its bytes
                           // match the item delimiter ciphertext exactly, so both lines split on
                           // the same separator.
                           byte[] delimiterCipherBytes = new byte[constants[40]];
                           delimiterCipherBytes[constants[0]] = (byte)constants[0];
                           delimiterCipherBytes[constants[3]] = (byte)constants[17];
                           delimiterCipherBytes[constants[5]] = (byte)constants[0];
                           delimiterCipherBytes[constants[6]] = (byte)constants[42];
                           delimiterCipherBytes[constants[1]] = (byte)constants[0];
                           delimiterCipherBytes[constants[8]] = (byte)constants[92];
                           delimiterCipherBytes[constants[9]] = (byte)constants[0];
                           delimiterCipherBytes[constants[10]] = (byte)constants[28];
                           delimiterCipherBytes[constants[12]] = (byte)constants[0];
                           delimiterCipherBytes[constants[13]] = (byte)constants[32];
                           delimiterCipherBytes[constants[15]] = (byte)constants[0];
                           delimiterCipherBytes[constants[16]] = (byte)constants[17];
                           delimiterCipherBytes[constants[18]] = (byte)constants[0];
                           delimiterCipherBytes[constants[19]] = (byte)constants[24];
                           delimiterCipherBytes[constants[21]] = (byte)constants[0];
                           delimiterCipherBytes[constants[22]] = (byte)constants[30];
                           delimiterCipherBytes[constants[2]] = (byte)constants[0];
                           delimiterCipherBytes[constants[31]] = (byte)constants[90];
                           delimiterCipherBytes[constants[33]] = (byte)constants[0];
                           delimiterCipherBytes[constants[34]] = (byte)constants[85];
                           delimiterCipherBytes[constants[36]] = (byte)constants[0];
                           delimiterCipherBytes[constants[37]] = (byte)constants[62];
                           delimiterCipherBytes[constants[38]] = (byte)constants[0];
                           delimiterCipherBytes[constants[39]] = (byte)constants[70];
                           // Splits the list line on the decrypted separator. What an empty line
                           // or a missing separator gives depends on Splitter.split.
                           String[] listParts = Splitter.split(listLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.packBytes(delimiterCipherBytes)));

                           // Adds each part in order after trimming it. Parts from this pass are
                           // added after anything already in messages, because the collection is
                           // never emptied here.
                           for (int index = constants[0]; !isAtLeast(index, listParts.length); ++index) {
                              messages.addElement(listParts[index].trim());
                           }

                           // Drops the active dialog once the messages are queued. This happens
                           // before the item table is parsed, so the dialog is cleared even if
                           // that parse later fails.
                           GameDisplay.activeDialog = null;

                           // Only failures while parsing and applying the item table land in the
                           // handler below. That handler shows a message and leaves finished true,
                           // so the next pass fetches everything again.
                           try {
                              // Rebuilds the same delimiter key as the list step, byte for byte,
                              // instead of reusing the string decrypted above.
                              byte[] itemDelimiterKeyBytes = new byte[constants[2]];
                              itemDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[3]] = (byte)constants[14];
                              itemDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[6]] = (byte)constants[23];
                              itemDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[8]] = (byte)constants[17];
                              itemDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[10]] = (byte)constants[90];
                              itemDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                              itemDelimiterKeyBytes[constants[15]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[16]] = (byte)constants[7];
                              itemDelimiterKeyBytes[constants[18]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[19]] = (byte)constants[91];
                              itemDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                              itemDelimiterKeyBytes[constants[22]] = (byte)constants[51];
                              String itemDelimiterKey = StringDecoder.packBytes(itemDelimiterKeyBytes);
                              byte[] itemDelimiterCipherBytes = new byte[constants[40]];
                              itemDelimiterCipherBytes[constants[0]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[3]] = (byte)constants[17];
                              itemDelimiterCipherBytes[constants[5]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[6]] = (byte)constants[42];
                              itemDelimiterCipherBytes[constants[1]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[8]] = (byte)constants[92];
                              itemDelimiterCipherBytes[constants[9]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[10]] = (byte)constants[28];
                              itemDelimiterCipherBytes[constants[12]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[13]] = (byte)constants[32];
                              itemDelimiterCipherBytes[constants[15]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[16]] = (byte)constants[17];
                              itemDelimiterCipherBytes[constants[18]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[19]] = (byte)constants[24];
                              itemDelimiterCipherBytes[constants[21]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[22]] = (byte)constants[30];
                              itemDelimiterCipherBytes[constants[2]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[31]] = (byte)constants[90];
                              itemDelimiterCipherBytes[constants[33]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[34]] = (byte)constants[85];
                              itemDelimiterCipherBytes[constants[36]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[37]] = (byte)constants[62];
                              itemDelimiterCipherBytes[constants[38]] = (byte)constants[0];
                              itemDelimiterCipherBytes[constants[39]] = (byte)constants[70];
                              String[] itemRows = Splitter.split(itemsLine, StringDecoder.decryptBlowfish(itemDelimiterKey, StringDecoder.packBytes(itemDelimiterCipherBytes)));
                              // Five parallel arrays are replaced with new ones sized to the row
                              // count, and the old arrays are dropped. Index i in each of them
                              // describes the same row.
                              ManagedItems.names = new String[itemRows.length];
                              ManagedItems.values = new String[itemRows.length];
                              ManagedItems.codes = new short[itemRows.length];
                              ManagedItems.types = new byte[itemRows.length];
                              ManagedItems.ids = new int[itemRows.length];

                              // Visits every row in order, so an exception on row k leaves rows 0
                              // to k-1 filled and the rest at their default values.
                              for (int row = constants[0]; !isAtLeast(row, itemRows.length); ++row) {
                                 // Trims each row before splitting it, so spaces left around the
                                 // item delimiter do not reach the field values.
                                 String itemRow = itemRows[row].trim();
                                 // Builds the key for the field separator, in the same 16-slot
                                 // paired layout.
                                 byte[] fieldKeyBytes = new byte[constants[2]];
                                 fieldKeyBytes[constants[0]] = (byte)constants[0];
                                 fieldKeyBytes[constants[3]] = (byte)constants[93];
                                 fieldKeyBytes[constants[5]] = (byte)constants[0];
                                 fieldKeyBytes[constants[6]] = (byte)constants[4];
                                 fieldKeyBytes[constants[1]] = (byte)constants[0];
                                 fieldKeyBytes[constants[8]] = (byte)constants[83];
                                 fieldKeyBytes[constants[9]] = (byte)constants[0];
                                 fieldKeyBytes[constants[10]] = (byte)constants[91];
                                 fieldKeyBytes[constants[12]] = (byte)constants[0];
                                 fieldKeyBytes[constants[13]] = (byte)constants[23];
                                 fieldKeyBytes[constants[15]] = (byte)constants[0];
                                 fieldKeyBytes[constants[16]] = (byte)constants[4];
                                 fieldKeyBytes[constants[18]] = (byte)constants[0];
                                 fieldKeyBytes[constants[19]] = (byte)constants[65];
                                 fieldKeyBytes[constants[21]] = (byte)constants[0];
                                 fieldKeyBytes[constants[22]] = (byte)constants[20];
                                 String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                 // The field separator ciphertext has constants[40] slots (24),
                                 // with zeros in every even slot.
                                 byte[] fieldCipherBytes = new byte[constants[40]];
                                 fieldCipherBytes[constants[0]] = (byte)constants[0];
                                 fieldCipherBytes[constants[3]] = (byte)constants[51];
                                 fieldCipherBytes[constants[5]] = (byte)constants[0];
                                 fieldCipherBytes[constants[6]] = (byte)constants[94];
                                 fieldCipherBytes[constants[1]] = (byte)constants[0];
                                 fieldCipherBytes[constants[8]] = (byte)constants[75];
                                 fieldCipherBytes[constants[9]] = (byte)constants[0];
                                 fieldCipherBytes[constants[10]] = (byte)constants[20];
                                 fieldCipherBytes[constants[12]] = (byte)constants[0];
                                 fieldCipherBytes[constants[13]] = (byte)constants[23];
                                 fieldCipherBytes[constants[15]] = (byte)constants[0];
                                 fieldCipherBytes[constants[16]] = (byte)constants[17];
                                 fieldCipherBytes[constants[18]] = (byte)constants[0];
                                 fieldCipherBytes[constants[19]] = (byte)constants[95];
                                 fieldCipherBytes[constants[21]] = (byte)constants[0];
                                 fieldCipherBytes[constants[22]] = (byte)constants[96];
                                 fieldCipherBytes[constants[2]] = (byte)constants[0];
                                 fieldCipherBytes[constants[31]] = (byte)constants[97];
                                 fieldCipherBytes[constants[33]] = (byte)constants[0];
                                 fieldCipherBytes[constants[34]] = (byte)constants[81];
                                 fieldCipherBytes[constants[36]] = (byte)constants[0];
                                 fieldCipherBytes[constants[37]] = (byte)constants[23];
                                 fieldCipherBytes[constants[38]] = (byte)constants[0];
                                 fieldCipherBytes[constants[39]] = (byte)constants[70];
                                 // Splits one row into its fields. At least four fields are
                                 // needed, because indexes 0 to 3 are read below.
                                 String[] fields = Splitter.split(itemRow, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldCipherBytes)));
                                 // Field 0 is stored as the name string exactly as split, with no
                                 // further trim.
                                 ManagedItems.names[row] = fields[constants[0]];
                                 ManagedItems.values[row] = fields[constants[3]];
                                 // Field 2 must fit in a short, from -32768 to 32767. A value such
                                 // as 40000 makes parseShort throw, and the handler below reports
                                 // the failure.
                                 ManagedItems.codes[row] = Short.parseShort(fields[constants[5]]);
                                 // Field 3 must fit in a signed byte, from -128 to 127. A row with
                                 // fewer than four fields throws ArrayIndexOutOfBoundsException
                                 // before this line, which the same handler catches.
                                 ManagedItems.types[row] = Byte.parseByte(fields[constants[6]]);
                                 // The id is the row's position in this reply, not a value sent by
                                 // the server, so ids run 0, 1, 2 and so on in row order.
                                 ManagedItems.ids[row] = row;
                              }

                              // Saves the records, resets the store, rebuilds the screens and
                              // refreshes the menu, and only after all four succeed is finished
                              // cleared. If any of them throws, finished stays true and the whole
                              // sync is tried again.
                              ManagedItems.saveRecords();
                              RecordSync.resetStore();
                              GameDisplay.initScreens();
                              GameDisplay.menuManager.refresh();
                              // Index 0 holds 0, so this sets finished to false. The loop then
                              // exits at its next check, once the socket has been closed and
                              // continue runs.
                              finished = constants[0] != 0;
                           } catch (Exception parseError) {
                              // Builds the key for the message shown when the item table cannot be
                              // parsed.
                              byte[] errorKeyBytes = new byte[constants[2]];
                              errorKeyBytes[constants[0]] = (byte)constants[0];
                              errorKeyBytes[constants[3]] = (byte)constants[90];
                              errorKeyBytes[constants[5]] = (byte)constants[0];
                              errorKeyBytes[constants[6]] = (byte)constants[84];
                              errorKeyBytes[constants[1]] = (byte)constants[0];
                              errorKeyBytes[constants[8]] = (byte)constants[65];
                              errorKeyBytes[constants[9]] = (byte)constants[0];
                              errorKeyBytes[constants[10]] = (byte)constants[84];
                              errorKeyBytes[constants[12]] = (byte)constants[0];
                              errorKeyBytes[constants[13]] = (byte)constants[90];
                              errorKeyBytes[constants[15]] = (byte)constants[0];
                              errorKeyBytes[constants[16]] = (byte)constants[65];
                              errorKeyBytes[constants[18]] = (byte)constants[0];
                              errorKeyBytes[constants[19]] = (byte)constants[91];
                              errorKeyBytes[constants[21]] = (byte)constants[0];
                              errorKeyBytes[constants[22]] = (byte)constants[14];
                              String errorKey = StringDecoder.packBytes(errorKeyBytes);
                              // This ciphertext is longer than the others, with constants[98]
                              // slots (88). It still uses the same layout of zero in the even
                              // slots and table values in the odd ones.
                              byte[] errorCipherBytes = new byte[constants[98]];
                              errorCipherBytes[constants[0]] = (byte)constants[0];
                              errorCipherBytes[constants[3]] = (byte)constants[99];
                              errorCipherBytes[constants[5]] = (byte)constants[0];
                              errorCipherBytes[constants[6]] = (byte)constants[35];
                              errorCipherBytes[constants[1]] = (byte)constants[0];
                              errorCipherBytes[constants[8]] = (byte)constants[91];
                              errorCipherBytes[constants[9]] = (byte)constants[0];
                              errorCipherBytes[constants[10]] = (byte)constants[82];
                              errorCipherBytes[constants[12]] = (byte)constants[0];
                              errorCipherBytes[constants[13]] = (byte)constants[100];
                              errorCipherBytes[constants[15]] = (byte)constants[0];
                              errorCipherBytes[constants[16]] = (byte)constants[67];
                              errorCipherBytes[constants[18]] = (byte)constants[0];
                              errorCipherBytes[constants[19]] = (byte)constants[45];
                              errorCipherBytes[constants[21]] = (byte)constants[0];
                              errorCipherBytes[constants[22]] = (byte)constants[101];
                              errorCipherBytes[constants[2]] = (byte)constants[0];
                              errorCipherBytes[constants[31]] = (byte)constants[48];
                              errorCipherBytes[constants[33]] = (byte)constants[0];
                              errorCipherBytes[constants[34]] = (byte)constants[102];
                              errorCipherBytes[constants[36]] = (byte)constants[0];
                              errorCipherBytes[constants[37]] = (byte)constants[91];
                              errorCipherBytes[constants[38]] = (byte)constants[0];
                              errorCipherBytes[constants[39]] = (byte)constants[77];
                              errorCipherBytes[constants[40]] = (byte)constants[0];
                              errorCipherBytes[constants[41]] = (byte)constants[103];
                              errorCipherBytes[constants[43]] = (byte)constants[0];
                              errorCipherBytes[constants[44]] = (byte)constants[7];
                              errorCipherBytes[constants[46]] = (byte)constants[0];
                              errorCipherBytes[constants[47]] = (byte)constants[7];
                              errorCipherBytes[constants[49]] = (byte)constants[0];
                              errorCipherBytes[constants[50]] = (byte)constants[51];
                              errorCipherBytes[constants[52]] = (byte)constants[0];
                              errorCipherBytes[constants[53]] = (byte)constants[7];
                              errorCipherBytes[constants[54]] = (byte)constants[0];
                              errorCipherBytes[constants[55]] = (byte)constants[62];
                              errorCipherBytes[constants[57]] = (byte)constants[0];
                              errorCipherBytes[constants[58]] = (byte)constants[67];
                              errorCipherBytes[constants[60]] = (byte)constants[0];
                              errorCipherBytes[constants[61]] = (byte)constants[76];
                              errorCipherBytes[constants[63]] = (byte)constants[0];
                              errorCipherBytes[constants[64]] = (byte)constants[104];
                              errorCipherBytes[constants[66]] = (byte)constants[0];
                              errorCipherBytes[constants[67]] = (byte)constants[85];
                              errorCipherBytes[constants[68]] = (byte)constants[0];
                              errorCipherBytes[constants[69]] = (byte)constants[32];
                              errorCipherBytes[constants[71]] = (byte)constants[0];
                              errorCipherBytes[constants[72]] = (byte)constants[100];
                              errorCipherBytes[constants[23]] = (byte)constants[0];
                              errorCipherBytes[constants[82]] = (byte)constants[30];
                              errorCipherBytes[constants[7]] = (byte)constants[0];
                              errorCipherBytes[constants[17]] = (byte)constants[78];
                              errorCipherBytes[constants[51]] = (byte)constants[0];
                              errorCipherBytes[constants[90]] = (byte)constants[23];
                              errorCipherBytes[constants[20]] = (byte)constants[0];
                              errorCipherBytes[constants[4]] = (byte)constants[93];
                              errorCipherBytes[constants[65]] = (byte)constants[0];
                              errorCipherBytes[constants[84]] = (byte)constants[42];
                              errorCipherBytes[constants[105]] = (byte)constants[0];
                              errorCipherBytes[constants[106]] = (byte)constants[95];
                              errorCipherBytes[constants[107]] = (byte)constants[0];
                              errorCipherBytes[constants[70]] = (byte)constants[48];
                              errorCipherBytes[constants[108]] = (byte)constants[0];
                              errorCipherBytes[constants[109]] = (byte)constants[32];
                              errorCipherBytes[constants[110]] = (byte)constants[0];
                              errorCipherBytes[constants[96]] = (byte)constants[101];
                              errorCipherBytes[constants[103]] = (byte)constants[0];
                              errorCipherBytes[constants[94]] = (byte)constants[102];
                              errorCipherBytes[constants[111]] = (byte)constants[0];
                              errorCipherBytes[constants[112]] = (byte)constants[7];
                              errorCipherBytes[constants[113]] = (byte)constants[0];
                              errorCipherBytes[constants[35]] = (byte)constants[80];
                              errorCipherBytes[constants[75]] = (byte)constants[0];
                              errorCipherBytes[constants[25]] = (byte)constants[45];
                              errorCipherBytes[constants[114]] = (byte)constants[0];
                              errorCipherBytes[constants[26]] = (byte)constants[82];
                              errorCipherBytes[constants[115]] = (byte)constants[0];
                              errorCipherBytes[constants[77]] = (byte)constants[45];
                              errorCipherBytes[constants[88]] = (byte)constants[0];
                              errorCipherBytes[constants[81]] = (byte)constants[100];
                              errorCipherBytes[constants[28]] = (byte)constants[0];
                              errorCipherBytes[constants[80]] = (byte)constants[104];
                              errorCipherBytes[constants[116]] = (byte)constants[0];
                              errorCipherBytes[constants[24]] = (byte)constants[26];
                              errorCipherBytes[constants[32]] = (byte)constants[0];
                              errorCipherBytes[constants[89]] = (byte)constants[77];
                              errorCipherBytes[constants[86]] = (byte)constants[0];
                              errorCipherBytes[constants[101]] = (byte)constants[70];
                              // The handler shows a message but does not rethrow. The connection
                              // then closes normally, and the loop polls again because finished is
                              // still true.
                              GameDisplay.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorCipherBytes)));
                           }
                        } else {
                           // On a greeting mismatch, the next line is shown as a message. Because
                           // authenticated is now false, the following pass sends the opening line
                           // again.
                           GameDisplay.showMessage(reader.readLine());
                        }
                     } catch (Throwable sessionError) {
                        primary = sessionError;
                        // socket is assigned once the connection is open and is not reassigned, so
                        // this check only matters if SocketFactory.openSocket returns null.
                        if (isNotNull(socket)) {
                           socket.close();
                        }

                        throw primary;
                     }

                     // The normal exit path closes the socket here. A failure to close still
                     // reaches the close handler, where primary is null and the close error itself
                     // is rethrown.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                     // Goes straight back to the loop condition. After a successful sync finished
                     // is now false, so the loop ends. Otherwise the next pass begins with the
                     // wait.
                     continue;
                  } catch (Throwable closeError) {
                     if (isNull(primary)) {
                        primary = closeError;
                     } else if (isNotSame(primary, closeError)) {
                        // Attaches a later close failure to the first error, so the stack trace
                        // keeps both and the first failure stays the main one.
                        primary.addSuppressed(closeError);
                     }

                     throw primary;
                  }
               } catch (Exception connectError) {
                  connectError.printStackTrace();
                  // Builds the key for the connection failure message, in the same 16-slot paired
                  // layout.
                  byte[] failKeyBytes = new byte[constants[2]];
                  failKeyBytes[constants[0]] = (byte)constants[0];
                  failKeyBytes[constants[3]] = (byte)constants[23];
                  failKeyBytes[constants[5]] = (byte)constants[0];
                  failKeyBytes[constants[6]] = (byte)constants[14];
                  failKeyBytes[constants[1]] = (byte)constants[0];
                  failKeyBytes[constants[8]] = (byte)constants[91];
                  failKeyBytes[constants[9]] = (byte)constants[0];
                  failKeyBytes[constants[10]] = (byte)constants[11];
                  failKeyBytes[constants[12]] = (byte)constants[0];
                  failKeyBytes[constants[13]] = (byte)constants[82];
                  failKeyBytes[constants[15]] = (byte)constants[0];
                  failKeyBytes[constants[16]] = (byte)constants[20];
                  failKeyBytes[constants[18]] = (byte)constants[0];
                  failKeyBytes[constants[19]] = (byte)constants[4];
                  failKeyBytes[constants[21]] = (byte)constants[0];
                  failKeyBytes[constants[22]] = (byte)constants[14];
                  String failKey = StringDecoder.packBytes(failKeyBytes);
                  // The failure ciphertext is the longest buffer here, with constants[117] slots
                  // (112). Its odd slots come from the table, as in every other buffer.
                  byte[] failCipherBytes = new byte[constants[117]];
                  failCipherBytes[constants[0]] = (byte)constants[0];
                  failCipherBytes[constants[3]] = (byte)constants[24];
                  failCipherBytes[constants[5]] = (byte)constants[0];
                  failCipherBytes[constants[6]] = (byte)constants[102];
                  failCipherBytes[constants[1]] = (byte)constants[0];
                  failCipherBytes[constants[8]] = (byte)constants[96];
                  failCipherBytes[constants[9]] = (byte)constants[0];
                  failCipherBytes[constants[10]] = (byte)constants[117];
                  failCipherBytes[constants[12]] = (byte)constants[0];
                  failCipherBytes[constants[13]] = (byte)constants[35];
                  failCipherBytes[constants[15]] = (byte)constants[0];
                  failCipherBytes[constants[16]] = (byte)constants[96];
                  failCipherBytes[constants[18]] = (byte)constants[0];
                  failCipherBytes[constants[19]] = (byte)constants[92];
                  failCipherBytes[constants[21]] = (byte)constants[0];
                  failCipherBytes[constants[22]] = (byte)constants[93];
                  failCipherBytes[constants[2]] = (byte)constants[0];
                  failCipherBytes[constants[31]] = (byte)constants[81];
                  failCipherBytes[constants[33]] = (byte)constants[0];
                  failCipherBytes[constants[34]] = (byte)constants[99];
                  failCipherBytes[constants[36]] = (byte)constants[0];
                  failCipherBytes[constants[37]] = (byte)constants[90];
                  failCipherBytes[constants[38]] = (byte)constants[0];
                  failCipherBytes[constants[39]] = (byte)constants[27];
                  failCipherBytes[constants[40]] = (byte)constants[0];
                  failCipherBytes[constants[41]] = (byte)constants[14];
                  failCipherBytes[constants[43]] = (byte)constants[0];
                  failCipherBytes[constants[44]] = (byte)constants[91];
                  failCipherBytes[constants[46]] = (byte)constants[0];
                  failCipherBytes[constants[47]] = (byte)constants[116];
                  failCipherBytes[constants[49]] = (byte)constants[0];
                  failCipherBytes[constants[50]] = (byte)constants[27];
                  failCipherBytes[constants[52]] = (byte)constants[0];
                  failCipherBytes[constants[53]] = (byte)constants[82];
                  failCipherBytes[constants[54]] = (byte)constants[0];
                  failCipherBytes[constants[55]] = (byte)constants[11];
                  failCipherBytes[constants[57]] = (byte)constants[0];
                  failCipherBytes[constants[58]] = (byte)constants[101];
                  failCipherBytes[constants[60]] = (byte)constants[0];
                  failCipherBytes[constants[61]] = (byte)constants[89];
                  failCipherBytes[constants[63]] = (byte)constants[0];
                  failCipherBytes[constants[64]] = (byte)constants[113];
                  failCipherBytes[constants[66]] = (byte)constants[0];
                  failCipherBytes[constants[67]] = (byte)constants[103];
                  failCipherBytes[constants[68]] = (byte)constants[0];
                  failCipherBytes[constants[69]] = (byte)constants[88];
                  failCipherBytes[constants[71]] = (byte)constants[0];
                  failCipherBytes[constants[72]] = (byte)constants[67];
                  failCipherBytes[constants[23]] = (byte)constants[0];
                  failCipherBytes[constants[82]] = (byte)constants[87];
                  failCipherBytes[constants[7]] = (byte)constants[0];
                  failCipherBytes[constants[17]] = (byte)constants[88];
                  failCipherBytes[constants[51]] = (byte)constants[0];
                  failCipherBytes[constants[90]] = (byte)constants[76];
                  failCipherBytes[constants[20]] = (byte)constants[0];
                  failCipherBytes[constants[4]] = (byte)constants[113];
                  failCipherBytes[constants[65]] = (byte)constants[0];
                  failCipherBytes[constants[84]] = (byte)constants[84];
                  failCipherBytes[constants[105]] = (byte)constants[0];
                  failCipherBytes[constants[106]] = (byte)constants[45];
                  failCipherBytes[constants[107]] = (byte)constants[0];
                  failCipherBytes[constants[70]] = (byte)constants[113];
                  failCipherBytes[constants[108]] = (byte)constants[0];
                  failCipherBytes[constants[109]] = (byte)constants[81];
                  failCipherBytes[constants[110]] = (byte)constants[0];
                  failCipherBytes[constants[96]] = (byte)constants[51];
                  failCipherBytes[constants[103]] = (byte)constants[0];
                  failCipherBytes[constants[94]] = (byte)constants[28];
                  failCipherBytes[constants[111]] = (byte)constants[0];
                  failCipherBytes[constants[112]] = (byte)constants[72];
                  failCipherBytes[constants[113]] = (byte)constants[0];
                  failCipherBytes[constants[35]] = (byte)constants[30];
                  failCipherBytes[constants[75]] = (byte)constants[0];
                  failCipherBytes[constants[25]] = (byte)constants[101];
                  failCipherBytes[constants[114]] = (byte)constants[0];
                  failCipherBytes[constants[26]] = (byte)constants[51];
                  failCipherBytes[constants[115]] = (byte)constants[0];
                  failCipherBytes[constants[77]] = (byte)constants[17];
                  failCipherBytes[constants[88]] = (byte)constants[0];
                  failCipherBytes[constants[81]] = (byte)constants[78];
                  failCipherBytes[constants[28]] = (byte)constants[0];
                  failCipherBytes[constants[80]] = (byte)constants[28];
                  failCipherBytes[constants[116]] = (byte)constants[0];
                  failCipherBytes[constants[24]] = (byte)constants[99];
                  failCipherBytes[constants[32]] = (byte)constants[0];
                  failCipherBytes[constants[89]] = (byte)constants[7];
                  failCipherBytes[constants[86]] = (byte)constants[0];
                  failCipherBytes[constants[101]] = (byte)constants[32];
                  failCipherBytes[constants[98]] = (byte)constants[0];
                  failCipherBytes[constants[100]] = (byte)constants[114];
                  failCipherBytes[constants[79]] = (byte)constants[0];
                  failCipherBytes[constants[118]] = (byte)constants[48];
                  failCipherBytes[constants[119]] = (byte)constants[0];
                  failCipherBytes[constants[120]] = (byte)constants[62];
                  failCipherBytes[constants[121]] = (byte)constants[0];
                  failCipherBytes[constants[122]] = (byte)constants[80];
                  failCipherBytes[constants[123]] = (byte)constants[0];
                  failCipherBytes[constants[83]] = (byte)constants[74];
                  failCipherBytes[constants[74]] = (byte)constants[0];
                  failCipherBytes[constants[91]] = (byte)constants[116];
                  failCipherBytes[constants[14]] = (byte)constants[0];
                  failCipherBytes[constants[93]] = (byte)constants[93];
                  failCipherBytes[constants[11]] = (byte)constants[0];
                  failCipherBytes[constants[62]] = (byte)constants[88];
                  failCipherBytes[constants[85]] = (byte)constants[0];
                  failCipherBytes[constants[99]] = (byte)constants[14];
                  failCipherBytes[constants[30]] = (byte)constants[0];
                  failCipherBytes[constants[59]] = (byte)constants[62];
                  failCipherBytes[constants[42]] = (byte)constants[0];
                  failCipherBytes[constants[48]] = (byte)constants[70];
                  failCipherBytes[constants[29]] = (byte)constants[0];
                  failCipherBytes[constants[56]] = (byte)constants[70];
                  // The failure message is shown, and the loop then goes on to its next pass,
                  // because this handler does not change finished.
                  GameDisplay.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failCipherBytes)));
               }
            } catch (Exception ignored) {
               continue;
            }
         }

      } catch (Throwable undeclared) {
         // Because rethrow is declared to return RuntimeException, it can be used after throw,
         // which tells the compiler this path always ends in an exception.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills the shared table of 124 entries. Index 0 holds 0, index 1 holds 4 and index 3 holds 1,
    * and the other entries supply buffer lengths, slot indexes, byte values and the port. Each
    * buffer above reads its length and every slot index from here, so changing any entry changes
    * several strings at once.
    */
   private static void initConstants() {
      // The table is allocated fresh each time this runs, which replaces the null that clears
      // leaves behind.
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 16;
      constants[3] = 1;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      // This entry is read only as the connection port. The other entries stay within byte range,
      // so the casts to byte above keep their values.
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Used as the stop test for each for-loop in runSession, so a loop ends once the counter
    * reaches the bound. For example, with a bound of 3 the counter takes the values 0, 1 and 2.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   /**
    * Compares references, not contents, so the close handler adds a close error as suppressed only
    * when it is a different object from primary.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Guards each socket close, so a null socket is skipped instead of causing a
    * NullPointerException.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Tells the close handler whether the error it caught is the first one seen, which then becomes
    * primary.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Turns the authenticated flag, passed as 1 or 0, into the branch test that picks the full
    * reply parse.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used on the 1 or 0 form of each flag. isZero(finished ? 1 : 0) is true only when finished is
    * false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all four static flags and drops the message list and the table. Until cinitclone runs
    * again, both runSession and the constructor throw NullPointerException the first time they
    * read the table.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      messages = null;
      connected = false;
      constants = null;
   }

   /**
    * The cast to T is erased at runtime, so no check happens and the original Throwable is thrown
    * as it is. At the call site T is inferred as RuntimeException, so no checked exception has to
    * be declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs once when the class loads, before any static member or constructor is used, so the
      // table and the message list exist before runSession first reads them.
      Static.regClass(101);
      cinitclone();
   }

   /**
    * Public so that it can rebuild the table and a new empty message list after clears. It does
    * not reset the flags; clears does that.
    */
   public static void cinitclone() {
      initConstants();
      // Each call replaces messages with a new empty LinkClient, so any parts collected earlier
      // are no longer reachable through this field.
      messages = new LinkClient();
   }
}
