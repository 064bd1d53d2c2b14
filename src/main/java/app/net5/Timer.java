/*
 * Holds one timed notification that draws either plain text or an item sprite with text,
 * optionally counting down to an expiry time, and also runs the client's server sync loop. The
 * static initializer fills a shared int table that every method reads for offsets, indices, flags
 * and the arguments of StringDecoder calls, so the table must exist before draw, formatTime or
 * syncWithServer run. draw finds sprites in SpriteCache.entries, loading them through ServerSync3
 * or requesting them through PacketSender, and formats countdowns with formatTime. updateExpired
 * sets the expired flag. syncWithServer polls a socket until a reply parses, then fills SyncApp's
 * entry arrays, the static messages list and ClientApp.messages.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Timed notification entry with inline sprite rendering.
 * <p>
 * Displays item sprite + timer text. Auto-expires based on countdown.
 */
public final class Timer {
    /**
     * Set to true only by updateExpired, once a countdown entry in mode 1 has reached its expiry
     * time; nothing in this class sets it back to false.
     */
    public boolean expired;
    public String text;      // Display text
    public short itemId;     // Item ID for sprite
    /**
     * draw compares this with constants[0], which is -1, so only exactly -1 takes the text-only
     * path and every other value goes through the sprite cache lookup for itemId.
     */
    public short kind;       // Entry type (-1 = text only, otherwise with sprite)
    /**
     * 0 makes the constructor keep its seconds argument as the raw expiry value, 1 makes it a
     * countdown; draw and updateExpired compare against constants[1], which is 1, and other values
     * get neither countdown behaviour.
     */
    private byte mode;       // Display mode
    /**
     * Milliseconds on the System.currentTimeMillis() scale in mode 1; in mode 0 it holds whatever
     * value the caller passed as seconds.
     */
    long expiryTime;         // Absolute expiry timestamp (ms)
    /**
     * syncWithServer loops only while this is true and sets it to false once a reply has fully
     * parsed, which ends the loop.
     */
    public static boolean loaded;
    /**
     * Becomes true after the server's first reply line matches the expected StringDecoder string;
     * while it stays true, later sync passes skip sending MainScreen.title.
     */
    public static boolean connected;
    /**
     * Trimmed tokens from the server's last token line, replaced by a new list on each handshake
     * that matches; clears sets it to null.
     */
    public static ItemList messages;
    /**
     * Set to true right after the title has been written; while it is false each sync pass first
     * calls GameScreen.showWaiting.
     */
    public static boolean ready;
    /**
     * Table of 125 ints filled by initTable; the values used for arithmetic here are index 0 = -1,
     * 1 = 1, 3 = 0, 5 = 2, 6 = 3, 8 = 4 and 55 = 60.
     */
    private static int[] constants;

