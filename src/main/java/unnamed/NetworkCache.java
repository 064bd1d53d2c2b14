/*
 * Keeps a cache of images keyed by a short id and runs a polling loop that pulls an item table
 * from a server. getEntry returns the cached entry for an id. If the entry has no image, it tries
 * a local record, then Session.loadImage, then a request sent through PacketSender, and the
 * entry's timestamp holds the later tries at least ten seconds apart. putImage stores image bytes
 * that arrive afterwards. runSync repeats connect, handshake and one reply read until a reply is
 * fully applied to ItemTable, Results.messages3 and lines. getEntry, putImage and runSync all read
 * the shared constants table, so cinitclone must run first, and clears drops everything.
 */
package unnamed;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.net4.NetworkSync;
import app.common.ImageFactory;
import app.net3.NetworkClient;
import app.net3.PacketSender;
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

import javax.microedition.lcdui.Image;

public final class NetworkCache {
   /**
    * Set to constants[0], which evaluates to 0, by cinitclone and set to 0 again by clears;
    * nothing else in this class changes it.
    */
   public static int revision;
   /**
    * Image cache keyed by the decimal string of the id, so id 42 is stored under "42" and id -5
    * under "-5". getEntry and putImage both use that key, so an entry created by one is found by
    * the other.
    */
   public static NetworkStore entries;
   /**
    * Built next to entries in cinitclone and set to null with it in clears.
    */
   public static NetworkStore spareEntries;
   /**
    * The sync loop runs while this is true; a fully parsed reply clears it.
    */
   public static boolean finished;
   /**
    * Cleared as each cycle's connection opens, so the status line is sent on every connection,
    * then set from the handshake.
    */
   public static boolean authorized;
   /**
    * Trimmed item strings from each applied reply, appended in arrival order. Nothing here clears
    * it between cycles, so it grows with each successful reply until clears sets it to null or
    * cinitclone replaces it.
    */
   public static StringList lines;
   /**
    * False until a connection has sent its title line. While it is false, each cycle of runSync
    * calls Session.showHelp before sleeping, so the help keeps showing until the first connection
    * gets as far as the handshake.
    */
   public static boolean needsSync;
   /**
    * Table of 124 ints that every index, array length, byte value, flag and the port in this class
    * is read from. It is null after clears, and any method that reads it then throws.
    */
   private static int[] constants;

   static {
      // Registers with Static before any field is built, then fills the fields through cinitclone,
      // so the table and stores exist before any public method can be called.
      Static.regClass(114);
      cinitclone();
   }

   /**
    * Builds the constants table first, because revision reads from it. Then it creates fresh
    * stores and an empty lines list. Calling it again after clears restores a working state, but
    * earlier cache entries and lines are gone.
    */
   public static void cinitclone() {
      initConstants();
      revision = constants[0];
      entries = new NetworkStore();
      spareEntries = new NetworkStore();
      lines = new StringList();
   }

