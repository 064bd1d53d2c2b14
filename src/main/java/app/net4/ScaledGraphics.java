/*
 * Lets callers draw on a MIDP Graphics in logical units: each coordinate and size is multiplied by
 * a shared static scale, and device origins and image sizes are divided back by it. A second,
 * static part runs a polling loop. While finished is true, each round pauses, decrypts a host from
 * strings built out of a constants table, connects, sends a title line once, and compares the
 * server's first reply with an expected string. On a match it reads a body, footer, item table and
 * entry list, swaps the parsed items into ItemTable, queues the messages in Results and ends the
 * loop; otherwise it shows a status line and retries. All state is static: the static initializer
 * sets it up through cinitclone and clears tears it down, so cinitclone must run again before the
 * table is used after a clear.
 */
package app.net4;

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

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;

/**
 * Holds one Graphics per instance, but the scale, flags, entry list and constants table are
 * static, so every instance and the polling loop share them.
 */
public final class ScaledGraphics {
    /**
     * Every instance drawing and origin method dereferences this field. The no-argument
     * constructor leaves it null, so those calls throw NullPointerException on such an instance
     * until the field is assigned.
     */
    public Graphics graphics;
    /**
     * Multiplier applied to logical coordinates, shared by all instances. cinitclone sets it to
     * constants[0], and clears sets it to 0. At 0, every drawn shape collapses to the device
     * origin, and getOriginX, getOriginY, getScaledWidth and getScaledHeight throw
     * ArithmeticException because they divide by it.
     */
    public static int scale;
    /**
     * Loop condition of runLoop: a round runs only while it is true. Nothing in this class sets it
     * to true, so a caller must do that before calling runLoop. It becomes false after a fully
     * parsed load, or through clears.
     */
    public static boolean finished;
    /**
     * True once the server's first line has matched the expected string. While it is false, each
     * round sends Protocol.title first. A round that matches but then fails to parse the items
     * leaves it true, so later rounds skip the title line.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed entries from each successful load. Entries are appended, not replaced.
     * cinitclone swaps in a new empty list and clears sets it to null.
     */
    public static StringList entries;
    /**
     * Set once the hello line has been written. From then on, each round calls
     * Session.showHelp before its pause. Only clears resets it.
     */
    public static boolean dataSent;
    /**
     * 125 ints built by initConstants and read throughout as array sizes, array positions, byte
     * values, the port and boolean flags. After clears it is null, so any read throws
     * NullPointerException until cinitclone rebuilds it.
     */
    private static int[] constants;

    static {
        // Registration comes before the table is built. This initializer runs once per class load,
        // so after clears only an explicit cinitclone call restores the table.
        Static.regClass(105);
        cinitclone();
    }

    /**
     * Builds the table first because scale is read from it. Calling this again also replaces
     * entries with an empty StringList and sets scale back to 1.
     */
    public static void cinitclone() {
        initConstants();
        scale = constants[0];
        // A new list, so anything collected by earlier loads is dropped whenever this method is
        // called again.
        entries = new StringList();
    }

    /**
     * Only the wrapped Graphics is per instance. The scale is read from the static field on every
     * call, so a later scale change affects existing instances too.
     */
    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Leaves graphics null; see the field's comment.
     */
    public ScaledGraphics() {
    }

    /**
     * Only the anchor point is scaled, so the image is drawn at its own pixel size. With scale 2,
     * a call at (5, 7) draws at device (10, 14). The anchor flags pass through unchanged.
     */
    public final void drawScaledImage(Image img, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        this.graphics.drawImage(img, x, y, anchor);
    }

