package strings;

import app.Static;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
    static {
        Static.regClass(31);
        initStatics();
    }

    public static void clears() {
    }

    private static int[] constants;
    private static String key;
    private static String alphabet;

    public static void initStatics() {
        // This must run first, because decodePairs below reads constants.
        initConstants();

        // XOR key used by decodeString
        key = "KEY_PLACEHOLDER";

        // Decode the hex alphabet
        byte[] okey2 = new byte[constants[22]];
        okey2[constants[1]] = (byte) constants[23];
        okey2[constants[3]] = (byte) constants[24];
        okey2[constants[5]] = (byte) constants[25];
        okey2[constants[7]] = (byte) constants[26];
        okey2[constants[9]] = (byte) constants[27];
        okey2[constants[11]] = (byte) constants[28];
        okey2[constants[13]] = (byte) constants[29];
        okey2[constants[14]] = (byte) constants[30];
        okey2[constants[16]] = (byte) constants[31];
        okey2[constants[18]] = (byte) constants[32];
        okey2[constants[19]] = (byte) constants[33];
        okey2[constants[21]] = (byte) constants[34];
        okey2[constants[35]] = (byte) constants[36];
        okey2[constants[37]] = (byte) constants[38];
        okey2[constants[39]] = (byte) constants[40];
        okey2[constants[41]] = (byte) constants[42];
        alphabet = decodePairs(okey2);
    }

    private static void initConstants() {
        constants = new int[52];
        constants[1] = 1;
        constants[3] = 3;
        constants[5] = 5;
        constants[7] = 7;
        constants[9] = 9;
        constants[11] = 11;
        constants[13] = 13;
        constants[14] = 15;
        constants[16] = 17;
        constants[18] = 19;
        constants[19] = 21;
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

    /**
     * Converts safearr to a string by subtracting (length - 1) from each
     * element except the last, which holds a checksum.
     *
     * @param safearr the safearr to convert
     * @return the string, or null if the checksum does not match.
     */
    static String decodeInts(int[] safearr) {
        // The last element is the checksum. An empty array fails at safearr[len], and a
        // one-element array divides by zero.
        int len = safearr.length - constants[1];
        int sum = constants[43];
        StringBuilder result = new StringBuilder();
        for (int i = constants[43]; !reachedEnd(i, len); i++) {
            sum += safearr[i];
            // For example, with {106, 107, 1}, len is 2, so the chars are 104 and 105, and (213 -
            // 1) % 2 == 0 passes.
            result.append((char) (safearr[i] - len));
        }
        return isZero((sum - safearr[len]) % len) ? String.valueOf(result) : null;
    }

    /**
     * Decodes byte[] by bitshifting pairs of bytes
     * into one char.
     *
     * @param safearr the byte[]
     * @return the decoded string
     */
    public static String decodePairs(byte safearr[]) {
        StringBuilder result = new StringBuilder();
        for (int i = constants[43]; !reachedEnd(i, safearr.length); i += 2) {
            // Masking with 255 stops sign extension, so bytes 0x01 and 0x41 give char 0x0141. An
            // odd-length array throws.
            result.append((char) ((safearr[i] & constants[44]) << constants[45] |
                    safearr[i + constants[1]] & constants[44]));
        }
        return String.valueOf(result);
    }

    /**
     * Decode a Base64 string that was encoded using blowfish encryption.
     *
     * @param key    the decryption key
     * @param cipher the cipher to decode
     * @return the decoded string
     */
    public static String decryptBlowfish(String key, String cipher) {
        try {
            byte[] safearr = Base64.getDecoder().decode(cipher);
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            Cipher cipher2 = Cipher.getInstance("Blowfish");
            // constants[46] is 2, the opmode Cipher.init takes for decryption.
            cipher2.init(constants[46], secretKey);
            safearr = (cipher2.doFinal(safearr));
            return new String(safearr, "UTF-8");
        } catch (Throwable thrown) {
            // Checked exceptions from decoding or decryption escape unwrapped and undeclared, so
            // callers must catch Exception to handle them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes string that was encrypted using a mix of bitshifting
     * and xor.
     *
     * @param cipher the cipher to decrypt
     * @return the decoded string
     */
    public static String decodeString(String cipher) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(cipher.length() / constants[46]);
        for (int i = constants[43]; !reachedEnd(i, cipher.length()); i += 2) {
            // Each char pair gives one byte from two alphabet indexes. For example, indexes 3 and
            // 10 give (3 << 4) | 10 = 58. An odd-length cipher throws on the last charAt.
            stream.write(alphabet.indexOf(cipher.charAt(i)) << constants[47] |
                    alphabet.indexOf(cipher.charAt(i + constants[1])));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int i = constants[43]; !reachedEnd(i, length); i++) {
            // The key repeats cyclically and each char keeps only its low 8 bits. A non-empty byte
            // array with an empty key divides by zero here.
            bytes[i] ^= (byte) key.charAt(i % keyLength);
        }
        String decoded;
        try {
            // Only odd slots are filled, so decodePairs yields a 5-char charset name.
            byte[] charencode = new byte[constants[48]];
            charencode[constants[1]] = (byte) 'U';
            charencode[constants[3]] = (byte) 'T';
            charencode[constants[5]] = (byte) constants[42];
            charencode[constants[7]] = (byte) constants[51];
            charencode[constants[9]] = (byte) constants[31];
            decoded = new String(bytes, decodePairs(charencode));
        } catch (UnsupportedEncodingException emptyString1) {
            decoded = "";
        }
        return decoded;
    }

    /**
     * Checks whether start has reached end.
     *
     * @param risk  first value
     * @param echo  second value
     * @return <code>true</code> if start has reached end,
     * <code>false</code> otherwise.
     */
    private static boolean reachedEnd(int risk, int echo) {
        return risk >= echo;
    }

    /**
     * Checks whether value is zero.
     *
     * @param sonne the value to check
     * @return <code>true</code> if the value is zero,
     * <code>false</code> otherwise
     */
    private static boolean isZero(int sonne) {
        return sonne == 0;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
