/*
 * Connects to a line-based text server over a socket, loads the message list and item table it
 * sends, and offers small string, random-number and stream helpers used elsewhere. Most text the
 * code shows, compares or splits on is built at call time. Bytes taken from the shared constants
 * table are packed by StringDecoder.packBytes and decrypted by StringDecoder.decryptBlowfish with
 * a key built the same way. The constants table, the Random and the messages list are static state
 * set up by cinitclone from the static initializer and released by clears. runConnectionLoop
 * drives the flow: it retries each pass until a login round gets the expected greeting and every
 * item line parses, then fills ItemTable, rebuilds screens and clears running.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public final class Connector2 {
   /**
    * Shared by randomInt and randomRange. It is created in cinitclone and set to null by clears,
    * so both methods throw NullPointerException between a clears call and the next cinitclone.
    */
   private static Random random;
   /**
    * Loop condition of runConnectionLoop; while it is false on entry the loop returns at once.
    * Within that loop it is cleared only after a round has parsed and saved the whole item table,
    * which ends the loop after that pass.
    */
   public static boolean running;
   /**
    * True after the server's first reply line matched the expected greeting. The failure paths
    * inside a connection set it back to false, which makes the next pass send the login line
    * again.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the server's values line. Each authenticated round fills a
    * fresh list, so a second round does not add them again.
    */
   public static LinkClient messages;
   /**
    * While false, each pass of runConnectionLoop first shows the retry screen. It becomes true the
    * first time a login line is written, and nothing in this class sets it false again except
    * clears, so later retries skip that screen.
    */
   public static boolean keepAlive;
   /**
    * Lookup table read by almost every method for indices, array lengths, byte values, divisors
    * and thresholds; filled by initConstants. Entries are read only by position, so changing any
    * entry changes decrypted strings, array sizes or arithmetic elsewhere in this class.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so this call happens while the class's static fields still hold
      // their defaults.
      Static.regClass(45);
      // Fills constants, random and messages at class load; running, authenticated and keepAlive
      // keep their default false.
      cinitclone();
   }

   public static void cinitclone() {
      // The table is filled first so it is ready before anything else. Calling cinitclone again
      // after clears restores all three of these fields, while the three flags stay false as
      // clears left them.
      initConstants();
      random = new Random();
      // messages is replaced by a new empty list, so a list obtained earlier stays with whoever
      // holds it and is not cleared.
      messages = new LinkClient();
   }

   public static int randomInt(int max) {
      // Returns a value from 0 up to max - 1; Random.nextInt throws IllegalArgumentException when
      // max is zero or negative.
      return random.nextInt(max);
   }

   public static int randomRange(int min, int max) {
      // The result lies in [min, max): for min 5 and max 8, nextInt(3) yields 0, 1 or 2, giving 5,
      // 6 or 7. If max equals or is below min, the bound is not positive and nextInt throws; if
      // max - min overflows int, it turns negative and throws as well.
      return min + random.nextInt(max - min);
   }

   /**
    * Reads one length-prefixed block from the packet's data stream. Any failure, including a
    * negative length, a stream that ends early or a null packet, is printed and becomes a null
    * return, so callers must check for null rather than catch.
    */
   public static byte[] readSizedBlock(Packet packet) {
      try {
         return readLengthPrefixed(packet.getDataIn());
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Behaves exactly like readSizedBlock: both read through readLengthPrefixed from
    * packet.getDataIn() and return null on any exception. A change to one of them does not change
    * the other.
    */
   public static byte[] readFramedBlock(Packet packet) {
      try {
         return readLengthPrefixed(packet.getDataIn());
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Variant for a caller that already holds a DataInputStream. The same null-on-failure rule
    * applies, and after a failure the stream stays wherever the read stopped.
    */
   public static byte[] readSizedBytes(DataInputStream stream) {
      try {
         return readLengthPrefixed(stream);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Reads a four-byte big-endian length with readInt, then exactly that many bytes. It throws
    * IOException for a negative length and EOFException if the stream ends before the length is
    * reached. readInt itself throws EOFException when fewer than four bytes remain.
    */
   private static byte[] readLengthPrefixed(DataInputStream stream) throws IOException {
      int size = stream.readInt();
      if (size < 0) {
         throw new IOException("Invalid block size: " + size);
      }

      // The copy buffer is capped at 8192 bytes so a large declared size is not allocated up
      // front; the output grows only as bytes actually arrive. With size 0 both buffers are
      // zero-length, the loop is skipped and an empty array is returned.
      int chunkSize = Math.min(size, 8192);
      // The output starts with room for one chunk. toByteArray at the end returns a new array
      // exactly as long as the bytes written, which equals size on success.
      ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
      byte[] chunk = new byte[chunkSize];
      int remaining = size;
      while (remaining > 0) {
         // read may return fewer bytes than asked for, so the loop counts remaining down rather
         // than assuming one call fills the block. For size 20000 the requests are 8192, 8192 and
         // then 3616 bytes at the fewest, with more calls whenever a read comes back short.
         int n = stream.read(chunk, 0, Math.min(remaining, chunk.length));
         // A return of -1 means the stream ended before the declared length. Without this check
         // remaining would never drop and the loop would not end.
         if (n < 0) {
            throw new EOFException();
         }
         out.write(chunk, 0, n);
         remaining -= n;
      }

      return out.toByteArray();
   }

   /**
    * Replaces every occurrence of target in text with replacement, scanning left to right.
    * Example: for "a-b-c" with target "-" and replacement "+", the first match at 1 appends "a+"
    * and leaves "b-c". The next match appends "b+" and leaves "c". With no match left, "c" is
    * appended, giving "a+b+c".
    */
   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();
      int offset = constants[2];
      int start;

      // constants[3] is -1, the value indexOf returns when target no longer occurs, so the loop
      // stops after the last match.
      while (!intEquals(start = text.indexOf(target), constants[3])) {
         // constants[2] is zero, so this copies the text before the match. The text is then cut to
         // what follows the match, so each search starts after the previous one and an inserted
         // replacement is never searched again.
         buffer.append(text.substring(constants[2], start) + replacement);
         text = text.substring(start + target.length());
      }

      // Whatever follows the last match is appended unchanged; this is the whole text when target
      // never occurs.
      buffer.append(text);
      return buffer.toString();
   }

   // Walks the text from the right and inserts a separator after every third character; a leading sign gets its own prefix.
   public static String decodeString(String text) {
      String result = "";
      String head = "";
      // Empty input returns "" at once, before charAt would throw on index 0.
      if (isNonZero(text.equals("") ? 1 : 0)) {
         return result;
      } else {
         // When the first character equals the char code held in constants[4], that character is
         // removed and a decrypted prefix is stored in head. head is put in front only at the very
         // end, so the grouping below works on the rest of the text alone.
         if (intEquals(text.charAt(constants[2]), constants[4])) {
            // The key and the ciphertext are built byte by byte from constants, packed into
            // strings with packBytes and passed to decryptBlowfish. The same pattern produces
            // every decrypted string in this class.
            byte[] keyBytes = new byte[constants[5]];
            keyBytes[constants[2]] = (byte)constants[2];
            keyBytes[constants[6]] = (byte)constants[7];
            keyBytes[constants[8]] = (byte)constants[2];
            keyBytes[constants[9]] = (byte)constants[10];
            keyBytes[constants[11]] = (byte)constants[2];
            keyBytes[constants[12]] = (byte)constants[13];
            keyBytes[constants[14]] = (byte)constants[2];
            keyBytes[constants[15]] = (byte)constants[7];
            keyBytes[constants[16]] = (byte)constants[2];
            keyBytes[constants[17]] = (byte)constants[18];
            keyBytes[constants[19]] = (byte)constants[2];
            keyBytes[constants[20]] = (byte)constants[21];
            keyBytes[constants[22]] = (byte)constants[2];
            keyBytes[constants[23]] = (byte)constants[24];
            keyBytes[constants[1]] = (byte)constants[2];
            keyBytes[constants[25]] = (byte)constants[24];
            String keyStr = StringDecoder.packBytes(keyBytes);
            byte[] valueBytes = new byte[constants[26]];
            valueBytes[constants[2]] = (byte)constants[2];
            valueBytes[constants[6]] = (byte)constants[27];
            valueBytes[constants[8]] = (byte)constants[2];
            valueBytes[constants[9]] = (byte)constants[28];
            valueBytes[constants[11]] = (byte)constants[2];
            valueBytes[constants[12]] = (byte)constants[29];
            valueBytes[constants[14]] = (byte)constants[2];
            valueBytes[constants[15]] = (byte)constants[30];
            valueBytes[constants[16]] = (byte)constants[2];
            valueBytes[constants[17]] = (byte)constants[31];
            valueBytes[constants[19]] = (byte)constants[2];
            valueBytes[constants[20]] = (byte)constants[32];
            valueBytes[constants[22]] = (byte)constants[2];
            valueBytes[constants[23]] = (byte)constants[33];
            valueBytes[constants[1]] = (byte)constants[2];
            valueBytes[constants[25]] = (byte)constants[34];
            valueBytes[constants[5]] = (byte)constants[2];
            valueBytes[constants[35]] = (byte)constants[31];
            valueBytes[constants[36]] = (byte)constants[2];
            valueBytes[constants[37]] = (byte)constants[38];
            valueBytes[constants[39]] = (byte)constants[2];
            valueBytes[constants[40]] = (byte)constants[41];
            valueBytes[constants[42]] = (byte)constants[2];
            valueBytes[constants[43]] = (byte)constants[44];
            head = StringDecoder.decryptBlowfish(keyStr, StringDecoder.packBytes(valueBytes));
            // substring(1) removes only the marker character. If the input is just that character,
            // text becomes empty, the loop ends at once and head alone is returned.
            text = text.substring(constants[6]);
         }

         // index starts at the last character (constants[6] is 1) and walks left to 0. The value
         // length - 1 - index counts how many characters lie to the right of the current one.
         int index = text.length() - constants[6];

         while (true) {
            if (index >= 0) {
               // A character is copied as is when the count to its right is zero or not a multiple
               // of three (constants[9]); otherwise the decrypted separator goes after it. Trace
               // for "1234567": counts 0, 1 and 2 copy 7, 6 and 5. At 4 the count is 3, giving 4,
               // separator, 567. Then 3 and 2 are copied. At 1 the count is 6, so the result is 1,
               // separator, 234, separator, 567.
               if (!isZero((text.length() - constants[6] - index) % constants[9]) || !isPositive(text.length() - constants[6] - index)) {
                  // Characters are prepended, so the result is built from right to left and ends
                  // up in the original order.
                  result = text.charAt(index) + result;
                  index--;
                  continue;
               }

               // The current character comes first, then the separator, then the text already
               // built. The separator therefore always sits between a character and the three that
               // follow it.
               StringBuilder builder = new StringBuilder(String.valueOf(text.charAt(index)));
               byte[] keyBytes = new byte[constants[5]];
               keyBytes[constants[2]] = (byte)constants[2];
               keyBytes[constants[6]] = (byte)constants[38];
               keyBytes[constants[8]] = (byte)constants[2];
               keyBytes[constants[9]] = (byte)constants[45];
               keyBytes[constants[11]] = (byte)constants[2];
               keyBytes[constants[12]] = (byte)constants[46];
               keyBytes[constants[14]] = (byte)constants[2];
               keyBytes[constants[15]] = (byte)constants[47];
               keyBytes[constants[16]] = (byte)constants[2];
               keyBytes[constants[17]] = (byte)constants[18];
               keyBytes[constants[19]] = (byte)constants[2];
               keyBytes[constants[20]] = (byte)constants[18];
               keyBytes[constants[22]] = (byte)constants[2];
               keyBytes[constants[23]] = (byte)constants[24];
               keyBytes[constants[1]] = (byte)constants[2];
               keyBytes[constants[25]] = (byte)constants[48];
               String keyStr = StringDecoder.packBytes(keyBytes);
               byte[] valueBytes = new byte[constants[26]];
               valueBytes[constants[2]] = (byte)constants[2];
               valueBytes[constants[6]] = (byte)constants[49];
               valueBytes[constants[8]] = (byte)constants[2];
               valueBytes[constants[9]] = (byte)constants[50];
               valueBytes[constants[11]] = (byte)constants[2];
               valueBytes[constants[12]] = (byte)constants[51];
               valueBytes[constants[14]] = (byte)constants[2];
               valueBytes[constants[15]] = (byte)constants[52];
               valueBytes[constants[16]] = (byte)constants[2];
               valueBytes[constants[17]] = (byte)constants[28];
               valueBytes[constants[19]] = (byte)constants[2];
               valueBytes[constants[20]] = (byte)constants[53];
               valueBytes[constants[22]] = (byte)constants[2];
               valueBytes[constants[23]] = (byte)constants[54];
               valueBytes[constants[1]] = (byte)constants[2];
               valueBytes[constants[25]] = (byte)constants[55];
               valueBytes[constants[5]] = (byte)constants[2];
               valueBytes[constants[35]] = (byte)constants[56];
               valueBytes[constants[36]] = (byte)constants[2];
               valueBytes[constants[37]] = (byte)constants[57];
               valueBytes[constants[39]] = (byte)constants[2];
               valueBytes[constants[40]] = (byte)constants[58];
               valueBytes[constants[42]] = (byte)constants[2];
               valueBytes[constants[43]] = (byte)constants[44];
               // The key and ciphertext are rebuilt and decrypted for every group, so a long input
               // decrypts the separator once per group of three.
               result = builder.append(StringDecoder.decryptBlowfish(keyStr, StringDecoder.packBytes(valueBytes))).append(result) + "";
               index--;
               continue;
            }

            // head is empty unless the marker branch ran, so unmarked input returns just the
            // grouped text.
            return head + result;
         }
      }
   }

   /**
    * Shows a dialog titled title whose message is a decrypted string followed by code. The two
    * buttons have empty labels, belong to the GameDisplay instance and carry the values
    * constants[67] and constants[68]. What pressing them does is decided by DialogButton and
    * GameDisplay.
    */
   public static void showAlert(String title, short code) {
      byte[] keyBytes = new byte[constants[5]];
      keyBytes[constants[2]] = (byte)constants[2];
      keyBytes[constants[6]] = (byte)constants[18];
      keyBytes[constants[8]] = (byte)constants[2];
      keyBytes[constants[9]] = (byte)constants[30];
      keyBytes[constants[11]] = (byte)constants[2];
      keyBytes[constants[12]] = (byte)constants[13];
      keyBytes[constants[14]] = (byte)constants[2];
      keyBytes[constants[15]] = (byte)constants[41];
      keyBytes[constants[16]] = (byte)constants[2];
      keyBytes[constants[17]] = (byte)constants[13];
      keyBytes[constants[19]] = (byte)constants[2];
      keyBytes[constants[20]] = (byte)constants[21];
      keyBytes[constants[22]] = (byte)constants[2];
      keyBytes[constants[23]] = (byte)constants[41];
      keyBytes[constants[1]] = (byte)constants[2];
      keyBytes[constants[25]] = (byte)constants[24];
      String keyStr = StringDecoder.packBytes(keyBytes);
      byte[] valueBytes = new byte[constants[26]];
      valueBytes[constants[2]] = (byte)constants[2];
      valueBytes[constants[6]] = (byte)constants[59];
      valueBytes[constants[8]] = (byte)constants[2];
      valueBytes[constants[9]] = (byte)constants[60];
      valueBytes[constants[11]] = (byte)constants[2];
      valueBytes[constants[12]] = (byte)constants[61];
      valueBytes[constants[14]] = (byte)constants[2];
      valueBytes[constants[15]] = (byte)constants[54];
      valueBytes[constants[16]] = (byte)constants[2];
      valueBytes[constants[17]] = (byte)constants[62];
      valueBytes[constants[19]] = (byte)constants[2];
      valueBytes[constants[20]] = (byte)constants[63];
      valueBytes[constants[22]] = (byte)constants[2];
      valueBytes[constants[23]] = (byte)constants[64];
      valueBytes[constants[1]] = (byte)constants[2];
      valueBytes[constants[25]] = (byte)constants[46];
      valueBytes[constants[5]] = (byte)constants[2];
      valueBytes[constants[35]] = (byte)constants[10];
      valueBytes[constants[36]] = (byte)constants[2];
      valueBytes[constants[37]] = (byte)constants[65];
      valueBytes[constants[39]] = (byte)constants[2];
      valueBytes[constants[40]] = (byte)constants[66];
      valueBytes[constants[42]] = (byte)constants[2];
      valueBytes[constants[43]] = (byte)constants[44];
      // The short code is joined by string concatenation in decimal, so a negative code appears
      // with a minus sign.
      DialogBox.show(title, StringDecoder.decryptBlowfish(keyStr, StringDecoder.packBytes(valueBytes)) + code,
         new DialogButton("", GameDisplay.getInstance(), constants[67], null),
         new DialogButton("", GameDisplay.getInstance(), constants[68], null));
   }

   /**
    * Passes url to the MIDlet's platformRequest and then destroys the MIDlet. notifyDestroyed sits
    * in finally, so the application ends whether the request succeeded or threw; a failure is only
    * printed.
    */
   public static void openUrlAndExit(String url) {
      try {
         ItemTable.midlet.platformRequest(url);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         ItemTable.midlet.notifyDestroyed();
      }
   }

   /**
    * Splits value into four units by repeated division and formats two of them with decrypted
    * separators and pads. The largest non-zero unit picks one of three layouts: top with low, low
    * with mid, or mid with the remainder left in value. Units smaller than the pair shown are
    * dropped.
    */
   public static String intToCode(int value) {
      // mid, low and top start at zero (constants[2]). A negative or small value skips every
      // division and ends in the third layout with mid 0.
      int mid = constants[2];
      // Each unit is carried up once it reaches its divisor, and each carry feeds the next one.
      // The three steps must therefore stay in this order.
      if (intAtLeast(value, constants[69])) {
         // Example with D standing for constants[69]: value = 2 * D + 5 gives mid 2 and leaves 5
         // in value. mid is then below D, so low and top stay 0 and the third layout is used.
         mid = value / constants[69];
         value %= constants[69];
      }

      int low = constants[2];
      if (intAtLeast(mid, constants[69])) {
         low = mid / constants[69];
         mid %= constants[69];
      }

      int top = constants[2];
      // The last step divides by constants[26], which is 3 << 3, that is 24, rather than by
      // constants[69].
      if (intAtLeast(low, constants[26])) {
         top = low / constants[26];
         low %= constants[26];
      }

      String result = "";
      String text;
      // Layout one shows top, a decrypted separator, low and a second decrypted string. mid and
      // the remainder in value are not shown.
      if (isPositive(top)) {
         String prefix = result + top + "";
         StringBuilder builder = new StringBuilder(String.valueOf(prefix));
         byte[] keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[61];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[41];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[48];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[38];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[7];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[18];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[13];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[7];
         String keyStr = StringDecoder.packBytes(keyBytes);
         byte[] valueBytes = new byte[constants[26]];
         valueBytes[constants[2]] = (byte)constants[2];
         valueBytes[constants[6]] = (byte)constants[70];
         valueBytes[constants[8]] = (byte)constants[2];
         valueBytes[constants[9]] = (byte)constants[53];
         valueBytes[constants[11]] = (byte)constants[2];
         valueBytes[constants[12]] = (byte)constants[57];
         valueBytes[constants[14]] = (byte)constants[2];
         valueBytes[constants[15]] = (byte)constants[34];
         valueBytes[constants[16]] = (byte)constants[2];
         valueBytes[constants[17]] = (byte)constants[7];
         valueBytes[constants[19]] = (byte)constants[2];
         valueBytes[constants[20]] = (byte)constants[64];
         valueBytes[constants[22]] = (byte)constants[2];
         valueBytes[constants[23]] = (byte)constants[71];
         valueBytes[constants[1]] = (byte)constants[2];
         valueBytes[constants[25]] = (byte)constants[10];
         valueBytes[constants[5]] = (byte)constants[2];
         valueBytes[constants[35]] = (byte)constants[29];
         valueBytes[constants[36]] = (byte)constants[2];
         valueBytes[constants[37]] = (byte)constants[33];
         valueBytes[constants[39]] = (byte)constants[2];
         valueBytes[constants[40]] = (byte)constants[21];
         valueBytes[constants[42]] = (byte)constants[2];
         valueBytes[constants[43]] = (byte)constants[44];
         String middle = builder.append(StringDecoder.decryptBlowfish(keyStr, StringDecoder.packBytes(valueBytes))) + "";
         // The text after low is built from the same key and ciphertext bytes as the text after
         // low in the next branch, so both layouts follow low with the same decrypted string.
         StringBuilder suffixBuilder = new StringBuilder(String.valueOf(middle)).append(low);
         byte[] suffixKey = new byte[constants[5]];
         suffixKey[constants[2]] = (byte)constants[2];
         suffixKey[constants[6]] = (byte)constants[48];
         suffixKey[constants[8]] = (byte)constants[2];
         suffixKey[constants[9]] = (byte)constants[48];
         suffixKey[constants[11]] = (byte)constants[2];
         suffixKey[constants[12]] = (byte)constants[48];
         suffixKey[constants[14]] = (byte)constants[2];
         suffixKey[constants[15]] = (byte)constants[10];
         suffixKey[constants[16]] = (byte)constants[2];
         suffixKey[constants[17]] = (byte)constants[47];
         suffixKey[constants[19]] = (byte)constants[2];
         suffixKey[constants[20]] = (byte)constants[21];
         suffixKey[constants[22]] = (byte)constants[2];
         suffixKey[constants[23]] = (byte)constants[24];
         suffixKey[constants[1]] = (byte)constants[2];
         suffixKey[constants[25]] = (byte)constants[72];
         String suffixKeyStr = StringDecoder.packBytes(suffixKey);
         byte[] suffixValue = new byte[constants[26]];
         suffixValue[constants[2]] = (byte)constants[2];
         suffixValue[constants[6]] = (byte)constants[73];
         suffixValue[constants[8]] = (byte)constants[2];
         suffixValue[constants[9]] = (byte)constants[38];
         suffixValue[constants[11]] = (byte)constants[2];
         suffixValue[constants[12]] = (byte)constants[71];
         suffixValue[constants[14]] = (byte)constants[2];
         suffixValue[constants[15]] = (byte)constants[74];
         suffixValue[constants[16]] = (byte)constants[2];
         suffixValue[constants[17]] = (byte)constants[13];
         suffixValue[constants[19]] = (byte)constants[2];
         suffixValue[constants[20]] = (byte)constants[46];
         suffixValue[constants[22]] = (byte)constants[2];
         suffixValue[constants[23]] = (byte)constants[24];
         suffixValue[constants[1]] = (byte)constants[2];
         suffixValue[constants[25]] = (byte)constants[7];
         suffixValue[constants[5]] = (byte)constants[2];
         suffixValue[constants[35]] = (byte)constants[27];
         suffixValue[constants[36]] = (byte)constants[2];
         suffixValue[constants[37]] = (byte)constants[75];
         suffixValue[constants[39]] = (byte)constants[2];
         suffixValue[constants[40]] = (byte)constants[51];
         suffixValue[constants[42]] = (byte)constants[2];
         suffixValue[constants[43]] = (byte)constants[44];
         text = suffixBuilder.append(StringDecoder.decryptBlowfish(suffixKeyStr, StringDecoder.packBytes(suffixValue))) + "";
      } else if (isPositive(low)) {
         String prefix = result + low + "";
         StringBuilder builder = new StringBuilder(String.valueOf(prefix));
         byte[] keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[48];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[48];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[48];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[10];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[47];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[21];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[24];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[72];
         String keyStr = StringDecoder.packBytes(keyBytes);
         byte[] valueBytes = new byte[constants[26]];
         valueBytes[constants[2]] = (byte)constants[2];
         valueBytes[constants[6]] = (byte)constants[73];
         valueBytes[constants[8]] = (byte)constants[2];
         valueBytes[constants[9]] = (byte)constants[38];
         valueBytes[constants[11]] = (byte)constants[2];
         valueBytes[constants[12]] = (byte)constants[71];
         valueBytes[constants[14]] = (byte)constants[2];
         valueBytes[constants[15]] = (byte)constants[74];
         valueBytes[constants[16]] = (byte)constants[2];
         valueBytes[constants[17]] = (byte)constants[13];
         valueBytes[constants[19]] = (byte)constants[2];
         valueBytes[constants[20]] = (byte)constants[46];
         valueBytes[constants[22]] = (byte)constants[2];
         valueBytes[constants[23]] = (byte)constants[24];
         valueBytes[constants[1]] = (byte)constants[2];
         valueBytes[constants[25]] = (byte)constants[7];
         valueBytes[constants[5]] = (byte)constants[2];
         valueBytes[constants[35]] = (byte)constants[27];
         valueBytes[constants[36]] = (byte)constants[2];
         valueBytes[constants[37]] = (byte)constants[75];
         valueBytes[constants[39]] = (byte)constants[2];
         valueBytes[constants[40]] = (byte)constants[51];
         valueBytes[constants[42]] = (byte)constants[2];
         valueBytes[constants[43]] = (byte)constants[44];
         String middle = builder.append(StringDecoder.decryptBlowfish(keyStr, StringDecoder.packBytes(valueBytes))) + "";
         StringBuilder suffixBuilder = new StringBuilder(String.valueOf(middle)).append(mid);
         byte[] suffixKey = new byte[constants[5]];
         suffixKey[constants[2]] = (byte)constants[2];
         suffixKey[constants[6]] = (byte)constants[24];
         suffixKey[constants[8]] = (byte)constants[2];
         suffixKey[constants[9]] = (byte)constants[72];
         suffixKey[constants[11]] = (byte)constants[2];
         suffixKey[constants[12]] = (byte)constants[30];
         suffixKey[constants[14]] = (byte)constants[2];
         suffixKey[constants[15]] = (byte)constants[28];
         suffixKey[constants[16]] = (byte)constants[2];
         suffixKey[constants[17]] = (byte)constants[45];
         suffixKey[constants[19]] = (byte)constants[2];
         suffixKey[constants[20]] = (byte)constants[48];
         suffixKey[constants[22]] = (byte)constants[2];
         suffixKey[constants[23]] = (byte)constants[61];
         suffixKey[constants[1]] = (byte)constants[2];
         suffixKey[constants[25]] = (byte)constants[13];
         String suffixKeyStr = StringDecoder.packBytes(suffixKey);
         byte[] suffixValue = new byte[constants[26]];
         suffixValue[constants[2]] = (byte)constants[2];
         suffixValue[constants[6]] = (byte)constants[75];
         suffixValue[constants[8]] = (byte)constants[2];
         suffixValue[constants[9]] = (byte)constants[57];
         suffixValue[constants[11]] = (byte)constants[2];
         suffixValue[constants[12]] = (byte)constants[76];
         suffixValue[constants[14]] = (byte)constants[2];
         suffixValue[constants[15]] = (byte)constants[52];
         suffixValue[constants[16]] = (byte)constants[2];
         suffixValue[constants[17]] = (byte)constants[77];
         suffixValue[constants[19]] = (byte)constants[2];
         suffixValue[constants[20]] = (byte)constants[66];
         suffixValue[constants[22]] = (byte)constants[2];
         suffixValue[constants[23]] = (byte)constants[54];
         suffixValue[constants[1]] = (byte)constants[2];
         suffixValue[constants[25]] = (byte)constants[75];
         suffixValue[constants[5]] = (byte)constants[2];
         suffixValue[constants[35]] = (byte)constants[31];
         suffixValue[constants[36]] = (byte)constants[2];
         suffixValue[constants[37]] = (byte)constants[18];
         suffixValue[constants[39]] = (byte)constants[2];
         suffixValue[constants[40]] = (byte)constants[21];
         suffixValue[constants[42]] = (byte)constants[2];
         suffixValue[constants[43]] = (byte)constants[44];
         text = suffixBuilder.append(StringDecoder.decryptBlowfish(suffixKeyStr, StringDecoder.packBytes(suffixValue))) + "";
      } else {
         // Layout three is used when both top and low are zero, including for value 0. It shows
         // mid and value, each preceded by a decrypted pad when it is not greater than
         // constants[17].
         String prefix;
         // Above constants[17], mid is written as plain decimal. The pad used for smaller mid
         // values is built from the same key and ciphertext bytes as the pad used for value
         // further down, so both units are padded alike.
         if (intGreater(mid, constants[17])) {
            prefix = result + mid + "";
         } else {
            StringBuilder builder = new StringBuilder(String.valueOf(result));
            byte[] keyBytes = new byte[constants[5]];
            keyBytes[constants[2]] = (byte)constants[2];
            keyBytes[constants[6]] = (byte)constants[30];
            keyBytes[constants[8]] = (byte)constants[2];
            keyBytes[constants[9]] = (byte)constants[28];
            keyBytes[constants[11]] = (byte)constants[2];
            keyBytes[constants[12]] = (byte)constants[18];
            keyBytes[constants[14]] = (byte)constants[2];
            keyBytes[constants[15]] = (byte)constants[38];
            keyBytes[constants[16]] = (byte)constants[2];
            keyBytes[constants[17]] = (byte)constants[18];
            keyBytes[constants[19]] = (byte)constants[2];
            keyBytes[constants[20]] = (byte)constants[46];
            keyBytes[constants[22]] = (byte)constants[2];
            keyBytes[constants[23]] = (byte)constants[72];
            keyBytes[constants[1]] = (byte)constants[2];
            keyBytes[constants[25]] = (byte)constants[72];
            String keyStr = StringDecoder.packBytes(keyBytes);
            byte[] valueBytes = new byte[constants[26]];
            valueBytes[constants[2]] = (byte)constants[2];
            valueBytes[constants[6]] = (byte)constants[41];
            valueBytes[constants[8]] = (byte)constants[2];
            valueBytes[constants[9]] = (byte)constants[78];
            valueBytes[constants[11]] = (byte)constants[2];
            valueBytes[constants[12]] = (byte)constants[79];
            valueBytes[constants[14]] = (byte)constants[2];
            valueBytes[constants[15]] = (byte)constants[59];
            valueBytes[constants[16]] = (byte)constants[2];
            valueBytes[constants[17]] = (byte)constants[80];
            valueBytes[constants[19]] = (byte)constants[2];
            valueBytes[constants[20]] = (byte)constants[74];
            valueBytes[constants[22]] = (byte)constants[2];
            valueBytes[constants[23]] = (byte)constants[60];
            valueBytes[constants[1]] = (byte)constants[2];
            valueBytes[constants[25]] = (byte)constants[59];
            valueBytes[constants[5]] = (byte)constants[2];
            valueBytes[constants[35]] = (byte)constants[10];
            valueBytes[constants[36]] = (byte)constants[2];
            valueBytes[constants[37]] = (byte)constants[34];
            valueBytes[constants[39]] = (byte)constants[2];
            valueBytes[constants[40]] = (byte)constants[52];
            valueBytes[constants[42]] = (byte)constants[2];
            valueBytes[constants[43]] = (byte)constants[44];
            prefix = builder.append(StringDecoder.decryptBlowfish(keyStr, StringDecoder.packBytes(valueBytes))).append(mid) + "";
         }

         // The separator between mid and value is built from the same key and ciphertext as the
         // field delimiter runConnectionLoop uses to split each item line, so both produce the
         // same string.
         StringBuilder builder = new StringBuilder(String.valueOf(prefix));
         byte[] keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[18];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[13];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[48];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[38];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[21];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[13];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[41];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[72];
         String keyStr = StringDecoder.packBytes(keyBytes);
         byte[] valueBytes = new byte[constants[26]];
         valueBytes[constants[2]] = (byte)constants[2];
         valueBytes[constants[6]] = (byte)constants[47];
         valueBytes[constants[8]] = (byte)constants[2];
         valueBytes[constants[9]] = (byte)constants[64];
         valueBytes[constants[11]] = (byte)constants[2];
         valueBytes[constants[12]] = (byte)constants[49];
         valueBytes[constants[14]] = (byte)constants[2];
         valueBytes[constants[15]] = (byte)constants[72];
         valueBytes[constants[16]] = (byte)constants[2];
         valueBytes[constants[17]] = (byte)constants[21];
         valueBytes[constants[19]] = (byte)constants[2];
         valueBytes[constants[20]] = (byte)constants[7];
         valueBytes[constants[22]] = (byte)constants[2];
         valueBytes[constants[23]] = (byte)constants[57];
         valueBytes[constants[1]] = (byte)constants[2];
         valueBytes[constants[25]] = (byte)constants[81];
         valueBytes[constants[5]] = (byte)constants[2];
         valueBytes[constants[35]] = (byte)constants[82];
         valueBytes[constants[36]] = (byte)constants[2];
         valueBytes[constants[37]] = (byte)constants[83];
         valueBytes[constants[39]] = (byte)constants[2];
         valueBytes[constants[40]] = (byte)constants[21];
         valueBytes[constants[42]] = (byte)constants[2];
         valueBytes[constants[43]] = (byte)constants[44];
         String middle = builder.append(StringDecoder.decryptBlowfish(keyStr, StringDecoder.packBytes(valueBytes))) + "";
         // Same threshold test as for mid, applied to the remainder left in value by the first
         // division.
         if (intGreater(value, constants[17])) {
            text = middle + value + "";
         } else {
            StringBuilder suffixBuilder = new StringBuilder(String.valueOf(middle));
            byte[] suffixKey = new byte[constants[5]];
            suffixKey[constants[2]] = (byte)constants[2];
            suffixKey[constants[6]] = (byte)constants[30];
            suffixKey[constants[8]] = (byte)constants[2];
            suffixKey[constants[9]] = (byte)constants[28];
            suffixKey[constants[11]] = (byte)constants[2];
            suffixKey[constants[12]] = (byte)constants[18];
            suffixKey[constants[14]] = (byte)constants[2];
            suffixKey[constants[15]] = (byte)constants[38];
            suffixKey[constants[16]] = (byte)constants[2];
            suffixKey[constants[17]] = (byte)constants[18];
            suffixKey[constants[19]] = (byte)constants[2];
            suffixKey[constants[20]] = (byte)constants[46];
            suffixKey[constants[22]] = (byte)constants[2];
            suffixKey[constants[23]] = (byte)constants[72];
            suffixKey[constants[1]] = (byte)constants[2];
            suffixKey[constants[25]] = (byte)constants[72];
            String suffixKeyStr = StringDecoder.packBytes(suffixKey);
            byte[] suffixValue = new byte[constants[26]];
            suffixValue[constants[2]] = (byte)constants[2];
            suffixValue[constants[6]] = (byte)constants[41];
            suffixValue[constants[8]] = (byte)constants[2];
            suffixValue[constants[9]] = (byte)constants[78];
            suffixValue[constants[11]] = (byte)constants[2];
            suffixValue[constants[12]] = (byte)constants[79];
            suffixValue[constants[14]] = (byte)constants[2];
            suffixValue[constants[15]] = (byte)constants[59];
            suffixValue[constants[16]] = (byte)constants[2];
            suffixValue[constants[17]] = (byte)constants[80];
            suffixValue[constants[19]] = (byte)constants[2];
            suffixValue[constants[20]] = (byte)constants[74];
            suffixValue[constants[22]] = (byte)constants[2];
            suffixValue[constants[23]] = (byte)constants[60];
            suffixValue[constants[1]] = (byte)constants[2];
            suffixValue[constants[25]] = (byte)constants[59];
            suffixValue[constants[5]] = (byte)constants[2];
            suffixValue[constants[35]] = (byte)constants[10];
            suffixValue[constants[36]] = (byte)constants[2];
            suffixValue[constants[37]] = (byte)constants[34];
            suffixValue[constants[39]] = (byte)constants[2];
            suffixValue[constants[40]] = (byte)constants[52];
            suffixValue[constants[42]] = (byte)constants[2];
            suffixValue[constants[43]] = (byte)constants[44];
            text = suffixBuilder.append(StringDecoder.decryptBlowfish(suffixKeyStr, StringDecoder.packBytes(suffixValue))).append(value) + "";
         }
      }

      return text;
   }

   /**
    * Splits text at every occurrence of delimiter, left to right, and returns the pieces in order.
    * The tail after the last match is always added, so there is one more piece than matches:
    * "a,b,,c" split on "," gives "a", "b", "" and "c". Text without the delimiter, or empty text,
    * gives a one-element array.
    */
   public static String[] splitString(String text, String delimiter) {
      LinkClient parts = new LinkClient();
      int index = text.indexOf(delimiter);

      while (!isNegative(index)) {
         // constants[2] is zero, so this takes everything before the match. The text is then
         // shortened past the delimiter before the next search.
         parts.addElement(text.substring(constants[2], index));
         text = text.substring(index + delimiter.length());
         index = text.indexOf(delimiter);
      }

      // Runs for every input, so text ending in the delimiter yields a final empty piece: "a,"
      // gives "a" and "".
      parts.addElement(text);
      String[] result = new String[parts.size()];
      if (isPositive(parts.size())) {
         int i = constants[2];

         // Copies the pieces in insertion order into an array sized from parts.size().
         while (!intAtLeast(i, parts.size())) {
            result[i] = (String)parts.elementAt(i);
            i++;
         }
      }

      return result;
   }

   // Polls the server until the handshake succeeds and the item table has been loaded.
   public static void runConnectionLoop() {
      // Each pass makes one connection attempt. The loop ends only when running is false at the
      // top of a pass, and the success path below is what clears it.
      while (!isZero(running ? 1 : 0)) {
         try {
            // Until a login line has been written once, the retry screen is shown before the pause
            // on every pass.
            if (isZero(keepAlive ? 1 : 0)) {
               GameDisplay.showRetry();
            }

            // Waits 3120 ms before every attempt, including the first, so even a first try starts
            // about three seconds after the call. A failure neither shortens nor lengthens the
            // wait.
            Thread.sleep(3120L);
            byte[] hostKey = new byte[constants[5]];
            hostKey[constants[2]] = (byte)constants[2];
            hostKey[constants[6]] = (byte)constants[13];
            hostKey[constants[8]] = (byte)constants[2];
            hostKey[constants[9]] = (byte)constants[24];
            hostKey[constants[11]] = (byte)constants[2];
            hostKey[constants[12]] = (byte)constants[13];
            hostKey[constants[14]] = (byte)constants[2];
            hostKey[constants[15]] = (byte)constants[28];
            hostKey[constants[16]] = (byte)constants[2];
            hostKey[constants[17]] = (byte)constants[45];
            hostKey[constants[19]] = (byte)constants[2];
            hostKey[constants[20]] = (byte)constants[7];
            hostKey[constants[22]] = (byte)constants[2];
            hostKey[constants[23]] = (byte)constants[72];
            hostKey[constants[1]] = (byte)constants[2];
            hostKey[constants[25]] = (byte)constants[24];
            // packBytes turns the key bytes into the string form decryptBlowfish takes as its key;
            // the host bytes below are packed the same way as its ciphertext.
            String hostKeyStr = StringDecoder.packBytes(hostKey);
            byte[] hostValue = new byte[constants[21]];
            hostValue[constants[2]] = (byte)constants[2];
            hostValue[constants[6]] = (byte)constants[60];
            hostValue[constants[8]] = (byte)constants[2];
            hostValue[constants[9]] = (byte)constants[52];
            hostValue[constants[11]] = (byte)constants[2];
            hostValue[constants[12]] = (byte)constants[63];
            hostValue[constants[14]] = (byte)constants[2];
            hostValue[constants[15]] = (byte)constants[66];
            hostValue[constants[16]] = (byte)constants[2];
            hostValue[constants[17]] = (byte)constants[73];
            hostValue[constants[19]] = (byte)constants[2];
            hostValue[constants[20]] = (byte)constants[60];
            hostValue[constants[22]] = (byte)constants[2];
            hostValue[constants[23]] = (byte)constants[78];
            hostValue[constants[1]] = (byte)constants[2];
            hostValue[constants[25]] = (byte)constants[65];
            hostValue[constants[5]] = (byte)constants[2];
            hostValue[constants[35]] = (byte)constants[55];
            hostValue[constants[36]] = (byte)constants[2];
            hostValue[constants[37]] = (byte)constants[84];
            hostValue[constants[39]] = (byte)constants[2];
            hostValue[constants[40]] = (byte)constants[66];
            hostValue[constants[42]] = (byte)constants[2];
            hostValue[constants[43]] = (byte)constants[13];
            hostValue[constants[26]] = (byte)constants[2];
            hostValue[constants[85]] = (byte)constants[86];
            hostValue[constants[87]] = (byte)constants[2];
            hostValue[constants[88]] = (byte)constants[53];
            hostValue[constants[89]] = (byte)constants[2];
            hostValue[constants[90]] = (byte)constants[33];
            hostValue[constants[91]] = (byte)constants[2];
            hostValue[constants[92]] = (byte)constants[47];
            hostValue[constants[93]] = (byte)constants[2];
            hostValue[constants[94]] = (byte)constants[66];
            hostValue[constants[95]] = (byte)constants[2];
            hostValue[constants[96]] = (byte)constants[80];
            hostValue[constants[97]] = (byte)constants[2];
            hostValue[constants[98]] = (byte)constants[75];
            hostValue[constants[99]] = (byte)constants[2];
            hostValue[constants[100]] = (byte)constants[101];
            hostValue[constants[102]] = (byte)constants[2];
            hostValue[constants[103]] = (byte)constants[41];
            hostValue[constants[104]] = (byte)constants[2];
            hostValue[constants[105]] = (byte)constants[66];
            hostValue[constants[106]] = (byte)constants[2];
            hostValue[constants[4]] = (byte)constants[44];
            hostValue[constants[107]] = (byte)constants[2];
            hostValue[constants[108]] = (byte)constants[44];
            // The host and the port in constants[109] are rebuilt on every pass rather than stored
            // between passes.
            String hostAddress = StringDecoder.decryptBlowfish(hostKeyStr, StringDecoder.packBytes(hostValue));
            int port = constants[109];

            // try-with-resources closes the socket at the end of every pass, whether it succeeded
            // or failed, and its catch clause also receives exceptions thrown while closing. Each
            // pass therefore talks to the server over a fresh connection.
            try (Socket socket = SocketConnector.openSocket(hostAddress, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // constants[6] is 1, so autoflush is on and println sends the login line at once
               // instead of leaving it in a buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[6] != 0);
               InputStream inputStream = socket.getInputStream();
               // UTF-8 is used in both directions, so neither the login line nor the server's
               // lines depend on the device's default encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The login line is sent only while not authenticated. A round that fails clears
               // authenticated, so the next pass on its new socket sends the login line again.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(LoginScreen.footerText);
                  // Setting keepAlive here means the retry screen is shown only on passes before
                  // the first login line is written.
                  keepAlive = constants[6] != 0;
               }

               // readLine returns null when the server closes without sending a line. trim then
               // throws NullPointerException, which the outer catch turns into the error message
               // and a cleared authenticated flag.
               String reply = reader.readLine().trim();
               byte[] helloKey = new byte[constants[5]];
               helloKey[constants[2]] = (byte)constants[2];
               helloKey[constants[6]] = (byte)constants[72];
               helloKey[constants[8]] = (byte)constants[2];
               helloKey[constants[9]] = (byte)constants[46];
               helloKey[constants[11]] = (byte)constants[2];
               helloKey[constants[12]] = (byte)constants[41];
               helloKey[constants[14]] = (byte)constants[2];
               helloKey[constants[15]] = (byte)constants[72];
               helloKey[constants[16]] = (byte)constants[2];
               helloKey[constants[17]] = (byte)constants[46];
               helloKey[constants[19]] = (byte)constants[2];
               helloKey[constants[20]] = (byte)constants[24];
               helloKey[constants[22]] = (byte)constants[2];
               helloKey[constants[23]] = (byte)constants[13];
               helloKey[constants[1]] = (byte)constants[2];
               helloKey[constants[25]] = (byte)constants[7];
               String helloKeyStr = StringDecoder.packBytes(helloKey);
               byte[] helloValue = new byte[constants[26]];
               helloValue[constants[2]] = (byte)constants[2];
               helloValue[constants[6]] = (byte)constants[86];
               helloValue[constants[8]] = (byte)constants[2];
               helloValue[constants[9]] = (byte)constants[49];
               helloValue[constants[11]] = (byte)constants[2];
               helloValue[constants[12]] = (byte)constants[51];
               helloValue[constants[14]] = (byte)constants[2];
               helloValue[constants[15]] = (byte)constants[110];
               helloValue[constants[16]] = (byte)constants[2];
               helloValue[constants[17]] = (byte)constants[51];
               helloValue[constants[19]] = (byte)constants[2];
               helloValue[constants[20]] = (byte)constants[27];
               helloValue[constants[22]] = (byte)constants[2];
               helloValue[constants[23]] = (byte)constants[111];
               helloValue[constants[1]] = (byte)constants[2];
               helloValue[constants[25]] = (byte)constants[76];
               helloValue[constants[5]] = (byte)constants[2];
               helloValue[constants[35]] = (byte)constants[83];
               helloValue[constants[36]] = (byte)constants[2];
               helloValue[constants[37]] = (byte)constants[66];
               helloValue[constants[39]] = (byte)constants[2];
               helloValue[constants[40]] = (byte)constants[101];
               helloValue[constants[42]] = (byte)constants[2];
               helloValue[constants[43]] = (byte)constants[44];
               // authenticated reflects this reply alone: any line other than the decrypted
               // expected greeting sets it to false, and the else branch then shows the server's
               // next line.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(helloKeyStr, StringDecoder.packBytes(helloValue)));
               // Everything in this branch reads further lines from the same connection. If the
               // server sends fewer, a later readLine returns null and the step that uses it may
               // throw.
               if (isNonZero(authenticated ? 1 : 0)) {
                  // After the greeting the server sends, in order, a first line, a count, that
                  // many lines, an entry line, a keys line and a values line. The reads must stay
                  // in this order because each readLine takes the next line off the same stream.
                  String firstLine = reader.readLine();
                  // A count that is not a number, or a missing line, makes parseInt throw
                  // NumberFormatException, which the outer catch handles. A count of zero or less
                  // skips the loop and leaves the buffer empty.
                  int count = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  int i = constants[2];

                  while (!intAtLeast(i, count)) {
                     // Each received line is followed by a decrypted string before the next line
                     // is appended: lines L1 and L2 become L1, S, L2, S, with S after the last
                     // line too. A null line is appended by StringBuffer as the four letters null.
                     buffer.append(reader.readLine());
                     byte[] lineKey = new byte[constants[5]];
                     lineKey[constants[2]] = (byte)constants[2];
                     lineKey[constants[6]] = (byte)constants[21];
                     lineKey[constants[8]] = (byte)constants[2];
                     lineKey[constants[9]] = (byte)constants[61];
                     lineKey[constants[11]] = (byte)constants[2];
                     lineKey[constants[12]] = (byte)constants[46];
                     lineKey[constants[14]] = (byte)constants[2];
                     lineKey[constants[15]] = (byte)constants[48];
                     lineKey[constants[16]] = (byte)constants[2];
                     lineKey[constants[17]] = (byte)constants[47];
                     lineKey[constants[19]] = (byte)constants[2];
                     lineKey[constants[20]] = (byte)constants[13];
                     lineKey[constants[22]] = (byte)constants[2];
                     lineKey[constants[23]] = (byte)constants[61];
                     lineKey[constants[1]] = (byte)constants[2];
                     lineKey[constants[25]] = (byte)constants[10];
                     String lineKeyStr = StringDecoder.packBytes(lineKey);
                     byte[] lineValue = new byte[constants[26]];
                     lineValue[constants[2]] = (byte)constants[2];
                     lineValue[constants[6]] = (byte)constants[34];
                     lineValue[constants[8]] = (byte)constants[2];
                     lineValue[constants[9]] = (byte)constants[79];
                     lineValue[constants[11]] = (byte)constants[2];
                     lineValue[constants[12]] = (byte)constants[45];
                     lineValue[constants[14]] = (byte)constants[2];
                     lineValue[constants[15]] = (byte)constants[50];
                     lineValue[constants[16]] = (byte)constants[2];
                     lineValue[constants[17]] = (byte)constants[13];
                     lineValue[constants[19]] = (byte)constants[2];
                     lineValue[constants[20]] = (byte)constants[80];
                     lineValue[constants[22]] = (byte)constants[2];
                     lineValue[constants[23]] = (byte)constants[33];
                     lineValue[constants[1]] = (byte)constants[2];
                     lineValue[constants[25]] = (byte)constants[73];
                     lineValue[constants[5]] = (byte)constants[2];
                     lineValue[constants[35]] = (byte)constants[112];
                     lineValue[constants[36]] = (byte)constants[2];
                     lineValue[constants[37]] = (byte)constants[24];
                     lineValue[constants[39]] = (byte)constants[2];
                     lineValue[constants[40]] = (byte)constants[58];
                     lineValue[constants[42]] = (byte)constants[2];
                     lineValue[constants[43]] = (byte)constants[44];
                     buffer.append(StringDecoder.decryptBlowfish(lineKeyStr, StringDecoder.packBytes(lineValue)));
                     i++;
                  }

                  // The entry line is stored as received, which is null if the server has already
                  // closed.
                  String entryValue = reader.readLine();
                  // The three strings are appended to RecordSync.entries without clearing it
                  // first. Every round that reaches this point adds three more, even if the item
                  // parsing below later fails.
                  RecordSync.entries.addElement(firstLine);
                  RecordSync.entries.addElement(buffer.toString());
                  RecordSync.entries.addElement(entryValue);
                  // The values line feeds messages and the keys line feeds ItemTable; both are
                  // read before either is parsed.
                  String keysLine = reader.readLine();
                  String valuesLine = reader.readLine();
                  byte[] namesKey = new byte[constants[5]];
                  namesKey[constants[2]] = (byte)constants[2];
                  namesKey[constants[6]] = (byte)constants[45];
                  namesKey[constants[8]] = (byte)constants[2];
                  namesKey[constants[9]] = (byte)constants[21];
                  namesKey[constants[11]] = (byte)constants[2];
                  namesKey[constants[12]] = (byte)constants[7];
                  namesKey[constants[14]] = (byte)constants[2];
                  namesKey[constants[15]] = (byte)constants[30];
                  namesKey[constants[16]] = (byte)constants[2];
                  namesKey[constants[17]] = (byte)constants[21];
                  namesKey[constants[19]] = (byte)constants[2];
                  namesKey[constants[20]] = (byte)constants[24];
                  namesKey[constants[22]] = (byte)constants[2];
                  namesKey[constants[23]] = (byte)constants[38];
                  namesKey[constants[1]] = (byte)constants[2];
                  namesKey[constants[25]] = (byte)constants[47];
                  String namesKeyStr = StringDecoder.packBytes(namesKey);
                  byte[] namesValue = new byte[constants[26]];
                  namesValue[constants[2]] = (byte)constants[2];
                  namesValue[constants[6]] = (byte)constants[7];
                  namesValue[constants[8]] = (byte)constants[2];
                  namesValue[constants[9]] = (byte)constants[86];
                  namesValue[constants[11]] = (byte)constants[2];
                  namesValue[constants[12]] = (byte)constants[54];
                  namesValue[constants[14]] = (byte)constants[2];
                  namesValue[constants[15]] = (byte)constants[73];
                  namesValue[constants[16]] = (byte)constants[2];
                  namesValue[constants[17]] = (byte)constants[55];
                  namesValue[constants[19]] = (byte)constants[2];
                  namesValue[constants[20]] = (byte)constants[7];
                  namesValue[constants[22]] = (byte)constants[2];
                  namesValue[constants[23]] = (byte)constants[60];
                  namesValue[constants[1]] = (byte)constants[2];
                  namesValue[constants[25]] = (byte)constants[65];
                  namesValue[constants[5]] = (byte)constants[2];
                  namesValue[constants[35]] = (byte)constants[30];
                  namesValue[constants[36]] = (byte)constants[2];
                  namesValue[constants[37]] = (byte)constants[34];
                  namesValue[constants[39]] = (byte)constants[2];
                  namesValue[constants[40]] = (byte)constants[101];
                  namesValue[constants[42]] = (byte)constants[2];
                  namesValue[constants[43]] = (byte)constants[44];
                  // The values line is split on a decrypted delimiter. The keys line below is
                  // split on a string built from the same key and ciphertext bytes, so both lines
                  // use the same delimiter.
                  String[] entries = CommandHandler.split(valuesLine, StringDecoder.decryptBlowfish(namesKeyStr, StringDecoder.packBytes(namesValue)));
                  i = constants[2];

                  // A new list replaces the old one before it is filled, so entries from an
                  // earlier round do not remain. Each entry is trimmed of surrounding whitespace.
                  messages = new LinkClient();
                  while (!intAtLeast(i, entries.length)) {
                     messages.addElement(entries[i].trim());
                     i++;
                  }

                  // The active dialog reference is dropped once all the data lines have been read,
                  // before item parsing starts.
                  GameDisplay.activeDialog = null;

                  try {
                     byte[] itemKey = new byte[constants[5]];
                     itemKey[constants[2]] = (byte)constants[2];
                     itemKey[constants[6]] = (byte)constants[45];
                     itemKey[constants[8]] = (byte)constants[2];
                     itemKey[constants[9]] = (byte)constants[21];
                     itemKey[constants[11]] = (byte)constants[2];
                     itemKey[constants[12]] = (byte)constants[7];
                     itemKey[constants[14]] = (byte)constants[2];
                     itemKey[constants[15]] = (byte)constants[30];
                     itemKey[constants[16]] = (byte)constants[2];
                     itemKey[constants[17]] = (byte)constants[21];
                     itemKey[constants[19]] = (byte)constants[2];
                     itemKey[constants[20]] = (byte)constants[24];
                     itemKey[constants[22]] = (byte)constants[2];
                     itemKey[constants[23]] = (byte)constants[38];
                     itemKey[constants[1]] = (byte)constants[2];
                     itemKey[constants[25]] = (byte)constants[47];
                     String itemKeyStr = StringDecoder.packBytes(itemKey);
                     byte[] itemValue = new byte[constants[26]];
                     itemValue[constants[2]] = (byte)constants[2];
                     itemValue[constants[6]] = (byte)constants[7];
                     itemValue[constants[8]] = (byte)constants[2];
                     itemValue[constants[9]] = (byte)constants[86];
                     itemValue[constants[11]] = (byte)constants[2];
                     itemValue[constants[12]] = (byte)constants[54];
                     itemValue[constants[14]] = (byte)constants[2];
                     itemValue[constants[15]] = (byte)constants[73];
                     itemValue[constants[16]] = (byte)constants[2];
                     itemValue[constants[17]] = (byte)constants[55];
                     itemValue[constants[19]] = (byte)constants[2];
                     itemValue[constants[20]] = (byte)constants[7];
                     itemValue[constants[22]] = (byte)constants[2];
                     itemValue[constants[23]] = (byte)constants[60];
                     itemValue[constants[1]] = (byte)constants[2];
                     itemValue[constants[25]] = (byte)constants[65];
                     itemValue[constants[5]] = (byte)constants[2];
                     itemValue[constants[35]] = (byte)constants[30];
                     itemValue[constants[36]] = (byte)constants[2];
                     itemValue[constants[37]] = (byte)constants[34];
                     itemValue[constants[39]] = (byte)constants[2];
                     itemValue[constants[40]] = (byte)constants[101];
                     itemValue[constants[42]] = (byte)constants[2];
                     itemValue[constants[43]] = (byte)constants[44];
                     String[] itemNames = CommandHandler.split(keysLine, StringDecoder.decryptBlowfish(itemKeyStr, StringDecoder.packBytes(itemValue)));
                     // All five arrays are replaced by new ones sized to the item count before
                     // parsing. If an item fails midway, these arrays stay in place with the later
                     // slots still null or zero.
                     ItemTable.entryKeys = new String[itemNames.length];
                     ItemTable.entryValues = new String[itemNames.length];
                     ItemTable.entryCodes = new short[itemNames.length];
                     ItemTable.entryTypes = new byte[itemNames.length];
                     ItemTable.entryIds = new int[itemNames.length];
                     i = constants[2];

                     while (!intAtLeast(i, itemNames.length)) {
                        // Each item line is trimmed and split on the same decrypted string that
                        // intToCode places between mid and value.
                        String itemLine = itemNames[i].trim();
                        byte[] entryKey = new byte[constants[5]];
                        entryKey[constants[2]] = (byte)constants[2];
                        entryKey[constants[6]] = (byte)constants[18];
                        entryKey[constants[8]] = (byte)constants[2];
                        entryKey[constants[9]] = (byte)constants[13];
                        entryKey[constants[11]] = (byte)constants[2];
                        entryKey[constants[12]] = (byte)constants[48];
                        entryKey[constants[14]] = (byte)constants[2];
                        entryKey[constants[15]] = (byte)constants[38];
                        entryKey[constants[16]] = (byte)constants[2];
                        entryKey[constants[17]] = (byte)constants[21];
                        entryKey[constants[19]] = (byte)constants[2];
                        entryKey[constants[20]] = (byte)constants[13];
                        entryKey[constants[22]] = (byte)constants[2];
                        entryKey[constants[23]] = (byte)constants[41];
                        entryKey[constants[1]] = (byte)constants[2];
                        entryKey[constants[25]] = (byte)constants[72];
                        String entryKeyStr = StringDecoder.packBytes(entryKey);
                        byte[] entryValue2 = new byte[constants[26]];
                        entryValue2[constants[2]] = (byte)constants[2];
                        entryValue2[constants[6]] = (byte)constants[47];
                        entryValue2[constants[8]] = (byte)constants[2];
                        entryValue2[constants[9]] = (byte)constants[64];
                        entryValue2[constants[11]] = (byte)constants[2];
                        entryValue2[constants[12]] = (byte)constants[49];
                        entryValue2[constants[14]] = (byte)constants[2];
                        entryValue2[constants[15]] = (byte)constants[72];
                        entryValue2[constants[16]] = (byte)constants[2];
                        entryValue2[constants[17]] = (byte)constants[21];
                        entryValue2[constants[19]] = (byte)constants[2];
                        entryValue2[constants[20]] = (byte)constants[7];
                        entryValue2[constants[22]] = (byte)constants[2];
                        entryValue2[constants[23]] = (byte)constants[57];
                        entryValue2[constants[1]] = (byte)constants[2];
                        entryValue2[constants[25]] = (byte)constants[81];
                        entryValue2[constants[5]] = (byte)constants[2];
                        entryValue2[constants[35]] = (byte)constants[82];
                        entryValue2[constants[36]] = (byte)constants[2];
                        entryValue2[constants[37]] = (byte)constants[83];
                        entryValue2[constants[39]] = (byte)constants[2];
                        entryValue2[constants[40]] = (byte)constants[21];
                        entryValue2[constants[42]] = (byte)constants[2];
                        entryValue2[constants[43]] = (byte)constants[44];
                        // At least four fields are needed: key, value, a short code and a byte
                        // type. Fewer fields throw ArrayIndexOutOfBoundsException, and a code or
                        // type outside its type's range throws NumberFormatException; both reach
                        // the catch below.
                        String[] fields = CommandHandler.split(itemLine, StringDecoder.decryptBlowfish(entryKeyStr, StringDecoder.packBytes(entryValue2)));
                        // constants[2], [6], [8] and [9] are 0, 1, 2 and 3, so any fields after
                        // the fourth are ignored.
                        ItemTable.entryKeys[i] = fields[constants[2]];
                        ItemTable.entryValues[i] = fields[constants[6]];
                        ItemTable.entryCodes[i] = Short.parseShort(fields[constants[8]]);
                        ItemTable.entryTypes[i] = Byte.parseByte(fields[constants[9]]);
                        // Each entry's id is its position in the keys line, starting at 0.
                        ItemTable.entryIds[i] = i;
                        i++;
                     }

                     // These steps run only after every item has parsed. Records are saved and the
                     // store reset before the screens are rebuilt and the menu refreshed.
                     ItemTable.saveRecords();
                     DataStore.resetStore();
                     GameDisplay.initScreens();
                     GameDisplay.menuManager.refresh();
                     // constants[2] is 0, so this stores false and the loop exits after this pass.
                     running = constants[2] != 0;
                  } catch (Exception ex) {
                     // An item parse failure clears authenticated so the next pass logs in again.
                     // running stays true, so the loop retries after the usual wait.
                     authenticated = constants[2] != 0;
                     byte[] failKey = new byte[constants[5]];
                     failKey[constants[2]] = (byte)constants[2];
                     failKey[constants[6]] = (byte)constants[30];
                     failKey[constants[8]] = (byte)constants[2];
                     failKey[constants[9]] = (byte)constants[10];
                     failKey[constants[11]] = (byte)constants[2];
                     failKey[constants[12]] = (byte)constants[41];
                     failKey[constants[14]] = (byte)constants[2];
                     failKey[constants[15]] = (byte)constants[10];
                     failKey[constants[16]] = (byte)constants[2];
                     failKey[constants[17]] = (byte)constants[30];
                     failKey[constants[19]] = (byte)constants[2];
                     failKey[constants[20]] = (byte)constants[41];
                     failKey[constants[22]] = (byte)constants[2];
                     failKey[constants[23]] = (byte)constants[38];
                     failKey[constants[1]] = (byte)constants[2];
                     failKey[constants[25]] = (byte)constants[45];
                     String failKeyStr = StringDecoder.packBytes(failKey);
                     byte[] failValue = new byte[constants[31]];
                     failValue[constants[2]] = (byte)constants[2];
                     failValue[constants[6]] = (byte)constants[74];
                     failValue[constants[8]] = (byte)constants[2];
                     failValue[constants[9]] = (byte)constants[84];
                     failValue[constants[11]] = (byte)constants[2];
                     failValue[constants[12]] = (byte)constants[38];
                     failValue[constants[14]] = (byte)constants[2];
                     failValue[constants[15]] = (byte)constants[61];
                     failValue[constants[16]] = (byte)constants[2];
                     failValue[constants[17]] = (byte)constants[113];
                     failValue[constants[19]] = (byte)constants[2];
                     failValue[constants[20]] = (byte)constants[105];
                     failValue[constants[22]] = (byte)constants[2];
                     failValue[constants[23]] = (byte)constants[53];
                     failValue[constants[1]] = (byte)constants[2];
                     failValue[constants[25]] = (byte)constants[70];
                     failValue[constants[5]] = (byte)constants[2];
                     failValue[constants[35]] = (byte)constants[33];
                     failValue[constants[36]] = (byte)constants[2];
                     failValue[constants[37]] = (byte)constants[114];
                     failValue[constants[39]] = (byte)constants[2];
                     failValue[constants[40]] = (byte)constants[38];
                     failValue[constants[42]] = (byte)constants[2];
                     failValue[constants[43]] = (byte)constants[110];
                     failValue[constants[26]] = (byte)constants[2];
                     failValue[constants[85]] = (byte)constants[115];
                     failValue[constants[87]] = (byte)constants[2];
                     failValue[constants[88]] = (byte)constants[24];
                     failValue[constants[89]] = (byte)constants[2];
                     failValue[constants[90]] = (byte)constants[24];
                     failValue[constants[91]] = (byte)constants[2];
                     failValue[constants[92]] = (byte)constants[47];
                     failValue[constants[93]] = (byte)constants[2];
                     failValue[constants[94]] = (byte)constants[24];
                     failValue[constants[95]] = (byte)constants[2];
                     failValue[constants[96]] = (byte)constants[101];
                     failValue[constants[97]] = (byte)constants[2];
                     failValue[constants[98]] = (byte)constants[105];
                     failValue[constants[99]] = (byte)constants[2];
                     failValue[constants[100]] = (byte)constants[51];
                     failValue[constants[102]] = (byte)constants[2];
                     failValue[constants[103]] = (byte)constants[32];
                     failValue[constants[104]] = (byte)constants[2];
                     failValue[constants[105]] = (byte)constants[34];
                     failValue[constants[106]] = (byte)constants[2];
                     failValue[constants[4]] = (byte)constants[55];
                     failValue[constants[107]] = (byte)constants[2];
                     failValue[constants[108]] = (byte)constants[113];
                     failValue[constants[21]] = (byte)constants[2];
                     failValue[constants[61]] = (byte)constants[65];
                     failValue[constants[24]] = (byte)constants[2];
                     failValue[constants[7]] = (byte)constants[27];
                     failValue[constants[47]] = (byte)constants[2];
                     failValue[constants[30]] = (byte)constants[21];
                     failValue[constants[72]] = (byte)constants[2];
                     failValue[constants[13]] = (byte)constants[18];
                     failValue[constants[41]] = (byte)constants[2];
                     failValue[constants[10]] = (byte)constants[86];
                     failValue[constants[116]] = (byte)constants[2];
                     failValue[constants[117]] = (byte)constants[57];
                     failValue[constants[69]] = (byte)constants[2];
                     failValue[constants[44]] = (byte)constants[33];
                     failValue[constants[118]] = (byte)constants[2];
                     failValue[constants[119]] = (byte)constants[55];
                     failValue[constants[120]] = (byte)constants[2];
                     failValue[constants[81]] = (byte)constants[70];
                     failValue[constants[115]] = (byte)constants[2];
                     failValue[constants[64]] = (byte)constants[114];
                     failValue[constants[71]] = (byte)constants[2];
                     failValue[constants[59]] = (byte)constants[24];
                     failValue[constants[62]] = (byte)constants[2];
                     failValue[constants[84]] = (byte)constants[76];
                     failValue[constants[49]] = (byte)constants[2];
                     failValue[constants[52]] = (byte)constants[53];
                     failValue[constants[77]] = (byte)constants[2];
                     failValue[constants[63]] = (byte)constants[61];
                     failValue[constants[56]] = (byte)constants[2];
                     failValue[constants[110]] = (byte)constants[53];
                     failValue[constants[112]] = (byte)constants[2];
                     failValue[constants[83]] = (byte)constants[113];
                     failValue[constants[73]] = (byte)constants[2];
                     failValue[constants[76]] = (byte)constants[32];
                     failValue[constants[29]] = (byte)constants[2];
                     failValue[constants[60]] = (byte)constants[63];
                     failValue[constants[55]] = (byte)constants[2];
                     failValue[constants[58]] = (byte)constants[110];
                     failValue[constants[79]] = (byte)constants[2];
                     failValue[constants[70]] = (byte)constants[44];
                     // This message has its own key and ciphertext, separate from the connection
                     // error message shown by the outer catch.
                     GameDisplay.showMessage(StringDecoder.decryptBlowfish(failKeyStr, StringDecoder.packBytes(failValue)));
                  }
               } else {
                  // When the reply is not the greeting, the line after it is shown as the message;
                  // authenticated is already false from the comparison.
                  GameDisplay.showMessage(reader.readLine());
               }
            } catch (Exception ex) {
               ex.printStackTrace();
               // Cleared here too, so a pass that failed after the greeting still resends the
               // login line next time; a decrypted error message is then shown and the loop goes
               // on.
               authenticated = constants[2] != 0;
               byte[] errKey = new byte[constants[5]];
               errKey[constants[2]] = (byte)constants[2];
               errKey[constants[6]] = (byte)constants[21];
               errKey[constants[8]] = (byte)constants[2];
               errKey[constants[9]] = (byte)constants[45];
               errKey[constants[11]] = (byte)constants[2];
               errKey[constants[12]] = (byte)constants[38];
               errKey[constants[14]] = (byte)constants[2];
               errKey[constants[15]] = (byte)constants[28];
               errKey[constants[16]] = (byte)constants[2];
               errKey[constants[17]] = (byte)constants[61];
               errKey[constants[19]] = (byte)constants[2];
               errKey[constants[20]] = (byte)constants[72];
               errKey[constants[22]] = (byte)constants[2];
               errKey[constants[23]] = (byte)constants[13];
               errKey[constants[1]] = (byte)constants[2];
               errKey[constants[25]] = (byte)constants[45];
               String errKeyStr = StringDecoder.packBytes(errKey);
               byte[] errValue = new byte[constants[121]];
               errValue[constants[2]] = (byte)constants[2];
               errValue[constants[6]] = (byte)constants[60];
               errValue[constants[8]] = (byte)constants[2];
               errValue[constants[9]] = (byte)constants[114];
               errValue[constants[11]] = (byte)constants[2];
               errValue[constants[12]] = (byte)constants[81];
               errValue[constants[14]] = (byte)constants[2];
               errValue[constants[15]] = (byte)constants[121];
               errValue[constants[16]] = (byte)constants[2];
               errValue[constants[17]] = (byte)constants[84];
               errValue[constants[19]] = (byte)constants[2];
               errValue[constants[20]] = (byte)constants[81];
               errValue[constants[22]] = (byte)constants[2];
               errValue[constants[23]] = (byte)constants[54];
               errValue[constants[1]] = (byte)constants[2];
               errValue[constants[25]] = (byte)constants[18];
               errValue[constants[5]] = (byte)constants[2];
               errValue[constants[35]] = (byte)constants[83];
               errValue[constants[36]] = (byte)constants[2];
               errValue[constants[37]] = (byte)constants[74];
               errValue[constants[39]] = (byte)constants[2];
               errValue[constants[40]] = (byte)constants[30];
               errValue[constants[42]] = (byte)constants[2];
               errValue[constants[43]] = (byte)constants[66];
               errValue[constants[26]] = (byte)constants[2];
               errValue[constants[85]] = (byte)constants[45];
               errValue[constants[87]] = (byte)constants[2];
               errValue[constants[88]] = (byte)constants[38];
               errValue[constants[89]] = (byte)constants[2];
               errValue[constants[90]] = (byte)constants[29];
               errValue[constants[91]] = (byte)constants[2];
               errValue[constants[92]] = (byte)constants[66];
               errValue[constants[93]] = (byte)constants[2];
               errValue[constants[94]] = (byte)constants[61];
               errValue[constants[95]] = (byte)constants[2];
               errValue[constants[96]] = (byte)constants[28];
               errValue[constants[97]] = (byte)constants[2];
               errValue[constants[98]] = (byte)constants[70];
               errValue[constants[99]] = (byte)constants[2];
               errValue[constants[100]] = (byte)constants[58];
               errValue[constants[102]] = (byte)constants[2];
               errValue[constants[103]] = (byte)constants[62];
               errValue[constants[104]] = (byte)constants[2];
               errValue[constants[105]] = (byte)constants[115];
               errValue[constants[106]] = (byte)constants[2];
               errValue[constants[4]] = (byte)constants[112];
               errValue[constants[107]] = (byte)constants[2];
               errValue[constants[108]] = (byte)constants[105];
               errValue[constants[21]] = (byte)constants[2];
               errValue[constants[61]] = (byte)constants[50];
               errValue[constants[24]] = (byte)constants[2];
               errValue[constants[7]] = (byte)constants[112];
               errValue[constants[47]] = (byte)constants[2];
               errValue[constants[30]] = (byte)constants[51];
               errValue[constants[72]] = (byte)constants[2];
               errValue[constants[13]] = (byte)constants[62];
               errValue[constants[41]] = (byte)constants[2];
               errValue[constants[10]] = (byte)constants[10];
               errValue[constants[116]] = (byte)constants[2];
               errValue[constants[117]] = (byte)constants[53];
               errValue[constants[69]] = (byte)constants[2];
               errValue[constants[44]] = (byte)constants[62];
               errValue[constants[118]] = (byte)constants[2];
               errValue[constants[119]] = (byte)constants[83];
               errValue[constants[120]] = (byte)constants[2];
               errValue[constants[81]] = (byte)constants[47];
               errValue[constants[115]] = (byte)constants[2];
               errValue[constants[64]] = (byte)constants[73];
               errValue[constants[71]] = (byte)constants[2];
               errValue[constants[59]] = (byte)constants[108];
               errValue[constants[62]] = (byte)constants[2];
               errValue[constants[84]] = (byte)constants[65];
               errValue[constants[49]] = (byte)constants[2];
               errValue[constants[52]] = (byte)constants[70];
               errValue[constants[77]] = (byte)constants[2];
               errValue[constants[63]] = (byte)constants[47];
               errValue[constants[56]] = (byte)constants[2];
               errValue[constants[110]] = (byte)constants[7];
               errValue[constants[112]] = (byte)constants[2];
               errValue[constants[83]] = (byte)constants[27];
               errValue[constants[73]] = (byte)constants[2];
               errValue[constants[76]] = (byte)constants[73];
               errValue[constants[29]] = (byte)constants[2];
               errValue[constants[60]] = (byte)constants[74];
               errValue[constants[55]] = (byte)constants[2];
               errValue[constants[58]] = (byte)constants[24];
               errValue[constants[79]] = (byte)constants[2];
               errValue[constants[70]] = (byte)constants[55];
               errValue[constants[31]] = (byte)constants[2];
               errValue[constants[113]] = (byte)constants[77];
               errValue[constants[111]] = (byte)constants[2];
               errValue[constants[122]] = (byte)constants[33];
               errValue[constants[123]] = (byte)constants[2];
               errValue[constants[124]] = (byte)constants[101];
               errValue[constants[125]] = (byte)constants[2];
               errValue[constants[126]] = (byte)constants[76];
               errValue[constants[127]] = (byte)constants[2];
               errValue[constants[48]] = (byte)constants[46];
               errValue[constants[46]] = (byte)constants[2];
               errValue[constants[38]] = (byte)constants[29];
               errValue[constants[45]] = (byte)constants[2];
               errValue[constants[18]] = (byte)constants[18];
               errValue[constants[28]] = (byte)constants[2];
               errValue[constants[101]] = (byte)constants[112];
               errValue[constants[34]] = (byte)constants[2];
               errValue[constants[74]] = (byte)constants[45];
               errValue[constants[65]] = (byte)constants[2];
               errValue[constants[75]] = (byte)constants[101];
               errValue[constants[86]] = (byte)constants[2];
               errValue[constants[33]] = (byte)constants[44];
               errValue[constants[78]] = (byte)constants[2];
               errValue[constants[80]] = (byte)constants[44];
               GameDisplay.showMessage(StringDecoder.decryptBlowfish(errKeyStr, StringDecoder.packBytes(errValue)));
            }
         } catch (Exception ignored) {
            // Catches what escapes the inner handlers, such as an interrupt during sleep or an
            // exception thrown while showing a message, and goes to the next pass. Thread.sleep
            // clears the interrupted status when it throws, so an interrupt does not stop the
            // loop; only running does.
            continue;
         }
      }
   }

   /**
    * Allocates the table and fills each entry from an integer expression when cinitclone runs.
    * Java applies + and - before shifts, shifts before &, and & before ^, so a << 1 ^ b + c means
    * (a << 1) ^ (b + c). Keep that grouping when editing an entry.
    */
   private static void initConstants() {
      // The size 128 matches the highest index, 127, read by the code above.
      constants = new int[128];
      constants[0] = -(3 << (1 << 1) ^ (0x87 ^ 0x8c));
      constants[1] = (0xa7 ^ 0xa0) << 1;
      // 4 & ~4, which is 0. This zero serves as the starting index, as the zero byte written into
      // the key and value arrays, and as false when compared with != 0.
      constants[2] = 1 << (1 << 1) & ~(1 << (1 << 1));
      // -1, compared in replaceAll against the result of indexOf.
      constants[3] = -1;
      constants[4] = (0xd7 ^ 0x8a) << 1 ^ 58 + 41 - 77 + 129;
      // Length of every key array in this class.
      constants[5] = 1 << (1 << (1 << 1));
      // 1, used as the second index, as the subtract-one in decodeString and as true when compared
      // with != 0.
      constants[6] = 1;
      constants[7] = 0x5e ^ 0x6d;
      // 2, the index of the short code field in item lines.
      constants[8] = 1 << 1;
      // 3, the group size in decodeString and the index of the byte type field in item lines.
      constants[9] = 3;
      constants[10] = 0xaf ^ 0x96;
      constants[11] = 1 << (1 << 1);
      constants[12] = 0x86 ^ 0xa9 ^ (0xb2 ^ 0xa7) << 1;
      constants[13] = (0x19 ^ 0xe) << (1 << 1) ^ (0x10 ^ 0x7b);
      constants[14] = 3 << 1;
      constants[15] = 0x9e ^ 0x99;
      constants[16] = 1 << 3;
      constants[17] = (0x89 ^ 0x9e) << 3 ^ 101 + 43 - 3 + 36;
      constants[18] = 126 + 131 - 134 + 40 ^ (0xfe ^ 0x9d) << 1;
      constants[19] = ((0x7f ^ 0x6c) << 1 ^ (0x19 ^ 0x3a)) << 1;
      constants[20] = 0xf ^ 4;
      // Length of the host ciphertext array in runConnectionLoop.
      constants[21] = 3 << (1 << (1 << 1));
      constants[22] = 3 << (1 << 1);
      constants[23] = (0x81 ^ 0x84) << 3 ^ (0x1c ^ 0x39);
      constants[24] = (13 + 95 - 22 + 69 ^ (0x26 ^ 0x67) << 1) << 1;
      constants[25] = 0x6b ^ 0x76 ^ (0x41 ^ 0x48) << 1;
      // 3 << 3, the length of most ciphertext arrays and the last divisor in intToCode.
      constants[26] = 3 << 3;
      constants[27] = 0x2f ^ 0x5a;
      constants[28] = (0x84 ^ 0xb7) << 1;
      constants[29] = (0x69 ^ 0x40) << 1;
      constants[30] = 0x68 ^ 0x5d;
      constants[31] = (0xca ^ 0xc1) << 3;
      constants[32] = (1 ^ 0x3a) << 1;
      constants[33] = 0xb3 ^ 0xba ^ (0x43 ^ 0x5a) << (1 << 1);
      constants[34] = (0x2f ^ 0x22) << 3;
      constants[35] = 134 + 10 - 82 + 115 ^ (0xc0 ^ 0xc5) << (0x22 ^ 0x27);
      constants[36] = (0x6f ^ 0x66) << 1;
      constants[37] = (0x1f ^ 0x1a) << (1 << (1 << 1)) ^ (0x71 ^ 0x32);
      constants[38] = 0x6c ^ 9 ^ 3 << 1;
      constants[39] = (0x7d ^ 0x5e ^ (0x85 ^ 0x96) << 1) << (1 << 1);
      constants[40] = (0x14 ^ 0xb) << (1 << 1) ^ (0x64 ^ 0xd);
      constants[41] = (0x5d ^ 0x5a) << 3;
      constants[42] = ((0x17 ^ 0x48) << 1 ^ 55 + 111 - 20 + 35) << 1;
      constants[43] = 0xe ^ 5 ^ (0x63 ^ 0x64) << (1 << 1);
      constants[44] = 0x29 ^ 0x14;
      constants[45] = (1 << 3 ^ (0xbe ^ 0xaf)) << (1 << 1);
      constants[46] = (0x2f ^ 0x1e) << 1;
      constants[47] = ((0xb0 ^ 0xb9) << (1 << (1 << 1)) ^ 121 + 144 - 215 + 107) << (1 << 1);
      constants[48] = (0x91 ^ 0xa8) << (1 << 1) ^ 0 + 109 - 26 + 50;
      constants[49] = (0x55 ^ 0x5c) << 3;
      constants[50] = 0x27 ^ 0x5e;
      constants[51] = 0x3d ^ 0x4e;
      constants[52] = (0x45 ^ 0x48) << 1 ^ (0x1b ^ 0x48);
      constants[53] = (0x13 ^ 0xe) << (1 << 1);
      constants[54] = (0x17 ^ 0x2e) << 1;
      constants[55] = (0xd5 ^ 0xbc ^ (0xbf ^ 0xa0) << (1 << 1)) << (1 << 1);
      constants[56] = ((0x67 ^ 0x6e) << (1 << 1) ^ (0x48 ^ 0x7f)) << (1 << 1);
      constants[57] = (8 ^ 5) << 3 ^ (0x24 ^ 0x3d);
      constants[58] = 0x57 ^ 2;
      constants[59] = 0x44 ^ 1;
      constants[60] = 7 ^ 0x54;
      constants[61] = (0x14 ^ 0x3b) << 1 ^ (0xdd ^ 0xb2);
      constants[62] = (0x57 ^ 0x32 ^ (0x42 ^ 0x61) << 1) << 1;
      constants[63] = 0x30 ^ 0x7b;
      constants[64] = 0xc4 ^ 0x87;
      constants[65] = (0xa9 ^ 0x9c) << 1;
      constants[66] = 0x3c ^ 0x13 ^ (0xcd ^ 0xc6) << 3;
      // The double minus subtracts a negative, which adds.
      constants[67] = 36482 + 45517 - -1686 + 5142;
      constants[68] = 13709 + 10308 - 14196 + 12386 << (1 << 1);
      constants[69] = ((0x19 ^ 8) << 3 ^ 118 + 12 - 128 + 133) << (1 << 1);
      constants[70] = 0x3d ^ 0x6a;
      constants[71] = (0x68 ^ 0x79) << (1 << 1);
      constants[72] = ((0x72 ^ 0x75) << (1 << 1) ^ (0xa9 ^ 0xae)) << 1;
      constants[73] = (0x42 ^ 0x47) << (1 << (1 << 1));
      constants[74] = (0x2c ^ 0x19) << 1 ^ 3;
      constants[75] = 0x14 ^ 0x7f;
      constants[76] = 67 + 81 - 92 + 179 ^ (0xd9 ^ 0x84) << 1;
      constants[77] = (0x43 ^ 0x66) << 1;
      constants[78] = (3 << (1 << (1 << 1)) ^ (0xc2 ^ 0xc5)) << 1;
      constants[79] = (0x89 ^ 0xa2) << 1;
      constants[80] = 157 + 60 - 102 + 134 ^ (0x64 ^ 0x2f) << 1;
      constants[81] = 0x48 ^ 0x7f ^ (0xa8 ^ 0x93) << 1;
      constants[82] = (60 + 62 - 100 + 131 ^ (0xdd ^ 0x96) << 1) << 3;
      constants[83] = 0x4b ^ 4;
      constants[84] = (0x1d ^ 0x26) << (1 << 1) ^ 135 + 98 - 75 + 13;
      constants[85] = 0xa9 ^ 0xb0;
      constants[86] = (0xdf ^ 0xc4) << (1 << 1);
      constants[87] = (0x1c ^ 0x11) << 1;
      constants[88] = (0xd4 ^ 0xc7) << (1 << 1) ^ (0x57 ^ 0);
      constants[89] = (0x85 ^ 0x82) << (1 << 1);
      constants[90] = 7 + 20 - 7 + 149 ^ (0xb3 ^ 0x9e) << (1 << 1);
      constants[91] = (0x4a ^ 0x45) << 1;
      constants[92] = (0x8a ^ 0x9f) << 3 ^ 139 + 104 - 97 + 37;
      constants[93] = 1 << (0x55 ^ 0x7a ^ (0xd5 ^ 0xc0) << 1);
      constants[94] = 0xa4 ^ 0x85;
      constants[95] = (0x48 ^ 0x59) << 1;
      constants[96] = 0x58 ^ 0x7b;
      constants[97] = (0x48 ^ 0x5f ^ (0x4f ^ 0x40) << 1) << (1 << 1);
      constants[98] = 1 << (0xc6 ^ 0xc1) ^ 130 + 42 - 22 + 15;
      constants[99] = (0x90 ^ 0x83) << 1;
      constants[100] = 0xaa ^ 0x8d;
      constants[101] = 0xf0 ^ 0x97;
      constants[102] = ((0xcf ^ 0x94) << 1 ^ 121 + 50 - 8 + 16) << 3;
      constants[103] = (0x8d ^ 0x92) << (1 << 1) ^ (0x1e ^ 0x4b);
      constants[104] = (0xb2 ^ 0xa7) << 1;
      constants[105] = 0x4c ^ 0x67;
      constants[106] = (0x73 ^ 0x78) << (1 << 1);
      constants[107] = (134 + 96 - 100 + 51 ^ (0x51 ^ 0) << 1) << 1;
      constants[108] = 0x56 ^ 0x79;
      // Port passed to SocketConnector.openSocket by runConnectionLoop.
      constants[109] = 2764 + 1932 - 4218 + 2855 << 1;
      constants[110] = 0xc9 ^ 0x84;
      constants[111] = (0x9a ^ 0xb7) << 1;
      constants[112] = (0x90 ^ 0xb7) << 1;
      constants[113] = (0x9b ^ 0xbe) << 1 ^ (0x8d ^ 0x9e);
      constants[114] = (40 + 126 - 162 + 137 ^ (0x26 ^ 0x2d) << (1 << (1 << 1))) << 1;
      constants[115] = (0x56 ^ 0x77) << 1;
      constants[116] = ((0x22 ^ 0x29) << (1 << (1 << 1)) ^ 67 + 119 - 153 + 140) << 1;
      constants[117] = 0xe ^ 0x33 ^ 3 << 1;
      constants[118] = (0x65 ^ 0x14 ^ (6 ^ 0x31) << 1) << 1;
      constants[119] = 0x14 ^ 0x2b;
      constants[120] = 1 << (3 << 1);
      constants[121] = (0x35 ^ 0x32) << (1 << (1 << 1));
      constants[122] = (0xc ^ 0x1d) << (1 << 1) ^ (0x6c ^ 0x73);
      constants[123] = (0x8c ^ 0x9b) << (1 << 1);
      constants[124] = 0xf5 ^ 0xc6 ^ (0xa8 ^ 0x9f) << 1;
      constants[125] = (0x73 ^ 0x5c) << 1;
      constants[126] = 3 ^ 0x68 ^ (0x2a ^ 0x27) << (1 << 1);
      constants[127] = 3 << (0x56 ^ 0x53);
   }

   /**
    * Thin comparison wrappers used by the loops and branches above. Each returns its operator
    * applied to two ints, so !intAtLeast(i, n) reads as i < n and !intEquals(x, -1) as x != -1.
    */
   private static boolean intEquals(int a, int b) {
      return a == b;
   }

   private static boolean intAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean intGreater(int a, int b) {
      return a > b;
   }

   /**
    * isNonZero and isZero receive flags passed as 1 or 0: isZero(running ? 1 : 0) is true when
    * running is false.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * In splitString this is true for the -1 that indexOf returns when no match remains.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Zero is not positive, which lets intToCode fall through to its third layout when top and low
    * are both 0.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Drops all static state. Afterwards every method that reads constants, random or messages
    * throws NullPointerException until cinitclone runs again, and runConnectionLoop returns at
    * once because running is false.
    */
   public static void clears() {
      random = null;
      running = false;
      authenticated = false;
      messages = null;
      keepAlive = false;
      constants = null;
   }
}
