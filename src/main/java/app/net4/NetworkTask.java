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

/**
 * A sprite that draws jagged line paths from a center point to each point in a list and rebuilds
 * them on every other tick. The class also holds the static loop that connects to the server and
 * loads item data.
 */
public final class NetworkTask extends SessionManager {

  private ServerConnection2 head;

  /**
   * One list per path point. Each node's mode is the index, within the same list, of the node it
   * is drawn to; -1 marks a node with no line.
   */
  private StringList[] layers;

  /**
   * This is the same list object the caller passed to launch, so removals here change the caller's
   * list.
   */
  private StringList pathPoints;

  /**
   * Index 0 holds the outer line colour and index 1 the inner line colour; launch overwrites index
   * 1 with themeId.
   */
  private int[] colors;

  /**
   * Measured in units of 10 ms, matching the System.currentTimeMillis() / 10 comparison in
   * update().
   */
  private long lastTick;

  /**
   * True in star mode, where each path starts at the previous point instead of at the center.
   */
  private boolean alternate;

  private boolean active;

  /**
   * The number of rebuilds done; it drives removal in update().
   */
  private int frames;

  private int phase;

  private int counter;

  /**
   * The cap on segments drawn per frame in star mode; it grows by 7 each time it is reached.
   */
  private int limit;

  public static boolean running;

  public static boolean authOk;

  public static StringList lines;

  public static boolean greeted;

  // Numeric constants used throughout this class, filled by initConstants().
  private static int[] tbl0;

  static {
    Static.regClass(52);
    // This must run before any instance is built, because the constructor indexes tbl0.
    cinitclone();
  }

  /**
   * This re-creates tbl0 and lines, which clears() sets to null. Call it again before using the
   * class after clears().
   */
  public static void cinitclone() {
    initConstants();
    lines = new StringList();
  }

  /**
   * colors has 2 entries; alternate starts false and active true; frames, phase and counter start
   * at 0 and limit at 7.
   */
  public NetworkTask() {
    super();
    colors = new int[tbl0[0]];
    colors[tbl0[1]] = 0xFCFCFD;
    colors[tbl0[3]] = 0xAAB7FC;
    pathPoints = new StringList();
    lastTick = 0L;
    alternate = (tbl0[1] != 0);
    active = (tbl0[3] != 0);
    frames = tbl0[1];
    phase = tbl0[1];
    counter = tbl0[1];
    limit = tbl0[5];
  }

  /**
   * Points 100 or more away in x, or 50 or more away in y, are removed from the caller's list
   * before building. Null entries are removed as well.
   */
  public static void launch(StringList points, ServerConnection2 center, boolean useStar, int themeId) {
    NetworkTask s;
    s = new NetworkTask();
    s.colors[tbl0[3]] = themeId;
    for (int i = tbl0[1]; i < points.size(); i++) {
      ServerConnection2 p;
      p = (ServerConnection2) points.elementAt(i);
      if (p == null
          || (CodecState.abs(p.width - center.width) >= tbl0[6] || CodecState.abs(p.height - center.height) >= tbl0[7])) {
        points.removeElementAt(i);
        // the following point has moved into this slot
        i--;
      }
    }
    s.buildLayers(points, center, useStar);
    SessionManager.sessionLog.addElement(s);
  }

