package app.net4;

import runtime.StringDecoder;
import app.ItemTable;
import app.common.Fonts;
import app.common.Frame;
import app.common.Player;
import app.common.Static;
import app.common.Table;
import app.common.World;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A world entity whose appearance comes from a shared Table in tiles. The class's static fields
 * also carry the state of the blocking server exchange in syncWithServer, so resetting those
 * statics affects any loop already running.
 */
public final class Actor extends Player {
   public Table tileType;
   public static Table[] tiles;
   public static boolean finished;
   public static boolean authenticated;
   public static StringList lines;
   public static boolean syncing;
   private static int[] constants;

   static {
      // Registration runs before initStatics. After this block, constants is filled before any
      // other static member is used, and every method below reads its indices and offsets from
      // that array.
      Static.regClass(79);
      initStatics();
   }

   /**
    * Rebuilds constants and gives lines a fresh empty list. This must run again after clears(),
    * because clears() nulls both and nearly every method would then throw NullPointerException.
    */
   public static void initStatics() {
      // constants comes first: nothing else here depends on it, but every later call does.
      initConstants();
      lines = new StringList();
   }

   /**
    * id is kept in info, where id 2's NPC commands read it. tiles must already be assigned and
    * tileIndex must be inside it, or this throws. The actor keeps the Table from the shared array,
    * not its own copy, so later edits to that Table show through.
    */
   public Actor(int id, int layer, int x, int y, int tileIndex) {
      this.info = new Info();
      this.info.id = id;
      this.x = x;
      this.y = y;
      this.layer = layer;
      this.tileType = tiles[tileIndex];
   }

   /**
    * Clears the animation on every entry of World.actors. Each element is cast to Actor, so any
    * other type in that list throws ClassCastException partway through and leaves earlier actors
    * reset and later ones untouched.
    */
   public static void resetTargets() {
      // constants[0] is 0, so the walk starts at the first actor.
      int index = constants[0];
      "".length();
      if ((56 ^ 31 ^ (46 ^ 63) << " ".length()) == 0) {
         return;
      } else {
         while (!isAtLeast(index, World.actors.size())) {
            Actor actor;
            (actor = (Actor) World.actors.elementAt(index)).animation = null;
            // constants[1] is -1. Render draws the overlay only for a non-negative frameIndex, so
            // a reset actor shows no overlay until tick picks a new animation and sets the index
            // back to 0.
            actor.frameIndex = constants[1];
            index++;
         }
      }
   }

