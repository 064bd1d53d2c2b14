/*
 * Runs a background client that polls a server until it has loaded a set of named entries, and
 * keeps the static state that the polling shares with the rest of the client. pollLoop runs pass
 * after pass while done is true, so a caller must set done first. Each pass opens a socket and
 * sends MainScreen.title if the client is not yet authenticated. It then checks the server's first
 * reply line against a string decrypted locally. On a match it reads a title, a counted block of
 * body lines, a footer, an entry line and a queue line. Those go into ClientApp.messages, queue
 * and the five SyncApp entry arrays, and done is then cleared. Every array index, array size and
 * the port come from the constants table, so initStatics must have run, and clears must not have
 * run since then, before pollLoop uses it.
 */
package app.net5;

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
 * Holds a plain record in its seven instance fields, and holds the polling state and the polling
 * routine in static members that are shared across the whole class.
 */
public final class ServerSync4 {
   /**
    * Stored as an int, but the constructor takes a byte, so it only ever holds values from -128 to
    * 127.
    */
   public int type;
   public int index;
   public int length;
   public String name;
   public String label;
   public int flags;
   public int offset;
   /**
    * Volatile, so a change made by another thread is seen by the polling thread at its next loop
    * check. pollLoop only runs while this is true, and it is false by default and after clears, so
    * it must be set before pollLoop is called.
    */
   public static volatile boolean done;
   /**
    * Set on each connected pass from the comparison of the server's first line. While it is true,
    * later passes skip sending the title. A failed comparison or a refusal sets it back to false,
    * so the next pass sends the title again.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the server's queue line once per pollLoop call. It is created
    * by initStatics and set to null by clears.
    */
   public static SyncList queue;
   /**
    * Becomes true once the title has been written on a socket. Until then, each pass begins by
    * calling GameScreen.resetState.
    */
   public static boolean sent;
   /**
    * Lookup table of 124 ints. pollLoop uses it for every array index and array length and for the
    * port, so it must be filled before any pass runs.
    */
   private static int[] constants;

   static {
      // Runs once when the class is loaded. It registers the class and then builds the table and
      // the queue, so both exist before any static method here is called.
      Static.regClass(57);
      initStatics();
   }

   /**
    * Rebuilds the table before it creates a fresh, empty queue. It is the only shown way to
    * restore both after clears has set them to null.
    */
   public static void initStatics() {
      initConstants();
      queue = new SyncList();
   }

   /**
    * Copies each argument into the field of the same meaning. The byte type is widened to int, so
    * a negative byte stays negative, for example -1 stays -1.
    */
   public ServerSync4(byte type, int index, int length, String name, String label, int flags, int offset) {
      this.index = index;
      this.length = length;
      this.type = type;
      this.name = name;
      this.label = label;
      this.flags = flags;
      this.offset = offset;
   }

