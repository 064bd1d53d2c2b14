/*
 * Runs two network loops for the client. Each instance is a Runnable bound to one NetConnection:
 * the constructor gives that connection a new message queue, and run polls every 10 ms while the
 * connection is marked connected, sending queued packets oldest first once it is marked encrypted.
 * The static connectLoop needs no instance. It opens a socket to a host and port taken from the
 * constants table, sends LoginScreen.footerText and compares the first reply line with an expected
 * string. On a match it reads a block of lines that fills MainMidlet's record arrays,
 * StartupScreen.entries and pending. The static fields carry that state from pass to pass; clears
 * resets them and cinitclone, which the static initializer calls, builds them again.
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

/**
 * Only the packet loop uses instance state; everything connectLoop touches is static, so all of
 * its callers share one handshake state and one constants table.
 */
public final class SocketWorker implements Runnable {
   /**
    * Set once by the constructor; run reads its connected and encrypted flags again on every poll,
    * so a change to either flag takes effect by the next poll.
    */
   final NetConnection connection;
   /**
    * connectLoop runs while this is true; a fully loaded pass sets it to false, which ends the loop.
    */
   public static boolean done = false;
   /**
    * Cleared as each socket opens, so the footer text is sent on every new socket, then set from
    * the reply comparison.
    */
   public static boolean authorized = false;
   /**
    * Filled with the trimmed list items on a fully loaded pass. It starts as an empty LinkClient
    * from cinitclone and is null after clears, so cinitclone must run again before a pass reaches
    * the append.
    */
   public static LinkClient pending = null;
   /**
    * Set once the footer text has been written on a socket. While it is false, each pass first
    * calls GameDisplay.showRetry, so that call happens only on passes before the first write and
    * never after, even if later passes fail.
    */
   public static boolean greeted = false;
   /**
    * Holds the 124 ints from initConstants, used both as array indexes and as byte values. It is
    * null until cinitclone runs and again after clears, and reading an entry then throws
    * NullPointerException.
    */
   private static int[] constants;

   /**
    * Packet loop for this instance's connection, run as a Runnable. It drains the message queue on
    * every poll where the connection is encrypted, then pauses 10 ms, and it returns only once
    * connected is false.
    */
   @Override
   public final void run() {
      // The flag is turned into 1 or 0, so this reads as "while connected is true". It is checked
      // only between polls, so a drain that has already started runs to an empty queue first.
      while(!isZero(this.connection.connected ? 1 : 0)) {
         try {
            ClientConnection packet;
            // While encrypted is false nothing is sent and messages stay queued, so packets added
            // before the flag is set go out in order once it is.
            if (isNonZero(this.connection.encrypted ? 1 : 0)) {
               // Runs while the queue size is above zero and calls getMessages again each time, so
               // an element added during the drain is sent in the same poll.
               while(!isNonPositive(NetConnection.getMessages(this.connection).size())) {
                  // Always takes the element at constants[0], which is 0, so packets leave in the
                  // order they were queued. Each element is cast to ClientConnection, so an
                  // element of another type throws ClassCastException, which the catch below
                  // prints.
                  packet = (ClientConnection)NetConnection.getMessages(this.connection).elementAt(constants[0]);
                  // The element is removed before sendPacket is called. If the send throws, the
                  // catch prints the error and the next poll goes on with the element after it.
                  NetConnection.getMessages(this.connection).removeElementAt(constants[0]);
                  // Passes the packet to NetConnection's static sender together with the
                  // connection it belongs to.
                  NetConnection.sendPacket(this.connection, packet);
               }
            }

            // The 10 ms pause keeps the loop from spinning while the queue is empty or the
            // connection is not yet encrypted.
            try {
               Thread.sleep(10L);
            } catch (InterruptedException interrupted) {
               // An interrupted pause just starts the next poll.
            }
         } catch (Exception e) {
            // Exceptions from the drain are printed and the loop goes on, so only connected
            // turning false ends run.
            e.printStackTrace();
         }
      }

   }

   /**
    * Binds the worker to one connection and installs a new LinkClient as that connection's message
    * queue through setMessages, before run first reads it with getMessages.
    */
   public SocketWorker(NetConnection connection) {
      this.connection = connection;
      NetConnection.setMessages(this.connection, new LinkClient());
   }

