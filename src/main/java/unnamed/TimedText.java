/*
 * Draws short labels on screen, each with optional remaining-time text or an item image, and runs
 * a blocking loop that fetches item and message tables from a server. Each instance holds its
 * text, item id, mode, kind and a deadline; draw picks a text-only layout or an image-and-text
 * layout from mode and kind, and updateExpired marks kind-1 labels whose deadline has passed.
 * formatTime turns a second count into the time text that both draw layouts append. The static
 * side keeps flags and a message queue shared by every caller, and all members index into one
 * constants table that class loading fills and clears() empties, so cinitclone must have run
 * before drawing, formatting or loading.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance fields describe one label and are read only by draw and updateExpired; static fields
 * hold the loader's state and the shared constants table, so every instance and every call to
 * loadFromServer sees the same flags.
 */
public final class TimedText
{

    /**
     * seconds becomes an absolute deadline in epoch milliseconds, except for kind 0. Example:
     * seconds 90 at currentTimeMillis 1,000,000 gives expiresAt 1,090,000 for any kind other than
     * 0. With kind 0 the same call leaves expiresAt at 90.
     */
    public TimedText(short itemId, short mode, long seconds, String text, byte kind)
    {
        expiresAt = System.currentTimeMillis() + seconds * 1000L;
        this.text = text;
        this.itemId = itemId;
        this.mode = mode;
        this.kind = kind;
        // Runs after the deadline is computed and overwrites it, so for kind 0 expiresAt holds the
        // raw argument rather than a time in milliseconds; draw's kind-0 branch and updateExpired
        // do not read it for that kind.
        if(zero(this.kind))
            expiresAt = seconds;
    }

