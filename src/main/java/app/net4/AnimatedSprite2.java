/*
 * Runs short sprite animations whose frame data and images are fetched from a server on demand,
 * and also holds the login loop that fetches start-up data. spawn builds a sprite and adds it to
 * NetworkClient2.nameQueue. Each reset call requests any missing sheet or image, advances one
 * frame, and removes the sprite once its count or lifetime runs out; process draws the current
 * frame from the shared sheet and image. Replies come back through storeSheet and storeSession,
 * which fill static tables keyed by String.valueOf(spriteId), and the purge methods drop entries
 * left unused. All shared state is static, so cinitclone must have run before any other member is
 * used, and clears undoes it.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each instance is one playing sprite. The sheet and image for an id are shared by every instance
 * with that spriteId through the static tables, so a request or cache entry made by one sprite
 * serves all of them.
 */
public final class AnimatedSprite2 extends NetworkClient2 {
   /**
    * Only the sign of this value is read. A positive layer adds the part offsets to posX; zero or
    * negative subtracts them and passes different draw arguments.
    */
   private int layer;
   private int posX;
   private int posY;
   /**
    * Cycles left for a non-looping sprite, decremented once per finished cycle. It is a byte, so
    * spawn can pass at most 127.
    */
   private byte remaining;
   /**
    * Index into the sheet's codes array, not into records. reset restarts it or removes the sprite
    * as soon as it reaches codes.length.
    */
   private int frame;
   private boolean looping;
   private short spriteId;
   /**
    * Image holder shared through sessions under String.valueOf(spriteId). It stays null until the
    * sheet for this id has arrived, because the image is only looked up after that.
    */
   private ServerLink6 session;
   /**
    * One slot per sprite id, sized by constants[0], which bounds the valid ids. reset re-reads
    * each slot from sheetCache on every call, so the array only mirrors the cache.
    */
   private static ServerSession[] sheets;
   /**
    * Maps String.valueOf(spriteId) to the ServerLink6 holding that id's image. reset and
    * storeSession fill it and purgeSessions thins it.
    */
   private static Hashtable sessions;
   /**
    * Maps String.valueOf(spriteId) to the parsed sheet. A placeholder whose codes is null marks a
    * request in flight until storeSheet replaces it.
    */
   private static Hashtable sheetCache;
   /**
    * runNetworkLoop repeats while this is true. Nothing in the loop sets it before the first test,
    * so it must already be true on entry for any attempt to run.
    */
   public static boolean connecting;
   /**
    * Holds the result of matching the server's first line against the expected status on the
    * latest attempt.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed names from each successful handshake. cinitclone replaces it with an
    * empty instance.
    */
   public static ServerLink7 pending;
   /**
    * Set once a hello has been sent. While it is false, each attempt first opens the loading
    * prompt, so the prompt opens only before the first hello.
    */
   public static boolean refreshRequested;
   /**
    * Wall-clock deadline in milliseconds, or -1 for no time limit. The constructor's 0 counts as
    * already past when reset checks it.
    */
   private long expiresAt;
   /**
    * Read by every method as numbers, array indices and the byte values of encoded strings. It is
    * null after clears.
    */
   private static int[] constants;

   static {
      // cinitclone runs at class load so the constants and caches exist before the constructor,
      // which reads constants[1].
      Static.regClass(115);
      cinitclone();
   }

   /**
    * Defaults remaining from constants[1] and expiresAt to 0, and spawn overwrites both. A sprite
    * built here without spawn keeps expiresAt 0, which reset treats as a deadline already passed,
    * so that sprite is removed at the end of its first cycle.
    */
   public AnimatedSprite2() {
      this.remaining = (byte)constants[1];
      this.expiresAt = 0L;
   }

   /**
    * initConstants has to come first because the sheets array is sized by constants[0]. Every call
    * replaces the caches and pending with empty ones, dropping any cached sheets and images.
    */
   public static void cinitclone() {
      initConstants();
      sheets = new ServerSession[constants[0]];
      sessions = new Hashtable();
      sheetCache = new Hashtable();
      pending = new ServerLink7();
   }

