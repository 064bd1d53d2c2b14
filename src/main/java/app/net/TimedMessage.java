/*
 * Holds one on-screen message that can show a countdown or an item icon, plus a static polling
 * loop that downloads message lines and an item table from a server. Each instance gets a lifetime
 * in seconds when it is built. Each frame, draw renders it as shadowed text, as text followed by
 * the time left from formatTime, or beside an icon that comes from a stored record or is requested
 * with a packet. update sets expired once a style-1 deadline has passed. pollServer runs while
 * loaded is true, checks the server's first reply line, then rebuilds messages, ItemTable and
 * Results.messages3, and clears loaded once everything parses. The class has no string literals:
 * each fixed piece of text is built at run time from byte tables indexed through constants, so
 * initConstants must run before any other method, and clears leaves the class unusable until
 * cinitclone runs again.
 */
package app.net;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net9.StringList;
import app.net4.ScaledGraphics;
import app.common.Fonts;
import app.net8.SocketClient2;
import app.net4.Renderer2;
import app.common.ImageFactory;
import app.net6.RecordSync;
import app.net3.PacketSender;
import app.ItemTable;
/**
 * The constructor sets the instance fields, and only update changes expired afterwards. The static
 * fields hold the polling loop's progress and the shared constants table that every method
 * indexes, so all instances and pollServer see the same values.
 */
public final class TimedMessage
{
    /**
     * For style 1 this is an absolute deadline in milliseconds: the clock at construction plus
     * seconds × 1000, later compared with System.currentTimeMillis in draw and update. For style 0
     * the constructor replaces it with the raw seconds argument, so it is not a timestamp there.
     * No path that runs for style 0 reads it.
     */
    long expiresAt;

    /**
     * The style-0 icon path draws it as given, and the mode -1 paths put it before the countdown
     * or draw it alone. The icon style-1 path never draws it and shows only the countdown label.
     */
    public String text;

    /**
     * String.valueOf turns it into the key for both Renderer2.entries and RecordSync.loadRecord,
     * and it is sent unchanged in the packet that asks for a missing icon. It is read only when
     * mode is not -1.
     */
    public short itemKey;

    /**
     * It is compared with constants[0], which is -1. That value selects the text-only paths, and
     * any other value selects the icon paths keyed by itemKey.
     */
    public short mode;

    /**
     * draw and update test only for 0 and 1. With mode -1, any value but 1 gives plain shadowed
     * text and 1 gives a countdown. With an icon, 0 gives icon plus text, 1 gives icon plus
     * countdown, and any other value draws nothing even once the icon has loaded. Only style 1 can
     * become expired.
     */
    private byte style;

    /**
     * It starts false, and only update sets it, always to true, once a style-1 deadline has
     * passed. draw never reads it, so a caller must test it to stop showing the message.
     */
    public boolean expired;

    /**
     * This is pollServer's loop condition. The loop sets it to false itself after a pass that
     * parses and stores the whole item table, and clears also resets it. Nothing in this class
     * sets it to true.
     */
    public static boolean loaded;

    /**
     * It is recomputed on every connected pass from the server's first reply line and read at the
     * start of the next pass. While it is true, the client does not send Protocol.title.
     */
    public static boolean authenticated;

    /**
     * Holds the trimmed pieces of the last matching reply's message line. Each authenticated pass
     * replaces it with a new list. clears sets it to null, and only cinitclone builds an empty
     * list again.
     */
    public static StringList messages;

    /**
     * Set to true once Protocol.title has been written to a socket. Until then, every pass calls
     * Session.showHelp before its wait. Only clears sets it back to false.
     */
    public static boolean sentHello;

    /**
     * A table of 125 ints filled by initConstants. Every index, byte value, buffer length, divisor
     * and the port number come from it. After clears leaves it null, draw, update and formatTime
     * throw NullPointerException, and so does pollServer if loaded is set true again.
     */
    private static int[] constants;

