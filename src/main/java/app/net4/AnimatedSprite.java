package app.net4;

import runtime.StringDecoder;
import app.common.Static;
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

public final class AnimatedSprite {
   public long startTime;
   public ServerLink7 groups = new ServerLink7();
   private SpriteCache[] frames;
   private byte[][] frameData;
   public byte[] sequence;
   private byte currentGroup;
   private byte sequenceIndex;
   public boolean looping;
   public short spriteId;
   private byte mode;
   private byte[] offsets;
   private boolean autoRun;
   public boolean mirrored;
   public byte[] widths;
   public byte[] heights;
   public byte[] durations;
   public byte[] triggers;
   public byte[] keyFrames;
   public byte[] pivotX;
   public byte[] pivotY;
   public byte frameCount;
   public byte groupCount;
   public byte partCount;
   private ServerLink7 keyValues;
   private ServerLink7 widthValues;
   private ServerLink7 heightValues;
   private ServerLink7 durationValues;
   private ServerLink7 triggerValues;
   private ServerLink7 pivotXValues;
   private ServerLink7 pivotYValues;
   public long deadline;
   private long nextTick;
   public int delay;
   public boolean wrapped;
   private boolean holding;
   public static boolean ready;
   public static boolean handshakeOk;
   public static ServerLink7 messages;
   public static boolean greeted;
   private static int[] constants;

   public AnimatedSprite() {
      new ServerLink7();
      this.frameData = new byte[constants[0]][];
      new ServerLink7();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.mirrored = constants[1] != 0;
      this.keyValues = new ServerLink7();
      this.widthValues = new ServerLink7();
      this.heightValues = new ServerLink7();
      this.durationValues = new ServerLink7();
      this.triggerValues = new ServerLink7();
      this.pivotXValues = new ServerLink7();
      this.pivotYValues = new ServerLink7();
      new ServerLink7();
   }

   public AnimatedSprite(short spriteId, boolean autoRun) {
      new ServerLink7();
      this.frameData = new byte[constants[0]][];
      new ServerLink7();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.mirrored = constants[1] != 0;
      this.keyValues = new ServerLink7();
      this.widthValues = new ServerLink7();
      this.heightValues = new ServerLink7();
      this.durationValues = new ServerLink7();
      this.triggerValues = new ServerLink7();
      this.pivotXValues = new ServerLink7();
      this.pivotYValues = new ServerLink7();
      new ServerLink7();
      this.spriteId = spriteId;
      this.autoRun = autoRun;
      this.loadFromCache((byte[])null);
   }

   private void loadFromCache(byte[] data) {
      try {
         SyncClient2 cached;
         if (notNull(
                 cached = (SyncClient2)ContentLoader.imageCache
                         .get(
                                 String.valueOf(new StringBuilder().append(this.spriteId))
                         )
         )
                 && notNull(cached.data)) {
            data = cached.data;
         }

         // Nothing cached yet: reserve an entry and ask for the sprite data
         if (isNull(cached)) {
            SyncClient2 fresh = new SyncClient2();
            ContentLoader.imageCache.put(String.valueOf(new StringBuilder().append(this.spriteId)), fresh);
            ServerLink8.getInstance().requestSprite(this.spriteId);
            System.currentTimeMillis();
         }

         if (!notNull(data) || !isPositive(data.length)) {
            return;
         }

         this.parseData(data);
      } catch (Exception ignored) {
      }
   }

