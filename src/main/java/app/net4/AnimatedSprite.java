/*
 * Decodes a binary sprite description taken from the shared NetworkCache into frame rectangles,
 * groups of placed parts and a sequence of group indices, then draws those groups from the cached
 * image and steps through the sequence on each update according to a timing mode. Loading is lazy:
 * constructors and every draw call go through checkReady, which re-reads the cache, and the sprite
 * request is sent once per id until the data has been parsed. A separate static routine,
 * connectAndSync, connects to a server in a retry loop, checks a handshake line and loads an item
 * table and message lists into shared static state. The static initializer builds the constants
 * table through cinitclone before any instance exists, and clears tears that state down again.
 */
package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.net6.ServerClient;
import unnamed.NetworkCache;
import app.net3.PacketSender;
import app.net3.Connector4;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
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

/**
 * Every numeric literal in the class is read from the constants table. Sprite data, image and
 * request state are all held in NetworkCache, keyed by spriteId.
 */
public final class AnimatedSprite {
   public long startTime;
   /**
    * One SyncClient3 per group, built from that group's two part lists. It is cleared and rebuilt
    * by each parseData call and indexed by drawGroup, drawGroupBack and currentGroup.
    */
   public StringList groups = new StringList();
   /**
    * One Renderer2 per frame, each built from five unsigned bytes. A part picks its frame by its
    * codeA index, so an index at or past the frame count throws inside the draw loop and is caught
    * there.
    */
   private Renderer2[] frames;
   /**
    * Four slots, filled from three length-prefixed byte runs near the end of the data into slots
    * 0, 1 and 3.
    */
   private byte[][] frameData;
   /**
    * Group indices that update plays back. Each entry is read as a short and narrowed to a byte,
    * so values outside -128..127 wrap around.
    */
   public byte[] sequence;
   /**
    * Index of the group the draw-current methods render. update copies it from sequence, and it
    * starts at 0.
    */
   private byte currentGroup;
   /**
    * Position in sequence. update advances it before reading, so the first update moves from entry
    * 0 to entry 1.
    */
   private int sequenceIndex;
   /**
    * Set true once a parse gets past the three byte runs, and checkReady treats it as the loaded
    * flag.
    */
   public boolean looping;
   public short spriteId;
   /**
    * Timing mode for update. It is 0 by default; the four-argument constructor and setTimeMode set
    * 1 for a zero deadline, 3 for -1 and 2 for any other value.
    */
   private byte mode;
   /**
    * Four bytes: the first three are read from the tail of the data and the fourth copies the
    * third.
    */
   private byte[] offsets;
   /**
    * When true, parseData also splits the sequence into the per-frame tables below.
    */
   private boolean autoRun;
   public boolean mirrored;
   /**
    * widths through pivotY come from sequence sections 3 to 8 and keyFrames from section 2, but
    * only when autoRun is set; otherwise they stay null.
    */
   public byte[] widths;
   public byte[] heights;
   public byte[] durations;
   public byte[] triggers;
   public byte[] keyFrames;
   public byte[] pivotX;
   public byte[] pivotY;
   /**
    * Read from raw sequence positions 0, 2 and 3 when autoRun is set, so a sequence shorter than
    * four entries throws there and the remaining parse is skipped.
    */
   public byte frameCount;
   public byte groupCount;
   public byte partCount;
   /**
    * Scratch lists, one per section, that collect decimal strings during parseData. They are
    * converted by listToBytes and emptied afterwards, so a later parse starts clean.
    */
   private StringList keyValues;
   private StringList widthValues;
   private StringList heightValues;
   private StringList durationValues;
   private StringList triggerValues;
   private StringList pivotXValues;
   private StringList pivotYValues;
   /**
    * Absolute time in milliseconds once the four-argument constructor adds the current time to it.
    * In mode 2, wrapped is set once this time has passed.
    */
   public long deadline;
   /**
    * Time at which a hold started by setHolding(true) ends.
    */
   private long nextTick;
   /**
    * Pause length in milliseconds after each full pass in mode 3. A value of zero or less disables
    * holding altogether.
    */
   public int delay;
   /**
    * Set true when the sequence wraps in modes 0 and 1, or once the deadline passes in mode 2.
    * Nothing in this class resets it.
    */
   public boolean wrapped;
   /**
    * While true, update only watches the clock for nextTick, and drawCurrent and drawCurrentAlt
    * draw nothing.
    */
   private boolean holding;
   /**
    * Loop flag for connectAndSync: the loop runs only while this is true, and it is set false
    * after a successful sync.
    */
   public static boolean ready;
   /**
    * Result of comparing the server's first reply line with the expected text.
    */
   public static boolean handshakeOk;
   /**
    * Receives the trimmed entries from the last line of a successful sync. cinitclone creates it
    * and clears nulls it.
    */
   public static StringList messages;
   /**
    * Set once the title line has been written. While it is false, each loop pass first calls
    * Session.showHelp.
    */
   public static boolean greeted;
   /**
    * Built by initConstants. Index 0 holds 4, 1 holds 0, 2 holds 2, 3 holds -1, 4 holds 3, 5 to 8
    * hold 5 to 8, 9 holds 1 and 10 holds 6666. It must be filled before any constructor runs,
    * since every constructor indexes it.
    */
   private static int[] constants;

