/*
 * Shows a timed or image-backed text badge and runs the static loop that loads startup data from a
 * server. Each badge holds a text, slot, layer, mode and expiry time. draw picks a text-only path
 * when the layer equals constants[0]; otherwise it takes an image path that looks up the slot's
 * image in the shared Renderer2.entries cache and asks Dispatcher for it again at most once per
 * 60000 ms while it is missing. checkExpiry marks a mode-1 badge visible once its expiry has
 * passed. runConnectLoop connects, sends a hello line, reads a status line and, when accepted,
 * fills ItemTable, serverList and Results, then rebuilds the screens and clears dataLoaded. The
 * constants table must be filled by the static initializer before any method here runs.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are drawn with draw and polled with checkExpiry, while the static members hold the
 * connection state for runConnectLoop, which clears resets.
 */
public final class ExpiringBadge {
   /**
    * checkExpiry sets this to true once a mode-1 badge's expiry time has passed; it never sets it
    * back to false.
    */
   public boolean visible;
   /**
    * Used both as the Renderer2.entries cache key, through String.valueOf, and as the value passed
    * to Dispatcher.sendIntE when the image has to be requested.
    */
   public short slot;
   /**
    * Drawn as is in the mode-0 image path and as the prefix of the label in the text-only path;
    * the mode-1 image path does not draw it.
    */
   public String text;
   /**
    * Compared against constants[0], which is -1; that value selects the text-only branch of draw,
    * and any other value selects the image branch.
    */
   public short layer;
   /**
    * Holds an absolute time in epoch milliseconds for every mode but 0; for mode 0 the constructor
    * stores the raw duration instead.
    */
   long expiryTime;
   /**
    * draw treats mode 0 and mode 1 differently, and checkExpiry acts only on mode 1; in the image
    * path any other mode draws nothing.
    */
   private byte mode;
   /**
    * runConnectLoop loops only while this is true and is the only method here that sets it to
    * false, so it must be set true before the loop is started; with the default false the loop
    * returns at once.
    */
   public static boolean dataLoaded;
   /**
    * Set from the status line of each connection; while it is true, later connections skip sending
    * the hello line.
    */
   public static boolean authenticated;
   /**
    * Rebuilt from the server line of each accepted reply; clears sets it to null, so any use after
    * clears needs cinitclone to run first.
    */
   public static StringDecoderList serverList;
   /**
    * Gates the loading prompt: until a hello line has been written, every pass of runConnectLoop
    * opens the prompt again.
    */
   public static boolean sentHello;
   /**
    * Filled by initConstants and read by every method for offsets, divisors, indices and the bytes
    * passed to StringDecoder; clears sets it to null.
    */
   private static int[] constants;

   static {
      Static.regClass(46);
      // Runs once on class load, so the constants table and an empty server list exist before any
      // badge is built or any static method is called.
      cinitclone();
   }

   /**
    * Rebuilds the constants table and a fresh empty serverList, which restores what clears sets to
    * null; it does not reset the boolean flags.
    */
   public static void cinitclone() {
      initConstants();
      serverList = new StringDecoderList();
   }

   /**
    * duration is taken as seconds for timed badges and stored unchanged for mode 0.
    */
   public ExpiringBadge(short slot, short layer, long duration, String text, byte mode) {
      // duration is a long, so the product with 1000L is computed in long arithmetic; for example,
      // duration 30 at a clock reading of 1000 gives an expiry of 31000.
      this.expiryTime = System.currentTimeMillis() + duration * 1000L;
      this.text = text;
      this.slot = slot;
      this.layer = layer;
      this.mode = mode;
      // For mode 0 the computed absolute time is replaced, so expiryTime keeps the raw duration,
      // 30 in the example above.
      if (isZero(this.mode)) {
         this.expiryTime = duration;
      }
   }

