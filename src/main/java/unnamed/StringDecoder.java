/*
 * Turns encoded strings back into text in three separate ways. The first takes an int array of
 * shifted characters ending in a checksum. The second decrypts Base64 Blowfish ciphertext with a
 * key the caller supplies. The third reads a string at two characters per byte and XORs the result
 * with a fixed key. The static initializer fills a private int table first, and every other method
 * takes its sizes, indices, masks, shifts and mode from that table. decodeString also needs xorKey
 * and alphabet, which initFields rebuilds from byte pairs at class load.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {

    /**
     * Cycled over the decoded bytes in decodeString and set once by initFields.
     */
    private static String xorKey;
    /**
     * An input character's position in this string is its value in decodeString, and a character
     * not found gives -1.
     */
    private static String alphabet;
    /**
     * Sizes, indices, masks, shifts and the cipher mode used by every method. initConstants must
     * fill it before anything else reads it.
     */
    private static int[] constants;

    static {
        Static.regClass(31);
        // Runs during class loading, so xorKey and alphabet exist before any public decode call.
        initFields();
    }

    public static void initFields() {
        // Fills the table first, because every array size and index below reads from it. Reversing
        // the order would throw a NullPointerException.
        initConstants();
        // Positions not assigned below keep a zero byte, and fromBytePairs still reads them as
        // half of a pair.
        byte[] keyBytes = new byte[ constants[0] ];
        keyBytes[ constants[1] ] = (byte)constants[2];
        keyBytes[ constants[3] ] = (byte)constants[4];
        keyBytes[ constants[5] ] = (byte)constants[6];
        keyBytes[ constants[7] ] = (byte)constants[8];
        keyBytes[ constants[9] ] = (byte)constants[10];
        keyBytes[ constants[11] ] = (byte)constants[12];
        keyBytes[ constants[13] ] = (byte)constants[10];
        keyBytes[ constants[14] ] = (byte)constants[15];
        keyBytes[ constants[16] ] = (byte)constants[17];
        keyBytes[ constants[18] ] = (byte)constants[10];
        keyBytes[ constants[19] ] = (byte)constants[20];
        keyBytes[ constants[21] ] = (byte)constants[4];

        // Each consecutive pair of key bytes becomes one character of the key.
        StringDecoder.xorKey = fromBytePairs(keyBytes);

        byte[] alphabetBytes = new byte[ constants[22] ];
        alphabetBytes[ constants[1] ] = (byte)constants[23];
        alphabetBytes[ constants[3] ] = (byte)constants[24];
        alphabetBytes[ constants[5] ] = (byte)constants[25];
        alphabetBytes[ constants[7] ] = (byte)constants[26];
        alphabetBytes[ constants[9] ] = (byte)constants[27];
        alphabetBytes[ constants[11] ] = (byte)constants[28];
        alphabetBytes[ constants[13] ] = (byte)constants[29];
        alphabetBytes[ constants[14] ] = (byte)constants[30];
        alphabetBytes[ constants[16] ] = (byte)constants[31];
        alphabetBytes[ constants[18] ] = (byte)constants[32];
        alphabetBytes[ constants[19] ] = (byte)constants[33];
        alphabetBytes[ constants[21] ] = (byte)constants[34];
        alphabetBytes[ constants[35] ] = (byte)constants[36];
        alphabetBytes[ constants[37] ] = (byte)constants[38];
        alphabetBytes[ constants[39] ] = (byte)constants[40];
        alphabetBytes[ constants[41] ] = (byte)constants[42];
        StringDecoder.alphabet = StringDecoder.fromBytePairs(alphabetBytes);
    }

    // The last element is a checksum; every other element is a character shifted by the payload length.
    static String decodeOffsets(int[] offsets) {
        // Index of the trailing checksum and also the payload size each character was shifted by.
        // For {74, 107, c} the size is 2, so the characters are 72 and 105.
        int length = offsets.length - constants[1];
        // The running sum and the loop index both start from constants[43].
        int checksum = constants[43];
        StringBuilder stringBuilder = new StringBuilder();
        int i = constants[43];
        while (!isAtLeast(i, length)) {
            checksum += offsets[i];
            stringBuilder.append((char)(offsets[i] - length));
            ++i;
        }
        // In the example the sum is 181, so c = 181 passes and c = 180 returns null. A one-element
        // array makes the size zero, and the modulo then throws ArithmeticException.
        return isZero((checksum - offsets[length]) % length) ? String.valueOf(stringBuilder) : null;
    }

    // Each pair of bytes forms one big-endian UTF-16 character.
    public static String fromBytePairs(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = constants[43];
        while (!isAtLeast(i, bytes.length)) {
            // Each byte is masked with constants[44] so a negative byte cannot sign-extend into
            // the other half. The first byte is shifted by constants[45] into the high bits, so
            // the pair 0x01, 0x02 gives 0x0102.
            stringBuilder.append((char)((bytes[i] & constants[44]) << constants[45] | (bytes[i + constants[1]] & constants[44])));
            // An odd-length array makes the last pair read one past the end, which throws
            // ArrayIndexOutOfBoundsException.
            i += 2;
        }
        return String.valueOf(stringBuilder);
    }

    public static String decryptBlowfish(String key, final String encrypted) {
        try {
            // Malformed Base64 throws IllegalArgumentException here, and the catch passes it on
            // unchanged.
            final byte[] encryptedData = Base64.getDecoder().decode(encrypted);
            final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            // The bare algorithm name leaves mode and padding to the provider's defaults, so the
            // ciphertext must have been made with the same defaults.
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[46] is passed as the operation mode.
            cipher.init(constants[46], keySpec);
            final byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, "UTF-8");
        }
        catch (Throwable t) {
            // Every failure, checked or not, leaves as the original throwable rather than a
            // wrapper. The throw keyword only gives the compiler an exit from the method.
            throw rethrow(t);
        }
    }

    public static String decodeString(String input) {
        // The capacity is only a size hint, since each output byte comes from two input
        // characters.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / constants[46]);
        // Every two characters of the input are two 4-bit indices into the alphabet.
        for (int i = constants[43]; !isAtLeast(i, input.length()); i += 2) {
            // The first index is shifted by constants[47] into the high bits. An odd-length input
            // makes the second charAt read past the end and throw. An unknown character adds -1 to
            // the combined int, and write keeps only its low eight bits.
            outputStream.write(StringDecoder.alphabet.indexOf(input.charAt(i)) << constants[47] | StringDecoder.alphabet.indexOf(input.charAt(i + constants[1])));
        }
        final byte[] bytes = outputStream.toByteArray();
        int length = bytes.length;
        int keyLength = StringDecoder.xorKey.length();
        for (int k = constants[43]; !isAtLeast(k, length); ++k) {
            // Byte k is XORed with key character k % keyLength, so the key repeats from its start.
            // The cast keeps only the low byte of each character.
            bytes[k] ^= (byte)StringDecoder.xorKey.charAt(k % keyLength);
        }
        try {
            // The charset name is rebuilt from byte pairs, the same way as the key and alphabet.
            final byte[] charsetBytes = new byte[ constants[48] ];
            charsetBytes[ constants[1] ] = (byte)constants[49];
            charsetBytes[ constants[3] ] = (byte)constants[50];
            charsetBytes[ constants[5] ] = (byte)constants[42];
            charsetBytes[ constants[7] ] = (byte)constants[51];
            charsetBytes[ constants[9] ] = (byte)constants[31];
            return new String(bytes, fromBytePairs(charsetBytes));
        }
        catch (UnsupportedEncodingException e) {
            // An unsupported charset name gives an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Each entry is computed at class load from string lengths, XOR, shifts and arithmetic. The
     * array must be large enough for the highest index read anywhere in the class.
     */
    private static void initConstants() {
        StringDecoder.constants = new int[52];
        StringDecoder.constants[0] = "   ".length() << "   ".length();
        StringDecoder.constants[1] = " ".length();
        StringDecoder.constants[2] = (0x75 ^ 0x7a) << (" ".length() << (" ".length() << " ".length())) ^ 50 + 127 - 116 + 94;
        StringDecoder.constants[3] = "   ".length();
        StringDecoder.constants[4] = (0x6b ^ 0x66) << "   ".length();
        StringDecoder.constants[5] = 0x27 ^ 0x22;
        StringDecoder.constants[6] = (0x9c ^ 0x95) << "   ".length() ^ (0x9b ^ 0xbc);
        StringDecoder.constants[7] = 0x86 ^ 0x81;
        StringDecoder.constants[8] = 0xde ^ 0xb9;
        StringDecoder.constants[9] = (0x6c ^ 0x65) << "   ".length() ^ (0xc4 ^ 0x85);
        StringDecoder.constants[10] = 0x23 ^ 0x36 ^ (0xb7 ^ 0xaa) << (" ".length() << " ".length());
        StringDecoder.constants[11] = 0x33 ^ 0x38;
        StringDecoder.constants[12] = (0x3d ^ 0x26) << (" ".length() << " ".length());
        StringDecoder.constants[13] = 0x43 ^ 0x4e;
        StringDecoder.constants[14] = 0x4d ^ 0x42;
        StringDecoder.constants[15] = (0x39 ^ 0x24) << (" ".length() << " ".length());
        StringDecoder.constants[16] = 0x6c ^ 0x7d;
        StringDecoder.constants[17] = ((0xd7 ^ 0xc4) << " ".length() ^ (0x69 ^ 0x76)) << " ".length();
        StringDecoder.constants[18] = 0xb6 ^ 0xa5;
        StringDecoder.constants[19] = 0x9c ^ 0x89;
        StringDecoder.constants[20] = (0x23 ^ 0x2c ^ (0x87 ^ 0x80) << "   ".length()) << " ".length();
        StringDecoder.constants[21] = 0x78 ^ 0x6f;
        StringDecoder.constants[22] = " ".length() << ((0x93 ^ 0x94) << " ".length() ^ (0x7c ^ 0x77));
        StringDecoder.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        StringDecoder.constants[24] = 0x13 ^ 0x22;
        StringDecoder.constants[25] = (0x55 ^ 0x4c) << " ".length();
        StringDecoder.constants[26] = 6 + 111 - -19 + 1 ^ (0x21 ^ 0x7c) << " ".length();
        StringDecoder.constants[27] = (0x21 ^ 0x2c) << (" ".length() << " ".length());
        StringDecoder.constants[28] = 0xe9 ^ 0x8c ^ (0xc1 ^ 0xc4) << (" ".length() << (" ".length() << " ".length()));
        StringDecoder.constants[29] = (0x23 ^ 0x38) << " ".length();
        StringDecoder.constants[30] = 0x18 ^ 0x57 ^ (0xb8 ^ 0xb7) << "   ".length();
        StringDecoder.constants[31] = (0x20 ^ 0x27) << "   ".length();
        StringDecoder.constants[32] = " ".length() << ("   ".length() << " ".length()) ^ (6 ^ 0x7f);
        StringDecoder.constants[33] = 0xcd ^ 0x8c;
        StringDecoder.constants[34] = (0xae ^ 0x8f) << " ".length();
        StringDecoder.constants[35] = (0xf7 ^ 0xa8) << " ".length() ^ 59 + 23 - 61 + 146;
        StringDecoder.constants[36] = (0x24 ^ 0xd) << " ".length() ^ (0xae ^ 0xbf);
        StringDecoder.constants[37] = 0xad ^ 0xb2 ^ " ".length() << (" ".length() << " ".length());
        StringDecoder.constants[38] = (0x4c ^ 0x5d) << (" ".length() << " ".length());
        StringDecoder.constants[39] = (7 ^ 0x30) << " ".length() ^ (0x46 ^ 0x35);
        StringDecoder.constants[40] = 0xaf ^ 0xc4 ^ (0x87 ^ 0x90) << " ".length();
        StringDecoder.constants[41] = 0x59 ^ 0x46;
        StringDecoder.constants[42] = (0x9b ^ 0x8c ^ (0x43 ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        StringDecoder.constants[43] = (0xad ^ 0xb2) << " ".length() & ~((0x3e ^ 0x21) << " ".length());
        StringDecoder.constants[44] = 229 + 186 - 221 + 61;
        StringDecoder.constants[45] = " ".length() << "   ".length();
        StringDecoder.constants[46] = " ".length() << " ".length();
        StringDecoder.constants[47] = " ".length() << (" ".length() << " ".length());
        StringDecoder.constants[48] = (0x81 ^ 0x84) << " ".length();
        StringDecoder.constants[49] = 0x12 ^ 0x39 ^ (0xa2 ^ 0x9d) << " ".length();
        StringDecoder.constants[50] = ((0x1b ^ 0x3c) << " ".length() ^ (0x26 ^ 0x7d)) << (" ".length() << " ".length());
        StringDecoder.constants[51] = 0x31 ^ 0x1c;
    }

    /**
     * Loop guard for every loop in the class: a loop stops once its index reaches the bound.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Used only by decodeOffsets for its checksum test.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {
    }

    // Throws a checked exception without declaring it.
    private static  <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is erased, so it never fails and the original throwable propagates as it
        // is.
        throw (T)t;
    }
}