   /**
    * Builds an empty sprite with spriteId 0 and mode 0. It does not load anything itself; the
    * first draw call does so through checkReady.
    */
   public AnimatedSprite() {
      new StringList();
      this.frameData = new byte[constants[0]][];
      new StringList();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.mirrored = constants[1] != 0;
      this.keyValues = new StringList();
      this.widthValues = new StringList();
      this.heightValues = new StringList();
      this.durationValues = new StringList();
      this.triggerValues = new StringList();
      this.pivotXValues = new StringList();
      this.pivotYValues = new StringList();
      new StringList();
   }

   /**
    * Loads sprite spriteId from the cache at once. It parses the payload if one is present;
    * otherwise it reserves a cache entry and sends a request.
    */
   public AnimatedSprite(short spriteId, boolean autoRun) {
      new StringList();
      this.frameData = new byte[constants[0]][];
      new StringList();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.mirrored = constants[1] != 0;
      this.keyValues = new StringList();
      this.widthValues = new StringList();
      this.heightValues = new StringList();
      this.durationValues = new StringList();
      this.triggerValues = new StringList();
      this.pivotXValues = new StringList();
      this.pivotYValues = new StringList();
      new StringList();
      // The default block above resets spriteId to 0, so the real id is assigned afterwards,
      // before loadFromCache builds its cache key from it.
      this.spriteId = spriteId;
      this.autoRun = autoRun;
      this.loadFromCache((byte[])null);
   }

   /**
    * The data argument is replaced by the cached payload when one exists. Every exception,
    * including one from sending the request, is swallowed, so a failure just leaves the sprite
    * unloaded and checkReady tries again later.
    */
   private void loadFromCache(byte[] data) {
      try {
         ServerClient cached;
         // The cache key is the decimal text of spriteId, so id 42 becomes "42". An entry whose
         // payload is still null means the data was requested but has not arrived.
         if (notNull(
                 cached = (ServerClient)NetworkCache.spareEntries
                         .get(
                                 String.valueOf(new StringBuilder().append(this.spriteId))
                         )
         )
                 && notNull(cached.payload)) {
            data = cached.payload;
         }

         // Nothing cached yet: reserve an entry and ask for the sprite data
         if (isNull(cached)) {
            // The empty entry is stored before the request is sent, so later calls find it and do
            // not repeat the request while the payload is pending.
            ServerClient fresh = new ServerClient();
            NetworkCache.spareEntries.put(String.valueOf(new StringBuilder().append(this.spriteId)), fresh);
            PacketSender.getInstance().sendCmd34(this.spriteId);
            System.currentTimeMillis();
         }

         // Missing or zero-length data returns here, so a payload that arrives empty leaves the
         // sprite unloaded.
         if (!notNull(data) || !isPositive(data.length)) {
            return;
         }

         this.parseData(data);
      } catch (Exception ignored) {
      }
   }

