/*
 * Draws timed or plain text banners, some with a per-slot icon, and runs the background loop that
 * loads startup data from a server. draw takes the text-only path when layer is -1. Otherwise it
 * draws with an icon taken from SpriteCache, or asks PacketSender for that icon when none is
 * loaded. Fixed strings such as split delimiters, shown messages and the host are rebuilt on each
 * use from the constants table through StringDecoder.fromBytes and decryptBlowfish. runLoop shares
 * the static flags finished, connected and pending with the rest of the program, and repeats
 * connect rounds while finished stays true. The static initializer builds constants and messages,
 * and clears sets them to null again.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One on-screen banner with a slot, a layer, a mode and an expiry, plus static state for the
 * server polling loop. Instances are drawn by calling draw each frame and refreshed through
 * update. The static part must have run its initializer before draw, formatTime or runLoop run,
 * because all three index the constants table.
 */
public final class Banner {

    /**
     * In mode 1 this is an absolute wall-clock time in milliseconds, which draw and update compare
     * against System.currentTimeMillis. In mode 0 the constructor stores the raw duration argument
     * here instead, so for that mode it is not a point in time and the timing code in draw and
     * update does not use it.
     */
    long expiresAt;
    public String text;
    /**
     * Set to true by update once a mode 1 banner has reached its expiry. No code shown here sets
     * it back to false.
     */
    public boolean flashing;
    /**
     * Used as the SpriteCache key, as the record name for the icon load (both as "" + slot), and
     * as the id sent with sendIntE when the icon is missing.
     */
    public short slot;
    /**
     * -1 selects the text-only drawing path in draw. Any other value selects the icon path, where
     * the icon is looked up by slot.
     */
    public short layer;

    /**
     * 1 makes the banner a countdown that shows the remaining time. 0 makes it plain text next to
     * an icon. On the icon path, any other value draws nothing, although the icon lookup and
     * request still run.
     */
    private byte mode;

    /**
     * duration is in seconds for mode 1 and is stored unchanged for mode 0. Text may be drawn and
     * measured later, so a null text ends up inside string concatenations in draw as "null".
     */
    public Banner(short slot, short layer, long duration, String text, byte mode) {
        // Converts seconds to an absolute deadline, using long arithmetic because duration is a
        // long. Example: duration 30 at now = 1,000,000 ms gives expiresAt = 1,030,000.
        this.expiresAt = System.currentTimeMillis() + (duration * 1000);
        this.text = text;
        this.slot = slot;
        this.layer = layer;
        this.mode = mode;
        // For mode 0 the deadline computed above is replaced by the raw duration, so no timing
        // path ever reads a real deadline for such a banner.
        if (mode == 0) {
            this.expiresAt = duration;
        }
    }

