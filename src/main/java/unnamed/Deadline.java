/*
 * Keeps the state of one entry in a timed queue and answers status, kind and level questions about
 * it by comparing against a shared int pool built once when the class loads. The static pollServer
 * loop fetches server data into shared tables. Instance methods read status, session.kind,
 * session.level, timer and items, while copy and rebase return new objects and leave this one as
 * it is. pollServer runs while synced is true: it sleeps, connects, sends Protocol.title, checks
 * the first reply line, reads announcement, item and message lines, replaces the ItemTable arrays
 * and clears synced. Separators, the time zone name, the host and status texts are deciphered
 * where they are used with StringDecoder, and the pool must exist before any method runs, which
 * the static block ensures until clears empties it.
 */
package unnamed;

import app.ItemTable;
import app.net.Results;
import app.net.Network;
import app.net.Protocol;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import app.net8.RemoteSync;
import app.common.Strings;
import app.common.Animation;

import runtime.StringDecoder;
import app.common.Static;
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

/**
 * Holds one entry's state: a SessionClient, a queue of Session items with per-item indexes, a
 * status code and a timer. The instance methods test status and session.kind against entries of
 * the shared constants pool, shift item indexes and format the timer. The static pollServer loads
 * announcements, messages and the Descriptor tables from a server.
 */
public final class Deadline {
    public int offset;
    /**
     * Shared by reference with every copy made by copy and rebase, so a change to the session
     * shows up in all of them. Every kind and level check below dereferences it without a null
     * test, so isReady, isActive, isCharged, computeTier, isDue, isLocked, isOpen, isIdle and
     * reset all throw NullPointerException while it is null.
     */
    public RemoteSync session;
    /**
     * Queue of Session objects from this package, each holding a shared entry, whose count selects
     * behaviour in rebase, findValue and hasMarker, and an index of its own. It may be null; copy,
     * rebase, findValue and hasMarker each test for null before walking it, and copy keeps a null
     * queue null.
     */
    public StringList items;
    public int sessionId;
    private int unitId;
    public int type;
    public int slot;
    /**
     * Read in milliseconds. formatDate passes it to java.util.Date as a point in time, and
     * formatElapsed divides it by 1000 and treats it as a length of time. In both, zero or a
     * negative value means no time, and reset writes zero.
     */
    public long timer;
    /**
     * rebase always sets this to true on the object it returns, even when the index does not move;
     * copy carries the current value over unchanged.
     */
    public boolean changed;
    public int firstValue;
    /**
     * isDue compares it with the tier from computeTier, and rebase replaces it after using the
     * difference between old and new values to shift each item's index.
     */
    public int index;
    public int prevIndex;
    public int nextIndex;
    public int indexCount;
    private int unitKey;
    public int depth;
    /**
     * Tested against fixed pool values by isExpired, isFinished, isStopped, isPaused, isWaiting,
     * isClosed and isBlocked. The sets overlap, for example status 34 satisfies both isFinished
     * and isBlocked, so the predicates do not split statuses into exclusive groups.
     */
    public int status;
    public boolean ready;
    public Animation currentClient;
    public int rate;
    public Image icon;
    /**
     * constants[0] evaluates to 0, so a new object starts unselected. The pool already exists here
     * because the static block finishes before any constructor or field initialiser runs.
     */
    public boolean selected = Deadline.constants[0] != 0;
    /**
     * Starts at 0 for the same reason as selected.
     */
    public int clientIndex = Deadline.constants[0];
    public long lastUpdate = 0L;
    /**
     * Loop flag for pollServer: the loop keeps running while this is true, and a fully successful
     * load sets it false. A caller therefore sets it true to ask for a fetch, and the flag reads
     * false again once the data has arrived.
     */
    public static boolean synced;
    /**
     * Set from the server's first reply line. While it is true, later passes no longer send
     * Protocol.title.
     */
    public static boolean authorized;
    /**
     * Collects the trimmed message parts of every successful load in arrival order. Nothing here
     * removes entries, so it grows across loads; clears sets it to null, and cinitclone replaces
     * it with an empty list.
     */
    public static StringList messages;
    /**
     * While false, each polling pass calls app.net.Session.showHelp before sleeping. pollServer
     * sets it true after sending the title on a connection made while authorized is false, and
     * only clears resets it, so once set the help call stops for good.
     */
    public static boolean pending;
    /**
     * Pool of 127 ints filled by initConstants. Every comparison value, array length, array
     * position, Calendar field number and boolean default in this class is read from here, so the
     * pool must exist before any method runs, and it is null after clears until cinitclone builds
     * it again.
     */
    private static int[] constants;

    static {
        Static.regClass(6);
        // cinitclone builds the pool first, because messages and every later method depend on it.
        // Calling it again later rebuilds the same pool and replaces messages with a new empty
        // list, which drops every message collected so far.
        cinitclone();
    }

    public static void cinitclone() {
        // Must come before everything else: nothing in this class works until constants is
        // non-null, including the field defaults of new instances.
        initConstants();
        // A new empty list, so messages from earlier loads are gone after each call.
        messages = new StringList();
    }

    /**
     * Returns a new Deadline whose item queue is copied one level deep. Each Session is new, but
     * its entry reference is shared with this object, and session is shared too. currentClient,
     * icon, selected, clientIndex and lastUpdate are not carried over and keep the constructor's
     * defaults.
     */
    public final Deadline copy() {
        // The copy is filled field by field rather than cloned. None of the assignments reads
        // another copied field, so their order has no effect on the result.
        Deadline copy;
        (copy = new Deadline()).session = session;
        // A null queue stays null in the copy instead of becoming an empty list, so the null tests
        // in findValue, hasMarker and rebase take the same branch on both objects.
        if (isNonNull(items)) {
            copy.items = new StringList();
            // Walks the queue from position 0, since constants[0] is 0, and stops when intAtLeast
            // reports that idx has reached items.size(). The loop only reads the source queue, so
            // its size stays fixed during the walk.
            int idx = constants[0];
            "".length();
            if (-" ".length() != -" ".length()) {
                return null;
            }
            for (; !intAtLeast(idx, items.size()); idx++) {
                Session itemCopy;
                (itemCopy = new Session()).entry = ((Session) items.elementAt(idx)).entry;
                itemCopy.index = ((Session) items.elementAt(idx)).index;
                // Items keep their order, so position i in the copy matches position i here, and
                // findValue returns the same first match on both unless rebase has since moved
                // indexes.
                copy.items.addElement(itemCopy);
            }
        }
        // The rest are plain value copies. unitId and unitKey are private, and copy is the only
        // method shown that reads or writes them.
        copy.sessionId = sessionId;
        copy.unitId = unitId;
        copy.type = type;
        copy.slot = slot;
        copy.timer = timer;
        copy.changed = changed;
        copy.firstValue = firstValue;
        copy.index = index;
        copy.prevIndex = prevIndex;
        copy.nextIndex = nextIndex;
        copy.indexCount = indexCount;
        copy.unitKey = unitKey;
        copy.depth = depth;
        copy.status = status;
        copy.ready = ready;
        copy.offset = offset;
        copy.rate = rate;
        return copy;
    }

    /**
     * Returns a shifted copy and never modifies this object. delta is targetIndex minus the
     * current index. Each item's index moves by delta times a multiplier picked by its entry.count.
     * For example, with index 3 and targetIndex 5, delta is 2, so an item whose multiplier is m
     * moves by 2 × m.
     */
    public final Deadline rebase(int targetIndex) {
        // Working on a copy leaves this object untouched. constants[1] is 1, so changed is true on
        // the result in every case, including the early return for a zero delta.
        Deadline rebased;
        (rebased = copy()).changed = constants[1] != 0;
        int delta;
        // A zero delta returns the marked copy with every item index as it was; for example
        // rebase(3) on an entry whose index is 3 only sets changed and shares nothing new.
        if (isZero(delta = targetIndex - rebased.index)) {
            return rebased;
        }
        // The new index is stored before the items move, but the shifts use the saved delta and
        // not the field, so this order has no effect on the results.
        rebased.index = targetIndex;
        if (isNonNull(rebased.items)) {
            int i = constants[0];
            "".length();
            if (null != null) {
                return null;
            }
            // Each item is shifted at most once. Its entry.count picks one multiplier through the
            // nested tests below, and a count that matches none of the listed values leaves that
            // item's index unchanged.
            for (; !intAtLeast(i, rebased.items.size()); i++) {
                Session item;
                // Counts 6 and 7, from constants[2] and constants[3], skip every inner test and
                // fall to the outer else, which moves the item by delta times 15, from
                // constants[12]. For example, delta 2 moves such an item by 30.
                if (intDiffers((item = (Session) rebased.items.elementAt(i)).entry.count, constants[2]) && intDiffers(item.entry.count, constants[3])) {
                    // Counts 8, 9 and 19, from constants[4], constants[5] and constants[6], fall
                    // to the else branch that moves the item by delta times 10, from constants[7].
                    if (intDiffers(item.entry.count, constants[4]) && intDiffers(item.entry.count, constants[5]) && intDiffers(item.entry.count, constants[6])) {
                        // Counts 10 to 15, 17, 18 and 20, from constants[7] to constants[15], fall
                        // to the else branch that moves the item by delta times 5, from
                        // constants[25]. For example, count 12 with delta -1 moves the index down
                        // by 5.
                        if (intDiffers(item.entry.count, constants[7]) && intDiffers(item.entry.count, constants[8]) && intDiffers(item.entry.count, constants[9])
                                && intDiffers(item.entry.count, constants[10]) && intDiffers(item.entry.count, constants[11]) && intDiffers(item.entry.count, constants[12])
                                && intDiffers(item.entry.count, constants[13]) && intDiffers(item.entry.count, constants[14]) && intDiffers(item.entry.count, constants[15])) {
                            // Counts 21 to 26, from constants[16] to constants[21], fall to the
                            // else branch that moves the item by delta times 150, from
                            // constants[24]. Any count not matched so far reaches the single test
                            // that follows.
                            if (intDiffers(item.entry.count, constants[16]) && intDiffers(item.entry.count, constants[17]) && intDiffers(item.entry.count, constants[18])
                                    && intDiffers(item.entry.count, constants[19]) && intDiffers(item.entry.count, constants[20]) && intDiffers(item.entry.count, constants[21])) {
                                // Only count 16, from constants[22], still moves, by delta times
                                // 3, from constants[23]; delta 2 adds 6. Counts such as 0, 1, 5 or
                                // 27 reach this point, fail the test and keep their index.
                                if (intEquals(item.entry.count, constants[22])) {
                                    item.index += delta * constants[23];
                                    "".length();
                                    if ((" ".length() << " ".length() ^ (0x77 ^ 0x70)) <= 0) {
                                        return null;
                                    }
                                }
                            } else {
                                // Worked case: index 3 rebased to 5 gives delta 2, so an item with
                                // count 21 gains 300. The product is plain int arithmetic, so a
                                // delta beyond about 14 million wraps around instead of failing.
                                item.index += delta * constants[24];
                                "".length();
                                if (((0x49 ^ 0x50) << " ".length() & ~((0x27 ^ 0x3e) << " ".length()))
                                        >= " ".length() << (" ".length() << " ".length())) {
                                    return null;
                                }
                            }
                        } else {
                            // Multiplier 5 applies here; with delta 4 an item with count 10 gains
                            // 20.
                            item.index += delta * constants[25];
                            "".length();
                            if ("   ".length() <= (((0x3d ^ 0x38) << "   ".length() ^ "   ".length()) & (" ".length()
                                    << (0x7c ^ 0x79) & ~(" ".length() << (0x84 ^ 0x81)) ^ (0x27 ^ 0xc) ^ -" ".length()))) {
                                return null;
                            }
                        }
                    } else {
                        // Multiplier 10 applies here; with delta 2 an item with count 9 gains 20.
                        item.index += delta * constants[7];
                        "".length();
                        if ((((0x18 ^ 0x3f) << (" ".length() << " ".length()) ^ 131 + 38 - 160 + 134) << " ".length()
                                & ((0x17 ^ 0x24 ^ " ".length() << (0xa4 ^ 0xa1)) << " ".length() ^ -" ".length()))
                                > "   ".length()) {
                            return null;
                        }
                    }
                } else {
                    // Multiplier 15 applies here; with delta -2 an item with count 6 loses 30.
                    item.index += delta * constants[12];
                }
            }
            // The copy is returned whether or not any item matched a multiplier.
            return rebased;
        }
        return rebased;
    }

