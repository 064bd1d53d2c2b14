/*
 * Drives a one-line scrolling message strip and a background loop that fetches data tables from a
 * server. enqueue adds labels to a capped queue. It drops exact repeats and folds labels that
 * share an eight-character prefix into the shown or newest queued label. Each tick call advances a
 * five-phase cycle: slide in, hold, slide out, rest, then take the next label; render draws the
 * current label at scrollX inside a clipped strip. pollLoop reconnects on every pass until the
 * reply passes its check and the parsed rows land in ItemTable, then sets finished. All state is
 * static, and cinitclone must fill constants before any other method reads it.
 */
package app.net6;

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
import app.net4.RemoteSession2;
import app.net4.ScaledGraphics;
import app.common.Fonts;
import app.net.Session;
import unnamed.Renderer;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
public final class ServerPoller {

    /** Message queue shown by the scrolling ticker. */
    private static StringList queue;
    /**
     * Label now on the strip, or null when nothing is shown; render then draws nothing. Its port
     * field sets how long the hold phase lasts, and its state field measures and draws its text.
     */
    private static RemoteSession2 current;

    /* Scrolling-ticker state: 0 = sliding the message onto the screen,
       2 = holding it still, 3 = sliding it off the screen,
       4 = resting, 5 = taking the next message from the queue. */
    private static int phase;
    /**
     * Tick counter for the hold and rest phases, reset to 0 whenever one of those phases begins.
     */
    private static int step;
    /**
     * Left x of the label. It starts at the screen width when a label is taken, so text enters
     * from the right edge, and it drops below scrollLimit as the label leaves.
     */
    private static int scrollX;
    /**
     * Pixel width of the current label, measured when it is taken from the queue and again when
     * a label is merged into it.
     */
    private static int textWidth;
    /**
     * Starts at 2, and enqueue lowers it to 1 on a screen exactly 128 pixels wide.
     */
    private static int scrollLimit;   /* coordinate the slide-in stops at */
    /**
     * Starts at 15; under touch input tick raises it to 20 on each call.
     */
    public static int baseY;          /* ticker strip height; 0 hides the strip */

    /**
     * Set only after a complete successful fetch; pollLoop exits when it is true.
     */
    public static boolean finished;
    /**
     * Result of the latest reply check; while it is false, each pass sends Protocol.title before
     * reading.
     */
    public static boolean authenticated;
    /** Lines received from the server. */
    public static StringList lines;
    /**
     * Set once the title has been sent; until then each pass shows help before sleeping.
     */
    public static boolean greeted;

    /**
     * Lookup table filled by initConstants, from which every numeric literal in the ticker and
     * poller is read; for example, index 4 gives 0, index 11 gives 1 and index 10 gives 3.
     */
    private static int[] constants;

    static {
        // Runs at class load, so constants is filled before any method can read it.
        Static.regClass(58);
        cinitclone();
    }

    /**
     * initConstants must run first because the assignments after it read from constants. phase
     * starts at 5, so the first tick goes straight to taking a label from the queue.
     */
    public static void cinitclone() {
        initConstants();
        queue = new StringList();
        phase = constants[0];
        scrollLimit = constants[1];
        baseY = constants[2];
        lines = new StringList();
    }

    /**
     * Draws nothing while current is null. The strip sits 16 pixels down while
     * Session.overlayVisible is set and at 0 otherwise, and the text is drawn 5 pixels below the
     * strip's top.
     */
    public static void render(ScaledGraphics g) {
        int lift = isNonZero(Session.overlayVisible ? 1 : 0)
                ? constants[3] : constants[4];
        final int top = constants[4];
        int width = Session.screenWidth;
        if (isNotNull(current)) {
            g.setScaledClip(constants[4], constants[4],
                    Session.screenWidth, Session.screenHeight);
            // Under touch input the strip is a solid rectangle in colour 0. Otherwise Renderer
            // draws a border 6 left, 4 up, 10 wider and 8 taller than the strip; a 240 by 15 strip
            // at y 0 gives (-6, -4, 250, 23).
            if (isNonZero(Session.touchEnabled ? 1 : 0)) {
                g.setColor(top);
                g.fillScaledRect(constants[4], lift, width, baseY);
            } else {
                int w = constants[5];
                int h = lift - constants[6];
                int pw = width + constants[7];
                int ph = baseY + constants[8];
                Renderer.drawBorder(w, h, pw, ph, g);
            }
            // The second clip limits the text to the strip plus 5 pixels, so the parts of a label
            // that lie outside the strip while it slides are cut off.
            g.setScaledClip(constants[4], lift, width, baseY + constants[0]);
            current.state.drawString(g, current.address, scrollX, lift + constants[0], constants[4]);
        }
    }

