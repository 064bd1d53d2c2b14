/*
 * Drives animated particle layers and a blocking server load. A layer of kind 1 or 3 fills a list
 * of particles whose positions are held at ten times pixel scale. onStart steps them once per tick
 * and sends any that leave their band back to a random spot near the view. dispatch draws them
 * with a sprite sheet that is built once and shared by every layer of that kind. The static
 * connectAndLoad retries a socket exchange while loading is set, reading a reply, a block of lines
 * and delimited records into MainMidlet and GameScreen3 before clearing loading. Every literal
 * comes from the constants table, so the static initializer must fill it before any other member
 * runs.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * One particle layer: its kind, how many particles it steps and draws, and their list; every
 * static field is shared by all instances and by the loader.
 */
public final class EffectLayer extends NetworkClient2 {
   /**
    * Built lazily by the first kind-1 constructor from imageSecond, then reused by every later
    * kind-1 layer.
    */
   private static TileSheet spriteFirst;
   /**
    * Built lazily by the first kind-3 constructor from imageFirst; the image-to-sheet pairing is
    * crossed relative to the names.
    */
   private static TileSheet spriteSecond;
   private static Image imageFirst;
   private static Image imageSecond;
   /**
    * Only 1 and 3 are handled by dispatch and onStart; a layer of any other kind still builds its
    * particles but neither moves nor draws them.
    */
   private byte type;
   /**
    * Number of particles read from items by index in every loop; for kind 1 the constructor forces
    * it to constants[15], which is 10.
    */
   private int count;
   private ServerLink7 items;
   /**
    * Loop condition of connectAndLoad; only a fully successful load sets it to false.
    */
   public static boolean loading;
   /**
    * When true, the next connection skips sending the handshake; every failure path sets it back
    * to false so a new socket handshakes again.
    */
   public static boolean authenticated;
   /**
    * Created at class load; a successful load appends trimmed names to it, and clears() sets it to
    * null.
    */
   public static ServerLink7 names;
   /**
    * Set once the handshake has been written; until then each retry shows the busy indicator
    * first.
    */
   public static boolean flushRequested;
   // Lookup table for the numeric literals of this class
   private static int[] constants;

   static {
      Static.regClass(132);
      // Must run at class load because every method and constructor indexes constants.
      cinitclone();
   }

