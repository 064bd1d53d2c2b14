/*
 * Keeps polling a server in a background loop, pushing what it receives into other parts of the
 * program. Each pass waits about three seconds and opens a socket to a host decrypted from stored
 * bytes. Until a handshake succeeds, each pass also sends the current status text. The first reply
 * line is checked against another decrypted string. On a match, the stream supplies a header, a
 * counted body, a footer, an item list and a message list, which are written into MessageBoard,
 * the shared messages queue and the ItemTable arrays. All loop state sits in static fields that
 * the static initializer sets up and clears resets.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class RemoteSession {
   /**
    * Loop exit flag, read only at the start of each pass; runLoop and clears only ever assign
    * false to it, so ending the loop depends on other code setting it to true.
    */
   public static boolean stopped;
   public String lastMessage = "";
   public int slotIndex;
   public int slotCount;
   public int tries;
   public Unit connectionSettings;
   /**
    * True when the last reply line matched the expected handshake string; it also decides whether
    * the next connection sends the status line again.
    */
   public static boolean authenticated;
   /**
    * Replaced with a new queue on each successful read, so code still holding an earlier reference
    * keeps seeing the previous parts.
    */
   public static MessageQueue messages;
   /**
    * Set once the status line has been written; while it is false every pass calls
    * GameView.showWaiting.
    */
   public static boolean connected;
   /**
    * 124 ints built by initIntTable; runLoop reads byte values, loop start indices, field indices,
    * the port and the writer's flush flag from it by index, so it must be non-null whenever
    * runLoop runs.
    */
   private static int[] intTable;

   /**
    * Blocks the calling thread, running one connect-and-read pass after another until stopped is
    * true at the top of a pass; any Throwable escaping the outer try is passed on unchanged
    * through rethrow.
    */
   public static void runLoop() {
      try {
         "".length();
         if((0x7d ^ 0x78) <= 0) {
            return;
         }

         // isZero(stopped?1:0) is true only while stopped is false; setting stopped during a pass
         // lets that pass finish first.
         while(!isZero(stopped?1:0)) {
            try {
               if(isZero(connected?1:0)) {
                  GameView.showWaiting();
               }

               // The pause comes before the first connection as well, so the first attempt starts
               // about 3.1 seconds after the call; an InterruptedException here falls to the outer
               // catch and a new pass begins.
               Thread.sleep(3120L);
               // Each string constant is built the same way: fromBytePairs turns a byte array,
               // whose even positions are all intTable[1], into a key or a ciphertext string, and
               // decryptBlowfish then pairs each key with the string that follows it.
               String hostKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[11], (byte)intTable[1], (byte)intTable[14], (byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[20], (byte)intTable[1], (byte)intTable[6]});
               String host = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[24], (byte)intTable[1], (byte)intTable[25], (byte)intTable[1], (byte)intTable[26], (byte)intTable[1], (byte)intTable[27], (byte)intTable[1], (byte)intTable[28], (byte)intTable[1], (byte)intTable[24], (byte)intTable[1], (byte)intTable[29], (byte)intTable[1], (byte)intTable[30], (byte)intTable[1], (byte)intTable[32], (byte)intTable[1], (byte)intTable[35], (byte)intTable[1], (byte)intTable[27], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[42], (byte)intTable[1], (byte)intTable[45], (byte)intTable[1], (byte)intTable[48], (byte)intTable[1], (byte)intTable[51], (byte)intTable[1], (byte)intTable[27], (byte)intTable[1], (byte)intTable[56], (byte)intTable[1], (byte)intTable[59], (byte)intTable[1], (byte)intTable[62], (byte)intTable[1], (byte)intTable[65], (byte)intTable[1], (byte)intTable[27], (byte)intTable[1], (byte)intTable[70], (byte)intTable[1], (byte)intTable[70]});
               host = StringDecoder.decryptBlowfish(hostKey, host);
               // The port is read from the table on every pass, so it is the same for every
               // connection in a run.
               int port = intTable[73];

               try {
                  // try-with-resources closes the socket on every exit from this block, including
                  // the continue after a failed handshake and any exception.
                  try (Socket socket = ClientMain.openSocket(host, port)) {
                     OutputStream out = socket.getOutputStream();
                     // intTable[2] is " ".length(), which is 1, so autoflush is on and println
                     // pushes the status line out before the blocking readLine below waits for the
                     // reply.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), intTable[2] != 0);
                     InputStream in = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                     // The status line is sent only while not authenticated; after a successful
                     // handshake, later connections go straight to reading.
                     if (isZero(authenticated?1:0)) {
                        writer.println(GameScreen.statusText);
                        // Becomes true because intTable[2] is 1, which stops the waiting view on
                        // later passes.
                        connected = intTable[2] != 0;
                     }

                     // readLine returns null if the server closes first; trim then throws
                     // NullPointerException, which the connectError catch handles by printing it
                     // and showing the failure message.
                     String reply = reader.readLine().trim();
                     String replyKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[20], (byte)intTable[1], (byte)intTable[74], (byte)intTable[1], (byte)intTable[65], (byte)intTable[1], (byte)intTable[20], (byte)intTable[1], (byte)intTable[74], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[17]});
                     String expectedReply = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[42], (byte)intTable[1], (byte)intTable[75], (byte)intTable[1], (byte)intTable[76], (byte)intTable[1], (byte)intTable[77], (byte)intTable[1], (byte)intTable[76], (byte)intTable[1], (byte)intTable[78], (byte)intTable[1], (byte)intTable[79], (byte)intTable[1], (byte)intTable[80], (byte)intTable[1], (byte)intTable[81], (byte)intTable[1], (byte)intTable[27], (byte)intTable[1], (byte)intTable[62], (byte)intTable[1], (byte)intTable[70]});
                     // The trimmed reply must match the decrypted string exactly; because the
                     // result is assigned, a mismatch also resets authenticated to false, so the
                     // next pass sends the status line again.
                     authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, expectedReply));
                     // On a mismatch the next line is shown as message text, the socket is closed,
                     // and continue starts another pass after the usual pause.
                     if (!isNonZero(authenticated?1:0)) {
                        GameView.showMessage(reader.readLine());
                        continue;
                     }

                     // header line, body line count, body lines, footer line
                     String header = reader.readLine();
                     // The count line must be a plain decimal integer; anything else throws
                     // NumberFormatException outside the item try, so it ends in the
                     // connection-failure message.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // intTable[1] works out to 0 (5<<2 is 20, and 20 & ~20 is 0), so the loop
                     // runs lineCount times: a count of 3 reads three lines, each followed by the
                     // separator, and a count of 0 or less leaves body empty.
                     for(int line = intTable[1]; !isAtOrAbove(line, lineCount); ++line) {
                        body.append(reader.readLine());
                        // The separator key and text are rebuilt and decrypted on every iteration;
                        // the separator goes after each line, including the last, so a non-empty
                        // body ends with it.
                        String separatorKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[82], (byte)intTable[1], (byte)intTable[74], (byte)intTable[1], (byte)intTable[83], (byte)intTable[1], (byte)intTable[51], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[82], (byte)intTable[1], (byte)intTable[84]});
                        String separator = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[85], (byte)intTable[1], (byte)intTable[86], (byte)intTable[1], (byte)intTable[14], (byte)intTable[1], (byte)intTable[87], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[56], (byte)intTable[1], (byte)intTable[48], (byte)intTable[1], (byte)intTable[28], (byte)intTable[1], (byte)intTable[88], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[89], (byte)intTable[1], (byte)intTable[70]});
                        body.append(StringDecoder.decryptBlowfish(separatorKey, separator));
                        "".length();
                     }

                     String footer = reader.readLine();
                     // Each successful pass adds exactly three entries, in header, body, footer
                     // order.
                     MessageBoard.entries.addElement(header);
                     MessageBoard.entries.addElement(body.toString());
                     MessageBoard.entries.addElement(footer);
                     // The item line comes before the message line in the stream; these two reads
                     // must stay in this order to match what the server sends.
                     String itemData = reader.readLine();
                     String messageData = reader.readLine();
                     String listKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[14], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[90], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[51]});
                     String listSeparator = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[42], (byte)intTable[1], (byte)intTable[92], (byte)intTable[1], (byte)intTable[28], (byte)intTable[1], (byte)intTable[32], (byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[24], (byte)intTable[1], (byte)intTable[30], (byte)intTable[1], (byte)intTable[90], (byte)intTable[1], (byte)intTable[85], (byte)intTable[1], (byte)intTable[62], (byte)intTable[1], (byte)intTable[70]});
                     // listKey and listSeparator use the same table indices as itemKey and
                     // itemSeparator below, so the message list and the item list are split on the
                     // same separator.
                     String[] messageParts = CommandClient.splitString(messageData, StringDecoder.decryptBlowfish(listKey, listSeparator));

                     // Started afresh, so a repeated cycle does not queue the parts again.
                     messages = new MessageQueue();
                     // Every part is trimmed before it is queued; parts keep the order they had in
                     // the line.
                     for(int part = intTable[1]; !isAtOrAbove(part, messageParts.length); ++part) {
                        messages.addElement(messageParts[part].trim());
                     }

                     // Cleared before item parsing starts, so this happens even when parsing below
                     // fails.
                     GameView.loadingScreen = null;

                     try {
                        String itemKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[14], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[90], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[51]});
                        String itemSeparator = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[42], (byte)intTable[1], (byte)intTable[92], (byte)intTable[1], (byte)intTable[28], (byte)intTable[1], (byte)intTable[32], (byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[24], (byte)intTable[1], (byte)intTable[30], (byte)intTable[1], (byte)intTable[90], (byte)intTable[1], (byte)intTable[85], (byte)intTable[1], (byte)intTable[62], (byte)intTable[1], (byte)intTable[70]});
                        String[] itemParts = CommandClient.splitString(itemData, StringDecoder.decryptBlowfish(itemKey, itemSeparator));
                        // All five arrays are replaced with new arrays of the part count before
                        // any entry is parsed, so an error partway through leaves the later slots
                        // null or zero instead of the old data.
                        ItemTable.names = new String[itemParts.length];
                        ItemTable.details = new String[itemParts.length];
                        ItemTable.values = new short[itemParts.length];
                        ItemTable.kinds = new byte[itemParts.length];
                        ItemTable.order = new int[itemParts.length];
                        "".length();
                        if(-" ".length() >= 0) {
                           return;
                        }

                        for(int x = intTable[1]; !isAtOrAbove(x, itemParts.length); ++x) {
                           String entry = itemParts[x].trim();
                           String fieldKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[93], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[83], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[65], (byte)intTable[1], (byte)intTable[20]});
                           String fieldSeparator = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[51], (byte)intTable[1], (byte)intTable[94], (byte)intTable[1], (byte)intTable[75], (byte)intTable[1], (byte)intTable[20], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[95], (byte)intTable[1], (byte)intTable[96], (byte)intTable[1], (byte)intTable[97], (byte)intTable[1], (byte)intTable[81], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[70]});
                           // Fields are taken at index intTable[1]=0 for the name, intTable[2]=1
                           // for details, intTable[4]=2 for the value and intTable[5]=3 for the
                           // kind; fewer than four fields throws ArrayIndexOutOfBoundsException,
                           // and a value outside short or byte range throws NumberFormatException,
                           // both caught by loadError.
                           String[] fields = CommandClient.splitString(entry, StringDecoder.decryptBlowfish(fieldKey, fieldSeparator));
                           ItemTable.names[x] = fields[intTable[1]];
                           ItemTable.details[x] = fields[intTable[2]];
                           ItemTable.values[x] = Short.parseShort(fields[intTable[4]]);
                           ItemTable.kinds[x] = Byte.parseByte(fields[intTable[5]]);
                           // order starts as the identity mapping, so entry x points at x.
                           ItemTable.order[x] = x;
                        }

                        // These four calls run only after every entry has been parsed, in the
                        // order save, clear, reload, refresh.
                        ItemTable.saveRecords();
                        NetSync.clearRecords();
                        GameView.reload();
                        GameView.display.refresh();
                        // intTable[1] is 0, so stopped is set to false and the loop goes on to
                        // another pass; authenticated stays true, so that pass skips the status
                        // line.
                        stopped = intTable[1] != 0;
                     } catch (Exception loadError) {
                        String errorKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[90], (byte)intTable[1], (byte)intTable[84], (byte)intTable[1], (byte)intTable[65], (byte)intTable[1], (byte)intTable[84], (byte)intTable[1], (byte)intTable[90], (byte)intTable[1], (byte)intTable[65], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[14]});
                        String errorText = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[99], (byte)intTable[1], (byte)intTable[35], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[82], (byte)intTable[1], (byte)intTable[100], (byte)intTable[1], (byte)intTable[67], (byte)intTable[1], (byte)intTable[45], (byte)intTable[1], (byte)intTable[101], (byte)intTable[1], (byte)intTable[48], (byte)intTable[1], (byte)intTable[102], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[77], (byte)intTable[1], (byte)intTable[103], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[51], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[62], (byte)intTable[1], (byte)intTable[67], (byte)intTable[1], (byte)intTable[76], (byte)intTable[1], (byte)intTable[104], (byte)intTable[1], (byte)intTable[85], (byte)intTable[1], (byte)intTable[32], (byte)intTable[1], (byte)intTable[100], (byte)intTable[1], (byte)intTable[30], (byte)intTable[1], (byte)intTable[78], (byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[93], (byte)intTable[1], (byte)intTable[42], (byte)intTable[1], (byte)intTable[95], (byte)intTable[1], (byte)intTable[48], (byte)intTable[1], (byte)intTable[32], (byte)intTable[1], (byte)intTable[101], (byte)intTable[1], (byte)intTable[102], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[80], (byte)intTable[1], (byte)intTable[45], (byte)intTable[1], (byte)intTable[82], (byte)intTable[1], (byte)intTable[45], (byte)intTable[1], (byte)intTable[100], (byte)intTable[1], (byte)intTable[104], (byte)intTable[1], (byte)intTable[26], (byte)intTable[1], (byte)intTable[77], (byte)intTable[1], (byte)intTable[70]});
                        // Any exception from splitting, parsing, saving or reloading ends here and
                        // shows a decrypted error message instead of the connection-failure text.
                        GameView.showMessage(StringDecoder.decryptBlowfish(errorKey, errorText));
                        "".length();
                        // This compares 2 with (96 & ~96), which is 0, so it is false and control
                        // falls through to close the socket and start the next pass.
                        if(" ".length() << " ".length() <= ("   ".length() << (0x92 ^ 0x97) & ~("   ".length() << (0x95 ^ 0x90)))) {
                           return;
                        }
                     }
                  }

                  "".length();
                  if(null != null) {
                     return;
                  }
               } catch (Exception connectError) {
                  // Covers socket and stream errors and bad lines outside the item block; the
                  // stack trace is printed and a decrypted failure message shown, then the loop
                  // continues.
                  connectError.printStackTrace();
                  String failKey = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[23], (byte)intTable[1], (byte)intTable[14], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[11], (byte)intTable[1], (byte)intTable[82], (byte)intTable[1], (byte)intTable[20], (byte)intTable[1], (byte)intTable[3], (byte)intTable[1], (byte)intTable[14]});
                  String failText = StringDecoder.fromBytePairs(new byte[]{(byte)intTable[1], (byte)intTable[24], (byte)intTable[1], (byte)intTable[102], (byte)intTable[1], (byte)intTable[96], (byte)intTable[1], (byte)intTable[117], (byte)intTable[1], (byte)intTable[35], (byte)intTable[1], (byte)intTable[96], (byte)intTable[1], (byte)intTable[92], (byte)intTable[1], (byte)intTable[93], (byte)intTable[1], (byte)intTable[81], (byte)intTable[1], (byte)intTable[99], (byte)intTable[1], (byte)intTable[90], (byte)intTable[1], (byte)intTable[27], (byte)intTable[1], (byte)intTable[14], (byte)intTable[1], (byte)intTable[91], (byte)intTable[1], (byte)intTable[116], (byte)intTable[1], (byte)intTable[27], (byte)intTable[1], (byte)intTable[82], (byte)intTable[1], (byte)intTable[11], (byte)intTable[1], (byte)intTable[101], (byte)intTable[1], (byte)intTable[89], (byte)intTable[1], (byte)intTable[113], (byte)intTable[1], (byte)intTable[103], (byte)intTable[1], (byte)intTable[88], (byte)intTable[1], (byte)intTable[67], (byte)intTable[1], (byte)intTable[87], (byte)intTable[1], (byte)intTable[88], (byte)intTable[1], (byte)intTable[76], (byte)intTable[1], (byte)intTable[113], (byte)intTable[1], (byte)intTable[84], (byte)intTable[1], (byte)intTable[45], (byte)intTable[1], (byte)intTable[113], (byte)intTable[1], (byte)intTable[81], (byte)intTable[1], (byte)intTable[51], (byte)intTable[1], (byte)intTable[28], (byte)intTable[1], (byte)intTable[72], (byte)intTable[1], (byte)intTable[30], (byte)intTable[1], (byte)intTable[101], (byte)intTable[1], (byte)intTable[51], (byte)intTable[1], (byte)intTable[17], (byte)intTable[1], (byte)intTable[78], (byte)intTable[1], (byte)intTable[28], (byte)intTable[1], (byte)intTable[99], (byte)intTable[1], (byte)intTable[6], (byte)intTable[1], (byte)intTable[32], (byte)intTable[1], (byte)intTable[114], (byte)intTable[1], (byte)intTable[48], (byte)intTable[1], (byte)intTable[62], (byte)intTable[1], (byte)intTable[80], (byte)intTable[1], (byte)intTable[74], (byte)intTable[1], (byte)intTable[116], (byte)intTable[1], (byte)intTable[93], (byte)intTable[1], (byte)intTable[88], (byte)intTable[1], (byte)intTable[14], (byte)intTable[1], (byte)intTable[62], (byte)intTable[1], (byte)intTable[70], (byte)intTable[1], (byte)intTable[70]});
                  GameView.showMessage(StringDecoder.decryptBlowfish(failKey, failText));
               }

               "".length();
            } catch (Exception ignored) {
               // Any other Exception in a pass, such as an interrupted sleep or a failure inside
               // the handlers above, is dropped and a new pass begins.
               continue;
            }
         }

      } catch (Throwable undeclared) {
         // rethrow lets a checked Throwable out without a throws clause; the throw keyword is
         // there only so the compiler treats the statement as ending the block.
         throw rethrow(undeclared);
      }
   }

   static {
      Static.regClass(24);
      // Runs when the class loads, so the table and an empty queue exist before the first runLoop
      // call.
      initClassState();
   }

   public static void initClassState() {
      // The table is built before the queue; everything in runLoop that reads intTable needs it in
      // place first.
      initIntTable();
      messages = new MessageQueue();
   }

   private static void initIntTable() {
      // Each entry is computed from string lengths, shifts and XORs; " ".length() is 1 and "
      // ".length() is 3, so for example entry 4 is 1<<1 = 2 and entry 7 is 1<<(1<<1) = 4. runLoop
      // reads entries by index, so the values and their positions must not change.
      intTable = new int[124];
      intTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Works out to 0 and serves both as the loop start index and, through intTable[1] != 0, as
      // the value false.
      intTable[1] = (0x28 ^ 0x2d) << (" ".length() << " ".length()) & ~((0x5f ^ 0x5a) << (" ".length() << " ".length()));
      // Equals 1, used both as field index 1 and, through intTable[2] != 0, as the value true.
      intTable[2] = " ".length();
      intTable[3] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0xc);
      intTable[4] = " ".length() << " ".length();
      intTable[5] = "   ".length();
      intTable[6] = (0x6c ^ 0x75) << " ".length();
      intTable[7] = " ".length() << (" ".length() << " ".length());
      intTable[8] = 110 + 49 - 151 + 149 ^ (0x6c ^ 0x7f) << "   ".length();
      intTable[9] = "   ".length() << " ".length();
      intTable[10] = 0x2a ^ 0x47 ^ (0x93 ^ 0xa6) << " ".length();
      intTable[11] = ((5 ^ 0x32) << " ".length() ^ (0x34 ^ 0x69)) << " ".length();
      intTable[12] = " ".length() << "   ".length();
      intTable[13] = 0xd4 ^ 0xbd ^ "   ".length() << (0xa4 ^ 0xa1);
      intTable[14] = ((0x32 ^ 0x3d) << " ".length() ^ (0x81 ^ 0x86)) << (" ".length() << " ".length());
      intTable[15] = (0x42 ^ 0x69 ^ (8 ^ 0x1f) << " ".length()) << " ".length();
      intTable[16] = " ".length() << (0x9d ^ 0x9a) ^ 53 + 22 - 68 + 132;
      intTable[17] = 0x82 ^ 0xb1;
      intTable[18] = "   ".length() << (" ".length() << " ".length());
      intTable[19] = 0x55 ^ 0x58;
      intTable[20] = (0x33 ^ 0x28) << " ".length();
      intTable[21] = (0x51 ^ 0x56) << " ".length();
      intTable[22] = 94 + 78 - 53 + 38 ^ (0xee ^ 0xa7) << " ".length();
      intTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      intTable[24] = 0x2f ^ 0x7c;
      intTable[25] = 0xd1 ^ 0x98;
      intTable[26] = 0xc3 ^ 0x88;
      intTable[27] = 0x2c ^ 0x5b;
      intTable[28] = (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()));
      intTable[29] = ((0x27 ^ 0x3e) << " ".length() ^ (0x93 ^ 0x96)) << " ".length();
      intTable[30] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa9 ^ 0xac)) << " ".length();
      intTable[31] = 0x44 ^ 0x5b ^ (0x57 ^ 0x50) << " ".length();
      intTable[32] = (0x5e ^ 0x1f ^ (0x56 ^ 0x43) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      intTable[33] = (0xb8 ^ 0xb1) << " ".length();
      intTable[34] = 80 + 36 - 0 + 59 ^ (0x19 ^ 0x36) << (" ".length() << " ".length());
      intTable[35] = (0x6f ^ 0x6a) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xb0);
      intTable[36] = ((0x1d ^ 0x26) << " ".length() ^ (0x39 ^ 0x4a)) << (" ".length() << " ".length());
      intTable[37] = (0x21 ^ 0x2a) << " ".length() ^ "   ".length();
      intTable[38] = ((0xb4 ^ 0x91) << " ".length() ^ (0x87 ^ 0xc6)) << " ".length();
      intTable[39] = 54 + 153 - 180 + 138 ^ (0x2f ^ 0x76) << " ".length();
      intTable[40] = "   ".length() << "   ".length();
      intTable[41] = " ".length() << (0x97 ^ 0x92) ^ (0x20 ^ 0x19);
      intTable[42] = (0x34 ^ 0x2f) << (" ".length() << " ".length());
      intTable[43] = (0xbb ^ 0xaa ^ (0x62 ^ 0x65) << (" ".length() << " ".length())) << " ".length();
      intTable[44] = "   ".length() << "   ".length() ^ "   ".length();
      intTable[45] = (0x20 ^ 0x69 ^ (0x68 ^ 0x7d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      intTable[46] = (0x37 ^ 0x30) << (" ".length() << " ".length());
      intTable[47] = 0x12 ^ 0xf;
      intTable[48] = 0xd ^ 0x60;
      intTable[49] = ((0x84 ^ 0xa9) << " ".length() ^ (0x56 ^ 3)) << " ".length();
      intTable[50] = (0x3b ^ 0x1c) << " ".length() ^ (0xd8 ^ 0x89);
      intTable[51] = ((0x56 ^ 0xd) << " ".length() ^ 141 + 83 - 159 + 122) << (" ".length() << " ".length());
      intTable[52] = " ".length() << (0x64 ^ 0x71 ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
      intTable[53] = 0xf2 ^ 0x8b ^ (0x57 ^ 0x5c) << "   ".length();
      intTable[54] = ((0x49 ^ 0x64) << " ".length() ^ (0x73 ^ 0x38)) << " ".length();
      intTable[55] = 0xe ^ 0x2d;
      intTable[56] = " ".length() << " ".length() ^ (0x4f ^ 0x22);
      intTable[57] = ((0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x55 ^ 0)) << (" ".length() << " ".length());
      intTable[58] = (5 ^ 0x34) << " ".length() ^ (0x29 ^ 0x6e);
      intTable[59] = 0xd9 ^ 0xb2;
      intTable[60] = (0xb1 ^ 0xa2) << " ".length();
      intTable[61] = 0x52 ^ 0x75;
      intTable[62] = 0x2d ^ 0x4a;
      intTable[63] = (134 + 24 - 11 + 4 ^ (0x4b ^ 2) << " ".length()) << "   ".length();
      intTable[64] = (0x93 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xef ^ 0xb2);
      intTable[65] = (0xb4 ^ 0xb3) << "   ".length();
      intTable[66] = (0xbc ^ 0xa9) << " ".length();
      intTable[67] = 0x65 ^ 0x1c ^ (0xb6 ^ 0x9f) << " ".length();
      intTable[68] = (0x9e ^ 0x95) << (" ".length() << " ".length());
      intTable[69] = 0xbc ^ 0xa7 ^ (0x76 ^ 0x6d) << " ".length();
      intTable[70] = (0x61 ^ 0x7c) << (" ".length() << " ".length()) ^ (0xd1 ^ 0x98);
      intTable[71] = (0xb4 ^ 0xa3) << " ".length();
      intTable[72] = 0xbf ^ 0x90;
      intTable[73] = 33 + 1906 - 757 + 2151 << " ".length();
      intTable[74] = (0x61 ^ 0x5c ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      intTable[75] = ((0xae ^ 0xa5) << (" ".length() << (" ".length() << " ".length())) ^ 45 + 119 - -5 + 16) << "   ".length();
      intTable[76] = 155 + 108 - 189 + 123 ^ (0x6c ^ 0x37) << " ".length();
      intTable[77] = 0x50 ^ 0x1d;
      intTable[78] = (0x2d ^ 0x32) << " ".length() ^ (0xc2 ^ 0x89);
      intTable[79] = ((0x34 ^ 0x7d) << " ".length() ^ 101 + 104 - 62 + 48) << " ".length();
      intTable[80] = 0x31 ^ 0x3c ^ (0x25 ^ 0x32) << (" ".length() << " ".length());
      intTable[81] = 0xc1 ^ 0x8e;
      intTable[82] = (0xed ^ 0xbc) << " ".length() ^ 132 + 128 - 178 + 65;
      intTable[83] = (0xb9 ^ 0x8a) << " ".length() ^ (0xa2 ^ 0xa5);
      intTable[84] = 0x83 ^ 0x88 ^ (0x45 ^ 0x5c) << " ".length();
      intTable[85] = (0xb9 ^ 0xb4) << "   ".length();
      intTable[86] = (0x16 ^ 0x3d) << " ".length();
      intTable[87] = 0x3d ^ 0x44;
      intTable[88] = (0x3e ^ 0x13 ^ (0x53 ^ 0x56) << " ".length()) << " ".length();
      intTable[89] = 0x90 ^ 0xc5;
      intTable[90] = 0x8d ^ 0xa8 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      intTable[91] = (0x35 ^ 0x30) << " ".length() ^ (0xce ^ 0xa7);
      intTable[92] = ((0x87 ^ 0x88) << " ".length() ^ (0x24 ^ 3)) << " ".length();
      intTable[93] = (0x4e ^ 0x73) << (" ".length() << " ".length()) ^ 9 + 88 - -4 + 44;
      intTable[94] = (0x93 ^ 0xac) << " ".length() ^ (0x18 ^ 0x25);
      intTable[95] = 0x2a ^ 0x5b;
      intTable[96] = 0xf8 ^ 0xb9;
      intTable[97] = (0x69 ^ 0x66) << "   ".length();
      intTable[98] = (0x2a ^ 0x21) << "   ".length();
      intTable[99] = 0xe8 ^ 0x8d ^ "   ".length() << (" ".length() << " ".length());
      intTable[100] = 0x66 ^ 0xb ^ (0x2e ^ 0x23) << (" ".length() << " ".length());
      intTable[101] = 221 + 107 - 289 + 186 ^ (0x47 ^ 0x1c) << " ".length();
      intTable[102] = ((0x70 ^ 0x4b) << " ".length() ^ (0xe6 ^ 0xad)) << " ".length();
      intTable[103] = (0x20 ^ 1) << " ".length();
      intTable[104] = (169 + 137 - 201 + 68 ^ (0x46 ^ 0xd) << " ".length()) << " ".length();
      intTable[105] = ((0xb6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x19 ^ 0x68)) << " ".length();
      intTable[106] = (0x35 ^ 0x70) << " ".length() ^ 27 + 65 - 33 + 118;
      intTable[107] = (0x4c ^ 0x43) << (" ".length() << " ".length());
      intTable[108] = (0x5b ^ 0 ^ (0x30 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
      intTable[109] = 0x79 ^ 0x46;
      intTable[110] = " ".length() << ("   ".length() << " ".length());
      intTable[111] = (0x66 ^ 0x77) << (" ".length() << " ".length());
      intTable[112] = 0x2f ^ 0x6a;
      intTable[113] = (0x1b ^ 0x38) << " ".length();
      intTable[114] = (0xbb ^ 0x9e) << " ".length();
      intTable[115] = (0x24 ^ 0x73 ^ (1 ^ 0x10) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      intTable[116] = (0x77 ^ 0x5e) << " ".length();
      intTable[117] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
      intTable[118] = 0x6f ^ 0x34;
      intTable[119] = ("   ".length() << (0x90 ^ 0x95) ^ (0xb0 ^ 0xc7)) << (" ".length() << " ".length());
      intTable[120] = 0xb ^ 0x56;
      intTable[121] = ((0x34 ^ 0x65) << " ".length() ^ 74 + 121 - 143 + 89) << " ".length();
      intTable[122] = 0x2e ^ 0x17 ^ (0x90 ^ 0xa3) << " ".length();
      intTable[123] = "   ".length() << (0x5b ^ 6 ^ (0x89 ^ 0x82) << "   ".length());
   }

   /**
    * Both loops in runLoop stop as soon as this is true, so they visit indices strictly below the
    * bound.
    */
   private static boolean isAtOrAbove(int a, int b) {
      return a >= b;
   }

   /**
    * Compares references, not contents via equals.
    */
   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * runLoop passes its boolean fields in as 1 or 0 through the stopped?1:0 pattern, so this is
    * true exactly when the flag is set.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * The cast to T is erased at runtime, so the throwable is thrown as it is, whatever its type;
    * the declared return value is never produced.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Resets every flag to false and drops the queue and the table; initClassState must run again
    * before runLoop, which reads intTable on every pass. Because stopped becomes false, this call
    * alone does not end a running loop.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      messages = null;
      connected = false;
      intTable = null;
   }
}