    /**
     * Each call moves the phase machine one step. The phases are 0, 2, 3, 4 and 5 from the table,
     * so phase 1 never occurs.
     */
    public static void tick() {
        // The empty-queue branch below resets this to 0 in the same call, so the height stays 0
        // while nothing is shown.
        if (isNonZero(Session.touchEnabled ? 1 : 0)) {
            baseY = constants[9];
        }
        if (isZero(phase)) {
            // Eases toward scrollLimit by a third of the remaining gap, using integer division;
            // from 240 with a limit of 2 the steps give 161, then 108, and so on.
            scrollX += (scrollLimit - scrollX) / constants[10];
            // Once the gap is below 3, the one-third step rounds to 0, so this test is what ends
            // the slide-in. The label is snapped to scrollLimit + 2 and the hold begins.
            if (lessThan(scrollX - scrollLimit, constants[10])) {
                scrollX = scrollLimit + constants[1];
                phase = constants[1];
                step = constants[4];
            }
        } else if (equalInts(phase, constants[1])) {
            // The hold lasts until step exceeds current.port, so a port value of 0 holds for a
            // single tick.
            step += constants[11];
            if (greaterThan(step, current.port)) {
                phase = constants[10];
                step = constants[4];
            }
        } else if (equalInts(phase, constants[10])) {
            // Moves 2 pixels per tick while the label's right end is still within the last 160
            // pixels of the screen, and 6 pixels per tick once it has moved further left. Long
            // labels therefore start slowly and then speed up.
            if (lessThan(scrollX + textWidth,
                    scrollLimit + Session.screenWidth - constants[12])) {
                scrollX -= constants[13];
            } else {
                scrollX -= constants[1];
            }
            // The slide-out ends once the label's right end passes scrollLimit, which means the
            // whole text is off the left side.
            if (lessThan(scrollX + textWidth, scrollLimit)) {
                phase = constants[6];
                step = constants[4];
            }
        } else if (equalInts(phase, constants[6])) {
            step += constants[11];
            // The rest lasts until step exceeds 10, which is 11 ticks.
            if (greaterThan(step, constants[7])) {
                phase = constants[0];
                step = constants[4];
            }
        } else if (equalInts(phase, constants[0])) {
            if (isPositive(queue.size())) {
                RemoteSession2 next = (RemoteSession2) queue.firstElement();
                queue.removeElementAt(constants[4]);
                /* a stretch of identical repeats is collapsed here */
                if (isNotNull(current)) {
                    boolean repeat = next.address.equals(current.address);
                    if (isNonZero(repeat ? 1 : 0)) {
                        // The duplicate is already removed from the queue, and both current and
                        // phase 5 are kept, so the next tick compares the following entry.
                        return;
                    }
                }
                current = next;
                // The width is measured with the new label's own state, and the slide-in restarts
                // from the right edge.
                textWidth = next.state.stringWidth(current.address);
                step = constants[4];
                phase = constants[4];
                scrollX = Session.screenWidth;
            } else {
                // With the queue empty, render draws nothing until a new label is queued and
                // taken.
                current = null;
                if (isNonZero(Session.touchEnabled ? 1 : 0)) {
                    baseY = constants[4];
                }
            }
        }
    }

