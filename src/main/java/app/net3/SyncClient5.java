/*
 * Runs a one-line scrolling notice strip and a blocking server sync, both kept in static state.
 * enqueue adds strings to a capped queue and merges a string sharing a prefix into the shown or
 * last queued entry. update, called once per tick, moves the current entry through slide-in,
 * pause, slide-out and gap phases, then takes the next one. render draws whatever update left in
 * current, scroll and alpha. connectLoop keeps reconnecting until it has read a fixed sequence of
 * lines into Results.replies, entries and the ItemTable arrays. Every numeric constant, the state
 * codes and the port among them, is read from SYNC_MODES, so cinitclone must run before any other
 * method.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * 알림 문자열을 화면 위쪽에서 흘려 보여 주고, 서버에 접속해 초기 데이터를 받아오는 클래스다.
 */
public final class SyncClient5 {

    /**
     * Waiting notices in arrival order: enqueue adds at the tail and may rewrite the tail's text,
     * update removes from the head, and the size check in enqueue keeps it bounded.
     */
    private static ItemList queue;
    /**
     * Entry on screen now; null means render draws nothing. enqueue may rewrite its text while it
     * is shown.
     */
    private static PageEntry current;
    /**
     * Phase code for update; it is compared against the literal 0 and against SYNC_MODES entries,
     * never against named constants, so changing those table entries changes which branch runs.
     */
    private static int state;
    /**
     * Counter for the pause and gap phases; every phase change sets it back to SYNC_MODES[4] so
     * each phase times itself from the same start.
     */
    private static int tick;
    /**
     * X coordinate of the text's left edge as passed to the font's draw call; a new entry starts
     * at screenWidth, and the slide-out phase lowers it until the right edge passes target.
     */
    private static int scroll;
    /**
     * This is measured from the entry's font when the entry is taken from the queue, and again
     * when its text is extended.
     */
    private static int textWidth;
    /**
     * X position the slide-in phase settles on and the slide-out phase measures from; enqueue
     * replaces it with SYNC_MODES[11] when the screen width equals SYNC_MODES[45].
     */
    private static int target;
    /**
     * Used by render as the strip's height for the fill and the clip; on pointer devices update
     * sets it on every call.
     */
    public static int alpha;
    /**
     * Condition of connectLoop's while loop; only a fully parsed item table sets it from the
     * table, any failure leaves it as it was.
     */
    public static boolean stopped;
    /**
     * Set from the handshake comparison on each connection; false until a matching first line is
     * read.
     */
    public static boolean verified;
    /**
     * Trimmed pieces of the values line from the server, appended on each successful parse and
     * never removed here; clears sets it to null.
     */
    public static ItemList entries;
    /**
     * Becomes true when the greeting is written and is not reset by connectLoop, so the default
     * notice is shown only before the first greeting.
     */
    public static boolean sent;
    /**
     * Constant table from initModes; render, update, enqueue and connectLoop all index it, so each
     * throws NullPointerException after clears until cinitclone runs again.
     */
    private static int[] SYNC_MODES;

    static {
        Static.regClass(58);
        // Runs when the class first initializes, so the queues and table exist before any static
        // method can be called.
        cinitclone();
    }

    /**
     * 상수 표와 정적 상태를 초기화한다.
     */
    public static void cinitclone() {
        // The table must be built first, since each following assignment reads from it.
        SYNC_MODES = initModes();
        queue = new ItemList();
        // Initial phase is SYNC_MODES[0], the code of update's queue-taking branch; current,
        // scroll, tick and textWidth keep their prior values here.
        state = SYNC_MODES[0];
        target = SYNC_MODES[1];
        alpha = SYNC_MODES[2];
        entries = new ItemList();
    }

    /**
     * 현재 알림 문자열과 그 뒤의 배경 패널을 그린다.
     */
    public static void render(Graphics2 g) {
        // The strip's top edge is one of two table offsets, picked by whether the menu is visible,
        // so the strip moves out of the menu's way.
        int active = Session.menuVisible ? SYNC_MODES[3] : SYNC_MODES[4];
        // The same offset is also used as the horizontal shift of the panel frame below.
        int drawX = active;

        int drawW = Session.screenWidth;
        if (current != null) {
            // The clip is opened to the whole screen first because the frame is drawn with table
            // offsets that may reach outside the strip; the narrower clip comes only after it.
            g.setClip(SYNC_MODES[4], SYNC_MODES[4], Session.screenWidth, Session.screenHeight);
            // Without a pointer a framed panel is drawn around the strip; with a pointer a plain
            // rectangle of colour SYNC_MODES[4] covers exactly the strip, alpha pixels high.
            if (Session.hasPointer == false) {
                Renderer.drawPanelFrame(SYNC_MODES[5], drawX - SYNC_MODES[6], drawW + SYNC_MODES[7], alpha + SYNC_MODES[8], g);
            } else {
                g.setColor(SYNC_MODES[4]);
                g.fillRect(SYNC_MODES[4], active, drawW, alpha);
            }
            // Clipping to the strip cuts the text at its edges while scroll carries it partly off
            // screen, so text sliding in from the right does not draw over other parts.
            g.setClip(SYNC_MODES[4], active, drawW, alpha + SYNC_MODES[0]);
            // Text is drawn at x = scroll, which update moves; the vertical position is the strip
            // top plus SYNC_MODES[0].
            current.font.draw(g, current.text, scroll, active + SYNC_MODES[0], SYNC_MODES[4]);
        }
    }

