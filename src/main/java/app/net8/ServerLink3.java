/*
 * Drives a one-line message bar and a blocking loop that connects to a server, checks its reply
 * and loads header rows, help lines and the item table. The bar slides each queued message in from
 * the right edge, holds it, scrolls it off to the left, waits, and then takes the next message.
 * enqueue feeds the queue through matchesRequest, which drops repeats and folds a message that
 * shares a leading slice into the entry already present. update advances the bar one step per
 * call, and draw paints it from the same static fields, including restX, which both of them read
 * and write. Every member reads the constants table filled by initConstants, so initStatics must
 * run before any other call (it does at class load) and again after clears.
 */
package app.net8;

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
import app.net6.RecordSync;
/**
 * Keeps the animated scrolling message bar at the bottom of the screen and runs the
 * background connection that authenticates with the server and loads the help text
 * and the {@link ItemTable}.
 */
public final class ServerLink3 {
    /** Message queue waiting to be displayed on the message bar. */
    private static StringList queue;

    /** The message currently shown on the bar. */
    private static RemoteSession2 current;

    /** Animation state of the message bar. */
    private static int state;

    /** Animation tick counter for the current state. */
    private static int ticks;

    /** Current X scroll offset of the message text. */
    private static int scrollX;

    /** Width in pixels of the current message text. */
    private static int textWidth;

    /** The rest X position where the message pauses before scrolling off. */
    private static int restX;

    /** Height of the message bar in pixels. */
    private static int barHeight;

    /** Keeps the connection loop running until the server data has been loaded. */
    public static boolean connecting;

    /** Set when the server answered with the expected reply. */
    public static boolean authenticated;

    /** Help page lines received from the server. */
    public static StringList helpLines;

    /** Set once the header, body and footer rows have been added to the results. */
    private static boolean rowsAdded;

    /** Set once the greeting has been sent to the server. */
    public static boolean greetingSent;

    /**
     * Integer table behind every numeric value this class uses: state codes, layout offsets,
     * lengths, indexes, byte values and flags. It is filled once by initConstants and set to null
     * by clears; after that, any method that reads it throws NullPointerException until
     * initStatics runs again.
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialised. initStatics follows the registration so that
        // the constant table, the message queue and helpLines exist before the first call from
        // outside.
        Static.regClass(23);
        initStatics();
    }

    /**
     * Initialises all static constants and creates the message bar state.
     */
    public static void initStatics() {
        // initConstants has to come first because every assignment below reads the table; moving
        // it later would throw NullPointerException at the first index.
        initConstants();
        queue = new StringList();
        // The bar starts in state constants[0], the state in which update takes messages from the
        // queue, so the first update after an enqueue can show a message right away.
        state = constants[0];
        // restX is the X position a message eases toward and rests at. In touch mode draw rewrites
        // it, so this starting value holds only until the first touch-mode draw.
        restX = constants[1];
        barHeight = constants[2];
        // helpLines starts empty and is refilled by runLoop after each pass that gets as far as
        // the help data.
        helpLines = new StringList();
    }

    /**
     * Draws the animated message bar.
     *
     * @param g the graphics context to draw on
     */
    public static void draw(ScaledGraphics g) {
        // Non-touch layout: the bar starts at the current restX, sits constants[3] above the
        // bottom edge and spans the full screen width.
        int barX = restX;
        int barY = Session.screenHeight - constants[3];
        int barWidth = Session.screenWidth;
        // Touch layout replaces X, width and Y. It picks one of two insets depending on whether
        // the screen is at least constants[4] wide.
        if (Session.touchEnabled) {
            if (Session.screenWidth >= constants[4]) {
                barX = constants[5];
                barWidth = Session.screenWidth - constants[6];
            } else {
                // On narrower touch screens the width loses both constants[8] and constants[9].
                // The border drawn below adds constants[9] back to the width.
                barX = constants[7];
                barWidth = Session.screenWidth - constants[8] - constants[9];
            }
            // In touch mode the bar sits constants[10] above the bottom edge instead of
            // constants[3].
            barY = Session.screenHeight - constants[10];
            // restX is rewritten on every touch-mode draw. update therefore eases and scrolls
            // relative to the inset bar, and its behaviour depends on the most recent draw call.
            restX = barX + constants[1];
        }
        // Nothing is painted while no message is current (update clears it once the queue runs
        // dry) or while the active dialog has a handlerA. A dialog with a handler therefore hides
        // the bar.
        if (current != null && (Session.activeDialog == null || Session.activeDialog.handlerA == null)) {
            // The clip is first widened to the whole screen. Without this, a clip left over from
            // earlier drawing could cut off the border or background, which extend beyond the text
            // area.
            g.setScaledClip(constants[11], constants[11], Session.screenWidth, Session.screenHeight);
            if (Session.touchEnabled) {
                // Touch mode draws a border around the bar. It starts constants[12] above barY and
                // is larger than the bar by constants[9] in width and constants[13] in height.
                Renderer.drawBorder(barX, barY - constants[12], barWidth + constants[9], barHeight + constants[13], g);
            } else {
                g.setColor(constants[11]);
                // Non-touch mode fills a rectangle in colour constants[11]. The rectangle starts
                // constants[1] left of barX and is widened by the same amount, so its right edge
                // still lines up with the bar.
                g.fillScaledRect(barX - constants[1], barY, barWidth + constants[1], barHeight);
            }
            // Narrowing the clip to the bar stops text that has scrolled past either edge from
            // being painted outside it.
            g.setScaledClip(barX, barY, barWidth, barHeight);
            // The message's own state object measures and draws its text, so the font chosen in
            // the three-argument enqueue is the one used here. The text is drawn at the current
            // scroll offset, constants[14] below the bar's top.
            current.state.drawText(g, current.address, scrollX, barY + constants[14], constants[11]);
        }
    }

    /**
     * Updates the message bar animation state.
     */
    public static void update() {
        // Entry state: each call moves scrollX toward restX by the remaining distance divided by
        // constants[14]. The step therefore shrinks as the text nears its rest position. Java
        // integer division truncates toward zero, so any gap of at least constants[14] moves by at
        // least one pixel. A smaller gap already meets the exit test, so the text never stalls.
        if (state == 0) {
            if ((scrollX += (restX - scrollX) / constants[14]) - restX < constants[14]) {
                // On arrival, X snaps to restX + constants[1] and the pause state begins with a
                // fresh tick count.
                scrollX = restX + constants[1];
                state = constants[1];
                ticks = constants[11];
            }
        } else if (state == constants[1]) {
            // Pause state: ticks grows by constants[15] per call until it passes the value held in
            // current.port. Scrolling off then starts with ticks reset.
            if ((ticks += constants[15]) > current.port) {
                state = constants[14];
                ticks = constants[11];
            }
        } else if (state == constants[14]) {
            // Scroll-off state: while the text's right edge lies left of restX + screenWidth -
            // constants[2], it moves constants[16] per call, and otherwise constants[1] per call.
            // The scroll speed therefore changes at that boundary.
            if (scrollX + textWidth < restX + Session.screenWidth - constants[2]) {
                scrollX -= constants[16];
            } else {
                scrollX -= constants[1];
            }
            // The state ends only once the whole text, including its right edge, lies left of
            // restX.
            if (scrollX + textWidth < restX) {
                state = constants[12];
                ticks = constants[11];
            }
        } else if (state == constants[12]) {
            // Gap state: ticks counts past constants[9] before the bar returns to the wait state,
            // which spaces consecutive messages apart.
            if ((ticks += constants[15]) > constants[9]) {
                state = constants[0];
                ticks = constants[11];
            }
        } else if (state == constants[0]) {
            // Wait state: takes the oldest queued message. Each call removes at most one entry.
            if (queue.size() > 0) {
                RemoteSession2 next = (RemoteSession2) queue.firstElement();
                queue.removeElementAt(constants[11]);
                // A dequeued message whose text equals the one just shown is dropped, and the
                // state stays at wait, so the next call looks at the following entry. The previous
                // message stays current meanwhile.
                if (current != null && next.address.equals(current.address)) {
                    return;
                }
                // current becomes the new entry; its width is measured in its own font because the
                // scroll-off test compares against it. The entry branch tests the literal 0, so
                // the state set here reaches it only when constants[11] is 0.
                current = next;
                textWidth = next.state.stringWidth(current.address);
                ticks = constants[11];
                state = constants[11];
                // The new text starts at the right screen edge, so it slides in from outside the
                // visible area.
                scrollX = Session.screenWidth;
            } else {
                // With nothing queued, the current message is dropped. This makes draw skip the
                // bar and lets isIdle report the bar as idle.
                current = null;
            }
        }
    }

    /**
     * Enqueues a message for display on the bar.
     *
     * @param msg the message text to display
     */
    public static void enqueue(String msg) {
        // The text is queued as a new entry only when matchesRequest returns false. Repeats and
        // merged texts never add an entry.
        if (!matchesRequest(msg)) {
            // When the screen is exactly constants[17] wide, restX is set to constants[15] before
            // queuing; in touch mode draw may overwrite it again.
            if (Session.screenWidth == constants[17]) {
                restX = constants[15];
            }
            // Bounds the backlog: with more than constants[9] entries waiting, the oldest is
            // removed before the new one is appended. Through enqueue the queue therefore never
            // holds more than constants[9] + 1 entries.
            if (queue.size() > constants[9]) {
                queue.removeElementAt(constants[11]);
            }
            // This overload builds the entry from the text alone; the three-argument overload also
            // supplies a font and a time value.
            queue.addElement(new RemoteSession2(msg));
        }
    }

