/*
 * Models an entry whose stats level, flags code and phase feed a family of yes/no tests, and which
 * can be duplicated and moved to a new phase by growing each linked item's slot by a
 * kind-dependent multiple of the phase change. Two formatters render timestampMillis either as a
 * zoned day, month, year, hour and minute string or as an elapsed span in its largest whole unit,
 * joining the numbers with text pieces returned by StringDecoder. The static runSyncLoop polls a
 * server while the shared stopped flag is true and, once a reply is accepted and fully parsed,
 * publishes records, notices and messages to other classes before clearing that flag. Every method
 * reads the static constants table, so initConstants must have run first, and clears empties it
 * again.
 */
package e;

import java.io.BufferedReader;
import java.io.EOFException;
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
 * Public fields are read and written directly by other classes; among the instance methods only
 * resetTimestamp changes the receiver, while copy and advance return a new Session built from it.
 * The static half does not depend on any instance: runSyncLoop, the stopped, connected and
 * retrying flags and the messages list belong to the class as a whole and are visible to the rest
 * of the program.
 */
public final class Session
{
    /**
     * Read by every level test (isShortRange, isMidRange, isLongRange, isSpecial, isPremium,
     * isRecent) and by phaseCode, none of which checks for null, so stats must be set before any
     * of them is called. copy hands this same reference to the duplicate instead of building a new
     * entry, so a change made to the entry through one Session is seen through the other.
     */
    public ServerEntry stats;
    /**
     * List of SessionLink elements, each pairing an entry whose kind selects its behaviour with a
     * slot number of its own. It may be null: copy, advance, findFirstValue and hasFlag all test
     * for null first and then behave as if the list were empty, so a null list never throws in
     * those methods.
     */
    public ServerLink7 items;
    public int slot;
    public int span;
    public int kind;
    /**
     * advance sets this to true on every Session it returns, including the copy it returns
     * unchanged when the phase does not move; copy itself carries the current value across
     * unchanged.
     */
    public boolean active;
    public int step;
    /**
     * The phase last applied by advance. advance multiplies the difference between the requested
     * phase and this value into each link's slot, so it must hold the phase the slots currently
     * reflect, or the next advance scales them by the wrong amount; isAtPhase compares it with
     * phaseCode.
     */
    public int phase;
    public int mode;
    public int layer;
    public int depth;
    public int weight;
    /**
     * A single code compared for equality, not a set of bits: each flag test checks flags against
     * one or more table values, so isHidden holds only when flags is exactly 14 and isPinned only
     * when it is exactly 15, and the two can never hold together.
     */
    public int flags;
    /**
     * copy leaves icon, callback, flagged, index and lastMillis at the values a fresh constructor
     * gives them, so a duplicate starts with a null icon and callback, flagged false, index 0 and
     * lastMillis 0 whatever the source held.
     */
    public Image icon;
    public int total;
    public ServerClient callback;
    public boolean flagged;
    /**
     * flagged and index are set by the constructor from constants[0], which is 0, so a new Session
     * starts with index 0 and flagged false.
     */
    public int index;
    /**
     * Read two ways: formatDateTime treats it as milliseconds since the epoch, while formatAge
     * treats it as a length of time in milliseconds. Both treat zero or a negative value as no
     * time at all and return Images.noTimeText, which is also what resetTimestamp produces by
     * storing 0.
     */
    public long timestampMillis;
    public long lastMillis;
    /**
     * tag and code are private, yet nothing else in this class reads them; copy is the only place
     * that touches either, carrying both into the duplicate.
     */
    private int tag;
    private int code;
    public int rank;
    public boolean ready;
    /**
     * Loop guard for runSyncLoop: the loop keeps running while this is true, and only a fully
     * applied download sets it to false. clears resets it to false as well.
     */
    public static boolean stopped;
    /**
     * Overwritten on every pass of runSyncLoop with whether the server's first reply line, once
     * trimmed, matched the expected acceptance text. While it is false, sending the greeting also
     * sets retrying.
     */
    public static boolean connected;
    /**
     * Created empty by initStatics, appended to by runSyncLoop with the trimmed message parts of
     * each accepted download, and set to null by clears; appending after clears and before
     * initStatics throws.
     */
    public static ServerLink7 messages;
    /**
     * Once true, runSyncLoop no longer opens the loading prompt at the start of each pass; it is
     * set right after a greeting is sent while not yet connected.
     */
    public static boolean retrying;
    /**
     * Table of 127 ints filled by initConstants and used as comparison values, array indices,
     * array lengths and multipliers. constants[0] is 0 and constants[1] is 1, so every expression
     * of the form constants[1] != 0 is true and every constants[0] != 0 is false.
     */
    private static int[] constants;
    
    /**
     * Only three fields are given explicit starting values; every other field keeps the Java
     * default of 0, false or null, so stats and items are null until a caller fills them. Reading
     * constants here means the table must exist, which the static initializer guarantees unless
     * clears has since emptied it.
     */
    public Session() {
        this.flagged = (Session.constants[0] != 0);
        this.index = Session.constants[0];
        this.lastMillis = 0L;
    }
    
    /**
     * Builds a fresh Session and copies most scalar fields and the stats reference. The items list
     * is rebuilt rather than shared: each element becomes a new SessionLink holding the same entry
     * and the same slot number, so advance can change slots on the copy without touching the
     * original's links, while both lists still point at the same entry objects.
     */
    public final Session copy() {
        final Session session;
        (session = new Session()).stats = this.stats;
        if (isNotNull((Object)this.items)) {
            session.items = new ServerLink7();
            "".length();
            if (-" ".length() != -" ".length()) {
                return null;
            }
            // Walks every index from 0 up to size minus 1; an empty list leaves the new list
            // empty, and a null items list skips this whole block so the copy's items stays null
            // too.
            for (int i = Session.constants[0]; !isAtLeast(i, this.items.size()); ++i) {
                final SessionLink sessionLink;
                (sessionLink = new SessionLink()).entry = ((SessionLink)this.items.elementAt(i)).entry;
                sessionLink.slot = ((SessionLink)this.items.elementAt(i)).slot;
                session.items.addElement(sessionLink);
            }
        }
        // Fields copied one by one; any field added to the class later is not duplicated unless it
        // is also added to this list.
        session.slot = this.slot;
        session.tag = this.tag;
        session.span = this.span;
        session.kind = this.kind;
        session.timestampMillis = this.timestampMillis;
        session.active = this.active;
        session.step = this.step;
        session.phase = this.phase;
        session.mode = this.mode;
        session.layer = this.layer;
        session.depth = this.depth;
        session.code = this.code;
        session.weight = this.weight;
        session.flags = this.flags;
        session.ready = this.ready;
        session.total = this.total;
        session.rank = this.rank;
        return session;
    }
    
    /**
     * Returns a copy moved to phase n and leaves this Session untouched. Each link's slot grows by
     * the phase change times a multiplier chosen by its entry kind; kinds outside every group keep
     * their slot. The change may be negative, so moving back to an earlier phase shrinks slots by
     * the same rule, and advancing from 2 to 5 and then back to 2 restores the original slots
     * exactly.
     */
    public final Session advance(final int n) {
        final Session copy;
        (copy = this.copy()).active = (Session.constants[1] != 0);
        final int n2;
        // n2 is the signed phase change. When n equals the current phase it is zero and the copy
        // is returned at once, still with active set, and no slot is touched.
        if (isZero(n2 = n - copy.phase)) {
            return copy;
        }
        // The new phase is stored before the slot loop and even when items is null, so the
        // returned copy's phase always equals n.
        copy.phase = n;
        if (!isNotNull((Object)copy.items)) {
            return copy;
        }
        "".length();
        if (null != null) {
            return null;
        }
        // Kinds are matched group by group from the outermost test inward; a kind reaches an inner
        // test only after failing every outer group, so each link is scaled by at most one
        // multiplier.
        for (int i = Session.constants[0]; !isAtLeast(i, copy.items.size()); ++i) {
            final SessionLink sessionLink = (SessionLink)copy.items.elementAt(i);
            // First group: kinds 6 and 7 (constants[2] and constants[3]) fail this test and fall
            // to the final else, which uses multiplier constants[12], which is 15.
            if (isNotEqual(sessionLink.entry.kind, Session.constants[2]) && isNotEqual(sessionLink.entry.kind, Session.constants[3])) {
                // Second group: kinds 8, 9 and 19 fail this test and use multiplier constants[7],
                // which is 10.
                if (isNotEqual(sessionLink.entry.kind, Session.constants[4]) && isNotEqual(sessionLink.entry.kind, Session.constants[5]) && isNotEqual(sessionLink.entry.kind, Session.constants[6])) {
                    // Third group: kinds 10 through 15, 17, 18 and 20 (constants[7] to
                    // constants[15]) use multiplier constants[25], which is 5.
                    if (isNotEqual(sessionLink.entry.kind, Session.constants[7]) && isNotEqual(sessionLink.entry.kind, Session.constants[8]) && isNotEqual(sessionLink.entry.kind, Session.constants[9]) && isNotEqual(sessionLink.entry.kind, Session.constants[10]) && isNotEqual(sessionLink.entry.kind, Session.constants[11]) && isNotEqual(sessionLink.entry.kind, Session.constants[12]) && isNotEqual(sessionLink.entry.kind, Session.constants[13]) && isNotEqual(sessionLink.entry.kind, Session.constants[14]) && isNotEqual(sessionLink.entry.kind, Session.constants[15])) {
                        // Fourth group: kinds 21 through 26 (constants[16] to constants[21]) use
                        // multiplier constants[24], which is 150.
                        if (isNotEqual(sessionLink.entry.kind, Session.constants[16]) && isNotEqual(sessionLink.entry.kind, Session.constants[17]) && isNotEqual(sessionLink.entry.kind, Session.constants[18]) && isNotEqual(sessionLink.entry.kind, Session.constants[19]) && isNotEqual(sessionLink.entry.kind, Session.constants[20]) && isNotEqual(sessionLink.entry.kind, Session.constants[21])) {
                            // Only kind 16 (constants[22]) is matched here; any kind named in no
                            // group, such as 0 or 27, falls through and keeps its slot.
                            if (isEqual(sessionLink.entry.kind, Session.constants[22])) {
                                final SessionLink sessionLink2 = sessionLink;
                                // Kind 16 uses multiplier constants[23], which is 3: moving from
                                // phase 1 to phase 4 gives n2 = 3 and adds 9 to the slot.
                                sessionLink2.slot += n2 * Session.constants[23];
                                "".length();
                                if ((" ".length() << " ".length() ^ (0x77 ^ 0x70)) <= 0) {
                                    return null;
                                }
                            }
                        }
                        else {
                            final SessionLink sessionLink3 = sessionLink;
                            // Example: a kind 22 link moving from phase 4 to phase 2 has n2 = -2,
                            // so its slot drops by 300.
                            sessionLink3.slot += n2 * Session.constants[24];
                            "".length();
                            if (((0x49 ^ 0x50) << " ".length() & ~((0x27 ^ 0x3E) << " ".length())) >= " ".length() << (" ".length() << " ".length())) {
                                return null;
                            }
                        }
                    }
                    else {
                        final SessionLink sessionLink4 = sessionLink;
                        // Example: a kind 12 link moving up by one phase gains 5; moving up by
                        // four phases gains 20.
                        sessionLink4.slot += n2 * Session.constants[25];
                        "".length();
                        if ("   ".length() <= (((0x3D ^ 0x38) << "   ".length() ^ "   ".length()) & (" ".length() << (0x7C ^ 0x79) & ~(" ".length() << (0x84 ^ 0x81)) ^ (0x27 ^ 0xC) ^ -" ".length()))) {
                            return null;
                        }
                    }
                }
                else {
                    final SessionLink sessionLink5 = sessionLink;
                    // Example: a kind 19 link moving from phase 0 to phase 3 gains 30.
                    sessionLink5.slot += n2 * Session.constants[7];
                    "".length();
                    if ((((0x18 ^ 0x3F) << (" ".length() << " ".length()) ^ 131 + 38 - 160 + 134) << " ".length() & ((0x17 ^ 0x24 ^ " ".length() << (0xA4 ^ 0xA1)) << " ".length() ^ -" ".length())) > "   ".length()) {
                        return null;
                    }
                }
            }
            else {
                final SessionLink sessionLink6 = sessionLink;
                // Example: a kind 6 link moving from phase 2 to phase 5 has n2 = 3, so 45 is added
                // to its slot. The addition is plain int arithmetic and wraps around if the slot
                // passes the int range.
                sessionLink6.slot += n2 * Session.constants[12];
            }
        }
        // All updates were made on the SessionLink objects that copy created, so the caller's own
        // Session keeps its old slots.
        return copy;
    }
    
