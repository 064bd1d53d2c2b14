/*
 * Keeps a timed on-screen label that may carry a sprite fetched on demand, and also holds the
 * static loop that logs in to a remote server and loads the program's tables from it. A marker is
 * built with a duration, drawn each frame by draw, and checked by updateExpired, which raises
 * timedOut once a kind-1 marker's deadline has passed. Sprites come from the shared SpriteCache,
 * falling back to a record-store load and then to a server request when neither has an image.
 * connectLoop runs while loaded is true and fills AppMidlet, GameScreen3 and the static lines
 * list. Every method reads constantTable, so cinitclone must have run first.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are independent markers holding their own deadline, text and sprite id, while every
 * static field is shared by all markers and by the connection loop. Because the instance methods
 * read the static constantTable, no marker can be drawn between a call to clears and the next call
 * to cinitclone.
 */
public final class TimedMarker {

   /**
    * Within this class only updateExpired writes this flag, and it only ever sets it to true, so
    * once raised it stays raised for the life of the marker.
    */
   public boolean timedOut;

   /**
    * Absolute deadline in epoch milliseconds for every kind except 0, which keeps the raw duration
    * argument instead. For example, a duration of 90 given at time T yields T + 90000.
    */
   long expiry;
   /**
    * Selects the drawing mode. Kind 1 shows a countdown and is the only kind updateExpired can
    * time out. Kind 0 shows a fixed label. With slot -1, any kind other than 1 is drawn as plain
    * text, while with a sprite, kinds other than 0 and 1 draw nothing, though the sprite is still
    * requested.
    */
   private byte kind;
   public String label;
   /**
    * Used as a decimal string key in SpriteCache, as the record name passed to
    * RecordSync.loadRecord, and as the value sent to the server when no image exists yet.
    */
   public short itemId;
   /**
    * Only ever compared with table entry 0, which is -1. That value picks the text-only path in
    * draw, and any other value picks the sprite path.
    */
   public short slot;
   /**
    * Condition of the connectLoop while loop. The loop keeps retrying while this is true and stops
    * after the pass that parses every entry and sets it false.
    */
   public static boolean loaded;
   /**
    * Result of the last reply check. While it is true, later passes skip sending the title line,
    * and a failed check resets it so the title is sent again.
    */
   public static boolean authenticated;
   /**
    * Replaced with a fresh list on each authenticated pass before the trimmed parts are added.
    * cinitclone sets it to an empty list and clears sets it to null.
    */
   public static StringList lines;
   /**
    * Set right after the title line is written. While it is false, each pass of connectLoop shows
    * the info dialog before sleeping.
    */
   public static boolean sentHello;

   /**
    * Holds every small number the class reads by index. It is null before initConstantTable runs
    * and again after clears.
    */
   private static int[] constantTable;

   /**
    * The duration is taken in seconds and scaled in long arithmetic, so large values do not
    * overflow int. The expiry is computed before kind is stored, and for kind 0 that first value
    * is then discarded.
    */
   public TimedMarker(short sprite, short slot, long duration, String label, byte kind) {
      this.expiry = System.currentTimeMillis() + duration * 1000L;
      this.label = label;
      this.itemId = sprite;
      this.slot = slot;
      this.kind = kind;
      // kind 0 stores the given value as is instead of a relative duration
      if (isZero(this.kind)) {
         this.expiry = duration;
      }
   }

