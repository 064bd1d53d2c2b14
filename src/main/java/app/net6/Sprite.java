/*
 * Loads a sprite's binary layout from a shared cache, steps through a sequence of group indices to
 * animate it, and draws each group's parts as clipped regions of a page image. It also holds a
 * static loop that fetches title, text and record lines from a server and publishes them to screen
 * and record statics. Each constructor calls loadFromCache, which hands cached bytes to parseData
 * to build frames, groups of parts and the group sequence. update then moves currentGroup
 * according to mode, and the draw methods render the parts of that group or of a group the caller
 * names. Drawing is skipped until a parse has reached the channel data, because isReady depends on
 * ended. Every index and flag value comes from the static constants table, so cinitclone must have
 * run before any instance is built.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Sprite {

   static {
      Static.regClass(87);
      // Builds the constants table before any instance can be constructed, since every constructor
      // indexes into it.
      cinitclone();
   }

   public long timestamp;
   /**
    * Parsed groups in file order; each holds the parts whose retries byte was zero (firstList) and
    * non-zero (secondList), and the list is cleared at the start of each parse.
    */
   public ServerLink7 groups = new ServerLink7();
   /**
    * Source rectangles on the image page, indexed by each part's serial; replaced on every parse.
    */
   private SpriteCache[] frames;
   /**
    * Four slots; parsing fills slots 0, 1 and 3 from length-prefixed byte runs, and slot 2 stays
    * null.
    */
   private byte[][] channels;
   /**
    * Group indices played by update, one per entry; each entry is a 16-bit value cut to its low
    * byte.
    */
   public byte[] sequence;
   /**
    * Group drawn by drawGroup and drawSecondaryGroup; set from sequence on each update.
    */
   private byte currentGroup;
   private int sequenceIndex;
   /**
    * Set true once parseData has read the three channel runs; until then isReady keeps retrying
    * the cache load.
    */
   public boolean ended;
   public short spriteId;
   /**
    * Playback mode read by update: 0 after plain construction, 1 for a zero duration, 2 for a
    * positive duration, 3 for -1.
    */
   private byte mode;
   private byte[] offsets;
   /**
    * When true, parseData also splits the sequence into the part lists and fills the public byte
    * arrays.
    */
   private boolean cached;
   public boolean visible;
   public byte[] extra;
   public byte[] tags;
   public byte[] codes;
   public byte[] kinds;
   public byte[] ids;
   public byte[] lows;
   public byte[] auxFlags;
   public byte frameCount;
   public byte loopStart;
   public byte loopEnd;
   /**
    * Scratch lists of decimal strings collected while parsing a cached sprite; toBytes converts
    * them and they are then emptied.
    */
   private ServerLink7 partsA;
   private ServerLink7 partsB;
   private ServerLink7 partsC;
   private ServerLink7 partsD;
   private ServerLink7 partsE;
   private ServerLink7 partsF;
   private ServerLink7 partsG;
   /**
    * Absolute time in milliseconds after which mode 2 marks the animation advanced; the timed
    * constructor adds the current time to the given duration.
    */
   public long deadline;
   /**
    * Time at which a mode 3 pause ends.
    */
   private long nextTick;
   /**
    * Pause length used at each mode 3 wrap; zero or a negative value disables pausing in
    * setPaused.
    */
   public int delayMs;
   /**
    * Set true when the sequence wraps in modes 0 and 1, or once the deadline passes in mode 2;
    * nothing in this class resets it.
    */
   public boolean advanced;
   private boolean paused;
   /**
    * Keeps runNetworkLoop running; cleared after a successful fetch.
    */
   public static boolean loaded;
   public static boolean handshaken;
   /**
    * Trimmed items from the server's item line, appended on each successful fetch.
    */
   public static ServerLink7 entries;
   /**
    * Set after the handshake line is first sent, which stops the loop from calling showBusy on
    * later passes.
    */
   public static boolean flushRequested;
   private static int[] constants;

   /**
    * Sets up the static state; clears() nulls the same statics, so this must run again before any
    * Sprite is built after a clear.
    */
   public static void cinitclone() {
      initConstants();
      new Preloader();
      entries = new ServerLink7();
   }

   /**
    * Builds an empty sprite with id 0, mode 0 and no data; a later draw triggers loadFromCache for
    * id 0 through isReady.
    */
   public Sprite() {
      new ServerLink7();
      // constants[0] is 4, giving four channel slots and four offsets.
      this.channels = new byte[constants[0]][];
      new ServerLink7();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.visible = constants[1] != 0;
      this.partsA = new ServerLink7();
      this.partsB = new ServerLink7();
      this.partsC = new ServerLink7();
      this.partsD = new ServerLink7();
      this.partsE = new ServerLink7();
      this.partsF = new ServerLink7();
      this.partsG = new ServerLink7();
      new ServerLink7();
   }

   /**
    * Sets the id and cached flag before loading, because loadFromCache keys on the id and
    * parseData reads cached to decide whether to fill the public arrays.
    */
   public Sprite(short spriteId, boolean cached) {
      new ServerLink7();
      this.channels = new byte[constants[0]][];
      new ServerLink7();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.visible = constants[1] != 0;
      this.partsA = new ServerLink7();
      this.partsB = new ServerLink7();
      this.partsC = new ServerLink7();
      this.partsD = new ServerLink7();
      this.partsE = new ServerLink7();
      this.partsF = new ServerLink7();
      this.partsG = new ServerLink7();
      new ServerLink7();
      this.spriteId = spriteId;
      this.cached = cached;
      this.loadFromCache((byte[])null);
   }

   /**
    * Looks up the entry keyed by the decimal sprite id and parses its payload when the payload has
    * at least one byte. The passed array is used only when the entry has no payload, and the
    * callers here pass null.
    */
   private void loadFromCache(byte[] sid) {
      try {
         ServerClient entry;
         if((entry = (ServerClient)RemoteSync.spriteCache.lookup(String.valueOf(new StringBuilder().append(this.spriteId)))) != null && entry.payload != null) {
            sid = entry.payload;
         }

         // The first lookup for an id stores an empty entry and asks the game client to remove the
         // sprite; that entry makes later calls skip this branch and only check whether a payload
         // has appeared.
         if(entry == null) {
            ServerClient created = new ServerClient();
            RemoteSync.spriteCache.store(String.valueOf(new StringBuilder().append(this.spriteId)), created);
            GameClient.getInstance().removeSprite(this.spriteId);
            System.currentTimeMillis();
         }

         // constants[1] is 0, so any non-empty payload is parsed.
         if(sid != null && sid.length > constants[1]) {
            this.parseData(sid);
         }
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Reads, in order: a frame count with five unsigned bytes per frame; a group count with, per
    * group, a part count and seven bytes per part; the sequence; one skipped byte; three
    * length-prefixed channel runs; three offset bytes. A read failure stops parsing at that point
    * and keeps whatever was already read.
    */
   private void parseData(byte[] data) {
      if(data != null) {
         DataInputStream stream = null;

         try {
            // Cleared first so that a re-parse does not append to the groups of an earlier parse.
            this.groups.removeAllElements();
            this.frames = null;
            // Signed byte: a count above 127 reads as negative, the array allocation throws, and
            // the parse ends.
            byte frameTotal = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
            this.frames = new SpriteCache[frameTotal];

            // Frames are stored in file order, so a part's serial is its frame's position in this
            // array.
            for (int frame = constants[1]; !atLeast(frame, frameTotal); ++frame) {
               this.frames[frame] = new SpriteCache(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            short groupTotal = stream.readShort();

            for (int group = constants[1]; !atLeast(group, groupTotal); ++group) {
               // Each part takes seven bytes: two shorts and a byte for the constructor, then
               // mode, then retries.
               byte partTotal = stream.readByte();
               ServerLink7 firstParts = new ServerLink7();
               ServerLink7 secondParts = new ServerLink7();

               for (int part = constants[1]; !atLeast(part, partTotal); ++part) {
                  NetworkSync piece;
                  (piece = new NetworkSync(stream.readShort(), stream.readShort(), stream.readByte())).mode = stream.readByte();
                  piece.retries = stream.readByte();
                  // The retries byte picks the list. Zero puts the part in the first list, which
                  // drawGroup and drawCellMirrored draw; any other value puts it in the second
                  // list, which drawSecondaryGroup and drawCell draw.
                  if (isZero(piece.retries)) {
                     firstParts.addElement(piece);
                  } else {
                     secondParts.addElement(piece);
                  }
               }

               this.groups.addElement(new SessionClient2(firstParts, secondParts));
            }

            // The length is an unsigned byte (0 to 255), and each entry is read as a short of
            // which only the low byte is kept, so 261 becomes 5.
            int sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            // -1 ends a section; sections 2 to 8 fill the part lists
            int section = constants[1];

            // Example with cached set and entries 3, -1, -1, 10, 11, -1, 7, -1: the two markers
            // move section to 2, so 10 and 11 go to partsA; the next marker moves it to 3, so 7
            // goes to partsB. Markers are never stored in a list.
            for (int index = constants[1]; !atLeast(index, sequenceLength); ++index) {
               this.sequence[index] = (byte)stream.readShort();
               if (this.cached) {
                  if (equalsInt(section, constants[2]) && notEqualsInt(this.sequence[index], constants[3])) {
                     this.partsA.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (equalsInt(section, constants[4]) && notEqualsInt(this.sequence[index], constants[3])) {
                     this.partsB.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (equalsInt(section, constants[0]) && notEqualsInt(this.sequence[index], constants[3])) {
                     this.partsC.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (equalsInt(section, constants[5]) && notEqualsInt(this.sequence[index], constants[3])) {
                     this.partsD.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (equalsInt(section, constants[6]) && notEqualsInt(this.sequence[index], constants[3])) {
                     this.partsE.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (equalsInt(section, constants[7]) && notEqualsInt(this.sequence[index], constants[3])) {
                     this.partsF.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (equalsInt(section, constants[8]) && notEqualsInt(this.sequence[index], constants[3])) {
                     this.partsG.addElement(String.valueOf(this.sequence[index]));
                  }

                  // Checked after the list checks, and every -1 advances the section, including
                  // markers in sections 0 and 1, which fill no list.
                  if (equalsInt(this.sequence[index], constants[3])) {
                     ++section;
                  }
               }
            }

            // frameCount, loopStart and loopEnd come from positions 0, 2 and 3 whatever section
            // those fall in. A sequence shorter than 4 throws here and ends the parse before the
            // channels, so ended stays false.
            if (this.cached) {
               this.frameCount = this.sequence[constants[1]];
               this.loopStart = this.sequence[constants[2]];
               this.loopEnd = this.sequence[constants[4]];
               this.ids = toBytes(this.partsA);
               this.extra = toBytes(this.partsB);
               this.tags = toBytes(this.partsC);
               this.codes = toBytes(this.partsD);
               this.kinds = toBytes(this.partsE);
               this.lows = toBytes(this.partsF);
               // lows and auxFlags fall back to zero-filled arrays of frameCount bytes when their
               // sections are empty; ids, extra, tags, codes and kinds may stay zero-length.
               if (this.lows == null || isZero(this.lows.length)) {
                  this.lows = new byte[this.frameCount];
               }

               this.auxFlags = toBytes(this.partsG);
               if (this.auxFlags == null || isZero(this.auxFlags.length)) {
                  this.auxFlags = new byte[this.frameCount];
               }

               // Emptied so that a later parse of the same cached sprite starts from empty lists.
               this.partsA.removeAllElements();
               this.partsB.removeAllElements();
               this.partsC.removeAllElements();
               this.partsD.removeAllElements();
               this.partsE.removeAllElements();
               this.partsF.removeAllElements();
               this.partsG.removeAllElements();
            }

            // One byte here is read and discarded.
            stream.readByte();
            // Each channel run is a signed length byte followed by that many bytes; the runs go to
            // slots 0, 1 and 3 in that order.
            byte channelLength = stream.readByte();
            this.channels[constants[1]] = new byte[channelLength];

            for (int index = constants[1]; !atLeast(index, channelLength); ++index) {
               this.channels[constants[1]][index] = stream.readByte();
            }

            channelLength = stream.readByte();
            this.channels[constants[9]] = new byte[channelLength];

            for (int index = constants[1]; !atLeast(index, channelLength); ++index) {
               this.channels[constants[9]][index] = stream.readByte();
            }

            channelLength = stream.readByte();
            this.channels[constants[4]] = new byte[channelLength];

            for (int index = constants[1]; !atLeast(index, channelLength); ++index) {
               this.channels[constants[4]][index] = stream.readByte();
            }

            // Marks the sprite ready for drawing; a failure in the offset reads below does not
            // undo this.
            this.ended = constants[9] != 0;

            // Default offsets are the run lengths minus 7, with slots 2 and 3 both taken from slot
            // 3's run; a 10-byte run gives 3. A default survives only when its explicit byte below
            // is missing, because running out of data there jumps to the outer catch.
            try {
               this.offsets[constants[1]] = (byte)(this.channels[constants[1]].length - constants[7]);
               this.offsets[constants[9]] = (byte)(this.channels[constants[9]].length - constants[7]);
               this.offsets[constants[2]] = (byte)(this.channels[constants[4]].length - constants[7]);
               this.offsets[constants[4]] = (byte)(this.channels[constants[4]].length - constants[7]);
            } catch (Exception e) {
               ;
            }

            // Explicit offsets replace the defaults; slot 3 copies slot 2, so the last two offsets
            // match whenever these bytes are present.
            this.offsets[constants[1]] = stream.readByte();
            this.offsets[constants[9]] = stream.readByte();
            this.offsets[constants[2]] = stream.readByte();
            this.offsets[constants[4]] = this.offsets[constants[2]];
         } catch (Exception e) {
            ;
         } finally {
            // stream is non-null whenever data is, because it is assigned before the first read.
            try {
               stream.close();
            } catch (Exception e) {
               ;
            }

         }

      }
   }

   /**
    * ttl picks the mode: -1 gives mode 3 (pause at each wrap), 0 gives mode 1, and any other value
    * gives mode 2 with deadline set to now plus ttl. At time 1000, ttl 5000 gives deadline 6000.
    * Values below -1 also take the last branch and give a deadline that has already passed.
    */
   public Sprite(short sid, long ttl, int extra, boolean mode) {
      new ServerLink7();
      this.channels = new byte[constants[0]][];
      new ServerLink7();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.visible = constants[1] != 0;
      this.partsA = new ServerLink7();
      this.partsB = new ServerLink7();
      this.partsC = new ServerLink7();
      this.partsD = new ServerLink7();
      this.partsE = new ServerLink7();
      this.partsF = new ServerLink7();
      this.partsG = new ServerLink7();
      new ServerLink7();
      this.spriteId = sid;
      this.deadline = ttl;
      this.delayMs = extra;
      this.visible = (boolean) mode;
      // Loading comes before the mode is set, so the mode is applied whether or not the cache had
      // data.
      this.loadFromCache((byte[])null);
      if (0 == compareLong(ttl, -1L)) {
         this.mode = (byte)constants[4];
      } else if (0 == compareLong(ttl, 0L)) {
         this.mode = (byte)constants[9];
      } else {
         this.deadline += System.currentTimeMillis();
         this.mode = (byte)constants[2];
      }

   }

   /**
    * Uses the same duration-to-mode mapping as the timed constructor but leaves deadline
    * untouched, so a positive duration reuses the deadline the sprite already holds.
    */
   public final void setTiming(long duration) {
      if(0 == compareLong2(duration, -1L)) {
         this.mode = (byte)constants[4];
      } else if(0 == compareLong2(duration, 0L)) {
         this.mode = (byte)constants[9];
      } else {
         this.mode = (byte)constants[2];
      }
   }

   /**
    * Parses each decimal string back into a byte; the strings come from String.valueOf on bytes,
    * so every value round-trips, and an empty list gives an empty array.
    */
   private static byte[] toBytes(ServerLink7 list) {
      byte[] result = new byte[list.size()];

      for(int index = constants[1]; !atLeast(index, result.length); ++index) {
         result[index] = Byte.parseByte((String)list.elementAt(index));
      }

      return result;
   }

   /**
    * Returns true only after a parse has reached the channel data; until then every call retries
    * the cache load and reports not ready, so draws skip a sprite whose payload has not arrived.
    */
   private boolean isReady() {
      if(ended) {
         return constants[9] != 0;
      } else {
         this.loadFromCache((byte[])null);
         return constants[1] != 0;
      }
   }

   /**
    * Draws the second-list parts of a group the caller names at (x, y), independent of the
    * animation step and of pause; orientation 2 or 6 flips each part horizontally.
    */
   public final void drawCell(ScaledGraphics graphics, int x, int y, int groupIndex, int orientation) {
      if(isReady() && lessThan(groupIndex, this.groups.size())) {
         SessionClient2 group = (SessionClient2)this.groups.elementAt(groupIndex);

         try {
            ServerLink7 parts = group.secondList;

            for(int index = constants[1]; !atLeast(index, parts.size()); ++index) {
               NetworkSync part = (NetworkSync)parts.elementAt(index);
               // The part's serial indexes frames; an out-of-range serial throws, and the catch
               // then skips the rest of the group's parts.
               SpriteCache frame = this.frames[part.serial];
               ImagePage page;
               // The page is fetched for each part by sprite id; a part is skipped when no image
               // is loaded.
               if(isNotNull(page = RemoteSync.getPage(this.spriteId)) && isNotNull(page.image)) {
                  int offsetX = part.flags;
                  int width = frame.boundW;
                  int height = frame.boundH;
                  int srcX = frame.boundX;
                  int srcY = frame.boundY;
                  int imageWidth = page.image.getWidth();
                  int imageHeight = page.image.getHeight();
                  // A source start past the image edge restarts at 0, then width and height are
                  // cut to fit. On a 100-pixel-wide image, srcX 90 with width 20 gives width 10;
                  // srcX 120 becomes 0 and keeps width 20.
                  if(greaterThan(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if(greaterThan(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if(greaterThan(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if(greaterThan(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int transform;
                  // Part mode 1 selects transform 2, and any other mode selects transform 0.
                  if(equalsInt(part.mode, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  // For orientation 2 or 6 the transform toggles between 0 and 2 and the offset is
                  // reflected about x: offset 5 with width 10 becomes -15, so the part covers x-15
                  // to x-5 instead of x+5 to x+15.
                  if(!notEqualsInt(orientation, constants[2]) || equalsInt(orientation, constants[6])) {
                     if(equalsInt(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  // The destination is the caller's point shifted by the part's two offsets, with
                  // anchor 0.
                  graphics.drawRegion(page.image, srcX, srcY, width, height, transform, x + offsetX, y + part.port, constants[1]);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Works like drawCell, with the same clamping and orientation flip, but over the group's first
    * list (parts whose retries byte was zero).
    */
   public final void drawCellMirrored(ScaledGraphics graphics, int x, int y, int groupIndex, int orientation) {
      if(isReady() && lessThan(groupIndex, this.groups.size())) {
         SessionClient2 group = (SessionClient2)this.groups.elementAt(groupIndex);

         try {
            ServerLink7 parts = group.firstList;

            for(int index = constants[1]; !atLeast(index, parts.size()); ++index) {
               NetworkSync part = (NetworkSync)parts.elementAt(index);
               SpriteCache frame = this.frames[part.serial];
               ImagePage page;
               if(isNotNull(page = RemoteSync.getPage(this.spriteId)) && isNotNull(page.image)) {
                  int offsetX = part.flags;
                  int width = frame.boundW;
                  int height = frame.boundH;
                  int srcX = frame.boundX;
                  int srcY = frame.boundY;
                  int imageWidth = page.image.getWidth();
                  int imageHeight = page.image.getHeight();
                  if(greaterThan(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if(greaterThan(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if(greaterThan(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if(greaterThan(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int transform;
                  if(equalsInt(part.mode, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  if(!notEqualsInt(orientation, constants[2]) || equalsInt(orientation, constants[6])) {
                     if(equalsInt(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  graphics.drawRegion(page.image, srcX, srcY, width, height, transform, x + offsetX, y + part.port, constants[1]);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Draws the first-list parts of the group that update last chose; nothing is drawn while not
    * ready or paused, and only each part's own transform applies, with no orientation flip.
    */
   public final void drawGroup(ScaledGraphics graphics, int x, int y) {
      try {
         if(!this.isReady()) {
            return;
         }

         if(this.paused) {
            return;
         }

         // currentGroup is a byte, so groups past index 127 are never drawn here; a negative entry
         // throws in elementAt and is caught below.
         if(lessThan(this.currentGroup, this.groups.size())) {
            ServerLink7 parts = ((SessionClient2)this.groups.elementAt(this.currentGroup)).firstList;

            for (int index = constants[1]; !atLeast(index, parts.size()); ++index) {
               NetworkSync part = (NetworkSync)parts.elementAt(index);
               SpriteCache frame = this.frames[part.serial];
               ImagePage page;
               if (isNotNull(page = RemoteSync.getPage(this.spriteId)) && isNotNull(page.image)) {
                  short offsetX = part.flags;
                  int width = frame.boundW;
                  int height = frame.boundH;
                  int srcX = frame.boundX;
                  int srcY = frame.boundY;
                  // Same clamping as drawCell, reading the image size at each comparison.
                  if (greaterThan(srcX, page.image.getWidth())) {
                     srcX = constants[1];
                  }

                  if (greaterThan(srcY, page.image.getHeight())) {
                     srcY = constants[1];
                  }

                  if (greaterThan(srcX + width, page.image.getWidth())) {
                     width = page.image.getWidth() - srcX;
                  }

                  if (greaterThan(srcY + height, page.image.getHeight())) {
                     height = page.image.getHeight() - srcY;
                  }

                  Image image = page.image;
                  graphics.drawRegion(
                        image,
                        srcX,
                        srcY,
                        width,
                        height,
                        equalsInt(part.mode, constants[9])
                              ? constants[2]
                              : constants[1],
                        x + offsetX,
                        y + part.port,
                        constants[1]);
               }
            }
         }
      } catch (Exception e) {
         // Logs the stack trace, then a message built by StringCodec followed by the sprite id.
         e.printStackTrace();
         System.err
               .println(String.valueOf(new StringBuilder(
                  StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                     StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))))
                  .append(this.spriteId)));
      }

   }

   /**
    * Counterpart of drawGroup over the current group's second list, with the same ready, pause and
    * bounds checks.
    */
   public final void drawSecondaryGroup(ScaledGraphics graphics, int x, int y) {
      try {
         if(!this.isReady()) {
            return;
         }

         if(this.paused) {
            return;
         }

         if(lessThan(this.currentGroup, this.groups.size())) {
            ServerLink7 parts = ((SessionClient2)this.groups.elementAt(this.currentGroup)).secondList;

            for (int index = constants[1]; !atLeast(index, parts.size()); ++index) {
               NetworkSync part = (NetworkSync)parts.elementAt(index);
               SpriteCache frame = this.frames[part.serial];
               ImagePage page;
               if (isNotNull(page = RemoteSync.getPage(this.spriteId)) && isNotNull(page.image)) {
                  short offsetX = part.flags;
                  int width = frame.boundW;
                  int height = frame.boundH;
                  int srcX = frame.boundX;
                  int srcY = frame.boundY;
                  if (greaterThan(srcX, page.image.getWidth())) {
                     srcX = constants[1];
                  }

                  if (greaterThan(srcY, page.image.getHeight())) {
                     srcY = constants[1];
                  }

                  if (greaterThan(srcX + width, page.image.getWidth())) {
                     width = page.image.getWidth() - srcX;
                  }

                  if (greaterThan(srcY + height, page.image.getHeight())) {
                     height = page.image.getHeight() - srcY;
                  }

                  Image image = page.image;
                  graphics.drawRegion(
                        image,
                        srcX,
                        srcY,
                        width,
                        height,
                        equalsInt(part.mode, constants[9])
                              ? constants[2]
                              : constants[1],
                        x + offsetX,
                        y + part.port,
                        constants[1]);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err
               .println(String.valueOf(new StringBuilder(
                  StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                     StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))))
                  .append(this.spriteId)));
      }

   }

   /**
    * A pause takes effect only when delayMs is positive, and starting one sets nextTick to now
    * plus delayMs; with delayMs 0 or below the sprite is forced unpaused, so mode 3 loops without
    * stopping.
    */
   private void setPaused(boolean paused) {
      if(isPositive(this.delayMs)) {
         this.paused = paused;
         if(this.paused) {
            this.nextTick = System.currentTimeMillis() + (long) this.delayMs;
         }
      } else {
         this.paused = constants[1] != 0;
      }

   }

   /**
    * Advances one step per call. While paused it waits for nextTick; otherwise it moves
    * sequenceIndex forward, wraps it by mode and loads currentGroup from the sequence. The index
    * grows before it is read, so the first step after construction shows entry 1, not entry 0.
    */
   public final void update() {
      if(this.groups.size() > constants[1]) {
         try {
            if(this.paused) {
               // Stays paused while nextTick minus now is zero or more; with nextTick 1500, now
               // 1500 still waits and now 1501 unpauses. The unpausing call returns without
               // advancing.
               if(-1 != compareLong3(this.nextTick - System.currentTimeMillis(), 0L)) {
                  return;
               }

               this.setPaused(constants[1] != 0);
               return;
            }

            switch(this.mode) {
            // Modes 0 and 1 behave alike: with length 4, index 3 becomes 4, wraps to 0 and sets
            // advanced.
            case 0:
               ++this.sequenceIndex;
               if(atLeast(this.sequenceIndex, this.sequence.length)) {
                  this.advanced = constants[9] != 0;
                  this.sequenceIndex = constants[1];
               }

               this.currentGroup = this.sequence[this.sequenceIndex];
               break;
            case 1:
               ++this.sequenceIndex;
               if(atLeast(this.sequenceIndex, this.sequence.length)) {
                  this.sequenceIndex = constants[1];
                  this.advanced = constants[9] != 0;
               }

               this.currentGroup = this.sequence[this.sequenceIndex];
               break;
            case 2:
               ++this.sequenceIndex;
               // Mode 2 keeps looping; advanced is set on any step once the deadline has passed,
               // separately from the wrap.
               if(-1 == compareLong3(this.deadline - System.currentTimeMillis(), 0L)) {
                  this.advanced = constants[9] != 0;
               }

               if(atLeast(this.sequenceIndex, this.sequence.length)) {
                  this.sequenceIndex = constants[1];
               }

               this.currentGroup = this.sequence[this.sequenceIndex];
               break;
            // Mode 3 wraps and then pauses; entry 0 is loaded now, but the draws skip it until the
            // pause ends, after which it shows for one update.
            case 3:
               ++this.sequenceIndex;
               if(atLeast(this.sequenceIndex, this.sequence.length)) {
                  this.sequenceIndex = constants[1];
                  this.setPaused(constants[9] != 0);
               }

               this.currentGroup = this.sequence[this.sequenceIndex];
            }
         } catch (Exception e) {
            ;
         }

      }
   }

   /**
    * Polls a server every 3120 ms while loaded is true: it sends the handshake, checks the reply,
    * reads a block of lines and publishes them. A successful pass clears loaded and ends the loop;
    * a failed pass shows a status and tries again. loaded must be true before the call, or the
    * method returns at once.
    */
   public static void runNetworkLoop() {
      while(loaded) {
         try {
            if(!flushRequested) {
               // showBusy runs only until the handshake has first been sent, because
               // flushRequested is then set and this loop never clears it.
               GameCanvas.showBusy();
            }

            Thread.sleep(3120L);
            String host = StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                  StringCodec.decodeText(StringCodec.decryptBlowfish("", "")));
            // constants[10] is 6666.
            int port = constants[10];

            try (Socket socket = GameLoader.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Autoflush is on (constants[9] is 1), so println sends the handshake at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[9] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // handshaken is reset to false on each pass, so the handshake line is sent on every
               // connection.
               handshaken = constants[1] != 0;
               if(!handshaken) {
                  writer.println(MainScreen.handshake);
                  flushRequested = constants[9] != 0;
               }

               // The reply line is compared after trimming; a null reply throws and is reported
               // through the outer status catch.
               handshaken = reader.readLine().trim().equals(StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                  StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))));
               if(handshaken) {
                  String title = reader.readLine();
                  // After a match the reply holds a title line, a count line, that many text lines
                  // (each followed by a separator), a footer, a record line and an item line. A
                  // non-numeric count throws into the outer status catch.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  for (int line = constants[1]; !atLeast(line, lineCount); ++line) {
                     text.append(reader.readLine())
                           .append(StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                                 StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  String recordLine = reader.readLine();
                  String[] items = ClientThread.splitString(reader.readLine(),
                        StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                              StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))));

                  // The active dialog is cleared before the records are parsed, so it stays
                  // cleared even if parsing fails.
                  GameCanvas.activeDialog = null;

                  try {
                     String[] records = ClientThread.splitString(recordLine,
                           StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                                 StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))));
                     // Records are parsed into local arrays and assigned to MainMidlet only after
                     // every one succeeds, so a bad record leaves the earlier published arrays in
                     // place.
                     String[] names = new String[records.length];
                     String[] values = new String[records.length];
                     short[] codes = new short[records.length];
                     byte[] types = new byte[records.length];
                     int[] ids = new int[records.length];

                     for (int index = constants[1]; !atLeast(index, records.length); ++index) {
                        // Each record needs at least four fields, the third a short and the fourth
                        // a byte. Fewer fields or bad numbers throw into the status catch while
                        // loaded stays true, so the whole fetch is repeated.
                        String[] fields = ClientThread.splitString(records[index].trim(),
                              StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                                    StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))));
                        names[index] = fields[constants[1]];
                        values[index] = fields[constants[9]];
                        codes[index] = Short.parseShort(fields[constants[2]]);
                        types[index] = Byte.parseByte(fields[constants[4]]);
                        ids[index] = index;
                     }

                     MainMidlet.names = names;
                     MainMidlet.values = values;
                     MainMidlet.codes = codes;
                     MainMidlet.types = types;
                     MainMidlet.ids = ids;
                     // Title, joined text and footer are appended in that order, three entries per
                     // successful fetch.
                     GameScreen3.entries.addElement(title);
                     GameScreen3.entries.addElement(text.toString());
                     GameScreen3.entries.addElement(footer);

                     for (int index = constants[1]; !atLeast(index, items.length); ++index) {
                        Sprite.entries.addElement(items[index].trim());
                     }

                     // Saves, clears, rebuilds the screens and shows the list screen before loaded
                     // is cleared, which ends the loop after this pass.
                     MainMidlet.saveRecords();
                     RecordSync.clearAll();
                     GameCanvas.initScreens();
                     GameCanvas.listScreen.show();
                     loaded = constants[1] != 0;
                  } catch (Exception e) {
                     GameCanvas.showStatus(
                        StringCodec.decryptBlowfish(StringCodec.decodeText(
                           StringCodec.decryptBlowfish("", "")),
                           StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))));
                  }
               } else {
                  // On a failed handshake, the server's next line is shown as the status text.
                  GameCanvas.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showStatus(
                  StringCodec.decryptBlowfish(StringCodec.decodeText(StringCodec.decryptBlowfish("", "")),
                     StringCodec.decodeText(StringCodec.decryptBlowfish("", ""))));
            }
         } catch (InterruptedException e) {
            // An interrupt during the sleep restores the flag and leaves the loop, with loaded
            // unchanged.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception e) {
            ;
         }
      }

   }

   /**
    * Fills the value table that every method indexes: 0 at [1] serves as start index and false, 1
    * at [9] as true, -1 at [3] as the section marker, and the rest as small literal values plus
    * the port 6666 at [10].
    */
   private static void initConstants() {
      constants = new int[11];
      constants[0] = 4;
      constants[1] = 0;
      constants[2] = 2;
      constants[3] = -1;
      constants[4] = 3;
      constants[5] = 5;
      constants[6] = 6;
      constants[7] = 7;
      constants[8] = 8;
      constants[9] = 1;
      constants[10] = 6666;
   }

   /**
    * Comparison wrappers used in place of operators; each returns the result of the single
    * operator it wraps.
    */
   private static boolean equalsInt(int a, int b) {
      return a == b;
   }

   private static boolean atLeast(int a, int b) {
      return a >= b;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   private static boolean greaterThan(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEqualsInt(int a, int b) {
      return a != b;
   }

   /**
    * The three long comparers are identical and return -1, 0 or 1 for less, equal and greater.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static int compareLong2(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static int compareLong3(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

    /**
     * Resets every static and drops the constants table; until cinitclone runs again, constructors
     * and any method that reads constants throw.
     */
    public static void clears() {
        loaded = false;
        handshaken = false;
        entries = null;
        flushRequested = false;
        constants = null;
    }
}
