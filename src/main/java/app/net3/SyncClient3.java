/*
 * Keeps per-id image entries in a cache and runs a blocking poll loop that loads item and message
 * data from a server. loadEntry and storeImage share entryCache, keyed by the decimal text of a
 * short id. loadEntry fills a missing image from a record store. When more than ten seconds have
 * passed since the entry's last attempt, it tries an image path and then asks the server through
 * PacketSender, and storeImage writes received bytes into the same entry. pollServer repeats
 * rounds of wait, connect, send the client id, check the first reply line and read a fixed line
 * sequence into ItemTable, GameClient.replies and messages, until a round completes and clears
 * finished. Every string is rebuilt where it is used from the constants table, which initConstants
 * must fill before anything else runs; clears drops it and the caches, and cinitclone must run
 * again afterwards.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * All state is static and is shared by whatever threads call pollServer, loadEntry and storeImage;
 * the shown code takes no lock around the caches or the flags.
 */
public final class SyncClient3 {
   /**
    * Set from constants[0], which evaluates to 0, by cinitclone, and back to 0 by clears.
    */
   public static int counter;
   /**
    * Maps String.valueOf(id) to the ServerSession2 holding that id's image and the second of its
    * last load attempt. Id 7 gives key "7" and id -3 gives key "-3". Both loadEntry and storeImage
    * create entries here on demand.
    */
   public static ConnectionLoop2 entryCache;
   public static ConnectionLoop2 imageCache;
   /**
    * Guard of the pollServer loop: the loop runs only while this is true, and a successful round
    * sets it false. A caller must set it true before calling pollServer, or the method returns at
    * once. cinitclone does not set it, and clears resets it to false.
    */
   public static boolean finished;
   /**
    * Cleared as each round's connection opens, so pollServer sends the client id every round, then
    * set from the server's first reply line.
    */
   public static boolean connected;
   /**
    * Receives the trimmed message parts of each successful round, appended after any earlier ones.
    */
   public static ServerList messages;
   /**
    * False until the client id is first written. While it is false, each pollServer round starts
    * by showing GameScreen2's default notice. Once set it stays true until clears.
    */
   public static boolean needsRefresh;
   /**
    * Table of 124 ints filled by initConstants. Every array length, index and byte value and the
    * port in this class are read from it, so it must exist before any other method runs, and
    * changing one entry changes every string built with it.
    */
   private static int[] constants;

   static {
      Static.regClass(114);
      // Runs at class load, so the constants table, both caches and the message list exist before
      // any static method is called.
      cinitclone();
   }

   /**
    * Builds the class state in a fixed order: initConstants first, because counter reads
    * constants[0], then fresh caches and a fresh message list that discard any earlier entries.
    * Calling it again after clears restores a usable state.
    */
   public static void cinitclone() {
      initConstants();
      counter = constants[0];
      entryCache = new ConnectionLoop2();
      imageCache = new ConnectionLoop2();
      messages = new ServerList();
   }

