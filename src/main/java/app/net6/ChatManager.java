/*
 * Shows short text messages one at a time in a strip near the bottom of the screen, and runs a
 * blocking loop that loads start-up data from a server. push hands text to accepts, which drops
 * repeats or merges it into the shown or last queued message; anything left over goes on a bounded
 * queue. update then moves the shown message through slide-in, hold, scroll-out, pause and
 * fetch-next states, and render draws it at scrollY inside a clipped strip. syncLoop reconnects
 * until a reply parses, then fills serverLines, ItemCatalog and MessageBoard and rebuilds the
 * menus. All state is static, and it exists only after cinitclone has run.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Every member is static, so all callers share one ticker queue and one sync state. The empty
 * constructor makes an instance that holds nothing of its own.
 */
public final class ChatManager {
   /**
    * Queue of entries waiting to be shown, oldest first. push appends at the end, update takes
    * from index 0, and accepts may rewrite the label of the last entry in place.
    */
   private static ServerLink7 messages;
   /**
    * Entry on screen now, or null when nothing is shown. render draws only while this is non-null,
    * and accepts compares new text with its label to drop or merge repeats.
    */
   private static SocketClient2 current;
   /**
    * Current ticker state. The values follow the comment on update, and each transition there also
    * resets stateTicks.
    */
   private static int state;
   /**
    * Tick counter for the two hold states. It is increased by constants[15] on each update in
    * states 2 and 4, compared with a limit, and reset to constants[11] on every state change.
    */
   private static int stateTicks;
   /**
    * Horizontal position handed to drawText in render. It starts at the screen width when a
    * message is taken and then decreases, so the text enters from the right and leaves to the
    * left.
    */
   private static int scrollY;
   /**
    * Pixel width of the current label, measured by its kind when the message is taken. update adds
    * it to scrollY to find where the right end of the text lies.
    */
   private static int offset;
   /**
    * Resting x where the slide-in stops and the left limit for scrolling out. render moves it on
    * touch screens, and push may set it to constants[15].
    */
   private static int targetY;
   /**
    * Height of the strip, set once in cinitclone and used for the background, frame and clip sizes
    * in render.
    */
   private static int height;
   /**
    * Loop condition for syncLoop: the loop runs only while this is true, so a caller must set it
    * before starting the loop. A fully parsed server reply sets it to false.
    */
   public static boolean stopped;
   /**
    * True once a greeting line has matched the expected text. While true, later connections skip
    * sending the login line.
    */
   public static boolean authenticated;
   /**
    * Trimmed lines sent by the server, appended on each successful parse. If the catalog parse
    * that follows fails, the lines from that attempt are removed again.
    */
   public static ServerLink7 serverLines;
   /**
    * Set after the login line has been written once. Until then, each attempt in syncLoop first
    * calls GameCanvas.showLoading.
    */
   public static boolean helloSent;
   /**
    * Table of ints from buildConstants. Almost every number in the class is read from here, so any
    * method that indexes it needs the table built first.
    */
   private static int[] constants;

   public ChatManager() {
   }

   /**
    * Resets the ticker and server-line state. buildConstants must run first, because each later
    * assignment indexes the table. The ticker starts in state constants[0], which is state 5 (take
    * next), so the first update after a push pulls that message off the queue. Both queues are new
    * and empty, and any entries queued before this call are dropped.
    */
   public static void cinitclone() {
      buildConstants();
      messages = new ServerLink7();
      state = constants[0];
      targetY = constants[1];
      height = constants[2];
      serverLines = new ServerLink7();
   }

   /**
    * Draws the current message, if any, on top of the game screen. The strip's left edge, top and
    * width come from the screen size, and touch screens get their own layout. Drawing is skipped
    * while a dialog with a non-null visible field is active. The clip is left set to the text area
    * when the method returns.
    */
   public static void render(ScaledGraphics graphics) {
      // Default layout for non-touch screens: the strip begins at the resting x, sits constants[3]
      // pixels above the bottom edge and spans the full screen width.
      int left = targetY;
      int top = GameCanvas.screenHeight - constants[3];
      int width = GameCanvas.screenWidth;
      // Touch screens use a narrower strip whose left edge depends on whether the screen is at
      // least constants[4] pixels wide.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         // On wide touch screens the strip starts at constants[5] and loses constants[6] pixels of
         // width.
         if (isAtLeast(GameCanvas.screenWidth, constants[4])) {
            left = constants[5];
            width = GameCanvas.screenWidth - constants[6];
            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
         } else {
            // On narrower touch screens the strip starts at constants[7], and two margins,
            // constants[8] and constants[9], come off the width.
            left = constants[7];
            width = GameCanvas.screenWidth - constants[8] - constants[9];
         }

         // On touch screens the strip sits constants[10] pixels above the bottom.
         top = GameCanvas.screenHeight - constants[10];
         // Moves the resting x to just inside the strip's left edge. This runs on every call, so
         // the slide-in in update aims at the touch layout and not at any value set earlier, such
         // as the one from push.
         targetY = left + constants[1];
      }