   // A negative count repeats forever; a positive lifetime (seconds) limits the sprite by time instead.
   public static void spawn(short spriteId, int posX, int posY, byte count, short lifetime, int layer) {
      // Nothing is loaded here. The sprite is queued at once, and its first reset call sends the
      // sheet request.
      AnimatedSprite2 sprite = new AnimatedSprite2();
      sprite.spriteId = spriteId;
      sprite.posX = posX;
      sprite.posY = posY;
      sprite.remaining = count;
      // Example: a count of -1 sets looping from constants[2], which is one, so the sprite
      // repeats. A count of 3 takes looping from constants[1]; if that is false, the sprite plays
      // three full cycles.
      if(isNegative(sprite.remaining)) {
         sprite.looping = (boolean)(constants[2] != 0);
      } else {
         sprite.looping = (boolean)(constants[1] != 0);
      }

      // Example: a lifetime of 5 gives a deadline of now plus 5 times constants[3] milliseconds. A
      // lifetime of 0 or less stores -1, leaving the count or looping to decide when the sprite
      // ends.
      if(isPositive(lifetime)) {
         sprite.expiresAt = System.currentTimeMillis() + (long)(lifetime * constants[3]);
      } else {
         // -1 is the marker reset compares against. When a deadline is set instead, reset ignores
         // the count and restarts the cycle until the deadline has passed.
         sprite.expiresAt = -1L;
      }

      sprite.layer = layer;
      // reset removes the sprite from this same queue when its count or deadline runs out.
      NetworkClient2.nameQueue.addElement(sprite);
   }

   /**
    * May return a placeholder whose codes is null, which is why callers test codes before using
    * it. A spriteId outside 0 to sheets.length - 1 makes the array access throw.
    */
   private ServerSession getSheet() {
      return sheets[this.spriteId];
   }

   @Override
   public final void process(Graphics2 graphics) {
      // Draws nothing until the image and the sheet's frame list have both arrived.
      if(isNotNull(this.session) && isNotNull(this.session.image) && isNotNull(this.getSheet().codes)) {
         // codes maps the frame number to a record index, and parseSheet checked that each such
         // index lies within records.
         DrawBatch batch = this.getSheet().records[this.getSheet().codes[this.frame]];
         // shortsFirst, shortsSecond and bytesFirst have equal lengths, all allocated from one
         // count in parseSheet, so the same i indexes all three.
         for(int i = constants[1]; !isAtLeast(i, batch.shortsFirst.length); i++) {
            ServerSession sheet = this.getSheet();
            // parseSheet rejects part indices outside 0 to tables.length - 1, so for a parsed
            // sheet this lookup stays in range.
            int partIndex = batch.bytesFirst[i];
            RemoteSession part = sheet.tables[partIndex];
            // Example: with posX 100 and a part offset of 8, a positive layer draws at x 108 and
            // the other branch at x 92. In both branches y is posY plus the y offset minus one.
            if(isPositive(this.layer)) {
               graphics.drawScaledRegion(this.session.image, part.firstValue, part.secondValue, part.thirdValue, part.fourthValue, constants[1], this.posX + batch.shortsFirst[i], this.posY + batch.shortsSecond[i] - constants[2], constants[0]);
            } else {
               // mirrored drawing
               graphics.drawScaledRegion(this.session.image, part.firstValue, part.secondValue, part.thirdValue, part.fourthValue, constants[4], this.posX - batch.shortsFirst[i], this.posY + batch.shortsSecond[i] - constants[2], constants[5]);
            }
         }
      }
   }

