/*
 * Drives small sprite effects in the game world and, through a static retry loop, loads startup
 * data from a server. Each instance runs in one of two modes set by its constructor. Mode 1 rises
 * from a spawn point to a randomly offset height and then homes in on a Player. Mode 2 keeps five
 * points drifting upward and side to side around a centre. update moves either kind each frame and
 * removes finished effects from World.particles, and render picks one of two sprite frames from
 * GameCanvas.frameTick. runNetworkLoop connects, sends a greeting and checks the reply, then reads
 * a title, body, footer, record table and message list into MidletMain, Results and messages;
 * every number is read from the constants table, which the static initializer fills and clears
 * drops.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance fields hold per-effect motion state, while the static fields are shared by
 * runNetworkLoop, the static initializer and clears without any locking.
 */
public final class Particle {

    /**
     * Current position of a mode 1 particle; mode 2 keeps its positions in xs and ys instead.
     */
    private int posX;
    private int posY;
    /**
     * For mode 1 this is where rising stops, and update compares only homeY; for mode 2 it is the
     * centre the group sways around, with x kept within homeX ± 20.
     */
    private int homeX;
    private int homeY;
    /**
     * 1 while a mode 1 particle is still rising toward homeY, 2 once it homes in on the target.
     */
    private int phase;
    /**
     * Mode 1 countdown, reset to 100 on every rising frame and lowered by one per homing frame; it
     * decides when the particle snaps to the target and when it is removed.
     */
    private int timer;
    /**
     * 1 for the homing particle and 2 for the drifting group; update and render branch on it.
     */
    private int mode;
    /**
     * Player whose x, y and height the homing particle chases; only the first constructor sets it,
     * and a null target makes update remove the particle.
     */
    private Player target;

    // Used for mode == 2
    private int[] xs;
    /**
     * Per-point y values; they decrease as points float up, and the whole group is removed once
     * any of them falls below zero.
     */
    private int[] ys;
    /**
     * Per-point horizontal direction, +1 or -1, flipped whenever the point reaches an edge of its
     * band.
     */
    private int[] dirs;

    /**
     * Keeps runNetworkLoop retrying while true; it must be set true before the loop is called or
     * the loop exits at once, and it is cleared only after the record table has parsed.
     */
    public static boolean stopped;
    /**
     * True once the server reply matched the expected string; no greeting is sent while it holds,
     * and each failure path inside the socket block resets it so the next attempt greets again.
     */
    public static boolean authorized;
    /**
     * Trimmed message lines from the server; replaced with a fresh ServerLink7 before each fill.
     */
    public static ServerLink7 messages;
    /**
     * Set once the greeting has been written; while it is set, later attempts do not reopen the
     * loading prompt.
     */
    public static boolean flushPending;

    // Numeric constants, also used to build the encoded byte arrays
    private static int[] constants;

    static {
        Static.regClass(40);
        // Runs at class initialization, so the table is filled before any constructor, update or
        // render indexes it; after clears that guarantee is gone until cinitclone is called again.
        cinitclone();
    }

