/*
 * Keeps one track's state record and, through static members, runs a repeated server exchange that
 * loads the item table. copy() duplicates an instance with its own entry list, and advanceTo()
 * builds on it to return a moved copy whose entry amounts scale with the distance change.
 * Predicates compare state.code, state.tier, flags and entry kinds with entries of the shared
 * constants table, and two formatters render timestampMs as a date or as a span. runSyncLoop()
 * fills ItemTable, Results.entries and messages, and it exits by clearing stopRequested. Every
 * member reads constants, so cinitclone() must run first, and clears() undoes it.
 */
package app.net7;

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
 * Callers read and write the public fields directly. Only sequence and phase are private, and they
 * move between instances solely through copy().
 */
public final class TrackState {
   /**
    * Carried over by copy() and not read anywhere else in this class.
    */
   public int id;
   /**
    * The code field drives isReady, isActive, isStopped and the mark predicates, and the tier
    * field drives getTier. Those methods dereference this object without a null check, so they
    * throw if it is null. copy() shares this same object with the copy rather than duplicating it.
    */
   public Descriptor state;
   /**
    * List of Item objects, or null. Every method that walks it checks for null first. copy() gives
    * each copy its own Item objects, which is why advanceTo can change amounts without touching
    * the source.
    */
   public ItemList entries;
   public int slot;
   /**
    * Private and written only by copy(), which carries it over from the source instance.
    */
   private int sequence;
   public int rank;
   public int rows;
   /**
    * Read in two ways: formatDateTime passes it to new Date as milliseconds since the epoch, while
    * formatElapsed divides it as a span in milliseconds. A value of zero or less makes both
    * formatters return Texts.unknown, and clearTimer sets it to zero.
    */
   public long timestampMs;
   /**
    * advanceTo always sets this to constants[1] != 0, which is true because constants[1] is 1.
    */
   public boolean enabled;
   public int offset;
   /**
    * Position that isAtLimit compares against getTier() and that advanceTo replaces. The scaling
    * factor in advanceTo is the difference between the target and this value.
    */
   public int distance;
   public int speed;
   public int width;
   public int heat;
   /**
    * Private like sequence, and likewise only carried over by copy().
    */
   private int phase;
   public int bonus;
   /**
    * Compared as a whole value against sets of table entries by hasAllFlags, isFullySet,
    * hasBasicFlags and the flagsIs predicates. No bit masking is done anywhere, so each test is an
    * exact match.
    */
   public int flags;
   public boolean active;
   /**
    * copy() does not carry owner or icon over, so a copy starts with null for both.
    */
   public AnimationData owner;
   public int score;
   public Image icon;
   /**
    * Switch for runSyncLoop: the loop repeats only while this is true, and a fully parsed reply
    * sets it to false. Nothing in this class sets it to true, so it has to be true before the loop
    * is started or the loop body never runs.
    */
   public static boolean stopRequested;
   /**
    * Records whether the last first reply line matched the expected decrypted string. It survives
    * between rounds and decides whether sending hello also sets synced.
    */
   public static boolean connected;
   /**
    * Receives the trimmed opponent parts from each successful parse. cinitclone() creates it and
    * clears() sets it to null.
    */
   public static ItemList messages;
   /**
    * Once true, runSyncLoop stops calling Session.reset() at the top of each round. Only
    * runSyncLoop sets it, and only clears() sets it back to false.
    */
   public static boolean synced;
   /**
    * Shared lookup table filled by initConstants(). Every comparison, index and array size in the
    * class reads from it, so it must be non-null whenever any member runs.
    */
   private static int[] constants;
   /**
    * These initializers read constants while an instance is built, so construction throws a
    * NullPointerException after clears() until cinitclone() runs again. copy() does not carry
    * visible, quality or startMs, so a copy holds these initializer values instead of the
    * source's.
    */
   public boolean visible = (constants[0] != 0);
   public int quality = constants[0];
   public long startMs = 0L;

   static {
      // Class loading calls Static.regClass(6) and then cinitclone(), so the table and the list
      // exist before the first instance's field initializers read constants.
      Static.regClass(6);
      cinitclone();
   }

   /**
    * Builds the constants table and a new, empty messages list; clears() removes both. Calling
    * this again after clears() restores them, but it leaves stopRequested, connected and synced at
    * the values clears() gave them.
    */
   public static void cinitclone() {
      // Must run before any read of constants, including the instance field initializers.
      initConstants();
      messages = new ItemList();
   }

   /**
    * Creates a new instance and copies the scalar fields one by one. state is shared with the
    * source. entries becomes a new list of new Item objects, each sharing its descriptor with the
    * source item but holding its own amount. owner, icon, visible, quality and startMs are not
    * copied.
    */
   public TrackState copy() {
      // The constructor runs the field initializers, which read constants.
      TrackState copy = new TrackState();
      copy.state = this.state;
      // A null entries list stays null in the copy instead of becoming an empty list, so later
      // null checks still see it as absent. An empty source list gives an empty list.
      if(isNotNull(this.entries)) {
         copy.entries = new ItemList();

         for(int i = constants[0]; !isAtLeast(i, this.entries.size()); ++i) {
            // Using a new Item for each entry lets advanceTo add to amount on the copy without
            // changing the source's items. The descriptor is the same object in both.
            Item itemCopy = new Item();
            itemCopy.descriptor = ((Item)this.entries.elementAt(i)).descriptor;
            itemCopy.amount = ((Item)this.entries.elementAt(i)).amount;
            copy.entries.addElement(itemCopy);
         }
      }

      // sequence and phase are private, so this is the only place where either value passes from
      // one instance to another.
      copy.slot = this.slot;
      copy.sequence = this.sequence;
      copy.rank = this.rank;
      copy.rows = this.rows;
      copy.timestampMs = this.timestampMs;
      copy.enabled = this.enabled;
      copy.offset = this.offset;
      copy.distance = this.distance;
      copy.speed = this.speed;
      copy.width = this.width;
      copy.heat = this.heat;
      copy.phase = this.phase;
      copy.bonus = this.bonus;
      copy.flags = this.flags;
      copy.active = this.active;
      copy.id = this.id;
      copy.score = this.score;
      return copy;
   }

   /**
    * Returns a moved copy and never changes this object. The copy's enabled flag is set first. If
    * target differs from distance, distance becomes target and each entry's amount gains delta
    * times a multiplier that depends on the entry's descriptor.kind.
    */
   public TrackState advanceTo(int target) {
      TrackState next = this.copy();
      // Set before the delta test, so even a zero move returns a copy with enabled set to true.
      next.enabled = (constants[1] != 0);
      // Can be negative, and then amounts go down; for example, distance 8 and target 5 give delta
      // -3. The product with a multiplier is int arithmetic and wraps on overflow.
      int delta = target - next.distance;
      // No move: the copy is returned with its amounts untouched.
      if(isZero(delta)) {
         return next;
      } else {
         next.distance = target;
         // With no entries list there is nothing to scale, and the copy is returned with only
         // distance and enabled changed.
         if(isNotNull(next.entries)) {
            for(int i = constants[0]; !isAtLeast(i, next.entries.size()); ++i) {
               Item entry;
               // entry is assigned inside this first condition and reused by every later branch.
               // The kind groups are tried in order with else-if, so a kind listed in more than
               // one group takes the first group's multiplier. A kind that matches no group keeps
               // its amount. For example, delta 3 and an entry of kind constants[2] with amount 10
               // ends at 10 + 3 * constants[12].
               if(!notEqual((entry = (Item)next.entries.elementAt(i)).descriptor.kind, constants[2]) || !notEqual(entry.descriptor.kind, constants[3])) {
                  // First group, kinds constants[2] and constants[3]: the multiplier is
                  // constants[12].
                  entry.amount += delta * constants[12];
               } else if(!notEqual(entry.descriptor.kind, constants[4]) || !notEqual(entry.descriptor.kind, constants[5]) || !notEqual(entry.descriptor.kind, constants[6])) {
                  // Second group, kinds constants[4], constants[5] and constants[6]: the
                  // multiplier is constants[7].
                  entry.amount += delta * constants[7];
               } else if(!notEqual(entry.descriptor.kind, constants[7]) || !notEqual(entry.descriptor.kind, constants[8]) || !notEqual(entry.descriptor.kind, constants[9]) || !notEqual(entry.descriptor.kind, constants[10]) || !notEqual(entry.descriptor.kind, constants[11]) || !notEqual(entry.descriptor.kind, constants[12]) || !notEqual(entry.descriptor.kind, constants[13]) || !notEqual(entry.descriptor.kind, constants[14]) || !notEqual(entry.descriptor.kind, constants[15])) {
                  // Third group, nine kinds: the multiplier is constants[25].
                  entry.amount += delta * constants[25];
               } else if(!notEqual(entry.descriptor.kind, constants[16]) || !notEqual(entry.descriptor.kind, constants[17]) || !notEqual(entry.descriptor.kind, constants[18]) || !notEqual(entry.descriptor.kind, constants[19]) || !notEqual(entry.descriptor.kind, constants[20]) || !notEqual(entry.descriptor.kind, constants[21])) {
                  // Fourth group, six kinds: the multiplier is constants[24].
                  entry.amount += delta * constants[24];
               } else if(isEqual(entry.descriptor.kind, constants[22])) {
                  // Single kind constants[22]: the multiplier is constants[23], which is 3, so
                  // delta 2 adds 6.
                  entry.amount += delta * constants[23];
               }
            }

            return next;
         } else {
            return next;
         }
      }
   }

