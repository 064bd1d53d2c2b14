/*
 * Keeps a per-id cache of images and runs a polling loop that loads startup content from a server.
 * For an id, loadEntry tries three sources in turn: a record read through RecordSync, then a
 * resource path through GameDisplay.loadImage, then a request through PacketSender. storeImage
 * fills an entry straight from bytes. pollServer sleeps, connects, writes a handshake line and
 * checks the reply; on a match it reads a header, a counted body, a footer and two list lines,
 * then publishes parsed entries on MainMidlet and appends text to StartupScreen.entries and
 * messages. All state is static, and every method indexes the constants table, so cinitclone must
 * have run before any other call.
 */
package app.net8;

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
 * Has no instance members: the static initializer sets everything up when the class loads, and
 * clears tears it down.
 */
public final class ServerLink2 {
   /**
    * Set from constants[0] in cinitclone and reset to 0 in clears; no method of this class reads
    * it.
    */
   public static int state_clientInit;
   /**
    * Maps the decimal text of a short id to its RemoteSession, for example id 42 to key "42".
    * loadEntry and storeImage both use String.valueOf(id), so they always agree on the key for an
    * id.
    */
   public static ServerLink12 entries;
   /**
    * Only created in cinitclone and nulled in clears; no method of this class reads or writes its
    * contents.
    */
   public static ServerLink12 imageCache;
   /**
    * pollServer keeps looping only while this is true. Inside that method, the success path is the
    * only place that assigns it.
    */
   public static boolean stopped;
   /**
    * Cleared as each connection opens, so each connection opens by sending the handshake line,
    * then set from the server reply.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed part of the message list through addElement after a successful poll.
    * cinitclone replaces it with a new instance, and clears sets it to null.
    */
   public static LinkClient messages;
   /**
    * pollServer shows the retry screen at the top of each pass while this is false. It is set
    * after the handshake line is written and is never reset inside pollServer, so only clears
    * brings the retry screen back.
    */
   public static boolean sentHandshake;
   /**
    * A table of 124 ints built once by initConstants. It supplies array lengths, array indices,
    * byte values, the loop start index, the image data offset and the port number, so its contents
    * must not change after class load.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so the registration happens before any field of this class has
      // been assigned.
      Static.regClass(114);
      // Setup lives in a public method rather than directly in the static block, so it can run
      // again after clears has nulled the state.
      cinitclone();
   }

   /**
    * Rebuilds the constants table and replaces both maps and messages with fresh instances, which
    * drops any cached entries. It does not touch stopped, authorized or sentHandshake.
    */
   public static void cinitclone() {
      // Must come first: the next line reads constants[0], and it would throw if the table were
      // still null, for example after clears.
      initConstants();
      state_clientInit = constants[0];
      entries = new ServerLink12();
      imageCache = new ServerLink12();
      messages = new LinkClient();
   }

   /**
    * Returns the cached entry for id, trying to fill a missing image along the way. The order is:
    * the record store, then, no more than once per ten seconds per id, a resource path for
    * non-negative ids, then a network request if still nothing was found. The returned entry may
    * still have a null image. The whole method returns null if anything throws, including when
    * constants or entries is null.
    */
   public static RemoteSession loadEntry(short id) {
      try {
         RemoteSession entry;
         // The block runs only when there is no entry yet or its image is still null. An entry
         // that already has an image returns at once, without touching the record store or the
         // network.
         if (!isNotNull(entry = (RemoteSession)entries.get(String.valueOf(id)))
            || isNotNull(entry) && isNull(entry.image)) {
            // A new entry is put into the map before any loading starts. This way its lastUpdate
            // stamp persists between calls and can throttle later attempts.
            if (isNull(entry)) {
               entry = new RemoteSession();
               entries.put(String.valueOf(id), entry);
            }

            // Encoded strings are assembled byte by byte and decoded at runtime.
            byte[] keyBytes = new byte[constants[1]];
            keyBytes[constants[0]] = (byte)constants[0];
            keyBytes[constants[2]] = (byte)constants[3];
            keyBytes[constants[4]] = (byte)constants[0];
            keyBytes[constants[5]] = (byte)constants[6];
            keyBytes[constants[7]] = (byte)constants[0];
            keyBytes[constants[8]] = (byte)constants[9];
            keyBytes[constants[10]] = (byte)constants[0];
            keyBytes[constants[11]] = (byte)constants[12];
            keyBytes[constants[13]] = (byte)constants[0];
            keyBytes[constants[14]] = (byte)constants[15];
            keyBytes[constants[16]] = (byte)constants[0];
            keyBytes[constants[17]] = (byte)constants[12];
            keyBytes[constants[18]] = (byte)constants[0];
            keyBytes[constants[19]] = (byte)constants[20];
            keyBytes[constants[21]] = (byte)constants[0];
            keyBytes[constants[22]] = (byte)constants[15];
            // Every key array in this class has length constants[1]. The key built here is used
            // only to decrypt the record name below.
            String key = StringCodec.fromBytes(keyBytes);
            byte[] nameBytes = new byte[constants[23]];
            nameBytes[constants[0]] = (byte)constants[0];
            nameBytes[constants[2]] = (byte)constants[24];
            nameBytes[constants[4]] = (byte)constants[0];
            nameBytes[constants[5]] = (byte)constants[20];
            nameBytes[constants[7]] = (byte)constants[0];
            nameBytes[constants[8]] = (byte)constants[25];
            nameBytes[constants[10]] = (byte)constants[0];
            nameBytes[constants[11]] = (byte)constants[26];
            nameBytes[constants[13]] = (byte)constants[0];
            nameBytes[constants[14]] = (byte)constants[27];
            nameBytes[constants[16]] = (byte)constants[0];
            nameBytes[constants[17]] = (byte)constants[24];
            nameBytes[constants[18]] = (byte)constants[0];
            nameBytes[constants[19]] = (byte)constants[28];
            nameBytes[constants[21]] = (byte)constants[0];
            nameBytes[constants[22]] = (byte)constants[29];
            nameBytes[constants[1]] = (byte)constants[0];
            nameBytes[constants[30]] = (byte)constants[31];
            nameBytes[constants[32]] = (byte)constants[0];
            nameBytes[constants[33]] = (byte)constants[34];
            nameBytes[constants[35]] = (byte)constants[0];
            nameBytes[constants[36]] = (byte)constants[37];
            nameBytes[constants[38]] = (byte)constants[0];
            nameBytes[constants[39]] = (byte)constants[40];
            // The record name is the string returned by decrypt followed by the decimal id, so id
            // 7 gives that string plus "7". If ByteCodec.toImage yields null, the timed fallback
            // below is tried; if anything throws, the catch returns null and the new entry stays
            // in the map.
            entry.image = ByteCodec.toImage(
               RecordSync.loadRecord(
                  String.valueOf(
                     new StringBuilder(StringCodec.decrypt(key, StringCodec.fromBytes(nameBytes))).append(id)
                  )
               )
            );
            // The elapsed time is measured in whole seconds. compareLongs returns 1 only when it
            // is strictly greater than 10: with lastUpdate 100, a call at 110 skips the fallback
            // and a call at 111 runs it.
            if (isNull(entry.image) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - entry.lastUpdate, 10L))) {
               // The stamp is taken before trying, so a failed or throwing fallback still makes
               // the next attempt for this id wait at least another ten seconds.
               entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the resource lookup and go straight to the network check below.
               // Zero counts as non-negative.
               if (isNonNegative(id)) {
                  // Builds a key and a longer byte string for the first half of the resource path.
                  // The same pairing of fromBytes and decrypt is used for every string in this
                  // class.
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
                  String prefixKey = StringCodec.fromBytes(prefixKeyBytes);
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
                  // The builder holds the decrypted prefix followed by the decimal id. The
                  // decrypted suffix is appended to it at the load call below, giving prefix, id,
                  // suffix.
                  StringBuilder builder = new StringBuilder(StringCodec.decrypt(prefixKey, StringCodec.fromBytes(prefixBytes))).append(id);
                  // The key and text built here are used only for the suffix of the resource path.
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
                  String suffixKey = StringCodec.fromBytes(suffixKeyBytes);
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
                  // A null result leaves the image null. That lets the network branch below run in
                  // the same call.
                  entry.image = GameDisplay.loadImage(String.valueOf(builder.append(StringCodec.decrypt(suffixKey, StringCodec.fromBytes(suffixBytes)))));
               }

               // The boolean is turned into an int and tested against zero, which is the same as
               // testing isConnected directly. No request is sent while disconnected, and
               // lastUpdate keeps the stamp from the earlier line.
               if (isNull(entry.image) && isNonZero(NetConnection.getInstance().isConnected() ? 1 : 0)) {
                  // The request carries only the id. storeImage is the method in this class that
                  // fills an entry from raw image bytes.
                  PacketSender.getInstance().sendRequest(id);
                  // The entry is stamped again after sending, so the ten-second wait counts from
                  // the request, not from the start of the fallback.
                  entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
               }
            }
         }