   /**
    * Retries the handshake while done is set. Each pass waits 3120 ms, opens a new socket, sends
    * the footer text, checks the reply, then loads the startup data. Every failure is reported and
    * retried; an interrupt during the wait ends the loop.
    */
   public static void connectLoop() {
      // done starts false, so a caller must set it to true before calling connectLoop, or the body
      // never runs. The success path sets it back to false.
      while(!isZero(done ? 1 : 0)) {
         // An InterruptedException from the sleep ends the method. Any other exception that
         // escapes the inner handlers, such as one while building the host string, is dropped, and
         // the next pass begins after the usual wait.
         try {
            // greeted becomes true only after the footer is written, so the retry screen appears
            // on each pass until a socket has opened and the footer has gone out once.
            if (isZero(greeted ? 1 : 0)) {
               GameDisplay.showRetry();
            }

            // The wait comes before the connect, so even the first attempt starts 3120 ms after
            // the call. Each retry is spaced by that wait plus the time the failed pass took.
            Thread.sleep(3120L);
            // constants[1] is 1 << (1 << (1 << 1)), which is 1 << 4, or 16. Each key built in this
            // method is therefore a 16-byte array, filled entry by entry from the table before
            // packBytes turns it into a string.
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
            // The host, the expected reply, the line suffix, the three delimiters and both
            // messages are all made this way: a key string and a data string are packed from table
            // bytes, and the data is decrypted with the key by StringDecoder.decryptBlowfish. Each
            // string is rebuilt wherever it is used and is not kept between passes.
            String hostKey = StringDecoder.packBytes(hostKeyBytes);
            // The host data array has constants[23] entries, which is 3 << 4, or 48 bytes, three
            // times the key length.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[2]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[0];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[0];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[9]] = (byte)constants[0];
            hostBytes[constants[10]] = (byte)constants[27];
            hostBytes[constants[12]] = (byte)constants[0];
            hostBytes[constants[13]] = (byte)constants[28];
            hostBytes[constants[15]] = (byte)constants[0];
            hostBytes[constants[16]] = (byte)constants[24];
            hostBytes[constants[18]] = (byte)constants[0];
            hostBytes[constants[19]] = (byte)constants[29];
            hostBytes[constants[21]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[30];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[31]] = (byte)constants[32];
            hostBytes[constants[33]] = (byte)constants[0];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[36]] = (byte)constants[0];
            hostBytes[constants[37]] = (byte)constants[27];
            hostBytes[constants[38]] = (byte)constants[0];
            hostBytes[constants[39]] = (byte)constants[3];
            hostBytes[constants[40]] = (byte)constants[0];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[0];
            hostBytes[constants[44]] = (byte)constants[45];
            hostBytes[constants[46]] = (byte)constants[0];
            hostBytes[constants[47]] = (byte)constants[48];
            hostBytes[constants[49]] = (byte)constants[0];
            hostBytes[constants[50]] = (byte)constants[51];
            hostBytes[constants[52]] = (byte)constants[0];
            hostBytes[constants[53]] = (byte)constants[27];
            hostBytes[constants[54]] = (byte)constants[0];
            hostBytes[constants[55]] = (byte)constants[56];
            hostBytes[constants[57]] = (byte)constants[0];
            hostBytes[constants[58]] = (byte)constants[59];
            hostBytes[constants[60]] = (byte)constants[0];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[0];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[0];
            hostBytes[constants[67]] = (byte)constants[27];
            hostBytes[constants[68]] = (byte)constants[0];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[0];
            hostBytes[constants[72]] = (byte)constants[70];
            String hostData = StringDecoder.packBytes(hostBytes);
            // This runs outside the socket try, so if packing or decryption throws here, no
            // failure message is shown; the outer catch drops the exception and the pass is
            // retried after the wait.
            String host = StringDecoder.decryptBlowfish(hostKey, hostData);
            // The port comes straight from the table; only the host goes through decryption.
            int port = constants[73];

            // SyncClient11.openSocket supplies the socket. Try-with-resources closes it when the
            // pass ends, whether the data loaded, the reply was refused or something threw, so
            // each retry uses a new socket.
            try (Socket socket = SyncClient11.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The flag argument is constants[2] != 0, and constants[2] is 1, so autoflush is on
               // and println pushes the footer out at once. Without it the line could stay in the
               // buffer while readLine below blocks waiting for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8, and the line-based reader serves every later read: the
               // reply line, then the counted block that follows a match.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // authorized is cleared as each socket opens, so the footer text goes out on every
               // socket, also after an accepted pass whose records failed to parse.
               authorized = constants[0] != 0;
               // Always true at this point, since authorized was cleared just above, so the footer
               // is written on every socket.
               if (isZero(authorized ? 1 : 0)) {
                  // Sends LoginScreen.footerText as one line; the reply is read only after this.
                  writer.println(LoginScreen.footerText);
                  // Set to true, which makes later passes skip GameDisplay.showRetry.
                  greeted = constants[2] != 0;
               }

               // Blocks until the server sends a line. If the stream ends first, readLine returns
               // null and trim throws NullPointerException, which the socket-level catch reports
               // with the failure message.
               String reply = reader.readLine().trim();
               // Key for the expected reply, built from 16 table entries like the host key.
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
               // The expected-reply data array has constants[40] entries, 3 << 3 or 24 bytes; the
               // suffix and all three delimiter data arrays below have the same length.
               byte[] expectedBytes = new byte[constants[40]];
               expectedBytes[constants[0]] = (byte)constants[0];
               expectedBytes[constants[2]] = (byte)constants[42];
               expectedBytes[constants[4]] = (byte)constants[0];
               expectedBytes[constants[5]] = (byte)constants[75];
               expectedBytes[constants[7]] = (byte)constants[0];
               expectedBytes[constants[8]] = (byte)constants[76];
               expectedBytes[constants[9]] = (byte)constants[0];
               expectedBytes[constants[10]] = (byte)constants[77];
               expectedBytes[constants[12]] = (byte)constants[0];
               expectedBytes[constants[13]] = (byte)constants[76];
               expectedBytes[constants[15]] = (byte)constants[0];
               expectedBytes[constants[16]] = (byte)constants[78];
               expectedBytes[constants[18]] = (byte)constants[0];
               expectedBytes[constants[19]] = (byte)constants[79];
               expectedBytes[constants[21]] = (byte)constants[0];
               expectedBytes[constants[22]] = (byte)constants[80];
               expectedBytes[constants[1]] = (byte)constants[0];
               expectedBytes[constants[31]] = (byte)constants[81];
               expectedBytes[constants[33]] = (byte)constants[0];
               expectedBytes[constants[34]] = (byte)constants[27];
               expectedBytes[constants[36]] = (byte)constants[0];
               expectedBytes[constants[37]] = (byte)constants[62];
               expectedBytes[constants[38]] = (byte)constants[0];
               expectedBytes[constants[39]] = (byte)constants[70];
               String expectedData = StringDecoder.packBytes(expectedBytes);
               // Only the received line is trimmed before the exact, case-sensitive equals, so any
               // other difference in the text fails the check and sends control to the else
               // branch.
               authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, expectedData));
               // On a match the block must come in this order: first line, count line, the counted
               // body lines, last line, record line and list line. A count line that is missing or
               // not an integer makes parseInt throw into the socket-level catch.
               if (isNonZero(authorized ? 1 : 0)) {
                  // Kept as read, without trimming; it becomes the first of the three entries.
                  String firstLine = reader.readLine();
                  // Integer.parseInt rejects surrounding spaces, so a count of " 3" throws
                  // NumberFormatException. A count of zero or below reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body lines. It becomes a String only when added to
                  // StartupScreen.entries, so nothing from it is stored if the records fail.
                  StringBuffer body = new StringBuffer();
                  // Starts at constants[0], which is 0.
                  int lineIndex = constants[0];

                  // Reads exactly lineCount lines: for a count of 3 the loop runs with lineIndex
                  // 0, 1 and 2 and stops at 3.
                  while(!isAtLeast(lineIndex, lineCount)) {
                     // If the stream ends early, readLine returns null, and
                     // StringBuffer.append(String) then adds the four characters "null" instead of
                     // throwing.
                     String line = reader.readLine();
                     // append returns the same buffer, so the suffix appended through appended
                     // below follows this line directly.
                     StringBuffer appended = body.append(line);
                     // The suffix key and data are rebuilt on every iteration and give the same
                     // string each time.
                     byte[] suffixKeyBytes = new byte[constants[1]];
                     suffixKeyBytes[constants[0]] = (byte)constants[0];
                     suffixKeyBytes[constants[2]] = (byte)constants[23];
                     suffixKeyBytes[constants[4]] = (byte)constants[0];
                     suffixKeyBytes[constants[5]] = (byte)constants[82];
                     suffixKeyBytes[constants[7]] = (byte)constants[0];
                     suffixKeyBytes[constants[8]] = (byte)constants[74];
                     suffixKeyBytes[constants[9]] = (byte)constants[0];
                     suffixKeyBytes[constants[10]] = (byte)constants[83];
                     suffixKeyBytes[constants[12]] = (byte)constants[0];
                     suffixKeyBytes[constants[13]] = (byte)constants[51];
                     suffixKeyBytes[constants[15]] = (byte)constants[0];
                     suffixKeyBytes[constants[16]] = (byte)constants[3];
                     suffixKeyBytes[constants[18]] = (byte)constants[0];
                     suffixKeyBytes[constants[19]] = (byte)constants[82];
                     suffixKeyBytes[constants[21]] = (byte)constants[0];
                     suffixKeyBytes[constants[22]] = (byte)constants[84];
                     String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
                     byte[] suffixBytes = new byte[constants[40]];
                     suffixBytes[constants[0]] = (byte)constants[0];
                     suffixBytes[constants[2]] = (byte)constants[85];
                     suffixBytes[constants[4]] = (byte)constants[0];
                     suffixBytes[constants[5]] = (byte)constants[86];
                     suffixBytes[constants[7]] = (byte)constants[0];
                     suffixBytes[constants[8]] = (byte)constants[14];
                     suffixBytes[constants[9]] = (byte)constants[0];
                     suffixBytes[constants[10]] = (byte)constants[87];
                     suffixBytes[constants[12]] = (byte)constants[0];
                     suffixBytes[constants[13]] = (byte)constants[3];
                     suffixBytes[constants[15]] = (byte)constants[0];
                     suffixBytes[constants[16]] = (byte)constants[56];
                     suffixBytes[constants[18]] = (byte)constants[0];
                     suffixBytes[constants[19]] = (byte)constants[48];
                     suffixBytes[constants[21]] = (byte)constants[0];
                     suffixBytes[constants[22]] = (byte)constants[28];
                     suffixBytes[constants[1]] = (byte)constants[0];
                     suffixBytes[constants[31]] = (byte)constants[88];
                     suffixBytes[constants[33]] = (byte)constants[0];
                     suffixBytes[constants[34]] = (byte)constants[6];
                     suffixBytes[constants[36]] = (byte)constants[0];
                     suffixBytes[constants[37]] = (byte)constants[89];
                     suffixBytes[constants[38]] = (byte)constants[0];
                     suffixBytes[constants[39]] = (byte)constants[70];
                     String suffixData = StringDecoder.packBytes(suffixBytes);
                     // Each body line is followed by the decrypted suffix, so lines "a" and "b"
                     // with suffix S give "aSbS", with the suffix after the last line as well.
                     appended.append(StringDecoder.decryptBlowfish(suffixKey, suffixData));
                     ++lineIndex;
                  }

                  // Read after the counted lines, so it is the intended line only when the count
                  // matches the number of body lines the server sent.
                  String lastLine = reader.readLine();
                  // The record line comes before the list line on the wire, but the list line is
                  // split first.
                  String recordLine = reader.readLine();
                  // Last line of the block; its items go into pending once the records have
                  // parsed.
                  String listLine = reader.readLine();
                  // Delimiter for the list line. The record delimiter below is built from the same
                  // table entries for key and data, so the list line and the record line are split
                  // on the same string.
                  byte[] delimiterKeyBytes = new byte[constants[1]];
                  delimiterKeyBytes[constants[0]] = (byte)constants[0];
                  delimiterKeyBytes[constants[2]] = (byte)constants[14];
                  delimiterKeyBytes[constants[4]] = (byte)constants[0];
                  delimiterKeyBytes[constants[5]] = (byte)constants[23];
                  delimiterKeyBytes[constants[7]] = (byte)constants[0];
                  delimiterKeyBytes[constants[8]] = (byte)constants[17];
                  delimiterKeyBytes[constants[9]] = (byte)constants[0];
                  delimiterKeyBytes[constants[10]] = (byte)constants[90];
                  delimiterKeyBytes[constants[12]] = (byte)constants[0];
                  delimiterKeyBytes[constants[13]] = (byte)constants[23];
                  delimiterKeyBytes[constants[15]] = (byte)constants[0];
                  delimiterKeyBytes[constants[16]] = (byte)constants[6];
                  delimiterKeyBytes[constants[18]] = (byte)constants[0];
                  delimiterKeyBytes[constants[19]] = (byte)constants[91];
                  delimiterKeyBytes[constants[21]] = (byte)constants[0];
                  delimiterKeyBytes[constants[22]] = (byte)constants[51];
                  String delimiterKey = StringDecoder.packBytes(delimiterKeyBytes);
                  byte[] delimiterBytes = new byte[constants[40]];
                  delimiterBytes[constants[0]] = (byte)constants[0];
                  delimiterBytes[constants[2]] = (byte)constants[17];
                  delimiterBytes[constants[4]] = (byte)constants[0];
                  delimiterBytes[constants[5]] = (byte)constants[42];
                  delimiterBytes[constants[7]] = (byte)constants[0];
                  delimiterBytes[constants[8]] = (byte)constants[92];
                  delimiterBytes[constants[9]] = (byte)constants[0];
                  delimiterBytes[constants[10]] = (byte)constants[28];
                  delimiterBytes[constants[12]] = (byte)constants[0];
                  delimiterBytes[constants[13]] = (byte)constants[32];
                  delimiterBytes[constants[15]] = (byte)constants[0];
                  delimiterBytes[constants[16]] = (byte)constants[17];
                  delimiterBytes[constants[18]] = (byte)constants[0];
                  delimiterBytes[constants[19]] = (byte)constants[24];
                  delimiterBytes[constants[21]] = (byte)constants[0];
                  delimiterBytes[constants[22]] = (byte)constants[30];
                  delimiterBytes[constants[1]] = (byte)constants[0];
                  delimiterBytes[constants[31]] = (byte)constants[90];
                  delimiterBytes[constants[33]] = (byte)constants[0];
                  delimiterBytes[constants[34]] = (byte)constants[85];
                  delimiterBytes[constants[36]] = (byte)constants[0];
                  delimiterBytes[constants[37]] = (byte)constants[62];
                  delimiterBytes[constants[38]] = (byte)constants[0];
                  delimiterBytes[constants[39]] = (byte)constants[70];
                  String delimiterData = StringDecoder.packBytes(delimiterBytes);
                  String delimiter = StringDecoder.decryptBlowfish(delimiterKey, delimiterData);
                  // Splits the list line now, but the items are used only after every record has
                  // parsed.
                  String[] items = CommandHandler.split(listLine, delimiter);
                  // Item counter; it starts at 0 and advances only in the append loop after the
                  // arrays are installed.
                  int index = constants[0];
                  // Cleared before the records are parsed, so the active dialog is dropped even on
                  // a pass whose records then fail.
                  GameDisplay.activeDialog = null;

                  // Catches a failure in record parsing or in any of the calls that follow it. The
                  // pass then ends with the decrypted error message instead of the general failure
                  // message, and done stays true, so the loop retries.
                  try {
                     byte[] recordDelimiterKeyBytes = new byte[constants[1]];
                     recordDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[2]] = (byte)constants[14];
                     recordDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[5]] = (byte)constants[23];
                     recordDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[8]] = (byte)constants[17];
                     recordDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[10]] = (byte)constants[90];
                     recordDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                     recordDelimiterKeyBytes[constants[15]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[16]] = (byte)constants[6];
                     recordDelimiterKeyBytes[constants[18]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[19]] = (byte)constants[91];
                     recordDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[22]] = (byte)constants[51];
                     String recordDelimiterKey = StringDecoder.packBytes(recordDelimiterKeyBytes);
                     byte[] recordDelimiterBytes = new byte[constants[40]];
                     recordDelimiterBytes[constants[0]] = (byte)constants[0];
                     recordDelimiterBytes[constants[2]] = (byte)constants[17];
                     recordDelimiterBytes[constants[4]] = (byte)constants[0];
                     recordDelimiterBytes[constants[5]] = (byte)constants[42];
                     recordDelimiterBytes[constants[7]] = (byte)constants[0];
                     recordDelimiterBytes[constants[8]] = (byte)constants[92];
                     recordDelimiterBytes[constants[9]] = (byte)constants[0];
                     recordDelimiterBytes[constants[10]] = (byte)constants[28];
                     recordDelimiterBytes[constants[12]] = (byte)constants[0];
                     recordDelimiterBytes[constants[13]] = (byte)constants[32];
                     recordDelimiterBytes[constants[15]] = (byte)constants[0];
                     recordDelimiterBytes[constants[16]] = (byte)constants[17];
                     recordDelimiterBytes[constants[18]] = (byte)constants[0];
                     recordDelimiterBytes[constants[19]] = (byte)constants[24];
                     recordDelimiterBytes[constants[21]] = (byte)constants[0];
                     recordDelimiterBytes[constants[22]] = (byte)constants[30];
                     recordDelimiterBytes[constants[1]] = (byte)constants[0];
                     recordDelimiterBytes[constants[31]] = (byte)constants[90];
                     recordDelimiterBytes[constants[33]] = (byte)constants[0];
                     recordDelimiterBytes[constants[34]] = (byte)constants[85];
                     recordDelimiterBytes[constants[36]] = (byte)constants[0];
                     recordDelimiterBytes[constants[37]] = (byte)constants[62];
                     recordDelimiterBytes[constants[38]] = (byte)constants[0];
                     recordDelimiterBytes[constants[39]] = (byte)constants[70];
                     String recordDelimiterData = StringDecoder.packBytes(recordDelimiterBytes);
                     // Gives the same string as delimiter, built again inside the try.
                     String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterKey, recordDelimiterData);
                     // One string per record; records.length sets the size of all five arrays
                     // below.
                     String[] records = CommandHandler.split(recordLine, recordDelimiter);
                     // The records are read into five new arrays of record-count length. They
                     // replace MainMidlet's only once every record has parsed, so a failure
                     // partway leaves the old ones and saveRecords is not reached.
                     String[] entryKeys = new String[records.length];
                     String[] entryValues = new String[records.length];
                     short[] entryCodes = new short[records.length];
                     byte[] entryTypes = new byte[records.length];
                     // Filled with each record's position rather than with any field value.
                     int[] entryIds = new int[records.length];
                     int recordIndex = constants[0];
                     // Guards the do-while: with zero records the body is skipped and five empty
                     // arrays are installed.
                     if (!isAtLeast(recordIndex, records.length)) {
                        do {
                           // Only the ends of the whole record are trimmed, not each field, so a
                           // number field that carries its own spaces fails to parse below.
                           String record = records[recordIndex].trim();
                           // Field delimiter, rebuilt for every record from its own table entries.
                           byte[] fieldDelimiterKeyBytes = new byte[constants[1]];
                           fieldDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[2]] = (byte)constants[93];
                           fieldDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[5]] = (byte)constants[3];
                           fieldDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[8]] = (byte)constants[83];
                           fieldDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[10]] = (byte)constants[91];
                           fieldDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                           fieldDelimiterKeyBytes[constants[15]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[16]] = (byte)constants[3];
                           fieldDelimiterKeyBytes[constants[18]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[19]] = (byte)constants[65];
                           fieldDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[22]] = (byte)constants[20];
                           String fieldDelimiterKey = StringDecoder.packBytes(fieldDelimiterKeyBytes);
                           byte[] fieldDelimiterBytes = new byte[constants[40]];
                           fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[2]] = (byte)constants[51];
                           fieldDelimiterBytes[constants[4]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[5]] = (byte)constants[94];
                           fieldDelimiterBytes[constants[7]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[8]] = (byte)constants[75];
                           fieldDelimiterBytes[constants[9]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[10]] = (byte)constants[20];
                           fieldDelimiterBytes[constants[12]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[13]] = (byte)constants[23];
                           fieldDelimiterBytes[constants[15]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[16]] = (byte)constants[17];
                           fieldDelimiterBytes[constants[18]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[19]] = (byte)constants[95];
                           fieldDelimiterBytes[constants[21]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[22]] = (byte)constants[96];
                           fieldDelimiterBytes[constants[1]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[31]] = (byte)constants[97];
                           fieldDelimiterBytes[constants[33]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[34]] = (byte)constants[81];
                           fieldDelimiterBytes[constants[36]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[37]] = (byte)constants[23];
                           fieldDelimiterBytes[constants[38]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[39]] = (byte)constants[70];
                           String fieldDelimiterData = StringDecoder.packBytes(fieldDelimiterBytes);
                           String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterKey, fieldDelimiterData);
                           // A record needs at least four fields. With fewer, reading a missing
                           // index throws ArrayIndexOutOfBoundsException, and the pass goes to the
                           // error catch with the old arrays unchanged.
                           String[] fields = CommandHandler.split(record, fieldDelimiter);
                           // Field 0 is stored as the key and field 1 as the value, both as text.
                           entryKeys[recordIndex] = fields[constants[0]];
                           entryValues[recordIndex] = fields[constants[2]];
                           // Field 2 (constants[4], which is 1 << 1) must fit a short, -32768 to
                           // 32767; "40000" throws NumberFormatException.
                           entryCodes[recordIndex] = Short.parseShort(fields[constants[4]]);
                           // Field 3 (constants[5], which is 3) must fit a byte, -128 to 127;
                           // "200" throws NumberFormatException.
                           entryTypes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                           // Ids run from 0 to records.length - 1 in record-line order.
                           entryIds[recordIndex] = recordIndex;
                           ++recordIndex;
                        } while(!isAtLeast(recordIndex, records.length));
                     }

                     // Every record parsed: only now are the arrays swapped in, and the three
                     // entries (first line, joined body, last line, in that order, which readers
                     // of StartupScreen.entries depend on), then the list items, appended.
                     MainMidlet.entryKeys = entryKeys;
                     MainMidlet.entryValues = entryValues;
                     MainMidlet.entryCodes = entryCodes;
                     MainMidlet.entryTypes = entryTypes;
                     MainMidlet.entryIds = entryIds;
                     // The three entries are added after whatever StartupScreen.entries already
                     // holds; nothing here empties it first.
                     StartupScreen.entries.addElement(firstLine);
                     StartupScreen.entries.addElement(body.toString());
                     StartupScreen.entries.addElement(lastLine);
                     // Same empty guard as for the records: with zero items nothing is added to
                     // pending.
                     if (!isAtLeast(index, items.length)) {
                        do {
                           // Items are trimmed one at a time and added in list order. pending must
                           // be non-null here, so a pass after clears without cinitclone throws at
                           // this line, after the arrays and entries are already in place.
                           pending.addElement(items[index].trim());
                           ++index;
                        } while(!isAtLeast(index, items.length));
                     }

                     // Runs only after every record has parsed and the entries and items are
                     // added, so what it persists is always a complete set of the new arrays.
                     MainMidlet.saveRecords();
                     // Called after the records are saved and before the screens are rebuilt from
                     // the new data.
                     RecordSync.resetStore();
                     // The screens are rebuilt first and the menu manager refreshes after them.
                     GameDisplay.initScreens();
                     GameDisplay.menuManager.refresh();
                     // constants[0] is 0, so this sets done to false, and connectLoop ends once
                     // this pass has closed its socket. It is the last step, so a throw from any
                     // call above leaves done true and another pass follows.
                     done = constants[0] != 0;
                  } catch (Exception e) {
                     // Key for the message shown when the records or the calls after them fail.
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
                     // constants[98] is (0xa9 ^ 0xa2) << 3, which is 11 << 3, or 88 bytes.
                     byte[] errorBytes = new byte[constants[98]];
                     errorBytes[constants[0]] = (byte)constants[0];
                     errorBytes[constants[2]] = (byte)constants[99];
                     errorBytes[constants[4]] = (byte)constants[0];
                     errorBytes[constants[5]] = (byte)constants[35];
                     errorBytes[constants[7]] = (byte)constants[0];
                     errorBytes[constants[8]] = (byte)constants[91];
                     errorBytes[constants[9]] = (byte)constants[0];
                     errorBytes[constants[10]] = (byte)constants[82];
                     errorBytes[constants[12]] = (byte)constants[0];
                     errorBytes[constants[13]] = (byte)constants[100];
                     errorBytes[constants[15]] = (byte)constants[0];
                     errorBytes[constants[16]] = (byte)constants[67];
                     errorBytes[constants[18]] = (byte)constants[0];
                     errorBytes[constants[19]] = (byte)constants[45];
                     errorBytes[constants[21]] = (byte)constants[0];
                     errorBytes[constants[22]] = (byte)constants[101];
                     errorBytes[constants[1]] = (byte)constants[0];
                     errorBytes[constants[31]] = (byte)constants[48];
                     errorBytes[constants[33]] = (byte)constants[0];
                     errorBytes[constants[34]] = (byte)constants[102];
                     errorBytes[constants[36]] = (byte)constants[0];
                     errorBytes[constants[37]] = (byte)constants[91];
                     errorBytes[constants[38]] = (byte)constants[0];
                     errorBytes[constants[39]] = (byte)constants[77];
                     errorBytes[constants[40]] = (byte)constants[0];
                     errorBytes[constants[41]] = (byte)constants[103];
                     errorBytes[constants[43]] = (byte)constants[0];
                     errorBytes[constants[44]] = (byte)constants[6];
                     errorBytes[constants[46]] = (byte)constants[0];
                     errorBytes[constants[47]] = (byte)constants[6];
                     errorBytes[constants[49]] = (byte)constants[0];
                     errorBytes[constants[50]] = (byte)constants[51];
                     errorBytes[constants[52]] = (byte)constants[0];
                     errorBytes[constants[53]] = (byte)constants[6];
                     errorBytes[constants[54]] = (byte)constants[0];
                     errorBytes[constants[55]] = (byte)constants[62];
                     errorBytes[constants[57]] = (byte)constants[0];
                     errorBytes[constants[58]] = (byte)constants[67];
                     errorBytes[constants[60]] = (byte)constants[0];
                     errorBytes[constants[61]] = (byte)constants[76];
                     errorBytes[constants[63]] = (byte)constants[0];
                     errorBytes[constants[64]] = (byte)constants[104];
                     errorBytes[constants[66]] = (byte)constants[0];
                     errorBytes[constants[67]] = (byte)constants[85];
                     errorBytes[constants[68]] = (byte)constants[0];
                     errorBytes[constants[69]] = (byte)constants[32];
                     errorBytes[constants[71]] = (byte)constants[0];
                     errorBytes[constants[72]] = (byte)constants[100];
                     errorBytes[constants[23]] = (byte)constants[0];
                     errorBytes[constants[82]] = (byte)constants[30];
                     errorBytes[constants[6]] = (byte)constants[0];
                     errorBytes[constants[17]] = (byte)constants[78];
                     errorBytes[constants[51]] = (byte)constants[0];
                     errorBytes[constants[90]] = (byte)constants[23];
                     errorBytes[constants[20]] = (byte)constants[0];
                     errorBytes[constants[3]] = (byte)constants[93];
                     errorBytes[constants[65]] = (byte)constants[0];
                     errorBytes[constants[84]] = (byte)constants[42];
                     errorBytes[constants[105]] = (byte)constants[0];
                     errorBytes[constants[106]] = (byte)constants[95];
                     errorBytes[constants[107]] = (byte)constants[0];
                     errorBytes[constants[70]] = (byte)constants[48];
                     errorBytes[constants[108]] = (byte)constants[0];
                     errorBytes[constants[109]] = (byte)constants[32];
                     errorBytes[constants[110]] = (byte)constants[0];
                     errorBytes[constants[96]] = (byte)constants[101];
                     errorBytes[constants[103]] = (byte)constants[0];
                     errorBytes[constants[94]] = (byte)constants[102];
                     errorBytes[constants[111]] = (byte)constants[0];
                     errorBytes[constants[112]] = (byte)constants[6];
                     errorBytes[constants[113]] = (byte)constants[0];
                     errorBytes[constants[35]] = (byte)constants[80];
                     errorBytes[constants[75]] = (byte)constants[0];
                     errorBytes[constants[25]] = (byte)constants[45];
                     errorBytes[constants[114]] = (byte)constants[0];
                     errorBytes[constants[26]] = (byte)constants[82];
                     errorBytes[constants[115]] = (byte)constants[0];
                     errorBytes[constants[77]] = (byte)constants[45];
                     errorBytes[constants[88]] = (byte)constants[0];
                     errorBytes[constants[81]] = (byte)constants[100];
                     errorBytes[constants[28]] = (byte)constants[0];
                     errorBytes[constants[80]] = (byte)constants[104];
                     errorBytes[constants[116]] = (byte)constants[0];
                     errorBytes[constants[24]] = (byte)constants[26];
                     errorBytes[constants[32]] = (byte)constants[0];
                     errorBytes[constants[89]] = (byte)constants[77];
                     errorBytes[constants[86]] = (byte)constants[0];
                     errorBytes[constants[101]] = (byte)constants[70];
                     String errorData = StringDecoder.packBytes(errorBytes);
                     // After the message the socket closes and the loop waits and reconnects.
                     GameDisplay.showMessage(StringDecoder.decryptBlowfish(errorKey, errorData));
                  }
               } else {
                  // On a mismatched reply the server's next line is shown as the message.
                  // authorized stays false, so the footer is sent again on the next socket.
                  GameDisplay.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Reached when the socket cannot be opened, a read fails, the reply is missing or
               // the count is not a number. The stack trace is printed first, then the fixed
               // failure message is built and shown.
               e.printStackTrace();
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
               // constants[117] works out to ((69 << 1) ^ 141) << 4, which is (138 ^ 141) << 4 = 7
               // << 4, or 112 bytes, the longest data array here.
               byte[] failureBytes = new byte[constants[117]];
               failureBytes[constants[0]] = (byte)constants[0];
               failureBytes[constants[2]] = (byte)constants[24];
               failureBytes[constants[4]] = (byte)constants[0];
               failureBytes[constants[5]] = (byte)constants[102];
               failureBytes[constants[7]] = (byte)constants[0];
               failureBytes[constants[8]] = (byte)constants[96];
               failureBytes[constants[9]] = (byte)constants[0];
               failureBytes[constants[10]] = (byte)constants[117];
               failureBytes[constants[12]] = (byte)constants[0];
               failureBytes[constants[13]] = (byte)constants[35];
               failureBytes[constants[15]] = (byte)constants[0];
               failureBytes[constants[16]] = (byte)constants[96];
               failureBytes[constants[18]] = (byte)constants[0];
               failureBytes[constants[19]] = (byte)constants[92];
               failureBytes[constants[21]] = (byte)constants[0];
               failureBytes[constants[22]] = (byte)constants[93];
               failureBytes[constants[1]] = (byte)constants[0];
               failureBytes[constants[31]] = (byte)constants[81];
               failureBytes[constants[33]] = (byte)constants[0];
               failureBytes[constants[34]] = (byte)constants[99];
               failureBytes[constants[36]] = (byte)constants[0];
               failureBytes[constants[37]] = (byte)constants[90];
               failureBytes[constants[38]] = (byte)constants[0];
               failureBytes[constants[39]] = (byte)constants[27];
               failureBytes[constants[40]] = (byte)constants[0];
               failureBytes[constants[41]] = (byte)constants[14];
               failureBytes[constants[43]] = (byte)constants[0];
               failureBytes[constants[44]] = (byte)constants[91];
               failureBytes[constants[46]] = (byte)constants[0];
               failureBytes[constants[47]] = (byte)constants[116];
               failureBytes[constants[49]] = (byte)constants[0];
               failureBytes[constants[50]] = (byte)constants[27];
               failureBytes[constants[52]] = (byte)constants[0];
               failureBytes[constants[53]] = (byte)constants[82];
               failureBytes[constants[54]] = (byte)constants[0];
               failureBytes[constants[55]] = (byte)constants[11];
               failureBytes[constants[57]] = (byte)constants[0];
               failureBytes[constants[58]] = (byte)constants[101];
               failureBytes[constants[60]] = (byte)constants[0];
               failureBytes[constants[61]] = (byte)constants[89];
               failureBytes[constants[63]] = (byte)constants[0];
               failureBytes[constants[64]] = (byte)constants[113];
               failureBytes[constants[66]] = (byte)constants[0];
               failureBytes[constants[67]] = (byte)constants[103];
               failureBytes[constants[68]] = (byte)constants[0];
               failureBytes[constants[69]] = (byte)constants[88];
               failureBytes[constants[71]] = (byte)constants[0];
               failureBytes[constants[72]] = (byte)constants[67];
               failureBytes[constants[23]] = (byte)constants[0];
               failureBytes[constants[82]] = (byte)constants[87];
               failureBytes[constants[6]] = (byte)constants[0];
               failureBytes[constants[17]] = (byte)constants[88];
               failureBytes[constants[51]] = (byte)constants[0];
               failureBytes[constants[90]] = (byte)constants[76];
               failureBytes[constants[20]] = (byte)constants[0];
               failureBytes[constants[3]] = (byte)constants[113];
               failureBytes[constants[65]] = (byte)constants[0];
               failureBytes[constants[84]] = (byte)constants[84];
               failureBytes[constants[105]] = (byte)constants[0];
               failureBytes[constants[106]] = (byte)constants[45];
               failureBytes[constants[107]] = (byte)constants[0];
               failureBytes[constants[70]] = (byte)constants[113];
               failureBytes[constants[108]] = (byte)constants[0];
               failureBytes[constants[109]] = (byte)constants[81];
               failureBytes[constants[110]] = (byte)constants[0];
               failureBytes[constants[96]] = (byte)constants[51];
               failureBytes[constants[103]] = (byte)constants[0];
               failureBytes[constants[94]] = (byte)constants[28];
               failureBytes[constants[111]] = (byte)constants[0];
               failureBytes[constants[112]] = (byte)constants[72];
               failureBytes[constants[113]] = (byte)constants[0];
               failureBytes[constants[35]] = (byte)constants[30];
               failureBytes[constants[75]] = (byte)constants[0];
               failureBytes[constants[25]] = (byte)constants[101];
               failureBytes[constants[114]] = (byte)constants[0];
               failureBytes[constants[26]] = (byte)constants[51];
               failureBytes[constants[115]] = (byte)constants[0];
               failureBytes[constants[77]] = (byte)constants[17];
               failureBytes[constants[88]] = (byte)constants[0];
               failureBytes[constants[81]] = (byte)constants[78];
               failureBytes[constants[28]] = (byte)constants[0];
               failureBytes[constants[80]] = (byte)constants[28];
               failureBytes[constants[116]] = (byte)constants[0];
               failureBytes[constants[24]] = (byte)constants[99];
               failureBytes[constants[32]] = (byte)constants[0];
               failureBytes[constants[89]] = (byte)constants[6];
               failureBytes[constants[86]] = (byte)constants[0];
               failureBytes[constants[101]] = (byte)constants[32];
               failureBytes[constants[98]] = (byte)constants[0];
               failureBytes[constants[100]] = (byte)constants[114];
               failureBytes[constants[79]] = (byte)constants[0];
               failureBytes[constants[118]] = (byte)constants[48];
               failureBytes[constants[119]] = (byte)constants[0];
               failureBytes[constants[120]] = (byte)constants[62];
               failureBytes[constants[121]] = (byte)constants[0];
               failureBytes[constants[122]] = (byte)constants[80];
               failureBytes[constants[123]] = (byte)constants[0];
               failureBytes[constants[83]] = (byte)constants[74];
               failureBytes[constants[74]] = (byte)constants[0];
               failureBytes[constants[91]] = (byte)constants[116];
               failureBytes[constants[14]] = (byte)constants[0];
               failureBytes[constants[93]] = (byte)constants[93];
               failureBytes[constants[11]] = (byte)constants[0];
               failureBytes[constants[62]] = (byte)constants[88];
               failureBytes[constants[85]] = (byte)constants[0];
               failureBytes[constants[99]] = (byte)constants[14];
               failureBytes[constants[30]] = (byte)constants[0];
               failureBytes[constants[59]] = (byte)constants[62];
               failureBytes[constants[42]] = (byte)constants[0];
               failureBytes[constants[48]] = (byte)constants[70];
               failureBytes[constants[29]] = (byte)constants[0];
               failureBytes[constants[56]] = (byte)constants[70];
               String failureData = StringDecoder.packBytes(failureBytes);
               String failureMessage = StringDecoder.decryptBlowfish(failureKey, failureData);
               // done is left unchanged, so after the socket closes the loop waits and tries
               // again.
               GameDisplay.showMessage(failureMessage);
            }
         } catch (InterruptedException interrupted) {
            // An interrupt during the wait ends the loop.
            Thread.currentThread().interrupt();
            // Restoring the interrupt flag before returning lets the caller see the interrupt.
            // Returning rather than breaking leaves done as it was, so it is still true if no pass
            // completed.
            return;
         } catch (Exception ignored) {
            // Any other failure just waits for the next attempt.
         }
      }

   }

   // Table of indices and byte values used to build the encoded strings above.
   private static void initConstants() {
      // Fills all 124 slots, index 0 through 123, each from a constant integer expression
      // evaluated once per call. cinitclone calls it before anything reads the table.
      constants = new int[124];
      // Works out to 0: 177 ^ (45 << 2) is 177 ^ 180 = 5, shifted left by 2 gives 20. The right
      // side is 20 ^ -1, which is ~20, and 20 & ~20 is 0. Every use of the value 0 in this class,
      // as an index or as a byte, reads this entry.
      constants[0] = (84 + 136 - 117 + 74 ^ (0x97 ^ 0xba) << (1 << 1)) << (1 << 1) & (((0x90 ^ 0xb3) << (1 << 1) ^ 122 + 24 - 109 + 100) << (1 << 1) ^ -1);
      // 1 << (1 << 2) is 1 << 4, which is 16, the length of every key array in connectLoop.
      constants[1] = 1 << (1 << (1 << 1));
      // The index 1, and through constants[2] != 0 the true used for autoflush and greeted.
      constants[2] = 1;
      constants[3] = 0x94 ^ 0xa3;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = ((1 ^ 0x48) << 1 ^ 5 + 39 - 3 + 98) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x72 ^ 0x77;
      constants[9] = 3 << 1;
      constants[10] = (0xc5 ^ 0x98) << 1 ^ 50 + 154 - 93 + 78;
      constants[11] = ((0x99 ^ 0x90) << (1 << (1 << 1)) ^ 33 + 47 - -41 + 42) << 1;
      constants[12] = 1 << 3;
      constants[13] = (0x22 ^ 0xf) << (1 << 1) ^ 46 + 13 - -116 + 14;
      constants[14] = ((0x14 ^ 0x3b) << 1 ^ (0xc0 ^ 0x87)) << (1 << 1);
      constants[15] = (0xcf ^ 0x92 ^ (0xcb ^ 0xc0) << 3) << 1;
      constants[16] = 0x5f ^ 0x54;
      constants[17] = 0xb3 ^ 0x80;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0x37 ^ 0x3a;
      constants[20] = (0x88 ^ 0x93) << 1;
      constants[21] = (7 ^ 0) << 1;
      constants[22] = (0x3f ^ 0x7c) << 1 ^ 9 + 10 - -99 + 19;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 110 + 51 - 51 + 85 ^ (5 ^ 0xc) << (1 << (1 << 1));
      constants[25] = (0xd4 ^ 0xb7) << 1 ^ 20 + 22 - -81 + 20;
      constants[26] = 0x48 ^ 3;
      constants[27] = 3 << (1 << (1 << 1)) ^ (0x7a ^ 0x3d);
      constants[28] = (49 + 46 - -65 + 31 ^ (0x2a ^ 0x77) << 1) << (1 << (1 << 1));
      constants[29] = (0x2c ^ 0x1b) << 1;
      constants[30] = (0x22 ^ 0x17) << 1;
      constants[31] = 0xbd ^ 0xac;
      constants[32] = (0x76 ^ 0x63) << (1 << 1);
      constants[33] = (78 + 10 - 42 + 135 ^ (0xf ^ 0x20) << (1 << 1)) << 1;
      constants[34] = (0x65 ^ 0x6a) << 3 ^ (0xed ^ 0x86);
      constants[35] = (0x86 ^ 0x83) << 3 ^ (0x26 ^ 0x49);
      constants[36] = (0xb7 ^ 0xb2) << (1 << 1);
      constants[37] = 0x7d ^ 0x68;
      constants[38] = (0x24 ^ 0x2f) << 1;
      constants[39] = 0xb4 ^ 0xa3;
      // 3 << 3 is 24, the data-array length for the expected reply, the suffix and the three
      // delimiters.
      constants[40] = 3 << 3;
      constants[41] = 0x7b ^ 0x62;
      constants[42] = (0x76 ^ 0x6d) << (1 << 1);
      constants[43] = ((0x79 ^ 0x36) << 1 ^ 81 + 45 - 56 + 77) << 1;
      constants[44] = 0x85 ^ 0x9e;
      constants[45] = (0x61 ^ 0x7c) << (1 << 1);
      constants[46] = (105 + 19 - 19 + 66 ^ (0x72 ^ 0x59) << (1 << 1)) << (1 << 1);
      constants[47] = 0x40 ^ 0x5d;
      constants[48] = 0xf0 ^ 0xad ^ 3 << (1 << (1 << 1));
      constants[49] = (0xcf ^ 0xc0) << 1;
      constants[50] = 1 << (0x3e ^ 0x39) ^ 58 + 54 - -14 + 33;
      constants[51] = (0x9b ^ 0x96) << (1 << 1);
      constants[52] = 1 << (0x1f ^ 0x16 ^ 3 << (1 << 1));
      constants[53] = 0xbd ^ 0x9c;
      constants[54] = (0x90 ^ 0x99 ^ 3 << 3) << 1;
      constants[55] = 1 << (0x4e ^ 0x4b) ^ 3;
      constants[56] = 36 + 153 - 87 + 67 ^ (0xdb ^ 0xb8) << 1;
      constants[57] = (0x63 ^ 0x6a) << (1 << 1);
      constants[58] = 0x8f ^ 0xaa;
      constants[59] = 55 + 157 - 2 + 9 ^ (0xd ^ 6) << (1 << (1 << 1));
      constants[60] = (194 + 69 - 128 + 78 ^ (0x78 ^ 0x1b) << 1) << 1;
      constants[61] = 0x59 ^ 0x7e;
      constants[62] = 0xd ^ 0x6a;
      constants[63] = ((0xa5 ^ 0xb2) << (1 << 1) ^ (0x9e ^ 0xc7)) << 3;
      constants[64] = 0x9a ^ 0xc3 ^ (0xbe ^ 0xb9) << (1 << (1 << 1));
      constants[65] = ((0xb6 ^ 0xa3) << (1 << 1) ^ (0x66 ^ 0x35)) << 3;
      constants[66] = (0x8b ^ 0x9e) << 1;
      constants[67] = 0x88 ^ 0xb5 ^ (0xc9 ^ 0xc2) << 1;
      constants[68] = ((0x59 ^ 0x60) << 1 ^ (0xdd ^ 0xa4)) << (1 << 1);
      constants[69] = (0x61 ^ 0x20) << 1 ^ 165 + 36 - 99 + 73;
      constants[70] = (0x19 ^ 0x14) << 1 ^ (0x1a ^ 0x3d);
      constants[71] = (0xba ^ 0xad) << 1;
      constants[72] = (0x21 ^ 0x34) << 3 ^ 32 + 18 - -19 + 66;
      constants[73] = 1741 + 2380 - 2810 + 1178 + (335 + 272 - 360 + 430 << (1 << 1)) - (94 + 1954 - -1651 + 88) + (1576 + 743 - 632 + 236) << 1;
      constants[74] = (0x7e ^ 0x4f) << 1;
      constants[75] = (3 << (0x10 ^ 0x15) ^ (0x5c ^ 0x35)) << 3;
      constants[76] = 0x1d ^ 0x66 ^ 1 << 3;
      constants[77] = 0xe8 ^ 0xa5;
      constants[78] = 0x49 ^ 0x3c;
      constants[79] = (69 + 31 - 23 + 68 ^ (0x7f ^ 0x50) << (1 << 1)) << 1;
      constants[80] = 0xcd ^ 0x9c;
      constants[81] = 92 + 34 - 105 + 122 ^ 3 << (3 << 1);
      constants[82] = (0x34 ^ 0x7d) << 1 ^ 123 + 138 - 168 + 70;
      constants[83] = 0x42 ^ 0x23;
      constants[84] = 0x3f ^ 6;
      constants[85] = (0x5b ^ 0x12 ^ (0x49 ^ 0x58) << (1 << 1)) << 3;
      constants[86] = ((0xa0 ^ 0xbf) << (1 << 1) ^ (0x4f ^ 0x18)) << 1;
      constants[87] = 0x3a ^ 0x43;
      constants[88] = (0x35 ^ 0x12) << 1;
      constants[89] = 0xf ^ 0x5a;
      constants[90] = 0x40 ^ 0x75;
      constants[91] = 87 + 226 - 140 + 58 ^ (0x6d ^ 0x4c) << (1 << 1);
      constants[92] = (0x1b ^ 0x22) << 1;
      constants[93] = 0xf9 ^ 0x9c;
      constants[94] = 1 << (1 << 1) ^ (0xde ^ 0x99);
      constants[95] = (0x1b ^ 0x16) << 1 ^ (0xdb ^ 0xb0);
      constants[96] = 0x53 ^ 0x12;
      constants[97] = (148 + 74 - 62 + 7 ^ (0x8d ^ 0x98) << 3) << 3;
      // (0xa9 ^ 0xa2) is 11, and 11 << 3 is 88, the length of the error-message data.
      constants[98] = (0xa9 ^ 0xa2) << 3;
      constants[99] = (0x29 ^ 0x3e) << (1 << 1) ^ (0x28 ^ 0x1d);
      constants[100] = 0x6d ^ 0x34 ^ (0x52 ^ 0x55) << (1 << 1) & ~((0x7b ^ 0x7c) << (1 << 1));
      constants[101] = 0xdf ^ 0x88;
      constants[102] = ((0x14 ^ 0x11) << 1 ^ (0x32 ^ 5)) << 1;
      constants[103] = (0x42 ^ 0x63) << 1;
      constants[104] = ((0x79 ^ 0x2e) << 1 ^ 21 + 15 - 9 + 122) << 1;
      constants[105] = (41 + 113 - 105 + 130 ^ (0x53 ^ 4) << 1) << 1;
      constants[106] = (7 ^ 0) << (1 << (1 << 1)) ^ (0x32 ^ 0x79);
      constants[107] = (0x4b ^ 0x44) << (1 << 1);
      constants[108] = ((0x2a ^ 0x27) << (1 << 1) ^ (0x47 ^ 0x6c)) << 1;
      constants[109] = 101 + 130 - 131 + 39 ^ (0x28 ^ 5) << (1 << 1);
      constants[110] = 1 << (3 << 1);
      constants[111] = ((0x44 ^ 0x2d) << 1 ^ 72 + 113 - 118 + 128) << (1 << 1);
      constants[112] = (0x27 ^ 0x66) << 1 ^ 138 + 55 - 154 + 160;
      constants[113] = (68 + 14 - 36 + 121 ^ (0x1e ^ 0x3f) << (1 << 1)) << 1;
      constants[114] = (0xe3 ^ 0xaa ^ (0xd9 ^ 0xc2) << (1 << 1)) << 1;
      constants[115] = ((0x3f ^ 0x22) << 1 ^ (0x66 ^ 0x4f)) << (1 << 1);
      constants[116] = ((0xdf ^ 0xc2) << 1 ^ (0x1b ^ 8)) << 1;
      // 0x82 ^ 0xc7 is 69, 69 << 1 is 138, 138 ^ 141 is 7, and 7 << 4 is 112, the length of the
      // failure-message data.
      constants[117] = ((0x82 ^ 0xc7) << 1 ^ 39 + 73 - 69 + 98) << (1 << (1 << 1));
      constants[118] = 171 + 143 - 72 + 11 ^ (0x53 ^ 0) << 1;
      constants[119] = (0x9f ^ 0x88) << (1 << 1);
      constants[120] = (0xa4 ^ 0xa3) << (0xae ^ 0xab) ^ 50 + 176 - 95 + 58;
      constants[121] = (0x54 ^ 0x67 ^ (0x47 ^ 0x40) << (1 << 1)) << 1;
      constants[122] = (0xb0 ^ 0x8b) << (1 << 1) ^ 127 + 148 - 149 + 53;
      constants[123] = 3 << (0x81 ^ 0x92 ^ (0x9d ^ 0x96) << 1);
   }

   /**
    * Serves as the loop exit test: while(!isAtLeast(i, n)) runs while i < n, so for n of 0 or less
    * the loop body never runs.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Given flag ? 1 : 0, this is true exactly when the flag is true, as in the encrypted and
    * authorized checks.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Given flag ? 1 : 0, this is true exactly when the flag is false, so negating it gives "while
    * the flag is true" in run and connectLoop.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Serves as the empty test in run: a queue size of 0 stops the drain.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Returns every static field to its initial value and drops the constants table and the pending
    * queue. cinitclone must run again before connectLoop is used or pending is read. With done
    * false, connectLoop does not start.
    */
   public static void clears() {
      done = false;
      authorized = false;
      pending = null;
      greeted = false;
      constants = null;
   }

   /**
    * Rebuilds what clears drops, the constants table first and then a new empty pending queue;
    * done, authorized and greeted are left as they are.
    */
   public static void cinitclone() {
      initConstants();
      pending = new LinkClient();
   }

   static {
      // Static.regClass(136) runs first and cinitclone second, so the table and the queue exist
      // once class initialization is done, before the class is otherwise used.
      Static.regClass(136);
      cinitclone();
   }
}
