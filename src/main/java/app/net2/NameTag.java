/*
 * Draws short text tags, either plain, as a countdown or next to an icon, on a ScaledCanvas, and
 * the static run() loop polls a server for messages and an item table. Each NameTag holds a label,
 * an id, a kind and a flags byte. A kind equal to constants[0] draws text only, and any other kind
 * first gets an icon through ImageCache, RecordStoreHelper and ClientConnection. A flags value
 * equal to constants[1] makes the tag count down until tick() marks it expired. The fixed text in
 * render, formatTime and run is rebuilt on each use from byte arrays indexed through the static
 * constants table and decrypted with StringCodec.decryptBlowfish, so initStatics() must fill that
 * table first. run() reads and writes the static finished, connected and sentRequest flags and
 * replaces items, and it fills ItemTable and GameScreen.messageQueue from the server's reply.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry per-tag drawing state, while the static fields and run() hold one polling
 * session for the whole process. Both depend on the shared constants table.
 */
public final class NameTag {
   /**
    * Holds an absolute time in milliseconds for countdown tags. For tags whose flags are zero, the
    * constructor stores the raw seconds argument here instead. Only tick() and the countdown
    * branches of render read it, and only when flags equals constants[1].
    */
   long expiresAt;
   public String label;
   /**
    * Set to true by tick() once a countdown tag passes expiresAt. No code in this class sets it
    * back to false.
    */
   public boolean expired;
   /**
    * Also used as the ImageCache key and record-store name, via String.valueOf(id), and sent with
    * sendIntG when the icon is missing. Tags that share an id therefore share one cache entry.
    */
   public short id;
   /**
    * Compared with constants[0] in render. That value selects the text-only layout, and any other
    * value selects the icon layout.
    */
   public short kind;
   /**
    * Picks the layout in render. Zero gives a plain label, a value equal to constants[1] gives a
    * countdown, and in the icon layout any other value draws nothing. In the text-only layout,
    * every value other than constants[1] draws the bare label.
    */
   private byte flags;
   /**
    * Keeps run() looping while true. run() sets it to false itself after a fully parsed reply,
    * which ends the loop at the next check.
    */
   public static boolean finished;
   /**
    * Records whether the last status line read by run() matched the expected reply. While it is
    * false, each new connection starts by sending Protocol.serverHello. It keeps its old value
    * when a pass fails before the status line is read.
    */
   public static boolean connected;
   /**
    * Receives every trimmed entry of the item list. A pass that gets that far replaces it with a
    * fresh queue before adding the list.
    */
   public static SessionQueue items;
   /**
    * Set to true once the hello line has been written. While it stays false, every pass calls
    * Session.prepare() before sleeping. Nothing in run() sets it back to false.
    */
   public static boolean sentRequest;
   /**
    * Filled by initConstants() with 125 computed ints. These serve as array sizes, array indexes,
    * byte values, layout offsets, the time unit divisor and the port. Every method except the
    * small helpers and clears() reads it, so a null table makes them throw.
    */
   private static int[] constants;

   static {
      Static.regClass(46);
      // Runs when the class is first loaded, so the constants table and the items queue exist
      // before any instance is built or drawn.
      initStatics();
   }

   /**
    * Rebuilds the static tables. It is also the way to restore state after clears(), which nulls
    * both tables.
    */
   public static void initStatics() {
      // Must come before any use of constants. render, formatTime and run all index into the table
      // the moment they are called.
      initConstants();
      // Starts from an empty queue. run() swaps in a new queue on each reply that gets as far as
      // the item list.
      items = new SessionQueue();
   }

   /**
    * The seconds argument means a duration for countdown tags and is kept verbatim otherwise. The
    * label may be null; render then turns it into the text "null" through String.valueOf when it
    * builds strings from it.
    */
   public NameTag(short id, short kind, long seconds, String label, byte flags) {
      // seconds is a long, so seconds * 1000L cannot overflow for realistic values. For example,
      // seconds = 90 gives a deadline of now plus 90000 ms.
      this.expiresAt = System.currentTimeMillis() + seconds * 1000L;
      this.label = label;
      this.id = id;
      this.kind = kind;
      this.flags = flags;
      // For flags equal to zero, the deadline is replaced by the raw seconds value. This is
      // harmless because tick() and the countdown branches of render only read expiresAt when
      // flags equals constants[1].
      if (isZero(this.flags)) {
         this.expiresAt = seconds;
      }
   }