         // Callers must handle both a null return and an entry whose image is still null.
         return entry;
      } catch (Exception e) {
         // Any failure, such as a bad record, a bad path or a null map, is reported only as null.
         // Nothing is printed.
         return null;
      }
   }

   /**
    * Creates or reuses the entry for id. When data is non-empty it decodes data into the entry's
    * image; when data is empty it only stamps lastUpdate, which makes loadEntry wait ten seconds
    * before its fallback tries again for that id. A null data array or undecodable bytes throw,
    * and the method then returns silently.
    */
   public static void storeImage(short id, byte[] data) {
      try {
         // The cast result is held in an Object variable. That is why both branches below cast
         // back to RemoteSession.
         Object entry = (RemoteSession)entries.get(String.valueOf(id));
         if (isNull(entry)) {
            entry = new RemoteSession();
         }

         // The put runs even for an entry that was already present. It also runs before data is
         // looked at, so a null or bad data array still leaves an entry in the map.
         entries.put(String.valueOf(id), entry);
         // isPositive is false for length 0, so an empty array goes to the else branch. The decode
         // reads the whole array, from offset constants[0] for data.length bytes.
         if (isPositive(data.length)) {
            ((RemoteSession)entry).image = Image.createImage(data, constants[0], data.length);
         } else {
            ((RemoteSession)entry).lastUpdate = (int)(System.currentTimeMillis() / 1000L);
         }
      } catch (Exception e) {
         // Failures are dropped without a trace; the entry put above remains.
         return;
      }
   }

   /**
    * Connects to the server repeatedly until a full reply has been received and parsed. Each pass
    * sleeps, connects, sends the handshake, then reads either the content
    * block or an error line. If stopped is false on entry, it returns at once.
    */
   public static void pollServer() {
      // stopped is checked only between passes, so a pass already in progress always finishes,
      // including its sleep, socket work and error display.
      while (!isZero(stopped ? 1 : 0)) {
         try {
            // The retry screen appears before the sleep, on every pass, until a handshake line has
            // been written once.
            if (isZero(sentHandshake ? 1 : 0)) {
               GameDisplay.showRetry();
            }

            // Every attempt, the first included, waits 3120 ms before connecting, so attempts are
            // at least that far apart. An interrupt here throws InterruptedException to the outer
            // catch, which prints it and starts the next pass.
            Thread.sleep(3120L);
            // The host name is rebuilt and decrypted on every pass instead of being cached between
            // passes.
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
            String hostKey = StringCodec.fromBytes(hostKeyBytes);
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
            // The host comes from the decrypt result, and the port is read from the constants
            // table on the next line.
            String host = StringCodec.decrypt(hostKey, StringCodec.fromBytes(hostBytes));
            int port = constants[91];

            try {
               // try-with-resources closes the socket on every exit from this block, whether by
               // normal completion, by an exception or by the continue that follows.
               try (Socket socket = NMessage.newSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument turns on autoflush. println reaches the socket at once
                  // only when it is true, and the readLine below blocks waiting for the server's
                  // answer to that line.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0
                  );
                  // Both directions use UTF-8, so the handshake text and all reply lines are
                  // encoded and decoded the same way.
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens its own socket, so the handshake line is sent on every
                  // connection, a retry after a successful check included.
                  authorized = false;
                  // Always true here because authorized was just cleared. The line written is
                  // LoginScreen.footerText, followed by the platform line separator that println
                  // adds.
                  if (isZero(authorized ? 1 : 0)) {
                     writer.println(LoginScreen.footerText);
                     // Set after the write, so the retry screen stops only after a handshake line
                     // has gone out at least once.
                     sentHandshake = constants[2] != 0;
                  }

                  // If the server closes before sending a line, readLine returns null and trim
                  // throws a NullPointerException. The connection-error catch turns that into the
                  // failure message.
                  String reply = reader.readLine().trim();
                  // Builds and decrypts the string that the first reply line must equal.
                  byte[] expectedKeyBytes = new byte[constants[1]];
                  expectedKeyBytes[constants[0]] = (byte)constants[0];
                  expectedKeyBytes[constants[2]] = (byte)constants[82];
                  expectedKeyBytes[constants[4]] = (byte)constants[0];
                  expectedKeyBytes[constants[5]] = (byte)constants[44];
                  expectedKeyBytes[constants[7]] = (byte)constants[0];
                  expectedKeyBytes[constants[8]] = (byte)constants[6];
                  expectedKeyBytes[constants[10]] = (byte)constants[0];
                  expectedKeyBytes[constants[11]] = (byte)constants[82];
                  expectedKeyBytes[constants[13]] = (byte)constants[0];
                  expectedKeyBytes[constants[14]] = (byte)constants[44];
                  expectedKeyBytes[constants[16]] = (byte)constants[0];
                  expectedKeyBytes[constants[17]] = (byte)constants[49];
                  expectedKeyBytes[constants[18]] = (byte)constants[0];
                  expectedKeyBytes[constants[19]] = (byte)constants[9];
                  expectedKeyBytes[constants[21]] = (byte)constants[0];
                  expectedKeyBytes[constants[22]] = (byte)constants[20];
                  String expectedKey = StringCodec.fromBytes(expectedKeyBytes);
                  byte[] expectedBytes = new byte[constants[23]];
                  expectedBytes[constants[0]] = (byte)constants[0];
                  expectedBytes[constants[2]] = (byte)constants[29];
                  expectedBytes[constants[4]] = (byte)constants[0];
                  expectedBytes[constants[5]] = (byte)constants[92];
                  expectedBytes[constants[7]] = (byte)constants[0];
                  expectedBytes[constants[8]] = (byte)constants[93];
                  expectedBytes[constants[10]] = (byte)constants[0];
                  expectedBytes[constants[11]] = (byte)constants[34];
                  expectedBytes[constants[13]] = (byte)constants[0];
                  expectedBytes[constants[14]] = (byte)constants[93];
                  expectedBytes[constants[16]] = (byte)constants[0];
                  expectedBytes[constants[17]] = (byte)constants[94];
                  expectedBytes[constants[18]] = (byte)constants[0];
                  expectedBytes[constants[19]] = (byte)constants[95];
                  expectedBytes[constants[21]] = (byte)constants[0];
                  expectedBytes[constants[22]] = (byte)constants[74];
                  expectedBytes[constants[1]] = (byte)constants[0];
                  expectedBytes[constants[30]] = (byte)constants[96];
                  expectedBytes[constants[32]] = (byte)constants[0];
                  expectedBytes[constants[33]] = (byte)constants[85];
                  expectedBytes[constants[35]] = (byte)constants[0];
                  expectedBytes[constants[36]] = (byte)constants[81];
                  expectedBytes[constants[38]] = (byte)constants[0];
                  expectedBytes[constants[39]] = (byte)constants[40];
                  // The match is exact and case-sensitive after trimming only the reply, so a
                  // reply with extra text inside the line counts as a failure and leads to the
                  // error-line branch.
                  authorized = reply.equals(StringCodec.decrypt(expectedKey, StringCodec.fromBytes(expectedBytes)));
                  if (isNonZero(authorized ? 1 : 0)) {
                     // The header line is kept as read, without trimming. It is later appended as
                     // the first of three startup elements.
                     String headerLine = reader.readLine();
                     // A non-numeric line, surrounding spaces or a missing line makes parseInt
                     // throw NumberFormatException. This happens outside the inner try, so it is
                     // caught as a connection error. A zero or negative count reads no body lines.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // StringBuffer.append returns the same buffer, so every line and separator
                     // appended below collects here.
                     StringBuffer buffer = new StringBuffer();

                     // Reads one body line per index from constants[0] up to lineCount minus one.
                     // Each line is followed in the buffer by the decrypted separator.
                     for (int i = constants[0]; !isGreaterOrEqual(i, lineCount); i++) {
                        StringBuffer appended = buffer.append(reader.readLine());
                        // The separator key and text are rebuilt and decrypted on every iteration;
                        // their value does not depend on i.
                        byte[] separatorKeyBytes = new byte[constants[1]];
                        separatorKeyBytes[constants[0]] = (byte)constants[0];
                        separatorKeyBytes[constants[2]] = (byte)constants[3];
                        separatorKeyBytes[constants[4]] = (byte)constants[0];
                        separatorKeyBytes[constants[5]] = (byte)constants[43];
                        separatorKeyBytes[constants[7]] = (byte)constants[0];
                        separatorKeyBytes[constants[8]] = (byte)constants[44];
                        separatorKeyBytes[constants[10]] = (byte)constants[0];
                        separatorKeyBytes[constants[11]] = (byte)constants[48];
                        separatorKeyBytes[constants[13]] = (byte)constants[0];
                        separatorKeyBytes[constants[14]] = (byte)constants[41];
                        separatorKeyBytes[constants[16]] = (byte)constants[0];
                        separatorKeyBytes[constants[17]] = (byte)constants[9];
                        separatorKeyBytes[constants[18]] = (byte)constants[0];
                        separatorKeyBytes[constants[19]] = (byte)constants[43];
                        separatorKeyBytes[constants[21]] = (byte)constants[0];
                        separatorKeyBytes[constants[22]] = (byte)constants[46];
                        String separatorKey = StringCodec.fromBytes(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[23]];
                        separatorBytes[constants[0]] = (byte)constants[0];
                        separatorBytes[constants[2]] = (byte)constants[80];
                        separatorBytes[constants[4]] = (byte)constants[0];
                        separatorBytes[constants[5]] = (byte)constants[97];
                        separatorBytes[constants[7]] = (byte)constants[0];
                        separatorBytes[constants[8]] = (byte)constants[79];
                        separatorBytes[constants[10]] = (byte)constants[0];
                        separatorBytes[constants[11]] = (byte)constants[98];
                        separatorBytes[constants[13]] = (byte)constants[0];
                        separatorBytes[constants[14]] = (byte)constants[9];
                        separatorBytes[constants[16]] = (byte)constants[0];
                        separatorBytes[constants[17]] = (byte)constants[89];
                        separatorBytes[constants[18]] = (byte)constants[0];
                        separatorBytes[constants[19]] = (byte)constants[88];
                        separatorBytes[constants[21]] = (byte)constants[0];
                        separatorBytes[constants[22]] = (byte)constants[51];
                        separatorBytes[constants[1]] = (byte)constants[0];
                        separatorBytes[constants[30]] = (byte)constants[99];
                        separatorBytes[constants[32]] = (byte)constants[0];
                        separatorBytes[constants[33]] = (byte)constants[49];
                        separatorBytes[constants[35]] = (byte)constants[0];
                        separatorBytes[constants[36]] = (byte)constants[31];
                        separatorBytes[constants[38]] = (byte)constants[0];
                        separatorBytes[constants[39]] = (byte)constants[40];
                        // appended is the same object as buffer, so the separator goes after the
                        // line just read, including after the last one.
                        appended.append(StringCodec.decrypt(separatorKey, StringCodec.fromBytes(separatorBytes)));
                     }

                     // Read raw, like the header. It becomes the third of the appended startup
                     // elements.
                     String footerLine = reader.readLine();
                     // Both list lines are read before any parsing.
                     String entryList = reader.readLine();
                     // Each list arrives as a single line and is cut into parts by a decrypted
                     // separator. The messages are split before the entry parse starts, but they
                     // are added only after it succeeds.
                     String messageList = reader.readLine();
                     // This key and the separator that follows are built from the same constants
                     // as the entry-list separator inside the try below, so both lists split on
                     // the same string.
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
                     String listKey = StringCodec.fromBytes(listKeyBytes);
                     byte[] listSeparatorBytes = new byte[constants[23]];
                     listSeparatorBytes[constants[0]] = (byte)constants[0];
                     listSeparatorBytes[constants[2]] = (byte)constants[20];
                     listSeparatorBytes[constants[4]] = (byte)constants[0];
                     listSeparatorBytes[constants[5]] = (byte)constants[29];
                     listSeparatorBytes[constants[7]] = (byte)constants[0];
                     listSeparatorBytes[constants[8]] = (byte)constants[100];
                     listSeparatorBytes[constants[10]] = (byte)constants[0];
                     listSeparatorBytes[constants[11]] = (byte)constants[51];
                     listSeparatorBytes[constants[13]] = (byte)constants[0];
                     listSeparatorBytes[constants[14]] = (byte)constants[71];
                     listSeparatorBytes[constants[16]] = (byte)constants[0];
                     listSeparatorBytes[constants[17]] = (byte)constants[20];
                     listSeparatorBytes[constants[18]] = (byte)constants[0];
                     listSeparatorBytes[constants[19]] = (byte)constants[56];
                     listSeparatorBytes[constants[21]] = (byte)constants[0];
                     listSeparatorBytes[constants[22]] = (byte)constants[68];
                     listSeparatorBytes[constants[1]] = (byte)constants[0];
                     listSeparatorBytes[constants[30]] = (byte)constants[42];
                     listSeparatorBytes[constants[32]] = (byte)constants[0];
                     listSeparatorBytes[constants[33]] = (byte)constants[80];
                     listSeparatorBytes[constants[35]] = (byte)constants[0];
                     listSeparatorBytes[constants[36]] = (byte)constants[81];
                     listSeparatorBytes[constants[38]] = (byte)constants[0];
                     listSeparatorBytes[constants[39]] = (byte)constants[40];
                     // The parts are kept untrimmed here. Each one is trimmed only when it is
                     // added to messages.
                     String[] messageParts = CommandHandler.split(messageList, StringCodec.decrypt(listKey, StringCodec.fromBytes(listSeparatorBytes)));

                     // Cleared once the reply check passes and before parsing, whether or not the
                     // parse below succeeds.
                     GameDisplay.activeDialog = null;

                     try {
                        // Same constants as the message-list separator above, so entry lines are
                        // cut at the same string.
                        byte[] entryKeyBytes = new byte[constants[1]];
                        entryKeyBytes[constants[0]] = (byte)constants[0];
                        entryKeyBytes[constants[2]] = (byte)constants[79];
                        entryKeyBytes[constants[4]] = (byte)constants[0];
                        entryKeyBytes[constants[5]] = (byte)constants[3];
                        entryKeyBytes[constants[7]] = (byte)constants[0];
                        entryKeyBytes[constants[8]] = (byte)constants[20];
                        entryKeyBytes[constants[10]] = (byte)constants[0];
                        entryKeyBytes[constants[11]] = (byte)constants[42];
                        entryKeyBytes[constants[13]] = (byte)constants[0];
                        entryKeyBytes[constants[14]] = (byte)constants[3];
                        entryKeyBytes[constants[16]] = (byte)constants[0];
                        entryKeyBytes[constants[17]] = (byte)constants[49];
                        entryKeyBytes[constants[18]] = (byte)constants[0];
                        entryKeyBytes[constants[19]] = (byte)constants[15];
                        entryKeyBytes[constants[21]] = (byte)constants[0];
                        entryKeyBytes[constants[22]] = (byte)constants[41];
                        String entryKey = StringCodec.fromBytes(entryKeyBytes);
                        byte[] entrySeparatorBytes = new byte[constants[23]];
                        entrySeparatorBytes[constants[0]] = (byte)constants[0];
                        entrySeparatorBytes[constants[2]] = (byte)constants[20];
                        entrySeparatorBytes[constants[4]] = (byte)constants[0];
                        entrySeparatorBytes[constants[5]] = (byte)constants[29];
                        entrySeparatorBytes[constants[7]] = (byte)constants[0];
                        entrySeparatorBytes[constants[8]] = (byte)constants[100];
                        entrySeparatorBytes[constants[10]] = (byte)constants[0];
                        entrySeparatorBytes[constants[11]] = (byte)constants[51];
                        entrySeparatorBytes[constants[13]] = (byte)constants[0];
                        entrySeparatorBytes[constants[14]] = (byte)constants[71];
                        entrySeparatorBytes[constants[16]] = (byte)constants[0];
                        entrySeparatorBytes[constants[17]] = (byte)constants[20];
                        entrySeparatorBytes[constants[18]] = (byte)constants[0];
                        entrySeparatorBytes[constants[19]] = (byte)constants[56];
                        entrySeparatorBytes[constants[21]] = (byte)constants[0];
                        entrySeparatorBytes[constants[22]] = (byte)constants[68];
                        entrySeparatorBytes[constants[1]] = (byte)constants[0];
                        entrySeparatorBytes[constants[30]] = (byte)constants[42];
                        entrySeparatorBytes[constants[32]] = (byte)constants[0];
                        entrySeparatorBytes[constants[33]] = (byte)constants[80];
                        entrySeparatorBytes[constants[35]] = (byte)constants[0];
                        entrySeparatorBytes[constants[36]] = (byte)constants[81];
                        entrySeparatorBytes[constants[38]] = (byte)constants[0];
                        entrySeparatorBytes[constants[39]] = (byte)constants[40];
                        // Every item produced by the split becomes one entry. The five arrays
                        // below are sized to match, so index i in each array describes the same
                        // entry.
                        String[] entryLines = CommandHandler.split(entryList, StringCodec.decrypt(entryKey, StringCodec.fromBytes(entrySeparatorBytes)));
                        String[] entryKeys = new String[entryLines.length];
                        String[] entryValues = new String[entryLines.length];
                        short[] entryCodes = new short[entryLines.length];
                        byte[] entryTypes = new byte[entryLines.length];
                        int[] entryIds = new int[entryLines.length];

                        // Fills the parallel arrays one line at a time. A throw at any line
                        // abandons the whole batch before anything is published.
                        for (int i = constants[0]; !isGreaterOrEqual(i, entryLines.length); i++) {
                           // Whitespace around each entry line is trimmed before it is cut into
                           // fields, but the fields themselves are not trimmed.
                           String line = entryLines[i].trim();
                           // Builds the key and the separator that divide one entry line into its
                           // fields.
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
                           String fieldKey = StringCodec.fromBytes(fieldKeyBytes);
                           byte[] fieldSeparatorBytes = new byte[constants[23]];
                           fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[2]] = (byte)constants[41];
                           fieldSeparatorBytes[constants[4]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[5]] = (byte)constants[101];
                           fieldSeparatorBytes[constants[7]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[8]] = (byte)constants[92];
                           fieldSeparatorBytes[constants[10]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[11]] = (byte)constants[82];
                           fieldSeparatorBytes[constants[13]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[14]] = (byte)constants[3];
                           fieldSeparatorBytes[constants[16]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[17]] = (byte)constants[20];
                           fieldSeparatorBytes[constants[18]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[19]] = (byte)constants[102];
                           fieldSeparatorBytes[constants[21]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[22]] = (byte)constants[103];
                           fieldSeparatorBytes[constants[1]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[30]] = (byte)constants[25];
                           fieldSeparatorBytes[constants[32]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[33]] = (byte)constants[96];
                           fieldSeparatorBytes[constants[35]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[36]] = (byte)constants[3];
                           fieldSeparatorBytes[constants[38]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[39]] = (byte)constants[40];
                           // Four fields are taken per line. A line that yields fewer than four
                           // throws ArrayIndexOutOfBoundsException, which the catch below reports.
                           String[] fields = CommandHandler.split(line, StringCodec.decrypt(fieldKey, StringCodec.fromBytes(fieldSeparatorBytes)));
                           // The first two fields are stored as text without being checked.
                           entryKeys[i] = fields[constants[0]];
                           entryValues[i] = fields[constants[2]];
                           // parseShort throws for non-numeric text or text outside -32768 to
                           // 32767, so a code of 40000 sends the pass to the error message.
                           entryCodes[i] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127; a value such as 200 throws
                           // and fails the whole batch.
                           entryTypes[i] = Byte.parseByte(fields[constants[5]]);
                           // Records each entry's position in the list, counting from the loop's
                           // start index.
                           entryIds[i] = i;
                        }

                        // The five arrays replace the entries only once every line has parsed. Then
                        // three elements are added in a fixed order (header, joined body, footer)
                        // and the messages, so a failed pass leaves the entries as they were and
                        // adds nothing that its retry would add again.
                        MainMidlet.entryKeys = entryKeys;
                        MainMidlet.entryValues = entryValues;
                        MainMidlet.entryCodes = entryCodes;
                        MainMidlet.entryTypes = entryTypes;
                        MainMidlet.entryIds = entryIds;
                        // The header, the joined body and the footer are appended in this order,
                        // so each success adds exactly three elements in that order.
                        StartupScreen.entries.addElement(headerLine);
                        StartupScreen.entries.addElement(buffer.toString());
                        StartupScreen.entries.addElement(footerLine);
                        // Trimming happens here, so parts that differ only in surrounding spaces
                        // are stored the same way.
                        for (int i = constants[0]; !isGreaterOrEqual(i, messageParts.length); i++) {
                           messages.addElement(messageParts[i].trim());
                        }
                        // Runs only after the new arrays have been assigned to MainMidlet,
                        // followed by the store reset and the screen setup and refresh, in that
                        // order.
                        MainMidlet.saveRecords();
                        RecordSync.resetStore();
                        GameDisplay.initScreens();
                        GameDisplay.menuManager.refresh();
                        // The only assignment to stopped in this method; the loop re-checks it
                        // after this pass ends.
                        stopped = constants[0] != 0;
                     } catch (Exception parseError) {
                        // Reached when entry parsing or any later step throws. It shows a fixed
                        // decrypted message and leaves stopped unchanged, so the loop reconnects
                        // after the next sleep.
                        byte[] errorKeyBytes = new byte[constants[1]];
                        errorKeyBytes[constants[0]] = (byte)constants[0];
                        errorKeyBytes[constants[2]] = (byte)constants[42];
                        errorKeyBytes[constants[4]] = (byte)constants[0];
                        errorKeyBytes[constants[5]] = (byte)constants[46];
                        errorKeyBytes[constants[7]] = (byte)constants[0];
                        errorKeyBytes[constants[8]] = (byte)constants[6];
                        errorKeyBytes[constants[10]] = (byte)constants[0];
                        errorKeyBytes[constants[11]] = (byte)constants[46];
                        errorKeyBytes[constants[13]] = (byte)constants[0];
                        errorKeyBytes[constants[14]] = (byte)constants[42];
                        errorKeyBytes[constants[16]] = (byte)constants[0];
                        errorKeyBytes[constants[17]] = (byte)constants[6];
                        errorKeyBytes[constants[18]] = (byte)constants[0];
                        errorKeyBytes[constants[19]] = (byte)constants[15];
                        errorKeyBytes[constants[21]] = (byte)constants[0];
                        errorKeyBytes[constants[22]] = (byte)constants[79];
                        String errorKey = StringCodec.fromBytes(errorKeyBytes);
                        // The message array here is longer than the key arrays (length
                        // constants[104]) and is filled pair by pair in the same way as the
                        // shorter ones.
                        byte[] errorBytes = new byte[constants[104]];
                        errorBytes[constants[0]] = (byte)constants[0];
                        errorBytes[constants[2]] = (byte)constants[47];
                        errorBytes[constants[4]] = (byte)constants[0];
                        errorBytes[constants[5]] = (byte)constants[86];
                        errorBytes[constants[7]] = (byte)constants[0];
                        errorBytes[constants[8]] = (byte)constants[15];
                        errorBytes[constants[10]] = (byte)constants[0];
                        errorBytes[constants[11]] = (byte)constants[43];
                        errorBytes[constants[13]] = (byte)constants[0];
                        errorBytes[constants[14]] = (byte)constants[37];
                        errorBytes[constants[16]] = (byte)constants[0];
                        errorBytes[constants[17]] = (byte)constants[73];
                        errorBytes[constants[18]] = (byte)constants[0];
                        errorBytes[constants[19]] = (byte)constants[87];
                        errorBytes[constants[21]] = (byte)constants[0];
                        errorBytes[constants[22]] = (byte)constants[45];
                        errorBytes[constants[1]] = (byte)constants[0];
                        errorBytes[constants[30]] = (byte)constants[88];
                        errorBytes[constants[32]] = (byte)constants[0];
                        errorBytes[constants[33]] = (byte)constants[105];
                        errorBytes[constants[35]] = (byte)constants[0];
                        errorBytes[constants[36]] = (byte)constants[15];
                        errorBytes[constants[38]] = (byte)constants[0];
                        errorBytes[constants[39]] = (byte)constants[34];
                        errorBytes[constants[23]] = (byte)constants[0];
                        errorBytes[constants[50]] = (byte)constants[24];
                        errorBytes[constants[52]] = (byte)constants[0];
                        errorBytes[constants[53]] = (byte)constants[49];
                        errorBytes[constants[54]] = (byte)constants[0];
                        errorBytes[constants[55]] = (byte)constants[49];
                        errorBytes[constants[57]] = (byte)constants[0];
                        errorBytes[constants[58]] = (byte)constants[41];
                        errorBytes[constants[60]] = (byte)constants[0];
                        errorBytes[constants[61]] = (byte)constants[49];
                        errorBytes[constants[62]] = (byte)constants[0];
                        errorBytes[constants[63]] = (byte)constants[81];
                        errorBytes[constants[64]] = (byte)constants[0];
                        errorBytes[constants[65]] = (byte)constants[73];
                        errorBytes[constants[66]] = (byte)constants[0];
                        errorBytes[constants[67]] = (byte)constants[93];
                        errorBytes[constants[69]] = (byte)constants[0];
                        errorBytes[constants[70]] = (byte)constants[106];
                        errorBytes[constants[72]] = (byte)constants[0];
                        errorBytes[constants[73]] = (byte)constants[80];
                        errorBytes[constants[75]] = (byte)constants[0];
                        errorBytes[constants[76]] = (byte)constants[71];
                        errorBytes[constants[77]] = (byte)constants[0];
                        errorBytes[constants[78]] = (byte)constants[37];
                        errorBytes[constants[3]] = (byte)constants[0];
                        errorBytes[constants[43]] = (byte)constants[68];
                        errorBytes[constants[49]] = (byte)constants[0];
                        errorBytes[constants[20]] = (byte)constants[94];
                        errorBytes[constants[41]] = (byte)constants[0];
                        errorBytes[constants[42]] = (byte)constants[3];
                        errorBytes[constants[82]] = (byte)constants[0];
                        errorBytes[constants[9]] = (byte)constants[27];
                        errorBytes[constants[6]] = (byte)constants[0];
                        errorBytes[constants[46]] = (byte)constants[29];
                        errorBytes[constants[107]] = (byte)constants[0];
                        errorBytes[constants[108]] = (byte)constants[102];
                        errorBytes[constants[109]] = (byte)constants[0];
                        errorBytes[constants[40]] = (byte)constants[88];
                        errorBytes[constants[110]] = (byte)constants[0];
                        errorBytes[constants[111]] = (byte)constants[71];
                        errorBytes[constants[112]] = (byte)constants[0];
                        errorBytes[constants[103]] = (byte)constants[45];
                        errorBytes[constants[24]] = (byte)constants[0];
                        errorBytes[constants[101]] = (byte)constants[105];
                        errorBytes[constants[59]] = (byte)constants[0];
                        errorBytes[constants[113]] = (byte)constants[49];
                        errorBytes[constants[114]] = (byte)constants[0];
                        errorBytes[constants[86]] = (byte)constants[74];
                        errorBytes[constants[92]] = (byte)constants[0];
                        errorBytes[constants[83]] = (byte)constants[87];
                        errorBytes[constants[115]] = (byte)constants[0];
                        errorBytes[constants[84]] = (byte)constants[43];
                        errorBytes[constants[28]] = (byte)constants[0];
                        errorBytes[constants[34]] = (byte)constants[87];
                        errorBytes[constants[99]] = (byte)constants[0];
                        errorBytes[constants[96]] = (byte)constants[37];
                        errorBytes[constants[51]] = (byte)constants[0];
                        errorBytes[constants[74]] = (byte)constants[106];
                        errorBytes[constants[116]] = (byte)constants[0];
                        errorBytes[constants[56]] = (byte)constants[84];
                        errorBytes[constants[71]] = (byte)constants[0];
                        errorBytes[constants[31]] = (byte)constants[34];
                        errorBytes[constants[97]] = (byte)constants[0];
                        errorBytes[constants[45]] = (byte)constants[40];
                        // After showing the message, control leaves the socket block and reaches
                        // the continue below.
                        GameDisplay.showError(StringCodec.decrypt(errorKey, StringCodec.fromBytes(errorBytes)));
                     }
                  } else {
                     // When the first reply line does not match, the next line is shown as the
                     // error text. That line is null if the server closed first. The loop then
                     // tries again.
                     GameDisplay.showError(reader.readLine());
                  }
               }

               // Returns to the loop condition after the socket has closed. After a successful
               // parse, this is where the new value of stopped takes effect.
               continue;
            } catch (Exception connectionError) {
               // Connect failures, read errors, a missing first reply line and a bad line count
               // all end up here. The stack trace is printed and a fixed message is shown.
               connectionError.printStackTrace();
               // Builds the key and the long message shown for a connection failure, using array
               // length constants[117].
               byte[] failureKeyBytes = new byte[constants[1]];
               failureKeyBytes[constants[0]] = (byte)constants[0];
               failureKeyBytes[constants[2]] = (byte)constants[3];
               failureKeyBytes[constants[4]] = (byte)constants[0];
               failureKeyBytes[constants[5]] = (byte)constants[79];
               failureKeyBytes[constants[7]] = (byte)constants[0];
               failureKeyBytes[constants[8]] = (byte)constants[15];
               failureKeyBytes[constants[10]] = (byte)constants[0];
               failureKeyBytes[constants[11]] = (byte)constants[12];
               failureKeyBytes[constants[13]] = (byte)constants[0];
               failureKeyBytes[constants[14]] = (byte)constants[43];
               failureKeyBytes[constants[16]] = (byte)constants[0];
               failureKeyBytes[constants[17]] = (byte)constants[82];
               failureKeyBytes[constants[18]] = (byte)constants[0];
               failureKeyBytes[constants[19]] = (byte)constants[9];
               failureKeyBytes[constants[21]] = (byte)constants[0];
               failureKeyBytes[constants[22]] = (byte)constants[79];
               String failureKey = StringCodec.fromBytes(failureKeyBytes);
               byte[] failureBytes = new byte[constants[117]];
               failureBytes[constants[0]] = (byte)constants[0];
               failureBytes[constants[2]] = (byte)constants[56];
               failureBytes[constants[4]] = (byte)constants[0];
               failureBytes[constants[5]] = (byte)constants[105];
               failureBytes[constants[7]] = (byte)constants[0];
               failureBytes[constants[8]] = (byte)constants[103];
               failureBytes[constants[10]] = (byte)constants[0];
               failureBytes[constants[11]] = (byte)constants[117];
               failureBytes[constants[13]] = (byte)constants[0];
               failureBytes[constants[14]] = (byte)constants[86];
               failureBytes[constants[16]] = (byte)constants[0];
               failureBytes[constants[17]] = (byte)constants[103];
               failureBytes[constants[18]] = (byte)constants[0];
               failureBytes[constants[19]] = (byte)constants[100];
               failureBytes[constants[21]] = (byte)constants[0];
               failureBytes[constants[22]] = (byte)constants[27];
               failureBytes[constants[1]] = (byte)constants[0];
               failureBytes[constants[30]] = (byte)constants[96];
               failureBytes[constants[32]] = (byte)constants[0];
               failureBytes[constants[33]] = (byte)constants[47];
               failureBytes[constants[35]] = (byte)constants[0];
               failureBytes[constants[36]] = (byte)constants[42];
               failureBytes[constants[38]] = (byte)constants[0];
               failureBytes[constants[39]] = (byte)constants[85];
               failureBytes[constants[23]] = (byte)constants[0];
               failureBytes[constants[50]] = (byte)constants[79];
               failureBytes[constants[52]] = (byte)constants[0];
               failureBytes[constants[53]] = (byte)constants[15];
               failureBytes[constants[54]] = (byte)constants[0];
               failureBytes[constants[55]] = (byte)constants[116];
               failureBytes[constants[57]] = (byte)constants[0];
               failureBytes[constants[58]] = (byte)constants[85];
               failureBytes[constants[60]] = (byte)constants[0];
               failureBytes[constants[61]] = (byte)constants[43];
               failureBytes[constants[62]] = (byte)constants[0];
               failureBytes[constants[63]] = (byte)constants[12];
               failureBytes[constants[64]] = (byte)constants[0];
               failureBytes[constants[65]] = (byte)constants[45];
               failureBytes[constants[66]] = (byte)constants[0];
               failureBytes[constants[67]] = (byte)constants[31];
               failureBytes[constants[69]] = (byte)constants[0];
               failureBytes[constants[70]] = (byte)constants[114];
               failureBytes[constants[72]] = (byte)constants[0];
               failureBytes[constants[73]] = (byte)constants[24];
               failureBytes[constants[75]] = (byte)constants[0];
               failureBytes[constants[76]] = (byte)constants[99];
               failureBytes[constants[77]] = (byte)constants[0];
               failureBytes[constants[78]] = (byte)constants[73];
               failureBytes[constants[3]] = (byte)constants[0];
               failureBytes[constants[43]] = (byte)constants[98];
               failureBytes[constants[49]] = (byte)constants[0];
               failureBytes[constants[20]] = (byte)constants[99];
               failureBytes[constants[41]] = (byte)constants[0];
               failureBytes[constants[42]] = (byte)constants[93];
               failureBytes[constants[82]] = (byte)constants[0];
               failureBytes[constants[9]] = (byte)constants[114];
               failureBytes[constants[6]] = (byte)constants[0];
               failureBytes[constants[46]] = (byte)constants[46];
               failureBytes[constants[107]] = (byte)constants[0];
               failureBytes[constants[108]] = (byte)constants[87];
               failureBytes[constants[109]] = (byte)constants[0];
               failureBytes[constants[40]] = (byte)constants[114];
               failureBytes[constants[110]] = (byte)constants[0];
               failureBytes[constants[111]] = (byte)constants[96];
               failureBytes[constants[112]] = (byte)constants[0];
               failureBytes[constants[103]] = (byte)constants[41];
               failureBytes[constants[24]] = (byte)constants[0];
               failureBytes[constants[101]] = (byte)constants[51];
               failureBytes[constants[59]] = (byte)constants[0];
               failureBytes[constants[113]] = (byte)constants[78];
               failureBytes[constants[114]] = (byte)constants[0];
               failureBytes[constants[86]] = (byte)constants[68];
               failureBytes[constants[92]] = (byte)constants[0];
               failureBytes[constants[83]] = (byte)constants[45];
               failureBytes[constants[115]] = (byte)constants[0];
               failureBytes[constants[84]] = (byte)constants[41];
               failureBytes[constants[28]] = (byte)constants[0];
               failureBytes[constants[34]] = (byte)constants[20];
               failureBytes[constants[99]] = (byte)constants[0];
               failureBytes[constants[96]] = (byte)constants[94];
               failureBytes[constants[51]] = (byte)constants[0];
               failureBytes[constants[74]] = (byte)constants[51];
               failureBytes[constants[116]] = (byte)constants[0];
               failureBytes[constants[56]] = (byte)constants[47];
               failureBytes[constants[71]] = (byte)constants[0];
               failureBytes[constants[31]] = (byte)constants[49];
               failureBytes[constants[97]] = (byte)constants[0];
               failureBytes[constants[45]] = (byte)constants[71];
               failureBytes[constants[104]] = (byte)constants[0];
               failureBytes[constants[37]] = (byte)constants[115];
               failureBytes[constants[95]] = (byte)constants[0];
               failureBytes[constants[118]] = (byte)constants[88];
               failureBytes[constants[119]] = (byte)constants[0];
               failureBytes[constants[120]] = (byte)constants[81];
               failureBytes[constants[121]] = (byte)constants[0];
               failureBytes[constants[122]] = (byte)constants[74];
               failureBytes[constants[123]] = (byte)constants[0];
               failureBytes[constants[48]] = (byte)constants[44];
               failureBytes[constants[44]] = (byte)constants[0];
               failureBytes[constants[15]] = (byte)constants[116];
               failureBytes[constants[79]] = (byte)constants[0];
               failureBytes[constants[27]] = (byte)constants[27];
               failureBytes[constants[12]] = (byte)constants[0];
               failureBytes[constants[81]] = (byte)constants[99];
               failureBytes[constants[80]] = (byte)constants[0];
               failureBytes[constants[47]] = (byte)constants[79];
               failureBytes[constants[68]] = (byte)constants[0];
               failureBytes[constants[90]] = (byte)constants[81];
               failureBytes[constants[29]] = (byte)constants[0];
               failureBytes[constants[88]] = (byte)constants[40];
               failureBytes[constants[26]] = (byte)constants[0];
               failureBytes[constants[89]] = (byte)constants[40];
               // stopped is not changed here, so the next pass sleeps and reconnects.
               GameDisplay.showError(StringCodec.decrypt(failureKey, StringCodec.fromBytes(failureBytes)));
            }
         } catch (Exception ignored) {
            // Catches interrupts from the sleep and anything thrown while showing screens, and
            // prints them. Only stopped ends the loop.
            ignored.printStackTrace();
            // Any exception reaching here, such as an interrupt during the sleep or one raised
            // while building the host, starts the next pass at the stopped check.
            continue;
         }
      }
   }

   /**
    * Fills all 124 slots with integer expressions made of string lengths, hex literals, XOR,
    * shifts and sums, so every value is fixed once the class has loaded. When editing, remember
    * that + and - bind tighter than <<, which binds tighter than & and ^: in a ^ b << c only b is
    * shifted.
    */
   private static void initConstants() {
      // The length matches the highest index assigned, 123, and the largest index any array lookup
      // in the class uses.
      constants = new int[124];
      // This value is the start index of every loop and the data offset in storeImage.
      constants[0] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0xa1 ^ 0x9a ^ (0x7e ^ 0x71) << (" ".length() << " ".length())) << "   ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x7b ^ 0x4a) << (" ".length() << " ".length()) ^ 103 + 179 - 142 + 53;
      constants[9] = 0x22 ^ 0xb ^ (0x4c ^ 0x43) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 156 + 48 - 203 + 184 ^ (0xcb ^ 0x94) << " ".length();
      constants[12] = (0x13 ^ 0x20) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x2f ^ 0x26;
      constants[15] = 0 ^ 0x3d ^ (0x56 ^ 0x79) << " ".length();
      constants[16] = ((0x5a ^ 0x7b) << (" ".length() << " ".length()) ^ 26 + 63 - 26 + 66) << " ".length();
      constants[17] = 0xb6 ^ 0xbd;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x8f ^ 0xa6 ^ (0x54 ^ 0x5d) << (" ".length() << " ".length());
      constants[20] = 66 + 55 - 38 + 98 ^ (0xdd ^ 0x9e) << " ".length();
      constants[21] = (0xaa ^ 0x81 ^ (0xc ^ 7) << (" ".length() << " ".length())) << " ".length();
      constants[22] = 0x6e ^ 0x61;
      constants[23] = "   ".length() << "   ".length();
      constants[24] = ((0xc8 ^ 0x9f) << " ".length() ^ 54 + 15 - -69 + 5) << " ".length();
      constants[25] = (70 + 81 - 24 + 64 ^ (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())))
            << "   ".length();
      constants[26] = ((0x43 ^ 0x44) << "   ".length() ^ (0xa3 ^ 0xac)) << " ".length();
      constants[27] = 0x60 ^ 5;
      constants[28] = (142 + 9 - 113 + 105 ^ (0x8b ^ 0xac) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[29] = (0x77 ^ 0x6c) << (" ".length() << " ".length());
      constants[30] = 0x89 ^ 0x98;
      constants[31] = "   ".length() << "   ".length() ^ (0xdd ^ 0x90);
      constants[32] = (0xaf ^ 0xa6) << " ".length();
      constants[33] = (0xa5 ^ 0x8c) << (" ".length() << " ".length()) ^ 137 + 1 - 92 + 137;
      constants[34] = 0xc1 ^ 0x8c;
      constants[35] = (0x89 ^ 0x8c) << (" ".length() << " ".length());
      constants[36] = 0x46 ^ 0x53;
      constants[37] = 0x40 ^ 0x19;
      constants[38] = (0xb ^ 0x7a ^ (0x64 ^ 0x59) << " ".length()) << " ".length();
      constants[39] = 0x69 ^ 0x7e;
      constants[40] = 59 + 103 - 80 + 73 ^ (0xf5 ^ 0xa6) << " ".length();
      constants[41] = (176 + 2 - 80 + 85 ^ (0x1c ^ 0x41) << " ".length()) << (" ".length() << " ".length());
      constants[42] = 0x26 ^ 0x13;
      constants[43] = (0x70 ^ 0x55) << (" ".length() << " ".length()) ^ 104 + 153 - 110 + 18;
      constants[44] = (0xf4 ^ 0xc5) << " ".length();
      constants[45] = 0xf ^ 0x58;
      constants[46] = 134 + 117 - 153 + 43 ^ (0x42 ^ 0x6f) << (" ".length() << " ".length());
      constants[47] = 0xed ^ 0x9e ^ (0x9f ^ 0x92) << " ".length();
      constants[48] = (0xa1 ^ 0x8e) << " ".length() ^ (0x5a ^ 0x65);
      constants[49] = (0x83 ^ 0x9a) << " ".length();
      constants[50] = 0xfe ^ 0xb9 ^ (0x33 ^ 0x1c) << " ".length();
      constants[51] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
      constants[52] = (50 + 160 - 123 + 86 ^ (0x63 ^ 0x66) << (0xa8 ^ 0xad)) << " ".length();
      constants[53] = 0x88 ^ 0x93;
      constants[54] = ((0x32 ^ 0x6b) << " ".length() ^ 162 + 117 - 259 + 161) << (" ".length() << " ".length());
      constants[55] = 0x7a ^ 0x17 ^ (0xb2 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      constants[56] = 0xfa ^ 0x8d ^ (0x51 ^ 0x58) << (" ".length() << " ".length());
      constants[57] = (0x6e ^ 0x61) << " ".length();
      constants[58] = 0x5d ^ 0x42;
      constants[59] = (0xe ^ 0x1f) << (" ".length() << " ".length());
      constants[60] = " ".length() << (0x76 ^ 0x43 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[61] = 7 + 170 - 59 + 59 ^ (0xc8 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()));
      constants[62] = (0x2c ^ 0x3d) << " ".length();
      constants[63] = "   ".length() ^ " ".length() << (0x18 ^ 0x1d);
      constants[64] = ((0xa ^ 0x25) << " ".length() ^ (0xf6 ^ 0xa1)) << (" ".length() << " ".length());
      constants[65] = 75 + 40 - 64 + 110 ^ (0xe1 ^ 0xc0) << (" ".length() << " ".length());
      constants[66] = ((0x6e ^ 0x63) << "   ".length() ^ (0xcb ^ 0xb0)) << " ".length();
      constants[67] = (0xa4 ^ 0xa9) << "   ".length() ^ (0x1b ^ 0x54);
      constants[68] = (74 + 67 - 82 + 76 ^ (0x16 ^ 0x4f) << " ".length()) << " ".length();
      constants[69] = (0x96 ^ 0x93) << "   ".length();
      constants[70] = (0xb6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x48 ^ 0xd);
      constants[71] = (0x5c ^ 0x49) << (" ".length() << " ".length());
      constants[72] = (0x81 ^ 0xc4 ^ (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[73] = 233 + 44 - 178 + 140 ^ (9 ^ 0x38) << (" ".length() << " ".length());
      constants[74] = 0x26 ^ 0x6b ^ (0x48 ^ 0x4f) << (" ".length() << " ".length());
      constants[75] = (2 ^ 9) << (" ".length() << " ".length());
      constants[76] = 0xcd ^ 0x92 ^ (0x62 ^ 0x5b) << " ".length();
      constants[77] = ((0xe8 ^ 0xb1) << " ".length() ^ 84 + 17 - 48 + 112) << " ".length();
      constants[78] = (0x9f ^ 0xa4) << " ".length() ^ (0x25 ^ 0x7c);
      constants[79] = (0xd ^ 0x20 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[80] = ((0xbe ^ 0x8d) << (" ".length() << " ".length()) ^ 12 + 158 - 3 + 26) << "   ".length();
      constants[81] = (0xb9 ^ 0xa4) << (" ".length() << " ".length()) ^ (0x78 ^ 0x6b);
      constants[82] = (129 + 123 - 196 + 101 ^ (0x61 ^ 0x22) << " ".length()) << " ".length();
      constants[83] = (0x79 ^ 0x3c) << " ".length() ^ 54 + 191 - 162 + 112;
      constants[84] = 0xff ^ 0xb4;
      constants[85] = 0x12 ^ 0x65;
      constants[86] = (0x95 ^ 0xa4) << " ".length() ^ (0x6e ^ 0x4b);
      constants[87] = (0x58 ^ 0x45) << (" ".length() << " ".length());
      constants[88] = 0x69 ^ 4;
      constants[89] = 0xa5 ^ 0xae ^ (0x5d ^ 0x44) << (" ".length() << " ".length());
      constants[90] = 0xa6 ^ 0x83 ^ (0x7d ^ 0x5a) << " ".length();
      // This value is the port passed to NMessage.newSocket on every pass.
      constants[91] = 1828 + 3183 - 2258 + 580 << " ".length();
      constants[92] = (0x29 ^ 0x20) << "   ".length();
      constants[93] = (0x71 ^ 0x76) << "   ".length() ^ (0xe1 ^ 0xaa);
      constants[94] = 0xfe ^ 0x8b;
      constants[95] = (0x50 ^ 0x7d) << " ".length();
      constants[96] = 254 + 127 - 201 + 75 ^ (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = ((0x4c ^ 0x63) << (" ".length() << " ".length()) ^ 1 + 55 - -82 + 13) << " ".length();
      constants[98] = 0x20 ^ 0x59;
      constants[99] = ((0xa8 ^ 0xbb) << (" ".length() << " ".length()) ^ (0xcf ^ 0xa4)) << " ".length();
      constants[100] = ((0x11 ^ 0x1c) << "   ".length() ^ (0x16 ^ 0x47)) << " ".length();
      constants[101] = (0xac ^ 0xa1) << " ".length() ^ (0x3f ^ 0x66);
      constants[102] = (0xb4 ^ 0x93) << " ".length() ^ (0x17 ^ 0x28);
      constants[103] = 0x2c ^ 0x6d;
      constants[104] = (0x85 ^ 0x8e) << "   ".length();
      constants[105] = (0x64 ^ 0x5b ^ " ".length() << " ".length()) << " ".length();
      constants[106] = (0x30 ^ 0xf ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[107] = (0xa ^ 0x17) << " ".length();
      constants[108] = 86 + 88 - 131 + 136 ^ (0x6a ^ 0x7b) << "   ".length();
      constants[109] = ((3 ^ 0x16) << (" ".length() << " ".length()) ^ (0x9f ^ 0xc4)) << (" ".length() << " ".length());
      constants[110] = (0x74 ^ 0x6b) << " ".length();
      constants[111] = 0xd ^ 0x32;
      constants[112] = " ".length() << ("   ".length() << " ".length());
      constants[113] = 0x64 ^ 0x21;
      constants[114] = (0x20 ^ 3) << " ".length();
      constants[115] = (0x7d ^ 0x58) << " ".length();
      constants[116] = (0x7d ^ 0x54) << " ".length();
      constants[117] = ((0x24 ^ 0x67) << " ".length() ^ 40 + 22 - -10 + 57)
            << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x1e ^ 0x4d ^ " ".length() << "   ".length();
      constants[119] = (44 + 68 - 54 + 113 ^ (0xb7 ^ 0x98) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[120] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x38 ^ 0x75);
      constants[121] = (0xd9 ^ 0xba ^ (0x5b ^ 0x48) << (" ".length() << " ".length())) << " ".length();
      constants[122] = (0x91 ^ 0x96) << "   ".length() ^ (0x57 ^ 0x30);
      constants[123] = "   ".length() << (16 + 71 - 46 + 128 ^ (0x5d ^ 0x76) << (" ".length() << " ".length()));
   }

   /**
    * Wraps >=, so a loop guarded by the negation of this call runs while first is less than
    * second.
    */
   private static boolean isGreaterOrEqual(int first, int second) {
      return first >= second;
   }

   /**
    * Each of these small helpers wraps one comparison; the call sites turn booleans into 0 or 1
    * before passing them to the int helpers.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * The int passed in is either 0 or 1 at every boolean call site, so this is true exactly when
    * the original flag was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as non-negative, so id 0 still takes the resource path in loadEntry.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Zero is not positive, which sends zero-length image data to the timestamp branch in
    * storeImage.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Returns -1, 0 or 1 by comparing the values instead of subtracting them, so the sign cannot
    * wrap. For example, an elapsed time of 11 against 10 gives 1, and 10 against 10 gives 0.
    */
   private static int compareLongs(long first, long second) {
      return first == second ? 0 : (first < second ? -1 : 1);
   }

   /**
    * Resets every static field to its default. Because stopped becomes false, a running pollServer
    * exits at its next check. After this, loadEntry returns null and storeImage returns silently,
    * since both hit the null table or map, until cinitclone runs again.
    */
   public static void clears() {
      state_clientInit = 0;
      entries = null;
      imageCache = null;
      stopped = false;
      authorized = false;
      messages = null;
      sentHandshake = false;
      // Nulling the table last is safe only because none of these assignments reads it; cinitclone
      // must rebuild it before any other method runs.
      constants = null;
   }
}
