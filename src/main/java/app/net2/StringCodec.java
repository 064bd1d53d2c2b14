/*
 * Turns encoded data back into strings at run time from a table of computed integers. On class
 * load, initConstants fills the table and initStrings uses it to build two helper strings, a
 * repeating XOR key and an alphabet. decodeString reads pairs of alphabet characters as byte
 * halves, XORs the bytes with that key and decodes them with a charset name that is itself built
 * from the table. decodeOffsetChars and decryptBlowfish are separate decoders. Every method reads
 * the shared constants array, so initConstants must run before any of them.
 */
package app.net2;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Утилита для строковых операций.
 */
public class StringCodec {

    static {
        // The static block runs when the class is loaded, so xorKey and alphabet are set before
        // any caller can reach decodeString.
        Static.regClass(31);
        initStrings();
    }

    private static String xorKey;

    private static String alphabet;

    private static int[] constants;

    public static void initStrings() {
        // This must come first, because packBytesToString and every index below read the constants
        // array.
        initConstants();
        // Each array is filled at positions and with values taken from the constants table, and
        // some values are reused at several positions. Its length must be even, because
        // packBytesToString consumes two bytes per character.
        byte[] a = new byte[constants[0]];
        a[constants[1]] = (byte) constants[2];
        a[constants[3]] = (byte) constants[4];
        a[constants[5]] = (byte) constants[6];
        a[constants[7]] = (byte) constants[8];
        a[constants[9]] = (byte) constants[10];
        a[constants[11]] = (byte) constants[12];
        a[constants[13]] = (byte) constants[10];
        a[constants[14]] = (byte) constants[15];
        a[constants[16]] = (byte) constants[17];
        a[constants[18]] = (byte) constants[10];
        a[constants[19]] = (byte) constants[20];
        a[constants[21]] = (byte) constants[4];
        xorKey = packBytesToString(a);
        // The alphabet is built the same way into a fresh array. Each character's position in it
        // later serves as a four-bit value.
        a = new byte[constants[22]];
        a[constants[1]] = (byte) constants[23];
        a[constants[3]] = (byte) constants[24];
        a[constants[5]] = (byte) constants[25];
        a[constants[7]] = (byte) constants[26];
        a[constants[9]] = (byte) constants[27];
        a[constants[11]] = (byte) constants[28];
        a[constants[13]] = (byte) constants[29];
        a[constants[14]] = (byte) constants[30];
        a[constants[16]] = (byte) constants[31];
        a[constants[18]] = (byte) constants[32];
        a[constants[19]] = (byte) constants[33];
        a[constants[21]] = (byte) constants[34];
        a[constants[35]] = (byte) constants[36];
        a[constants[37]] = (byte) constants[38];
        a[constants[39]] = (byte) constants[40];
        a[constants[41]] = (byte) constants[42];
        alphabet = packBytesToString(a);
    }

    /**
     * Метод для упаковки в строку.
     *
     * @param array - двухбайтные блоки для преобразования в char'ы строки
     */
    public static String packBytesToString(byte[] array) {
        StringBuilder c = new StringBuilder();
        // Each pair of bytes becomes one char: the first is masked and shifted left by
        // constants[45], then ORed with the masked second. An odd-length array makes array[i + 1]
        // go out of bounds on the last pass.
        for (int i = constants[43]; i < array.length; i += 2) {
            int t = (int) (array[i] & constants[44]);
            int tt = (int) (array[i + constants[1]] & constants[44]);
            c.append((char) ((t << constants[45]) | (tt)));
        }
        return c.toString();
    }

