package unnamed;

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
import java.util.Enumeration;
import java.util.Hashtable;

public final class ConnectionTask extends ServerSession
{
   private short sessionKey;
   private SocketSync2 entry;
   private int offsetX;
   private int offsetY;
   private int frame;
   private int mirror;
   private byte remaining;
   private long expireTime;
   private static SocketLoader3[] pageCache;
   private static Hashtable entryTable;
   private static Hashtable pageTable;
   private boolean reversed;

   public static boolean loaded;
   public static boolean authenticated;
   public static MessageQueue messages;
   public static boolean greeted;
   private static int[] constants;

   static {
      Static.regClass(115);
      cinitclone();
   }

   public ConnectionTask() {
      this.remaining = (byte) constants[1];
      this.expireTime = 0L;
   }

   private static void initConstants() {
      constants = new int[125];
      constants[0] = (0x2c ^ 0x29) << (" ".length() << " ".length());
      constants[1] = ((0x5b ^ 0x52) << (" ".length() << " ".length()) ^ "   ".length())
            & (90 + 23 - -22 + 0 ^ (0xb1 ^ 0xb4) << (0x4e ^ 0x4b) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = (0x6f ^ 0x12) << "   ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length() << "   ".length();
      constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = ((0xcc ^ 0xc1) << (" ".length() << " ".length()) ^ (0xe9 ^ 0xc4)) << (" ".length() << " ".length());
      constants[8] = "   ".length();
      constants[9] = ((0x68 ^ 0x6f) << " ".length() ^ (0xa1 ^ 0xb6)) << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0x56 ^ 0x53;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = "   ".length() << " ".length();
      constants[14] = (0x11 ^ 4) << " ".length() ^ (0x18 ^ 0x35);
      constants[15] = (9 ^ 0x12) << " ".length();
      constants[16] = " ".length() << "   ".length();
      constants[17] = (0x86 ^ 0xc3) << " ".length() ^ 47 + 120 - 52 + 16;
      constants[18] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length())) ^ (0xe ^ 0x49);
      constants[19] = (14 + 118 - 38 + 87 ^ (0x76 ^ 0x7d) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[20] = 0xba ^ 0xb1;
      constants[21] = ((0x64 ^ 0x3d) << " ".length() ^ 117 + 36 - 44 + 20) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = (0x6b ^ 0x48) << " ".length() ^ (0xc4 ^ 0x8f);
      constants[24] = "   ".length() << ("   ".length() << " ".length()) ^ 70 + 67 - 89 + 115;
      constants[25] = ((0x64 ^ 0x79) << (" ".length() << " ".length()) ^ (0x2c ^ 0x5f)) << " ".length();
      constants[26] = (0xba ^ 0x91) << (" ".length() << " ".length()) ^ 84 + 113 - 130 + 96;
      constants[27] = 0xf7 ^ 0xc2;
      constants[28] = 0x88 ^ 0xb1;
      constants[29] = 0x9f ^ 0xac;
      constants[30] = ((0xc5 ^ 0x84) << " ".length() ^ 9 + 154 - -16 + 2) << " ".length();
      constants[31] = (0x45 ^ 0x6c) << " ".length();
      constants[32] = 0xce ^ 0x8b ^ (0x65 ^ 0x60) << " ".length();
      constants[33] = (0x55 ^ 0x5c) << "   ".length() ^ (0xe4 ^ 0xc7);
      constants[34] = 0x1f ^ 0xe;
      constants[35] = (0x8d ^ 0x96) << (" ".length() << " ".length());
      constants[36] = (0x9d ^ 0x94) << " ".length();
      constants[37] = 0xd8 ^ 0x9f ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
      constants[38] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7e ^ 0x39);
      constants[39] = (0xdf ^ 0xc6) << (" ".length() << " ".length()) ^ (0xd2 ^ 0xa3);
      constants[40] = 0x42 ^ 0x69;
      constants[41] = (0x33 ^ 0x38) << " ".length();
      constants[42] = 0x42 ^ 0x55;
      constants[43] = (0x1b ^ 0xe) << (" ".length() << " ".length());
      constants[44] = 0xb4 ^ 0xad;
      constants[45] = 0x43 ^ 0xa;
      constants[46] = ((0xec ^ 0xb3) << " ".length() ^ 89 + 66 - 92 + 116) << " ".length();
      constants[47] = (0xa0 ^ 0xb5) << "   ".length() ^ 96 + 148 - 190 + 125;
      constants[48] = (0x38 ^ 3) << " ".length();
      constants[49] = ((0x67 ^ 0x62) << "   ".length() ^ (0x41 ^ 0x6e)) << (" ".length() << " ".length());
      constants[50] = (0x34 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x5e ^ 0x67);
      constants[51] = (0xb5 ^ 0x80) << " ".length();
      constants[52] = (" ".length() << " ".length() ^ (0x8a ^ 0x87)) << " ".length();
      constants[53] = (0x9c ^ 0xa1) << " ".length() ^ (0x71 ^ 0x14);
      constants[54] = (0x7c ^ 5) << " ".length() ^ 94 + 128 - 198 + 135;
      constants[55] = " ".length() << (0x5c ^ 0x59);
      constants[56] = 0x3a ^ 0x1b;
      constants[57] = (0x74 ^ 0x4d) << (" ".length() << " ".length()) ^ 56 + 102 - 49 + 22;
      constants[58] = (0x3a ^ 0x2b) << " ".length();
      constants[59] = " ".length() ^ (0x4c ^ 0x5d) << " ".length();
      constants[60] = (0x76 ^ 0x33 ^ (0x76 ^ 0x6b) << (" ".length() << " ".length())) << " ".length();
      constants[61] = (5 ^ 0x42 ^ (0x15 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
      constants[62] = 4 ^ 0x21;
      constants[63] = (0x7f ^ 0x62) << (" ".length() << " ".length());
      constants[64] = (0x5e ^ 0x4d) << " ".length();
      constants[65] = 0x30 ^ 0x17;
      constants[66] = 0x7f ^ 0x34 ^ (0x31 ^ 0x20) << " ".length();
      constants[67] = (7 + 98 - -44 + 4 ^ (0x65 ^ 0x42) << (" ".length() << " ".length())) << "   ".length();
      constants[68] = 0x54 ^ 0x7d;
      constants[69] = ((0x4d ^ 0x46) << (" ".length() << (" ".length() << " ".length())) ^ 122 + 98 - 86 + 31)
            << " ".length();
      constants[70] = 0x4c ^ 0xd;
      constants[71] = (0xbe ^ 0xb5) << (" ".length() << " ".length());
      constants[72] = 0x5b ^ 0x76;
      constants[73] = 0xee ^ 0xc1 ^ (0x9f ^ 0x96) << " ".length();
      constants[74] = (0x3f ^ 0x28) << " ".length();
      constants[75] = 0x72 ^ 0x5d;
      constants[76] = 0xa6 ^ 0x97;
      constants[77] = (0x71 ^ 0x4e ^ (0x3e ^ 0x27) << " ".length()) << (" ".length() << " ".length());
      constants[78] = " ".length() << ("   ".length() << " ".length());
      constants[79] = 0x24 ^ 0xb ^ (0x82 ^ 0xbd) << " ".length();
      constants[80] = (0x47 ^ 0x60) << " ".length();
      constants[81] = (0x1d ^ 0x20) << " ".length();
      constants[82] = (0x48 ^ 0x6b) << " ".length();
      constants[83] = (0x3d ^ 0x2a) << (" ".length() << " ".length()) ^ (0x9d ^ 0xae);
      constants[84] = 0xc2 ^ 0xb9 ^ (0x11 ^ 0x16) << " ".length();
      constants[85] = 0x52 ^ 1;
      constants[86] = (" ".length() << (" ".length() << " ".length()) ^ (0xbb ^ 0x86)) << " ".length();
      constants[87] = ((0x98 ^ 0xbd) << " ".length() ^ (0x60 ^ 0x21)) << "   ".length();
      constants[88] = 0xdf ^ 0xae;
      constants[89] = 0x40 ^ 3;
      constants[90] = ((0x16 ^ 0x1d) << "   ".length() ^ (0x1f ^ 0x40)) << "   ".length();
      constants[91] = ((0xd ^ 0x24) << (" ".length() << " ".length()) ^ 132 + 88 - 59 + 24) << " ".length();
      constants[92] = 0x12 ^ 0x29;
      constants[93] = ("   ".length() << "   ".length() ^ (0x59 ^ 0x4e)) << (" ".length() << " ".length());
      constants[94] = (0xa8 ^ 0xaf) << (" ".length() << (" ".length() << " ".length()));
      constants[95] = (0x94 ^ 0x8b) << " ".length();
      constants[96] = 0xee ^ 0xb1 ^ "   ".length() << (0x2c ^ 0x29);
      constants[97] = 161 + 21 - -24 + 39 ^ (0 ^ 0x5f) << " ".length();
      constants[98] = ((0x60 ^ 0x47) << (" ".length() << " ".length()) ^ 149 + 100 - 214 + 118)
            << (" ".length() << (" ".length() << " ".length()));
      constants[99] = 0x76 ^ 0x31;
      constants[100] = 516 + 1358 - -50 + 1409 << " ".length();
      constants[101] = (0x21 ^ 4 ^ (0x33 ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
      constants[102] = (0x5f ^ 0x52) << "   ".length() ^ (0xa4 ^ 0xbf);
      constants[103] = (6 ^ 9) << "   ".length() ^ (0x65 ^ 0x50);
      constants[104] = (0x4a ^ 0x67) << " ".length();
      constants[105] = (0x79 ^ 0x6e) << " ".length() ^ (9 ^ 0x46);
      constants[106] = (0xed ^ 0x8a ^ (0x6f ^ 0x5a) << " ".length()) << "   ".length();
      constants[107] = (103 + 101 - 139 + 86 ^ (0xa2 ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
      constants[108] = 0x46 ^ 0x3f;
      constants[109] = 0xc5 ^ 0x90;
      constants[110] = 182 + 90 - 241 + 220 ^ (0x4d ^ 2) << " ".length();
      constants[111] = (0x5e ^ 3 ^ (0x97 ^ 0xbe) << " ".length()) << "   ".length();
      constants[112] = 0xc0 ^ 0x99;
      constants[113] = (0xe0 ^ 0x97) << " ".length() ^ 182 + 24 - 174 + 153;
      constants[114] = (207 + 149 - 333 + 208 ^ (0x12 ^ 0x71) << " ".length()) << " ".length();
      constants[115] = (0x38 ^ 0x27 ^ (0x52 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x49 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x74 ^ 0x6d);
      constants[117] = (0x7e ^ 0x5b) << " ".length();
      constants[118] = (0x5b ^ 0x48) << (" ".length() << " ".length());
      constants[119] = 0x9d ^ 0x8c ^ (0x29 ^ 0xc) << " ".length();
      constants[120] = (6 ^ 0x11) << (" ".length() << " ".length());
      constants[121] = (0x75 ^ 4) << " ".length() ^ 25 + 28 - -2 + 136;
      constants[122] = (145 + 117 - 119 + 30 ^ (0x54 ^ 0x15) << " ".length()) << " ".length();
      constants[123] = 0x2d ^ 0x72;
      constants[124] = "   ".length() << (0x3b ^ 0x7c ^ (0x7a ^ 0x5b) << " ".length());
   }

   /**
    * Builds the constants first because the pageCache size and the constructor's default repeat
    * count are read from them. Any ConnectionTask created before this runs fails on the null
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      pageCache = new SocketLoader3[constants[0]];
      entryTable = new Hashtable();
      pageTable = new Hashtable();
      messages = new MessageQueue();
   }

   /**
    * Queues one animation task for page key index at (posX, posY). A positive durationSeconds
    * makes the task time-limited and then repeatCount is ignored; otherwise expireTime is -1 and
    * repeatCount (with the reversed flag) decides when the task ends. The task only joins
    * pendingQueue here; loading happens later in step().
    */
   public static void addTask(final short index, final int posX, final int posY, final byte repeatCount, final short durationSeconds, final int directionFlag) {
      ConnectionTask element;
      element = new ConnectionTask();
      element.sessionKey = index;
      element.offsetX = posX;
      element.offsetY = posY;
      element.remaining = repeatCount;
      // A negative repeat count takes the flag from constants[2], any other from constants[1].
      // step() counts passes down only while the flag is false; with it true the task restarts its
      // frames without limit.
      if (negative(element.remaining)) {
         element.reversed = (constants[2] != 0x0);
      }
      else {
         element.reversed = (constants[1] != 0x0);
      }
      if (positive(durationSeconds)) {
         // durationSeconds times constants[3] is formed in int arithmetic and only then added to
         // the long clock.
         element.expireTime = System.currentTimeMillis() + durationSeconds * constants[3];
      }
      else {
         // -1 is the "no time limit" marker that step() tests against; any other value is an
         // absolute deadline in milliseconds.
         element.expireTime = -1L;
      }
      element.mirror = directionFlag;
      pendingQueue.addElement(element);
   }

   /**
    * sessionKey indexes pageCache directly, so it must be non-negative and below constants[0], the
    * array length. Out-of-range keys throw here, which step() catches but handleEvent() does not.
    */
   private SocketLoader3 currentPage() {
      return ConnectionTask.pageCache[this.sessionKey];
   }

   /**
    * Draws every part of the current frame. Nothing is drawn until the page codes and the image
    * have both arrived, so a task may sit invisible for several steps.
    */
   @Override
   public final void handleEvent(final ScaledGraphics scaledGraphics) {
      if (!notNull(this.entry) || !notNull(this.entry.image) || !notNull(this.currentPage().codes)) {
         return;
      }
      // codes[frame] selects a block and each part of that block points at an entry by outBytes.
      // outBytes is signed, so an index byte above 127 becomes negative and throws.
      RemoteClient2 group = this.currentPage().blocks[this.currentPage().codes[this.frame]];
      // primaryShorts, secondaryShorts and outBytes always have the same length because parsePage
      // allocates all three from one count.
      for (int i = constants[1]; !atLeast(i, group.primaryShorts.length); ++i) {
         SocketLoader3 parent = this.currentPage();
         int n = group.outBytes[i];
         ServerClient entry = parent.entries[n];
         // A positive mirror adds the part's X offset, anything else subtracts it, which flips the
         // frame around offsetX. The two calls also differ in the transform and anchor arguments,
         // so both branches must change together.
         if (positive(this.mirror)) {
            scaledGraphics.drawRegion(this.entry.image, entry.attempts, entry.delayMs, entry.retries, entry.lastCode, constants[1], this.offsetX + group.primaryShorts[i], this.offsetY + group.secondaryShorts[i] - constants[2], constants[0]);
         }
         else {
            scaledGraphics.drawRegion(this.entry.image, entry.attempts, entry.delayMs, entry.retries, entry.lastCode, constants[4], this.offsetX - group.primaryShorts[i], this.offsetY + group.secondaryShorts[i] - constants[2], constants[5]);
         }
      }
   }

   @Override
   public final void step() {
      try {
         // The slot is refreshed from pageTable on every step, so a page swapped in by cachePage
         // is picked up without touching pageCache directly.
         ConnectionTask.pageCache[this.sessionKey] = (SocketLoader3) ConnectionTask.pageTable.get(String.valueOf(this.sessionKey));
         // request the page from the server when missing, retrying every 3 seconds until it arrives
         if (isNull(ConnectionTask.pageCache[this.sessionKey])) {
            // The empty placeholder goes into pageTable before the request is sent. cachePage
            // looks the key up without a null check, so a reply for a key with no placeholder
            // fails there.
            ConnectionTask.pageCache[this.sessionKey] = new SocketLoader3();
            ConnectionTask.pageTable.put(String.valueOf(this.sessionKey), ConnectionTask.pageCache[this.sessionKey]);
            this.currentPage().lastUpdate = System.currentTimeMillis();
            // The first byte tells the request kind apart: constants[2] asks for a page,
            // constants[1] (used below) asks for an image.
            PacketSender.getInstance().sendByteShortPair((byte) constants[2], this.sessionKey);
         }
         else if (isNull(this.currentPage().codes) && positive(compare(System.currentTimeMillis() - this.currentPage().lastUpdate, 3000L))) {
            this.currentPage().lastUpdate = System.currentTimeMillis();
            PacketSender.getInstance().sendByteShortPair((byte) constants[2], this.sessionKey);
         }
         if (notNull(this.currentPage().codes)) {
            // Images are shared between tasks by key through entryTable, so several tasks with the
            // same sessionKey load and poll only once.
            this.entry = (SocketSync2) ConnectionTask.entryTable.get(String.valueOf(this.sessionKey));
            if (isNull(this.entry)) {
               this.entry = new SocketSync2();
               ConnectionTask.entryTable.put(String.valueOf(this.sessionKey), this.entry);
               final SocketSync2 entry = this.entry;
               String recordKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[27] });
               // The record name is this decoded prefix followed by the key. storeEntry builds the
               // same name from the same bytes, and both must stay identical or stored images are
               // never found again.
               String recordPrefix = StringDecoder.decryptBlowfish(recordKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73] }));
               // try the locally stored image first, otherwise ask the server for it
               entry.image = ByteCodec.decodeImage(NetSync.loadRecord(String.valueOf(new StringBuilder(recordPrefix).append(this.sessionKey))));
               // Only a local miss leads to a network request. lastPoll is stamped first so the
               // 6000 ms retry below counts from this request.
               if (isNull(this.entry.image)) {
                  this.entry.lastPoll = System.currentTimeMillis();
                  PacketSender.getInstance().sendByteShortPair((byte) constants[1], this.sessionKey);
               }
            }
            else if (isNull(this.entry.image) && positive(compare(System.currentTimeMillis() - this.entry.lastPoll, 6000L))) {
               this.entry.lastPoll = System.currentTimeMillis();
               PacketSender.getInstance().sendByteShortPair((byte) constants[1], this.sessionKey);
            }
         }
         if (!notNull(this.entry) || !notNull(this.entry.image) || !notNull(this.currentPage().codes)) {
            return;
         }
         // Frames only advance once both page and image are present, so a slow download does not
         // consume the repeat count.
         this.frame += constants[2];
         if (atLeast(this.frame, this.currentPage().codes.length)) {
            // A time limit takes precedence: the frames keep looping until the deadline passes,
            // then the task removes itself on the next wrap.
            if (nonZero(compare(this.expireTime, -1L))) {
               if (notPositive(compare(this.expireTime - System.currentTimeMillis(), 0L))) {
                  ConnectionTask.pendingQueue.removeElement(this);
               }
               else {
                  this.frame = constants[1];
               }
            }
            else if (isZero(this.reversed ? 1 : 0)) {
               // remaining is a byte that counts completed passes; the task leaves the queue when
               // it reaches zero or below.
               this.remaining -= constants[2];
               if (notPositive(this.remaining)) {
                  ConnectionTask.pendingQueue.removeElement(this);
               }
               else {
                  this.frame = constants[1];
               }
            }
            else {
               this.frame = constants[1];
            }
         }
         // Stamping startTime on every step keeps pruneEntries from dropping an image that a live
         // task still draws.
         this.entry.startTime = System.currentTimeMillis();
      }
      catch (Exception ex) {
         String messageKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[77] });
         System.out.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(messageKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94] }))).append(ex.toString())));
      }
   }

   /**
    * Stores a downloaded page for key n. Only a page whose stored copy still has no codes is
    * replaced, so the first complete page wins and later duplicates are ignored. The key must
    * already hold the placeholder put there by step(), or the lookup result is null and the codes
    * access throws.
    */
   public static void cachePage(final short n, final byte[] array) {
      if (isNull(((SocketLoader3) ConnectionTask.pageTable.get(String.valueOf(n))).codes)) {
         new SocketLoader3();
         SocketLoader3 parsedPage = parsePage(n, array);
         if (!isNull(parsedPage)) {
            ConnectionTask.pageTable.put(String.valueOf(n), parsedPage);
         }
      }
   }

   /**
    * Reads a page in DataInputStream big-endian order. It starts with a signed entry count byte,
    * then per entry one skipped byte and four unsigned bytes. Next comes a short block count, then
    * per block a count byte followed by that many (short X, short Y, byte entry index) parts. Last
    * are a short code count and the codes. Two entries take 1 + 2*5 = 11 bytes, and a block of
    * three parts takes 1 + 3*5 = 16 bytes.
    */
   private static SocketLoader3 parsePage(final short n, final byte[] array) {
      try {
         final SocketLoader3 socketLoader3 = new SocketLoader3();
         final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array);
         final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
         // A negative count byte or short makes the array allocation throw, which the catch below
         // turns into a null result, as it does for truncated data.
         socketLoader3.entries = new ServerClient[dataInputStream.readByte()];
         for (int i = constants[1]; !atLeast(i, socketLoader3.entries.length); ++i) {
            socketLoader3.entries[i] = new ServerClient();
            // This byte is read only to keep the stream aligned; its value is dropped.
            dataInputStream.readByte();
            socketLoader3.entries[i].attempts = dataInputStream.readUnsignedByte();
            socketLoader3.entries[i].delayMs = dataInputStream.readUnsignedByte();
            socketLoader3.entries[i].retries = dataInputStream.readUnsignedByte();
            socketLoader3.entries[i].lastCode = dataInputStream.readUnsignedByte();
         }
         socketLoader3.blocks = new RemoteClient2[dataInputStream.readShort()];
         for (int j = constants[1]; !atLeast(j, socketLoader3.blocks.length); ++j) {
            socketLoader3.blocks[j] = new RemoteClient2();
            final byte count = dataInputStream.readByte();
            socketLoader3.blocks[j].primaryShorts = new short[count];
            socketLoader3.blocks[j].secondaryShorts = new short[count];
            socketLoader3.blocks[j].outBytes = new byte[count];
            for (int k = constants[1]; !atLeast(k, count); ++k) {
               socketLoader3.blocks[j].primaryShorts[k] = dataInputStream.readShort();
               socketLoader3.blocks[j].secondaryShorts[k] = dataInputStream.readShort();
               socketLoader3.blocks[j].outBytes[k] = dataInputStream.readByte();
            }
         }
         final short codeCount = dataInputStream.readShort();
         socketLoader3.codes = new short[codeCount];
         for (int l = constants[1]; !atLeast(l, codeCount); ++l) {
            socketLoader3.codes[l] = dataInputStream.readShort();
         }
         return socketLoader3;
      }
      catch (Exception ex) {
         return null;
      }
   }

   /**
    * Keeps a downloaded image for key n and, unless MainMidlet.mode equals constants[2], also
    * persists the raw bytes under the same record name step() loads from.
    */
   public static void storeEntry(final short n, final byte[] array) {
      SocketSync2 image2;
      // The entry is created if no task has asked yet, so a task arriving later finds the image
      // without requesting it.
      if (isNull(image2 = (SocketSync2) ConnectionTask.entryTable.get(String.valueOf(n)))) {
         image2 = new SocketSync2();
         ConnectionTask.entryTable.put(String.valueOf(n), image2);
      }
      image2.image = ByteCodec.decodeImage(array);
      if (notEqual(MainMidlet.mode, constants[2])) {
         String recordKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[27] });
         NetSync.storeRecord(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(recordKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73] }))).append(n)), array);
      }
   }

   // drops image entries unused for more than a minute
   public static void pruneEntries() {
      try {
         // Hashtable key enumerations are not fail-fast, so removing keys during the walk does not
         // throw. Any other exception, such as an entry with a missing field, just stops this
         // pass.
         final Enumeration keys = ConnectionTask.entryTable.keys();
         while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
            final String s = (String) keys.nextElement();
            final SocketSync2 socketSync2 = (SocketSync2) ConnectionTask.entryTable.get(s);
            // Removal needs an age strictly above 60000 ms since a task last stamped startTime.
            if (positive(compareEntryAge(System.currentTimeMillis() - socketSync2.startTime, 60000L))) {
               ConnectionTask.entryTable.remove(s);
            }
         }
      }
      catch (Exception ex) {
         return;
      }
   }

   // drops pages unused for more than ten minutes
   public static void prunePages() {
      try {
         final Enumeration keys = ConnectionTask.pageTable.keys();
         while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
            final String s = (String) keys.nextElement();
            final SocketLoader3 socketLoader3 = (SocketLoader3) ConnectionTask.pageTable.get(s);
            // Removal needs an age strictly above 600000 ms, measured from the page's startTime.
            if (positive(comparePageAge(System.currentTimeMillis() - socketLoader3.startTime, 600000L))) {
               ConnectionTask.pageTable.remove(s);
            }
         }
      }
      catch (Exception ex) {
         return;
      }
   }

   /**
    * Blocking connect-and-load loop that repeats while loaded is true. Each pass waits 3120 ms,
    * opens a socket, sends the greeting and reads the reply. Any failure shows a message or is
    * swallowed, and the next pass tries again.
    */
   public static void runNetworkLoop() {
      while (!isZero(ConnectionTask.loaded ? 1 : 0)) {
         try {
            // The connecting screen is shown only until the first greeting has gone out.
            if (isZero(ConnectionTask.greeted ? 1 : 0)) {
               GameView.showConnecting();
            }
            // The wait also comes before the first attempt, so even a good connection starts at
            // least 3120 ms after the loop begins.
            Thread.sleep(3120L);
            final String hostKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[9] });
            final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73] }));
            final int port = constants[100];
            // try-with-resources closes the socket on every path, including the parse-error and
            // failure branches below.
            try (Socket socket = SocketHelper.connect(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush is taken from constants[2]. Without a flush the greeting would stay
               // buffered while readLine below waits for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each new socket starts unauthenticated, so the greeting is sent on every pass, a
               // retry after a failed entry parse included; greeted stays set afterwards even if
               // the reply is rejected.
               ConnectionTask.authenticated = constants[1] != 0;
               if (isZero(ConnectionTask.authenticated ? 1 : 0)) {
                  writer.println(GameScreen.statusText);
                  ConnectionTask.greeted = constants[2] != 0;
               }
               // readLine returns null when the server closes early, and the trim then throws into
               // the failure branch below.
               final String firstLine = reader.readLine();
               final String reply = firstLine.trim();
               final String replyKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[29] });
               ConnectionTask.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[73] })));
               // The reply continues as: a title line, a line count, that many body lines, a
               // footer, an entry list line and a message list line. A rejected reply instead
               // carries one line that is shown to the user.
               if (nonZero(ConnectionTask.authenticated ? 1 : 0)) {
                  final String title = reader.readLine();
                  // A non-numeric count throws NumberFormatException, which reaches the failure
                  // branch below.
                  final int lineCount = Integer.parseInt(reader.readLine());
                  final StringBuffer sb = new StringBuffer();
                  for (int i = constants[1]; !atLeast(i, lineCount); i++) {
                     final StringBuffer appended = sb.append(reader.readLine());
                     final String separatorKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28] });
                     // Every body line, including the last, gets the decoded separator appended
                     // after it.
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[73] })));
                  }
                  final String footer = reader.readLine();
                  final String entryList = reader.readLine();
                  final String messageList = reader.readLine();
                  final String listKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[77] });
                  // The message list is split with the same decoded separator as the entry list
                  // below; both byte arrays must stay identical.
                  final String[] splitMessages = CommandClient.splitString(messageList, StringDecoder.decryptBlowfish(listKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[73] })));
                  // The current screen is cleared before the entries are parsed, so a parse error
                  // leaves no screen but the message shown in the catch.
                  GameView.currentScreen = null;
                  try {
                     final String entryListKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[77] });
                     final String[] entries = CommandClient.splitString(entryList, StringDecoder.decryptBlowfish(entryListKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[73] })));
                     String[] names = new String[entries.length];
                     String[] values = new String[entries.length];
                     short[] priorities = new short[entries.length];
                     byte[] levels = new byte[entries.length];
                     int[] ids = new int[entries.length];
                     for (int j = constants[1]; !atLeast(j, entries.length); j++) {
                        final String line = entries[j].trim();
                        final String fieldKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[15] });
                        // Each entry needs at least four fields: name, value, a short and a byte.
                        // A shorter line or an out-of-range number throws into the catch below.
                        final String[] fields = CommandClient.splitString(line, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[73] })));
                        names[j] = fields[constants[1]];
                        values[j] = fields[constants[2]];
                        priorities[j] = Short.parseShort(fields[constants[4]]);
                        levels[j] = Byte.parseByte(fields[constants[8]]);
                        // ids keeps each entry's position in the server list.
                        ids[j] = j;
                     }
                     // The five arrays are filled together, indexed by the same j, and replace the
                     // old ones only once every entry has parsed; the notice lines and messages are
                     // added then too, so a partial parse leaves everything as it was and adds
                     // nothing twice.
                     MainMidlet.names = names;
                     MainMidlet.values = values;
                     MainMidlet.priorities = priorities;
                     MainMidlet.levels = levels;
                     MainMidlet.ids = ids;
                     // Title, body and footer are appended as three separate lines on each successful
                     // pass; nothing here clears ServerNotice.lines first.
                     ServerNotice.lines.addElement(title);
                     ServerNotice.lines.addElement(sb.toString());
                     ServerNotice.lines.addElement(footer);
                     for (int i = constants[1]; !atLeast(i, splitMessages.length); i++) {
                        ConnectionTask.messages.addElement(splitMessages[i].trim());
                     }
                     MainMidlet.applyEntries();
                     NetSync.sync();
                     GameView.refreshMetrics();
                     GameView.display.refresh();
                     // This assignment decides whether the loop runs another pass; it is reached
                     // only after every entry parsed and the views refreshed.
                     ConnectionTask.loaded = constants[1] != 0;
                  }
                  catch (Exception parseError) {
                     final String errorKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[7] });
                     GameView.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[73] })));
                  }
               }
               else {
                  GameView.showMessage(reader.readLine());
               }
            }
            catch (Exception ex) {
               ex.printStackTrace();
               final String failureKey = StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[7] });
               GameView.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.fromBytePairs(new byte[] { (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73] })));
            }
         }
         catch (Exception ex) {
            ex.printStackTrace();
            continue;
         }
      }
   }

   private static boolean atLeast(int a1, int a2) {
      return a1 >= a2;
   }

   private static boolean notNull(Object a1) {
      return a1 != null;
   }

   private static boolean isNull(Object a1) {
      return a1 == null;
   }

   private static boolean nonZero(int a1) {
      return a1 != 0;
   }

   private static boolean isZero(int a1) {
      return a1 == 0;
   }

   private static boolean negative(int a1) {
      return a1 < 0;
   }

   private static boolean notPositive(int a1) {
      return a1 <= 0;
   }

   private static boolean positive(int a1) {
      return a1 > 0;
   }

   private static boolean notEqual(int a1, int a2) {
      return a1 != a2;
   }

   /**
    * Returns -1, 0 or 1; callers test positive() on it, which means strictly greater than.
    */
   private static int compare(long a1, long a2) {
      return a1 < a2 ? -1 : a1 == a2 ? 0 : 1;
   }

   private static int compareEntryAge(long a1, long a2) {
      return a1 < a2 ? -1 : a1 == a2 ? 0 : 1;
   }

   private static int comparePageAge(long a1, long a2) {
      return a1 < a2 ? -1 : a1 == a2 ? 0 : 1;
   }

   /**
    * Drops all static state. Afterwards constants and the tables are null, so both the constructor
    * and the static methods throw until cinitclone() runs again.
    */
   public static void clears() {
      pageCache = null;
      entryTable = null;
      pageTable = null;
      loaded = false;
      authenticated = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
