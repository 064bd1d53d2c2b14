/*
 * Fetches data from a remote server in a retry loop and stores what it receives in static lists
 * that other classes read. connectAndSync repeats attempts while done is false. Each attempt
 * waits, rebuilds the host name and several expected strings from the constants table through
 * StringCodec, opens a socket, sends Handshake.helloMessage when the last check did not accept,
 * and compares the first reply line with a decoded expected value. On a match it reads a fixed
 * sequence of lines into ServerMessages.results, list and the parallel ItemList arrays, then saves
 * and refreshes MainApp; clears resets the shared static state.
 */
package app.net7;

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
 * Instances hold per-object fields, and the shown code sets only some of them: the constructor
 * fills mode, slots and slotFlags, and the rest keep Java defaults until other code assigns them.
 * The static members hold the sync state that connectAndSync reads and writes across attempts.
 */
public final class ServerSession4 {
   public byte kind;
   public byte state;
   public byte level;
   /**
    * Set by the constructor to constants[0], which initConstants computes as 0.
    */
   public byte mode;
   public short count;
   public int id;
   public String name;
   public Image[] images;
   public Piece[] pieces;
   public Block[] blocks;
   public byte[] data;
   public byte[][] rows;
   /**
    * The constructor sizes the outer array at constants[1] (4). Each row starts as null, so code
    * that reads a row must allocate it first.
    */
   public byte[][] slots;
   public byte[] extra;
   /**
    * One flag byte per slots row; the constructor gives it the same length, constants[1], so index
    * i here pairs with slots[i].
    */
   public byte[] slotFlags;
   /**
    * Controls the connectAndSync loop: attempts repeat while this is false. In this class it is
    * written only after a fully parsed and saved item list, and by clears, which sets it to false.
    */
   public static boolean done;
   /**
    * Result of the latest reply check. While it is true the next attempt sends no
    * Handshake.helloMessage, and every attempt that reaches the check overwrites it.
    */
   public static boolean accepted;
   /**
    * Receives one trimmed entry per element of each accepted reply's entry line. Entries are
    * appended, so a second accepted round adds to what is already there instead of replacing it.
    * initStatics creates it and clears sets it to null.
    */
   public static ElementList list;
   /**
    * Stays false until a hello message has been written; until then each attempt calls
    * MainApp.showConnecting before it sleeps.
    */
   public static boolean helloSent;
   /**
    * Integer table filled by initConstants and read for array sizes, indices, byte values and the
    * port. clears sets it to null, so initStatics must run again before the constructor or
    * connectAndSync is used.
    */
   private static int[] constants;

   /**
    * Builds constants first, because list creation and every other member read it. Then it
    * replaces list with an empty ElementList, which drops any earlier entries. The static
    * initializer calls it, and it can be called again after clears.
    */
   public static void initStatics() {
      initConstants();
      list = new ElementList();
   }

   static {
      Static.regClass(101);
      // Runs once, when the class loads, after the Static registration, so constants and list
      // exist before any constructor or static method of this class runs.
      initStatics();
   }

   /**
    * Depends on constants being filled; after clears has set it to null this throws
    * NullPointerException until initStatics runs again.
    */
   public ServerSession4() {
      this.mode = (byte)constants[0];
      // constants[1] is 1 << (1 << 1) = 4, so there are four slot rows, each null until assigned.
      this.slots = new byte[constants[1]][];
      this.slotFlags = new byte[constants[1]];
   }

