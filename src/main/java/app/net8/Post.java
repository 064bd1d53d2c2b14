/*
 * Describes one post: a `RemoteSync` header in `info`, a list of `ServerConnection` entries, and a
 * set of integer status fields, with predicates and formatters that classify it and render its
 * time. `copy` and `moveTo` produce altered copies; the predicates compare `flags`, `info.kind`,
 * `info.flags` or entry slots against one shared table, `constants`. The static `pollServer` loop
 * fetches the item table and login texts from a remote host and installs them into `ItemTable`,
 * `LoginScreen` and `Post.pending`. Class initialization fills `constants` and `pending`, and
 * `clears` empties them, so `cinitclone` must run again before any member is used after `clears`.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post
{
    public boolean enabled;
    public int rank;
    public int score;
    public int count;
    /**
     * Read by `formatDate` as an absolute epoch time in milliseconds and by `formatAge` as an
     * elapsed span in milliseconds; a value of zero or below makes both return
     * `Resources.noTimeText`.
     */
    public long timestamp;
    public boolean flagged;
    public int weight;
    public int position;
    public int speed;
    public int step;
    public int delay;
    public int cost;
    /**
     * Status code tested by `isDone`, `isComplete`, `isOpen` and the single-value predicates; each
     * predicate tests for exact equality with one or more table entries, not for bits.
     */
    public int flags;
    public boolean locked;
    public int type;
    public int tier;
    /**
     * Shared by reference between a post and its copies, so a change made through one copy's
     * `info` shows in all of them. The predicates that read `info` throw a `NullPointerException`
     * while it is null.
     */
    public RemoteSync info;
    /**
     * May be null. When present, every element is cast to `ServerConnection`, so any other element
     * type makes `copy`, `moveTo`, `findValue` and `hasMark` throw a `ClassCastException`.
     */
    public LinkClient entries;
    public Image icon;
    /**
     * Private, so only `copy` reads or writes it here; it is carried over unchanged.
     */
    private int baseRank;
    private int limit;
    public int maxCount;
    public long lastUpdate;
    public ConnectionLoop renderer;
    /**
     * Loop flag for `pollServer`: the loop runs while this is true and ends only when a successful
     * load rewrites it.
     */
    public static boolean polling;
    /**
     * Result of the last status line compared in `pollServer`; it is also what decides whether a
     * connection sets `greeted`.
     */
    public static boolean authorized;
    /**
     * Accumulates the trimmed parts of the pending line on each successful load; `clears` sets it
     * to null.
     */
    public static LinkClient pending;
    /**
     * While false, `pollServer` shows the retry screen before each sleep.
     */
    public static boolean greeted;
    /**
     * Lookup table of 127 ints built by `initConstants`. Index 1 holds 1, so `constants[1] != 0`
     * is the value true throughout this class.
     */
    private static int[] constants;
    
    /**
     * `enabled` and `maxCount` both come from `constants[0]`; `lastUpdate` starts at zero.
     */
    public Post() {
        super();
        this.enabled = (Post.constants[0] != 0);
        this.maxCount = Post.constants[0];
        this.lastUpdate = 0L;
    }
    
    /**
     * Copies the status fields and rebuilds the entry list with new `ServerConnection` objects, so
     * changing an entry's `index` in the copy leaves the source alone. Each new entry still shares
     * its `config` object with the source, and `info` is shared too. `icon`, `renderer`,
     * `maxCount`, `lastUpdate` and `enabled` are not copied, so they keep the constructor's
     * values.
     */
    public final Post copy() {
        final Post result;
        (result = new Post()).info = this.info;
        // A null `entries` list stays null in the copy rather than becoming an empty list.
        if (isNotNull(this.entries)) {
            result.entries = new LinkClient();
            int n = Post.constants[0];
            "".length();
            if (-" ".length() != -" ".length()) {
                return null;
            }
            // Walks indexes from `constants[0]` up to `size() - 1`, appending in order, so the
            // copy's entries keep the source's positions.
            while (!isAtLeast(n, this.entries.size())) {
                final ServerConnection serverConnection = new ServerConnection();
                serverConnection.config = ((ServerConnection)this.entries.elementAt(n)).config;
                serverConnection.index = ((ServerConnection)this.entries.elementAt(n)).index;
                result.entries.addElement(serverConnection);
                ++n;
            }
        }
        // `baseRank` and `limit` are private, so only this method can carry them over to the new
        // instance.
        result.rank = this.rank;
        result.baseRank = this.baseRank;
        result.score = this.score;
        result.count = this.count;
        result.timestamp = this.timestamp;
        result.flagged = this.flagged;
        result.weight = this.weight;
        result.position = this.position;
        result.speed = this.speed;
        result.step = this.step;
        result.delay = this.delay;
        result.limit = this.limit;
        result.cost = this.cost;
        result.flags = this.flags;
        result.locked = this.locked;
        result.type = this.type;
        result.tier = this.tier;
        return result;
    }
    
    /**
     * Returns a copy, marked `flagged`, placed at position `n`, and leaves this post unchanged.
     * The delta `n - position` is applied to each entry's `index`, scaled by a multiplier chosen
     * from the entry's `config.slot`.
     */
    public final Post moveTo(final int n) {
        final Post yOffset;
        (yOffset = this.copy()).flagged = (Post.constants[1] != 0);
        final int n2;
        // A zero delta returns the copy with its position and entries untouched, which also avoids
        // adding zero to every index.
        if (isZero(n2 = n - yOffset.position)) {
            return yOffset;
        }
        // Only the copy's position moves; the copy's entries are fresh objects from `copy`, so the
        // source's indexes are never scaled.
        yOffset.position = n;
        if (isNotNull(yOffset.entries)) {
            int n3 = Post.constants[0];
            "".length();
            if (null != null) {
                return null;
            }
            while (!isAtLeast(n3, yOffset.entries.size())) {
                final ServerConnection serverConnection;
                // The slot is matched against five disjoint groups, tested in order: indexes 2 to
                // 3, then 4 to 6, then 7 to 15, then 16 to 21, then index 22 alone. A slot in none
                // of these groups keeps its index.
                if (isNotEqual((serverConnection = (ServerConnection)yOffset.entries.elementAt(n3)).config.slot, Post.constants[2]) && isNotEqual(serverConnection.config.slot, Post.constants[3])) {
                    if (isNotEqual(serverConnection.config.slot, Post.constants[4]) && isNotEqual(serverConnection.config.slot, Post.constants[5]) && isNotEqual(serverConnection.config.slot, Post.constants[6])) {
                        if (isNotEqual(serverConnection.config.slot, Post.constants[7]) && isNotEqual(serverConnection.config.slot, Post.constants[8]) && isNotEqual(serverConnection.config.slot, Post.constants[9]) && isNotEqual(serverConnection.config.slot, Post.constants[10]) && isNotEqual(serverConnection.config.slot, Post.constants[11]) && isNotEqual(serverConnection.config.slot, Post.constants[12]) && isNotEqual(serverConnection.config.slot, Post.constants[13]) && isNotEqual(serverConnection.config.slot, Post.constants[14]) && isNotEqual(serverConnection.config.slot, Post.constants[15])) {
                            if (isNotEqual(serverConnection.config.slot, Post.constants[16]) && isNotEqual(serverConnection.config.slot, Post.constants[17]) && isNotEqual(serverConnection.config.slot, Post.constants[18]) && isNotEqual(serverConnection.config.slot, Post.constants[19]) && isNotEqual(serverConnection.config.slot, Post.constants[20]) && isNotEqual(serverConnection.config.slot, Post.constants[21])) {
                                // A slot equal to `constants[22]` moves by three units per step of
                                // the delta, because `constants[23]` is 3; for example, a delta of
                                // 2 adds 6 to its index.
                                if (isEqual(serverConnection.config.slot, Post.constants[22])) {
                                    final ServerConnection serverConnection2 = serverConnection;
                                    serverConnection2.index += n2 * Post.constants[23];
                                    "".length();
                                    if ((" ".length() << " ".length() ^ (0x77 ^ 0x70)) <= 0) {
                                        return null;
                                    }
                                }
                            }
                            else {
                                final ServerConnection serverConnection3 = serverConnection;
                                // Slots matching `constants[16]` to `constants[21]` use the
                                // multiplier at `constants[24]`.
                                serverConnection3.index += n2 * Post.constants[24];
                                "".length();
                                if (((0x49 ^ 0x50) << " ".length() & ~((0x27 ^ 0x3E) << " ".length())) >= " ".length() << (" ".length() << " ".length())) {
                                    return null;
                                }
                            }
                        }
                        else {
                            final ServerConnection serverConnection4 = serverConnection;
                            // Slots matching `constants[7]` to `constants[15]` use the multiplier
                            // at `constants[25]`.
                            serverConnection4.index += n2 * Post.constants[25];
                            "".length();
                            if ("   ".length() <= (((0x3D ^ 0x38) << "   ".length() ^ "   ".length()) & (" ".length() << (0x7C ^ 0x79) & ~(" ".length() << (0x84 ^ 0x81)) ^ (0x27 ^ 0xC) ^ -" ".length()))) {
                                return null;
                            }
                        }
                    }
                    else {
                        final ServerConnection serverConnection5 = serverConnection;
                        // Slots matching `constants[4]` to `constants[6]` use the multiplier at
                        // `constants[7]`; this is the table value, not the slot group.
                        serverConnection5.index += n2 * Post.constants[7];
                        "".length();
                        if ((((0x18 ^ 0x3F) << (" ".length() << " ".length()) ^ 131 + 38 - 160 + 134) << " ".length() & ((0x17 ^ 0x24 ^ " ".length() << (0xA4 ^ 0xA1)) << " ".length() ^ -" ".length())) > "   ".length()) {
                            return null;
                        }
                    }
                }
                else {
                    final ServerConnection serverConnection6 = serverConnection;
                    // Slots matching `constants[2]` or `constants[3]` use `constants[12]` as their
                    // multiplier.
                    serverConnection6.index += n2 * Post.constants[12];
                }
                ++n3;
            }
        }
        return yOffset;
    }
    
    /**
     * True when `info.kind` lies in the closed range from 0 to `constants[12]`; a negative kind
     * always falls outside it.
     */
    public final boolean isReady() {
        if (isNonNegative(this.info.kind) && isAtMost(this.info.kind, Post.constants[12])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    /**
     * True when `info.kind` lies in the closed range from `constants[26]` to `constants[27]`; if
     * the lower bound exceeds the upper, no kind qualifies.
     */
    public final boolean isPaused() {
        if (isAtMost(Post.constants[26], this.info.kind) && isAtMost(this.info.kind, Post.constants[27])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    /**
     * Same comparison of `info.kind` against `constants[28]` that `isBlocked` makes against
     * `flags`.
     */
    public final boolean isHidden() {
        if (isEqual(this.info.kind, Post.constants[28])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    /**
     * Renders `timestamp` as five calendar fields in the time zone named by a decoded string, each
     * field followed by a decoded separator.
     */
    public final String formatDate() {
        if (isNotPositive(compareLong(this.timestamp, 0L))) {
            return Resources.noTimeText;
        }
        final Calendar instance;
        (instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 53, 0, 53, 0, 48, 0, 98, 0, 54, 0, 50, 0, 49, 0, 57 }), StringDecoder.packBytes(new byte[] { 0, 86, 0, 103, 0, 84, 0, 51, 0, 73, 0, 101, 0, 99, 0, 74, 0, 111, 0, 110, 0, 85, 0, 61 }))));
        instance.setTime(new Date(this.timestamp));
        // The `get` calls take field ids from the table; ids 1 and 2 are `Calendar.YEAR` and
        // `Calendar.MONTH` in `java.util.Calendar`.
        final int value = instance.get(Post.constants[8]);
        final int value2 = instance.get(Post.constants[9]);
        final int value3 = instance.get(Post.constants[25]);
        // `constants[30]` is 2, so this reads `Calendar.MONTH`, which counts from zero; adding
        // `constants[1]`, which is 1, turns January's 0 into 1.
        final int n = instance.get(Post.constants[30]) + Post.constants[1];
        // `constants[1]` is 1, so this is the year field.
        final int value4 = instance.get(Post.constants[1]);
        // Fields are emitted in the order `value3`, month, year, `value`, `value2`. The first two
        // separators come from the same key and data, so they decode to the same text.
        return String.valueOf(new StringBuilder(String.valueOf(value3)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 56, 0, 97, 0, 53, 0, 101, 0, 100, 0, 97, 0, 98, 0, 50 }), StringDecoder.packBytes(new byte[] { 0, 121, 0, 88, 0, 43, 0, 74, 0, 109, 0, 50, 0, 118, 0, 114, 0, 99, 0, 84, 0, 69, 0, 61 }))).append(n).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 56, 0, 97, 0, 53, 0, 101, 0, 100, 0, 97, 0, 98, 0, 50 }), StringDecoder.packBytes(new byte[] { 0, 121, 0, 88, 0, 43, 0, 74, 0, 109, 0, 50, 0, 118, 0, 114, 0, 99, 0, 84, 0, 69, 0, 61 }))).append(value4).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49 }), StringDecoder.packBytes(new byte[] { 0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61 }))).append(value).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 97, 0, 97, 0, 97, 0, 57, 0, 52, 0, 48, 0, 50, 0, 54 }), StringDecoder.packBytes(new byte[] { 0, 80, 0, 99, 0, 68, 0, 105, 0, 55, 0, 98, 0, 50, 0, 51, 0, 117, 0, 107, 0, 115, 0, 61 }))).append(value2).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 50, 0, 54, 0, 53, 0, 102, 0, 100, 0, 97, 0, 49, 0, 55 }), StringDecoder.packBytes(new byte[] { 0, 107, 0, 113, 0, 81, 0, 73, 0, 74, 0, 119, 0, 114, 0, 107, 0, 88, 0, 101, 0, 48, 0, 61 }))));
    }
    
    /**
     * Renders `timestamp` as an elapsed span in the largest whole unit it reaches: 30-day months,
     * weeks, days, hours, then minutes. Each count is truncated by integer division.
     */
    public final String formatAge() {
        // A zero or negative span yields `Resources.noTimeText` rather than a count of zero.
        if (isNotPositive(compareLongs(this.timestamp, 0L))) {
            return Resources.noTimeText;
        }
        // 2592000 seconds is 30 days. For example, 90,000,000 ms is 90,000 s; it fails this test
        // and the weekly test (604,800 s), then passes the daily test, giving `1` followed by the
        // separator and `dayUnit`.
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 2592000L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49 }), StringDecoder.packBytes(new byte[] { 0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61 }))).append(Resources.monthUnit));
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 604800L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49 }), StringDecoder.packBytes(new byte[] { 0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61 }))).append(Resources.weekUnit));
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 86400L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49 }), StringDecoder.packBytes(new byte[] { 0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61 }))).append(Resources.dayUnit));
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 3600L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49 }), StringDecoder.packBytes(new byte[] { 0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61 }))).append(Resources.hourUnit));
        }
        // A span of one second up to 59 seconds reaches the else branch and returns an empty
        // string, not a count of seconds.
        String s;
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 60L))) {
            s = String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49 }), StringDecoder.packBytes(new byte[] { 0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61 }))).append(Resources.minuteUnit));
            "".length();
            if (("   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length())) == -" ".length()) {
                return null;
            }
        }
        else {
            s = "";
        }
        return s;
    }
    
    /**
     * Keeps the stored time only for paused posts, as decided by `isPaused` from `info.kind`;
     * every other post has its timestamp reset to zero, which then makes both formatters return
     * `noTimeText`.
     */
    public final void clearTimestamp() {
        if (isZero(this.isPaused() ? 1 : 0)) {
            this.timestamp = 0L;
        }
    }
    
    /**
     * True when `flags` equals any of four table entries: indexes 25, 23, 31 and 77.
     */
    public final boolean isDone() {
        if (isNotEqual(this.flags, Post.constants[25]) && isNotEqual(this.flags, Post.constants[23]) && isNotEqual(this.flags, Post.constants[31]) && isNotEqual(this.flags, Post.constants[77])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }
    
    /**
     * True when `isComplete` holds or when any one of `isLocked`, `isSelected`, `isExpanded` or
     * `isBlocked` holds; it is false only when all five are false.
     */
    public final boolean isFull() {
        if (isNonZero(this.isComplete() ? 1 : 0)) {
            return Post.constants[1] != 0;
        }
        if (isZero(this.isLocked() ? 1 : 0) && isZero(this.isSelected() ? 1 : 0) && isZero(this.isExpanded() ? 1 : 0) && isZero(this.isBlocked() ? 1 : 0)) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }
    
    /**
     * True when `flags` equals any of the eighteen table entries listed; the test uses exact
     * equality, not a range.
     */
    public final boolean isComplete() {
        if (isNotEqual(this.flags, Post.constants[15]) && isNotEqual(this.flags, Post.constants[16]) && isNotEqual(this.flags, Post.constants[17]) && isNotEqual(this.flags, Post.constants[18]) && isNotEqual(this.flags, Post.constants[19]) && isNotEqual(this.flags, Post.constants[20]) && isNotEqual(this.flags, Post.constants[21]) && isNotEqual(this.flags, Post.constants[78]) && isNotEqual(this.flags, Post.constants[79]) && isNotEqual(this.flags, Post.constants[26]) && isNotEqual(this.flags, Post.constants[22]) && isNotEqual(this.flags, Post.constants[13]) && isNotEqual(this.flags, Post.constants[14]) && isNotEqual(this.flags, Post.constants[6]) && isNotEqual(this.flags, Post.constants[30]) && isNotEqual(this.flags, Post.constants[2]) && isNotEqual(this.flags, Post.constants[4]) && isNotEqual(this.flags, Post.constants[28])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }
    
    /**
     * True when `flags` equals `constants[3]` or `constants[5]`.
     */
    public final boolean isOpen() {
        if (isNotEqual(this.flags, Post.constants[3]) && isNotEqual(this.flags, Post.constants[5])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }
    
    /**
     * This and the next three predicates each compare `flags` with a single table entry, at
     * indexes 11, 12, 80 and 28 respectively.
     */
    public final boolean isLocked() {
        if (isEqual(this.flags, Post.constants[11])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    public final boolean isSelected() {
        if (isEqual(this.flags, Post.constants[12])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    public final boolean isExpanded() {
        if (isEqual(this.flags, Post.constants[80])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    public final boolean isBlocked() {
        if (isEqual(this.flags, Post.constants[28])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    /**
     * True when the level that `computeLevel` derives from `info.flags` equals this post's
     * `position`.
     */
    public final boolean isAtLevel() {
        if (isEqual(this.computeLevel(), this.position)) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    /**
     * Maps `info.flags` into bands with lower bounds inclusive and upper bounds exclusive: [1,
     * c15), [c15, c81), [c81, c35) and [c35, c82). Any value outside all four bands, including
     * zero and negatives, falls to `constants[22]`.
     */
    public final int computeLevel() {
        if (isAtLeast(this.info.flags, Post.constants[1]) && isLess(this.info.flags, Post.constants[15])) {
            // `constants[31]` is 4, so a flags value of 1 lands in the first band and yields level
            // 4.
            return Post.constants[31];
        }
        if (isAtLeast(this.info.flags, Post.constants[15]) && isLess(this.info.flags, Post.constants[81])) {
            return Post.constants[4];
        }
        if (isAtLeast(this.info.flags, Post.constants[81]) && isLess(this.info.flags, Post.constants[35])) {
            return Post.constants[9];
        }
        int n;
        if (isAtLeast(this.info.flags, Post.constants[35]) && isLess(this.info.flags, Post.constants[82])) {
            n = Post.constants[11];
            "".length();
            if ((((0x68 ^ 0x49) << (" ".length() << " ".length()) ^ 23 + 147 - 148 + 131) & ((0xAD ^ 0xA6) << "   ".length() ^ (0x77 ^ 0x32) ^ -" ".length())) != 0x0) {
                return ((0x57 ^ 0x8) << " ".length() ^ 143 + 35 - 6 + 15) << "   ".length() & ((0xB7 ^ 0xC4 ^ (0x24 ^ 0x1F) << " ".length()) << "   ".length() ^ -" ".length());
            }
        }
        else {
            // Reached by every value below 1 or at or above `constants[82]`, as well as by values
            // in gaps if the bounds are not ascending.
            n = Post.constants[22];
        }
        return n;
    }
    
    /**
     * True when `info.kind` is zero or equals one of the entries at indexes 30, 31, 2 or 4; index
     * 30 holds 2 and index 31 holds 4.
     */
    public final boolean isValid() {
        if (isNonZero(this.info.kind) && isNotEqual(this.info.kind, Post.constants[30]) && isNotEqual(this.info.kind, Post.constants[31]) && isNotEqual(this.info.kind, Post.constants[2]) && isNotEqual(this.info.kind, Post.constants[4])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }
    
    /**
     * True when `info.kind` equals one of the entries at indexes 23, 25, 3 or 5; index 23 holds 3.
     */
    public final boolean isNearby() {
        if (isNotEqual(this.info.kind, Post.constants[23]) && isNotEqual(this.info.kind, Post.constants[25]) && isNotEqual(this.info.kind, Post.constants[3]) && isNotEqual(this.info.kind, Post.constants[5])) {
            return Post.constants[0] != 0;
        }
        return Post.constants[1] != 0;
    }
    
    /**
     * True only when `info.kind` is exactly 1, the value at `constants[1]`.
     */
    public final boolean isMarked() {
        if (isEqual(this.info.kind, Post.constants[1])) {
            return Post.constants[1] != 0;
        }
        return Post.constants[0] != 0;
    }
    
    /**
     * Scans the entries in list order and returns the `index` of the first one whose slot equals
     * `constants[48]`. It returns -1 (`constants[83]`) when `entries` is null, empty, or has no
     * such slot.
     */
    public final int findValue() {
        if (isNotNull(this.entries)) {
            int n = Post.constants[0];
            "".length();
            if (null != null) {
                return (48 + 29 - 41 + 115 ^ (0x17 ^ 0) << "   ".length()) & ((0xDC ^ 0xC5) << " ".length() ^ (0x8F ^ 0x92) ^ -" ".length());
            }
            while (!isAtLeast(n, this.entries.size())) {
                // When several entries share this slot, only the earliest one in the list counts.
                if (isEqual(((ServerConnection)this.entries.elementAt(n)).config.slot, Post.constants[48])) {
                    return ((ServerConnection)this.entries.elementAt(n)).index;
                }
                ++n;
            }
        }
        return Post.constants[83];
    }
    
    /**
     * True as soon as any entry's slot equals `constants[84]`; a null or empty list gives the
     * `constants[0]` result.
     */
    public final boolean hasMark() {
        if (isNotNull(this.entries)) {
            int n = Post.constants[0];
            "".length();
            if (-"  ".length() > 0) {
                return (((0x5F ^ 0x6C) << " ".length() ^ (0xF6 ^ 0x83)) << " ".length() & (((0xB6 ^ 0x91) << " ".length() ^ (0xC ^ 0x51)) << " ".length() ^ -" ".length()) & 0x1) != 0;
            }
            while (!isAtLeast(n, this.entries.size())) {
                if (isEqual(((ServerConnection)this.entries.elementAt(n)).config.slot, Post.constants[84])) {
                    return Post.constants[1] != 0;
                }
                ++n;
            }
        }
        return Post.constants[0] != 0;
    }
    
    /**
     * Contacts the server every few seconds until its data has been loaded.
     */
    public static void pollServer() {
        // The outer try only converts any `Throwable` escaping the loop into an unchecked throw
        // through `rethrow`; ordinary failures are caught inside and the loop keeps going.
        try {
            "".length();
            if (-" ".length() > 0) {
                return;
            }
            // The loop condition reads the static `polling` field on each pass, so another thread
            // can stop the loop by clearing it. The loop exits after the current round completes.
            while (!isZero(Post.polling ? 1 : 0)) {
                try {
                    // The retry screen is shown on each pass until a connection first sets
                    // `greeted`.
                    if (isZero(Post.greeted ? 1 : 0)) {
                        GameDisplay.showRetry();
                    }
                    // Waits 3120 ms before every attempt, including the first, so even a
                    // successful load begins about three seconds after the call.
                    Thread.sleep(3120L);
                    final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), StringDecoder.packBytes(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                    // The host and port are fixed: the host is a decoded string and the port comes
                    // from `constants[100]`.
                    final int port = Post.constants[100];
                    // try-with-resources closes the socket after each round, whether it succeeds
                    // or fails, so each attempt opens a new connection.
                    try (Socket socket = SyncClient11.openSocket(host, port)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on because `constants[1] != 0` is true, so `println` pushes
                        // the handshake out at once, without an explicit `flush` before the
                        // blocking read.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Post.constants[1] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake is sent on every fresh connection. greeted is set only
                        // while not authorized.
                        printWriter.println(Protocol.handshake);
                        if (isZero(Post.authorized ? 1 : 0)) {
                            Post.greeted = (Post.constants[1] != 0);
                        }
                        // `readLine` returns null when the server closes first; `trim` then
                        // throws, and the catch below reports the error and lets the loop try
                        // again.
                        final String status = bufferedReader.readLine().trim();
                        // `authorized` is overwritten on every round, so a later refusal clears an
                        // earlier acceptance.
                        Post.authorized = status.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.packBytes(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                        if (isNonZero(Post.authorized ? 1 : 0)) {
                            // After acceptance the server must send, in order: a title line, a
                            // line count, that many body lines, a footer line, the item line and
                            // the pending line.
                            final String title = bufferedReader.readLine();
                            // A non-numeric count throws `NumberFormatException`, which is handled
                            // by the same error path as a lost connection.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer body = new StringBuffer();
                            int n = Post.constants[0];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                return;
                            }
                            while (!isAtLeast(n, lineCount)) {
                                // Every body line, including the last, is followed by the same
                                // decoded separator. A null line from an early close appends the
                                // text "null", because `StringBuffer.append` writes null that way.
                                body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.packBytes(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                                ++n;
                            }
                            final String footer = bufferedReader.readLine();
                            final String itemData = bufferedReader.readLine();
                            final String pendingData = bufferedReader.readLine();
                            // The pending line is split before the inner try, so a failure here
                            // goes to the connection-error handler rather than the load-error
                            // handler.
                            final String[] pendingParts = Splitter.split(pendingData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.packBytes(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            int n2 = Post.constants[0];
                            "".length();
                            if (" ".length() == "   ".length()) {
                                return;
                            }
                            // The active dialog is cleared before parsing starts, so it stays
                            // cleared even if the parse fails.
                            GameDisplay.activeDialog = null;
                            try {
                                final String[] items = Splitter.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.packBytes(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                                // The items are parsed into new arrays of the same length. If a
                                // bad item throws part way through, the five ItemTable arrays keep
                                // their contents and no save happens.
                                final String[] entryKeys = new String[items.length];
                                final String[] entryValues = new String[items.length];
                                final short[] entryCodes = new short[items.length];
                                final byte[] entryTypes = new byte[items.length];
                                final int[] entryIds = new int[items.length];
                                int n3 = Post.constants[0];
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                                while (!isAtLeast(n3, items.length)) {
                                    final String item = items[n3].trim();
                                    // Each item must yield at least four fields: key, value, a
                                    // short code at index 2 (`constants[30]`) and a byte type at
                                    // index 3 (`constants[23]`). Fewer fields, or numbers out of
                                    // range, throw and abandon the whole load.
                                    final String[] fields = Splitter.split(item, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.packBytes(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                    entryKeys[n3] = fields[Post.constants[0]];
                                    entryValues[n3] = fields[Post.constants[1]];
                                    entryCodes[n3] = Short.parseShort(fields[Post.constants[30]]);
                                    entryTypes[n3] = Byte.parseByte(fields[Post.constants[23]]);
                                    // Ids are the item's position in the line, so they run from 0
                                    // to `items.length - 1` in the order received.
                                    entryIds[n3] = n3;
                                    ++n3;
                                }
                                // All five arrays are published together, only after every item
                                // has parsed.
                                ItemTable.entryKeys = entryKeys;
                                ItemTable.entryValues = entryValues;
                                ItemTable.entryCodes = entryCodes;
                                ItemTable.entryTypes = entryTypes;
                                ItemTable.entryIds = entryIds;
                                // These three are appended, not replaced, once every item has
                                // parsed.
                                LoginScreen.entries.addElement(title);
                                LoginScreen.entries.addElement(body.toString());
                                LoginScreen.entries.addElement(footer);
                                // `n2` starts at `constants[0]`, the same start value as the other
                                // index loops. Each trimmed part is added even when it is empty.
                                while (!isAtLeast(n2, pendingParts.length)) {
                                    Post.pending.addElement(pendingParts[n2].trim());
                                    ++n2;
                                }
                                // If `saveRecords` or one of the refresh calls below throws, the
                                // new tables and the appended texts stay in place and `polling`
                                // keeps its value, so a later round appends the texts and pending
                                // parts a second time.
                                ItemTable.saveRecords();
                                Refresher.refresh();
                                GameDisplay.initScreens();
                                GameDisplay.menuManager.refresh();
                                // Written only at the end of a fully successful load; this value
                                // decides whether the outer loop makes another round.
                                Post.polling = (Post.constants[0] != 0);
                            }
                            catch (Exception ex) {
                                // Reports a failed load with a decoded message; the round then
                                // ends and the loop retries if `polling` is still set.
                                GameDisplay.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), StringDecoder.packBytes(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
                            }
                        }
                        else {
                            // On refusal, the next line from the server is shown as the message; a
                            // null line passes null to `showMessage`.
                            GameDisplay.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Exception ex) {
                        // Catches I/O and parse failures from the connection itself, prints the
                        // stack trace, and shows a decoded connection-error message before the
                        // next round.
                        ex.printStackTrace();
                        GameDisplay.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), StringDecoder.packBytes(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                    }
                }
                catch (Exception ex) {
                    // Catches failures from `showRetry` or from the sleep being interrupted;
                    // `continue` skips the rest of the round and goes back to the `polling` check.
                    continue;
                }
                "".length();
                if (" ".length() < (((0xD5 ^ 0x8C) << " ".length() ^ 171 + 115 - 279 + 182) << " ".length() & (((0x71 ^ 0x68) & ~(0x74 ^ 0x6D) ^ (0x3F ^ 0x30)) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            // `rethrow` always throws, so this `throw` is never reached; writing it this way lets
            // the compiler accept the method without a return path.
            throw rethrow(thrown);
        }
    }
    
/**
 * Fills the 127-slot table once during class initialization. Every index read elsewhere in this
 * class must stay below 127.
 */
private static void initConstants() {
    constants = new int[127];
    constants[0] = ((0x5B ^ 0x1E) << " ".length() ^ 124 + 46 - 169 + 192) & ((0xB4 ^ 0x85) << " ".length() ^ (0x77 ^ 0x5E) ^ -" ".length());
    // Index 1 is 1, index 23 is 3, index 30 is 2 and index 31 is 4; the methods above rely on
    // these values as counts, field positions and `Calendar` ids.
    constants[1] = " ".length();
    constants[2] = "   ".length() << " ".length();
    constants[3] = 2 ^ 5;
    constants[4] = " ".length() << "   ".length();
    constants[5] = 0x43 ^ 0x4A;
    constants[6] = 0x50 ^ 0x43;
    constants[7] = (135 + 83 - 186 + 107 ^ (0x79 ^ 0x3E) << " ".length()) << " ".length();
    constants[8] = (0x55 ^ 0x66) << " ".length() ^ (0xDC ^ 0xB1);
    constants[9] = "   ".length() << (" ".length() << " ".length());
    constants[10] = (0x6B ^ 0x38) << " ".length() ^ 34 + 115 - 28 + 50;
    constants[11] = ((0x2A ^ 0x17) << " ".length() ^ (0xBB ^ 0xC6)) << " ".length();
    constants[12] = (0x53 ^ 0x46) << " ".length() ^ (0x77 ^ 0x52);
    constants[13] = " ".length() << (0x95 ^ 0x90) ^ (0x55 ^ 0x64);
    constants[14] = ((0x8B ^ 0x98) << (" ".length() << " ".length()) ^ (0x67 ^ 0x22)) << " ".length();
    constants[15] = (0x48 ^ 0x4D) << (" ".length() << " ".length());
    constants[16] = (0x23 ^ 0x48) << " ".length() ^ 40 + 141 - 57 + 71;
    constants[17] = (0x9A ^ 0x91) << " ".length();
    constants[18] = 0xE ^ 0x19;
    constants[19] = "   ".length() << "   ".length();
    constants[20] = 0x9F ^ 0x86;
    constants[21] = (0xB7 ^ 0xAC ^ (0x87 ^ 0x8C) << " ".length()) << " ".length();
    constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[23] = "   ".length();
    constants[24] = (169 + 130 - 218 + 170 ^ (7 ^ 0xC) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[25] = 0x7F ^ 0x7A;
    constants[26] = 0xB1 ^ 0xAC;
    constants[27] = (0x75 ^ 0x34) << " ".length() ^ 64 + 110 - 109 + 98;
    constants[28] = (0x78 ^ 0x69) << " ".length();
    constants[29] = 0x42 ^ 0x77;
    constants[30] = " ".length() << " ".length();
    constants[31] = " ".length() << (" ".length() << " ".length());
    constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[33] = (33 + 9 - 14 + 131 ^ (0x10 ^ 0x47) << " ".length()) << " ".length();
    constants[34] = (45 + 43 - 49 + 90 ^ (1 ^ 0x4C) << " ".length()) << " ".length();
    constants[35] = ((0x50 ^ 0xD) << " ".length() ^ 149 + 78 - 71 + 7) << " ".length();
    constants[36] = 0x8A ^ 0x97 ^ (4 ^ 0xF) << (" ".length() << " ".length());
    constants[37] = 0x3B ^ 2;
    constants[38] = (0xAC ^ 0x87) << " ".length();
    constants[39] = (0x41 ^ 0x3A) << " ".length() ^ 129 + 40 - 109 + 85;
    constants[40] = (0x4A ^ 0x5F) << (" ".length() << " ".length());
    constants[41] = 0x1D ^ 0x50 ^ (0x42 ^ 0x7D) << " ".length();
    constants[42] = 0x63 ^ 0x2A;
    constants[43] = 0x62 ^ 0x77 ^ (0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length()));
    constants[44] = 227 + 138 - 130 + 18 ^ (0xD3 ^ 0x9C) << " ".length();
    constants[45] = (0x51 ^ 0x74) << " ".length();
    constants[46] = 0x5C ^ 0x33;
    constants[47] = (0xA1 ^ 0x96) << " ".length();
    constants[48] = 0x4F ^ 0x1A;
    constants[49] = 0xA0 ^ 0x9D;
    constants[50] = (0x69 ^ 0x1E ^ (0xBE ^ 0xB9) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
    constants[51] = 0x3E ^ 0x5F;
    constants[52] = (0xBE ^ 0xA7) << (" ".length() << " ".length());
    constants[53] = 0xC5 ^ 0xBC;
    constants[54] = (0x4E ^ 0x45) << "   ".length();
    constants[55] = 0x98 ^ 0xB3;
    constants[56] = 0x79 ^ 0x14;
    constants[57] = (0x5B ^ 0x60) << " ".length();
    constants[58] = ((0xCF ^ 0x9E) << " ".length() ^ 43 + 144 - 84 + 52) << " ".length();
    constants[59] = 0x4D ^ 0x46 ^ (0xA7 ^ 0x80) << " ".length();
    constants[60] = 0xA6 ^ 0x91;
    constants[61] = ((0xAA ^ 0xB3) << (" ".length() << " ".length()) ^ (0x65 ^ 0x32)) << " ".length();
    constants[62] = (0xCC ^ 0x81 ^ (0x33 ^ 0x24) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[63] = (0x7B ^ 0x74) << "   ".length();
    constants[64] = "   ".length() ^ (0x4B ^ 0x5A) << (" ".length() << " ".length());
    constants[65] = 0xF7 ^ 0xAE;
    constants[66] = 0x50 ^ 0x1B;
    constants[67] = (0x18 ^ 0x2D) << " ".length();
    constants[68] = 119 + 87 - 138 + 59 << " ".length() ^ 33 + 139 - 146 + 123;
    constants[69] = (0xA0 ^ 0x85 ^ (0x1D ^ 0x18) << "   ".length()) << (" ".length() << " ".length());
    constants[70] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[71] = 0x1B ^ 0x7A ^ " ".length() << "   ".length();
    constants[72] = (0xCE ^ 0xC7) << "   ".length() ^ (0x2A ^ 0x17);
    constants[73] = 0x25 ^ 0x68 ^ (0x39 ^ 0x26) << " ".length();
    constants[74] = (0x24 ^ 0x13) << " ".length() ^ (0x65 ^ 0x7A);
    constants[75] = 0x18 ^ 0x11 ^ (0x13 ^ 0x18) << "   ".length();
    constants[76] = 0xF4 ^ 0x8D ^ (0x93 ^ 0x94) << " ".length();
    constants[77] = 0x4A ^ 0x29 ^ (0xA5 ^ 0xB4) << (" ".length() << " ".length());
    constants[78] = " ".length() << (0x24 ^ 0x21) ^ (0x7D ^ 0x46);
    constants[79] = (0xC3 ^ 0xC4) << (" ".length() << " ".length());
    constants[80] = " ".length() << (0xA6 ^ 0xA3);
    constants[81] = (0xC1 ^ 0xC4) << "   ".length();
    constants[82] = (0x10 ^ 0x1F) << (" ".length() << " ".length());
    // Index 83 is -1, the "not found" result of `findValue`.
    constants[83] = -" ".length();
    constants[84] = 24 + 152 - 125 + 104;
    constants[85] = 0xE3 ^ 0xB0;
    constants[86] = (0x6B ^ 0x70) << (" ".length() << " ".length());
    constants[87] = (133 + 112 - 191 + 83 ^ (0x1B ^ 0x3E) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[88] = (0x61 ^ 0x6E) << " ".length();
    constants[89] = 0x29 ^ 0x36;
    constants[90] = 0x1D ^ 0x3E;
    constants[91] = (0x80 ^ 0x89) << (" ".length() << " ".length());
    constants[92] = 0xD6 ^ 0xAD ^ (0x71 ^ 0x5E) << " ".length();
    constants[93] = ((0x1C ^ 0x3B) << (" ".length() << " ".length()) ^ 7 + 8 - -73 + 55) << " ".length();
    constants[94] = (0x1B ^ 0x34) << (" ".length() << " ".length()) ^ 32 + 132 - 65 + 50;
    constants[95] = (0x45 ^ 0x50) << " ".length();
    constants[96] = ((0x3C ^ 0x25) << " ".length() ^ (0x70 ^ 0x49)) << (" ".length() << " ".length());
    constants[97] = (0x13 ^ 0x36) << (" ".length() << " ".length()) ^ 54 + 46 - 80 + 165;
    constants[98] = (0xA6 ^ 0xB1) << " ".length();
    constants[99] = (0xBF ^ 0xAC) << " ".length() ^ (0x39 ^ 0x30);
    constants[100] = 1958 + 3286 - 2178 + 267 << " ".length();
    constants[101] = (0x2A ^ 0x23) << "   ".length();
    constants[102] = 0xF4 ^ 0xB9;
    constants[103] = (0xB9 ^ 0x94) << " ".length();
    constants[104] = 0x28 ^ 0x67;
    constants[105] = (0x7C ^ 0xF ^ (0xB ^ 0x34) << " ".length()) << "   ".length();
    constants[106] = (0xA1 ^ 0x86) << " ".length();
    constants[107] = 14 + 107 - 36 + 46 ^ "   ".length() << ("   ".length() << " ".length());
    constants[108] = 0x15 ^ 0x10 ^ (0x3E ^ 0x2F) << (" ".length() << " ".length());
    constants[109] = 0x27 ^ 0x70;
    constants[110] = (0xC ^ 0x31) << " ".length();
    constants[111] = ((0x9C ^ 0x93) << " ".length() ^ (0x6D ^ 0x52)) << " ".length();
    constants[112] = (0 ^ 0x79 ^ (0x38 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
    constants[113] = 1 + 55 - 9 + 138 ^ (0x1D ^ 0x5C) << " ".length();
    constants[114] = (0x16 ^ 9) << " ".length();
    constants[115] = 0x15 ^ 0x56 ^ (0x5C ^ 0x43) << (" ".length() << " ".length());
    constants[116] = " ".length() << ("   ".length() << " ".length());
    constants[117] = ((0xAF ^ 0x88) << (" ".length() << " ".length()) ^ 182 + 188 - 192 + 13) << " ".length();
    constants[118] = (0x2C ^ 0x3F) << (" ".length() << " ".length());
    constants[119] = (0xAD ^ 0x84) << " ".length();
    constants[120] = (0xBD ^ 0xBA) << (" ".length() << (" ".length() << " ".length()));
    constants[121] = 0x1E ^ 0x45;
    constants[122] = (0x66 ^ 0x71) << (" ".length() << " ".length());
    constants[123] = 0x1F ^ 0x42;
    constants[124] = (" ".length() << ("   ".length() << " ".length()) ^ (0xD2 ^ 0xBD)) << " ".length();
    constants[125] = 91 + 89 - -22 + 25 ^ (0x93 ^ 0xBC) << (" ".length() << " ".length());
    constants[126] = "   ".length() << (0xAC ^ 0xA9);
}

    /**
     * Returns -1, 0 or 1 according to the order of the two longs, like `Long.compare`;
     * `compareLongs` below computes the same result.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * The one-line helpers from here down wrap single comparisons so the logic above reads them as
     * calls; none of them has side effects.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    static {
        // Runs when the class is first initialized, so `constants` and `pending` exist before any
        // constructor or predicate runs.
        Static.regClass(6);
        cinitclone();
    }
    
    /**
     * Also public, so it can rebuild the table and start a fresh, empty `pending` list after
     * `clears`; any earlier pending parts are dropped.
     */
    public static void cinitclone() {
        initConstants();
        Post.pending = new LinkClient();
    }
    
    /**
     * Resets the static state: the three flags become false, since an empty string's length is
     * zero, and `pending` and `constants` become null. Until `cinitclone` runs again, creating a
     * `Post` or calling any predicate throws a `NullPointerException`.
     */
    public static void clears() {
        Post.polling = ("".length() != 0);
        Post.authorized = ("".length() != 0);
        Post.pending = null;
        Post.greeted = ("".length() != 0);
        Post.constants = null;
    }
    
    /**
     * Throws the given `Throwable` unchanged, without wrapping it. The type parameter makes the
     * compiler treat checked exceptions as unchecked here, and the `RuntimeException` return type
     * lets callers write `throw rethrow(t)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