   /**
    * True when state.code lies in the closed range 0 to constants[12]; a negative code, or one
    * above constants[12], gives false. Like the other predicates here, it returns constants[0] !=
    * 0 for false and constants[1] != 0 for true.
    */
   public boolean isReady() {
      return !isNonNegative(this.state.code) || !isAtMost(this.state.code, constants[12])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * True when state.code lies between constants[26] and constants[27], with both ends included.
    * clearTimer zeroes timestampMs only when this returns false.
    */
   public boolean isActive() {
      return !isAtMost(constants[26], this.state.code) || !isAtMost(this.state.code, constants[27])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * True only when state.code equals constants[28]. flagsIs34 compares flags against the same
    * table entry.
    */
   public boolean isStopped() {
      return !isEqual(this.state.code, constants[28])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * Renders timestampMs as a date and time in a time zone whose ID is decrypted at run time. The
    * fields are appended in the order day, month, year, hour, minute, with a decrypted string
    * before each field after the first and one more at the end, and the text is returned as a
    * single string.
    */
   public String formatDateTime() {
      // compareTimes yields -1, 0 or 1, so this branch catches any timestampMs of zero or less and
      // returns Texts.unknown without building a calendar.
      if(isNonPositive(compareTimes(this.timestampMs, 0L))) {
         return Texts.unknown;
      } else {
         Calendar cal = Calendar.getInstance();
         // Each string in this method comes from a pair of arrays filled from the constants table:
         // a key array of constants[22] bytes and a longer data array. Both are turned into
         // strings by bytesToChars and passed to decryptBlowfish.
         byte[] bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[29];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[29];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[32];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[33];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[34];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[35];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[36];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[37];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[38];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[39];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[40];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[41];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[42];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[43];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[44];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[45];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[46];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[47];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[48];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         String data = StringDecoder.bytesToChars(bytes);
         // The decrypted string is the time zone ID. The zone is set before setTime so that the
         // fields read below are in that zone.
         cal.setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(key, data)));
         cal.setTime(new Date(this.timestampMs));
         // The calendar fields are chosen by table indexes, and their values go into hour, minute,
         // day, month and year as named.
         int hour = cal.get(constants[8]);
         int minute = cal.get(constants[9]);
         int day = cal.get(constants[25]);
         // cal.get(constants[30]) reads field 2, which is Calendar.MONTH and counts from zero.
         // Adding constants[1], which is 1, gives the range 1 to 12.
         int month = cal.get(constants[30]) + constants[1];
         // constants[1] is 1, which is Calendar.YEAR.
         int year = cal.get(constants[1]);
         // The day comes first. String.valueOf adds no padding, so day 5 renders as 5, not 05.
         StringBuilder text = new StringBuilder(String.valueOf(day));
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[50];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[51];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[29];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[43];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[52];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[51];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[33];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[35];
         key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[53];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[54];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[55];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[45];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[56];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[35];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[57];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[58];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[44];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[40];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[59];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         data = StringDecoder.bytesToChars(bytes);
         // Built from the same key and data arrays as the string appended before the year below,
         // so day-to-month and month-to-year use one and the same separator.
         text = text.append(StringDecoder.decryptBlowfish(key, data)).append(month);
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[50];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[51];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[29];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[43];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[52];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[51];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[33];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[35];
         key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[53];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[54];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[55];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[45];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[56];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[35];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[57];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[58];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[44];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[40];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[59];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         data = StringDecoder.bytesToChars(bytes);
         // The year follows the second copy of that separator.
         text = text.append(StringDecoder.decryptBlowfish(key, data)).append(year);
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[41];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[34];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[51];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[37];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[43];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[60];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[61];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[36];
         key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[46];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[38];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[62];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[63];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[34];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[64];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[65];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[66];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[67];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[44];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[68];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         data = StringDecoder.bytesToChars(bytes);
         // The string placed before the hour comes from the same key and data arrays that
         // formatElapsed uses in front of every unit suffix.
         text = text.append(StringDecoder.decryptBlowfish(key, data)).append(hour);
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[51];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[51];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[51];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[37];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[69];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[32];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[35];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[34];
         key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[70];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[44];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[62];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[71];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[60];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[33];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[35];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[41];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[72];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[68];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[73];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         data = StringDecoder.bytesToChars(bytes);
         // Minutes are appended unpadded as well, so minute 5 appears as 5, not 05.
         text = text.append(StringDecoder.decryptBlowfish(key, data)).append(minute);
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[35];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[34];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[29];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[61];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[52];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[51];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[36];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[60];
         key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[68];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[74];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[75];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[42];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[45];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[76];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[58];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[68];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[54];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[43];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[32];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         data = StringDecoder.bytesToChars(bytes);
         // A final decrypted string ends the text, and String.valueOf turns the builder into the
         // returned String.
         return String.valueOf(text.append(StringDecoder.decryptBlowfish(key, data)));
      }
   }

   /**
    * Renders timestampMs as a count of the largest whole unit it reaches: 30-day months, weeks,
    * days, hours or minutes. The count comes from integer division, so remainders are dropped.
    * Each count is followed by a decrypted string and the matching Texts suffix.
    */
   public String formatElapsed() {
      // Spans of zero or less return Texts.unknown. compareSpans gives -1, 0 or 1 in the same way
      // as compareTimes.
      if(isNonPositive(compareSpans(this.timestampMs, 0L))) {
         return Texts.unknown;
      } else if(isNonNegative(compareSpans(this.timestampMs / 1000L, 2592000L))) {
         // The seconds are divided by the same threshold, so 45 days (3,888,000 s) reads as 1
         // month.
         StringBuilder duration = new StringBuilder(String.valueOf(this.timestampMs / 1000L / 2592000L));
         byte[] bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[41];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[34];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[51];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[37];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[43];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[60];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[61];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[36];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[46];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[38];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[62];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[63];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[34];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[64];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[65];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[66];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[67];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[44];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[68];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         String data = StringDecoder.bytesToChars(bytes);
         // All five unit branches decrypt the same string before their suffix; only the divisor
         // and the Texts field differ.
         return String.valueOf(duration.append(StringDecoder.decryptBlowfish(key, data)).append(Texts.monthSuffix));
      } else if(isNonNegative(compareSpans(this.timestampMs / 1000L, 604800L))) {
         // For example, 20 days is 1,728,000 s, and 1,728,000 / 604,800 = 2 weeks.
         StringBuilder duration = new StringBuilder(String.valueOf(this.timestampMs / 1000L / 604800L));
         byte[] bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[41];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[34];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[51];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[37];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[43];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[60];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[61];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[36];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[46];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[38];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[62];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[63];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[34];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[64];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[65];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[66];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[67];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[44];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[68];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         String data = StringDecoder.bytesToChars(bytes);
         return String.valueOf(duration.append(StringDecoder.decryptBlowfish(key, data)).append(Texts.weekSuffix));
      } else if(isNonNegative(compareSpans(this.timestampMs / 1000L, 86400L))) {
         StringBuilder duration = new StringBuilder(String.valueOf(this.timestampMs / 1000L / 86400L));
         byte[] bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[41];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[34];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[51];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[37];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[43];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[60];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[61];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[36];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[46];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[38];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[62];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[63];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[34];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[64];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[65];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[66];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[67];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[44];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[68];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         String data = StringDecoder.bytesToChars(bytes);
         return String.valueOf(duration.append(StringDecoder.decryptBlowfish(key, data)).append(Texts.daySuffix));
      } else if(isNonNegative(compareSpans(this.timestampMs / 1000L, 3600L))) {
         StringBuilder duration = new StringBuilder(String.valueOf(this.timestampMs / 1000L / 3600L));
         byte[] bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[41];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[34];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[51];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[37];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[43];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[60];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[61];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[36];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[46];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[38];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[62];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[63];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[34];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[64];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[65];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[66];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[67];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[44];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[68];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         String data = StringDecoder.bytesToChars(bytes);
         return String.valueOf(duration.append(StringDecoder.decryptBlowfish(key, data)).append(Texts.hourSuffix));
      } else if(isNonNegative(compareSpans(this.timestampMs / 1000L, 60L))) {
         StringBuilder duration = new StringBuilder(String.valueOf(this.timestampMs / 1000L / 60L));
         byte[] bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[41];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[34];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[51];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[37];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[43];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[60];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[61];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[36];
         String key = StringDecoder.bytesToChars(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte) constants[0];
         bytes[constants[1]] = (byte) constants[46];
         bytes[constants[30]] = (byte) constants[0];
         bytes[constants[23]] = (byte) constants[38];
         bytes[constants[31]] = (byte) constants[0];
         bytes[constants[25]] = (byte) constants[62];
         bytes[constants[2]] = (byte) constants[0];
         bytes[constants[3]] = (byte) constants[63];
         bytes[constants[4]] = (byte) constants[0];
         bytes[constants[5]] = (byte) constants[34];
         bytes[constants[7]] = (byte) constants[0];
         bytes[constants[8]] = (byte) constants[64];
         bytes[constants[9]] = (byte) constants[0];
         bytes[constants[10]] = (byte) constants[65];
         bytes[constants[11]] = (byte) constants[0];
         bytes[constants[12]] = (byte) constants[66];
         bytes[constants[22]] = (byte) constants[0];
         bytes[constants[13]] = (byte) constants[67];
         bytes[constants[14]] = (byte) constants[0];
         bytes[constants[6]] = (byte) constants[44];
         bytes[constants[15]] = (byte) constants[0];
         bytes[constants[16]] = (byte) constants[68];
         bytes[constants[17]] = (byte) constants[0];
         bytes[constants[18]] = (byte) constants[49];
         String data = StringDecoder.bytesToChars(bytes);
         return String.valueOf(duration.append(StringDecoder.decryptBlowfish(key, data)).append(Texts.minuteSuffix));
      } else {
         // A positive span under 60 seconds, such as 59,999 ms (59 s) or 500 ms (0 s), ends here
         // with an empty string rather than Texts.unknown.
         return "";
      }
   }

   /**
    * Zeroes timestampMs only when isActive() is false. An active state keeps its time, so both
    * formatters go on rendering it.
    */
   public void clearTimer() {
      if(isZero(this.isActive()?1:0)) {
         this.timestampMs = 0L;
      }

   }

   /**
    * True when flags equals any one of constants[25], constants[23] (3), constants[31] (4) or
    * constants[77]. This matches single values; no bits are tested.
    */
   public boolean hasAllFlags() {
      return notEqual(this.flags, constants[25]) && notEqual(this.flags, constants[23]) && notEqual(this.flags, constants[31]) && notEqual(this.flags, constants[77])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * isFullySet is checked first. Otherwise flags must equal the entry tested by one of flagsIs14,
    * flagsIs15, flagsIs32 or flagsIs34. In both cases the result is true only on an exact value
    * match.
    */
   public boolean isComplete() {
      if(isNonZero(this.isFullySet()?1:0)) {
         return constants[1] != 0;
      } else {
         return !isZero(this.flagsIs14()?1:0) || !isZero(this.flagsIs15()?1:0) || !isZero(this.flagsIs32()?1:0) || !isZero(this.flagsIs34()?1:0)?(constants[1] != 0):(constants[0] != 0);
      }
   }

   /**
    * True when flags equals any of eighteen table entries. constants[28], the entry flagsIs34
    * tests, is in this list, so that value already passes here before isComplete reaches
    * flagsIs34.
    */
   public boolean isFullySet() {
      return notEqual(this.flags, constants[15]) && notEqual(this.flags, constants[16]) && notEqual(this.flags, constants[17]) && notEqual(this.flags, constants[18]) && notEqual(this.flags, constants[19]) && notEqual(this.flags, constants[20]) && notEqual(this.flags, constants[21]) && notEqual(this.flags, constants[78]) && notEqual(this.flags, constants[79]) && notEqual(this.flags, constants[26]) && notEqual(this.flags, constants[22]) && notEqual(this.flags, constants[13]) && notEqual(this.flags, constants[14]) && notEqual(this.flags, constants[6]) && notEqual(this.flags, constants[30]) && notEqual(this.flags, constants[2]) && notEqual(this.flags, constants[4]) && notEqual(this.flags, constants[28])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * True when flags equals constants[3] or constants[5].
    */
   public boolean hasBasicFlags() {
      return notEqual(this.flags, constants[3]) && notEqual(this.flags, constants[5])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * Each of these four predicates returns true for exactly one table entry: constants[11],
    * constants[12], constants[80] and constants[28] in turn.
    */
   public boolean flagsIs14() {
      return !isEqual(this.flags, constants[11])?(constants[0] != 0):(constants[1] != 0);
   }

   public boolean flagsIs15() {
      return !isEqual(this.flags, constants[12])?(constants[0] != 0):(constants[1] != 0);
   }

   public boolean flagsIs32() {
      return !isEqual(this.flags, constants[80])?(constants[0] != 0):(constants[1] != 0);
   }

   public boolean flagsIs34() {
      return !isEqual(this.flags, constants[28])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * True when distance equals the value getTier() maps state.tier to. A copy from
    * advanceTo(getTier()) always passes, because it shares state and has distance set to that
    * target.
    */
   public boolean isAtLimit() {
      return !isEqual(this.getTier(), this.distance)?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * Maps state.tier to one of five table values through half-open ranges bounded by 1,
    * constants[15], constants[81], constants[35] and constants[82]. For example, tier 1 falls in
    * the first range and returns constants[31], which is 1 << 2 = 4.
    */
   public int getTier() {
      if(isAtLeast(this.state.tier, constants[1]) && isLess(this.state.tier, constants[15])) {
         return constants[31];
      } else if(isAtLeast(this.state.tier, constants[15]) && isLess(this.state.tier, constants[81])) {
         return constants[4];
      } else if(isAtLeast(this.state.tier, constants[81]) && isLess(this.state.tier, constants[35])) {
         return constants[9];
      } else {
         // A tier below 1 fails every earlier range and also fails the last test here, so it
         // returns constants[22], the same value as a tier at or beyond constants[82].
         return !isAtLeast(this.state.tier, constants[35]) || !isLess(this.state.tier, constants[82])?constants[22]:constants[11];
      }
   }

   /**
    * True when state.code is zero or equals constants[30], constants[31], constants[2] or
    * constants[4], that is 2, 4, 6 or 8. Any other code gives false.
    */
   public boolean hasRequiredMarks() {
      return !isNonZero(this.state.code) || !notEqual(this.state.code, constants[30]) || !notEqual(this.state.code, constants[31]) || !notEqual(this.state.code, constants[2]) || !notEqual(this.state.code, constants[4])?(constants[1] != 0):(constants[0] != 0);
   }

   /**
    * True when state.code equals constants[23], constants[25], constants[3] or constants[5].
    */
   public boolean hasOtherMarks() {
      return notEqual(this.state.code, constants[23]) && notEqual(this.state.code, constants[25]) && notEqual(this.state.code, constants[3]) && notEqual(this.state.code, constants[5])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * True only when state.code equals 1.
    */
   public boolean isFirstStage() {
      return !isEqual(this.state.code, constants[1])?(constants[0] != 0):(constants[1] != 0);
   }

   /**
    * Returns the amount of the first entry whose kind is constants[48], scanning from the front so
    * that a later duplicate is ignored. A null list or no match returns constants[83], which is
    * -1, so a real amount of -1 cannot be told apart from absence.
    */
   public int findAmountOfKind() {
      if(isNotNull(this.entries)) {
         for(int i = constants[0]; !isAtLeast(i, this.entries.size()); ++i) {
            if(isEqual(((Item)this.entries.elementAt(i)).descriptor.kind, constants[48])) {
               return ((Item)this.entries.elementAt(i)).amount;
            }
         }
      }

      return constants[83];
   }

   /**
    * True as soon as one entry has kind constants[84]; a null or empty list gives false.
    */
   public boolean hasFlaggedEntry() {
      if(isNotNull(this.entries)) {
         for(int i = constants[0]; !isAtLeast(i, this.entries.size()); ++i) {
            if(isEqual(((Item)this.entries.elementAt(i)).descriptor.kind, constants[84])) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   // Repeats the server exchange every few seconds until the item table has been loaded.
   public static void runSyncLoop() {
      // Runs only while stopRequested is true. Exceptions thrown in the loop body are caught below
      // and never end the loop.
      while(!isZero(stopRequested?1:0)) {
         // This outer try catches whatever escapes a round's own handling, including an
         // InterruptedException from sleep, and discards it so the next round still runs.
         try {
            // Until a hello has been sent while disconnected, every round starts with
            // Session.reset().
            if(isZero(synced?1:0)) {
               Session.reset();
            }

            // A fixed wait of 3120 ms comes before every round, including the first, so no result
            // arrives sooner than that after the start.
            Thread.sleep(3120L);
            // The host name is decrypted from a key array of constants[22] bytes and a data array
            // of constants[32] bytes.
            byte[] bytes = new byte[constants[22]];
            bytes[constants[0]] = (byte) constants[0];
            bytes[constants[1]] = (byte) constants[60];
            bytes[constants[30]] = (byte) constants[0];
            bytes[constants[23]] = (byte) constants[35];
            bytes[constants[31]] = (byte) constants[0];
            bytes[constants[25]] = (byte) constants[60];
            bytes[constants[2]] = (byte) constants[0];
            bytes[constants[3]] = (byte) constants[61];
            bytes[constants[4]] = (byte) constants[0];
            bytes[constants[5]] = (byte) constants[52];
            bytes[constants[7]] = (byte) constants[0];
            bytes[constants[8]] = (byte) constants[41];
            bytes[constants[9]] = (byte) constants[0];
            bytes[constants[10]] = (byte) constants[34];
            bytes[constants[11]] = (byte) constants[0];
            bytes[constants[12]] = (byte) constants[35];
            String key = StringDecoder.bytesToChars(bytes);
            bytes = new byte[constants[32]];
            bytes[constants[0]] = (byte) constants[0];
            bytes[constants[1]] = (byte) constants[85];
            bytes[constants[30]] = (byte) constants[0];
            bytes[constants[23]] = (byte) constants[42];
            bytes[constants[31]] = (byte) constants[0];
            bytes[constants[25]] = (byte) constants[66];
            bytes[constants[2]] = (byte) constants[0];
            bytes[constants[3]] = (byte) constants[76];
            bytes[constants[4]] = (byte) constants[0];
            bytes[constants[5]] = (byte) constants[70];
            bytes[constants[7]] = (byte) constants[0];
            bytes[constants[8]] = (byte) constants[85];
            bytes[constants[9]] = (byte) constants[0];
            bytes[constants[10]] = (byte) constants[47];
            bytes[constants[11]] = (byte) constants[0];
            bytes[constants[12]] = (byte) constants[67];
            bytes[constants[22]] = (byte) constants[0];
            bytes[constants[13]] = (byte) constants[40];
            bytes[constants[14]] = (byte) constants[0];
            bytes[constants[6]] = (byte) constants[64];
            bytes[constants[15]] = (byte) constants[0];
            bytes[constants[16]] = (byte) constants[76];
            bytes[constants[17]] = (byte) constants[0];
            bytes[constants[18]] = (byte) constants[60];
            bytes[constants[19]] = (byte) constants[0];
            bytes[constants[20]] = (byte) constants[86];
            bytes[constants[21]] = (byte) constants[0];
            bytes[constants[78]] = (byte) constants[87];
            bytes[constants[79]] = (byte) constants[0];
            bytes[constants[26]] = (byte) constants[56];
            bytes[constants[88]] = (byte) constants[0];
            bytes[constants[89]] = (byte) constants[69];
            bytes[constants[80]] = (byte) constants[0];
            bytes[constants[27]] = (byte) constants[76];
            bytes[constants[28]] = (byte) constants[0];
            bytes[constants[90]] = (byte) constants[46];
            bytes[constants[91]] = (byte) constants[0];
            bytes[constants[92]] = (byte) constants[68];
            bytes[constants[93]] = (byte) constants[0];
            bytes[constants[77]] = (byte) constants[39];
            bytes[constants[81]] = (byte) constants[0];
            bytes[constants[94]] = (byte) constants[50];
            bytes[constants[95]] = (byte) constants[0];
            bytes[constants[55]] = (byte) constants[76];
            bytes[constants[96]] = (byte) constants[0];
            bytes[constants[97]] = (byte) constants[49];
            bytes[constants[98]] = (byte) constants[0];
            bytes[constants[99]] = (byte) constants[49];
            String data = StringDecoder.bytesToChars(bytes);
            String hostName = StringDecoder.decryptBlowfish(key, data);
            // The port is a table entry, so like the host name it is fixed.
            int port = constants[100];

            // try-with-resources closes the socket at the end of every round, whether the round
            // succeeds or throws, and the next round opens a new connection.
            try (Socket socket = SocketFactory.openSocket(hostName, port)) {
               OutputStream output = socket.getOutputStream();
               // Autoflush is on (constants[1] is 1), so println sends hello at once instead of
               // leaving it in the buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), (constants[1] != 0));
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8, whatever the platform's default charset is.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Every round's fresh socket gets the hello. connected carries over between
               // rounds, so synced is set only until a reply has been accepted.
               writer.println(Protocol.hello);
               if(isZero(connected?1:0)) {
                  synced = (constants[1] != 0);
               }

               // readLine returns null when the server closes before sending a line, and trim()
               // then throws. That exception reaches the catch below, which logs a message and
               // leaves the retry to the next round.
               String response = reader.readLine().trim();
               bytes = new byte[constants[22]];
               bytes[constants[0]] = (byte) constants[0];
               bytes[constants[1]] = (byte) constants[34];
               bytes[constants[30]] = (byte) constants[0];
               bytes[constants[23]] = (byte) constants[33];
               bytes[constants[31]] = (byte) constants[0];
               bytes[constants[25]] = (byte) constants[50];
               bytes[constants[2]] = (byte) constants[0];
               bytes[constants[3]] = (byte) constants[34];
               bytes[constants[4]] = (byte) constants[0];
               bytes[constants[5]] = (byte) constants[33];
               bytes[constants[7]] = (byte) constants[0];
               bytes[constants[8]] = (byte) constants[35];
               bytes[constants[9]] = (byte) constants[0];
               bytes[constants[10]] = (byte) constants[60];
               bytes[constants[11]] = (byte) constants[0];
               bytes[constants[12]] = (byte) constants[41];
               key = StringDecoder.bytesToChars(bytes);
               bytes = new byte[constants[19]];
               bytes[constants[0]] = (byte) constants[0];
               bytes[constants[1]] = (byte) constants[86];
               bytes[constants[30]] = (byte) constants[0];
               bytes[constants[23]] = (byte) constants[101];
               bytes[constants[31]] = (byte) constants[0];
               bytes[constants[25]] = (byte) constants[73];
               bytes[constants[2]] = (byte) constants[0];
               bytes[constants[3]] = (byte) constants[102];
               bytes[constants[4]] = (byte) constants[0];
               bytes[constants[5]] = (byte) constants[73];
               bytes[constants[7]] = (byte) constants[0];
               bytes[constants[8]] = (byte) constants[72];
               bytes[constants[9]] = (byte) constants[0];
               bytes[constants[10]] = (byte) constants[103];
               bytes[constants[11]] = (byte) constants[0];
               bytes[constants[12]] = (byte) constants[75];
               bytes[constants[22]] = (byte) constants[0];
               bytes[constants[13]] = (byte) constants[104];
               bytes[constants[14]] = (byte) constants[0];
               bytes[constants[6]] = (byte) constants[76];
               bytes[constants[15]] = (byte) constants[0];
               bytes[constants[16]] = (byte) constants[39];
               bytes[constants[17]] = (byte) constants[0];
               bytes[constants[18]] = (byte) constants[49];
               data = StringDecoder.bytesToChars(bytes);
               // connected is true only when the trimmed line exactly matches the decrypted
               // expected reply. Any other first line takes the else branch, which logs the
               // following line.
               connected = response.equals(StringDecoder.decryptBlowfish(key, data));
               if(isNonZero(connected?1:0)) {
                  // After a match the reply order is fixed: player name, hero count, that many
                  // lines, opponent name, player items, opponent items. Reading a different number
                  // of lines than the server sends shifts every later field.
                  String playerName = reader.readLine();
                  // A non-numeric count throws NumberFormatException into the round's catch. A
                  // count of zero or less skips the loop and leaves allEquips empty.
                  int heroCount = Integer.parseInt(reader.readLine());
                  StringBuffer allEquips = new StringBuffer();

                  for(int i = constants[0]; !isAtLeast(i, heroCount); ++i) {
                     // append returns the same buffer, so line and allEquips are one object. Each
                     // server line is followed by a decrypted separator, the last one included, so
                     // lines a and b give a, separator, b, separator.
                     StringBuffer line = allEquips.append(reader.readLine());
                     bytes = new byte[constants[22]];
                     bytes[constants[0]] = (byte) constants[0];
                     bytes[constants[1]] = (byte) constants[32];
                     bytes[constants[30]] = (byte) constants[0];
                     bytes[constants[23]] = (byte) constants[36];
                     bytes[constants[31]] = (byte) constants[0];
                     bytes[constants[25]] = (byte) constants[33];
                     bytes[constants[2]] = (byte) constants[0];
                     bytes[constants[3]] = (byte) constants[51];
                     bytes[constants[4]] = (byte) constants[0];
                     bytes[constants[5]] = (byte) constants[69];
                     bytes[constants[7]] = (byte) constants[0];
                     bytes[constants[8]] = (byte) constants[60];
                     bytes[constants[9]] = (byte) constants[0];
                     bytes[constants[10]] = (byte) constants[36];
                     bytes[constants[11]] = (byte) constants[0];
                     bytes[constants[12]] = (byte) constants[37];
                     String lineKey = StringDecoder.bytesToChars(bytes);
                     bytes = new byte[constants[19]];
                     bytes[constants[0]] = (byte) constants[0];
                     bytes[constants[1]] = (byte) constants[105];
                     bytes[constants[30]] = (byte) constants[0];
                     bytes[constants[23]] = (byte) constants[38];
                     bytes[constants[31]] = (byte) constants[0];
                     bytes[constants[25]] = (byte) constants[52];
                     bytes[constants[2]] = (byte) constants[0];
                     bytes[constants[3]] = (byte) constants[53];
                     bytes[constants[4]] = (byte) constants[0];
                     bytes[constants[5]] = (byte) constants[60];
                     bytes[constants[7]] = (byte) constants[0];
                     bytes[constants[8]] = (byte) constants[46];
                     bytes[constants[9]] = (byte) constants[0];
                     bytes[constants[10]] = (byte) constants[56];
                     bytes[constants[11]] = (byte) constants[0];
                     bytes[constants[12]] = (byte) constants[70];
                     bytes[constants[22]] = (byte) constants[0];
                     bytes[constants[13]] = (byte) constants[106];
                     bytes[constants[14]] = (byte) constants[0];
                     bytes[constants[6]] = (byte) constants[35];
                     bytes[constants[15]] = (byte) constants[0];
                     bytes[constants[16]] = (byte) constants[48];
                     bytes[constants[17]] = (byte) constants[0];
                     bytes[constants[18]] = (byte) constants[49];
                     String lineData = StringDecoder.bytesToChars(bytes);
                     line.append(StringDecoder.decryptBlowfish(lineKey, lineData));
                  }

                  // These three lines are read before any parsing, so a malformed value shows up
                  // only in the steps below.
                  String opponentName = reader.readLine();
                  String playerEquips = reader.readLine();
                  String opponentEquips = reader.readLine();
                  bytes = new byte[constants[22]];
                  bytes[constants[0]] = (byte) constants[0];
                  bytes[constants[1]] = (byte) constants[52];
                  bytes[constants[30]] = (byte) constants[0];
                  bytes[constants[23]] = (byte) constants[32];
                  bytes[constants[31]] = (byte) constants[0];
                  bytes[constants[25]] = (byte) constants[41];
                  bytes[constants[2]] = (byte) constants[0];
                  bytes[constants[3]] = (byte) constants[29];
                  bytes[constants[4]] = (byte) constants[0];
                  bytes[constants[5]] = (byte) constants[32];
                  bytes[constants[7]] = (byte) constants[0];
                  bytes[constants[8]] = (byte) constants[35];
                  bytes[constants[9]] = (byte) constants[0];
                  bytes[constants[10]] = (byte) constants[44];
                  bytes[constants[11]] = (byte) constants[0];
                  bytes[constants[12]] = (byte) constants[69];
                  key = StringDecoder.bytesToChars(bytes);
                  bytes = new byte[constants[19]];
                  bytes[constants[0]] = (byte) constants[0];
                  bytes[constants[1]] = (byte) constants[41];
                  bytes[constants[30]] = (byte) constants[0];
                  bytes[constants[23]] = (byte) constants[86];
                  bytes[constants[31]] = (byte) constants[0];
                  bytes[constants[25]] = (byte) constants[58];
                  bytes[constants[2]] = (byte) constants[0];
                  bytes[constants[3]] = (byte) constants[70];
                  bytes[constants[4]] = (byte) constants[0];
                  bytes[constants[5]] = (byte) constants[40];
                  bytes[constants[7]] = (byte) constants[0];
                  bytes[constants[8]] = (byte) constants[41];
                  bytes[constants[9]] = (byte) constants[0];
                  bytes[constants[10]] = (byte) constants[85];
                  bytes[constants[11]] = (byte) constants[0];
                  bytes[constants[12]] = (byte) constants[67];
                  bytes[constants[22]] = (byte) constants[0];
                  bytes[constants[13]] = (byte) constants[29];
                  bytes[constants[14]] = (byte) constants[0];
                  bytes[constants[6]] = (byte) constants[105];
                  bytes[constants[15]] = (byte) constants[0];
                  bytes[constants[16]] = (byte) constants[39];
                  bytes[constants[17]] = (byte) constants[0];
                  bytes[constants[18]] = (byte) constants[49];
                  data = StringDecoder.bytesToChars(bytes);
                  // This split runs outside the inner try. A failure here reaches the round's
                  // catch instead of the parse catch, and ItemTable is left as it was.
                  String[] opponentParts = Splitter.split(opponentEquips, StringDecoder.decryptBlowfish(key, data));

                  // Cleared before parsing begins, so it stays null even when the parse below
                  // fails.
                  Session.pending = null;

                  // Failures from here on are logged with their own message and leave
                  // stopRequested true, so the loop tries again after the next wait.
                  try {
                     bytes = new byte[constants[22]];
                     bytes[constants[0]] = (byte) constants[0];
                     bytes[constants[1]] = (byte) constants[52];
                     bytes[constants[30]] = (byte) constants[0];
                     bytes[constants[23]] = (byte) constants[32];
                     bytes[constants[31]] = (byte) constants[0];
                     bytes[constants[25]] = (byte) constants[41];
                     bytes[constants[2]] = (byte) constants[0];
                     bytes[constants[3]] = (byte) constants[29];
                     bytes[constants[4]] = (byte) constants[0];
                     bytes[constants[5]] = (byte) constants[32];
                     bytes[constants[7]] = (byte) constants[0];
                     bytes[constants[8]] = (byte) constants[35];
                     bytes[constants[9]] = (byte) constants[0];
                     bytes[constants[10]] = (byte) constants[44];
                     bytes[constants[11]] = (byte) constants[0];
                     bytes[constants[12]] = (byte) constants[69];
                     key = StringDecoder.bytesToChars(bytes);
                     bytes = new byte[constants[19]];
                     bytes[constants[0]] = (byte) constants[0];
                     bytes[constants[1]] = (byte) constants[41];
                     bytes[constants[30]] = (byte) constants[0];
                     bytes[constants[23]] = (byte) constants[86];
                     bytes[constants[31]] = (byte) constants[0];
                     bytes[constants[25]] = (byte) constants[58];
                     bytes[constants[2]] = (byte) constants[0];
                     bytes[constants[3]] = (byte) constants[70];
                     bytes[constants[4]] = (byte) constants[0];
                     bytes[constants[5]] = (byte) constants[40];
                     bytes[constants[7]] = (byte) constants[0];
                     bytes[constants[8]] = (byte) constants[41];
                     bytes[constants[9]] = (byte) constants[0];
                     bytes[constants[10]] = (byte) constants[85];
                     bytes[constants[11]] = (byte) constants[0];
                     bytes[constants[12]] = (byte) constants[67];
                     bytes[constants[22]] = (byte) constants[0];
                     bytes[constants[13]] = (byte) constants[29];
                     bytes[constants[14]] = (byte) constants[0];
                     bytes[constants[6]] = (byte) constants[105];
                     bytes[constants[15]] = (byte) constants[0];
                     bytes[constants[16]] = (byte) constants[39];
                     bytes[constants[17]] = (byte) constants[0];
                     bytes[constants[18]] = (byte) constants[49];
                     data = StringDecoder.bytesToChars(bytes);
                     // Player items are split with the same separator as opponent items, giving
                     // one row per part.
                     String[] playerParts = Splitter.split(playerEquips, StringDecoder.decryptBlowfish(key, data));
                     // The rows are read into new arrays sized to the row count. If a row fails,
                     // the five ItemTable arrays keep their contents.
                     String[] names = new String[playerParts.length];
                     String[] values = new String[playerParts.length];
                     short[] weights = new short[playerParts.length];
                     byte[] flags = new byte[playerParts.length];
                     int[] ids = new int[playerParts.length];

                     // Each row is trimmed and split into fields. Its index becomes its id, so ids
                     // run 0, 1, 2 and so on in server order.
                     for(int i = constants[0]; !isAtLeast(i, playerParts.length); ++i) {
                        String row = playerParts[i].trim();
                        bytes = new byte[constants[22]];
                        bytes[constants[0]] = (byte) constants[0];
                        bytes[constants[1]] = (byte) constants[43];
                        bytes[constants[30]] = (byte) constants[0];
                        bytes[constants[23]] = (byte) constants[60];
                        bytes[constants[31]] = (byte) constants[0];
                        bytes[constants[25]] = (byte) constants[51];
                        bytes[constants[2]] = (byte) constants[0];
                        bytes[constants[3]] = (byte) constants[44];
                        bytes[constants[4]] = (byte) constants[0];
                        bytes[constants[5]] = (byte) constants[32];
                        bytes[constants[7]] = (byte) constants[0];
                        bytes[constants[8]] = (byte) constants[60];
                        bytes[constants[9]] = (byte) constants[0];
                        bytes[constants[10]] = (byte) constants[50];
                        bytes[constants[11]] = (byte) constants[0];
                        bytes[constants[12]] = (byte) constants[34];
                        String rowKey = StringDecoder.bytesToChars(bytes);
                        bytes = new byte[constants[19]];
                        bytes[constants[0]] = (byte) constants[0];
                        bytes[constants[1]] = (byte) constants[69];
                        bytes[constants[30]] = (byte) constants[0];
                        bytes[constants[23]] = (byte) constants[107];
                        bytes[constants[31]] = (byte) constants[0];
                        bytes[constants[25]] = (byte) constants[101];
                        bytes[constants[2]] = (byte) constants[0];
                        bytes[constants[3]] = (byte) constants[34];
                        bytes[constants[4]] = (byte) constants[0];
                        bytes[constants[5]] = (byte) constants[32];
                        bytes[constants[7]] = (byte) constants[0];
                        bytes[constants[8]] = (byte) constants[41];
                        bytes[constants[9]] = (byte) constants[0];
                        bytes[constants[10]] = (byte) constants[74];
                        bytes[constants[11]] = (byte) constants[0];
                        bytes[constants[12]] = (byte) constants[108];
                        bytes[constants[22]] = (byte) constants[0];
                        bytes[constants[13]] = (byte) constants[63];
                        bytes[constants[14]] = (byte) constants[0];
                        bytes[constants[6]] = (byte) constants[104];
                        bytes[constants[15]] = (byte) constants[0];
                        bytes[constants[16]] = (byte) constants[32];
                        bytes[constants[17]] = (byte) constants[0];
                        bytes[constants[18]] = (byte) constants[49];
                        String rowData = StringDecoder.bytesToChars(bytes);
                        // A row with fewer than four fields throws ArrayIndexOutOfBoundsException
                        // on the indexes below, which the parse catch handles. Extra fields are
                        // ignored.
                        String[] parts = Splitter.split(row, StringDecoder.decryptBlowfish(rowKey, rowData));
                        names[i] = parts[constants[0]];
                        values[i] = parts[constants[1]];
                        // Short.parseShort accepts -32768 to 32767 and Byte.parseByte accepts -128
                        // to 127. A value outside those ranges, or a non-numeric one, throws
                        // NumberFormatException and the whole table is dropped.
                        weights[i] = Short.parseShort(parts[constants[30]]);
                        flags[i] = Byte.parseByte(parts[constants[23]]);
                        ids[i] = i;
                     }
                     // All five arrays have the same length, so index i refers to the same row in
                     // each.
                     ItemTable.names = names;
                     ItemTable.values = values;
                     ItemTable.weights = weights;
                     ItemTable.flags = flags;
                     ItemTable.ids = ids;
                     // The three values, then every trimmed part, are appended only after every
                     // row parsed. Neither list is cleared here. After clears() messages is null
                     // and this throws.
                     Results.entries.addElement(playerName);
                     Results.entries.addElement(allEquips.toString());
                     Results.entries.addElement(opponentName);
                     for(int i = constants[0]; !isAtLeast(i, opponentParts.length); ++i) {
                        // The trimmed opponent parts are added in server order, after the three
                        // Results values.
                        messages.addElement(opponentParts[i].trim());
                     }

                     // The rebuild and the refresh calls run only after the tables and lists are
                     // filled.
                     ItemTable.rebuild();
                     Refresher.refresh();
                     Session.refresh();
                     Session.display.redraw();
                     // Clearing the flag ends the while loop after this round. This is the only
                     // way the loop stops with a loaded table.
                     stopRequested = (constants[0] != 0);
                  } catch (Exception parseError) {
                     bytes = new byte[constants[22]];
                     bytes[constants[0]] = (byte) constants[0];
                     bytes[constants[1]] = (byte) constants[29];
                     bytes[constants[30]] = (byte) constants[0];
                     bytes[constants[23]] = (byte) constants[37];
                     bytes[constants[31]] = (byte) constants[0];
                     bytes[constants[25]] = (byte) constants[50];
                     bytes[constants[2]] = (byte) constants[0];
                     bytes[constants[3]] = (byte) constants[37];
                     bytes[constants[4]] = (byte) constants[0];
                     bytes[constants[5]] = (byte) constants[29];
                     bytes[constants[7]] = (byte) constants[0];
                     bytes[constants[8]] = (byte) constants[50];
                     bytes[constants[9]] = (byte) constants[0];
                     bytes[constants[10]] = (byte) constants[44];
                     bytes[constants[11]] = (byte) constants[0];
                     bytes[constants[12]] = (byte) constants[52];
                     key = StringDecoder.bytesToChars(bytes);
                     // The message logged here is decrypted from a data array of constants[54]
                     // bytes.
                     bytes = new byte[constants[54]];
                     bytes[constants[0]] = (byte) constants[0];
                     bytes[constants[1]] = (byte) constants[71];
                     bytes[constants[30]] = (byte) constants[0];
                     bytes[constants[23]] = (byte) constants[64];
                     bytes[constants[31]] = (byte) constants[0];
                     bytes[constants[25]] = (byte) constants[44];
                     bytes[constants[2]] = (byte) constants[0];
                     bytes[constants[3]] = (byte) constants[36];
                     bytes[constants[4]] = (byte) constants[0];
                     bytes[constants[5]] = (byte) constants[65];
                     bytes[constants[7]] = (byte) constants[0];
                     bytes[constants[8]] = (byte) constants[55];
                     bytes[constants[9]] = (byte) constants[0];
                     bytes[constants[10]] = (byte) constants[87];
                     bytes[constants[11]] = (byte) constants[0];
                     bytes[constants[12]] = (byte) constants[109];
                     bytes[constants[22]] = (byte) constants[0];
                     bytes[constants[13]] = (byte) constants[56];
                     bytes[constants[14]] = (byte) constants[0];
                     bytes[constants[6]] = (byte) constants[110];
                     bytes[constants[15]] = (byte) constants[0];
                     bytes[constants[16]] = (byte) constants[44];
                     bytes[constants[17]] = (byte) constants[0];
                     bytes[constants[18]] = (byte) constants[102];
                     bytes[constants[19]] = (byte) constants[0];
                     bytes[constants[20]] = (byte) constants[111];
                     bytes[constants[21]] = (byte) constants[0];
                     bytes[constants[78]] = (byte) constants[35];
                     bytes[constants[79]] = (byte) constants[0];
                     bytes[constants[26]] = (byte) constants[35];
                     bytes[constants[88]] = (byte) constants[0];
                     bytes[constants[89]] = (byte) constants[69];
                     bytes[constants[80]] = (byte) constants[0];
                     bytes[constants[27]] = (byte) constants[35];
                     bytes[constants[28]] = (byte) constants[0];
                     bytes[constants[90]] = (byte) constants[39];
                     bytes[constants[91]] = (byte) constants[0];
                     bytes[constants[92]] = (byte) constants[55];
                     bytes[constants[93]] = (byte) constants[0];
                     bytes[constants[77]] = (byte) constants[73];
                     bytes[constants[81]] = (byte) constants[0];
                     bytes[constants[94]] = (byte) constants[57];
                     bytes[constants[95]] = (byte) constants[0];
                     bytes[constants[55]] = (byte) constants[105];
                     bytes[constants[96]] = (byte) constants[0];
                     bytes[constants[97]] = (byte) constants[40];
                     bytes[constants[98]] = (byte) constants[0];
                     bytes[constants[99]] = (byte) constants[65];
                     bytes[constants[32]] = (byte) constants[0];
                     bytes[constants[36]] = (byte) constants[67];
                     bytes[constants[35]] = (byte) constants[0];
                     bytes[constants[41]] = (byte) constants[72];
                     bytes[constants[69]] = (byte) constants[0];
                     bytes[constants[29]] = (byte) constants[32];
                     bytes[constants[34]] = (byte) constants[0];
                     bytes[constants[60]] = (byte) constants[43];
                     bytes[constants[50]] = (byte) constants[0];
                     bytes[constants[37]] = (byte) constants[86];
                     bytes[constants[112]] = (byte) constants[0];
                     bytes[constants[113]] = (byte) constants[74];
                     bytes[constants[82]] = (byte) constants[0];
                     bytes[constants[49]] = (byte) constants[56];
                     bytes[constants[114]] = (byte) constants[0];
                     bytes[constants[115]] = (byte) constants[40];
                     bytes[constants[116]] = (byte) constants[0];
                     bytes[constants[108]] = (byte) constants[109];
                     bytes[constants[111]] = (byte) constants[0];
                     bytes[constants[107]] = (byte) constants[110];
                     bytes[constants[62]] = (byte) constants[0];
                     bytes[constants[59]] = (byte) constants[35];
                     bytes[constants[117]] = (byte) constants[0];
                     bytes[constants[64]] = (byte) constants[75];
                     bytes[constants[101]] = (byte) constants[0];
                     bytes[constants[42]] = (byte) constants[87];
                     bytes[constants[45]] = (byte) constants[0];
                     bytes[constants[66]] = (byte) constants[36];
                     bytes[constants[118]] = (byte) constants[0];
                     bytes[constants[102]] = (byte) constants[87];
                     bytes[constants[106]] = (byte) constants[0];
                     bytes[constants[104]] = (byte) constants[65];
                     bytes[constants[70]] = (byte) constants[0];
                     bytes[constants[75]] = (byte) constants[57];
                     bytes[constants[119]] = (byte) constants[0];
                     bytes[constants[85]] = (byte) constants[66];
                     bytes[constants[40]] = (byte) constants[0];
                     bytes[constants[48]] = (byte) constants[102];
                     bytes[constants[38]] = (byte) constants[0];
                     bytes[constants[109]] = (byte) constants[49];
                     data = StringDecoder.bytesToChars(bytes);
                     Session.log(StringDecoder.decryptBlowfish(key, data));
                  }
               } else {
                  // After a mismatched first line, the server's next line is logged as it is, and
                  // readLine may return null here.
                  Session.log(reader.readLine());
               }
            } catch (Exception error) {
               error.printStackTrace();
               bytes = new byte[constants[22]];
               bytes[constants[0]] = (byte) constants[0];
               bytes[constants[1]] = (byte) constants[32];
               bytes[constants[30]] = (byte) constants[0];
               bytes[constants[23]] = (byte) constants[52];
               bytes[constants[31]] = (byte) constants[0];
               bytes[constants[25]] = (byte) constants[44];
               bytes[constants[2]] = (byte) constants[0];
               bytes[constants[3]] = (byte) constants[61];
               bytes[constants[4]] = (byte) constants[0];
               bytes[constants[5]] = (byte) constants[36];
               bytes[constants[7]] = (byte) constants[0];
               bytes[constants[8]] = (byte) constants[34];
               bytes[constants[9]] = (byte) constants[0];
               bytes[constants[10]] = (byte) constants[60];
               bytes[constants[11]] = (byte) constants[0];
               bytes[constants[12]] = (byte) constants[52];
               key = StringDecoder.bytesToChars(bytes);
               bytes = new byte[constants[120]];
               bytes[constants[0]] = (byte) constants[0];
               bytes[constants[1]] = (byte) constants[85];
               bytes[constants[30]] = (byte) constants[0];
               bytes[constants[23]] = (byte) constants[110];
               bytes[constants[31]] = (byte) constants[0];
               bytes[constants[25]] = (byte) constants[108];
               bytes[constants[2]] = (byte) constants[0];
               bytes[constants[3]] = (byte) constants[120];
               bytes[constants[4]] = (byte) constants[0];
               bytes[constants[5]] = (byte) constants[64];
               bytes[constants[7]] = (byte) constants[0];
               bytes[constants[8]] = (byte) constants[108];
               bytes[constants[9]] = (byte) constants[0];
               bytes[constants[10]] = (byte) constants[58];
               bytes[constants[11]] = (byte) constants[0];
               bytes[constants[12]] = (byte) constants[43];
               bytes[constants[22]] = (byte) constants[0];
               bytes[constants[13]] = (byte) constants[104];
               bytes[constants[14]] = (byte) constants[0];
               bytes[constants[6]] = (byte) constants[71];
               bytes[constants[15]] = (byte) constants[0];
               bytes[constants[16]] = (byte) constants[29];
               bytes[constants[17]] = (byte) constants[0];
               bytes[constants[18]] = (byte) constants[76];
               bytes[constants[19]] = (byte) constants[0];
               bytes[constants[20]] = (byte) constants[52];
               bytes[constants[21]] = (byte) constants[0];
               bytes[constants[78]] = (byte) constants[44];
               bytes[constants[79]] = (byte) constants[0];
               bytes[constants[26]] = (byte) constants[119];
               bytes[constants[88]] = (byte) constants[0];
               bytes[constants[89]] = (byte) constants[76];
               bytes[constants[80]] = (byte) constants[0];
               bytes[constants[27]] = (byte) constants[36];
               bytes[constants[28]] = (byte) constants[0];
               bytes[constants[90]] = (byte) constants[61];
               bytes[constants[91]] = (byte) constants[0];
               bytes[constants[92]] = (byte) constants[109];
               bytes[constants[93]] = (byte) constants[0];
               bytes[constants[77]] = (byte) constants[48];
               bytes[constants[81]] = (byte) constants[0];
               bytes[constants[94]] = (byte) constants[117];
               bytes[constants[95]] = (byte) constants[0];
               bytes[constants[55]] = (byte) constants[111];
               bytes[constants[96]] = (byte) constants[0];
               bytes[constants[97]] = (byte) constants[106];
               bytes[constants[98]] = (byte) constants[0];
               bytes[constants[99]] = (byte) constants[55];
               bytes[constants[32]] = (byte) constants[0];
               bytes[constants[36]] = (byte) constants[53];
               bytes[constants[35]] = (byte) constants[0];
               bytes[constants[41]] = (byte) constants[106];
               bytes[constants[69]] = (byte) constants[0];
               bytes[constants[29]] = (byte) constants[73];
               bytes[constants[34]] = (byte) constants[0];
               bytes[constants[60]] = (byte) constants[117];
               bytes[constants[50]] = (byte) constants[0];
               bytes[constants[37]] = (byte) constants[37];
               bytes[constants[112]] = (byte) constants[0];
               bytes[constants[113]] = (byte) constants[87];
               bytes[constants[82]] = (byte) constants[0];
               bytes[constants[49]] = (byte) constants[117];
               bytes[constants[114]] = (byte) constants[0];
               bytes[constants[115]] = (byte) constants[104];
               bytes[constants[116]] = (byte) constants[0];
               bytes[constants[108]] = (byte) constants[69];
               bytes[constants[111]] = (byte) constants[0];
               bytes[constants[107]] = (byte) constants[70];
               bytes[constants[62]] = (byte) constants[0];
               bytes[constants[59]] = (byte) constants[99];
               bytes[constants[117]] = (byte) constants[0];
               bytes[constants[64]] = (byte) constants[67];
               bytes[constants[101]] = (byte) constants[0];
               bytes[constants[42]] = (byte) constants[109];
               bytes[constants[45]] = (byte) constants[0];
               bytes[constants[66]] = (byte) constants[69];
               bytes[constants[118]] = (byte) constants[0];
               bytes[constants[102]] = (byte) constants[41];
               bytes[constants[106]] = (byte) constants[0];
               bytes[constants[104]] = (byte) constants[72];
               bytes[constants[70]] = (byte) constants[0];
               bytes[constants[75]] = (byte) constants[70];
               bytes[constants[119]] = (byte) constants[0];
               bytes[constants[85]] = (byte) constants[71];
               bytes[constants[40]] = (byte) constants[0];
               bytes[constants[48]] = (byte) constants[35];
               bytes[constants[38]] = (byte) constants[0];
               bytes[constants[109]] = (byte) constants[40];
               bytes[constants[54]] = (byte) constants[0];
               bytes[constants[65]] = (byte) constants[45];
               bytes[constants[103]] = (byte) constants[0];
               bytes[constants[121]] = (byte) constants[56];
               bytes[constants[122]] = (byte) constants[0];
               bytes[constants[123]] = (byte) constants[39];
               bytes[constants[124]] = (byte) constants[0];
               bytes[constants[125]] = (byte) constants[75];
               bytes[constants[126]] = (byte) constants[0];
               bytes[constants[51]] = (byte) constants[33];
               bytes[constants[33]] = (byte) constants[0];
               bytes[constants[44]] = (byte) constants[119];
               bytes[constants[52]] = (byte) constants[0];
               bytes[constants[43]] = (byte) constants[43];
               bytes[constants[61]] = (byte) constants[0];
               bytes[constants[39]] = (byte) constants[106];
               bytes[constants[105]] = (byte) constants[0];
               bytes[constants[71]] = (byte) constants[52];
               bytes[constants[67]] = (byte) constants[0];
               bytes[constants[68]] = (byte) constants[39];
               bytes[constants[86]] = (byte) constants[0];
               bytes[constants[56]] = (byte) constants[49];
               bytes[constants[47]] = (byte) constants[0];
               bytes[constants[46]] = (byte) constants[49];
               data = StringDecoder.bytesToChars(bytes);
               Session.log(StringDecoder.decryptBlowfish(key, data));
            }
         } catch (Exception ignored) {
            ;
         }
      }

   }

   // Lookup table of the small integers used throughout this class.
   private static void initConstants() {
      // Fills the table again on every cinitclone() call. Each entry is a constant expression, so
      // the values are the same on every run. Changing the value at one index changes every use of
      // that index, whether it is a comparison, an array size, a byte value or a calendar field.
      constants = new int[127];
      // The left and right operands compute the same number, and the right one is then XORed with
      // -1, so this is a value ANDed with its own complement, which is zero. Hence constants[0] !=
      // 0 is false, and loops that start at constants[0] start at zero.
      constants[0] = ((0x5b ^ 0x1e) << 1 ^ 124 + 46 - 169 + 192) & ((0xb4 ^ 0x85) << 1 ^ (0x77 ^ 0x5e) ^ -1);
      // Boolean results across the class use constants[1] != 0 as their true value.
      constants[1] = 1;
      constants[2] = 3 << 1;
      constants[3] = 2 ^ 5;
      constants[4] = 1 << 3;
      constants[5] = 0x43 ^ 0x4a;
      constants[6] = 0x50 ^ 0x43;
      constants[7] = (135 + 83 - 186 + 107 ^ (0x79 ^ 0x3e) << 1) << 1;
      constants[8] = (0x55 ^ 0x66) << 1 ^ (0xdc ^ 0xb1);
      constants[9] = 3 << (1 << 1);
      constants[10] = (0x6b ^ 0x38) << 1 ^ 34 + 115 - 28 + 50;
      constants[11] = ((0x2a ^ 0x17) << 1 ^ (0xbb ^ 0xc6)) << 1;
      constants[12] = (0x53 ^ 0x46) << 1 ^ (0x77 ^ 0x52);
      constants[13] = 1 << (0x95 ^ 0x90) ^ (0x55 ^ 0x64);
      constants[14] = ((0x8b ^ 0x98) << (1 << 1) ^ (0x67 ^ 0x22)) << 1;
      constants[15] = (0x48 ^ 0x4d) << (1 << 1);
      constants[16] = (0x23 ^ 0x48) << 1 ^ 40 + 141 - 57 + 71;
      constants[17] = (0x9a ^ 0x91) << 1;
      constants[18] = 0xe ^ 0x19;
      constants[19] = 3 << 3;
      constants[20] = 0x9f ^ 0x86;
      constants[21] = (0xb7 ^ 0xac ^ (0x87 ^ 0x8c) << 1) << 1;
      constants[22] = 1 << (1 << (1 << 1));
      constants[23] = 3;
      constants[24] = (169 + 130 - 218 + 170 ^ (7 ^ 0xc) << (1 << (1 << 1))) << 1;
      constants[25] = 0x7f ^ 0x7a;
      constants[26] = 0xb1 ^ 0xac;
      constants[27] = (0x75 ^ 0x34) << 1 ^ 64 + 110 - 109 + 98;
      constants[28] = (0x78 ^ 0x69) << 1;
      constants[29] = 0x42 ^ 0x77;
      constants[30] = 1 << 1;
      constants[31] = 1 << (1 << 1);
      constants[32] = 3 << (1 << (1 << 1));
      constants[33] = (33 + 9 - 14 + 131 ^ (0x10 ^ 0x47) << 1) << 1;
      constants[34] = (45 + 43 - 49 + 90 ^ (1 ^ 0x4c) << 1) << 1;
      constants[35] = ((0x50 ^ 0xd) << 1 ^ 149 + 78 - 71 + 7) << 1;
      constants[36] = 0x8a ^ 0x97 ^ (4 ^ 0xf) << (1 << 1);
      constants[37] = 0x3b ^ 2;
      constants[38] = (0xac ^ 0x87) << 1;
      constants[39] = (0x41 ^ 0x3a) << 1 ^ 129 + 40 - 109 + 85;
      constants[40] = (0x4a ^ 0x5f) << (1 << 1);
      constants[41] = 0x1d ^ 0x50 ^ (0x42 ^ 0x7d) << 1;
      constants[42] = 0x63 ^ 0x2a;
      constants[43] = 0x62 ^ 0x77 ^ (0x53 ^ 0x54) << (1 << (1 << 1));
      constants[44] = 227 + 138 - 130 + 18 ^ (0xd3 ^ 0x9c) << 1;
      constants[45] = (0x51 ^ 0x74) << 1;
      constants[46] = 0x5c ^ 0x33;
      constants[47] = (0xa1 ^ 0x96) << 1;
      constants[48] = 0x4f ^ 0x1a;
      constants[49] = 0xa0 ^ 0x9d;
      constants[50] = (0x69 ^ 0x1e ^ (0xbe ^ 0xb9) << (1 << (1 << 1))) << 3;
      constants[51] = 0x3e ^ 0x5f;
      constants[52] = (0xbe ^ 0xa7) << (1 << 1);
      constants[53] = 0xc5 ^ 0xbc;
      constants[54] = (0x4e ^ 0x45) << 3;
      constants[55] = 0x98 ^ 0xb3;
      constants[56] = 0x79 ^ 0x14;
      constants[57] = (0x5b ^ 0x60) << 1;
      constants[58] = ((0xcf ^ 0x9e) << 1 ^ 43 + 144 - 84 + 52) << 1;
      constants[59] = 0x4d ^ 0x46 ^ (0xa7 ^ 0x80) << 1;
      constants[60] = 0xa6 ^ 0x91;
      constants[61] = ((0xaa ^ 0xb3) << (1 << 1) ^ (0x65 ^ 0x32)) << 1;
      constants[62] = (0xcc ^ 0x81 ^ (0x33 ^ 0x24) << (1 << 1)) << (1 << 1);
      constants[63] = (0x7b ^ 0x74) << 3;
      constants[64] = 3 ^ (0x4b ^ 0x5a) << (1 << 1);
      constants[65] = 0xf7 ^ 0xae;
      constants[66] = 0x50 ^ 0x1b;
      constants[67] = (0x18 ^ 0x2d) << 1;
      constants[68] = 119 + 87 - 138 + 59 << 1 ^ 33 + 139 - 146 + 123;
      constants[69] = (0xa0 ^ 0x85 ^ (0x1d ^ 0x18) << 3) << (1 << 1);
      constants[70] = (3 ^ 3 << 1) << (1 << (1 << 1));
      constants[71] = 0x1b ^ 0x7a ^ 1 << 3;
      constants[72] = (0xce ^ 0xc7) << 3 ^ (0x2a ^ 0x17);
      constants[73] = 0x25 ^ 0x68 ^ (0x39 ^ 0x26) << 1;
      constants[74] = (0x24 ^ 0x13) << 1 ^ (0x65 ^ 0x7a);
      constants[75] = 0x18 ^ 0x11 ^ (0x13 ^ 0x18) << 3;
      constants[76] = 0xf4 ^ 0x8d ^ (0x93 ^ 0x94) << 1;
      constants[77] = 0x4a ^ 0x29 ^ (0xa5 ^ 0xb4) << (1 << 1);
      constants[78] = 1 << (0x24 ^ 0x21) ^ (0x7d ^ 0x46);
      constants[79] = (0xc3 ^ 0xc4) << (1 << 1);
      constants[80] = 1 << (0xa6 ^ 0xa3);
      constants[81] = (0xc1 ^ 0xc4) << 3;
      constants[82] = (0x10 ^ 0x1f) << (1 << 1);
      // Returned by findAmountOfKind when no entry matches.
      constants[83] = -1;
      constants[84] = 24 + 152 - 125 + 104;
      constants[85] = 0xe3 ^ 0xb0;
      constants[86] = (0x6b ^ 0x70) << (1 << 1);
      constants[87] = (133 + 112 - 191 + 83 ^ (0x1b ^ 0x3e) << (1 << 1)) << (1 << 1);
      constants[88] = (0x61 ^ 0x6e) << 1;
      constants[89] = 0x29 ^ 0x36;
      constants[90] = 0x1d ^ 0x3e;
      constants[91] = (0x80 ^ 0x89) << (1 << 1);
      constants[92] = 0xd6 ^ 0xad ^ (0x71 ^ 0x5e) << 1;
      constants[93] = ((0x1c ^ 0x3b) << (1 << 1) ^ 7 + 8 - -73 + 55) << 1;
      constants[94] = (0x1b ^ 0x34) << (1 << 1) ^ 32 + 132 - 65 + 50;
      constants[95] = (0x45 ^ 0x50) << 1;
      constants[96] = ((0x3c ^ 0x25) << 1 ^ (0x70 ^ 0x49)) << (1 << 1);
      constants[97] = (0x13 ^ 0x36) << (1 << 1) ^ 54 + 46 - 80 + 165;
      constants[98] = (0xa6 ^ 0xb1) << 1;
      constants[99] = (0xbf ^ 0xac) << 1 ^ (0x39 ^ 0x30);
      constants[100] = 1958 + 3286 - 2178 + 267 << 1;
      constants[101] = (0x2a ^ 0x23) << 3;
      constants[102] = 0xf4 ^ 0xb9;
      constants[103] = (0xb9 ^ 0x94) << 1;
      constants[104] = 0x28 ^ 0x67;
      constants[105] = (0x7c ^ 0xf ^ (0xb ^ 0x34) << 1) << 3;
      constants[106] = (0xa1 ^ 0x86) << 1;
      constants[107] = 14 + 107 - 36 + 46 ^ 3 << (3 << 1);
      constants[108] = 0x15 ^ 0x10 ^ (0x3e ^ 0x2f) << (1 << 1);
      constants[109] = 0x27 ^ 0x70;
      constants[110] = (0xc ^ 0x31) << 1;
      constants[111] = ((0x9c ^ 0x93) << 1 ^ (0x6d ^ 0x52)) << 1;
      constants[112] = (0 ^ 0x79 ^ (0x38 ^ 0x21) << (1 << 1)) << 1;
      constants[113] = 1 + 55 - 9 + 138 ^ (0x1d ^ 0x5c) << 1;
      constants[114] = (0x16 ^ 9) << 1;
      constants[115] = 0x15 ^ 0x56 ^ (0x5c ^ 0x43) << (1 << 1);
      constants[116] = 1 << (3 << 1);
      constants[117] = ((0xaf ^ 0x88) << (1 << 1) ^ 182 + 188 - 192 + 13) << 1;
      constants[118] = (0x2c ^ 0x3f) << (1 << 1);
      constants[119] = (0xad ^ 0x84) << 1;
      constants[120] = (0xbd ^ 0xba) << (1 << (1 << 1));
      constants[121] = 0x1e ^ 0x45;
      constants[122] = (0x66 ^ 0x71) << (1 << 1);
      constants[123] = 0x1f ^ 0x42;
      constants[124] = (1 << (3 << 1) ^ (0xd2 ^ 0xbd)) << 1;
      constants[125] = 91 + 89 - -22 + 25 ^ (0x93 ^ 0xbc) << (1 << 1);
      constants[126] = 3 << (0xac ^ 0xa9);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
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

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Returns the sign of left minus right as -1, 0 or 1 without subtracting, so large longs cannot
    * overflow the comparison.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * The same sign comparison as compareTimes. formatElapsed uses it against thresholds in
    * seconds.
    */
   private static int compareSpans(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Resets the static flags to false and drops the constants table and the messages list. After
    * this, building an instance or calling any member that reads constants throws a
    * NullPointerException until cinitclone() runs again.
    */
   public static void clears() {
      stopRequested = false;
      connected = false;
      messages = null;
      synced = false;
      constants = null;
   }
}