    /**
     * Checks whether the given message repeats the shown or last queued message;
     * a message sharing their prefix is merged into that entry instead.
     */
    private static boolean matchesRequest(String msg) {
        // The first two checks catch exact repeats of the visible text and of the newest queued
        // text. Both return the same flag as a successful merge, so enqueue handles all three
        // cases the same way.
        if (current != null && current.address != null && msg.equals(current.address)) {
            return constants[15] != 0;
        }
        // Only the newest queued entry is compared, so a repeat of an older queued entry is still
        // queued, and update later drops it only if it directly follows an identical text.
        if (queue.size() > 0 && msg.equals(((RemoteSession2) queue.lastElement()).address)) {
            return constants[15] != 0;
        }
        // Texts shorter than constants[13] characters return the no-match flag at once. This guard
        // also keeps the substring calls below from throwing StringIndexOutOfBoundsException on
        // short input.
        if (msg.length() < constants[13]) {
            return constants[11] != 0;
        }
        // Merge into the visible message. This applies only while state is below constants[14] and
        // when both texts share their first constants[13] characters. The merged text keeps the
        // whole current text, then a decrypted connector, then the part of msg that differs.
        if (current != null && current.address != null && state < constants[14]
                && current.address.length() >= constants[13]
                && msg.substring(constants[11], constants[13]).equals(current.address.substring(constants[11], constants[13]))) {
            // Scans from position constants[18] to the first character that differs between the
            // two texts, or that falls in the range constants[19] to constants[20]. If neither
            // happens, index stops at the shorter length.
            int index = constants[18];
            while (index < msg.length() && index < current.address.length()) {
                if (msg.charAt(index) >= constants[19] && msg.charAt(index) <= constants[20]
                        || msg.charAt(index) != current.address.charAt(index)) break;
                ++index;
            }
            // tail is everything in msg from the stop position on. It is empty when msg is no
            // longer than the scanned span.
            String tail = msg.substring(index, msg.length());
            // entry is the same object as current, so assigning entry.address changes the text
            // that draw paints next, without queuing anything.
            RemoteSession2 entry = current;
            // The builder starts from the entire current text, not just the shared slice, so
            // repeated merges keep growing the text.
            StringBuilder builder = new StringBuilder(String.valueOf(entry.address));
            // Two byte arrays are filled from the constant table, packed into strings by
            // StringDecoder.packBytes and passed together to StringDecoder.decryptBlowfish. The
            // returned string is the connector placed between the existing text and tail. The
            // arrays are rebuilt on every merge.
            byte[] bytes = new byte[constants[21]];
            bytes[constants[11]] = (byte) constants[11];
            bytes[constants[15]] = (byte) constants[19];
            bytes[constants[1]] = (byte) constants[11];
            bytes[constants[14]] = (byte) constants[22];
            bytes[constants[12]] = (byte) constants[11];
            bytes[constants[0]] = (byte) constants[19];
            bytes[constants[16]] = (byte) constants[11];
            bytes[constants[18]] = (byte) constants[23];
            bytes[constants[13]] = (byte) constants[11];
            bytes[constants[24]] = (byte) constants[25];
            bytes[constants[9]] = (byte) constants[11];
            bytes[constants[26]] = (byte) constants[27];
            bytes[constants[28]] = (byte) constants[11];
            bytes[constants[29]] = (byte) constants[30];
            bytes[constants[31]] = (byte) constants[11];
            bytes[constants[32]] = (byte) constants[20];
            String packed = StringDecoder.packBytes(bytes);
            byte[] extraBytes = new byte[constants[33]];
            extraBytes[constants[11]] = (byte) constants[11];
            extraBytes[constants[15]] = (byte) constants[34];
            extraBytes[constants[1]] = (byte) constants[11];
            extraBytes[constants[14]] = (byte) constants[35];
            extraBytes[constants[12]] = (byte) constants[11];
            extraBytes[constants[0]] = (byte) constants[36];
            extraBytes[constants[16]] = (byte) constants[11];
            extraBytes[constants[18]] = (byte) constants[22];
            extraBytes[constants[13]] = (byte) constants[11];
            extraBytes[constants[24]] = (byte) constants[37];
            extraBytes[constants[9]] = (byte) constants[11];
            extraBytes[constants[26]] = (byte) constants[38];
            extraBytes[constants[28]] = (byte) constants[11];
            extraBytes[constants[29]] = (byte) constants[39];
            extraBytes[constants[31]] = (byte) constants[11];
            extraBytes[constants[32]] = (byte) constants[40];
            extraBytes[constants[21]] = (byte) constants[11];
            extraBytes[constants[41]] = (byte) constants[42];
            extraBytes[constants[43]] = (byte) constants[11];
            extraBytes[constants[44]] = (byte) constants[45];
            extraBytes[constants[2]] = (byte) constants[11];
            extraBytes[constants[46]] = (byte) constants[47];
            extraBytes[constants[48]] = (byte) constants[11];
            extraBytes[constants[3]] = (byte) constants[49];
            // The builder's contents become the message's new text. textWidth keeps the value
            // measured when this message was dequeued.
            entry.address = String.valueOf(builder.append(StringDecoder.decryptBlowfish(packed, StringDecoder.packBytes(extraBytes))).append(tail));
            // Switching to the pause state with ticks reset restarts the hold timer, so the merged
            // text gets a full pause again.
            state = constants[1];
            ticks = constants[11];
            return constants[15] != 0;
        }
        String last;
        // Otherwise, the same prefix test and merge are tried against the newest queued entry. The
        // assignment inside the condition captures that entry's text for both the comparison and
        // the scan.
        if (queue.size() > 0 && (last = ((RemoteSession2) queue.lastElement()).address).length() >= constants[13]
                && msg.substring(constants[11], constants[13]).equals(last.substring(constants[11], constants[13]))) {
            int index = constants[18];
            while (index < msg.length() && index < last.length()) {
                if (msg.charAt(index) >= constants[19] && msg.charAt(index) <= constants[20]
                        || msg.charAt(index) != last.charAt(index)) break;
                ++index;
            }
            String tail = msg.substring(index, msg.length());
            // Only the queued entry's text changes. The bar's state and ticks stay as they are,
            // since this message is not on screen yet.
            RemoteSession2 lastEntry = (RemoteSession2) queue.lastElement();
            StringBuffer buffer = new StringBuffer(String.valueOf(last));
            // These byte arrays and the decryption call match those of the first merge branch
            // entry for entry, so both branches insert the same connector.
            byte[] bytes = new byte[constants[21]];
            bytes[constants[11]] = (byte) constants[11];
            bytes[constants[15]] = (byte) constants[19];
            bytes[constants[1]] = (byte) constants[11];
            bytes[constants[14]] = (byte) constants[22];
            bytes[constants[12]] = (byte) constants[11];
            bytes[constants[0]] = (byte) constants[19];
            bytes[constants[16]] = (byte) constants[11];
            bytes[constants[18]] = (byte) constants[23];
            bytes[constants[13]] = (byte) constants[11];
            bytes[constants[24]] = (byte) constants[25];
            bytes[constants[9]] = (byte) constants[11];
            bytes[constants[26]] = (byte) constants[27];
            bytes[constants[28]] = (byte) constants[11];
            bytes[constants[29]] = (byte) constants[30];
            bytes[constants[31]] = (byte) constants[11];
            bytes[constants[32]] = (byte) constants[20];
            String packed = StringDecoder.packBytes(bytes);
            byte[] extraBytes = new byte[constants[33]];
            extraBytes[constants[11]] = (byte) constants[11];
            extraBytes[constants[15]] = (byte) constants[34];
            extraBytes[constants[1]] = (byte) constants[11];
            extraBytes[constants[14]] = (byte) constants[35];
            extraBytes[constants[12]] = (byte) constants[11];
            extraBytes[constants[0]] = (byte) constants[36];
            extraBytes[constants[16]] = (byte) constants[11];
            extraBytes[constants[18]] = (byte) constants[22];
            extraBytes[constants[13]] = (byte) constants[11];
            extraBytes[constants[24]] = (byte) constants[37];
            extraBytes[constants[9]] = (byte) constants[11];
            extraBytes[constants[26]] = (byte) constants[38];
            extraBytes[constants[28]] = (byte) constants[11];
            extraBytes[constants[29]] = (byte) constants[39];
            extraBytes[constants[31]] = (byte) constants[11];
            extraBytes[constants[32]] = (byte) constants[40];
            extraBytes[constants[21]] = (byte) constants[11];
            extraBytes[constants[41]] = (byte) constants[42];
            extraBytes[constants[43]] = (byte) constants[11];
            extraBytes[constants[44]] = (byte) constants[45];
            extraBytes[constants[2]] = (byte) constants[11];
            extraBytes[constants[46]] = (byte) constants[47];
            extraBytes[constants[48]] = (byte) constants[11];
            extraBytes[constants[3]] = (byte) constants[49];
            // Because textWidth is measured only when an entry is dequeued, the appended text is
            // included in the width used by that message's scroll-off test.
            lastEntry.address = buffer.append(StringDecoder.decryptBlowfish(packed, StringDecoder.packBytes(extraBytes))).append(tail).toString();
            return constants[15] != 0;
        }
        // No repeat and no shared leading slice: returns the no-match flag, so enqueue appends
        // msg.
        return constants[11] != 0;
    }