    /**
     * 상태에 따라 문자열을 들여보내고, 잠시 멈추고, 흘려보낸 뒤 대기열에서 다음 항목을 꺼낸다.
     */
    public static void update() {
        // Pointer devices reset the strip height on every tick, so the reset to SYNC_MODES[4] in
        // the empty-queue branch lasts until the next update.
        if (Session.hasPointer) {
            alpha = SYNC_MODES[9];
        }

        // Slide-in phase: scroll approaches target by a fixed fraction of the remaining gap, so
        // the text decelerates. A gap of ten times SYNC_MODES[10] shrinks by a tenth on each tick.
        if (state == 0) {
            int move = target - scroll;
            // Java integer division truncates toward zero, so once the gap is smaller than
            // SYNC_MODES[10] the step is zero; the exit test below uses the same entry and ends
            // the phase instead of stalling.
            scroll += move / SYNC_MODES[10];
            if (scroll - target < SYNC_MODES[10]) {
                // Snaps to a fixed spot at target plus SYNC_MODES[1] and starts the pause phase
                // with a fresh timer.
                scroll = target + SYNC_MODES[1];
                state = SYNC_MODES[1];
                tick = SYNC_MODES[4];
            }
        } else if (state == SYNC_MODES[1]) {
            // Pause phase: waits for more than the entry's own duration ticks, so each PageEntry
            // sets how long it stays still; enqueue can restart this timer by merging text.
            tick += SYNC_MODES[11];
            if (tick > current.duration) {
                state = SYNC_MODES[10];
                tick = SYNC_MODES[4];
            }
        } else if (state == SYNC_MODES[10]) {
            // Slide-out phase: the step is SYNC_MODES[13] once the text's right end (scroll +
            // textWidth) is inside the screen less a SYNC_MODES[12] margin, and SYNC_MODES[1]
            // while that end is still beyond it. Long text therefore crawls until its end shows,
            // then leaves at the other speed.
            if (scroll + textWidth < target + Session.screenWidth - SYNC_MODES[12]) {
                scroll -= SYNC_MODES[13];
            } else {
                scroll -= SYNC_MODES[1];
            }

            // The phase ends only when the right end has passed target, so the whole text has gone
            // off the left side; textWidth must match the current text for this to happen at the
            // right time.
            if (scroll + textWidth < target) {
                state = SYNC_MODES[6];
                tick = SYNC_MODES[4];
            }
        } else if (state == SYNC_MODES[6]) {
            // Gap phase: an empty pause of more than SYNC_MODES[7] ticks before the next entry is
            // taken.
            tick += SYNC_MODES[11];
            if (tick > SYNC_MODES[7]) {
                state = SYNC_MODES[0];
                tick = SYNC_MODES[4];
            }
        } else if (state == SYNC_MODES[0]) {
            // Entries are taken from the head, so notices show in arrival order apart from merges.
            if (queue.size() > SYNC_MODES[4]) {
                PageEntry next = (PageEntry) queue.firstElement();
                queue.removeElementAt(SYNC_MODES[4]);

                // A dequeued entry whose text equals the one just shown is dropped; state stays
                // the same, so the next update takes the following entry.
                if (current != null && next.text.equals(current.text)) {
                    return;
                }

                current = next;
                // Width is measured once here; only the current-entry merge in enqueue measures it
                // again.
                textWidth = current.font.stringWidth(current.text);
                tick = SYNC_MODES[4];
                state = SYNC_MODES[4];
                // Starting at screenWidth places the left edge at the right border, so the text
                // enters from off screen.
                scroll = Session.screenWidth;
            } else {
                // An empty queue clears current, which turns render off; the phase stays at the
                // queue-taking code, so each later update checks the queue again.
                current = null;
                if (Session.hasPointer) {
                    alpha = SYNC_MODES[4];
                }
            }
        }
    }