    /**
     * Both endpoints are scaled. With scale 3, a line from (1, 2) to (4, 2) becomes device (3, 6)
     * to (12, 6), so its length grows from 3 to 9 pixels.
     */
    public final void drawScaledLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        this.graphics.drawLine(x1, y1, x2, y2);
    }

    /**
     * Position and size are both scaled, so the rectangle grows with the scale. With scale 2, (3,
     * 4, 10, 5) becomes drawRect(6, 8, 20, 10).
     */
    public final void drawScaledRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.graphics.drawRect(x, y, width, height);
    }

    /**
     * The source rectangle inside the image is scaled as well as the destination, so the region is
     * cut from the image in device pixels. With scale 2, a source (8, 0, 16, 16) picks device
     * pixels (16, 0, 32, 32). The transform and anchor pass through unscaled. Graphics.drawRegion
     * throws IllegalArgumentException if the scaled source runs past the image bounds.
     */
    public final void drawScaledRegion(Image src, int x_src, int y_src, int width, int height,
                                       int transform, int x_dest, int y_dest, int anchor) {
        y_dest *= scale;
        x_dest *= scale;
        x_src *= scale;
        y_src *= scale;
        width *= scale;
        height *= scale;
        this.graphics.drawRegion(src, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }

    /**
     * The arc diameters are scaled along with the box, so the corner rounding keeps its proportion
     * to the rectangle at any scale.
     */
    public final void drawScaledRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Same mapping as drawScaledRect, written as one expression. With scale 2, (1, 1, 4, 3) fills
     * device (2, 2, 8, 6).
     */
    public final void fillScaledRect(int x, int y, int width, int height) {
        this.graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
    }

    /**
     * Mirrors drawScaledRoundRect, including the scaled arc diameters, but fills the shape instead
     * of outlining it.
     */
    public final void fillScaledRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Inverse of translateScaled: it divides the device translation by the scale. Integer division
     * truncates toward zero, so a translation of 7 at scale 2 reports 3, and -7 reports -3; the
     * odd pixel is lost.
     */
    public final int getOriginX() {
        return this.graphics.getTranslateX() / scale;
    }

    /**
     * Same truncating division as getOriginX, for the vertical translation.
     */
    public final int getOriginY() {
        return this.graphics.getTranslateY() / scale;
    }

    /**
     * Graphics.setClip replaces the clip rather than intersecting it. With scale 2, a logical clip
     * (0, 10, 50, 20) becomes device (0, 20, 100, 40).
     */
    public final void setScaledClip(int x, int y, int width, int height) {
        this.graphics.setClip(x * scale, y * scale, width * scale, height * scale);
    }

    // The last two parameters are the start and arc angles, passed through unscaled.
    public final void drawScaledArc(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        // Only the bounding box is scaled; the two pass-through values are not multiplied, so the
        // shape of the arc does not change with the scale.
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.graphics.drawArc(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Colours are not coordinates, so the value passes straight to the wrapped Graphics.
     */
    public final void setColor(int value) {
        this.graphics.setColor(value);
    }

    /**
     * Graphics.translate adds to the current origin. With scale 2, two calls of translateScaled(3,
     * 0) move the origin by 12 device pixels, and getOriginX then reports 6.
     */
    public final void translateScaled(int x, int y) {
        x *= scale;
        y *= scale;
        this.graphics.translate(x, y);
    }

    /**
     * Converts an image's device width to logical units with truncating division. A 33-pixel-wide
     * image at scale 2 reports 16. Unlike the drawing methods this is static, since it needs only
     * the shared scale.
     */
    public static int getScaledWidth(Image img) {
        return img.getWidth() / scale;
    }

    /**
     * Same truncating division as getScaledWidth, for the image height.
     */
    public static int getScaledHeight(Image img) {
        return img.getHeight() / scale;
    }

    // Repeatedly connects to the server while finished is true and loads the messages,
    // entries and item table it sends. Strings are kept as encoded byte pairs.
    public static void runLoop() {
        "".length();
        if (" ".length() << (" ".length() << " ".length()) < 0) {
            return;
        }
        // Each pass is one round: an optional help call, a pause, host decryption, then one
        // connection. A round continues the loop after a successful exchange, after a rejected
        // reply, and after an error. The loop exits only when finished is false at this check.
        while (finished) {
            // Catches anything thrown outside the connection handler, such as an interrupted sleep
            // or a table read after clears. The handler below prints the error and starts the next
            // round.
            try {
                // Until the hello has gone out, showHelp runs before the pause.
                if (!dataSent) {
                    Session.showHelp();
                }
                // The pause comes before every attempt, including the first, so attempts are at
                // least 3120 ms apart. An interrupt throws InterruptedException, which the outer
                // handler catches; the loop then carries on.
                Thread.sleep(3120L);
                // The cipher text is assembled as a byte array. Each assignment takes its position
                // from one table entry and its value from another, and the cast keeps only the low
                // eight bits of the int.
                byte[] hostCipherBytes = new byte[constants[3]];
                hostCipherBytes[constants[1]] = (byte) constants[1];
                hostCipherBytes[constants[0]] = (byte) constants[4];
                hostCipherBytes[constants[5]] = (byte) constants[1];
                hostCipherBytes[constants[6]] = (byte) constants[7];
                hostCipherBytes[constants[8]] = (byte) constants[1];
                hostCipherBytes[constants[9]] = (byte) constants[4];
                hostCipherBytes[constants[10]] = (byte) constants[1];
                hostCipherBytes[constants[11]] = (byte) constants[12];
                hostCipherBytes[constants[13]] = (byte) constants[1];
                hostCipherBytes[constants[14]] = (byte) constants[15];
                hostCipherBytes[constants[16]] = (byte) constants[1];
                hostCipherBytes[constants[17]] = (byte) constants[18];
                hostCipherBytes[constants[19]] = (byte) constants[1];
                hostCipherBytes[constants[20]] = (byte) constants[21];
                hostCipherBytes[constants[22]] = (byte) constants[1];
                hostCipherBytes[constants[23]] = (byte) constants[7];
                // packBytes turns the filled array into the string form that decryptBlowfish
                // takes. Positions never assigned keep Java's default zero.
                String hostCipher = StringDecoder.packBytes(hostCipherBytes);
                // The key is assembled the same way but in a longer array, taking its size from a
                // different table entry.
                byte[] hostKeyBytes = new byte[constants[24]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[0]] = (byte) constants[25];
                hostKeyBytes[constants[5]] = (byte) constants[1];
                hostKeyBytes[constants[6]] = (byte) constants[26];
                hostKeyBytes[constants[8]] = (byte) constants[1];
                hostKeyBytes[constants[9]] = (byte) constants[27];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[28];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[29];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[25];
                hostKeyBytes[constants[19]] = (byte) constants[1];
                hostKeyBytes[constants[20]] = (byte) constants[30];
                hostKeyBytes[constants[22]] = (byte) constants[1];
                hostKeyBytes[constants[23]] = (byte) constants[31];
                hostKeyBytes[constants[3]] = (byte) constants[1];
                hostKeyBytes[constants[32]] = (byte) constants[33];
                hostKeyBytes[constants[34]] = (byte) constants[1];
                hostKeyBytes[constants[35]] = (byte) constants[36];
                hostKeyBytes[constants[37]] = (byte) constants[1];
                hostKeyBytes[constants[38]] = (byte) constants[28];
                hostKeyBytes[constants[39]] = (byte) constants[1];
                hostKeyBytes[constants[40]] = (byte) constants[4];
                hostKeyBytes[constants[41]] = (byte) constants[1];
                hostKeyBytes[constants[42]] = (byte) constants[43];
                hostKeyBytes[constants[44]] = (byte) constants[1];
                hostKeyBytes[constants[45]] = (byte) constants[46];
                hostKeyBytes[constants[47]] = (byte) constants[1];
                hostKeyBytes[constants[48]] = (byte) constants[49];
                hostKeyBytes[constants[50]] = (byte) constants[1];
                hostKeyBytes[constants[51]] = (byte) constants[52];
                hostKeyBytes[constants[53]] = (byte) constants[1];
                hostKeyBytes[constants[54]] = (byte) constants[28];
                hostKeyBytes[constants[55]] = (byte) constants[1];
                hostKeyBytes[constants[56]] = (byte) constants[57];
                hostKeyBytes[constants[58]] = (byte) constants[1];
                hostKeyBytes[constants[59]] = (byte) constants[60];
                hostKeyBytes[constants[61]] = (byte) constants[1];
                hostKeyBytes[constants[62]] = (byte) constants[63];
                hostKeyBytes[constants[64]] = (byte) constants[1];
                hostKeyBytes[constants[65]] = (byte) constants[66];
                hostKeyBytes[constants[67]] = (byte) constants[1];
                hostKeyBytes[constants[68]] = (byte) constants[28];
                hostKeyBytes[constants[69]] = (byte) constants[1];
                hostKeyBytes[constants[70]] = (byte) constants[71];
                hostKeyBytes[constants[72]] = (byte) constants[1];
                hostKeyBytes[constants[73]] = (byte) constants[71];
                // The host is decrypted again on every round rather than cached, so every round
                // depends on the table being present.
                String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.packBytes(hostKeyBytes));
                // The port comes straight from the table and is not derived from the decrypted
                // host string.
                int port = constants[74];
                try {
                    // try-with-resources closes the socket when the block ends, whether by
                    // finishing, by the continue below, or by an exception. Any exception then
                    // reaches the connection handler.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is constants[0] != 0, which is true because
                        // constants[0] is 1. Autoflush makes println push the title out
                        // immediately; otherwise the line could sit in the buffer while readLine
                        // below blocks waiting for the server's reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Decodes replies as UTF-8, matching the writer, so non-ASCII text
                        // round-trips consistently in both directions.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // The title goes out only while accepted is false. A round that matched
                        // but failed to parse goes straight to reading the reply on the next
                        // round.
                        if (!accepted) {
                            writer.println(Protocol.title);
                            // Always true here, since constants[0] is 1. From now on the loop
                            // skips Session.showHelp, and nothing but clears resets the flag.
                            dataSent = constants[0] != 0;
                        }
                        // readLine returns null when the server closes the stream, and trim on
                        // null throws NullPointerException. The connection handler catches it and
                        // shows the failure status. Leading and trailing whitespace is stripped
                        // before the comparison.
                        String response = reader.readLine().trim();
                        // The expected reply is rebuilt each round in the same way as the host,
                        // from its own cipher and key arrays.
                        byte[] expectedCipherBytes = new byte[constants[3]];
                        expectedCipherBytes[constants[1]] = (byte) constants[1];
                        expectedCipherBytes[constants[0]] = (byte) constants[21];
                        expectedCipherBytes[constants[5]] = (byte) constants[1];
                        expectedCipherBytes[constants[6]] = (byte) constants[75];
                        expectedCipherBytes[constants[8]] = (byte) constants[1];
                        expectedCipherBytes[constants[9]] = (byte) constants[66];
                        expectedCipherBytes[constants[10]] = (byte) constants[1];
                        expectedCipherBytes[constants[11]] = (byte) constants[21];
                        expectedCipherBytes[constants[13]] = (byte) constants[1];
                        expectedCipherBytes[constants[14]] = (byte) constants[75];
                        expectedCipherBytes[constants[16]] = (byte) constants[1];
                        expectedCipherBytes[constants[17]] = (byte) constants[7];
                        expectedCipherBytes[constants[19]] = (byte) constants[1];
                        expectedCipherBytes[constants[20]] = (byte) constants[4];
                        expectedCipherBytes[constants[22]] = (byte) constants[1];
                        expectedCipherBytes[constants[23]] = (byte) constants[18];
                        String expectedCipher = StringDecoder.packBytes(expectedCipherBytes);
                        byte[] expectedKeyBytes = new byte[constants[41]];
                        expectedKeyBytes[constants[1]] = (byte) constants[1];
                        expectedKeyBytes[constants[0]] = (byte) constants[43];
                        expectedKeyBytes[constants[5]] = (byte) constants[1];
                        expectedKeyBytes[constants[6]] = (byte) constants[76];
                        expectedKeyBytes[constants[8]] = (byte) constants[1];
                        expectedKeyBytes[constants[9]] = (byte) constants[77];
                        expectedKeyBytes[constants[10]] = (byte) constants[1];
                        expectedKeyBytes[constants[11]] = (byte) constants[78];
                        expectedKeyBytes[constants[13]] = (byte) constants[1];
                        expectedKeyBytes[constants[14]] = (byte) constants[77];
                        expectedKeyBytes[constants[16]] = (byte) constants[1];
                        expectedKeyBytes[constants[17]] = (byte) constants[79];
                        expectedKeyBytes[constants[19]] = (byte) constants[1];
                        expectedKeyBytes[constants[20]] = (byte) constants[80];
                        expectedKeyBytes[constants[22]] = (byte) constants[1];
                        expectedKeyBytes[constants[23]] = (byte) constants[81];
                        expectedKeyBytes[constants[3]] = (byte) constants[1];
                        expectedKeyBytes[constants[32]] = (byte) constants[82];
                        expectedKeyBytes[constants[34]] = (byte) constants[1];
                        expectedKeyBytes[constants[35]] = (byte) constants[28];
                        expectedKeyBytes[constants[37]] = (byte) constants[1];
                        expectedKeyBytes[constants[38]] = (byte) constants[63];
                        expectedKeyBytes[constants[39]] = (byte) constants[1];
                        expectedKeyBytes[constants[40]] = (byte) constants[71];
                        // The comparison is exact and case-sensitive. Only the received line was
                        // trimmed, so the decrypted expected string must match it character for
                        // character.
                        accepted = response.equals(StringDecoder.decryptBlowfish(expectedCipher,
                                StringDecoder.packBytes(expectedKeyBytes)));
                        if (accepted) {
                            // After acceptance the reply is read strictly line by line, in this
                            // order: title, line count, that many body lines, footer, item data,
                            // entry list. A server that sends them in any other order
                            // desynchronizes every later read.
                            String title = reader.readLine();
                            // A non-numeric count throws NumberFormatException. That is outside
                            // the inner try, so it reaches the connection handler and the failure
                            // status is shown. A count of zero or below skips the body loop and
                            // leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer text = new StringBuffer();
                            // Starts at constants[1], which evaluates to 0 in initConstants.
                            int line = constants[1];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < 0) {
                                return;
                            }
                            // Reads exactly lineCount further lines. If the stream ends early,
                            // readLine returns null and StringBuffer.append appends the four
                            // characters "null" rather than throwing.
                            for (; line < lineCount; line++) {
                                StringBuffer appended = text.append(reader.readLine());
                                // The suffix string is rebuilt and decrypted on every iteration,
                                // so a count of n costs n decryptions.
                                byte[] suffixCipherBytes = new byte[constants[3]];
                                suffixCipherBytes[constants[1]] = (byte) constants[1];
                                suffixCipherBytes[constants[0]] = (byte) constants[24];
                                suffixCipherBytes[constants[5]] = (byte) constants[1];
                                suffixCipherBytes[constants[6]] = (byte) constants[83];
                                suffixCipherBytes[constants[8]] = (byte) constants[1];
                                suffixCipherBytes[constants[9]] = (byte) constants[75];
                                suffixCipherBytes[constants[10]] = (byte) constants[1];
                                suffixCipherBytes[constants[11]] = (byte) constants[84];
                                suffixCipherBytes[constants[13]] = (byte) constants[1];
                                suffixCipherBytes[constants[14]] = (byte) constants[52];
                                suffixCipherBytes[constants[16]] = (byte) constants[1];
                                suffixCipherBytes[constants[17]] = (byte) constants[4];
                                suffixCipherBytes[constants[19]] = (byte) constants[1];
                                suffixCipherBytes[constants[20]] = (byte) constants[83];
                                suffixCipherBytes[constants[22]] = (byte) constants[1];
                                suffixCipherBytes[constants[23]] = (byte) constants[85];
                                String suffixCipher = StringDecoder.packBytes(suffixCipherBytes);
                                byte[] suffixKeyBytes = new byte[constants[41]];
                                suffixKeyBytes[constants[1]] = (byte) constants[1];
                                suffixKeyBytes[constants[0]] = (byte) constants[86];
                                suffixKeyBytes[constants[5]] = (byte) constants[1];
                                suffixKeyBytes[constants[6]] = (byte) constants[87];
                                suffixKeyBytes[constants[8]] = (byte) constants[1];
                                suffixKeyBytes[constants[9]] = (byte) constants[15];
                                suffixKeyBytes[constants[10]] = (byte) constants[1];
                                suffixKeyBytes[constants[11]] = (byte) constants[88];
                                suffixKeyBytes[constants[13]] = (byte) constants[1];
                                suffixKeyBytes[constants[14]] = (byte) constants[4];
                                suffixKeyBytes[constants[16]] = (byte) constants[1];
                                suffixKeyBytes[constants[17]] = (byte) constants[57];
                                suffixKeyBytes[constants[19]] = (byte) constants[1];
                                suffixKeyBytes[constants[20]] = (byte) constants[49];
                                suffixKeyBytes[constants[22]] = (byte) constants[1];
                                suffixKeyBytes[constants[23]] = (byte) constants[29];
                                suffixKeyBytes[constants[3]] = (byte) constants[1];
                                suffixKeyBytes[constants[32]] = (byte) constants[89];
                                suffixKeyBytes[constants[34]] = (byte) constants[1];
                                suffixKeyBytes[constants[35]] = (byte) constants[7];
                                suffixKeyBytes[constants[37]] = (byte) constants[1];
                                suffixKeyBytes[constants[38]] = (byte) constants[90];
                                suffixKeyBytes[constants[39]] = (byte) constants[1];
                                suffixKeyBytes[constants[40]] = (byte) constants[71];
                                // The suffix follows every line, including the last. Lines "a" and
                                // "b" with suffix S produce "aSbS".
                                appended.append(StringDecoder.decryptBlowfish(suffixCipher,
                                        StringDecoder.packBytes(suffixKeyBytes)));
                                "".length();
                            }
                            // The three lines come after the body in this fixed order. Each is
                            // null if the stream has already ended.
                            String footer = reader.readLine();
                            String itemData = reader.readLine();
                            String entryList = reader.readLine();
                            // The entry separator is built here, outside the inner try, so a
                            // failure in this part goes to the connection handler and not the
                            // parse handler.
                            byte[] separatorCipherBytes = new byte[constants[3]];
                            separatorCipherBytes[constants[1]] = (byte) constants[1];
                            separatorCipherBytes[constants[0]] = (byte) constants[15];
                            separatorCipherBytes[constants[5]] = (byte) constants[1];
                            separatorCipherBytes[constants[6]] = (byte) constants[24];
                            separatorCipherBytes[constants[8]] = (byte) constants[1];
                            separatorCipherBytes[constants[9]] = (byte) constants[18];
                            separatorCipherBytes[constants[10]] = (byte) constants[1];
                            separatorCipherBytes[constants[11]] = (byte) constants[91];
                            separatorCipherBytes[constants[13]] = (byte) constants[1];
                            separatorCipherBytes[constants[14]] = (byte) constants[24];
                            separatorCipherBytes[constants[16]] = (byte) constants[1];
                            separatorCipherBytes[constants[17]] = (byte) constants[7];
                            separatorCipherBytes[constants[19]] = (byte) constants[1];
                            separatorCipherBytes[constants[20]] = (byte) constants[92];
                            separatorCipherBytes[constants[22]] = (byte) constants[1];
                            separatorCipherBytes[constants[23]] = (byte) constants[52];
                            String separatorCipher = StringDecoder.packBytes(separatorCipherBytes);
                            byte[] separatorKeyBytes = new byte[constants[41]];
                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                            separatorKeyBytes[constants[0]] = (byte) constants[18];
                            separatorKeyBytes[constants[5]] = (byte) constants[1];
                            separatorKeyBytes[constants[6]] = (byte) constants[43];
                            separatorKeyBytes[constants[8]] = (byte) constants[1];
                            separatorKeyBytes[constants[9]] = (byte) constants[93];
                            separatorKeyBytes[constants[10]] = (byte) constants[1];
                            separatorKeyBytes[constants[11]] = (byte) constants[29];
                            separatorKeyBytes[constants[13]] = (byte) constants[1];
                            separatorKeyBytes[constants[14]] = (byte) constants[33];
                            separatorKeyBytes[constants[16]] = (byte) constants[1];
                            separatorKeyBytes[constants[17]] = (byte) constants[18];
                            separatorKeyBytes[constants[19]] = (byte) constants[1];
                            separatorKeyBytes[constants[20]] = (byte) constants[25];
                            separatorKeyBytes[constants[22]] = (byte) constants[1];
                            separatorKeyBytes[constants[23]] = (byte) constants[31];
                            separatorKeyBytes[constants[3]] = (byte) constants[1];
                            separatorKeyBytes[constants[32]] = (byte) constants[91];
                            separatorKeyBytes[constants[34]] = (byte) constants[1];
                            separatorKeyBytes[constants[35]] = (byte) constants[86];
                            separatorKeyBytes[constants[37]] = (byte) constants[1];
                            separatorKeyBytes[constants[38]] = (byte) constants[63];
                            separatorKeyBytes[constants[39]] = (byte) constants[1];
                            separatorKeyBytes[constants[40]] = (byte) constants[71];
                            // Network.split divides the entry list on the decrypted separator.
                            // Nothing is added to entries yet; that waits until every item has
                            // parsed.
                            String[] entryParts = Network.split(entryList,
                                    StringDecoder.decryptBlowfish(separatorCipher,
                                            StringDecoder.packBytes(separatorKeyBytes)));
                            // Starts at 0 via constants[1]. It is only used in the entry loop
                            // inside the inner try.
                            int entryIndex = constants[1];
                            "".length();
                            if (-" ".length()
                                    > ((0x6c ^ 0x63) << " ".length() & ~((0x2b ^ 0x24) << " ".length()))) {
                                return;
                            }
                            // Cleared before the item parse starts, so the active dialog is
                            // dropped even when parsing then fails.
                            Session.activeDialog = null;
                            try {
                                // Built from the same table positions and values as the entry
                                // separator above, so items and entries are split on the same
                                // string.
                                byte[] itemSeparatorCipherBytes = new byte[constants[3]];
                                itemSeparatorCipherBytes[constants[1]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[0]] = (byte) constants[15];
                                itemSeparatorCipherBytes[constants[5]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[6]] = (byte) constants[24];
                                itemSeparatorCipherBytes[constants[8]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[9]] = (byte) constants[18];
                                itemSeparatorCipherBytes[constants[10]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[11]] = (byte) constants[91];
                                itemSeparatorCipherBytes[constants[13]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[14]] = (byte) constants[24];
                                itemSeparatorCipherBytes[constants[16]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[17]] = (byte) constants[7];
                                itemSeparatorCipherBytes[constants[19]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[20]] = (byte) constants[92];
                                itemSeparatorCipherBytes[constants[22]] = (byte) constants[1];
                                itemSeparatorCipherBytes[constants[23]] = (byte) constants[52];
                                String itemSeparatorCipher = StringDecoder.packBytes(itemSeparatorCipherBytes);
                                byte[] itemSeparatorKeyBytes = new byte[constants[41]];
                                itemSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[0]] = (byte) constants[18];
                                itemSeparatorKeyBytes[constants[5]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[6]] = (byte) constants[43];
                                itemSeparatorKeyBytes[constants[8]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[9]] = (byte) constants[93];
                                itemSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[11]] = (byte) constants[29];
                                itemSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[14]] = (byte) constants[33];
                                itemSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                                itemSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[20]] = (byte) constants[25];
                                itemSeparatorKeyBytes[constants[22]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[23]] = (byte) constants[31];
                                itemSeparatorKeyBytes[constants[3]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[32]] = (byte) constants[91];
                                itemSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[35]] = (byte) constants[86];
                                itemSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[38]] = (byte) constants[63];
                                itemSeparatorKeyBytes[constants[39]] = (byte) constants[1];
                                itemSeparatorKeyBytes[constants[40]] = (byte) constants[71];
                                // Each piece of the item data becomes one item. The array length
                                // fixes the size of all five new arrays.
                                String[] items = Network.split(itemData,
                                        StringDecoder.decryptBlowfish(itemSeparatorCipher,
                                                StringDecoder.packBytes(itemSeparatorKeyBytes)));
                                // Five new arrays sized to the item count are filled first and
                                // replace the table only after every item has parsed. If parsing
                                // throws part-way, the previous table stays, and rebuild and the
                                // refresh calls below are skipped.
                                String[] names = new String[items.length];
                                String[] values = new String[items.length];
                                short[] weights = new short[items.length];
                                byte[] levels = new byte[items.length];
                                // Filled with each item's own position, so ids[i] equals i for
                                // every parsed item.
                                int[] ids = new int[items.length];
                                // Starts at 0 via constants[1].
                                int itemIndex = constants[1];
                                "".length();
                                if (("   ".length() << (" ".length() << " ".length())
                                        & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length()))
                                        > 0) {
                                    return;
                                }
                                // One pass per item piece. Any exception stops the loop and jumps
                                // to the parse handler, leaving the new arrays unused.
                                for (; itemIndex < items.length; itemIndex++) {
                                    // Trimming the whole item first keeps surrounding whitespace
                                    // out of the first and last fields. The fields themselves are
                                    // not trimmed afterwards.
                                    String item = items[itemIndex].trim();
                                    // The field separator has its own cipher and key bytes,
                                    // different from the item separator, so one item's fields are
                                    // split on a different string.
                                    byte[] fieldSeparatorCipherBytes = new byte[constants[3]];
                                    fieldSeparatorCipherBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[0]] = (byte) constants[94];
                                    fieldSeparatorCipherBytes[constants[5]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[6]] = (byte) constants[4];
                                    fieldSeparatorCipherBytes[constants[8]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[9]] = (byte) constants[84];
                                    fieldSeparatorCipherBytes[constants[10]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[11]] = (byte) constants[92];
                                    fieldSeparatorCipherBytes[constants[13]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[14]] = (byte) constants[24];
                                    fieldSeparatorCipherBytes[constants[16]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[17]] = (byte) constants[4];
                                    fieldSeparatorCipherBytes[constants[19]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[20]] = (byte) constants[66];
                                    fieldSeparatorCipherBytes[constants[22]] = (byte) constants[1];
                                    fieldSeparatorCipherBytes[constants[23]] = (byte) constants[21];
                                    String fieldSeparatorCipher = StringDecoder.packBytes(fieldSeparatorCipherBytes);
                                    byte[] fieldSeparatorKeyBytes = new byte[constants[41]];
                                    fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[0]] = (byte) constants[52];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[6]] = (byte) constants[95];
                                    fieldSeparatorKeyBytes[constants[8]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[9]] = (byte) constants[76];
                                    fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[11]] = (byte) constants[21];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[14]] = (byte) constants[24];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[20]] = (byte) constants[96];
                                    fieldSeparatorKeyBytes[constants[22]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[23]] = (byte) constants[97];
                                    fieldSeparatorKeyBytes[constants[3]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[32]] = (byte) constants[98];
                                    fieldSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[35]] = (byte) constants[82];
                                    fieldSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[38]] = (byte) constants[24];
                                    fieldSeparatorKeyBytes[constants[39]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[40]] = (byte) constants[71];
                                    // Fields at positions 0 to 3 are read (constants[0] is 1,
                                    // constants[5] is 2, constants[6] is 3), and any extras are
                                    // ignored. An item with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which the parse handler
                                    // catches.
                                    String[] fields = Network.split(item,
                                            StringDecoder.decryptBlowfish(fieldSeparatorCipher,
                                                    StringDecoder.packBytes(fieldSeparatorKeyBytes)));
                                    // The first two fields are stored as text without any check,
                                    // so empty strings are accepted.
                                    names[itemIndex] = fields[constants[1]];
                                    values[itemIndex] = fields[constants[0]];
                                    // Short.parseShort accepts -32768 to 32767 and does not trim.
                                    // "40000" or " 5" throws NumberFormatException, which aborts
                                    // the whole load.
                                    weights[itemIndex] = Short.parseShort(fields[constants[5]]);
                                    // Byte.parseByte accepts only -128 to 127, so "200" or "-129"
                                    // aborts the load in the same way.
                                    levels[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                    ids[itemIndex] = itemIndex;
                                }
                                // All five arrays have the same length, so position i refers to
                                // the same item in every one of them.
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                // The three strings are added in the order title, body, footer,
                                // and then the entries, only once every item has parsed, so a
                                // retried round adds nothing twice.
                                Results.messages3.addElement(title);
                                // The body joins all read lines with the suffix after each one, as
                                // built in the loop above.
                                Results.messages3.addElement(text.toString());
                                Results.messages3.addElement(footer);
                                // Entries are appended to whatever the shared list already holds.
                                // An entry that is empty after trimming is still added.
                                for (; entryIndex < entryParts.length; entryIndex++) {
                                    entries.addElement(entryParts[entryIndex].trim());
                                }
                                // Called only after the five arrays are replaced, so it sees the
                                // new table.
                                ItemTable.saveTable();
                                // Runs after the save and before the reset and the HUD display, in
                                // that fixed order.
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // constants[1] is 0, so this sets finished to false and the while
                                // loop ends at its next check. accepted stays true.
                                finished = constants[1] != 0;
                            } catch (Exception parseError) {
                                // Parse-failure path: the table, messages and entries are all left
                                // as they were, and only a status message is built here.
                                byte[] errorCipherBytes = new byte[constants[3]];
                                errorCipherBytes[constants[1]] = (byte) constants[1];
                                errorCipherBytes[constants[0]] = (byte) constants[91];
                                errorCipherBytes[constants[5]] = (byte) constants[1];
                                errorCipherBytes[constants[6]] = (byte) constants[85];
                                errorCipherBytes[constants[8]] = (byte) constants[1];
                                errorCipherBytes[constants[9]] = (byte) constants[66];
                                errorCipherBytes[constants[10]] = (byte) constants[1];
                                errorCipherBytes[constants[11]] = (byte) constants[85];
                                errorCipherBytes[constants[13]] = (byte) constants[1];
                                errorCipherBytes[constants[14]] = (byte) constants[91];
                                errorCipherBytes[constants[16]] = (byte) constants[1];
                                errorCipherBytes[constants[17]] = (byte) constants[66];
                                errorCipherBytes[constants[19]] = (byte) constants[1];
                                errorCipherBytes[constants[20]] = (byte) constants[92];
                                errorCipherBytes[constants[22]] = (byte) constants[1];
                                errorCipherBytes[constants[23]] = (byte) constants[15];
                                String errorCipher = StringDecoder.packBytes(errorCipherBytes);
                                // The message key uses a longer array than the cipher, sized by
                                // its own table entry.
                                byte[] errorKeyBytes = new byte[constants[99]];
                                errorKeyBytes[constants[1]] = (byte) constants[1];
                                errorKeyBytes[constants[0]] = (byte) constants[100];
                                errorKeyBytes[constants[5]] = (byte) constants[1];
                                errorKeyBytes[constants[6]] = (byte) constants[36];
                                errorKeyBytes[constants[8]] = (byte) constants[1];
                                errorKeyBytes[constants[9]] = (byte) constants[92];
                                errorKeyBytes[constants[10]] = (byte) constants[1];
                                errorKeyBytes[constants[11]] = (byte) constants[83];
                                errorKeyBytes[constants[13]] = (byte) constants[1];
                                errorKeyBytes[constants[14]] = (byte) constants[101];
                                errorKeyBytes[constants[16]] = (byte) constants[1];
                                errorKeyBytes[constants[17]] = (byte) constants[68];
                                errorKeyBytes[constants[19]] = (byte) constants[1];
                                errorKeyBytes[constants[20]] = (byte) constants[46];
                                errorKeyBytes[constants[22]] = (byte) constants[1];
                                errorKeyBytes[constants[23]] = (byte) constants[102];
                                errorKeyBytes[constants[3]] = (byte) constants[1];
                                errorKeyBytes[constants[32]] = (byte) constants[49];
                                errorKeyBytes[constants[34]] = (byte) constants[1];
                                errorKeyBytes[constants[35]] = (byte) constants[103];
                                errorKeyBytes[constants[37]] = (byte) constants[1];
                                errorKeyBytes[constants[38]] = (byte) constants[92];
                                errorKeyBytes[constants[39]] = (byte) constants[1];
                                errorKeyBytes[constants[40]] = (byte) constants[78];
                                errorKeyBytes[constants[41]] = (byte) constants[1];
                                errorKeyBytes[constants[42]] = (byte) constants[104];
                                errorKeyBytes[constants[44]] = (byte) constants[1];
                                errorKeyBytes[constants[45]] = (byte) constants[7];
                                errorKeyBytes[constants[47]] = (byte) constants[1];
                                errorKeyBytes[constants[48]] = (byte) constants[7];
                                errorKeyBytes[constants[50]] = (byte) constants[1];
                                errorKeyBytes[constants[51]] = (byte) constants[52];
                                errorKeyBytes[constants[53]] = (byte) constants[1];
                                errorKeyBytes[constants[54]] = (byte) constants[7];
                                errorKeyBytes[constants[55]] = (byte) constants[1];
                                errorKeyBytes[constants[56]] = (byte) constants[63];
                                errorKeyBytes[constants[58]] = (byte) constants[1];
                                errorKeyBytes[constants[59]] = (byte) constants[68];
                                errorKeyBytes[constants[61]] = (byte) constants[1];
                                errorKeyBytes[constants[62]] = (byte) constants[77];
                                errorKeyBytes[constants[64]] = (byte) constants[1];
                                errorKeyBytes[constants[65]] = (byte) constants[105];
                                errorKeyBytes[constants[67]] = (byte) constants[1];
                                errorKeyBytes[constants[68]] = (byte) constants[86];
                                errorKeyBytes[constants[69]] = (byte) constants[1];
                                errorKeyBytes[constants[70]] = (byte) constants[33];
                                errorKeyBytes[constants[72]] = (byte) constants[1];
                                errorKeyBytes[constants[73]] = (byte) constants[101];
                                errorKeyBytes[constants[24]] = (byte) constants[1];
                                errorKeyBytes[constants[83]] = (byte) constants[31];
                                errorKeyBytes[constants[7]] = (byte) constants[1];
                                errorKeyBytes[constants[18]] = (byte) constants[79];
                                errorKeyBytes[constants[52]] = (byte) constants[1];
                                errorKeyBytes[constants[91]] = (byte) constants[24];
                                errorKeyBytes[constants[21]] = (byte) constants[1];
                                errorKeyBytes[constants[4]] = (byte) constants[94];
                                errorKeyBytes[constants[66]] = (byte) constants[1];
                                errorKeyBytes[constants[85]] = (byte) constants[43];
                                errorKeyBytes[constants[106]] = (byte) constants[1];
                                errorKeyBytes[constants[107]] = (byte) constants[96];
                                errorKeyBytes[constants[108]] = (byte) constants[1];
                                errorKeyBytes[constants[71]] = (byte) constants[49];
                                errorKeyBytes[constants[109]] = (byte) constants[1];
                                errorKeyBytes[constants[110]] = (byte) constants[33];
                                errorKeyBytes[constants[111]] = (byte) constants[1];
                                errorKeyBytes[constants[97]] = (byte) constants[102];
                                errorKeyBytes[constants[104]] = (byte) constants[1];
                                errorKeyBytes[constants[95]] = (byte) constants[103];
                                errorKeyBytes[constants[112]] = (byte) constants[1];
                                errorKeyBytes[constants[113]] = (byte) constants[7];
                                errorKeyBytes[constants[114]] = (byte) constants[1];
                                errorKeyBytes[constants[36]] = (byte) constants[81];
                                errorKeyBytes[constants[76]] = (byte) constants[1];
                                errorKeyBytes[constants[26]] = (byte) constants[46];
                                errorKeyBytes[constants[115]] = (byte) constants[1];
                                errorKeyBytes[constants[27]] = (byte) constants[83];
                                errorKeyBytes[constants[116]] = (byte) constants[1];
                                errorKeyBytes[constants[78]] = (byte) constants[46];
                                errorKeyBytes[constants[89]] = (byte) constants[1];
                                errorKeyBytes[constants[82]] = (byte) constants[101];
                                errorKeyBytes[constants[29]] = (byte) constants[1];
                                errorKeyBytes[constants[81]] = (byte) constants[105];
                                errorKeyBytes[constants[117]] = (byte) constants[1];
                                errorKeyBytes[constants[25]] = (byte) constants[27];
                                errorKeyBytes[constants[33]] = (byte) constants[1];
                                errorKeyBytes[constants[90]] = (byte) constants[78];
                                errorKeyBytes[constants[87]] = (byte) constants[1];
                                errorKeyBytes[constants[102]] = (byte) constants[71];
                                // finished is still true here, so after the status is shown the
                                // loop tries again after the next pause. accepted remains true, so
                                // no title is sent then.
                                Session.showStatus(StringDecoder.decryptBlowfish(errorCipher,
                                        StringDecoder.packBytes(errorKeyBytes)));
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (" ".length() << (" ".length() << " ".length())
                                    != " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        } else {
                            // On a mismatch, the server's next line is shown as it arrives; a null
                            // from a closed stream is passed on unchanged. accepted is false
                            // again, so the next round resends the title.
                            Session.showStatus(reader.readLine());
                        }
                    }
                    // Goes to the next round only after the socket block has closed, skipping the
                    // checks at the bottom of the loop.
                    continue;
                } catch (Exception connectionError) {
                    // Reached on a connection failure, an I/O error, a null first reply, a bad
                    // line count or a failing separator split. It prints the trace, then builds a
                    // failure message the same way as the other strings.
                    connectionError.printStackTrace();
                    byte[] failureCipherBytes = new byte[constants[3]];
                    failureCipherBytes[constants[1]] = (byte) constants[1];
                    failureCipherBytes[constants[0]] = (byte) constants[24];
                    failureCipherBytes[constants[5]] = (byte) constants[1];
                    failureCipherBytes[constants[6]] = (byte) constants[15];
                    failureCipherBytes[constants[8]] = (byte) constants[1];
                    failureCipherBytes[constants[9]] = (byte) constants[92];
                    failureCipherBytes[constants[10]] = (byte) constants[1];
                    failureCipherBytes[constants[11]] = (byte) constants[12];
                    failureCipherBytes[constants[13]] = (byte) constants[1];
                    failureCipherBytes[constants[14]] = (byte) constants[83];
                    failureCipherBytes[constants[16]] = (byte) constants[1];
                    failureCipherBytes[constants[17]] = (byte) constants[21];
                    failureCipherBytes[constants[19]] = (byte) constants[1];
                    failureCipherBytes[constants[20]] = (byte) constants[4];
                    failureCipherBytes[constants[22]] = (byte) constants[1];
                    failureCipherBytes[constants[23]] = (byte) constants[15];
                    String failureCipher = StringDecoder.packBytes(failureCipherBytes);
                    // The largest key array in the method, sized by its own table entry. It is
                    // assembled position by position like the others.
                    byte[] failureKeyBytes = new byte[constants[118]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[0]] = (byte) constants[25];
                    failureKeyBytes[constants[5]] = (byte) constants[1];
                    failureKeyBytes[constants[6]] = (byte) constants[103];
                    failureKeyBytes[constants[8]] = (byte) constants[1];
                    failureKeyBytes[constants[9]] = (byte) constants[97];
                    failureKeyBytes[constants[10]] = (byte) constants[1];
                    failureKeyBytes[constants[11]] = (byte) constants[118];
                    failureKeyBytes[constants[13]] = (byte) constants[1];
                    failureKeyBytes[constants[14]] = (byte) constants[36];
                    failureKeyBytes[constants[16]] = (byte) constants[1];
                    failureKeyBytes[constants[17]] = (byte) constants[97];
                    failureKeyBytes[constants[19]] = (byte) constants[1];
                    failureKeyBytes[constants[20]] = (byte) constants[93];
                    failureKeyBytes[constants[22]] = (byte) constants[1];
                    failureKeyBytes[constants[23]] = (byte) constants[94];
                    failureKeyBytes[constants[3]] = (byte) constants[1];
                    failureKeyBytes[constants[32]] = (byte) constants[82];
                    failureKeyBytes[constants[34]] = (byte) constants[1];
                    failureKeyBytes[constants[35]] = (byte) constants[100];
                    failureKeyBytes[constants[37]] = (byte) constants[1];
                    failureKeyBytes[constants[38]] = (byte) constants[91];
                    failureKeyBytes[constants[39]] = (byte) constants[1];
                    failureKeyBytes[constants[40]] = (byte) constants[28];
                    failureKeyBytes[constants[41]] = (byte) constants[1];
                    failureKeyBytes[constants[42]] = (byte) constants[15];
                    failureKeyBytes[constants[44]] = (byte) constants[1];
                    failureKeyBytes[constants[45]] = (byte) constants[92];
                    failureKeyBytes[constants[47]] = (byte) constants[1];
                    failureKeyBytes[constants[48]] = (byte) constants[117];
                    failureKeyBytes[constants[50]] = (byte) constants[1];
                    failureKeyBytes[constants[51]] = (byte) constants[28];
                    failureKeyBytes[constants[53]] = (byte) constants[1];
                    failureKeyBytes[constants[54]] = (byte) constants[83];
                    failureKeyBytes[constants[55]] = (byte) constants[1];
                    failureKeyBytes[constants[56]] = (byte) constants[12];
                    failureKeyBytes[constants[58]] = (byte) constants[1];
                    failureKeyBytes[constants[59]] = (byte) constants[102];
                    failureKeyBytes[constants[61]] = (byte) constants[1];
                    failureKeyBytes[constants[62]] = (byte) constants[90];
                    failureKeyBytes[constants[64]] = (byte) constants[1];
                    failureKeyBytes[constants[65]] = (byte) constants[114];
                    failureKeyBytes[constants[67]] = (byte) constants[1];
                    failureKeyBytes[constants[68]] = (byte) constants[104];
                    failureKeyBytes[constants[69]] = (byte) constants[1];
                    failureKeyBytes[constants[70]] = (byte) constants[89];
                    failureKeyBytes[constants[72]] = (byte) constants[1];
                    failureKeyBytes[constants[73]] = (byte) constants[68];
                    failureKeyBytes[constants[24]] = (byte) constants[1];
                    failureKeyBytes[constants[83]] = (byte) constants[88];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[18]] = (byte) constants[89];
                    failureKeyBytes[constants[52]] = (byte) constants[1];
                    failureKeyBytes[constants[91]] = (byte) constants[77];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[4]] = (byte) constants[114];
                    failureKeyBytes[constants[66]] = (byte) constants[1];
                    failureKeyBytes[constants[85]] = (byte) constants[85];
                    failureKeyBytes[constants[106]] = (byte) constants[1];
                    failureKeyBytes[constants[107]] = (byte) constants[46];
                    failureKeyBytes[constants[108]] = (byte) constants[1];
                    failureKeyBytes[constants[71]] = (byte) constants[114];
                    failureKeyBytes[constants[109]] = (byte) constants[1];
                    failureKeyBytes[constants[110]] = (byte) constants[82];
                    failureKeyBytes[constants[111]] = (byte) constants[1];
                    failureKeyBytes[constants[97]] = (byte) constants[52];
                    failureKeyBytes[constants[104]] = (byte) constants[1];
                    failureKeyBytes[constants[95]] = (byte) constants[29];
                    failureKeyBytes[constants[112]] = (byte) constants[1];
                    failureKeyBytes[constants[113]] = (byte) constants[73];
                    failureKeyBytes[constants[114]] = (byte) constants[1];
                    failureKeyBytes[constants[36]] = (byte) constants[31];
                    failureKeyBytes[constants[76]] = (byte) constants[1];
                    failureKeyBytes[constants[26]] = (byte) constants[102];
                    failureKeyBytes[constants[115]] = (byte) constants[1];
                    failureKeyBytes[constants[27]] = (byte) constants[52];
                    failureKeyBytes[constants[116]] = (byte) constants[1];
                    failureKeyBytes[constants[78]] = (byte) constants[18];
                    failureKeyBytes[constants[89]] = (byte) constants[1];
                    failureKeyBytes[constants[82]] = (byte) constants[79];
                    failureKeyBytes[constants[29]] = (byte) constants[1];
                    failureKeyBytes[constants[81]] = (byte) constants[29];
                    failureKeyBytes[constants[117]] = (byte) constants[1];
                    failureKeyBytes[constants[25]] = (byte) constants[100];
                    failureKeyBytes[constants[33]] = (byte) constants[1];
                    failureKeyBytes[constants[90]] = (byte) constants[7];
                    failureKeyBytes[constants[87]] = (byte) constants[1];
                    failureKeyBytes[constants[102]] = (byte) constants[33];
                    failureKeyBytes[constants[99]] = (byte) constants[1];
                    failureKeyBytes[constants[101]] = (byte) constants[115];
                    failureKeyBytes[constants[80]] = (byte) constants[1];
                    failureKeyBytes[constants[119]] = (byte) constants[49];
                    failureKeyBytes[constants[120]] = (byte) constants[1];
                    failureKeyBytes[constants[121]] = (byte) constants[63];
                    failureKeyBytes[constants[122]] = (byte) constants[1];
                    failureKeyBytes[constants[123]] = (byte) constants[81];
                    failureKeyBytes[constants[124]] = (byte) constants[1];
                    failureKeyBytes[constants[84]] = (byte) constants[75];
                    failureKeyBytes[constants[75]] = (byte) constants[1];
                    failureKeyBytes[constants[92]] = (byte) constants[117];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[94]] = (byte) constants[94];
                    failureKeyBytes[constants[12]] = (byte) constants[1];
                    failureKeyBytes[constants[63]] = (byte) constants[89];
                    failureKeyBytes[constants[86]] = (byte) constants[1];
                    failureKeyBytes[constants[100]] = (byte) constants[15];
                    failureKeyBytes[constants[31]] = (byte) constants[1];
                    failureKeyBytes[constants[60]] = (byte) constants[63];
                    failureKeyBytes[constants[43]] = (byte) constants[1];
                    failureKeyBytes[constants[49]] = (byte) constants[71];
                    failureKeyBytes[constants[30]] = (byte) constants[1];
                    failureKeyBytes[constants[57]] = (byte) constants[71];
                    // After the status is shown, control falls out of the handler to the loop
                    // condition. finished is unchanged, so another round follows.
                    Session.showStatus(StringDecoder.decryptBlowfish(failureCipher,
                            StringDecoder.packBytes(failureKeyBytes)));
                }
            } catch (Exception ignored) {
                // Swallows InterruptedException from the sleep and anything thrown outside the
                // connection handler, including while the failure message is shown, and prints it.
                // After clears, the null table makes every round end here after its pause.
                ignored.printStackTrace();
                // Skips the bottom of the loop and re-checks finished. After clears that check is
                // false, so the loop exits.
                continue;
            }
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
    }

    private static void initConstants() {
        // A fresh array on each call, so cinitclone fully rebuilds the table. Each value is int
        // arithmetic on string lengths, XOR and shifts. Addition binds tighter than shifts, and
        // shifts bind tighter than XOR and AND. For example, constants[9] is (47 << 2) ^ 185 = 188
        // ^ 185 = 5.
        constants = new int[125];
        // One, the length of a one-character string. It is used as the initial scale and as a true
        // flag.
        constants[0] = " ".length();
        // Evaluates to 0. The left side is (53 << 1) ^ 125 = 23. The right side is 35 ^ 52 ^ -1,
        // which is ~23. So 23 & ~23 = 0, used as the first position and as false.
        constants[1] = ((0x8a ^ 0xbf) << " ".length() ^ (0xf0 ^ 0x8d)) & (0x70 ^ 0x53 ^ (0x3f ^ 0x32) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = (0x31 ^ 0x28 ^ (0x92 ^ 0x9f) << (" ".length() << " ".length())) << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = 0x5e ^ 0x69;
        // 1 << 1 = 2, and entry 6 is 3, so together with entries 1 and 0 these give positions 0 to
        // 3.
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0x18 ^ 1) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = (0xef ^ 0xc0) << (" ".length() << " ".length()) ^ 110 + 104 - 44 + 15;
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xe ^ 0x69 ^ "   ".length() << (0x8a ^ 0x8f);
        constants[12] = (0x10 ^ 0xb ^ (0x56 ^ 0x53) << "   ".length()) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x83 ^ 0x8a;
        constants[15] = (0x2e ^ 0x37) << (" ".length() << " ".length());
        constants[16] = ((0xc1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x89 ^ 0x98)) << " ".length();
        constants[17] = 0x32 ^ 0x73 ^ (0x3f ^ 0x1a) << " ".length();
        constants[18] = 0x3e ^ 0xd;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x13 ^ 0x72 ^ (0x2c ^ 0x37) << (" ".length() << " ".length());
        constants[21] = (0x95 ^ 0xa0 ^ (0x5f ^ 0x48) << " ".length()) << " ".length();
        constants[22] = ((0x45 ^ 0x16) << " ".length() ^ 81 + 148 - 219 + 151) << " ".length();
        constants[23] = 0xa4 ^ 0xad ^ "   ".length() << " ".length();
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x94 ^ 0x87) << " ".length() ^ (0xd1 ^ 0xa4);
        constants[26] = 0x13 ^ 0x5a;
        constants[27] = 0xef ^ 0xa4;
        constants[28] = 0xd5 ^ 0xa2;
        constants[29] = (2 ^ 7) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = ((0x65 ^ 0x74) << (" ".length() << " ".length()) ^ (0x56 ^ 0x25)) << " ".length();
        constants[31] = (0x3b ^ 0xe) << " ".length();
        constants[32] = (0x1f ^ 0xe) << " ".length() ^ (0x89 ^ 0xba);
        constants[33] = (0xd6 ^ 0xc3) << (" ".length() << " ".length());
        constants[34] = (0x30 ^ 0x39) << " ".length();
        constants[35] = 119 + 24 - 138 + 170 ^ (0x54 ^ 0x7b) << (" ".length() << " ".length());
        constants[36] = 0xd6 ^ 0x91;
        constants[37] = (41 + 10 - -45 + 99 ^ (0xdb ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
        constants[38] = (0xa8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0x26 ^ 0x67);
        constants[39] = (0x25 ^ 0x2e) << " ".length();
        constants[40] = 0x49 ^ 0x5e;
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x9c ^ 0x85;
        constants[43] = (0x32 ^ 0x29) << (" ".length() << " ".length());
        constants[44] = (0x36 ^ 0x3b) << " ".length();
        constants[45] = 93 + 7 - -8 + 51 ^ (0x67 ^ 0x46) << (" ".length() << " ".length());
        constants[46] = ((0x2c ^ 0x37) << "   ".length() ^ 121 + 13 - 79 + 142) << (" ".length() << " ".length());
        constants[47] = (0x51 ^ 0x56) << (" ".length() << " ".length());
        constants[48] = 0x22 ^ 0x6b ^ (0x6b ^ 0x7e) << (" ".length() << " ".length());
        constants[49] = 195 + 144 - 292 + 178 ^ (3 ^ 0x20) << (" ".length() << " ".length());
        constants[50] = (0x69 ^ 0x62 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[51] = (0x34 ^ 0x2d) << (" ".length() << " ".length()) ^ (0x6a ^ 0x11);
        constants[52] = (0x60 ^ 0x6d) << (" ".length() << " ".length());
        constants[53] = " ".length() << (9 ^ 0xc);
        constants[54] = 92 + 39 - 32 + 56 ^ (0xca ^ 0x97) << " ".length();
        constants[55] = (0x53 ^ 0x42) << " ".length();
        constants[56] = 0xf ^ 0 ^ (0x66 ^ 0x6d) << (" ".length() << " ".length());
        constants[57] = 0xfa ^ 0xad ^ (0x38 ^ 0x3f) << "   ".length();
        constants[58] = (0x79 ^ 0x70) << (" ".length() << " ".length());
        constants[59] = 0xe1 ^ 0xc4;
        constants[60] = (0x1e ^ 0x11) << (" ".length() << (" ".length() << " ".length())) ^ 121 + 43 - 56 + 47;
        constants[61] = (82 + 106 - 62 + 15 ^ (0x34 ^ 0x7b) << " ".length()) << " ".length();
        constants[62] = 0x29 ^ 0xe;
        constants[63] = (0x74 ^ 0x73) << (" ".length() << (" ".length() << " ".length())) ^ (0x97 ^ 0x80);
        constants[64] = (9 + 130 - 0 + 2 ^ (0x73 ^ 0x62) << "   ".length()) << "   ".length();
        constants[65] = 26 + 144 - 128 + 113 ^ (0xc0 ^ 0x99) << " ".length();
        constants[66] = ((0x68 ^ 0x7b) << "   ".length() ^ 40 + 146 - 64 + 37) << "   ".length();
        constants[67] = (0x55 ^ 0x40) << " ".length();
        constants[68] = (0x54 ^ 0x49) << (" ".length() << " ".length()) ^ (0 ^ 0x5f);
        constants[69] = (0x13 ^ 0x18) << (" ".length() << " ".length());
        constants[70] = 0x94 ^ 0xb9;
        constants[71] = 0x71 ^ 0x4c;
        constants[72] = (0x89 ^ 0x9e) << " ".length();
        constants[73] = (1 ^ 0xa) << " ".length() ^ (0x59 ^ 0x60);
        // Addition and subtraction inside the brackets are evaluated before the two shifts, and
        // the final shift applies to the whole sum.
        constants[74] = (7 + 401 - -33 + 174 << (" ".length() << " ".length())) + (803 + 707 - 568 + 83) - (179 + 4 - 110 + 400) + (308 + 94 - 295 + 214) << " ".length();
        constants[75] = ((0x11 ^ 0x22) << " ".length() ^ (0x4b ^ 0x1c)) << " ".length();
        constants[76] = ((0x9b ^ 0xb0) << " ".length() ^ (0xe9 ^ 0xb6)) << "   ".length();
        constants[77] = 0xc4 ^ 0xb7;
        constants[78] = (0x45 ^ 0x4a) << "   ".length() ^ (0x95 ^ 0xa0);
        constants[79] = 0x5a ^ 0x2f;
        constants[80] = (0x25 ^ 8) << " ".length();
        constants[81] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (7 ^ 0x66);
        constants[82] = 0xcb ^ 0x84;
        constants[83] = (6 ^ 9) << "   ".length() ^ (0xca ^ 0x83);
        constants[84] = (0x61 ^ 0x76) << (" ".length() << " ".length()) ^ (0x2b ^ 0x16);
        constants[85] = 147 + 76 - 198 + 132 ^ (0x39 ^ 0x10) << (" ".length() << " ".length());
        constants[86] = ((0x67 ^ 0x5a) << " ".length() ^ (0x27 ^ 0x50)) << "   ".length();
        constants[87] = (0x71 ^ 0x5a) << " ".length();
        constants[88] = 0xcc ^ 0xb5;
        constants[89] = (122 + 168 - 137 + 26 ^ (0x4a ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        constants[90] = 0xf9 ^ 0xac;
        constants[91] = 0xb5 ^ 0x80;
        constants[92] = 182 + 139 - 171 + 95 ^ (0x56 ^ 0x1d) << " ".length();
        constants[93] = (0xd ^ 0x34) << " ".length();
        constants[94] = 0x66 ^ 3;
        constants[95] = (0x3e ^ 0x39) << " ".length() ^ (0xe6 ^ 0xab);
        constants[96] = 0x33 ^ 0x42;
        constants[97] = 0xdc ^ 0x9d;
        constants[98] = (0xce ^ 0xc1) << "   ".length();
        constants[99] = (0x50 ^ 0x5b) << "   ".length();
        constants[100] = 0xe ^ 0x43 ^ (0xb3 ^ 0xba) << (" ".length() << " ".length());
        constants[101] = 0x39 ^ 0x60;
        constants[102] = 0x7a ^ 0x2d;
        constants[103] = ((0x4e ^ 0x59) << (" ".length() << " ".length()) ^ (0x65 ^ 4)) << " ".length();
        constants[104] = (0xe3 ^ 0xc2) << " ".length();
        constants[105] = (2 ^ 0x39) << " ".length();
        constants[106] = (0x39 ^ 0x2c ^ " ".length() << "   ".length()) << " ".length();
        constants[107] = (0x6b ^ 0x66) << (" ".length() << " ".length()) ^ (0xb5 ^ 0xba);
        constants[108] = (0x2e ^ 0x21) << (" ".length() << " ".length());
        constants[109] = ((0xc9 ^ 0x94) << " ".length() ^ 98 + 14 - -17 + 36) << " ".length();
        constants[110] = 0 ^ 0x25 ^ (0x65 ^ 0x68) << " ".length();
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (0x58 ^ 0x2b ^ (0x7f ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
        constants[113] = 0x14 ^ 0x65 ^ (0x7b ^ 0x76) << (" ".length() << " ".length());
        constants[114] = (0x46 ^ 0x65) << " ".length();
        constants[115] = (0x8a ^ 0xaf) << " ".length();
        constants[116] = (0x5c ^ 0x4f) << (" ".length() << " ".length());
        constants[117] = (0xa9 ^ 0x80) << " ".length();
        constants[118] = (0x5e ^ 0x59) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0x2d ^ 0x76;
        constants[120] = (0x97 ^ 0x80) << (" ".length() << " ".length());
        constants[121] = (0x32 ^ 0x37) << (" ".length() << " ".length()) ^ (0x30 ^ 0x79);
        constants[122] = (8 ^ 0x27) << " ".length();
        constants[123] = 0xfd ^ 0xa2;
        constants[124] = "   ".length() << (16 + 36 - -18 + 93 ^ (0x20 ^ 0x73) << " ".length());
    }

    /**
     * Resets every static field to its default. The table becomes null and scale becomes 0, so
     * table reads and divisions fail until cinitclone runs. cinitclone restores only the table,
     * scale and entries; finished, accepted and dataSent stay false.
     */
    public static void clears() {
        scale = 0;
        finished = false;
        accepted = false;
        entries = null;
        dataSent = false;
        // Dropped last. A round already past the loop check hits the null table and ends in the
        // outer handler, where finished, now false, stops the loop.
        constants = null;
    }
}
