/*
 * Holds one session's state and answers questions about it, and its static side loads shared data
 * from a server. The instance predicates classify either the session's own flags or the kind and
 * flags fields of the shared stats object, while copy and advance produce altered copies without
 * touching the original. formatDate and formatDuration turn timestamp into text. runSync loops
 * while finished is set, reading a fixed sequence of reply lines into ItemTable, Results and the
 * shared messages list. clears resets that static state and nulls messages, so cinitclone must run
 * again before the next sync can add messages.
 */
package app.net3;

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

public final class Session {
    /**
     * Read without a null check by isReady, isActive, isLocked, getTier, isPremium, isTrial and
     * isExpired, so it must be set before any of them, or resetTimer, is called.
     */
    public ServerConnection stats;
    /**
     * May be null; advance, getValue and hasMarker all treat null as an empty list, and copy keeps
     * it null in the copy.
     */
    public ItemList items;
    public int sequence;
    /**
     * Only read or written by copy, which carries it over to the new session.
     */
    private int lastSeq;
    public int level;
    public int score;
    /**
     * Read as an epoch time in milliseconds by formatDate and as a length of time in milliseconds
     * by formatDuration; both treat zero or negative as no value.
     */
    public long timestamp;
    public boolean dirty;
    /**
     * y is the value advance replaces and isMatch compares against getTier.
     */
    public int x, y, width, height;
    public int depth;
    private int mark;
    public int group;
    /**
     * The session's own status code, checked by isPaused, isComplete, isEnabled and the hasFlag
     * methods; getTier reads stats.flags instead.
     */
    public int flags;
    public boolean active;
    public AnimationData rules;
    public int slot;
    public Image icon;
    public boolean ready;
    public int code;
    public long elapsed;
    public int count;

    // runSync keeps polling while this is set; it is cleared once the server list is loaded
    public static boolean finished;
    /**
     * True only when the first reply line of the last completed handshake matched the expected
     * token; while it is false, each new connection sets pending.
     */
    public static boolean connected;
    /**
     * Created by the static initializer through cinitclone and appended to by runSync; clears sets
     * it to null.
     */
    public static ItemList messages;
    /**
     * Once true, runSync no longer calls GameScreen2.resetScreen before sleeping; only clears sets
     * it back to false.
     */
    public static boolean pending;

    static {
        // Registers the class with Static under the number 6, then creates the shared messages
        // list before any instance exists.
        Static.regClass(6);
        cinitclone();
    }

    /**
     * Only these three fields are set explicitly; every other field keeps the Java default of
     * zero, false or null until the caller fills it.
     */
    public Session() {
        this.ready = false;
        this.code = 0;
        this.elapsed = 0;
    }

    /**
     * Replaces messages with a new empty list, dropping earlier entries, and is the only code here
     * that makes the list usable again after clears.
     */
    public static void cinitclone() {
        messages = new ItemList();
    }

    /**
     * Each Item is a new object, so changing a value in the copy leaves this session alone. The
     * descriptor and stats references are shared. rules, icon, ready, code and elapsed are not
     * carried over and keep the constructor's defaults.
     */
    public final Session copy() {
        Session s;
        s = new Session();
        s.stats = stats;
        if (items != null) {
            s.items = new ItemList();
            for (int i = 0; i < items.size(); i++) {
                Item item;
                item = new Item();
                item.descriptor = ((Item) items.elementAt(i)).descriptor;
                item.value = ((Item) items.elementAt(i)).value;
                s.items.addElement(item);
            }
        }
        s.sequence = sequence;
        s.lastSeq = lastSeq;
        s.level = level;
        s.score = score;
        s.timestamp = timestamp;
        s.dirty = dirty;
        s.x = x;
        s.y = y;
        s.width = width;
        s.height = height;
        s.depth = depth;
        s.mark = mark;
        s.group = group;
        s.flags = flags;
        s.active = active;
        s.slot = slot;
        s.count = count;
        return s;
    }