    /**
     * Runs once when the class initializes. It registers with Static and then builds the constants
     * table and an empty message list through cinitclone, so both exist before any instance is
     * created or any static method runs.
     */
    static
    {
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Rebuilds only the shared table and the message list. It leaves loaded, authenticated and
     * sentHello as they are. Calling it after clears restores what draw, update and formatTime
     * need, but messages starts empty again.
     */
    public static void cinitclone()
    {
        initConstants();
        messages = new StringList();
    }

    public TimedMessage(short itemKey, short mode, long seconds, String text, byte style)
    {
        // seconds is a long and the multiplier is 1000L, so the product is computed in long.
        // Example: seconds 90 with the clock at 1,000,000 ms gives a deadline of 1,090,000 ms.
        this.expiresAt = System.currentTimeMillis() + seconds * 1000L;
        this.text = text;
        this.itemKey = itemKey;
        this.mode = mode;
        this.style = style;

        // Style 0 keeps the raw seconds instead of a deadline; for example, seconds 90 leaves
        // expiresAt at 90. update ignores style 0, so such a message never marks itself expired
        // and stays until its owner drops it.
        if (this.style == 0)
        {
            this.expiresAt = seconds;
        }
    }

    /**
     * Mode -1 draws the plain text; any other mode draws the cached image for itemKey next to the text.
     */
    public final void draw(ScaledGraphics graphics, int x, int y)
    {
        // constants[0] is -1, so this is the test mode == -1. Every icon lookup and every server
        // request lives in the else branch.
        if (this.mode == constants[0])
        {
            // constants[1] is 1. Any style other than 1 takes the plain path and returns without
            // reading the clock, so expiresAt does not matter there.
            if (this.style != constants[1])
            {
                // The text layer is drawn first at (x+1, y+1) and the shadow layer after it at (x,
                // y). Both pass 1 as their last argument, while the icon paths pass 0 in that
                // position.
                Fonts.TextRenderer.drawString(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
                Fonts.ShadowRenderer.drawString(graphics, this.text, x, y, constants[1]);
                // The return keeps the plain path from running into the timed code below, which
                // would otherwise read expiresAt as a deadline.
                return;
            }

            // Whole seconds left before the deadline. The division truncates toward zero, so 1,999
            // ms left gives 1, and 999 ms or a passed deadline of less than a second gives 0. The
            // long result is cast to int only after dividing.
            int secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);

            // Only a positive count is drawn. At 0 or below, the method leaves both branches and
            // draws nothing for this message, even before update has marked it expired.
            if (secondsLeft > 0)
            {
                // The label is text, then a fixed decrypted piece, then formatTime(secondsLeft).
                // Example: secondsLeft 125 gives text, the piece, then formatTime's minute form of
                // 2 and 5.
                StringBuilder builder = new StringBuilder(String.valueOf(this.text));
                // A 16-byte table (constants[2]) whose entries are each looked up in constants.
                // packBytes turns it into the first argument of decryptBlowfish, and the 24-byte
                // table built next (constants[24]) becomes the second argument.
                byte[] buf = new byte[constants[2]];
                buf[constants[3]] = (byte)constants[3];
                buf[constants[1]] = (byte)constants[4];
                buf[constants[5]] = (byte)constants[3];
                buf[constants[6]] = (byte)constants[7];
                buf[constants[8]] = (byte)constants[3];
                buf[constants[9]] = (byte)constants[10];
                buf[constants[11]] = (byte)constants[3];
                buf[constants[12]] = (byte)constants[13];
                buf[constants[14]] = (byte)constants[3];
                buf[constants[15]] = (byte)constants[16];
                buf[constants[17]] = (byte)constants[3];
                buf[constants[18]] = (byte)constants[19];
                buf[constants[20]] = (byte)constants[3];
                buf[constants[21]] = (byte)constants[19];
                buf[constants[22]] = (byte)constants[3];
                buf[constants[23]] = (byte)constants[4];
                String decoded = StringDecoder.packBytes(buf);
                byte[] buf2 = new byte[constants[24]];
                buf2[constants[3]] = (byte)constants[3];
                buf2[constants[1]] = (byte)constants[25];
                buf2[constants[5]] = (byte)constants[3];
                buf2[constants[6]] = (byte)constants[26];
                buf2[constants[8]] = (byte)constants[3];
                buf2[constants[9]] = (byte)constants[27];
                buf2[constants[11]] = (byte)constants[3];
                buf2[constants[12]] = (byte)constants[28];
                buf2[constants[14]] = (byte)constants[3];
                buf2[constants[15]] = (byte)constants[29];
                buf2[constants[17]] = (byte)constants[3];
                buf2[constants[18]] = (byte)constants[30];
                buf2[constants[20]] = (byte)constants[3];
                buf2[constants[21]] = (byte)constants[25];
                buf2[constants[22]] = (byte)constants[3];
                buf2[constants[23]] = (byte)constants[31];
                buf2[constants[2]] = (byte)constants[3];
                buf2[constants[32]] = (byte)constants[19];
                buf2[constants[33]] = (byte)constants[3];
                buf2[constants[34]] = (byte)constants[35];
                buf2[constants[36]] = (byte)constants[3];
                buf2[constants[37]] = (byte)constants[38];
                buf2[constants[39]] = (byte)constants[3];
                buf2[constants[40]] = (byte)constants[41];
                // x - constants[8] + constants[1] is x - 3 with y + 1. The shadow pass below uses
                // x - 4 and y, so the two layers sit one pixel apart diagonally and must show the
                // same string.
                Fonts.TextRenderer.drawString(graphics, builder.append(
                        StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytes(buf2))).append(
                        formatTime(secondsLeft)).toString(),
                                              x - constants[8] + constants[1],
                                              y + constants[1],
                                              constants[1]);

                // The shadow layer rebuilds the same label from fresh tables that match buf and
                // buf2 entry for entry, so both layers get the same text. Changing one set of
                // tables without the other would make the two layers show different strings.
                StringBuilder shadowBuilder = new StringBuilder(String.valueOf(this.text));
                byte[] buf3 = new byte[constants[2]];
                buf3[constants[3]] = (byte)constants[3];
                buf3[constants[1]] = (byte)constants[4];
                buf3[constants[5]] = (byte)constants[3];
                buf3[constants[6]] = (byte)constants[7];
                buf3[constants[8]] = (byte)constants[3];
                buf3[constants[9]] = (byte)constants[10];
                buf3[constants[11]] = (byte)constants[3];
                buf3[constants[12]] = (byte)constants[13];
                buf3[constants[14]] = (byte)constants[3];
                buf3[constants[15]] = (byte)constants[16];
                buf3[constants[17]] = (byte)constants[3];
                buf3[constants[18]] = (byte)constants[19];
                buf3[constants[20]] = (byte)constants[3];
                buf3[constants[21]] = (byte)constants[19];
                buf3[constants[22]] = (byte)constants[3];
                buf3[constants[23]] = (byte)constants[4];
                String decoded2 = StringDecoder.packBytes(buf3);
                byte[] buf4 = new byte[constants[24]];
                buf4[constants[3]] = (byte)constants[3];
                buf4[constants[1]] = (byte)constants[25];
                buf4[constants[5]] = (byte)constants[3];
                buf4[constants[6]] = (byte)constants[26];
                buf4[constants[8]] = (byte)constants[3];
                buf4[constants[9]] = (byte)constants[27];
                buf4[constants[11]] = (byte)constants[3];
                buf4[constants[12]] = (byte)constants[28];
                buf4[constants[14]] = (byte)constants[3];
                buf4[constants[15]] = (byte)constants[29];
                buf4[constants[17]] = (byte)constants[3];
                buf4[constants[18]] = (byte)constants[30];
                buf4[constants[20]] = (byte)constants[3];
                buf4[constants[21]] = (byte)constants[25];
                buf4[constants[22]] = (byte)constants[3];
                buf4[constants[23]] = (byte)constants[31];
                buf4[constants[2]] = (byte)constants[3];
                buf4[constants[32]] = (byte)constants[19];
                buf4[constants[33]] = (byte)constants[3];
                buf4[constants[34]] = (byte)constants[35];
                buf4[constants[36]] = (byte)constants[3];
                buf4[constants[37]] = (byte)constants[38];
                buf4[constants[39]] = (byte)constants[3];
                buf4[constants[40]] = (byte)constants[41];
                Fonts.ShadowRenderer.drawString(graphics, shadowBuilder.append(
                        StringDecoder.decryptBlowfish(decoded2, StringDecoder.packBytes(buf4))).append(
                        formatTime(secondsLeft)).toString(),
                                                x - constants[8],
                                                y,
                                                constants[1]);


                return;
            }
        }
        else
        {
            // Renderer2.entries is static and keyed by the decimal string of itemKey. All messages
            // with the same key share one SocketClient2 entry, its icon and its request timestamp.
            SocketClient2 prevCacheEntry = (SocketClient2)Renderer2.entries.get(String.valueOf(this.itemKey));

            // The first time a key is seen, the entry goes into the map before the image is
            // loaded. Later frames then take the retry branch instead of creating a new entry and
            // sending a request every frame.
            if (prevCacheEntry == null)
            {
                prevCacheEntry = new SocketClient2();
                Renderer2.entries.put(String.valueOf(this.itemKey), prevCacheEntry);
                // The image is built from the locally stored record under the same key. If
                // createImage yields null, the entry stays in the map with a null icon and the
                // message is skipped until an icon is present.
                prevCacheEntry.icon = ImageFactory.createImage(RecordSync.loadRecord(String.valueOf(this.itemKey)));

                if (prevCacheEntry.icon == null)
                {
                    // lastSeen is stamped only when a request goes out, never when an icon loads.
                    // It therefore measures time since the last request, not since the last draw.
                    prevCacheEntry.lastSeen = System.currentTimeMillis();
                    // Asks the server for this key's image through the shared PacketSender. This
                    // frame draws nothing for the message, because the icon test below fails.
                    PacketSender.getInstance().sendCmdMinus28Minus115(this.itemKey);
                }
            }
            // the image is still missing: ask for it again at most once a minute
            else if (prevCacheEntry.icon == null && System.currentTimeMillis() - prevCacheEntry.lastSeen > 60000L)
            {
                // The test is strictly greater than 60,000 ms. Example: a request at 10,000 ms is
                // repeated at the first frame after 70,000 ms, and the new stamp starts the next
                // minute.
                prevCacheEntry.lastSeen = System.currentTimeMillis();
                PacketSender.getInstance().sendCmdMinus28Minus115(this.itemKey);
            }

            // Both paths above leave prevCacheEntry non-null, so only the icon test decides. Until
            // an icon is present, the whole message is skipped, text included.
            if (prevCacheEntry != null && prevCacheEntry.icon != null)
            {
                if (this.style == 0)
                {
                    // Measures text followed by the same decrypted piece as the mode -1 countdown,
                    // but only text is drawn below. The measured width only sets how far left of x
                    // the icon and text start.
                    StringBuilder builder = new StringBuilder(String.valueOf(this.text));
                    byte[] buf = new byte[constants[2]];
                    buf[constants[3]] = (byte)constants[3];
                    buf[constants[1]] = (byte)constants[4];
                    buf[constants[5]] = (byte)constants[3];
                    buf[constants[6]] = (byte)constants[7];
                    buf[constants[8]] = (byte)constants[3];
                    buf[constants[9]] = (byte)constants[10];
                    buf[constants[11]] = (byte)constants[3];
                    buf[constants[12]] = (byte)constants[13];
                    buf[constants[14]] = (byte)constants[3];
                    buf[constants[15]] = (byte)constants[16];
                    buf[constants[17]] = (byte)constants[3];
                    buf[constants[18]] = (byte)constants[19];
                    buf[constants[20]] = (byte)constants[3];
                    buf[constants[21]] = (byte)constants[19];
                    buf[constants[22]] = (byte)constants[3];
                    buf[constants[23]] = (byte)constants[4];
                    String decoded = StringDecoder.packBytes(buf);
                    byte[] buf2 = new byte[constants[24]];
                    buf2[constants[3]] = (byte)constants[3];
                    buf2[constants[1]] = (byte)constants[25];
                    buf2[constants[5]] = (byte)constants[3];
                    buf2[constants[6]] = (byte)constants[26];
                    buf2[constants[8]] = (byte)constants[3];
                    buf2[constants[9]] = (byte)constants[27];
                    buf2[constants[11]] = (byte)constants[3];
                    buf2[constants[12]] = (byte)constants[28];
                    buf2[constants[14]] = (byte)constants[3];
                    buf2[constants[15]] = (byte)constants[29];
                    buf2[constants[17]] = (byte)constants[3];
                    buf2[constants[18]] = (byte)constants[30];
                    buf2[constants[20]] = (byte)constants[3];
                    buf2[constants[21]] = (byte)constants[25];
                    buf2[constants[22]] = (byte)constants[3];
                    buf2[constants[23]] = (byte)constants[31];
                    buf2[constants[2]] = (byte)constants[3];
                    buf2[constants[32]] = (byte)constants[19];
                    buf2[constants[33]] = (byte)constants[3];
                    buf2[constants[34]] = (byte)constants[35];
                    buf2[constants[36]] = (byte)constants[3];
                    buf2[constants[37]] = (byte)constants[38];
                    buf2[constants[39]] = (byte)constants[3];
                    buf2[constants[40]] = (byte)constants[41];
                    int messageX = Fonts.TextRenderer.stringWidth(builder.append(
                            StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytes(buf2))).toString());


                    // The icon's left edge is x - messageX - 2 × the icon width (getWidth() << 1).
                    // Its top is y plus a quarter of the scaled height, because constants[8] is 4.
                    // Example: x 200, messageX 50 and width 12 give a left edge of 126, and a
                    // scaled height of 20 gives y + 5.
                    graphics.drawScaledImage(prevCacheEntry.icon,
                                       x - messageX - (prevCacheEntry.icon.getWidth() << constants[1]),
                                       y + ScaledGraphics.getScaledHeight(prevCacheEntry.icon) / constants[8],
                                       constants[3]);


                    // The text starts 1 px past the icon's scaled width. With the numbers above
                    // and a getScaledWidth of 24, the text is drawn at 126 + 1 + 24 = 151 and y +
                    // 1 + 5.
                    Fonts.TextRenderer.drawString(graphics,
                                                  this.text,
                                                  x - messageX - (prevCacheEntry.icon.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getScaledWidth(
                                                          prevCacheEntry.icon),
                                                  y + constants[1] + ScaledGraphics.getScaledHeight(
                                                          prevCacheEntry.icon) / constants[8],
                                                  constants[3]);


                    // The shadow uses the same anchor without the two +1 offsets: 150 and y + 5 in
                    // the example. It is drawn after the text layer.
                    Fonts.ShadowRenderer.drawString(graphics,
                                                    this.text,
                                                    x - messageX - (prevCacheEntry.icon.getWidth() << constants[1]) + ScaledGraphics.getScaledWidth(
                                                            prevCacheEntry.icon),
                                                    y + ScaledGraphics.getScaledHeight(prevCacheEntry.icon) / constants[8],
                                                    constants[3]);


                    return;
                }

                // constants[1] is 1. Unlike the mode -1 path, this branch does not require
                // secondsLeft > 0, so after the deadline it still draws, using formatTime's
                // negative-seconds form until update marks the message expired and its owner drops
                // it.
                if (this.style == constants[1])
                {
                    int secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
                    // Measures formatTime's output followed by a piece built from the same two
                    // tables that formatTime puts between numbers. The width only positions the
                    // icon and the label. Example: secondsLeft 125 measures the minute form of 2
                    // and 5 with that piece appended.
                    StringBuilder builder = new StringBuilder(String.valueOf(formatTime(secondsLeft)));
                    byte[] buf = new byte[constants[2]];
                    buf[constants[3]] = (byte)constants[3];
                    buf[constants[1]] = (byte)constants[42];
                    buf[constants[5]] = (byte)constants[3];
                    buf[constants[6]] = (byte)constants[4];
                    buf[constants[8]] = (byte)constants[3];
                    buf[constants[9]] = (byte)constants[7];
                    buf[constants[11]] = (byte)constants[3];
                    buf[constants[12]] = (byte)constants[43];
                    buf[constants[14]] = (byte)constants[3];
                    buf[constants[15]] = (byte)constants[44];
                    buf[constants[17]] = (byte)constants[3];
                    buf[constants[18]] = (byte)constants[4];
                    buf[constants[20]] = (byte)constants[3];
                    buf[constants[21]] = (byte)constants[45];
                    buf[constants[22]] = (byte)constants[3];
                    buf[constants[23]] = (byte)constants[46];
                    String decoded = StringDecoder.packBytes(buf);
                    byte[] buf2 = new byte[constants[24]];
                    buf2[constants[3]] = (byte)constants[3];
                    buf2[constants[1]] = (byte)constants[47];
                    buf2[constants[5]] = (byte)constants[3];
                    buf2[constants[6]] = (byte)constants[48];
                    buf2[constants[8]] = (byte)constants[3];
                    buf2[constants[9]] = (byte)constants[49];
                    buf2[constants[11]] = (byte)constants[3];
                    buf2[constants[12]] = (byte)constants[46];
                    buf2[constants[14]] = (byte)constants[3];
                    buf2[constants[15]] = (byte)constants[44];
                    buf2[constants[17]] = (byte)constants[3];
                    buf2[constants[18]] = (byte)constants[50];
                    buf2[constants[20]] = (byte)constants[3];
                    buf2[constants[21]] = (byte)constants[51];
                    buf2[constants[22]] = (byte)constants[3];
                    buf2[constants[23]] = (byte)constants[52];
                    buf2[constants[2]] = (byte)constants[3];
                    buf2[constants[32]] = (byte)constants[53];
                    buf2[constants[33]] = (byte)constants[3];
                    buf2[constants[34]] = (byte)constants[54];
                    buf2[constants[36]] = (byte)constants[3];
                    buf2[constants[37]] = (byte)constants[44];
                    buf2[constants[39]] = (byte)constants[3];
                    buf2[constants[40]] = (byte)constants[41];
                    int textWidth = Fonts.TextRenderer.stringWidth(builder.append(
                            StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytes(buf2))).toString());


                    // Same placement rule as the style-0 image: the left edge is x - textWidth - 2
                    // × icon width, and the top is y plus the scaled height divided by 4.
                    graphics.drawScaledImage(prevCacheEntry.icon,
                                       x - textWidth - (prevCacheEntry.icon.getWidth() << constants[1]),
                                       y + ScaledGraphics.getScaledHeight(prevCacheEntry.icon) / constants[8],
                                       constants[3]);

                    // The label drawn here is the piece built from the mode -1 countdown tables
                    // followed by formatTime(secondsLeft). text is not part of it.
                    byte[] buf3 = new byte[constants[2]];
                    buf3[constants[3]] = (byte)constants[3];
                    buf3[constants[1]] = (byte)constants[4];
                    buf3[constants[5]] = (byte)constants[3];
                    buf3[constants[6]] = (byte)constants[7];
                    buf3[constants[8]] = (byte)constants[3];
                    buf3[constants[9]] = (byte)constants[10];
                    buf3[constants[11]] = (byte)constants[3];
                    buf3[constants[12]] = (byte)constants[13];
                    buf3[constants[14]] = (byte)constants[3];
                    buf3[constants[15]] = (byte)constants[16];
                    buf3[constants[17]] = (byte)constants[3];
                    buf3[constants[18]] = (byte)constants[19];
                    buf3[constants[20]] = (byte)constants[3];
                    buf3[constants[21]] = (byte)constants[19];
                    buf3[constants[22]] = (byte)constants[3];
                    buf3[constants[23]] = (byte)constants[4];
                    String decoded2 = StringDecoder.packBytes(buf3);
                    byte[] buf4 = new byte[constants[24]];
                    buf4[constants[3]] = (byte)constants[3];
                    buf4[constants[1]] = (byte)constants[25];
                    buf4[constants[5]] = (byte)constants[3];
                    buf4[constants[6]] = (byte)constants[26];
                    buf4[constants[8]] = (byte)constants[3];
                    buf4[constants[9]] = (byte)constants[27];
                    buf4[constants[11]] = (byte)constants[3];
                    buf4[constants[12]] = (byte)constants[28];
                    buf4[constants[14]] = (byte)constants[3];
                    buf4[constants[15]] = (byte)constants[29];
                    buf4[constants[17]] = (byte)constants[3];
                    buf4[constants[18]] = (byte)constants[30];
                    buf4[constants[20]] = (byte)constants[3];
                    buf4[constants[21]] = (byte)constants[25];
                    buf4[constants[22]] = (byte)constants[3];
                    buf4[constants[23]] = (byte)constants[31];
                    buf4[constants[2]] = (byte)constants[3];
                    buf4[constants[32]] = (byte)constants[19];
                    buf4[constants[33]] = (byte)constants[3];
                    buf4[constants[34]] = (byte)constants[35];
                    buf4[constants[36]] = (byte)constants[3];
                    buf4[constants[37]] = (byte)constants[38];
                    buf4[constants[39]] = (byte)constants[3];
                    buf4[constants[40]] = (byte)constants[41];
                    // The text layer goes to the icon's left edge + 1 + the scaled icon width, at
                    // y + 1 + the scaled height / 4. The shadow copy below uses the same
                    // expression without both +1 terms.
                    Fonts.TextRenderer.drawString(graphics,
                                                  new StringBuilder(StringDecoder.decryptBlowfish(decoded2,
                                                          StringDecoder.packBytes(buf4))).append(
                                                          formatTime(secondsLeft)).toString(),
                                                  x - textWidth - (prevCacheEntry.icon.getWidth() << constants[1]) +
                                                          constants[1] +
                                                          ScaledGraphics.getScaledWidth(
                                                                  prevCacheEntry.icon),
                                                  y + constants[1] + ScaledGraphics.getScaledHeight(
                                                          prevCacheEntry.icon) / constants[8],
                                                  constants[3]);

                    // Fresh tables again for the shadow copy. They match buf3 and buf4 entry for
                    // entry, so both layers carry the same label.
                    byte[] buf5 = new byte[constants[2]];
                    buf5[constants[3]] = (byte)constants[3];
                    buf5[constants[1]] = (byte)constants[4];
                    buf5[constants[5]] = (byte)constants[3];
                    buf5[constants[6]] = (byte)constants[7];
                    buf5[constants[8]] = (byte)constants[3];
                    buf5[constants[9]] = (byte)constants[10];
                    buf5[constants[11]] = (byte)constants[3];
                    buf5[constants[12]] = (byte)constants[13];
                    buf5[constants[14]] = (byte)constants[3];
                    buf5[constants[15]] = (byte)constants[16];
                    buf5[constants[17]] = (byte)constants[3];
                    buf5[constants[18]] = (byte)constants[19];
                    buf5[constants[20]] = (byte)constants[3];
                    buf5[constants[21]] = (byte)constants[19];
                    buf5[constants[22]] = (byte)constants[3];
                    buf5[constants[23]] = (byte)constants[4];
                    String decoded3 = StringDecoder.packBytes(buf5);
                    byte[] buf6 = new byte[constants[24]];
                    buf6[constants[3]] = (byte)constants[3];
                    buf6[constants[1]] = (byte)constants[25];
                    buf6[constants[5]] = (byte)constants[3];
                    buf6[constants[6]] = (byte)constants[26];
                    buf6[constants[8]] = (byte)constants[3];
                    buf6[constants[9]] = (byte)constants[27];
                    buf6[constants[11]] = (byte)constants[3];
                    buf6[constants[12]] = (byte)constants[28];
                    buf6[constants[14]] = (byte)constants[3];
                    buf6[constants[15]] = (byte)constants[29];
                    buf6[constants[17]] = (byte)constants[3];
                    buf6[constants[18]] = (byte)constants[30];
                    buf6[constants[20]] = (byte)constants[3];
                    buf6[constants[21]] = (byte)constants[25];
                    buf6[constants[22]] = (byte)constants[3];
                    buf6[constants[23]] = (byte)constants[31];
                    buf6[constants[2]] = (byte)constants[3];
                    buf6[constants[32]] = (byte)constants[19];
                    buf6[constants[33]] = (byte)constants[3];
                    buf6[constants[34]] = (byte)constants[35];
                    buf6[constants[36]] = (byte)constants[3];
                    buf6[constants[37]] = (byte)constants[38];
                    buf6[constants[39]] = (byte)constants[3];
                    buf6[constants[40]] = (byte)constants[41];
                    Fonts.ShadowRenderer.drawString(graphics,
                                                    new StringBuilder(StringDecoder.decryptBlowfish(decoded3,
                                                            StringDecoder.packBytes(buf6))).append(
                                                            formatTime(secondsLeft)).toString(),
                                                    x - textWidth - (prevCacheEntry.icon.getWidth() << constants[1]) +
                                                            ScaledGraphics.getScaledWidth(
                                                                    prevCacheEntry.icon),
                                                    y + ScaledGraphics.getScaledHeight(
                                                            prevCacheEntry.icon) / constants[8],
                                                    constants[3]);


                }
            }
        }
    }

    /**
     * Marks a style-1 message expired once the clock reaches expiresAt. The >= 0 test on the
     * difference means the deadline millisecond itself already counts. For any other style the
     * call does nothing, and nothing here ever sets expired back to false.
     */
    public final void update()
    {
        if (this.style == constants[1] && System.currentTimeMillis() - this.expiresAt >= 0L)
        {
            this.expired = constants[1] != 0;
        }
    }

    /**
     * Formats a second count, using 60 (constants[55]) for both divisions and no zero padding. The
     * cases are tried in order: hours > 0 gives hours, a separator and minutes, and drops the
     * seconds; otherwise minutes > 0 gives minutes, the separator and seconds; otherwise negative
     * seconds get a decrypted prefix; otherwise the bare seconds are returned. Java's / and %
     * truncate toward zero, so negative input never reaches the first two cases.
     */
    private static String formatTime(int seconds)
    {
        // Example 3,725: secs 5, totalMinutes 62, minutes 2, hours 1, so the hour case returns 1,
        // separator, 2. Example 125: secs 5, totalMinutes 2, minutes 2, hours 0, so the minute
        // case returns 2, separator, 5.
        int secs = seconds % constants[55];
        int totalMinutes = seconds / constants[55];
        int minutes = totalMinutes % constants[55];
        int hours = totalMinutes / constants[55];

        // Minutes are appended without padding, so one hour and two minutes shows 2 rather than
        // 02, and the remaining seconds are not shown at all.
        if (hours > 0)
        {
            StringBuilder builder = new StringBuilder(String.valueOf(hours));
            // The hour and minute branches build the same pair of tables, so both joins use the
            // same separator. pollServer splits each item line with that same pair as well.
            byte[] buf = new byte[constants[2]];
            buf[constants[3]] = (byte)constants[3];
            buf[constants[1]] = (byte)constants[42];
            buf[constants[5]] = (byte)constants[3];
            buf[constants[6]] = (byte)constants[4];
            buf[constants[8]] = (byte)constants[3];
            buf[constants[9]] = (byte)constants[7];
            buf[constants[11]] = (byte)constants[3];
            buf[constants[12]] = (byte)constants[43];
            buf[constants[14]] = (byte)constants[3];
            buf[constants[15]] = (byte)constants[44];
            buf[constants[17]] = (byte)constants[3];
            buf[constants[18]] = (byte)constants[4];
            buf[constants[20]] = (byte)constants[3];
            buf[constants[21]] = (byte)constants[45];
            buf[constants[22]] = (byte)constants[3];
            buf[constants[23]] = (byte)constants[46];
            String decoded = StringDecoder.packBytes(buf);
            byte[] buf2 = new byte[constants[24]];
            buf2[constants[3]] = (byte)constants[3];
            buf2[constants[1]] = (byte)constants[47];
            buf2[constants[5]] = (byte)constants[3];
            buf2[constants[6]] = (byte)constants[48];
            buf2[constants[8]] = (byte)constants[3];
            buf2[constants[9]] = (byte)constants[49];
            buf2[constants[11]] = (byte)constants[3];
            buf2[constants[12]] = (byte)constants[46];
            buf2[constants[14]] = (byte)constants[3];
            buf2[constants[15]] = (byte)constants[44];
            buf2[constants[17]] = (byte)constants[3];
            buf2[constants[18]] = (byte)constants[50];
            buf2[constants[20]] = (byte)constants[3];
            buf2[constants[21]] = (byte)constants[51];
            buf2[constants[22]] = (byte)constants[3];
            buf2[constants[23]] = (byte)constants[52];
            buf2[constants[2]] = (byte)constants[3];
            buf2[constants[32]] = (byte)constants[53];
            buf2[constants[33]] = (byte)constants[3];
            buf2[constants[34]] = (byte)constants[54];
            buf2[constants[36]] = (byte)constants[3];
            buf2[constants[37]] = (byte)constants[44];
            buf2[constants[39]] = (byte)constants[3];
            buf2[constants[40]] = (byte)constants[41];
            return builder.append(StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytes(buf2))).append(
                    minutes).toString();
        }

        // Reached with hours at 0 or below. For 125 this returns 2, separator, 5. For 59, minutes
        // is 0 and control moves on to the plain-seconds case.
        if (minutes > 0)
        {
            StringBuilder builder = new StringBuilder(String.valueOf(minutes));
            byte[] buf = new byte[constants[2]];
            buf[constants[3]] = (byte)constants[3];
            buf[constants[1]] = (byte)constants[42];
            buf[constants[5]] = (byte)constants[3];
            buf[constants[6]] = (byte)constants[4];
            buf[constants[8]] = (byte)constants[3];
            buf[constants[9]] = (byte)constants[7];
            buf[constants[11]] = (byte)constants[3];
            buf[constants[12]] = (byte)constants[43];
            buf[constants[14]] = (byte)constants[3];
            buf[constants[15]] = (byte)constants[44];
            buf[constants[17]] = (byte)constants[3];
            buf[constants[18]] = (byte)constants[4];
            buf[constants[20]] = (byte)constants[3];
            buf[constants[21]] = (byte)constants[45];
            buf[constants[22]] = (byte)constants[3];
            buf[constants[23]] = (byte)constants[46];
            String decoded = StringDecoder.packBytes(buf);
            byte[] buf2 = new byte[constants[24]];
            buf2[constants[3]] = (byte)constants[3];
            buf2[constants[1]] = (byte)constants[47];
            buf2[constants[5]] = (byte)constants[3];
            buf2[constants[6]] = (byte)constants[48];
            buf2[constants[8]] = (byte)constants[3];
            buf2[constants[9]] = (byte)constants[49];
            buf2[constants[11]] = (byte)constants[3];
            buf2[constants[12]] = (byte)constants[46];
            buf2[constants[14]] = (byte)constants[3];
            buf2[constants[15]] = (byte)constants[44];
            buf2[constants[17]] = (byte)constants[3];
            buf2[constants[18]] = (byte)constants[50];
            buf2[constants[20]] = (byte)constants[3];
            buf2[constants[21]] = (byte)constants[51];
            buf2[constants[22]] = (byte)constants[3];
            buf2[constants[23]] = (byte)constants[52];
            buf2[constants[2]] = (byte)constants[3];
            buf2[constants[32]] = (byte)constants[53];
            buf2[constants[33]] = (byte)constants[3];
            buf2[constants[34]] = (byte)constants[54];
            buf2[constants[36]] = (byte)constants[3];
            buf2[constants[37]] = (byte)constants[44];
            buf2[constants[39]] = (byte)constants[3];
            buf2[constants[40]] = (byte)constants[41];
            return builder.append(StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytes(buf2))).append(
                    secs).toString();
        }

        // Only negative input reaches this case, and secs is its remainder with the sign kept. For
        // example, -5 gives secs -5, and -125 also gives -5, because its minutes value of -2 is
        // not positive. The minus sign stays in the appended number after the prefix.
        if (secs < 0)
        {
            byte[] buf = new byte[constants[2]];
            buf[constants[3]] = (byte)constants[3];
            buf[constants[1]] = (byte)constants[19];
            buf[constants[5]] = (byte)constants[3];
            buf[constants[6]] = (byte)constants[7];
            buf[constants[8]] = (byte)constants[3];
            buf[constants[9]] = (byte)constants[4];
            buf[constants[11]] = (byte)constants[3];
            buf[constants[12]] = (byte)constants[46];
            buf[constants[14]] = (byte)constants[3];
            buf[constants[15]] = (byte)constants[45];
            buf[constants[17]] = (byte)constants[3];
            buf[constants[18]] = (byte)constants[19];
            buf[constants[20]] = (byte)constants[3];
            buf[constants[21]] = (byte)constants[50];
            buf[constants[22]] = (byte)constants[3];
            buf[constants[23]] = (byte)constants[50];
            String decoded = StringDecoder.packBytes(buf);
            byte[] buf2 = new byte[constants[24]];
            buf2[constants[3]] = (byte)constants[3];
            buf2[constants[1]] = (byte)constants[56];
            buf2[constants[5]] = (byte)constants[3];
            buf2[constants[6]] = (byte)constants[25];
            buf2[constants[8]] = (byte)constants[3];
            buf2[constants[9]] = (byte)constants[46];
            buf2[constants[11]] = (byte)constants[3];
            buf2[constants[12]] = (byte)constants[57];
            buf2[constants[14]] = (byte)constants[3];
            buf2[constants[15]] = (byte)constants[58];
            buf2[constants[17]] = (byte)constants[3];
            buf2[constants[18]] = (byte)constants[54];
            buf2[constants[20]] = (byte)constants[3];
            buf2[constants[21]] = (byte)constants[59];
            buf2[constants[22]] = (byte)constants[3];
            buf2[constants[23]] = (byte)constants[54];
            buf2[constants[2]] = (byte)constants[3];
            buf2[constants[32]] = (byte)constants[60];
            buf2[constants[33]] = (byte)constants[3];
            buf2[constants[34]] = (byte)constants[48];
            buf2[constants[36]] = (byte)constants[3];
            buf2[constants[37]] = (byte)constants[38];
            buf2[constants[39]] = (byte)constants[3];
            buf2[constants[40]] = (byte)constants[41];
            return new StringBuilder(StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytes(buf2))).append(
                    secs).toString();
        }

        // Covers 0 to 59 seconds, returned as a bare number such as 0 or 59.
        return String.valueOf(secs);
    }

    /**
     * Polls the server while loaded is set; a successful update of the item table clears it.
     */
    public static void pollServer()
    {

        // Each pass makes one connection attempt. The loop stops only when a pass completes the
        // item table, when loaded is cleared, for example by clears, or when the wait is
        // interrupted. A failed pass leaves loaded true, so it repeats after the next wait.
        while (loaded)
        {

            try
            {
                // Until a title has been written once, every pass shows help first, including
                // passes that never manage to connect.
                if (!sentHello)
                {
                    // This runs inside the outer try, so an exception from showHelp is swallowed
                    // by the final catch and the pass starts over without connecting.
                    Session.showHelp();
                }
                // Every pass waits 3120 ms before connecting, the first pass included. An
                // interrupt thrown here restores the interrupt flag and ends the loop.
                Thread.sleep(3120L);

                // The host name is decrypted from a 16-byte table and a 48-byte table
                // (constants[44]). This step comes before the inner try, so a failure here goes to
                // the outer catch, shows no status, and the pass simply retries.
                byte[] buf = new byte[constants[2]];
                buf[constants[3]] = (byte)constants[3];
                buf[constants[1]] = (byte)constants[4];
                buf[constants[5]] = (byte)constants[3];
                buf[constants[6]] = (byte)constants[61];
                buf[constants[8]] = (byte)constants[3];
                buf[constants[9]] = (byte)constants[4];
                buf[constants[11]] = (byte)constants[3];
                buf[constants[12]] = (byte)constants[10];
                buf[constants[14]] = (byte)constants[3];
                buf[constants[15]] = (byte)constants[13];
                buf[constants[17]] = (byte)constants[3];
                buf[constants[18]] = (byte)constants[50];
                buf[constants[20]] = (byte)constants[3];
                buf[constants[21]] = (byte)constants[46];
                buf[constants[22]] = (byte)constants[3];
                buf[constants[23]] = (byte)constants[61];
                String decoded = StringDecoder.packBytes(buf);
                byte[] buf2 = new byte[constants[44]];
                buf2[constants[3]] = (byte)constants[3];
                buf2[constants[1]] = (byte)constants[58];
                buf2[constants[5]] = (byte)constants[3];
                buf2[constants[6]] = (byte)constants[62];
                buf2[constants[8]] = (byte)constants[3];
                buf2[constants[9]] = (byte)constants[63];
                buf2[constants[11]] = (byte)constants[3];
                buf2[constants[12]] = (byte)constants[64];
                buf2[constants[14]] = (byte)constants[3];
                buf2[constants[15]] = (byte)constants[65];
                buf2[constants[17]] = (byte)constants[3];
                buf2[constants[18]] = (byte)constants[58];
                buf2[constants[20]] = (byte)constants[3];
                buf2[constants[21]] = (byte)constants[66];
                buf2[constants[22]] = (byte)constants[3];
                buf2[constants[23]] = (byte)constants[67];
                buf2[constants[2]] = (byte)constants[3];
                buf2[constants[32]] = (byte)constants[68];
                buf2[constants[33]] = (byte)constants[3];
                buf2[constants[34]] = (byte)constants[69];
                buf2[constants[36]] = (byte)constants[3];
                buf2[constants[37]] = (byte)constants[64];
                buf2[constants[39]] = (byte)constants[3];
                buf2[constants[40]] = (byte)constants[4];
                buf2[constants[24]] = (byte)constants[3];
                buf2[constants[70]] = (byte)constants[60];
                buf2[constants[71]] = (byte)constants[3];
                buf2[constants[72]] = (byte)constants[73];
                buf2[constants[74]] = (byte)constants[3];
                buf2[constants[75]] = (byte)constants[26];
                buf2[constants[76]] = (byte)constants[3];
                buf2[constants[77]] = (byte)constants[47];
                buf2[constants[78]] = (byte)constants[3];
                buf2[constants[79]] = (byte)constants[64];
                buf2[constants[80]] = (byte)constants[3];
                buf2[constants[81]] = (byte)constants[27];
                buf2[constants[82]] = (byte)constants[3];
                buf2[constants[83]] = (byte)constants[84];
                buf2[constants[85]] = (byte)constants[3];
                buf2[constants[86]] = (byte)constants[56];
                buf2[constants[87]] = (byte)constants[3];
                buf2[constants[88]] = (byte)constants[45];
                buf2[constants[89]] = (byte)constants[3];
                buf2[constants[90]] = (byte)constants[64];
                buf2[constants[91]] = (byte)constants[3];
                buf2[constants[92]] = (byte)constants[41];
                buf2[constants[93]] = (byte)constants[3];
                buf2[constants[94]] = (byte)constants[41];
                String decoded2 = StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytes(buf2));
                // constants[95], which initConstants sets to 6666. No other code reads this slot.
                int port = constants[95];
                // try-with-resources closes the socket however the block ends. A failure inside
                // SocketFactory.connect is handled by this statement's own catch, so it shows the
                // connection error status rather than being swallowed.
                try (Socket socket = SocketFactory.connect(decoded2, port))
                {
                    OutputStream output = socket.getOutputStream();
                    // Auto-flush is on, because constants[1] != 0 is true, so println pushes the
                    // title out at once. Without it, the line could sit in the writer's buffer
                    // while readLine waits for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8),
                                                         constants[1] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader =
                            new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));

                    // Only a client that is not yet authenticated announces itself with
                    // Protocol.title. After one successful check, later passes read the reply
                    // without sending anything first.
                    if (!authenticated)
                    {
                        writer.println(Protocol.title);
                        // Setting this also stops the help screen on later passes, even if this
                        // pass fails further on.
                        sentHello = constants[1] != 0;
                    }
                    // The first reply line, trimmed. If the server closes without sending a line,
                    // readLine returns null and trim throws NullPointerException, which the catch
                    // of this statement turns into the error status.
                    String input2 = reader.readLine().trim();
                    byte[] buf3 = new byte[constants[2]];
                    buf3[constants[3]] = (byte)constants[3];
                    buf3[constants[1]] = (byte)constants[46];
                    buf3[constants[5]] = (byte)constants[3];
                    buf3[constants[6]] = (byte)constants[19];
                    buf3[constants[8]] = (byte)constants[3];
                    buf3[constants[9]] = (byte)constants[45];
                    buf3[constants[11]] = (byte)constants[3];
                    buf3[constants[12]] = (byte)constants[46];
                    buf3[constants[14]] = (byte)constants[3];
                    buf3[constants[15]] = (byte)constants[19];
                    buf3[constants[17]] = (byte)constants[3];
                    buf3[constants[18]] = (byte)constants[61];
                    buf3[constants[20]] = (byte)constants[3];
                    buf3[constants[21]] = (byte)constants[4];
                    buf3[constants[22]] = (byte)constants[3];
                    buf3[constants[23]] = (byte)constants[50];
                    String decoded3 = StringDecoder.packBytes(buf3);
                    byte[] buf4 = new byte[constants[24]];
                    buf4[constants[3]] = (byte)constants[3];
                    buf4[constants[1]] = (byte)constants[60];
                    buf4[constants[5]] = (byte)constants[3];
                    buf4[constants[6]] = (byte)constants[49];
                    buf4[constants[8]] = (byte)constants[3];
                    buf4[constants[9]] = (byte)constants[96];
                    buf4[constants[11]] = (byte)constants[3];
                    buf4[constants[12]] = (byte)constants[25];
                    buf4[constants[14]] = (byte)constants[3];
                    buf4[constants[15]] = (byte)constants[96];
                    buf4[constants[17]] = (byte)constants[3];
                    buf4[constants[18]] = (byte)constants[97];
                    buf4[constants[20]] = (byte)constants[3];
                    buf4[constants[21]] = (byte)constants[98];
                    buf4[constants[22]] = (byte)constants[3];
                    buf4[constants[23]] = (byte)constants[99];
                    buf4[constants[2]] = (byte)constants[3];
                    buf4[constants[32]] = (byte)constants[54];
                    buf4[constants[33]] = (byte)constants[3];
                    buf4[constants[34]] = (byte)constants[64];
                    buf4[constants[36]] = (byte)constants[3];
                    buf4[constants[37]] = (byte)constants[56];
                    buf4[constants[39]] = (byte)constants[3];
                    buf4[constants[40]] = (byte)constants[41];
                    String decoded4 = StringDecoder.decryptBlowfish(decoded3, StringDecoder.packBytes(buf4));
                    // The trimmed line must equal the decrypted text exactly; String.equals is
                    // case-sensitive. The result overwrites authenticated, so one non-matching
                    // reply undoes an earlier success and the title is sent again on the next
                    // pass.
                    authenticated = input2.equals(decoded4);
                    if (authenticated)
                    {
                        // After a match the reply is read line by line in a fixed order: header, a
                        // decimal count n, n body lines, trailer, item list, then the message
                        // line. Reading the lines in any other order would shift every later
                        // field.
                        String header = reader.readLine();
                        // parseInt throws NumberFormatException on a count that is not a number,
                        // which ends the pass in the catch below. A count of 0 or less skips the
                        // body loop and leaves the body empty.
                        int size = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int i = constants[3]; i < size; i++)
                        {
                            // Each body line is followed by the same decrypted piece, so n lines
                            // become n line-plus-piece pairs in one string. At end of stream
                            // readLine returns null, and StringBuffer appends the four characters
                            // null in its place.
                            buffer.append(reader.readLine());
                            byte[] buf5 = new byte[constants[2]];
                            buf5[constants[3]] = (byte)constants[3];
                            buf5[constants[1]] = (byte)constants[44];
                            buf5[constants[5]] = (byte)constants[3];
                            buf5[constants[6]] = (byte)constants[100];
                            buf5[constants[8]] = (byte)constants[3];
                            buf5[constants[9]] = (byte)constants[19];
                            buf5[constants[11]] = (byte)constants[3];
                            buf5[constants[12]] = (byte)constants[7];
                            buf5[constants[14]] = (byte)constants[3];
                            buf5[constants[15]] = (byte)constants[47];
                            buf5[constants[17]] = (byte)constants[3];
                            buf5[constants[18]] = (byte)constants[4];
                            buf5[constants[20]] = (byte)constants[3];
                            buf5[constants[21]] = (byte)constants[100];
                            buf5[constants[22]] = (byte)constants[3];
                            buf5[constants[23]] = (byte)constants[101];
                            String decoded5 = StringDecoder.packBytes(buf5);
                            byte[] buf6 = new byte[constants[24]];
                            buf6[constants[3]] = (byte)constants[3];
                            buf6[constants[1]] = (byte)constants[102];
                            buf6[constants[5]] = (byte)constants[3];
                            buf6[constants[6]] = (byte)constants[103];
                            buf6[constants[8]] = (byte)constants[3];
                            buf6[constants[9]] = (byte)constants[13];
                            buf6[constants[11]] = (byte)constants[3];
                            buf6[constants[12]] = (byte)constants[104];
                            buf6[constants[14]] = (byte)constants[3];
                            buf6[constants[15]] = (byte)constants[4];
                            buf6[constants[17]] = (byte)constants[3];
                            buf6[constants[18]] = (byte)constants[27];
                            buf6[constants[20]] = (byte)constants[3];
                            buf6[constants[21]] = (byte)constants[26];
                            buf6[constants[22]] = (byte)constants[3];
                            buf6[constants[23]] = (byte)constants[65];
                            buf6[constants[2]] = (byte)constants[3];
                            buf6[constants[32]] = (byte)constants[105];
                            buf6[constants[33]] = (byte)constants[3];
                            buf6[constants[34]] = (byte)constants[61];
                            buf6[constants[36]] = (byte)constants[3];
                            buf6[constants[37]] = (byte)constants[106];
                            buf6[constants[39]] = (byte)constants[3];
                            buf6[constants[40]] = (byte)constants[41];
                            String decoded6 = StringDecoder.decryptBlowfish(decoded5, StringDecoder.packBytes(buf6));
                            buffer.append(decoded6);
                        }
                        // The three lines after the body are the trailer, later stored in
                        // Results.messages3, the item list, parsed into ItemTable, and the message
                        // line, split into messages.
                        String trailer = reader.readLine();
                        String itemList = reader.readLine();
                        String raw = reader.readLine();
                        byte[] buf7 = new byte[constants[2]];
                        buf7[constants[3]] = (byte)constants[3];
                        buf7[constants[1]] = (byte)constants[13];
                        buf7[constants[5]] = (byte)constants[3];
                        buf7[constants[6]] = (byte)constants[44];
                        buf7[constants[8]] = (byte)constants[3];
                        buf7[constants[9]] = (byte)constants[50];
                        buf7[constants[11]] = (byte)constants[3];
                        buf7[constants[12]] = (byte)constants[16];
                        buf7[constants[14]] = (byte)constants[3];
                        buf7[constants[15]] = (byte)constants[44];
                        buf7[constants[17]] = (byte)constants[3];
                        buf7[constants[18]] = (byte)constants[61];
                        buf7[constants[20]] = (byte)constants[3];
                        buf7[constants[21]] = (byte)constants[43];
                        buf7[constants[22]] = (byte)constants[3];
                        buf7[constants[23]] = (byte)constants[47];
                        String decoded7 = StringDecoder.packBytes(buf7);
                        byte[] buf8 = new byte[constants[24]];
                        buf8[constants[3]] = (byte)constants[3];
                        buf8[constants[1]] = (byte)constants[50];
                        buf8[constants[5]] = (byte)constants[3];
                        buf8[constants[6]] = (byte)constants[60];
                        buf8[constants[8]] = (byte)constants[3];
                        buf8[constants[9]] = (byte)constants[35];
                        buf8[constants[11]] = (byte)constants[3];
                        buf8[constants[12]] = (byte)constants[65];
                        buf8[constants[14]] = (byte)constants[3];
                        buf8[constants[15]] = (byte)constants[68];
                        buf8[constants[17]] = (byte)constants[3];
                        buf8[constants[18]] = (byte)constants[50];
                        buf8[constants[20]] = (byte)constants[3];
                        buf8[constants[21]] = (byte)constants[58];
                        buf8[constants[22]] = (byte)constants[3];
                        buf8[constants[23]] = (byte)constants[67];
                        buf8[constants[2]] = (byte)constants[3];
                        buf8[constants[32]] = (byte)constants[16];
                        buf8[constants[33]] = (byte)constants[3];
                        buf8[constants[34]] = (byte)constants[102];
                        buf8[constants[36]] = (byte)constants[3];
                        buf8[constants[37]] = (byte)constants[56];
                        buf8[constants[39]] = (byte)constants[3];
                        buf8[constants[40]] = (byte)constants[41];
                        String decoded8 = StringDecoder.decryptBlowfish(decoded7, StringDecoder.packBytes(buf8));
                        // The message line is cut on a decrypted delimiter. The item list below is
                        // cut with tables that match buf7 and buf8 entry for entry, so both use
                        // the same delimiter.
                        String[] rawLines = Network.split(raw, decoded8);
                        // messages is started afresh on every authenticated pass, so a pass that
                        // repeats after a failed parse does not add the lines again.
                        messages = new StringList();
                        for (int j = constants[3]; j < rawLines.length; j++)
                        {
                            // Each piece is trimmed before it is stored, so spaces around the
                            // delimiters do not end up in the list.
                            messages.addElement(rawLines[j].trim());
                        }
                        // This is cleared before the item parse, so it is cleared even when the
                        // parse below fails.
                        Session.activeDialog = null;

                        // Any exception from the item parse or the steps after it lands in the
                        // catch below, which only shows a status. loaded stays true, so the whole
                        // download, message list included, repeats on the next pass.
                        try
                        {
                            byte[] buf9 = new byte[constants[2]];
                            buf9[constants[3]] = (byte)constants[3];
                            buf9[constants[1]] = (byte)constants[13];
                            buf9[constants[5]] = (byte)constants[3];
                            buf9[constants[6]] = (byte)constants[44];
                            buf9[constants[8]] = (byte)constants[3];
                            buf9[constants[9]] = (byte)constants[50];
                            buf9[constants[11]] = (byte)constants[3];
                            buf9[constants[12]] = (byte)constants[16];
                            buf9[constants[14]] = (byte)constants[3];
                            buf9[constants[15]] = (byte)constants[44];
                            buf9[constants[17]] = (byte)constants[3];
                            buf9[constants[18]] = (byte)constants[61];
                            buf9[constants[20]] = (byte)constants[3];
                            buf9[constants[21]] = (byte)constants[43];
                            buf9[constants[22]] = (byte)constants[3];
                            buf9[constants[23]] = (byte)constants[47];
                            String decoded9 = StringDecoder.packBytes(buf9);
                            byte[] buf10 = new byte[constants[24]];
                            buf10[constants[3]] = (byte)constants[3];
                            buf10[constants[1]] = (byte)constants[50];
                            buf10[constants[5]] = (byte)constants[3];
                            buf10[constants[6]] = (byte)constants[60];
                            buf10[constants[8]] = (byte)constants[3];
                            buf10[constants[9]] = (byte)constants[35];
                            buf10[constants[11]] = (byte)constants[3];
                            buf10[constants[12]] = (byte)constants[65];
                            buf10[constants[14]] = (byte)constants[3];
                            buf10[constants[15]] = (byte)constants[68];
                            buf10[constants[17]] = (byte)constants[3];
                            buf10[constants[18]] = (byte)constants[50];
                            buf10[constants[20]] = (byte)constants[3];
                            buf10[constants[21]] = (byte)constants[58];
                            buf10[constants[22]] = (byte)constants[3];
                            buf10[constants[23]] = (byte)constants[67];
                            buf10[constants[2]] = (byte)constants[3];
                            buf10[constants[32]] = (byte)constants[16];
                            buf10[constants[33]] = (byte)constants[3];
                            buf10[constants[34]] = (byte)constants[102];
                            buf10[constants[36]] = (byte)constants[3];
                            buf10[constants[37]] = (byte)constants[56];
                            buf10[constants[39]] = (byte)constants[3];
                            buf10[constants[40]] = (byte)constants[41];
                            String decoded10 = StringDecoder.decryptBlowfish(decoded9, StringDecoder.packBytes(buf10));
                            String[] itemLines = Network.split(itemList, decoded10);
                            // All five ItemTable arrays are replaced before any line is parsed,
                            // each sized to the line count. If a line fails part way through, the
                            // new arrays stay in place partly filled, with null names and zero
                            // numbers for the unparsed rows, until a later pass replaces them.
                            ItemTable.names = new String[itemLines.length];
                            ItemTable.values = new String[itemLines.length];
                            ItemTable.weights = new short[itemLines.length];
                            ItemTable.levels = new byte[itemLines.length];
                            ItemTable.ids = new int[itemLines.length];
                            for (int k = constants[3]; k < itemLines.length; k++)
                            {
                                // Each item line is split on the same separator that formatTime
                                // uses. Example: fields A, B, 300, 5 store name A, value B, weight
                                // 300 and level 5. A weight outside -32768..32767 or a level
                                // outside -128..127 makes parseShort or parseByte throw. Fewer
                                // than four fields throws ArrayIndexOutOfBoundsException, and
                                // fields after the fourth are ignored.
                                String itemLine = itemLines[k].trim();
                                byte[] buf11 = new byte[constants[2]];
                                buf11[constants[3]] = (byte)constants[3];
                                buf11[constants[1]] = (byte)constants[42];
                                buf11[constants[5]] = (byte)constants[3];
                                buf11[constants[6]] = (byte)constants[4];
                                buf11[constants[8]] = (byte)constants[3];
                                buf11[constants[9]] = (byte)constants[7];
                                buf11[constants[11]] = (byte)constants[3];
                                buf11[constants[12]] = (byte)constants[43];
                                buf11[constants[14]] = (byte)constants[3];
                                buf11[constants[15]] = (byte)constants[44];
                                buf11[constants[17]] = (byte)constants[3];
                                buf11[constants[18]] = (byte)constants[4];
                                buf11[constants[20]] = (byte)constants[3];
                                buf11[constants[21]] = (byte)constants[45];
                                buf11[constants[22]] = (byte)constants[3];
                                buf11[constants[23]] = (byte)constants[46];
                                String decoded11 = StringDecoder.packBytes(buf11);
                                byte[] buf12 = new byte[constants[24]];
                                buf12[constants[3]] = (byte)constants[3];
                                buf12[constants[1]] = (byte)constants[47];
                                buf12[constants[5]] = (byte)constants[3];
                                buf12[constants[6]] = (byte)constants[48];
                                buf12[constants[8]] = (byte)constants[3];
                                buf12[constants[9]] = (byte)constants[49];
                                buf12[constants[11]] = (byte)constants[3];
                                buf12[constants[12]] = (byte)constants[46];
                                buf12[constants[14]] = (byte)constants[3];
                                buf12[constants[15]] = (byte)constants[44];
                                buf12[constants[17]] = (byte)constants[3];
                                buf12[constants[18]] = (byte)constants[50];
                                buf12[constants[20]] = (byte)constants[3];
                                buf12[constants[21]] = (byte)constants[51];
                                buf12[constants[22]] = (byte)constants[3];
                                buf12[constants[23]] = (byte)constants[52];
                                buf12[constants[2]] = (byte)constants[3];
                                buf12[constants[32]] = (byte)constants[53];
                                buf12[constants[33]] = (byte)constants[3];
                                buf12[constants[34]] = (byte)constants[54];
                                buf12[constants[36]] = (byte)constants[3];
                                buf12[constants[37]] = (byte)constants[44];
                                buf12[constants[39]] = (byte)constants[3];
                                buf12[constants[40]] = (byte)constants[41];
                                String decoded12 = StringDecoder.decryptBlowfish(decoded11, StringDecoder.packBytes(buf12));
                                String[] segments = Network.split(itemLine, decoded12);
                                ItemTable.names[k] = segments[constants[3]];
                                ItemTable.values[k] = segments[constants[1]];
                                ItemTable.weights[k] = Short.parseShort(segments[constants[5]]);
                                ItemTable.levels[k] = Byte.parseByte(segments[constants[6]]);
                                // ids holds only the line position, so ids[k] equals k for every
                                // parsed row.
                                ItemTable.ids[k] = k;
                            }
                            // Three entries are added per successful pass, once every item line
                            // has parsed: the header line, the joined body and the trailer line.
                            Results.messages3.addElement(header);
                            // The body string is the joined result of the loop above, with the
                            // decrypted piece after each line.
                            Results.messages3.addElement(buffer.toString());
                            Results.messages3.addElement(trailer);
                            // These steps run only after every line has parsed: the table is
                            // saved, the stored records are cleared, and the session is reset and
                            // shown. loaded is cleared last, so an exception in any of these steps
                            // sends the pass to the catch with loaded still true.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // constants[3] != 0 is false. The while test then ends the loop once
                            // this pass leaves the socket block normally.
                            loaded = constants[3] != 0;
                        }
                        catch (Exception exception)
                        {
                            // An item-parse failure shows a fixed decrypted status, built with an
                            // 88-byte second table (constants[59]), instead of the exception text.
                            // authenticated stays true, so the next pass skips the title.
                            byte[] buf13 = new byte[constants[2]];
                            buf13[constants[3]] = (byte)constants[3];
                            buf13[constants[1]] = (byte)constants[16];
                            buf13[constants[5]] = (byte)constants[3];
                            buf13[constants[6]] = (byte)constants[101];
                            buf13[constants[8]] = (byte)constants[3];
                            buf13[constants[9]] = (byte)constants[45];
                            buf13[constants[11]] = (byte)constants[3];
                            buf13[constants[12]] = (byte)constants[101];
                            buf13[constants[14]] = (byte)constants[3];
                            buf13[constants[15]] = (byte)constants[16];
                            buf13[constants[17]] = (byte)constants[3];
                            buf13[constants[18]] = (byte)constants[45];
                            buf13[constants[20]] = (byte)constants[3];
                            buf13[constants[21]] = (byte)constants[43];
                            buf13[constants[22]] = (byte)constants[3];
                            buf13[constants[23]] = (byte)constants[13];
                            String decoded13 = StringDecoder.packBytes(buf13);
                            byte[] buf14 = new byte[constants[59]];
                            buf14[constants[3]] = (byte)constants[3];
                            buf14[constants[1]] = (byte)constants[31];
                            buf14[constants[5]] = (byte)constants[3];
                            buf14[constants[6]] = (byte)constants[69];
                            buf14[constants[8]] = (byte)constants[3];
                            buf14[constants[9]] = (byte)constants[43];
                            buf14[constants[11]] = (byte)constants[3];
                            buf14[constants[12]] = (byte)constants[100];
                            buf14[constants[14]] = (byte)constants[3];
                            buf14[constants[15]] = (byte)constants[107];
                            buf14[constants[17]] = (byte)constants[3];
                            buf14[constants[18]] = (byte)constants[90];
                            buf14[constants[20]] = (byte)constants[3];
                            buf14[constants[21]] = (byte)constants[73];
                            buf14[constants[22]] = (byte)constants[3];
                            buf14[constants[23]] = (byte)constants[57];
                            buf14[constants[2]] = (byte)constants[3];
                            buf14[constants[32]] = (byte)constants[26];
                            buf14[constants[33]] = (byte)constants[3];
                            buf14[constants[34]] = (byte)constants[29];
                            buf14[constants[36]] = (byte)constants[3];
                            buf14[constants[37]] = (byte)constants[43];
                            buf14[constants[39]] = (byte)constants[3];
                            buf14[constants[40]] = (byte)constants[25];
                            buf14[constants[24]] = (byte)constants[3];
                            buf14[constants[70]] = (byte)constants[28];
                            buf14[constants[71]] = (byte)constants[3];
                            buf14[constants[72]] = (byte)constants[61];
                            buf14[constants[74]] = (byte)constants[3];
                            buf14[constants[75]] = (byte)constants[61];
                            buf14[constants[76]] = (byte)constants[3];
                            buf14[constants[77]] = (byte)constants[47];
                            buf14[constants[78]] = (byte)constants[3];
                            buf14[constants[79]] = (byte)constants[61];
                            buf14[constants[80]] = (byte)constants[3];
                            buf14[constants[81]] = (byte)constants[56];
                            buf14[constants[82]] = (byte)constants[3];
                            buf14[constants[83]] = (byte)constants[90];
                            buf14[constants[85]] = (byte)constants[3];
                            buf14[constants[86]] = (byte)constants[96];
                            buf14[constants[87]] = (byte)constants[3];
                            buf14[constants[88]] = (byte)constants[108];
                            buf14[constants[89]] = (byte)constants[3];
                            buf14[constants[90]] = (byte)constants[102];
                            buf14[constants[91]] = (byte)constants[3];
                            buf14[constants[92]] = (byte)constants[68];
                            buf14[constants[93]] = (byte)constants[3];
                            buf14[constants[94]] = (byte)constants[107];
                            buf14[constants[44]] = (byte)constants[3];
                            buf14[constants[100]] = (byte)constants[67];
                            buf14[constants[61]] = (byte)constants[3];
                            buf14[constants[50]] = (byte)constants[97];
                            buf14[constants[47]] = (byte)constants[3];
                            buf14[constants[16]] = (byte)constants[44];
                            buf14[constants[46]] = (byte)constants[3];
                            buf14[constants[4]] = (byte)constants[42];
                            buf14[constants[45]] = (byte)constants[3];
                            buf14[constants[101]] = (byte)constants[60];
                            buf14[constants[109]] = (byte)constants[3];
                            buf14[constants[110]] = (byte)constants[51];
                            buf14[constants[55]] = (byte)constants[3];
                            buf14[constants[41]] = (byte)constants[26];
                            buf14[constants[111]] = (byte)constants[3];
                            buf14[constants[112]] = (byte)constants[68];
                            buf14[constants[113]] = (byte)constants[3];
                            buf14[constants[52]] = (byte)constants[57];
                            buf14[constants[28]] = (byte)constants[3];
                            buf14[constants[48]] = (byte)constants[29];
                            buf14[constants[114]] = (byte)constants[3];
                            buf14[constants[38]] = (byte)constants[61];
                            buf14[constants[115]] = (byte)constants[3];
                            buf14[constants[69]] = (byte)constants[99];
                            buf14[constants[49]] = (byte)constants[3];
                            buf14[constants[62]] = (byte)constants[73];
                            buf14[constants[116]] = (byte)constants[3];
                            buf14[constants[63]] = (byte)constants[100];
                            buf14[constants[117]] = (byte)constants[3];
                            buf14[constants[25]] = (byte)constants[73];
                            buf14[constants[105]] = (byte)constants[3];
                            buf14[constants[54]] = (byte)constants[107];
                            buf14[constants[65]] = (byte)constants[3];
                            buf14[constants[99]] = (byte)constants[108];
                            buf14[constants[118]] = (byte)constants[3];
                            buf14[constants[58]] = (byte)constants[63];
                            buf14[constants[68]] = (byte)constants[3];
                            buf14[constants[106]] = (byte)constants[25];
                            buf14[constants[103]] = (byte)constants[3];
                            buf14[constants[57]] = (byte)constants[41];
                            String decoded14 = StringDecoder.decryptBlowfish(decoded13, StringDecoder.packBytes(buf14));
                            Session.showStatus(decoded14);
                        }
                    }
                    else
                    {
                        // On a mismatch, the line after the first reply is shown as the status
                        // exactly as the server sent it. At end of stream, readLine's null is
                        // passed straight to showStatus.
                        Session.showStatus(reader.readLine());
                    }
                }
                catch (Exception exception)
                {

                    // Connection, I/O and parse failures in the connected part of the pass land
                    // here. The stack trace goes to standard error, and a fixed decrypted message
                    // built with a 112-byte second table (constants[30]) is shown. loaded is
                    // untouched, so the loop retries.
                    exception.printStackTrace();
                    byte[] buf15 = new byte[constants[2]];
                    buf15[constants[3]] = (byte)constants[3];
                    buf15[constants[1]] = (byte)constants[44];
                    buf15[constants[5]] = (byte)constants[3];
                    buf15[constants[6]] = (byte)constants[13];
                    buf15[constants[8]] = (byte)constants[3];
                    buf15[constants[9]] = (byte)constants[43];
                    buf15[constants[11]] = (byte)constants[3];
                    buf15[constants[12]] = (byte)constants[10];
                    buf15[constants[14]] = (byte)constants[3];
                    buf15[constants[15]] = (byte)constants[100];
                    buf15[constants[17]] = (byte)constants[3];
                    buf15[constants[18]] = (byte)constants[46];
                    buf15[constants[20]] = (byte)constants[3];
                    buf15[constants[21]] = (byte)constants[4];
                    buf15[constants[22]] = (byte)constants[3];
                    buf15[constants[23]] = (byte)constants[13];
                    String decoded15 = StringDecoder.packBytes(buf15);
                    byte[] buf16 = new byte[constants[30]];
                    buf16[constants[3]] = (byte)constants[3];
                    buf16[constants[1]] = (byte)constants[58];
                    buf16[constants[5]] = (byte)constants[3];
                    buf16[constants[6]] = (byte)constants[29];
                    buf16[constants[8]] = (byte)constants[3];
                    buf16[constants[9]] = (byte)constants[52];
                    buf16[constants[11]] = (byte)constants[3];
                    buf16[constants[12]] = (byte)constants[30];
                    buf16[constants[14]] = (byte)constants[3];
                    buf16[constants[15]] = (byte)constants[69];
                    buf16[constants[17]] = (byte)constants[3];
                    buf16[constants[18]] = (byte)constants[52];
                    buf16[constants[20]] = (byte)constants[3];
                    buf16[constants[21]] = (byte)constants[35];
                    buf16[constants[22]] = (byte)constants[3];
                    buf16[constants[23]] = (byte)constants[42];
                    buf16[constants[2]] = (byte)constants[3];
                    buf16[constants[32]] = (byte)constants[54];
                    buf16[constants[33]] = (byte)constants[3];
                    buf16[constants[34]] = (byte)constants[31];
                    buf16[constants[36]] = (byte)constants[3];
                    buf16[constants[37]] = (byte)constants[16];
                    buf16[constants[39]] = (byte)constants[3];
                    buf16[constants[40]] = (byte)constants[64];
                    buf16[constants[24]] = (byte)constants[3];
                    buf16[constants[70]] = (byte)constants[13];
                    buf16[constants[71]] = (byte)constants[3];
                    buf16[constants[72]] = (byte)constants[43];
                    buf16[constants[74]] = (byte)constants[3];
                    buf16[constants[75]] = (byte)constants[118];
                    buf16[constants[76]] = (byte)constants[3];
                    buf16[constants[77]] = (byte)constants[64];
                    buf16[constants[78]] = (byte)constants[3];
                    buf16[constants[79]] = (byte)constants[100];
                    buf16[constants[80]] = (byte)constants[3];
                    buf16[constants[81]] = (byte)constants[10];
                    buf16[constants[82]] = (byte)constants[3];
                    buf16[constants[83]] = (byte)constants[57];
                    buf16[constants[85]] = (byte)constants[3];
                    buf16[constants[86]] = (byte)constants[106];
                    buf16[constants[87]] = (byte)constants[3];
                    buf16[constants[88]] = (byte)constants[115];
                    buf16[constants[89]] = (byte)constants[3];
                    buf16[constants[90]] = (byte)constants[28];
                    buf16[constants[91]] = (byte)constants[3];
                    buf16[constants[92]] = (byte)constants[105];
                    buf16[constants[93]] = (byte)constants[3];
                    buf16[constants[94]] = (byte)constants[90];
                    buf16[constants[44]] = (byte)constants[3];
                    buf16[constants[100]] = (byte)constants[104];
                    buf16[constants[61]] = (byte)constants[3];
                    buf16[constants[50]] = (byte)constants[105];
                    buf16[constants[47]] = (byte)constants[3];
                    buf16[constants[16]] = (byte)constants[96];
                    buf16[constants[46]] = (byte)constants[3];
                    buf16[constants[4]] = (byte)constants[115];
                    buf16[constants[45]] = (byte)constants[3];
                    buf16[constants[101]] = (byte)constants[101];
                    buf16[constants[109]] = (byte)constants[3];
                    buf16[constants[110]] = (byte)constants[73];
                    buf16[constants[55]] = (byte)constants[3];
                    buf16[constants[41]] = (byte)constants[115];
                    buf16[constants[111]] = (byte)constants[3];
                    buf16[constants[112]] = (byte)constants[54];
                    buf16[constants[113]] = (byte)constants[3];
                    buf16[constants[52]] = (byte)constants[47];
                    buf16[constants[28]] = (byte)constants[3];
                    buf16[constants[48]] = (byte)constants[65];
                    buf16[constants[114]] = (byte)constants[3];
                    buf16[constants[38]] = (byte)constants[94];
                    buf16[constants[115]] = (byte)constants[3];
                    buf16[constants[69]] = (byte)constants[67];
                    buf16[constants[49]] = (byte)constants[3];
                    buf16[constants[62]] = (byte)constants[57];
                    buf16[constants[116]] = (byte)constants[3];
                    buf16[constants[63]] = (byte)constants[47];
                    buf16[constants[117]] = (byte)constants[3];
                    buf16[constants[25]] = (byte)constants[50];
                    buf16[constants[105]] = (byte)constants[3];
                    buf16[constants[54]] = (byte)constants[97];
                    buf16[constants[65]] = (byte)constants[3];
                    buf16[constants[99]] = (byte)constants[65];
                    buf16[constants[118]] = (byte)constants[3];
                    buf16[constants[58]] = (byte)constants[31];
                    buf16[constants[68]] = (byte)constants[3];
                    buf16[constants[106]] = (byte)constants[61];
                    buf16[constants[103]] = (byte)constants[3];
                    buf16[constants[57]] = (byte)constants[68];
                    buf16[constants[59]] = (byte)constants[3];
                    buf16[constants[107]] = (byte)constants[116];
                    buf16[constants[98]] = (byte)constants[3];
                    buf16[constants[119]] = (byte)constants[26];
                    buf16[constants[120]] = (byte)constants[3];
                    buf16[constants[121]] = (byte)constants[56];
                    buf16[constants[122]] = (byte)constants[3];
                    buf16[constants[123]] = (byte)constants[99];
                    buf16[constants[124]] = (byte)constants[3];
                    buf16[constants[7]] = (byte)constants[19];
                    buf16[constants[19]] = (byte)constants[3];
                    buf16[constants[43]] = (byte)constants[118];
                    buf16[constants[13]] = (byte)constants[3];
                    buf16[constants[42]] = (byte)constants[42];
                    buf16[constants[10]] = (byte)constants[3];
                    buf16[constants[56]] = (byte)constants[105];
                    buf16[constants[102]] = (byte)constants[3];
                    buf16[constants[31]] = (byte)constants[13];
                    buf16[constants[67]] = (byte)constants[3];
                    buf16[constants[84]] = (byte)constants[56];
                    buf16[constants[60]] = (byte)constants[3];
                    buf16[constants[26]] = (byte)constants[41];
                    buf16[constants[66]] = (byte)constants[3];
                    buf16[constants[27]] = (byte)constants[41];
                    String decoded16 = StringDecoder.decryptBlowfish(decoded15, StringDecoder.packBytes(buf16));
                    Session.showStatus(decoded16);
                }
            }
            catch (InterruptedException interrupted)
            {
                // Only Thread.sleep in this method throws InterruptedException. An interrupt that
                // arrives while the socket is in use is therefore seen only at the next pass's
                // wait, which throws at once because the flag is still set.
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception ignored)
            {
                // failures outside the connection attempt are skipped; the next pass retries
            }
        }
    }

    /**
     * Numeric constants referenced by index throughout this class.
     */
    private static void initConstants()
    {
        // Slots 0 through 124 are all assigned below, so no lookup reads an unassigned default. A
        // few slots double as plain numbers: [0] is -1 for the mode test, [1] is 1 for true, the
        // pixel offsets and the shift, [3] is 0 for false and the first index, [8] is 4 for the
        // height divisor, and [55] is 60 for formatTime.
        constants = new int[125];
        constants[0] = -1;
        constants[1] = 1;
        // 16 is the length of every first table passed to packBytes. The second tables use [24] =
        // 24, [44] = 48, [59] = 88 and [30] = 112 as their lengths.
        constants[2] = 16;
        constants[3] = 0;
        constants[4] = 55;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 97;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 102;
        constants[11] = 6;
        constants[12] = 7;
        constants[13] = 100;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 53;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 98;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 24;
        constants[25] = 77;
        constants[26] = 109;
        constants[27] = 111;
        constants[28] = 66;
        constants[29] = 122;
        constants[30] = 112;
        constants[31] = 105;
        constants[32] = 17;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 114;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 69;
        constants[39] = 22;
        constants[40] = 23;
        constants[41] = 61;
        constants[42] = 101;
        constants[43] = 99;
        constants[44] = 48;
        constants[45] = 56;
        constants[46] = 54;
        constants[47] = 52;
        constants[48] = 67;
        constants[49] = 72;
        constants[50] = 51;
        constants[51] = 113;
        constants[52] = 65;
        constants[53] = 120;
        constants[54] = 79;
        constants[55] = 60;
        constants[56] = 103;
        constants[57] = 87;
        constants[58] = 83;
        constants[59] = 88;
        constants[60] = 108;
        constants[61] = 50;
        constants[62] = 73;
        constants[63] = 75;
        constants[64] = 119;
        constants[65] = 80;
        constants[66] = 110;
        constants[67] = 106;
        constants[68] = 84;
        constants[69] = 71;
        constants[70] = 25;
        constants[71] = 26;
        constants[72] = 27;
        constants[73] = 116;
        constants[74] = 28;
        constants[75] = 29;
        constants[76] = 30;
        constants[77] = 31;
        constants[78] = 32;
        constants[79] = 33;
        constants[80] = 34;
        constants[81] = 35;
        constants[82] = 36;
        constants[83] = 37;
        constants[84] = 107;
        constants[85] = 38;
        constants[86] = 39;
        constants[87] = 40;
        constants[88] = 41;
        constants[89] = 42;
        constants[90] = 43;
        constants[91] = 44;
        constants[92] = 45;
        constants[93] = 46;
        constants[94] = 47;
        // The one value read only as an int rather than as an index or a byte: pollServer's port.
        constants[95] = 6666;
        constants[96] = 115;
        constants[97] = 117;
        constants[98] = 90;
        constants[99] = 81;
        constants[100] = 49;
        constants[101] = 57;
        constants[102] = 104;
        constants[103] = 86;
        constants[104] = 121;
        constants[105] = 78;
        constants[106] = 85;
        constants[107] = 89;
        constants[108] = 118;
        constants[109] = 58;
        constants[110] = 59;
        constants[111] = 62;
        constants[112] = 63;
        constants[113] = 64;
        constants[114] = 68;
        constants[115] = 70;
        constants[116] = 74;
        constants[117] = 76;
        constants[118] = 82;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    /**
     * Returns every static field to its default. Setting loaded to false also makes pollServer's
     * loop condition false. After this, constants is null, so draw, update and formatTime throw
     * until cinitclone rebuilds the table, and messages stays null until then too.
     */
    public static void clears()
    {
        loaded = false;
        authenticated = false;
        messages = null;
        sentHello = false;
        constants = null;
    }
}
