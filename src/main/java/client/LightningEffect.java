/*
 * Draws a forked lightning bolt from an origin connection to nearby target connections, and
 * separately runs a polling loop that fetches announcements and a server list from a remote host.
 * spawn filters the targets, layout builds one list of points per target, and the instance is
 * queued on NetworkClient2.outgoingQueue. onStart rebuilds the bolt on odd ticks and dequeues it
 * after a few rebuilds, while dispatch draws each point as a line to the point whose index it
 * keeps in flags. Targets and points reuse flags and slot as link index and visited or highlight
 * mark, so layout relies on onStart resetting them first. connectToServer repeats until a full
 * server list parses, sharing static flags that clears resets.
 */
package client;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is one bolt: nodes are the targets, and branches[k] holds the points of the path
 * that ends at nodes[k], with branch 0 also starting with the origin itself.
 */
public final class LightningEffect extends NetworkClient2 {
    /**
     * Index 0 colours every segment; index 1 colours the offset highlight lines drawn for points
     * whose slot is -1, and spawn overwrites it.
     */
    private int[] colors;
    private ServerLink7 nodes;
    private ServerLink7[] branches;
    private ServerConnection2 origin;
    /**
     * Measured in hundredths of a second (currentTimeMillis divided by 10), so it is compared with
     * that same unit in onStart.
     */
    private long lastShiftTime;
    private boolean chained;
    /**
     * Set only in the constructor; together with chained it enables moving the origin, the
     * right-hand highlight line and the gradual reveal in dispatch.
     */
    private boolean animated;
    /**
     * Counts odd-tick rebuilds; once it exceeds 3 the effect removes itself from the outgoing
     * queue.
     */
    private int age;
    private int frame;
    /**
     * Number of valid segments counted in the current dispatch call, compared against
     * segmentLimit.
     */
    private int drawnSegments;
    /**
     * Grows by 7 each time a dispatch call stops early, so each animated frame shows seven more
     * segments than the one before.
     */
    private int segmentLimit;
    public static boolean connecting;
    public static boolean verified;
    public static ServerLink7 serverLines;
    public static boolean handshakeSent;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
        // Replaces serverLines with an empty list; clears sets it to null instead.
        serverLines = new ServerLink7();
    }

    public LightningEffect() {
        int[] palette = new int[2];
        palette[0] = 0xFCFCFD;
        palette[1] = 0xAAB7FC;
        colors = palette;
        nodes = new ServerLink7();
        lastShiftTime = 0L;
        chained = false;
        animated = true;
        age = 0;
        frame = 0;
        drawnSegments = 0;
        // The first animated frame therefore shows seven segments.
        segmentLimit = 7;
    }

    /**
     * Removes far targets from the caller's list in place. A node is kept only while it is within
     * 100 horizontally and within 50 vertically of the origin. Null entries are removed as well.
     * The fourth argument replaces the second colour, and the flag chooses chained mode.
     */
    public static void spawn(ServerLink7 nodes, ServerConnection2 origin, boolean chained, int color) {
        // Only colour 1 is overridden; colour 0 keeps the constructor's value.
        LightningEffect effect;
        (effect = new LightningEffect()).colors[1] = color;

        // drop targets that are too far away from the origin
        for (int i = 0; i < nodes.size(); i++) {
            ServerConnection2 node;
            if ((node = (ServerConnection2) nodes.elementAt(i)) == null
                    || (MathUtil.abs(node.x - origin.x) >= 100 || MathUtil.abs(node.y - origin.y) >= 50)) {
                nodes.removeElementAt(i);
                // Steps back so the element that the removal shifted into index i is examined too;
                // without it the entry after each removed one would be skipped.
                i--;
            }
        }

        // For an empty list layout does nothing and origin stays null, so the first onStart hands
        // the effect to the incoming queue.
        effect.layout(nodes, origin, chained);
        NetworkClient2.outgoingQueue.addElement(effect);
    }

    /**
     * Does nothing on an empty list, leaving branches null. Otherwise it builds one branch per
     * target, each a walk of points from a start point toward that target, then closes every
     * branch at its target and adds forks.
     */
    private void layout(ServerLink7 nodes, ServerConnection2 origin, boolean chained) {
        if (nodes.size() != 0) {
            this.chained = chained;
            if (!chained) {
                // order the targets by their x coordinate
                ServerLink7 list = nodes;
                int size = nodes.size();

                // After pass i, position i holds the smallest x among the remaining entries.
                // Example with x values 30,10,20: pass 0 swaps to 10,30,20; pass 1 swaps to
                // 10,20,30.
                for (int i = 0; i < size - 1; i++) {
                    ServerConnection2 current = (ServerConnection2) list.elementAt(i);

                    for (int j = i + 1; j < size; j++) {
                        ServerConnection2 other = (ServerConnection2) list.elementAt(j);
                        if (current.x > other.x) {
                            list.setElementAt(current, j);
                            list.setElementAt(other, i);
                            current = other;
                        }
                    }
                }
            }

            this.nodes = nodes;
            this.origin = origin;
            this.branches = new ServerLink7[nodes.size()];

            for (int i = 0; i < this.branches.length; i++) {
                this.branches[i] = new ServerLink7();
            }

            // A flags value of -1 gives the origin no parent, so dispatch draws no line from it;
            // it sits at index 0 of branch 0 so that branch's first walk point can link to it.
            origin.flags = (byte) -1;
            this.branches[0].addElement(origin);
            // -1 means no target has been reached yet, so the first chained walk starts at the
            // origin.
            int target = -1;

            for (int index = 0; index < nodes.size(); index++) {
                int startX = origin.x;
                int startY = origin.y;
                // In chained mode each walk starts at the previous target, so the bolt hops from
                // node to node in list order.
                if (chained && target != -1) {
                    ServerConnection2 previous = (ServerConnection2) nodes.elementAt(target);
                    startX = previous.x;
                    startY = previous.y;
                }

                if (!chained) {
                    // pick a random target that has not been struck yet
                    ServerLink7 list = nodes;
                    // Only targets with slot -1 count as unvisited; marking the picked one with
                    // slot 0 keeps it from being picked again in this layout call.
                    int unvisited = 0;

                    for (int i = 0; i < list.size(); i++) {
                        if (((ServerConnection2) list.elementAt(i)).slot == -1) {
                            unvisited++;
                        }
                    }

                    int picked = -1;
                    if (unvisited != 0) {
                        int choice = MathUtil.random(unvisited);
                        int seen = 0;

                        for (int i = 0; i < list.size(); i++) {
                            ServerConnection2 candidate = (ServerConnection2) list.elementAt(i);
                            if (candidate.slot == -1) {
                                if (choice == seen) {
                                    candidate.slot = (short) 0;
                                    picked = i;
                                    break;
                                }

                                seen++;
                            }
                        }
                    }

                    target = picked;
                } else {
                    // Chained mode visits the targets in their list order, 0, 1, 2 and so on.
                    target++;
                }

                // Each point is given the index of the point added before it. Branch 0 already
                // holds the origin, so its first point gets 0; an empty branch gives -1, a point
                // dispatch never links.
                int step = this.branches[target].size() - 1;
                ServerConnection2 goal = (ServerConnection2) nodes.elementAt(target);
                // The y difference is negated before taking the angle, so the heading is computed
                // with y pointing up rather than down the screen.
                int heading = MathUtil.angle(goal.x - startX, -(goal.y - startY));
                int segment = MathUtil.random(15) + 10;

                // walk towards the target in jagged segments until it is reached
                for (int i = 0; ; i++) {
                    int angle = 0;
                    if (i != 0) {
                        // The first point uses angle 0 with zero length, so it sits exactly on the
                        // start; later points deviate from the heading by random(10) minus 5.
                        angle = heading - 5 + MathUtil.random(10);
                    }

                    int normalized = MathUtil.normalizeAngle(angle);
                    // The shift by 10 divides the product by 1024 to scale the trig result back
                    // down.
                    int offsetX = segment * i * MathUtil.cos(normalized) >> 10;
                    int offsetY = -(segment * i * MathUtil.sin(normalized)) >> 10;
                    ServerConnection2 point = new ServerConnection2(startX + offsetX, startY + offsetY, step++);
                    this.branches[target].addElement(point);
                    // Stops once a point is within 20 of the target's distance. Example: segment
                    // 20 and target 100 away gives points at 0, 20, 40, 60 and 80, stopping at i =
                    // 4 since 80 reaches 100 minus 20.
                    if (MathUtil.distance(startX, startY, startX + offsetX, startY + offsetY)
                            >= MathUtil.distance(startX, startY, goal.x, goal.y) - 20) {
                        break;
                    }
                }
            }

            // close every branch at its target and add short side forks
            for (int index = 0; index < this.branches.length; index++) {
                int count = this.branches[index].size();
                ServerConnection2 node;
                (node = (ServerConnection2) nodes.elementAt(index)).flags = (byte) (this.branches[index].size() - 1);
                // Resetting slot to -1 makes the target count as unvisited again the next time
                // layout runs.
                node.slot = (short) -1;
                ServerConnection2 end;
                (end = new ServerConnection2(node.x, node.y, node.flags)).slot = (short) -1;
                this.branches[index].addElement(end);

                // Starting at 1 gives the walk's first point no forks, and count was taken before
                // the end point was added, so forks hang only from walk points.
                for (int i = 1; i < count; i++) {
                    ServerConnection2 point = (ServerConnection2) this.branches[index].elementAt(i);
                    int forkCount = MathUtil.random(2);

                    for (int j = 0; j < forkCount; j++) {
                        int angle = 180 + MathUtil.random(180);
                        int length = 5 + MathUtil.random(10);
                        int offsetX = length * MathUtil.cos(MathUtil.normalizeAngle(angle)) >> 10;
                        int offsetY = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> 10;
                        ServerConnection2 fork;
                        (fork = new ServerConnection2(point.x + offsetX, point.y + offsetY, i)).slot = (short) 0;
                        this.branches[index].addElement(fork);
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        // A non-null origin means layout ran on a non-empty list.
        if (this.origin != null) {
            try {
                // The bolt is rebuilt only on odd ticks, so each random shape stays for two ticks.
                if (GameCanvas.tickCounter % 2 == 1) {
                    // Clears the marks left by the last layout so every target is unvisited and
                    // unlinked again before rebuilding.
                    this.origin.flags = (byte) -1;
                    this.origin.slot = (short) -1;

                    for (int i = 0; i < this.nodes.size(); i++) {
                        ServerConnection2 node;
                        (node = (ServerConnection2) this.nodes.elementAt(i)).slot = (short) -1;
                        node.flags = (byte) -1;
                    }

                    // in chained mode the bolt start moves along the targets over time
                    if (this.chained && this.animated && this.nodes.size() > 1
                            && System.currentTimeMillis() / 10L - this.lastShiftTime > 30L) {
                        this.lastShiftTime = System.currentTimeMillis() / 10L;
                        this.origin = (ServerConnection2) this.nodes.elementAt(0);
                        this.nodes.removeElementAt(0);
                    }

                    // Rebuilding gives the bolt a fresh random shape every time.
                    this.layout(this.nodes, this.origin, this.chained);
                    // The check runs before the increment, so it passes on the fifth odd-tick
                    // rebuild, when age is 4; that rebuild still happens before removal.
                    if (this.age > 3) {
                        this.segmentLimit = 7;
                        NetworkClient2.outgoingQueue.removeElement(this);
                    }

                    this.age += 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // No origin means there was nothing to lay out, so the effect moves to the incoming queue
        // instead.
        NetworkClient2.incomingQueue.addElement(this);
    }

    @Override
    public final void dispatch(ScaledGraphics graphics) {
        // Restarted every call, so the reveal always counts from the first segment.
        this.drawnSegments = 0;
        this.frame += 1;
        if (this.frame >= 12) {
            this.frame = 0;
        }

        if (this.branches != null) {
            for (int i = 0; i < this.branches.length; i++) {
                for (int j = 0; j < this.branches[i].size(); j++) {
                    ServerConnection2 point;
                    // Only points whose flags is a valid index in their own branch are linked; -1
                    // marks the origin and the first point of branches other than 0.
                    if ((point = (ServerConnection2) this.branches[i].elementAt(j)).flags >= 0
                            && point.flags < this.branches[i].size()) {
                        ServerConnection2 parent = (ServerConnection2) this.branches[i].elementAt(point.flags);
                        // A segment is drawn only when both of its ends are on screen, but it
                        // still counts toward the reveal limit.
                        if (GameCanvas.isOnScreen(point.x, point.y) && GameCanvas.isOnScreen(parent.x, parent.y)) {
                            graphics.setColor(this.colors[0]);
                            graphics.drawLine(point.x, point.y, parent.x, parent.y);
                            if (point.slot == -1) {
                                graphics.setColor(this.colors[1]);
                                // The highlight is offset one pixel to the left, and in chained
                                // animated mode also one to the right, which thickens the line.
                                graphics.drawLine(point.x - 1, point.y, parent.x - 1, parent.y);
                                if (this.chained && this.animated) {
                                    graphics.drawLine(point.x + 1, point.y, parent.x + 1, parent.y);
                                }
                            }
                        }

                        // reveal the bolt a few segments per frame
                        if (this.chained && this.animated) {
                            this.drawnSegments += 1;
                            // On reaching the limit the call returns after raising it by 7, so
                            // frames show 7, then 14, then 21 segments until the whole bolt fits.
                            if (this.drawnSegments >= this.segmentLimit) {
                                this.segmentLimit += 7;
                                return;
                            }
                        }
                    }
                }

                // Advances the matching target's mode after its branch is drawn, wrapping at 12;
                // an early return skips this for the remaining targets.
                ServerConnection2 node = (ServerConnection2) this.nodes.elementAt(i);
                node.mode += 1;
                if (node.mode >= 12) {
                    node.mode = (byte) 0;
                }
            }
        }
    }

    /**
     * Runs until a full server list parses and sets connecting false. Each attempt waits,
     * connects, exchanges a handshake and reply, then reads announcements and the server list.
     * Every failure keeps connecting true, so the loop tries again.
     */
    public static void connectToServer() {
        boolean newsAdded = false;
        while (connecting) {
            try {
                if (!handshakeSent) {
                    // The busy indicator shows only until a handshake has gone out.
                    GameCanvas.showBusy();
                }

                // The wait also comes before the first attempt, spacing every attempt by about
                // three seconds.
                Thread.sleep(3120L);
                String hostKey = StringCodec.decode(new byte[] {0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
                String host = StringCodec.decrypt(hostKey, StringCodec.decode(new byte[] {0, 83, 0, 73, 0, 75, 0, 119,
                        0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119,
                        0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = 6666;

                // Try-with-resources closes the socket at the end of every attempt, successful or
                // not.
                try (Socket socket = Connections.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush makes println send the handshake at once, before the blocking
                    // readLine below.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Once verified is true, later attempts skip the handshake and go straight to
                    // reading the reply.
                    if (!verified) {
                        writer.println(MainScreen.handshake);
                        handshakeSent = true;
                    }

                    // If the server closes the stream, readLine returns null and trim throws,
                    // which the catch below reports as a failure.
                    String reply = reader.readLine().trim();
                    String replyKey = StringCodec.decode(new byte[] {0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                    verified = reply.equals(StringCodec.decrypt(replyKey, StringCodec.decode(new byte[] {0, 108, 0, 72,
                            0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    // Expected order after a valid reply: title, a line count, that many body
                    // lines, a footer, the server data line and the line data line.
                    if (verified) {
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        for (int i = 0; i < lineCount; i++) {
                            // A separator is appended after every body line, including the last
                            // one.
                            StringBuffer appended = buffer.append(reader.readLine());
                            String joinKey = StringCodec.decode(new byte[] {0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49,
                                    0, 57});
                            appended.append(StringCodec.decrypt(joinKey, StringCodec.decode(new byte[] {0, 104, 0, 86, 0,
                                    100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String footer = reader.readLine();
                        // Adds title, body and footer once per call, so later attempts in the same
                        // loop don't repeat them.
                        if (!newsAdded) {
                            Announcements.entries.addElement(title);
                            Announcements.entries.addElement(buffer.toString());
                            Announcements.entries.addElement(footer);
                            newsAdded = true;
                        }
                        String serverData = reader.readLine();
                        String lineData = reader.readLine();
                        String listKey = StringCodec.decode(new byte[] {0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0,
                                52});
                        String[] lines = TextUtil.splitString(lineData, StringCodec.decrypt(listKey,
                                StringCodec.decode(new byte[] {0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61})));

                        // serverLines is replaced before the server entries parse, so it changes
                        // even when that parse fails.
                        serverLines = new ServerLink7();
                        for (int i = 0; i < lines.length; i++) {
                            serverLines.addElement(lines[i].trim());
                        }

                        GameCanvas.activeDialog = null;
                        try {
                            String serverKey = StringCodec.decode(new byte[] {0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0,
                                    99, 0, 52});
                            String[] servers = TextUtil.splitString(serverData, StringCodec.decrypt(serverKey,
                                    StringCodec.decode(new byte[] {0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0,
                                            106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // The arrays are filled locally and replace the list only after
                            // every entry parses. If an entry fails the previous list stays, and
                            // connecting stays true, so the attempt repeats.
                            String[] newNames = new String[servers.length];
                            String[] newValues = new String[servers.length];
                            short[] newCodes = new short[servers.length];
                            byte[] newTypes = new byte[servers.length];
                            int[] newIds = new int[servers.length];

                            for (int i = 0; i < servers.length; i++) {
                                String entry = servers[i].trim();
                                String fieldKey = StringCodec.decode(new byte[] {0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55,
                                        0, 56, 0, 54});
                                String[] fields = TextUtil.splitString(entry, StringCodec.decrypt(fieldKey,
                                        StringCodec.decode(new byte[] {0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0,
                                                65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                // Each entry must split into at least four fields, the third a
                                // short and the fourth a byte; anything else throws and lands in
                                // the catch below.
                                newNames[i] = fields[0];
                                newValues[i] = fields[1];
                                newCodes[i] = Short.parseShort(fields[2]);
                                newTypes[i] = Byte.parseByte(fields[3]);
                                // ids simply record each server's position in the received list.
                                newIds[i] = i;
                            }
                            ServerList.names = newNames;
                            ServerList.values = newValues;
                            ServerList.codes = newCodes;
                            ServerList.types = newTypes;
                            ServerList.ids = newIds;

                            // Saving, cache clearing and screen rebuilding run only after all five
                            // arrays have been replaced.
                            ServerList.saveRecords();
                            Cache.clearAll();
                            GameCanvas.initScreens();
                            GameCanvas.listScreen.refresh();
                            // Ends the loop; this is the only place the shown loop stops itself.
                            connecting = false;
                        } catch (Exception e) {
                            String errorKey = StringCodec.decode(new byte[] {0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0,
                                    99, 0, 100});
                            GameCanvas.showStatus(StringCodec.decrypt(errorKey, StringCodec.decode(new byte[] {0, 105, 0,
                                    71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0,
                                    50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106,
                                    0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0,
                                    116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // An unrecognised reply is followed by a status line from the server;
                        // connecting stays true, so the loop tries again.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String failureKey = StringCodec.decode(new byte[] {0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55,
                            0, 100});
                    GameCanvas.showStatus(StringCodec.decrypt(failureKey, StringCodec.decode(new byte[] {0, 83, 0, 122, 0,
                            65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82,
                            0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70,
                            0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80,
                            0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0,
                            103, 0, 61, 0, 61})));
                }
            } catch (Exception e) {
                // Any other exception, including an interrupted sleep, only skips to the next
                // attempt.
                continue;
            }
        }
    }

    /**
     * Returns every shared flag to its starting value, so a later connectToServer sends the
     * handshake again, and serverLines is null until it is next filled.
     */
    public static void clears() {
        connecting = false;
        verified = false;
        serverLines = null;
        handshakeSent = false;
    }
}
