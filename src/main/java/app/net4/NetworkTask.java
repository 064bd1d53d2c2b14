/*
 * Draws jagged, branching lines from a center point out to nearby points, and also runs a static
 * loop that fetches data from a server. launch() filters the points, buildLayers() turns them into
 * one list of nodes per target, and the sprite is registered in SessionManager.sessionLog.
 * update() rebuilds the nodes on odd cooldown ticks and takes the sprite out of that list after
 * enough rebuilds. handle() draws the nodes, and in chained mode reveals a few more segments each
 * frame. connectAndLoad() retries a socket exchange until a full reply parses, then fills lines,
 * Results.messages3 and the ItemTable arrays and clears running; it needs the constants that
 * cinitclone() builds.
 */
package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.net6.ServerConnection2;
import app.net3.SessionManager;
import app.net9.CodecState;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetworkTask extends SessionManager {

  /**
   * Start node of the drawing. buildLayers puts it first in layer 0, and update() replaces it with
   * the first remaining point in chained mode.
   */
  private ServerConnection2 head;

  /**
   * One node list per entry of pathPoints, built by buildLayers(). layers[i] holds the path ending
   * at pathPoints[i], its end node and its side twigs, so both arrays must keep the same length.
   */
  private StringList[] layers;

  /**
   * The point list passed to launch(). It is kept as the same list object, so the filtering in
   * launch() and the removals in update() act on it directly.
   */
  private StringList pathPoints;

  /**
   * Two line colors: index 0 for the outer line and index 1 for the one-pixel inner highlight,
   * which launch() replaces with themeId.
   */
  private int[] colors;

  /**
   * Measured in units of 10 ms, matching the System.currentTimeMillis() / 10 comparison in
   * update().
   */
  private long lastTick;

  /**
   * Set from useStar in buildLayers(). When true, each path starts at the previous target; when
   * false, every path starts at head.
   */
  private boolean alternate;

  /**
   * Starts true (constants[3] is 1). Together with alternate it enables the advancing head, the
   * second highlight line and the step-by-step reveal.
   */
  private boolean active;

  /**
   * The number of rebuilds done; it drives removal in update().
   */
  private int frames;

  /**
   * Steps once per handle() call and wraps back to 0 at 12. Nothing else in this class reads it.
   */
  private int phase;

  /**
   * Count of segments visited in the current handle() call. It is reset to 0 at the start of each
   * call and compared against limit.
   */
  private int counter;

  /**
   * Reveal cap for chained mode. It starts at 7 and grows by 7 each time handle() stops early, so
   * each frame shows up to 7 more segments than the one before.
   */
  private int limit;

  /**
   * Loop condition for connectAndLoad(). The loop clears it after a successful item load, and
   * clears() sets it to false.
   */
  public static boolean running;

  /**
   * Result of comparing the server's first reply with the expected string. Once true, later
   * attempts no longer send Protocol.title.
   */
  public static boolean authOk;

  /**
   * Trimmed entries split from the server's list line. connectAndLoad() empties it before
   * refilling it.
   */
  public static StringList lines;

  /**
   * Set once Protocol.title has been sent. After that, connectAndLoad() no longer calls
   * Session.showHelp() before each attempt.
   */
  public static boolean greeted;

  // Numeric constants used throughout this class, filled by initConstants().
  private static int[] constants;

  static {
    Static.regClass(52);
    // This must run before any instance is built, because the constructor indexes constants.
    cinitclone();
  }

  /**
   * This re-creates constants and lines, which clears() sets to null. Call it again before using the
   * class after clears().
   */
  public static void cinitclone() {
    initConstants();
    // A fresh empty list, so code that reads lines after clears() and cinitclone() never sees the
    // old entries.
    lines = new StringList();
  }

  public NetworkTask() {
    super();
    // constants[0] is 2, so colors has exactly the two slots that handle() reads.
    colors = new int[constants[0]];
    colors[constants[1]] = 0xFCFCFD;
    colors[constants[3]] = 0xAAB7FC;
    pathPoints = new StringList();
    lastTick = 0L;
    // constants[1] is 0, so a new sprite starts with alternate false. buildLayers() then sets
    // alternate from useStar.
    alternate = (constants[1] != 0);
    active = (constants[3] != 0);
    // frames, phase and counter all start at 0. limit starts at 7 (constants[5]), which is the
    // first reveal cap in handle().
    frames = constants[1];
    phase = constants[1];
    counter = constants[1];
    limit = constants[5];
  }

  /**
   * Points 100 or more away in x, or 50 or more away in y, are removed from the caller's list
   * before building. Null entries are removed as well.
   */
  public static void launch(StringList points, ServerConnection2 center, boolean useStar, int themeId) {
    // A new sprite is built for each call. It is added to sessionLog only after its layers exist,
    // so handle() never sees a half-built sprite from this path.
    NetworkTask s;
    s = new NetworkTask();
    // The highlight color set in the constructor is replaced by the caller's themeId, so each
    // launch can use its own inner color.
    s.colors[constants[3]] = themeId;
    for (int i = constants[1]; i < points.size(); i++) {
      ServerConnection2 p;
      p = (ServerConnection2) points.elementAt(i);
      if (p == null
          || (CodecState.abs(p.width - center.width) >= constants[6] || CodecState.abs(p.height - center.height) >= constants[7])) {
        points.removeElementAt(i);
        // the following point has moved into this slot
        i--;
      }
    }
    // Builds the layers from the filtered list. That list is the caller's own object, which now
    // has the far and null entries removed.
    s.buildLayers(points, center, useStar);
    // Registers the sprite so that update() and handle() are driven from the session list.
    // update() later removes it from this same list.
    SessionManager.sessionLog.addElement(s);
  }

  private void buildLayers(StringList points, ServerConnection2 center, boolean useStar) {
    // With no points, layers and head stay null, so update() removes the sprite on its next call.
    if (points.size() == 0) {
      return;
    }
    // Stores the mode so that later rebuilds from update() use the same star or chained layout as
    // the first one.
    alternate = useStar;
    if (!useStar) {
      // order the points by x
      int n;
      n = points.size();
      // An exchange sort on width, ascending. a holds the smallest value seen so far for slot i,
      // so after a swap the later comparisons use the new minimum. For example, widths 30,10,20
      // become 10,30,20 after i=0 and 10,20,30 after i=1.
      for (int i = constants[1]; i < n - constants[3]; i++) {
        ServerConnection2 a;
        a = (ServerConnection2) points.elementAt(i);
        for (int j = i + constants[3]; j < n; j++) {
          ServerConnection2 b;
          b = (ServerConnection2) points.elementAt(j);
          if (a.width > b.width) {
            points.setElementAt(a, j);
            points.setElementAt(b, i);
            a = b;
          }
        }
      }
    }
    pathPoints = points;
    head = center;
    // One layer per target point, so a list of N points gives N layers, and each path i ends at
    // points[i].
    layers = new StringList[points.size()];
    for (int i = constants[1]; i < layers.length; i++) {
      layers[i] = new StringList();
    }
    // -1 marks the center as having no parent node. handle() skips nodes whose index falls outside
    // 0..size-1, so no line is drawn from the center itself.
    center.mode = (byte) constants[8];
    // Only layer 0 starts with the center. The other layers start empty, so their first new node
    // gets the index -1 and is not drawn as a link.
    layers[constants[1]].addElement(center);
    int prevIdx;
    // -1 means no previous target yet. On the first pass, the path in both modes starts from the
    // center.
    prevIdx = constants[8];
    for (int i = constants[1]; i < points.size(); i++) {
      int px;
      px = center.width;
      int py;
      py = center.height;
      // In chained mode, every path after the first starts at the previous target. So the paths
      // run center to p0, p0 to p1, p1 to p2, and so on.
      if (useStar && prevIdx != constants[8]) {
        ServerConnection2 prev;
        prev = (ServerConnection2) points.elementAt(prevIdx);
        px = prev.width;
        py = prev.height;
      }
      if (!useStar) {
        // pick a random point that has not been reached yet
        int remaining;
        // Counts the points still at priority -1, which are the ones not yet chosen in this build.
        remaining = constants[1];
        for (int m = constants[1]; m < points.size(); m++) {
          // A priority of -1 marks a point not yet reached in this build. It is set back to -1 at
          // the end of buildLayers and in update(), so every rebuild starts with all points
          // unreached.
          if (((ServerConnection2) points.elementAt(m)).slot == constants[8]) {
            remaining++;
          }
        }
        int next;
        if (remaining != 0) {
          int target;
          // Picks the target-th unreached point in list order. With 3 unreached points and target
          // 1, the loop skips the first unreached entry and takes the second.
          target = CodecState.randomBelow(remaining);
          int seen;
          seen = constants[1];
          int k;
          k = constants[1];
          while (true) {
            if (k >= points.size()) {
              next = constants[8];
              break;
            }
            ServerConnection2 s;
            s = (ServerConnection2) points.elementAt(k);
            if (s.slot == constants[8]) {
              if (target == seen) {
                // Setting the priority to 0 marks the point as reached, so the next pass counts
                // one fewer and never picks it twice in one build.
                s.slot = (short) constants[1];
                next = k;
                break;
              }
              seen++;
            }
            k++;
          }
        } else {
          next = constants[8];
        }
        prevIdx = next;
      } else {
        // Chained mode takes the points in list order, starting from index 0 because prevIdx
        // starts at -1.
        prevIdx++;
      }
      int branch;
      // branch starts one below the layer's current size and rises by one per node added, so each
      // new node refers to the index of the node added just before it. For layer 0, whose size is
      // 1, the first new node refers to the center at index 0.
      branch = layers[prevIdx].size() - constants[3];
      ServerConnection2 q;
      q = (ServerConnection2) points.elementAt(prevIdx);
      int baseAngle;
      // Direction from the start to the target. The y difference is negated, so angles are
      // measured with y pointing up, and the sin term below is negated again to get back to screen
      // y.
      baseAngle = CodecState.atan2(q.width - px, -(q.height - py));
      int step;
      // The segment length is CodecState.randomBelow(15) + 10.
      step = CodecState.randomBelow(constants[9]) + constants[10];
      int j;
      j = constants[1];
      // extend the bolt until it reaches the target point
      while (true) {
        int angle;
        angle = constants[1];
        // On step 0 the angle stays 0 and j is 0, so x and y are both 0 and the first node sits
        // exactly on the start point.
        if (j != 0) {
          // The angle jitters around the direction to the target: the base angle minus 5, plus
          // CodecState.randomBelow(10).
          angle = baseAngle - constants[11] + CodecState.randomBelow(constants[10]);
        }
        int wrapped;
        wrapped = CodecState.normalizeAngle(angle);
        int x;
        // The product of distance and cosine is shifted right by 10, which divides it by 1024.
        // Node j lies about step*j along the jittered direction.
        x = step * j * CodecState.cos(wrapped) >> constants[10];
        int y;
        y = -(step * j * CodecState.sin(wrapped)) >> constants[10];
        ServerConnection2 bp;
        // Node at the next offset along the path. All offsets are measured from the start point,
        // so jitter on one node does not carry over to the next.
        bp = new ServerConnection2(px + x, py + y, branch++);
        layers[prevIdx].addElement(bp);
        // Stops once the node is within 20 of the target's distance. With the target 100 away and
        // a step of 12, j=7 gives about 84, which is at least 80, so the path ends after eight
        // nodes (j from 0 to 7).
        if (CodecState.distance(px, py, px + x, py + y)
            >= CodecState.distance(px, py, q.width, q.height) - constants[12]) {
          break;
        }
        j++;
      }
    }
    // Second pass, run once every path exists. count is taken before the end node and the twigs
    // are appended, so twigs branch only from path nodes.
    for (int i = constants[1]; i < layers.length; i++) {
      int count;
      count = layers[i].size();
      ServerConnection2 end;
      // The endpoint's priority is set back to -1. This prepares the next rebuild and also makes
      // handle() draw the inner highlight for the final segment.
      end = (ServerConnection2) points.elementAt(i);
      // The endpoint's mode becomes the index of the last path node. The copy made below inherits
      // it, which links the final node back to the path.
      end.mode = (byte) (layers[i].size() - constants[3]);
      end.slot = (short) constants[8];
      ServerConnection2 last;
      // The end node is a new object at the target's position, so layers never hold the pathPoints
      // object itself, and update() can reset those points without touching the drawn nodes.
      last = new ServerConnection2(end.width, end.height, end.mode);
      last.slot = (short) constants[8];
      layers[i].addElement(last);
      // add short random side branches
      for (int j = constants[3]; j < count; j++) {
        ServerConnection2 from;
        from = (ServerConnection2) layers[i].elementAt(j);
        int twigs;
        // CodecState.randomBelow(2) decides the twig count for each node.
        twigs = CodecState.randomBelow(constants[0]);
        // Each twig is a single node hanging off node j. It is drawn as one short segment, and
        // nothing links onward from it.
        for (int k = constants[1]; k < twigs; k++) {
          int angle;
          // The twig angle is 180 plus CodecState.randomBelow(180), and the length on the next line is 5
          // plus CodecState.randomBelow(10).
          angle = constants[13] + CodecState.randomBelow(constants[13]);
          int length;
          length = constants[11] + CodecState.randomBelow(constants[10]);
          int x;
          x = length * CodecState.cos(CodecState.normalizeAngle(angle)) >> constants[10];
          int y;
          y = -(length * CodecState.sin(CodecState.normalizeAngle(angle))) >> constants[10];
          ServerConnection2 twig;
          // The twig refers to node j, so handle() draws the twig from its own position back to
          // that path node.
          twig = new ServerConnection2(from.width + x, from.height + y, j);
          // Priority 0 keeps handle() from drawing the inner highlight on twigs, which only gets
          // the outer color.
          twig.slot = (short) constants[1];
          layers[i].addElement(twig);
        }
      }
    }
  }

  @Override
  public final void update() {
    // buildLayers() leaves head null when there were no points, and the sprite is then put on
    // serverMessages instead of being redrawn.
    if (head == null) {
      SessionManager.serverMessages.addElement(this);
      return;
    }
    try {
      // Rebuilds only when Session.cooldown is odd (cooldown % 2 == 1), so the paths change on
      // every other cooldown value.
      if (Session.cooldown % constants[0] == constants[3]) {
        // Head and all points are set back to -1 before the rebuild. Non-chained mode needs every
        // priority at -1 to count and pick its unreached points.
        head.mode = (byte) constants[8];
        head.slot = (short) constants[8];
        for (int i = constants[1]; i < pathPoints.size(); i++) {
          ServerConnection2 q;
          q = (ServerConnection2) pathPoints.elementAt(i);
          q.slot = (short) constants[8];
          q.mode = (byte) constants[8];
        }
        // In chained, active mode with more than one point left, the chain start moves forward
        // once more than 30 units of 10 ms (300 ms) have passed since the last move.
        if (alternate
            && active
            && pathPoints.size() > constants[3]
            && System.currentTimeMillis() / 10L - lastTick > 30L) {
          lastTick = System.currentTimeMillis() / 10L;
          // The first remaining point becomes the new start and is removed from the list. The
          // chain then begins one point further along, and layers shrinks by one on the rebuild
          // that follows.
          head = (ServerConnection2) pathPoints.elementAt(constants[1]);
          pathPoints.removeElementAt(constants[1]);
        }
        // The rebuild passes the same list and mode as before, so the layer count again matches
        // pathPoints.size() for handle().
        buildLayers(pathPoints, head, alternate);
        // frames counts earlier rebuilds, starting at 0. This test is true on the rebuild made
        // when frames is 4 (the fifth), which takes the sprite out of sessionLog.
        if (frames > constants[14]) {
          // The reveal cap goes back to its starting 7 as the sprite leaves the list.
          limit = constants[5];
          SessionManager.sessionLog.removeElement(this);
        }
        frames += constants[3];
      }
    } catch (Exception e) {
      // A failed rebuild is only printed. The sprite stays in sessionLog and tries again on the
      // next odd cooldown.
      e.printStackTrace();
    }
  }

  @Override
  public final void handle(ScaledGraphics g) {
    // Reset at the start of each call, so the reveal test below counts segments from the first
    // layer every frame.
    counter = constants[1];
    phase += constants[3];
    // phase runs 0..11 and then wraps to 0.
    if (phase >= constants[15]) {
      phase = constants[1];
    }
    // The phase still advances when there is nothing to draw, such as after a launch with no
    // points.
    if (layers == null) {
      return;
    }
    for (int li = constants[1]; li < layers.length; li++) {
      for (int bi = constants[1]; bi < layers[li].size(); bi++) {
        ServerConnection2 a;
        a = (ServerConnection2) layers[li].elementAt(bi);
        // Draws a node only when its link index points inside the same layer. This skips the
        // center (-1) and the first node of layers that started empty.
        if (a.mode >= 0 && a.mode < layers[li].size()) {
          ServerConnection2 b;
          b = (ServerConnection2) layers[li].elementAt(a.mode);
          // Both ends must be on screen. A segment with one end off screen is skipped rather than
          // clipped.
          if (Session.isVisible(a.width, a.height) && Session.isVisible(b.width, b.height)) {
            g.setColor(colors[constants[1]]);
            g.drawScaledLine(a.width, a.height, b.width, b.height);
            if (a.slot == constants[8]) {
              g.setColor(colors[constants[3]]);
              // The inner highlight is drawn one pixel to the left of the outer line, and only on
              // segments whose start node has priority -1, such as the final segment into each
              // target.
              g.drawScaledLine(a.width - constants[3], a.height, b.width - constants[3], b.height);
              if (alternate && active) {
                // Chained, active mode adds a second highlight one pixel to the right, so the
                // inner line is three pixels wide in total.
                g.drawScaledLine(a.width + constants[3], a.height, b.width + constants[3], b.height);
              }
            }
          }
          // Counting happens for every valid segment, whether or not it was visible. So hidden
          // segments also use up the per-frame reveal budget.
          if (alternate && active) {
            counter += constants[3];
            // Example: with limit 7, the call stops right after the seventh segment and raises
            // limit to 14, so the next frame shows up to 14 segments.
            if (counter >= limit) {
              limit += constants[5];
              // Returning here also skips the flag stepping for this layer and all later ones, so
              // flags only advance on layers that were fully walked.
              return;
            }
          }
        }
      }
      ServerConnection2 target;
      // The layer index doubles as the point index. This holds because layers is rebuilt from
      // pathPoints right after update() removes a point, so both have the same size.
      target = (ServerConnection2) pathPoints.elementAt(li);
      // Steps the target's flags by one for each fully walked layer and wraps at 12.
      target.flags += constants[3];
      if (target.flags >= constants[15]) {
        target.flags = (byte) constants[1];
      }
    }
  }

  public static void connectAndLoad() {
    boolean newsAdded = false;
    // Each pass is one full connection attempt. The loop ends only when running is cleared after a
    // successful item load, or by clears().
    while (running) {
      try {
        if (!greeted) {
          // Help is shown before every attempt until Protocol.title has been sent at least once.
          Session.showHelp();
        }
        // Waits 3120 ms before each attempt, including the first, so failed attempts are spaced
        // out.
        Thread.sleep(3120L);
        // The key and data strings are assembled at run time from constants and turned into text by
        // StringDecoder.
        byte[] b0;
        b0 = new byte[constants[16]];
        b0[constants[1]] = (byte) constants[1];
        b0[constants[3]] = (byte) constants[17];
        b0[constants[0]] = (byte) constants[1];
        b0[constants[14]] = (byte) constants[7];
        b0[constants[18]] = (byte) constants[1];
        b0[constants[11]] = (byte) constants[17];
        b0[constants[19]] = (byte) constants[1];
        b0[constants[5]] = (byte) constants[20];
        b0[constants[21]] = (byte) constants[1];
        b0[constants[22]] = (byte) constants[6];
        b0[constants[10]] = (byte) constants[1];
        b0[constants[23]] = (byte) constants[24];
        b0[constants[15]] = (byte) constants[1];
        b0[constants[25]] = (byte) constants[26];
        b0[constants[27]] = (byte) constants[1];
        b0[constants[9]] = (byte) constants[7];
        String hostKey;
        // packBytes turns the byte array into the string that is later passed as the first
        // argument to decryptBlowfish.
        hostKey = StringDecoder.packBytes(b0);
        byte[] b1;
        b1 = new byte[constants[28]];
        b1[constants[1]] = (byte) constants[1];
        b1[constants[3]] = (byte) constants[29];
        b1[constants[0]] = (byte) constants[1];
        b1[constants[14]] = (byte) constants[30];
        b1[constants[18]] = (byte) constants[1];
        b1[constants[11]] = (byte) constants[31];
        b1[constants[19]] = (byte) constants[1];
        b1[constants[5]] = (byte) constants[32];
        b1[constants[21]] = (byte) constants[1];
        b1[constants[22]] = (byte) constants[33];
        b1[constants[10]] = (byte) constants[1];
        b1[constants[23]] = (byte) constants[29];
        b1[constants[15]] = (byte) constants[1];
        b1[constants[25]] = (byte) constants[34];
        b1[constants[27]] = (byte) constants[1];
        b1[constants[9]] = (byte) constants[35];
        b1[constants[16]] = (byte) constants[1];
        b1[constants[36]] = (byte) constants[37];
        b1[constants[38]] = (byte) constants[1];
        b1[constants[39]] = (byte) constants[40];
        b1[constants[12]] = (byte) constants[1];
        b1[constants[41]] = (byte) constants[32];
        b1[constants[42]] = (byte) constants[1];
        b1[constants[43]] = (byte) constants[17];
        b1[constants[44]] = (byte) constants[1];
        b1[constants[45]] = (byte) constants[46];
        b1[constants[47]] = (byte) constants[1];
        b1[constants[48]] = (byte) constants[49];
        b1[constants[50]] = (byte) constants[1];
        b1[constants[51]] = (byte) constants[52];
        b1[constants[53]] = (byte) constants[1];
        b1[constants[54]] = (byte) constants[55];
        b1[constants[56]] = (byte) constants[1];
        b1[constants[57]] = (byte) constants[32];
        b1[constants[58]] = (byte) constants[1];
        b1[constants[59]] = (byte) constants[60];
        b1[constants[61]] = (byte) constants[1];
        b1[constants[62]] = (byte) constants[63];
        b1[constants[64]] = (byte) constants[1];
        b1[constants[65]] = (byte) constants[66];
        b1[constants[67]] = (byte) constants[1];
        b1[constants[68]] = (byte) constants[69];
        b1[constants[70]] = (byte) constants[1];
        b1[constants[71]] = (byte) constants[32];
        b1[constants[72]] = (byte) constants[1];
        b1[constants[73]] = (byte) constants[74];
        b1[constants[75]] = (byte) constants[1];
        b1[constants[76]] = (byte) constants[74];
        String host;
        // The host name used for the socket is produced by decryptBlowfish from the two packed
        // strings built just above.
        host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(b1));
        int port0;
        port0 = constants[77];
        // try-with-resources closes the socket at the end of each attempt, on success and on
        // failure alike.
        try (Socket sock0 = SocketFactory.connect(host, port0)) {
          OutputStream os0;
          os0 = sock0.getOutputStream();
          PrintWriter out0;
          // constants[3] is 1, so autoflush is on, and println sends Protocol.title at once,
          // before the read below waits for the reply.
          out0 = new PrintWriter(new OutputStreamWriter(os0, StandardCharsets.UTF_8), constants[3] != 0);
          InputStream is0;
          is0 = sock0.getInputStream();
          BufferedReader in0;
          in0 = new BufferedReader(new InputStreamReader(is0, StandardCharsets.UTF_8));
          // The title is sent only until a reply has matched. Later attempts go straight to
          // reading.
          if (!authOk) {
            out0.println(Protocol.title);
            greeted = true;
          }
          String resp;
          // If the server closes before sending a line, readLine returns null and trim throws. The
          // catch at the end of this block then shows its status message.
          resp = in0.readLine().trim();
          byte[] b2;
          b2 = new byte[constants[16]];
          b2[constants[1]] = (byte) constants[1];
          b2[constants[3]] = (byte) constants[26];
          b2[constants[0]] = (byte) constants[1];
          b2[constants[14]] = (byte) constants[78];
          b2[constants[18]] = (byte) constants[1];
          b2[constants[11]] = (byte) constants[69];
          b2[constants[19]] = (byte) constants[1];
          b2[constants[5]] = (byte) constants[26];
          b2[constants[21]] = (byte) constants[1];
          b2[constants[22]] = (byte) constants[78];
          b2[constants[10]] = (byte) constants[1];
          b2[constants[23]] = (byte) constants[7];
          b2[constants[15]] = (byte) constants[1];
          b2[constants[25]] = (byte) constants[17];
          b2[constants[27]] = (byte) constants[1];
          b2[constants[9]] = (byte) constants[24];
          String replyKey;
          replyKey = StringDecoder.packBytes(b2);
          byte[] b3;
          b3 = new byte[constants[44]];
          b3[constants[1]] = (byte) constants[1];
          b3[constants[3]] = (byte) constants[46];
          b3[constants[0]] = (byte) constants[1];
          b3[constants[14]] = (byte) constants[79];
          b3[constants[18]] = (byte) constants[1];
          b3[constants[11]] = (byte) constants[80];
          b3[constants[19]] = (byte) constants[1];
          b3[constants[5]] = (byte) constants[81];
          b3[constants[21]] = (byte) constants[1];
          b3[constants[22]] = (byte) constants[80];
          b3[constants[10]] = (byte) constants[1];
          b3[constants[23]] = (byte) constants[82];
          b3[constants[15]] = (byte) constants[1];
          b3[constants[25]] = (byte) constants[83];
          b3[constants[27]] = (byte) constants[1];
          b3[constants[9]] = (byte) constants[84];
          b3[constants[16]] = (byte) constants[1];
          b3[constants[36]] = (byte) constants[85];
          b3[constants[38]] = (byte) constants[1];
          b3[constants[39]] = (byte) constants[32];
          b3[constants[12]] = (byte) constants[1];
          b3[constants[41]] = (byte) constants[66];
          b3[constants[42]] = (byte) constants[1];
          b3[constants[43]] = (byte) constants[74];
          // authOk becomes true only when the trimmed first reply equals the string decrypted from
          // the two packed arrays built above.
          authOk = resp.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(b3)));
          if (authOk) {
            String title;
            title = in0.readLine();
            int lineCount;
            // The second line is a count of payload lines. A missing or non-numeric line throws
            // here and falls through to the outer status catch.
            lineCount = Integer.parseInt(in0.readLine());
            StringBuffer payload;
            payload = new StringBuffer();
            for (int i = constants[1]; i < lineCount; i++) {
              StringBuffer line;
              // append returns payload itself, so line is the same buffer, and the decrypted text
              // is appended straight after each server line. With a count of 2, payload holds line
              // A, the text, line B, the text.
              line = payload.append(in0.readLine());
              byte[] sepKeyBytes;
              sepKeyBytes = new byte[constants[16]];
              sepKeyBytes[constants[1]] = (byte) constants[1];
              sepKeyBytes[constants[3]] = (byte) constants[28];
              sepKeyBytes[constants[0]] = (byte) constants[1];
              sepKeyBytes[constants[14]] = (byte) constants[86];
              sepKeyBytes[constants[18]] = (byte) constants[1];
              sepKeyBytes[constants[11]] = (byte) constants[78];
              sepKeyBytes[constants[19]] = (byte) constants[1];
              sepKeyBytes[constants[5]] = (byte) constants[87];
              sepKeyBytes[constants[21]] = (byte) constants[1];
              sepKeyBytes[constants[22]] = (byte) constants[55];
              sepKeyBytes[constants[10]] = (byte) constants[1];
              sepKeyBytes[constants[23]] = (byte) constants[17];
              sepKeyBytes[constants[15]] = (byte) constants[1];
              sepKeyBytes[constants[25]] = (byte) constants[86];
              sepKeyBytes[constants[27]] = (byte) constants[1];
              sepKeyBytes[constants[9]] = (byte) constants[88];
              String sepKey;
              sepKey = StringDecoder.packBytes(sepKeyBytes);
              byte[] sepData;
              sepData = new byte[constants[44]];
              sepData[constants[1]] = (byte) constants[1];
              sepData[constants[3]] = (byte) constants[89];
              sepData[constants[0]] = (byte) constants[1];
              sepData[constants[14]] = (byte) constants[90];
              sepData[constants[18]] = (byte) constants[1];
              sepData[constants[11]] = (byte) constants[6];
              sepData[constants[19]] = (byte) constants[1];
              sepData[constants[5]] = (byte) constants[91];
              sepData[constants[21]] = (byte) constants[1];
              sepData[constants[22]] = (byte) constants[17];
              sepData[constants[10]] = (byte) constants[1];
              sepData[constants[23]] = (byte) constants[60];
              sepData[constants[15]] = (byte) constants[1];
              sepData[constants[25]] = (byte) constants[52];
              sepData[constants[27]] = (byte) constants[1];
              sepData[constants[9]] = (byte) constants[33];
              sepData[constants[16]] = (byte) constants[1];
              sepData[constants[36]] = (byte) constants[92];
              sepData[constants[38]] = (byte) constants[1];
              sepData[constants[39]] = (byte) constants[7];
              sepData[constants[12]] = (byte) constants[1];
              sepData[constants[41]] = (byte) constants[93];
              sepData[constants[42]] = (byte) constants[1];
              sepData[constants[43]] = (byte) constants[74];
              line.append(StringDecoder.decryptBlowfish(sepKey, StringDecoder.packBytes(sepData)));
            }
            String footer;
            // The footer is read even when the three messages were added on an earlier pass, so
            // the lines that follow stay in step with the reply.
            footer = in0.readLine();
            // Three entries are appended on the first successful reply only, so a retry after a
            // failed item parse does not append them again.
            if (!newsAdded) {
              Results.messages3.addElement(title);
              Results.messages3.addElement(payload.toString());
              Results.messages3.addElement(footer);
              newsAdded = true;
            }
            String itemsLine;
            // The items line comes before the list line in the reply, but the list is processed
            // first.
            itemsLine = in0.readLine();
            String listLine;
            listLine = in0.readLine();
            byte[] b4;
            b4 = new byte[constants[16]];
            b4[constants[1]] = (byte) constants[1];
            b4[constants[3]] = (byte) constants[6];
            b4[constants[0]] = (byte) constants[1];
            b4[constants[14]] = (byte) constants[28];
            b4[constants[18]] = (byte) constants[1];
            b4[constants[11]] = (byte) constants[24];
            b4[constants[19]] = (byte) constants[1];
            b4[constants[5]] = (byte) constants[94];
            b4[constants[21]] = (byte) constants[1];
            b4[constants[22]] = (byte) constants[28];
            b4[constants[10]] = (byte) constants[1];
            b4[constants[23]] = (byte) constants[7];
            b4[constants[15]] = (byte) constants[1];
            b4[constants[25]] = (byte) constants[95];
            b4[constants[27]] = (byte) constants[1];
            b4[constants[9]] = (byte) constants[55];
            String listKey;
            listKey = StringDecoder.packBytes(b4);
            byte[] b5;
            b5 = new byte[constants[44]];
            b5[constants[1]] = (byte) constants[1];
            b5[constants[3]] = (byte) constants[24];
            b5[constants[0]] = (byte) constants[1];
            b5[constants[14]] = (byte) constants[46];
            b5[constants[18]] = (byte) constants[1];
            b5[constants[11]] = (byte) constants[96];
            b5[constants[19]] = (byte) constants[1];
            b5[constants[5]] = (byte) constants[33];
            b5[constants[21]] = (byte) constants[1];
            b5[constants[22]] = (byte) constants[37];
            b5[constants[10]] = (byte) constants[1];
            b5[constants[23]] = (byte) constants[24];
            b5[constants[15]] = (byte) constants[1];
            b5[constants[25]] = (byte) constants[29];
            b5[constants[27]] = (byte) constants[1];
            b5[constants[9]] = (byte) constants[35];
            b5[constants[16]] = (byte) constants[1];
            b5[constants[36]] = (byte) constants[94];
            b5[constants[38]] = (byte) constants[1];
            b5[constants[39]] = (byte) constants[89];
            b5[constants[12]] = (byte) constants[1];
            b5[constants[41]] = (byte) constants[66];
            b5[constants[42]] = (byte) constants[1];
            b5[constants[43]] = (byte) constants[74];
            String[] nums;
            // Splits the list line on the delimiter string decrypted from the two packed arrays
            // just above.
            nums = Network.split(listLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(b5)));
            // Earlier entries are cleared first, so a retry does not add them twice.
            while (lines.size() > constants[1]) {
              lines.removeElementAt(constants[1]);
            }
            for (int ni = constants[1]; ni < nums.length; ni++) {
              // Entries are trimmed and appended to lines.
              lines.addElement(nums[ni].trim());
            }
            // Cleared before the item table is parsed, so it is cleared even if the parse below
            // fails.
            Session.activeDialog = null;
            try {
              byte[] b6;
              b6 = new byte[constants[16]];
              b6[constants[1]] = (byte) constants[1];
              b6[constants[3]] = (byte) constants[6];
              b6[constants[0]] = (byte) constants[1];
              b6[constants[14]] = (byte) constants[28];
              b6[constants[18]] = (byte) constants[1];
              b6[constants[11]] = (byte) constants[24];
              b6[constants[19]] = (byte) constants[1];
              b6[constants[5]] = (byte) constants[94];
              b6[constants[21]] = (byte) constants[1];
              b6[constants[22]] = (byte) constants[28];
              b6[constants[10]] = (byte) constants[1];
              b6[constants[23]] = (byte) constants[7];
              b6[constants[15]] = (byte) constants[1];
              b6[constants[25]] = (byte) constants[95];
              b6[constants[27]] = (byte) constants[1];
              b6[constants[9]] = (byte) constants[55];
              String itemsKey;
              itemsKey = StringDecoder.packBytes(b6);
              byte[] b7;
              b7 = new byte[constants[44]];
              b7[constants[1]] = (byte) constants[1];
              b7[constants[3]] = (byte) constants[24];
              b7[constants[0]] = (byte) constants[1];
              b7[constants[14]] = (byte) constants[46];
              b7[constants[18]] = (byte) constants[1];
              b7[constants[11]] = (byte) constants[96];
              b7[constants[19]] = (byte) constants[1];
              b7[constants[5]] = (byte) constants[33];
              b7[constants[21]] = (byte) constants[1];
              b7[constants[22]] = (byte) constants[37];
              b7[constants[10]] = (byte) constants[1];
              b7[constants[23]] = (byte) constants[24];
              b7[constants[15]] = (byte) constants[1];
              b7[constants[25]] = (byte) constants[29];
              b7[constants[27]] = (byte) constants[1];
              b7[constants[9]] = (byte) constants[35];
              b7[constants[16]] = (byte) constants[1];
              b7[constants[36]] = (byte) constants[94];
              b7[constants[38]] = (byte) constants[1];
              b7[constants[39]] = (byte) constants[89];
              b7[constants[12]] = (byte) constants[1];
              b7[constants[41]] = (byte) constants[66];
              b7[constants[42]] = (byte) constants[1];
              b7[constants[43]] = (byte) constants[74];
              String[] items;
              // Splits the items line into rows on a delimiter decrypted the same way as the list
              // delimiter. The packed arrays are built from the same constants as the list's.
              items = Network.split(itemsLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.packBytes(b7)));
              // The five arrays are filled locally and replace the table only after every row
              // parses. A bad row therefore leaves the previous table in place.
              String[] newNames = new String[items.length];
              String[] newValues = new String[items.length];
              short[] newWeights = new short[items.length];
              byte[] newLevels = new byte[items.length];
              int[] newIds = new int[items.length];
              // Each row is trimmed and split into at least four columns: name, value, a short and
              // a byte. A short row or a number out of range throws and leaves the previous table
              // untouched.
              for (int ii = constants[1]; ii < items.length; ii++) {
                String row;
                row = items[ii].trim();
                byte[] b8;
                b8 = new byte[constants[16]];
                b8[constants[1]] = (byte) constants[1];
                b8[constants[3]] = (byte) constants[97];
                b8[constants[0]] = (byte) constants[1];
                b8[constants[14]] = (byte) constants[17];
                b8[constants[18]] = (byte) constants[1];
                b8[constants[11]] = (byte) constants[87];
                b8[constants[19]] = (byte) constants[1];
                b8[constants[5]] = (byte) constants[95];
                b8[constants[21]] = (byte) constants[1];
                b8[constants[22]] = (byte) constants[28];
                b8[constants[10]] = (byte) constants[1];
                b8[constants[23]] = (byte) constants[17];
                b8[constants[15]] = (byte) constants[1];
                b8[constants[25]] = (byte) constants[69];
                b8[constants[27]] = (byte) constants[1];
                b8[constants[9]] = (byte) constants[26];
                String rowKey;
                rowKey = StringDecoder.packBytes(b8);
                byte[] b9;
                b9 = new byte[constants[44]];
                b9[constants[1]] = (byte) constants[1];
                b9[constants[3]] = (byte) constants[55];
                b9[constants[0]] = (byte) constants[1];
                b9[constants[14]] = (byte) constants[98];
                b9[constants[18]] = (byte) constants[1];
                b9[constants[11]] = (byte) constants[79];
                b9[constants[19]] = (byte) constants[1];
                b9[constants[5]] = (byte) constants[26];
                b9[constants[21]] = (byte) constants[1];
                b9[constants[22]] = (byte) constants[28];
                b9[constants[10]] = (byte) constants[1];
                b9[constants[23]] = (byte) constants[24];
                b9[constants[15]] = (byte) constants[1];
                b9[constants[25]] = (byte) constants[99];
                b9[constants[27]] = (byte) constants[1];
                b9[constants[9]] = (byte) constants[100];
                b9[constants[16]] = (byte) constants[1];
                b9[constants[36]] = (byte) constants[101];
                b9[constants[38]] = (byte) constants[1];
                b9[constants[39]] = (byte) constants[85];
                b9[constants[12]] = (byte) constants[1];
                b9[constants[41]] = (byte) constants[28];
                b9[constants[42]] = (byte) constants[1];
                b9[constants[43]] = (byte) constants[74];
                String[] cols;
                cols = Network.split(row, StringDecoder.decryptBlowfish(rowKey, StringDecoder.packBytes(b9)));
                newNames[ii] = cols[constants[1]];
                newValues[ii] = cols[constants[3]];
                newWeights[ii] = Short.parseShort(cols[constants[0]]);
                newLevels[ii] = Byte.parseByte(cols[constants[14]]);
                // ids records each row's position in the reply, so ids[i] == i for the new table.
                newIds[ii] = ii;
              }
              // All five arrays are replaced together, one after another, with no parsing left in
              // between.
              ItemTable.names = newNames;
              ItemTable.values = newValues;
              ItemTable.weights = newWeights;
              ItemTable.levels = newLevels;
              ItemTable.ids = newIds;
              // The new table is saved and the session is reset only after a full successful
              // parse.
              ItemTable.saveTable();
              RecordSync.clearAll();
              Session.reset();
              Session.hud.show();
              // constants[1] is 0, so this sets running to false and the while loop ends after
              // this pass.
              running = constants[1] != 0;
            } catch (Exception e) {
              byte[] b10;
              b10 = new byte[constants[16]];
              b10[constants[1]] = (byte) constants[1];
              b10[constants[3]] = (byte) constants[94];
              b10[constants[0]] = (byte) constants[1];
              b10[constants[14]] = (byte) constants[88];
              b10[constants[18]] = (byte) constants[1];
              b10[constants[11]] = (byte) constants[69];
              b10[constants[19]] = (byte) constants[1];
              b10[constants[5]] = (byte) constants[88];
              b10[constants[21]] = (byte) constants[1];
              b10[constants[22]] = (byte) constants[94];
              b10[constants[10]] = (byte) constants[1];
              b10[constants[23]] = (byte) constants[69];
              b10[constants[15]] = (byte) constants[1];
              b10[constants[25]] = (byte) constants[95];
              b10[constants[27]] = (byte) constants[1];
              b10[constants[9]] = (byte) constants[6];
              String failKey;
              failKey = StringDecoder.packBytes(b10);
              byte[] b11;
              b11 = new byte[constants[102]];
              b11[constants[1]] = (byte) constants[1];
              b11[constants[3]] = (byte) constants[103];
              b11[constants[0]] = (byte) constants[1];
              b11[constants[14]] = (byte) constants[40];
              b11[constants[18]] = (byte) constants[1];
              b11[constants[11]] = (byte) constants[95];
              b11[constants[19]] = (byte) constants[1];
              b11[constants[5]] = (byte) constants[86];
              b11[constants[21]] = (byte) constants[1];
              b11[constants[22]] = (byte) constants[104];
              b11[constants[10]] = (byte) constants[1];
              b11[constants[23]] = (byte) constants[71];
              b11[constants[15]] = (byte) constants[1];
              b11[constants[25]] = (byte) constants[49];
              b11[constants[27]] = (byte) constants[1];
              b11[constants[9]] = (byte) constants[105];
              b11[constants[16]] = (byte) constants[1];
              b11[constants[36]] = (byte) constants[52];
              b11[constants[38]] = (byte) constants[1];
              b11[constants[39]] = (byte) constants[106];
              b11[constants[12]] = (byte) constants[1];
              b11[constants[41]] = (byte) constants[95];
              b11[constants[42]] = (byte) constants[1];
              b11[constants[43]] = (byte) constants[81];
              b11[constants[44]] = (byte) constants[1];
              b11[constants[45]] = (byte) constants[107];
              b11[constants[47]] = (byte) constants[1];
              b11[constants[48]] = (byte) constants[7];
              b11[constants[50]] = (byte) constants[1];
              b11[constants[51]] = (byte) constants[7];
              b11[constants[53]] = (byte) constants[1];
              b11[constants[54]] = (byte) constants[55];
              b11[constants[56]] = (byte) constants[1];
              b11[constants[57]] = (byte) constants[7];
              b11[constants[58]] = (byte) constants[1];
              b11[constants[59]] = (byte) constants[66];
              b11[constants[61]] = (byte) constants[1];
              b11[constants[62]] = (byte) constants[71];
              b11[constants[64]] = (byte) constants[1];
              b11[constants[65]] = (byte) constants[80];
              b11[constants[67]] = (byte) constants[1];
              b11[constants[68]] = (byte) constants[108];
              b11[constants[70]] = (byte) constants[1];
              b11[constants[71]] = (byte) constants[89];
              b11[constants[72]] = (byte) constants[1];
              b11[constants[73]] = (byte) constants[37];
              b11[constants[75]] = (byte) constants[1];
              b11[constants[76]] = (byte) constants[104];
              b11[constants[28]] = (byte) constants[1];
              b11[constants[86]] = (byte) constants[35];
              b11[constants[7]] = (byte) constants[1];
              b11[constants[24]] = (byte) constants[82];
              b11[constants[55]] = (byte) constants[1];
              b11[constants[94]] = (byte) constants[28];
              b11[constants[26]] = (byte) constants[1];
              b11[constants[17]] = (byte) constants[97];
              b11[constants[69]] = (byte) constants[1];
              b11[constants[88]] = (byte) constants[46];
              b11[constants[109]] = (byte) constants[1];
              b11[constants[110]] = (byte) constants[99];
              b11[constants[111]] = (byte) constants[1];
              b11[constants[74]] = (byte) constants[52];
              b11[constants[112]] = (byte) constants[1];
              b11[constants[113]] = (byte) constants[37];
              b11[constants[114]] = (byte) constants[1];
              b11[constants[100]] = (byte) constants[105];
              b11[constants[107]] = (byte) constants[1];
              b11[constants[98]] = (byte) constants[106];
              b11[constants[115]] = (byte) constants[1];
              b11[constants[116]] = (byte) constants[7];
              b11[constants[117]] = (byte) constants[1];
              b11[constants[40]] = (byte) constants[84];
              b11[constants[79]] = (byte) constants[1];
              b11[constants[30]] = (byte) constants[49];
              b11[constants[118]] = (byte) constants[1];
              b11[constants[31]] = (byte) constants[86];
              b11[constants[119]] = (byte) constants[1];
              b11[constants[81]] = (byte) constants[49];
              b11[constants[92]] = (byte) constants[1];
              b11[constants[85]] = (byte) constants[104];
              b11[constants[33]] = (byte) constants[1];
              b11[constants[84]] = (byte) constants[108];
              b11[constants[120]] = (byte) constants[1];
              b11[constants[29]] = (byte) constants[31];
              b11[constants[37]] = (byte) constants[1];
              b11[constants[93]] = (byte) constants[81];
              b11[constants[90]] = (byte) constants[1];
              b11[constants[105]] = (byte) constants[74];
              // On a parse failure, a fixed decrypted message is shown and running stays true, so
              // the next pass downloads and parses everything again.
              Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(b11)));
            }
          } else {
            // When the first reply does not match, the server's next line is shown as the status
            // text and the loop tries again.
            Session.showStatus(in0.readLine());
          }
        } catch (Exception ex) {
          // Connection and read failures print the stack trace, show a fixed decrypted status, and
          // leave running set, so the loop tries again after the next 3120 ms wait.
          ex.printStackTrace();
          byte[] errKey;
          errKey = new byte[constants[16]];
          errKey[constants[1]] = (byte) constants[1];
          errKey[constants[3]] = (byte) constants[28];
          errKey[constants[0]] = (byte) constants[1];
          errKey[constants[14]] = (byte) constants[6];
          errKey[constants[18]] = (byte) constants[1];
          errKey[constants[11]] = (byte) constants[95];
          errKey[constants[19]] = (byte) constants[1];
          errKey[constants[5]] = (byte) constants[20];
          errKey[constants[21]] = (byte) constants[1];
          errKey[constants[22]] = (byte) constants[86];
          errKey[constants[10]] = (byte) constants[1];
          errKey[constants[23]] = (byte) constants[26];
          errKey[constants[15]] = (byte) constants[1];
          errKey[constants[25]] = (byte) constants[17];
          errKey[constants[27]] = (byte) constants[1];
          errKey[constants[9]] = (byte) constants[6];
          String errKeyText;
          errKeyText = StringDecoder.packBytes(errKey);
          byte[] errData;
          errData = new byte[constants[121]];
          errData[constants[1]] = (byte) constants[1];
          errData[constants[3]] = (byte) constants[29];
          errData[constants[0]] = (byte) constants[1];
          errData[constants[14]] = (byte) constants[106];
          errData[constants[18]] = (byte) constants[1];
          errData[constants[11]] = (byte) constants[100];
          errData[constants[19]] = (byte) constants[1];
          errData[constants[5]] = (byte) constants[121];
          errData[constants[21]] = (byte) constants[1];
          errData[constants[22]] = (byte) constants[40];
          errData[constants[10]] = (byte) constants[1];
          errData[constants[23]] = (byte) constants[100];
          errData[constants[15]] = (byte) constants[1];
          errData[constants[25]] = (byte) constants[96];
          errData[constants[27]] = (byte) constants[1];
          errData[constants[9]] = (byte) constants[97];
          errData[constants[16]] = (byte) constants[1];
          errData[constants[36]] = (byte) constants[85];
          errData[constants[38]] = (byte) constants[1];
          errData[constants[39]] = (byte) constants[103];
          errData[constants[12]] = (byte) constants[1];
          errData[constants[41]] = (byte) constants[94];
          errData[constants[42]] = (byte) constants[1];
          errData[constants[43]] = (byte) constants[32];
          errData[constants[44]] = (byte) constants[1];
          errData[constants[45]] = (byte) constants[6];
          errData[constants[47]] = (byte) constants[1];
          errData[constants[48]] = (byte) constants[95];
          errData[constants[50]] = (byte) constants[1];
          errData[constants[51]] = (byte) constants[120];
          errData[constants[53]] = (byte) constants[1];
          errData[constants[54]] = (byte) constants[32];
          errData[constants[56]] = (byte) constants[1];
          errData[constants[57]] = (byte) constants[86];
          errData[constants[58]] = (byte) constants[1];
          errData[constants[59]] = (byte) constants[20];
          errData[constants[61]] = (byte) constants[1];
          errData[constants[62]] = (byte) constants[105];
          errData[constants[64]] = (byte) constants[1];
          errData[constants[65]] = (byte) constants[93];
          errData[constants[67]] = (byte) constants[1];
          errData[constants[68]] = (byte) constants[117];
          errData[constants[70]] = (byte) constants[1];
          errData[constants[71]] = (byte) constants[107];
          errData[constants[72]] = (byte) constants[1];
          errData[constants[73]] = (byte) constants[92];
          errData[constants[75]] = (byte) constants[1];
          errData[constants[76]] = (byte) constants[71];
          errData[constants[28]] = (byte) constants[1];
          errData[constants[86]] = (byte) constants[91];
          errData[constants[7]] = (byte) constants[1];
          errData[constants[24]] = (byte) constants[92];
          errData[constants[55]] = (byte) constants[1];
          errData[constants[94]] = (byte) constants[80];
          errData[constants[26]] = (byte) constants[1];
          errData[constants[17]] = (byte) constants[117];
          errData[constants[69]] = (byte) constants[1];
          errData[constants[88]] = (byte) constants[88];
          errData[constants[109]] = (byte) constants[1];
          errData[constants[110]] = (byte) constants[49];
          errData[constants[111]] = (byte) constants[1];
          errData[constants[74]] = (byte) constants[117];
          errData[constants[112]] = (byte) constants[1];
          errData[constants[113]] = (byte) constants[85];
          errData[constants[114]] = (byte) constants[1];
          errData[constants[100]] = (byte) constants[55];
          errData[constants[107]] = (byte) constants[1];
          errData[constants[98]] = (byte) constants[33];
          errData[constants[115]] = (byte) constants[1];
          errData[constants[116]] = (byte) constants[76];
          errData[constants[117]] = (byte) constants[1];
          errData[constants[40]] = (byte) constants[35];
          errData[constants[79]] = (byte) constants[1];
          errData[constants[30]] = (byte) constants[105];
          errData[constants[118]] = (byte) constants[1];
          errData[constants[31]] = (byte) constants[55];
          errData[constants[119]] = (byte) constants[1];
          errData[constants[81]] = (byte) constants[24];
          errData[constants[92]] = (byte) constants[1];
          errData[constants[85]] = (byte) constants[82];
          errData[constants[33]] = (byte) constants[1];
          errData[constants[84]] = (byte) constants[33];
          errData[constants[120]] = (byte) constants[1];
          errData[constants[29]] = (byte) constants[103];
          errData[constants[37]] = (byte) constants[1];
          errData[constants[93]] = (byte) constants[7];
          errData[constants[90]] = (byte) constants[1];
          errData[constants[105]] = (byte) constants[37];
          errData[constants[102]] = (byte) constants[1];
          errData[constants[104]] = (byte) constants[118];
          errData[constants[83]] = (byte) constants[1];
          errData[constants[122]] = (byte) constants[52];
          errData[constants[123]] = (byte) constants[1];
          errData[constants[124]] = (byte) constants[66];
          errData[constants[125]] = (byte) constants[1];
          errData[constants[126]] = (byte) constants[84];
          errData[constants[127]] = (byte) constants[1];
          errData[constants[87]] = (byte) constants[78];
          errData[constants[78]] = (byte) constants[1];
          errData[constants[95]] = (byte) constants[120];
          errData[constants[6]] = (byte) constants[1];
          errData[constants[97]] = (byte) constants[97];
          errData[constants[20]] = (byte) constants[1];
          errData[constants[66]] = (byte) constants[92];
          errData[constants[89]] = (byte) constants[1];
          errData[constants[103]] = (byte) constants[6];
          errData[constants[35]] = (byte) constants[1];
          errData[constants[63]] = (byte) constants[66];
          errData[constants[46]] = (byte) constants[1];
          errData[constants[52]] = (byte) constants[74];
          errData[constants[34]] = (byte) constants[1];
          errData[constants[60]] = (byte) constants[74];
          Session.showStatus(StringDecoder.decryptBlowfish(errKeyText, StringDecoder.packBytes(errData)));
        }
      } catch (Exception e) {
        // Exceptions outside the socket block, such as an interrupted sleep or a failure while
        // building the packed strings, skip straight to the next loop check.
        continue;
      }
    }
  }

  private static void initConstants() {
    // Every slot is computed from integer and string-length arithmetic. Only the values used by
    // the drawing code are traced in the comments below.
    constants = new int[128];
    // The one-space string has length 1, so this is 1 << 1 = 2: the size of colors and the modulus
    // in update().
    constants[0] = " ".length() << " ".length();
    // The left side is 17 ^ 66 = 83. The right side is 210 ^ 129 ^ -1 = ~83. So the result is 83 &
    // ~83 = 0, which is the starting index of every loop and the false value.
    constants[1] = (0x10 ^ 1 ^ (2 ^ 0x23) << " ".length())
        & ((0x60 ^ 9) << " ".length() ^ 81 + 95 - 107 + 60 ^ -" ".length());
    constants[2] = 6609233 + 12683422 - 14231254 + 8377016 + (8574142 + 5673383 - 12849198 + 7574582)
        - (7448616 + 5049552 - 12266015 + 8512692 << " ".length()) + (8709037 + 1491404 - 2692620 + 4150380);
    constants[3] = " ".length();
    constants[4] = 96377 + 926054 - -1284389 + 490235 << (" ".length() << " ".length());
    // 0xc1 ^ 0xc6 = 7, the first reveal cap and its step in handle().
    constants[5] = 0xc1 ^ 0xc6;
    // 25 << 2 = 100, the x filter limit in launch().
    constants[6] = (0x36 ^ 0x2f) << (" ".length() << " ".length());
    // 25 << 1 = 50, the y filter limit in launch().
    constants[7] = (0xa ^ 0x13) << " ".length();
    // Negating the length of the one-space string gives -1, the marker for unreached points and
    // missing links.
    constants[8] = -" ".length();
    // 127 ^ (7 << 4) = 127 ^ 112 = 15, the random bound for the segment step length.
    constants[9] = 99 + 66 - 130 + 92 ^ (0x45 ^ 0x42) << (" ".length() << (" ".length() << " ".length()));
    // (175 ^ 170) << 1 = 5 << 1 = 10, which serves as the fixed-point shift, the jitter range and
    // the base step length.
    constants[10] = (125 + 52 - 117 + 115 ^ (0xf ^ 0x5a) << " ".length()) << " ".length();
    // 0xb4 ^ 0xb1 = 5, the jitter offset and the minimum twig length.
    constants[11] = 0xb4 ^ 0xb1;
    // (41 ^ 44) << 2 = 5 << 2 = 20, the slack used to end a path short of its target.
    constants[12] = (0x32 ^ 0x1b ^ (0xe ^ 5) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    // 45 << 2 = 180, both the base twig angle and its random range.
    constants[13] = (0x3f ^ 0x12) << (" ".length() << " ".length());
    // A three-space string gives 3, the rebuild count that frames must pass before the sprite is
    // removed.
    constants[14] = "   ".length();
    // 3 << 2 = 12, the wrap value for phase and for each target's flags.
    constants[15] = "   ".length() << (" ".length() << " ".length());
    constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[17] = 0x64 ^ 0x53;
    constants[18] = " ".length() << (" ".length() << " ".length());
    constants[19] = "   ".length() << " ".length();
    constants[20] = (0x1b ^ 0x28) << " ".length();
    constants[21] = " ".length() << "   ".length();
    constants[22] = 0x60 ^ 0x69;
    constants[23] = (0x4d ^ 0x50) << (" ".length() << " ".length()) ^ 38 + 41 - 64 + 112;
    constants[24] = (0x42 ^ 0x5f) << (" ".length() << " ".length()) ^ (0x16 ^ 0x51);
    constants[25] = 0x9f ^ 0x92;
    constants[26] = (0x4f ^ 0x48 ^ (0x66 ^ 0x61) << (" ".length() << " ".length())) << " ".length();
    constants[27] = ((0x2a ^ 0x1b) << " ".length() ^ (0x52 ^ 0x37)) << " ".length();
    constants[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (0xc6 ^ 0xbb) << " ".length() ^ 4 + 86 - -67 + 12;
    constants[30] = 0x75 ^ 0x3c ^ (0x40 ^ 0x49) & ~(0x5a ^ 0x53);
    constants[31] = 0x57 ^ 0x1c;
    constants[32] = 0x62 ^ 0x41 ^ (0x6e ^ 0x7b) << (" ".length() << " ".length());
    constants[33] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa4 ^ 0xb1))
        << (" ".length() << (" ".length() << " ".length()));
    constants[34] = (0x37 ^ 0) << " ".length();
    constants[35] = (0x6f ^ 0x22 ^ (2 ^ 0xd) << "   ".length()) << " ".length();
    constants[36] = (0xed ^ 0xa8) << " ".length() ^ 73 + 152 - 102 + 32;
    constants[37] = (60 + 93 - 88 + 66 ^ (0xda ^ 0x91) << " ".length()) << (" ".length() << " ".length());
    constants[38] = ((0x8a ^ 0x8d) << " ".length() ^ (0xad ^ 0xaa)) << " ".length();
    constants[39] = (0x8d ^ 0x88) << (7 ^ 2) ^ 79 + 86 - 13 + 27;
    constants[40] = 151 + 76 - 176 + 154 ^ (0xd9 ^ 0x9c) << " ".length();
    constants[41] = 0xfa ^ 0xa3 ^ (0x25 ^ 0x36) << (" ".length() << " ".length());
    constants[42] = (0x17 ^ 0x54 ^ (3 ^ 0xa) << "   ".length()) << " ".length();
    constants[43] = (0x5e ^ 5) << " ".length() ^ 137 + 159 - 212 + 77;
    constants[44] = "   ".length() << "   ".length();
    constants[45] = 0x61 ^ 0x78;
    constants[46] = (0x34 ^ 0x2f) << (" ".length() << " ".length());
    constants[47] = (0x4c ^ 0x41) << " ".length();
    constants[48] = (0xd5 ^ 0x88) << " ".length() ^ 131 + 47 - 46 + 29;
    constants[49] = ((0x57 ^ 0x66) << " ".length() ^ 33 + 123 - 144 + 115) << (" ".length() << " ".length());
    constants[50] = (0x37 ^ 0x30) << (" ".length() << " ".length());
    constants[51] = 0xa5 ^ 0xb8;
    constants[52] = 0xde ^ 0xb3;
    constants[53] = (0x39 ^ 0x36) << " ".length();
    constants[54] = (0x3e ^ 0x19) << (" ".length() << " ".length()) ^ 18 + 124 - 109 + 98;
    constants[55] = (0x10 ^ 0x1d) << (" ".length() << " ".length());
    constants[56] = " ".length() << (95 + 59 - 49 + 24 ^ (0x88 ^ 0xa9) << (" ".length() << " ".length()));
    constants[57] = (0x39 ^ 0x2e) << "   ".length() ^ 134 + 82 - 145 + 82;
    constants[58] = (0x4f ^ 0x5e) << " ".length();
    constants[59] = 0x9f ^ 0xbc;
    constants[60] = 0xf0 ^ 0x9f;
    constants[61] = ((0x66 ^ 0x55) << " ".length() ^ (0xe1 ^ 0x8e)) << (" ".length() << " ".length());
    constants[62] = 0x4d ^ 0x3a ^ (0x4d ^ 0x64) << " ".length();
    constants[63] = 23 + 1 - -187 + 0 ^ (0xd ^ 0x1a) << "   ".length();
    constants[64] = (0xd ^ 0x1e) << " ".length();
    constants[65] = 0x6b ^ 0x3c ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
    constants[66] = 89 + 184 - 236 + 160 ^ (0x69 ^ 0x38) << " ".length();
    constants[67] = (0xb9 ^ 0xbc) << "   ".length();
    constants[68] = 0x67 ^ 0x50 ^ (0xba ^ 0xb5) << " ".length();
    constants[69] = (0xbc ^ 0xbb) << "   ".length();
    constants[70] = (0x12 ^ 7) << " ".length();
    constants[71] = (0x13 ^ 0x52) << " ".length() ^ 84 + 55 - 98 + 128;
    constants[72] = (0x39 ^ 0x32) << (" ".length() << " ".length());
    constants[73] = 0x54 ^ 0x79;
    constants[74] = 0x25 ^ 0x18;
    constants[75] = ((0xd2 ^ 0x91) << " ".length() ^ 95 + 35 - 98 + 113) << " ".length();
    constants[76] = 0x99 ^ 0xb6;
    constants[77] = (240 + 39 - -18 + 34 << "   ".length()) + (786 + 1465 - 2179 + 3065) - (2379 + 2812 - 4755 + 2621)
        + (388 + 385 - 581 + 413) << " ".length();
    constants[78] = (0x39 ^ 8) << " ".length();
    constants[79] = ((0x73 ^ 0x74) << (" ".length() << " ".length()) ^ (0xd5 ^ 0xc0)) << "   ".length();
    constants[80] = (0x97 ^ 0x98) << (" ".length() << " ".length()) ^ (0x61 ^ 0x2e);
    constants[81] = 0xa ^ 0x47;
    constants[82] = 162 + 154 - 276 + 137 ^ (0xbd ^ 0x8c) << (" ".length() << " ".length());
    constants[83] = (0x5f ^ 0x72) << " ".length();
    constants[84] = 0xd1 ^ 0x84 ^ " ".length() << (" ".length() << " ".length());
    constants[85] = 0x17 ^ 0x58;
    constants[86] = 139 + 66 - 161 + 143 ^ (0x41 ^ 4) << " ".length();
    constants[87] = 0x34 ^ 0x55;
    constants[88] = 0xa3 ^ 0x9a;
    constants[89] = (0xd ^ 0) << "   ".length();
    constants[90] = (0xa2 ^ 0x89) << " ".length();
    constants[91] = 0xd6 ^ 0xaf;
    constants[92] = ((0x42 ^ 0x53) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x85)) << " ".length();
    constants[93] = 77 + 67 - 90 + 97 ^ (0x5f ^ 0x3e) << " ".length();
    constants[94] = "   ".length() << (" ".length() << " ".length()) ^ (0x30 ^ 9);
    constants[95] = (0x3c ^ 0x37) << " ".length() ^ (0x69 ^ 0x1c);
    constants[96] = (0x5a ^ 0x37 ^ (4 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
    constants[97] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x12);
    constants[98] = 0x75 ^ 0x16 ^ " ".length() << (0x8e ^ 0x8b);
    constants[99] = 0xc1 ^ 0xb0;
    constants[100] = 0x5a ^ 0x1b;
    constants[101] = (0x82 ^ 0xa5 ^ (0x86 ^ 0x83) << "   ".length()) << "   ".length();
    constants[102] = (0x8d ^ 0x86) << "   ".length();
    constants[103] = 0x53 ^ 0x4c ^ (0x75 ^ 0x4e) << " ".length();
    constants[104] = 0xe1 ^ 0xb8;
    constants[105] = 12 + 159 - 9 + 53 ^ " ".length() << (0x1e ^ 0x19);
    constants[106] = (0x56 ^ 0x6b) << " ".length();
    constants[107] = ((0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())) ^ 175 + 26 - 72 + 48)
        << " ".length();
    constants[108] = (0x69 ^ 0x52) << " ".length();
    constants[109] = (0x68 ^ 0x75) << " ".length();
    constants[110] = 70 + 69 - 70 + 100 ^ (0x3b ^ 0x72) << " ".length();
    constants[111] = (0x13 ^ 0x1c) << (" ".length() << " ".length());
    constants[112] = (0x75 ^ 0x6a) << " ".length();
    constants[113] = 0xfc ^ 0xc3;
    constants[114] = " ".length() << ("   ".length() << " ".length());
    constants[115] = (0x5d ^ 0x4c) << (" ".length() << " ".length());
    constants[116] = 0xb4 ^ 0xa1 ^ (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
    constants[117] = (0x79 ^ 0x5a) << " ".length();
    constants[118] = (0xa3 ^ 0x86) << " ".length();
    constants[119] = (0x4c ^ 0x5f) << (" ".length() << " ".length());
    constants[120] = (0x5a ^ 0x73) << " ".length();
    constants[121] = (" ".length() << (0x67 ^ 0x60) ^ 33 + 70 - 77 + 109)
        << (" ".length() << (" ".length() << " ".length()));
    constants[122] = 0x5b ^ 0;
    constants[123] = (9 ^ 0x1e) << (" ".length() << " ".length());
    constants[124] = 0x11 ^ 0x4c;
    constants[125] = (0xa3 ^ 0x8c) << " ".length();
    constants[126] = 0x73 ^ 0x42 ^ (0x19 ^ 0x2e) << " ".length();
    constants[127] = "   ".length() << ((0xe7 ^ 0xc2) << (" ".length() << " ".length()) ^ 91 + 110 - 193 + 137);
  }

  /**
   * After this, the constructor and connectAndLoad fail on the null constants until cinitclone() runs
   * again.
   */
  public static void clears() {
    // Clearing running stops connectAndLoad() at its next loop check, though an attempt already in
    // progress runs to its end.
    running = false;
    authOk = false;
    lines = null;
    greeted = false;
    // With constants null, a pass of connectAndLoad() already in the loop fails while building its
    // strings, and the outer catch swallows each such failure.
    constants = null;
  }

}