   /**
    * Each pass waits 3120 ms first, even the first one, and then opens a fresh socket that
    * try-with-resources closes at the end of the pass. Any exception the inner catch does not
    * handle is printed so that polling goes on; an interrupt during the sleep ends the loop.
    */
   public static void pollLoop() {
      // Polls while the flag is set; it is cleared once the server data has been loaded.
      boolean messagesAdded = false;
      // One of two flags that make the message and queue additions happen once per call of
      // pollLoop, even when later passes reconnect and parse the same data again.
      boolean queueAdded = false;
      // isZero is true when done is false, so the negation keeps looping while done is true. After
      // a successful load sets done to false, the current pass ends and this check stops the loop.
      while (!isZero(done ? 1 : 0)) {
         try {
            // Repeats on every pass until a title has been written on some connection. After that,
            // sent stays true and this reset is skipped.
            if (isZero(sent ? 1 : 0)) {
               GameScreen.resetState();
            }

            // Taken before any network work, so even a first attempt or a quick retry waits this
            // long. An interrupt here throws InterruptedException, which the outer catch turns
            // into a return.
            Thread.sleep(3120L);
            // constants[0] is 16, so this key buffer is 16 bytes long. The writes below fill it
            // through table indices, with every even slot set to 0 and every odd slot set to a
            // value.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = 0;
            hostKeyBytes[constants[2]] = 55;
            hostKeyBytes[constants[4]] = 0;
            hostKeyBytes[constants[5]] = 50;
            hostKeyBytes[constants[7]] = 0;
            hostKeyBytes[constants[8]] = 55;
            hostKeyBytes[constants[9]] = 0;
            hostKeyBytes[constants[10]] = 102;
            hostKeyBytes[constants[12]] = 0;
            hostKeyBytes[constants[13]] = 100;
            hostKeyBytes[constants[15]] = 0;
            hostKeyBytes[constants[16]] = 51;
            hostKeyBytes[constants[18]] = 0;
            hostKeyBytes[constants[19]] = 54;
            hostKeyBytes[constants[21]] = 0;
            hostKeyBytes[constants[22]] = 50;
            // The packed 16-byte buffer becomes the key that decryptBlowfish uses below to turn
            // the 48-byte host data into the host name.
            String hostKey = StringDecoder.packBytesToString(hostKeyBytes);
            // constants[23] is 48, so this buffer is three times the key length. It is filled
            // through the same index pattern and then continues with higher table indices.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[1]] = 0;
            hostBytes[constants[2]] = 83;
            hostBytes[constants[4]] = 0;
            hostBytes[constants[5]] = 73;
            hostBytes[constants[7]] = 0;
            hostBytes[constants[8]] = 75;
            hostBytes[constants[9]] = 0;
            hostBytes[constants[10]] = 119;
            hostBytes[constants[12]] = 0;
            hostBytes[constants[13]] = 80;
            hostBytes[constants[15]] = 0;
            hostBytes[constants[16]] = 83;
            hostBytes[constants[18]] = 0;
            hostBytes[constants[19]] = 110;
            hostBytes[constants[21]] = 0;
            hostBytes[constants[22]] = 106;
            hostBytes[constants[0]] = 0;
            hostBytes[constants[31]] = 84;
            hostBytes[constants[33]] = 0;
            hostBytes[constants[34]] = 71;
            hostBytes[constants[36]] = 0;
            hostBytes[constants[37]] = 119;
            hostBytes[constants[38]] = 0;
            hostBytes[constants[39]] = 55;
            hostBytes[constants[40]] = 0;
            hostBytes[constants[41]] = 108;
            hostBytes[constants[43]] = 0;
            hostBytes[constants[44]] = 116;
            hostBytes[constants[46]] = 0;
            hostBytes[constants[47]] = 109;
            hostBytes[constants[49]] = 0;
            hostBytes[constants[50]] = 52;
            hostBytes[constants[52]] = 0;
            hostBytes[constants[53]] = 119;
            hostBytes[constants[54]] = 0;
            hostBytes[constants[55]] = 111;
            hostBytes[constants[57]] = 0;
            hostBytes[constants[58]] = 107;
            hostBytes[constants[60]] = 0;
            hostBytes[constants[61]] = 103;
            hostBytes[constants[63]] = 0;
            hostBytes[constants[64]] = 56;
            hostBytes[constants[66]] = 0;
            hostBytes[constants[67]] = 119;
            hostBytes[constants[68]] = 0;
            hostBytes[constants[69]] = 61;
            hostBytes[constants[71]] = 0;
            hostBytes[constants[72]] = 61;
            String hostData = StringDecoder.packBytesToString(hostBytes);
            // Decrypted again on every pass rather than cached, so each connection attempt
            // rebuilds the host string from the two packed buffers.
            String host = StringDecoder.decryptBlowfish(hostKey, hostData);
            // constants[73] holds 6666, so every pass connects to the same port.
            int port = constants[73];

            // Try-with-resources closes the socket before either catch block runs, so each failed
            // pass leaves no connection open. An exception from opening the socket is handled by
            // the catch at the end of this block.
            try (Socket socket = NetSync.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // constants[2] is 1, so autoflush is on and println sends the title at once.
               // Without the flush, the title could stay buffered while readLine below waits for
               // the server.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0
               );
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Sends the title only while not authenticated. After a successful check, a
               // reconnecting pass goes straight to reading the server's reply.
               if ((authenticated ? 1 : 0) == 0) {
                  writer.println(MainScreen.title);
                  // constants[2] is 1, so this sets sent to true, which stops the resetState calls
                  // at the start of later passes.
                  sent = constants[2] != 0;
               }

               // If the server closes the stream before sending a line, readLine returns null.
               // trim then throws, and the catch below shows the error text.
               String reply = reader.readLine().trim();
               // Another 16-byte key, built with the same index pattern and used only to decrypt
               // the expected reply.
               byte[] replyKeyBytes = new byte[constants[0]];
               replyKeyBytes[constants[1]] = 0;
               replyKeyBytes[constants[2]] = 54;
               replyKeyBytes[constants[4]] = 0;
               replyKeyBytes[constants[5]] = 98;
               replyKeyBytes[constants[7]] = 0;
               replyKeyBytes[constants[8]] = 56;
               replyKeyBytes[constants[9]] = 0;
               replyKeyBytes[constants[10]] = 54;
               replyKeyBytes[constants[12]] = 0;
               replyKeyBytes[constants[13]] = 98;
               replyKeyBytes[constants[15]] = 0;
               replyKeyBytes[constants[16]] = 50;
               replyKeyBytes[constants[18]] = 0;
               replyKeyBytes[constants[19]] = 55;
               replyKeyBytes[constants[21]] = 0;
               replyKeyBytes[constants[22]] = 51;
               String replyKey = StringDecoder.packBytesToString(replyKeyBytes);
               // constants[40] is 24, so this data buffer is half the length of the host data. It
               // only covers table indices up to 39.
               byte[] expectedBytes = new byte[constants[40]];
               expectedBytes[constants[1]] = 0;
               expectedBytes[constants[2]] = 108;
               expectedBytes[constants[4]] = 0;
               expectedBytes[constants[5]] = 72;
               expectedBytes[constants[7]] = 0;
               expectedBytes[constants[8]] = 115;
               expectedBytes[constants[9]] = 0;
               expectedBytes[constants[10]] = 77;
               expectedBytes[constants[12]] = 0;
               expectedBytes[constants[13]] = 115;
               expectedBytes[constants[15]] = 0;
               expectedBytes[constants[16]] = 117;
               expectedBytes[constants[18]] = 0;
               expectedBytes[constants[19]] = 90;
               expectedBytes[constants[21]] = 0;
               expectedBytes[constants[22]] = 81;
               expectedBytes[constants[0]] = 0;
               expectedBytes[constants[31]] = 79;
               expectedBytes[constants[33]] = 0;
               expectedBytes[constants[34]] = 119;
               expectedBytes[constants[36]] = 0;
               expectedBytes[constants[37]] = 103;
               expectedBytes[constants[38]] = 0;
               expectedBytes[constants[39]] = 61;
               // The decrypted text is the exact string the trimmed reply must equal. The
               // comparison is case-sensitive and exact, so any extra character fails it.
               String expected = StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytesToString(expectedBytes));
               // Replaced on every connected pass, so an earlier success does not survive a later
               // mismatch.
               authenticated = reply.equals(expected);
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  // Throws NumberFormatException for text that is not a plain integer, including
                  // null, and that exception goes to the catch below. A count of 0 or less skips
                  // the body loop and leaves the text empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();
                  // constants[1] is 0, so body lines are counted from zero up to lineCount minus
                  // one.
                  int lineIndex = constants[1];

                  while (!isAtLeast(lineIndex, lineCount)) {
                     String bodyLine = reader.readLine();
                     // A stream that ends early fails the pass like a connection error.
                     if (bodyLine == null) {
                        throw new EOFException();
                     }
                     // Each line is appended without its line terminator, because readLine strips
                     // it. The decrypted separator is what divides the lines in the built text.
                     text.append(bodyLine);
                     // The key and separator buffers are rebuilt and decrypted on every iteration,
                     // so a body of n lines decrypts the same separator n times.
                     byte[] lineKeyBytes = new byte[constants[0]];
                     lineKeyBytes[constants[1]] = 0;
                     lineKeyBytes[constants[2]] = 48;
                     lineKeyBytes[constants[4]] = 0;
                     lineKeyBytes[constants[5]] = 49;
                     lineKeyBytes[constants[7]] = 0;
                     lineKeyBytes[constants[8]] = 98;
                     lineKeyBytes[constants[9]] = 0;
                     lineKeyBytes[constants[10]] = 97;
                     lineKeyBytes[constants[12]] = 0;
                     lineKeyBytes[constants[13]] = 52;
                     lineKeyBytes[constants[15]] = 0;
                     lineKeyBytes[constants[16]] = 55;
                     lineKeyBytes[constants[18]] = 0;
                     lineKeyBytes[constants[19]] = 49;
                     lineKeyBytes[constants[21]] = 0;
                     lineKeyBytes[constants[22]] = 57;
                     String lineKey = StringDecoder.packBytesToString(lineKeyBytes);
                     byte[] lineSeparatorBytes = new byte[constants[40]];
                     lineSeparatorBytes[constants[1]] = 0;
                     lineSeparatorBytes[constants[2]] = 104;
                     lineSeparatorBytes[constants[4]] = 0;
                     lineSeparatorBytes[constants[5]] = 86;
                     lineSeparatorBytes[constants[7]] = 0;
                     lineSeparatorBytes[constants[8]] = 100;
                     lineSeparatorBytes[constants[9]] = 0;
                     lineSeparatorBytes[constants[10]] = 121;
                     lineSeparatorBytes[constants[12]] = 0;
                     lineSeparatorBytes[constants[13]] = 55;
                     lineSeparatorBytes[constants[15]] = 0;
                     lineSeparatorBytes[constants[16]] = 111;
                     lineSeparatorBytes[constants[18]] = 0;
                     lineSeparatorBytes[constants[19]] = 109;
                     lineSeparatorBytes[constants[21]] = 0;
                     lineSeparatorBytes[constants[22]] = 80;
                     lineSeparatorBytes[constants[0]] = 0;
                     lineSeparatorBytes[constants[31]] = 78;
                     lineSeparatorBytes[constants[33]] = 0;
                     lineSeparatorBytes[constants[34]] = 50;
                     lineSeparatorBytes[constants[36]] = 0;
                     lineSeparatorBytes[constants[37]] = 85;
                     lineSeparatorBytes[constants[38]] = 0;
                     lineSeparatorBytes[constants[39]] = 61;
                     StringBuffer target = text;
                     String separatorKey = lineKey;
                     String separatorData = StringDecoder.packBytesToString(lineSeparatorBytes);
                     String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
                     // The separator follows every line, the last one included. With lines "a" and
                     // "b" and separator S, the text becomes "a" + S + "b" + S.
                     target.append(separator);
                     lineIndex++;
                  }

                  // Read right after the counted body, so a server that sends more body lines than
                  // lineCount shifts every later field by one line.
                  String footer = reader.readLine();
                  // These three are added in this order: title, body, footer. Readers of messages
                  // depend on that order.
                  // They are added on the first authenticated pass only, so a retry does not add
                  // them again.
                  if (!messagesAdded) {
                     ClientApp.messages.addElement(title);
                     ClientApp.messages.addElement(text.toString());
                     ClientApp.messages.addElement(footer);
                     messagesAdded = true;
                  }
                  // The entry line comes before the queue line on the wire, but the queue line is
                  // split and stored first.
                  String entryLine = reader.readLine();
                  // Consumed on every authenticated pass, even when queueAdded already blocks
                  // storing it, so the line position stays in step with the server.
                  String queueLine = reader.readLine();
                  // Holds the same bytes as entryKeyBytes below, and listSeparatorBytes matches
                  // entrySeparatorBytes. So the queue line and the entry line are split on the
                  // same separator.
                  byte[] listKeyBytes = new byte[constants[0]];
                  listKeyBytes[constants[1]] = 0;
                  listKeyBytes[constants[2]] = 100;
                  listKeyBytes[constants[4]] = 0;
                  listKeyBytes[constants[5]] = 48;
                  listKeyBytes[constants[7]] = 0;
                  listKeyBytes[constants[8]] = 51;
                  listKeyBytes[constants[9]] = 0;
                  listKeyBytes[constants[10]] = 53;
                  listKeyBytes[constants[12]] = 0;
                  listKeyBytes[constants[13]] = 48;
                  listKeyBytes[constants[15]] = 0;
                  listKeyBytes[constants[16]] = 50;
                  listKeyBytes[constants[18]] = 0;
                  listKeyBytes[constants[19]] = 99;
                  listKeyBytes[constants[21]] = 0;
                  listKeyBytes[constants[22]] = 52;
                  String listKey = StringDecoder.packBytesToString(listKeyBytes);
                  byte[] listSeparatorBytes = new byte[constants[40]];
                  listSeparatorBytes[constants[1]] = 0;
                  listSeparatorBytes[constants[2]] = 51;
                  listSeparatorBytes[constants[4]] = 0;
                  listSeparatorBytes[constants[5]] = 108;
                  listSeparatorBytes[constants[7]] = 0;
                  listSeparatorBytes[constants[8]] = 114;
                  listSeparatorBytes[constants[9]] = 0;
                  listSeparatorBytes[constants[10]] = 80;
                  listSeparatorBytes[constants[12]] = 0;
                  listSeparatorBytes[constants[13]] = 84;
                  listSeparatorBytes[constants[15]] = 0;
                  listSeparatorBytes[constants[16]] = 51;
                  listSeparatorBytes[constants[18]] = 0;
                  listSeparatorBytes[constants[19]] = 83;
                  listSeparatorBytes[constants[21]] = 0;
                  listSeparatorBytes[constants[22]] = 106;
                  listSeparatorBytes[constants[0]] = 0;
                  listSeparatorBytes[constants[31]] = 53;
                  listSeparatorBytes[constants[33]] = 0;
                  listSeparatorBytes[constants[34]] = 104;
                  listSeparatorBytes[constants[36]] = 0;
                  listSeparatorBytes[constants[37]] = 103;
                  listSeparatorBytes[constants[38]] = 0;
                  listSeparatorBytes[constants[39]] = 61;
                  // The separator is decrypted here and passed straight to split. The split result
                  // sets how many queue items the loop below can add.
                  String[] queueItems = ClientEngine.split(queueLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytesToString(listSeparatorBytes)));

                  // Items are trimmed and appended after whatever the queue already holds, on the
                  // first authenticated pass only. The queue must be non-null, which clears()
                  // breaks until initStatics runs again.
                  for (int queueIndex = constants[1]; !queueAdded && !isAtLeast(queueIndex, queueItems.length); queueIndex++) {
                     queue.addElement(queueItems[queueIndex].trim());
                  }
                  // Set even when the split gave no items, so a later pass never fills the queue
                  // even if that later line has items.
                  queueAdded = true;

                  // Cleared before the entries are parsed, so it is null whether the parse below
                  // succeeds or fails.
                  GameScreen.pendingText = null;

                  // Scopes entry-parsing failures to the catch below, which shows a message. done
                  // stays true, so the loop tries again after the next sleep.
                  try {
                     byte[] entryKeyBytes = new byte[constants[0]];
                     entryKeyBytes[constants[1]] = 0;
                     entryKeyBytes[constants[2]] = 100;
                     entryKeyBytes[constants[4]] = 0;
                     entryKeyBytes[constants[5]] = 48;
                     entryKeyBytes[constants[7]] = 0;
                     entryKeyBytes[constants[8]] = 51;
                     entryKeyBytes[constants[9]] = 0;
                     entryKeyBytes[constants[10]] = 53;
                     entryKeyBytes[constants[12]] = 0;
                     entryKeyBytes[constants[13]] = 48;
                     entryKeyBytes[constants[15]] = 0;
                     entryKeyBytes[constants[16]] = 50;
                     entryKeyBytes[constants[18]] = 0;
                     entryKeyBytes[constants[19]] = 99;
                     entryKeyBytes[constants[21]] = 0;
                     entryKeyBytes[constants[22]] = 52;
                     String entryKey = StringDecoder.packBytesToString(entryKeyBytes);
                     byte[] entrySeparatorBytes = new byte[constants[40]];
                     entrySeparatorBytes[constants[1]] = 0;
                     entrySeparatorBytes[constants[2]] = 51;
                     entrySeparatorBytes[constants[4]] = 0;
                     entrySeparatorBytes[constants[5]] = 108;
                     entrySeparatorBytes[constants[7]] = 0;
                     entrySeparatorBytes[constants[8]] = 114;
                     entrySeparatorBytes[constants[9]] = 0;
                     entrySeparatorBytes[constants[10]] = 80;
                     entrySeparatorBytes[constants[12]] = 0;
                     entrySeparatorBytes[constants[13]] = 84;
                     entrySeparatorBytes[constants[15]] = 0;
                     entrySeparatorBytes[constants[16]] = 51;
                     entrySeparatorBytes[constants[18]] = 0;
                     entrySeparatorBytes[constants[19]] = 83;
                     entrySeparatorBytes[constants[21]] = 0;
                     entrySeparatorBytes[constants[22]] = 106;
                     entrySeparatorBytes[constants[0]] = 0;
                     entrySeparatorBytes[constants[31]] = 53;
                     entrySeparatorBytes[constants[33]] = 0;
                     entrySeparatorBytes[constants[34]] = 104;
                     entrySeparatorBytes[constants[36]] = 0;
                     entrySeparatorBytes[constants[37]] = 103;
                     entrySeparatorBytes[constants[38]] = 0;
                     entrySeparatorBytes[constants[39]] = 61;
                     String entrySeparator = StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytesToString(entrySeparatorBytes));
                     // Splits with the same separator that the queue line used. If the split
                     // yields no entries, the loop below replaces all five arrays with empty ones
                     // right away.
                     String[] entries = ClientEngine.split(entryLine, entrySeparator);
                     // All five arrays are filled locally with the entry count and replace the
                     // entries only after every entry has parsed. If parsing fails partway, the
                     // previous entries stay in place.
                     String[] newNames = new String[entries.length];
                     String[] newValues = new String[entries.length];
                     short[] newSizes = new short[entries.length];
                     byte[] newFlags = new byte[entries.length];
                     int[] newIds = new int[entries.length];
                     // Starts at 0. It serves as the loop counter and as the value stored in
                     // newIds.
                     int entryIndex = constants[1];

                     while (true) {
                        // Reached once every entry has parsed. This is the only exit from the
                        // while loop other than an exception.
                        if (isAtLeast(entryIndex, entries.length)) {
                           // The five arrays are assigned one after another, all with the same
                           // length. A reader between these assignments could see new names with
                           // old values.
                           SyncApp.entryNames = newNames;
                           SyncApp.entryValues = newValues;
                           SyncApp.entrySizes = newSizes;
                           SyncApp.entryFlags = newFlags;
                           SyncApp.entryIds = newIds;
                           // Runs after the arrays are replaced. If it or a later call throws, the
                           // new arrays stay in place, done stays true, and the catch below shows
                           // its message.
                           SyncApp.saveEntries();
                           // Clears the stores only after the entries are saved, then shows the
                           // screen. That way the display is built from the saved entries.
                           Refresher.clearStores();
                           GameScreen.show();
                           GameScreen.display.show();
                           // constants[1] is 0, so this sets done to false. After the break, the
                           // outer loop check then ends pollLoop.
                           done = constants[1] != 0;
                           break;
                        }

                        // Trimmed before splitting, so spaces around an entry do not reach the
                        // first or last field.
                        String entry = entries[entryIndex].trim();
                        byte[] fieldKeyBytes = new byte[constants[0]];
                        fieldKeyBytes[constants[1]] = 0;
                        fieldKeyBytes[constants[2]] = 101;
                        fieldKeyBytes[constants[4]] = 0;
                        fieldKeyBytes[constants[5]] = 55;
                        fieldKeyBytes[constants[7]] = 0;
                        fieldKeyBytes[constants[8]] = 97;
                        fieldKeyBytes[constants[9]] = 0;
                        fieldKeyBytes[constants[10]] = 99;
                        fieldKeyBytes[constants[12]] = 0;
                        fieldKeyBytes[constants[13]] = 48;
                        fieldKeyBytes[constants[15]] = 0;
                        fieldKeyBytes[constants[16]] = 55;
                        fieldKeyBytes[constants[18]] = 0;
                        fieldKeyBytes[constants[19]] = 56;
                        fieldKeyBytes[constants[21]] = 0;
                        fieldKeyBytes[constants[22]] = 54;
                        String fieldKey = StringDecoder.packBytesToString(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[40]];
                        fieldSeparatorBytes[constants[1]] = 0;
                        fieldSeparatorBytes[constants[2]] = 52;
                        fieldSeparatorBytes[constants[4]] = 0;
                        fieldSeparatorBytes[constants[5]] = 67;
                        fieldSeparatorBytes[constants[7]] = 0;
                        fieldSeparatorBytes[constants[8]] = 72;
                        fieldSeparatorBytes[constants[9]] = 0;
                        fieldSeparatorBytes[constants[10]] = 54;
                        fieldSeparatorBytes[constants[12]] = 0;
                        fieldSeparatorBytes[constants[13]] = 48;
                        fieldSeparatorBytes[constants[15]] = 0;
                        fieldSeparatorBytes[constants[16]] = 51;
                        fieldSeparatorBytes[constants[18]] = 0;
                        fieldSeparatorBytes[constants[19]] = 113;
                        fieldSeparatorBytes[constants[21]] = 0;
                        fieldSeparatorBytes[constants[22]] = 65;
                        fieldSeparatorBytes[constants[0]] = 0;
                        fieldSeparatorBytes[constants[31]] = 120;
                        fieldSeparatorBytes[constants[33]] = 0;
                        fieldSeparatorBytes[constants[34]] = 79;
                        fieldSeparatorBytes[constants[36]] = 0;
                        fieldSeparatorBytes[constants[37]] = 48;
                        fieldSeparatorBytes[constants[38]] = 0;
                        fieldSeparatorBytes[constants[39]] = 61;
                        String fieldSeparator = StringDecoder.packBytesToString(fieldSeparatorBytes);
                        // The field separator uses its own 16-byte key and 24-byte data. It
                        // differs from the entry separator, so one entry's fields can be told
                        // apart from the next entry.
                        String[] fields = ClientEngine.split(entry, StringDecoder.decryptBlowfish(fieldKey, fieldSeparator));
                        // constants[1], [2], [4] and [5] are 0, 1, 2 and 3. Each entry therefore
                        // needs at least four fields, and fewer throws
                        // ArrayIndexOutOfBoundsException, which goes to the catch.
                        newNames[entryIndex] = fields[constants[1]];
                        newValues[entryIndex] = fields[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767, so a size of 40000 throws
                        // NumberFormatException and ends the whole parse.
                        newSizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                        // Byte.parseByte accepts only -128 to 127. A flag of 200 fails the parse
                        // just as a bad size does.
                        newFlags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                        // The id is the entry's position in the line, not a value sent by the
                        // server. The third entry, for example, gets id 2.
                        newIds[entryIndex] = entryIndex;
                        entryIndex++;
                     }
                  } catch (Exception parseError) {
                     // Reached when any entry or the follow-up calls throw. The previous arrays
                     // are kept unless the failure came after they were assigned.
                     byte[] failureKeyBytes = new byte[constants[0]];
                     failureKeyBytes[constants[1]] = 0;
                     failureKeyBytes[constants[2]] = 53;
                     failureKeyBytes[constants[4]] = 0;
                     failureKeyBytes[constants[5]] = 57;
                     failureKeyBytes[constants[7]] = 0;
                     failureKeyBytes[constants[8]] = 56;
                     failureKeyBytes[constants[9]] = 0;
                     failureKeyBytes[constants[10]] = 57;
                     failureKeyBytes[constants[12]] = 0;
                     failureKeyBytes[constants[13]] = 53;
                     failureKeyBytes[constants[15]] = 0;
                     failureKeyBytes[constants[16]] = 56;
                     failureKeyBytes[constants[18]] = 0;
                     failureKeyBytes[constants[19]] = 99;
                     failureKeyBytes[constants[21]] = 0;
                     failureKeyBytes[constants[22]] = 100;
                     String failureKey = StringDecoder.packBytesToString(failureKeyBytes);
                     // constants[98] is 88, so this buffer is longer than the others. Its later
                     // slots come from table indices that are not in ascending order.
                     byte[] failureBytes = new byte[constants[98]];
                     failureBytes[constants[1]] = 0;
                     failureBytes[constants[2]] = 105;
                     failureBytes[constants[4]] = 0;
                     failureBytes[constants[5]] = 71;
                     failureBytes[constants[7]] = 0;
                     failureBytes[constants[8]] = 99;
                     failureBytes[constants[9]] = 0;
                     failureBytes[constants[10]] = 49;
                     failureBytes[constants[12]] = 0;
                     failureBytes[constants[13]] = 89;
                     failureBytes[constants[15]] = 0;
                     failureBytes[constants[16]] = 43;
                     failureBytes[constants[18]] = 0;
                     failureBytes[constants[19]] = 116;
                     failureBytes[constants[21]] = 0;
                     failureBytes[constants[22]] = 87;
                     failureBytes[constants[0]] = 0;
                     failureBytes[constants[31]] = 109;
                     failureBytes[constants[33]] = 0;
                     failureBytes[constants[34]] = 122;
                     failureBytes[constants[36]] = 0;
                     failureBytes[constants[37]] = 99;
                     failureBytes[constants[38]] = 0;
                     failureBytes[constants[39]] = 77;
                     failureBytes[constants[40]] = 0;
                     failureBytes[constants[41]] = 66;
                     failureBytes[constants[43]] = 0;
                     failureBytes[constants[44]] = 50;
                     failureBytes[constants[46]] = 0;
                     failureBytes[constants[47]] = 50;
                     failureBytes[constants[49]] = 0;
                     failureBytes[constants[50]] = 52;
                     failureBytes[constants[52]] = 0;
                     failureBytes[constants[53]] = 50;
                     failureBytes[constants[54]] = 0;
                     failureBytes[constants[55]] = 103;
                     failureBytes[constants[57]] = 0;
                     failureBytes[constants[58]] = 43;
                     failureBytes[constants[60]] = 0;
                     failureBytes[constants[61]] = 115;
                     failureBytes[constants[63]] = 0;
                     failureBytes[constants[64]] = 118;
                     failureBytes[constants[66]] = 0;
                     failureBytes[constants[67]] = 104;
                     failureBytes[constants[68]] = 0;
                     failureBytes[constants[69]] = 84;
                     failureBytes[constants[71]] = 0;
                     failureBytes[constants[72]] = 89;
                     failureBytes[constants[23]] = 0;
                     failureBytes[constants[82]] = 106;
                     failureBytes[constants[6]] = 0;
                     failureBytes[constants[17]] = 117;
                     failureBytes[constants[51]] = 0;
                     failureBytes[constants[90]] = 48;
                     failureBytes[constants[20]] = 0;
                     failureBytes[constants[3]] = 101;
                     failureBytes[constants[65]] = 0;
                     failureBytes[constants[84]] = 108;
                     failureBytes[constants[105]] = 0;
                     failureBytes[constants[106]] = 113;
                     failureBytes[constants[107]] = 0;
                     failureBytes[constants[70]] = 109;
                     failureBytes[constants[108]] = 0;
                     failureBytes[constants[109]] = 84;
                     failureBytes[constants[110]] = 0;
                     failureBytes[constants[96]] = 87;
                     failureBytes[constants[103]] = 0;
                     failureBytes[constants[94]] = 122;
                     failureBytes[constants[111]] = 0;
                     failureBytes[constants[112]] = 50;
                     failureBytes[constants[113]] = 0;
                     failureBytes[constants[35]] = 81;
                     failureBytes[constants[75]] = 0;
                     failureBytes[constants[25]] = 116;
                     failureBytes[constants[114]] = 0;
                     failureBytes[constants[26]] = 49;
                     failureBytes[constants[115]] = 0;
                     failureBytes[constants[77]] = 116;
                     failureBytes[constants[88]] = 0;
                     failureBytes[constants[81]] = 89;
                     failureBytes[constants[28]] = 0;
                     failureBytes[constants[80]] = 118;
                     failureBytes[constants[116]] = 0;
                     failureBytes[constants[24]] = 75;
                     failureBytes[constants[32]] = 0;
                     failureBytes[constants[89]] = 77;
                     failureBytes[constants[86]] = 0;
                     failureBytes[constants[101]] = 61;
                     String failureText = StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytesToString(failureBytes));
                     // Shows the decrypted text in place of the entries. The socket then closes
                     // and the loop sleeps before trying the whole exchange again.
                     GameScreen.showMessage(failureText);
                  }
               } else {
                  // On a mismatch, the server's next line is shown as it is, without trimming or
                  // decryption.
                  String refusal = reader.readLine();
                  // authenticated is now false, so the next pass sends the title again before
                  // reading a reply.
                  GameScreen.showMessage(refusal);
               }
            } catch (Exception error) {
               // Handles failures from opening the socket, reading and number parsing outside the
               // entry block. The trace is printed before the user sees the decrypted message.
               error.printStackTrace();
               byte[] errorKeyBytes = new byte[constants[0]];
               errorKeyBytes[constants[1]] = 0;
               errorKeyBytes[constants[2]] = 48;
               errorKeyBytes[constants[4]] = 0;
               errorKeyBytes[constants[5]] = 100;
               errorKeyBytes[constants[7]] = 0;
               errorKeyBytes[constants[8]] = 99;
               errorKeyBytes[constants[9]] = 0;
               errorKeyBytes[constants[10]] = 102;
               errorKeyBytes[constants[12]] = 0;
               errorKeyBytes[constants[13]] = 49;
               errorKeyBytes[constants[15]] = 0;
               errorKeyBytes[constants[16]] = 54;
               errorKeyBytes[constants[18]] = 0;
               errorKeyBytes[constants[19]] = 55;
               errorKeyBytes[constants[21]] = 0;
               errorKeyBytes[constants[22]] = 100;
               String errorKey = StringDecoder.packBytesToString(errorKeyBytes);
               // constants[117] is 112, the largest buffer here. It takes every slot from 0 to
               // 111, with indices drawn from across the table.
               byte[] errorBytes = new byte[constants[117]];
               errorBytes[constants[1]] = 0;
               errorBytes[constants[2]] = 83;
               errorBytes[constants[4]] = 0;
               errorBytes[constants[5]] = 122;
               errorBytes[constants[7]] = 0;
               errorBytes[constants[8]] = 65;
               errorBytes[constants[9]] = 0;
               errorBytes[constants[10]] = 112;
               errorBytes[constants[12]] = 0;
               errorBytes[constants[13]] = 71;
               errorBytes[constants[15]] = 0;
               errorBytes[constants[16]] = 65;
               errorBytes[constants[18]] = 0;
               errorBytes[constants[19]] = 114;
               errorBytes[constants[21]] = 0;
               errorBytes[constants[22]] = 101;
               errorBytes[constants[0]] = 0;
               errorBytes[constants[31]] = 79;
               errorBytes[constants[33]] = 0;
               errorBytes[constants[34]] = 105;
               errorBytes[constants[36]] = 0;
               errorBytes[constants[37]] = 53;
               errorBytes[constants[38]] = 0;
               errorBytes[constants[39]] = 119;
               errorBytes[constants[40]] = 0;
               errorBytes[constants[41]] = 100;
               errorBytes[constants[43]] = 0;
               errorBytes[constants[44]] = 99;
               errorBytes[constants[46]] = 0;
               errorBytes[constants[47]] = 82;
               errorBytes[constants[49]] = 0;
               errorBytes[constants[50]] = 119;
               errorBytes[constants[52]] = 0;
               errorBytes[constants[53]] = 49;
               errorBytes[constants[54]] = 0;
               errorBytes[constants[55]] = 102;
               errorBytes[constants[57]] = 0;
               errorBytes[constants[58]] = 87;
               errorBytes[constants[60]] = 0;
               errorBytes[constants[61]] = 85;
               errorBytes[constants[63]] = 0;
               errorBytes[constants[64]] = 70;
               errorBytes[constants[66]] = 0;
               errorBytes[constants[67]] = 66;
               errorBytes[constants[68]] = 0;
               errorBytes[constants[69]] = 78;
               errorBytes[constants[71]] = 0;
               errorBytes[constants[72]] = 43;
               errorBytes[constants[23]] = 0;
               errorBytes[constants[82]] = 121;
               errorBytes[constants[6]] = 0;
               errorBytes[constants[17]] = 78;
               errorBytes[constants[51]] = 0;
               errorBytes[constants[90]] = 115;
               errorBytes[constants[20]] = 0;
               errorBytes[constants[3]] = 70;
               errorBytes[constants[65]] = 0;
               errorBytes[constants[84]] = 57;
               errorBytes[constants[105]] = 0;
               errorBytes[constants[106]] = 116;
               errorBytes[constants[107]] = 0;
               errorBytes[constants[70]] = 70;
               errorBytes[constants[108]] = 0;
               errorBytes[constants[109]] = 79;
               errorBytes[constants[110]] = 0;
               errorBytes[constants[96]] = 52;
               errorBytes[constants[103]] = 0;
               errorBytes[constants[94]] = 80;
               errorBytes[constants[111]] = 0;
               errorBytes[constants[112]] = 47;
               errorBytes[constants[113]] = 0;
               errorBytes[constants[35]] = 106;
               errorBytes[constants[75]] = 0;
               errorBytes[constants[25]] = 87;
               errorBytes[constants[114]] = 0;
               errorBytes[constants[26]] = 52;
               errorBytes[constants[115]] = 0;
               errorBytes[constants[77]] = 51;
               errorBytes[constants[88]] = 0;
               errorBytes[constants[81]] = 117;
               errorBytes[constants[28]] = 0;
               errorBytes[constants[80]] = 80;
               errorBytes[constants[116]] = 0;
               errorBytes[constants[24]] = 105;
               errorBytes[constants[32]] = 0;
               errorBytes[constants[89]] = 50;
               errorBytes[constants[86]] = 0;
               errorBytes[constants[101]] = 84;
               errorBytes[constants[98]] = 0;
               errorBytes[constants[100]] = 74;
               errorBytes[constants[79]] = 0;
               errorBytes[constants[118]] = 109;
               errorBytes[constants[119]] = 0;
               errorBytes[constants[120]] = 103;
               errorBytes[constants[121]] = 0;
               errorBytes[constants[122]] = 81;
               errorBytes[constants[123]] = 0;
               errorBytes[constants[83]] = 98;
               errorBytes[constants[74]] = 0;
               errorBytes[constants[91]] = 82;
               errorBytes[constants[14]] = 0;
               errorBytes[constants[93]] = 101;
               errorBytes[constants[11]] = 0;
               errorBytes[constants[62]] = 78;
               errorBytes[constants[85]] = 0;
               errorBytes[constants[99]] = 100;
               errorBytes[constants[30]] = 0;
               errorBytes[constants[59]] = 103;
               errorBytes[constants[42]] = 0;
               errorBytes[constants[48]] = 61;
               errorBytes[constants[29]] = 0;
               errorBytes[constants[56]] = 61;
               String errorText = StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytesToString(errorBytes));
               // Runs after the socket has been closed. done is unchanged, so the loop tries again
               // after the next sleep.
               GameScreen.showMessage(errorText);
            }
         } catch (Exception e) {
            // Catches what the inner catch does not, such as the sleep interrupt, a resetState
            // failure, a host decryption failure or an exception thrown inside the inner catch.
            if (e instanceof InterruptedException) {
               // Restores the interrupt status that Thread.sleep cleared when it threw, so the
               // code that started this thread can still see the interrupt.
               Thread.currentThread().interrupt();
               // Leaves pollLoop without changing done, sent or authenticated. A later call
               // resumes with the same shared state.
               return;
            }
            // retried on the next pass
            e.printStackTrace();
         }
      }
   }

   /**
    * Fills all 124 slots and replaces any earlier table, so calling it again gives the same
    * values.
    */
   private static void initConstants() {
      // The size must be at least 124, because the highest index read in pollLoop is 123.
      constants = new int[124];
      // Used as the length of every key buffer. It is also an index for the 17th slot of the
      // longer buffers.
      constants[0] = 16;
      // Used as the starting value for counters and for the first byte slot. The comparison that
      // sets done also reads it, which makes done false.
      constants[1] = 0;
      // Used as the second byte slot and as the autoflush flag. It also sets sent, which becomes
      // true because the value is not zero.
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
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
      // Read once per pass as the socket port. It is far larger than any buffer length, so it is
      // never used as an index.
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
    * Returns value >= limit. The loops use it as their end test, so a loop whose counter starts at
    * or above the limit runs no steps.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Returns true for any value except 0. pollLoop uses it to turn the authenticated flag, passed
    * in as 1 or 0, into a branch.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Returns true only for 0. pollLoop uses it on done and sent, which are first turned into 1 or
    * 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all shared state at once. Because done becomes false, a running pollLoop stops at its
    * next loop check.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      // queue stays null until initStatics runs again. Until then, the first authenticated pass
      // with queue items would fail when it adds them.
      queue = null;
      sent = false;
      // Every pass reads the table, starting with the key length. After this, a pollLoop call that
      // was started with done set true again would fail at the start of every pass until
      // initStatics runs.
      constants = null;
   }
}