  private void buildLayers(StringList points, ServerConnection2 center, boolean useStar) {
    // With no points, layers and head stay null, so update() removes the sprite on its next call.
    if (points.size() == 0) {
      return;
    }
    alternate = useStar;
    if (!useStar) {
      // order the points by x
      int n;
      n = points.size();
      for (int i = tbl0[1]; i < n - tbl0[3]; i++) {
        ServerConnection2 a;
        a = (ServerConnection2) points.elementAt(i);
        for (int j = i + tbl0[3]; j < n; j++) {
          ServerConnection2 b;
          b = (ServerConnection2) points.elementAt(j);
          // a always holds the smallest x seen so far, so slot i ends with the minimum. For
          // example, x values 5, 3, 9 become 3, 5, 9.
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
    layers = new StringList[points.size()];
    for (int i = tbl0[1]; i < layers.length; i++) {
      layers[i] = new StringList();
    }
    // Mode -1 makes the center a root node, so no line is drawn from it.
    center.mode = (byte) tbl0[8];
    layers[tbl0[1]].addElement(center);
    int prevIdx;
    prevIdx = tbl0[8];
    for (int i = tbl0[1]; i < points.size(); i++) {
      int px;
      px = center.width;
      int py;
      py = center.height;
      // In star mode, the first path starts at the center and each later one starts at the point
      // before it.
      if (useStar && prevIdx != tbl0[8]) {
        ServerConnection2 prev;
        prev = (ServerConnection2) points.elementAt(prevIdx);
        px = prev.width;
        py = prev.height;
      }
      if (!useStar) {
        // pick a random point that has not been reached yet
        int remaining;
        remaining = tbl0[1];
        for (int m = tbl0[1]; m < points.size(); m++) {
          // A priority of -1 marks a point not yet reached in this build. It is set back to -1 at
          // the end of buildLayers and in update(), so every rebuild starts with all points
          // unreached.
          if (((ServerConnection2) points.elementAt(m)).slot == tbl0[8]) {
            remaining++;
          }
        }
        int next;
        if (remaining != 0) {
          int target;
          target = CodecState.randomBelow(remaining);
          int seen;
          seen = tbl0[1];
          int k;
          k = tbl0[1];
          while (true) {
            if (k >= points.size()) {
              next = tbl0[8];
              break;
            }
            ServerConnection2 s;
            s = (ServerConnection2) points.elementAt(k);
            if (s.slot == tbl0[8]) {
              if (target == seen) {
                // Setting 0 here keeps this point from being drawn again during the same build.
                s.slot = (short) tbl0[1];
                next = k;
                break;
              }
              seen++;
            }
            k++;
          }
        } else {
          next = tbl0[8];
        }
        prevIdx = next;
      } else {
        // Star mode takes the points in list order.
        prevIdx++;
      }
      int branch;
      // The first new node links to the node currently last in this layer, and each later one
      // links to the one before it via branch++. An empty layer gives branch -1, so its first node
      // becomes a root with no line drawn to it.
      branch = layers[prevIdx].size() - tbl0[3];
      ServerConnection2 q;
      q = (ServerConnection2) points.elementAt(prevIdx);
      int baseAngle;
      // The y difference is negated here and the sine term below is negated back, so the two sign
      // flips cancel in screen coordinates.
      baseAngle = CodecState.atan2(q.width - px, -(q.height - py));
      int step;
      // The segment length is CodecState.randomBelow(15) + 10.
      step = CodecState.randomBelow(tbl0[9]) + tbl0[10];
      int j;
      j = tbl0[1];
      // extend the bolt until it reaches the target point
      while (true) {
        int angle;
        angle = tbl0[1];
        // When j is 0 the offset is zero, so the first node sits exactly on the start point
        // whatever the angle.
        if (j != 0) {
          // The angle jitters around the direction to the target: the base angle minus 5, plus
          // CodecState.randomBelow(10).
          angle = baseAngle - tbl0[11] + CodecState.randomBelow(tbl0[10]);
        }
        int wrapped;
        wrapped = CodecState.normalizeAngle(angle);
        int x;
        // The shift by 10 divides by 1024. For example, step 20, j 3 and a cosine value of 512
        // give 20 * 3 * 512 >> 10 = 30 pixels.
        x = step * j * CodecState.cos(wrapped) >> tbl0[10];
        int y;
        y = -(step * j * CodecState.sin(wrapped)) >> tbl0[10];
        ServerConnection2 bp;
        bp = new ServerConnection2(px + x, py + y, branch++);
        layers[prevIdx].addElement(bp);
        // The bolt stops once it is within 20 of the target's distance from the start. At least
        // one node is always added, because j 0 places a node on the start point.
        if (CodecState.distance(px, py, px + x, py + y)
            >= CodecState.distance(px, py, q.width, q.height) - tbl0[12]) {
          break;
        }
        j++;
      }
    }
    for (int i = tbl0[1]; i < layers.length; i++) {
      int count;
      // The count is taken before the endpoint is appended, so twigs only grow from bolt nodes and
      // never from the endpoint or from other twigs.
      count = layers[i].size();
      ServerConnection2 end;
      // The endpoint's priority is set back to -1. This prepares the next rebuild and also makes
      // handle() draw the inner highlight for the final segment.
      end = (ServerConnection2) points.elementAt(i);
      // Before the endpoint is appended, size minus 1 is the index of the last bolt node. The
      // endpoint copy on the next lines takes that as its mode, so the final segment joins the
      // bolt to the exact target position.
      end.mode = (byte) (layers[i].size() - tbl0[3]);
      end.slot = (short) tbl0[8];
      ServerConnection2 last;
      last = new ServerConnection2(end.width, end.height, end.mode);
      last.slot = (short) tbl0[8];
      layers[i].addElement(last);
      // add short random side branches
      for (int j = tbl0[3]; j < count; j++) {
        ServerConnection2 from;
        from = (ServerConnection2) layers[i].elementAt(j);
        int twigs;
        // CodecState.randomBelow(2) decides the twig count for each node.
        twigs = CodecState.randomBelow(tbl0[0]);
        for (int k = tbl0[1]; k < twigs; k++) {
          int angle;
          // The twig angle is 180 plus CodecState.randomBelow(180), and the length on the next line is 5
          // plus CodecState.randomBelow(10).
          angle = tbl0[13] + CodecState.randomBelow(tbl0[13]);
          int length;
          length = tbl0[11] + CodecState.randomBelow(tbl0[10]);
          int x;
          x = length * CodecState.cos(CodecState.normalizeAngle(angle)) >> tbl0[10];
          int y;
          y = -(length * CodecState.sin(CodecState.normalizeAngle(angle))) >> tbl0[10];
          ServerConnection2 twig;
          twig = new ServerConnection2(from.width + x, from.height + y, j);
          // A priority of 0 means twigs are drawn in the outer colour only.
          twig.slot = (short) tbl0[1];
          layers[i].addElement(twig);
        }
      }
    }
  }

  @Override
  public final void update() {
    // A null head means the build never ran, so the sprite queues itself for removal.
    if (head == null) {
      SessionManager.serverMessages.addElement(this);
      return;
    }
    try {
      // The rebuild runs only on ticks where tick % 2 is 1, which is every other tick.
      if (Session.cooldown % tbl0[0] == tbl0[3]) {
        head.mode = (byte) tbl0[8];
        head.slot = (short) tbl0[8];
        for (int i = tbl0[1]; i < pathPoints.size(); i++) {
          ServerConnection2 q;
          q = (ServerConnection2) pathPoints.elementAt(i);
          q.slot = (short) tbl0[8];
          q.mode = (byte) tbl0[8];
        }
        // In star mode the start moves to the next point at most every 300 ms, and at least one
        // point always remains.
        if (alternate
            && active
            && pathPoints.size() > tbl0[3]
            && System.currentTimeMillis() / 10L - lastTick > 30L) {
          lastTick = System.currentTimeMillis() / 10L;
          head = (ServerConnection2) pathPoints.elementAt(tbl0[1]);
          pathPoints.removeElementAt(tbl0[1]);
        }
        buildLayers(pathPoints, head, alternate);
        // frames is checked before it is incremented. With frames starting at 0, the sprite is
        // dropped from sprites on the fifth rebuild, when frames is 4.
        if (frames > tbl0[14]) {
          limit = tbl0[5];
          SessionManager.sessionLog.removeElement(this);
        }
        frames += tbl0[3];
      }
    } catch (Exception e) {
      // An exception is only printed; the sprite stays registered and retries on the next
      // qualifying tick.
      e.printStackTrace();
    }
  }

  @Override
  public final void handle(ScaledGraphics g) {
    // The counter restarts every frame, and phase cycles from 0 to 11.
    counter = tbl0[1];
    phase += tbl0[3];
    if (phase >= tbl0[15]) {
      phase = tbl0[1];
    }
    if (layers == null) {
      return;
    }
    for (int li = tbl0[1]; li < layers.length; li++) {
      for (int bi = tbl0[1]; bi < layers[li].size(); bi++) {
        ServerConnection2 a;
        a = (ServerConnection2) layers[li].elementAt(bi);
        // Root nodes with mode -1, and any out-of-range mode, draw nothing.
        if (a.mode >= 0 && a.mode < layers[li].size()) {
          ServerConnection2 b;
          b = (ServerConnection2) layers[li].elementAt(a.mode);
          // A segment is drawn only when both of its ends are on screen.
          if (Session.isVisible(a.width, a.height) && Session.isVisible(b.width, b.height)) {
            g.setColor(colors[tbl0[1]]);
            g.drawScaledLine(a.width, a.height, b.width, b.height);
            // Nodes with priority -1 get a second line one pixel to the left in colors[1], and in
            // star mode a third line one pixel to the right.
            if (a.slot == tbl0[8]) {
              g.setColor(colors[tbl0[3]]);
              g.drawScaledLine(a.width - tbl0[3], a.height, b.width - tbl0[3], b.height);
              if (alternate && active) {
                g.drawScaledLine(a.width + tbl0[3], a.height, b.width + tbl0[3], b.height);
              }
            }
          }
          // Only star mode with active counts segments. A frame stops drawing once limit is
          // reached, and limit grows by 7 each such frame, so the paths appear to grow: 7, then
          // 14, then 21 segments. The flags update below is skipped on those frames.
          if (alternate && active) {
            counter += tbl0[3];
            if (counter >= limit) {
              limit += tbl0[5];
              return;
            }
          }
        }
      }
      ServerConnection2 target;
      // The layer index doubles as the point index. This holds because layers is rebuilt from
      // pathPoints right after update() removes a point, so both have the same size.
      target = (ServerConnection2) pathPoints.elementAt(li);
      target.flags += tbl0[3];
      if (target.flags >= tbl0[15]) {
        target.flags = (byte) tbl0[1];
      }
    }
  }

  public static void connectAndLoad() {
    boolean newsAdded = false;
    while (running) {
      try {
        if (!greeted) {
          Session.showHelp();
        }
        // Each attempt waits 3120 ms first, including the very first one.
        Thread.sleep(3120L);
        // The key and data strings are assembled at run time from tbl0 and turned into text by
        // StringCodec.
        byte[] b0;
        b0 = new byte[tbl0[16]];
        b0[tbl0[1]] = (byte) tbl0[1];
        b0[tbl0[3]] = (byte) tbl0[17];
        b0[tbl0[0]] = (byte) tbl0[1];
        b0[tbl0[14]] = (byte) tbl0[7];
        b0[tbl0[18]] = (byte) tbl0[1];
        b0[tbl0[11]] = (byte) tbl0[17];
        b0[tbl0[19]] = (byte) tbl0[1];
        b0[tbl0[5]] = (byte) tbl0[20];
        b0[tbl0[21]] = (byte) tbl0[1];
        b0[tbl0[22]] = (byte) tbl0[6];
        b0[tbl0[10]] = (byte) tbl0[1];
        b0[tbl0[23]] = (byte) tbl0[24];
        b0[tbl0[15]] = (byte) tbl0[1];
        b0[tbl0[25]] = (byte) tbl0[26];
        b0[tbl0[27]] = (byte) tbl0[1];
        b0[tbl0[9]] = (byte) tbl0[7];
        String hostKey;
        hostKey = StringDecoder.packBytes(b0);
        byte[] b1;
        b1 = new byte[tbl0[28]];
        b1[tbl0[1]] = (byte) tbl0[1];
        b1[tbl0[3]] = (byte) tbl0[29];
        b1[tbl0[0]] = (byte) tbl0[1];
        b1[tbl0[14]] = (byte) tbl0[30];
        b1[tbl0[18]] = (byte) tbl0[1];
        b1[tbl0[11]] = (byte) tbl0[31];
        b1[tbl0[19]] = (byte) tbl0[1];
        b1[tbl0[5]] = (byte) tbl0[32];
        b1[tbl0[21]] = (byte) tbl0[1];
        b1[tbl0[22]] = (byte) tbl0[33];
        b1[tbl0[10]] = (byte) tbl0[1];
        b1[tbl0[23]] = (byte) tbl0[29];
        b1[tbl0[15]] = (byte) tbl0[1];
        b1[tbl0[25]] = (byte) tbl0[34];
        b1[tbl0[27]] = (byte) tbl0[1];
        b1[tbl0[9]] = (byte) tbl0[35];
        b1[tbl0[16]] = (byte) tbl0[1];
        b1[tbl0[36]] = (byte) tbl0[37];
        b1[tbl0[38]] = (byte) tbl0[1];
        b1[tbl0[39]] = (byte) tbl0[40];
        b1[tbl0[12]] = (byte) tbl0[1];
        b1[tbl0[41]] = (byte) tbl0[32];
        b1[tbl0[42]] = (byte) tbl0[1];
        b1[tbl0[43]] = (byte) tbl0[17];
        b1[tbl0[44]] = (byte) tbl0[1];
        b1[tbl0[45]] = (byte) tbl0[46];
        b1[tbl0[47]] = (byte) tbl0[1];
        b1[tbl0[48]] = (byte) tbl0[49];
        b1[tbl0[50]] = (byte) tbl0[1];
        b1[tbl0[51]] = (byte) tbl0[52];
        b1[tbl0[53]] = (byte) tbl0[1];
        b1[tbl0[54]] = (byte) tbl0[55];
        b1[tbl0[56]] = (byte) tbl0[1];
        b1[tbl0[57]] = (byte) tbl0[32];
        b1[tbl0[58]] = (byte) tbl0[1];
        b1[tbl0[59]] = (byte) tbl0[60];
        b1[tbl0[61]] = (byte) tbl0[1];
        b1[tbl0[62]] = (byte) tbl0[63];
        b1[tbl0[64]] = (byte) tbl0[1];
        b1[tbl0[65]] = (byte) tbl0[66];
        b1[tbl0[67]] = (byte) tbl0[1];
        b1[tbl0[68]] = (byte) tbl0[69];
        b1[tbl0[70]] = (byte) tbl0[1];
        b1[tbl0[71]] = (byte) tbl0[32];
        b1[tbl0[72]] = (byte) tbl0[1];
        b1[tbl0[73]] = (byte) tbl0[74];
        b1[tbl0[75]] = (byte) tbl0[1];
        b1[tbl0[76]] = (byte) tbl0[74];
        String host;
        host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(b1));
        int port0;
        port0 = tbl0[77];
        // try-with-resources closes the socket at the end of every attempt, whether it succeeds or
        // fails.
        try (Socket sock0 = SocketFactory.connect(host, port0)) {
          OutputStream os0;
          os0 = sock0.getOutputStream();
          PrintWriter out0;
          // Auto-flush is on, so println sends the hello line at once.
          out0 = new PrintWriter(new OutputStreamWriter(os0, StandardCharsets.UTF_8), tbl0[3] != 0);
          InputStream is0;
          is0 = sock0.getInputStream();
          BufferedReader in0;
          in0 = new BufferedReader(new InputStreamReader(is0, StandardCharsets.UTF_8));
          // authOk stays true after the item parsing below fails. The next attempt then skips the
          // hello line and reads the reply directly.
          if (!authOk) {
            out0.println(Protocol.title);
            greeted = true;
          }
          String resp;
          // A closed connection makes readLine return null, and the trim then throws. That is
          // handled by the catch below, which shows the error message.
          resp = in0.readLine().trim();
          byte[] b2;
          b2 = new byte[tbl0[16]];
          b2[tbl0[1]] = (byte) tbl0[1];
          b2[tbl0[3]] = (byte) tbl0[26];
          b2[tbl0[0]] = (byte) tbl0[1];
          b2[tbl0[14]] = (byte) tbl0[78];
          b2[tbl0[18]] = (byte) tbl0[1];
          b2[tbl0[11]] = (byte) tbl0[69];
          b2[tbl0[19]] = (byte) tbl0[1];
          b2[tbl0[5]] = (byte) tbl0[26];
          b2[tbl0[21]] = (byte) tbl0[1];
          b2[tbl0[22]] = (byte) tbl0[78];
          b2[tbl0[10]] = (byte) tbl0[1];
          b2[tbl0[23]] = (byte) tbl0[7];
          b2[tbl0[15]] = (byte) tbl0[1];
          b2[tbl0[25]] = (byte) tbl0[17];
          b2[tbl0[27]] = (byte) tbl0[1];
          b2[tbl0[9]] = (byte) tbl0[24];
          String replyKey;
          replyKey = StringDecoder.packBytes(b2);
          byte[] b3;
          b3 = new byte[tbl0[44]];
          b3[tbl0[1]] = (byte) tbl0[1];
          b3[tbl0[3]] = (byte) tbl0[46];
          b3[tbl0[0]] = (byte) tbl0[1];
          b3[tbl0[14]] = (byte) tbl0[79];
          b3[tbl0[18]] = (byte) tbl0[1];
          b3[tbl0[11]] = (byte) tbl0[80];
          b3[tbl0[19]] = (byte) tbl0[1];
          b3[tbl0[5]] = (byte) tbl0[81];
          b3[tbl0[21]] = (byte) tbl0[1];
          b3[tbl0[22]] = (byte) tbl0[80];
          b3[tbl0[10]] = (byte) tbl0[1];
          b3[tbl0[23]] = (byte) tbl0[82];
          b3[tbl0[15]] = (byte) tbl0[1];
          b3[tbl0[25]] = (byte) tbl0[83];
          b3[tbl0[27]] = (byte) tbl0[1];
          b3[tbl0[9]] = (byte) tbl0[84];
          b3[tbl0[16]] = (byte) tbl0[1];
          b3[tbl0[36]] = (byte) tbl0[85];
          b3[tbl0[38]] = (byte) tbl0[1];
          b3[tbl0[39]] = (byte) tbl0[32];
          b3[tbl0[12]] = (byte) tbl0[1];
          b3[tbl0[41]] = (byte) tbl0[66];
          b3[tbl0[42]] = (byte) tbl0[1];
          b3[tbl0[43]] = (byte) tbl0[74];
          authOk = resp.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(b3)));
          if (authOk) {
            String idxLine;
            idxLine = in0.readLine();
            int lines0;
            // The line count must parse as an int; otherwise the catch below handles it.
            lines0 = Integer.parseInt(in0.readLine());
            StringBuffer payload;
            payload = new StringBuffer();
            // StringBuffer.append returns the same buffer, so line and payload are one object.
            // Every received line is followed by the decoded separator, so the payload also ends
            // with one.
            for (int i0 = tbl0[1]; i0 < lines0; i0++) {
              StringBuffer line;
              line = payload.append(in0.readLine());
              byte[] sepKeyBytes;
              sepKeyBytes = new byte[tbl0[16]];
              sepKeyBytes[tbl0[1]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[3]] = (byte) tbl0[28];
              sepKeyBytes[tbl0[0]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[14]] = (byte) tbl0[86];
              sepKeyBytes[tbl0[18]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[11]] = (byte) tbl0[78];
              sepKeyBytes[tbl0[19]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[5]] = (byte) tbl0[87];
              sepKeyBytes[tbl0[21]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[22]] = (byte) tbl0[55];
              sepKeyBytes[tbl0[10]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[23]] = (byte) tbl0[17];
              sepKeyBytes[tbl0[15]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[25]] = (byte) tbl0[86];
              sepKeyBytes[tbl0[27]] = (byte) tbl0[1];
              sepKeyBytes[tbl0[9]] = (byte) tbl0[88];
              String sepKey;
              sepKey = StringDecoder.packBytes(sepKeyBytes);
              byte[] sepData;
              sepData = new byte[tbl0[44]];
              sepData[tbl0[1]] = (byte) tbl0[1];
              sepData[tbl0[3]] = (byte) tbl0[89];
              sepData[tbl0[0]] = (byte) tbl0[1];
              sepData[tbl0[14]] = (byte) tbl0[90];
              sepData[tbl0[18]] = (byte) tbl0[1];
              sepData[tbl0[11]] = (byte) tbl0[6];
              sepData[tbl0[19]] = (byte) tbl0[1];
              sepData[tbl0[5]] = (byte) tbl0[91];
              sepData[tbl0[21]] = (byte) tbl0[1];
              sepData[tbl0[22]] = (byte) tbl0[17];
              sepData[tbl0[10]] = (byte) tbl0[1];
              sepData[tbl0[23]] = (byte) tbl0[60];
              sepData[tbl0[15]] = (byte) tbl0[1];
              sepData[tbl0[25]] = (byte) tbl0[52];
              sepData[tbl0[27]] = (byte) tbl0[1];
              sepData[tbl0[9]] = (byte) tbl0[33];
              sepData[tbl0[16]] = (byte) tbl0[1];
              sepData[tbl0[36]] = (byte) tbl0[92];
              sepData[tbl0[38]] = (byte) tbl0[1];
              sepData[tbl0[39]] = (byte) tbl0[7];
              sepData[tbl0[12]] = (byte) tbl0[1];
              sepData[tbl0[41]] = (byte) tbl0[93];
              sepData[tbl0[42]] = (byte) tbl0[1];
              sepData[tbl0[43]] = (byte) tbl0[74];
              line.append(StringDecoder.decryptBlowfish(sepKey, StringDecoder.packBytes(sepData)));
            }
            String footer0;
            footer0 = in0.readLine();
            // Three entries are appended on the first successful reply only, so a retry after a
            // failed item parse does not append them again.
            if (!newsAdded) {
              Results.messages3.addElement(idxLine);
              Results.messages3.addElement(payload.toString());
              Results.messages3.addElement(footer0);
              newsAdded = true;
            }
            String itemsLine;
            itemsLine = in0.readLine();
            String listLine;
            listLine = in0.readLine();
            byte[] b4;
            b4 = new byte[tbl0[16]];
            b4[tbl0[1]] = (byte) tbl0[1];
            b4[tbl0[3]] = (byte) tbl0[6];
            b4[tbl0[0]] = (byte) tbl0[1];
            b4[tbl0[14]] = (byte) tbl0[28];
            b4[tbl0[18]] = (byte) tbl0[1];
            b4[tbl0[11]] = (byte) tbl0[24];
            b4[tbl0[19]] = (byte) tbl0[1];
            b4[tbl0[5]] = (byte) tbl0[94];
            b4[tbl0[21]] = (byte) tbl0[1];
            b4[tbl0[22]] = (byte) tbl0[28];
            b4[tbl0[10]] = (byte) tbl0[1];
            b4[tbl0[23]] = (byte) tbl0[7];
            b4[tbl0[15]] = (byte) tbl0[1];
            b4[tbl0[25]] = (byte) tbl0[95];
            b4[tbl0[27]] = (byte) tbl0[1];
            b4[tbl0[9]] = (byte) tbl0[55];
            String listKey;
            listKey = StringDecoder.packBytes(b4);
            byte[] b5;
            b5 = new byte[tbl0[44]];
            b5[tbl0[1]] = (byte) tbl0[1];
            b5[tbl0[3]] = (byte) tbl0[24];
            b5[tbl0[0]] = (byte) tbl0[1];
            b5[tbl0[14]] = (byte) tbl0[46];
            b5[tbl0[18]] = (byte) tbl0[1];
            b5[tbl0[11]] = (byte) tbl0[96];
            b5[tbl0[19]] = (byte) tbl0[1];
            b5[tbl0[5]] = (byte) tbl0[33];
            b5[tbl0[21]] = (byte) tbl0[1];
            b5[tbl0[22]] = (byte) tbl0[37];
            b5[tbl0[10]] = (byte) tbl0[1];
            b5[tbl0[23]] = (byte) tbl0[24];
            b5[tbl0[15]] = (byte) tbl0[1];
            b5[tbl0[25]] = (byte) tbl0[29];
            b5[tbl0[27]] = (byte) tbl0[1];
            b5[tbl0[9]] = (byte) tbl0[35];
            b5[tbl0[16]] = (byte) tbl0[1];
            b5[tbl0[36]] = (byte) tbl0[94];
            b5[tbl0[38]] = (byte) tbl0[1];
            b5[tbl0[39]] = (byte) tbl0[89];
            b5[tbl0[12]] = (byte) tbl0[1];
            b5[tbl0[41]] = (byte) tbl0[66];
            b5[tbl0[42]] = (byte) tbl0[1];
            b5[tbl0[43]] = (byte) tbl0[74];
            String[] nums;
            nums = Network.split(listLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(b5)));
            // Earlier entries are cleared first, so a retry does not add them twice.
            while (lines.size() > tbl0[1]) {
              lines.removeElementAt(tbl0[1]);
            }
            for (int ni = tbl0[1]; ni < nums.length; ni++) {
              // Entries are trimmed and appended to lines.
              lines.addElement(nums[ni].trim());
            }
            Session.activeDialog = null;
            try {
              byte[] b6;
              b6 = new byte[tbl0[16]];
              b6[tbl0[1]] = (byte) tbl0[1];
              b6[tbl0[3]] = (byte) tbl0[6];
              b6[tbl0[0]] = (byte) tbl0[1];
              b6[tbl0[14]] = (byte) tbl0[28];
              b6[tbl0[18]] = (byte) tbl0[1];
              b6[tbl0[11]] = (byte) tbl0[24];
              b6[tbl0[19]] = (byte) tbl0[1];
              b6[tbl0[5]] = (byte) tbl0[94];
              b6[tbl0[21]] = (byte) tbl0[1];
              b6[tbl0[22]] = (byte) tbl0[28];
              b6[tbl0[10]] = (byte) tbl0[1];
              b6[tbl0[23]] = (byte) tbl0[7];
              b6[tbl0[15]] = (byte) tbl0[1];
              b6[tbl0[25]] = (byte) tbl0[95];
              b6[tbl0[27]] = (byte) tbl0[1];
              b6[tbl0[9]] = (byte) tbl0[55];
              String itemsKey;
              itemsKey = StringDecoder.packBytes(b6);
              byte[] b7;
              b7 = new byte[tbl0[44]];
              b7[tbl0[1]] = (byte) tbl0[1];
              b7[tbl0[3]] = (byte) tbl0[24];
              b7[tbl0[0]] = (byte) tbl0[1];
              b7[tbl0[14]] = (byte) tbl0[46];
              b7[tbl0[18]] = (byte) tbl0[1];
              b7[tbl0[11]] = (byte) tbl0[96];
              b7[tbl0[19]] = (byte) tbl0[1];
              b7[tbl0[5]] = (byte) tbl0[33];
              b7[tbl0[21]] = (byte) tbl0[1];
              b7[tbl0[22]] = (byte) tbl0[37];
              b7[tbl0[10]] = (byte) tbl0[1];
              b7[tbl0[23]] = (byte) tbl0[24];
              b7[tbl0[15]] = (byte) tbl0[1];
              b7[tbl0[25]] = (byte) tbl0[29];
              b7[tbl0[27]] = (byte) tbl0[1];
              b7[tbl0[9]] = (byte) tbl0[35];
              b7[tbl0[16]] = (byte) tbl0[1];
              b7[tbl0[36]] = (byte) tbl0[94];
              b7[tbl0[38]] = (byte) tbl0[1];
              b7[tbl0[39]] = (byte) tbl0[89];
              b7[tbl0[12]] = (byte) tbl0[1];
              b7[tbl0[41]] = (byte) tbl0[66];
              b7[tbl0[42]] = (byte) tbl0[1];
              b7[tbl0[43]] = (byte) tbl0[74];
              String[] items;
              items = Network.split(itemsLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.packBytes(b7)));
              // The five arrays are filled locally and replace the table only after every row
              // parses. A bad row therefore leaves the previous table in place.
              String[] newNames = new String[items.length];
              String[] newValues = new String[items.length];
              short[] newWeights = new short[items.length];
              byte[] newLevels = new byte[items.length];
              int[] newIds = new int[items.length];
              for (int ii = tbl0[1]; ii < items.length; ii++) {
                String row;
                row = items[ii].trim();
                byte[] b8;
                b8 = new byte[tbl0[16]];
                b8[tbl0[1]] = (byte) tbl0[1];
                b8[tbl0[3]] = (byte) tbl0[97];
                b8[tbl0[0]] = (byte) tbl0[1];
                b8[tbl0[14]] = (byte) tbl0[17];
                b8[tbl0[18]] = (byte) tbl0[1];
                b8[tbl0[11]] = (byte) tbl0[87];
                b8[tbl0[19]] = (byte) tbl0[1];
                b8[tbl0[5]] = (byte) tbl0[95];
                b8[tbl0[21]] = (byte) tbl0[1];
                b8[tbl0[22]] = (byte) tbl0[28];
                b8[tbl0[10]] = (byte) tbl0[1];
                b8[tbl0[23]] = (byte) tbl0[17];
                b8[tbl0[15]] = (byte) tbl0[1];
                b8[tbl0[25]] = (byte) tbl0[69];
                b8[tbl0[27]] = (byte) tbl0[1];
                b8[tbl0[9]] = (byte) tbl0[26];
                String rowKey;
                rowKey = StringDecoder.packBytes(b8);
                byte[] b9;
                b9 = new byte[tbl0[44]];
                b9[tbl0[1]] = (byte) tbl0[1];
                b9[tbl0[3]] = (byte) tbl0[55];
                b9[tbl0[0]] = (byte) tbl0[1];
                b9[tbl0[14]] = (byte) tbl0[98];
                b9[tbl0[18]] = (byte) tbl0[1];
                b9[tbl0[11]] = (byte) tbl0[79];
                b9[tbl0[19]] = (byte) tbl0[1];
                b9[tbl0[5]] = (byte) tbl0[26];
                b9[tbl0[21]] = (byte) tbl0[1];
                b9[tbl0[22]] = (byte) tbl0[28];
                b9[tbl0[10]] = (byte) tbl0[1];
                b9[tbl0[23]] = (byte) tbl0[24];
                b9[tbl0[15]] = (byte) tbl0[1];
                b9[tbl0[25]] = (byte) tbl0[99];
                b9[tbl0[27]] = (byte) tbl0[1];
                b9[tbl0[9]] = (byte) tbl0[100];
                b9[tbl0[16]] = (byte) tbl0[1];
                b9[tbl0[36]] = (byte) tbl0[101];
                b9[tbl0[38]] = (byte) tbl0[1];
                b9[tbl0[39]] = (byte) tbl0[85];
                b9[tbl0[12]] = (byte) tbl0[1];
                b9[tbl0[41]] = (byte) tbl0[28];
                b9[tbl0[42]] = (byte) tbl0[1];
                b9[tbl0[43]] = (byte) tbl0[74];
                String[] cols;
                cols = Network.split(row, StringDecoder.decryptBlowfish(rowKey, StringDecoder.packBytes(b9)));
                // Each row must split into at least four columns. The price must fit a short and
                // the category must fit a byte, or the whole item load falls to the catch below.
                newNames[ii] = cols[tbl0[1]];
                newValues[ii] = cols[tbl0[3]];
                newWeights[ii] = Short.parseShort(cols[tbl0[0]]);
                newLevels[ii] = Byte.parseByte(cols[tbl0[14]]);
                newIds[ii] = ii;
              }
              ItemTable.names = newNames;
              ItemTable.values = newValues;
              ItemTable.weights = newWeights;
              ItemTable.levels = newLevels;
              ItemTable.ids = newIds;
              ItemTable.saveTable();
              RecordSync.clearAll();
              Session.reset();
              Session.hud.show();
              // This is the only place the loop is ended. A reply mismatch, a parse failure or any
              // I/O error leaves running set, so the loop sleeps and tries again.
              running = tbl0[1] != 0;
            } catch (Exception e9) {
              byte[] b10;
              b10 = new byte[tbl0[16]];
              b10[tbl0[1]] = (byte) tbl0[1];
              b10[tbl0[3]] = (byte) tbl0[94];
              b10[tbl0[0]] = (byte) tbl0[1];
              b10[tbl0[14]] = (byte) tbl0[88];
              b10[tbl0[18]] = (byte) tbl0[1];
              b10[tbl0[11]] = (byte) tbl0[69];
              b10[tbl0[19]] = (byte) tbl0[1];
              b10[tbl0[5]] = (byte) tbl0[88];
              b10[tbl0[21]] = (byte) tbl0[1];
              b10[tbl0[22]] = (byte) tbl0[94];
              b10[tbl0[10]] = (byte) tbl0[1];
              b10[tbl0[23]] = (byte) tbl0[69];
              b10[tbl0[15]] = (byte) tbl0[1];
              b10[tbl0[25]] = (byte) tbl0[95];
              b10[tbl0[27]] = (byte) tbl0[1];
              b10[tbl0[9]] = (byte) tbl0[6];
              String failKey;
              failKey = StringDecoder.packBytes(b10);
              byte[] b11;
              b11 = new byte[tbl0[102]];
              b11[tbl0[1]] = (byte) tbl0[1];
              b11[tbl0[3]] = (byte) tbl0[103];
              b11[tbl0[0]] = (byte) tbl0[1];
              b11[tbl0[14]] = (byte) tbl0[40];
              b11[tbl0[18]] = (byte) tbl0[1];
              b11[tbl0[11]] = (byte) tbl0[95];
              b11[tbl0[19]] = (byte) tbl0[1];
              b11[tbl0[5]] = (byte) tbl0[86];
              b11[tbl0[21]] = (byte) tbl0[1];
              b11[tbl0[22]] = (byte) tbl0[104];
              b11[tbl0[10]] = (byte) tbl0[1];
              b11[tbl0[23]] = (byte) tbl0[71];
              b11[tbl0[15]] = (byte) tbl0[1];
              b11[tbl0[25]] = (byte) tbl0[49];
              b11[tbl0[27]] = (byte) tbl0[1];
              b11[tbl0[9]] = (byte) tbl0[105];
              b11[tbl0[16]] = (byte) tbl0[1];
              b11[tbl0[36]] = (byte) tbl0[52];
              b11[tbl0[38]] = (byte) tbl0[1];
              b11[tbl0[39]] = (byte) tbl0[106];
              b11[tbl0[12]] = (byte) tbl0[1];
              b11[tbl0[41]] = (byte) tbl0[95];
              b11[tbl0[42]] = (byte) tbl0[1];
              b11[tbl0[43]] = (byte) tbl0[81];
              b11[tbl0[44]] = (byte) tbl0[1];
              b11[tbl0[45]] = (byte) tbl0[107];
              b11[tbl0[47]] = (byte) tbl0[1];
              b11[tbl0[48]] = (byte) tbl0[7];
              b11[tbl0[50]] = (byte) tbl0[1];
              b11[tbl0[51]] = (byte) tbl0[7];
              b11[tbl0[53]] = (byte) tbl0[1];
              b11[tbl0[54]] = (byte) tbl0[55];
              b11[tbl0[56]] = (byte) tbl0[1];
              b11[tbl0[57]] = (byte) tbl0[7];
              b11[tbl0[58]] = (byte) tbl0[1];
              b11[tbl0[59]] = (byte) tbl0[66];
              b11[tbl0[61]] = (byte) tbl0[1];
              b11[tbl0[62]] = (byte) tbl0[71];
              b11[tbl0[64]] = (byte) tbl0[1];
              b11[tbl0[65]] = (byte) tbl0[80];
              b11[tbl0[67]] = (byte) tbl0[1];
              b11[tbl0[68]] = (byte) tbl0[108];
              b11[tbl0[70]] = (byte) tbl0[1];
              b11[tbl0[71]] = (byte) tbl0[89];
              b11[tbl0[72]] = (byte) tbl0[1];
              b11[tbl0[73]] = (byte) tbl0[37];
              b11[tbl0[75]] = (byte) tbl0[1];
              b11[tbl0[76]] = (byte) tbl0[104];
              b11[tbl0[28]] = (byte) tbl0[1];
              b11[tbl0[86]] = (byte) tbl0[35];
              b11[tbl0[7]] = (byte) tbl0[1];
              b11[tbl0[24]] = (byte) tbl0[82];
              b11[tbl0[55]] = (byte) tbl0[1];
              b11[tbl0[94]] = (byte) tbl0[28];
              b11[tbl0[26]] = (byte) tbl0[1];
              b11[tbl0[17]] = (byte) tbl0[97];
              b11[tbl0[69]] = (byte) tbl0[1];
              b11[tbl0[88]] = (byte) tbl0[46];
              b11[tbl0[109]] = (byte) tbl0[1];
              b11[tbl0[110]] = (byte) tbl0[99];
              b11[tbl0[111]] = (byte) tbl0[1];
              b11[tbl0[74]] = (byte) tbl0[52];
              b11[tbl0[112]] = (byte) tbl0[1];
              b11[tbl0[113]] = (byte) tbl0[37];
              b11[tbl0[114]] = (byte) tbl0[1];
              b11[tbl0[100]] = (byte) tbl0[105];
              b11[tbl0[107]] = (byte) tbl0[1];
              b11[tbl0[98]] = (byte) tbl0[106];
              b11[tbl0[115]] = (byte) tbl0[1];
              b11[tbl0[116]] = (byte) tbl0[7];
              b11[tbl0[117]] = (byte) tbl0[1];
              b11[tbl0[40]] = (byte) tbl0[84];
              b11[tbl0[79]] = (byte) tbl0[1];
              b11[tbl0[30]] = (byte) tbl0[49];
              b11[tbl0[118]] = (byte) tbl0[1];
              b11[tbl0[31]] = (byte) tbl0[86];
              b11[tbl0[119]] = (byte) tbl0[1];
              b11[tbl0[81]] = (byte) tbl0[49];
              b11[tbl0[92]] = (byte) tbl0[1];
              b11[tbl0[85]] = (byte) tbl0[104];
              b11[tbl0[33]] = (byte) tbl0[1];
              b11[tbl0[84]] = (byte) tbl0[108];
              b11[tbl0[120]] = (byte) tbl0[1];
              b11[tbl0[29]] = (byte) tbl0[31];
              b11[tbl0[37]] = (byte) tbl0[1];
              b11[tbl0[93]] = (byte) tbl0[81];
              b11[tbl0[90]] = (byte) tbl0[1];
              b11[tbl0[105]] = (byte) tbl0[74];
              Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(b11)));
            }
          } else {
            // On a reply mismatch, the next line from the server is shown as the message and the
            // loop retries.
            Session.showStatus(in0.readLine());
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          byte[] errKey;
          errKey = new byte[tbl0[16]];
          errKey[tbl0[1]] = (byte) tbl0[1];
          errKey[tbl0[3]] = (byte) tbl0[28];
          errKey[tbl0[0]] = (byte) tbl0[1];
          errKey[tbl0[14]] = (byte) tbl0[6];
          errKey[tbl0[18]] = (byte) tbl0[1];
          errKey[tbl0[11]] = (byte) tbl0[95];
          errKey[tbl0[19]] = (byte) tbl0[1];
          errKey[tbl0[5]] = (byte) tbl0[20];
          errKey[tbl0[21]] = (byte) tbl0[1];
          errKey[tbl0[22]] = (byte) tbl0[86];
          errKey[tbl0[10]] = (byte) tbl0[1];
          errKey[tbl0[23]] = (byte) tbl0[26];
          errKey[tbl0[15]] = (byte) tbl0[1];
          errKey[tbl0[25]] = (byte) tbl0[17];
          errKey[tbl0[27]] = (byte) tbl0[1];
          errKey[tbl0[9]] = (byte) tbl0[6];
          String errKeyText;
          errKeyText = StringDecoder.packBytes(errKey);
          byte[] errData;
          errData = new byte[tbl0[121]];
          errData[tbl0[1]] = (byte) tbl0[1];
          errData[tbl0[3]] = (byte) tbl0[29];
          errData[tbl0[0]] = (byte) tbl0[1];
          errData[tbl0[14]] = (byte) tbl0[106];
          errData[tbl0[18]] = (byte) tbl0[1];
          errData[tbl0[11]] = (byte) tbl0[100];
          errData[tbl0[19]] = (byte) tbl0[1];
          errData[tbl0[5]] = (byte) tbl0[121];
          errData[tbl0[21]] = (byte) tbl0[1];
          errData[tbl0[22]] = (byte) tbl0[40];
          errData[tbl0[10]] = (byte) tbl0[1];
          errData[tbl0[23]] = (byte) tbl0[100];
          errData[tbl0[15]] = (byte) tbl0[1];
          errData[tbl0[25]] = (byte) tbl0[96];
          errData[tbl0[27]] = (byte) tbl0[1];
          errData[tbl0[9]] = (byte) tbl0[97];
          errData[tbl0[16]] = (byte) tbl0[1];
          errData[tbl0[36]] = (byte) tbl0[85];
          errData[tbl0[38]] = (byte) tbl0[1];
          errData[tbl0[39]] = (byte) tbl0[103];
          errData[tbl0[12]] = (byte) tbl0[1];
          errData[tbl0[41]] = (byte) tbl0[94];
          errData[tbl0[42]] = (byte) tbl0[1];
          errData[tbl0[43]] = (byte) tbl0[32];
          errData[tbl0[44]] = (byte) tbl0[1];
          errData[tbl0[45]] = (byte) tbl0[6];
          errData[tbl0[47]] = (byte) tbl0[1];
          errData[tbl0[48]] = (byte) tbl0[95];
          errData[tbl0[50]] = (byte) tbl0[1];
          errData[tbl0[51]] = (byte) tbl0[120];
          errData[tbl0[53]] = (byte) tbl0[1];
          errData[tbl0[54]] = (byte) tbl0[32];
          errData[tbl0[56]] = (byte) tbl0[1];
          errData[tbl0[57]] = (byte) tbl0[86];
          errData[tbl0[58]] = (byte) tbl0[1];
          errData[tbl0[59]] = (byte) tbl0[20];
          errData[tbl0[61]] = (byte) tbl0[1];
          errData[tbl0[62]] = (byte) tbl0[105];
          errData[tbl0[64]] = (byte) tbl0[1];
          errData[tbl0[65]] = (byte) tbl0[93];
          errData[tbl0[67]] = (byte) tbl0[1];
          errData[tbl0[68]] = (byte) tbl0[117];
          errData[tbl0[70]] = (byte) tbl0[1];
          errData[tbl0[71]] = (byte) tbl0[107];
          errData[tbl0[72]] = (byte) tbl0[1];
          errData[tbl0[73]] = (byte) tbl0[92];
          errData[tbl0[75]] = (byte) tbl0[1];
          errData[tbl0[76]] = (byte) tbl0[71];
          errData[tbl0[28]] = (byte) tbl0[1];
          errData[tbl0[86]] = (byte) tbl0[91];
          errData[tbl0[7]] = (byte) tbl0[1];
          errData[tbl0[24]] = (byte) tbl0[92];
          errData[tbl0[55]] = (byte) tbl0[1];
          errData[tbl0[94]] = (byte) tbl0[80];
          errData[tbl0[26]] = (byte) tbl0[1];
          errData[tbl0[17]] = (byte) tbl0[117];
          errData[tbl0[69]] = (byte) tbl0[1];
          errData[tbl0[88]] = (byte) tbl0[88];
          errData[tbl0[109]] = (byte) tbl0[1];
          errData[tbl0[110]] = (byte) tbl0[49];
          errData[tbl0[111]] = (byte) tbl0[1];
          errData[tbl0[74]] = (byte) tbl0[117];
          errData[tbl0[112]] = (byte) tbl0[1];
          errData[tbl0[113]] = (byte) tbl0[85];
          errData[tbl0[114]] = (byte) tbl0[1];
          errData[tbl0[100]] = (byte) tbl0[55];
          errData[tbl0[107]] = (byte) tbl0[1];
          errData[tbl0[98]] = (byte) tbl0[33];
          errData[tbl0[115]] = (byte) tbl0[1];
          errData[tbl0[116]] = (byte) tbl0[76];
          errData[tbl0[117]] = (byte) tbl0[1];
          errData[tbl0[40]] = (byte) tbl0[35];
          errData[tbl0[79]] = (byte) tbl0[1];
          errData[tbl0[30]] = (byte) tbl0[105];
          errData[tbl0[118]] = (byte) tbl0[1];
          errData[tbl0[31]] = (byte) tbl0[55];
          errData[tbl0[119]] = (byte) tbl0[1];
          errData[tbl0[81]] = (byte) tbl0[24];
          errData[tbl0[92]] = (byte) tbl0[1];
          errData[tbl0[85]] = (byte) tbl0[82];
          errData[tbl0[33]] = (byte) tbl0[1];
          errData[tbl0[84]] = (byte) tbl0[33];
          errData[tbl0[120]] = (byte) tbl0[1];
          errData[tbl0[29]] = (byte) tbl0[103];
          errData[tbl0[37]] = (byte) tbl0[1];
          errData[tbl0[93]] = (byte) tbl0[7];
          errData[tbl0[90]] = (byte) tbl0[1];
          errData[tbl0[105]] = (byte) tbl0[37];
          errData[tbl0[102]] = (byte) tbl0[1];
          errData[tbl0[104]] = (byte) tbl0[118];
          errData[tbl0[83]] = (byte) tbl0[1];
          errData[tbl0[122]] = (byte) tbl0[52];
          errData[tbl0[123]] = (byte) tbl0[1];
          errData[tbl0[124]] = (byte) tbl0[66];
          errData[tbl0[125]] = (byte) tbl0[1];
          errData[tbl0[126]] = (byte) tbl0[84];
          errData[tbl0[127]] = (byte) tbl0[1];
          errData[tbl0[87]] = (byte) tbl0[78];
          errData[tbl0[78]] = (byte) tbl0[1];
          errData[tbl0[95]] = (byte) tbl0[120];
          errData[tbl0[6]] = (byte) tbl0[1];
          errData[tbl0[97]] = (byte) tbl0[97];
          errData[tbl0[20]] = (byte) tbl0[1];
          errData[tbl0[66]] = (byte) tbl0[92];
          errData[tbl0[89]] = (byte) tbl0[1];
          errData[tbl0[103]] = (byte) tbl0[6];
          errData[tbl0[35]] = (byte) tbl0[1];
          errData[tbl0[63]] = (byte) tbl0[66];
          errData[tbl0[46]] = (byte) tbl0[1];
          errData[tbl0[52]] = (byte) tbl0[74];
          errData[tbl0[34]] = (byte) tbl0[1];
          errData[tbl0[60]] = (byte) tbl0[74];
          Session.showStatus(StringDecoder.decryptBlowfish(errKeyText, StringDecoder.packBytes(errData)));
        }
      } catch (Exception e) {
        continue;
      }
    }
  }

  private static void initConstants() {
    // The values most used as plain numbers are: index 1 is 0, index 3 is 1, index 0 is 2, index
    // 14 is 3, index 8 is -1 and index 5 is 7.
    tbl0 = new int[128];
    tbl0[0] = " ".length() << " ".length();
    tbl0[1] = (0x10 ^ 1 ^ (2 ^ 0x23) << " ".length())
        & ((0x60 ^ 9) << " ".length() ^ 81 + 95 - 107 + 60 ^ -" ".length());
    tbl0[2] = 6609233 + 12683422 - 14231254 + 8377016 + (8574142 + 5673383 - 12849198 + 7574582)
        - (7448616 + 5049552 - 12266015 + 8512692 << " ".length()) + (8709037 + 1491404 - 2692620 + 4150380);
    tbl0[3] = " ".length();
    tbl0[4] = 96377 + 926054 - -1284389 + 490235 << (" ".length() << " ".length());
    tbl0[5] = 0xc1 ^ 0xc6;
    tbl0[6] = (0x36 ^ 0x2f) << (" ".length() << " ".length());
    tbl0[7] = (0xa ^ 0x13) << " ".length();
    tbl0[8] = -" ".length();
    tbl0[9] = 99 + 66 - 130 + 92 ^ (0x45 ^ 0x42) << (" ".length() << (" ".length() << " ".length()));
    tbl0[10] = (125 + 52 - 117 + 115 ^ (0xf ^ 0x5a) << " ".length()) << " ".length();
    tbl0[11] = 0xb4 ^ 0xb1;
    tbl0[12] = (0x32 ^ 0x1b ^ (0xe ^ 5) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    tbl0[13] = (0x3f ^ 0x12) << (" ".length() << " ".length());
    tbl0[14] = "   ".length();
    tbl0[15] = "   ".length() << (" ".length() << " ".length());
    tbl0[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    tbl0[17] = 0x64 ^ 0x53;
    tbl0[18] = " ".length() << (" ".length() << " ".length());
    tbl0[19] = "   ".length() << " ".length();
    tbl0[20] = (0x1b ^ 0x28) << " ".length();
    tbl0[21] = " ".length() << "   ".length();
    tbl0[22] = 0x60 ^ 0x69;
    tbl0[23] = (0x4d ^ 0x50) << (" ".length() << " ".length()) ^ 38 + 41 - 64 + 112;
    tbl0[24] = (0x42 ^ 0x5f) << (" ".length() << " ".length()) ^ (0x16 ^ 0x51);
    tbl0[25] = 0x9f ^ 0x92;
    tbl0[26] = (0x4f ^ 0x48 ^ (0x66 ^ 0x61) << (" ".length() << " ".length())) << " ".length();
    tbl0[27] = ((0x2a ^ 0x1b) << " ".length() ^ (0x52 ^ 0x37)) << " ".length();
    tbl0[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    tbl0[29] = (0xc6 ^ 0xbb) << " ".length() ^ 4 + 86 - -67 + 12;
    tbl0[30] = 0x75 ^ 0x3c ^ (0x40 ^ 0x49) & ~(0x5a ^ 0x53);
    tbl0[31] = 0x57 ^ 0x1c;
    tbl0[32] = 0x62 ^ 0x41 ^ (0x6e ^ 0x7b) << (" ".length() << " ".length());
    tbl0[33] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa4 ^ 0xb1))
        << (" ".length() << (" ".length() << " ".length()));
    tbl0[34] = (0x37 ^ 0) << " ".length();
    tbl0[35] = (0x6f ^ 0x22 ^ (2 ^ 0xd) << "   ".length()) << " ".length();
    tbl0[36] = (0xed ^ 0xa8) << " ".length() ^ 73 + 152 - 102 + 32;
    tbl0[37] = (60 + 93 - 88 + 66 ^ (0xda ^ 0x91) << " ".length()) << (" ".length() << " ".length());
    tbl0[38] = ((0x8a ^ 0x8d) << " ".length() ^ (0xad ^ 0xaa)) << " ".length();
    tbl0[39] = (0x8d ^ 0x88) << (7 ^ 2) ^ 79 + 86 - 13 + 27;
    tbl0[40] = 151 + 76 - 176 + 154 ^ (0xd9 ^ 0x9c) << " ".length();
    tbl0[41] = 0xfa ^ 0xa3 ^ (0x25 ^ 0x36) << (" ".length() << " ".length());
    tbl0[42] = (0x17 ^ 0x54 ^ (3 ^ 0xa) << "   ".length()) << " ".length();
    tbl0[43] = (0x5e ^ 5) << " ".length() ^ 137 + 159 - 212 + 77;
    tbl0[44] = "   ".length() << "   ".length();
    tbl0[45] = 0x61 ^ 0x78;
    tbl0[46] = (0x34 ^ 0x2f) << (" ".length() << " ".length());
    tbl0[47] = (0x4c ^ 0x41) << " ".length();
    tbl0[48] = (0xd5 ^ 0x88) << " ".length() ^ 131 + 47 - 46 + 29;
    tbl0[49] = ((0x57 ^ 0x66) << " ".length() ^ 33 + 123 - 144 + 115) << (" ".length() << " ".length());
    tbl0[50] = (0x37 ^ 0x30) << (" ".length() << " ".length());
    tbl0[51] = 0xa5 ^ 0xb8;
    tbl0[52] = 0xde ^ 0xb3;
    tbl0[53] = (0x39 ^ 0x36) << " ".length();
    tbl0[54] = (0x3e ^ 0x19) << (" ".length() << " ".length()) ^ 18 + 124 - 109 + 98;
    tbl0[55] = (0x10 ^ 0x1d) << (" ".length() << " ".length());
    tbl0[56] = " ".length() << (95 + 59 - 49 + 24 ^ (0x88 ^ 0xa9) << (" ".length() << " ".length()));
    tbl0[57] = (0x39 ^ 0x2e) << "   ".length() ^ 134 + 82 - 145 + 82;
    tbl0[58] = (0x4f ^ 0x5e) << " ".length();
    tbl0[59] = 0x9f ^ 0xbc;
    tbl0[60] = 0xf0 ^ 0x9f;
    tbl0[61] = ((0x66 ^ 0x55) << " ".length() ^ (0xe1 ^ 0x8e)) << (" ".length() << " ".length());
    tbl0[62] = 0x4d ^ 0x3a ^ (0x4d ^ 0x64) << " ".length();
    tbl0[63] = 23 + 1 - -187 + 0 ^ (0xd ^ 0x1a) << "   ".length();
    tbl0[64] = (0xd ^ 0x1e) << " ".length();
    tbl0[65] = 0x6b ^ 0x3c ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
    tbl0[66] = 89 + 184 - 236 + 160 ^ (0x69 ^ 0x38) << " ".length();
    tbl0[67] = (0xb9 ^ 0xbc) << "   ".length();
    tbl0[68] = 0x67 ^ 0x50 ^ (0xba ^ 0xb5) << " ".length();
    tbl0[69] = (0xbc ^ 0xbb) << "   ".length();
    tbl0[70] = (0x12 ^ 7) << " ".length();
    tbl0[71] = (0x13 ^ 0x52) << " ".length() ^ 84 + 55 - 98 + 128;
    tbl0[72] = (0x39 ^ 0x32) << (" ".length() << " ".length());
    tbl0[73] = 0x54 ^ 0x79;
    tbl0[74] = 0x25 ^ 0x18;
    tbl0[75] = ((0xd2 ^ 0x91) << " ".length() ^ 95 + 35 - 98 + 113) << " ".length();
    tbl0[76] = 0x99 ^ 0xb6;
    tbl0[77] = (240 + 39 - -18 + 34 << "   ".length()) + (786 + 1465 - 2179 + 3065) - (2379 + 2812 - 4755 + 2621)
        + (388 + 385 - 581 + 413) << " ".length();
    tbl0[78] = (0x39 ^ 8) << " ".length();
    tbl0[79] = ((0x73 ^ 0x74) << (" ".length() << " ".length()) ^ (0xd5 ^ 0xc0)) << "   ".length();
    tbl0[80] = (0x97 ^ 0x98) << (" ".length() << " ".length()) ^ (0x61 ^ 0x2e);
    tbl0[81] = 0xa ^ 0x47;
    tbl0[82] = 162 + 154 - 276 + 137 ^ (0xbd ^ 0x8c) << (" ".length() << " ".length());
    tbl0[83] = (0x5f ^ 0x72) << " ".length();
    tbl0[84] = 0xd1 ^ 0x84 ^ " ".length() << (" ".length() << " ".length());
    tbl0[85] = 0x17 ^ 0x58;
    tbl0[86] = 139 + 66 - 161 + 143 ^ (0x41 ^ 4) << " ".length();
    tbl0[87] = 0x34 ^ 0x55;
    tbl0[88] = 0xa3 ^ 0x9a;
    tbl0[89] = (0xd ^ 0) << "   ".length();
    tbl0[90] = (0xa2 ^ 0x89) << " ".length();
    tbl0[91] = 0xd6 ^ 0xaf;
    tbl0[92] = ((0x42 ^ 0x53) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x85)) << " ".length();
    tbl0[93] = 77 + 67 - 90 + 97 ^ (0x5f ^ 0x3e) << " ".length();
    tbl0[94] = "   ".length() << (" ".length() << " ".length()) ^ (0x30 ^ 9);
    tbl0[95] = (0x3c ^ 0x37) << " ".length() ^ (0x69 ^ 0x1c);
    tbl0[96] = (0x5a ^ 0x37 ^ (4 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
    tbl0[97] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x12);
    tbl0[98] = 0x75 ^ 0x16 ^ " ".length() << (0x8e ^ 0x8b);
    tbl0[99] = 0xc1 ^ 0xb0;
    tbl0[100] = 0x5a ^ 0x1b;
    tbl0[101] = (0x82 ^ 0xa5 ^ (0x86 ^ 0x83) << "   ".length()) << "   ".length();
    tbl0[102] = (0x8d ^ 0x86) << "   ".length();
    tbl0[103] = 0x53 ^ 0x4c ^ (0x75 ^ 0x4e) << " ".length();
    tbl0[104] = 0xe1 ^ 0xb8;
    tbl0[105] = 12 + 159 - 9 + 53 ^ " ".length() << (0x1e ^ 0x19);
    tbl0[106] = (0x56 ^ 0x6b) << " ".length();
    tbl0[107] = ((0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())) ^ 175 + 26 - 72 + 48)
        << " ".length();
    tbl0[108] = (0x69 ^ 0x52) << " ".length();
    tbl0[109] = (0x68 ^ 0x75) << " ".length();
    tbl0[110] = 70 + 69 - 70 + 100 ^ (0x3b ^ 0x72) << " ".length();
    tbl0[111] = (0x13 ^ 0x1c) << (" ".length() << " ".length());
    tbl0[112] = (0x75 ^ 0x6a) << " ".length();
    tbl0[113] = 0xfc ^ 0xc3;
    tbl0[114] = " ".length() << ("   ".length() << " ".length());
    tbl0[115] = (0x5d ^ 0x4c) << (" ".length() << " ".length());
    tbl0[116] = 0xb4 ^ 0xa1 ^ (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
    tbl0[117] = (0x79 ^ 0x5a) << " ".length();
    tbl0[118] = (0xa3 ^ 0x86) << " ".length();
    tbl0[119] = (0x4c ^ 0x5f) << (" ".length() << " ".length());
    tbl0[120] = (0x5a ^ 0x73) << " ".length();
    tbl0[121] = (" ".length() << (0x67 ^ 0x60) ^ 33 + 70 - 77 + 109)
        << (" ".length() << (" ".length() << " ".length()));
    tbl0[122] = 0x5b ^ 0;
    tbl0[123] = (9 ^ 0x1e) << (" ".length() << " ".length());
    tbl0[124] = 0x11 ^ 0x4c;
    tbl0[125] = (0xa3 ^ 0x8c) << " ".length();
    tbl0[126] = 0x73 ^ 0x42 ^ (0x19 ^ 0x2e) << " ".length();
    tbl0[127] = "   ".length() << ((0xe7 ^ 0xc2) << (" ".length() << " ".length()) ^ 91 + 110 - 193 + 137);
  }

  /**
   * After this, the constructor and connectAndLoad fail on the null tbl0 until cinitclone() runs
   * again.
   */
  public static void clears() {
    running = false;
    authOk = false;
    lines = null;
    greeted = false;
    tbl0 = null;
  }

}