    /**
     * Enqueues a message with a specific font for the message bar.
     *
     * @param msg  the message text
     * @param time how long the message pauses on the bar
     * @param font the font to use for rendering
     */
    public static void enqueue(String msg, int time, Fonts font) {
        // Same repeat and merge check, width check and size bound as the one-argument enqueue.
        // Only the entry construction differs: the font and time are passed to RemoteSession2.
        if (!matchesRequest(msg)) {
            if (Session.screenWidth == constants[17]) {
                restX = constants[15];
            }
            if (queue.size() > constants[9]) {
                queue.removeElementAt(constants[11]);
            }
            // A merged message keeps the font and time of the entry it was merged into, because in
            // that case no new entry is built here.
            queue.addElement(new RemoteSession2(msg, font, time));
        }
    }

    /**
     * Returns {@code true} if the message bar has no messages and is in the wait state.
     */
    public static boolean isIdle() {
        // Idle means the bar has reached the wait state with nothing left to take. A message that
        // is entering, pausing or scrolling counts as busy even when the queue is empty.
        if (state == constants[0] && queue.size() == 0) {
            return constants[15] != 0;
        }
        return constants[11] != 0;
    }

    /**
     * Connects to the server until it succeeds, authenticates, and loads the
     * help text and the {@link ItemTable}.
     */
    public static void runLoop() {
        // Returns at once unless connecting is already true. Otherwise it does not return until
        // the server data has loaded or the thread is interrupted, retrying every pass after any
        // other failure.
        try {
            // connecting is checked only at the top of each pass. A pass that finishes loading
            // assigns it after the item table is saved, and that value decides whether another
            // pass runs.
            while (connecting) {
                try {
                    // Help is shown on each pass until the greeting has gone out once. After that,
                    // later passes skip it.
                    if (!greetingSent) {
                        Session.showHelp();
                    }
                    // The fixed wait runs before every attempt, including the first. An interrupt
                    // here goes to the catch clause that restores the interrupt flag and returns.
                    Thread.sleep(3120L);
                    // The host name comes from two byte tables in the constant table, packed and
                    // passed to StringDecoder.decryptBlowfish. This runs outside the socket try,
                    // so a failure here reaches the outer catch: it is printed and the loop
                    // retries without a status message.
                    byte[] hostBytes = new byte[constants[21]];
                    hostBytes[constants[11]] = (byte) constants[11];
                    hostBytes[constants[15]] = (byte) constants[23];
                    hostBytes[constants[1]] = (byte) constants[11];
                    hostBytes[constants[14]] = (byte) constants[50];
                    hostBytes[constants[12]] = (byte) constants[11];
                    hostBytes[constants[0]] = (byte) constants[23];
                    hostBytes[constants[16]] = (byte) constants[11];
                    hostBytes[constants[18]] = (byte) constants[25];
                    hostBytes[constants[13]] = (byte) constants[11];
                    hostBytes[constants[24]] = (byte) constants[51];
                    hostBytes[constants[9]] = (byte) constants[11];
                    hostBytes[constants[26]] = (byte) constants[52];
                    hostBytes[constants[28]] = (byte) constants[11];
                    hostBytes[constants[29]] = (byte) constants[27];
                    hostBytes[constants[31]] = (byte) constants[11];
                    hostBytes[constants[32]] = (byte) constants[50];
                    String hostPacked = StringDecoder.packBytes(hostBytes);
                    byte[] hostExtra = new byte[constants[19]];
                    hostExtra[constants[11]] = (byte) constants[11];
                    hostExtra[constants[15]] = (byte) constants[53];
                    hostExtra[constants[1]] = (byte) constants[11];
                    hostExtra[constants[14]] = (byte) constants[54];
                    hostExtra[constants[12]] = (byte) constants[11];
                    hostExtra[constants[0]] = (byte) constants[55];
                    hostExtra[constants[16]] = (byte) constants[11];
                    hostExtra[constants[18]] = (byte) constants[56];
                    hostExtra[constants[13]] = (byte) constants[11];
                    hostExtra[constants[24]] = (byte) constants[7];
                    hostExtra[constants[9]] = (byte) constants[11];
                    hostExtra[constants[26]] = (byte) constants[53];
                    hostExtra[constants[28]] = (byte) constants[11];
                    hostExtra[constants[29]] = (byte) constants[57];
                    hostExtra[constants[31]] = (byte) constants[11];
                    hostExtra[constants[32]] = (byte) constants[58];
                    hostExtra[constants[21]] = (byte) constants[11];
                    hostExtra[constants[41]] = (byte) constants[59];
                    hostExtra[constants[43]] = (byte) constants[11];
                    hostExtra[constants[44]] = (byte) constants[60];
                    hostExtra[constants[2]] = (byte) constants[11];
                    hostExtra[constants[46]] = (byte) constants[56];
                    hostExtra[constants[48]] = (byte) constants[11];
                    hostExtra[constants[3]] = (byte) constants[23];
                    hostExtra[constants[33]] = (byte) constants[11];
                    hostExtra[constants[61]] = (byte) constants[62];
                    hostExtra[constants[63]] = (byte) constants[11];
                    hostExtra[constants[64]] = (byte) constants[37];
                    hostExtra[constants[65]] = (byte) constants[11];
                    hostExtra[constants[66]] = (byte) constants[67];
                    hostExtra[constants[68]] = (byte) constants[11];
                    hostExtra[constants[69]] = (byte) constants[70];
                    hostExtra[constants[71]] = (byte) constants[11];
                    hostExtra[constants[72]] = (byte) constants[56];
                    hostExtra[constants[73]] = (byte) constants[11];
                    hostExtra[constants[74]] = (byte) constants[75];
                    hostExtra[constants[76]] = (byte) constants[11];
                    hostExtra[constants[77]] = (byte) constants[40];
                    hostExtra[constants[78]] = (byte) constants[11];
                    hostExtra[constants[79]] = (byte) constants[80];
                    hostExtra[constants[81]] = (byte) constants[11];
                    hostExtra[constants[82]] = (byte) constants[83];
                    hostExtra[constants[84]] = (byte) constants[11];
                    hostExtra[constants[85]] = (byte) constants[56];
                    hostExtra[constants[86]] = (byte) constants[11];
                    hostExtra[constants[87]] = (byte) constants[49];
                    hostExtra[constants[88]] = (byte) constants[11];
                    hostExtra[constants[89]] = (byte) constants[49];
                    String host = StringDecoder.decryptBlowfish(hostPacked, StringDecoder.packBytes(hostExtra));
                    // The port is read from the constant table. try-with-resources closes the
                    // socket at the end of each pass whatever the outcome, so every retry opens a
                    // fresh connection.
                    int port = constants[90];
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Both directions use UTF-8. The writer's second argument is its autoflush
                        // flag; when it is set, println flushes the title before the reply is
                        // read.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[15] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // The title line is sent only while not yet authenticated. greetingSent
                        // records that it went out, which stops showHelp on later passes.
                        if (!authenticated) {
                            writer.println(Protocol.title);
                            greetingSent = constants[15] != 0;
                        }
                        // readLine returns null once the server closes the stream, and trim on
                        // null throws NullPointerException. The catch below reports that as a
                        // failed attempt.
                        String reply = reader.readLine().trim();
                        // The expected reply is decrypted in the same way from two more byte
                        // tables. The comparison is an exact equals against the trimmed reply, so
                        // surrounding whitespace from the server is ignored but any other
                        // difference fails.
                        byte[] replyBytes = new byte[constants[21]];
                        replyBytes[constants[11]] = (byte) constants[11];
                        replyBytes[constants[15]] = (byte) constants[27];
                        replyBytes[constants[1]] = (byte) constants[11];
                        replyBytes[constants[14]] = (byte) constants[91];
                        replyBytes[constants[12]] = (byte) constants[11];
                        replyBytes[constants[0]] = (byte) constants[83];
                        replyBytes[constants[16]] = (byte) constants[11];
                        replyBytes[constants[18]] = (byte) constants[27];
                        replyBytes[constants[13]] = (byte) constants[11];
                        replyBytes[constants[24]] = (byte) constants[91];
                        replyBytes[constants[9]] = (byte) constants[11];
                        replyBytes[constants[26]] = (byte) constants[50];
                        replyBytes[constants[28]] = (byte) constants[11];
                        replyBytes[constants[29]] = (byte) constants[23];
                        replyBytes[constants[31]] = (byte) constants[11];
                        replyBytes[constants[32]] = (byte) constants[52];
                        String replyPacked = StringDecoder.packBytes(replyBytes);
                        byte[] replyExtra = new byte[constants[33]];
                        replyExtra[constants[11]] = (byte) constants[11];
                        replyExtra[constants[15]] = (byte) constants[62];
                        replyExtra[constants[1]] = (byte) constants[11];
                        replyExtra[constants[14]] = (byte) constants[39];
                        replyExtra[constants[12]] = (byte) constants[11];
                        replyExtra[constants[0]] = (byte) constants[92];
                        replyExtra[constants[16]] = (byte) constants[11];
                        replyExtra[constants[18]] = (byte) constants[93];
                        replyExtra[constants[13]] = (byte) constants[11];
                        replyExtra[constants[24]] = (byte) constants[92];
                        replyExtra[constants[9]] = (byte) constants[11];
                        replyExtra[constants[26]] = (byte) constants[42];
                        replyExtra[constants[28]] = (byte) constants[11];
                        replyExtra[constants[29]] = (byte) constants[94];
                        replyExtra[constants[31]] = (byte) constants[11];
                        replyExtra[constants[32]] = (byte) constants[47];
                        replyExtra[constants[21]] = (byte) constants[11];
                        replyExtra[constants[41]] = (byte) constants[95];
                        replyExtra[constants[43]] = (byte) constants[11];
                        replyExtra[constants[44]] = (byte) constants[56];
                        replyExtra[constants[2]] = (byte) constants[11];
                        replyExtra[constants[46]] = (byte) constants[80];
                        replyExtra[constants[48]] = (byte) constants[11];
                        replyExtra[constants[3]] = (byte) constants[49];
                        // authenticated is overwritten on every pass, so a later mismatching reply
                        // sets it back and the title is sent again on the next pass.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyPacked, StringDecoder.packBytes(replyExtra)));
                        if (authenticated) {
                            // After a matching reply the server must send, in order: a header
                            // line, a line holding the body line count, that many body lines, a
                            // footer, the item data line and the help data line.
                            String header = reader.readLine();
                            // A count that is not a decimal integer throws NumberFormatException,
                            // which fails the whole pass. A count of zero or less leaves the body
                            // empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // Each body line is appended followed by a decrypted separator. With
                            // three lines the body reads line1 sep line2 sep line3 sep, so it
                            // always ends in a separator. The separator is decrypted again for
                            // every line.
                            for (int line = constants[11]; line < lineCount; line++) {
                                // A body line that arrives as null is appended as the text "null",
                                // because StringBuffer.append turns a null String into those four
                                // characters.
                                StringBuffer appended = body.append(reader.readLine());
                                byte[] sepBytes = new byte[constants[21]];
                                sepBytes[constants[11]] = (byte) constants[11];
                                sepBytes[constants[15]] = (byte) constants[19];
                                sepBytes[constants[1]] = (byte) constants[11];
                                sepBytes[constants[14]] = (byte) constants[96];
                                sepBytes[constants[12]] = (byte) constants[11];
                                sepBytes[constants[0]] = (byte) constants[91];
                                sepBytes[constants[16]] = (byte) constants[11];
                                sepBytes[constants[18]] = (byte) constants[22];
                                sepBytes[constants[13]] = (byte) constants[11];
                                sepBytes[constants[24]] = (byte) constants[70];
                                sepBytes[constants[9]] = (byte) constants[11];
                                sepBytes[constants[26]] = (byte) constants[23];
                                sepBytes[constants[28]] = (byte) constants[11];
                                sepBytes[constants[29]] = (byte) constants[96];
                                sepBytes[constants[31]] = (byte) constants[11];
                                sepBytes[constants[32]] = (byte) constants[20];
                                String sepPacked = StringDecoder.packBytes(sepBytes);
                                byte[] sepExtra = new byte[constants[33]];
                                sepExtra[constants[11]] = (byte) constants[11];
                                sepExtra[constants[15]] = (byte) constants[97];
                                sepExtra[constants[1]] = (byte) constants[11];
                                sepExtra[constants[14]] = (byte) constants[98];
                                sepExtra[constants[12]] = (byte) constants[11];
                                sepExtra[constants[0]] = (byte) constants[51];
                                sepExtra[constants[16]] = (byte) constants[11];
                                sepExtra[constants[18]] = (byte) constants[38];
                                sepExtra[constants[13]] = (byte) constants[11];
                                sepExtra[constants[24]] = (byte) constants[23];
                                sepExtra[constants[9]] = (byte) constants[11];
                                sepExtra[constants[26]] = (byte) constants[75];
                                sepExtra[constants[28]] = (byte) constants[11];
                                sepExtra[constants[29]] = (byte) constants[67];
                                sepExtra[constants[31]] = (byte) constants[11];
                                sepExtra[constants[32]] = (byte) constants[7];
                                sepExtra[constants[21]] = (byte) constants[11];
                                sepExtra[constants[41]] = (byte) constants[99];
                                sepExtra[constants[43]] = (byte) constants[11];
                                sepExtra[constants[44]] = (byte) constants[50];
                                sepExtra[constants[2]] = (byte) constants[11];
                                sepExtra[constants[46]] = (byte) constants[100];
                                sepExtra[constants[48]] = (byte) constants[11];
                                sepExtra[constants[3]] = (byte) constants[49];
                                appended.append(StringDecoder.decryptBlowfish(sepPacked, StringDecoder.packBytes(sepExtra)));
                            }
                            String footer = reader.readLine();
                            // Rows are appended only on the first pass that reaches this point.
                            // helpLines below is emptied before it is refilled.
                            if (!rowsAdded) {
                                // Results.messages3 receives the header, the joined body and the
                                // footer as three separate entries, in that order.
                                Results.messages3.addElement(header);
                                Results.messages3.addElement(body.toString());
                                Results.messages3.addElement(footer);
                                rowsAdded = true;
                            }
                            // Item data comes before help data on the wire, even though help is
                            // parsed first. Swapping these two reads would hand each parser the
                            // other's line.
                            String itemData = reader.readLine();
                            String helpData = reader.readLine();
                            // The help separator comes from two byte tables identical to those
                            // used for the item list below, so both lists are split on the same
                            // string.
                            byte[] helpSepBytes = new byte[constants[21]];
                            helpSepBytes[constants[11]] = (byte) constants[11];
                            helpSepBytes[constants[15]] = (byte) constants[51];
                            helpSepBytes[constants[1]] = (byte) constants[11];
                            helpSepBytes[constants[14]] = (byte) constants[19];
                            helpSepBytes[constants[12]] = (byte) constants[11];
                            helpSepBytes[constants[0]] = (byte) constants[52];
                            helpSepBytes[constants[16]] = (byte) constants[11];
                            helpSepBytes[constants[18]] = (byte) constants[30];
                            helpSepBytes[constants[13]] = (byte) constants[11];
                            helpSepBytes[constants[24]] = (byte) constants[19];
                            helpSepBytes[constants[9]] = (byte) constants[11];
                            helpSepBytes[constants[26]] = (byte) constants[50];
                            helpSepBytes[constants[28]] = (byte) constants[11];
                            helpSepBytes[constants[29]] = (byte) constants[101];
                            helpSepBytes[constants[31]] = (byte) constants[11];
                            helpSepBytes[constants[32]] = (byte) constants[70];
                            String helpSepPacked = StringDecoder.packBytes(helpSepBytes);
                            byte[] helpSepExtra = new byte[constants[33]];
                            helpSepExtra[constants[11]] = (byte) constants[11];
                            helpSepExtra[constants[15]] = (byte) constants[52];
                            helpSepExtra[constants[1]] = (byte) constants[11];
                            helpSepExtra[constants[14]] = (byte) constants[62];
                            helpSepExtra[constants[12]] = (byte) constants[11];
                            helpSepExtra[constants[0]] = (byte) constants[102];
                            helpSepExtra[constants[16]] = (byte) constants[11];
                            helpSepExtra[constants[18]] = (byte) constants[7];
                            helpSepExtra[constants[13]] = (byte) constants[11];
                            helpSepExtra[constants[24]] = (byte) constants[59];
                            helpSepExtra[constants[9]] = (byte) constants[11];
                            helpSepExtra[constants[26]] = (byte) constants[52];
                            helpSepExtra[constants[28]] = (byte) constants[11];
                            helpSepExtra[constants[29]] = (byte) constants[53];
                            helpSepExtra[constants[31]] = (byte) constants[11];
                            helpSepExtra[constants[32]] = (byte) constants[58];
                            helpSepExtra[constants[21]] = (byte) constants[11];
                            helpSepExtra[constants[41]] = (byte) constants[30];
                            helpSepExtra[constants[43]] = (byte) constants[11];
                            helpSepExtra[constants[44]] = (byte) constants[97];
                            helpSepExtra[constants[2]] = (byte) constants[11];
                            helpSepExtra[constants[46]] = (byte) constants[80];
                            helpSepExtra[constants[48]] = (byte) constants[11];
                            helpSepExtra[constants[3]] = (byte) constants[49];
                            String[] helpParts = Network.split(helpData, StringDecoder.decryptBlowfish(helpSepPacked, StringDecoder.packBytes(helpSepExtra)));
                            while (helpLines.size() > 0) {
                                helpLines.removeElementAt(constants[11]);
                            }
                            // Each help part is trimmed before it is stored. This happens before
                            // the item data is parsed, so a later item failure still leaves the
                            // new help lines in place.
                            for (int i = constants[11]; i < helpParts.length; i++) {
                                helpLines.addElement(helpParts[i].trim());
                            }
                            // The active dialog is dropped before items are parsed. This also lets
                            // draw show the bar again, since draw skips the bar only while a
                            // dialog with handlerA exists.
                            Session.activeDialog = null;
                            // Any error in item parsing, saving or the session reset lands in the
                            // catch below, which shows a decrypted status text. connecting keeps
                            // its value, so the loop retries after the next wait.
                            try {
                                byte[] itemSepBytes = new byte[constants[21]];
                                itemSepBytes[constants[11]] = (byte) constants[11];
                                itemSepBytes[constants[15]] = (byte) constants[51];
                                itemSepBytes[constants[1]] = (byte) constants[11];
                                itemSepBytes[constants[14]] = (byte) constants[19];
                                itemSepBytes[constants[12]] = (byte) constants[11];
                                itemSepBytes[constants[0]] = (byte) constants[52];
                                itemSepBytes[constants[16]] = (byte) constants[11];
                                itemSepBytes[constants[18]] = (byte) constants[30];
                                itemSepBytes[constants[13]] = (byte) constants[11];
                                itemSepBytes[constants[24]] = (byte) constants[19];
                                itemSepBytes[constants[9]] = (byte) constants[11];
                                itemSepBytes[constants[26]] = (byte) constants[50];
                                itemSepBytes[constants[28]] = (byte) constants[11];
                                itemSepBytes[constants[29]] = (byte) constants[101];
                                itemSepBytes[constants[31]] = (byte) constants[11];
                                itemSepBytes[constants[32]] = (byte) constants[70];
                                String itemSepPacked = StringDecoder.packBytes(itemSepBytes);
                                byte[] itemSepExtra = new byte[constants[33]];
                                itemSepExtra[constants[11]] = (byte) constants[11];
                                itemSepExtra[constants[15]] = (byte) constants[52];
                                itemSepExtra[constants[1]] = (byte) constants[11];
                                itemSepExtra[constants[14]] = (byte) constants[62];
                                itemSepExtra[constants[12]] = (byte) constants[11];
                                itemSepExtra[constants[0]] = (byte) constants[102];
                                itemSepExtra[constants[16]] = (byte) constants[11];
                                itemSepExtra[constants[18]] = (byte) constants[7];
                                itemSepExtra[constants[13]] = (byte) constants[11];
                                itemSepExtra[constants[24]] = (byte) constants[59];
                                itemSepExtra[constants[9]] = (byte) constants[11];
                                itemSepExtra[constants[26]] = (byte) constants[52];
                                itemSepExtra[constants[28]] = (byte) constants[11];
                                itemSepExtra[constants[29]] = (byte) constants[53];
                                itemSepExtra[constants[31]] = (byte) constants[11];
                                itemSepExtra[constants[32]] = (byte) constants[58];
                                itemSepExtra[constants[21]] = (byte) constants[11];
                                itemSepExtra[constants[41]] = (byte) constants[30];
                                itemSepExtra[constants[43]] = (byte) constants[11];
                                itemSepExtra[constants[44]] = (byte) constants[97];
                                itemSepExtra[constants[2]] = (byte) constants[11];
                                itemSepExtra[constants[46]] = (byte) constants[80];
                                itemSepExtra[constants[48]] = (byte) constants[11];
                                itemSepExtra[constants[3]] = (byte) constants[49];
                                String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(itemSepPacked, StringDecoder.packBytes(itemSepExtra)));
                                // All five ItemTable arrays are replaced and sized to the item
                                // count before any item is parsed. After a failure midway, entries
                                // past the failing item keep their default values until a later
                                // pass completes.
                                ItemTable.names = new String[items.length];
                                ItemTable.values = new String[items.length];
                                ItemTable.weights = new short[items.length];
                                ItemTable.levels = new byte[items.length];
                                ItemTable.ids = new int[items.length];
                                for (int index = constants[11]; index < items.length; index++) {
                                    // Each item is trimmed and split on a field separator
                                    // decrypted from two byte tables. The fields read are at
                                    // indexes constants[11], constants[15], constants[1] and
                                    // constants[14]; an item lacking any of them throws
                                    // ArrayIndexOutOfBoundsException.
                                    String item = items[index].trim();
                                    byte[] fieldBytes = new byte[constants[21]];
                                    fieldBytes[constants[11]] = (byte) constants[11];
                                    fieldBytes[constants[15]] = (byte) constants[103];
                                    fieldBytes[constants[1]] = (byte) constants[11];
                                    fieldBytes[constants[14]] = (byte) constants[23];
                                    fieldBytes[constants[12]] = (byte) constants[11];
                                    fieldBytes[constants[0]] = (byte) constants[22];
                                    fieldBytes[constants[16]] = (byte) constants[11];
                                    fieldBytes[constants[18]] = (byte) constants[101];
                                    fieldBytes[constants[13]] = (byte) constants[11];
                                    fieldBytes[constants[24]] = (byte) constants[19];
                                    fieldBytes[constants[9]] = (byte) constants[11];
                                    fieldBytes[constants[26]] = (byte) constants[23];
                                    fieldBytes[constants[28]] = (byte) constants[11];
                                    fieldBytes[constants[29]] = (byte) constants[83];
                                    fieldBytes[constants[31]] = (byte) constants[11];
                                    fieldBytes[constants[32]] = (byte) constants[27];
                                    String fieldPacked = StringDecoder.packBytes(fieldBytes);
                                    byte[] fieldExtra = new byte[constants[33]];
                                    fieldExtra[constants[11]] = (byte) constants[11];
                                    fieldExtra[constants[15]] = (byte) constants[70];
                                    fieldExtra[constants[1]] = (byte) constants[11];
                                    fieldExtra[constants[14]] = (byte) constants[104];
                                    fieldExtra[constants[12]] = (byte) constants[11];
                                    fieldExtra[constants[0]] = (byte) constants[39];
                                    fieldExtra[constants[16]] = (byte) constants[11];
                                    fieldExtra[constants[18]] = (byte) constants[27];
                                    fieldExtra[constants[13]] = (byte) constants[11];
                                    fieldExtra[constants[24]] = (byte) constants[19];
                                    fieldExtra[constants[9]] = (byte) constants[11];
                                    fieldExtra[constants[26]] = (byte) constants[52];
                                    fieldExtra[constants[28]] = (byte) constants[11];
                                    fieldExtra[constants[29]] = (byte) constants[45];
                                    fieldExtra[constants[31]] = (byte) constants[11];
                                    fieldExtra[constants[32]] = (byte) constants[105];
                                    fieldExtra[constants[21]] = (byte) constants[11];
                                    fieldExtra[constants[41]] = (byte) constants[106];
                                    fieldExtra[constants[43]] = (byte) constants[11];
                                    fieldExtra[constants[44]] = (byte) constants[95];
                                    fieldExtra[constants[2]] = (byte) constants[11];
                                    fieldExtra[constants[46]] = (byte) constants[19];
                                    fieldExtra[constants[48]] = (byte) constants[11];
                                    fieldExtra[constants[3]] = (byte) constants[49];
                                    String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldPacked, StringDecoder.packBytes(fieldExtra)));
                                    ItemTable.names[index] = fields[constants[11]];
                                    ItemTable.values[index] = fields[constants[15]];
                                    // Weight must parse as a short (-32768 to 32767) and level as
                                    // a byte (-128 to 127). Non-numeric or out-of-range text
                                    // throws NumberFormatException; a level of 200, for example,
                                    // fails and ends the whole load.
                                    ItemTable.weights[index] = Short.parseShort(fields[constants[1]]);
                                    ItemTable.levels[index] = Byte.parseByte(fields[constants[14]]);
                                    // ids record each item's position in the server's list, so
                                    // they run 0, 1, 2 and so on in arrival order.
                                    ItemTable.ids[index] = index;
                                }
                                // The table is saved, RecordSync.clearAll runs, the session is
                                // reset and the HUD is shown, and only then is connecting
                                // assigned. An exception in any of these calls therefore leaves
                                // connecting unchanged and the loop runs again.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                connecting = constants[11] != 0;
                            } catch (Exception e) {
                                // The status shown after an item failure is decrypted from two
                                // byte tables. The exception itself is neither printed nor
                                // rethrown.
                                byte[] errorBytes = new byte[constants[21]];
                                errorBytes[constants[11]] = (byte) constants[11];
                                errorBytes[constants[15]] = (byte) constants[30];
                                errorBytes[constants[1]] = (byte) constants[11];
                                errorBytes[constants[14]] = (byte) constants[20];
                                errorBytes[constants[12]] = (byte) constants[11];
                                errorBytes[constants[0]] = (byte) constants[83];
                                errorBytes[constants[16]] = (byte) constants[11];
                                errorBytes[constants[18]] = (byte) constants[20];
                                errorBytes[constants[13]] = (byte) constants[11];
                                errorBytes[constants[24]] = (byte) constants[30];
                                errorBytes[constants[9]] = (byte) constants[11];
                                errorBytes[constants[26]] = (byte) constants[83];
                                errorBytes[constants[28]] = (byte) constants[11];
                                errorBytes[constants[29]] = (byte) constants[101];
                                errorBytes[constants[31]] = (byte) constants[11];
                                errorBytes[constants[32]] = (byte) constants[51];
                                String errorPacked = StringDecoder.packBytes(errorBytes);
                                byte[] errorExtra = new byte[constants[107]];
                                errorExtra[constants[11]] = (byte) constants[11];
                                errorExtra[constants[15]] = (byte) constants[108];
                                errorExtra[constants[1]] = (byte) constants[11];
                                errorExtra[constants[14]] = (byte) constants[60];
                                errorExtra[constants[12]] = (byte) constants[11];
                                errorExtra[constants[0]] = (byte) constants[101];
                                errorExtra[constants[16]] = (byte) constants[11];
                                errorExtra[constants[18]] = (byte) constants[96];
                                errorExtra[constants[13]] = (byte) constants[11];
                                errorExtra[constants[24]] = (byte) constants[109];
                                errorExtra[constants[9]] = (byte) constants[11];
                                errorExtra[constants[26]] = (byte) constants[85];
                                errorExtra[constants[28]] = (byte) constants[11];
                                errorExtra[constants[29]] = (byte) constants[37];
                                errorExtra[constants[31]] = (byte) constants[11];
                                errorExtra[constants[32]] = (byte) constants[110];
                                errorExtra[constants[21]] = (byte) constants[11];
                                errorExtra[constants[41]] = (byte) constants[67];
                                errorExtra[constants[43]] = (byte) constants[11];
                                errorExtra[constants[44]] = (byte) constants[36];
                                errorExtra[constants[2]] = (byte) constants[11];
                                errorExtra[constants[46]] = (byte) constants[101];
                                errorExtra[constants[48]] = (byte) constants[11];
                                errorExtra[constants[3]] = (byte) constants[93];
                                errorExtra[constants[33]] = (byte) constants[11];
                                errorExtra[constants[61]] = (byte) constants[111];
                                errorExtra[constants[63]] = (byte) constants[11];
                                errorExtra[constants[64]] = (byte) constants[50];
                                errorExtra[constants[65]] = (byte) constants[11];
                                errorExtra[constants[66]] = (byte) constants[50];
                                errorExtra[constants[68]] = (byte) constants[11];
                                errorExtra[constants[69]] = (byte) constants[70];
                                errorExtra[constants[71]] = (byte) constants[11];
                                errorExtra[constants[72]] = (byte) constants[50];
                                errorExtra[constants[73]] = (byte) constants[11];
                                errorExtra[constants[74]] = (byte) constants[80];
                                errorExtra[constants[76]] = (byte) constants[11];
                                errorExtra[constants[77]] = (byte) constants[85];
                                errorExtra[constants[78]] = (byte) constants[11];
                                errorExtra[constants[79]] = (byte) constants[92];
                                errorExtra[constants[81]] = (byte) constants[11];
                                errorExtra[constants[82]] = (byte) constants[112];
                                errorExtra[constants[84]] = (byte) constants[11];
                                errorExtra[constants[85]] = (byte) constants[97];
                                errorExtra[constants[86]] = (byte) constants[11];
                                errorExtra[constants[87]] = (byte) constants[59];
                                errorExtra[constants[88]] = (byte) constants[11];
                                errorExtra[constants[89]] = (byte) constants[109];
                                errorExtra[constants[19]] = (byte) constants[11];
                                errorExtra[constants[96]] = (byte) constants[58];
                                errorExtra[constants[50]] = (byte) constants[11];
                                errorExtra[constants[52]] = (byte) constants[42];
                                errorExtra[constants[70]] = (byte) constants[11];
                                errorExtra[constants[30]] = (byte) constants[19];
                                errorExtra[constants[27]] = (byte) constants[11];
                                errorExtra[constants[23]] = (byte) constants[103];
                                errorExtra[constants[83]] = (byte) constants[11];
                                errorExtra[constants[20]] = (byte) constants[62];
                                errorExtra[constants[113]] = (byte) constants[11];
                                errorExtra[constants[114]] = (byte) constants[45];
                                errorExtra[constants[10]] = (byte) constants[11];
                                errorExtra[constants[49]] = (byte) constants[67];
                                errorExtra[constants[115]] = (byte) constants[11];
                                errorExtra[constants[116]] = (byte) constants[59];
                                errorExtra[constants[117]] = (byte) constants[11];
                                errorExtra[constants[105]] = (byte) constants[110];
                                errorExtra[constants[111]] = (byte) constants[11];
                                errorExtra[constants[104]] = (byte) constants[36];
                                errorExtra[constants[118]] = (byte) constants[11];
                                errorExtra[constants[119]] = (byte) constants[50];
                                errorExtra[constants[34]] = (byte) constants[11];
                                errorExtra[constants[60]] = (byte) constants[47];
                                errorExtra[constants[39]] = (byte) constants[11];
                                errorExtra[constants[54]] = (byte) constants[37];
                                errorExtra[constants[120]] = (byte) constants[11];
                                errorExtra[constants[55]] = (byte) constants[96];
                                errorExtra[constants[121]] = (byte) constants[11];
                                errorExtra[constants[93]] = (byte) constants[37];
                                errorExtra[constants[99]] = (byte) constants[11];
                                errorExtra[constants[95]] = (byte) constants[109];
                                errorExtra[constants[7]] = (byte) constants[11];
                                errorExtra[constants[47]] = (byte) constants[112];
                                errorExtra[constants[35]] = (byte) constants[11];
                                errorExtra[constants[53]] = (byte) constants[55];
                                errorExtra[constants[59]] = (byte) constants[11];
                                errorExtra[constants[100]] = (byte) constants[93];
                                errorExtra[constants[98]] = (byte) constants[11];
                                errorExtra[constants[110]] = (byte) constants[49];
                                Session.showStatus(StringDecoder.decryptBlowfish(errorPacked, StringDecoder.packBytes(errorExtra)));
                            }
                        } else {
                            // On a mismatching reply, the next line the server sends is shown as
                            // the status text, and the loop tries again after the wait.
                            Session.showStatus(reader.readLine());
                        }
                    } catch (Exception e) {
                        // Connection, read and parse failures outside the item block are printed
                        // first. By the time this catch runs, try-with-resources has already
                        // closed the socket.
                        e.printStackTrace();
                        byte[] failBytes = new byte[constants[21]];
                        failBytes[constants[11]] = (byte) constants[11];
                        failBytes[constants[15]] = (byte) constants[19];
                        failBytes[constants[1]] = (byte) constants[11];
                        failBytes[constants[14]] = (byte) constants[51];
                        failBytes[constants[12]] = (byte) constants[11];
                        failBytes[constants[0]] = (byte) constants[101];
                        failBytes[constants[16]] = (byte) constants[11];
                        failBytes[constants[18]] = (byte) constants[25];
                        failBytes[constants[13]] = (byte) constants[11];
                        failBytes[constants[24]] = (byte) constants[96];
                        failBytes[constants[9]] = (byte) constants[11];
                        failBytes[constants[26]] = (byte) constants[27];
                        failBytes[constants[28]] = (byte) constants[11];
                        failBytes[constants[29]] = (byte) constants[23];
                        failBytes[constants[31]] = (byte) constants[11];
                        failBytes[constants[32]] = (byte) constants[51];
                        String failPacked = StringDecoder.packBytes(failBytes);
                        byte[] failExtra = new byte[constants[122]];
                        failExtra[constants[11]] = (byte) constants[11];
                        failExtra[constants[15]] = (byte) constants[53];
                        failExtra[constants[1]] = (byte) constants[11];
                        failExtra[constants[14]] = (byte) constants[36];
                        failExtra[constants[12]] = (byte) constants[11];
                        failExtra[constants[0]] = (byte) constants[105];
                        failExtra[constants[16]] = (byte) constants[11];
                        failExtra[constants[18]] = (byte) constants[122];
                        failExtra[constants[13]] = (byte) constants[11];
                        failExtra[constants[24]] = (byte) constants[60];
                        failExtra[constants[9]] = (byte) constants[11];
                        failExtra[constants[26]] = (byte) constants[105];
                        failExtra[constants[28]] = (byte) constants[11];
                        failExtra[constants[29]] = (byte) constants[102];
                        failExtra[constants[31]] = (byte) constants[11];
                        failExtra[constants[32]] = (byte) constants[103];
                        failExtra[constants[21]] = (byte) constants[11];
                        failExtra[constants[41]] = (byte) constants[95];
                        failExtra[constants[43]] = (byte) constants[11];
                        failExtra[constants[44]] = (byte) constants[108];
                        failExtra[constants[2]] = (byte) constants[11];
                        failExtra[constants[46]] = (byte) constants[30];
                        failExtra[constants[48]] = (byte) constants[11];
                        failExtra[constants[3]] = (byte) constants[56];
                        failExtra[constants[33]] = (byte) constants[11];
                        failExtra[constants[61]] = (byte) constants[51];
                        failExtra[constants[63]] = (byte) constants[11];
                        failExtra[constants[64]] = (byte) constants[101];
                        failExtra[constants[65]] = (byte) constants[11];
                        failExtra[constants[66]] = (byte) constants[35];
                        failExtra[constants[68]] = (byte) constants[11];
                        failExtra[constants[69]] = (byte) constants[56];
                        failExtra[constants[71]] = (byte) constants[11];
                        failExtra[constants[72]] = (byte) constants[96];
                        failExtra[constants[73]] = (byte) constants[11];
                        failExtra[constants[74]] = (byte) constants[25];
                        failExtra[constants[76]] = (byte) constants[11];
                        failExtra[constants[77]] = (byte) constants[110];
                        failExtra[constants[78]] = (byte) constants[11];
                        failExtra[constants[79]] = (byte) constants[100];
                        failExtra[constants[81]] = (byte) constants[11];
                        failExtra[constants[82]] = (byte) constants[34];
                        failExtra[constants[84]] = (byte) constants[11];
                        failExtra[constants[85]] = (byte) constants[111];
                        failExtra[constants[86]] = (byte) constants[11];
                        failExtra[constants[87]] = (byte) constants[99];
                        failExtra[constants[88]] = (byte) constants[11];
                        failExtra[constants[89]] = (byte) constants[85];
                        failExtra[constants[19]] = (byte) constants[11];
                        failExtra[constants[96]] = (byte) constants[38];
                        failExtra[constants[50]] = (byte) constants[11];
                        failExtra[constants[52]] = (byte) constants[99];
                        failExtra[constants[70]] = (byte) constants[11];
                        failExtra[constants[30]] = (byte) constants[92];
                        failExtra[constants[27]] = (byte) constants[11];
                        failExtra[constants[23]] = (byte) constants[34];
                        failExtra[constants[83]] = (byte) constants[11];
                        failExtra[constants[20]] = (byte) constants[20];
                        failExtra[constants[113]] = (byte) constants[11];
                        failExtra[constants[114]] = (byte) constants[37];
                        failExtra[constants[10]] = (byte) constants[11];
                        failExtra[constants[49]] = (byte) constants[34];
                        failExtra[constants[115]] = (byte) constants[11];
                        failExtra[constants[116]] = (byte) constants[95];
                        failExtra[constants[117]] = (byte) constants[11];
                        failExtra[constants[105]] = (byte) constants[70];
                        failExtra[constants[111]] = (byte) constants[11];
                        failExtra[constants[104]] = (byte) constants[7];
                        failExtra[constants[118]] = (byte) constants[11];
                        failExtra[constants[119]] = (byte) constants[89];
                        failExtra[constants[34]] = (byte) constants[11];
                        failExtra[constants[60]] = (byte) constants[58];
                        failExtra[constants[39]] = (byte) constants[11];
                        failExtra[constants[54]] = (byte) constants[110];
                        failExtra[constants[120]] = (byte) constants[11];
                        failExtra[constants[55]] = (byte) constants[70];
                        failExtra[constants[121]] = (byte) constants[11];
                        failExtra[constants[93]] = (byte) constants[52];
                        failExtra[constants[99]] = (byte) constants[11];
                        failExtra[constants[95]] = (byte) constants[42];
                        failExtra[constants[7]] = (byte) constants[11];
                        failExtra[constants[47]] = (byte) constants[7];
                        failExtra[constants[35]] = (byte) constants[11];
                        failExtra[constants[53]] = (byte) constants[108];
                        failExtra[constants[59]] = (byte) constants[11];
                        failExtra[constants[100]] = (byte) constants[50];
                        failExtra[constants[98]] = (byte) constants[11];
                        failExtra[constants[110]] = (byte) constants[59];
                        failExtra[constants[107]] = (byte) constants[11];
                        failExtra[constants[109]] = (byte) constants[120];
                        failExtra[constants[94]] = (byte) constants[11];
                        failExtra[constants[123]] = (byte) constants[67];
                        failExtra[constants[124]] = (byte) constants[11];
                        failExtra[constants[125]] = (byte) constants[80];
                        failExtra[constants[126]] = (byte) constants[11];
                        failExtra[constants[127]] = (byte) constants[47];
                        failExtra[constants[128]] = (byte) constants[11];
                        failExtra[constants[22]] = (byte) constants[91];
                        failExtra[constants[91]] = (byte) constants[11];
                        failExtra[constants[101]] = (byte) constants[35];
                        failExtra[constants[51]] = (byte) constants[11];
                        failExtra[constants[103]] = (byte) constants[103];
                        failExtra[constants[25]] = (byte) constants[11];
                        failExtra[constants[80]] = (byte) constants[99];
                        failExtra[constants[97]] = (byte) constants[11];
                        failExtra[constants[108]] = (byte) constants[51];
                        failExtra[constants[58]] = (byte) constants[11];
                        failExtra[constants[40]] = (byte) constants[80];
                        failExtra[constants[62]] = (byte) constants[11];
                        failExtra[constants[67]] = (byte) constants[49];
                        failExtra[constants[57]] = (byte) constants[11];
                        failExtra[constants[75]] = (byte) constants[49];
                        // The failure status is decrypted from its own pair of byte tables and
                        // shown. Control then falls to the end of the pass, and the loop condition
                        // is checked again.
                        Session.showStatus(StringDecoder.decryptBlowfish(failPacked, StringDecoder.packBytes(failExtra)));
                    }
                } catch (InterruptedException e) {
                    // An interrupt during the sleep restores the interrupt status and ends the
                    // loop.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception e) {
                    // Other failures, such as from showing help, are printed and the loop retries.
                    e.printStackTrace();
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable escaping the loop, errors included, is rethrown unchanged through
            // sneakyThrow, so checked exceptions pass through although runLoop declares none.
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initialises the constants array for this class.
     */
    private static void initConstants() {
        // All 129 entries are computed from integer literals, XOR, shifts, arithmetic and the
        // lengths of literal strings, so the table is the same on every run. Precedence matters
        // when editing: + and - bind tighter than << and >>, which bind tighter than &, which
        // binds tighter than ^. Entries are shared by many members, so changing one alters every
        // place that reads it.
        constants = new int[129];
        constants[0] = (0xd6 ^ 0x9b) << " ".length() ^ 136 + 67 - 196 + 152;
        constants[1] = " ".length() << " ".length();
        constants[2] = (4 ^ 1) << (" ".length() << " ".length());
        constants[3] = (7 ^ 0x34) << " ".length() ^ (0xf ^ 0x7e);
        constants[4] = ((0x90 ^ 0xa3) << (" ".length() << " ".length())) + (0xd1 ^ 0xc4) - (0x25 ^ 0x46) + (0x71 ^ 0x12)
                << " ".length();
        constants[5] = ((0x52 ^ 0x4b) << "   ".length() ^ 68 + 134 - 160 + 95) << " ".length();
        constants[6] = ((0x78 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa9 ^ 0xbc)) << (" ".length() << " ".length());
        constants[7] = (0x76 ^ 0x73) << (" ".length() << (" ".length() << " ".length()));
        constants[8] = (0x63 ^ 0x66) << (0x85 ^ 0x80);
        constants[9] = ((0xa7 ^ 0xac) << (" ".length() << " ".length()) ^ (0x7c ^ 0x55)) << " ".length();
        constants[10] = (0x1b ^ 0x14) << (" ".length() << " ".length());
        // This entry is read in many places: as an index, as a byte value in every table, as a
        // colour, and through constants[11] != 0 as a flag. A change here alters nearly every byte
        // table and several state checks at once.
        constants[11] = ((0x91 ^ 0x94) << (" ".length() << " ".length()) ^ (0x85 ^ 0x9e)) << " ".length()
                & (((0xe8 ^ 0xc7) << " ".length() ^ (0xfd ^ 0xac)) << " ".length() ^ -" ".length());
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = "   ".length();
        constants[15] = " ".length();
        constants[16] = "   ".length() << " ".length();
        constants[17] = " ".length() << (0x84 ^ 0x83);
        constants[18] = 0x7d ^ 0x7a;
        constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[20] = (0x12 ^ 0x15) << " ".length() ^ (0x5c ^ 0x6b);
        constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = (0x55 ^ 0x62) << " ".length() ^ (0xa2 ^ 0xad);
        constants[23] = 0xca ^ 0x95 ^ (0x3b ^ 0x36) << "   ".length();
        constants[24] = 0x32 ^ 0x5b ^ "   ".length() << (0x85 ^ 0x80);
        constants[25] = ((0x7c ^ 0x73) << " ".length() ^ (0x5e ^ 0x73)) << " ".length();
        constants[26] = 0xa7 ^ 0xac;
        constants[27] = (0x13 ^ 0x66 ^ (0x25 ^ 0x12) << " ".length()) << " ".length();
        constants[28] = "   ".length() << (" ".length() << " ".length());
        constants[29] = 0x64 ^ 0x69;
        constants[30] = 0x66 ^ 0x53;
        constants[31] = (0xa3 ^ 0xa4) << " ".length();
        constants[32] = 0x42 ^ 0x25 ^ (0x88 ^ 0x85) << "   ".length();
        constants[33] = "   ".length() << "   ".length();
        constants[34] = ((0xb2 ^ 0x83) & ~(0x97 ^ 0xa6) ^ (0x7e ^ 0x5d)) << " ".length();
        constants[35] = (128 + 97 - 88 + 96 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[36] = (0xf3 ^ 0xbe ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[37] = ((0xe3 ^ 0x8c) << " ".length() ^ 115 + 124 - 65 + 21) << (" ".length() << " ".length());
        constants[38] = 0xd2 ^ 0xab;
        constants[39] = (0xbd ^ 0xb4) << "   ".length();
        constants[40] = 165 + 192 - 157 + 15 ^ (0x1a ^ 0x35) << (" ".length() << " ".length());
        constants[41] = 0x56 ^ 0x47;
        constants[42] = (0xa ^ 0x3b) << (" ".length() << " ".length()) ^ 18 + 10 - -23 + 126;
        constants[43] = ((0x3c ^ 0x35) << (" ".length() << " ".length()) ^ (0x37 ^ 0x1a)) << " ".length();
        constants[44] = 0x5a ^ 1 ^ (0x9b ^ 0x92) << "   ".length();
        constants[45] = 0x68 ^ 0x19;
        constants[46] = 0x39 ^ 0x2c;
        constants[47] = 0xca ^ 0x9b;
        constants[48] = (0x7f ^ 0x74) << " ".length();
        constants[49] = 0x72 ^ 0x4f;
        constants[50] = (0x22 ^ 0x3b) << " ".length();
        constants[51] = ((0x96 ^ 0xbb) << (" ".length() << " ".length()) ^ 21 + 168 - 144 + 128)
                << (" ".length() << " ".length());
        constants[52] = 0x4b ^ 0x78;
        constants[53] = 0x16 ^ 0x45;
        constants[54] = 33 + 52 - -44 + 8 ^ "   ".length() << ("   ".length() << " ".length());
        constants[55] = (0x42 ^ 0x47) << " ".length() ^ (0x32 ^ 0x73);
        constants[56] = 0x15 ^ 0x62;
        constants[57] = (0x3b ^ 0xc) << " ".length();
        constants[58] = ((0x5e ^ 0x53) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
        constants[59] = ((0x8d ^ 0xb8) << " ".length() ^ 108 + 116 - 112 + 15) << (" ".length() << " ".length());
        constants[60] = 0x1d ^ 0x5a;
        constants[61] = 0x49 ^ 0x50;
        constants[62] = (0xd ^ 0x16) << (" ".length() << " ".length());
        constants[63] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x3f ^ 0x22)) << " ".length();
        constants[64] = 0xda ^ 0xc1;
        constants[65] = (0x4c ^ 0x4b) << (" ".length() << " ".length());
        constants[66] = 0x32 ^ 0x2f;
        constants[67] = (0x3d ^ 0x40) << " ".length() ^ 50 + 61 - 74 + 114;
        constants[68] = ((0xd4 ^ 0x8d) << " ".length() ^ 180 + 146 - 246 + 109) << " ".length();
        constants[69] = 137 + 33 - 36 + 55 ^ (0x7d ^ 0x2c) << " ".length();
        constants[70] = (0x2a ^ 0x31 ^ (2 ^ 9) << " ".length()) << (" ".length() << " ".length());
        constants[71] = " ".length() << (0x42 ^ 0x47);
        constants[72] = 0x59 ^ 0x78;
        constants[73] = ((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ 156 + 143 - 293 + 183) << " ".length();
        constants[74] = 0xa5 ^ 0x86;
        constants[75] = 0x5d ^ 0x32;
        constants[76] = (0x9f ^ 0x96) << (" ".length() << " ".length());
        constants[77] = (0xb6 ^ 0xa7) << " ".length() ^ (0xb ^ 0xc);
        constants[78] = (8 ^ 0x7f ^ (0x33 ^ 0x2a) << (" ".length() << " ".length())) << " ".length();
        constants[79] = 103 + 90 - 112 + 84 ^ (0xfe ^ 0xbf) << " ".length();
        constants[80] = 0x6a ^ 0xd;
        constants[81] = (0x42 ^ 0x47) << "   ".length();
        constants[82] = 130 + 18 - 110 + 95 ^ (0x53 ^ 0x78) << (" ".length() << " ".length());
        constants[83] = ((0x55 ^ 0x14) << " ".length() ^ 38 + 16 - -3 + 76) << "   ".length();
        constants[84] = (0x3b ^ 0x2e) << " ".length();
        constants[85] = 0x95 ^ 0xa4 ^ (0x63 ^ 0x6e) << " ".length();
        constants[86] = (0x68 ^ 0x63) << (" ".length() << " ".length());
        constants[87] = 0x96 ^ 0xbb;
        constants[88] = (0x97 ^ 0x80) << " ".length();
        constants[89] = 0x45 ^ 0x6a;
        // Read only by runLoop, as the port passed to SocketFactory.connect.
        constants[90] = 178 + 3175 - 777 + 757 << " ".length();
        constants[91] = (11 + 81 - 2 + 49 ^ (2 ^ 0x5f) << " ".length()) << " ".length();
        constants[92] = 0x29 ^ 0x5a;
        constants[93] = 0xc8 ^ 0x85;
        constants[94] = (0x93 ^ 0xbe) << " ".length();
        constants[95] = (0x8a ^ 0xb9) << (" ".length() << " ".length()) ^ 106 + 102 - 80 + 3;
        constants[96] = 0x5b ^ 0x6a;
        constants[97] = (0x88 ^ 0x85) << "   ".length();
        constants[98] = (0x39 ^ 0x12) << " ".length();
        constants[99] = (0x2d ^ 0x7a ^ (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[100] = 0x96 ^ 0xc3;
        constants[101] = 0x75 ^ 0x32 ^ (0xaa ^ 0xa3) << (" ".length() << " ".length());
        constants[102] = (0x4b ^ 0x72) << " ".length();
        constants[103] = 0xf3 ^ 0x96;
        constants[104] = (0xae ^ 0xa7) << "   ".length() ^ (0x5a ^ 0x51);
        constants[105] = (0x5d ^ 0x42) << " ".length() ^ 95 + 85 - 160 + 107;
        constants[106] = (0x1a ^ 0x2f ^ (0x1b ^ 6) << " ".length()) << "   ".length();
        constants[107] = (73 + 35 - 57 + 114 ^ (0xda ^ 0x8d) << " ".length()) << "   ".length();
        constants[108] = 0x78 ^ 0x11;
        constants[109] = 0x47 ^ 0x1e;
        constants[110] = "   ".length() << "   ".length() ^ (0x38 ^ 0x77);
        constants[111] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x45))
                << " ".length();
        constants[112] = ((0x4b ^ 0x5c) << (" ".length() << " ".length()) ^ (0x16 ^ 0x71)) << " ".length();
        constants[113] = (0x69 ^ 0x32 ^ (0x8d ^ 0xae) << " ".length()) << " ".length();
        constants[114] = (0x78 ^ 0x2f) << " ".length() ^ 6 + 91 - -11 + 41;
        constants[115] = (0x42 ^ 0x5d) << " ".length();
        constants[116] = 0x94 ^ 0xab;
        constants[117] = " ".length() << ("   ".length() << " ".length());
        constants[118] = (0x79 ^ 0x68) << (" ".length() << " ".length());
        constants[119] = 0x70 ^ 0x35;
        constants[120] = (124 + 167 - 207 + 99 ^ (0x3c ^ 0x75) << " ".length()) << " ".length();
        constants[121] = ((0xec ^ 0xc5) << (" ".length() << " ".length()) ^ 127 + 13 - 113 + 156)
                << (" ".length() << " ".length());
        constants[122] = (0x96 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = (0x43 ^ 0x60) << " ".length() ^ (0x28 ^ 0x35);
        constants[124] = ((0x26 ^ 0x4d) << " ".length() ^ 19 + 18 - -134 + 22) << (" ".length() << " ".length());
        constants[125] = 211 + 98 - 308 + 220 ^ " ".length() << (0x7e ^ 0x79);
        constants[126] = (0xa4 ^ 0x8b) << " ".length();
        constants[127] = 0xe7 ^ 0xb8;
        constants[128] = "   ".length() << (0xc3 ^ 0xc6);
    }

    /**
     * Resets all static state of this class.
     */
    public static void clears() {
        // Every field becomes null, zero or false, including queue, helpLines and constants. After
        // this, enqueue, update, draw and isIdle would dereference null, so initStatics must run
        // before the class is used again.
        queue = null;
        current = null;
        // state becomes the literal 0 here, while initStatics sets it from constants[0]. After a
        // reset, update's first branch is the one that matches.
        state = 0;
        ticks = 0;
        scrollX = 0;
        textWidth = 0;
        restX = 0;
        barHeight = 0;
        // With connecting false, a later runLoop call returns at once without touching the cleared
        // table.
        connecting = false;
        authenticated = false;
        helpLines = null;
        greetingSent = false;
        rowsAdded = false;
        constants = null;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable object is thrown
        // unchanged. At the call in runLoop, T is inferred as RuntimeException, which is why no
        // throws clause is needed there.
        throw (T) thrown;
    }
}