    /**
     * True when session.kind lies from zero to constants[12], both ends included, so a negative
     * level is never ready. Like every level and mode check here, this requires session to be
     * non-null.
     */
    public final boolean isReady() {
        // constants[12] is 15, so the accepted range is 0 to 15. For example kind 15 is ready,
        // while kind 16 and kind -1 are not.
        if (isNonNegative(session.kind) && intAtMost(session.kind, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Inclusive range: true only when constants[26] ≤ session.kind ≤ constants[27].
     */
    public final boolean isActive() {
        // constants[26] is 29 and constants[27] is 33, so kinds 29, 30, 31, 32 and 33 count as
        // active. reset uses this test to decide whether the timer survives.
        if (intAtMost(constants[26], session.kind) && intAtMost(session.kind, constants[27])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Exact match of session.kind against one value. isBlocked compares status against the same
     * pool entry.
     */
    public final boolean isCharged() {
        // constants[28] is 34, so only kind 34 is charged.
        if (intEquals(session.kind, constants[28])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    // Formats the timer as a local date and time.
    public final String formatDate() {
        // A timer of zero or less, which is what reset leaves behind, gives Strings.noTime instead
        // of a date near the start of 1970.
        if (isNonPositive(compareSeconds(timer, 0L))) {
            return Strings.noTime;
        }
        // Calendar.getInstance starts in the default time zone. The zone set below replaces it
        // before the time is applied, so every field read later comes out in that deciphered zone,
        // not the device's own.
        Calendar calendar = Calendar.getInstance();
        // Key material for the time zone name: a 16-entry array, whose length is constants[22], is
        // filled position by position and then packed into the key string.
        byte[] keyBytes = new byte[constants[22]];
        keyBytes[constants[0]] = (byte) constants[0];
        keyBytes[constants[1]] = (byte) constants[29];
        keyBytes[constants[30]] = (byte) constants[0];
        keyBytes[constants[23]] = (byte) constants[29];
        keyBytes[constants[31]] = (byte) constants[0];
        keyBytes[constants[25]] = (byte) constants[32];
        keyBytes[constants[2]] = (byte) constants[0];
        keyBytes[constants[3]] = (byte) constants[33];
        keyBytes[constants[4]] = (byte) constants[0];
        keyBytes[constants[5]] = (byte) constants[34];
        keyBytes[constants[7]] = (byte) constants[0];
        keyBytes[constants[8]] = (byte) constants[35];
        keyBytes[constants[9]] = (byte) constants[0];
        keyBytes[constants[10]] = (byte) constants[36];
        keyBytes[constants[11]] = (byte) constants[0];
        keyBytes[constants[12]] = (byte) constants[37];
        // packBytes turns the filled array into the key string that decryptBlowfish later pairs
        // with the 24-entry text array, whose length is constants[19], built next.
        String key = StringDecoder.packBytes(keyBytes);
        byte[] textBytes = new byte[constants[19]];
        textBytes[constants[0]] = (byte) constants[0];
        textBytes[constants[1]] = (byte) constants[38];
        textBytes[constants[30]] = (byte) constants[0];
        textBytes[constants[23]] = (byte) constants[39];
        textBytes[constants[31]] = (byte) constants[0];
        textBytes[constants[25]] = (byte) constants[40];
        textBytes[constants[2]] = (byte) constants[0];
        textBytes[constants[3]] = (byte) constants[41];
        textBytes[constants[4]] = (byte) constants[0];
        textBytes[constants[5]] = (byte) constants[42];
        textBytes[constants[7]] = (byte) constants[0];
        textBytes[constants[8]] = (byte) constants[43];
        textBytes[constants[9]] = (byte) constants[0];
        textBytes[constants[10]] = (byte) constants[44];
        textBytes[constants[11]] = (byte) constants[0];
        textBytes[constants[12]] = (byte) constants[45];
        textBytes[constants[22]] = (byte) constants[0];
        textBytes[constants[13]] = (byte) constants[46];
        textBytes[constants[14]] = (byte) constants[0];
        textBytes[constants[6]] = (byte) constants[47];
        textBytes[constants[15]] = (byte) constants[0];
        textBytes[constants[16]] = (byte) constants[48];
        textBytes[constants[17]] = (byte) constants[0];
        textBytes[constants[18]] = (byte) constants[49];
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a deciphered name
        // it cannot resolve gives GMT times instead of an error.
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))));
        // Date takes milliseconds since the epoch, so the timer must be in that unit when this
        // method is called.
        calendar.setTime(new Date(timer));
        // constants[8] is 11, which is Calendar.HOUR_OF_DAY, so the hour runs from 0 to 23 rather
        // than 1 to 12.
        int hour = calendar.get(constants[8]);
        // constants[9] is 12, which is Calendar.MINUTE.
        int minute = calendar.get(constants[9]);
        // constants[25] is 5, which is Calendar.DAY_OF_MONTH.
        int day = calendar.get(constants[25]);
        // constants[30] is 2, which is Calendar.MONTH. It counts from 0, so adding constants[1],
        // which is 1, turns January into 1 and December into 12.
        int month = calendar.get(constants[30]) + constants[1];
        // constants[1] is 1, which is Calendar.YEAR.
        int year = calendar.get(constants[1]);
        // Output order is day, separator, month, the same separator, year, separator, hour,
        // separator, minute, suffix. Numbers are appended without padding, so 5 minutes past the
        // hour shows as 5, not 05.
        StringBuilder builder = new StringBuilder(String.valueOf(day));
        // The key array variable is reused by reassignment; each separator needs its own key and
        // text pair, and each pair is deciphered as soon as it is built.
        keyBytes = new byte[constants[22]];
        keyBytes[constants[0]] = (byte) constants[0];
        keyBytes[constants[1]] = (byte) constants[50];
        keyBytes[constants[30]] = (byte) constants[0];
        keyBytes[constants[23]] = (byte) constants[51];
        keyBytes[constants[31]] = (byte) constants[0];
        keyBytes[constants[25]] = (byte) constants[29];
        keyBytes[constants[2]] = (byte) constants[0];
        keyBytes[constants[3]] = (byte) constants[43];
        keyBytes[constants[4]] = (byte) constants[0];
        keyBytes[constants[5]] = (byte) constants[52];
        keyBytes[constants[7]] = (byte) constants[0];
        keyBytes[constants[8]] = (byte) constants[51];
        keyBytes[constants[9]] = (byte) constants[0];
        keyBytes[constants[10]] = (byte) constants[33];
        keyBytes[constants[11]] = (byte) constants[0];
        keyBytes[constants[12]] = (byte) constants[35];
        key = StringDecoder.packBytes(keyBytes);
        textBytes = new byte[constants[19]];
        textBytes[constants[0]] = (byte) constants[0];
        textBytes[constants[1]] = (byte) constants[53];
        textBytes[constants[30]] = (byte) constants[0];
        textBytes[constants[23]] = (byte) constants[54];
        textBytes[constants[31]] = (byte) constants[0];
        textBytes[constants[25]] = (byte) constants[55];
        textBytes[constants[2]] = (byte) constants[0];
        textBytes[constants[3]] = (byte) constants[45];
        textBytes[constants[4]] = (byte) constants[0];
        textBytes[constants[5]] = (byte) constants[56];
        textBytes[constants[7]] = (byte) constants[0];
        textBytes[constants[8]] = (byte) constants[35];
        textBytes[constants[9]] = (byte) constants[0];
        textBytes[constants[10]] = (byte) constants[57];
        textBytes[constants[11]] = (byte) constants[0];
        textBytes[constants[12]] = (byte) constants[58];
        textBytes[constants[22]] = (byte) constants[0];
        textBytes[constants[13]] = (byte) constants[44];
        textBytes[constants[14]] = (byte) constants[0];
        textBytes[constants[6]] = (byte) constants[40];
        textBytes[constants[15]] = (byte) constants[0];
        textBytes[constants[16]] = (byte) constants[59];
        textBytes[constants[17]] = (byte) constants[0];
        textBytes[constants[18]] = (byte) constants[49];
        // The deciphered string goes between day and month. The next block rebuilds exactly the
        // same key and text, so the same separator also goes between month and year.
        builder = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(month);
        keyBytes = new byte[constants[22]];
        keyBytes[constants[0]] = (byte) constants[0];
        keyBytes[constants[1]] = (byte) constants[50];
        keyBytes[constants[30]] = (byte) constants[0];
        keyBytes[constants[23]] = (byte) constants[51];
        keyBytes[constants[31]] = (byte) constants[0];
        keyBytes[constants[25]] = (byte) constants[29];
        keyBytes[constants[2]] = (byte) constants[0];
        keyBytes[constants[3]] = (byte) constants[43];
        keyBytes[constants[4]] = (byte) constants[0];
        keyBytes[constants[5]] = (byte) constants[52];
        keyBytes[constants[7]] = (byte) constants[0];
        keyBytes[constants[8]] = (byte) constants[51];
        keyBytes[constants[9]] = (byte) constants[0];
        keyBytes[constants[10]] = (byte) constants[33];
        keyBytes[constants[11]] = (byte) constants[0];
        keyBytes[constants[12]] = (byte) constants[35];
        key = StringDecoder.packBytes(keyBytes);
        textBytes = new byte[constants[19]];
        textBytes[constants[0]] = (byte) constants[0];
        textBytes[constants[1]] = (byte) constants[53];
        textBytes[constants[30]] = (byte) constants[0];
        textBytes[constants[23]] = (byte) constants[54];
        textBytes[constants[31]] = (byte) constants[0];
        textBytes[constants[25]] = (byte) constants[55];
        textBytes[constants[2]] = (byte) constants[0];
        textBytes[constants[3]] = (byte) constants[45];
        textBytes[constants[4]] = (byte) constants[0];
        textBytes[constants[5]] = (byte) constants[56];
        textBytes[constants[7]] = (byte) constants[0];
        textBytes[constants[8]] = (byte) constants[35];
        textBytes[constants[9]] = (byte) constants[0];
        textBytes[constants[10]] = (byte) constants[57];
        textBytes[constants[11]] = (byte) constants[0];
        textBytes[constants[12]] = (byte) constants[58];
        textBytes[constants[22]] = (byte) constants[0];
        textBytes[constants[13]] = (byte) constants[44];
        textBytes[constants[14]] = (byte) constants[0];
        textBytes[constants[6]] = (byte) constants[40];
        textBytes[constants[15]] = (byte) constants[0];
        textBytes[constants[16]] = (byte) constants[59];
        textBytes[constants[17]] = (byte) constants[0];
        textBytes[constants[18]] = (byte) constants[49];
        // Second use of the day and month separator, this time placed before the year.
        builder = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(year);
        // A different key and text supply the separator placed before the hour. formatElapsed uses
        // this same pair between its count and its unit word.
        keyBytes = new byte[constants[22]];
        keyBytes[constants[0]] = (byte) constants[0];
        keyBytes[constants[1]] = (byte) constants[41];
        keyBytes[constants[30]] = (byte) constants[0];
        keyBytes[constants[23]] = (byte) constants[34];
        keyBytes[constants[31]] = (byte) constants[0];
        keyBytes[constants[25]] = (byte) constants[51];
        keyBytes[constants[2]] = (byte) constants[0];
        keyBytes[constants[3]] = (byte) constants[37];
        keyBytes[constants[4]] = (byte) constants[0];
        keyBytes[constants[5]] = (byte) constants[43];
        keyBytes[constants[7]] = (byte) constants[0];
        keyBytes[constants[8]] = (byte) constants[60];
        keyBytes[constants[9]] = (byte) constants[0];
        keyBytes[constants[10]] = (byte) constants[61];
        keyBytes[constants[11]] = (byte) constants[0];
        keyBytes[constants[12]] = (byte) constants[36];
        key = StringDecoder.packBytes(keyBytes);
        textBytes = new byte[constants[19]];
        textBytes[constants[0]] = (byte) constants[0];
        textBytes[constants[1]] = (byte) constants[46];
        textBytes[constants[30]] = (byte) constants[0];
        textBytes[constants[23]] = (byte) constants[38];
        textBytes[constants[31]] = (byte) constants[0];
        textBytes[constants[25]] = (byte) constants[62];
        textBytes[constants[2]] = (byte) constants[0];
        textBytes[constants[3]] = (byte) constants[63];
        textBytes[constants[4]] = (byte) constants[0];
        textBytes[constants[5]] = (byte) constants[34];
        textBytes[constants[7]] = (byte) constants[0];
        textBytes[constants[8]] = (byte) constants[64];
        textBytes[constants[9]] = (byte) constants[0];
        textBytes[constants[10]] = (byte) constants[65];
        textBytes[constants[11]] = (byte) constants[0];
        textBytes[constants[12]] = (byte) constants[66];
        textBytes[constants[22]] = (byte) constants[0];
        textBytes[constants[13]] = (byte) constants[67];
        textBytes[constants[14]] = (byte) constants[0];
        textBytes[constants[6]] = (byte) constants[44];
        textBytes[constants[15]] = (byte) constants[0];
        textBytes[constants[16]] = (byte) constants[68];
        textBytes[constants[17]] = (byte) constants[0];
        textBytes[constants[18]] = (byte) constants[49];
        // The hour goes in after that separator, taken from the 24-hour field read above.
        builder = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(hour);
        // Key and text for the separator placed before the minute.
        keyBytes = new byte[constants[22]];
        keyBytes[constants[0]] = (byte) constants[0];
        keyBytes[constants[1]] = (byte) constants[51];
        keyBytes[constants[30]] = (byte) constants[0];
        keyBytes[constants[23]] = (byte) constants[51];
        keyBytes[constants[31]] = (byte) constants[0];
        keyBytes[constants[25]] = (byte) constants[51];
        keyBytes[constants[2]] = (byte) constants[0];
        keyBytes[constants[3]] = (byte) constants[37];
        keyBytes[constants[4]] = (byte) constants[0];
        keyBytes[constants[5]] = (byte) constants[69];
        keyBytes[constants[7]] = (byte) constants[0];
        keyBytes[constants[8]] = (byte) constants[32];
        keyBytes[constants[9]] = (byte) constants[0];
        keyBytes[constants[10]] = (byte) constants[35];
        keyBytes[constants[11]] = (byte) constants[0];
        keyBytes[constants[12]] = (byte) constants[34];
        key = StringDecoder.packBytes(keyBytes);
        textBytes = new byte[constants[19]];
        textBytes[constants[0]] = (byte) constants[0];
        textBytes[constants[1]] = (byte) constants[70];
        textBytes[constants[30]] = (byte) constants[0];
        textBytes[constants[23]] = (byte) constants[44];
        textBytes[constants[31]] = (byte) constants[0];
        textBytes[constants[25]] = (byte) constants[62];
        textBytes[constants[2]] = (byte) constants[0];
        textBytes[constants[3]] = (byte) constants[71];
        textBytes[constants[4]] = (byte) constants[0];
        textBytes[constants[5]] = (byte) constants[60];
        textBytes[constants[7]] = (byte) constants[0];
        textBytes[constants[8]] = (byte) constants[33];
        textBytes[constants[9]] = (byte) constants[0];
        textBytes[constants[10]] = (byte) constants[35];
        textBytes[constants[11]] = (byte) constants[0];
        textBytes[constants[12]] = (byte) constants[41];
        textBytes[constants[22]] = (byte) constants[0];
        textBytes[constants[13]] = (byte) constants[72];
        textBytes[constants[14]] = (byte) constants[0];
        textBytes[constants[6]] = (byte) constants[68];
        textBytes[constants[15]] = (byte) constants[0];
        textBytes[constants[16]] = (byte) constants[73];
        textBytes[constants[17]] = (byte) constants[0];
        textBytes[constants[18]] = (byte) constants[49];
        // The minute follows its separator; 0 to 59, unpadded.
        builder = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(minute);
        // Last pair: a suffix appended after the minute, which ends the text.
        keyBytes = new byte[constants[22]];
        keyBytes[constants[0]] = (byte) constants[0];
        keyBytes[constants[1]] = (byte) constants[35];
        keyBytes[constants[30]] = (byte) constants[0];
        keyBytes[constants[23]] = (byte) constants[34];
        keyBytes[constants[31]] = (byte) constants[0];
        keyBytes[constants[25]] = (byte) constants[29];
        keyBytes[constants[2]] = (byte) constants[0];
        keyBytes[constants[3]] = (byte) constants[61];
        keyBytes[constants[4]] = (byte) constants[0];
        keyBytes[constants[5]] = (byte) constants[52];
        keyBytes[constants[7]] = (byte) constants[0];
        keyBytes[constants[8]] = (byte) constants[51];
        keyBytes[constants[9]] = (byte) constants[0];
        keyBytes[constants[10]] = (byte) constants[36];
        keyBytes[constants[11]] = (byte) constants[0];
        keyBytes[constants[12]] = (byte) constants[60];
        key = StringDecoder.packBytes(keyBytes);
        textBytes = new byte[constants[19]];
        textBytes[constants[0]] = (byte) constants[0];
        textBytes[constants[1]] = (byte) constants[68];
        textBytes[constants[30]] = (byte) constants[0];
        textBytes[constants[23]] = (byte) constants[74];
        textBytes[constants[31]] = (byte) constants[0];
        textBytes[constants[25]] = (byte) constants[75];
        textBytes[constants[2]] = (byte) constants[0];
        textBytes[constants[3]] = (byte) constants[42];
        textBytes[constants[4]] = (byte) constants[0];
        textBytes[constants[5]] = (byte) constants[45];
        textBytes[constants[7]] = (byte) constants[0];
        textBytes[constants[8]] = (byte) constants[76];
        textBytes[constants[9]] = (byte) constants[0];
        textBytes[constants[10]] = (byte) constants[58];
        textBytes[constants[11]] = (byte) constants[0];
        textBytes[constants[12]] = (byte) constants[68];
        textBytes[constants[22]] = (byte) constants[0];
        textBytes[constants[13]] = (byte) constants[54];
        textBytes[constants[14]] = (byte) constants[0];
        textBytes[constants[6]] = (byte) constants[43];
        textBytes[constants[15]] = (byte) constants[0];
        textBytes[constants[16]] = (byte) constants[32];
        textBytes[constants[17]] = (byte) constants[0];
        textBytes[constants[18]] = (byte) constants[49];
        // String.valueOf on the builder returns the text built so far, which here is the finished
        // date.
        return String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))));
    }

    // Formats the timer as a duration in the largest whole unit (months, weeks, days, hours or minutes).
    public final String formatElapsed() {
        // A timer of zero or less gives Strings.noTime, as in formatDate.
        if (isNonPositive(compareMillis(timer, 0L))) {
            return Strings.noTime;
        }
        // Thresholds are in seconds: 2592000 is 30 days, 604800 a week, 86400 a day, 3600 an hour
        // and 60 a minute. The first one reached wins and the count is truncated; 5,400,000 ms is
        // 5,400 s, below a day but at least an hour, so the result is 1 with Strings.hours.
        if (isNonNegative(compareMillis(timer / 1000L, 2592000L))) {
            // Months are counted as 30-day blocks, so 45 days (3,888,000 s) gives 1 and 60 days
            // gives 2.
            StringBuilder builder = new StringBuilder(String.valueOf(timer / 1000L / 2592000L));
            // All five branches decipher the same separator from the same key and text, placed
            // between the count and the unit word from Strings, so only the number and the unit
            // differ between them.
            byte[] keyBytes = new byte[constants[22]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[1]] = (byte) constants[41];
            keyBytes[constants[30]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[34];
            keyBytes[constants[31]] = (byte) constants[0];
            keyBytes[constants[25]] = (byte) constants[51];
            keyBytes[constants[2]] = (byte) constants[0];
            keyBytes[constants[3]] = (byte) constants[37];
            keyBytes[constants[4]] = (byte) constants[0];
            keyBytes[constants[5]] = (byte) constants[43];
            keyBytes[constants[7]] = (byte) constants[0];
            keyBytes[constants[8]] = (byte) constants[60];
            keyBytes[constants[9]] = (byte) constants[0];
            keyBytes[constants[10]] = (byte) constants[61];
            keyBytes[constants[11]] = (byte) constants[0];
            keyBytes[constants[12]] = (byte) constants[36];
            String key = StringDecoder.packBytes(keyBytes);
            byte[] textBytes = new byte[constants[19]];
            textBytes[constants[0]] = (byte) constants[0];
            textBytes[constants[1]] = (byte) constants[46];
            textBytes[constants[30]] = (byte) constants[0];
            textBytes[constants[23]] = (byte) constants[38];
            textBytes[constants[31]] = (byte) constants[0];
            textBytes[constants[25]] = (byte) constants[62];
            textBytes[constants[2]] = (byte) constants[0];
            textBytes[constants[3]] = (byte) constants[63];
            textBytes[constants[4]] = (byte) constants[0];
            textBytes[constants[5]] = (byte) constants[34];
            textBytes[constants[7]] = (byte) constants[0];
            textBytes[constants[8]] = (byte) constants[64];
            textBytes[constants[9]] = (byte) constants[0];
            textBytes[constants[10]] = (byte) constants[65];
            textBytes[constants[11]] = (byte) constants[0];
            textBytes[constants[12]] = (byte) constants[66];
            textBytes[constants[22]] = (byte) constants[0];
            textBytes[constants[13]] = (byte) constants[67];
            textBytes[constants[14]] = (byte) constants[0];
            textBytes[constants[6]] = (byte) constants[44];
            textBytes[constants[15]] = (byte) constants[0];
            textBytes[constants[16]] = (byte) constants[68];
            textBytes[constants[17]] = (byte) constants[0];
            textBytes[constants[18]] = (byte) constants[49];
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(Strings.months));
        }
        // Reached only below 30 days, so this count runs from 1 to 4.
        if (isNonNegative(compareMillis(timer / 1000L, 604800L))) {
            StringBuilder builder = new StringBuilder(String.valueOf(timer / 1000L / 604800L));
            byte[] keyBytes = new byte[constants[22]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[1]] = (byte) constants[41];
            keyBytes[constants[30]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[34];
            keyBytes[constants[31]] = (byte) constants[0];
            keyBytes[constants[25]] = (byte) constants[51];
            keyBytes[constants[2]] = (byte) constants[0];
            keyBytes[constants[3]] = (byte) constants[37];
            keyBytes[constants[4]] = (byte) constants[0];
            keyBytes[constants[5]] = (byte) constants[43];
            keyBytes[constants[7]] = (byte) constants[0];
            keyBytes[constants[8]] = (byte) constants[60];
            keyBytes[constants[9]] = (byte) constants[0];
            keyBytes[constants[10]] = (byte) constants[61];
            keyBytes[constants[11]] = (byte) constants[0];
            keyBytes[constants[12]] = (byte) constants[36];
            String key = StringDecoder.packBytes(keyBytes);
            byte[] textBytes = new byte[constants[19]];
            textBytes[constants[0]] = (byte) constants[0];
            textBytes[constants[1]] = (byte) constants[46];
            textBytes[constants[30]] = (byte) constants[0];
            textBytes[constants[23]] = (byte) constants[38];
            textBytes[constants[31]] = (byte) constants[0];
            textBytes[constants[25]] = (byte) constants[62];
            textBytes[constants[2]] = (byte) constants[0];
            textBytes[constants[3]] = (byte) constants[63];
            textBytes[constants[4]] = (byte) constants[0];
            textBytes[constants[5]] = (byte) constants[34];
            textBytes[constants[7]] = (byte) constants[0];
            textBytes[constants[8]] = (byte) constants[64];
            textBytes[constants[9]] = (byte) constants[0];
            textBytes[constants[10]] = (byte) constants[65];
            textBytes[constants[11]] = (byte) constants[0];
            textBytes[constants[12]] = (byte) constants[66];
            textBytes[constants[22]] = (byte) constants[0];
            textBytes[constants[13]] = (byte) constants[67];
            textBytes[constants[14]] = (byte) constants[0];
            textBytes[constants[6]] = (byte) constants[44];
            textBytes[constants[15]] = (byte) constants[0];
            textBytes[constants[16]] = (byte) constants[68];
            textBytes[constants[17]] = (byte) constants[0];
            textBytes[constants[18]] = (byte) constants[49];
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(Strings.weeks));
        }
        // Reached only below a week, so this count runs from 1 to 6 days.
        if (isNonNegative(compareMillis(timer / 1000L, 86400L))) {
            StringBuilder builder = new StringBuilder(String.valueOf(timer / 1000L / 86400L));
            byte[] keyBytes = new byte[constants[22]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[1]] = (byte) constants[41];
            keyBytes[constants[30]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[34];
            keyBytes[constants[31]] = (byte) constants[0];
            keyBytes[constants[25]] = (byte) constants[51];
            keyBytes[constants[2]] = (byte) constants[0];
            keyBytes[constants[3]] = (byte) constants[37];
            keyBytes[constants[4]] = (byte) constants[0];
            keyBytes[constants[5]] = (byte) constants[43];
            keyBytes[constants[7]] = (byte) constants[0];
            keyBytes[constants[8]] = (byte) constants[60];
            keyBytes[constants[9]] = (byte) constants[0];
            keyBytes[constants[10]] = (byte) constants[61];
            keyBytes[constants[11]] = (byte) constants[0];
            keyBytes[constants[12]] = (byte) constants[36];
            String key = StringDecoder.packBytes(keyBytes);
            byte[] textBytes = new byte[constants[19]];
            textBytes[constants[0]] = (byte) constants[0];
            textBytes[constants[1]] = (byte) constants[46];
            textBytes[constants[30]] = (byte) constants[0];
            textBytes[constants[23]] = (byte) constants[38];
            textBytes[constants[31]] = (byte) constants[0];
            textBytes[constants[25]] = (byte) constants[62];
            textBytes[constants[2]] = (byte) constants[0];
            textBytes[constants[3]] = (byte) constants[63];
            textBytes[constants[4]] = (byte) constants[0];
            textBytes[constants[5]] = (byte) constants[34];
            textBytes[constants[7]] = (byte) constants[0];
            textBytes[constants[8]] = (byte) constants[64];
            textBytes[constants[9]] = (byte) constants[0];
            textBytes[constants[10]] = (byte) constants[65];
            textBytes[constants[11]] = (byte) constants[0];
            textBytes[constants[12]] = (byte) constants[66];
            textBytes[constants[22]] = (byte) constants[0];
            textBytes[constants[13]] = (byte) constants[67];
            textBytes[constants[14]] = (byte) constants[0];
            textBytes[constants[6]] = (byte) constants[44];
            textBytes[constants[15]] = (byte) constants[0];
            textBytes[constants[16]] = (byte) constants[68];
            textBytes[constants[17]] = (byte) constants[0];
            textBytes[constants[18]] = (byte) constants[49];
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(Strings.days));
        }
        // Reached only below a day, so this count runs from 1 to 23 hours.
        if (isNonNegative(compareMillis(timer / 1000L, 3600L))) {
            StringBuilder builder = new StringBuilder(String.valueOf(timer / 1000L / 3600L));
            byte[] keyBytes = new byte[constants[22]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[1]] = (byte) constants[41];
            keyBytes[constants[30]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[34];
            keyBytes[constants[31]] = (byte) constants[0];
            keyBytes[constants[25]] = (byte) constants[51];
            keyBytes[constants[2]] = (byte) constants[0];
            keyBytes[constants[3]] = (byte) constants[37];
            keyBytes[constants[4]] = (byte) constants[0];
            keyBytes[constants[5]] = (byte) constants[43];
            keyBytes[constants[7]] = (byte) constants[0];
            keyBytes[constants[8]] = (byte) constants[60];
            keyBytes[constants[9]] = (byte) constants[0];
            keyBytes[constants[10]] = (byte) constants[61];
            keyBytes[constants[11]] = (byte) constants[0];
            keyBytes[constants[12]] = (byte) constants[36];
            String key = StringDecoder.packBytes(keyBytes);
            byte[] textBytes = new byte[constants[19]];
            textBytes[constants[0]] = (byte) constants[0];
            textBytes[constants[1]] = (byte) constants[46];
            textBytes[constants[30]] = (byte) constants[0];
            textBytes[constants[23]] = (byte) constants[38];
            textBytes[constants[31]] = (byte) constants[0];
            textBytes[constants[25]] = (byte) constants[62];
            textBytes[constants[2]] = (byte) constants[0];
            textBytes[constants[3]] = (byte) constants[63];
            textBytes[constants[4]] = (byte) constants[0];
            textBytes[constants[5]] = (byte) constants[34];
            textBytes[constants[7]] = (byte) constants[0];
            textBytes[constants[8]] = (byte) constants[64];
            textBytes[constants[9]] = (byte) constants[0];
            textBytes[constants[10]] = (byte) constants[65];
            textBytes[constants[11]] = (byte) constants[0];
            textBytes[constants[12]] = (byte) constants[66];
            textBytes[constants[22]] = (byte) constants[0];
            textBytes[constants[13]] = (byte) constants[67];
            textBytes[constants[14]] = (byte) constants[0];
            textBytes[constants[6]] = (byte) constants[44];
            textBytes[constants[15]] = (byte) constants[0];
            textBytes[constants[16]] = (byte) constants[68];
            textBytes[constants[17]] = (byte) constants[0];
            textBytes[constants[18]] = (byte) constants[49];
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(Strings.hours));
        }
        String result;
        // Reached only below an hour, so this count runs from 1 to 59 minutes. A positive timer
        // under 60,000 ms fails this test too and gets the empty string below, not Strings.noTime.
        if (isNonNegative(compareMillis(timer / 1000L, 60L))) {
            StringBuilder builder = new StringBuilder(String.valueOf(timer / 1000L / 60L));
            byte[] keyBytes = new byte[constants[22]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[1]] = (byte) constants[41];
            keyBytes[constants[30]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[34];
            keyBytes[constants[31]] = (byte) constants[0];
            keyBytes[constants[25]] = (byte) constants[51];
            keyBytes[constants[2]] = (byte) constants[0];
            keyBytes[constants[3]] = (byte) constants[37];
            keyBytes[constants[4]] = (byte) constants[0];
            keyBytes[constants[5]] = (byte) constants[43];
            keyBytes[constants[7]] = (byte) constants[0];
            keyBytes[constants[8]] = (byte) constants[60];
            keyBytes[constants[9]] = (byte) constants[0];
            keyBytes[constants[10]] = (byte) constants[61];
            keyBytes[constants[11]] = (byte) constants[0];
            keyBytes[constants[12]] = (byte) constants[36];
            String key = StringDecoder.packBytes(keyBytes);
            byte[] textBytes = new byte[constants[19]];
            textBytes[constants[0]] = (byte) constants[0];
            textBytes[constants[1]] = (byte) constants[46];
            textBytes[constants[30]] = (byte) constants[0];
            textBytes[constants[23]] = (byte) constants[38];
            textBytes[constants[31]] = (byte) constants[0];
            textBytes[constants[25]] = (byte) constants[62];
            textBytes[constants[2]] = (byte) constants[0];
            textBytes[constants[3]] = (byte) constants[63];
            textBytes[constants[4]] = (byte) constants[0];
            textBytes[constants[5]] = (byte) constants[34];
            textBytes[constants[7]] = (byte) constants[0];
            textBytes[constants[8]] = (byte) constants[64];
            textBytes[constants[9]] = (byte) constants[0];
            textBytes[constants[10]] = (byte) constants[65];
            textBytes[constants[11]] = (byte) constants[0];
            textBytes[constants[12]] = (byte) constants[66];
            textBytes[constants[22]] = (byte) constants[0];
            textBytes[constants[13]] = (byte) constants[67];
            textBytes[constants[14]] = (byte) constants[0];
            textBytes[constants[6]] = (byte) constants[44];
            textBytes[constants[15]] = (byte) constants[0];
            textBytes[constants[16]] = (byte) constants[68];
            textBytes[constants[17]] = (byte) constants[0];
            textBytes[constants[18]] = (byte) constants[49];
            result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes))).append(Strings.minutes));
            "".length();
            if (("   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length())) == -" ".length()) {
                return null;
            }
        } else {
            // A timer of 1 to 59,999 ms ends up here, so callers get an empty string for any gap
            // under one minute.
            result = "";
        }
        return result;
    }

    /**
     * Keeps the timer only while isActive holds, which means kind 29 to 33. Any other kind zeroes
     * it, after which both format methods return Strings.noTime. It reads session through
     * isActive, so session must be non-null.
     */
    public final void reset() {
        if (isZero(isActive() ? 1 : 0)) {
            timer = 0L;
        }
    }

    public final boolean isExpired() {
        // constants[25], constants[23], constants[31] and constants[77] are 5, 3, 4 and 39, so
        // status 3, 4, 5 or 39 counts as expired and every other status does not.
        if (intDiffers(status, constants[25]) && intDiffers(status, constants[23]) && intDiffers(status, constants[31]) && intDiffers(status, constants[77])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True when isFinished holds or status equals the single value tested by isPaused, isWaiting,
     * isClosed or isBlocked. With the pool values that means status 2, 6, 8, 14 to 29, 32 or 34.
     */
    public final boolean isDone() {
        // isFinished is tried first and returns at once, so the four single-value checks only run
        // for statuses outside its set.
        if (isNonZero(isFinished() ? 1 : 0)) {
            return constants[1] != 0;
        }
        if (isZero(isPaused() ? 1 : 0) && isZero(isWaiting() ? 1 : 0) && isZero(isClosed() ? 1 : 0) && isZero(isBlocked() ? 1 : 0)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isFinished() {
        // The accepted set is status 16 to 29 plus 2, 6, 8 and 34. For example 16, from
        // constants[22], is finished, while 15 and 30 are not.
        if (intDiffers(status, constants[15]) && intDiffers(status, constants[16]) && intDiffers(status, constants[17]) && intDiffers(status, constants[18]) && intDiffers(status, constants[19])
                && intDiffers(status, constants[20]) && intDiffers(status, constants[21]) && intDiffers(status, constants[78]) && intDiffers(status, constants[79])
                && intDiffers(status, constants[26]) && intDiffers(status, constants[22]) && intDiffers(status, constants[13]) && intDiffers(status, constants[14])
                && intDiffers(status, constants[6]) && intDiffers(status, constants[30]) && intDiffers(status, constants[2]) && intDiffers(status, constants[4])
                && intDiffers(status, constants[28])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isStopped() {
        // Status 7 or 9, from constants[3] and constants[5]. Neither value is in isFinished's set,
        // and isDone returns false for both.
        if (intDiffers(status, constants[3]) && intDiffers(status, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isPaused() {
        // constants[11] is 14.
        if (intEquals(status, constants[11])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isWaiting() {
        // constants[12] is 15.
        if (intEquals(status, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isClosed() {
        // constants[80] is 32.
        if (intEquals(status, constants[80])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * The same pool entry that isCharged tests against session.kind, here matched against status.
     */
    public final boolean isBlocked() {
        // The value is 34, which isFinished also accepts, so a blocked entry always reads as
        // finished and done as well.
        if (intEquals(status, constants[28])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * True when the tier derived from session.level equals this entry's index.
     */
    public final boolean isDue() {
        // For example, a session.level of 25 maps to tier 8, so isDue is true only when index is
        // 8. A null session throws NullPointerException here through computeTier.
        if (intEquals(computeTier(), index)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Maps session.level into half-open bands:
     */
    public final int computeTier() {
        // Level 1 to 19 gives 4: the band runs from constants[1] up to, but not including,
        // constants[15], and returns constants[31].
        if (intAtLeast(session.level, constants[1]) && intBelow(session.level, constants[15])) {
            return constants[31];
        }
        // Level 20 to 39 gives 8, from constants[4].
        if (intAtLeast(session.level, constants[15]) && intBelow(session.level, constants[81])) {
            return constants[4];
        }
        // Level 40 to 49 gives 12, from constants[9].
        if (intAtLeast(session.level, constants[81]) && intBelow(session.level, constants[35])) {
            return constants[9];
        }
        int tier;
        // Level 50 to 59 gives 14, from constants[11].
        if (intAtLeast(session.level, constants[35]) && intBelow(session.level, constants[82])) {
            tier = constants[11];
            "".length();
            if ((((0x68 ^ 0x49) << (" ".length() << " ".length()) ^ 23 + 147 - 148 + 131)
                    & ((0xad ^ 0xa6) << "   ".length() ^ (0x77 ^ 0x32) ^ -" ".length())) != 0) {
                return ((0x57 ^ 8) << " ".length() ^ 143 + 35 - 6 + 15) << "   ".length()
                        & ((0xb7 ^ 0xc4 ^ (0x24 ^ 0x1f) << " ".length()) << "   ".length() ^ -" ".length());
            }
        } else {
            // Everything else, including 0, negative levels and 60 or more, gives 16, from
            // constants[22]. So level 0 and level 75 share tier 16, and a level of 60 jumps past
            // 14 straight to 16.
            tier = constants[22];
        }
        return tier;
    }

    /**
     * True when session.kind is zero, which is tested literally and not through the pool, or
     * equals constants[30], constants[31], constants[2] or constants[4].
     */
    public final boolean isLocked() {
        // The pool values are 2, 4, 6 and 8, so kind 0, 2, 4, 6 or 8 is locked and an odd kind
        // never is.
        if (isNonZero(session.kind) && intDiffers(session.kind, constants[30]) && intDiffers(session.kind, constants[31]) && intDiffers(session.kind, constants[2]) && intDiffers(session.kind, constants[4])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isOpen() {
        // Kind 3, 5, 7 or 9, from constants[23], constants[25], constants[3] and constants[5], is
        // open. No kind is both open and locked, and kind 1 is neither.
        if (intDiffers(session.kind, constants[23]) && intDiffers(session.kind, constants[25]) && intDiffers(session.kind, constants[3]) && intDiffers(session.kind, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isIdle() {
        // Only kind 1, which neither isLocked nor isOpen accepts.
        if (intEquals(session.kind, constants[1])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Returns the index of the first item whose entry.count is constants[48], and later matches are
     * ignored. With no match, or a null items queue, it returns constants[83], which is -1, so
     * callers must test for it before using the result as an index.
     */
    public final int findValue() {
        if (isNonNull(items)) {
            int i = constants[0];
            "".length();
            if (null != null) {
                return (48 + 29 - 41 + 115 ^ (0x17 ^ 0) << "   ".length())
                        & ((0xdc ^ 0xc5) << " ".length() ^ (0x8f ^ 0x92) ^ -" ".length());
            }
            for (; !intAtLeast(i, items.size()); i++) {
                // constants[48] is 85. The value returned is the matching item's own index field,
                // not its position in the queue, so after rebase it may be far from the position.
                if (intEquals(((Session) items.elementAt(i)).entry.count, constants[48])) {
                    return ((Session) items.elementAt(i)).index;
                }
            }
        }
        return constants[83];
    }

    /**
     * True as soon as any item has entry.count constants[84]. False for a null or empty queue.
     */
    public final boolean hasMarker() {
        if (isNonNull(items)) {
            int i = constants[0];
            "".length();
            if (-"  ".length() > 0) {
                return (((0x5f ^ 0x6c) << " ".length() ^ (0xf6 ^ 0x83)) << " ".length()
                        & (((0xb6 ^ 0x91) << " ".length() ^ (0xc ^ 0x51)) << " ".length() ^ -" ".length()) & 1) != 0;
            }
            for (; !intAtLeast(i, items.size()); i++) {
                // constants[84] is 155; the walk stops at the first such item.
                if (intEquals(((Session) items.elementAt(i)).entry.count, constants[84])) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    // Polls the server every few seconds until the item data has been received.
    public static void pollServer() {
        // Only throwables that are not Exceptions, such as Errors, get this far, because the catch
        // at the end of each pass takes every Exception raised inside the loop.
        try {
            "".length();
            if (-" ".length() > 0) {
                return;
            }
            // The loop runs while synced is true. Inside it, only the success path sets it false,
            // so repeated failures keep the loop retrying, one attempt per sleep, until a load
            // succeeds or something else clears the flag.
            while (!isZero(synced ? 1 : 0)) {
                try {
                    // Until a connection has been made while authorized was false, each pass shows
                    // the help screen; once pending is set it stays set, so the call stops.
                    if (isZero(pending ? 1 : 0)) {
                        app.net.Session.showHelp();
                    }
                    // The 3120 ms wait comes before every connection, including the first, so a
                    // result takes at least that long. An interrupt throws InterruptedException,
                    // which the catch at the end of the pass absorbs before the next attempt.
                    Thread.sleep(3120L);
                    // The host name is deciphered fresh on each pass from a 16-entry key array and
                    // a longer text array sized by constants[32].
                    byte[] keyBytes = new byte[constants[22]];
                    keyBytes[constants[0]] = (byte) constants[0];
                    keyBytes[constants[1]] = (byte) constants[60];
                    keyBytes[constants[30]] = (byte) constants[0];
                    keyBytes[constants[23]] = (byte) constants[35];
                    keyBytes[constants[31]] = (byte) constants[0];
                    keyBytes[constants[25]] = (byte) constants[60];
                    keyBytes[constants[2]] = (byte) constants[0];
                    keyBytes[constants[3]] = (byte) constants[61];
                    keyBytes[constants[4]] = (byte) constants[0];
                    keyBytes[constants[5]] = (byte) constants[52];
                    keyBytes[constants[7]] = (byte) constants[0];
                    keyBytes[constants[8]] = (byte) constants[41];
                    keyBytes[constants[9]] = (byte) constants[0];
                    keyBytes[constants[10]] = (byte) constants[34];
                    keyBytes[constants[11]] = (byte) constants[0];
                    keyBytes[constants[12]] = (byte) constants[35];
                    String key = StringDecoder.packBytes(keyBytes);
                    byte[] textBytes = new byte[constants[32]];
                    textBytes[constants[0]] = (byte) constants[0];
                    textBytes[constants[1]] = (byte) constants[85];
                    textBytes[constants[30]] = (byte) constants[0];
                    textBytes[constants[23]] = (byte) constants[42];
                    textBytes[constants[31]] = (byte) constants[0];
                    textBytes[constants[25]] = (byte) constants[66];
                    textBytes[constants[2]] = (byte) constants[0];
                    textBytes[constants[3]] = (byte) constants[76];
                    textBytes[constants[4]] = (byte) constants[0];
                    textBytes[constants[5]] = (byte) constants[70];
                    textBytes[constants[7]] = (byte) constants[0];
                    textBytes[constants[8]] = (byte) constants[85];
                    textBytes[constants[9]] = (byte) constants[0];
                    textBytes[constants[10]] = (byte) constants[47];
                    textBytes[constants[11]] = (byte) constants[0];
                    textBytes[constants[12]] = (byte) constants[67];
                    textBytes[constants[22]] = (byte) constants[0];
                    textBytes[constants[13]] = (byte) constants[40];
                    textBytes[constants[14]] = (byte) constants[0];
                    textBytes[constants[6]] = (byte) constants[64];
                    textBytes[constants[15]] = (byte) constants[0];
                    textBytes[constants[16]] = (byte) constants[76];
                    textBytes[constants[17]] = (byte) constants[0];
                    textBytes[constants[18]] = (byte) constants[60];
                    textBytes[constants[19]] = (byte) constants[0];
                    textBytes[constants[20]] = (byte) constants[86];
                    textBytes[constants[21]] = (byte) constants[0];
                    textBytes[constants[78]] = (byte) constants[87];
                    textBytes[constants[79]] = (byte) constants[0];
                    textBytes[constants[26]] = (byte) constants[56];
                    textBytes[constants[88]] = (byte) constants[0];
                    textBytes[constants[89]] = (byte) constants[69];
                    textBytes[constants[80]] = (byte) constants[0];
                    textBytes[constants[27]] = (byte) constants[76];
                    textBytes[constants[28]] = (byte) constants[0];
                    textBytes[constants[90]] = (byte) constants[46];
                    textBytes[constants[91]] = (byte) constants[0];
                    textBytes[constants[92]] = (byte) constants[68];
                    textBytes[constants[93]] = (byte) constants[0];
                    textBytes[constants[77]] = (byte) constants[39];
                    textBytes[constants[81]] = (byte) constants[0];
                    textBytes[constants[94]] = (byte) constants[50];
                    textBytes[constants[95]] = (byte) constants[0];
                    textBytes[constants[55]] = (byte) constants[76];
                    textBytes[constants[96]] = (byte) constants[0];
                    textBytes[constants[97]] = (byte) constants[49];
                    textBytes[constants[98]] = (byte) constants[0];
                    textBytes[constants[99]] = (byte) constants[49];
                    // The host is used only for this pass's connection and is built again on the
                    // next pass.
                    String host = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes));
                    int port = constants[100];
                    try {
                        // failure records the first throwable raised by the connection's body, so
                        // a second one raised while closing can be attached to it rather than
                        // replace it.
                        Throwable failure = null;
                        try {
                            // If connect throws, failure is still null and the catch below
                            // rethrows the connect error itself.
                            Socket socket = SocketFactory.connect(host, port);
                            handled: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on, since constants[1] != 0 is true, so println
                                    // sends the line at once without an explicit flush. Both
                                    // directions use UTF-8.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[1] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The token goes out on every new connection. Setting pending
                                    // stops the connecting screen on later passes.
                                    writer.println(Protocol.title);
                                    // pending is set only on a connection opened while authorized
                                    // is false; if an earlier pass left authorized true, pending
                                    // keeps whatever value it had.
                                    if (isZero(authorized ? 1 : 0)) {
                                        pending = constants[1] != 0;
                                    }
                                    // readLine returns null when the server closes without sending
                                    // a line, and trim on null throws NullPointerException, which
                                    // ends in the generic failure handler after the socket has
                                    // been closed.
                                    String reply = reader.readLine().trim();
                                    keyBytes = new byte[constants[22]];
                                    keyBytes[constants[0]] = (byte) constants[0];
                                    keyBytes[constants[1]] = (byte) constants[34];
                                    keyBytes[constants[30]] = (byte) constants[0];
                                    keyBytes[constants[23]] = (byte) constants[33];
                                    keyBytes[constants[31]] = (byte) constants[0];
                                    keyBytes[constants[25]] = (byte) constants[50];
                                    keyBytes[constants[2]] = (byte) constants[0];
                                    keyBytes[constants[3]] = (byte) constants[34];
                                    keyBytes[constants[4]] = (byte) constants[0];
                                    keyBytes[constants[5]] = (byte) constants[33];
                                    keyBytes[constants[7]] = (byte) constants[0];
                                    keyBytes[constants[8]] = (byte) constants[35];
                                    keyBytes[constants[9]] = (byte) constants[0];
                                    keyBytes[constants[10]] = (byte) constants[60];
                                    keyBytes[constants[11]] = (byte) constants[0];
                                    keyBytes[constants[12]] = (byte) constants[41];
                                    key = StringDecoder.packBytes(keyBytes);
                                    textBytes = new byte[constants[19]];
                                    textBytes[constants[0]] = (byte) constants[0];
                                    textBytes[constants[1]] = (byte) constants[86];
                                    textBytes[constants[30]] = (byte) constants[0];
                                    textBytes[constants[23]] = (byte) constants[101];
                                    textBytes[constants[31]] = (byte) constants[0];
                                    textBytes[constants[25]] = (byte) constants[73];
                                    textBytes[constants[2]] = (byte) constants[0];
                                    textBytes[constants[3]] = (byte) constants[102];
                                    textBytes[constants[4]] = (byte) constants[0];
                                    textBytes[constants[5]] = (byte) constants[73];
                                    textBytes[constants[7]] = (byte) constants[0];
                                    textBytes[constants[8]] = (byte) constants[72];
                                    textBytes[constants[9]] = (byte) constants[0];
                                    textBytes[constants[10]] = (byte) constants[103];
                                    textBytes[constants[11]] = (byte) constants[0];
                                    textBytes[constants[12]] = (byte) constants[75];
                                    textBytes[constants[22]] = (byte) constants[0];
                                    textBytes[constants[13]] = (byte) constants[104];
                                    textBytes[constants[14]] = (byte) constants[0];
                                    textBytes[constants[6]] = (byte) constants[76];
                                    textBytes[constants[15]] = (byte) constants[0];
                                    textBytes[constants[16]] = (byte) constants[39];
                                    textBytes[constants[17]] = (byte) constants[0];
                                    textBytes[constants[18]] = (byte) constants[49];
                                    // authorized keeps the result of this comparison for later
                                    // passes, so a reply that matched once and then fails sets it
                                    // false again.
                                    authorized = reply.equals(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes)));
                                    // Only a matching first line leads to the data read. Otherwise
                                    // the server's next line is shown as status text and the pass
                                    // ends with synced unchanged, so the loop tries again.
                                    if (isNonZero(authorized ? 1 : 0)) {
                                        // After the check the reply must be: title line, line
                                        // count, that many body lines, footer, item line, message
                                        // line. Lines are read strictly in this order, so one
                                        // missing line shifts every later field.
                                        String title = reader.readLine();
                                        // A count that is not a whole number throws
                                        // NumberFormatException; zero or a negative count reads no
                                        // body lines at all.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        int line = constants[0];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                            return;
                                        }
                                        // Each body line is followed by a deciphered separator, so
                                        // the body also ends with one. A null line appends the
                                        // text null, as StringBuffer does for a null String.
                                        for (; !intAtLeast(line, lineCount); line++) {
                                            StringBuffer appended = body.append(reader.readLine());
                                            keyBytes = new byte[constants[22]];
                                            keyBytes[constants[0]] = (byte) constants[0];
                                            keyBytes[constants[1]] = (byte) constants[32];
                                            keyBytes[constants[30]] = (byte) constants[0];
                                            keyBytes[constants[23]] = (byte) constants[36];
                                            keyBytes[constants[31]] = (byte) constants[0];
                                            keyBytes[constants[25]] = (byte) constants[33];
                                            keyBytes[constants[2]] = (byte) constants[0];
                                            keyBytes[constants[3]] = (byte) constants[51];
                                            keyBytes[constants[4]] = (byte) constants[0];
                                            keyBytes[constants[5]] = (byte) constants[69];
                                            keyBytes[constants[7]] = (byte) constants[0];
                                            keyBytes[constants[8]] = (byte) constants[60];
                                            keyBytes[constants[9]] = (byte) constants[0];
                                            keyBytes[constants[10]] = (byte) constants[36];
                                            keyBytes[constants[11]] = (byte) constants[0];
                                            keyBytes[constants[12]] = (byte) constants[37];
                                            key = StringDecoder.packBytes(keyBytes);
                                            textBytes = new byte[constants[19]];
                                            textBytes[constants[0]] = (byte) constants[0];
                                            textBytes[constants[1]] = (byte) constants[105];
                                            textBytes[constants[30]] = (byte) constants[0];
                                            textBytes[constants[23]] = (byte) constants[38];
                                            textBytes[constants[31]] = (byte) constants[0];
                                            textBytes[constants[25]] = (byte) constants[52];
                                            textBytes[constants[2]] = (byte) constants[0];
                                            textBytes[constants[3]] = (byte) constants[53];
                                            textBytes[constants[4]] = (byte) constants[0];
                                            textBytes[constants[5]] = (byte) constants[60];
                                            textBytes[constants[7]] = (byte) constants[0];
                                            textBytes[constants[8]] = (byte) constants[46];
                                            textBytes[constants[9]] = (byte) constants[0];
                                            textBytes[constants[10]] = (byte) constants[56];
                                            textBytes[constants[11]] = (byte) constants[0];
                                            textBytes[constants[12]] = (byte) constants[70];
                                            textBytes[constants[22]] = (byte) constants[0];
                                            textBytes[constants[13]] = (byte) constants[106];
                                            textBytes[constants[14]] = (byte) constants[0];
                                            textBytes[constants[6]] = (byte) constants[35];
                                            textBytes[constants[15]] = (byte) constants[0];
                                            textBytes[constants[16]] = (byte) constants[48];
                                            textBytes[constants[17]] = (byte) constants[0];
                                            textBytes[constants[18]] = (byte) constants[49];
                                            appended.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes)));
                                            "".length();
                                        }
                                        // These three lines are all read before anything is parsed
                                        // or changed.
                                        String footer = reader.readLine();
                                        String itemData = reader.readLine();
                                        String messageData = reader.readLine();
                                        keyBytes = new byte[constants[22]];
                                        keyBytes[constants[0]] = (byte) constants[0];
                                        keyBytes[constants[1]] = (byte) constants[52];
                                        keyBytes[constants[30]] = (byte) constants[0];
                                        keyBytes[constants[23]] = (byte) constants[32];
                                        keyBytes[constants[31]] = (byte) constants[0];
                                        keyBytes[constants[25]] = (byte) constants[41];
                                        keyBytes[constants[2]] = (byte) constants[0];
                                        keyBytes[constants[3]] = (byte) constants[29];
                                        keyBytes[constants[4]] = (byte) constants[0];
                                        keyBytes[constants[5]] = (byte) constants[32];
                                        keyBytes[constants[7]] = (byte) constants[0];
                                        keyBytes[constants[8]] = (byte) constants[35];
                                        keyBytes[constants[9]] = (byte) constants[0];
                                        keyBytes[constants[10]] = (byte) constants[44];
                                        keyBytes[constants[11]] = (byte) constants[0];
                                        keyBytes[constants[12]] = (byte) constants[69];
                                        key = StringDecoder.packBytes(keyBytes);
                                        textBytes = new byte[constants[19]];
                                        textBytes[constants[0]] = (byte) constants[0];
                                        textBytes[constants[1]] = (byte) constants[41];
                                        textBytes[constants[30]] = (byte) constants[0];
                                        textBytes[constants[23]] = (byte) constants[86];
                                        textBytes[constants[31]] = (byte) constants[0];
                                        textBytes[constants[25]] = (byte) constants[58];
                                        textBytes[constants[2]] = (byte) constants[0];
                                        textBytes[constants[3]] = (byte) constants[70];
                                        textBytes[constants[4]] = (byte) constants[0];
                                        textBytes[constants[5]] = (byte) constants[40];
                                        textBytes[constants[7]] = (byte) constants[0];
                                        textBytes[constants[8]] = (byte) constants[41];
                                        textBytes[constants[9]] = (byte) constants[0];
                                        textBytes[constants[10]] = (byte) constants[85];
                                        textBytes[constants[11]] = (byte) constants[0];
                                        textBytes[constants[12]] = (byte) constants[67];
                                        textBytes[constants[22]] = (byte) constants[0];
                                        textBytes[constants[13]] = (byte) constants[29];
                                        textBytes[constants[14]] = (byte) constants[0];
                                        textBytes[constants[6]] = (byte) constants[105];
                                        textBytes[constants[15]] = (byte) constants[0];
                                        textBytes[constants[16]] = (byte) constants[39];
                                        textBytes[constants[17]] = (byte) constants[0];
                                        textBytes[constants[18]] = (byte) constants[49];
                                        // Message parts are split now but added to messages only
                                        // after the item tables have been replaced, so a failed
                                        // parse adds none of them.
                                        String[] messageParts = Network.split(messageData, StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes)));
                                        int part = constants[0];
                                        "".length();
                                        if (" ".length() == "   ".length()) {
                                            return;
                                        }
                                        // app.net.Session.activeDialog is cleared before the item tables change,
                                        // even if parsing then fails.
                                        app.net.Session.activeDialog = null;
                                        // Any Exception from here through the table and screen
                                        // calls is reported by the handler below and does not
                                        // leave the loop; synced stays true and the next pass
                                        // fetches everything again.
                                        try {
                                            keyBytes = new byte[constants[22]];
                                            keyBytes[constants[0]] = (byte) constants[0];
                                            keyBytes[constants[1]] = (byte) constants[52];
                                            keyBytes[constants[30]] = (byte) constants[0];
                                            keyBytes[constants[23]] = (byte) constants[32];
                                            keyBytes[constants[31]] = (byte) constants[0];
                                            keyBytes[constants[25]] = (byte) constants[41];
                                            keyBytes[constants[2]] = (byte) constants[0];
                                            keyBytes[constants[3]] = (byte) constants[29];
                                            keyBytes[constants[4]] = (byte) constants[0];
                                            keyBytes[constants[5]] = (byte) constants[32];
                                            keyBytes[constants[7]] = (byte) constants[0];
                                            keyBytes[constants[8]] = (byte) constants[35];
                                            keyBytes[constants[9]] = (byte) constants[0];
                                            keyBytes[constants[10]] = (byte) constants[44];
                                            keyBytes[constants[11]] = (byte) constants[0];
                                            keyBytes[constants[12]] = (byte) constants[69];
                                            key = StringDecoder.packBytes(keyBytes);
                                            textBytes = new byte[constants[19]];
                                            textBytes[constants[0]] = (byte) constants[0];
                                            textBytes[constants[1]] = (byte) constants[41];
                                            textBytes[constants[30]] = (byte) constants[0];
                                            textBytes[constants[23]] = (byte) constants[86];
                                            textBytes[constants[31]] = (byte) constants[0];
                                            textBytes[constants[25]] = (byte) constants[58];
                                            textBytes[constants[2]] = (byte) constants[0];
                                            textBytes[constants[3]] = (byte) constants[70];
                                            textBytes[constants[4]] = (byte) constants[0];
                                            textBytes[constants[5]] = (byte) constants[40];
                                            textBytes[constants[7]] = (byte) constants[0];
                                            textBytes[constants[8]] = (byte) constants[41];
                                            textBytes[constants[9]] = (byte) constants[0];
                                            textBytes[constants[10]] = (byte) constants[85];
                                            textBytes[constants[11]] = (byte) constants[0];
                                            textBytes[constants[12]] = (byte) constants[67];
                                            textBytes[constants[22]] = (byte) constants[0];
                                            textBytes[constants[13]] = (byte) constants[29];
                                            textBytes[constants[14]] = (byte) constants[0];
                                            textBytes[constants[6]] = (byte) constants[105];
                                            textBytes[constants[15]] = (byte) constants[0];
                                            textBytes[constants[16]] = (byte) constants[39];
                                            textBytes[constants[17]] = (byte) constants[0];
                                            textBytes[constants[18]] = (byte) constants[49];
                                            // itemData is split with the same deciphered delimiter
                                            // as messageData, since both key and text match the
                                            // earlier pair.
                                            String[] itemEntries = Network.split(itemData, StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes)));
                                            // Entries are parsed into arrays sized to this reply,
                                            // and the five Descriptor arrays are replaced only
                                            // after every entry has parsed.
                                            String[] names = new String[itemEntries.length];
                                            // All five arrays share the length of itemEntries, so
                                            // position i holds one entry across them.
                                            String[] values = new String[itemEntries.length];
                                            short[] weights = new short[itemEntries.length];
                                            byte[] levels = new byte[itemEntries.length];
                                            int[] ids = new int[itemEntries.length];
                                            int item = constants[0];
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                            // An empty result from split gives empty arrays, and
                                            // these still replace the old tables below.
                                            for (; !intAtLeast(item, itemEntries.length); item++) {
                                                // Each entry is trimmed before its fields are split,
                                                // so spaces around the whole entry are dropped; the
                                                // fields themselves are not trimmed.
                                                String entry = itemEntries[item].trim();
                                                keyBytes = new byte[constants[22]];
                                                keyBytes[constants[0]] = (byte) constants[0];
                                                keyBytes[constants[1]] = (byte) constants[43];
                                                keyBytes[constants[30]] = (byte) constants[0];
                                                keyBytes[constants[23]] = (byte) constants[60];
                                                keyBytes[constants[31]] = (byte) constants[0];
                                                keyBytes[constants[25]] = (byte) constants[51];
                                                keyBytes[constants[2]] = (byte) constants[0];
                                                keyBytes[constants[3]] = (byte) constants[44];
                                                keyBytes[constants[4]] = (byte) constants[0];
                                                keyBytes[constants[5]] = (byte) constants[32];
                                                keyBytes[constants[7]] = (byte) constants[0];
                                                keyBytes[constants[8]] = (byte) constants[60];
                                                keyBytes[constants[9]] = (byte) constants[0];
                                                keyBytes[constants[10]] = (byte) constants[50];
                                                keyBytes[constants[11]] = (byte) constants[0];
                                                keyBytes[constants[12]] = (byte) constants[34];
                                                key = StringDecoder.packBytes(keyBytes);
                                                textBytes = new byte[constants[19]];
                                                textBytes[constants[0]] = (byte) constants[0];
                                                textBytes[constants[1]] = (byte) constants[69];
                                                textBytes[constants[30]] = (byte) constants[0];
                                                textBytes[constants[23]] = (byte) constants[107];
                                                textBytes[constants[31]] = (byte) constants[0];
                                                textBytes[constants[25]] = (byte) constants[101];
                                                textBytes[constants[2]] = (byte) constants[0];
                                                textBytes[constants[3]] = (byte) constants[34];
                                                textBytes[constants[4]] = (byte) constants[0];
                                                textBytes[constants[5]] = (byte) constants[32];
                                                textBytes[constants[7]] = (byte) constants[0];
                                                textBytes[constants[8]] = (byte) constants[41];
                                                textBytes[constants[9]] = (byte) constants[0];
                                                textBytes[constants[10]] = (byte) constants[74];
                                                textBytes[constants[11]] = (byte) constants[0];
                                                textBytes[constants[12]] = (byte) constants[108];
                                                textBytes[constants[22]] = (byte) constants[0];
                                                textBytes[constants[13]] = (byte) constants[63];
                                                textBytes[constants[14]] = (byte) constants[0];
                                                textBytes[constants[6]] = (byte) constants[104];
                                                textBytes[constants[15]] = (byte) constants[0];
                                                textBytes[constants[16]] = (byte) constants[32];
                                                textBytes[constants[17]] = (byte) constants[0];
                                                textBytes[constants[18]] = (byte) constants[49];
                                                // fields needs at least four parts; fewer throw
                                                // ArrayIndexOutOfBoundsException and fail the whole
                                                // load, while extra parts are ignored.
                                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes)));
                                                names[item] = fields[constants[0]];
                                                values[item] = fields[constants[1]];
                                                // Short.parseShort accepts only -32768 to 32767 and
                                                // no surrounding spaces, so a weight of 40000 fails
                                                // the whole load.
                                                weights[item] = Short.parseShort(fields[constants[30]]);
                                                // Byte.parseByte accepts only -128 to 127, so a
                                                // level of 200 fails the whole load.
                                                levels[item] = Byte.parseByte(fields[constants[23]]);
                                                // ids are just the positions 0, 1, 2 and so on;
                                                // nothing in the reply sets them.
                                                ids[item] = item;
                                            }
                                            // The old tables are replaced only here, after every
                                            // entry has parsed, so a bad entry leaves all five as
                                            // they were.
                                            ItemTable.names = names;
                                            ItemTable.values = values;
                                            ItemTable.weights = weights;
                                            ItemTable.levels = levels;
                                            ItemTable.ids = ids;
                                            // Each successful pass adds title, body and footer to
                                            // Results.messages3 as three consecutive elements, so
                                            // anything reading the list must step through it in
                                            // threes.
                                            Results.messages3.addElement(title);
                                            Results.messages3.addElement(body.toString());
                                            Results.messages3.addElement(footer);
                                            // part starts at 0, as set before the try. messages
                                            // must be non-null here, and clears leaves it null.
                                            for (; !intAtLeast(part, messageParts.length); part++) {
                                                messages.addElement(messageParts[part].trim());
                                            }
                                            // saveTable runs only after all five arrays and the
                                            // new messages are in place.
                                            ItemTable.saveTable();
                                            RecordSync.clearAll();
                                            app.net.Session.reset();
                                            app.net.Session.hud.show();
                                            // Clearing synced ends the loop once the socket is
                                            // closed and the loop test runs again.
                                            synced = constants[0] != 0;
                                        } catch (Exception parseError) {
                                            keyBytes = new byte[constants[22]];
                                            keyBytes[constants[0]] = (byte) constants[0];
                                            keyBytes[constants[1]] = (byte) constants[29];
                                            keyBytes[constants[30]] = (byte) constants[0];
                                            keyBytes[constants[23]] = (byte) constants[37];
                                            keyBytes[constants[31]] = (byte) constants[0];
                                            keyBytes[constants[25]] = (byte) constants[50];
                                            keyBytes[constants[2]] = (byte) constants[0];
                                            keyBytes[constants[3]] = (byte) constants[37];
                                            keyBytes[constants[4]] = (byte) constants[0];
                                            keyBytes[constants[5]] = (byte) constants[29];
                                            keyBytes[constants[7]] = (byte) constants[0];
                                            keyBytes[constants[8]] = (byte) constants[50];
                                            keyBytes[constants[9]] = (byte) constants[0];
                                            keyBytes[constants[10]] = (byte) constants[44];
                                            keyBytes[constants[11]] = (byte) constants[0];
                                            keyBytes[constants[12]] = (byte) constants[52];
                                            key = StringDecoder.packBytes(keyBytes);
                                            textBytes = new byte[constants[54]];
                                            textBytes[constants[0]] = (byte) constants[0];
                                            textBytes[constants[1]] = (byte) constants[71];
                                            textBytes[constants[30]] = (byte) constants[0];
                                            textBytes[constants[23]] = (byte) constants[64];
                                            textBytes[constants[31]] = (byte) constants[0];
                                            textBytes[constants[25]] = (byte) constants[44];
                                            textBytes[constants[2]] = (byte) constants[0];
                                            textBytes[constants[3]] = (byte) constants[36];
                                            textBytes[constants[4]] = (byte) constants[0];
                                            textBytes[constants[5]] = (byte) constants[65];
                                            textBytes[constants[7]] = (byte) constants[0];
                                            textBytes[constants[8]] = (byte) constants[55];
                                            textBytes[constants[9]] = (byte) constants[0];
                                            textBytes[constants[10]] = (byte) constants[87];
                                            textBytes[constants[11]] = (byte) constants[0];
                                            textBytes[constants[12]] = (byte) constants[109];
                                            textBytes[constants[22]] = (byte) constants[0];
                                            textBytes[constants[13]] = (byte) constants[56];
                                            textBytes[constants[14]] = (byte) constants[0];
                                            textBytes[constants[6]] = (byte) constants[110];
                                            textBytes[constants[15]] = (byte) constants[0];
                                            textBytes[constants[16]] = (byte) constants[44];
                                            textBytes[constants[17]] = (byte) constants[0];
                                            textBytes[constants[18]] = (byte) constants[102];
                                            textBytes[constants[19]] = (byte) constants[0];
                                            textBytes[constants[20]] = (byte) constants[111];
                                            textBytes[constants[21]] = (byte) constants[0];
                                            textBytes[constants[78]] = (byte) constants[35];
                                            textBytes[constants[79]] = (byte) constants[0];
                                            textBytes[constants[26]] = (byte) constants[35];
                                            textBytes[constants[88]] = (byte) constants[0];
                                            textBytes[constants[89]] = (byte) constants[69];
                                            textBytes[constants[80]] = (byte) constants[0];
                                            textBytes[constants[27]] = (byte) constants[35];
                                            textBytes[constants[28]] = (byte) constants[0];
                                            textBytes[constants[90]] = (byte) constants[39];
                                            textBytes[constants[91]] = (byte) constants[0];
                                            textBytes[constants[92]] = (byte) constants[55];
                                            textBytes[constants[93]] = (byte) constants[0];
                                            textBytes[constants[77]] = (byte) constants[73];
                                            textBytes[constants[81]] = (byte) constants[0];
                                            textBytes[constants[94]] = (byte) constants[57];
                                            textBytes[constants[95]] = (byte) constants[0];
                                            textBytes[constants[55]] = (byte) constants[105];
                                            textBytes[constants[96]] = (byte) constants[0];
                                            textBytes[constants[97]] = (byte) constants[40];
                                            textBytes[constants[98]] = (byte) constants[0];
                                            textBytes[constants[99]] = (byte) constants[65];
                                            textBytes[constants[32]] = (byte) constants[0];
                                            textBytes[constants[36]] = (byte) constants[67];
                                            textBytes[constants[35]] = (byte) constants[0];
                                            textBytes[constants[41]] = (byte) constants[72];
                                            textBytes[constants[69]] = (byte) constants[0];
                                            textBytes[constants[29]] = (byte) constants[32];
                                            textBytes[constants[34]] = (byte) constants[0];
                                            textBytes[constants[60]] = (byte) constants[43];
                                            textBytes[constants[50]] = (byte) constants[0];
                                            textBytes[constants[37]] = (byte) constants[86];
                                            textBytes[constants[112]] = (byte) constants[0];
                                            textBytes[constants[113]] = (byte) constants[74];
                                            textBytes[constants[82]] = (byte) constants[0];
                                            textBytes[constants[49]] = (byte) constants[56];
                                            textBytes[constants[114]] = (byte) constants[0];
                                            textBytes[constants[115]] = (byte) constants[40];
                                            textBytes[constants[116]] = (byte) constants[0];
                                            textBytes[constants[108]] = (byte) constants[109];
                                            textBytes[constants[111]] = (byte) constants[0];
                                            textBytes[constants[107]] = (byte) constants[110];
                                            textBytes[constants[62]] = (byte) constants[0];
                                            textBytes[constants[59]] = (byte) constants[35];
                                            textBytes[constants[117]] = (byte) constants[0];
                                            textBytes[constants[64]] = (byte) constants[75];
                                            textBytes[constants[101]] = (byte) constants[0];
                                            textBytes[constants[42]] = (byte) constants[87];
                                            textBytes[constants[45]] = (byte) constants[0];
                                            textBytes[constants[66]] = (byte) constants[36];
                                            textBytes[constants[118]] = (byte) constants[0];
                                            textBytes[constants[102]] = (byte) constants[87];
                                            textBytes[constants[106]] = (byte) constants[0];
                                            textBytes[constants[104]] = (byte) constants[65];
                                            textBytes[constants[70]] = (byte) constants[0];
                                            textBytes[constants[75]] = (byte) constants[57];
                                            textBytes[constants[119]] = (byte) constants[0];
                                            textBytes[constants[85]] = (byte) constants[66];
                                            textBytes[constants[40]] = (byte) constants[0];
                                            textBytes[constants[48]] = (byte) constants[102];
                                            textBytes[constants[38]] = (byte) constants[0];
                                            textBytes[constants[109]] = (byte) constants[49];
                                            // Shown in place of data; the pass then moves on to
                                            // the normal socket close.
                                            app.net.Session.showStatus(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes)));
                                            "".length();
                                            if ("   ".length() <= " ".length()) {
                                                return;
                                            }
                                            // Leaves the labelled block, skipping the rest of it
                                            // and going straight to the normal close below.
                                            break handled;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a failed check the server's own second line is passed
                                        // to showStatus as it arrives.
                                        app.net.Session.showStatus(reader.readLine());
                                    }
                                } catch (Throwable bodyError) {
                                    failure = bodyError;
                                    if (isNonNull(socket)) {
                                        // If close itself throws here, that new throwable reaches
                                        // the catch below with failure already set and is attached
                                        // there as a suppressed throwable.
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }
                            // A normal exit from the block, including a handled parse failure,
                            // closes the socket here.
                            if (isNonNull(socket)) {
                                socket.close();
                                "".length();
                                if ((((0x6d ^ 0x3e) << " ".length() ^ 27 + 37 - -32 + 81) << " ".length() & ((83 + 7 - 1
                                        + 66 ^ (0x23 ^ 0) << (" ".length() << " ".length())) << " ".length()
                                        ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            }
                            // Goes back to the loop test. After a successful load synced is false
                            // and the loop ends; otherwise the next pass starts with another
                            // sleep.
                            continue;
                        } catch (Throwable socketError) {
                            // failure is null only when the throwable came from
                            // SocketFactory.connect or the close below, not the body; it then
                            // becomes the one rethrown.
                            if (isNull(failure)) {
                                failure = socketError;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length())
                                        != " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            } else if (refDiffers(failure, socketError)) {
                                // A different throwable, such as one from close, is kept as
                                // suppressed on the first, so the body's error wins and neither is
                                // lost.
                                failure.addSuppressed(socketError);
                            }
                            // An Exception goes to the handler below; an Error passes through both
                            // catches to the outermost one.
                            throw failure;
                        }
                    } catch (Exception e) {
                        // Connection and read failures print a stack trace and then show a
                        // deciphered status message; the loop goes on with synced unchanged.
                        e.printStackTrace();
                        keyBytes = new byte[constants[22]];
                        keyBytes[constants[0]] = (byte) constants[0];
                        keyBytes[constants[1]] = (byte) constants[32];
                        keyBytes[constants[30]] = (byte) constants[0];
                        keyBytes[constants[23]] = (byte) constants[52];
                        keyBytes[constants[31]] = (byte) constants[0];
                        keyBytes[constants[25]] = (byte) constants[44];
                        keyBytes[constants[2]] = (byte) constants[0];
                        keyBytes[constants[3]] = (byte) constants[61];
                        keyBytes[constants[4]] = (byte) constants[0];
                        keyBytes[constants[5]] = (byte) constants[36];
                        keyBytes[constants[7]] = (byte) constants[0];
                        keyBytes[constants[8]] = (byte) constants[34];
                        keyBytes[constants[9]] = (byte) constants[0];
                        keyBytes[constants[10]] = (byte) constants[60];
                        keyBytes[constants[11]] = (byte) constants[0];
                        keyBytes[constants[12]] = (byte) constants[52];
                        key = StringDecoder.packBytes(keyBytes);
                        // This message text uses its own array, sized by constants[120].
                        textBytes = new byte[constants[120]];
                        textBytes[constants[0]] = (byte) constants[0];
                        textBytes[constants[1]] = (byte) constants[85];
                        textBytes[constants[30]] = (byte) constants[0];
                        textBytes[constants[23]] = (byte) constants[110];
                        textBytes[constants[31]] = (byte) constants[0];
                        textBytes[constants[25]] = (byte) constants[108];
                        textBytes[constants[2]] = (byte) constants[0];
                        textBytes[constants[3]] = (byte) constants[120];
                        textBytes[constants[4]] = (byte) constants[0];
                        textBytes[constants[5]] = (byte) constants[64];
                        textBytes[constants[7]] = (byte) constants[0];
                        textBytes[constants[8]] = (byte) constants[108];
                        textBytes[constants[9]] = (byte) constants[0];
                        textBytes[constants[10]] = (byte) constants[58];
                        textBytes[constants[11]] = (byte) constants[0];
                        textBytes[constants[12]] = (byte) constants[43];
                        textBytes[constants[22]] = (byte) constants[0];
                        textBytes[constants[13]] = (byte) constants[104];
                        textBytes[constants[14]] = (byte) constants[0];
                        textBytes[constants[6]] = (byte) constants[71];
                        textBytes[constants[15]] = (byte) constants[0];
                        textBytes[constants[16]] = (byte) constants[29];
                        textBytes[constants[17]] = (byte) constants[0];
                        textBytes[constants[18]] = (byte) constants[76];
                        textBytes[constants[19]] = (byte) constants[0];
                        textBytes[constants[20]] = (byte) constants[52];
                        textBytes[constants[21]] = (byte) constants[0];
                        textBytes[constants[78]] = (byte) constants[44];
                        textBytes[constants[79]] = (byte) constants[0];
                        textBytes[constants[26]] = (byte) constants[119];
                        textBytes[constants[88]] = (byte) constants[0];
                        textBytes[constants[89]] = (byte) constants[76];
                        textBytes[constants[80]] = (byte) constants[0];
                        textBytes[constants[27]] = (byte) constants[36];
                        textBytes[constants[28]] = (byte) constants[0];
                        textBytes[constants[90]] = (byte) constants[61];
                        textBytes[constants[91]] = (byte) constants[0];
                        textBytes[constants[92]] = (byte) constants[109];
                        textBytes[constants[93]] = (byte) constants[0];
                        textBytes[constants[77]] = (byte) constants[48];
                        textBytes[constants[81]] = (byte) constants[0];
                        textBytes[constants[94]] = (byte) constants[117];
                        textBytes[constants[95]] = (byte) constants[0];
                        textBytes[constants[55]] = (byte) constants[111];
                        textBytes[constants[96]] = (byte) constants[0];
                        textBytes[constants[97]] = (byte) constants[106];
                        textBytes[constants[98]] = (byte) constants[0];
                        textBytes[constants[99]] = (byte) constants[55];
                        textBytes[constants[32]] = (byte) constants[0];
                        textBytes[constants[36]] = (byte) constants[53];
                        textBytes[constants[35]] = (byte) constants[0];
                        textBytes[constants[41]] = (byte) constants[106];
                        textBytes[constants[69]] = (byte) constants[0];
                        textBytes[constants[29]] = (byte) constants[73];
                        textBytes[constants[34]] = (byte) constants[0];
                        textBytes[constants[60]] = (byte) constants[117];
                        textBytes[constants[50]] = (byte) constants[0];
                        textBytes[constants[37]] = (byte) constants[37];
                        textBytes[constants[112]] = (byte) constants[0];
                        textBytes[constants[113]] = (byte) constants[87];
                        textBytes[constants[82]] = (byte) constants[0];
                        textBytes[constants[49]] = (byte) constants[117];
                        textBytes[constants[114]] = (byte) constants[0];
                        textBytes[constants[115]] = (byte) constants[104];
                        textBytes[constants[116]] = (byte) constants[0];
                        textBytes[constants[108]] = (byte) constants[69];
                        textBytes[constants[111]] = (byte) constants[0];
                        textBytes[constants[107]] = (byte) constants[70];
                        textBytes[constants[62]] = (byte) constants[0];
                        textBytes[constants[59]] = (byte) constants[99];
                        textBytes[constants[117]] = (byte) constants[0];
                        textBytes[constants[64]] = (byte) constants[67];
                        textBytes[constants[101]] = (byte) constants[0];
                        textBytes[constants[42]] = (byte) constants[109];
                        textBytes[constants[45]] = (byte) constants[0];
                        textBytes[constants[66]] = (byte) constants[69];
                        textBytes[constants[118]] = (byte) constants[0];
                        textBytes[constants[102]] = (byte) constants[41];
                        textBytes[constants[106]] = (byte) constants[0];
                        textBytes[constants[104]] = (byte) constants[72];
                        textBytes[constants[70]] = (byte) constants[0];
                        textBytes[constants[75]] = (byte) constants[70];
                        textBytes[constants[119]] = (byte) constants[0];
                        textBytes[constants[85]] = (byte) constants[71];
                        textBytes[constants[40]] = (byte) constants[0];
                        textBytes[constants[48]] = (byte) constants[35];
                        textBytes[constants[38]] = (byte) constants[0];
                        textBytes[constants[109]] = (byte) constants[40];
                        textBytes[constants[54]] = (byte) constants[0];
                        textBytes[constants[65]] = (byte) constants[45];
                        textBytes[constants[103]] = (byte) constants[0];
                        textBytes[constants[121]] = (byte) constants[56];
                        textBytes[constants[122]] = (byte) constants[0];
                        textBytes[constants[123]] = (byte) constants[39];
                        textBytes[constants[124]] = (byte) constants[0];
                        textBytes[constants[125]] = (byte) constants[75];
                        textBytes[constants[126]] = (byte) constants[0];
                        textBytes[constants[51]] = (byte) constants[33];
                        textBytes[constants[33]] = (byte) constants[0];
                        textBytes[constants[44]] = (byte) constants[119];
                        textBytes[constants[52]] = (byte) constants[0];
                        textBytes[constants[43]] = (byte) constants[43];
                        textBytes[constants[61]] = (byte) constants[0];
                        textBytes[constants[39]] = (byte) constants[106];
                        textBytes[constants[105]] = (byte) constants[0];
                        textBytes[constants[71]] = (byte) constants[52];
                        textBytes[constants[67]] = (byte) constants[0];
                        textBytes[constants[68]] = (byte) constants[39];
                        textBytes[constants[86]] = (byte) constants[0];
                        textBytes[constants[56]] = (byte) constants[49];
                        textBytes[constants[47]] = (byte) constants[0];
                        textBytes[constants[46]] = (byte) constants[49];
                        // If showing the status throws, the catch below swallows that too.
                        app.net.Session.showStatus(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes)));
                    }
                } catch (Exception ignored) {
                    // Exceptions from showHelp, the sleep, the host deciphering or the handler
                    // above are dropped, and the next pass starts.
                    continue;
                }
                "".length();
                if (" ".length() < (((0xd5 ^ 0x8c) << " ".length() ^ 171 + 115 - 279 + 182) << " ".length()
                        & (((0x71 ^ 0x68) & ~(0x74 ^ 0x6d) ^ (0x3f ^ 0x30)) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
        } catch (Throwable unchecked) {
            // rethrow lets the original Throwable out unchanged, although pollServer declares no
            // checked exceptions.
            throw rethrow(unchecked);
        }
    }

    /**
     * Each entry is worked out by fixed arithmetic on literals and string lengths, so the pool
     * holds the same values on every run. For example constants[1] is 1, constants[22] is 16 and
     * constants[83] is -1.
     */
    private static void initConstants() {
        constants = new int[127];
        // Evaluates to 0: both sides of the & reduce to 75, the right side is then flipped to ~75,
        // and 75 & ~75 is 0. Booleans in this class are written as constants[0] != 0 for false and
        // constants[1] != 0 for true.
        constants[0] = ((0x5b ^ 0x1e) << " ".length() ^ 124 + 46 - 169 + 192)
                & ((0xb4 ^ 0x85) << " ".length() ^ (0x77 ^ 0x5e) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "   ".length() << " ".length();
        constants[3] = 2 ^ 5;
        constants[4] = " ".length() << "   ".length();
        constants[5] = 0x43 ^ 0x4a;
        constants[6] = 0x50 ^ 0x43;
        // Evaluates to 10: 139 XOR 142 is 5, shifted left once.
        constants[7] = (135 + 83 - 186 + 107 ^ (0x79 ^ 0x3e) << " ".length()) << " ".length();
        constants[8] = (0x55 ^ 0x66) << " ".length() ^ (0xdc ^ 0xb1);
        constants[9] = "   ".length() << (" ".length() << " ".length());
        constants[10] = (0x6b ^ 0x38) << " ".length() ^ 34 + 115 - 28 + 50;
        constants[11] = ((0x2a ^ 0x17) << " ".length() ^ (0xbb ^ 0xc6)) << " ".length();
        // Evaluates to 15: 42 XOR 37. It is the top of isReady's range and rebase's multiplier for
        // counts 6 and 7.
        constants[12] = (0x53 ^ 0x46) << " ".length() ^ (0x77 ^ 0x52);
        constants[13] = " ".length() << (0x95 ^ 0x90) ^ (0x55 ^ 0x64);
        constants[14] = ((0x8b ^ 0x98) << (" ".length() << " ".length()) ^ (0x67 ^ 0x22)) << " ".length();
        constants[15] = (0x48 ^ 0x4d) << (" ".length() << " ".length());
        constants[16] = (0x23 ^ 0x48) << " ".length() ^ 40 + 141 - 57 + 71;
        constants[17] = (0x9a ^ 0x91) << " ".length();
        constants[18] = 0xe ^ 0x19;
        constants[19] = "   ".length() << "   ".length();
        constants[20] = 0x9f ^ 0x86;
        constants[21] = (0xb7 ^ 0xac ^ (0x87 ^ 0x8c) << " ".length()) << " ".length();
        // Evaluates to 16, the length of every key array and the tier for levels outside the
        // listed bands.
        constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[23] = "   ".length();
        // Evaluates to 150: 251 XOR 176 is 75, shifted left once. rebase uses it for counts 21 to
        // 26.
        constants[24] = (169 + 130 - 218 + 170 ^ (7 ^ 0xc) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[25] = 0x7f ^ 0x7a;
        constants[26] = 0xb1 ^ 0xac;
        // Evaluates to 33: 130 XOR 163. It is the top of isActive's range, which starts at
        // constants[26], 29.
        constants[27] = (0x75 ^ 0x34) << " ".length() ^ 64 + 110 - 109 + 98;
        // Evaluates to 34: 17 shifted left once. isCharged and isBlocked both test against it.
        constants[28] = (0x78 ^ 0x69) << " ".length();
        constants[29] = 0x42 ^ 0x77;
        constants[30] = " ".length() << " ".length();
        constants[31] = " ".length() << (" ".length() << " ".length());
        constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[33] = (33 + 9 - 14 + 131 ^ (0x10 ^ 0x47) << " ".length()) << " ".length();
        constants[34] = (45 + 43 - 49 + 90 ^ (1 ^ 0x4c) << " ".length()) << " ".length();
        constants[35] = ((0x50 ^ 0xd) << " ".length() ^ 149 + 78 - 71 + 7) << " ".length();
        constants[36] = 0x8a ^ 0x97 ^ (4 ^ 0xf) << (" ".length() << " ".length());
        constants[37] = 0x3b ^ 2;
        constants[38] = (0xac ^ 0x87) << " ".length();
        constants[39] = (0x41 ^ 0x3a) << " ".length() ^ 129 + 40 - 109 + 85;
        constants[40] = (0x4a ^ 0x5f) << (" ".length() << " ".length());
        constants[41] = 0x1d ^ 0x50 ^ (0x42 ^ 0x7d) << " ".length();
        constants[42] = 0x63 ^ 0x2a;
        constants[43] = 0x62 ^ 0x77 ^ (0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length()));
        constants[44] = 227 + 138 - 130 + 18 ^ (0xd3 ^ 0x9c) << " ".length();
        constants[45] = (0x51 ^ 0x74) << " ".length();
        constants[46] = 0x5c ^ 0x33;
        constants[47] = (0xa1 ^ 0x96) << " ".length();
        constants[48] = 0x4f ^ 0x1a;
        constants[49] = 0xa0 ^ 0x9d;
        constants[50] = (0x69 ^ 0x1e ^ (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[51] = 0x3e ^ 0x5f;
        constants[52] = (0xbe ^ 0xa7) << (" ".length() << " ".length());
        constants[53] = 0xc5 ^ 0xbc;
        constants[54] = (0x4e ^ 0x45) << "   ".length();
        constants[55] = 0x98 ^ 0xb3;
        constants[56] = 0x79 ^ 0x14;
        constants[57] = (0x5b ^ 0x60) << " ".length();
        constants[58] = ((0xcf ^ 0x9e) << " ".length() ^ 43 + 144 - 84 + 52) << " ".length();
        constants[59] = 0x4d ^ 0x46 ^ (0xa7 ^ 0x80) << " ".length();
        constants[60] = 0xa6 ^ 0x91;
        constants[61] = ((0xaa ^ 0xb3) << (" ".length() << " ".length()) ^ (0x65 ^ 0x32)) << " ".length();
        constants[62] = (0xcc ^ 0x81 ^ (0x33 ^ 0x24) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[63] = (0x7b ^ 0x74) << "   ".length();
        constants[64] = "   ".length() ^ (0x4b ^ 0x5a) << (" ".length() << " ".length());
        constants[65] = 0xf7 ^ 0xae;
        constants[66] = 0x50 ^ 0x1b;
        constants[67] = (0x18 ^ 0x2d) << " ".length();
        constants[68] = 119 + 87 - 138 + 59 << " ".length() ^ 33 + 139 - 146 + 123;
        constants[69] = (0xa0 ^ 0x85 ^ (0x1d ^ 0x18) << "   ".length()) << (" ".length() << " ".length());
        constants[70] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[71] = 0x1b ^ 0x7a ^ " ".length() << "   ".length();
        constants[72] = (0xce ^ 0xc7) << "   ".length() ^ (0x2a ^ 0x17);
        constants[73] = 0x25 ^ 0x68 ^ (0x39 ^ 0x26) << " ".length();
        constants[74] = (0x24 ^ 0x13) << " ".length() ^ (0x65 ^ 0x7a);
        constants[75] = 0x18 ^ 0x11 ^ (0x13 ^ 0x18) << "   ".length();
        constants[76] = 0xf4 ^ 0x8d ^ (0x93 ^ 0x94) << " ".length();
        constants[77] = 0x4a ^ 0x29 ^ (0xa5 ^ 0xb4) << (" ".length() << " ".length());
        constants[78] = " ".length() << (0x24 ^ 0x21) ^ (0x7d ^ 0x46);
        constants[79] = (0xc3 ^ 0xc4) << (" ".length() << " ".length());
        constants[80] = " ".length() << (0xa6 ^ 0xa3);
        constants[81] = (0xc1 ^ 0xc4) << "   ".length();
        constants[82] = (0x10 ^ 0x1f) << (" ".length() << " ".length());
        // The not-found result of findValue.
        constants[83] = -" ".length();
        // Evaluates to 155, the count hasMarker looks for.
        constants[84] = 24 + 152 - 125 + 104;
        constants[85] = 0xe3 ^ 0xb0;
        constants[86] = (0x6b ^ 0x70) << (" ".length() << " ".length());
        constants[87] = (133 + 112 - 191 + 83 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[88] = (0x61 ^ 0x6e) << " ".length();
        constants[89] = 0x29 ^ 0x36;
        constants[90] = 0x1d ^ 0x3e;
        constants[91] = (0x80 ^ 0x89) << (" ".length() << " ".length());
        constants[92] = 0xd6 ^ 0xad ^ (0x71 ^ 0x5e) << " ".length();
        constants[93] = ((0x1c ^ 0x3b) << (" ".length() << " ".length()) ^ 7 + 8 - -73 + 55) << " ".length();
        constants[94] = (0x1b ^ 0x34) << (" ".length() << " ".length()) ^ 32 + 132 - 65 + 50;
        constants[95] = (0x45 ^ 0x50) << " ".length();
        constants[96] = ((0x3c ^ 0x25) << " ".length() ^ (0x70 ^ 0x49)) << (" ".length() << " ".length());
        constants[97] = (0x13 ^ 0x36) << (" ".length() << " ".length()) ^ 54 + 46 - 80 + 165;
        constants[98] = (0xa6 ^ 0xb1) << " ".length();
        constants[99] = (0xbf ^ 0xac) << " ".length() ^ (0x39 ^ 0x30);
        constants[100] = 1958 + 3286 - 2178 + 267 << " ".length();
        constants[101] = (0x2a ^ 0x23) << "   ".length();
        constants[102] = 0xf4 ^ 0xb9;
        constants[103] = (0xb9 ^ 0x94) << " ".length();
        constants[104] = 0x28 ^ 0x67;
        constants[105] = (0x7c ^ 0xf ^ (0xb ^ 0x34) << " ".length()) << "   ".length();
        constants[106] = (0xa1 ^ 0x86) << " ".length();
        constants[107] = 14 + 107 - 36 + 46 ^ "   ".length() << ("   ".length() << " ".length());
        constants[108] = 0x15 ^ 0x10 ^ (0x3e ^ 0x2f) << (" ".length() << " ".length());
        constants[109] = 0x27 ^ 0x70;
        constants[110] = (0xc ^ 0x31) << " ".length();
        constants[111] = ((0x9c ^ 0x93) << " ".length() ^ (0x6d ^ 0x52)) << " ".length();
        constants[112] = (0 ^ 0x79 ^ (0x38 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        constants[113] = 1 + 55 - 9 + 138 ^ (0x1d ^ 0x5c) << " ".length();
        constants[114] = (0x16 ^ 9) << " ".length();
        constants[115] = 0x15 ^ 0x56 ^ (0x5c ^ 0x43) << (" ".length() << " ".length());
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = ((0xaf ^ 0x88) << (" ".length() << " ".length()) ^ 182 + 188 - 192 + 13) << " ".length();
        constants[118] = (0x2c ^ 0x3f) << (" ".length() << " ".length());
        constants[119] = (0xad ^ 0x84) << " ".length();
        constants[120] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
        constants[121] = 0x1e ^ 0x45;
        constants[122] = (0x66 ^ 0x71) << (" ".length() << " ".length());
        constants[123] = 0x1f ^ 0x42;
        constants[124] = (" ".length() << ("   ".length() << " ".length()) ^ (0xd2 ^ 0xbd)) << " ".length();
        constants[125] = 91 + 89 - -22 + 25 ^ (0x93 ^ 0xbc) << (" ".length() << " ".length());
        constants[126] = "   ".length() << (0xac ^ 0xa9);
    }

    /**
     * The comparison helpers take their arguments in the order the callers pass them;
     * intAtLeast(i, size) is the loop exit test used throughout, true once i reaches size.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean intBelow(int a, int b) {
        return a < b;
    }

    private static boolean intAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean refDiffers(Object a, Object b) {
        return a != b;
    }

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean intDiffers(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 from two longs; formatDate uses it to compare timer with 0.
     */
    private static int compareSeconds(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * The same three-way result as compareSeconds. formatElapsed uses it for its zero test and
     * every threshold, with the timer already divided down to seconds.
     */
    private static int compareMillis(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Puts every static back to its default. constants becomes null, so any method that reads the
     * pool throws NullPointerException until cinitclone runs again, and with messages null a later
     * successful load fails when it adds messages.
     */
    public static void clears() {
        synced = false;
        authorized = false;
        messages = null;
        pending = false;
        constants = null;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable leaves as it is. The method never returns normally; its RuntimeException
        // return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
