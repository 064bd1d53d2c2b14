/*
 * Polls a remote service until one full data load succeeds, then installs the result in the shared
 * item tables and text queues. fetchLoop waits, opens a socket, sends a request until the service
 * has accepted it, and checks the first reply line against a token. After a match it reads a
 * header, a counted block of body lines, a footer, an item-data line and a word line. Item rows
 * are parsed into fresh arrays, and only after all of them parse are the tables swapped in and the
 * display refreshed. The static flags done, verified and pending carry state from one pass to the
 * next, and clears and cinitclone reset and rebuild the statics.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds per-instance record data, but the polling, parsing and static state live in static members
 * that any thread calling fetchLoop shares.
 */
public final class PageFetcher {
   /**
    * Lookup table read by the constructor; it must be filled, and recordIndex must be within its
    * bounds, before any instance is built.
    */
   public static Record[] entries;
   public Record entry;
   public int index;
   public int length;
   /**
    * fetchLoop checks this before each pass; if it is false when fetchLoop is called, the method
    * returns at once without connecting.
    */
   public static boolean done;
   public short mode;
   /**
    * Persists across passes. Once true, later connections skip sending the request and go straight
    * to reading the reply.
    */
   public static boolean verified;
   /**
    * Created by cinitclone and only appended to by fetchLoop, so words from every successful load
    * build up here.
    */
   public static ItemList lines;
   /**
    * Set to true when a request is sent; the next pass then calls Session.handlePending before it
    * sleeps.
    */
   public static boolean pending;
   /**
    * Filled by initConstants; after clears sets it to null, any code that reads it throws
    * NullPointerException until cinitclone runs again.
    */
   private static int[] constants;

   /**
    * Takes the record at recordIndex from entries and divides rawLength by constants[0], which is
    * 1000, using integer division: a rawLength of 2500 gives a length of 2, and a value below 1000
    * gives 0.
    */
   public PageFetcher(byte recordIndex, int index, int rawLength, short mode) {
      this.entry = entries[recordIndex];
      this.index = index;
      this.length = rawLength / constants[0];
      this.mode = mode;
   }