    static {
        // Runs Static.regClass(46) before the table is built; cinitclone then fills constants and
        // creates messages, so both exist before any constructor or static method of this class
        // runs.
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Static initializer.
     */
    public static void cinitclone() {
        // The table is filled before messages is created; calling cinitclone again after clears
        // rebuilds both and replaces any earlier messages list with an empty one.
        initTable();
        messages = new ItemList();
    }

    /**
     * Creates a timed notification.
     *
     * @param sprite  Item ID for icon
     * @param type    Entry type (-1 = text only, otherwise with sprite)
     * @param seconds Countdown duration in seconds, or the expiry timestamp when mode is 0
     * @param title   Display text
     * @param mode    Display mode (0 = no countdown, 1 = countdown)
     */
    public Timer(short sprite, short type, long seconds, String title, byte mode) {
        // Countdown case: with seconds = 90 and a current time of 1,000,000 ms the expiry becomes
        // 1,090,000 ms. The multiplication is done in long, so large second counts do not wrap at
        // int range.
        this.expiryTime = System.currentTimeMillis() + seconds * 1000;
        this.text = title;
        this.itemId = sprite;
        this.kind = type;
        this.mode = mode;
        // Mode 0 discards the computed countdown and stores the seconds argument unchanged, so
        // updateExpired never fires for it and draw never reads it in that mode.
        if (isZero(this.mode)) {
            this.expiryTime = seconds; // Special case: timestamp instead of countdown
        }
    }

    /**
     * Renders timer with item sprite and countdown.
     *
     * @param g Graphics context
     * @param x X position
     * @param y Y position
     */
    public final void draw(ScaledGraphics g, int x, int y) {
        // kind equal to -1 selects text-only drawing; any other kind draws the sprite cached for
        // itemId next to the text.
        if (intsEqual(kind, constants[0])) { // Text-only mode
            // Every mode except 1 draws the text without a countdown: textRenderer first at (x+1,
            // y+1), then shadowRenderer at (x, y) on top of it, both passing 1 as the last
            // argument.
            if (intsDiffer(mode, constants[1])) {
                // Text with shadow
                Fonts.textRenderer.drawString(g, text, x + constants[1], y + constants[1], constants[1]);
                Fonts.shadowRenderer.drawString(g, text, x, y, constants[1]);
            } else {
                // Remaining whole seconds, truncated toward zero by integer division: 2500 ms left
                // gives 2, and 999 ms left gives 0.
                int seconds;
                // Nothing is drawn once the remainder is 0 or less, so a text-only countdown
                // vanishes up to one second before updateExpired, which waits for the exact expiry
                // millisecond, sets expired.
                if (isPositive(seconds = (int) ((expiryTime - System.currentTimeMillis()) / 1000))) {
                    // Text with countdown
                    Fonts.textRenderer.drawString(g, text + StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(seconds), x - constants[8] + constants[1], y + constants[1], constants[1]);
                    // Same string as the layer above, but drawn at x - 4, y, where the first layer
                    // uses x - 3, y + 1 (constants[8] = 4, constants[1] = 1).
                    Fonts.shadowRenderer.drawString(g, text + StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(seconds), x - constants[8], y, constants[1]);
                }
            }
        } else {
            // Sprite path: the image is fetched or requested first, and text is drawn only once an
            // image is present.
            ServerSync2 entry;
            // The cache key is the decimal string of itemId; a miss creates and stores the entry
            // before loading, so a failed load still leaves an entry with a null image for the
            // retry branch to handle on later frames.
            if (isNull(entry = (ServerSync2) SpriteCache.entries.get(String.valueOf(itemId)))) {
                entry = new ServerSync2();
                SpriteCache.entries.put(String.valueOf(itemId), entry);
                // Reads the stored record for itemId from ServerSync3 and hands it to
                // KeyNormalizer.createImage to build the sprite.
                entry.image = KeyNormalizer.createImage(ServerSync3.readRecord(String.valueOf(itemId)));
                // No local image: the request time is recorded and the item id is sent to the
                // server through the PacketSender singleton.
                if (isNull(entry.image)) {
                    entry.lastLoadTime = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntJ(itemId);
                }
            } else if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() - entry.lastLoadTime, 60000L))) {
                // Retry only when compareLong returns 1, meaning strictly more than 60000 ms since
                // the last request; a request at t = 0 is repeated on the first frame with t above
                // 60000, and at most once per such minute.
                entry.lastLoadTime = System.currentTimeMillis();
                PacketSender.getInstance().sendIntJ(itemId);
            }
            // Until an image is present on the cached entry, this call draws nothing at all for
            // the entry.
            if (isNotNull(entry) && isNotNull(entry.image)) {
                // Mode 0 draws the text without a countdown next to the sprite.
                if (isZero(mode)) {
                    // The layout width is measured from text followed by the same StringDecoder
                    // string the countdown branches place before formatTime's output, and only
                    // text is drawn below.
                    int icon = Fonts.textRenderer.stringWidth(text + StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}))); // Text width
                    // The image goes at x minus the measured width minus twice image.getWidth(),
                    // lowered by a quarter of its scaled height; with width 50 and a 16-pixel
                    // image it starts at x - 82.
                    g.drawScaledImage(entry.image, x - icon - (entry.image.getWidth() << constants[1]), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                    // Text starts right after the scaled image; this first layer is shifted by
                    // (+1, +1), and shadowRenderer then draws the same text at the unshifted
                    // point.
                    Fonts.textRenderer.drawString(g, text, x - icon - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getScaledWidth(entry.image), y + constants[1] + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                    Fonts.shadowRenderer.drawString(g, text, x - icon - (entry.image.getWidth() << constants[1]) + ScaledGraphics.getScaledWidth(entry.image), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                } else if (intsEqual(mode, constants[1])) {
                    // Unlike the text-only path, this remainder is not checked, so zero or
                    // negative values reach formatTime and are drawn.
                    int seconds = (int) ((expiryTime - System.currentTimeMillis()) / 1000);
                    // The layout width comes from formatTime(seconds) followed by the separator
                    // formatTime itself inserts (same packed arguments), while the drawn string is
                    // a StringDecoder prefix followed by formatTime(seconds).
                    int labelWidth = Fonts.textRenderer.stringWidth(formatTime(seconds) + StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                            (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]})));
                    // Same placement rule as mode 0, with labelWidth standing in for the text
                    // width; the last argument here is 0, as in mode 0.
                    g.drawScaledImage(entry.image, x - labelWidth - (entry.image.getWidth() << constants[1]), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                    // Text layer shifted by (+1, +1) after the scaled image, followed by the
                    // shadowRenderer layer at the unshifted point with the same string.
                    Fonts.textRenderer.drawString(g, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(seconds), x - labelWidth - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getScaledWidth(entry.image), y + constants[1] + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                    Fonts.shadowRenderer.drawString(g, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(seconds), x - labelWidth - (entry.image.getWidth() << constants[1]) + ScaledGraphics.getScaledWidth(entry.image), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                }
            }
        }
    }

    /**
     * Updates expired state if countdown reached zero.
     */
    public final void updateExpired() {
        // compareTimes yields 0 or 1 once now minus expiryTime is zero or more, so the flag flips
        // at the exact expiry millisecond; entries in any mode other than 1 are never flagged
        // here.
        if (intsEqual(mode, constants[1]) && isNonNegative(compareTimes(System.currentTimeMillis() - expiryTime, 0))) {
            // constants[1] is 1, so this always stores true.
            expired = constants[1] != 0;
        }
    }

    /**
     * Formats time in seconds to a human-readable string.
     *
     * @param seconds Time in seconds
     * @return Formatted time string
     */
    private static String formatTime(int seconds) {
        // constants[55] is 60. Java's % keeps the sign of the dividend, so -75 gives secs = -15
        // rather than a positive remainder.
        int secs = seconds % constants[55];
        // seconds is divided in place to whole minutes and minutes keeps the part within the hour;
        // 3725 gives secs = 5, seconds = 62 and minutes = 2.
        int minutes = (seconds /= constants[55]) % constants[55];
        // seconds now holds whole hours (3725 gives 1). The hour form leaves out the seconds, so
        // 3725 becomes "1", the separator string, then "2"; no part is zero-padded.
        if (isPositive(seconds /= constants[55])) {
            // Hours + minutes
            return new StringBuilder(String.valueOf(seconds)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                    (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.packBytesToString(new byte[]{
                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                    (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]}))).append(minutes).toString();
        }
        // Below one hour the result is minutes, the same separator, then seconds: 125 gives "2",
        // separator, "5".
        if (isPositive(minutes)) {
            // Minutes + seconds
            return new StringBuilder(String.valueOf(minutes)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                    (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.packBytesToString(new byte[]{
                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                    (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]}))).append(secs).toString();
        }
        // Under a minute: a non-negative value is returned as plain digits, so 42 gives "42"; a
        // negative one gets a StringDecoder prefix before its digits, and -75 ends here with
        // minutes = -1 and prints the prefix followed by "-15".
        return isNegative(secs) ? new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[46],
                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50]}), StringDecoder.packBytesToString(new byte[]{
                (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[57],
                (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[54],
                (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}))).append(secs).toString() : String.valueOf(secs);
    }

    /**
     * Repeatedly connects to the server, sends the title once and loads the
     * entry lists it returns, until loading succeeds.
     */
    public static void syncWithServer() {
        // The loop runs only while loaded is true; a fully parsed reply stores false there, which
        // ends it, and if loaded is already false on entry the method returns without connecting.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // Until the title has been written once, each pass shows the waiting screen before
                // pausing.
                if (isZero(ready ? 1 : 0)) {
                    GameScreen.showWaiting();
                }
                // A fixed 3120 ms pause comes before every attempt, including the first; an
                // interrupt during it reaches the outer InterruptedException handler, which ends
                // the method.
                Thread.sleep(3120L);
                // The host string is produced from the table through StringDecoder on every pass,
                // not kept between passes.
                String ip = StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                        (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[10],
                        (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[61]}), StringDecoder.packBytesToString(new byte[]{
                        (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[64],
                        (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[66], (byte) constants[3], (byte) constants[67],
                        (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[69], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[4],
                        (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[47],
                        (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[84], (byte) constants[3], (byte) constants[56],
                        (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41]}));
                // Port from the table; initTable computes this entry as 3333 << 1.
                int port = constants[95];
                // try-with-resources closes the socket at the end of each pass, so every attempt,
                // including a retry after a failed parse, opens a fresh connection.
                try (Socket socket = SocketFactory.openSocket(ip, port)) {
                    // The second argument is true because constants[1] is 1, so auto-flush is on
                    // and println sends the title at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[1] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The title goes out only while connected is false; once a handshake has
                    // matched, later passes wait for the reply without sending anything.
                    if (isZero(connected ? 1 : 0)) {
                        writer.println(MainScreen.title);
                        ready = constants[1] != 0;
                    }
                    // If the server closes the stream first, readLine returns null and trim
                    // throws; the socket-level catch below reports it and the loop tries again.
                    String response = reader.readLine().trim();
                    // connected records whether this trimmed line equals the expected
                    // StringDecoder string; on a mismatch the following line is shown as a message
                    // instead.
                    connected = response.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[50]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[25],
                            (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[99],
                            (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));
                    // After a matching handshake the reply must carry, in order: a header line, a
                    // count n, n lines, a trailer line, a record line and a token line. A count
                    // that does not parse as an int throws to the socket-level catch.
                    if (isNonZero(connected ? 1 : 0)) {
                        String line = reader.readLine();
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        // Each of the n lines is followed by the same StringDecoder suffix; a
                        // count of 0 or less leaves sb empty, and a null line is appended as the
                        // text "null".
                        for (int i = constants[3]; !isGreaterOrEqual(i, count); i++) {
                            sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7],
                                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[101]}), StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[104],
                                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[65],
                                    (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[41]})));
                        }
                        String line2 = reader.readLine();
                        // numbers holds the records parsed below and ar the tokens for messages;
                        // both are split with the same StringDecoder separator.
                        String numbers = reader.readLine();
                        String ar = reader.readLine();
                        String[] nums = ClientEngine.split(ar, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                                (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47]}), StringDecoder.packBytesToString(new byte[]{
                                (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[65],
                                (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[67],
                                (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));
                        // Started afresh on every pass, so a pass that repeats after a failed parse
                        // does not add the tokens again.
                        messages = new ItemList();
                        // Each token is trimmed and added in reply order; a token that trims to
                        // empty is still added.
                        for (int i = constants[3]; !isGreaterOrEqual(i, nums.length); i++) {
                            messages.addElement(nums[i].trim());
                        }
                        // pendingData is cleared before the records are parsed, and stays cleared
                        // even when the parse below fails.
                        GameScreen.pendingData = null;
                        try {
                            String[] data = ClientEngine.split(numbers, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47]}), StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[65],
                                    (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[67],
                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));
                            // All five SyncApp arrays are replaced with the record count before
                            // any record is parsed, so a failing record leaves them partly filled
                            // until a later pass replaces them again.
                            SyncApp.entryNames = new String[data.length];
                            SyncApp.entryValues = new String[data.length];
                            SyncApp.entrySizes = new short[data.length];
                            SyncApp.entryFlags = new byte[data.length];
                            SyncApp.entryIds = new int[data.length];
                            for (int i = constants[3]; !isGreaterOrEqual(i, data.length); i++) {
                                String item = data[i].trim();
                                // Fields are split with the same separator formatTime inserts;
                                // index 0 is the name, 1 the value, 2 a short and 3 a byte. Fewer
                                // than four fields throws ArrayIndexOutOfBoundsException into the
                                // catch below, and extra fields are ignored.
                                String[] fields = ClientEngine.split(item, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                                        (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.packBytesToString(new byte[]{
                                        (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                                        (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]})));
                                SyncApp.entryNames[i] = fields[constants[3]];
                                SyncApp.entryValues[i] = fields[constants[1]];
                                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128
                                // to 127; anything else, including surrounding spaces inside a
                                // field, throws NumberFormatException into the catch below.
                                SyncApp.entrySizes[i] = Short.parseShort(fields[constants[5]]);
                                SyncApp.entryFlags[i] = Byte.parseByte(fields[constants[6]]);
                                // The id is the record's position in the reply, starting at 0, not
                                // a value sent by the server.
                                SyncApp.entryIds[i] = i;
                            }
                            // Appended only once every record has parsed, so a pass that repeats
                            // after a failed parse does not add them again.
                            ClientApp.messages.addElement(line);
                            // The n collected lines go in as one string, between the header line
                            // and the trailer line.
                            ClientApp.messages.addElement(sb.toString());
                            ClientApp.messages.addElement(line2);
                            // Entries are saved first, then ServerSync3's stores are cleared, then
                            // the screen and its display are refreshed, in that order.
                            SyncApp.saveEntries();
                            ServerSync3.clearStores();
                            GameScreen.refresh();
                            GameScreen.display.refresh();
                            // constants[3] is 0, so this stores false and the while condition
                            // fails on the next check, ending the sync loop after this pass.
                            loaded = constants[3] != 0;
                        } catch (Exception e) {
                            // A failure while parsing records shows a fixed message and leaves
                            // loaded true, so the loop retries on a new connection after the next
                            // pause.
                            GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[101],
                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[13]}), StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[69], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[100],
                                    (byte) constants[3], (byte) constants[107], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[57],
                                    (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[25],
                                    (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[47],
                                    (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[96],
                                    (byte) constants[3], (byte) constants[108], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[107],
                                    (byte) constants[3], (byte) constants[67], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[42],
                                    (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[68],
                                    (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[99],
                                    (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[107],
                                    (byte) constants[3], (byte) constants[108], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[41]})));
                        }
                        // Skips the server-message read below; the socket is closed before the
                        // next pass starts.
                        continue;
                    }
                    // Handshake mismatch: the next reply line is shown unchanged and the loop
                    // tries again after the pause.
                    GameScreen.showMessage(reader.readLine());
                } catch (Exception e) {
                    // Any I/O or parse error outside the record block is printed and reported with
                    // a fixed message; loaded is left as it was, so the loop goes on.
                    e.printStackTrace();
                    GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[10],
                            (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[13]}), StringDecoder.packBytesToString(new byte[]{
                            (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[30],
                            (byte) constants[3], (byte) constants[69], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[42],
                            (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[64],
                            (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[118], (byte) constants[3], (byte) constants[64],
                            (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[106],
                            (byte) constants[3], (byte) constants[115], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[90],
                            (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[115],
                            (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[115], (byte) constants[3], (byte) constants[54],
                            (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[67],
                            (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[97],
                            (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[68],
                            (byte) constants[3], (byte) constants[116], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[99],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[118], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[105],
                            (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41]})));
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and leaves the loop without changing
                // loaded or connected.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // Sync failed, continue to next iteration
            }
        }
    }

    /**
     * Fills the constant table.
     */
    private static void initTable() {
        // Every entry is built only from string lengths, shifts, XOR and arithmetic on literals,
        // so the table is the same on every run and depends on no input.
        constants = new int[125];
        // -1, the kind value draw treats as text-only.
        constants[0] = -" ".length();
        // 1, used as the countdown mode, a one-pixel offset, a shift count and the source of every
        // true flag.
        constants[1] = " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 13 << 1 masked with its own complement, so 0; used as loop start, field index, drawing
        // argument and the false stored into loaded.
        constants[3] = (0x66 ^ 0x6b) << " ".length() & ~((0x26 ^ 0x2b) << " ".length());
        constants[4] = 0x26 ^ 0x11;
        // 2, the field index of the short value in each record.
        constants[5] = " ".length() << " ".length();
        // 3, the field index of the byte value in each record.
        constants[6] = "   ".length();
        constants[7] = 2 ^ 0x63;
        // 1 << 2 = 4, the divisor for the quarter-height sprite offset and the shift behind draw's
        // x - 4.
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
        // 15 << 2 = 60, the divisor formatTime uses for both seconds and minutes.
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
        constants[76] = (0xc ^ 0x3) << " ".length();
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
        // Addition binds tighter than <<, so the sum 3333 is shifted left once before being
        // stored; syncWithServer uses this entry as its port.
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
     * Clears all cached references.
     */
    public static void clears() {
        // Resets the three sync flags and drops messages and the table; cinitclone must run again
        // before draw, formatTime or syncWithServer are used, since each of them reads constants.
        loaded = false;
        connected = false;
        messages = null;
        ready = false;
        constants = null;
    }

    // ======== Comparison helpers ========

    private static boolean intsEqual(int a, int b) {
        // Plain int equality; draw and updateExpired compare kind and mode with table entries
        // through it.
        return a == b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        // Loop guard for the sync loops: each loop runs while i is below the bound, so a bound of
        // 0 or less runs no iterations.
        return a >= b;
    }

    private static boolean isNotNull(Object o) {
        // Used by draw after the cache lookup to check the entry and its image.
        return o != null;
    }

    private static boolean isNull(Object obj) {
        // Tells draw whether the cache lookup missed and whether an image has been loaded yet.
        return obj == null;
    }

    private static boolean isNonZero(int v) {
        // The sync loop passes connected as 1 or 0 through this check.
        return v != 0;
    }

    private static boolean isZero(int v) {
        // Booleans are passed in as 1 or 0, so a false flag gives true here; the constructor also
        // uses it to detect mode 0.
        return v == 0;
    }

    private static boolean isNonNegative(int v) {
        // updateExpired accepts compareTimes results of 0 or 1 through this check.
        return v >= 0;
    }

    private static boolean isNegative(int value) {
        // formatTime uses this to pick the prefixed form for a negative seconds value.
        return value < 0;
    }

    private static boolean isPositive(int value) {
        // Strictly above zero, so a text-only countdown at exactly 0 seconds is not drawn, and a
        // result of 0 hours or minutes falls through to the next form.
        return value > 0;
    }

    private static boolean intsDiffer(int a, int b) {
        // draw uses this to send every mode other than 1 down the static-text branch.
        return a != b;
    }

    private static int compareLong(long a, long b) {
        // Returns -1, 0 or 1 like Long.compare; draw treats 1 as more than 60000 ms elapsed.
        return (a < b) ? -1 : (a == b) ? 0 : (1);
    }

    private static int compareTimes(long value1, long value2) {
        // Same three-way result as compareLong; updateExpired reacts to 0 or 1, so expiry counts
        // from the exact millisecond.
        return (value1 < value2) ? -1 : (value1 == value2) ? 0 : (1);
    }

}
