/*
 * Builds display strings for numbered server entries, and runs a static polling loop that fetches
 * a server list over a socket and publishes it. Each instance pairs an index with a profile taken
 * from World.R. describe() and describeExtended() pass profile.host, a string decrypted at call
 * time and a replacement built from the index to NetClient2.replaceAll, and the extended form may
 * append more decrypted segments and an offset index. syncLoop() connects, may send a greeting,
 * checks the first reply line against an expected decrypted string, then reads a fixed sequence of
 * lines and parses them into ServerList's arrays, the Notices queue and entries. Every method that
 * builds text reads the static constants table, which the static initializer fills through
 * cinitclone() before any other member can run; clears() drops that table and the list.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Mixes two roles: instance state (index and profile) used to build description strings, and
 * static state shared by the polling loop. The static fields are not tied to any instance, so
 * every instance and any thread calling syncLoop() see the same flags and list.
 */
public final class ServerSync {
    // Encoded integer table, filled by initConstants().
    private static int[] constants;
    /**
     * Gates the polling loop in syncLoop(): the while condition tests it before each round, so it
     * must already be true when the method is called. clears() resets it to false, and a running
     * loop sees that at its next check.
     */
    public static boolean loaded;
    /**
     * Result of the most recent reply check. While it is false, the next round sends the greeting
     * before reading. The parse-failure handler and clears() set it back to false.
     */
    public static boolean authenticated;
    /**
     * The number that describe() and describeExtended() turn into text. The offset branches of
     * describeExtended() also subtract a base from it.
     */
    public int index;
    /**
     * Supplies host, timeout and retries to the description methods. It holds the same reference
     * that World.R stored, so later changes to that profile's fields show up in later
     * descriptions.
     */
    public SyncClient8 profile;
    /**
     * Receives each trimmed item from the last line of a successful exchange. cinitclone() creates
     * it and clears() sets it to null.
     */
    public static SyncList entries;
    /**
     * Becomes true in the same step that sends the greeting. Once true, syncLoop() stops calling
     * Session.refreshSession() at the start of each round. Only clears() resets it.
     */
    public static boolean pending;
    public byte key;

    /**
     * Order matters: initConstants() must run first, because every other method reads constants.
     * It then replaces entries with a new SyncList, and whatever the old list held is dropped. The
     * static initializer calls it, so it has already run once before any other member is used.
     */
    public static void cinitclone() {
        initConstants();
        entries = new SyncList();
    }

    /**
     * Leaves index at 0 and profile null. describe() and describeExtended() dereference profile,
     * so on such an instance they throw NullPointerException until profile is assigned.
     */
    public ServerSync() {
    }

    /**
     * n selects the profile slot in World.R and n2 becomes the index. An n outside World.R's
     * bounds throws ArrayIndexOutOfBoundsException. A null slot gives a null profile, and then the
     * description methods throw when called.
     */
    public ServerSync(int n, int n2) {
        this.index = n2;
        this.profile = World.R[n];
    }

