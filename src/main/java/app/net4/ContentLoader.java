/*
 * Keeps a per-id cache of image holders and runs a polling loop that loads an item table and
 * notices from a server. loadItem looks an id up in itemCache and, while no image is held, tries
 * Refresher.fetch with ImageFactory.create, then Session.loadImage, then a ServerLink8 request.
 * putImage fills the same holders when bytes for an id arrive. runSyncLoop sleeps, connects, sends
 * a hello line, checks the reply and, on a match, parses the table into ItemTable, Notices and
 * messages. Every index, length and byte value here comes from the constants array, so
 * initConstants must run first, as cinitclone ensures.
 */
package app.net4;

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
 * Holds only static state and static methods. The static initializer fills that state when the
 * class loads, and clears empties it again.
 */
public final class ContentLoader {
   /**
    * Set from constants[0] by cinitclone and reset to 0 by clears; no other method in this class
    * reads or writes it.
    */
   public static int state;
   /**
    * Maps String.valueOf(id) to the NetworkSync holder for that id. loadItem and putImage share
    * it, so a holder created by either one is found by the other under the same decimal key, for
    * example "42" for id 42.
    */
   public static UpdateClient itemCache;
   /**
    * Created by cinitclone and nulled by clears; no other method in this class uses it.
    */
   public static UpdateClient imageCache;
   /**
    * Read by the runSyncLoop loop condition. The loop keeps running while this is true, and a pass
    * that parses the whole table assigns it from constants[0].
    */
   public static boolean finished;
   /**
    * Result of comparing the trimmed first reply line with the expected string in runSyncLoop. It
    * is reset to false before each hello line, so it only reflects the latest connection.
    */
   public static boolean handshakeOk;
   /**
    * Receives one trimmed entry for each part of the server's message line. Entries are appended
    * on every successful parse and never removed here, so repeated successes add repeated entries.
    */
   public static ServerLink7 messages;
   /**
    * Set once a hello line has been written. While it is true, runSyncLoop no longer calls
    * Session.tick before sleeping.
    */
   public static boolean flushRequested;
   /**
    * Table of 124 ints, filled by initConstants, that supplies every array size, index, byte value
    * and the port used below. Any method called after clears has set it to null fails with a
    * NullPointerException. loadItem and putImage catch that, while runSyncLoop does not run at all
    * because finished is then false.
    */
   private static int[] constants;

   static {
      // Registers the class with Static before its fields are built. The fields are then created
      // by the same cinitclone that callers can run again after clears.
      Static.regClass(114);
      cinitclone();
   }

   /**
    * initConstants must come first because the next line reads constants[0]. Calling this again
    * replaces both caches with empty ones, dropping every cached holder, and replaces messages. It
    * does not reset finished, handshakeOk or flushRequested.
    */
   public static void cinitclone() {
      initConstants();
      state = constants[0];
      itemCache = new UpdateClient();
      imageCache = new UpdateClient();
      messages = new ServerLink7();
   }