    /**
     * Nothing is returned; each call paints directly into graphics at the given anchor. mode -1
     * selects a text-only layout, any other mode selects a layout with the item image to the left
     * of the text. Some inputs draw nothing at all: a kind-1 text label whose time has run out, an
     * image label whose image is not loaded yet, and an image label whose kind is neither 0 nor 1.
     */
    public final void draw(ScaledGraphics graphics, int x, int y)
    {
        // constants[0] is minus the length of a one-character string, that is -1, so this branch
        // is the text-only layout chosen by mode -1.
        if(equal(mode, constants[0]))
        {
            // Any kind other than 1 draws just the text with no time. textRenderer paints one
            // pixel right and down of the anchor, then shadowRenderer paints at the anchor itself;
            // the second call covers the first where they overlap, so swapping them changes which
            // pass shows on top.
            if(notEquals(kind, constants[1]))
            {
                TextRenderer.textRenderer.drawText(graphics, text, x + constants[1], y + constants[1], constants[1]);
                TextRenderer.shadowRenderer.drawText(graphics, text, x, y, constants[1]);
                return;
            }
            int remaining;
            // remaining is whole seconds left, truncated toward zero by long division before the
            // int cast. Example: expiresAt - now of 2,500 ms gives 2 and the label is drawn; 900
            // ms gives 0 and a past deadline gives a negative count, and in both cases the method
            // falls to its end without drawing.
            if(positive(remaining = (int)((expiresAt - System.currentTimeMillis()) / 1000L)))
            {
                // The label is the text, a decoded piece and formatTime(remaining), drawn twice.
                // Every key array is 16 long: constants[2] is 1 shifted left by (1 << (1 << 1)),
                // which is 1 << 4. The even slots all receive constants[3], which evaluates to 0,
                // and the odd slots receive entries of the table.
                TextRenderer renderer = TextRenderer.textRenderer;
                StringBuilder builder = new StringBuilder(String.valueOf(text));
                byte[] keyBytes = new byte[constants[2]];
                keyBytes[constants[3]] = (byte) constants[3];
                keyBytes[constants[1]] = (byte) constants[4];
                keyBytes[constants[5]] = (byte) constants[3];
                keyBytes[constants[6]] = (byte) constants[7];
                keyBytes[constants[8]] = (byte) constants[3];
                keyBytes[constants[9]] = (byte) constants[10];
                keyBytes[constants[11]] = (byte) constants[3];
                keyBytes[constants[12]] = (byte) constants[13];
                keyBytes[constants[14]] = (byte) constants[3];
                keyBytes[constants[15]] = (byte) constants[16];
                keyBytes[constants[17]] = (byte) constants[3];
                keyBytes[constants[18]] = (byte) constants[19];
                keyBytes[constants[20]] = (byte) constants[3];
                keyBytes[constants[21]] = (byte) constants[19];
                keyBytes[constants[22]] = (byte) constants[3];
                keyBytes[constants[23]] = (byte) constants[4];
                // The key string is whatever StringDecoder.fromBytePairs makes of this array; it
                // is used only as the key for the decryptBlowfish call below.
                String key = StringDecoder.fromBytePairs(keyBytes);
                // Data arrays are 24 long: constants[24] is 3 << 3. They follow the same layout as
                // the key array, 0 in every even slot, and their fromBytePairs result is the
                // second argument to decryptBlowfish.
                byte[] dataBytes = new byte[constants[24]];
                dataBytes[constants[3]] = (byte) constants[3];
                dataBytes[constants[1]] = (byte) constants[25];
                dataBytes[constants[5]] = (byte) constants[3];
                dataBytes[constants[6]] = (byte) constants[26];
                dataBytes[constants[8]] = (byte) constants[3];
                dataBytes[constants[9]] = (byte) constants[27];
                dataBytes[constants[11]] = (byte) constants[3];
                dataBytes[constants[12]] = (byte) constants[28];
                dataBytes[constants[14]] = (byte) constants[3];
                dataBytes[constants[15]] = (byte) constants[29];
                dataBytes[constants[17]] = (byte) constants[3];
                dataBytes[constants[18]] = (byte) constants[30];
                dataBytes[constants[20]] = (byte) constants[3];
                dataBytes[constants[21]] = (byte) constants[25];
                dataBytes[constants[22]] = (byte) constants[3];
                dataBytes[constants[23]] = (byte) constants[31];
                dataBytes[constants[2]] = (byte) constants[3];
                dataBytes[constants[32]] = (byte) constants[19];
                dataBytes[constants[33]] = (byte) constants[3];
                dataBytes[constants[34]] = (byte) constants[35];
                dataBytes[constants[36]] = (byte) constants[3];
                dataBytes[constants[37]] = (byte) constants[38];
                dataBytes[constants[39]] = (byte) constants[3];
                dataBytes[constants[40]] = (byte) constants[41];
                // The text, the encoded suffix and the formatted time are drawn at (x-3, y+1).
                // constants[8] is 1<<(1<<1) = 4.
                renderer.drawText(graphics, builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytePairs(dataBytes))).append(formatTime(remaining)).toString(), x - constants[8] + constants[1], y + constants[1], constants[1]);
                // The shadow pass rebuilds the same key and data from the same constant indexes
                // rather than reusing the first string, so both passes draw identical text. It
                // lands at (x - 4, y), one pixel left of and above the first pass; editing one of
                // the two tables alone would make the passes draw different strings.
                TextRenderer renderer2 = TextRenderer.shadowRenderer;
                StringBuilder builder2 = new StringBuilder(String.valueOf(text));
                byte[] keyBytes2 = new byte[constants[2]];
                keyBytes2[constants[3]] = (byte) constants[3];
                keyBytes2[constants[1]] = (byte) constants[4];
                keyBytes2[constants[5]] = (byte) constants[3];
                keyBytes2[constants[6]] = (byte) constants[7];
                keyBytes2[constants[8]] = (byte) constants[3];
                keyBytes2[constants[9]] = (byte) constants[10];
                keyBytes2[constants[11]] = (byte) constants[3];
                keyBytes2[constants[12]] = (byte) constants[13];
                keyBytes2[constants[14]] = (byte) constants[3];
                keyBytes2[constants[15]] = (byte) constants[16];
                keyBytes2[constants[17]] = (byte) constants[3];
                keyBytes2[constants[18]] = (byte) constants[19];
                keyBytes2[constants[20]] = (byte) constants[3];
                keyBytes2[constants[21]] = (byte) constants[19];
                keyBytes2[constants[22]] = (byte) constants[3];
                keyBytes2[constants[23]] = (byte) constants[4];
                String key2 = StringDecoder.fromBytePairs(keyBytes2);
                byte[] dataBytes2 = new byte[constants[24]];
                dataBytes2[constants[3]] = (byte) constants[3];
                dataBytes2[constants[1]] = (byte) constants[25];
                dataBytes2[constants[5]] = (byte) constants[3];
                dataBytes2[constants[6]] = (byte) constants[26];
                dataBytes2[constants[8]] = (byte) constants[3];
                dataBytes2[constants[9]] = (byte) constants[27];
                dataBytes2[constants[11]] = (byte) constants[3];
                dataBytes2[constants[12]] = (byte) constants[28];
                dataBytes2[constants[14]] = (byte) constants[3];
                dataBytes2[constants[15]] = (byte) constants[29];
                dataBytes2[constants[17]] = (byte) constants[3];
                dataBytes2[constants[18]] = (byte) constants[30];
                dataBytes2[constants[20]] = (byte) constants[3];
                dataBytes2[constants[21]] = (byte) constants[25];
                dataBytes2[constants[22]] = (byte) constants[3];
                dataBytes2[constants[23]] = (byte) constants[31];
                dataBytes2[constants[2]] = (byte) constants[3];
                dataBytes2[constants[32]] = (byte) constants[19];
                dataBytes2[constants[33]] = (byte) constants[3];
                dataBytes2[constants[34]] = (byte) constants[35];
                dataBytes2[constants[36]] = (byte) constants[3];
                dataBytes2[constants[37]] = (byte) constants[38];
                dataBytes2[constants[39]] = (byte) constants[3];
                dataBytes2[constants[40]] = (byte) constants[41];
                renderer2.drawText(graphics, builder2.append(StringDecoder.decryptBlowfish(key2, StringDecoder.fromBytePairs(dataBytes2))).append(formatTime(remaining)).toString(), x - constants[8], y, constants[1]);
                // Returning here keeps control out of the image branch. When remaining is zero or
                // below, the if above is skipped and the method ends without drawing anything.
                return;
            }
        } else
        {
            SocketSync2 entry;
            // The shared ImageCache is keyed by the decimal text of itemId, so item 7 uses the key
            // "7". Whatever is stored under that key is cast to SocketSync2, which holds the image
            // and the time of the last request.
            if(isNull(entry = (SocketSync2)ImageCache.cache.get(String.valueOf(itemId))))
            {
                // The new entry is stored before its image is loaded, so on later frames the
                // lookup finds it even when loading gave null; from then on the else-if below
                // paces requests instead of reading NetSync again each frame.
                entry = new SocketSync2();
                ImageCache.cache.put(String.valueOf(itemId), entry);
                // The image comes from ImageLoader.load applied to NetSync.loadRecord for the same
                // key. Only a null result is checked; any exception from either call leaves draw,
                // with the entry already in the cache.
                entry.image = ImageLoader.load(NetSync.loadRecord(String.valueOf(itemId)));
                if(isNull(entry.image))
                {
                    // lastPoll is stamped before the request is sent, so the one-minute wait in
                    // the else-if below is measured from this first request.
                    entry.lastPoll = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntFifteen(itemId);
                }
            } else
            if(isNull(entry.image) && positive(compareElapsed(System.currentTimeMillis() - entry.lastPoll, 60000L)))
            {
                // Ask again for the missing image at most once a minute.
                entry.lastPoll = System.currentTimeMillis();
                // compareElapsed returns 1 only when more than 60,000 ms have passed since
                // lastPoll, so a gap of exactly 60,000 ms does not resend; a new request needs
                // 60,001 ms or more.
                PacketSender.getInstance().sendIntFifteen(itemId);
            }
            // The image may still be missing right after a request, in which case this frame draws
            // nothing for the label; drawing starts on the first call after the image is present
            // in the entry.
            if(notNull(entry) && notNull(entry.image))
            {
                // Kind 0 draws the image followed by the plain text. Its left edge is x - width -
                // (imageWidth << 1). Example: x 300, width 80, getWidth 16 gives 300 - 80 - 32 =
                // 188. The vertical offset divides the image height by constants[8], which is 4,
                // so a height of 16 moves everything down by 4.
                if(zero(kind))
                {
                    TextRenderer renderer = TextRenderer.textRenderer;
                    StringBuilder builder = new StringBuilder(String.valueOf(text));
                    byte[] keyBytes = new byte[constants[2]];
                    keyBytes[constants[3]] = (byte) constants[3];
                    keyBytes[constants[1]] = (byte) constants[4];
                    keyBytes[constants[5]] = (byte) constants[3];
                    keyBytes[constants[6]] = (byte) constants[7];
                    keyBytes[constants[8]] = (byte) constants[3];
                    keyBytes[constants[9]] = (byte) constants[10];
                    keyBytes[constants[11]] = (byte) constants[3];
                    keyBytes[constants[12]] = (byte) constants[13];
                    keyBytes[constants[14]] = (byte) constants[3];
                    keyBytes[constants[15]] = (byte) constants[16];
                    keyBytes[constants[17]] = (byte) constants[3];
                    keyBytes[constants[18]] = (byte) constants[19];
                    keyBytes[constants[20]] = (byte) constants[3];
                    keyBytes[constants[21]] = (byte) constants[19];
                    keyBytes[constants[22]] = (byte) constants[3];
                    keyBytes[constants[23]] = (byte) constants[4];
                    String key = StringDecoder.fromBytePairs(keyBytes);
                    byte[] dataBytes = new byte[constants[24]];
                    dataBytes[constants[3]] = (byte) constants[3];
                    dataBytes[constants[1]] = (byte) constants[25];
                    dataBytes[constants[5]] = (byte) constants[3];
                    dataBytes[constants[6]] = (byte) constants[26];
                    dataBytes[constants[8]] = (byte) constants[3];
                    dataBytes[constants[9]] = (byte) constants[27];
                    dataBytes[constants[11]] = (byte) constants[3];
                    dataBytes[constants[12]] = (byte) constants[28];
                    dataBytes[constants[14]] = (byte) constants[3];
                    dataBytes[constants[15]] = (byte) constants[29];
                    dataBytes[constants[17]] = (byte) constants[3];
                    dataBytes[constants[18]] = (byte) constants[30];
                    dataBytes[constants[20]] = (byte) constants[3];
                    dataBytes[constants[21]] = (byte) constants[25];
                    dataBytes[constants[22]] = (byte) constants[3];
                    dataBytes[constants[23]] = (byte) constants[31];
                    dataBytes[constants[2]] = (byte) constants[3];
                    dataBytes[constants[32]] = (byte) constants[19];
                    dataBytes[constants[33]] = (byte) constants[3];
                    dataBytes[constants[34]] = (byte) constants[35];
                    dataBytes[constants[36]] = (byte) constants[3];
                    dataBytes[constants[37]] = (byte) constants[38];
                    dataBytes[constants[39]] = (byte) constants[3];
                    dataBytes[constants[40]] = (byte) constants[41];
                    // The width is measured on the text plus the same decoded piece the mode -1
                    // path appends, even though this branch then draws only the text; the extra
                    // width pushes the image and text further left of x.
                    int width = renderer.textWidth(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytePairs(dataBytes))).toString());
                    // The image is drawn with entry.image.getWidth() in its position, while the
                    // text just after it adds ScaledGraphics.getImageWidth(entry.image); both
                    // calls are kept as written, so changing either one moves the text relative to
                    // the image. The last argument is constants[3], which is 0.
                    graphics.drawImage(entry.image, x - width - (entry.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(entry.image) / constants[8], constants[3]);
                    // The text pass is one pixel right and one down of the shadow pass that
                    // follows, which paints over it; the same one-pixel offset is used by every
                    // layout in this method.
                    TextRenderer.textRenderer.drawText(graphics, text, x - width - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(entry.image), y + constants[1] + ScaledGraphics.getImageHeight(entry.image) / constants[8], constants[3]);
                    TextRenderer.shadowRenderer.drawText(graphics, text, x - width - (entry.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(entry.image), y + ScaledGraphics.getImageHeight(entry.image) / constants[8], constants[3]);
                    return;
                }
                // Kind 1 draws the image followed by the remaining time. Any other kind draws
                // nothing in the image layout, even with the image loaded.
                if(equal(kind, constants[1]))
                {
                    // Unlike the text-only layout, no check on the sign is made, so a deadline
                    // that has passed is still drawn. Example: five seconds late gives remaining
                    // -5, and formatTime takes its negative branch for it.
                    int remaining = (int)((expiresAt - System.currentTimeMillis()) / 1000L);
                    TextRenderer renderer = TextRenderer.textRenderer;
                    // The width here is measured on formatTime(remaining) followed by a decoded
                    // piece built from the same constant indexes as the separator formatTime puts
                    // between its numbers. The string drawn further down is a different one: the
                    // mode -1 piece followed by formatTime(remaining). Keep both in mind when
                    // changing either layout.
                    StringBuilder builder = new StringBuilder(String.valueOf(formatTime(remaining)));
                    byte[] keyBytes = new byte[constants[2]];
                    keyBytes[constants[3]] = (byte) constants[3];
                    keyBytes[constants[1]] = (byte) constants[42];
                    keyBytes[constants[5]] = (byte) constants[3];
                    keyBytes[constants[6]] = (byte) constants[4];
                    keyBytes[constants[8]] = (byte) constants[3];
                    keyBytes[constants[9]] = (byte) constants[7];
                    keyBytes[constants[11]] = (byte) constants[3];
                    keyBytes[constants[12]] = (byte) constants[43];
                    keyBytes[constants[14]] = (byte) constants[3];
                    keyBytes[constants[15]] = (byte) constants[44];
                    keyBytes[constants[17]] = (byte) constants[3];
                    keyBytes[constants[18]] = (byte) constants[4];
                    keyBytes[constants[20]] = (byte) constants[3];
                    keyBytes[constants[21]] = (byte) constants[45];
                    keyBytes[constants[22]] = (byte) constants[3];
                    keyBytes[constants[23]] = (byte) constants[46];
                    String key = StringDecoder.fromBytePairs(keyBytes);
                    byte[] dataBytes = new byte[constants[24]];
                    dataBytes[constants[3]] = (byte) constants[3];
                    dataBytes[constants[1]] = (byte) constants[47];
                    dataBytes[constants[5]] = (byte) constants[3];
                    dataBytes[constants[6]] = (byte) constants[48];
                    dataBytes[constants[8]] = (byte) constants[3];
                    dataBytes[constants[9]] = (byte) constants[49];
                    dataBytes[constants[11]] = (byte) constants[3];
                    dataBytes[constants[12]] = (byte) constants[46];
                    dataBytes[constants[14]] = (byte) constants[3];
                    dataBytes[constants[15]] = (byte) constants[44];
                    dataBytes[constants[17]] = (byte) constants[3];
                    dataBytes[constants[18]] = (byte) constants[50];
                    dataBytes[constants[20]] = (byte) constants[3];
                    dataBytes[constants[21]] = (byte) constants[51];
                    dataBytes[constants[22]] = (byte) constants[3];
                    dataBytes[constants[23]] = (byte) constants[52];
                    dataBytes[constants[2]] = (byte) constants[3];
                    dataBytes[constants[32]] = (byte) constants[53];
                    dataBytes[constants[33]] = (byte) constants[3];
                    dataBytes[constants[34]] = (byte) constants[54];
                    dataBytes[constants[36]] = (byte) constants[3];
                    dataBytes[constants[37]] = (byte) constants[44];
                    dataBytes[constants[39]] = (byte) constants[3];
                    dataBytes[constants[40]] = (byte) constants[41];
                    // width only fixes the left edge of this layout; the image and both text
                    // passes below all start at x - width - (getWidth << 1).
                    int width = renderer.textWidth(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytePairs(dataBytes))).toString());
                    graphics.drawImage(entry.image, x - width - (entry.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(entry.image) / constants[8], constants[3]);
                    // The text drawn here starts with the same decoded piece used by the mode -1
                    // layout, so a change to that table shows up in both layouts.
                    TextRenderer renderer2 = TextRenderer.textRenderer;
                    byte[] keyBytes2 = new byte[constants[2]];
                    keyBytes2[constants[3]] = (byte) constants[3];
                    keyBytes2[constants[1]] = (byte) constants[4];
                    keyBytes2[constants[5]] = (byte) constants[3];
                    keyBytes2[constants[6]] = (byte) constants[7];
                    keyBytes2[constants[8]] = (byte) constants[3];
                    keyBytes2[constants[9]] = (byte) constants[10];
                    keyBytes2[constants[11]] = (byte) constants[3];
                    keyBytes2[constants[12]] = (byte) constants[13];
                    keyBytes2[constants[14]] = (byte) constants[3];
                    keyBytes2[constants[15]] = (byte) constants[16];
                    keyBytes2[constants[17]] = (byte) constants[3];
                    keyBytes2[constants[18]] = (byte) constants[19];
                    keyBytes2[constants[20]] = (byte) constants[3];
                    keyBytes2[constants[21]] = (byte) constants[19];
                    keyBytes2[constants[22]] = (byte) constants[3];
                    keyBytes2[constants[23]] = (byte) constants[4];
                    String key2 = StringDecoder.fromBytePairs(keyBytes2);
                    byte[] dataBytes2 = new byte[constants[24]];
                    dataBytes2[constants[3]] = (byte) constants[3];
                    dataBytes2[constants[1]] = (byte) constants[25];
                    dataBytes2[constants[5]] = (byte) constants[3];
                    dataBytes2[constants[6]] = (byte) constants[26];
                    dataBytes2[constants[8]] = (byte) constants[3];
                    dataBytes2[constants[9]] = (byte) constants[27];
                    dataBytes2[constants[11]] = (byte) constants[3];
                    dataBytes2[constants[12]] = (byte) constants[28];
                    dataBytes2[constants[14]] = (byte) constants[3];
                    dataBytes2[constants[15]] = (byte) constants[29];
                    dataBytes2[constants[17]] = (byte) constants[3];
                    dataBytes2[constants[18]] = (byte) constants[30];
                    dataBytes2[constants[20]] = (byte) constants[3];
                    dataBytes2[constants[21]] = (byte) constants[25];
                    dataBytes2[constants[22]] = (byte) constants[3];
                    dataBytes2[constants[23]] = (byte) constants[31];
                    dataBytes2[constants[2]] = (byte) constants[3];
                    dataBytes2[constants[32]] = (byte) constants[19];
                    dataBytes2[constants[33]] = (byte) constants[3];
                    dataBytes2[constants[34]] = (byte) constants[35];
                    dataBytes2[constants[36]] = (byte) constants[3];
                    dataBytes2[constants[37]] = (byte) constants[38];
                    dataBytes2[constants[39]] = (byte) constants[3];
                    dataBytes2[constants[40]] = (byte) constants[41];
                    // The decoded piece comes first and the formatted time after it, the reverse
                    // of the mode -1 layout, where the label text leads and the time ends the
                    // line.
                    renderer2.drawText(graphics, new StringBuilder(StringDecoder.decryptBlowfish(key2, StringDecoder.fromBytePairs(dataBytes2))).append(formatTime(remaining)).toString(), x - width - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(entry.image), y + constants[1] + ScaledGraphics.getImageHeight(entry.image) / constants[8], constants[3]);
                    // The shadow pass draws the same string at the unshifted position, after the
                    // text pass, so it is the one on top where they overlap.
                    TextRenderer shadowRenderer = TextRenderer.shadowRenderer;
                    byte[] keyBytes3 = new byte[constants[2]];
                    keyBytes3[constants[3]] = (byte) constants[3];
                    keyBytes3[constants[1]] = (byte) constants[4];
                    keyBytes3[constants[5]] = (byte) constants[3];
                    keyBytes3[constants[6]] = (byte) constants[7];
                    keyBytes3[constants[8]] = (byte) constants[3];
                    keyBytes3[constants[9]] = (byte) constants[10];
                    keyBytes3[constants[11]] = (byte) constants[3];
                    keyBytes3[constants[12]] = (byte) constants[13];
                    keyBytes3[constants[14]] = (byte) constants[3];
                    keyBytes3[constants[15]] = (byte) constants[16];
                    keyBytes3[constants[17]] = (byte) constants[3];
                    keyBytes3[constants[18]] = (byte) constants[19];
                    keyBytes3[constants[20]] = (byte) constants[3];
                    keyBytes3[constants[21]] = (byte) constants[19];
                    keyBytes3[constants[22]] = (byte) constants[3];
                    keyBytes3[constants[23]] = (byte) constants[4];
                    String key3 = StringDecoder.fromBytePairs(keyBytes3);
                    byte[] dataBytes3 = new byte[constants[24]];
                    dataBytes3[constants[3]] = (byte) constants[3];
                    dataBytes3[constants[1]] = (byte) constants[25];
                    dataBytes3[constants[5]] = (byte) constants[3];
                    dataBytes3[constants[6]] = (byte) constants[26];
                    dataBytes3[constants[8]] = (byte) constants[3];
                    dataBytes3[constants[9]] = (byte) constants[27];
                    dataBytes3[constants[11]] = (byte) constants[3];
                    dataBytes3[constants[12]] = (byte) constants[28];
                    dataBytes3[constants[14]] = (byte) constants[3];
                    dataBytes3[constants[15]] = (byte) constants[29];
                    dataBytes3[constants[17]] = (byte) constants[3];
                    dataBytes3[constants[18]] = (byte) constants[30];
                    dataBytes3[constants[20]] = (byte) constants[3];
                    dataBytes3[constants[21]] = (byte) constants[25];
                    dataBytes3[constants[22]] = (byte) constants[3];
                    dataBytes3[constants[23]] = (byte) constants[31];
                    dataBytes3[constants[2]] = (byte) constants[3];
                    dataBytes3[constants[32]] = (byte) constants[19];
                    dataBytes3[constants[33]] = (byte) constants[3];
                    dataBytes3[constants[34]] = (byte) constants[35];
                    dataBytes3[constants[36]] = (byte) constants[3];
                    dataBytes3[constants[37]] = (byte) constants[38];
                    dataBytes3[constants[39]] = (byte) constants[3];
                    dataBytes3[constants[40]] = (byte) constants[41];
                    shadowRenderer.drawText(graphics, new StringBuilder(StringDecoder.decryptBlowfish(key3, StringDecoder.fromBytePairs(dataBytes3))).append(formatTime(remaining)).toString(), x - width - (entry.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(entry.image), y + ScaledGraphics.getImageHeight(entry.image) / constants[8], constants[3]);
                }
            }
        }
    }

    /**
     * Sets expired only for kind 1, and only ever to true; nothing in this class sets it back.
     * compareTimes returns 0 or 1 once currentTimeMillis has reached expiresAt. Example: expiresAt
     * 1,090,000 with now 1,090,000 gives a difference of 0 and sets the flag; now 1,089,999 gives
     * -1 and leaves it alone.
     */
    public final void updateExpired()
    {
        // The kind check is required: for kind 0 expiresAt holds raw seconds, so comparing it with
        // currentTimeMillis would mark the label at once.
        if(equal(kind, constants[1]) && nonNegative(compareTimes(System.currentTimeMillis() - expiresAt, 0L)))
            expired = (constants[1] != 0);
    }

    /**
     * constants[55] is (0x74 ^ 0x7b) << 2, that is 15 << 2 = 60, so the input splits into hours,
     * minutes and seconds. Only two units are ever shown. Example: 3725 gives seconds 5, total
     * minutes 62, minutes 2 and hours 1, and the result is "1", the separator, then "2"; the
     * seconds are dropped.
     */
    private static String formatTime(int totalSeconds)
    {
        // Java's % keeps the sign of the dividend, so a negative total gives a seconds value
        // between -59 and 0. Example: -125 gives -5.
        int seconds = totalSeconds % constants[55];
        int totalMinutes;
        int minutes = (totalMinutes = totalSeconds / constants[55]) % constants[55];
        int hours;
        // Minutes are appended unpadded, so 3605 seconds gives hours 1 and minutes 0 and shows
        // "1", the separator, then "0".
        if(positive(hours = totalMinutes / constants[55]))
        {
            StringBuilder builder = new StringBuilder(String.valueOf(hours));
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte) constants[3];
            keyBytes[constants[1]] = (byte) constants[42];
            keyBytes[constants[5]] = (byte) constants[3];
            keyBytes[constants[6]] = (byte) constants[4];
            keyBytes[constants[8]] = (byte) constants[3];
            keyBytes[constants[9]] = (byte) constants[7];
            keyBytes[constants[11]] = (byte) constants[3];
            keyBytes[constants[12]] = (byte) constants[43];
            keyBytes[constants[14]] = (byte) constants[3];
            keyBytes[constants[15]] = (byte) constants[44];
            keyBytes[constants[17]] = (byte) constants[3];
            keyBytes[constants[18]] = (byte) constants[4];
            keyBytes[constants[20]] = (byte) constants[3];
            keyBytes[constants[21]] = (byte) constants[45];
            keyBytes[constants[22]] = (byte) constants[3];
            keyBytes[constants[23]] = (byte) constants[46];
            String key = StringDecoder.fromBytePairs(keyBytes);
            byte[] dataBytes = new byte[constants[24]];
            dataBytes[constants[3]] = (byte) constants[3];
            dataBytes[constants[1]] = (byte) constants[47];
            dataBytes[constants[5]] = (byte) constants[3];
            dataBytes[constants[6]] = (byte) constants[48];
            dataBytes[constants[8]] = (byte) constants[3];
            dataBytes[constants[9]] = (byte) constants[49];
            dataBytes[constants[11]] = (byte) constants[3];
            dataBytes[constants[12]] = (byte) constants[46];
            dataBytes[constants[14]] = (byte) constants[3];
            dataBytes[constants[15]] = (byte) constants[44];
            dataBytes[constants[17]] = (byte) constants[3];
            dataBytes[constants[18]] = (byte) constants[50];
            dataBytes[constants[20]] = (byte) constants[3];
            dataBytes[constants[21]] = (byte) constants[51];
            dataBytes[constants[22]] = (byte) constants[3];
            dataBytes[constants[23]] = (byte) constants[52];
            dataBytes[constants[2]] = (byte) constants[3];
            dataBytes[constants[32]] = (byte) constants[53];
            dataBytes[constants[33]] = (byte) constants[3];
            dataBytes[constants[34]] = (byte) constants[54];
            dataBytes[constants[36]] = (byte) constants[3];
            dataBytes[constants[37]] = (byte) constants[44];
            dataBytes[constants[39]] = (byte) constants[3];
            dataBytes[constants[40]] = (byte) constants[41];
            // The separator is decoded from the same constant indexes as draw's kind-1 width piece
            // and the field separator in loadFromServer, so editing this table alone would make
            // those three places disagree.
            return builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytePairs(dataBytes))).append(minutes).toString();
        }
        // Reached only when hours is 0 or below. Example: 125 gives minutes 2 and seconds 5 and
        // shows "2", the separator, then "5"; seconds are unpadded here as well, so 121 ends in
        // "1".
        if(positive(minutes))
        {
            StringBuilder builder = new StringBuilder(String.valueOf(minutes));
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte) constants[3];
            keyBytes[constants[1]] = (byte) constants[42];
            keyBytes[constants[5]] = (byte) constants[3];
            keyBytes[constants[6]] = (byte) constants[4];
            keyBytes[constants[8]] = (byte) constants[3];
            keyBytes[constants[9]] = (byte) constants[7];
            keyBytes[constants[11]] = (byte) constants[3];
            keyBytes[constants[12]] = (byte) constants[43];
            keyBytes[constants[14]] = (byte) constants[3];
            keyBytes[constants[15]] = (byte) constants[44];
            keyBytes[constants[17]] = (byte) constants[3];
            keyBytes[constants[18]] = (byte) constants[4];
            keyBytes[constants[20]] = (byte) constants[3];
            keyBytes[constants[21]] = (byte) constants[45];
            keyBytes[constants[22]] = (byte) constants[3];
            keyBytes[constants[23]] = (byte) constants[46];
            String key = StringDecoder.fromBytePairs(keyBytes);
            byte[] dataBytes = new byte[constants[24]];
            dataBytes[constants[3]] = (byte) constants[3];
            dataBytes[constants[1]] = (byte) constants[47];
            dataBytes[constants[5]] = (byte) constants[3];
            dataBytes[constants[6]] = (byte) constants[48];
            dataBytes[constants[8]] = (byte) constants[3];
            dataBytes[constants[9]] = (byte) constants[49];
            dataBytes[constants[11]] = (byte) constants[3];
            dataBytes[constants[12]] = (byte) constants[46];
            dataBytes[constants[14]] = (byte) constants[3];
            dataBytes[constants[15]] = (byte) constants[44];
            dataBytes[constants[17]] = (byte) constants[3];
            dataBytes[constants[18]] = (byte) constants[50];
            dataBytes[constants[20]] = (byte) constants[3];
            dataBytes[constants[21]] = (byte) constants[51];
            dataBytes[constants[22]] = (byte) constants[3];
            dataBytes[constants[23]] = (byte) constants[52];
            dataBytes[constants[2]] = (byte) constants[3];
            dataBytes[constants[32]] = (byte) constants[53];
            dataBytes[constants[33]] = (byte) constants[3];
            dataBytes[constants[34]] = (byte) constants[54];
            dataBytes[constants[36]] = (byte) constants[3];
            dataBytes[constants[37]] = (byte) constants[44];
            dataBytes[constants[39]] = (byte) constants[3];
            dataBytes[constants[40]] = (byte) constants[41];
            return builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytePairs(dataBytes))).append(seconds).toString();
        }
        String result;
        // For a negative total, both minutes and hours are 0 or negative, so every negative input
        // comes here and shows only the seconds remainder. Example: -125 gives seconds -5 and the
        // result is a decoded prefix followed by "-5".
        if(negative(seconds))
        {
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte) constants[3];
            keyBytes[constants[1]] = (byte) constants[19];
            keyBytes[constants[5]] = (byte) constants[3];
            keyBytes[constants[6]] = (byte) constants[7];
            keyBytes[constants[8]] = (byte) constants[3];
            keyBytes[constants[9]] = (byte) constants[4];
            keyBytes[constants[11]] = (byte) constants[3];
            keyBytes[constants[12]] = (byte) constants[46];
            keyBytes[constants[14]] = (byte) constants[3];
            keyBytes[constants[15]] = (byte) constants[45];
            keyBytes[constants[17]] = (byte) constants[3];
            keyBytes[constants[18]] = (byte) constants[19];
            keyBytes[constants[20]] = (byte) constants[3];
            keyBytes[constants[21]] = (byte) constants[50];
            keyBytes[constants[22]] = (byte) constants[3];
            keyBytes[constants[23]] = (byte) constants[50];
            String key = StringDecoder.fromBytePairs(keyBytes);
            byte[] dataBytes = new byte[constants[24]];
            dataBytes[constants[3]] = (byte) constants[3];
            dataBytes[constants[1]] = (byte) constants[56];
            dataBytes[constants[5]] = (byte) constants[3];
            dataBytes[constants[6]] = (byte) constants[25];
            dataBytes[constants[8]] = (byte) constants[3];
            dataBytes[constants[9]] = (byte) constants[46];
            dataBytes[constants[11]] = (byte) constants[3];
            dataBytes[constants[12]] = (byte) constants[57];
            dataBytes[constants[14]] = (byte) constants[3];
            dataBytes[constants[15]] = (byte) constants[58];
            dataBytes[constants[17]] = (byte) constants[3];
            dataBytes[constants[18]] = (byte) constants[54];
            dataBytes[constants[20]] = (byte) constants[3];
            dataBytes[constants[21]] = (byte) constants[59];
            dataBytes[constants[22]] = (byte) constants[3];
            dataBytes[constants[23]] = (byte) constants[54];
            dataBytes[constants[2]] = (byte) constants[3];
            dataBytes[constants[32]] = (byte) constants[60];
            dataBytes[constants[33]] = (byte) constants[3];
            dataBytes[constants[34]] = (byte) constants[48];
            dataBytes[constants[36]] = (byte) constants[3];
            dataBytes[constants[37]] = (byte) constants[38];
            dataBytes[constants[39]] = (byte) constants[3];
            dataBytes[constants[40]] = (byte) constants[41];
            result = new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytePairs(dataBytes))).append(seconds).toString();
        } else
        {
            // Totals from 0 to 59 come out as the bare number, so 0 gives "0" and 45 gives "45".
            result = String.valueOf(seconds);
        }
        return result;
    }

    /**
     * Blocks the calling thread for the whole exchange, with at least 3,120 ms between attempts.
     * The loop runs only while loaded is true; the field starts false, so the method returns at
     * once unless a caller has set it to true. It ends when a reply parses completely, which sets
     * loaded to false, or when the thread is interrupted during the wait.
     */
    public static void loadFromServer()
    {
        // Keeps retrying the server exchange until a successful load clears the flag.
        while(!zero(loaded ? 1 : 0))
        {
            try
            {
                // beginSync runs only while syncPending is false. syncPending turns true as soon
                // as a hello has been written, so after the first hello later attempts skip this
                // call until clears() resets the flag.
                if(zero(syncPending ? 1 : 0))
                    Session.beginSync();
                // This wait comes before every attempt, including the first. An interrupt during
                // it restores the interrupt flag and ends the loop.
                Thread.sleep(3120L);
                // The host name is decoded again on every attempt from a 16-long key and a 48-long
                // data array (constants[44] is 3 << 4). An exception here is outside the socket
                // try, so it goes to the outer catch and just starts the next attempt.
                byte[] hostKeyBytes = new byte[constants[2]];
                hostKeyBytes[constants[3]] = (byte) constants[3];
                hostKeyBytes[constants[1]] = (byte) constants[4];
                hostKeyBytes[constants[5]] = (byte) constants[3];
                hostKeyBytes[constants[6]] = (byte) constants[61];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[4];
                hostKeyBytes[constants[11]] = (byte) constants[3];
                hostKeyBytes[constants[12]] = (byte) constants[10];
                hostKeyBytes[constants[14]] = (byte) constants[3];
                hostKeyBytes[constants[15]] = (byte) constants[13];
                hostKeyBytes[constants[17]] = (byte) constants[3];
                hostKeyBytes[constants[18]] = (byte) constants[50];
                hostKeyBytes[constants[20]] = (byte) constants[3];
                hostKeyBytes[constants[21]] = (byte) constants[46];
                hostKeyBytes[constants[22]] = (byte) constants[3];
                hostKeyBytes[constants[23]] = (byte) constants[61];
                String hostKey = StringDecoder.fromBytePairs(hostKeyBytes);
                byte[] hostBytes = new byte[constants[44]];
                hostBytes[constants[3]] = (byte) constants[3];
                hostBytes[constants[1]] = (byte) constants[58];
                hostBytes[constants[5]] = (byte) constants[3];
                hostBytes[constants[6]] = (byte) constants[62];
                hostBytes[constants[8]] = (byte) constants[3];
                hostBytes[constants[9]] = (byte) constants[63];
                hostBytes[constants[11]] = (byte) constants[3];
                hostBytes[constants[12]] = (byte) constants[64];
                hostBytes[constants[14]] = (byte) constants[3];
                hostBytes[constants[15]] = (byte) constants[65];
                hostBytes[constants[17]] = (byte) constants[3];
                hostBytes[constants[18]] = (byte) constants[58];
                hostBytes[constants[20]] = (byte) constants[3];
                hostBytes[constants[21]] = (byte) constants[66];
                hostBytes[constants[22]] = (byte) constants[3];
                hostBytes[constants[23]] = (byte) constants[67];
                hostBytes[constants[2]] = (byte) constants[3];
                hostBytes[constants[32]] = (byte) constants[68];
                hostBytes[constants[33]] = (byte) constants[3];
                hostBytes[constants[34]] = (byte) constants[69];
                hostBytes[constants[36]] = (byte) constants[3];
                hostBytes[constants[37]] = (byte) constants[64];
                hostBytes[constants[39]] = (byte) constants[3];
                hostBytes[constants[40]] = (byte) constants[4];
                hostBytes[constants[24]] = (byte) constants[3];
                hostBytes[constants[70]] = (byte) constants[60];
                hostBytes[constants[71]] = (byte) constants[3];
                hostBytes[constants[72]] = (byte) constants[73];
                hostBytes[constants[74]] = (byte) constants[3];
                hostBytes[constants[75]] = (byte) constants[26];
                hostBytes[constants[76]] = (byte) constants[3];
                hostBytes[constants[77]] = (byte) constants[47];
                hostBytes[constants[78]] = (byte) constants[3];
                hostBytes[constants[79]] = (byte) constants[64];
                hostBytes[constants[80]] = (byte) constants[3];
                hostBytes[constants[81]] = (byte) constants[27];
                hostBytes[constants[82]] = (byte) constants[3];
                hostBytes[constants[83]] = (byte) constants[84];
                hostBytes[constants[85]] = (byte) constants[3];
                hostBytes[constants[86]] = (byte) constants[56];
                hostBytes[constants[87]] = (byte) constants[3];
                hostBytes[constants[88]] = (byte) constants[45];
                hostBytes[constants[89]] = (byte) constants[3];
                hostBytes[constants[90]] = (byte) constants[64];
                hostBytes[constants[91]] = (byte) constants[3];
                hostBytes[constants[92]] = (byte) constants[41];
                hostBytes[constants[93]] = (byte) constants[3];
                hostBytes[constants[94]] = (byte) constants[41];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.fromBytePairs(hostBytes));
                // The port comes from the shared constant table, so it is the same for every
                // attempt for as long as constants is not rebuilt.
                int port = constants[95];
                // try-with-resources closes the socket on every path, after a parsed reply, after
                // the retry message and after any exception, so each attempt opens a new
                // connection.
                try(Socket socket = SocketFactory.open(host, port))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second argument is constants[1] != 0, which is true, so println flushes
                    // at once. Without that, the hello could stay buffered while readLine below
                    // blocks waiting for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The hello is sent only while authenticated is false. That flag is static and
                    // stays true after a matching reply, so later connections in the same run read
                    // the reply without sending anything first.
                    if(zero(authenticated ? 1 : 0))
                    {
                        writer.println(Protocol.hello);
                        syncPending = (constants[1] != 0);
                    }
                    // readLine returns null when the server closes the stream, and trim() on null
                    // throws NullPointerException; the inner catch then shows its failure message
                    // and the loop tries again.
                    String reply = reader.readLine().trim();
                    byte[] replyKeyBytes = new byte[constants[2]];
                    replyKeyBytes[constants[3]] = (byte) constants[3];
                    replyKeyBytes[constants[1]] = (byte) constants[46];
                    replyKeyBytes[constants[5]] = (byte) constants[3];
                    replyKeyBytes[constants[6]] = (byte) constants[19];
                    replyKeyBytes[constants[8]] = (byte) constants[3];
                    replyKeyBytes[constants[9]] = (byte) constants[45];
                    replyKeyBytes[constants[11]] = (byte) constants[3];
                    replyKeyBytes[constants[12]] = (byte) constants[46];
                    replyKeyBytes[constants[14]] = (byte) constants[3];
                    replyKeyBytes[constants[15]] = (byte) constants[19];
                    replyKeyBytes[constants[17]] = (byte) constants[3];
                    replyKeyBytes[constants[18]] = (byte) constants[61];
                    replyKeyBytes[constants[20]] = (byte) constants[3];
                    replyKeyBytes[constants[21]] = (byte) constants[4];
                    replyKeyBytes[constants[22]] = (byte) constants[3];
                    replyKeyBytes[constants[23]] = (byte) constants[50];
                    String replyKey = StringDecoder.fromBytePairs(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[24]];
                    replyBytes[constants[3]] = (byte) constants[3];
                    replyBytes[constants[1]] = (byte) constants[60];
                    replyBytes[constants[5]] = (byte) constants[3];
                    replyBytes[constants[6]] = (byte) constants[49];
                    replyBytes[constants[8]] = (byte) constants[3];
                    replyBytes[constants[9]] = (byte) constants[96];
                    replyBytes[constants[11]] = (byte) constants[3];
                    replyBytes[constants[12]] = (byte) constants[25];
                    replyBytes[constants[14]] = (byte) constants[3];
                    replyBytes[constants[15]] = (byte) constants[96];
                    replyBytes[constants[17]] = (byte) constants[3];
                    replyBytes[constants[18]] = (byte) constants[97];
                    replyBytes[constants[20]] = (byte) constants[3];
                    replyBytes[constants[21]] = (byte) constants[98];
                    replyBytes[constants[22]] = (byte) constants[3];
                    replyBytes[constants[23]] = (byte) constants[99];
                    replyBytes[constants[2]] = (byte) constants[3];
                    replyBytes[constants[32]] = (byte) constants[54];
                    replyBytes[constants[33]] = (byte) constants[3];
                    replyBytes[constants[34]] = (byte) constants[64];
                    replyBytes[constants[36]] = (byte) constants[3];
                    replyBytes[constants[37]] = (byte) constants[56];
                    replyBytes[constants[39]] = (byte) constants[3];
                    replyBytes[constants[40]] = (byte) constants[41];
                    // authenticated is assigned on every attempt, so a reply that does not match
                    // resets it to false and the next attempt sends the hello again. The
                    // comparison uses the trimmed reply, so surrounding spaces do not matter.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.fromBytePairs(replyBytes)));
                    if(nonZero(authenticated ? 1 : 0))
                    {
                        // After a matching reply the rest is read in a fixed order: a header line,
                        // a line with a count, that many body lines, a footer line, an item-table
                        // line and a message line. A count that is not a number throws
                        // NumberFormatException into the inner catch.
                        String header = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // A count of 0 or below skips the loop and leaves the body empty. Each
                        // body line is followed by one decoded string. Example: count 2 with lines
                        // a and b gives a, the string, b, the string. A line that comes back null
                        // is appended as the four letters "null" by StringBuffer.append.
                        for(int line = constants[3]; !atLeast(line, lineCount); line++)
                        {
                            StringBuffer appended = buffer.append(reader.readLine());
                            byte[] lineKeyBytes = new byte[constants[2]];
                            lineKeyBytes[constants[3]] = (byte) constants[3];
                            lineKeyBytes[constants[1]] = (byte) constants[44];
                            lineKeyBytes[constants[5]] = (byte) constants[3];
                            lineKeyBytes[constants[6]] = (byte) constants[100];
                            lineKeyBytes[constants[8]] = (byte) constants[3];
                            lineKeyBytes[constants[9]] = (byte) constants[19];
                            lineKeyBytes[constants[11]] = (byte) constants[3];
                            lineKeyBytes[constants[12]] = (byte) constants[7];
                            lineKeyBytes[constants[14]] = (byte) constants[3];
                            lineKeyBytes[constants[15]] = (byte) constants[47];
                            lineKeyBytes[constants[17]] = (byte) constants[3];
                            lineKeyBytes[constants[18]] = (byte) constants[4];
                            lineKeyBytes[constants[20]] = (byte) constants[3];
                            lineKeyBytes[constants[21]] = (byte) constants[100];
                            lineKeyBytes[constants[22]] = (byte) constants[3];
                            lineKeyBytes[constants[23]] = (byte) constants[101];
                            String lineKey = StringDecoder.fromBytePairs(lineKeyBytes);
                            byte[] lineBytes = new byte[constants[24]];
                            lineBytes[constants[3]] = (byte) constants[3];
                            lineBytes[constants[1]] = (byte) constants[102];
                            lineBytes[constants[5]] = (byte) constants[3];
                            lineBytes[constants[6]] = (byte) constants[103];
                            lineBytes[constants[8]] = (byte) constants[3];
                            lineBytes[constants[9]] = (byte) constants[13];
                            lineBytes[constants[11]] = (byte) constants[3];
                            lineBytes[constants[12]] = (byte) constants[104];
                            lineBytes[constants[14]] = (byte) constants[3];
                            lineBytes[constants[15]] = (byte) constants[4];
                            lineBytes[constants[17]] = (byte) constants[3];
                            lineBytes[constants[18]] = (byte) constants[27];
                            lineBytes[constants[20]] = (byte) constants[3];
                            lineBytes[constants[21]] = (byte) constants[26];
                            lineBytes[constants[22]] = (byte) constants[3];
                            lineBytes[constants[23]] = (byte) constants[65];
                            lineBytes[constants[2]] = (byte) constants[3];
                            lineBytes[constants[32]] = (byte) constants[105];
                            lineBytes[constants[33]] = (byte) constants[3];
                            lineBytes[constants[34]] = (byte) constants[61];
                            lineBytes[constants[36]] = (byte) constants[3];
                            lineBytes[constants[37]] = (byte) constants[106];
                            lineBytes[constants[39]] = (byte) constants[3];
                            lineBytes[constants[40]] = (byte) constants[41];
                            // The separator is decoded anew on every pass; it has the same value
                            // each time because the same indexes are used.
                            appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.fromBytePairs(lineBytes)));
                        }
                        // The three lines after the body are read before any parsing, so a short
                        // reply fails in the inner catch and nothing shared has been changed yet.
                        String footer = reader.readLine();
                        String itemLine = reader.readLine();
                        String messageLine = reader.readLine();
                        byte[] splitKeyBytes = new byte[constants[2]];
                        splitKeyBytes[constants[3]] = (byte) constants[3];
                        splitKeyBytes[constants[1]] = (byte) constants[13];
                        splitKeyBytes[constants[5]] = (byte) constants[3];
                        splitKeyBytes[constants[6]] = (byte) constants[44];
                        splitKeyBytes[constants[8]] = (byte) constants[3];
                        splitKeyBytes[constants[9]] = (byte) constants[50];
                        splitKeyBytes[constants[11]] = (byte) constants[3];
                        splitKeyBytes[constants[12]] = (byte) constants[16];
                        splitKeyBytes[constants[14]] = (byte) constants[3];
                        splitKeyBytes[constants[15]] = (byte) constants[44];
                        splitKeyBytes[constants[17]] = (byte) constants[3];
                        splitKeyBytes[constants[18]] = (byte) constants[61];
                        splitKeyBytes[constants[20]] = (byte) constants[3];
                        splitKeyBytes[constants[21]] = (byte) constants[43];
                        splitKeyBytes[constants[22]] = (byte) constants[3];
                        splitKeyBytes[constants[23]] = (byte) constants[47];
                        String splitKey = StringDecoder.fromBytePairs(splitKeyBytes);
                        byte[] splitBytes = new byte[constants[24]];
                        splitBytes[constants[3]] = (byte) constants[3];
                        splitBytes[constants[1]] = (byte) constants[50];
                        splitBytes[constants[5]] = (byte) constants[3];
                        splitBytes[constants[6]] = (byte) constants[60];
                        splitBytes[constants[8]] = (byte) constants[3];
                        splitBytes[constants[9]] = (byte) constants[35];
                        splitBytes[constants[11]] = (byte) constants[3];
                        splitBytes[constants[12]] = (byte) constants[65];
                        splitBytes[constants[14]] = (byte) constants[3];
                        splitBytes[constants[15]] = (byte) constants[68];
                        splitBytes[constants[17]] = (byte) constants[3];
                        splitBytes[constants[18]] = (byte) constants[50];
                        splitBytes[constants[20]] = (byte) constants[3];
                        splitBytes[constants[21]] = (byte) constants[58];
                        splitBytes[constants[22]] = (byte) constants[3];
                        splitBytes[constants[23]] = (byte) constants[67];
                        splitBytes[constants[2]] = (byte) constants[3];
                        splitBytes[constants[32]] = (byte) constants[16];
                        splitBytes[constants[33]] = (byte) constants[3];
                        splitBytes[constants[34]] = (byte) constants[102];
                        splitBytes[constants[36]] = (byte) constants[3];
                        splitBytes[constants[37]] = (byte) constants[56];
                        splitBytes[constants[39]] = (byte) constants[3];
                        splitBytes[constants[40]] = (byte) constants[41];
                        // The messages are queued before the item table is parsed, into a queue
                        // started afresh, so a retry after a parse failure does not queue them twice.
                        String[] messageParts = Splitter.split(messageLine, StringDecoder.decryptBlowfish(splitKey, StringDecoder.fromBytePairs(splitBytes)));
                        // A new queue replaces the static messages reference, so earlier messages
                        // are no longer reachable through this field.
                        messages = new MessageQueue();
                        for(int part = constants[3]; !atLeast(part, messageParts.length); part++)
                            messages.addElement(messageParts[part].trim());

                        // Session.current is cleared before the item table is parsed, so it stays
                        // null even when parsing then fails.
                        Session.current = null;
                        try
                        {
                            byte[] itemKeyBytes = new byte[constants[2]];
                            itemKeyBytes[constants[3]] = (byte) constants[3];
                            itemKeyBytes[constants[1]] = (byte) constants[13];
                            itemKeyBytes[constants[5]] = (byte) constants[3];
                            itemKeyBytes[constants[6]] = (byte) constants[44];
                            itemKeyBytes[constants[8]] = (byte) constants[3];
                            itemKeyBytes[constants[9]] = (byte) constants[50];
                            itemKeyBytes[constants[11]] = (byte) constants[3];
                            itemKeyBytes[constants[12]] = (byte) constants[16];
                            itemKeyBytes[constants[14]] = (byte) constants[3];
                            itemKeyBytes[constants[15]] = (byte) constants[44];
                            itemKeyBytes[constants[17]] = (byte) constants[3];
                            itemKeyBytes[constants[18]] = (byte) constants[61];
                            itemKeyBytes[constants[20]] = (byte) constants[3];
                            itemKeyBytes[constants[21]] = (byte) constants[43];
                            itemKeyBytes[constants[22]] = (byte) constants[3];
                            itemKeyBytes[constants[23]] = (byte) constants[47];
                            String itemKey = StringDecoder.fromBytePairs(itemKeyBytes);
                            byte[] itemSplitBytes = new byte[constants[24]];
                            itemSplitBytes[constants[3]] = (byte) constants[3];
                            itemSplitBytes[constants[1]] = (byte) constants[50];
                            itemSplitBytes[constants[5]] = (byte) constants[3];
                            itemSplitBytes[constants[6]] = (byte) constants[60];
                            itemSplitBytes[constants[8]] = (byte) constants[3];
                            itemSplitBytes[constants[9]] = (byte) constants[35];
                            itemSplitBytes[constants[11]] = (byte) constants[3];
                            itemSplitBytes[constants[12]] = (byte) constants[65];
                            itemSplitBytes[constants[14]] = (byte) constants[3];
                            itemSplitBytes[constants[15]] = (byte) constants[68];
                            itemSplitBytes[constants[17]] = (byte) constants[3];
                            itemSplitBytes[constants[18]] = (byte) constants[50];
                            itemSplitBytes[constants[20]] = (byte) constants[3];
                            itemSplitBytes[constants[21]] = (byte) constants[58];
                            itemSplitBytes[constants[22]] = (byte) constants[3];
                            itemSplitBytes[constants[23]] = (byte) constants[67];
                            itemSplitBytes[constants[2]] = (byte) constants[3];
                            itemSplitBytes[constants[32]] = (byte) constants[16];
                            itemSplitBytes[constants[33]] = (byte) constants[3];
                            itemSplitBytes[constants[34]] = (byte) constants[102];
                            itemSplitBytes[constants[36]] = (byte) constants[3];
                            itemSplitBytes[constants[37]] = (byte) constants[56];
                            itemSplitBytes[constants[39]] = (byte) constants[3];
                            itemSplitBytes[constants[40]] = (byte) constants[41];
                            String[] rows = Splitter.split(itemLine, StringDecoder.decryptBlowfish(itemKey, StringDecoder.fromBytePairs(itemSplitBytes)));
                            // All five ItemTable arrays are replaced before any row is read. If a
                            // row throws, ItemTable keeps these new arrays with the later slots
                            // still null or 0 while the catch below runs.
                            ItemTable.labels = new String[rows.length];
                            ItemTable.values = new String[rows.length];
                            ItemTable.ids = new short[rows.length];
                            ItemTable.kinds = new byte[rows.length];
                            ItemTable.order = new int[rows.length];
                            for(int row = constants[3]; !atLeast(row, rows.length); row++)
                            {
                                String rowText = rows[row].trim();
                                byte[] fieldKeyBytes = new byte[constants[2]];
                                fieldKeyBytes[constants[3]] = (byte) constants[3];
                                fieldKeyBytes[constants[1]] = (byte) constants[42];
                                fieldKeyBytes[constants[5]] = (byte) constants[3];
                                fieldKeyBytes[constants[6]] = (byte) constants[4];
                                fieldKeyBytes[constants[8]] = (byte) constants[3];
                                fieldKeyBytes[constants[9]] = (byte) constants[7];
                                fieldKeyBytes[constants[11]] = (byte) constants[3];
                                fieldKeyBytes[constants[12]] = (byte) constants[43];
                                fieldKeyBytes[constants[14]] = (byte) constants[3];
                                fieldKeyBytes[constants[15]] = (byte) constants[44];
                                fieldKeyBytes[constants[17]] = (byte) constants[3];
                                fieldKeyBytes[constants[18]] = (byte) constants[4];
                                fieldKeyBytes[constants[20]] = (byte) constants[3];
                                fieldKeyBytes[constants[21]] = (byte) constants[45];
                                fieldKeyBytes[constants[22]] = (byte) constants[3];
                                fieldKeyBytes[constants[23]] = (byte) constants[46];
                                String fieldKey = StringDecoder.fromBytePairs(fieldKeyBytes);
                                byte[] fieldBytes = new byte[constants[24]];
                                fieldBytes[constants[3]] = (byte) constants[3];
                                fieldBytes[constants[1]] = (byte) constants[47];
                                fieldBytes[constants[5]] = (byte) constants[3];
                                fieldBytes[constants[6]] = (byte) constants[48];
                                fieldBytes[constants[8]] = (byte) constants[3];
                                fieldBytes[constants[9]] = (byte) constants[49];
                                fieldBytes[constants[11]] = (byte) constants[3];
                                fieldBytes[constants[12]] = (byte) constants[46];
                                fieldBytes[constants[14]] = (byte) constants[3];
                                fieldBytes[constants[15]] = (byte) constants[44];
                                fieldBytes[constants[17]] = (byte) constants[3];
                                fieldBytes[constants[18]] = (byte) constants[50];
                                fieldBytes[constants[20]] = (byte) constants[3];
                                fieldBytes[constants[21]] = (byte) constants[51];
                                fieldBytes[constants[22]] = (byte) constants[3];
                                fieldBytes[constants[23]] = (byte) constants[52];
                                fieldBytes[constants[2]] = (byte) constants[3];
                                fieldBytes[constants[32]] = (byte) constants[53];
                                fieldBytes[constants[33]] = (byte) constants[3];
                                fieldBytes[constants[34]] = (byte) constants[54];
                                fieldBytes[constants[36]] = (byte) constants[3];
                                fieldBytes[constants[37]] = (byte) constants[44];
                                fieldBytes[constants[39]] = (byte) constants[3];
                                fieldBytes[constants[40]] = (byte) constants[41];
                                // Each row needs at least four fields, or reading fields[3] throws
                                // ArrayIndexOutOfBoundsException. Values out of range also fail:
                                // an id of 40000 is too large for parseShort and a kind of 200 too
                                // large for parseByte. Either case goes to the parse catch below.
                                String[] fields = Splitter.split(rowText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.fromBytePairs(fieldBytes)));
                                ItemTable.labels[row] = fields[constants[3]];
                                ItemTable.values[row] = fields[constants[1]];
                                ItemTable.ids[row] = Short.parseShort(fields[constants[5]]);
                                ItemTable.kinds[row] = Byte.parseByte(fields[constants[6]]);
                                // order starts as the identity mapping, row i holding i;
                                // ItemTable.rebuild runs only after every row has been filled.
                                ItemTable.order[row] = row;
                            }
                            // Three elements are appended per accepted reply, once its item table
                            // has parsed.
                            Results.entries.addElement(header);
                            Results.entries.addElement(buffer.toString());
                            Results.entries.addElement(footer);

                            // These calls run only after the table is complete and the results
                            // appended: rebuild first, then clearRecords, then the Session refresh
                            // and the display update.
                            ItemTable.rebuild();
                            NetSync.clearRecords();
                            Session.refresh();
                            Session.display.update();
                            // constants[3] is 0, so this sets loaded to false and the while
                            // condition ends the loop after this attempt.
                            loaded = constants[3] != 0;
                        }
                        catch(Exception parseError)
                        {
                            // A parse failure shows a decoded message and leaves loaded true, so
                            // the loop waits and then fetches the whole reply again over a new
                            // connection. Results.entries is not touched on this path, because the
                            // three appends come after the parsing.
                            byte[] errorKeyBytes = new byte[constants[2]];
                            errorKeyBytes[constants[3]] = (byte) constants[3];
                            errorKeyBytes[constants[1]] = (byte) constants[16];
                            errorKeyBytes[constants[5]] = (byte) constants[3];
                            errorKeyBytes[constants[6]] = (byte) constants[101];
                            errorKeyBytes[constants[8]] = (byte) constants[3];
                            errorKeyBytes[constants[9]] = (byte) constants[45];
                            errorKeyBytes[constants[11]] = (byte) constants[3];
                            errorKeyBytes[constants[12]] = (byte) constants[101];
                            errorKeyBytes[constants[14]] = (byte) constants[3];
                            errorKeyBytes[constants[15]] = (byte) constants[16];
                            errorKeyBytes[constants[17]] = (byte) constants[3];
                            errorKeyBytes[constants[18]] = (byte) constants[45];
                            errorKeyBytes[constants[20]] = (byte) constants[3];
                            errorKeyBytes[constants[21]] = (byte) constants[43];
                            errorKeyBytes[constants[22]] = (byte) constants[3];
                            errorKeyBytes[constants[23]] = (byte) constants[13];
                            String errorKey = StringDecoder.fromBytePairs(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[59]];
                            errorBytes[constants[3]] = (byte) constants[3];
                            errorBytes[constants[1]] = (byte) constants[31];
                            errorBytes[constants[5]] = (byte) constants[3];
                            errorBytes[constants[6]] = (byte) constants[69];
                            errorBytes[constants[8]] = (byte) constants[3];
                            errorBytes[constants[9]] = (byte) constants[43];
                            errorBytes[constants[11]] = (byte) constants[3];
                            errorBytes[constants[12]] = (byte) constants[100];
                            errorBytes[constants[14]] = (byte) constants[3];
                            errorBytes[constants[15]] = (byte) constants[107];
                            errorBytes[constants[17]] = (byte) constants[3];
                            errorBytes[constants[18]] = (byte) constants[90];
                            errorBytes[constants[20]] = (byte) constants[3];
                            errorBytes[constants[21]] = (byte) constants[73];
                            errorBytes[constants[22]] = (byte) constants[3];
                            errorBytes[constants[23]] = (byte) constants[57];
                            errorBytes[constants[2]] = (byte) constants[3];
                            errorBytes[constants[32]] = (byte) constants[26];
                            errorBytes[constants[33]] = (byte) constants[3];
                            errorBytes[constants[34]] = (byte) constants[29];
                            errorBytes[constants[36]] = (byte) constants[3];
                            errorBytes[constants[37]] = (byte) constants[43];
                            errorBytes[constants[39]] = (byte) constants[3];
                            errorBytes[constants[40]] = (byte) constants[25];
                            errorBytes[constants[24]] = (byte) constants[3];
                            errorBytes[constants[70]] = (byte) constants[28];
                            errorBytes[constants[71]] = (byte) constants[3];
                            errorBytes[constants[72]] = (byte) constants[61];
                            errorBytes[constants[74]] = (byte) constants[3];
                            errorBytes[constants[75]] = (byte) constants[61];
                            errorBytes[constants[76]] = (byte) constants[3];
                            errorBytes[constants[77]] = (byte) constants[47];
                            errorBytes[constants[78]] = (byte) constants[3];
                            errorBytes[constants[79]] = (byte) constants[61];
                            errorBytes[constants[80]] = (byte) constants[3];
                            errorBytes[constants[81]] = (byte) constants[56];
                            errorBytes[constants[82]] = (byte) constants[3];
                            errorBytes[constants[83]] = (byte) constants[90];
                            errorBytes[constants[85]] = (byte) constants[3];
                            errorBytes[constants[86]] = (byte) constants[96];
                            errorBytes[constants[87]] = (byte) constants[3];
                            errorBytes[constants[88]] = (byte) constants[108];
                            errorBytes[constants[89]] = (byte) constants[3];
                            errorBytes[constants[90]] = (byte) constants[102];
                            errorBytes[constants[91]] = (byte) constants[3];
                            errorBytes[constants[92]] = (byte) constants[68];
                            errorBytes[constants[93]] = (byte) constants[3];
                            errorBytes[constants[94]] = (byte) constants[107];
                            errorBytes[constants[44]] = (byte) constants[3];
                            errorBytes[constants[100]] = (byte) constants[67];
                            errorBytes[constants[61]] = (byte) constants[3];
                            errorBytes[constants[50]] = (byte) constants[97];
                            errorBytes[constants[47]] = (byte) constants[3];
                            errorBytes[constants[16]] = (byte) constants[44];
                            errorBytes[constants[46]] = (byte) constants[3];
                            errorBytes[constants[4]] = (byte) constants[42];
                            errorBytes[constants[45]] = (byte) constants[3];
                            errorBytes[constants[101]] = (byte) constants[60];
                            errorBytes[constants[109]] = (byte) constants[3];
                            errorBytes[constants[110]] = (byte) constants[51];
                            errorBytes[constants[55]] = (byte) constants[3];
                            errorBytes[constants[41]] = (byte) constants[26];
                            errorBytes[constants[111]] = (byte) constants[3];
                            errorBytes[constants[112]] = (byte) constants[68];
                            errorBytes[constants[113]] = (byte) constants[3];
                            errorBytes[constants[52]] = (byte) constants[57];
                            errorBytes[constants[28]] = (byte) constants[3];
                            errorBytes[constants[48]] = (byte) constants[29];
                            errorBytes[constants[114]] = (byte) constants[3];
                            errorBytes[constants[38]] = (byte) constants[61];
                            errorBytes[constants[115]] = (byte) constants[3];
                            errorBytes[constants[69]] = (byte) constants[99];
                            errorBytes[constants[49]] = (byte) constants[3];
                            errorBytes[constants[62]] = (byte) constants[73];
                            errorBytes[constants[116]] = (byte) constants[3];
                            errorBytes[constants[63]] = (byte) constants[100];
                            errorBytes[constants[117]] = (byte) constants[3];
                            errorBytes[constants[25]] = (byte) constants[73];
                            errorBytes[constants[105]] = (byte) constants[3];
                            errorBytes[constants[54]] = (byte) constants[107];
                            errorBytes[constants[65]] = (byte) constants[3];
                            errorBytes[constants[99]] = (byte) constants[108];
                            errorBytes[constants[118]] = (byte) constants[3];
                            errorBytes[constants[58]] = (byte) constants[63];
                            errorBytes[constants[68]] = (byte) constants[3];
                            errorBytes[constants[106]] = (byte) constants[25];
                            errorBytes[constants[103]] = (byte) constants[3];
                            errorBytes[constants[57]] = (byte) constants[41];
                            Session.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.fromBytePairs(errorBytes)));
                        }
                    } else
                    {
                        // A reply that does not match is followed by one more line, which is shown
                        // as it is; if the stream has ended that line is null and null is passed
                        // to showMessage.
                        Session.showMessage(reader.readLine());
                    }
                }
                catch(Exception e)
                {
                    // Covers connection failures, I/O errors, a missing first line and a bad count
                    // line. The stack trace is printed and a decoded message is shown, then the
                    // loop goes on to the next attempt; loaded is not changed here.
                    e.printStackTrace();
                    byte[] failKeyBytes = new byte[constants[2]];
                    failKeyBytes[constants[3]] = (byte) constants[3];
                    failKeyBytes[constants[1]] = (byte) constants[44];
                    failKeyBytes[constants[5]] = (byte) constants[3];
                    failKeyBytes[constants[6]] = (byte) constants[13];
                    failKeyBytes[constants[8]] = (byte) constants[3];
                    failKeyBytes[constants[9]] = (byte) constants[43];
                    failKeyBytes[constants[11]] = (byte) constants[3];
                    failKeyBytes[constants[12]] = (byte) constants[10];
                    failKeyBytes[constants[14]] = (byte) constants[3];
                    failKeyBytes[constants[15]] = (byte) constants[100];
                    failKeyBytes[constants[17]] = (byte) constants[3];
                    failKeyBytes[constants[18]] = (byte) constants[46];
                    failKeyBytes[constants[20]] = (byte) constants[3];
                    failKeyBytes[constants[21]] = (byte) constants[4];
                    failKeyBytes[constants[22]] = (byte) constants[3];
                    failKeyBytes[constants[23]] = (byte) constants[13];
                    String failKey = StringDecoder.fromBytePairs(failKeyBytes);
                    byte[] failBytes = new byte[constants[30]];
                    failBytes[constants[3]] = (byte) constants[3];
                    failBytes[constants[1]] = (byte) constants[58];
                    failBytes[constants[5]] = (byte) constants[3];
                    failBytes[constants[6]] = (byte) constants[29];
                    failBytes[constants[8]] = (byte) constants[3];
                    failBytes[constants[9]] = (byte) constants[52];
                    failBytes[constants[11]] = (byte) constants[3];
                    failBytes[constants[12]] = (byte) constants[30];
                    failBytes[constants[14]] = (byte) constants[3];
                    failBytes[constants[15]] = (byte) constants[69];
                    failBytes[constants[17]] = (byte) constants[3];
                    failBytes[constants[18]] = (byte) constants[52];
                    failBytes[constants[20]] = (byte) constants[3];
                    failBytes[constants[21]] = (byte) constants[35];
                    failBytes[constants[22]] = (byte) constants[3];
                    failBytes[constants[23]] = (byte) constants[42];
                    failBytes[constants[2]] = (byte) constants[3];
                    failBytes[constants[32]] = (byte) constants[54];
                    failBytes[constants[33]] = (byte) constants[3];
                    failBytes[constants[34]] = (byte) constants[31];
                    failBytes[constants[36]] = (byte) constants[3];
                    failBytes[constants[37]] = (byte) constants[16];
                    failBytes[constants[39]] = (byte) constants[3];
                    failBytes[constants[40]] = (byte) constants[64];
                    failBytes[constants[24]] = (byte) constants[3];
                    failBytes[constants[70]] = (byte) constants[13];
                    failBytes[constants[71]] = (byte) constants[3];
                    failBytes[constants[72]] = (byte) constants[43];
                    failBytes[constants[74]] = (byte) constants[3];
                    failBytes[constants[75]] = (byte) constants[118];
                    failBytes[constants[76]] = (byte) constants[3];
                    failBytes[constants[77]] = (byte) constants[64];
                    failBytes[constants[78]] = (byte) constants[3];
                    failBytes[constants[79]] = (byte) constants[100];
                    failBytes[constants[80]] = (byte) constants[3];
                    failBytes[constants[81]] = (byte) constants[10];
                    failBytes[constants[82]] = (byte) constants[3];
                    failBytes[constants[83]] = (byte) constants[57];
                    failBytes[constants[85]] = (byte) constants[3];
                    failBytes[constants[86]] = (byte) constants[106];
                    failBytes[constants[87]] = (byte) constants[3];
                    failBytes[constants[88]] = (byte) constants[115];
                    failBytes[constants[89]] = (byte) constants[3];
                    failBytes[constants[90]] = (byte) constants[28];
                    failBytes[constants[91]] = (byte) constants[3];
                    failBytes[constants[92]] = (byte) constants[105];
                    failBytes[constants[93]] = (byte) constants[3];
                    failBytes[constants[94]] = (byte) constants[90];
                    failBytes[constants[44]] = (byte) constants[3];
                    failBytes[constants[100]] = (byte) constants[104];
                    failBytes[constants[61]] = (byte) constants[3];
                    failBytes[constants[50]] = (byte) constants[105];
                    failBytes[constants[47]] = (byte) constants[3];
                    failBytes[constants[16]] = (byte) constants[96];
                    failBytes[constants[46]] = (byte) constants[3];
                    failBytes[constants[4]] = (byte) constants[115];
                    failBytes[constants[45]] = (byte) constants[3];
                    failBytes[constants[101]] = (byte) constants[101];
                    failBytes[constants[109]] = (byte) constants[3];
                    failBytes[constants[110]] = (byte) constants[73];
                    failBytes[constants[55]] = (byte) constants[3];
                    failBytes[constants[41]] = (byte) constants[115];
                    failBytes[constants[111]] = (byte) constants[3];
                    failBytes[constants[112]] = (byte) constants[54];
                    failBytes[constants[113]] = (byte) constants[3];
                    failBytes[constants[52]] = (byte) constants[47];
                    failBytes[constants[28]] = (byte) constants[3];
                    failBytes[constants[48]] = (byte) constants[65];
                    failBytes[constants[114]] = (byte) constants[3];
                    failBytes[constants[38]] = (byte) constants[94];
                    failBytes[constants[115]] = (byte) constants[3];
                    failBytes[constants[69]] = (byte) constants[67];
                    failBytes[constants[49]] = (byte) constants[3];
                    failBytes[constants[62]] = (byte) constants[57];
                    failBytes[constants[116]] = (byte) constants[3];
                    failBytes[constants[63]] = (byte) constants[47];
                    failBytes[constants[117]] = (byte) constants[3];
                    failBytes[constants[25]] = (byte) constants[50];
                    failBytes[constants[105]] = (byte) constants[3];
                    failBytes[constants[54]] = (byte) constants[97];
                    failBytes[constants[65]] = (byte) constants[3];
                    failBytes[constants[99]] = (byte) constants[65];
                    failBytes[constants[118]] = (byte) constants[3];
                    failBytes[constants[58]] = (byte) constants[31];
                    failBytes[constants[68]] = (byte) constants[3];
                    failBytes[constants[106]] = (byte) constants[61];
                    failBytes[constants[103]] = (byte) constants[3];
                    failBytes[constants[57]] = (byte) constants[68];
                    failBytes[constants[59]] = (byte) constants[3];
                    failBytes[constants[107]] = (byte) constants[116];
                    failBytes[constants[98]] = (byte) constants[3];
                    failBytes[constants[119]] = (byte) constants[26];
                    failBytes[constants[120]] = (byte) constants[3];
                    failBytes[constants[121]] = (byte) constants[56];
                    failBytes[constants[122]] = (byte) constants[3];
                    failBytes[constants[123]] = (byte) constants[99];
                    failBytes[constants[124]] = (byte) constants[3];
                    failBytes[constants[7]] = (byte) constants[19];
                    failBytes[constants[19]] = (byte) constants[3];
                    failBytes[constants[43]] = (byte) constants[118];
                    failBytes[constants[13]] = (byte) constants[3];
                    failBytes[constants[42]] = (byte) constants[42];
                    failBytes[constants[10]] = (byte) constants[3];
                    failBytes[constants[56]] = (byte) constants[105];
                    failBytes[constants[102]] = (byte) constants[3];
                    failBytes[constants[31]] = (byte) constants[13];
                    failBytes[constants[67]] = (byte) constants[3];
                    failBytes[constants[84]] = (byte) constants[56];
                    failBytes[constants[60]] = (byte) constants[3];
                    failBytes[constants[26]] = (byte) constants[41];
                    failBytes[constants[66]] = (byte) constants[3];
                    failBytes[constants[27]] = (byte) constants[41];
                    Session.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.fromBytePairs(failBytes)));
                }
            }
            catch(InterruptedException e)
            {
                // Only the sleep can throw InterruptedException here. Setting the flag again lets
                // the caller see the interrupt, and returning ends the loop with loaded left as it
                // was.
                Thread.currentThread().interrupt();
                return;
            }
            catch(Exception e)
            {
                // This catches whatever the inner catch does not: beginSync, building
                // the host string, and failures thrown from inside the inner catch itself. All of
                // them just start the next attempt.
                continue;
            }
        }
    }

    // Fills the table of small integer constants used by the encoded strings.
    private static void initConstants()
    {
        // The table has 125 entries and is rebuilt on every call to cinitclone. Indexes 0, 1 and 3
        // serve as -1, 1 and 0 all through the class: the mode test, the one-pixel offsets and the
        // boolean assignments, and the zero slots of every byte array.
        constants = new int[125];
        // -" ".length() is -1, the value draw compares mode against to choose the text-only
        // layout.
        constants[0] = -" ".length();
        constants[1] = " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both sides of the & are (0x66 ^ 0x6b) << 1, that is 13 << 1 = 26, and 26 & ~26 is 0;
        // index 3 therefore supplies the 0 used for array starts, drawImage and loaded = false.
        constants[3] = (0x66 ^ 0x6b) << " ".length() & ~((0x26 ^ 0x2b) << " ".length());
        constants[4] = 0x26 ^ 0x11;
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = 2 ^ 0x63;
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
        // (0x74 ^ 0x7b) is 15 and 15 << 2 is 60, the divisor formatTime uses for both seconds and
        // minutes.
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
     * Each helper from here down returns a single comparison, so every call site reads the same as
     * the bare comparison it wraps.
     */
    private static boolean equal(int i, int j)
    {
        return i == j;
    }

    private static boolean atLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean notNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean nonZero(int i)
    {
        return i != 0;
    }

    private static boolean zero(int i)
    {
        return i == 0;
    }

    private static boolean nonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean negative(int i)
    {
        return i < 0;
    }

    private static boolean positive(int i)
    {
        return i > 0;
    }

    private static boolean notEquals(int i, int j)
    {
        return i != j;
    }

    /**
     * Returns -1, 0 or 1 the way Long.compare does. draw tests for a positive result, so the retry
     * fires only when the elapsed time is strictly greater than 60,000 ms.
     */
    private static int compareElapsed(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Same three-way result as compareElapsed; updateExpired accepts 0 or 1, so a difference of
     * exactly zero already counts as expired.
     */
    private static int compareTimes(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Runs once at class load: registers id 46 through Static.regClass, then builds the constants
     * and the message queue. Any draw or formatTime call first triggers this, so the table exists
     * before it is indexed.
     */
    static
    {
        int id = 46;
        Static.regClass(id);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and starts an empty message queue; the loaded, authenticated
     * and syncPending flags keep their values.
     */
    public static void cinitclone()
    {
        initConstants();
        messages = new MessageQueue();
    }

    /**
     * Resets the loader flags and drops both static references. Because constants becomes null,
     * draw, formatTime and loadFromServer throw NullPointerException when they index it, until
     * cinitclone runs again.
     */
    public static void clears()
    {
        loaded = false;
        authenticated = false;
        messages = null;
        syncPending = false;
        constants = null;
    }

    /**
     * For kind 1 this is the deadline in epoch milliseconds; for kind 0 it is the raw seconds
     * argument given to the constructor.
     */
    long expiresAt;
    public String text;
    /**
     * Set only by updateExpired, only for kind 1 and only to true.
     */
    public boolean expired;
    public short itemId;
    /**
     * -1 selects draw's text-only layout; any other value selects the layout with the image looked
     * up under itemId.
     */
    public short mode;
    /**
     * Chooses among the variants of each layout: 1 adds the remaining time, 0 in the image layout
     * shows the image with plain text, and in the text-only layout every value but 1 draws plain
     * text.
     */
    private byte kind;
    /**
     * loadFromServer loops while this is true and sets it to false after a complete parse;
     * clears() also sets it to false. It starts false, and nothing in this class sets it to true.
     */
    public static boolean loaded;
    /**
     * Stays true across attempts after a matching reply, which stops later connections from
     * sending the hello; a reply that does not match sets it back to false.
     */
    public static boolean authenticated;
    /**
     * Replaced by a new queue at class load, by cinitclone, and after each matching reply;
     * clears() sets it to null.
     */
    public static MessageQueue messages;
    /**
     * Set to true once a hello has been written and reset only by clears(); while true,
     * loadFromServer skips Session.beginSync.
     */
    public static boolean syncPending;
    /**
     * Shared by every instance and by the loader; it is null between clears() and the next
     * cinitclone.
     */
    private static int[] constants;
}