   /**
    * Returns the cache entry for id after trying to fill a missing image, and returns null only
    * when an exception is thrown. A returned entry can still have a null image. The caller has to
    * check for that and call again later; the image can also be set meanwhile by storeImage for
    * the same id.
    */
   public static ServerSession2 loadEntry(short id) {
      try {
         // A value of another type stored under this key throws ClassCastException, and the catch
         // turns that into a null return.
         ServerSession2 entry = (ServerSession2)entryCache.lookup(String.valueOf(id));
         // Work happens only when there is no entry or the entry has no image. An entry that
         // already has an image is returned unchanged, without touching the store, the clock or
         // the network.
         if (!isNotNull(entry) || isNotNull(entry) && isNull(entry.image)) {
            // The new entry is cached before any load attempt, so even a failed load leaves an
            // entry whose timestamp throttles later retries.
            if (isNull(entry)) {
               entry = new ServerSession2();
               entryCache.put(String.valueOf(id), entry);
            }

            // Key and store name are built the way every string here is built. Constant-indexed
            // byte arrays go through StringDecoder.pairsToString, and the resulting text is passed
            // with its key to decryptBlowfish.
            byte[] storeKeyBytes = new byte[constants[1]];
            storeKeyBytes[constants[0]] = (byte)constants[0];
            storeKeyBytes[constants[2]] = (byte)constants[3];
            storeKeyBytes[constants[4]] = (byte)constants[0];
            storeKeyBytes[constants[5]] = (byte)constants[6];
            storeKeyBytes[constants[7]] = (byte)constants[0];
            storeKeyBytes[constants[8]] = (byte)constants[9];
            storeKeyBytes[constants[10]] = (byte)constants[0];
            storeKeyBytes[constants[11]] = (byte)constants[12];
            storeKeyBytes[constants[13]] = (byte)constants[0];
            storeKeyBytes[constants[14]] = (byte)constants[15];
            storeKeyBytes[constants[16]] = (byte)constants[0];
            storeKeyBytes[constants[17]] = (byte)constants[12];
            storeKeyBytes[constants[18]] = (byte)constants[0];
            storeKeyBytes[constants[19]] = (byte)constants[20];
            storeKeyBytes[constants[21]] = (byte)constants[0];
            storeKeyBytes[constants[22]] = (byte)constants[15];
            String storeKey = StringDecoder.pairsToString(storeKeyBytes);
            byte[] storeNameBytes = new byte[constants[23]];
            storeNameBytes[constants[0]] = (byte)constants[0];
            storeNameBytes[constants[2]] = (byte)constants[24];
            storeNameBytes[constants[4]] = (byte)constants[0];
            storeNameBytes[constants[5]] = (byte)constants[20];
            storeNameBytes[constants[7]] = (byte)constants[0];
            storeNameBytes[constants[8]] = (byte)constants[25];
            storeNameBytes[constants[10]] = (byte)constants[0];
            storeNameBytes[constants[11]] = (byte)constants[26];
            storeNameBytes[constants[13]] = (byte)constants[0];
            storeNameBytes[constants[14]] = (byte)constants[27];
            storeNameBytes[constants[16]] = (byte)constants[0];
            storeNameBytes[constants[17]] = (byte)constants[24];
            storeNameBytes[constants[18]] = (byte)constants[0];
            storeNameBytes[constants[19]] = (byte)constants[28];
            storeNameBytes[constants[21]] = (byte)constants[0];
            storeNameBytes[constants[22]] = (byte)constants[29];
            storeNameBytes[constants[1]] = (byte)constants[0];
            storeNameBytes[constants[30]] = (byte)constants[31];
            storeNameBytes[constants[32]] = (byte)constants[0];
            storeNameBytes[constants[33]] = (byte)constants[34];
            storeNameBytes[constants[35]] = (byte)constants[0];
            storeNameBytes[constants[36]] = (byte)constants[37];
            storeNameBytes[constants[38]] = (byte)constants[0];
            storeNameBytes[constants[39]] = (byte)constants[40];
            // The store name is the decrypted text with the id's decimal form appended; for id 12
            // it is that text followed by "12". This read is tried on every call while the image
            // is missing, and only the steps below are time-limited.
            entry.image = Account.toImage(RecordSync.readStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.pairsToString(storeNameBytes)) + id));
            // compareLong is positive only when strictly more than 10 seconds have passed. With a
            // timestamp of 100, a call at second 110 gives a difference of 10 and a comparison of
            // 0, so the step is skipped. A call at second 111 gives 11, and the fallback runs.
            if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
               // Stamped before the attempt, so a slow or failing load still holds off the next
               // retry for more than ten seconds. The seconds value is truncated to int.
               entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the image path lookup but can still reach the server request
               // below.
               if (isNonNegative(id)) {
                  byte[] prefixKeyBytes = new byte[constants[1]];
                  prefixKeyBytes[constants[0]] = (byte)constants[0];
                  prefixKeyBytes[constants[2]] = (byte)constants[41];
                  prefixKeyBytes[constants[4]] = (byte)constants[0];
                  prefixKeyBytes[constants[5]] = (byte)constants[42];
                  prefixKeyBytes[constants[7]] = (byte)constants[0];
                  prefixKeyBytes[constants[8]] = (byte)constants[43];
                  prefixKeyBytes[constants[10]] = (byte)constants[0];
                  prefixKeyBytes[constants[11]] = (byte)constants[44];
                  prefixKeyBytes[constants[13]] = (byte)constants[0];
                  prefixKeyBytes[constants[14]] = (byte)constants[12];
                  prefixKeyBytes[constants[16]] = (byte)constants[0];
                  prefixKeyBytes[constants[17]] = (byte)constants[41];
                  prefixKeyBytes[constants[18]] = (byte)constants[0];
                  prefixKeyBytes[constants[19]] = (byte)constants[43];
                  prefixKeyBytes[constants[21]] = (byte)constants[0];
                  prefixKeyBytes[constants[22]] = (byte)constants[3];
                  String prefixKey = StringDecoder.pairsToString(prefixKeyBytes);
                  byte[] prefixBytes = new byte[constants[3]];
                  prefixBytes[constants[0]] = (byte)constants[0];
                  prefixBytes[constants[2]] = (byte)constants[31];
                  prefixBytes[constants[4]] = (byte)constants[0];
                  prefixBytes[constants[5]] = (byte)constants[45];
                  prefixBytes[constants[7]] = (byte)constants[0];
                  prefixBytes[constants[8]] = (byte)constants[46];
                  prefixBytes[constants[10]] = (byte)constants[0];
                  prefixBytes[constants[11]] = (byte)constants[45];
                  prefixBytes[constants[13]] = (byte)constants[0];
                  prefixBytes[constants[14]] = (byte)constants[6];
                  prefixBytes[constants[16]] = (byte)constants[0];
                  prefixBytes[constants[17]] = (byte)constants[44];
                  prefixBytes[constants[18]] = (byte)constants[0];
                  prefixBytes[constants[19]] = (byte)constants[45];
                  prefixBytes[constants[21]] = (byte)constants[0];
                  prefixBytes[constants[22]] = (byte)constants[47];
                  prefixBytes[constants[1]] = (byte)constants[0];
                  prefixBytes[constants[30]] = (byte)constants[20];
                  prefixBytes[constants[32]] = (byte)constants[0];
                  prefixBytes[constants[33]] = (byte)constants[48];
                  prefixBytes[constants[35]] = (byte)constants[0];
                  prefixBytes[constants[36]] = (byte)constants[49];
                  prefixBytes[constants[38]] = (byte)constants[0];
                  prefixBytes[constants[39]] = (byte)constants[6];
                  prefixBytes[constants[23]] = (byte)constants[0];
                  prefixBytes[constants[50]] = (byte)constants[51];
                  prefixBytes[constants[52]] = (byte)constants[0];
                  prefixBytes[constants[53]] = (byte)constants[48];
                  prefixBytes[constants[54]] = (byte)constants[0];
                  prefixBytes[constants[55]] = (byte)constants[56];
                  prefixBytes[constants[57]] = (byte)constants[0];
                  prefixBytes[constants[58]] = (byte)constants[59];
                  prefixBytes[constants[60]] = (byte)constants[0];
                  prefixBytes[constants[61]] = (byte)constants[15];
                  prefixBytes[constants[62]] = (byte)constants[0];
                  prefixBytes[constants[63]] = (byte)constants[56];
                  prefixBytes[constants[64]] = (byte)constants[0];
                  prefixBytes[constants[65]] = (byte)constants[24];
                  prefixBytes[constants[66]] = (byte)constants[0];
                  prefixBytes[constants[67]] = (byte)constants[68];
                  prefixBytes[constants[69]] = (byte)constants[0];
                  prefixBytes[constants[70]] = (byte)constants[71];
                  prefixBytes[constants[72]] = (byte)constants[0];
                  prefixBytes[constants[73]] = (byte)constants[74];
                  prefixBytes[constants[75]] = (byte)constants[0];
                  prefixBytes[constants[76]] = (byte)constants[40];
                  prefixBytes[constants[77]] = (byte)constants[0];
                  prefixBytes[constants[78]] = (byte)constants[40];
                  // The path is the decrypted prefix, then the id's decimal digits, then the
                  // decrypted suffix, joined in that order.
                  StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(prefixKey, StringDecoder.pairsToString(prefixBytes))).append(id);
                  byte[] suffixKeyBytes = new byte[constants[1]];
                  suffixKeyBytes[constants[0]] = (byte)constants[0];
                  suffixKeyBytes[constants[2]] = (byte)constants[44];
                  suffixKeyBytes[constants[4]] = (byte)constants[0];
                  suffixKeyBytes[constants[5]] = (byte)constants[46];
                  suffixKeyBytes[constants[7]] = (byte)constants[0];
                  suffixKeyBytes[constants[8]] = (byte)constants[6];
                  suffixKeyBytes[constants[10]] = (byte)constants[0];
                  suffixKeyBytes[constants[11]] = (byte)constants[44];
                  suffixKeyBytes[constants[13]] = (byte)constants[0];
                  suffixKeyBytes[constants[14]] = (byte)constants[6];
                  suffixKeyBytes[constants[16]] = (byte)constants[0];
                  suffixKeyBytes[constants[17]] = (byte)constants[3];
                  suffixKeyBytes[constants[18]] = (byte)constants[0];
                  suffixKeyBytes[constants[19]] = (byte)constants[43];
                  suffixKeyBytes[constants[21]] = (byte)constants[0];
                  suffixKeyBytes[constants[22]] = (byte)constants[79];
                  String suffixKey = StringDecoder.pairsToString(suffixKeyBytes);
                  byte[] suffixBytes = new byte[constants[23]];
                  suffixBytes[constants[0]] = (byte)constants[0];
                  suffixBytes[constants[2]] = (byte)constants[29];
                  suffixBytes[constants[4]] = (byte)constants[0];
                  suffixBytes[constants[5]] = (byte)constants[80];
                  suffixBytes[constants[7]] = (byte)constants[0];
                  suffixBytes[constants[8]] = (byte)constants[56];
                  suffixBytes[constants[10]] = (byte)constants[0];
                  suffixBytes[constants[11]] = (byte)constants[68];
                  suffixBytes[constants[13]] = (byte)constants[0];
                  suffixBytes[constants[14]] = (byte)constants[48];
                  suffixBytes[constants[16]] = (byte)constants[0];
                  suffixBytes[constants[17]] = (byte)constants[81];
                  suffixBytes[constants[18]] = (byte)constants[0];
                  suffixBytes[constants[19]] = (byte)constants[27];
                  suffixBytes[constants[21]] = (byte)constants[0];
                  suffixBytes[constants[22]] = (byte)constants[15];
                  suffixBytes[constants[1]] = (byte)constants[0];
                  suffixBytes[constants[30]] = (byte)constants[49];
                  suffixBytes[constants[32]] = (byte)constants[0];
                  suffixBytes[constants[33]] = (byte)constants[31];
                  suffixBytes[constants[35]] = (byte)constants[0];
                  suffixBytes[constants[36]] = (byte)constants[34];
                  suffixBytes[constants[38]] = (byte)constants[0];
                  suffixBytes[constants[39]] = (byte)constants[40];
                  // The image is replaced by whatever loadImage returns, null included; only a
                  // non-null result here prevents the server request below.
                  entry.image = GameScreen2.loadImage(builder.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.pairsToString(suffixBytes))).toString());
               }

               // Still missing locally: ask the server for it
               if (isNull(entry.image) && isNonZero(NetworkClient.getInstance().isActive() ? 1 : 0)) {
                  // Restamped after sending, so the next request for this id waits more than ten
                  // seconds from the send, not from the earlier attempt.
                  PacketSender.getInstance().sendShortC(id);
                  entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }
            }
         }

         // Every path that reaches this return has a non-null entry, though its image may still be
         // null.
         return entry;
      } catch (Exception e) {
         // Any exception yields null rather than the entry, including one from the cast, the store
         // read, decryption or the network request, and even when the entry is already cached.
         return null;
      }
   }

   /**
    * Writes a received image for id into its cache entry, creating the entry if needed. A
    * non-empty array is decoded with Image.createImage over its whole length. An empty array only
    * records the current second, so loadEntry waits more than ten seconds before asking again.
    * Nothing is returned, and every exception is swallowed.
    */
   public static void storeImage(short id, byte[] data) {
      try {
         ServerSession2 entry = (ServerSession2)entryCache.lookup(String.valueOf(id));
         if (isNull(entry)) {
            entry = new ServerSession2();
         }

         // Put on every call, whether the entry is new or not, so it stays cached even when
         // decoding below fails.
         entryCache.put(String.valueOf(id), entry);
         // A null array throws here. The catch swallows it, with the entry already cached and
         // unchanged.
         if (isPositive(data.length)) {
            // The offset constants[0] is 0, so the whole array is decoded. Bytes that cannot be
            // decoded throw, and the entry keeps its previous image, if any.
            entry.image = Image.createImage(data, constants[0], data.length);
            return;
         }

         // Reached only for an empty array; the image is left as it was.
         entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Blocking loop that runs on the calling thread until a round completes. Each round waits 3120
    * ms, opens a new socket and writes the client id. It then reads a check line; on a match it
    * reads a header, a count, that many body lines, a footer, an item line and a message line. A
    * non-matching check line leads to the next line being shown as a notice. A failure shows a
    * notice or prints a trace, and in each case the next round begins.
    */
   public static void pollServer() {
      // Loops while finished is true; the only exit is a successful round setting it false.
      while (!isZero(finished ? 1 : 0)) {
         try {
            // Until a client id has first been written, each round shows the default notice before
            // waiting.
            if (isZero(needsRefresh ? 1 : 0)) {
               GameScreen2.showDefaultNotice();
            }

            // The wait also comes before the first connection. An interrupt throws
            // InterruptedException, which the outer handler catches before starting the next
            // round.
            Thread.sleep(3120L);
            byte[] hostKeyBytes = new byte[constants[1]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[2]] = (byte)constants[9];
            hostKeyBytes[constants[4]] = (byte)constants[0];
            hostKeyBytes[constants[5]] = (byte)constants[49];
            hostKeyBytes[constants[7]] = (byte)constants[0];
            hostKeyBytes[constants[8]] = (byte)constants[9];
            hostKeyBytes[constants[10]] = (byte)constants[0];
            hostKeyBytes[constants[11]] = (byte)constants[12];
            hostKeyBytes[constants[13]] = (byte)constants[0];
            hostKeyBytes[constants[14]] = (byte)constants[79];
            hostKeyBytes[constants[16]] = (byte)constants[0];
            hostKeyBytes[constants[17]] = (byte)constants[20];
            hostKeyBytes[constants[18]] = (byte)constants[0];
            hostKeyBytes[constants[19]] = (byte)constants[82];
            hostKeyBytes[constants[21]] = (byte)constants[0];
            hostKeyBytes[constants[22]] = (byte)constants[49];
            String hostKey = StringDecoder.pairsToString(hostKeyBytes);
            byte[] hostBytes = new byte[constants[3]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[2]] = (byte)constants[56];
            hostBytes[constants[4]] = (byte)constants[0];
            hostBytes[constants[5]] = (byte)constants[83];
            hostBytes[constants[7]] = (byte)constants[0];
            hostBytes[constants[8]] = (byte)constants[84];
            hostBytes[constants[10]] = (byte)constants[0];
            hostBytes[constants[11]] = (byte)constants[85];
            hostBytes[constants[13]] = (byte)constants[0];
            hostBytes[constants[14]] = (byte)constants[51];
            hostBytes[constants[16]] = (byte)constants[0];
            hostBytes[constants[17]] = (byte)constants[56];
            hostBytes[constants[18]] = (byte)constants[0];
            hostBytes[constants[19]] = (byte)constants[26];
            hostBytes[constants[21]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[68];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[30]] = (byte)constants[71];
            hostBytes[constants[32]] = (byte)constants[0];
            hostBytes[constants[33]] = (byte)constants[86];
            hostBytes[constants[35]] = (byte)constants[0];
            hostBytes[constants[36]] = (byte)constants[85];
            hostBytes[constants[38]] = (byte)constants[0];
            hostBytes[constants[39]] = (byte)constants[9];
            hostBytes[constants[23]] = (byte)constants[0];
            hostBytes[constants[50]] = (byte)constants[29];
            hostBytes[constants[52]] = (byte)constants[0];
            hostBytes[constants[53]] = (byte)constants[87];
            hostBytes[constants[54]] = (byte)constants[0];
            hostBytes[constants[55]] = (byte)constants[88];
            hostBytes[constants[57]] = (byte)constants[0];
            hostBytes[constants[58]] = (byte)constants[41];
            hostBytes[constants[60]] = (byte)constants[0];
            hostBytes[constants[61]] = (byte)constants[85];
            hostBytes[constants[62]] = (byte)constants[0];
            hostBytes[constants[63]] = (byte)constants[89];
            hostBytes[constants[64]] = (byte)constants[0];
            hostBytes[constants[65]] = (byte)constants[90];
            hostBytes[constants[66]] = (byte)constants[0];
            hostBytes[constants[67]] = (byte)constants[81];
            hostBytes[constants[69]] = (byte)constants[0];
            hostBytes[constants[70]] = (byte)constants[6];
            hostBytes[constants[72]] = (byte)constants[0];
            hostBytes[constants[73]] = (byte)constants[85];
            hostBytes[constants[75]] = (byte)constants[0];
            hostBytes[constants[76]] = (byte)constants[40];
            hostBytes[constants[77]] = (byte)constants[0];
            hostBytes[constants[78]] = (byte)constants[40];
            // The host text is decrypted again on every round and passed with the port to
            // GameSync.openSocket. A connection failure lands in the connection catch after the
            // full wait has already been spent.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
            int port = constants[91];

            // try-with-resources closes the socket at the end of each round, whether the exchange
            // succeeds or throws, so every round works on a new connection.
            try (Socket socket = GameSync.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Autoflush is on because constants[2] is 1, so println sends the id at once.
               // Without it the id could stay in the buffer while readLine below waits for a
               // reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each round opens its own socket, so the id is written on every connection, a
               // round after a failed item load included, before the reply is read.
               connected = false;
               if (isZero(connected ? 1 : 0)) {
                  writer.println(GameScreen3.clientId);
                  // From here on, rounds no longer show the default notice before their wait.
                  needsRefresh = constants[2] != 0;
               }

               // When the stream is closed, readLine returns null. trim then throws a
               // NullPointerException, which the connection catch turns into the general error
               // notice.
               String reply = reader.readLine().trim();
               byte[] replyKeyBytes = new byte[constants[1]];
               replyKeyBytes[constants[0]] = (byte)constants[0];
               replyKeyBytes[constants[2]] = (byte)constants[82];
               replyKeyBytes[constants[4]] = (byte)constants[0];
               replyKeyBytes[constants[5]] = (byte)constants[44];
               replyKeyBytes[constants[7]] = (byte)constants[0];
               replyKeyBytes[constants[8]] = (byte)constants[6];
               replyKeyBytes[constants[10]] = (byte)constants[0];
               replyKeyBytes[constants[11]] = (byte)constants[82];
               replyKeyBytes[constants[13]] = (byte)constants[0];
               replyKeyBytes[constants[14]] = (byte)constants[44];
               replyKeyBytes[constants[16]] = (byte)constants[0];
               replyKeyBytes[constants[17]] = (byte)constants[49];
               replyKeyBytes[constants[18]] = (byte)constants[0];
               replyKeyBytes[constants[19]] = (byte)constants[9];
               replyKeyBytes[constants[21]] = (byte)constants[0];
               replyKeyBytes[constants[22]] = (byte)constants[20];
               String replyKey = StringDecoder.pairsToString(replyKeyBytes);
               byte[] replyBytes = new byte[constants[23]];
               replyBytes[constants[0]] = (byte)constants[0];
               replyBytes[constants[2]] = (byte)constants[29];
               replyBytes[constants[4]] = (byte)constants[0];
               replyBytes[constants[5]] = (byte)constants[92];
               replyBytes[constants[7]] = (byte)constants[0];
               replyBytes[constants[8]] = (byte)constants[93];
               replyBytes[constants[10]] = (byte)constants[0];
               replyBytes[constants[11]] = (byte)constants[34];
               replyBytes[constants[13]] = (byte)constants[0];
               replyBytes[constants[14]] = (byte)constants[93];
               replyBytes[constants[16]] = (byte)constants[0];
               replyBytes[constants[17]] = (byte)constants[94];
               replyBytes[constants[18]] = (byte)constants[0];
               replyBytes[constants[19]] = (byte)constants[95];
               replyBytes[constants[21]] = (byte)constants[0];
               replyBytes[constants[22]] = (byte)constants[74];
               replyBytes[constants[1]] = (byte)constants[0];
               replyBytes[constants[30]] = (byte)constants[96];
               replyBytes[constants[32]] = (byte)constants[0];
               replyBytes[constants[33]] = (byte)constants[85];
               replyBytes[constants[35]] = (byte)constants[0];
               replyBytes[constants[36]] = (byte)constants[81];
               replyBytes[constants[38]] = (byte)constants[0];
               replyBytes[constants[39]] = (byte)constants[40];
               // The check is an exact string match on the reply after its leading and trailing
               // whitespace is trimmed.
               connected = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyBytes)));
               if (isNonZero(connected ? 1 : 0)) {
                  // Reply block: header line, line count, that many lines, footer line
                  String header = reader.readLine();
                  // A count line that is not a decimal int, or a missing one, throws
                  // NumberFormatException. The connection catch handles it before anything has
                  // been stored.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // i starts at constants[0], which is 0. A count of 0 or less reads no lines and
                  // leaves body empty.
                  for (int i = constants[0]; !isAtLeast(i, lineCount); i++) {
                     // Each body line is followed by the decrypted separator, so a count of 2
                     // gives line1, separator, line2, separator. A null line from a closed stream
                     // is appended as the text null.
                     body.append(reader.readLine());
                     byte[] lineKeyBytes = new byte[constants[1]];
                     lineKeyBytes[constants[0]] = (byte)constants[0];
                     lineKeyBytes[constants[2]] = (byte)constants[3];
                     lineKeyBytes[constants[4]] = (byte)constants[0];
                     lineKeyBytes[constants[5]] = (byte)constants[43];
                     lineKeyBytes[constants[7]] = (byte)constants[0];
                     lineKeyBytes[constants[8]] = (byte)constants[44];
                     lineKeyBytes[constants[10]] = (byte)constants[0];
                     lineKeyBytes[constants[11]] = (byte)constants[48];
                     lineKeyBytes[constants[13]] = (byte)constants[0];
                     lineKeyBytes[constants[14]] = (byte)constants[41];
                     lineKeyBytes[constants[16]] = (byte)constants[0];
                     lineKeyBytes[constants[17]] = (byte)constants[9];
                     lineKeyBytes[constants[18]] = (byte)constants[0];
                     lineKeyBytes[constants[19]] = (byte)constants[43];
                     lineKeyBytes[constants[21]] = (byte)constants[0];
                     lineKeyBytes[constants[22]] = (byte)constants[46];
                     String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                     byte[] lineEndBytes = new byte[constants[23]];
                     lineEndBytes[constants[0]] = (byte)constants[0];
                     lineEndBytes[constants[2]] = (byte)constants[80];
                     lineEndBytes[constants[4]] = (byte)constants[0];
                     lineEndBytes[constants[5]] = (byte)constants[97];
                     lineEndBytes[constants[7]] = (byte)constants[0];
                     lineEndBytes[constants[8]] = (byte)constants[79];
                     lineEndBytes[constants[10]] = (byte)constants[0];
                     lineEndBytes[constants[11]] = (byte)constants[98];
                     lineEndBytes[constants[13]] = (byte)constants[0];
                     lineEndBytes[constants[14]] = (byte)constants[9];
                     lineEndBytes[constants[16]] = (byte)constants[0];
                     lineEndBytes[constants[17]] = (byte)constants[89];
                     lineEndBytes[constants[18]] = (byte)constants[0];
                     lineEndBytes[constants[19]] = (byte)constants[88];
                     lineEndBytes[constants[21]] = (byte)constants[0];
                     lineEndBytes[constants[22]] = (byte)constants[51];
                     lineEndBytes[constants[1]] = (byte)constants[0];
                     lineEndBytes[constants[30]] = (byte)constants[99];
                     lineEndBytes[constants[32]] = (byte)constants[0];
                     lineEndBytes[constants[33]] = (byte)constants[49];
                     lineEndBytes[constants[35]] = (byte)constants[0];
                     lineEndBytes[constants[36]] = (byte)constants[31];
                     lineEndBytes[constants[38]] = (byte)constants[0];
                     lineEndBytes[constants[39]] = (byte)constants[40];
                     // The separator is decrypted again for every line, with the same result each
                     // time.
                     body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineEndBytes)));
                  }

                  String footer = reader.readLine();
                  // The item line comes before the message line in the reply, but the messages are
                  // split first.
                  String itemData = reader.readLine();
                  // Both lines are read before either is parsed, so both are consumed even when
                  // parsing fails.
                  String messageData = reader.readLine();
                  byte[] listKeyBytes = new byte[constants[1]];
                  listKeyBytes[constants[0]] = (byte)constants[0];
                  listKeyBytes[constants[2]] = (byte)constants[79];
                  listKeyBytes[constants[4]] = (byte)constants[0];
                  listKeyBytes[constants[5]] = (byte)constants[3];
                  listKeyBytes[constants[7]] = (byte)constants[0];
                  listKeyBytes[constants[8]] = (byte)constants[20];
                  listKeyBytes[constants[10]] = (byte)constants[0];
                  listKeyBytes[constants[11]] = (byte)constants[42];
                  listKeyBytes[constants[13]] = (byte)constants[0];
                  listKeyBytes[constants[14]] = (byte)constants[3];
                  listKeyBytes[constants[16]] = (byte)constants[0];
                  listKeyBytes[constants[17]] = (byte)constants[49];
                  listKeyBytes[constants[18]] = (byte)constants[0];
                  listKeyBytes[constants[19]] = (byte)constants[15];
                  listKeyBytes[constants[21]] = (byte)constants[0];
                  listKeyBytes[constants[22]] = (byte)constants[41];
                  String listKey = StringDecoder.pairsToString(listKeyBytes);
                  byte[] listDelimiterBytes = new byte[constants[23]];
                  listDelimiterBytes[constants[0]] = (byte)constants[0];
                  listDelimiterBytes[constants[2]] = (byte)constants[20];
                  listDelimiterBytes[constants[4]] = (byte)constants[0];
                  listDelimiterBytes[constants[5]] = (byte)constants[29];
                  listDelimiterBytes[constants[7]] = (byte)constants[0];
                  listDelimiterBytes[constants[8]] = (byte)constants[100];
                  listDelimiterBytes[constants[10]] = (byte)constants[0];
                  listDelimiterBytes[constants[11]] = (byte)constants[51];
                  listDelimiterBytes[constants[13]] = (byte)constants[0];
                  listDelimiterBytes[constants[14]] = (byte)constants[71];
                  listDelimiterBytes[constants[16]] = (byte)constants[0];
                  listDelimiterBytes[constants[17]] = (byte)constants[20];
                  listDelimiterBytes[constants[18]] = (byte)constants[0];
                  listDelimiterBytes[constants[19]] = (byte)constants[56];
                  listDelimiterBytes[constants[21]] = (byte)constants[0];
                  listDelimiterBytes[constants[22]] = (byte)constants[68];
                  listDelimiterBytes[constants[1]] = (byte)constants[0];
                  listDelimiterBytes[constants[30]] = (byte)constants[42];
                  listDelimiterBytes[constants[32]] = (byte)constants[0];
                  listDelimiterBytes[constants[33]] = (byte)constants[80];
                  listDelimiterBytes[constants[35]] = (byte)constants[0];
                  listDelimiterBytes[constants[36]] = (byte)constants[81];
                  listDelimiterBytes[constants[38]] = (byte)constants[0];
                  listDelimiterBytes[constants[39]] = (byte)constants[40];
                  // The key and separator tables here match those used for the item line below, so
                  // both lines are split on the same separator. This split is outside the item
                  // try, so an exception from it goes to the connection catch.
                  String[] messageParts = GameLoop.split(messageData, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listDelimiterBytes)));

                  // Cleared once the reply has been read and split, before item parsing, and it
                  // stays cleared even when parsing fails.
                  GameScreen2.pendingScreen = null;

                  // Item parsing has its own catch. A bad item line shows a specific notice and
                  // leaves both finished and connected true, so the next round runs the exchange
                  // again, resending the client id on its new connection.
                  try {
                     byte[] itemListKeyBytes = new byte[constants[1]];
                     itemListKeyBytes[constants[0]] = (byte)constants[0];
                     itemListKeyBytes[constants[2]] = (byte)constants[79];
                     itemListKeyBytes[constants[4]] = (byte)constants[0];
                     itemListKeyBytes[constants[5]] = (byte)constants[3];
                     itemListKeyBytes[constants[7]] = (byte)constants[0];
                     itemListKeyBytes[constants[8]] = (byte)constants[20];
                     itemListKeyBytes[constants[10]] = (byte)constants[0];
                     itemListKeyBytes[constants[11]] = (byte)constants[42];
                     itemListKeyBytes[constants[13]] = (byte)constants[0];
                     itemListKeyBytes[constants[14]] = (byte)constants[3];
                     itemListKeyBytes[constants[16]] = (byte)constants[0];
                     itemListKeyBytes[constants[17]] = (byte)constants[49];
                     itemListKeyBytes[constants[18]] = (byte)constants[0];
                     itemListKeyBytes[constants[19]] = (byte)constants[15];
                     itemListKeyBytes[constants[21]] = (byte)constants[0];
                     itemListKeyBytes[constants[22]] = (byte)constants[41];
                     String itemListKey = StringDecoder.pairsToString(itemListKeyBytes);
                     byte[] itemListDelimiterBytes = new byte[constants[23]];
                     itemListDelimiterBytes[constants[0]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[2]] = (byte)constants[20];
                     itemListDelimiterBytes[constants[4]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[5]] = (byte)constants[29];
                     itemListDelimiterBytes[constants[7]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[8]] = (byte)constants[100];
                     itemListDelimiterBytes[constants[10]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[11]] = (byte)constants[51];
                     itemListDelimiterBytes[constants[13]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[14]] = (byte)constants[71];
                     itemListDelimiterBytes[constants[16]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[17]] = (byte)constants[20];
                     itemListDelimiterBytes[constants[18]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[19]] = (byte)constants[56];
                     itemListDelimiterBytes[constants[21]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[22]] = (byte)constants[68];
                     itemListDelimiterBytes[constants[1]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[30]] = (byte)constants[42];
                     itemListDelimiterBytes[constants[32]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[33]] = (byte)constants[80];
                     itemListDelimiterBytes[constants[35]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[36]] = (byte)constants[81];
                     itemListDelimiterBytes[constants[38]] = (byte)constants[0];
                     itemListDelimiterBytes[constants[39]] = (byte)constants[40];
                     // This split is inside the item try, so an exception from it shows the item
                     // notice instead of the general error notice.
                     String[] items = GameLoop.split(itemData, StringDecoder.decryptBlowfish(itemListKey, StringDecoder.pairsToString(itemListDelimiterBytes)));
                     // All five arrays are built before any item is parsed and share one
                     // length. A failure part way leaves the current item table untouched, and
                     // saveState is not reached.
                     String[] names = new String[items.length];
                     String[] values = new String[items.length];
                     short[] weights = new short[items.length];
                     byte[] kinds = new byte[items.length];
                     int[] indexes = new int[items.length];

                     // Builds the entries in reply order. indexes[i] is set to i, so the index
                     // table starts as the identity order 0, 1, 2 and so on.
                     for (int i = constants[0]; !isAtLeast(i, items.length); i++) {
                        // Trimmed before splitting, so whitespace before the first field or after
                        // the last field does not reach the stored values.
                        String item = items[i].trim();
                        byte[] fieldKeyBytes = new byte[constants[1]];
                        fieldKeyBytes[constants[0]] = (byte)constants[0];
                        fieldKeyBytes[constants[2]] = (byte)constants[27];
                        fieldKeyBytes[constants[4]] = (byte)constants[0];
                        fieldKeyBytes[constants[5]] = (byte)constants[9];
                        fieldKeyBytes[constants[7]] = (byte)constants[0];
                        fieldKeyBytes[constants[8]] = (byte)constants[48];
                        fieldKeyBytes[constants[10]] = (byte)constants[0];
                        fieldKeyBytes[constants[11]] = (byte)constants[15];
                        fieldKeyBytes[constants[13]] = (byte)constants[0];
                        fieldKeyBytes[constants[14]] = (byte)constants[3];
                        fieldKeyBytes[constants[16]] = (byte)constants[0];
                        fieldKeyBytes[constants[17]] = (byte)constants[9];
                        fieldKeyBytes[constants[18]] = (byte)constants[0];
                        fieldKeyBytes[constants[19]] = (byte)constants[6];
                        fieldKeyBytes[constants[21]] = (byte)constants[0];
                        fieldKeyBytes[constants[22]] = (byte)constants[82];
                        String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[23]];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[2]] = (byte)constants[41];
                        fieldDelimiterBytes[constants[4]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[5]] = (byte)constants[101];
                        fieldDelimiterBytes[constants[7]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[92];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[11]] = (byte)constants[82];
                        fieldDelimiterBytes[constants[13]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[14]] = (byte)constants[3];
                        fieldDelimiterBytes[constants[16]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[17]] = (byte)constants[20];
                        fieldDelimiterBytes[constants[18]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[102];
                        fieldDelimiterBytes[constants[21]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[103];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[30]] = (byte)constants[25];
                        fieldDelimiterBytes[constants[32]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[33]] = (byte)constants[96];
                        fieldDelimiterBytes[constants[35]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[36]] = (byte)constants[3];
                        fieldDelimiterBytes[constants[38]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[39]] = (byte)constants[40];
                        // Each item needs at least four fields. Fewer throws
                        // ArrayIndexOutOfBoundsException into the item catch, and extra fields are
                        // ignored.
                        String[] fields = GameLoop.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldDelimiterBytes)));
                        // Fields 0 and 1 are stored as text without checks; only fields 2 and 3
                        // are parsed.
                        names[i] = fields[constants[0]];
                        values[i] = fields[constants[2]];
                        // The weight must be a decimal that fits a short, -32768 to 32767. A value
                        // such as "40000", or text that is not a number, throws
                        // NumberFormatException and sends control to the item catch.
                        weights[i] = Short.parseShort(fields[constants[4]]);
                        // The kind must fit a byte, -128 to 127, so "200" fails in the same way.
                        kinds[i] = Byte.parseByte(fields[constants[5]]);
                        indexes[i] = i;
                     }

                     // The five tables are swapped in together, only after every item has parsed.
                     // Exceptions from here on come after the swap. The catch then shows the item
                     // notice while the new tables, and any replies or messages already added,
                     // stay in place, and the next round adds its own again.
                     ItemTable.names = names;
                     ItemTable.values = values;
                     ItemTable.weights = weights;
                     ItemTable.kinds = kinds;
                     ItemTable.indexes = indexes;
                     // Header, joined body and footer are appended in that order as three separate
                     // elements.
                     GameClient.replies.addElement(header);
                     GameClient.replies.addElement(body.toString());
                     GameClient.replies.addElement(footer);

                     for (int i = constants[0]; !isAtLeast(i, messageParts.length); i++) {
                        // Messages are appended to the existing list and never cleared here.
                        messages.addElement(messageParts[i].trim());
                     }

                     // saveState, deleteAllStores, initScreens and mapView.reset run in that order
                     // after the new data is in place. A throw in any of them skips the rest and
                     // leaves finished true.
                     ItemTable.saveState();
                     RecordSync.deleteAllStores();
                     GameScreen2.initScreens();
                     GameScreen2.mapView.reset();
                     // constants[0] is 0, so this sets finished false and the loop ends after this
                     // round; it is the only assignment in the loop that stops pollServer.
                     finished = constants[0] != 0;
                  } catch (Exception ex) {
                     // Reached for any exception inside the item block, whether from a bad item
                     // line or from the calls after the swap. The notice text is decrypted the
                     // same way as the other strings.
                     byte[] itemErrorKeyBytes = new byte[constants[1]];
                     itemErrorKeyBytes[constants[0]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[2]] = (byte)constants[42];
                     itemErrorKeyBytes[constants[4]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[5]] = (byte)constants[46];
                     itemErrorKeyBytes[constants[7]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[8]] = (byte)constants[6];
                     itemErrorKeyBytes[constants[10]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[11]] = (byte)constants[46];
                     itemErrorKeyBytes[constants[13]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[14]] = (byte)constants[42];
                     itemErrorKeyBytes[constants[16]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[17]] = (byte)constants[6];
                     itemErrorKeyBytes[constants[18]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[19]] = (byte)constants[15];
                     itemErrorKeyBytes[constants[21]] = (byte)constants[0];
                     itemErrorKeyBytes[constants[22]] = (byte)constants[79];
                     String itemErrorKey = StringDecoder.pairsToString(itemErrorKeyBytes);
                     byte[] itemErrorBytes = new byte[constants[104]];
                     itemErrorBytes[constants[0]] = (byte)constants[0];
                     itemErrorBytes[constants[2]] = (byte)constants[47];
                     itemErrorBytes[constants[4]] = (byte)constants[0];
                     itemErrorBytes[constants[5]] = (byte)constants[86];
                     itemErrorBytes[constants[7]] = (byte)constants[0];
                     itemErrorBytes[constants[8]] = (byte)constants[15];
                     itemErrorBytes[constants[10]] = (byte)constants[0];
                     itemErrorBytes[constants[11]] = (byte)constants[43];
                     itemErrorBytes[constants[13]] = (byte)constants[0];
                     itemErrorBytes[constants[14]] = (byte)constants[37];
                     itemErrorBytes[constants[16]] = (byte)constants[0];
                     itemErrorBytes[constants[17]] = (byte)constants[73];
                     itemErrorBytes[constants[18]] = (byte)constants[0];
                     itemErrorBytes[constants[19]] = (byte)constants[87];
                     itemErrorBytes[constants[21]] = (byte)constants[0];
                     itemErrorBytes[constants[22]] = (byte)constants[45];
                     itemErrorBytes[constants[1]] = (byte)constants[0];
                     itemErrorBytes[constants[30]] = (byte)constants[88];
                     itemErrorBytes[constants[32]] = (byte)constants[0];
                     itemErrorBytes[constants[33]] = (byte)constants[105];
                     itemErrorBytes[constants[35]] = (byte)constants[0];
                     itemErrorBytes[constants[36]] = (byte)constants[15];
                     itemErrorBytes[constants[38]] = (byte)constants[0];
                     itemErrorBytes[constants[39]] = (byte)constants[34];
                     itemErrorBytes[constants[23]] = (byte)constants[0];
                     itemErrorBytes[constants[50]] = (byte)constants[24];
                     itemErrorBytes[constants[52]] = (byte)constants[0];
                     itemErrorBytes[constants[53]] = (byte)constants[49];
                     itemErrorBytes[constants[54]] = (byte)constants[0];
                     itemErrorBytes[constants[55]] = (byte)constants[49];
                     itemErrorBytes[constants[57]] = (byte)constants[0];
                     itemErrorBytes[constants[58]] = (byte)constants[41];
                     itemErrorBytes[constants[60]] = (byte)constants[0];
                     itemErrorBytes[constants[61]] = (byte)constants[49];
                     itemErrorBytes[constants[62]] = (byte)constants[0];
                     itemErrorBytes[constants[63]] = (byte)constants[81];
                     itemErrorBytes[constants[64]] = (byte)constants[0];
                     itemErrorBytes[constants[65]] = (byte)constants[73];
                     itemErrorBytes[constants[66]] = (byte)constants[0];
                     itemErrorBytes[constants[67]] = (byte)constants[93];
                     itemErrorBytes[constants[69]] = (byte)constants[0];
                     itemErrorBytes[constants[70]] = (byte)constants[106];
                     itemErrorBytes[constants[72]] = (byte)constants[0];
                     itemErrorBytes[constants[73]] = (byte)constants[80];
                     itemErrorBytes[constants[75]] = (byte)constants[0];
                     itemErrorBytes[constants[76]] = (byte)constants[71];
                     itemErrorBytes[constants[77]] = (byte)constants[0];
                     itemErrorBytes[constants[78]] = (byte)constants[37];
                     itemErrorBytes[constants[3]] = (byte)constants[0];
                     itemErrorBytes[constants[43]] = (byte)constants[68];
                     itemErrorBytes[constants[49]] = (byte)constants[0];
                     itemErrorBytes[constants[20]] = (byte)constants[94];
                     itemErrorBytes[constants[41]] = (byte)constants[0];
                     itemErrorBytes[constants[42]] = (byte)constants[3];
                     itemErrorBytes[constants[82]] = (byte)constants[0];
                     itemErrorBytes[constants[9]] = (byte)constants[27];
                     itemErrorBytes[constants[6]] = (byte)constants[0];
                     itemErrorBytes[constants[46]] = (byte)constants[29];
                     itemErrorBytes[constants[107]] = (byte)constants[0];
                     itemErrorBytes[constants[108]] = (byte)constants[102];
                     itemErrorBytes[constants[109]] = (byte)constants[0];
                     itemErrorBytes[constants[40]] = (byte)constants[88];
                     itemErrorBytes[constants[110]] = (byte)constants[0];
                     itemErrorBytes[constants[111]] = (byte)constants[71];
                     itemErrorBytes[constants[112]] = (byte)constants[0];
                     itemErrorBytes[constants[103]] = (byte)constants[45];
                     itemErrorBytes[constants[24]] = (byte)constants[0];
                     itemErrorBytes[constants[101]] = (byte)constants[105];
                     itemErrorBytes[constants[59]] = (byte)constants[0];
                     itemErrorBytes[constants[113]] = (byte)constants[49];
                     itemErrorBytes[constants[114]] = (byte)constants[0];
                     itemErrorBytes[constants[86]] = (byte)constants[74];
                     itemErrorBytes[constants[92]] = (byte)constants[0];
                     itemErrorBytes[constants[83]] = (byte)constants[87];
                     itemErrorBytes[constants[115]] = (byte)constants[0];
                     itemErrorBytes[constants[84]] = (byte)constants[43];
                     itemErrorBytes[constants[28]] = (byte)constants[0];
                     itemErrorBytes[constants[34]] = (byte)constants[87];
                     itemErrorBytes[constants[99]] = (byte)constants[0];
                     itemErrorBytes[constants[96]] = (byte)constants[37];
                     itemErrorBytes[constants[51]] = (byte)constants[0];
                     itemErrorBytes[constants[74]] = (byte)constants[106];
                     itemErrorBytes[constants[116]] = (byte)constants[0];
                     itemErrorBytes[constants[56]] = (byte)constants[84];
                     itemErrorBytes[constants[71]] = (byte)constants[0];
                     itemErrorBytes[constants[31]] = (byte)constants[34];
                     itemErrorBytes[constants[97]] = (byte)constants[0];
                     itemErrorBytes[constants[45]] = (byte)constants[40];
                     // Shown from inside the socket block, so if showNotice itself throws, the
                     // connection catch also shows the general error notice.
                     GameScreen2.showNotice(StringDecoder.decryptBlowfish(itemErrorKey, StringDecoder.pairsToString(itemErrorBytes)));
                  }
               } else {
                  // After a mismatched check line, the following line is shown as a notice without
                  // change. finished is untouched, so the loop tries again after the next wait. At
                  // end of stream readLine returns null, and that null is what reaches showNotice.
                  GameScreen2.showNotice(reader.readLine());
               }
            } catch (Exception e) {
               // Handles failures of connecting, writing, reading, the check line, the count parse
               // and the message split, plus anything thrown by the notices shown inside the
               // socket block. The trace is printed before the general notice is shown.
               e.printStackTrace();
               byte[] errorKeyBytes = new byte[constants[1]];
               errorKeyBytes[constants[0]] = (byte)constants[0];
               errorKeyBytes[constants[2]] = (byte)constants[3];
               errorKeyBytes[constants[4]] = (byte)constants[0];
               errorKeyBytes[constants[5]] = (byte)constants[79];
               errorKeyBytes[constants[7]] = (byte)constants[0];
               errorKeyBytes[constants[8]] = (byte)constants[15];
               errorKeyBytes[constants[10]] = (byte)constants[0];
               errorKeyBytes[constants[11]] = (byte)constants[12];
               errorKeyBytes[constants[13]] = (byte)constants[0];
               errorKeyBytes[constants[14]] = (byte)constants[43];
               errorKeyBytes[constants[16]] = (byte)constants[0];
               errorKeyBytes[constants[17]] = (byte)constants[82];
               errorKeyBytes[constants[18]] = (byte)constants[0];
               errorKeyBytes[constants[19]] = (byte)constants[9];
               errorKeyBytes[constants[21]] = (byte)constants[0];
               errorKeyBytes[constants[22]] = (byte)constants[79];
               String errorKey = StringDecoder.pairsToString(errorKeyBytes);
               byte[] errorBytes = new byte[constants[117]];
               errorBytes[constants[0]] = (byte)constants[0];
               errorBytes[constants[2]] = (byte)constants[56];
               errorBytes[constants[4]] = (byte)constants[0];
               errorBytes[constants[5]] = (byte)constants[105];
               errorBytes[constants[7]] = (byte)constants[0];
               errorBytes[constants[8]] = (byte)constants[103];
               errorBytes[constants[10]] = (byte)constants[0];
               errorBytes[constants[11]] = (byte)constants[117];
               errorBytes[constants[13]] = (byte)constants[0];
               errorBytes[constants[14]] = (byte)constants[86];
               errorBytes[constants[16]] = (byte)constants[0];
               errorBytes[constants[17]] = (byte)constants[103];
               errorBytes[constants[18]] = (byte)constants[0];
               errorBytes[constants[19]] = (byte)constants[100];
               errorBytes[constants[21]] = (byte)constants[0];
               errorBytes[constants[22]] = (byte)constants[27];
               errorBytes[constants[1]] = (byte)constants[0];
               errorBytes[constants[30]] = (byte)constants[96];
               errorBytes[constants[32]] = (byte)constants[0];
               errorBytes[constants[33]] = (byte)constants[47];
               errorBytes[constants[35]] = (byte)constants[0];
               errorBytes[constants[36]] = (byte)constants[42];
               errorBytes[constants[38]] = (byte)constants[0];
               errorBytes[constants[39]] = (byte)constants[85];
               errorBytes[constants[23]] = (byte)constants[0];
               errorBytes[constants[50]] = (byte)constants[79];
               errorBytes[constants[52]] = (byte)constants[0];
               errorBytes[constants[53]] = (byte)constants[15];
               errorBytes[constants[54]] = (byte)constants[0];
               errorBytes[constants[55]] = (byte)constants[116];
               errorBytes[constants[57]] = (byte)constants[0];
               errorBytes[constants[58]] = (byte)constants[85];
               errorBytes[constants[60]] = (byte)constants[0];
               errorBytes[constants[61]] = (byte)constants[43];
               errorBytes[constants[62]] = (byte)constants[0];
               errorBytes[constants[63]] = (byte)constants[12];
               errorBytes[constants[64]] = (byte)constants[0];
               errorBytes[constants[65]] = (byte)constants[45];
               errorBytes[constants[66]] = (byte)constants[0];
               errorBytes[constants[67]] = (byte)constants[31];
               errorBytes[constants[69]] = (byte)constants[0];
               errorBytes[constants[70]] = (byte)constants[114];
               errorBytes[constants[72]] = (byte)constants[0];
               errorBytes[constants[73]] = (byte)constants[24];
               errorBytes[constants[75]] = (byte)constants[0];
               errorBytes[constants[76]] = (byte)constants[99];
               errorBytes[constants[77]] = (byte)constants[0];
               errorBytes[constants[78]] = (byte)constants[73];
               errorBytes[constants[3]] = (byte)constants[0];
               errorBytes[constants[43]] = (byte)constants[98];
               errorBytes[constants[49]] = (byte)constants[0];
               errorBytes[constants[20]] = (byte)constants[99];
               errorBytes[constants[41]] = (byte)constants[0];
               errorBytes[constants[42]] = (byte)constants[93];
               errorBytes[constants[82]] = (byte)constants[0];
               errorBytes[constants[9]] = (byte)constants[114];
               errorBytes[constants[6]] = (byte)constants[0];
               errorBytes[constants[46]] = (byte)constants[46];
               errorBytes[constants[107]] = (byte)constants[0];
               errorBytes[constants[108]] = (byte)constants[87];
               errorBytes[constants[109]] = (byte)constants[0];
               errorBytes[constants[40]] = (byte)constants[114];
               errorBytes[constants[110]] = (byte)constants[0];
               errorBytes[constants[111]] = (byte)constants[96];
               errorBytes[constants[112]] = (byte)constants[0];
               errorBytes[constants[103]] = (byte)constants[41];
               errorBytes[constants[24]] = (byte)constants[0];
               errorBytes[constants[101]] = (byte)constants[51];
               errorBytes[constants[59]] = (byte)constants[0];
               errorBytes[constants[113]] = (byte)constants[78];
               errorBytes[constants[114]] = (byte)constants[0];
               errorBytes[constants[86]] = (byte)constants[68];
               errorBytes[constants[92]] = (byte)constants[0];
               errorBytes[constants[83]] = (byte)constants[45];
               errorBytes[constants[115]] = (byte)constants[0];
               errorBytes[constants[84]] = (byte)constants[41];
               errorBytes[constants[28]] = (byte)constants[0];
               errorBytes[constants[34]] = (byte)constants[20];
               errorBytes[constants[99]] = (byte)constants[0];
               errorBytes[constants[96]] = (byte)constants[94];
               errorBytes[constants[51]] = (byte)constants[0];
               errorBytes[constants[74]] = (byte)constants[51];
               errorBytes[constants[116]] = (byte)constants[0];
               errorBytes[constants[56]] = (byte)constants[47];
               errorBytes[constants[71]] = (byte)constants[0];
               errorBytes[constants[31]] = (byte)constants[49];
               errorBytes[constants[97]] = (byte)constants[0];
               errorBytes[constants[45]] = (byte)constants[71];
               errorBytes[constants[104]] = (byte)constants[0];
               errorBytes[constants[37]] = (byte)constants[115];
               errorBytes[constants[95]] = (byte)constants[0];
               errorBytes[constants[118]] = (byte)constants[88];
               errorBytes[constants[119]] = (byte)constants[0];
               errorBytes[constants[120]] = (byte)constants[81];
               errorBytes[constants[121]] = (byte)constants[0];
               errorBytes[constants[122]] = (byte)constants[74];
               errorBytes[constants[123]] = (byte)constants[0];
               errorBytes[constants[48]] = (byte)constants[44];
               errorBytes[constants[44]] = (byte)constants[0];
               errorBytes[constants[15]] = (byte)constants[116];
               errorBytes[constants[79]] = (byte)constants[0];
               errorBytes[constants[27]] = (byte)constants[27];
               errorBytes[constants[12]] = (byte)constants[0];
               errorBytes[constants[81]] = (byte)constants[99];
               errorBytes[constants[80]] = (byte)constants[0];
               errorBytes[constants[47]] = (byte)constants[79];
               errorBytes[constants[68]] = (byte)constants[0];
               errorBytes[constants[90]] = (byte)constants[81];
               errorBytes[constants[29]] = (byte)constants[0];
               errorBytes[constants[88]] = (byte)constants[40];
               errorBytes[constants[26]] = (byte)constants[0];
               errorBytes[constants[89]] = (byte)constants[40];
               // If showing this notice throws, the outer catch prints that exception and the loop
               // goes on to the next round.
               GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
            }
         } catch (Exception e) {
            // Catches what the inner handlers do not, including an interrupted sleep or a failure
            // while showing a notice, prints it and starts the next round.
            e.printStackTrace();
            continue;
         }
      }
   }

   /**
    * Fills the table with values from fixed shift and xor expressions, so the results are
    * identical on every run. Entries serve as array lengths, as indexes and as the byte values
    * written, so a changed entry can resize, move or overwrite bytes in many strings at once.
    */
   private static void initConstants() {
      // Allocated fresh on each call, so running cinitclone after clears rebuilds the table.
      constants = new int[124];
      // Evaluates to 4 & ~4, which is 0. It serves as the start index of the loops, the offset in
      // storeImage, the fill value in every byte array and the value that clears finished.
      constants[0] = 1 << (1 << 1) & ~(1 << (1 << 1));
      constants[1] = 1 << (1 << (1 << 1));
      // Evaluates to 1; it is the true value for autoflush and for needsRefresh.
      constants[2] = 1;
      constants[3] = 3 << (1 << (1 << 1));
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (161 ^ 154 ^ (126 ^ 113) << (1 << 1)) << 3;
      constants[7] = 1 << (1 << 1);
      constants[8] = (123 ^ 74) << (1 << 1) ^ 103 + 179 - 142 + 53;
      constants[9] = 34 ^ 11 ^ (76 ^ 67) << 1;
      constants[10] = 3 << 1;
      constants[11] = 156 + 48 - 203 + 184 ^ (203 ^ 148) << 1;
      constants[12] = (19 ^ 32) << 1;
      constants[13] = 1 << 3;
      constants[14] = 47 ^ 38;
      constants[15] = 0 ^ 61 ^ (86 ^ 121) << 1;
      constants[16] = ((90 ^ 123) << (1 << 1) ^ 26 + 63 - 26 + 66) << 1;
      constants[17] = 182 ^ 189;
      constants[18] = 3 << (1 << 1);
      constants[19] = 143 ^ 166 ^ (84 ^ 93) << (1 << 1);
      constants[20] = 66 + 55 - 38 + 98 ^ (221 ^ 158) << 1;
      constants[21] = (170 ^ 129 ^ (12 ^ 7) << (1 << 1)) << 1;
      constants[22] = 110 ^ 97;
      constants[23] = 3 << 3;
      constants[24] = ((200 ^ 159) << 1 ^ 54 + 15 - -69 + 5) << 1;
      constants[25] = (70 + 81 - 24 + 64 ^ (111 ^ 100) << (1 << (1 << 1))) << 3;
      constants[26] = ((67 ^ 68) << 3 ^ (163 ^ 172)) << 1;
      constants[27] = 96 ^ 5;
      constants[28] = (142 + 9 - 113 + 105 ^ (139 ^ 172) << (1 << 1)) << (1 << 1);
      constants[29] = (119 ^ 108) << (1 << 1);
      constants[30] = 137 ^ 152;
      constants[31] = 3 << 3 ^ (221 ^ 144);
      constants[32] = (175 ^ 166) << 1;
      constants[33] = (165 ^ 140) << (1 << 1) ^ 137 + 1 - 92 + 137;
      constants[34] = 193 ^ 140;
      constants[35] = (137 ^ 140) << (1 << 1);
      constants[36] = 70 ^ 83;
      constants[37] = 64 ^ 25;
      constants[38] = (11 ^ 122 ^ (100 ^ 89) << 1) << 1;
      constants[39] = 105 ^ 126;
      constants[40] = 59 + 103 - 80 + 73 ^ (245 ^ 166) << 1;
      constants[41] = (176 + 2 - 80 + 85 ^ (28 ^ 65) << 1) << (1 << 1);
      constants[42] = 38 ^ 19;
      constants[43] = (112 ^ 85) << (1 << 1) ^ 104 + 153 - 110 + 18;
      constants[44] = (244 ^ 197) << 1;
      constants[45] = 15 ^ 88;
      constants[46] = 134 + 117 - 153 + 43 ^ (66 ^ 111) << (1 << 1);
      constants[47] = 237 ^ 158 ^ (159 ^ 146) << 1;
      constants[48] = (161 ^ 142) << 1 ^ (90 ^ 101);
      constants[49] = (131 ^ 154) << 1;
      constants[50] = 254 ^ 185 ^ (51 ^ 28) << 1;
      constants[51] = (32 ^ 37) << (1 << (1 << 1));
      constants[52] = (50 + 160 - 123 + 86 ^ (99 ^ 102) << (168 ^ 173)) << 1;
      constants[53] = 136 ^ 147;
      constants[54] = ((50 ^ 107) << 1 ^ 162 + 117 - 259 + 161) << (1 << 1);
      constants[55] = 122 ^ 23 ^ (178 ^ 181) << (1 << (1 << 1));
      constants[56] = 250 ^ 141 ^ (81 ^ 88) << (1 << 1);
      constants[57] = (110 ^ 97) << 1;
      constants[58] = 93 ^ 66;
      constants[59] = (14 ^ 31) << (1 << 1);
      constants[60] = 1 << (118 ^ 67 ^ 3 << (1 << (1 << 1)));
      constants[61] = 7 + 170 - 59 + 59 ^ (200 ^ 193) << (1 << (1 << 1));
      constants[62] = (44 ^ 61) << 1;
      constants[63] = 3 ^ 1 << (24 ^ 29);
      constants[64] = ((10 ^ 37) << 1 ^ (246 ^ 161)) << (1 << 1);
      constants[65] = 75 + 40 - 64 + 110 ^ (225 ^ 192) << (1 << 1);
      constants[66] = ((110 ^ 99) << 3 ^ (203 ^ 176)) << 1;
      constants[67] = (164 ^ 169) << 3 ^ (27 ^ 84);
      constants[68] = (74 + 67 - 82 + 76 ^ (22 ^ 79) << 1) << 1;
      constants[69] = (150 ^ 147) << 3;
      constants[70] = (182 ^ 173) << (1 << 1) ^ (72 ^ 13);
      constants[71] = (92 ^ 73) << (1 << 1);
      constants[72] = (129 ^ 196 ^ (148 ^ 145) << (1 << (1 << 1))) << 1;
      constants[73] = 233 + 44 - 178 + 140 ^ (9 ^ 56) << (1 << 1);
      constants[74] = 38 ^ 107 ^ (72 ^ 79) << (1 << 1);
      constants[75] = (2 ^ 9) << (1 << 1);
      constants[76] = 205 ^ 146 ^ (98 ^ 91) << 1;
      constants[77] = ((232 ^ 177) << 1 ^ 84 + 17 - 48 + 112) << 1;
      constants[78] = (159 ^ 164) << 1 ^ (37 ^ 124);
      constants[79] = (13 ^ 32 ^ (150 ^ 155) << (1 << 1)) << (1 << 1);
      constants[80] = ((190 ^ 141) << (1 << 1) ^ 12 + 158 - 3 + 26) << 3;
      constants[81] = (185 ^ 164) << (1 << 1) ^ (120 ^ 107);
      constants[82] = (129 + 123 - 196 + 101 ^ (97 ^ 34) << 1) << 1;
      constants[83] = (121 ^ 60) << 1 ^ 54 + 191 - 162 + 112;
      constants[84] = 255 ^ 180;
      constants[85] = 18 ^ 101;
      constants[86] = (149 ^ 164) << 1 ^ (110 ^ 75);
      constants[87] = (88 ^ 69) << (1 << 1);
      constants[88] = 105 ^ 4;
      constants[89] = 165 ^ 174 ^ (93 ^ 68) << (1 << 1);
      constants[90] = 166 ^ 131 ^ (125 ^ 90) << 1;
      constants[91] = 1828 + 3183 - 2258 + 580 << 1;
      constants[92] = (41 ^ 32) << 3;
      constants[93] = (113 ^ 118) << 3 ^ (225 ^ 170);
      constants[94] = 254 ^ 139;
      constants[95] = (80 ^ 125) << 1;
      constants[96] = 254 + 127 - 201 + 75 ^ (93 ^ 86) << (1 << (1 << 1));
      constants[97] = ((76 ^ 99) << (1 << 1) ^ 1 + 55 - -82 + 13) << 1;
      constants[98] = 32 ^ 89;
      constants[99] = ((168 ^ 187) << (1 << 1) ^ (207 ^ 164)) << 1;
      constants[100] = ((17 ^ 28) << 3 ^ (22 ^ 71)) << 1;
      constants[101] = (172 ^ 161) << 1 ^ (63 ^ 102);
      constants[102] = (180 ^ 147) << 1 ^ (23 ^ 40);
      constants[103] = 44 ^ 109;
      constants[104] = (133 ^ 142) << 3;
      constants[105] = (100 ^ 91 ^ 1 << 1) << 1;
      constants[106] = (48 ^ 15 ^ 1 << (1 << 1)) << 1;
      constants[107] = (10 ^ 23) << 1;
      constants[108] = 86 + 88 - 131 + 136 ^ (106 ^ 123) << 3;
      constants[109] = ((3 ^ 22) << (1 << 1) ^ (159 ^ 196)) << (1 << 1);
      constants[110] = (116 ^ 107) << 1;
      constants[111] = 13 ^ 50;
      constants[112] = 1 << (3 << 1);
      constants[113] = 100 ^ 33;
      constants[114] = (32 ^ 3) << 1;
      constants[115] = (125 ^ 88) << 1;
      constants[116] = (125 ^ 84) << 1;
      constants[117] = ((36 ^ 103) << 1 ^ 40 + 22 - -10 + 57) << (1 << (1 << 1));
      constants[118] = 30 ^ 77 ^ 1 << 3;
      constants[119] = (44 + 68 - 54 + 113 ^ (183 ^ 152) << (1 << 1)) << (1 << 1);
      constants[120] = 1 << (1 << (1 << 1)) ^ (56 ^ 117);
      constants[121] = (217 ^ 186 ^ (91 ^ 72) << (1 << 1)) << 1;
      constants[122] = (145 ^ 150) << 3 ^ (87 ^ 48);
      constants[123] = 3 << (16 + 71 - 46 + 128 ^ (93 ^ 118) << (1 << 1));
   }

   /**
    * Used as the loop exit test, so each loop runs while i is below the limit, as i < limit would.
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

   /**
    * The short id is widened to int, so the test keeps its sign: -1 fails and 0 passes.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Three-way comparison of longs giving -1, 0 or 1. loadEntry only tests for a positive result,
    * which means left is strictly greater.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets every static field to its default, dropping the caches, messages and the constants
    * table. After this, loadEntry returns null and storeImage does nothing, because their first
    * cache access throws and is caught. If finished is set true again, each pollServer round
    * throws on the null table after its wait and is caught, so the loop repeats until cinitclone
    * runs again.
    */
   public static void clears() {
      counter = 0;
      entryCache = null;
      imageCache = null;
      finished = false;
      connected = false;
      messages = null;
      needsRefresh = false;
      constants = null;
   }
}