    /**
     * Draws the banner with timer and icon.
     */
    public final void draw(ScaledGraphics g, int x, int y) {
        // Text-only path. No icon is loaded or requested for layer -1, whatever the slot holds.
        if (layer == -1) {
            // Every mode except 1 draws the text alone with a one-pixel shadow and returns. Only
            // mode 1 continues to the countdown below.
            if (this.mode != 1) {
                // The shadow pass goes first so the foreground pass on the next line paints over
                // it. Its offset (x + 1, y + 1) puts it one pixel right and down of the text.
                Fonts.TextRenderer.drawString(g, this.text, x + 1, y + 1, 1);
                Fonts.TextForeground.drawString(g, this.text, x, y, 1);
                return;
            }

            // Integer division truncates toward zero. With 1,999 ms left this gives 1, and with
            // 999 ms left it gives 0. Once the deadline has passed the value becomes 0 or
            // negative.
            int timeRemaining = (int) ((this.expiresAt - System.currentTimeMillis()) / (long) 1000);
            // A countdown with no whole second left draws nothing at all, not even the banner
            // text. Example: 999 ms left gives timeRemaining 0, so the frame is skipped.
            if (timeRemaining > 0) {
                // The key is rebuilt on every frame as a new byte array whose entries are written
                // one by one from the constants table. The assignments alternate between the value
                // constants[3] and another table entry, so the order of these lines sets the
                // content.
                byte[] shadowKeyBytes = new byte[constants[2]];
                shadowKeyBytes[constants[3]] = (byte) constants[3];
                shadowKeyBytes[constants[1]] = (byte) constants[4];
                shadowKeyBytes[constants[5]] = (byte) constants[3];
                shadowKeyBytes[constants[6]] = (byte) constants[7];
                shadowKeyBytes[constants[8]] = (byte) constants[3];
                shadowKeyBytes[constants[9]] = (byte) constants[10];
                shadowKeyBytes[constants[11]] = (byte) constants[3];
                shadowKeyBytes[constants[12]] = (byte) constants[13];
                shadowKeyBytes[constants[14]] = (byte) constants[3];
                shadowKeyBytes[constants[15]] = (byte) constants[16];
                shadowKeyBytes[constants[17]] = (byte) constants[3];
                shadowKeyBytes[constants[18]] = (byte) constants[19];
                shadowKeyBytes[constants[20]] = (byte) constants[3];
                shadowKeyBytes[constants[21]] = (byte) constants[19];
                shadowKeyBytes[constants[22]] = (byte) constants[3];
                shadowKeyBytes[constants[23]] = (byte) constants[4];
                // StringDecoder.fromBytes turns the finished key array into the key string that
                // decryptBlowfish takes with the data string below.
                String shadowKey = StringDecoder.fromBytes(shadowKeyBytes);
                // The data array uses a different length entry from the key array. Its assignments
                // follow the same alternating pattern and produce the second argument for
                // decryptBlowfish.
                byte[] shadowBytes = new byte[constants[24]];
                shadowBytes[constants[3]] = (byte) constants[3];
                shadowBytes[constants[1]] = (byte) constants[25];
                shadowBytes[constants[5]] = (byte) constants[3];
                shadowBytes[constants[6]] = (byte) constants[26];
                shadowBytes[constants[8]] = (byte) constants[3];
                shadowBytes[constants[9]] = (byte) constants[27];
                shadowBytes[constants[11]] = (byte) constants[3];
                shadowBytes[constants[12]] = (byte) constants[28];
                shadowBytes[constants[14]] = (byte) constants[3];
                shadowBytes[constants[15]] = (byte) constants[29];
                shadowBytes[constants[17]] = (byte) constants[3];
                shadowBytes[constants[18]] = (byte) constants[30];
                shadowBytes[constants[20]] = (byte) constants[3];
                shadowBytes[constants[21]] = (byte) constants[25];
                shadowBytes[constants[22]] = (byte) constants[3];
                shadowBytes[constants[23]] = (byte) constants[31];
                shadowBytes[constants[2]] = (byte) constants[3];
                shadowBytes[constants[32]] = (byte) constants[19];
                shadowBytes[constants[33]] = (byte) constants[3];
                shadowBytes[constants[34]] = (byte) constants[35];
                shadowBytes[constants[36]] = (byte) constants[3];
                shadowBytes[constants[37]] = (byte) constants[38];
                shadowBytes[constants[39]] = (byte) constants[3];
                shadowBytes[constants[40]] = (byte) constants[41];
            	// The drawn string is the text, then the decoded piece, then the formatted time.
            	// The shadow is one pixel right and down of the foreground pass below (x - 3, y +
            	// 1 against x - 4, y).
            	Fonts.TextRenderer.drawString(g, this.text + StringDecoder.decryptBlowfish(shadowKey, StringDecoder.fromBytes(shadowBytes)) + formatTime(timeRemaining), x - 3, y + 1, 1);
                // The foreground key and data arrays are built from exactly the same table entries
                // as the shadow arrays above. Both passes therefore draw the same string and
                // differ only in font and position.
                byte[] frontKeyBytes = new byte[constants[2]];
                frontKeyBytes[constants[3]] = (byte) constants[3];
                frontKeyBytes[constants[1]] = (byte) constants[4];
                frontKeyBytes[constants[5]] = (byte) constants[3];
                frontKeyBytes[constants[6]] = (byte) constants[7];
                frontKeyBytes[constants[8]] = (byte) constants[3];
                frontKeyBytes[constants[9]] = (byte) constants[10];
                frontKeyBytes[constants[11]] = (byte) constants[3];
                frontKeyBytes[constants[12]] = (byte) constants[13];
                frontKeyBytes[constants[14]] = (byte) constants[3];
                frontKeyBytes[constants[15]] = (byte) constants[16];
                frontKeyBytes[constants[17]] = (byte) constants[3];
                frontKeyBytes[constants[18]] = (byte) constants[19];
                frontKeyBytes[constants[20]] = (byte) constants[3];
                frontKeyBytes[constants[21]] = (byte) constants[19];
                frontKeyBytes[constants[22]] = (byte) constants[3];
                frontKeyBytes[constants[23]] = (byte) constants[4];
                String frontKey = StringDecoder.fromBytes(frontKeyBytes);
                byte[] frontBytes = new byte[constants[24]];
                frontBytes[constants[3]] = (byte) constants[3];
                frontBytes[constants[1]] = (byte) constants[25];
                frontBytes[constants[5]] = (byte) constants[3];
                frontBytes[constants[6]] = (byte) constants[26];
                frontBytes[constants[8]] = (byte) constants[3];
                frontBytes[constants[9]] = (byte) constants[27];
                frontBytes[constants[11]] = (byte) constants[3];
                frontBytes[constants[12]] = (byte) constants[28];
                frontBytes[constants[14]] = (byte) constants[3];
                frontBytes[constants[15]] = (byte) constants[29];
                frontBytes[constants[17]] = (byte) constants[3];
                frontBytes[constants[18]] = (byte) constants[30];
                frontBytes[constants[20]] = (byte) constants[3];
                frontBytes[constants[21]] = (byte) constants[25];
                frontBytes[constants[22]] = (byte) constants[3];
                frontBytes[constants[23]] = (byte) constants[31];
                frontBytes[constants[2]] = (byte) constants[3];
                frontBytes[constants[32]] = (byte) constants[19];
                frontBytes[constants[33]] = (byte) constants[3];
                frontBytes[constants[34]] = (byte) constants[35];
                frontBytes[constants[36]] = (byte) constants[3];
                frontBytes[constants[37]] = (byte) constants[38];
                frontBytes[constants[39]] = (byte) constants[3];
                frontBytes[constants[40]] = (byte) constants[41];
            	// The foreground pass is drawn after the shadow so it stays on top. formatTime is
            	// called again here, which gives the same string unless the clock moves between
            	// the two calls.
            	Fonts.TextForeground.drawString(g, this.text + StringDecoder.decryptBlowfish(frontKey, StringDecoder.fromBytes(frontBytes)) + formatTime(timeRemaining), x - 4, y, 1);
            }

        } else {
            // Icon path. The cache is keyed by the slot as a decimal string, and each entry is
            // cast to SocketClient2. A value of any other type stored under the same key would
            // throw ClassCastException here.
            SocketClient2 bobCached = (SocketClient2) SpriteCache.entries.get("" + slot);
            // The first sighting of this slot creates the cache entry before trying to load the
            // icon. A failed load therefore still leaves an entry behind, and the 60-second
            // throttle below then governs later requests.
            if (bobCached == null) {
                bobCached = new SocketClient2();
                SpriteCache.entries.put("" + slot, bobCached);

                // The icon is taken from the local record named after the slot. A null result from
                // createImage counts as "no icon yet".
                bobCached.icon = ByteCodec.createImage(RecordSync.loadRecord("" + slot));
                // No local icon: the time is stamped and the server is asked for this slot once,
                // then the frame returns without drawing anything.
                if (bobCached.icon == null) {
                    bobCached.lastSeen = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntE(slot);
                    return;
                }
            } else if ((bobCached.icon == null) && (System.currentTimeMillis() - bobCached.lastSeen > 60000)) {
                // A cached entry without an icon re-sends the request only when more than 60,000
                // ms have passed since the last one. Example: lastSeen = 10,000 gives no request
                // at 69,000, but a request at 70,001, which moves lastSeen to 70,001. Drawing
                // continues, but the guard below still blocks it while the icon is null.
                bobCached.lastSeen = System.currentTimeMillis();
                PacketSender.getInstance().sendIntE(slot);
            }

            // Drawing happens only once an icon exists, whether it was loaded from the record just
            // now or on an earlier frame.
            if ((bobCached != null) && (bobCached.icon != null)) {
                // Mode 0 places the icon and the banner text to the left of x. The width used for
                // that placement comes from a longer string than the one that is drawn.
                if (this.mode == 0) {
                    // Same table entries as the key and data built for the countdown text on the
                    // layer -1 path, so decryptBlowfish returns the same piece here.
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
                    String key = StringDecoder.fromBytes(keyBytes);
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
                    // The width is measured on the text followed by the decrypted piece, but only
                    // this.text is drawn below. The left edge is therefore set as if the piece
                    // were present.
                    int textWidth = Fonts.TextRenderer.stringWidth(this.text + StringDecoder.decryptBlowfish(key, StringDecoder.fromBytes(dataBytes)));
                    // The icon's left edge is x minus the text width minus twice the icon's raw
                    // width. Example: x = 200, textWidth = 50, icon width 12 gives 200 − 50 − 24 =
                    // 126. It is lowered by a quarter of the scaled icon height.
                    g.drawImageScaled(bobCached.icon, x - textWidth - (bobCached.icon.getWidth() << 1), y + (ScaledGraphics.getScaledHeight(bobCached.icon) / 4), 0);
                    // The text starts right after the scaled icon width. It is shifted one pixel
                    // right and down for the shadow, and lowered by the same quarter height as the
                    // icon so the two line up.
                    Fonts.TextRenderer.drawString(g, this.text,
                            x - textWidth - (bobCached.icon.getWidth() << 1) + 1 + ScaledGraphics.getScaledWidth(bobCached.icon), y + 1 + (ScaledGraphics.getScaledHeight(bobCached.icon) / 4), 0);
                    // The foreground text goes at the same spot without the one-pixel shift. It is
                    // drawn after the shadow so it covers it.
                    Fonts.TextForeground.drawString(g, this.text,
                            x - textWidth - (bobCached.icon.getWidth() << 1) + ScaledGraphics.getScaledWidth(bobCached.icon), y + (ScaledGraphics.getScaledHeight(bobCached.icon) / 4), 0);
                } else if (this.mode == 1) {
                    // Unlike the layer -1 path, this branch has no check for time left. Zero or
                    // negative values are drawn through formatTime's own handling of negative
                    // seconds.
                    int timeRemaining = (int) ((this.expiresAt - System.currentTimeMillis()) / (long) 1000);
                    String timeString = formatTime(timeRemaining);
                    // These key and data entries match the ones formatTime uses in its hours and
                    // minutes branches. The piece measured here is the same one formatTime puts
                    // between its two numbers.
                    byte[] unitKeyBytes = new byte[constants[2]];
                    unitKeyBytes[constants[3]] = (byte) constants[3];
                    unitKeyBytes[constants[1]] = (byte) constants[42];
                    unitKeyBytes[constants[5]] = (byte) constants[3];
                    unitKeyBytes[constants[6]] = (byte) constants[4];
                    unitKeyBytes[constants[8]] = (byte) constants[3];
                    unitKeyBytes[constants[9]] = (byte) constants[7];
                    unitKeyBytes[constants[11]] = (byte) constants[3];
                    unitKeyBytes[constants[12]] = (byte) constants[43];
                    unitKeyBytes[constants[14]] = (byte) constants[3];
                    unitKeyBytes[constants[15]] = (byte) constants[44];
                    unitKeyBytes[constants[17]] = (byte) constants[3];
                    unitKeyBytes[constants[18]] = (byte) constants[4];
                    unitKeyBytes[constants[20]] = (byte) constants[3];
                    unitKeyBytes[constants[21]] = (byte) constants[45];
                    unitKeyBytes[constants[22]] = (byte) constants[3];
                    unitKeyBytes[constants[23]] = (byte) constants[46];
                    String unitKey = StringDecoder.fromBytes(unitKeyBytes);
                    byte[] unitBytes = new byte[constants[24]];
                    unitBytes[constants[3]] = (byte) constants[3];
                    unitBytes[constants[1]] = (byte) constants[47];
                    unitBytes[constants[5]] = (byte) constants[3];
                    unitBytes[constants[6]] = (byte) constants[48];
                    unitBytes[constants[8]] = (byte) constants[3];
                    unitBytes[constants[9]] = (byte) constants[49];
                    unitBytes[constants[11]] = (byte) constants[3];
                    unitBytes[constants[12]] = (byte) constants[46];
                    unitBytes[constants[14]] = (byte) constants[3];
                    unitBytes[constants[15]] = (byte) constants[44];
                    unitBytes[constants[17]] = (byte) constants[3];
                    unitBytes[constants[18]] = (byte) constants[50];
                    unitBytes[constants[20]] = (byte) constants[3];
                    unitBytes[constants[21]] = (byte) constants[51];
                    unitBytes[constants[22]] = (byte) constants[3];
                    unitBytes[constants[23]] = (byte) constants[52];
                    unitBytes[constants[2]] = (byte) constants[3];
                    unitBytes[constants[32]] = (byte) constants[53];
                    unitBytes[constants[33]] = (byte) constants[3];
                    unitBytes[constants[34]] = (byte) constants[54];
                    unitBytes[constants[36]] = (byte) constants[3];
                    unitBytes[constants[37]] = (byte) constants[44];
                    unitBytes[constants[39]] = (byte) constants[3];
                    unitBytes[constants[40]] = (byte) constants[41];
                    // The width is measured on the time string followed by that piece, while the
                    // strings drawn below start with a different piece. The icon's left edge is
                    // placed from this measurement.
                    int textWidth = Fonts.TextRenderer.stringWidth(timeString + StringDecoder.decryptBlowfish(unitKey, StringDecoder.fromBytes(unitBytes)));
                    // The icon is placed with the same formula as in mode 0, only with the width
                    // measured on the line above.
                    g.drawImageScaled(bobCached.icon, x - textWidth - (bobCached.icon.getWidth() << 1), y + (ScaledGraphics.getScaledHeight(bobCached.icon) / 4), 0);
                    // Same entries as the shadow and foreground arrays on the layer -1 path, so
                    // this piece matches the one placed between the text and the time there.
                    byte[] shadowKeyBytes = new byte[constants[2]];
                    shadowKeyBytes[constants[3]] = (byte) constants[3];
                    shadowKeyBytes[constants[1]] = (byte) constants[4];
                    shadowKeyBytes[constants[5]] = (byte) constants[3];
                    shadowKeyBytes[constants[6]] = (byte) constants[7];
                    shadowKeyBytes[constants[8]] = (byte) constants[3];
                    shadowKeyBytes[constants[9]] = (byte) constants[10];
                    shadowKeyBytes[constants[11]] = (byte) constants[3];
                    shadowKeyBytes[constants[12]] = (byte) constants[13];
                    shadowKeyBytes[constants[14]] = (byte) constants[3];
                    shadowKeyBytes[constants[15]] = (byte) constants[16];
                    shadowKeyBytes[constants[17]] = (byte) constants[3];
                    shadowKeyBytes[constants[18]] = (byte) constants[19];
                    shadowKeyBytes[constants[20]] = (byte) constants[3];
                    shadowKeyBytes[constants[21]] = (byte) constants[19];
                    shadowKeyBytes[constants[22]] = (byte) constants[3];
                    shadowKeyBytes[constants[23]] = (byte) constants[4];
                    String shadowKey = StringDecoder.fromBytes(shadowKeyBytes);
                    byte[] shadowBytes = new byte[constants[24]];
                    shadowBytes[constants[3]] = (byte) constants[3];
                    shadowBytes[constants[1]] = (byte) constants[25];
                    shadowBytes[constants[5]] = (byte) constants[3];
                    shadowBytes[constants[6]] = (byte) constants[26];
                    shadowBytes[constants[8]] = (byte) constants[3];
                    shadowBytes[constants[9]] = (byte) constants[27];
                    shadowBytes[constants[11]] = (byte) constants[3];
                    shadowBytes[constants[12]] = (byte) constants[28];
                    shadowBytes[constants[14]] = (byte) constants[3];
                    shadowBytes[constants[15]] = (byte) constants[29];
                    shadowBytes[constants[17]] = (byte) constants[3];
                    shadowBytes[constants[18]] = (byte) constants[30];
                    shadowBytes[constants[20]] = (byte) constants[3];
                    shadowBytes[constants[21]] = (byte) constants[25];
                    shadowBytes[constants[22]] = (byte) constants[3];
                    shadowBytes[constants[23]] = (byte) constants[31];
                    shadowBytes[constants[2]] = (byte) constants[3];
                    shadowBytes[constants[32]] = (byte) constants[19];
                    shadowBytes[constants[33]] = (byte) constants[3];
                    shadowBytes[constants[34]] = (byte) constants[35];
                    shadowBytes[constants[36]] = (byte) constants[3];
                    shadowBytes[constants[37]] = (byte) constants[38];
                    shadowBytes[constants[39]] = (byte) constants[3];
                    shadowBytes[constants[40]] = (byte) constants[41];
                    // The shadow string is the decrypted piece followed by a freshly formatted
                    // time. this.text is not part of it. The position follows the icon plus one
                    // pixel right and down.
                    Fonts.TextRenderer.drawString(g, new StringBuilder(StringDecoder.decryptBlowfish(shadowKey, StringDecoder.fromBytes(shadowBytes))).append(formatTime(timeRemaining)).toString(),
                    		x - textWidth - (bobCached.icon.getWidth() << 1) + 1 + ScaledGraphics.getScaledWidth(bobCached.icon), y + 1 + (ScaledGraphics.getScaledHeight(bobCached.icon) / 4), 0);
                    byte[] frontKeyBytes = new byte[constants[2]];
                    frontKeyBytes[constants[3]] = (byte) constants[3];
                    frontKeyBytes[constants[1]] = (byte) constants[4];
                    frontKeyBytes[constants[5]] = (byte) constants[3];
                    frontKeyBytes[constants[6]] = (byte) constants[7];
                    frontKeyBytes[constants[8]] = (byte) constants[3];
                    frontKeyBytes[constants[9]] = (byte) constants[10];
                    frontKeyBytes[constants[11]] = (byte) constants[3];
                    frontKeyBytes[constants[12]] = (byte) constants[13];
                    frontKeyBytes[constants[14]] = (byte) constants[3];
                    frontKeyBytes[constants[15]] = (byte) constants[16];
                    frontKeyBytes[constants[17]] = (byte) constants[3];
                    frontKeyBytes[constants[18]] = (byte) constants[19];
                    frontKeyBytes[constants[20]] = (byte) constants[3];
                    frontKeyBytes[constants[21]] = (byte) constants[19];
                    frontKeyBytes[constants[22]] = (byte) constants[3];
                    frontKeyBytes[constants[23]] = (byte) constants[4];
                    String frontKey = StringDecoder.fromBytes(frontKeyBytes);
                    byte[] frontBytes = new byte[constants[24]];
                    frontBytes[constants[3]] = (byte) constants[3];
                    frontBytes[constants[1]] = (byte) constants[25];
                    frontBytes[constants[5]] = (byte) constants[3];
                    frontBytes[constants[6]] = (byte) constants[26];
                    frontBytes[constants[8]] = (byte) constants[3];
                    frontBytes[constants[9]] = (byte) constants[27];
                    frontBytes[constants[11]] = (byte) constants[3];
                    frontBytes[constants[12]] = (byte) constants[28];
                    frontBytes[constants[14]] = (byte) constants[3];
                    frontBytes[constants[15]] = (byte) constants[29];
                    frontBytes[constants[17]] = (byte) constants[3];
                    frontBytes[constants[18]] = (byte) constants[30];
                    frontBytes[constants[20]] = (byte) constants[3];
                    frontBytes[constants[21]] = (byte) constants[25];
                    frontBytes[constants[22]] = (byte) constants[3];
                    frontBytes[constants[23]] = (byte) constants[31];
                    frontBytes[constants[2]] = (byte) constants[3];
                    frontBytes[constants[32]] = (byte) constants[19];
                    frontBytes[constants[33]] = (byte) constants[3];
                    frontBytes[constants[34]] = (byte) constants[35];
                    frontBytes[constants[36]] = (byte) constants[3];
                    frontBytes[constants[37]] = (byte) constants[38];
                    frontBytes[constants[39]] = (byte) constants[3];
                    frontBytes[constants[40]] = (byte) constants[41];
                    // The foreground is the same string drawn one pixel up and left of the shadow,
                    // and painted after it.
                    Fonts.TextForeground.drawString(g, new StringBuilder(StringDecoder.decryptBlowfish(frontKey, StringDecoder.fromBytes(frontBytes))).append(formatTime(timeRemaining)).toString(),
                    		x - textWidth - (bobCached.icon.getWidth() << 1) + ScaledGraphics.getScaledWidth(bobCached.icon), y + (ScaledGraphics.getScaledHeight(bobCached.icon) / 4), 0);
                }
            }
        }
    }