    /**
     * Appends a line to the ticker.  Repeated messages are dropped, and
     * messages sharing an eight-character prefix with the shown or the
     * last queued one are merged into it instead of queued separately.
     */
    public static void enqueue(String label, int level, Fonts painter) {
        // merged becomes 1 when the label is dropped or folded into an existing entry, and 0 when
        // it must be queued. The first two branches catch exact repeats of the shown label and of
        // the newest queued label.
        int merged;
        if (isNotNull(current) && isNotNull(current.address)
                && isNonZero(label.equals(current.address) ? 1 : 0)) {
            merged = constants[11];
        } else if (isPositive(queue.size())
                && isNonZero(label.equals(((RemoteSession2) queue.lastElement()).address) ? 1 : 0)) {
            merged = constants[11];
        } else if (atLeast(label.length(), constants[8])) {
            String last;
            // The shown label is extended only during phase 0 or 2, that is, while sliding in or
            // holding. Once it is sliding out or resting, a matching label is checked against the
            // queue instead.
            if (isNotNull(current) && isNotNull(current.address)
                    && lessThan(phase, constants[10])
                    && atLeast(current.address.length(), constants[8])
                    && isNonZero(label.substring(constants[4], constants[8])
                            .equals(current.address.substring(constants[4], constants[8])) ? 1 : 0)) {
                // The scan starts at index 7, inside the shared prefix, and advances while both
                // strings agree. For example, 'Player A joined' shown and 'Player A left' arriving
                // give cut 9 and the tail 'left'; if the label is a prefix of the shown text, the
                // tail is empty.
                int cut = constants[14];
                while (lessThan(cut, label.length())
                        && lessThan(cut, current.address.length())
                        && !notEqualInts(label.charAt(cut), current.address.charAt(cut))) {
                    cut++;
                }
                String tail = label.substring(cut, label.length());
                // The decoded separator and the tail are appended to the shown text in place, so
                // render shows the longer text on its next call.
                current.address = current.address
                        + StringDecoder.decryptBlowfish(
                                StringDecoder.packBytes(new byte[]{0, 48, 0, 97, 0, 48, 0, 55, 0, 102, 0, 54, 0, 53, 0, 57}),
                                StringDecoder.packBytes(new byte[]{0, 70, 0, 82, 0, 122, 0, 97, 0, 116, 0, 121, 0, 72, 0, 107, 0, 117, 0, 113, 0, 81, 0, 61}))
                        + tail;
                // The width is measured again because the slide-out test depends on it. Setting
                // phase to hold with step 0 gives the longer label a fresh hold, even if it was
                // still sliding in.
                textWidth = current.state.stringWidth(current.address);
                phase = constants[1];
                step = constants[4];
                merged = constants[11];
            } else if (isPositive(queue.size())
                    && atLeast((last = ((RemoteSession2) queue.lastElement()).address).length(), constants[8])) {
                String incomingHead = label.substring(constants[4],
                        constants[8]);
                String lastHead = last.substring(constants[4],
                        constants[8]);
                if (isNonZero(incomingHead.equals(lastHead) ? 1 : 0)) {
                    int cut = constants[14];
                    while (lessThan(cut, label.length())
                            && lessThan(cut, last.length())
                            && !notEqualInts(label.charAt(cut), last.charAt(cut))) {
                        cut++;
                    }
                    String tail = label.substring(cut, label.length());
                    StringBuffer buffer = new StringBuffer(last);
                    buffer.append(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]{0, 48, 0, 97, 0, 48, 0, 55, 0, 102, 0, 54, 0, 53, 0, 57}),
                            StringDecoder.packBytes(new byte[]{0, 70, 0, 82, 0, 122, 0, 97, 0, 116, 0, 121, 0, 72, 0, 107, 0, 117, 0, 113, 0, 81, 0, 61})))
                            .append(tail);
                    ((RemoteSession2) queue.lastElement()).address = buffer.toString();
                    merged = constants[11];
                } else {
                    merged = constants[4];
                }
            } else {
                merged = constants[4];
            }
        } else {
            merged = constants[4];
        }
        if (isZero(merged)) {
            // On a screen exactly 128 pixels wide, the slide-in target moves to x = 1.
            if (equalInts(Session.screenWidth, constants[45])) {
                scrollLimit = constants[11];
            }
            // When more than 10 entries are waiting, the oldest is discarded first, so the queue
            // holds at most 11 after the add.
            if (greaterThan(queue.size(), constants[7])) {
                queue.removeElementAt(constants[4]);
            }
            queue.addElement(new RemoteSession2(label, painter, level));
        }
    }

    /**
     * Polls the server in a loop: sends the handshake, checks the reply
     * and reads the data the server sends into the shared tables.
     */
    public static void pollLoop() {
        // Each pass opens a new connection. Only a complete fetch sets finished, so check
        // failures, parse failures and connection errors all lead to another pass.
        while (isZero(finished ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    Session.showHelp();
                }
                // The 3120 ms pause comes before every connection attempt, including the first.
                Thread.sleep(3120L);

                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
                        StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = constants[87];
                // try-with-resources closes the socket at the end of every pass, whatever the
                // outcome, before any catch block runs.
                try (Socket sock = SocketFactory.connect(host, port)) {
                    OutputStream out = sock.getOutputStream();
                    // Auto-flush is on because table index 11 is 1, so println sends the title at
                    // once, before readLine blocks for the reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[11] != 0);
                    InputStream in = sock.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Protocol.title);
                        greeted = constants[11] != 0;
                    }
                    // readLine returns null if the server closes the connection first; trim then
                    // throws, and the catch below shows the failure status.
                    String reply = reader.readLine().trim();
                    String replyKey = StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                    // authenticated keeps its value across passes, so if parsing fails after a
                    // passing check, the next pass sends no title.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                            StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a passing check, the lines are read in this order: category,
                        // count, that many body lines, footer, values, descriptions.
                        String category = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which is
                        // handled by the connection-failure catch.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = constants[4]; !atLeast(i, count); ++i) {
                            String part = reader.readLine();
                            // The decoded separator is appended after each body line, the last one
                            // included.
                            body.append(part).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                    StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }
                        String footer = reader.readLine();
                        // Each successful fetch appends three entries in the order category, body,
                        // footer.
                        Results.messages3.addElement(category);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);
                        String values = reader.readLine();
                        String descriptions = reader.readLine();
                        // Descriptions and values are split on the same decoded delimiter. Each
                        // description piece is trimmed and appended to lines, which keeps entries
                        // from earlier passes.
                        String[] descLines = Network.split(descriptions, StringDecoder.decryptBlowfish(
                                StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        for (int i = constants[4]; !atLeast(i, descLines.length); ++i) {
                            lines.addElement(descLines[i].trim());
                        }
                        Session.activeDialog = null;
                        // Only the values parsing is guarded here; a bad row shows a status
                        // message and leaves finished false, so the whole fetch repeats.
                        try {
                            String[] rows = Network.split(values, StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                    StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // All five ItemTable arrays are replaced, sized to the row count,
                            // before any row is parsed; index i in each array describes the same
                            // row.
                            ItemTable.names = new String[rows.length];
                            ItemTable.values = new String[rows.length];
                            ItemTable.weights = new short[rows.length];
                            ItemTable.levels = new byte[rows.length];
                            ItemTable.ids = new int[rows.length];
                            for (int i = constants[4]; !atLeast(i, rows.length); ++i) {
                                String trimmed = rows[i].trim();
                                // Each trimmed row needs at least four fields: name, value, a
                                // weight that fits a short and a level that fits a byte. Fewer
                                // fields or an out-of-range number throws into the catch below.
                                String[] fields = Network.split(trimmed, StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                        StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                ItemTable.names[i] = fields[constants[4]];
                                ItemTable.values[i] = fields[constants[11]];
                                ItemTable.weights[i] = Short.parseShort(fields[constants[1]]);
                                ItemTable.levels[i] = Byte.parseByte(fields[constants[10]]);
                                ItemTable.ids[i] = i;
                            }
                            // Saving and the resets that follow run only after every row has
                            // parsed; setting finished then ends the loop.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            finished = constants[11] != 0;
                        } catch (Exception ex) {
                            Session.showStatus(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                                    StringDecoder.packBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // When the check fails, the server's next line is shown as the status
                        // text.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    String statusFail = StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                            StringDecoder.packBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61}));
                    Session.showStatus(statusFail);
                }
            } catch (Exception ex) {
                /* interrupted or failed before connecting: try again on the next pass */
                continue;
            }
        }
    }

    /**
     * Builds the 127-entry table. This class reads only indices 0 to 14, 45 and 87: index 87 gives
     * the port pollLoop connects to, and index 45 gives the 128 screen width that enqueue checks.
     */
    private static void initConstants() {
        int[] arr = new int[127];
        arr[0] = 5;
        arr[1] = 2;
        arr[2] = 15;
        arr[3] = 16;
        arr[4] = 0;
        arr[5] = -6;
        arr[6] = 4;
        arr[7] = 10;
        arr[8] = 8;
        arr[9] = 20;
        arr[10] = 3;
        arr[11] = 1;
        arr[12] = 160;
        arr[13] = 6;
        arr[14] = 7;
        arr[15] = 48;
        arr[16] = 97;
        arr[17] = 55;
        arr[18] = 9;
        arr[19] = 102;
        arr[20] = 11;
        arr[21] = 54;
        arr[22] = 12;
        arr[23] = 13;
        arr[24] = 53;
        arr[25] = 14;
        arr[26] = 57;
        arr[27] = 24;
        arr[28] = 70;
        arr[29] = 82;
        arr[30] = 122;
        arr[31] = 116;
        arr[32] = 121;
        arr[33] = 72;
        arr[34] = 107;
        arr[35] = 17;
        arr[36] = 117;
        arr[37] = 18;
        arr[38] = 19;
        arr[39] = 113;
        arr[40] = 21;
        arr[41] = 81;
        arr[42] = 22;
        arr[43] = 23;
        arr[44] = 61;
        arr[45] = 128;
        arr[46] = 50;
        arr[47] = 100;
        arr[48] = 51;
        arr[49] = 83;
        arr[50] = 73;
        arr[51] = 75;
        arr[52] = 119;
        arr[53] = 80;
        arr[54] = 110;
        arr[55] = 106;
        arr[56] = 84;
        arr[57] = 71;
        arr[58] = 25;
        arr[59] = 108;
        arr[60] = 26;
        arr[61] = 27;
        arr[62] = 28;
        arr[63] = 29;
        arr[64] = 109;
        arr[65] = 30;
        arr[66] = 31;
        arr[67] = 52;
        arr[68] = 32;
        arr[69] = 33;
        arr[70] = 34;
        arr[71] = 35;
        arr[72] = 111;
        arr[73] = 36;
        arr[74] = 37;
        arr[75] = 38;
        arr[76] = 39;
        arr[77] = 103;
        arr[78] = 40;
        arr[79] = 41;
        arr[80] = 56;
        arr[81] = 42;
        arr[82] = 43;
        arr[83] = 44;
        arr[84] = 45;
        arr[85] = 46;
        arr[86] = 47;
        arr[87] = 6666;
        arr[88] = 98;
        arr[89] = 115;
        arr[90] = 77;
        arr[91] = 90;
        arr[92] = 79;
        arr[93] = 49;
        arr[94] = 104;
        arr[95] = 86;
        arr[96] = 78;
        arr[97] = 85;
        arr[98] = 99;
        arr[99] = 114;
        arr[100] = 101;
        arr[101] = 67;
        arr[102] = 65;
        arr[103] = 120;
        arr[104] = 88;
        arr[105] = 105;
        arr[106] = 89;
        arr[107] = 87;
        arr[108] = 66;
        arr[109] = 118;
        arr[110] = 58;
        arr[111] = 59;
        arr[112] = 60;
        arr[113] = 62;
        arr[114] = 63;
        arr[115] = 64;
        arr[116] = 68;
        arr[117] = 69;
        arr[118] = 74;
        arr[119] = 76;
        arr[120] = 112;
        arr[121] = 91;
        arr[122] = 92;
        arr[123] = 93;
        arr[124] = 94;
        arr[125] = 95;
        arr[126] = 96;
        constants = arr;
    }

    /**
     * These helpers return the plain Java comparison of their arguments; chars passed to equalInts
     * and notEqualInts are widened to int.
     */
    private static boolean equalInts(final int one, final int two) {
        boolean flag = false;
        if (one == two) {
            flag = true;
        }
        return flag;
    }

    private static boolean atLeast(final int one, final int two) {
        boolean flag = false;
        if (one >= two) {
            flag = true;
        }
        return flag;
    }

    private static boolean lessThan(final int one, final int two) {
        boolean flag = false;
        if (one < two) {
            flag = true;
        }
        return flag;
    }

    private static boolean greaterThan(final int one, final int two) {
        boolean flag = false;
        if (one > two) {
            flag = true;
        }
        return flag;
    }

    private static boolean isNotNull(final Object obj) {
        boolean flag = false;
        if (obj != null) {
            flag = true;
        }
        return flag;
    }

    private static boolean isNonZero(final int num) {
        final boolean flag = num != 0;
        return flag;
    }

    private static boolean isZero(final int num) {
        final boolean flag = num == 0;
        return flag;
    }

    private static boolean isPositive(final int num) {
        final boolean flag = num > 0;
        return flag;
    }

    private static boolean notEqualInts(final int one, final int two) {
        boolean flag = false;
        if (one != two) {
            flag = true;
        }
        return flag;
    }

    /**
     * Nulls the queue, lines and constants and zeroes every other field. cinitclone must run again
     * before tick, render, enqueue or pollLoop, all of which read these fields.
     */
    public static void clears() {
        queue = null;
        current = null;
        phase = 0;
        step = 0;
        scrollX = 0;
        textWidth = 0;
        scrollLimit = 0;
        baseY = 0;
        finished = false;
        authenticated = false;
        lines = null;
        greeted = false;
        constants = null;
    }
}