    /**
     * Replaces a decrypted token in profile.host by calling NetClient2.replaceAll. When timeout
     * matches constants[0], the replacement is the formatted code from formatCode(index);
     * otherwise it is the plain decimal index. Both branches decrypt the same two byte arrays, so
     * only the replacement differs.
     */
    public final String describe() {
        // timeout decides between the formatted and the plain form. retries plays no part here,
        // unlike in describeExtended().
        if (equalsInt(this.profile.timeout, constants[0])) {
            // Computed before the replace call. The multi-part form comes from dividing index by
            // the two table divisors in formatCode().
            String string = formatCode(this.index);
            return NetClient2.replaceAll(this.profile.host, StringDecoder.decryptBlowfish(
                    StringDecoder.packBytesToString(new byte[] {
                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                            (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                    StringDecoder.packBytesToString(new byte[] {
                            (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                            (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                            (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                            (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                    string);
        }
        // Default form: String.valueOf gives the index in base ten, with a leading minus sign if
        // it is negative.
        return NetClient2.replaceAll(this.profile.host, StringDecoder.decryptBlowfish(
                StringDecoder.packBytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                StringDecoder.packBytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                String.valueOf(this.index));
    }

    /**
     * Splits n into up to three decimal parts, using two divisors from the table: A =
     * constants[41] and B = constants[14]. With q = n / A and r = n % A, the result is q alone
     * when A divides n, q + sep + r / B when B divides n, and otherwise q + sep + r / B followed
     * directly by n % B. sep is the same decrypted string in both longer forms. Parts are joined
     * with no padding, so an r / B of zero still appears as "0".
     */
    private static String formatCode(int n) {
        // First case: n is an exact multiple of A, so only the quotient is returned and no
        // separator is added. An n of 0 lands here and gives "0".
        if (isZero(n % constants[41])) {
            return String.valueOf(n / constants[41]);
        }
        // Second case: B divides n, so the trailing part would add nothing and is left out. Only
        // quotient, separator and r / B are joined.
        if (isZero(n % constants[14])) {
            return String.valueOf(new StringBuilder(String.valueOf(n / constants[41])).append(StringDecoder.decryptBlowfish(
                    StringDecoder.packBytesToString(new byte[] {
                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[41],
                            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[9],
                            (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43],
                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44] }),
                    StringDecoder.packBytesToString(new byte[] {
                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[46],
                            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[37],
                            (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[48],
                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50],
                            (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[26],
                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[40] })))
                    .append(n % constants[41] / constants[14]));
        }
        // Third case: same as the second, with n % B appended right after r / B and no separator
        // between them. This part is the remainder of n itself, not of r.
        return String.valueOf(new StringBuilder(String.valueOf(n / constants[41])).append(StringDecoder.decryptBlowfish(
                StringDecoder.packBytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[41],
                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[9],
                        (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43],
                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44] }),
                StringDecoder.packBytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[46],
                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[37],
                        (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[48],
                        (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50],
                        (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[26],
                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[40] })))
                .append(n % constants[41] / constants[14])
                .append(n % constants[14]));
    }

    /**
     * Extends describe() by choosing a branch from profile.retries. Four branches build the
     * host-replaced text with the plain index, then append three decrypted segments, an offset
     * index computed as index minus a base plus one, and the raw index. The other two branches
     * give exactly what describe() would. The groups are tested from outer to inner, so a retries
     * value matches the earliest group that contains it.
     */
    public final String describeExtended() {
        // Every branch below assigns string, so the null start value is never what gets returned.
        String string = null;
        int n = constants[2];
        // First group: a retries of zero, or one equal to any of the seven table values listed
        // here, fails this test and takes the outermost else, whose base is constants[25].
        if (isNonZero(this.profile.retries) && notEqualsInt(this.profile.retries, constants[3])
                && notEqualsInt(this.profile.retries, constants[36]) && notEqualsInt(this.profile.retries, constants[38])
                && notEqualsInt(this.profile.retries, constants[39]) && notEqualsInt(this.profile.retries, constants[22])
                && notEqualsInt(this.profile.retries, constants[53]) && notEqualsInt(this.profile.retries, constants[54])) {
            // Second group: a retries equal to one of these five values takes the matching else,
            // whose base is constants[14]. constants[0] is among them, so that value never reaches
            // the timeout test further in.
            if (notEqualsInt(this.profile.retries, constants[10]) && notEqualsInt(this.profile.retries, constants[11])
                    && notEqualsInt(this.profile.retries, constants[12]) && notEqualsInt(this.profile.retries, constants[0])
                    && notEqualsInt(this.profile.retries, constants[34])) {
                // Third group: thirteen values send retries to the else branch with base
                // constants[8]. Only values outside all three groups reach the single-value tests
                // below.
                if (notEqualsInt(this.profile.retries, constants[5]) && notEqualsInt(this.profile.retries, constants[6])
                        && notEqualsInt(this.profile.retries, constants[7]) && notEqualsInt(this.profile.retries, constants[8])
                        && notEqualsInt(this.profile.retries, constants[14]) && notEqualsInt(this.profile.retries, constants[15])
                        && notEqualsInt(this.profile.retries, constants[17]) && notEqualsInt(this.profile.retries, constants[18])
                        && notEqualsInt(this.profile.retries, constants[20]) && notEqualsInt(this.profile.retries, constants[21])
                        && notEqualsInt(this.profile.retries, constants[31]) && notEqualsInt(this.profile.retries, constants[33])
                        && notEqualsInt(this.profile.retries, constants[35])) {
                    // A retries exactly equal to constants[1] takes the offset form with base
                    // constants[6]. Anything else falls through to the same logic as describe().
                    if (equalsInt(this.profile.retries, constants[1])) {
                        // constants[3] is " ".length(), which is 1, so the offset counts from one.
                        // An index equal to the base gives 1, the next index gives 2, and an index
                        // below the base gives zero or a negative number.
                        int n2 = this.index - constants[6] + constants[3];
                        // Joins, in order: profile.host with the token replaced by the decimal
                        // index (never formatCode), a first decrypted segment, the offset, a
                        // second segment, the raw index and a third segment. All four offset
                        // branches use these same byte arrays, so they differ only in the base
                        // subtracted.
                        string = String.valueOf(new StringBuilder(String.valueOf(NetClient2.replaceAll(this.profile.host,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                                                (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                                (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                                (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                                                (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                                                (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                                String.valueOf(this.index))))
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47],
                                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44],
                                                (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44] }),
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32],
                                                (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56],
                                                (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32],
                                                (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57],
                                                (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57],
                                                (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40] })))
                                .append(n2)
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16],
                                                (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4],
                                                (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25] }),
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47],
                                                (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13],
                                                (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30],
                                                (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65],
                                                (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42],
                                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] })))
                                .append(this.index)
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44],
                                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43],
                                                (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13],
                                                (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41] }),
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51],
                                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68],
                                                (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43],
                                                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69],
                                                (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13],
                                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] }))));
                    } else if (equalsInt(this.profile.timeout, constants[0])) {
                        // Matches describe()'s first branch: the formatted code becomes the
                        // replacement. It is held in string only until the replace call below
                        // overwrites it.
                        string = formatCode(this.index);
                        string = NetClient2.replaceAll(this.profile.host, StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                                string);
                    } else {
                        // Matches describe()'s default branch: the plain decimal index replaces
                        // the token, and nothing is appended.
                        string = NetClient2.replaceAll(this.profile.host, StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                                String.valueOf(this.index));
                    }
                } else {
                    // Offset for the third group, with base constants[8]. As before, index minus
                    // base plus one, so the base itself maps to 1.
                    int n3 = this.index - constants[8] + constants[3];
                    // Same text layout as the other offset branches; only n3 differs.
                    string = String.valueOf(new StringBuilder(String.valueOf(NetClient2.replaceAll(this.profile.host,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                                            (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                                            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                            (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                            (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                                            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                                            (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                            String.valueOf(this.index))))
                            .append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47],
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44],
                                            (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44] }),
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32],
                                            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56],
                                            (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32],
                                            (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40] })))
                            .append(n3)
                            .append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16],
                                            (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4],
                                            (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25] }),
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47],
                                            (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13],
                                            (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65],
                                            (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42],
                                            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] })))
                            .append(this.index)
                            .append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44],
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43],
                                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13],
                                            (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41] }),
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51],
                                            (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68],
                                            (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13],
                                            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] }))));
                }
            } else {
                // Offset for the second group, with base constants[14], which is the same table
                // slot formatCode() uses as its smaller divisor.
                int n4 = this.index - constants[14] + constants[3];
                // Same text layout as the other offset branches, with n4 in the offset position.
                string = String.valueOf(new StringBuilder(String.valueOf(NetClient2.replaceAll(this.profile.host,
                        StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                        String.valueOf(this.index))))
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47],
                                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44],
                                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44] }),
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32],
                                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56],
                                        (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32],
                                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57],
                                        (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57],
                                        (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40] })))
                        .append(n4)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16],
                                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25] }),
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47],
                                        (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30],
                                        (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65],
                                        (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42],
                                        (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] })))
                        .append(this.index)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44],
                                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43],
                                        (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41] }),
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51],
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68],
                                        (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43],
                                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69],
                                        (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] }))));
            }
        } else {
            // Offset for the first group, including retries of zero, with base constants[25].
            int n5 = this.index - constants[25] + constants[3];
            // Same text layout as the other offset branches, with n5 in the offset position.
            string = String.valueOf(new StringBuilder(String.valueOf(NetClient2.replaceAll(this.profile.host,
                    StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4],
                                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                                    (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16] }),
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                                    (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40] })),
                    String.valueOf(this.index))))
                    .append(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44],
                                    (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44] }),
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32],
                                    (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32],
                                    (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57],
                                    (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57],
                                    (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40] })))
                    .append(n5)
                    .append(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16],
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4],
                                    (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25] }),
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30],
                                    (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42],
                                    (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] })))
                    .append(this.index)
                    .append(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43],
                                    (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41] }),
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51],
                                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69],
                                    (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40] }))));
        }
        // Never null, because every reachable branch above assigns string before control gets
        // here.
        return string;
    }

    // Polls the server until the lists have been received and applied.
    public static void syncLoop() {
        // Runs only while loaded is true. A true value is needed before the call, or the method
        // returns at once. Exceptions from any round are printed by the outer catch, and the loop
        // keeps retrying until the success path clears loaded or the thread is interrupted.
        while (!isZero(loaded ? 1 : 0)) {
            // The inner try covers one connection attempt. The outer catch only receives what
            // escapes it: the sleep's interrupt, or an exception thrown while the inner handler
            // itself is running.
            try {
                // pending turns true only when the greeting is sent, and the loop never sets it
                // back. So refreshSession() runs on each round up to and including the first round
                // that sends the greeting, including rounds that fail to connect, and then stops
                // until clears().
                if (isZero(pending ? 1 : 0)) {
                    Session.refreshSession();
                }
                // The wait comes before every attempt, including the first, and spaces retries
                // about 3.1 seconds apart. An interrupt here ends the loop with the interrupt flag
                // restored.
                Thread.sleep(3120L);
                // Decrypted again on every round from the two byte arrays. The result is the first
                // argument to Floor.object below.
                String string = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[25],
                                (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[47],
                                (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[4],
                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[25] }),
                        StringDecoder.packBytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[37],
                                (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[71],
                                (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[58],
                                (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[57],
                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[73],
                                (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[60],
                                (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[48],
                                (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[9],
                                (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[83],
                                (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[89],
                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[71],
                                (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[40] }));
                // The second argument to Floor.object. Both arguments come from fixed data, so
                // every round connects to the same endpoint.
                int n = constants[98];
                // The socket is a try-with-resources resource, so it is closed at the end of every
                // round, on success and on failure, and each round opens a new connection. Its
                // catch clause also covers an exception thrown by Floor.object itself.
                try (Socket socket = Floor.object(string, n)) {
                    // Both streams come from the one socket, and the writer and reader wrap them
                    // for the whole round.
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because constants[3] is " ".length(), which is 1, so println
                    // sends the greeting at once. Without flushing, the readLine below would block
                    // waiting for a reply to data still sitting in the buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                            constants[3] != 0);
                    // Reads from the same connection the greeting was written to, so the reply
                    // belongs to this round's request.
                    InputStream inputStream = socket.getInputStream();
                    // Reader and writer both use UTF-8, so the greeting and every reply line are
                    // UTF-8 text on the wire.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The greeting is sent only until the server has accepted once. After that, a
                    // new connection goes straight to reading, unless the records then failed to
                    // parse.
                    if (isZero(authenticated ? 1 : 0)) {
                        // ClientInfo.greeting is written as one line followed by the platform line
                        // separator, because println appends it.
                        writer.println(ClientInfo.greeting);
                        // Set in the same step as the greeting, so refreshSession() is skipped
                        // from the next round on, even if this reply turns the greeting down.
                        pending = constants[3] != 0;
                    }
                    // readLine() returns null when the server closes before sending a line. trim()
                    // then throws NullPointerException, and the catch at the end of this try
                    // handles it by printing the trace and showing the error message.
                    String reply = reader.readLine().trim();
                    // After trimming, the reply must equal the decrypted expected text exactly.
                    // Any other line, an empty one included, counts as a rejection and leaves
                    // authenticated false.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[19],
                                    (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[70],
                                    (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[25],
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4] }),
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[45],
                                    (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[59],
                                    (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[61],
                                    (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[99],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[71],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40] })));
                    // Everything up to the split of entryLine runs outside the parse try below. A
                    // failure there goes to the outer error handler, which leaves authenticated
                    // true.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Kept exactly as read, with no trim, unlike the reply line. Later it is
                        // the first of the three queued notice elements.
                        String header = reader.readLine();
                        // A missing or non-numeric count makes Integer.parseInt throw
                        // NumberFormatException. The error handler at the end of this try takes
                        // it, and authenticated stays true, so the next round skips the greeting.
                        int count = Integer.parseInt(reader.readLine());
                        // Collects the body lines. Its text becomes the middle notice element.
                        StringBuffer buffer = new StringBuffer();
                        // Reads exactly count lines, starting the counter at constants[2]. A count
                        // at or below that start reads none. If the stream ends early, readLine
                        // returns null, and StringBuffer.append(String) adds the text "null" for
                        // it.
                        for (int i = constants[2]; !isAtLeast(i, count); i++) {
                            // The same decrypted separator follows every line, the last one
                            // included, so the body text ends with the separator.
                            buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[67],
                                            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44],
                                            (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[60],
                                            (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[16] }),
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[101],
                                            (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[46],
                                            (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[83],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[69],
                                            (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[25],
                                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[40] })));
                        }
                        // The server's lines are consumed by position, so these three reads must
                        // stay in this order after the body: footer, then the row list, then the
                        // item list.
                        String footer = reader.readLine();
                        // Holds every row on one line. The rows are split apart inside the parse
                        // try.
                        String listLine = reader.readLine();
                        // Holds the items appended to entries on success. The whole line is read
                        // before any parsing starts.
                        String entryLine = reader.readLine();
                        // Uses the same decrypted delimiter as the row split further down. It runs
                        // before the parse try, so an exception here reaches the outer error
                        // handler and does not clear authenticated.
                        String[] parts = TextUtil.split(entryLine, StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[29],
                                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25],
                                        (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[9] }),
                                StringDecoder.packBytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[23],
                                        (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[69],
                                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[4],
                                        (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57],
                                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[65],
                                        (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40] })));
                        // Cleared before parsing starts, so it stays null even when the rows later
                        // fail to parse.
                        Session.selected = null;
                        // Covers row parsing, publishing and the UI calls. Any exception in that
                        // stretch takes the parse-failure handler below instead of the general
                        // one.
                        try {
                            // Splits the row line into rows. The number of rows sets the length of
                            // all five new arrays.
                            String[] rows = TextUtil.split(listLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[29],
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13],
                                            (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25],
                                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[9] }),
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[23],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[69],
                                            (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[4],
                                            (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[65],
                                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40] })));
                            // Five fresh arrays of the same length are filled first and replace
                            // the lists only once every row has parsed. If parsing fails partway,
                            // the lists stay as they were, and apply() and the UI refresh are
                            // skipped.
                            String[] names = new String[rows.length];
                            // Parallel to names: slot i of every array describes row i.
                            String[] details = new String[rows.length];
                            // A short holds values from -32768 to 32767, so a field outside that
                            // range fails in Short.parseShort.
                            short[] values = new short[rows.length];
                            // A byte holds values from -128 to 127, so a field outside that range
                            // fails in Byte.parseByte.
                            byte[] types = new byte[rows.length];
                            // Filled with row positions. ServerList receives it as its initial
                            // ordering.
                            int[] order = new int[rows.length];
                            // Visits each row once. If the split yields no rows, the loop body
                            // never runs and five empty arrays are published.
                            for (int i = constants[2]; !isAtLeast(i, rows.length); i++) {
                                // Trimming drops whitespace around the row before the field split,
                                // so it cannot end up inside the first or last field.
                                String row = rows[i].trim();
                                // Each row is split with a second delimiter, different from the
                                // row delimiter. A row with too few fields throws
                                // ArrayIndexOutOfBoundsException on the indexing below, and that
                                // is caught by the parse-failure handler.
                                String[] fields = TextUtil.split(row, StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[60],
                                                (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[42],
                                                (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[60],
                                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[70] }),
                                        StringDecoder.packBytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[24],
                                                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[70],
                                                (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[4],
                                                (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[102],
                                                (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[100],
                                                (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[40] })));
                                // The four fields are read from the slots whose indices are held
                                // in constants[2], [3], [5] and [6]. Any extra fields are ignored.
                                names[i] = fields[constants[2]];
                                details[i] = fields[constants[3]];
                                // A non-numeric or out-of-range field throws
                                // NumberFormatException. That aborts the whole list, not just this
                                // row.
                                values[i] = Short.parseShort(fields[constants[5]]);
                                types[i] = Byte.parseByte(fields[constants[6]]);
                                // Identity mapping: row i points at position i until something
                                // reorders it.
                                order[i] = i;
                            }
                            // All five fields are replaced together, each with a new array of the
                            // same length. Readers of ServerList therefore find names, details,
                            // values, types and order in step with each other once the assignments
                            // finish.
                            ServerList.names = names;
                            ServerList.details = details;
                            ServerList.values = values;
                            ServerList.types = types;
                            ServerList.order = order;
                            // The header, body and footer are queued as three consecutive elements
                            // in this order, only once the list has parsed.
                            Notices.queue.addElement(header);
                            Notices.queue.addElement(buffer.toString());
                            Notices.queue.addElement(footer);
                            // Items are appended to the existing list; nothing is cleared first,
                            // so items from earlier rounds stay. Each item is trimmed, and the
                            // counter starts at constants[2] as in the other loops.
                            for (int i = constants[2]; !isAtLeast(i, parts.length); i++) {
                                entries.addElement(parts[i].trim());
                            }
                            // These calls run only after the arrays, notices and entries are in
                            // place. If one of them throws, the parse-failure handler runs even
                            // though ServerList and the queues already hold this round's data, so
                            // the retry queues the notices and adds the entries a second time.
                            ServerList.apply();
                            Menu.update();
                            Session.rebuild();
                            Session.screen.redraw();
                            // Assigned last, after every call above has returned. No exception
                            // path reaches this line.
                            loaded = constants[2] != 0;
                        } catch (Exception exception) {
                            // A parse failure shows a message and clears authenticated. loaded
                            // stays true, so the whole exchange, handshake included, is repeated
                            // on the next round.
                            authenticated = false;
                            // The message text is decrypted from its own pair of byte arrays when
                            // it is shown, and the round then ends.
                            Session.showMessage(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16],
                                            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[16],
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[66],
                                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[41] }),
                                    StringDecoder.packBytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[73],
                                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[67],
                                            (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[93],
                                            (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[106],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[107],
                                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[59],
                                            (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[25],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[9],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[89],
                                            (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[32],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[65],
                                            (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[105],
                                            (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[61],
                                            (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[43],
                                            (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[26],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[50],
                                            (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[107],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[99],
                                            (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[67],
                                            (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[105],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[27],
                                            (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40] })));
                        }
                    } else {
                        // On a rejected reply, the next line from the server is shown as the
                        // message. authenticated is false, so the next round sends the greeting
                        // again.
                        Session.showMessage(reader.readLine());
                    }
                } catch (Exception exception) {
                    // Reached by a failed connection from Floor.object, a missing reply line, or
                    // any read or split error outside the parse try. The socket has already been
                    // closed when this handler runs, because try-with-resources closes its
                    // resources before its catch clauses execute.
                    exception.printStackTrace();
                    // Shows a fixed, decrypted error message. loaded is unchanged, so the loop
                    // sleeps and tries again.
                    Session.showMessage(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[41],
                                    (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[70],
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[41] }),
                            StringDecoder.packBytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[107],
                                    (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[102],
                                    (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[43],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[104],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[71],
                                    (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[42],
                                    (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[71],
                                    (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[52],
                                    (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[108],
                                    (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[93],
                                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[56],
                                    (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[116],
                                    (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[48],
                                    (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[69],
                                    (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[57],
                                    (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[9],
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[61],
                                    (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[104],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[50],
                                    (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[64],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[99],
                                    (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[62],
                                    (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[56],
                                    (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[89],
                                    (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[40] })));
                }
            } catch (InterruptedException interruptedException) {
                // Leaves loaded as it was, so a later call to syncLoop() starts polling again from
                // the refresh check.
                Thread.currentThread().interrupt();
                // Returning ends the method at once, without touching pending or authenticated.
                return;
            } catch (Exception exception) {
                // printed; the loop then tries again
                exception.printStackTrace();
            }
        }
    }

    /**
     * Plain int equality, used for the retries and timeout tests.
     */
    private static boolean equalsInt(int n, int n2) {
        return n == n2;
    }

    /**
     * True when n >= n2. The loops negate it, so they run while the counter is below the limit.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Creates a new 124-slot array on each call, replacing any earlier table, and fills slots 0
     * through 123 in order. Every method that reads constants depends on this having run; the
     * static initializer calls it through cinitclone().
     */
    private static void initConstants() {
        constants = new int[124];
        // Each slot is computed from integer literals and string lengths using XOR, shifts and
        // arithmetic. Java precedence applies: + and - bind tighter than << and >>, which bind
        // tighter than &, then ^. So a ^ b << c means a ^ (b << c).
        ServerSync.constants[0] = 0xfc ^ 0x8f ^ (0xbd ^ 0x80) << " ".length();
        ServerSync.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The parentheses group the left shift and the right-hand XOR first; the & then combines
        // the two results.
        ServerSync.constants[2] = (57 + 191 - 193 + 164 ^ (0xc4 ^ 0xa7) << " ".length()) << " ".length() & (((0x1c ^ 0x31)
                << (" ".length() << " ".length()) ^ 64 + 94 - 153 + 164) << " ".length() ^ -" ".length());
        ServerSync.constants[3] = " ".length();
        ServerSync.constants[4] = (0x8b ^ 0xaa) << " ".length() ^ (0x3f ^ 0x4e);
        ServerSync.constants[5] = " ".length() << " ".length();
        ServerSync.constants[6] = "   ".length();
        ServerSync.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerSync.constants[8] = 0x26 ^ 0x23;
        ServerSync.constants[9] = ((0x70 ^ 0x79) << (" ".length() << " ".length()) ^ (0x56 ^ 0x7f)) << (" ".length() << " ".length());
        ServerSync.constants[10] = "   ".length() << " ".length();
        ServerSync.constants[11] = (0x48 ^ 0x6f) << (" ".length() << " ".length()) ^ 73 + 100 - 48 + 30;
        ServerSync.constants[12] = " ".length() << "   ".length();
        ServerSync.constants[13] = 0x61 ^ 0x54;
        ServerSync.constants[14] = ((0x16 ^ 3) << (" ".length() << " ".length()) ^ (0x7b ^ 0x2a)) << " ".length();
        ServerSync.constants[15] = 0xed ^ 0xc6 ^ " ".length() << (0xaf ^ 0xaa);
        ServerSync.constants[16] = 1 ^ 0x38;
        ServerSync.constants[17] = "   ".length() << (" ".length() << " ".length());
        ServerSync.constants[18] = 0x38 ^ 0x35;
        ServerSync.constants[19] = (0xe0 ^ 0xb3 ^ (0x8c ^ 0xbd) << " ".length()) << " ".length();
        ServerSync.constants[20] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x27))
                << " ".length();
        ServerSync.constants[21] = 49 + 102 - -24 + 26 ^ (0x52 ^ 0x31) << " ".length();
        ServerSync.constants[22] = "   ".length() << "   ".length();
        ServerSync.constants[23] = (0x3a ^ 0x21) << (" ".length() << " ".length());
        ServerSync.constants[24] = 0x14 ^ 0x57;
        ServerSync.constants[25] = (38 + 45 - 8 + 92 ^ (0x3b ^ 0x64) << " ".length()) << " ".length();
        ServerSync.constants[26] = 0x47 ^ 0x36;
        ServerSync.constants[27] = 0xdc ^ 0x81 ^ (0xf ^ 4) << " ".length();
        ServerSync.constants[28] = 0x18 ^ 0x5d;
        ServerSync.constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[30] = ((0x88 ^ 0x83) << (" ".length() << " ".length()) ^ (0x44 ^ 0x53)) << " ".length();
        ServerSync.constants[31] = 0x72 ^ 0x63;
        ServerSync.constants[32] = (0x4f ^ 0x52) << (" ".length() << " ".length()) ^ (0x3c ^ 0x3b);
        ServerSync.constants[33] = (0x51 ^ 0x58) << " ".length();
        ServerSync.constants[34] = 0xbd ^ 0x9e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[35] = (60 + 137 - 72 + 26 ^ (0xe6 ^ 0xaf) << " ".length()) << (" ".length() << " ".length());
        ServerSync.constants[36] = 101 + 65 - 152 + 125 ^ (8 ^ 0x47) << " ".length();
        ServerSync.constants[37] = (0x4f ^ 8) << " ".length() ^ 142 + 99 - 140 + 98;
        ServerSync.constants[38] = (0x99 ^ 0xa2 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ServerSync.constants[39] = 0x5d ^ 0x50 ^ (0x3e ^ 0x33) << " ".length();
        ServerSync.constants[40] = 0x34 ^ 9;
        ServerSync.constants[41] = (0x41 ^ 0x58) << (" ".length() << " ".length());
        ServerSync.constants[42] = 0x57 ^ 0x34;
        ServerSync.constants[43] = 0x28 ^ 0x1b ^ (7 ^ 0x2c) << " ".length();
        ServerSync.constants[44] = (0x4a ^ 0x41) << " ".length() ^ (0xb1 ^ 0xc6);
        ServerSync.constants[45] = (0x2e ^ 0x27) << "   ".length();
        ServerSync.constants[46] = (0x2f ^ 0x48) << " ".length() ^ 153 + 9 - -6 + 15;
        ServerSync.constants[47] = (0x10 ^ 0x49 ^ (0x75 ^ 0x40) << " ".length()) << " ".length();
        // & binds tighter than ^, so the bracket is (x & ~y) ^ z, and that result is then shifted
        // left.
        ServerSync.constants[48] = ((0xa6 ^ 0x93) & ~(0x72 ^ 0x47) ^ (0x26 ^ 0x3b)) << (" ".length() << " ".length());
        ServerSync.constants[49] = (0x37 ^ 0xe) << " ".length();
        ServerSync.constants[50] = (0x37 ^ 0x3a ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ServerSync.constants[51] = (0x42 ^ 0x51) << (" ".length() << " ".length());
        ServerSync.constants[52] = 0x71 ^ 0x24;
        ServerSync.constants[53] = 0xa6 ^ 0xbf;
        ServerSync.constants[54] = ((0x84 ^ 0xab) << " ".length() ^ (0x24 ^ 0x77)) << " ".length();
        ServerSync.constants[55] = ((0x7b ^ 0x7e) << "   ".length() ^ (0x4b ^ 0x4e)) << " ".length();
        ServerSync.constants[56] = (0x13 ^ 0x34) << " ".length();
        ServerSync.constants[57] = (0x6b ^ 0x5e) << " ".length();
        ServerSync.constants[58] = 0xc4 ^ 0x97;
        ServerSync.constants[59] = 0x73 ^ 0x5c ^ (0x61 ^ 0x50) << " ".length();
        ServerSync.constants[60] = (0xbf ^ 0x9a) << (" ".length() << " ".length()) ^ 119 + 51 - 48 + 41;
        ServerSync.constants[61] = 100 + 113 - 182 + 148 ^ (0xa4 ^ 0xc7) << " ".length();
        ServerSync.constants[62] = (0x15 ^ 0x3c) << " ".length();
        ServerSync.constants[63] = ((0xa1 ^ 0x84) << " ".length() ^ (0x30 ^ 0x71)) << "   ".length();
        ServerSync.constants[64] = (0x88 ^ 0x85) << "   ".length() ^ (0xb0 ^ 0xb5);
        ServerSync.constants[65] = (68 + 110 - 95 + 62 ^ (0x76 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
        ServerSync.constants[66] = ((0x41 ^ 0x4a) << "   ".length() ^ (3 ^ 0x5c)) << "   ".length();
        ServerSync.constants[67] = 0xf2 ^ 0xc3;
        ServerSync.constants[68] = (0xc ^ 0xb) << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[69] = (0x2d ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[70] = (0x48 ^ 0x53) << " ".length();
        ServerSync.constants[71] = 0xda ^ 0xad;
        ServerSync.constants[72] = (144 + 227 - 296 + 170 ^ (0xdf ^ 0xbe) << " ".length()) << " ".length();
        ServerSync.constants[73] = 0xa6 ^ 0xa3 ^ (0x9d ^ 0xbc) << " ".length();
        ServerSync.constants[74] = 0x72 ^ 0x69;
        ServerSync.constants[75] = (0x6d ^ 0x6a) << (" ".length() << " ".length());
        ServerSync.constants[76] = 0x2d ^ 0x30;
        ServerSync.constants[77] = (82 + 9 - -39 + 39 ^ (0x3a ^ 0x69) << " ".length()) << " ".length();
        ServerSync.constants[78] = (0x93 ^ 0xb0) << " ".length() ^ (0x7e ^ 0x27);
        // For an int, Java uses only the low five bits of the shift distance, so 1 is shifted by
        // the computed count modulo 32.
        ServerSync.constants[79] = " ".length()
                << ((0x45 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ 90 + 143 - 119 + 35);
        ServerSync.constants[80] = 0x86 ^ 0xa7;
        ServerSync.constants[81] = (0x94 ^ 0x85) << " ".length();
        ServerSync.constants[82] = 132 + 104 - 132 + 29 ^ (9 ^ 0x5a) << " ".length();
        ServerSync.constants[83] = (0x24 ^ 9) << " ".length() ^ (0x79 ^ 0x4c);
        ServerSync.constants[84] = (0x97 ^ 0x9e) << (" ".length() << " ".length());
        ServerSync.constants[85] = "   ".length() << (" ".length() << " ".length()) ^ (0xec ^ 0xc5);
        // Grouped as (x & ~y) ^ z, because & binds tighter than ^, with no shift afterwards.
        ServerSync.constants[86] = (0xfa ^ 0xab) & ~(0x3b ^ 0x6a) ^ (0x18 ^ 0x73);
        ServerSync.constants[87] = (0xa ^ 0x19) << " ".length();
        ServerSync.constants[88] = 140 + 128 - 203 + 112 ^ (0x2b ^ 0x60) << " ".length();
        ServerSync.constants[89] = 0x3f ^ 0x20 ^ (0x4a ^ 0x45) << "   ".length();
        ServerSync.constants[90] = (165 + 33 - 180 + 169 ^ (0xdf ^ 0x80) << " ".length()) << "   ".length();
        ServerSync.constants[91] = 0x22 ^ 0x61 ^ (0x4e ^ 0x7b) << " ".length();
        ServerSync.constants[92] = (0x8a ^ 0x9f) << " ".length();
        ServerSync.constants[93] = 0x47 ^ 0x58 ^ (0x5b ^ 0x56) << (" ".length() << " ".length());
        ServerSync.constants[94] = ((0x90 ^ 0xad) << " ".length() ^ (0x1b ^ 0x6a)) << (" ".length() << " ".length());
        ServerSync.constants[95] = 0x6e ^ 0x43;
        ServerSync.constants[96] = ((0x50 ^ 0x1d) << " ".length() ^ 99 + 117 - 138 + 63) << " ".length();
        ServerSync.constants[97] = 0x1d ^ 0x32;
        // The additive terms are summed first, because + and - bind tighter than <<. The sum is
        // then shifted left by one. syncLoop passes this slot to Floor.object.
        ServerSync.constants[98] = 637 + 2549 - 2885 + 3032 << " ".length();
        ServerSync.constants[99] = 0x1a ^ 0x4b;
        ServerSync.constants[100] = 0x4b ^ 0x7e ^ (0x20 ^ 0x1d) << " ".length();
        ServerSync.constants[101] = (0xf ^ 0x24) << " ".length();
        ServerSync.constants[102] = 0x67 ^ 0x28 ^ (0x6c ^ 0x6b) << " ".length();
        ServerSync.constants[103] = ((0x6b ^ 0x62) << " ".length() ^ (0xa6 ^ 0xbb)) << "   ".length();
        ServerSync.constants[104] = 0x7d ^ 0x16 ^ " ".length() << " ".length();
        ServerSync.constants[105] = 32 + 157 - 39 + 71 ^ (0x80 ^ 0xa1) << (" ".length() << " ".length());
        ServerSync.constants[106] = (0xb6 ^ 0xad) << " ".length() ^ (0xa5 ^ 0xc4);
        ServerSync.constants[107] = (6 + 123 - 82 + 86 ^ (0xd2 ^ 0xc5) << "   ".length()) << " ".length();
        ServerSync.constants[108] = (0xf ^ 0x6e ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        ServerSync.constants[109] = ((0x81 ^ 0x90) << (" ".length() << " ".length()) ^ (5 ^ 0x5c)) << " ".length();
        ServerSync.constants[110] = 0x16 ^ 0x2d;
        ServerSync.constants[111] = (0 ^ 0xf) << (" ".length() << " ".length());
        ServerSync.constants[112] = (0x5f ^ 0x40) << " ".length();
        ServerSync.constants[113] = (0x14 ^ 0x37) << (" ".length() << " ".length()) ^ 104 + 1 - 27 + 101;
        ServerSync.constants[114] = " ".length() << ("   ".length() << " ".length());
        ServerSync.constants[115] = (0xc ^ 0x7d ^ "   ".length() << (0x8c ^ 0x89)) << (" ".length() << " ".length());
        ServerSync.constants[116] = (0x82 ^ 0xa1) << " ".length();
        ServerSync.constants[117] = (24 + 84 - -36 + 11 ^ (0x34 ^ 0x6b) << " ".length()) << " ".length();
        ServerSync.constants[118] = (0xdc ^ 0xbf) << " ".length() ^ 110 + 91 - 180 + 136;
        ServerSync.constants[119] = (0x51 ^ 0x46) << (" ".length() << " ".length());
        ServerSync.constants[120] = (0xcf ^ 0xa2) << " ".length() ^ 21 + 15 - -82 + 17;
        ServerSync.constants[121] = (48 + 152 - 141 + 126 ^ (0x78 ^ 0x33) << " ".length()) << " ".length();
        ServerSync.constants[122] = (0x92 ^ 0x8d) << "   ".length() ^ 150 + 150 - 163 + 30;
        ServerSync.constants[123] = "   ".length() << (0xad ^ 0xa8);
    }

    /**
     * Used with flag values converted to 1 or 0, and for the retries test against zero.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * The flag checks in syncLoop pass booleans as 1 or 0, so isZero tests for false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Plain int inequality, chained with && in describeExtended() to test whether retries lies
     * outside a group.
     */
    private static boolean notEqualsInt(int n, int n2) {
        return n != n2;
    }

    static {
        // Runs once when the class is initialized, before any static method or constructor can
        // run. Static.regClass is called first, then cinitclone() builds the table and the entry
        // list.
        Static.regClass(106);
        ServerSync.cinitclone();
    }

    /**
     * Resets the static state only; index, profile and key on existing instances are left alone.
     * Because constants and entries become null, describe(), describeExtended(), formatCode() and
     * syncLoop() throw NullPointerException until cinitclone() runs again.
     */
    public static void clears() {
        // With loaded false, a running loop exits at its next condition check, and a new call to
        // syncLoop() returns at once.
        loaded = false;
        authenticated = false;
        entries = null;
        pending = false;
        // Dropped last; initConstants() is the only code here that creates a table again.
        constants = null;
    }
}