   /**
    * Runs on the calling thread and blocks while done is false; each pass of the outer loop is one
    * connection attempt. Every Exception is caught inside the loop, so a failed attempt leads to
    * the next pass instead of ending the method.
    */
   public static void connectAndSync() {
      "".length();
      if(" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
         return;
      }

      // polls the server until a successful sync clears the flag
      while(!(isZero(done ? 1 : 0))) {
         try {
            // Shows the connecting screen on every attempt until a hello has been sent; later
            // retries run without it.
            if(isZero(helloSent ? 1 : 0)) {
               MainApp.showConnecting();
            }

            // Waits 3120 ms before every attempt, the first included, which spaces out retries. An
            // interrupt raises InterruptedException, and the outer catch turns it into another
            // pass.
            Thread.sleep(3120L);
            // Key arrays are sized constants[2], which is 1 << (1 << (1 << 1)) = 16. The
            // assignments fill positions constants[0], constants[3], ... constants[22], that is 0
            // through 15 in order.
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
            // bytesToChars turns the assembled bytes into the key string. The host bytes below are
            // built the same way, and both go to StringCodec.decryptBlowfish, whose result is the
            // host passed to Network.openSocket.
            String hostKey = StringCodec.bytesToChars(hostKeyBytes);
            // Sized constants[23], that is 3 << (1 << (1 << 1)) = 48, and the assignments run up
            // to index constants[72], which is 0x9B ^ 0xB4 = 47.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[3]] = (byte)constants[24];
            hostBytes[constants[5]] = (byte)constants[0];
            hostBytes[constants[6]] = (byte)constants[25];
            hostBytes[constants[1]] = (byte)constants[0];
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
            hostBytes[constants[2]] = (byte)constants[0];
            hostBytes[constants[31]] = (byte)constants[32];
            hostBytes[constants[33]] = (byte)constants[0];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[36]] = (byte)constants[0];
            hostBytes[constants[37]] = (byte)constants[27];
            hostBytes[constants[38]] = (byte)constants[0];
            hostBytes[constants[39]] = (byte)constants[4];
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
            // The host is decoded again on every attempt rather than kept between passes.
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.bytesToChars(hostBytes));
            // The port is read from the constants table like the other values.
            int port = constants[73];

            // try-with-resources closes the socket when the block ends, also when parsing throws.
            // An exception from Network.openSocket itself is caught by this try's catch, which
            // shows the failure message.
            try(Socket socket = Network.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Autoflush is on because constants[3] is 1, so println sends the hello at once;
               // without it the line could stay buffered while readLine below waits for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8, so the server must send and expect that encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The hello goes out only when accepted is false, that is before the first match or
               // after the latest reply failed the check. Once an attempt has matched, later
               // attempts read the reply without sending anything first.
               if(isZero(accepted ? 1 : 0)) {
                  writer.println(Handshake.helloMessage);
                  // constants[3] is 1, so this sets helloSent to true.
                  helloSent = constants[3] != 0;
               }

               // trim drops surrounding whitespace before the comparison. At end of stream
               // readLine returns null and trim throws NullPointerException, which lands in the
               // catch below and shows the failure message.
               String reply = reader.readLine().trim();
               // The expected reply is decoded from a 16-byte key and a cipher text of
               // constants[40] bytes, which is 3 << 3 = 24 and is filled at positions 0 to 23.
               byte[] expectedKeyBytes = new byte[constants[2]];
               expectedKeyBytes[constants[0]] = (byte)constants[0];
               expectedKeyBytes[constants[3]] = (byte)constants[20];
               expectedKeyBytes[constants[5]] = (byte)constants[0];
               expectedKeyBytes[constants[6]] = (byte)constants[74];
               expectedKeyBytes[constants[1]] = (byte)constants[0];
               expectedKeyBytes[constants[8]] = (byte)constants[65];
               expectedKeyBytes[constants[9]] = (byte)constants[0];
               expectedKeyBytes[constants[10]] = (byte)constants[20];
               expectedKeyBytes[constants[12]] = (byte)constants[0];
               expectedKeyBytes[constants[13]] = (byte)constants[74];
               expectedKeyBytes[constants[15]] = (byte)constants[0];
               expectedKeyBytes[constants[16]] = (byte)constants[7];
               expectedKeyBytes[constants[18]] = (byte)constants[0];
               expectedKeyBytes[constants[19]] = (byte)constants[4];
               expectedKeyBytes[constants[21]] = (byte)constants[0];
               expectedKeyBytes[constants[22]] = (byte)constants[17];
               String expectedKey = StringCodec.bytesToChars(expectedKeyBytes);
               byte[] expectedBytes = new byte[constants[40]];
               expectedBytes[constants[0]] = (byte)constants[0];
               expectedBytes[constants[3]] = (byte)constants[42];
               expectedBytes[constants[5]] = (byte)constants[0];
               expectedBytes[constants[6]] = (byte)constants[75];
               expectedBytes[constants[1]] = (byte)constants[0];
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
               expectedBytes[constants[2]] = (byte)constants[0];
               expectedBytes[constants[31]] = (byte)constants[81];
               expectedBytes[constants[33]] = (byte)constants[0];
               expectedBytes[constants[34]] = (byte)constants[27];
               expectedBytes[constants[36]] = (byte)constants[0];
               expectedBytes[constants[37]] = (byte)constants[62];
               expectedBytes[constants[38]] = (byte)constants[0];
               expectedBytes[constants[39]] = (byte)constants[70];
               // Exact, case-sensitive comparison with the trimmed reply. The result stays in
               // accepted and decides whether the next attempt sends a hello.
               accepted = reply.equals(StringCodec.decryptBlowfish(expectedKey, StringCodec.bytesToChars(expectedBytes)));
               // A mismatch takes the else branch, where the server's next line is shown as a
               // message and nothing is stored.
               if(isNonZero(accepted ? 1 : 0)) {
                  // reply lines: title, line count, text lines, footer, item list, entry list
                  String title = reader.readLine();
                  // Must be a decimal integer. A NumberFormatException here is outside the inner
                  // try, so it reaches the outer catch and shows the failure message before
                  // anything has been added to results.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the text lines into one string. Nothing separates them except the
                  // decoded suffix appended after each line.
                  StringBuffer text = new StringBuffer();

                  // constants[0] is 0, so the loop reads exactly lineCount lines, and a count of 0
                  // or less reads none.
                  int lineIndex = constants[0];
                  "".length();
                  if(" ".length() == 0) {
                     return;
                  }

                  // isAtLeast ends the loop once lineIndex >= lineCount. With lineCount 2 it reads
                  // at lineIndex 0 and 1 and stops at 2.
                  while(!(isAtLeast(lineIndex, lineCount))) {
                     // append returns the same StringBuffer, so line and text are one object and
                     // the suffix below lands in text right after this line. A null from readLine
                     // is appended as the four characters null.
                     StringBuffer line = text.append(reader.readLine());
                     // The suffix is decoded again for every line, from a 16-byte key and a
                     // 24-byte cipher text laid out like the expected reply's.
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
                     String suffixKey = StringCodec.bytesToChars(suffixKeyBytes);
                     byte[] suffixBytes = new byte[constants[40]];
                     suffixBytes[constants[0]] = (byte)constants[0];
                     suffixBytes[constants[3]] = (byte)constants[85];
                     suffixBytes[constants[5]] = (byte)constants[0];
                     suffixBytes[constants[6]] = (byte)constants[86];
                     suffixBytes[constants[1]] = (byte)constants[0];
                     suffixBytes[constants[8]] = (byte)constants[14];
                     suffixBytes[constants[9]] = (byte)constants[0];
                     suffixBytes[constants[10]] = (byte)constants[87];
                     suffixBytes[constants[12]] = (byte)constants[0];
                     suffixBytes[constants[13]] = (byte)constants[4];
                     suffixBytes[constants[15]] = (byte)constants[0];
                     suffixBytes[constants[16]] = (byte)constants[56];
                     suffixBytes[constants[18]] = (byte)constants[0];
                     suffixBytes[constants[19]] = (byte)constants[48];
                     suffixBytes[constants[21]] = (byte)constants[0];
                     suffixBytes[constants[22]] = (byte)constants[28];
                     suffixBytes[constants[2]] = (byte)constants[0];
                     suffixBytes[constants[31]] = (byte)constants[88];
                     suffixBytes[constants[33]] = (byte)constants[0];
                     suffixBytes[constants[34]] = (byte)constants[7];
                     suffixBytes[constants[36]] = (byte)constants[0];
                     suffixBytes[constants[37]] = (byte)constants[89];
                     suffixBytes[constants[38]] = (byte)constants[0];
                     suffixBytes[constants[39]] = (byte)constants[70];
                     // Each line gets the suffix, the last one included.
                     line.append(StringCodec.decryptBlowfish(suffixKey, StringCodec.bytesToChars(suffixBytes)));
                     "".length();
                     lineIndex++;
                  }

                  // The footer is read right after the counted lines, so a count that does not
                  // match the lines sent shifts every later line of the reply.
                  String footer = reader.readLine();
                  // Added as a group of three in the order title, text, footer, after any elements
                  // already in ServerMessages.results.
                  ServerMessages.results.addElement(title);
                  ServerMessages.results.addElement(text.toString());
                  ServerMessages.results.addElement(footer);
                  // The item line comes before the entry line in the stream, but it is parsed
                  // after the entries.
                  String itemLine = reader.readLine();
                  String entryLine = reader.readLine();
                  // This key and cipher text have the same bytes as the item delimiter's below, so
                  // both lists are split on the same decoded string.
                  byte[] listDelimiterKeyBytes = new byte[constants[2]];
                  listDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[3]] = (byte)constants[14];
                  listDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[6]] = (byte)constants[23];
                  listDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[8]] = (byte)constants[17];
                  listDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[10]] = (byte)constants[90];
                  listDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                  listDelimiterKeyBytes[constants[15]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[16]] = (byte)constants[7];
                  listDelimiterKeyBytes[constants[18]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[19]] = (byte)constants[91];
                  listDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                  listDelimiterKeyBytes[constants[22]] = (byte)constants[51];
                  String listDelimiterKey = StringCodec.bytesToChars(listDelimiterKeyBytes);
                  byte[] listDelimiterBytes = new byte[constants[40]];
                  listDelimiterBytes[constants[0]] = (byte)constants[0];
                  listDelimiterBytes[constants[3]] = (byte)constants[17];
                  listDelimiterBytes[constants[5]] = (byte)constants[0];
                  listDelimiterBytes[constants[6]] = (byte)constants[42];
                  listDelimiterBytes[constants[1]] = (byte)constants[0];
                  listDelimiterBytes[constants[8]] = (byte)constants[92];
                  listDelimiterBytes[constants[9]] = (byte)constants[0];
                  listDelimiterBytes[constants[10]] = (byte)constants[28];
                  listDelimiterBytes[constants[12]] = (byte)constants[0];
                  listDelimiterBytes[constants[13]] = (byte)constants[32];
                  listDelimiterBytes[constants[15]] = (byte)constants[0];
                  listDelimiterBytes[constants[16]] = (byte)constants[17];
                  listDelimiterBytes[constants[18]] = (byte)constants[0];
                  listDelimiterBytes[constants[19]] = (byte)constants[24];
                  listDelimiterBytes[constants[21]] = (byte)constants[0];
                  listDelimiterBytes[constants[22]] = (byte)constants[30];
                  listDelimiterBytes[constants[2]] = (byte)constants[0];
                  listDelimiterBytes[constants[31]] = (byte)constants[90];
                  listDelimiterBytes[constants[33]] = (byte)constants[0];
                  listDelimiterBytes[constants[34]] = (byte)constants[85];
                  listDelimiterBytes[constants[36]] = (byte)constants[0];
                  listDelimiterBytes[constants[37]] = (byte)constants[62];
                  listDelimiterBytes[constants[38]] = (byte)constants[0];
                  listDelimiterBytes[constants[39]] = (byte)constants[70];
                  // The split result drives the loop below, and each piece is trimmed before it is
                  // stored.
                  String[] entries = TextUtil.split(entryLine, StringCodec.decryptBlowfish(listDelimiterKey, StringCodec.bytesToChars(listDelimiterBytes)));

                  // Starts at constants[0], which is 0.
                  int entryIndex = constants[0];
                  "".length();
                  if(-" ".length() > 0) {
                     return;
                  }

                  // Adds entries in split order; nothing is removed from list first.
                  while(!(isAtLeast(entryIndex, entries.length))) {
                     list.addElement(entries[entryIndex].trim());
                     entryIndex++;
                  }

                  // Cleared before the item parse, so it is null even when that parse fails and
                  // the error message is shown.
                  MainApp.pending = null;

                  // Errors in the item section, including bad numbers and items with too few
                  // fields, are caught below and shown as the error message. That attempt then
                  // ends without setting done.
                  try {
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
                     String itemDelimiterKey = StringCodec.bytesToChars(itemDelimiterKeyBytes);
                     byte[] itemDelimiterBytes = new byte[constants[40]];
                     itemDelimiterBytes[constants[0]] = (byte)constants[0];
                     itemDelimiterBytes[constants[3]] = (byte)constants[17];
                     itemDelimiterBytes[constants[5]] = (byte)constants[0];
                     itemDelimiterBytes[constants[6]] = (byte)constants[42];
                     itemDelimiterBytes[constants[1]] = (byte)constants[0];
                     itemDelimiterBytes[constants[8]] = (byte)constants[92];
                     itemDelimiterBytes[constants[9]] = (byte)constants[0];
                     itemDelimiterBytes[constants[10]] = (byte)constants[28];
                     itemDelimiterBytes[constants[12]] = (byte)constants[0];
                     itemDelimiterBytes[constants[13]] = (byte)constants[32];
                     itemDelimiterBytes[constants[15]] = (byte)constants[0];
                     itemDelimiterBytes[constants[16]] = (byte)constants[17];
                     itemDelimiterBytes[constants[18]] = (byte)constants[0];
                     itemDelimiterBytes[constants[19]] = (byte)constants[24];
                     itemDelimiterBytes[constants[21]] = (byte)constants[0];
                     itemDelimiterBytes[constants[22]] = (byte)constants[30];
                     itemDelimiterBytes[constants[2]] = (byte)constants[0];
                     itemDelimiterBytes[constants[31]] = (byte)constants[90];
                     itemDelimiterBytes[constants[33]] = (byte)constants[0];
                     itemDelimiterBytes[constants[34]] = (byte)constants[85];
                     itemDelimiterBytes[constants[36]] = (byte)constants[0];
                     itemDelimiterBytes[constants[37]] = (byte)constants[62];
                     itemDelimiterBytes[constants[38]] = (byte)constants[0];
                     itemDelimiterBytes[constants[39]] = (byte)constants[70];
                     // Split on the same decoded delimiter as the entries.
                     String[] items = TextUtil.split(itemLine, StringCodec.decryptBlowfish(itemDelimiterKey, StringCodec.bytesToChars(itemDelimiterBytes)));
                     // All five arrays are replaced before any item is parsed. A failure part way
                     // leaves earlier positions filled and later ones null or 0, and the previous
                     // contents are already gone.
                     ItemList.names = new String[items.length];
                     ItemList.values = new String[items.length];
                     ItemList.weights = new short[items.length];
                     ItemList.flags = new byte[items.length];
                     ItemList.ids = new int[items.length];

                     int itemIndex = constants[0];
                     "".length();
                     if((((0x87 ^ 0x9E) << " ".length() ^ (0x23 ^ 0x32)) & (0x69 ^ 0x42 ^ " ".length() << "   ".length() ^ -" ".length())) != 0) {
                        return;
                     }

                     // Items are stored by position: index i in every ItemList array refers to the
                     // same item.
                     while(!(isAtLeast(itemIndex, items.length))) {
                        // Trimmed before splitting, so whitespace around the whole item does not
                        // reach its first or last field.
                        String item = items[itemIndex].trim();
                        // The field delimiter is decoded from its own key and cipher bytes, which
                        // differ from the list delimiter's.
                        byte[] fieldDelimiterKeyBytes = new byte[constants[2]];
                        fieldDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[3]] = (byte)constants[93];
                        fieldDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[6]] = (byte)constants[4];
                        fieldDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[8]] = (byte)constants[83];
                        fieldDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[10]] = (byte)constants[91];
                        fieldDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                        fieldDelimiterKeyBytes[constants[15]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[16]] = (byte)constants[4];
                        fieldDelimiterKeyBytes[constants[18]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[19]] = (byte)constants[65];
                        fieldDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[22]] = (byte)constants[20];
                        String fieldDelimiterKey = StringCodec.bytesToChars(fieldDelimiterKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[40]];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[3]] = (byte)constants[51];
                        fieldDelimiterBytes[constants[5]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[6]] = (byte)constants[94];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[0];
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
                        fieldDelimiterBytes[constants[2]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[31]] = (byte)constants[97];
                        fieldDelimiterBytes[constants[33]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[34]] = (byte)constants[81];
                        fieldDelimiterBytes[constants[36]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[37]] = (byte)constants[23];
                        fieldDelimiterBytes[constants[38]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[39]] = (byte)constants[70];
                        // An item needs at least four fields. With fewer, the indexing below
                        // throws ArrayIndexOutOfBoundsException, which leads to the error message;
                        // extra fields are ignored.
                        String[] fields = TextUtil.split(item, StringCodec.decryptBlowfish(fieldDelimiterKey, StringCodec.bytesToChars(fieldDelimiterBytes)));
                        // constants[0], [3], [5] and [6] are 0, 1, 2 and 3. Fields 0 and 1 are
                        // kept as text, field 2 is parsed as a short and field 3 as a byte.
                        ItemList.names[itemIndex] = fields[constants[0]];
                        ItemList.values[itemIndex] = fields[constants[3]];
                        // Short.parseShort accepts only -32768 to 32767 and does not trim: 40
                        // parses, while 70000 or the text " 40" with a leading space throws
                        // NumberFormatException.
                        ItemList.weights[itemIndex] = Short.parseShort(fields[constants[5]]);
                        // Byte.parseByte accepts -128 to 127; for example 1 parses and 200 throws.
                        ItemList.flags[itemIndex] = Byte.parseByte(fields[constants[6]]);
                        // The id is the item's position in the received list, so ids run 0, 1, 2,
                        // ... and change if the server sends the items in another order.
                        ItemList.ids[itemIndex] = itemIndex;
                        ++itemIndex;
                     }

                     // Reached only after every item has parsed. saveList runs before
                     // LocalStore.deleteAll, so local data is removed only once the new list has
                     // been saved, and the UI is refreshed and shown after both.
                     ItemList.saveList();
                     LocalStore.deleteAll();
                     MainApp.refresh();
                     MainApp.display.show();
                     // Writes the flag that the outer while loop tests, at the end of a fully
                     // parsed reply.
                     done = constants[0] != 0;
                  } catch (Exception parseError) {
                     // The error text is decoded from its own 16-byte key and a cipher text of
                     // constants[98] bytes, which is 11 << 3 = 88.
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
                     String errorKey = StringCodec.bytesToChars(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[98]];
                     errorBytes[constants[0]] = (byte)constants[0];
                     errorBytes[constants[3]] = (byte)constants[99];
                     errorBytes[constants[5]] = (byte)constants[0];
                     errorBytes[constants[6]] = (byte)constants[35];
                     errorBytes[constants[1]] = (byte)constants[0];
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
                     errorBytes[constants[2]] = (byte)constants[0];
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
                     errorBytes[constants[44]] = (byte)constants[7];
                     errorBytes[constants[46]] = (byte)constants[0];
                     errorBytes[constants[47]] = (byte)constants[7];
                     errorBytes[constants[49]] = (byte)constants[0];
                     errorBytes[constants[50]] = (byte)constants[51];
                     errorBytes[constants[52]] = (byte)constants[0];
                     errorBytes[constants[53]] = (byte)constants[7];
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
                     errorBytes[constants[7]] = (byte)constants[0];
                     errorBytes[constants[17]] = (byte)constants[78];
                     errorBytes[constants[51]] = (byte)constants[0];
                     errorBytes[constants[90]] = (byte)constants[23];
                     errorBytes[constants[20]] = (byte)constants[0];
                     errorBytes[constants[4]] = (byte)constants[93];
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
                     errorBytes[constants[112]] = (byte)constants[7];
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
                     // After this message, control falls to the end of the try-with-resources
                     // block, the socket closes, and the outer loop starts another attempt while
                     // done is false.
                     MainApp.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.bytesToChars(errorBytes)));
                     "".length();
                     if(-"   ".length() > 0) {
                        return;
                     }
                  }

                  "".length();
                  if(-" ".length() != -" ".length()) {
                     return;
                  }
               } else {
                  // On a rejected reply the server's next line is shown unchanged.
                  MainApp.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Prints the stack trace before the user message, so the cause shows on the
               // console.
               e.printStackTrace();
               // The failure text is decoded from a 16-byte key and a cipher text of
               // constants[117] bytes, which is 7 << 4 = 112, the longest of the messages in this
               // method.
               byte[] failureKeyBytes = new byte[constants[2]];
               failureKeyBytes[constants[0]] = (byte)constants[0];
               failureKeyBytes[constants[3]] = (byte)constants[23];
               failureKeyBytes[constants[5]] = (byte)constants[0];
               failureKeyBytes[constants[6]] = (byte)constants[14];
               failureKeyBytes[constants[1]] = (byte)constants[0];
               failureKeyBytes[constants[8]] = (byte)constants[91];
               failureKeyBytes[constants[9]] = (byte)constants[0];
               failureKeyBytes[constants[10]] = (byte)constants[11];
               failureKeyBytes[constants[12]] = (byte)constants[0];
               failureKeyBytes[constants[13]] = (byte)constants[82];
               failureKeyBytes[constants[15]] = (byte)constants[0];
               failureKeyBytes[constants[16]] = (byte)constants[20];
               failureKeyBytes[constants[18]] = (byte)constants[0];
               failureKeyBytes[constants[19]] = (byte)constants[4];
               failureKeyBytes[constants[21]] = (byte)constants[0];
               failureKeyBytes[constants[22]] = (byte)constants[14];
               String failureKey = StringCodec.bytesToChars(failureKeyBytes);
               byte[] failureBytes = new byte[constants[117]];
               failureBytes[constants[0]] = (byte)constants[0];
               failureBytes[constants[3]] = (byte)constants[24];
               failureBytes[constants[5]] = (byte)constants[0];
               failureBytes[constants[6]] = (byte)constants[102];
               failureBytes[constants[1]] = (byte)constants[0];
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
               failureBytes[constants[2]] = (byte)constants[0];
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
               failureBytes[constants[7]] = (byte)constants[0];
               failureBytes[constants[17]] = (byte)constants[88];
               failureBytes[constants[51]] = (byte)constants[0];
               failureBytes[constants[90]] = (byte)constants[76];
               failureBytes[constants[20]] = (byte)constants[0];
               failureBytes[constants[4]] = (byte)constants[113];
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
               failureBytes[constants[89]] = (byte)constants[7];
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
               // Shown on every failed attempt, so a server that stays unreachable gives one
               // message per retry, spaced by the 3120 ms wait.
               MainApp.showMessage(StringCodec.decryptBlowfish(failureKey, StringCodec.bytesToChars(failureBytes)));
            }
         } catch (Exception ignored) {
            // Starts the next pass, which checks done again.
            continue;
         }

         "".length();
         if(-" ".length() >= " ".length()) {
            return;
         }
      }
   }

   /**
    * Takes the loops' boolean-to-int conversions: isZero(1) is false and isZero(0) is true.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * isNonZero(accepted ? 1 : 0) is true only when accepted is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Loop end test: isAtLeast(2, 2) is true and stops a loop, while isAtLeast(1, 2) is false and
    * lets it run.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Fills all 124 entries from XOR, shift, add and string-length arithmetic. Each entry is an
    * int, and the (byte) casts at the use sites keep only the low 8 bits.
    */
   private static void initConstants() {
      // Size 124 covers the highest index read, constants[123].
      constants = new int[124];
      // 0x36 ^ 0x63 and 0x24 ^ 0x71 are both 0x55, so this is 0x55 & ~0x55 = 0.
      constants[0] = (0x36 ^ 0x63) & ~(0x24 ^ 0x71);
      // 1 << (1 << 1) = 1 << 2 = 4, the slot count used by the constructor.
      constants[1] = " ".length() << (" ".length() << " ".length());
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array and also index 16 in the
      // longer arrays.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // " ".length() is 1. Used as index 1, as the autoflush flag and for helloSent.
      constants[3] = " ".length();
      constants[4] = 0xA5 ^ 0x92;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = (0x65 ^ 0x7C) << " ".length();
      // (3 << 2) ^ (0x13 ^ 0x1A) = 12 ^ 9 = 5.
      constants[8] = "   ".length() << (" ".length() << " ".length()) ^ (0x13 ^ 0x1A);
      constants[9] = "   ".length() << " ".length();
      // 0x19 ^ 0x60 = 0x79 and (0x46 ^ 0x79) << 1 = 0x7E, so 0x79 ^ 0x7E = 7.
      constants[10] = 0x19 ^ 0x60 ^ (0x46 ^ 0x79) << " ".length();
      constants[11] = (0x64 ^ 0x57) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x2C ^ 0x25;
      constants[14] = (0xC4 ^ 0xA3 ^ (0x10 ^ 0x2F) << " ".length()) << (" ".length() << " ".length());
      // Java binds + and - tighter than <<, and << tighter than ^, so this is (0x15 << 3) ^ (160 +
      // 25 - 69 + 57) = 168 ^ 173 = 5, then shifted left once to give 10.
      constants[15] = ((0x80 ^ 0x95) << "   ".length() ^ 160 + 25 - 69 + 57) << " ".length();
      constants[16] = (0x7B ^ 0x52) << " ".length() ^ (0x9C ^ 0xC5);
      constants[17] = 0x54 ^ 0x67;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = (0x23 ^ 0x30) << (" ".length() << " ".length()) ^ (0xCD ^ 0x8C);
      constants[20] = (0x6E ^ 0x75) << " ".length();
      constants[21] = (99 + 11 - 92 + 123 ^ (0x5F ^ 0x1A) << " ".length()) << " ".length();
      constants[22] = 0x5C ^ 0x53;
      // 3 << 4 = 48, the host byte array length.
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 242 + 182 - 366 + 193 ^ (0x4C ^ 0x59) << "   ".length();
      constants[25] = 0xFF ^ 0xB6;
      constants[26] = 0x5C ^ 0x17;
      constants[27] = 0x3E ^ 0x49;
      constants[28] = ((0xE2 ^ 0xAB) << " ".length() ^ 30 + 49 - -2 + 70) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xAC ^ 0x9B) << " ".length();
      constants[30] = (0x72 ^ 0x47) << " ".length();
      constants[31] = 136 + 73 - 175 + 139 ^ (0x28 ^ 7) << (" ".length() << " ".length());
      constants[32] = ((0x3E ^ 0x13) << " ".length() ^ (0x64 ^ 0x2B)) << (" ".length() << " ".length());
      constants[33] = (0x84 ^ 0x8D) << " ".length();
      constants[34] = (0x7E ^ 0x4F) << " ".length() ^ (0x57 ^ 0x26);
      constants[35] = 0x61 ^ 0x26;
      constants[36] = (132 + 43 - 9 + 11 ^ (0x3D ^ 0x10) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[37] = 115 + 42 - 148 + 156 ^ (0xAA ^ 0xA1) << (" ".length() << (" ".length() << " ".length()));
      constants[38] = (0x42 ^ 0x49) << " ".length();
      constants[39] = 0x4A ^ 0x5D;
      // 3 << 3 = 24, the length of the expected reply, suffix and delimiter cipher arrays.
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xF1 ^ 0x90 ^ (0x84 ^ 0x8B) << "   ".length();
      constants[42] = (4 ^ 0x1F) << (" ".length() << " ".length());
      constants[43] = (0x8C ^ 0x81) << " ".length();
      constants[44] = 0xAE ^ 0xB5;
      constants[45] = (0xE ^ 0x13) << (" ".length() << " ".length());
      constants[46] = (6 ^ 1) << (" ".length() << " ".length());
      constants[47] = 0x61 ^ 0x7C;
      constants[48] = " ".length() << (0x4A ^ 0x4F) ^ (0x6B ^ 0x26);
      constants[49] = (0x15 ^ 0x76 ^ (0x6C ^ 0x77) << (" ".length() << " ".length())) << " ".length();
      constants[50] = 0x74 ^ 0x6B;
      constants[51] = (0x41 ^ 0x12 ^ (0x37 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
      constants[52] = " ".length() << ((0xEE ^ 0xA7) << " ".length() ^ 143 + 17 - 125 + 116);
      constants[53] = 159 + 89 - 218 + 151 ^ (0xE7 ^ 0xC2) << (" ".length() << " ".length());
      constants[54] = (12 + 70 - 29 + 130 ^ (0x1E ^ 0x4D) << " ".length()) << " ".length();
      constants[55] = (0x3D ^ 0x36) << (" ".length() << " ".length()) ^ (7 ^ 8);
      constants[56] = 215 + 37 - 231 + 220 ^ (0x33 ^ 0x7C) << " ".length();
      constants[57] = ((0x82 ^ 0x87) << "   ".length() ^ (0x4E ^ 0x6F)) << (" ".length() << " ".length());
      constants[58] = 0xBE ^ 0xA7 ^ (0x49 ^ 0x46) << (" ".length() << " ".length());
      constants[59] = 0xA4 ^ 0xAF ^ "   ".length() << (0xB1 ^ 0xB4);
      constants[60] = (0x9A ^ 0x89) << " ".length();
      constants[61] = 163 + 2 - 76 + 86 ^ (0x19 ^ 8) << "   ".length();
      constants[62] = 4 ^ 0x33 ^ (0xA9 ^ 0xAC) << (" ".length() << (" ".length() << " ".length()));
      constants[63] = (0xC0 ^ 0xC5) << "   ".length();
      constants[64] = 0x6E ^ 0x47;
      constants[65] = ((0x98 ^ 0xB5) << (" ".length() << " ".length()) ^ 86 + 20 - 31 + 104) << "   ".length();
      constants[66] = (0x93 ^ 0x86) << " ".length();
      constants[67] = 0xC8 ^ 0xC5 ^ (0x52 ^ 0x41) << " ".length();
      constants[68] = (179 + 127 - 193 + 70 ^ (0xA7 ^ 0x88) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[69] = 4 ^ 0x3B ^ (0x47 ^ 0x4E) << " ".length();
      constants[70] = 0x96 ^ 0xA3 ^ " ".length() << "   ".length();
      constants[71] = (0x11 ^ 0x56 ^ (0x58 ^ 0x5D) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[72] = 0x9B ^ 0xB4;
      // + and - bind tighter than <<, so the whole sum is computed first and then shifted left by
      // 1.
      constants[73] = 1146 + 1169 - 1368 + 250 + (276 + 527 - -203 + 73) - ((0xF7 ^ 0xB8) << (" ".length() << (" ".length() << " ".length()))) + (505 + 2265 - 654 + 205) << " ".length();
      constants[74] = ((0x14 ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ (0xB ^ 0x4A)) << " ".length();
      constants[75] = ("   ".length() << " ".length() ^ (0xB2 ^ 0xBD)) << "   ".length();
      constants[76] = (0xDE ^ 0xC3) << "   ".length() ^ 15 + 82 - 44 + 102;
      constants[77] = 54 + 86 - 74 + 61 ^ (0x93 ^ 0x8A) << " ".length();
      constants[78] = 0x69 ^ 0x1C;
      constants[79] = (0x73 ^ 0x48 ^ (0xA8 ^ 0xA3) << " ".length()) << " ".length();
      constants[80] = (0x63 ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ (0xBE ^ 0x9F);
      constants[81] = 0xD5 ^ 0x9A;
      constants[82] = (0x12 ^ 0x3F) << " ".length() ^ (0x7A ^ 0x11);
      constants[83] = 0x16 ^ 0x71 ^ "   ".length() << " ".length();
      constants[84] = 0x72 ^ 0x4B;
      constants[85] = (0x70 ^ 0x7D) << "   ".length();
      constants[86] = (0x98 ^ 0xB3) << " ".length();
      constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x95 ^ 0xAC);
      constants[88] = (0x41 ^ 0x66) << " ".length();
      constants[89] = 0x53 ^ 6;
      constants[90] = 0xAF ^ 0x9A;
      constants[91] = 0xCC ^ 0x85 ^ (0x5A ^ 0x4F) << " ".length();
      constants[92] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4E ^ 0x7B)) << " ".length();
      constants[93] = 0xDE ^ 0xBB;
      constants[94] = 0x84 ^ 0xC7;
      constants[95] = 0x14 ^ 0x65;
      constants[96] = 0x78 ^ 0x39;
      constants[97] = ((0x87 ^ 0x9E) << (" ".length() << " ".length()) ^ (0x66 ^ 0xD)) << "   ".length();
      // 11 << 3 = 88, the length of the error message bytes.
      constants[98] = (0x7F ^ 0x74) << "   ".length();
      constants[99] = 0x7B ^ 0x76 ^ (0xB4 ^ 0xAD) << (" ".length() << " ".length());
      constants[100] = 0xB8 ^ 0xB7 ^ (0x68 ^ 0x43) << " ".length();
      constants[101] = 0x1E ^ 0x49;
      constants[102] = (0xEE ^ 0x89 ^ (0xEC ^ 0xC1) << " ".length()) << " ".length();
      constants[103] = (0x15 ^ 0x34) << " ".length();
      constants[104] = (0x4F ^ 0x74) << " ".length();
      constants[105] = ((0xA7 ^ 0xB2) << (" ".length() << " ".length()) ^ (0x59 ^ 0x10)) << " ".length();
      constants[106] = 225 + 79 - 246 + 193 ^ "   ".length() << ("   ".length() << " ".length());
      constants[107] = (0x6B ^ 0x64) << (" ".length() << " ".length());
      constants[108] = (164 + 58 - 110 + 65 ^ (0x1D ^ 0x4A) << " ".length()) << " ".length();
      constants[109] = 0x2E ^ 0x11;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x78 ^ 0x63) << " ".length() ^ (0xB8 ^ 0x9F)) << (" ".length() << " ".length());
      constants[112] = 0x3A ^ 0x7F;
      constants[113] = (0xB3 ^ 0x90) << " ".length();
      constants[114] = ((0xB1 ^ 0xB8) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
      constants[115] = ((0x44 ^ 0x61) << (" ".length() << " ".length()) ^ 100 + 32 - 57 + 60) << (" ".length() << " ".length());
      constants[116] = ((0xBB ^ 0x8A) << " ".length() ^ (0x7B ^ 0x30)) << " ".length();
      // (0x35 ^ 0x32) << 4 = 7 << 4 = 112, the length of the failure message bytes.
      constants[117] = (0xF5 ^ 0xC0 ^ (0x72 ^ 0x6B) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0xED ^ 0xB6;
      constants[119] = (0x7F ^ 0x68) << (" ".length() << " ".length());
      constants[120] = 0x5F ^ 0x16 ^ (0xB6 ^ 0xB3) << (" ".length() << " ".length());
      constants[121] = (0x7A ^ 0x55) << " ".length();
      constants[122] = "   ".length() << " ".length() ^ (0x4C ^ 0x15);
      // 0x59 ^ 0x0A = 0x53 and (0x15 ^ 0x3E) << 1 = 0x56, so the shift count is 0x53 ^ 0x56 = 5
      // and the value is 3 << 5 = 96.
      constants[123] = "   ".length() << (0x59 ^ 0xA ^ (0x15 ^ 0x3E) << " ".length());
   }

   /**
    * Resets the flags and drops list and constants. initStatics must run before the class is used
    * again, because the constructor and connectAndSync index constants directly.
    * ServerMessages.results and the ItemList arrays are left as they are.
    */
   public static void clears() {
      done = false;
      accepted = false;
      list = null;
      helloSent = false;
      constants = null;
   }
}
