/*
 * Fetches startup data from a server in a polling loop and installs it into shared static tables.
 * run() repeats while finished is true. Each pass sleeps, decodes a host with Codec and opens a
 * socket. It sends ClientInfo.hello until a reply matches an expected string, then reads a header,
 * a counted body, a footer, an item line and a message line. Items are split into four fields and
 * written into ItemTable as new arrays, text goes into ServerData.list and messages, and Session
 * is started before finished is cleared to end the loop. All static state, including the constants
 * table that every step indexes, is set up by the static initializer and wiped by clears().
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

/**
 * Instances only hold a template reference and three numbers; all loading work is static and
 * shared by every instance.
 */
public final class ServerLink2 {
   /**
    * Lookup table the constructor indexes. It is null after clears(), so construction then fails.
    */
   public static Template[] templates;
   public int slot;
   /**
    * Holds the constructor's rawPeriod divided by constants[0], truncated toward zero.
    */
   public int period;
   public short flags;
   /**
    * Refers to the same Template object held in templates at construction time.
    */
   public Template entry;
   /**
    * The loop in run() continues only while this is true. It starts false and a successful load
    * stores false again, so run() returns at once unless it has been set true beforehand.
    */
   public static boolean finished;
   /**
    * Becomes true when a reply matches the expected text. While true, later connections skip
    * sending the hello line but still read and check a reply.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed message parts of a successful load. cinitclone() creates it and clears()
    * sets it to null.
    */
   public static MessageList messages;
   /**
    * Set once the hello has been written. While false, each pass calls Session.showLoading()
    * before sleeping.
    */
   public static boolean greeted;
   /**
    * Filled by initConstants(); it supplies loop starts, array indexes, flag values, the port and
    * every byte fed to Codec.decodePairs.
    */
   private static int[] constants;


   /**
    * Requires templates and constants to be set. A negative templateIndex, or one at least
    * templates.length, throws ArrayIndexOutOfBoundsException.
    */
   public ServerLink2(byte templateIndex, int slot, int rawPeriod, short flags) {
      this.entry = templates[templateIndex];
      this.slot = slot;
      // constants[0] is 1000, so a rawPeriod of 2500 gives 2 and -1500 gives -1, because int
      // division truncates toward zero.
      this.period = rawPeriod / constants[0];
      this.flags = flags;
   }

   /**
    * The static initializer calls this once. It builds the constants table first, because later
    * steps index it, and starts messages as a fresh empty list. Calling it after clears() restores
    * both, but not templates or finished.
    */
   public static void cinitclone() {
      initConstants();
      messages = new MessageList();
   }