   /**
    * Works in three steps, in order. It makes sure the sheet and then the image are loaded or
    * requested, returns early while either is missing, and otherwise advances the frame and
    * handles the end of a cycle. Any exception, including an out-of-range spriteId, is caught and
    * printed, so one bad sprite does not stop the caller.
    */
   @Override
   public final void reset() {
      try {
         // Re-reads the cache on every call. A sheet that storeSheet has just cached replaces the
         // placeholder here, and an id dropped by purgeSheets is requested again.
         sheets[this.spriteId] = (ServerSession)sheetCache.get(String.valueOf(this.spriteId));
         // With no cache entry, a placeholder with null codes is cached before the request goes
         // out, so other sprites with the same id send no second request.
         if(isNull(sheets[this.spriteId])) {
            sheets[this.spriteId] = new ServerSession();
            sheetCache.put(String.valueOf(this.spriteId), sheets[this.spriteId]);
            this.getSheet().startedAt = System.currentTimeMillis();
            // The sheet request uses constants[2] as its first byte, while the image request
            // further down uses constants[1].
            ServerLink8.getInstance().sendByteShort2((byte)constants[2], this.spriteId);
         } else if(isNull(this.getSheet().codes) && isPositive(compareElapsed(System.currentTimeMillis() - this.getSheet().startedAt, 3000L))) {
            // sheet data still missing, ask again
            this.getSheet().startedAt = System.currentTimeMillis();
            // Sent only when more than 3000 ms have passed since startedAt. compareElapsed gives 1
            // at 3001 ms but 0 at exactly 3000, when nothing is sent. startedAt is reset first so
            // the next retry waits again.
            ServerLink8.getInstance().sendByteShort2((byte)constants[2], this.spriteId);
         }

         // The image is looked up only after the sheet has arrived, so a new id never has both
         // requests outstanding at the same moment.
         if(isNotNull(this.getSheet().codes)) {
            // The holder is shared per id, so all sprites with this id share one image and one
            // outstanding request.
            this.session = (ServerLink6)sessions.get(String.valueOf(this.spriteId));
            if(isNull(this.session)) {
               this.session = new ServerLink6();
               sessions.put(String.valueOf(this.spriteId), this.session);
               // Builds the record name from two encoded strings plus the id. storeSession builds
               // the same name from the same encoded bytes, so an image it saved is found here.
               String keyPrefix = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[27]});
               this.session.image = ByteTransform.toImage(RecordStorage.loadRecord(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(keyPrefix, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]}))).append(this.spriteId)))));
               if(isNull(this.session.image)) {
                  // not stored locally, request the image
                  this.session.timeOffset = System.currentTimeMillis();
                  // timeOffset times this request for the 6000 ms retry below.
                  ServerLink8.getInstance().sendByteShort2((byte)constants[1], this.spriteId);
               }
            } else if(isNull(this.session.image) && isPositive(compareElapsed(System.currentTimeMillis() - this.session.timeOffset, 6000L))) {
               // After more than 6000 ms without an image the request is sent again, and the timer
               // is restarted so the following retry waits another 6000 ms.
               this.session.timeOffset = System.currentTimeMillis();
               ServerLink8.getInstance().sendByteShort2((byte)constants[1], this.spriteId);
            }
         }

         // While either piece is missing, frame is left where it was, so an animation starts from
         // its current frame once everything is loaded.
         if(!isNotNull(this.session) || !isNotNull(this.session.image) || !isNotNull(this.getSheet().codes)) {
            return;
         }

         // Advances one frame per call, since constants[2] is one. The end check follows at once,
         // so frame never stays at codes.length for process to read.
         this.frame += constants[2];
         // At the end of the frame list there are three cases, in priority order: a deadline, a
         // finite count, or looping.
         if(isAtLeast(this.frame, this.getSheet().codes.length)) {
            // Any expiresAt other than -1 means a time limit applies, and in that case remaining
            // is not used at all.
            if(isNonZero(compareElapsed(this.expiresAt, -1L))) {
               // When the remaining time is zero or less the sprite is removed; otherwise the
               // cycle restarts. The deadline is checked only at a cycle's end, so the last cycle
               // always finishes even if it runs past the deadline.
               if(isNotPositive(compareElapsed(this.expiresAt - System.currentTimeMillis(), 0L))) {
                  NetworkClient2.nameQueue.removeElement(this);
               } else {
                  this.frame = constants[1];
               }
            } else if(isZero(this.looping ? 1 : 0)) {
               // Example: a sprite spawned with count 2 that is not looping drops to 1 at its
               // first end and restarts, then drops to 0 and is removed. A count of 0 drops to -1
               // here and is removed after one cycle.
               this.remaining = (byte)(this.remaining - constants[2]);
               if(isNotPositive(this.remaining)) {
                  NetworkClient2.nameQueue.removeElement(this);
               } else {
                  this.frame = constants[1];
               }
            } else {
               // A looping sprite without a deadline restarts every time and is never removed by
               // this method.
               this.frame = constants[1];
            }
         }

         // Marks the shared image holder as used. purgeSessions drops holders whose mark is more
         // than 60000 ms old, so only images still being updated stay cached.
         this.session.startTime = System.currentTimeMillis();
      } catch (Exception e) {
         // Prints an encoded prefix followed by the exception text to standard output. The sprite
         // stays queued, and the next call tries again.
         PrintStream out = System.out;
         String messagePrefix = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[77]});
         out.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(messagePrefix, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94]}))).append(e.toString())));
      }
   }

   /**
    * Receives raw sheet bytes for an id and replaces the cached entry only while that entry has no
    * codes, so a reply for an already parsed sheet is ignored. A failed parse leaves the
    * placeholder, and reset asks again after 3000 ms. The cache must already hold an entry for the
    * id, which reset creates before sending the request.
    */
   public static void storeSheet(short spriteId, byte[] data) {
      if(isNull(((ServerSession)sheetCache.get(String.valueOf(spriteId))).codes)) {
         new ServerSession();
         // The parsed sheet is a new object. Sprites pick it up because reset copies the cache
         // entry into sheets on each call.
         ServerSession sheet = parseSheet(spriteId, data);
         if(isNotNull(sheet)) {
            sheetCache.put(String.valueOf(spriteId), sheet);
         }
      }

   }

   /**
    * DataInputStream reads the data in big-endian order. It starts with a signed byte part count,
    * and each part is one discarded byte and four unsigned bytes. Next comes a signed short record
    * count; each record is a byte part count, then per part a short x offset, a short y offset and
    * a byte part index. Last is a signed short frame count with one short record index per frame.
    * Any bytes after that are ignored.
    */
   private static ServerSession parseSheet(short spriteId, byte[] data) {
      try {
         ServerSession sheet = new ServerSession();
         ByteArrayInputStream stream = new ByteArrayInputStream(data);
         DataInputStream input = new DataInputStream(stream);
         // Example: a first byte of 2 means two parts of five bytes each follow. A negative count
         // makes this allocation throw, which the catch turns into null.
         sheet.tables = new RemoteSession[input.readByte()];
         for(int i = constants[1]; !isAtLeast(i, sheet.tables.length); i++) {
            sheet.tables[i] = new RemoteSession();
            // This byte is read and discarded so the four values that follow line up.
            input.readByte();
            // readUnsignedByte returns 0 to 255, so none of these four values is ever negative.
            sheet.tables[i].firstValue = input.readUnsignedByte();
            sheet.tables[i].secondValue = input.readUnsignedByte();
            sheet.tables[i].thirdValue = input.readUnsignedByte();
            sheet.tables[i].fourthValue = input.readUnsignedByte();
         }

         // The record count is a signed short, so at most 32767 records are possible; a negative
         // count throws and the parse fails.
         sheet.records = new DrawBatch[input.readShort()];
         for(int i = constants[1]; !isAtLeast(i, sheet.records.length); i++) {
            sheet.records[i] = new DrawBatch();
            // Each record's part count is a signed byte, so a record has at most 127 parts.
            byte partCount = input.readByte();
            sheet.records[i].shortsFirst = new short[partCount];
            sheet.records[i].shortsSecond = new short[partCount];
            sheet.records[i].bytesFirst = new byte[partCount];
            for(int j = constants[1]; !isAtLeast(j, partCount); j++) {
               sheet.records[i].shortsFirst[j] = input.readShort();
               sheet.records[i].shortsSecond[j] = input.readShort();
               sheet.records[i].bytesFirst[j] = input.readByte();
               // A part index outside 0 to tables.length - 1 throws, so one bad index fails the
               // whole sheet rather than leaving an entry that process would index out of range.
               if(isNegative(sheet.records[i].bytesFirst[j]) || isAtLeast(sheet.records[i].bytesFirst[j], sheet.tables.length)) {
                  throw new IllegalArgumentException();
               }
            }
         }

         short frameCount = input.readShort();
         sheet.codes = new short[frameCount];
         for(int i = constants[1]; !isAtLeast(i, frameCount); i++) {
            sheet.codes[i] = input.readShort();
            // Each frame's record index is checked the same way against records.length, which
            // keeps the lookup from codes into records in range in process.
            if(isNegative(sheet.codes[i]) || isAtLeast(sheet.codes[i], sheet.records.length)) {
               throw new IllegalArgumentException();
            }
         }

         return sheet;
      } catch (Exception e) {
         // Any failure, such as data that ends early, a negative count or an index out of range,
         // yields null, and storeSheet then keeps the placeholder.
         return null;
      }
   }

   /**
    * Stores the image bytes for an id, creating the shared holder if reset has not yet made one,
    * so an image can arrive before any sprite waits for it. The raw bytes are also saved to record
    * storage unless MidletMain.mode equals constants[2].
    */
   public static void storeSession(short spriteId, byte[] data) {
      ServerLink6 session;
      if(isNull(session = (ServerLink6)sessions.get(String.valueOf(spriteId)))) {
         session = new ServerLink6();
         sessions.put(String.valueOf(spriteId), session);
      }

      // Replaces any earlier image. If the conversion yields null, reset's 6000 ms retry requests
      // the image again.
      session.image = ByteTransform.toImage(data);
      // The raw bytes are saved, not the converted image, and reset later loads them under the
      // name built here.
      if(isNotEqual(MidletMain.mode, constants[2])) {
         String keyPrefix = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[27]});
         RecordStorage.saveRecord(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(keyPrefix, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]}))).append(spriteId))), data);
      }
   }

   /**
    * Removes image holders whose startTime is more than 60000 ms in the past. Hashtable key
    * enumerations are not fail-fast, so removing entries during the walk does not throw. Any
    * exception only ends the sweep, and the rest waits for the next call.
    */
   public static void purgeSessions() {
      try {
         Enumeration keys = sessions.keys();
         while(!isZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            ServerLink6 session = (ServerLink6)sessions.get(key);
            // Example: an entry stamped 70000 ms ago gives 1 and is removed, while one stamped
            // exactly 60000 ms ago gives 0 and stays. A sprite that keeps updating keeps its
            // holder, because reset restamps it on each call.
            if(isPositive(compareAfterMinute(System.currentTimeMillis() - session.startTime, 60000L))) {
               sessions.remove(key);
            }
         }
      } catch (Exception e) {
         // A failed sweep is dropped silently, and nothing is rolled back.
         return;
      }
   }

   /**
    * Runs the same sweep over the sheet cache with a limit of 600000 ms, ten minutes, measured
    * from each sheet's lastUsed.
    */
   public static void purgeSheets() {
      try {
         Enumeration keys = sheetCache.keys();
         while(!isZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            ServerSession sheet = (ServerSession)sheetCache.get(key);
            // After a sheet is removed, the next reset for that id finds no entry, caches a new
            // placeholder and sends a new request.
            if(isPositive(compareAfterTenMinutes(System.currentTimeMillis() - sheet.lastUsed, 600000L))) {
               sheetCache.remove(key);
            }
         }
      } catch (Exception e) {
         return;
      }
   }

   // Keeps contacting the login server until a handshake has been processed successfully.
   public static void runNetworkLoop() {
      // Each pass is one attempt on a new socket. A full parse of every entry is the only path
      // that assigns connecting, so every failure path leaves it unchanged and the loop tries
      // again.
      while(!isZero(connecting ? 1 : 0)) {
         try {
            // Before the first hello this opens the loading prompt. After a hello has been sent,
            // refreshRequested is true and later attempts skip it.
            if(isZero(refreshRequested ? 1 : 0)) {
               GameCanvas.openLoadingPrompt();
            }

            // Every attempt, the first included, waits 3120 ms, which also spaces out retries. An
            // interrupted sleep goes to the outer catch below.
            Thread.sleep(3120L);
            // The host, the expected replies and every separator are rebuilt from encoded bytes on
            // each attempt, and the port comes from constants[100].
            String hostKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[9]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]}));
            int port = constants[100];

            // try-with-resources closes the socket at the end of each attempt, whether it
            // succeeded or not.
            try (Socket socket = Session2.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Auto-flush is on because constants[2] is non-zero, so println sends the hello at
               // once without an explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), (boolean)(constants[2] != 0));
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each new socket starts unauthenticated, so hello is sent on every attempt, a
               // retry after a failed parse included.
               authenticated = (boolean)(constants[1] != 0);
               if(isZero(authenticated ? 1 : 0)) {
                  // Sends the hello text held by MainScreen.
                  writer.println(MainScreen.helloMessage);
                  refreshRequested = (boolean)(constants[2] != 0);
               }

               // At end of stream readLine returns null, trim then throws, and the outer catch
               // shows the connection error.
               String line = reader.readLine();
               String status = line.trim();
               String statusKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[29]});
               // The trimmed first line must equal the expected text exactly; anything else takes
               // the else branch.
               authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73]})));
               if(isNonZero(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  // The line after the title gives how many body lines follow. A non-number throws
                  // into the outer catch, and a count of zero or less leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  for(int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                     // Each body line is followed by a separator built from encoded bytes,
                     // including the last line.
                     StringBuffer appended = buffer.append(reader.readLine());
                     String separatorKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28]});
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[73]})));
                  }

                  // Three more single lines follow in a fixed order: a footer, the entry list and
                  // the name list.
                  String footer = reader.readLine();
                  String entryList = reader.readLine();
                  String nameList = reader.readLine();
                  String listKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[77]});
                  // Splits the name list on a delimiter built from encoded bytes. The entry list
                  // below is split with exactly the same encoded bytes.
                  String[] listNames = GameController.split(nameList, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73]})));

                  // Cleared before the entries are parsed, so it stays null even if the parse then
                  // fails.
                  GameCanvas.transition = null;

                  try {
                     String entryKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[77]});
                     String[] entries = GameController.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73]})));
                     String[] names = new String[entries.length];
                     String[] values = new String[entries.length];
                     short[] sizes = new short[entries.length];
                     byte[] kinds = new byte[entries.length];
                     int[] indices = new int[entries.length];
                     // Each entry needs at least four fields. Fewer throws
                     // ArrayIndexOutOfBoundsException into the inner catch, and the attempt fails.
                     for(int i = constants[1]; !isAtLeast(i, entries.length); i++) {
                        String entry = entries[i].trim();
                        String fieldKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[15]});
                        String[] fields = GameController.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[73]})));
                        names[i] = fields[constants[1]];
                        values[i] = fields[constants[2]];
                        // Short.parseShort and Byte.parseByte reject values outside -32768 to
                        // 32767 and -128 to 127, which also ends the attempt in the inner catch.
                        sizes[i] = Short.parseShort(fields[constants[4]]);
                        kinds[i] = Byte.parseByte(fields[constants[8]]);
                        // Each indices slot starts out holding its own position.
                        indices[i] = i;
                     }

                     // All five arrays share the index i and are filled in parallel; they replace
                     // the old ones, and the messages and names are added, only once every entry
                     // has parsed, so a failed attempt leaves them as they were and adds nothing
                     // that the next one adds again.
                     MidletMain.names = names;
                     MidletMain.values = values;
                     MidletMain.sizes = sizes;
                     MidletMain.kinds = kinds;
                     MidletMain.indices = indices;
                     // Adds three notices in order: the title, the joined body and the footer.
                     NoticeBoard.messages.addElement(title);
                     NoticeBoard.messages.addElement(buffer.toString());
                     NoticeBoard.messages.addElement(footer);
                     for(int i = constants[1]; !isAtLeast(i, listNames.length); i++) {
                        pending.addElement(listNames[i].trim());
                     }
                     // These steps run only after every entry has parsed, so a failed attempt
                     // never saves records, deletes the stores or rebuilds the screens.
                     MidletMain.saveRecords();
                     RecordStorage.deleteAllStores();
                     GameCanvas.initScreens();
                     GameCanvas.sceneRenderer.refresh();
                     // connecting takes the truth value of constants[1] here, and the while test
                     // reads it before any next attempt.
                     connecting = (boolean)(constants[1] != 0);
                  } catch (Exception e) {
                     String failureKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[7]});
                     // Shows a failure message built from encoded bytes. The earlier MidletMain
                     // arrays stay in place and connecting is unchanged, so the loop retries.
                     GameCanvas.showError(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[73]})));
                  }
               } else {
                  // On a status mismatch, the server's next line is shown as the error text, and
                  // the loop retries after its sleep.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception e) {
               // Socket, read and parse failures print their trace and show a fixed encoded
               // message, then the loop retries.
               e.printStackTrace();
               String errorKey = StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[7]});
               GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]})));
            }
         } catch (Exception e) {
            // Failures outside the socket block, such as an interrupted sleep, are printed and
            // start the next attempt.
            e.printStackTrace();
            // Failures outside the socket block also start the next attempt, so the loop ends only
            // through connecting.
            continue;
         }
      }
   }

   // Numeric constants, also used as the encoded bytes of the strings above.
   private static void initConstants() {
      // Holds 125 entries, each a fixed integer expression evaluated once. Every method reads them
      // by index, so reordering or changing one entry changes each number, index and string that
      // uses it.
      constants = new int[125];
      constants[0] = (0x2C ^ 0x29) << (" ".length() << " ".length());
      constants[1] = ((0x5B ^ 0x52) << (" ".length() << " ".length()) ^ "   ".length()) & (90 + 23 - -22 + 0 ^ (0xB1 ^ 0xB4) << (0x4E ^ 0x4B) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = (0x6F ^ 0x12) << "   ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length() << "   ".length();
      constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = ((0xCC ^ 0xC1) << (" ".length() << " ".length()) ^ (0xE9 ^ 0xC4)) << (" ".length() << " ".length());
      constants[8] = "   ".length();
      constants[9] = ((0x68 ^ 0x6F) << " ".length() ^ (0xA1 ^ 0xB6)) << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0x56 ^ 0x53;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = "   ".length() << " ".length();
      constants[14] = (0x11 ^ 4) << " ".length() ^ (0x18 ^ 0x35);
      constants[15] = (9 ^ 0x12) << " ".length();
      constants[16] = " ".length() << "   ".length();
      constants[17] = (0x86 ^ 0xC3) << " ".length() ^ 47 + 120 - 52 + 16;
      constants[18] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length())) ^ (0xE ^ 0x49);
      constants[19] = (14 + 118 - 38 + 87 ^ (0x76 ^ 0x7D) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[20] = 0xBA ^ 0xB1;
      constants[21] = ((0x64 ^ 0x3D) << " ".length() ^ 117 + 36 - 44 + 20) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = (0x6B ^ 0x48) << " ".length() ^ (0xC4 ^ 0x8F);
      constants[24] = "   ".length() << ("   ".length() << " ".length()) ^ 70 + 67 - 89 + 115;
      constants[25] = ((0x64 ^ 0x79) << (" ".length() << " ".length()) ^ (0x2C ^ 0x5F)) << " ".length();
      constants[26] = (0xBA ^ 0x91) << (" ".length() << " ".length()) ^ 84 + 113 - 130 + 96;
      constants[27] = 0xF7 ^ 0xC2;
      constants[28] = 0x88 ^ 0xB1;
      constants[29] = 0x9F ^ 0xAC;
      constants[30] = ((0xC5 ^ 0x84) << " ".length() ^ 9 + 154 - -16 + 2) << " ".length();
      constants[31] = (0x45 ^ 0x6C) << " ".length();
      constants[32] = 0xCE ^ 0x8B ^ (0x65 ^ 0x60) << " ".length();
      constants[33] = (0x55 ^ 0x5C) << "   ".length() ^ (0xE4 ^ 0xC7);
      constants[34] = 0x1F ^ 0xE;
      constants[35] = (0x8D ^ 0x96) << (" ".length() << " ".length());
      constants[36] = (0x9D ^ 0x94) << " ".length();
      constants[37] = 0xD8 ^ 0x9F ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
      constants[38] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7E ^ 0x39);
      constants[39] = (0xDF ^ 0xC6) << (" ".length() << " ".length()) ^ (0xD2 ^ 0xA3);
      constants[40] = 0x42 ^ 0x69;
      constants[41] = (0x33 ^ 0x38) << " ".length();
      constants[42] = 0x42 ^ 0x55;
      constants[43] = (0x1B ^ 0xE) << (" ".length() << " ".length());
      constants[44] = 0xB4 ^ 0xAD;
      constants[45] = 0x43 ^ 0xA;
      constants[46] = ((0xEC ^ 0xB3) << " ".length() ^ 89 + 66 - 92 + 116) << " ".length();
      constants[47] = (0xA0 ^ 0xB5) << "   ".length() ^ 96 + 148 - 190 + 125;
      constants[48] = (0x38 ^ 3) << " ".length();
      constants[49] = ((0x67 ^ 0x62) << "   ".length() ^ (0x41 ^ 0x6E)) << (" ".length() << " ".length());
      constants[50] = (0x34 ^ 0x3D) << (" ".length() << " ".length()) ^ (0x5E ^ 0x67);
      constants[51] = (0xB5 ^ 0x80) << " ".length();
      constants[52] = (" ".length() << " ".length() ^ (0x8A ^ 0x87)) << " ".length();
      constants[53] = (0x9C ^ 0xA1) << " ".length() ^ (0x71 ^ 0x14);
      constants[54] = (0x7C ^ 5) << " ".length() ^ 94 + 128 - 198 + 135;
      constants[55] = " ".length() << (0x5C ^ 0x59);
      constants[56] = 0x3A ^ 0x1B;
      constants[57] = (0x74 ^ 0x4D) << (" ".length() << " ".length()) ^ 56 + 102 - 49 + 22;
      constants[58] = (0x3A ^ 0x2B) << " ".length();
      constants[59] = " ".length() ^ (0x4C ^ 0x5D) << " ".length();
      constants[60] = (0x76 ^ 0x33 ^ (0x76 ^ 0x6B) << (" ".length() << " ".length())) << " ".length();
      constants[61] = (5 ^ 0x42 ^ (0x15 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
      constants[62] = 4 ^ 0x21;
      constants[63] = (0x7F ^ 0x62) << (" ".length() << " ".length());
      constants[64] = (0x5E ^ 0x4D) << " ".length();
      constants[65] = 0x30 ^ 0x17;
      constants[66] = 0x7F ^ 0x34 ^ (0x31 ^ 0x20) << " ".length();
      constants[67] = (7 + 98 - -44 + 4 ^ (0x65 ^ 0x42) << (" ".length() << " ".length())) << "   ".length();
      constants[68] = 0x54 ^ 0x7D;
      constants[69] = ((0x4D ^ 0x46) << (" ".length() << (" ".length() << " ".length())) ^ 122 + 98 - 86 + 31) << " ".length();
      constants[70] = 0x4C ^ 0xD;
      constants[71] = (0xBE ^ 0xB5) << (" ".length() << " ".length());
      constants[72] = 0x5B ^ 0x76;
      constants[73] = 0xEE ^ 0xC1 ^ (0x9F ^ 0x96) << " ".length();
      constants[74] = (0x3F ^ 0x28) << " ".length();
      constants[75] = 0x72 ^ 0x5D;
      constants[76] = 0xA6 ^ 0x97;
      constants[77] = (0x71 ^ 0x4E ^ (0x3E ^ 0x27) << " ".length()) << (" ".length() << " ".length());
      constants[78] = " ".length() << ("   ".length() << " ".length());
      constants[79] = 0x24 ^ 0xB ^ (0x82 ^ 0xBD) << " ".length();
      constants[80] = (0x47 ^ 0x60) << " ".length();
      constants[81] = (0x1D ^ 0x20) << " ".length();
      constants[82] = (0x48 ^ 0x6B) << " ".length();
      constants[83] = (0x3D ^ 0x2A) << (" ".length() << " ".length()) ^ (0x9D ^ 0xAE);
      constants[84] = 0xC2 ^ 0xB9 ^ (0x11 ^ 0x16) << " ".length();
      constants[85] = 0x52 ^ 1;
      constants[86] = (" ".length() << (" ".length() << " ".length()) ^ (0xBB ^ 0x86)) << " ".length();
      constants[87] = ((0x98 ^ 0xBD) << " ".length() ^ (0x60 ^ 0x21)) << "   ".length();
      constants[88] = 0xDF ^ 0xAE;
      constants[89] = 0x40 ^ 3;
      constants[90] = ((0x16 ^ 0x1D) << "   ".length() ^ (0x1F ^ 0x40)) << "   ".length();
      constants[91] = ((0xD ^ 0x24) << (" ".length() << " ".length()) ^ 132 + 88 - 59 + 24) << " ".length();
      constants[92] = 0x12 ^ 0x29;
      constants[93] = ("   ".length() << "   ".length() ^ (0x59 ^ 0x4E)) << (" ".length() << " ".length());
      constants[94] = (0xA8 ^ 0xAF) << (" ".length() << (" ".length() << " ".length()));
      constants[95] = (0x94 ^ 0x8B) << " ".length();
      constants[96] = 0xEE ^ 0xB1 ^ "   ".length() << (0x2C ^ 0x29);
      constants[97] = 161 + 21 - -24 + 39 ^ (0 ^ 0x5F) << " ".length();
      constants[98] = ((0x60 ^ 0x47) << (" ".length() << " ".length()) ^ 149 + 100 - 214 + 118) << (" ".length() << (" ".length() << " ".length()));
      constants[99] = 0x76 ^ 0x31;
      constants[100] = 516 + 1358 - -50 + 1409 << " ".length();
      constants[101] = (0x21 ^ 4 ^ (0x33 ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
      constants[102] = (0x5F ^ 0x52) << "   ".length() ^ (0xA4 ^ 0xBF);
      constants[103] = (6 ^ 9) << "   ".length() ^ (0x65 ^ 0x50);
      constants[104] = (0x4A ^ 0x67) << " ".length();
      constants[105] = (0x79 ^ 0x6E) << " ".length() ^ (9 ^ 0x46);
      constants[106] = (0xED ^ 0x8A ^ (0x6F ^ 0x5A) << " ".length()) << "   ".length();
      constants[107] = (103 + 101 - 139 + 86 ^ (0xA2 ^ 0x8D) << (" ".length() << " ".length())) << " ".length();
      constants[108] = 0x46 ^ 0x3F;
      constants[109] = 0xC5 ^ 0x90;
      constants[110] = 182 + 90 - 241 + 220 ^ (0x4D ^ 2) << " ".length();
      constants[111] = (0x5E ^ 3 ^ (0x97 ^ 0xBE) << " ".length()) << "   ".length();
      constants[112] = 0xC0 ^ 0x99;
      constants[113] = (0xE0 ^ 0x97) << " ".length() ^ 182 + 24 - 174 + 153;
      constants[114] = (207 + 149 - 333 + 208 ^ (0x12 ^ 0x71) << " ".length()) << " ".length();
      constants[115] = (0x38 ^ 0x27 ^ (0x52 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x49 ^ 0x5E) << (" ".length() << " ".length()) ^ (0x74 ^ 0x6D);
      constants[117] = (0x7E ^ 0x5B) << " ".length();
      constants[118] = (0x5B ^ 0x48) << (" ".length() << " ".length());
      constants[119] = 0x9D ^ 0x8C ^ (0x29 ^ 0xC) << " ".length();
      constants[120] = (6 ^ 0x11) << (" ".length() << " ".length());
      constants[121] = (0x75 ^ 4) << " ".length() ^ 25 + 28 - -2 + 136;
      constants[122] = (145 + 117 - 119 + 30 ^ (0x54 ^ 0x15) << " ".length()) << " ".length();
      constants[123] = 0x2D ^ 0x72;
      constants[124] = "   ".length() << (0x3B ^ 0x7C ^ (0x7A ^ 0x5B) << " ".length());
   }

   /**
    * The helpers below each wrap one comparison. The three compare methods return -1, 0 or 1, so
    * isPositive on their result means strictly greater.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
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

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   /**
    * Example: compareElapsed(3500, 3000) is 1, compareElapsed(3000, 3000) is 0 and
    * compareElapsed(2000, 3000) is -1.
    */
   private static int compareElapsed(long value, long other) {
      return value < other?-1:(value == other?0:1);
   }

   private static int compareAfterMinute(long value, long other) {
      return value < other?-1:(value == other?0:1);
   }

   private static int compareAfterTenMinutes(long value, long other) {
      return value < other?-1:(value == other?0:1);
   }

   /**
    * Drops all shared state and sets the three flags false. With constants null, the constructor,
    * spawn and reset fail until cinitclone runs again, and cinitclone leaves connecting,
    * authenticated and refreshRequested as they are.
    */
   public static void clears() {
      sheets = null;
      sessions = null;
      sheetCache = null;
      connecting = (boolean)(0 != 0);
      authenticated = (boolean)(0 != 0);
      pending = null;
      refreshRequested = (boolean)(0 != 0);
      constants = null;
   }

}