   // Returns the cached entry; a missing image is requested again at most every 10 seconds.
   public static NetworkSync loadItem(short id) {
      // Any exception in the lookup, the fetches or the byte building makes the method return null
      // rather than the holder. Callers must therefore handle null even when a holder already sits
      // in itemCache.
      try {
         NetworkSync holder = (NetworkSync)itemCache.lookup(String.valueOf(id));
         // The fetch path runs when no holder exists for the id or when the holder has no image
         // yet. A holder that already has an image is returned at once without any network or
         // resource work.
         if (!isNotNull(holder) || isNotNull(holder) && isNull(holder.image)) {
            // A new holder is stored before any fetch is tried. A later call then finds it and its
            // timestamp even if every fetch below fails or throws.
            if (isNull(holder)) {
               holder = new NetworkSync();
               itemCache.put(String.valueOf(id), holder);
            }

            // Builds the key for the first fetch address. Every other entry is set to
            // constants[0], the rest carry the key bytes, and StringDecoder.decodePairs turns the
            // array into a string.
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
            String key = StringDecoder.decodePairs(keyBytes);
            // Text bytes for the fetch address, laid out in the same alternating pattern as the
            // key and decoded by decodePairs before decryptBlowfish combines them with the key.
            byte[] textBytes = new byte[constants[23]];
            textBytes[constants[0]] = (byte)constants[0];
            textBytes[constants[2]] = (byte)constants[24];
            textBytes[constants[4]] = (byte)constants[0];
            textBytes[constants[5]] = (byte)constants[20];
            textBytes[constants[7]] = (byte)constants[0];
            textBytes[constants[8]] = (byte)constants[25];
            textBytes[constants[10]] = (byte)constants[0];
            textBytes[constants[11]] = (byte)constants[26];
            textBytes[constants[13]] = (byte)constants[0];
            textBytes[constants[14]] = (byte)constants[27];
            textBytes[constants[16]] = (byte)constants[0];
            textBytes[constants[17]] = (byte)constants[24];
            textBytes[constants[18]] = (byte)constants[0];
            textBytes[constants[19]] = (byte)constants[28];
            textBytes[constants[21]] = (byte)constants[0];
            textBytes[constants[22]] = (byte)constants[29];
            textBytes[constants[1]] = (byte)constants[0];
            textBytes[constants[30]] = (byte)constants[31];
            textBytes[constants[32]] = (byte)constants[0];
            textBytes[constants[33]] = (byte)constants[34];
            textBytes[constants[35]] = (byte)constants[0];
            textBytes[constants[36]] = (byte)constants[37];
            textBytes[constants[38]] = (byte)constants[0];
            textBytes[constants[39]] = (byte)constants[40];
            // The decrypted string gets the id appended in decimal, so id 42 adds "42" at the end.
            // The result goes to Refresher.fetch and then ImageFactory.create. A null image here
            // is what triggers the fallbacks below.
            holder.image = ImageFactory.create(Refresher.fetch(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)) + id));
            // The fallbacks run only when the image is still missing and more than 10 seconds have
            // passed since holder.timestamp, in whole seconds. For example, with timestamp 1000, a
            // call at second 1011 gives 11 > 10 and proceeds, while a call at 1010 gives 10 and
            // skips the fallbacks.
            if (isNull(holder.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - holder.timestamp, 10L))) {
               // The timestamp is stamped before the fallbacks. A second call within the next 10
               // seconds therefore skips them even if this attempt throws part way through.
               holder.timestamp = (int)(System.currentTimeMillis() / 1000L);
               // The local path is tried only for ids of zero or above. A negative short such as
               // -5 goes straight to the server request check.
               if (isNonNegative(id)) {
                  // Builds a second key, in the same alternating byte layout, for the prefix of
                  // the local image path.
                  keyBytes = new byte[constants[1]];
                  keyBytes[constants[0]] = (byte)constants[0];
                  keyBytes[constants[2]] = (byte)constants[41];
                  keyBytes[constants[4]] = (byte)constants[0];
                  keyBytes[constants[5]] = (byte)constants[42];
                  keyBytes[constants[7]] = (byte)constants[0];
                  keyBytes[constants[8]] = (byte)constants[43];
                  keyBytes[constants[10]] = (byte)constants[0];
                  keyBytes[constants[11]] = (byte)constants[44];
                  keyBytes[constants[13]] = (byte)constants[0];
                  keyBytes[constants[14]] = (byte)constants[12];
                  keyBytes[constants[16]] = (byte)constants[0];
                  keyBytes[constants[17]] = (byte)constants[41];
                  keyBytes[constants[18]] = (byte)constants[0];
                  keyBytes[constants[19]] = (byte)constants[43];
                  keyBytes[constants[21]] = (byte)constants[0];
                  keyBytes[constants[22]] = (byte)constants[3];
                  key = StringDecoder.decodePairs(keyBytes);
                  textBytes = new byte[constants[3]];
                  textBytes[constants[0]] = (byte)constants[0];
                  textBytes[constants[2]] = (byte)constants[31];
                  textBytes[constants[4]] = (byte)constants[0];
                  textBytes[constants[5]] = (byte)constants[45];
                  textBytes[constants[7]] = (byte)constants[0];
                  textBytes[constants[8]] = (byte)constants[46];
                  textBytes[constants[10]] = (byte)constants[0];
                  textBytes[constants[11]] = (byte)constants[45];
                  textBytes[constants[13]] = (byte)constants[0];
                  textBytes[constants[14]] = (byte)constants[6];
                  textBytes[constants[16]] = (byte)constants[0];
                  textBytes[constants[17]] = (byte)constants[44];
                  textBytes[constants[18]] = (byte)constants[0];
                  textBytes[constants[19]] = (byte)constants[45];
                  textBytes[constants[21]] = (byte)constants[0];
                  textBytes[constants[22]] = (byte)constants[47];
                  textBytes[constants[1]] = (byte)constants[0];
                  textBytes[constants[30]] = (byte)constants[20];
                  textBytes[constants[32]] = (byte)constants[0];
                  textBytes[constants[33]] = (byte)constants[48];
                  textBytes[constants[35]] = (byte)constants[0];
                  textBytes[constants[36]] = (byte)constants[49];
                  textBytes[constants[38]] = (byte)constants[0];
                  textBytes[constants[39]] = (byte)constants[6];
                  textBytes[constants[23]] = (byte)constants[0];
                  textBytes[constants[50]] = (byte)constants[51];
                  textBytes[constants[52]] = (byte)constants[0];
                  textBytes[constants[53]] = (byte)constants[48];
                  textBytes[constants[54]] = (byte)constants[0];
                  textBytes[constants[55]] = (byte)constants[56];
                  textBytes[constants[57]] = (byte)constants[0];
                  textBytes[constants[58]] = (byte)constants[59];
                  textBytes[constants[60]] = (byte)constants[0];
                  textBytes[constants[61]] = (byte)constants[15];
                  textBytes[constants[62]] = (byte)constants[0];
                  textBytes[constants[63]] = (byte)constants[56];
                  textBytes[constants[64]] = (byte)constants[0];
                  textBytes[constants[65]] = (byte)constants[24];
                  textBytes[constants[66]] = (byte)constants[0];
                  textBytes[constants[67]] = (byte)constants[68];
                  textBytes[constants[69]] = (byte)constants[0];
                  textBytes[constants[70]] = (byte)constants[71];
                  textBytes[constants[72]] = (byte)constants[0];
                  textBytes[constants[73]] = (byte)constants[74];
                  textBytes[constants[75]] = (byte)constants[0];
                  textBytes[constants[76]] = (byte)constants[40];
                  textBytes[constants[77]] = (byte)constants[0];
                  textBytes[constants[78]] = (byte)constants[40];
                  // The prefix is the decrypted string with the id appended in decimal. The suffix
                  // decrypted below is added after it, so the id sits between the two parts.
                  String prefix = StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)) + id;
                  // Builds a third key and text for the suffix of the local path. The text array
                  // length is constants[23], the same as for the first fetch address.
                  keyBytes = new byte[constants[1]];
                  keyBytes[constants[0]] = (byte)constants[0];
                  keyBytes[constants[2]] = (byte)constants[44];
                  keyBytes[constants[4]] = (byte)constants[0];
                  keyBytes[constants[5]] = (byte)constants[46];
                  keyBytes[constants[7]] = (byte)constants[0];
                  keyBytes[constants[8]] = (byte)constants[6];
                  keyBytes[constants[10]] = (byte)constants[0];
                  keyBytes[constants[11]] = (byte)constants[44];
                  keyBytes[constants[13]] = (byte)constants[0];
                  keyBytes[constants[14]] = (byte)constants[6];
                  keyBytes[constants[16]] = (byte)constants[0];
                  keyBytes[constants[17]] = (byte)constants[3];
                  keyBytes[constants[18]] = (byte)constants[0];
                  keyBytes[constants[19]] = (byte)constants[43];
                  keyBytes[constants[21]] = (byte)constants[0];
                  keyBytes[constants[22]] = (byte)constants[79];
                  key = StringDecoder.decodePairs(keyBytes);
                  textBytes = new byte[constants[23]];
                  textBytes[constants[0]] = (byte)constants[0];
                  textBytes[constants[2]] = (byte)constants[29];
                  textBytes[constants[4]] = (byte)constants[0];
                  textBytes[constants[5]] = (byte)constants[80];
                  textBytes[constants[7]] = (byte)constants[0];
                  textBytes[constants[8]] = (byte)constants[56];
                  textBytes[constants[10]] = (byte)constants[0];
                  textBytes[constants[11]] = (byte)constants[68];
                  textBytes[constants[13]] = (byte)constants[0];
                  textBytes[constants[14]] = (byte)constants[48];
                  textBytes[constants[16]] = (byte)constants[0];
                  textBytes[constants[17]] = (byte)constants[81];
                  textBytes[constants[18]] = (byte)constants[0];
                  textBytes[constants[19]] = (byte)constants[27];
                  textBytes[constants[21]] = (byte)constants[0];
                  textBytes[constants[22]] = (byte)constants[15];
                  textBytes[constants[1]] = (byte)constants[0];
                  textBytes[constants[30]] = (byte)constants[49];
                  textBytes[constants[32]] = (byte)constants[0];
                  textBytes[constants[33]] = (byte)constants[31];
                  textBytes[constants[35]] = (byte)constants[0];
                  textBytes[constants[36]] = (byte)constants[34];
                  textBytes[constants[38]] = (byte)constants[0];
                  textBytes[constants[39]] = (byte)constants[40];
                  // Replaces the image with whatever Session.loadImage returns for prefix plus id
                  // plus suffix. A null result leaves the server request below as the last option.
                  holder.image = Session.loadImage(prefix + StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));
               }

               // Asks the server for the id only when every earlier source left the image null and
               // the GameClient2Check instance reports a connection. putImage is the method here
               // that later stores bytes for an id into the same holder.
               if (isNull(holder.image) && isNonZero(GameClient2Check.getInstance().isConnected() ? 1 : 0)) {
                  ServerLink8.getInstance().sendStringC(id);
                  // The timestamp is stamped again after the request, so the next fallback round
                  // for this id waits more than 10 seconds from the request, not from the start of
                  // this call.
                  holder.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
            }
         }

         // Returns the cached holder whether or not its image is set. Callers check holder.image
         // to tell a loaded entry from one still pending.
         return holder;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Stores bytes received for an id. It reuses the holder loadItem created or makes one if none
    * exists. Any exception, including a null imageBytes or bytes the platform cannot decode, is
    * swallowed, so the holder keeps its previous state.
    */
   public static void putImage(short id, byte[] imageBytes) {
      try {
         NetworkSync holder;
         if (isNull(holder = (NetworkSync)itemCache.lookup(String.valueOf(id)))) {
            holder = new NetworkSync();
         }

         // The holder is put back under the same key even when it was found there. A freshly made
         // holder is thereby cached before the image is decoded.
         itemCache.put(String.valueOf(id), holder);
         if (isPositive(imageBytes.length)) {
            // Decodes imageBytes.length bytes starting at offset constants[0] with the MIDP
            // Image.createImage. If decoding throws, the catch leaves the image unset and the
            // timestamp untouched.
            holder.image = Image.createImage(imageBytes, constants[0], imageBytes.length);
         } else {
            // An empty array sets no image and stamps the current second instead. loadItem then
            // waits more than 10 seconds before trying its fallbacks for this id again.
            holder.timestamp = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
      }
   }

   // Polls the server until the item table has been loaded.
   public static void runSyncLoop() {
      // The loop repeats while finished is true. Each pass is wrapped in its own try, so an
      // exception in one pass is printed and the next pass starts after the usual sleep.
      while (!isZero(finished ? 1 : 0)) {
         try {
            // Session.tick runs only until the first hello line has been sent, because
            // flushRequested stays set after that.
            if (isZero(flushRequested ? 1 : 0)) {
               Session.tick();
            }

            // Each pass waits 3120 ms before connecting. An InterruptedException here reaches the
            // outer catch, which prints it, and the loop goes on.
            Thread.sleep(3120L);
            // Builds the key for the server host name, using the same alternating layout as every
            // other key in this class.
            byte[] keyBytes = new byte[constants[1]];
            keyBytes[constants[0]] = (byte)constants[0];
            keyBytes[constants[2]] = (byte)constants[9];
            keyBytes[constants[4]] = (byte)constants[0];
            keyBytes[constants[5]] = (byte)constants[49];
            keyBytes[constants[7]] = (byte)constants[0];
            keyBytes[constants[8]] = (byte)constants[9];
            keyBytes[constants[10]] = (byte)constants[0];
            keyBytes[constants[11]] = (byte)constants[12];
            keyBytes[constants[13]] = (byte)constants[0];
            keyBytes[constants[14]] = (byte)constants[79];
            keyBytes[constants[16]] = (byte)constants[0];
            keyBytes[constants[17]] = (byte)constants[20];
            keyBytes[constants[18]] = (byte)constants[0];
            keyBytes[constants[19]] = (byte)constants[82];
            keyBytes[constants[21]] = (byte)constants[0];
            keyBytes[constants[22]] = (byte)constants[49];
            String key = StringDecoder.decodePairs(keyBytes);
            byte[] textBytes = new byte[constants[3]];
            textBytes[constants[0]] = (byte)constants[0];
            textBytes[constants[2]] = (byte)constants[56];
            textBytes[constants[4]] = (byte)constants[0];
            textBytes[constants[5]] = (byte)constants[83];
            textBytes[constants[7]] = (byte)constants[0];
            textBytes[constants[8]] = (byte)constants[84];
            textBytes[constants[10]] = (byte)constants[0];
            textBytes[constants[11]] = (byte)constants[85];
            textBytes[constants[13]] = (byte)constants[0];
            textBytes[constants[14]] = (byte)constants[51];
            textBytes[constants[16]] = (byte)constants[0];
            textBytes[constants[17]] = (byte)constants[56];
            textBytes[constants[18]] = (byte)constants[0];
            textBytes[constants[19]] = (byte)constants[26];
            textBytes[constants[21]] = (byte)constants[0];
            textBytes[constants[22]] = (byte)constants[68];
            textBytes[constants[1]] = (byte)constants[0];
            textBytes[constants[30]] = (byte)constants[71];
            textBytes[constants[32]] = (byte)constants[0];
            textBytes[constants[33]] = (byte)constants[86];
            textBytes[constants[35]] = (byte)constants[0];
            textBytes[constants[36]] = (byte)constants[85];
            textBytes[constants[38]] = (byte)constants[0];
            textBytes[constants[39]] = (byte)constants[9];
            textBytes[constants[23]] = (byte)constants[0];
            textBytes[constants[50]] = (byte)constants[29];
            textBytes[constants[52]] = (byte)constants[0];
            textBytes[constants[53]] = (byte)constants[87];
            textBytes[constants[54]] = (byte)constants[0];
            textBytes[constants[55]] = (byte)constants[88];
            textBytes[constants[57]] = (byte)constants[0];
            textBytes[constants[58]] = (byte)constants[41];
            textBytes[constants[60]] = (byte)constants[0];
            textBytes[constants[61]] = (byte)constants[85];
            textBytes[constants[62]] = (byte)constants[0];
            textBytes[constants[63]] = (byte)constants[89];
            textBytes[constants[64]] = (byte)constants[0];
            textBytes[constants[65]] = (byte)constants[90];
            textBytes[constants[66]] = (byte)constants[0];
            textBytes[constants[67]] = (byte)constants[81];
            textBytes[constants[69]] = (byte)constants[0];
            textBytes[constants[70]] = (byte)constants[6];
            textBytes[constants[72]] = (byte)constants[0];
            textBytes[constants[73]] = (byte)constants[85];
            textBytes[constants[75]] = (byte)constants[0];
            textBytes[constants[76]] = (byte)constants[40];
            textBytes[constants[77]] = (byte)constants[0];
            textBytes[constants[78]] = (byte)constants[40];
            // Host name for this pass. It is decoded again on every pass instead of being kept
            // between passes.
            String host = StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes));
            // The port also comes from the table, so changing constants[91] moves the connection
            // to another port.
            int port = constants[91];

            // The try-with-resources closes the socket at the end of every pass, on success or
            // failure, so each pass starts a fresh connection.
            try (Socket socket = Session2.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Autoflush is set from constants[2] != 0. When true, println pushes the hello line
               // out at once, before readLine waits for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream input = socket.getInputStream();
               // The reply is read as UTF-8 lines, matching the encoding the writer uses for the
               // hello line.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens its own socket, so the hello line is sent on every connection
               // before a reply is read.
               handshakeOk = false;
               if (isZero(handshakeOk ? 1 : 0)) {
                  writer.println(MainScreen.helloMessage);
                  // Marks that a hello line went out; from here on the loop skips Session.tick.
                  flushRequested = constants[2] != 0;
               }

               // A closed stream makes readLine return null, and trim then throws a
               // NullPointerException. That lands in the connectionError catch, which shows its
               // fixed message.
               String reply = reader.readLine().trim();
               // Builds the key for the expected reply string that the trimmed first line is
               // compared with.
               keyBytes = new byte[constants[1]];
               keyBytes[constants[0]] = (byte)constants[0];
               keyBytes[constants[2]] = (byte)constants[82];
               keyBytes[constants[4]] = (byte)constants[0];
               keyBytes[constants[5]] = (byte)constants[44];
               keyBytes[constants[7]] = (byte)constants[0];
               keyBytes[constants[8]] = (byte)constants[6];
               keyBytes[constants[10]] = (byte)constants[0];
               keyBytes[constants[11]] = (byte)constants[82];
               keyBytes[constants[13]] = (byte)constants[0];
               keyBytes[constants[14]] = (byte)constants[44];
               keyBytes[constants[16]] = (byte)constants[0];
               keyBytes[constants[17]] = (byte)constants[49];
               keyBytes[constants[18]] = (byte)constants[0];
               keyBytes[constants[19]] = (byte)constants[9];
               keyBytes[constants[21]] = (byte)constants[0];
               keyBytes[constants[22]] = (byte)constants[20];
               key = StringDecoder.decodePairs(keyBytes);
               textBytes = new byte[constants[23]];
               textBytes[constants[0]] = (byte)constants[0];
               textBytes[constants[2]] = (byte)constants[29];
               textBytes[constants[4]] = (byte)constants[0];
               textBytes[constants[5]] = (byte)constants[92];
               textBytes[constants[7]] = (byte)constants[0];
               textBytes[constants[8]] = (byte)constants[93];
               textBytes[constants[10]] = (byte)constants[0];
               textBytes[constants[11]] = (byte)constants[34];
               textBytes[constants[13]] = (byte)constants[0];
               textBytes[constants[14]] = (byte)constants[93];
               textBytes[constants[16]] = (byte)constants[0];
               textBytes[constants[17]] = (byte)constants[94];
               textBytes[constants[18]] = (byte)constants[0];
               textBytes[constants[19]] = (byte)constants[95];
               textBytes[constants[21]] = (byte)constants[0];
               textBytes[constants[22]] = (byte)constants[74];
               textBytes[constants[1]] = (byte)constants[0];
               textBytes[constants[30]] = (byte)constants[96];
               textBytes[constants[32]] = (byte)constants[0];
               textBytes[constants[33]] = (byte)constants[85];
               textBytes[constants[35]] = (byte)constants[0];
               textBytes[constants[36]] = (byte)constants[81];
               textBytes[constants[38]] = (byte)constants[0];
               textBytes[constants[39]] = (byte)constants[40];
               // The comparison is exact and case sensitive, after trimming only the received
               // side. Any other reply text takes the else branch below.
               handshakeOk = reply.equals(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));
               // After a matching reply the server sends, in order, a title line, a line count,
               // that many body lines, a footer, a table line and a message line. The reads below
               // expect exactly that order.
               if (isNonZero(handshakeOk ? 1 : 0)) {
                  String title = reader.readLine();
                  // A count that is not a valid int throws NumberFormatException. It is caught by
                  // the connectionError handler, not by the table parse handler.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Reads lineCount body lines; a count of 0 or less reads none and leaves body
                  // empty. For example, a count of 3 reads three lines, with i going 0, 1, 2 if
                  // constants[0] starts it there.
                  for (int i = constants[0]; !isAtLeast(i, lineCount); ++i) {
                     // append returns the same builder, so line and body are one object. Each body
                     // line is followed by the decrypted separator; lines "a" and "b" give "a",
                     // separator, "b", separator. A null line appends the text "null".
                     StringBuffer line = body.append(reader.readLine());
                     // The separator's key and text are rebuilt on every iteration; the value is
                     // the same each time.
                     keyBytes = new byte[constants[1]];
                     keyBytes[constants[0]] = (byte)constants[0];
                     keyBytes[constants[2]] = (byte)constants[3];
                     keyBytes[constants[4]] = (byte)constants[0];
                     keyBytes[constants[5]] = (byte)constants[43];
                     keyBytes[constants[7]] = (byte)constants[0];
                     keyBytes[constants[8]] = (byte)constants[44];
                     keyBytes[constants[10]] = (byte)constants[0];
                     keyBytes[constants[11]] = (byte)constants[48];
                     keyBytes[constants[13]] = (byte)constants[0];
                     keyBytes[constants[14]] = (byte)constants[41];
                     keyBytes[constants[16]] = (byte)constants[0];
                     keyBytes[constants[17]] = (byte)constants[9];
                     keyBytes[constants[18]] = (byte)constants[0];
                     keyBytes[constants[19]] = (byte)constants[43];
                     keyBytes[constants[21]] = (byte)constants[0];
                     keyBytes[constants[22]] = (byte)constants[46];
                     key = StringDecoder.decodePairs(keyBytes);
                     textBytes = new byte[constants[23]];
                     textBytes[constants[0]] = (byte)constants[0];
                     textBytes[constants[2]] = (byte)constants[80];
                     textBytes[constants[4]] = (byte)constants[0];
                     textBytes[constants[5]] = (byte)constants[97];
                     textBytes[constants[7]] = (byte)constants[0];
                     textBytes[constants[8]] = (byte)constants[79];
                     textBytes[constants[10]] = (byte)constants[0];
                     textBytes[constants[11]] = (byte)constants[98];
                     textBytes[constants[13]] = (byte)constants[0];
                     textBytes[constants[14]] = (byte)constants[9];
                     textBytes[constants[16]] = (byte)constants[0];
                     textBytes[constants[17]] = (byte)constants[89];
                     textBytes[constants[18]] = (byte)constants[0];
                     textBytes[constants[19]] = (byte)constants[88];
                     textBytes[constants[21]] = (byte)constants[0];
                     textBytes[constants[22]] = (byte)constants[51];
                     textBytes[constants[1]] = (byte)constants[0];
                     textBytes[constants[30]] = (byte)constants[99];
                     textBytes[constants[32]] = (byte)constants[0];
                     textBytes[constants[33]] = (byte)constants[49];
                     textBytes[constants[35]] = (byte)constants[0];
                     textBytes[constants[36]] = (byte)constants[31];
                     textBytes[constants[38]] = (byte)constants[0];
                     textBytes[constants[39]] = (byte)constants[40];
                     line.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));
                  }

                  // These three reads follow directly after the body lines. A short body count
                  // would shift every later field by one line.
                  String footer = reader.readLine();
                  String tableLine = reader.readLine();
                  String messageLine = reader.readLine();
                  // Builds the delimiter used to split the message line into parts.
                  keyBytes = new byte[constants[1]];
                  keyBytes[constants[0]] = (byte)constants[0];
                  keyBytes[constants[2]] = (byte)constants[79];
                  keyBytes[constants[4]] = (byte)constants[0];
                  keyBytes[constants[5]] = (byte)constants[3];
                  keyBytes[constants[7]] = (byte)constants[0];
                  keyBytes[constants[8]] = (byte)constants[20];
                  keyBytes[constants[10]] = (byte)constants[0];
                  keyBytes[constants[11]] = (byte)constants[42];
                  keyBytes[constants[13]] = (byte)constants[0];
                  keyBytes[constants[14]] = (byte)constants[3];
                  keyBytes[constants[16]] = (byte)constants[0];
                  keyBytes[constants[17]] = (byte)constants[49];
                  keyBytes[constants[18]] = (byte)constants[0];
                  keyBytes[constants[19]] = (byte)constants[15];
                  keyBytes[constants[21]] = (byte)constants[0];
                  keyBytes[constants[22]] = (byte)constants[41];
                  key = StringDecoder.decodePairs(keyBytes);
                  textBytes = new byte[constants[23]];
                  textBytes[constants[0]] = (byte)constants[0];
                  textBytes[constants[2]] = (byte)constants[20];
                  textBytes[constants[4]] = (byte)constants[0];
                  textBytes[constants[5]] = (byte)constants[29];
                  textBytes[constants[7]] = (byte)constants[0];
                  textBytes[constants[8]] = (byte)constants[100];
                  textBytes[constants[10]] = (byte)constants[0];
                  textBytes[constants[11]] = (byte)constants[51];
                  textBytes[constants[13]] = (byte)constants[0];
                  textBytes[constants[14]] = (byte)constants[71];
                  textBytes[constants[16]] = (byte)constants[0];
                  textBytes[constants[17]] = (byte)constants[20];
                  textBytes[constants[18]] = (byte)constants[0];
                  textBytes[constants[19]] = (byte)constants[56];
                  textBytes[constants[21]] = (byte)constants[0];
                  textBytes[constants[22]] = (byte)constants[68];
                  textBytes[constants[1]] = (byte)constants[0];
                  textBytes[constants[30]] = (byte)constants[42];
                  textBytes[constants[32]] = (byte)constants[0];
                  textBytes[constants[33]] = (byte)constants[80];
                  textBytes[constants[35]] = (byte)constants[0];
                  textBytes[constants[36]] = (byte)constants[81];
                  textBytes[constants[38]] = (byte)constants[0];
                  textBytes[constants[39]] = (byte)constants[40];
                  // Splits the message line with GameController.split. The parts are only appended
                  // to messages later, once the table has parsed.
                  String[] parts = GameController.split(messageLine, StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));

                  // Session.pending is cleared before the table parse, so it stays null even if
                  // the parse fails.
                  Session.pending = null;

                  // Parse failures in the table are caught here and reported with a fixed message.
                  try {
                     // Rebuilds the same key and text bytes as the message delimiter above, so
                     // table rows and message parts are split on one delimiter.
                     keyBytes = new byte[constants[1]];
                     keyBytes[constants[0]] = (byte)constants[0];
                     keyBytes[constants[2]] = (byte)constants[79];
                     keyBytes[constants[4]] = (byte)constants[0];
                     keyBytes[constants[5]] = (byte)constants[3];
                     keyBytes[constants[7]] = (byte)constants[0];
                     keyBytes[constants[8]] = (byte)constants[20];
                     keyBytes[constants[10]] = (byte)constants[0];
                     keyBytes[constants[11]] = (byte)constants[42];
                     keyBytes[constants[13]] = (byte)constants[0];
                     keyBytes[constants[14]] = (byte)constants[3];
                     keyBytes[constants[16]] = (byte)constants[0];
                     keyBytes[constants[17]] = (byte)constants[49];
                     keyBytes[constants[18]] = (byte)constants[0];
                     keyBytes[constants[19]] = (byte)constants[15];
                     keyBytes[constants[21]] = (byte)constants[0];
                     keyBytes[constants[22]] = (byte)constants[41];
                     key = StringDecoder.decodePairs(keyBytes);
                     textBytes = new byte[constants[23]];
                     textBytes[constants[0]] = (byte)constants[0];
                     textBytes[constants[2]] = (byte)constants[20];
                     textBytes[constants[4]] = (byte)constants[0];
                     textBytes[constants[5]] = (byte)constants[29];
                     textBytes[constants[7]] = (byte)constants[0];
                     textBytes[constants[8]] = (byte)constants[100];
                     textBytes[constants[10]] = (byte)constants[0];
                     textBytes[constants[11]] = (byte)constants[51];
                     textBytes[constants[13]] = (byte)constants[0];
                     textBytes[constants[14]] = (byte)constants[71];
                     textBytes[constants[16]] = (byte)constants[0];
                     textBytes[constants[17]] = (byte)constants[20];
                     textBytes[constants[18]] = (byte)constants[0];
                     textBytes[constants[19]] = (byte)constants[56];
                     textBytes[constants[21]] = (byte)constants[0];
                     textBytes[constants[22]] = (byte)constants[68];
                     textBytes[constants[1]] = (byte)constants[0];
                     textBytes[constants[30]] = (byte)constants[42];
                     textBytes[constants[32]] = (byte)constants[0];
                     textBytes[constants[33]] = (byte)constants[80];
                     textBytes[constants[35]] = (byte)constants[0];
                     textBytes[constants[36]] = (byte)constants[81];
                     textBytes[constants[38]] = (byte)constants[0];
                     textBytes[constants[39]] = (byte)constants[40];
                     String[] rows = GameController.split(tableLine, StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));
                     // Five parallel arrays of rows.length entries; index i in each of them
                     // describes row i of the table line.
                     String[] names = new String[rows.length];
                     String[] values = new String[rows.length];
                     short[] sizes = new short[rows.length];
                     byte[] kinds = new byte[rows.length];
                     int[] indices = new int[rows.length];

                     for (int i = constants[0]; !isAtLeast(i, rows.length); ++i) {
                        // Each row is trimmed before splitting, so spaces around a row do not end
                        // up in its first or last field.
                        String row = rows[i].trim();
                        // Builds the separator that splits one row into its fields.
                        keyBytes = new byte[constants[1]];
                        keyBytes[constants[0]] = (byte)constants[0];
                        keyBytes[constants[2]] = (byte)constants[27];
                        keyBytes[constants[4]] = (byte)constants[0];
                        keyBytes[constants[5]] = (byte)constants[9];
                        keyBytes[constants[7]] = (byte)constants[0];
                        keyBytes[constants[8]] = (byte)constants[48];
                        keyBytes[constants[10]] = (byte)constants[0];
                        keyBytes[constants[11]] = (byte)constants[15];
                        keyBytes[constants[13]] = (byte)constants[0];
                        keyBytes[constants[14]] = (byte)constants[3];
                        keyBytes[constants[16]] = (byte)constants[0];
                        keyBytes[constants[17]] = (byte)constants[9];
                        keyBytes[constants[18]] = (byte)constants[0];
                        keyBytes[constants[19]] = (byte)constants[6];
                        keyBytes[constants[21]] = (byte)constants[0];
                        keyBytes[constants[22]] = (byte)constants[82];
                        key = StringDecoder.decodePairs(keyBytes);
                        textBytes = new byte[constants[23]];
                        textBytes[constants[0]] = (byte)constants[0];
                        textBytes[constants[2]] = (byte)constants[41];
                        textBytes[constants[4]] = (byte)constants[0];
                        textBytes[constants[5]] = (byte)constants[101];
                        textBytes[constants[7]] = (byte)constants[0];
                        textBytes[constants[8]] = (byte)constants[92];
                        textBytes[constants[10]] = (byte)constants[0];
                        textBytes[constants[11]] = (byte)constants[82];
                        textBytes[constants[13]] = (byte)constants[0];
                        textBytes[constants[14]] = (byte)constants[3];
                        textBytes[constants[16]] = (byte)constants[0];
                        textBytes[constants[17]] = (byte)constants[20];
                        textBytes[constants[18]] = (byte)constants[0];
                        textBytes[constants[19]] = (byte)constants[102];
                        textBytes[constants[21]] = (byte)constants[0];
                        textBytes[constants[22]] = (byte)constants[103];
                        textBytes[constants[1]] = (byte)constants[0];
                        textBytes[constants[30]] = (byte)constants[25];
                        textBytes[constants[32]] = (byte)constants[0];
                        textBytes[constants[33]] = (byte)constants[96];
                        textBytes[constants[35]] = (byte)constants[0];
                        textBytes[constants[36]] = (byte)constants[3];
                        textBytes[constants[38]] = (byte)constants[0];
                        textBytes[constants[39]] = (byte)constants[40];
                        String[] fields = GameController.split(row, StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));
                        // Each row needs four fields. Fewer fields throw
                        // ArrayIndexOutOfBoundsException. A size outside -32768 to 32767, or a
                        // kind outside -128 to 127 such as "300", throws NumberFormatException.
                        // Either way the whole table is rejected in the parseError handler.
                        names[i] = fields[constants[0]];
                        values[i] = fields[constants[2]];
                        sizes[i] = Short.parseShort(fields[constants[4]]);
                        kinds[i] = Byte.parseByte(fields[constants[5]]);
                        // Records each row's own position, so indices starts as 0, 1, 2 and so on
                        // up to rows.length minus one.
                        indices[i] = i;
                     }

                     // The five arrays replace the table only once every row has parsed. Three
                     // entries follow, always in the order title, body, footer (readers of
                     // Notices.items rely on that grouping), then the trimmed messages, so a failed
                     // pass adds nothing that its retry would add again.
                     ItemTable.names = names;
                     ItemTable.values = values;
                     ItemTable.sizes = sizes;
                     ItemTable.kinds = kinds;
                     ItemTable.indices = indices;
                     Notices.items.addElement(title);
                     Notices.items.addElement(body.toString());
                     Notices.items.addElement(footer);
                     // Message parts are appended to messages, not replacing earlier entries, and
                     // each one is trimmed first.
                     for (int i = constants[0]; !isAtLeast(i, parts.length); ++i) {
                        messages.addElement(parts[i].trim());
                     }
                     // Runs only after the table, the notices and the messages are in place:
                     // saveRecords, then Refresher.refresh, Session.reload and finally the view
                     // update.
                     ItemTable.saveRecords();
                     Refresher.refresh();
                     Session.reload();
                     Session.view.update();
                     // The loop condition reads this field, so the value taken from constants[0]
                     // decides whether runSyncLoop makes another pass.
                     finished = constants[0] != 0;
                  } catch (Exception parseError) {
                     // Reached when any row fails to split or parse. ItemTable, Notices and
                     // messages are left untouched and a fixed message built from the table is
                     // shown instead.
                     keyBytes = new byte[constants[1]];
                     keyBytes[constants[0]] = (byte)constants[0];
                     keyBytes[constants[2]] = (byte)constants[42];
                     keyBytes[constants[4]] = (byte)constants[0];
                     keyBytes[constants[5]] = (byte)constants[46];
                     keyBytes[constants[7]] = (byte)constants[0];
                     keyBytes[constants[8]] = (byte)constants[6];
                     keyBytes[constants[10]] = (byte)constants[0];
                     keyBytes[constants[11]] = (byte)constants[46];
                     keyBytes[constants[13]] = (byte)constants[0];
                     keyBytes[constants[14]] = (byte)constants[42];
                     keyBytes[constants[16]] = (byte)constants[0];
                     keyBytes[constants[17]] = (byte)constants[6];
                     keyBytes[constants[18]] = (byte)constants[0];
                     keyBytes[constants[19]] = (byte)constants[15];
                     keyBytes[constants[21]] = (byte)constants[0];
                     keyBytes[constants[22]] = (byte)constants[79];
                     key = StringDecoder.decodePairs(keyBytes);
                     textBytes = new byte[constants[104]];
                     textBytes[constants[0]] = (byte)constants[0];
                     textBytes[constants[2]] = (byte)constants[47];
                     textBytes[constants[4]] = (byte)constants[0];
                     textBytes[constants[5]] = (byte)constants[86];
                     textBytes[constants[7]] = (byte)constants[0];
                     textBytes[constants[8]] = (byte)constants[15];
                     textBytes[constants[10]] = (byte)constants[0];
                     textBytes[constants[11]] = (byte)constants[43];
                     textBytes[constants[13]] = (byte)constants[0];
                     textBytes[constants[14]] = (byte)constants[37];
                     textBytes[constants[16]] = (byte)constants[0];
                     textBytes[constants[17]] = (byte)constants[73];
                     textBytes[constants[18]] = (byte)constants[0];
                     textBytes[constants[19]] = (byte)constants[87];
                     textBytes[constants[21]] = (byte)constants[0];
                     textBytes[constants[22]] = (byte)constants[45];
                     textBytes[constants[1]] = (byte)constants[0];
                     textBytes[constants[30]] = (byte)constants[88];
                     textBytes[constants[32]] = (byte)constants[0];
                     textBytes[constants[33]] = (byte)constants[105];
                     textBytes[constants[35]] = (byte)constants[0];
                     textBytes[constants[36]] = (byte)constants[15];
                     textBytes[constants[38]] = (byte)constants[0];
                     textBytes[constants[39]] = (byte)constants[34];
                     textBytes[constants[23]] = (byte)constants[0];
                     textBytes[constants[50]] = (byte)constants[24];
                     textBytes[constants[52]] = (byte)constants[0];
                     textBytes[constants[53]] = (byte)constants[49];
                     textBytes[constants[54]] = (byte)constants[0];
                     textBytes[constants[55]] = (byte)constants[49];
                     textBytes[constants[57]] = (byte)constants[0];
                     textBytes[constants[58]] = (byte)constants[41];
                     textBytes[constants[60]] = (byte)constants[0];
                     textBytes[constants[61]] = (byte)constants[49];
                     textBytes[constants[62]] = (byte)constants[0];
                     textBytes[constants[63]] = (byte)constants[81];
                     textBytes[constants[64]] = (byte)constants[0];
                     textBytes[constants[65]] = (byte)constants[73];
                     textBytes[constants[66]] = (byte)constants[0];
                     textBytes[constants[67]] = (byte)constants[93];
                     textBytes[constants[69]] = (byte)constants[0];
                     textBytes[constants[70]] = (byte)constants[106];
                     textBytes[constants[72]] = (byte)constants[0];
                     textBytes[constants[73]] = (byte)constants[80];
                     textBytes[constants[75]] = (byte)constants[0];
                     textBytes[constants[76]] = (byte)constants[71];
                     textBytes[constants[77]] = (byte)constants[0];
                     textBytes[constants[78]] = (byte)constants[37];
                     textBytes[constants[3]] = (byte)constants[0];
                     textBytes[constants[43]] = (byte)constants[68];
                     textBytes[constants[49]] = (byte)constants[0];
                     textBytes[constants[20]] = (byte)constants[94];
                     textBytes[constants[41]] = (byte)constants[0];
                     textBytes[constants[42]] = (byte)constants[3];
                     textBytes[constants[82]] = (byte)constants[0];
                     textBytes[constants[9]] = (byte)constants[27];
                     textBytes[constants[6]] = (byte)constants[0];
                     textBytes[constants[46]] = (byte)constants[29];
                     textBytes[constants[107]] = (byte)constants[0];
                     textBytes[constants[108]] = (byte)constants[102];
                     textBytes[constants[109]] = (byte)constants[0];
                     textBytes[constants[40]] = (byte)constants[88];
                     textBytes[constants[110]] = (byte)constants[0];
                     textBytes[constants[111]] = (byte)constants[71];
                     textBytes[constants[112]] = (byte)constants[0];
                     textBytes[constants[103]] = (byte)constants[45];
                     textBytes[constants[24]] = (byte)constants[0];
                     textBytes[constants[101]] = (byte)constants[105];
                     textBytes[constants[59]] = (byte)constants[0];
                     textBytes[constants[113]] = (byte)constants[49];
                     textBytes[constants[114]] = (byte)constants[0];
                     textBytes[constants[86]] = (byte)constants[74];
                     textBytes[constants[92]] = (byte)constants[0];
                     textBytes[constants[83]] = (byte)constants[87];
                     textBytes[constants[115]] = (byte)constants[0];
                     textBytes[constants[84]] = (byte)constants[43];
                     textBytes[constants[28]] = (byte)constants[0];
                     textBytes[constants[34]] = (byte)constants[87];
                     textBytes[constants[99]] = (byte)constants[0];
                     textBytes[constants[96]] = (byte)constants[37];
                     textBytes[constants[51]] = (byte)constants[0];
                     textBytes[constants[74]] = (byte)constants[106];
                     textBytes[constants[116]] = (byte)constants[0];
                     textBytes[constants[56]] = (byte)constants[84];
                     textBytes[constants[71]] = (byte)constants[0];
                     textBytes[constants[31]] = (byte)constants[34];
                     textBytes[constants[97]] = (byte)constants[0];
                     textBytes[constants[45]] = (byte)constants[40];
                     // The fixed message is shown, then the socket closes and the loop continues
                     // with its next pass.
                     Session.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));
                  }
               } else {
                  // On a reply that does not match, the next line from the server is shown as the
                  // message. A null line is passed to Session.showMessage as it is.
                  Session.showMessage(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Covers failures in connecting, reading or parsing the count, and anything thrown
               // after the table has been stored. The stack trace is printed, then a fixed message
               // is built and shown.
               connectionError.printStackTrace();
               keyBytes = new byte[constants[1]];
               keyBytes[constants[0]] = (byte)constants[0];
               keyBytes[constants[2]] = (byte)constants[3];
               keyBytes[constants[4]] = (byte)constants[0];
               keyBytes[constants[5]] = (byte)constants[79];
               keyBytes[constants[7]] = (byte)constants[0];
               keyBytes[constants[8]] = (byte)constants[15];
               keyBytes[constants[10]] = (byte)constants[0];
               keyBytes[constants[11]] = (byte)constants[12];
               keyBytes[constants[13]] = (byte)constants[0];
               keyBytes[constants[14]] = (byte)constants[43];
               keyBytes[constants[16]] = (byte)constants[0];
               keyBytes[constants[17]] = (byte)constants[82];
               keyBytes[constants[18]] = (byte)constants[0];
               keyBytes[constants[19]] = (byte)constants[9];
               keyBytes[constants[21]] = (byte)constants[0];
               keyBytes[constants[22]] = (byte)constants[79];
               key = StringDecoder.decodePairs(keyBytes);
               textBytes = new byte[constants[117]];
               textBytes[constants[0]] = (byte)constants[0];
               textBytes[constants[2]] = (byte)constants[56];
               textBytes[constants[4]] = (byte)constants[0];
               textBytes[constants[5]] = (byte)constants[105];
               textBytes[constants[7]] = (byte)constants[0];
               textBytes[constants[8]] = (byte)constants[103];
               textBytes[constants[10]] = (byte)constants[0];
               textBytes[constants[11]] = (byte)constants[117];
               textBytes[constants[13]] = (byte)constants[0];
               textBytes[constants[14]] = (byte)constants[86];
               textBytes[constants[16]] = (byte)constants[0];
               textBytes[constants[17]] = (byte)constants[103];
               textBytes[constants[18]] = (byte)constants[0];
               textBytes[constants[19]] = (byte)constants[100];
               textBytes[constants[21]] = (byte)constants[0];
               textBytes[constants[22]] = (byte)constants[27];
               textBytes[constants[1]] = (byte)constants[0];
               textBytes[constants[30]] = (byte)constants[96];
               textBytes[constants[32]] = (byte)constants[0];
               textBytes[constants[33]] = (byte)constants[47];
               textBytes[constants[35]] = (byte)constants[0];
               textBytes[constants[36]] = (byte)constants[42];
               textBytes[constants[38]] = (byte)constants[0];
               textBytes[constants[39]] = (byte)constants[85];
               textBytes[constants[23]] = (byte)constants[0];
               textBytes[constants[50]] = (byte)constants[79];
               textBytes[constants[52]] = (byte)constants[0];
               textBytes[constants[53]] = (byte)constants[15];
               textBytes[constants[54]] = (byte)constants[0];
               textBytes[constants[55]] = (byte)constants[116];
               textBytes[constants[57]] = (byte)constants[0];
               textBytes[constants[58]] = (byte)constants[85];
               textBytes[constants[60]] = (byte)constants[0];
               textBytes[constants[61]] = (byte)constants[43];
               textBytes[constants[62]] = (byte)constants[0];
               textBytes[constants[63]] = (byte)constants[12];
               textBytes[constants[64]] = (byte)constants[0];
               textBytes[constants[65]] = (byte)constants[45];
               textBytes[constants[66]] = (byte)constants[0];
               textBytes[constants[67]] = (byte)constants[31];
               textBytes[constants[69]] = (byte)constants[0];
               textBytes[constants[70]] = (byte)constants[114];
               textBytes[constants[72]] = (byte)constants[0];
               textBytes[constants[73]] = (byte)constants[24];
               textBytes[constants[75]] = (byte)constants[0];
               textBytes[constants[76]] = (byte)constants[99];
               textBytes[constants[77]] = (byte)constants[0];
               textBytes[constants[78]] = (byte)constants[73];
               textBytes[constants[3]] = (byte)constants[0];
               textBytes[constants[43]] = (byte)constants[98];
               textBytes[constants[49]] = (byte)constants[0];
               textBytes[constants[20]] = (byte)constants[99];
               textBytes[constants[41]] = (byte)constants[0];
               textBytes[constants[42]] = (byte)constants[93];
               textBytes[constants[82]] = (byte)constants[0];
               textBytes[constants[9]] = (byte)constants[114];
               textBytes[constants[6]] = (byte)constants[0];
               textBytes[constants[46]] = (byte)constants[46];
               textBytes[constants[107]] = (byte)constants[0];
               textBytes[constants[108]] = (byte)constants[87];
               textBytes[constants[109]] = (byte)constants[0];
               textBytes[constants[40]] = (byte)constants[114];
               textBytes[constants[110]] = (byte)constants[0];
               textBytes[constants[111]] = (byte)constants[96];
               textBytes[constants[112]] = (byte)constants[0];
               textBytes[constants[103]] = (byte)constants[41];
               textBytes[constants[24]] = (byte)constants[0];
               textBytes[constants[101]] = (byte)constants[51];
               textBytes[constants[59]] = (byte)constants[0];
               textBytes[constants[113]] = (byte)constants[78];
               textBytes[constants[114]] = (byte)constants[0];
               textBytes[constants[86]] = (byte)constants[68];
               textBytes[constants[92]] = (byte)constants[0];
               textBytes[constants[83]] = (byte)constants[45];
               textBytes[constants[115]] = (byte)constants[0];
               textBytes[constants[84]] = (byte)constants[41];
               textBytes[constants[28]] = (byte)constants[0];
               textBytes[constants[34]] = (byte)constants[20];
               textBytes[constants[99]] = (byte)constants[0];
               textBytes[constants[96]] = (byte)constants[94];
               textBytes[constants[51]] = (byte)constants[0];
               textBytes[constants[74]] = (byte)constants[51];
               textBytes[constants[116]] = (byte)constants[0];
               textBytes[constants[56]] = (byte)constants[47];
               textBytes[constants[71]] = (byte)constants[0];
               textBytes[constants[31]] = (byte)constants[49];
               textBytes[constants[97]] = (byte)constants[0];
               textBytes[constants[45]] = (byte)constants[71];
               textBytes[constants[104]] = (byte)constants[0];
               textBytes[constants[37]] = (byte)constants[115];
               textBytes[constants[95]] = (byte)constants[0];
               textBytes[constants[118]] = (byte)constants[88];
               textBytes[constants[119]] = (byte)constants[0];
               textBytes[constants[120]] = (byte)constants[81];
               textBytes[constants[121]] = (byte)constants[0];
               textBytes[constants[122]] = (byte)constants[74];
               textBytes[constants[123]] = (byte)constants[0];
               textBytes[constants[48]] = (byte)constants[44];
               textBytes[constants[44]] = (byte)constants[0];
               textBytes[constants[15]] = (byte)constants[116];
               textBytes[constants[79]] = (byte)constants[0];
               textBytes[constants[27]] = (byte)constants[27];
               textBytes[constants[12]] = (byte)constants[0];
               textBytes[constants[81]] = (byte)constants[99];
               textBytes[constants[80]] = (byte)constants[0];
               textBytes[constants[47]] = (byte)constants[79];
               textBytes[constants[68]] = (byte)constants[0];
               textBytes[constants[90]] = (byte)constants[81];
               textBytes[constants[29]] = (byte)constants[0];
               textBytes[constants[88]] = (byte)constants[40];
               textBytes[constants[26]] = (byte)constants[0];
               textBytes[constants[89]] = (byte)constants[40];
               // Shows the fixed connection message; the socket is already closed by the
               // try-with-resources when this handler runs.
               Session.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(textBytes)));
            }
         } catch (Exception ignored) {
            // Catches failures outside the socket block, such as in Session.tick, the sleep or
            // building the host, so the loop keeps running.
            ignored.printStackTrace();
         }
      }

   }

   /**
    * Fills all 124 entries with constant integer expressions. Nothing here depends on runtime
    * state, so each call produces the same table. Every method in the class indexes into it, so it
    * must run before any of them.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << 1) & ~(1 << (1 << 1));
      constants[1] = 1 << (1 << (1 << 1));
      constants[2] = 1;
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
    * Loops here test !isAtLeast(i, n), which is i < n. For n = 0 the body never runs.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Reference comparison only; two distinct objects that are equal by content still count as not
    * the same.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Used with booleans converted to 1 or 0, so isNonZero(flag ? 1 : 0) is just the flag.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * isZero(flag ? 1 : 0) is true exactly when the flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as non-negative, so id 0 still tries the local image path.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Used both on array lengths, where only a length above zero passes, and on compareLong
    * results, where only 1 passes.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Returns -1, 0 or 1. Wrapped in isPositive it means first > second, so a difference of exactly
    * 10 seconds gives 0 and does not pass.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Resets all eight static fields to their defaults. Afterwards cinitclone must be called before
    * loadItem or putImage can do anything, since both fail on the null table and caches and
    * swallow the error.
    */
   public static void clears() {
      state = 0;
      itemCache = null;
      imageCache = null;
      finished = false;
      handshakeOk = false;
      messages = null;
      flushRequested = false;
      constants = null;
   }
}
