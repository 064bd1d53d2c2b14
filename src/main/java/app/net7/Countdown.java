/*
 * Draws countdown and icon labels and polls a line-based server until a list reply has been parsed
 * into shared static tables. Each Countdown instance keeps a deadline, a text, an id, a slot and a
 * style. draw picks a text-only path when slot is -1, and otherwise an icon path whose image comes
 * from a shared cache and the record store, with a throttled server request while the image is
 * missing. pollServer runs a blocking loop that connects, sends a caption once, checks the reply
 * line and then reads a fixed sequence of lines. Those lines fill entries, the ChatMidlet arrays
 * and GameScreen4.results. Every method indexes the constants table, so cinitclone must have run
 * since the last clears.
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

/**
 * Instance fields describe one label. The static fields are shared by all instances and by
 * pollServer, and clears resets them.
 */
public final class Countdown {
   /**
    * Milliseconds since the epoch for any style but zero. For style zero it holds the raw value
    * passed as seconds.
    */
   long deadline;
   public String text;
   /**
    * Set only by checkExpired and never cleared by any code here.
    */
   public boolean expired;
   /**
    * Its decimal string is the key for the sprite cache and the record store, and it is the value
    * sent in the favour request.
    */
   public short id;
   /**
    * A value of -1 selects the text-only branch of draw. Any other value selects the icon branch.
    */
   public short slot;
   /**
    * Zero and one are the only values that draw anything in the icon branch. One is also the only
    * value checkExpired acts on.
    */
   private byte style;
   /**
    * pollServer loops while this is true and sets it to false only after a full reply has been
    * parsed and stored.
    */
   public static boolean loaded;
   /**
    * Holds the result of comparing the server's trimmed reply line. While it is false, each pass
    * sends the caption first.
    */
   public static boolean authenticated;
   /**
    * Replaced with a new list on each authenticated pass before the entry parts are added, so it
    * never holds parts from two replies.
    */
   public static SyncClient8 entries;
   /**
    * Becomes true once the caption has been sent, and from then on pollServer stops showing the
    * network dialog.
    */
   public static boolean greeted;
   /**
    * Built by initConstants and read as indices, pixel offsets and divisors. For example, entry 0
    * is -1, entry 1 is 1, entry 3 is 0, entry 5 is 2, entry 6 is 3, entry 8 is 4 and entry 55 is
    * 60.
    */
   private static int[] constants;

   static {
      // cinitclone runs when the class is first initialised, so the table exists before any
      // constructor or static method uses it.
      Static.regClass(46);
      cinitclone();
   }

   /**
    * The deadline is current time plus seconds times 1000. For example, seconds 90 at time 1000000
    * gives 1090000. Style zero then overwrites it with the raw value.
    */
   public Countdown(short id, short slot, long seconds, String text, byte style) {
      this.deadline = System.currentTimeMillis() + seconds * 1000L;
      this.text = text;
      this.id = id;
      this.slot = slot;
      this.style = style;
      // a style of zero keeps the given value as the deadline itself
      if(isZero(this.style)) {
         this.deadline = seconds;
      }
   }

   /**
    * Builds the constants table before the list, because every other method indexes the table.
    * Call this again after clears before drawing or polling.
    */
   public static void cinitclone() {
      initConstants();
      entries = new SyncClient8();
   }

