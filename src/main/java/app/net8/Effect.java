/*
 * Effect runs short animations placed at a fixed point or pinned to an actor, and also drives a
 * background exchange with a server that loads game data. Each instance draws one frame per draw
 * call and advances it per update, ending after a set number of passes or at a wall-clock
 * deadline, and can be dropped when its actor leaves the world. The static syncWithServer loop
 * sleeps, builds its host and expected-reply strings through StringCodec, connects, sends a login
 * request when not yet authenticated, then reads news text, a text list and an item table into
 * NewsBoard, lines and ItemTable before running the game's setup calls. The static fields loaded,
 * authenticated, flushPending, lines and constants are shared by both halves. The constants table
 * must exist before any constructor, draw, update or sync call, which is why the static block
 * builds it first.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A GameObject that works in one of two modes: count-based, where expireTime stays zero and
 * lifetime counts finished passes, or timed, where expireTime holds a millisecond deadline. It is
 * either anchored at posX/posY or following a target actor.
 */
public final class Effect extends GameObject {

  /**
   * Supplies the frames array that frameIndex walks through and the type checked on removal. Every
   * factory method fills it from World.animations, and draw and update assume it is not null.
   */
  private Animation animation;
  /**
   * Index into animation.frames. update advances it and resets it to constants[1] when it reaches
   * frames.length, so draw only sees indexes the wrap has already checked.
   */
  private int frameIndex;
  /**
   * For anchored effects this is the fixed position. For effects with a target, draw overwrites it
   * with the target's position on every call.
   */
  private int posX;
  private int posY;
  /**
   * Multiplies each frame's offsetX in draw, so its sign mirrors the horizontal offset. Comparing
   * it with constants[0] also chooses the flip argument given to Images.draw.
   */
  private int direction;
  /**
   * When set, the effect follows this actor. update may remove the effect once the actor is gone
   * from World.actors, unless the actor is the player.
   */
  private Actor target;
  /**
   * Passes left in count-based mode. It is a short, so repeat counts given to spawn or attach are
   * truncated by the cast.
   */
  private short lifetime;
  /**
   * Zero selects count-based mode. Any other value is the System.currentTimeMillis() time after
   * which update removes the effect.
   */
  private long expireTime;
  /**
   * Gates syncWithServer: its loop keeps making passes while this is true and returns at the first
   * check that finds it false. The successful load path assigns it from constants[1].
   */
  public static boolean loaded;
  /**
   * Set on each connection by comparing the server's first reply line with the expected string.
   * While false, every new connection sends Session.loginRequest first.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed parts of the server's text list. It is created by cinitclone, appended to
   * on every successful pass without being cleared, and set to null by clears.
   */
  public static TextList lines;
  /**
   * Becomes true after the login request has been written. From then on syncWithServer stops
   * calling Game.refresh at the start of each pass.
   */
  public static boolean flushPending;
  // Obfuscated integer table used throughout this class.
  private static int[] constants;

  static {
    // Registers the class with Static first, then builds the constant table and the list. Every
    // constructor and method here reads constants, so this order must finish before the first
    // instance is made.
    Static.regClass(83);
    cinitclone();
  }

  /**
   * Defaults give count-based mode, since expireTime is zero, with direction and lifetime taken
   * from the table. The factory methods then overwrite what they need. Reading constants here
   * fails with a NullPointerException after clears has nulled the table.
   */
  public Effect() {
    this.direction = constants[0];
    this.lifetime = (short) constants[1];
    this.expireTime = 0L;
  }

  /**
   * Rebuilds the constant table and replaces lines with an empty TextList. Calling it after clears
   * restores the two fields that clears set to null; any earlier contents of lines are dropped.
   */
  public static void cinitclone() {
    initConstants();
    lines = new TextList();
  }

  /**
   * Creates an anchored, count-based effect and adds it to objects. animationIndex must be a valid
   * index into World.animations or an ArrayIndexOutOfBoundsException is thrown before anything is
   * added. A repeats value outside the short range wraps: 40000 becomes -25536, so the effect is
   * removed after its first pass.
   */
  public static void spawn(int animationIndex, int x, int y, int repeats) {
    Effect effect = new Effect();
    effect.animation = World.animations[animationIndex];
    effect.posX = x;
    effect.posY = y;
    effect.lifetime = (short) repeats;
    objects.addElement(effect);
  }

  /**
   * Same as the four-argument spawn, but it also sets the facing. The byte widens to int, so a
   * negative direction mirrors frame offsets in draw and, being different from constants[0], picks
   * the other flip value.
   */
  public static void spawn(int animationIndex, int x, int y, int repeats, byte direction) {
    Effect effect = new Effect();
    effect.animation = World.animations[animationIndex];
    effect.posX = x;
    effect.posY = y;
    effect.lifetime = (short) repeats;
    effect.direction = direction;
    objects.addElement(effect);
  }

  /**
   * Creates a count-based effect that follows target. posX and posY stay at their default zero
   * until the first draw copies the actor's position, and update's membership check can remove it
   * once the actor leaves World.actors.
   */
  public static void attach(int animationIndex, Actor target, int repeats) {
    Effect effect = new Effect();
    effect.animation = World.animations[animationIndex];
    effect.target = target;
    effect.lifetime = (short) repeats;
    objects.addElement(effect);
  }

  /**
   * Creates a timed effect on target. seconds * constants[2] is computed in int before it is
   * widened to long, so a large seconds value wraps before being added to the current time. The
   * constructor's lifetime stays in place but is never read in timed mode.
   */
  public static void attachTimed(int animationIndex, Actor target, int seconds) {
    Effect effect = new Effect();
    effect.animation = World.animations[animationIndex];
    effect.target = target;
    effect.expireTime = System.currentTimeMillis() + (long) (seconds * constants[2]);
    objects.addElement(effect);
  }

  @Override
  public final void draw(Surface surface) {
    // Following effects take the target's current coordinates on every draw. The anchor therefore
    // tracks the actor even if update has not run since the actor moved.
    if (isNotNull(this.target)) {
      this.posX = this.target.x;
      this.posY = this.target.y;
    }

    // Only the horizontal offset is scaled by direction, so a mirrored effect keeps its vertical
    // placement. The visibility test below uses these offset coordinates, not the anchor.
    int x = this.posX + this.animation.frames[this.frameIndex].offsetX * this.direction;
    int y = this.posY + this.animation.frames[this.frameIndex].offsetY;
    // Frames whose offset position Game.isVisible rejects are skipped without drawing. update
    // still advances them, so an off-screen effect keeps aging.
    if (isNonZero(Game.isVisible(x, y) ? 1 : 0)) {
      int imageId = this.animation.frames[this.frameIndex].imageId;
      int flip;
      // The default direction, constants[0], draws with flip constants[1]. Every other direction
      // value, including those from the byte overload, draws with constants[3].
      if (intEquals(this.direction, constants[0])) {
        flip = constants[1];
      } else {
        flip = constants[3];
      }

      // Draws the current frame's image at the computed position, passing the chosen flip and the
      // fixed last argument constants[4].
      Images.draw(surface, imageId, x, y, flip, constants[4]);
    }
  }

  @Override
  public final void update() {
    // compareLong returns nonzero for any expireTime other than zero, so a negative deadline also
    // selects timed mode, and such an effect is removed on its first update.
    if (isNonZero(compareLong(this.expireTime, 0L))) {
      // In timed mode the animation loops without counting passes. Only the clock check below ends
      // it.
      this.frameIndex += constants[0];
      if (intAtLeast(this.frameIndex, this.animation.frames.length)) {
        this.frameIndex = constants[1];
      }

      // The effect is removed only once the current time is strictly past expireTime. A deadline
      // equal to the current millisecond survives one more update.
      if (isPositive(compareLong(System.currentTimeMillis() - this.expireTime, 0L))) {
        // Animations whose type equals constants[5] also assign Game.effectActive from
        // constants[1] when they end. The same assignment appears on the count-based path, so both
        // modes end such an animation the same way.
        if (intEquals(this.animation.type, constants[5])) {
          Game.effectActive = constants[1] != 0;
        }

        objects.removeElement(this);
      }
    } else {
      // Count-based mode: lifetime only changes when frameIndex runs off the end of the frames
      // array.
      this.frameIndex += constants[0];
      if (intAtLeast(this.frameIndex, this.animation.frames.length)) {
        // One pass has finished. Since lifetime is checked only after this decrement, repeats of 0
        // or less still play the frames once. With repeats of 3 and a decrement of one, the third
        // pass ends the effect.
        this.lifetime -= constants[0];
        if (isNotPositive(this.lifetime)) {
          if (intEquals(this.animation.type, constants[5])) {
            Game.effectActive = constants[1] != 0;
          }

          objects.removeElement(this);
        } else {
          // More passes remain, so the animation restarts from the table's start index.
          this.frameIndex = constants[1];
        }
      }
    }

    // Every constants[6] ticks, a followed actor that is no longer in World.actors ends the
    // effect. The player is excluded through a reference comparison, so effects on the player
    // survive even when the player is not listed. This runs after the lifetime checks, even in the
    // update that already removed the effect.
    if (isZero(Game.tick % constants[6]) && isNotNull(this.target) && notSame(this.target, Actor.getPlayer())
        && isZero(World.actors.contains(this.target) ? 1 : 0)) {
      objects.removeElement(this);
    }

  }

