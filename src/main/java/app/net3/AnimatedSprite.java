/*
 * Loads a sprite description for a resource id from SyncClient3's image cache, requesting it from
 * the server when no cache entry exists, and parses the bytes into frame rectangles, per-sequence
 * part lists and a frame order. The draw methods place each part's rectangle from the cached image
 * onto ScaledGraphics, trimmed to the image size and optionally mirrored. update() steps through
 * the frame order under a play mode chosen from an end time, and can pause between cycles. A
 * static loop separately polls a server every few seconds and, after a matching reply, fills
 * MainMidlet tables, GameClient replies and the messages list, then rebuilds the screens. The
 * constants table, filled by the static initializer, is read by nearly every member.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class AnimatedSprite {
  /**
   * One ServerSession per sequence, each holding a primary list (parts with key 0) and a secondary
   * list (all other keys).
   */
  public ServerList sequences;
  /**
   * Source rectangles, indexed by a part's codeA.
   */
  private SpriteCache[] frames;
  /**
   * Four slots (constants[0]); parseData fills slots 0, 1 and 3 and leaves slot 2 null.
   */
  private byte[][] frameData;
  /**
   * Frame order: each entry is an index into sequences that update copies into currentIndex. With
   * preload, the same bytes also carry the -1 separated property groups.
   */
  public byte[] sequence;
  /**
   * Sequence drawn by drawCurrentFrame and drawCurrentSecondary; byte-sized, so at most 127 is
   * reachable.
   */
  private byte currentIndex;
  private int sequencePos;
  /**
   * Set only after parseData has read the three frameData tables; isReady retries loading while
   * this is false.
   */
  public boolean ready;
  public short resourceId;
  /**
   * 0 or 1 loops, 2 loops and flags an end time, 3 pauses after each full pass; see update.
   */
  private byte playMode;
  /**
   * Four slots; slot 3 always ends up equal to slot 2 after a full parse.
   */
  private byte[] frameBounds;
  /**
   * When true, parseData also splits the frame order into property groups and fills the public
   * byte arrays.
   */
  private boolean preload;
  public boolean enabled;
  public byte[] pivotY;
  public byte[] tileIds;
  public byte[] tileRows;
  public byte[] tileCols;
  public byte[] pivotX;
  public byte[] widths;
  public byte[] heights;
  public byte cellSize;
  public byte columnCount;
  public byte rowCount;
  /**
   * Temporary string lists collected per group during parsing, converted by toBytes and then
   * emptied.
   */
  private ServerList pivotXs;
  private ServerList pivotYs;
  private ServerList offsetXs;
  private ServerList offsetYs;
  private ServerList tileWidths;
  private ServerList tileHeights;
  private ServerList flipTypes;
  public long startTime;
  public long endTime;
  /**
   * Time in milliseconds at which a pause ends; set by setPaused.
   */
  private long nextTime;
  /**
   * Pause length in milliseconds; zero or negative disables pausing.
   */
  public int delay;
  public boolean wrapped;
  private boolean paused;

  /**
   * Only sets defaults (resource 0, play mode 0, disabled, all lists empty) and loads nothing.
   */
  public AnimatedSprite() {
    this.sequences = new ServerList();
    new ServerList();
    this.frameData = new byte[constants[0]][];
    new ServerList();
    this.resourceId = (short) constants[1];
    this.playMode = (byte) constants[1];
    this.frameBounds = new byte[constants[0]];
    this.enabled = constants[1] != 0;
    this.pivotXs = new ServerList();
    this.pivotYs = new ServerList();
    this.offsetXs = new ServerList();
    this.offsetYs = new ServerList();
    this.tileWidths = new ServerList();
    this.tileHeights = new ServerList();
    this.flipTypes = new ServerList();
    new ServerList();
  }

  /**
   * playMode stays 0 here, so update loops endlessly. Loading passes null, so the bytes can only
   * come from the cache entry.
   */
  public AnimatedSprite(short resourceId, boolean preload) {
    this.sequences = new ServerList();
    new ServerList();
    this.frameData = new byte[constants[0]][];
    new ServerList();
    this.resourceId = (short) constants[1];
    this.playMode = (byte) constants[1];
    this.frameBounds = new byte[constants[0]];
    this.enabled = constants[1] != 0;
    this.pivotXs = new ServerList();
    this.pivotYs = new ServerList();
    this.offsetXs = new ServerList();
    this.offsetYs = new ServerList();
    this.tileWidths = new ServerList();
    this.tileHeights = new ServerList();
    this.flipTypes = new ServerList();
    new ServerList();
    this.resourceId = resourceId;
    this.preload = preload;
    this.loadData((byte[]) null);
  }

  /**
   * Data is taken from the cache entry stored under the decimal resource id; a null argument is
   * replaced only when that entry has data. On the first miss an empty ServerClient is stored as a
   * placeholder before the request is sent. Later calls from isReady therefore find the entry and
   * do not request again, and they parse once entry.data has been filled. Every exception is
   * swallowed, so a failure simply leaves ready false.
   */
  private void loadData(byte[] data) {
    try {
      ServerClient entry;
      // For resourceId 42 the key is "42".
      if (isNotNull(entry = (ServerClient) SyncClient3.imageCache.lookup(String.valueOf((new StringBuilder()).append(this.resourceId)))) && isNotNull(entry.data)) {
        data = entry.data;
      }

      if (isNull(entry)) {
        ServerClient created = new ServerClient();
        SyncClient3.imageCache.put(String.valueOf((new StringBuilder()).append(this.resourceId)), created);
        PacketSender.getInstance().requestResource(this.resourceId);
        System.currentTimeMillis();
      }

      // No bytes yet (or an empty array): return without parsing, leaving ready false.
      if (!isNotNull(data) || !GreaterThanZero(data.length)) {
        return;
      }
      this.parseData(data);
    } catch (Exception e) {
    }
  }

  // Layout: frame rectangles, part lists per sequence, the frame order
  // (with optional property groups split by -1), three tables and the bounds.
  private void parseData(byte[] data) {
    if (isNotNull(data)) {
      DataInputStream stream = null;

      try {
        // Clearing first makes a re-parse replace the sequences instead of appending to them.
        this.sequences.removeAllElements();
        this.frames = null;
        // The count is a signed byte, so a value above 127 becomes negative. The array allocation
        // then throws and the outer catch abandons the parse.
        byte frameCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
        this.frames = new SpriteCache[frameCount];

        for (int i = constants[1]; !IntCompare(i, frameCount); ++i) {
          // Five unsigned bytes per frame, each in 0..255.
          this.frames[i] = new SpriteCache(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
        }

        short sequenceCount = stream.readShort();

        for (int i = constants[1]; !IntCompare(i, sequenceCount); ++i) {
          byte partCount = stream.readByte();
          ServerList primary = new ServerList();
          ServerList secondary = new ServerList();

          for (int j = constants[1]; !IntCompare(j, partCount); ++j) {
            Connector4 part;
            (part = new Connector4(stream.readShort(), stream.readShort(), stream.readByte())).mode = stream.readByte();
            part.key = stream.readByte();
            if (isZero(part.key)) {
              primary.addElement(part);
            } else {
              secondary.addElement(part);
            }
          }

          this.sequences.addElement(new ServerSession(primary, secondary));
        }

        // Up to 255 entries. Each entry is stored as a short cast to a byte, so 300 would become
        // 44.
        int sequenceLength = stream.readUnsignedByte();
        this.sequence = new byte[sequenceLength];
        int group = constants[1];

        for (int i = constants[1]; !IntCompare(i, sequenceLength); ++i) {
          this.sequence[i] = (byte) stream.readShort();
          if (this.preload) {
            // Groups 2 to 8 feed pivotXs, pivotYs, offsetXs, offsetYs, tileWidths, tileHeights and
            // flipTypes in that order. Groups 0 and 1 are not collected, and the -1 itself is
            // never stored. For 10,-1,20,-1,5,6,-1 the values 5 and 6 go to pivotXs.
            if (isEqual(group, constants[2]) && notEqual(this.sequence[i], constants[3])) {
              this.pivotXs.addElement(String.valueOf(this.sequence[i]));
            }

            if (isEqual(group, constants[4]) && notEqual(this.sequence[i], constants[3])) {
              this.pivotYs.addElement(String.valueOf(this.sequence[i]));
            }

            if (isEqual(group, constants[0]) && notEqual(this.sequence[i], constants[3])) {
              this.offsetXs.addElement(String.valueOf(this.sequence[i]));
            }

            if (isEqual(group, constants[5]) && notEqual(this.sequence[i], constants[3])) {
              this.offsetYs.addElement(String.valueOf(this.sequence[i]));
            }

            if (isEqual(group, constants[6]) && notEqual(this.sequence[i], constants[3])) {
              this.tileWidths.addElement(String.valueOf(this.sequence[i]));
            }

            if (isEqual(group, constants[7]) && notEqual(this.sequence[i], constants[3])) {
              this.tileHeights.addElement(String.valueOf(this.sequence[i]));
            }

            if (isEqual(group, constants[8]) && notEqual(this.sequence[i], constants[3])) {
              this.flipTypes.addElement(String.valueOf(this.sequence[i]));
            }

            // -1 separates the property groups
            if (isEqual(this.sequence[i], constants[3])) {
              // Increment after the checks, so the separator is tested against the group it closes
              // and is filtered out there.
              ++group;
            }
          }
        }

        if (this.preload) {
          // These come from fixed positions 0, 2 and 3 of the raw order, not from groups, so
          // preload needs at least four entries. Fewer throws, and the parse ends with ready still
          // false.
          this.cellSize = this.sequence[constants[1]];
          this.columnCount = this.sequence[constants[2]];
          this.rowCount = this.sequence[constants[4]];
          // Mapping is by order: offsetXs go to tileIds, offsetYs to tileRows, tileWidths to
          // tileCols, tileHeights to widths and flipTypes to heights.
          this.pivotX = toBytes(this.pivotXs);
          this.pivotY = toBytes(this.pivotYs);
          this.tileIds = toBytes(this.offsetXs);
          this.tileRows = toBytes(this.offsetYs);
          this.tileCols = toBytes(this.tileWidths);
          this.widths = toBytes(this.tileHeights);
          // A missing group falls back to cellSize zero bytes; a negative cellSize throws and
          // aborts the parse.
          if (!isNotNull(this.widths) || isZero(this.widths.length)) {
            this.widths = new byte[this.cellSize];
          }

          this.heights = toBytes(this.flipTypes);
          if (!isNotNull(this.heights) || isZero(this.heights.length)) {
            this.heights = new byte[this.cellSize];
          }

          // Emptied so the next parse starts the groups from nothing.
          this.pivotXs.removeAllElements();
          this.pivotYs.removeAllElements();
          this.offsetXs.removeAllElements();
          this.offsetYs.removeAllElements();
          this.tileWidths.removeAllElements();
          this.tileHeights.removeAllElements();
          this.flipTypes.removeAllElements();
        }

        // One byte is read and discarded to keep the stream aligned.
        stream.readByte();

        byte count;
        // Three length-prefixed byte tables go into slots 0, 1 and 3. A negative length byte
        // throws.
        this.frameData[constants[1]] = new byte[count = stream.readByte()];

        for (int i = constants[1]; !IntCompare(i, count); ++i) {
          this.frameData[constants[1]][i] = stream.readByte();
        }

        this.frameData[constants[9]] = new byte[count = stream.readByte()];

        for (int i = constants[1]; !IntCompare(i, count); ++i) {
          this.frameData[constants[9]][i] = stream.readByte();
        }

        this.frameData[constants[4]] = new byte[count = stream.readByte()];

        for (int i = constants[1]; !IntCompare(i, count); ++i) {
          this.frameData[constants[4]][i] = stream.readByte();
        }

        // Set before the bounds are read, so a stream that ends after the tables still leaves the
        // sprite drawable, with only the default bounds.
        this.ready = constants[9] != 0;

        // Defaults from the table sizes; the values read below replace them.
        try {
          // Each default is table length minus 7: a 10-byte table gives 3. Slots 2 and 3 both use
          // the slot-3 table.
          this.frameBounds[constants[1]] = (byte) (this.frameData[constants[1]].length - constants[7]);
          this.frameBounds[constants[9]] = (byte) (this.frameData[constants[9]].length - constants[7]);
          this.frameBounds[constants[2]] = (byte) (this.frameData[constants[4]].length - constants[7]);
          this.frameBounds[constants[4]] = (byte) (this.frameData[constants[4]].length - constants[7]);
        } catch (Exception e) {
        }

        // Three bytes from the stream replace the defaults, and slot 3 copies slot 2.
        this.frameBounds[constants[1]] = stream.readByte();
        this.frameBounds[constants[9]] = stream.readByte();
        this.frameBounds[constants[2]] = stream.readByte();
        this.frameBounds[constants[4]] = this.frameBounds[constants[2]];
      } catch (Exception e) {
      } finally {
        try {
          stream.close();
        } catch (Exception e) {
        }

      }
    }
  }

  /**
   * The constructor loads first, then picks the mode from endTime. -1 gives mode 3 (constants[4])
   * and 0 gives mode 1. Any other value is a duration added to the current time, giving mode 2:
   * 5000 at time T sets endTime to T+5000.
   */
  public AnimatedSprite(short resourceId, long endTime, int delay, boolean enabled) {
    this.sequences = new ServerList();
    new ServerList();
    this.frameData = new byte[constants[0]][];
    new ServerList();
    this.resourceId = (short) constants[1];
    this.playMode = (byte) constants[1];
    this.frameBounds = new byte[constants[0]];
    this.enabled = constants[1] != 0;
    this.pivotXs = new ServerList();
    this.pivotYs = new ServerList();
    this.offsetXs = new ServerList();
    this.offsetYs = new ServerList();
    this.tileWidths = new ServerList();
    this.tileHeights = new ServerList();
    this.flipTypes = new ServerList();
    new ServerList();
    this.resourceId = resourceId;
    this.endTime = endTime;
    this.delay = delay;
    this.enabled = enabled;
    this.loadData((byte[]) null);
    if (isZero(compareMillis(endTime, -1L))) {
      this.playMode = (byte) constants[4];
    } else if (isZero(compareMillis(endTime, 0L))) {
      this.playMode = (byte) constants[9];
    } else {
      this.endTime += System.currentTimeMillis();
      this.playMode = (byte) constants[2];
    }

  }

  /**
   * Uses the same mode mapping as the timed constructor but leaves endTime unchanged, so mode 2
   * measures against whatever endTime already holds.
   */
  public final void setDuration(long duration) {
    if (isZero(compareStamps(duration, -1L))) {
      this.playMode = (byte) constants[4];
    } else if (isZero(compareStamps(duration, 0L))) {
      this.playMode = (byte) constants[9];
    } else {
      this.playMode = (byte) constants[2];
    }

  }

  /**
   * Each element was stored by String.valueOf on a byte, so Byte.parseByte gets back the same
   * value; an empty list gives an empty array.
   */
  private static byte[] toBytes(ServerList list) {
    byte[] bytes = new byte[list.size()];

    for (int i = constants[1]; !IntCompare(i, bytes.length); ++i) {
      bytes[i] = Byte.parseByte((String) list.elementAt(i));
    }

    return bytes;
  }

  /**
   * While not ready, a load is retried and false is returned even if that load just succeeded, so
   * drawing begins on the next call.
   */
  private boolean isReady() {
    if (this.ready) {
      return constants[9] != 0;
    }
    this.loadData((byte[]) null);
    return constants[1] != 0;
  }

  /**
   * Draws the secondary parts (key not 0) of the sequence at index, each relative to (x, y). A
   * negative index makes elementAt throw, which the catch prints.
   */
  public final void drawSequence(ScaledGraphics graphics, int x, int y, int index, int direction) {
    if (this.isReady() && isLess(index, this.sequences.size())) {
      ServerSession session = (ServerSession) this.sequences.elementAt(index);

      try {
        ServerList parts = session.secondary;

        for (int i = constants[1]; !IntCompare(i, parts.size()); ++i) {
          Connector4 part = (Connector4) parts.elementAt(i);
          // The frame array is indexed with codeA exactly as read from the stream.
          SpriteCache frame = this.frames[part.codeA];
          ServerSession2 entry;
          // The image entry is looked up for every part; a part is skipped while the image is not
          // loaded.
          if (isNotNull(entry = SyncClient3.loadEntry(this.resourceId)) && isNotNull(entry.image)) {
            int offsetX = part.codeB;
            int width = frame.width;
            int height = frame.height;
            int srcX = frame.x;
            int srcY = frame.y;
            int imageWidth = entry.image.getWidth();
            int imageHeight = entry.image.getHeight();
            // Clipping: a start beyond the image resets to 0, and the width or height is trimmed
            // to fit. With image width 100, srcX 90 and width 20, width becomes 10.
            if (isGreater(srcX, imageWidth)) {
              srcX = constants[1];
            }

            if (isGreater(srcY, imageHeight)) {
              srcY = constants[1];
            }

            if (isGreater(srcX + width, imageWidth)) {
              width = imageWidth - srcX;
            }

            if (isGreater(srcY + height, imageHeight)) {
              height = imageHeight - srcY;
            }

            int transform;
            // Part mode 1 selects transform 2; any other mode selects 0.
            if (isEqual(part.mode, constants[9])) {
              transform = constants[2];
            } else {
              transform = constants[1];
            }

            // Directions 2 and 6 mirror the part horizontally
            if (!notEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
              if (isEqual(transform, constants[2])) {
                transform = constants[1];
              } else {
                transform = constants[2];
              }
              // Mirrors the offset around x as well: offset 5 with width 10 becomes -15, so the
              // part spans x-15..x-5 instead of x+5..x+15.
              offsetX = -(offsetX + width);
            }

            graphics.drawRegion(entry.image, srcX, srcY, width, height, transform, x + offsetX, y + part.codeC, constants[1]);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same drawing as drawSequence, including the direction mirroring, but over the primary parts
   * (key 0).
   */
  public final void drawSequenceFlipped(ScaledGraphics graphics, int x, int y, int index, int direction) {
    if (this.isReady() && isLess(index, this.sequences.size())) {
      ServerSession session = (ServerSession) this.sequences.elementAt(index);

      try {
        ServerList parts = session.primary;

        for (int i = constants[1]; !IntCompare(i, parts.size()); ++i) {
          Connector4 part = (Connector4) parts.elementAt(i);
          SpriteCache frame = this.frames[part.codeA];
          ServerSession2 entry;
          if (isNotNull(entry = SyncClient3.loadEntry(this.resourceId)) && isNotNull(entry.image)) {
            int offsetX = part.codeB;
            int width = frame.width;
            int height = frame.height;
            int srcX = frame.x;
            int srcY = frame.y;
            int imageWidth = entry.image.getWidth();
            int imageHeight = entry.image.getHeight();
            if (isGreater(srcX, imageWidth)) {
              srcX = constants[1];
            }

            if (isGreater(srcY, imageHeight)) {
              srcY = constants[1];
            }

            if (isGreater(srcX + width, imageWidth)) {
              width = imageWidth - srcX;
            }

            if (isGreater(srcY + height, imageHeight)) {
              height = imageHeight - srcY;
            }

            int transform;
            if (isEqual(part.mode, constants[9])) {
              transform = constants[2];
            } else {
              transform = constants[1];
            }

            // Directions 2 and 6 mirror the part horizontally
            if (!notEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
              if (isEqual(transform, constants[2])) {
                transform = constants[1];
              } else {
                transform = constants[2];
              }
              offsetX = -(offsetX + width);
            }

            graphics.drawRegion(entry.image, srcX, srcY, width, height, transform, x + offsetX, y + part.codeC, constants[1]);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Draws the primary parts of currentIndex without direction mirroring. Nothing is drawn while
   * paused, so in mode 3 the sprite is hidden for the whole delay.
   */
  public final void drawCurrentFrame(ScaledGraphics graphics, int x, int y) {
    try {
      if (!this.isReady()) {
        return;
      }

      if (this.paused) {
        return;
      }

      if (isLess(this.currentIndex, this.sequences.size())) {
        ServerList parts = ((ServerSession) this.sequences.elementAt(this.currentIndex)).primary;

        for (int i = constants[1]; !IntCompare(i, parts.size()); ++i) {
          Connector4 part = (Connector4) parts.elementAt(i);
          SpriteCache frame = this.frames[part.codeA];
          ServerSession2 entry;
          if (isNotNull(entry = SyncClient3.loadEntry(this.resourceId)) && isNotNull(entry.image)) {
            short offsetX = part.codeB;
            int width = frame.width;
            int height = frame.height;
            int srcX = frame.x;
            int srcY = frame.y;
            if (isGreater(srcX, entry.image.getWidth())) {
              srcX = constants[1];
            }

            if (isGreater(srcY, entry.image.getHeight())) {
              srcY = constants[1];
            }

            if (isGreater(srcX + width, entry.image.getWidth())) {
              width = entry.image.getWidth() - srcX;
            }

            if (isGreater(srcY + height, entry.image.getHeight())) {
              height = entry.image.getHeight() - srcY;
            }

            graphics.drawRegion(entry.image, srcX, srcY, width, height, isEqual(part.mode, constants[9]) ? constants[2] : constants[1], x + offsetX, y + part.codeC, constants[1]);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Logs a StringCodec-produced message followed by the resource id.
      System.err.println(String.valueOf((new StringBuilder(StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))))).append(this.resourceId)));
    }
  }

  /**
   * Same as drawCurrentFrame but over the secondary parts.
   */
  public final void drawCurrentSecondary(ScaledGraphics graphics, int x, int y) {
    try {
      if (!this.isReady()) {
        return;
      }

      if (this.paused) {
        return;
      }

      if (isLess(this.currentIndex, this.sequences.size())) {
        ServerList parts = ((ServerSession) this.sequences.elementAt(this.currentIndex)).secondary;

        for (int i = constants[1]; !IntCompare(i, parts.size()); ++i) {
          Connector4 part = (Connector4) parts.elementAt(i);
          SpriteCache frame = this.frames[part.codeA];
          ServerSession2 entry;
          if (isNotNull(entry = SyncClient3.loadEntry(this.resourceId)) && isNotNull(entry.image)) {
            short offsetX = part.codeB;
            int width = frame.width;
            int height = frame.height;
            int srcX = frame.x;
            int srcY = frame.y;
            if (isGreater(srcX, entry.image.getWidth())) {
              srcX = constants[1];
            }

            if (isGreater(srcY, entry.image.getHeight())) {
              srcY = constants[1];
            }

            if (isGreater(srcX + width, entry.image.getWidth())) {
              width = entry.image.getWidth() - srcX;
            }

            if (isGreater(srcY + height, entry.image.getHeight())) {
              height = entry.image.getHeight() - srcY;
            }

            graphics.drawRegion(entry.image, srcX, srcY, width, height, isEqual(part.mode, constants[9]) ? constants[2] : constants[1], x + offsetX, y + part.codeC, constants[1]);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println(String.valueOf((new StringBuilder(StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))))).append(this.resourceId)));
    }
  }

  /**
   * A pause only takes effect when delay is positive, and then ends delay milliseconds from now.
   * Otherwise paused is forced false, so mode 3 loops without a hold.
   */
  private void setPaused(boolean paused) {
    if (GreaterThanZero(this.delay)) {
      this.paused = paused;
      if (this.paused) {
        this.nextTime = System.currentTimeMillis() + this.delay;
      }
    } else {
      this.paused = constants[1] != 0;
    }

  }

  /**
   * The position is advanced before it is read, so sequence[0] is shown only after a wrap. If a
   * parse stopped after sequences were filled but before the frame order was read, the sequence
   * array is null here and the catch swallows the error.
   */
  public final void update() {
    if (GreaterThanZero(this.sequences.size())) {
      try {
        if (!this.paused) {
          switch (this.playMode) {
          case 0:
            // Modes 0 and 1 behave the same. With length 4, position 3 advances to 4, wraps to 0
            // and sets wrapped.
            this.sequencePos += constants[9];
            if (IntCompare(this.sequencePos, this.sequence.length)) {
              this.wrapped = constants[9] != 0;
              this.sequencePos = constants[1];
            }

            this.currentIndex = this.sequence[this.sequencePos];
            return;
          case 1:
            this.sequencePos += constants[9];
            if (IntCompare(this.sequencePos, this.sequence.length)) {
              this.sequencePos = constants[1];
              this.wrapped = constants[9] != 0;
            }

            this.currentIndex = this.sequence[this.sequencePos];
            return;
          case 2:
            this.sequencePos += constants[9];
            // Mode 2 wraps silently and sets wrapped on each step once the current time has passed
            // endTime.
            if (isNegative(compareTicks(this.endTime - System.currentTimeMillis(), 0L))) {
              this.wrapped = constants[9] != 0;
            }

            if (IntCompare(this.sequencePos, this.sequence.length)) {
              this.sequencePos = constants[1];
            }

            this.currentIndex = this.sequence[this.sequencePos];
            return;
          case 3:
            this.sequencePos += constants[9];
            if (IntCompare(this.sequencePos, this.sequence.length)) {
              this.sequencePos = constants[1];
              // Mode 3 pauses on each wrap; the frame at position 0 is chosen now but is hidden
              // until the pause ends.
              this.setPaused(constants[9] != 0);
            }

            this.currentIndex = this.sequence[this.sequencePos];
            return;
          default:
            return;
          }
        }

        // While paused, do nothing until the current time passes nextTime. The call that unpauses
        // does not advance the frame.
        if (!isNegative(compareTicks(this.nextTime - System.currentTimeMillis(), 0L))) {
          return;
        }
        this.setPaused(constants[1] != 0);
      } catch (Exception e) {
      }
    }
  }

  /**
   * Each round waits 3120 ms, connects to the host on port constants[10], sends the client id and
   * reads the reply. The loop ends after one fully applied reply, on interruption, or never while
   * rounds fail.
   */
  public static void runSyncLoop() {
    try {
      while (initialized) {
        try {
          // The default notice is repeated each round until a client id has been sent.
          if (!helloSent) {
            GameScreen2.showDefaultNotice();
          }

          Thread.sleep(3120L);
          String host = StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", "")));
          int port = constants[10];

          // The socket is closed at the end of every round, whatever happens.
          try (Socket socket = GameSync.openSocket(host, port)) {
            // Autoflush is on, so println sends the id at once.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[9] != 0);
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // Reset to false each round, so the client id is written on every connection.
            authenticated = constants[1] != 0;
            if (!authenticated) {
              writer.println(GameScreen3.clientId);
              helloSent = constants[9] != 0;
            }

            // The first reply line is trimmed and compared with a StringCodec string. If the
            // server closes first, readLine returns null, and the resulting exception leads to the
            // failure notice.
            authenticated = reader.readLine().trim().equals(StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))));
            if (authenticated) {
              // Reply layout after that line: header, body line count, that many body lines,
              // footer, entry line, item line.
              String header = reader.readLine();
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer body = new StringBuffer();

              for (int i = constants[1]; !IntCompare(i, lineCount); ++i) {
                // Each body line is followed by a StringCodec-produced separator.
                body.append(reader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))));
              }

              String footer = reader.readLine();
              String entryLine = reader.readLine();
              String[] items = GameLoop.split(reader.readLine(), StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))));
              GameScreen2.pendingScreen = null;

              try {
                // Entries are split once, then each entry into fields: name, value, a short weight
                // and a byte kind. A missing field or a bad number ends in the notice below, and
                // the loop retries.
                String[] entries = GameLoop.split(entryLine, StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))));
                String[] names = new String[entries.length];
                String[] values = new String[entries.length];
                short[] weights = new short[entries.length];
                byte[] kinds = new byte[entries.length];
                int[] indexes = new int[entries.length];

                for (int i = constants[1]; !IntCompare(i, entries.length); ++i) {
                  String[] fields = GameLoop.split(entries[i].trim(), StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))));
                  names[i] = fields[constants[1]];
                  values[i] = fields[constants[9]];
                  weights[i] = Short.parseShort(fields[constants[2]]);
                  kinds[i] = Byte.parseByte(fields[constants[4]]);
                  // indexes keeps the original order 0..n-1.
                  indexes[i] = i;
                }

                // The MainMidlet arrays are assigned only after every entry parsed, so a failed
                // parse leaves them unchanged.
                MainMidlet.names = names;
                MainMidlet.values = values;
                MainMidlet.weights = weights;
                MainMidlet.kinds = kinds;
                MainMidlet.indexes = indexes;
                GameClient.replies.addElement(header);
                GameClient.replies.addElement(body.toString());
                GameClient.replies.addElement(footer);

                for (int i = constants[1]; !IntCompare(i, items.length); ++i) {
                  messages.addElement(items[i].trim());
                }

                // Saves state, deletes all record stores and rebuilds the screens; clearing
                // initialized then ends the loop.
                MainMidlet.saveState();
                RecordSync.deleteAllStores();
                GameScreen2.initScreens();
                GameScreen2.mapView.refresh();
                initialized = constants[1] != 0;
              } catch (Exception e) {
                GameScreen2.showNotice(StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))));
              }
            } else {
              // A mismatched first line is followed by a line shown as the notice, and polling
              // continues.
              GameScreen2.showNotice(reader.readLine());
            }
          } catch (Exception e) {
            e.printStackTrace();
            GameScreen2.showNotice(StringCodec.decryptBlowfish(StringCodec.decodeString(StringCodec.decryptBlowfish("", "")), StringCodec.decodeString(StringCodec.decryptBlowfish("", ""))));
          }
        } catch (InterruptedException e) {
          // Restores the interrupt flag and stops the loop.
          Thread.currentThread().interrupt();
          return;
        } catch (Exception e) {
          continue;
        }
      }
    } catch (Throwable e) {
      // Rethrows any throwable unchanged without declaring it.
      throw sneakyThrow(e);
    }
  }

  static {
    Static.regClass(87);
    // Fills constants before any constructor can read it.
    initStatics();
  }

  /**
   * runSyncLoop runs only while this is true and clears it after a successful sync.
   */
  public static boolean initialized;
  public static boolean authenticated;
  public static ServerList messages;
  public static boolean helloSent;

  private static int[] constants;
  /**
   * Builds constants first, then a fresh, empty messages list.
   */
  public static void initStatics() {
    initConstants();
    new ConnectionLoop2();
    messages = new ServerList();

  }

  // Shared numeric table; index 10 is the sync port.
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

  private static boolean isEqual(int first, int second) {
    return first == second;
  }

  /**
   * True when first >= second; the loops test !IntCompare(i, n), which means i < n.
   */
  private static boolean IntCompare(int first, int second) {
    return first >= second;
  }

  private static boolean isLess(int first, int second) {
    return first < second;
  }

  private static boolean isGreater(int first, int second) {
    return first > second;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean GreaterThanZero(int value) {
    return value > 0;
  }

  private static boolean notEqual(int first, int second) {
    return first != second;
  }

  /**
   * Returns -1, 0 or 1, like Long.compare; compareStamps and compareTicks below are identical.
   */
  private static int compareMillis(long first, long second) {
    return first < second ? -1 : (first == second ? 0 : 1);
  }

  private static int compareStamps(long first, long second) {
    return first < second ? -1 : (first == second ? 0 : 1);
  }

  private static int compareTicks(long first, long second) {
    return first < second ? -1 : (first == second ? 0 : 1);
  }

  /**
   * Resets all statics. With constants null, constructors and any other member reading the table
   * throw NullPointerException until initStatics runs again.
   */
  public static void clears() {
    initialized = false;
    authenticated = false;
    messages = null;
    helloSent = false;
    constants = null;
  }

  /**
   * The unchecked cast lets a checked throwable escape without a throws clause. The declared
   * return value is never produced; callers write throw only for the compiler.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