   /**
    * Chooses an animation only while none is set; an animation that is already running is never
    * replaced here. super.tick() runs on every path that reaches the end.
    */
   @Override
   public final void tick() {
      if (isNull(this.animation)) {
         // A small per-call lookup table indexed by serverSession.tables. Its entry is compared
         // with tileType.kind to decide whether this actor matches the session's current table.
         byte[] bytes = new byte[constants[2]];
         bytes[constants[0]] = (byte) constants[1];
         bytes[constants[3]] = (byte) constants[4];
         bytes[constants[5]] = (byte) constants[4];
         bytes[constants[6]] = (byte) constants[7];
         bytes[constants[8]] = (byte) constants[7];
         bytes[constants[9]] = (byte) constants[10];
         bytes[constants[11]] = (byte) constants[10];
         byte[] bytes1 = bytes;
         // The zone bounds are inclusive. The positive check on tables is placed before the array
         // read, so a zero or negative value falls through to the else branch instead of indexing.
         // A value at or above the table length still throws ArrayIndexOutOfBoundsException.
         if (isAtLeast(current().zone, constants[4]) && isAtMost(current().zone, constants[7]) && isPositive(current().serverSession.tables) && isEqual(bytes1[current().serverSession.tables], this.tileType.kind)) {
            // No selection means the animation at index 13 starts straight away. With a selection,
            // an animation is set only when the selection sits on its last slot.
            if (isNotNull(current().selection)) {
               if (isNotNull(current().selection)) {
                  // The last slot is index + 1 == slots.length. For example, with slots.length 4,
                  // only index 3 matches. Any other index leaves animation null, so the same test
                  // repeats on the next tick.
                  if (!isNotEqual(current().selection.index + constants[3], current().selection.slots.length)) {
                     this.animation = World.animations[constants[12]];
                     "".length();
                     if (-"  ".length() >= 0) {
                        return;
                     }

                     this.frameIndex = constants[0];
                  } else {
                     "".length();
                     if (" ".length() < ((166 ^ 191) << " ".length() & ~((132 ^ 157) << " ".length()))) {
                        return;
                     }
                  }
               }
            } else {
               this.animation = World.animations[constants[13]];
               this.frameIndex = constants[0];
            }
         } else {
            // The world is stepped before the key is polled, so the poll sees the state after this
            // step. Both happen only on ticks where no animation is set and the zone/table test
            // failed.
            World.step();
            "".length();
            byte key = World.pollKey();
            // This branch is skipped only when there is no selection and the key equals the
            // actor's kind; that case falls to the else, which starts animation 13. With no
            // selection and a different key, nothing happens. With a selection, only a matching
            // key starts an animation.
            if (!isNull(current().selection) || isNotEqual(key, this.tileType.kind)) {
               if (isNotNull(current().selection)) {
                  if (isNotEqual(key, this.tileType.kind)) {
                     "".length();
                     if (" ".length() << " ".length() == 0) {
                        return;
                     }
                  } else {
                     // This is the same last-slot rule as the zone branch: the final slot picks
                     // animation 12 and any other slot picks 13. Either way the frame restarts at
                     // 0.
                     if (isEqual(current().selection.index + constants[3], current().selection.slots.length)) {
                        this.animation = World.animations[constants[12]];
                        "".length();
                        if ((((36 ^ 45) << "   ".length() ^ (27 ^ 66)) << " ".length() & (((151 ^ 152) << "   ".length() ^ (238 ^ 135)) << " ".length() ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     } else {
                        this.animation = World.animations[constants[13]];
                     }

                     this.frameIndex = constants[0];
                  }
               }
            } else {
               this.animation = World.animations[constants[13]];
               this.frameIndex = constants[0];
            }
         }
      }

      super.tick();
   }

   /**
    * Draws nothing when the actor is invisible or sits on the layer held in constants[14]. Dead
    * actors get only the superclass drawing. Three special kinds draw fixed sprites, and every
    * other kind is assembled from body, head and leg frames.
    */
   @Override
   public final void render(ScaledGraphics graphics) {
      if (isNonZero(this.isVisible() ? 1 : 0) && isNotEqual(this.layer, constants[14])) {
         if (isNonZero(this.dead)) {
            super.render(graphics);
            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
         } else if (isNotNull(this.tileType)) {
            // For the first special kind, the focus marker is drawn one pixel above the head
            // (constants[3] is 1). The generic branch uses two.
            if (isEqual(this.tileType.kind, constants[15])) {
               if (isNotNull(current().focus) && isNonZero(current().focus.equals(this) ? 1 : 0)) {
                  Renderer2.drawFrame(graphics, constants[16], this.x, this.y - this.heightOffset - constants[3], constants[0], constants[17]);
               }

               Renderer2.drawFrame(graphics, constants[18], this.x, this.y, constants[0], constants[17]);
               // The points counter sits constants[7] + constants[5] (10 + 2) pixels plus one font
               // height above y. With a 12-pixel font that is y - 24.
               Fonts.ShadowRenderer.drawString(graphics, String.valueOf(World.points), this.x, this.y - constants[7] - constants[5] - Fonts.TextRenderer.getHeight(), constants[5]);
               "".length();
               if (null != null) {
                  return;
               }
            } else if (isEqual(this.tileType.kind, constants[19])) {
               if (isNotNull(current().focus) && isNonZero(current().focus.equals(this) ? 1 : 0)) {
                  Renderer2.drawFrame(graphics, constants[16], this.x, this.y - this.heightOffset - constants[3], constants[0], constants[17]);
               }

               Renderer2.drawFrame(graphics, constants[20], this.x, this.y, constants[0], constants[17]);
               "".length();
               if ("   ".length() == 0) {
                  return;
               }
            } else if (isEqual(this.tileType.kind, constants[21])) {
               if (isNotNull(current().focus) && isNonZero(current().focus.equals(this) ? 1 : 0)) {
                  Renderer2.drawFrame(graphics, constants[16], this.x, this.y - this.heightOffset - constants[3], constants[0], constants[17]);
               }

               Renderer2.drawFrame(graphics, constants[22], this.x, this.y, constants[0], constants[17]);
               "".length();
               if (((177 ^ 188) << " ".length() & ~((109 ^ 96) << " ".length())) != ((16 ^ 7) & ~(66 ^ 85))) {
                  return;
               }
            } else {
               // The frame numbers in tileType must be valid indices into World.frames.
               // offsets[facing] needs three rows (body, head, legs), each holding a part index,
               // an x offset and a y offset.
               Frame bodyFrame = World.frames[this.tileType.bodyFrame];
               Frame headFrame = World.frames[this.tileType.headFrame];
               Frame legFrame = World.frames[this.tileType.legFrame];
               // Mode 1 adds the x offsets. Every other mode subtracts both the table offset and
               // the part's offsetX, and passes different final arguments to drawFrame, which
               // places each part on the opposite side of x. The y placement is the same in both
               // modes.
               if (isEqual(this.mode, constants[3])) {
                  Renderer2.drawFrame(
                     graphics,
                     bodyFrame.parts[offsets[this.facing][constants[0]][constants[0]]].imageId,
                     this.x + offsets[this.facing][constants[0]][constants[3]] + bodyFrame.parts[offsets[this.facing][constants[0]][constants[0]]].offsetX,
                     this.y - offsets[this.facing][constants[0]][constants[5]] + bodyFrame.parts[offsets[this.facing][constants[0]][constants[0]]].offsetY,
                     constants[0],
                     constants[0]
                  );
                  Renderer2.drawFrame(
                     graphics,
                     headFrame.parts[offsets[this.facing][constants[3]][constants[0]]].imageId,
                     this.x + offsets[this.facing][constants[3]][constants[3]] + headFrame.parts[offsets[this.facing][constants[3]][constants[0]]].offsetX,
                     this.y - offsets[this.facing][constants[3]][constants[5]] + headFrame.parts[offsets[this.facing][constants[3]][constants[0]]].offsetY,
                     constants[0],
                     constants[0]
                  );
                  Renderer2.drawFrame(
                     graphics,
                     legFrame.parts[offsets[this.facing][constants[5]][constants[0]]].imageId,
                     this.x + offsets[this.facing][constants[5]][constants[3]] + legFrame.parts[offsets[this.facing][constants[5]][constants[0]]].offsetX,
                     this.y - offsets[this.facing][constants[5]][constants[5]] + legFrame.parts[offsets[this.facing][constants[5]][constants[0]]].offsetY,
                     constants[0],
                     constants[0]
                  );
                  "".length();
                  if (" ".length() != " ".length()) {
                     return;
                  }
               } else {
                  Renderer2.drawFrame(
                     graphics,
                     bodyFrame.parts[offsets[this.facing][constants[0]][constants[0]]].imageId,
                     this.x - offsets[this.facing][constants[0]][constants[3]] - bodyFrame.parts[offsets[this.facing][constants[0]][constants[0]]].offsetX,
                     this.y - offsets[this.facing][constants[0]][constants[5]] + bodyFrame.parts[offsets[this.facing][constants[0]][constants[0]]].offsetY,
                     constants[5],
                     constants[23]
                  );
                  Renderer2.drawFrame(
                     graphics,
                     headFrame.parts[offsets[this.facing][constants[3]][constants[0]]].imageId,
                     this.x - offsets[this.facing][constants[3]][constants[3]] - headFrame.parts[offsets[this.facing][constants[3]][constants[0]]].offsetX,
                     this.y - offsets[this.facing][constants[3]][constants[5]] + headFrame.parts[offsets[this.facing][constants[3]][constants[0]]].offsetY,
                     constants[5],
                     constants[23]
                  );
                  Renderer2.drawFrame(
                     graphics,
                     legFrame.parts[offsets[this.facing][constants[5]][constants[0]]].imageId,
                     this.x - offsets[this.facing][constants[5]][constants[3]] - legFrame.parts[offsets[this.facing][constants[5]][constants[0]]].offsetX,
                     this.y - offsets[this.facing][constants[5]][constants[5]] + legFrame.parts[offsets[this.facing][constants[5]][constants[0]]].offsetY,
                     constants[5],
                     constants[23]
                  );
               }

               // The animation overlay needs all three conditions: a non-negative frame, an
               // animation set, and a living actor. resetTargets' -1 is what turns the overlay
               // off.
               if (isNonNegative(this.frameIndex) && isNotNull(this.animation) && isZero(this.dead)) {
                  Renderer2.drawFrame(
                     graphics,
                     this.animation.frames[this.frameIndex].image,
                     this.x + this.animation.frames[this.frameIndex].offsetX,
                     this.y + this.animation.frames[this.frameIndex].offsetY,
                     constants[0],
                     constants[6]
                  );
                  // The frame advances only on even World.tick values, so each frame
                  // shows for two ticks. Advancing here, during render, ties the animation speed
                  // to how often render runs with a new frameTick.
                  if (isZero(World.tick % constants[5])) {
                     this.frameIndex = this.frameIndex + constants[3];
                     // The index wraps to 0 at the end. For example, with 4 frames it goes
                     // 0,1,2,3,0. frameIndex is never left out of range for the next draw.
                     if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                        this.frameIndex = constants[0];
                     }
                  }
               }

               // A focused actor's label is lifted by constants[2] (7) instead of constants[6]
               // (3). With heightOffset 20 and a 12-pixel font, that puts it at y - 39 instead of
               // y - 35, which leaves room for the focus marker drawn two pixels above the head.
               if (isNotNull(current().focus) && isNonZero(current().focus.equals(this) ? 1 : 0)) {
                  Fonts.labelRenderer.drawStringColored(
                     graphics,
                     this.tileType.label,
                     this.x,
                     this.y - this.heightOffset - Fonts.TextRenderer.getHeight() - constants[2],
                     constants[5],
                     Fonts.labelColor
                  );
                  Renderer2.drawFrame(graphics, constants[16], this.x, this.y - this.heightOffset - constants[5], constants[0], constants[17]);
                  "".length();
                  if ("   ".length() <= " ".length() << " ".length()) {
                     return;
                  }
               } else {
                  Fonts.labelRenderer.drawStringColored(
                     graphics,
                     this.tileType.label,
                     this.x,
                     this.y - this.heightOffset - constants[6] - Fonts.TextRenderer.getHeight(),
                     constants[5],
                     Fonts.labelColor
                  );
               }
            }
         }
      }
   }

   // Repeats the server exchange every 3120 ms while the flag stays set.
   public static void syncWithServer() {
      try {
         "".length();
         if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
            return;
         } else {
            // The loop keeps running only while finished is true, so a caller must set it before
            // calling. The flag goes false on a completed configuration load, or when clears()
            // runs. This method blocks its thread for the whole exchange, including the sleep and
            // socket reads.
            while (!isZero(finished ? 1 : 0)) {
               try {
                  // The loading prompt reopens on each pass until the hello line has been sent
                  // once. syncing is never cleared here; only clears() resets it.
                  if (isZero(syncing ? 1 : 0)) {
                     Session.showHelp();
                  }

                  // The sleep comes before the connection, so even the first attempt starts 3120
                  // ms after the call. An interrupt lands in the outer catch at the bottom and
                  // just starts the next pass.
                  Thread.sleep(3120L);
                  byte[] bytes = new byte[constants[24]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[3]] = (byte)constants[25];
                  bytes[constants[5]] = (byte)constants[0];
                  bytes[constants[6]] = (byte)constants[26];
                  bytes[constants[8]] = (byte)constants[0];
                  bytes[constants[9]] = (byte)constants[25];
                  bytes[constants[11]] = (byte)constants[0];
                  bytes[constants[2]] = (byte)constants[27];
                  bytes[constants[28]] = (byte)constants[0];
                  bytes[constants[4]] = (byte)constants[29];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[10]] = (byte)constants[30];
                  bytes[constants[31]] = (byte)constants[0];
                  bytes[constants[15]] = (byte)constants[32];
                  bytes[constants[33]] = (byte)constants[0];
                  bytes[constants[14]] = (byte)constants[26];
                  // The endpoint is rebuilt on every pass from two encoded byte sequences. The
                  // second one is the key passed to decryptBlowfish, together with the first, to
                  // produce the address.
                  String host = StringDecoder.packBytes(bytes);
                  byte[] bytes1 = new byte[constants[34]];
                  bytes1[constants[0]] = (byte)constants[0];
                  bytes1[constants[3]] = (byte)constants[35];
                  bytes1[constants[5]] = (byte)constants[0];
                  bytes1[constants[6]] = (byte)constants[36];
                  bytes1[constants[8]] = (byte)constants[0];
                  bytes1[constants[9]] = (byte)constants[37];
                  bytes1[constants[11]] = (byte)constants[0];
                  bytes1[constants[2]] = (byte)constants[38];
                  bytes1[constants[28]] = (byte)constants[0];
                  bytes1[constants[4]] = (byte)constants[39];
                  bytes1[constants[7]] = (byte)constants[0];
                  bytes1[constants[10]] = (byte)constants[35];
                  bytes1[constants[31]] = (byte)constants[0];
                  bytes1[constants[15]] = (byte)constants[40];
                  bytes1[constants[33]] = (byte)constants[0];
                  bytes1[constants[14]] = (byte)constants[41];
                  bytes1[constants[24]] = (byte)constants[0];
                  bytes1[constants[42]] = (byte)constants[43];
                  bytes1[constants[44]] = (byte)constants[0];
                  bytes1[constants[45]] = (byte)constants[46];
                  bytes1[constants[47]] = (byte)constants[0];
                  bytes1[constants[48]] = (byte)constants[38];
                  bytes1[constants[49]] = (byte)constants[0];
                  bytes1[constants[50]] = (byte)constants[25];
                  bytes1[constants[23]] = (byte)constants[0];
                  bytes1[constants[51]] = (byte)constants[52];
                  bytes1[constants[53]] = (byte)constants[0];
                  bytes1[constants[21]] = (byte)constants[54];
                  bytes1[constants[55]] = (byte)constants[0];
                  bytes1[constants[56]] = (byte)constants[57];
                  bytes1[constants[58]] = (byte)constants[0];
                  bytes1[constants[19]] = (byte)constants[59];
                  bytes1[constants[60]] = (byte)constants[0];
                  bytes1[constants[17]] = (byte)constants[38];
                  bytes1[constants[61]] = (byte)constants[0];
                  bytes1[constants[62]] = (byte)constants[63];
                  bytes1[constants[64]] = (byte)constants[0];
                  bytes1[constants[65]] = (byte)constants[66];
                  bytes1[constants[67]] = (byte)constants[0];
                  bytes1[constants[68]] = (byte)constants[69];
                  bytes1[constants[70]] = (byte)constants[0];
                  bytes1[constants[71]] = (byte)constants[72];
                  bytes1[constants[73]] = (byte)constants[0];
                  bytes1[constants[74]] = (byte)constants[38];
                  bytes1[constants[75]] = (byte)constants[0];
                  bytes1[constants[76]] = (byte)constants[77];
                  bytes1[constants[78]] = (byte)constants[0];
                  bytes1[constants[79]] = (byte)constants[77];
                  String address = StringDecoder.decryptBlowfish(host, StringDecoder.packBytes(bytes1));
                  int port = constants[80];

                  try {
                     Throwable primary = null;

                     try {
                        // A new socket is opened on each pass, and both the normal path and the
                        // failure path close it before the next sleep.
                        Socket socket = SocketFactory.connect(address, port);

                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Auto-flush is on (constants[3] is 1, so the flag is true). Without
                           // it, the hello line could stay buffered while readLine below waits for
                           // a reply, and both sides would block.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The hello line goes out only until authentication succeeds. Later
                           // passes skip it but still expect a greeting line first.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(Protocol.title);
                              syncing = constants[3] != 0;
                           }

                           // readLine returns null when the server closes the stream. The trim
                           // then throws NullPointerException, which ends in the error display at
                           // the outer catch.
                           String greeting = reader.readLine().trim();
                           byte[] bytes2 = new byte[constants[24]];
                           bytes2[constants[0]] = (byte)constants[0];
                           bytes2[constants[3]] = (byte)constants[32];
                           bytes2[constants[5]] = (byte)constants[0];
                           bytes2[constants[6]] = (byte)constants[81];
                           bytes2[constants[8]] = (byte)constants[0];
                           bytes2[constants[9]] = (byte)constants[72];
                           bytes2[constants[11]] = (byte)constants[0];
                           bytes2[constants[2]] = (byte)constants[32];
                           bytes2[constants[28]] = (byte)constants[0];
                           bytes2[constants[4]] = (byte)constants[81];
                           bytes2[constants[7]] = (byte)constants[0];
                           bytes2[constants[10]] = (byte)constants[26];
                           bytes2[constants[31]] = (byte)constants[0];
                           bytes2[constants[15]] = (byte)constants[25];
                           bytes2[constants[33]] = (byte)constants[0];
                           bytes2[constants[14]] = (byte)constants[30];
                           String expected = StringDecoder.packBytes(bytes2);
                           byte[] bytes3 = new byte[constants[23]];
                           bytes3[constants[0]] = (byte)constants[0];
                           bytes3[constants[3]] = (byte)constants[52];
                           bytes3[constants[5]] = (byte)constants[0];
                           bytes3[constants[6]] = (byte)constants[82];
                           bytes3[constants[8]] = (byte)constants[0];
                           bytes3[constants[9]] = (byte)constants[83];
                           bytes3[constants[11]] = (byte)constants[0];
                           bytes3[constants[2]] = (byte)constants[84];
                           bytes3[constants[28]] = (byte)constants[0];
                           bytes3[constants[4]] = (byte)constants[83];
                           bytes3[constants[7]] = (byte)constants[0];
                           bytes3[constants[10]] = (byte)constants[85];
                           bytes3[constants[31]] = (byte)constants[0];
                           bytes3[constants[15]] = (byte)constants[86];
                           bytes3[constants[33]] = (byte)constants[0];
                           bytes3[constants[14]] = (byte)constants[87];
                           bytes3[constants[24]] = (byte)constants[0];
                           bytes3[constants[42]] = (byte)constants[88];
                           bytes3[constants[44]] = (byte)constants[0];
                           bytes3[constants[45]] = (byte)constants[38];
                           bytes3[constants[47]] = (byte)constants[0];
                           bytes3[constants[48]] = (byte)constants[69];
                           bytes3[constants[49]] = (byte)constants[0];
                           bytes3[constants[50]] = (byte)constants[77];
                           // authenticated is overwritten on every pass, so a later mismatched
                           // greeting turns it off again and the hello is resent on the next
                           // connection.
                           authenticated = greeting.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.packBytes(bytes3)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              String title = reader.readLine();
                              // A non-numeric count throws NumberFormatException, which is handled
                              // by the outer catch. A zero or negative count reads no lines and
                              // leaves the body empty.
                              int count = Integer.parseInt(reader.readLine());
                              StringBuffer builder = new StringBuffer();

                              for (int lineIndex = constants[0]; !isAtLeast(lineIndex, count); lineIndex++) {
                                 // Each body line is followed by the same decoded separator,
                                 // including the last one. For example, lines "a" and "b" become
                                 // "a", sep, "b", sep.
                                 StringBuffer builder1 = builder.append(reader.readLine());
                                 byte[] bytes4 = new byte[constants[24]];
                                 bytes4[constants[0]] = (byte)constants[0];
                                 bytes4[constants[3]] = (byte)constants[34];
                                 bytes4[constants[5]] = (byte)constants[0];
                                 bytes4[constants[6]] = (byte)constants[89];
                                 bytes4[constants[8]] = (byte)constants[0];
                                 bytes4[constants[9]] = (byte)constants[81];
                                 bytes4[constants[11]] = (byte)constants[0];
                                 bytes4[constants[2]] = (byte)constants[90];
                                 bytes4[constants[28]] = (byte)constants[0];
                                 bytes4[constants[4]] = (byte)constants[59];
                                 bytes4[constants[7]] = (byte)constants[0];
                                 bytes4[constants[10]] = (byte)constants[25];
                                 bytes4[constants[31]] = (byte)constants[0];
                                 bytes4[constants[15]] = (byte)constants[89];
                                 bytes4[constants[33]] = (byte)constants[0];
                                 bytes4[constants[14]] = (byte)constants[13];
                                 String s1 = StringDecoder.packBytes(bytes4);
                                 byte[] bytes5 = new byte[constants[23]];
                                 bytes5[constants[0]] = (byte)constants[0];
                                 bytes5[constants[3]] = (byte)constants[91];
                                 bytes5[constants[5]] = (byte)constants[0];
                                 bytes5[constants[6]] = (byte)constants[92];
                                 bytes5[constants[8]] = (byte)constants[0];
                                 bytes5[constants[9]] = (byte)constants[29];
                                 bytes5[constants[11]] = (byte)constants[0];
                                 bytes5[constants[2]] = (byte)constants[93];
                                 bytes5[constants[28]] = (byte)constants[0];
                                 bytes5[constants[4]] = (byte)constants[25];
                                 bytes5[constants[7]] = (byte)constants[0];
                                 bytes5[constants[10]] = (byte)constants[63];
                                 bytes5[constants[31]] = (byte)constants[0];
                                 bytes5[constants[15]] = (byte)constants[57];
                                 bytes5[constants[33]] = (byte)constants[0];
                                 bytes5[constants[14]] = (byte)constants[39];
                                 bytes5[constants[24]] = (byte)constants[0];
                                 bytes5[constants[42]] = (byte)constants[94];
                                 bytes5[constants[44]] = (byte)constants[0];
                                 bytes5[constants[45]] = (byte)constants[26];
                                 bytes5[constants[47]] = (byte)constants[0];
                                 bytes5[constants[48]] = (byte)constants[95];
                                 bytes5[constants[49]] = (byte)constants[0];
                                 bytes5[constants[50]] = (byte)constants[77];
                                 builder1.append(StringDecoder.decryptBlowfish(s1, StringDecoder.packBytes(bytes5)));
                                 "".length();
                              }

                              String footer = reader.readLine();
                              // Readers of messages3 get three entries per successful exchange in
                              // a fixed order: title, body, footer. Nothing here clears the list,
                              // so entries pile up if this branch runs more than once.
                              Results.messages3.addElement(title);
                              Results.messages3.addElement(builder.toString());
                              Results.messages3.addElement(footer);
                              // recordLine holds the configuration records and lineList the list for
                              // lines. Both are split on a delimiter decoded from the same two byte
                              // sequences.
                              String recordLine = reader.readLine();
                              String lineList = reader.readLine();
                              byte[] bytes4 = new byte[constants[24]];
                              bytes4[constants[0]] = (byte)constants[0];
                              bytes4[constants[3]] = (byte)constants[29];
                              bytes4[constants[5]] = (byte)constants[0];
                              bytes4[constants[6]] = (byte)constants[34];
                              bytes4[constants[8]] = (byte)constants[0];
                              bytes4[constants[9]] = (byte)constants[30];
                              bytes4[constants[11]] = (byte)constants[0];
                              bytes4[constants[2]] = (byte)constants[96];
                              bytes4[constants[28]] = (byte)constants[0];
                              bytes4[constants[4]] = (byte)constants[34];
                              bytes4[constants[7]] = (byte)constants[0];
                              bytes4[constants[10]] = (byte)constants[26];
                              bytes4[constants[31]] = (byte)constants[0];
                              bytes4[constants[15]] = (byte)constants[97];
                              bytes4[constants[33]] = (byte)constants[0];
                              bytes4[constants[14]] = (byte)constants[59];
                              String s5 = StringDecoder.packBytes(bytes4);
                              byte[] bytes5 = new byte[constants[23]];
                              bytes5[constants[0]] = (byte)constants[0];
                              bytes5[constants[3]] = (byte)constants[30];
                              bytes5[constants[5]] = (byte)constants[0];
                              bytes5[constants[6]] = (byte)constants[52];
                              bytes5[constants[8]] = (byte)constants[0];
                              bytes5[constants[9]] = (byte)constants[98];
                              bytes5[constants[11]] = (byte)constants[0];
                              bytes5[constants[2]] = (byte)constants[39];
                              bytes5[constants[28]] = (byte)constants[0];
                              bytes5[constants[4]] = (byte)constants[43];
                              bytes5[constants[7]] = (byte)constants[0];
                              bytes5[constants[10]] = (byte)constants[30];
                              bytes5[constants[31]] = (byte)constants[0];
                              bytes5[constants[15]] = (byte)constants[35];
                              bytes5[constants[33]] = (byte)constants[0];
                              bytes5[constants[14]] = (byte)constants[41];
                              bytes5[constants[24]] = (byte)constants[0];
                              bytes5[constants[42]] = (byte)constants[96];
                              bytes5[constants[44]] = (byte)constants[0];
                              bytes5[constants[45]] = (byte)constants[91];
                              bytes5[constants[47]] = (byte)constants[0];
                              bytes5[constants[48]] = (byte)constants[69];
                              bytes5[constants[49]] = (byte)constants[0];
                              bytes5[constants[50]] = (byte)constants[77];
                              String[] parts = Network.split(lineList, StringDecoder.decryptBlowfish(s5, StringDecoder.packBytes(bytes5)));

                              for (int index = constants[0]; !isAtLeast(index, parts.length); index++) {
                                 // Entries are trimmed before being stored. If the configuration
                                 // step below fails, the loop repeats and these entries are
                                 // appended again, so lines can hold duplicates.
                                 lines.addElement(parts[index].trim());
                              }

                              // The transition is cleared before configuration parsing begins, and
                              // it stays cleared even if parsing fails.
                              Session.activeDialog = null;

                              try {
                                 byte[] bytes6 = new byte[constants[24]];
                                 bytes6[constants[0]] = (byte)constants[0];
                                 bytes6[constants[3]] = (byte)constants[29];
                                 bytes6[constants[5]] = (byte)constants[0];
                                 bytes6[constants[6]] = (byte)constants[34];
                                 bytes6[constants[8]] = (byte)constants[0];
                                 bytes6[constants[9]] = (byte)constants[30];
                                 bytes6[constants[11]] = (byte)constants[0];
                                 bytes6[constants[2]] = (byte)constants[96];
                                 bytes6[constants[28]] = (byte)constants[0];
                                 bytes6[constants[4]] = (byte)constants[34];
                                 bytes6[constants[7]] = (byte)constants[0];
                                 bytes6[constants[10]] = (byte)constants[26];
                                 bytes6[constants[31]] = (byte)constants[0];
                                 bytes6[constants[15]] = (byte)constants[97];
                                 bytes6[constants[33]] = (byte)constants[0];
                                 bytes6[constants[14]] = (byte)constants[59];
                                 String s6 = StringDecoder.packBytes(bytes6);
                                 byte[] bytes7 = new byte[constants[23]];
                                 bytes7[constants[0]] = (byte)constants[0];
                                 bytes7[constants[3]] = (byte)constants[30];
                                 bytes7[constants[5]] = (byte)constants[0];
                                 bytes7[constants[6]] = (byte)constants[52];
                                 bytes7[constants[8]] = (byte)constants[0];
                                 bytes7[constants[9]] = (byte)constants[98];
                                 bytes7[constants[11]] = (byte)constants[0];
                                 bytes7[constants[2]] = (byte)constants[39];
                                 bytes7[constants[28]] = (byte)constants[0];
                                 bytes7[constants[4]] = (byte)constants[43];
                                 bytes7[constants[7]] = (byte)constants[0];
                                 bytes7[constants[10]] = (byte)constants[30];
                                 bytes7[constants[31]] = (byte)constants[0];
                                 bytes7[constants[15]] = (byte)constants[35];
                                 bytes7[constants[33]] = (byte)constants[0];
                                 bytes7[constants[14]] = (byte)constants[41];
                                 bytes7[constants[24]] = (byte)constants[0];
                                 bytes7[constants[42]] = (byte)constants[96];
                                 bytes7[constants[44]] = (byte)constants[0];
                                 bytes7[constants[45]] = (byte)constants[91];
                                 bytes7[constants[47]] = (byte)constants[0];
                                 bytes7[constants[48]] = (byte)constants[69];
                                 bytes7[constants[49]] = (byte)constants[0];
                                 bytes7[constants[50]] = (byte)constants[77];
                                 String[] records = Network.split(recordLine, StringDecoder.decryptBlowfish(s6, StringDecoder.packBytes(bytes7)));
                                 // All five arrays are replaced before any record is parsed. If a
                                 // record fails, the arrays keep the entries parsed so far, with
                                 // nulls and zeros after the failing index, and the earlier
                                 // contents are already gone.
                                 ItemTable.names = new String[records.length];
                                 ItemTable.values = new String[records.length];
                                 ItemTable.weights = new short[records.length];
                                 ItemTable.levels = new byte[records.length];
                                 ItemTable.ids = new int[records.length];
                                 // recordIndex starts at constants[0] (0), so indices ends up holding
                                 // 0,1,2,… in record order.
                                 int recordIndex = constants[0];
                                 "".length();
                                 if (((88 + 12 - 49 + 78 ^ (118 ^ 85) << (" ".length() << " ".length())) << (" ".length() << " ".length())
                                       & ((61 ^ 86 ^ (7 ^ 52) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()))
                                    == -" ".length()) {
                                    return;
                                 }

                                 while (!isAtLeast(recordIndex, records.length)) {
                                    String record = records[recordIndex].trim();
                                    byte[] bytes8 = new byte[constants[24]];
                                    bytes8[constants[0]] = (byte)constants[0];
                                    bytes8[constants[3]] = (byte)constants[99];
                                    bytes8[constants[5]] = (byte)constants[0];
                                    bytes8[constants[6]] = (byte)constants[25];
                                    bytes8[constants[8]] = (byte)constants[0];
                                    bytes8[constants[9]] = (byte)constants[90];
                                    bytes8[constants[11]] = (byte)constants[0];
                                    bytes8[constants[2]] = (byte)constants[97];
                                    bytes8[constants[28]] = (byte)constants[0];
                                    bytes8[constants[4]] = (byte)constants[34];
                                    bytes8[constants[7]] = (byte)constants[0];
                                    bytes8[constants[10]] = (byte)constants[25];
                                    bytes8[constants[31]] = (byte)constants[0];
                                    bytes8[constants[15]] = (byte)constants[72];
                                    bytes8[constants[33]] = (byte)constants[0];
                                    bytes8[constants[14]] = (byte)constants[32];
                                    String s7 = StringDecoder.packBytes(bytes8);
                                    byte[] bytes9 = new byte[constants[23]];
                                    bytes9[constants[0]] = (byte)constants[0];
                                    bytes9[constants[3]] = (byte)constants[59];
                                    bytes9[constants[5]] = (byte)constants[0];
                                    bytes9[constants[6]] = (byte)constants[100];
                                    bytes9[constants[8]] = (byte)constants[0];
                                    bytes9[constants[9]] = (byte)constants[82];
                                    bytes9[constants[11]] = (byte)constants[0];
                                    bytes9[constants[2]] = (byte)constants[32];
                                    bytes9[constants[28]] = (byte)constants[0];
                                    bytes9[constants[4]] = (byte)constants[34];
                                    bytes9[constants[7]] = (byte)constants[0];
                                    bytes9[constants[10]] = (byte)constants[30];
                                    bytes9[constants[31]] = (byte)constants[0];
                                    bytes9[constants[15]] = (byte)constants[101];
                                    bytes9[constants[33]] = (byte)constants[0];
                                    bytes9[constants[14]] = (byte)constants[102];
                                    bytes9[constants[24]] = (byte)constants[0];
                                    bytes9[constants[42]] = (byte)constants[103];
                                    bytes9[constants[44]] = (byte)constants[0];
                                    bytes9[constants[45]] = (byte)constants[88];
                                    bytes9[constants[47]] = (byte)constants[0];
                                    bytes9[constants[48]] = (byte)constants[34];
                                    bytes9[constants[49]] = (byte)constants[0];
                                    bytes9[constants[50]] = (byte)constants[77];
                                    // Every record needs at least four fields: name, value, size
                                    // and kind. A shorter record throws
                                    // ArrayIndexOutOfBoundsException. A size outside the short
                                    // range (for example "40000", above 32767) or a kind outside
                                    // -128..127 throws NumberFormatException. Both go to the catch
                                    // below.
                                    String[] fields = Network.split(record, StringDecoder.decryptBlowfish(s7, StringDecoder.packBytes(bytes9)));
                                    ItemTable.names[recordIndex] = fields[constants[0]];
                                    ItemTable.values[recordIndex] = fields[constants[3]];
                                    ItemTable.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
                                    ItemTable.levels[recordIndex] = Byte.parseByte(fields[constants[6]]);
                                    ItemTable.ids[recordIndex] = recordIndex;
                                    recordIndex++;
                                 }

                                 // These four steps run only after every record has parsed. An
                                 // exception in any of them skips the finished reset below, so the
                                 // error is shown and the whole exchange is tried again.
                                 ItemTable.saveTable();
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 // constants[0] is 0, so this sets finished to false and the loop
                                 // ends after this pass. It is the only place in this method that
                                 // stops the loop.
                                 finished = constants[0] != 0;
                              } catch (Exception e) {
                                 byte[] bytes6 = new byte[constants[24]];
                                 bytes6[constants[0]] = (byte)constants[0];
                                 bytes6[constants[3]] = (byte)constants[96];
                                 bytes6[constants[5]] = (byte)constants[0];
                                 bytes6[constants[6]] = (byte)constants[13];
                                 bytes6[constants[8]] = (byte)constants[0];
                                 bytes6[constants[9]] = (byte)constants[72];
                                 bytes6[constants[11]] = (byte)constants[0];
                                 bytes6[constants[2]] = (byte)constants[13];
                                 bytes6[constants[28]] = (byte)constants[0];
                                 bytes6[constants[4]] = (byte)constants[96];
                                 bytes6[constants[7]] = (byte)constants[0];
                                 bytes6[constants[10]] = (byte)constants[72];
                                 bytes6[constants[31]] = (byte)constants[0];
                                 bytes6[constants[15]] = (byte)constants[97];
                                 bytes6[constants[33]] = (byte)constants[0];
                                 bytes6[constants[14]] = (byte)constants[29];
                                 String s6 = StringDecoder.packBytes(bytes6);
                                 byte[] bytes7 = new byte[constants[104]];
                                 bytes7[constants[0]] = (byte)constants[0];
                                 bytes7[constants[3]] = (byte)constants[105];
                                 bytes7[constants[5]] = (byte)constants[0];
                                 bytes7[constants[6]] = (byte)constants[46];
                                 bytes7[constants[8]] = (byte)constants[0];
                                 bytes7[constants[9]] = (byte)constants[97];
                                 bytes7[constants[11]] = (byte)constants[0];
                                 bytes7[constants[2]] = (byte)constants[89];
                                 bytes7[constants[28]] = (byte)constants[0];
                                 bytes7[constants[4]] = (byte)constants[106];
                                 bytes7[constants[7]] = (byte)constants[0];
                                 bytes7[constants[10]] = (byte)constants[74];
                                 bytes7[constants[31]] = (byte)constants[0];
                                 bytes7[constants[15]] = (byte)constants[54];
                                 bytes7[constants[33]] = (byte)constants[0];
                                 bytes7[constants[14]] = (byte)constants[107];
                                 bytes7[constants[24]] = (byte)constants[0];
                                 bytes7[constants[42]] = (byte)constants[57];
                                 bytes7[constants[44]] = (byte)constants[0];
                                 bytes7[constants[45]] = (byte)constants[108];
                                 bytes7[constants[47]] = (byte)constants[0];
                                 bytes7[constants[48]] = (byte)constants[97];
                                 bytes7[constants[49]] = (byte)constants[0];
                                 bytes7[constants[50]] = (byte)constants[84];
                                 bytes7[constants[23]] = (byte)constants[0];
                                 bytes7[constants[51]] = (byte)constants[109];
                                 bytes7[constants[53]] = (byte)constants[0];
                                 bytes7[constants[21]] = (byte)constants[26];
                                 bytes7[constants[55]] = (byte)constants[0];
                                 bytes7[constants[56]] = (byte)constants[26];
                                 bytes7[constants[58]] = (byte)constants[0];
                                 bytes7[constants[19]] = (byte)constants[59];
                                 bytes7[constants[60]] = (byte)constants[0];
                                 bytes7[constants[17]] = (byte)constants[26];
                                 bytes7[constants[61]] = (byte)constants[0];
                                 bytes7[constants[62]] = (byte)constants[69];
                                 bytes7[constants[64]] = (byte)constants[0];
                                 bytes7[constants[65]] = (byte)constants[74];
                                 bytes7[constants[67]] = (byte)constants[0];
                                 bytes7[constants[68]] = (byte)constants[83];
                                 bytes7[constants[70]] = (byte)constants[0];
                                 bytes7[constants[71]] = (byte)constants[110];
                                 bytes7[constants[73]] = (byte)constants[0];
                                 bytes7[constants[74]] = (byte)constants[91];
                                 bytes7[constants[75]] = (byte)constants[0];
                                 bytes7[constants[76]] = (byte)constants[43];
                                 bytes7[constants[78]] = (byte)constants[0];
                                 bytes7[constants[79]] = (byte)constants[106];
                                 bytes7[constants[34]] = (byte)constants[0];
                                 bytes7[constants[89]] = (byte)constants[41];
                                 bytes7[constants[26]] = (byte)constants[0];
                                 bytes7[constants[30]] = (byte)constants[85];
                                 bytes7[constants[59]] = (byte)constants[0];
                                 bytes7[constants[96]] = (byte)constants[34];
                                 bytes7[constants[32]] = (byte)constants[0];
                                 bytes7[constants[25]] = (byte)constants[99];
                                 bytes7[constants[72]] = (byte)constants[0];
                                 bytes7[constants[13]] = (byte)constants[52];
                                 bytes7[constants[111]] = (byte)constants[0];
                                 bytes7[constants[112]] = (byte)constants[101];
                                 bytes7[constants[113]] = (byte)constants[0];
                                 bytes7[constants[77]] = (byte)constants[57];
                                 bytes7[constants[12]] = (byte)constants[0];
                                 bytes7[constants[114]] = (byte)constants[43];
                                 bytes7[constants[115]] = (byte)constants[0];
                                 bytes7[constants[102]] = (byte)constants[107];
                                 bytes7[constants[109]] = (byte)constants[0];
                                 bytes7[constants[100]] = (byte)constants[108];
                                 bytes7[constants[116]] = (byte)constants[0];
                                 bytes7[constants[117]] = (byte)constants[26];
                                 bytes7[constants[118]] = (byte)constants[0];
                                 bytes7[constants[46]] = (byte)constants[87];
                                 bytes7[constants[82]] = (byte)constants[0];
                                 bytes7[constants[36]] = (byte)constants[54];
                                 bytes7[constants[119]] = (byte)constants[0];
                                 bytes7[constants[37]] = (byte)constants[89];
                                 bytes7[constants[120]] = (byte)constants[0];
                                 bytes7[constants[84]] = (byte)constants[54];
                                 bytes7[constants[94]] = (byte)constants[0];
                                 bytes7[constants[88]] = (byte)constants[106];
                                 bytes7[constants[39]] = (byte)constants[0];
                                 bytes7[constants[87]] = (byte)constants[110];
                                 bytes7[constants[121]] = (byte)constants[0];
                                 bytes7[constants[35]] = (byte)constants[37];
                                 bytes7[constants[43]] = (byte)constants[0];
                                 bytes7[constants[95]] = (byte)constants[84];
                                 bytes7[constants[92]] = (byte)constants[0];
                                 bytes7[constants[107]] = (byte)constants[77];
                                 Session.showStatus(StringDecoder.decryptBlowfish(s6, StringDecoder.packBytes(bytes7)));
                                 "".length();
                                 if ((106 ^ 111) <= 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if ("   ".length() <= 0) {
                                 return;
                              }
                           } else {
                              // When authentication fails, the server's next line is shown as the
                              // error; a closed stream passes null. The loop keeps running and
                              // retries after the next sleep.
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable inner) {
                           // The first failure is kept as the primary, and the socket is closed
                           // before rethrowing so it does not stay open until the next pass.
                           primary = inner;
                           if (isNotNull(socket)) {
                              socket.close();
                           }

                           throw primary;
                        }

                        if (isNotNull(socket)) {
                           socket.close();
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }

                        // After a normal close the pass ends here, so the error handling below
                        // runs only for thrown failures.
                        continue;
                     } catch (Throwable failure) {
                        // The close on the inner path may itself throw. That throwable is either
                        // kept as the primary or attached to it as suppressed.
                        if (isNull(primary)) {
                           primary = failure;
                           "".length();
                           if (((163 ^ 172 ^ " ".length() << (" ".length() << " ".length())) << "   ".length()
                                 & (((4 ^ 59) << " ".length() ^ (109 ^ 24)) << "   ".length() ^ -" ".length()))
                              > ("   ".length() & ("   ".length() ^ -" ".length()))) {
                              return;
                           }
                        } else if (isNotSame(primary, failure)) {
                           primary.addSuppressed(failure);
                        }

                        throw primary;
                     }
                  } catch (Exception e) {
                     // Any Exception from connecting, reading or parsing is printed, and a fixed
                     // message is shown. The loop then sleeps and tries again, without limit,
                     // while finished stays true.
                     e.printStackTrace();
                     byte[] bytes2 = new byte[constants[24]];
                     bytes2[constants[0]] = (byte)constants[0];
                     bytes2[constants[3]] = (byte)constants[34];
                     bytes2[constants[5]] = (byte)constants[0];
                     bytes2[constants[6]] = (byte)constants[29];
                     bytes2[constants[8]] = (byte)constants[0];
                     bytes2[constants[9]] = (byte)constants[97];
                     bytes2[constants[11]] = (byte)constants[0];
                     bytes2[constants[2]] = (byte)constants[27];
                     bytes2[constants[28]] = (byte)constants[0];
                     bytes2[constants[4]] = (byte)constants[89];
                     bytes2[constants[7]] = (byte)constants[0];
                     bytes2[constants[10]] = (byte)constants[32];
                     bytes2[constants[31]] = (byte)constants[0];
                     bytes2[constants[15]] = (byte)constants[25];
                     bytes2[constants[33]] = (byte)constants[0];
                     bytes2[constants[14]] = (byte)constants[29];
                     String encrypted = StringDecoder.packBytes(bytes2);
                     byte[] bytes3 = new byte[constants[122]];
                     bytes3[constants[0]] = (byte)constants[0];
                     bytes3[constants[3]] = (byte)constants[35];
                     bytes3[constants[5]] = (byte)constants[0];
                     bytes3[constants[6]] = (byte)constants[108];
                     bytes3[constants[8]] = (byte)constants[0];
                     bytes3[constants[9]] = (byte)constants[102];
                     bytes3[constants[11]] = (byte)constants[0];
                     bytes3[constants[2]] = (byte)constants[122];
                     bytes3[constants[28]] = (byte)constants[0];
                     bytes3[constants[4]] = (byte)constants[46];
                     bytes3[constants[7]] = (byte)constants[0];
                     bytes3[constants[10]] = (byte)constants[102];
                     bytes3[constants[31]] = (byte)constants[0];
                     bytes3[constants[15]] = (byte)constants[98];
                     bytes3[constants[33]] = (byte)constants[0];
                     bytes3[constants[14]] = (byte)constants[99];
                     bytes3[constants[24]] = (byte)constants[0];
                     bytes3[constants[42]] = (byte)constants[88];
                     bytes3[constants[44]] = (byte)constants[0];
                     bytes3[constants[45]] = (byte)constants[105];
                     bytes3[constants[47]] = (byte)constants[0];
                     bytes3[constants[48]] = (byte)constants[96];
                     bytes3[constants[49]] = (byte)constants[0];
                     bytes3[constants[50]] = (byte)constants[38];
                     bytes3[constants[23]] = (byte)constants[0];
                     bytes3[constants[51]] = (byte)constants[29];
                     bytes3[constants[53]] = (byte)constants[0];
                     bytes3[constants[21]] = (byte)constants[97];
                     bytes3[constants[55]] = (byte)constants[0];
                     bytes3[constants[56]] = (byte)constants[121];
                     bytes3[constants[58]] = (byte)constants[0];
                     bytes3[constants[19]] = (byte)constants[38];
                     bytes3[constants[60]] = (byte)constants[0];
                     bytes3[constants[17]] = (byte)constants[89];
                     bytes3[constants[61]] = (byte)constants[0];
                     bytes3[constants[62]] = (byte)constants[27];
                     bytes3[constants[64]] = (byte)constants[0];
                     bytes3[constants[65]] = (byte)constants[107];
                     bytes3[constants[67]] = (byte)constants[0];
                     bytes3[constants[68]] = (byte)constants[95];
                     bytes3[constants[70]] = (byte)constants[0];
                     bytes3[constants[71]] = (byte)constants[118];
                     bytes3[constants[73]] = (byte)constants[0];
                     bytes3[constants[74]] = (byte)constants[109];
                     bytes3[constants[75]] = (byte)constants[0];
                     bytes3[constants[76]] = (byte)constants[94];
                     bytes3[constants[78]] = (byte)constants[0];
                     bytes3[constants[79]] = (byte)constants[74];
                     bytes3[constants[34]] = (byte)constants[0];
                     bytes3[constants[89]] = (byte)constants[93];
                     bytes3[constants[26]] = (byte)constants[0];
                     bytes3[constants[30]] = (byte)constants[94];
                     bytes3[constants[59]] = (byte)constants[0];
                     bytes3[constants[96]] = (byte)constants[83];
                     bytes3[constants[32]] = (byte)constants[0];
                     bytes3[constants[25]] = (byte)constants[118];
                     bytes3[constants[72]] = (byte)constants[0];
                     bytes3[constants[13]] = (byte)constants[13];
                     bytes3[constants[111]] = (byte)constants[0];
                     bytes3[constants[112]] = (byte)constants[54];
                     bytes3[constants[113]] = (byte)constants[0];
                     bytes3[constants[77]] = (byte)constants[118];
                     bytes3[constants[12]] = (byte)constants[0];
                     bytes3[constants[114]] = (byte)constants[88];
                     bytes3[constants[115]] = (byte)constants[0];
                     bytes3[constants[102]] = (byte)constants[59];
                     bytes3[constants[109]] = (byte)constants[0];
                     bytes3[constants[100]] = (byte)constants[39];
                     bytes3[constants[116]] = (byte)constants[0];
                     bytes3[constants[117]] = (byte)constants[79];
                     bytes3[constants[118]] = (byte)constants[0];
                     bytes3[constants[46]] = (byte)constants[41];
                     bytes3[constants[82]] = (byte)constants[0];
                     bytes3[constants[36]] = (byte)constants[107];
                     bytes3[constants[119]] = (byte)constants[0];
                     bytes3[constants[37]] = (byte)constants[59];
                     bytes3[constants[120]] = (byte)constants[0];
                     bytes3[constants[84]] = (byte)constants[30];
                     bytes3[constants[94]] = (byte)constants[0];
                     bytes3[constants[88]] = (byte)constants[85];
                     bytes3[constants[39]] = (byte)constants[0];
                     bytes3[constants[87]] = (byte)constants[39];
                     bytes3[constants[121]] = (byte)constants[0];
                     bytes3[constants[35]] = (byte)constants[105];
                     bytes3[constants[43]] = (byte)constants[0];
                     bytes3[constants[95]] = (byte)constants[26];
                     bytes3[constants[92]] = (byte)constants[0];
                     bytes3[constants[107]] = (byte)constants[43];
                     bytes3[constants[104]] = (byte)constants[0];
                     bytes3[constants[106]] = (byte)constants[119];
                     bytes3[constants[86]] = (byte)constants[0];
                     bytes3[constants[123]] = (byte)constants[57];
                     bytes3[constants[124]] = (byte)constants[0];
                     bytes3[constants[125]] = (byte)constants[69];
                     bytes3[constants[126]] = (byte)constants[0];
                     bytes3[constants[127]] = (byte)constants[87];
                     bytes3[constants[128]] = (byte)constants[0];
                     bytes3[constants[90]] = (byte)constants[81];
                     bytes3[constants[81]] = (byte)constants[0];
                     bytes3[constants[97]] = (byte)constants[121];
                     bytes3[constants[29]] = (byte)constants[0];
                     bytes3[constants[99]] = (byte)constants[99];
                     bytes3[constants[27]] = (byte)constants[0];
                     bytes3[constants[69]] = (byte)constants[94];
                     bytes3[constants[91]] = (byte)constants[0];
                     bytes3[constants[105]] = (byte)constants[29];
                     bytes3[constants[41]] = (byte)constants[0];
                     bytes3[constants[66]] = (byte)constants[69];
                     bytes3[constants[52]] = (byte)constants[0];
                     bytes3[constants[57]] = (byte)constants[77];
                     bytes3[constants[40]] = (byte)constants[0];
                     bytes3[constants[63]] = (byte)constants[77];
                     Session.showStatus(StringDecoder.decryptBlowfish(encrypted, StringDecoder.packBytes(bytes3)));
                  }
               } catch (Exception e) {
                  continue;
               }

               "".length();
               if (((42 ^ 31) & ~(90 ^ 111)) != 0) {
                  return;
               }
            }
         }
      } catch (Throwable undeclared) {
         // Errors are not caught by the Exception handlers above, so they end the loop here. They
         // are rethrown unchanged, even as checked throwables, without a throws clause on this
         // method.
         throw rethrow(undeclared);
      }
   }

   /**
    * Every index and magic value used in this class comes from this table of 129 ints. Each entry
    * is a constant expression, so the values never change between runs. For example, [0] is 0, [1]
    * is -1, [3] is 1 and [5] is 2. The size must stay at least 129 because index 128 is read.
    */
   private static void initConstants() {
      constants = new int[129];
      constants[0] = (154 ^ 145 ^ " ".length() << " ".length()) & (17 ^ 2 ^ (113 ^ 124) << " ".length() ^ -" ".length());
      constants[1] = -" ".length();
      constants[2] = (61 ^ 54) << " ".length() ^ (188 ^ 173);
      constants[3] = " ".length();
      constants[4] = 37 ^ 44;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = ((10 ^ 25) << " ".length() ^ (3 ^ 32)) << " ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = (154 ^ 131) << " ".length() ^ (122 ^ 77);
      constants[10] = 45 ^ 38;
      constants[11] = "   ".length() << " ".length();
      constants[12] = (119 ^ 104) << " ".length();
      constants[13] = 88 ^ 97;
      constants[14] = (41 ^ 78) << " ".length() ^ 142 + 116 - 202 + 137;
      constants[15] = 17 ^ 28;
      constants[16] = 54 + 9 - -158 + 26 << (" ".length() << " ".length());
      constants[17] = 154 ^ 187;
      constants[18] = 197 + 14 - 25 + 79 << (" ".length() << " ".length());
      constants[19] = 161 ^ 190;
      constants[20] = 840 + 807 - 1510 + 1154;
      constants[21] = 72 ^ 83;
      constants[22] = 144 + 11 - 67 + 65 << "   ".length();
      constants[23] = "   ".length() << "   ".length();
      constants[24] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[25] = 110 + 101 - 154 + 86 ^ (129 ^ 150) << "   ".length();
      constants[26] = (30 ^ 7) << " ".length();
      constants[27] = (7 ^ 52) << " ".length();
      constants[28] = " ".length() << "   ".length();
      constants[29] = (65 ^ 88) << (" ".length() << " ".length());
      constants[30] = (154 ^ 159) << "   ".length() ^ (0 ^ 27);
      constants[31] = "   ".length() << (" ".length() << " ".length());
      constants[32] = (155 ^ 128) << " ".length();
      constants[33] = (104 ^ 49 ^ (115 ^ 92) << " ".length()) << " ".length();
      constants[34] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[35] = 123 ^ 106 ^ (178 ^ 147) << " ".length();
      constants[36] = 243 ^ 186;
      constants[37] = (94 ^ 89) << (" ".length() << " ".length()) ^ (90 ^ 13);
      constants[38] = 180 ^ 195;
      constants[39] = ((103 ^ 46) << " ".length() ^ 60 + 122 - 172 + 141) << (" ".length() << (" ".length() << " ".length()));
      constants[40] = ((37 ^ 20) << " ".length() ^ (118 ^ 35)) << " ".length();
      constants[41] = (80 ^ 77 ^ (77 ^ 72) << "   ".length()) << " ".length();
      constants[42] = (112 ^ 89) << (" ".length() << " ".length()) ^ 133 + 65 - 170 + 153;
      constants[43] = (77 + 131 - 169 + 128 ^ (99 ^ 58) << " ".length()) << (" ".length() << " ".length());
      constants[44] = (30 ^ 23) << " ".length();
      constants[45] = 85 ^ 70;
      constants[46] = (105 ^ 0) << " ".length() ^ 113 + 18 - 113 + 131;
      constants[47] = (220 ^ 197 ^ (19 ^ 20) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[48] = 158 ^ 139;
      constants[49] = (88 ^ 83) << " ".length();
      constants[50] = 210 ^ 143 ^ (0 ^ 37) << " ".length();
      constants[51] = (17 ^ 64) << " ".length() ^ 38 + 150 - 40 + 39;
      constants[52] = (113 ^ 106) << (" ".length() << " ".length());
      constants[53] = ((135 ^ 180) << " ".length() ^ (244 ^ 159)) << " ".length();
      constants[54] = (21 ^ 8) << (" ".length() << " ".length());
      constants[55] = ((255 ^ 162) << " ".length() ^ 147 + 50 - 55 + 47) << (" ".length() << " ".length());
      constants[56] = 182 ^ 171;
      constants[57] = (61 ^ 4) << (" ".length() << " ".length()) ^ 101 + 28 - 58 + 66;
      constants[58] = (" ".length() << (22 ^ 19) ^ (98 ^ 77)) << " ".length();
      constants[59] = (116 ^ 121) << (" ".length() << " ".length());
      constants[60] = " ".length() << (5 ^ 76 ^ (90 ^ 73) << (" ".length() << " ".length()));
      constants[61] = (" ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[62] = (26 ^ 63) << " ".length() ^ (229 ^ 140);
      constants[63] = 6 ^ 105;
      constants[64] = (92 ^ 85) << (" ".length() << " ".length());
      constants[65] = 153 ^ 156 ^ " ".length() << (99 ^ 102);
      constants[66] = 242 ^ 153;
      constants[67] = ((38 ^ 59) << " ".length() ^ (0 ^ 41)) << " ".length();
      constants[68] = 152 ^ 191;
      constants[69] = 203 ^ 172;
      constants[70] = (6 + 153 - 96 + 118 ^ (78 ^ 69) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      constants[71] = 49 ^ 24;
      constants[72] = (47 ^ 34 ^ (68 ^ 65) << " ".length()) << "   ".length();
      constants[73] = (81 + 65 - -20 + 1 ^ (50 ^ 107) << " ".length()) << " ".length();
      constants[74] = 162 ^ 137;
      constants[75] = ((123 ^ 54) << " ".length() ^ 101 + 108 - 129 + 65) << (" ".length() << " ".length());
      constants[76] = " ".length() << " ".length() ^ (144 ^ 191);
      constants[77] = 56 ^ 5;
      constants[78] = (123 + 83 - 79 + 6 ^ (94 ^ 23) << " ".length()) << " ".length();
      constants[79] = 185 ^ 150;
      constants[80] = (91 + 916 - 821 + 823 << " ".length())
         + (189 + 176 - 236 + 90 << " ".length())
         - (185 + 69 - 58 + 77 << "   ".length())
         + (96 + 1830 - 1622 + 2757) << " ".length();
      constants[81] = (16 ^ 15 ^ (52 ^ 35) << " ".length()) << " ".length();
      constants[82] = ("   ".length() << (163 ^ 166) ^ (82 ^ 59)) << "   ".length();
      constants[83] = 95 ^ 44;
      constants[84] = (132 ^ 189) << (" ".length() << " ".length()) ^ 148 + 101 - 248 + 168;
      constants[85] = 223 ^ 170;
      constants[86] = (172 + 99 - 136 + 54 ^ (39 ^ 46) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[87] = 249 ^ 168;
      constants[88] = 199 ^ 136;
      constants[89] = 100 ^ 85;
      constants[90] = 76 ^ 101 ^ (161 ^ 168) << "   ".length();
      constants[91] = (31 ^ 6 ^ (137 ^ 140) << (" ".length() << " ".length())) << "   ".length();
      constants[92] = ((149 ^ 132) << " ".length() ^ (151 ^ 158)) << " ".length();
      constants[93] = (80 ^ 93) << "   ".length() ^ (187 ^ 170);
      constants[94] = (68 ^ 11 ^ (76 ^ 65) << "   ".length()) << " ".length();
      constants[95] = 43 ^ 126;
      constants[96] = 84 ^ 97;
      constants[97] = 49 ^ 82;
      constants[98] = (176 ^ 137) << " ".length();
      constants[99] = 241 ^ 148;
      constants[100] = 60 ^ 127;
      constants[101] = 100 ^ 21;
      constants[102] = 56 ^ 121;
      constants[103] = (70 ^ 23 ^ (155 ^ 180) << " ".length()) << "   ".length();
      constants[104] = ((167 ^ 146) << " ".length() ^ (229 ^ 132)) << "   ".length();
      constants[105] = (117 ^ 70) << " ".length() ^ (135 ^ 136);
      constants[106] = (33 ^ 22) << " ".length() ^ (62 ^ 9);
      constants[107] = 118 ^ 65 ^ "   ".length() << (98 ^ 103);
      constants[108] = (102 ^ 91) << " ".length();
      constants[109] = (153 ^ 184) << " ".length();
      constants[110] = (99 ^ 88) << " ".length();
      constants[111] = (83 ^ 78) << " ".length();
      constants[112] = 30 + 36 - -52 + 33 ^ (143 ^ 164) << (" ".length() << " ".length());
      constants[113] = (202 ^ 197) << (" ".length() << " ".length());
      constants[114] = 172 ^ 163 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = ((172 ^ 187) << " ".length() ^ (251 ^ 196)) << (" ".length() << " ".length());
      constants[117] = 199 ^ 130;
      constants[118] = (17 + 97 - 4 + 57 ^ (129 ^ 160) << (" ".length() << " ".length())) << " ".length();
      constants[119] = (71 ^ 20 ^ (35 ^ 24) << " ".length()) << " ".length();
      constants[120] = (187 ^ 168) << (" ".length() << " ".length());
      constants[121] = (101 ^ 76) << " ".length();
      constants[122] = ((127 ^ 64) << " ".length() ^ (228 ^ 157)) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 80 ^ 11;
      constants[124] = (93 ^ 74) << (" ".length() << " ".length());
      constants[125] = 230 ^ 187;
      constants[126] = (18 ^ 69 ^ (83 ^ 92) << "   ".length()) << " ".length();
      constants[127] = 55 ^ 122 ^ (191 ^ 182) << " ".length();
      constants[128] = "   ".length() << (55 ^ 82 ^ "   ".length() << (30 ^ 27));
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Drops every static reference. A running sync loop stops at its next check because finished
    * becomes false. Until initStatics runs again, the constructor and every constants lookup throw
    * NullPointerException, and a sync pass reaching lines.addElement throws as well.
    */
   public static void clears() {
      tiles = null;
      finished = false;
      authenticated = false;
      lines = null;
      syncing = false;
      constants = null;
   }

   /**
    * The unchecked cast lets any Throwable, checked or not, leave a method that declares none. The
    * RuntimeException return type lets callers write "throw rethrow(x)" so the compiler treats the
    * call as ending the method. It never actually returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
