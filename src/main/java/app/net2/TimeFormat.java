/*
 * Gathers static helpers that read length-prefixed byte blocks, split and replace substrings,
 * group text, format a count of seconds, show a dialog and hand a request to the platform, along
 * with a polling loop that fetches news, a list of lines and a server table from a remote host.
 * Most methods take their numbers from the constants table, so initState, run from the static
 * initializer, must fill it before they are used, and clears() empties it again. Text that the
 * methods show or compare is not held as literals. It is rebuilt at call time: constant byte
 * arrays are packed with TextCodec.packBytesToString and the resulting pair is passed to
 * TextCodec.decryptBlowfish. runConnectionLoop shares the static flags finished, authenticated and
 * close with the rest of the program and publishes its results into NewsData, MainMidlet,
 * ServerMenu and MainScreen.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Every member is static, so callers reach it through the class name, and all of its state sits in
 * the static fields below.
 */
public final class TimeFormat
{
    /**
     * Generator behind nextRandom and randomInRange. initState sets it and clears() sets it to
     * null, so both methods throw NullPointerException between a clears() and the next initState.
     */
    private static Random Random;
    /**
     * Loop flag for runConnectionLoop. The loop runs only while it is true, and a reply that
     * parses in full sets it back to false.
     */
    public static boolean finished;
    /**
     * Becomes true when the server's first reply line matches the expected decoded token. While it
     * is false, each connection attempt sends ClientInfo.serverHello first, and every failure path
     * in runConnectionLoop sets it false again.
     */
    public static boolean authenticated;
    /**
     * Trimmed entries of the last list line received from the server. initState gives it an empty
     * ItemList, and runConnectionLoop replaces it with a fresh list on each successful read.
     */
    public static ItemList lines;
    /**
     * Set to true as soon as a hello has been written. While it is false, each loop pass calls
     * MainScreen.showLoading before sleeping.
     */
    public static boolean close;
    /**
     * Table of 128 ints read by nearly every method as indexes, array sizes, limits and byte
     * values. initConstants fills it and clears() sets it to null.
     */
    private static int[] constants;
    
    static {
        // Runs once, when the class is first used. It passes 45 to Static.regClass and then builds
        // the table and the shared objects through initState.
        Static.regClass(45);
        initState();
    }
    
    /**
     * Rebuilds the constants table, the generator and the lines list. The table comes first
     * because the rest of the class reads from it. initState does not touch finished,
     * authenticated or close, so after clears() those flags stay false.
     */
    public static void initState() {
        initConstants();
        TimeFormat.Random = new Random();
        // A new, empty list replaces any earlier one, which drops lines kept from a previous
        // reply.
        TimeFormat.lines = new ItemList();
    }
    
    /**
     * Returns a value from 0 to n - 1 through java.util.Random.nextInt. n must be positive,
     * otherwise nextInt throws IllegalArgumentException.
     */
    public static int nextRandom(final int n) {
        return TimeFormat.Random.nextInt(n);
    }
    
    /**
     * Returns a value from 'from' (included) to 'to' (excluded). For example, randomInRange(5, 8)
     * gives 5, 6 or 7. 'to' must be greater than 'from', and if the span overflows int it turns
     * negative and nextInt throws.
     */
    public static int randomInRange(final int from, final int to) {
        return from + TimeFormat.Random.nextInt(to - from);
    }
    
