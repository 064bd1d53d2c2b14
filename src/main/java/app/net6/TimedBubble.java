/*
 * Shows timed bubbles on screen and runs the startup exchange with a remote server. Each instance
 * holds text, an id, a type and a mode. draw renders it either as shadowed text with an optional
 * countdown, or next to an icon that comes from a local record or is requested from the server at
 * most once a minute. updateReady latches when a countdown ends, and formatTime turns seconds into
 * the countdown string. The static pollServer loop runs while done is set: it sleeps, connects,
 * sends a handshake until the reply matches, then reads header, body, records and items into
 * shared arrays and lists. Every embedded string and most numbers come from AS, which
 * initConstants fills at class load and clears() discards.
 */
package app.net6;

import static app.net6.StringCodec.bytesToChars;
import static app.net6.StringCodec.decryptBlowfish;
import static app.net6.StringUtil.splitString;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Callers construct instances, then call draw each frame and updateReady to poll the countdown;
 * the class keeps no list of its own bubbles. The static half is separate. done, authenticated,
 * pending and entries are shared by every caller and written by pollServer from whatever thread
 * runs it. None of them is volatile or guarded by a lock in the shown code.
 */
public final class TimedBubble
{
    /**
     * Deadline in milliseconds since the epoch when mode is not 0, so draw and updateReady can
     * subtract System.currentTimeMillis() directly. When mode is 0 the constructor stores the raw
     * duration here instead, so the value is not a point in time.
     */
    long expireTime;
    public String text;
    /**
     * Key for the icon. draw converts it with String.valueOf, so id 42 becomes the cache and
     * record key "42", and the same number goes to sendIntE when the icon has to be requested.
     */
    public short id;
    /**
     * Compared with AS[0], which initConstants sets to -1. A type of -1 draws a text-only bubble;
     * every other value draws the icon for id next to the text.
     */
    public short type;
    /**
     * Chooses how draw and updateReady treat the bubble. 1 is a countdown toward expireTime and is
     * the only mode that can set ready. 0 shows fixed text. In the text-only branch every value
     * other than 1 shows fixed text, while in the icon branch values other than 0 and 1 draw
     * nothing.
     */
    private byte mode;
    /**
     * Set to true by updateReady once a mode-1 countdown has run out; nothing in this class sets
     * it back to false.
     */
    public boolean ready;
    /**
     * Loop condition of pollServer. The loop runs only while this is true and the successful path
     * sets it to false, so a round that throws leaves it true and causes another attempt.
     */
    public static boolean done;
    /**
     * True once the first line of a server reply matched the expected string. While it is false,
     * each round writes MainScreen.handshake before reading; once it is true, no handshake is
     * written.
     */
    public static boolean authenticated;
    /**
     * Items split from the last reply line. initStatics gives it an empty list, each authenticated
     * round of pollServer replaces it with a fresh list, and clears() sets it to null.
     */
    public static ServerLink7 entries;
    /**
     * Set once the handshake has been written. While it is false, each round calls
     * GameCanvas.showBusy() before sleeping, so the busy indicator shows only until the first
     * handshake goes out.
     */
    public static boolean pending;
    // Integer constants used as indices, sizes and encoded string bytes.
    private static int[] AS;
    
    static {
        // Runs when the class is first used, so AS and entries exist before any constructor, draw
        // or pollServer call reads them.
        Static.regClass(46);
        initStatics();
    }
    
    /**
     * Rebuilds the constant table and an empty entries list. This is how the class becomes usable
     * again after clears(), which sets both to null.
     */
    public static void initStatics() {
        // Must come first, because draw, formatTime, updateReady and pollServer all index AS and
        // fail on a null table.
        initConstants();
        TimedBubble.entries = new ServerLink7();
    }
    
    /**
     * For the clock-based modes the duration is in seconds. It is multiplied as a long (1000L), so
     * large durations do not overflow int arithmetic before the current time is added.
     */
    public TimedBubble(final short id, final short type, final long duration, final String text, final byte mode) {
        super();
        // Example: duration 30 at clock 1_000_000 gives expireTime 1_030_000.
        this.expireTime = System.currentTimeMillis() + duration * 1000L;
        this.text = text;
        this.id = id;
        this.type = type;
        this.mode = mode;
        // Mode 0 replaces the computed deadline with the raw duration. Example: duration 5 gives
        // expireTime 5, not now + 5000. Only mode 1 reads expireTime as a deadline in draw and
        // updateReady.
        if (isZero(this.mode)) {
            this.expireTime = duration;
        }
    }
    