      // Drawing needs a current message, and either no dialog at all or a dialog whose visible
      // field is null. Checking activeDialog for null first keeps the field read from failing.
      if (isNotNull(current) && (!isNotNull(GameCanvas.activeDialog) || isNull(GameCanvas.activeDialog.visible))) {
         // Widens the clip to the whole screen so the background is not cut off by a clip left
         // from an earlier draw, such as the text clip set at the end of this method.
         graphics.setClip(constants[11], constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
         if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            // On touch screens Painter.paint draws a frame that starts constants[12] pixels above
            // the strip and is larger than the text area by constants[9] in width and
            // constants[13] in height.
            Painter.paint(left, top - constants[12], width + constants[9], height + constants[13], graphics);
            "".length();
            if (((0x32 ^ 0x2b) & ~(0x7d ^ 0x64)) >= " ".length() << " ".length()) {
               return;
            }
         } else {
            // Elsewhere a plain rectangle in colour constants[11] fills the strip. It reaches
            // constants[1] pixels left of the text area, so text resting at targetY plus
            // constants[1] still has background behind it.
            graphics.setColor(constants[11]);
            graphics.fillRect(left - constants[1], top, width + constants[1], height);
         }

         // Clips to the text area, so the part of a long label still off to the right, or already
         // scrolled past the left edge, is not drawn.
         graphics.setClip(left, top, width, height);
         // The message's kind draws the label at x = scrollY, constants[14] pixels below the strip
         // top. Each message carries its own kind, so different messages can use different text
         // drawers.
         current.kind.drawText(graphics, current.label, scrollY, top + constants[14], constants[11]);
      }
   }

   // Ticker states: 0 slides in, 2 holds, 3 scrolls the text, 4 holds, 5 takes the next message.
   public static void update() {
      // State 0, slide-in. Each tick moves scrollY a third of the remaining distance toward
      // targetY (constants[14] is 3), rounded toward zero. With targetY 10 and scrollY 250 the
      // steps are 250, 170, 117, 82 and so on. Near the end the step becomes 0, for example (10 -
      // 12) / 3 = 0, so the check snaps once the gap is under 3. Without the snap the text would
      // stall just short of the target.
      if (isZero(state)) {
         if (isLess((scrollY += (targetY - scrollY) / constants[14]) - targetY, constants[14])) {
            // Rests the text constants[1] pixels right of targetY, which is where render's
            // background begins, and starts state 2 with a fresh tick count.
            scrollY = targetY + constants[1];
            state = constants[1];
            stateTicks = constants[11];
            return;
         }
      } else if (isEqual(state, constants[1])) {
         // State 2, hold. The message stays still until stateTicks exceeds the message's own
         // duration. With duration 30 that happens on the 31st update in this state, and then
         // scrolling starts in state 3.
         if (isGreater(stateTicks += constants[15], current.duration)) {
            state = constants[14];
            stateTicks = constants[11];
            return;
         }
      } else if (isEqual(state, constants[14])) {
         // State 3, scroll-out. While the text's right end (scrollY + offset) is already inside
         // the strip, short of targetY + screenWidth - constants[2], the text moves constants[16]
         // pixels per tick. While more text is still waiting past the right side, it moves only
         // constants[1] pixels so that tail can be read.
         if (isLess(scrollY + offset, targetY + GameCanvas.screenWidth - constants[2])) {
            scrollY -= constants[16];
            "".length();
            if (null != null) {
               return;
            }
         } else {
            scrollY -= constants[1];
         }

         // Once the right end has passed left of targetY, no part of the text is in the strip any
         // more, so state 4 begins with the tick count reset.
         if (isLess(scrollY + offset, targetY)) {
            state = constants[12];
            stateTicks = constants[11];
            return;
         }
      } else if (isEqual(state, constants[12])) {
         // State 4, a pause between messages. It always lasts until stateTicks exceeds
         // constants[9], whatever the message's duration was, and then state 5 fetches the next
         // message.
         if (isGreater(stateTicks += constants[15], constants[9])) {
            state = constants[0];
            stateTicks = constants[11];
            return;
         }
      } else if (isEqual(state, constants[0])) {
         // State 5, take next. The head of the queue is removed before it is compared, so a
         // duplicate is thrown away rather than shown.
         if (isPositive(messages.size())) {
            SocketClient2 next = (SocketClient2)messages.firstElement();
            messages.removeElementAt(constants[11]);
            // If the new label equals the one just shown, the ticker stays in state 5 with the
            // same current, and the next update looks at the following entry. Two identical queued
            // messages in a row therefore appear once.
            if (isNotNull(current) && isNonZero(next.label.equals(current.label) ? 1 : 0)) {
               return;
            }

            // A new message starts the cycle again: its width is measured once here, the state
            // goes back to 0, and scrollY starts at the right screen edge so the slide-in comes
            // from off screen.
            current = next;
            offset = next.kind.textWidth(current.label);
            stateTicks = constants[11];
            state = constants[11];
            scrollY = GameCanvas.screenWidth;
            return;
         }

         // With nothing queued, current becomes null. That hides the strip in render and lets
         // hasQueued report true, since state stays 5.
         current = null;
      }
   }

   /**
    * Queues text using the SocketClient2 constructor that takes only the text, so its duration and
    * kind are whatever that constructor sets. Nothing is queued when accepts reports that it
    * dropped or merged the text.
    */
   public static void push(String text) {
      if (isZero(accepts(text) ? 1 : 0)) {
         // When the screen width equals constants[17] exactly, the resting x is set to
         // constants[15] before queuing. On touch screens render later overwrites targetY from its
         // own layout.
         if (isEqual(GameCanvas.screenWidth, constants[17])) {
            targetY = constants[15];
         }

         // Caps the queue. If it already holds more than constants[9] entries, the oldest is
         // dropped before the new one is added, so the size never grows past constants[9] + 1
         // through push.
         if (isGreater(messages.size(), constants[9])) {
            messages.removeElementAt(constants[11]);
         }

         messages.addElement(new SocketClient2(text));
      }
   }

   // Returns true when the text repeats or has been merged into a shown or queued message.
   private static boolean accepts(String text) {
      // Text equal to the label on screen is consumed with nothing queued, so a repeat does not
      // follow itself.
      if (isNotNull(current) && isNotNull(current.label) && isNonZero(text.equals(current.label) ? 1 : 0)) {
         return constants[15] != 0;
      }
      // Text equal to the last queued label is consumed in the same way. Only the last entry is
      // checked, so a repeat of an older queued entry still gets queued.
      if (isPositive(messages.size()) && isNonZero(text.equals(((SocketClient2)messages.lastElement()).label) ? 1 : 0)) {
         return constants[15] != 0;
      }
      // Text shorter than constants[13] (8) characters is never merged and goes on the queue. This
      // check also keeps the substring calls below in range, because they take the first 8
      // characters of text.
      if (isLess(text.length(), constants[13])) {
         return constants[11] != 0;
      }
      // Merges into the message on screen only while it is sliding in or holding (state below 3),
      // its label has at least 8 characters, and the first 8 characters of both strings match. A
      // message already scrolling out is never extended.
      if (isNotNull(current) && isNotNull(current.label) && isLess(state, constants[14]) && isAtLeast(current.label.length(), constants[13])
            && isNonZero(text.substring(constants[11], constants[13]).equals(current.label.substring(constants[11], constants[13])) ? 1 : 0)) {
         // Scanning starts at index constants[18]. It moves on while both strings still have a
         // character there, that character lies outside the code range constants[19] to
         // constants[20] inclusive, and the two characters are equal. So it stops at the first
         // difference, at the first character in that range, or at the end of the shorter string.
         int pos = constants[18];
         "".length();
         if (-"  ".length() > 0) {
            return ((6 ^ 0xb) << (" ".length() << " ".length()) & ~((0x7f ^ 0x72) << (" ".length() << " ".length()))
                  & 1) != 0;
         }
         for (; isLess(pos, text.length()) && isLess(pos, current.label.length())
               && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20]))
               && !notEqual(text.charAt(pos), current.label.charAt(pos)); pos++) {}
         // The unmatched tail of the new text. For example, if the strings first differ at index
         // 12, rest is text from index 12 on, and the shown label grows by a separator plus that
         // tail. If text is a prefix of the label, rest is empty.
         String rest = text.substring(pos, text.length());
         // The label of the current entry is replaced in place. The entry stays the same object,
         // so render shows the longer label on its next call.
         SocketClient2 shown = current;
         StringBuilder builder = new StringBuilder(String.valueOf(shown.label));
         // The separator between the old label and the tail comes from two byte arrays:
         // bytesToChars turns each into text, and decryptBlowfish turns the pair into the string
         // that is appended.
         byte[] joinKey = new byte[constants[21]];
         joinKey[constants[11]] = (byte) constants[11];
         joinKey[constants[15]] = (byte) constants[19];
         joinKey[constants[1]] = (byte) constants[11];
         joinKey[constants[14]] = (byte) constants[22];
         joinKey[constants[12]] = (byte) constants[11];
         joinKey[constants[0]] = (byte) constants[19];
         joinKey[constants[16]] = (byte) constants[11];
         joinKey[constants[18]] = (byte) constants[23];
         joinKey[constants[13]] = (byte) constants[11];
         joinKey[constants[24]] = (byte) constants[25];
         joinKey[constants[9]] = (byte) constants[11];
         joinKey[constants[26]] = (byte) constants[27];
         joinKey[constants[28]] = (byte) constants[11];
         joinKey[constants[29]] = (byte) constants[30];
         joinKey[constants[31]] = (byte) constants[11];
         joinKey[constants[32]] = (byte) constants[20];
         String joinKeyText = StringDecoder.bytesToChars(joinKey);
         byte[] joinData = new byte[constants[33]];
         joinData[constants[11]] = (byte) constants[11];
         joinData[constants[15]] = (byte) constants[34];
         joinData[constants[1]] = (byte) constants[11];
         joinData[constants[14]] = (byte) constants[35];
         joinData[constants[12]] = (byte) constants[11];
         joinData[constants[0]] = (byte) constants[36];
         joinData[constants[16]] = (byte) constants[11];
         joinData[constants[18]] = (byte) constants[22];
         joinData[constants[13]] = (byte) constants[11];
         joinData[constants[24]] = (byte) constants[37];
         joinData[constants[9]] = (byte) constants[11];
         joinData[constants[26]] = (byte) constants[38];
         joinData[constants[28]] = (byte) constants[11];
         joinData[constants[29]] = (byte) constants[39];
         joinData[constants[31]] = (byte) constants[11];
         joinData[constants[32]] = (byte) constants[40];
         joinData[constants[21]] = (byte) constants[11];
         joinData[constants[41]] = (byte) constants[42];
         joinData[constants[43]] = (byte) constants[11];
         joinData[constants[44]] = (byte) constants[45];
         joinData[constants[2]] = (byte) constants[11];
         joinData[constants[46]] = (byte) constants[47];
         joinData[constants[48]] = (byte) constants[11];
         joinData[constants[3]] = (byte) constants[49];
         // The new label is the old label, then the separator, then the unmatched tail of the new
         // text.
         shown.label = String.valueOf(builder.append(StringDecoder.decryptBlowfish(joinKeyText, StringDecoder.bytesToChars(joinData))).append(rest));
         // Restarts the hold state with a zero tick count, so the longer message gets a full
         // duration of stillness before it scrolls.
         state = constants[1];
         stateTicks = constants[11];
         // Reports the text as consumed, so push does not queue it as well.
         return constants[15] != 0;
      }
      String last;
      // Merges into the last queued entry when its label has at least 8 characters and shares its
      // first 8 characters with the new text. No state check is needed, because a queued entry is
      // not on screen yet and its width is measured only when update takes it.
      if (isPositive(messages.size()) && isAtLeast((last = ((SocketClient2)messages.lastElement()).label).length(), constants[13])
            && isNonZero(text.substring(constants[11], constants[13]).equals(last.substring(constants[11], constants[13])) ? 1 : 0)) {
         // Same scan as for the shown message, but compared with the last queued label, so pos
         // ends at the first difference, at a character in the range, or at the shorter string's
         // end.
         int pos = constants[18];
         "".length();
         if (null != null) {
            return ((0x6b ^ 0x28 ^ (0x58 ^ 0x51) << "   ".length()) << "   ".length() & (((0x14 ^ 0x31)
                  << (" ".length() << " ".length()) ^ 63 + 36 - 15 + 75) << "   ".length() ^ -" ".length()) & 1)
                  != 0;
         }
         for (; isLess(pos, text.length()) && isLess(pos, last.length())
               && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20]))
               && !notEqual(text.charAt(pos), last.charAt(pos)); pos++) {}
         String rest = text.substring(pos, text.length());
         // Builds on a copy of the last queued label. The merged result replaces that entry's
         // label, and the entry keeps its place in the queue.
         StringBuffer buffer = new StringBuffer(String.valueOf(last));
         // This key and data are the same bytes as in the branch for the shown message, so both
         // merges insert the same separator.
         byte[] joinKey = new byte[constants[21]];
         joinKey[constants[11]] = (byte) constants[11];
         joinKey[constants[15]] = (byte) constants[19];
         joinKey[constants[1]] = (byte) constants[11];
         joinKey[constants[14]] = (byte) constants[22];
         joinKey[constants[12]] = (byte) constants[11];
         joinKey[constants[0]] = (byte) constants[19];
         joinKey[constants[16]] = (byte) constants[11];
         joinKey[constants[18]] = (byte) constants[23];
         joinKey[constants[13]] = (byte) constants[11];
         joinKey[constants[24]] = (byte) constants[25];
         joinKey[constants[9]] = (byte) constants[11];
         joinKey[constants[26]] = (byte) constants[27];
         joinKey[constants[28]] = (byte) constants[11];
         joinKey[constants[29]] = (byte) constants[30];
         joinKey[constants[31]] = (byte) constants[11];
         joinKey[constants[32]] = (byte) constants[20];
         String joinKeyText = StringDecoder.bytesToChars(joinKey);
         byte[] joinData = new byte[constants[33]];
         joinData[constants[11]] = (byte) constants[11];
         joinData[constants[15]] = (byte) constants[34];
         joinData[constants[1]] = (byte) constants[11];
         joinData[constants[14]] = (byte) constants[35];
         joinData[constants[12]] = (byte) constants[11];
         joinData[constants[0]] = (byte) constants[36];
         joinData[constants[16]] = (byte) constants[11];
         joinData[constants[18]] = (byte) constants[22];
         joinData[constants[13]] = (byte) constants[11];
         joinData[constants[24]] = (byte) constants[37];
         joinData[constants[9]] = (byte) constants[11];
         joinData[constants[26]] = (byte) constants[38];
         joinData[constants[28]] = (byte) constants[11];
         joinData[constants[29]] = (byte) constants[39];
         joinData[constants[31]] = (byte) constants[11];
         joinData[constants[32]] = (byte) constants[40];
         joinData[constants[21]] = (byte) constants[11];
         joinData[constants[41]] = (byte) constants[42];
         joinData[constants[43]] = (byte) constants[11];
         joinData[constants[44]] = (byte) constants[45];
         joinData[constants[2]] = (byte) constants[11];
         joinData[constants[46]] = (byte) constants[47];
         joinData[constants[48]] = (byte) constants[11];
         joinData[constants[3]] = (byte) constants[49];
         ((SocketClient2)messages.lastElement()).label = buffer.append(StringDecoder.decryptBlowfish(joinKeyText, StringDecoder.bytesToChars(joinData))).append(rest).toString();
         "".length();
         // Reports the text as consumed, so push adds no entry for it.
         return constants[15] != 0;
      }
      // Nothing matched, so the caller queues the text as a new entry.
      return constants[11] != 0;
   }

   /**
    * Same as the one-argument push, but the entry carries its own drawing kind and hold duration.
    * update compares stateTicks with that duration in state 2, and render draws the label through
    * that kind.
    */
   public static void push(String text, int duration, Renderer renderer) {
      if (isZero(accepts(text) ? 1 : 0)) {
         if (isEqual(GameCanvas.screenWidth, constants[17])) {
            targetY = constants[15];
         }

         if (isGreater(messages.size(), constants[9])) {
            messages.removeElementAt(constants[11]);
         }

         messages.addElement(new SocketClient2(text, renderer, duration));
      }
   }

   /**
    * True only when the ticker is idle: in state 5 with an empty queue. A message still on screen
    * or still queued makes it return false.
    */
   public static boolean hasQueued() {
      if (isEqual(state, constants[0]) && isZero(messages.size())) {
         return constants[15] != 0;
      }
      return constants[11] != 0;
   }

   // Keeps connecting to the server until the start-up data has been received.
   public static void syncLoop() {
      "".length();
      if (-" ".length() >= 0) {
         return;
      }
      // The loop repeats while stopped is true. A fully parsed reply sets stopped to false, and
      // the continue after the socket block then re-tests this condition, which ends the loop.
      while (!isZero(stopped ? 1 : 0)) {
         try {
            // The loading screen is shown before each attempt until the login line has gone out
            // once. Retries after a parse failure therefore skip it.
            if (isZero(helloSent ? 1 : 0)) {
               GameCanvas.showLoading();
            }
            // Each attempt, including the first, waits 3.12 seconds before connecting. An
            // interrupt during the wait ends the loop.
            Thread.sleep(3120L);
            // The host name is not stored as text. Two byte arrays go through bytesToChars and
            // then decryptBlowfish to produce it just before connecting.
            byte[] hostKey = new byte[constants[21]];
            hostKey[constants[11]] = (byte) constants[11];
            hostKey[constants[15]] = (byte) constants[23];
            hostKey[constants[1]] = (byte) constants[11];
            hostKey[constants[14]] = (byte) constants[50];
            hostKey[constants[12]] = (byte) constants[11];
            hostKey[constants[0]] = (byte) constants[23];
            hostKey[constants[16]] = (byte) constants[11];
            hostKey[constants[18]] = (byte) constants[25];
            hostKey[constants[13]] = (byte) constants[11];
            hostKey[constants[24]] = (byte) constants[51];
            hostKey[constants[9]] = (byte) constants[11];
            hostKey[constants[26]] = (byte) constants[52];
            hostKey[constants[28]] = (byte) constants[11];
            hostKey[constants[29]] = (byte) constants[27];
            hostKey[constants[31]] = (byte) constants[11];
            hostKey[constants[32]] = (byte) constants[50];
            String hostKeyText = StringDecoder.bytesToChars(hostKey);
            byte[] hostData = new byte[constants[19]];
            hostData[constants[11]] = (byte) constants[11];
            hostData[constants[15]] = (byte) constants[53];
            hostData[constants[1]] = (byte) constants[11];
            hostData[constants[14]] = (byte) constants[54];
            hostData[constants[12]] = (byte) constants[11];
            hostData[constants[0]] = (byte) constants[55];
            hostData[constants[16]] = (byte) constants[11];
            hostData[constants[18]] = (byte) constants[56];
            hostData[constants[13]] = (byte) constants[11];
            hostData[constants[24]] = (byte) constants[7];
            hostData[constants[9]] = (byte) constants[11];
            hostData[constants[26]] = (byte) constants[53];
            hostData[constants[28]] = (byte) constants[11];
            hostData[constants[29]] = (byte) constants[57];
            hostData[constants[31]] = (byte) constants[11];
            hostData[constants[32]] = (byte) constants[58];
            hostData[constants[21]] = (byte) constants[11];
            hostData[constants[41]] = (byte) constants[59];
            hostData[constants[43]] = (byte) constants[11];
            hostData[constants[44]] = (byte) constants[60];
            hostData[constants[2]] = (byte) constants[11];
            hostData[constants[46]] = (byte) constants[56];
            hostData[constants[48]] = (byte) constants[11];
            hostData[constants[3]] = (byte) constants[23];
            hostData[constants[33]] = (byte) constants[11];
            hostData[constants[61]] = (byte) constants[62];
            hostData[constants[63]] = (byte) constants[11];
            hostData[constants[64]] = (byte) constants[37];
            hostData[constants[65]] = (byte) constants[11];
            hostData[constants[66]] = (byte) constants[67];
            hostData[constants[68]] = (byte) constants[11];
            hostData[constants[69]] = (byte) constants[70];
            hostData[constants[71]] = (byte) constants[11];
            hostData[constants[72]] = (byte) constants[56];
            hostData[constants[73]] = (byte) constants[11];
            hostData[constants[74]] = (byte) constants[75];
            hostData[constants[76]] = (byte) constants[11];
            hostData[constants[77]] = (byte) constants[40];
            hostData[constants[78]] = (byte) constants[11];
            hostData[constants[79]] = (byte) constants[80];
            hostData[constants[81]] = (byte) constants[11];
            hostData[constants[82]] = (byte) constants[83];
            hostData[constants[84]] = (byte) constants[11];
            hostData[constants[85]] = (byte) constants[56];
            hostData[constants[86]] = (byte) constants[11];
            hostData[constants[87]] = (byte) constants[49];
            hostData[constants[88]] = (byte) constants[11];
            hostData[constants[89]] = (byte) constants[49];
            String host = StringDecoder.decryptBlowfish(hostKeyText, StringDecoder.bytesToChars(hostData));
            // The port also comes from the table, so changing it means changing that table entry.
            int port = constants[90];
            try {
               // try-with-resources closes the socket whether the block ends normally, leaves
               // through break exchange, or throws. Exceptions from connecting or reading reach
               // the catch that prints the stack trace.
               try (Socket socket = Network.connect(host, port)) {
                  // Labelled block. A catalog parse failure leaves it through break exchange,
                  // which skips the rest of the reply handling but still closes the socket before
                  // the next attempt.
                  exchange: {
                     OutputStream outputStream = socket.getOutputStream();
                     // Autoflush is on because constants[15] is nonzero, so println sends the
                     // login line at once rather than leaving it buffered while the code waits for
                     // the greeting.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                           StandardCharsets.UTF_8), constants[15] != 0);
                     InputStream inputStream = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                           StandardCharsets.UTF_8));
                     // The login line goes out only while not yet authenticated, so after a
                     // matched greeting, retries connect without logging in again.
                     if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Session.loginLine);
                        helloSent = constants[15] != 0;
                     }
                     // The first reply line is trimmed before comparison. If the server closes
                     // without sending a line, readLine returns null and trim throws, which lands
                     // in the catch that shows the failure message.
                     String greeting = reader.readLine().trim();
                     byte[] expectedKey = new byte[constants[21]];
                     expectedKey[constants[11]] = (byte) constants[11];
                     expectedKey[constants[15]] = (byte) constants[27];
                     expectedKey[constants[1]] = (byte) constants[11];
                     expectedKey[constants[14]] = (byte) constants[91];
                     expectedKey[constants[12]] = (byte) constants[11];
                     expectedKey[constants[0]] = (byte) constants[83];
                     expectedKey[constants[16]] = (byte) constants[11];
                     expectedKey[constants[18]] = (byte) constants[27];
                     expectedKey[constants[13]] = (byte) constants[11];
                     expectedKey[constants[24]] = (byte) constants[91];
                     expectedKey[constants[9]] = (byte) constants[11];
                     expectedKey[constants[26]] = (byte) constants[50];
                     expectedKey[constants[28]] = (byte) constants[11];
                     expectedKey[constants[29]] = (byte) constants[23];
                     expectedKey[constants[31]] = (byte) constants[11];
                     expectedKey[constants[32]] = (byte) constants[52];
                     String expectedKeyText = StringDecoder.bytesToChars(expectedKey);
                     byte[] expectedData = new byte[constants[33]];
                     expectedData[constants[11]] = (byte) constants[11];
                     expectedData[constants[15]] = (byte) constants[62];
                     expectedData[constants[1]] = (byte) constants[11];
                     expectedData[constants[14]] = (byte) constants[39];
                     expectedData[constants[12]] = (byte) constants[11];
                     expectedData[constants[0]] = (byte) constants[92];
                     expectedData[constants[16]] = (byte) constants[11];
                     expectedData[constants[18]] = (byte) constants[93];
                     expectedData[constants[13]] = (byte) constants[11];
                     expectedData[constants[24]] = (byte) constants[92];
                     expectedData[constants[9]] = (byte) constants[11];
                     expectedData[constants[26]] = (byte) constants[42];
                     expectedData[constants[28]] = (byte) constants[11];
                     expectedData[constants[29]] = (byte) constants[94];
                     expectedData[constants[31]] = (byte) constants[11];
                     expectedData[constants[32]] = (byte) constants[47];
                     expectedData[constants[21]] = (byte) constants[11];
                     expectedData[constants[41]] = (byte) constants[95];
                     expectedData[constants[43]] = (byte) constants[11];
                     expectedData[constants[44]] = (byte) constants[56];
                     expectedData[constants[2]] = (byte) constants[11];
                     expectedData[constants[46]] = (byte) constants[80];
                     expectedData[constants[48]] = (byte) constants[11];
                     expectedData[constants[3]] = (byte) constants[49];
                     // The greeting must equal the decoded expected text exactly after trimming.
                     // The result is kept in authenticated and decides how the rest of the reply
                     // is read.
                     authenticated = greeting.equals(StringDecoder.decryptBlowfish(expectedKeyText, StringDecoder.bytesToChars(expectedData)));
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // A matched reply has this layout: a title line, a line with a count, that
                        // many body lines, a footer line, a catalog line and a line of server
                        // lines. A count that is not an integer makes parseInt throw, and since
                        // that is outside the inner try, the failure message is shown.
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int line = constants[11];
                        "".length();
                        if (null != null) {
                           return;
                        }
                        // Joins the body lines, each followed by the decoded separator, so the
                        // body also ends with one. A count of 3 gives line1, separator, line2,
                        // separator, line3, separator. A count of 0 or less leaves the body empty.
                        for (; !isAtLeast(line, lineCount); line++) {
                           // If the stream ends early, readLine returns null and
                           // StringBuffer.append adds the four characters null rather than
                           // failing.
                           StringBuffer appended = body.append(reader.readLine());
                           byte[] breakKey = new byte[constants[21]];
                           breakKey[constants[11]] = (byte) constants[11];
                           breakKey[constants[15]] = (byte) constants[19];
                           breakKey[constants[1]] = (byte) constants[11];
                           breakKey[constants[14]] = (byte) constants[96];
                           breakKey[constants[12]] = (byte) constants[11];
                           breakKey[constants[0]] = (byte) constants[91];
                           breakKey[constants[16]] = (byte) constants[11];
                           breakKey[constants[18]] = (byte) constants[22];
                           breakKey[constants[13]] = (byte) constants[11];
                           breakKey[constants[24]] = (byte) constants[70];
                           breakKey[constants[9]] = (byte) constants[11];
                           breakKey[constants[26]] = (byte) constants[23];
                           breakKey[constants[28]] = (byte) constants[11];
                           breakKey[constants[29]] = (byte) constants[96];
                           breakKey[constants[31]] = (byte) constants[11];
                           breakKey[constants[32]] = (byte) constants[20];
                           String breakKeyText = StringDecoder.bytesToChars(breakKey);
                           byte[] breakData = new byte[constants[33]];
                           breakData[constants[11]] = (byte) constants[11];
                           breakData[constants[15]] = (byte) constants[97];
                           breakData[constants[1]] = (byte) constants[11];
                           breakData[constants[14]] = (byte) constants[98];
                           breakData[constants[12]] = (byte) constants[11];
                           breakData[constants[0]] = (byte) constants[51];
                           breakData[constants[16]] = (byte) constants[11];
                           breakData[constants[18]] = (byte) constants[38];
                           breakData[constants[13]] = (byte) constants[11];
                           breakData[constants[24]] = (byte) constants[23];
                           breakData[constants[9]] = (byte) constants[11];
                           breakData[constants[26]] = (byte) constants[75];
                           breakData[constants[28]] = (byte) constants[11];
                           breakData[constants[29]] = (byte) constants[67];
                           breakData[constants[31]] = (byte) constants[11];
                           breakData[constants[32]] = (byte) constants[7];
                           breakData[constants[21]] = (byte) constants[11];
                           breakData[constants[41]] = (byte) constants[99];
                           breakData[constants[43]] = (byte) constants[11];
                           breakData[constants[44]] = (byte) constants[50];
                           breakData[constants[2]] = (byte) constants[11];
                           breakData[constants[46]] = (byte) constants[100];
                           breakData[constants[48]] = (byte) constants[11];
                           breakData[constants[3]] = (byte) constants[49];
                           appended.append(StringDecoder.decryptBlowfish(breakKeyText, StringDecoder.bytesToChars(breakData)));
                           "".length();
                        }
                        String footer = reader.readLine();
                        String catalogText = reader.readLine();
                        String linesText = reader.readLine();
                        byte[] listKey = new byte[constants[21]];
                        listKey[constants[11]] = (byte) constants[11];
                        listKey[constants[15]] = (byte) constants[51];
                        listKey[constants[1]] = (byte) constants[11];
                        listKey[constants[14]] = (byte) constants[19];
                        listKey[constants[12]] = (byte) constants[11];
                        listKey[constants[0]] = (byte) constants[52];
                        listKey[constants[16]] = (byte) constants[11];
                        listKey[constants[18]] = (byte) constants[30];
                        listKey[constants[13]] = (byte) constants[11];
                        listKey[constants[24]] = (byte) constants[19];
                        listKey[constants[9]] = (byte) constants[11];
                        listKey[constants[26]] = (byte) constants[50];
                        listKey[constants[28]] = (byte) constants[11];
                        listKey[constants[29]] = (byte) constants[101];
                        listKey[constants[31]] = (byte) constants[11];
                        listKey[constants[32]] = (byte) constants[70];
                        String listKeyText = StringDecoder.bytesToChars(listKey);
                        byte[] listData = new byte[constants[33]];
                        listData[constants[11]] = (byte) constants[11];
                        listData[constants[15]] = (byte) constants[52];
                        listData[constants[1]] = (byte) constants[11];
                        listData[constants[14]] = (byte) constants[62];
                        listData[constants[12]] = (byte) constants[11];
                        listData[constants[0]] = (byte) constants[102];
                        listData[constants[16]] = (byte) constants[11];
                        listData[constants[18]] = (byte) constants[7];
                        listData[constants[13]] = (byte) constants[11];
                        listData[constants[24]] = (byte) constants[59];
                        listData[constants[9]] = (byte) constants[11];
                        listData[constants[26]] = (byte) constants[52];
                        listData[constants[28]] = (byte) constants[11];
                        listData[constants[29]] = (byte) constants[53];
                        listData[constants[31]] = (byte) constants[11];
                        listData[constants[32]] = (byte) constants[58];
                        listData[constants[21]] = (byte) constants[11];
                        listData[constants[41]] = (byte) constants[30];
                        listData[constants[43]] = (byte) constants[11];
                        listData[constants[44]] = (byte) constants[97];
                        listData[constants[2]] = (byte) constants[11];
                        listData[constants[46]] = (byte) constants[80];
                        listData[constants[48]] = (byte) constants[11];
                        listData[constants[3]] = (byte) constants[49];
                        // The line of server lines is split on a delimiter decoded from its own
                        // key and data pair.
                        String[] lines = TextUtil.split(linesText, StringDecoder.decryptBlowfish(listKeyText, StringDecoder.bytesToChars(listData)));
                        // The size before appending is saved so the catch below can remove exactly
                        // the lines this attempt added.
                        int serverLinesBefore = serverLines.size();
                        int index = constants[11];
                        "".length();
                        if (" ".length() != " ".length()) {
                           return;
                        }
                        for (; !isAtLeast(index, lines.length); index++) {
                           // Server lines are trimmed and appended, never replaced. They are
                           // removed again if a later parse failure causes a retry.
                           serverLines.addElement(lines[index].trim());
                        }
                        // Clears the active dialog before parsing. That lets render draw the
                        // ticker again, since render skips drawing while a dialog with a non-null
                        // visible field is set.
                        GameCanvas.activeDialog = null;
                        try {
                           // The catalog entries are split on a delimiter built from the same key
                           // and data bytes as the server-line delimiter, so both lists use one
                           // separator.
                           byte[] entryListKey = new byte[constants[21]];
                           entryListKey[constants[11]] = (byte) constants[11];
                           entryListKey[constants[15]] = (byte) constants[51];
                           entryListKey[constants[1]] = (byte) constants[11];
                           entryListKey[constants[14]] = (byte) constants[19];
                           entryListKey[constants[12]] = (byte) constants[11];
                           entryListKey[constants[0]] = (byte) constants[52];
                           entryListKey[constants[16]] = (byte) constants[11];
                           entryListKey[constants[18]] = (byte) constants[30];
                           entryListKey[constants[13]] = (byte) constants[11];
                           entryListKey[constants[24]] = (byte) constants[19];
                           entryListKey[constants[9]] = (byte) constants[11];
                           entryListKey[constants[26]] = (byte) constants[50];
                           entryListKey[constants[28]] = (byte) constants[11];
                           entryListKey[constants[29]] = (byte) constants[101];
                           entryListKey[constants[31]] = (byte) constants[11];
                           entryListKey[constants[32]] = (byte) constants[70];
                           String entryListKeyText = StringDecoder.bytesToChars(entryListKey);
                           byte[] entryListData = new byte[constants[33]];
                           entryListData[constants[11]] = (byte) constants[11];
                           entryListData[constants[15]] = (byte) constants[52];
                           entryListData[constants[1]] = (byte) constants[11];
                           entryListData[constants[14]] = (byte) constants[62];
                           entryListData[constants[12]] = (byte) constants[11];
                           entryListData[constants[0]] = (byte) constants[102];
                           entryListData[constants[16]] = (byte) constants[11];
                           entryListData[constants[18]] = (byte) constants[7];
                           entryListData[constants[13]] = (byte) constants[11];
                           entryListData[constants[24]] = (byte) constants[59];
                           entryListData[constants[9]] = (byte) constants[11];
                           entryListData[constants[26]] = (byte) constants[52];
                           entryListData[constants[28]] = (byte) constants[11];
                           entryListData[constants[29]] = (byte) constants[53];
                           entryListData[constants[31]] = (byte) constants[11];
                           entryListData[constants[32]] = (byte) constants[58];
                           entryListData[constants[21]] = (byte) constants[11];
                           entryListData[constants[41]] = (byte) constants[30];
                           entryListData[constants[43]] = (byte) constants[11];
                           entryListData[constants[44]] = (byte) constants[97];
                           entryListData[constants[2]] = (byte) constants[11];
                           entryListData[constants[46]] = (byte) constants[80];
                           entryListData[constants[48]] = (byte) constants[11];
                           entryListData[constants[3]] = (byte) constants[49];
                           String[] entries = TextUtil.split(catalogText, StringDecoder.decryptBlowfish(entryListKeyText, StringDecoder.bytesToChars(entryListData)));
                           // The five catalog arrays are parallel, indexed by entry position. All
                           // five are replaced with new arrays sized to the entry count.
                           ItemCatalog.codes = new String[entries.length];
                           ItemCatalog.titles = new String[entries.length];
                           ItemCatalog.amounts = new short[entries.length];
                           ItemCatalog.kinds = new byte[entries.length];
                           ItemCatalog.order = new int[entries.length];
                           int entryIndex = constants[11];
                           "".length();
                           if (-"   ".length() >= 0) {
                              return;
                           }
                           for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                              // Each entry is trimmed and split into fields on another decoded
                              // delimiter. Field 0 is the code, field 1 the title, field 2 a short
                              // and field 3 a byte. Fields A1, Sword, 120, 2, for example, give
                              // amount 120 and kind 2.
                              String entry = entries[entryIndex].trim();
                              byte[] fieldKey = new byte[constants[21]];
                              fieldKey[constants[11]] = (byte) constants[11];
                              fieldKey[constants[15]] = (byte) constants[103];
                              fieldKey[constants[1]] = (byte) constants[11];
                              fieldKey[constants[14]] = (byte) constants[23];
                              fieldKey[constants[12]] = (byte) constants[11];
                              fieldKey[constants[0]] = (byte) constants[22];
                              fieldKey[constants[16]] = (byte) constants[11];
                              fieldKey[constants[18]] = (byte) constants[101];
                              fieldKey[constants[13]] = (byte) constants[11];
                              fieldKey[constants[24]] = (byte) constants[19];
                              fieldKey[constants[9]] = (byte) constants[11];
                              fieldKey[constants[26]] = (byte) constants[23];
                              fieldKey[constants[28]] = (byte) constants[11];
                              fieldKey[constants[29]] = (byte) constants[83];
                              fieldKey[constants[31]] = (byte) constants[11];
                              fieldKey[constants[32]] = (byte) constants[27];
                              String fieldKeyText = StringDecoder.bytesToChars(fieldKey);
                              byte[] fieldData = new byte[constants[33]];
                              fieldData[constants[11]] = (byte) constants[11];
                              fieldData[constants[15]] = (byte) constants[70];
                              fieldData[constants[1]] = (byte) constants[11];
                              fieldData[constants[14]] = (byte) constants[104];
                              fieldData[constants[12]] = (byte) constants[11];
                              fieldData[constants[0]] = (byte) constants[39];
                              fieldData[constants[16]] = (byte) constants[11];
                              fieldData[constants[18]] = (byte) constants[27];
                              fieldData[constants[13]] = (byte) constants[11];
                              fieldData[constants[24]] = (byte) constants[19];
                              fieldData[constants[9]] = (byte) constants[11];
                              fieldData[constants[26]] = (byte) constants[52];
                              fieldData[constants[28]] = (byte) constants[11];
                              fieldData[constants[29]] = (byte) constants[45];
                              fieldData[constants[31]] = (byte) constants[11];
                              fieldData[constants[32]] = (byte) constants[105];
                              fieldData[constants[21]] = (byte) constants[11];
                              fieldData[constants[41]] = (byte) constants[106];
                              fieldData[constants[43]] = (byte) constants[11];
                              fieldData[constants[44]] = (byte) constants[95];
                              fieldData[constants[2]] = (byte) constants[11];
                              fieldData[constants[46]] = (byte) constants[19];
                              fieldData[constants[48]] = (byte) constants[11];
                              fieldData[constants[3]] = (byte) constants[49];
                              String[] fields = TextUtil.split(entry, StringDecoder.decryptBlowfish(fieldKeyText, StringDecoder.bytesToChars(fieldData)));
                              ItemCatalog.codes[entryIndex] = fields[constants[11]];
                              ItemCatalog.titles[entryIndex] = fields[constants[15]];
                              // A value outside the short range, such as 40000, or text that is
                              // not a number makes the parse throw. So does an entry with fewer
                              // than four fields. Each of these ends in the catch below.
                              ItemCatalog.amounts[entryIndex] = Short.parseShort(fields[constants[1]]);
                              ItemCatalog.kinds[entryIndex] = Byte.parseByte(fields[constants[14]]);
                              // The order array starts as the identity: entry 0 gets 0, entry 1
                              // gets 1, and so on.
                              ItemCatalog.order[entryIndex] = entryIndex;
                           }
                           // The board gains three entries in this order: title, body, footer.
                           // They are added only once the catalog has parsed.
                           MessageBoard.entries.addElement(title);
                           // The body added here is the joined text with a separator after each
                           // line.
                           MessageBoard.entries.addElement(body.toString());
                           MessageBoard.entries.addElement(footer);
                           // Runs only after the catalog arrays and the board are filled, so these
                           // rebuilds and reloads see the new data. If any of them throws, the
                           // same catch handles it and the attempt is retried.
                           ItemCatalog.rebuild();
                           Registry.reload();
                           GameCanvas.initMenus();
                           GameCanvas.mainMenu.reload();
                           // Success: clearing stopped ends the outer loop once the socket block
                           // finishes.
                           stopped = constants[11] != 0;
                        } catch (Exception parseError) {
                           // Removes the server lines this attempt added, newest first. With 10
                           // lines before and 4 added, indexes 13, 12, 11 and 10 are removed,
                           // leaving the list as it was.
                           while (isGreater(serverLines.size(), serverLinesBefore)) {
                              serverLines.removeElementAt(serverLines.size() - constants[15]);
                           }
                           byte[] errorKey = new byte[constants[21]];
                           errorKey[constants[11]] = (byte) constants[11];
                           errorKey[constants[15]] = (byte) constants[30];
                           errorKey[constants[1]] = (byte) constants[11];
                           errorKey[constants[14]] = (byte) constants[20];
                           errorKey[constants[12]] = (byte) constants[11];
                           errorKey[constants[0]] = (byte) constants[83];
                           errorKey[constants[16]] = (byte) constants[11];
                           errorKey[constants[18]] = (byte) constants[20];
                           errorKey[constants[13]] = (byte) constants[11];
                           errorKey[constants[24]] = (byte) constants[30];
                           errorKey[constants[9]] = (byte) constants[11];
                           errorKey[constants[26]] = (byte) constants[83];
                           errorKey[constants[28]] = (byte) constants[11];
                           errorKey[constants[29]] = (byte) constants[101];
                           errorKey[constants[31]] = (byte) constants[11];
                           errorKey[constants[32]] = (byte) constants[51];
                           String errorKeyText = StringDecoder.bytesToChars(errorKey);
                           byte[] errorData = new byte[constants[107]];
                           errorData[constants[11]] = (byte) constants[11];
                           errorData[constants[15]] = (byte) constants[108];
                           errorData[constants[1]] = (byte) constants[11];
                           errorData[constants[14]] = (byte) constants[60];
                           errorData[constants[12]] = (byte) constants[11];
                           errorData[constants[0]] = (byte) constants[101];
                           errorData[constants[16]] = (byte) constants[11];
                           errorData[constants[18]] = (byte) constants[96];
                           errorData[constants[13]] = (byte) constants[11];
                           errorData[constants[24]] = (byte) constants[109];
                           errorData[constants[9]] = (byte) constants[11];
                           errorData[constants[26]] = (byte) constants[85];
                           errorData[constants[28]] = (byte) constants[11];
                           errorData[constants[29]] = (byte) constants[37];
                           errorData[constants[31]] = (byte) constants[11];
                           errorData[constants[32]] = (byte) constants[110];
                           errorData[constants[21]] = (byte) constants[11];
                           errorData[constants[41]] = (byte) constants[67];
                           errorData[constants[43]] = (byte) constants[11];
                           errorData[constants[44]] = (byte) constants[36];
                           errorData[constants[2]] = (byte) constants[11];
                           errorData[constants[46]] = (byte) constants[101];
                           errorData[constants[48]] = (byte) constants[11];
                           errorData[constants[3]] = (byte) constants[93];
                           errorData[constants[33]] = (byte) constants[11];
                           errorData[constants[61]] = (byte) constants[111];
                           errorData[constants[63]] = (byte) constants[11];
                           errorData[constants[64]] = (byte) constants[50];
                           errorData[constants[65]] = (byte) constants[11];
                           errorData[constants[66]] = (byte) constants[50];
                           errorData[constants[68]] = (byte) constants[11];
                           errorData[constants[69]] = (byte) constants[70];
                           errorData[constants[71]] = (byte) constants[11];
                           errorData[constants[72]] = (byte) constants[50];
                           errorData[constants[73]] = (byte) constants[11];
                           errorData[constants[74]] = (byte) constants[80];
                           errorData[constants[76]] = (byte) constants[11];
                           errorData[constants[77]] = (byte) constants[85];
                           errorData[constants[78]] = (byte) constants[11];
                           errorData[constants[79]] = (byte) constants[92];
                           errorData[constants[81]] = (byte) constants[11];
                           errorData[constants[82]] = (byte) constants[112];
                           errorData[constants[84]] = (byte) constants[11];
                           errorData[constants[85]] = (byte) constants[97];
                           errorData[constants[86]] = (byte) constants[11];
                           errorData[constants[87]] = (byte) constants[59];
                           errorData[constants[88]] = (byte) constants[11];
                           errorData[constants[89]] = (byte) constants[109];
                           errorData[constants[19]] = (byte) constants[11];
                           errorData[constants[96]] = (byte) constants[58];
                           errorData[constants[50]] = (byte) constants[11];
                           errorData[constants[52]] = (byte) constants[42];
                           errorData[constants[70]] = (byte) constants[11];
                           errorData[constants[30]] = (byte) constants[19];
                           errorData[constants[27]] = (byte) constants[11];
                           errorData[constants[23]] = (byte) constants[103];
                           errorData[constants[83]] = (byte) constants[11];
                           errorData[constants[20]] = (byte) constants[62];
                           errorData[constants[113]] = (byte) constants[11];
                           errorData[constants[114]] = (byte) constants[45];
                           errorData[constants[10]] = (byte) constants[11];
                           errorData[constants[49]] = (byte) constants[67];
                           errorData[constants[115]] = (byte) constants[11];
                           errorData[constants[116]] = (byte) constants[59];
                           errorData[constants[117]] = (byte) constants[11];
                           errorData[constants[105]] = (byte) constants[110];
                           errorData[constants[111]] = (byte) constants[11];
                           errorData[constants[104]] = (byte) constants[36];
                           errorData[constants[118]] = (byte) constants[11];
                           errorData[constants[119]] = (byte) constants[50];
                           errorData[constants[34]] = (byte) constants[11];
                           errorData[constants[60]] = (byte) constants[47];
                           errorData[constants[39]] = (byte) constants[11];
                           errorData[constants[54]] = (byte) constants[37];
                           errorData[constants[120]] = (byte) constants[11];
                           errorData[constants[55]] = (byte) constants[96];
                           errorData[constants[121]] = (byte) constants[11];
                           errorData[constants[93]] = (byte) constants[37];
                           errorData[constants[99]] = (byte) constants[11];
                           errorData[constants[95]] = (byte) constants[109];
                           errorData[constants[7]] = (byte) constants[11];
                           errorData[constants[47]] = (byte) constants[112];
                           errorData[constants[35]] = (byte) constants[11];
                           errorData[constants[53]] = (byte) constants[55];
                           errorData[constants[59]] = (byte) constants[11];
                           errorData[constants[100]] = (byte) constants[93];
                           errorData[constants[98]] = (byte) constants[11];
                           errorData[constants[110]] = (byte) constants[49];
                           // Shows a decoded error message. authenticated stays true, so the retry
                           // does not send the login line again.
                           GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKeyText, StringDecoder.bytesToChars(errorData)));
                           "".length();
                           if ((109 + 70 - 96 + 44 ^ (0x8d ^ 0xb0) << " ".length()) == 0) {
                              return;
                           }
                           // Leaves the exchange block so the socket is closed and the loop makes
                           // another attempt after the usual wait.
                           break exchange;
                        }
                        "".length();
                        if (((0x13 ^ 0x1a) << "   ".length() & ~((0x63 ^ 0x6a) << "   ".length()))
                              < ((0xad ^ 0xbe) << " ".length() & ~((0x1e ^ 0xd) << " ".length()))) {
                           return;
                        }
                     } else {
                        // Greeting did not match: the next line the server sent is shown to the
                        // user as a message, stopped stays true, and the loop tries again.
                        GameCanvas.showMessage(reader.readLine());
                     }
                  }
               }
               "".length();
               if (" ".length() <= ((0x36 ^ 0x21) << (" ".length() << " ".length())
                     & ~((0x35 ^ 0x22) << (" ".length() << " ".length())))) {
                  return;
               }
               // Starts the next attempt, or ends the loop if stopped was cleared.
               continue;
            } catch (Exception e) {
               // Any failure while connecting, reading or parsing outside the inner catch is
               // printed and then reported with a decoded message. Control then falls through to
               // the next attempt, which waits before connecting again.
               e.printStackTrace();
               byte[] failKey = new byte[constants[21]];
               failKey[constants[11]] = (byte) constants[11];
               failKey[constants[15]] = (byte) constants[19];
               failKey[constants[1]] = (byte) constants[11];
               failKey[constants[14]] = (byte) constants[51];
               failKey[constants[12]] = (byte) constants[11];
               failKey[constants[0]] = (byte) constants[101];
               failKey[constants[16]] = (byte) constants[11];
               failKey[constants[18]] = (byte) constants[25];
               failKey[constants[13]] = (byte) constants[11];
               failKey[constants[24]] = (byte) constants[96];
               failKey[constants[9]] = (byte) constants[11];
               failKey[constants[26]] = (byte) constants[27];
               failKey[constants[28]] = (byte) constants[11];
               failKey[constants[29]] = (byte) constants[23];
               failKey[constants[31]] = (byte) constants[11];
               failKey[constants[32]] = (byte) constants[51];
               String failKeyText = StringDecoder.bytesToChars(failKey);
               byte[] failData = new byte[constants[122]];
               failData[constants[11]] = (byte) constants[11];
               failData[constants[15]] = (byte) constants[53];
               failData[constants[1]] = (byte) constants[11];
               failData[constants[14]] = (byte) constants[36];
               failData[constants[12]] = (byte) constants[11];
               failData[constants[0]] = (byte) constants[105];
               failData[constants[16]] = (byte) constants[11];
               failData[constants[18]] = (byte) constants[122];
               failData[constants[13]] = (byte) constants[11];
               failData[constants[24]] = (byte) constants[60];
               failData[constants[9]] = (byte) constants[11];
               failData[constants[26]] = (byte) constants[105];
               failData[constants[28]] = (byte) constants[11];
               failData[constants[29]] = (byte) constants[102];
               failData[constants[31]] = (byte) constants[11];
               failData[constants[32]] = (byte) constants[103];
               failData[constants[21]] = (byte) constants[11];
               failData[constants[41]] = (byte) constants[95];
               failData[constants[43]] = (byte) constants[11];
               failData[constants[44]] = (byte) constants[108];
               failData[constants[2]] = (byte) constants[11];
               failData[constants[46]] = (byte) constants[30];
               failData[constants[48]] = (byte) constants[11];
               failData[constants[3]] = (byte) constants[56];
               failData[constants[33]] = (byte) constants[11];
               failData[constants[61]] = (byte) constants[51];
               failData[constants[63]] = (byte) constants[11];
               failData[constants[64]] = (byte) constants[101];
               failData[constants[65]] = (byte) constants[11];
               failData[constants[66]] = (byte) constants[35];
               failData[constants[68]] = (byte) constants[11];
               failData[constants[69]] = (byte) constants[56];
               failData[constants[71]] = (byte) constants[11];
               failData[constants[72]] = (byte) constants[96];
               failData[constants[73]] = (byte) constants[11];
               failData[constants[74]] = (byte) constants[25];
               failData[constants[76]] = (byte) constants[11];
               failData[constants[77]] = (byte) constants[110];
               failData[constants[78]] = (byte) constants[11];
               failData[constants[79]] = (byte) constants[100];
               failData[constants[81]] = (byte) constants[11];
               failData[constants[82]] = (byte) constants[34];
               failData[constants[84]] = (byte) constants[11];
               failData[constants[85]] = (byte) constants[111];
               failData[constants[86]] = (byte) constants[11];
               failData[constants[87]] = (byte) constants[99];
               failData[constants[88]] = (byte) constants[11];
               failData[constants[89]] = (byte) constants[85];
               failData[constants[19]] = (byte) constants[11];
               failData[constants[96]] = (byte) constants[38];
               failData[constants[50]] = (byte) constants[11];
               failData[constants[52]] = (byte) constants[99];
               failData[constants[70]] = (byte) constants[11];
               failData[constants[30]] = (byte) constants[92];
               failData[constants[27]] = (byte) constants[11];
               failData[constants[23]] = (byte) constants[34];
               failData[constants[83]] = (byte) constants[11];
               failData[constants[20]] = (byte) constants[20];
               failData[constants[113]] = (byte) constants[11];
               failData[constants[114]] = (byte) constants[37];
               failData[constants[10]] = (byte) constants[11];
               failData[constants[49]] = (byte) constants[34];
               failData[constants[115]] = (byte) constants[11];
               failData[constants[116]] = (byte) constants[95];
               failData[constants[117]] = (byte) constants[11];
               failData[constants[105]] = (byte) constants[70];
               failData[constants[111]] = (byte) constants[11];
               failData[constants[104]] = (byte) constants[7];
               failData[constants[118]] = (byte) constants[11];
               failData[constants[119]] = (byte) constants[89];
               failData[constants[34]] = (byte) constants[11];
               failData[constants[60]] = (byte) constants[58];
               failData[constants[39]] = (byte) constants[11];
               failData[constants[54]] = (byte) constants[110];
               failData[constants[120]] = (byte) constants[11];
               failData[constants[55]] = (byte) constants[70];
               failData[constants[121]] = (byte) constants[11];
               failData[constants[93]] = (byte) constants[52];
               failData[constants[99]] = (byte) constants[11];
               failData[constants[95]] = (byte) constants[42];
               failData[constants[7]] = (byte) constants[11];
               failData[constants[47]] = (byte) constants[7];
               failData[constants[35]] = (byte) constants[11];
               failData[constants[53]] = (byte) constants[108];
               failData[constants[59]] = (byte) constants[11];
               failData[constants[100]] = (byte) constants[50];
               failData[constants[98]] = (byte) constants[11];
               failData[constants[110]] = (byte) constants[59];
               failData[constants[107]] = (byte) constants[11];
               failData[constants[109]] = (byte) constants[120];
               failData[constants[94]] = (byte) constants[11];
               failData[constants[123]] = (byte) constants[67];
               failData[constants[124]] = (byte) constants[11];
               failData[constants[125]] = (byte) constants[80];
               failData[constants[126]] = (byte) constants[11];
               failData[constants[127]] = (byte) constants[47];
               failData[constants[128]] = (byte) constants[11];
               failData[constants[22]] = (byte) constants[91];
               failData[constants[91]] = (byte) constants[11];
               failData[constants[101]] = (byte) constants[35];
               failData[constants[51]] = (byte) constants[11];
               failData[constants[103]] = (byte) constants[103];
               failData[constants[25]] = (byte) constants[11];
               failData[constants[80]] = (byte) constants[99];
               failData[constants[97]] = (byte) constants[11];
               failData[constants[108]] = (byte) constants[51];
               failData[constants[58]] = (byte) constants[11];
               failData[constants[40]] = (byte) constants[80];
               failData[constants[62]] = (byte) constants[11];
               failData[constants[67]] = (byte) constants[49];
               failData[constants[57]] = (byte) constants[11];
               failData[constants[75]] = (byte) constants[49];
               // After this message the loop goes round again, so a server that stays down
               // produces one message per attempt.
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(failKeyText, StringDecoder.bytesToChars(failData)));
            }
         } catch (InterruptedException e) {
            // An interrupt during the sleep restores the interrupt status and ends the loop.
            Thread.currentThread().interrupt();
            // Leaves without touching stopped, so the loop can be started again later.
            return;
         } catch (Exception e) {
            // Reached by anything thrown inside the inner catch. The next attempt starts straight
            // away.
            continue;
         }
         "".length();
         if ((((0x22 ^ 0xb) << (" ".length() << " ".length()) ^ 43 + 113 - 57 + 42)
               & ((0xaa ^ 0xa1) << (" ".length() << " ".length()) ^ (0x9d ^ 0x98) ^ -" ".length()))
               == " ".length() << " ".length()) {
            return;
         }
      }
   }

   /**
    * Fills the 129-entry table from fixed literal arithmetic that reads no input, so it holds the
    * same values on every run. cinitclone calls it before anything reads the table.
    */
   private static void buildConstants() {
      constants = new int[129];
      constants[0] = (0xd6 ^ 0x9b) << " ".length() ^ 136 + 67 - 196 + 152;
      constants[1] = " ".length() << " ".length();
      constants[2] = (4 ^ 1) << (" ".length() << " ".length());
      constants[3] = (7 ^ 0x34) << " ".length() ^ (0xf ^ 0x7e);
      constants[4] = ((0x90 ^ 0xa3) << (" ".length() << " ".length())) + (0xd1 ^ 0xc4) - (0x25 ^ 0x46) + (0x71 ^ 0x12)
            << " ".length();
      constants[5] = ((0x52 ^ 0x4b) << "   ".length() ^ 68 + 134 - 160 + 95) << " ".length();
      constants[6] = ((0x78 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa9 ^ 0xbc)) << (" ".length() << " ".length());
      constants[7] = (0x76 ^ 0x73) << (" ".length() << (" ".length() << " ".length()));
      constants[8] = (0x63 ^ 0x66) << (0x85 ^ 0x80);
      constants[9] = ((0xa7 ^ 0xac) << (" ".length() << " ".length()) ^ (0x7c ^ 0x55)) << " ".length();
      constants[10] = (0x1b ^ 0x14) << (" ".length() << " ".length());
      constants[11] = ((0x91 ^ 0x94) << (" ".length() << " ".length()) ^ (0x85 ^ 0x9e)) << " ".length()
            & (((0xe8 ^ 0xc7) << " ".length() ^ (0xfd ^ 0xac)) << " ".length() ^ -" ".length());
      constants[12] = " ".length() << (" ".length() << " ".length());
      constants[13] = " ".length() << "   ".length();
      constants[14] = "   ".length();
      constants[15] = " ".length();
      constants[16] = "   ".length() << " ".length();
      constants[17] = " ".length() << (0x84 ^ 0x83);
      constants[18] = 0x7d ^ 0x7a;
      constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[20] = (0x12 ^ 0x15) << " ".length() ^ (0x5c ^ 0x6b);
      constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = (0x55 ^ 0x62) << " ".length() ^ (0xa2 ^ 0xad);
      constants[23] = 0xca ^ 0x95 ^ (0x3b ^ 0x36) << "   ".length();
      constants[24] = 0x32 ^ 0x5b ^ "   ".length() << (0x85 ^ 0x80);
      constants[25] = ((0x7c ^ 0x73) << " ".length() ^ (0x5e ^ 0x73)) << " ".length();
      constants[26] = 0xa7 ^ 0xac;
      constants[27] = (0x13 ^ 0x66 ^ (0x25 ^ 0x12) << " ".length()) << " ".length();
      constants[28] = "   ".length() << (" ".length() << " ".length());
      constants[29] = 0x64 ^ 0x69;
      constants[30] = 0x66 ^ 0x53;
      constants[31] = (0xa3 ^ 0xa4) << " ".length();
      constants[32] = 0x42 ^ 0x25 ^ (0x88 ^ 0x85) << "   ".length();
      constants[33] = "   ".length() << "   ".length();
      constants[34] = ((0xb2 ^ 0x83) & ~(0x97 ^ 0xa6) ^ (0x7e ^ 0x5d)) << " ".length();
      constants[35] = (128 + 97 - 88 + 96 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[36] = (0xf3 ^ 0xbe ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[37] = ((0xe3 ^ 0x8c) << " ".length() ^ 115 + 124 - 65 + 21) << (" ".length() << " ".length());
      constants[38] = 0xd2 ^ 0xab;
      constants[39] = (0xbd ^ 0xb4) << "   ".length();
      constants[40] = 165 + 192 - 157 + 15 ^ (0x1a ^ 0x35) << (" ".length() << " ".length());
      constants[41] = 0x56 ^ 0x47;
      constants[42] = (0xa ^ 0x3b) << (" ".length() << " ".length()) ^ 18 + 10 - -23 + 126;
      constants[43] = ((0x3c ^ 0x35) << (" ".length() << " ".length()) ^ (0x37 ^ 0x1a)) << " ".length();
      constants[44] = 0x5a ^ 1 ^ (0x9b ^ 0x92) << "   ".length();
      constants[45] = 0x68 ^ 0x19;
      constants[46] = 0x39 ^ 0x2c;
      constants[47] = 0xca ^ 0x9b;
      constants[48] = (0x7f ^ 0x74) << " ".length();
      constants[49] = 0x72 ^ 0x4f;
      constants[50] = (0x22 ^ 0x3b) << " ".length();
      constants[51] = ((0x96 ^ 0xbb) << (" ".length() << " ".length()) ^ 21 + 168 - 144 + 128)
            << (" ".length() << " ".length());
      constants[52] = 0x4b ^ 0x78;
      constants[53] = 0x16 ^ 0x45;
      constants[54] = 33 + 52 - -44 + 8 ^ "   ".length() << ("   ".length() << " ".length());
      constants[55] = (0x42 ^ 0x47) << " ".length() ^ (0x32 ^ 0x73);
      constants[56] = 0x15 ^ 0x62;
      constants[57] = (0x3b ^ 0xc) << " ".length();
      constants[58] = ((0x5e ^ 0x53) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
      constants[59] = ((0x8d ^ 0xb8) << " ".length() ^ 108 + 116 - 112 + 15) << (" ".length() << " ".length());
      constants[60] = 0x1d ^ 0x5a;
      constants[61] = 0x49 ^ 0x50;
      constants[62] = (0xd ^ 0x16) << (" ".length() << " ".length());
      constants[63] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x3f ^ 0x22)) << " ".length();
      constants[64] = 0xda ^ 0xc1;
      constants[65] = (0x4c ^ 0x4b) << (" ".length() << " ".length());
      constants[66] = 0x32 ^ 0x2f;
      constants[67] = (0x3d ^ 0x40) << " ".length() ^ 50 + 61 - 74 + 114;
      constants[68] = ((0xd4 ^ 0x8d) << " ".length() ^ 180 + 146 - 246 + 109) << " ".length();
      constants[69] = 137 + 33 - 36 + 55 ^ (0x7d ^ 0x2c) << " ".length();
      constants[70] = (0x2a ^ 0x31 ^ (2 ^ 9) << " ".length()) << (" ".length() << " ".length());
      constants[71] = " ".length() << (0x42 ^ 0x47);
      constants[72] = 0x59 ^ 0x78;
      constants[73] = ((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ 156 + 143 - 293 + 183) << " ".length();
      constants[74] = 0xa5 ^ 0x86;
      constants[75] = 0x5d ^ 0x32;
      constants[76] = (0x9f ^ 0x96) << (" ".length() << " ".length());
      constants[77] = (0xb6 ^ 0xa7) << " ".length() ^ (0xb ^ 0xc);
      constants[78] = (8 ^ 0x7f ^ (0x33 ^ 0x2a) << (" ".length() << " ".length())) << " ".length();
      constants[79] = 103 + 90 - 112 + 84 ^ (0xfe ^ 0xbf) << " ".length();
      constants[80] = 0x6a ^ 0xd;
      constants[81] = (0x42 ^ 0x47) << "   ".length();
      constants[82] = 130 + 18 - 110 + 95 ^ (0x53 ^ 0x78) << (" ".length() << " ".length());
      constants[83] = ((0x55 ^ 0x14) << " ".length() ^ 38 + 16 - -3 + 76) << "   ".length();
      constants[84] = (0x3b ^ 0x2e) << " ".length();
      constants[85] = 0x95 ^ 0xa4 ^ (0x63 ^ 0x6e) << " ".length();
      constants[86] = (0x68 ^ 0x63) << (" ".length() << " ".length());
      constants[87] = 0x96 ^ 0xbb;
      constants[88] = (0x97 ^ 0x80) << " ".length();
      constants[89] = 0x45 ^ 0x6a;
      constants[90] = 178 + 3175 - 777 + 757 << " ".length();
      constants[91] = (11 + 81 - 2 + 49 ^ (2 ^ 0x5f) << " ".length()) << " ".length();
      constants[92] = 0x29 ^ 0x5a;
      constants[93] = 0xc8 ^ 0x85;
      constants[94] = (0x93 ^ 0xbe) << " ".length();
      constants[95] = (0x8a ^ 0xb9) << (" ".length() << " ".length()) ^ 106 + 102 - 80 + 3;
      constants[96] = 0x5b ^ 0x6a;
      constants[97] = (0x88 ^ 0x85) << "   ".length();
      constants[98] = (0x39 ^ 0x12) << " ".length();
      constants[99] = (0x2d ^ 0x7a ^ (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[100] = 0x96 ^ 0xc3;
      constants[101] = 0x75 ^ 0x32 ^ (0xaa ^ 0xa3) << (" ".length() << " ".length());
      constants[102] = (0x4b ^ 0x72) << " ".length();
      constants[103] = 0xf3 ^ 0x96;
      constants[104] = (0xae ^ 0xa7) << "   ".length() ^ (0x5a ^ 0x51);
      constants[105] = (0x5d ^ 0x42) << " ".length() ^ 95 + 85 - 160 + 107;
      constants[106] = (0x1a ^ 0x2f ^ (0x1b ^ 6) << " ".length()) << "   ".length();
      constants[107] = (73 + 35 - 57 + 114 ^ (0xda ^ 0x8d) << " ".length()) << "   ".length();
      constants[108] = 0x78 ^ 0x11;
      constants[109] = 0x47 ^ 0x1e;
      constants[110] = "   ".length() << "   ".length() ^ (0x38 ^ 0x77);
      constants[111] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x45))
            << " ".length();
      constants[112] = ((0x4b ^ 0x5c) << (" ".length() << " ".length()) ^ (0x16 ^ 0x71)) << " ".length();
      constants[113] = (0x69 ^ 0x32 ^ (0x8d ^ 0xae) << " ".length()) << " ".length();
      constants[114] = (0x78 ^ 0x2f) << " ".length() ^ 6 + 91 - -11 + 41;
      constants[115] = (0x42 ^ 0x5d) << " ".length();
      constants[116] = 0x94 ^ 0xab;
      constants[117] = " ".length() << ("   ".length() << " ".length());
      constants[118] = (0x79 ^ 0x68) << (" ".length() << " ".length());
      constants[119] = 0x70 ^ 0x35;
      constants[120] = (124 + 167 - 207 + 99 ^ (0x3c ^ 0x75) << " ".length()) << " ".length();
      constants[121] = ((0xec ^ 0xc5) << (" ".length() << " ".length()) ^ 127 + 13 - 113 + 156)
            << (" ".length() << " ".length());
      constants[122] = (0x96 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = (0x43 ^ 0x60) << " ".length() ^ (0x28 ^ 0x35);
      constants[124] = ((0x26 ^ 0x4d) << " ".length() ^ 19 + 18 - -134 + 22) << (" ".length() << " ".length());
      constants[125] = 211 + 98 - 308 + 220 ^ " ".length() << (0x7e ^ 0x79);
      constants[126] = (0xa4 ^ 0x8b) << " ".length();
      constants[127] = 0xe7 ^ 0xb8;
      constants[128] = "   ".length() << (0xc3 ^ 0xc6);
   }

   static {
      // Runs once, when the class is first initialised. Calling cinitclone here builds the table
      // and the queues before any static method can run.
      Static.regClass(23);
      cinitclone();
   }

   /**
    * Small comparison helpers used throughout. Each returns the plain Java comparison or null test
    * of its arguments.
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

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean notSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Puts every static field back to its default. The queues and the table become null, so
    * cinitclone must run again before push, update, render or syncLoop, since they dereference
    * them or index the table.
    */
   public static void clears() {
      messages = null;
      current = null;
      state = 0;
      stateTicks = 0;
      scrollY = 0;
      offset = 0;
      targetY = 0;
      height = 0;
      stopped = false;
      authenticated = false;
      serverLines = null;
      helloSent = false;
      constants = null;
   }
}
