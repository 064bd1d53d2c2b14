package runtime;

import app.common.Static;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
   private static String xorKey;
   private static String alphabet;
   private static int[] constants;

   static {
      Static.regClass(31);
      cinitclone();
   }

   public static void cinitclone() {
      // Must run first, since packBytes and every index below read the constants table.
      initConstants();
      byte[] lookup0 = new byte[constants[0]];
      lookup0[constants[1]] = (byte)constants[2];
      lookup0[constants[3]] = (byte)constants[4];
      lookup0[constants[5]] = (byte)constants[6];
      lookup0[constants[7]] = (byte)constants[8];
      lookup0[constants[9]] = (byte)constants[10];
      lookup0[constants[11]] = (byte)constants[12];
      lookup0[constants[13]] = (byte)constants[10];
      lookup0[constants[14]] = (byte)constants[15];
      lookup0[constants[16]] = (byte)constants[17];
      lookup0[constants[18]] = (byte)constants[10];
      lookup0[constants[19]] = (byte)constants[20];
      lookup0[constants[21]] = (byte)constants[4];
      // xorKey and alphabet must both be set before decodeLookup is called.
      xorKey = packBytes(lookup0);
      byte[] lookup1 = new byte[constants[22]];
      lookup1[constants[1]] = (byte)constants[23];
      lookup1[constants[3]] = (byte)constants[24];
      lookup1[constants[5]] = (byte)constants[25];
      lookup1[constants[7]] = (byte)constants[26];
      lookup1[constants[9]] = (byte)constants[27];
      lookup1[constants[11]] = (byte)constants[28];
      lookup1[constants[13]] = (byte)constants[29];
      lookup1[constants[14]] = (byte)constants[30];
      lookup1[constants[16]] = (byte)constants[31];
      lookup1[constants[18]] = (byte)constants[32];
      lookup1[constants[19]] = (byte)constants[33];
      lookup1[constants[21]] = (byte)constants[34];
      lookup1[constants[35]] = (byte)constants[36];
      lookup1[constants[37]] = (byte)constants[38];
      lookup1[constants[39]] = (byte)constants[40];
      lookup1[constants[41]] = (byte)constants[42];
      alphabet = packBytes(lookup1);
   }

   // The last element is a checksum over the preceding ones; null is returned when it does not match.
   public static String decodeIntChars(int[] value) {
      // Each character is shifted by the payload length, so the same text is encoded differently
      // at different lengths.
      int constantterminator = value.length - constants[1];
      int total = constants[43];
      StringBuilder string = new StringBuilder();

      for(int index = constants[43]; !isAtLeast(index, constantterminator); ++index) {
         total += value[index];
         string.append((char)(value[index] - constantterminator));
      }

      // Throws ArithmeticException when the array has one element (the modulus is zero) and
      // ArrayIndexOutOfBoundsException when it is empty.
      return isZero((total - value[constantterminator]) % constantterminator) ? String.valueOf(string) : null;
   }

   // Joins each pair of bytes into one 16-bit char (high byte first).
   public static String packBytes(byte[] input) {
      StringBuilder string = new StringBuilder();
      int index = constants[43];

      // The input must have even length, or the read of index + 1 overruns the array on the last
      // byte.
      while(!isAtLeast(index, input.length)) {
         string.append(
            (char)(
               (input[index] & constants[44]) << constants[45] | input[index + constants[1]] & constants[44]
            )
         );
         index += 2;
      }

      return String.valueOf(string);
   }

   public static String decryptBlowfish(String key, String encrypted) {
      if (encrypted.length() == 0) {
         return "";
      }
      try {
         byte[] decoded = Base64.getDecoder().decode(encrypted);
         // The UTF-8 bytes of the key are used directly as the Blowfish key material.
         SecretKeySpec cipher = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
         Cipher decrypted = Cipher.getInstance("Blowfish");
         decrypted.init(constants[46], cipher);
         byte[] decBytes = decrypted.doFinal(decoded);
         return new String(decBytes, "UTF-8");
      } catch (Throwable e) {
         // rethrow never returns normally; the throw statement only lets the method end without a
         // return value.
         throw rethrow(e);
      }
   }

   // Maps each pair of alphabet characters to one byte, then XORs the bytes with the key.
   public static String decodeLookup(String raw) {
      // The capacity of one byte per character pair is only a hint, since the stream grows as
      // needed.
      ByteArrayOutputStream rawOut = new ByteArrayOutputStream(raw.length() / constants[46]);
      int index = constants[43];

      // The input must have even length; an odd length throws StringIndexOutOfBoundsException on
      // the last character.
      while(!isAtLeast(index, raw.length())) {
         // A character missing from the alphabet gives -1, which sets every bit; write keeps only
         // the low 8 bits of the result.
         rawOut.write(
            alphabet.indexOf(raw.charAt(index)) << constants[47] | alphabet.indexOf(raw.charAt(index + constants[1]))
         );
         index += 2;
      }

      byte[] byteValues = rawOut.toByteArray();
      int length = byteValues.length;
      int keyLen = xorKey.length();
      int position = constants[43];

      while(!isAtLeast(position, length)) {
         // Only the low 8 bits of each key character take part, and the key repeats cyclically
         // over the bytes.
         byteValues[position] ^= (byte)xorKey.charAt(position % keyLen);
         ++position;
      }

      try {
         byte[] charset = new byte[constants[48]];
         charset[constants[1]] = (byte)constants[49];
         charset[constants[3]] = (byte)constants[50];
         charset[constants[5]] = (byte)constants[42];
         charset[constants[7]] = (byte)constants[51];
         charset[constants[9]] = (byte)constants[31];
         return new String(byteValues, packBytes(charset));
      } catch (UnsupportedEncodingException e) {
         // An unknown charset yields an empty string rather than an error.
         return "";
      }
   }

   private static void initConstants() {
      // All 52 entries are filled here, and every index and value in this class reads from this
      // table.
      constants = new int[52];
      constants[0] = 3 << 3;
      constants[1] = 1;
      constants[2] = (0x75 ^ 0x7a) << (1 << (1 << 1)) ^ 50 + 127 - 116 + 94;
      constants[3] = 3;
      constants[4] = (0x6b ^ 0x66) << 3;
      constants[5] = 39 ^ 34;
      constants[6] = (0x9c ^ 0x95) << 3 ^ (0x9b ^ 0xbc);
      constants[7] = 134 ^ 129;
      constants[8] = 0xde ^ 0xb9;
      constants[9] = (0x6c ^ 0x65) << 3 ^ (0xc4 ^ 0x85);
      constants[10] = 0x23 ^ 0x36 ^ (0xb7 ^ 0xaa) << (1 << 1);
      constants[11] = 0x33 ^ 0x38;
      constants[12] = (0x3d ^ 0x26) << (1 << 1);
      constants[13] = 0x43 ^ 0x4e;
      constants[14] = 0x4d ^ 0x42;
      constants[15] = (0x39 ^ 0x24) << (1 << 1);
      constants[16] = 0x6c ^ 0x7d;
      constants[17] = ((0xd7 ^ 0xc4) << 1 ^ (0x69 ^ 0x76)) << 1;
      constants[18] = 0xb6 ^ 0xa5;
      constants[19] = 0x9c ^ 0x89;
      constants[20] = (0x23 ^ 0x2c ^ (0x87 ^ 0x80) << 3) << 1;
      constants[21] = 0x78 ^ 0x6f;
      constants[22] = 1 << ((0x93 ^ 0x94) << 1 ^ (0x7c ^ 0x77));
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0x13 ^ 0x22;
      constants[25] = (0x55 ^ 0x4c) << 1;
      constants[26] = 6 + 111 - -19 + 1 ^ (0x21 ^ 0x7c) << 1;
      constants[27] = (0x21 ^ 0x2c) << (1 << 1);
      constants[28] = 0xe9 ^ 0x8c ^ (0xc1 ^ 0xc4) << (1 << (1 << 1));
      constants[29] = (0x23 ^ 0x38) << 1;
      constants[30] = 0x18 ^ 0x57 ^ (0xb8 ^ 0xb7) << 3;
      constants[31] = (0x20 ^ 0x27) << 3;
      constants[32] = 1 << (3 << 1) ^ (6 ^ 0x7f);
      constants[33] = 0xcd ^ 0x8c;
      constants[34] = (0xae ^ 0x8f) << 1;
      constants[35] = (0xf7 ^ 0xa8) << 1 ^ 59 + 23 - 61 + 146;
      constants[36] = (0x24 ^ 0xd) << 1 ^ (0xae ^ 0xbf);
      constants[37] = 0xad ^ 0xb2 ^ 1 << (1 << 1);
      constants[38] = (0x4c ^ 0x5d) << (1 << 1);
      constants[39] = (7 ^ 0x30) << 1 ^ (0x46 ^ 0x35);
      constants[40] = 0xaf ^ 0xc4 ^ (0x87 ^ 0x90) << 1;
      constants[41] = 0x59 ^ 0x46;
      constants[42] = (0x9b ^ 0x8c ^ (0x43 ^ 0x4e) << (1 << 1)) << 1;
      constants[43] = (0xad ^ 0xb2) << 1 & ~((0x3e ^ 0x21) << 1);
      constants[44] = 229 + 186 - 221 + 61;
      constants[45] = 1 << 3;
      constants[46] = 1 << 1;
      constants[47] = 1 << (1 << 1);
      constants[48] = (0x81 ^ 0x84) << 1;
      constants[49] = 0x12 ^ 0x39 ^ (0xa2 ^ 0x9d) << 1;
      constants[50] = ((0x1b ^ 0x3c) << 1 ^ (0x26 ^ 0x7d)) << (1 << 1);
      constants[51] = 0x31 ^ 0x1c;
   }

   private static boolean isAtLeast(int value, int min) {
      return value >= min;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }

   // Throws any Throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
