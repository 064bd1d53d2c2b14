/*
 * Runs a blocking session loop that keeps connecting to a server, checks the server's first reply,
 * and on acceptance reads a header, a counted body, a footer, an item table and an entry list into
 * shared static state. Each pass of runSession sleeps, then builds the host name, separators and
 * status texts by packing byte tables with StringDecoder.packBytes and decrypting them with
 * StringDecoder.decryptBlowfish. It then reads the reply lines in a fixed order. Parsed items go
 * into the ItemTable arrays, the three text rows into Results.messages3 and the entries into the
 * static entries list, before ItemTable, RecordSync and Session are refreshed. The static block
 * builds the constants table before any of this, and clears drops that state, so cinitclone has to
 * run again before reuse.
 */
package app.net7;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Apart from the two constructors, every method here is static and works on the static fields. The
 * instance fields are set only by the constructors and the timeoutMs initialiser, and runSession,
 * being static, never touches them.
 */
public final class ServerConnector {
   /**
    * Loop flag for runSession: the session keeps reconnecting while it is false. A successful load
    * sets it from constants[0] != 0, and clears puts it back to false.
    */
   public static boolean loaded;
   /**
    * Holds the result of the latest reply check. While it is false, each connection first sends
    * Protocol.title, so once a reply has matched, later connections skip that line.
    */
   public static boolean authorized;
   /**
    * Shared list that every successful load appends trimmed entry parts to, without clearing it
    * first. cinitclone creates it and clears sets it to null, so a load needs cinitclone to have
    * run since the last clears.
    */
   public static StringList entries;
   /**
    * Set when Protocol.title is written. While it is still false, every pass calls
    * Session.showHelp before sleeping, including passes that retry after a failure.
    */
   public static boolean handshakeSent;
   /**
    * Integer table filled once by initConstants and read by index throughout runSession for array
    * lengths, array positions, byte values, boolean flags and the port. It is static and shared.
    * clears sets it to null, so constructors and runSession fail until cinitclone rebuilds it.
    */
   private static int[] constants;
   /**
    * Set by the two-argument constructor, or from constants[0] by the no-argument one.
    */
   public int offsetX;
   public int offsetY;
   public int frameCount;
   public int retryCount;
   /**
    * Initialised from constants[0] each time an instance is created. Class initialisation runs the
    * static block first, so constants is already filled, unless clears has since set it to null.
    */
   public int timeoutMs = constants[0];
   public int flags;


   static {
      // Runs once when the class initialises, before the constants table exists. If this call
      // throws, cinitclone is not reached.
      Static.regClass(123);
      // Builds constants and the entries list. Everything that reads constants, including the
      // timeoutMs initialiser and both constructors, depends on this having run.
      cinitclone();
   }

   /**
    * Public so that the static state can be rebuilt after clears has set it to null. It rebuilds
    * constants from scratch and replaces entries with a new empty list, so any entries collected
    * so far are dropped.
    */
   public static void cinitclone() {
      initConstants();
      entries = new StringList();
   }

   /**
    * Both offsets come from the shared constants table, so this needs constants to be non-null.
    */
   public ServerConnector() {
      this.offsetX = constants[0];
      this.offsetY = constants[0];
   }

