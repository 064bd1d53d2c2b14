/*
 * Wraps a MIDP Graphics so callers draw in logical units, which are multiplied by a shared static
 * scale, while division by the same scale turns device translations and image sizes back into
 * those units. The class also holds the static state of a polling loop. runSession sleeps,
 * connects to a host built from the constants table, and sends the login line until the server's
 * first reply matches an expected string. It then reads a header, a counted body, a footer and two
 * delimited lines, which fill the MainMidlet item tables, three GameScreen3 entries and the lines
 * list; it rebuilds the screens and clears ready to end the loop. The static initialiser fills the
 * constants table before anything reads it, and clears wipes all static state, so cinitclone must
 * run again before reuse.
 */
package app.net6;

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

/**
 * Every instance reads the one static scale, so changing it affects all wrappers at once,
 * including ones already handed to drawing code.
 */
public final class ScaledGraphics {
    // Factor applied to every coordinate and size passed to the wrapped Graphics.
    public static int scale;
    /**
     * The wrapped target. The no-argument constructor leaves it null, and every instance method
     * dereferences it, so it must be assigned before any drawing call.
     */
    public Graphics g;
    /**
     * Loop condition for runSession, re-checked at the top of each pass. In this class it is
     * cleared only after the item tables and lines have been stored and the screens rebuilt, or by
     * clears.
     */
    public static boolean ready;
    /**
     * Set from comparing the server's first reply with the expected string; while it is false,
     * each connection first sends MainScreen.loginLine. It stays true on later passes, so a pass
     * that fails after a matching reply does not send the login line again.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed element per part of the last data line on a successful load; cinitclone
     * replaces it with a new ItemList and clears sets it to null.
     */
    public static ItemList lines;
    /**
     * Becomes true once the first login line has been written and then suppresses
     * GameCanvas.showBusy on every later pass; only clears sets it back to false.
     */
    public static boolean pending;
    // Table of small integers used as indices and byte values below.
    private static int[] constants;

    static {
        // Runs once, when the class is first initialised: Static.regClass is called first, then
        // cinitclone sets up the state that every other member reads.
        Static.regClass(105);
        // This call must stay in the initialiser because scale, the drawing methods and runSession
        // all depend on constants and lines being non-null from the start.
        cinitclone();
    }

    /**
     * Rebuilds the state that clears wipes: the constants table, scale and an empty lines list. It
     * does not touch ready, authenticated or pending, so after clears those stay false.
     */
    public static void cinitclone() {
        // The table has to exist before the next line indexes it; swapping these two lines would
        // throw NullPointerException during class initialisation.
        initConstants();
        // initConstants sets constants[0] to 1, so a fresh start draws at one device pixel per
        // logical unit; for example, drawLine(0, 0, 10, 5) reaches the device unchanged until
        // something assigns another scale.
        scale = constants[0];
        // A new list on every call, so calling cinitclone again drops the lines stored by an
        // earlier session rather than appending to them.
        lines = new ItemList();
    }

    /**
     * Keeps the given reference rather than a copy, so clip, colour and translation changes made
     * through this wrapper are changes to that Graphics itself.
     */
    public ScaledGraphics(Graphics g) {
        this.g = g;
    }

    /**
     * Leaves g null; the caller must assign g before using any instance method.
     */
    public ScaledGraphics() {}

    /**
     * Only the position is scaled and the image keeps its own pixel size, so at scale 2 an image
     * placed at (10, 4) lands at device (20, 8) without being enlarged. The anchor flags pass
     * through untouched.
     */
    public final void drawImage(Image image, int x, int y, int anchor) {
        this.g.drawImage(image, x * scale, y * scale, anchor);
    }

    /**
     * Both endpoints are multiplied, so a line from (1, 1) to (3, 2) at scale 3 runs from (3, 3)
     * to (9, 6); the stroke itself stays one pixel wide.
     */
    public final void drawLine(int x1, int y1, int x2, int y2) {
        this.g.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    /**
     * Width and height are scaled like the origin, so the outline covers scale times the logical
     * area. A value above Integer.MAX_VALUE / scale overflows to a negative device value.
     */
    public final void drawRect(int x, int y, int width, int height) {
        this.g.drawRect(x * scale, y * scale, width * scale, height * scale);
    }

    /**
     * The source rectangle is scaled as well as the destination, so it is given in the same
     * logical units that getImageWidth and getImageHeight report: at scale 2, srcX 16 with width 8
     * selects device pixels 32 to 47 of the image. transform and anchor are flags and stay
     * unscaled.
     */
    public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        this.g.drawRegion(image, srcX * scale, srcY * scale, width * scale, height * scale, transform, x * scale, y * scale, anchor);
    }

    /**
     * The corner arc sizes are scaled with the box, so the rounded corners keep their proportion
     * to the rectangle at every scale.
     */
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.g.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    /**
     * Uses the same scaling as drawRect, so a fill and an outline given equal arguments line up on
     * the device.
     */
    public final void fillRect(int x, int y, int width, int height) {
        this.g.fillRect(x * scale, y * scale, width * scale, height * scale);
    }

    /**
     * Scaled the same way as drawRoundRect, arc sizes included, so a filled and an outlined
     * rounded box with equal arguments match.
     */
    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.g.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    /**
     * Converts the device translation back to logical units by integer division, which truncates
     * toward zero. An offset set through translate is always a multiple of scale and reads back
     * exactly, but an offset of 5 set on g directly reads back as 2 at scale 2. Throws
     * ArithmeticException while scale is 0, as it is after clears.
     */
    public final int getTranslateX() {
        return this.g.getTranslateX() / scale;
    }

    /**
     * Vertical counterpart of getTranslateX, with the same truncation toward zero and the same
     * need for a nonzero scale.
     */
    public final int getTranslateY() {
        return this.g.getTranslateY() / scale;
    }

    /**
     * The clip is given in logical units and replaces the previous clip. Because translate also
     * scales, a clip set after translate lines up with drawing done at the same logical
     * coordinates.
     */
    public final void setClip(int x, int y, int width, int height) {
        this.g.setClip(x * scale, y * scale, width * scale, height * scale);
    }

