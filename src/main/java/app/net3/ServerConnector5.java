/*
 * Runs a polling loop that, on each pass while done is set, waits, opens a socket to a host and
 * port taken from the number table, may send a handshake line, and reads a line-based reply. An
 * accepted reply is followed by a header, a count of text lines, those lines, a footer, one line
 * of items and one line of servers. From these the code rebuilds the shared server list and the
 * MainMidlet item arrays, queues header, text and footer on GameClient.received, refreshes the
 * screens and clears done. A rejected reply or a failure shows a message and leaves done set, so
 * the loop tries again. All state is static, and the static initializer fills the number table
 * that every decoded string and the port come from.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnector5 {
   /**
    * Set only by the constructors; connect and the other static members never read these three
    * fields.
    */
   public int first;
   public int second;
   public int third;
   /**
    * Keeps the connect() loop running while set; a completed load clears it. The loop reads it
    * only at the top of each pass, so changing it has no effect on a pass already running.
    */
   public static boolean done;
   /**
    * Holds whether the last reply matched the expected decoded string. While it is true, connect
    * skips the handshake line; clears resets it.
    */
   public static boolean accepted;
   /**
    * Receives the trimmed server entries from each successful reply. Each accepted reply replaces
    * the list before adding its entries, so a pass that fails after adding them leaves them in
    * place until the next accepted reply.
    */
   public static ServerList servers;
   /**
    * Becomes true once a handshake line has been written. Until then, every pass calls
    * GameScreen2.showWaiting before sleeping. Only clears sets it back to false.
    */
   public static boolean greeted;
   // Number table that the encoded byte arrays below are built from.
   private static int[] numbers;

   /**
    * Leaves third at zero.
    */
   public ServerConnector5(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public ServerConnector5(int first, int second, int third, int extra) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // Keeps reconnecting to the server every 3120 ms while done is set.
   public static void connect() {
      while(done) {
         try {
            if(!greeted) {
               GameScreen2.showWaiting();
            }

            // The sleep comes before the connection attempt, so even the first attempt waits the
            // full delay after connect is called.
            Thread.sleep(3120L);
            // Host and port are recomputed on every pass from the number table. hostKey is the
            // key, and the second byte array is the encoded text passed to StringDecoder.decode.
            String hostKey = StringDecoder.fromBytes(new byte[]{
               (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[6],
               (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[11],
               (byte) numbers[1], (byte) numbers[14], (byte) numbers[1], (byte) numbers[17],
               (byte) numbers[1], (byte) numbers[20], (byte) numbers[1], (byte) numbers[6]});
            String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(new byte[]{
               (byte) numbers[1], (byte) numbers[24], (byte) numbers[1], (byte) numbers[25],
               (byte) numbers[1], (byte) numbers[26], (byte) numbers[1], (byte) numbers[27],
               (byte) numbers[1], (byte) numbers[28], (byte) numbers[1], (byte) numbers[24],
               (byte) numbers[1], (byte) numbers[29], (byte) numbers[1], (byte) numbers[30],
               (byte) numbers[1], (byte) numbers[32], (byte) numbers[1], (byte) numbers[35],
               (byte) numbers[1], (byte) numbers[27], (byte) numbers[1], (byte) numbers[3],
               (byte) numbers[1], (byte) numbers[42], (byte) numbers[1], (byte) numbers[45],
               (byte) numbers[1], (byte) numbers[48], (byte) numbers[1], (byte) numbers[51],
               (byte) numbers[1], (byte) numbers[27], (byte) numbers[1], (byte) numbers[56],
               (byte) numbers[1], (byte) numbers[59], (byte) numbers[1], (byte) numbers[62],
               (byte) numbers[1], (byte) numbers[65], (byte) numbers[1], (byte) numbers[27],
               (byte) numbers[1], (byte) numbers[70], (byte) numbers[1], (byte) numbers[70]}));
            // The port is a fixed entry of the number table, computed once in initNumbers.
            int port = numbers[73];

            try {
               // If GameSync.openSocket throws, control goes straight to the outer catch, which
               // reports the failure and lets the loop retry.
               Socket socket = GameSync.openSocket(host, port);
               // failure records whatever the body throws. The finally block can then attach close
               // errors to it instead of replacing it, as try-with-resources does.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // numbers[2] is " ".length(), so this flag is true and println flushes at once.
                  // Without autoflush, the handshake could sit in the buffer while readLine waits
                  // for the server.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), numbers[2] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The handshake goes out only until a reply has been accepted; after that,
                  // passes start reading straight away.
                  if(!accepted) {
                     writer.println(GameScreen3.handshakeLine);
                     greeted = numbers[2] != 0;
                  }

                  // readLine returns null if the server closes first. trim then throws a
                  // NullPointerException, which the outer catch reports as a connection failure.
                  String reply = reader.readLine().trim();
                  String replyKey = StringDecoder.fromBytes(new byte[]{
                     (byte) numbers[1], (byte) numbers[20], (byte) numbers[1], (byte) numbers[74],
                     (byte) numbers[1], (byte) numbers[65], (byte) numbers[1], (byte) numbers[20],
                     (byte) numbers[1], (byte) numbers[74], (byte) numbers[1], (byte) numbers[6],
                     (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[17]});
                  // Compares the whole trimmed reply with a decoded expected string. The result
                  // stays in accepted, so it also decides whether the next pass sends the
                  // handshake.
                  accepted = reply.equals(StringDecoder.decode(replyKey, StringDecoder.fromBytes(new byte[]{
                     (byte) numbers[1], (byte) numbers[42], (byte) numbers[1], (byte) numbers[75],
                     (byte) numbers[1], (byte) numbers[76], (byte) numbers[1], (byte) numbers[77],
                     (byte) numbers[1], (byte) numbers[76], (byte) numbers[1], (byte) numbers[78],
                     (byte) numbers[1], (byte) numbers[79], (byte) numbers[1], (byte) numbers[80],
                     (byte) numbers[1], (byte) numbers[81], (byte) numbers[1], (byte) numbers[27],
                     (byte) numbers[1], (byte) numbers[62], (byte) numbers[1], (byte) numbers[70]})));
                  if(accepted) {
                     // After acceptance the reply holds one value per line, in this order: header,
                     // line count, that many text lines, footer, item data, server data. The reads
                     // must stay in this order.
                     String header = reader.readLine();
                     // A missing or non-numeric count throws NumberFormatException, which the
                     // outer handler catches. A count of zero or less skips the loop and leaves
                     // text empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer text = new StringBuffer();

                     // Each line is followed by the decoded joiner, so two lines a and b give a,
                     // joiner, b, joiner. A null line ends the loop early, and the later readLine
                     // calls then return null.
                     for(int line = numbers[1]; line < lineCount; ++line) {
                        String lineText = reader.readLine();
                        if(lineText == null) {
                           break;
                        }

                        StringBuffer appended = text.append(lineText);
                        String joinKey = StringDecoder.fromBytes(new byte[]{
                           (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[82],
                           (byte) numbers[1], (byte) numbers[74], (byte) numbers[1], (byte) numbers[83],
                           (byte) numbers[1], (byte) numbers[51], (byte) numbers[1], (byte) numbers[3],
                           (byte) numbers[1], (byte) numbers[82], (byte) numbers[1], (byte) numbers[84]});
                        appended.append(StringDecoder.decode(joinKey, StringDecoder.fromBytes(new byte[]{
                           (byte) numbers[1], (byte) numbers[85], (byte) numbers[1], (byte) numbers[86],
                           (byte) numbers[1], (byte) numbers[14], (byte) numbers[1], (byte) numbers[87],
                           (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[56],
                           (byte) numbers[1], (byte) numbers[48], (byte) numbers[1], (byte) numbers[28],
                           (byte) numbers[1], (byte) numbers[88], (byte) numbers[1], (byte) numbers[6],
                           (byte) numbers[1], (byte) numbers[89], (byte) numbers[1], (byte) numbers[70]})));
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     // Item data is read before server data but parsed after it, so the server
                     // list is already replaced when the items fail to parse.
                     String serverData = reader.readLine();
                     String serverKey = StringDecoder.fromBytes(new byte[]{
                        (byte) numbers[1], (byte) numbers[14], (byte) numbers[1], (byte) numbers[23],
                        (byte) numbers[1], (byte) numbers[17], (byte) numbers[1], (byte) numbers[90],
                        (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[6],
                        (byte) numbers[1], (byte) numbers[91], (byte) numbers[1], (byte) numbers[51]});
                     // The separator is decoded from the same key and bytes as itemSeparator
                     // below, so servers and items are split on the same separator.
                     String[] serverEntries = GameLoop.split(serverData, StringDecoder.decode(serverKey, StringDecoder.fromBytes(new byte[]{
                        (byte) numbers[1], (byte) numbers[17], (byte) numbers[1], (byte) numbers[42],
                        (byte) numbers[1], (byte) numbers[92], (byte) numbers[1], (byte) numbers[28],
                        (byte) numbers[1], (byte) numbers[32], (byte) numbers[1], (byte) numbers[17],
                        (byte) numbers[1], (byte) numbers[24], (byte) numbers[1], (byte) numbers[30],
                        (byte) numbers[1], (byte) numbers[90], (byte) numbers[1], (byte) numbers[85],
                        (byte) numbers[1], (byte) numbers[62], (byte) numbers[1], (byte) numbers[70]})));

                     // A new list object replaces the shared one before it is filled, so code
                     // still holding the previous list keeps the previous entries.
                     servers = new ServerList();
                     for(int entry = numbers[1]; entry < serverEntries.length; ++entry) {
                        servers.addElement(serverEntries[entry].trim());
                     }

                     // Cleared before item parsing, so it stays null even when the items fail.
                     GameScreen2.pending = null;

                     try {
                        String itemKey = StringDecoder.fromBytes(new byte[]{
                           (byte) numbers[1], (byte) numbers[14], (byte) numbers[1], (byte) numbers[23],
                           (byte) numbers[1], (byte) numbers[17], (byte) numbers[1], (byte) numbers[90],
                           (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[6],
                           (byte) numbers[1], (byte) numbers[91], (byte) numbers[1], (byte) numbers[51]});
                        String itemSeparator = StringDecoder.decode(itemKey, StringDecoder.fromBytes(new byte[]{
                           (byte) numbers[1], (byte) numbers[17], (byte) numbers[1], (byte) numbers[42],
                           (byte) numbers[1], (byte) numbers[92], (byte) numbers[1], (byte) numbers[28],
                           (byte) numbers[1], (byte) numbers[32], (byte) numbers[1], (byte) numbers[17],
                           (byte) numbers[1], (byte) numbers[24], (byte) numbers[1], (byte) numbers[30],
                           (byte) numbers[1], (byte) numbers[90], (byte) numbers[1], (byte) numbers[85],
                           (byte) numbers[1], (byte) numbers[62], (byte) numbers[1], (byte) numbers[70]}));
                        // Five parallel arrays are sized to the item count and replace the old
                        // arrays straight away. With three items, each array has length 3 and
                        // itemOrder becomes {0, 1, 2}. An item that fails part way leaves these
                        // arrays partly filled.
                        String[] items = GameLoop.split(itemData, itemSeparator);
                        MainMidlet.itemNames = new String[items.length];
                        MainMidlet.itemLabels = new String[items.length];
                        MainMidlet.itemValues = new short[items.length];
                        MainMidlet.itemKinds = new byte[items.length];
                        MainMidlet.itemOrder = new int[items.length];

                        for(int index = numbers[1]; index < items.length; ++index) {
                           String item = items[index].trim();
                           String fieldKey = StringDecoder.fromBytes(new byte[]{
                              (byte) numbers[1], (byte) numbers[93], (byte) numbers[1], (byte) numbers[3],
                              (byte) numbers[1], (byte) numbers[83], (byte) numbers[1], (byte) numbers[91],
                              (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[3],
                              (byte) numbers[1], (byte) numbers[65], (byte) numbers[1], (byte) numbers[20]});
                           String fieldSeparator = StringDecoder.decode(fieldKey, StringDecoder.fromBytes(new byte[]{
                              (byte) numbers[1], (byte) numbers[51], (byte) numbers[1], (byte) numbers[94],
                              (byte) numbers[1], (byte) numbers[75], (byte) numbers[1], (byte) numbers[20],
                              (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[17],
                              (byte) numbers[1], (byte) numbers[95], (byte) numbers[1], (byte) numbers[96],
                              (byte) numbers[1], (byte) numbers[97], (byte) numbers[1], (byte) numbers[81],
                              (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[70]}));
                           // Reading fields[numbers[5]], where numbers[5] is "   ".length() or 3,
                           // needs at least four fields. A shorter item throws
                           // ArrayIndexOutOfBoundsException, which the catch below handles.
                           String[] fields = GameLoop.split(item, fieldSeparator);
                           MainMidlet.itemNames[index] = fields[numbers[1]];
                           MainMidlet.itemLabels[index] = fields[numbers[2]];
                           // parseShort and parseByte throw NumberFormatException on text that is
                           // non-numeric or out of range, such as 40000 for a short or 200 for a
                           // byte. The catch below handles it and done stays set.
                           MainMidlet.itemValues[index] = Short.parseShort(fields[numbers[4]]);
                           MainMidlet.itemKinds[index] = Byte.parseByte(fields[numbers[5]]);
                           MainMidlet.itemOrder[index] = index;
                        }

                        // Always adds three elements, in the order header, text, footer, even when
                        // any of them is null, and only once every item has parsed.
                        GameClient.received.addElement(header);
                        GameClient.received.addElement(text.toString());
                        GameClient.received.addElement(footer);
                        // These calls run only after the arrays and the received queue are filled,
                        // and in this order. Anything they throw goes to the catch below with done
                        // still set, and the elements already queued stay queued.
                        MainMidlet.applyItems();
                        RecordSync.sync();
                        GameScreen2.refresh();
                        GameScreen2.current.reload();
                        // Apart from an interrupt during the sleep or an Error, this is the only
                        // way connect ends its loop. Every other path leaves done set.
                        done = numbers[1] != 0;
                     } catch (Exception loadError) {
                        // The load error is not rethrown; a decoded message is shown instead, and
                        // the finally block still closes the socket.
                        String errorKey = StringDecoder.fromBytes(new byte[]{
                           (byte) numbers[1], (byte) numbers[90], (byte) numbers[1], (byte) numbers[84],
                           (byte) numbers[1], (byte) numbers[65], (byte) numbers[1], (byte) numbers[84],
                           (byte) numbers[1], (byte) numbers[90], (byte) numbers[1], (byte) numbers[65],
                           (byte) numbers[1], (byte) numbers[91], (byte) numbers[1], (byte) numbers[14]});
                        GameScreen2.showMessage(StringDecoder.decode(errorKey, StringDecoder.fromBytes(new byte[]{
                           (byte) numbers[1], (byte) numbers[99], (byte) numbers[1], (byte) numbers[35],
                           (byte) numbers[1], (byte) numbers[91], (byte) numbers[1], (byte) numbers[82],
                           (byte) numbers[1], (byte) numbers[100], (byte) numbers[1], (byte) numbers[67],
                           (byte) numbers[1], (byte) numbers[45], (byte) numbers[1], (byte) numbers[101],
                           (byte) numbers[1], (byte) numbers[48], (byte) numbers[1], (byte) numbers[102],
                           (byte) numbers[1], (byte) numbers[91], (byte) numbers[1], (byte) numbers[77],
                           (byte) numbers[1], (byte) numbers[103], (byte) numbers[1], (byte) numbers[6],
                           (byte) numbers[1], (byte) numbers[6], (byte) numbers[1], (byte) numbers[51],
                           (byte) numbers[1], (byte) numbers[6], (byte) numbers[1], (byte) numbers[62],
                           (byte) numbers[1], (byte) numbers[67], (byte) numbers[1], (byte) numbers[76],
                           (byte) numbers[1], (byte) numbers[104], (byte) numbers[1], (byte) numbers[85],
                           (byte) numbers[1], (byte) numbers[32], (byte) numbers[1], (byte) numbers[100],
                           (byte) numbers[1], (byte) numbers[30], (byte) numbers[1], (byte) numbers[78],
                           (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[93],
                           (byte) numbers[1], (byte) numbers[42], (byte) numbers[1], (byte) numbers[95],
                           (byte) numbers[1], (byte) numbers[48], (byte) numbers[1], (byte) numbers[32],
                           (byte) numbers[1], (byte) numbers[101], (byte) numbers[1], (byte) numbers[102],
                           (byte) numbers[1], (byte) numbers[6], (byte) numbers[1], (byte) numbers[80],
                           (byte) numbers[1], (byte) numbers[45], (byte) numbers[1], (byte) numbers[82],
                           (byte) numbers[1], (byte) numbers[45], (byte) numbers[1], (byte) numbers[100],
                           (byte) numbers[1], (byte) numbers[104], (byte) numbers[1], (byte) numbers[26],
                           (byte) numbers[1], (byte) numbers[77], (byte) numbers[1], (byte) numbers[70]})));
                     }
                  } else {
                     // On a rejected reply, the next line is shown as it is. It is null if the
                     // server sent nothing more.
                     GameScreen2.showMessage(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  failure = thrown;
                  // Rethrowing lets the outer catch report Exceptions. An Error passes through
                  // every catch here and ends connect.
                  throw thrown;
               } finally {
                  // Closes the socket on every path. When the body has already failed, an error
                  // from close is attached as suppressed, so the original cause is the one
                  // reported.
                  if(socket != null) {
                     if(failure != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Reached for connect, read and count failures outside the item block. done is
               // untouched, so the loop retries after the next sleep.
               connectError.printStackTrace();
               String messageKey = StringDecoder.fromBytes(new byte[]{
                  (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[14],
                  (byte) numbers[1], (byte) numbers[91], (byte) numbers[1], (byte) numbers[11],
                  (byte) numbers[1], (byte) numbers[82], (byte) numbers[1], (byte) numbers[20],
                  (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[14]});
               GameScreen2.showMessage(StringDecoder.decode(messageKey, StringDecoder.fromBytes(new byte[]{
                  (byte) numbers[1], (byte) numbers[24], (byte) numbers[1], (byte) numbers[102],
                  (byte) numbers[1], (byte) numbers[96], (byte) numbers[1], (byte) numbers[117],
                  (byte) numbers[1], (byte) numbers[35], (byte) numbers[1], (byte) numbers[96],
                  (byte) numbers[1], (byte) numbers[92], (byte) numbers[1], (byte) numbers[93],
                  (byte) numbers[1], (byte) numbers[81], (byte) numbers[1], (byte) numbers[99],
                  (byte) numbers[1], (byte) numbers[90], (byte) numbers[1], (byte) numbers[27],
                  (byte) numbers[1], (byte) numbers[14], (byte) numbers[1], (byte) numbers[91],
                  (byte) numbers[1], (byte) numbers[116], (byte) numbers[1], (byte) numbers[27],
                  (byte) numbers[1], (byte) numbers[82], (byte) numbers[1], (byte) numbers[11],
                  (byte) numbers[1], (byte) numbers[101], (byte) numbers[1], (byte) numbers[89],
                  (byte) numbers[1], (byte) numbers[113], (byte) numbers[1], (byte) numbers[103],
                  (byte) numbers[1], (byte) numbers[88], (byte) numbers[1], (byte) numbers[67],
                  (byte) numbers[1], (byte) numbers[87], (byte) numbers[1], (byte) numbers[88],
                  (byte) numbers[1], (byte) numbers[76], (byte) numbers[1], (byte) numbers[113],
                  (byte) numbers[1], (byte) numbers[84], (byte) numbers[1], (byte) numbers[45],
                  (byte) numbers[1], (byte) numbers[113], (byte) numbers[1], (byte) numbers[81],
                  (byte) numbers[1], (byte) numbers[51], (byte) numbers[1], (byte) numbers[28],
                  (byte) numbers[1], (byte) numbers[72], (byte) numbers[1], (byte) numbers[30],
                  (byte) numbers[1], (byte) numbers[101], (byte) numbers[1], (byte) numbers[51],
                  (byte) numbers[1], (byte) numbers[17], (byte) numbers[1], (byte) numbers[78],
                  (byte) numbers[1], (byte) numbers[28], (byte) numbers[1], (byte) numbers[99],
                  (byte) numbers[1], (byte) numbers[6], (byte) numbers[1], (byte) numbers[32],
                  (byte) numbers[1], (byte) numbers[114], (byte) numbers[1], (byte) numbers[48],
                  (byte) numbers[1], (byte) numbers[62], (byte) numbers[1], (byte) numbers[80],
                  (byte) numbers[1], (byte) numbers[74], (byte) numbers[1], (byte) numbers[116],
                  (byte) numbers[1], (byte) numbers[93], (byte) numbers[1], (byte) numbers[88],
                  (byte) numbers[1], (byte) numbers[14], (byte) numbers[1], (byte) numbers[62],
                  (byte) numbers[1], (byte) numbers[70], (byte) numbers[1], (byte) numbers[70]})));
            }
         } catch (InterruptedException interrupted) {
            // Restores the interrupt flag that Thread.sleep cleared when it threw, then leaves
            // connect whatever the value of done.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
         }
      }

   }

   static {
      // Registers the class with Static, then builds the number table and the empty server list.
      Static.regClass(96);
      cinitclone();
   }

   /**
    * Must run before connect, because every decoded string and the port read numbers. It also
    * gives servers an empty list. After clears, it has to run again before done is set.
    */
   public static void cinitclone() {
      initNumbers();
      servers = new ServerList();
   }

   /**
    * Builds 124 constants from string lengths, XOR, shifts and arithmetic only. In Java, + and -
    * bind tighter than <<, which binds tighter than &, and ^ binds weaker still. For example,
    * numbers[4] is " ".length() << " ".length(), that is 1 << 1 = 2, and numbers[12] is 1 << 3 =
    * 8.
    */
   private static void initNumbers() {
      numbers = new int[124];
      numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      numbers[1] = ((0x97 ^ 0x84) << " ".length() ^ (4 ^ 0x2b)) << " ".length()
            & (((0x6a ^ 0x65) << "   ".length() ^ (0xe8 ^ 0x99)) << " ".length() ^ -" ".length());
      numbers[2] = " ".length();
      numbers[3] = 43 + 27 - 20 + 105 ^ (0x8d ^ 0xa6) << (" ".length() << " ".length());
      numbers[4] = " ".length() << " ".length();
      numbers[5] = "   ".length();
      numbers[6] = (40 + 87 - -3 + 55 ^ (0x7d ^ 0x78) << (0x22 ^ 0x27)) << " ".length();
      numbers[7] = " ".length() << (" ".length() << " ".length());
      numbers[8] = 0x2b ^ 0x2e;
      numbers[9] = "   ".length() << " ".length();
      // The parenthesised XOR is shifted before the outer XOR applies, because << binds tighter
      // than ^.
      numbers[10] = 0x44 ^ 0x4d ^ (0xc6 ^ 0xc1) << " ".length();
      numbers[11] = (0x5f ^ 0x6c) << " ".length();
      numbers[12] = " ".length() << "   ".length();
      numbers[13] = 0x86 ^ 0x8f;
      numbers[14] = (0x6b ^ 0x72) << (" ".length() << " ".length());
      numbers[15] = (0xe3 ^ 0x9e ^ (5 ^ 0xa) << "   ".length()) << " ".length();
      numbers[16] = 0x45 ^ 0x4e;
      numbers[17] = 0x2b ^ 0x18;
      numbers[18] = "   ".length() << (" ".length() << " ".length());
      numbers[19] = 0xa9 ^ 0xa4;
      numbers[20] = (0xe2 ^ 0x99 ^ "   ".length() << (0xae ^ 0xab)) << " ".length();
      numbers[21] = (147 + 94 - 177 + 89 ^ (0x11 ^ 0x5e) << " ".length()) << " ".length();
      numbers[22] = (0x8b ^ 0xa8) << (" ".length() << " ".length()) ^ 51 + 83 - 16 + 13;
      numbers[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      numbers[24] = (0x41 ^ 0x26) << " ".length() ^ 78 + 114 - 105 + 70;
      numbers[25] = 0xdb ^ 0x92;
      numbers[26] = 0x5f ^ 6 ^ (0xa9 ^ 0xa0) << " ".length();
      numbers[27] = 0x5e ^ 0x29;
      numbers[28] = (0xb0 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      numbers[29] = ((0x12 ^ 3) << (" ".length() << " ".length()) ^ (0x52 ^ 0x21)) << " ".length();
      numbers[30] = (0x9c ^ 0x8f ^ (0x60 ^ 0x73) << " ".length()) << " ".length();
      numbers[31] = (0x4f ^ 0x6a) << " ".length() ^ (0x25 ^ 0x7e);
      numbers[32] = (95 + 25 - 72 + 97 ^ (0x45 ^ 0x64) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      numbers[33] = ((0x1b ^ 6) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4a)) << " ".length();
      numbers[34] = 0xd6 ^ 0xc5;
      numbers[35] = 0xca ^ 0x89 ^ " ".length() << (" ".length() << " ".length());
      numbers[36] = ((0x15 ^ 0x2c) << " ".length() ^ (0x2a ^ 0x5d)) << (" ".length() << " ".length());
      numbers[37] = 0xb0 ^ 0xa5;
      numbers[38] = ((0xf3 ^ 0xae) << " ".length() ^ 150 + 108 - 252 + 171) << " ".length();
      numbers[39] = 0x64 ^ 0x73;
      numbers[40] = "   ".length() << "   ".length();
      numbers[41] = 0x5f ^ 0x74 ^ (0x3d ^ 0x24) << " ".length();
      numbers[42] = (0x6e ^ 0x65 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      numbers[43] = ((0x5e ^ 0x79) << " ".length() ^ (0x6e ^ 0x2d)) << " ".length();
      numbers[44] = (0xa9 ^ 0xc4) << " ".length() ^ 0 + 85 - 82 + 190;
      numbers[45] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
      numbers[46] = (0x27 ^ 0x20) << (" ".length() << " ".length());
      numbers[47] = 0x2c ^ 0x31;
      numbers[48] = 0x2b ^ 0x46;
      numbers[49] = (0x5d ^ 0x52) << " ".length();
      numbers[50] = 0xb6 ^ 0xa9;
      numbers[51] = (6 ^ 0xb) << (" ".length() << " ".length());
      numbers[52] = " ".length() << (" ".length() << "   ".length() ^ (0xa8 ^ 0xa5));
      numbers[53] = 0x15 ^ 0x34;
      numbers[54] = (0x66 ^ 0x77) << " ".length();
      numbers[55] = 0x6c ^ 0x4f;
      numbers[56] = (0xa2 ^ 0x95) << (" ".length() << " ".length()) ^ 94 + 94 - 40 + 31;
      numbers[57] = (0x22 ^ 0x2b) << (" ".length() << " ".length());
      numbers[58] = 0x33 ^ 0x16;
      numbers[59] = 0xd3 ^ 0xc2 ^ (0x14 ^ 0x29) << " ".length();
      numbers[60] = (0x5b ^ 0x48) << " ".length();
      numbers[61] = 0xa1 ^ 0x86;
      numbers[62] = (0x28 ^ 0x17) << " ".length() ^ (0xe ^ 0x17);
      numbers[63] = ((0x3f ^ 0x2a) << " ".length() ^ (0x1a ^ 0x35)) << "   ".length();
      numbers[64] = (0xd5 ^ 0xc2) << "   ".length() ^ 15 + 7 - -79 + 44;
      numbers[65] = (0x99 ^ 0x9e) << "   ".length();
      numbers[66] = ((0x87 ^ 0x9e) << (" ".length() << " ".length()) ^ (0xed ^ 0x9c)) << " ".length();
      numbers[67] = 0xb2 ^ 0x99;
      numbers[68] = (0xa4 ^ 0xaf) << (" ".length() << " ".length());
      numbers[69] = 31 + 168 - 147 + 125 ^ (0xbe ^ 0x99) << (" ".length() << " ".length());
      numbers[70] = 0x44 ^ 0x79;
      numbers[71] = (" ".length() << (0x1d ^ 0x18) ^ (0x18 ^ 0x2f)) << " ".length();
      numbers[72] = 3 ^ 0x2c;
      // Parentheses group each sum before its shift. The final << applies to the whole sum on its
      // left, because + and - bind tighter than <<.
      numbers[73] = (1146 + 491 - 1461 + 1373 << " ".length()) + (46 + 283 - 305 + 369 << " ".length())
            - ((0xf9 ^ 0xb4) << (0x59 ^ 0x5c)) + (1182 + 365 - 1228 + 1594) << " ".length();
      numbers[74] = (170 + 90 - 256 + 181 ^ (0xa9 ^ 0xb8) << "   ".length()) << " ".length();
      numbers[75] = (0x9d ^ 0x94) << "   ".length();
      numbers[76] = 0x6e ^ 0x1d;
      numbers[77] = 0x3a ^ 3 ^ (0x35 ^ 0x28) << (" ".length() << " ".length());
      numbers[78] = 0x8c ^ 0xbf ^ (0x7b ^ 0x58) << " ".length();
      numbers[79] = ((0xa7 ^ 0xa0) << "   ".length() ^ (0x85 ^ 0x90)) << " ".length();
      numbers[80] = 0xec ^ 0xbd;
      numbers[81] = 0x20 ^ 0x6f;
      numbers[82] = (1 ^ 8) << " ".length() ^ (0x33 ^ 0x10);
      numbers[83] = 0x6f ^ 0xc ^ " ".length() << " ".length();
      numbers[84] = 0x3d ^ 4;
      numbers[85] = (0x68 ^ 0x65) << "   ".length();
      numbers[86] = (0x5e ^ 0x67 ^ (0x68 ^ 0x61) << " ".length()) << " ".length();
      numbers[87] = 0x11 ^ 0x68;
      numbers[88] = (0x54 ^ 0x73) << " ".length();
      numbers[89] = 0xcb ^ 0xa8 ^ (0x1f ^ 4) << " ".length();
      numbers[90] = 0xa9 ^ 0x9c;
      numbers[91] = 0xc9 ^ 0xaa;
      numbers[92] = (0xc ^ 5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      numbers[93] = 157 + 156 - 264 + 180 ^ " ".length() << (0x69 ^ 0x6e);
      numbers[94] = 64 + 228 - 213 + 150 ^ (0xc0 ^ 0x93) << " ".length();
      numbers[95] = 0x46 ^ 0x37;
      numbers[96] = 0x7c ^ 0x3d;
      numbers[97] = (0x1f ^ 0x10) << "   ".length();
      numbers[98] = (41 + 13 - 4 + 131 ^ (0x68 ^ 0x37) << " ".length()) << "   ".length();
      numbers[99] = 5 ^ 0x6c;
      numbers[100] = 0xda ^ 0x83;
      numbers[101] = 0xe1 ^ 0xb6;
      numbers[102] = ((0x50 ^ 0x47) << " ".length() ^ (0x75 ^ 0x66)) << " ".length();
      numbers[103] = (0x83 ^ 0xa2) << " ".length();
      numbers[104] = ((0x3c ^ 0x29) << (" ".length() << " ".length()) ^ (0x47 ^ 0x28)) << " ".length();
      numbers[105] = ((0xb6 ^ 0x99) << (" ".length() << " ".length()) ^ 129 + 157 - 149 + 24) << " ".length();
      numbers[106] = (0x24 ^ 0x35) << "   ".length() ^ 57 + 38 - -82 + 2;
      numbers[107] = ((0xc ^ 0x25) << " ".length() ^ (0xe3 ^ 0xbe)) << (" ".length() << " ".length());
      numbers[108] = (7 ^ 0x18) << " ".length();
      numbers[109] = 0x8a ^ 0x87 ^ (0x3b ^ 0x22) << " ".length();
      numbers[110] = " ".length() << ("   ".length() << " ".length());
      numbers[111] = ((0xad ^ 0xb4) << (" ".length() << " ".length()) ^ (0x1c ^ 0x69))
            << (" ".length() << " ".length());
      numbers[112] = 0x5d ^ 0x7c ^ (0x30 ^ 0x29) << (" ".length() << " ".length());
      numbers[113] = (0x33 ^ 0x10) << " ".length();
      numbers[114] = ((0x9a ^ 0x89) << "   ".length() ^ 67 + 6 - -81 + 35) << " ".length();
      numbers[115] = (0xb1 ^ 0xa2) << (" ".length() << " ".length());
      numbers[116] = (66 + 122 - 38 + 5 ^ (0x7d ^ 0x24) << " ".length()) << " ".length();
      numbers[117] = (" ".length() ^ "   ".length() << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      numbers[118] = (0x3b ^ 0x46) << " ".length() ^ 9 + 107 - 72 + 117;
      numbers[119] = (1 ^ 0x16) << (" ".length() << " ".length());
      numbers[120] = 0xd9 ^ 0xa2 ^ (0xbe ^ 0xad) << " ".length();
      numbers[121] = (0x9a ^ 0xb5) << " ".length();
      numbers[122] = 0xf6 ^ 0xa9;
      numbers[123] = "   ".length() << (0xaa ^ 0xaf);
   }

   /**
    * Resets every static field, so a running loop stops at its next top-of-pass check. It also
    * drops the number table, which cinitclone must rebuild before connect is used again.
    */
   public static void clears() {
      done = false;
      accepted = false;
      servers = null;
      greeted = false;
      numbers = null;
   }
}