   /**
    * Both branches draw text twice through two renderers, the second pass at the exact point and
    * the first one unit right and down, so the second pass lands on top. Nothing is drawn for a
    * text-only countdown whose time has run out, or for an image badge whose image is not loaded
    * or whose mode is neither 0 nor 1.
    */
   public final void draw(Graphics2 graphics, int x, int y) {
      // constants[0] is -1; a badge on that layer has no image and skips the cache lookup
      // entirely.
      if (isEqualInt(this.layer, constants[0])) {
         // Any mode other than 1, mode 0 included, draws the plain text with no countdown.
         if (isNotEqualInt(this.mode, constants[1])) {
            // TextRenderer is offset by constants[1], which is 1, in both directions; the same
            // value is passed as the last argument.
            Fonts.TextRenderer.drawText(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
            Fonts.ShadowRenderer.drawText(graphics, this.text, x, y, constants[1]);
            return;
         }

         // remaining is whole seconds left, truncated toward zero by the integer division; 1999 ms
         // left gives 1, and 999 ms gives 0.
         int remaining;
         // Only a positive count is drawn; at 0 or below the branch is skipped and, since the else
         // branch is not taken, the method ends with nothing drawn.
         if (isPositive(remaining = (int)((this.expiryTime - System.currentTimeMillis()) / 1000L))) {
            // The label is the text, then the string StringDecoder builds from the two byte
            // arrays, then formatCountdown's output; the whole label is shifted left by
            // constants[8], which is 4.
            Fonts.TextRenderer
               .drawText(
                  graphics,
                  String.valueOf(new StringBuilder(String.valueOf(this.text)).append(StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}),
                     StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]}))).append(formatCountdown(remaining))),
                  x - constants[8] + constants[1],
                  y + constants[1],
                  constants[1]
               );
            // Same label and same 4-unit left shift as the pass above, but without the one-unit
            // offset, so this pass is drawn over the first.
            Fonts.ShadowRenderer
               .drawText(
                  graphics,
                  String.valueOf(new StringBuilder(String.valueOf(this.text)).append(StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}),
                     StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]}))).append(formatCountdown(remaining))),
                  x - constants[8],
                  y,
                  constants[1]
               );
            return;
         }
      } else {
         // The image path shares one cache entry per slot across all badges through the static
         // Renderer2.entries map.
         CacheEntry2 entry;
         // A missing key means this slot has never been tried; a present key with a null image
         // means an earlier load failed.
         if (isNull(entry = (CacheEntry2)Renderer2.entries.get(String.valueOf(this.slot)))) {
            entry = new CacheEntry2();
            // The entry is put into the map before the load, so a failed load still leaves an
            // entry and later frames take the retry branch rather than loading again.
            Renderer2.entries.put(String.valueOf(this.slot), entry);
            // The image comes from ImageLoader.load on whatever Refresher.fetch returns for the
            // slot key.
            entry.image = ImageLoader.load(Refresher.fetch(String.valueOf(this.slot)));
            // On a failed load, the request time is stamped so the retry below waits a full 60000
            // ms from this point.
            if (isNull(entry.image)) {
               entry.timeOffset = System.currentTimeMillis();
               // Asks for the slot's image through Dispatcher; the cache entry itself is only
               // filled on a later first-time load, not by this call.
               Dispatcher.getInstance().sendIntE(this.slot);
            }
         } else if (isNull(entry.image) && isPositive(compareLongs(System.currentTimeMillis() - entry.timeOffset, 60000L))) {
            entry.timeOffset = System.currentTimeMillis();
            Dispatcher.getInstance().sendIntE(this.slot);
         }

         // entry is non-null on both paths above, so this test passes or fails on whether the
         // image has loaded.
         if (isNotNull(entry) && isNotNull(entry.image)) {
            // Mode 0 draws the image to the left of the text, with the layout measured from the
            // text plus the suffix string.
            if (isZero(this.mode)) {
               // The measured string is the text followed by the same StringDecoder suffix used in
               // the text-only label, so the left edge moves by that combined width even though
               // only the text is drawn below.
               int width = Fonts.TextRenderer
                  .measure(
                     String.valueOf(new StringBuilder(String.valueOf(this.text)).append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}),
                        StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]}))))
                  );
               // The image's left edge is x minus the measured width minus twice the image's
               // width, since constants[1] is 1 and the shift doubles it; it is lowered by a
               // quarter of the scaled height, as constants[8] is 4, and drawn with constants[3],
               // which is 0.
               graphics.drawScaledImage(entry.image, x - width - (entry.image.getWidth() << constants[1]), y + Graphics2.getScaledHeight(entry.image) / constants[8], constants[3]);
               // Text starts just past the image: the image's left edge plus its scaled width,
               // with the same one-unit offset and quarter-height drop as the image; the last
               // argument is 0 here, not the 1 used in the text-only path.
               Fonts.TextRenderer
                  .drawText(
                     graphics,
                     this.text,
                     x
                        - width
                        - (entry.image.getWidth() << constants[1])
                        + constants[1]
                        + Graphics2.getScaledWidth(entry.image),
                     y
                        + constants[1]
                        + Graphics2.getScaledHeight(entry.image) / constants[8],
                     constants[3]
                  );
               // Second text pass at the same spot without the one-unit offset, drawn over the
               // first.
               Fonts.ShadowRenderer
                  .drawText(
                     graphics,
                     this.text,
                     x - width - (entry.image.getWidth() << constants[1]) + Graphics2.getScaledWidth(entry.image),
                     y + Graphics2.getScaledHeight(entry.image) / constants[8],
                     constants[3]
                  );
               return;
            }

            // Mode 1 shows the image with a countdown; here no check is made that time remains, so
            // an expired badge still draws, with a count of zero or below.
            if (isEqualInt(this.mode, constants[1])) {
               // May be zero or negative after expiry; formatCountdown handles negative counts in
               // its last branch.
               int remaining = (int)((this.expiryTime - System.currentTimeMillis()) / 1000L);
               // The width comes from the countdown followed by the separator string that
               // formatCountdown also uses, so the layout shifts each time the countdown's digit
               // count changes.
               int width = Fonts.TextRenderer
                  .measure(
                     String.valueOf(
                        new StringBuilder(String.valueOf(formatCountdown(remaining)))
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[3],
                                       (byte)constants[42],
                                       (byte)constants[3],
                                       (byte)constants[4],
                                       (byte)constants[3],
                                       (byte)constants[7],
                                       (byte)constants[3],
                                       (byte)constants[43],
                                       (byte)constants[3],
                                       (byte)constants[44],
                                       (byte)constants[3],
                                       (byte)constants[4],
                                       (byte)constants[3],
                                       (byte)constants[45],
                                       (byte)constants[3],
                                       (byte)constants[46]
                                    }
                                 ),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[3],
                                       (byte)constants[47],
                                       (byte)constants[3],
                                       (byte)constants[48],
                                       (byte)constants[3],
                                       (byte)constants[49],
                                       (byte)constants[3],
                                       (byte)constants[46],
                                       (byte)constants[3],
                                       (byte)constants[44],
                                       (byte)constants[3],
                                       (byte)constants[50],
                                       (byte)constants[3],
                                       (byte)constants[51],
                                       (byte)constants[3],
                                       (byte)constants[52],
                                       (byte)constants[3],
                                       (byte)constants[53],
                                       (byte)constants[3],
                                       (byte)constants[54],
                                       (byte)constants[3],
                                       (byte)constants[44],
                                       (byte)constants[3],
                                       (byte)constants[41]
                                    }
                                 )
                              )
                           )
                     )
                  );
               // The image is placed with the same formula as in mode 0, using the width measured
               // above.
               graphics.drawScaledImage(entry.image, x - width - (entry.image.getWidth() << constants[1]), y + Graphics2.getScaledHeight(entry.image) / constants[8], constants[3]);
               // The drawn label is the StringDecoder prefix followed by the countdown; the
               // badge's own text is not included in this mode.
               Fonts.TextRenderer
                  .drawText(
                     graphics,
                     String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}),
                        StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]}))).append(formatCountdown(remaining))),
                     x
                        - width
                        - (entry.image.getWidth() << constants[1])
                        + constants[1]
                        + Graphics2.getScaledWidth(entry.image),
                     y
                        + constants[1]
                        + Graphics2.getScaledHeight(entry.image) / constants[8],
                     constants[3]
                  );
               // Second countdown pass at the same spot without the one-unit offset, drawn over
               // the first.
               Fonts.ShadowRenderer
                  .drawText(
                     graphics,
                     String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}),
                        StringDecoder.decodePairs(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]}))).append(formatCountdown(remaining))),
                     x - width - (entry.image.getWidth() << constants[1]) + Graphics2.getScaledWidth(entry.image),
                     y + Graphics2.getScaledHeight(entry.image) / constants[8],
                     constants[3]
                  );
            }
         }
      }
   }

   /**
    * Safe to call every frame: it acts only for mode 1 and only writes visible, which stays true
    * once set.
    */
   public final void checkExpiry() {
      // compareTimes returns 0 or 1 once now minus expiry is at least zero, so an expiry of 10000
      // sets visible at a clock reading of 10000 and later, but not at 9999.
      if (isEqualInt(this.mode, constants[1])
         && isNotNegative(compareTimes(System.currentTimeMillis() - this.expiryTime, 0L))) {
         // constants[1] is 1, so this sets visible to true.
         this.visible = constants[1] != 0;
      }
   }

   /**
    * Splits a second count with the divisor constants[55], used both for seconds per minute and
    * for minutes per hour, and returns only the two largest nonzero units. With D standing for
    * that divisor, 2*D*D + 3*D + 7 gives seconds 7, minutes 3 and hours 2, so the result is "2",
    * the separator, then "3", and the seconds are dropped. Numbers are not zero-padded.
    */
   private static String formatCountdown(int totalSeconds) {
      // Java's remainder keeps the sign of the dividend, so for a negative count this is zero or
      // negative.
      int seconds = totalSeconds % constants[55];
      // Division truncates toward zero, so a negative count gives zero or a negative minute total,
      // and the same holds for hours; every negative input therefore falls through to the final
      // branch.
      int totalMinutes = totalSeconds / constants[55];
      int minutes = totalMinutes % constants[55];
      int hours = totalMinutes / constants[55];
      // The separator appended here is the same StringDecoder string used by runConnectLoop to
      // split each item's fields.
      if (isPositive(hours)) {
         return String.valueOf(
            new StringBuilder(String.valueOf(hours))
               .append(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[3],
                           (byte)constants[42],
                           (byte)constants[3],
                           (byte)constants[4],
                           (byte)constants[3],
                           (byte)constants[7],
                           (byte)constants[3],
                           (byte)constants[43],
                           (byte)constants[3],
                           (byte)constants[44],
                           (byte)constants[3],
                           (byte)constants[4],
                           (byte)constants[3],
                           (byte)constants[45],
                           (byte)constants[3],
                           (byte)constants[46]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[3],
                           (byte)constants[47],
                           (byte)constants[3],
                           (byte)constants[48],
                           (byte)constants[3],
                           (byte)constants[49],
                           (byte)constants[3],
                           (byte)constants[46],
                           (byte)constants[3],
                           (byte)constants[44],
                           (byte)constants[3],
                           (byte)constants[50],
                           (byte)constants[3],
                           (byte)constants[51],
                           (byte)constants[3],
                           (byte)constants[52],
                           (byte)constants[3],
                           (byte)constants[53],
                           (byte)constants[3],
                           (byte)constants[54],
                           (byte)constants[3],
                           (byte)constants[44],
                           (byte)constants[3],
                           (byte)constants[41]
                        }
                     )
                  )
               )
               .append(minutes)
         );
      } else if (isPositive(minutes)) {
         // Reached when hours is zero or below and minutes is positive, giving minutes, the
         // separator, then seconds.
         return String.valueOf(
            new StringBuilder(String.valueOf(minutes))
               .append(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[3],
                           (byte)constants[42],
                           (byte)constants[3],
                           (byte)constants[4],
                           (byte)constants[3],
                           (byte)constants[7],
                           (byte)constants[3],
                           (byte)constants[43],
                           (byte)constants[3],
                           (byte)constants[44],
                           (byte)constants[3],
                           (byte)constants[4],
                           (byte)constants[3],
                           (byte)constants[45],
                           (byte)constants[3],
                           (byte)constants[46]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[3],
                           (byte)constants[47],
                           (byte)constants[3],
                           (byte)constants[48],
                           (byte)constants[3],
                           (byte)constants[49],
                           (byte)constants[3],
                           (byte)constants[46],
                           (byte)constants[3],
                           (byte)constants[44],
                           (byte)constants[3],
                           (byte)constants[50],
                           (byte)constants[3],
                           (byte)constants[51],
                           (byte)constants[3],
                           (byte)constants[52],
                           (byte)constants[3],
                           (byte)constants[53],
                           (byte)constants[3],
                           (byte)constants[54],
                           (byte)constants[3],
                           (byte)constants[44],
                           (byte)constants[3],
                           (byte)constants[41]
                        }
                     )
                  )
               )
               .append(seconds)
         );
      } else {
         // Reached for counts below D, and for every negative count; for example, 0 gives "0", and
         // -D gives seconds 0, so also "0".
         String result;
         // A negative remainder, such as -5 from an input of -5 or -(D + 5), gets a StringDecoder
         // prefix before the number.
         if (isNegative(seconds)) {
            result = String.valueOf(
               new StringBuilder(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[3],
                              (byte)constants[19],
                              (byte)constants[3],
                              (byte)constants[7],
                              (byte)constants[3],
                              (byte)constants[4],
                              (byte)constants[3],
                              (byte)constants[46],
                              (byte)constants[3],
                              (byte)constants[45],
                              (byte)constants[3],
                              (byte)constants[19],
                              (byte)constants[3],
                              (byte)constants[50],
                              (byte)constants[3],
                              (byte)constants[50]
                           }
                        ),
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[3],
                              (byte)constants[56],
                              (byte)constants[3],
                              (byte)constants[25],
                              (byte)constants[3],
                              (byte)constants[46],
                              (byte)constants[3],
                              (byte)constants[57],
                              (byte)constants[3],
                              (byte)constants[58],
                              (byte)constants[3],
                              (byte)constants[54],
                              (byte)constants[3],
                              (byte)constants[59],
                              (byte)constants[3],
                              (byte)constants[54],
                              (byte)constants[3],
                              (byte)constants[60],
                              (byte)constants[3],
                              (byte)constants[48],
                              (byte)constants[3],
                              (byte)constants[38],
                              (byte)constants[3],
                              (byte)constants[41]
                           }
                        )
                     )
                  )
                  .append(seconds)
            );
         } else {
            // Non-negative seconds below D are returned as a bare number.
            result = String.valueOf(seconds);
         }
         return result;
      }
   }

   // Keeps connecting to the server while dataLoaded is set; a full successful load clears it.
   public static void runConnectLoop() {
      // The test runs only at the top of each pass, so a pass that clears dataLoaded still
      // finishes and closes its socket before the loop ends.
      while (!isZero(dataLoaded ? 1 : 0)) {
         // Anything thrown outside the inner try, such as from the loading prompt or from building
         // the host string, is caught by the final empty handler, and the loop goes on to its next
         // pass.
         try {
            // Repeats the prompt on every pass until some connection has written the hello line.
            if (isZero(sentHello ? 1 : 0)) {
               Session.openLoadingPrompt();
            }

            // The pause comes before every attempt, the first one included, so each retry is at
            // least 3120 ms apart. An interrupt here restores the interrupt flag and ends the loop.
            Thread.sleep(3120L);
            // The host name is built by StringDecoder from two byte arrays on every pass, not
            // cached between attempts.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[3],
                     (byte)constants[4],
                     (byte)constants[3],
                     (byte)constants[61],
                     (byte)constants[3],
                     (byte)constants[4],
                     (byte)constants[3],
                     (byte)constants[10],
                     (byte)constants[3],
                     (byte)constants[13],
                     (byte)constants[3],
                     (byte)constants[50],
                     (byte)constants[3],
                     (byte)constants[46],
                     (byte)constants[3],
                     (byte)constants[61]
                  }
               ),
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[3],
                     (byte)constants[58],
                     (byte)constants[3],
                     (byte)constants[62],
                     (byte)constants[3],
                     (byte)constants[63],
                     (byte)constants[3],
                     (byte)constants[64],
                     (byte)constants[3],
                     (byte)constants[65],
                     (byte)constants[3],
                     (byte)constants[58],
                     (byte)constants[3],
                     (byte)constants[66],
                     (byte)constants[3],
                     (byte)constants[67],
                     (byte)constants[3],
                     (byte)constants[68],
                     (byte)constants[3],
                     (byte)constants[69],
                     (byte)constants[3],
                     (byte)constants[64],
                     (byte)constants[3],
                     (byte)constants[4],
                     (byte)constants[3],
                     (byte)constants[60],
                     (byte)constants[3],
                     (byte)constants[73],
                     (byte)constants[3],
                     (byte)constants[26],
                     (byte)constants[3],
                     (byte)constants[47],
                     (byte)constants[3],
                     (byte)constants[64],
                     (byte)constants[3],
                     (byte)constants[27],
                     (byte)constants[3],
                     (byte)constants[84],
                     (byte)constants[3],
                     (byte)constants[56],
                     (byte)constants[3],
                     (byte)constants[45],
                     (byte)constants[3],
                     (byte)constants[64],
                     (byte)constants[3],
                     (byte)constants[41],
                     (byte)constants[3],
                     (byte)constants[41]
                  }
               )
            );
            // The port comes from the constants table.
            int port = constants[95];

            try {
               // A new connection is opened on every pass, and try-with-resources closes it at the
               // end of the pass, including when reading fails.
               try (Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // The second argument turns on auto-flush, so println sends the hello at once;
                  // without it the line could sit in the buffer while readLine below waits for a
                  // reply.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0
                  );
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Once a previous pass has been accepted, later connections send nothing and go
                  // straight to reading the status line.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(Protocol.helloMessage);
                     sentHello = constants[1] != 0;
                  }

                  // readLine returns null when the stream ends, so trim throws and the outer catch
                  // shows the connection error.
                  String status = reader.readLine().trim();
                  // The status must match the StringDecoder string exactly after trimming; any
                  // other line leaves authenticated false and takes the error branch.
                  authenticated = status.equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[3],
                              (byte)constants[46],
                              (byte)constants[3],
                              (byte)constants[19],
                              (byte)constants[3],
                              (byte)constants[45],
                              (byte)constants[3],
                              (byte)constants[46],
                              (byte)constants[3],
                              (byte)constants[19],
                              (byte)constants[3],
                              (byte)constants[61],
                              (byte)constants[3],
                              (byte)constants[4],
                              (byte)constants[3],
                              (byte)constants[50]
                           }
                        ),
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[3],
                              (byte)constants[60],
                              (byte)constants[3],
                              (byte)constants[49],
                              (byte)constants[3],
                              (byte)constants[96],
                              (byte)constants[3],
                              (byte)constants[25],
                              (byte)constants[3],
                              (byte)constants[96],
                              (byte)constants[3],
                              (byte)constants[97],
                              (byte)constants[3],
                              (byte)constants[98],
                              (byte)constants[3],
                              (byte)constants[99],
                              (byte)constants[3],
                              (byte)constants[54],
                              (byte)constants[3],
                              (byte)constants[64],
                              (byte)constants[3],
                              (byte)constants[56],
                              (byte)constants[3],
                              (byte)constants[41]
                           }
                        )
                     )
                  );
                  // An accepted reply is read as a fixed sequence: title, line count, that many
                  // body lines, footer, item data, then server data.
                  if (isNonZero(authenticated ? 1 : 0)) {
                     String title = reader.readLine();
                     // A count that is not an integer throws NumberFormatException, which the
                     // outer catch reports as a connection error.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Starts at constants[3], which is 0, so a count of 0 or below leaves the
                     // body empty.
                     for (int line = constants[3]; !isAtLeast(line, lineCount); line++) {
                        // The StringDecoder separator follows every body line, the last included:
                        // a count of 2 with lines a and b gives a, separator, b, separator. A line
                        // read after the stream ends is appended as the text "null", as
                        // StringBuffer does for a null string.
                        body.append(reader.readLine()).append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[3],
                                    (byte)constants[44],
                                    (byte)constants[3],
                                    (byte)constants[100],
                                    (byte)constants[3],
                                    (byte)constants[19],
                                    (byte)constants[3],
                                    (byte)constants[7],
                                    (byte)constants[3],
                                    (byte)constants[47],
                                    (byte)constants[3],
                                    (byte)constants[4],
                                    (byte)constants[3],
                                    (byte)constants[100],
                                    (byte)constants[3],
                                    (byte)constants[101]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[3],
                                    (byte)constants[102],
                                    (byte)constants[3],
                                    (byte)constants[103],
                                    (byte)constants[3],
                                    (byte)constants[13],
                                    (byte)constants[3],
                                    (byte)constants[104],
                                    (byte)constants[3],
                                    (byte)constants[4],
                                    (byte)constants[3],
                                    (byte)constants[27],
                                    (byte)constants[3],
                                    (byte)constants[26],
                                    (byte)constants[3],
                                    (byte)constants[65],
                                    (byte)constants[3],
                                    (byte)constants[105],
                                    (byte)constants[3],
                                    (byte)constants[61],
                                    (byte)constants[3],
                                    (byte)constants[106],
                                    (byte)constants[3],
                                    (byte)constants[41]
                                 }
                              )
                           )
                        );
                     }

                     // Each of these lines is read even when the reply ends early, in which case
                     // they are null and Splitter.split receives null.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     // The same StringDecoder separator splits both the server line and the item
                     // line.
                     String[] servers = Splitter.split(
                        serverData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[3],
                                 (byte)constants[13],
                                 (byte)constants[3],
                                 (byte)constants[44],
                                 (byte)constants[3],
                                 (byte)constants[50],
                                 (byte)constants[3],
                                 (byte)constants[16],
                                 (byte)constants[3],
                                 (byte)constants[44],
                                 (byte)constants[3],
                                 (byte)constants[61],
                                 (byte)constants[3],
                                 (byte)constants[43],
                                 (byte)constants[3],
                                 (byte)constants[47]
                              }
                           ),
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[3],
                                 (byte)constants[50],
                                 (byte)constants[3],
                                 (byte)constants[60],
                                 (byte)constants[3],
                                 (byte)constants[35],
                                 (byte)constants[3],
                                 (byte)constants[65],
                                 (byte)constants[3],
                                 (byte)constants[68],
                                 (byte)constants[3],
                                 (byte)constants[50],
                                 (byte)constants[3],
                                 (byte)constants[58],
                                 (byte)constants[3],
                                 (byte)constants[67],
                                 (byte)constants[3],
                                 (byte)constants[16],
                                 (byte)constants[3],
                                 (byte)constants[102],
                                 (byte)constants[3],
                                 (byte)constants[56],
                                 (byte)constants[3],
                                 (byte)constants[41]
                              }
                           )
                        )
                     );

                     // Started afresh on every pass that gets this far, so a pass that repeats
                     // after a failed parse does not add the servers again.
                     serverList = new StringDecoderList();
                     // Each server name is trimmed before it is stored.
                     for (int index = constants[3]; !isAtLeast(index, servers.length); index++) {
                        serverList.addElement(servers[index].trim());
                     }

                     // Cleared before the items are parsed, so it stays null even when parsing
                     // fails and the pass repeats.
                     Session.transition = null;

                     try {
                        // Parsing runs in its own try so that a malformed item line shows a
                        // parse-specific error, and the loop retries, instead of the connection
                        // error.
                        String[] items = Splitter.split(
                           itemData,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[3],
                                    (byte)constants[13],
                                    (byte)constants[3],
                                    (byte)constants[44],
                                    (byte)constants[3],
                                    (byte)constants[50],
                                    (byte)constants[3],
                                    (byte)constants[16],
                                    (byte)constants[3],
                                    (byte)constants[44],
                                    (byte)constants[3],
                                    (byte)constants[61],
                                    (byte)constants[3],
                                    (byte)constants[43],
                                    (byte)constants[3],
                                    (byte)constants[47]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[3],
                                    (byte)constants[50],
                                    (byte)constants[3],
                                    (byte)constants[60],
                                    (byte)constants[3],
                                    (byte)constants[35],
                                    (byte)constants[3],
                                    (byte)constants[65],
                                    (byte)constants[3],
                                    (byte)constants[68],
                                    (byte)constants[3],
                                    (byte)constants[50],
                                    (byte)constants[3],
                                    (byte)constants[58],
                                    (byte)constants[3],
                                    (byte)constants[67],
                                    (byte)constants[3],
                                    (byte)constants[16],
                                    (byte)constants[3],
                                    (byte)constants[102],
                                    (byte)constants[3],
                                    (byte)constants[56],
                                    (byte)constants[3],
                                    (byte)constants[41]
                                 }
                              )
                           )
                        );
                        // All five arrays are replaced with the new item count before any item is
                        // parsed, so a failure partway leaves them partly filled until a later
                        // pass succeeds.
                        ItemTable.names = new String[items.length];
                        ItemTable.values = new String[items.length];
                        ItemTable.sizes = new short[items.length];
                        ItemTable.kinds = new byte[items.length];
                        ItemTable.indices = new int[items.length];

                        // One item per array slot, in the order the server sent them.
                        for (int index = constants[3]; !isAtLeast(index, items.length); index++) {
                           String item = items[index].trim();
                           // Fields within an item use the separator that formatCountdown also
                           // uses between its two numbers.
                           String[] fields = Splitter.split(
                              item,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[3],
                                       (byte)constants[42],
                                       (byte)constants[3],
                                       (byte)constants[4],
                                       (byte)constants[3],
                                       (byte)constants[7],
                                       (byte)constants[3],
                                       (byte)constants[43],
                                       (byte)constants[3],
                                       (byte)constants[44],
                                       (byte)constants[3],
                                       (byte)constants[4],
                                       (byte)constants[3],
                                       (byte)constants[45],
                                       (byte)constants[3],
                                       (byte)constants[46]
                                    }
                                 ),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[3],
                                       (byte)constants[47],
                                       (byte)constants[3],
                                       (byte)constants[48],
                                       (byte)constants[3],
                                       (byte)constants[49],
                                       (byte)constants[3],
                                       (byte)constants[46],
                                       (byte)constants[3],
                                       (byte)constants[44],
                                       (byte)constants[3],
                                       (byte)constants[50],
                                       (byte)constants[3],
                                       (byte)constants[51],
                                       (byte)constants[3],
                                       (byte)constants[52],
                                       (byte)constants[3],
                                       (byte)constants[53],
                                       (byte)constants[3],
                                       (byte)constants[54],
                                       (byte)constants[3],
                                       (byte)constants[44],
                                       (byte)constants[3],
                                       (byte)constants[41]
                                    }
                                 )
                              )
                           );
                           // Indices 0, 1, 2 and 3 come from constants[3], constants[1],
                           // constants[5] and constants[6]; an item with fewer than four fields
                           // throws ArrayIndexOutOfBoundsException, which lands in the parse
                           // handler.
                           ItemTable.names[index] = fields[constants[3]];
                           ItemTable.values[index] = fields[constants[1]];
                           // Values outside the short range, or the byte range on the next line,
                           // throw NumberFormatException and are handled the same way.
                           ItemTable.sizes[index] = Short.parseShort(fields[constants[5]]);
                           ItemTable.kinds[index] = Byte.parseByte(fields[constants[6]]);
                           // Each item records its own position, so a later reordering of the
                           // arrays can still map back to the server order.
                           ItemTable.indices[index] = index;
                        }
                        // Three entries are appended per authenticated reply, in the order title,
                        // body, footer, once the item data has parsed.
                        Results.entries.addElement(title);
                        // The body is turned into a string only here, after every item has parsed.
                        Results.entries.addElement(body.toString());
                        Results.entries.addElement(footer);

                        // An exception from any of these four calls is also caught by the parse
                        // handler, after the three Results entries have been appended, and
                        // dataLoaded stays true.
                        ItemTable.build();
                        Refresher.refresh();
                        Session.initScreens();
                        Session.display.redraw();
                        // constants[3] is 0, so this sets dataLoaded to false, and the loop ends
                        // after this pass.
                        dataLoaded = constants[3] != 0;
                     } catch (Exception parseError) {
                        // dataLoaded is left true, so the loop sleeps and reconnects; because
                        // authenticated is now true, that connection sends no hello.
                        Session.showError(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[3],
                                    (byte)constants[16],
                                    (byte)constants[3],
                                    (byte)constants[101],
                                    (byte)constants[3],
                                    (byte)constants[45],
                                    (byte)constants[3],
                                    (byte)constants[101],
                                    (byte)constants[3],
                                    (byte)constants[16],
                                    (byte)constants[3],
                                    (byte)constants[45],
                                    (byte)constants[3],
                                    (byte)constants[43],
                                    (byte)constants[3],
                                    (byte)constants[13]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[69],
                                    (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[100],
                                    (byte)constants[3], (byte)constants[107], (byte)constants[3], (byte)constants[90],
                                    (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[57],
                                    (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[29],
                                    (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[25],
                                    (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[61],
                                    (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[47],
                                    (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[56],
                                    (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[96],
                                    (byte)constants[3], (byte)constants[108], (byte)constants[3], (byte)constants[102],
                                    (byte)constants[3], (byte)constants[68], (byte)constants[3], (byte)constants[107],
                                    (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[97],
                                    (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[42],
                                    (byte)constants[3], (byte)constants[60], (byte)constants[3], (byte)constants[51],
                                    (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[68],
                                    (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[29],
                                    (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[99],
                                    (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[100],
                                    (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[107],
                                    (byte)constants[3], (byte)constants[108], (byte)constants[3], (byte)constants[63],
                                    (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[41]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // A rejected status is followed by one line that is shown as the error text;
                     // authenticated is false, so the next pass sends the hello again.
                     Session.showError(reader.readLine());
                  }
               }
            } catch (Exception connectError) {
               // Every failure inside the connection block, whether opening, reading, a bad count
               // or a null line, ends here; the loop then retries after the usual pause.
               connectError.printStackTrace();
               // The message is built by StringDecoder from two byte arrays; nothing from the
               // exception itself is shown to the user.
               Session.showError(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[3],
                           (byte)constants[44],
                           (byte)constants[3],
                           (byte)constants[13],
                           (byte)constants[3],
                           (byte)constants[43],
                           (byte)constants[3],
                           (byte)constants[10],
                           (byte)constants[3],
                           (byte)constants[100],
                           (byte)constants[3],
                           (byte)constants[46],
                           (byte)constants[3],
                           (byte)constants[4],
                           (byte)constants[3],
                           (byte)constants[13]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[3], (byte)constants[58], (byte)constants[3], (byte)constants[29],
                           (byte)constants[3], (byte)constants[52], (byte)constants[3], (byte)constants[30],
                           (byte)constants[3], (byte)constants[69], (byte)constants[3], (byte)constants[52],
                           (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[42],
                           (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[31],
                           (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[64],
                           (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[43],
                           (byte)constants[3], (byte)constants[118], (byte)constants[3], (byte)constants[64],
                           (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[10],
                           (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[106],
                           (byte)constants[3], (byte)constants[115], (byte)constants[3], (byte)constants[28],
                           (byte)constants[3], (byte)constants[105], (byte)constants[3], (byte)constants[90],
                           (byte)constants[3], (byte)constants[104], (byte)constants[3], (byte)constants[105],
                           (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[115],
                           (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[73],
                           (byte)constants[3], (byte)constants[115], (byte)constants[3], (byte)constants[54],
                           (byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[65],
                           (byte)constants[3], (byte)constants[94], (byte)constants[3], (byte)constants[67],
                           (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[47],
                           (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[97],
                           (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[31],
                           (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[68],
                           (byte)constants[3], (byte)constants[116], (byte)constants[3], (byte)constants[26],
                           (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[99],
                           (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[118],
                           (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[105],
                           (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[56],
                           (byte)constants[3], (byte)constants[41], (byte)constants[3], (byte)constants[41]
                        }
                     )
                  )
               );
            }
         } catch (InterruptedException interrupted) {
            // Restoring the flag lets the caller see the interrupt after the loop returns, while
            // dataLoaded keeps its value.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
         }
      }
   }

   // Lookup table for the numeric values used throughout this class.
   private static void initConstants() {
      // Holds 125 entries, indexed by the fixed positions used across this class; each is computed
      // once here.
      constants = new int[125];
      // Built only from string lengths: -1, the value that selects the text-only path in draw.
      constants[0] = -" ".length();
      // 1, used as a one-unit offset, a shift count and the source of true in assignments such as
      // sentHello = constants[1] != 0.
      constants[1] = " ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // A value ANDed with its own complement, so this is 0; it is used for loop starts, field
      // index 0 and the source of false for dataLoaded.
      constants[3] = (0x66 ^ 0x6b) << " ".length() & ~((0x26 ^ 0x2b) << " ".length());
      constants[4] = 0x26 ^ 0x11;
      // 2 from string lengths, used as the third field index for items.
      constants[5] = " ".length() << " ".length();
      // 3, used as the fourth field index for items.
      constants[6] = "   ".length();
      constants[7] = 2 ^ 0x63;
      // 1 shifted left by 2 gives 4, used as the divisor for the quarter-height drop and the
      // text-only left shift.
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x97 ^ 0x92;
      constants[10] = (156 + 69 - 76 + 14 ^ (0x86 ^ 0x8f) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = 0x63 ^ 0x64;
      constants[13] = ((0xa6 ^ 0xb7) << "   ".length() ^ 20 + 91 - 67 + 101) << (" ".length() << " ".length());
      constants[14] = " ".length() << "   ".length();
      constants[15] = (0x29 ^ 0x74) << " ".length() ^ 14 + 53 - -95 + 17;
      constants[16] = 0xfc ^ 0xb9 ^ (0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()));
      constants[17] = (0x7d ^ 0x68 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[18] = 0x55 ^ 0x5e;
      constants[19] = (0x9e ^ 0xaf) << " ".length();
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = (0xe ^ 9) << " ".length() ^ "   ".length();
      constants[22] = (0x55 ^ 0x52) << " ".length();
      constants[23] = " ".length() << " ".length() ^ (0x98 ^ 0x95);
      constants[24] = "   ".length() << "   ".length();
      constants[25] = 0xcb ^ 0x86;
      constants[26] = 0x33 ^ 0x5e;
      constants[27] = 23 + 11 - -170 + 31 ^ (0x36 ^ 0x17) << (" ".length() << " ".length());
      constants[28] = (0x82 ^ 0xa3) << " ".length();
      constants[29] = (0xff ^ 0x8e ^ (0x5d ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
      constants[30] = ((0x5d ^ 0x46) << " ".length() ^ (0x59 ^ 0x68)) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = 3 ^ 0x6a;
      constants[32] = 0x7e ^ 0x6f;
      constants[33] = (0x79 ^ 0x3e ^ (0x15 ^ 0x32) << " ".length()) << " ".length();
      constants[34] = 0 ^ 0x13;
      constants[35] = ((0x16 ^ 0x1f) << (" ".length() << (" ".length() << " ".length())) ^ 5 + 101 - -4 + 59)
            << " ".length();
      constants[36] = (0x9b ^ 0x9e) << (" ".length() << " ".length());
      constants[37] = 0x30 ^ 0x25;
      constants[38] = 70 + 101 - 31 + 97 ^ (0x33 ^ 0x26) << "   ".length();
      constants[39] = (0x43 ^ 0x48) << " ".length();
      constants[40] = (0x4d ^ 0x4a) << " ".length() ^ (0xd9 ^ 0xc0);
      constants[41] = 0x80 ^ 0xbd;
      constants[42] = 0xd2 ^ 0xb7;
      constants[43] = (0xb ^ 0x16) << "   ".length() ^ 109 + 126 - 99 + 3;
      constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[45] = ((0xd4 ^ 0xc7) << " ".length() ^ (5 ^ 0x24)) << "   ".length();
      constants[46] = (185 + 33 - 73 + 42 ^ (0x73 ^ 0x76) << (0x4e ^ 0x4b)) << " ".length();
      constants[47] = (30 + 168 - 137 + 122 ^ (0x65 ^ 0x38) << " ".length()) << (" ".length() << " ".length());
      constants[48] = 22 + 82 - -57 + 62 ^ (0x62 ^ 0x45) << (" ".length() << " ".length());
      constants[49] = ((0xb2 ^ 0x81) << (" ".length() << " ".length()) ^ 71 + 81 - -40 + 5) << "   ".length();
      constants[50] = 0x6d ^ 0x5e;
      constants[51] = (0xcb ^ 0xaa) << " ".length() ^ 88 + 69 - 52 + 74;
      constants[52] = 0x87 ^ 0xc6;
      constants[53] = (0x33 ^ 0x3c) << "   ".length();
      constants[54] = (0xde ^ 0xbb) << " ".length() ^ 86 + 123 - 199 + 123;
      constants[55] = (0x74 ^ 0x7b) << (" ".length() << " ".length());
      constants[56] = " ".length() << (0x65 ^ 0x60) ^ (9 ^ 0x4e);
      constants[57] = 0x39 ^ 0x72 ^ (0x20 ^ 0x27) << (" ".length() << " ".length());
      constants[58] = (0x94 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x59 ^ 0x2e);
      constants[59] = ((0x77 ^ 0x70) << "   ".length() ^ (0x12 ^ 0x21)) << "   ".length();
      constants[60] = ((0xbb ^ 0xac) << " ".length() ^ (0x53 ^ 0x66)) << (" ".length() << " ".length());
      constants[61] = (0xb2 ^ 0xab) << " ".length();
      constants[62] = 0x10 ^ 0x59;
      constants[63] = (0x5d ^ 0x2c) << " ".length() ^ 164 + 84 - 93 + 14;
      constants[64] = 2 + 37 - -51 + 89 ^ (0xf2 ^ 0xc3) << (" ".length() << " ".length());
      constants[65] = (0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()));
      constants[66] = (0xae ^ 0x99) << " ".length();
      constants[67] = (0xe0 ^ 0xa3 ^ (0x96 ^ 0xad) << " ".length()) << " ".length();
      constants[68] = (0xa8 ^ 0xbd) << (" ".length() << " ".length());
      constants[69] = 0x41 ^ 0x70 ^ (0x18 ^ 0x23) << " ".length();
      constants[70] = 0x6f ^ 0x76;
      constants[71] = (0xbb ^ 0xb6) << " ".length();
      constants[72] = (0x82 ^ 0x85) << (" ".length() << " ".length()) ^ (0x43 ^ 0x44);
      constants[73] = (0x57 ^ 0x4a) << (" ".length() << " ".length());
      constants[74] = (0x44 ^ 0x7f ^ (0 ^ 0xf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[75] = (0x60 ^ 0x4b) << " ".length() ^ (0xfc ^ 0xb7);
      constants[76] = (0xc ^ 3) << " ".length();
      constants[77] = (0xfc ^ 0xa9) << " ".length() ^ 49 + 30 - -77 + 25;
      constants[78] = " ".length() << (0x39 ^ 0x54 ^ (0x6d ^ 0x60) << "   ".length());
      constants[79] = 0x3b ^ 0x48 ^ (0x7e ^ 0x57) << " ".length();
      constants[80] = ((0x1c ^ 0x19) << " ".length() ^ (0x20 ^ 0x3b)) << " ".length();
      constants[81] = 0x82 ^ 0xa1;
      constants[82] = (84 + 190 - 98 + 15 ^ (0x7a ^ 0x21) << " ".length()) << (" ".length() << " ".length());
      constants[83] = "   ".length() << "   ".length() ^ (0xa6 ^ 0x9b);
      constants[84] = 43 + 163 - 185 + 190 ^ (0x15 ^ 2) << "   ".length();
      constants[85] = ((8 ^ 0x2d) << " ".length() ^ (0x9c ^ 0xc5)) << " ".length();
      constants[86] = 0xbb ^ 0xa2 ^ (0x8f ^ 0x90) << " ".length();
      constants[87] = ((9 ^ 0xc) << "   ".length() ^ (0x36 ^ 0x1b)) << "   ".length();
      constants[88] = 0x48 ^ 0x61;
      constants[89] = (0x7e ^ 0x6b) << " ".length();
      constants[90] = 0xae ^ 0x85;
      constants[91] = (0x35 ^ 0x3e) << (" ".length() << " ".length());
      constants[92] = (0x66 ^ 0x6d) << (" ".length() << " ".length()) ^ " ".length();
      constants[93] = (110 + 20 - 90 + 105 ^ (0x51 ^ 0x12) << " ".length()) << " ".length();
      constants[94] = 0x17 ^ 0x38;
      constants[95] = 1227 + 3212 - 3313 + 2207 << " ".length();
      constants[96] = 135 + 138 - 158 + 86 ^ (0xfb ^ 0xa6) << " ".length();
      constants[97] = 17 + 30 - -36 + 44 << " ".length() ^ 128 + 123 - 159 + 47;
      constants[98] = (0xc8 ^ 0xaf ^ (0x94 ^ 0xb1) << " ".length()) << " ".length();
      constants[99] = 0x6e ^ 0x3f;
      constants[100] = 0x62 ^ 0x53;
      constants[101] = 0x42 ^ 0x7b;
      constants[102] = (0x4d ^ 0x46 ^ "   ".length() << " ".length()) << "   ".length();
      constants[103] = (0x72 ^ 0x59) << " ".length();
      constants[104] = 0x2f ^ 0x56;
      constants[105] = ((0xb1 ^ 0x80) << " ".length() ^ (0xc5 ^ 0x80)) << " ".length();
      constants[106] = (0x72 ^ 0x59) << " ".length() ^ "   ".length();
      constants[107] = 0xdf ^ 0x86;
      constants[108] = (0x9d ^ 0xa6) << " ".length();
      constants[109] = (0xd8 ^ 0xc5) << " ".length();
      constants[110] = 0x66 ^ 0x55 ^ " ".length() << "   ".length();
      constants[111] = ((0x12 ^ 0x1b) << "   ".length() ^ (0x62 ^ 0x35)) << " ".length();
      constants[112] = 0xf9 ^ 0xc6;
      constants[113] = " ".length() << ("   ".length() << " ".length());
      constants[114] = (0x2d ^ 0x1e ^ (0x40 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
      constants[115] = (0x83 ^ 0xa0) << " ".length();
      constants[116] = (0xbc ^ 0x99) << " ".length();
      constants[117] = (0x92 ^ 0x81) << (" ".length() << " ".length());
      constants[118] = ((0xaf ^ 0x90) << " ".length() ^ (0xd4 ^ 0x83)) << " ".length();
      constants[119] = (3 ^ 0x24) << (" ".length() << " ".length()) ^ 180 + 57 - 209 + 171;
      constants[120] = (0xb8 ^ 0x99 ^ (0x6b ^ 0x70) << " ".length()) << (" ".length() << " ".length());
      constants[121] = 0xb ^ 0x56;
      constants[122] = (0xa7 ^ 0x88) << " ".length();
      constants[123] = 82 + 32 - -29 + 58 ^ (0x67 ^ 0x2c) << " ".length();
      constants[124] = "   ".length() << ((0x48 ^ 0x65) << (" ".length() << " ".length()) ^ 144 + 52 - 124 + 105);
   }

   /**
    * Plain comparison wrappers follow; each returns exactly the Java operator it wraps.
    */
   private static boolean isEqualInt(int left, int right) {
      return left == right;
   }

   /**
    * Loop conditions use the negation of this, so a loop runs while the index is below the bound.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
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

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqualInt(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1, so isPositive on its result means the left value is strictly greater, and
    * isNotNegative means it is greater or equal.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Has the same body as compareLongs; checkExpiry uses it against 0 to test whether the expiry
    * time has been reached.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Returns every static field to its default and nulls the server list and constants table, so
    * cinitclone must run again before draw, formatCountdown or runConnectLoop is used.
    */
   public static void clears() {
      dataLoaded = false;
      authenticated = false;
      serverList = null;
      sentHello = false;
      constants = null;
   }
}