    /**
     * Returns a changed copy and leaves this session as it was; dirty is set on the copy even when
     * nothing else changes. For example, with y = 2 and newGroup = 5, delta is 3, so an item with
     * code 6 and value 100 becomes 145, code 21 gains 450 and code 16 gains 9. Codes outside the
     * listed groups keep their values, and a smaller newGroup gives a negative delta that lowers
     * the values.
     */
    public final Session advance(int newGroup) {
        Session s;
        int delta;
        s = copy();
        s.dirty = true;
        // delta is taken from the copy's y, which equals this session's y.
        delta = newGroup - s.y;
        if (delta == 0) {
            return s;
        }
        s.y = newGroup;
        if (s.items != null) {
            for (int i = 0; i < s.items.size(); i++) {
                Item it;
                it = (Item) s.items.elementAt(i);
                // Each code group has its own step per unit of delta: 15, 10, 5, 150 or 3.
                if (it.descriptor.code == 6 || it.descriptor.code == 7) {
                    it.value += delta * 15;
                } else if (it.descriptor.code == 8 || it.descriptor.code == 9 || it.descriptor.code == 19) {
                    it.value += delta * 10;
                } else if (it.descriptor.code == 10 || it.descriptor.code == 11 || it.descriptor.code == 12
                    || it.descriptor.code == 13 || it.descriptor.code == 14 || it.descriptor.code == 15
                    || it.descriptor.code == 17 || it.descriptor.code == 18 || it.descriptor.code == 20) {
                    it.value += delta * 5;
                } else if (it.descriptor.code == 21 || it.descriptor.code == 22 || it.descriptor.code == 23
                    || it.descriptor.code == 24 || it.descriptor.code == 25 || it.descriptor.code == 26) {
                    it.value += delta * 150;
                } else if (it.descriptor.code == 16) {
                    it.value += delta * 3;
                }
            }
        }
        return s;
    }

    public final boolean isReady() {
        // Both ends of 0 to 15 are included, so a kind of 15 still counts.
        if (stats.kind >= 0 && stats.kind <= 15) {
            return true;
        }
        return false;
    }

    public final boolean isActive() {
        // Both ends of 29 to 33 are included.
        if (29 <= stats.kind && stats.kind <= 33) {
            return true;
        }
        return false;
    }

    public final boolean isLocked() {
        if (stats.kind == 34) {
            return true;
        }
        return false;
    }