    /**
     * Paints the bubble with (n, n2) as the reference point. Each piece of text is drawn twice,
     * once with Renderer.instance and once with Renderer.ShadowRenderer at a slightly different
     * position. The strings placed around the bubble text are rebuilt from byte arrays on every
     * call. Text-only bubbles pass 1 as the last drawText argument, while both icon layouts pass
     * AS[3], which is 0.
     */
    public final void draw(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        // AS[0] is -1, so this selects the text-only bubble type.
        if (intEquals(this.type, TimedBubble.AS[0])) {
            // Any mode other than 1, including 0, draws the text unchanged with no timer in this
            // branch.
            if (intNotEquals(this.mode, TimedBubble.AS[1])) {
                // The main pass sits one unit right of and one unit below the shadow pass, which
                // is drawn at (n, n2) itself. Both passes use the same string.
                Renderer.instance.drawText(scaledGraphics, this.text, n + TimedBubble.AS[1], n2 + TimedBubble.AS[1], TimedBubble.AS[1]);
                Renderer.ShadowRenderer.drawText(scaledGraphics, this.text, n, n2, TimedBubble.AS[1]);
            }
            else {
                final int remaining;
                // Whole seconds left, by integer division that truncates toward zero. Example:
                // 2500 ms left gives 2 and is drawn. 900 ms gives 0, and -400 ms also gives 0, so
                // the bubble vanishes for its final second and draws nothing once the deadline has
                // passed.
                if (isPositive(remaining = (int)((this.expireTime - System.currentTimeMillis()) / 1000L))) {
                    final Renderer instance = Renderer.instance;
                    final StringBuilder sb = new StringBuilder(String.valueOf(this.text));
                    // This pair of arrays goes through bytesToChars and then
                    // decryptBlowfish(first, second) to make the string placed between the bubble
                    // text and the time. The same fills recur in the shadow pass and in both icon
                    // layouts. A change to one copy must be repeated in every copy, or the passes
                    // will show different text.
                    final byte[] array = new byte[TimedBubble.AS[2]];
                    array[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[1]] = (byte)TimedBubble.AS[4];
                    array[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[6]] = (byte)TimedBubble.AS[7];
                    array[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[9]] = (byte)TimedBubble.AS[10];
                    array[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[12]] = (byte)TimedBubble.AS[13];
                    array[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[15]] = (byte)TimedBubble.AS[16];
                    array[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[18]] = (byte)TimedBubble.AS[19];
                    array[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[21]] = (byte)TimedBubble.AS[19];
                    array[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[23]] = (byte)TimedBubble.AS[4];
                    final String chars = bytesToChars(array);
                    final byte[] array2 = new byte[TimedBubble.AS[24]];
                    array2[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[1]] = (byte)TimedBubble.AS[25];
                    array2[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[6]] = (byte)TimedBubble.AS[26];
                    array2[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[9]] = (byte)TimedBubble.AS[27];
                    array2[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[12]] = (byte)TimedBubble.AS[28];
                    array2[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[15]] = (byte)TimedBubble.AS[29];
                    array2[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[18]] = (byte)TimedBubble.AS[30];
                    array2[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[21]] = (byte)TimedBubble.AS[25];
                    array2[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[23]] = (byte)TimedBubble.AS[31];
                    array2[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[32]] = (byte)TimedBubble.AS[19];
                    array2[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[34]] = (byte)TimedBubble.AS[35];
                    array2[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[37]] = (byte)TimedBubble.AS[38];
                    array2[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                    // The main pass is shifted left by AS[8], then right and down by AS[1],
                    // relative to (n, n2). The shadow pass below uses different offsets, so keep
                    // both pairs together if the layout changes.
                    instance.drawText(scaledGraphics, String.valueOf(sb.append(decryptBlowfish(chars, bytesToChars(array2))).append(formatTime(remaining))), n - TimedBubble.AS[8] + TimedBubble.AS[1], n2 + TimedBubble.AS[1], TimedBubble.AS[1]);
                    // The shadow pass rebuilds the same text, separator and time from fresh
                    // arrays. It draws at (n - 4, n2), four units left of the anchor, because
                    // AS[8] is 4.
                    final Renderer shadowRenderer = Renderer.ShadowRenderer;
                    final StringBuilder sb2 = new StringBuilder(String.valueOf(this.text));
                    final byte[] array3 = new byte[TimedBubble.AS[2]];
                    array3[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[1]] = (byte)TimedBubble.AS[4];
                    array3[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[6]] = (byte)TimedBubble.AS[7];
                    array3[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[9]] = (byte)TimedBubble.AS[10];
                    array3[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[12]] = (byte)TimedBubble.AS[13];
                    array3[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[15]] = (byte)TimedBubble.AS[16];
                    array3[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[18]] = (byte)TimedBubble.AS[19];
                    array3[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[21]] = (byte)TimedBubble.AS[19];
                    array3[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array3[TimedBubble.AS[23]] = (byte)TimedBubble.AS[4];
                    final String chars2 = bytesToChars(array3);
                    final byte[] array4 = new byte[TimedBubble.AS[24]];
                    array4[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[1]] = (byte)TimedBubble.AS[25];
                    array4[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[6]] = (byte)TimedBubble.AS[26];
                    array4[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[9]] = (byte)TimedBubble.AS[27];
                    array4[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[12]] = (byte)TimedBubble.AS[28];
                    array4[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[15]] = (byte)TimedBubble.AS[29];
                    array4[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[18]] = (byte)TimedBubble.AS[30];
                    array4[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[21]] = (byte)TimedBubble.AS[25];
                    array4[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[23]] = (byte)TimedBubble.AS[31];
                    array4[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[32]] = (byte)TimedBubble.AS[19];
                    array4[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[34]] = (byte)TimedBubble.AS[35];
                    array4[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[37]] = (byte)TimedBubble.AS[38];
                    array4[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                    array4[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                    shadowRenderer.drawText(scaledGraphics, String.valueOf(sb2.append(decryptBlowfish(chars2, bytesToChars(array4))).append(formatTime(remaining))), n - TimedBubble.AS[8], n2, TimedBubble.AS[1]);
                }
            }
        }
        else {
            ServerLink6 serverLink6;
            // Icons are cached across frames under the decimal string of id. A miss reads the
            // record store once. A hit skips both the store and the server, unless the cached
            // image is still null.
            if (isNull(serverLink6 = (ServerLink6)SpriteCache.cache.get(String.valueOf(this.id)))) {
                // The entry is stored before loading. Even when the load yields no image, later
                // frames find the entry and use its lastConnectTime to space out server requests
                // instead of reloading on every frame.
                serverLink6 = new ServerLink6();
                SpriteCache.cache.put(String.valueOf(this.id), serverLink6);
                "".length();
                // Tries the stored record for this id first. A null image here leads to the server
                // request below.
                serverLink6.image = Checksum.loadImage(RecordSync.loadRecord(String.valueOf(this.id)));
                if (isNull(serverLink6.image)) {
                    // Stamps the request time before sending, so the retry check below measures
                    // from this request.
                    serverLink6.lastConnectTime = System.currentTimeMillis();
                    // sendIntE receives the numeric id, not the string key. draw only looks at
                    // serverLink6.image on later frames, so whatever fills it in takes effect on
                    // the next draw after that.
                    GameClient.getInstance().sendIntE(this.id);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
            }
            else if (isNull(serverLink6.image) && isPositive(compareLongs(System.currentTimeMillis() - serverLink6.lastConnectTime, 60000L))) {
                serverLink6.lastConnectTime = System.currentTimeMillis();
                GameClient.getInstance().sendIntE(this.id);
            }
            // The icon layouts draw nothing until the image exists, so a bubble whose icon is
            // still being requested stays invisible.
            if (isNotNull(serverLink6) && isNotNull(serverLink6.image)) {
                // Mode 0 puts the icon at x0 = n - measure - 2 * image.getWidth(), because
                // shifting by AS[1] doubles the width. Its top is at n2 + height / AS[8], a
                // quarter of the icon height below n2. Example: measure 50, width 10 and n 200
                // give x0 = 130.
                if (isZero(this.mode)) {
                    final Renderer instance2 = Renderer.instance;
                    final StringBuilder sb3 = new StringBuilder(String.valueOf(this.text));
                    final byte[] array5 = new byte[TimedBubble.AS[2]];
                    array5[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[1]] = (byte)TimedBubble.AS[4];
                    array5[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[6]] = (byte)TimedBubble.AS[7];
                    array5[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[9]] = (byte)TimedBubble.AS[10];
                    array5[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[12]] = (byte)TimedBubble.AS[13];
                    array5[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[15]] = (byte)TimedBubble.AS[16];
                    array5[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[18]] = (byte)TimedBubble.AS[19];
                    array5[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[21]] = (byte)TimedBubble.AS[19];
                    array5[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array5[TimedBubble.AS[23]] = (byte)TimedBubble.AS[4];
                    final String chars3 = bytesToChars(array5);
                    final byte[] array6 = new byte[TimedBubble.AS[24]];
                    array6[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[1]] = (byte)TimedBubble.AS[25];
                    array6[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[6]] = (byte)TimedBubble.AS[26];
                    array6[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[9]] = (byte)TimedBubble.AS[27];
                    array6[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[12]] = (byte)TimedBubble.AS[28];
                    array6[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[15]] = (byte)TimedBubble.AS[29];
                    array6[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[18]] = (byte)TimedBubble.AS[30];
                    array6[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[21]] = (byte)TimedBubble.AS[25];
                    array6[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[23]] = (byte)TimedBubble.AS[31];
                    array6[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[32]] = (byte)TimedBubble.AS[19];
                    array6[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[34]] = (byte)TimedBubble.AS[35];
                    array6[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[37]] = (byte)TimedBubble.AS[38];
                    array6[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                    array6[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                    // The width reserved is that of the text followed by the separator string,
                    // although only the text itself is drawn after the icon.
                    final int measure = instance2.measure(String.valueOf(sb3.append(decryptBlowfish(chars3, bytesToChars(array6)))));
                    // The icon is drawn with AS[3], which is 0, as the last argument, like the
                    // text passes that follow.
                    scaledGraphics.drawImage(serverLink6.image, n - measure - (serverLink6.image.getWidth() << TimedBubble.AS[1]), n2 + ScaledGraphics.getImageHeight(serverLink6.image) / TimedBubble.AS[8], TimedBubble.AS[3]);
                    // The text starts one unit right of the icon's right edge, as
                    // ScaledGraphics.getImageWidth reports it, and one unit below the icon's top
                    // line.
                    instance2.drawText(scaledGraphics, this.text, n - measure - (serverLink6.image.getWidth() << TimedBubble.AS[1]) + TimedBubble.AS[1] + ScaledGraphics.getImageWidth(serverLink6.image), n2 + TimedBubble.AS[1] + ScaledGraphics.getImageHeight(serverLink6.image) / TimedBubble.AS[8], TimedBubble.AS[3]);
                    final Renderer shadowRenderer2 = Renderer.ShadowRenderer;
                    // The shadow pass draws the same text at the icon's right edge and top line,
                    // without the one-unit offset.
                    shadowRenderer2.drawText(scaledGraphics, this.text, n - measure - (serverLink6.image.getWidth() << TimedBubble.AS[1]) + ScaledGraphics.getImageWidth(serverLink6.image), n2 + ScaledGraphics.getImageHeight(serverLink6.image) / TimedBubble.AS[8], TimedBubble.AS[3]);
                }
                else if (intEquals(this.mode, TimedBubble.AS[1])) {
                    // Example: a deadline 3500 ms in the past gives -3, and formatTime(-3) returns
                    // its prefix string followed by -3.
                    final int remainingSeconds = (int)((this.expireTime - System.currentTimeMillis()) / 1000L);
                    final Renderer instance3 = Renderer.instance;
                    // The width is measured from the time string followed by the string from the
                    // same array pair formatTime places between its two numbers. That width moves
                    // the icon left just as in mode 0.
                    final StringBuilder sb4 = new StringBuilder(String.valueOf(formatTime(remainingSeconds)));
                    final byte[] array7 = new byte[TimedBubble.AS[2]];
                    array7[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[1]] = (byte)TimedBubble.AS[42];
                    array7[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[6]] = (byte)TimedBubble.AS[4];
                    array7[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[9]] = (byte)TimedBubble.AS[7];
                    array7[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[12]] = (byte)TimedBubble.AS[43];
                    array7[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
                    array7[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[18]] = (byte)TimedBubble.AS[4];
                    array7[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[21]] = (byte)TimedBubble.AS[45];
                    array7[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array7[TimedBubble.AS[23]] = (byte)TimedBubble.AS[46];
                    final String chars4 = bytesToChars(array7);
                    final byte[] array8 = new byte[TimedBubble.AS[24]];
                    array8[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[1]] = (byte)TimedBubble.AS[47];
                    array8[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[6]] = (byte)TimedBubble.AS[48];
                    array8[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[9]] = (byte)TimedBubble.AS[49];
                    array8[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[12]] = (byte)TimedBubble.AS[46];
                    array8[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
                    array8[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[18]] = (byte)TimedBubble.AS[50];
                    array8[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[21]] = (byte)TimedBubble.AS[51];
                    array8[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[23]] = (byte)TimedBubble.AS[52];
                    array8[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[32]] = (byte)TimedBubble.AS[53];
                    array8[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[34]] = (byte)TimedBubble.AS[54];
                    array8[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[37]] = (byte)TimedBubble.AS[44];
                    array8[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                    array8[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                    final int measure2 = instance3.measure(String.valueOf(sb4.append(decryptBlowfish(chars4, bytesToChars(array8)))));
                    scaledGraphics.drawImage(serverLink6.image, n - measure2 - (serverLink6.image.getWidth() << TimedBubble.AS[1]), n2 + ScaledGraphics.getImageHeight(serverLink6.image) / TimedBubble.AS[8], TimedBubble.AS[3]);
                    // The drawn string is the text-only separator followed by the time, so it
                    // starts with the separator; the bubble's own text is not shown in this mode.
                    final Renderer instance4 = Renderer.instance;
                    final byte[] array9 = new byte[TimedBubble.AS[2]];
                    array9[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[1]] = (byte)TimedBubble.AS[4];
                    array9[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[6]] = (byte)TimedBubble.AS[7];
                    array9[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[9]] = (byte)TimedBubble.AS[10];
                    array9[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[12]] = (byte)TimedBubble.AS[13];
                    array9[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[15]] = (byte)TimedBubble.AS[16];
                    array9[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[18]] = (byte)TimedBubble.AS[19];
                    array9[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[21]] = (byte)TimedBubble.AS[19];
                    array9[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array9[TimedBubble.AS[23]] = (byte)TimedBubble.AS[4];
                    final String chars5 = bytesToChars(array9);
                    final byte[] array10 = new byte[TimedBubble.AS[24]];
                    array10[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[1]] = (byte)TimedBubble.AS[25];
                    array10[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[6]] = (byte)TimedBubble.AS[26];
                    array10[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[9]] = (byte)TimedBubble.AS[27];
                    array10[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[12]] = (byte)TimedBubble.AS[28];
                    array10[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[15]] = (byte)TimedBubble.AS[29];
                    array10[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[18]] = (byte)TimedBubble.AS[30];
                    array10[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[21]] = (byte)TimedBubble.AS[25];
                    array10[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[23]] = (byte)TimedBubble.AS[31];
                    array10[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[32]] = (byte)TimedBubble.AS[19];
                    array10[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[34]] = (byte)TimedBubble.AS[35];
                    array10[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[37]] = (byte)TimedBubble.AS[38];
                    array10[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                    array10[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                    // Position matches mode 0: one unit right of the icon's right edge and one
                    // unit below its top line.
                    instance4.drawText(scaledGraphics, String.valueOf(new StringBuilder(decryptBlowfish(chars5, bytesToChars(array10))).append(formatTime(remainingSeconds))), n - measure2 - (serverLink6.image.getWidth() << TimedBubble.AS[1]) + TimedBubble.AS[1] + ScaledGraphics.getImageWidth(serverLink6.image), n2 + TimedBubble.AS[1] + ScaledGraphics.getImageHeight(serverLink6.image) / TimedBubble.AS[8], TimedBubble.AS[3]);
                    final Renderer shadowRenderer3 = Renderer.ShadowRenderer;
                    final byte[] array11 = new byte[TimedBubble.AS[2]];
                    array11[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[1]] = (byte)TimedBubble.AS[4];
                    array11[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[6]] = (byte)TimedBubble.AS[7];
                    array11[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[9]] = (byte)TimedBubble.AS[10];
                    array11[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[12]] = (byte)TimedBubble.AS[13];
                    array11[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[15]] = (byte)TimedBubble.AS[16];
                    array11[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[18]] = (byte)TimedBubble.AS[19];
                    array11[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[21]] = (byte)TimedBubble.AS[19];
                    array11[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array11[TimedBubble.AS[23]] = (byte)TimedBubble.AS[4];
                    final String chars6 = bytesToChars(array11);
                    final byte[] array12 = new byte[TimedBubble.AS[24]];
                    array12[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[1]] = (byte)TimedBubble.AS[25];
                    array12[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[6]] = (byte)TimedBubble.AS[26];
                    array12[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[9]] = (byte)TimedBubble.AS[27];
                    array12[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[12]] = (byte)TimedBubble.AS[28];
                    array12[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[15]] = (byte)TimedBubble.AS[29];
                    array12[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[18]] = (byte)TimedBubble.AS[30];
                    array12[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[21]] = (byte)TimedBubble.AS[25];
                    array12[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[23]] = (byte)TimedBubble.AS[31];
                    array12[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[32]] = (byte)TimedBubble.AS[19];
                    array12[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[34]] = (byte)TimedBubble.AS[35];
                    array12[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[37]] = (byte)TimedBubble.AS[38];
                    array12[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                    array12[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                    // Shadow copy of the same separator and time, at the icon's right edge without
                    // the one-unit offset.
                    shadowRenderer3.drawText(scaledGraphics, String.valueOf(new StringBuilder(decryptBlowfish(chars6, bytesToChars(array12))).append(formatTime(remainingSeconds))), n - measure2 - (serverLink6.image.getWidth() << TimedBubble.AS[1]) + ScaledGraphics.getImageWidth(serverLink6.image), n2 + ScaledGraphics.getImageHeight(serverLink6.image) / TimedBubble.AS[8], TimedBubble.AS[3]);
                }
            }
        }
    }
    
    /**
     * Latches ready once a mode-1 deadline is reached. The test is now - expireTime >= 0, so
     * readiness starts at the exact deadline millisecond. Example: expireTime 10_000 and clock
     * 10_000 give difference 0, compareLongsSigned returns 0, and ready becomes true. Later calls
     * only set it true again, and bubbles of other modes never change it.
     */
    public final void updateReady() {
        if (intEquals(this.mode, TimedBubble.AS[1]) && isNonNegative(compareLongsSigned(System.currentTimeMillis() - this.expireTime, 0L))) {
            this.ready = (TimedBubble.AS[1] != 0);
        }
    }
    
    /**
     * Formats a second count as at most two numbers: hours and minutes when there is at least one
     * hour, minutes and seconds when there is at least one minute, otherwise bare seconds, with a
     * prefix string for negatives. AS[55] is 60, so n % 60 and n / 60 split off seconds and
     * minutes. Java's truncating division gives the remainder the same sign as n.
     */
    private static String formatTime(final int n) {
        final int seconds = n % TimedBubble.AS[55];
        final int totalMinutes;
        final int minutes = (totalMinutes = n / TimedBubble.AS[55]) % TimedBubble.AS[55];
        final int hours;
        // Example: n = 3725 gives seconds 5, total minutes 62, minutes 2 and hours 1. This branch
        // returns 1, the separator string and 2; seconds are dropped and no number is zero-padded.
        if (isPositive(hours = totalMinutes / TimedBubble.AS[55])) {
            final StringBuilder sb = new StringBuilder(String.valueOf(hours));
            // This separator uses the same byte fills as draw's mode-1 measurement and as the
            // record delimiter in pollServer. Each copy is separate, so editing one changes only
            // that use.
            final byte[] array = new byte[TimedBubble.AS[2]];
            array[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[1]] = (byte)TimedBubble.AS[42];
            array[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[6]] = (byte)TimedBubble.AS[4];
            array[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[9]] = (byte)TimedBubble.AS[7];
            array[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[12]] = (byte)TimedBubble.AS[43];
            array[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
            array[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[18]] = (byte)TimedBubble.AS[4];
            array[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[21]] = (byte)TimedBubble.AS[45];
            array[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
            array[TimedBubble.AS[23]] = (byte)TimedBubble.AS[46];
            final String chars = bytesToChars(array);
            final byte[] array2 = new byte[TimedBubble.AS[24]];
            array2[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[1]] = (byte)TimedBubble.AS[47];
            array2[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[6]] = (byte)TimedBubble.AS[48];
            array2[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[9]] = (byte)TimedBubble.AS[49];
            array2[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[12]] = (byte)TimedBubble.AS[46];
            array2[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
            array2[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[18]] = (byte)TimedBubble.AS[50];
            array2[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[21]] = (byte)TimedBubble.AS[51];
            array2[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[23]] = (byte)TimedBubble.AS[52];
            array2[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[32]] = (byte)TimedBubble.AS[53];
            array2[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[34]] = (byte)TimedBubble.AS[54];
            array2[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[37]] = (byte)TimedBubble.AS[44];
            array2[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
            array2[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
            return String.valueOf(sb.append(decryptBlowfish(chars, bytesToChars(array2))).append(minutes));
        }
        // Example: n = 125 gives minutes 2 and seconds 5, returning 2, the separator string and 5.
        if (isPositive(minutes)) {
            final StringBuilder sb2 = new StringBuilder(String.valueOf(minutes));
            final byte[] array3 = new byte[TimedBubble.AS[2]];
            array3[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[1]] = (byte)TimedBubble.AS[42];
            array3[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[6]] = (byte)TimedBubble.AS[4];
            array3[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[9]] = (byte)TimedBubble.AS[7];
            array3[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[12]] = (byte)TimedBubble.AS[43];
            array3[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
            array3[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[18]] = (byte)TimedBubble.AS[4];
            array3[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[21]] = (byte)TimedBubble.AS[45];
            array3[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
            array3[TimedBubble.AS[23]] = (byte)TimedBubble.AS[46];
            final String chars2 = bytesToChars(array3);
            final byte[] array4 = new byte[TimedBubble.AS[24]];
            array4[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[1]] = (byte)TimedBubble.AS[47];
            array4[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[6]] = (byte)TimedBubble.AS[48];
            array4[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[9]] = (byte)TimedBubble.AS[49];
            array4[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[12]] = (byte)TimedBubble.AS[46];
            array4[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
            array4[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[18]] = (byte)TimedBubble.AS[50];
            array4[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[21]] = (byte)TimedBubble.AS[51];
            array4[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[23]] = (byte)TimedBubble.AS[52];
            array4[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[32]] = (byte)TimedBubble.AS[53];
            array4[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[34]] = (byte)TimedBubble.AS[54];
            array4[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[37]] = (byte)TimedBubble.AS[44];
            array4[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
            array4[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
            return String.valueOf(sb2.append(decryptBlowfish(chars2, bytesToChars(array4))).append(seconds));
        }
        String s;
        // Reached only when neither hours nor minutes is positive, so every negative n ends here.
        // n = -5 gives seconds -5 and minutes 0. n = -65 gives seconds -5 and minutes -1. Both
        // return the prefix string followed by -5, so the minute part of larger negatives is lost.
        if (isNegative(seconds)) {
            final byte[] array5 = new byte[TimedBubble.AS[2]];
            array5[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[1]] = (byte)TimedBubble.AS[19];
            array5[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[6]] = (byte)TimedBubble.AS[7];
            array5[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[9]] = (byte)TimedBubble.AS[4];
            array5[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[12]] = (byte)TimedBubble.AS[46];
            array5[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[15]] = (byte)TimedBubble.AS[45];
            array5[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[18]] = (byte)TimedBubble.AS[19];
            array5[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[21]] = (byte)TimedBubble.AS[50];
            array5[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
            array5[TimedBubble.AS[23]] = (byte)TimedBubble.AS[50];
            final String chars3 = bytesToChars(array5);
            final byte[] array6 = new byte[TimedBubble.AS[24]];
            array6[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[1]] = (byte)TimedBubble.AS[56];
            array6[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[6]] = (byte)TimedBubble.AS[25];
            array6[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[9]] = (byte)TimedBubble.AS[46];
            array6[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[12]] = (byte)TimedBubble.AS[57];
            array6[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[15]] = (byte)TimedBubble.AS[58];
            array6[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[18]] = (byte)TimedBubble.AS[54];
            array6[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[21]] = (byte)TimedBubble.AS[59];
            array6[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[23]] = (byte)TimedBubble.AS[54];
            array6[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[32]] = (byte)TimedBubble.AS[60];
            array6[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[34]] = (byte)TimedBubble.AS[48];
            array6[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[37]] = (byte)TimedBubble.AS[38];
            array6[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
            array6[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
            s = String.valueOf(new StringBuilder(decryptBlowfish(chars3, bytesToChars(array6))).append(seconds));
            "".length();
            if (-(0x55 ^ 0x52 ^ "   ".length()) >= 0) {
                return null;
            }
        }
        else {
            // Zero to 59 seconds come back as the bare number: 42 gives 42 and 0 gives 0.
            s = String.valueOf(seconds);
        }
        return s;
    }
    
    // Repeats the server exchange while the flag is set; it is cleared once the lists were loaded.
    public static void pollServer() {
        // Each round has the same steps: an optional busy indicator, a fixed sleep, one socket
        // connection, an optional handshake, and then either a full load or a status message taken
        // from the server. The socket is closed at the end of each round whatever the outcome.
        try {
            "".length();
            if ("   ".length() <= " ".length()) {
                return;
            }
            // done is read only at the top of each round, so clearing it elsewhere stops the loop
            // after the round in progress. A call made while done is false returns without
            // connecting.
            while (!isZero(TimedBubble.done ? 1 : 0)) {
                try {
                    // pending turns true only when the handshake is written, so the busy indicator
                    // appears on every round until then.
                    if (isZero(TimedBubble.pending ? 1 : 0)) {
                        GameCanvas.showBusy();
                    }
                    // Waits 3120 ms before every attempt, including the first. An interrupt during
                    // the wait restores the interrupt flag and ends the loop.
                    Thread.sleep(3120L);
                    // The host name is built at runtime by passing these two arrays through
                    // bytesToChars and decryptBlowfish.
                    final byte[] array = new byte[TimedBubble.AS[2]];
                    array[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[1]] = (byte)TimedBubble.AS[4];
                    array[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[6]] = (byte)TimedBubble.AS[61];
                    array[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[9]] = (byte)TimedBubble.AS[4];
                    array[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[12]] = (byte)TimedBubble.AS[10];
                    array[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[15]] = (byte)TimedBubble.AS[13];
                    array[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[18]] = (byte)TimedBubble.AS[50];
                    array[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[21]] = (byte)TimedBubble.AS[46];
                    array[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array[TimedBubble.AS[23]] = (byte)TimedBubble.AS[61];
                    final String chars = bytesToChars(array);
                    final byte[] array2 = new byte[TimedBubble.AS[44]];
                    array2[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[1]] = (byte)TimedBubble.AS[58];
                    array2[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[6]] = (byte)TimedBubble.AS[62];
                    array2[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[9]] = (byte)TimedBubble.AS[63];
                    array2[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[12]] = (byte)TimedBubble.AS[64];
                    array2[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[15]] = (byte)TimedBubble.AS[65];
                    array2[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[18]] = (byte)TimedBubble.AS[58];
                    array2[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[21]] = (byte)TimedBubble.AS[66];
                    array2[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[23]] = (byte)TimedBubble.AS[67];
                    array2[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[32]] = (byte)TimedBubble.AS[68];
                    array2[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[34]] = (byte)TimedBubble.AS[69];
                    array2[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[37]] = (byte)TimedBubble.AS[64];
                    array2[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[40]] = (byte)TimedBubble.AS[4];
                    array2[TimedBubble.AS[24]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[70]] = (byte)TimedBubble.AS[60];
                    array2[TimedBubble.AS[71]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[72]] = (byte)TimedBubble.AS[73];
                    array2[TimedBubble.AS[74]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[75]] = (byte)TimedBubble.AS[26];
                    array2[TimedBubble.AS[76]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[77]] = (byte)TimedBubble.AS[47];
                    array2[TimedBubble.AS[78]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[79]] = (byte)TimedBubble.AS[64];
                    array2[TimedBubble.AS[80]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[81]] = (byte)TimedBubble.AS[27];
                    array2[TimedBubble.AS[82]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[83]] = (byte)TimedBubble.AS[84];
                    array2[TimedBubble.AS[85]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[86]] = (byte)TimedBubble.AS[56];
                    array2[TimedBubble.AS[87]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[88]] = (byte)TimedBubble.AS[45];
                    array2[TimedBubble.AS[89]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[90]] = (byte)TimedBubble.AS[64];
                    array2[TimedBubble.AS[91]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[92]] = (byte)TimedBubble.AS[41];
                    array2[TimedBubble.AS[93]] = (byte)TimedBubble.AS[3];
                    array2[TimedBubble.AS[94]] = (byte)TimedBubble.AS[41];
                    final String host = decryptBlowfish(chars, bytesToChars(array2));
                    // AS[95] is the only port this loop connects to; it is set in initConstants.
                    final int port = TimedBubble.AS[95];
                    // try-with-resources closes the socket, and with it the streams taken from it,
                    // when the block ends by success, by an exception caught below, or by a
                    // return.
                    try (final Socket socket = GameLoader.openSocket(host, port)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on, since AS[1] != 0 is true, so println pushes the
                        // handshake onto the socket before readLine blocks for the reply. Without
                        // it the line could stay in the writer's buffer while the client waits.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), TimedBubble.AS[1] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake is sent only while authenticated is false. After a
                        // matching reply, a retry round reads without writing anything first.
                        if (isZero(TimedBubble.authenticated ? 1 : 0)) {
                            printWriter.println(MainScreen.handshake);
                            TimedBubble.pending = (TimedBubble.AS[1] != 0);
                        }
                        // First reply line, compared after trimming. If the server closes the
                        // connection before sending it, readLine returns null and trim throws
                        // NullPointerException, which the generic handler below catches.
                        final String trim = bufferedReader.readLine().trim();
                        final byte[] array3 = new byte[TimedBubble.AS[2]];
                        array3[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[1]] = (byte)TimedBubble.AS[46];
                        array3[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[6]] = (byte)TimedBubble.AS[19];
                        array3[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[9]] = (byte)TimedBubble.AS[45];
                        array3[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[12]] = (byte)TimedBubble.AS[46];
                        array3[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[15]] = (byte)TimedBubble.AS[19];
                        array3[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[18]] = (byte)TimedBubble.AS[61];
                        array3[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[21]] = (byte)TimedBubble.AS[4];
                        array3[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                        array3[TimedBubble.AS[23]] = (byte)TimedBubble.AS[50];
                        final String chars2 = bytesToChars(array3);
                        final byte[] array4 = new byte[TimedBubble.AS[24]];
                        array4[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[1]] = (byte)TimedBubble.AS[60];
                        array4[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[6]] = (byte)TimedBubble.AS[49];
                        array4[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[9]] = (byte)TimedBubble.AS[96];
                        array4[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[12]] = (byte)TimedBubble.AS[25];
                        array4[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[15]] = (byte)TimedBubble.AS[96];
                        array4[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[18]] = (byte)TimedBubble.AS[97];
                        array4[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[21]] = (byte)TimedBubble.AS[98];
                        array4[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[23]] = (byte)TimedBubble.AS[99];
                        array4[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[32]] = (byte)TimedBubble.AS[54];
                        array4[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[34]] = (byte)TimedBubble.AS[64];
                        array4[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[37]] = (byte)TimedBubble.AS[56];
                        array4[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                        array4[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                        // authenticated is overwritten every round, so a later mismatching reply
                        // sets it back to false and the next round sends the handshake again.
                        TimedBubble.authenticated = trim.equals(decryptBlowfish(chars2, bytesToChars(array4)));
                        if (isNonZero(TimedBubble.authenticated ? 1 : 0)) {
                            // After a match the reply must follow this order: a header line, a
                            // line holding the body line count, that many body lines, a trailer
                            // line, a records line and an items line. A count that is not an
                            // integer throws NumberFormatException, and the generic handler below
                            // reports the round.
                            final String line = bufferedReader.readLine();
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            int lineIndex = TimedBubble.AS[3];
                            "".length();
                            if ((0x1a ^ 0x1f) == 0) {
                                return;
                            }
                            // Each body line is followed by the separator from the next two
                            // arrays, the last line included, so the joined body ends with a
                            // separator. Example: count 2 with lines a and b gives a, separator,
                            // b, separator. A count of 0 or less leaves the body empty. A line
                            // missing at end of stream is appended as the text null.
                            while (!isAtLeast(lineIndex, lineCount)) {
                                sb.append(bufferedReader.readLine());
                                final byte[] array5 = new byte[TimedBubble.AS[2]];
                                array5[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[1]] = (byte)TimedBubble.AS[44];
                                array5[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[6]] = (byte)TimedBubble.AS[100];
                                array5[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[9]] = (byte)TimedBubble.AS[19];
                                array5[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[12]] = (byte)TimedBubble.AS[7];
                                array5[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[15]] = (byte)TimedBubble.AS[47];
                                array5[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[18]] = (byte)TimedBubble.AS[4];
                                array5[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[21]] = (byte)TimedBubble.AS[100];
                                array5[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                array5[TimedBubble.AS[23]] = (byte)TimedBubble.AS[101];
                                final String chars3 = bytesToChars(array5);
                                final byte[] array6 = new byte[TimedBubble.AS[24]];
                                array6[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[1]] = (byte)TimedBubble.AS[102];
                                array6[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[6]] = (byte)TimedBubble.AS[103];
                                array6[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[9]] = (byte)TimedBubble.AS[13];
                                array6[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[12]] = (byte)TimedBubble.AS[104];
                                array6[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[15]] = (byte)TimedBubble.AS[4];
                                array6[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[18]] = (byte)TimedBubble.AS[27];
                                array6[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[21]] = (byte)TimedBubble.AS[26];
                                array6[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[23]] = (byte)TimedBubble.AS[65];
                                array6[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[32]] = (byte)TimedBubble.AS[105];
                                array6[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[34]] = (byte)TimedBubble.AS[61];
                                array6[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[37]] = (byte)TimedBubble.AS[106];
                                array6[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                                array6[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                                sb.append(decryptBlowfish(chars3, bytesToChars(array6)));
                                "".length();
                                ++lineIndex;
                            }
                            // The trailer, records and items lines arrive in this order, but the
                            // items line is split first.
                            final String line2 = bufferedReader.readLine();
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            final byte[] array7 = new byte[TimedBubble.AS[2]];
                            array7[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[1]] = (byte)TimedBubble.AS[13];
                            array7[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[6]] = (byte)TimedBubble.AS[44];
                            array7[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[9]] = (byte)TimedBubble.AS[50];
                            array7[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[12]] = (byte)TimedBubble.AS[16];
                            array7[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
                            array7[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[18]] = (byte)TimedBubble.AS[61];
                            array7[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[21]] = (byte)TimedBubble.AS[43];
                            array7[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                            array7[TimedBubble.AS[23]] = (byte)TimedBubble.AS[47];
                            final String chars4 = bytesToChars(array7);
                            final byte[] array8 = new byte[TimedBubble.AS[24]];
                            array8[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[1]] = (byte)TimedBubble.AS[50];
                            array8[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[6]] = (byte)TimedBubble.AS[60];
                            array8[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[9]] = (byte)TimedBubble.AS[35];
                            array8[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[12]] = (byte)TimedBubble.AS[65];
                            array8[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[15]] = (byte)TimedBubble.AS[68];
                            array8[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[18]] = (byte)TimedBubble.AS[50];
                            array8[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[21]] = (byte)TimedBubble.AS[58];
                            array8[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[23]] = (byte)TimedBubble.AS[67];
                            array8[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[32]] = (byte)TimedBubble.AS[16];
                            array8[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[34]] = (byte)TimedBubble.AS[102];
                            array8[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[37]] = (byte)TimedBubble.AS[56];
                            array8[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                            array8[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                            // Items are split on a delimiter built from these arrays, the same one
                            // used for the records line below, and each item is trimmed before it
                            // is added.
                            final String[] splitString = splitString(line4, decryptBlowfish(chars4, bytesToChars(array8)));
                            int entryIndex = TimedBubble.AS[3];
                            "".length();
                            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            // entries is started afresh here, so a round that fails later and is
                            // retried does not append the items again.
                            TimedBubble.entries = new ServerLink7();
                            while (!isAtLeast(entryIndex, splitString.length)) {
                                TimedBubble.entries.addElement(splitString[entryIndex].trim());
                                ++entryIndex;
                            }
                            // The active dialog is dropped as soon as the items list is built and
                            // before the records are parsed, so it is gone even when parsing
                            // fails.
                            GameCanvas.activeDialog = null;
                            // From here on, failures such as a bad number in a record go to the
                            // inner catch. It shows a status message and leaves done true, so the
                            // loop tries again next round.
                            try {
                                final byte[] array9 = new byte[TimedBubble.AS[2]];
                                array9[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[1]] = (byte)TimedBubble.AS[13];
                                array9[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[6]] = (byte)TimedBubble.AS[44];
                                array9[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[9]] = (byte)TimedBubble.AS[50];
                                array9[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[12]] = (byte)TimedBubble.AS[16];
                                array9[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
                                array9[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[18]] = (byte)TimedBubble.AS[61];
                                array9[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[21]] = (byte)TimedBubble.AS[43];
                                array9[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                array9[TimedBubble.AS[23]] = (byte)TimedBubble.AS[47];
                                final String chars5 = bytesToChars(array9);
                                final byte[] array10 = new byte[TimedBubble.AS[24]];
                                array10[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[1]] = (byte)TimedBubble.AS[50];
                                array10[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[6]] = (byte)TimedBubble.AS[60];
                                array10[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[9]] = (byte)TimedBubble.AS[35];
                                array10[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[12]] = (byte)TimedBubble.AS[65];
                                array10[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[15]] = (byte)TimedBubble.AS[68];
                                array10[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[18]] = (byte)TimedBubble.AS[50];
                                array10[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[21]] = (byte)TimedBubble.AS[58];
                                array10[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[23]] = (byte)TimedBubble.AS[67];
                                array10[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[32]] = (byte)TimedBubble.AS[16];
                                array10[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[34]] = (byte)TimedBubble.AS[102];
                                array10[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[37]] = (byte)TimedBubble.AS[56];
                                array10[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                                array10[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                                final String[] splitString2 = splitString(line3, decryptBlowfish(chars5, bytesToChars(array10)));
                                // The five parallel arrays are replaced with new ones sized to the
                                // record count before parsing, so index j means the same record in
                                // each. If a later record fails, these new arrays stay partly
                                // filled.
                                MainMidlet.names = new String[splitString2.length];
                                MainMidlet.values = new String[splitString2.length];
                                MainMidlet.codes = new short[splitString2.length];
                                MainMidlet.types = new byte[splitString2.length];
                                MainMidlet.ids = new int[splitString2.length];
                                int j = TimedBubble.AS[3];
                                "".length();
                                if (-" ".length() >= 0) {
                                    return;
                                }
                                while (!isAtLeast(j, splitString2.length)) {
                                    // Each record is trimmed and split with the same delimiter
                                    // formatTime places between its numbers. Fields 0 to 3 are
                                    // required: fewer throws ArrayIndexOutOfBoundsException, and
                                    // extra fields are ignored. Example: fields a, b, 12 and 3
                                    // give name a, value b, code 12 and type 3.
                                    final String trim2 = splitString2[j].trim();
                                    final byte[] array11 = new byte[TimedBubble.AS[2]];
                                    array11[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[1]] = (byte)TimedBubble.AS[42];
                                    array11[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[6]] = (byte)TimedBubble.AS[4];
                                    array11[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[9]] = (byte)TimedBubble.AS[7];
                                    array11[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[12]] = (byte)TimedBubble.AS[43];
                                    array11[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
                                    array11[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[18]] = (byte)TimedBubble.AS[4];
                                    array11[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[21]] = (byte)TimedBubble.AS[45];
                                    array11[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                    array11[TimedBubble.AS[23]] = (byte)TimedBubble.AS[46];
                                    final String chars6 = bytesToChars(array11);
                                    final byte[] array12 = new byte[TimedBubble.AS[24]];
                                    array12[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[1]] = (byte)TimedBubble.AS[47];
                                    array12[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[6]] = (byte)TimedBubble.AS[48];
                                    array12[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[9]] = (byte)TimedBubble.AS[49];
                                    array12[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[12]] = (byte)TimedBubble.AS[46];
                                    array12[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[15]] = (byte)TimedBubble.AS[44];
                                    array12[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[18]] = (byte)TimedBubble.AS[50];
                                    array12[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[21]] = (byte)TimedBubble.AS[51];
                                    array12[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[23]] = (byte)TimedBubble.AS[52];
                                    array12[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[32]] = (byte)TimedBubble.AS[53];
                                    array12[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[34]] = (byte)TimedBubble.AS[54];
                                    array12[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[37]] = (byte)TimedBubble.AS[44];
                                    array12[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                                    array12[TimedBubble.AS[40]] = (byte)TimedBubble.AS[41];
                                    final String[] splitString3 = splitString(trim2, decryptBlowfish(chars6, bytesToChars(array12)));
                                    MainMidlet.names[j] = splitString3[TimedBubble.AS[3]];
                                    MainMidlet.values[j] = splitString3[TimedBubble.AS[1]];
                                    // Short.parseShort and Byte.parseByte reject text that is not
                                    // a number, or values outside -32768..32767 and -128..127,
                                    // with NumberFormatException. That aborts the whole load for
                                    // this round.
                                    MainMidlet.codes[j] = Short.parseShort(splitString3[TimedBubble.AS[5]]);
                                    MainMidlet.types[j] = Byte.parseByte(splitString3[TimedBubble.AS[6]]);
                                    // ids holds each record's position in the list, not a value
                                    // from the server.
                                    MainMidlet.ids[j] = j;
                                    ++j;
                                    "".length();
                                }
                                // Header, joined body and trailer are appended to
                                // GameScreen3.entries as three consecutive elements, in this order,
                                // once every record has parsed.
                                GameScreen3.entries.addElement(line);
                                GameScreen3.entries.addElement(sb.toString());
                                GameScreen3.entries.addElement(line2);
                                // Runs only after every record parsed. The results are saved,
                                // RecordSync.clearAll() runs, the screens are rebuilt and the list
                                // screen is shown, in that order.
                                MainMidlet.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.show();
                                // AS[3] is 0, so this sets done to false and the loop ends after
                                // this round.
                                TimedBubble.done = (TimedBubble.AS[3] != 0);
                            }
                            catch (Exception ex) {
                                final byte[] array13 = new byte[TimedBubble.AS[2]];
                                array13[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[1]] = (byte)TimedBubble.AS[16];
                                array13[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[6]] = (byte)TimedBubble.AS[101];
                                array13[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[9]] = (byte)TimedBubble.AS[45];
                                array13[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[12]] = (byte)TimedBubble.AS[101];
                                array13[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[15]] = (byte)TimedBubble.AS[16];
                                array13[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[18]] = (byte)TimedBubble.AS[45];
                                array13[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[21]] = (byte)TimedBubble.AS[43];
                                array13[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                array13[TimedBubble.AS[23]] = (byte)TimedBubble.AS[13];
                                final String chars7 = bytesToChars(array13);
                                final byte[] array14 = new byte[TimedBubble.AS[59]];
                                array14[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[1]] = (byte)TimedBubble.AS[31];
                                array14[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[6]] = (byte)TimedBubble.AS[69];
                                array14[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[9]] = (byte)TimedBubble.AS[43];
                                array14[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[12]] = (byte)TimedBubble.AS[100];
                                array14[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[15]] = (byte)TimedBubble.AS[107];
                                array14[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[18]] = (byte)TimedBubble.AS[90];
                                array14[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[21]] = (byte)TimedBubble.AS[73];
                                array14[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[23]] = (byte)TimedBubble.AS[57];
                                array14[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[32]] = (byte)TimedBubble.AS[26];
                                array14[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[34]] = (byte)TimedBubble.AS[29];
                                array14[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[37]] = (byte)TimedBubble.AS[43];
                                array14[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[40]] = (byte)TimedBubble.AS[25];
                                array14[TimedBubble.AS[24]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[70]] = (byte)TimedBubble.AS[28];
                                array14[TimedBubble.AS[71]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[72]] = (byte)TimedBubble.AS[61];
                                array14[TimedBubble.AS[74]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[75]] = (byte)TimedBubble.AS[61];
                                array14[TimedBubble.AS[76]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[77]] = (byte)TimedBubble.AS[47];
                                array14[TimedBubble.AS[78]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[79]] = (byte)TimedBubble.AS[61];
                                array14[TimedBubble.AS[80]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[81]] = (byte)TimedBubble.AS[56];
                                array14[TimedBubble.AS[82]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[83]] = (byte)TimedBubble.AS[90];
                                array14[TimedBubble.AS[85]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[86]] = (byte)TimedBubble.AS[96];
                                array14[TimedBubble.AS[87]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[88]] = (byte)TimedBubble.AS[108];
                                array14[TimedBubble.AS[89]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[90]] = (byte)TimedBubble.AS[102];
                                array14[TimedBubble.AS[91]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[92]] = (byte)TimedBubble.AS[68];
                                array14[TimedBubble.AS[93]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[94]] = (byte)TimedBubble.AS[107];
                                array14[TimedBubble.AS[44]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[100]] = (byte)TimedBubble.AS[67];
                                array14[TimedBubble.AS[61]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[50]] = (byte)TimedBubble.AS[97];
                                array14[TimedBubble.AS[47]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[16]] = (byte)TimedBubble.AS[44];
                                array14[TimedBubble.AS[46]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[4]] = (byte)TimedBubble.AS[42];
                                array14[TimedBubble.AS[45]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[101]] = (byte)TimedBubble.AS[60];
                                array14[TimedBubble.AS[109]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[110]] = (byte)TimedBubble.AS[51];
                                array14[TimedBubble.AS[55]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[41]] = (byte)TimedBubble.AS[26];
                                array14[TimedBubble.AS[111]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[112]] = (byte)TimedBubble.AS[68];
                                array14[TimedBubble.AS[113]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[52]] = (byte)TimedBubble.AS[57];
                                array14[TimedBubble.AS[28]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[48]] = (byte)TimedBubble.AS[29];
                                array14[TimedBubble.AS[114]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[38]] = (byte)TimedBubble.AS[61];
                                array14[TimedBubble.AS[115]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[69]] = (byte)TimedBubble.AS[99];
                                array14[TimedBubble.AS[49]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[62]] = (byte)TimedBubble.AS[73];
                                array14[TimedBubble.AS[116]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[63]] = (byte)TimedBubble.AS[100];
                                array14[TimedBubble.AS[117]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[25]] = (byte)TimedBubble.AS[73];
                                array14[TimedBubble.AS[105]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[54]] = (byte)TimedBubble.AS[107];
                                array14[TimedBubble.AS[65]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[99]] = (byte)TimedBubble.AS[108];
                                array14[TimedBubble.AS[118]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[58]] = (byte)TimedBubble.AS[63];
                                array14[TimedBubble.AS[68]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[106]] = (byte)TimedBubble.AS[25];
                                array14[TimedBubble.AS[103]] = (byte)TimedBubble.AS[3];
                                array14[TimedBubble.AS[57]] = (byte)TimedBubble.AS[41];
                                // This fixed message stands for any failure in the record stage.
                                // Unlike the generic handler below, the cause is neither printed
                                // nor shown.
                                GameCanvas.showStatus(decryptBlowfish(chars7, bytesToChars(array14)));
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return;
                            }
                        }
                        else {
                            // On a mismatching reply the server's next line becomes the status
                            // text. done is unchanged, so the loop tries again.
                            GameCanvas.showStatus(bufferedReader.readLine());
                        }
                    }
                    catch (Exception ex2) {
                        // The stack trace goes to standard error; the user sees only the fixed
                        // message below.
                        ex2.printStackTrace();
                        final byte[] array15 = new byte[TimedBubble.AS[2]];
                        array15[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[1]] = (byte)TimedBubble.AS[44];
                        array15[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[6]] = (byte)TimedBubble.AS[13];
                        array15[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[9]] = (byte)TimedBubble.AS[43];
                        array15[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[12]] = (byte)TimedBubble.AS[10];
                        array15[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[15]] = (byte)TimedBubble.AS[100];
                        array15[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[18]] = (byte)TimedBubble.AS[46];
                        array15[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[21]] = (byte)TimedBubble.AS[4];
                        array15[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                        array15[TimedBubble.AS[23]] = (byte)TimedBubble.AS[13];
                        final String chars8 = bytesToChars(array15);
                        final byte[] array16 = new byte[TimedBubble.AS[30]];
                        array16[TimedBubble.AS[3]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[1]] = (byte)TimedBubble.AS[58];
                        array16[TimedBubble.AS[5]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[6]] = (byte)TimedBubble.AS[29];
                        array16[TimedBubble.AS[8]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[9]] = (byte)TimedBubble.AS[52];
                        array16[TimedBubble.AS[11]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[12]] = (byte)TimedBubble.AS[30];
                        array16[TimedBubble.AS[14]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[15]] = (byte)TimedBubble.AS[69];
                        array16[TimedBubble.AS[17]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[18]] = (byte)TimedBubble.AS[52];
                        array16[TimedBubble.AS[20]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[21]] = (byte)TimedBubble.AS[35];
                        array16[TimedBubble.AS[22]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[23]] = (byte)TimedBubble.AS[42];
                        array16[TimedBubble.AS[2]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[32]] = (byte)TimedBubble.AS[54];
                        array16[TimedBubble.AS[33]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[34]] = (byte)TimedBubble.AS[31];
                        array16[TimedBubble.AS[36]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[37]] = (byte)TimedBubble.AS[16];
                        array16[TimedBubble.AS[39]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[40]] = (byte)TimedBubble.AS[64];
                        array16[TimedBubble.AS[24]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[70]] = (byte)TimedBubble.AS[13];
                        array16[TimedBubble.AS[71]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[72]] = (byte)TimedBubble.AS[43];
                        array16[TimedBubble.AS[74]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[75]] = (byte)TimedBubble.AS[118];
                        array16[TimedBubble.AS[76]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[77]] = (byte)TimedBubble.AS[64];
                        array16[TimedBubble.AS[78]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[79]] = (byte)TimedBubble.AS[100];
                        array16[TimedBubble.AS[80]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[81]] = (byte)TimedBubble.AS[10];
                        array16[TimedBubble.AS[82]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[83]] = (byte)TimedBubble.AS[57];
                        array16[TimedBubble.AS[85]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[86]] = (byte)TimedBubble.AS[106];
                        array16[TimedBubble.AS[87]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[88]] = (byte)TimedBubble.AS[115];
                        array16[TimedBubble.AS[89]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[90]] = (byte)TimedBubble.AS[28];
                        array16[TimedBubble.AS[91]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[92]] = (byte)TimedBubble.AS[105];
                        array16[TimedBubble.AS[93]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[94]] = (byte)TimedBubble.AS[90];
                        array16[TimedBubble.AS[44]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[100]] = (byte)TimedBubble.AS[104];
                        array16[TimedBubble.AS[61]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[50]] = (byte)TimedBubble.AS[105];
                        array16[TimedBubble.AS[47]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[16]] = (byte)TimedBubble.AS[96];
                        array16[TimedBubble.AS[46]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[4]] = (byte)TimedBubble.AS[115];
                        array16[TimedBubble.AS[45]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[101]] = (byte)TimedBubble.AS[101];
                        array16[TimedBubble.AS[109]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[110]] = (byte)TimedBubble.AS[73];
                        array16[TimedBubble.AS[55]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[41]] = (byte)TimedBubble.AS[115];
                        array16[TimedBubble.AS[111]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[112]] = (byte)TimedBubble.AS[54];
                        array16[TimedBubble.AS[113]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[52]] = (byte)TimedBubble.AS[47];
                        array16[TimedBubble.AS[28]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[48]] = (byte)TimedBubble.AS[65];
                        array16[TimedBubble.AS[114]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[38]] = (byte)TimedBubble.AS[94];
                        array16[TimedBubble.AS[115]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[69]] = (byte)TimedBubble.AS[67];
                        array16[TimedBubble.AS[49]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[62]] = (byte)TimedBubble.AS[57];
                        array16[TimedBubble.AS[116]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[63]] = (byte)TimedBubble.AS[47];
                        array16[TimedBubble.AS[117]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[25]] = (byte)TimedBubble.AS[50];
                        array16[TimedBubble.AS[105]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[54]] = (byte)TimedBubble.AS[97];
                        array16[TimedBubble.AS[65]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[99]] = (byte)TimedBubble.AS[65];
                        array16[TimedBubble.AS[118]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[58]] = (byte)TimedBubble.AS[31];
                        array16[TimedBubble.AS[68]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[106]] = (byte)TimedBubble.AS[61];
                        array16[TimedBubble.AS[103]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[57]] = (byte)TimedBubble.AS[68];
                        array16[TimedBubble.AS[59]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[107]] = (byte)TimedBubble.AS[116];
                        array16[TimedBubble.AS[98]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[119]] = (byte)TimedBubble.AS[26];
                        array16[TimedBubble.AS[120]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[121]] = (byte)TimedBubble.AS[56];
                        array16[TimedBubble.AS[122]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[123]] = (byte)TimedBubble.AS[99];
                        array16[TimedBubble.AS[124]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[7]] = (byte)TimedBubble.AS[19];
                        array16[TimedBubble.AS[19]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[43]] = (byte)TimedBubble.AS[118];
                        array16[TimedBubble.AS[13]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[42]] = (byte)TimedBubble.AS[42];
                        array16[TimedBubble.AS[10]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[56]] = (byte)TimedBubble.AS[105];
                        array16[TimedBubble.AS[102]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[31]] = (byte)TimedBubble.AS[13];
                        array16[TimedBubble.AS[67]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[84]] = (byte)TimedBubble.AS[56];
                        array16[TimedBubble.AS[60]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[26]] = (byte)TimedBubble.AS[41];
                        array16[TimedBubble.AS[66]] = (byte)TimedBubble.AS[3];
                        array16[TimedBubble.AS[27]] = (byte)TimedBubble.AS[41];
                        // The previous status is replaced on every failed attempt, once per round,
                        // roughly every 3120 ms plus connection time.
                        GameCanvas.showStatus(decryptBlowfish(chars8, bytesToChars(array16)));
                    }
                }
                catch (InterruptedException ex4) {
                    Thread.currentThread().interrupt();
                    return;
                }
                catch (Exception ex4) {
                    // Errors thrown outside the socket block, such as a failure in the error
                    // handler, are swallowed here and the loop goes on.
                    continue;
                }
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            // The throw keyword on the call tells the compiler the catch block ends here;
            // sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }
    
    private static void initConstants() {
        (TimedBubble.AS = new int[125])[0] = -" ".length();
        // AS[1] is 1. Besides index 1, it is the true value in AS[1] != 0, the one-unit offsets in
        // draw, and the shift that doubles image widths.
        TimedBubble.AS[1] = " ".length();
        TimedBubble.AS[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // AS[3] is 0. It is index 0, a byte value in every array, the start of every loop, the
        // last drawing argument in the icon layouts, and the false value written to done.
        TimedBubble.AS[3] = (0x66 ^ 0x6b) << " ".length() & ~((0x26 ^ 0x2b) << " ".length());
        TimedBubble.AS[4] = 0x26 ^ 0x11;
        TimedBubble.AS[5] = " ".length() << " ".length();
        TimedBubble.AS[6] = "   ".length();
        TimedBubble.AS[7] = 2 ^ 0x63;
        // AS[8] = 1 << (1 << 1) = 4. draw uses it as the leftward offset of the text-only
        // countdown and as the divisor that puts icons a quarter of their height below n2.
        TimedBubble.AS[8] = " ".length() << (" ".length() << " ".length());
        // From here on most entries serve as consecutive array indices for the byte fills: AS[9]
        // is 5, AS[11] is 6, AS[12] is 7, and so on. Many also serve as byte values elsewhere, so
        // changing one entry alters every array and string that uses it in either role.
        TimedBubble.AS[9] = 0x97 ^ 0x92;
        TimedBubble.AS[10] = (156 + 69 - 76 + 14 ^ (0x86 ^ 0x8f) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        TimedBubble.AS[11] = "   ".length() << " ".length();
        TimedBubble.AS[12] = 0x63 ^ 0x64;
        TimedBubble.AS[13] = ((0xa6 ^ 0xb7) << "   ".length() ^ 20 + 91 - 67 + 101) << (" ".length() << " ".length());
        TimedBubble.AS[14] = " ".length() << "   ".length();
        TimedBubble.AS[15] = (0x29 ^ 0x74) << " ".length() ^ 14 + 53 - -95 + 17;
        TimedBubble.AS[16] = 0xfc ^ 0xb9 ^ (0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()));
        TimedBubble.AS[17] = (0x7d ^ 0x68 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        TimedBubble.AS[18] = 0x55 ^ 0x5e;
        TimedBubble.AS[19] = (0x9e ^ 0xaf) << " ".length();
        TimedBubble.AS[20] = "   ".length() << (" ".length() << " ".length());
        TimedBubble.AS[21] = (0xe ^ 9) << " ".length() ^ "   ".length();
        TimedBubble.AS[22] = (0x55 ^ 0x52) << " ".length();
        TimedBubble.AS[23] = " ".length() << " ".length() ^ (0x98 ^ 0x95);
        // AS[24] = 3 << 3 = 24, the size of most second byte arrays; the longer arrays also use it
        // as an index.
        TimedBubble.AS[24] = "   ".length() << "   ".length();
        TimedBubble.AS[25] = 0xcb ^ 0x86;
        TimedBubble.AS[26] = 0x33 ^ 0x5e;
        TimedBubble.AS[27] = 23 + 11 - -170 + 31 ^ (0x36 ^ 0x17) << (" ".length() << " ".length());
        TimedBubble.AS[28] = (0x82 ^ 0xa3) << " ".length();
        TimedBubble.AS[29] = (0xff ^ 0x8e ^ (0x5d ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        TimedBubble.AS[30] = ((0x5d ^ 0x46) << " ".length() ^ (0x59 ^ 0x68)) << (" ".length() << (" ".length() << " ".length()));
        TimedBubble.AS[31] = 3 ^ 0x6a;
        TimedBubble.AS[32] = 0x7e ^ 0x6f;
        TimedBubble.AS[33] = (0x79 ^ 0x3e ^ (0x15 ^ 0x32) << " ".length()) << " ".length();
        TimedBubble.AS[34] = 0 ^ 0x13;
        TimedBubble.AS[35] = ((0x16 ^ 0x1f) << (" ".length() << (" ".length() << " ".length())) ^ 5 + 101 - -4 + 59)
                << " ".length();
        TimedBubble.AS[36] = (0x9b ^ 0x9e) << (" ".length() << " ".length());
        TimedBubble.AS[37] = 0x30 ^ 0x25;
        TimedBubble.AS[38] = 70 + 101 - 31 + 97 ^ (0x33 ^ 0x26) << "   ".length();
        TimedBubble.AS[39] = (0x43 ^ 0x48) << " ".length();
        TimedBubble.AS[40] = (0x4d ^ 0x4a) << " ".length() ^ (0xd9 ^ 0xc0);
        TimedBubble.AS[41] = 0x80 ^ 0xbd;
        TimedBubble.AS[42] = 0xd2 ^ 0xb7;
        TimedBubble.AS[43] = (0xb ^ 0x16) << "   ".length() ^ 109 + 126 - 99 + 3;
        // AS[44] = 3 << 4 = 48, the size of the host-name array in pollServer; it also serves as
        // an index and byte value elsewhere.
        TimedBubble.AS[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        TimedBubble.AS[45] = ((0xd4 ^ 0xc7) << " ".length() ^ (5 ^ 0x24)) << "   ".length();
        TimedBubble.AS[46] = (185 + 33 - 73 + 42 ^ (0x73 ^ 0x76) << (0x4e ^ 0x4b)) << " ".length();
        TimedBubble.AS[47] = (30 + 168 - 137 + 122 ^ (0x65 ^ 0x38) << " ".length()) << (" ".length() << " ".length());
        TimedBubble.AS[48] = 22 + 82 - -57 + 62 ^ (0x62 ^ 0x45) << (" ".length() << " ".length());
        TimedBubble.AS[49] = ((0xb2 ^ 0x81) << (" ".length() << " ".length()) ^ 71 + 81 - -40 + 5) << "   ".length();
        TimedBubble.AS[50] = 0x6d ^ 0x5e;
        TimedBubble.AS[51] = (0xcb ^ 0xaa) << " ".length() ^ 88 + 69 - 52 + 74;
        TimedBubble.AS[52] = 0x87 ^ 0xc6;
        TimedBubble.AS[53] = (0x33 ^ 0x3c) << "   ".length();
        TimedBubble.AS[54] = (0xde ^ 0xbb) << " ".length() ^ 86 + 123 - 199 + 123;
        // AS[55] = 15 << 2 = 60, the divisor formatTime uses both for seconds per minute and for
        // minutes per hour.
        TimedBubble.AS[55] = (0x74 ^ 0x7b) << (" ".length() << " ".length());
        TimedBubble.AS[56] = " ".length() << (0x65 ^ 0x60) ^ (9 ^ 0x4e);
        TimedBubble.AS[57] = 0x39 ^ 0x72 ^ (0x20 ^ 0x27) << (" ".length() << " ".length());
        TimedBubble.AS[58] = (0x94 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x59 ^ 0x2e);
        TimedBubble.AS[59] = ((0x77 ^ 0x70) << "   ".length() ^ (0x12 ^ 0x21)) << "   ".length();
        TimedBubble.AS[60] = ((0xbb ^ 0xac) << " ".length() ^ (0x53 ^ 0x66)) << (" ".length() << " ".length());
        TimedBubble.AS[61] = (0xb2 ^ 0xab) << " ".length();
        TimedBubble.AS[62] = 0x10 ^ 0x59;
        TimedBubble.AS[63] = (0x5d ^ 0x2c) << " ".length() ^ 164 + 84 - 93 + 14;
        TimedBubble.AS[64] = 2 + 37 - -51 + 89 ^ (0xf2 ^ 0xc3) << (" ".length() << " ".length());
        TimedBubble.AS[65] = (0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()));
        TimedBubble.AS[66] = (0xae ^ 0x99) << " ".length();
        TimedBubble.AS[67] = (0xe0 ^ 0xa3 ^ (0x96 ^ 0xad) << " ".length()) << " ".length();
        TimedBubble.AS[68] = (0xa8 ^ 0xbd) << (" ".length() << " ".length());
        TimedBubble.AS[69] = 0x41 ^ 0x70 ^ (0x18 ^ 0x23) << " ".length();
        TimedBubble.AS[70] = 0x6f ^ 0x76;
        TimedBubble.AS[71] = (0xbb ^ 0xb6) << " ".length();
        TimedBubble.AS[72] = (0x82 ^ 0x85) << (" ".length() << " ".length()) ^ (0x43 ^ 0x44);
        TimedBubble.AS[73] = (0x57 ^ 0x4a) << (" ".length() << " ".length());
        TimedBubble.AS[74] = (0x44 ^ 0x7f ^ (0 ^ 0xf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        TimedBubble.AS[75] = (0x60 ^ 0x4b) << " ".length() ^ (0xfc ^ 0xb7);
        TimedBubble.AS[76] = (0xc ^ 3) << " ".length();
        TimedBubble.AS[77] = (0xfc ^ 0xa9) << " ".length() ^ 49 + 30 - -77 + 25;
        TimedBubble.AS[78] = " ".length() << (0x39 ^ 0x54 ^ (0x6d ^ 0x60) << "   ".length());
        TimedBubble.AS[79] = 0x3b ^ 0x48 ^ (0x7e ^ 0x57) << " ".length();
        TimedBubble.AS[80] = ((0x1c ^ 0x19) << " ".length() ^ (0x20 ^ 0x3b)) << " ".length();
        TimedBubble.AS[81] = 0x82 ^ 0xa1;
        TimedBubble.AS[82] = (84 + 190 - 98 + 15 ^ (0x7a ^ 0x21) << " ".length()) << (" ".length() << " ".length());
        TimedBubble.AS[83] = "   ".length() << "   ".length() ^ (0xa6 ^ 0x9b);
        TimedBubble.AS[84] = 43 + 163 - 185 + 190 ^ (0x15 ^ 2) << "   ".length();
        TimedBubble.AS[85] = ((8 ^ 0x2d) << " ".length() ^ (0x9c ^ 0xc5)) << " ".length();
        TimedBubble.AS[86] = 0xbb ^ 0xa2 ^ (0x8f ^ 0x90) << " ".length();
        TimedBubble.AS[87] = ((9 ^ 0xc) << "   ".length() ^ (0x36 ^ 0x1b)) << "   ".length();
        TimedBubble.AS[88] = 0x48 ^ 0x61;
        TimedBubble.AS[89] = (0x7e ^ 0x6b) << " ".length();
        TimedBubble.AS[90] = 0xae ^ 0x85;
        TimedBubble.AS[91] = (0x35 ^ 0x3e) << (" ".length() << " ".length());
        TimedBubble.AS[92] = (0x66 ^ 0x6d) << (" ".length() << " ".length()) ^ " ".length();
        TimedBubble.AS[93] = (110 + 20 - 90 + 105 ^ (0x51 ^ 0x12) << " ".length()) << " ".length();
        TimedBubble.AS[94] = 0x17 ^ 0x38;
        // Port passed to GameLoader.openSocket in pollServer.
        TimedBubble.AS[95] = 1227 + 3212 - 3313 + 2207 << " ".length();
        TimedBubble.AS[96] = 135 + 138 - 158 + 86 ^ (0xfb ^ 0xa6) << " ".length();
        TimedBubble.AS[97] = 17 + 30 - -36 + 44 << " ".length() ^ 128 + 123 - 159 + 47;
        TimedBubble.AS[98] = (0xc8 ^ 0xaf ^ (0x94 ^ 0xb1) << " ".length()) << " ".length();
        TimedBubble.AS[99] = 0x6e ^ 0x3f;
        TimedBubble.AS[100] = 0x62 ^ 0x53;
        TimedBubble.AS[101] = 0x42 ^ 0x7b;
        TimedBubble.AS[102] = (0x4d ^ 0x46 ^ "   ".length() << " ".length()) << "   ".length();
        TimedBubble.AS[103] = (0x72 ^ 0x59) << " ".length();
        TimedBubble.AS[104] = 0x2f ^ 0x56;
        TimedBubble.AS[105] = ((0xb1 ^ 0x80) << " ".length() ^ (0xc5 ^ 0x80)) << " ".length();
        TimedBubble.AS[106] = (0x72 ^ 0x59) << " ".length() ^ "   ".length();
        TimedBubble.AS[107] = 0xdf ^ 0x86;
        TimedBubble.AS[108] = (0x9d ^ 0xa6) << " ".length();
        TimedBubble.AS[109] = (0xd8 ^ 0xc5) << " ".length();
        TimedBubble.AS[110] = 0x66 ^ 0x55 ^ " ".length() << "   ".length();
        TimedBubble.AS[111] = ((0x12 ^ 0x1b) << "   ".length() ^ (0x62 ^ 0x35)) << " ".length();
        TimedBubble.AS[112] = 0xf9 ^ 0xc6;
        TimedBubble.AS[113] = " ".length() << ("   ".length() << " ".length());
        TimedBubble.AS[114] = (0x2d ^ 0x1e ^ (0x40 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        TimedBubble.AS[115] = (0x83 ^ 0xa0) << " ".length();
        TimedBubble.AS[116] = (0xbc ^ 0x99) << " ".length();
        TimedBubble.AS[117] = (0x92 ^ 0x81) << (" ".length() << " ".length());
        TimedBubble.AS[118] = ((0xaf ^ 0x90) << " ".length() ^ (0xd4 ^ 0x83)) << " ".length();
        TimedBubble.AS[119] = (3 ^ 0x24) << (" ".length() << " ".length()) ^ 180 + 57 - 209 + 171;
        TimedBubble.AS[120] = (0xb8 ^ 0x99 ^ (0x6b ^ 0x70) << " ".length()) << (" ".length() << " ".length());
        TimedBubble.AS[121] = 0xb ^ 0x56;
        TimedBubble.AS[122] = (0xa7 ^ 0x88) << " ".length();
        TimedBubble.AS[123] = 82 + 32 - -29 + 58 ^ (0x67 ^ 0x2c) << " ".length();
        // AS[124] is the last slot of the 125-entry table; any new index needs a larger allocation
        // on this method's first line.
        TimedBubble.AS[124] = "   ".length() << ((0x48 ^ 0x65) << (" ".length() << " ".length()) ^ 144 + 52 - 124 + 105);
    }
    
    /**
     * short and byte arguments widen to int, so a byte mode of 1 equals AS[1] and a short type of
     * -1 equals AS[0].
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Loops are written as while (!isAtLeast(i, n)), which runs while i < n, so a count of zero or
     * below runs no iterations.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Compares references with !=, not equals, so two equal strings held in different objects
     * count as different.
     */
    private static boolean refNotEquals(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * draw uses this on the cache lookup and on loaded images; a null image is what triggers a
     * server request.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Boolean flags are passed as flag ? 1 : 0, so isZero(flag ? 1 : 0) reads as !flag, and
     * isNonZero as flag.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Applied to the sign from compareLongsSigned, so equal values, giving 0, count as reached.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * formatTime's test for negative seconds; exactly 0 does not pass.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Strictly greater than zero. Zero seconds left, a sign of 0 from compareLongs, and zero hours
     * or minutes all fail this test.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean intNotEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns -1, 0 or 1 for less, equal or greater, and callers test only the sign. Unlike
     * subtracting and casting to int, this gives the correct sign for any two longs.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Same three-way result as compareLongs; updateReady passes 0 as the second value to test the
     * sign of now - expireTime.
     */
    private static int compareLongsSigned(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Resets the shared flags to their class-load defaults and drops both the constant table and
     * entries. After this call, any method that indexes AS throws NullPointerException until
     * initStatics runs again and rebuilds both.
     */
    public static void clears() {
        TimedBubble.done = false;
        TimedBubble.authenticated = false;
        TimedBubble.entries = null;
        TimedBubble.pending = false;
        TimedBubble.AS = null;
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Never returns normally. The unchecked cast affects only compile-time checking, so the
        // same object is thrown with its runtime type and stack trace intact. The RuntimeException
        // return type lets call sites write throw sneakyThrow(...), which marks the end of control
        // flow for the compiler.
        throw (T) thrown;
    }
}
