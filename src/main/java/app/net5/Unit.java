/*
 * Holds one unit's state and answers questions about it by comparing its fields with entries of
 * the static table k. The state is a Descriptor, a list of Items with amounts, and many status and
 * position fields. The static initializer fills k before any instance can exist. copy and
 * setPosition build new units and leave the receiver untouched, so callers can change item amounts
 * on a copy while keeping the original. getDateText and getTimeAgo turn timeMillis into display
 * text, either as a calendar date or as an elapsed span. syncLoop is a separate static routine: it
 * connects to a server repeatedly, reads a reply block and, on success, fills Catalog, Results and
 * lines, then asks Store and Session to reload; clears resets the shared statics and sets k to
 * null.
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
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Unit {

  /**
   * Table of integer constants that every method reads in place of literals. It is filled by
   * initConstants and set to null by clears, so every member except clears and initStatics needs
   * initStatics to have run since the last clears. k[1] is 1, so k[1] != 0 gives true. k[0] is
   * used for the other boolean result and as the start index of every loop.
   */
  private static int[] k;
  /**
   * Private and touched only by copy, which carries it over to the new unit.
   */
  private int flags;

  public int count;
  /**
   * Private and, like flags, only read and written by copy.
   */
  private int shift;
  public int tier;
  /**
   * Read in two ways: getDateText passes it to Date as a point in time, and getTimeAgo divides it
   * as an elapsed span. In both methods a value of zero or less means there is no time to show.
   * resetTimer sets it to zero.
   */
  public long timeMillis;
  public boolean active;
  public int pos;
  /**
   * setPosition changes this on a copy and uses the difference as the multiplier for item amounts;
   * isAtLevel compares it with getTier.
   */
  public int offset;
  public int bonus;
  public int stage;
  public int score;
  public int mode;
  /**
   * Compared against fixed k entries by isSettled, isAllSet, isLocked, isHidden, isMarked,
   * isSelected and isSpecial. Each of those returns true only for particular values.
   */
  public int status;

  public boolean paused;

  public int kind;
  public boolean enabled;

  public int level;

  /**
   * Dereferenced without a null check by isReady, isEmpty, isFull, isAtLevel, getTier, isSafe,
   * isLinked and isActive, so it must be set before any of them is called. copy shares this same
   * object with the new unit.
   */
  public Descriptor info;

  /**
   * May be null; copy, setPosition, getValue and hasMark all check for null before walking it.
   */
  public ItemList items;

  /**
   * syncLoop runs only while this is true, so a caller sets it before calling; a fully parsed
   * server reply sets it to k[0] != 0, which ends the loop.
   */
  public static boolean finished;
  /**
   * Reset for each new socket and then set from whether the server's first reply line matches the
   * expected text.
   */
  public static boolean connected;
  /**
   * Created empty by initStatics; syncLoop appends one trimmed string per part after a successful
   * load. clears sets it to null, so initStatics has to run again before the next successful pass
   * appends to it.
   */
  public static ItemList lines;
  /**
   * Set once the greeting has been written. While it is false, each syncLoop pass calls
   * Session.tick before sleeping.
   */
  public static boolean helloSent;

  public AnimationData state;
  /**
   * Set from k[0] in the constructor and not carried over by copy.
   */
  public int slotCount;
  public int progress;
  public Image icon;
  public long startedAt;

  static {
    // Registration with Static runs first, then initStatics builds k, so every later static or
    // instance use of the class finds the table filled.
    Static.regClass(6);
    initStatics();
  }

  /**
   * Callable again after clears. It rebuilds k and replaces lines with a new empty list, and any
   * strings the old list held are no longer reachable through this class.
   */
  public static void initStatics() {
    // k is built before lines because every other member, the constructor included, reads k.
    initConstants();
    lines = new ItemList();
  }

  /**
   * Reads k, so constructing a unit after clears and before initStatics throws a
   * NullPointerException.
   */
  public Unit() {
    this.enabled = (k[0] != 0);
    this.slotCount = k[0];
    this.startedAt = 0L;
  }

  /**
   * Builds a new unit that shares the Descriptor but gets new Item objects. Changing an amount on
   * the copy therefore leaves this unit's items unchanged, while both items point to the same
   * descriptor objects.
   */
  public Unit copy() {
    Unit copy = new Unit();
    copy.info = this.info;
    // A null list stays null on the copy; an empty list becomes a new empty list.
    if (isNotNull(this.items)) {
      copy.items = new ItemList();
      int index = k[0];

      // Walks indices from k[0] up to one below size(), copying each item's descriptor reference
      // and amount in the original order.
      while (!isAtLeast(index, this.items.size())) {
        Item item = new Item();
        item.descriptor = ((Item) this.items.elementAt(index)).descriptor;
        item.amount = ((Item) this.items.elementAt(index)).amount;
        copy.items.addElement(item);
        ++index;
      }
    }
    // state, icon and startedAt are not copied. The copy keeps the values the constructor gave
    // it, and enabled and slotCount also come from the constructor.
    copy.kind = this.kind;
    copy.flags = this.flags;
    copy.count = this.count;
    copy.tier = this.tier;
    copy.timeMillis = this.timeMillis;
    copy.active = this.active;
    copy.pos = this.pos;
    copy.offset = this.offset;
    copy.bonus = this.bonus;
    copy.stage = this.stage;
    copy.score = this.score;
    copy.shift = this.shift;

    copy.mode = this.mode;
    copy.status = this.status;
    copy.paused = this.paused;
    copy.level = this.level;
    copy.progress = this.progress;
    return copy;
  }

  /** Returns an active copy moved to the given offset; item amounts grow with the offset change. */
  public final Unit setPosition(int newOffset) {
    // The change is made on a copy, and this unit keeps its offset and item amounts.
    Unit moved;
    moved = this.copy();
    // The returned unit is always marked active, even when the offset does not change.
    moved.active = (k[1] != 0);
    int delta;
    // delta is the requested offset minus the current one. For example, offset 2 and newOffset 5
    // give delta 3, and offset 5 and newOffset 2 give delta -3, which lowers amounts. When delta
    // is zero, the copy is returned with only active changed.
    if (isFalse(delta = newOffset - moved.offset)) {
      return moved;
    } else {
      moved.offset = newOffset;
      // offset is stored before the items are adjusted; with a null item list, only the offset and
      // active change.
      if (isNotNull(moved.items)) {
        int index = k[0];

        while (!isAtLeast(index, moved.items.size())) {
          Item item;
          // Each item's descriptor code picks one multiplier. Codes k[2] and k[3] use k[12]. Codes
          // k[4] to k[6] use k[7]. Codes k[7] to k[15] use k[25]. Codes k[16] to k[21] use k[24].
          // Code k[22] uses k[23]. Any other code leaves the amount unchanged.
          if (isNotEqual((item = (Item) moved.items.elementAt(index)).descriptor.code, k[2])
              && isNotEqual(item.descriptor.code, k[3])) {
            if (isNotEqual(item.descriptor.code, k[4]) && isNotEqual(item.descriptor.code, k[5])
                && isNotEqual(item.descriptor.code, k[6])) {
              if (isNotEqual(item.descriptor.code, k[7]) && isNotEqual(item.descriptor.code, k[8])
                  && isNotEqual(item.descriptor.code, k[9]) && isNotEqual(item.descriptor.code, k[10])
                  && isNotEqual(item.descriptor.code, k[11]) && isNotEqual(item.descriptor.code, k[12])
                  && isNotEqual(item.descriptor.code, k[13]) && isNotEqual(item.descriptor.code, k[14])
                  && isNotEqual(item.descriptor.code, k[15])) {
                if (isNotEqual(item.descriptor.code, k[16]) && isNotEqual(item.descriptor.code, k[17])
                    && isNotEqual(item.descriptor.code, k[18]) && isNotEqual(item.descriptor.code, k[19])
                    && isNotEqual(item.descriptor.code, k[20]) && isNotEqual(item.descriptor.code, k[21])) {
                  // Worked case: an item with code k[22] and delta 3 gains 3 * k[23]; k[23] is 3,
                  // so the amount rises by 9.
                  if (isEqual(item.descriptor.code, k[22])) {
                    item.amount += delta * k[23];
                  }
                } else {
                  item.amount += delta * k[24];
                }
              } else {
                item.amount += delta * k[25];
              }
            } else {
              item.amount += delta * k[7];
            }
          } else {
            item.amount += delta * k[12];
          }

          // Each item is visited once, so an item's amount changes by at most one multiple of
          // delta per call.
          ++index;
        }
      }

      return moved;
    }
  }

  /**
   * True when info.type lies between 0 and k[12], both ends included; any type outside that range
   * gives false.
   */
  public final boolean isReady() {
    return (isNonNegative(this.info.type) && isAtMost(this.info.type, k[12]))
        ? (k[1] != 0)
        : (k[0] != 0);
  }

  /**
   * True when info.type lies between k[26] and k[27], both ends included. resetTimer clears
   * timeMillis only when this is false.
   */
  public final boolean isEmpty() {
    return (isAtMost(k[26], this.info.type) && isAtMost(this.info.type, k[27]))
        ? (k[1] != 0)
        : (k[0] != 0);
  }

  /**
   * True only when info.type equals k[28].
   */
  public final boolean isFull() {
    return isEqual(this.info.type, k[28]) ? (k[1] != 0) : (k[0] != 0);
  }

  /**
   * Formats timeMillis as day, month, year, hour and minute in a fixed time zone, with a decoded
   * separator after each number.
   */
  public final String getDateText() {
    // compareTimes returns a negative, zero or positive result, so a value of zero or less means
    // timeMillis is zero or negative; that case returns Resources.noTime without building a
    // Calendar.
    if (isNonPositive(compareTimes(this.timeMillis, 0L))) {
      return Resources.noTime;
    } else {
      Calendar calendar = Calendar.getInstance();
      // The zone ID comes from decoded text each call. TimeZone.getTimeZone returns GMT for an ID
      // it does not know, so a bad ID shifts the hour rather than throwing.
      calendar.setTimeZone(
          TimeZone.getTimeZone(
              StringDecoder.decode(
                  StringDecoder.fromBytes(
                      new byte[] {
                        (byte) k[0],
                        (byte) k[29],
                        (byte) k[0],
                        (byte) k[29],
                        (byte) k[0],
                        (byte) k[32],
                        (byte) k[0],
                        (byte) k[33],
                        (byte) k[0],
                        (byte) k[34],
                        (byte) k[0],
                        (byte) k[35],
                        (byte) k[0],
                        (byte) k[36],
                        (byte) k[0],
                        (byte) k[37]
                      }),
                  StringDecoder.fromBytes(
                      new byte[] {
                        (byte) k[0],
                        (byte) k[38],
                        (byte) k[0],
                        (byte) k[39],
                        (byte) k[0],
                        (byte) k[40],
                        (byte) k[0],
                        (byte) k[41],
                        (byte) k[0],
                        (byte) k[42],
                        (byte) k[0],
                        (byte) k[43],
                        (byte) k[0],
                        (byte) k[44],
                        (byte) k[0],
                        (byte) k[45],
                        (byte) k[0],
                        (byte) k[46],
                        (byte) k[0],
                        (byte) k[47],
                        (byte) k[0],
                        (byte) k[48],
                        (byte) k[0],
                        (byte) k[49]
                      }))));
      // The stored value is taken as milliseconds since the epoch; the fields below are then read
      // in the zone set above.
      calendar.setTime(new Date(this.timeMillis));
      int hour = calendar.get(k[8]);
      int minute = calendar.get(k[9]);
      int day = calendar.get(k[25]);
      // The field read with k[30] (which is 2, Calendar.MONTH) counts from zero, so k[1] is added
      // to show January as 1.
      int month = calendar.get(k[30]) + k[1];
      int year = calendar.get(k[1]);
      // Numbers are appended as plain integers with no zero padding. An hour of 9 and a minute of
      // 5 appear as 9 and 5, and a fifth separator follows the minute.
      return String.valueOf(
          new StringBuilder(String.valueOf(day))
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[50],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[29],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[52],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[33],
                            (byte) k[0],
                            (byte) k[35]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[53],
                            (byte) k[0],
                            (byte) k[54],
                            (byte) k[0],
                            (byte) k[55],
                            (byte) k[0],
                            (byte) k[45],
                            (byte) k[0],
                            (byte) k[56],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[57],
                            (byte) k[0],
                            (byte) k[58],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[40],
                            (byte) k[0],
                            (byte) k[59],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(month)
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[50],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[29],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[52],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[33],
                            (byte) k[0],
                            (byte) k[35]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[53],
                            (byte) k[0],
                            (byte) k[54],
                            (byte) k[0],
                            (byte) k[55],
                            (byte) k[0],
                            (byte) k[45],
                            (byte) k[0],
                            (byte) k[56],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[57],
                            (byte) k[0],
                            (byte) k[58],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[40],
                            (byte) k[0],
                            (byte) k[59],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(year)
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[41],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[60],
                            (byte) k[0],
                            (byte) k[61],
                            (byte) k[0],
                            (byte) k[36]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[46],
                            (byte) k[0],
                            (byte) k[38],
                            (byte) k[0],
                            (byte) k[62],
                            (byte) k[0],
                            (byte) k[63],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[64],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[66],
                            (byte) k[0],
                            (byte) k[67],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(hour)
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[69],
                            (byte) k[0],
                            (byte) k[32],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[34]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[70],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[62],
                            (byte) k[0],
                            (byte) k[71],
                            (byte) k[0],
                            (byte) k[60],
                            (byte) k[0],
                            (byte) k[33],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[41],
                            (byte) k[0],
                            (byte) k[72],
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[73],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(minute)
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[29],
                            (byte) k[0],
                            (byte) k[61],
                            (byte) k[0],
                            (byte) k[52],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[36],
                            (byte) k[0],
                            (byte) k[60]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[74],
                            (byte) k[0],
                            (byte) k[75],
                            (byte) k[0],
                            (byte) k[42],
                            (byte) k[0],
                            (byte) k[45],
                            (byte) k[0],
                            (byte) k[76],
                            (byte) k[0],
                            (byte) k[58],
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[54],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[32],
                            (byte) k[0],
                            (byte) k[49]
                          }))));
    }
  }

  /** Formats the stored duration in the largest unit: 30-day months, weeks, days, hours or minutes. */
  public final String getTimeAgo() {
    // A span of zero or less returns Resources.noTime. Later branches divide by 1000 first, so
    // sub-second remainders never count.
    if (isNonPositive(compareSpans(this.timeMillis, 0L))) {
      // Shared with getDateText, so a missing time reads the same in both formats.
      return Resources.noTime;
    } else if (isNonNegative(compareSpans(this.timeMillis / 1000L, 2592000L))) {
      // Spans of at least 2,592,000 seconds, 30 days, are shown in whole months, truncated. For
      // example, 3,000,000,000 ms is 3,000,000 s, and 3,000,000 / 2,592,000 is 1, giving 1
      // followed by the separator and Resources.months.
      return String.valueOf(
          new StringBuilder(String.valueOf(this.timeMillis / 1000 / 2592000))
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[41],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[60],
                            (byte) k[0],
                            (byte) k[61],
                            (byte) k[0],
                            (byte) k[36]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[46],
                            (byte) k[0],
                            (byte) k[38],
                            (byte) k[0],
                            (byte) k[62],
                            (byte) k[0],
                            (byte) k[63],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[64],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[66],
                            (byte) k[0],
                            (byte) k[67],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(Resources.months));
    } else if (isNonNegative(compareSpans(this.timeMillis / 1000L, 604800L))) {
      // Spans from 604,800 seconds, one week, up to below 30 days are shown in whole weeks. For
      // example, 1,500,000,000 ms is 1,500,000 s, which gives 2 weeks.
      return String.valueOf(
          new StringBuilder(String.valueOf(this.timeMillis / 1000 / 604800))
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[41],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[60],
                            (byte) k[0],
                            (byte) k[61],
                            (byte) k[0],
                            (byte) k[36]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[46],
                            (byte) k[0],
                            (byte) k[38],
                            (byte) k[0],
                            (byte) k[62],
                            (byte) k[0],
                            (byte) k[63],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[64],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[66],
                            (byte) k[0],
                            (byte) k[67],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(Resources.weeks));
    } else if (isNonNegative(compareSpans(this.timeMillis / 1000L, 86400L))) {
      // Spans from 86,400 seconds up to below a week are shown in whole days. For example,
      // 90,000,000 ms is 90,000 s, which gives 1 day.
      return String.valueOf(
          new StringBuilder(String.valueOf(this.timeMillis / 1000 / 86400))
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[41],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[60],
                            (byte) k[0],
                            (byte) k[61],
                            (byte) k[0],
                            (byte) k[36]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[46],
                            (byte) k[0],
                            (byte) k[38],
                            (byte) k[0],
                            (byte) k[62],
                            (byte) k[0],
                            (byte) k[63],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[64],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[66],
                            (byte) k[0],
                            (byte) k[67],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(Resources.days));
    } else if (isNonNegative(compareSpans(this.timeMillis / 1000L, 3600L))) {
      // Spans from 3,600 seconds up to below a day are shown in whole hours. For example,
      // 7,300,000 ms is 7,300 s, which gives 2 hours.
      return String.valueOf(
          new StringBuilder(String.valueOf(this.timeMillis / 1000 / 3600))
              .append(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[41],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[51],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[60],
                            (byte) k[0],
                            (byte) k[61],
                            (byte) k[0],
                            (byte) k[36]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[46],
                            (byte) k[0],
                            (byte) k[38],
                            (byte) k[0],
                            (byte) k[62],
                            (byte) k[0],
                            (byte) k[63],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[64],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[66],
                            (byte) k[0],
                            (byte) k[67],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[68],
                            (byte) k[0],
                            (byte) k[49]
                          })))
              .append(Resources.hours));
    } else {
      // Spans from 60 seconds up to below an hour are shown in whole minutes. A positive span
      // under 60 seconds, such as 45,000 ms, gives an empty string rather than Resources.noTime.
      return isNonNegative(compareSpans(this.timeMillis / 1000L, 60L))
          ? String.valueOf(
              new StringBuilder(String.valueOf(this.timeMillis / 1000 / 60))
                  .append(
                      StringDecoder.decode(
                          StringDecoder.fromBytes(
                              new byte[] {
                                (byte) k[0],
                                (byte) k[41],
                                (byte) k[0],
                                (byte) k[34],
                                (byte) k[0],
                                (byte) k[51],
                                (byte) k[0],
                                (byte) k[37],
                                (byte) k[0],
                                (byte) k[43],
                                (byte) k[0],
                                (byte) k[60],
                                (byte) k[0],
                                (byte) k[61],
                                (byte) k[0],
                                (byte) k[36]
                              }),
                          StringDecoder.fromBytes(
                              new byte[] {
                                (byte) k[0],
                                (byte) k[46],
                                (byte) k[0],
                                (byte) k[38],
                                (byte) k[0],
                                (byte) k[62],
                                (byte) k[0],
                                (byte) k[63],
                                (byte) k[0],
                                (byte) k[34],
                                (byte) k[0],
                                (byte) k[64],
                                (byte) k[0],
                                (byte) k[65],
                                (byte) k[0],
                                (byte) k[66],
                                (byte) k[0],
                                (byte) k[67],
                                (byte) k[0],
                                (byte) k[44],
                                (byte) k[0],
                                (byte) k[68],
                                (byte) k[0],
                                (byte) k[49]
                              })))
                  .append(Resources.minutes))
          : "";
    }
  }

  /**
   * Sets timeMillis to zero unless isEmpty holds, after which getDateText and getTimeAgo both
   * return Resources.noTime.
   */
  public final void resetTimer() {
    if (isFalse(this.isEmpty() ? 1 : 0)) {
      this.timeMillis = 0L;
    }
  }

  /**
   * True when status equals k[25], k[23], k[31] or k[77], and false for every other status.
   */
  public final boolean isSettled() {
    return (isNotEqual(this.status, k[25])
            && isNotEqual(this.status, k[23])
            && isNotEqual(this.status, k[31])
            && isNotEqual(this.status, k[77]))
        ? (k[0] != 0)
        : (k[1] != 0);
  }

  /**
   * True when isAllSet holds. Otherwise it is true when any one of isHidden, isMarked, isSelected
   * or isSpecial holds, and false only when all four are false.
   */
  public final boolean isCompleted() {
    return isTrue(this.isAllSet() ? 1 : 0)
        ? (k[1] != 0)
        : (isFalse(this.isHidden() ? 1 : 0)
                && isFalse(this.isMarked() ? 1 : 0)
                && isFalse(this.isSelected() ? 1 : 0)
                && isFalse(this.isSpecial() ? 1 : 0)
            ? (k[0] != 0)
            : (k[1] != 0));
  }

  /**
   * True exactly when status equals one of the eighteen k entries listed below, and false for any
   * other status.
   */
  public final boolean isAllSet() {
    return (isNotEqual(this.status, k[15])
            && isNotEqual(this.status, k[16])
            && isNotEqual(this.status, k[17])
            && isNotEqual(this.status, k[18])
            && isNotEqual(this.status, k[19])
            && isNotEqual(this.status, k[20])
            && isNotEqual(this.status, k[21])
            && isNotEqual(this.status, k[78])
            && isNotEqual(this.status, k[79])
            && isNotEqual(this.status, k[26])
            && isNotEqual(this.status, k[22])
            && isNotEqual(this.status, k[13])
            && isNotEqual(this.status, k[14])
            && isNotEqual(this.status, k[6])
            && isNotEqual(this.status, k[30])
            && isNotEqual(this.status, k[2])
            && isNotEqual(this.status, k[4])
            && isNotEqual(this.status, k[28]))
        ? (k[0] != 0)
        : (k[1] != 0);
  }

  /**
   * True when status equals k[3] or k[5].
   */
  public final boolean isLocked() {
    return (isNotEqual(this.status, k[3]) && isNotEqual(this.status, k[5]))
        ? (k[0] != 0)
        : (k[1] != 0);
  }

  /**
   * True only for status k[11].
   */
  public final boolean isHidden() {
    return isEqual(this.status, k[11]) ? (k[1] != 0) : (k[0] != 0);
  }

  /**
   * True only for status k[12].
   */
  public final boolean isMarked() {
    return isEqual(this.status, k[12]) ? (k[1] != 0) : (k[0] != 0);
  }

  /**
   * True only for status k[80].
   */
  public final boolean isSelected() {
    return isEqual(this.status, k[80]) ? (k[1] != 0) : (k[0] != 0);
  }

  /**
   * True only for status k[28].
   */
  public final boolean isSpecial() {
    return isEqual(this.status, k[28]) ? (k[1] != 0) : (k[0] != 0);
  }

  /**
   * Compares this unit's offset with the tier that getTier derives from info.level.
   */
  public final boolean isAtLevel() {
    return isEqual(this.getTier(), this.offset) ? (k[1] != 0) : (k[0] != 0);
  }

  /**
   * Maps info.level to a tier through half-open ranges. Levels from k[1] up to below k[15] give
   * k[31], levels from k[15] up to below k[81] give k[4], levels from k[81] up to below k[35] give
   * k[9], and levels from k[35] up to below k[82] give k[11]. Every other level falls through to
   * k[22], including 0 and negatives, because k[1] is 1.
   */
  public final int getTier() {
    if (isAtLeast(this.info.level, k[1]) && isLess(this.info.level, k[15])) {
      return k[31];
    } else if (isAtLeast(this.info.level, k[15]) && isLess(this.info.level, k[81])) {
      return k[4];
    } else if (isAtLeast(this.info.level, k[81]) && isLess(this.info.level, k[35])) {
      return k[9];
    } else {
      return isAtLeast(this.info.level, k[35]) && isLess(this.info.level, k[82])
          ? k[11]
          : k[22];
    }
  }

  /**
   * True when info.type is zero or equals k[30], k[31], k[2] or k[4]. isTrue fails for zero, which
   * sends a type of zero to the true result.
   */
  public final boolean isSafe() {
    return (isTrue(this.info.type)
            && isNotEqual(this.info.type, k[30])
            && isNotEqual(this.info.type, k[31])
            && isNotEqual(this.info.type, k[2])
            && isNotEqual(this.info.type, k[4]))
        ? (k[0] != 0)
        : (k[1] != 0);
  }

  /**
   * True when info.type equals k[23], k[25], k[3] or k[5].
   */
  public final boolean isLinked() {
    return (isNotEqual(this.info.type, k[23])
            && isNotEqual(this.info.type, k[25])
            && isNotEqual(this.info.type, k[3])
            && isNotEqual(this.info.type, k[5]))
        ? (k[0] != 0)
        : (k[1] != 0);
  }

  /**
   * True only when info.type equals k[1], which is 1.
   */
  public final boolean isActive() {
    return isEqual(this.info.type, k[1]) ? (k[1] != 0) : (k[0] != 0);
  }

  /**
   * Returns the amount of the first item whose descriptor code equals k[48], scanning in list
   * order. Later items with the same code are ignored.
   */
  public final int getValue() {
    if (isNotNull(this.items)) {
      int index = k[0];

      while (!isAtLeast(index, this.items.size())) {
        if (isEqual(((Item) this.items.elementAt(index)).descriptor.code, k[48])) {
          return ((Item) this.items.elementAt(index)).amount;
        }

        ++index;
      }
    }

    // Returned when the list is null, empty or has no matching code; k[83] is -1.
    return k[83];
  }

  /**
   * True if any item's descriptor code equals k[84], and false for a null or empty list.
   */
  public final boolean hasMark() {
    if (isNotNull(this.items)) {
      int index = k[0];

      while (!isAtLeast(index, this.items.size())) {
        if (isEqual(((Item) this.items.elementAt(index)).descriptor.code, k[84])) {
          return k[1] != 0;
        }

        ++index;
      }
    }

    return k[0] != 0;
  }

  /** Polls the server until its data has been received and loaded. */
  public static void syncLoop() {
    // Loops while finished is true. A pass that fails at any step leaves it set, so the loop tries
    // again after the next sleep.
    while (!isFalse(finished ? 1 : 0)) {
      try {
        // Session.tick runs on each pass until the greeting has been written once.
        if (isFalse(helloSent ? 1 : 0)) {
          Session.tick();
        }

        // Waits 3,120 ms before every connection attempt, the first included. An
        // InterruptedException here is caught by the outermost handler, and the loop continues.
        Thread.sleep(3120L);

        String host =
            StringDecoder.decode(
                StringDecoder.fromBytes(
                    new byte[] {
                      (byte) k[0],
                      (byte) k[60],
                      (byte) k[0],
                      (byte) k[35],
                      (byte) k[0],
                      (byte) k[60],
                      (byte) k[0],
                      (byte) k[61],
                      (byte) k[0],
                      (byte) k[52],
                      (byte) k[0],
                      (byte) k[41],
                      (byte) k[0],
                      (byte) k[34],
                      (byte) k[0],
                      (byte) k[35]
                    }),
                StringDecoder.fromBytes(
                    new byte[] {
                      (byte) k[0],
                      (byte) k[85],
                      (byte) k[0],
                      (byte) k[42],
                      (byte) k[0],
                      (byte) k[66],
                      (byte) k[0],
                      (byte) k[76],
                      (byte) k[0],
                      (byte) k[70],
                      (byte) k[0],
                      (byte) k[85],
                      (byte) k[0],
                      (byte) k[47],
                      (byte) k[0],
                      (byte) k[67],
                      (byte) k[0],
                      (byte) k[40],
                      (byte) k[0],
                      (byte) k[64],
                      (byte) k[0],
                      (byte) k[76],
                      (byte) k[0],
                      (byte) k[60],
                      (byte) k[0],
                      (byte) k[86],
                      (byte) k[0],
                      (byte) k[87],
                      (byte) k[0],
                      (byte) k[56],
                      (byte) k[0],
                      (byte) k[69],
                      (byte) k[0],
                      (byte) k[76],
                      (byte) k[0],
                      (byte) k[46],
                      (byte) k[0],
                      (byte) k[68],
                      (byte) k[0],
                      (byte) k[39],
                      (byte) k[0],
                      (byte) k[50],
                      (byte) k[0],
                      (byte) k[76],
                      (byte) k[0],
                      (byte) k[49],
                      (byte) k[0],
                      (byte) k[49]
                    }));
        // The port comes from k[100], and the host from the text decoded above.
        int port = k[100];

        // Each pass opens a new socket, and try-with-resources closes it when the block ends,
        // whether it ends normally or by exception.
        try (Socket socket = Connector.open(host, port)) {
          OutputStream output = socket.getOutputStream();
          // The second argument enables auto-flush, so println sends the greeting at once, before
          // readLine below waits for the reply.
          PrintWriter writer =
              new PrintWriter(
                  new OutputStreamWriter(output, StandardCharsets.UTF_8), k[1] != 0);
          InputStream input = socket.getInputStream();
          BufferedReader reader =
              new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));

          // Each new socket starts ungreeted, so connected is cleared here and the greeting goes
          // out on every pass.
          connected = (k[0] != 0);
          if (isFalse(connected ? 1 : 0)) {
            writer.println(Protocol.greeting);
            helloSent = (k[1] != 0);
          }

          // If the server closes the stream first, readLine returns null and trim throws. The
          // handler below then prints the trace and shows a message.
          String reply = reader.readLine().trim();
          // Only an exact match of the trimmed first line, case included, counts as connected; any
          // other line sends the pass to the else branch.
          connected =
              reply.equals(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[33],
                            (byte) k[0],
                            (byte) k[50],
                            (byte) k[0],
                            (byte) k[34],
                            (byte) k[0],
                            (byte) k[33],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[60],
                            (byte) k[0],
                            (byte) k[41]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[86],
                            (byte) k[0],
                            (byte) k[101],
                            (byte) k[0],
                            (byte) k[73],
                            (byte) k[0],
                            (byte) k[102],
                            (byte) k[0],
                            (byte) k[73],
                            (byte) k[0],
                            (byte) k[72],
                            (byte) k[0],
                            (byte) k[103],
                            (byte) k[0],
                            (byte) k[75],
                            (byte) k[0],
                            (byte) k[104],
                            (byte) k[0],
                            (byte) k[76],
                            (byte) k[0],
                            (byte) k[39],
                            (byte) k[0],
                            (byte) k[49]
                          })));
          // After a match, the reply must continue in order: title, line count, that many body
          // lines, footer, catalog line and lines line.
          if (isTrue(connected ? 1 : 0)) {
            String title = reader.readLine();
            // A non-numeric count throws NumberFormatException, which the outer handler reports. A
            // count of zero or less reads no body lines.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();

            // Each body line is followed by the same decoded separator, so three lines produce
            // three separators, the last one included.
            for (int line = k[0]; !isAtLeast(line, lineCount); ++line) {
              body.append(reader.readLine())
                  .append(
                      StringDecoder.decode(
                          StringDecoder.fromBytes(
                              new byte[] {
                                (byte) k[0],
                                (byte) k[32],
                                (byte) k[0],
                                (byte) k[36],
                                (byte) k[0],
                                (byte) k[33],
                                (byte) k[0],
                                (byte) k[51],
                                (byte) k[0],
                                (byte) k[69],
                                (byte) k[0],
                                (byte) k[60],
                                (byte) k[0],
                                (byte) k[36],
                                (byte) k[0],
                                (byte) k[37]
                              }),
                          StringDecoder.fromBytes(
                              new byte[] {
                                (byte) k[0],
                                (byte) k[105],
                                (byte) k[0],
                                (byte) k[38],
                                (byte) k[0],
                                (byte) k[52],
                                (byte) k[0],
                                (byte) k[53],
                                (byte) k[0],
                                (byte) k[60],
                                (byte) k[0],
                                (byte) k[46],
                                (byte) k[0],
                                (byte) k[56],
                                (byte) k[0],
                                (byte) k[70],
                                (byte) k[0],
                                (byte) k[106],
                                (byte) k[0],
                                (byte) k[35],
                                (byte) k[0],
                                (byte) k[48],
                                (byte) k[0],
                                (byte) k[49]
                              })));
            }

            // This line and the two after it are read whether or not parsing succeeds later, so
            // the stream position stays aligned with the reply.
            String footer = reader.readLine();
            // The catalog line is read before the lines line and parsed after it.
            String catalogLine = reader.readLine();
            // Split with the same decoded delimiter as the catalog entries; each part is trimmed
            // only when it is appended to lines.
            String linesLine = reader.readLine();
            String[] parts =
                TextSplitter.split(
                    linesLine,
                    StringDecoder.decode(
                        StringDecoder.fromBytes(
                            new byte[] {
                              (byte) k[0],
                              (byte) k[52],
                              (byte) k[0],
                              (byte) k[32],
                              (byte) k[0],
                              (byte) k[41],
                              (byte) k[0],
                              (byte) k[29],
                              (byte) k[0],
                              (byte) k[32],
                              (byte) k[0],
                              (byte) k[35],
                              (byte) k[0],
                              (byte) k[44],
                              (byte) k[0],
                              (byte) k[69]
                            }),
                        StringDecoder.fromBytes(
                            new byte[] {
                              (byte) k[0],
                              (byte) k[41],
                              (byte) k[0],
                              (byte) k[86],
                              (byte) k[0],
                              (byte) k[58],
                              (byte) k[0],
                              (byte) k[70],
                              (byte) k[0],
                              (byte) k[40],
                              (byte) k[0],
                              (byte) k[41],
                              (byte) k[0],
                              (byte) k[85],
                              (byte) k[0],
                              (byte) k[67],
                              (byte) k[0],
                              (byte) k[29],
                              (byte) k[0],
                              (byte) k[105],
                              (byte) k[0],
                              (byte) k[39],
                              (byte) k[0],
                              (byte) k[49]
                            })));

            // Cleared before parsing, so Session.pending stays null even when the catalog fails to
            // parse and the pass ends with a message.
            Session.pending = null;

            try {
              // Each entry is one record. Below, every entry is trimmed and split again on a
              // second delimiter into its fields.
              String[] entries =
                  TextSplitter.split(
                      catalogLine,
                      StringDecoder.decode(
                          StringDecoder.fromBytes(
                              new byte[] {
                                (byte) k[0],
                                (byte) k[52],
                                (byte) k[0],
                                (byte) k[32],
                                (byte) k[0],
                                (byte) k[41],
                                (byte) k[0],
                                (byte) k[29],
                                (byte) k[0],
                                (byte) k[32],
                                (byte) k[0],
                                (byte) k[35],
                                (byte) k[0],
                                (byte) k[44],
                                (byte) k[0],
                                (byte) k[69]
                              }),
                          StringDecoder.fromBytes(
                              new byte[] {
                                (byte) k[0],
                                (byte) k[41],
                                (byte) k[0],
                                (byte) k[86],
                                (byte) k[0],
                                (byte) k[58],
                                (byte) k[0],
                                (byte) k[70],
                                (byte) k[0],
                                (byte) k[40],
                                (byte) k[0],
                                (byte) k[41],
                                (byte) k[0],
                                (byte) k[85],
                                (byte) k[0],
                                (byte) k[67],
                                (byte) k[0],
                                (byte) k[29],
                                (byte) k[0],
                                (byte) k[105],
                                (byte) k[0],
                                (byte) k[39],
                                (byte) k[0],
                                (byte) k[49]
                              })));
              // The entries are parsed into new arrays sized to the entry count. If an entry fails
              // part way, the five Catalog arrays keep their contents and Catalog.build is not
              // called for that pass.
              String[] names = new String[entries.length];
              String[] texts = new String[entries.length];
              short[] values = new short[entries.length];
              byte[] kinds = new byte[entries.length];
              int[] order = new int[entries.length];

              // Every entry has to parse for the Catalog arrays to be replaced; the first failing
              // entry jumps to the catch below.
              for (int index = k[0]; !isAtLeast(index, entries.length); ++index) {
                String entry = entries[index].trim();
                String[] fields =
                    TextSplitter.split(
                        entry,
                        StringDecoder.decode(
                            StringDecoder.fromBytes(
                                new byte[] {
                                  (byte) k[0],
                                  (byte) k[43],
                                  (byte) k[0],
                                  (byte) k[60],
                                  (byte) k[0],
                                  (byte) k[51],
                                  (byte) k[0],
                                  (byte) k[44],
                                  (byte) k[0],
                                  (byte) k[32],
                                  (byte) k[0],
                                  (byte) k[60],
                                  (byte) k[0],
                                  (byte) k[50],
                                  (byte) k[0],
                                  (byte) k[34]
                                }),
                            StringDecoder.fromBytes(
                                new byte[] {
                                  (byte) k[0],
                                  (byte) k[69],
                                  (byte) k[0],
                                  (byte) k[107],
                                  (byte) k[0],
                                  (byte) k[101],
                                  (byte) k[0],
                                  (byte) k[34],
                                  (byte) k[0],
                                  (byte) k[32],
                                  (byte) k[0],
                                  (byte) k[41],
                                  (byte) k[0],
                                  (byte) k[74],
                                  (byte) k[0],
                                  (byte) k[108],
                                  (byte) k[0],
                                  (byte) k[63],
                                  (byte) k[0],
                                  (byte) k[104],
                                  (byte) k[0],
                                  (byte) k[32],
                                  (byte) k[0],
                                  (byte) k[49]
                                })));
                // Each entry needs at least four fields, taken at indices k[0], k[1], k[30] and
                // k[23]. Fewer fields throw ArrayIndexOutOfBoundsException.
                names[index] = fields[k[0]];
                texts[index] = fields[k[1]];
                // Short.parseShort throws for text outside -32768 to 32767 or text that is not a
                // number, and so fails the whole load.
                values[index] = Short.parseShort(fields[k[30]]);
                // Byte.parseByte accepts only -128 to 127. A value such as 200 throws and fails
                // the load.
                kinds[index] = Byte.parseByte(fields[k[23]]);
                // order starts as the identity mapping; entry 3 maps to 3 before Catalog.build
                // runs.
                order[index] = index;
              }
              // All five arrays are assigned together, after the loop, so Catalog never holds
              // arrays with different lengths from one reply.
              Catalog.names = names;
              Catalog.texts = texts;
              Catalog.values = values;
              Catalog.kinds = kinds;
              Catalog.order = order;
              // Title, body and footer, then the parts, are appended once every entry has parsed.
              // Neither list is emptied here.
              Results.items.addElement(title);
              // The body is the joined text built above, separators included.
              Results.items.addElement(body.toString());
              Results.items.addElement(footer);
              // Parts are trimmed before being stored. Entries already in lines stay there, so two
              // successful passes would hold both sets.
              for (int index = k[0]; !isAtLeast(index, parts.length); ++index) {
                lines.addElement(parts[index].trim());
              }

              // Catalog.build runs only after its arrays are in place; the store, session and
              // screen are refreshed in this order afterwards.
              Catalog.build();
              Store.reload();
              Session.refresh();
              Session.screen.update();
              // Set last, so an exception in any refresh call above leaves the loop running.
              finished = (k[0] != 0);
            } catch (Exception e) {
              // Parse failures are shown to the user here and the outer handler is skipped;
              // finished stays true, so the whole exchange is repeated on the next pass.
              Session.showMessage(
                  StringDecoder.decode(
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[29],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[50],
                            (byte) k[0],
                            (byte) k[37],
                            (byte) k[0],
                            (byte) k[29],
                            (byte) k[0],
                            (byte) k[50],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[52]
                          }),
                      StringDecoder.fromBytes(
                          new byte[] {
                            (byte) k[0],
                            (byte) k[71],
                            (byte) k[0],
                            (byte) k[64],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[36],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[55],
                            (byte) k[0],
                            (byte) k[87],
                            (byte) k[0],
                            (byte) k[109],
                            (byte) k[0],
                            (byte) k[56],
                            (byte) k[0],
                            (byte) k[110],
                            (byte) k[0],
                            (byte) k[44],
                            (byte) k[0],
                            (byte) k[102],
                            (byte) k[0],
                            (byte) k[111],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[69],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[39],
                            (byte) k[0],
                            (byte) k[55],
                            (byte) k[0],
                            (byte) k[73],
                            (byte) k[0],
                            (byte) k[57],
                            (byte) k[0],
                            (byte) k[105],
                            (byte) k[0],
                            (byte) k[40],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[67],
                            (byte) k[0],
                            (byte) k[72],
                            (byte) k[0],
                            (byte) k[32],
                            (byte) k[0],
                            (byte) k[43],
                            (byte) k[0],
                            (byte) k[86],
                            (byte) k[0],
                            (byte) k[74],
                            (byte) k[0],
                            (byte) k[56],
                            (byte) k[0],
                            (byte) k[40],
                            (byte) k[0],
                            (byte) k[109],
                            (byte) k[0],
                            (byte) k[110],
                            (byte) k[0],
                            (byte) k[35],
                            (byte) k[0],
                            (byte) k[75],
                            (byte) k[0],
                            (byte) k[87],
                            (byte) k[0],
                            (byte) k[36],
                            (byte) k[0],
                            (byte) k[87],
                            (byte) k[0],
                            (byte) k[65],
                            (byte) k[0],
                            (byte) k[57],
                            (byte) k[0],
                            (byte) k[66],
                            (byte) k[0],
                            (byte) k[102],
                            (byte) k[0],
                            (byte) k[49]
                          })));
            }
          } else {
            // For an unmatched first line, the next line of the reply is shown as the message.
            Session.showMessage(reader.readLine());
          }
        } catch (Exception e) {
          // Connection, read and count-parsing failures land here. The trace is printed, a decoded
          // message is shown, and the loop goes on to its next pass.
          e.printStackTrace();
          Session.showMessage(
              StringDecoder.decode(
                  StringDecoder.fromBytes(
                      new byte[] {
                        (byte) k[0],
                        (byte) k[32],
                        (byte) k[0],
                        (byte) k[52],
                        (byte) k[0],
                        (byte) k[44],
                        (byte) k[0],
                        (byte) k[61],
                        (byte) k[0],
                        (byte) k[36],
                        (byte) k[0],
                        (byte) k[34],
                        (byte) k[0],
                        (byte) k[60],
                        (byte) k[0],
                        (byte) k[52]
                      }),
                  StringDecoder.fromBytes(
                      new byte[] {
                        (byte) k[0],
                        (byte) k[85],
                        (byte) k[0],
                        (byte) k[110],
                        (byte) k[0],
                        (byte) k[108],
                        (byte) k[0],
                        (byte) k[120],
                        (byte) k[0],
                        (byte) k[64],
                        (byte) k[0],
                        (byte) k[108],
                        (byte) k[0],
                        (byte) k[58],
                        (byte) k[0],
                        (byte) k[43],
                        (byte) k[0],
                        (byte) k[104],
                        (byte) k[0],
                        (byte) k[71],
                        (byte) k[0],
                        (byte) k[29],
                        (byte) k[0],
                        (byte) k[76],
                        (byte) k[0],
                        (byte) k[52],
                        (byte) k[0],
                        (byte) k[44],
                        (byte) k[0],
                        (byte) k[119],
                        (byte) k[0],
                        (byte) k[76],
                        (byte) k[0],
                        (byte) k[36],
                        (byte) k[0],
                        (byte) k[61],
                        (byte) k[0],
                        (byte) k[109],
                        (byte) k[0],
                        (byte) k[48],
                        (byte) k[0],
                        (byte) k[117],
                        (byte) k[0],
                        (byte) k[111],
                        (byte) k[0],
                        (byte) k[106],
                        (byte) k[0],
                        (byte) k[55],
                        (byte) k[0],
                        (byte) k[53],
                        (byte) k[0],
                        (byte) k[106],
                        (byte) k[0],
                        (byte) k[73],
                        (byte) k[0],
                        (byte) k[117],
                        (byte) k[0],
                        (byte) k[37],
                        (byte) k[0],
                        (byte) k[87],
                        (byte) k[0],
                        (byte) k[117],
                        (byte) k[0],
                        (byte) k[104],
                        (byte) k[0],
                        (byte) k[69],
                        (byte) k[0],
                        (byte) k[70],
                        (byte) k[0],
                        (byte) k[99],
                        (byte) k[0],
                        (byte) k[67],
                        (byte) k[0],
                        (byte) k[109],
                        (byte) k[0],
                        (byte) k[69],
                        (byte) k[0],
                        (byte) k[41],
                        (byte) k[0],
                        (byte) k[72],
                        (byte) k[0],
                        (byte) k[70],
                        (byte) k[0],
                        (byte) k[71],
                        (byte) k[0],
                        (byte) k[35],
                        (byte) k[0],
                        (byte) k[40],
                        (byte) k[0],
                        (byte) k[45],
                        (byte) k[0],
                        (byte) k[56],
                        (byte) k[0],
                        (byte) k[39],
                        (byte) k[0],
                        (byte) k[75],
                        (byte) k[0],
                        (byte) k[33],
                        (byte) k[0],
                        (byte) k[119],
                        (byte) k[0],
                        (byte) k[43],
                        (byte) k[0],
                        (byte) k[106],
                        (byte) k[0],
                        (byte) k[52],
                        (byte) k[0],
                        (byte) k[39],
                        (byte) k[0],
                        (byte) k[49],
                        (byte) k[0],
                        (byte) k[49]
                      })));
        }
      } catch (Exception e) {
        // a failed pass is retried on the next iteration
      }
    }
  }

  /**
   * Builds the constant table with fixed integer expressions. It is called only from initStatics,
   * so calling clears and then initStatics gives the same values again.
   */
  private static void initConstants() {
    // 127 slots cover indices 0 through 126; the highest index the methods above read is k[120].
    k = new int[127];
    k[0] = ((0x5b ^ 0x1e) << " ".length() ^ 124 + 46 - 169 + 192)
        & ((0xb4 ^ 0x85) << " ".length() ^ (0x77 ^ 0x5e) ^ -" ".length());
    // k[1] is 1. It is the true result in k[1] != 0, the amount added to Calendar's month, and the
    // lowest level getTier places in its first range.
    k[1] = " ".length();
    k[2] = "   ".length() << " ".length();
    k[3] = 2 ^ 5;
    k[4] = " ".length() << "   ".length();
    k[5] = 0x43 ^ 0x4a;
    k[6] = 0x50 ^ 0x43;
    k[7] = (135 + 83 - 186 + 107 ^ (0x79 ^ 0x3e) << " ".length()) << " ".length();
    k[8] = (0x55 ^ 0x66) << " ".length() ^ (0xdc ^ 0xb1);
    k[9] = "   ".length() << (" ".length() << " ".length());
    k[10] = (0x6b ^ 0x38) << " ".length() ^ 34 + 115 - 28 + 50;
    k[11] = ((0x2a ^ 0x17) << " ".length() ^ (0xbb ^ 0xc6)) << " ".length();
    k[12] = (0x53 ^ 0x46) << " ".length() ^ (0x77 ^ 0x52);
    k[13] = " ".length() << (0x95 ^ 0x90) ^ (0x55 ^ 0x64);
    k[14] = ((0x8b ^ 0x98) << (" ".length() << " ".length()) ^ (0x67 ^ 0x22)) << " ".length();
    k[15] = (0x48 ^ 0x4d) << (" ".length() << " ".length());
    k[16] = (0x23 ^ 0x48) << " ".length() ^ 40 + 141 - 57 + 71;
    k[17] = (0x9a ^ 0x91) << " ".length();
    k[18] = 0xe ^ 0x19;
    k[19] = "   ".length() << "   ".length();
    k[20] = 0x9f ^ 0x86;
    k[21] = (0xb7 ^ 0xac ^ (0x87 ^ 0x8c) << " ".length()) << " ".length();
    k[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // k[23] is 3; it is the multiplier used in the setPosition example and the field index for the
    // kind in a catalog entry.
    k[23] = "   ".length();
    k[24] = (169 + 130 - 218 + 170 ^ (7 ^ 0xc) << (" ".length() << (" ".length() << " ".length())))
        << " ".length();
    k[25] = 0x7f ^ 0x7a;
    k[26] = 0xb1 ^ 0xac;
    k[27] = (0x75 ^ 0x34) << " ".length() ^ 64 + 110 - 109 + 98;
    k[28] = (0x78 ^ 0x69) << " ".length();
    k[29] = 0x42 ^ 0x77;
    // k[30] is 2; it selects Calendar.MONTH in getDateText and the value field of a catalog entry.
    k[30] = " ".length() << " ".length();
    k[31] = " ".length() << (" ".length() << " ".length());
    k[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    k[33] = (33 + 9 - 14 + 131 ^ (0x10 ^ 0x47) << " ".length()) << " ".length();
    k[34] = (45 + 43 - 49 + 90 ^ (1 ^ 0x4c) << " ".length()) << " ".length();
    k[35] = ((0x50 ^ 0xd) << " ".length() ^ 149 + 78 - 71 + 7) << " ".length();
    k[36] = 0x8a ^ 0x97 ^ (4 ^ 0xf) << (" ".length() << " ".length());
    k[37] = 0x3b ^ 2;
    k[38] = (0xac ^ 0x87) << " ".length();
    k[39] = (0x41 ^ 0x3a) << " ".length() ^ 129 + 40 - 109 + 85;
    k[40] = (0x4a ^ 0x5f) << (" ".length() << " ".length());
    k[41] = 0x1d ^ 0x50 ^ (0x42 ^ 0x7d) << " ".length();
    k[42] = 0x63 ^ 0x2a;
    k[43] = 0x62 ^ 0x77 ^ (0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length()));
    k[44] = 227 + 138 - 130 + 18 ^ (0xd3 ^ 0x9c) << " ".length();
    k[45] = (0x51 ^ 0x74) << " ".length();
    k[46] = 0x5c ^ 0x33;
    k[47] = (0xa1 ^ 0x96) << " ".length();
    k[48] = 0x4f ^ 0x1a;
    k[49] = 0xa0 ^ 0x9d;
    k[50] = (0x69 ^ 0x1e ^ (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
    k[51] = 0x3e ^ 0x5f;
    k[52] = (0xbe ^ 0xa7) << (" ".length() << " ".length());
    k[53] = 0xc5 ^ 0xbc;
    k[54] = (0x4e ^ 0x45) << "   ".length();
    k[55] = 0x98 ^ 0xb3;
    k[56] = 0x79 ^ 0x14;
    k[57] = (0x5b ^ 0x60) << " ".length();
    k[58] = ((0xcf ^ 0x9e) << " ".length() ^ 43 + 144 - 84 + 52) << " ".length();
    k[59] = 0x4d ^ 0x46 ^ (0xa7 ^ 0x80) << " ".length();
    k[60] = 0xa6 ^ 0x91;
    k[61] = ((0xaa ^ 0xb3) << (" ".length() << " ".length()) ^ (0x65 ^ 0x32)) << " ".length();
    k[62] = (0xcc ^ 0x81 ^ (0x33 ^ 0x24) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    k[63] = (0x7b ^ 0x74) << "   ".length();
    k[64] = "   ".length() ^ (0x4b ^ 0x5a) << (" ".length() << " ".length());
    k[65] = 0xf7 ^ 0xae;
    k[66] = 0x50 ^ 0x1b;
    k[67] = (0x18 ^ 0x2d) << " ".length();
    k[68] = 119 + 87 - 138 + 59 << " ".length() ^ 33 + 139 - 146 + 123;
    k[69] = (0xa0 ^ 0x85 ^ (0x1d ^ 0x18) << "   ".length()) << (" ".length() << " ".length());
    k[70] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    k[71] = 0x1b ^ 0x7a ^ " ".length() << "   ".length();
    k[72] = (0xce ^ 0xc7) << "   ".length() ^ (0x2a ^ 0x17);
    k[73] = 0x25 ^ 0x68 ^ (0x39 ^ 0x26) << " ".length();
    k[74] = (0x24 ^ 0x13) << " ".length() ^ (0x65 ^ 0x7a);
    k[75] = 0x18 ^ 0x11 ^ (0x13 ^ 0x18) << "   ".length();
    k[76] = 0xf4 ^ 0x8d ^ (0x93 ^ 0x94) << " ".length();
    k[77] = 0x4a ^ 0x29 ^ (0xa5 ^ 0xb4) << (" ".length() << " ".length());
    k[78] = " ".length() << (0x24 ^ 0x21) ^ (0x7d ^ 0x46);
    k[79] = (0xc3 ^ 0xc4) << (" ".length() << " ".length());
    k[80] = " ".length() << (0xa6 ^ 0xa3);
    k[81] = (0xc1 ^ 0xc4) << "   ".length();
    k[82] = (0x10 ^ 0x1f) << (" ".length() << " ".length());
    // k[83] is -1, which getValue returns when no item matches.
    k[83] = -" ".length();
    k[84] = 24 + 152 - 125 + 104;
    k[85] = 0xe3 ^ 0xb0;
    k[86] = (0x6b ^ 0x70) << (" ".length() << " ".length());
    k[87] = (133 + 112 - 191 + 83 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    k[88] = (0x61 ^ 0x6e) << " ".length();
    k[89] = 0x29 ^ 0x36;
    k[90] = 0x1d ^ 0x3e;
    k[91] = (0x80 ^ 0x89) << (" ".length() << " ".length());
    k[92] = 0xd6 ^ 0xad ^ (0x71 ^ 0x5e) << " ".length();
    k[93] = ((0x1c ^ 0x3b) << (" ".length() << " ".length()) ^ 7 + 8 - -73 + 55) << " ".length();
    k[94] = (0x1b ^ 0x34) << (" ".length() << " ".length()) ^ 32 + 132 - 65 + 50;
    k[95] = (0x45 ^ 0x50) << " ".length();
    k[96] = ((0x3c ^ 0x25) << " ".length() ^ (0x70 ^ 0x49)) << (" ".length() << " ".length());
    k[97] = (0x13 ^ 0x36) << (" ".length() << " ".length()) ^ 54 + 46 - 80 + 165;
    k[98] = (0xa6 ^ 0xb1) << " ".length();
    k[99] = (0xbf ^ 0xac) << " ".length() ^ (0x39 ^ 0x30);
    // k[100] is the port used by syncLoop.
    k[100] = 1958 + 3286 - 2178 + 267 << " ".length();
    k[101] = (0x2a ^ 0x23) << "   ".length();
    k[102] = 0xf4 ^ 0xb9;
    k[103] = (0xb9 ^ 0x94) << " ".length();
    k[104] = 0x28 ^ 0x67;
    k[105] = (0x7c ^ 0xf ^ (0xb ^ 0x34) << " ".length()) << "   ".length();
    k[106] = (0xa1 ^ 0x86) << " ".length();
    k[107] = 14 + 107 - 36 + 46 ^ "   ".length() << ("   ".length() << " ".length());
    k[108] = 0x15 ^ 0x10 ^ (0x3e ^ 0x2f) << (" ".length() << " ".length());
    k[109] = 0x27 ^ 0x70;
    k[110] = (0xc ^ 0x31) << " ".length();
    k[111] = ((0x9c ^ 0x93) << " ".length() ^ (0x6d ^ 0x52)) << " ".length();
    k[112] = (0 ^ 0x79 ^ (0x38 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
    k[113] = 1 + 55 - 9 + 138 ^ (0x1d ^ 0x5c) << " ".length();
    k[114] = (0x16 ^ 9) << " ".length();
    k[115] = 0x15 ^ 0x56 ^ (0x5c ^ 0x43) << (" ".length() << " ".length());
    k[116] = " ".length() << ("   ".length() << " ".length());
    k[117] = ((0xaf ^ 0x88) << (" ".length() << " ".length()) ^ 182 + 188 - 192 + 13) << " ".length();
    k[118] = (0x2c ^ 0x3f) << (" ".length() << " ".length());
    k[119] = (0xad ^ 0x84) << " ".length();
    k[120] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
    k[121] = 0x1e ^ 0x45;
    k[122] = (0x66 ^ 0x71) << (" ".length() << " ".length());
    k[123] = 0x1f ^ 0x42;
    k[124] = (" ".length() << ("   ".length() << " ".length()) ^ (0xd2 ^ 0xbd)) << " ".length();
    k[125] = 91 + 89 - -22 + 25 ^ (0x93 ^ 0xbc) << (" ".length() << " ".length());
    k[126] = "   ".length() << (0xac ^ 0xa9);
  }

  /**
   * Each helper returns the same result as the single Java operator it wraps, so every test in the
   * class behaves as if written inline.
   */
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

  private static boolean isTrue(int value) {
    return value != 0;
  }

  private static boolean isFalse(int value) {
    return value == 0;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean isNonPositive(int value) {
    return value <= 0;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  /**
   * Three-way comparison of two longs: -1, 0 or 1. For example, compareTimes(5, 0) is 1, and
   * compareTimes(0, 0) is 0, which isNonPositive treats as no time.
   */
  private static int compareTimes(long left, long right) {
    return left < right ? -1 : (left == right ? 0 : 1);
  }

  /**
   * Same result as compareTimes; getTimeAgo uses it both for the sign test and for each seconds
   * threshold.
   */
  private static int compareSpans(long left, long right) {
    return left < right ? -1 : (left == right ? 0 : 1);
  }

  /**
   * Resets the four shared statics and sets k to null. Afterwards, constructing a unit, calling
   * most methods or running syncLoop throws a NullPointerException until initStatics runs again.
   */
  public static void clears() {
    finished = false;
    connected = false;
    lines = null;
    helloSent = false;
    // Cleared last, after the other statics, which do not read k.
    k = null;
  }
}