   /**
    * Reads the layout in this order: a frame count and five-byte frames, a group count and groups
    * of parts, the sequence, one skipped byte, three length-prefixed runs, then three offset
    * bytes. A read error stops decoding silently at that point and keeps whatever was already
    * parsed.
    */
   private void parseData(byte[] data) {
      if (notNull(data)) {
         DataInputStream stream = null;

         try {
            // Groups and frames are cleared first so that a re-parse replaces the previous groups
            // instead of appending to them.
            this.groups.removeAllElements();
            this.frames = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            // The frame count is a signed byte. A count above 127 reads as negative, the array
            // allocation throws, and the parse ends there.
            byte frameTotal = stream.readByte();
            this.frames = new Renderer2[frameTotal];

            for (int frame = constants[1]; !intAtLeast(frame, frameTotal); frame++) {
               this.frames[frame] = new Renderer2(
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte()
               );
            }

            // The group count is a signed short. Each group then starts with its own byte-sized
            // part count.
            short groupTotal = stream.readShort();

            for (int group = constants[1]; !intAtLeast(group, groupTotal); group++) {
               byte partTotal = stream.readByte();
               StringList backParts = new StringList();
               StringList frontParts = new StringList();

               for (int part = constants[1]; !intAtLeast(part, partTotal); part++) {
                  // Each part reads two shorts and a byte for its constructor, then a mode byte
                  // and a key byte. Key 0 puts the part in the first list handed to SyncClient3;
                  // any other key puts it in the second.
                  Connector4 piece;
                  (piece = new Connector4(stream.readShort(), stream.readShort(), stream.readByte()))
                          .mode = stream.readByte();
                  piece.key = stream.readByte();
                  if (isZero(piece.key)) {
                     backParts.addElement(piece);
                  } else {
                     frontParts.addElement(piece);
                  }
               }

               this.groups.addElement(new SyncClient3(backParts, frontParts));
            }

            // The length is an unsigned byte, allowing 0..255 entries, but each entry takes two
            // bytes in the stream.
            int sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            // Entries of -1 split the sequence into sections; sections 2 to 8 fill the per-frame tables
            int section = constants[1];

            // Worked example with autoRun set: the entries 4,0,2,3,-1,-1,10,11,-1,8,-1 give
            // frameCount 4, groupCount 2, partCount 3, key values 10 and 11, and width value 8.
            for (int index = constants[1]; !intAtLeast(index, sequenceLength); index++) {
               this.sequence[index] = (byte)stream.readShort();
               // When autoRun is false the sequence is kept raw and none of the tables are built.
               if (nonZero(this.autoRun ? 1 : 0)) {
                  if (intEquals(section, constants[2]) && intDiffers(this.sequence[index], constants[3])) {
                     this.keyValues.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (intEquals(section, constants[4]) && intDiffers(this.sequence[index], constants[3])) {
                     this.widthValues.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (intEquals(section, constants[0]) && intDiffers(this.sequence[index], constants[3])) {
                     this.heightValues.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (intEquals(section, constants[5]) && intDiffers(this.sequence[index], constants[3])) {
                     this.durationValues.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (intEquals(section, constants[6]) && intDiffers(this.sequence[index], constants[3])) {
                     this.triggerValues.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (intEquals(section, constants[7]) && intDiffers(this.sequence[index], constants[3])) {
                     this.pivotXValues.addElement(String.valueOf(this.sequence[index]));
                  }

                  if (intEquals(section, constants[8]) && intDiffers(this.sequence[index], constants[3])) {
                     this.pivotYValues.addElement(String.valueOf(this.sequence[index]));
                  }

                  // The marker test comes after the section tests, so a -1 entry itself never
                  // lands in a table.
                  if (intEquals(this.sequence[index], constants[3])) {
                     section++;
                  }
               }
            }

            // These counts come from positions 0, 2 and 3 of the whole sequence, not from any
            // section.
            if (nonZero(this.autoRun ? 1 : 0)) {
               this.frameCount = this.sequence[constants[1]];
               this.groupCount = this.sequence[constants[2]];
               this.partCount = this.sequence[constants[4]];
               this.keyFrames = listToBytes(this.keyValues);
               this.widths = listToBytes(this.widthValues);
               this.heights = listToBytes(this.heightValues);
               this.durations = listToBytes(this.durationValues);
               this.triggers = listToBytes(this.triggerValues);
               this.pivotX = listToBytes(this.pivotXValues);
               // An empty pivot section yields a zero-length array, which is replaced by a zeroed
               // array frameCount long. A negative frameCount throws here and ends the parse.
               if (!notNull(this.pivotX) || isZero(this.pivotX.length)) {
                  this.pivotX = new byte[this.frameCount];
               }

               this.pivotY = listToBytes(this.pivotYValues);
               if (!notNull(this.pivotY) || isZero(this.pivotY.length)) {
                  this.pivotY = new byte[this.frameCount];
               }

               // Emptied so that a later parse on the same instance does not mix in old values.
               this.keyValues.removeAllElements();
               this.widthValues.removeAllElements();
               this.heightValues.removeAllElements();
               this.durationValues.removeAllElements();
               this.triggerValues.removeAllElements();
               this.pivotXValues.removeAllElements();
               this.pivotYValues.removeAllElements();
            }

            // One byte is read and discarded before the first run.
            stream.readByte();
            // Each run is a signed length byte followed by that many bytes. A length above 127
            // reads as negative and throws on allocation.
            byte firstLength = stream.readByte();
            this.frameData[constants[1]] = new byte[firstLength];

            for (int index = constants[1]; !intAtLeast(index, firstLength); index++) {
               this.frameData[constants[1]][index] = stream.readByte();
            }

            byte secondLength = stream.readByte();
            this.frameData[constants[9]] = new byte[secondLength];

            for (int index = constants[1]; !intAtLeast(index, secondLength); index++) {
               this.frameData[constants[9]][index] = stream.readByte();
            }

            byte thirdLength = stream.readByte();
            this.frameData[constants[4]] = new byte[thirdLength];

            for (int index = constants[1]; !intAtLeast(index, thirdLength); index++) {
               this.frameData[constants[4]][index] = stream.readByte();
            }

            // Marks the sprite as loaded, so checkReady stops re-reading the cache. It is set even
            // if the offset bytes after it are missing.
            this.looping = constants[9] != 0;

            try {
               this.offsets[constants[1]] = (byte)(
                       this.frameData[constants[1]].length - constants[7]
               );
               this.offsets[constants[9]] = (byte)(
                       this.frameData[constants[9]].length - constants[7]
               );
               this.offsets[constants[2]] = (byte)(
                       this.frameData[constants[4]].length - constants[7]
               );
               this.offsets[constants[4]] = (byte)(
                       this.frameData[constants[4]].length - constants[7]
               );
            } catch (Exception ignored) {
            }

            // The last three bytes of the data set offsets 0 to 2, and slot 3 takes a copy of slot
            // 2.
            this.offsets[constants[1]] = stream.readByte();
            this.offsets[constants[9]] = stream.readByte();
            this.offsets[constants[2]] = stream.readByte();
            this.offsets[constants[4]] = this.offsets[constants[2]];
         } catch (Exception ignored) {
         } finally {
            // The close has its own try because stream is still null if an exception occurs before
            // it is built.
            try {
               stream.close();
            } catch (Exception ignored) {
            }
         }
      }
   }

   /**
    * The deadline picks the timing mode. For example, -1 gives mode 3, 0 gives mode 1, and 5000
    * becomes an absolute time five seconds from now with mode 2.
    */
   public AnimatedSprite(short spriteId, long deadline, int delay, boolean mirrored) {
      new StringList();
      this.frameData = new byte[constants[0]][];
      new StringList();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.mirrored = constants[1] != 0;
      this.keyValues = new StringList();
      this.widthValues = new StringList();
      this.heightValues = new StringList();
      this.durationValues = new StringList();
      this.triggerValues = new StringList();
      this.pivotXValues = new StringList();
      this.pivotYValues = new StringList();
      new StringList();
      this.spriteId = spriteId;
      this.deadline = deadline;
      this.delay = delay;
      this.mirrored = mirrored;
      this.loadFromCache((byte[])null);
      if (isZero(compareLongA(deadline, -1L))) {
         this.mode = (byte)constants[4];
      } else if (isZero(compareLongA(deadline, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         this.deadline += System.currentTimeMillis();
         this.mode = (byte)constants[2];
      }
   }

   /**
    * Uses the same mapping as the four-argument constructor but leaves deadline and sequenceIndex
    * unchanged, so switching to mode 2 uses whatever deadline is already stored.
    */
   public final void setTimeMode(long duration) {
      if (isZero(compareLongB(duration, -1L))) {
         this.mode = (byte)constants[4];
      } else if (isZero(compareLongB(duration, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         this.mode = (byte)constants[2];
      }
   }

   /**
    * Parses each decimal string back into a byte. The strings were produced from bytes, so they
    * fit, and an empty list gives a zero-length array.
    */
   private static byte[] listToBytes(StringList values) {
      Object ignored = null;
      byte[] bytes = new byte[values.size()];
      int index = constants[1];

      while (!intAtLeast(index, bytes.length)) {
         bytes[index] = Byte.parseByte((String)values.elementAt(index));
         index++;
      }

      return bytes;
   }

   /**
    * Returns true once parseData has set looping. Otherwise it retries loadFromCache, which may
    * parse now, but still returns false for this call, so drawing starts on the call after the
    * data arrives.
    */
   private boolean checkReady() {
      if (nonZero(this.looping ? 1 : 0)) {
         return constants[9] != 0;
      } else {
         this.loadFromCache((byte[])null);
         return constants[1] != 0;
      }
   }

   /**
    * Draws every part in the group's backupQueue relative to (x, y), mirrored for directions 2 and
    * 6. groupIndex must be non-negative: only the upper bound is checked, and the lookup sits
    * outside the try.
    */
   public final void drawGroup(ScaledGraphics graphics, int x, int y, int groupIndex, int direction) {
      if (nonZero(this.checkReady() ? 1 : 0) && intBelow(groupIndex, this.groups.size())) {
         SyncClient3 group = (SyncClient3)this.groups.elementAt(groupIndex);

         try {
            StringList parts = group.backupQueue;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               Connector4 part = (Connector4)parts.elementAt(index);
               // codeA picks the frame rectangle, while codeB and codeC are the part's x and y
               // offsets from the anchor.
               Renderer2 frame = this.frames[part.codeA];
               NetworkSync item;
               // The image is looked up for each part, so parts are skipped until the image
               // arrives, even if the data parsed earlier.
               if (notNull(item = NetworkCache.getEntry(this.spriteId)) && notNull(item.image)) {
                  int offsetX = part.codeB;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.x;
                  int srcY = frame.y;
                  int imageWidth = item.image.getWidth();
                  int imageHeight = item.image.getHeight();
                  // Clipping example for a 64-pixel-wide image: a frame at x 50 with width 20 is
                  // cut to width 14, and a frame at x 70 restarts at x 0 with its full width. A
                  // frame starting exactly at x 64 keeps that x and is clipped to width 0.
                  if (intAbove(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if (intAbove(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if (intAbove(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if (intAbove(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int flip;
                  // Part mode 1 selects transform 2; any other mode selects transform 0.
                  if (intEquals(part.mode, constants[9])) {
                     flip = constants[2];
                  } else {
                     flip = constants[1];
                  }

                  int transform = flip;
                  // Directions 2 and 6 draw the group mirrored
                  if (!intDiffers(direction, constants[2]) || intEquals(direction, constants[6])) {
                     if (intEquals(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     // Reflects the part's span about x: with offsetX 5 and width 10, the span
                     // x+5..x+15 becomes x-15..x-5.
                     offsetX = -(offsetX + width);
                  }

                  graphics.drawScaledRegion(
                          item.image,
                          srcX,
                          srcY,
                          width,
                          height,
                          transform,
                          x + offsetX,
                          y + part.codeC,
                          constants[1]
                  );
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Same steps as drawGroup, but walks the group's primaryQueue instead of its backupQueue.
    */
   public final void drawGroupBack(ScaledGraphics graphics, int x, int y, int groupIndex, int direction) {
      if (nonZero(this.checkReady() ? 1 : 0) && intBelow(groupIndex, this.groups.size())) {
         SyncClient3 group = (SyncClient3)this.groups.elementAt(groupIndex);

         try {
            StringList parts = group.primaryQueue;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               Connector4 part = (Connector4)parts.elementAt(index);
               Renderer2 frame = this.frames[part.codeA];
               NetworkSync item;
               if (notNull(item = NetworkCache.getEntry(this.spriteId)) && notNull(item.image)) {
                  int offsetX = part.codeB;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.x;
                  int srcY = frame.y;
                  int imageWidth = item.image.getWidth();
                  int imageHeight = item.image.getHeight();
                  if (intAbove(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if (intAbove(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if (intAbove(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if (intAbove(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int flip;
                  if (intEquals(part.mode, constants[9])) {
                     flip = constants[2];
                  } else {
                     flip = constants[1];
                  }

                  int transform = flip;
                  // Directions 2 and 6 draw the group mirrored
                  if (!intDiffers(direction, constants[2]) || intEquals(direction, constants[6])) {
                     if (intEquals(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  graphics.drawScaledRegion(
                          item.image,
                          srcX,
                          srcY,
                          width,
                          height,
                          transform,
                          x + offsetX,
                          y + part.codeC,
                          constants[1]
                  );
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Draws the primaryQueue of currentGroup at (x, y) with no direction handling. It returns early
    * while the sprite is unloaded or holding, and any exception is printed with a message ending
    * in spriteId.
    */
   public final void drawCurrent(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.checkReady() ? 1 : 0)) {
            return;
         }

         if (nonZero(this.holding ? 1 : 0)) {
            return;
         }

         if (intBelow(this.currentGroup, this.groups.size())) {
            StringList parts = ((SyncClient3)this.groups.elementAt(this.currentGroup)).primaryQueue;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               Connector4 part = (Connector4)parts.elementAt(index);
               Renderer2 frame = this.frames[part.codeA];
               NetworkSync item;
               if (notNull(item = NetworkCache.getEntry(this.spriteId)) && notNull(item.image)) {
                  short offsetX = part.codeB;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.x;
                  int srcY = frame.y;
                  if (intAbove(srcX, item.image.getWidth())) {
                     srcX = constants[1];
                  }

                  if (intAbove(srcY, item.image.getHeight())) {
                     srcY = constants[1];
                  }

                  if (intAbove(srcX + width, item.image.getWidth())) {
                     width = item.image.getWidth() - srcX;
                  }

                  if (intAbove(srcY + height, item.image.getHeight())) {
                     height = item.image.getHeight() - srcY;
                  }

                  Image image = item.image;
                  int transform;
                  if (intEquals(part.mode, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  graphics.drawScaledRegion(
                          image, srcX, srcY, width, height, transform, x + offsetX, y + part.codeC, constants[1]
                  );
               }
            }

            return;
         }

         return;
      } catch (Exception e) {
         e.printStackTrace();
         System.err
                 .println(
                         String.valueOf(
                                 new StringBuilder(
                                         StringDecoder.decryptBlowfish(
                                                 StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                                 StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                                         )
                                 )
                                         .append(this.spriteId)
                         )
                 );
      }
   }

   /**
    * Counterpart of drawCurrent that walks the backupQueue of currentGroup.
    */
   public final void drawCurrentAlt(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.checkReady() ? 1 : 0)) {
            return;
         }

         if (nonZero(this.holding ? 1 : 0)) {
            return;
         }

         if (intBelow(this.currentGroup, this.groups.size())) {
            StringList parts = ((SyncClient3)this.groups.elementAt(this.currentGroup)).backupQueue;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               Connector4 part = (Connector4)parts.elementAt(index);
               Renderer2 frame = this.frames[part.codeA];
               NetworkSync item;
               if (notNull(item = NetworkCache.getEntry(this.spriteId)) && notNull(item.image)) {
                  short offsetX = part.codeB;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.x;
                  int srcY = frame.y;
                  if (intAbove(srcX, item.image.getWidth())) {
                     srcX = constants[1];
                  }

                  if (intAbove(srcY, item.image.getHeight())) {
                     srcY = constants[1];
                  }

                  if (intAbove(srcX + width, item.image.getWidth())) {
                     width = item.image.getWidth() - srcX;
                  }

                  if (intAbove(srcY + height, item.image.getHeight())) {
                     height = item.image.getHeight() - srcY;
                  }

                  Image image = item.image;
                  int transform;
                  if (intEquals(part.mode, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  graphics.drawScaledRegion(
                          image, srcX, srcY, width, height, transform, x + offsetX, y + part.codeC, constants[1]
                  );
               }
            }

            return;
         }

         return;
      } catch (Exception e) {
         e.printStackTrace();
         System.err
                 .println(
                         String.valueOf(
                                 new StringBuilder(
                                         StringDecoder.decryptBlowfish(
                                                 StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                                 StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                                         )
                                 )
                                         .append(this.spriteId)
                         )
                 );
      }
   }

   /**
    * A hold is only possible with a positive delay. With delay 500, a hold ends on the first
    * update at least 500 ms later; with a delay of 0 or less, every call clears holding, so mode 3
    * just loops.
    */
   private void setHolding(boolean hold) {
      if (isPositive(this.delay)) {
         this.holding = hold;
         if (nonZero(this.holding ? 1 : 0)) {
            this.nextTick = System.currentTimeMillis() + this.delay;
         }
      } else {
         this.holding = constants[1] != 0;
      }
   }

   /**
    * Advances one step per call when groups exist and no hold is active. Exceptions such as a null
    * or empty sequence are swallowed, leaving currentGroup unchanged.
    */
   public final void update() {
      if (isPositive(this.groups.size())) {
         try {
            if (isZero(this.holding ? 1 : 0)) {
               switch (this.mode) {
                  // Modes 0 and 1 step the same way: past the last entry the index returns to 0
                  // and wrapped is set.
                  case 0 -> {
                     this.sequenceIndex = this.sequenceIndex + constants[9];
                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.wrapped = constants[9] != 0;
                        this.sequenceIndex = constants[1];
                     }

                     this.currentGroup = this.sequence[this.sequenceIndex];
                  }
                  case 1 -> {
                     this.sequenceIndex += constants[9];
                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = constants[1];
                        this.wrapped = constants[9] != 0;
                     }

                     this.currentGroup = this.sequence[this.sequenceIndex];
                  }
                  // Mode 2 keeps looping regardless of the deadline; the deadline only decides
                  // when wrapped is set.
                  case 2 -> {
                     this.sequenceIndex += constants[9];
                     if (isNegative(compareLongC(this.deadline - System.currentTimeMillis(), 0L))) {
                        this.wrapped = constants[9] != 0;
                     }

                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = constants[1];
                     }

                     this.currentGroup = this.sequence[this.sequenceIndex];
                  }
                  // After wrapping, the group at entry 0 is selected but not drawn, because the
                  // hold starts in the same call.
                  case 3 -> {
                     this.sequenceIndex += constants[9];
                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = constants[1];
                        this.setHolding(constants[9] != 0);
                     }

                     this.currentGroup = this.sequence[this.sequenceIndex];
                  }
               }
            } else if (isNegative(compareLongC(this.nextTick - System.currentTimeMillis(), 0L))) {
               this.setHolding(constants[1] != 0);
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Blocks the calling thread until a sync succeeds or the thread is interrupted, and runs only
    * if ready is true on entry. Each pass sleeps 3120 ms first, so a failed attempt is retried
    * about every three seconds plus connect time.
    */
   public static void connectAndSync() {
      while (!isZero(ready ? 1 : 0)) {
         try {
            if (isZero(greeted ? 1 : 0)) {
               Session.showHelp();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
            );
            // Port 6666, taken from the constants table.
            int port = constants[10];

            // try-with-resources closes the socket at the end of every pass, and the writer
            // flushes on each println.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[9] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // handshakeOk is cleared just before this test, so the title line is written on
               // every connection, not only the first.
               handshakeOk = constants[1] != 0;
               if (isZero(handshakeOk ? 1 : 0)) {
                  writer.println(Protocol.title);
                  greeted = constants[9] != 0;
               }

               // If the server closes the connection, readLine returns null and trim throws, which
               // lands in the connection handler below.
               handshakeOk = reader.readLine()
                       .trim()
                       .equals(
                               StringDecoder.decryptBlowfish(
                                       StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                       StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                               )
                       );
               if (nonZero(handshakeOk ? 1 : 0)) {
                  // Reply: header, line count, that many body lines, footer, record list, message list
                  String header = reader.readLine();
                  // A non-numeric count throws here, outside the record try, and is reported as a
                  // connection error.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // A null line ends the body early when the server closes before sending every
                  // counted line.
                  for (int line = constants[1]; !intAtLeast(line, lineCount); line++) {
                     String bodyLine = reader.readLine();
                     if (isNull(bodyLine)) {
                        break;
                     }

                     body.append(bodyLine)
                             .append(
                                     StringDecoder.decryptBlowfish(
                                             StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                             StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                                     )
                             );
                  }

                  String footer = reader.readLine();
                  String recordLine = reader.readLine();
                  String[] entries = Network.split(
                          reader.readLine(),
                          StringDecoder.decryptBlowfish(
                                  StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                  StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                          )
                  );

                  Session.activeDialog = null;

                  try {
                     String[] records = Network.split(
                             recordLine,
                             StringDecoder.decryptBlowfish(
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                             )
                     );
                     String[] names = new String[records.length];
                     String[] values = new String[records.length];
                     short[] weights = new short[records.length];
                     byte[] levels = new byte[records.length];
                     int[] ids = new int[records.length];

                     // Each record must yield at least four fields: name, value, weight as a short
                     // and level as a byte, and its id is its position. A short or unparsable
                     // record throws and is reported without touching ItemTable.
                     for (int record = constants[1]; !intAtLeast(record, records.length); record++) {
                        String[] fields = Network.split(
                                records[record].trim(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                                )
                        );
                        names[record] = fields[constants[1]];
                        values[record] = fields[constants[9]];
                        weights[record] = Short.parseShort(fields[constants[2]]);
                        levels[record] = Byte.parseByte(fields[constants[4]]);
                        ids[record] = record;
                     }

                     // The five arrays are assigned only after every record has parsed, so one bad
                     // record leaves the previous table in place.
                     ItemTable.names = names;
                     ItemTable.values = values;
                     ItemTable.weights = weights;
                     ItemTable.levels = levels;
                     ItemTable.ids = ids;
                     Results.messages3.addElement(header);
                     Results.messages3.addElement(body.toString());
                     Results.messages3.addElement(footer);

                     for (int entry = constants[1]; !intAtLeast(entry, entries.length); entry++) {
                        messages.addElement(entries[entry].trim());
                     }

                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // Clearing ready ends the loop. After a record error it stays true and the
                     // whole exchange is repeated on the next pass.
                     ready = constants[1] != 0;
                  } catch (Exception recordError) {
                     Session.showStatus(
                             StringDecoder.decryptBlowfish(
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                             )
                     );
                  }
               } else {
                  // When the handshake fails, the next server line is shown as the status text.
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               Session.showStatus(
                       StringDecoder.decryptBlowfish(
                               StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                               StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                       )
               );
            }
         } catch (InterruptedException interrupted) {
            // Restores the interrupt flag and stops retrying.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Fills the table whose values are listed at the constants field. cinitclone runs it before any
    * instance can read it.
    */
   private static void initConstants() {
      constants = new int[11];
      constants[0] = 1 << 2;
      constants[1] = (94 ^ 103) & ~(87 ^ 110);
      constants[2] = 1 << 1;
      constants[3] = -1;
      constants[4] = 3;
      constants[5] = 28 ^ 109 ^ (60 ^ 33) << (1 << 1);
      constants[6] = 3 << 1;
      constants[7] = 124 ^ 123;
      constants[8] = 1 << 3;
      constants[9] = 1 << 0;
      constants[10] = 2460 + 863 - 2848 + 2858 << 1;
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intBelow(int left, int right) {
      return left < right;
   }

   private static boolean intAbove(int left, int right) {
      return left > right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean intDiffers(int left, int right) {
      return left != right;
   }

   /**
    * These three comparisons are identical and return -1, 0 or 1 the way Long.compare does;
    * callers only test the result against zero.
    */
   private static int compareLongA(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static int compareLongB(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static int compareLongC(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   static {
      // Registers the class under id 87 before the static state is built.
      Static.regClass(87);
      cinitclone();
   }

   /**
    * Fills constants, creates a NetClient and starts an empty messages list. Calling it again
    * after clears restores what the constructors and connectAndSync need.
    */
   public static void cinitclone() {
      initConstants();
      new NetClient();
      messages = new StringList();
   }

   /**
    * Resets all five static fields. Until cinitclone runs again, constants is null, so every
    * constructor throws when it sizes frameData.
    */
   public static void clears() {
      ready = false;
      handshakeOk = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