   /**
    * Loops while done is true, until a full load clears it or the thread is interrupted. Any other
    * exception thrown in a pass is printed and the next pass starts.
    */
   public static void fetchLoop() {
      while(done) {
         try {
            // A request sent on an earlier pass is handled here, before the wait and the next
            // connection.
            if (pending) {
               Session.handlePending();
            }

            // Each pass, including the first, waits 3120 ms before connecting; an interrupt during
            // the wait ends the loop through the InterruptedException handler.
            Thread.sleep(3120L);

            try {
               // The host name is decoded from two packed byte arrays on every pass instead of
               // being kept in a field.
               String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[71]}));
               // The second argument is 6666. If the socket cannot be opened, the exception
               // reaches the outer Exception handler, which shows the connection message, and the
               // loop goes on.
               Socket socket = SocketFactory.openSocket(host, constants[74]);
               // Keeps the first error thrown while the socket is in use, so that an error from
               // close is attached to it as suppressed and does not replace it.
               Throwable primary = null;

               try {
                  // The second argument is constants[3] != 0, which is true, so println flushes at
                  // once; without that, the request could stay buffered while readLine waits for a
                  // reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[3] != 0);
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                  // The request is sent only until a reply has been verified. Sending it also sets
                  // pending to true, because constants[3] is 1.
                  if (!verified) {
                     writer.println(Protocol.request);
                     pending = constants[3] != 0;
                  }

                  // The first reply line must match the expected token before any data follows
                  String reply = reader.readLine().trim();
                  // Any reply other than the token sets verified back to false, so the next pass
                  // sends the request again. A null first line, which readLine returns at end of
                  // stream, makes trim throw before this point.
                  verified = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[18]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]})));
                  if (verified) {
                     // The header line is kept as read, without trimming.
                     String header = reader.readLine();
                     // This parse sits outside the row-parsing try, so a line that is not a number
                     // reaches the outer handler and shows the connection message instead of the
                     // parse message.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     int i;
                     // With a count of 0 or less the loop does not run and the body is empty. With
                     // a count of 3, three lines are read, and each is followed by the same
                     // decoded separator.
                     for(i = constants[2]; i < lineCount; ++i) {
                        String line = reader.readLine();
                        // StringBuffer.append adds the text "null" when readLine returns null, so
                        // a stream that ends early still gives a body of lineCount parts.
                        body.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[85]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[71]})));
                     }

                     String footer = reader.readLine();
                     // Item data arrives before the word line; both are stored only after the
                     // item rows have parsed.
                     String itemData = reader.readLine();
                     // The words are split with the same decoded delimiter as the item rows. A
                     // failure here happens before the row try, so it is reported by the outer
                     // handler.
                     String[] words = Splitter.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[52]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]})));

                     int n;

                     try {
                        // Every row is split again by a second delimiter into fields. The first
                        // four fields hold the name, label, value and flag.
                        String[] itemRows = Splitter.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[52]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]})));
                        // All rows are parsed into new arrays first. If a row fails, the tables
                        // and the cache keep their previous contents.
                        String[] newNames = new String[itemRows.length];
                        String[] newLabels = new String[itemRows.length];
                        short[] newValues = new short[itemRows.length];
                        byte[] newFlags = new byte[itemRows.length];
                        int[] newOrder = new int[itemRows.length];

                        // One pass over the rows fills all five arrays at the same index, so index
                        // n in each array describes row n.
                        for(n = constants[2]; n < itemRows.length; ++n) {
                           String row = itemRows[n].trim();
                           // A row with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException, which the parse handler catches; the
                           // tables stay as they were.
                           String[] fields = Splitter.split(row, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[21]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[71]})));
                           newNames[n] = fields[constants[2]];
                           newLabels[n] = fields[constants[3]];
                           // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte
                           // accepts only -128 to 127. A flag field of "200" therefore fails the
                           // whole load, not just that row.
                           newValues[n] = Short.parseShort(fields[constants[5]]);
                           newFlags[n] = Byte.parseByte(fields[constants[6]]);
                           // The starting order is the row order: three rows give {0, 1, 2}.
                           newOrder[n] = n;
                        }

                        // The cache is dropped together with the tables it may have been built
                        // from. This happens only after every row has parsed.
                        Session.cache = null;
                        // The five arrays are swapped in one after another, with no lock, so a
                        // reader on another thread could see some new arrays and some old ones
                        // between these assignments.
                        ItemTable.names = newNames;
                        ItemTable.labels = newLabels;
                        ItemTable.values = newValues;
                        ItemTable.flags = newFlags;
                        ItemTable.order = newOrder;
                        // Each load adds exactly three elements in the order header, body,
                        // footer. Consumers reading them in groups of three depend on this. They
                        // and the words are added only once every row has parsed, so a failed
                        // pass that is retried adds nothing.
                        TextQueue.items.addElement(header);
                        TextQueue.items.addElement(body.toString());
                        TextQueue.items.addElement(footer);
                        // Words are trimmed and added to lines, which nothing here clears.
                        for(n = constants[2]; n < words.length; ++n) {
                           lines.addElement(words[n].trim());
                        }
                        // These calls run only after the tables, queue and words have been stored,
                        // so each one sees the new data. If any of them throws, the parse handler
                        // runs and done is not cleared.
                        ItemTable.build();
                        Refresher.refresh();
                        Session.update();
                        Session.display.update();
                        // constants[2] is 0, so this sets done to false and polling ends
                        // after a successful load.
                        done = constants[2] != 0;
                     } catch (Exception parseError) {
                        Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[15]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[71]})));
                     }
                  } else {
                     // When the first line does not match, the next line is shown as a message.
                     // done stays true, and with verified now false the next pass sends the
                     // request again.
                     Session.showMessage(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  primary = thrown;
                  throw thrown;
               } finally {
                  if (socket != null) {
                     // While an error is already in flight, a failure to close is added to it as
                     // suppressed instead of replacing it.
                     if (primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        // On the normal path an exception from close goes to the outer handler,
                        // which shows the connection message even though the load itself finished.
                        socket.close();
                     }
                  }

               }
            } catch (Exception error) {
               // The stack trace is printed and the connection message is shown. done stays true,
               // so the loop retries after the next wait.
               error.printStackTrace();
               Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[15]}), StringDecoder.packBytes(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[118], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[71]})));
            }
         } catch (InterruptedException interrupted) {
            // Restores the thread's interrupt status, which catching the exception cleared, and
            // leaves the loop without changing done.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception failure) {
            // Catches anything that escapes the handlers above, such as an exception from
            // Session.handlePending or one thrown inside the Exception handler itself. The trace
            // is printed and the loop continues while done holds.
            failure.printStackTrace();
         }
      }

   }

   static {
      // Runs once when the class initializes, before the constants and the word list exist.
      Static.regClass(60);
      // Fills constants and creates lines during class initialization, so the constructor and
      // fetchLoop can use them as soon as the class is loaded.
      cinitclone();
   }

   /**
    * Builds a fixed table of 125 ints. The code above reads it by index for the divisor, the loop
    * bounds, the field positions, the boolean flags and the packed string bytes.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = 1000;
      constants[1] = 16;
      constants[2] = 0;
      constants[3] = 1;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 4;
      constants[9] = 5;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 102;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 100;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 54;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 48;
      constants[25] = 83;
      constants[26] = 73;
      constants[27] = 75;
      constants[28] = 119;
      constants[29] = 80;
      constants[30] = 110;
      constants[31] = 106;
      constants[32] = 17;
      constants[33] = 84;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 71;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 22;
      constants[40] = 23;
      constants[41] = 24;
      constants[42] = 25;
      constants[43] = 108;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 116;
      constants[47] = 28;
      constants[48] = 29;
      constants[49] = 109;
      constants[50] = 30;
      constants[51] = 31;
      constants[52] = 52;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 34;
      constants[56] = 35;
      constants[57] = 111;
      constants[58] = 36;
      constants[59] = 37;
      constants[60] = 107;
      constants[61] = 38;
      constants[62] = 39;
      constants[63] = 103;
      constants[64] = 40;
      constants[65] = 41;
      constants[66] = 56;
      constants[67] = 42;
      constants[68] = 43;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      constants[74] = 6666;
      constants[75] = 98;
      constants[76] = 72;
      constants[77] = 115;
      constants[78] = 77;
      constants[79] = 117;
      constants[80] = 90;
      constants[81] = 81;
      constants[82] = 79;
      constants[83] = 49;
      constants[84] = 97;
      constants[85] = 57;
      constants[86] = 104;
      constants[87] = 86;
      constants[88] = 121;
      constants[89] = 78;
      constants[90] = 85;
      constants[91] = 53;
      constants[92] = 99;
      constants[93] = 114;
      constants[94] = 101;
      constants[95] = 67;
      constants[96] = 113;
      constants[97] = 65;
      constants[98] = 120;
      constants[99] = 88;
      constants[100] = 105;
      constants[101] = 89;
      constants[102] = 87;
      constants[103] = 122;
      constants[104] = 66;
      constants[105] = 118;
      constants[106] = 58;
      constants[107] = 59;
      constants[108] = 60;
      constants[109] = 62;
      constants[110] = 63;
      constants[111] = 64;
      constants[112] = 68;
      constants[113] = 69;
      constants[114] = 70;
      constants[115] = 74;
      constants[116] = 76;
      constants[117] = 82;
      constants[118] = 112;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   /**
    * Resets every static member to null or false. A running fetchLoop leaves its loop at the next
    * condition check, and the constructor and fetchLoop throw NullPointerException on entries or
    * constants until they are set again.
    */
   public static void clears() {
      entries = null;
      done = false;
      verified = false;
      lines = null;
      pending = false;
      constants = null;
   }

   /**
    * Restores only constants and lines. The old word list is replaced, not cleared, and entries
    * and the three flags keep whatever values they had, such as the null and false values that
    * clears leaves.
    */
   public static void cinitclone() {
      initConstants();
      lines = new ItemList();
   }
}
