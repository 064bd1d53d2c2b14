/*
 * Moves and draws a pickup that first flies an arc under constant downward acceleration and then
 * homes on the first player until it is inside that player's box, and also runs a static login
 * loop that polls a server, sends a title line while not authenticated and, after a matching
 * reply, fills the item table, result messages and outbox from the lines that follow. Instances
 * and the network loop share only the static constants table: update advances one step per call
 * and render draws the frame picked by tick. The static block fills constants, frameLimits and
 * outbox on class load, and clears nulls them, so cinitclone must run again after clears before
 * update or render is called.
 */
package app.net7;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.CodecState;
import app.common.World;
import app.common.Player;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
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

public final class Seeker {
   /**
    * Each update adds velX/velY to the position before changing the velocity, so every step moves
    * by the previous velocity.
    */
   private int posX;
   private int posY;
   /**
    * In the arc, velY grows by 2 per step and velX is nudged by 1 toward -2..2; in homing, both
    * are recomputed every step from the angle to the target and speed.
    */
   private int velX;
   private int velY;
   /**
    * Offset added to sprite when drawing; only the homing branch advances it. The constructor
    * leaves it at zero, so the whole arc draws sprite itself.
    */
   private int tick;
   /**
    * Only the homing branch assigns the target, from the first player's x and from y minus
    * halfHeight.
    */
   private int targetX;
   private int targetY;
   /**
    * Length given to the recomputed velocity: 11 when the arc ends, then 1 more on each homing
    * step (12, 13, 14...). A pickup built straight into homing starts from 0 and goes 1, 2, 3.
    */
   private int speed;
   /**
    * Values 1 to 3 run the arc. When it ends, 2 becomes 0 and 1 or 3 become 4, and both of those
    * select homing on every later call.
    */
   private int state;
   /** The first of the four frames (id 160) the pickup cycles through. */
   private int sprite;
   /**
    * cinitclone sets this to {4, 1, 4}, and update reads only index 0, so tick wraps at 4.
    */
   private static int[] frameLimits;
   /**
    * runNetworkLoop repeats while this is true and returns at once if it is false on entry. A
    * fully parsed reply sets it false, which ends the loop.
    */
   public static boolean ready;
   /**
    * Assigned from the match of the server's first reply line. While it is false, each pass sends
    * Protocol.title; both catch blocks inside a pass reset it to false.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items split from the last line of a successful reply. cinitclone creates
    * it and clears nulls it.
    */
   public static StringList outbox;
   /**
    * Becomes true once the title has been sent. Until then each pass first calls Session.showHelp.
    * Only clears sets it back to false.
    */
   public static boolean flushPending;
   /**
    * Most numbers in this class are read from this table by index, for example constants[1] is 0,
    * constants[3] is 1 and constants[5] is 2. Editing an entry changes every use of that index.
    */
   private static int[] constants;

   /**
    * No copy keeps a constructor or a draw method: both are written from the fields update reads.
    * A state of 1 to 3 starts in the arc, any other homes at once.
    */
   public Seeker(int x, int y, int velX, int velY, int state, int sprite) {
      this.posX = x;
      this.posY = y;
      this.velX = velX;
      this.velY = velY;
      this.state = state;
      this.sprite = sprite;
   }

   /** Draws the current one of the four frames at the pickup's position. */
   public final void render(ScaledGraphics graphics) {
      // tick stays in 0..3, so frames sprite to sprite+3 are drawn. The last two arguments are
      // constants[1] and constants[0], that is 0 and 3.
      Renderer2.drawFrame(graphics, this.sprite + this.tick, this.posX, this.posY, constants[1], constants[0]);
   }