   /**
    * Renders one label with its top-left reference at x, y. The path is chosen by slot, then by
    * style. Nothing is drawn when the countdown has run out on the text-only path or when the icon
    * is still missing.
    */
   public final void draw(ScaledGraphics graphics, int x, int y) {
      if(equalInt(this.slot, constants[0])) {
         // Styles other than 1 draw the plain text twice. The copy offset by one pixel comes
         // first, so the second call at x, y paints over it.
         if(notEqualInt(this.style, constants[1])) {
            Fonts.TextRenderer.drawString(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
            Fonts.ShadowRenderer.drawString(graphics, this.text, x, y, constants[1]);
            return;
         }

         int remaining;
         // Whole seconds left, truncated toward zero. For example, 1500 ms left gives 1, while 500
         // ms or any overdue time gives 0 or less, and this branch then draws nothing.
         if(isPositive(remaining = (int)((this.deadline - System.currentTimeMillis()) / 1000L))) {
            // The label is the text plus a fixed suffix plus the formatted time, shifted left by
            // constants[8] (4 pixels). The renderer is again drawn one pixel right and down of the
            // shadow call that follows.
            Fonts.TextRenderer.drawString(graphics, String.valueOf((new StringBuilder(String.valueOf(this.text))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]}))).append(formatTime(remaining))), x - constants[8] + constants[1], y + constants[1], constants[1]);
            Fonts.ShadowRenderer.drawString(graphics, String.valueOf((new StringBuilder(String.valueOf(this.text))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]}))).append(formatTime(remaining))), x - constants[8], y, constants[1]);
            return;
         }
      } else {
         Connector2 entry;
         // The cache is keyed by the id's decimal string. A new entry is stored before its image
         // is loaded, so later frames find it and use the timed retry below instead of reloading.
         if(isNull(entry = (Connector2)SpriteCache.cache.get(String.valueOf(this.id)))) {
            entry = new Connector2();
            SpriteCache.cache.put(String.valueOf(this.id), entry);
            "".length();
            // Tries to build the icon from the record stored under the same id string.
            entry.icon = ByteCodec.createImage(RecordSync.loadRecord(String.valueOf(this.id)));
            if(isNull(entry.icon)) {
               // With no stored image, lastTick is stamped and a favour request is sent for this
               // id. The later retry timer counts from this time.
               entry.lastTick = System.currentTimeMillis();
               ServerConnection.getInstance().sendFavour(this.id);
               "".length();
               if(" ".length() == 0) {
                  return;
               }
            }
         } else if(isNull(entry.icon) && isPositive(compareLong(System.currentTimeMillis() - entry.lastTick, 60000L))) {
            entry.lastTick = System.currentTimeMillis();
            ServerConnection.getInstance().sendFavour(this.id);
         }

         // Until an icon arrives, the icon branch draws nothing for this label.
         if(nonNull(entry) && nonNull(entry.icon)) {
            // Style 0 measures the text with the same suffix used above. The icon's left edge is x
            // minus that width minus twice the icon's raw width, and its top is y plus a quarter
            // of its scaled height. For example, x 200, width 50 and an icon 16 pixels wide put
            // the icon at 118.
            if(isZero(this.style)) {
               int width = Fonts.TextRenderer.stringWidth(String.valueOf((new StringBuilder(String.valueOf(this.text))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]})))));
               graphics.drawImage(entry.icon, x - width - (entry.icon.getWidth() << constants[1]), y + ScaledGraphics.imageHeight(entry.icon) / constants[8], constants[3]);
               // The text starts at the icon's scaled right edge. It is drawn one pixel right and
               // down first, and the shadow renderer then draws it at the base position.
               Fonts.TextRenderer.drawString(graphics, this.text, x - width - (entry.icon.getWidth() << constants[1]) + constants[1] + ScaledGraphics.imageWidth(entry.icon), y + constants[1] + ScaledGraphics.imageHeight(entry.icon) / constants[8], constants[3]);
               Fonts.ShadowRenderer.drawString(graphics, this.text, x - width - (entry.icon.getWidth() << constants[1]) + ScaledGraphics.imageWidth(entry.icon), y + ScaledGraphics.imageHeight(entry.icon) / constants[8], constants[3]);
               return;
            }

            // Style 1 draws the icon followed by the suffix and the live time. The measured width
            // comes from the formatted time plus the string built from the same byte arrays as
            // formatTime's separator.
            if(equalInt(this.style, constants[1])) {
               // The sign of remaining is not checked here, so after the deadline the label keeps
               // drawing with a negative time from formatTime.
               int remaining = (int)((this.deadline - System.currentTimeMillis()) / 1000L);
               int width = Fonts.TextRenderer.stringWidth(String.valueOf((new StringBuilder(String.valueOf(formatTime(remaining)))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[46]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[49], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[52], (byte)constants[3], (byte)constants[53], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[41]})))));
               graphics.drawImage(entry.icon, x - width - (entry.icon.getWidth() << constants[1]), y + ScaledGraphics.imageHeight(entry.icon) / constants[8], constants[3]);
               Fonts.TextRenderer.drawString(graphics, String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]})))).append(formatTime(remaining))), x - width - (entry.icon.getWidth() << constants[1]) + constants[1] + ScaledGraphics.imageWidth(entry.icon), y + constants[1] + ScaledGraphics.imageHeight(entry.icon) / constants[8], constants[3]);
               Fonts.ShadowRenderer.drawString(graphics, String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[4]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]})))).append(formatTime(remaining))), x - width - (entry.icon.getWidth() << constants[1]) + ScaledGraphics.imageWidth(entry.icon), y + ScaledGraphics.imageHeight(entry.icon) / constants[8], constants[3]);
            }
         }
      }
   }

   /**
    * Marks the label expired once the current time is at or past the deadline, and only for style
    * 1. For example, deadline 5000 and now 5000 give a difference of 0, and compareLongValues
    * returns 0, which counts as expired.
    */
   public final void checkExpired() {
      if(equalInt(this.style, constants[1]) && isNonNegative(compareLongValues(System.currentTimeMillis() - this.deadline, 0L))) {
         // constants[1] is 1, so this stores true.
         this.expired = (constants[1] != 0);
      }
   }

   /**
    * Splits a second count into hours, minutes and seconds with divisor constants[55] (60). It
    * returns at most two units joined by a fixed separator, and no unit is zero-padded.
    */
   private static String formatTime(int totalSeconds) {
      int seconds = totalSeconds % constants[55];
      int totalMinutes;
      int minutes = (totalMinutes = totalSeconds / constants[55]) % constants[55];
      int hours;
      // With hours present the seconds are dropped. For example, 3725 gives seconds 5, total
      // minutes 62, minutes 2 and hours 1, so the result is 1, the separator, then 2.
      if(isPositive(hours = totalMinutes / constants[55])) {
         return String.valueOf((new StringBuilder(String.valueOf(hours))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[46]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[49], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[52], (byte)constants[3], (byte)constants[53], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[41]}))).append(minutes));
      }

      // Under an hour with at least one minute, the result is minutes then seconds. For example,
      // 125 gives 2, the separator, then 5.
      if(isPositive(minutes)) {
         return String.valueOf((new StringBuilder(String.valueOf(minutes))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[46]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[49], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[52], (byte)constants[3], (byte)constants[53], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[41]}))).append(seconds));
      }

      String result;
      // Java's remainder keeps the sign, so negative totals reach this point. For example, -90
      // gives seconds -30 and minutes -1, neither of the checks above passes, and the result is a
      // fixed prefix followed by -30.
      if(isNegative(seconds)) {
         result = String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[50]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[58], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[59], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[60], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[38], (byte)constants[3], (byte)constants[41]})))).append(seconds));
         "".length();
         if(-(0x55 ^ 0x52 ^ "   ".length()) >= 0) {
            return null;
         }
      } else {
         // Zero to 59 seconds are returned as the bare number, for example 0 gives "0" and 45
         // gives "45".
         result = String.valueOf(seconds);
      }

      return result;
   }

   /**
    * Blocks the calling thread in a connect-read-parse loop. Each pass waits, opens a socket,
    * sends the caption if not yet authenticated, and then either parses a full reply, shows the
    * server's refusal line or shows an error message. Only a complete parse, or an interrupt
    * during the wait, ends the loop.
    */
   public static void pollServer() {
      try {
         "".length();
         if("   ".length() <= " ".length()) {
            return;
         }

         // keeps asking the server until the lists have been loaded
         while(!isZero(loaded?1:0)) {
            try {
               // The dialog appears on every pass until the caption has been sent once, even if
               // that earlier attempt failed later on.
               if(isZero(greeted?1:0)) {
                  GameCanvasScreen.showNetworkDialog();
               }

               // The pause comes before each connection attempt, including the first. The earliest
               // request therefore goes out about 3.1 seconds after the loop starts. An interrupt
               // here restores the interrupt flag and ends the loop.
               Thread.sleep(3120L);
               // The host string and the port from constants[95] are rebuilt on every pass.
               String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[61]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[58], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[63], (byte)constants[3], (byte)constants[64], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[58], (byte)constants[3], (byte)constants[66], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[68], (byte)constants[3], (byte)constants[69], (byte)constants[3], (byte)constants[64], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[60], (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[64], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[84], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[64], (byte)constants[3], (byte)constants[41], (byte)constants[3], (byte)constants[41]}));
               int port = constants[95];

               try {
                  // Holds the first throwable of the session, so a later failure while closing can
                  // be attached to it as suppressed instead of replacing it.
                  Throwable failure = null;

                  try {
                     Socket socket = ServerSync8.openSocket(host, port);

                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The second argument turns on autoflush, since constants[1] is 1. Each
                           // println is therefore sent before the blocking readLine below, and
                           // without it the caption could sit in the buffer while the read waits.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The caption is sent only while not yet authenticated. A retry after
                           // authentication skips it but still expects the server to send the
                           // reply line first.
                           if(isZero(authenticated?1:0)) {
                              writer.println(GameScreen2.caption);
                              greeted = constants[1] != 0;
                           }

                           // If the server closes the stream, readLine yields null and trim
                           // throws. The outer Exception handler then shows its error message and
                           // the loop runs again.
                           String reply = reader.readLine().trim();
                           // The check is an exact match on the trimmed line, so any extra text or
                           // a different case leaves authenticated false.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[50]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[60], (byte)constants[3], (byte)constants[49], (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[97], (byte)constants[3], (byte)constants[98], (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[64], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[41]})));
                           if(isNonZero(authenticated?1:0)) {
                              // After an accepted reply, the server must send, in order: a first
                              // line, a count, that many body lines, a last line, a list line and
                              // an entry line. A non-numeric count throws NumberFormatException
                              // into the outer handler.
                              String firstLine = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int line = constants[3];
                              "".length();
                              if((0x1a ^ 0x1f) == 0) {
                                 return;
                              }

                              // Reads exactly lineCount lines and adds a fixed separator after
                              // each one. A count of zero or less reads none and leaves the body
                              // empty. A missing line is appended as the text null by
                              // StringBuffer.
                              for(; !atLeast(line, lineCount); line++) {
                                 StringBuffer appended = body.append(reader.readLine());
                                 appended.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[101]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[103], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[104], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[105], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[106], (byte)constants[3], (byte)constants[41]})));
                                 "".length();
                              }

                              // These three reads depend on the count above having been honoured
                              // exactly. One line too many or too few shifts every later field.
                              String lastLine = reader.readLine();
                              String listLine = reader.readLine();
                              String entryLine = reader.readLine();
                              // The entry line is split on a fixed delimiter, and each part is
                              // trimmed before it is stored.
                              String[] parts = Bot.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[47]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[60], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[68], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[58], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[41]})));
                              int part = constants[3];
                              "".length();
                              if(-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }

                              // entries is started afresh first, so a pass that repeats after a
                              // failed parse does not add the parts again.
                              entries = new SyncClient8();
                              for(; !atLeast(part, parts.length); part++) {
                                 entries.addElement(parts[part].trim());
                              }

                              // The dialog is cleared here, before the list is parsed, so it stays
                              // cleared even if parsing fails below.
                              GameCanvasScreen.activeDialog = null;

                              try {
                                 // The list line uses the same delimiter as the entry line, with
                                 // one row per part.
                                 String[] rows = Bot.split(listLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[47]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[60], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[68], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[58], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[41]})));
                                 // All five arrays are replaced at the list's length before any
                                 // row is parsed. A row that fails to parse leaves it and every
                                 // later slot at the array defaults.
                                 ChatMidlet.names = new String[rows.length];
                                 ChatMidlet.values = new String[rows.length];
                                 ChatMidlet.weights = new short[rows.length];
                                 ChatMidlet.flags = new byte[rows.length];
                                 ChatMidlet.ids = new int[rows.length];
                                 int row = constants[3];
                                 "".length();
                                 if(-" ".length() >= 0) {
                                    return;
                                 }

                                 for(; !atLeast(row, rows.length); row++) {
                                    String rowText = rows[row].trim();
                                    // Fields are split on the string built from the same byte
                                    // arrays as formatTime's unit separator. Indices 0 to 3 come
                                    // from constants 3, 1, 5 and 6.
                                    String[] fields = Bot.split(rowText, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[46]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[49], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[52], (byte)constants[3], (byte)constants[53], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[41]})));
                                    ChatMidlet.names[row] = fields[constants[3]];
                                    ChatMidlet.values[row] = fields[constants[1]];
                                    // A row with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException. A weight outside the short
                                    // range or a flag outside the byte range throws
                                    // NumberFormatException. Both are caught below.
                                    ChatMidlet.weights[row] = Short.parseShort(fields[constants[5]]);
                                    ChatMidlet.flags[row] = Byte.parseByte(fields[constants[6]]);
                                    // Each id records the row's position in the server's order.
                                    ChatMidlet.ids[row] = row;
                                 }
                                 // Three strings are appended to results once every row has parsed,
                                 // always in this order: first line, joined body, last line.
                                 GameScreen4.results.addElement(firstLine);
                                 GameScreen4.results.addElement(body.toString());
                                 GameScreen4.results.addElement(lastLine);

                                 // These steps run only after every row and the results have been
                                 // stored. They save the list, clear the record store, rebuild the
                                 // screens and refresh the HUD.
                                 ChatMidlet.saveList();
                                 RecordSync.deleteAll();
                                 GameCanvasScreen.initScreens();
                                 GameCanvasScreen.hudScreen.refresh();
                                 // Set last, so an exception in any earlier step of this block
                                 // leaves loaded true and the loop retries.
                                 loaded = (constants[3] != 0);
                              } catch (Exception parseError) {
                                 // A parse failure shows a fixed message, then leaves the session
                                 // block so the socket is closed and the next pass retries.
                                 // authenticated stays true, so the retry sends no caption.
                                 GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[13]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[69], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[107], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[108], (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[68], (byte)constants[3], (byte)constants[107], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[97], (byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[60], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[68], (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[107], (byte)constants[3], (byte)constants[108], (byte)constants[3], (byte)constants[63], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[41]})));
                                 "".length();
                                 if(" ".length() << " ".length() <= 0) {
                                    return;
                                 }
                                 break session;
                              }

                              "".length();
                              if(-" ".length() >= "   ".length()) {
                                 return;
                              }
                           } else {
                              // When the reply is not accepted, the server's next line is shown as
                              // the message. The socket is then closed, and the loop tries again
                              // after the pause.
                              GameCanvasScreen.showMessage(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // Closes the socket on any failure and rethrows. The handler below
                           // receives the same object, so it is not added to itself as suppressed.
                           failure = error;
                           if(nonNull(socket)) {
                              socket.close();
                           }
                           throw failure;
                        }
                     }

                     // The normal exit from the session block, reached on success, on a parse
                     // failure or on a refused reply.
                     if(nonNull(socket)) {
                        socket.close();
                        "".length();
                        if(null != null) {
                           return;
                        }
                     }
                     // Goes straight back to the loop test, skipping the code that follows the
                     // handlers.
                     continue;
                  } catch (Throwable error) {
                     // Works like try-with-resources: the first throwable wins and a different
                     // later one is attached to it as suppressed.
                     if(isNull(failure)) {
                        failure = error;
                        "".length();
                        if(null != null) {
                           return;
                        }
                     } else if(notSame(failure, error)) {
                        failure.addSuppressed(error);
                     }
                     throw failure;
                  }
               } catch (Exception e) {
                  // Any Exception from connecting, reading or the header parse is printed and
                  // reported with a fixed message. The loop then continues after the next pause,
                  // with authenticated and greeted unchanged.
                  e.printStackTrace();
                  GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[44], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[46], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[13]}), StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[58], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[52], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[69], (byte)constants[3], (byte)constants[52], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[16], (byte)constants[3], (byte)constants[64], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[43], (byte)constants[3], (byte)constants[118], (byte)constants[3], (byte)constants[64], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[10], (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[106], (byte)constants[3], (byte)constants[115], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[105], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[104], (byte)constants[3], (byte)constants[105], (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[115], (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[73], (byte)constants[3], (byte)constants[115], (byte)constants[3], (byte)constants[54], (byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[94], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[57], (byte)constants[3], (byte)constants[47], (byte)constants[3], (byte)constants[50], (byte)constants[3], (byte)constants[97], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[31], (byte)constants[3], (byte)constants[61], (byte)constants[3], (byte)constants[68], (byte)constants[3], (byte)constants[116], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[19], (byte)constants[3], (byte)constants[118], (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[105], (byte)constants[3], (byte)constants[13], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[41], (byte)constants[3], (byte)constants[41]})));
               }
            } catch (InterruptedException e) {
               // An interrupt during the pause re-sets the thread's flag so callers can see it,
               // and pollServer returns without loading.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception e) {
               // Exceptions before the socket block, such as from the dialog or from building the
               // host, skip straight to the next pass.
               continue;
            }

            "".length();
            if(-" ".length() != -" ".length()) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Errors and other non-Exception throwables reach here and pass through unchanged,
         // without being wrapped.
         throw rethrow(thrown);
      }
   }

   private static void initConstants() {
      // Fills all 125 slots with fixed arithmetic, so the results are the same on every call.
      // Indices used by other methods must stay below 125.
      constants = new int[125];
      constants[0] = -" ".length();
      constants[1] = " ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = (0x66 ^ 0x6b) << " ".length() & ~((0x26 ^ 0x2b) << " ".length());
      constants[4] = 0x26 ^ 0x11;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = 2 ^ 0x63;
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x97 ^ 0x92;
      constants[10] = (156 + 69 - 76 + 14 ^ (0x86 ^ 0x8f) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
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
      constants[35] = ((0x16 ^ 0x1f) << (" ".length() << (" ".length() << " ".length())) ^ 5 + 101 - -4 + 59) << " ".length();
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
    * The helpers below are plain comparisons used by the branch tests above.
    */
   private static boolean equalInt(int first, int second) {
      return first == second;
   }

   private static boolean atLeast(int first, int second) {
      return first >= second;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean nonNull(Object value) {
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

   private static boolean notEqualInt(int first, int second) {
      return first != second;
   }

   /**
    * Returns -1, 0 or 1 by order. Callers test only for 1 (strictly greater) or for 0 or more.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static int compareLongValues(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   /**
    * Resets the shared state to its defaults and drops the list and the constants table. After
    * this, every method that indexes constants fails until cinitclone runs again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is and its
      // checked type is not declared. Callers write throw rethrow(x) so the compiler sees the
      // statement end.
      throw (T) thrown;
   }
}