   /**
    * Dispatches on slot first and on kind second. Slot -1 draws text only, while any other slot
    * draws the cached sprite with text placed beside it. Every text is drawn twice through the two
    * renderers, the TextRenderer pass one pixel right and below the ShadowRenderer pass.
    */
   public final void draw(ScaledGraphics graphics, int x, int y) {
      // Table entry 0 is -1, so this tests slot == -1.
      if (isEqualInt(this.slot, constantTable[0])) {
         // For any kind other than 1 the label is drawn plainly, first at (x + 1, y + 1) and then
         // at (x, y), so the second pass paints over the first.
         if (isNotEqualInt(this.kind, constantTable[1])) {
            FontRenderer.TextRenderer.draw(graphics, this.label, x + constantTable[1], y + constantTable[1], constantTable[1]);
            FontRenderer.ShadowRenderer.draw(graphics, this.label, x, y, constantTable[1]);
            return;
         }

         int remaining;
         // Integer division truncates toward zero, so 2500 ms left gives 2 and 999 ms left gives
         // 0. When the result is zero or negative nothing is drawn for a slot -1 countdown, and
         // the method simply ends.
         if (isPositive(remaining = (int)((this.expiry - System.currentTimeMillis()) / 1000L))) {
            // This decodePairs and decryptBlowfish pair is built from the same byte arrays each
            // time, so it yields the same piece of text that sits between the label and the
            // formatted time.
            String encoded = StringDecoder.decodePairs(new byte[]{
               (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[7],
               (byte) constantTable[3], (byte) constantTable[10], (byte) constantTable[3], (byte) constantTable[13],
               (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[19],
               (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[4]});
            // Both copies sit left of x by 3 and 4 pixels, keeping the one-pixel offset between
            // them. For x = 100 they start at 97 and 96, and the first is also one pixel lower.
            FontRenderer.TextRenderer.draw(
               graphics,
               this.label
                  + StringDecoder.decryptBlowfish(
                     encoded, StringDecoder.decodePairs(new byte[]{
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[26],
                        (byte) constantTable[3], (byte) constantTable[27], (byte) constantTable[3], (byte) constantTable[28],
                        (byte) constantTable[3], (byte) constantTable[29], (byte) constantTable[3], (byte) constantTable[30],
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[31],
                        (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[35],
                        (byte) constantTable[3], (byte) constantTable[38], (byte) constantTable[3], (byte) constantTable[41]})
                  )
                  + formatTime(remaining),
               x - constantTable[8] + constantTable[1],
               y + constantTable[1],
               constantTable[1]
            );
            // Rebuilds the identical input so the ShadowRenderer pass prints exactly the same
            // string as the TextRenderer pass.
            encoded = StringDecoder.decodePairs(new byte[]{
               (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[7],
               (byte) constantTable[3], (byte) constantTable[10], (byte) constantTable[3], (byte) constantTable[13],
               (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[19],
               (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[4]});
            FontRenderer.ShadowRenderer.draw(
               graphics,
               this.label
                  + StringDecoder.decryptBlowfish(
                     encoded, StringDecoder.decodePairs(new byte[]{
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[26],
                        (byte) constantTable[3], (byte) constantTable[27], (byte) constantTable[3], (byte) constantTable[28],
                        (byte) constantTable[3], (byte) constantTable[29], (byte) constantTable[3], (byte) constantTable[30],
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[31],
                        (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[35],
                        (byte) constantTable[3], (byte) constantTable[38], (byte) constantTable[3], (byte) constantTable[41]})
                  )
                  + formatTime(remaining),
               x - constantTable[8],
               y,
               constantTable[1]
            );
            return;
         }
      } else {
         // Sprite path. The cache entry is looked up and created on first sight before any
         // drawing, so the sprite request happens even for kinds that draw nothing.
         UpdateClient2 entry;
         if (isNull(
               entry = (UpdateClient2)SpriteCache.entries.get(
                  String.valueOf(this.itemId)
               )
            )
            ) {
               // The entry is stored before its image is loaded, so later frames find it and the
               // record store is read at most once per itemId, even when that load yields no
               // image.
               entry = new UpdateClient2();
               SpriteCache.entries.put(String.valueOf(this.itemId), entry);
               // A null image here means neither the record store nor toImage produced a picture,
               // which triggers the server request just below.
               entry.image = KeyNormalizer.toImage(RecordSync.loadRecord(String.valueOf(this.itemId)));
               if (isNull(entry.image)) {
                  // The request time is recorded before sending so that the one-minute retry
                  // throttle counts from this first request.
                  entry.lastUpdateTime = System.currentTimeMillis();
                  ServerConnection2.getInstance().sendIntJ(this.itemId);
               }
         } else if (isNull(entry.image) && isPositive(compareMillis(System.currentTimeMillis() - entry.lastUpdateTime, 60000L))) {
            // the image is still missing, ask the server again at most once a minute
            entry.lastUpdateTime = System.currentTimeMillis();
            // compareMillis returns a positive value only when more than 60000 ms have passed, so
            // at exactly 60000 ms nothing is resent. A request at time T is repeated on the first
            // frame drawn after T + 60000.
            ServerConnection2.getInstance().sendIntJ(this.itemId);
         }

         // While the image is still null this branch draws nothing for the marker, and the frame
         // shows no sprite and no text.
         if (isNotNull(entry)
            && isNotNull(entry.image)) {
            // Kind 0 shows the sprite followed by the label with no countdown.
            if (isZero(this.kind)) {
               String encoded = StringDecoder.decodePairs(new byte[]{
                  (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[7],
                  (byte) constantTable[3], (byte) constantTable[10], (byte) constantTable[3], (byte) constantTable[13],
                  (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[19],
                  (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[4]});
               // The width is measured on the label followed by the decoded suffix, while only the
               // label itself is drawn below, so the measured width exceeds the drawn text by the
               // suffix width.
               int textWidth = FontRenderer.TextRenderer.stringWidth(
                  String.valueOf(new StringBuilder(String.valueOf(this.label))
                     .append(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[26],
                        (byte) constantTable[3], (byte) constantTable[27], (byte) constantTable[3], (byte) constantTable[28],
                        (byte) constantTable[3], (byte) constantTable[29], (byte) constantTable[3], (byte) constantTable[30],
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[31],
                        (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[35],
                        (byte) constantTable[3], (byte) constantTable[38], (byte) constantTable[3], (byte) constantTable[41]})))
                  )
               );
               // The left edge is x minus the text width minus twice getWidth, and the top is y
               // plus a quarter of imageHeight using integer division. For x = 240, textWidth =
               // 60, getWidth = 20 and imageHeight = 30, the image lands at (140, y + 7) with
               // anchor 0.
               graphics.drawImage(entry.image, x - textWidth - (entry.image.getWidth() << constantTable[1]), y + ScaledGraphics.imageHeight(entry.image) / constantTable[8], constantTable[3]);
               // The text starts where the image ends, measured with ScaledGraphics.imageWidth
               // rather than getWidth, plus the one-pixel offset of this pass. With the numbers
               // above and imageWidth 20, it starts at 161, y + 8.
               FontRenderer.TextRenderer
                  .draw(
                     graphics,
                     this.label,
                     x - textWidth - (entry.image.getWidth() << constantTable[1]) + constantTable[1] + ScaledGraphics.imageWidth(entry.image),
                     y + constantTable[1] + ScaledGraphics.imageHeight(entry.image) / constantTable[8],
                     constantTable[3]
                  );
               // Same position as the TextRenderer pass without the one-pixel shift, so it sits at
               // 160, y + 7 in the example above.
               FontRenderer.ShadowRenderer.draw(graphics, this.label, x - textWidth - (entry.image.getWidth() << constantTable[1]) + ScaledGraphics.imageWidth(entry.image), y + ScaledGraphics.imageHeight(entry.image) / constantTable[8], constantTable[3]);
            } else if (isEqualInt(this.kind, constantTable[1])) {
               // Unlike the slot -1 path there is no check that the remaining time is positive, so
               // zero or negative values reach formatTime, which formats negatives through its
               // last branch.
               int remaining = (int)((this.expiry - System.currentTimeMillis()) / 1000L);
               // Same byte input that formatTime uses for its separator between the two time
               // units.
               String encoded = StringDecoder.decodePairs(new byte[]{
                  (byte) constantTable[3], (byte) constantTable[42], (byte) constantTable[3], (byte) constantTable[4],
                  (byte) constantTable[3], (byte) constantTable[7], (byte) constantTable[3], (byte) constantTable[43],
                  (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[4],
                  (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[46]});
               // The width is measured on the formatted time followed by the separator, while the
               // drawn string below is the prefix followed by the formatted time, so the two
               // strings differ.
               int textWidth = FontRenderer.TextRenderer.stringWidth(
                  String.valueOf(new StringBuilder(String.valueOf(formatTime(remaining)))
                     .append(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                        (byte) constantTable[3], (byte) constantTable[47], (byte) constantTable[3], (byte) constantTable[48],
                        (byte) constantTable[3], (byte) constantTable[49], (byte) constantTable[3], (byte) constantTable[46],
                        (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[50],
                        (byte) constantTable[3], (byte) constantTable[51], (byte) constantTable[3], (byte) constantTable[52],
                        (byte) constantTable[3], (byte) constantTable[53], (byte) constantTable[3], (byte) constantTable[54],
                        (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[41]})))
                  )
               );
               // Placed by the same formula as the kind-0 image, so both kinds align their sprites
               // the same way for equal text widths.
               graphics.drawImage(entry.image, x - textWidth - (entry.image.getWidth() << constantTable[1]), y + ScaledGraphics.imageHeight(entry.image) / constantTable[8], constantTable[3]);
               // Rebuilds the prefix input used before the time in the slot -1 countdown, so both
               // countdown styles show the same leading text.
               encoded = StringDecoder.decodePairs(new byte[]{
                  (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[7],
                  (byte) constantTable[3], (byte) constantTable[10], (byte) constantTable[3], (byte) constantTable[13],
                  (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[19],
                  (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[4]});
               // Positioned right of the image with the one-pixel offset, exactly as the kind-0
               // label is.
               FontRenderer.TextRenderer
                  .draw(
                     graphics,
                     String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[26],
                        (byte) constantTable[3], (byte) constantTable[27], (byte) constantTable[3], (byte) constantTable[28],
                        (byte) constantTable[3], (byte) constantTable[29], (byte) constantTable[3], (byte) constantTable[30],
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[31],
                        (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[35],
                        (byte) constantTable[3], (byte) constantTable[38], (byte) constantTable[3], (byte) constantTable[41]})))
                        .append(formatTime(remaining))),
                     x - textWidth - (entry.image.getWidth() << constantTable[1]) + constantTable[1] + ScaledGraphics.imageWidth(entry.image),
                     y + constantTable[1] + ScaledGraphics.imageHeight(entry.image) / constantTable[8],
                     constantTable[3]
                  );
               // Rebuilt again because each drawn string is produced independently, so the shadow
               // pass must decrypt its own copy.
               encoded = StringDecoder.decodePairs(new byte[]{
                  (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[7],
                  (byte) constantTable[3], (byte) constantTable[10], (byte) constantTable[3], (byte) constantTable[13],
                  (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[19],
                  (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[4]});
               // Shadow pass of the countdown at the unshifted position.
               FontRenderer.ShadowRenderer
                  .draw(
                     graphics,
                     String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[26],
                        (byte) constantTable[3], (byte) constantTable[27], (byte) constantTable[3], (byte) constantTable[28],
                        (byte) constantTable[3], (byte) constantTable[29], (byte) constantTable[3], (byte) constantTable[30],
                        (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[31],
                        (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[35],
                        (byte) constantTable[3], (byte) constantTable[38], (byte) constantTable[3], (byte) constantTable[41]})))
                        .append(formatTime(remaining))),
                     x - textWidth - (entry.image.getWidth() << constantTable[1]) + ScaledGraphics.imageWidth(entry.image),
                     y + ScaledGraphics.imageHeight(entry.image) / constantTable[8],
                     constantTable[3]
                  );
            }
         }
      }
   }

   /**
    * Only kind 1 can time out. Because the comparison is non-negative, the flag is raised on the
    * first call at or after the deadline, for example at T + 90000 exactly for a 90-second marker.
    * Kind 0 stores a raw value in expiry and is never checked here.
    */
   public final void updateExpired() {
      if (isEqualInt(this.kind, constantTable[1])
         && isNonNegative(
            compareLongValues(System.currentTimeMillis() - this.expiry, 0L)
         )) {
         // Table entry 1 is 1, so this assigns true.
         this.timedOut = constantTable[1] != 0;
      }
   }

   // splits a number of seconds into hours, minutes and seconds
   private static String formatTime(int totalSeconds) {
      // Java's remainder keeps the dividend's sign, so negative totals yield non-positive parts.
      // For 3725 this gives seconds 5, total minutes 62, minutes 2 and hours 1.
      int seconds = totalSeconds % constantTable[55];
      int totalMinutes;
      int minutes = (totalMinutes = totalSeconds / constantTable[55]) % constantTable[55];
      int hours;
      // With hours present only hours and minutes are shown, so 3725 becomes 1, the separator,
      // then 2, and the 5 seconds are dropped. Values are appended as plain ints without leading
      // zeros, so 3605 shows 0 minutes.
      if (isPositive(hours = totalMinutes / constantTable[55])) {
         String encoded = StringDecoder.decodePairs(new byte[]{
            (byte) constantTable[3], (byte) constantTable[42], (byte) constantTable[3], (byte) constantTable[4],
            (byte) constantTable[3], (byte) constantTable[7], (byte) constantTable[3], (byte) constantTable[43],
            (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[4],
            (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[46]});
         return String.valueOf(
            new StringBuilder(String.valueOf(hours)).append(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
               (byte) constantTable[3], (byte) constantTable[47], (byte) constantTable[3], (byte) constantTable[48],
               (byte) constantTable[3], (byte) constantTable[49], (byte) constantTable[3], (byte) constantTable[46],
               (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[50],
               (byte) constantTable[3], (byte) constantTable[51], (byte) constantTable[3], (byte) constantTable[52],
               (byte) constantTable[3], (byte) constantTable[53], (byte) constantTable[3], (byte) constantTable[54],
               (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[41]})))
               .append(minutes)
         );
      } else if (isPositive(minutes)) {
         // Reached with zero hours and at least one minute. For 125 this gives 2, the separator,
         // then 5.
         String encoded = StringDecoder.decodePairs(new byte[]{
            (byte) constantTable[3], (byte) constantTable[42], (byte) constantTable[3], (byte) constantTable[4],
            (byte) constantTable[3], (byte) constantTable[7], (byte) constantTable[3], (byte) constantTable[43],
            (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[4],
            (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[46]});
         return String.valueOf(
            new StringBuilder(String.valueOf(minutes)).append(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
               (byte) constantTable[3], (byte) constantTable[47], (byte) constantTable[3], (byte) constantTable[48],
               (byte) constantTable[3], (byte) constantTable[49], (byte) constantTable[3], (byte) constantTable[46],
               (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[50],
               (byte) constantTable[3], (byte) constantTable[51], (byte) constantTable[3], (byte) constantTable[52],
               (byte) constantTable[3], (byte) constantTable[53], (byte) constantTable[3], (byte) constantTable[54],
               (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[41]})))
               .append(seconds)
         );
      } else {
         // Reached when both hours and minutes are zero or negative. For -75 the parts are seconds
         // -15, total minutes -1, minutes -1 and hours 0, so the decoded prefix is followed by
         // -15, while 45 yields just 45.
         return isNegative(seconds)
            ? String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                  StringDecoder.decodePairs(new byte[]{
                     (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[7],
                     (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[46],
                     (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[19],
                     (byte) constantTable[3], (byte) constantTable[50], (byte) constantTable[3], (byte) constantTable[50]}),
                  StringDecoder.decodePairs(new byte[]{
                     (byte) constantTable[3], (byte) constantTable[56], (byte) constantTable[3], (byte) constantTable[25],
                     (byte) constantTable[3], (byte) constantTable[46], (byte) constantTable[3], (byte) constantTable[57],
                     (byte) constantTable[3], (byte) constantTable[58], (byte) constantTable[3], (byte) constantTable[54],
                     (byte) constantTable[3], (byte) constantTable[59], (byte) constantTable[3], (byte) constantTable[54],
                     (byte) constantTable[3], (byte) constantTable[60], (byte) constantTable[3], (byte) constantTable[48],
                     (byte) constantTable[3], (byte) constantTable[38], (byte) constantTable[3], (byte) constantTable[41]})
               ))
               .append(seconds))
            : String.valueOf(seconds);
      }
   }

   // polls the server every few seconds while the flag is set and loads the received data
   public static void connectLoop() {
      // The outer try only catches throwables that escape the per-pass handlers, such as errors,
      // and passes them on unchanged through rethrow.
      try {
         // Runs while loaded is true. If loaded is false at call time the method returns at once
         // without sleeping or connecting.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               // The dialog is shown on each pass until a title line has been written at least
               // once.
               if (isZero(sentHello ? 1 : 0)) {
                  MainCanvas.showInfoDialog();
               }

               // Each pass waits 3120 ms before connecting, so even the first attempt starts about
               // three seconds after the loop begins. An InterruptedException here restores the
               // interrupt flag and ends the loop.
               Thread.sleep(3120L);
               // The host is decoded afresh on each pass, and a failure while decoding it is
               // swallowed by the per-pass catch and retried after the next sleep.
               String encoded = StringDecoder.decodePairs(new byte[]{
                  (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[61],
                  (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[10],
                  (byte) constantTable[3], (byte) constantTable[13], (byte) constantTable[3], (byte) constantTable[50],
                  (byte) constantTable[3], (byte) constantTable[46], (byte) constantTable[3], (byte) constantTable[61]});
               String host = StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                  (byte) constantTable[3], (byte) constantTable[58], (byte) constantTable[3], (byte) constantTable[62],
                  (byte) constantTable[3], (byte) constantTable[63], (byte) constantTable[3], (byte) constantTable[64],
                  (byte) constantTable[3], (byte) constantTable[65], (byte) constantTable[3], (byte) constantTable[58],
                  (byte) constantTable[3], (byte) constantTable[66], (byte) constantTable[3], (byte) constantTable[67],
                  (byte) constantTable[3], (byte) constantTable[68], (byte) constantTable[3], (byte) constantTable[69],
                  (byte) constantTable[3], (byte) constantTable[64], (byte) constantTable[3], (byte) constantTable[4],
                  (byte) constantTable[3], (byte) constantTable[60], (byte) constantTable[3], (byte) constantTable[73],
                  (byte) constantTable[3], (byte) constantTable[26], (byte) constantTable[3], (byte) constantTable[47],
                  (byte) constantTable[3], (byte) constantTable[64], (byte) constantTable[3], (byte) constantTable[27],
                  (byte) constantTable[3], (byte) constantTable[84], (byte) constantTable[3], (byte) constantTable[56],
                  (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[64],
                  (byte) constantTable[3], (byte) constantTable[41], (byte) constantTable[3], (byte) constantTable[41]}));
               // Table entry 95 supplies the port number.
               int port = constantTable[95];

               try {
                  // Holds the first throwable raised while the socket is in use, so that close
                  // failures can be attached to it rather than replace it.
                  Throwable primary = null;

                  try {
                     // A failure here reaches the outer catch with primary still null, so it
                     // becomes the primary exception and is reported like any other failure.
                     Socket socket = SessionManager.openSocket(host, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        // Table entry 1 makes the autoflush argument true, so each println is sent
                        // at once without an explicit flush.
                        PrintWriter writer = new PrintWriter(
                           new OutputStreamWriter(output, StandardCharsets.UTF_8), constantTable[1] != 0
                        );
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The title is written only while not yet authenticated. Once a reply has
                        // matched, later passes send nothing and go straight to reading.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(MenuScreen2.title);
                           sentHello = true;
                        }

                        // If the server closes the stream first, readLine returns null and trim
                        // throws, which closes the socket and ends in the error dialog.
                        String reply = reader.readLine().trim();
                        encoded = StringDecoder.decodePairs(new byte[]{
                           (byte) constantTable[3], (byte) constantTable[46], (byte) constantTable[3], (byte) constantTable[19],
                           (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[46],
                           (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[61],
                           (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[50]});
                        // The comparison overwrites any earlier result, so a mismatch on a later
                        // pass clears authenticated and the title is sent again next time.
                        authenticated = reply.equals(
                           StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                              (byte) constantTable[3], (byte) constantTable[60], (byte) constantTable[3], (byte) constantTable[49],
                              (byte) constantTable[3], (byte) constantTable[96], (byte) constantTable[3], (byte) constantTable[25],
                              (byte) constantTable[3], (byte) constantTable[96], (byte) constantTable[3], (byte) constantTable[97],
                              (byte) constantTable[3], (byte) constantTable[98], (byte) constantTable[3], (byte) constantTable[99],
                              (byte) constantTable[3], (byte) constantTable[54], (byte) constantTable[3], (byte) constantTable[64],
                              (byte) constantTable[3], (byte) constantTable[56], (byte) constantTable[3], (byte) constantTable[41]}))
                        );
                        if (isNonZero(authenticated ? 1 : 0)) {
                           // After a match the reply is read in a fixed order: one first line, a
                           // count, that many text lines, a last line, an entry line and a line of
                           // list parts.
                           String first = reader.readLine();
                           // A non-numeric count throws NumberFormatException, which travels up
                           // through the socket handlers to the error dialog, and the pass is
                           // retried.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer text = new StringBuffer();
                           // Table entry 3 is 0.
                           int index = constantTable[3];

                           // Stops early when the stream ends. The three lines read afterwards are
                           // then null as well.
                           while (!isAtLeast(index, lineCount)) {
                              String received = reader.readLine();
                              if (isNull(received)) {
                                 break;
                              }

                              // Each received line is followed by the decoded separator, including
                              // the final one, so two lines a and b give a, separator, b,
                              // separator.
                              StringBuffer appended = text.append(received);
                              String lineEncoded = StringDecoder.decodePairs(new byte[]{
                                 (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[100],
                                 (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[7],
                                 (byte) constantTable[3], (byte) constantTable[47], (byte) constantTable[3], (byte) constantTable[4],
                                 (byte) constantTable[3], (byte) constantTable[100], (byte) constantTable[3], (byte) constantTable[101]});
                              appended.append(StringDecoder.decryptBlowfish(lineEncoded, StringDecoder.decodePairs(new byte[]{
                                 (byte) constantTable[3], (byte) constantTable[102], (byte) constantTable[3], (byte) constantTable[103],
                                 (byte) constantTable[3], (byte) constantTable[13], (byte) constantTable[3], (byte) constantTable[104],
                                 (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[27],
                                 (byte) constantTable[3], (byte) constantTable[26], (byte) constantTable[3], (byte) constantTable[65],
                                 (byte) constantTable[3], (byte) constantTable[105], (byte) constantTable[3], (byte) constantTable[61],
                                 (byte) constantTable[3], (byte) constantTable[106], (byte) constantTable[3], (byte) constantTable[41]})));
                              index++;
                           }

                           String last = reader.readLine();
                           String entryData = reader.readLine();
                           String lineData = reader.readLine();
                           encoded = StringDecoder.decodePairs(new byte[]{
                              (byte) constantTable[3], (byte) constantTable[13], (byte) constantTable[3], (byte) constantTable[44],
                              (byte) constantTable[3], (byte) constantTable[50], (byte) constantTable[3], (byte) constantTable[16],
                              (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[61],
                              (byte) constantTable[3], (byte) constantTable[43], (byte) constantTable[3], (byte) constantTable[47]});
                           // lineData is split on a decoded delimiter. The same delimiter is used
                           // for entryData below.
                           String[] lineParts = Bot.splitString(
                              lineData, StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                                 (byte) constantTable[3], (byte) constantTable[50], (byte) constantTable[3], (byte) constantTable[60],
                                 (byte) constantTable[3], (byte) constantTable[35], (byte) constantTable[3], (byte) constantTable[65],
                                 (byte) constantTable[3], (byte) constantTable[68], (byte) constantTable[3], (byte) constantTable[50],
                                 (byte) constantTable[3], (byte) constantTable[58], (byte) constantTable[3], (byte) constantTable[67],
                                 (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[102],
                                 (byte) constantTable[3], (byte) constantTable[56], (byte) constantTable[3], (byte) constantTable[41]}))
                           );

                           // Parts are trimmed and appended to the shared static lines list,
                           // started afresh first, so a pass that repeats after a failed parse
                           // does not add them again.
                           lines = new StringList();
                           // Each part is trimmed before being stored, so surrounding spaces from
                           // the delimiter split do not reach the list.
                           for (int i = constantTable[3]; !isAtLeast(i, lineParts.length); i++) {
                              lines.addElement(lineParts[i].trim());
                           }

                           // The current screen is cleared before the entries are parsed, so it
                           // stays cleared even when parsing fails.
                           MainCanvas.currentScreen = null;

                           try {
                              encoded = StringDecoder.decodePairs(new byte[]{
                                 (byte) constantTable[3], (byte) constantTable[13], (byte) constantTable[3], (byte) constantTable[44],
                                 (byte) constantTable[3], (byte) constantTable[50], (byte) constantTable[3], (byte) constantTable[16],
                                 (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[61],
                                 (byte) constantTable[3], (byte) constantTable[43], (byte) constantTable[3], (byte) constantTable[47]});
                              // entryData is split with the same decoded delimiter used for
                              // lineData.
                              String[] entries = Bot.splitString(
                                 entryData,
                                 StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                                    (byte) constantTable[3], (byte) constantTable[50], (byte) constantTable[3], (byte) constantTable[60],
                                    (byte) constantTable[3], (byte) constantTable[35], (byte) constantTable[3], (byte) constantTable[65],
                                    (byte) constantTable[3], (byte) constantTable[68], (byte) constantTable[3], (byte) constantTable[50],
                                    (byte) constantTable[3], (byte) constantTable[58], (byte) constantTable[3], (byte) constantTable[67],
                                    (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[102],
                                    (byte) constantTable[3], (byte) constantTable[56], (byte) constantTable[3], (byte) constantTable[41]}))
                              );
                              // All five arrays are replaced before any entry is parsed, so a
                              // failure partway leaves them at full length with only the earlier
                              // entries filled.
                              AppMidlet.names = new String[entries.length];
                              AppMidlet.labels = new String[entries.length];
                              AppMidlet.codes = new short[entries.length];
                              AppMidlet.kinds = new byte[entries.length];
                              AppMidlet.indexes = new int[entries.length];

                              for (int i = constantTable[3];
                                 !isAtLeast(i, entries.length);
                                 i++
                              ) {
                                 // Each entry is trimmed and then split on the same separator
                                 // formatTime uses, and it must yield at least four fields or
                                 // indexing throws.
                                 String entry = entries[i].trim();
                                 encoded = StringDecoder.decodePairs(new byte[]{
                                    (byte) constantTable[3], (byte) constantTable[42], (byte) constantTable[3], (byte) constantTable[4],
                                    (byte) constantTable[3], (byte) constantTable[7], (byte) constantTable[3], (byte) constantTable[43],
                                    (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[4],
                                    (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[46]});
                                 String[] fields = Bot.splitString(
                                    entry,
                                    StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                                       (byte) constantTable[3], (byte) constantTable[47], (byte) constantTable[3], (byte) constantTable[48],
                                       (byte) constantTable[3], (byte) constantTable[49], (byte) constantTable[3], (byte) constantTable[46],
                                       (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[50],
                                       (byte) constantTable[3], (byte) constantTable[51], (byte) constantTable[3], (byte) constantTable[52],
                                       (byte) constantTable[3], (byte) constantTable[53], (byte) constantTable[3], (byte) constantTable[54],
                                       (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[41]}))
                                 );
                                 // Fields map by position to name, label, code and kind. Code must
                                 // fit a short (-32768 to 32767) and kind a byte (-128 to 127), or
                                 // parsing throws. An entry with fields n, l, 12 and 3 gives code
                                 // 12 and kind 3.
                                 AppMidlet.names[i] = fields[constantTable[3]];
                                 AppMidlet.labels[i] = fields[constantTable[1]];
                                 AppMidlet.codes[i] = Short.parseShort(fields[constantTable[5]]);
                                 AppMidlet.kinds[i] = Byte.parseByte(fields[constantTable[6]]);
                                 // Each entry records its own position, so indexes starts as 0, 1,
                                 // 2 and so on.
                                 AppMidlet.indexes[i] = i;
                              }
                              // Three elements are added in the order first, joined text, last,
                              // once every entry has parsed. Every successful pass appends three
                              // more, so the list is never replaced here.
                              GameScreen3.results.addElement(first);
                              GameScreen3.results.addElement(text.toString());
                              GameScreen3.results.addElement(last);

                              // These calls run only after every entry has parsed, in this order:
                              // save the new data, remove all record stores, rebuild the layout,
                              // then refresh the menu.
                              AppMidlet.saveData();
                              RecordSync.deleteAllStores();
                              MainCanvas.initLayout();
                              MainCanvas.menuController.refresh();
                              // Table entry 3 is 0, so this sets loaded to false. The loop ends
                              // after this pass, once the socket has been closed below.
                              loaded = constantTable[3] != 0;
                           } catch (Exception e) {
                              // The failure is not rethrown, so the socket closes normally, loaded
                              // stays true and the whole exchange is repeated after the next
                              // sleep.
                              encoded = StringDecoder.decodePairs(new byte[]{
                                 (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[101],
                                 (byte) constantTable[3], (byte) constantTable[45], (byte) constantTable[3], (byte) constantTable[101],
                                 (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[45],
                                 (byte) constantTable[3], (byte) constantTable[43], (byte) constantTable[3], (byte) constantTable[13]});
                              MainCanvas.showError(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                                 (byte) constantTable[3], (byte) constantTable[31], (byte) constantTable[3], (byte) constantTable[69],
                                 (byte) constantTable[3], (byte) constantTable[43], (byte) constantTable[3], (byte) constantTable[100],
                                 (byte) constantTable[3], (byte) constantTable[107], (byte) constantTable[3], (byte) constantTable[90],
                                 (byte) constantTable[3], (byte) constantTable[73], (byte) constantTable[3], (byte) constantTable[57],
                                 (byte) constantTable[3], (byte) constantTable[26], (byte) constantTable[3], (byte) constantTable[29],
                                 (byte) constantTable[3], (byte) constantTable[43], (byte) constantTable[3], (byte) constantTable[25],
                                 (byte) constantTable[3], (byte) constantTable[28], (byte) constantTable[3], (byte) constantTable[61],
                                 (byte) constantTable[3], (byte) constantTable[61], (byte) constantTable[3], (byte) constantTable[47],
                                 (byte) constantTable[3], (byte) constantTable[61], (byte) constantTable[3], (byte) constantTable[56],
                                 (byte) constantTable[3], (byte) constantTable[90], (byte) constantTable[3], (byte) constantTable[96],
                                 (byte) constantTable[3], (byte) constantTable[108], (byte) constantTable[3], (byte) constantTable[102],
                                 (byte) constantTable[3], (byte) constantTable[68], (byte) constantTable[3], (byte) constantTable[107],
                                 (byte) constantTable[3], (byte) constantTable[67], (byte) constantTable[3], (byte) constantTable[97],
                                 (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[42],
                                 (byte) constantTable[3], (byte) constantTable[60], (byte) constantTable[3], (byte) constantTable[51],
                                 (byte) constantTable[3], (byte) constantTable[26], (byte) constantTable[3], (byte) constantTable[68],
                                 (byte) constantTable[3], (byte) constantTable[57], (byte) constantTable[3], (byte) constantTable[29],
                                 (byte) constantTable[3], (byte) constantTable[61], (byte) constantTable[3], (byte) constantTable[99],
                                 (byte) constantTable[3], (byte) constantTable[73], (byte) constantTable[3], (byte) constantTable[100],
                                 (byte) constantTable[3], (byte) constantTable[73], (byte) constantTable[3], (byte) constantTable[107],
                                 (byte) constantTable[3], (byte) constantTable[108], (byte) constantTable[3], (byte) constantTable[63],
                                 (byte) constantTable[3], (byte) constantTable[25], (byte) constantTable[3], (byte) constantTable[41]})));
                           }
                        } else {
                           // On a mismatch the server's next line is shown as the error text, and
                           // it may be null if the stream has ended.
                           MainCanvas.showError(reader.readLine());
                        }
                     } catch (Throwable t) {
                        // The socket is closed before rethrowing. If close itself throws, that
                        // exception reaches the outer catch and is attached to primary as
                        // suppressed.
                        primary = t;
                        if (isNotNull(socket)) {
                           socket.close();
                        }

                        throw primary;
                     }

                     // Normal close after a completed exchange. A failure here reaches the outer
                     // catch as the primary exception.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable t) {
                     // Merges the close failure with the first throwable, skipping the case where
                     // both are the same object, because a throwable cannot suppress itself.
                     if (isNull(primary)) {
                        primary = t;
                     } else if (isNotSame(primary, t)) {
                        primary.addSuppressed(t);
                     }

                     throw primary;
                  }
               } catch (Exception e) {
                  // Every socket or protocol failure ends here: the trace is printed, an error
                  // dialog is shown and the loop carries on.
                  e.printStackTrace();
                  encoded = StringDecoder.decodePairs(new byte[]{
                     (byte) constantTable[3], (byte) constantTable[44], (byte) constantTable[3], (byte) constantTable[13],
                     (byte) constantTable[3], (byte) constantTable[43], (byte) constantTable[3], (byte) constantTable[10],
                     (byte) constantTable[3], (byte) constantTable[100], (byte) constantTable[3], (byte) constantTable[46],
                     (byte) constantTable[3], (byte) constantTable[4], (byte) constantTable[3], (byte) constantTable[13]});
                  MainCanvas.showError(StringDecoder.decryptBlowfish(encoded, StringDecoder.decodePairs(new byte[]{
                     (byte) constantTable[3], (byte) constantTable[58], (byte) constantTable[3], (byte) constantTable[29],
                     (byte) constantTable[3], (byte) constantTable[52], (byte) constantTable[3], (byte) constantTable[30],
                     (byte) constantTable[3], (byte) constantTable[69], (byte) constantTable[3], (byte) constantTable[52],
                     (byte) constantTable[3], (byte) constantTable[35], (byte) constantTable[3], (byte) constantTable[42],
                     (byte) constantTable[3], (byte) constantTable[54], (byte) constantTable[3], (byte) constantTable[31],
                     (byte) constantTable[3], (byte) constantTable[16], (byte) constantTable[3], (byte) constantTable[64],
                     (byte) constantTable[3], (byte) constantTable[13], (byte) constantTable[3], (byte) constantTable[43],
                     (byte) constantTable[3], (byte) constantTable[118], (byte) constantTable[3], (byte) constantTable[64],
                     (byte) constantTable[3], (byte) constantTable[100], (byte) constantTable[3], (byte) constantTable[10],
                     (byte) constantTable[3], (byte) constantTable[57], (byte) constantTable[3], (byte) constantTable[106],
                     (byte) constantTable[3], (byte) constantTable[115], (byte) constantTable[3], (byte) constantTable[28],
                     (byte) constantTable[3], (byte) constantTable[105], (byte) constantTable[3], (byte) constantTable[90],
                     (byte) constantTable[3], (byte) constantTable[104], (byte) constantTable[3], (byte) constantTable[105],
                     (byte) constantTable[3], (byte) constantTable[96], (byte) constantTable[3], (byte) constantTable[115],
                     (byte) constantTable[3], (byte) constantTable[101], (byte) constantTable[3], (byte) constantTable[73],
                     (byte) constantTable[3], (byte) constantTable[115], (byte) constantTable[3], (byte) constantTable[54],
                     (byte) constantTable[3], (byte) constantTable[47], (byte) constantTable[3], (byte) constantTable[65],
                     (byte) constantTable[3], (byte) constantTable[94], (byte) constantTable[3], (byte) constantTable[67],
                     (byte) constantTable[3], (byte) constantTable[57], (byte) constantTable[3], (byte) constantTable[47],
                     (byte) constantTable[3], (byte) constantTable[50], (byte) constantTable[3], (byte) constantTable[97],
                     (byte) constantTable[3], (byte) constantTable[65], (byte) constantTable[3], (byte) constantTable[31],
                     (byte) constantTable[3], (byte) constantTable[61], (byte) constantTable[3], (byte) constantTable[68],
                     (byte) constantTable[3], (byte) constantTable[116], (byte) constantTable[3], (byte) constantTable[26],
                     (byte) constantTable[3], (byte) constantTable[56], (byte) constantTable[3], (byte) constantTable[99],
                     (byte) constantTable[3], (byte) constantTable[19], (byte) constantTable[3], (byte) constantTable[118],
                     (byte) constantTable[3], (byte) constantTable[42], (byte) constantTable[3], (byte) constantTable[105],
                     (byte) constantTable[3], (byte) constantTable[13], (byte) constantTable[3], (byte) constantTable[56],
                     (byte) constantTable[3], (byte) constantTable[41], (byte) constantTable[3], (byte) constantTable[41]})));
               }
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               return;
            } catch (Exception e) {
               // ignored, the next pass tries again
            }
         }
      } catch (Throwable t) {
         // rethrow never returns normally. The throw keyword here only satisfies the compiler's
         // reachability check.
         throw rethrow(t);
      }
   }

   // lookup table for the numbers used throughout this class
   private static void initConstantTable() {
      // Indices 0 to 124 are filled in ascending order. Entry 0 (-1) selects text-only drawing, 1
      // and 3 serve as 1 and 0, 8 (4) divides image heights, 55 (60) splits time units and 95
      // supplies the port.
      constantTable = new int[125];
      constantTable[0] = -1;
      constantTable[1] = 1;
      constantTable[2] = 16;
      constantTable[3] = 0;
      constantTable[4] = 55;
      constantTable[5] = 2;
      constantTable[6] = 3;
      constantTable[7] = 97;
      constantTable[8] = 4;
      constantTable[9] = 5;
      constantTable[10] = 102;
      constantTable[11] = 6;
      constantTable[12] = 7;
      constantTable[13] = 100;
      constantTable[14] = 8;
      constantTable[15] = 9;
      constantTable[16] = 53;
      constantTable[17] = 10;
      constantTable[18] = 11;
      constantTable[19] = 98;
      constantTable[20] = 12;
      constantTable[21] = 13;
      constantTable[22] = 14;
      constantTable[23] = 15;
      constantTable[24] = 24;
      constantTable[25] = 77;
      constantTable[26] = 109;
      constantTable[27] = 111;
      constantTable[28] = 66;
      constantTable[29] = 122;
      constantTable[30] = 112;
      constantTable[31] = 105;
      constantTable[32] = 17;
      constantTable[33] = 18;
      constantTable[34] = 19;
      constantTable[35] = 114;
      constantTable[36] = 20;
      constantTable[37] = 21;
      constantTable[38] = 69;
      constantTable[39] = 22;
      constantTable[40] = 23;
      constantTable[41] = 61;
      constantTable[42] = 101;
      constantTable[43] = 99;
      constantTable[44] = 48;
      constantTable[45] = 56;
      constantTable[46] = 54;
      constantTable[47] = 52;
      constantTable[48] = 67;
      constantTable[49] = 72;
      constantTable[50] = 51;
      constantTable[51] = 113;
      constantTable[52] = 65;
      constantTable[53] = 120;
      constantTable[54] = 79;
      constantTable[55] = 60;
      constantTable[56] = 103;
      constantTable[57] = 87;
      constantTable[58] = 83;
      constantTable[59] = 88;
      constantTable[60] = 108;
      constantTable[61] = 50;
      constantTable[62] = 73;
      constantTable[63] = 75;
      constantTable[64] = 119;
      constantTable[65] = 80;
      constantTable[66] = 110;
      constantTable[67] = 106;
      constantTable[68] = 84;
      constantTable[69] = 71;
      constantTable[70] = 25;
      constantTable[71] = 26;
      constantTable[72] = 27;
      constantTable[73] = 116;
      constantTable[74] = 28;
      constantTable[75] = 29;
      constantTable[76] = 30;
      constantTable[77] = 31;
      constantTable[78] = 32;
      constantTable[79] = 33;
      constantTable[80] = 34;
      constantTable[81] = 35;
      constantTable[82] = 36;
      constantTable[83] = 37;
      constantTable[84] = 107;
      constantTable[85] = 38;
      constantTable[86] = 39;
      constantTable[87] = 40;
      constantTable[88] = 41;
      constantTable[89] = 42;
      constantTable[90] = 43;
      constantTable[91] = 44;
      constantTable[92] = 45;
      constantTable[93] = 46;
      constantTable[94] = 47;
      constantTable[95] = 6666;
      constantTable[96] = 115;
      constantTable[97] = 117;
      constantTable[98] = 90;
      constantTable[99] = 81;
      constantTable[100] = 49;
      constantTable[101] = 57;
      constantTable[102] = 104;
      constantTable[103] = 86;
      constantTable[104] = 121;
      constantTable[105] = 78;
      constantTable[106] = 85;
      constantTable[107] = 89;
      constantTable[108] = 118;
      constantTable[109] = 58;
      constantTable[110] = 59;
      constantTable[111] = 62;
      constantTable[112] = 63;
      constantTable[113] = 64;
      constantTable[114] = 68;
      constantTable[115] = 70;
      constantTable[116] = 74;
      constantTable[117] = 76;
      constantTable[118] = 82;
      constantTable[119] = 91;
      constantTable[120] = 92;
      constantTable[121] = 93;
      constantTable[122] = 94;
      constantTable[123] = 95;
      constantTable[124] = 96;
   }

   private static boolean isEqualInt(int first, int second) {
      return first == second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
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

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqualInt(int first, int second) {
      return first != second;
   }

   /**
    * Returns -1, 0 or 1 by sign. draw uses it only through isPositive, so only strictly greater
    * elapsed times count.
    */
   private static int compareMillis(long first, long second) {
      return first < second ? -1 : (first > second ? 1 : 0);
   }

   /**
    * Gives the same -1, 0 or 1 result as compareMillis. updateExpired tests it with isNonNegative,
    * so equality also counts as expired.
    */
   private static int compareLongValues(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Resets all shared state, including the constant table. After this call, draw, formatTime and
    * connectLoop throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      lines = null;
      sentHello = false;
      constantTable = null;
   }

   /**
    * The unchecked cast to T is erased at runtime, so checked throwables propagate without being
    * declared or wrapped. The RuntimeException return type lets callers write throw in front of
    * the call.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Static.regClass runs before the table is built, so it must not depend on constantTable.
      Static.regClass(46);
      cinitclone();
   }

   /**
    * Rebuilds the constant table and an empty lines list. It is run by the static initializer and
    * must run again after any call to clears.
    */
   public static void cinitclone() {
      initConstantTable();
      lines = new StringList();
   }
}