   /**
    * Stores the offsets as given, without any range check.
    */
   public ServerConnector(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   /**
    * Loops until loaded becomes true and returns nothing. It sleeps on the calling thread between
    * passes, so the caller is blocked for the whole session. Checked exceptions escaping the loop
    * are passed out unchecked through rethrow rather than declared.
    */
   public static void runSession() {
      try {
         "".length();
         // With the literal lengths the left side is 1 << 1 = 2 and the right side is 1 << (1 <<
         // 1) = 4. Since 2 >= 4 is false, this early return is not taken.
         if(" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
            return;
         }

         // Each pass of this loop is one connection attempt. The test comes before the sleep, so a
         // call made after loading has finished returns at once without connecting.
         while(!isZero(loaded?1:0)) {
            // Per-pass try: its catch ends only the current pass, so a failing pass leads to
            // another pass rather than ending the loop.
            try {
               // Until the first title has been written, help is shown at the start of every pass.
               if(isZero(handshakeSent?1:0)) {
                  Session.showHelp();
               }

               // A fixed pause of 3120 ms comes before every attempt, including the first, and
               // spaces out retries after failures. An InterruptedException here goes to the
               // per-pass handler, which simply starts the next pass.
               Thread.sleep(3120L);
               // Key table for the host name. Every key table in this method has length
               // constants[1] and is turned into a string by packBytes before it is used for
               // decryption.
               byte[] hostKeyBytes = new byte[constants[1]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[2]] = (byte)constants[3];
               hostKeyBytes[constants[4]] = (byte)constants[0];
               hostKeyBytes[constants[5]] = (byte)constants[6];
               hostKeyBytes[constants[7]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[3];
               hostKeyBytes[constants[9]] = (byte)constants[0];
               hostKeyBytes[constants[10]] = (byte)constants[11];
               hostKeyBytes[constants[12]] = (byte)constants[0];
               hostKeyBytes[constants[13]] = (byte)constants[14];
               hostKeyBytes[constants[15]] = (byte)constants[0];
               hostKeyBytes[constants[16]] = (byte)constants[17];
               hostKeyBytes[constants[18]] = (byte)constants[0];
               hostKeyBytes[constants[19]] = (byte)constants[20];
               hostKeyBytes[constants[21]] = (byte)constants[0];
               hostKeyBytes[constants[22]] = (byte)constants[6];
               // packBytes turns the key table into the string form that decryptBlowfish takes as
               // its key.
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               // Cipher table for the host name, with length constants[23]. Any slot not written
               // keeps the zero that every new Java array holds.
               byte[] hostCipherBytes = new byte[constants[23]];
               hostCipherBytes[constants[0]] = (byte)constants[0];
               hostCipherBytes[constants[2]] = (byte)constants[24];
               hostCipherBytes[constants[4]] = (byte)constants[0];
               hostCipherBytes[constants[5]] = (byte)constants[25];
               hostCipherBytes[constants[7]] = (byte)constants[0];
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
               hostCipherBytes[constants[1]] = (byte)constants[0];
               hostCipherBytes[constants[31]] = (byte)constants[32];
               hostCipherBytes[constants[33]] = (byte)constants[0];
               hostCipherBytes[constants[34]] = (byte)constants[35];
               hostCipherBytes[constants[36]] = (byte)constants[0];
               hostCipherBytes[constants[37]] = (byte)constants[27];
               hostCipherBytes[constants[38]] = (byte)constants[0];
               hostCipherBytes[constants[39]] = (byte)constants[3];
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
               // The packed cipher string is decrypted with the host key on the next line.
               String hostCipher = StringDecoder.packBytes(hostCipherBytes);
               // The host name is decrypted again on every pass rather than kept between passes. A
               // failure here lies outside the connection try, so it goes to the per-pass handler
               // and restarts the loop without any status message.
               String host = StringDecoder.decryptBlowfish(hostKey, hostCipher);
               // The port is read from the constants table on each pass.
               int port = constants[73];

               // Connection failures, read errors and parse errors outside the item section all
               // end in the connectError handler below. That handler shows a status text, and the
               // loop then tries again.
               try {
                  // Holds the throwable from the socket block so the catch below can rethrow it to
                  // the connectError handler.
                  Throwable primaryError = null;

                  try {
                     // If connect throws, there is no socket and the finally that closes it is
                     // skipped, so the error goes straight to the catch that records primaryError.
                     Socket socket = SocketFactory.connect(host, port);
                     // Set only when the body throws, so that the finally can attach a failed
                     // close to it as a suppressed exception.
                     Throwable bodyError = null;

                     // Everything read from this connection happens inside this block, so the
                     // finally below closes the socket on every path out of it.
                     try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is constants[2] != 0, and constants[2] is "
                        // ".length(), that is 1. The writer therefore flushes on println, and the
                        // title line goes out at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        // Both directions name UTF-8 explicitly, so the text does not depend on
                        // the platform's default charset.
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The title line is sent only while authorized is false, so once a reply
                        // has matched, later connections go straight to reading the reply.
                        if(isZero(authorized?1:0)) {
                           writer.println(Protocol.title);
                           // With constants[2] being 1, this records that the title has gone out,
                           // which stops the help call at the top of later passes.
                           handshakeSent = constants[2] != 0;
                        }

                        // First reply line, trimmed. If the server closes without sending a line,
                        // readLine returns null and trim throws a NullPointerException, which
                        // reaches the connectError handler like any other failure.
                        String reply = reader.readLine().trim();
                        // Key table for the expected reply text, built the same way as the host
                        // key.
                        byte[] replyKeyBytes = new byte[constants[1]];
                        replyKeyBytes[constants[0]] = (byte)constants[0];
                        replyKeyBytes[constants[2]] = (byte)constants[20];
                        replyKeyBytes[constants[4]] = (byte)constants[0];
                        replyKeyBytes[constants[5]] = (byte)constants[74];
                        replyKeyBytes[constants[7]] = (byte)constants[0];
                        replyKeyBytes[constants[8]] = (byte)constants[65];
                        replyKeyBytes[constants[9]] = (byte)constants[0];
                        replyKeyBytes[constants[10]] = (byte)constants[20];
                        replyKeyBytes[constants[12]] = (byte)constants[0];
                        replyKeyBytes[constants[13]] = (byte)constants[74];
                        replyKeyBytes[constants[15]] = (byte)constants[0];
                        replyKeyBytes[constants[16]] = (byte)constants[6];
                        replyKeyBytes[constants[18]] = (byte)constants[0];
                        replyKeyBytes[constants[19]] = (byte)constants[3];
                        replyKeyBytes[constants[21]] = (byte)constants[0];
                        replyKeyBytes[constants[22]] = (byte)constants[17];
                        String replyKey = StringDecoder.packBytes(replyKeyBytes);
                        // Cipher table for the expected reply, with length constants[40]. The
                        // body-separator, entry, item and field ciphers use that same length.
                        byte[] replyCipherBytes = new byte[constants[40]];
                        replyCipherBytes[constants[0]] = (byte)constants[0];
                        replyCipherBytes[constants[2]] = (byte)constants[42];
                        replyCipherBytes[constants[4]] = (byte)constants[0];
                        replyCipherBytes[constants[5]] = (byte)constants[75];
                        replyCipherBytes[constants[7]] = (byte)constants[0];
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
                        replyCipherBytes[constants[1]] = (byte)constants[0];
                        replyCipherBytes[constants[31]] = (byte)constants[81];
                        replyCipherBytes[constants[33]] = (byte)constants[0];
                        replyCipherBytes[constants[34]] = (byte)constants[27];
                        replyCipherBytes[constants[36]] = (byte)constants[0];
                        replyCipherBytes[constants[37]] = (byte)constants[62];
                        replyCipherBytes[constants[38]] = (byte)constants[0];
                        replyCipherBytes[constants[39]] = (byte)constants[70];
                        // The expected reply is decrypted on every connection and compared with
                        // equals, so any difference at all, case included, fails the check.
                        String replyCipher = StringDecoder.packBytes(replyCipherBytes);
                        // The first reply decides whether the server accepted this client.
                        authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyCipher));
                        // Accepted: the rest of the stream is read in a fixed order of header
                        // line, count line, that many body lines, footer, item data and entry
                        // data. A mismatch takes the else branch and shows the server's next line
                        // instead.
                        if(isNonZero(authorized?1:0)) {
                           // The header is read before any checks, and it is stored only if the
                           // whole item section succeeds.
                           String header = reader.readLine();
                           // Number of body lines to read. A line that is not a number throws
                           // NumberFormatException, which goes to the connectError handler and not
                           // to the item-load handler.
                           int lineCount = Integer.parseInt(reader.readLine());
                           // Collects the body lines, each followed by the decrypted separator.
                           StringBuffer body = new StringBuffer();
                           // The counter starts at constants[0] and rises by 1 per line, so a
                           // count at or below the starting value reads no body lines and leaves
                           // the body empty.
                           int lineIndex = constants[0];

                           while(true) {
                              "".length();
                              // 1 << (1 << 1) is 4, and 4 < -1 is false, so this return is not
                              // taken.
                              if(" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                                 return;
                              }

                              // Stops once lineIndex reaches lineCount. isAtLeast is a plain >=
                              // test.
                              if(isAtLeast(lineIndex, lineCount)) {
                                 break;
                              }

                              // Each body line is followed by the decrypted separator, so the body
                              // ends with a trailing separator. A null line (end of stream) throws
                              // EOFException, which is handled like a connection failure.
                              String bodyLine = reader.readLine();
                              if(isNull(bodyLine)) {
                                 throw new EOFException();
                              }

                              // append returns the same buffer, so appended and body are one
                              // object, and the separator added below lands right after this line.
                              StringBuffer appended = body.append(bodyLine);
                              // The separator key and cipher are rebuilt and decrypted for every
                              // body line. The tables never change, so each pass yields the same
                              // string at the cost of one decryption per line.
                              byte[] lineKeyBytes = new byte[constants[1]];
                              lineKeyBytes[constants[0]] = (byte)constants[0];
                              lineKeyBytes[constants[2]] = (byte)constants[23];
                              lineKeyBytes[constants[4]] = (byte)constants[0];
                              lineKeyBytes[constants[5]] = (byte)constants[82];
                              lineKeyBytes[constants[7]] = (byte)constants[0];
                              lineKeyBytes[constants[8]] = (byte)constants[74];
                              lineKeyBytes[constants[9]] = (byte)constants[0];
                              lineKeyBytes[constants[10]] = (byte)constants[83];
                              lineKeyBytes[constants[12]] = (byte)constants[0];
                              lineKeyBytes[constants[13]] = (byte)constants[51];
                              lineKeyBytes[constants[15]] = (byte)constants[0];
                              lineKeyBytes[constants[16]] = (byte)constants[3];
                              lineKeyBytes[constants[18]] = (byte)constants[0];
                              lineKeyBytes[constants[19]] = (byte)constants[82];
                              lineKeyBytes[constants[21]] = (byte)constants[0];
                              lineKeyBytes[constants[22]] = (byte)constants[84];
                              String lineKey = StringDecoder.packBytes(lineKeyBytes);
                              byte[] lineCipherBytes = new byte[constants[40]];
                              lineCipherBytes[constants[0]] = (byte)constants[0];
                              lineCipherBytes[constants[2]] = (byte)constants[85];
                              lineCipherBytes[constants[4]] = (byte)constants[0];
                              lineCipherBytes[constants[5]] = (byte)constants[86];
                              lineCipherBytes[constants[7]] = (byte)constants[0];
                              lineCipherBytes[constants[8]] = (byte)constants[14];
                              lineCipherBytes[constants[9]] = (byte)constants[0];
                              lineCipherBytes[constants[10]] = (byte)constants[87];
                              lineCipherBytes[constants[12]] = (byte)constants[0];
                              lineCipherBytes[constants[13]] = (byte)constants[3];
                              lineCipherBytes[constants[15]] = (byte)constants[0];
                              lineCipherBytes[constants[16]] = (byte)constants[56];
                              lineCipherBytes[constants[18]] = (byte)constants[0];
                              lineCipherBytes[constants[19]] = (byte)constants[48];
                              lineCipherBytes[constants[21]] = (byte)constants[0];
                              lineCipherBytes[constants[22]] = (byte)constants[28];
                              lineCipherBytes[constants[1]] = (byte)constants[0];
                              lineCipherBytes[constants[31]] = (byte)constants[88];
                              lineCipherBytes[constants[33]] = (byte)constants[0];
                              lineCipherBytes[constants[34]] = (byte)constants[6];
                              lineCipherBytes[constants[36]] = (byte)constants[0];
                              lineCipherBytes[constants[37]] = (byte)constants[89];
                              lineCipherBytes[constants[38]] = (byte)constants[0];
                              lineCipherBytes[constants[39]] = (byte)constants[70];
                              String lineCipher = StringDecoder.packBytes(lineCipherBytes);
                              // The same separator string is appended after every line, the last
                              // one included.
                              String lineSeparator = StringDecoder.decryptBlowfish(lineKey, lineCipher);
                              appended.append(lineSeparator);
                              // " ".length() is 1, so the counter moves on by one line.
                              lineIndex += " ".length();
                              "".length();
                           }

                           // The footer, item data and entry data are one line each. Unlike the
                           // body lines, they are not checked for null before use.
                           String footer = reader.readLine();
                           String itemData = reader.readLine();
                           String entryData = reader.readLine();
                           // Key for the entry separator. Its key and cipher tables get the same
                           // index and value pairs as the item separator tables below, so entries
                           // and items are split on the same string.
                           byte[] entryKeyBytes = new byte[constants[1]];
                           entryKeyBytes[constants[0]] = (byte)constants[0];
                           entryKeyBytes[constants[2]] = (byte)constants[14];
                           entryKeyBytes[constants[4]] = (byte)constants[0];
                           entryKeyBytes[constants[5]] = (byte)constants[23];
                           entryKeyBytes[constants[7]] = (byte)constants[0];
                           entryKeyBytes[constants[8]] = (byte)constants[17];
                           entryKeyBytes[constants[9]] = (byte)constants[0];
                           entryKeyBytes[constants[10]] = (byte)constants[90];
                           entryKeyBytes[constants[12]] = (byte)constants[0];
                           entryKeyBytes[constants[13]] = (byte)constants[23];
                           entryKeyBytes[constants[15]] = (byte)constants[0];
                           entryKeyBytes[constants[16]] = (byte)constants[6];
                           entryKeyBytes[constants[18]] = (byte)constants[0];
                           entryKeyBytes[constants[19]] = (byte)constants[91];
                           entryKeyBytes[constants[21]] = (byte)constants[0];
                           entryKeyBytes[constants[22]] = (byte)constants[51];
                           String entryKey = StringDecoder.packBytes(entryKeyBytes);
                           byte[] entryCipherBytes = new byte[constants[40]];
                           entryCipherBytes[constants[0]] = (byte)constants[0];
                           entryCipherBytes[constants[2]] = (byte)constants[17];
                           entryCipherBytes[constants[4]] = (byte)constants[0];
                           entryCipherBytes[constants[5]] = (byte)constants[42];
                           entryCipherBytes[constants[7]] = (byte)constants[0];
                           entryCipherBytes[constants[8]] = (byte)constants[92];
                           entryCipherBytes[constants[9]] = (byte)constants[0];
                           entryCipherBytes[constants[10]] = (byte)constants[28];
                           entryCipherBytes[constants[12]] = (byte)constants[0];
                           entryCipherBytes[constants[13]] = (byte)constants[32];
                           entryCipherBytes[constants[15]] = (byte)constants[0];
                           entryCipherBytes[constants[16]] = (byte)constants[17];
                           entryCipherBytes[constants[18]] = (byte)constants[0];
                           entryCipherBytes[constants[19]] = (byte)constants[24];
                           entryCipherBytes[constants[21]] = (byte)constants[0];
                           entryCipherBytes[constants[22]] = (byte)constants[30];
                           entryCipherBytes[constants[1]] = (byte)constants[0];
                           entryCipherBytes[constants[31]] = (byte)constants[90];
                           entryCipherBytes[constants[33]] = (byte)constants[0];
                           entryCipherBytes[constants[34]] = (byte)constants[85];
                           entryCipherBytes[constants[36]] = (byte)constants[0];
                           entryCipherBytes[constants[37]] = (byte)constants[62];
                           entryCipherBytes[constants[38]] = (byte)constants[0];
                           entryCipherBytes[constants[39]] = (byte)constants[70];
                           String entryCipher = StringDecoder.packBytes(entryCipherBytes);
                           // Separator used to split the single line of entry data.
                           String entrySeparator = StringDecoder.decryptBlowfish(entryKey, entryCipher);
                           // The entries are split before the item section and outside its try, so
                           // a failure here goes to the connectError handler rather than the
                           // item-load handler.
                           String[] entryParts = Network.split(entryData, entrySeparator);
                           // The entry counter also starts at constants[0].
                           int entryIndex = constants[0];

                           // Session.dialog is cleared before items are parsed, so it is already
                           // null if item parsing fails.
                           Session.activeDialog = null;

                           // Item-load section: any Exception from here through the refresh calls
                           // goes to the catch below, which shows an error text and moves on to
                           // the next pass.
                           try {
                              byte[] itemKeyBytes = new byte[constants[1]];
                              itemKeyBytes[constants[0]] = (byte)constants[0];
                              itemKeyBytes[constants[2]] = (byte)constants[14];
                              itemKeyBytes[constants[4]] = (byte)constants[0];
                              itemKeyBytes[constants[5]] = (byte)constants[23];
                              itemKeyBytes[constants[7]] = (byte)constants[0];
                              itemKeyBytes[constants[8]] = (byte)constants[17];
                              itemKeyBytes[constants[9]] = (byte)constants[0];
                              itemKeyBytes[constants[10]] = (byte)constants[90];
                              itemKeyBytes[constants[12]] = (byte)constants[0];
                              itemKeyBytes[constants[13]] = (byte)constants[23];
                              itemKeyBytes[constants[15]] = (byte)constants[0];
                              itemKeyBytes[constants[16]] = (byte)constants[6];
                              itemKeyBytes[constants[18]] = (byte)constants[0];
                              itemKeyBytes[constants[19]] = (byte)constants[91];
                              itemKeyBytes[constants[21]] = (byte)constants[0];
                              itemKeyBytes[constants[22]] = (byte)constants[51];
                              String itemKey = StringDecoder.packBytes(itemKeyBytes);
                              byte[] itemCipherBytes = new byte[constants[40]];
                              itemCipherBytes[constants[0]] = (byte)constants[0];
                              itemCipherBytes[constants[2]] = (byte)constants[17];
                              itemCipherBytes[constants[4]] = (byte)constants[0];
                              itemCipherBytes[constants[5]] = (byte)constants[42];
                              itemCipherBytes[constants[7]] = (byte)constants[0];
                              itemCipherBytes[constants[8]] = (byte)constants[92];
                              itemCipherBytes[constants[9]] = (byte)constants[0];
                              itemCipherBytes[constants[10]] = (byte)constants[28];
                              itemCipherBytes[constants[12]] = (byte)constants[0];
                              itemCipherBytes[constants[13]] = (byte)constants[32];
                              itemCipherBytes[constants[15]] = (byte)constants[0];
                              itemCipherBytes[constants[16]] = (byte)constants[17];
                              itemCipherBytes[constants[18]] = (byte)constants[0];
                              itemCipherBytes[constants[19]] = (byte)constants[24];
                              itemCipherBytes[constants[21]] = (byte)constants[0];
                              itemCipherBytes[constants[22]] = (byte)constants[30];
                              itemCipherBytes[constants[1]] = (byte)constants[0];
                              itemCipherBytes[constants[31]] = (byte)constants[90];
                              itemCipherBytes[constants[33]] = (byte)constants[0];
                              itemCipherBytes[constants[34]] = (byte)constants[85];
                              itemCipherBytes[constants[36]] = (byte)constants[0];
                              itemCipherBytes[constants[37]] = (byte)constants[62];
                              itemCipherBytes[constants[38]] = (byte)constants[0];
                              itemCipherBytes[constants[39]] = (byte)constants[70];
                              String itemCipher = StringDecoder.packBytes(itemCipherBytes);
                              // Decrypts to the same separator as entrySeparator, because the
                              // tables are identical.
                              String itemSeparator = StringDecoder.decryptBlowfish(itemKey, itemCipher);
                              // One row for each part of the item data line.
                              String[] itemRows = Network.split(itemData, itemSeparator);
                              // All five ItemTable arrays are replaced by new arrays sized to the
                              // row count before any row is parsed. If a row fails part-way, the
                              // arrays keep that size but are only partly filled.
                              ItemTable.names = new String[itemRows.length];
                              ItemTable.values = new String[itemRows.length];
                              ItemTable.weights = new short[itemRows.length];
                              ItemTable.levels = new byte[itemRows.length];
                              ItemTable.ids = new int[itemRows.length];
                              // One row index serves all five arrays.
                              int row = constants[0];

                              // Walks the rows in the order they arrived.
                              while(true) {
                                 "".length();
                                 // -2 > 0 is false, so this return is not taken.
                                 if(-"  ".length() > 0) {
                                    return;
                                 }

                                 if(isAtLeast(row, itemRows.length)) {
                                    break;
                                 }

                                 // Each row is trimmed before it is split into fields.
                                 String rowText = itemRows[row].trim();
                                 // The field separator key and cipher are rebuilt and decrypted
                                 // once for every row.
                                 byte[] fieldKeyBytes = new byte[constants[1]];
                                 fieldKeyBytes[constants[0]] = (byte)constants[0];
                                 fieldKeyBytes[constants[2]] = (byte)constants[93];
                                 fieldKeyBytes[constants[4]] = (byte)constants[0];
                                 fieldKeyBytes[constants[5]] = (byte)constants[3];
                                 fieldKeyBytes[constants[7]] = (byte)constants[0];
                                 fieldKeyBytes[constants[8]] = (byte)constants[83];
                                 fieldKeyBytes[constants[9]] = (byte)constants[0];
                                 fieldKeyBytes[constants[10]] = (byte)constants[91];
                                 fieldKeyBytes[constants[12]] = (byte)constants[0];
                                 fieldKeyBytes[constants[13]] = (byte)constants[23];
                                 fieldKeyBytes[constants[15]] = (byte)constants[0];
                                 fieldKeyBytes[constants[16]] = (byte)constants[3];
                                 fieldKeyBytes[constants[18]] = (byte)constants[0];
                                 fieldKeyBytes[constants[19]] = (byte)constants[65];
                                 fieldKeyBytes[constants[21]] = (byte)constants[0];
                                 fieldKeyBytes[constants[22]] = (byte)constants[20];
                                 String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                 byte[] fieldCipherBytes = new byte[constants[40]];
                                 fieldCipherBytes[constants[0]] = (byte)constants[0];
                                 fieldCipherBytes[constants[2]] = (byte)constants[51];
                                 fieldCipherBytes[constants[4]] = (byte)constants[0];
                                 fieldCipherBytes[constants[5]] = (byte)constants[94];
                                 fieldCipherBytes[constants[7]] = (byte)constants[0];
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
                                 fieldCipherBytes[constants[1]] = (byte)constants[0];
                                 fieldCipherBytes[constants[31]] = (byte)constants[97];
                                 fieldCipherBytes[constants[33]] = (byte)constants[0];
                                 fieldCipherBytes[constants[34]] = (byte)constants[81];
                                 fieldCipherBytes[constants[36]] = (byte)constants[0];
                                 fieldCipherBytes[constants[37]] = (byte)constants[23];
                                 fieldCipherBytes[constants[38]] = (byte)constants[0];
                                 fieldCipherBytes[constants[39]] = (byte)constants[70];
                                 String fieldCipher = StringDecoder.packBytes(fieldCipherBytes);
                                 String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, fieldCipher);
                                 // The fields at positions constants[0], constants[2],
                                 // constants[4] and constants[5] fill the name, value, weight and
                                 // level. Any further fields are ignored.
                                 String[] fields = Network.split(rowText, fieldSeparator);
                                 // A row with too few fields throws
                                 // ArrayIndexOutOfBoundsException, which goes to the item-load
                                 // handler and ends the load for that pass.
                                 ItemTable.names[row] = fields[constants[0]];
                                 ItemTable.values[row] = fields[constants[2]];
                                 // Short.parseShort accepts only -32768 to 32767. Any other value,
                                 // or text that is not a number, throws NumberFormatException into
                                 // the item-load handler.
                                 ItemTable.weights[row] = Short.parseShort(fields[constants[4]]);
                                 // Byte.parseByte accepts only -128 to 127. For example, "200"
                                 // throws here and aborts the whole load.
                                 ItemTable.levels[row] = Byte.parseByte(fields[constants[5]]);
                                 // Each id is the row's own position, so ids run 0, 1, 2 and so on
                                 // in the order the rows arrived.
                                 ItemTable.ids[row] = row;
                                 ++row;
                                 "".length();
                              }

                              // The three rows are added in order header, body, footer, once every
                              // item row has parsed, so a failed load adds none of them.
                              Results.messages3.addElement(header);
                              // toString copies the buffer's contents at this moment into the
                              // stored row.
                              Results.messages3.addElement(body.toString());
                              // The footer is the last of the three rows added for each load.
                              Results.messages3.addElement(footer);

                              // Copies the entry parts, in order, into the shared list.
                              while(true) {
                                 "".length();
                                 // 4 < 4 is false, so this return is not taken.
                                 if(" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }

                                 // Ends at once if entryIndex starts at or beyond the number of
                                 // parts.
                                 if(isAtLeast(entryIndex, entryParts.length)) {
                                    break;
                                 }

                                 // Each part is trimmed and appended to the shared list. The list
                                 // is not cleared first, so entries from earlier successful loads
                                 // stay in it.
                                 ServerConnector.entries.addElement(entryParts[entryIndex].trim());
                                 ++entryIndex;
                                 "".length();
                              }

                              // An Exception from any of these refresh calls also lands in the
                              // item-load handler, after the rows and entries have already been
                              // stored.
                              ItemTable.saveTable();
                              RecordSync.clearAll();
                              Session.reset();
                              Session.hud.show();
                              // loaded is set from constants[0] != 0, and the outer loop ends only
                              // when this makes loaded true.
                              loaded = constants[0] != 0;
                           } catch (Exception loadError) {
                              // The error text key and cipher are built only when this handler
                              // runs. The cipher length comes from constants[98].
                              byte[] errorKeyBytes = new byte[constants[1]];
                              errorKeyBytes[constants[0]] = (byte)constants[0];
                              errorKeyBytes[constants[2]] = (byte)constants[90];
                              errorKeyBytes[constants[4]] = (byte)constants[0];
                              errorKeyBytes[constants[5]] = (byte)constants[84];
                              errorKeyBytes[constants[7]] = (byte)constants[0];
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
                              byte[] errorCipherBytes = new byte[constants[98]];
                              errorCipherBytes[constants[0]] = (byte)constants[0];
                              errorCipherBytes[constants[2]] = (byte)constants[99];
                              errorCipherBytes[constants[4]] = (byte)constants[0];
                              errorCipherBytes[constants[5]] = (byte)constants[35];
                              errorCipherBytes[constants[7]] = (byte)constants[0];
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
                              errorCipherBytes[constants[1]] = (byte)constants[0];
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
                              errorCipherBytes[constants[44]] = (byte)constants[6];
                              errorCipherBytes[constants[46]] = (byte)constants[0];
                              errorCipherBytes[constants[47]] = (byte)constants[6];
                              errorCipherBytes[constants[49]] = (byte)constants[0];
                              errorCipherBytes[constants[50]] = (byte)constants[51];
                              errorCipherBytes[constants[52]] = (byte)constants[0];
                              errorCipherBytes[constants[53]] = (byte)constants[6];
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
                              errorCipherBytes[constants[6]] = (byte)constants[0];
                              errorCipherBytes[constants[17]] = (byte)constants[78];
                              errorCipherBytes[constants[51]] = (byte)constants[0];
                              errorCipherBytes[constants[90]] = (byte)constants[23];
                              errorCipherBytes[constants[20]] = (byte)constants[0];
                              errorCipherBytes[constants[3]] = (byte)constants[93];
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
                              errorCipherBytes[constants[112]] = (byte)constants[6];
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
                              String errorCipher = StringDecoder.packBytes(errorCipherBytes);
                              // Decrypts the error text that the next line shows.
                              String errorText = StringDecoder.decryptBlowfish(errorKey, errorCipher);
                              // Shows the decrypted error text through the session status line.
                              Session.showStatus(errorText);
                              "".length();
                              // 3 == 1 is false, so this return is not taken and the continue
                              // below runs.
                              if("   ".length() == " ".length()) {
                                 return;
                              }
                              // Moves on to the next session pass, which sleeps and reconnects,
                              // skipping lines 577 to 579. The finally block still closes the
                              // socket first. Rows and entries are stored only after every item
                              // row parses, so a retry does not add them twice.
                              continue;
                           }

                           "".length();
                           // -1 > 3 is false, so this return is not taken.
                           if(-" ".length() > "   ".length()) {
                              return;
                           }
                        } else {
                           // Rejected: the next line is taken as the server's message and shown as
                           // status exactly as it arrived, with no decryption. A null line is
                           // passed on unchanged.
                           String rejection = reader.readLine();
                           Session.showStatus(rejection);
                        }
                     } catch (Throwable thrownInBody) {
                        // Records the body's throwable so the finally can attach a close failure
                        // to it, then rethrows it unchanged.
                        bodyError = thrownInBody;
                        throw thrownInBody;
                     } finally {
                        // The socket is closed on both normal and exceptional exits from the body.
                        // When the body has thrown, a failing close is added as suppressed, so the
                        // body's throwable stays the one reported.
                        if(isNotNull(socket)) {
                           if(bodyError != null) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 bodyError.addSuppressed(closeError);
                              }
                           } else {
                              // With no body error, a close that fails throws here and becomes the
                              // throwable that the catch below handles.
                              socket.close();
                           }
                        }

                     }
                  } catch (Throwable thrown) {
                     // The first throwable becomes primaryError. A different, later one would be
                     // added to it as suppressed.
                     if(isNull(primaryError)) {
                        primaryError = thrown;
                        "".length();
                        // -1 < -1 is false, so this return is not taken.
                        if(-" ".length() < -" ".length()) {
                           return;
                        }
                     } else if(isNotSame(primaryError, thrown)) {
                        primaryError.addSuppressed(thrown);
                     }

                     // Rethrows to the connectError handler. A Throwable that is not an Exception,
                     // such as an Error, skips both that handler and the per-pass handler and
                     // leaves runSession through rethrow.
                     throw primaryError;
                  }
               } catch (Exception connectError) {
                  // Prints the stack trace to standard error before the failure text is shown, so
                  // the cause is kept even though the loop carries on.
                  connectError.printStackTrace();
                  // Key table for the failure text. The matching cipher length comes from
                  // constants[117].
                  byte[] failureKeyBytes = new byte[constants[1]];
                  failureKeyBytes[constants[0]] = (byte)constants[0];
                  failureKeyBytes[constants[2]] = (byte)constants[23];
                  failureKeyBytes[constants[4]] = (byte)constants[0];
                  failureKeyBytes[constants[5]] = (byte)constants[14];
                  failureKeyBytes[constants[7]] = (byte)constants[0];
                  failureKeyBytes[constants[8]] = (byte)constants[91];
                  failureKeyBytes[constants[9]] = (byte)constants[0];
                  failureKeyBytes[constants[10]] = (byte)constants[11];
                  failureKeyBytes[constants[12]] = (byte)constants[0];
                  failureKeyBytes[constants[13]] = (byte)constants[82];
                  failureKeyBytes[constants[15]] = (byte)constants[0];
                  failureKeyBytes[constants[16]] = (byte)constants[20];
                  failureKeyBytes[constants[18]] = (byte)constants[0];
                  failureKeyBytes[constants[19]] = (byte)constants[3];
                  failureKeyBytes[constants[21]] = (byte)constants[0];
                  failureKeyBytes[constants[22]] = (byte)constants[14];
                  String failureKey = StringDecoder.packBytes(failureKeyBytes);
                  byte[] failureCipherBytes = new byte[constants[117]];
                  failureCipherBytes[constants[0]] = (byte)constants[0];
                  failureCipherBytes[constants[2]] = (byte)constants[24];
                  failureCipherBytes[constants[4]] = (byte)constants[0];
                  failureCipherBytes[constants[5]] = (byte)constants[102];
                  failureCipherBytes[constants[7]] = (byte)constants[0];
                  failureCipherBytes[constants[8]] = (byte)constants[96];
                  failureCipherBytes[constants[9]] = (byte)constants[0];
                  failureCipherBytes[constants[10]] = (byte)constants[117];
                  failureCipherBytes[constants[12]] = (byte)constants[0];
                  failureCipherBytes[constants[13]] = (byte)constants[35];
                  failureCipherBytes[constants[15]] = (byte)constants[0];
                  failureCipherBytes[constants[16]] = (byte)constants[96];
                  failureCipherBytes[constants[18]] = (byte)constants[0];
                  failureCipherBytes[constants[19]] = (byte)constants[92];
                  failureCipherBytes[constants[21]] = (byte)constants[0];
                  failureCipherBytes[constants[22]] = (byte)constants[93];
                  failureCipherBytes[constants[1]] = (byte)constants[0];
                  failureCipherBytes[constants[31]] = (byte)constants[81];
                  failureCipherBytes[constants[33]] = (byte)constants[0];
                  failureCipherBytes[constants[34]] = (byte)constants[99];
                  failureCipherBytes[constants[36]] = (byte)constants[0];
                  failureCipherBytes[constants[37]] = (byte)constants[90];
                  failureCipherBytes[constants[38]] = (byte)constants[0];
                  failureCipherBytes[constants[39]] = (byte)constants[27];
                  failureCipherBytes[constants[40]] = (byte)constants[0];
                  failureCipherBytes[constants[41]] = (byte)constants[14];
                  failureCipherBytes[constants[43]] = (byte)constants[0];
                  failureCipherBytes[constants[44]] = (byte)constants[91];
                  failureCipherBytes[constants[46]] = (byte)constants[0];
                  failureCipherBytes[constants[47]] = (byte)constants[116];
                  failureCipherBytes[constants[49]] = (byte)constants[0];
                  failureCipherBytes[constants[50]] = (byte)constants[27];
                  failureCipherBytes[constants[52]] = (byte)constants[0];
                  failureCipherBytes[constants[53]] = (byte)constants[82];
                  failureCipherBytes[constants[54]] = (byte)constants[0];
                  failureCipherBytes[constants[55]] = (byte)constants[11];
                  failureCipherBytes[constants[57]] = (byte)constants[0];
                  failureCipherBytes[constants[58]] = (byte)constants[101];
                  failureCipherBytes[constants[60]] = (byte)constants[0];
                  failureCipherBytes[constants[61]] = (byte)constants[89];
                  failureCipherBytes[constants[63]] = (byte)constants[0];
                  failureCipherBytes[constants[64]] = (byte)constants[113];
                  failureCipherBytes[constants[66]] = (byte)constants[0];
                  failureCipherBytes[constants[67]] = (byte)constants[103];
                  failureCipherBytes[constants[68]] = (byte)constants[0];
                  failureCipherBytes[constants[69]] = (byte)constants[88];
                  failureCipherBytes[constants[71]] = (byte)constants[0];
                  failureCipherBytes[constants[72]] = (byte)constants[67];
                  failureCipherBytes[constants[23]] = (byte)constants[0];
                  failureCipherBytes[constants[82]] = (byte)constants[87];
                  failureCipherBytes[constants[6]] = (byte)constants[0];
                  failureCipherBytes[constants[17]] = (byte)constants[88];
                  failureCipherBytes[constants[51]] = (byte)constants[0];
                  failureCipherBytes[constants[90]] = (byte)constants[76];
                  failureCipherBytes[constants[20]] = (byte)constants[0];
                  failureCipherBytes[constants[3]] = (byte)constants[113];
                  failureCipherBytes[constants[65]] = (byte)constants[0];
                  failureCipherBytes[constants[84]] = (byte)constants[84];
                  failureCipherBytes[constants[105]] = (byte)constants[0];
                  failureCipherBytes[constants[106]] = (byte)constants[45];
                  failureCipherBytes[constants[107]] = (byte)constants[0];
                  failureCipherBytes[constants[70]] = (byte)constants[113];
                  failureCipherBytes[constants[108]] = (byte)constants[0];
                  failureCipherBytes[constants[109]] = (byte)constants[81];
                  failureCipherBytes[constants[110]] = (byte)constants[0];
                  failureCipherBytes[constants[96]] = (byte)constants[51];
                  failureCipherBytes[constants[103]] = (byte)constants[0];
                  failureCipherBytes[constants[94]] = (byte)constants[28];
                  failureCipherBytes[constants[111]] = (byte)constants[0];
                  failureCipherBytes[constants[112]] = (byte)constants[72];
                  failureCipherBytes[constants[113]] = (byte)constants[0];
                  failureCipherBytes[constants[35]] = (byte)constants[30];
                  failureCipherBytes[constants[75]] = (byte)constants[0];
                  failureCipherBytes[constants[25]] = (byte)constants[101];
                  failureCipherBytes[constants[114]] = (byte)constants[0];
                  failureCipherBytes[constants[26]] = (byte)constants[51];
                  failureCipherBytes[constants[115]] = (byte)constants[0];
                  failureCipherBytes[constants[77]] = (byte)constants[17];
                  failureCipherBytes[constants[88]] = (byte)constants[0];
                  failureCipherBytes[constants[81]] = (byte)constants[78];
                  failureCipherBytes[constants[28]] = (byte)constants[0];
                  failureCipherBytes[constants[80]] = (byte)constants[28];
                  failureCipherBytes[constants[116]] = (byte)constants[0];
                  failureCipherBytes[constants[24]] = (byte)constants[99];
                  failureCipherBytes[constants[32]] = (byte)constants[0];
                  failureCipherBytes[constants[89]] = (byte)constants[6];
                  failureCipherBytes[constants[86]] = (byte)constants[0];
                  failureCipherBytes[constants[101]] = (byte)constants[32];
                  failureCipherBytes[constants[98]] = (byte)constants[0];
                  failureCipherBytes[constants[100]] = (byte)constants[114];
                  failureCipherBytes[constants[79]] = (byte)constants[0];
                  failureCipherBytes[constants[118]] = (byte)constants[48];
                  failureCipherBytes[constants[119]] = (byte)constants[0];
                  failureCipherBytes[constants[120]] = (byte)constants[62];
                  failureCipherBytes[constants[121]] = (byte)constants[0];
                  failureCipherBytes[constants[122]] = (byte)constants[80];
                  failureCipherBytes[constants[123]] = (byte)constants[0];
                  failureCipherBytes[constants[83]] = (byte)constants[74];
                  failureCipherBytes[constants[74]] = (byte)constants[0];
                  failureCipherBytes[constants[91]] = (byte)constants[116];
                  failureCipherBytes[constants[14]] = (byte)constants[0];
                  failureCipherBytes[constants[93]] = (byte)constants[93];
                  failureCipherBytes[constants[11]] = (byte)constants[0];
                  failureCipherBytes[constants[62]] = (byte)constants[88];
                  failureCipherBytes[constants[85]] = (byte)constants[0];
                  failureCipherBytes[constants[99]] = (byte)constants[14];
                  failureCipherBytes[constants[30]] = (byte)constants[0];
                  failureCipherBytes[constants[59]] = (byte)constants[62];
                  failureCipherBytes[constants[42]] = (byte)constants[0];
                  failureCipherBytes[constants[48]] = (byte)constants[70];
                  failureCipherBytes[constants[29]] = (byte)constants[0];
                  failureCipherBytes[constants[56]] = (byte)constants[70];
                  String failureCipher = StringDecoder.packBytes(failureCipherBytes);
                  // Decrypts the failure text that the next line shows.
                  String failureText = StringDecoder.decryptBlowfish(failureKey, failureCipher);
                  // After this status the pass ends normally, and the loop sleeps before trying
                  // again.
                  Session.showStatus(failureText);
               }
            } catch (Exception ignored) {
               // Any Exception that escapes a pass starts the next pass with no message. That
               // covers an interrupted sleep, a host-name decryption failure and a failure while
               // building the failure text.
               continue;
            }