   /**
    * The table is filled first because both image names are decrypted from byte arrays built out
    * of it; names is created last so it exists before any load appends to it.
    */
   public static void cinitclone() {
      initConstants();
      new Scroller();
      // This image feeds spriteSecond, the 5-by-5 sheet used by kind 3.
      imageFirst = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[17],
            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[22]}),
            StringDecoder.bytesToChars(new byte[]{
            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
            (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42],
            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48],
            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[39],
            (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[58],
            (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[64],
            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[68],
            (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71]})));
      // This image feeds spriteFirst, the sheet used by kind 1.
      imageSecond = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[74],
            (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[22],
            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[23],
            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[6]}),
            StringDecoder.bytesToChars(new byte[]{
            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[76],
            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[28],
            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79],
            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[80],
            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[82],
            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[48],
            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[84],
            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[68],
            (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71]})));
      names = new ServerLink7();
   }

   /**
    * Particle fields are reset to zero and then overwritten by the arguments; for kind 1, the
    * count argument is replaced by 10.
    */
   public EffectLayer(byte type, boolean flag, int count) {
      this.type = (byte) constants[1];
      this.count = constants[1];
      this.items = new ServerLink7();
      this.type = type;
      this.count = count;
      switch(type) {
      case 1:
         // only ten particles are created for this type
         this.count = count = constants[15];
         // The sheet is checked for null so that only the first kind-1 layer creates it; its
         // arguments are constants[0] and constants[15], 16 and 10.
         if (isNull(spriteFirst)) {
            spriteFirst = new TileSheet(imageSecond, constants[0], constants[15]);
         }
         break;
      case 3:
         if (isNull(spriteSecond)) {
            spriteSecond = new TileSheet(imageFirst, constants[8], constants[8]);
         }
      }

      // A count of zero or less creates no particles, and dispatch and onStart then loop zero
      // times.
      for(int i = constants[1]; !intAtLeast(i, count); ++i) {
         // x is viewX minus 20 plus a random multiple of 5, all times 10; with viewX 100 and a
         // pick of 3 this is (100 - 20 + 15) * 10 = 950, which dispatch later draws at 950 / 10 -
         // 100 = -5. y is built the same way from viewY and the screen height.
         Synchronizer item = new Synchronizer((Registry.viewX - constants[37] + CipherState.randomBelow((GameCanvas.screenWidth + constants[65]) / constants[8]) * constants[8]) * constants[15], (Registry.viewY - constants[37] + CipherState.randomBelow(GameCanvas.screenHeight / constants[8]) * constants[8]) * constants[15]);
         // Kind 3 draws its offset from randomBelow(3) and every other kind from randomBelow(4);
         // kind 3 uses the offset as tile index and parallax depth, and skips drawing a particle
         // whose offset is 0.
         if (intEquals(type, constants[5])) {
            item.offset = CipherState.randomBelow(constants[5]);
         } else {
            item.offset = CipherState.randomBelow(constants[7]);
         }

         // The cycle length is 16 plus a multiple of 4, for example 16 + (2 << 2) = 24, so flags /
         // 4 divides it exactly and a startValue below flags always yields a kind-1 frame from 0
         // to 3.
         item.flags = constants[0] + (CipherState.randomBelow(constants[5]) << constants[4]);
         // Sideways drift per tick for kind 1, added times 10 in onStart, so each unit is one
         // pixel.
         item.cursor = CipherState.randomRange(constants[88], constants[2]);
         // A random starting phase inside the cycle, so particles in the same layer don't change
         // frame on the same tick.
         item.startValue = CipherState.randomBelow(item.flags);
         this.items.addElement(item);
      }

   }

   @Override
   public final void dispatch(ScaledGraphics graphics) {
      // Translating by the negated current offset returns the origin to the screen corner, so the
      // positions below are screen-relative.
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      // The clip spans the full width and runs from 200 pixels above the top down to the bottom
      // edge (y -200, height screenHeight + 200).
      graphics.setClip(constants[1], constants[89], GameCanvas.screenWidth, constants[90] + GameCanvas.screenHeight);
      switch(this.type) {
      case 1:
         int i = constants[1];

         while(!intAtLeast(i, this.count)) {
            Synchronizer item = (Synchronizer)this.items.elementAt(i);
            // With flags 24 the divisor is 6, so startValue 0 to 23 gives frames 0 to 3; stored
            // coordinates are divided by 10 and shifted by the view to get screen pixels.
            spriteFirst.drawTile(item.startValue / (item.flags / constants[7]), item.originX / constants[15] - Registry.viewX, item.originY / constants[15] - Registry.viewY, constants[1], constants[5], graphics);
            ++i;
         }

         return;
      case 3:
         int j = constants[1];

         while(!intAtLeast(j, this.count)) {
            Synchronizer item = (Synchronizer)this.items.elementAt(j);
            // Particles with offset 0 are never drawn but are still moved by onStart.
            if (isPositive(item.offset)) {
               Registry.update();
               // Scroller.current is created on demand so currentX can be read even before
               // anything else has set it.
               if (isNull(Scroller.current)) {
                  Scroller.current = new Scroller();
               }

               // parallax shift depends on the layer depth
               int shift = Scroller.current.currentX * (constants[4] - item.offset) * constants[37] / constants[91] - Registry.viewX;
               // The tile index is the particle's offset, so each depth has its own frame.
               spriteSecond.drawTile(item.offset, shift + item.originX / constants[15], item.originY / constants[15] - Registry.viewY, constants[4], constants[1], graphics);
            }

            ++j;
         }
         break;
      default:
         break;
      }
   }

   @Override
   public final void onStart() {
      switch(this.type) {
      case 1:
         int i = constants[1];

         while(!intAtLeast(i, this.count)) {
            Synchronizer item;
            (item = (Synchronizer)this.items.elementAt(i)).originY += constants[15];
            item.originX += item.cursor * constants[15];
            item.startValue += constants[2];
            // The phase wraps to 0 on reaching flags, which keeps the frame index in dispatch
            // between 0 and 3.
            if (intAtLeast(item.startValue, item.flags)) {
               item.startValue = constants[1];
            }

            // A particle respawns once it falls below a depth-dependent floor or leaves the view
            // sideways by more than one unit width. Example: viewY 0, screenHeight 320, offset 1
            // gives a floor of 320 - (3 - 1) * 40 = 240 pixels; offset 3 falls to the bottom edge.
            if (!intAtMost(item.originY / constants[15], Registry.viewY + GameCanvas.screenHeight - (constants[5] - item.offset) * constants[65]) || !intAtLeast(item.originX / constants[15], Registry.viewX - GameCanvas.unitWidth) || intGreaterThan(item.originX / constants[15], Registry.viewX + GameCanvas.screenWidth + GameCanvas.unitWidth)) {
               // This compares the world y, not the screen y, so a particle that leaves while
               // still at world y 24 or less creates no splash.
               if (intGreaterThan(item.originY / constants[15], constants[43])) {
                  int x = item.originX / constants[15] + Registry.viewX;
                  int y = item.originY / constants[15] + Registry.viewY;
                  int spawnX = x;
                  // The splash particle and RemoteClient get the same point; the splash's cycle
                  // length is set to 200.
                  Synchronizer splash = new Synchronizer(spawnX, y);
                  splash.flags = constants[90];
                  CipherState.randomBelow(constants[7]);
                  // RemoteClient is built with this layer and the splash; nothing here keeps the
                  // reference.
                  new RemoteClient(this, splash, spawnX, y);
               }

               // The same object is reused, so the list size and count never change while the
               // layer runs.
               this.resetItem(item);
            }

            ++i;
         }

         return;
      case 3:
         int j = constants[1];

         while(!intAtLeast(j, this.count)) {
            Synchronizer item;
            (item = (Synchronizer)this.items.elementAt(j)).originY += (item.offset + constants[2]) * constants[8];
            // Addition binds tighter than the shift, so this adds (offset + 1) * 2; offset 2 gives
            // 6 units, 0.6 pixel.
            item.originX += item.offset + constants[2] << constants[2];
            // The floor uses 30 pixels per depth step; for example screenHeight 320 and offset 0
            // give viewY + 230.
            if (intGreaterThan(item.originY / constants[15], Registry.viewY + GameCanvas.screenHeight - (constants[5] - item.offset) * constants[51])) {
               this.resetItem(item);
            }

            // Same parallax factor as dispatch, but taken from Registry.viewX rather than
            // Scroller.current.currentX; offset 1 gives viewX / 6 and offset 2 gives 0.
            int shift = Registry.viewX * (constants[4] - item.offset) * constants[37] / constants[91];
            // wrap particles around the visible width
            if (intLessThan(item.originX / constants[15] + shift, Registry.viewX - constants[15])) {
               // A jump of screenWidth + 20 pixels moves the particle across the band; with
               // screenWidth 240 that is 2600 units. The right-edge check mirrors it.
               item.originX += (GameCanvas.screenWidth + constants[37]) * constants[15];
            }

            if (intGreaterThan(item.originX / constants[15] + shift, Registry.viewX + GameCanvas.screenWidth + constants[15])) {
               item.originX -= (GameCanvas.screenWidth + constants[37]) * constants[15];
            }

            ++j;
         }
         break;
      default:
         break;
      }
   }

   /**
    * Only position and offset are rerolled; flags, cursor and startValue keep their values, so the
    * animation phase carries over. The top edge uses unitHeight, whereas the constructor uses 20.
    */
   private void resetItem(Synchronizer item) {
      // Same random horizontal band as the constructor: viewX - 20 plus a multiple of 5.
      item.originX = (Registry.viewX - constants[37] + CipherState.randomBelow((GameCanvas.screenWidth + constants[65]) / constants[8]) * constants[8]) * constants[15];
      item.originY = (Registry.viewY - GameCanvas.unitHeight + CipherState.randomBelow(GameCanvas.screenHeight / constants[8]) * constants[8]) * constants[15];
      if (intEquals(this.type, constants[5])) {
         item.offset = CipherState.randomBelow(constants[5]);
      } else {
         item.offset = CipherState.randomBelow(constants[7]);
      }

   }

   // Keeps connecting while loading is set; a successful load clears it.
   public static void connectAndLoad() {
      // Returns at once if loading is already false; the outer try swallows every exception,
      // including an interrupted sleep, so the loop only ends when a load succeeds.
      while(!isZero(loading ? 1 : 0)) {
         try {
            if (isZero(flushRequested ? 1 : 0)) {
               // Until the handshake has been sent once, each attempt begins by showing the busy
               // indicator.
               GameCanvas.showBusy();
            }

            // The wait of 3120 ms comes before every attempt, including the first, and paces the
            // retries.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[80],
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[26],
                  (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[6],
                  (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[80]}),
                  StringDecoder.bytesToChars(new byte[]{
                  (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                  (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[79],
                  (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[92],
                  (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[95],
                  (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[61],
                  (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[74],
                  (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[30],
                  (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[64],
                  (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[97],
                  (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[99],
                  (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[79],
                  (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71]}));
            // The port is constants[100], 6666.
            int port = constants[100];

            // The socket is opened with try-with-resources and closed at the end of each attempt,
            // so every retry uses a new connection.
            try (Socket socket = GameLoader.openSocket(host, port)) {
               PrintWriter writer;
               BufferedReader reader;
               // Both branches build the same UTF-8 writer with autoflush on (constants[2] is 1),
               // so println sends at once; only the branch that is not yet authenticated writes
               // the handshake.
               if (isNonZero(authenticated ? 1 : 0)) {
                  OutputStream out = socket.getOutputStream();
                  writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream in = socket.getInputStream();
                  reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               } else {
                  OutputStream out = socket.getOutputStream();
                  writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream in = socket.getInputStream();
                  reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  writer.println(MainScreen.handshake);
                  flushRequested = constants[2] != 0;
               }

               // If the server closes first, readLine returns null and trim throws; the outer
               // catch then resets authenticated and shows its status text.
               String response = reader.readLine().trim();
               // Only a reply equal to the decrypted expected string sets authenticated; any other
               // reply takes the else branch.
               authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                     (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[22],
                     (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[81],
                     (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[80],
                     (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6]}),
                     StringDecoder.bytesToChars(new byte[]{
                     (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[24],
                     (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[83],
                     (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[68],
                     (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[79],
                     (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[71]})));
               // On success the stream must carry, in order: a header line, a line count, that
               // many body lines, a footer, a record line and a name line. A count that isn't an
               // integer throws NumberFormatException into the outer catch.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  int i = constants[1];

                  while(!intAtLeast(i, lineCount)) {
                     String line = reader.readLine();
                     // A stream that ends before the promised count is reached is turned into an
                     // EOFException and handled by the outer catch.
                     if (isNull(line)) {
                        throw new EOFException();
                     }

                     // Each body line is followed by a decrypted separator, so the joined body
                     // ends with one too.
                     body.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                           (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[3],
                           (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[74],
                           (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[29]}),
                           StringDecoder.bytesToChars(new byte[]{
                           (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[77],
                           (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[45],
                           (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
                           (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[58],
                           (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[80],
                           (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[71]})));
                     ++i;
                  }

                  String footer = reader.readLine();
                  String recordLine = reader.readLine();
                  String nameLine = reader.readLine();
                  // The name line is split on a decrypted delimiter built from the same bytes as
                  // the record separator below, so both use the same delimiter.
                  String[] nameParts = ClientThread.splitString(nameLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[106],
                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[80],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[64]}),
                        StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[58],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[95],
                        (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[104],
                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[71]})));
                  // The active dialog is dropped before parsing begins, whether or not parsing
                  // then succeeds.
                  GameCanvas.activeDialog = null;

                  try {
                     String separator = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                           (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[23],
                           (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[106],
                           (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[80],
                           (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[64]}),
                           StringDecoder.bytesToChars(new byte[]{
                           (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[48],
                           (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[58],
                           (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[95],
                           (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[104],
                           (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[71]}));
                     String[] records = ClientThread.splitString(recordLine, separator);
                     // All five arrays are sized from the record count and replaced outright; ids
                     // just records each entry's position.
                     MainMidlet.names = new String[records.length];
                     MainMidlet.values = new String[records.length];
                     MainMidlet.codes = new short[records.length];
                     MainMidlet.types = new byte[records.length];
                     MainMidlet.ids = new int[records.length];
                     int r = constants[1];

                     while(!intAtLeast(r, records.length)) {
                        String record = records[r].trim();
                        // Each record must split into at least four fields; fewer throw
                        // ArrayIndexOutOfBoundsException, which the inner catch handles.
                        String[] fields = ClientThread.splitString(record, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                              (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[74],
                              (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[12],
                              (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[74],
                              (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[81]}),
                              StringDecoder.bytesToChars(new byte[]{
                              (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[39],
                              (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81],
                              (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[108],
                              (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[87],
                              (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[71]})));
                        String name = fields[constants[1]];
                        String value = fields[constants[2]];
                        MainMidlet.names[r] = name;
                        MainMidlet.values[r] = value;
                        // Parsed as a short (range -32768 to 32767); the next field is parsed as a
                        // byte (-128 to 127); a value out of range or not a number throws
                        // NumberFormatException.
                        MainMidlet.codes[r] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.types[r] = Byte.parseByte(fields[constants[5]]);
                        MainMidlet.ids[r] = r;
                        ++r;
                     }

                     // The three entries and the names are appended only after every record has
                     // parsed.
                     GameScreen3.entries.addElement(header);
                     GameScreen3.entries.addElement(body.toString());
                     GameScreen3.entries.addElement(footer);
                     int n = constants[1];

                     // Names are appended, not replaced, so anything already in names stays ahead
                     // of them.
                     while(!intAtLeast(n, nameParts.length)) {
                        String name = nameParts[n].trim();
                        names.addElement(name);
                        ++n;
                     }

                     // loading is cleared only after saving, clearing, screen setup and refresh
                     // have all returned, so an exception in any of them sends control to the
                     // catch and the loop retries.
                     MainMidlet.saveRecords();
                     RecordSync.clearAll();
                     GameCanvas.initScreens();
                     GameCanvas.listScreen.refresh();
                     loading = constants[1] != 0;
                  } catch (Exception e) {
                     // the next attempt opens a new connection, which must send the handshake again
                     authenticated = false;
                     GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                           (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[29],
                           (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[29],
                           (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[17],
                           (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[75]}),
                           StringDecoder.bytesToChars(new byte[]{
                           (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[61],
                           (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[42],
                           (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[27],
                           (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[110],
                           (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[24],
                           (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[80],
                           (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[64],
                           (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[99],
                           (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[102],
                           (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[104],
                           (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[82],
                           (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[83],
                           (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[76],
                           (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                           (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[33],
                           (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[110],
                           (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[68],
                           (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[82],
                           (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[94],
                           (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[71]})));
                  }
               } else {
                  // On a rejected reply, the next line is shown as status; authenticated stays
                  // false, so the next attempt sends the handshake again.
                  String message = reader.readLine();
                  GameCanvas.showStatus(message);
               }
            } catch (Exception e) {
               // Any failure of the connection or the protocol forces a new handshake on the next
               // attempt; the stack trace is printed before the status is shown.
               authenticated = false;
               e.printStackTrace();
               GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                     (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[75],
                     (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[81],
                     (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75]}),
                     StringDecoder.bytesToChars(new byte[]{
                     (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[110],
                     (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[120],
                     (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[108],
                     (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[76],
                     (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[109],
                     (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[79],
                     (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[12],
                     (byte) constants[1], (byte) constants[119], (byte) constants[1], (byte) constants[79],
                     (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[105],
                     (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[85],
                     (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[42],
                     (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[31],
                     (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[55],
                     (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                     (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[87],
                     (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[58],
                     (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95],
                     (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[64],
                     (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[83],
                     (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[109],
                     (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[33],
                     (byte) constants[1], (byte) constants[118], (byte) constants[1], (byte) constants[96],
                     (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[68],
                     (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[119],
                     (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[31],
                     (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[99],
                     (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71]})));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Each helper returns the plain Java operator applied to its arguments; boolean flags reach
    * isZero and isNonZero as 1 or 0.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intLessThan(int left, int right) {
      return left < right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean intGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNull(Object value) {
      return value == null;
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
    * Resets every static field, including the constant table; afterwards any constructor or method
    * that reads constants throws NullPointerException until cinitclone runs again. A later sheet
    * would otherwise be built from null images.
    */
   public static void clears() {
      spriteFirst = null;
      spriteSecond = null;
      imageFirst = null;
      imageSecond = null;
      loading = false;
      authenticated = false;
      names = null;
      flushRequested = false;
      constants = null;
   }

   /**
    * Fills 127 entries read only by index; entry 1 is 0, entry 2 is 1, entry 15 is the position
    * scale of 10, and entry 100 is the port.
    */
   private static void initConstants() {
      constants = new int[127];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 97;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 51;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 49;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 99;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 56;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 14;
      constants[21] = 15;
      constants[22] = 98;
      constants[23] = 48;
      constants[24] = 77;
      constants[25] = 110;
      constants[26] = 102;
      constants[27] = 87;
      constants[28] = 113;
      constants[29] = 57;
      constants[30] = 116;
      constants[31] = 78;
      constants[32] = 17;
      constants[33] = 84;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 88;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 67;
      constants[40] = 22;
      constants[41] = 23;
      constants[42] = 43;
      constants[43] = 24;
      constants[44] = 25;
      constants[45] = 121;
      constants[46] = 26;
      constants[47] = 27;
      constants[48] = 108;
      constants[49] = 28;
      constants[50] = 29;
      constants[51] = 30;
      constants[52] = 31;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 70;
      constants[56] = 34;
      constants[57] = 35;
      constants[58] = 80;
      constants[59] = 36;
      constants[60] = 37;
      constants[61] = 71;
      constants[62] = 38;
      constants[63] = 39;
      constants[64] = 52;
      constants[65] = 40;
      constants[66] = 41;
      constants[67] = 42;
      constants[68] = 81;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      constants[74] = 55;
      constants[75] = 100;
      constants[76] = 101;
      constants[77] = 86;
      constants[78] = 118;
      constants[79] = 119;
      constants[80] = 50;
      constants[81] = 54;
      constants[82] = 89;
      constants[83] = 117;
      constants[84] = 69;
      constants[85] = 66;
      constants[86] = 76;
      constants[87] = 79;
      constants[88] = -1;
      constants[89] = -200;
      constants[90] = 200;
      constants[91] = 120;
      constants[92] = 83;
      constants[93] = 73;
      constants[94] = 75;
      constants[95] = 106;
      constants[96] = 109;
      constants[97] = 111;
      constants[98] = 107;
      constants[99] = 103;
      constants[100] = 6666;
      constants[101] = 72;
      constants[102] = 115;
      constants[103] = 90;
      constants[104] = 104;
      constants[105] = 85;
      constants[106] = 53;
      constants[107] = 114;
      constants[108] = 65;
      constants[109] = 105;
      constants[110] = 122;
      constants[111] = 58;
      constants[112] = 59;
      constants[113] = 60;
      constants[114] = 62;
      constants[115] = 63;
      constants[116] = 64;
      constants[117] = 68;
      constants[118] = 74;
      constants[119] = 82;
      constants[120] = 112;
      constants[121] = 91;
      constants[122] = 92;
      constants[123] = 93;
      constants[124] = 94;
      constants[125] = 95;
      constants[126] = 96;
   }
}
