/*
 * Turns encoded data into strings in three ways: an int array whose elements are shifted by its
 * length and checked by a trailing sum, symbol-pair text XORed with a repeating key, and Base64
 * Blowfish ciphertext. The static initializer fills the shared constants table first, then builds
 * the key and alphabet from byte pairs through bytesToChars. Every method reads that table, so
 * none works before class initialization ends. decodeText uses both xorKey and alphabet, while
 * decryptBlowfish takes its key from the caller.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
    /**
     * Repeating XOR key for decodeText, set once during static initialization.
     */
    private static String xorKey;
    /**
     * A symbol's index in this string is its 4-bit value in decodeText.
     */
    private static String alphabet;
    /**
     * Indices, lengths, masks and byte values filled by initConstants and read by every method
     * here.
     */
    private static int[] constants;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first: every length, index and byte value below is read from constants, which
        // is null until this call.
        initConstants();

        // Length 24 with only odd indices set leaves each high byte zero, so bytesToChars yields a
        // 12-char key.
        byte[] xorKeyBytes = new byte[constants[0]];
        xorKeyBytes[constants[1]] = (byte) constants[2];
        xorKeyBytes[constants[3]] = (byte) constants[4];
        xorKeyBytes[constants[5]] = (byte) constants[6];
        xorKeyBytes[constants[7]] = (byte) constants[8];
        xorKeyBytes[constants[9]] = (byte) constants[10];
        xorKeyBytes[constants[11]] = (byte) constants[12];
        xorKeyBytes[constants[13]] = (byte) constants[10];
        xorKeyBytes[constants[14]] = (byte) constants[15];
        xorKeyBytes[constants[16]] = (byte) constants[17];
        xorKeyBytes[constants[18]] = (byte) constants[10];
        xorKeyBytes[constants[19]] = (byte) constants[20];
        xorKeyBytes[constants[21]] = (byte) constants[4];
        xorKey = bytesToChars(xorKeyBytes);

        // 32 bytes with odd indices 1 to 31 set give 16 symbols, one per 4-bit value.
        byte[] alphabetBytes = new byte[constants[22]];
        alphabetBytes[constants[1]] = (byte) constants[23];
        alphabetBytes[constants[3]] = (byte) constants[24];
        alphabetBytes[constants[5]] = (byte) constants[25];
        alphabetBytes[constants[7]] = (byte) constants[26];
        alphabetBytes[constants[9]] = (byte) constants[27];
        alphabetBytes[constants[11]] = (byte) constants[28];
        alphabetBytes[constants[13]] = (byte) constants[29];
        alphabetBytes[constants[14]] = (byte) constants[30];
        alphabetBytes[constants[16]] = (byte) constants[31];
        alphabetBytes[constants[18]] = (byte) constants[32];
        alphabetBytes[constants[19]] = (byte) constants[33];
        alphabetBytes[constants[21]] = (byte) constants[34];
        alphabetBytes[constants[35]] = (byte) constants[36];
        alphabetBytes[constants[37]] = (byte) constants[38];
        alphabetBytes[constants[39]] = (byte) constants[40];
        alphabetBytes[constants[41]] = (byte) constants[42];
        alphabet = bytesToChars(alphabetBytes);
    }

    // The last element is a checksum; every other element is a char shifted by the data length.
    static String decodeOffsetChars(int[] inputArray) {
        // offset is length minus one; it is both the checksum slot and the shift. For {68, 69,
        // 137}, offset is 2, the chars are 66 and 67, the sum is 137, and (137 - 137) % 2 is 0, so
        // the string is returned; a checksum of 138 gives -1 and null.
        int offset = inputArray.length - constants[1];
        int calculatedSum = constants[43];
        StringBuilder decodedString = new StringBuilder();

        int index = constants[43];
        while (!isAtLeast(index, offset)) {
            calculatedSum += inputArray[index];
            decodedString.append((char) (inputArray[index] - offset));
            ++index;
        }
        // An empty array fails on index -1, and a one-element array divides by zero because offset
        // is 0.
        return isZero((calculatedSum - inputArray[offset]) % offset) ? String.valueOf(decodedString) : null;
    }

    // Each pair of bytes forms one char (high byte first).
    public static String bytesToChars(byte[] byteArray) {
        StringBuilder charString = new StringBuilder();

        int index = constants[43];
        // An odd-length array reads past the end at index + 1.
        while (!isAtLeast(index, byteArray.length)) {
            // Masking with 255 stops negative bytes sign-extending; the first byte fills the high
            // 8 bits, so {1, -1} gives char 0x01FF.
            charString.append((char) ((byteArray[index] & constants[44]) << constants[45]
                    | byteArray[index + constants[1]] & constants[44]));
            index += 2;
        }
        return String.valueOf(charString);
    }

    public static String decryptBlowfish(String key, String encryptedMessage) {
        try {
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedMessage);
            // The key is the UTF-8 encoding of the string; mode and padding are the provider
            // default for plain "Blowfish".
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(constants[46], secretKey);

            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, "UTF-8");
        } catch (Throwable thrown) {
            // Bad Base64, a wrong key or padding errors propagate unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Two alphabet symbols per byte (4 bits each), then XOR with the repeating key.
    public static String decodeText(String encodedString) {
        // One byte per symbol pair, so half the text length.
        ByteArrayOutputStream decodedStream = new ByteArrayOutputStream(encodedString.length() / constants[46]);

        int index = constants[43];
        while (!isAtLeast(index, encodedString.length())) {
            // The first symbol's index forms the high 4 bits and the second's the low 4: indices 3
            // and 10 give 58. A symbol missing from alphabet gives -1, and write keeps only the
            // low 8 bits.
            decodedStream.write(alphabet.indexOf(encodedString.charAt(index)) << constants[47] | alphabet.indexOf(encodedString.charAt(index + constants[1])));
            index += 2;
        }

        byte[] decodedBytes = decodedStream.toByteArray();
        int xorKeyLength = xorKey.length();

        index = constants[43];
        while (!isAtLeast(index, decodedBytes.length)) {
            // The key wraps: with 12 chars, byte 13 uses key char 1. The byte cast keeps each
            // char's low 8 bits.
            decodedBytes[index] ^= (byte) xorKey.charAt(index % xorKeyLength);
            ++index;
        }

        try {
            // The charset name is rebuilt on each call from a 10-byte table, giving five chars.
            byte[] charsetBytes = new byte[constants[48]];
            charsetBytes[constants[1]] = (byte) constants[49];
            charsetBytes[constants[3]] = (byte) constants[50];
            charsetBytes[constants[5]] = (byte) constants[42];
            charsetBytes[constants[7]] = (byte) constants[51];
            charsetBytes[constants[9]] = (byte) constants[31];
            String charsetName = bytesToChars(charsetBytes);
            return new String(decodedBytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset yields an empty string instead of an exception.
            return "";
        }
    }

    private static void initConstants() {
        constants = new int[52];
        constants[0] = 24;
        constants[1] = 1;
        constants[2] = 107;
        constants[3] = 3;
        constants[4] = 104;
        constants[5] = 5;
        constants[6] = 111;
        constants[7] = 7;
        constants[8] = 103;
        constants[9] = 9;
        constants[10] = 97;
        constants[11] = 11;
        constants[12] = 108;
        constants[13] = 13;
        constants[14] = 15;
        constants[15] = 116;
        constants[16] = 17;
        constants[17] = 114;
        constants[18] = 19;
        constants[19] = 21;
        constants[20] = 110;
        constants[21] = 23;
        constants[22] = 32;
        constants[23] = 48;
        constants[24] = 49;
        constants[25] = 50;
        constants[26] = 51;
        constants[27] = 52;
        constants[28] = 53;
        constants[29] = 54;
        constants[30] = 55;
        constants[31] = 56;
        constants[32] = 57;
        constants[33] = 65;
        constants[34] = 66;
        constants[35] = 25;
        constants[36] = 67;
        constants[37] = 27;
        constants[38] = 68;
        constants[39] = 29;
        constants[40] = 69;
        constants[41] = 31;
        constants[42] = 70;
        constants[43] = 0;
        constants[44] = 255;
        constants[45] = 8;
        constants[46] = 2;
        constants[47] = 4;
        constants[48] = 10;
        constants[49] = 85;
        constants[50] = 84;
        constants[51] = 45;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void clears() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so any throwable passes through; the
        // RuntimeException return type lets callers write throw to end a path.
        throw (T) thrown;
    }
}