   /**
    * Picks one of several layouts from kind and flags and draws the label and decrypted text with
    * the TextRenderer and ShadowRenderer fonts. It may draw nothing, for example when a countdown
    * has run out in the text-only layout or the icon has not arrived yet. The text-only layout is
    * anchored with constants[1], and the icon layout is anchored with constants[3] and placed to
    * the left of x.
    */
   public final void render(ScaledCanvas graphics, int x, int y) {
      // constants[0] is -" ".length(), which is -1, so a kind of -1 selects the text-only layout.
      if (isEqual(this.kind, constants[0])) {
         // Any flags value other than constants[1] (which is 1) draws the bare label with no time
         // text. This includes zero and any unexpected value.
         if (isNotEqual(this.flags, constants[1])) {
            // The text pass sits one pixel right of and below the shadow pass, which is drawn at
            // x, y. Both use anchor constants[1].
            Fonts.TextRenderer.drawString(graphics, this.label, x + constants[1], y + constants[1], constants[1]);
            Fonts.ShadowRenderer.drawString(graphics, this.label, x, y, constants[1]);
            return;
         }

         // Remaining whole seconds come from integer division, which truncates toward zero. A
         // deadline 2500 ms away gives 2, and one 900 ms away gives 0.
         int secondsLeft;
         // Only a positive remainder is drawn. Once fewer than 1000 ms remain, or the deadline has
         // passed, this layout draws nothing, even before tick() sets expired.
         if (isPositive(secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L))) {
            Fonts textFont = Fonts.TextRenderer;
            // The drawn string is the label, then a decrypted fixed piece of text, then
            // formatTime(secondsLeft).
            StringBuilder text = new StringBuilder(String.valueOf(this.label));
            // The encrypted text is written into a constants[2]-long array (16 bytes, since 1 <<
            // (1 << 2) is 16), slot by slot. It is packed with packBytesToString and decrypted
            // with the key built below, so the text is derived again on every frame.
            byte[] cipherBytes = new byte[constants[2]];
            cipherBytes[constants[3]] = (byte)constants[3];
            cipherBytes[constants[1]] = (byte)constants[4];
            cipherBytes[constants[5]] = (byte)constants[3];
            cipherBytes[constants[6]] = (byte)constants[7];
            cipherBytes[constants[8]] = (byte)constants[3];
            cipherBytes[constants[9]] = (byte)constants[10];
            cipherBytes[constants[11]] = (byte)constants[3];
            cipherBytes[constants[12]] = (byte)constants[13];
            cipherBytes[constants[14]] = (byte)constants[3];
            cipherBytes[constants[15]] = (byte)constants[16];
            cipherBytes[constants[17]] = (byte)constants[3];
            cipherBytes[constants[18]] = (byte)constants[19];
            cipherBytes[constants[20]] = (byte)constants[3];
            cipherBytes[constants[21]] = (byte)constants[19];
            cipherBytes[constants[22]] = (byte)constants[3];
            cipherBytes[constants[23]] = (byte)constants[4];
            String cipherText = StringCodec.packBytesToString(cipherBytes);
            // The key array is constants[24] long, which is 3 << 3, or 24 bytes. It is packed the
            // same way as the encrypted text before decryptBlowfish uses it.
            byte[] keyBytes = new byte[constants[24]];
            keyBytes[constants[3]] = (byte)constants[3];
            keyBytes[constants[1]] = (byte)constants[25];
            keyBytes[constants[5]] = (byte)constants[3];
            keyBytes[constants[6]] = (byte)constants[26];
            keyBytes[constants[8]] = (byte)constants[3];
            keyBytes[constants[9]] = (byte)constants[27];
            keyBytes[constants[11]] = (byte)constants[3];
            keyBytes[constants[12]] = (byte)constants[28];
            keyBytes[constants[14]] = (byte)constants[3];
            keyBytes[constants[15]] = (byte)constants[29];
            keyBytes[constants[17]] = (byte)constants[3];
            keyBytes[constants[18]] = (byte)constants[30];
            keyBytes[constants[20]] = (byte)constants[3];
            keyBytes[constants[21]] = (byte)constants[25];
            keyBytes[constants[22]] = (byte)constants[3];
            keyBytes[constants[23]] = (byte)constants[31];
            keyBytes[constants[2]] = (byte)constants[3];
            keyBytes[constants[32]] = (byte)constants[19];
            keyBytes[constants[33]] = (byte)constants[3];
            keyBytes[constants[34]] = (byte)constants[35];
            keyBytes[constants[36]] = (byte)constants[3];
            keyBytes[constants[37]] = (byte)constants[38];
            keyBytes[constants[39]] = (byte)constants[3];
            keyBytes[constants[40]] = (byte)constants[41];
            // The text pass is shifted by constants[8] to the left, then constants[1] right and
            // down, while the shadow pass uses constants[8] to the left and no vertical shift.
            textFont.drawString(
               graphics,
               String.valueOf(text.append(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))).append(formatTime(secondsLeft))),
               x - constants[8] + constants[1],
               y + constants[1],
               constants[1]
            );
            // The shadow pass rebuilds the same encrypted text and key from the same constants
            // indexes, so it draws exactly the same string as the text pass, only offset.
            Fonts shadowFont = Fonts.ShadowRenderer;
            StringBuilder shadowText = new StringBuilder(String.valueOf(this.label));
            // The arrays are allocated again rather than reused, so the text pass and the shadow
            // pass stay independent of each other.
            cipherBytes = new byte[constants[2]];
            cipherBytes[constants[3]] = (byte)constants[3];
            cipherBytes[constants[1]] = (byte)constants[4];
            cipherBytes[constants[5]] = (byte)constants[3];
            cipherBytes[constants[6]] = (byte)constants[7];
            cipherBytes[constants[8]] = (byte)constants[3];
            cipherBytes[constants[9]] = (byte)constants[10];
            cipherBytes[constants[11]] = (byte)constants[3];
            cipherBytes[constants[12]] = (byte)constants[13];
            cipherBytes[constants[14]] = (byte)constants[3];
            cipherBytes[constants[15]] = (byte)constants[16];
            cipherBytes[constants[17]] = (byte)constants[3];
            cipherBytes[constants[18]] = (byte)constants[19];
            cipherBytes[constants[20]] = (byte)constants[3];
            cipherBytes[constants[21]] = (byte)constants[19];
            cipherBytes[constants[22]] = (byte)constants[3];
            cipherBytes[constants[23]] = (byte)constants[4];
            cipherText = StringCodec.packBytesToString(cipherBytes);
            keyBytes = new byte[constants[24]];
            keyBytes[constants[3]] = (byte)constants[3];
            keyBytes[constants[1]] = (byte)constants[25];
            keyBytes[constants[5]] = (byte)constants[3];
            keyBytes[constants[6]] = (byte)constants[26];
            keyBytes[constants[8]] = (byte)constants[3];
            keyBytes[constants[9]] = (byte)constants[27];
            keyBytes[constants[11]] = (byte)constants[3];
            keyBytes[constants[12]] = (byte)constants[28];
            keyBytes[constants[14]] = (byte)constants[3];
            keyBytes[constants[15]] = (byte)constants[29];
            keyBytes[constants[17]] = (byte)constants[3];
            keyBytes[constants[18]] = (byte)constants[30];
            keyBytes[constants[20]] = (byte)constants[3];
            keyBytes[constants[21]] = (byte)constants[25];
            keyBytes[constants[22]] = (byte)constants[3];
            keyBytes[constants[23]] = (byte)constants[31];
            keyBytes[constants[2]] = (byte)constants[3];
            keyBytes[constants[32]] = (byte)constants[19];
            keyBytes[constants[33]] = (byte)constants[3];
            keyBytes[constants[34]] = (byte)constants[35];
            keyBytes[constants[36]] = (byte)constants[3];
            keyBytes[constants[37]] = (byte)constants[38];
            keyBytes[constants[39]] = (byte)constants[3];
            keyBytes[constants[40]] = (byte)constants[41];
            shadowFont.drawString(
               graphics,
               String.valueOf(shadowText.append(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))).append(formatTime(secondsLeft))),
               x - constants[8],
               y,
               constants[1]
            );
            // Returning here keeps the text-only layout from falling through into the icon code
            // below.
            return;
         }
      } else {
         // The icon layout looks up a cached image by id and requests it from the server when
         // neither the cache nor the record store has it.
         CacheEntry2 entry;
         // The cache is keyed by the decimal string of id. For example, id 42 uses the key "42",
         // both here and in RecordStoreHelper.loadRecord.
         if (isNull(entry = (CacheEntry2)ImageCache.cache.get(String.valueOf(this.id)))) {
            // The entry is stored before loading, so a missing image is not looked up in the
            // record store again on later frames. Only the timed network retry below can fill it
            // in after that.
            entry = new CacheEntry2();
            ImageCache.cache.put(String.valueOf(this.id), entry);
            "".length();
            // Normalizer.toImage turns the stored record into an image. A null result means the
            // icon has to be fetched.
            entry.icon = Normalizer.toImage(RecordStoreHelper.loadRecord(String.valueOf(this.id)));
            if (isNull(entry.icon)) {
               // Stamping lastSeen at request time starts the retry clock used by the branch
               // below.
               entry.lastSeen = System.currentTimeMillis();
               // Asks the server for this id's icon. Nothing in this method fills entry.icon
               // afterwards, so any icon that arrives must be stored by other code for a later
               // frame to pick it up.
               ClientConnection.getInstance().sendIntG(this.id);
               "".length();
               if (" ".length() == 0) {
                  return;
               }
            }
         } else if (isNull(entry.icon) && isPositive(compareLongs(System.currentTimeMillis() - entry.lastSeen, 60000L))) {
            // retry the icon request at most once a minute
            entry.lastSeen = System.currentTimeMillis();
            // Reached only for an existing entry that still has no icon. compareLongs returns 1
            // only when the time since lastSeen is strictly greater than 60000 ms, so exactly
            // 60000 ms still waits.
            ClientConnection.getInstance().sendIntG(this.id);
         }

         // Nothing is drawn until an icon is present. On the frame that creates the entry and
         // finds no stored image, the layout is skipped entirely.
         if (isNotNull(entry) && isNotNull(entry.icon)) {
            // For plain tags, the layout width is measured on the label followed by the decrypted
            // text from the text-only branch, but only the bare label is drawn.
            if (isZero(this.flags)) {
               Fonts textFont = Fonts.TextRenderer;
               // The width is taken with TextRenderer, so the shadow font's own metrics do not
               // affect placement.
               StringBuilder text = new StringBuilder(String.valueOf(this.label));
               byte[] cipherBytes = new byte[constants[2]];
               cipherBytes[constants[3]] = (byte)constants[3];
               cipherBytes[constants[1]] = (byte)constants[4];
               cipherBytes[constants[5]] = (byte)constants[3];
               cipherBytes[constants[6]] = (byte)constants[7];
               cipherBytes[constants[8]] = (byte)constants[3];
               cipherBytes[constants[9]] = (byte)constants[10];
               cipherBytes[constants[11]] = (byte)constants[3];
               cipherBytes[constants[12]] = (byte)constants[13];
               cipherBytes[constants[14]] = (byte)constants[3];
               cipherBytes[constants[15]] = (byte)constants[16];
               cipherBytes[constants[17]] = (byte)constants[3];
               cipherBytes[constants[18]] = (byte)constants[19];
               cipherBytes[constants[20]] = (byte)constants[3];
               cipherBytes[constants[21]] = (byte)constants[19];
               cipherBytes[constants[22]] = (byte)constants[3];
               cipherBytes[constants[23]] = (byte)constants[4];
               String cipherText = StringCodec.packBytesToString(cipherBytes);
               byte[] keyBytes = new byte[constants[24]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[25];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[26];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[27];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[28];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[29];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[30];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[25];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[31];
               keyBytes[constants[2]] = (byte)constants[3];
               keyBytes[constants[32]] = (byte)constants[19];
               keyBytes[constants[33]] = (byte)constants[3];
               keyBytes[constants[34]] = (byte)constants[35];
               keyBytes[constants[36]] = (byte)constants[3];
               keyBytes[constants[37]] = (byte)constants[38];
               keyBytes[constants[39]] = (byte)constants[3];
               keyBytes[constants[40]] = (byte)constants[41];
               // textWidth is the pixel width of the label plus the decrypted piece, and it pushes
               // the icon further left of x.
               int textWidth = textFont.stringWidth(String.valueOf(text.append(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes)))));
               // The icon's left edge is x - textWidth - 2 * icon.getWidth(), because shifting
               // left by constants[1] doubles the value. The icon is drawn with anchor
               // constants[3] (0) at y plus a quarter of the image height, since constants[8] is
               // 4. For example, x = 100, textWidth = 40 and an icon 10 wide put the icon at 40.
               graphics.drawImage(
                  entry.icon, x - textWidth - (entry.icon.getWidth() << constants[1]), y + ScaledCanvas.getImageHeight(entry.icon) / constants[8], constants[3]
               );
               // The label starts at the icon's left edge plus ScaledCanvas.getImageWidth(icon)
               // plus one pixel, and one pixel lower. If that width is 10 in the example above,
               // the text is at 51 and the shadow at 50.
               Fonts.TextRenderer
                  .drawString(
                     graphics,
                     this.label,
                     x
                        - textWidth
                        - (entry.icon.getWidth() << constants[1])
                        + constants[1]
                        + ScaledCanvas.getImageWidth(entry.icon),
                     y + constants[1] + ScaledCanvas.getImageHeight(entry.icon) / constants[8],
                     constants[3]
                  );
               // The shadow pass uses the same base position as the text pass without the
               // one-pixel offsets, so the text pass covers it slightly down and to the right.
               Fonts.ShadowRenderer
                  .drawString(
                     graphics,
                     this.label,
                     x - textWidth - (entry.icon.getWidth() << constants[1]) + ScaledCanvas.getImageWidth(entry.icon),
                     y + ScaledCanvas.getImageHeight(entry.icon) / constants[8],
                     constants[3]
                  );
               // Returning here means flags zero never reaches the countdown test below.
               return;
            }

            // Countdown tags in the icon layout. Unlike the text-only layout, remaining time is
            // not checked for being positive here, so zero and negative values reach formatTime
            // and are drawn.
            if (isEqual(this.flags, constants[1])) {
               // Computed the same way as in the text-only layout: truncated whole seconds,
               // negative once the deadline has passed.
               int secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
               Fonts textFont = Fonts.TextRenderer;
               // The measured string is formatTime(secondsLeft) followed by the decrypted text
               // built from the same constants indexes as formatTime's unit separator. The string
               // drawn below is a different one.
               StringBuilder text = new StringBuilder(String.valueOf(formatTime(secondsLeft)));
               byte[] cipherBytes = new byte[constants[2]];
               cipherBytes[constants[3]] = (byte)constants[3];
               cipherBytes[constants[1]] = (byte)constants[42];
               cipherBytes[constants[5]] = (byte)constants[3];
               cipherBytes[constants[6]] = (byte)constants[4];
               cipherBytes[constants[8]] = (byte)constants[3];
               cipherBytes[constants[9]] = (byte)constants[7];
               cipherBytes[constants[11]] = (byte)constants[3];
               cipherBytes[constants[12]] = (byte)constants[43];
               cipherBytes[constants[14]] = (byte)constants[3];
               cipherBytes[constants[15]] = (byte)constants[44];
               cipherBytes[constants[17]] = (byte)constants[3];
               cipherBytes[constants[18]] = (byte)constants[4];
               cipherBytes[constants[20]] = (byte)constants[3];
               cipherBytes[constants[21]] = (byte)constants[45];
               cipherBytes[constants[22]] = (byte)constants[3];
               cipherBytes[constants[23]] = (byte)constants[46];
               String cipherText = StringCodec.packBytesToString(cipherBytes);
               byte[] keyBytes = new byte[constants[24]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[47];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[48];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[49];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[46];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[44];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[50];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[51];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[52];
               keyBytes[constants[2]] = (byte)constants[3];
               keyBytes[constants[32]] = (byte)constants[53];
               keyBytes[constants[33]] = (byte)constants[3];
               keyBytes[constants[34]] = (byte)constants[54];
               keyBytes[constants[36]] = (byte)constants[3];
               keyBytes[constants[37]] = (byte)constants[44];
               keyBytes[constants[39]] = (byte)constants[3];
               keyBytes[constants[40]] = (byte)constants[41];
               // This width places the icon, so the icon moves as the countdown text gets shorter.
               // For example, going from hours to minutes changes the width.
               int textWidth = textFont.stringWidth(String.valueOf(text.append(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes)))));
               // Same placement rule as the plain branch: the icon's left edge at x - textWidth -
               // 2 * icon.getWidth(), lowered by a quarter of its height.
               graphics.drawImage(
                  entry.icon, x - textWidth - (entry.icon.getWidth() << constants[1]), y + ScaledCanvas.getImageHeight(entry.icon) / constants[8], constants[3]
               );
               // The drawn text is the decrypted prefix shared with the text-only countdown,
               // followed by the formatted time. The label itself is not drawn in this branch.
               Fonts labelFont = Fonts.TextRenderer;
               // The prefix is rebuilt from the same indexes as the text-only layout's prefix, so
               // both countdown layouts show the same wording.
               cipherBytes = new byte[constants[2]];
               cipherBytes[constants[3]] = (byte)constants[3];
               cipherBytes[constants[1]] = (byte)constants[4];
               cipherBytes[constants[5]] = (byte)constants[3];
               cipherBytes[constants[6]] = (byte)constants[7];
               cipherBytes[constants[8]] = (byte)constants[3];
               cipherBytes[constants[9]] = (byte)constants[10];
               cipherBytes[constants[11]] = (byte)constants[3];
               cipherBytes[constants[12]] = (byte)constants[13];
               cipherBytes[constants[14]] = (byte)constants[3];
               cipherBytes[constants[15]] = (byte)constants[16];
               cipherBytes[constants[17]] = (byte)constants[3];
               cipherBytes[constants[18]] = (byte)constants[19];
               cipherBytes[constants[20]] = (byte)constants[3];
               cipherBytes[constants[21]] = (byte)constants[19];
               cipherBytes[constants[22]] = (byte)constants[3];
               cipherBytes[constants[23]] = (byte)constants[4];
               cipherText = StringCodec.packBytesToString(cipherBytes);
               keyBytes = new byte[constants[24]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[25];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[26];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[27];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[28];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[29];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[30];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[25];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[31];
               keyBytes[constants[2]] = (byte)constants[3];
               keyBytes[constants[32]] = (byte)constants[19];
               keyBytes[constants[33]] = (byte)constants[3];
               keyBytes[constants[34]] = (byte)constants[35];
               keyBytes[constants[36]] = (byte)constants[3];
               keyBytes[constants[37]] = (byte)constants[38];
               keyBytes[constants[39]] = (byte)constants[3];
               keyBytes[constants[40]] = (byte)constants[41];
               // Text pass one pixel right and down from the shadow pass, after the icon's
               // getImageWidth.
               labelFont.drawString(
                  graphics,
                  String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))).append(formatTime(secondsLeft))),
                  x - textWidth - (entry.icon.getWidth() << constants[1]) + constants[1] + ScaledCanvas.getImageWidth(entry.icon),
                  y + constants[1] + ScaledCanvas.getImageHeight(entry.icon) / constants[8],
                  constants[3]
               );
               // The shadow pass decrypts the same prefix again so that its string matches the
               // text pass exactly.
               Fonts shadowFont = Fonts.ShadowRenderer;
               cipherBytes = new byte[constants[2]];
               cipherBytes[constants[3]] = (byte)constants[3];
               cipherBytes[constants[1]] = (byte)constants[4];
               cipherBytes[constants[5]] = (byte)constants[3];
               cipherBytes[constants[6]] = (byte)constants[7];
               cipherBytes[constants[8]] = (byte)constants[3];
               cipherBytes[constants[9]] = (byte)constants[10];
               cipherBytes[constants[11]] = (byte)constants[3];
               cipherBytes[constants[12]] = (byte)constants[13];
               cipherBytes[constants[14]] = (byte)constants[3];
               cipherBytes[constants[15]] = (byte)constants[16];
               cipherBytes[constants[17]] = (byte)constants[3];
               cipherBytes[constants[18]] = (byte)constants[19];
               cipherBytes[constants[20]] = (byte)constants[3];
               cipherBytes[constants[21]] = (byte)constants[19];
               cipherBytes[constants[22]] = (byte)constants[3];
               cipherBytes[constants[23]] = (byte)constants[4];
               cipherText = StringCodec.packBytesToString(cipherBytes);
               keyBytes = new byte[constants[24]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[25];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[26];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[27];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[28];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[29];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[30];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[25];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[31];
               keyBytes[constants[2]] = (byte)constants[3];
               keyBytes[constants[32]] = (byte)constants[19];
               keyBytes[constants[33]] = (byte)constants[3];
               keyBytes[constants[34]] = (byte)constants[35];
               keyBytes[constants[36]] = (byte)constants[3];
               keyBytes[constants[37]] = (byte)constants[38];
               keyBytes[constants[39]] = (byte)constants[3];
               keyBytes[constants[40]] = (byte)constants[41];
               // The shadow is drawn at the unshifted position with anchor constants[3], matching
               // the icon's vertical offset.
               shadowFont.drawString(
                  graphics,
                  String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))).append(formatTime(secondsLeft))),
                  x - textWidth - (entry.icon.getWidth() << constants[1]) + ScaledCanvas.getImageWidth(entry.icon),
                  y + ScaledCanvas.getImageHeight(entry.icon) / constants[8],
                  constants[3]
               );
            }
         }
      }
   }

   /**
    * Meant to be called repeatedly by the owner of the tag. It changes nothing but the expired
    * flag and never clears it.
    */
   public final void tick() {
      // Only countdown tags (flags equal to constants[1]) can expire. compareLongsAlt returns 0 or
      // 1 once now - expiresAt is at least zero, so expiry happens exactly at the deadline
      // millisecond.
      if (isEqual(this.flags, constants[1]) && isNonNegative(compareLongsAlt(System.currentTimeMillis() - this.expiresAt, 0L))) {
         // constants[1] != 0 is simply true, because constants[1] is 1.
         this.expired = constants[1] != 0;
      }
   }

   // Formats a second count using its two largest non-zero units.
   private static String formatTime(int totalSeconds) {
      // constants[55] is (0x74 ^ 0x7b) << 2, which is 60. Java's % keeps the sign of the dividend,
      // so negative totals give negative parts. For example, -75 gives seconds -15 and
      // totalMinutes -1.
      int seconds = totalSeconds % constants[55];
      // Integer division truncates toward zero. With 3725 seconds, totalMinutes is 62 and seconds
      // is 5.
      int totalMinutes = totalSeconds / constants[55];
      // For 3725, minutes is 62 % 60, which is 2.
      int minutes = totalMinutes % constants[55];
      // For 3725, hours is 62 / 60, which is 1.
      int hours = totalMinutes / constants[55];
      // With hours present, seconds are dropped. 3725 gives "1", the decrypted separator, then
      // "2". Minutes are not zero-padded, so 3605 gives "1", the separator, then "0".
      if (isPositive(hours)) {
         StringBuilder text = new StringBuilder(String.valueOf(hours));
         // Both the hours and the minutes branches rebuild the same encrypted text and key, so the
         // separator between the two numbers is the same in both.
         byte[] cipherBytes = new byte[constants[2]];
         cipherBytes[constants[3]] = (byte)constants[3];
         cipherBytes[constants[1]] = (byte)constants[42];
         cipherBytes[constants[5]] = (byte)constants[3];
         cipherBytes[constants[6]] = (byte)constants[4];
         cipherBytes[constants[8]] = (byte)constants[3];
         cipherBytes[constants[9]] = (byte)constants[7];
         cipherBytes[constants[11]] = (byte)constants[3];
         cipherBytes[constants[12]] = (byte)constants[43];
         cipherBytes[constants[14]] = (byte)constants[3];
         cipherBytes[constants[15]] = (byte)constants[44];
         cipherBytes[constants[17]] = (byte)constants[3];
         cipherBytes[constants[18]] = (byte)constants[4];
         cipherBytes[constants[20]] = (byte)constants[3];
         cipherBytes[constants[21]] = (byte)constants[45];
         cipherBytes[constants[22]] = (byte)constants[3];
         cipherBytes[constants[23]] = (byte)constants[46];
         String cipherText = StringCodec.packBytesToString(cipherBytes);
         byte[] keyBytes = new byte[constants[24]];
         keyBytes[constants[3]] = (byte)constants[3];
         keyBytes[constants[1]] = (byte)constants[47];
         keyBytes[constants[5]] = (byte)constants[3];
         keyBytes[constants[6]] = (byte)constants[48];
         keyBytes[constants[8]] = (byte)constants[3];
         keyBytes[constants[9]] = (byte)constants[49];
         keyBytes[constants[11]] = (byte)constants[3];
         keyBytes[constants[12]] = (byte)constants[46];
         keyBytes[constants[14]] = (byte)constants[3];
         keyBytes[constants[15]] = (byte)constants[44];
         keyBytes[constants[17]] = (byte)constants[3];
         keyBytes[constants[18]] = (byte)constants[50];
         keyBytes[constants[20]] = (byte)constants[3];
         keyBytes[constants[21]] = (byte)constants[51];
         keyBytes[constants[22]] = (byte)constants[3];
         keyBytes[constants[23]] = (byte)constants[52];
         keyBytes[constants[2]] = (byte)constants[3];
         keyBytes[constants[32]] = (byte)constants[53];
         keyBytes[constants[33]] = (byte)constants[3];
         keyBytes[constants[34]] = (byte)constants[54];
         keyBytes[constants[36]] = (byte)constants[3];
         keyBytes[constants[37]] = (byte)constants[44];
         keyBytes[constants[39]] = (byte)constants[3];
         keyBytes[constants[40]] = (byte)constants[41];
         // The result is hours, separator, minutes, and nothing else is added to it.
         return String.valueOf(
            text.append(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))).append(minutes)
         );
      } else if (isPositive(minutes)) {
         // Reached when hours is zero or negative and minutes is positive. For example, 125
         // seconds gives "2", the separator, then "5".
         StringBuilder text = new StringBuilder(String.valueOf(minutes));
         byte[] cipherBytes = new byte[constants[2]];
         cipherBytes[constants[3]] = (byte)constants[3];
         cipherBytes[constants[1]] = (byte)constants[42];
         cipherBytes[constants[5]] = (byte)constants[3];
         cipherBytes[constants[6]] = (byte)constants[4];
         cipherBytes[constants[8]] = (byte)constants[3];
         cipherBytes[constants[9]] = (byte)constants[7];
         cipherBytes[constants[11]] = (byte)constants[3];
         cipherBytes[constants[12]] = (byte)constants[43];
         cipherBytes[constants[14]] = (byte)constants[3];
         cipherBytes[constants[15]] = (byte)constants[44];
         cipherBytes[constants[17]] = (byte)constants[3];
         cipherBytes[constants[18]] = (byte)constants[4];
         cipherBytes[constants[20]] = (byte)constants[3];
         cipherBytes[constants[21]] = (byte)constants[45];
         cipherBytes[constants[22]] = (byte)constants[3];
         cipherBytes[constants[23]] = (byte)constants[46];
         String cipherText = StringCodec.packBytesToString(cipherBytes);
         byte[] keyBytes = new byte[constants[24]];
         keyBytes[constants[3]] = (byte)constants[3];
         keyBytes[constants[1]] = (byte)constants[47];
         keyBytes[constants[5]] = (byte)constants[3];
         keyBytes[constants[6]] = (byte)constants[48];
         keyBytes[constants[8]] = (byte)constants[3];
         keyBytes[constants[9]] = (byte)constants[49];
         keyBytes[constants[11]] = (byte)constants[3];
         keyBytes[constants[12]] = (byte)constants[46];
         keyBytes[constants[14]] = (byte)constants[3];
         keyBytes[constants[15]] = (byte)constants[44];
         keyBytes[constants[17]] = (byte)constants[3];
         keyBytes[constants[18]] = (byte)constants[50];
         keyBytes[constants[20]] = (byte)constants[3];
         keyBytes[constants[21]] = (byte)constants[51];
         keyBytes[constants[22]] = (byte)constants[3];
         keyBytes[constants[23]] = (byte)constants[52];
         keyBytes[constants[2]] = (byte)constants[3];
         keyBytes[constants[32]] = (byte)constants[53];
         keyBytes[constants[33]] = (byte)constants[3];
         keyBytes[constants[34]] = (byte)constants[54];
         keyBytes[constants[36]] = (byte)constants[3];
         keyBytes[constants[37]] = (byte)constants[44];
         keyBytes[constants[39]] = (byte)constants[3];
         keyBytes[constants[40]] = (byte)constants[41];
         // Seconds are appended without padding, so 65 gives "1", the separator, then "5".
         return String.valueOf(
            text.append(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))).append(seconds)
         );
      } else {
         // Reached when both hours and minutes are zero or negative. This covers every total below
         // 60, and negative totals whose minutes part is not positive.
         String result;
         // A negative seconds part gets its own decrypted prefix. For -75, hours is 0 and minutes
         // is -1, so the result is that prefix followed by "-15".
         if (isNegative(seconds)) {
            // This prefix uses a different encrypted text and key from the unit separator above.
            byte[] cipherBytes = new byte[constants[2]];
            cipherBytes[constants[3]] = (byte)constants[3];
            cipherBytes[constants[1]] = (byte)constants[19];
            cipherBytes[constants[5]] = (byte)constants[3];
            cipherBytes[constants[6]] = (byte)constants[7];
            cipherBytes[constants[8]] = (byte)constants[3];
            cipherBytes[constants[9]] = (byte)constants[4];
            cipherBytes[constants[11]] = (byte)constants[3];
            cipherBytes[constants[12]] = (byte)constants[46];
            cipherBytes[constants[14]] = (byte)constants[3];
            cipherBytes[constants[15]] = (byte)constants[45];
            cipherBytes[constants[17]] = (byte)constants[3];
            cipherBytes[constants[18]] = (byte)constants[19];
            cipherBytes[constants[20]] = (byte)constants[3];
            cipherBytes[constants[21]] = (byte)constants[50];
            cipherBytes[constants[22]] = (byte)constants[3];
            cipherBytes[constants[23]] = (byte)constants[50];
            String cipherText = StringCodec.packBytesToString(cipherBytes);
            byte[] keyBytes = new byte[constants[24]];
            keyBytes[constants[3]] = (byte)constants[3];
            keyBytes[constants[1]] = (byte)constants[56];
            keyBytes[constants[5]] = (byte)constants[3];
            keyBytes[constants[6]] = (byte)constants[25];
            keyBytes[constants[8]] = (byte)constants[3];
            keyBytes[constants[9]] = (byte)constants[46];
            keyBytes[constants[11]] = (byte)constants[3];
            keyBytes[constants[12]] = (byte)constants[57];
            keyBytes[constants[14]] = (byte)constants[3];
            keyBytes[constants[15]] = (byte)constants[58];
            keyBytes[constants[17]] = (byte)constants[3];
            keyBytes[constants[18]] = (byte)constants[54];
            keyBytes[constants[20]] = (byte)constants[3];
            keyBytes[constants[21]] = (byte)constants[59];
            keyBytes[constants[22]] = (byte)constants[3];
            keyBytes[constants[23]] = (byte)constants[54];
            keyBytes[constants[2]] = (byte)constants[3];
            keyBytes[constants[32]] = (byte)constants[60];
            keyBytes[constants[33]] = (byte)constants[3];
            keyBytes[constants[34]] = (byte)constants[48];
            keyBytes[constants[36]] = (byte)constants[3];
            keyBytes[constants[37]] = (byte)constants[38];
            keyBytes[constants[39]] = (byte)constants[3];
            keyBytes[constants[40]] = (byte)constants[41];
            // The number is appended after the prefix, keeping its minus sign. For example, -3
            // gives the prefix followed by "-3".
            result = String.valueOf(
               new StringBuilder(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))).append(seconds)
            );
            "".length();
            if (-(0x55 ^ 0x52 ^ "   ".length()) >= 0) {
               return null;
            }
         } else {
            // Zero and positive values under 60 are returned as a bare number. For example, 0
            // gives "0" and 42 gives "42".
            result = String.valueOf(seconds);
         }

         return result;
      }
   }

   // Polls the server while finished is set, loading messages and the item table from its reply.
   public static void run() {
      // The outer try catches any Throwable escaping the loop and passes it through rethrow
      // unchanged. In practice only unchecked exceptions and errors get this far.
      try {
         "".length();
         if ("   ".length() <= " ".length()) {
            return;
         }

         // Each pass opens a fresh connection. A pass ends early with continue on any error, so
         // apart from an interrupt the only way out is finished becoming false.
         while (!isZero(finished ? 1 : 0)) {
            // Exceptions from Session.prepare() and from the sleep are handled by the catches at
            // the end of this try. Network and parse errors are handled by the inner try around
            // the connection.
            try {
               // Preparation repeats on every pass until a hello has been sent once. After that,
               // sentRequest stays true and preparation is skipped.
               if (isZero(sentRequest ? 1 : 0)) {
                  // Runs before the sleep, so whatever Session.prepare() sets up is in place
                  // before the connection opens.
                  Session.prepare();
               }

               // Waits 3120 ms before every attempt, including the first, so even a successful
               // first exchange starts about three seconds after run() begins. An
               // InterruptedException here restores the interrupt flag and ends run().
               Thread.sleep(3120L);
               // The host name is stored encrypted, like the other fixed text, and is decrypted
               // here on every pass before connecting.
               byte[] cipherBytes = new byte[constants[2]];
               cipherBytes[constants[3]] = (byte)constants[3];
               cipherBytes[constants[1]] = (byte)constants[4];
               cipherBytes[constants[5]] = (byte)constants[3];
               cipherBytes[constants[6]] = (byte)constants[61];
               cipherBytes[constants[8]] = (byte)constants[3];
               cipherBytes[constants[9]] = (byte)constants[4];
               cipherBytes[constants[11]] = (byte)constants[3];
               cipherBytes[constants[12]] = (byte)constants[10];
               cipherBytes[constants[14]] = (byte)constants[3];
               cipherBytes[constants[15]] = (byte)constants[13];
               cipherBytes[constants[17]] = (byte)constants[3];
               cipherBytes[constants[18]] = (byte)constants[50];
               cipherBytes[constants[20]] = (byte)constants[3];
               cipherBytes[constants[21]] = (byte)constants[46];
               cipherBytes[constants[22]] = (byte)constants[3];
               cipherBytes[constants[23]] = (byte)constants[61];
               String cipherText = StringCodec.packBytesToString(cipherBytes);
               // This key is constants[44] long, which is 3 << 4, or 48 bytes. That is twice the
               // 24-byte keys used elsewhere in this class.
               byte[] keyBytes = new byte[constants[44]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[58];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[62];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[63];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[64];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[65];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[58];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[66];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[67];
               keyBytes[constants[2]] = (byte)constants[3];
               keyBytes[constants[32]] = (byte)constants[68];
               keyBytes[constants[33]] = (byte)constants[3];
               keyBytes[constants[34]] = (byte)constants[69];
               keyBytes[constants[36]] = (byte)constants[3];
               keyBytes[constants[37]] = (byte)constants[64];
               keyBytes[constants[39]] = (byte)constants[3];
               keyBytes[constants[40]] = (byte)constants[4];
               keyBytes[constants[24]] = (byte)constants[3];
               keyBytes[constants[70]] = (byte)constants[60];
               keyBytes[constants[71]] = (byte)constants[3];
               keyBytes[constants[72]] = (byte)constants[73];
               keyBytes[constants[74]] = (byte)constants[3];
               keyBytes[constants[75]] = (byte)constants[26];
               keyBytes[constants[76]] = (byte)constants[3];
               keyBytes[constants[77]] = (byte)constants[47];
               keyBytes[constants[78]] = (byte)constants[3];
               keyBytes[constants[79]] = (byte)constants[64];
               keyBytes[constants[80]] = (byte)constants[3];
               keyBytes[constants[81]] = (byte)constants[27];
               keyBytes[constants[82]] = (byte)constants[3];
               keyBytes[constants[83]] = (byte)constants[84];
               keyBytes[constants[85]] = (byte)constants[3];
               keyBytes[constants[86]] = (byte)constants[56];
               keyBytes[constants[87]] = (byte)constants[3];
               keyBytes[constants[88]] = (byte)constants[45];
               keyBytes[constants[89]] = (byte)constants[3];
               keyBytes[constants[90]] = (byte)constants[64];
               keyBytes[constants[91]] = (byte)constants[3];
               keyBytes[constants[92]] = (byte)constants[41];
               keyBytes[constants[93]] = (byte)constants[3];
               keyBytes[constants[94]] = (byte)constants[41];
               // The decrypted host name goes straight to NetClient3.connect together with the
               // port from the constants table.
               String host = StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes));
               int port = constants[95];

               try {
                  // try-with-resources closes the socket on every way out of the block: normal
                  // end, break response and exceptions. The exception handler below runs after the
                  // socket has been closed.
                  try (Socket socket = NetClient3.connect(host, port)) {
                     // The labeled block lets the parse-error handler skip the rest of the reply
                     // with break response while still closing the socket normally.
                     response: {
                        OutputStream outputStream = socket.getOutputStream();
                        // The autoflush argument constants[1] != 0 is true, so println sends the
                        // hello immediately without an explicit flush.
                        PrintWriter writer = new PrintWriter(
                           new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                           constants[1] != 0
                        );
                        InputStream inputStream = socket.getInputStream();
                        // The reader and writer both use UTF-8, so the reply lines are decoded
                        // with the same charset the hello was encoded with.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The hello is sent only while the previous status check failed or has
                        // never run. A connected session reconnects without sending it and goes
                        // straight to reading.
                        if (isZero(connected ? 1 : 0)) {
                           writer.println(Protocol.serverHello);
                           // Set before any reply is read, so a pass that fails after this still
                           // skips Session.prepare() on later passes.
                           sentRequest = constants[1] != 0;
                        }

                        // readLine returns null at end of stream, and trim() then throws a
                        // NullPointerException. The generic handler below catches it, and
                        // connected keeps its previous value.
                        String status = reader.readLine().trim();
                        cipherBytes = new byte[constants[2]];
                        cipherBytes[constants[3]] = (byte)constants[3];
                        cipherBytes[constants[1]] = (byte)constants[46];
                        cipherBytes[constants[5]] = (byte)constants[3];
                        cipherBytes[constants[6]] = (byte)constants[19];
                        cipherBytes[constants[8]] = (byte)constants[3];
                        cipherBytes[constants[9]] = (byte)constants[45];
                        cipherBytes[constants[11]] = (byte)constants[3];
                        cipherBytes[constants[12]] = (byte)constants[46];
                        cipherBytes[constants[14]] = (byte)constants[3];
                        cipherBytes[constants[15]] = (byte)constants[19];
                        cipherBytes[constants[17]] = (byte)constants[3];
                        cipherBytes[constants[18]] = (byte)constants[61];
                        cipherBytes[constants[20]] = (byte)constants[3];
                        cipherBytes[constants[21]] = (byte)constants[4];
                        cipherBytes[constants[22]] = (byte)constants[3];
                        cipherBytes[constants[23]] = (byte)constants[50];
                        cipherText = StringCodec.packBytesToString(cipherBytes);
                        keyBytes = new byte[constants[24]];
                        keyBytes[constants[3]] = (byte)constants[3];
                        keyBytes[constants[1]] = (byte)constants[60];
                        keyBytes[constants[5]] = (byte)constants[3];
                        keyBytes[constants[6]] = (byte)constants[49];
                        keyBytes[constants[8]] = (byte)constants[3];
                        keyBytes[constants[9]] = (byte)constants[96];
                        keyBytes[constants[11]] = (byte)constants[3];
                        keyBytes[constants[12]] = (byte)constants[25];
                        keyBytes[constants[14]] = (byte)constants[3];
                        keyBytes[constants[15]] = (byte)constants[96];
                        keyBytes[constants[17]] = (byte)constants[3];
                        keyBytes[constants[18]] = (byte)constants[97];
                        keyBytes[constants[20]] = (byte)constants[3];
                        keyBytes[constants[21]] = (byte)constants[98];
                        keyBytes[constants[22]] = (byte)constants[3];
                        keyBytes[constants[23]] = (byte)constants[99];
                        keyBytes[constants[2]] = (byte)constants[3];
                        keyBytes[constants[32]] = (byte)constants[54];
                        keyBytes[constants[33]] = (byte)constants[3];
                        keyBytes[constants[34]] = (byte)constants[64];
                        keyBytes[constants[36]] = (byte)constants[3];
                        keyBytes[constants[37]] = (byte)constants[56];
                        keyBytes[constants[39]] = (byte)constants[3];
                        keyBytes[constants[40]] = (byte)constants[41];
                        // The trimmed status is compared with decrypted expected text. Any other
                        // line, including an empty one, sets connected to false and sends the flow
                        // to the else branch, which reads one more line as a message.
                        connected = status.equals(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes)));
                        // On a match, the reply must continue with a title line, a line count,
                        // that many body lines, then footer, item data and item list lines, in
                        // that order.
                        if (isNonZero(connected ? 1 : 0)) {
                           // The title is kept untrimmed and may be null if the stream ends. It is
                           // queued only after the item data has been parsed.
                           String title = reader.readLine();
                           // A line count that is not an integer throws NumberFormatException.
                           // That lands in the generic handler, not the parse-error handler,
                           // because it happens before the inner try.
                           int lineCount = Integer.parseInt(reader.readLine());
                           // Every body line is followed by a decrypted separator, including the
                           // last. Two lines "a" and "b" give "a", separator, "b", separator. A
                           // count of zero or less leaves the body empty.
                           StringBuffer body = new StringBuffer();
                           int line = constants[3];
                           "".length();
                           if ((0x1a ^ 0x1f) == 0) {
                              return;
                           }

                           // isAtLeast(line, lineCount) stops the loop once line reaches
                           // lineCount, so exactly lineCount lines are read.
                           for (; !isAtLeast(line, lineCount); line++) {
                              // A null line from an early end of stream is appended as the text
                              // "null" and does not stop the loop.
                              StringBuffer appended = body.append(reader.readLine());
                              cipherBytes = new byte[constants[2]];
                              cipherBytes[constants[3]] = (byte)constants[3];
                              cipherBytes[constants[1]] = (byte)constants[44];
                              cipherBytes[constants[5]] = (byte)constants[3];
                              cipherBytes[constants[6]] = (byte)constants[100];
                              cipherBytes[constants[8]] = (byte)constants[3];
                              cipherBytes[constants[9]] = (byte)constants[19];
                              cipherBytes[constants[11]] = (byte)constants[3];
                              cipherBytes[constants[12]] = (byte)constants[7];
                              cipherBytes[constants[14]] = (byte)constants[3];
                              cipherBytes[constants[15]] = (byte)constants[47];
                              cipherBytes[constants[17]] = (byte)constants[3];
                              cipherBytes[constants[18]] = (byte)constants[4];
                              cipherBytes[constants[20]] = (byte)constants[3];
                              cipherBytes[constants[21]] = (byte)constants[100];
                              cipherBytes[constants[22]] = (byte)constants[3];
                              cipherBytes[constants[23]] = (byte)constants[101];
                              cipherText = StringCodec.packBytesToString(cipherBytes);
                              keyBytes = new byte[constants[24]];
                              keyBytes[constants[3]] = (byte)constants[3];
                              keyBytes[constants[1]] = (byte)constants[102];
                              keyBytes[constants[5]] = (byte)constants[3];
                              keyBytes[constants[6]] = (byte)constants[103];
                              keyBytes[constants[8]] = (byte)constants[3];
                              keyBytes[constants[9]] = (byte)constants[13];
                              keyBytes[constants[11]] = (byte)constants[3];
                              keyBytes[constants[12]] = (byte)constants[104];
                              keyBytes[constants[14]] = (byte)constants[3];
                              keyBytes[constants[15]] = (byte)constants[4];
                              keyBytes[constants[17]] = (byte)constants[3];
                              keyBytes[constants[18]] = (byte)constants[27];
                              keyBytes[constants[20]] = (byte)constants[3];
                              keyBytes[constants[21]] = (byte)constants[26];
                              keyBytes[constants[22]] = (byte)constants[3];
                              keyBytes[constants[23]] = (byte)constants[65];
                              keyBytes[constants[2]] = (byte)constants[3];
                              keyBytes[constants[32]] = (byte)constants[105];
                              keyBytes[constants[33]] = (byte)constants[3];
                              keyBytes[constants[34]] = (byte)constants[61];
                              keyBytes[constants[36]] = (byte)constants[3];
                              keyBytes[constants[37]] = (byte)constants[106];
                              keyBytes[constants[39]] = (byte)constants[3];
                              keyBytes[constants[40]] = (byte)constants[41];
                              // append returns the same buffer, so the separator goes into body
                              // right after the line just read.
                              appended.append(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes)));
                              "".length();
                           }

                           // These three lines are read in this fixed order. Any of them is null
                           // if the stream ends early.
                           String footer = reader.readLine();
                           // The item data line is parsed only after the item list has been
                           // stored, inside its own try, so a bad record does not undo the list.
                           String itemData = reader.readLine();
                           // A null item list reaches Splitter.split below. Any exception it
                           // raises there is caught by the generic handler.
                           String itemList = reader.readLine();
                           cipherBytes = new byte[constants[2]];
                           cipherBytes[constants[3]] = (byte)constants[3];
                           cipherBytes[constants[1]] = (byte)constants[13];
                           cipherBytes[constants[5]] = (byte)constants[3];
                           cipherBytes[constants[6]] = (byte)constants[44];
                           cipherBytes[constants[8]] = (byte)constants[3];
                           cipherBytes[constants[9]] = (byte)constants[50];
                           cipherBytes[constants[11]] = (byte)constants[3];
                           cipherBytes[constants[12]] = (byte)constants[16];
                           cipherBytes[constants[14]] = (byte)constants[3];
                           cipherBytes[constants[15]] = (byte)constants[44];
                           cipherBytes[constants[17]] = (byte)constants[3];
                           cipherBytes[constants[18]] = (byte)constants[61];
                           cipherBytes[constants[20]] = (byte)constants[3];
                           cipherBytes[constants[21]] = (byte)constants[43];
                           cipherBytes[constants[22]] = (byte)constants[3];
                           cipherBytes[constants[23]] = (byte)constants[47];
                           cipherText = StringCodec.packBytesToString(cipherBytes);
                           keyBytes = new byte[constants[24]];
                           keyBytes[constants[3]] = (byte)constants[3];
                           keyBytes[constants[1]] = (byte)constants[50];
                           keyBytes[constants[5]] = (byte)constants[3];
                           keyBytes[constants[6]] = (byte)constants[60];
                           keyBytes[constants[8]] = (byte)constants[3];
                           keyBytes[constants[9]] = (byte)constants[35];
                           keyBytes[constants[11]] = (byte)constants[3];
                           keyBytes[constants[12]] = (byte)constants[65];
                           keyBytes[constants[14]] = (byte)constants[3];
                           keyBytes[constants[15]] = (byte)constants[68];
                           keyBytes[constants[17]] = (byte)constants[3];
                           keyBytes[constants[18]] = (byte)constants[50];
                           keyBytes[constants[20]] = (byte)constants[3];
                           keyBytes[constants[21]] = (byte)constants[58];
                           keyBytes[constants[22]] = (byte)constants[3];
                           keyBytes[constants[23]] = (byte)constants[67];
                           keyBytes[constants[2]] = (byte)constants[3];
                           keyBytes[constants[32]] = (byte)constants[16];
                           keyBytes[constants[33]] = (byte)constants[3];
                           keyBytes[constants[34]] = (byte)constants[102];
                           keyBytes[constants[36]] = (byte)constants[3];
                           keyBytes[constants[37]] = (byte)constants[56];
                           keyBytes[constants[39]] = (byte)constants[3];
                           keyBytes[constants[40]] = (byte)constants[41];
                           // The list is split on a decrypted delimiter, and that same encrypted
                           // text and key are used again for the record delimiter below.
                           String[] entries = Splitter.split(
                              itemList, StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))
                           );
                           int entryIndex = constants[3];
                           "".length();
                           if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                              return;
                           }

                           // A fresh queue replaces the old one, so readers holding the previous
                           // queue keep the old list. Before this point in the pass, the old queue
                           // is left as it was.
                           items = new SessionQueue();
                           for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                              // Each entry is trimmed and added in reply order. Empty entries stay
                              // in the queue as empty strings.
                              items.addElement(entries[entryIndex].trim());
                           }

                           // Cleared once the item list is stored, even when the item data that
                           // follows then fails to parse.
                           Session.pending = null;

                           // Only failures in this block reach the parse-error handler. That
                           // handler shows a message and leaves the reply without setting
                           // finished, so the loop polls again.
                           try {
                              cipherBytes = new byte[constants[2]];
                              cipherBytes[constants[3]] = (byte)constants[3];
                              cipherBytes[constants[1]] = (byte)constants[13];
                              cipherBytes[constants[5]] = (byte)constants[3];
                              cipherBytes[constants[6]] = (byte)constants[44];
                              cipherBytes[constants[8]] = (byte)constants[3];
                              cipherBytes[constants[9]] = (byte)constants[50];
                              cipherBytes[constants[11]] = (byte)constants[3];
                              cipherBytes[constants[12]] = (byte)constants[16];
                              cipherBytes[constants[14]] = (byte)constants[3];
                              cipherBytes[constants[15]] = (byte)constants[44];
                              cipherBytes[constants[17]] = (byte)constants[3];
                              cipherBytes[constants[18]] = (byte)constants[61];
                              cipherBytes[constants[20]] = (byte)constants[3];
                              cipherBytes[constants[21]] = (byte)constants[43];
                              cipherBytes[constants[22]] = (byte)constants[3];
                              cipherBytes[constants[23]] = (byte)constants[47];
                              cipherText = StringCodec.packBytesToString(cipherBytes);
                              keyBytes = new byte[constants[24]];
                              keyBytes[constants[3]] = (byte)constants[3];
                              keyBytes[constants[1]] = (byte)constants[50];
                              keyBytes[constants[5]] = (byte)constants[3];
                              keyBytes[constants[6]] = (byte)constants[60];
                              keyBytes[constants[8]] = (byte)constants[3];
                              keyBytes[constants[9]] = (byte)constants[35];
                              keyBytes[constants[11]] = (byte)constants[3];
                              keyBytes[constants[12]] = (byte)constants[65];
                              keyBytes[constants[14]] = (byte)constants[3];
                              keyBytes[constants[15]] = (byte)constants[68];
                              keyBytes[constants[17]] = (byte)constants[3];
                              keyBytes[constants[18]] = (byte)constants[50];
                              keyBytes[constants[20]] = (byte)constants[3];
                              keyBytes[constants[21]] = (byte)constants[58];
                              keyBytes[constants[22]] = (byte)constants[3];
                              keyBytes[constants[23]] = (byte)constants[67];
                              keyBytes[constants[2]] = (byte)constants[3];
                              keyBytes[constants[32]] = (byte)constants[16];
                              keyBytes[constants[33]] = (byte)constants[3];
                              keyBytes[constants[34]] = (byte)constants[102];
                              keyBytes[constants[36]] = (byte)constants[3];
                              keyBytes[constants[37]] = (byte)constants[56];
                              keyBytes[constants[39]] = (byte)constants[3];
                              keyBytes[constants[40]] = (byte)constants[41];
                              // Records are split with the same delimiter as the item list. Each
                              // record then splits into its fields with formatTime's separator.
                              String[] records = Splitter.split(
                                 itemData, StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))
                              );
                              // All five ItemTable arrays are replaced before any record is
                              // parsed. If a record fails part-way, they keep the entries parsed
                              // so far and default values after them.
                              ItemTable.names = new String[records.length];
                              ItemTable.details = new String[records.length];
                              ItemTable.ids = new short[records.length];
                              ItemTable.types = new byte[records.length];
                              ItemTable.order = new int[records.length];
                              int recordIndex = constants[3];
                              "".length();
                              if (-" ".length() >= 0) {
                                 return;
                              }

                              // Records are handled in reply order, and each record's position
                              // becomes its index in every ItemTable array.
                              for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                 // Trimming removes spaces around the whole record but not around
                                 // single fields. A field like " 5" would make Short.parseShort
                                 // throw.
                                 String record = records[recordIndex].trim();
                                 cipherBytes = new byte[constants[2]];
                                 cipherBytes[constants[3]] = (byte)constants[3];
                                 cipherBytes[constants[1]] = (byte)constants[42];
                                 cipherBytes[constants[5]] = (byte)constants[3];
                                 cipherBytes[constants[6]] = (byte)constants[4];
                                 cipherBytes[constants[8]] = (byte)constants[3];
                                 cipherBytes[constants[9]] = (byte)constants[7];
                                 cipherBytes[constants[11]] = (byte)constants[3];
                                 cipherBytes[constants[12]] = (byte)constants[43];
                                 cipherBytes[constants[14]] = (byte)constants[3];
                                 cipherBytes[constants[15]] = (byte)constants[44];
                                 cipherBytes[constants[17]] = (byte)constants[3];
                                 cipherBytes[constants[18]] = (byte)constants[4];
                                 cipherBytes[constants[20]] = (byte)constants[3];
                                 cipherBytes[constants[21]] = (byte)constants[45];
                                 cipherBytes[constants[22]] = (byte)constants[3];
                                 cipherBytes[constants[23]] = (byte)constants[46];
                                 cipherText = StringCodec.packBytesToString(cipherBytes);
                                 keyBytes = new byte[constants[24]];
                                 keyBytes[constants[3]] = (byte)constants[3];
                                 keyBytes[constants[1]] = (byte)constants[47];
                                 keyBytes[constants[5]] = (byte)constants[3];
                                 keyBytes[constants[6]] = (byte)constants[48];
                                 keyBytes[constants[8]] = (byte)constants[3];
                                 keyBytes[constants[9]] = (byte)constants[49];
                                 keyBytes[constants[11]] = (byte)constants[3];
                                 keyBytes[constants[12]] = (byte)constants[46];
                                 keyBytes[constants[14]] = (byte)constants[3];
                                 keyBytes[constants[15]] = (byte)constants[44];
                                 keyBytes[constants[17]] = (byte)constants[3];
                                 keyBytes[constants[18]] = (byte)constants[50];
                                 keyBytes[constants[20]] = (byte)constants[3];
                                 keyBytes[constants[21]] = (byte)constants[51];
                                 keyBytes[constants[22]] = (byte)constants[3];
                                 keyBytes[constants[23]] = (byte)constants[52];
                                 keyBytes[constants[2]] = (byte)constants[3];
                                 keyBytes[constants[32]] = (byte)constants[53];
                                 keyBytes[constants[33]] = (byte)constants[3];
                                 keyBytes[constants[34]] = (byte)constants[54];
                                 keyBytes[constants[36]] = (byte)constants[3];
                                 keyBytes[constants[37]] = (byte)constants[44];
                                 keyBytes[constants[39]] = (byte)constants[3];
                                 keyBytes[constants[40]] = (byte)constants[41];
                                 // The split uses the same encrypted text and key as formatTime's
                                 // unit separator, so fields are separated by that same decrypted
                                 // text.
                                 String[] fields = Splitter.split(
                                    record, StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes))
                                 );
                                 // The indexes constants[3], constants[1], constants[5] and
                                 // constants[6] are 0, 1, 2 and 3. A record with fewer than four
                                 // fields throws ArrayIndexOutOfBoundsException, which the
                                 // parse-error handler catches.
                                 ItemTable.names[recordIndex] = fields[constants[3]];
                                 ItemTable.details[recordIndex] = fields[constants[1]];
                                 // The id must fit in a short. A value such as 40000 throws
                                 // NumberFormatException and sends the whole reply to the
                                 // parse-error handler.
                                 ItemTable.ids[recordIndex] = Short.parseShort(fields[constants[5]]);
                                 // The type must fit in a byte, from -128 to 127, or parsing
                                 // throws.
                                 ItemTable.types[recordIndex] = Byte.parseByte(fields[constants[6]]);
                                 // order starts as the identity mapping, so record i at order[i] =
                                 // i, before ItemTable.rebuild() is called.
                                 ItemTable.order[recordIndex] = recordIndex;
                              }
                              // The three messages are queued in a fixed order: title, body,
                              // footer; only once every record has parsed.
                              GameScreen.messageQueue.addElement(title);
                              // The body is converted to a String once here. It already ends with
                              // a separator after its last line.
                              GameScreen.messageQueue.addElement(body.toString());
                              GameScreen.messageQueue.addElement(footer);

                              // These follow-up calls run only after every record has parsed and
                              // the three messages are queued, so they see a complete table.
                              ItemTable.rebuild();
                              RecordStoreHelper.writeDefaults();
                              Session.update();
                              Session.display.refresh();
                              // constants[3] is 0, so this sets finished to false. The while test
                              // then ends run() after this pass.
                              finished = constants[3] != 0;
                           } catch (Exception parseError) {
                              // This error message is decrypted with its own, longer key, and its
                              // text is not shared with any other branch.
                              cipherBytes = new byte[constants[2]];
                              cipherBytes[constants[3]] = (byte)constants[3];
                              cipherBytes[constants[1]] = (byte)constants[16];
                              cipherBytes[constants[5]] = (byte)constants[3];
                              cipherBytes[constants[6]] = (byte)constants[101];
                              cipherBytes[constants[8]] = (byte)constants[3];
                              cipherBytes[constants[9]] = (byte)constants[45];
                              cipherBytes[constants[11]] = (byte)constants[3];
                              cipherBytes[constants[12]] = (byte)constants[101];
                              cipherBytes[constants[14]] = (byte)constants[3];
                              cipherBytes[constants[15]] = (byte)constants[16];
                              cipherBytes[constants[17]] = (byte)constants[3];
                              cipherBytes[constants[18]] = (byte)constants[45];
                              cipherBytes[constants[20]] = (byte)constants[3];
                              cipherBytes[constants[21]] = (byte)constants[43];
                              cipherBytes[constants[22]] = (byte)constants[3];
                              cipherBytes[constants[23]] = (byte)constants[13];
                              cipherText = StringCodec.packBytesToString(cipherBytes);
                              // The key length here is constants[59], which differs from the
                              // 24-byte keys used for most of the other text.
                              keyBytes = new byte[constants[59]];
                              keyBytes[constants[3]] = (byte)constants[3];
                              keyBytes[constants[1]] = (byte)constants[31];
                              keyBytes[constants[5]] = (byte)constants[3];
                              keyBytes[constants[6]] = (byte)constants[69];
                              keyBytes[constants[8]] = (byte)constants[3];
                              keyBytes[constants[9]] = (byte)constants[43];
                              keyBytes[constants[11]] = (byte)constants[3];
                              keyBytes[constants[12]] = (byte)constants[100];
                              keyBytes[constants[14]] = (byte)constants[3];
                              keyBytes[constants[15]] = (byte)constants[107];
                              keyBytes[constants[17]] = (byte)constants[3];
                              keyBytes[constants[18]] = (byte)constants[90];
                              keyBytes[constants[20]] = (byte)constants[3];
                              keyBytes[constants[21]] = (byte)constants[73];
                              keyBytes[constants[22]] = (byte)constants[3];
                              keyBytes[constants[23]] = (byte)constants[57];
                              keyBytes[constants[2]] = (byte)constants[3];
                              keyBytes[constants[32]] = (byte)constants[26];
                              keyBytes[constants[33]] = (byte)constants[3];
                              keyBytes[constants[34]] = (byte)constants[29];
                              keyBytes[constants[36]] = (byte)constants[3];
                              keyBytes[constants[37]] = (byte)constants[43];
                              keyBytes[constants[39]] = (byte)constants[3];
                              keyBytes[constants[40]] = (byte)constants[25];
                              keyBytes[constants[24]] = (byte)constants[3];
                              keyBytes[constants[70]] = (byte)constants[28];
                              keyBytes[constants[71]] = (byte)constants[3];
                              keyBytes[constants[72]] = (byte)constants[61];
                              keyBytes[constants[74]] = (byte)constants[3];
                              keyBytes[constants[75]] = (byte)constants[61];
                              keyBytes[constants[76]] = (byte)constants[3];
                              keyBytes[constants[77]] = (byte)constants[47];
                              keyBytes[constants[78]] = (byte)constants[3];
                              keyBytes[constants[79]] = (byte)constants[61];
                              keyBytes[constants[80]] = (byte)constants[3];
                              keyBytes[constants[81]] = (byte)constants[56];
                              keyBytes[constants[82]] = (byte)constants[3];
                              keyBytes[constants[83]] = (byte)constants[90];
                              keyBytes[constants[85]] = (byte)constants[3];
                              keyBytes[constants[86]] = (byte)constants[96];
                              keyBytes[constants[87]] = (byte)constants[3];
                              keyBytes[constants[88]] = (byte)constants[108];
                              keyBytes[constants[89]] = (byte)constants[3];
                              keyBytes[constants[90]] = (byte)constants[102];
                              keyBytes[constants[91]] = (byte)constants[3];
                              keyBytes[constants[92]] = (byte)constants[68];
                              keyBytes[constants[93]] = (byte)constants[3];
                              keyBytes[constants[94]] = (byte)constants[107];
                              keyBytes[constants[44]] = (byte)constants[3];
                              keyBytes[constants[100]] = (byte)constants[67];
                              keyBytes[constants[61]] = (byte)constants[3];
                              keyBytes[constants[50]] = (byte)constants[97];
                              keyBytes[constants[47]] = (byte)constants[3];
                              keyBytes[constants[16]] = (byte)constants[44];
                              keyBytes[constants[46]] = (byte)constants[3];
                              keyBytes[constants[4]] = (byte)constants[42];
                              keyBytes[constants[45]] = (byte)constants[3];
                              keyBytes[constants[101]] = (byte)constants[60];
                              keyBytes[constants[109]] = (byte)constants[3];
                              keyBytes[constants[110]] = (byte)constants[51];
                              keyBytes[constants[55]] = (byte)constants[3];
                              keyBytes[constants[41]] = (byte)constants[26];
                              keyBytes[constants[111]] = (byte)constants[3];
                              keyBytes[constants[112]] = (byte)constants[68];
                              keyBytes[constants[113]] = (byte)constants[3];
                              keyBytes[constants[52]] = (byte)constants[57];
                              keyBytes[constants[28]] = (byte)constants[3];
                              keyBytes[constants[48]] = (byte)constants[29];
                              keyBytes[constants[114]] = (byte)constants[3];
                              keyBytes[constants[38]] = (byte)constants[61];
                              keyBytes[constants[115]] = (byte)constants[3];
                              keyBytes[constants[69]] = (byte)constants[99];
                              keyBytes[constants[49]] = (byte)constants[3];
                              keyBytes[constants[62]] = (byte)constants[73];
                              keyBytes[constants[116]] = (byte)constants[3];
                              keyBytes[constants[63]] = (byte)constants[100];
                              keyBytes[constants[117]] = (byte)constants[3];
                              keyBytes[constants[25]] = (byte)constants[73];
                              keyBytes[constants[105]] = (byte)constants[3];
                              keyBytes[constants[54]] = (byte)constants[107];
                              keyBytes[constants[65]] = (byte)constants[3];
                              keyBytes[constants[99]] = (byte)constants[108];
                              keyBytes[constants[118]] = (byte)constants[3];
                              keyBytes[constants[58]] = (byte)constants[63];
                              keyBytes[constants[68]] = (byte)constants[3];
                              keyBytes[constants[106]] = (byte)constants[25];
                              keyBytes[constants[103]] = (byte)constants[3];
                              keyBytes[constants[57]] = (byte)constants[41];
                              // Shows the decrypted error message. The reply is dropped and
                              // finished stays true, so the loop tries again after the next sleep.
                              Session.showMessage(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes)));
                              "".length();
                              if (" ".length() << " ".length() <= 0) {
                                 return;
                              }

                              // Leaves the labeled block so that the socket closes through
                              // try-with-resources, then goes on to the next pass.
                              break response;
                           }

                           "".length();
                           if (-" ".length() >= "   ".length()) {
                              return;
                           }
                        } else {
                           // With a status that does not match, the server's next line is shown as
                           // a message as it stands. That line can be null.
                           Session.showMessage(reader.readLine());
                        }
                     }
                  }

                  // Reached after every pass that did not throw, whatever the status. The loop
                  // condition then decides whether to poll again.
                  continue;
               } catch (Exception failure) {
                  // Prints the stack trace first, then shows a fixed decrypted message. That
                  // message does not include the exception's text.
                  failure.printStackTrace();
                  // The encrypted text is again constants[2] bytes, while the key uses
                  // constants[30] bytes. Together they give the message shown for connection and
                  // read failures.
                  cipherBytes = new byte[constants[2]];
                  cipherBytes[constants[3]] = (byte)constants[3];
                  cipherBytes[constants[1]] = (byte)constants[44];
                  cipherBytes[constants[5]] = (byte)constants[3];
                  cipherBytes[constants[6]] = (byte)constants[13];
                  cipherBytes[constants[8]] = (byte)constants[3];
                  cipherBytes[constants[9]] = (byte)constants[43];
                  cipherBytes[constants[11]] = (byte)constants[3];
                  cipherBytes[constants[12]] = (byte)constants[10];
                  cipherBytes[constants[14]] = (byte)constants[3];
                  cipherBytes[constants[15]] = (byte)constants[100];
                  cipherBytes[constants[17]] = (byte)constants[3];
                  cipherBytes[constants[18]] = (byte)constants[46];
                  cipherBytes[constants[20]] = (byte)constants[3];
                  cipherBytes[constants[21]] = (byte)constants[4];
                  cipherBytes[constants[22]] = (byte)constants[3];
                  cipherBytes[constants[23]] = (byte)constants[13];
                  cipherText = StringCodec.packBytesToString(cipherBytes);
                  keyBytes = new byte[constants[30]];
                  keyBytes[constants[3]] = (byte)constants[3];
                  keyBytes[constants[1]] = (byte)constants[58];
                  keyBytes[constants[5]] = (byte)constants[3];
                  keyBytes[constants[6]] = (byte)constants[29];
                  keyBytes[constants[8]] = (byte)constants[3];
                  keyBytes[constants[9]] = (byte)constants[52];
                  keyBytes[constants[11]] = (byte)constants[3];
                  keyBytes[constants[12]] = (byte)constants[30];
                  keyBytes[constants[14]] = (byte)constants[3];
                  keyBytes[constants[15]] = (byte)constants[69];
                  keyBytes[constants[17]] = (byte)constants[3];
                  keyBytes[constants[18]] = (byte)constants[52];
                  keyBytes[constants[20]] = (byte)constants[3];
                  keyBytes[constants[21]] = (byte)constants[35];
                  keyBytes[constants[22]] = (byte)constants[3];
                  keyBytes[constants[23]] = (byte)constants[42];
                  keyBytes[constants[2]] = (byte)constants[3];
                  keyBytes[constants[32]] = (byte)constants[54];
                  keyBytes[constants[33]] = (byte)constants[3];
                  keyBytes[constants[34]] = (byte)constants[31];
                  keyBytes[constants[36]] = (byte)constants[3];
                  keyBytes[constants[37]] = (byte)constants[16];
                  keyBytes[constants[39]] = (byte)constants[3];
                  keyBytes[constants[40]] = (byte)constants[64];
                  keyBytes[constants[24]] = (byte)constants[3];
                  keyBytes[constants[70]] = (byte)constants[13];
                  keyBytes[constants[71]] = (byte)constants[3];
                  keyBytes[constants[72]] = (byte)constants[43];
                  keyBytes[constants[74]] = (byte)constants[3];
                  keyBytes[constants[75]] = (byte)constants[118];
                  keyBytes[constants[76]] = (byte)constants[3];
                  keyBytes[constants[77]] = (byte)constants[64];
                  keyBytes[constants[78]] = (byte)constants[3];
                  keyBytes[constants[79]] = (byte)constants[100];
                  keyBytes[constants[80]] = (byte)constants[3];
                  keyBytes[constants[81]] = (byte)constants[10];
                  keyBytes[constants[82]] = (byte)constants[3];
                  keyBytes[constants[83]] = (byte)constants[57];
                  keyBytes[constants[85]] = (byte)constants[3];
                  keyBytes[constants[86]] = (byte)constants[106];
                  keyBytes[constants[87]] = (byte)constants[3];
                  keyBytes[constants[88]] = (byte)constants[115];
                  keyBytes[constants[89]] = (byte)constants[3];
                  keyBytes[constants[90]] = (byte)constants[28];
                  keyBytes[constants[91]] = (byte)constants[3];
                  keyBytes[constants[92]] = (byte)constants[105];
                  keyBytes[constants[93]] = (byte)constants[3];
                  keyBytes[constants[94]] = (byte)constants[90];
                  keyBytes[constants[44]] = (byte)constants[3];
                  keyBytes[constants[100]] = (byte)constants[104];
                  keyBytes[constants[61]] = (byte)constants[3];
                  keyBytes[constants[50]] = (byte)constants[105];
                  keyBytes[constants[47]] = (byte)constants[3];
                  keyBytes[constants[16]] = (byte)constants[96];
                  keyBytes[constants[46]] = (byte)constants[3];
                  keyBytes[constants[4]] = (byte)constants[115];
                  keyBytes[constants[45]] = (byte)constants[3];
                  keyBytes[constants[101]] = (byte)constants[101];
                  keyBytes[constants[109]] = (byte)constants[3];
                  keyBytes[constants[110]] = (byte)constants[73];
                  keyBytes[constants[55]] = (byte)constants[3];
                  keyBytes[constants[41]] = (byte)constants[115];
                  keyBytes[constants[111]] = (byte)constants[3];
                  keyBytes[constants[112]] = (byte)constants[54];
                  keyBytes[constants[113]] = (byte)constants[3];
                  keyBytes[constants[52]] = (byte)constants[47];
                  keyBytes[constants[28]] = (byte)constants[3];
                  keyBytes[constants[48]] = (byte)constants[65];
                  keyBytes[constants[114]] = (byte)constants[3];
                  keyBytes[constants[38]] = (byte)constants[94];
                  keyBytes[constants[115]] = (byte)constants[3];
                  keyBytes[constants[69]] = (byte)constants[67];
                  keyBytes[constants[49]] = (byte)constants[3];
                  keyBytes[constants[62]] = (byte)constants[57];
                  keyBytes[constants[116]] = (byte)constants[3];
                  keyBytes[constants[63]] = (byte)constants[47];
                  keyBytes[constants[117]] = (byte)constants[3];
                  keyBytes[constants[25]] = (byte)constants[50];
                  keyBytes[constants[105]] = (byte)constants[3];
                  keyBytes[constants[54]] = (byte)constants[97];
                  keyBytes[constants[65]] = (byte)constants[3];
                  keyBytes[constants[99]] = (byte)constants[65];
                  keyBytes[constants[118]] = (byte)constants[3];
                  keyBytes[constants[58]] = (byte)constants[31];
                  keyBytes[constants[68]] = (byte)constants[3];
                  keyBytes[constants[106]] = (byte)constants[61];
                  keyBytes[constants[103]] = (byte)constants[3];
                  keyBytes[constants[57]] = (byte)constants[68];
                  keyBytes[constants[59]] = (byte)constants[3];
                  keyBytes[constants[107]] = (byte)constants[116];
                  keyBytes[constants[98]] = (byte)constants[3];
                  keyBytes[constants[119]] = (byte)constants[26];
                  keyBytes[constants[120]] = (byte)constants[3];
                  keyBytes[constants[121]] = (byte)constants[56];
                  keyBytes[constants[122]] = (byte)constants[3];
                  keyBytes[constants[123]] = (byte)constants[99];
                  keyBytes[constants[124]] = (byte)constants[3];
                  keyBytes[constants[7]] = (byte)constants[19];
                  keyBytes[constants[19]] = (byte)constants[3];
                  keyBytes[constants[43]] = (byte)constants[118];
                  keyBytes[constants[13]] = (byte)constants[3];
                  keyBytes[constants[42]] = (byte)constants[42];
                  keyBytes[constants[10]] = (byte)constants[3];
                  keyBytes[constants[56]] = (byte)constants[105];
                  keyBytes[constants[102]] = (byte)constants[3];
                  keyBytes[constants[31]] = (byte)constants[13];
                  keyBytes[constants[67]] = (byte)constants[3];
                  keyBytes[constants[84]] = (byte)constants[56];
                  keyBytes[constants[60]] = (byte)constants[3];
                  keyBytes[constants[26]] = (byte)constants[41];
                  keyBytes[constants[66]] = (byte)constants[3];
                  keyBytes[constants[27]] = (byte)constants[41];
                  // After this message the pass ends, and the loop sleeps again before
                  // reconnecting, because finished is still true.
                  Session.showMessage(StringCodec.decryptBlowfish(cipherText, StringCodec.packBytesToString(keyBytes)));
               }
            } catch (InterruptedException interrupted) {
               // Restores the interrupt flag so that code after run() can still see the interrupt.
               Thread.currentThread().interrupt();
               // Interruption during the sleep is the only way, besides finished becoming false,
               // for run() to return normally.
               return;
            } catch (Exception ignored) {
               // Anything else from Session.prepare(), the sleep or the handler above ends only
               // the current pass and never run() itself.
               continue;
            }

            "".length();
            if (-" ".length() != -" ".length()) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns. The throw keyword only satisfies the compiler's flow check while
         // the original Throwable propagates as it is.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills the table with values computed from string lengths, shifts and XORs. Each entry is
    * worked out once here when initStatics() runs.
    */
   private static void initConstants() {
      // The size must cover the highest index used anywhere in this class, which is 124.
      constants = new int[125];
      // constants[0] is -1. It is the kind value that selects the text-only layout in render.
      constants[0] = -" ".length();
      // constants[1] is 1. It serves as the one-pixel offset, the anchor in the text-only layout,
      // the countdown flags value and the value true.
      constants[1] = " ".length();
      // constants[2] is 1 << (1 << (1 << 1)), which is 16. It is the length of every
      // encrypted-text array.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // (0x0d << 1) & ~(0x0d << 1) clears every bit, so constants[3] is 0. It serves as the zero
      // index, the start of every loop and the icon-layout anchor.
      constants[3] = (0x66 ^ 0x6b) << " ".length() & ~((0x26 ^ 0x2b) << " ".length());
      constants[4] = 0x26 ^ 0x11;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = 2 ^ 0x63;
      // constants[8] is 1 << 2, which is 4. It is the divisor for the icon's vertical offset and a
      // horizontal shift in the text-only countdown.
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
      // constants[55] is 0x0f << 2, which is 60. formatTime uses it for both the seconds and the
      // minutes boundary.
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
    * These small helpers wrap single comparisons so callers can test ints, including booleans
    * turned into 1 or 0, and references through named calls.
    */
   private static boolean isEqual(final int n, final int n2) {
      return n == n2;
   }

   private static boolean isAtLeast(final int n, final int n2) {
      return n >= n2;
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

   private static boolean isNegative(final int n) {
      return n < 0;
   }

   private static boolean isPositive(final int n) {
      return n > 0;
   }

   private static boolean isNotEqual(final int n, final int n2) {
      return n != n2;
   }

   /**
    * Returns -1, 0 or 1 the way Long.compare does. render needs the result to be positive, that is
    * 1, before it retries an icon request.
    */
   private static int compareLongs(final long n, final long n2) {
      return (n < n2) ? -" ".length() : ((n == n2) ? "".length() : " ".length());
   }

   /**
    * Same result as compareLongs. tick() tests it for being zero or more to find the deadline.
    */
   private static int compareLongsAlt(final long n, final long n2) {
      return (n < n2) ? -" ".length() : ((n == n2) ? "".length() : " ".length());
   }

   /**
    * Resets the shared state. After this, items and constants are null, so initStatics() must run
    * before render, formatTime or run are used again. A run() pass then fails on the null constant
    * table.
    */
   public static void clears()
   {
      // Clearing finished makes a loop that is currently running stop after its current pass.
      finished = false;
      connected = false;
      // After this, any code using items before initStatics() runs again gets a
      // NullPointerException.
      items = null;
      sentRequest = false;
      // With the table null, render, formatTime and run throw as soon as they index it, until
      // initStatics() rebuilds it.
      constants = null;
   }

   /**
    * Throws the given Throwable without wrapping it. Because T is inferred as an unchecked type at
    * the call site, checked exceptions pass through without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
      throw (T)t;
   }
}
