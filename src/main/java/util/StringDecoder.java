/*
 * Turns encoded strings back into text by three routes: an integer-delta scheme with a checksum,
 * Blowfish decryption of Base64 input, and a hex-style decoding through a sixteen-character
 * alphabet followed by a repeating XOR. Class initialization fills a shared integer table first
 * and then derives the XOR key and the alphabet from byte tables in it, so every decoder depends
 * on the static block having run.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
    private static String xorKey;
    private static String alphabet;
    /**
     * Read by every method for sizes, indices, masks and shifts; null until initConstants runs.
     */
    private static int[] constants;

    static {Static.regClass(31);cinitclone();}

    /**
     * initConstants must come first because every index and value below is read from that table.
     * unpackBytes joins each two bytes into one char, so the 24-byte table becomes a 12-character
     * XOR key and the 32-byte table a 16-character alphabet.
     */
    public static void cinitclone() {
        initConstants();
        byte[] buf = new byte[constants[0]];
        buf[constants[1]] = (byte) constants[2];
        buf[constants[3]] = (byte) constants[4];
        buf[constants[5]] = (byte) constants[6];
        buf[constants[7]] = (byte) constants[8];
        buf[constants[9]] = (byte) constants[10];
        buf[constants[11]] = (byte) constants[12];
        buf[constants[13]] = (byte) constants[10];
        buf[constants[14]] = (byte) constants[15];
        buf[constants[16]] = (byte) constants[17];
        buf[constants[18]] = (byte) constants[10];
        buf[constants[19]] = (byte) constants[20];
        buf[constants[21]] = (byte) constants[4];
        xorKey = unpackBytes(buf);
        byte[] buf0 = new byte[constants[22]];
        buf0[constants[1]] = (byte) constants[23];
        buf0[constants[3]] = (byte) constants[24];
        buf0[constants[5]] = (byte) constants[25];
        buf0[constants[7]] = (byte) constants[26];
        buf0[constants[9]] = (byte) constants[27];
        buf0[constants[11]] = (byte) constants[28];
        buf0[constants[13]] = (byte) constants[29];
        buf0[constants[14]] = (byte) constants[30];
        buf0[constants[16]] = (byte) constants[31];
        buf0[constants[18]] = (byte) constants[32];
        buf0[constants[19]] = (byte) constants[33];
        buf0[constants[21]] = (byte) constants[34];
        buf0[constants[35]] = (byte) constants[36];
        buf0[constants[37]] = (byte) constants[38];
        buf0[constants[39]] = (byte) constants[40];
        buf0[constants[41]] = (byte) constants[42];
        alphabet = unpackBytes(buf0);
    }

    /**
     * The last element is a checksum and the payload count doubles as the shift. Example: {5, 6,
     * 11} gives key 2, characters 3 and 4, sum 11, and (11 - 11) % 2 is 0, so the text is
     * returned; a nonzero remainder yields null. A one-element array divides by zero.
     */
    static String decodeDeltas(int[] deltas) {
        int key = deltas.length - constants[1];
        int pseudoCipherSum = constants[43];
        StringBuilder plain = new StringBuilder();
        for (int i = constants[43]; !isAtLeast(i, key); ++i) {
            pseudoCipherSum += deltas[i];
            int codePoint = deltas[i] - key;
            plain.append((char) codePoint);
        }
        return !isZero((pseudoCipherSum - deltas[key]) % key) ? null : String.valueOf(plain);
    }

    public static String unpackBytes(byte[] bytes) {
        StringBuilder array = new StringBuilder();
        for (int i = constants[43]; !isAtLeast(i, bytes.length); i += 2) {
            // Masking with 255 stops negative bytes from sign-extending; the first byte of each
            // pair is the high half, so {0x00, 0x41} gives "A".
            char c = (char) (((bytes[i] & constants[44]) << constants[45]) | (bytes[i + constants[1]] & constants[44]));
            array.append(c);
        }
        return String.valueOf(array);
    }

    public static String decryptBlowfish(String key, String encryptedText) {
        try {
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // Mode 2 is Cipher.DECRYPT_MODE; any failure, such as bad Base64 or padding, is
            // rethrown unchecked.
            cipher.init(constants[46], secretKeySpec);
            byte[] plain = cipher.doFinal(encryptedBytes);
            return new String(plain, "UTF-8");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static String decodeHex(String cipherText) {
        // Two input characters make one byte, so half the length is the expected size.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(cipherText.length() / constants[46]);
        // Each character's position in alphabet is a four-bit value, the first shifted into the
        // high nibble; an absent character gives -1, and write keeps only the low eight bits.
        for(int i =  constants[43]; !isAtLeast(i, cipherText.length()); i += 2) 
            bos.write(alphabet.indexOf(cipherText.charAt(i)) << constants[47] | alphabet.indexOf(cipherText.charAt(i + constants[1])));
        byte[] bytes = bos.toByteArray();
        int n2 = bytes.length;
        int n3 = xorKey.length();
        // The key repeats every key-length bytes, so byte 12 uses key character 0 again.
        for(int i =  constants[43]; !isAtLeast(i, n2); ++i) 
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % n3));

        try {
            // The charset name is unpacked from these ten bytes; if the JVM lacks it the method
            // returns an empty string instead of throwing.
            byte[] charsBytes = new byte[constants[48]];
            charsBytes[constants[1]] = (byte) constants[49];
            charsBytes[constants[3]] = (byte) constants[50];
            charsBytes[constants[5]] = (byte) constants[42];
            charsBytes[constants[7]] = (byte) constants[51];
            charsBytes[constants[9]] = (byte) constants[31];
            String string = new String(bytes, unpackBytes(charsBytes));
                    return string;
        } catch (UnsupportedEncodingException ex) {
            return "";
        }
    }
    private static void initConstants() {
        constants = new int[52];
        constants[0] = 3 << 3;
        constants[1] = 1;
        constants[2] = 120;
        constants[3] = 3;
        constants[4] = 120;
        constants[5] = 39 ^ 34;
        constants[6] = 120;
        constants[7] = 6 ^ 1;
        constants[8] = 120;
        constants[9] = 9;
        constants[10] = 120;
        constants[11] = 11;
        constants[12] = 120;
        constants[13] = 93 ^ 80;
        constants[14] = 15;
        constants[15] = 120;
        constants[16] = 17;
        constants[17] = 120;
        constants[18] = 19;
        constants[19] = 21;
        constants[20] = 120;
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
    /**
     * The cast to T is erased, so the throwable propagates unwrapped even when checked; the return
     * type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T{
        throw (T) throwable;
    }

}