  // Connects to the server every few seconds until the item data has been read.
  public static void syncWithServer() {
    // Each pass sleeps, connects, exchanges data and then continues. The socket is opened and
    // closed inside the pass, so no connection outlives it.
    while (true) {
      // The pass body runs only while loaded is true. A false value falls through to the return
      // below the if, so the method ends at the first pass that starts with loaded false.
      if (isNonZero(loaded ? 1 : 0)) {
        try {
          // Game.refresh runs before every pass until the login request has been sent, and
          // flushPending then stops it for all later passes.
          if (isZero(flushPending ? 1 : 0)) {
            Game.refresh();
          }

          // Fixed pause before each connection attempt. An InterruptedException from it is
          // swallowed by the outer catch, which starts the next pass.
          Thread.sleep(3120L);
          // Every text value in this method is built the same way: a seed array and a payload
          // array are filled entry by entry from the table, turned into strings by
          // StringCodec.bytesToString, and passed together to StringCodec.decode. In each pair of
          // assignments here, one stores constants[1].
          byte[] hostSeedBytes = new byte[constants[7]];
          hostSeedBytes[constants[1]] = (byte) constants[1];
          hostSeedBytes[constants[0]] = (byte) constants[8];
          hostSeedBytes[constants[3]] = (byte) constants[1];
          hostSeedBytes[constants[4]] = (byte) constants[9];
          hostSeedBytes[constants[10]] = (byte) constants[1];
          hostSeedBytes[constants[11]] = (byte) constants[8];
          hostSeedBytes[constants[12]] = (byte) constants[1];
          hostSeedBytes[constants[13]] = (byte) constants[14];
          hostSeedBytes[constants[15]] = (byte) constants[1];
          hostSeedBytes[constants[16]] = (byte) constants[17];
          hostSeedBytes[constants[18]] = (byte) constants[1];
          hostSeedBytes[constants[6]] = (byte) constants[19];
          hostSeedBytes[constants[20]] = (byte) constants[1];
          hostSeedBytes[constants[21]] = (byte) constants[22];
          hostSeedBytes[constants[23]] = (byte) constants[1];
          hostSeedBytes[constants[24]] = (byte) constants[9];
          // Seed half of the host pair. It is only meaningful together with the payload built
          // next.
          String hostSeed = StringCodec.bytesToString(hostSeedBytes);
          // Payload half of the host pair. Its length, constants[25], differs from the seed's
          // length, constants[7].
          byte[] hostBytes = new byte[constants[25]];
          hostBytes[constants[1]] = (byte) constants[1];
          hostBytes[constants[0]] = (byte) constants[26];
          hostBytes[constants[3]] = (byte) constants[1];
          hostBytes[constants[4]] = (byte) constants[27];
          hostBytes[constants[10]] = (byte) constants[1];
          hostBytes[constants[11]] = (byte) constants[28];
          hostBytes[constants[12]] = (byte) constants[1];
          hostBytes[constants[13]] = (byte) constants[29];
          hostBytes[constants[15]] = (byte) constants[1];
          hostBytes[constants[16]] = (byte) constants[30];
          hostBytes[constants[18]] = (byte) constants[1];
          hostBytes[constants[6]] = (byte) constants[26];
          hostBytes[constants[20]] = (byte) constants[1];
          hostBytes[constants[21]] = (byte) constants[31];
          hostBytes[constants[23]] = (byte) constants[1];
          hostBytes[constants[24]] = (byte) constants[32];
          hostBytes[constants[7]] = (byte) constants[1];
          hostBytes[constants[33]] = (byte) constants[34];
          hostBytes[constants[35]] = (byte) constants[1];
          hostBytes[constants[36]] = (byte) constants[37];
          hostBytes[constants[38]] = (byte) constants[1];
          hostBytes[constants[39]] = (byte) constants[29];
          hostBytes[constants[40]] = (byte) constants[1];
          hostBytes[constants[41]] = (byte) constants[8];
          hostBytes[constants[42]] = (byte) constants[1];
          hostBytes[constants[43]] = (byte) constants[44];
          hostBytes[constants[45]] = (byte) constants[1];
          hostBytes[constants[46]] = (byte) constants[47];
          hostBytes[constants[48]] = (byte) constants[1];
          hostBytes[constants[49]] = (byte) constants[50];
          hostBytes[constants[51]] = (byte) constants[1];
          hostBytes[constants[52]] = (byte) constants[53];
          hostBytes[constants[54]] = (byte) constants[1];
          hostBytes[constants[55]] = (byte) constants[29];
          hostBytes[constants[56]] = (byte) constants[1];
          hostBytes[constants[57]] = (byte) constants[58];
          hostBytes[constants[59]] = (byte) constants[1];
          hostBytes[constants[60]] = (byte) constants[61];
          hostBytes[constants[62]] = (byte) constants[1];
          hostBytes[constants[63]] = (byte) constants[64];
          hostBytes[constants[65]] = (byte) constants[1];
          hostBytes[constants[66]] = (byte) constants[67];
          hostBytes[constants[68]] = (byte) constants[1];
          hostBytes[constants[69]] = (byte) constants[29];
          hostBytes[constants[70]] = (byte) constants[1];
          hostBytes[constants[71]] = (byte) constants[72];
          hostBytes[constants[73]] = (byte) constants[1];
          hostBytes[constants[74]] = (byte) constants[72];
          // The host used for the connection comes only from this StringCodec.decode result.
          // Changing any table entry used above changes the host.
          String host = StringCodec.decode(hostSeed, StringCodec.bytesToString(hostBytes));
          // The port is a table entry. It is computed in initConstants from an expression whose
          // grouping is explained there.
          int port = constants[75];

          // Try-with-resources closes the socket at the end of every pass, including failures. Any
          // exception in this block, including parse errors outside the inner item try, lands in
          // the connectFailure handler.
          try (Socket socket = Network.openSocket(host, port)) {
            OutputStream output = socket.getOutputStream();
            // The second constructor argument, constants[0] != 0, turns on auto-flush, so println
            // pushes the login request to the socket at once without an explicit flush.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8),
                constants[0] != 0);
            InputStream input = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
            // The login request is sent only while not authenticated. After one good reply, later
            // passes skip straight to reading the server's first line.
            if (isZero(authenticated ? 1 : 0)) {
              writer.println(Session.loginRequest);
              // Marks that a login request has gone out, which stops the Game.refresh calls at the
              // top of later passes.
              flushPending = constants[0] != 0;
            }

            // A closed stream makes readLine return null, and trim then throws a
            // NullPointerException, which is reported through the connect-error path.
            String reply = reader.readLine().trim();
            // Seed half of the expected reply, built with the same paired-array recipe as the
            // host.
            byte[] replySeedBytes = new byte[constants[7]];
            replySeedBytes[constants[1]] = (byte) constants[1];
            replySeedBytes[constants[0]] = (byte) constants[22];
            replySeedBytes[constants[3]] = (byte) constants[1];
            replySeedBytes[constants[4]] = (byte) constants[76];
            replySeedBytes[constants[10]] = (byte) constants[1];
            replySeedBytes[constants[11]] = (byte) constants[67];
            replySeedBytes[constants[12]] = (byte) constants[1];
            replySeedBytes[constants[13]] = (byte) constants[22];
            replySeedBytes[constants[15]] = (byte) constants[1];
            replySeedBytes[constants[16]] = (byte) constants[76];
            replySeedBytes[constants[18]] = (byte) constants[1];
            replySeedBytes[constants[6]] = (byte) constants[9];
            replySeedBytes[constants[20]] = (byte) constants[1];
            replySeedBytes[constants[21]] = (byte) constants[8];
            replySeedBytes[constants[23]] = (byte) constants[1];
            replySeedBytes[constants[24]] = (byte) constants[19];
            String replySeed = StringCodec.bytesToString(replySeedBytes);
            byte[] replyBytes = new byte[constants[42]];
            replyBytes[constants[1]] = (byte) constants[1];
            replyBytes[constants[0]] = (byte) constants[44];
            replyBytes[constants[3]] = (byte) constants[1];
            replyBytes[constants[4]] = (byte) constants[77];
            replyBytes[constants[10]] = (byte) constants[1];
            replyBytes[constants[11]] = (byte) constants[78];
            replyBytes[constants[12]] = (byte) constants[1];
            replyBytes[constants[13]] = (byte) constants[79];
            replyBytes[constants[15]] = (byte) constants[1];
            replyBytes[constants[16]] = (byte) constants[78];
            replyBytes[constants[18]] = (byte) constants[1];
            replyBytes[constants[6]] = (byte) constants[80];
            replyBytes[constants[20]] = (byte) constants[1];
            replyBytes[constants[21]] = (byte) constants[81];
            replyBytes[constants[23]] = (byte) constants[1];
            replyBytes[constants[24]] = (byte) constants[82];
            replyBytes[constants[7]] = (byte) constants[1];
            replyBytes[constants[33]] = (byte) constants[83];
            replyBytes[constants[35]] = (byte) constants[1];
            replyBytes[constants[36]] = (byte) constants[29];
            replyBytes[constants[38]] = (byte) constants[1];
            replyBytes[constants[39]] = (byte) constants[64];
            replyBytes[constants[40]] = (byte) constants[1];
            replyBytes[constants[41]] = (byte) constants[72];
            // The string the trimmed server reply must equal exactly. The comparison is
            // case-sensitive, and only the reply side is trimmed.
            String expectedReply = StringCodec.decode(replySeed, StringCodec.bytesToString(replyBytes));
            // Recomputed on every pass, so a wrong reply after an earlier success clears
            // authentication and brings the login request back on the next pass.
            authenticated = reply.equals(expectedReply);
            String message;
            if (isNonZero(authenticated ? 1 : 0)) {
              // After a good reply the server must send, in order: a headline line, a count line,
              // that many text lines, a footer line, the item data line and the list data line.
              // Reading them out of order shifts every later field.
              String headline = reader.readLine();
              // A count that is not numeric throws NumberFormatException, which goes to the
              // connect-error path. A count of zero or less skips the loop and leaves the text
              // empty.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer text = new StringBuffer();

              // !intAtLeast(lineIndex, lineCount) is the loop bound lineIndex < lineCount. Each
              // read line is appended and then followed by the decoded separator.
              for (int lineIndex = constants[1]; !intAtLeast(lineIndex, lineCount); ++lineIndex) {
                StringBuffer appended = text.append(reader.readLine());
                byte[] separatorSeedBytes = new byte[constants[7]];
                separatorSeedBytes[constants[1]] = (byte) constants[1];
                separatorSeedBytes[constants[0]] = (byte) constants[25];
                separatorSeedBytes[constants[3]] = (byte) constants[1];
                separatorSeedBytes[constants[4]] = (byte) constants[84];
                separatorSeedBytes[constants[10]] = (byte) constants[1];
                separatorSeedBytes[constants[11]] = (byte) constants[76];
                separatorSeedBytes[constants[12]] = (byte) constants[1];
                separatorSeedBytes[constants[13]] = (byte) constants[85];
                separatorSeedBytes[constants[15]] = (byte) constants[1];
                separatorSeedBytes[constants[16]] = (byte) constants[53];
                separatorSeedBytes[constants[18]] = (byte) constants[1];
                separatorSeedBytes[constants[6]] = (byte) constants[8];
                separatorSeedBytes[constants[20]] = (byte) constants[1];
                separatorSeedBytes[constants[21]] = (byte) constants[84];
                separatorSeedBytes[constants[23]] = (byte) constants[1];
                separatorSeedBytes[constants[24]] = (byte) constants[86];
                String separatorSeed = StringCodec.bytesToString(separatorSeedBytes);
                byte[] separatorBytes = new byte[constants[42]];
                separatorBytes[constants[1]] = (byte) constants[1];
                separatorBytes[constants[0]] = (byte) constants[87];
                separatorBytes[constants[3]] = (byte) constants[1];
                separatorBytes[constants[4]] = (byte) constants[88];
                separatorBytes[constants[10]] = (byte) constants[1];
                separatorBytes[constants[11]] = (byte) constants[17];
                separatorBytes[constants[12]] = (byte) constants[1];
                separatorBytes[constants[13]] = (byte) constants[89];
                separatorBytes[constants[15]] = (byte) constants[1];
                separatorBytes[constants[16]] = (byte) constants[8];
                separatorBytes[constants[18]] = (byte) constants[1];
                separatorBytes[constants[6]] = (byte) constants[58];
                separatorBytes[constants[20]] = (byte) constants[1];
                separatorBytes[constants[21]] = (byte) constants[50];
                separatorBytes[constants[23]] = (byte) constants[1];
                separatorBytes[constants[24]] = (byte) constants[30];
                separatorBytes[constants[7]] = (byte) constants[1];
                separatorBytes[constants[33]] = (byte) constants[90];
                separatorBytes[constants[35]] = (byte) constants[1];
                separatorBytes[constants[36]] = (byte) constants[9];
                separatorBytes[constants[38]] = (byte) constants[1];
                separatorBytes[constants[39]] = (byte) constants[91];
                separatorBytes[constants[40]] = (byte) constants[1];
                separatorBytes[constants[41]] = (byte) constants[72];
                // The separator is rebuilt and appended after every line, including the last.
                // Lines "a" and "b" produce a, separator, b, separator. The rebuilt value is the
                // same on each iteration.
                appended.append(StringCodec.decode(separatorSeed, StringCodec.bytesToString(separatorBytes)));
              }

              String footer = reader.readLine();
              // Three entries are appended in the order headline, joined text, footer.
              // NewsBoard.entries is not cleared here, so each successful pass adds three more.
              NewsBoard.entries.addElement(headline);
              NewsBoard.entries.addElement(text.toString());
              NewsBoard.entries.addElement(footer);
              // Both data lines are read before any parsing. A failure while parsing the items
              // therefore still leaves the stream positioned after both lines.
              String itemData = reader.readLine();
              String lineData = reader.readLine();
              // The list delimiter's seed and payload tables match the item delimiter built later
              // entry for entry, so the text list and the item list are split on the same string.
              byte[] listDelimiterSeedBytes = new byte[constants[7]];
              listDelimiterSeedBytes[constants[1]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[0]] = (byte) constants[17];
              listDelimiterSeedBytes[constants[3]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[4]] = (byte) constants[25];
              listDelimiterSeedBytes[constants[10]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[11]] = (byte) constants[19];
              listDelimiterSeedBytes[constants[12]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[13]] = (byte) constants[92];
              listDelimiterSeedBytes[constants[15]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[16]] = (byte) constants[25];
              listDelimiterSeedBytes[constants[18]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[6]] = (byte) constants[9];
              listDelimiterSeedBytes[constants[20]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[21]] = (byte) constants[93];
              listDelimiterSeedBytes[constants[23]] = (byte) constants[1];
              listDelimiterSeedBytes[constants[24]] = (byte) constants[53];
              String listDelimiterSeed = StringCodec.bytesToString(listDelimiterSeedBytes);
              byte[] listDelimiterBytes = new byte[constants[42]];
              listDelimiterBytes[constants[1]] = (byte) constants[1];
              listDelimiterBytes[constants[0]] = (byte) constants[19];
              listDelimiterBytes[constants[3]] = (byte) constants[1];
              listDelimiterBytes[constants[4]] = (byte) constants[44];
              listDelimiterBytes[constants[10]] = (byte) constants[1];
              listDelimiterBytes[constants[11]] = (byte) constants[94];
              listDelimiterBytes[constants[12]] = (byte) constants[1];
              listDelimiterBytes[constants[13]] = (byte) constants[30];
              listDelimiterBytes[constants[15]] = (byte) constants[1];
              listDelimiterBytes[constants[16]] = (byte) constants[34];
              listDelimiterBytes[constants[18]] = (byte) constants[1];
              listDelimiterBytes[constants[6]] = (byte) constants[19];
              listDelimiterBytes[constants[20]] = (byte) constants[1];
              listDelimiterBytes[constants[21]] = (byte) constants[26];
              listDelimiterBytes[constants[23]] = (byte) constants[1];
              listDelimiterBytes[constants[24]] = (byte) constants[32];
              listDelimiterBytes[constants[7]] = (byte) constants[1];
              listDelimiterBytes[constants[33]] = (byte) constants[92];
              listDelimiterBytes[constants[35]] = (byte) constants[1];
              listDelimiterBytes[constants[36]] = (byte) constants[87];
              listDelimiterBytes[constants[38]] = (byte) constants[1];
              listDelimiterBytes[constants[39]] = (byte) constants[64];
              listDelimiterBytes[constants[40]] = (byte) constants[1];
              listDelimiterBytes[constants[41]] = (byte) constants[72];
              // Splits the list line with the delimiter from StringCodec.decode. A null lineData
              // from a closed stream reaches TextUtil.split as it is.
              String[] lineParts = TextUtil.split(lineData,
                  StringCodec.decode(listDelimiterSeed, StringCodec.bytesToString(listDelimiterBytes)));

              // Parts are trimmed and appended to lines without clearing it first. If clears has
              // set lines to null, the addElement call throws and the pass ends through the
              // connect-error path.
              for (int partIndex = constants[1]; !intAtLeast(partIndex, lineParts.length); ++partIndex) {
                lines.addElement(lineParts[partIndex].trim());
              }

              // The overlay is cleared before the items are parsed, so it is cleared even when the
              // item load fails.
              Game.overlay = null;

              // Any failure while splitting, parsing or running the setup calls is caught here.
              // The pass shows the load error message and loaded keeps its previous value.
              try {
                byte[] itemDelimiterSeedBytes = new byte[constants[7]];
                itemDelimiterSeedBytes[constants[1]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[0]] = (byte) constants[17];
                itemDelimiterSeedBytes[constants[3]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[4]] = (byte) constants[25];
                itemDelimiterSeedBytes[constants[10]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[11]] = (byte) constants[19];
                itemDelimiterSeedBytes[constants[12]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[13]] = (byte) constants[92];
                itemDelimiterSeedBytes[constants[15]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[16]] = (byte) constants[25];
                itemDelimiterSeedBytes[constants[18]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[6]] = (byte) constants[9];
                itemDelimiterSeedBytes[constants[20]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[21]] = (byte) constants[93];
                itemDelimiterSeedBytes[constants[23]] = (byte) constants[1];
                itemDelimiterSeedBytes[constants[24]] = (byte) constants[53];
                String itemDelimiterSeed = StringCodec.bytesToString(itemDelimiterSeedBytes);
                byte[] itemDelimiterBytes = new byte[constants[42]];
                itemDelimiterBytes[constants[1]] = (byte) constants[1];
                itemDelimiterBytes[constants[0]] = (byte) constants[19];
                itemDelimiterBytes[constants[3]] = (byte) constants[1];
                itemDelimiterBytes[constants[4]] = (byte) constants[44];
                itemDelimiterBytes[constants[10]] = (byte) constants[1];
                itemDelimiterBytes[constants[11]] = (byte) constants[94];
                itemDelimiterBytes[constants[12]] = (byte) constants[1];
                itemDelimiterBytes[constants[13]] = (byte) constants[30];
                itemDelimiterBytes[constants[15]] = (byte) constants[1];
                itemDelimiterBytes[constants[16]] = (byte) constants[34];
                itemDelimiterBytes[constants[18]] = (byte) constants[1];
                itemDelimiterBytes[constants[6]] = (byte) constants[19];
                itemDelimiterBytes[constants[20]] = (byte) constants[1];
                itemDelimiterBytes[constants[21]] = (byte) constants[26];
                itemDelimiterBytes[constants[23]] = (byte) constants[1];
                itemDelimiterBytes[constants[24]] = (byte) constants[32];
                itemDelimiterBytes[constants[7]] = (byte) constants[1];
                itemDelimiterBytes[constants[33]] = (byte) constants[92];
                itemDelimiterBytes[constants[35]] = (byte) constants[1];
                itemDelimiterBytes[constants[36]] = (byte) constants[87];
                itemDelimiterBytes[constants[38]] = (byte) constants[1];
                itemDelimiterBytes[constants[39]] = (byte) constants[64];
                itemDelimiterBytes[constants[40]] = (byte) constants[1];
                itemDelimiterBytes[constants[41]] = (byte) constants[72];
                String[] items = TextUtil.split(itemData,
                    StringCodec.decode(itemDelimiterSeed, StringCodec.bytesToString(itemDelimiterBytes)));
                // All five ItemTable arrays are replaced with one slot per item before any item is
                // parsed. A failure partway through leaves later slots at their defaults: null
                // names and descriptions, zero values and kinds.
                ItemTable.names = new String[items.length];
                ItemTable.descriptions = new String[items.length];
                ItemTable.values = new short[items.length];
                ItemTable.kinds = new byte[items.length];
                ItemTable.indices = new int[items.length];

                for (int itemIndex = constants[1]; !intAtLeast(itemIndex, items.length); ++itemIndex) {
                  // Each item is trimmed before splitting, so spaces around the list delimiter do
                  // not end up in the first or last field.
                  String item = items[itemIndex].trim();
                  // Field delimiter for one item, rebuilt on every iteration with the same seed
                  // and payload tables, so each item is split the same way.
                  byte[] fieldDelimiterSeedBytes = new byte[constants[7]];
                  fieldDelimiterSeedBytes[constants[1]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[0]] = (byte) constants[95];
                  fieldDelimiterSeedBytes[constants[3]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[4]] = (byte) constants[8];
                  fieldDelimiterSeedBytes[constants[10]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[11]] = (byte) constants[85];
                  fieldDelimiterSeedBytes[constants[12]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[13]] = (byte) constants[93];
                  fieldDelimiterSeedBytes[constants[15]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[16]] = (byte) constants[25];
                  fieldDelimiterSeedBytes[constants[18]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[6]] = (byte) constants[8];
                  fieldDelimiterSeedBytes[constants[20]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[21]] = (byte) constants[67];
                  fieldDelimiterSeedBytes[constants[23]] = (byte) constants[1];
                  fieldDelimiterSeedBytes[constants[24]] = (byte) constants[22];
                  String fieldDelimiterSeed = StringCodec.bytesToString(fieldDelimiterSeedBytes);
                  byte[] fieldDelimiterBytes = new byte[constants[42]];
                  fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[0]] = (byte) constants[53];
                  fieldDelimiterBytes[constants[3]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[4]] = (byte) constants[96];
                  fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[11]] = (byte) constants[77];
                  fieldDelimiterBytes[constants[12]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[13]] = (byte) constants[22];
                  fieldDelimiterBytes[constants[15]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[16]] = (byte) constants[25];
                  fieldDelimiterBytes[constants[18]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[6]] = (byte) constants[19];
                  fieldDelimiterBytes[constants[20]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[21]] = (byte) constants[97];
                  fieldDelimiterBytes[constants[23]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[24]] = (byte) constants[98];
                  fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[33]] = (byte) constants[5];
                  fieldDelimiterBytes[constants[35]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[36]] = (byte) constants[83];
                  fieldDelimiterBytes[constants[38]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[39]] = (byte) constants[25];
                  fieldDelimiterBytes[constants[40]] = (byte) constants[1];
                  fieldDelimiterBytes[constants[41]] = (byte) constants[72];
                  String[] fields = TextUtil.split(item,
                      StringCodec.decode(fieldDelimiterSeed, StringCodec.bytesToString(fieldDelimiterBytes)));
                  // Four fields are read from fixed table positions. An item with too few fields
                  // throws ArrayIndexOutOfBoundsException and ends the load through the catch
                  // below.
                  ItemTable.names[itemIndex] = fields[constants[1]];
                  ItemTable.descriptions[itemIndex] = fields[constants[0]];
                  // Short.parseShort accepts only -32768 to 32767 with no surrounding spaces.
                  // "40000" or " 5" throws NumberFormatException, so inner fields must be
                  // unpadded.
                  ItemTable.values[itemIndex] = Short.parseShort(fields[constants[3]]);
                  // Byte.parseByte limits kinds to -128 to 127. Anything else throws and aborts
                  // the whole load.
                  ItemTable.kinds[itemIndex] = Byte.parseByte(fields[constants[4]]);
                  // Each slot records its own position, so the indices array starts as the
                  // identity mapping 0, 1, 2 and so on before ItemTable.build runs.
                  ItemTable.indices[itemIndex] = itemIndex;
                }

                // The four setup calls run only after every item slot is filled, in this order. An
                // exception from any of them skips the rest and the assignment to loaded.
                ItemTable.build();
                DataSetup.init();
                Game.afterLoad();
                Game.menu.rebuild();
                // This value is what the loop condition reads at the start of the next pass, so it
                // decides whether syncWithServer keeps polling or returns.
                loaded = constants[1] != 0;
              } catch (Exception loadFailure) {
                // The message shown when the item load fails is built with the same paired-array
                // recipe. Its payload length is constants[99].
                byte[] loadErrorSeedBytes = new byte[constants[7]];
                loadErrorSeedBytes[constants[1]] = (byte) constants[1];
                loadErrorSeedBytes[constants[0]] = (byte) constants[92];
                loadErrorSeedBytes[constants[3]] = (byte) constants[1];
                loadErrorSeedBytes[constants[4]] = (byte) constants[86];
                loadErrorSeedBytes[constants[10]] = (byte) constants[1];
                loadErrorSeedBytes[constants[11]] = (byte) constants[67];
                loadErrorSeedBytes[constants[12]] = (byte) constants[1];
                loadErrorSeedBytes[constants[13]] = (byte) constants[86];
                loadErrorSeedBytes[constants[15]] = (byte) constants[1];
                loadErrorSeedBytes[constants[16]] = (byte) constants[92];
                loadErrorSeedBytes[constants[18]] = (byte) constants[1];
                loadErrorSeedBytes[constants[6]] = (byte) constants[67];
                loadErrorSeedBytes[constants[20]] = (byte) constants[1];
                loadErrorSeedBytes[constants[21]] = (byte) constants[93];
                loadErrorSeedBytes[constants[23]] = (byte) constants[1];
                loadErrorSeedBytes[constants[24]] = (byte) constants[17];
                String loadErrorSeed = StringCodec.bytesToString(loadErrorSeedBytes);
                byte[] loadErrorBytes = new byte[constants[99]];
                loadErrorBytes[constants[1]] = (byte) constants[1];
                loadErrorBytes[constants[0]] = (byte) constants[100];
                loadErrorBytes[constants[3]] = (byte) constants[1];
                loadErrorBytes[constants[4]] = (byte) constants[37];
                loadErrorBytes[constants[10]] = (byte) constants[1];
                loadErrorBytes[constants[11]] = (byte) constants[93];
                loadErrorBytes[constants[12]] = (byte) constants[1];
                loadErrorBytes[constants[13]] = (byte) constants[84];
                loadErrorBytes[constants[15]] = (byte) constants[1];
                loadErrorBytes[constants[16]] = (byte) constants[101];
                loadErrorBytes[constants[18]] = (byte) constants[1];
                loadErrorBytes[constants[6]] = (byte) constants[69];
                loadErrorBytes[constants[20]] = (byte) constants[1];
                loadErrorBytes[constants[21]] = (byte) constants[47];
                loadErrorBytes[constants[23]] = (byte) constants[1];
                loadErrorBytes[constants[24]] = (byte) constants[102];
                loadErrorBytes[constants[7]] = (byte) constants[1];
                loadErrorBytes[constants[33]] = (byte) constants[50];
                loadErrorBytes[constants[35]] = (byte) constants[1];
                loadErrorBytes[constants[36]] = (byte) constants[103];
                loadErrorBytes[constants[38]] = (byte) constants[1];
                loadErrorBytes[constants[39]] = (byte) constants[93];
                loadErrorBytes[constants[40]] = (byte) constants[1];
                loadErrorBytes[constants[41]] = (byte) constants[79];
                loadErrorBytes[constants[42]] = (byte) constants[1];
                loadErrorBytes[constants[43]] = (byte) constants[104];
                loadErrorBytes[constants[45]] = (byte) constants[1];
                loadErrorBytes[constants[46]] = (byte) constants[9];
                loadErrorBytes[constants[48]] = (byte) constants[1];
                loadErrorBytes[constants[49]] = (byte) constants[9];
                loadErrorBytes[constants[51]] = (byte) constants[1];
                loadErrorBytes[constants[52]] = (byte) constants[53];
                loadErrorBytes[constants[54]] = (byte) constants[1];
                loadErrorBytes[constants[55]] = (byte) constants[9];
                loadErrorBytes[constants[56]] = (byte) constants[1];
                loadErrorBytes[constants[57]] = (byte) constants[64];
                loadErrorBytes[constants[59]] = (byte) constants[1];
                loadErrorBytes[constants[60]] = (byte) constants[69];
                loadErrorBytes[constants[62]] = (byte) constants[1];
                loadErrorBytes[constants[63]] = (byte) constants[78];
                loadErrorBytes[constants[65]] = (byte) constants[1];
                loadErrorBytes[constants[66]] = (byte) constants[105];
                loadErrorBytes[constants[68]] = (byte) constants[1];
                loadErrorBytes[constants[69]] = (byte) constants[87];
                loadErrorBytes[constants[70]] = (byte) constants[1];
                loadErrorBytes[constants[71]] = (byte) constants[34];
                loadErrorBytes[constants[73]] = (byte) constants[1];
                loadErrorBytes[constants[74]] = (byte) constants[101];
                loadErrorBytes[constants[25]] = (byte) constants[1];
                loadErrorBytes[constants[84]] = (byte) constants[32];
                loadErrorBytes[constants[9]] = (byte) constants[1];
                loadErrorBytes[constants[19]] = (byte) constants[80];
                loadErrorBytes[constants[53]] = (byte) constants[1];
                loadErrorBytes[constants[92]] = (byte) constants[25];
                loadErrorBytes[constants[22]] = (byte) constants[1];
                loadErrorBytes[constants[8]] = (byte) constants[95];
                loadErrorBytes[constants[67]] = (byte) constants[1];
                loadErrorBytes[constants[86]] = (byte) constants[44];
                loadErrorBytes[constants[106]] = (byte) constants[1];
                loadErrorBytes[constants[107]] = (byte) constants[97];
                loadErrorBytes[constants[108]] = (byte) constants[1];
                loadErrorBytes[constants[72]] = (byte) constants[50];
                loadErrorBytes[constants[109]] = (byte) constants[1];
                loadErrorBytes[constants[110]] = (byte) constants[34];
                loadErrorBytes[constants[111]] = (byte) constants[1];
                loadErrorBytes[constants[98]] = (byte) constants[102];
                loadErrorBytes[constants[104]] = (byte) constants[1];
                loadErrorBytes[constants[96]] = (byte) constants[103];
                loadErrorBytes[constants[112]] = (byte) constants[1];
                loadErrorBytes[constants[113]] = (byte) constants[9];
                loadErrorBytes[constants[114]] = (byte) constants[1];
                loadErrorBytes[constants[37]] = (byte) constants[82];
                loadErrorBytes[constants[77]] = (byte) constants[1];
                loadErrorBytes[constants[27]] = (byte) constants[47];
                loadErrorBytes[constants[115]] = (byte) constants[1];
                loadErrorBytes[constants[28]] = (byte) constants[84];
                loadErrorBytes[constants[116]] = (byte) constants[1];
                loadErrorBytes[constants[79]] = (byte) constants[47];
                loadErrorBytes[constants[90]] = (byte) constants[1];
                loadErrorBytes[constants[83]] = (byte) constants[101];
                loadErrorBytes[constants[30]] = (byte) constants[1];
                loadErrorBytes[constants[82]] = (byte) constants[105];
                loadErrorBytes[constants[117]] = (byte) constants[1];
                loadErrorBytes[constants[26]] = (byte) constants[28];
                loadErrorBytes[constants[34]] = (byte) constants[1];
                loadErrorBytes[constants[91]] = (byte) constants[79];
                loadErrorBytes[constants[88]] = (byte) constants[1];
                loadErrorBytes[constants[102]] = (byte) constants[72];
                String loadError = StringCodec.decode(loadErrorSeed, StringCodec.bytesToString(loadErrorBytes));
                // The load error is only displayed. The loop continues to the next pass, and
                // authenticated stays true, so no login request is sent on the retry.
                Game.showMessage(loadError);
              }
            } else {
              // When the reply does not match, the server's next line is shown as the message. A
              // closed stream gives null, which is passed to Game.showMessage as it is.
              message = reader.readLine();
              Game.showMessage(message);
            }
          } catch (Exception connectFailure) {
            // The stack trace is printed before the user message is built, so the cause is logged
            // even if building or showing the message throws, which the outer catch then swallows.
            connectFailure.printStackTrace();
            // Seed half of the connect-error message. Its payload below, sized by constants[118],
            // is the longest text built in this method.
            byte[] connectErrorSeedBytes = new byte[constants[7]];
            connectErrorSeedBytes[constants[1]] = (byte) constants[1];
            connectErrorSeedBytes[constants[0]] = (byte) constants[25];
            connectErrorSeedBytes[constants[3]] = (byte) constants[1];
            connectErrorSeedBytes[constants[4]] = (byte) constants[17];
            connectErrorSeedBytes[constants[10]] = (byte) constants[1];
            connectErrorSeedBytes[constants[11]] = (byte) constants[93];
            connectErrorSeedBytes[constants[12]] = (byte) constants[1];
            connectErrorSeedBytes[constants[13]] = (byte) constants[14];
            connectErrorSeedBytes[constants[15]] = (byte) constants[1];
            connectErrorSeedBytes[constants[16]] = (byte) constants[84];
            connectErrorSeedBytes[constants[18]] = (byte) constants[1];
            connectErrorSeedBytes[constants[6]] = (byte) constants[22];
            connectErrorSeedBytes[constants[20]] = (byte) constants[1];
            connectErrorSeedBytes[constants[21]] = (byte) constants[8];
            connectErrorSeedBytes[constants[23]] = (byte) constants[1];
            connectErrorSeedBytes[constants[24]] = (byte) constants[17];
            String connectErrorSeed = StringCodec.bytesToString(connectErrorSeedBytes);
            byte[] connectErrorBytes = new byte[constants[118]];
            connectErrorBytes[constants[1]] = (byte) constants[1];
            connectErrorBytes[constants[0]] = (byte) constants[26];
            connectErrorBytes[constants[3]] = (byte) constants[1];
            connectErrorBytes[constants[4]] = (byte) constants[103];
            connectErrorBytes[constants[10]] = (byte) constants[1];
            connectErrorBytes[constants[11]] = (byte) constants[98];
            connectErrorBytes[constants[12]] = (byte) constants[1];
            connectErrorBytes[constants[13]] = (byte) constants[118];
            connectErrorBytes[constants[15]] = (byte) constants[1];
            connectErrorBytes[constants[16]] = (byte) constants[37];
            connectErrorBytes[constants[18]] = (byte) constants[1];
            connectErrorBytes[constants[6]] = (byte) constants[98];
            connectErrorBytes[constants[20]] = (byte) constants[1];
            connectErrorBytes[constants[21]] = (byte) constants[94];
            connectErrorBytes[constants[23]] = (byte) constants[1];
            connectErrorBytes[constants[24]] = (byte) constants[95];
            connectErrorBytes[constants[7]] = (byte) constants[1];
            connectErrorBytes[constants[33]] = (byte) constants[83];
            connectErrorBytes[constants[35]] = (byte) constants[1];
            connectErrorBytes[constants[36]] = (byte) constants[100];
            connectErrorBytes[constants[38]] = (byte) constants[1];
            connectErrorBytes[constants[39]] = (byte) constants[92];
            connectErrorBytes[constants[40]] = (byte) constants[1];
            connectErrorBytes[constants[41]] = (byte) constants[29];
            connectErrorBytes[constants[42]] = (byte) constants[1];
            connectErrorBytes[constants[43]] = (byte) constants[17];
            connectErrorBytes[constants[45]] = (byte) constants[1];
            connectErrorBytes[constants[46]] = (byte) constants[93];
            connectErrorBytes[constants[48]] = (byte) constants[1];
            connectErrorBytes[constants[49]] = (byte) constants[117];
            connectErrorBytes[constants[51]] = (byte) constants[1];
            connectErrorBytes[constants[52]] = (byte) constants[29];
            connectErrorBytes[constants[54]] = (byte) constants[1];
            connectErrorBytes[constants[55]] = (byte) constants[84];
            connectErrorBytes[constants[56]] = (byte) constants[1];
            connectErrorBytes[constants[57]] = (byte) constants[14];
            connectErrorBytes[constants[59]] = (byte) constants[1];
            connectErrorBytes[constants[60]] = (byte) constants[102];
            connectErrorBytes[constants[62]] = (byte) constants[1];
            connectErrorBytes[constants[63]] = (byte) constants[91];
            connectErrorBytes[constants[65]] = (byte) constants[1];
            connectErrorBytes[constants[66]] = (byte) constants[114];
            connectErrorBytes[constants[68]] = (byte) constants[1];
            connectErrorBytes[constants[69]] = (byte) constants[104];
            connectErrorBytes[constants[70]] = (byte) constants[1];
            connectErrorBytes[constants[71]] = (byte) constants[90];
            connectErrorBytes[constants[73]] = (byte) constants[1];
            connectErrorBytes[constants[74]] = (byte) constants[69];
            connectErrorBytes[constants[25]] = (byte) constants[1];
            connectErrorBytes[constants[84]] = (byte) constants[89];
            connectErrorBytes[constants[9]] = (byte) constants[1];
            connectErrorBytes[constants[19]] = (byte) constants[90];
            connectErrorBytes[constants[53]] = (byte) constants[1];
            connectErrorBytes[constants[92]] = (byte) constants[78];
            connectErrorBytes[constants[22]] = (byte) constants[1];
            connectErrorBytes[constants[8]] = (byte) constants[114];
            connectErrorBytes[constants[67]] = (byte) constants[1];
            connectErrorBytes[constants[86]] = (byte) constants[86];
            connectErrorBytes[constants[106]] = (byte) constants[1];
            connectErrorBytes[constants[107]] = (byte) constants[47];
            connectErrorBytes[constants[108]] = (byte) constants[1];
            connectErrorBytes[constants[72]] = (byte) constants[114];
            connectErrorBytes[constants[109]] = (byte) constants[1];
            connectErrorBytes[constants[110]] = (byte) constants[83];
            connectErrorBytes[constants[111]] = (byte) constants[1];
            connectErrorBytes[constants[98]] = (byte) constants[53];
            connectErrorBytes[constants[104]] = (byte) constants[1];
            connectErrorBytes[constants[96]] = (byte) constants[30];
            connectErrorBytes[constants[112]] = (byte) constants[1];
            connectErrorBytes[constants[113]] = (byte) constants[74];
            connectErrorBytes[constants[114]] = (byte) constants[1];
            connectErrorBytes[constants[37]] = (byte) constants[32];
            connectErrorBytes[constants[77]] = (byte) constants[1];
            connectErrorBytes[constants[27]] = (byte) constants[102];
            connectErrorBytes[constants[115]] = (byte) constants[1];
            connectErrorBytes[constants[28]] = (byte) constants[53];
            connectErrorBytes[constants[116]] = (byte) constants[1];
            connectErrorBytes[constants[79]] = (byte) constants[19];
            connectErrorBytes[constants[90]] = (byte) constants[1];
            connectErrorBytes[constants[83]] = (byte) constants[80];
            connectErrorBytes[constants[30]] = (byte) constants[1];
            connectErrorBytes[constants[82]] = (byte) constants[30];
            connectErrorBytes[constants[117]] = (byte) constants[1];
            connectErrorBytes[constants[26]] = (byte) constants[100];
            connectErrorBytes[constants[34]] = (byte) constants[1];
            connectErrorBytes[constants[91]] = (byte) constants[9];
            connectErrorBytes[constants[88]] = (byte) constants[1];
            connectErrorBytes[constants[102]] = (byte) constants[34];
            connectErrorBytes[constants[99]] = (byte) constants[1];
            connectErrorBytes[constants[101]] = (byte) constants[115];
            connectErrorBytes[constants[81]] = (byte) constants[1];
            connectErrorBytes[constants[119]] = (byte) constants[50];
            connectErrorBytes[constants[120]] = (byte) constants[1];
            connectErrorBytes[constants[121]] = (byte) constants[64];
            connectErrorBytes[constants[122]] = (byte) constants[1];
            connectErrorBytes[constants[123]] = (byte) constants[82];
            connectErrorBytes[constants[124]] = (byte) constants[1];
            connectErrorBytes[constants[85]] = (byte) constants[76];
            connectErrorBytes[constants[76]] = (byte) constants[1];
            connectErrorBytes[constants[93]] = (byte) constants[117];
            connectErrorBytes[constants[17]] = (byte) constants[1];
            connectErrorBytes[constants[95]] = (byte) constants[95];
            connectErrorBytes[constants[14]] = (byte) constants[1];
            connectErrorBytes[constants[64]] = (byte) constants[90];
            connectErrorBytes[constants[87]] = (byte) constants[1];
            connectErrorBytes[constants[100]] = (byte) constants[17];
            connectErrorBytes[constants[32]] = (byte) constants[1];
            connectErrorBytes[constants[61]] = (byte) constants[64];
            connectErrorBytes[constants[44]] = (byte) constants[1];
            connectErrorBytes[constants[50]] = (byte) constants[72];
            connectErrorBytes[constants[31]] = (byte) constants[1];
            connectErrorBytes[constants[58]] = (byte) constants[72];
            String connectError = StringCodec.decode(connectErrorSeed,
                StringCodec.bytesToString(connectErrorBytes));
            // After the message the pass ends normally, and the next pass sleeps and reconnects.
            // Nothing here changes loaded, so repeated failures repeat the message on each pass.
            Game.showMessage(connectError);
          }
          // Starts the next pass, which rechecks loaded before doing anything else.
          continue;
        } catch (Exception ignored) {
          continue;
        }
      }

      // Reached only when a pass starts with loaded false. This is the method's only exit.
      return;
    }
  }

  /**
   * Fills a fresh 125-entry table that the rest of the class reads for array sizes, indexes, byte
   * values, the port, timing and flags. It allocates a new array on every call, so cinitclone can
   * restore the table after clears.
   */
  private static void initConstants() {
    constants = new int[125];
    // The length of a one-space string. Several later entries are built from this value and from
    // three-space lengths through shifts.
    constants[0] = " ".length();
    // In Java, << binds tighter than &, and & binds tighter than ^. Each side of this & is
    // therefore a complete XOR of shifted terms before the two are masked together.
    constants[1] = (" ".length() << (0x85 ^ 0x80) ^ (0x3e ^ 0x49))
        & ((0x96 ^ 0x93) << " ".length() ^ (0xf9 ^ 0xa4) ^ -" ".length());
    constants[2] = (0xe5 ^ 0x98) << "   ".length();
    constants[3] = " ".length() << " ".length();
    constants[4] = "   ".length();
    constants[5] = (0x83 ^ 0x8c) << "   ".length();
    // + and - bind tighter than <<, and << tighter than ^. The arithmetic sum on the left is
    // computed first and then XORed with the shifted term on the right.
    constants[6] = 144 + 139 - 238 + 126 ^ (0x6a ^ 0x6f) << (0xae ^ 0xab);
    // The nested parentheses make the innermost shift happen first, and its result becomes the
    // shift count of the next level out.
    constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[8] = (0x2b ^ 0x6c) << " ".length() ^ 162 + 78 - 174 + 119;
    constants[9] = (0x73 ^ 0x6a) << " ".length();
    constants[10] = " ".length() << (" ".length() << " ".length());
    constants[11] = (0x4c ^ 0x5d) << " ".length() ^ (0xba ^ 0x9d);
    constants[12] = "   ".length() << " ".length();
    // The unary ~ applies only to the parenthesized shift that follows it. The & then combines the
    // two shifts before the final ^ is applied.
    constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()))
        & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0xb6 ^ 0xb1);
    constants[14] = (0x41 ^ 0x72) << " ".length();
    constants[15] = " ".length() << "   ".length();
    constants[16] = 0xb ^ 2;
    constants[17] = (0xb4 ^ 0xad) << (" ".length() << " ".length());
    constants[18] = (0x97 ^ 0x92) << " ".length();
    constants[19] = (0x26 ^ 0x2b) << (" ".length() << " ".length()) ^ (0x6f ^ 0x68);
    constants[20] = "   ".length() << (" ".length() << " ".length());
    constants[21] = 0x39 ^ 0x34;
    // The inner XOR is finished inside the parentheses before the outer shift by the one-space
    // length, so the shift applies to the whole XOR.
    constants[22] = ((0x90 ^ 0xa7) << (" ".length() << " ".length()) ^ 169 + 1 - 82 + 111) << " ".length();
    constants[23] = ((0x86 ^ 0xb9) << " ".length() ^ (0x28 ^ 0x51)) << " ".length();
    constants[24] = 0xce ^ 0xc1;
    constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[26] = (8 ^ 0x3b) << (" ".length() << " ".length()) ^ 132 + 55 - 103 + 75;
    constants[27] = 27 + 94 - 7 + 135
        ^ (0x14 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
    constants[28] = 123 + 178 - 261 + 171 ^ (0x63 ^ 0x70) << "   ".length();
    constants[29] = 0x52 ^ 0x2b ^ (0x39 ^ 0x3e) << " ".length();
    constants[30] = (0x8d ^ 0x88) << (" ".length() << (" ".length() << " ".length()));
    constants[31] = (0xc3 ^ 0xae ^ (0x3e ^ 0x13) << " ".length()) << " ".length();
    constants[32] = (0xb7 ^ 0x82) << " ".length();
    constants[33] = 0xd6 ^ 0xc7;
    constants[34] = (0x52 ^ 0x71 ^ (0xb5 ^ 0xae) << " ".length()) << (" ".length() << " ".length());
    constants[35] = (0x11 ^ 0x18) << " ".length();
    constants[36] = 3 ^ 0x10;
    constants[37] = 0x11 ^ 0x56;
    constants[38] = (0x98 ^ 0x9d) << (" ".length() << " ".length());
    constants[39] = 0xab ^ 0xbe;
    constants[40] = (0x67 ^ 0x6c) << " ".length();
    constants[41] = " ".length() << " ".length() ^ (0xa ^ 0x1f);
    constants[42] = "   ".length() << "   ".length();
    constants[43] = 9 ^ 0x10;
    constants[44] = ((0x5d ^ 0x72) << " ".length() ^ (0xcd ^ 0x88)) << (" ".length() << " ".length());
    constants[45] = (0x9b ^ 0x96) << " ".length();
    constants[46] = 0x26 ^ 0x3d;
    constants[47] = (0xfc ^ 0x89 ^ (0x25 ^ 0x28) << "   ".length()) << (" ".length() << " ".length());
    constants[48] = (0x3a ^ 0x3d) << (" ".length() << " ".length());
    constants[49] = 38 + 112 - 140 + 141
        ^ (0x6d ^ 0x28) << " ".length();
    constants[50] = (0x1f ^ 4) << (" ".length() << " ".length()) ^ " ".length();
    constants[51] = (0x9e ^ 0x91) << " ".length();
    // & binds tighter than ^, so the masked pair on the right is formed first and then XORed into
    // the leading XOR of the first two literals.
    constants[52] = 0x32 ^ 0x2d ^ (0xb7 ^ 0x88) & ~(0x67 ^ 0x58);
    constants[53] = ((0x1b ^ 0x30) << " ".length() ^ (7 ^ 0x5c)) << (" ".length() << " ".length());
    constants[54] = " ".length() << (0x86 ^ 0x83);
    constants[55] = 0x88 ^ 0xa9;
    constants[56] = (82 + 39 - 1 + 23 ^ (0xce ^ 0x81) << " ".length())
        << " ".length();
    constants[57] = 138 + 128 - 137 + 20
        ^ (0x30 ^ 0x6b) << " ".length();
    constants[58] = 0xc7 ^ 0xa8;
    constants[59] = ((0x93 ^ 0x80) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xa1))
        << (" ".length() << " ".length());
    constants[60] = 0x5d ^ 0x78;
    constants[61] = (0x50 ^ 0x71) << " ".length() ^ (0x13 ^ 0x3a);
    constants[62] = (0x9d ^ 0x8e) << " ".length();
    constants[63] = 1 ^ 0x26;
    constants[64] = 0x37 ^ 0x50;
    constants[65] = (0xc ^ 9) << "   ".length();
    constants[66] = (0x28 ^ 0x15) << " ".length() ^ (0xd7 ^ 0x84);
    constants[67] = (0xa8 ^ 0xaf) << "   ".length();
    constants[68] = (0x8a ^ 0x9f) << " ".length();
    constants[69] = 57 + 87 - 137 + 120
        ^ (0 ^ 0x15) << (" ".length() << " ".length());
    constants[70] = (0x14 ^ 0x1f) << (" ".length() << " ".length());
    constants[71] = 0x64 ^ 0x49;
    constants[72] = 0x17 ^ 0x2a;
    constants[73] = (0 ^ 0x17) << " ".length();
    constants[74] = 0x1d ^ 0x32;
    // Because + and - bind tighter than <<, all four terms are added first and the whole sum is
    // then shifted left once at the end. The - - form subtracts a negated value, which adds it.
    // This entry is the port.
    constants[75] = (22 + 48 - 46 + 113 << (" ".length() << (" ".length() << " ".length())))
        + (241 + 180 - 267 + 247 << " ".length()) - -(19 + 81 - 17 + 90) + ((0xd8 ^ 0x8b) << " ".length())
        << " ".length();
    constants[76] = (0x99 ^ 0xae ^ "   ".length() << " ".length()) << " ".length();
    constants[77] = (0xb0 ^ 0xb9) << "   ".length();
    constants[78] = 0x95 ^ 0xbe ^ (0x26 ^ 0x2d) << "   ".length();
    constants[79] = 0xdc ^ 0x91;
    constants[80] = 0xc3 ^ 0xb6;
    constants[81] = (0x22 ^ 0xf) << " ".length();
    constants[82] = 0x6e ^ 0x3f;
    constants[83] = 0x65 ^ 0x2a;
    constants[84] = 0x3c ^ 0xd;
    constants[85] = 0xf2 ^ 0x93;
    constants[86] = 88 + 22 - 19 + 44
        ^ (0xd6 ^ 0x89) << " ".length();
    constants[87] = (0xfe ^ 0x8d ^ (0x28 ^ 0x17) << " ".length()) << "   ".length();
    constants[88] = (0x57 ^ 0x76 ^ (0x59 ^ 0x5c) << " ".length()) << " ".length();
    constants[89] = 0x11 ^ 0x68;
    constants[90] = (0x26 ^ 1) << " ".length();
    constants[91] = 0x51 ^ 4;
    constants[92] = 0x96 ^ 0xa3;
    constants[93] = (0x71 ^ 0x4c) << " ".length() ^ (0x59 ^ 0x40);
    constants[94] = (0xfb ^ 0xc2) << " ".length();
    constants[95] = 0x1d ^ 0x60 ^ "   ".length() << "   ".length();
    constants[96] = 0x11 ^ 0x52;
    constants[97] = 0x2c ^ 0x5d;
    // The shift is evaluated before the XOR, so the one-space length is XORed with an
    // already-shifted value.
    constants[98] = " ".length() ^ " ".length() << ("   ".length() << " ".length());
    constants[99] = (0x68 ^ 0x63) << "   ".length();
    constants[100] = 0x59 ^ 0x30;
    constants[101] = 0xee ^ 0xb7;
    constants[102] = 0x35 ^ 0x62;
    constants[103] = (0xc5 ^ 0x96 ^ (0x29 ^ 0x1e) << " ".length()) << " ".length();
    constants[104] = ((0x6d ^ 0x68) << (" ".length() << " ".length()) ^ (0x9f ^ 0xaa)) << " ".length();
    constants[105] = (" ".length() << (" ".length() << " ".length()) ^ (0x78 ^ 0x47)) << " ".length();
    constants[106] = (0x7e ^ 0x63) << " ".length();
    constants[107] = 0xdb ^ 0x98 ^ (0x27 ^ 0x28) << "   ".length();
    constants[108] = (0x6d ^ 0x60 ^ " ".length() << " ".length()) << (" ".length() << " ".length());
    constants[109] = (0x5e ^ 0x41) << " ".length();
    // The leading sum is shifted first, then XORed with the trailing sum, since shift binds
    // tighter than XOR and addition tighter than both.
    constants[110] = 50 + 109 - 89 + 57 << " ".length() ^ 103 + 53 - 7 + 44;
    constants[111] = " ".length() << ("   ".length() << " ".length());
    constants[112] = (0xcb ^ 0xa6 ^ (0x74 ^ 0x6b) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    constants[113] = (0x65 ^ 0x5e) << " ".length() ^ (0x31 ^ 2);
    constants[114] = (0x6d ^ 0x48 ^ "   ".length() << " ".length()) << " ".length();
    constants[115] = (0x17 ^ 0x32) << " ".length();
    constants[116] = (0x60 ^ 0x4b ^ (0x40 ^ 0x47) << "   ".length()) << (" ".length() << " ".length());
    constants[117] = (0xc ^ 0x23 ^ "   ".length() << " ".length()) << " ".length();
    constants[118] = (107 + 17 - 5 + 30 ^ (0x64 ^ 0x2d) << " ".length())
        << (" ".length() << (" ".length() << " ".length()));
    constants[119] = 0xf4 ^ 0xaf;
    constants[120] = (0xb4 ^ 0xa3) << (" ".length() << " ".length());
    constants[121] = 0x25 ^ 0x78;
    constants[122] = ((0x85 ^ 0xb4) << " ".length() ^ (0x43 ^ 0xe)) << " ".length();
    constants[123] = 0x27 ^ 0x78;
    // Shifts a three-space length by a count that is itself an XOR of a sum and a shifted value,
    // evaluated inside the parentheses first.
    constants[124] = "   ".length()
        << (92 + 63 - 41 + 53 ^ (0xd8 ^ 0x89) << " ".length());
  }

  /**
   * Plain int equality, used for frame-type and direction checks.
   */
  private static boolean intEquals(int left, int right) {
    return left == right;
  }

  /**
   * Used both for the frame wrap test and, negated, as the upper bound of every loop in
   * syncWithServer.
   */
  private static boolean intAtLeast(int value, int limit) {
    return value >= limit;
  }

  /**
   * Compares references, not equals(), so only the very same player object is exempt from the
   * membership check in update.
   */
  private static boolean notSame(Object first, Object second) {
    return first != second;
  }

  /**
   * Null check used to tell following effects from anchored ones.
   */
  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * Booleans are passed in as 1 or 0 through ternaries, so this is true exactly when the original
   * boolean was true.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * Counterpart of isNonZero for the 1-or-0 boolean encoding and for the tick modulus test.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Receives lifetime widened from short, so zero and every negative count both end the effect.
   */
  private static boolean isNotPositive(int value) {
    return value <= 0;
  }

  /**
   * Used on the result of compareLong, so it is true only for a strictly greater left value.
   */
  private static boolean isPositive(int value) {
    return value > 0;
  }

  /**
   * Returns -1, 0 or 1 for less, equal or greater. This is the same sign convention as
   * Long.compare, and callers only test the sign.
   */
  private static int compareLong(long left, long right) {
    return left < right ? -1 : (left == right ? 0 : 1);
  }

  /**
   * Resets all static state. Because constants and lines become null, any later constructor, draw,
   * update or sync call throws NullPointerException until cinitclone runs again.
   */
  public static void clears() {
    Effect.loaded = false;
    Effect.authenticated = false;
    Effect.lines = null;
    Effect.flushPending = false;
    Effect.constants = null;
  }
}
