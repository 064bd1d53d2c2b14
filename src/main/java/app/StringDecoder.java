/*
 * Turns encoded data back into text in three ways: decodeInts shifts integer codes into chars and
 * checks a trailing checksum, decodeString reads pairs of alphabet characters as bytes and XORs
 * them with a repeating key, and decryptBlowfish Base64-decodes and decrypts with a key the caller
 * gives. The static initializer fills the shared key and alphabet fields through initKeys and
 * pairsToString, so decodeString works as soon as the class loads. Numeric constants are read from
 * the table that iv rebuilds on every call.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {

    static {
        Static.regClass(31);
        // Runs before any caller can reach decodeString, which reads key and alphabet and would
        // hit null fields without this call.
        StringDecoder.initKeys();
    }

    // Table of buffer sizes, slot indices and byte values used while building the keys.
    private static int[] iv() {
        int[] array = new int[52];

        array[0] = 24;
        array[1] = 1;
        array[3] = 3;
        array[5] = 5;
        array[7] = 7;
        array[9] = 9;
        array[11] = 11;
        array[13] = 13;
        array[14] = 15;
        array[16] = 17;
        array[18] = 19;
        array[19] = 21;
        array[21] = 23;
        array[22] = 32;
        array[23] = 48;
        array[24] = 49;

        array[25] = 50;
        array[26] = 51;
        array[27] = 52;
        array[28] = 53;
        array[29] = 54;
        array[30] = 55;
        array[31] = 56;
        array[32] = 57;
        array[33] = 65;
        array[34] = 66;
        array[35] = 25;
        array[36] = 67;
        array[37] = 27;
        array[38] = 68;
        array[39] = 29;
        array[40] = 69;
        array[41] = 31;
        array[42] = 70;
        array[43] = 0;
        array[44] = 255;
        array[45] = 8;
        array[46] = 2;
        array[47] = 4;
        array[48] = 10;
        array[49] = 85;
        array[50] = 84;
        array[51] = 45;

        return array;
    }

    // Each char is offset by (length - 1); the last element is a checksum over the others.
    static String decodeInts(int[] array) {
        // n is the payload count and also the offset taken off each value; a one-element array
        // gives n of zero, and the modulo below then throws ArithmeticException.
        int n = array.length - iv()[1];
        int n2 = iv()[43];
        final StringBuilder sb = new StringBuilder();
        for (int i = iv()[43]; i < n; ++i) {
            n2 += array[i];
            sb.append((char)(array[i] - n));
        }
        // Example: {72, 73, 5} gives n = 2, chars 70 and 71, and sum 145; 145 - 5 = 140 is a
        // multiple of 2, so the text is returned, while a mismatch returns null.
        if ((n2 - array[n]) % n == 0) {
            return String.valueOf(sb);
        }
        return null;
    }

     private static String key;
     private static String alphabet;

    public static void initKeys() {
         int slot0 =  iv()[1];
         int slot1 =  iv()[3];
         int slot2 =  iv()[5];
         int slot3 =  iv()[7];
         int slot4 =  iv()[9];
         int slot5 =  iv()[11];
         int slot6 =  iv()[13];
         int slot7 =  iv()[14];
         int slot8 =  iv()[16];
         int slot9 =  iv()[18];
         int slot10 =  iv()[19];
         int slot11 =  iv()[21];

         // Every slot index here is odd, so each even byte stays zero and pairsToString turns each
         // pair into exactly the stored low byte.
         byte[] buf = new byte[iv()[0]];

        buf[slot0] = 'P';
        buf[slot1] = 'L';
        buf[slot2] = 'A';
        buf[slot3] = 'C';
        buf[slot4] = 'E';
        buf[slot5] = 'H';
        buf[slot6] = 'O';
        buf[slot7] = 'L';
        buf[slot8] = 'D';
        buf[slot9] = 'E';
        buf[slot10] = 'R';
        buf[slot11] = '_';
        key = pairsToString(buf);


         int alphabetSize =  iv()[22];
         int slot12 =  iv()[35];
         int slot13 =  iv()[37];
         int slot14 =  iv()[39];
         int slot15 =  iv()[41];

         // Built the same way as the key buffer; in decodeString a char's position in the
         // resulting string is the value it stands for.
         byte[] alphabetBuf = new byte[alphabetSize];

        alphabetBuf[slot0]   = 48;
        alphabetBuf[slot1]   = 49;
        alphabetBuf[slot2]   = 50;
        alphabetBuf[slot3]   = 51;
        alphabetBuf[slot4]   = 52;
        alphabetBuf[slot5]   = 53;
        alphabetBuf[slot6]   = 54;
        alphabetBuf[slot7]  = 55;
        alphabetBuf[slot8]   = 56;
        alphabetBuf[slot9]   = 57;
        alphabetBuf[slot10]  = 65;
        alphabetBuf[slot11]  = 66;
        alphabetBuf[slot12]  = 67;
        alphabetBuf[slot13]  = 68;
        alphabetBuf[slot14]  = 69;
        alphabetBuf[slot15]  = 70;
        alphabet = pairsToString(alphabetBuf);

    }

    // Every two bytes form one char, high byte first.
    public static String pairsToString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        // Expects an even length; an odd length reads past the end of the array and throws.
        for (int i = iv()[43]; i < b.length; i += 2) {
            sb.append((char) (((b[i] & 0xff) << iv()[45]) | (b[i +  iv()[1]] & 0xff)));
        }
        return String.valueOf(sb);
    }

    // Hex-decodes the input with the alphabet, then XORs the bytes with the key.
    public static String decodeString(String input) {
        // Two input chars make one byte, so the capacity is half the input length; each char's
        // position in alphabet supplies four bits, the first char giving the high half.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / iv()[46]);
        for (int i = iv()[43]; i < input.length(); i += 2) {
            outputStream.write(alphabet.indexOf(input.charAt(i)) << iv()[47]| alphabet.indexOf(input.charAt(i +  iv()[1])));
        }
        byte[] decoded = outputStream.toByteArray();
        // The key repeats every keyLen bytes, and the compound XOR keeps only the low eight bits
        // of each key char.
        for (int i = 0, keyLen = key.length(); i < decoded.length; i++) {
            decoded[i] ^= key.charAt(i % keyLen);
        }
        try {
            // The charset name is built from byte pairs like the keys are; if the platform rejects
            // it, an empty string comes back instead of an exception.
            return new String(decoded, pairsToString(new byte[]{0, 85, 0, 84, 0, 70, 0, 45, 0, 56}));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }


    public static String decryptBlowfish( String key,  String base64Data) {
        try {
             byte[] dataEnc = Base64.getDecoder().decode(base64Data);
             // The parameter key shadows the static field, so this uses the caller's text, encoded
             // as UTF-8 bytes.
             SecretKeySpec blowfish = new SecretKeySpec(key.getBytes( "UTF-8" ),  "Blowfish");
             Cipher cph = Cipher.getInstance( "Blowfish" );

            // The table value here is 2, which is Cipher.DECRYPT_MODE.
            cph.init(iv()[46], blowfish);
             byte[] decrypted = cph.doFinal(dataEnc);
            return new String(decrypted, "UTF-8");
        } catch (final Throwable t) {
            // Any failure, checked or not, propagates unwrapped; the throw keyword only satisfies
            // the compiler, since rethrow never returns.
            throw rethrow(t);
        }
    }

    public static void clears() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as is,
        // while callers infer T as an unchecked type and need no throws clause.
        throw (T) thrown;
    }
}
