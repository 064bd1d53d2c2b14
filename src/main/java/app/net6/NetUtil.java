/*
 * Static helpers for a client that reads length-prefixed byte blocks, groups digits, formats
 * durations, splits and replaces text, and runs a login exchange with a server over a socket.
 * Texts such as the host name, separators, labels and status messages are not written out. Each
 * one is rebuilt when needed: a key array and a cipher array are filled from the constants table,
 * and both go to StringDecoder.decryptBlowfish. The static initializer fills the constants table,
 * the random generator and the items list, and every method that reads constants depends on that
 * having run; clears drops this state until cinitclone runs again. runLoop shares the stopped,
 * authenticated, reconnect and items fields: it repeats while stopped is true, sends a handshake
 * while authenticated is false, and on an accepted reply fills the message queue, items and
 * MainMidlet record arrays before setting stopped to false.
 */
package app.net6;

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

/**
 * Final and made only of static members, so its fields hold one copy of the state for the whole
 * program; none of them is volatile or guarded by a lock in this class.
 */
public final class NetUtil {
   /**
    * Shared generator behind both random overloads; it is created in cinitclone and set to null by
    * clears, so either overload throws NullPointerException between a clears call and the next
    * cinitclone.
    */
   private static Random random;
   /**
    * Loop flag for runLoop: the loop repeats while this is true, and runLoop sets it to false only
    * after an accepted login has been fully stored. It starts false and cinitclone does not set
    * it, so runLoop returns without contacting the server unless it was set to true first.
    */
   public static boolean stopped;
   /**
    * Set from the comparison of the server's first reply with the decrypted expected text; runLoop
    * sends MainScreen.handshake only while this is false, and it resets it to false on every
    * failure so the next pass sends the handshake again.
    */
   public static boolean authenticated;
   /**
    * Trimmed item strings from the last accepted login; runLoop replaces the list with a new
    * ServerLink7 on each accepted login, and clears sets it to null.
    */
   public static ServerLink7 items;
   /**
    * Becomes true once runLoop has sent the handshake; while it is false each pass shows the busy
    * indicator before waiting. In this class only clears sets it back to false.
    */
   public static boolean reconnect;
   /**
    * Table of 128 ints filled by initCNS; its entries serve as array positions, byte values, array
    * sizes, the port and limits such as 60 and 24 throughout the class.
    */
   private static int[] constants;

   static {
      // Runs when the class is first used: it registers the class through Static.regClass and then
      // builds the constants table, generator and items list, so every static method finds them
      // ready on its first call.
      Static.regClass(45);
      cinitclone();
   }

   /**
    * Rebuilds the shared state in order: the constants table, a new generator and an empty items
    * list. It leaves stopped, authenticated and reconnect untouched, so after clears they stay
    * false; calling it after clears makes the constants-based methods usable again.
    */
   public static void cinitclone() {
      initCNS();
      random = new Random();
      items = new ServerLink7();
   }

   public static int random(int bound) {
      // 93 - 63 - 30 is 0, so this is random.nextInt(bound): a value from 0 to bound - 1, for
      // example 0, 1 or 2 when bound is 3. Random.nextInt throws IllegalArgumentException when
      // bound is zero or negative.
      return random.nextInt(93 - 63 - 30 + bound);
   }

   /**
    * Shifts a draw from 0 to high - low - 1 up by low, so random(5, 8) yields 5, 6 or 7. If high -
    * low overflows int, the bound passed to nextInt is negative and it throws
    * IllegalArgumentException.
    */
   public static int random(int low, int high) {
      // The result lies from low to high - 1; high must be greater than low.
      return low + random.nextInt(high - low);
   }