   /**
    * Advances the pickup one step using one of two branches chosen by state. The arc branch moves
    * it and bends the velocity; the homing branch refreshes the target, speeds up, re-aims,
    * animates and finally removes the pickup from World.effects.
    */
   public final void update() {
      // constants[7] is 4, so this test passes for state 1, 2 or 3 only.
      if(isPositive(state) && isLess(state, constants[7])) {
         this.posX = this.posX + this.velX;
         this.posY = this.posY + this.velY;
         // The arc ends only when velY equals 6 exactly. From an even start of at most 6 it does:
         // -4 goes -2, 0, 2, 4, 6 and ends on the fifth update. From an odd start or one above 6
         // it never equals 6, and the arc goes on.
         this.velY = this.velY + constants[5];
         // A velX below -2 gains 1 and one above 2 loses 1. For example, 5 becomes 4, 3, 2 over
         // three steps and then stays; values from -2 to 2 are left alone.
         if(isLess(this.velX, constants[8])) {
            this.velX = this.velX + constants[3];
         }

         if(isGreater(this.velX, constants[5])) {
            this.velX = this.velX - constants[3];
         }

         if(isEqual(this.velY, constants[9])) {
            // State 2 turns into 0 and the others into 4; neither passes the arc test, so the next
            // update homes.
            if(isEqual(this.state, constants[5])) {
               this.state = constants[1];
            } else {
               this.state = constants[7];
            }

            this.speed = constants[6];
            // Both calls take the same atan2 of dx then dy toward targetX/targetY. At this point
            // those still hold their last values, which are zero on a new object, because only the
            // homing branch assigns them.
            this.velX = CodecState.scaledCos(CodecState.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.velY = CodecState.scaledSin(CodecState.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         }
      } else {
         // Always homes on the first player in World.players.
         Player player = (Player)World.players.elementAt(constants[1]);
         // The target is the player's x and a point halfHeight above player.y. Re-reading it each
         // step lets the pickup follow a moving player.
         this.targetX = player.x;
         this.targetY = player.y - player.halfHeight;
         // The position moves with the previous step's velocity before speed and velocity are
         // renewed below.
         this.posX = this.posX + this.velX;
         this.posY = this.posY + this.velY;
         this.speed = this.speed + constants[3];
         this.velX = CodecState.scaledCos(CodecState.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         this.velY = CodecState.scaledSin(CodecState.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         // tick counts 0, 1, 2, 3 and is reset on reaching frameLimits[0], which is 4.
         this.tick += constants[3];
         if(isEqual(this.tick, frameLimits[constants[1]])) {
            this.tick = constants[1];
         }

         // Removed once it has reached the player's bounding box.
         if(isLess(this.posX, this.targetX + player.halfWidth) && isGreater(this.posX, this.targetX - player.halfWidth) && isLess(this.posY, this.targetY + player.halfHeight) && isGreater(this.posY, this.targetY - player.halfHeight)) {
            // The comparisons are strict, so a pickup exactly on an edge stays. Because targetY is
            // already y minus halfHeight, the box spans vertically from y minus twice halfHeight
            // to y: with y 100 and halfHeight 10, posY must lie strictly between 80 and 100.
            World.effects.removeElement(this);
         }
      }

   }

   // Polls the server until the login data has been received and parsed.
   public static void runNetworkLoop() {
      // Each pass opens a fresh connection and closes it through try-with-resources, whatever the
      // outcome.
      while(!isZero(ready ? 1 : 0)) {
         try {
            // The help is shown on each pass until the title has gone out once.
            if(isZero(flushPending ? 1 : 0)) {
               Session.showHelp();
            }

            // Every pass waits 3120 ms, the first one included. An interrupt lands in the
            // outermost catch, which ignores it and loops again.
            Thread.sleep(3120L);
            // The host is the result of decryptBlowfish on two byte arrays built from the table.
            // The port is constants[74], which is 6666.
            String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14],
                  (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[12]}),
               StringDecoder.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28],
                  (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31],
                  (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[11],
                  (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[52],
                  (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[63],
                  (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[71]}));
            int port = constants[74];

            // Any exception from connecting, from reading or from closing the socket is handled by
            // the catch that follows this block.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The third argument is true because constants[3] is 1. That enables autoflush, so
               // println sends the title at once without an explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The title is only sent when the previous pass did not authenticate. After a
               // success, authenticated stays true and later passes skip this.
               if(isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.title);
                  flushPending = constants[3] != 0;
               }

               // readLine returns null once the stream ends. trim then throws a
               // NullPointerException, which the connection catch handles.
               String reply = reader.readLine().trim();
               // The match is exact and case-sensitive, against the trimmed first line.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[21],
                     (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[18]}),
                  StringDecoder.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[78],
                     (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81],
                     (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71]})));
               // After a match, the server must send, in this order: a header, a line count, that
               // many body lines, a footer, a catalog line and a list line.
               if(isNonZero(authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  // A count that is not a number throws NumberFormatException. That reaches the
                  // connection catch, not the parse catch below.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                     // A decrypted separator is appended after every line, the last one too, so a
                     // count of 3 gives three separators and a count of 0 an empty body. A null
                     // line is appended as the text "null".
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[84],
                           (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[85]}),
                        StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[88],
                           (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[29],
                           (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[71]})));
                  }

                  String footer = reader.readLine();
                  String catalogData = reader.readLine();
                  String listData = reader.readLine();
                  // The list is split before the catalog is parsed, so a failure here goes to the
                  // connection catch.
                  String[] listItems = Network.split(listData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[91],
                        (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[52]}),
                     StringDecoder.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[29],
                        (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[31],
                        (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71]})));

                  Session.activeDialog = null;

                  try {
                     // The split uses the same two byte arrays as the list split above, so catalog
                     // and list share one delimiter.
                     String[] entries = Network.split(catalogData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[91],
                           (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[52]}),
                        StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[29],
                           (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[31],
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71]})));
                     // All five arrays are replaced before the loop. If parsing fails partway,
                     // ItemTable keeps the new arrays with only the entries before the failing one
                     // filled in.
                     ItemTable.names = new String[entries.length];
                     ItemTable.values = new String[entries.length];
                     ItemTable.weights = new short[entries.length];
                     ItemTable.levels = new byte[entries.length];
                     ItemTable.ids = new int[entries.length];

                     for(int index = constants[1]; !isAtLeast(index, entries.length); ++index) {
                        String entry = entries[index].trim();
                        // Each entry needs at least four fields after this split; fewer throws
                        // ArrayIndexOutOfBoundsException, which the parse catch handles.
                        String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[92],
                              (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[21]}),
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[21],
                              (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97],
                              (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[71]})));
                        ItemTable.names[index] = fields[constants[1]];
                        ItemTable.values[index] = fields[constants[3]];
                        // The weight must fit a short (-32768 to 32767) and the level a byte (-128
                        // to 127). A level of "200" throws NumberFormatException and lands in the
                        // parse catch.
                        ItemTable.weights[index] = Short.parseShort(fields[constants[5]]);
                        ItemTable.levels[index] = Byte.parseByte(fields[constants[0]]);
                        // An item's id is its position in the catalog line.
                        ItemTable.ids[index] = index;
                     }

                     // These three lines and the outbox items are appended only once the catalog
                     // has been parsed, so a parse failure followed by a retry leaves one set.
                     Results.messages3.addElement(header);
                     Results.messages3.addElement(body.toString());
                     Results.messages3.addElement(footer);

                     for(int item = constants[1]; !isAtLeast(item, listItems.length); ++item) {
                        outbox.addElement(listItems[item].trim());
                     }

                     // Saving and the session reset only happen after every entry has parsed.
                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // constants[1] is 0, so this sets ready to false and ends the while loop
                     // after this pass.
                     ready = constants[1] != 0;
                  } catch (Exception parseError) {
                     // Resetting authenticated makes the next pass send the title again and read
                     // the whole sequence anew.
                     authenticated = false;
                     Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[85],
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[17]}),
                        StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[83],
                           (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[78],
                           (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[52],
                           (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[77],
                           (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[101],
                           (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[94],
                           (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[33],
                           (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[81],
                           (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[101],
                           (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[71]})));
                  }
               } else {
                  // On a mismatch, the server's second line is shown to the user as the status.
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception error) {
               // Connection, read and count failures print a trace, reset authenticated and show a
               // decrypted status. The loop then sleeps and tries again.
               error.printStackTrace();
               authenticated = false;
               Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[14],
                     (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[17]}),
                  StringDecoder.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[118],
                     (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[94],
                     (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[28],
                     (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[28],
                     (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[90],
                     (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[68],
                     (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[114],
                     (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[82],
                     (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[31],
                     (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[79],
                     (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[33],
                     (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[81],
                     (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[89],
                     (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[71]})));
            }
         } catch (Exception ignored) {
            // Anything thrown outside the socket block, such as an interrupted sleep, is swallowed
            // here so that the loop continues.
            ;
         }
      }

   }

   /**
    * Fills all 125 entries by fixed index. Some entries act as indexes and others as literals:
    * constants[0] is 3 and serves both as an array size in cinitclone and as the level field index
    * in the catalog parse.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = 3;
      constants[1] = 0;
      constants[2] = 10;
      constants[3] = 1;
      constants[4] = 5;
      constants[5] = 2;
      constants[6] = 11;
      constants[7] = 4;
      constants[8] = -2;
      constants[9] = 6;
      constants[10] = 16;
      constants[11] = 55;
      constants[12] = 50;
      constants[13] = 7;
      constants[14] = 102;
      constants[15] = 8;
      constants[16] = 9;
      constants[17] = 100;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 54;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 48;
      constants[25] = 83;
      constants[26] = 73;
      constants[27] = 75;
      constants[28] = 119;
      constants[29] = 80;
      constants[30] = 110;
      constants[31] = 106;
      constants[32] = 17;
      constants[33] = 84;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 71;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 22;
      constants[40] = 23;
      constants[41] = 24;
      constants[42] = 25;
      constants[43] = 108;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 116;
      constants[47] = 28;
      constants[48] = 29;
      constants[49] = 109;
      constants[50] = 30;
      constants[51] = 31;
      constants[52] = 52;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 34;
      constants[56] = 35;
      constants[57] = 111;
      constants[58] = 36;
      constants[59] = 37;
      constants[60] = 107;
      constants[61] = 38;
      constants[62] = 39;
      constants[63] = 103;
      constants[64] = 40;
      constants[65] = 41;
      constants[66] = 56;
      constants[67] = 42;
      constants[68] = 43;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      // This value is the port used by runNetworkLoop.
      constants[74] = 6666;
      constants[75] = 98;
      constants[76] = 72;
      constants[77] = 115;
      constants[78] = 77;
      constants[79] = 117;
      constants[80] = 90;
      constants[81] = 81;
      constants[82] = 79;
      constants[83] = 49;
      constants[84] = 97;
      constants[85] = 57;
      constants[86] = 104;
      constants[87] = 86;
      constants[88] = 121;
      constants[89] = 78;
      constants[90] = 85;
      constants[91] = 53;
      constants[92] = 99;
      constants[93] = 114;
      constants[94] = 101;
      constants[95] = 67;
      constants[96] = 113;
      constants[97] = 65;
      constants[98] = 120;
      constants[99] = 88;
      constants[100] = 105;
      constants[101] = 89;
      constants[102] = 87;
      constants[103] = 122;
      constants[104] = 66;
      constants[105] = 118;
      constants[106] = 58;
      constants[107] = 59;
      constants[108] = 60;
      constants[109] = 62;
      constants[110] = 63;
      constants[111] = 64;
      constants[112] = 68;
      constants[113] = 69;
      constants[114] = 70;
      constants[115] = 74;
      constants[116] = 76;
      constants[117] = 82;
      constants[118] = 112;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   static {
      // Runs once on class load, so the tables exist before any instance or the loop uses them.
      Static.regClass(62);
      cinitclone();
   }

   public static void cinitclone() {
      // This must come first, because every following line indexes constants.
      initConstants();
      int[] spare = new int[Seeker.constants[0]];
      spare[Seeker.constants[1]] = Seeker.constants[2];
      spare[Seeker.constants[3]] = Seeker.constants[4];
      spare[Seeker.constants[5]] = Seeker.constants[6];
      int[] secondSpare = new int[Seeker.constants[0]];
      secondSpare[Seeker.constants[1]] = Seeker.constants[2];
      secondSpare[Seeker.constants[3]] = Seeker.constants[4];
      secondSpare[Seeker.constants[5]] = Seeker.constants[6];
      // Index 0, the only one update reads, is constants[7], which is 4, matching the four drawn
      // frames.
      int[] limits = new int[Seeker.constants[0]];
      limits[Seeker.constants[1]] = Seeker.constants[7];
      limits[Seeker.constants[3]] = Seeker.constants[3];
      limits[Seeker.constants[5]] = Seeker.constants[7];
      Seeker.frameLimits = limits;
      // Each call replaces the outbox, so items already queued in the old list are no longer
      // reachable through it.
      Seeker.outbox = new StringList();
   }

   /**
    * These helpers return the plain Java comparison; update and runNetworkLoop use them for their
    * integer tests.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Afterwards constants is null, so update and render throw NullPointerException at their first
    * table read until cinitclone runs again. runNetworkLoop returns at once because ready is
    * false.
    */
   public static void clears() {
      frameLimits = null;
      ready = false;
      authenticated = false;
      outbox = null;
      flushPending = false;
      constants = null;
   }
}