    /**
     * Returns Resources.noValue for a zero or negative timestamp. Otherwise it builds day, month,
     * year, hour and minute from the timestamp in the time zone named by a decoded id. Each number
     * is printed without padding, so five past nine shows its minute as 5.
     */
    public final String formatDate() {
        if (compareTimes(timestamp, 0) <= 0) {
            return Resources.noValue;
        }
        Calendar cal;
        cal = Calendar.getInstance();
        // TimeZone.getTimeZone falls back to GMT when it does not recognise the decoded id, so a
        // bad id changes the hours shown but throws nothing.
        cal.setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(
            StringDecoder.pairsToString(new byte[]{0, 53, 0, 53, 0, 48, 0, 98, 0, 54, 0, 50, 0, 49, 0, 57}),
            StringDecoder.pairsToString(new byte[]{0, 86, 0, 103, 0, 84, 0, 51, 0, 73, 0, 101, 0, 99, 0, 74, 0, 111, 0, 110, 0, 85, 0, 61}))));
        cal.setTime(new Date(timestamp));
        int hours;
        hours = cal.get(Calendar.HOUR_OF_DAY);
        int mins;
        mins = cal.get(Calendar.MINUTE);
        int day;
        day = cal.get(Calendar.DAY_OF_MONTH);
        int month;
        // Calendar.MONTH counts from zero, so a March timestamp yields 2 and is printed as 3.
        month = cal.get(Calendar.MONTH) + 1;
        int year;
        year = cal.get(Calendar.YEAR);
        // The order is day, month, year, hour, minute, with a decoded separator after each; day
        // and month share the same separator.
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 56, 0, 97, 0, 53, 0, 101, 0, 100, 0, 97, 0, 98, 0, 50}), StringDecoder.pairsToString(new byte[]{0, 121, 0, 88, 0, 43, 0, 74, 0, 109, 0, 50, 0, 118, 0, 114, 0, 99, 0, 84, 0, 69, 0, 61})))
            .append(month)
            .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 56, 0, 97, 0, 53, 0, 101, 0, 100, 0, 97, 0, 98, 0, 50}), StringDecoder.pairsToString(new byte[]{0, 121, 0, 88, 0, 43, 0, 74, 0, 109, 0, 50, 0, 118, 0, 114, 0, 99, 0, 84, 0, 69, 0, 61}))).append(year).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49}), StringDecoder.pairsToString(new byte[]{0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61}))).append(hours).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 97, 0, 97, 0, 97, 0, 57, 0, 52, 0, 48, 0, 50, 0, 54}), StringDecoder.pairsToString(new byte[]{0, 80, 0, 99, 0, 68, 0, 105, 0, 55, 0, 98, 0, 50, 0, 51, 0, 117, 0, 107, 0, 115, 0, 61}))).append(mins).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 50, 0, 54, 0, 53, 0, 102, 0, 100, 0, 97, 0, 49, 0, 55}), StringDecoder.pairsToString(new byte[]{0, 107, 0, 113, 0, 81, 0, 73, 0, 74, 0, 119, 0, 114, 0, 107, 0, 88, 0, 101, 0, 48, 0, 61}))));
    }

    /**
     * Shows only the largest whole unit that fits, counting 30 days to a month, 7 to a week, then
     * days, hours and minutes. For example, 90,000,000 ms is 90,000 s, which is below one week but
     * at least 86,400 s, so the result is 1 followed by Resources.dayUnit.
     */
    public final String formatDuration() {
        String s;
        if (compareLongs(timestamp, 0) <= 0) {
            return Resources.noValue;
        }
        // A positive timestamp under 60,000 ms matches no branch and returns this empty string
        // rather than noValue.
        s = "";
        // Every threshold is compared in whole seconds, and integer division drops the remainder,
        // so 59 days count as 1 month.
        if (compareLongs(timestamp / 1000, 2592000) >= 0) {
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000 / 2592000)).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49}), StringDecoder.pairsToString(new byte[]{0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61})))
                .append(Resources.monthUnit));
        } else if (compareLongs(timestamp / 1000, 604800) >= 0) {
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000 / 604800)).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49}), StringDecoder.pairsToString(new byte[]{0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61})))
                .append(Resources.weekUnit));
        } else if (compareLongs(timestamp / 1000, 86400) >= 0) {
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000 / 86400)).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49}), StringDecoder.pairsToString(new byte[]{0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61})))
                .append(Resources.dayUnit));
        } else if (compareLongs(timestamp / 1000, 3600) >= 0) {
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000 / 3600)).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49}), StringDecoder.pairsToString(new byte[]{0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61})))
                .append(Resources.hourUnit));
        } else if (compareLongs(timestamp / 1000, 60) >= 0) {
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000 / 60)).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 54, 0, 97, 0, 57, 0, 101, 0, 55, 0, 102, 0, 49}), StringDecoder.pairsToString(new byte[]{0, 111, 0, 86, 0, 68, 0, 120, 0, 54, 0, 71, 0, 89, 0, 75, 0, 106, 0, 99, 0, 107, 0, 61})))
                .append(Resources.minuteUnit));
        }
        return s;
    }

    /**
     * Keeps the timestamp while stats.kind is in the active range 29 to 33; any other kind clears
     * it, so formatDate and formatDuration then return noValue.
     */
    public final void resetTimer() {
        if (!isActive()) {
            timestamp = 0;
        }
    }

    public final boolean isPaused() {
        // True only for flags 3, 4, 5 and 39.
        if (flags != 5 && flags != 3 && flags != 4 && flags != 39) {
            return false;
        }
        return true;
    }

    /**
     * True when isComplete is true or flags is 14, 15, 32 or 34. Because 34 also counts as
     * complete, hasFlagO never changes the result.
     */
    public final boolean isSuspended() {
        if (isComplete()) {
            return true;
        }
        if (!hasFlagL() && !hasFlagM() && !hasFlagN() && !hasFlagO()) {
            return false;
        }
        return true;
    }

    public final boolean isComplete() {
        // True for flags 2, 6, 8, 16 to 29 and 34; every other value, including 0, is false.
        if (flags != 20 && flags != 21 && flags != 22 && flags != 23 && flags != 24
            && flags != 25 && flags != 26 && flags != 27 && flags != 28
            && flags != 29 && flags != 16 && flags != 17 && flags != 18
            && flags != 19 && flags != 2 && flags != 6 && flags != 8 && flags != 34) {
            return false;
        }
        return true;
    }

    public final boolean isEnabled() {
        // True only for flags 7 and 9.
        if (flags != 7 && flags != 9) {
            return false;
        }
        return true;
    }

    public final boolean hasFlagL() {
        if (flags == 14) {
            return true;
        }
        return false;
    }

    public final boolean hasFlagM() {
        if (flags == 15) {
            return true;
        }
        return false;
    }

    public final boolean hasFlagN() {
        if (flags == 32) {
            return true;
        }
        return false;
    }

    public final boolean hasFlagO() {
        if (flags == 34) {
            return true;
        }
        return false;
    }

    public final boolean isMatch() {
        // True when y equals the tier derived from stats.flags; for example, stats.flags 25 gives
        // tier 8, so y must be 8.
        if (getTier() == y) {
            return true;
        }
        return false;
    }

    /**
     * Maps stats.flags by range: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12 and 50 to 59
     * gives 14. Zero, negatives and 60 or more all fall through to 16, so a value of 45 gives 12
     * and a value of 0 gives 16.
     */
    public final int getTier() {
        if (stats.flags >= 1 && stats.flags < 20) {
            return 4;
        } else if (stats.flags >= 20 && stats.flags < 40) {
            return 8;
        } else if (stats.flags >= 40 && stats.flags < 50) {
            return 12;
        } else if (stats.flags >= 50 && stats.flags < 60) {
            return 14;
        }
        return 16;
    }

    public final boolean isPremium() {
        // True for the even kinds 0 to 8. The odd kinds 3 to 9 are counted by isTrial, and kind 1
        // by isExpired.
        if (stats.kind != 0 && stats.kind != 2 && stats.kind != 4 && stats.kind != 6 && stats.kind != 8) {
            return false;
        }
        return true;
    }

    public final boolean isTrial() {
        if (stats.kind == 3 || stats.kind == 5 || stats.kind == 7 || stats.kind == 9) {
            return true;
        }
        return false;
    }

    public final boolean isExpired() {
        if (stats.kind == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the first item whose descriptor code is 85 and ignores any later match.
     * It gives -1 when there is no such item or items is null, which a caller cannot tell from a
     * stored value of -1.
     */
    public final int getValue() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (((Item) items.elementAt(i)).descriptor.code == 85) {
                    return ((Item) items.elementAt(i)).value;
                }
            }
        }
        return -1;
    }

    /**
     * True as soon as any item has descriptor code 155.
     */
    public final boolean hasMarker() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (((Item) items.elementAt(i)).descriptor.code == 155) {
                    return true;
                }
            }
        }
        return false;
    }

    // Polls the server and loads the notice text, the message list and the server table.
    public static void runSync() {
        while (finished) {
            try {
                if (!pending) {
                    GameScreen2.resetScreen();
                }
                // Every pass waits about three seconds before connecting, including the first.
                Thread.sleep(3120L);
                // The host comes from a decoded string and the port is fixed at 6666.
                final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port;
                port = 6666;
                // The socket is closed when the try block ends, so every retry opens a new
                // connection.
                try (Socket socket = SocketFactory.openSocket(decryptBlowfish, port)) {
                    OutputStream oStream;
                    PrintWriter outStream;
                    InputStream iStream;
                    BufferedReader inStream;
                    oStream = socket.getOutputStream();
                    // Auto-flush is on, so each println is sent at once without an explicit flush.
                    outStream = new PrintWriter(new OutputStreamWriter(oStream, StandardCharsets.UTF_8), true);
                    iStream = socket.getInputStream();
                    inStream = new BufferedReader(new InputStreamReader(iStream, StandardCharsets.UTF_8));
                    // The greeting goes out on every new connection. Setting pending stops
                    // resetScreen from running on later passes.
                    outStream.println(Protocol.greeting);
                    if (!connected) {
                        pending = true;
                    }
                    final String trim;
                    // readLine returns null when the server closes the stream, and trim then
                    // throws; the catch at the bottom of this block reports that.
                    trim = inStream.readLine().trim();
                    connected = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    // After a match, the reply must continue in this order: a title line, a count
                    // line, that many text lines, one more text line, the rows line and the
                    // messages line.
                    if (connected) {
                        final String title = inStream.readLine();
                        int i;
                        // A count that is not a number throws NumberFormatException into the outer
                        // catch, and finished stays set.
                        i = Integer.parseInt(inStream.readLine());
                        final StringBuffer sb2;
                        sb2 = new StringBuffer();
                        for (int j = 0; j < i; j++) {
                            // Each text line gets a decoded separator appended, so the joined text
                            // also ends with one.
                            sb2.append(inStream.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }
                        final String line3;
                        line3 = inStream.readLine();
                        final String trim2 = inStream.readLine();
                        final String line5;
                        line5 = inStream.readLine();
                        // The messages line is split here, outside the inner try, so a failure in
                        // this split goes to the outer notice.
                        final String[] entries = Splitter.split(line5, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        // Cleared before the table is parsed, so it stays null even if parsing
                        // then fails.
                        GameScreen2.pendingScreen = null;
                        try {
                            final String[] rows = Splitter.split(trim2, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // All five tables are parsed at the same length, so an index into one
                            // is valid in all of them. Each row needs at least four fields. A short
                            // row, or a port or flag that does not fit a short or byte, lands in the
                            // catch below with the ItemTable arrays unchanged.
                            final String[] names = new String[rows.length];
                            final String[] addresses = new String[rows.length];
                            final short[] ports = new short[rows.length];
                            final byte[] flags = new byte[rows.length];
                            final int[] indexes = new int[rows.length];
                            for (int i2 = 0; i2 < rows.length; i2++) {
                                final String row = rows[i2].trim();
                                // Rows are split again by a second decoded separator; only the
                                // first four fields are used, and extra fields are ignored.
                                final String[] split2 = Splitter.split(row, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                names[i2] = split2[0];
                                addresses[i2] = split2[1];
                                ports[i2] = Short.parseShort(split2[2]);
                                flags[i2] = Byte.parseByte(split2[3]);
                                // Each row records its own position, so indexes starts as 0, 1, 2
                                // and so on.
                                indexes[i2] = i2;
                            }
                            // The tables are assigned only after every row has parsed, so a
                            // failure partway through the loop leaves the old tables in place.
                            ItemTable.names = names;
                            ItemTable.addresses = addresses;
                            ItemTable.ports = ports;
                            ItemTable.flags = flags;
                            ItemTable.indexes = indexes;
                            // Three entries are appended to Results and the messages to the shared
                            // list once every row has parsed; nothing already there is cleared.
                            // After clears() has set messages to null, this throws until cinitclone
                            // runs again.
                            Results.items.addElement(title);
                            Results.items.addElement(sb2.toString());
                            Results.items.addElement(line3);
                            for (int k = 0; k < entries.length; k++) {
                                messages.addElement(entries[k].trim());
                            }
                            // These refresh and redraw calls run only after the new data is
                            // stored; clearing finished then ends the loop when this pass returns.
                            ItemTable.refresh();
                            Refresher.refresh();
                            GameScreen2.initScreens();
                            GameScreen2.display.redraw();
                            finished = false;
                        } catch (Exception ex5) {
                            GameScreen2.showNotice(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // On a token mismatch, the next reply line is shown as the notice and
                        // finished stays set, so the loop tries again.
                        GameScreen2.showNotice(inStream.readLine());
                    }
                } catch (Exception ex2) {
                    // Covers connection, read and count-parse failures: the stack trace is
                    // printed, a decoded notice is shown, and the loop carries on.
                    ex2.printStackTrace();
                    GameScreen2.showNotice(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception ex4) {
                // Exceptions from resetScreen or the sleep are dropped here, and the loop
                // re-checks finished.
                continue;
            }
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1; for example, compareTimes(5, 0) is 1.
     * compareLongs gives the same results.
     */
    private static int compareTimes(long l, long l1) {
        return (l < l1) ? -1 : ((l == l1) ? 0 : 1);
    }

    private static int compareLongs(long l, long l1) {
        return (l < l1) ? -1 : ((l == l1) ? 0 : 1);
    }

    /**
     * Clearing finished makes runSync stop once its current pass ends. Because messages becomes
     * null, cinitclone must run before another sync can add messages.
     */
    public static void clears() {
        finished = false;
        connected = false;
        messages = null;
        pending = false;
    }

}