    /**
     * Rebuilds the state that clears drops, constants first and then an empty messages list, since
     * the list is the only other static object reference.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink7();
    }

    // Single particle that homes in on a target
    public Particle(int posX, int posY, Player target) {
        this.posX = posX;
        this.posY = posY;
        this.homeX = posX;
        // The rise target sits above the spawn by randomInt(40) plus 20; a spawn at y 300 with
        // randomInt returning 15 gives homeY 300 - 35 = 265.
        this.homeY = posY - (ConnectionLoop.randomInt(constants[0]) + constants[1]);
        // Starts in the rising phase, with phase and mode both 1.
        this.phase = constants[2];
        this.mode = constants[2];
        this.target = target;
    }

    // Group of particles drifting upwards around (homeX, homeY)
    public Particle(int homeX, int homeY) {
        this.phase = constants[2];
        this.mode = constants[3];
        this.homeX = homeX;
        this.homeY = homeY;

        // Three parallel arrays of five entries each; update and render index all three with the
        // same i, so they must stay the same length.
        this.xs = new int[constants[4]];
        this.ys = new int[constants[4]];
        this.dirs = new int[constants[4]];
        this.timer = constants[5];

        for (int i = constants[6]; i < xs.length; i++) {
            // Each point starts at an x picked by ConnectionLoop.randomInRange between homeX - 20
            // and homeX + 20, and 10 above homeY.
            this.xs[i] = ConnectionLoop.randomInRange(homeX - constants[1], homeX + constants[1]);
            this.ys[i] = homeY - constants[7];
            // Even indices start moving right (+1) and odd ones left (-1), so points 0, 2 and 4 go
            // right while 1 and 3 go left.
            this.dirs[i] = (i % constants[3] == 0) ? constants[2] : constants[8];
        }
    }

    /**
     * Advances the effect by one frame using GameCanvas.frameTick for jitter and speed, and
     * removes this instance from World.particles once the effect has finished.
     */
    public final void update() {
        if (mode == constants[2]) {
            // A missing target ends the effect at once rather than chasing nothing.
            if (target == null) {
                World.particles.removeElement(this);
                return;
            }

            if (phase == constants[2]) {
                // Rising moves 2 pixels up per frame and nudges x by 1 - frameTick % 3, which is
                // +1, 0 or -1 for a non-negative tick; tick 7 gives 1 - 1 = 0, tick 9 gives +1.
                if (posY > homeY) {
                    posY -= constants[3];
                    posX += constants[2] - (GameCanvas.frameTick % constants[9]);
                } else {
                    // Reaching homeY only switches the phase; homing movement starts on the next
                    // update.
                    phase = constants[3];
                }
                // Reset on every rising frame, so homing always starts with the full budget of 100
                // frames.
                timer = constants[10];
                return;
            }

            timer -= constants[2];

            // While ConnectionLoop.negate of both gaps is at least 50 the particle covers a tenth
            // of the gap per frame, otherwise a quarter; a gap of 200 gives a step of 20, a gap of
            // 40 gives 10. Integer division truncates toward zero, so in the near branch a gap of
            // 3 or less gives no step and the timer fallback below ends the effect.
            if (ConnectionLoop.negate(target.x - posX) >= constants[11]
                    && ConnectionLoop.negate(target.y - posY) >= constants[11]) {
                posX += (target.x - posX) / constants[7];
                posY += (target.y - posY) / constants[7];
            } else {
                posX += (target.x - posX) / constants[12];
                posY += (target.y - posY) / constants[12];
            }

            // Once the budget runs out the particle sits on the target, raised by half its height.
            // Counting from the start of homing, timer first goes negative on update 101 and drops
            // below -5 on update 106, so the particle is pinned for five frames and then removed.
            if (timer < 0) {
                posX = target.x;
                posY = target.y - target.height / constants[3];

                if (timer < constants[13]) {
                    World.particles.removeElement(this);
                }
            } else if (ConnectionLoop.negate(target.x - posX) < constants[7]
                    && ConnectionLoop.negate(target.y - posY) < constants[7]) {
                World.particles.removeElement(this);
            }

        } else if (mode == constants[3]) {
            // Each point rises by frameTick % 5 pixels, from 0 to 4, so the group's speed pulses
            // with the tick; tick 13 gives a rise of 3.
            for (int i = constants[6]; i < xs.length; i++) {
                ys[i] -= GameCanvas.frameTick % constants[4];

                // One pixel of horizontal drift per frame in the stored direction.
                if (dirs[i] == constants[8]) {
                    xs[i]--;
                } else {
                    xs[i]++;
                }

                // Touching either edge of the band reverses direction for the next frame; a point
                // moving right reaches homeX + 20, flips, and is back at homeX + 19 one frame
                // later.
                if (xs[i] <= homeX - constants[1] || xs[i] >= homeX + constants[1]) {
                    dirs[i] = -dirs[i];
                }

                // Any single point rising past y 0 removes the whole group; the loop still moves
                // the remaining points, and removeElement can be called again for later points in
                // the same frame.
                if (ys[i] < 0) {
                    World.particles.removeElement(this);
                }
            }
        }
    }

    /**
     * Draws SpriteCache frame 1433 when frameTick % 5 is 3 or 4 and frame 1434 when it is 0, 1 or
     * 2, so for a non-negative tick the two frames alternate in a two-to-three rhythm; the last
     * two drawFrame arguments are the same in both modes.
     */
    public final void render(ScaledGraphics g) {
        // Any mode other than 1 is drawn from xs and ys, which only the group constructor
        // allocates.
        if (mode != constants[2]) {
            for (int i = constants[6]; i < xs.length; i++) {
                if ((GameCanvas.frameTick % constants[4]) > constants[3]) {
                    SpriteCache.drawFrame(g, constants[14], xs[i], ys[i], constants[6], constants[9]);
                } else {
                    SpriteCache.drawFrame(g, constants[15], xs[i], ys[i], constants[6], constants[9]);
                }
            }
            return;
        }

        if ((GameCanvas.frameTick % constants[4]) > constants[3]) {
            SpriteCache.drawFrame(g, constants[14], posX, posY, constants[6], constants[9]);
        } else {
            SpriteCache.drawFrame(g, constants[15], posX, posY, constants[6], constants[9]);
        }
    }