   /**
    * Returns the cache entry for imageId, creating and storing it when absent. An image that is
    * already cached is returned at once. Otherwise the method tries the local record on every
    * call, and tries the two slower sources only when the last attempt is more than ten seconds
    * old. The returned entry can still have a null image, and callers have to check for that. Any
    * exception, including the one from a null store after clears, makes it return null.
    */
   public static NetworkSync getEntry(short imageId) {
      try {
         NetworkSync entry;
         // Goes into the load path when there is no entry or the entry has no image, so a cached
         // image skips all the work below.
         if (!isNotNull(entry = (NetworkSync)entries.get(String.valueOf(imageId))) || isNotNull(entry) && isNull(entry.image)) {
            if (isNull(entry)) {
               // The new entry is stored before any loading, so a failed load still leaves it in
               // the cache. Its timestamp then throttles the next attempts, and putImage can fill
               // that same object later.
               entry = new NetworkSync();
               entries.put(String.valueOf(imageId), entry);
            }

            // Each text used below is built the same way: two byte arrays are filled one slot at a
            // time from the constants table, packed by StringDecoder.packBytes, and passed
            // together to StringDecoder.decryptBlowfish, whose result is the text. This first pair
            // gives the prefix of the local record name.
            byte[] _tmp2_b = new byte[constants[1]];
            _tmp2_b[constants[0]] = (byte)constants[0];
            _tmp2_b[constants[2]] = (byte)constants[3];
            _tmp2_b[constants[4]] = (byte)constants[0];
            _tmp2_b[constants[5]] = (byte)constants[6];
            _tmp2_b[constants[7]] = (byte)constants[0];
            _tmp2_b[constants[8]] = (byte)constants[9];
            _tmp2_b[constants[10]] = (byte)constants[0];
            _tmp2_b[constants[11]] = (byte)constants[12];
            _tmp2_b[constants[13]] = (byte)constants[0];
            _tmp2_b[constants[14]] = (byte)constants[15];
            _tmp2_b[constants[16]] = (byte)constants[0];
            _tmp2_b[constants[17]] = (byte)constants[12];
            _tmp2_b[constants[18]] = (byte)constants[0];
            _tmp2_b[constants[19]] = (byte)constants[20];
            _tmp2_b[constants[21]] = (byte)constants[0];
            _tmp2_b[constants[22]] = (byte)constants[15];
            // Packs the first array of the pair into the string that goes as the first argument to
            // decryptBlowfish.
            String _tmp2 = StringDecoder.packBytes(_tmp2_b);
            byte[] _tmp3_b = new byte[constants[23]];
            _tmp3_b[constants[0]] = (byte)constants[0];
            _tmp3_b[constants[2]] = (byte)constants[24];
            _tmp3_b[constants[4]] = (byte)constants[0];
            _tmp3_b[constants[5]] = (byte)constants[20];
            _tmp3_b[constants[7]] = (byte)constants[0];
            _tmp3_b[constants[8]] = (byte)constants[25];
            _tmp3_b[constants[10]] = (byte)constants[0];
            _tmp3_b[constants[11]] = (byte)constants[26];
            _tmp3_b[constants[13]] = (byte)constants[0];
            _tmp3_b[constants[14]] = (byte)constants[27];
            _tmp3_b[constants[16]] = (byte)constants[0];
            _tmp3_b[constants[17]] = (byte)constants[24];
            _tmp3_b[constants[18]] = (byte)constants[0];
            _tmp3_b[constants[19]] = (byte)constants[28];
            _tmp3_b[constants[21]] = (byte)constants[0];
            _tmp3_b[constants[22]] = (byte)constants[29];
            _tmp3_b[constants[1]] = (byte)constants[0];
            _tmp3_b[constants[30]] = (byte)constants[31];
            _tmp3_b[constants[32]] = (byte)constants[0];
            _tmp3_b[constants[33]] = (byte)constants[34];
            _tmp3_b[constants[35]] = (byte)constants[0];
            _tmp3_b[constants[36]] = (byte)constants[37];
            _tmp3_b[constants[38]] = (byte)constants[0];
            _tmp3_b[constants[39]] = (byte)constants[40];
            String _tmp3 = StringDecoder.packBytes(_tmp3_b);
            // Reads the record named prefix plus decimal id, so id 7 reads prefix + "7", and makes
            // an image from it with ImageFactory. If that yields null, the slower paths below may
            // run.
            entry.image = ImageFactory.createImage(
               RecordSync.loadRecord(String.valueOf(
                  new StringBuilder(StringDecoder.decryptBlowfish(_tmp2, _tmp3))
                     .append(imageId)
               ))
            );
            // Only an attempt more than ten seconds after the last one goes on, because
            // compareLongs returns 1 only when the elapsed seconds exceed 10. With timestamp 1000,
            // a call at second 1011 gives 11 and proceeds, and a call at second 1010 gives 0 and
            // returns the entry with no image. The local record above is retried on every call
            // either way.
            if (isNull(entry.image) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
               // Stamped before the lookups, so the next ten-second wait starts now even if
               // Session.loadImage or the send below throws into the catch.
               entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the Session.loadImage lookup and go straight to the server
               // request below.
               if (isNonNegative(imageId)) {
                  // Builds the second name pair. Its text, followed by the id, starts the name
                  // handed to Session.loadImage.
                  byte[] _tmp6_b = new byte[constants[1]];
                  _tmp6_b[constants[0]] = (byte)constants[0];
                  _tmp6_b[constants[2]] = (byte)constants[41];
                  _tmp6_b[constants[4]] = (byte)constants[0];
                  _tmp6_b[constants[5]] = (byte)constants[42];
                  _tmp6_b[constants[7]] = (byte)constants[0];
                  _tmp6_b[constants[8]] = (byte)constants[43];
                  _tmp6_b[constants[10]] = (byte)constants[0];
                  _tmp6_b[constants[11]] = (byte)constants[44];
                  _tmp6_b[constants[13]] = (byte)constants[0];
                  _tmp6_b[constants[14]] = (byte)constants[12];
                  _tmp6_b[constants[16]] = (byte)constants[0];
                  _tmp6_b[constants[17]] = (byte)constants[41];
                  _tmp6_b[constants[18]] = (byte)constants[0];
                  _tmp6_b[constants[19]] = (byte)constants[43];
                  _tmp6_b[constants[21]] = (byte)constants[0];
                  _tmp6_b[constants[22]] = (byte)constants[3];
                  String _tmp6 = StringDecoder.packBytes(_tmp6_b);
                  byte[] _tmp7_b = new byte[constants[3]];
                  _tmp7_b[constants[0]] = (byte)constants[0];
                  _tmp7_b[constants[2]] = (byte)constants[31];
                  _tmp7_b[constants[4]] = (byte)constants[0];
                  _tmp7_b[constants[5]] = (byte)constants[45];
                  _tmp7_b[constants[7]] = (byte)constants[0];
                  _tmp7_b[constants[8]] = (byte)constants[46];
                  _tmp7_b[constants[10]] = (byte)constants[0];
                  _tmp7_b[constants[11]] = (byte)constants[45];
                  _tmp7_b[constants[13]] = (byte)constants[0];
                  _tmp7_b[constants[14]] = (byte)constants[6];
                  _tmp7_b[constants[16]] = (byte)constants[0];
                  _tmp7_b[constants[17]] = (byte)constants[44];
                  _tmp7_b[constants[18]] = (byte)constants[0];
                  _tmp7_b[constants[19]] = (byte)constants[45];
                  _tmp7_b[constants[21]] = (byte)constants[0];
                  _tmp7_b[constants[22]] = (byte)constants[47];
                  _tmp7_b[constants[1]] = (byte)constants[0];
                  _tmp7_b[constants[30]] = (byte)constants[20];
                  _tmp7_b[constants[32]] = (byte)constants[0];
                  _tmp7_b[constants[33]] = (byte)constants[48];
                  _tmp7_b[constants[35]] = (byte)constants[0];
                  _tmp7_b[constants[36]] = (byte)constants[49];
                  _tmp7_b[constants[38]] = (byte)constants[0];
                  _tmp7_b[constants[39]] = (byte)constants[6];
                  _tmp7_b[constants[23]] = (byte)constants[0];
                  _tmp7_b[constants[50]] = (byte)constants[51];
                  _tmp7_b[constants[52]] = (byte)constants[0];
                  _tmp7_b[constants[53]] = (byte)constants[48];
                  _tmp7_b[constants[54]] = (byte)constants[0];
                  _tmp7_b[constants[55]] = (byte)constants[56];
                  _tmp7_b[constants[57]] = (byte)constants[0];
                  _tmp7_b[constants[58]] = (byte)constants[59];
                  _tmp7_b[constants[60]] = (byte)constants[0];
                  _tmp7_b[constants[61]] = (byte)constants[15];
                  _tmp7_b[constants[62]] = (byte)constants[0];
                  _tmp7_b[constants[63]] = (byte)constants[56];
                  _tmp7_b[constants[64]] = (byte)constants[0];
                  _tmp7_b[constants[65]] = (byte)constants[24];
                  _tmp7_b[constants[66]] = (byte)constants[0];
                  _tmp7_b[constants[67]] = (byte)constants[68];
                  _tmp7_b[constants[69]] = (byte)constants[0];
                  _tmp7_b[constants[70]] = (byte)constants[71];
                  _tmp7_b[constants[72]] = (byte)constants[0];
                  _tmp7_b[constants[73]] = (byte)constants[74];
                  _tmp7_b[constants[75]] = (byte)constants[0];
                  _tmp7_b[constants[76]] = (byte)constants[40];
                  _tmp7_b[constants[77]] = (byte)constants[0];
                  _tmp7_b[constants[78]] = (byte)constants[40];
                  // The builder holds prefix + id, for example prefix + "12" for id 12. The suffix
                  // is appended to the same builder below before it is turned into a String.
                  StringBuilder recordId = new StringBuilder(StringDecoder.decryptBlowfish(_tmp6, StringDecoder.packBytes(_tmp7_b))).append(imageId);
                  // Builds the third pair, whose text is the suffix added after the id.
                  byte[] _tmp8_b = new byte[constants[1]];
                  _tmp8_b[constants[0]] = (byte)constants[0];
                  _tmp8_b[constants[2]] = (byte)constants[44];
                  _tmp8_b[constants[4]] = (byte)constants[0];
                  _tmp8_b[constants[5]] = (byte)constants[46];
                  _tmp8_b[constants[7]] = (byte)constants[0];
                  _tmp8_b[constants[8]] = (byte)constants[6];
                  _tmp8_b[constants[10]] = (byte)constants[0];
                  _tmp8_b[constants[11]] = (byte)constants[44];
                  _tmp8_b[constants[13]] = (byte)constants[0];
                  _tmp8_b[constants[14]] = (byte)constants[6];
                  _tmp8_b[constants[16]] = (byte)constants[0];
                  _tmp8_b[constants[17]] = (byte)constants[3];
                  _tmp8_b[constants[18]] = (byte)constants[0];
                  _tmp8_b[constants[19]] = (byte)constants[43];
                  _tmp8_b[constants[21]] = (byte)constants[0];
                  _tmp8_b[constants[22]] = (byte)constants[79];
                  String _tmp8 = StringDecoder.packBytes(_tmp8_b);
                  byte[] _tmp9_b = new byte[constants[23]];
                  _tmp9_b[constants[0]] = (byte)constants[0];
                  _tmp9_b[constants[2]] = (byte)constants[29];
                  _tmp9_b[constants[4]] = (byte)constants[0];
                  _tmp9_b[constants[5]] = (byte)constants[80];
                  _tmp9_b[constants[7]] = (byte)constants[0];
                  _tmp9_b[constants[8]] = (byte)constants[56];
                  _tmp9_b[constants[10]] = (byte)constants[0];
                  _tmp9_b[constants[11]] = (byte)constants[68];
                  _tmp9_b[constants[13]] = (byte)constants[0];
                  _tmp9_b[constants[14]] = (byte)constants[48];
                  _tmp9_b[constants[16]] = (byte)constants[0];
                  _tmp9_b[constants[17]] = (byte)constants[81];
                  _tmp9_b[constants[18]] = (byte)constants[0];
                  _tmp9_b[constants[19]] = (byte)constants[27];
                  _tmp9_b[constants[21]] = (byte)constants[0];
                  _tmp9_b[constants[22]] = (byte)constants[15];
                  _tmp9_b[constants[1]] = (byte)constants[0];
                  _tmp9_b[constants[30]] = (byte)constants[49];
                  _tmp9_b[constants[32]] = (byte)constants[0];
                  _tmp9_b[constants[33]] = (byte)constants[31];
                  _tmp9_b[constants[35]] = (byte)constants[0];
                  _tmp9_b[constants[36]] = (byte)constants[34];
                  _tmp9_b[constants[38]] = (byte)constants[0];
                  _tmp9_b[constants[39]] = (byte)constants[40];
                  // Looks the image up by the full name: prefix, decimal id, then suffix. The
                  // result replaces whatever the record path above left in the entry.
                  entry.image = Session.loadImage(
                     String.valueOf(
                        recordId.append(StringDecoder.decryptBlowfish(_tmp8, StringDecoder.packBytes(_tmp9_b)))
                     )
                  );
                  // No bundled image (the blank placeholder stands for it): the server is asked below.
                  if (entry.image == Session.missingArt) {
                     entry.image = null;
                  }
               }

               // The request goes out only while NetworkClient reports itself active. Otherwise
               // the entry keeps a null image, and the stamp above delays the next attempt by ten
               // seconds. Negative ids arrive here straight from the record path.
               if (isNull(entry.image) && isNonZero(NetworkClient.getInstance().isActive() ? 1 : 0)) {
                  // Asks the server for the image by id. The reply is expected to reach putImage,
                  // which fills this same entry object.
                  PacketSender.getInstance().sendCmd119(imageId);
                  // Stamped again after sending, so the ten-second wait counts from the request
                  // itself.
                  entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }
            }
         }

         // The entry is returned even when every source failed. A caller that calls again within
         // ten seconds gets it back with only the local record retried.
         return entry;
      } catch (Exception e) {
         // Any failure, such as an exception from a loader or null stores after clears, is
         // reported only as a null result, never as an entry.
         return null;
      }
   }

   /**
    * Stores image bytes for imageId, creating the entry if needed. Non-empty bytes become the
    * entry's image. An empty array only restamps the entry, so getEntry waits ten more seconds
    * before asking again. Exceptions are swallowed, so bad data leaves whatever image the entry
    * already had.
    */
   public static void putImage(short imageId, byte[] imageBytes) {
      try {
         NetworkSync entry;
         // Reuses the entry getEntry created, so a caller already holding that object sees the new
         // image without looking it up again.
         if (isNull(entry = (NetworkSync)entries.get(String.valueOf(imageId)))) {
            entry = new NetworkSync();
         }

         // The entry is stored before the bytes are examined, so even a null array, whose length
         // read throws, leaves the entry in the cache.
         entries.put(String.valueOf(imageId), entry);
         // Only a length above zero is decoded. A zero-length array takes the else branch, which
         // only stamps the time.
         if (isPositive(imageBytes.length)) {
            // Decodes the whole array from offset constants[0], which is 0, to its full length. An
            // undecodable array throws into the catch, and the entry's previous image stays.
            entry.image = Image.createImage(imageBytes, constants[0], imageBytes.length);
         } else {
            // An empty reply counts as an attempt: the stamp makes getEntry's ten-second check
            // hold off the next request.
            entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
         }
      } catch (Exception e) {
      }
   }