    /**
     * 알림 문자열을 대기열에 넣는다. 같은 문자열은 건너뛰고, 앞 8글자가 같으면
     * 표시 중인 항목이나 마지막 대기 항목에 달라진 뒷부분을 이어 붙인다.
     */
    public static void enqueue(String value, int x, Fonts font) {
        // skip ends true when value is dropped as a repeat or merged into the queue's tail; only
        // when it stays false is a new entry added. A null value throws NullPointerException at
        // the first equals.
        boolean skip = false;
        if (current != null && current.text != null && value.equals(current.text)) {
            skip = true;
        } else if (queue.size() > 0
                && value.equals(((PageEntry) queue.lastElement()).text)) {
            skip = true;
        } else if (value.length() >= SYNC_MODES[8]) {
            // The shown entry is extended only while state is below SYNC_MODES[10], so text that
            // has begun sliding out is left alone and the value goes to the queue instead.
            if (current != null && current.text != null
                    && state < SYNC_MODES[10]
                    && current.text.length() >= SYNC_MODES[8]) {
                String prefix = value.substring(SYNC_MODES[4], SYNC_MODES[8]);
                String currentPrefix = current.text.substring(SYNC_MODES[4], SYNC_MODES[8]);
                if (prefix.equals(currentPrefix)) {
                    // Scans forward from SYNC_MODES[14] while both strings agree, stopping at the
                    // first mismatch or the end of the shorter one. For current "Player A joined"
                    // and value "Player A left", with equal prefixes and a start at or before
                    // index 9, it stops at index 9 and "left" is the part appended.
                    int n = SYNC_MODES[14];
                    while (n < value.length() && n < current.text.length()
                            && value.charAt(n) == current.text.charAt(n)) {
                        n++;
                    }

                    // If value is a prefix of current.text from the start index on, n reaches
                    // value.length() and nextPart is empty, so only the decoded separator is
                    // appended.
                    String nextPart = value.substring(n, value.length());
                    StringBuilder sb = new StringBuilder(current.text);
                    // The merged text is the whole old text, a separator decoded from two byte
                    // arrays, then the differing tail of value.
                    sb.append(StringDecoder.decodeString(
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[16],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[17],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[19], (byte) SYNC_MODES[4], (byte) SYNC_MODES[21],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[24], (byte) SYNC_MODES[4], (byte) SYNC_MODES[26]}),
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[28], (byte) SYNC_MODES[4], (byte) SYNC_MODES[29],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[30], (byte) SYNC_MODES[4], (byte) SYNC_MODES[16],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[31], (byte) SYNC_MODES[4], (byte) SYNC_MODES[32],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[33], (byte) SYNC_MODES[4], (byte) SYNC_MODES[34],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[36], (byte) SYNC_MODES[4], (byte) SYNC_MODES[39],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[41], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]}))).append(nextPart);
                    current.text = sb.toString();
                    // Re-measuring keeps the slide-out end test correct for the longer text.
                    textWidth = current.font.stringWidth(current.text);
                    // Jumping to the pause phase with a zeroed timer keeps the extended text on
                    // screen for a full duration; scroll is left where it was.
                    state = SYNC_MODES[1];
                    tick = SYNC_MODES[4];
                    skip = true;
                    return;
                }
            }

            // Reached when the shown entry did not take the merge; the same prefix test is tried
            // against the last queued entry.
            if (queue.size() > 0) {
                String lastText = ((PageEntry) queue.lastElement()).text;
                if (lastText.length() >= SYNC_MODES[8]) {
                    String prefix2 = value.substring(SYNC_MODES[4], SYNC_MODES[8]);
                    String queuedPrefix = lastText.substring(SYNC_MODES[4], SYNC_MODES[8]);
                    if (prefix2.equals(queuedPrefix)) {
                        // Same common-prefix scan as above, against the queued text.
                        int n2 = SYNC_MODES[14];
                        while (n2 < value.length() && n2 < lastText.length() && value.charAt(n2) == lastText.charAt(n2)) {
                            n2++;
                        }

                        // The queued entry's text is rewritten in place with the same separator;
                        // its width is measured later, when update dequeues it, so no measuring is
                        // needed here.
                        String replacement = value.substring(n2, value.length());
                        ((PageEntry) queue.lastElement()).text = new StringBuffer(lastText).append(StringDecoder.decodeString(
                                StringDecoder.pairsToString(new byte[] {
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[16],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[17],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[19], (byte) SYNC_MODES[4], (byte) SYNC_MODES[21],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[24], (byte) SYNC_MODES[4], (byte) SYNC_MODES[26]}),
                                StringDecoder.pairsToString(new byte[] {
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[28], (byte) SYNC_MODES[4], (byte) SYNC_MODES[29],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[30], (byte) SYNC_MODES[4], (byte) SYNC_MODES[16],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[31], (byte) SYNC_MODES[4], (byte) SYNC_MODES[32],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[33], (byte) SYNC_MODES[4], (byte) SYNC_MODES[34],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[36], (byte) SYNC_MODES[4], (byte) SYNC_MODES[39],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[41], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]}))).append(replacement)
                                .toString();
                        skip = true;
                    }
                }
            }
        }

        if (!skip) {
            // When the screen width equals SYNC_MODES[45], target is changed for every later
            // entry, not just this one.
            if (Session.screenWidth == SYNC_MODES[45]) {
                target = SYNC_MODES[11];
            }

            // One entry is dropped from the head only when size exceeds SYNC_MODES[7]; with one
            // removal and one addition per call, the queue never holds more than SYNC_MODES[7] + 1
            // entries.
            if (queue.size() > SYNC_MODES[7]) {
                queue.removeElementAt(SYNC_MODES[4]);
            }

            // The x argument is kept in the entry; the scroll start is still taken from
            // screenWidth in update.
            queue.addElement(new PageEntry(value, font, x));
        }
    }

    /**
     * 서버에 접속해 안내 문구, 목록과 항목 표를 받을 때까지 접속을 되풀이한다.
     */
    public static void connectLoop() {
        // stopped가 참인 동안 계속 다시 접속하며, 데이터를 다 받으면 거짓이 된다.
        while (stopped) {
            try {
                // The default notice is shown on each pass until a greeting has been written on
                // some connection.
                if (!sent) {
                    Session.showDefaultNotice();
                }

                // Waits 3120 ms before every attempt, the first included; an interrupt throws
                // InterruptedException, which the outer catch turns into another pass.
                Thread.sleep(3120L);

                // The host is rebuilt from two byte arrays on every pass and not stored.
                String address = StringDecoder.decodeString(
                        StringDecoder.pairsToString(new byte[] {
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[17], (byte) SYNC_MODES[4], (byte) SYNC_MODES[46],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[17], (byte) SYNC_MODES[4], (byte) SYNC_MODES[19],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[47], (byte) SYNC_MODES[4], (byte) SYNC_MODES[48],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[21], (byte) SYNC_MODES[4], (byte) SYNC_MODES[46]}),
                        StringDecoder.pairsToString(new byte[] {
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[49], (byte) SYNC_MODES[4], (byte) SYNC_MODES[50],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[51], (byte) SYNC_MODES[4], (byte) SYNC_MODES[52],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[53], (byte) SYNC_MODES[4], (byte) SYNC_MODES[49],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[54], (byte) SYNC_MODES[4], (byte) SYNC_MODES[55],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[56], (byte) SYNC_MODES[4], (byte) SYNC_MODES[57],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[52], (byte) SYNC_MODES[4], (byte) SYNC_MODES[17],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[59], (byte) SYNC_MODES[4], (byte) SYNC_MODES[31],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[64], (byte) SYNC_MODES[4], (byte) SYNC_MODES[67],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[52], (byte) SYNC_MODES[4], (byte) SYNC_MODES[72],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[34], (byte) SYNC_MODES[4], (byte) SYNC_MODES[77],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[80], (byte) SYNC_MODES[4], (byte) SYNC_MODES[52],
                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[44], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]}));
                // Port is a table entry, so it changes with initModes.
                int port = SYNC_MODES[87];

                // try-with-resources closes the socket when each attempt ends, whether it succeeds
                // or throws; a failure to connect goes to the catch at the end of this block.
                try (Socket socket = SocketFactory.openSocket(address, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The flag built from SYNC_MODES[11] sets PrintWriter's auto-flush, which
                    // makes println push the greeting to the socket without an explicit flush.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                            SYNC_MODES[11] != 0
                    );

                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                    );

                    // Each new connection starts unmatched, so the greeting is written on every
                    // connection. sent stays true once it has been written.
                    verified = false;
                    if (!verified) {
                        writer.println(Protocol.greeting);
                        sent = true;
                    }

                    // readLine returns null once the server closes the stream, so trim throws
                    // NullPointerException, which the catch below reports as a failed attempt.
                    String handshake = reader.readLine().trim();
                    // Only an exact match, after trimming, with the reply decoded from the two
                    // byte arrays counts as verified.
                    verified = handshake.equals(StringDecoder.decodeString(
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[21], (byte) SYNC_MODES[4], (byte) SYNC_MODES[88],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[80], (byte) SYNC_MODES[4], (byte) SYNC_MODES[21],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[88], (byte) SYNC_MODES[4], (byte) SYNC_MODES[46],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[17], (byte) SYNC_MODES[4], (byte) SYNC_MODES[48]}),
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[59], (byte) SYNC_MODES[4], (byte) SYNC_MODES[33],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[89], (byte) SYNC_MODES[4], (byte) SYNC_MODES[90],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[89], (byte) SYNC_MODES[4], (byte) SYNC_MODES[36],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[91], (byte) SYNC_MODES[4], (byte) SYNC_MODES[41],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[92], (byte) SYNC_MODES[4], (byte) SYNC_MODES[52],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[77], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]})));
                    // After a match the server must send, in order: a title line, a line count,
                    // that many body lines, one more line, a labels line and a values line.
                    if (verified) {
                        String introTitle = reader.readLine();
                        // A count that is not an integer throws NumberFormatException and ends the
                        // attempt in the catch below; zero or a negative count reads no body
                        // lines.
                        int bodyLines = Integer.parseInt(reader.readLine());

                        StringBuffer bodyBuffer = new StringBuffer();
                        int i = SYNC_MODES[4];
                        // Each body line is followed by a decoded separator, the last one
                        // included: count 2 with lines "a" and "b" gives "a", S, "b", S.
                        while (!(i >= bodyLines)) {
                            // append returns the buffer it was called on, so lineBuffer and
                            // bodyBuffer are the same object.
                            StringBuffer lineBuffer = bodyBuffer.append(reader.readLine());
                            lineBuffer.append(StringDecoder.decodeString(
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[93],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[88], (byte) SYNC_MODES[4], (byte) SYNC_MODES[16],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[67], (byte) SYNC_MODES[4], (byte) SYNC_MODES[17],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[93], (byte) SYNC_MODES[4], (byte) SYNC_MODES[26]}),
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[94], (byte) SYNC_MODES[4], (byte) SYNC_MODES[95],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[47], (byte) SYNC_MODES[4], (byte) SYNC_MODES[32],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[17], (byte) SYNC_MODES[4], (byte) SYNC_MODES[72],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[64], (byte) SYNC_MODES[4], (byte) SYNC_MODES[53],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[96], (byte) SYNC_MODES[4], (byte) SYNC_MODES[46],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[97], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]})));
                            i++;
                        }

                        String introBody = reader.readLine();
                        // Title, joined body and the line after the body are appended in that
                        // order; each successful handshake appends three more.
                        Results.replies.addElement(introTitle);
                        Results.replies.addElement(bodyBuffer.toString());
                        Results.replies.addElement(introBody);

                        // Both lines are read before either is parsed, so the stream is past them
                        // even if parsing fails.
                        String menuLabels = reader.readLine();
                        String menuValues = reader.readLine();
                        // The values line is split on a delimiter decoded from two byte arrays;
                        // the labels line below uses the same two arrays.
                        String[] menuTargets = Splitter.split(menuValues, StringDecoder.decodeString(
                                StringDecoder.pairsToString(new byte[] {
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[47], (byte) SYNC_MODES[4], (byte) SYNC_MODES[15],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[48], (byte) SYNC_MODES[4], (byte) SYNC_MODES[24],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[46],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[98], (byte) SYNC_MODES[4], (byte) SYNC_MODES[67]}),
                                StringDecoder.pairsToString(new byte[] {
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[48], (byte) SYNC_MODES[4], (byte) SYNC_MODES[59],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[99], (byte) SYNC_MODES[4], (byte) SYNC_MODES[53],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[56], (byte) SYNC_MODES[4], (byte) SYNC_MODES[48],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[49], (byte) SYNC_MODES[4], (byte) SYNC_MODES[55],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[24], (byte) SYNC_MODES[4], (byte) SYNC_MODES[94],
                                        (byte) SYNC_MODES[4], (byte) SYNC_MODES[77], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]})));
                        int menuIndex = SYNC_MODES[4];
                        // Each piece is trimmed and appended to entries; nothing here removes
                        // earlier pieces.
                        while (!(menuIndex >= menuTargets.length)) {
                            entries.addElement(menuTargets[menuIndex].trim());
                            menuIndex += SYNC_MODES[11];
                        }

                        Session.pendingScreen = null;
                        // This inner try covers only the item table and the refresh calls; its
                        // failure shows its own notice, and stopped keeps its value.
                        try {
                            // Each piece of the labels line is one item record.
                            String[] dataEntries = Splitter.split(menuLabels, StringDecoder.decodeString(
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[47], (byte) SYNC_MODES[4], (byte) SYNC_MODES[15],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[48], (byte) SYNC_MODES[4], (byte) SYNC_MODES[24],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[46],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[98], (byte) SYNC_MODES[4], (byte) SYNC_MODES[67]}),
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[48], (byte) SYNC_MODES[4], (byte) SYNC_MODES[59],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[99], (byte) SYNC_MODES[4], (byte) SYNC_MODES[53],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[56], (byte) SYNC_MODES[4], (byte) SYNC_MODES[48],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[49], (byte) SYNC_MODES[4], (byte) SYNC_MODES[55],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[24], (byte) SYNC_MODES[4], (byte) SYNC_MODES[94],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[77], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]})));

                            // All five arrays are sized to the record count before any is filled;
                            // a failure midway leaves the later slots at null or zero.
                            ItemTable.names = new String[dataEntries.length];
                            ItemTable.values = new String[dataEntries.length];
                            ItemTable.weights = new short[dataEntries.length];
                            ItemTable.kinds = new byte[dataEntries.length];
                            ItemTable.indexes = new int[dataEntries.length];

                            int dataIndex = SYNC_MODES[4];
                            while (true) {
                                if (dataIndex >= dataEntries.length) {
                                    break;
                                }

                                // Each record is trimmed and split on a second decoded delimiter;
                                // a record with too few parts throws
                                // ArrayIndexOutOfBoundsException, caught below.
                                String dataRaw = dataEntries[dataIndex].trim();
                                String[] parts = Splitter.split(dataRaw, StringDecoder.decodeString(
                                        StringDecoder.pairsToString(new byte[] {
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[100], (byte) SYNC_MODES[4], (byte) SYNC_MODES[17],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[16], (byte) SYNC_MODES[4], (byte) SYNC_MODES[98],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[17],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[80], (byte) SYNC_MODES[4], (byte) SYNC_MODES[21]}),
                                        StringDecoder.pairsToString(new byte[] {
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[67], (byte) SYNC_MODES[4], (byte) SYNC_MODES[101],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[33], (byte) SYNC_MODES[4], (byte) SYNC_MODES[21],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[48],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[39], (byte) SYNC_MODES[4], (byte) SYNC_MODES[102],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[103], (byte) SYNC_MODES[4], (byte) SYNC_MODES[92],
                                                (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]})));
                                // Name, value, weight and kind come from table-given positions in
                                // the record.
                                ItemTable.names[dataIndex] = parts[SYNC_MODES[4]];
                                ItemTable.values[dataIndex] = parts[SYNC_MODES[11]];
                                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128
                                // to 127; text outside those ranges, or not numeric, throws
                                // NumberFormatException.
                                ItemTable.weights[dataIndex] = Short.parseShort(parts[SYNC_MODES[1]]);
                                ItemTable.kinds[dataIndex] = Byte.parseByte(parts[SYNC_MODES[10]]);
                                // Each index holds the record's position in the received order.
                                ItemTable.indexes[dataIndex] = dataIndex;
                                dataIndex += SYNC_MODES[11];
                            }

                            // finish runs only after every slot of all five arrays is filled.
                            ItemTable.finish();

                            // The refresh calls follow the table load and come before stopped
                            // changes, so if one throws, the loop tries again.
                            Refresher.refresh();
                            Session.initScreens();
                            Session.display.refresh();

                            // The loop goes on while this comparison is true; it ends only when
                            // SYNC_MODES[4] is zero.
                            stopped = SYNC_MODES[4] != 0;
                        } catch (Exception e2) {
                            // A bad item table shows a notice decoded from two byte arrays, and
                            // the loop reconnects after the next sleep.
                            String noticeText = StringDecoder.decodeString(
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[24], (byte) SYNC_MODES[4], (byte) SYNC_MODES[26],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[80], (byte) SYNC_MODES[4], (byte) SYNC_MODES[26],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[24], (byte) SYNC_MODES[4], (byte) SYNC_MODES[80],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[98], (byte) SYNC_MODES[4], (byte) SYNC_MODES[47]}),
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[105], (byte) SYNC_MODES[4], (byte) SYNC_MODES[57],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[98], (byte) SYNC_MODES[4], (byte) SYNC_MODES[93],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[106], (byte) SYNC_MODES[4], (byte) SYNC_MODES[82],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[31], (byte) SYNC_MODES[4], (byte) SYNC_MODES[107],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[64], (byte) SYNC_MODES[4], (byte) SYNC_MODES[30],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[98], (byte) SYNC_MODES[4], (byte) SYNC_MODES[90],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[108], (byte) SYNC_MODES[4], (byte) SYNC_MODES[46],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[46], (byte) SYNC_MODES[4], (byte) SYNC_MODES[67],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[46], (byte) SYNC_MODES[4], (byte) SYNC_MODES[77],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[82], (byte) SYNC_MODES[4], (byte) SYNC_MODES[89],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[109], (byte) SYNC_MODES[4], (byte) SYNC_MODES[94],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[56], (byte) SYNC_MODES[4], (byte) SYNC_MODES[106],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[55], (byte) SYNC_MODES[4], (byte) SYNC_MODES[36],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[100],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[59], (byte) SYNC_MODES[4], (byte) SYNC_MODES[39],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[64], (byte) SYNC_MODES[4], (byte) SYNC_MODES[56],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[107], (byte) SYNC_MODES[4], (byte) SYNC_MODES[30],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[46], (byte) SYNC_MODES[4], (byte) SYNC_MODES[41],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[31], (byte) SYNC_MODES[4], (byte) SYNC_MODES[93],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[31], (byte) SYNC_MODES[4], (byte) SYNC_MODES[106],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[109], (byte) SYNC_MODES[4], (byte) SYNC_MODES[51],
                                            (byte) SYNC_MODES[4], (byte) SYNC_MODES[90], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]}));
                            Session.showNotice(noticeText);
                        }
                    } else {
                        // On a handshake mismatch the server's next line is shown as given;
                        // stopped keeps its value, so the loop tries again.
                        String noticeText = reader.readLine();
                        Session.showNotice(noticeText);
                    }
                } catch (Exception e) {
                    // Any failure in this attempt, from connecting to parsing, is printed and then
                    // reported with a message decoded from two byte arrays.
                    e.printStackTrace();
                    String msg = StringDecoder.decodeString(
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[15], (byte) SYNC_MODES[4], (byte) SYNC_MODES[47],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[98], (byte) SYNC_MODES[4], (byte) SYNC_MODES[19],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[93], (byte) SYNC_MODES[4], (byte) SYNC_MODES[21],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[17], (byte) SYNC_MODES[4], (byte) SYNC_MODES[47]}),
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[49], (byte) SYNC_MODES[4], (byte) SYNC_MODES[30],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[102], (byte) SYNC_MODES[4], (byte) SYNC_MODES[120],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[57], (byte) SYNC_MODES[4], (byte) SYNC_MODES[102],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[99], (byte) SYNC_MODES[4], (byte) SYNC_MODES[100],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[92], (byte) SYNC_MODES[4], (byte) SYNC_MODES[105],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[24], (byte) SYNC_MODES[4], (byte) SYNC_MODES[52],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[47], (byte) SYNC_MODES[4], (byte) SYNC_MODES[98],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[29], (byte) SYNC_MODES[4], (byte) SYNC_MODES[52],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[93], (byte) SYNC_MODES[4], (byte) SYNC_MODES[19],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[107], (byte) SYNC_MODES[4], (byte) SYNC_MODES[97],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[28], (byte) SYNC_MODES[4], (byte) SYNC_MODES[108],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[96], (byte) SYNC_MODES[4], (byte) SYNC_MODES[82],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[32], (byte) SYNC_MODES[4], (byte) SYNC_MODES[96],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[89], (byte) SYNC_MODES[4], (byte) SYNC_MODES[28],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[26], (byte) SYNC_MODES[4], (byte) SYNC_MODES[31],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[28], (byte) SYNC_MODES[4], (byte) SYNC_MODES[92],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[67], (byte) SYNC_MODES[4], (byte) SYNC_MODES[53],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[86], (byte) SYNC_MODES[4], (byte) SYNC_MODES[55],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[107], (byte) SYNC_MODES[4], (byte) SYNC_MODES[67],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[48], (byte) SYNC_MODES[4], (byte) SYNC_MODES[36],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[53], (byte) SYNC_MODES[4], (byte) SYNC_MODES[105],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[46], (byte) SYNC_MODES[4], (byte) SYNC_MODES[56],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[118], (byte) SYNC_MODES[4], (byte) SYNC_MODES[64],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[77], (byte) SYNC_MODES[4], (byte) SYNC_MODES[41],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[88], (byte) SYNC_MODES[4], (byte) SYNC_MODES[29],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[100], (byte) SYNC_MODES[4], (byte) SYNC_MODES[96],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[47], (byte) SYNC_MODES[4], (byte) SYNC_MODES[77],
                                    (byte) SYNC_MODES[4], (byte) SYNC_MODES[44], (byte) SYNC_MODES[4], (byte) SYNC_MODES[44]}));
                    Session.showNotice(msg);
                }
            } catch (Exception e2) {
                // Failures outside the socket block, such as an interrupted sleep or an exception
                // thrown by the notice call in the catch above, only start another pass.
                continue;
            }
        }
    }

    /**
     * 정적 상태를 모두 비운다.
     */
    public static void clears() {
        // After this, cinitclone must run again before render, update, enqueue or connectLoop,
        // since each reads SYNC_MODES and the first two also use queue.
        queue = null;
        current = null;
        state = 0;
        tick = 0;
        scroll = 0;
        textWidth = 0;
        target = 0;
        alpha = 0;
        stopped = false;
        verified = false;
        entries = null;
        sent = false;
        SYNC_MODES = null;
    }

    /**
     * 상태 값과 문자열 복원에 쓰이는 정수 표를 만든다.
     */
    private static int[] initModes() {
        // Every entry comes from int literals, xor, shifts, addition and string lengths, so the
        // table is the same on each call. In Java, + and - bind tighter than << and <<, tighter
        // than & and ^, so a ^ b << c means a ^ (b << c).
        int[] values = new int[127];
        // Entries 0 to 14 serve as state codes, draw offsets, timing limits and the start indexes
        // used by enqueue; a change here alters every branch that compares against them.
        values[0] = 0x81 ^ 0x84;
        values[1] = " ".length() << " ".length();
        values[2] = 7 ^ 8;
        values[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        values[4] = (0xd9 ^ 0xbe ^ (0x18 ^ 0x25) << " ".length()) << " ".length()
                & ((99 + 43 - 71 + 62 ^ (0x46 ^ 0x55) << "   ".length()) << " ".length() ^ -" ".length());
        values[5] = -("   ".length() ^ (0x41 ^ 0x44));
        values[6] = " ".length() << (" ".length() << " ".length());
        values[7] = (105 + 50 - 151 + 191 ^ (0x21 ^ 0x42) << " ".length()) << " ".length();
        // Length of the prefix enqueue compares and the minimum length a value needs before a
        // merge is tried.
        values[8] = " ".length() << "   ".length();
        values[9] = ((0xab ^ 0xae) << (0x4a ^ 0x4f) ^ 154 + 6 - 158 + 163) << (" ".length() << " ".length());
        values[10] = "   ".length();
        values[11] = " ".length();
        values[12] = (0xa8 ^ 0xad) << (0x5a ^ 0x5f);
        values[13] = "   ".length() << " ".length();
        // Index where the common-prefix scans in enqueue begin.
        values[14] = 0x7a ^ 0x7d;
        values[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        values[16] = (0 ^ 0x39) << " ".length() ^ (0x8e ^ 0x9d);
        values[17] = 0x62 ^ 0x55;
        values[18] = (0xb5 ^ 0x94) << " ".length() ^ (0x1c ^ 0x57);
        values[19] = (0x71 ^ 0x42) << " ".length();
        values[20] = 0x2c ^ 0x4f ^ (0x5f ^ 0x52) << "   ".length();
        values[21] = ((0x89 ^ 0x9e) << " ".length() ^ (0x84 ^ 0xb1)) << " ".length();
        values[22] = "   ".length() << (" ".length() << " ".length());
        values[23] = 0x5b ^ 0x56;
        values[24] = 0xf2 ^ 0xc7;
        values[25] = (28 + 14 - -58 + 65 ^ (0xf2 ^ 0xa3) << " ".length()) << " ".length();
        values[26] = 0x52 ^ 0x17 ^ (0xdb ^ 0xc4) << (" ".length() << " ".length());
        values[27] = "   ".length() << "   ".length();
        values[28] = (0x2f ^ 0xc) << " ".length();
        values[29] = (0x62 ^ 0x4b) << " ".length();
        values[30] = (0xa9 ^ 0x94) << " ".length();
        values[31] = (0x9c ^ 0x81) << (" ".length() << " ".length());
        values[32] = 0x44 ^ 0x3d;
        values[33] = (0x1b ^ 0x12) << "   ".length();
        values[34] = (0xa2 ^ 0xc7) << " ".length() ^ 1 + 78 - 27 + 109;
        values[35] = 0x94 ^ 0x85;
        values[36] = 0xe3 ^ 0x96;
        values[37] = (0x91 ^ 0x98) << " ".length();
        values[38] = 0x6b ^ 0x78;
        values[39] = 0x3b ^ 0x4a;
        values[40] = 47 + 168 - 202 + 198 ^ (0x55 ^ 0x36) << " ".length();
        values[41] = "   ".length() << (0x28 ^ 0x2d) ^ (0xa4 ^ 0x95);
        values[42] = ((0x71 ^ 0x64) << "   ".length() ^ 4 + 19 - -138 + 2) << " ".length();
        values[43] = 0x66 ^ 0x71;
        values[44] = 0xec ^ 0xb9 ^ (0x34 ^ 0x39) << "   ".length();
        // Compared with Session.screenWidth in enqueue to decide whether target changes.
        values[45] = " ".length() << (88 + 66 - 137 + 168 ^ (0x5d ^ 2) << " ".length());
        // Entries from here on also appear, cast to bytes, in the arrays passed to StringDecoder;
        // the cast keeps only the low eight bits of each.
        values[46] = (0xde ^ 0xc7) << " ".length();
        values[47] = (7 ^ 0x1e) << (" ".length() << " ".length());
        values[48] = 0x1e ^ 0x2d;
        values[49] = 0xef ^ 0xbc;
        values[50] = 0x10 ^ 0xd ^ (0x66 ^ 0x73) << (" ".length() << " ".length());
        values[51] = 71 + 132 - 54 + 76 ^ (0x94 ^ 0xc1) << " ".length();
        values[52] = 11 + 99 - 30 + 161 ^ (0x7d ^ 0x3e) << " ".length();
        values[53] = ((0xbc ^ 0x91) << (" ".length() << " ".length()) ^ 129 + 77 - 66 + 37)
                << (" ".length() << (" ".length() << " ".length()));
        values[54] = (0xb5 ^ 0x8e ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        values[55] = ((7 ^ 0x4c) << " ".length() ^ 5 + 49 - -90 + 19) << " ".length();
        values[56] = (8 ^ 0x1d) << (" ".length() << " ".length());
        values[57] = 0xeb ^ 0xac;
        values[58] = 0xbd ^ 0xa4;
        values[59] = ((0x5e ^ 0x4d) << " ".length() ^ (0xae ^ 0x93)) << (" ".length() << " ".length());
        values[60] = (0x17 ^ 0x1a) << " ".length();
        values[61] = 0x61 ^ 0x7a;
        values[62] = (138 + 19 - 14 + 20 ^ (0x4f ^ 0x66) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        values[63] = 0x6a ^ 0x59 ^ (0xd2 ^ 0xc5) << " ".length();
        values[64] = (0x4e ^ 0x6d) << " ".length() ^ (0xa7 ^ 0x8c);
        values[65] = (0x4d ^ 0x42) << " ".length();
        values[66] = 0x9b ^ 0x84;
        values[67] = (0x15 ^ 0x18) << (" ".length() << " ".length());
        values[68] = " ".length() << ((0x80 ^ 0x97) << (" ".length() << " ".length()) ^ (0x38 ^ 0x61));
        values[69] = (0x57 ^ 0x64) << " ".length() ^ (0xfd ^ 0xba);
        values[70] = ((0xaa ^ 0x93) << " ".length() ^ (0x6a ^ 9)) << " ".length();
        values[71] = 0x65 ^ 0x46;
        values[72] = 172 + 169 - 182 + 80 ^ " ".length() << (0x5e ^ 0x59);
        values[73] = ((0x35 ^ 0) << " ".length() ^ (8 ^ 0x6b)) << (" ".length() << " ".length());
        values[74] = (0x97 ^ 0x9e) << " ".length() ^ (0xf4 ^ 0xc3);
        values[75] = (0xcc ^ 0x8d ^ (0x47 ^ 0x6e) << " ".length()) << " ".length();
        values[76] = (1 ^ 0xa) << " ".length() ^ (0x13 ^ 0x22);
        values[77] = 0x80 ^ 0x9d ^ (0x38 ^ 5) << " ".length();
        values[78] = (3 ^ 0x66 ^ "   ".length() << (0x10 ^ 0x15)) << "   ".length();
        values[79] = 0x30 ^ 0x19;
        values[80] = (0x2d ^ 0x14 ^ (0x80 ^ 0x9f) << " ".length()) << "   ".length();
        values[81] = (108 + 94 - 76 + 65 ^ (0xd7 ^ 0x82) << " ".length()) << " ".length();
        values[82] = 0x7b ^ 0x50;
        values[83] = ((0x54 ^ 0x4d) << "   ".length() ^ 170 + 29 - 100 + 96) << (" ".length() << " ".length());
        values[84] = 0x6d ^ 0x40;
        values[85] = (0xb ^ 0x60 ^ (0x40 ^ 0x5f) << (" ".length() << " ".length())) << " ".length();
        values[86] = 0xb7 ^ 0x98;
        // Port number given to SocketFactory.openSocket in connectLoop.
        values[87] = 2734 + 1805 - 2614 + 1408 << " ".length();
        values[88] = (0x29 ^ 0x18) << " ".length();
        values[89] = 0x56 ^ 0x25;
        values[90] = 0x1e ^ 0x53;
        values[91] = (0x40 ^ 0x6d) << " ".length();
        values[92] = 0 ^ 0x4f;
        values[93] = 0x6a ^ 0x5b;
        values[94] = (0xe ^ 0x49 ^ (0xb ^ 0x2e) << " ".length()) << "   ".length();
        values[95] = ((0x5f ^ 0x7a) << " ".length() ^ (0xf4 ^ 0x95)) << " ".length();
        values[96] = (0x96 ^ 0xb1) << " ".length();
        values[97] = (0x2f ^ 0x1a) << (" ".length() << " ".length()) ^ 53 + 82 - 63 + 57;
        values[98] = 0x25 ^ 0x68 ^ (0xab ^ 0xbc) << " ".length();
        values[99] = ((0xa ^ 0x4d) << " ".length() ^ 83 + 24 - -62 + 14) << " ".length();
        values[100] = " ".length() << (0x10 ^ 0x15) ^ (0xd8 ^ 0x9d);
        values[101] = 0x68 ^ 0x2b;
        values[102] = 0x83 ^ 0xc2;
        values[103] = (0x2f ^ 0x10 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        values[104] = (9 ^ 0x46 ^ (0xb0 ^ 0xa1) << (" ".length() << " ".length())) << "   ".length();
        values[105] = (0xa3 ^ 0xae) << (" ".length() << " ".length()) ^ (0x62 ^ 0x3f);
        values[106] = 0x6b ^ 0x48 ^ (0xb4 ^ 0x89) << " ".length();
        values[107] = 0x70 ^ 0x27;
        values[108] = (46 + 72 - -14 + 93 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        values[109] = (0x5f ^ 0x60 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        values[110] = (0xde ^ 0xc3) << " ".length();
        values[111] = " ".length() << ("   ".length() << " ".length()) ^ (0x2e ^ 0x55);
        values[112] = (0x6b ^ 0x64) << (" ".length() << " ".length());
        values[113] = (0xa6 ^ 0xb9) << " ".length();
        values[114] = 0x1d ^ 0x22;
        values[115] = " ".length() << ("   ".length() << " ".length());
        values[116] = (0x25 ^ 0x34) << (" ".length() << " ".length());
        values[117] = 0x28 ^ 0x6d;
        values[118] = (0x4a ^ 0x6f) << " ".length();
        values[119] = (0x8d ^ 0x9e) << (" ".length() << " ".length());
        values[120] = (29 + 84 - 34 + 60 ^ (0x2a ^ 9) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        values[121] = 0xf5 ^ 0xae;
        values[122] = (0xe ^ 0x19) << (" ".length() << " ".length());
        values[123] = (0x1f ^ 0x20) << (" ".length() << " ".length()) ^ 88 + 27 - 89 + 135;
        values[124] = (0x14 ^ 0x3b) << " ".length();
        values[125] = 0xe1 ^ 0xbe;
        values[126] = "   ".length() << (0x6d ^ 0x68);
        // The array is handed back directly; cinitclone stores it in SYNC_MODES.
        return values;
    }

}