   private void parseData(byte[] data) {
      if (notNull(data)) {
         DataInputStream stream = null;

         try {
            this.groups.removeAllElements();
            this.frames = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            byte frameTotal = stream.readByte();
            this.frames = new SpriteCache[frameTotal];

            for (int frame = constants[1]; !intAtLeast(frame, frameTotal); frame++) {
               this.frames[frame] = new SpriteCache(
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte(),
                       stream.readUnsignedByte()
               );
            }

            short groupTotal = stream.readShort();

            for (int group = constants[1]; !intAtLeast(group, groupTotal); group++) {
               byte partTotal = stream.readByte();
               ServerLink7 backParts = new ServerLink7();
               ServerLink7 frontParts = new ServerLink7();

               for (int part = constants[1]; !intAtLeast(part, partTotal); part++) {
                  SyncClient7 piece;
                  (piece = new SyncClient7(stream.readShort(), stream.readShort(), stream.readByte()))
                          .flags = stream.readByte();
                  piece.marker = stream.readByte();
                  if (isZero(piece.marker)) {
                     backParts.addElement(piece);
                  } else {
                     frontParts.addElement(piece);
                  }
               }

               this.groups.addElement(new SyncClient3(backParts, frontParts));
            }

            int sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            // Entries of -1 split the sequence into sections; sections 2 to 8 fill the per-frame tables
            int section = constants[1];

            for (int index = constants[1]; !intAtLeast(index, sequenceLength); index++) {
               this.sequence[index] = (byte)stream.readShort();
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

                  if (intEquals(this.sequence[index], constants[3])) {
                     section++;
                  }
               }
            }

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
               if (!notNull(this.pivotX) || isZero(this.pivotX.length)) {
                  this.pivotX = new byte[this.frameCount];
               }

               this.pivotY = listToBytes(this.pivotYValues);
               if (!notNull(this.pivotY) || isZero(this.pivotY.length)) {
                  this.pivotY = new byte[this.frameCount];
               }

               this.keyValues.removeAllElements();
               this.widthValues.removeAllElements();
               this.heightValues.removeAllElements();
               this.durationValues.removeAllElements();
               this.triggerValues.removeAllElements();
               this.pivotXValues.removeAllElements();
               this.pivotYValues.removeAllElements();
            }

            stream.readByte();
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

            this.offsets[constants[1]] = stream.readByte();
            this.offsets[constants[9]] = stream.readByte();
            this.offsets[constants[2]] = stream.readByte();
            this.offsets[constants[4]] = this.offsets[constants[2]];
         } catch (Exception ignored) {
         } finally {
            try {
               stream.close();
            } catch (Exception ignored) {
            }
         }
      }
   }

   public AnimatedSprite(short spriteId, long deadline, int delay, boolean mirrored) {
      new ServerLink7();
      this.frameData = new byte[constants[0]][];
      new ServerLink7();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      this.mirrored = constants[1] != 0;
      this.keyValues = new ServerLink7();
      this.widthValues = new ServerLink7();
      this.heightValues = new ServerLink7();
      this.durationValues = new ServerLink7();
      this.triggerValues = new ServerLink7();
      this.pivotXValues = new ServerLink7();
      this.pivotYValues = new ServerLink7();
      new ServerLink7();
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

   public final void setTimeMode(long duration) {
      if (isZero(compareLongB(duration, -1L))) {
         this.mode = (byte)constants[4];
      } else if (isZero(compareLongB(duration, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         this.mode = (byte)constants[2];
      }
   }

   private static byte[] listToBytes(ServerLink7 values) {
      Object ignored = null;
      byte[] bytes = new byte[values.size()];
      int index = constants[1];

      while (!intAtLeast(index, bytes.length)) {
         bytes[index] = Byte.parseByte((String)values.elementAt(index));
         index++;
      }

      return bytes;
   }

   private boolean checkReady() {
      if (nonZero(this.looping ? 1 : 0)) {
         return constants[9] != 0;
      } else {
         this.loadFromCache((byte[])null);
         return constants[1] != 0;
      }
   }

   public final void drawGroup(ScaledGraphics graphics, int x, int y, int groupIndex, int direction) {
      if (nonZero(this.checkReady() ? 1 : 0) && intBelow(groupIndex, this.groups.size())) {
         SyncClient3 group = (SyncClient3)this.groups.elementAt(groupIndex);

         try {
            ServerLink7 parts = group.frontParts;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               SyncClient7 part = (SyncClient7)parts.elementAt(index);
               SpriteCache frame = this.frames[part.frameIndex];
               NetworkSync item;
               if (notNull(item = ContentLoader.loadItem(this.spriteId)) && notNull(item.image)) {
                  int offsetX = part.offsetX;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.srcX;
                  int srcY = frame.srcY;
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
                  if (intEquals(part.flags, constants[9])) {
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
                          y + part.offsetY,
                          constants[1]
                  );
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public final void drawGroupBack(ScaledGraphics graphics, int x, int y, int groupIndex, int direction) {
      if (nonZero(this.checkReady() ? 1 : 0) && intBelow(groupIndex, this.groups.size())) {
         SyncClient3 group = (SyncClient3)this.groups.elementAt(groupIndex);

         try {
            ServerLink7 parts = group.backParts;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               SyncClient7 part = (SyncClient7)parts.elementAt(index);
               SpriteCache frame = this.frames[part.frameIndex];
               NetworkSync item;
               if (notNull(item = ContentLoader.loadItem(this.spriteId)) && notNull(item.image)) {
                  int offsetX = part.offsetX;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.srcX;
                  int srcY = frame.srcY;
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
                  if (intEquals(part.flags, constants[9])) {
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
                          y + part.offsetY,
                          constants[1]
                  );
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public final void drawCurrent(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.checkReady() ? 1 : 0)) {
            return;
         }

         if (nonZero(this.holding ? 1 : 0)) {
            return;
         }

         if (intBelow(this.currentGroup, this.groups.size())) {
            ServerLink7 parts = ((SyncClient3)this.groups.elementAt(this.currentGroup)).backParts;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               SyncClient7 part = (SyncClient7)parts.elementAt(index);
               SpriteCache frame = this.frames[part.frameIndex];
               NetworkSync item;
               if (notNull(item = ContentLoader.loadItem(this.spriteId)) && notNull(item.image)) {
                  short offsetX = part.offsetX;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.srcX;
                  int srcY = frame.srcY;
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
                  if (intEquals(part.flags, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  graphics.drawScaledRegion(
                          image, srcX, srcY, width, height, transform, x + offsetX, y + part.offsetY, constants[1]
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

   public final void drawCurrentAlt(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.checkReady() ? 1 : 0)) {
            return;
         }

         if (nonZero(this.holding ? 1 : 0)) {
            return;
         }

         if (intBelow(this.currentGroup, this.groups.size())) {
            ServerLink7 parts = ((SyncClient3)this.groups.elementAt(this.currentGroup)).frontParts;

            for (int index = constants[1]; !intAtLeast(index, parts.size()); index++) {
               SyncClient7 part = (SyncClient7)parts.elementAt(index);
               SpriteCache frame = this.frames[part.frameIndex];
               NetworkSync item;
               if (notNull(item = ContentLoader.loadItem(this.spriteId)) && notNull(item.image)) {
                  short offsetX = part.offsetX;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.srcX;
                  int srcY = frame.srcY;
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
                  if (intEquals(part.flags, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  graphics.drawScaledRegion(
                          image, srcX, srcY, width, height, transform, x + offsetX, y + part.offsetY, constants[1]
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

   public final void update() {
      if (isPositive(this.groups.size())) {
         try {
            if (isZero(this.holding ? 1 : 0)) {
               switch (this.mode) {
                  case 0 -> {
                     this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.wrapped = constants[9] != 0;
                        this.sequenceIndex = (byte)constants[1];
                     }

                     this.currentGroup = this.sequence[this.sequenceIndex];
                  }
                  case 1 -> {
                     this.sequenceIndex += constants[9];
                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = (byte)constants[1];
                        this.wrapped = constants[9] != 0;
                     }

                     this.currentGroup = this.sequence[this.sequenceIndex];
                  }
                  case 2 -> {
                     this.sequenceIndex += constants[9];
                     if (isNegative(compareLongC(this.deadline - System.currentTimeMillis(), 0L))) {
                        this.wrapped = constants[9] != 0;
                     }

                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = (byte)constants[1];
                     }

                     this.currentGroup = this.sequence[this.sequenceIndex];
                  }
                  case 3 -> {
                     this.sequenceIndex += constants[9];
                     if (intAtLeast(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = (byte)constants[1];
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

   public static void connectAndSync() {
      while (!isZero(ready ? 1 : 0)) {
         try {
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.openLoadingPrompt();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
            );
            int port = constants[10];

            try (Socket socket = Session2.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[9] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               if (isZero(handshakeOk ? 1 : 0)) {
                  writer.println(MainScreen.helloMessage);
                  greeted = constants[9] != 0;
               }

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
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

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
                  ConnectScreen2.messages11.addElement(header);
                  ConnectScreen2.messages11.addElement(body.toString());
                  ConnectScreen2.messages11.addElement(footer);
                  String recordLine = reader.readLine();
                  String[] entries = GameController.split(
                          reader.readLine(),
                          StringDecoder.decryptBlowfish(
                                  StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                  StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                          )
                  );

                  for (int entry = constants[1]; !intAtLeast(entry, entries.length); entry++) {
                     messages.addElement(entries[entry].trim());
                  }

                  GameCanvas.transition = null;

                  try {
                     String[] records = GameController.split(
                             recordLine,
                             StringDecoder.decryptBlowfish(
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                             )
                     );
                     MidletMain.names = new String[records.length];
                     MidletMain.values = new String[records.length];
                     MidletMain.sizes = new short[records.length];
                     MidletMain.kinds = new byte[records.length];
                     MidletMain.indices = new int[records.length];

                     for (int record = constants[1]; !intAtLeast(record, records.length); record++) {
                        String[] fields = GameController.split(
                                records[record].trim(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                                )
                        );
                        MidletMain.names[record] = fields[constants[1]];
                        MidletMain.values[record] = fields[constants[9]];
                        MidletMain.sizes[record] = Short.parseShort(fields[constants[2]]);
                        MidletMain.kinds[record] = Byte.parseByte(fields[constants[4]]);
                        MidletMain.indices[record] = record;
                     }

                     MidletMain.saveRecords();
                     RecordStorage.deleteAllStores();
                     GameCanvas.initScreens();
                     GameCanvas.sceneRenderer.refresh();
                     ready = constants[1] != 0;
                  } catch (Exception recordError) {
                     GameCanvas.showError(
                             StringDecoder.decryptBlowfish(
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                             )
                     );
                  }
               } else {
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               GameCanvas.showError(
                       StringDecoder.decryptBlowfish(
                               StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                               StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
                       )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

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
      Static.regClass(87);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      new UpdateClient();
      messages = new ServerLink7();
   }

   public static void clears() {
      ready = false;
      handshakeOk = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