    /**
     * Updates the banner state (flashing).
     */
    public final void update() {
        // Flashing switches on from the first call where now is at or past the deadline. Example:
        // expiresAt = 1,030,000 gives flashing at now = 1,030,000 but not at 1,029,999. Mode 0 is
        // excluded because its expiresAt holds a raw duration.
        if ((this.mode == 1) && ((System.currentTimeMillis() - this.expiresAt) >= 0)) {
            this.flashing = true;
        }
    }

    /**
     * Formats seconds into a time string.
     */
    private static String formatTime(int seconds) {
        // Java's % and / keep the sign of the dividend, so negative input gives non-positive
        // parts. Example: −65 gives sec = −5, mins = −1, hours = 0, and only the sec < 0 branch
        // below can match.
        int sec = seconds % 60;
        int mins = (seconds / 60) % 60;
        int hours = (seconds / 60) / 60;

        // Hours take priority, and the seconds are dropped. Numbers are not zero-padded, so 3,725
        // seconds gives hours 1 and mins 2 and renders as "1", the piece, then "2".
        if (hours > 0) {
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
            String key = StringDecoder.fromBytes(keyBytes);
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
            // String concatenation turns the ints into decimal text on either side of the
            // decrypted piece.
            return hours + StringDecoder.decryptBlowfish(key, StringDecoder.fromBytes(dataBytes)) + mins;
        }
        // Reached only when hours is 0. Example: 125 seconds gives mins 2 and sec 5, so the result
        // is "2", the piece, then "5", with no padding of the seconds.
        if (mins > 0) {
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
            String key = StringDecoder.fromBytes(keyBytes);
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
            return mins + StringDecoder.decryptBlowfish(key, StringDecoder.fromBytes(dataBytes)) + sec;
        }
        // Negative input with less than a minute in magnitude reaches here. Example: −5 gives sec
        // = −5, so the result is a decrypted prefix followed by "-5".
        if (sec < 0) {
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
            String key = StringDecoder.fromBytes(keyBytes);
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
            // The key and data for this prefix come from table entries other than the hours and
            // minutes branches use, so the prefix differs from that separator.
            return new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytes(dataBytes))).append(sec).toString();
        }
        // Covers 0 to 59 seconds, plus negative inputs whose minutes part is negative but whose
        // seconds part is 0. Example: 0 gives "0" and −60 gives "0".
        return String.valueOf(sec);
    }

    /**
     * Set from the server's first reply line in runLoop. While it is false, each round first sends
     * LoginScreen.footerText. Once it is true it stays true across rounds, and later rounds skip
     * that send.
     */
    public static boolean connected;
    /**
     * The list of trimmed items from the server's item line. runLoop replaces it with a new
     * LinkClient on every round that reaches the item step, so items from a repeated round are not
     * appended twice.
     */
    public static LinkClient messages;
    /**
     * Set to true after the first socket opens and footerText is sent. While it is false, each
     * round calls GameDisplay.showRetry before sleeping.
     */
    public static boolean pending;
    /**
     * runLoop keeps running rounds only while this is true. A full successful load sets it to
     * false, which ends the loop after that round.
     */
    public static boolean finished;

    static {
        // Runs once when the class is loaded. regClass(46) is called before cinitclone builds the
        // static state.
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Rebuilds constants first and then a fresh, empty messages list. It can be called again after
     * clears to restore both.
     */
    public static void cinitclone() {
        initConstants();
        messages = new LinkClient();
    }

    /**
     * Main polling loop for communication with the main server.
     */
    public static void runLoop() {
        // keeps polling until the server data has been loaded
        while (finished) {
            try {
                // Before any connection has sent footerText, each round shows the retry display
                // first. After pending becomes true, the rounds run without it.
                if (!pending) {
                    GameDisplay.showRetry();
                }

                // Each round waits 3120 ms before connecting, so even the first attempt is delayed
                // by that much. An interruption during the sleep restores the interrupt flag and
                // stops the loop.
                Thread.sleep(3120L);

                // Host key and data are rebuilt on every round from the table entries. The data
                // array uses a larger length entry than the banner strings do.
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
                String hostKey = StringDecoder.fromBytes(hostKeyBytes);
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
                // If this decryption throws, the exception skips the socket block and reaches the
                // silent outer catch, and the loop tries again after the next sleep.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.fromBytes(hostBytes));
                // The port is fixed in the code, and only the host comes from the table.
                int port = 6666;

                // try-with-resources closes the socket when each round ends, whether it succeeded
                // or threw. Every round therefore opens a fresh connection.
                try (Socket skt = SyncClient11.openSocket(host, port)) {
                    OutputStream os = skt.getOutputStream();
                    // Autoflush is on, so println sends footerText at once instead of leaving it
                    // buffered while the code blocks on readLine below. Both directions use UTF-8.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                    InputStream is = skt.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

                    // The login text is sent only until a round has been accepted. After that the
                    // server is expected to answer without it.
                    if (!connected) {
                        pw.println(LoginScreen.footerText);
                        pending = true;
                    }

                    // The first reply line is trimmed and compared below. A closed stream makes
                    // readLine return null, and trim then throws NullPointerException, which the
                    // catch for this socket block turns into the failure message.
                    String userId = br.readLine().trim();
                    byte[] okKeyBytes = new byte[constants[2]];
                    okKeyBytes[constants[3]] = (byte) constants[3];
                    okKeyBytes[constants[1]] = (byte) constants[46];
                    okKeyBytes[constants[5]] = (byte) constants[3];
                    okKeyBytes[constants[6]] = (byte) constants[19];
                    okKeyBytes[constants[8]] = (byte) constants[3];
                    okKeyBytes[constants[9]] = (byte) constants[45];
                    okKeyBytes[constants[11]] = (byte) constants[3];
                    okKeyBytes[constants[12]] = (byte) constants[46];
                    okKeyBytes[constants[14]] = (byte) constants[3];
                    okKeyBytes[constants[15]] = (byte) constants[19];
                    okKeyBytes[constants[17]] = (byte) constants[3];
                    okKeyBytes[constants[18]] = (byte) constants[61];
                    okKeyBytes[constants[20]] = (byte) constants[3];
                    okKeyBytes[constants[21]] = (byte) constants[4];
                    okKeyBytes[constants[22]] = (byte) constants[3];
                    okKeyBytes[constants[23]] = (byte) constants[50];
                    String okKey = StringDecoder.fromBytes(okKeyBytes);
                    byte[] okBytes = new byte[constants[24]];
                    okBytes[constants[3]] = (byte) constants[3];
                    okBytes[constants[1]] = (byte) constants[60];
                    okBytes[constants[5]] = (byte) constants[3];
                    okBytes[constants[6]] = (byte) constants[49];
                    okBytes[constants[8]] = (byte) constants[3];
                    okBytes[constants[9]] = (byte) constants[96];
                    okBytes[constants[11]] = (byte) constants[3];
                    okBytes[constants[12]] = (byte) constants[25];
                    okBytes[constants[14]] = (byte) constants[3];
                    okBytes[constants[15]] = (byte) constants[96];
                    okBytes[constants[17]] = (byte) constants[3];
                    okBytes[constants[18]] = (byte) constants[97];
                    okBytes[constants[20]] = (byte) constants[3];
                    okBytes[constants[21]] = (byte) constants[98];
                    okBytes[constants[22]] = (byte) constants[3];
                    okBytes[constants[23]] = (byte) constants[99];
                    okBytes[constants[2]] = (byte) constants[3];
                    okBytes[constants[32]] = (byte) constants[54];
                    okBytes[constants[33]] = (byte) constants[3];
                    okBytes[constants[34]] = (byte) constants[64];
                    okBytes[constants[36]] = (byte) constants[3];
                    okBytes[constants[37]] = (byte) constants[56];
                    okBytes[constants[39]] = (byte) constants[3];
                    okBytes[constants[40]] = (byte) constants[41];
                    // The first reply line must equal the decrypted string exactly after trimming.
                    // Any other value, including a blank line, leaves connected false, and the
                    // next round sends footerText again.
                    connected = userId.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.fromBytes(okBytes)));

                    // The accepted reply is read as a fixed sequence of lines: session, row count,
                    // that many rows, then three more lines. A short or reordered reply shifts
                    // every later field.
                    if (connected) {
                        String sessionString = br.readLine();
                        // The count line must be a plain integer. Otherwise parseInt throws
                        // NumberFormatException and the socket block's catch shows the failure
                        // message. A count of 0 or less skips the row loop and leaves sb empty.
                        int fileRows = Integer.parseInt(br.readLine());
                        StringBuffer sb = new StringBuffer();

                        // StringBuffer sb joins the rows in the order received. Each row is
                        // followed by the same decrypted piece, so the text ends with that piece
                        // after the last row as well.
                        for (int row = 0; row < fileRows; row++) {
                            // A row missing from the stream makes readLine return null, and
                            // StringBuffer.append then adds the text "null" instead of throwing.
                            sb.append(br.readLine());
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
                            String lineKey = StringDecoder.fromBytes(lineKeyBytes);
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
                            // The key and data arrays for this piece are rebuilt on every row from
                            // the same entries, so the same piece is appended after each row.
                            sb.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.fromBytes(lineBytes)));
                        }

                        // Read here to keep the line order. This line is stored later as the third
                        // startup entry.
                        String unused = br.readLine();

                        // The row-table line comes before the item line in the stream, but the
                        // items are handled first, below.
                        String itemRows = br.readLine();

                        String itemData = br.readLine();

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
                        String itemKey = StringDecoder.fromBytes(itemKeyBytes);
                        byte[] itemBytes = new byte[constants[24]];
                        itemBytes[constants[3]] = (byte) constants[3];
                        itemBytes[constants[1]] = (byte) constants[50];
                        itemBytes[constants[5]] = (byte) constants[3];
                        itemBytes[constants[6]] = (byte) constants[60];
                        itemBytes[constants[8]] = (byte) constants[3];
                        itemBytes[constants[9]] = (byte) constants[35];
                        itemBytes[constants[11]] = (byte) constants[3];
                        itemBytes[constants[12]] = (byte) constants[65];
                        itemBytes[constants[14]] = (byte) constants[3];
                        itemBytes[constants[15]] = (byte) constants[68];
                        itemBytes[constants[17]] = (byte) constants[3];
                        itemBytes[constants[18]] = (byte) constants[50];
                        itemBytes[constants[20]] = (byte) constants[3];
                        itemBytes[constants[21]] = (byte) constants[58];
                        itemBytes[constants[22]] = (byte) constants[3];
                        itemBytes[constants[23]] = (byte) constants[67];
                        itemBytes[constants[2]] = (byte) constants[3];
                        itemBytes[constants[32]] = (byte) constants[16];
                        itemBytes[constants[33]] = (byte) constants[3];
                        itemBytes[constants[34]] = (byte) constants[102];
                        itemBytes[constants[36]] = (byte) constants[3];
                        itemBytes[constants[37]] = (byte) constants[56];
                        itemBytes[constants[39]] = (byte) constants[3];
                        itemBytes[constants[40]] = (byte) constants[41];
                        // Delimiter for splitting the item line. Its key and data entries are the
                        // same ones used for filePath below.
                        String banner2 = StringDecoder.decryptBlowfish(itemKey, StringDecoder.fromBytes(itemBytes));

                        // The item data and the item rows below are split with delimiters built
                        // from identical byte entries. Each item is trimmed before being stored.
                        // messages is started afresh before the items are added, so a round that
                        // fails afterwards and is repeated does not append them again.
                        String[] items = CommandHandler.split(itemData, banner2);
                        messages = new LinkClient();
                        for (int i = 0; i < items.length; i++) {
                            messages.addElement(items[i].trim());
                        }

                        // The active dialog is cleared once the items are in place, before the row
                        // table is parsed.
                        GameDisplay.activeDialog = null;

                        try {
                            byte[] rowKeyBytes = new byte[constants[2]];
                            rowKeyBytes[constants[3]] = (byte) constants[3];
                            rowKeyBytes[constants[1]] = (byte) constants[13];
                            rowKeyBytes[constants[5]] = (byte) constants[3];
                            rowKeyBytes[constants[6]] = (byte) constants[44];
                            rowKeyBytes[constants[8]] = (byte) constants[3];
                            rowKeyBytes[constants[9]] = (byte) constants[50];
                            rowKeyBytes[constants[11]] = (byte) constants[3];
                            rowKeyBytes[constants[12]] = (byte) constants[16];
                            rowKeyBytes[constants[14]] = (byte) constants[3];
                            rowKeyBytes[constants[15]] = (byte) constants[44];
                            rowKeyBytes[constants[17]] = (byte) constants[3];
                            rowKeyBytes[constants[18]] = (byte) constants[61];
                            rowKeyBytes[constants[20]] = (byte) constants[3];
                            rowKeyBytes[constants[21]] = (byte) constants[43];
                            rowKeyBytes[constants[22]] = (byte) constants[3];
                            rowKeyBytes[constants[23]] = (byte) constants[47];
                            String rowKey = StringDecoder.fromBytes(rowKeyBytes);
                            byte[] rowBytes = new byte[constants[24]];
                            rowBytes[constants[3]] = (byte) constants[3];
                            rowBytes[constants[1]] = (byte) constants[50];
                            rowBytes[constants[5]] = (byte) constants[3];
                            rowBytes[constants[6]] = (byte) constants[60];
                            rowBytes[constants[8]] = (byte) constants[3];
                            rowBytes[constants[9]] = (byte) constants[35];
                            rowBytes[constants[11]] = (byte) constants[3];
                            rowBytes[constants[12]] = (byte) constants[65];
                            rowBytes[constants[14]] = (byte) constants[3];
                            rowBytes[constants[15]] = (byte) constants[68];
                            rowBytes[constants[17]] = (byte) constants[3];
                            rowBytes[constants[18]] = (byte) constants[50];
                            rowBytes[constants[20]] = (byte) constants[3];
                            rowBytes[constants[21]] = (byte) constants[58];
                            rowBytes[constants[22]] = (byte) constants[3];
                            rowBytes[constants[23]] = (byte) constants[67];
                            rowBytes[constants[2]] = (byte) constants[3];
                            rowBytes[constants[32]] = (byte) constants[16];
                            rowBytes[constants[33]] = (byte) constants[3];
                            rowBytes[constants[34]] = (byte) constants[102];
                            rowBytes[constants[36]] = (byte) constants[3];
                            rowBytes[constants[37]] = (byte) constants[56];
                            rowBytes[constants[39]] = (byte) constants[3];
                            rowBytes[constants[40]] = (byte) constants[41];
                            // Despite its name this is the delimiter for itemRows, built from the
                            // same entries as the item delimiter above.
                            String filePath = StringDecoder.decryptBlowfish(rowKey, StringDecoder.fromBytes(rowBytes));
                            // Each token becomes one entry across the five MainMidlet arrays,
                            // which are sized to the token count.
                            String[] tokens = CommandHandler.split(itemRows, filePath);
                            // The previous MainMidlet arrays are replaced before any token is
                            // parsed. If parsing fails partway, the new arrays stay partly filled
                            // with default values.
                            MainMidlet.entryKeys = new String[tokens.length];
                            MainMidlet.entryValues = new String[tokens.length];
                            MainMidlet.entryCodes = new short[tokens.length];
                            MainMidlet.entryTypes = new byte[tokens.length];
                            MainMidlet.entryIds = new int[tokens.length];
                            for (int index = 0; index < tokens.length; index++) {
                                // Trimming removes spaces around the token before the field
                                // separator is applied.
                                String body = tokens[index].trim();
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
                                String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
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
                                // This separator uses the same key and data entries as the one
                                // formatTime puts between hours and minutes.
                                String bodySeparator = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.fromBytes(fieldBytes));
                                // A token needs at least four fields. With fewer, parts[1],
                                // parts[2] or parts[3] throws ArrayIndexOutOfBoundsException, and
                                // the catch below shows the error message while finished stays
                                // true.
                                String parts[] = CommandHandler.split(body, bodySeparator);
                                MainMidlet.entryKeys[index] = parts[0];
                                MainMidlet.entryValues[index] = parts[1];
                                // The third field must be a decimal short, from −32768 to 32767.
                                // Otherwise NumberFormatException sends control to the catch
                                // below.
                                MainMidlet.entryCodes[index] = Short.parseShort(parts[2]);
                                // The fourth field must be a decimal byte, from −128 to 127. A
                                // value such as 200 throws and aborts the whole parse.
                                MainMidlet.entryTypes[index] = Byte.parseByte(parts[3]);
                                // Ids are simply the token positions in order from 0, so
                                // entryIds[i] == i after a full parse.
                                MainMidlet.entryIds[index] = index;
                            }
                            // Stored only once every entry has parsed, so a repeated round adds
                            // them once.
                            StartupScreen.entries.addElement(sessionString);
                            // The joined rows go in as the second of the three entries, between
                            // the session line and the extra line.
                            StartupScreen.entries.addElement(sb.toString());
                            StartupScreen.entries.addElement(unused);

                            // Saving, the store reset, screen setup and the menu refresh run in
                            // this order after all entries exist. finished is cleared only after
                            // all four return normally.
                            MainMidlet.saveRecords();
                            RecordSync.resetStore();
                            GameDisplay.initScreens();
                            GameDisplay.menuManager.refresh();

                            // Ends runLoop after this round. Any exception before this line in the
                            // block leaves finished true, so another round follows.
                            finished = false;
                        } catch (Exception ex) {
                            // Reached when item-row parsing or the steps after it throw. The
                            // message comes from a longer table-built array, and finished stays
                            // true, so the loop reconnects after the next sleep.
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
                            String errorKey = StringDecoder.fromBytes(errorKeyBytes);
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
                            // The exception itself is not logged on this path. Only the decrypted
                            // message is shown.
                            GameDisplay.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.fromBytes(errorBytes)));
                        }
                    } else {
                        // When the first line is rejected, the next line of the reply is shown as
                        // the message. If the stream has ended, readLine returns null and that
                        // null is what gets passed on.
                        GameDisplay.showMessage(br.readLine());
                    }
                } catch (Exception e) {
                    // Catches anything thrown in the socket block outside the inner row-parsing
                    // try, such as a connect failure, a null line or a bad row count. The stack
                    // trace goes to standard error before the fixed message is shown.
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
                    String failKey = StringDecoder.fromBytes(failKeyBytes);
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
                    // After this message the round ends normally, and the loop sleeps and
                    // reconnects while finished is still true.
                    GameDisplay.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.fromBytes(failBytes)));
                }
            } catch (InterruptedException ex) {
                // Restoring the interrupt flag lets code further up the thread see the
                // interruption. The return leaves finished as it was.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ex) {
                // any other failure just retries on the next round
            }
        }
    }

	// Numeric table used to build the encoded string bytes.
	private static int[] constants;

	/**
	 * Fills all 125 entries from fixed integer expressions of shifts, XORs and sums, evaluated
	 * once per call. It must run before any byte array is built in this class, since draw,
	 * formatTime and runLoop index the table directly.
	 */
	private static void initConstants() {
		// A new array is created on each call, so calling cinitclone again after clears rebuilds
		// the table from scratch.
		constants = new int[125];
		constants[0] = -1;
		constants[1] = 1;
		constants[2] = 1 << (1 << (1 << 1));
		constants[3] = (0x66 ^ 0x6b) << 1 & ~((0x26 ^ 0x2b) << 1);
		constants[4] = 0x26 ^ 0x11;
		constants[5] = 1 << 1;
		constants[6] = 3;
		constants[7] = 2 ^ 0x63;
		constants[8] = 1 << (1 << 1);
		constants[9] = 0x97 ^ 0x92;
		constants[10] = (156 + 69 - 76 + 14 ^ (0x86 ^ 0x8f) << (1 << (1 << 1))) << 1;
		constants[11] = 3 << 1;
		constants[12] = 0x63 ^ 0x64;
		constants[13] = ((0xa6 ^ 0xb7) << 3 ^ 20 + 91 - 67 + 101) << (1 << 1);
		constants[14] = 1 << 3;
		constants[15] = (0x29 ^ 0x74) << 1 ^ 14 + 53 - -95 + 17;
		constants[16] = 0xfc ^ 0xb9 ^ (0xbc ^ 0xbb) << (1 << (1 << 1));
		constants[17] = (0x7d ^ 0x68 ^ 1 << (1 << (1 << 1))) << 1;
		constants[18] = 0x55 ^ 0x5e;
		constants[19] = (0x9e ^ 0xaf) << 1;
		constants[20] = 3 << (1 << 1);
		constants[21] = (0xe ^ 9) << 1 ^ 3;
		constants[22] = (0x55 ^ 0x52) << 1;
		constants[23] = 1 << 1 ^ (0x98 ^ 0x95);
		constants[24] = 3 << 3;
		constants[25] = 0xcb ^ 0x86;
		constants[26] = 0x33 ^ 0x5e;
		constants[27] = 23 + 11 - -170 + 31 ^ (0x36 ^ 0x17) << (1 << 1);
		constants[28] = (0x82 ^ 0xa3) << 1;
		constants[29] = (0xff ^ 0x8e ^ (0x5d ^ 0x4e) << (1 << 1)) << 1;
		constants[30] = ((0x5d ^ 0x46) << 1 ^ (0x59 ^ 0x68)) << (1 << (1 << 1));
		constants[31] = 3 ^ 0x6a;
		constants[32] = 0x7e ^ 0x6f;
		constants[33] = (0x79 ^ 0x3e ^ (0x15 ^ 0x32) << 1) << 1;
		constants[34] = 0 ^ 0x13;
		constants[35] = ((0x16 ^ 0x1f) << (1 << (1 << 1)) ^ 5 + 101 - -4 + 59) << 1;
		constants[36] = (0x9b ^ 0x9e) << (1 << 1);
		constants[37] = 0x30 ^ 0x25;
		constants[38] = 70 + 101 - 31 + 97 ^ (0x33 ^ 0x26) << 3;
		constants[39] = (0x43 ^ 0x48) << 1;
		constants[40] = (0x4d ^ 0x4a) << 1 ^ (0xd9 ^ 0xc0);
		constants[41] = 0x80 ^ 0xbd;
		constants[42] = 0xd2 ^ 0xb7;
		constants[43] = (0xb ^ 0x16) << 3 ^ 109 + 126 - 99 + 3;
		constants[44] = 3 << (1 << (1 << 1));
		constants[45] = ((0xd4 ^ 0xc7) << 1 ^ (5 ^ 0x24)) << 3;
		constants[46] = (185 + 33 - 73 + 42 ^ (0x73 ^ 0x76) << (0x4e ^ 0x4b)) << 1;
		constants[47] = (30 + 168 - 137 + 122 ^ (0x65 ^ 0x38) << 1) << (1 << 1);
		constants[48] = 22 + 82 - -57 + 62 ^ (0x62 ^ 0x45) << (1 << 1);
		constants[49] = ((0xb2 ^ 0x81) << (1 << 1) ^ 71 + 81 - -40 + 5) << 3;
		constants[50] = 0x6d ^ 0x5e;
		constants[51] = (0xcb ^ 0xaa) << 1 ^ 88 + 69 - 52 + 74;
		constants[52] = 0x87 ^ 0xc6;
		constants[53] = (0x33 ^ 0x3c) << 3;
		constants[54] = (0xde ^ 0xbb) << 1 ^ 86 + 123 - 199 + 123;
		constants[55] = (0x74 ^ 0x7b) << (1 << 1);
		constants[56] = 1 << (0x65 ^ 0x60) ^ (9 ^ 0x4e);
		constants[57] = 0x39 ^ 0x72 ^ (0x20 ^ 0x27) << (1 << 1);
		constants[58] = (0x94 ^ 0x9d) << (1 << 1) ^ (0x59 ^ 0x2e);
		constants[59] = ((0x77 ^ 0x70) << 3 ^ (0x12 ^ 0x21)) << 3;
		constants[60] = ((0xbb ^ 0xac) << 1 ^ (0x53 ^ 0x66)) << (1 << 1);
		constants[61] = (0xb2 ^ 0xab) << 1;
		constants[62] = 0x10 ^ 0x59;
		constants[63] = (0x5d ^ 0x2c) << 1 ^ 164 + 84 - 93 + 14;
		constants[64] = 2 + 37 - -51 + 89 ^ (0xf2 ^ 0xc3) << (1 << 1);
		constants[65] = (0xb5 ^ 0xb0) << (1 << (1 << 1));
		constants[66] = (0xae ^ 0x99) << 1;
		constants[67] = (0xe0 ^ 0xa3 ^ (0x96 ^ 0xad) << 1) << 1;
		constants[68] = (0xa8 ^ 0xbd) << (1 << 1);
		constants[69] = 0x41 ^ 0x70 ^ (0x18 ^ 0x23) << 1;
		constants[70] = 0x6f ^ 0x76;
		constants[71] = (0xbb ^ 0xb6) << 1;
		constants[72] = (0x82 ^ 0x85) << (1 << 1) ^ (0x43 ^ 0x44);
		constants[73] = (0x57 ^ 0x4a) << (1 << 1);
		constants[74] = (0x44 ^ 0x7f ^ (0 ^ 0xf) << (1 << 1)) << (1 << 1);
		constants[75] = (0x60 ^ 0x4b) << 1 ^ (0xfc ^ 0xb7);
		constants[76] = (0xc ^ 3) << 1;
		constants[77] = (0xfc ^ 0xa9) << 1 ^ 49 + 30 - -77 + 25;
		constants[78] = 1 << (0x39 ^ 0x54 ^ (0x6d ^ 0x60) << 3);
		constants[79] = 0x3b ^ 0x48 ^ (0x7e ^ 0x57) << 1;
		constants[80] = ((0x1c ^ 0x19) << 1 ^ (0x20 ^ 0x3b)) << 1;
		constants[81] = 0x82 ^ 0xa1;
		constants[82] = (84 + 190 - 98 + 15 ^ (0x7a ^ 0x21) << 1) << (1 << 1);
		constants[83] = 3 << 3 ^ (0xa6 ^ 0x9b);
		constants[84] = 43 + 163 - 185 + 190 ^ (0x15 ^ 2) << 3;
		constants[85] = ((8 ^ 0x2d) << 1 ^ (0x9c ^ 0xc5)) << 1;
		constants[86] = 0xbb ^ 0xa2 ^ (0x8f ^ 0x90) << 1;
		constants[87] = ((9 ^ 0xc) << 3 ^ (0x36 ^ 0x1b)) << 3;
		constants[88] = 0x48 ^ 0x61;
		constants[89] = (0x7e ^ 0x6b) << 1;
		constants[90] = 0xae ^ 0x85;
		constants[91] = (0x35 ^ 0x3e) << (1 << 1);
		constants[92] = (0x66 ^ 0x6d) << (1 << 1) ^ 1;
		constants[93] = (110 + 20 - 90 + 105 ^ (0x51 ^ 0x12) << 1) << 1;
		constants[94] = 0x17 ^ 0x38;
		constants[95] = 1227 + 3212 - 3313 + 2207 << 1;
		constants[96] = 135 + 138 - 158 + 86 ^ (0xfb ^ 0xa6) << 1;
		constants[97] = 17 + 30 - -36 + 44 << 1 ^ 128 + 123 - 159 + 47;
		constants[98] = (0xc8 ^ 0xaf ^ (0x94 ^ 0xb1) << 1) << 1;
		constants[99] = 0x6e ^ 0x3f;
		constants[100] = 0x62 ^ 0x53;
		constants[101] = 0x42 ^ 0x7b;
		constants[102] = (0x4d ^ 0x46 ^ 3 << 1) << 3;
		constants[103] = (0x72 ^ 0x59) << 1;
		constants[104] = 0x2f ^ 0x56;
		constants[105] = ((0xb1 ^ 0x80) << 1 ^ (0xc5 ^ 0x80)) << 1;
		constants[106] = (0x72 ^ 0x59) << 1 ^ 3;
		constants[107] = 0xdf ^ 0x86;
		constants[108] = (0x9d ^ 0xa6) << 1;
		constants[109] = (0xd8 ^ 0xc5) << 1;
		constants[110] = 0x66 ^ 0x55 ^ 1 << 3;
		constants[111] = ((0x12 ^ 0x1b) << 3 ^ (0x62 ^ 0x35)) << 1;
		constants[112] = 0xf9 ^ 0xc6;
		constants[113] = 1 << (3 << 1);
		constants[114] = (0x2d ^ 0x1e ^ (0x40 ^ 0x51) << 1) << (1 << 1);
		constants[115] = (0x83 ^ 0xa0) << 1;
		constants[116] = (0xbc ^ 0x99) << 1;
		constants[117] = (0x92 ^ 0x81) << (1 << 1);
		constants[118] = ((0xaf ^ 0x90) << 1 ^ (0xd4 ^ 0x83)) << 1;
		constants[119] = (3 ^ 0x24) << (1 << 1) ^ 180 + 57 - 209 + 171;
		constants[120] = (0xb8 ^ 0x99 ^ (0x6b ^ 0x70) << 1) << (1 << 1);
		constants[121] = 0xb ^ 0x56;
		constants[122] = (0xa7 ^ 0x88) << 1;
		constants[123] = 82 + 32 - -29 + 58 ^ (0x67 ^ 0x2c) << 1;
		constants[124] = 3 << ((0x48 ^ 0x65) << (1 << 1) ^ 144 + 52 - 124 + 105);
	}

    /**
     * Resets the static loop state: runLoop stops after its current round because finished is
     * false, and the next round would resend footerText because connected is false. It does not
     * touch MainMidlet, StartupScreen or SpriteCache.
     */
    public static void clears() {
        finished = false;
        connected = false;
        messages = null;
        pending = false;
        // Once this is null, draw, formatTime and runLoop throw NullPointerException on their
        // first table lookup, until cinitclone runs again.
        constants = null;
    }
}