    /**
     * True when stats.level lies from 0 to 15 inclusive, constants[12] being 15; negative levels
     * fail the first test.
     */
    public final boolean isShortRange() {
        if (isNonNegative(this.stats.level) && isAtMost(this.stats.level, Session.constants[12])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * True for stats.level 29 to 33 inclusive, the bounds being constants[26] and constants[27].
     * Levels 16 through 28 satisfy none of the three range tests, so a level need not fall in any
     * of them.
     */
    public final boolean isMidRange() {
        if (isAtMost(Session.constants[26], this.stats.level) && isAtMost(this.stats.level, Session.constants[27])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * True only when stats.level is exactly 34 (constants[28]); 35 and above match no range test
     * at all.
     */
    public final boolean isLongRange() {
        if (isEqual(this.stats.level, Session.constants[28])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * Produces day, month, year, hour and minute in that order, each followed by a text piece from
     * StringDecoder, with a final piece after the minute. The calendar's zone comes from a stored
     * name rather than the device default, so a timestamp renders the same wherever TimeZone
     * recognises that name; an unknown name makes TimeZone.getTimeZone fall back to GMT.
     */
    public final String formatDateTime() {
        // compareMillis yields -1, 0 or 1, so this catches zero and negative timestamps, which
        // print Images.noTimeText instead of a date.
        if (isNonPositive(compareMillis(this.timestampMillis, 0L))) {
            return Images.noTimeText;
        }
        final Calendar instance;
        // calendar and instance name the same object, so the zone set through calendar is the one
        // instance reads its fields in.
        final Calendar calendar = instance = Calendar.getInstance();
        // Each text piece below is produced in two stages: an array filled slot by slot is turned
        // into a key string by decodePairs, a second array is turned into a payload the same way,
        // and decryptBlowfish combines the two into the text that is appended. Key arrays have
        // constants[22] entries, which is 16, and most payload arrays constants[19], which is 24.
        final byte[] zoneKeyBytes = new byte[Session.constants[22]];
        zoneKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[1]] = (byte) Session.constants[29];
        zoneKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[23]] = (byte) Session.constants[29];
        zoneKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[25]] = (byte) Session.constants[32];
        zoneKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[3]] = (byte) Session.constants[33];
        zoneKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[5]] = (byte) Session.constants[34];
        zoneKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[8]] = (byte) Session.constants[35];
        zoneKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[10]] = (byte) Session.constants[36];
        zoneKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
        zoneKeyBytes[Session.constants[12]] = (byte) Session.constants[37];
        final String zoneKey = StringDecoder.decodePairs(zoneKeyBytes);
        final byte[] zoneBytes = new byte[Session.constants[19]];
        zoneBytes[Session.constants[0]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[1]] = (byte) Session.constants[38];
        zoneBytes[Session.constants[30]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[23]] = (byte) Session.constants[39];
        zoneBytes[Session.constants[31]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[25]] = (byte) Session.constants[40];
        zoneBytes[Session.constants[2]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[3]] = (byte) Session.constants[41];
        zoneBytes[Session.constants[4]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[5]] = (byte) Session.constants[42];
        zoneBytes[Session.constants[7]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[8]] = (byte) Session.constants[43];
        zoneBytes[Session.constants[9]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[10]] = (byte) Session.constants[44];
        zoneBytes[Session.constants[11]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[12]] = (byte) Session.constants[45];
        zoneBytes[Session.constants[22]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[13]] = (byte) Session.constants[46];
        zoneBytes[Session.constants[14]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[6]] = (byte) Session.constants[47];
        zoneBytes[Session.constants[15]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[16]] = (byte) Session.constants[48];
        zoneBytes[Session.constants[17]] = (byte) Session.constants[0];
        zoneBytes[Session.constants[18]] = (byte) Session.constants[49];
        // The zone is set before the field reads below; without it the hour, minute and even the
        // day would come out in the device's default zone.
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(zoneKey, StringDecoder.decodePairs(zoneBytes))));
        // Here the field is read as milliseconds since the epoch; formatAge reads the very same
        // field as a span of time instead.
        instance.setTime(new Date(this.timestampMillis));
        // constants[8] is 11, Calendar.HOUR_OF_DAY, so the hour runs 0 to 23; constants[9] is 12,
        // Calendar.MINUTE.
        final int hour = instance.get(Session.constants[8]);
        final int minute = instance.get(Session.constants[9]);
        // constants[25] is 5, Calendar.DATE, the day of the month.
        final int day = instance.get(Session.constants[25]);
        // constants[30] is 2, Calendar.MONTH, which counts from 0, so adding constants[1], which
        // is 1, makes the first month print as 1 rather than 0 and the last as 12.
        final int month = instance.get(Session.constants[30]) + Session.constants[1];
        // constants[1] is 1, Calendar.YEAR, appended in full.
        final int year = instance.get(Session.constants[1]);
        // Numbers are appended as plain ints with no zero padding, so day 7 prints as 7 and minute
        // 5 prints as 5, not 05.
        final StringBuilder builder = new StringBuilder(String.valueOf(day));
        final byte[] monthSepKeyBytes = new byte[Session.constants[22]];
        monthSepKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[1]] = (byte) Session.constants[50];
        monthSepKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[23]] = (byte) Session.constants[51];
        monthSepKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[25]] = (byte) Session.constants[29];
        monthSepKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[3]] = (byte) Session.constants[43];
        monthSepKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[5]] = (byte) Session.constants[52];
        monthSepKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[8]] = (byte) Session.constants[51];
        monthSepKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[10]] = (byte) Session.constants[33];
        monthSepKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
        monthSepKeyBytes[Session.constants[12]] = (byte) Session.constants[35];
        final String monthSepKey = StringDecoder.decodePairs(monthSepKeyBytes);
        final byte[] monthSepBytes = new byte[Session.constants[19]];
        monthSepBytes[Session.constants[0]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[1]] = (byte) Session.constants[53];
        monthSepBytes[Session.constants[30]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[23]] = (byte) Session.constants[54];
        monthSepBytes[Session.constants[31]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[25]] = (byte) Session.constants[55];
        monthSepBytes[Session.constants[2]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[3]] = (byte) Session.constants[45];
        monthSepBytes[Session.constants[4]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[5]] = (byte) Session.constants[56];
        monthSepBytes[Session.constants[7]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[8]] = (byte) Session.constants[35];
        monthSepBytes[Session.constants[9]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[10]] = (byte) Session.constants[57];
        monthSepBytes[Session.constants[11]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[12]] = (byte) Session.constants[58];
        monthSepBytes[Session.constants[22]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[13]] = (byte) Session.constants[44];
        monthSepBytes[Session.constants[14]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[6]] = (byte) Session.constants[40];
        monthSepBytes[Session.constants[15]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[16]] = (byte) Session.constants[59];
        monthSepBytes[Session.constants[17]] = (byte) Session.constants[0];
        monthSepBytes[Session.constants[18]] = (byte) Session.constants[49];
        // The month follows the first separator piece, so the text so far is day, piece, month.
        final StringBuilder withMonth = builder.append(StringDecoder.decryptBlowfish(monthSepKey, StringDecoder.decodePairs(monthSepBytes))).append(month);
        // This key and payload are filled from exactly the same table entries as the month
        // separator's, so the same piece of text sits between month and year as between day and
        // month.
        final byte[] yearSepKeyBytes = new byte[Session.constants[22]];
        yearSepKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[1]] = (byte) Session.constants[50];
        yearSepKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[23]] = (byte) Session.constants[51];
        yearSepKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[25]] = (byte) Session.constants[29];
        yearSepKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[3]] = (byte) Session.constants[43];
        yearSepKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[5]] = (byte) Session.constants[52];
        yearSepKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[8]] = (byte) Session.constants[51];
        yearSepKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[10]] = (byte) Session.constants[33];
        yearSepKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
        yearSepKeyBytes[Session.constants[12]] = (byte) Session.constants[35];
        final String yearSepKey = StringDecoder.decodePairs(yearSepKeyBytes);
        final byte[] yearSepBytes = new byte[Session.constants[19]];
        yearSepBytes[Session.constants[0]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[1]] = (byte) Session.constants[53];
        yearSepBytes[Session.constants[30]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[23]] = (byte) Session.constants[54];
        yearSepBytes[Session.constants[31]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[25]] = (byte) Session.constants[55];
        yearSepBytes[Session.constants[2]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[3]] = (byte) Session.constants[45];
        yearSepBytes[Session.constants[4]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[5]] = (byte) Session.constants[56];
        yearSepBytes[Session.constants[7]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[8]] = (byte) Session.constants[35];
        yearSepBytes[Session.constants[9]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[10]] = (byte) Session.constants[57];
        yearSepBytes[Session.constants[11]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[12]] = (byte) Session.constants[58];
        yearSepBytes[Session.constants[22]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[13]] = (byte) Session.constants[44];
        yearSepBytes[Session.constants[14]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[6]] = (byte) Session.constants[40];
        yearSepBytes[Session.constants[15]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[16]] = (byte) Session.constants[59];
        yearSepBytes[Session.constants[17]] = (byte) Session.constants[0];
        yearSepBytes[Session.constants[18]] = (byte) Session.constants[49];
        final StringBuilder withYear = withMonth.append(StringDecoder.decryptBlowfish(yearSepKey, StringDecoder.decodePairs(yearSepBytes))).append(year);
        // A different key and payload give the piece between the date part and the hour; formatAge
        // reuses these very values between its number and its unit name.
        final byte[] hourSepKeyBytes = new byte[Session.constants[22]];
        hourSepKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[1]] = (byte) Session.constants[41];
        hourSepKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[23]] = (byte) Session.constants[34];
        hourSepKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
        hourSepKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
        hourSepKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[5]] = (byte) Session.constants[43];
        hourSepKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
        hourSepKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[10]] = (byte) Session.constants[61];
        hourSepKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
        hourSepKeyBytes[Session.constants[12]] = (byte) Session.constants[36];
        final String hourSepKey = StringDecoder.decodePairs(hourSepKeyBytes);
        final byte[] hourSepBytes = new byte[Session.constants[19]];
        hourSepBytes[Session.constants[0]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[1]] = (byte) Session.constants[46];
        hourSepBytes[Session.constants[30]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[23]] = (byte) Session.constants[38];
        hourSepBytes[Session.constants[31]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[25]] = (byte) Session.constants[62];
        hourSepBytes[Session.constants[2]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[3]] = (byte) Session.constants[63];
        hourSepBytes[Session.constants[4]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[5]] = (byte) Session.constants[34];
        hourSepBytes[Session.constants[7]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[8]] = (byte) Session.constants[64];
        hourSepBytes[Session.constants[9]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[10]] = (byte) Session.constants[65];
        hourSepBytes[Session.constants[11]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[12]] = (byte) Session.constants[66];
        hourSepBytes[Session.constants[22]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[13]] = (byte) Session.constants[67];
        hourSepBytes[Session.constants[14]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[6]] = (byte) Session.constants[44];
        hourSepBytes[Session.constants[15]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[16]] = (byte) Session.constants[68];
        hourSepBytes[Session.constants[17]] = (byte) Session.constants[0];
        hourSepBytes[Session.constants[18]] = (byte) Session.constants[49];
        final StringBuilder withHour = withYear.append(StringDecoder.decryptBlowfish(hourSepKey, StringDecoder.decodePairs(hourSepBytes))).append(hour);
        // The piece between hour and minute is built from its own key and payload, distinct from
        // the date separators.
        final byte[] minuteSepKeyBytes = new byte[Session.constants[22]];
        minuteSepKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[1]] = (byte) Session.constants[51];
        minuteSepKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[23]] = (byte) Session.constants[51];
        minuteSepKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
        minuteSepKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
        minuteSepKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[5]] = (byte) Session.constants[69];
        minuteSepKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[8]] = (byte) Session.constants[32];
        minuteSepKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[10]] = (byte) Session.constants[35];
        minuteSepKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
        minuteSepKeyBytes[Session.constants[12]] = (byte) Session.constants[34];
        final String minuteSepKey = StringDecoder.decodePairs(minuteSepKeyBytes);
        final byte[] minuteSepBytes = new byte[Session.constants[19]];
        minuteSepBytes[Session.constants[0]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[1]] = (byte) Session.constants[70];
        minuteSepBytes[Session.constants[30]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[23]] = (byte) Session.constants[44];
        minuteSepBytes[Session.constants[31]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[25]] = (byte) Session.constants[62];
        minuteSepBytes[Session.constants[2]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[3]] = (byte) Session.constants[71];
        minuteSepBytes[Session.constants[4]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[5]] = (byte) Session.constants[60];
        minuteSepBytes[Session.constants[7]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[8]] = (byte) Session.constants[33];
        minuteSepBytes[Session.constants[9]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[10]] = (byte) Session.constants[35];
        minuteSepBytes[Session.constants[11]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[12]] = (byte) Session.constants[41];
        minuteSepBytes[Session.constants[22]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[13]] = (byte) Session.constants[72];
        minuteSepBytes[Session.constants[14]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[6]] = (byte) Session.constants[68];
        minuteSepBytes[Session.constants[15]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[16]] = (byte) Session.constants[73];
        minuteSepBytes[Session.constants[17]] = (byte) Session.constants[0];
        minuteSepBytes[Session.constants[18]] = (byte) Session.constants[49];
        final StringBuilder withMinute = withHour.append(StringDecoder.decryptBlowfish(minuteSepKey, StringDecoder.decodePairs(minuteSepBytes))).append(minute);
        // The closing piece follows the minute with nothing after it; String.valueOf on the
        // builder returns the whole assembled text.
        final byte[] tailKeyBytes = new byte[Session.constants[22]];
        tailKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[1]] = (byte) Session.constants[35];
        tailKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[23]] = (byte) Session.constants[34];
        tailKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[25]] = (byte) Session.constants[29];
        tailKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[3]] = (byte) Session.constants[61];
        tailKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[5]] = (byte) Session.constants[52];
        tailKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[8]] = (byte) Session.constants[51];
        tailKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[10]] = (byte) Session.constants[36];
        tailKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
        tailKeyBytes[Session.constants[12]] = (byte) Session.constants[60];
        final String tailKey = StringDecoder.decodePairs(tailKeyBytes);
        final byte[] tailBytes = new byte[Session.constants[19]];
        tailBytes[Session.constants[0]] = (byte) Session.constants[0];
        tailBytes[Session.constants[1]] = (byte) Session.constants[68];
        tailBytes[Session.constants[30]] = (byte) Session.constants[0];
        tailBytes[Session.constants[23]] = (byte) Session.constants[74];
        tailBytes[Session.constants[31]] = (byte) Session.constants[0];
        tailBytes[Session.constants[25]] = (byte) Session.constants[75];
        tailBytes[Session.constants[2]] = (byte) Session.constants[0];
        tailBytes[Session.constants[3]] = (byte) Session.constants[42];
        tailBytes[Session.constants[4]] = (byte) Session.constants[0];
        tailBytes[Session.constants[5]] = (byte) Session.constants[45];
        tailBytes[Session.constants[7]] = (byte) Session.constants[0];
        tailBytes[Session.constants[8]] = (byte) Session.constants[76];
        tailBytes[Session.constants[9]] = (byte) Session.constants[0];
        tailBytes[Session.constants[10]] = (byte) Session.constants[58];
        tailBytes[Session.constants[11]] = (byte) Session.constants[0];
        tailBytes[Session.constants[12]] = (byte) Session.constants[68];
        tailBytes[Session.constants[22]] = (byte) Session.constants[0];
        tailBytes[Session.constants[13]] = (byte) Session.constants[54];
        tailBytes[Session.constants[14]] = (byte) Session.constants[0];
        tailBytes[Session.constants[6]] = (byte) Session.constants[43];
        tailBytes[Session.constants[15]] = (byte) Session.constants[0];
        tailBytes[Session.constants[16]] = (byte) Session.constants[32];
        tailBytes[Session.constants[17]] = (byte) Session.constants[0];
        tailBytes[Session.constants[18]] = (byte) Session.constants[49];
        return String.valueOf(withMinute.append(StringDecoder.decryptBlowfish(tailKey, StringDecoder.decodePairs(tailBytes))));
    }
    
    // Elapsed time in the largest whole unit, from months down to minutes.
    public final String formatAge() {
        // Zero or negative spans print Images.noTimeText; compareSpans, like compareMillis,
        // returns -1, 0 or 1, so isNonPositive catches both cases.
        if (isNonPositive(compareSpans(this.timestampMillis, 0L))) {
            return Images.noTimeText;
        }
        // Thresholds are tested from largest to smallest and the first match returns, so each span
        // is shown in exactly one unit: 2592000 seconds is 30 days of 86400 seconds, the month
        // length used here.
        if (isNonNegative(compareSpans(this.timestampMillis / 1000L, 2592000L))) {
            // Whole months by integer division: 90 days, 7776000 seconds, prints 3, while 59 days
            // prints 1 because the remainder is dropped.
            final StringBuilder builder = new StringBuilder(String.valueOf(this.timestampMillis / 1000L / 2592000L));
            // The piece between the number and the unit name is built from the same key and
            // payload values as formatDateTime's hour separator, and every branch below repeats
            // them, so all units share one joining piece.
            final byte[] unitKeyBytes = new byte[Session.constants[22]];
            unitKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[1]] = (byte) Session.constants[41];
            unitKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[23]] = (byte) Session.constants[34];
            unitKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
            unitKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
            unitKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[5]] = (byte) Session.constants[43];
            unitKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
            unitKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[10]] = (byte) Session.constants[61];
            unitKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[12]] = (byte) Session.constants[36];
            final String unitKey = StringDecoder.decodePairs(unitKeyBytes);
            final byte[] unitBytes = new byte[Session.constants[19]];
            unitBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitBytes[Session.constants[1]] = (byte) Session.constants[46];
            unitBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitBytes[Session.constants[23]] = (byte) Session.constants[38];
            unitBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitBytes[Session.constants[25]] = (byte) Session.constants[62];
            unitBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitBytes[Session.constants[3]] = (byte) Session.constants[63];
            unitBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitBytes[Session.constants[5]] = (byte) Session.constants[34];
            unitBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitBytes[Session.constants[8]] = (byte) Session.constants[64];
            unitBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitBytes[Session.constants[10]] = (byte) Session.constants[65];
            unitBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitBytes[Session.constants[12]] = (byte) Session.constants[66];
            unitBytes[Session.constants[22]] = (byte) Session.constants[0];
            unitBytes[Session.constants[13]] = (byte) Session.constants[67];
            unitBytes[Session.constants[14]] = (byte) Session.constants[0];
            unitBytes[Session.constants[6]] = (byte) Session.constants[44];
            unitBytes[Session.constants[15]] = (byte) Session.constants[0];
            unitBytes[Session.constants[16]] = (byte) Session.constants[68];
            unitBytes[Session.constants[17]] = (byte) Session.constants[0];
            unitBytes[Session.constants[18]] = (byte) Session.constants[49];
            // The result is number, piece, unit word; the unit words come from Images, one per
            // branch.
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(unitKey, StringDecoder.decodePairs(unitBytes))).append(Images.monthsText));
        }
        // 604800 seconds is 7 days; reached only for spans of at least one week and under 30 days,
        // so 20 days prints 2 weeks.
        if (isNonNegative(compareSpans(this.timestampMillis / 1000L, 604800L))) {
            final StringBuilder builder = new StringBuilder(String.valueOf(this.timestampMillis / 1000L / 604800L));
            final byte[] unitKeyBytes = new byte[Session.constants[22]];
            unitKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[1]] = (byte) Session.constants[41];
            unitKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[23]] = (byte) Session.constants[34];
            unitKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
            unitKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
            unitKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[5]] = (byte) Session.constants[43];
            unitKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
            unitKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[10]] = (byte) Session.constants[61];
            unitKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[12]] = (byte) Session.constants[36];
            final String unitKey = StringDecoder.decodePairs(unitKeyBytes);
            final byte[] unitBytes = new byte[Session.constants[19]];
            unitBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitBytes[Session.constants[1]] = (byte) Session.constants[46];
            unitBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitBytes[Session.constants[23]] = (byte) Session.constants[38];
            unitBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitBytes[Session.constants[25]] = (byte) Session.constants[62];
            unitBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitBytes[Session.constants[3]] = (byte) Session.constants[63];
            unitBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitBytes[Session.constants[5]] = (byte) Session.constants[34];
            unitBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitBytes[Session.constants[8]] = (byte) Session.constants[64];
            unitBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitBytes[Session.constants[10]] = (byte) Session.constants[65];
            unitBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitBytes[Session.constants[12]] = (byte) Session.constants[66];
            unitBytes[Session.constants[22]] = (byte) Session.constants[0];
            unitBytes[Session.constants[13]] = (byte) Session.constants[67];
            unitBytes[Session.constants[14]] = (byte) Session.constants[0];
            unitBytes[Session.constants[6]] = (byte) Session.constants[44];
            unitBytes[Session.constants[15]] = (byte) Session.constants[0];
            unitBytes[Session.constants[16]] = (byte) Session.constants[68];
            unitBytes[Session.constants[17]] = (byte) Session.constants[0];
            unitBytes[Session.constants[18]] = (byte) Session.constants[49];
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(unitKey, StringDecoder.decodePairs(unitBytes))).append(Images.weeksText));
        }
        // 86400 seconds is one day; 6 days and 23 hours prints 6 because the division drops the
        // remainder.
        if (isNonNegative(compareSpans(this.timestampMillis / 1000L, 86400L))) {
            final StringBuilder builder = new StringBuilder(String.valueOf(this.timestampMillis / 1000L / 86400L));
            final byte[] unitKeyBytes = new byte[Session.constants[22]];
            unitKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[1]] = (byte) Session.constants[41];
            unitKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[23]] = (byte) Session.constants[34];
            unitKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
            unitKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
            unitKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[5]] = (byte) Session.constants[43];
            unitKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
            unitKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[10]] = (byte) Session.constants[61];
            unitKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[12]] = (byte) Session.constants[36];
            final String unitKey = StringDecoder.decodePairs(unitKeyBytes);
            final byte[] unitBytes = new byte[Session.constants[19]];
            unitBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitBytes[Session.constants[1]] = (byte) Session.constants[46];
            unitBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitBytes[Session.constants[23]] = (byte) Session.constants[38];
            unitBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitBytes[Session.constants[25]] = (byte) Session.constants[62];
            unitBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitBytes[Session.constants[3]] = (byte) Session.constants[63];
            unitBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitBytes[Session.constants[5]] = (byte) Session.constants[34];
            unitBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitBytes[Session.constants[8]] = (byte) Session.constants[64];
            unitBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitBytes[Session.constants[10]] = (byte) Session.constants[65];
            unitBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitBytes[Session.constants[12]] = (byte) Session.constants[66];
            unitBytes[Session.constants[22]] = (byte) Session.constants[0];
            unitBytes[Session.constants[13]] = (byte) Session.constants[67];
            unitBytes[Session.constants[14]] = (byte) Session.constants[0];
            unitBytes[Session.constants[6]] = (byte) Session.constants[44];
            unitBytes[Session.constants[15]] = (byte) Session.constants[0];
            unitBytes[Session.constants[16]] = (byte) Session.constants[68];
            unitBytes[Session.constants[17]] = (byte) Session.constants[0];
            unitBytes[Session.constants[18]] = (byte) Session.constants[49];
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(unitKey, StringDecoder.decodePairs(unitBytes))).append(Images.daysText));
        }
        // 3600 seconds is one hour; 5400000 ms is 5400 s and prints 1 hour, not 1.5.
        if (isNonNegative(compareSpans(this.timestampMillis / 1000L, 3600L))) {
            final StringBuilder builder = new StringBuilder(String.valueOf(this.timestampMillis / 1000L / 3600L));
            final byte[] unitKeyBytes = new byte[Session.constants[22]];
            unitKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[1]] = (byte) Session.constants[41];
            unitKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[23]] = (byte) Session.constants[34];
            unitKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
            unitKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
            unitKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[5]] = (byte) Session.constants[43];
            unitKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
            unitKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[10]] = (byte) Session.constants[61];
            unitKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[12]] = (byte) Session.constants[36];
            final String unitKey = StringDecoder.decodePairs(unitKeyBytes);
            final byte[] unitBytes = new byte[Session.constants[19]];
            unitBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitBytes[Session.constants[1]] = (byte) Session.constants[46];
            unitBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitBytes[Session.constants[23]] = (byte) Session.constants[38];
            unitBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitBytes[Session.constants[25]] = (byte) Session.constants[62];
            unitBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitBytes[Session.constants[3]] = (byte) Session.constants[63];
            unitBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitBytes[Session.constants[5]] = (byte) Session.constants[34];
            unitBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitBytes[Session.constants[8]] = (byte) Session.constants[64];
            unitBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitBytes[Session.constants[10]] = (byte) Session.constants[65];
            unitBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitBytes[Session.constants[12]] = (byte) Session.constants[66];
            unitBytes[Session.constants[22]] = (byte) Session.constants[0];
            unitBytes[Session.constants[13]] = (byte) Session.constants[67];
            unitBytes[Session.constants[14]] = (byte) Session.constants[0];
            unitBytes[Session.constants[6]] = (byte) Session.constants[44];
            unitBytes[Session.constants[15]] = (byte) Session.constants[0];
            unitBytes[Session.constants[16]] = (byte) Session.constants[68];
            unitBytes[Session.constants[17]] = (byte) Session.constants[0];
            unitBytes[Session.constants[18]] = (byte) Session.constants[49];
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(unitKey, StringDecoder.decodePairs(unitBytes))).append(Images.hoursText));
        }
        String text;
        // Minutes are the smallest unit, and the fallback below differs from the zero case: a span
        // from 1 to 59999 ms gives an empty string, while 0 or less gave Images.noTimeText.
        if (isNonNegative(compareSpans(this.timestampMillis / 1000L, 60L))) {
            final StringBuilder builder = new StringBuilder(String.valueOf(this.timestampMillis / 1000L / 60L));
            final byte[] unitKeyBytes = new byte[Session.constants[22]];
            unitKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[1]] = (byte) Session.constants[41];
            unitKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[23]] = (byte) Session.constants[34];
            unitKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
            unitKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
            unitKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[5]] = (byte) Session.constants[43];
            unitKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
            unitKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[10]] = (byte) Session.constants[61];
            unitKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitKeyBytes[Session.constants[12]] = (byte) Session.constants[36];
            final String unitKey = StringDecoder.decodePairs(unitKeyBytes);
            final byte[] unitBytes = new byte[Session.constants[19]];
            unitBytes[Session.constants[0]] = (byte) Session.constants[0];
            unitBytes[Session.constants[1]] = (byte) Session.constants[46];
            unitBytes[Session.constants[30]] = (byte) Session.constants[0];
            unitBytes[Session.constants[23]] = (byte) Session.constants[38];
            unitBytes[Session.constants[31]] = (byte) Session.constants[0];
            unitBytes[Session.constants[25]] = (byte) Session.constants[62];
            unitBytes[Session.constants[2]] = (byte) Session.constants[0];
            unitBytes[Session.constants[3]] = (byte) Session.constants[63];
            unitBytes[Session.constants[4]] = (byte) Session.constants[0];
            unitBytes[Session.constants[5]] = (byte) Session.constants[34];
            unitBytes[Session.constants[7]] = (byte) Session.constants[0];
            unitBytes[Session.constants[8]] = (byte) Session.constants[64];
            unitBytes[Session.constants[9]] = (byte) Session.constants[0];
            unitBytes[Session.constants[10]] = (byte) Session.constants[65];
            unitBytes[Session.constants[11]] = (byte) Session.constants[0];
            unitBytes[Session.constants[12]] = (byte) Session.constants[66];
            unitBytes[Session.constants[22]] = (byte) Session.constants[0];
            unitBytes[Session.constants[13]] = (byte) Session.constants[67];
            unitBytes[Session.constants[14]] = (byte) Session.constants[0];
            unitBytes[Session.constants[6]] = (byte) Session.constants[44];
            unitBytes[Session.constants[15]] = (byte) Session.constants[0];
            unitBytes[Session.constants[16]] = (byte) Session.constants[68];
            unitBytes[Session.constants[17]] = (byte) Session.constants[0];
            unitBytes[Session.constants[18]] = (byte) Session.constants[49];
            text = String.valueOf(builder.append(StringDecoder.decryptBlowfish(unitKey, StringDecoder.decodePairs(unitBytes))).append(Images.minutesText));
            "".length();
            if (("   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length())) == -" ".length()) {
                return null;
            }
        }
        else {
            text = "";
        }
        return text;
    }
    
    /**
     * Clears timestampMillis to 0 for every level except 29 to 33, the isMidRange band; afterwards
     * formatDateTime and formatAge both print Images.noTimeText for this Session.
     */
    public final void resetTimestamp() {
        if (isZero(this.isMidRange() ? 1 : 0)) {
            this.timestampMillis = 0L;
        }
    }
    
    /**
     * True when flags equals 3, 4, 5 or 39 (constants[23], constants[31], constants[25] and
     * constants[77]); every other code gives false.
     */
    public final boolean isLocked() {
        if (isNotEqual(this.flags, Session.constants[25]) && isNotEqual(this.flags, Session.constants[23]) && isNotEqual(this.flags, Session.constants[31]) && isNotEqual(this.flags, Session.constants[77])) {
            return Session.constants[0] != 0;
        }
        return Session.constants[1] != 0;
    }
    
    /**
     * True when isComplete holds, or else when flags matches isHidden, isPinned, isArchived or
     * isMarked; in numbers that is flags 2, 6, 8, 14, 15, 16 to 29, 32 or 34. isComplete is tested
     * first and short-circuits the rest.
     */
    public final boolean isDone() {
        if (isNonZero(this.isComplete() ? 1 : 0)) {
            return Session.constants[1] != 0;
        }
        if (isZero(this.isHidden() ? 1 : 0) && isZero(this.isPinned() ? 1 : 0) && isZero(this.isArchived() ? 1 : 0) && isZero(this.isMarked() ? 1 : 0)) {
            return Session.constants[0] != 0;
        }
        return Session.constants[1] != 0;
    }
    
    /**
     * Matches flags 16 through 29 plus 2, 6, 8 and 34, eighteen values in all; constants[78] is 27
     * and constants[79] is 28, filling the run between 26 and 29.
     */
    public final boolean isComplete() {
        if (isNotEqual(this.flags, Session.constants[15]) && isNotEqual(this.flags, Session.constants[16]) && isNotEqual(this.flags, Session.constants[17]) && isNotEqual(this.flags, Session.constants[18]) && isNotEqual(this.flags, Session.constants[19]) && isNotEqual(this.flags, Session.constants[20]) && isNotEqual(this.flags, Session.constants[21]) && isNotEqual(this.flags, Session.constants[78]) && isNotEqual(this.flags, Session.constants[79]) && isNotEqual(this.flags, Session.constants[26]) && isNotEqual(this.flags, Session.constants[22]) && isNotEqual(this.flags, Session.constants[13]) && isNotEqual(this.flags, Session.constants[14]) && isNotEqual(this.flags, Session.constants[6]) && isNotEqual(this.flags, Session.constants[30]) && isNotEqual(this.flags, Session.constants[2]) && isNotEqual(this.flags, Session.constants[4]) && isNotEqual(this.flags, Session.constants[28])) {
            return Session.constants[0] != 0;
        }
        return Session.constants[1] != 0;
    }
    
    /**
     * True only for flags 7 or 9; isDone does not consult this test.
     */
    public final boolean isPartial() {
        if (isNotEqual(this.flags, Session.constants[3]) && isNotEqual(this.flags, Session.constants[5])) {
            return Session.constants[0] != 0;
        }
        return Session.constants[1] != 0;
    }
    
    /**
     * True only for flags 14 (constants[11]).
     */
    public final boolean isHidden() {
        if (isEqual(this.flags, Session.constants[11])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * True only for flags 15 (constants[12]).
     */
    public final boolean isPinned() {
        if (isEqual(this.flags, Session.constants[12])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * constants[80] is 1 shifted left by 5, so this is true only for flags 32.
     */
    public final boolean isArchived() {
        if (isEqual(this.flags, Session.constants[80])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * True only for flags 34 (constants[28]); 34 is also one of isComplete's values, so any
     * Session for which this holds is complete as well.
     */
    public final boolean isMarked() {
        if (isEqual(this.flags, Session.constants[28])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * Compares the phase that phaseCode derives from stats.slot with the stored phase, so it turns
     * true once advance has been called with that derived value and false again if stats.slot
     * moves into another band.
     */
    public final boolean isAtPhase() {
        if (isEqual(this.phaseCode(), this.phase)) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * Maps stats.slot into bands: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
     * gives 14, and anything else, including 0, negatives and 60 or more, gives 16. For example, a
     * slot of 45 misses the first two bands and lands in the third, giving 12.
     */
    public final int phaseCode() {
        if (isAtLeast(this.stats.slot, Session.constants[1]) && isLessThan(this.stats.slot, Session.constants[15])) {
            return Session.constants[31];
        }
        if (isAtLeast(this.stats.slot, Session.constants[15]) && isLessThan(this.stats.slot, Session.constants[81])) {
            return Session.constants[4];
        }
        if (isAtLeast(this.stats.slot, Session.constants[81]) && isLessThan(this.stats.slot, Session.constants[35])) {
            return Session.constants[9];
        }
        final int n;
        if (isAtLeast(this.stats.slot, Session.constants[35]) && isLessThan(this.stats.slot, Session.constants[82])) {
            n = Session.constants[11];
            "".length();
            if ((((0x68 ^ 0x49) << (" ".length() << " ".length()) ^ 23 + 147 - 148 + 131) & ((0xAD ^ 0xA6) << "   ".length() ^ (0x77 ^ 0x32) ^ -" ".length())) != 0x0) {
                return ((0x57 ^ 0x08) << " ".length() ^ 143 + 35 - 6 + 15) << "   ".length() & ((0xB7 ^ 0xC4 ^ (0x24 ^ 0x1F) << " ".length()) << "   ".length() ^ -" ".length());
            }
        }
        else {
            // The default band, constants[22], which is 16.
            n = Session.constants[22];
        }
        return n;
    }
    
    /**
     * True for stats.level 0, 2, 4, 6 or 8; every odd level and every level above 8 gives false.
     */
    public final boolean isSpecial() {
        if (isNonZero(this.stats.level) && isNotEqual(this.stats.level, Session.constants[30]) && isNotEqual(this.stats.level, Session.constants[31]) && isNotEqual(this.stats.level, Session.constants[2]) && isNotEqual(this.stats.level, Session.constants[4])) {
            return Session.constants[0] != 0;
        }
        return Session.constants[1] != 0;
    }
    
    /**
     * True for stats.level 3, 5, 7 or 9. Level 1 falls in neither this nor isSpecial and is picked
     * out by isRecent instead.
     */
    public final boolean isPremium() {
        if (isNotEqual(this.stats.level, Session.constants[23]) && isNotEqual(this.stats.level, Session.constants[25]) && isNotEqual(this.stats.level, Session.constants[3]) && isNotEqual(this.stats.level, Session.constants[5])) {
            return Session.constants[0] != 0;
        }
        return Session.constants[1] != 0;
    }
    
    /**
     * True only for stats.level 1 (constants[1]).
     */
    public final boolean isRecent() {
        if (isEqual(this.stats.level, Session.constants[1])) {
            return Session.constants[1] != 0;
        }
        return Session.constants[0] != 0;
    }
    
    /**
     * Scans in list order for the first link whose entry kind is 85 (constants[48]) and returns
     * its slot, so any later link of the same kind is never seen.
     */
    public final int findFirstValue() {
        if (isNotNull((Object)this.items)) {
            "".length();
            if (null != null) {
                return (48 + 29 - 41 + 115 ^ (0x17 ^ 0x0) << "   ".length()) & ((0xDC ^ 0xC5) << " ".length() ^ (0x8F ^ 0x92) ^ -" ".length());
            }
            for (int i = Session.constants[0]; !isAtLeast(i, this.items.size()); ++i) {
                if (isEqual(((SessionLink)this.items.elementAt(i)).entry.kind, Session.constants[48])) {
                    return ((SessionLink)this.items.elementAt(i)).slot;
                }
            }
        }
        // constants[83] is -1, returned both for a null list and when no kind 85 link exists, so a
        // stored slot of -1 looks the same as a miss.
        return Session.constants[83];
    }
    
    /**
     * True as soon as any link's entry kind equals 155 (constants[84], which is 24 + 152 - 125 +
     * 104); false for a null or empty list.
     */
    public final boolean hasFlag() {
        if (isNotNull((Object)this.items)) {
            "".length();
            if (-"  ".length() > 0) {
                return (((0x5F ^ 0x6C) << " ".length() ^ (0xF6 ^ 0x83)) << " ".length() & (((0xB6 ^ 0x91) << " ".length() ^ (0xC ^ 0x51)) << " ".length() ^ -" ".length()) & 1) != 0;
            }
            for (int i = Session.constants[0]; !isAtLeast(i, this.items.size()); ++i) {
                if (isEqual(((SessionLink)this.items.elementAt(i)).entry.kind, Session.constants[84])) {
                    return Session.constants[1] != 0;
                }
            }
        }
        return Session.constants[0] != 0;
    }
    
    // Keeps polling the server until the downloaded data has been applied.
    public static void runSyncLoop() {
        // The outer catch of Throwable passes on anything the inner handlers let through, mainly
        // Errors, by way of sneakyThrow, so the method needs no throws clause.
        try {
            "".length();
            if (-" ".length() > 0) {
                return;
            }
            // The loop body runs while stopped is true and ends once a successful exchange sets it
            // false; if stopped is already false on entry the method returns at once without
            // contacting the server.
            while (!isZero(Session.stopped ? 1 : 0)) {
                try {
                    // The loading prompt opens on each pass until retrying becomes true, which
                    // happens right after a greeting is sent while not yet connected; a pass whose
                    // socket fails to open leaves retrying false, so the prompt opens again on the
                    // next pass.
                    if (isZero(Session.retrying ? 1 : 0)) {
                        GameCanvas.openLoadingPrompt();
                    }
                    // A fixed 3120 ms pause before each attempt spaces out retries; an
                    // interruption here throws InterruptedException, which the last catch of the
                    // loop body swallows before starting the next pass.
                    Thread.sleep(3120L);
                    // The host name is obtained the same way as the display texts: a key string
                    // and a payload from decodePairs, combined by decryptBlowfish; its payload
                    // array has constants[32] entries, which is 48.
                    final byte[] hostKeyBytes = new byte[Session.constants[22]];
                    hostKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[1]] = (byte) Session.constants[60];
                    hostKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[23]] = (byte) Session.constants[35];
                    hostKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[25]] = (byte) Session.constants[60];
                    hostKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[3]] = (byte) Session.constants[61];
                    hostKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[5]] = (byte) Session.constants[52];
                    hostKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[8]] = (byte) Session.constants[41];
                    hostKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[10]] = (byte) Session.constants[34];
                    hostKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                    hostKeyBytes[Session.constants[12]] = (byte) Session.constants[35];
                    final String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                    final byte[] hostBytes = new byte[Session.constants[32]];
                    hostBytes[Session.constants[0]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[1]] = (byte) Session.constants[85];
                    hostBytes[Session.constants[30]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[23]] = (byte) Session.constants[42];
                    hostBytes[Session.constants[31]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[25]] = (byte) Session.constants[66];
                    hostBytes[Session.constants[2]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[3]] = (byte) Session.constants[76];
                    hostBytes[Session.constants[4]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[5]] = (byte) Session.constants[70];
                    hostBytes[Session.constants[7]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[8]] = (byte) Session.constants[85];
                    hostBytes[Session.constants[9]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[10]] = (byte) Session.constants[47];
                    hostBytes[Session.constants[11]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[12]] = (byte) Session.constants[67];
                    hostBytes[Session.constants[22]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[13]] = (byte) Session.constants[40];
                    hostBytes[Session.constants[14]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[6]] = (byte) Session.constants[64];
                    hostBytes[Session.constants[15]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[16]] = (byte) Session.constants[76];
                    hostBytes[Session.constants[17]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[18]] = (byte) Session.constants[60];
                    hostBytes[Session.constants[19]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[20]] = (byte) Session.constants[86];
                    hostBytes[Session.constants[21]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[78]] = (byte) Session.constants[87];
                    hostBytes[Session.constants[79]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[26]] = (byte) Session.constants[56];
                    hostBytes[Session.constants[88]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[89]] = (byte) Session.constants[69];
                    hostBytes[Session.constants[80]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[27]] = (byte) Session.constants[76];
                    hostBytes[Session.constants[28]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[90]] = (byte) Session.constants[46];
                    hostBytes[Session.constants[91]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[92]] = (byte) Session.constants[68];
                    hostBytes[Session.constants[93]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[77]] = (byte) Session.constants[39];
                    hostBytes[Session.constants[81]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[94]] = (byte) Session.constants[50];
                    hostBytes[Session.constants[95]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[55]] = (byte) Session.constants[76];
                    hostBytes[Session.constants[96]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[97]] = (byte) Session.constants[49];
                    hostBytes[Session.constants[98]] = (byte) Session.constants[0];
                    hostBytes[Session.constants[99]] = (byte) Session.constants[49];
                    final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
                    // The port is a fixed table value, constants[100], and is the same on every
                    // pass.
                    final int port = Session.constants[100];
                    try {
                        Throwable failure = null;
                        try {
                            // Session2.openSocket supplies the connection; a failure there jumps
                            // to the handlers further down, so no greeting is sent and retrying
                            // stays unchanged on that pass.
                            final Socket socket = Session2.openSocket(host, port);
                            exchange: {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Auto-flush is on, the second argument being true, so println
                                    // sends the greeting at once instead of leaving it buffered
                                    // while the code blocks on readLine; both directions use
                                    // UTF-8.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Session.constants[1] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // MainScreen.helloMessage is always the first line the client
                                    // sends in an exchange.
                                    printWriter.println(MainScreen.helloMessage);
                                    // Only while not yet connected does sending the greeting mark
                                    // later passes as retries; after a successful match this
                                    // leaves retrying as it was.
                                    if (isZero(Session.connected ? 1 : 0)) {
                                        Session.retrying = (Session.constants[1] != 0);
                                    }
                                    // readLine returns null if the server closes the stream first;
                                    // trim on null then throws NullPointerException, which closes
                                    // the socket below and ends in the generic failure warning.
                                    final String reply = bufferedReader.readLine().trim();
                                    final byte[] acceptKeyBytes = new byte[Session.constants[22]];
                                    acceptKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[1]] = (byte) Session.constants[34];
                                    acceptKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[23]] = (byte) Session.constants[33];
                                    acceptKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[25]] = (byte) Session.constants[50];
                                    acceptKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[3]] = (byte) Session.constants[34];
                                    acceptKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[5]] = (byte) Session.constants[33];
                                    acceptKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[8]] = (byte) Session.constants[35];
                                    acceptKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[10]] = (byte) Session.constants[60];
                                    acceptKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                                    acceptKeyBytes[Session.constants[12]] = (byte) Session.constants[41];
                                    final String acceptKey = StringDecoder.decodePairs(acceptKeyBytes);
                                    final byte[] acceptBytes = new byte[Session.constants[19]];
                                    acceptBytes[Session.constants[0]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[1]] = (byte) Session.constants[86];
                                    acceptBytes[Session.constants[30]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[23]] = (byte) Session.constants[101];
                                    acceptBytes[Session.constants[31]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[25]] = (byte) Session.constants[73];
                                    acceptBytes[Session.constants[2]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[3]] = (byte) Session.constants[102];
                                    acceptBytes[Session.constants[4]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[5]] = (byte) Session.constants[73];
                                    acceptBytes[Session.constants[7]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[8]] = (byte) Session.constants[72];
                                    acceptBytes[Session.constants[9]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[10]] = (byte) Session.constants[103];
                                    acceptBytes[Session.constants[11]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[12]] = (byte) Session.constants[75];
                                    acceptBytes[Session.constants[22]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[13]] = (byte) Session.constants[104];
                                    acceptBytes[Session.constants[14]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[6]] = (byte) Session.constants[76];
                                    acceptBytes[Session.constants[15]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[16]] = (byte) Session.constants[39];
                                    acceptBytes[Session.constants[17]] = (byte) Session.constants[0];
                                    acceptBytes[Session.constants[18]] = (byte) Session.constants[49];
                                    // connected is overwritten on each pass with whether this
                                    // reply matches the expected acceptance text exactly; a
                                    // mismatch leads to the else branch, where the next line from
                                    // the server is shown as a warning.
                                    Session.connected = reply.equals(StringDecoder.decryptBlowfish(acceptKey, StringDecoder.decodePairs(acceptBytes)));
                                    if (isNonZero(Session.connected ? 1 : 0)) {
                                        // Accepted reply layout, line by line: a title, a count N,
                                        // N body lines, a footer, one line of records and one line
                                        // of messages.
                                        final String title = bufferedReader.readLine();
                                        // A count that is not a number throws
                                        // NumberFormatException; that happens before the parse
                                        // block's try, so it reaches the outer handler and shows
                                        // the generic failure warning, not the parse warning. A
                                        // count of 0 or less reads no body lines.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer body = new StringBuffer();
                                        int lineIndex = Session.constants[0];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines into body, each followed
                                        // by a line-end piece, so three lines a, b and c become a,
                                        // piece, b, piece, c, piece, with a piece after the last
                                        // line too.
                                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                            final String bodyLine = bufferedReader.readLine();
                                            // A stream that ends early throws EOFException rather
                                            // than appending null, which the outer handler turns
                                            // into the generic failure warning.
                                            if (isNull(bodyLine)) {
                                                throw new EOFException();
                                            }
                                            final StringBuffer appended = body.append(bodyLine);
                                            final byte[] lineEndKeyBytes = new byte[Session.constants[22]];
                                            lineEndKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[1]] = (byte) Session.constants[32];
                                            lineEndKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[23]] = (byte) Session.constants[36];
                                            lineEndKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[25]] = (byte) Session.constants[33];
                                            lineEndKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[3]] = (byte) Session.constants[51];
                                            lineEndKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[5]] = (byte) Session.constants[69];
                                            lineEndKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
                                            lineEndKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[10]] = (byte) Session.constants[36];
                                            lineEndKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                                            lineEndKeyBytes[Session.constants[12]] = (byte) Session.constants[37];
                                            final String lineEndKey = StringDecoder.decodePairs(lineEndKeyBytes);
                                            final byte[] lineEndBytes = new byte[Session.constants[19]];
                                            lineEndBytes[Session.constants[0]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[1]] = (byte) Session.constants[105];
                                            lineEndBytes[Session.constants[30]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[23]] = (byte) Session.constants[38];
                                            lineEndBytes[Session.constants[31]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[25]] = (byte) Session.constants[52];
                                            lineEndBytes[Session.constants[2]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[3]] = (byte) Session.constants[53];
                                            lineEndBytes[Session.constants[4]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[5]] = (byte) Session.constants[60];
                                            lineEndBytes[Session.constants[7]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[8]] = (byte) Session.constants[46];
                                            lineEndBytes[Session.constants[9]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[10]] = (byte) Session.constants[56];
                                            lineEndBytes[Session.constants[11]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[12]] = (byte) Session.constants[70];
                                            lineEndBytes[Session.constants[22]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[13]] = (byte) Session.constants[106];
                                            lineEndBytes[Session.constants[14]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[6]] = (byte) Session.constants[35];
                                            lineEndBytes[Session.constants[15]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[16]] = (byte) Session.constants[48];
                                            lineEndBytes[Session.constants[17]] = (byte) Session.constants[0];
                                            lineEndBytes[Session.constants[18]] = (byte) Session.constants[49];
                                            appended.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.decodePairs(lineEndBytes)));
                                            "".length();
                                        }
                                        // These three reads follow the body loop and must stay in
                                        // this order to match the reply layout; readLine gives
                                        // null for any line the server did not send.
                                        final String footer = bufferedReader.readLine();
                                        final String recordLine = bufferedReader.readLine();
                                        final String messageLine = bufferedReader.readLine();
                                        final byte[] listSepKeyBytes = new byte[Session.constants[22]];
                                        listSepKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[1]] = (byte) Session.constants[52];
                                        listSepKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[23]] = (byte) Session.constants[32];
                                        listSepKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[25]] = (byte) Session.constants[41];
                                        listSepKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[3]] = (byte) Session.constants[29];
                                        listSepKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[5]] = (byte) Session.constants[32];
                                        listSepKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[8]] = (byte) Session.constants[35];
                                        listSepKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[10]] = (byte) Session.constants[44];
                                        listSepKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                                        listSepKeyBytes[Session.constants[12]] = (byte) Session.constants[69];
                                        final String listSepKey = StringDecoder.decodePairs(listSepKeyBytes);
                                        final byte[] listSepBytes = new byte[Session.constants[19]];
                                        listSepBytes[Session.constants[0]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[1]] = (byte) Session.constants[41];
                                        listSepBytes[Session.constants[30]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[23]] = (byte) Session.constants[86];
                                        listSepBytes[Session.constants[31]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[25]] = (byte) Session.constants[58];
                                        listSepBytes[Session.constants[2]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[3]] = (byte) Session.constants[70];
                                        listSepBytes[Session.constants[4]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[5]] = (byte) Session.constants[40];
                                        listSepBytes[Session.constants[7]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[8]] = (byte) Session.constants[41];
                                        listSepBytes[Session.constants[9]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[10]] = (byte) Session.constants[85];
                                        listSepBytes[Session.constants[11]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[12]] = (byte) Session.constants[67];
                                        listSepBytes[Session.constants[22]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[13]] = (byte) Session.constants[29];
                                        listSepBytes[Session.constants[14]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[6]] = (byte) Session.constants[105];
                                        listSepBytes[Session.constants[15]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[16]] = (byte) Session.constants[39];
                                        listSepBytes[Session.constants[17]] = (byte) Session.constants[0];
                                        listSepBytes[Session.constants[18]] = (byte) Session.constants[49];
                                        // The message line is split with the same separator piece
                                        // used for records below; the parts are held until the
                                        // records have parsed and only then appended.
                                        final String[] messageParts = GameController.split(messageLine, StringDecoder.decryptBlowfish(listSepKey, StringDecoder.decodePairs(listSepBytes)));
                                        int messageIndex = Session.constants[0];
                                        "".length();
                                        if (" ".length() == "   ".length()) {
                                            return;
                                        }
                                        // GameCanvas.transition is cleared before parsing starts,
                                        // so it stays null even when parsing fails and the pass is
                                        // retried.
                                        GameCanvas.transition = null;
                                        try {
                                            final byte[] recordListKeyBytes = new byte[Session.constants[22]];
                                            recordListKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[1]] = (byte) Session.constants[52];
                                            recordListKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[23]] = (byte) Session.constants[32];
                                            recordListKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[25]] = (byte) Session.constants[41];
                                            recordListKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[3]] = (byte) Session.constants[29];
                                            recordListKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[5]] = (byte) Session.constants[32];
                                            recordListKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[8]] = (byte) Session.constants[35];
                                            recordListKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[10]] = (byte) Session.constants[44];
                                            recordListKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                                            recordListKeyBytes[Session.constants[12]] = (byte) Session.constants[69];
                                            final String recordListKey = StringDecoder.decodePairs(recordListKeyBytes);
                                            final byte[] recordListBytes = new byte[Session.constants[19]];
                                            recordListBytes[Session.constants[0]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[1]] = (byte) Session.constants[41];
                                            recordListBytes[Session.constants[30]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[23]] = (byte) Session.constants[86];
                                            recordListBytes[Session.constants[31]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[25]] = (byte) Session.constants[58];
                                            recordListBytes[Session.constants[2]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[3]] = (byte) Session.constants[70];
                                            recordListBytes[Session.constants[4]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[5]] = (byte) Session.constants[40];
                                            recordListBytes[Session.constants[7]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[8]] = (byte) Session.constants[41];
                                            recordListBytes[Session.constants[9]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[10]] = (byte) Session.constants[85];
                                            recordListBytes[Session.constants[11]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[12]] = (byte) Session.constants[67];
                                            recordListBytes[Session.constants[22]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[13]] = (byte) Session.constants[29];
                                            recordListBytes[Session.constants[14]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[6]] = (byte) Session.constants[105];
                                            recordListBytes[Session.constants[15]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[16]] = (byte) Session.constants[39];
                                            recordListBytes[Session.constants[17]] = (byte) Session.constants[0];
                                            recordListBytes[Session.constants[18]] = (byte) Session.constants[49];
                                            // Records are split from the record line by the same
                                            // separator as messages, since this key and payload
                                            // match the message separator's entry for entry.
                                            final String[] records = GameController.split(recordLine, StringDecoder.decryptBlowfish(recordListKey, StringDecoder.decodePairs(recordListBytes)));
                                            // Five parallel arrays with one slot per record; they
                                            // are filled completely before any is published, so a
                                            // bad record leaves the previous MidletMain arrays in
                                            // place.
                                            final String[] recordNames = new String[records.length];
                                            final String[] recordValues = new String[records.length];
                                            final short[] recordSizes = new short[records.length];
                                            final byte[] recordKinds = new byte[records.length];
                                            final int[] recordIndices = new int[records.length];
                                            int recordIndex = Session.constants[0];
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                            for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                                // trim removes spaces around each record, so padding
                                                // next to a separator does not end up inside the
                                                // first or last field.
                                                final String record = records[recordIndex].trim();
                                                final byte[] fieldSepKeyBytes = new byte[Session.constants[22]];
                                                fieldSepKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[1]] = (byte) Session.constants[43];
                                                fieldSepKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[23]] = (byte) Session.constants[60];
                                                fieldSepKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[25]] = (byte) Session.constants[51];
                                                fieldSepKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[3]] = (byte) Session.constants[44];
                                                fieldSepKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[5]] = (byte) Session.constants[32];
                                                fieldSepKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[8]] = (byte) Session.constants[60];
                                                fieldSepKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[10]] = (byte) Session.constants[50];
                                                fieldSepKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                                                fieldSepKeyBytes[Session.constants[12]] = (byte) Session.constants[34];
                                                final String fieldSepKey = StringDecoder.decodePairs(fieldSepKeyBytes);
                                                final byte[] fieldSepBytes = new byte[Session.constants[19]];
                                                fieldSepBytes[Session.constants[0]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[1]] = (byte) Session.constants[69];
                                                fieldSepBytes[Session.constants[30]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[23]] = (byte) Session.constants[107];
                                                fieldSepBytes[Session.constants[31]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[25]] = (byte) Session.constants[101];
                                                fieldSepBytes[Session.constants[2]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[3]] = (byte) Session.constants[34];
                                                fieldSepBytes[Session.constants[4]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[5]] = (byte) Session.constants[32];
                                                fieldSepBytes[Session.constants[7]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[8]] = (byte) Session.constants[41];
                                                fieldSepBytes[Session.constants[9]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[10]] = (byte) Session.constants[74];
                                                fieldSepBytes[Session.constants[11]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[12]] = (byte) Session.constants[108];
                                                fieldSepBytes[Session.constants[22]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[13]] = (byte) Session.constants[63];
                                                fieldSepBytes[Session.constants[14]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[6]] = (byte) Session.constants[104];
                                                fieldSepBytes[Session.constants[15]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[16]] = (byte) Session.constants[32];
                                                fieldSepBytes[Session.constants[17]] = (byte) Session.constants[0];
                                                fieldSepBytes[Session.constants[18]] = (byte) Session.constants[49];
                                                // GameController.split with the field separator
                                                // piece yields the fields; only the first four are
                                                // read and any extra fields are ignored.
                                                final String[] fields = GameController.split(record, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.decodePairs(fieldSepBytes)));
                                                // constants[31] is 4: a record with three or fewer
                                                // fields throws IllegalArgumentException, caught
                                                // below as a parse failure.
                                                if (isLessThan(fields.length, Session.constants[31])) {
                                                    throw new IllegalArgumentException();
                                                }
                                                recordNames[recordIndex] = fields[Session.constants[0]];
                                                recordValues[recordIndex] = fields[Session.constants[1]];
                                                // Short.parseShort and Byte.parseByte throw
                                                // NumberFormatException for non-numbers or
                                                // out-of-range text, for example 40000 or 200, and
                                                // that too ends in the parse warning.
                                                recordSizes[recordIndex] = Short.parseShort(fields[Session.constants[30]]);
                                                recordKinds[recordIndex] = Byte.parseByte(fields[Session.constants[23]]);
                                                // The index array holds each record's own position,
                                                // 0, 1, 2 and so on, matching the other four arrays
                                                // slot for slot.
                                                recordIndices[recordIndex] = recordIndex;
                                            }
                                            // Published only after every record parsed: names,
                                            // values, sizes, kinds and indices are swapped into
                                            // MidletMain as whole arrays, keeping the five in
                                            // step.
                                            MidletMain.names = recordNames;
                                            MidletMain.values = recordValues;
                                            MidletMain.sizes = recordSizes;
                                            MidletMain.kinds = recordKinds;
                                            MidletMain.indices = recordIndices;
                                            // Title, joined body and footer go into Notices.lines
                                            // as three separate elements, in that order.
                                            Notices.lines.addElement(title);
                                            Notices.lines.addElement(body.toString());
                                            Notices.lines.addElement(footer);
                                            // Message parts are trimmed and appended to the shared
                                            // list; existing entries are kept, so messages
                                            // accumulate across successful exchanges until
                                            // initStatics or clears replaces the list.
                                            for (; !isAtLeast(messageIndex, messageParts.length); messageIndex++) {
                                                Session.messages.addElement(messageParts[messageIndex].trim());
                                            }
                                            // The new records are saved first, then
                                            // RecordStorage.deleteAllStores runs, then the screens
                                            // are rebuilt and the scene renderer refreshed, in
                                            // that order.
                                            MidletMain.saveRecords();
                                            RecordStorage.deleteAllStores();
                                            GameCanvas.initScreens();
                                            GameCanvas.sceneRenderer.refresh();
                                            // Clearing stopped as the very last step is what ends
                                            // the loop; an exception in any step above leaves it
                                            // true, so the next pass retries the whole download.
                                            Session.stopped = (Session.constants[0] != 0);
                                        }
                                        catch (Exception ex) {
                                            // Any exception while splitting, parsing or applying
                                            // the data shows a parse warning built from its own
                                            // key and a longer payload of constants[54] entries,
                                            // which is 88.
                                            final byte[] parseErrorKeyBytes = new byte[Session.constants[22]];
                                            parseErrorKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[1]] = (byte) Session.constants[29];
                                            parseErrorKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[23]] = (byte) Session.constants[37];
                                            parseErrorKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[25]] = (byte) Session.constants[50];
                                            parseErrorKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[3]] = (byte) Session.constants[37];
                                            parseErrorKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[5]] = (byte) Session.constants[29];
                                            parseErrorKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[8]] = (byte) Session.constants[50];
                                            parseErrorKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[10]] = (byte) Session.constants[44];
                                            parseErrorKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                                            parseErrorKeyBytes[Session.constants[12]] = (byte) Session.constants[52];
                                            final String parseErrorKey = StringDecoder.decodePairs(parseErrorKeyBytes);
                                            final byte[] parseErrorBytes = new byte[Session.constants[54]];
                                            parseErrorBytes[Session.constants[0]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[1]] = (byte) Session.constants[71];
                                            parseErrorBytes[Session.constants[30]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[23]] = (byte) Session.constants[64];
                                            parseErrorBytes[Session.constants[31]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[25]] = (byte) Session.constants[44];
                                            parseErrorBytes[Session.constants[2]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[3]] = (byte) Session.constants[36];
                                            parseErrorBytes[Session.constants[4]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[5]] = (byte) Session.constants[65];
                                            parseErrorBytes[Session.constants[7]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[8]] = (byte) Session.constants[55];
                                            parseErrorBytes[Session.constants[9]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[10]] = (byte) Session.constants[87];
                                            parseErrorBytes[Session.constants[11]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[12]] = (byte) Session.constants[109];
                                            parseErrorBytes[Session.constants[22]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[13]] = (byte) Session.constants[56];
                                            parseErrorBytes[Session.constants[14]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[6]] = (byte) Session.constants[110];
                                            parseErrorBytes[Session.constants[15]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[16]] = (byte) Session.constants[44];
                                            parseErrorBytes[Session.constants[17]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[18]] = (byte) Session.constants[102];
                                            parseErrorBytes[Session.constants[19]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[20]] = (byte) Session.constants[111];
                                            parseErrorBytes[Session.constants[21]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[78]] = (byte) Session.constants[35];
                                            parseErrorBytes[Session.constants[79]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[26]] = (byte) Session.constants[35];
                                            parseErrorBytes[Session.constants[88]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[89]] = (byte) Session.constants[69];
                                            parseErrorBytes[Session.constants[80]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[27]] = (byte) Session.constants[35];
                                            parseErrorBytes[Session.constants[28]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[90]] = (byte) Session.constants[39];
                                            parseErrorBytes[Session.constants[91]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[92]] = (byte) Session.constants[55];
                                            parseErrorBytes[Session.constants[93]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[77]] = (byte) Session.constants[73];
                                            parseErrorBytes[Session.constants[81]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[94]] = (byte) Session.constants[57];
                                            parseErrorBytes[Session.constants[95]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[55]] = (byte) Session.constants[105];
                                            parseErrorBytes[Session.constants[96]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[97]] = (byte) Session.constants[40];
                                            parseErrorBytes[Session.constants[98]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[99]] = (byte) Session.constants[65];
                                            parseErrorBytes[Session.constants[32]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[36]] = (byte) Session.constants[67];
                                            parseErrorBytes[Session.constants[35]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[41]] = (byte) Session.constants[72];
                                            parseErrorBytes[Session.constants[69]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[29]] = (byte) Session.constants[32];
                                            parseErrorBytes[Session.constants[34]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[60]] = (byte) Session.constants[43];
                                            parseErrorBytes[Session.constants[50]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[37]] = (byte) Session.constants[86];
                                            parseErrorBytes[Session.constants[112]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[113]] = (byte) Session.constants[74];
                                            parseErrorBytes[Session.constants[82]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[49]] = (byte) Session.constants[56];
                                            parseErrorBytes[Session.constants[114]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[115]] = (byte) Session.constants[40];
                                            parseErrorBytes[Session.constants[116]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[108]] = (byte) Session.constants[109];
                                            parseErrorBytes[Session.constants[111]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[107]] = (byte) Session.constants[110];
                                            parseErrorBytes[Session.constants[62]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[59]] = (byte) Session.constants[35];
                                            parseErrorBytes[Session.constants[117]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[64]] = (byte) Session.constants[75];
                                            parseErrorBytes[Session.constants[101]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[42]] = (byte) Session.constants[87];
                                            parseErrorBytes[Session.constants[45]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[66]] = (byte) Session.constants[36];
                                            parseErrorBytes[Session.constants[118]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[102]] = (byte) Session.constants[87];
                                            parseErrorBytes[Session.constants[106]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[104]] = (byte) Session.constants[65];
                                            parseErrorBytes[Session.constants[70]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[75]] = (byte) Session.constants[57];
                                            parseErrorBytes[Session.constants[119]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[85]] = (byte) Session.constants[66];
                                            parseErrorBytes[Session.constants[40]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[48]] = (byte) Session.constants[102];
                                            parseErrorBytes[Session.constants[38]] = (byte) Session.constants[0];
                                            parseErrorBytes[Session.constants[109]] = (byte) Session.constants[49];
                                            GameCanvas.showWarning(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.decodePairs(parseErrorBytes)));
                                            "".length();
                                            if ("   ".length() <= " ".length()) {
                                                return;
                                            }
                                            // Leaving the labelled block skips to the normal
                                            // socket close and then the next pass, with stopped
                                            // still true.
                                            break exchange;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    else {
                                        // Rejected greeting: the line after the reply is passed to
                                        // GameCanvas.showWarning, and it is null if the server
                                        // sent nothing further.
                                        GameCanvas.showWarning(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable thrown) {
                                    // Any Throwable during the exchange is remembered, the socket
                                    // closed, and the Throwable rethrown, so the socket is closed
                                    // on every way out of the block.
                                    failure = thrown;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }
                            // Normal path: the socket is closed after a full exchange, accepted,
                            // rejected or failed in parsing, before looping again.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ((((0x6D ^ 0x3E) << " ".length() ^ 27 + 37 - -32 + 81) << " ".length() & ((83 + 7 - 1 + 66 ^ (0x23 ^ 0x0) << (" ".length() << " ".length())) << " ".length() ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            }
                            // Moves to the next pass; whether the loop actually repeats depends
                            // only on stopped.
                            continue;
                        }
                        catch (Throwable caught) {
                            // If closing the socket throws after an earlier failure, the close
                            // error is attached to the first as suppressed and the first is
                            // rethrown, so the original cause is what the handler below prints.
                            if (isNull(failure)) {
                                failure = caught;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            }
                            else if (isNotSame(failure, caught)) {
                                failure.addSuppressed(caught);
                            }
                            throw failure;
                        }
                    }
                    catch (Exception ex) {
                        // Connection, I/O and protocol failures outside the parse block end here:
                        // the stack trace is printed and a warning built from its own key and
                        // payload is shown; stopped is untouched, so the loop tries again after
                        // the next pause.
                        ex.printStackTrace();
                        final byte[] failKeyBytes = new byte[Session.constants[22]];
                        failKeyBytes[Session.constants[0]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[1]] = (byte) Session.constants[32];
                        failKeyBytes[Session.constants[30]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[23]] = (byte) Session.constants[52];
                        failKeyBytes[Session.constants[31]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[25]] = (byte) Session.constants[44];
                        failKeyBytes[Session.constants[2]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[3]] = (byte) Session.constants[61];
                        failKeyBytes[Session.constants[4]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[5]] = (byte) Session.constants[36];
                        failKeyBytes[Session.constants[7]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[8]] = (byte) Session.constants[34];
                        failKeyBytes[Session.constants[9]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[10]] = (byte) Session.constants[60];
                        failKeyBytes[Session.constants[11]] = (byte) Session.constants[0];
                        failKeyBytes[Session.constants[12]] = (byte) Session.constants[52];
                        final String failKey = StringDecoder.decodePairs(failKeyBytes);
                        final byte[] failBytes = new byte[Session.constants[120]];
                        failBytes[Session.constants[0]] = (byte) Session.constants[0];
                        failBytes[Session.constants[1]] = (byte) Session.constants[85];
                        failBytes[Session.constants[30]] = (byte) Session.constants[0];
                        failBytes[Session.constants[23]] = (byte) Session.constants[110];
                        failBytes[Session.constants[31]] = (byte) Session.constants[0];
                        failBytes[Session.constants[25]] = (byte) Session.constants[108];
                        failBytes[Session.constants[2]] = (byte) Session.constants[0];
                        failBytes[Session.constants[3]] = (byte) Session.constants[120];
                        failBytes[Session.constants[4]] = (byte) Session.constants[0];
                        failBytes[Session.constants[5]] = (byte) Session.constants[64];
                        failBytes[Session.constants[7]] = (byte) Session.constants[0];
                        failBytes[Session.constants[8]] = (byte) Session.constants[108];
                        failBytes[Session.constants[9]] = (byte) Session.constants[0];
                        failBytes[Session.constants[10]] = (byte) Session.constants[58];
                        failBytes[Session.constants[11]] = (byte) Session.constants[0];
                        failBytes[Session.constants[12]] = (byte) Session.constants[43];
                        failBytes[Session.constants[22]] = (byte) Session.constants[0];
                        failBytes[Session.constants[13]] = (byte) Session.constants[104];
                        failBytes[Session.constants[14]] = (byte) Session.constants[0];
                        failBytes[Session.constants[6]] = (byte) Session.constants[71];
                        failBytes[Session.constants[15]] = (byte) Session.constants[0];
                        failBytes[Session.constants[16]] = (byte) Session.constants[29];
                        failBytes[Session.constants[17]] = (byte) Session.constants[0];
                        failBytes[Session.constants[18]] = (byte) Session.constants[76];
                        failBytes[Session.constants[19]] = (byte) Session.constants[0];
                        failBytes[Session.constants[20]] = (byte) Session.constants[52];
                        failBytes[Session.constants[21]] = (byte) Session.constants[0];
                        failBytes[Session.constants[78]] = (byte) Session.constants[44];
                        failBytes[Session.constants[79]] = (byte) Session.constants[0];
                        failBytes[Session.constants[26]] = (byte) Session.constants[119];
                        failBytes[Session.constants[88]] = (byte) Session.constants[0];
                        failBytes[Session.constants[89]] = (byte) Session.constants[76];
                        failBytes[Session.constants[80]] = (byte) Session.constants[0];
                        failBytes[Session.constants[27]] = (byte) Session.constants[36];
                        failBytes[Session.constants[28]] = (byte) Session.constants[0];
                        failBytes[Session.constants[90]] = (byte) Session.constants[61];
                        failBytes[Session.constants[91]] = (byte) Session.constants[0];
                        failBytes[Session.constants[92]] = (byte) Session.constants[109];
                        failBytes[Session.constants[93]] = (byte) Session.constants[0];
                        failBytes[Session.constants[77]] = (byte) Session.constants[48];
                        failBytes[Session.constants[81]] = (byte) Session.constants[0];
                        failBytes[Session.constants[94]] = (byte) Session.constants[117];
                        failBytes[Session.constants[95]] = (byte) Session.constants[0];
                        failBytes[Session.constants[55]] = (byte) Session.constants[111];
                        failBytes[Session.constants[96]] = (byte) Session.constants[0];
                        failBytes[Session.constants[97]] = (byte) Session.constants[106];
                        failBytes[Session.constants[98]] = (byte) Session.constants[0];
                        failBytes[Session.constants[99]] = (byte) Session.constants[55];
                        failBytes[Session.constants[32]] = (byte) Session.constants[0];
                        failBytes[Session.constants[36]] = (byte) Session.constants[53];
                        failBytes[Session.constants[35]] = (byte) Session.constants[0];
                        failBytes[Session.constants[41]] = (byte) Session.constants[106];
                        failBytes[Session.constants[69]] = (byte) Session.constants[0];
                        failBytes[Session.constants[29]] = (byte) Session.constants[73];
                        failBytes[Session.constants[34]] = (byte) Session.constants[0];
                        failBytes[Session.constants[60]] = (byte) Session.constants[117];
                        failBytes[Session.constants[50]] = (byte) Session.constants[0];
                        failBytes[Session.constants[37]] = (byte) Session.constants[37];
                        failBytes[Session.constants[112]] = (byte) Session.constants[0];
                        failBytes[Session.constants[113]] = (byte) Session.constants[87];
                        failBytes[Session.constants[82]] = (byte) Session.constants[0];
                        failBytes[Session.constants[49]] = (byte) Session.constants[117];
                        failBytes[Session.constants[114]] = (byte) Session.constants[0];
                        failBytes[Session.constants[115]] = (byte) Session.constants[104];
                        failBytes[Session.constants[116]] = (byte) Session.constants[0];
                        failBytes[Session.constants[108]] = (byte) Session.constants[69];
                        failBytes[Session.constants[111]] = (byte) Session.constants[0];
                        failBytes[Session.constants[107]] = (byte) Session.constants[70];
                        failBytes[Session.constants[62]] = (byte) Session.constants[0];
                        failBytes[Session.constants[59]] = (byte) Session.constants[99];
                        failBytes[Session.constants[117]] = (byte) Session.constants[0];
                        failBytes[Session.constants[64]] = (byte) Session.constants[67];
                        failBytes[Session.constants[101]] = (byte) Session.constants[0];
                        failBytes[Session.constants[42]] = (byte) Session.constants[109];
                        failBytes[Session.constants[45]] = (byte) Session.constants[0];
                        failBytes[Session.constants[66]] = (byte) Session.constants[69];
                        failBytes[Session.constants[118]] = (byte) Session.constants[0];
                        failBytes[Session.constants[102]] = (byte) Session.constants[41];
                        failBytes[Session.constants[106]] = (byte) Session.constants[0];
                        failBytes[Session.constants[104]] = (byte) Session.constants[72];
                        failBytes[Session.constants[70]] = (byte) Session.constants[0];
                        failBytes[Session.constants[75]] = (byte) Session.constants[70];
                        failBytes[Session.constants[119]] = (byte) Session.constants[0];
                        failBytes[Session.constants[85]] = (byte) Session.constants[71];
                        failBytes[Session.constants[40]] = (byte) Session.constants[0];
                        failBytes[Session.constants[48]] = (byte) Session.constants[35];
                        failBytes[Session.constants[38]] = (byte) Session.constants[0];
                        failBytes[Session.constants[109]] = (byte) Session.constants[40];
                        failBytes[Session.constants[54]] = (byte) Session.constants[0];
                        failBytes[Session.constants[65]] = (byte) Session.constants[45];
                        failBytes[Session.constants[103]] = (byte) Session.constants[0];
                        failBytes[Session.constants[121]] = (byte) Session.constants[56];
                        failBytes[Session.constants[122]] = (byte) Session.constants[0];
                        failBytes[Session.constants[123]] = (byte) Session.constants[39];
                        failBytes[Session.constants[124]] = (byte) Session.constants[0];
                        failBytes[Session.constants[125]] = (byte) Session.constants[75];
                        failBytes[Session.constants[126]] = (byte) Session.constants[0];
                        failBytes[Session.constants[51]] = (byte) Session.constants[33];
                        failBytes[Session.constants[33]] = (byte) Session.constants[0];
                        failBytes[Session.constants[44]] = (byte) Session.constants[119];
                        failBytes[Session.constants[52]] = (byte) Session.constants[0];
                        failBytes[Session.constants[43]] = (byte) Session.constants[43];
                        failBytes[Session.constants[61]] = (byte) Session.constants[0];
                        failBytes[Session.constants[39]] = (byte) Session.constants[106];
                        failBytes[Session.constants[105]] = (byte) Session.constants[0];
                        failBytes[Session.constants[71]] = (byte) Session.constants[52];
                        failBytes[Session.constants[67]] = (byte) Session.constants[0];
                        failBytes[Session.constants[68]] = (byte) Session.constants[39];
                        failBytes[Session.constants[86]] = (byte) Session.constants[0];
                        failBytes[Session.constants[56]] = (byte) Session.constants[49];
                        failBytes[Session.constants[47]] = (byte) Session.constants[0];
                        failBytes[Session.constants[46]] = (byte) Session.constants[49];
                        GameCanvas.showWarning(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodePairs(failBytes)));
                    }
                }
                catch (Exception ignored) {
                    // Anything thrown by the prompt, the sleep or the warning handler itself is
                    // dropped and the next pass begins.
                    continue;
                }
                "".length();
                if (" ".length() < (((0xD5 ^ 0x8C) << " ".length() ^ 171 + 115 - 279 + 182) << " ".length() & (((0x71 ^ 0x68) & ~(0x74 ^ 0x6D) ^ (0x3F ^ 0x30)) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
        }
        catch (Throwable undeclared) {
            // Rethrows whatever escaped, checked or not, unchanged; the throw keyword is there
            // only because sneakyThrow never returns normally.
            throw sneakyThrow(undeclared);
        }
    }
    
    static {
        // Registration with Static.regClass comes first, then the table and message list are
        // built, so both exist as soon as the class is loaded.
        Static.regClass(6);
        initStatics();
    }
    
    /**
     * Rebuilds the table and gives messages a fresh empty list, dropping any earlier messages;
     * this is what restores the class after clears.
     */
    public static void initStatics() {
        initConstants();
        Session.messages = new ServerLink7();
    }
    
    /**
     * Fills 127 entries from literal arithmetic; every value is fixed, so calling this again
     * yields the same table.
     */
    private static void initConstants() {
        (Session.constants = new int[127])[0] = ((0x5B ^ 0x1E) << " ".length() ^ 124 + 46 - 169 + 192) & ((0xB4 ^ 0x85) << " ".length() ^ (0x77 ^ 0x5E) ^ -" ".length());
        // 1, the length of a one-space string; constants[1] != 0 is therefore true wherever it
        // appears.
        Session.constants[1] = " ".length();
        Session.constants[2] = "   ".length() << " ".length();
        Session.constants[3] = 2 ^ 5;
        Session.constants[4] = " ".length() << "   ".length();
        Session.constants[5] = 0x43 ^ 0x4A;
        Session.constants[6] = 0x50 ^ 0x43;
        Session.constants[7] = (135 + 83 - 186 + 107 ^ (0x79 ^ 0x3E) << " ".length()) << " ".length();
        Session.constants[8] = (0x55 ^ 0x66) << " ".length() ^ (0xDC ^ 0xB1);
        Session.constants[9] = "   ".length() << (" ".length() << " ".length());
        Session.constants[10] = (0x6B ^ 0x38) << " ".length() ^ 34 + 115 - 28 + 50;
        Session.constants[11] = ((0x2A ^ 0x17) << " ".length() ^ (0xBB ^ 0xC6)) << " ".length();
        Session.constants[12] = (0x53 ^ 0x46) << " ".length() ^ (0x77 ^ 0x52);
        Session.constants[13] = " ".length() << (0x95 ^ 0x90) ^ (0x55 ^ 0x64);
        Session.constants[14] = ((0x8B ^ 0x98) << (" ".length() << " ".length()) ^ (0x67 ^ 0x22)) << " ".length();
        Session.constants[15] = (0x48 ^ 0x4D) << (" ".length() << " ".length());
        Session.constants[16] = (0x23 ^ 0x48) << " ".length() ^ 40 + 141 - 57 + 71;
        Session.constants[17] = (0x9A ^ 0x91) << " ".length();
        Session.constants[18] = 0xE ^ 0x19;
        // 3 shifted left by 3 is 24, the payload length of most text pieces.
        Session.constants[19] = "   ".length() << "   ".length();
        Session.constants[20] = 0x9F ^ 0x86;
        Session.constants[21] = (0xB7 ^ 0xAC ^ (0x87 ^ 0x8C) << " ".length()) << " ".length();
        // 1 shifted left by (1 shifted left by 2), that is 1 << 4 = 16, the length of every key
        // array and also the one kind matched on its own in advance.
        Session.constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Session.constants[23] = "   ".length();
        Session.constants[24] = (169 + 130 - 218 + 170 ^ (7 ^ 0xC) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        Session.constants[25] = 0x7F ^ 0x7A;
        Session.constants[26] = 0xB1 ^ 0xAC;
        Session.constants[27] = (0x75 ^ 0x34) << " ".length() ^ 64 + 110 - 109 + 98;
        Session.constants[28] = (0x78 ^ 0x69) << " ".length();
        Session.constants[29] = 0x42 ^ 0x77;
        Session.constants[30] = " ".length() << " ".length();
        Session.constants[31] = " ".length() << (" ".length() << " ".length());
        Session.constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Session.constants[33] = (33 + 9 - 14 + 131 ^ (0x10 ^ 0x47) << " ".length()) << " ".length();
        Session.constants[34] = (45 + 43 - 49 + 90 ^ (1 ^ 0x4C) << " ".length()) << " ".length();
        Session.constants[35] = ((0x50 ^ 0xD) << " ".length() ^ 149 + 78 - 71 + 7) << " ".length();
        Session.constants[36] = 0x8A ^ 0x97 ^ (4 ^ 0xF) << (" ".length() << " ".length());
        Session.constants[37] = 0x3B ^ 0x2;
        Session.constants[38] = (0xAC ^ 0x87) << " ".length();
        Session.constants[39] = (0x41 ^ 0x3A) << " ".length() ^ 129 + 40 - 109 + 85;
        Session.constants[40] = (0x4A ^ 0x5F) << (" ".length() << " ".length());
        Session.constants[41] = 0x1D ^ 0x50 ^ (0x42 ^ 0x7D) << " ".length();
        Session.constants[42] = 0x63 ^ 0x2A;
        Session.constants[43] = 0x62 ^ 0x77 ^ (0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length()));
        Session.constants[44] = 227 + 138 - 130 + 18 ^ (0xD3 ^ 0x9C) << " ".length();
        Session.constants[45] = (0x51 ^ 0x74) << " ".length();
        Session.constants[46] = 0x5C ^ 0x33;
        Session.constants[47] = (0xA1 ^ 0x96) << " ".length();
        Session.constants[48] = 0x4F ^ 0x1A;
        Session.constants[49] = 0xA0 ^ 0x9D;
        Session.constants[50] = (0x69 ^ 0x1E ^ (0xBE ^ 0xB9) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        Session.constants[51] = 0x3E ^ 0x5F;
        Session.constants[52] = (0xBE ^ 0xA7) << (" ".length() << " ".length());
        Session.constants[53] = 0xC5 ^ 0xBC;
        Session.constants[54] = (0x4E ^ 0x45) << "   ".length();
        Session.constants[55] = 0x98 ^ 0xB3;
        Session.constants[56] = 0x79 ^ 0x14;
        Session.constants[57] = (0x5B ^ 0x60) << " ".length();
        Session.constants[58] = ((0xCF ^ 0x9E) << " ".length() ^ 43 + 144 - 84 + 52) << " ".length();
        Session.constants[59] = 0x4D ^ 0x46 ^ (0xA7 ^ 0x80) << " ".length();
        Session.constants[60] = 0xA6 ^ 0x91;
        Session.constants[61] = ((0xAA ^ 0xB3) << (" ".length() << " ".length()) ^ (0x65 ^ 0x32)) << " ".length();
        Session.constants[62] = (0xCC ^ 0x81 ^ (0x33 ^ 0x24) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Session.constants[63] = (0x7B ^ 0x74) << "   ".length();
        Session.constants[64] = "   ".length() ^ (0x4B ^ 0x5A) << (" ".length() << " ".length());
        Session.constants[65] = 0xF7 ^ 0xAE;
        Session.constants[66] = 0x50 ^ 0x1B;
        Session.constants[67] = (0x18 ^ 0x2D) << " ".length();
        Session.constants[68] = 119 + 87 - 138 + 59 << " ".length() ^ 33 + 139 - 146 + 123;
        Session.constants[69] = (0xA0 ^ 0x85 ^ (0x1D ^ 0x18) << "   ".length()) << (" ".length() << " ".length());
        Session.constants[70] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        Session.constants[71] = 0x1B ^ 0x7A ^ " ".length() << "   ".length();
        Session.constants[72] = (0xCE ^ 0xC7) << "   ".length() ^ (0x2A ^ 0x17);
        Session.constants[73] = 0x25 ^ 0x68 ^ (0x39 ^ 0x26) << " ".length();
        Session.constants[74] = (0x24 ^ 0x13) << " ".length() ^ (0x65 ^ 0x7A);
        Session.constants[75] = 0x18 ^ 0x11 ^ (0x13 ^ 0x18) << "   ".length();
        Session.constants[76] = 0xF4 ^ 0x8D ^ (0x93 ^ 0x94) << " ".length();
        Session.constants[77] = 0x4A ^ 0x29 ^ (0xA5 ^ 0xB4) << (" ".length() << " ".length());
        Session.constants[78] = " ".length() << (0x24 ^ 0x21) ^ (0x7D ^ 0x46);
        Session.constants[79] = (0xC3 ^ 0xC4) << (" ".length() << " ".length());
        Session.constants[80] = " ".length() << (0xA6 ^ 0xA3);
        Session.constants[81] = (0xC1 ^ 0xC4) << "   ".length();
        Session.constants[82] = (0x10 ^ 0x1F) << (" ".length() << " ".length());
        // -1, the not-found result of findFirstValue.
        Session.constants[83] = -" ".length();
        Session.constants[84] = 24 + 152 - 125 + 104;
        Session.constants[85] = 0xE3 ^ 0xB0;
        Session.constants[86] = (0x6B ^ 0x70) << (" ".length() << " ".length());
        Session.constants[87] = (133 + 112 - 191 + 83 ^ (0x1B ^ 0x3E) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Session.constants[88] = (0x61 ^ 0x6E) << " ".length();
        Session.constants[89] = 0x29 ^ 0x36;
        Session.constants[90] = 0x1D ^ 0x3E;
        Session.constants[91] = (0x80 ^ 0x89) << (" ".length() << " ".length());
        Session.constants[92] = 0xD6 ^ 0xAD ^ (0x71 ^ 0x5E) << " ".length();
        Session.constants[93] = ((0x1C ^ 0x3B) << (" ".length() << " ".length()) ^ 7 + 8 - -73 + 55) << " ".length();
        Session.constants[94] = (0x1B ^ 0x34) << (" ".length() << " ".length()) ^ 32 + 132 - 65 + 50;
        Session.constants[95] = (0x45 ^ 0x50) << " ".length();
        Session.constants[96] = ((0x3C ^ 0x25) << " ".length() ^ (0x70 ^ 0x49)) << (" ".length() << " ".length());
        Session.constants[97] = (0x13 ^ 0x36) << (" ".length() << " ".length()) ^ 54 + 46 - 80 + 165;
        Session.constants[98] = (0xA6 ^ 0xB1) << " ".length();
        Session.constants[99] = (0xBF ^ 0xAC) << " ".length() ^ (0x39 ^ 0x30);
        Session.constants[100] = 1958 + 3286 - 2178 + 267 << " ".length();
        Session.constants[101] = (0x2A ^ 0x23) << "   ".length();
        Session.constants[102] = 0xF4 ^ 0xB9;
        Session.constants[103] = (0xB9 ^ 0x94) << " ".length();
        Session.constants[104] = 0x28 ^ 0x67;
        Session.constants[105] = (0x7C ^ 0xF ^ (0xB ^ 0x34) << " ".length()) << "   ".length();
        Session.constants[106] = (0xA1 ^ 0x86) << " ".length();
        Session.constants[107] = 14 + 107 - 36 + 46 ^ "   ".length() << ("   ".length() << " ".length());
        Session.constants[108] = 0x15 ^ 0x10 ^ (0x3E ^ 0x2F) << (" ".length() << " ".length());
        Session.constants[109] = 0x27 ^ 0x70;
        Session.constants[110] = (0xC ^ 0x31) << " ".length();
        Session.constants[111] = ((0x9C ^ 0x93) << " ".length() ^ (0x6D ^ 0x52)) << " ".length();
        Session.constants[112] = (0 ^ 0x79 ^ (0x38 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        Session.constants[113] = 1 + 55 - 9 + 138 ^ (0x1D ^ 0x5C) << " ".length();
        Session.constants[114] = (0x16 ^ 0x9) << " ".length();
        Session.constants[115] = 0x15 ^ 0x56 ^ (0x5C ^ 0x43) << (" ".length() << " ".length());
        Session.constants[116] = " ".length() << ("   ".length() << " ".length());
        Session.constants[117] = ((0xAF ^ 0x88) << (" ".length() << " ".length()) ^ 182 + 188 - 192 + 13) << " ".length();
        Session.constants[118] = (0x2C ^ 0x3F) << (" ".length() << " ".length());
        Session.constants[119] = (0xAD ^ 0x84) << " ".length();
        Session.constants[120] = (0xBD ^ 0xBA) << (" ".length() << (" ".length() << " ".length()));
        Session.constants[121] = 0x1E ^ 0x45;
        Session.constants[122] = (0x66 ^ 0x71) << (" ".length() << " ".length());
        Session.constants[123] = 0x1F ^ 0x42;
        Session.constants[124] = (" ".length() << ("   ".length() << " ".length()) ^ (0xD2 ^ 0xBD)) << " ".length();
        Session.constants[125] = 91 + 89 - -22 + 25 ^ (0x93 ^ 0xBC) << (" ".length() << " ".length());
        Session.constants[126] = "   ".length() << (0xAC ^ 0xA9);
    }
    
    /**
     * Small comparison helpers used instead of writing operators inline; each returns exactly the
     * Java comparison its body shows.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotSame(final Object o, final Object obj) {
        return o != obj;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Three-way compare of two longs returning -1, 0 or 1, the same contract as Long.compare.
     */
    private static int compareMillis(final long lng, final long lng2) {
        return (lng < lng2) ? -1 : ((lng == lng2) ? 0 : 1);
    }
    
    /**
     * Same three-way result as compareMillis; the -1 and 1 are written as string lengths but have
     * the same values.
     */
    private static int compareSpans(final long lng, final long lng2) {
        return (lng < lng2) ? -" ".length() : ((lng == lng2) ? 0 : " ".length());
    }
    
    /**
     * Resets the shared static state: flags back to false, and messages and constants to null.
     * Until initStatics runs again, the constructor and every method that reads the table throw
     * NullPointerException, and so does appending to messages.
     */
    public static void clears() {
        Session.stopped = false;
        Session.connected = false;
        Session.messages = null;
        Session.retrying = false;
        Session.constants = null;
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
