/*
 * Keeps a background loop that connects to a fixed host and port, sends a login line, and, if the
 * server's first reply matches an expected string, downloads a text block and a list of records
 * and tags. The loop runs on static flags (finished, authenticated, sentHello) that persist
 * between attempts, and it waits about three seconds before every attempt. Parsed records are
 * published to MainMidlet's static arrays, the text lines go to Results.entries and the tags to
 * this class's entries. Then records are saved and the menu screens are built. initStatics must
 * run before the constructor or runLoop, because both read the constants table; clears nulls that
 * table again.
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

public final class ServerLink10 {
   static {
      // Registration runs before initStatics, so the class is registered even if building the
      // constants table or the entries list throws.
      Static.regClass(75);
      initStatics();
   }

   /**
    * Holds the constructor's byte argument widened to int, so values stay in the byte range
    * -128..127.
    */
   public int level;
   /**
    * Result of Fonts.clientCodec decoding the encoded key passed to the constructor, using
    * constants[0] as the second decode argument.
    */
   public String[] keys;
   /**
    * Result of Fonts.valueCodec decoding the encoded value, with the same constants[0] argument as
    * keys.
    */
   public String[] values;
   public String[] tags;
   public short[] codes;
   public short slot;
   /**
    * Loop guard for runLoop: while it is false the loop keeps reconnecting, and no statement shown
    * in runLoop sets it to true.
    */
   public static boolean finished;
   /**
    * Set from the comparison of the server's first reply line; it also decides whether the login
    * line is sent on the next attempt. It is reset to false when record parsing fails.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed tag from a successful download; it is created in initStatics and set to
    * null by clears.
    */
   public static LinkClient entries;
   /**
    * Becomes true after the first login line is sent, and from then on runLoop stops showing the
    * connecting screen.
    */
   public static boolean sentHello;
   /**
    * Shared lookup table filled by initConstants; every decoded string, the port and several loop
    * and field indexes are read from it, so it must be non-null before any other member runs.
    */
   private static int[] constants;

   /**
    * Builds the constants table before creating entries; the constructor and runLoop both read
    * constants, so calling this again after clears restores a usable state.
    */
   public static void initStatics() {
      initConstants();
      entries = new LinkClient();
   }

   /**
    * tagCode is accepted but not read; tags and codes are stored by reference, not copied, so
    * later changes to those arrays show through this object.
    */
   public ServerLink10(short tagCode, byte level, String encodedKey, String encodedValue, String[] tags, short[] codes, short slot) {
      this.level = level;
      this.keys = Fonts.clientCodec.decode(encodedKey, constants[0]);
      this.values = Fonts.valueCodec.decode(encodedValue, constants[0]);
      this.tags = tags;
      this.codes = codes;
      this.slot = slot;
   }

   /**
    * Each pass waits 3120 ms, opens a socket and runs one request and response exchange, then
    * repeats until finished is true. Exceptions from one attempt are shown or skipped and the loop
    * retries. An interrupt during the sleep restores the thread's interrupt flag and ends the
    * method. Any other Throwable, such as an Error, is rethrown unchanged through rethrow.
    */
   public static void runLoop() {
      while(!isFalse(finished ? 1 : 0)) {
         try {
            try {
               // The connecting screen appears only on passes before the first login line has been
               // sent.
               if(isFalse(sentHello ? 1 : 0)) {
                  GameDisplay.showConnecting();
               }

               // An InterruptedException here escapes the inner catch, which wraps only the socket
               // block. It reaches the handler that re-interrupts and returns.
               Thread.sleep(3120L);
               String host = TextCrypt.decryptText(TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7]}), TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[71]}));
               // constants[74] is 6666, so every attempt connects to port 6666.
               int port = constants[74];

               try {
                  // Tracks the first Throwable from the socket block, so that a later failure
                  // while closing is attached to it rather than replacing it.
                  Throwable failure = null;

                  try {
                     Socket socket = SyncClient11.openSocket(host, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        // constants[3] is 1, so the writer auto-flushes on println and the login
                        // line leaves immediately without an explicit flush.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The login line is sent only while not yet authenticated, but a reply
                        // line is read below either way.
                        if(isFalse(authenticated ? 1 : 0)) {
                           writer.println(LoginScreen.footerText);
                           sentHello = constants[3] != 0;
                        }

                        // If the server closes the stream before sending a line, readLine returns
                        // null and trim throws. The socket is closed, and the error reaches the
                        // connectError handler, which shows the error text.
                        String reply = reader.readLine().trim();
                        String expected = TextCrypt.decryptText(TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[18]}), TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]}));
                        // Exact, case-sensitive match after trimming; any other reply leads to the
                        // else branch, which shows the server's next line as an error.
                        authenticated = reply.equals(expected);
                        if(isTrue(authenticated ? 1 : 0)) {
                           String header = reader.readLine();
                           // The second line gives how many body lines follow; a non-numeric value
                           // throws NumberFormatException, which skips the record parsing and ends
                           // in the connectError handler.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer body = new StringBuffer();

                           // Runs for line = 0 up to lineCount - 1; with a count of 0 or less no
                           // body lines are read and the body stays empty. For example, a count of
                           // 3 reads three lines, each followed by the decoded suffix.
                           for(int line = constants[2]; !isAtLeast(line, lineCount); ++line) {
                              // Each body line is appended and then followed by the same decoded
                              // suffix, so three lines give
                              // line1+suffix+line2+suffix+line3+suffix.
                              StringBuffer appended = body.append(reader.readLine());
                              String lineKey = TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[85]});
                              appended.append(TextCrypt.decryptText(lineKey, TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[71]})));
                           }

                           // After the body come three more lines in fixed order: footer, the
                           // record list and the tag list.
                           String footer = reader.readLine();
                           String recordData = reader.readLine();
                           String tagData = reader.readLine();
                           // The key and ciphertext here are the same bytes as recordKey and the
                           // cipher below, so tags and records are split on the same separator.
                           String tagKey = TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[52]});
                           String tagSeparator = TextCrypt.decryptText(tagKey, TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]}));
                           // Split before the record try block, so a failure here skips that
                           // block's error handling and goes to the connectError handler instead.
                           String[] tagList = StringUtil.split(tagData, tagSeparator);

                           // Clears the active dialog before parsing, whether or not parsing then
                           // succeeds.
                           GameDisplay.activeDialog = null;

                           try {
                              String recordKey = TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[52]});
                              String recordSeparator = TextCrypt.decryptText(recordKey, TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71]}));
                              String[] records = StringUtil.split(recordData, recordSeparator);
                              // Five parallel arrays sized to the record count; index i in each
                              // describes the same record.
                              String[] keys = new String[records.length];
                              String[] values = new String[records.length];
                              short[] codes = new short[records.length];
                              byte[] types = new byte[records.length];
                              int[] ids = new int[records.length];

                              // Each record is trimmed and split into at least four fields. Fields
                              // 0 and 1 are the key and value, field 2 (constants[5]) is parsed as
                              // a short, and field 3 (constants[6]) is parsed as a byte. For
                              // example, a record whose fields are k, v, 12, 3 stores key k, value
                              // v, code 12 and type 3.
                              for(int index = constants[2]; !isAtLeast(index, records.length); ++index) {
                                 String record = records[index].trim();
                                 String fieldKey = TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[21]});
                                 String fieldCipher = TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[71]});
                                 String fieldSeparator = TextCrypt.decryptText(fieldKey, fieldCipher);
                                 String[] fields = StringUtil.split(record, fieldSeparator);
                                 keys[index] = fields[constants[2]];
                                 values[index] = fields[constants[3]];
                                 // Values outside -32768..32767, or non-numeric text, throw
                                 // NumberFormatException and send control to the recordError
                                 // handler.
                                 codes[index] = Short.parseShort(fields[constants[5]]);
                                 // Accepts only -128..127; anything else fails the whole download
                                 // through the recordError handler.
                                 types[index] = Byte.parseByte(fields[constants[6]]);
                                 // Ids are just the record's position in the received list,
                                 // starting at 0.
                                 ids[index] = index;
                              }

                              // The arrays are assigned to MainMidlet only after every record
                              // parsed, so a bad record leaves the previous arrays in place.
                              MainMidlet.entryKeys = keys;
                              MainMidlet.entryValues = values;
                              MainMidlet.entryCodes = codes;
                              MainMidlet.entryTypes = types;
                              MainMidlet.entryIds = ids;
                              // Header, joined body and footer are added in that order, appending
                              // to whatever Results.entries already holds.
                              Results.entries.addElement(header);
                              Results.entries.addElement(body.toString());
                              Results.entries.addElement(footer);
                              for(int tag = constants[2]; !isAtLeast(tag, tagList.length); ++tag) {
                                 // Tags are appended, not replacing earlier ones, so repeated
                                 // successful downloads accumulate tags in entries.
                                 entries.addElement(tagList[tag].trim());
                              }

                              // Saving the records, resetting the record sync store and building
                              // screens run in this order after all shared arrays are set. A
                              // failure in any of them is caught by the recordError handler below.
                              MainMidlet.saveRecords();
                              RecordSync.resetStore();
                              GameDisplay.initScreens();
                              GameDisplay.menuManager.show();
                              // constants[2] is 0, so this assigns false.
                              finished = constants[2] != 0;
                           } catch (Exception recordError) {
                              // constants[2] is 0, so authentication is dropped and the next pass
                              // sends the login line again.
                              authenticated = constants[2] != 0;
                              GameDisplay.showError(TextCrypt.decryptText(TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[15]}), TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[71]})));
                           }
                        } else {
                           // On a mismatched reply, the server's next line is shown to the user as
                           // the error message.
                           GameDisplay.showError(reader.readLine());
                        }
                     } catch (Throwable bodyError) {
                        // Closes the socket on the failure path and rethrows the original, so the
                        // outer handler sees the body's error and not a close error.
                        failure = bodyError;
                        if(isNotNull(socket)) {
                           socket.close();
                        }

                        throw bodyError;
                     }

                     // Normal-path close; if this throws, the closeError handler records it as the
                     // failure.
                     if(isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable closeError) {
                     if(isNull(failure)) {
                        failure = closeError;
                     } else if(isNotSame(failure, closeError)) {
                        failure.addSuppressed(closeError);
                     }

                     // Rethrows the recorded failure; an Exception lands in the connectError
                     // handler, while an Error escapes to the outer Throwable handler.
                     throw failure;
                  }
               } catch (Exception connectError) {
                  // Every connection, read or protocol failure is printed and then shown as one
                  // fixed decoded message, and the loop continues.
                  connectError.printStackTrace();
                  String errorKey = TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[15]});
                  String errorText = TextCrypt.decryptText(errorKey, TextCrypt.packBytes(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[118], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[12], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[71]}));
                  GameDisplay.showError(errorText);
               }
            } catch (InterruptedException interrupted) {
               // Restores the interrupt flag cleared by sleep, so code that runs after this method
               // can still see the interrupt.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception ignored) {
               // Covers exceptions outside the socket block, such as a failure while decoding the
               // host string; the pass is skipped and the loop retries.
               continue;
            }
         } catch (Throwable unexpected) {
            // rethrow never returns normally; the throw is there only so the compiler treats this
            // path as ending.
            throw rethrow(unexpected);
         }
      }

   }

   // Lookup table for the encoded string bytes, the decode width and the server port.
   private static void initConstants() {
      // Sized 125, matching the highest index 124 assigned below.
      constants = new int[125];
      constants[0] = 155;
      constants[1] = 16;
      // Index 2 holds 0 and index 3 holds 1; the code reads them as loop starts, field indexes
      // and, through != 0, the booleans false and true.
      constants[2] = 0;
      constants[3] = 1;
      constants[4] = 55;
      // Indexes 5 and 6 hold 2 and 3 and select the code and type fields of each record.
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
      // Read directly as the socket port, not cast to a byte like most entries.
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
    * Takes an int so boolean flags are passed as 1 or 0; returns true only for 0.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Returns true for any non-zero value, so 1 from a true flag counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * Used to tell whether a failure was already recorded before the close error arrived.
    */
   private static boolean isNull(Object value) {
      return null == value;
   }

   /**
    * Guards socket.close on both the normal and the failure paths.
    */
   private static boolean isNotNull(Object value) {
      return null != value;
   }

   /**
    * Reference comparison, not equals, because the check is whether both are the very same
    * throwable object.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Used negated as a loop condition, so loops run while value is below limit.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Each flag is set to false, because 1 == 0 is false. entries and constants become null, so
    * initStatics must run again before the constructor or runLoop is used.
    */
   public static void clears() {
      finished = (0 == 0 ? 1 : 0) == (1 == 0 ? 1 : 0);
      authenticated = (0 == 0 ? 1 : 0) == (1 == 0 ? 1 : 0);
      entries = null;
      sentHello = (0 == 0 ? 1 : 0) == (1 == 0 ? 1 : 0);
      constants = null;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