    /**
     * Blocks the calling thread, sleeping and waiting on socket reads, until server data has
     * loaded. Each pass waits 3120 ms, connects, and then either finishes by clearing stopped or
     * leaves the state set up for another try.
     */
    public static void runNetworkLoop() {

        // Keeps retrying while set; cleared once the server data has been loaded
        while (Particle.stopped) {
            try {
                // Show loading prompt until the greeting has been sent
                if (!Particle.flushPending) {
                    // The prompt is shown on every pass until a greeting has gone out; after that,
                    // retries run without reopening it.
                    GameCanvas.openLoadingPrompt();
                }

                // The pause comes before every attempt, the first included, and spaces out
                // retries; an interrupt here lands in the outer catch and the loop carries on.
                Thread.sleep(3120L);

                // Server address, kept encrypted
                String encryptedHost = TextCodec.decodePairs(new byte[]{
                        (byte) constants[6], (byte) constants[17],
                        (byte) constants[6], (byte) constants[11],
                        (byte) constants[6], (byte) constants[17],
                        (byte) constants[6], (byte) constants[20],
                        (byte) constants[6], (byte) constants[10],
                        (byte) constants[6], (byte) constants[24],
                        (byte) constants[6], (byte) constants[27],
                        (byte) constants[6], (byte) constants[11]
                });

                // Build key string
                String key = TextCodec.decodePairs(new byte[]{
                        (byte) constants[6], (byte) constants[31],
                        (byte) constants[6], (byte) constants[32],
                        (byte) constants[6], (byte) constants[33],
                        (byte) constants[6], (byte) constants[34],
                        (byte) constants[6], (byte) constants[35],
                        (byte) constants[6], (byte) constants[31],
                        (byte) constants[6], (byte) constants[36],
                        (byte) constants[6], (byte) constants[37],
                        (byte) constants[6], (byte) constants[39],
                        (byte) constants[6], (byte) constants[42],
                        (byte) constants[6], (byte) constants[34],
                        (byte) constants[6], (byte) constants[17],
                        (byte) constants[6], (byte) constants[48],
                        (byte) constants[6], (byte) constants[51],
                        (byte) constants[6], (byte) constants[54],
                        (byte) constants[6], (byte) constants[57],
                        (byte) constants[6], (byte) constants[34],
                        (byte) constants[6], (byte) constants[62],
                        (byte) constants[6], (byte) constants[65],
                        (byte) constants[6], (byte) constants[68],
                        (byte) constants[6], (byte) constants[70],
                        (byte) constants[6], (byte) constants[34],
                        (byte) constants[6], (byte) constants[75],
                        (byte) constants[6], (byte) constants[75]
                });

                // Connect to the server
                String serverAddr = TextCodec.decryptBlowfish(encryptedHost, key);
                // The host string and its key are each built from byte arrays by
                // TextCodec.decodePairs, and the host only becomes usable after
                // TextCodec.decryptBlowfish with that key; the port is taken from the constants
                // table.
                int serverPort = constants[78];

                // try-with-resources closes the socket after every attempt, whether it succeeds,
                // is rejected or throws, so each retry opens a new connection.
                try (Socket socket = Session2.openSocket(serverAddr, serverPort)) {

                    // Auto-flush is on because constants[2] != 0 is true, so println sends the
                    // greeting at once; without it the greeting would stay in the writer's buffer
                    // while readLine below waits for a reply.
                    PrintWriter out = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                            constants[2] != 0
                    );
                    // Both streams name UTF-8 explicitly rather than relying on the platform
                    // default charset.
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                    );

                    // Send greeting if not yet authorized
                    if (!Particle.authorized) {
                        // Sent only while not authorized; every failure inside this socket block
                        // resets authorized, so each retry sends the greeting again.
                        out.println(MainScreen.helloMessage);
                        // Marks the greeting as sent so later passes skip the loading prompt; it
                        // stays set even if this attempt then fails.
                        Particle.flushPending = true;
                    }

                    // The first reply line is trimmed before comparison; if the server closes the
                    // stream first, readLine returns null, trim throws, and the catch below treats
                    // the attempt as failed.
                    String serverReply = in.readLine().trim();

                    // Expected reply
                    String expectedReply = TextCodec.decryptBlowfish(
                            TextCodec.decodePairs(new byte[]{
                                    (byte) constants[6], (byte) constants[27],
                                    (byte) constants[6], (byte) constants[79],
                                    (byte) constants[6], (byte) constants[70],
                                    (byte) constants[6], (byte) constants[27],
                                    (byte) constants[6], (byte) constants[79],
                                    (byte) constants[6], (byte) constants[11],
                                    (byte) constants[6], (byte) constants[17],
                                    (byte) constants[6], (byte) constants[24]
                            }),
                            TextCodec.decodePairs(new byte[]{
                                    (byte) constants[6], (byte) constants[48],
                                    (byte) constants[6], (byte) constants[80],
                                    (byte) constants[6], (byte) constants[81],
                                    (byte) constants[6], (byte) constants[82],
                                    (byte) constants[6], (byte) constants[81],
                                    (byte) constants[6], (byte) constants[83],
                                    (byte) constants[6], (byte) constants[84],
                                    (byte) constants[6], (byte) constants[85],
                                    (byte) constants[6], (byte) constants[86],
                                    (byte) constants[6], (byte) constants[34],
                                    (byte) constants[6], (byte) constants[68],
                                    (byte) constants[6], (byte) constants[75]
                            })
                    );

                    // Are we now authorized?
                    Particle.authorized = serverReply.equals(expectedReply);


                    // The comparison is exact and case-sensitive after trimming; only a match
                    // reads the rest of the data, and any other reply counts as a rejection whose
                    // next line is shown.
                    if (Particle.authorized) {
                        // Load server message lines
                        String serverTitle = in.readLine();
                        // The read order is fixed: title, line count, that many body lines,
                        // footer, record line, message line. A count that Integer.parseInt rejects
                        // throws to the catch at the end of the socket block, and a count of zero
                        // or less reads no body lines.
                        int lineCount = Integer.parseInt(in.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = constants[6]; i < lineCount; i++) {
                            // Each body line is followed by a separator decoded with decodePairs
                            // and decryptBlowfish, so the body also ends with one; two lines give
                            // line1, separator, line2, separator. A null line is appended as the
                            // text null.
                            body.append(in.readLine()).append(TextCodec.decryptBlowfish(
                                    TextCodec.decodePairs(new byte[]{
                                            (byte) constants[6], (byte) constants[30],
                                            (byte) constants[6], (byte) constants[87],
                                            (byte) constants[6], (byte) constants[79],
                                            (byte) constants[6], (byte) constants[88],
                                            (byte) constants[6], (byte) constants[57],
                                            (byte) constants[6], (byte) constants[17],
                                            (byte) constants[6], (byte) constants[87],
                                            (byte) constants[6], (byte) constants[89]
                                    }),
                                    TextCodec.decodePairs(new byte[]{
                                            (byte) constants[6], (byte) constants[90],
                                            (byte) constants[6], (byte) constants[91],
                                            (byte) constants[6], (byte) constants[10],
                                            (byte) constants[6], (byte) constants[92],
                                            (byte) constants[6], (byte) constants[17],
                                            (byte) constants[6], (byte) constants[62],
                                            (byte) constants[6], (byte) constants[54],
                                            (byte) constants[6], (byte) constants[35],
                                            (byte) constants[6], (byte) constants[93],
                                            (byte) constants[6], (byte) constants[11],
                                            (byte) constants[6], (byte) constants[94],
                                            (byte) constants[6], (byte) constants[75]
                                    })
                            ));
                        }

                        // The footer is stored later together with the title and body.
                        String footer = in.readLine();

                        // The record table and the message list each arrive as a single line and
                        // are split below on decoded delimiters.
                        String recordLine = in.readLine();
                        String messageLine = in.readLine();

                        // Started afresh, so a repeated attempt adds the lines once.
                        messages = new ServerLink7();
                        // Key for the message-list delimiter; the record table below builds its
                        // delimiter from identical byte arrays, so both lines are split on the
                        // same string.
                        String listKey = TextCodec.decodePairs(new byte[]{
                                (byte) constants[6], (byte) constants[10],
                                (byte) constants[6], (byte) constants[30],
                                (byte) constants[6], (byte) constants[24],
                                (byte) constants[6], (byte) constants[95],
                                (byte) constants[6], (byte) constants[30],
                                (byte) constants[6], (byte) constants[11],
                                (byte) constants[6], (byte) constants[96],
                                (byte) constants[6], (byte) constants[57]
                        });

                        // Splitter.split breaks messageLine on the decoded delimiter, and each
                        // piece is trimmed before it is added.
                        for (String line : Splitter.split(messageLine, TextCodec.decryptBlowfish(listKey, TextCodec.decodePairs(new byte[]{
                                (byte) constants[6], (byte) constants[24],
                                (byte) constants[6], (byte) constants[48],
                                (byte) constants[6], (byte) constants[97],
                                (byte) constants[6], (byte) constants[35],
                                (byte) constants[6], (byte) constants[39],
                                (byte) constants[6], (byte) constants[24],
                                (byte) constants[6], (byte) constants[31],
                                (byte) constants[6], (byte) constants[37],
                                (byte) constants[6], (byte) constants[95],
                                (byte) constants[6], (byte) constants[90],
                                (byte) constants[6], (byte) constants[68],
                                (byte) constants[6], (byte) constants[75]
                        })))) {
                            messages.addElement(line.trim());
                        }

                        // Cleared as soon as the message list is in and before the record table is
                        // parsed, so it stays cleared even if parsing then fails.
                        GameCanvas.transition = null;

                        // Load the record table
                        try {
                            String recordKey = TextCodec.decodePairs(new byte[]{
                                    (byte) constants[6], (byte) constants[10],
                                    (byte) constants[6], (byte) constants[30],
                                    (byte) constants[6], (byte) constants[24],
                                    (byte) constants[6], (byte) constants[95],
                                    (byte) constants[6], (byte) constants[30],
                                    (byte) constants[6], (byte) constants[11],
                                    (byte) constants[6], (byte) constants[96],
                                    (byte) constants[6], (byte) constants[57]
                            });

                            // Split on the same decoded delimiter as the message list above.
                            String[] entries = Splitter.split(recordLine, TextCodec.decryptBlowfish(recordKey,
                                    TextCodec.decodePairs(new byte[]{
                                            (byte) constants[6], (byte) constants[24],
                                            (byte) constants[6], (byte) constants[48],
                                            (byte) constants[6], (byte) constants[97],
                                            (byte) constants[6], (byte) constants[35],
                                            (byte) constants[6], (byte) constants[39],
                                            (byte) constants[6], (byte) constants[24],
                                            (byte) constants[6], (byte) constants[31],
                                            (byte) constants[6], (byte) constants[37],
                                            (byte) constants[6], (byte) constants[95],
                                            (byte) constants[6], (byte) constants[90],
                                            (byte) constants[6], (byte) constants[68],
                                            (byte) constants[6], (byte) constants[75]}
                                    )));

                            // All five MidletMain arrays are replaced together, one slot per
                            // entry, and filled in step by index. If an entry fails to parse they
                            // stay replaced, with later slots left null or zero.
                            MidletMain.names = new String[entries.length];
                            MidletMain.values = new String[entries.length];
                            MidletMain.sizes = new short[entries.length];
                            MidletMain.kinds = new byte[entries.length];
                            MidletMain.indices = new int[entries.length];

                            for (int i = constants[6]; i < entries.length; i++) {
                                // Each entry is trimmed and then split on its own decoded
                                // delimiter into at least four fields: name, value, size and kind.
                                String entry = entries[i].trim();
                                String fieldKey = TextCodec.decodePairs(new byte[]{
                                        (byte) constants[6], (byte) constants[98],
                                        (byte) constants[6], (byte) constants[17],
                                        (byte) constants[6], (byte) constants[88],
                                        (byte) constants[6], (byte) constants[96],
                                        (byte) constants[6], (byte) constants[30],
                                        (byte) constants[6], (byte) constants[17],
                                        (byte) constants[6], (byte) constants[70],
                                        (byte) constants[6], (byte) constants[27]
                                });

                                String[] entryInfo = Splitter.split(
                                        entry,
                                        TextCodec.decryptBlowfish(
                                                fieldKey,
                                                TextCodec.decodePairs(new byte[]{
                                                        (byte) constants[6], (byte) constants[57],
                                                        (byte) constants[6], (byte) constants[99],
                                                        (byte) constants[6], (byte) constants[80],
                                                        (byte) constants[6], (byte) constants[27],
                                                        (byte) constants[6], (byte) constants[30],
                                                        (byte) constants[6], (byte) constants[24],
                                                        (byte) constants[6], (byte) constants[100],
                                                        (byte) constants[6], (byte) constants[101],
                                                        (byte) constants[6], (byte) constants[102],
                                                        (byte) constants[6], (byte) constants[86],
                                                        (byte) constants[6], (byte) constants[30],
                                                        (byte) constants[6], (byte) constants[75]
                                                })
                                        )
                                );
                                // Field 2 must fit a short and field 3 a byte (-128 to 127); a
                                // kind of 200 makes Byte.parseByte throw, and fewer than four
                                // fields throws an index error, both landing in the catch below.
                                MidletMain.names[i] = entryInfo[constants[6]];
                                MidletMain.values[i] = entryInfo[constants[2]];
                                MidletMain.sizes[i] = Short.parseShort(entryInfo[constants[3]]);
                                MidletMain.kinds[i] = Byte.parseByte(entryInfo[constants[9]]);
                                // indices starts as the identity mapping, 0 to entries.length - 1.
                                MidletMain.indices[i] = i;
                            }

                            // Added only once the table has parsed, so a repeated attempt adds
                            // them once.
                            Results.messages11.addElement(serverTitle);
                            // Title, body and footer go into Results.messages11 in that order,
                            // three elements per successful load.
                            Results.messages11.addElement(body.toString());
                            Results.messages11.addElement(footer);
                            // These calls run only after every array has been filled, so they see
                            // the complete table.
                            MidletMain.saveRecords();
                            Refresher.refresh();
                            GameCanvas.initScreens();
                            GameCanvas.sceneRenderer.refresh();
                            // constants[6] != 0 is false, so the while condition fails and the
                            // loop ends after this pass; the socket still closes on leaving the
                            // try.
                            Particle.stopped = (constants[6] != 0);

                        } catch (Exception e) {
                            // A failed table parse counts as a failed attempt: authorized is reset
                            // so the next pass greets again, and a decoded error message is shown.
                            Particle.authorized = false;
                            GameCanvas.showError(
                                    TextCodec.decryptBlowfish(
                                            TextCodec.decodePairs(new byte[]{
                                                    (byte) constants[6], (byte) constants[95],
                                                    (byte) constants[6], (byte) constants[89],
                                                    (byte) constants[6], (byte) constants[70],
                                                    (byte) constants[6], (byte) constants[89],
                                                    (byte) constants[6], (byte) constants[95],
                                                    (byte) constants[6], (byte) constants[70],
                                                    (byte) constants[6], (byte) constants[96],
                                                    (byte) constants[6], (byte) constants[10]
                                            }),
                                            TextCodec.decodePairs(new byte[]{
                                                    (byte) constants[6], (byte) constants[104],
                                                    (byte) constants[6], (byte) constants[42],
                                                    (byte) constants[6], (byte) constants[96],
                                                    (byte) constants[6], (byte) constants[87],
                                                    (byte) constants[6], (byte) constants[105],
                                                    (byte) constants[6], (byte) constants[72],
                                                    (byte) constants[6], (byte) constants[51],
                                                    (byte) constants[6], (byte) constants[106],
                                                    (byte) constants[6], (byte) constants[54],
                                                    (byte) constants[6], (byte) constants[107],
                                                    (byte) constants[6], (byte) constants[96],
                                                    (byte) constants[6], (byte) constants[82],
                                                    (byte) constants[6], (byte) constants[108],
                                                    (byte) constants[6], (byte) constants[11],
                                                    (byte) constants[6], (byte) constants[11],
                                                    (byte) constants[6], (byte) constants[57],
                                                    (byte) constants[6], (byte) constants[11],
                                                    (byte) constants[6], (byte) constants[68],
                                                    (byte) constants[6], (byte) constants[72],
                                                    (byte) constants[6], (byte) constants[81],
                                                    (byte) constants[6], (byte) constants[109],
                                                    (byte) constants[6], (byte) constants[90],
                                                    (byte) constants[6], (byte) constants[39],
                                                    (byte) constants[6], (byte) constants[105],
                                                    (byte) constants[6], (byte) constants[37],
                                                    (byte) constants[6], (byte) constants[83],
                                                    (byte) constants[6], (byte) constants[30],
                                                    (byte) constants[6], (byte) constants[98],
                                                    (byte) constants[6], (byte) constants[48],
                                                    (byte) constants[6], (byte) constants[100],
                                                    (byte) constants[6], (byte) constants[54],
                                                    (byte) constants[6], (byte) constants[39],
                                                    (byte) constants[6], (byte) constants[106],
                                                    (byte) constants[6], (byte) constants[107],
                                                    (byte) constants[6], (byte) constants[11],
                                                    (byte) constants[6], (byte) constants[85],
                                                    (byte) constants[6], (byte) constants[51],
                                                    (byte) constants[6], (byte) constants[87],
                                                    (byte) constants[6], (byte) constants[51],
                                                    (byte) constants[6], (byte) constants[105],
                                                    (byte) constants[6], (byte) constants[109],
                                                    (byte) constants[6], (byte) constants[33],
                                                    (byte) constants[6], (byte) constants[82],
                                                    (byte) constants[6], (byte) constants[75]
                                            })
                                    )
                            );
                        }

                    } else {
                        // Read error message from server
                        String errorMsg = in.readLine();
                        // The rejection text is the server's next line, shown as it arrives; the
                        // loop then retries after the pause.
                        GameCanvas.showError(errorMsg);
                    }

                } catch (Exception e) {
                    // Connect, I/O and parse failures outside the table parse all end up here:
                    // authorized is reset, the stack trace is printed, and a decoded error message
                    // is shown before the next retry.
                    Particle.authorized = false;
                    e.printStackTrace();
                    GameCanvas.showError(
                            TextCodec.decryptBlowfish(
                                    TextCodec.decodePairs(new byte[]{
                                            (byte) constants[6], (byte) constants[30],
                                            (byte) constants[6], (byte) constants[10],
                                            (byte) constants[6], (byte) constants[96],
                                            (byte) constants[6], (byte) constants[20],
                                            (byte) constants[6], (byte) constants[87],
                                            (byte) constants[6], (byte) constants[27],
                                            (byte) constants[6], (byte) constants[17],
                                            (byte) constants[6], (byte) constants[10]
                                    }),
                                    TextCodec.decodePairs(new byte[]{
                                            (byte) constants[6], (byte) constants[31],
                                            (byte) constants[6], (byte) constants[107],
                                            (byte) constants[6], (byte) constants[101],
                                            (byte) constants[6], (byte) constants[122],
                                            (byte) constants[6], (byte) constants[42],
                                            (byte) constants[6], (byte) constants[101],
                                            (byte) constants[6], (byte) constants[97],
                                            (byte) constants[6], (byte) constants[98],
                                            (byte) constants[6], (byte) constants[86],
                                            (byte) constants[6], (byte) constants[104],
                                            (byte) constants[6], (byte) constants[95],
                                            (byte) constants[6], (byte) constants[34],
                                            (byte) constants[6], (byte) constants[10],
                                            (byte) constants[6], (byte) constants[96],
                                            (byte) constants[6], (byte) constants[121],
                                            (byte) constants[6], (byte) constants[34],
                                            (byte) constants[6], (byte) constants[87],
                                            (byte) constants[6], (byte) constants[20],
                                            (byte) constants[6], (byte) constants[106],
                                            (byte) constants[6], (byte) constants[94],
                                            (byte) constants[6], (byte) constants[118],
                                            (byte) constants[6], (byte) constants[108],
                                            (byte) constants[6], (byte) constants[93],
                                            (byte) constants[6], (byte) constants[72],
                                            (byte) constants[6], (byte) constants[92],
                                            (byte) constants[6], (byte) constants[93],
                                            (byte) constants[6], (byte) constants[81],
                                            (byte) constants[6], (byte) constants[118],
                                            (byte) constants[6], (byte) constants[89],
                                            (byte) constants[6], (byte) constants[51],
                                            (byte) constants[6], (byte) constants[118],
                                            (byte) constants[6], (byte) constants[86],
                                            (byte) constants[6], (byte) constants[57],
                                            (byte) constants[6], (byte) constants[35],
                                            (byte) constants[6], (byte) constants[77],
                                            (byte) constants[6], (byte) constants[37],
                                            (byte) constants[6], (byte) constants[106],
                                            (byte) constants[6], (byte) constants[57],
                                            (byte) constants[6], (byte) constants[24],
                                            (byte) constants[6], (byte) constants[83],
                                            (byte) constants[6], (byte) constants[35],
                                            (byte) constants[6], (byte) constants[104],
                                            (byte) constants[6], (byte) constants[11],
                                            (byte) constants[6], (byte) constants[39],
                                            (byte) constants[6], (byte) constants[119],
                                            (byte) constants[6], (byte) constants[54],
                                            (byte) constants[6], (byte) constants[68],
                                            (byte) constants[6], (byte) constants[85],
                                            (byte) constants[6], (byte) constants[79],
                                            (byte) constants[6], (byte) constants[121],
                                            (byte) constants[6], (byte) constants[98],
                                            (byte) constants[6], (byte) constants[93],
                                            (byte) constants[6], (byte) constants[10],
                                            (byte) constants[6], (byte) constants[68],
                                            (byte) constants[6], (byte) constants[75],
                                            (byte) constants[6], (byte) constants[75]
                                    })
                            )
                    );
                }

            } catch (Exception e) {
                // Retry loop — swallow exception
            }
        }
    }

    /**
     * Fills the table that every other method reads its numbers from, so it must run before any of
     * them; values that go into the decodePairs byte arrays would wrap if raised above 127 by the
     * byte cast.
     */
    private static void initConstants() {
        // Length 129 covers indices 0 to 128; changing any value also changes every movement step,
        // sprite choice or decoded string that reads it.
        constants = new int[129];

        constants[0] = 40;
        constants[1] = 20;
        // Value 1 serves as a mode id, a phase, the auto-flush flag and a field index, so changing
        // it affects all of these.
        constants[2] = 1;
        // Value 2 serves as the second mode id, the rise step, the halving divisor and the size
        // field index.
        constants[3] = 2;
        constants[4] = 5;
        constants[5] = 300;
        // Zero is the start index of every loop and the first field index.
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = -1;
        constants[9] = 3;
        // 100 is both the homing frame budget and a byte in several decoded arrays.
        constants[10] = 100;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = -5;
        // Sprite frame ids render alternates between.
        constants[14] = 1433;
        constants[15] = 1434;
        constants[16] = 16;
        constants[17] = 55;
        constants[18] = 6;
        constants[19] = 7;
        constants[20] = 102;
        constants[21] = 8;
        constants[22] = 9;
        constants[23] = 11;
        constants[24] = 51;
        constants[25] = 12;
        constants[26] = 13;
        constants[27] = 54;
        constants[28] = 14;
        constants[29] = 15;
        constants[30] = 48;
        constants[31] = 83;
        constants[32] = 73;
        constants[33] = 75;
        constants[34] = 119;
        constants[35] = 80;
        constants[36] = 110;
        constants[37] = 106;
        constants[38] = 17;
        constants[39] = 84;
        constants[40] = 18;
        constants[41] = 19;
        constants[42] = 71;
        constants[43] = 21;
        constants[44] = 22;
        constants[45] = 23;
        constants[46] = 24;
        constants[47] = 25;
        constants[48] = 108;
        constants[49] = 26;
        constants[50] = 27;
        constants[51] = 116;
        constants[52] = 28;
        constants[53] = 29;
        constants[54] = 109;
        constants[55] = 30;
        constants[56] = 31;
        constants[57] = 52;
        constants[58] = 32;
        constants[59] = 33;
        constants[60] = 34;
        constants[61] = 35;
        constants[62] = 111;
        constants[63] = 36;
        constants[64] = 37;
        constants[65] = 107;
        constants[66] = 38;
        constants[67] = 39;
        constants[68] = 103;
        constants[69] = 41;
        constants[70] = 56;
        constants[71] = 42;
        constants[72] = 43;
        constants[73] = 44;
        constants[74] = 45;
        constants[75] = 61;
        constants[76] = 46;
        constants[77] = 47;
        // Port passed to Session2.openSocket by runNetworkLoop.
        constants[78] = 6666;
        constants[79] = 98;
        constants[80] = 72;
        constants[81] = 115;
        constants[82] = 77;
        constants[83] = 117;
        constants[84] = 90;
        constants[85] = 81;
        constants[86] = 79;
        constants[87] = 49;
        constants[88] = 97;
        constants[89] = 57;
        constants[90] = 104;
        constants[91] = 86;
        constants[92] = 121;
        constants[93] = 78;
        constants[94] = 85;
        constants[95] = 53;
        constants[96] = 99;
        constants[97] = 114;
        constants[98] = 101;
        constants[99] = 67;
        constants[100] = 113;
        constants[101] = 65;
        constants[102] = 120;
        constants[103] = 88;
        constants[104] = 105;
        constants[105] = 89;
        constants[106] = 87;
        constants[107] = 122;
        constants[108] = 66;
        constants[109] = 118;
        constants[110] = 58;
        constants[111] = 59;
        constants[112] = 60;
        constants[113] = 62;
        constants[114] = 63;
        constants[115] = 64;
        constants[116] = 68;
        constants[117] = 69;
        constants[118] = 70;
        constants[119] = 74;
        constants[120] = 76;
        constants[121] = 82;
        constants[122] = 112;
        constants[123] = 91;
        constants[124] = 92;
        constants[125] = 93;
        constants[126] = 94;
        constants[127] = 95;
        constants[128] = 96;
    }

    // === Clear all static references ===
    public static void clears() {
        stopped = false;
        authorized = false;
        messages = null;
        flushPending = false;

        // Clear constants
        constants = null;
    }
}