    /**
     * The parameter is Base64-decoded first. The key's UTF-8 bytes form the Blowfish key, and the
     * cipher runs in the mode held in constants[46]. The result is read back as UTF-8.
     */
    public static String decryptBlowfish(final String key, final String parameter) {
        byte[] decoded = Base64.getDecoder().decode(parameter);
        SecretKeySpec spec;
        try {
            spec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[46], spec);
            decoded = cipher.doFinal(decoded);
            return new String(decoded, "UTF-8");
        } catch (Throwable throwable) {
            // Any failure, including checked exceptions, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Пары символов алфавита дают байт (по 4 бита), затем байты XOR-ятся с ключом
    public static String decodeString(String string) {
        int s = string.length();
        // The capacity is only an initial size, since one byte is written per character pair; the
        // stream grows if needed.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s / constants[46]);
        for (int i = constants[43]; i < string.length(); i += 2) {
            // The input must have even length, or charAt(i + 1) throws
            // StringIndexOutOfBoundsException on the last pass.
            stream.write((alphabet.indexOf(string.charAt(i)) << constants[47]) | alphabet.indexOf(string.charAt(i + constants[1])));
        }
        byte[] bytes = stream.toByteArray();
        int ls = bytes.length, xs = xorKey.length();
        for (int i = constants[43]; i < ls; i++) {
            // The key repeats cyclically through i % xs, and each key char is truncated to a byte
            // by the cast.
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % xs));
        }
        try {
            byte[] chr = new byte[constants[48]];
            chr[constants[1]] = (byte) constants[49];
            chr[constants[3]] = (byte) constants[50];
            chr[constants[5]] = (byte) constants[42];
            chr[constants[7]] = (byte) constants[51];
            chr[constants[9]] = (byte) constants[31];
            // The charset name is built from chr with the same byte-pair packing. An unknown name
            // yields an empty string instead of an exception.
            return new String(bytes, packBytesToString(chr));
        } catch (UnsupportedEncodingException ignored) {
            return "";
        }
    }

    // Последний элемент — контрольное значение, символы сдвинуты на длину данных
    static String decodeOffsetChars(int[] chars) {
        // l counts the data elements, and the last element holds the check value. Each output char
        // is its element minus l. For example, when l is 2 and the array is {74, 107, 181}, the
        // output is chars 72 and 105, the sum c is 181, and (181 - 181) % 2 is 0, so the string is
        // returned. A last element of 180 makes the remainder nonzero and the method returns null.
        int l = chars.length - constants[1], c = constants[43];
        StringBuilder builder = new StringBuilder();
        for (int i = constants[43]; i < l; ++ i) {
            c += chars[i];
            builder.append((char) (chars[i] - l));
        }
        return ((c - chars[l]) % l) == 0 ? String.valueOf(builder) : null;
    }

    private static void initConstants() {
        constants = new int[52];
        constants[0] = 3 << 3;
        constants[1] = 1;
        constants[2] = (0x75 ^ 0x7a) << (1 << (1 << 1)) ^ 50 + 127 - 116 + 94;
        constants[3] = 3;
        constants[4] = (0x6b ^ 0x66) << 3;
        constants[5] = 0x27 ^ 0x22;
        constants[6] = ((0x9c ^ 0x95) << 3) ^ 0x9b ^ 0xbc;
        constants[7] = 0x86 ^ 0x81;
        constants[8] = 0xde ^ 0xb9;
        constants[9] = ((0x6c ^ 0x65) << 3) ^ (0xc4 ^ 0x85);
        constants[10] = 0x23 ^ 0x36 ^ (0xb7 ^ 0xaa) << (1 << 1);
        constants[11] = 0x33 ^ 0x38;
        constants[12] = (0x3d ^ 0x26) << (1 << 1);
        constants[13] = 0x43 ^ 0x4e;
        constants[14] = 0x4d ^ 0x42;
        constants[15] = (0x39 ^ 0x24) << (1 << 1);
        constants[16] = 0x6c ^ 0x7d;
        constants[17] = ((0xd7 ^ 0xc4) << 1 ^ 0x69 ^ 0x76) << 1;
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
        constants[32] = 1 << (3 << 1) ^ 0x6 ^ 0x7f;
        constants[33] = 0xcd ^ 0x8c;
        constants[34] = (0xae ^ 0x8f) << 1;
        constants[35] = ((0xf7 ^ 0xa8) << 1) ^ 59 + 23 - 61 + 146;
        constants[36] = ((0x24 ^ 0xd) << 1) ^ (0xae ^ 0xbf);
        constants[37] = 0xad ^ 0xb2 ^ 1 << (1 << 1);
        constants[38] = (0x4c ^ 0x5d) << (1 << 1);
        constants[39] = ((7 ^ 0x30) << 1) ^ 0x46 ^ 0x35;
        constants[40] = 0xaf ^ 0xc4 ^ (0x87 ^ 0x90) << 1;
        constants[41] = 0x59 ^ 0x46;
        constants[42] = ((0x9b ^ 0x8c) ^ (0x43 ^ 0x4e) << (1 << 1)) << 1;
        constants[43] = ((0xad ^ 0xb2) << 1) & ~((0x3e ^ 0x21) << 1);
        constants[44] = 229 + 186 - 221 + 61;
        constants[45] = 1 << 3;
        constants[46] = 1 << 1;
        constants[47] = 1 << (1 << 1);
        constants[48] = (0x81 ^ 0x84) << 1;
        constants[49] = 0x12 ^ 0x39 ^ (0xa2 ^ 0x9d) << 1;
        constants[50] = ((0x1b ^ 0x3c) << 1 ^ (0x26 ^ 0x7d)) << (1 << (1 << 1));
        constants[51] = 0x31 ^ 0x1c;
    }

    public static void clears() {}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