    /**
     * Reads a four-byte big-endian length from the packet's input and then a block of that many
     * bytes. A negative length raises NegativeArraySizeException and a stream error raises its own
     * exception. Either one is printed and turned into a null result, so every caller has to check
     * for null.
     */
    public static byte[] readFramedBytes(final Packet packet) {
        try {
            // The length is read first, so the input must be positioned at a length field when
            // this is called. A length of zero gives an empty array.
            final byte[] b = new byte[packet.getInput().readInt()];
            packet.getInput().read(b);
            "".length();
            // The returned array has exactly the size given by the length field.
            return b;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Performs the same steps as readFramedBytes on the same packet input: a readInt length, one
     * read into an array of that size, and null on any exception.
     */
    public static byte[] readLengthPrefixed(final Packet packet) {
        try {
            // Like the method above, this consumes four bytes of length plus the block, so a
            // following read starts after the block.
            final byte[] b = new byte[packet.getInput().readInt()];
            packet.getInput().read(b);
            "".length();
            return b;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Variant of the two packet readers that takes the DataInputStream directly, so the caller
     * decides which stream is read and where it stands. A zero length gives an empty array and a
     * negative length gives null.
     */
    public static byte[] readFramedStreamBytes(final DataInputStream stream) {
        try {
            // The big-endian int from DataInputStream.readInt becomes the array size, so a stream
            // starting with the bytes 0, 0, 0, 5 yields a five-byte array.
            final byte[] b = new byte[stream.readInt()];
            stream.read(b);
            "".length();
            return b;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Replaces each occurrence of target in substring with replacement, scanning left to right.
     * Inserted text is never scanned again. For example, replaceAll("a-b-c", "-", "+") appends
     * "a+", then "b+", then the leftover "c", giving "a+b+c". The parameter is reassigned as the
     * loop consumes it.
     */
    public static String replaceAll(String substring, final String target, final String replacement) {
        // The result is collected in a StringBuffer and converted to a String only once, at the
        // end.
        final StringBuffer sb = new StringBuffer();
        final int n = TimeFormat.constants[2];
        "".length();
        if ((" ".length() & ~" ".length()) >= "   ".length()) {
            return null;
        }
        // indexOf holds the position of the next match inside the part of the text that is still
        // unconsumed.
        int indexOf;
        // constants[3] is -1 (the negated length of a one-space string), which is indexOf's
        // not-found result, so the loop ends when no target is left. After each match the text is
        // cut to just past it, so matches never overlap.
        for (; !intEquals(indexOf = substring.indexOf(target), TimeFormat.constants[3]); substring = substring.substring(indexOf + target.length())) {
            // constants[2] is 0 (a value ANDed with its own complement). The prefix before the
            // match is therefore copied, followed by the replacement.
            sb.append(String.valueOf(new StringBuilder(String.valueOf(substring.substring(TimeFormat.constants[2], indexOf))).append(replacement)));
            "".length();
        }
        // Whatever follows the last match is kept unchanged, and so is the whole input when
        // nothing matched.
        sb.append(substring);
        "".length();
        // Returns a new String, even when nothing was replaced.
        return sb.toString();
    }
    
    // Rebuilds the text from its end, inserting a decoded separator before every third character.
    public static String decodeText(String s) {
        // s2 holds the optional decoded prefix and s3 the result, which is built from the right.
        // Both start empty, so empty input returns an empty string.
        String s2 = "";
        String s3 = "";
        // Empty input returns at once, before the charAt(0) below could throw
        // StringIndexOutOfBoundsException.
        if (isNonZero(s.equals("") ? 1 : 0)) {
            return s3;
        }
        // A leading character equal to constants[4] selects a decoded prefix. That marker is
        // removed from s before grouping, so it never appears in the output.
        if (intEquals(s.charAt(TimeFormat.constants[2]), TimeFormat.constants[4])) {
            // The two byte arrays here are filled from the constants table and packed by
            // TextCodec.packBytesToString, and the pair goes to TextCodec.decryptBlowfish. Its
            // output becomes the prefix s2, which is placed ahead of the grouped text at the end.
            final byte[] array = new byte[TimeFormat.constants[5]];
            array[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[6]] = (byte) TimeFormat.constants[7];
            array[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[9]] = (byte) TimeFormat.constants[10];
            array[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[12]] = (byte) TimeFormat.constants[13];
            array[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[15]] = (byte) TimeFormat.constants[7];
            array[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[17]] = (byte) TimeFormat.constants[18];
            array[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[20]] = (byte) TimeFormat.constants[21];
            array[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[23]] = (byte) TimeFormat.constants[24];
            array[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[25]] = (byte) TimeFormat.constants[24];
            final String packBytesToString = TextCodec.packBytesToString(array);
            // The second array of each pair is sized by constants[26] and the first by
            // constants[5], so the two arrays of a pair differ in length.
            final byte[] array2 = new byte[TimeFormat.constants[26]];
            array2[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[6]] = (byte) TimeFormat.constants[27];
            array2[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[9]] = (byte) TimeFormat.constants[28];
            array2[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[12]] = (byte) TimeFormat.constants[29];
            array2[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[15]] = (byte) TimeFormat.constants[30];
            array2[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[17]] = (byte) TimeFormat.constants[31];
            array2[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[20]] = (byte) TimeFormat.constants[32];
            array2[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[23]] = (byte) TimeFormat.constants[33];
            array2[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[25]] = (byte) TimeFormat.constants[34];
            array2[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[35]] = (byte) TimeFormat.constants[31];
            array2[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[37]] = (byte) TimeFormat.constants[38];
            array2[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[40]] = (byte) TimeFormat.constants[41];
            array2[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
            // The prefix is decoded only on this path; without the marker, s2 stays empty.
            s2 = TextCodec.decryptBlowfish(packBytesToString, TextCodec.packBytesToString(array2));
            // constants[6] is 1, so only the marker character is removed.
            s = s.substring(TimeFormat.constants[6]);
        }
        // Starts from the last index. Here 'length' is a position that counts down, not a size.
        int length = s.length() - TimeFormat.constants[6];
        "".length();
        if (-"   ".length() > 0) {
            return null;
        }
        // Walks from right to left down to index 0. A single-character input is copied with no
        // separator.
        for (; !isNegative(length); length--) {
            // Let d be the distance from the last character, s.length() - 1 - length. When d is a
            // positive multiple of constants[9], which is 3, the character is followed by the
            // decoded separator. For "1234567", d is 3 at index 3 and 6 at index 0, giving 1,
            // separator, 234, separator, 567.
            if (isZero((s.length() - TimeFormat.constants[6] - length) % TimeFormat.constants[9]) && isPositive(s.length() - TimeFormat.constants[6] - length)) {
                final StringBuilder append = new StringBuilder(String.valueOf(s.charAt(length)));
                // The separator text is rebuilt at every group boundary from the same pair of
                // constant arrays, so any change to it has to be made in these two arrays.
                final byte[] array3 = new byte[TimeFormat.constants[5]];
                array3[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[6]] = (byte) TimeFormat.constants[38];
                array3[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[9]] = (byte) TimeFormat.constants[45];
                array3[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[12]] = (byte) TimeFormat.constants[46];
                array3[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[15]] = (byte) TimeFormat.constants[47];
                array3[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[17]] = (byte) TimeFormat.constants[18];
                array3[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[20]] = (byte) TimeFormat.constants[18];
                array3[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[23]] = (byte) TimeFormat.constants[24];
                array3[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                array3[TimeFormat.constants[25]] = (byte) TimeFormat.constants[48];
                // Packs the first array of the separator pair, which is then handed to
                // decryptBlowfish together with the packed second array.
                final String packBytesToString2 = TextCodec.packBytesToString(array3);
                final byte[] array4 = new byte[TimeFormat.constants[26]];
                array4[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[6]] = (byte) TimeFormat.constants[49];
                array4[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[9]] = (byte) TimeFormat.constants[50];
                array4[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[12]] = (byte) TimeFormat.constants[51];
                array4[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[15]] = (byte) TimeFormat.constants[52];
                array4[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[17]] = (byte) TimeFormat.constants[28];
                array4[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[20]] = (byte) TimeFormat.constants[53];
                array4[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[23]] = (byte) TimeFormat.constants[54];
                array4[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[25]] = (byte) TimeFormat.constants[55];
                array4[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[35]] = (byte) TimeFormat.constants[56];
                array4[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[37]] = (byte) TimeFormat.constants[57];
                array4[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[40]] = (byte) TimeFormat.constants[58];
                array4[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                array4[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                // Prepends the character and the separator to the part already built, so the
                // characters keep their original order.
                s3 = String.valueOf(append.append(TextCodec.decryptBlowfish(packBytesToString2, TextCodec.packBytesToString(array4))).append(s3));
                "".length();
                if (" ".length() < 0) {
                    return null;
                }
            }
            else {
                // Positions that are not on a group boundary are copied with no separator.
                s3 = String.valueOf(new StringBuilder(String.valueOf(s.charAt(length))).append(s3));
            }
        }
        // The prefix, if there is one, goes ahead of the grouped text. Without the marker the
        // result is the grouped text alone.
        return String.valueOf(new StringBuilder(String.valueOf(s2)).append(s3));
    }
    
    /**
     * Passes s, and a message made of decoded text followed by the decimal value of n, to
     * MessageBox.show. It adds two DialogButton objects, each with an empty label and MainScreen's
     * skin, which carry constants[67] and constants[68].
     */
    public static void reportEvent(final String s, final short n) {
        // This array and the next one form the encoded pair that TextCodec decodes into the text
        // placed before n.
        final byte[] array = new byte[TimeFormat.constants[5]];
        array[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[6]] = (byte) TimeFormat.constants[18];
        array[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[9]] = (byte) TimeFormat.constants[30];
        array[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[12]] = (byte) TimeFormat.constants[13];
        array[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[15]] = (byte) TimeFormat.constants[41];
        array[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[17]] = (byte) TimeFormat.constants[13];
        array[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[20]] = (byte) TimeFormat.constants[21];
        array[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[23]] = (byte) TimeFormat.constants[41];
        array[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
        array[TimeFormat.constants[25]] = (byte) TimeFormat.constants[24];
        // Packs the first array of the pair. The packed second array follows in the
        // decryptBlowfish call below.
        final String packBytesToString = TextCodec.packBytesToString(array);
        final byte[] array2 = new byte[TimeFormat.constants[26]];
        array2[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[6]] = (byte) TimeFormat.constants[59];
        array2[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[9]] = (byte) TimeFormat.constants[60];
        array2[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[12]] = (byte) TimeFormat.constants[61];
        array2[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[15]] = (byte) TimeFormat.constants[54];
        array2[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[17]] = (byte) TimeFormat.constants[62];
        array2[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[20]] = (byte) TimeFormat.constants[63];
        array2[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[23]] = (byte) TimeFormat.constants[64];
        array2[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[25]] = (byte) TimeFormat.constants[46];
        array2[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[35]] = (byte) TimeFormat.constants[10];
        array2[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[37]] = (byte) TimeFormat.constants[65];
        array2[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[40]] = (byte) TimeFormat.constants[66];
        array2[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
        array2[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
        // The short n is appended in decimal, so a value of 42 adds "42" after the decoded text.
        // Both buttons get null as their last argument and are created anew on every call.
        MessageBox.show(s, String.valueOf(new StringBuilder(TextCodec.decryptBlowfish(packBytesToString, TextCodec.packBytesToString(array2))).append(n)), new DialogButton("", MainScreen.getSkin(), TimeFormat.constants[67], null), new DialogButton("", MainScreen.getSkin(), TimeFormat.constants[68], null));
    }
    
    /**
     * Hands s to the MIDlet's platformRequest and then calls notifyDestroyed, so the application
     * ends after every call, whether the request succeeded or threw.
     */
    public static void openUrl(final String s) {
        try {
            try {
                // Relies on MainMidlet.midlet being set. If it is null, the NullPointerException
                // is printed by the catch, and the same null reference then makes the finally
                // block throw.
                MainMidlet.midlet.platformRequest(s);
                "".length();
            }
            catch (Exception ex) {
                // A failed request is only printed. The finally block below still runs.
                ex.printStackTrace();
            }
        }
        finally {
            // notifyDestroyed tells the platform that the MIDlet has finished, so no caller should
            // count on more work happening after openUrl returns.
            MainMidlet.midlet.notifyDestroyed();
        }
    }
    
    // Splits a number of seconds into days, hours, minutes and seconds.
    public static String intToText(int n) {
        // The input n is reduced in three steps: n is divided by constants[69] into minutes and a
        // remainder n, minutes is divided by constants[69] into hours, and hours is divided by
        // constants[26] into days. Each division runs only when the value reaches its divisor.
        // With D as constants[69], an input of 2*D*D + 5 ends as hours 2, minutes 0 and n 5.
        int minutes = TimeFormat.constants[2];
        if (intAtLeast(n, TimeFormat.constants[69])) {
            // The quotient becomes minutes, and n keeps only the remainder, which is later shown
            // in the smallest unit.
            minutes = n / TimeFormat.constants[69];
            n %= TimeFormat.constants[69];
        }
        int hours = TimeFormat.constants[2];
        // Works only on the minutes just computed. A value below the divisor leaves hours at 0.
        if (intAtLeast(minutes, TimeFormat.constants[69])) {
            hours = minutes / TimeFormat.constants[69];
            minutes %= TimeFormat.constants[69];
        }
        int days = TimeFormat.constants[2];
        // The day split uses a different divisor, constants[26], and takes hours from the previous
        // step.
        if (intAtLeast(hours, TimeFormat.constants[26])) {
            days = hours / TimeFormat.constants[26];
            hours %= TimeFormat.constants[26];
        }
        // s is always empty here. It only seeds the builders below.
        final String s = "";
        String s2;
        // At most two units are shown, starting from the largest non-zero one: days with hours,
        // otherwise hours with minutes, otherwise minutes with the remainder n.
        if (isPositive(days)) {
            // Days come first, then a decoded text, then hours, then a second decoded text.
            final String s3 = String.valueOf(new StringBuilder(String.valueOf(s)).append(days));
            final StringBuilder sb = new StringBuilder(String.valueOf(s3));
            final byte[] array = new byte[TimeFormat.constants[5]];
            array[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[6]] = (byte) TimeFormat.constants[61];
            array[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[9]] = (byte) TimeFormat.constants[41];
            array[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[12]] = (byte) TimeFormat.constants[48];
            array[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[15]] = (byte) TimeFormat.constants[38];
            array[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[17]] = (byte) TimeFormat.constants[7];
            array[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[20]] = (byte) TimeFormat.constants[18];
            array[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[23]] = (byte) TimeFormat.constants[13];
            array[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[25]] = (byte) TimeFormat.constants[7];
            final String packBytesToString = TextCodec.packBytesToString(array);
            final byte[] array2 = new byte[TimeFormat.constants[26]];
            array2[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[6]] = (byte) TimeFormat.constants[70];
            array2[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[9]] = (byte) TimeFormat.constants[53];
            array2[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[12]] = (byte) TimeFormat.constants[57];
            array2[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[15]] = (byte) TimeFormat.constants[34];
            array2[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[17]] = (byte) TimeFormat.constants[7];
            array2[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[20]] = (byte) TimeFormat.constants[64];
            array2[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[23]] = (byte) TimeFormat.constants[71];
            array2[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[25]] = (byte) TimeFormat.constants[10];
            array2[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[35]] = (byte) TimeFormat.constants[29];
            array2[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[37]] = (byte) TimeFormat.constants[33];
            array2[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[40]] = (byte) TimeFormat.constants[21];
            array2[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
            // The text after the days value comes from this branch's own array pair.
            final String s4 = String.valueOf(sb.append(TextCodec.decryptBlowfish(packBytesToString, TextCodec.packBytesToString(array2))));
            // The array pair used after the hours value here holds the same values as the pair the
            // hours branch uses after its own hours value, so both branches print the same text at
            // that point.
            final StringBuilder sb2 = new StringBuilder(String.valueOf(s4)).append(hours);
            final byte[] array3 = new byte[TimeFormat.constants[5]];
            array3[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[6]] = (byte) TimeFormat.constants[48];
            array3[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[9]] = (byte) TimeFormat.constants[48];
            array3[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[12]] = (byte) TimeFormat.constants[48];
            array3[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[15]] = (byte) TimeFormat.constants[10];
            array3[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[17]] = (byte) TimeFormat.constants[47];
            array3[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[20]] = (byte) TimeFormat.constants[21];
            array3[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[23]] = (byte) TimeFormat.constants[24];
            array3[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[25]] = (byte) TimeFormat.constants[72];
            final String packBytesToString2 = TextCodec.packBytesToString(array3);
            final byte[] array4 = new byte[TimeFormat.constants[26]];
            array4[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[6]] = (byte) TimeFormat.constants[73];
            array4[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[9]] = (byte) TimeFormat.constants[38];
            array4[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[12]] = (byte) TimeFormat.constants[71];
            array4[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[15]] = (byte) TimeFormat.constants[74];
            array4[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[17]] = (byte) TimeFormat.constants[13];
            array4[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[20]] = (byte) TimeFormat.constants[46];
            array4[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[23]] = (byte) TimeFormat.constants[24];
            array4[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[25]] = (byte) TimeFormat.constants[7];
            array4[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[35]] = (byte) TimeFormat.constants[27];
            array4[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[37]] = (byte) TimeFormat.constants[75];
            array4[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[40]] = (byte) TimeFormat.constants[51];
            array4[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
            // The minutes and the remainder are dropped once days are shown.
            s2 = String.valueOf(sb2.append(TextCodec.decryptBlowfish(packBytesToString2, TextCodec.packBytesToString(array4))));
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return null;
            }
        }
        else if (isPositive(hours)) {
            final String s3 = String.valueOf(new StringBuilder(String.valueOf(s)).append(hours));
            final StringBuilder sb = new StringBuilder(String.valueOf(s3));
            final byte[] array = new byte[TimeFormat.constants[5]];
            array[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[6]] = (byte) TimeFormat.constants[48];
            array[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[9]] = (byte) TimeFormat.constants[48];
            array[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[12]] = (byte) TimeFormat.constants[48];
            array[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[15]] = (byte) TimeFormat.constants[10];
            array[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[17]] = (byte) TimeFormat.constants[47];
            array[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[20]] = (byte) TimeFormat.constants[21];
            array[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[23]] = (byte) TimeFormat.constants[24];
            array[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array[TimeFormat.constants[25]] = (byte) TimeFormat.constants[72];
            final String packBytesToString = TextCodec.packBytesToString(array);
            final byte[] array2 = new byte[TimeFormat.constants[26]];
            array2[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[6]] = (byte) TimeFormat.constants[73];
            array2[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[9]] = (byte) TimeFormat.constants[38];
            array2[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[12]] = (byte) TimeFormat.constants[71];
            array2[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[15]] = (byte) TimeFormat.constants[74];
            array2[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[17]] = (byte) TimeFormat.constants[13];
            array2[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[20]] = (byte) TimeFormat.constants[46];
            array2[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[23]] = (byte) TimeFormat.constants[24];
            array2[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[25]] = (byte) TimeFormat.constants[7];
            array2[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[35]] = (byte) TimeFormat.constants[27];
            array2[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[37]] = (byte) TimeFormat.constants[75];
            array2[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[40]] = (byte) TimeFormat.constants[51];
            array2[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
            array2[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
            final String s4 = String.valueOf(sb.append(TextCodec.decryptBlowfish(packBytesToString, TextCodec.packBytesToString(array2))));
            // After hours and their text, the minutes value follows, then another decoded text
            // from its own array pair.
            final StringBuilder sb2 = new StringBuilder(String.valueOf(s4)).append(minutes);
            final byte[] array3 = new byte[TimeFormat.constants[5]];
            array3[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[6]] = (byte) TimeFormat.constants[24];
            array3[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[9]] = (byte) TimeFormat.constants[72];
            array3[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[12]] = (byte) TimeFormat.constants[30];
            array3[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[15]] = (byte) TimeFormat.constants[28];
            array3[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[17]] = (byte) TimeFormat.constants[45];
            array3[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[20]] = (byte) TimeFormat.constants[48];
            array3[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[23]] = (byte) TimeFormat.constants[61];
            array3[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array3[TimeFormat.constants[25]] = (byte) TimeFormat.constants[13];
            final String packBytesToString2 = TextCodec.packBytesToString(array3);
            final byte[] array4 = new byte[TimeFormat.constants[26]];
            array4[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[6]] = (byte) TimeFormat.constants[75];
            array4[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[9]] = (byte) TimeFormat.constants[57];
            array4[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[12]] = (byte) TimeFormat.constants[76];
            array4[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[15]] = (byte) TimeFormat.constants[52];
            array4[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[17]] = (byte) TimeFormat.constants[77];
            array4[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[20]] = (byte) TimeFormat.constants[66];
            array4[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[23]] = (byte) TimeFormat.constants[54];
            array4[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[25]] = (byte) TimeFormat.constants[75];
            array4[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[35]] = (byte) TimeFormat.constants[31];
            array4[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[37]] = (byte) TimeFormat.constants[18];
            array4[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[40]] = (byte) TimeFormat.constants[21];
            array4[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
            array4[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
            // The result ends with that decoded text, and n is not included.
            s2 = String.valueOf(sb2.append(TextCodec.decryptBlowfish(packBytesToString2, TextCodec.packBytesToString(array4))));
            "".length();
            if (null != null) {
                return null;
            }
        }
        else {
            String s3;
            // Minutes above constants[17] are written on their own. Otherwise a decoded prefix
            // comes first.
            if (intGreater(minutes, TimeFormat.constants[17])) {
                s3 = String.valueOf(new StringBuilder(String.valueOf(s)).append(minutes));
                "".length();
                if (" ".length() << " ".length() <= -" ".length()) {
                    return null;
                }
            }
            else {
                final StringBuilder sb = new StringBuilder(String.valueOf(s));
                final byte[] array = new byte[TimeFormat.constants[5]];
                array[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[6]] = (byte) TimeFormat.constants[30];
                array[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[9]] = (byte) TimeFormat.constants[28];
                array[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[12]] = (byte) TimeFormat.constants[18];
                array[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[15]] = (byte) TimeFormat.constants[38];
                array[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[17]] = (byte) TimeFormat.constants[18];
                array[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[20]] = (byte) TimeFormat.constants[46];
                array[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[23]] = (byte) TimeFormat.constants[72];
                array[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                array[TimeFormat.constants[25]] = (byte) TimeFormat.constants[72];
                final String packBytesToString = TextCodec.packBytesToString(array);
                final byte[] array2 = new byte[TimeFormat.constants[26]];
                array2[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[6]] = (byte) TimeFormat.constants[41];
                array2[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[9]] = (byte) TimeFormat.constants[78];
                array2[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[12]] = (byte) TimeFormat.constants[79];
                array2[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[15]] = (byte) TimeFormat.constants[59];
                array2[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[17]] = (byte) TimeFormat.constants[80];
                array2[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[20]] = (byte) TimeFormat.constants[74];
                array2[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[23]] = (byte) TimeFormat.constants[60];
                array2[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[25]] = (byte) TimeFormat.constants[59];
                array2[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[35]] = (byte) TimeFormat.constants[10];
                array2[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[37]] = (byte) TimeFormat.constants[34];
                array2[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[40]] = (byte) TimeFormat.constants[52];
                array2[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                array2[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                // Here the prefix goes before the minutes value, the reverse of the days and hours
                // branches, where the text follows the number.
                s3 = String.valueOf(sb.append(TextCodec.decryptBlowfish(packBytesToString, TextCodec.packBytesToString(array2))).append(minutes));
            }
            // A decoded separator sits between the minutes and the remainder n. Its array pair
            // holds the same values as the pair runConnectionLoop uses to split each server entry.
            final StringBuilder sb3 = new StringBuilder(String.valueOf(s3));
            final byte[] array8 = new byte[TimeFormat.constants[5]];
            array8[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[6]] = (byte) TimeFormat.constants[18];
            array8[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[9]] = (byte) TimeFormat.constants[13];
            array8[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[12]] = (byte) TimeFormat.constants[48];
            array8[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[15]] = (byte) TimeFormat.constants[38];
            array8[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[17]] = (byte) TimeFormat.constants[21];
            array8[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[20]] = (byte) TimeFormat.constants[13];
            array8[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[23]] = (byte) TimeFormat.constants[41];
            array8[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array8[TimeFormat.constants[25]] = (byte) TimeFormat.constants[72];
            final String packBytesToString5 = TextCodec.packBytesToString(array8);
            final byte[] array9 = new byte[TimeFormat.constants[26]];
            array9[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[6]] = (byte) TimeFormat.constants[47];
            array9[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[9]] = (byte) TimeFormat.constants[64];
            array9[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[12]] = (byte) TimeFormat.constants[49];
            array9[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[15]] = (byte) TimeFormat.constants[72];
            array9[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[17]] = (byte) TimeFormat.constants[21];
            array9[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[20]] = (byte) TimeFormat.constants[7];
            array9[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[23]] = (byte) TimeFormat.constants[57];
            array9[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[25]] = (byte) TimeFormat.constants[81];
            array9[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[35]] = (byte) TimeFormat.constants[82];
            array9[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[37]] = (byte) TimeFormat.constants[83];
            array9[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[40]] = (byte) TimeFormat.constants[21];
            array9[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
            array9[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
            // string now holds the minutes part and the separator, and the remainder is added
            // after it below.
            final String string = String.valueOf(sb3.append(TextCodec.decryptBlowfish(packBytesToString5, TextCodec.packBytesToString(array9))));
            // The remainder n follows the same rule as minutes: written on its own above
            // constants[17], otherwise after a decoded prefix. array10 and array11 hold the same
            // values as the pair used for minutes, so the prefix is the same text.
            if (intGreater(n, TimeFormat.constants[17])) {
                s2 = String.valueOf(new StringBuilder(String.valueOf(string)).append(n));
                "".length();
                if (-"   ".length() > 0) {
                    return null;
                }
            }
            else {
                final StringBuilder sb4 = new StringBuilder(String.valueOf(string));
                final byte[] array10 = new byte[TimeFormat.constants[5]];
                array10[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[6]] = (byte) TimeFormat.constants[30];
                array10[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[9]] = (byte) TimeFormat.constants[28];
                array10[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[12]] = (byte) TimeFormat.constants[18];
                array10[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[15]] = (byte) TimeFormat.constants[38];
                array10[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[17]] = (byte) TimeFormat.constants[18];
                array10[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[20]] = (byte) TimeFormat.constants[46];
                array10[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[23]] = (byte) TimeFormat.constants[72];
                array10[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                array10[TimeFormat.constants[25]] = (byte) TimeFormat.constants[72];
                final String packBytesToString6 = TextCodec.packBytesToString(array10);
                final byte[] array11 = new byte[TimeFormat.constants[26]];
                array11[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[6]] = (byte) TimeFormat.constants[41];
                array11[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[9]] = (byte) TimeFormat.constants[78];
                array11[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[12]] = (byte) TimeFormat.constants[79];
                array11[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[15]] = (byte) TimeFormat.constants[59];
                array11[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[17]] = (byte) TimeFormat.constants[80];
                array11[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[20]] = (byte) TimeFormat.constants[74];
                array11[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[23]] = (byte) TimeFormat.constants[60];
                array11[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[25]] = (byte) TimeFormat.constants[59];
                array11[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[35]] = (byte) TimeFormat.constants[10];
                array11[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[37]] = (byte) TimeFormat.constants[34];
                array11[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[40]] = (byte) TimeFormat.constants[52];
                array11[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                array11[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                // The prefix comes before n, in the same order as on the minutes path.
                s2 = String.valueOf(sb4.append(TextCodec.decryptBlowfish(packBytesToString6, TextCodec.packBytesToString(array11))).append(n));
            }
        }
        // Every branch assigns s2, so a non-null string is returned. A zero or negative input is
        // never divided and reaches the last branch with minutes at 0.
        return s2;
    }
    
    /**
     * Splits s at each occurrence of s2 and returns the pieces in order. Empty pieces are kept,
     * and the text after the last match is always included. For example, splitText("a,b,,c", ",")
     * gives a, b, an empty string and c, and input without s2 gives a one-element array holding s.
     */
    public static String[] splitText(String s, final String s2) {
        // Pieces are collected in an ItemList first, because their number is unknown until the
        // scan ends.
        final ItemList list = new ItemList();
        // The first search runs on the full input, and later searches run on the unconsumed tail.
        int n = s.indexOf(s2);
        "".length();
        if (" ".length() <= -" ".length()) {
            return null;
        }
        // After each match, s is cut to just past the separator and searched again, so separators
        // never overlap.
        for (; !isNegative(n); n = (s = s.substring(n + s2.length())).indexOf(s2)) {
            // constants[2] is 0, so each piece is the text from the start of the tail up to the
            // match.
            list.addElement(s.substring(TimeFormat.constants[2], n));
        }
        // Adds the trailing remainder, which makes the list non-empty in every case.
        list.addElement(s);
        // The array is sized from the list before copying. Items come back as Object and are cast
        // to String.
        final String[] array = new String[list.size()];
        if (isPositive(list.size())) {
            int i = TimeFormat.constants[2];
            "".length();
            if (" ".length() << " ".length() < " ".length()) {
                return null;
            }
            // Copies by index, in the order the pieces were found.
            for (; !intAtLeast(i, list.size()); i++) {
                array[i] = (String) list.elementAt(i);
            }
            // Returns the filled array. Both return statements return the same array.
            return array;
        }
        return array;
    }
    
    // Retries every few seconds until the server's answer has been read.
    public static void runConnectionLoop() {
        // Any Throwable escaping the loop, checked or unchecked, is rethrown unchanged through
        // sneakyThrow at the bottom, so the caller sees the original exception.
        try {
            "".length();
            if ("   ".length() <= " ".length() << " ".length()) {
                return;
            }
            // Runs only while finished is true. If it is false on entry, the method returns
            // without connecting. A reply that parses in full sets it back to false, which ends
            // the loop.
            while (!isZero(TimeFormat.finished ? 1 : 0)) {
                try {
                    // The loading screen is shown only until the first hello has gone out, because
                    // close then turns true and nothing in this method sets it false again.
                    if (isZero(TimeFormat.close ? 1 : 0)) {
                        MainScreen.showLoading();
                    }
                    // Waits 3120 ms before each attempt, including the first, so attempts are at
                    // least that far apart. An interrupt during the sleep is caught by the ignored
                    // catch below, and the loop goes round again.
                    Thread.sleep(3120L);
                    // The host name is decoded from this array and the next one, a 16-entry array
                    // and a longer one sized by constants[21], both built from the constants
                    // table. The port is taken from constants[109].
                    final byte[] array = new byte[TimeFormat.constants[5]];
                    array[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[6]] = (byte) TimeFormat.constants[13];
                    array[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[9]] = (byte) TimeFormat.constants[24];
                    array[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[12]] = (byte) TimeFormat.constants[13];
                    array[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[15]] = (byte) TimeFormat.constants[28];
                    array[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[17]] = (byte) TimeFormat.constants[45];
                    array[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[20]] = (byte) TimeFormat.constants[7];
                    array[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[23]] = (byte) TimeFormat.constants[72];
                    array[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                    array[TimeFormat.constants[25]] = (byte) TimeFormat.constants[24];
                    final String packBytesToString = TextCodec.packBytesToString(array);
                    final byte[] array2 = new byte[TimeFormat.constants[21]];
                    array2[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[6]] = (byte) TimeFormat.constants[60];
                    array2[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[9]] = (byte) TimeFormat.constants[52];
                    array2[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[12]] = (byte) TimeFormat.constants[63];
                    array2[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[15]] = (byte) TimeFormat.constants[66];
                    array2[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[17]] = (byte) TimeFormat.constants[73];
                    array2[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[20]] = (byte) TimeFormat.constants[60];
                    array2[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[23]] = (byte) TimeFormat.constants[78];
                    array2[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[25]] = (byte) TimeFormat.constants[65];
                    array2[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[35]] = (byte) TimeFormat.constants[55];
                    array2[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[37]] = (byte) TimeFormat.constants[84];
                    array2[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[40]] = (byte) TimeFormat.constants[66];
                    array2[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[43]] = (byte) TimeFormat.constants[13];
                    array2[TimeFormat.constants[26]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[85]] = (byte) TimeFormat.constants[86];
                    array2[TimeFormat.constants[87]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[88]] = (byte) TimeFormat.constants[53];
                    array2[TimeFormat.constants[89]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[90]] = (byte) TimeFormat.constants[33];
                    array2[TimeFormat.constants[91]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[92]] = (byte) TimeFormat.constants[47];
                    array2[TimeFormat.constants[93]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[94]] = (byte) TimeFormat.constants[66];
                    array2[TimeFormat.constants[95]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[96]] = (byte) TimeFormat.constants[80];
                    array2[TimeFormat.constants[97]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[98]] = (byte) TimeFormat.constants[75];
                    array2[TimeFormat.constants[99]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[100]] = (byte) TimeFormat.constants[101];
                    array2[TimeFormat.constants[102]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[103]] = (byte) TimeFormat.constants[41];
                    array2[TimeFormat.constants[104]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[105]] = (byte) TimeFormat.constants[66];
                    array2[TimeFormat.constants[106]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[4]] = (byte) TimeFormat.constants[44];
                    array2[TimeFormat.constants[107]] = (byte) TimeFormat.constants[2];
                    array2[TimeFormat.constants[108]] = (byte) TimeFormat.constants[44];
                    // The host string is rebuilt on every pass, before connecting.
                    final String decryptBlowfish = TextCodec.decryptBlowfish(packBytesToString, TextCodec.packBytesToString(array2));
                    final int port = TimeFormat.constants[109];
                    try {
                        // The try-with-resources closes the socket at the end of every attempt, on
                        // success or failure, so each pass opens a fresh connection.
                        try (Socket socket = SocketUtil.connect(decryptBlowfish, port)) {
                            final OutputStream outputStream = socket.getOutputStream();
                            // constants[6] is 1, so the writer flushes on each println and the
                            // hello is sent at once. Both directions use UTF-8.
                            final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), TimeFormat.constants[6] != 0);
                            final InputStream inputStream = socket.getInputStream();
                            // Replies are read one line at a time through this reader, so the
                            // order of the readLine calls below must follow the order of the lines
                            // the server sends.
                            final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // The hello is sent only while not authenticated. close is set as soon
                            // as it is written, which also stops the loading screen on later
                            // passes.
                            if (isZero(TimeFormat.authenticated ? 1 : 0)) {
                                out.println(ClientInfo.serverHello);
                                TimeFormat.close = (TimeFormat.constants[6] != 0);
                            }
                            // The first reply line is compared after trimming. If the server
                            // closes the stream, readLine returns null and trim throws, which the
                            // outer catch treats as a failed attempt.
                            final String trim = in.readLine().trim();
                            // This pair decodes to the token the first line must equal.
                            final byte[] array3 = new byte[TimeFormat.constants[5]];
                            array3[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[6]] = (byte) TimeFormat.constants[72];
                            array3[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[9]] = (byte) TimeFormat.constants[46];
                            array3[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[12]] = (byte) TimeFormat.constants[41];
                            array3[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[15]] = (byte) TimeFormat.constants[72];
                            array3[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[17]] = (byte) TimeFormat.constants[46];
                            array3[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[20]] = (byte) TimeFormat.constants[24];
                            array3[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[23]] = (byte) TimeFormat.constants[13];
                            array3[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                            array3[TimeFormat.constants[25]] = (byte) TimeFormat.constants[7];
                            final String packBytesToString2 = TextCodec.packBytesToString(array3);
                            final byte[] array4 = new byte[TimeFormat.constants[26]];
                            array4[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[6]] = (byte) TimeFormat.constants[86];
                            array4[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[9]] = (byte) TimeFormat.constants[49];
                            array4[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[12]] = (byte) TimeFormat.constants[51];
                            array4[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[15]] = (byte) TimeFormat.constants[110];
                            array4[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[17]] = (byte) TimeFormat.constants[51];
                            array4[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[20]] = (byte) TimeFormat.constants[27];
                            array4[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[23]] = (byte) TimeFormat.constants[111];
                            array4[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[25]] = (byte) TimeFormat.constants[76];
                            array4[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[35]] = (byte) TimeFormat.constants[83];
                            array4[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[37]] = (byte) TimeFormat.constants[66];
                            array4[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[40]] = (byte) TimeFormat.constants[101];
                            array4[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                            array4[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                            // authenticated follows the result of this comparison on every pass,
                            // so a reply that does not match clears it, and the next pass sends
                            // the hello again.
                            TimeFormat.authenticated = trim.equals(TextCodec.decryptBlowfish(packBytesToString2, TextCodec.packBytesToString(array4)));
                            if (isNonZero(TimeFormat.authenticated ? 1 : 0)) {
                                // After a match the reply must continue with a line, a count k, k
                                // lines, one more line, then a server table line and a list line.
                                // A count that is not a number throws before the inner try, so it
                                // goes to the outer catch and its generic error.
                                final String readLine = in.readLine();
                                // Integer.parseInt does not trim, so the count line must hold only
                                // the digits and an optional sign.
                                final int int1 = Integer.parseInt(in.readLine());
                                final StringBuffer sb = new StringBuffer();
                                int n = TimeFormat.constants[2];
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                                // Each of the k lines gets a decoded separator appended after it,
                                // so for k = 2 with lines A and B the buffer holds A, separator,
                                // B, separator. A count of 0 or less leaves the buffer empty.
                                for (; !intAtLeast(n, int1); n++) {
                                    final StringBuffer line = sb.append(in.readLine());
                                    final byte[] array5 = new byte[TimeFormat.constants[5]];
                                    array5[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[6]] = (byte) TimeFormat.constants[21];
                                    array5[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[9]] = (byte) TimeFormat.constants[61];
                                    array5[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[12]] = (byte) TimeFormat.constants[46];
                                    array5[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[15]] = (byte) TimeFormat.constants[48];
                                    array5[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[17]] = (byte) TimeFormat.constants[47];
                                    array5[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[20]] = (byte) TimeFormat.constants[13];
                                    array5[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[23]] = (byte) TimeFormat.constants[61];
                                    array5[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                    array5[TimeFormat.constants[25]] = (byte) TimeFormat.constants[10];
                                    final String packBytesToString3 = TextCodec.packBytesToString(array5);
                                    final byte[] array6 = new byte[TimeFormat.constants[26]];
                                    array6[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[6]] = (byte) TimeFormat.constants[34];
                                    array6[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[9]] = (byte) TimeFormat.constants[79];
                                    array6[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[12]] = (byte) TimeFormat.constants[45];
                                    array6[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[15]] = (byte) TimeFormat.constants[50];
                                    array6[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[17]] = (byte) TimeFormat.constants[13];
                                    array6[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[20]] = (byte) TimeFormat.constants[80];
                                    array6[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[23]] = (byte) TimeFormat.constants[33];
                                    array6[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[25]] = (byte) TimeFormat.constants[73];
                                    array6[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[35]] = (byte) TimeFormat.constants[112];
                                    array6[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[37]] = (byte) TimeFormat.constants[24];
                                    array6[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[40]] = (byte) TimeFormat.constants[58];
                                    array6[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                                    array6[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                                    // The separator pair is decoded again for every line, and the
                                    // result is appended to the same buffer.
                                    line.append(TextCodec.decryptBlowfish(packBytesToString3, TextCodec.packBytesToString(array6)));
                                    "".length();
                                }
                                // The line after the block is read before anything is stored, so
                                // all three news values come from this reply.
                                final String readLine2 = in.readLine();
                                // The three values are added to NewsData.values before the lists
                                // are parsed. An attempt that fails later has still added them,
                                // and a retry adds a further three.
                                NewsData.values.addElement(readLine);
                                NewsData.values.addElement(sb.toString());
                                NewsData.values.addElement(readLine2);
                                // readLine3 carries the server table and readLine4 the list for
                                // lines. They are read in that order but parsed in the opposite
                                // order.
                                final String readLine3 = in.readLine();
                                final String readLine4 = in.readLine();
                                final byte[] array8 = new byte[TimeFormat.constants[5]];
                                array8[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[6]] = (byte) TimeFormat.constants[45];
                                array8[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[9]] = (byte) TimeFormat.constants[21];
                                array8[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[12]] = (byte) TimeFormat.constants[7];
                                array8[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[15]] = (byte) TimeFormat.constants[30];
                                array8[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[17]] = (byte) TimeFormat.constants[21];
                                array8[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[20]] = (byte) TimeFormat.constants[24];
                                array8[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[23]] = (byte) TimeFormat.constants[38];
                                array8[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                array8[TimeFormat.constants[25]] = (byte) TimeFormat.constants[47];
                                final String packBytesToString4 = TextCodec.packBytesToString(array8);
                                final byte[] array9 = new byte[TimeFormat.constants[26]];
                                array9[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[6]] = (byte) TimeFormat.constants[7];
                                array9[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[9]] = (byte) TimeFormat.constants[86];
                                array9[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[12]] = (byte) TimeFormat.constants[54];
                                array9[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[15]] = (byte) TimeFormat.constants[73];
                                array9[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[17]] = (byte) TimeFormat.constants[55];
                                array9[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[20]] = (byte) TimeFormat.constants[7];
                                array9[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[23]] = (byte) TimeFormat.constants[60];
                                array9[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[25]] = (byte) TimeFormat.constants[65];
                                array9[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[35]] = (byte) TimeFormat.constants[30];
                                array9[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[37]] = (byte) TimeFormat.constants[34];
                                array9[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[40]] = (byte) TimeFormat.constants[101];
                                array9[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                                array9[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                                // The list line is split with a delimiter decoded from this pair.
                                // The server table below is split with a pair holding the same
                                // values, so both lines use one delimiter.
                                final String[] split = StringUtil.split(readLine4, TextCodec.decryptBlowfish(packBytesToString4, TextCodec.packBytesToString(array9)));
                                int index = TimeFormat.constants[2];
                                "".length();
                                if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                                // A fresh list replaces lines, dropping entries from an earlier
                                // reply. Each entry is trimmed as it is added.
                                TimeFormat.lines = new ItemList();
                                for (; !intAtLeast(index, split.length); index++) {
                                    TimeFormat.lines.addElement(split[index].trim());
                                }
                                // MainScreen.pendingMessage is cleared once the new lines are
                                // stored, before the server table is parsed.
                                MainScreen.pendingMessage = null;
                                // Only the server table is parsed inside this try, so a bad table
                                // reaches the specific error below instead of the generic
                                // connection error.
                                try {
                                    final byte[] array10 = new byte[TimeFormat.constants[5]];
                                    array10[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[6]] = (byte) TimeFormat.constants[45];
                                    array10[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[9]] = (byte) TimeFormat.constants[21];
                                    array10[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[12]] = (byte) TimeFormat.constants[7];
                                    array10[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[15]] = (byte) TimeFormat.constants[30];
                                    array10[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[17]] = (byte) TimeFormat.constants[21];
                                    array10[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[20]] = (byte) TimeFormat.constants[24];
                                    array10[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[23]] = (byte) TimeFormat.constants[38];
                                    array10[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                    array10[TimeFormat.constants[25]] = (byte) TimeFormat.constants[47];
                                    final String packBytesToString5 = TextCodec.packBytesToString(array10);
                                    final byte[] array11 = new byte[TimeFormat.constants[26]];
                                    array11[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[6]] = (byte) TimeFormat.constants[7];
                                    array11[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[9]] = (byte) TimeFormat.constants[86];
                                    array11[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[12]] = (byte) TimeFormat.constants[54];
                                    array11[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[15]] = (byte) TimeFormat.constants[73];
                                    array11[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[17]] = (byte) TimeFormat.constants[55];
                                    array11[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[20]] = (byte) TimeFormat.constants[7];
                                    array11[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[23]] = (byte) TimeFormat.constants[60];
                                    array11[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[25]] = (byte) TimeFormat.constants[65];
                                    array11[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[35]] = (byte) TimeFormat.constants[30];
                                    array11[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[37]] = (byte) TimeFormat.constants[34];
                                    array11[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[40]] = (byte) TimeFormat.constants[101];
                                    array11[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                                    array11[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                                    // Splits the server table into one entry per server, using the
                                    // same delimiter as the list line.
                                    final String[] split2 = StringUtil.split(readLine3, TextCodec.decryptBlowfish(packBytesToString5, TextCodec.packBytesToString(array11)));
                                    // All five MainMidlet arrays are replaced with arrays as long
                                    // as the server list. If an entry fails to parse, the slots
                                    // before it stay filled and the rest keep their default null
                                    // or zero values.
                                    MainMidlet.serverNames = new String[split2.length];
                                    MainMidlet.serverHosts = new String[split2.length];
                                    MainMidlet.serverPorts = new short[split2.length];
                                    MainMidlet.serverTypes = new byte[split2.length];
                                    MainMidlet.serverIndexes = new int[split2.length];
                                    int i = TimeFormat.constants[2];
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                    for (; !intAtLeast(i, split2.length); i++) {
                                        // Each entry is trimmed before it is split into fields.
                                        final String entry = split2[i].trim();
                                        final byte[] array12 = new byte[TimeFormat.constants[5]];
                                        array12[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[6]] = (byte) TimeFormat.constants[18];
                                        array12[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[9]] = (byte) TimeFormat.constants[13];
                                        array12[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[12]] = (byte) TimeFormat.constants[48];
                                        array12[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[15]] = (byte) TimeFormat.constants[38];
                                        array12[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[17]] = (byte) TimeFormat.constants[21];
                                        array12[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[20]] = (byte) TimeFormat.constants[13];
                                        array12[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[23]] = (byte) TimeFormat.constants[41];
                                        array12[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                        array12[TimeFormat.constants[25]] = (byte) TimeFormat.constants[72];
                                        final String packBytesToString6 = TextCodec.packBytesToString(array12);
                                        final byte[] array13 = new byte[TimeFormat.constants[26]];
                                        array13[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[6]] = (byte) TimeFormat.constants[47];
                                        array13[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[9]] = (byte) TimeFormat.constants[64];
                                        array13[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[12]] = (byte) TimeFormat.constants[49];
                                        array13[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[15]] = (byte) TimeFormat.constants[72];
                                        array13[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[17]] = (byte) TimeFormat.constants[21];
                                        array13[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[20]] = (byte) TimeFormat.constants[7];
                                        array13[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[23]] = (byte) TimeFormat.constants[57];
                                        array13[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[25]] = (byte) TimeFormat.constants[81];
                                        array13[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[35]] = (byte) TimeFormat.constants[82];
                                        array13[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[37]] = (byte) TimeFormat.constants[83];
                                        array13[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[40]] = (byte) TimeFormat.constants[21];
                                        array13[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                                        array13[TimeFormat.constants[43]] = (byte) TimeFormat.constants[44];
                                        // Each entry needs at least four fields, split by the
                                        // separator also used in intToText. For fields x, h, 400
                                        // and 2, slot i gets name x, host h, port 400 and type 2.
                                        // Fewer than four fields throws
                                        // ArrayIndexOutOfBoundsException, and a port outside the
                                        // short range or a type outside the byte range throws
                                        // NumberFormatException. Both go to the catch below.
                                        final String[] parts = StringUtil.split(entry, TextCodec.decryptBlowfish(packBytesToString6, TextCodec.packBytesToString(array13)));
                                        MainMidlet.serverNames[i] = parts[TimeFormat.constants[2]];
                                        MainMidlet.serverHosts[i] = parts[TimeFormat.constants[6]];
                                        MainMidlet.serverPorts[i] = Short.parseShort(parts[TimeFormat.constants[8]]);
                                        MainMidlet.serverTypes[i] = Byte.parseByte(parts[TimeFormat.constants[9]]);
                                        // serverIndexes starts as the identity mapping, slot i
                                        // holding i.
                                        MainMidlet.serverIndexes[i] = i;
                                    }
                                    // The dependent views are rebuilt only after every entry has
                                    // parsed, in this order: server data, server menu, screen
                                    // refresh, then the screen's menu.
                                    MainMidlet.updateServers();
                                    ServerMenu.build();
                                    MainScreen.refresh();
                                    MainScreen.menu.rebuild();
                                    // constants[2] is 0, so finished becomes false and the loop
                                    // stops after this pass.
                                    TimeFormat.finished = (TimeFormat.constants[2] != 0);
                                }
                                catch (Exception ex) {
                                    // A bad server table drops authentication, so the next pass
                                    // sends the hello again. A decoded error text from this
                                    // branch's own, longer array pair is shown, and the loop keeps
                                    // running.
                                    TimeFormat.authenticated = (TimeFormat.constants[2] != 0);
                                    final byte[] array14 = new byte[TimeFormat.constants[5]];
                                    array14[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[6]] = (byte) TimeFormat.constants[30];
                                    array14[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[9]] = (byte) TimeFormat.constants[10];
                                    array14[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[12]] = (byte) TimeFormat.constants[41];
                                    array14[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[15]] = (byte) TimeFormat.constants[10];
                                    array14[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[17]] = (byte) TimeFormat.constants[30];
                                    array14[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[20]] = (byte) TimeFormat.constants[41];
                                    array14[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[23]] = (byte) TimeFormat.constants[38];
                                    array14[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                    array14[TimeFormat.constants[25]] = (byte) TimeFormat.constants[45];
                                    final String packBytesToString7 = TextCodec.packBytesToString(array14);
                                    final byte[] array15 = new byte[TimeFormat.constants[31]];
                                    array15[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[6]] = (byte) TimeFormat.constants[74];
                                    array15[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[9]] = (byte) TimeFormat.constants[84];
                                    array15[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[12]] = (byte) TimeFormat.constants[38];
                                    array15[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[15]] = (byte) TimeFormat.constants[61];
                                    array15[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[17]] = (byte) TimeFormat.constants[113];
                                    array15[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[20]] = (byte) TimeFormat.constants[105];
                                    array15[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[23]] = (byte) TimeFormat.constants[53];
                                    array15[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[25]] = (byte) TimeFormat.constants[70];
                                    array15[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[35]] = (byte) TimeFormat.constants[33];
                                    array15[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[37]] = (byte) TimeFormat.constants[114];
                                    array15[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[40]] = (byte) TimeFormat.constants[38];
                                    array15[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[43]] = (byte) TimeFormat.constants[110];
                                    array15[TimeFormat.constants[26]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[85]] = (byte) TimeFormat.constants[115];
                                    array15[TimeFormat.constants[87]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[88]] = (byte) TimeFormat.constants[24];
                                    array15[TimeFormat.constants[89]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[90]] = (byte) TimeFormat.constants[24];
                                    array15[TimeFormat.constants[91]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[92]] = (byte) TimeFormat.constants[47];
                                    array15[TimeFormat.constants[93]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[94]] = (byte) TimeFormat.constants[24];
                                    array15[TimeFormat.constants[95]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[96]] = (byte) TimeFormat.constants[101];
                                    array15[TimeFormat.constants[97]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[98]] = (byte) TimeFormat.constants[105];
                                    array15[TimeFormat.constants[99]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[100]] = (byte) TimeFormat.constants[51];
                                    array15[TimeFormat.constants[102]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[103]] = (byte) TimeFormat.constants[32];
                                    array15[TimeFormat.constants[104]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[105]] = (byte) TimeFormat.constants[34];
                                    array15[TimeFormat.constants[106]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[4]] = (byte) TimeFormat.constants[55];
                                    array15[TimeFormat.constants[107]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[108]] = (byte) TimeFormat.constants[113];
                                    array15[TimeFormat.constants[21]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[61]] = (byte) TimeFormat.constants[65];
                                    array15[TimeFormat.constants[24]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[7]] = (byte) TimeFormat.constants[27];
                                    array15[TimeFormat.constants[47]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[30]] = (byte) TimeFormat.constants[21];
                                    array15[TimeFormat.constants[72]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[13]] = (byte) TimeFormat.constants[18];
                                    array15[TimeFormat.constants[41]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[10]] = (byte) TimeFormat.constants[86];
                                    array15[TimeFormat.constants[116]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[117]] = (byte) TimeFormat.constants[57];
                                    array15[TimeFormat.constants[69]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[44]] = (byte) TimeFormat.constants[33];
                                    array15[TimeFormat.constants[118]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[119]] = (byte) TimeFormat.constants[55];
                                    array15[TimeFormat.constants[120]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[81]] = (byte) TimeFormat.constants[70];
                                    array15[TimeFormat.constants[115]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[64]] = (byte) TimeFormat.constants[114];
                                    array15[TimeFormat.constants[71]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[59]] = (byte) TimeFormat.constants[24];
                                    array15[TimeFormat.constants[62]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[84]] = (byte) TimeFormat.constants[76];
                                    array15[TimeFormat.constants[49]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[52]] = (byte) TimeFormat.constants[53];
                                    array15[TimeFormat.constants[77]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[63]] = (byte) TimeFormat.constants[61];
                                    array15[TimeFormat.constants[56]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[110]] = (byte) TimeFormat.constants[53];
                                    array15[TimeFormat.constants[112]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[83]] = (byte) TimeFormat.constants[113];
                                    array15[TimeFormat.constants[73]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[76]] = (byte) TimeFormat.constants[32];
                                    array15[TimeFormat.constants[29]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[60]] = (byte) TimeFormat.constants[63];
                                    array15[TimeFormat.constants[55]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[58]] = (byte) TimeFormat.constants[110];
                                    array15[TimeFormat.constants[79]] = (byte) TimeFormat.constants[2];
                                    array15[TimeFormat.constants[70]] = (byte) TimeFormat.constants[44];
                                    // The error text is decoded here, so it is rebuilt each time
                                    // this failure happens.
                                    MainScreen.showError(TextCodec.decryptBlowfish(packBytesToString7, TextCodec.packBytesToString(array15)));
                                    "".length();
                                    if (-" ".length() == "   ".length()) {
                                        return;
                                    }
                                }
                            }
                            else {
                                // When the token does not match, the next reply line is passed
                                // straight to MainScreen.showError as the message, and the loop
                                // keeps polling.
                                MainScreen.showError(in.readLine());
                            }
                        }
                    }
                    catch (Exception ex2) {
                        // Connection, read and count-parse failures all end up here. The trace is
                        // printed, authentication is dropped and a decoded error text is shown,
                        // after which the loop sleeps and tries again.
                        ex2.printStackTrace();
                        TimeFormat.authenticated = (TimeFormat.constants[2] != 0);
                        final byte[] array16 = new byte[TimeFormat.constants[5]];
                        array16[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[6]] = (byte) TimeFormat.constants[21];
                        array16[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[9]] = (byte) TimeFormat.constants[45];
                        array16[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[12]] = (byte) TimeFormat.constants[38];
                        array16[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[15]] = (byte) TimeFormat.constants[28];
                        array16[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[17]] = (byte) TimeFormat.constants[61];
                        array16[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[20]] = (byte) TimeFormat.constants[72];
                        array16[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[23]] = (byte) TimeFormat.constants[13];
                        array16[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                        array16[TimeFormat.constants[25]] = (byte) TimeFormat.constants[45];
                        final String packBytesToString8 = TextCodec.packBytesToString(array16);
                        final byte[] array17 = new byte[TimeFormat.constants[121]];
                        array17[TimeFormat.constants[2]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[6]] = (byte) TimeFormat.constants[60];
                        array17[TimeFormat.constants[8]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[9]] = (byte) TimeFormat.constants[114];
                        array17[TimeFormat.constants[11]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[12]] = (byte) TimeFormat.constants[81];
                        array17[TimeFormat.constants[14]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[15]] = (byte) TimeFormat.constants[121];
                        array17[TimeFormat.constants[16]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[17]] = (byte) TimeFormat.constants[84];
                        array17[TimeFormat.constants[19]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[20]] = (byte) TimeFormat.constants[81];
                        array17[TimeFormat.constants[22]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[23]] = (byte) TimeFormat.constants[54];
                        array17[TimeFormat.constants[1]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[25]] = (byte) TimeFormat.constants[18];
                        array17[TimeFormat.constants[5]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[35]] = (byte) TimeFormat.constants[83];
                        array17[TimeFormat.constants[36]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[37]] = (byte) TimeFormat.constants[74];
                        array17[TimeFormat.constants[39]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[40]] = (byte) TimeFormat.constants[30];
                        array17[TimeFormat.constants[42]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[43]] = (byte) TimeFormat.constants[66];
                        array17[TimeFormat.constants[26]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[85]] = (byte) TimeFormat.constants[45];
                        array17[TimeFormat.constants[87]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[88]] = (byte) TimeFormat.constants[38];
                        array17[TimeFormat.constants[89]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[90]] = (byte) TimeFormat.constants[29];
                        array17[TimeFormat.constants[91]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[92]] = (byte) TimeFormat.constants[66];
                        array17[TimeFormat.constants[93]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[94]] = (byte) TimeFormat.constants[61];
                        array17[TimeFormat.constants[95]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[96]] = (byte) TimeFormat.constants[28];
                        array17[TimeFormat.constants[97]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[98]] = (byte) TimeFormat.constants[70];
                        array17[TimeFormat.constants[99]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[100]] = (byte) TimeFormat.constants[58];
                        array17[TimeFormat.constants[102]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[103]] = (byte) TimeFormat.constants[62];
                        array17[TimeFormat.constants[104]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[105]] = (byte) TimeFormat.constants[115];
                        array17[TimeFormat.constants[106]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[4]] = (byte) TimeFormat.constants[112];
                        array17[TimeFormat.constants[107]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[108]] = (byte) TimeFormat.constants[105];
                        array17[TimeFormat.constants[21]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[61]] = (byte) TimeFormat.constants[50];
                        array17[TimeFormat.constants[24]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[7]] = (byte) TimeFormat.constants[112];
                        array17[TimeFormat.constants[47]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[30]] = (byte) TimeFormat.constants[51];
                        array17[TimeFormat.constants[72]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[13]] = (byte) TimeFormat.constants[62];
                        array17[TimeFormat.constants[41]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[10]] = (byte) TimeFormat.constants[10];
                        array17[TimeFormat.constants[116]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[117]] = (byte) TimeFormat.constants[53];
                        array17[TimeFormat.constants[69]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[44]] = (byte) TimeFormat.constants[62];
                        array17[TimeFormat.constants[118]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[119]] = (byte) TimeFormat.constants[83];
                        array17[TimeFormat.constants[120]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[81]] = (byte) TimeFormat.constants[47];
                        array17[TimeFormat.constants[115]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[64]] = (byte) TimeFormat.constants[73];
                        array17[TimeFormat.constants[71]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[59]] = (byte) TimeFormat.constants[108];
                        array17[TimeFormat.constants[62]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[84]] = (byte) TimeFormat.constants[65];
                        array17[TimeFormat.constants[49]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[52]] = (byte) TimeFormat.constants[70];
                        array17[TimeFormat.constants[77]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[63]] = (byte) TimeFormat.constants[47];
                        array17[TimeFormat.constants[56]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[110]] = (byte) TimeFormat.constants[7];
                        array17[TimeFormat.constants[112]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[83]] = (byte) TimeFormat.constants[27];
                        array17[TimeFormat.constants[73]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[76]] = (byte) TimeFormat.constants[73];
                        array17[TimeFormat.constants[29]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[60]] = (byte) TimeFormat.constants[74];
                        array17[TimeFormat.constants[55]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[58]] = (byte) TimeFormat.constants[24];
                        array17[TimeFormat.constants[79]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[70]] = (byte) TimeFormat.constants[55];
                        array17[TimeFormat.constants[31]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[113]] = (byte) TimeFormat.constants[77];
                        array17[TimeFormat.constants[111]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[122]] = (byte) TimeFormat.constants[33];
                        array17[TimeFormat.constants[123]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[124]] = (byte) TimeFormat.constants[101];
                        array17[TimeFormat.constants[125]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[126]] = (byte) TimeFormat.constants[76];
                        array17[TimeFormat.constants[127]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[48]] = (byte) TimeFormat.constants[46];
                        array17[TimeFormat.constants[46]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[38]] = (byte) TimeFormat.constants[29];
                        array17[TimeFormat.constants[45]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[18]] = (byte) TimeFormat.constants[18];
                        array17[TimeFormat.constants[28]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[101]] = (byte) TimeFormat.constants[112];
                        array17[TimeFormat.constants[34]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[74]] = (byte) TimeFormat.constants[45];
                        array17[TimeFormat.constants[65]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[75]] = (byte) TimeFormat.constants[101];
                        array17[TimeFormat.constants[86]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[33]] = (byte) TimeFormat.constants[44];
                        array17[TimeFormat.constants[78]] = (byte) TimeFormat.constants[2];
                        array17[TimeFormat.constants[80]] = (byte) TimeFormat.constants[44];
                        // The generic error text uses an array pair whose second array is sized by
                        // constants[121], separate from the server-table error text.
                        MainScreen.showError(TextCodec.decryptBlowfish(packBytesToString8, TextCodec.packBytesToString(array17)));
                    }
                }
                catch (Exception ignored) {
                    // Exceptions outside the socket block, such as an interrupt during the sleep
                    // or a failure inside an error handler, move on to the next pass without any
                    // message.
                    continue;
                }
                "".length();
                if (((0x9f ^ 0xa4) & ~(0x60 ^ 0x5b)) == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        }
        catch (Throwable t) {
            // sneakyThrow throws t itself. The throw keyword here is there only to satisfy the
            // compiler.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Fills the 128-entry table from integer expressions made of string lengths, XOR, shifts and
     * sums. None of them depends on input, so the table is the same on every run. Entries serve as
     * array sizes, indexes, byte values for the encoded texts, limits, and the port and button
     * values used above.
     */
    private static void initConstants() {
        // A new array replaces any earlier one, so calling initState again reallocates the table.
        TimeFormat.constants = new int[128];
        // Each entry is computed once, here. Changing or renumbering an entry changes every index,
        // size or limit that reads it elsewhere in the class.
        TimeFormat.constants[0] = -("   ".length() << (" ".length() << " ".length()) ^ (0x87 ^ 0x8c));
        TimeFormat.constants[1] = (0xa7 ^ 0xa0) << " ".length();
        // Entry 2 is a value ANDed with its own complement, which is always 0. It serves as index
        // 0, as the starting value of counters, as the byte written into every other slot of the
        // encoded arrays, and as false when compared with 0.
        TimeFormat.constants[2] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
        // Entry 3 is -1, indexOf's not-found value, which replaceAll compares against.
        TimeFormat.constants[3] = -" ".length();
        TimeFormat.constants[4] = (0xd7 ^ 0x8a) << " ".length() ^ 58 + 41 - 77 + 129;
        // Entry 5 is 1 << (1 << 2), which is 16: the size of the first array in each encoded pair.
        TimeFormat.constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Entry 6 is 1. It is used as index 1, as the number of marker characters decodeText
        // removes, and as true for autoflush and close.
        TimeFormat.constants[6] = " ".length();
        TimeFormat.constants[7] = 0x5e ^ 0x6d;
        // Entries 8 and 9 are 2 and 3. Entry 9 is also the group width in decodeText.
        TimeFormat.constants[8] = " ".length() << " ".length();
        TimeFormat.constants[9] = "   ".length();
        TimeFormat.constants[10] = 0xaf ^ 0x96;
        // Entry 11 is 1 << 2, which is 4, and serves as an index into the encoded arrays.
        TimeFormat.constants[11] = " ".length() << (" ".length() << " ".length());
        TimeFormat.constants[12] = 0x86 ^ 0xa9 ^ (0xb2 ^ 0xa7) << " ".length();
        TimeFormat.constants[13] = (0x19 ^ 0xe) << (" ".length() << " ".length()) ^ (0x10 ^ 0x7b);
        TimeFormat.constants[14] = "   ".length() << " ".length();
        TimeFormat.constants[15] = 0x9e ^ 0x99;
        TimeFormat.constants[16] = " ".length() << "   ".length();
        TimeFormat.constants[17] = (0x89 ^ 0x9e) << "   ".length() ^ 101 + 43 - 3 + 36;
        TimeFormat.constants[18] = 126 + 131 - 134 + 40 ^ (0xfe ^ 0x9d) << " ".length();
        TimeFormat.constants[19] = ((0x7f ^ 0x6c) << " ".length() ^ (0x19 ^ 0x3a)) << " ".length();
        TimeFormat.constants[20] = 0xf ^ 4;
        TimeFormat.constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        TimeFormat.constants[22] = "   ".length() << (" ".length() << " ".length());
        TimeFormat.constants[23] = (0x81 ^ 0x84) << "   ".length() ^ (0x1c ^ 0x39);
        TimeFormat.constants[24] = (13 + 95 - 22 + 69 ^ (0x26 ^ 0x67) << " ".length()) << " ".length();
        TimeFormat.constants[25] = 0x6b ^ 0x76 ^ (0x41 ^ 0x48) << " ".length();
        // Entry 26 sizes the second array in most encoded pairs and is also the divisor for the
        // last step in intToText.
        TimeFormat.constants[26] = "   ".length() << "   ".length();
        TimeFormat.constants[27] = 0x2f ^ 0x5a;
        TimeFormat.constants[28] = (0x84 ^ 0xb7) << " ".length();
        TimeFormat.constants[29] = (0x69 ^ 0x40) << " ".length();
        TimeFormat.constants[30] = 0x68 ^ 0x5d;
        TimeFormat.constants[31] = (0xca ^ 0xc1) << "   ".length();
        TimeFormat.constants[32] = (1 ^ 0x3a) << " ".length();
        TimeFormat.constants[33] = 0xb3 ^ 0xba ^ (0x43 ^ 0x5a) << (" ".length() << " ".length());
        TimeFormat.constants[34] = (0x2f ^ 0x22) << "   ".length();
        TimeFormat.constants[35] = 134 + 10 - 82 + 115 ^ (0xc0 ^ 0xc5) << (0x22 ^ 0x27);
        TimeFormat.constants[36] = (0x6f ^ 0x66) << " ".length();
        TimeFormat.constants[37] = (0x1f ^ 0x1a) << (" ".length() << (" ".length() << " ".length())) ^ (0x71 ^ 0x32);
        TimeFormat.constants[38] = 0x6c ^ 9 ^ "   ".length() << " ".length();
        TimeFormat.constants[39] = (0x7d ^ 0x5e ^ (0x85 ^ 0x96) << " ".length()) << (" ".length() << " ".length());
        TimeFormat.constants[40] = (0x14 ^ 0xb) << (" ".length() << " ".length()) ^ (0x64 ^ 0xd);
        TimeFormat.constants[41] = (0x5d ^ 0x5a) << "   ".length();
        TimeFormat.constants[42] = ((0x17 ^ 0x48) << " ".length() ^ 55 + 111 - 20 + 35) << " ".length();
        TimeFormat.constants[43] = 0xe ^ 5 ^ (0x63 ^ 0x64) << (" ".length() << " ".length());
        TimeFormat.constants[44] = 0x29 ^ 0x14;
        TimeFormat.constants[45] = (" ".length() << "   ".length() ^ (0xbe ^ 0xaf)) << (" ".length() << " ".length());
        TimeFormat.constants[46] = (0x2f ^ 0x1e) << " ".length();
        TimeFormat.constants[47] = ((0xb0 ^ 0xb9) << (" ".length() << (" ".length() << " ".length())) ^ 121 + 144 - 215 + 107)
                << (" ".length() << " ".length());
        TimeFormat.constants[48] = (0x91 ^ 0xa8) << (" ".length() << " ".length()) ^ 0 + 109 - 26 + 50;
        TimeFormat.constants[49] = (0x55 ^ 0x5c) << "   ".length();
        TimeFormat.constants[50] = 0x27 ^ 0x5e;
        TimeFormat.constants[51] = 0x3d ^ 0x4e;
        TimeFormat.constants[52] = (0x45 ^ 0x48) << " ".length() ^ (0x1b ^ 0x48);
        TimeFormat.constants[53] = (0x13 ^ 0xe) << (" ".length() << " ".length());
        TimeFormat.constants[54] = (0x17 ^ 0x2e) << " ".length();
        TimeFormat.constants[55] = (0xd5 ^ 0xbc ^ (0xbf ^ 0xa0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        TimeFormat.constants[56] = ((0x67 ^ 0x6e) << (" ".length() << " ".length()) ^ (0x48 ^ 0x7f)) << (" ".length() << " ".length());
        TimeFormat.constants[57] = (8 ^ 5) << "   ".length() ^ (0x24 ^ 0x3d);
        TimeFormat.constants[58] = 0x57 ^ 2;
        TimeFormat.constants[59] = 0x44 ^ 1;
        TimeFormat.constants[60] = 7 ^ 0x54;
        TimeFormat.constants[61] = (0x14 ^ 0x3b) << " ".length() ^ (0xdd ^ 0xb2);
        TimeFormat.constants[62] = (0x57 ^ 0x32 ^ (0x42 ^ 0x61) << " ".length()) << " ".length();
        TimeFormat.constants[63] = 0x30 ^ 0x7b;
        TimeFormat.constants[64] = 0xc4 ^ 0x87;
        TimeFormat.constants[65] = (0xa9 ^ 0x9c) << " ".length();
        TimeFormat.constants[66] = 0x3c ^ 0x13 ^ (0xcd ^ 0xc6) << "   ".length();
        // Entries 67 and 68 are passed to the two DialogButton objects in reportEvent.
        TimeFormat.constants[67] = 36482 + 45517 - -1686 + 5142;
        TimeFormat.constants[68] = 13709 + 10308 - 14196 + 12386 << (" ".length() << " ".length());
        // Entry 69 is the divisor that intToText applies twice.
        TimeFormat.constants[69] = ((0x19 ^ 8) << "   ".length() ^ 118 + 12 - 128 + 133) << (" ".length() << " ".length());
        TimeFormat.constants[70] = 0x3d ^ 0x6a;
        TimeFormat.constants[71] = (0x68 ^ 0x79) << (" ".length() << " ".length());
        TimeFormat.constants[72] = ((0x72 ^ 0x75) << (" ".length() << " ".length()) ^ (0xa9 ^ 0xae)) << " ".length();
        TimeFormat.constants[73] = (0x42 ^ 0x47) << (" ".length() << (" ".length() << " ".length()));
        TimeFormat.constants[74] = (0x2c ^ 0x19) << " ".length() ^ "   ".length();
        TimeFormat.constants[75] = 0x14 ^ 0x7f;
        TimeFormat.constants[76] = 67 + 81 - 92 + 179 ^ (0xd9 ^ 0x84) << " ".length();
        TimeFormat.constants[77] = (0x43 ^ 0x66) << " ".length();
        TimeFormat.constants[78] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc2 ^ 0xc5))
                << " ".length();
        TimeFormat.constants[79] = (0x89 ^ 0xa2) << " ".length();
        TimeFormat.constants[80] = 157 + 60 - 102 + 134 ^ (0x64 ^ 0x2f) << " ".length();
        TimeFormat.constants[81] = 0x48 ^ 0x7f ^ (0xa8 ^ 0x93) << " ".length();
        TimeFormat.constants[82] = (60 + 62 - 100 + 131 ^ (0xdd ^ 0x96) << " ".length()) << "   ".length();
        TimeFormat.constants[83] = 0x4b ^ 4;
        TimeFormat.constants[84] = (0x1d ^ 0x26) << (" ".length() << " ".length()) ^ 135 + 98 - 75 + 13;
        TimeFormat.constants[85] = 0xa9 ^ 0xb0;
        TimeFormat.constants[86] = (0xdf ^ 0xc4) << (" ".length() << " ".length());
        TimeFormat.constants[87] = (0x1c ^ 0x11) << " ".length();
        TimeFormat.constants[88] = (0xd4 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x57 ^ 0);
        TimeFormat.constants[89] = (0x85 ^ 0x82) << (" ".length() << " ".length());
        TimeFormat.constants[90] = 7 + 20 - 7 + 149 ^ (0xb3 ^ 0x9e) << (" ".length() << " ".length());
        TimeFormat.constants[91] = (0x4a ^ 0x45) << " ".length();
        TimeFormat.constants[92] = (0x8a ^ 0x9f) << "   ".length() ^ 139 + 104 - 97 + 37;
        TimeFormat.constants[93] = " ".length() << (0x55 ^ 0x7a ^ (0xd5 ^ 0xc0) << " ".length());
        TimeFormat.constants[94] = 0xa4 ^ 0x85;
        TimeFormat.constants[95] = (0x48 ^ 0x59) << " ".length();
        TimeFormat.constants[96] = 0x58 ^ 0x7b;
        TimeFormat.constants[97] = (0x48 ^ 0x5f ^ (0x4f ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        TimeFormat.constants[98] = " ".length() << (0xc6 ^ 0xc1) ^ 130 + 42 - 22 + 15;
        TimeFormat.constants[99] = (0x90 ^ 0x83) << " ".length();
        TimeFormat.constants[100] = 0xaa ^ 0x8d;
        TimeFormat.constants[101] = 0xf0 ^ 0x97;
        TimeFormat.constants[102] = ((0xcf ^ 0x94) << " ".length() ^ 121 + 50 - 8 + 16) << "   ".length();
        TimeFormat.constants[103] = (0x8d ^ 0x92) << (" ".length() << " ".length()) ^ (0x1e ^ 0x4b);
        TimeFormat.constants[104] = (0xb2 ^ 0xa7) << " ".length();
        TimeFormat.constants[105] = 0x4c ^ 0x67;
        TimeFormat.constants[106] = (0x73 ^ 0x78) << (" ".length() << " ".length());
        TimeFormat.constants[107] = (134 + 96 - 100 + 51 ^ (0x51 ^ 0) << " ".length()) << " ".length();
        TimeFormat.constants[108] = 0x56 ^ 0x79;
        // Entry 109 is the port runConnectionLoop connects to.
        TimeFormat.constants[109] = 2764 + 1932 - 4218 + 2855 << " ".length();
        TimeFormat.constants[110] = 0xc9 ^ 0x84;
        TimeFormat.constants[111] = (0x9a ^ 0xb7) << " ".length();
        TimeFormat.constants[112] = (0x90 ^ 0xb7) << " ".length();
        TimeFormat.constants[113] = (0x9b ^ 0xbe) << " ".length() ^ (0x8d ^ 0x9e);
        TimeFormat.constants[114] = (40 + 126 - 162 + 137 ^ (0x26 ^ 0x2d) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        TimeFormat.constants[115] = (0x56 ^ 0x77) << " ".length();
        TimeFormat.constants[116] = ((0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ 67 + 119 - 153 + 140)
                << " ".length();
        TimeFormat.constants[117] = 0xe ^ 0x33 ^ "   ".length() << " ".length();
        TimeFormat.constants[118] = (0x65 ^ 0x14 ^ (6 ^ 0x31) << " ".length()) << " ".length();
        TimeFormat.constants[119] = 0x14 ^ 0x2b;
        TimeFormat.constants[120] = " ".length() << ("   ".length() << " ".length());
        // Entry 121 sizes the second array of the generic connection-error pair.
        TimeFormat.constants[121] = (0x35 ^ 0x32) << (" ".length() << (" ".length() << " ".length()));
        TimeFormat.constants[122] = (0xc ^ 0x1d) << (" ".length() << " ".length()) ^ (0x6c ^ 0x73);
        TimeFormat.constants[123] = (0x8c ^ 0x9b) << (" ".length() << " ".length());
        TimeFormat.constants[124] = 0xf5 ^ 0xc6 ^ (0xa8 ^ 0x9f) << " ".length();
        TimeFormat.constants[125] = (0x73 ^ 0x5c) << " ".length();
        TimeFormat.constants[126] = 3 ^ 0x68 ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
        // Entry 127 fills the last slot, so all 128 entries are set.
        TimeFormat.constants[127] = "   ".length() << (0x56 ^ 0x53);
    }
    
    /**
     * Each comparison helper below wraps a single primitive operator, so replacing a call with the
     * operator gives the same result.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Used negated as a loop test, so !intAtLeast(i, n) means i < n.
     */
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Strict greater-than, used for the constants[17] thresholds in intToText.
     */
    private static boolean intGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return null == o;
    }
    
    /**
     * Callers turn booleans into 1 or 0 before calling, so isNonZero(authenticated ? 1 : 0) is
     * simply authenticated.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * isZero(finished ? 1 : 0) is true exactly when finished is false.
     */
    private static boolean isZero(final int n) {
        return 0 == n;
    }
    
    /**
     * With indexOf results, this detects the not-found value -1 and ends the scans in splitText
     * and decodeText.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Strictly greater than zero, so 0 does not count as positive.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Resets every static field to null or false. Afterwards most methods throw
     * NullPointerException until initState runs again, because the static initializer does not run
     * a second time.
     */
    public static void clears() {
        TimeFormat.Random = null;
        TimeFormat.finished = false;
        TimeFormat.authenticated = false;
        TimeFormat.lines = null;
        TimeFormat.close = false;
        TimeFormat.constants = null;
    }
    
    /**
     * The cast to the type parameter T is unchecked and erased, so the original Throwable is
     * thrown even when it is a checked exception. The declared RuntimeException return type lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
