/*
 * Runs a blocking retry loop that fetches startup data from a server over a plain socket and
 * installs it into the app's shared static state. Each pass pauses, rebuilds the host, the
 * expected reply and several separators from tables in the constants array by way of
 * Codec.decodePairs and Codec.decryptBlowfish, sends Handshake.hello, and compares the first reply
 * line with the expected text. On a match it reads a fixed run of lines: a header, a counted block
 * of rows, a trailer, a site-data line and a list line. These become the items list, the five
 * Records arrays and three SharedData.entries. The static connecting flag keeps the loop going and
 * changes only after the data has been stored and the screens rebuilt; failures caught as
 * Exception lead to another pass, most of them after a message. The static initializer fills the
 * constants table through cinitclone, and runLoop reads that table on every pass.
 */
package app.net4;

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
 * Keeps its session state in static fields, so runLoop, cinitclone and clears all act on one
 * global state; the three instance fields belong to each object separately and runLoop does not
 * touch them.
 */
public final class ServerLink6 {

   public Image image = null;
   public long timeOffset = 0L;
   /**
    * Captured from System.currentTimeMillis when an instance is constructed, so it marks that
    * moment in milliseconds since the epoch, not class loading or the start of runLoop.
    */
   public long startTime = System.currentTimeMillis();
   /**
    * Loop guard for runLoop: the loop keeps running only while this is true, and it starts false,
    * so a caller must set it before calling runLoop or nothing happens. runLoop reassigns it only
    * at the very end of a fully applied pass, and clears resets it.
    */
   public static boolean connecting;
   /**
    * Reset at the start of every connection, before the greeting decision, and then set to whether
    * the trimmed first reply line equals the decrypted expected text. It reflects only the latest
    * connection; a failure before the comparison leaves it at its reset value.
    */
   public static boolean authenticated;
   /**
    * Replaced with a new ItemList by cinitclone and by each pass that gets past the reply check,
    * so code holding an earlier reference keeps the old list. clears sets it to null, and it stays
    * null until cinitclone runs again.
    */
   public static ItemList items;
   /**
    * Becomes true once Handshake.hello has been written on some connection, and runLoop never sets
    * it back. While it is false each pass shows the waiting screen before its pause; clears resets
    * it.
    */
   public static boolean greeted;
   /**
    * Table of 124 computed ints that runLoop uses as byte-table lengths, slot indexes, byte
    * values, the port number and boolean sources. It is filled by initConstants and set to null by
    * clears, and runLoop reads it on every pass without a null check.
    */
   private static int[] constants;