            "".length();
            // 3 == 1 is false, so the loop goes back to its test of loaded.
            if("   ".length() == " ".length()) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // rethrow never returns, so the throw here only satisfies the compiler. The original
         // throwable leaves runSession unwrapped.
         throw rethrow(undeclared);
      }

   }

   /**
    * Fills all 124 slots using XOR, shifts, sums and string lengths. runSession reads the slots as
    * lengths, positions, byte values, flags and the port, so changing one slot changes every table
    * or test that reads it.
    */
   private static void initConstants() {
      // Size 124 covers every index the class reads, the highest being 123.
      constants = new int[124];
      // Shifts bind less tightly than + and -, and & binds more tightly than ^, so the parentheses
      // decide how each part of this value is grouped.
      constants[0] = ((0xb ^ 0x54) << " ".length() ^ 38 + 5 - -81 + 53) << " ".length() & (((0x92 ^ 0x9d) << "   ".length() ^ (0xcd ^ 0xba)) << " ".length() ^ -" ".length());
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Literal length 1. It serves as the writer's flush flag, as the value written to
      // handshakeSent, and as a position in the key and cipher tables.
      constants[2] = " ".length();
      constants[3] = (0x2f ^ 0x30) << " ".length() ^ (0x5b ^ 0x52);
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x54 ^ 0x4d) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x37 ^ 0x32;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x4e ^ 0x49;
      constants[11] = (0x28 ^ 0x1b) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x98 ^ 0x91;
      constants[14] = (0x70 ^ 0x69) << (" ".length() << " ".length());
      constants[15] = (2 + 15 - -84 + 28 ^ (0x2c ^ 0xd) << (" ".length() << " ".length())) << " ".length();
      constants[16] = (0x88 ^ 0xa3) << " ".length() ^ (0x3d ^ 0x60);
      constants[17] = 0x8b ^ 0xb8;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0xa5 ^ 0xa8;
      constants[20] = (0x5d ^ 0x56 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[21] = (0x4e ^ 0x77 ^ (0x83 ^ 0x9c) << " ".length()) << " ".length();
      constants[22] = 75 + 126 - 188 + 120 ^ (0x4f ^ 0xa) << " ".length();
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xf ^ 0x5c;
      constants[25] = 0xe6 ^ 0xaf;
      constants[26] = 0xe9 ^ 0xa2;
      // Here & binds more tightly than ^, so the mask applies to the shifted length alone, before
      // the XOR with the two hex values.
      constants[27] = 0x3c ^ 0x4b ^ "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
      constants[28] = ((0x70 ^ 0x63) << "   ".length() ^ 72 + 144 - 166 + 107) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x51 ^ 0x66) << " ".length();
      constants[30] = (0x8b ^ 0xbe) << " ".length();
      constants[31] = 0x47 ^ 0x24 ^ (0x8d ^ 0xb4) << " ".length();
      constants[32] = (115 + 136 - 162 + 50 ^ (0x26 ^ 0x69) << " ".length()) << (" ".length() << " ".length());
      constants[33] = (0xaa ^ 0xb9 ^ (0xe ^ 3) << " ".length()) << " ".length();
      constants[34] = 0xd4 ^ 0xc7;
      constants[35] = 0x30 ^ 0x77;
      constants[36] = (0x72 ^ 0x77) << (" ".length() << " ".length());
      constants[37] = (0x14 ^ 0x4f) << " ".length() ^ 61 + 145 - 66 + 23;
      constants[38] = ((0x7b ^ 0x62) << (" ".length() << " ".length()) ^ (0x36 ^ 0x59)) << " ".length();
      constants[39] = 8 ^ 0x61 ^ (0x4f ^ 0x70) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xbc ^ 0xa5;
      constants[42] = ((0xb6 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())) ^ 15 + 120 - 82 + 118) << (" ".length() << " ".length());
      constants[43] = (0x69 ^ 0x64) << " ".length();
      constants[44] = 53 + 90 - 89 + 81 ^ (0x71 ^ 0x56) << (" ".length() << " ".length());
      constants[45] = (0x4e ^ 0x6f ^ (0x88 ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[46] = (0x44 ^ 0x27 ^ (0x9f ^ 0x86) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[47] = 0xa2 ^ 0xbf;
      constants[48] = 0xdb ^ 0xb6;
      constants[49] = (0x1e ^ 0x11) << " ".length();
      constants[50] = 0x54 ^ 0x4b;
      constants[51] = ((2 ^ 0x57) << " ".length() ^ 155 + 14 - 143 + 141) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0xc7 ^ 0xc2);
      constants[53] = (0x78 ^ 0x67) << " ".length() ^ (0x1b ^ 4);
      constants[54] = ((0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0xbb)) << " ".length();
      constants[55] = 0x62 ^ 0xf ^ (3 ^ 0x24) << " ".length();
      constants[56] = 0xa ^ 0x71 ^ (0x6b ^ 0x6e) << (" ".length() << " ".length());
      constants[57] = (0xa0 ^ 0xa9) << (" ".length() << " ".length());
      constants[58] = 0x9b ^ 0xbe;
      constants[59] = 0x36 ^ 0x5d;
      constants[60] = (0x68 ^ 0x7b) << " ".length();
      constants[61] = 0xb3 ^ 0x94;
      constants[62] = 0x22 ^ 0x71 ^ (0x49 ^ 0x44) << (" ".length() << " ".length());
      constants[63] = (0x44 ^ 0x6d ^ (0x14 ^ 0x1f) << (" ".length() << " ".length())) << "   ".length();
      constants[64] = (0xa7 ^ 0x94) << " ".length() ^ (0x7c ^ 0x33);
      constants[65] = (0x6e ^ 0x69) << "   ".length();
      constants[66] = ((0xc8 ^ 0xc5) << (" ".length() << " ".length()) ^ (0x6f ^ 0x4e)) << " ".length();
      constants[67] = 0x94 ^ 0xbf;
      constants[68] = ((0x14 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x4b ^ 0x64)) << (" ".length() << " ".length());
      constants[69] = 0x5b ^ 0x76;
      constants[70] = 0x1d ^ 0x20;
      constants[71] = (0x29 ^ 0x3e) << " ".length();
      constants[72] = 0xa1 ^ 0x8e;
      // The port used for every connection. The additive terms are summed before the shift,
      // because + and - bind more tightly than <<.
      constants[73] = 2202 + 3244 - 2621 + 508 << " ".length();
      constants[74] = (0x5d ^ 0x74 ^ "   ".length() << "   ".length()) << " ".length();
      constants[75] = (" ".length() << "   ".length() ^ " ".length()) << "   ".length();
      constants[76] = 0xf2 ^ 0x81;
      constants[77] = (0xd ^ 0x18) << " ".length() ^ (0x24 ^ 0x43);
      constants[78] = (0x17 ^ 0x2c) << (" ".length() << " ".length()) ^ 78 + 148 - 89 + 16;
      constants[79] = (0x3d ^ 0x10) << " ".length();
      constants[80] = 0x3b ^ 0x6a;
      constants[81] = (0x7f ^ 0x60) << "   ".length() ^ 36 + 54 - 12 + 105;
      constants[82] = 0xfd ^ 0xac ^ "   ".length() << (0x7b ^ 0x7e);
      constants[83] = 0x37 ^ 0x56;
      constants[84] = 0x25 ^ 0x1c;
      constants[85] = ((0x6c ^ 0x75) << "   ".length() ^ 108 + 137 - 218 + 170) << "   ".length();
      constants[86] = (0x72 ^ 0x59) << " ".length();
      constants[87] = (0xc ^ 0x31) << " ".length() ^ "   ".length();
      constants[88] = ((0xf6 ^ 0xbf) << " ".length() ^ 13 + 25 - -132 + 11) << " ".length();
      constants[89] = 0x4e ^ 0x1b;
      constants[90] = (0x80 ^ 0xa3) << (" ".length() << " ".length()) ^ 23 + 120 - -34 + 8;
      constants[91] = (0xbc ^ 0xb5) << " ".length() ^ (0x6f ^ 0x1e);
      constants[92] = (0x91 ^ 0x82 ^ (0x1c ^ 9) << " ".length()) << " ".length();
      constants[93] = 110 + 32 - -20 + 59 ^ (0x28 ^ 0x3f) << "   ".length();
      constants[94] = (0x71 ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ (0x81 ^ 0xb2);
      constants[95] = 28 + 36 - -113 + 30 ^ (0xf1 ^ 0xae) << " ".length();
      constants[96] = 0x78 ^ 0x39;
      constants[97] = (0xc8 ^ 0xc7) << "   ".length();
      constants[98] = (0x49 ^ 0x40 ^ " ".length() << " ".length()) << "   ".length();
      constants[99] = 0x4e ^ 0x27;
      constants[100] = 0x4f ^ 0x1a ^ "   ".length() << (" ".length() << " ".length());
      constants[101] = 0xc5 ^ 0x92;
      constants[102] = (0xa6 ^ 0x9b) << " ".length();
      constants[103] = (7 ^ 0x26) << " ".length();
      constants[104] = ((0xc9 ^ 0x98) << " ".length() ^ 5 + 80 - 40 + 108) << " ".length();
      constants[105] = (7 ^ 0x1a) << " ".length();
      constants[106] = 0xb8 ^ 0x83;
      constants[107] = (0x90 ^ 0x9f) << (" ".length() << " ".length());
      constants[108] = (0x7c ^ 0x63) << " ".length();
      constants[109] = 0x50 ^ 0x2b ^ (0x5f ^ 0x4e) << (" ".length() << " ".length());
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xa5 ^ 0xb4) << (" ".length() << " ".length());
      constants[112] = " ".length() ^ (0xa6 ^ 0xb7) << (" ".length() << " ".length());
      constants[113] = (111 + 13 - 108 + 111 ^ (0x5e ^ 0x49) << (" ".length() << " ".length())) << " ".length();
      constants[114] = (0xaf ^ 0x8a) << " ".length();
      constants[115] = (106 + 105 - 181 + 101 ^ (0x8f ^ 0x86) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[116] = (189 + 165 - 310 + 147 ^ (0xd7 ^ 0x9c) << " ".length()) << " ".length();
      constants[117] = (0x89 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x65 ^ 0x56) << (" ".length() << " ".length()) ^ 21 + 55 - 22 + 97;
      constants[119] = (" ".length() << (0x44 ^ 0x43) ^ 146 + 107 - 251 + 149) << (" ".length() << " ".length());
      constants[120] = (0x2f ^ 0x18) << (" ".length() << " ".length()) ^ 32 + 87 - 8 + 18;
      constants[121] = (0x61 ^ 0x70 ^ (0xdb ^ 0xc4) << " ".length()) << " ".length();
      constants[122] = 0x2a ^ 0x75;
      constants[123] = "   ".length() << (0 ^ 0x5f ^ (0xbc ^ 0x91) << " ".length());
   }

   /**
    * A plain >= comparison, used for every loop bound in runSession.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not contents with equals.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Used to decide whether there is a socket to close.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used for the body lines and for the recorded primary throwable.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * runSession passes booleans here as 1 or 0 through a ternary, so this is a plain truth test.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Same truth test as isNonZero, inverted, used for the loaded, handshakeSent and authorized
    * checks.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Drops all static state: the flags go back to false, and entries and constants become null.
    * Until cinitclone runs again, the constructors throw NullPointerException, and each runSession
    * pass fails at the first table read and retries without a message.
    */
   public static void clears() {
      loaded = false;
      authorized = false;
      entries = null;
      handshakeSent = false;
      constants = null;
   }

   // Rethrows any throwable without the caller having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is not checked at run time, so the original throwable is thrown as it is. At
      // the call site T is inferred as RuntimeException, which lets a checked exception leave
      // without a throws clause.
      throw (T) thrown;
   }
}