    // The angle arguments are passed through unscaled.
    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        // The bounding box scales like drawRect, so the arc stays inside the box that drawRect
        // would outline with the same first four arguments.
        this.g.drawArc(x * scale, y * scale, width * scale, height * scale, startAngle, arcAngle);
    }

    /**
     * The colour is a packed RGB value, not a distance, so it goes to g as given.
     */
    public final void setColor(int color) {
        this.g.setColor(color);
    }

    /**
     * Adds to the current translation of g. The offset is multiplied first, so repeated calls
     * accumulate in device pixels: translate(3, 0) twice at scale 2 moves the origin 12 pixels to
     * the right.
     */
    public final void translate(int x, int y) {
        this.g.translate(x * scale, y * scale);
    }

    /**
     * Reports the image width in logical units by integer division, so a 45-pixel image at scale 2
     * gives 22 and the odd pixel is dropped. A scale of 0 throws ArithmeticException. The method
     * is static because it needs no wrapped Graphics.
     */
    public static int getImageWidth(Image image) {
        return image.getWidth() / scale;
    }

    /**
     * Height counterpart of getImageWidth, with the same truncation and the same need for a
     * nonzero scale.
     */
    public static int getImageHeight(Image image) {
        return image.getHeight() / scale;
    }

    // Polls the server while ready is set; on a matching handshake it loads the entries, lines and item tables.
    public static void runSession() {
        // Each pass runs to completion before ready is checked again, so clearing ready from
        // elsewhere stops the loop only after the current sleep and connection have finished.
        while (ready) {
            try {
                // Only passes made before any login line has been written show the busy indicator;
                // pending is set after the first write, and no code in this loop resets it.
                if (!pending) {
                    GameCanvas.showBusy();
                }
                // The wait comes before the connection, so even the first attempt starts about 3.1
                // seconds after runSession is called, and failed attempts repeat at that pace plus
                // connection time. An interrupted sleep throws InterruptedException, which skips
                // the inner handlers and reaches the outermost catch.
                Thread.sleep(3120L);
                // Builds the host text from the constants table: the array length and every slot
                // index and byte value are table lookups. StringDecoder.bytesToChars then turns
                // the filled array into a String.
                byte[] hostBytes = new byte[constants[3]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[0]] = (byte) constants[4];
                hostBytes[constants[5]] = (byte) constants[1];
                hostBytes[constants[6]] = (byte) constants[7];
                hostBytes[constants[8]] = (byte) constants[1];
                hostBytes[constants[9]] = (byte) constants[4];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[12];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[15];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[18];
                hostBytes[constants[19]] = (byte) constants[1];
                hostBytes[constants[20]] = (byte) constants[21];
                hostBytes[constants[22]] = (byte) constants[1];
                hostBytes[constants[23]] = (byte) constants[7];
                // The host text and the key built next are both passed to
                // StringDecoder.decryptBlowfish, and the string it returns is what openSocket
                // receives, not hostText.
                String hostText = StringDecoder.bytesToChars(hostBytes);
                // The key array is filled the same way from the table, with its length taken from
                // constants[24].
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
                // This decoding runs on every pass before the socket try, so an exception here
                // skips the failure status below and goes straight to the outermost catch, which
                // prints it and loops.
                String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.bytesToChars(hostKeyBytes));
                // The port is read straight from the table, with no further processing.
                int port = constants[74];
                // Everything from opening the socket to the last status message sits in this try.
                // Any I/O, parsing or null failure outside the item-table block therefore ends in
                // the failure status shown by the catch below.
                try {
                    // try-with-resources closes the socket on every exit from this block,
                    // exceptions included, so each pass opens its own connection.
                    try (Socket socket = GameLoader.openSocket(host, port)) {
                        OutputStream os = socket.getOutputStream();
                        // autoflush is true, so println pushes the login line out at once instead
                        // of leaving it buffered while the code blocks waiting for the reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                        InputStream is = socket.getInputStream();
                        // Both directions name UTF-8 explicitly instead of using the platform
                        // default, so the server's text is decoded the same way on every device.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                        // The login line goes out only until a reply has matched; later passes
                        // connect and go straight to reading.
                        if (!authenticated) {
                            writer.println(MainScreen.loginLine);
                            // Set right after the write, so showBusy is skipped from the next pass
                            // on, even if this connection then fails.
                            pending = true;
                        }
                        // Blocks until the server sends a full line. If the stream ends first,
                        // readLine returns null and trim throws NullPointerException, which the
                        // catch below turns into the failure status. trim removes leading and
                        // trailing spaces before the comparison.
                        String reply = reader.readLine().trim();
                        // The expected reply is built the same way as the host: a byte array
                        // filled from the table and converted by bytesToChars, paired with a key
                        // array for decoding.
                        byte[] expectedBytes = new byte[constants[3]];
                        expectedBytes[constants[1]] = (byte) constants[1];
                        expectedBytes[constants[0]] = (byte) constants[21];
                        expectedBytes[constants[5]] = (byte) constants[1];
                        expectedBytes[constants[6]] = (byte) constants[75];
                        expectedBytes[constants[8]] = (byte) constants[1];
                        expectedBytes[constants[9]] = (byte) constants[66];
                        expectedBytes[constants[10]] = (byte) constants[1];
                        expectedBytes[constants[11]] = (byte) constants[21];
                        expectedBytes[constants[13]] = (byte) constants[1];
                        expectedBytes[constants[14]] = (byte) constants[75];
                        expectedBytes[constants[16]] = (byte) constants[1];
                        expectedBytes[constants[17]] = (byte) constants[7];
                        expectedBytes[constants[19]] = (byte) constants[1];
                        expectedBytes[constants[20]] = (byte) constants[4];
                        expectedBytes[constants[22]] = (byte) constants[1];
                        expectedBytes[constants[23]] = (byte) constants[18];
                        String expectedText = StringDecoder.bytesToChars(expectedBytes);
                        // The key array takes its length from constants[41], a length shared by
                        // the joiner, separator and field-separator keys below.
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
                        // An exact, case-sensitive match of the trimmed reply with the decoded
                        // expected string. Any other reply, including an empty line, leaves
                        // authenticated false, so the next pass sends the login line again.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.bytesToChars(expectedKeyBytes)));
                        // From here the server is read in a fixed order: header, body line count,
                        // that many body lines, footer, item line, then the line whose parts go
                        // into lines. A line missing or out of place shifts every later field.
                        if (authenticated) {
                            String header = reader.readLine();
                            // The count line must be a plain decimal integer, or
                            // NumberFormatException goes to the failure catch. A count of 0 or
                            // less skips the loop and leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // CLDC provides no StringBuilder, so StringBuffer is the builder in
                            // use here.
                            StringBuffer buf = new StringBuffer();
                            // Each body line is followed by the decoded joiner, the last one
                            // included, so lines "a" and "b" give "a" + J + "b" + J, where J is
                            // that string. A null line is appended as the text "null".
                            for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                                // append returns the same buffer, so appended and buf are one
                                // object and the joiner appended below ends up in buf.
                                StringBuffer appended = buf.append(reader.readLine());
                                // The joiner is built like the other strings: its text array is
                                // sized by constants[3] and its key array by constants[41].
                                byte[] joinBytes = new byte[constants[3]];
                                joinBytes[constants[1]] = (byte) constants[1];
                                joinBytes[constants[0]] = (byte) constants[24];
                                joinBytes[constants[5]] = (byte) constants[1];
                                joinBytes[constants[6]] = (byte) constants[83];
                                joinBytes[constants[8]] = (byte) constants[1];
                                joinBytes[constants[9]] = (byte) constants[75];
                                joinBytes[constants[10]] = (byte) constants[1];
                                joinBytes[constants[11]] = (byte) constants[84];
                                joinBytes[constants[13]] = (byte) constants[1];
                                joinBytes[constants[14]] = (byte) constants[52];
                                joinBytes[constants[16]] = (byte) constants[1];
                                joinBytes[constants[17]] = (byte) constants[4];
                                joinBytes[constants[19]] = (byte) constants[1];
                                joinBytes[constants[20]] = (byte) constants[83];
                                joinBytes[constants[22]] = (byte) constants[1];
                                joinBytes[constants[23]] = (byte) constants[85];
                                String joinText = StringDecoder.bytesToChars(joinBytes);
                                byte[] joinKeyBytes = new byte[constants[41]];
                                joinKeyBytes[constants[1]] = (byte) constants[1];
                                joinKeyBytes[constants[0]] = (byte) constants[86];
                                joinKeyBytes[constants[5]] = (byte) constants[1];
                                joinKeyBytes[constants[6]] = (byte) constants[87];
                                joinKeyBytes[constants[8]] = (byte) constants[1];
                                joinKeyBytes[constants[9]] = (byte) constants[15];
                                joinKeyBytes[constants[10]] = (byte) constants[1];
                                joinKeyBytes[constants[11]] = (byte) constants[88];
                                joinKeyBytes[constants[13]] = (byte) constants[1];
                                joinKeyBytes[constants[14]] = (byte) constants[4];
                                joinKeyBytes[constants[16]] = (byte) constants[1];
                                joinKeyBytes[constants[17]] = (byte) constants[57];
                                joinKeyBytes[constants[19]] = (byte) constants[1];
                                joinKeyBytes[constants[20]] = (byte) constants[49];
                                joinKeyBytes[constants[22]] = (byte) constants[1];
                                joinKeyBytes[constants[23]] = (byte) constants[29];
                                joinKeyBytes[constants[3]] = (byte) constants[1];
                                joinKeyBytes[constants[32]] = (byte) constants[89];
                                joinKeyBytes[constants[34]] = (byte) constants[1];
                                joinKeyBytes[constants[35]] = (byte) constants[7];
                                joinKeyBytes[constants[37]] = (byte) constants[1];
                                joinKeyBytes[constants[38]] = (byte) constants[90];
                                joinKeyBytes[constants[39]] = (byte) constants[1];
                                joinKeyBytes[constants[40]] = (byte) constants[71];
                                // The decoded joiner goes in right after the line just read, so it
                                // separates each body line from the next.
                                appended.append(StringDecoder.decryptBlowfish(joinText, StringDecoder.bytesToChars(joinKeyBytes)));
                            }
                            // These three reads follow the counted body directly, so the server
                            // must send exactly lineCount body lines for footer, itemData and
                            // lineData to pick up the right text.
                            String footer = reader.readLine();
                            String itemData = reader.readLine();
                            String lineData = reader.readLine();
                            // The list separator uses the same slots and values, for both text and
                            // key, as the item separator built below, so both data lines are split
                            // with the same inputs to decryptBlowfish.
                            byte[] listSepBytes = new byte[constants[3]];
                            listSepBytes[constants[1]] = (byte) constants[1];
                            listSepBytes[constants[0]] = (byte) constants[15];
                            listSepBytes[constants[5]] = (byte) constants[1];
                            listSepBytes[constants[6]] = (byte) constants[24];
                            listSepBytes[constants[8]] = (byte) constants[1];
                            listSepBytes[constants[9]] = (byte) constants[18];
                            listSepBytes[constants[10]] = (byte) constants[1];
                            listSepBytes[constants[11]] = (byte) constants[91];
                            listSepBytes[constants[13]] = (byte) constants[1];
                            listSepBytes[constants[14]] = (byte) constants[24];
                            listSepBytes[constants[16]] = (byte) constants[1];
                            listSepBytes[constants[17]] = (byte) constants[7];
                            listSepBytes[constants[19]] = (byte) constants[1];
                            listSepBytes[constants[20]] = (byte) constants[92];
                            listSepBytes[constants[22]] = (byte) constants[1];
                            listSepBytes[constants[23]] = (byte) constants[52];
                            String listSepText = StringDecoder.bytesToChars(listSepBytes);
                            byte[] listSepKeyBytes = new byte[constants[41]];
                            listSepKeyBytes[constants[1]] = (byte) constants[1];
                            listSepKeyBytes[constants[0]] = (byte) constants[18];
                            listSepKeyBytes[constants[5]] = (byte) constants[1];
                            listSepKeyBytes[constants[6]] = (byte) constants[43];
                            listSepKeyBytes[constants[8]] = (byte) constants[1];
                            listSepKeyBytes[constants[9]] = (byte) constants[93];
                            listSepKeyBytes[constants[10]] = (byte) constants[1];
                            listSepKeyBytes[constants[11]] = (byte) constants[29];
                            listSepKeyBytes[constants[13]] = (byte) constants[1];
                            listSepKeyBytes[constants[14]] = (byte) constants[33];
                            listSepKeyBytes[constants[16]] = (byte) constants[1];
                            listSepKeyBytes[constants[17]] = (byte) constants[18];
                            listSepKeyBytes[constants[19]] = (byte) constants[1];
                            listSepKeyBytes[constants[20]] = (byte) constants[25];
                            listSepKeyBytes[constants[22]] = (byte) constants[1];
                            listSepKeyBytes[constants[23]] = (byte) constants[31];
                            listSepKeyBytes[constants[3]] = (byte) constants[1];
                            listSepKeyBytes[constants[32]] = (byte) constants[91];
                            listSepKeyBytes[constants[34]] = (byte) constants[1];
                            listSepKeyBytes[constants[35]] = (byte) constants[86];
                            listSepKeyBytes[constants[37]] = (byte) constants[1];
                            listSepKeyBytes[constants[38]] = (byte) constants[63];
                            listSepKeyBytes[constants[39]] = (byte) constants[1];
                            listSepKeyBytes[constants[40]] = (byte) constants[71];
                            // lineData is split here, outside the guarded block, so any exception
                            // from this split goes to the failure catch rather than to the
                            // item-table error status.
                            String[] lineParts = ClientThread.splitString(lineData, StringDecoder.decryptBlowfish(listSepText, StringDecoder.bytesToChars(listSepKeyBytes)));
                            // The dialog is cleared before the item tables are read, so it is
                            // cleared even when item parsing later fails.
                            GameCanvas.activeDialog = null;
                            // Guards the parsing and storing of the item tables. Its catch shows
                            // its own error status and leaves ready true, so the loop sleeps and
                            // retries, this time without sending the login line because
                            // authenticated is already true.
                            try {
                                byte[] itemSepBytes = new byte[constants[3]];
                                itemSepBytes[constants[1]] = (byte) constants[1];
                                itemSepBytes[constants[0]] = (byte) constants[15];
                                itemSepBytes[constants[5]] = (byte) constants[1];
                                itemSepBytes[constants[6]] = (byte) constants[24];
                                itemSepBytes[constants[8]] = (byte) constants[1];
                                itemSepBytes[constants[9]] = (byte) constants[18];
                                itemSepBytes[constants[10]] = (byte) constants[1];
                                itemSepBytes[constants[11]] = (byte) constants[91];
                                itemSepBytes[constants[13]] = (byte) constants[1];
                                itemSepBytes[constants[14]] = (byte) constants[24];
                                itemSepBytes[constants[16]] = (byte) constants[1];
                                itemSepBytes[constants[17]] = (byte) constants[7];
                                itemSepBytes[constants[19]] = (byte) constants[1];
                                itemSepBytes[constants[20]] = (byte) constants[92];
                                itemSepBytes[constants[22]] = (byte) constants[1];
                                itemSepBytes[constants[23]] = (byte) constants[52];
                                String itemSepText = StringDecoder.bytesToChars(itemSepBytes);
                                byte[] itemSepKeyBytes = new byte[constants[41]];
                                itemSepKeyBytes[constants[1]] = (byte) constants[1];
                                itemSepKeyBytes[constants[0]] = (byte) constants[18];
                                itemSepKeyBytes[constants[5]] = (byte) constants[1];
                                itemSepKeyBytes[constants[6]] = (byte) constants[43];
                                itemSepKeyBytes[constants[8]] = (byte) constants[1];
                                itemSepKeyBytes[constants[9]] = (byte) constants[93];
                                itemSepKeyBytes[constants[10]] = (byte) constants[1];
                                itemSepKeyBytes[constants[11]] = (byte) constants[29];
                                itemSepKeyBytes[constants[13]] = (byte) constants[1];
                                itemSepKeyBytes[constants[14]] = (byte) constants[33];
                                itemSepKeyBytes[constants[16]] = (byte) constants[1];
                                itemSepKeyBytes[constants[17]] = (byte) constants[18];
                                itemSepKeyBytes[constants[19]] = (byte) constants[1];
                                itemSepKeyBytes[constants[20]] = (byte) constants[25];
                                itemSepKeyBytes[constants[22]] = (byte) constants[1];
                                itemSepKeyBytes[constants[23]] = (byte) constants[31];
                                itemSepKeyBytes[constants[3]] = (byte) constants[1];
                                itemSepKeyBytes[constants[32]] = (byte) constants[91];
                                itemSepKeyBytes[constants[34]] = (byte) constants[1];
                                itemSepKeyBytes[constants[35]] = (byte) constants[86];
                                itemSepKeyBytes[constants[37]] = (byte) constants[1];
                                itemSepKeyBytes[constants[38]] = (byte) constants[63];
                                itemSepKeyBytes[constants[39]] = (byte) constants[1];
                                itemSepKeyBytes[constants[40]] = (byte) constants[71];
                                // Each element of items becomes one record, and the parallel
                                // arrays below are sized from items, so there is exactly one slot
                                // per element.
                                String[] items = ClientThread.splitString(itemData, StringDecoder.decryptBlowfish(itemSepText, StringDecoder.bytesToChars(itemSepKeyBytes)));
                                // Five parallel arrays indexed by record position: the category,
                                // description, code, type and id at one index all belong to the
                                // same record.
                                String[] categories = new String[items.length];
                                String[] descriptions = new String[items.length];
                                short[] codes = new short[items.length];
                                byte[] types = new byte[items.length];
                                int[] ids = new int[items.length];
                                // Records are handled in the order the server sent them. An
                                // exception at any record abandons the whole pass through the
                                // catch below, before any MainMidlet table is assigned.
                                for (int index = 0; index < items.length; index++) {
                                    // trim applies to the whole record only; the fields are stored
                                    // exactly as split. A code field such as " 12" therefore makes
                                    // Short.parseShort throw NumberFormatException.
                                    String record = items[index].trim();
                                    // The field separator is rebuilt and decoded once per record,
                                    // from its own set of table slots and a key array sized by
                                    // constants[41].
                                    byte[] fieldSepBytes = new byte[constants[3]];
                                    fieldSepBytes[constants[1]] = (byte) constants[1];
                                    fieldSepBytes[constants[0]] = (byte) constants[94];
                                    fieldSepBytes[constants[5]] = (byte) constants[1];
                                    fieldSepBytes[constants[6]] = (byte) constants[4];
                                    fieldSepBytes[constants[8]] = (byte) constants[1];
                                    fieldSepBytes[constants[9]] = (byte) constants[84];
                                    fieldSepBytes[constants[10]] = (byte) constants[1];
                                    fieldSepBytes[constants[11]] = (byte) constants[92];
                                    fieldSepBytes[constants[13]] = (byte) constants[1];
                                    fieldSepBytes[constants[14]] = (byte) constants[24];
                                    fieldSepBytes[constants[16]] = (byte) constants[1];
                                    fieldSepBytes[constants[17]] = (byte) constants[4];
                                    fieldSepBytes[constants[19]] = (byte) constants[1];
                                    fieldSepBytes[constants[20]] = (byte) constants[66];
                                    fieldSepBytes[constants[22]] = (byte) constants[1];
                                    fieldSepBytes[constants[23]] = (byte) constants[21];
                                    String fieldSepText = StringDecoder.bytesToChars(fieldSepBytes);
                                    byte[] fieldSepKeyBytes = new byte[constants[41]];
                                    fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[0]] = (byte) constants[52];
                                    fieldSepKeyBytes[constants[5]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[6]] = (byte) constants[95];
                                    fieldSepKeyBytes[constants[8]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[9]] = (byte) constants[76];
                                    fieldSepKeyBytes[constants[10]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[11]] = (byte) constants[21];
                                    fieldSepKeyBytes[constants[13]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[14]] = (byte) constants[24];
                                    fieldSepKeyBytes[constants[16]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[17]] = (byte) constants[18];
                                    fieldSepKeyBytes[constants[19]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[20]] = (byte) constants[96];
                                    fieldSepKeyBytes[constants[22]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[23]] = (byte) constants[97];
                                    fieldSepKeyBytes[constants[3]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[32]] = (byte) constants[98];
                                    fieldSepKeyBytes[constants[34]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[35]] = (byte) constants[82];
                                    fieldSepKeyBytes[constants[37]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[38]] = (byte) constants[24];
                                    fieldSepKeyBytes[constants[39]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[40]] = (byte) constants[71];
                                    // A record needs at least four fields: extra fields are
                                    // ignored, and fewer make one of the index reads below throw,
                                    // which ends in the error status.
                                    String[] fields = ClientThread.splitString(record, StringDecoder.decryptBlowfish(fieldSepText, StringDecoder.bytesToChars(fieldSepKeyBytes)));
                                    categories[index] = fields[0];
                                    descriptions[index] = fields[1];
                                    // Short.parseShort accepts -32768 to 32767, so a code such as
                                    // 40000 throws NumberFormatException and the whole load is
                                    // abandoned.
                                    codes[index] = Short.parseShort(fields[2]);
                                    // Byte.parseByte accepts -128 to 127, so a type of 200 is
                                    // rejected in the same way.
                                    types[index] = Byte.parseByte(fields[3]);
                                    // The id is the record's position, not a value sent by the
                                    // server, so ids run 0, 1, 2 in order and are recomputed on
                                    // every load.
                                    ids[index] = index;
                                }
                                // The item arrays replace the tables only once every record has
                                // parsed; header, body, footer and the lines are added then too,
                                // so a failed pass leaves nothing behind for a retry to repeat.
                                MainMidlet.itemCategories = categories;
                                MainMidlet.itemDescriptions = descriptions;
                                MainMidlet.itemCodes = codes;
                                MainMidlet.itemTypes = types;
                                MainMidlet.itemIds = ids;
                                // Header, joined body and footer are appended in that order, after
                                // any entries already in GameScreen3.entries, so each successful
                                // load adds three elements.
                                GameScreen3.entries.addElement(header);
                                GameScreen3.entries.addElement(buf.toString());
                                GameScreen3.entries.addElement(footer);
                                // Each part is trimmed before it is stored, and parts are appended
                                // after whatever the list already holds; only cinitclone empties
                                // it.
                                for (int partIndex = 0; partIndex < lineParts.length; partIndex++) {
                                    lines.addElement(lineParts[partIndex].trim());
                                }
                                // Saving, the RecordSync reset and the screen rebuild run after
                                // the tables have been replaced, so initScreens and refresh work
                                // from the new data.
                                MainMidlet.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.refresh();
                                // Clearing ready is the normal way out of the loop, and it is
                                // reached only when every step above has returned without
                                // throwing.
                                ready = false;
                            } catch (Exception ex) {
                                // The error status text and its key are built from the table like
                                // the other strings; this key array takes its length from
                                // constants[99].
                                byte[] errorBytes = new byte[constants[3]];
                                errorBytes[constants[1]] = (byte) constants[1];
                                errorBytes[constants[0]] = (byte) constants[91];
                                errorBytes[constants[5]] = (byte) constants[1];
                                errorBytes[constants[6]] = (byte) constants[85];
                                errorBytes[constants[8]] = (byte) constants[1];
                                errorBytes[constants[9]] = (byte) constants[66];
                                errorBytes[constants[10]] = (byte) constants[1];
                                errorBytes[constants[11]] = (byte) constants[85];
                                errorBytes[constants[13]] = (byte) constants[1];
                                errorBytes[constants[14]] = (byte) constants[91];
                                errorBytes[constants[16]] = (byte) constants[1];
                                errorBytes[constants[17]] = (byte) constants[66];
                                errorBytes[constants[19]] = (byte) constants[1];
                                errorBytes[constants[20]] = (byte) constants[92];
                                errorBytes[constants[22]] = (byte) constants[1];
                                errorBytes[constants[23]] = (byte) constants[15];
                                String errorText = StringDecoder.bytesToChars(errorBytes);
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
                                // showStatus receives the decoded text. Unlike the other two catch
                                // blocks, this one does not print the exception.
                                GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorText, StringDecoder.bytesToChars(errorKeyBytes)));
                            }
                        } else {
                            // On a reply that does not match, the next line from the server
                            // becomes the status; if the server sent nothing more, readLine
                            // returns null and showStatus receives null.
                            GameCanvas.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception exCaught) {
                    // The trace is printed before the status is built, and the same failure status
                    // is shown whether the socket, a read or a parse failed.
                    exCaught.printStackTrace();
                    // The failure text and its key come from the table like the rest; this key
                    // array takes its length from constants[118].
                    byte[] failBytes = new byte[constants[3]];
                    failBytes[constants[1]] = (byte) constants[1];
                    failBytes[constants[0]] = (byte) constants[24];
                    failBytes[constants[5]] = (byte) constants[1];
                    failBytes[constants[6]] = (byte) constants[15];
                    failBytes[constants[8]] = (byte) constants[1];
                    failBytes[constants[9]] = (byte) constants[92];
                    failBytes[constants[10]] = (byte) constants[1];
                    failBytes[constants[11]] = (byte) constants[12];
                    failBytes[constants[13]] = (byte) constants[1];
                    failBytes[constants[14]] = (byte) constants[83];
                    failBytes[constants[16]] = (byte) constants[1];
                    failBytes[constants[17]] = (byte) constants[21];
                    failBytes[constants[19]] = (byte) constants[1];
                    failBytes[constants[20]] = (byte) constants[4];
                    failBytes[constants[22]] = (byte) constants[1];
                    failBytes[constants[23]] = (byte) constants[15];
                    String failText = StringDecoder.bytesToChars(failBytes);
                    byte[] failKeyBytes = new byte[constants[118]];
                    failKeyBytes[constants[1]] = (byte) constants[1];
                    failKeyBytes[constants[0]] = (byte) constants[25];
                    failKeyBytes[constants[5]] = (byte) constants[1];
                    failKeyBytes[constants[6]] = (byte) constants[103];
                    failKeyBytes[constants[8]] = (byte) constants[1];
                    failKeyBytes[constants[9]] = (byte) constants[97];
                    failKeyBytes[constants[10]] = (byte) constants[1];
                    failKeyBytes[constants[11]] = (byte) constants[118];
                    failKeyBytes[constants[13]] = (byte) constants[1];
                    failKeyBytes[constants[14]] = (byte) constants[36];
                    failKeyBytes[constants[16]] = (byte) constants[1];
                    failKeyBytes[constants[17]] = (byte) constants[97];
                    failKeyBytes[constants[19]] = (byte) constants[1];
                    failKeyBytes[constants[20]] = (byte) constants[93];
                    failKeyBytes[constants[22]] = (byte) constants[1];
                    failKeyBytes[constants[23]] = (byte) constants[94];
                    failKeyBytes[constants[3]] = (byte) constants[1];
                    failKeyBytes[constants[32]] = (byte) constants[82];
                    failKeyBytes[constants[34]] = (byte) constants[1];
                    failKeyBytes[constants[35]] = (byte) constants[100];
                    failKeyBytes[constants[37]] = (byte) constants[1];
                    failKeyBytes[constants[38]] = (byte) constants[91];
                    failKeyBytes[constants[39]] = (byte) constants[1];
                    failKeyBytes[constants[40]] = (byte) constants[28];
                    failKeyBytes[constants[41]] = (byte) constants[1];
                    failKeyBytes[constants[42]] = (byte) constants[15];
                    failKeyBytes[constants[44]] = (byte) constants[1];
                    failKeyBytes[constants[45]] = (byte) constants[92];
                    failKeyBytes[constants[47]] = (byte) constants[1];
                    failKeyBytes[constants[48]] = (byte) constants[117];
                    failKeyBytes[constants[50]] = (byte) constants[1];
                    failKeyBytes[constants[51]] = (byte) constants[28];
                    failKeyBytes[constants[53]] = (byte) constants[1];
                    failKeyBytes[constants[54]] = (byte) constants[83];
                    failKeyBytes[constants[55]] = (byte) constants[1];
                    failKeyBytes[constants[56]] = (byte) constants[12];
                    failKeyBytes[constants[58]] = (byte) constants[1];
                    failKeyBytes[constants[59]] = (byte) constants[102];
                    failKeyBytes[constants[61]] = (byte) constants[1];
                    failKeyBytes[constants[62]] = (byte) constants[90];
                    failKeyBytes[constants[64]] = (byte) constants[1];
                    failKeyBytes[constants[65]] = (byte) constants[114];
                    failKeyBytes[constants[67]] = (byte) constants[1];
                    failKeyBytes[constants[68]] = (byte) constants[104];
                    failKeyBytes[constants[69]] = (byte) constants[1];
                    failKeyBytes[constants[70]] = (byte) constants[89];
                    failKeyBytes[constants[72]] = (byte) constants[1];
                    failKeyBytes[constants[73]] = (byte) constants[68];
                    failKeyBytes[constants[24]] = (byte) constants[1];
                    failKeyBytes[constants[83]] = (byte) constants[88];
                    failKeyBytes[constants[7]] = (byte) constants[1];
                    failKeyBytes[constants[18]] = (byte) constants[89];
                    failKeyBytes[constants[52]] = (byte) constants[1];
                    failKeyBytes[constants[91]] = (byte) constants[77];
                    failKeyBytes[constants[21]] = (byte) constants[1];
                    failKeyBytes[constants[4]] = (byte) constants[114];
                    failKeyBytes[constants[66]] = (byte) constants[1];
                    failKeyBytes[constants[85]] = (byte) constants[85];
                    failKeyBytes[constants[106]] = (byte) constants[1];
                    failKeyBytes[constants[107]] = (byte) constants[46];
                    failKeyBytes[constants[108]] = (byte) constants[1];
                    failKeyBytes[constants[71]] = (byte) constants[114];
                    failKeyBytes[constants[109]] = (byte) constants[1];
                    failKeyBytes[constants[110]] = (byte) constants[82];
                    failKeyBytes[constants[111]] = (byte) constants[1];
                    failKeyBytes[constants[97]] = (byte) constants[52];
                    failKeyBytes[constants[104]] = (byte) constants[1];
                    failKeyBytes[constants[95]] = (byte) constants[29];
                    failKeyBytes[constants[112]] = (byte) constants[1];
                    failKeyBytes[constants[113]] = (byte) constants[73];
                    failKeyBytes[constants[114]] = (byte) constants[1];
                    failKeyBytes[constants[36]] = (byte) constants[31];
                    failKeyBytes[constants[76]] = (byte) constants[1];
                    failKeyBytes[constants[26]] = (byte) constants[102];
                    failKeyBytes[constants[115]] = (byte) constants[1];
                    failKeyBytes[constants[27]] = (byte) constants[52];
                    failKeyBytes[constants[116]] = (byte) constants[1];
                    failKeyBytes[constants[78]] = (byte) constants[18];
                    failKeyBytes[constants[89]] = (byte) constants[1];
                    failKeyBytes[constants[82]] = (byte) constants[79];
                    failKeyBytes[constants[29]] = (byte) constants[1];
                    failKeyBytes[constants[81]] = (byte) constants[29];
                    failKeyBytes[constants[117]] = (byte) constants[1];
                    failKeyBytes[constants[25]] = (byte) constants[100];
                    failKeyBytes[constants[33]] = (byte) constants[1];
                    failKeyBytes[constants[90]] = (byte) constants[7];
                    failKeyBytes[constants[87]] = (byte) constants[1];
                    failKeyBytes[constants[102]] = (byte) constants[33];
                    failKeyBytes[constants[99]] = (byte) constants[1];
                    failKeyBytes[constants[101]] = (byte) constants[115];
                    failKeyBytes[constants[80]] = (byte) constants[1];
                    failKeyBytes[constants[119]] = (byte) constants[49];
                    failKeyBytes[constants[120]] = (byte) constants[1];
                    failKeyBytes[constants[121]] = (byte) constants[63];
                    failKeyBytes[constants[122]] = (byte) constants[1];
                    failKeyBytes[constants[123]] = (byte) constants[81];
                    failKeyBytes[constants[124]] = (byte) constants[1];
                    failKeyBytes[constants[84]] = (byte) constants[75];
                    failKeyBytes[constants[75]] = (byte) constants[1];
                    failKeyBytes[constants[92]] = (byte) constants[117];
                    failKeyBytes[constants[15]] = (byte) constants[1];
                    failKeyBytes[constants[94]] = (byte) constants[94];
                    failKeyBytes[constants[12]] = (byte) constants[1];
                    failKeyBytes[constants[63]] = (byte) constants[89];
                    failKeyBytes[constants[86]] = (byte) constants[1];
                    failKeyBytes[constants[100]] = (byte) constants[15];
                    failKeyBytes[constants[31]] = (byte) constants[1];
                    failKeyBytes[constants[60]] = (byte) constants[63];
                    failKeyBytes[constants[43]] = (byte) constants[1];
                    failKeyBytes[constants[49]] = (byte) constants[71];
                    failKeyBytes[constants[30]] = (byte) constants[1];
                    failKeyBytes[constants[57]] = (byte) constants[71];
                    // After the status is shown this catch ends normally, so the loop sleeps and
                    // tries again while ready stays true.
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(failText, StringDecoder.bytesToChars(failKeyBytes)));
                }
            } catch (Exception ignored) {
                // This catches what escapes the inner handlers, such as an interrupted sleep, and
                // prints it. continue re-checks ready rather than leaving the loop.
                ignored.printStackTrace();
                continue;
            }
        }
    }

    /**
     * Fills all 125 slots from fixed integer expressions that take no input, so every call
     * produces the same table. Java precedence decides each value: + and - bind tighter than <<,
     * which binds tighter than &, which binds tighter than ^. So a ^ b << c means a ^ (b << c),
     * and x ^ 110 + 104 means x ^ (110 + 104).
     */
    private static void initConstants() {
        // The length must cover the highest index read anywhere in this class; the largest read in
        // runSession is constants[124].
        constants = new int[125];
        // Slot 0 is both the starting scale and an index into the byte arrays in runSession.
        constants[0] = 1;
        // XOR with -1 inverts every bit, so the right operand of & is the complement of the XOR
        // chain before it, and the & keeps only the left-hand bits that the chain leaves clear.
        constants[1] = ((0x8a ^ 0xbf) << 1 ^ (0xf0 ^ 0x8d))
                & (0x70 ^ 0x53 ^ (0x3f ^ 0x32) << (1 << 1) ^ -1);
        constants[2] = (0x31 ^ 0x28 ^ (0x92 ^ 0x9f) << (1 << 1)) << 3;
        constants[3] = 1 << (1 << (1 << 1));
        constants[4] = 0x5e ^ 0x69;
        constants[5] = 1 << 1;
        constants[6] = 3;
        constants[7] = (0x18 ^ 1) << 1;
        constants[8] = 1 << (1 << 1);
        // The left term is shifted before the XOR, and the four-term sum is computed as a single
        // number before it is XORed in, as the precedence rules above require.
        constants[9] = (0xef ^ 0xc0) << (1 << 1) ^ 110 + 104 - 44 + 15;
        constants[10] = 3 << 1;
        constants[11] = 0xe ^ 0x69 ^ 3 << (0x8a ^ 0x8f);
        constants[12] = (0x10 ^ 0xb ^ (0x56 ^ 0x53) << 3) << 1;
        constants[13] = 1 << 3;
        constants[14] = 0x83 ^ 0x8a;
        constants[15] = (0x2e ^ 0x37) << (1 << 1);
        constants[16] = ((0xc1 ^ 0xc4) << (1 << 1) ^ (0x89 ^ 0x98)) << 1;
        constants[17] = 0x32 ^ 0x73 ^ (0x3f ^ 0x1a) << 1;
        constants[18] = 0x3e ^ 0xd;
        constants[19] = 3 << (1 << 1);
        constants[20] = 0x13 ^ 0x72 ^ (0x2c ^ 0x37) << (1 << 1);
        constants[21] = (0x95 ^ 0xa0 ^ (0x5f ^ 0x48) << 1) << 1;
        constants[22] = ((0x45 ^ 0x16) << 1 ^ 81 + 148 - 219 + 151) << 1;
        constants[23] = 0xa4 ^ 0xad ^ 3 << 1;
        constants[24] = 3 << (1 << (1 << 1));
        constants[25] = (0x94 ^ 0x87) << 1 ^ (0xd1 ^ 0xa4);
        constants[26] = 0x13 ^ 0x5a;
        constants[27] = 0xef ^ 0xa4;
        constants[28] = 0xd5 ^ 0xa2;
        constants[29] = (2 ^ 7) << (1 << (1 << 1));
        constants[30] = ((0x65 ^ 0x74) << (1 << 1) ^ (0x56 ^ 0x25)) << 1;
        constants[31] = (0x3b ^ 0xe) << 1;
        constants[32] = (0x1f ^ 0xe) << 1 ^ (0x89 ^ 0xba);
        constants[33] = (0xd6 ^ 0xc3) << (1 << 1);
        constants[34] = (0x30 ^ 0x39) << 1;
        // The sum on the left is computed first, and its result is then XORed with the shifted
        // value, not added to it.
        constants[35] = 119 + 24 - 138 + 170 ^ (0x54 ^ 0x7b) << (1 << 1);
        constants[36] = 0xd6 ^ 0x91;
        constants[37] = (41 + 10 - -45 + 99 ^ (0xdb ^ 0xb8) << 1) << (1 << 1);
        constants[38] = (0xa8 ^ 0xbd) << (1 << 1) ^ (0x26 ^ 0x67);
        constants[39] = (0x25 ^ 0x2e) << 1;
        constants[40] = 0x49 ^ 0x5e;
        constants[41] = 3 << 3;
        constants[42] = 0x9c ^ 0x85;
        constants[43] = (0x32 ^ 0x29) << (1 << 1);
        constants[44] = (0x36 ^ 0x3b) << 1;
        constants[45] = 93 + 7 - -8 + 51 ^ (0x67 ^ 0x46) << (1 << 1);
        constants[46] = ((0x2c ^ 0x37) << 3 ^ 121 + 13 - 79 + 142) << (1 << 1);
        constants[47] = (0x51 ^ 0x56) << (1 << 1);
        constants[48] = 0x22 ^ 0x6b ^ (0x6b ^ 0x7e) << (1 << 1);
        constants[49] = 195 + 144 - 292 + 178 ^ (3 ^ 0x20) << (1 << 1);
        constants[50] = (0x69 ^ 0x62 ^ 1 << (1 << 1)) << 1;
        constants[51] = (0x34 ^ 0x2d) << (1 << 1) ^ (0x6a ^ 0x11);
        constants[52] = (0x60 ^ 0x6d) << (1 << 1);
        // The shift count is itself an XOR of two literals, evaluated before the shift.
        constants[53] = 1 << (9 ^ 0xc);
        constants[54] = 92 + 39 - 32 + 56 ^ (0xca ^ 0x97) << 1;
        constants[55] = (0x53 ^ 0x42) << 1;
        constants[56] = 0xf ^ 0 ^ (0x66 ^ 0x6d) << (1 << 1);
        constants[57] = 0xfa ^ 0xad ^ (0x38 ^ 0x3f) << 3;
        constants[58] = (0x79 ^ 0x70) << (1 << 1);
        constants[59] = 0xe1 ^ 0xc4;
        constants[60] = (0x1e ^ 0x11) << (1 << (1 << 1)) ^ 121 + 43 - 56 + 47;
        constants[61] = (82 + 106 - 62 + 15 ^ (0x34 ^ 0x7b) << 1) << 1;
        constants[62] = 0x29 ^ 0xe;
        constants[63] = (0x74 ^ 0x73) << (1 << (1 << 1)) ^ (0x97 ^ 0x80);
        constants[64] = (9 + 130 - 0 + 2 ^ (0x73 ^ 0x62) << 3) << 3;
        constants[65] = 26 + 144 - 128 + 113 ^ (0xc0 ^ 0x99) << 1;
        constants[66] = ((0x68 ^ 0x7b) << 3 ^ 40 + 146 - 64 + 37) << 3;
        constants[67] = (0x55 ^ 0x40) << 1;
        constants[68] = (0x54 ^ 0x49) << (1 << 1) ^ (0 ^ 0x5f);
        constants[69] = (0x13 ^ 0x18) << (1 << 1);
        constants[70] = 0x94 ^ 0xb9;
        constants[71] = 0x71 ^ 0x4c;
        constants[72] = (0x89 ^ 0x9e) << 1;
        constants[73] = (1 ^ 0xa) << 1 ^ (0x59 ^ 0x60);
        // The bracketed sum is shifted first; then the remaining bracketed terms are added and
        // subtracted, and the whole result is shifted once more, because << binds looser than +
        // and -. The - -33 subtracts a negative, which adds 33.
        constants[74] = (7 + 401 - -33 + 174 << (1 << 1)) + (803 + 707 - 568 + 83)
                - (179 + 4 - 110 + 400) + (308 + 94 - 295 + 214) << 1;
        constants[75] = ((0x11 ^ 0x22) << 1 ^ (0x4b ^ 0x1c)) << 1;
        constants[76] = ((0x9b ^ 0xb0) << 1 ^ (0xe9 ^ 0xb6)) << 3;
        constants[77] = 0xc4 ^ 0xb7;
        constants[78] = (0x45 ^ 0x4a) << 3 ^ (0x95 ^ 0xa0);
        constants[79] = 0x5a ^ 0x2f;
        constants[80] = (0x25 ^ 8) << 1;
        constants[81] = 3 << (1 << (1 << 1)) ^ (7 ^ 0x66);
        constants[82] = 0xcb ^ 0x84;
        constants[83] = (6 ^ 9) << 3 ^ (0xca ^ 0x83);
        constants[84] = (0x61 ^ 0x76) << (1 << 1) ^ (0x2b ^ 0x16);
        constants[85] = 147 + 76 - 198 + 132 ^ (0x39 ^ 0x10) << (1 << 1);
        constants[86] = ((0x67 ^ 0x5a) << 1 ^ (0x27 ^ 0x50)) << 3;
        constants[87] = (0x71 ^ 0x5a) << 1;
        constants[88] = 0xcc ^ 0xb5;
        constants[89] = (122 + 168 - 137 + 26 ^ (0x4a ^ 0x6f) << (1 << 1)) << 1;
        constants[90] = 0xf9 ^ 0xac;
        constants[91] = 0xb5 ^ 0x80;
        constants[92] = 182 + 139 - 171 + 95 ^ (0x56 ^ 0x1d) << 1;
        constants[93] = (0xd ^ 0x34) << 1;
        constants[94] = 0x66 ^ 3;
        constants[95] = (0x3e ^ 0x39) << 1 ^ (0xe6 ^ 0xab);
        constants[96] = 0x33 ^ 0x42;
        constants[97] = 0xdc ^ 0x9d;
        constants[98] = (0xce ^ 0xc1) << 3;
        constants[99] = (0x50 ^ 0x5b) << 3;
        constants[100] = 0xe ^ 0x43 ^ (0xb3 ^ 0xba) << (1 << 1);
        constants[101] = 0x39 ^ 0x60;
        constants[102] = 0x7a ^ 0x2d;
        constants[103] = ((0x4e ^ 0x59) << (1 << 1) ^ (0x65 ^ 4)) << 1;
        constants[104] = (0xe3 ^ 0xc2) << 1;
        constants[105] = (2 ^ 0x39) << 1;
        constants[106] = (0x39 ^ 0x2c ^ 1 << 3) << 1;
        constants[107] = (0x6b ^ 0x66) << (1 << 1) ^ (0xb5 ^ 0xba);
        constants[108] = (0x2e ^ 0x21) << (1 << 1);
        constants[109] = ((0xc9 ^ 0x94) << 1 ^ 98 + 14 - -17 + 36) << 1;
        constants[110] = 0 ^ 0x25 ^ (0x65 ^ 0x68) << 1;
        constants[111] = 1 << (3 << 1);
        constants[112] = (0x58 ^ 0x2b ^ (0x7f ^ 0x4e) << 1) << (1 << 1);
        constants[113] = 0x14 ^ 0x65 ^ (0x7b ^ 0x76) << (1 << 1);
        constants[114] = (0x46 ^ 0x65) << 1;
        constants[115] = (0x8a ^ 0xaf) << 1;
        constants[116] = (0x5c ^ 0x4f) << (1 << 1);
        constants[117] = (0xa9 ^ 0x80) << 1;
        constants[118] = (0x5e ^ 0x59) << (1 << (1 << 1));
        constants[119] = 0x2d ^ 0x76;
        constants[120] = (0x97 ^ 0x80) << (1 << 1);
        constants[121] = (0x32 ^ 0x37) << (1 << 1) ^ (0x30 ^ 0x79);
        constants[122] = (8 ^ 0x27) << 1;
        constants[123] = 0xfd ^ 0xa2;
        // The shift count is a sum XORed with a shifted literal. The sum is evaluated before the
        // XOR, and the shift by 3 is applied last.
        constants[124] = 3 << (16 + 36 - -18 + 93 ^ (0x20 ^ 0x73) << 1);
    }

    /**
     * Resets every static field to its default and leaves each instance's g alone. Afterwards
     * scale is 0, so the division-based getters throw ArithmeticException and the drawing methods
     * collapse every coordinate to 0. runSession returns at once because ready is false.
     * cinitclone restores scale, constants and lines but not the three flags.
     */
    public static void clears() {
        scale = 0;
        ready = false;
        authenticated = false;
        // Only the reference is dropped and the ItemList itself is not emptied, so any other code
        // still holding that list keeps the lines stored by the last load.
        lines = null;
        pending = false;
        // With the table gone, runSession and anything else that indexes constants needs
        // cinitclone first; the drawing methods read only scale and still run.
        constants = null;
    }
}