   static {
      // Runs once during class initialisation: it registers the class with Static.regClass and
      // then calls cinitclone, so the constants table and items exist before any static method of
      // this class can run.
      Static.regClass(82);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and a fresh items list. Being public, it can restore state after
    * clears; without it, a runLoop pass that reaches the constants table throws
    * NullPointerException, which the loop's last catch swallows before retrying.
    */
   public static void cinitclone() {
      initConstants();
      items = new ItemList();
   }

   // Keeps contacting the server until the received data has been applied.
   public static void runLoop() {
      // Anything that escapes the loop, of any Throwable type, reaches the final catch and is
      // thrown again unchanged through rethrow, so runLoop needs no throws clause even for checked
      // throwables.
      try {
         "".length();
         if (" ".length() << " ".length() < -" ".length()) {
            return;
         }
         // Checked before each pass, the first one included: if connecting is false on entry,
         // runLoop returns without showing anything or connecting. The socket block always ends in
         // continue, so a pass that reached the server can leave the loop normally only through
         // this test.
         while (!isZero(connecting ? 1 : 0)) {
            try {
               // Shows the waiting screen only until a greeting has been sent; once greeted is
               // true, later retries go straight to the pause and the next connection attempt.
               if (isZero(greeted ? 1 : 0)) {
                  App.showWaiting();
               }
               // The pause comes before every attempt, including the first, so the first
               // connection opens about 3.1 seconds after runLoop starts. An interrupt here keeps
               // the interrupt status and ends the loop.
               Thread.sleep(3120L);
               // The host, the expected reply, the separators and both messages are each rebuilt
               // the same way on every pass: a byte table whose length and slots come from
               // constants entries is turned into text by Codec.decodePairs, a second table is
               // turned into a key, and Codec.decryptBlowfish combines the two. An exception in
               // this setup, which lies before the socket block, skips the failure message and
               // goes to the loop's last catch, which simply starts the next pass.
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
               String hostText = Codec.decodePairs(hostBytes);
               byte[] hostKeyBytes = new byte[constants[23]];
               hostKeyBytes[constants[1]] = (byte) constants[1];
               hostKeyBytes[constants[2]] = (byte) constants[24];
               hostKeyBytes[constants[4]] = (byte) constants[1];
               hostKeyBytes[constants[5]] = (byte) constants[25];
               hostKeyBytes[constants[7]] = (byte) constants[1];
               hostKeyBytes[constants[8]] = (byte) constants[26];
               hostKeyBytes[constants[9]] = (byte) constants[1];
               hostKeyBytes[constants[10]] = (byte) constants[27];
               hostKeyBytes[constants[12]] = (byte) constants[1];
               hostKeyBytes[constants[13]] = (byte) constants[28];
               hostKeyBytes[constants[15]] = (byte) constants[1];
               hostKeyBytes[constants[16]] = (byte) constants[24];
               hostKeyBytes[constants[18]] = (byte) constants[1];
               hostKeyBytes[constants[19]] = (byte) constants[29];
               hostKeyBytes[constants[21]] = (byte) constants[1];
               hostKeyBytes[constants[22]] = (byte) constants[30];
               hostKeyBytes[constants[0]] = (byte) constants[1];
               hostKeyBytes[constants[31]] = (byte) constants[32];
               hostKeyBytes[constants[33]] = (byte) constants[1];
               hostKeyBytes[constants[34]] = (byte) constants[35];
               hostKeyBytes[constants[36]] = (byte) constants[1];
               hostKeyBytes[constants[37]] = (byte) constants[27];
               hostKeyBytes[constants[38]] = (byte) constants[1];
               hostKeyBytes[constants[39]] = (byte) constants[3];
               hostKeyBytes[constants[40]] = (byte) constants[1];
               hostKeyBytes[constants[41]] = (byte) constants[42];
               hostKeyBytes[constants[43]] = (byte) constants[1];
               hostKeyBytes[constants[44]] = (byte) constants[45];
               hostKeyBytes[constants[46]] = (byte) constants[1];
               hostKeyBytes[constants[47]] = (byte) constants[48];
               hostKeyBytes[constants[49]] = (byte) constants[1];
               hostKeyBytes[constants[50]] = (byte) constants[51];
               hostKeyBytes[constants[52]] = (byte) constants[1];
               hostKeyBytes[constants[53]] = (byte) constants[27];
               hostKeyBytes[constants[54]] = (byte) constants[1];
               hostKeyBytes[constants[55]] = (byte) constants[56];
               hostKeyBytes[constants[57]] = (byte) constants[1];
               hostKeyBytes[constants[58]] = (byte) constants[59];
               hostKeyBytes[constants[60]] = (byte) constants[1];
               hostKeyBytes[constants[61]] = (byte) constants[62];
               hostKeyBytes[constants[63]] = (byte) constants[1];
               hostKeyBytes[constants[64]] = (byte) constants[65];
               hostKeyBytes[constants[66]] = (byte) constants[1];
               hostKeyBytes[constants[67]] = (byte) constants[27];
               hostKeyBytes[constants[68]] = (byte) constants[1];
               hostKeyBytes[constants[69]] = (byte) constants[70];
               hostKeyBytes[constants[71]] = (byte) constants[1];
               hostKeyBytes[constants[72]] = (byte) constants[70];
               String host = Codec.decryptBlowfish(hostText, Codec.decodePairs(hostKeyBytes));
               // The port comes from a single constants entry, so a different server port means a
               // different expression for that entry in initConstants.
               int port = constants[73];
               try {
                  // Records the first Throwable of the exchange, so that a later failure while
                  // closing the socket is attached to it as suppressed instead of replacing it.
                  Throwable primary = null;
                  Object ignored = null;
                  try {
                     // If opening fails, socket is never assigned and primary is still null; the
                     // catch below then makes the open failure the primary error and throws it on
                     // to the failure handler, which prints it and shows the failure message.
                     Socket socket = NetUtil.openSocket(host, port);
                     // The labeled block lets the site-data error handler leave the exchange with
                     // break session, which still reaches the normal socket close and continue
                     // below instead of the error path.
                     session: {
                        try {
                           OutputStream os = socket.getOutputStream();
                           // The second argument is PrintWriter's autoFlush flag, taken from
                           // constants[2]. With it on, println pushes the greeting to the socket
                           // at once; with it off the greeting could stay in the writer's buffer
                           // while readLine below blocks waiting for a reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(os,
                                 StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream is = socket.getInputStream();
                           // Both streams name UTF-8 explicitly, so the exchange does not depend
                           // on the platform's default charset; each value read below is one whole
                           // line from this reader.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                                 StandardCharsets.UTF_8));
                           // The greeting is sent on every new connection, before the reply is
                           // read.
                           authenticated = constants[1] != 0;
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(Handshake.hello);
                              greeted = constants[2] != 0;
                           }
                           // readLine returns null when the server closes the stream before
                           // replying, and trim then throws NullPointerException. Like other
                           // exceptions here it passes through the socket-closing catch and ends
                           // in the failure message before the next pass.
                           String response = reader.readLine().trim();
                           byte[] okBytes = new byte[constants[0]];
                           okBytes[constants[1]] = (byte) constants[1];
                           okBytes[constants[2]] = (byte) constants[20];
                           okBytes[constants[4]] = (byte) constants[1];
                           okBytes[constants[5]] = (byte) constants[74];
                           okBytes[constants[7]] = (byte) constants[1];
                           okBytes[constants[8]] = (byte) constants[65];
                           okBytes[constants[9]] = (byte) constants[1];
                           okBytes[constants[10]] = (byte) constants[20];
                           okBytes[constants[12]] = (byte) constants[1];
                           okBytes[constants[13]] = (byte) constants[74];
                           okBytes[constants[15]] = (byte) constants[1];
                           okBytes[constants[16]] = (byte) constants[6];
                           okBytes[constants[18]] = (byte) constants[1];
                           okBytes[constants[19]] = (byte) constants[3];
                           okBytes[constants[21]] = (byte) constants[1];
                           okBytes[constants[22]] = (byte) constants[17];
                           String okText = Codec.decodePairs(okBytes);
                           byte[] okKeyBytes = new byte[constants[40]];
                           okKeyBytes[constants[1]] = (byte) constants[1];
                           okKeyBytes[constants[2]] = (byte) constants[42];
                           okKeyBytes[constants[4]] = (byte) constants[1];
                           okKeyBytes[constants[5]] = (byte) constants[75];
                           okKeyBytes[constants[7]] = (byte) constants[1];
                           okKeyBytes[constants[8]] = (byte) constants[76];
                           okKeyBytes[constants[9]] = (byte) constants[1];
                           okKeyBytes[constants[10]] = (byte) constants[77];
                           okKeyBytes[constants[12]] = (byte) constants[1];
                           okKeyBytes[constants[13]] = (byte) constants[76];
                           okKeyBytes[constants[15]] = (byte) constants[1];
                           okKeyBytes[constants[16]] = (byte) constants[78];
                           okKeyBytes[constants[18]] = (byte) constants[1];
                           okKeyBytes[constants[19]] = (byte) constants[79];
                           okKeyBytes[constants[21]] = (byte) constants[1];
                           okKeyBytes[constants[22]] = (byte) constants[80];
                           okKeyBytes[constants[0]] = (byte) constants[1];
                           okKeyBytes[constants[31]] = (byte) constants[81];
                           okKeyBytes[constants[33]] = (byte) constants[1];
                           okKeyBytes[constants[34]] = (byte) constants[27];
                           okKeyBytes[constants[36]] = (byte) constants[1];
                           okKeyBytes[constants[37]] = (byte) constants[62];
                           okKeyBytes[constants[38]] = (byte) constants[1];
                           okKeyBytes[constants[39]] = (byte) constants[70];
                           // The reply is trimmed before the comparison, so spaces or a stray
                           // carriage return around it do not matter, but the rest must match the
                           // expected text exactly, case included. A mismatch is not an error: it
                           // takes the else branch, which shows the server's next line.
                           authenticated = response.equals(Codec.decryptBlowfish(okText, Codec.decodePairs(okKeyBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After a match the reply is read strictly in this order: a header
                              // line, a row count, that many rows, a trailer line, the site-data
                              // line and the list line. A server that sends one line more or fewer
                              // shifts every later field.
                              String metaRaw = reader.readLine();
                              // The count must be a plain decimal int; anything else, or a missing
                              // line, throws NumberFormatException, since Integer.parseInt also
                              // rejects null. That lands in the failure handler before anything
                              // has been stored. A count of zero or less reads no rows and leaves
                              // the buffer empty.
                              int rowCount = Integer.parseInt(reader.readLine());
                              StringBuffer sb = new StringBuffer();
                              int row = constants[1];
                              "".length();
                              if (null != null) {
                                 return;
                              }
                              // Reads exactly rowCount lines and appends each one followed by the
                              // decrypted row separator, so the separator also follows the last
                              // row. For example, with a count of 2, rows a and b, and separator
                              // S, the buffer ends as aSbS.
                              for (; !isAtLeast(row, rowCount); row++) {
                                 // append returns the same buffer, so appended and sb are one
                                 // object and the separator lands straight after the row it
                                 // follows. A null line from a stream that ended early is appended
                                 // as the four characters null.
                                 StringBuffer appended = sb.append(reader.readLine());
                                 byte[] sepBytes = new byte[constants[0]];
                                 sepBytes[constants[1]] = (byte) constants[1];
                                 sepBytes[constants[2]] = (byte) constants[23];
                                 sepBytes[constants[4]] = (byte) constants[1];
                                 sepBytes[constants[5]] = (byte) constants[82];
                                 sepBytes[constants[7]] = (byte) constants[1];
                                 sepBytes[constants[8]] = (byte) constants[74];
                                 sepBytes[constants[9]] = (byte) constants[1];
                                 sepBytes[constants[10]] = (byte) constants[83];
                                 sepBytes[constants[12]] = (byte) constants[1];
                                 sepBytes[constants[13]] = (byte) constants[51];
                                 sepBytes[constants[15]] = (byte) constants[1];
                                 sepBytes[constants[16]] = (byte) constants[3];
                                 sepBytes[constants[18]] = (byte) constants[1];
                                 sepBytes[constants[19]] = (byte) constants[82];
                                 sepBytes[constants[21]] = (byte) constants[1];
                                 sepBytes[constants[22]] = (byte) constants[84];
                                 String sepText = Codec.decodePairs(sepBytes);
                                 byte[] sepKeyBytes = new byte[constants[40]];
                                 sepKeyBytes[constants[1]] = (byte) constants[1];
                                 sepKeyBytes[constants[2]] = (byte) constants[85];
                                 sepKeyBytes[constants[4]] = (byte) constants[1];
                                 sepKeyBytes[constants[5]] = (byte) constants[86];
                                 sepKeyBytes[constants[7]] = (byte) constants[1];
                                 sepKeyBytes[constants[8]] = (byte) constants[14];
                                 sepKeyBytes[constants[9]] = (byte) constants[1];
                                 sepKeyBytes[constants[10]] = (byte) constants[87];
                                 sepKeyBytes[constants[12]] = (byte) constants[1];
                                 sepKeyBytes[constants[13]] = (byte) constants[3];
                                 sepKeyBytes[constants[15]] = (byte) constants[1];
                                 sepKeyBytes[constants[16]] = (byte) constants[56];
                                 sepKeyBytes[constants[18]] = (byte) constants[1];
                                 sepKeyBytes[constants[19]] = (byte) constants[48];
                                 sepKeyBytes[constants[21]] = (byte) constants[1];
                                 sepKeyBytes[constants[22]] = (byte) constants[28];
                                 sepKeyBytes[constants[0]] = (byte) constants[1];
                                 sepKeyBytes[constants[31]] = (byte) constants[88];
                                 sepKeyBytes[constants[33]] = (byte) constants[1];
                                 sepKeyBytes[constants[34]] = (byte) constants[6];
                                 sepKeyBytes[constants[36]] = (byte) constants[1];
                                 sepKeyBytes[constants[37]] = (byte) constants[89];
                                 sepKeyBytes[constants[38]] = (byte) constants[1];
                                 sepKeyBytes[constants[39]] = (byte) constants[70];
                                 appended.append(Codec.decryptBlowfish(sepText, Codec.decodePairs(sepKeyBytes)));
                                 "".length();
                              }
                              // All three lines are read before any parsing. The list line is
                              // split first, outside the inner try, so a failure there goes to the
                              // failure handler; the site-data line is split inside the inner try,
                              // so its failures go to the error message and retry below.
                              String metaTail = reader.readLine();
                              String siteData = reader.readLine();
                              String versionRaw = reader.readLine();
                              byte[] listSepBytes = new byte[constants[0]];
                              listSepBytes[constants[1]] = (byte) constants[1];
                              listSepBytes[constants[2]] = (byte) constants[14];
                              listSepBytes[constants[4]] = (byte) constants[1];
                              listSepBytes[constants[5]] = (byte) constants[23];
                              listSepBytes[constants[7]] = (byte) constants[1];
                              listSepBytes[constants[8]] = (byte) constants[17];
                              listSepBytes[constants[9]] = (byte) constants[1];
                              listSepBytes[constants[10]] = (byte) constants[90];
                              listSepBytes[constants[12]] = (byte) constants[1];
                              listSepBytes[constants[13]] = (byte) constants[23];
                              listSepBytes[constants[15]] = (byte) constants[1];
                              listSepBytes[constants[16]] = (byte) constants[6];
                              listSepBytes[constants[18]] = (byte) constants[1];
                              listSepBytes[constants[19]] = (byte) constants[91];
                              listSepBytes[constants[21]] = (byte) constants[1];
                              listSepBytes[constants[22]] = (byte) constants[51];
                              String listSepText = Codec.decodePairs(listSepBytes);
                              byte[] listSepKeyBytes = new byte[constants[40]];
                              listSepKeyBytes[constants[1]] = (byte) constants[1];
                              listSepKeyBytes[constants[2]] = (byte) constants[17];
                              listSepKeyBytes[constants[4]] = (byte) constants[1];
                              listSepKeyBytes[constants[5]] = (byte) constants[42];
                              listSepKeyBytes[constants[7]] = (byte) constants[1];
                              listSepKeyBytes[constants[8]] = (byte) constants[92];
                              listSepKeyBytes[constants[9]] = (byte) constants[1];
                              listSepKeyBytes[constants[10]] = (byte) constants[28];
                              listSepKeyBytes[constants[12]] = (byte) constants[1];
                              listSepKeyBytes[constants[13]] = (byte) constants[32];
                              listSepKeyBytes[constants[15]] = (byte) constants[1];
                              listSepKeyBytes[constants[16]] = (byte) constants[17];
                              listSepKeyBytes[constants[18]] = (byte) constants[1];
                              listSepKeyBytes[constants[19]] = (byte) constants[24];
                              listSepKeyBytes[constants[21]] = (byte) constants[1];
                              listSepKeyBytes[constants[22]] = (byte) constants[30];
                              listSepKeyBytes[constants[0]] = (byte) constants[1];
                              listSepKeyBytes[constants[31]] = (byte) constants[90];
                              listSepKeyBytes[constants[33]] = (byte) constants[1];
                              listSepKeyBytes[constants[34]] = (byte) constants[85];
                              listSepKeyBytes[constants[36]] = (byte) constants[1];
                              listSepKeyBytes[constants[37]] = (byte) constants[62];
                              listSepKeyBytes[constants[38]] = (byte) constants[1];
                              listSepKeyBytes[constants[39]] = (byte) constants[70];
                              // Splits the list line on the decrypted list separator. Its table
                              // and key are built from the same constants entries as the part
                              // separator used for the site-data line below, so both lines are
                              // split on the same text.
                              String[] drillTypes = TextUtil.split(versionRaw, Codec.decryptBlowfish(listSepText, Codec.decodePairs(listSepKeyBytes)));
                              int idx = constants[1];
                              "".length();
                              if ((((0x29 ^ 0xe) << " ".length() ^ (0x19 ^ 0x5a))
                                    << (" ".length() << " ".length()) & (((0x75 ^ 0x5e) << " ".length()
                                    ^ (0x47 ^ 0x1c)) << (" ".length() << " ".length()) ^ -" ".length()))
                                    != 0) {
                                 return;
                              }
                              // Each list entry is trimmed and appended to a fresh items list, so
                              // a retried pass does not keep entries added by an earlier one.
                              items = new ItemList();
                              // Each entry is trimmed before it is added, so spaces around
                              // separators are dropped, and an entry that is empty after trimming
                              // is still passed to addElement. Because items is replaced before
                              // the site data is parsed, a site-data failure leaves the new list
                              // in place alongside the old Records arrays.
                              for (; !isAtLeast(idx, drillTypes.length); idx++) {
                                 items.addElement(drillTypes[idx].trim());
                              }
                              // Cleared after items is rebuilt and before the site data is parsed,
                              // so it is cleared even on a pass whose parse fails and is retried.
                              App.transition = null;
                              try {
                                 byte[] partSepBytes = new byte[constants[0]];
                                 partSepBytes[constants[1]] = (byte) constants[1];
                                 partSepBytes[constants[2]] = (byte) constants[14];
                                 partSepBytes[constants[4]] = (byte) constants[1];
                                 partSepBytes[constants[5]] = (byte) constants[23];
                                 partSepBytes[constants[7]] = (byte) constants[1];
                                 partSepBytes[constants[8]] = (byte) constants[17];
                                 partSepBytes[constants[9]] = (byte) constants[1];
                                 partSepBytes[constants[10]] = (byte) constants[90];
                                 partSepBytes[constants[12]] = (byte) constants[1];
                                 partSepBytes[constants[13]] = (byte) constants[23];
                                 partSepBytes[constants[15]] = (byte) constants[1];
                                 partSepBytes[constants[16]] = (byte) constants[6];
                                 partSepBytes[constants[18]] = (byte) constants[1];
                                 partSepBytes[constants[19]] = (byte) constants[91];
                                 partSepBytes[constants[21]] = (byte) constants[1];
                                 partSepBytes[constants[22]] = (byte) constants[51];
                                 String partSepText = Codec.decodePairs(partSepBytes);
                                 byte[] partSepKeyBytes = new byte[constants[40]];
                                 partSepKeyBytes[constants[1]] = (byte) constants[1];
                                 partSepKeyBytes[constants[2]] = (byte) constants[17];
                                 partSepKeyBytes[constants[4]] = (byte) constants[1];
                                 partSepKeyBytes[constants[5]] = (byte) constants[42];
                                 partSepKeyBytes[constants[7]] = (byte) constants[1];
                                 partSepKeyBytes[constants[8]] = (byte) constants[92];
                                 partSepKeyBytes[constants[9]] = (byte) constants[1];
                                 partSepKeyBytes[constants[10]] = (byte) constants[28];
                                 partSepKeyBytes[constants[12]] = (byte) constants[1];
                                 partSepKeyBytes[constants[13]] = (byte) constants[32];
                                 partSepKeyBytes[constants[15]] = (byte) constants[1];
                                 partSepKeyBytes[constants[16]] = (byte) constants[17];
                                 partSepKeyBytes[constants[18]] = (byte) constants[1];
                                 partSepKeyBytes[constants[19]] = (byte) constants[24];
                                 partSepKeyBytes[constants[21]] = (byte) constants[1];
                                 partSepKeyBytes[constants[22]] = (byte) constants[30];
                                 partSepKeyBytes[constants[0]] = (byte) constants[1];
                                 partSepKeyBytes[constants[31]] = (byte) constants[90];
                                 partSepKeyBytes[constants[33]] = (byte) constants[1];
                                 partSepKeyBytes[constants[34]] = (byte) constants[85];
                                 partSepKeyBytes[constants[36]] = (byte) constants[1];
                                 partSepKeyBytes[constants[37]] = (byte) constants[62];
                                 partSepKeyBytes[constants[38]] = (byte) constants[1];
                                 partSepKeyBytes[constants[39]] = (byte) constants[70];
                                 // Splits the site-data line into one part per record. Every
                                 // exception from here to the end of this try, including ones from
                                 // the storing and screen calls further down, goes to the error
                                 // handler below and leads to a retry.
                                 String[] parts = TextUtil.split(siteData, Codec.decryptBlowfish(partSepText, Codec.decodePairs(partSepKeyBytes)));
                                 // The five record arrays are filled here, with one slot per part,
                                 // and replace the old ones together once every part has parsed.
                                 // They stay index-aligned: slot i of each array describes the
                                 // same record.
                                 String[] names = new String[parts.length];
                                 String[] values = new String[parts.length];
                                 short[] sizes = new short[parts.length];
                                 byte[] kinds = new byte[parts.length];
                                 int[] indices = new int[parts.length];
                                 int index = constants[1];
                                 "".length();
                                 if ("   ".length() == 0) {
                                    return;
                                 }
                                 // A failure part-way leaves the old arrays in place. The retry
                                 // allocates fresh ones.
                                 for (; !isAtLeast(index, parts.length); index++) {
                                    // Trimming the whole part removes spaces at its ends only, so
                                    // they do not reach the first or last field; spaces around the
                                    // field separators inside the part are kept.
                                    String line = parts[index].trim();
                                    byte[] fieldSepBytes = new byte[constants[0]];
                                    fieldSepBytes[constants[1]] = (byte) constants[1];
                                    fieldSepBytes[constants[2]] = (byte) constants[93];
                                    fieldSepBytes[constants[4]] = (byte) constants[1];
                                    fieldSepBytes[constants[5]] = (byte) constants[3];
                                    fieldSepBytes[constants[7]] = (byte) constants[1];
                                    fieldSepBytes[constants[8]] = (byte) constants[83];
                                    fieldSepBytes[constants[9]] = (byte) constants[1];
                                    fieldSepBytes[constants[10]] = (byte) constants[91];
                                    fieldSepBytes[constants[12]] = (byte) constants[1];
                                    fieldSepBytes[constants[13]] = (byte) constants[23];
                                    fieldSepBytes[constants[15]] = (byte) constants[1];
                                    fieldSepBytes[constants[16]] = (byte) constants[3];
                                    fieldSepBytes[constants[18]] = (byte) constants[1];
                                    fieldSepBytes[constants[19]] = (byte) constants[65];
                                    fieldSepBytes[constants[21]] = (byte) constants[1];
                                    fieldSepBytes[constants[22]] = (byte) constants[20];
                                    String fieldSepText = Codec.decodePairs(fieldSepBytes);
                                    byte[] fieldSepKeyBytes = new byte[constants[40]];
                                    fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[2]] = (byte) constants[51];
                                    fieldSepKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[5]] = (byte) constants[94];
                                    fieldSepKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[8]] = (byte) constants[75];
                                    fieldSepKeyBytes[constants[9]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[10]] = (byte) constants[20];
                                    fieldSepKeyBytes[constants[12]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldSepKeyBytes[constants[15]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[16]] = (byte) constants[17];
                                    fieldSepKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[19]] = (byte) constants[95];
                                    fieldSepKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[22]] = (byte) constants[96];
                                    fieldSepKeyBytes[constants[0]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[31]] = (byte) constants[97];
                                    fieldSepKeyBytes[constants[33]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[34]] = (byte) constants[81];
                                    fieldSepKeyBytes[constants[36]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[37]] = (byte) constants[23];
                                    fieldSepKeyBytes[constants[38]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[39]] = (byte) constants[70];
                                    // The field separator key is decrypted again for each part.
                                    // tokens must reach every position read below, up to the one
                                    // held in constants[5]; a shorter part throws
                                    // ArrayIndexOutOfBoundsException, which ends the whole pass in
                                    // the error handler, and extra fields are ignored.
                                    String[] tokens = TextUtil.split(line, Codec.decryptBlowfish(fieldSepText, Codec.decodePairs(fieldSepKeyBytes)));
                                    // Name and value keep the token text exactly as split, with no
                                    // further trimming, so a space next to a field separator stays
                                    // in the stored string.
                                    names[index] = tokens[constants[1]];
                                    values[index] = tokens[constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767 and does not
                                    // trim, so a size of 40000 or one written with a leading space
                                    // throws NumberFormatException. Byte.parseByte on the next
                                    // line accepts -128 to 127, so a kind of 200 fails the same
                                    // way. Either failure abandons the whole pass, not just that
                                    // record.
                                    sizes[index] = Short.parseShort(tokens[constants[4]]);
                                    kinds[index] = Byte.parseByte(tokens[constants[5]]);
                                    // indices begins as the identity mapping, where slot i holds
                                    // i; for example the third record holds 2. It is rebuilt this
                                    // way on every load and not carried over from earlier data.
                                    indices[index] = index;
                                 }
                                 // Published only after every part has parsed and all five local
                                 // arrays are full, so saveRecords below sees one complete set
                                 // whose arrays all have the length of parts.
                                 Records.names = names;
                                 Records.values = values;
                                 Records.sizes = sizes;
                                 Records.kinds = kinds;
                                 Records.indices = indices;
                                 // These three entries are added only after the site data has been
                                 // parsed, so a parse failure and retry adds none of them.
                                 SharedData.entries.addElement(metaRaw);
                                 // Together with the line above and the one below, this adds the
                                 // header, the joined rows and the trailer as three consecutive
                                 // entries, in that order, on each pass that gets this far.
                                 SharedData.entries.addElement(sb.toString());
                                 SharedData.entries.addElement(metaTail);
                                 // Failures from saveRecords or the screen calls after it also
                                 // reach the error handler, but by then Records and
                                 // SharedData.entries already hold this pass's data, and the retry
                                 // appends the three entries again.
                                 Records.saveRecords();
                                 // The view state is refreshed, then the screens are set up, and
                                 // only then is App.screen refreshed, so App.screen is read only
                                 // after App.initScreens has returned and after the records have
                                 // been saved.
                                 ViewState.refresh();
                                 App.initScreens();
                                 App.screen.refresh();
                                 // Updating connecting is the last step of a good pass; the loop
                                 // test reads it after the socket has been closed, and that ends
                                 // runLoop. No failing path changes it, so every failure keeps the
                                 // loop going.
                                 connecting = constants[1] != 0;
                              } catch (Exception ex) {
                                 byte[] errBytes = new byte[constants[0]];
                                 errBytes[constants[1]] = (byte) constants[1];
                                 errBytes[constants[2]] = (byte) constants[90];
                                 errBytes[constants[4]] = (byte) constants[1];
                                 errBytes[constants[5]] = (byte) constants[84];
                                 errBytes[constants[7]] = (byte) constants[1];
                                 errBytes[constants[8]] = (byte) constants[65];
                                 errBytes[constants[9]] = (byte) constants[1];
                                 errBytes[constants[10]] = (byte) constants[84];
                                 errBytes[constants[12]] = (byte) constants[1];
                                 errBytes[constants[13]] = (byte) constants[90];
                                 errBytes[constants[15]] = (byte) constants[1];
                                 errBytes[constants[16]] = (byte) constants[65];
                                 errBytes[constants[18]] = (byte) constants[1];
                                 errBytes[constants[19]] = (byte) constants[91];
                                 errBytes[constants[21]] = (byte) constants[1];
                                 errBytes[constants[22]] = (byte) constants[14];
                                 String errText = Codec.decodePairs(errBytes);
                                 byte[] errKeyBytes = new byte[constants[98]];
                                 errKeyBytes[constants[1]] = (byte) constants[1];
                                 errKeyBytes[constants[2]] = (byte) constants[99];
                                 errKeyBytes[constants[4]] = (byte) constants[1];
                                 errKeyBytes[constants[5]] = (byte) constants[35];
                                 errKeyBytes[constants[7]] = (byte) constants[1];
                                 errKeyBytes[constants[8]] = (byte) constants[91];
                                 errKeyBytes[constants[9]] = (byte) constants[1];
                                 errKeyBytes[constants[10]] = (byte) constants[82];
                                 errKeyBytes[constants[12]] = (byte) constants[1];
                                 errKeyBytes[constants[13]] = (byte) constants[100];
                                 errKeyBytes[constants[15]] = (byte) constants[1];
                                 errKeyBytes[constants[16]] = (byte) constants[67];
                                 errKeyBytes[constants[18]] = (byte) constants[1];
                                 errKeyBytes[constants[19]] = (byte) constants[45];
                                 errKeyBytes[constants[21]] = (byte) constants[1];
                                 errKeyBytes[constants[22]] = (byte) constants[101];
                                 errKeyBytes[constants[0]] = (byte) constants[1];
                                 errKeyBytes[constants[31]] = (byte) constants[48];
                                 errKeyBytes[constants[33]] = (byte) constants[1];
                                 errKeyBytes[constants[34]] = (byte) constants[102];
                                 errKeyBytes[constants[36]] = (byte) constants[1];
                                 errKeyBytes[constants[37]] = (byte) constants[91];
                                 errKeyBytes[constants[38]] = (byte) constants[1];
                                 errKeyBytes[constants[39]] = (byte) constants[77];
                                 errKeyBytes[constants[40]] = (byte) constants[1];
                                 errKeyBytes[constants[41]] = (byte) constants[103];
                                 errKeyBytes[constants[43]] = (byte) constants[1];
                                 errKeyBytes[constants[44]] = (byte) constants[6];
                                 errKeyBytes[constants[46]] = (byte) constants[1];
                                 errKeyBytes[constants[47]] = (byte) constants[6];
                                 errKeyBytes[constants[49]] = (byte) constants[1];
                                 errKeyBytes[constants[50]] = (byte) constants[51];
                                 errKeyBytes[constants[52]] = (byte) constants[1];
                                 errKeyBytes[constants[53]] = (byte) constants[6];
                                 errKeyBytes[constants[54]] = (byte) constants[1];
                                 errKeyBytes[constants[55]] = (byte) constants[62];
                                 errKeyBytes[constants[57]] = (byte) constants[1];
                                 errKeyBytes[constants[58]] = (byte) constants[67];
                                 errKeyBytes[constants[60]] = (byte) constants[1];
                                 errKeyBytes[constants[61]] = (byte) constants[76];
                                 errKeyBytes[constants[63]] = (byte) constants[1];
                                 errKeyBytes[constants[64]] = (byte) constants[104];
                                 errKeyBytes[constants[66]] = (byte) constants[1];
                                 errKeyBytes[constants[67]] = (byte) constants[85];
                                 errKeyBytes[constants[68]] = (byte) constants[1];
                                 errKeyBytes[constants[69]] = (byte) constants[32];
                                 errKeyBytes[constants[71]] = (byte) constants[1];
                                 errKeyBytes[constants[72]] = (byte) constants[100];
                                 errKeyBytes[constants[23]] = (byte) constants[1];
                                 errKeyBytes[constants[82]] = (byte) constants[30];
                                 errKeyBytes[constants[6]] = (byte) constants[1];
                                 errKeyBytes[constants[17]] = (byte) constants[78];
                                 errKeyBytes[constants[51]] = (byte) constants[1];
                                 errKeyBytes[constants[90]] = (byte) constants[23];
                                 errKeyBytes[constants[20]] = (byte) constants[1];
                                 errKeyBytes[constants[3]] = (byte) constants[93];
                                 errKeyBytes[constants[65]] = (byte) constants[1];
                                 errKeyBytes[constants[84]] = (byte) constants[42];
                                 errKeyBytes[constants[105]] = (byte) constants[1];
                                 errKeyBytes[constants[106]] = (byte) constants[95];
                                 errKeyBytes[constants[107]] = (byte) constants[1];
                                 errKeyBytes[constants[70]] = (byte) constants[48];
                                 errKeyBytes[constants[108]] = (byte) constants[1];
                                 errKeyBytes[constants[109]] = (byte) constants[32];
                                 errKeyBytes[constants[110]] = (byte) constants[1];
                                 errKeyBytes[constants[96]] = (byte) constants[101];
                                 errKeyBytes[constants[103]] = (byte) constants[1];
                                 errKeyBytes[constants[94]] = (byte) constants[102];
                                 errKeyBytes[constants[111]] = (byte) constants[1];
                                 errKeyBytes[constants[112]] = (byte) constants[6];
                                 errKeyBytes[constants[113]] = (byte) constants[1];
                                 errKeyBytes[constants[35]] = (byte) constants[80];
                                 errKeyBytes[constants[75]] = (byte) constants[1];
                                 errKeyBytes[constants[25]] = (byte) constants[45];
                                 errKeyBytes[constants[114]] = (byte) constants[1];
                                 errKeyBytes[constants[26]] = (byte) constants[82];
                                 errKeyBytes[constants[115]] = (byte) constants[1];
                                 errKeyBytes[constants[77]] = (byte) constants[45];
                                 errKeyBytes[constants[88]] = (byte) constants[1];
                                 errKeyBytes[constants[81]] = (byte) constants[100];
                                 errKeyBytes[constants[28]] = (byte) constants[1];
                                 errKeyBytes[constants[80]] = (byte) constants[104];
                                 errKeyBytes[constants[116]] = (byte) constants[1];
                                 errKeyBytes[constants[24]] = (byte) constants[26];
                                 errKeyBytes[constants[32]] = (byte) constants[1];
                                 errKeyBytes[constants[89]] = (byte) constants[77];
                                 errKeyBytes[constants[86]] = (byte) constants[1];
                                 errKeyBytes[constants[101]] = (byte) constants[70];
                                 App.showMessage(Codec.decryptBlowfish(errText, Codec.decodePairs(errKeyBytes)));
                                 "".length();
                                 if ((((0x84 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x8a ^ 0xb5))
                                       & (0x3c ^ 0x6d ^ " ".length() << " ".length() ^ -" ".length())) > 0) {
                                    return;
                                 }
                                 break session;
                              }
                              "".length();
                              if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                 return;
                              }
                           } else {
                              // A reply that does not match means the server turned the greeting
                              // down, and its next line is shown as it is. The exchange then falls
                              // through to the normal close and the loop retries, so a server that
                              // keeps refusing produces a message on every pass.
                              App.showMessage(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           primary = thrown;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw primary;
                        }
                     }
                     // Normal end of an exchange: the socket is closed here after success, refusal
                     // and site-data errors alike. An IOException from this close becomes the
                     // primary error below and reaches the failure handler even after a pass that
                     // stored its data; connecting has already changed then, so the loop still
                     // ends.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }
                     // Goes straight back to the connecting test, skipping the rest of the loop
                     // body, which is reached only after the failure handler has run.
                     continue;
                  } catch (Throwable closeError) {
                     if (isNull(primary)) {
                        primary = closeError;
                        "".length();
                        if (" ".length() << " ".length() <= ((0x36 ^ 0x4b ^ (0xb9 ^ 0xb6) << "   ".length())
                              << (" ".length() << (" ".length() << " ".length())) & (((0x16 ^ 7)
                              << " ".length() ^ (0x5f ^ 0x78))
                              << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
                           return;
                        }
                     } else if (notSame(primary, closeError)) {
                        // A close failure that differs from the first error is kept as suppressed,
                        // so the stack trace printed by the failure handler shows both.
                        primary.addSuppressed(closeError);
                     }
                     throw primary;
                  }
               } catch (Exception failure) {
                  failure.printStackTrace();
                  byte[] failBytes = new byte[constants[0]];
                  failBytes[constants[1]] = (byte) constants[1];
                  failBytes[constants[2]] = (byte) constants[23];
                  failBytes[constants[4]] = (byte) constants[1];
                  failBytes[constants[5]] = (byte) constants[14];
                  failBytes[constants[7]] = (byte) constants[1];
                  failBytes[constants[8]] = (byte) constants[91];
                  failBytes[constants[9]] = (byte) constants[1];
                  failBytes[constants[10]] = (byte) constants[11];
                  failBytes[constants[12]] = (byte) constants[1];
                  failBytes[constants[13]] = (byte) constants[82];
                  failBytes[constants[15]] = (byte) constants[1];
                  failBytes[constants[16]] = (byte) constants[20];
                  failBytes[constants[18]] = (byte) constants[1];
                  failBytes[constants[19]] = (byte) constants[3];
                  failBytes[constants[21]] = (byte) constants[1];
                  failBytes[constants[22]] = (byte) constants[14];
                  String failText = Codec.decodePairs(failBytes);
                  byte[] failKeyBytes = new byte[constants[117]];
                  failKeyBytes[constants[1]] = (byte) constants[1];
                  failKeyBytes[constants[2]] = (byte) constants[24];
                  failKeyBytes[constants[4]] = (byte) constants[1];
                  failKeyBytes[constants[5]] = (byte) constants[102];
                  failKeyBytes[constants[7]] = (byte) constants[1];
                  failKeyBytes[constants[8]] = (byte) constants[96];
                  failKeyBytes[constants[9]] = (byte) constants[1];
                  failKeyBytes[constants[10]] = (byte) constants[117];
                  failKeyBytes[constants[12]] = (byte) constants[1];
                  failKeyBytes[constants[13]] = (byte) constants[35];
                  failKeyBytes[constants[15]] = (byte) constants[1];
                  failKeyBytes[constants[16]] = (byte) constants[96];
                  failKeyBytes[constants[18]] = (byte) constants[1];
                  failKeyBytes[constants[19]] = (byte) constants[92];
                  failKeyBytes[constants[21]] = (byte) constants[1];
                  failKeyBytes[constants[22]] = (byte) constants[93];
                  failKeyBytes[constants[0]] = (byte) constants[1];
                  failKeyBytes[constants[31]] = (byte) constants[81];
                  failKeyBytes[constants[33]] = (byte) constants[1];
                  failKeyBytes[constants[34]] = (byte) constants[99];
                  failKeyBytes[constants[36]] = (byte) constants[1];
                  failKeyBytes[constants[37]] = (byte) constants[90];
                  failKeyBytes[constants[38]] = (byte) constants[1];
                  failKeyBytes[constants[39]] = (byte) constants[27];
                  failKeyBytes[constants[40]] = (byte) constants[1];
                  failKeyBytes[constants[41]] = (byte) constants[14];
                  failKeyBytes[constants[43]] = (byte) constants[1];
                  failKeyBytes[constants[44]] = (byte) constants[91];
                  failKeyBytes[constants[46]] = (byte) constants[1];
                  failKeyBytes[constants[47]] = (byte) constants[116];
                  failKeyBytes[constants[49]] = (byte) constants[1];
                  failKeyBytes[constants[50]] = (byte) constants[27];
                  failKeyBytes[constants[52]] = (byte) constants[1];
                  failKeyBytes[constants[53]] = (byte) constants[82];
                  failKeyBytes[constants[54]] = (byte) constants[1];
                  failKeyBytes[constants[55]] = (byte) constants[11];
                  failKeyBytes[constants[57]] = (byte) constants[1];
                  failKeyBytes[constants[58]] = (byte) constants[101];
                  failKeyBytes[constants[60]] = (byte) constants[1];
                  failKeyBytes[constants[61]] = (byte) constants[89];
                  failKeyBytes[constants[63]] = (byte) constants[1];
                  failKeyBytes[constants[64]] = (byte) constants[113];
                  failKeyBytes[constants[66]] = (byte) constants[1];
                  failKeyBytes[constants[67]] = (byte) constants[103];
                  failKeyBytes[constants[68]] = (byte) constants[1];
                  failKeyBytes[constants[69]] = (byte) constants[88];
                  failKeyBytes[constants[71]] = (byte) constants[1];
                  failKeyBytes[constants[72]] = (byte) constants[67];
                  failKeyBytes[constants[23]] = (byte) constants[1];
                  failKeyBytes[constants[82]] = (byte) constants[87];
                  failKeyBytes[constants[6]] = (byte) constants[1];
                  failKeyBytes[constants[17]] = (byte) constants[88];
                  failKeyBytes[constants[51]] = (byte) constants[1];
                  failKeyBytes[constants[90]] = (byte) constants[76];
                  failKeyBytes[constants[20]] = (byte) constants[1];
                  failKeyBytes[constants[3]] = (byte) constants[113];
                  failKeyBytes[constants[65]] = (byte) constants[1];
                  failKeyBytes[constants[84]] = (byte) constants[84];
                  failKeyBytes[constants[105]] = (byte) constants[1];
                  failKeyBytes[constants[106]] = (byte) constants[45];
                  failKeyBytes[constants[107]] = (byte) constants[1];
                  failKeyBytes[constants[70]] = (byte) constants[113];
                  failKeyBytes[constants[108]] = (byte) constants[1];
                  failKeyBytes[constants[109]] = (byte) constants[81];
                  failKeyBytes[constants[110]] = (byte) constants[1];
                  failKeyBytes[constants[96]] = (byte) constants[51];
                  failKeyBytes[constants[103]] = (byte) constants[1];
                  failKeyBytes[constants[94]] = (byte) constants[28];
                  failKeyBytes[constants[111]] = (byte) constants[1];
                  failKeyBytes[constants[112]] = (byte) constants[72];
                  failKeyBytes[constants[113]] = (byte) constants[1];
                  failKeyBytes[constants[35]] = (byte) constants[30];
                  failKeyBytes[constants[75]] = (byte) constants[1];
                  failKeyBytes[constants[25]] = (byte) constants[101];
                  failKeyBytes[constants[114]] = (byte) constants[1];
                  failKeyBytes[constants[26]] = (byte) constants[51];
                  failKeyBytes[constants[115]] = (byte) constants[1];
                  failKeyBytes[constants[77]] = (byte) constants[17];
                  failKeyBytes[constants[88]] = (byte) constants[1];
                  failKeyBytes[constants[81]] = (byte) constants[78];
                  failKeyBytes[constants[28]] = (byte) constants[1];
                  failKeyBytes[constants[80]] = (byte) constants[28];
                  failKeyBytes[constants[116]] = (byte) constants[1];
                  failKeyBytes[constants[24]] = (byte) constants[99];
                  failKeyBytes[constants[32]] = (byte) constants[1];
                  failKeyBytes[constants[89]] = (byte) constants[6];
                  failKeyBytes[constants[86]] = (byte) constants[1];
                  failKeyBytes[constants[101]] = (byte) constants[32];
                  failKeyBytes[constants[98]] = (byte) constants[1];
                  failKeyBytes[constants[100]] = (byte) constants[114];
                  failKeyBytes[constants[79]] = (byte) constants[1];
                  failKeyBytes[constants[118]] = (byte) constants[48];
                  failKeyBytes[constants[119]] = (byte) constants[1];
                  failKeyBytes[constants[120]] = (byte) constants[62];
                  failKeyBytes[constants[121]] = (byte) constants[1];
                  failKeyBytes[constants[122]] = (byte) constants[80];
                  failKeyBytes[constants[123]] = (byte) constants[1];
                  failKeyBytes[constants[83]] = (byte) constants[74];
                  failKeyBytes[constants[74]] = (byte) constants[1];
                  failKeyBytes[constants[91]] = (byte) constants[116];
                  failKeyBytes[constants[14]] = (byte) constants[1];
                  failKeyBytes[constants[93]] = (byte) constants[93];
                  failKeyBytes[constants[11]] = (byte) constants[1];
                  failKeyBytes[constants[62]] = (byte) constants[88];
                  failKeyBytes[constants[85]] = (byte) constants[1];
                  failKeyBytes[constants[99]] = (byte) constants[14];
                  failKeyBytes[constants[30]] = (byte) constants[1];
                  failKeyBytes[constants[59]] = (byte) constants[62];
                  failKeyBytes[constants[42]] = (byte) constants[1];
                  failKeyBytes[constants[48]] = (byte) constants[70];
                  failKeyBytes[constants[29]] = (byte) constants[1];
                  failKeyBytes[constants[56]] = (byte) constants[70];
                  // If building or showing this message throws, that exception goes to the loop's
                  // last catch, which starts the next pass without any message.
                  App.showMessage(Codec.decryptBlowfish(failText, Codec.decodePairs(failKeyBytes)));
               }
            } catch (InterruptedException interrupted) {
               Thread.currentThread().interrupt();
               return;
            } catch (Exception ignoredError) {
               continue;
            }
            "".length();
            if (((0x28 ^ 0x25) & ~(0x8e ^ 0x83)) > " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }
      } catch (Throwable t) {
         // rethrow throws t itself, so the caller gets the original Throwable, checked or not,
         // with its own stack trace; the throw keyword here is never reached, because rethrow
         // always throws.
         throw rethrow(t);
      }
   }

   /**
    * Allocates a new table and fills each entry from a fixed expression of string lengths, XORs,
    * shifts and sums, so every call yields the same values. runLoop uses the entries as lengths,
    * slot indexes and byte values of its text tables, as the port and as boolean sources. One
    * entry often serves several tables, so changing an expression changes every table that reads
    * it.
    */
   private static void initConstants() {
      // The length has to cover the highest entry that is read, constants[123], here and in
      // runLoop; an entry added past the end needs a larger table.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (140 + 102 - 154 + 141 ^ (0x18 ^ 0x31) << (" ".length() << " ".length()))
         & ("   ".length() << (0xc1 ^ 0xc4) ^ (0x1a ^ 0x3b) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = 0xa ^ 0x65 ^ (0x43 ^ 0x48) << "   ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x4e ^ 0x57) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0xa6 ^ 0x9d) << " ".length() ^ (0x62 ^ 0x11);
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x69 ^ 0x6e;
      constants[11] = (0x81 ^ 0xb2) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x6e ^ 0x67;
      constants[14] = ((0x9a ^ 0xab) << " ".length() ^ (0x1f ^ 0x64)) << (" ".length() << " ".length());
      constants[15] = (0x4c ^ 0x49) << " ".length();
      constants[16] = 0x38 ^ 0xd ^ (0x1f ^ 0) << " ".length();
      constants[17] = (0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 40 + 31 - -6 + 66;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 1 ^ 4 ^ " ".length() << "   ".length();
      constants[20] = (55 + 10 - -26 + 80 ^ (0xca ^ 0xc1) << (" ".length() << (" ".length() << " ".length())))
         << " ".length();
      constants[21] = (0xb6 ^ 0xb1) << " ".length();
      constants[22] = 0xbc ^ 0xb3;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x7f ^ 0x46 ^ (0x1f ^ 0x2a) << " ".length();
      constants[25] = (0xa ^ 0x6d) << " ".length() ^ 49 + 45 - -16 + 25;
      constants[26] = 0x24 ^ 0x6f;
      constants[27] = (0x46 ^ 0x73) << (" ".length() << " ".length()) ^ 119 + 61 - 52 + 35;
      constants[28] = (0x82 ^ 0x87) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xf3 ^ 0xc4) << " ".length();
      constants[30] = (0xe ^ 0x3b) << " ".length();
      constants[31] = " ".length() << "   ".length() ^ (0x8b ^ 0x92);
      constants[32] = (0x14 ^ 0x79 ^ (0x87 ^ 0x88) << "   ".length()) << (" ".length() << " ".length());
      constants[33] = ((0x39 ^ 0) << " ".length() ^ (0xdf ^ 0xa4)) << " ".length();
      constants[34] = 0x6c ^ 0x7b ^ " ".length() << (" ".length() << " ".length());
      constants[35] = 0xf1 ^ 0xb6;
      constants[36] = ((0x34 ^ 0x19) << " ".length() ^ (0x70 ^ 0x2f)) << (" ".length() << " ".length());
      constants[37] = 0x4a ^ 0x71 ^ (0x44 ^ 0x53) << " ".length();
      constants[38] = ((0x41 ^ 0x6e) << (" ".length() << " ".length()) ^ 2 + 178 - 169 + 172) << " ".length();
      constants[39] = 0xfd ^ 0xb4 ^ (0x6c ^ 0x43) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0x9b ^ 0x92) << "   ".length() ^ (0x4b ^ 0x1a);
      constants[42] = (91 + 184 - 160 + 102 ^ (0xec ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
      constants[43] = (0x78 ^ 0x75) << " ".length();
      constants[44] = (0xd6 ^ 0xc1) << " ".length() ^ (0x84 ^ 0xb1);
      constants[45] = (0x4c ^ 0x63 ^ (0xaf ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
      constants[46] = (0xa ^ 0xd) << (" ".length() << " ".length());
      constants[47] = 0x1a ^ 7;
      constants[48] = 0xf0 ^ 0x9d;
      constants[49] = (7 ^ 8) << " ".length();
      constants[50] = 0x48 ^ 0x57;
      constants[51] = (0x20 ^ 0x2d) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x33 ^ 0x36);
      constants[53] = 0x9e ^ 0xbf;
      constants[54] = ((0x8c ^ 0x97) << " ".length() ^ (0x43 ^ 0x64)) << " ".length();
      constants[55] = (0x20 ^ 0x25) << (" ".length() << " ".length()) ^ (0xb5 ^ 0x82);
      constants[56] = " ".length() << (" ".length() << " ".length()) ^ (0xde ^ 0xb5);
      constants[57] = ((0x57 ^ 0x64) << " ".length() ^ (0x34 ^ 0x5b)) << (" ".length() << " ".length());
      constants[58] = (0x98 ^ 0xad) << " ".length() ^ (0x8f ^ 0xc0);
      constants[59] = 0xe3 ^ 0x88;
      constants[60] = (" ".length() << ("   ".length() << " ".length()) ^ (0x5f ^ 0xc)) << " ".length();
      constants[61] = 0xa0 ^ 0x87;
      constants[62] = 0xe5 ^ 0x82;
      constants[63] = (35 + 38 - 61 + 115 ^ (3 ^ 0x3e) << " ".length()) << "   ".length();
      constants[64] = (8 ^ 5) << " ".length() ^ (0xbf ^ 0x8c);
      constants[65] = ((0x65 ^ 0x40) << (" ".length() << " ".length()) ^ 133 + 36 - 127 + 105) << "   ".length();
      constants[66] = (36 + 10 - -83 + 18 ^ (0xb ^ 0x48) << " ".length()) << " ".length();
      constants[67] = 0x2a ^ 1;
      constants[68] = ((0x7a ^ 0x51) << " ".length() ^ (0x7d ^ 0x20)) << (" ".length() << " ".length());
      constants[69] = 0x3a ^ 0x17;
      constants[70] = " ".length() << (0xa9 ^ 0xae) ^ 105 + 14 - 36 + 106;
      constants[71] = (0x25 ^ 0x68 ^ (0x16 ^ 0x3b) << " ".length()) << " ".length();
      constants[72] = 0x5d ^ 0x72;
      constants[73] = 308 + 549 - 555 + 1201 + (508 + 823 - 1241 + 1615) - (175 + 1652 - 1099 + 1209)
         + (895 + 512 - 910 + 534 << " ".length()) << " ".length();
      constants[74] = (0x84 ^ 0xb5) << " ".length();
      constants[75] = (0x5f ^ 0x4a ^ (0x4f ^ 0x48) << (" ".length() << " ".length())) << "   ".length();
      constants[76] = 168 + 133 - 99 + 35 ^ (0x27 ^ 0x68) << " ".length();
      constants[77] = 17 + 160 - 151 + 221 ^ (0x46 ^ 0x1b) << " ".length();
      constants[78] = 0xa ^ 0x7f;
      constants[79] = (" ".length() ^ (0x9b ^ 0x90) << (" ".length() << " ".length())) << " ".length();
      constants[80] = (0xa6 ^ 0xbf) << (" ".length() << " ".length()) ^ (0xab ^ 0x9e);
      constants[81] = 0xc3 ^ 0x94 ^ "   ".length() << "   ".length();
      constants[82] = 38 + 65 - 48 + 72 ^ (0x9e ^ 0xb9) << " ".length();
      constants[83] = 0x2d ^ 0x3c ^ (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()));
      constants[84] = (0x46 ^ 0x6b) << (" ".length() << " ".length()) ^ 45 + 20 - 52 + 128;
      constants[85] = (0xcb ^ 0xc6) << "   ".length();
      constants[86] = (57 + 36 - -20 + 48 ^ (0xdb ^ 0x9e) << " ".length()) << " ".length();
      constants[87] = 7 ^ 0x7e;
      constants[88] = ("   ".length() << "   ".length() ^ (0x37 ^ 8)) << " ".length();
      constants[89] = 4 + 19 - -60 + 66 ^ "   ".length() << ("   ".length() << " ".length());
      constants[90] = 0x42 ^ 0x77;
      constants[91] = 8 ^ 0x6b;
      constants[92] = (0 ^ 0x39) << " ".length();
      constants[93] = 77 + 135 - 62 + 95 ^ (0xb0 ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
      constants[94] = (0x71 ^ 0x78) << " ".length() ^ (0x7d ^ 0x2c);
      constants[95] = (0x28 ^ 0x11) << (" ".length() << " ".length()) ^ 36 + 105 - 54 + 62;
      constants[96] = (0xf ^ 0x12) << (" ".length() << " ".length()) ^ (0x75 ^ 0x40);
      constants[97] = ((0x35 ^ 6) << " ".length() ^ (0xc4 ^ 0xad)) << "   ".length();
      constants[98] = ((0xf ^ 0x12) << (" ".length() << " ".length()) ^ 9 + 92 - 47 + 73) << "   ".length();
      constants[99] = 0x1e ^ 0x77;
      constants[100] = 0xda ^ 0x83;
      constants[101] = (0x7e ^ 0x13) << " ".length() ^ 31 + 72 - 47 + 85;
      constants[102] = ((0xa4 ^ 0x83) << " ".length() ^ (0x1b ^ 0x68)) << " ".length();
      constants[103] = (0x82 ^ 0xa3) << " ".length();
      constants[104] = (0x34 ^ 0xf) << " ".length();
      constants[105] = (4 ^ 0x19) << " ".length();
      constants[106] = 134 + 36 - 41 + 8 ^ (0x39 ^ 0x60) << " ".length();
      constants[107] = (0xa ^ 5) << (" ".length() << " ".length());
      constants[108] = (13 + 41 - 47 + 212 ^ (0x65 ^ 0x54) << (" ".length() << " ".length())) << " ".length();
      constants[109] = 0xfb ^ 0xc4;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x6d ^ 0x7c) << (" ".length() << " ".length());
      constants[112] = 0xfb ^ 0xbe;
      constants[113] = (0x44 ^ 0x67) << " ".length();
      constants[114] = (2 ^ 0x27) << " ".length();
      constants[115] = ((2 ^ 0x2f) << (" ".length() << " ".length()) ^ 75 + 69 - 77 + 100)
         << (" ".length() << " ".length());
      constants[116] = (0xa8 ^ 0x81) << " ".length();
      constants[117] = ((0xc5 ^ 0x90) << " ".length() ^ 86 + 34 - -20 + 33)
         << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x32 ^ 0x69;
      constants[119] = (0x47 ^ 0x50) << (" ".length() << " ".length());
      constants[120] = 0xe6 ^ 0xbb;
      constants[121] = (0xb ^ 0x24) << " ".length();
      constants[122] = 43 + 36 - -154 + 18 ^ (0x39 ^ 0x10) << (" ".length() << " ".length());
      constants[123] = "   ".length() << (0x24 ^ 0x21);
   }

   /**
    * Every loop in runLoop uses this negated, so !isAtLeast(i, n) means i < n, and a loop whose n
    * is zero or negative runs no times.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Compares references rather than calling equals, which is what the suppression check needs:
    * only the very same Throwable object must not be added to itself.
    */
   private static boolean notSame(Object left, Object right) {
      return left != right;
   }

   /**
    * Guards each socket close, so a null returned by NetUtil.openSocket is never closed; the
    * missing stream then shows up as a NullPointerException inside the exchange instead.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * True while no failure has been recorded yet, so the first error seen during opening or
    * closing becomes the primary one.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Takes the flag as an int, so runLoop converts each boolean with a conditional, true to 1 and
    * false to 0; isNonZero(flag ? 1 : 0) is the same as the flag itself.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * isZero(flag ? 1 : 0) is the negation of the flag; runLoop tests connecting, greeted and
    * authenticated this way.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all four static state fields and drops the constants table. Afterwards runLoop returns
    * at once unless connecting is set again; if it is, each pass fails on the null table and
    * retries without a message until cinitclone rebuilds the table, and items stays null until
    * then.
    */
   public static void clears() {
      connecting = false;
      authenticated = false;
      items = null;
      greeted = false;
      constants = null;
   }

   /**
    * T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable,
    * checked ones included, be thrown without being declared or wrapped; at run time the cast is
    * erased and checks nothing. The RuntimeException return type lets callers write throw
    * rethrow(t), even though the method never returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