   /**
    * Blocks the calling thread. A pass either ends the loop, retries after an error, or returns on
    * interrupt; any failure other than interruption is reported through Session.showMessage, and
    * the next pass starts over with a new connection.
    */
   public static void run() {
      // Polls the server while the flag is set; a complete load clears it.
      while(!isZero(finished?1:0)) {
         // The outer try separates interruption, which stops the loop, from every other exception,
         // which is swallowed so the loop continues.
         try {
            // The loading view is shown on each pass until a hello has been sent.
            if(isZero(greeted?1:0)) {
               Session.showLoading();
            }

            // The pause comes before every attempt, including the first, so a pass takes at least
            // 3120 ms and retries after failures are spaced the same way.
            Thread.sleep(3120L);
            // The host is decoded again on every pass from a key and a cipher text, each built as
            // byte pairs whose first byte is constants[2].
            String hostKey = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7]});
            String hostCipher = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[71]});
            // A failure in decoding or decryption here is caught by the connection handler at the
            // end of the inner try, like any socket error.
            String host = Codec.decryptBlowfish(hostKey, hostCipher);
            int port = constants[74];

            // try-with-resources closes the socket at the end of every pass, whether the load
            // finished, failed to parse or threw, so each pass uses a new connection.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // constants[3] is 1, so autoflush is on and println pushes the hello out before the
               // blocking readLine below. Without it, the hello could sit unsent in the buffer
               // while the reply is awaited.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The hello is sent only while not authenticated. Once a reply has matched, later
               // passes read the reply without sending anything first.
               if(isZero(authenticated?1:0)) {
                  writer.println(ClientInfo.hello);
                  // constants[3] != 0 is true, so greeted is set as soon as the hello is written.
                  greeted = constants[3] != 0;
               }

               // readLine returns null if the server closes the stream first. trim then throws
               // NullPointerException, which the connection handler reports.
               String reply = reader.readLine().trim();
               String checkKey = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[18]});
               String checkCipher = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]});
               // The trimmed reply must equal the decrypted text exactly, case included. Anything
               // else sets authenticated to false, even after an earlier match, and the server's
               // next line is shown as a message.
               authenticated = reply.equals(Codec.decryptBlowfish(checkKey, checkCipher));
               if(isNonZero(authenticated?1:0)) {
                  String header = reader.readLine();
                  // A count that is not a decimal int throws NumberFormatException outside the
                  // parse try, so it is reported with the connection error text.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Runs lineCount times, starting from constants[2], which is 0. A count of zero
                  // or below reads no body lines. With a count of 3 the body is line, separator,
                  // line, separator, line, separator, so it ends with a separator.
                  for(int line = constants[2]; !isAtLeast(line, lineCount); ++line) {
                     // If the stream has ended, readLine returns null, and StringBuffer appends it
                     // as the text null.
                     body.append(reader.readLine());
                     String separatorKey = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[85]});
                     String separatorCipher = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[71]});
                     body.append(Codec.decryptBlowfish(separatorKey, separatorCipher));
                  }

                  // After the body the server must send these three lines in this order: footer,
                  // item list, message list.
                  String footer = reader.readLine();
                  String itemLine = reader.readLine();
                  String messageLine = reader.readLine();
                  // This key and the cipher text below are the same bytes used for the item list,
                  // so items and message parts share one separator.
                  String listKey = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[52]});
                  String listSeparator = Codec.decryptBlowfish(listKey, Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]}));
                  // Any exception from this split is outside the parse try and so goes to the
                  // connection handler.
                  String[] messageParts = TextUtil.split(messageLine, listSeparator);

                  // Cleared before parsing starts; it stays null even if parsing fails.
                  Session.transition = null;

                  // From here on, failures count as parse errors and show the fixed parse message.
                  // Failures earlier in the pass go to the connection handler.
                  try {
                     String itemListKey = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[52]});
                     String itemListCipher = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]});
                     // Each element of items is one record. A zero-length result installs five
                     // empty arrays.
                     String[] items = TextUtil.split(itemLine, Codec.decryptBlowfish(itemListKey, itemListCipher));
                     // All five arrays are built with the item count and replace the table only
                     // once every item has parsed. A failure partway leaves the table as it was,
                     // and finish() is not reached.
                     String[] newNames = new String[items.length];
                     String[] newValues = new String[items.length];
                     short[] newSizes = new short[items.length];
                     byte[] newKinds = new byte[items.length];
                     int[] newIndices = new int[items.length];

                     // Visits every record once, in order, from index 0.
                     for(int item = constants[2]; !isAtLeast(item, items.length); ++item) {
                        // Only the whole record is trimmed. Spaces around field separators stay,
                        // and Short.parseShort or Byte.parseByte reject such a field with
                        // NumberFormatException.
                        String itemText = items[item].trim();
                        String fieldKey = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[21]});
                        // The field separator comes from fixed bytes, so every record is split on
                        // the same text.
                        String fieldSeparator = Codec.decryptBlowfish(fieldKey, Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[71]}));
                        // A record needs at least four fields: name, value, size and kind at
                        // indexes 0 to 3. Fewer throws ArrayIndexOutOfBoundsException and sends
                        // the whole load to the parse handler; extra fields are ignored.
                        String[] fields = TextUtil.split(itemText, fieldSeparator);
                        newNames[item] = fields[constants[2]];
                        newValues[item] = fields[constants[3]];
                        // Sizes must fit a short, -32768 to 32767; a field of 40000 throws
                        // NumberFormatException.
                        newSizes[item] = Short.parseShort(fields[constants[5]]);
                        // Kinds must fit a byte, -128 to 127; a field of 200 throws
                        // NumberFormatException.
                        newKinds[item] = Byte.parseByte(fields[constants[6]]);
                        // Each index is the record's position, so indices becomes 0, 1, 2 and so
                        // on.
                        newIndices[item] = item;
                     }
                     // After these assignments the five ItemTable arrays all have length
                     // items.length, and entry i of each describes record i.
                     ItemTable.names = newNames;
                     ItemTable.values = newValues;
                     ItemTable.sizes = newSizes;
                     ItemTable.kinds = newKinds;
                     ItemTable.indices = newIndices;
                     // Header, body and footer, then the message parts, are appended only once
                     // every item has parsed, so a failed pass that is retried adds nothing. Each
                     // part is trimmed before it is stored. This fails with a NullPointerException
                     // if clears() has set messages to null.
                     ServerData.list.addElement(header);
                     ServerData.list.addElement(body.toString());
                     ServerData.list.addElement(footer);
                     for(int part = constants[2]; !isAtLeast(part, messageParts.length); ++part) {
                        messages.addElement(messageParts[part].trim());
                     }

                     // If finish(), refresh(), start() or update() throws, the parse handler
                     // catches it after the table was replaced and the lists were extended. The
                     // retry then appends the header, body, footer and message parts a second
                     // time.
                     ItemTable.finish();
                     DataStore.refresh();
                     Session.start();
                     Session.display.update();
                     // constants[2] is 0, so this stores false and the while condition fails,
                     // ending run() once the socket has closed.
                     finished = constants[2] != 0;
                  } catch (Exception parseError) {
                     // A parse error shows a fixed message and leaves finished unchanged. The next
                     // pass reconnects and reloads everything.
                     Session.showMessage(Codec.decryptBlowfish(Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[15]}), Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[71]})));
                  }

                  "".length();
                  if(-"  ".length() > 0) {
                     return;
                  }
               } else {
                  // When the reply does not match, the server's next line is shown as it arrives.
                  Session.showMessage(reader.readLine());
               }
            } catch (Exception connectionError) {
               // The stack trace goes to standard error before the fixed message is decoded and
               // shown.
               connectionError.printStackTrace();
               String errorKey = Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[15]});
               String errorText = Codec.decryptBlowfish(errorKey, Codec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[118], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[71]}));
               // If decoding or showMessage throws here, the outer catch swallows it and the loop
               // continues.
               Session.showMessage(errorText);
            }
         } catch (InterruptedException interrupted) {
            // An interrupted sleep ends the loop with the interrupt flag kept.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
            // This catches anything thrown by showLoading or by the error handlers. The loop goes
            // on.
            ;
         }

         "".length();
         if(-"  ".length() > 0) {
            return;
         }
      }

   }

   /**
    * Fills all 125 entries from literal arithmetic and string lengths, so every call yields the
    * same values. For example, constants[3] is 1, constants[5] is 1 << 1 = 2 and constants[6] is
    * 3.
    */
   private static void initConstants() {
      constants = new int[125];
      // 0x2c ^ 0x51 is 0x7d, which is 125, and shifting left by 3 gives 1000, the constructor's
      // divisor.
      constants[0] = (0x2c ^ 0x51) << "   ".length();
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0x60 ^ 0x37 is 0x57, and so is 0x5f ^ 8, so the AND with its complement gives 0. This
      // entry is the loop start, the name field index and the first byte of every pair fed to
      // decodePairs.
      constants[2] = (0x60 ^ 0x37) & ~(0x5f ^ 8);
      // 1 serves as the true flag value and as the value field index.
      constants[3] = " ".length();
      constants[4] = 0xbf ^ 0x88;
      // 1 << 1 = 2, the size field index.
      constants[5] = " ".length() << " ".length();
      // 3, the kind field index.
      constants[6] = "   ".length();
      constants[7] = (0x76 ^ 0x6f) << " ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x65 ^ 0x60;
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x5b ^ 0x5c;
      constants[12] = ((0x4e ^ 0x6d) << " ".length() ^ (0x52 ^ 0x27)) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x55 ^ 0xa) << " ".length() ^ 5 + 25 - -83 + 70;
      constants[15] = ((0xa4 ^ 0xbb) << " ".length() ^ (0x11 ^ 0x36)) << (" ".length() << " ".length());
      constants[16] = (4 ^ 0x49 ^ (0x94 ^ 0x9d) << "   ".length()) << " ".length();
      constants[17] = (0x26 ^ 0x23) << " ".length() ^ " ".length();
      constants[18] = (0x65 ^ 0x62) << (" ".length() << " ".length()) ^ (0x90 ^ 0xbf);
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x5e ^ 0x2d ^ (0xa5 ^ 0x9a) << " ".length();
      constants[21] = (0x91 ^ 0xa4 ^ (9 ^ 0x1e) << " ".length()) << " ".length();
      constants[22] = (0x35 ^ 0x32) << " ".length();
      constants[23] = (0xdb ^ 0xc4) << (" ".length() << " ".length()) ^ (0x10 ^ 0x63);
      constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[25] = 0xe0 ^ 0xb3;
      constants[26] = 158 + 176 - 250 + 153 ^ (0x67 ^ 0x4e) << (" ".length() << " ".length());
      constants[27] = 0x43 ^ 8;
      constants[28] = 0x73 ^ 0x52 ^ (0x1e ^ 0x35) << " ".length();
      constants[29] = (27 + 15 - -60 + 51 ^ (7 ^ 0x20) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = (0x31 ^ 6) << " ".length();
      constants[31] = (0xf5 ^ 0xc0) << " ".length();
      constants[32] = "   ".length() << (" ".length() << " ".length()) ^ (0xbc ^ 0xa1);
      constants[33] = (0x82 ^ 0x97) << (" ".length() << " ".length());
      constants[34] = ("   ".length() << "   ".length() ^ (0x79 ^ 0x68)) << " ".length();
      constants[35] = 0xd2 ^ 0xc1;
      constants[36] = 0xa6 ^ 0xb1 ^ (0xc5 ^ 0xc0) << (" ".length() << (" ".length() << " ".length()));
      constants[37] = ((0x3e ^ 0x31) << " ".length() ^ (0xb7 ^ 0xac)) << (" ".length() << " ".length());
      constants[38] = 0x6d ^ 0x56 ^ (0xbc ^ 0xab) << " ".length();
      constants[39] = (0x62 ^ 0x69) << " ".length();
      constants[40] = (0x40 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x34 ^ 0x4f);
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x95 ^ 0x8c;
      constants[43] = (0x64 ^ 0x7f) << (" ".length() << " ".length());
      constants[44] = (0x10 ^ 0xf ^ (0xa6 ^ 0xaf) << " ".length()) << " ".length();
      constants[45] = 0x3a ^ 0x21;
      constants[46] = (7 ^ 0x1a) << (" ".length() << " ".length());
      constants[47] = (0x10 ^ 0x17) << (" ".length() << " ".length());
      constants[48] = (0xa6 ^ 0x8d) << " ".length() ^ (0x59 ^ 0x12);
      constants[49] = (0x49 ^ 0x2c) << " ".length() ^ 94 + 72 - 56 + 57;
      constants[50] = (0x44 ^ 0x4b) << " ".length();
      constants[51] = 0x46 ^ 0x59;
      constants[52] = ((0x39 ^ 0x18) << (" ".length() << " ".length()) ^ 50 + 50 - 54 + 91) << (" ".length() << " ".length());
      constants[53] = " ".length() << (0x1b ^ 0x1e);
      constants[54] = 0x33 ^ 0x12;
      constants[55] = (0 ^ 0x11) << " ".length();
      constants[56] = 0x4e ^ 0x6d;
      constants[57] = "   ".length() << (0xa0 ^ 0xa5) ^ (0x5a ^ 0x55);
      constants[58] = (0x5a ^ 0x53) << (" ".length() << " ".length());
      constants[59] = 0x76 ^ 0x15 ^ (0xe6 ^ 0xc5) << " ".length();
      constants[60] = 0xaa ^ 0xc1;
      constants[61] = (0x35 ^ 0x26) << " ".length();
      constants[62] = 0xae ^ 0x89;
      constants[63] = 0xc4 ^ 0xa3;
      constants[64] = (0x90 ^ 0x95) << "   ".length();
      constants[65] = 0x2d ^ 4;
      constants[66] = (0x34 ^ 1 ^ (0x59 ^ 0x40) << " ".length()) << "   ".length();
      constants[67] = (0x40 ^ 0x39 ^ (0x4c ^ 0x57) << (" ".length() << " ".length())) << " ".length();
      constants[68] = 0x16 ^ 0x57 ^ (0x56 ^ 0x63) << " ".length();
      constants[69] = (0x48 ^ 0x43) << (" ".length() << " ".length());
      constants[70] = 7 ^ 0x46 ^ (0x13 ^ 8) << (" ".length() << " ".length());
      constants[71] = 0x7a ^ 0x47;
      constants[72] = (71 + 157 - 107 + 70 ^ (0x37 ^ 0x22) << "   ".length()) << " ".length();
      constants[73] = 0x1b ^ 0x4a ^ (0x35 ^ 0xa) << " ".length();
      // run() reads this entry as the port number.
      constants[74] = 656 + 159 - -2046 + 472 << " ".length();
      constants[75] = (0xfc ^ 0xbd ^ (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[76] = (54 + 40 - -47 + 26 ^ (0x14 ^ 0x43) << " ".length()) << "   ".length();
      constants[77] = (0x2c ^ 0xb) << " ".length() ^ (0xbe ^ 0x83);
      constants[78] = " ".length() << (0x48 ^ 0x4d) ^ (0xc ^ 0x61);
      constants[79] = (0x14 ^ 0x19) << " ".length() ^ (0xc6 ^ 0xa9);
      constants[80] = (0xf ^ 0x22) << " ".length();
      constants[81] = (0x36 ^ 0xd) << " ".length() ^ (2 ^ 0x25);
      constants[82] = 0xf0 ^ 0xbf;
      constants[83] = 0x62 ^ 0x43 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[84] = 0x1e ^ 0x7f;
      constants[85] = 0x3c ^ 0x29 ^ (0xb9 ^ 0xb2) << (" ".length() << " ".length());
      constants[86] = (0x2f ^ 0x22) << "   ".length();
      constants[87] = (0xb0 ^ 0x9b) << " ".length();
      constants[88] = 0x51 ^ 0x2c ^ " ".length() << (" ".length() << " ".length());
      constants[89] = (" ".length() << (0xa0 ^ 0xa5) ^ (0x7f ^ 0x78)) << " ".length();
      constants[90] = (0x4d ^ 0x4a) << " ".length() ^ (0x75 ^ 0x2e);
      constants[91] = 0x29 ^ 0x1c;
      constants[92] = (0x52 ^ 0x37) << " ".length() ^ 138 + 42 - 80 + 69;
      constants[93] = (126 + 120 - 104 + 31 ^ (0xaf ^ 0x8a) << (" ".length() << " ".length())) << " ".length();
      constants[94] = 0xf0 ^ 0x95;
      constants[95] = 0x25 ^ 0x66;
      constants[96] = 2 ^ 0x73;
      constants[97] = 0xcb ^ 0xa2 ^ (0xc4 ^ 0xc1) << "   ".length();
      constants[98] = (0x6a ^ 0x65) << "   ".length();
      constants[99] = (0xa4 ^ 0xaf) << "   ".length();
      constants[100] = 0xc6 ^ 0xaf;
      constants[101] = 0x17 ^ 0x4e;
      constants[102] = 0x25 ^ 0x72;
      constants[103] = (0xbc ^ 0x81) << " ".length();
      constants[104] = ((0x99 ^ 0x94) << " ".length() ^ (0x6d ^ 0x56)) << " ".length();
      constants[105] = (43 + 75 - 52 + 73 ^ (0xae ^ 0xa5) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[106] = (0xc ^ 0x11) << " ".length();
      constants[107] = 0x97 ^ 0xac;
      constants[108] = ((0x44 ^ 0x4d) << "   ".length() ^ (0xff ^ 0xb8)) << (" ".length() << " ".length());
      constants[109] = (0x8a ^ 0x95) << " ".length();
      constants[110] = 0xb0 ^ 0xaf ^ " ".length() << (0xa5 ^ 0xa0);
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = (0xb8 ^ 0x99 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[113] = 0 ^ 0x45;
      constants[114] = (0xed ^ 0x80 ^ (0x41 ^ 0x66) << " ".length()) << " ".length();
      constants[115] = (7 ^ 0x22) << " ".length();
      constants[116] = (0x87 ^ 0x94) << (" ".length() << " ".length());
      constants[117] = (0x5a ^ 0x73) << " ".length();
      constants[118] = (0x44 ^ 0xf ^ (0x38 ^ 0x2b) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 9 ^ 0x52;
      constants[120] = (0xa3 ^ 0xb4) << (" ".length() << " ".length());
      constants[121] = (0x29 ^ 8) << " ".length() ^ (0x52 ^ 0x4d);
      constants[122] = (0x8a ^ 0xa5) << " ".length();
      constants[123] = 0x61 ^ 0x3e;
      constants[124] = "   ".length() << (0x90 ^ 0x95);
   }

   /**
    * Each for loop negates this, so a loop runs while its counter is below the limit.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * run() turns its boolean flags into 1 or 0 and passes them through this check.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to null or false. Afterwards run() returns at once because finished
    * is false, and the constructor throws NullPointerException. cinitclone() later restores
    * constants and messages, but not templates.
    */
   public static void clears() {
      templates = null;
      finished = false;
      authenticated = false;
      messages = null;
      greeted = false;
      constants = null;
   }

   static {
      // Runs when the class is first initialised, before any constructor or run() call.
      Static.regClass(60);
      // This makes constants and messages ready for everything else in the class.
      cinitclone();
   }
}