   /**
    * Reads an int length from the packet's input and then exactly that many bytes. Every failure,
    * including a negative length or a stream that ends early, is printed and returns null, so
    * callers must check for null.
    */
   public static byte[] readBytes(Packet packet) {
      try {
         // Both arguments are evaluated before the call, so readInt consumes the length before
         // readLengthPrefixed reads any data byte.
         byte[] data = readLengthPrefixed(packet.getInput(), packet.getInput().readInt());
         "".length();
         return data;
      } catch (Exception e) {
         // A negative length, an early end of stream or any other exception is printed here and
         // reported to the caller as null rather than thrown.
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same steps as readBytes(Packet): an int length, then that many bytes from packet.getInput(),
    * with null returned after any exception.
    */
   public static byte[] readBlock(Packet packet) {
      try {
         byte[] data = readLengthPrefixed(packet.getInput(), packet.getInput().readInt());
         "".length();
         return data;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Stream form of readBytes, using the same length-then-data layout on a DataInputStream the
    * caller already holds. On success the stream is left just after the block. After a failure
    * part of the block may already have been consumed, and null is returned.
    */
   public static byte[] readBytes(DataInputStream stream) {
      try {
         byte[] data = readLengthPrefixed(stream, stream.readInt());
         "".length();
         return data;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   // Reads the given number of bytes, growing the buffer only as data actually arrives.
   private static byte[] readLengthPrefixed(InputStream in, int length) throws IOException {
      // A negative length is rejected before any buffer is sized, because Math.min would otherwise
      // pass the negative value to ByteArrayOutputStream, which throws IllegalArgumentException;
      // here the caller gets an IOException that names the length.
      if (length < 0) {
         throw new IOException("Negative length: " + length);
      }
      // Both the initial capacity and the chunk are capped at 8192, so a large length read from
      // the wire does not allocate its full size up front. For length 0 both are empty, the loop
      // is skipped and an empty array is returned.
      ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
      byte[] chunk = new byte[Math.min(length, 8192)];
      int remaining = length;
      while (remaining > 0) {
         // Each read asks for no more than what is still missing, so bytes after the block stay in
         // the stream. With length 20000 the reads ask for at most 8192, 8192 and then 3616 bytes,
         // with more calls if the stream returns less each time.
         int count = in.read(chunk, 0, Math.min(remaining, chunk.length));
         // A return of -1 means the stream ended before length bytes arrived; the partial data is
         // dropped and EOFException reaches the caller.
         if (count < 0) {
            throw new EOFException();
         }
         out.write(chunk, 0, count);
         remaining -= count;
      }
      return out.toByteArray();
   }

   /**
    * Replaces every non-overlapping occurrence of target, scanning left to right, and text
    * produced by a replacement is never scanned again. Example: text a-b-c, target -, replacement
    * + gives a+b+c. target must not be empty, because indexOf returns 0 for it on every pass and
    * text never shrinks.
    */
   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();
      int start = constants[2];
      "".length();
      if ((" ".length() & ~" ".length()) >= "   ".length()) {
         return null;
      } else {
         int index;
         // constants[3] is -1, the value indexOf returns once target no longer occurs, and that
         // ends the loop.
         while(!isEqual(index = text.indexOf(target), constants[3])) {
            // constants[2] is 0, so this appends the part before the match followed by the
            // replacement.
            buffer.append(String.valueOf((new StringBuilder(String.valueOf(text.substring(constants[2], index)))).append(replacement)));
            "".length();
            // Cutting text just past the match makes the next search start after it; for a-b-c the
            // text goes from a-b-c to b-c and then to c.
            text = text.substring(index + target.length());
         }

         // The tail after the last match is appended unchanged, or the whole text when target
         // never occurred.
         buffer.append(text);
         "".length();
         return buffer.toString();
      }
   }

   // Inserts a separator after every third character counted from the right; a leading '-' is handled separately.
   public static String decode(String input) {
      // digits collects the output from right to left, and prefix holds the text put in front for
      // a leading minus sign; both start empty, so an empty input returns an empty string.
      String digits = "";
      String prefix = "";
      if (isNonZero(input.equals("") ? 1 : 0)) {
         return digits;
      } else {
         // constants[4] is 45, the character code of '-'. The sign is replaced by a decrypted
         // prefix text and removed from input, so the grouping below works on the digits alone.
         if (isEqual(input.charAt(constants[2]), constants[4])) {
            byte[] bytes = new byte[constants[5]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[7];
            bytes[constants[8]] = (byte)constants[2];
            bytes[constants[9]] = (byte)constants[10];
            bytes[constants[11]] = (byte)constants[2];
            bytes[constants[12]] = (byte)constants[13];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[7];
            bytes[constants[16]] = (byte)constants[2];
            bytes[constants[17]] = (byte)constants[18];
            bytes[constants[19]] = (byte)constants[2];
            bytes[constants[20]] = (byte)constants[21];
            bytes[constants[22]] = (byte)constants[2];
            bytes[constants[23]] = (byte)constants[24];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[25]] = (byte)constants[24];
            // Every encoded text is built the same way: one array of key bytes and one of cipher
            // bytes, each turned into a string with StringDecoder.bytesToChars, and both then
            // passed to decryptBlowfish. The index entries constants[2], [6], [8], [9] and onward
            // to [25] run from 0 to 15, so each position of the 16-byte key array is written once.
            String key = StringDecoder.bytesToChars(bytes);
            bytes = new byte[constants[26]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[27];
            bytes[constants[8]] = (byte)constants[2];
            bytes[constants[9]] = (byte)constants[28];
            bytes[constants[11]] = (byte)constants[2];
            bytes[constants[12]] = (byte)constants[29];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[30];
            bytes[constants[16]] = (byte)constants[2];
            bytes[constants[17]] = (byte)constants[31];
            bytes[constants[19]] = (byte)constants[2];
            bytes[constants[20]] = (byte)constants[32];
            bytes[constants[22]] = (byte)constants[2];
            bytes[constants[23]] = (byte)constants[33];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[25]] = (byte)constants[34];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[35]] = (byte)constants[31];
            bytes[constants[36]] = (byte)constants[2];
            bytes[constants[37]] = (byte)constants[38];
            bytes[constants[39]] = (byte)constants[2];
            bytes[constants[40]] = (byte)constants[41];
            bytes[constants[42]] = (byte)constants[2];
            bytes[constants[43]] = (byte)constants[44];
            // The cipher array has constants[26], that is 24, positions; constants[5], [35], [36],
            // [37], [39], [40], [42] and [43] continue the positions from 16 to 23.
            String cipherText = StringDecoder.bytesToChars(bytes);
            prefix = StringDecoder.decryptBlowfish(key, cipherText);
            // constants[6] is 1, so this drops the first character; an input made of only the sign
            // becomes empty, and the result is then just the prefix.
            input = input.substring(constants[6]);
         }

         // position walks from the last character, at length - 1, down to 0, so digits is built
         // from the right.
         int position = input.length() - constants[6];
         "".length();
         if (-"   ".length() > 0) {
            return null;
         } else {
            while(true) {
               while(!isNegative(position)) {
                  // length - 1 - position counts the characters already placed to the right. A
                  // separator goes in front of them when that count is a positive multiple of
                  // constants[9], which is 3. For 1234567 the counts at characters 1 and 4 are 6
                  // and 3, giving 1, separator, 234, separator, 567. A three-character input gets
                  // no separator.
                  if (isZero((input.length() - constants[6] - position) % constants[9]) && isPositive(input.length() - constants[6] - position)) {
                     StringBuilder builder = new StringBuilder(String.valueOf(input.charAt(position)));
                     byte[] bytes = new byte[constants[5]];
                     bytes[constants[2]] = (byte)constants[2];
                     bytes[constants[6]] = (byte)constants[38];
                     bytes[constants[8]] = (byte)constants[2];
                     bytes[constants[9]] = (byte)constants[45];
                     bytes[constants[11]] = (byte)constants[2];
                     bytes[constants[12]] = (byte)constants[46];
                     bytes[constants[14]] = (byte)constants[2];
                     bytes[constants[15]] = (byte)constants[47];
                     bytes[constants[16]] = (byte)constants[2];
                     bytes[constants[17]] = (byte)constants[18];
                     bytes[constants[19]] = (byte)constants[2];
                     bytes[constants[20]] = (byte)constants[18];
                     bytes[constants[22]] = (byte)constants[2];
                     bytes[constants[23]] = (byte)constants[24];
                     bytes[constants[1]] = (byte)constants[2];
                     bytes[constants[25]] = (byte)constants[48];
                     String key = StringDecoder.bytesToChars(bytes);
                     bytes = new byte[constants[26]];
                     bytes[constants[2]] = (byte)constants[2];
                     bytes[constants[6]] = (byte)constants[49];
                     bytes[constants[8]] = (byte)constants[2];
                     bytes[constants[9]] = (byte)constants[50];
                     bytes[constants[11]] = (byte)constants[2];
                     bytes[constants[12]] = (byte)constants[51];
                     bytes[constants[14]] = (byte)constants[2];
                     bytes[constants[15]] = (byte)constants[52];
                     bytes[constants[16]] = (byte)constants[2];
                     bytes[constants[17]] = (byte)constants[28];
                     bytes[constants[19]] = (byte)constants[2];
                     bytes[constants[20]] = (byte)constants[53];
                     bytes[constants[22]] = (byte)constants[2];
                     bytes[constants[23]] = (byte)constants[54];
                     bytes[constants[1]] = (byte)constants[2];
                     bytes[constants[25]] = (byte)constants[55];
                     bytes[constants[5]] = (byte)constants[2];
                     bytes[constants[35]] = (byte)constants[56];
                     bytes[constants[36]] = (byte)constants[2];
                     bytes[constants[37]] = (byte)constants[57];
                     bytes[constants[39]] = (byte)constants[2];
                     bytes[constants[40]] = (byte)constants[58];
                     bytes[constants[42]] = (byte)constants[2];
                     bytes[constants[43]] = (byte)constants[44];
                     String cipherText = StringDecoder.bytesToChars(bytes);
                     // The separator is decrypted again for every group from the same key and
                     // cipher bytes, so each group boundary gets the same text.
                     String separator = StringDecoder.decryptBlowfish(key, cipherText);
                     digits = String.valueOf(builder.append(separator).append(digits));
                     "".length();
                     if (" ".length() < 0) {
                        return null;
                     }
                  } else {
                     // A character that does not start a new group is simply put in front of what
                     // has been collected so far.
                     digits = String.valueOf((new StringBuilder(String.valueOf(input.charAt(position)))).append(digits));
                  }

                  --position;
               }

               // The inner loop ends once position drops below 0, and the result is returned on
               // the first pass of the outer loop. prefix is empty unless the input started with
               // '-'.
               return String.valueOf((new StringBuilder(String.valueOf(prefix))).append(digits));
            }
         }
      }
   }

   /**
    * Passes title and a message to AdBox.splitText together with two MenuItem objects bound to
    * GameCanvas.getInstance(). The message is a decrypted prefix with code appended, so code 7
    * gives the prefix followed by 7.
    */
   public static void showMessage(String title, short code) {
      byte[] bytes = new byte[constants[5]];
      bytes[constants[2]] = (byte)constants[2];
      bytes[constants[6]] = (byte)constants[18];
      bytes[constants[8]] = (byte)constants[2];
      bytes[constants[9]] = (byte)constants[30];
      bytes[constants[11]] = (byte)constants[2];
      bytes[constants[12]] = (byte)constants[13];
      bytes[constants[14]] = (byte)constants[2];
      bytes[constants[15]] = (byte)constants[41];
      bytes[constants[16]] = (byte)constants[2];
      bytes[constants[17]] = (byte)constants[13];
      bytes[constants[19]] = (byte)constants[2];
      bytes[constants[20]] = (byte)constants[21];
      bytes[constants[22]] = (byte)constants[2];
      bytes[constants[23]] = (byte)constants[41];
      bytes[constants[1]] = (byte)constants[2];
      bytes[constants[25]] = (byte)constants[24];
      String key = StringDecoder.bytesToChars(bytes);
      bytes = new byte[constants[26]];
      bytes[constants[2]] = (byte)constants[2];
      bytes[constants[6]] = (byte)constants[59];
      bytes[constants[8]] = (byte)constants[2];
      bytes[constants[9]] = (byte)constants[60];
      bytes[constants[11]] = (byte)constants[2];
      bytes[constants[12]] = (byte)constants[61];
      bytes[constants[14]] = (byte)constants[2];
      bytes[constants[15]] = (byte)constants[54];
      bytes[constants[16]] = (byte)constants[2];
      bytes[constants[17]] = (byte)constants[62];
      bytes[constants[19]] = (byte)constants[2];
      bytes[constants[20]] = (byte)constants[63];
      bytes[constants[22]] = (byte)constants[2];
      bytes[constants[23]] = (byte)constants[64];
      bytes[constants[1]] = (byte)constants[2];
      bytes[constants[25]] = (byte)constants[46];
      bytes[constants[5]] = (byte)constants[2];
      bytes[constants[35]] = (byte)constants[10];
      bytes[constants[36]] = (byte)constants[2];
      bytes[constants[37]] = (byte)constants[65];
      bytes[constants[39]] = (byte)constants[2];
      bytes[constants[40]] = (byte)constants[66];
      bytes[constants[42]] = (byte)constants[2];
      bytes[constants[43]] = (byte)constants[44];
      String cipherText = StringDecoder.bytesToChars(bytes);
      String prefix = StringDecoder.decryptBlowfish(key, cipherText);
      // StringBuilder.append(short) writes the number in decimal, with a minus sign when it is
      // negative, so code -5 appends -5.
      String message = String.valueOf((new StringBuilder(prefix)).append(code));
      // Both MenuItem objects get an empty label, the GameCanvas instance and a number from the
      // table, constants[67] and constants[68], which differ by one.
      AdBox.splitText(title, message, new MenuItem("", GameCanvas.getInstance(), constants[67], null), new MenuItem("", GameCanvas.getInstance(), constants[68], null));
   }

   /**
    * Asks the platform to handle url and then ends the application. notifyDestroyed sits in the
    * finally block, so it runs after a successful request and also after an exception, which is
    * printed first.
    */
   public static void openUrl(String url) {
      try {
         try {
            MainMidlet.instance.platformRequest(url);
            "".length();
         } catch (Exception e) {
            // The failure is only printed; no message is shown, and the application is still
            // closed by the finally block.
            e.printStackTrace();
            if ((" ".length() << (0x23 ^ 0x3e) << " ".length() & (" ".length() << (0x5a ^ 0x68) << " ".length() ^ -" ".length())) != 0) {
               return;
            }
         }
      } finally {
         MainMidlet.instance.notifyDestroyed();
      }

   }

   // Builds a duration text from a number of seconds.
   public static String intToCode(int seconds) {
      // A unit moves up once it reaches its limit. constants[69] is 60 and constants[26] is
      // 3 << 3 = 24. Exactly 60 seconds becomes 1 minute 0 seconds, and 24 hours becomes 1 day.
      int minutes = constants[2];
      if (isAtLeast(seconds, constants[69])) {
         minutes = seconds / constants[69];
         seconds %= constants[69];
      }

      int hours = constants[2];
      if (isAtLeast(minutes, constants[69])) {
         hours = minutes / constants[69];
         minutes %= constants[69];
      }

      int days = constants[2];
      // 90061 seconds gives 1501 minutes 1 second, then 25 hours 1 minute, then 1 day 1 hour.
      // Minutes are split once they reach 60, and hours once they reach 24.
      if (isAtLeast(hours, constants[26])) {
         days = hours / constants[26];
         hours %= constants[26];
      }

      String text = "";
      String result;
      // Only the two largest units are shown. When days is positive the result is days, a label,
      // hours and a label, and minutes and seconds are dropped: 100000 seconds becomes 1666
      // minutes 40 seconds, then 27 hours 46 minutes, then 1 day 3 hours, shown as 1 and 3.
      if (isPositive(days)) {
         text = String.valueOf((new StringBuilder(String.valueOf(text))).append(days));
         StringBuilder builder = new StringBuilder(String.valueOf(text));
         byte[] bytes = new byte[constants[5]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[61];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[41];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[48];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[38];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[7];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[18];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[13];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[7];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[26]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[70];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[53];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[57];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[34];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[7];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[64];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[71];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[10];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[35]] = (byte)constants[29];
         bytes[constants[36]] = (byte)constants[2];
         bytes[constants[37]] = (byte)constants[33];
         bytes[constants[39]] = (byte)constants[2];
         bytes[constants[40]] = (byte)constants[21];
         bytes[constants[42]] = (byte)constants[2];
         bytes[constants[43]] = (byte)constants[44];
         String cipherText = StringDecoder.bytesToChars(bytes);
         // daysPart is the day count plus its decrypted label; the hour count is appended to it
         // next.
         String daysPart = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, cipherText)));
         StringBuilder hoursBuilder = (new StringBuilder(String.valueOf(daysPart))).append(hours);
         bytes = new byte[constants[5]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[48];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[48];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[48];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[10];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[47];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[21];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[24];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[72];
         // The hour label uses the same key and cipher bytes here and in the hours branch below,
         // so both formats show the same text after an hour count.
         String hoursKey = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[26]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[73];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[38];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[71];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[74];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[13];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[46];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[24];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[7];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[35]] = (byte)constants[27];
         bytes[constants[36]] = (byte)constants[2];
         bytes[constants[37]] = (byte)constants[75];
         bytes[constants[39]] = (byte)constants[2];
         bytes[constants[40]] = (byte)constants[51];
         bytes[constants[42]] = (byte)constants[2];
         bytes[constants[43]] = (byte)constants[44];
         String hoursCipherText = StringDecoder.bytesToChars(bytes);
         result = String.valueOf(hoursBuilder.append(StringDecoder.decryptBlowfish(hoursKey, hoursCipherText)));
         "".length();
         if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
            return null;
         }
      } else if (isPositive(hours)) {
         text = String.valueOf((new StringBuilder(String.valueOf(text))).append(hours));
         StringBuilder builder = new StringBuilder(String.valueOf(text));
         byte[] bytes = new byte[constants[5]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[48];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[48];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[48];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[10];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[47];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[21];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[24];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[72];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[26]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[73];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[38];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[71];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[74];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[13];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[46];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[24];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[7];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[35]] = (byte)constants[27];
         bytes[constants[36]] = (byte)constants[2];
         bytes[constants[37]] = (byte)constants[75];
         bytes[constants[39]] = (byte)constants[2];
         bytes[constants[40]] = (byte)constants[51];
         bytes[constants[42]] = (byte)constants[2];
         bytes[constants[43]] = (byte)constants[44];
         String cipherText = StringDecoder.bytesToChars(bytes);
         String hoursPart = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, cipherText)));
         StringBuilder minutesBuilder = (new StringBuilder(String.valueOf(hoursPart))).append(minutes);
         bytes = new byte[constants[5]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[24];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[72];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[30];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[28];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[45];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[48];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[61];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[13];
         String minutesKey = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[26]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[75];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[57];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[76];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[52];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[77];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[66];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[54];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[75];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[35]] = (byte)constants[31];
         bytes[constants[36]] = (byte)constants[2];
         bytes[constants[37]] = (byte)constants[18];
         bytes[constants[39]] = (byte)constants[2];
         bytes[constants[40]] = (byte)constants[21];
         bytes[constants[42]] = (byte)constants[2];
         bytes[constants[43]] = (byte)constants[44];
         String minutesCipherText = StringDecoder.bytesToChars(bytes);
         result = String.valueOf(minutesBuilder.append(StringDecoder.decryptBlowfish(minutesKey, minutesCipherText)));
         "".length();
         if (null != null) {
            return null;
         }
      } else {
         // Under one hour the output is minutes, a separator and seconds, each padded when it is a
         // single digit; 125 seconds gives minutes 2 and seconds 5, and both are padded.
         String minutesPart;
         // constants[17] is 9, so values of 10 and up are written as they are, and values from 0
         // to 9 get the decrypted pad text first. A negative input never passes the unit checks:
         // it reaches this branch as minutes 0 with a negative seconds value, and both get the pad
         // text.
         if (isGreater(minutes, constants[17])) {
            minutesPart = String.valueOf((new StringBuilder(String.valueOf(text))).append(minutes));
            "".length();
            if (" ".length() << " ".length() <= -" ".length()) {
               return null;
            }
         } else {
            StringBuilder padBuilder = new StringBuilder(String.valueOf(text));
            byte[] bytes = new byte[constants[5]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[30];
            bytes[constants[8]] = (byte)constants[2];
            bytes[constants[9]] = (byte)constants[28];
            bytes[constants[11]] = (byte)constants[2];
            bytes[constants[12]] = (byte)constants[18];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[38];
            bytes[constants[16]] = (byte)constants[2];
            bytes[constants[17]] = (byte)constants[18];
            bytes[constants[19]] = (byte)constants[2];
            bytes[constants[20]] = (byte)constants[46];
            bytes[constants[22]] = (byte)constants[2];
            bytes[constants[23]] = (byte)constants[72];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[25]] = (byte)constants[72];
            String padKey = StringDecoder.bytesToChars(bytes);
            bytes = new byte[constants[26]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[41];
            bytes[constants[8]] = (byte)constants[2];
            bytes[constants[9]] = (byte)constants[78];
            bytes[constants[11]] = (byte)constants[2];
            bytes[constants[12]] = (byte)constants[79];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[59];
            bytes[constants[16]] = (byte)constants[2];
            bytes[constants[17]] = (byte)constants[80];
            bytes[constants[19]] = (byte)constants[2];
            bytes[constants[20]] = (byte)constants[74];
            bytes[constants[22]] = (byte)constants[2];
            bytes[constants[23]] = (byte)constants[60];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[25]] = (byte)constants[59];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[35]] = (byte)constants[10];
            bytes[constants[36]] = (byte)constants[2];
            bytes[constants[37]] = (byte)constants[34];
            bytes[constants[39]] = (byte)constants[2];
            bytes[constants[40]] = (byte)constants[52];
            bytes[constants[42]] = (byte)constants[2];
            bytes[constants[43]] = (byte)constants[44];
            String padCipherText = StringDecoder.bytesToChars(bytes);
            String pad = StringDecoder.decryptBlowfish(padKey, padCipherText);
            minutesPart = String.valueOf(padBuilder.append(pad).append(minutes));
         }

         StringBuilder builder = new StringBuilder(String.valueOf(minutesPart));
         byte[] bytes = new byte[constants[5]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[18];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[13];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[48];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[38];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[21];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[13];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[41];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[72];
         // separatorKey and the cipher bytes below match the ones runLoop uses for the record
         // field separator, so the same text sits between minutes and seconds.
         String separatorKey = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[26]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[47];
         bytes[constants[8]] = (byte)constants[2];
         bytes[constants[9]] = (byte)constants[64];
         bytes[constants[11]] = (byte)constants[2];
         bytes[constants[12]] = (byte)constants[49];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[72];
         bytes[constants[16]] = (byte)constants[2];
         bytes[constants[17]] = (byte)constants[21];
         bytes[constants[19]] = (byte)constants[2];
         bytes[constants[20]] = (byte)constants[7];
         bytes[constants[22]] = (byte)constants[2];
         bytes[constants[23]] = (byte)constants[57];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[25]] = (byte)constants[81];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[35]] = (byte)constants[82];
         bytes[constants[36]] = (byte)constants[2];
         bytes[constants[37]] = (byte)constants[83];
         bytes[constants[39]] = (byte)constants[2];
         bytes[constants[40]] = (byte)constants[21];
         bytes[constants[42]] = (byte)constants[2];
         bytes[constants[43]] = (byte)constants[44];
         String separatorCipherText = StringDecoder.bytesToChars(bytes);
         String separator = StringDecoder.decryptBlowfish(separatorKey, separatorCipherText);
         String withSeparator = String.valueOf(builder.append(separator));
         // Seconds follow the same rule as minutes: above 9 they are appended directly, otherwise
         // after the pad text, which is built from the same bytes as the minute pad.
         if (isGreater(seconds, constants[17])) {
            result = String.valueOf((new StringBuilder(String.valueOf(withSeparator))).append(seconds));
            "".length();
            if (-"   ".length() > 0) {
               return null;
            }
         } else {
            StringBuilder secondsBuilder = new StringBuilder(String.valueOf(withSeparator));
            bytes = new byte[constants[5]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[30];
            bytes[constants[8]] = (byte)constants[2];
            bytes[constants[9]] = (byte)constants[28];
            bytes[constants[11]] = (byte)constants[2];
            bytes[constants[12]] = (byte)constants[18];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[38];
            bytes[constants[16]] = (byte)constants[2];
            bytes[constants[17]] = (byte)constants[18];
            bytes[constants[19]] = (byte)constants[2];
            bytes[constants[20]] = (byte)constants[46];
            bytes[constants[22]] = (byte)constants[2];
            bytes[constants[23]] = (byte)constants[72];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[25]] = (byte)constants[72];
            String padKey = StringDecoder.bytesToChars(bytes);
            bytes = new byte[constants[26]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[41];
            bytes[constants[8]] = (byte)constants[2];
            bytes[constants[9]] = (byte)constants[78];
            bytes[constants[11]] = (byte)constants[2];
            bytes[constants[12]] = (byte)constants[79];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[59];
            bytes[constants[16]] = (byte)constants[2];
            bytes[constants[17]] = (byte)constants[80];
            bytes[constants[19]] = (byte)constants[2];
            bytes[constants[20]] = (byte)constants[74];
            bytes[constants[22]] = (byte)constants[2];
            bytes[constants[23]] = (byte)constants[60];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[25]] = (byte)constants[59];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[35]] = (byte)constants[10];
            bytes[constants[36]] = (byte)constants[2];
            bytes[constants[37]] = (byte)constants[34];
            bytes[constants[39]] = (byte)constants[2];
            bytes[constants[40]] = (byte)constants[52];
            bytes[constants[42]] = (byte)constants[2];
            bytes[constants[43]] = (byte)constants[44];
            String padCipherText = StringDecoder.bytesToChars(bytes);
            String pad = StringDecoder.decryptBlowfish(padKey, padCipherText);
            result = String.valueOf(secondsBuilder.append(pad).append(seconds));
         }
      }

      // Each of the three branches assigns result once, so the value returned here comes from
      // whichever format applied.
      return result;
   }

   /**
    * Splits text at every occurrence of separator and keeps empty pieces, so the result has one
    * more element than there are matches. a,,b split on a comma gives a, an empty string and b,
    * and text without the separator, or an empty text, gives a one-element array. separator must
    * not be empty, because indexOf returns 0 for it and text never shrinks.
    */
   public static String[] splitString(String text, String separator) {
      ServerLink7 parts = new ServerLink7();
      int index = text.indexOf(separator);
      "".length();
      if (" ".length() <= -" ".length()) {
         return null;
      } else {
         // constants[2] is 0, so each piece before a match is stored, and text continues right
         // after the separator.
         while(!isNegative(index)) {
            parts.addElement(text.substring(constants[2], index));
            text = text.substring(index + separator.length());
            index = text.indexOf(separator);
         }

         // The part after the last separator is added even when it is empty, so parts always holds
         // at least one element.
         parts.addElement(text);
         // The list is copied into an array of the same size in index order; the cast to String
         // holds because only substrings of text are added above.
         String[] result = new String[parts.size()];
         if (isPositive(parts.size())) {
            int i = constants[2];
            "".length();
            if (" ".length() << " ".length() < " ".length()) {
               return null;
            }

            while(!isAtLeast(i, parts.size())) {
               result[i] = (String)parts.elementAt(i);
               ++i;
            }
         }

         return result;
      }
   }

   // Keeps contacting the server until a login response has been fully processed.
   public static void runLoop() {
      // Each pass waits, connects to the decrypted host, may send the handshake and reads a reply
      // line. A matching reply is followed by a header, a counted body, a footer, a records line
      // and an items line, read in that fixed order; any other reply is followed by one status
      // line. Only full success sets stopped to false, and any failure leaves it true so the next
      // pass tries again.
      try {
         "".length();
         if ("   ".length() <= " ".length() << " ".length()) {
            return;
         }

         // The loop reads the shared stopped field at the start of each pass, so setting it to
         // false from elsewhere stops the loop only after the current pass finishes.
         while(!isZero(stopped ? 1 : 0)) {
            try {
               // The busy indicator is shown only until the first handshake has been sent, because
               // sending it sets reconnect to true.
               if (isZero(reconnect ? 1 : 0)) {
                  GameCanvas.showBusy();
               }

               // Every pass, the first one included, waits 3120 ms before connecting. An interrupt
               // during the wait throws InterruptedException, which the catch at the end of the
               // pass drops before the next pass begins.
               Thread.sleep(3120L);
               byte[] bytes = new byte[constants[5]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[13];
               bytes[constants[8]] = (byte)constants[2];
               bytes[constants[9]] = (byte)constants[24];
               bytes[constants[11]] = (byte)constants[2];
               bytes[constants[12]] = (byte)constants[13];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[28];
               bytes[constants[16]] = (byte)constants[2];
               bytes[constants[17]] = (byte)constants[45];
               bytes[constants[19]] = (byte)constants[2];
               bytes[constants[20]] = (byte)constants[7];
               bytes[constants[22]] = (byte)constants[2];
               bytes[constants[23]] = (byte)constants[72];
               bytes[constants[1]] = (byte)constants[2];
               bytes[constants[25]] = (byte)constants[24];
               String hostKey = StringDecoder.bytesToChars(bytes);
               // The host name is decrypted on each pass from a cipher array of constants[21],
               // that is 48, bytes and a 16-byte key, using the same bytesToChars and
               // decryptBlowfish steps as the other texts.
               bytes = new byte[constants[21]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[60];
               bytes[constants[8]] = (byte)constants[2];
               bytes[constants[9]] = (byte)constants[52];
               bytes[constants[11]] = (byte)constants[2];
               bytes[constants[12]] = (byte)constants[63];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[66];
               bytes[constants[16]] = (byte)constants[2];
               bytes[constants[17]] = (byte)constants[73];
               bytes[constants[19]] = (byte)constants[2];
               bytes[constants[20]] = (byte)constants[60];
               bytes[constants[22]] = (byte)constants[2];
               bytes[constants[23]] = (byte)constants[78];
               bytes[constants[1]] = (byte)constants[2];
               bytes[constants[25]] = (byte)constants[65];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[35]] = (byte)constants[55];
               bytes[constants[36]] = (byte)constants[2];
               bytes[constants[37]] = (byte)constants[84];
               bytes[constants[39]] = (byte)constants[2];
               bytes[constants[40]] = (byte)constants[66];
               bytes[constants[42]] = (byte)constants[2];
               bytes[constants[43]] = (byte)constants[13];
               bytes[constants[26]] = (byte)constants[2];
               bytes[constants[85]] = (byte)constants[86];
               bytes[constants[87]] = (byte)constants[2];
               bytes[constants[88]] = (byte)constants[53];
               bytes[constants[89]] = (byte)constants[2];
               bytes[constants[90]] = (byte)constants[33];
               bytes[constants[91]] = (byte)constants[2];
               bytes[constants[92]] = (byte)constants[47];
               bytes[constants[93]] = (byte)constants[2];
               bytes[constants[94]] = (byte)constants[66];
               bytes[constants[95]] = (byte)constants[2];
               bytes[constants[96]] = (byte)constants[80];
               bytes[constants[97]] = (byte)constants[2];
               bytes[constants[98]] = (byte)constants[75];
               bytes[constants[99]] = (byte)constants[2];
               bytes[constants[100]] = (byte)constants[101];
               bytes[constants[102]] = (byte)constants[2];
               bytes[constants[103]] = (byte)constants[41];
               bytes[constants[104]] = (byte)constants[2];
               bytes[constants[105]] = (byte)constants[66];
               bytes[constants[106]] = (byte)constants[2];
               bytes[constants[4]] = (byte)constants[44];
               bytes[constants[107]] = (byte)constants[2];
               bytes[constants[108]] = (byte)constants[44];
               String hostCipherText = StringDecoder.bytesToChars(bytes);
               String host = StringDecoder.decryptBlowfish(hostKey, hostCipherText);
               // constants[109] is 6666; host and port both go to GameLoader.openSocket.
               int port = constants[109];

               try {
                  // try-with-resources closes the socket at the end of the pass, whether the block
                  // completes, leaves through break or throws, and closing a Socket also closes
                  // the streams taken from it below.
                  try (Socket socket = GameLoader.openSocket(host, port)) {
                     // The label handled lets a record-stage failure leave the block early with
                     // break handled, which skips the rest of the success path but still closes
                     // the socket.
                     handled: {
                        OutputStream output = socket.getOutputStream();
                        // constants[6] != 0 is true, so the writer flushes on each println and the
                        // handshake goes out at once; replies are read as UTF-8 lines.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[6] != 0);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The handshake is sent only while authenticated is false. After an
                        // accepted login authenticated stays true, so a later call to runLoop
                        // writes nothing and goes straight to reading the server's line.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(MainScreen.handshake);
                           reconnect = constants[6] != 0;
                        }

                        // readLine returns null when the server closes the connection first; trim
                        // then throws NullPointerException, which the catch after this block
                        // handles as a failed attempt.
                        String response = reader.readLine().trim();
                        bytes = new byte[constants[5]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[72];
                        bytes[constants[8]] = (byte)constants[2];
                        bytes[constants[9]] = (byte)constants[46];
                        bytes[constants[11]] = (byte)constants[2];
                        bytes[constants[12]] = (byte)constants[41];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[72];
                        bytes[constants[16]] = (byte)constants[2];
                        bytes[constants[17]] = (byte)constants[46];
                        bytes[constants[19]] = (byte)constants[2];
                        bytes[constants[20]] = (byte)constants[24];
                        bytes[constants[22]] = (byte)constants[2];
                        bytes[constants[23]] = (byte)constants[13];
                        bytes[constants[1]] = (byte)constants[2];
                        bytes[constants[25]] = (byte)constants[7];
                        String expectedKey = StringDecoder.bytesToChars(bytes);
                        bytes = new byte[constants[26]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[86];
                        bytes[constants[8]] = (byte)constants[2];
                        bytes[constants[9]] = (byte)constants[49];
                        bytes[constants[11]] = (byte)constants[2];
                        bytes[constants[12]] = (byte)constants[51];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[110];
                        bytes[constants[16]] = (byte)constants[2];
                        bytes[constants[17]] = (byte)constants[51];
                        bytes[constants[19]] = (byte)constants[2];
                        bytes[constants[20]] = (byte)constants[27];
                        bytes[constants[22]] = (byte)constants[2];
                        bytes[constants[23]] = (byte)constants[111];
                        bytes[constants[1]] = (byte)constants[2];
                        bytes[constants[25]] = (byte)constants[76];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[35]] = (byte)constants[83];
                        bytes[constants[36]] = (byte)constants[2];
                        bytes[constants[37]] = (byte)constants[66];
                        bytes[constants[39]] = (byte)constants[2];
                        bytes[constants[40]] = (byte)constants[101];
                        bytes[constants[42]] = (byte)constants[2];
                        bytes[constants[43]] = (byte)constants[44];
                        String expectedCipherText = StringDecoder.bytesToChars(bytes);
                        String expected = StringDecoder.decryptBlowfish(expectedKey, expectedCipherText);
                        // The trimmed reply must equal the decrypted expected text exactly; any
                        // other reply leaves authenticated false.
                        authenticated = response.equals(expected);
                        if (isNonZero(authenticated ? 1 : 0)) {
                           // The header line is kept as read, untrimmed, and later queued as the
                           // first of three messages.
                           String header = reader.readLine();
                           // The line after the header gives the body's line count. A non-numeric
                           // line makes parseInt throw NumberFormatException, which the outer
                           // catch handles, and a count of 0 or less yields an empty body.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer body = new StringBuffer();
                           int line = constants[2];
                           "".length();
                           if ("   ".length() != "   ".length()) {
                              return;
                           }

                           // Each body line is appended followed by a decrypted line-end text, so
                           // the body keeps its line structure inside one string. If the stream
                           // ends early, readLine returns null and StringBuffer.append adds the
                           // four characters null.
                           while(!isAtLeast(line, lineCount)) {
                              StringBuffer appended = body.append(reader.readLine());
                              bytes = new byte[constants[5]];
                              bytes[constants[2]] = (byte)constants[2];
                              bytes[constants[6]] = (byte)constants[21];
                              bytes[constants[8]] = (byte)constants[2];
                              bytes[constants[9]] = (byte)constants[61];
                              bytes[constants[11]] = (byte)constants[2];
                              bytes[constants[12]] = (byte)constants[46];
                              bytes[constants[14]] = (byte)constants[2];
                              bytes[constants[15]] = (byte)constants[48];
                              bytes[constants[16]] = (byte)constants[2];
                              bytes[constants[17]] = (byte)constants[47];
                              bytes[constants[19]] = (byte)constants[2];
                              bytes[constants[20]] = (byte)constants[13];
                              bytes[constants[22]] = (byte)constants[2];
                              bytes[constants[23]] = (byte)constants[61];
                              bytes[constants[1]] = (byte)constants[2];
                              bytes[constants[25]] = (byte)constants[10];
                              String lineKey = StringDecoder.bytesToChars(bytes);
                              bytes = new byte[constants[26]];
                              bytes[constants[2]] = (byte)constants[2];
                              bytes[constants[6]] = (byte)constants[34];
                              bytes[constants[8]] = (byte)constants[2];
                              bytes[constants[9]] = (byte)constants[79];
                              bytes[constants[11]] = (byte)constants[2];
                              bytes[constants[12]] = (byte)constants[45];
                              bytes[constants[14]] = (byte)constants[2];
                              bytes[constants[15]] = (byte)constants[50];
                              bytes[constants[16]] = (byte)constants[2];
                              bytes[constants[17]] = (byte)constants[13];
                              bytes[constants[19]] = (byte)constants[2];
                              bytes[constants[20]] = (byte)constants[80];
                              bytes[constants[22]] = (byte)constants[2];
                              bytes[constants[23]] = (byte)constants[33];
                              bytes[constants[1]] = (byte)constants[2];
                              bytes[constants[25]] = (byte)constants[73];
                              bytes[constants[5]] = (byte)constants[2];
                              bytes[constants[35]] = (byte)constants[112];
                              bytes[constants[36]] = (byte)constants[2];
                              bytes[constants[37]] = (byte)constants[24];
                              bytes[constants[39]] = (byte)constants[2];
                              bytes[constants[40]] = (byte)constants[58];
                              bytes[constants[42]] = (byte)constants[2];
                              bytes[constants[43]] = (byte)constants[44];
                              String lineCipherText = StringDecoder.bytesToChars(bytes);
                              String lineEnd = StringDecoder.decryptBlowfish(lineKey, lineCipherText);
                              appended.append(lineEnd);
                              "".length();
                              ++line;
                           }

                           String footer = reader.readLine();
                           // The three entries go onto ServerMessages.queue in the order header,
                           // body, footer, so whoever reads the queue finds them as consecutive
                           // elements in that order.
                           ServerMessages.queue.addElement(header);
                           ServerMessages.queue.addElement(body.toString());
                           ServerMessages.queue.addElement(footer);
                           // The records line comes before the items line on the wire, while the
                           // items are processed first below. These two reads must follow the
                           // server's order, not the order of processing.
                           String recordsText = reader.readLine();
                           String itemsText = reader.readLine();
                           bytes = new byte[constants[5]];
                           bytes[constants[2]] = (byte)constants[2];
                           bytes[constants[6]] = (byte)constants[45];
                           bytes[constants[8]] = (byte)constants[2];
                           bytes[constants[9]] = (byte)constants[21];
                           bytes[constants[11]] = (byte)constants[2];
                           bytes[constants[12]] = (byte)constants[7];
                           bytes[constants[14]] = (byte)constants[2];
                           bytes[constants[15]] = (byte)constants[30];
                           bytes[constants[16]] = (byte)constants[2];
                           bytes[constants[17]] = (byte)constants[21];
                           bytes[constants[19]] = (byte)constants[2];
                           bytes[constants[20]] = (byte)constants[24];
                           bytes[constants[22]] = (byte)constants[2];
                           bytes[constants[23]] = (byte)constants[38];
                           bytes[constants[1]] = (byte)constants[2];
                           bytes[constants[25]] = (byte)constants[47];
                           String listKey = StringDecoder.bytesToChars(bytes);
                           bytes = new byte[constants[26]];
                           bytes[constants[2]] = (byte)constants[2];
                           bytes[constants[6]] = (byte)constants[7];
                           bytes[constants[8]] = (byte)constants[2];
                           bytes[constants[9]] = (byte)constants[86];
                           bytes[constants[11]] = (byte)constants[2];
                           bytes[constants[12]] = (byte)constants[54];
                           bytes[constants[14]] = (byte)constants[2];
                           bytes[constants[15]] = (byte)constants[73];
                           bytes[constants[16]] = (byte)constants[2];
                           bytes[constants[17]] = (byte)constants[55];
                           bytes[constants[19]] = (byte)constants[2];
                           bytes[constants[20]] = (byte)constants[7];
                           bytes[constants[22]] = (byte)constants[2];
                           bytes[constants[23]] = (byte)constants[60];
                           bytes[constants[1]] = (byte)constants[2];
                           bytes[constants[25]] = (byte)constants[65];
                           bytes[constants[5]] = (byte)constants[2];
                           bytes[constants[35]] = (byte)constants[30];
                           bytes[constants[36]] = (byte)constants[2];
                           bytes[constants[37]] = (byte)constants[34];
                           bytes[constants[39]] = (byte)constants[2];
                           bytes[constants[40]] = (byte)constants[101];
                           bytes[constants[42]] = (byte)constants[2];
                           bytes[constants[43]] = (byte)constants[44];
                           String listCipherText = StringDecoder.bytesToChars(bytes);
                           String listSeparator = StringDecoder.decryptBlowfish(listKey, listCipherText);
                           // The items line is split with ClientThread.splitString on a decrypted
                           // separator. The records line below uses the same key and cipher bytes,
                           // so both lists share one separator.
                           String[] itemList = ClientThread.splitString(itemsText, listSeparator);
                           int itemIndex = constants[2];
                           "".length();
                           if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                              return;
                           }

                           items = new ServerLink7();
                           while(!isAtLeast(itemIndex, itemList.length)) {
                              // Items are appended to a fresh list on each accepted login. If the
                              // record stage below fails, stopped stays true and the next
                              // successful login replaces the entries instead of repeating them.
                              items.addElement(itemList[itemIndex].trim());
                              ++itemIndex;
                           }

                           // GameCanvas.activeDialog is cleared after the items are stored and
                           // before the records are parsed, so it is cleared even when the record
                           // stage fails.
                           GameCanvas.activeDialog = null;

                           try {
                              bytes = new byte[constants[5]];
                              bytes[constants[2]] = (byte)constants[2];
                              bytes[constants[6]] = (byte)constants[45];
                              bytes[constants[8]] = (byte)constants[2];
                              bytes[constants[9]] = (byte)constants[21];
                              bytes[constants[11]] = (byte)constants[2];
                              bytes[constants[12]] = (byte)constants[7];
                              bytes[constants[14]] = (byte)constants[2];
                              bytes[constants[15]] = (byte)constants[30];
                              bytes[constants[16]] = (byte)constants[2];
                              bytes[constants[17]] = (byte)constants[21];
                              bytes[constants[19]] = (byte)constants[2];
                              bytes[constants[20]] = (byte)constants[24];
                              bytes[constants[22]] = (byte)constants[2];
                              bytes[constants[23]] = (byte)constants[38];
                              bytes[constants[1]] = (byte)constants[2];
                              bytes[constants[25]] = (byte)constants[47];
                              String recordListKey = StringDecoder.bytesToChars(bytes);
                              bytes = new byte[constants[26]];
                              bytes[constants[2]] = (byte)constants[2];
                              bytes[constants[6]] = (byte)constants[7];
                              bytes[constants[8]] = (byte)constants[2];
                              bytes[constants[9]] = (byte)constants[86];
                              bytes[constants[11]] = (byte)constants[2];
                              bytes[constants[12]] = (byte)constants[54];
                              bytes[constants[14]] = (byte)constants[2];
                              bytes[constants[15]] = (byte)constants[73];
                              bytes[constants[16]] = (byte)constants[2];
                              bytes[constants[17]] = (byte)constants[55];
                              bytes[constants[19]] = (byte)constants[2];
                              bytes[constants[20]] = (byte)constants[7];
                              bytes[constants[22]] = (byte)constants[2];
                              bytes[constants[23]] = (byte)constants[60];
                              bytes[constants[1]] = (byte)constants[2];
                              bytes[constants[25]] = (byte)constants[65];
                              bytes[constants[5]] = (byte)constants[2];
                              bytes[constants[35]] = (byte)constants[30];
                              bytes[constants[36]] = (byte)constants[2];
                              bytes[constants[37]] = (byte)constants[34];
                              bytes[constants[39]] = (byte)constants[2];
                              bytes[constants[40]] = (byte)constants[101];
                              bytes[constants[42]] = (byte)constants[2];
                              bytes[constants[43]] = (byte)constants[44];
                              String recordListCipherText = StringDecoder.bytesToChars(bytes);
                              String recordSeparator = StringDecoder.decryptBlowfish(recordListKey, recordListCipherText);
                              String[] recordList = ClientThread.splitString(recordsText, recordSeparator);
                              // All five MainMidlet arrays are replaced with new ones sized to the
                              // record count before any record is parsed. A failure partway leaves
                              // them partly filled, with null or 0 from the failing record onward.
                              MainMidlet.names = new String[recordList.length];
                              MainMidlet.values = new String[recordList.length];
                              MainMidlet.codes = new short[recordList.length];
                              MainMidlet.types = new byte[recordList.length];
                              MainMidlet.ids = new int[recordList.length];
                              int recordIndex = constants[2];
                              "".length();
                              if (-" ".length() >= 0) {
                                 return;
                              }

                              while(!isAtLeast(recordIndex, recordList.length)) {
                                 String record = recordList[recordIndex].trim();
                                 bytes = new byte[constants[5]];
                                 bytes[constants[2]] = (byte)constants[2];
                                 bytes[constants[6]] = (byte)constants[18];
                                 bytes[constants[8]] = (byte)constants[2];
                                 bytes[constants[9]] = (byte)constants[13];
                                 bytes[constants[11]] = (byte)constants[2];
                                 bytes[constants[12]] = (byte)constants[48];
                                 bytes[constants[14]] = (byte)constants[2];
                                 bytes[constants[15]] = (byte)constants[38];
                                 bytes[constants[16]] = (byte)constants[2];
                                 bytes[constants[17]] = (byte)constants[21];
                                 bytes[constants[19]] = (byte)constants[2];
                                 bytes[constants[20]] = (byte)constants[13];
                                 bytes[constants[22]] = (byte)constants[2];
                                 bytes[constants[23]] = (byte)constants[41];
                                 bytes[constants[1]] = (byte)constants[2];
                                 bytes[constants[25]] = (byte)constants[72];
                                 String fieldKey = StringDecoder.bytesToChars(bytes);
                                 bytes = new byte[constants[26]];
                                 bytes[constants[2]] = (byte)constants[2];
                                 bytes[constants[6]] = (byte)constants[47];
                                 bytes[constants[8]] = (byte)constants[2];
                                 bytes[constants[9]] = (byte)constants[64];
                                 bytes[constants[11]] = (byte)constants[2];
                                 bytes[constants[12]] = (byte)constants[49];
                                 bytes[constants[14]] = (byte)constants[2];
                                 bytes[constants[15]] = (byte)constants[72];
                                 bytes[constants[16]] = (byte)constants[2];
                                 bytes[constants[17]] = (byte)constants[21];
                                 bytes[constants[19]] = (byte)constants[2];
                                 bytes[constants[20]] = (byte)constants[7];
                                 bytes[constants[22]] = (byte)constants[2];
                                 bytes[constants[23]] = (byte)constants[57];
                                 bytes[constants[1]] = (byte)constants[2];
                                 bytes[constants[25]] = (byte)constants[81];
                                 bytes[constants[5]] = (byte)constants[2];
                                 bytes[constants[35]] = (byte)constants[82];
                                 bytes[constants[36]] = (byte)constants[2];
                                 bytes[constants[37]] = (byte)constants[83];
                                 bytes[constants[39]] = (byte)constants[2];
                                 bytes[constants[40]] = (byte)constants[21];
                                 bytes[constants[42]] = (byte)constants[2];
                                 bytes[constants[43]] = (byte)constants[44];
                                 String fieldCipherText = StringDecoder.bytesToChars(bytes);
                                 String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, fieldCipherText);
                                 // Each trimmed record is split on the field separator. Fields 0
                                 // to 3 (constants[2], [6], [8], [9]) become name, value, code and
                                 // type, and extra fields are ignored. A record with fewer than
                                 // four fields throws ArrayIndexOutOfBoundsException, which the
                                 // catch of this stage handles.
                                 String[] fields = ClientThread.splitString(record, fieldSeparator);
                                 MainMidlet.names[recordIndex] = fields[constants[2]];
                                 MainMidlet.values[recordIndex] = fields[constants[6]];
                                 // Short.parseShort and Byte.parseByte throw NumberFormatException
                                 // for text outside -32768 to 32767 and -128 to 127, or for
                                 // non-numeric text, and that ends the stage the same way. Only
                                 // the record is trimmed, not its fields, so a space next to a
                                 // number also fails to parse.
                                 MainMidlet.codes[recordIndex] = Short.parseShort(fields[constants[8]]);
                                 MainMidlet.types[recordIndex] = Byte.parseByte(fields[constants[9]]);
                                 // ids holds each record's position in the list, starting at 0 for
                                 // the first record.
                                 MainMidlet.ids[recordIndex] = recordIndex;
                                 ++recordIndex;
                              }

                              // These calls run only after every record has been parsed, in this
                              // order: the records are saved, RecordSync is cleared, the screens
                              // are rebuilt and the list screen is refreshed.
                              MainMidlet.saveRecords();
                              RecordSync.clearAll();
                              GameCanvas.initScreens();
                              GameCanvas.listScreen.refresh();
                              // constants[2] is 0, so this stores false, and the loop ends once
                              // this pass is over; it is the only place where runLoop sets stopped
                              // to false.
                              stopped = constants[2] != 0;
                           } catch (Exception e) {
                              bytes = new byte[constants[5]];
                              bytes[constants[2]] = (byte)constants[2];
                              bytes[constants[6]] = (byte)constants[30];
                              bytes[constants[8]] = (byte)constants[2];
                              bytes[constants[9]] = (byte)constants[10];
                              bytes[constants[11]] = (byte)constants[2];
                              bytes[constants[12]] = (byte)constants[41];
                              bytes[constants[14]] = (byte)constants[2];
                              bytes[constants[15]] = (byte)constants[10];
                              bytes[constants[16]] = (byte)constants[2];
                              bytes[constants[17]] = (byte)constants[30];
                              bytes[constants[19]] = (byte)constants[2];
                              bytes[constants[20]] = (byte)constants[41];
                              bytes[constants[22]] = (byte)constants[2];
                              bytes[constants[23]] = (byte)constants[38];
                              bytes[constants[1]] = (byte)constants[2];
                              bytes[constants[25]] = (byte)constants[45];
                              String errorKey = StringDecoder.bytesToChars(bytes);
                              bytes = new byte[constants[31]];
                              bytes[constants[2]] = (byte)constants[2];
                              bytes[constants[6]] = (byte)constants[74];
                              bytes[constants[8]] = (byte)constants[2];
                              bytes[constants[9]] = (byte)constants[84];
                              bytes[constants[11]] = (byte)constants[2];
                              bytes[constants[12]] = (byte)constants[38];
                              bytes[constants[14]] = (byte)constants[2];
                              bytes[constants[15]] = (byte)constants[61];
                              bytes[constants[16]] = (byte)constants[2];
                              bytes[constants[17]] = (byte)constants[113];
                              bytes[constants[19]] = (byte)constants[2];
                              bytes[constants[20]] = (byte)constants[105];
                              bytes[constants[22]] = (byte)constants[2];
                              bytes[constants[23]] = (byte)constants[53];
                              bytes[constants[1]] = (byte)constants[2];
                              bytes[constants[25]] = (byte)constants[70];
                              bytes[constants[5]] = (byte)constants[2];
                              bytes[constants[35]] = (byte)constants[33];
                              bytes[constants[36]] = (byte)constants[2];
                              bytes[constants[37]] = (byte)constants[114];
                              bytes[constants[39]] = (byte)constants[2];
                              bytes[constants[40]] = (byte)constants[38];
                              bytes[constants[42]] = (byte)constants[2];
                              bytes[constants[43]] = (byte)constants[110];
                              bytes[constants[26]] = (byte)constants[2];
                              bytes[constants[85]] = (byte)constants[115];
                              bytes[constants[87]] = (byte)constants[2];
                              bytes[constants[88]] = (byte)constants[24];
                              bytes[constants[89]] = (byte)constants[2];
                              bytes[constants[90]] = (byte)constants[24];
                              bytes[constants[91]] = (byte)constants[2];
                              bytes[constants[92]] = (byte)constants[47];
                              bytes[constants[93]] = (byte)constants[2];
                              bytes[constants[94]] = (byte)constants[24];
                              bytes[constants[95]] = (byte)constants[2];
                              bytes[constants[96]] = (byte)constants[101];
                              bytes[constants[97]] = (byte)constants[2];
                              bytes[constants[98]] = (byte)constants[105];
                              bytes[constants[99]] = (byte)constants[2];
                              bytes[constants[100]] = (byte)constants[51];
                              bytes[constants[102]] = (byte)constants[2];
                              bytes[constants[103]] = (byte)constants[32];
                              bytes[constants[104]] = (byte)constants[2];
                              bytes[constants[105]] = (byte)constants[34];
                              bytes[constants[106]] = (byte)constants[2];
                              bytes[constants[4]] = (byte)constants[55];
                              bytes[constants[107]] = (byte)constants[2];
                              bytes[constants[108]] = (byte)constants[113];
                              bytes[constants[21]] = (byte)constants[2];
                              bytes[constants[61]] = (byte)constants[65];
                              bytes[constants[24]] = (byte)constants[2];
                              bytes[constants[7]] = (byte)constants[27];
                              bytes[constants[47]] = (byte)constants[2];
                              bytes[constants[30]] = (byte)constants[21];
                              bytes[constants[72]] = (byte)constants[2];
                              bytes[constants[13]] = (byte)constants[18];
                              bytes[constants[41]] = (byte)constants[2];
                              bytes[constants[10]] = (byte)constants[86];
                              bytes[constants[116]] = (byte)constants[2];
                              bytes[constants[117]] = (byte)constants[57];
                              bytes[constants[69]] = (byte)constants[2];
                              bytes[constants[44]] = (byte)constants[33];
                              bytes[constants[118]] = (byte)constants[2];
                              bytes[constants[119]] = (byte)constants[55];
                              bytes[constants[120]] = (byte)constants[2];
                              bytes[constants[81]] = (byte)constants[70];
                              bytes[constants[115]] = (byte)constants[2];
                              bytes[constants[64]] = (byte)constants[114];
                              bytes[constants[71]] = (byte)constants[2];
                              bytes[constants[59]] = (byte)constants[24];
                              bytes[constants[62]] = (byte)constants[2];
                              bytes[constants[84]] = (byte)constants[76];
                              bytes[constants[49]] = (byte)constants[2];
                              bytes[constants[52]] = (byte)constants[53];
                              bytes[constants[77]] = (byte)constants[2];
                              bytes[constants[63]] = (byte)constants[61];
                              bytes[constants[56]] = (byte)constants[2];
                              bytes[constants[110]] = (byte)constants[53];
                              bytes[constants[112]] = (byte)constants[2];
                              bytes[constants[83]] = (byte)constants[113];
                              bytes[constants[73]] = (byte)constants[2];
                              bytes[constants[76]] = (byte)constants[32];
                              bytes[constants[29]] = (byte)constants[2];
                              bytes[constants[60]] = (byte)constants[63];
                              bytes[constants[55]] = (byte)constants[2];
                              bytes[constants[58]] = (byte)constants[110];
                              bytes[constants[79]] = (byte)constants[2];
                              bytes[constants[70]] = (byte)constants[44];
                              String errorCipherText = StringDecoder.bytesToChars(bytes);
                              GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, errorCipherText));
                              "".length();
                              if (-" ".length() == "   ".length()) {
                                 return;
                              }

                              // Resetting authenticated makes the next pass send the handshake
                              // again.
                              authenticated = constants[2] != 0;
                              // Leaves the labelled block and skips the rest of the success path;
                              // the socket is then closed and the loop goes on to its next pass.
                              break handled;
                           }

                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           // On a rejected reply the next line from the server is passed to
                           // showStatus as received, and the pass ends with authenticated false.
                           GameCanvas.showStatus(reader.readLine());
                        }
                     }
                  }

                  // After a completed exchange the loop goes straight back to its condition, which
                  // ends it only if stopped was set to false.
                  continue;
               } catch (Exception e) {
                  e.printStackTrace();
                  authenticated = constants[2] != 0;
                  bytes = new byte[constants[5]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[21];
                  bytes[constants[8]] = (byte)constants[2];
                  bytes[constants[9]] = (byte)constants[45];
                  bytes[constants[11]] = (byte)constants[2];
                  bytes[constants[12]] = (byte)constants[38];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[28];
                  bytes[constants[16]] = (byte)constants[2];
                  bytes[constants[17]] = (byte)constants[61];
                  bytes[constants[19]] = (byte)constants[2];
                  bytes[constants[20]] = (byte)constants[72];
                  bytes[constants[22]] = (byte)constants[2];
                  bytes[constants[23]] = (byte)constants[13];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[25]] = (byte)constants[45];
                  String failureKey = StringDecoder.bytesToChars(bytes);
                  bytes = new byte[constants[121]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[60];
                  bytes[constants[8]] = (byte)constants[2];
                  bytes[constants[9]] = (byte)constants[114];
                  bytes[constants[11]] = (byte)constants[2];
                  bytes[constants[12]] = (byte)constants[81];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[121];
                  bytes[constants[16]] = (byte)constants[2];
                  bytes[constants[17]] = (byte)constants[84];
                  bytes[constants[19]] = (byte)constants[2];
                  bytes[constants[20]] = (byte)constants[81];
                  bytes[constants[22]] = (byte)constants[2];
                  bytes[constants[23]] = (byte)constants[54];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[25]] = (byte)constants[18];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[35]] = (byte)constants[83];
                  bytes[constants[36]] = (byte)constants[2];
                  bytes[constants[37]] = (byte)constants[74];
                  bytes[constants[39]] = (byte)constants[2];
                  bytes[constants[40]] = (byte)constants[30];
                  bytes[constants[42]] = (byte)constants[2];
                  bytes[constants[43]] = (byte)constants[66];
                  bytes[constants[26]] = (byte)constants[2];
                  bytes[constants[85]] = (byte)constants[45];
                  bytes[constants[87]] = (byte)constants[2];
                  bytes[constants[88]] = (byte)constants[38];
                  bytes[constants[89]] = (byte)constants[2];
                  bytes[constants[90]] = (byte)constants[29];
                  bytes[constants[91]] = (byte)constants[2];
                  bytes[constants[92]] = (byte)constants[66];
                  bytes[constants[93]] = (byte)constants[2];
                  bytes[constants[94]] = (byte)constants[61];
                  bytes[constants[95]] = (byte)constants[2];
                  bytes[constants[96]] = (byte)constants[28];
                  bytes[constants[97]] = (byte)constants[2];
                  bytes[constants[98]] = (byte)constants[70];
                  bytes[constants[99]] = (byte)constants[2];
                  bytes[constants[100]] = (byte)constants[58];
                  bytes[constants[102]] = (byte)constants[2];
                  bytes[constants[103]] = (byte)constants[62];
                  bytes[constants[104]] = (byte)constants[2];
                  bytes[constants[105]] = (byte)constants[115];
                  bytes[constants[106]] = (byte)constants[2];
                  bytes[constants[4]] = (byte)constants[112];
                  bytes[constants[107]] = (byte)constants[2];
                  bytes[constants[108]] = (byte)constants[105];
                  bytes[constants[21]] = (byte)constants[2];
                  bytes[constants[61]] = (byte)constants[50];
                  bytes[constants[24]] = (byte)constants[2];
                  bytes[constants[7]] = (byte)constants[112];
                  bytes[constants[47]] = (byte)constants[2];
                  bytes[constants[30]] = (byte)constants[51];
                  bytes[constants[72]] = (byte)constants[2];
                  bytes[constants[13]] = (byte)constants[62];
                  bytes[constants[41]] = (byte)constants[2];
                  bytes[constants[10]] = (byte)constants[10];
                  bytes[constants[116]] = (byte)constants[2];
                  bytes[constants[117]] = (byte)constants[53];
                  bytes[constants[69]] = (byte)constants[2];
                  bytes[constants[44]] = (byte)constants[62];
                  bytes[constants[118]] = (byte)constants[2];
                  bytes[constants[119]] = (byte)constants[83];
                  bytes[constants[120]] = (byte)constants[2];
                  bytes[constants[81]] = (byte)constants[47];
                  bytes[constants[115]] = (byte)constants[2];
                  bytes[constants[64]] = (byte)constants[73];
                  bytes[constants[71]] = (byte)constants[2];
                  bytes[constants[59]] = (byte)constants[108];
                  bytes[constants[62]] = (byte)constants[2];
                  bytes[constants[84]] = (byte)constants[65];
                  bytes[constants[49]] = (byte)constants[2];
                  bytes[constants[52]] = (byte)constants[70];
                  bytes[constants[77]] = (byte)constants[2];
                  bytes[constants[63]] = (byte)constants[47];
                  bytes[constants[56]] = (byte)constants[2];
                  bytes[constants[110]] = (byte)constants[7];
                  bytes[constants[112]] = (byte)constants[2];
                  bytes[constants[83]] = (byte)constants[27];
                  bytes[constants[73]] = (byte)constants[2];
                  bytes[constants[76]] = (byte)constants[73];
                  bytes[constants[29]] = (byte)constants[2];
                  bytes[constants[60]] = (byte)constants[74];
                  bytes[constants[55]] = (byte)constants[2];
                  bytes[constants[58]] = (byte)constants[24];
                  bytes[constants[79]] = (byte)constants[2];
                  bytes[constants[70]] = (byte)constants[55];
                  bytes[constants[31]] = (byte)constants[2];
                  bytes[constants[113]] = (byte)constants[77];
                  bytes[constants[111]] = (byte)constants[2];
                  bytes[constants[122]] = (byte)constants[33];
                  bytes[constants[123]] = (byte)constants[2];
                  bytes[constants[124]] = (byte)constants[101];
                  bytes[constants[125]] = (byte)constants[2];
                  bytes[constants[126]] = (byte)constants[76];
                  bytes[constants[127]] = (byte)constants[2];
                  bytes[constants[48]] = (byte)constants[46];
                  bytes[constants[46]] = (byte)constants[2];
                  bytes[constants[38]] = (byte)constants[29];
                  bytes[constants[45]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[18];
                  bytes[constants[28]] = (byte)constants[2];
                  bytes[constants[101]] = (byte)constants[112];
                  bytes[constants[34]] = (byte)constants[2];
                  bytes[constants[74]] = (byte)constants[45];
                  bytes[constants[65]] = (byte)constants[2];
                  bytes[constants[75]] = (byte)constants[101];
                  bytes[constants[86]] = (byte)constants[2];
                  bytes[constants[33]] = (byte)constants[44];
                  bytes[constants[78]] = (byte)constants[2];
                  bytes[constants[80]] = (byte)constants[44];
                  String failureCipherText = StringDecoder.bytesToChars(bytes);
                  GameCanvas.showStatus(StringDecoder.decryptBlowfish(failureKey, failureCipherText));
               }
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if ((0x3b & ~0x3b) == " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }
      } catch (Throwable t) {
         // Anything that escapes the loop, errors included, is rethrown unchanged through rethrow.
         // The throw keyword here only gives the compiler a terminating statement, because rethrow
         // always throws itself.
         throw rethrow(t);
      }
   }

   // Lookup table for the indices and byte values used by the encoded strings.
   private static void initCNS() {
      // Entries are plain numbers or values built from string lengths, shifts and XOR. For
      // example, constants[2] is (1 << 1 << 1) & ~(1 << 1 << 1), that is 4 & ~4 = 0; constants[26]
      // is 3 << 3 = 24; and constants[1] is (0xa7 ^ 0xa0) << 1 = 7 << 1 = 14.
      constants = new int[128];
      // 3 << 1 << 1 is 12, 0x87 ^ 0x8c is 11, and 12 ^ 11 is 7, so this entry is -7.
      constants[0] = -("   ".length() << " ".length() << " ".length() ^ (0x87 ^ 0x8c));
      constants[1] = (0xa7 ^ 0xa0) << " ".length();
      constants[2] = " ".length() << " ".length() << " ".length() & ~(" ".length() << " ".length() << " ".length());
      // -1, the value replaceAll compares against the results of indexOf.
      constants[3] = -" ".length();
      constants[4] = 45;
      constants[5] = 16;
      constants[6] = " ".length();
      constants[7] = 51;
      constants[8] = " ".length() << " ".length();
      constants[9] = "   ".length();
      constants[10] = 57;
      constants[11] = " ".length() << " ".length() << " ".length();
      constants[12] = 5;
      constants[13] = 55;
      constants[14] = "   ".length() << " ".length();
      constants[15] = 7;
      constants[16] = " ".length() << "   ".length();
      constants[17] = 9;
      constants[18] = 101;
      constants[19] = 10;
      constants[20] = 11;
      constants[21] = 48;
      constants[22] = "   ".length() << " ".length() << " ".length();
      constants[23] = 13;
      constants[24] = 50;
      constants[25] = 15;
      constants[26] = "   ".length() << "   ".length();
      constants[27] = 117;
      constants[28] = 102;
      constants[29] = 82;
      constants[30] = 53;
      constants[31] = 88;
      // 0xf1 ^ 0xca is 0x3b, which is 59, and shifting it left once gives 118.
      constants[32] = (0xf1 ^ 0xca) << " ".length();
      constants[33] = 109;
      constants[34] = 104;
      constants[35] = 17;
      constants[36] = 18;
      constants[37] = 19;
      constants[38] = 99;
      constants[39] = 20;
      constants[40] = 21;
      constants[41] = 56;
      constants[42] = 22;
      constants[43] = 23;
      constants[44] = 61;
      constants[45] = 100;
      constants[46] = 98;
      constants[47] = 52;
      constants[48] = 97;
      constants[49] = 72;
      constants[50] = 121;
      constants[51] = 115;
      constants[52] = 73;
      constants[53] = 116;
      constants[54] = 114;
      constants[55] = 84;
      constants[56] = 76;
      constants[57] = 113;
      constants[58] = 85;
      constants[59] = 69;
      constants[60] = 83;
      constants[61] = 49;
      constants[62] = 70;
      constants[63] = 75;
      constants[64] = 67;
      constants[65] = 106;
      constants[66] = 119;
      constants[67] = 88827;
      constants[68] = 88828;
      // 60, the carry limit intToCode uses for both seconds and minutes.
      constants[69] = 60;
      constants[70] = 87;
      constants[71] = 68;
      constants[72] = 54;
      constants[73] = 80;
      constants[74] = 105;
      constants[75] = 107;
      constants[76] = 81;
      constants[77] = 74;
      constants[78] = 110;
      constants[79] = 86;
      constants[80] = 111;
      constants[81] = 65;
      constants[82] = 120;
      constants[83] = 79;
      constants[84] = 71;
      constants[85] = 25;
      constants[86] = 108;
      constants[87] = 26;
      constants[88] = 27;
      constants[89] = 28;
      constants[90] = 29;
      constants[91] = 30;
      constants[92] = 31;
      constants[93] = 32;
      constants[94] = 33;
      constants[95] = 34;
      constants[96] = 35;
      constants[97] = 36;
      // 0x46 ^ 0x63 is 0x25, so this entry is 37, continuing the run of positions from 25 to 47.
      constants[98] = 0x46 ^ 0x63;
      constants[99] = 38;
      constants[100] = 39;
      constants[101] = 103;
      constants[102] = 40;
      constants[103] = 41;
      constants[104] = 42;
      constants[105] = 43;
      constants[106] = 44;
      constants[107] = 46;
      constants[108] = 47;
      // The port runLoop passes to GameLoader.openSocket.
      constants[109] = 6666;
      constants[110] = 77;
      constants[111] = 90;
      constants[112] = 78;
      constants[113] = 89;
      constants[114] = 122;
      constants[115] = 66;
      constants[116] = 58;
      constants[117] = 59;
      constants[118] = 62;
      constants[119] = 63;
      constants[120] = 64;
      constants[121] = 112;
      constants[122] = 91;
      constants[123] = 92;
      constants[124] = 93;
      constants[125] = 94;
      constants[126] = 95;
      constants[127] = 96;
   }

   /**
    * Comparison helpers used by the loops and branches above; each one returns the plain result of
    * a single operator.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static field to its default and drops the table, generator and list. Until
    * cinitclone runs again, any method that reads constants or random throws NullPointerException,
    * and items stays null.
    */
   public static void clears() {
      random = null;
      stopped = false;
      authenticated = false;
      items = null;
      reconnect = false;
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked and erased, so no conversion takes place and
      // thrown leaves as it is. At a call site T is inferred as RuntimeException, which lets
      // checked exceptions pass without a throws clause.
      throw (T) thrown;
   }
}