   /**
    * Sync loop. Every cycle opens a fresh socket and does one handshake and one read of the
    * server's reply. It keeps looping while finished is true, and failures only end the current
    * cycle.
    */
   public static void runSync() {
      // finished starts false and this class never sets it to true, so a caller must set it to
      // true before calling runSync, or the loop body never runs. The loop ends when a reply is
      // fully applied, which sets finished to false, or when clears resets it. Every failure
      // leaves it true for another cycle.
      while (!isZero(finished ? 1 : 0)) {
         try {
            // Until a connection has sent the title line, each cycle first shows help through
            // Session.
            if (isZero(needsSync ? 1 : 0)) {
               Session.showHelp();
            }

            // Fixed pause of 3120 ms before every connection, failed or not, so retries come at
            // that pace. An interrupt during the sleep lands in the outer catch and the loop goes
            // on.
            Thread.sleep(3120L);
            // Builds the pair whose text is the server host name.
            byte[] _tmp1_b = new byte[constants[1]];
            _tmp1_b[constants[0]] = (byte)constants[0];
            _tmp1_b[constants[2]] = (byte)constants[9];
            _tmp1_b[constants[4]] = (byte)constants[0];
            _tmp1_b[constants[5]] = (byte)constants[49];
            _tmp1_b[constants[7]] = (byte)constants[0];
            _tmp1_b[constants[8]] = (byte)constants[9];
            _tmp1_b[constants[10]] = (byte)constants[0];
            _tmp1_b[constants[11]] = (byte)constants[12];
            _tmp1_b[constants[13]] = (byte)constants[0];
            _tmp1_b[constants[14]] = (byte)constants[79];
            _tmp1_b[constants[16]] = (byte)constants[0];
            _tmp1_b[constants[17]] = (byte)constants[20];
            _tmp1_b[constants[18]] = (byte)constants[0];
            _tmp1_b[constants[19]] = (byte)constants[82];
            _tmp1_b[constants[21]] = (byte)constants[0];
            _tmp1_b[constants[22]] = (byte)constants[49];
            String _tmp1 = StringDecoder.packBytes(_tmp1_b);
            byte[] _tmp2_b = new byte[constants[3]];
            _tmp2_b[constants[0]] = (byte)constants[0];
            _tmp2_b[constants[2]] = (byte)constants[56];
            _tmp2_b[constants[4]] = (byte)constants[0];
            _tmp2_b[constants[5]] = (byte)constants[83];
            _tmp2_b[constants[7]] = (byte)constants[0];
            _tmp2_b[constants[8]] = (byte)constants[84];
            _tmp2_b[constants[10]] = (byte)constants[0];
            _tmp2_b[constants[11]] = (byte)constants[85];
            _tmp2_b[constants[13]] = (byte)constants[0];
            _tmp2_b[constants[14]] = (byte)constants[51];
            _tmp2_b[constants[16]] = (byte)constants[0];
            _tmp2_b[constants[17]] = (byte)constants[56];
            _tmp2_b[constants[18]] = (byte)constants[0];
            _tmp2_b[constants[19]] = (byte)constants[26];
            _tmp2_b[constants[21]] = (byte)constants[0];
            _tmp2_b[constants[22]] = (byte)constants[68];
            _tmp2_b[constants[1]] = (byte)constants[0];
            _tmp2_b[constants[30]] = (byte)constants[71];
            _tmp2_b[constants[32]] = (byte)constants[0];
            _tmp2_b[constants[33]] = (byte)constants[86];
            _tmp2_b[constants[35]] = (byte)constants[0];
            _tmp2_b[constants[36]] = (byte)constants[85];
            _tmp2_b[constants[38]] = (byte)constants[0];
            _tmp2_b[constants[39]] = (byte)constants[9];
            _tmp2_b[constants[23]] = (byte)constants[0];
            _tmp2_b[constants[50]] = (byte)constants[29];
            _tmp2_b[constants[52]] = (byte)constants[0];
            _tmp2_b[constants[53]] = (byte)constants[87];
            _tmp2_b[constants[54]] = (byte)constants[0];
            _tmp2_b[constants[55]] = (byte)constants[88];
            _tmp2_b[constants[57]] = (byte)constants[0];
            _tmp2_b[constants[58]] = (byte)constants[41];
            _tmp2_b[constants[60]] = (byte)constants[0];
            _tmp2_b[constants[61]] = (byte)constants[85];
            _tmp2_b[constants[62]] = (byte)constants[0];
            _tmp2_b[constants[63]] = (byte)constants[89];
            _tmp2_b[constants[64]] = (byte)constants[0];
            _tmp2_b[constants[65]] = (byte)constants[90];
            _tmp2_b[constants[66]] = (byte)constants[0];
            _tmp2_b[constants[67]] = (byte)constants[81];
            _tmp2_b[constants[69]] = (byte)constants[0];
            _tmp2_b[constants[70]] = (byte)constants[6];
            _tmp2_b[constants[72]] = (byte)constants[0];
            _tmp2_b[constants[73]] = (byte)constants[85];
            _tmp2_b[constants[75]] = (byte)constants[0];
            _tmp2_b[constants[76]] = (byte)constants[40];
            _tmp2_b[constants[77]] = (byte)constants[0];
            _tmp2_b[constants[78]] = (byte)constants[40];
            String _tmp2 = StringDecoder.packBytes(_tmp2_b);
            String serverHost = StringDecoder.decryptBlowfish(_tmp1, _tmp2);
            // The port is read from the constants table instead of a literal, and the same value
            // is used on every cycle.
            int serverPort = constants[91];

            // The socket is opened anew on each cycle and closed by try-with-resources when the
            // block ends, on success and on failure alike, so no connection lasts past one cycle.
            try (Socket syncSocket = SocketFactory.connect(serverHost, serverPort)) {
               OutputStream out = syncSocket.getOutputStream();
               // Wraps the output in UTF-8 with auto-flush on, since constants[2] is 1. Each
               // println therefore reaches the server at once, before the blocking read of the
               // first reply line.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0
               );
               InputStream in = syncSocket.getInputStream();
               // Reads the replies line by line in UTF-8. Each readLine below consumes exactly one
               // line of the reply, so the order of the reads is the wire format.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each cycle opens its own socket, so the status line is sent on every
               // connection, a retry after an accepted handshake included.
               authorized = false;
               if (isZero(authorized ? 1 : 0)) {
                  writer.println(Protocol.title);
                  // constants[2] != 0 is true, so from the first connection on, later cycles stop
                  // calling Session.showHelp.
                  needsSync = constants[2] != 0;
               }

               // Blocks until the server sends its first line. If the stream ends first, readLine
               // returns null and the trim throws into the catch below, which shows the failure
               // status.
               String firstLine = reader.readLine();
               firstLine = firstLine.trim();
               byte[] _tmp7_b = new byte[constants[1]];
               _tmp7_b[constants[0]] = (byte)constants[0];
               _tmp7_b[constants[2]] = (byte)constants[82];
               _tmp7_b[constants[4]] = (byte)constants[0];
               _tmp7_b[constants[5]] = (byte)constants[44];
               _tmp7_b[constants[7]] = (byte)constants[0];
               _tmp7_b[constants[8]] = (byte)constants[6];
               _tmp7_b[constants[10]] = (byte)constants[0];
               _tmp7_b[constants[11]] = (byte)constants[82];
               _tmp7_b[constants[13]] = (byte)constants[0];
               _tmp7_b[constants[14]] = (byte)constants[44];
               _tmp7_b[constants[16]] = (byte)constants[0];
               _tmp7_b[constants[17]] = (byte)constants[49];
               _tmp7_b[constants[18]] = (byte)constants[0];
               _tmp7_b[constants[19]] = (byte)constants[9];
               _tmp7_b[constants[21]] = (byte)constants[0];
               _tmp7_b[constants[22]] = (byte)constants[20];
               String _tmp7 = StringDecoder.packBytes(_tmp7_b);
               byte[] _tmp8_b = new byte[constants[23]];
               _tmp8_b[constants[0]] = (byte)constants[0];
               _tmp8_b[constants[2]] = (byte)constants[29];
               _tmp8_b[constants[4]] = (byte)constants[0];
               _tmp8_b[constants[5]] = (byte)constants[92];
               _tmp8_b[constants[7]] = (byte)constants[0];
               _tmp8_b[constants[8]] = (byte)constants[93];
               _tmp8_b[constants[10]] = (byte)constants[0];
               _tmp8_b[constants[11]] = (byte)constants[34];
               _tmp8_b[constants[13]] = (byte)constants[0];
               _tmp8_b[constants[14]] = (byte)constants[93];
               _tmp8_b[constants[16]] = (byte)constants[0];
               _tmp8_b[constants[17]] = (byte)constants[94];
               _tmp8_b[constants[18]] = (byte)constants[0];
               _tmp8_b[constants[19]] = (byte)constants[95];
               _tmp8_b[constants[21]] = (byte)constants[0];
               _tmp8_b[constants[22]] = (byte)constants[74];
               _tmp8_b[constants[1]] = (byte)constants[0];
               _tmp8_b[constants[30]] = (byte)constants[96];
               _tmp8_b[constants[32]] = (byte)constants[0];
               _tmp8_b[constants[33]] = (byte)constants[85];
               _tmp8_b[constants[35]] = (byte)constants[0];
               _tmp8_b[constants[36]] = (byte)constants[81];
               _tmp8_b[constants[38]] = (byte)constants[0];
               _tmp8_b[constants[39]] = (byte)constants[40];
               // The handshake passes only if the trimmed first line equals the expected decrypted
               // text exactly. Case and inner spaces count, and only the leading and trailing
               // whitespace is trimmed.
               authorized = firstLine.equals(StringDecoder.decryptBlowfish(_tmp7, StringDecoder.packBytes(_tmp8_b)));
               if (isNonZero(authorized ? 1 : 0)) {
                  // After an accepted handshake the reply has a fixed order: opcode, a line count,
                  // that many payload lines, checksum, table line and item line.
                  String opcode = reader.readLine();
                  // A count line that is not an integer throws here, outside the inner try. The
                  // outer catch then shows the connection failure status instead of the parse
                  // failure status.
                  int count = Integer.parseInt(reader.readLine());
                  StringBuffer payload = new StringBuffer();

                  // Reads count lines and appends a fixed separator after each one. With count 2
                  // and lines "a" and "b", payload is "a", separator, "b", separator. A count of 0
                  // or less leaves payload empty.
                  for (int i = constants[0]; !isAtLeast(i, count); i++) {
                     payload.append(reader.readLine());
                     byte[] _tmp5_b = new byte[constants[1]];
                     _tmp5_b[constants[0]] = (byte)constants[0];
                     _tmp5_b[constants[2]] = (byte)constants[3];
                     _tmp5_b[constants[4]] = (byte)constants[0];
                     _tmp5_b[constants[5]] = (byte)constants[43];
                     _tmp5_b[constants[7]] = (byte)constants[0];
                     _tmp5_b[constants[8]] = (byte)constants[44];
                     _tmp5_b[constants[10]] = (byte)constants[0];
                     _tmp5_b[constants[11]] = (byte)constants[48];
                     _tmp5_b[constants[13]] = (byte)constants[0];
                     _tmp5_b[constants[14]] = (byte)constants[41];
                     _tmp5_b[constants[16]] = (byte)constants[0];
                     _tmp5_b[constants[17]] = (byte)constants[9];
                     _tmp5_b[constants[18]] = (byte)constants[0];
                     _tmp5_b[constants[19]] = (byte)constants[43];
                     _tmp5_b[constants[21]] = (byte)constants[0];
                     _tmp5_b[constants[22]] = (byte)constants[46];
                     String _tmp5 = StringDecoder.packBytes(_tmp5_b);
                     byte[] _tmp6_b = new byte[constants[23]];
                     _tmp6_b[constants[0]] = (byte)constants[0];
                     _tmp6_b[constants[2]] = (byte)constants[80];
                     _tmp6_b[constants[4]] = (byte)constants[0];
                     _tmp6_b[constants[5]] = (byte)constants[97];
                     _tmp6_b[constants[7]] = (byte)constants[0];
                     _tmp6_b[constants[8]] = (byte)constants[79];
                     _tmp6_b[constants[10]] = (byte)constants[0];
                     _tmp6_b[constants[11]] = (byte)constants[98];
                     _tmp6_b[constants[13]] = (byte)constants[0];
                     _tmp6_b[constants[14]] = (byte)constants[9];
                     _tmp6_b[constants[16]] = (byte)constants[0];
                     _tmp6_b[constants[17]] = (byte)constants[89];
                     _tmp6_b[constants[18]] = (byte)constants[0];
                     _tmp6_b[constants[19]] = (byte)constants[88];
                     _tmp6_b[constants[21]] = (byte)constants[0];
                     _tmp6_b[constants[22]] = (byte)constants[51];
                     _tmp6_b[constants[1]] = (byte)constants[0];
                     _tmp6_b[constants[30]] = (byte)constants[99];
                     _tmp6_b[constants[32]] = (byte)constants[0];
                     _tmp6_b[constants[33]] = (byte)constants[49];
                     _tmp6_b[constants[35]] = (byte)constants[0];
                     _tmp6_b[constants[36]] = (byte)constants[31];
                     _tmp6_b[constants[38]] = (byte)constants[0];
                     _tmp6_b[constants[39]] = (byte)constants[40];
                     // The separator text is built again on each pass, so the pair is decrypted
                     // count times for one reply.
                     payload.append(StringDecoder.decryptBlowfish(_tmp5, StringDecoder.packBytes(_tmp6_b)));
                  }

                  // The three lines after the payload are read before anything is parsed, so a
                  // short reply fails here and reaches the outer catch.
                  String checksum = reader.readLine();
                  String tableData = reader.readLine();
                  String lineData = reader.readLine();
                  byte[] _tmp9_b = new byte[constants[1]];
                  _tmp9_b[constants[0]] = (byte)constants[0];
                  _tmp9_b[constants[2]] = (byte)constants[79];
                  _tmp9_b[constants[4]] = (byte)constants[0];
                  _tmp9_b[constants[5]] = (byte)constants[3];
                  _tmp9_b[constants[7]] = (byte)constants[0];
                  _tmp9_b[constants[8]] = (byte)constants[20];
                  _tmp9_b[constants[10]] = (byte)constants[0];
                  _tmp9_b[constants[11]] = (byte)constants[42];
                  _tmp9_b[constants[13]] = (byte)constants[0];
                  _tmp9_b[constants[14]] = (byte)constants[3];
                  _tmp9_b[constants[16]] = (byte)constants[0];
                  _tmp9_b[constants[17]] = (byte)constants[49];
                  _tmp9_b[constants[18]] = (byte)constants[0];
                  _tmp9_b[constants[19]] = (byte)constants[15];
                  _tmp9_b[constants[21]] = (byte)constants[0];
                  _tmp9_b[constants[22]] = (byte)constants[41];
                  String _tmp9 = StringDecoder.packBytes(_tmp9_b);
                  byte[] _tmp10_b = new byte[constants[23]];
                  _tmp10_b[constants[0]] = (byte)constants[0];
                  _tmp10_b[constants[2]] = (byte)constants[20];
                  _tmp10_b[constants[4]] = (byte)constants[0];
                  _tmp10_b[constants[5]] = (byte)constants[29];
                  _tmp10_b[constants[7]] = (byte)constants[0];
                  _tmp10_b[constants[8]] = (byte)constants[100];
                  _tmp10_b[constants[10]] = (byte)constants[0];
                  _tmp10_b[constants[11]] = (byte)constants[51];
                  _tmp10_b[constants[13]] = (byte)constants[0];
                  _tmp10_b[constants[14]] = (byte)constants[71];
                  _tmp10_b[constants[16]] = (byte)constants[0];
                  _tmp10_b[constants[17]] = (byte)constants[20];
                  _tmp10_b[constants[18]] = (byte)constants[0];
                  _tmp10_b[constants[19]] = (byte)constants[56];
                  _tmp10_b[constants[21]] = (byte)constants[0];
                  _tmp10_b[constants[22]] = (byte)constants[68];
                  _tmp10_b[constants[1]] = (byte)constants[0];
                  _tmp10_b[constants[30]] = (byte)constants[42];
                  _tmp10_b[constants[32]] = (byte)constants[0];
                  _tmp10_b[constants[33]] = (byte)constants[80];
                  _tmp10_b[constants[35]] = (byte)constants[0];
                  _tmp10_b[constants[36]] = (byte)constants[81];
                  _tmp10_b[constants[38]] = (byte)constants[0];
                  _tmp10_b[constants[39]] = (byte)constants[40];
                  // The item line is split on a fixed separator. Each piece is trimmed and
                  // appended to lines below, which keeps entries from earlier cycles.
                  String[] lineItems = Network.split(lineData, StringDecoder.decryptBlowfish(_tmp9, StringDecoder.packBytes(_tmp10_b)));

                  // Clears the active dialog as soon as the reply has been read in full. This
                  // happens even when the parse below fails.
                  Session.activeDialog = null;

                  try {
                     byte[] _tmp11_b = new byte[constants[1]];
                     _tmp11_b[constants[0]] = (byte)constants[0];
                     _tmp11_b[constants[2]] = (byte)constants[79];
                     _tmp11_b[constants[4]] = (byte)constants[0];
                     _tmp11_b[constants[5]] = (byte)constants[3];
                     _tmp11_b[constants[7]] = (byte)constants[0];
                     _tmp11_b[constants[8]] = (byte)constants[20];
                     _tmp11_b[constants[10]] = (byte)constants[0];
                     _tmp11_b[constants[11]] = (byte)constants[42];
                     _tmp11_b[constants[13]] = (byte)constants[0];
                     _tmp11_b[constants[14]] = (byte)constants[3];
                     _tmp11_b[constants[16]] = (byte)constants[0];
                     _tmp11_b[constants[17]] = (byte)constants[49];
                     _tmp11_b[constants[18]] = (byte)constants[0];
                     _tmp11_b[constants[19]] = (byte)constants[15];
                     _tmp11_b[constants[21]] = (byte)constants[0];
                     _tmp11_b[constants[22]] = (byte)constants[41];
                     String _tmp11 = StringDecoder.packBytes(_tmp11_b);
                     byte[] _tmp12_b = new byte[constants[23]];
                     _tmp12_b[constants[0]] = (byte)constants[0];
                     _tmp12_b[constants[2]] = (byte)constants[20];
                     _tmp12_b[constants[4]] = (byte)constants[0];
                     _tmp12_b[constants[5]] = (byte)constants[29];
                     _tmp12_b[constants[7]] = (byte)constants[0];
                     _tmp12_b[constants[8]] = (byte)constants[100];
                     _tmp12_b[constants[10]] = (byte)constants[0];
                     _tmp12_b[constants[11]] = (byte)constants[51];
                     _tmp12_b[constants[13]] = (byte)constants[0];
                     _tmp12_b[constants[14]] = (byte)constants[71];
                     _tmp12_b[constants[16]] = (byte)constants[0];
                     _tmp12_b[constants[17]] = (byte)constants[20];
                     _tmp12_b[constants[18]] = (byte)constants[0];
                     _tmp12_b[constants[19]] = (byte)constants[56];
                     _tmp12_b[constants[21]] = (byte)constants[0];
                     _tmp12_b[constants[22]] = (byte)constants[68];
                     _tmp12_b[constants[1]] = (byte)constants[0];
                     _tmp12_b[constants[30]] = (byte)constants[42];
                     _tmp12_b[constants[32]] = (byte)constants[0];
                     _tmp12_b[constants[33]] = (byte)constants[80];
                     _tmp12_b[constants[35]] = (byte)constants[0];
                     _tmp12_b[constants[36]] = (byte)constants[81];
                     _tmp12_b[constants[38]] = (byte)constants[0];
                     _tmp12_b[constants[39]] = (byte)constants[40];
                     // Splits the table line into rows. The five arrays below are sized to the row
                     // count, so each row fills one slot of each array.
                     String[] rows = Network.split(tableData, StringDecoder.decryptBlowfish(_tmp11, StringDecoder.packBytes(_tmp12_b)));
                     String[] names = new String[rows.length];
                     String[] values = new String[rows.length];
                     short[] weights = new short[rows.length];
                     byte[] levels = new byte[rows.length];
                     int[] ids = new int[rows.length];

                     // Walks each row in order and fills slot i of every array. A failure in any
                     // row ends the loop and jumps to the catch before ItemTable is touched.
                     for (int i = constants[0]; !isAtLeast(i, rows.length); i++) {
                        // Trims the row first, so spaces around a row do not end up in the first
                        // or last field.
                        String row = rows[i].trim();
                        byte[] _tmp13_b = new byte[constants[1]];
                        _tmp13_b[constants[0]] = (byte)constants[0];
                        _tmp13_b[constants[2]] = (byte)constants[27];
                        _tmp13_b[constants[4]] = (byte)constants[0];
                        _tmp13_b[constants[5]] = (byte)constants[9];
                        _tmp13_b[constants[7]] = (byte)constants[0];
                        _tmp13_b[constants[8]] = (byte)constants[48];
                        _tmp13_b[constants[10]] = (byte)constants[0];
                        _tmp13_b[constants[11]] = (byte)constants[15];
                        _tmp13_b[constants[13]] = (byte)constants[0];
                        _tmp13_b[constants[14]] = (byte)constants[3];
                        _tmp13_b[constants[16]] = (byte)constants[0];
                        _tmp13_b[constants[17]] = (byte)constants[9];
                        _tmp13_b[constants[18]] = (byte)constants[0];
                        _tmp13_b[constants[19]] = (byte)constants[6];
                        _tmp13_b[constants[21]] = (byte)constants[0];
                        _tmp13_b[constants[22]] = (byte)constants[82];
                        String _tmp13 = StringDecoder.packBytes(_tmp13_b);
                        byte[] _tmp14_b = new byte[constants[23]];
                        _tmp14_b[constants[0]] = (byte)constants[0];
                        _tmp14_b[constants[2]] = (byte)constants[41];
                        _tmp14_b[constants[4]] = (byte)constants[0];
                        _tmp14_b[constants[5]] = (byte)constants[101];
                        _tmp14_b[constants[7]] = (byte)constants[0];
                        _tmp14_b[constants[8]] = (byte)constants[92];
                        _tmp14_b[constants[10]] = (byte)constants[0];
                        _tmp14_b[constants[11]] = (byte)constants[82];
                        _tmp14_b[constants[13]] = (byte)constants[0];
                        _tmp14_b[constants[14]] = (byte)constants[3];
                        _tmp14_b[constants[16]] = (byte)constants[0];
                        _tmp14_b[constants[17]] = (byte)constants[20];
                        _tmp14_b[constants[18]] = (byte)constants[0];
                        _tmp14_b[constants[19]] = (byte)constants[102];
                        _tmp14_b[constants[21]] = (byte)constants[0];
                        _tmp14_b[constants[22]] = (byte)constants[103];
                        _tmp14_b[constants[1]] = (byte)constants[0];
                        _tmp14_b[constants[30]] = (byte)constants[25];
                        _tmp14_b[constants[32]] = (byte)constants[0];
                        _tmp14_b[constants[33]] = (byte)constants[96];
                        _tmp14_b[constants[35]] = (byte)constants[0];
                        _tmp14_b[constants[36]] = (byte)constants[3];
                        _tmp14_b[constants[38]] = (byte)constants[0];
                        _tmp14_b[constants[39]] = (byte)constants[40];
                        // Splits the row into fields on a separator decrypted from its own pair.
                        // Only the first four fields are read, and any extra fields are ignored.
                        String[] fields = Network.split(row, StringDecoder.decryptBlowfish(_tmp13, StringDecoder.packBytes(_tmp14_b)));
                        // A row with fewer than four fields throws here or on the next lines, so
                        // the whole reply is dropped.
                        names[i] = fields[constants[0]];
                        values[i] = fields[constants[2]];
                        // Must be a whole number within the short range, -32768 to 32767. A value
                        // like 40000 or 1.5 throws and drops the reply.
                        weights[i] = Short.parseShort(fields[constants[4]]);
                        // Must fit a byte, -128 to 127. For example, 200 throws and drops the
                        // reply.
                        levels[i] = Byte.parseByte(fields[constants[5]]);
                        // Each id is its row's position, so the third row gets id 2, no matter
                        // what the row text holds.
                        ids[i] = i;
                     }

                     // Five new arrays of the same length, one slot per row, replace the ItemTable
                     // arrays only once every row has parsed; the queued values and the lines
                     // follow, so a failed cycle leaves the table as it was and adds nothing that
                     // its retry would add again.
                     ItemTable.names = names;
                     ItemTable.values = values;
                     ItemTable.weights = weights;
                     ItemTable.levels = levels;
                     ItemTable.ids = ids;
                     // Queues opcode, payload and checksum in that order, one after another, for
                     // whatever reads Results.messages3.
                     Results.messages3.addElement(opcode);
                     Results.messages3.addElement(payload.toString());
                     Results.messages3.addElement(checksum);
                     // Appends each item string trimmed, after the table arrays, so nothing
                     // reaches lines from a reply that failed to parse.
                     for (int i = constants[0]; !isAtLeast(i, lineItems.length); i++) {
                        lines.addElement(lineItems[i].trim());
                     }
                     // Saves the new table, then calls RecordSync.clearAll, Session.reset and
                     // shows the HUD, in that order.
                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // constants[0] is 0, so this sets finished to false, and the while test ends
                     // the loop after this connection closes.
                     finished = constants[0] != 0;
                  } catch (Exception e) {
                     // Builds the pair whose text is shown when the table or the item lines cannot
                     // be applied. finished stays true, so the whole exchange is tried again after
                     // the next sleep.
                     byte[] _tmp15_b = new byte[constants[1]];
                     _tmp15_b[constants[0]] = (byte)constants[0];
                     _tmp15_b[constants[2]] = (byte)constants[42];
                     _tmp15_b[constants[4]] = (byte)constants[0];
                     _tmp15_b[constants[5]] = (byte)constants[46];
                     _tmp15_b[constants[7]] = (byte)constants[0];
                     _tmp15_b[constants[8]] = (byte)constants[6];
                     _tmp15_b[constants[10]] = (byte)constants[0];
                     _tmp15_b[constants[11]] = (byte)constants[46];
                     _tmp15_b[constants[13]] = (byte)constants[0];
                     _tmp15_b[constants[14]] = (byte)constants[42];
                     _tmp15_b[constants[16]] = (byte)constants[0];
                     _tmp15_b[constants[17]] = (byte)constants[6];
                     _tmp15_b[constants[18]] = (byte)constants[0];
                     _tmp15_b[constants[19]] = (byte)constants[15];
                     _tmp15_b[constants[21]] = (byte)constants[0];
                     _tmp15_b[constants[22]] = (byte)constants[79];
                     String _tmp15 = StringDecoder.packBytes(_tmp15_b);
                     byte[] _tmp16_b = new byte[constants[104]];
                     _tmp16_b[constants[0]] = (byte)constants[0];
                     _tmp16_b[constants[2]] = (byte)constants[47];
                     _tmp16_b[constants[4]] = (byte)constants[0];
                     _tmp16_b[constants[5]] = (byte)constants[86];
                     _tmp16_b[constants[7]] = (byte)constants[0];
                     _tmp16_b[constants[8]] = (byte)constants[15];
                     _tmp16_b[constants[10]] = (byte)constants[0];
                     _tmp16_b[constants[11]] = (byte)constants[43];
                     _tmp16_b[constants[13]] = (byte)constants[0];
                     _tmp16_b[constants[14]] = (byte)constants[37];
                     _tmp16_b[constants[16]] = (byte)constants[0];
                     _tmp16_b[constants[17]] = (byte)constants[73];
                     _tmp16_b[constants[18]] = (byte)constants[0];
                     _tmp16_b[constants[19]] = (byte)constants[87];
                     _tmp16_b[constants[21]] = (byte)constants[0];
                     _tmp16_b[constants[22]] = (byte)constants[45];
                     _tmp16_b[constants[1]] = (byte)constants[0];
                     _tmp16_b[constants[30]] = (byte)constants[88];
                     _tmp16_b[constants[32]] = (byte)constants[0];
                     _tmp16_b[constants[33]] = (byte)constants[105];
                     _tmp16_b[constants[35]] = (byte)constants[0];
                     _tmp16_b[constants[36]] = (byte)constants[15];
                     _tmp16_b[constants[38]] = (byte)constants[0];
                     _tmp16_b[constants[39]] = (byte)constants[34];
                     _tmp16_b[constants[23]] = (byte)constants[0];
                     _tmp16_b[constants[50]] = (byte)constants[24];
                     _tmp16_b[constants[52]] = (byte)constants[0];
                     _tmp16_b[constants[53]] = (byte)constants[49];
                     _tmp16_b[constants[54]] = (byte)constants[0];
                     _tmp16_b[constants[55]] = (byte)constants[49];
                     _tmp16_b[constants[57]] = (byte)constants[0];
                     _tmp16_b[constants[58]] = (byte)constants[41];
                     _tmp16_b[constants[60]] = (byte)constants[0];
                     _tmp16_b[constants[61]] = (byte)constants[49];
                     _tmp16_b[constants[62]] = (byte)constants[0];
                     _tmp16_b[constants[63]] = (byte)constants[81];
                     _tmp16_b[constants[64]] = (byte)constants[0];
                     _tmp16_b[constants[65]] = (byte)constants[73];
                     _tmp16_b[constants[66]] = (byte)constants[0];
                     _tmp16_b[constants[67]] = (byte)constants[93];
                     _tmp16_b[constants[69]] = (byte)constants[0];
                     _tmp16_b[constants[70]] = (byte)constants[106];
                     _tmp16_b[constants[72]] = (byte)constants[0];
                     _tmp16_b[constants[73]] = (byte)constants[80];
                     _tmp16_b[constants[75]] = (byte)constants[0];
                     _tmp16_b[constants[76]] = (byte)constants[71];
                     _tmp16_b[constants[77]] = (byte)constants[0];
                     _tmp16_b[constants[78]] = (byte)constants[37];
                     _tmp16_b[constants[3]] = (byte)constants[0];
                     _tmp16_b[constants[43]] = (byte)constants[68];
                     _tmp16_b[constants[49]] = (byte)constants[0];
                     _tmp16_b[constants[20]] = (byte)constants[94];
                     _tmp16_b[constants[41]] = (byte)constants[0];
                     _tmp16_b[constants[42]] = (byte)constants[3];
                     _tmp16_b[constants[82]] = (byte)constants[0];
                     _tmp16_b[constants[9]] = (byte)constants[27];
                     _tmp16_b[constants[6]] = (byte)constants[0];
                     _tmp16_b[constants[46]] = (byte)constants[29];
                     _tmp16_b[constants[107]] = (byte)constants[0];
                     _tmp16_b[constants[108]] = (byte)constants[102];
                     _tmp16_b[constants[109]] = (byte)constants[0];
                     _tmp16_b[constants[40]] = (byte)constants[88];
                     _tmp16_b[constants[110]] = (byte)constants[0];
                     _tmp16_b[constants[111]] = (byte)constants[71];
                     _tmp16_b[constants[112]] = (byte)constants[0];
                     _tmp16_b[constants[103]] = (byte)constants[45];
                     _tmp16_b[constants[24]] = (byte)constants[0];
                     _tmp16_b[constants[101]] = (byte)constants[105];
                     _tmp16_b[constants[59]] = (byte)constants[0];
                     _tmp16_b[constants[113]] = (byte)constants[49];
                     _tmp16_b[constants[114]] = (byte)constants[0];
                     _tmp16_b[constants[86]] = (byte)constants[74];
                     _tmp16_b[constants[92]] = (byte)constants[0];
                     _tmp16_b[constants[83]] = (byte)constants[87];
                     _tmp16_b[constants[115]] = (byte)constants[0];
                     _tmp16_b[constants[84]] = (byte)constants[43];
                     _tmp16_b[constants[28]] = (byte)constants[0];
                     _tmp16_b[constants[34]] = (byte)constants[87];
                     _tmp16_b[constants[99]] = (byte)constants[0];
                     _tmp16_b[constants[96]] = (byte)constants[37];
                     _tmp16_b[constants[51]] = (byte)constants[0];
                     _tmp16_b[constants[74]] = (byte)constants[106];
                     _tmp16_b[constants[116]] = (byte)constants[0];
                     _tmp16_b[constants[56]] = (byte)constants[84];
                     _tmp16_b[constants[71]] = (byte)constants[0];
                     _tmp16_b[constants[31]] = (byte)constants[34];
                     _tmp16_b[constants[97]] = (byte)constants[0];
                     _tmp16_b[constants[45]] = (byte)constants[40];
                     // Shows the parse failure to the user. The exception itself is neither
                     // printed nor rethrown.
                     Session.showStatus(StringDecoder.decryptBlowfish(_tmp15, StringDecoder.packBytes(_tmp16_b)));
                  }
               } else {
                  // A rejected handshake is followed by one line that is shown to the user as
                  // sent. The loop then tries again on the next cycle with a new connection.
                  String message = reader.readLine();
                  Session.showStatus(message);
               }
            } catch (Exception e) {
               // Reached by connect and read failures, a missing first line and a bad count line.
               // The trace is printed, then a fixed status text built from the pair below is
               // shown.
               e.printStackTrace();
               byte[] _tmp4_b = new byte[constants[1]];
               _tmp4_b[constants[0]] = (byte)constants[0];
               _tmp4_b[constants[2]] = (byte)constants[3];
               _tmp4_b[constants[4]] = (byte)constants[0];
               _tmp4_b[constants[5]] = (byte)constants[79];
               _tmp4_b[constants[7]] = (byte)constants[0];
               _tmp4_b[constants[8]] = (byte)constants[15];
               _tmp4_b[constants[10]] = (byte)constants[0];
               _tmp4_b[constants[11]] = (byte)constants[12];
               _tmp4_b[constants[13]] = (byte)constants[0];
               _tmp4_b[constants[14]] = (byte)constants[43];
               _tmp4_b[constants[16]] = (byte)constants[0];
               _tmp4_b[constants[17]] = (byte)constants[82];
               _tmp4_b[constants[18]] = (byte)constants[0];
               _tmp4_b[constants[19]] = (byte)constants[9];
               _tmp4_b[constants[21]] = (byte)constants[0];
               _tmp4_b[constants[22]] = (byte)constants[79];
               String _tmp4 = StringDecoder.packBytes(_tmp4_b);
               byte[] _tmp5_b = new byte[constants[117]];
               _tmp5_b[constants[0]] = (byte)constants[0];
               _tmp5_b[constants[2]] = (byte)constants[56];
               _tmp5_b[constants[4]] = (byte)constants[0];
               _tmp5_b[constants[5]] = (byte)constants[105];
               _tmp5_b[constants[7]] = (byte)constants[0];
               _tmp5_b[constants[8]] = (byte)constants[103];
               _tmp5_b[constants[10]] = (byte)constants[0];
               _tmp5_b[constants[11]] = (byte)constants[117];
               _tmp5_b[constants[13]] = (byte)constants[0];
               _tmp5_b[constants[14]] = (byte)constants[86];
               _tmp5_b[constants[16]] = (byte)constants[0];
               _tmp5_b[constants[17]] = (byte)constants[103];
               _tmp5_b[constants[18]] = (byte)constants[0];
               _tmp5_b[constants[19]] = (byte)constants[100];
               _tmp5_b[constants[21]] = (byte)constants[0];
               _tmp5_b[constants[22]] = (byte)constants[27];
               _tmp5_b[constants[1]] = (byte)constants[0];
               _tmp5_b[constants[30]] = (byte)constants[96];
               _tmp5_b[constants[32]] = (byte)constants[0];
               _tmp5_b[constants[33]] = (byte)constants[47];
               _tmp5_b[constants[35]] = (byte)constants[0];
               _tmp5_b[constants[36]] = (byte)constants[42];
               _tmp5_b[constants[38]] = (byte)constants[0];
               _tmp5_b[constants[39]] = (byte)constants[85];
               _tmp5_b[constants[23]] = (byte)constants[0];
               _tmp5_b[constants[50]] = (byte)constants[79];
               _tmp5_b[constants[52]] = (byte)constants[0];
               _tmp5_b[constants[53]] = (byte)constants[15];
               _tmp5_b[constants[54]] = (byte)constants[0];
               _tmp5_b[constants[55]] = (byte)constants[116];
               _tmp5_b[constants[57]] = (byte)constants[0];
               _tmp5_b[constants[58]] = (byte)constants[85];
               _tmp5_b[constants[60]] = (byte)constants[0];
               _tmp5_b[constants[61]] = (byte)constants[43];
               _tmp5_b[constants[62]] = (byte)constants[0];
               _tmp5_b[constants[63]] = (byte)constants[12];
               _tmp5_b[constants[64]] = (byte)constants[0];
               _tmp5_b[constants[65]] = (byte)constants[45];
               _tmp5_b[constants[66]] = (byte)constants[0];
               _tmp5_b[constants[67]] = (byte)constants[31];
               _tmp5_b[constants[69]] = (byte)constants[0];
               _tmp5_b[constants[70]] = (byte)constants[114];
               _tmp5_b[constants[72]] = (byte)constants[0];
               _tmp5_b[constants[73]] = (byte)constants[24];
               _tmp5_b[constants[75]] = (byte)constants[0];
               _tmp5_b[constants[76]] = (byte)constants[99];
               _tmp5_b[constants[77]] = (byte)constants[0];
               _tmp5_b[constants[78]] = (byte)constants[73];
               _tmp5_b[constants[3]] = (byte)constants[0];
               _tmp5_b[constants[43]] = (byte)constants[98];
               _tmp5_b[constants[49]] = (byte)constants[0];
               _tmp5_b[constants[20]] = (byte)constants[99];
               _tmp5_b[constants[41]] = (byte)constants[0];
               _tmp5_b[constants[42]] = (byte)constants[93];
               _tmp5_b[constants[82]] = (byte)constants[0];
               _tmp5_b[constants[9]] = (byte)constants[114];
               _tmp5_b[constants[6]] = (byte)constants[0];
               _tmp5_b[constants[46]] = (byte)constants[46];
               _tmp5_b[constants[107]] = (byte)constants[0];
               _tmp5_b[constants[108]] = (byte)constants[87];
               _tmp5_b[constants[109]] = (byte)constants[0];
               _tmp5_b[constants[40]] = (byte)constants[114];
               _tmp5_b[constants[110]] = (byte)constants[0];
               _tmp5_b[constants[111]] = (byte)constants[96];
               _tmp5_b[constants[112]] = (byte)constants[0];
               _tmp5_b[constants[103]] = (byte)constants[41];
               _tmp5_b[constants[24]] = (byte)constants[0];
               _tmp5_b[constants[101]] = (byte)constants[51];
               _tmp5_b[constants[59]] = (byte)constants[0];
               _tmp5_b[constants[113]] = (byte)constants[78];
               _tmp5_b[constants[114]] = (byte)constants[0];
               _tmp5_b[constants[86]] = (byte)constants[68];
               _tmp5_b[constants[92]] = (byte)constants[0];
               _tmp5_b[constants[83]] = (byte)constants[45];
               _tmp5_b[constants[115]] = (byte)constants[0];
               _tmp5_b[constants[84]] = (byte)constants[41];
               _tmp5_b[constants[28]] = (byte)constants[0];
               _tmp5_b[constants[34]] = (byte)constants[20];
               _tmp5_b[constants[99]] = (byte)constants[0];
               _tmp5_b[constants[96]] = (byte)constants[94];
               _tmp5_b[constants[51]] = (byte)constants[0];
               _tmp5_b[constants[74]] = (byte)constants[51];
               _tmp5_b[constants[116]] = (byte)constants[0];
               _tmp5_b[constants[56]] = (byte)constants[47];
               _tmp5_b[constants[71]] = (byte)constants[0];
               _tmp5_b[constants[31]] = (byte)constants[49];
               _tmp5_b[constants[97]] = (byte)constants[0];
               _tmp5_b[constants[45]] = (byte)constants[71];
               _tmp5_b[constants[104]] = (byte)constants[0];
               _tmp5_b[constants[37]] = (byte)constants[115];
               _tmp5_b[constants[95]] = (byte)constants[0];
               _tmp5_b[constants[118]] = (byte)constants[88];
               _tmp5_b[constants[119]] = (byte)constants[0];
               _tmp5_b[constants[120]] = (byte)constants[81];
               _tmp5_b[constants[121]] = (byte)constants[0];
               _tmp5_b[constants[122]] = (byte)constants[74];
               _tmp5_b[constants[123]] = (byte)constants[0];
               _tmp5_b[constants[48]] = (byte)constants[44];
               _tmp5_b[constants[44]] = (byte)constants[0];
               _tmp5_b[constants[15]] = (byte)constants[116];
               _tmp5_b[constants[79]] = (byte)constants[0];
               _tmp5_b[constants[27]] = (byte)constants[27];
               _tmp5_b[constants[12]] = (byte)constants[0];
               _tmp5_b[constants[81]] = (byte)constants[99];
               _tmp5_b[constants[80]] = (byte)constants[0];
               _tmp5_b[constants[47]] = (byte)constants[79];
               _tmp5_b[constants[68]] = (byte)constants[0];
               _tmp5_b[constants[90]] = (byte)constants[81];
               _tmp5_b[constants[29]] = (byte)constants[0];
               _tmp5_b[constants[88]] = (byte)constants[40];
               _tmp5_b[constants[26]] = (byte)constants[0];
               _tmp5_b[constants[89]] = (byte)constants[40];
               String _tmp5 = StringDecoder.packBytes(_tmp5_b);
               // The connection failure status is the last step of this cycle. finished remains
               // true, so the next cycle sleeps and reconnects.
               Session.showStatus(StringDecoder.decryptBlowfish(_tmp4, _tmp5));
            }
         } catch (Exception e) {
            // printed; retry on the next cycle
            e.printStackTrace();
         }
      }
   }

   /**
    * Fills all 124 slots from shift, XOR and add expressions. Each result is used as an index,
    * length, byte or flag elsewhere in this class.
    */
   private static void initConstants() {
      constants = new int[124];
      // Shift binds tighter than AND: 1 << 2 is 4, and 4 & ~4 is 0. So constants[0] is 0, the
      // index and value used most often here.
      constants[0] = 1 << (1 << 1) & ~(1 << (1 << 1));
      // 1 << (1 << 2) is 1 << 4, which is 16, the length of the first array in every pair above.
      constants[1] = 1 << (1 << (1 << 1));
      // The value 1, used above for index 1, for PrintWriter auto-flush and for setting needsSync
      // to true.
      constants[2] = 1;
      // 3 << 4 is 48, the length of the longer second arrays in the pairs.
      constants[3] = 3 << (1 << (1 << 1));
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0xa1 ^ 0x9a ^ (0x7e ^ 0x71) << (1 << 1)) << 3;
      constants[7] = 1 << (1 << 1);
      constants[8] = (0x7b ^ 0x4a) << (1 << 1) ^ 103 + 179 - 142 + 53;
      constants[9] = 0x22 ^ 0xb ^ (0x4c ^ 0x43) << 1;
      constants[10] = 3 << 1;
      constants[11] = 156 + 48 - 203 + 184 ^ (0xcb ^ 0x94) << 1;
      constants[12] = (0x13 ^ 0x20) << 1;
      constants[13] = 1 << 3;
      constants[14] = 0x2f ^ 0x26;
      constants[15] = 0 ^ 0x3d ^ (0x56 ^ 0x79) << 1;
      constants[16] = ((0x5a ^ 0x7b) << (1 << 1) ^ 26 + 63 - 26 + 66) << 1;
      constants[17] = 0xb6 ^ 0xbd;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0x8f ^ 0xa6 ^ (0x54 ^ 0x5d) << (1 << 1);
      constants[20] = 66 + 55 - 38 + 98 ^ (0xdd ^ 0x9e) << 1;
      constants[21] = (0xaa ^ 0x81 ^ (0xc ^ 7) << (1 << 1)) << 1;
      constants[22] = 0x6e ^ 0x61;
      // 3 << 3 is 24, the length of most second arrays in the pairs.
      constants[23] = 3 << 3;
      constants[24] = ((0xc8 ^ 0x9f) << 1 ^ 54 + 15 - -69 + 5) << 1;
      constants[25] = (70 + 81 - 24 + 64 ^ (0x6f ^ 0x64) << (1 << (1 << 1))) << 3;
      constants[26] = ((0x43 ^ 0x44) << 3 ^ (0xa3 ^ 0xac)) << 1;
      constants[27] = 0x60 ^ 5;
      constants[28] = (142 + 9 - 113 + 105 ^ (0x8b ^ 0xac) << (1 << 1)) << (1 << 1);
      constants[29] = (0x77 ^ 0x6c) << (1 << 1);
      constants[30] = 0x89 ^ 0x98;
      constants[31] = 3 << 3 ^ (0xdd ^ 0x90);
      constants[32] = (0xaf ^ 0xa6) << 1;
      constants[33] = (0xa5 ^ 0x8c) << (1 << 1) ^ 137 + 1 - 92 + 137;
      constants[34] = 0xc1 ^ 0x8c;
      constants[35] = (0x89 ^ 0x8c) << (1 << 1);
      constants[36] = 0x46 ^ 0x53;
      constants[37] = 0x40 ^ 0x19;
      constants[38] = (0xb ^ 0x7a ^ (0x64 ^ 0x59) << 1) << 1;
      constants[39] = 0x69 ^ 0x7e;
      constants[40] = 59 + 103 - 80 + 73 ^ (0xf5 ^ 0xa6) << 1;
      constants[41] = (176 + 2 - 80 + 85 ^ (0x1c ^ 0x41) << 1) << (1 << 1);
      constants[42] = 0x26 ^ 0x13;
      constants[43] = (0x70 ^ 0x55) << (1 << 1) ^ 104 + 153 - 110 + 18;
      constants[44] = (0xf4 ^ 0xc5) << 1;
      constants[45] = 0xf ^ 0x58;
      constants[46] = 134 + 117 - 153 + 43 ^ (0x42 ^ 0x6f) << (1 << 1);
      constants[47] = 0xed ^ 0x9e ^ (0x9f ^ 0x92) << 1;
      constants[48] = (0xa1 ^ 0x8e) << 1 ^ (0x5a ^ 0x65);
      constants[49] = (0x83 ^ 0x9a) << 1;
      constants[50] = 0xfe ^ 0xb9 ^ (0x33 ^ 0x1c) << 1;
      constants[51] = (0x20 ^ 0x25) << (1 << (1 << 1));
      constants[52] = (50 + 160 - 123 + 86 ^ (0x63 ^ 0x66) << (0xa8 ^ 0xad)) << 1;
      constants[53] = 0x88 ^ 0x93;
      constants[54] = ((0x32 ^ 0x6b) << 1 ^ 162 + 117 - 259 + 161) << (1 << 1);
      constants[55] = 0x7a ^ 0x17 ^ (0xb2 ^ 0xb5) << (1 << (1 << 1));
      constants[56] = 0xfa ^ 0x8d ^ (0x51 ^ 0x58) << (1 << 1);
      constants[57] = (0x6e ^ 0x61) << 1;
      constants[58] = 0x5d ^ 0x42;
      constants[59] = (0xe ^ 0x1f) << (1 << 1);
      constants[60] = 1 << (0x76 ^ 0x43 ^ 3 << (1 << (1 << 1)));
      constants[61] = 7 + 170 - 59 + 59 ^ (0xc8 ^ 0xc1) << (1 << (1 << 1));
      constants[62] = (0x2c ^ 0x3d) << 1;
      constants[63] = 3 ^ 1 << (0x18 ^ 0x1d);
      constants[64] = ((0xa ^ 0x25) << 1 ^ (0xf6 ^ 0xa1)) << (1 << 1);
      constants[65] = 75 + 40 - 64 + 110 ^ (0xe1 ^ 0xc0) << (1 << 1);
      constants[66] = ((0x6e ^ 0x63) << 3 ^ (0xcb ^ 0xb0)) << 1;
      constants[67] = (0xa4 ^ 0xa9) << 3 ^ (0x1b ^ 0x54);
      constants[68] = (74 + 67 - 82 + 76 ^ (0x16 ^ 0x4f) << 1) << 1;
      constants[69] = (0x96 ^ 0x93) << 3;
      constants[70] = (0xb6 ^ 0xad) << (1 << 1) ^ (0x48 ^ 0xd);
      constants[71] = (0x5c ^ 0x49) << (1 << 1);
      constants[72] = (0x81 ^ 0xc4 ^ (0x94 ^ 0x91) << (1 << (1 << 1))) << 1;
      constants[73] = 233 + 44 - 178 + 140 ^ (9 ^ 0x38) << (1 << 1);
      constants[74] = 0x26 ^ 0x6b ^ (0x48 ^ 0x4f) << (1 << 1);
      constants[75] = (2 ^ 9) << (1 << 1);
      constants[76] = 0xcd ^ 0x92 ^ (0x62 ^ 0x5b) << 1;
      constants[77] = ((0xe8 ^ 0xb1) << 1 ^ 84 + 17 - 48 + 112) << 1;
      constants[78] = (0x9f ^ 0xa4) << 1 ^ (0x25 ^ 0x7c);
      constants[79] = (0xd ^ 0x20 ^ (0x96 ^ 0x9b) << (1 << 1)) << (1 << 1);
      constants[80] = ((0xbe ^ 0x8d) << (1 << 1) ^ 12 + 158 - 3 + 26) << 3;
      constants[81] = (0xb9 ^ 0xa4) << (1 << 1) ^ (0x78 ^ 0x6b);
      constants[82] = (129 + 123 - 196 + 101 ^ (0x61 ^ 0x22) << 1) << 1;
      constants[83] = (0x79 ^ 0x3c) << 1 ^ 54 + 191 - 162 + 112;
      constants[84] = 0xff ^ 0xb4;
      constants[85] = 0x12 ^ 0x65;
      constants[86] = (0x95 ^ 0xa4) << 1 ^ (0x6e ^ 0x4b);
      constants[87] = (0x58 ^ 0x45) << (1 << 1);
      constants[88] = 0x69 ^ 4;
      constants[89] = 0xa5 ^ 0xae ^ (0x5d ^ 0x44) << (1 << 1);
      constants[90] = 0xa6 ^ 0x83 ^ (0x7d ^ 0x5a) << 1;
      constants[91] = 1828 + 3183 - 2258 + 580 << 1;
      constants[92] = (0x29 ^ 0x20) << 3;
      constants[93] = (0x71 ^ 0x76) << 3 ^ (0xe1 ^ 0xaa);
      constants[94] = 0xfe ^ 0x8b;
      constants[95] = (0x50 ^ 0x7d) << 1;
      constants[96] = 254 + 127 - 201 + 75 ^ (0x5d ^ 0x56) << (1 << (1 << 1));
      constants[97] = ((0x4c ^ 0x63) << (1 << 1) ^ 1 + 55 - -82 + 13) << 1;
      constants[98] = 0x20 ^ 0x59;
      constants[99] = ((0xa8 ^ 0xbb) << (1 << 1) ^ (0xcf ^ 0xa4)) << 1;
      constants[100] = ((0x11 ^ 0x1c) << 3 ^ (0x16 ^ 0x47)) << 1;
      constants[101] = (0xac ^ 0xa1) << 1 ^ (0x3f ^ 0x66);
      constants[102] = (0xb4 ^ 0x93) << 1 ^ (0x17 ^ 0x28);
      constants[103] = 0x2c ^ 0x6d;
      constants[104] = (0x85 ^ 0x8e) << 3;
      constants[105] = (0x64 ^ 0x5b ^ 1 << 1) << 1;
      constants[106] = (0x30 ^ 0xf ^ 1 << (1 << 1)) << 1;
      constants[107] = (0xa ^ 0x17) << 1;
      constants[108] = 86 + 88 - 131 + 136 ^ (0x6a ^ 0x7b) << 3;
      constants[109] = ((3 ^ 0x16) << (1 << 1) ^ (0x9f ^ 0xc4)) << (1 << 1);
      constants[110] = (0x74 ^ 0x6b) << 1;
      constants[111] = 0xd ^ 0x32;
      constants[112] = 1 << (3 << 1);
      constants[113] = 0x64 ^ 0x21;
      constants[114] = (0x20 ^ 3) << 1;
      constants[115] = (0x7d ^ 0x58) << 1;
      constants[116] = (0x7d ^ 0x54) << 1;
      constants[117] = ((0x24 ^ 0x67) << 1 ^ 40 + 22 - -10 + 57) << (1 << (1 << 1));
      constants[118] = 0x1e ^ 0x4d ^ 1 << 3;
      constants[119] = (44 + 68 - 54 + 113 ^ (0xb7 ^ 0x98) << (1 << 1)) << (1 << 1);
      constants[120] = 1 << (1 << (1 << 1)) ^ (0x38 ^ 0x75);
      constants[121] = (0xd9 ^ 0xba ^ (0x5b ^ 0x48) << (1 << 1)) << 1;
      constants[122] = (0x91 ^ 0x96) << 3 ^ (0x57 ^ 0x30);
      constants[123] = 3 << (16 + 71 - 46 + 128 ^ (0x5d ^ 0x76) << (1 << 1));
   }

   /**
    * Loop test used with negation, so !isAtLeast(i, n) means i < n.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNonZero(int o) {
      return o != 0;
   }

   private static boolean isZero(int o) {
      return o == 0;
   }

   /**
    * Zero counts as non-negative, so id 0 still goes through Session.loadImage in getEntry.
    */
   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   /**
    * Strictly greater than zero. getEntry uses it on compareLongs results and putImage on array
    * lengths, so an empty array counts as no data.
    */
   private static boolean isPositive(int a) {
      return a > 0;
   }

   /**
    * Returns -1, 0 or 1 as a is below, equal to or above b. In getEntry, isPositive on this result
    * means elapsed seconds greater than 10.
    */
   private static int compareLongs(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Drops every reference, including the constants table. After this, getEntry returns null,
    * putImage does nothing, and a running runSync stops at its next check.
    */
   public static void clears() {
      // Restores the zero and false values and sets every reference to null, including constants.
      // Calling cinitclone again is the only way back to a working state.
      revision = 0;
      entries = null;
      spareEntries = null;
      // With finished back to false, a runSync that is still running stops at its next check.
      finished = false;
      authorized = false;
      // Drops the accumulated item strings. A later append from runSync would throw unless
      // cinitclone has run again.
      lines = null;
      needsSync = false;
      constants = null;
   }
}
