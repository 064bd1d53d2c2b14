/*
 * Keeps a per-id cache of image entries and runs the blocking session loop that fetches startup
 * data from a server over a socket. getEntry fills a missing icon first from the record store,
 * then, only after more than ten seconds since that entry's last attempt, from an image path and
 * by sending the id through ServerConnection; putImage stores image bytes for an id or stamps a
 * failed attempt. runConnectionLoop sleeps, connects, sends the caption and checks the first reply
 * line. On a match it reads a text block, an item table and an entry list, publishes them to
 * ChatMidlet, GameScreen4 and resultList, and clears finished to end the loop. Every field is
 * static and shared by all callers, and every method needs the constants table and collections
 * that cinitclone builds, which clears() nulls again.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

///
/// Caches images keyed by a short id and runs the background server session
/// that loads the startup data (entry list and item table) over a socket.
///
public final class NetworkCache {

    /**
     * Class setup calls Static.regClass(114) and then cinitclone, so the constants table and the
     * shared collections exist before any other static member of this class is used.
     */
    static
    {Static.regClass(114); cinitclone();}
    /**
     * Builds the constants table and then the shared objects that depend on nothing else. Calling
     * it again after clears() restores a usable class; calling it while entries are cached
     * replaces cache, retryCache and resultList with new instances, so earlier entries and
     * collected list items are no longer reachable through these fields.
     */
    public static void cinitclone() {
        // Must stay first: version on the next line and every method in the class read constants,
        // which is null until this call allocates and fills it.
        initConstants();
        // constants[0] evaluates to zero, so version starts at 0, the same value clears() gives
        // it.
        version = NetworkCache.constants[0];
        // cache maps the decimal text of a short id to its ServerSession3 entry and is shared by
        // getEntry and putImage.
        cache = new ConnectionWorker3();
        retryCache = new ConnectionWorker3();
        // resultList is where the trimmed entries of the entry list are added at the end of a
        // fully parsed session.
        resultList = new SyncClient8();
    }
    /// The session loop in {@link #runConnectionLoop()} runs while this is set.
    public static boolean finished;

    /**
     * Cleared as each session's socket opens, so every session starts by sending
     * GameScreen2.caption, then set from the first reply line.
     */
    public static boolean serverVerified;

    /// Returns the cached entry for the id; a missing image is looked up in the
    /// local store and, at most every 10 seconds, requested remotely.
    public static ServerSession3 getEntry(short shortId) {
        // Any exception inside, whether from the cache, the record store, image creation, the
        // image path lookup or the server send, makes the method return null. Callers must
        // therefore handle a null result as well as a returned entry whose icon is still null.
        try {
            // Keys are String.valueOf of the id, so id 7 is looked up as "7" and id -7 as "-7",
            // the same key form putImage uses, which lets both methods share one entry per id.
            ServerSession3 entry = (ServerSession3) cache.get(String.valueOf(shortId));
            // Work happens only when the entry is missing or has no icon; an entry that already
            // holds an image is returned as it is, with no record store or network access at all.
            if (isNull(entry) || (isNotNull(entry) && isNull(entry.icon))) {
                // Only a missing entry is created; an existing entry with a null icon is reused,
                // so the startTime it already carries keeps throttling the remote attempts below.
                if (isNull(entry)) {
                    // The new entry goes into the cache before any load is tried, so its startTime
                    // stamps survive to the next call even when every load fails and this call
                    // returns an entry without an icon.
                    entry = new ServerSession3();
                    cache.put(String.valueOf(shortId), entry);
                }

                // Try the locally stored copy first
                byte[] storeKeyBytes = new byte[NetworkCache.constants[1]];
                // The record name is built from two byte arrays turned into strings by
                // StringCodec.fromBytes: the first, of constants[1] (16) bytes, is passed to
                // StringCodec.decode as the key and the second as the data. The decoded text
                // followed by the id's decimal digits names the stored record.
                storeKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[3];
                storeKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[6];
                storeKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[9];
                storeKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[12];
                storeKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[15];
                storeKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[12];
                storeKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[20];
                storeKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                storeKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[15];
                String storeKey = StringCodec.fromBytes(storeKeyBytes);
                byte[] storeDataBytes = new byte[NetworkCache.constants[23]];
                storeDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[24];
                storeDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[20];
                storeDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[25];
                storeDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[26];
                storeDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[27];
                storeDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[24];
                storeDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[28];
                storeDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[29];
                storeDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[31];
                storeDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[34];
                storeDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[37];
                storeDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                storeDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[40];
                // For id 42 the record name is the decoded text with "42" appended, and for id -3
                // it ends in "-3". This record store lookup runs on every call while the icon is
                // null, because only the remote steps below are throttled.
                String recordKey = String.valueOf(new StringBuilder(StringCodec.decode(storeKey, StringCodec.fromBytes(storeDataBytes))).append(shortId));
                // When this leaves icon null, the remote steps below are considered; if loadRecord
                // or createImage throws, the whole call returns null instead of the entry.
                entry.icon = NetHelper.createImage(RecordSync.loadRecord(recordKey));

                // Retry remote loading at most every 10 seconds
                if (isNull(entry.icon) && isPositive(compareLong((System.currentTimeMillis() / 1000L) - entry.startTime, 10L))) {
                    // The condition above compares whole seconds: with startTime 985, a call at
                    // second 996 gives 11 against 10, compareLong returns 1 and the attempts run,
                    // while a call at second 995 gives exactly 10, compareLong returns 0 and
                    // nothing is tried. Stamping before the attempts starts the next ten-second
                    // window even if they throw.
                    entry.startTime = (int) (System.currentTimeMillis() / 1000L);
                    // Only ids of zero or above get the image path attempt; a negative id skips
                    // straight to the server request below.
                    if (isNonNegative(shortId)) {
                        // The image path is decoded prefix text, then the id, then decoded suffix
                        // text, each decoded part made from its own key and data arrays in the
                        // same way as the record name.
                        byte[] prefixKeyBytes = new byte[NetworkCache.constants[1]];
                        prefixKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[41];
                        prefixKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[42];
                        prefixKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[43];
                        prefixKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[44];
                        prefixKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[12];
                        prefixKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[41];
                        prefixKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[43];
                        prefixKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                        prefixKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[3];
                        String prefixKey = StringCodec.fromBytes(prefixKeyBytes);
                        byte[] prefixDataBytes = new byte[NetworkCache.constants[3]];
                        prefixDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[31];
                        prefixDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[45];
                        prefixDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[46];
                        prefixDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[45];
                        prefixDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[6];
                        prefixDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[44];
                        prefixDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[45];
                        prefixDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[47];
                        prefixDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[20];
                        prefixDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[48];
                        prefixDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[49];
                        prefixDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[6];
                        prefixDataBytes[NetworkCache.constants[23]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[50]] = (byte) NetworkCache.constants[51];
                        prefixDataBytes[NetworkCache.constants[52]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[53]] = (byte) NetworkCache.constants[48];
                        prefixDataBytes[NetworkCache.constants[54]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[55]] = (byte) NetworkCache.constants[56];
                        prefixDataBytes[NetworkCache.constants[57]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[58]] = (byte) NetworkCache.constants[59];
                        prefixDataBytes[NetworkCache.constants[60]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[61]] = (byte) NetworkCache.constants[15];
                        prefixDataBytes[NetworkCache.constants[62]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[63]] = (byte) NetworkCache.constants[56];
                        prefixDataBytes[NetworkCache.constants[64]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[65]] = (byte) NetworkCache.constants[24];
                        prefixDataBytes[NetworkCache.constants[66]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[67]] = (byte) NetworkCache.constants[68];
                        prefixDataBytes[NetworkCache.constants[69]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[70]] = (byte) NetworkCache.constants[71];
                        prefixDataBytes[NetworkCache.constants[72]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[73]] = (byte) NetworkCache.constants[74];
                        prefixDataBytes[NetworkCache.constants[75]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[76]] = (byte) NetworkCache.constants[40];
                        prefixDataBytes[NetworkCache.constants[77]] = (byte) NetworkCache.constants[0];
                        prefixDataBytes[NetworkCache.constants[78]] = (byte) NetworkCache.constants[40];
                        // builder now holds the decoded prefix followed by the id, for example the
                        // prefix then "42"; the decoded suffix is appended to this same builder
                        // when the path is passed on below.
                        StringBuilder builder = new StringBuilder(StringCodec.decode(prefixKey, StringCodec.fromBytes(prefixDataBytes))).append(shortId);
                        // The suffix key and data arrays are built here and decoded inline inside
                        // the loadImage call, after the id has already been appended.
                        byte[] suffixKeyBytes = new byte[NetworkCache.constants[1]];
                        suffixKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[44];
                        suffixKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[46];
                        suffixKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[6];
                        suffixKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[44];
                        suffixKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[6];
                        suffixKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[3];
                        suffixKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[43];
                        suffixKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                        suffixKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[79];
                        String suffixKey = StringCodec.fromBytes(suffixKeyBytes);
                        byte[] suffixDataBytes = new byte[NetworkCache.constants[23]];
                        suffixDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[29];
                        suffixDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[80];
                        suffixDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[56];
                        suffixDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[68];
                        suffixDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[48];
                        suffixDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[81];
                        suffixDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[27];
                        suffixDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[15];
                        suffixDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[49];
                        suffixDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[31];
                        suffixDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[34];
                        suffixDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                        suffixDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[40];
                        // GameCanvasScreen.loadImage receives the complete prefix, id and suffix
                        // text; when it yields no image the icon stays null and the server request
                        // below can still run.
                        entry.icon = GameCanvasScreen.loadImage(String.valueOf(builder.append(StringCodec.decode(suffixKey, StringCodec.fromBytes(suffixDataBytes)))));
                    }
                    // The request is sent only while NetworkStatus reports the connection open,
                    // the boolean being passed as 1 or 0; when it is closed the call returns the
                    // entry without an icon and the ten-second wait still applies to the next try.
                    if (isNull(entry.icon) && isNonZero(NetworkStatus.getInstance().isOpen()?1:0)) {
                        // Ask the server for it directly
                        ServerConnection.getInstance().sendShortOpcode(shortId);
                        // Stamped again after the send, so the next remote attempt for this id
                        // waits more than ten seconds measured from the send rather than from the
                        // start of this attempt.
                        entry.startTime = (int) (System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                    "".length();
                    if (("   ".length() < 0)) {
                        return null;
                    }
                }
            } else {
                System.currentTimeMillis();
            }

            // Returns the same object that was put in the cache, so an icon stored later for this
            // id by putImage becomes visible through this reference too.
            return entry;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Stores image bytes for an id, creating and caching an entry when none exists. A non-empty
     * array is decoded into the entry's icon; an empty array instead stamps startTime, so
     * getEntry's next remote try for that id waits more than ten seconds. A null array throws
     * inside the try and is swallowed after the entry has already been cached.
     */
    public static void putImage(short shortId, byte[] imageData) {
        try {
            ServerSession3 entry = (ServerSession3) cache.get(String.valueOf(shortId));
            // A missing entry is created here so image bytes can be stored even for an id getEntry
            // has never asked for.
            if (isNull(entry)) {
                entry = new ServerSession3();
            }

            // The put runs for found entries too and before the data is checked, so after this
            // call an entry for the id is cached whatever happens next.
            cache.put(String.valueOf(shortId), entry);
            // Only a strictly positive length is decoded; zero length takes the stamping branch.
            if (isPositive(imageData.length)) {
                // Decodes the whole array from offset constants[0], which is zero. If the bytes
                // are not a supported image the platform throws, the exception is caught below and
                // the entry keeps whatever icon it had before.
                entry.icon = Image.createImage(imageData, NetworkCache.constants[0], imageData.length);
                "".length();
                if ((-("   ".length()) >= 0)) {
                    return;
                }
            } else {
                // With an empty array no image is made; for example a stamp at second 500 means
                // getEntry's remote steps run again no earlier than second 511, since exactly ten
                // seconds is not enough.
                entry.startTime = (int) (System.currentTimeMillis() / 1000L);
            }

            System.currentTimeMillis();
        } catch (Exception e) {
            // Failures are swallowed, so the caller gets no signal that the image was not stored.
            return;
        }

        "".length();
        if (" ".length() < 0) {
            return;
        }

    }
    /**
     * Holds constants[0], which is zero, after cinitclone; clears() also sets it to 0.
     */
    public static int version;

    /**
     * False until a session has written the caption. While it is false, each pass of
     * runConnectionLoop shows the network dialog again before sleeping; within this class only
     * clears() sets it back to false.
     */
    public static boolean sendPending;
    /**
     * Keyed by the decimal text of the id; the values are ServerSession3 entries whose icon and
     * startTime fields getEntry and putImage read and write.
     */
    public static ConnectionWorker3 cache;

    public static ConnectionWorker3 retryCache;

    /**
     * Receives one addElement per entry of the server's entry list, each trimmed, in the order the
     * split produced them; items already in it are not removed first.
     */
    public static SyncClient8 resultList;

    /// Polls the server every few seconds while {@link #finished} is set and
    /// clears it once the entry list and item table have been loaded.
    public static void runConnectionLoop() {
        // A Throwable that escapes the per-pass handlers, meaning anything that is not an
        // Exception, ends the loop and is rethrown unchecked through sneakyThrow.
        try {
            "".length();
            if (((0x4d ^ 0x1a) & ~(0x76 ^ 0x21)) < 0) {
                return;
            }

            // The loop runs only while finished is true, so the caller must set finished before
            // calling; if it is false on entry the method returns at once. Each pass is one
            // session attempt, and only a fully parsed session clears finished; rejected or failed
            // sessions lead to another pass.
            while (!isZero(finished ?1:0)) {
                try {
                    // Until a session has sent the caption, every pass shows the network dialog
                    // again before waiting.
                    if (isZero(sendPending ?1:0)) {
                        GameCanvasScreen.showNetworkDialog();
                    }

                    // Each pass waits 3120 ms before connecting, so even the first attempt is
                    // delayed, and failed sessions are retried roughly every three seconds plus
                    // the time the failed attempt took.
                    Thread.sleep(3120L);
                    // The host name is rebuilt on every pass from a 16-byte key array and a data
                    // array, turned into strings by StringCodec.fromBytes and combined by
                    // StringCodec.decode, the same scheme as the image names.
                    byte[] addressKeyBytes = new byte[NetworkCache.constants[1]];
                    addressKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[9];
                    addressKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[49];
                    addressKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[9];
                    addressKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[12];
                    addressKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[79];
                    addressKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[20];
                    addressKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[82];
                    addressKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                    addressKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[49];
                    String addressKey = StringCodec.fromBytes(addressKeyBytes);
                    byte[] addressDataBytes = new byte[NetworkCache.constants[3]];
                    addressDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[56];
                    addressDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[83];
                    addressDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[84];
                    addressDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[85];
                    addressDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[51];
                    addressDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[56];
                    addressDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[26];
                    addressDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[68];
                    addressDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[71];
                    addressDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[86];
                    addressDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[85];
                    addressDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[9];
                    addressDataBytes[NetworkCache.constants[23]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[50]] = (byte) NetworkCache.constants[29];
                    addressDataBytes[NetworkCache.constants[52]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[53]] = (byte) NetworkCache.constants[87];
                    addressDataBytes[NetworkCache.constants[54]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[55]] = (byte) NetworkCache.constants[88];
                    addressDataBytes[NetworkCache.constants[57]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[58]] = (byte) NetworkCache.constants[41];
                    addressDataBytes[NetworkCache.constants[60]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[61]] = (byte) NetworkCache.constants[85];
                    addressDataBytes[NetworkCache.constants[62]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[63]] = (byte) NetworkCache.constants[89];
                    addressDataBytes[NetworkCache.constants[64]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[65]] = (byte) NetworkCache.constants[90];
                    addressDataBytes[NetworkCache.constants[66]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[67]] = (byte) NetworkCache.constants[81];
                    addressDataBytes[NetworkCache.constants[69]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[70]] = (byte) NetworkCache.constants[6];
                    addressDataBytes[NetworkCache.constants[72]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[73]] = (byte) NetworkCache.constants[85];
                    addressDataBytes[NetworkCache.constants[75]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[76]] = (byte) NetworkCache.constants[40];
                    addressDataBytes[NetworkCache.constants[77]] = (byte) NetworkCache.constants[0];
                    addressDataBytes[NetworkCache.constants[78]] = (byte) NetworkCache.constants[40];
                    String address = StringCodec.decode(addressKey, StringCodec.fromBytes(addressDataBytes));
                    // The port is read from the constants table and passed, with the decoded
                    // address, to ServerSync8.openSocket.
                    int port = NetworkCache.constants[91];

                    try {
                        // failure keeps the first Throwable of this session so that a later
                        // failure while closing the socket is attached to it instead of replacing
                        // it.
                        Throwable failure = null;
                        try {
                            // If openSocket throws, failure is still null, so the outer handler
                            // adopts that exception as the first failure and rethrows it to the
                            // session error handler.
                            Socket socket = ServerSync8.openSocket(address, port);
                            // Labelled block so a table-parse failure can leave with break,
                            // skipping the rest of the session while still reaching the socket
                            // close that follows the block.
                            session: {
                                try {
                                    // Autoflush is on because constants[2] is 1, so println sends
                                    // the caption at once without an explicit flush; both
                                    // directions use UTF-8.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), NetworkCache.constants[2] != 0);
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                                    // Each session opens its own socket, so the caption is sent on
                                    // every session, a retry after a verified one included.
                                    serverVerified = false;
                                    if (isZero(serverVerified ?1:0)) {
                                        // The caption is the only line this method writes;
                                        // everything after it is read from the server.
                                        writer.println(GameScreen2.caption);
                                        // constants[2] is 1, so sendPending becomes true and later
                                        // passes no longer reopen the network dialog.
                                        sendPending = NetworkCache.constants[2] != 0;
                                    }

                                    // Blocks until the first reply line arrives. If the server
                                    // closes first, readLine returns null and trim throws
                                    // NullPointerException, which the handlers below turn into the
                                    // generic failure status.
                                    String reply = reader.readLine().trim();
                                    // The expected reply is decoded from its own key and data
                                    // arrays in the same way as the host name.
                                    byte[] replyKeyBytes = new byte[NetworkCache.constants[1]];
                                    replyKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[82];
                                    replyKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[44];
                                    replyKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[6];
                                    replyKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[82];
                                    replyKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[44];
                                    replyKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[49];
                                    replyKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[9];
                                    replyKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                    replyKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[20];
                                    String replyKey = StringCodec.fromBytes(replyKeyBytes);
                                    byte[] replyDataBytes = new byte[NetworkCache.constants[23]];
                                    replyDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[29];
                                    replyDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[92];
                                    replyDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[93];
                                    replyDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[34];
                                    replyDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[93];
                                    replyDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[94];
                                    replyDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[95];
                                    replyDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[74];
                                    replyDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[96];
                                    replyDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[85];
                                    replyDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[81];
                                    replyDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                                    replyDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[40];
                                    // equals needs every character to match, including case; only
                                    // leading and trailing whitespace of the received line has
                                    // been removed by trim.
                                    serverVerified = reply.equals(StringCodec.decode(replyKey, StringCodec.fromBytes(replyDataBytes)));

                                    // On a match the rest of the reply is read in a fixed order: a
                                    // first line, a count, that many text lines, a last line, the
                                    // item table line and the entry list line. Any other reply is
                                    // followed by one message line, which is shown as a status
                                    // instead.
                                    if (isNonZero(serverVerified ?1:0)) {
                                        // Kept unchanged, without trim, as the first of the three
                                        // text parts stored after a successful parse.
                                        String firstLine = reader.readLine();
                                        // A count that is not a number throws
                                        // NumberFormatException, which is outside the table-parse
                                        // handler and ends in the generic failure status; a count
                                        // of zero or less reads no text lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the text block that becomes the second of the
                                        // three text parts.
                                        StringBuffer text = new StringBuffer();

                                        int line = NetworkCache.constants[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines and appends a decoded
                                        // separator after each one; with a count of 2 and lines
                                        // "a" and "b" the text is "a", separator, "b", separator.
                                        // A null line from an ended stream is appended by
                                        // StringBuffer as the four characters null.
                                        for (; !isAtLeast(line, lineCount); line++) {
                                            // append returns the same buffer, so the separator
                                            // added through appended lands directly after this
                                            // line.
                                            StringBuffer appended = text.append(reader.readLine());
                                            byte[] separatorKeyBytes = new byte[NetworkCache.constants[1]];
                                            separatorKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[3];
                                            separatorKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[43];
                                            separatorKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[44];
                                            separatorKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[48];
                                            separatorKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[41];
                                            separatorKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[9];
                                            separatorKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[43];
                                            separatorKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                            separatorKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[46];
                                            String separatorKey = StringCodec.fromBytes(separatorKeyBytes);
                                            byte[] separatorDataBytes = new byte[NetworkCache.constants[23]];
                                            separatorDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[80];
                                            separatorDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[97];
                                            separatorDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[79];
                                            separatorDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[98];
                                            separatorDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[9];
                                            separatorDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[89];
                                            separatorDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[88];
                                            separatorDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[51];
                                            separatorDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[99];
                                            separatorDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[49];
                                            separatorDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[31];
                                            separatorDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                                            separatorDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[40];
                                            appended.append(StringCodec.decode(separatorKey, StringCodec.fromBytes(separatorDataBytes)));
                                            "".length();
                                        }

                                        // These three lines are found by position alone, so the
                                        // count line must match the number of text lines the
                                        // server sends before them.
                                        String lastLine = reader.readLine();
                                        String itemTable = reader.readLine();
                                        String entryList = reader.readLine();
                                        // The entry list separator is decoded here; its key and
                                        // data arrays match those built for the item table
                                        // separator element for element, so both lists are split
                                        // on the same text.
                                        byte[] listKeyBytes = new byte[NetworkCache.constants[1]];
                                        listKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[79];
                                        listKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[3];
                                        listKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[20];
                                        listKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[42];
                                        listKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[3];
                                        listKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[49];
                                        listKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[15];
                                        listKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                        listKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[41];
                                        String listKey = StringCodec.fromBytes(listKeyBytes);
                                        byte[] listDataBytes = new byte[NetworkCache.constants[23]];
                                        listDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[20];
                                        listDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[29];
                                        listDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[100];
                                        listDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[51];
                                        listDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[71];
                                        listDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[20];
                                        listDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[56];
                                        listDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[68];
                                        listDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[42];
                                        listDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[80];
                                        listDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[81];
                                        listDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                                        listDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[40];
                                        // The entry list is split now, but its entries reach
                                        // resultList only after the whole item table has parsed.
                                        String[] entries = Bot.split(entryList, StringCodec.decode(listKey, StringCodec.fromBytes(listDataBytes)));

                                        // index is declared before the try so the add loop at the
                                        // end of the try can use it; it starts at constants[0],
                                        // zero.
                                        int index = NetworkCache.constants[0];
                                        "".length();
                                        if ("   ".length() < 0) {
                                            return;
                                        }

                                        // The dialog is cleared before the item table has been
                                        // parsed.
                                        GameCanvasScreen.activeDialog = null;

                                        // An exception anywhere in this try, from the table split
                                        // through clearing finished, shows the decoded load error
                                        // status and leaves the labelled block, so the socket is
                                        // closed, finished stays set and the loop tries again
                                        // after the sleep.
                                        try {
                                            byte[] tableKeyBytes = new byte[NetworkCache.constants[1]];
                                            tableKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[79];
                                            tableKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[3];
                                            tableKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[20];
                                            tableKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[42];
                                            tableKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[3];
                                            tableKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[49];
                                            tableKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[15];
                                            tableKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                            tableKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[41];
                                            String tableKey = StringCodec.fromBytes(tableKeyBytes);
                                            byte[] tableDataBytes = new byte[NetworkCache.constants[23]];
                                            tableDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[20];
                                            tableDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[29];
                                            tableDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[100];
                                            tableDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[51];
                                            tableDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[71];
                                            tableDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[20];
                                            tableDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[56];
                                            tableDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[68];
                                            tableDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[42];
                                            tableDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[80];
                                            tableDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[81];
                                            tableDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                                            tableDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[40];
                                            // The table is split into rows on the same decoded
                                            // separator as the entry list; the five parallel
                                            // arrays below are sized to the row count, so slot i
                                            // of each describes row i.
                                            String[] rows = Bot.split(itemTable, StringCodec.decode(tableKey, StringCodec.fromBytes(tableDataBytes)));
                                            String[] names = new String[rows.length];
                                            String[] values = new String[rows.length];
                                            short[] weights = new short[rows.length];
                                            byte[] flags = new byte[rows.length];
                                            int[] ids = new int[rows.length];

                                            int row = NetworkCache.constants[0];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // Each row is trimmed and then split on a decoded
                                            // field separator; only the first four fields are read
                                            // and any further fields are ignored.
                                            for (; !isAtLeast(row, rows.length); row++) {
                                                // Trimming first means spaces before or after a row
                                                // do not end up inside its first or last field.
                                                String rowText = rows[row].trim();
                                                byte[] fieldKeyBytes = new byte[NetworkCache.constants[1]];
                                                fieldKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[27];
                                                fieldKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[9];
                                                fieldKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[48];
                                                fieldKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[15];
                                                fieldKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[3];
                                                fieldKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[9];
                                                fieldKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[6];
                                                fieldKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                                fieldKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[82];
                                                String fieldKey = StringCodec.fromBytes(fieldKeyBytes);
                                                byte[] fieldDataBytes = new byte[NetworkCache.constants[23]];
                                                fieldDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[41];
                                                fieldDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[101];
                                                fieldDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[92];
                                                fieldDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[82];
                                                fieldDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[3];
                                                fieldDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[20];
                                                fieldDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[102];
                                                fieldDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[103];
                                                fieldDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[25];
                                                fieldDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[96];
                                                fieldDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[3];
                                                fieldDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                                                fieldDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[40];
                                                String[] fields = Bot.split(rowText, StringCodec.decode(fieldKey, StringCodec.fromBytes(fieldDataBytes)));
                                                // A row with fewer than four fields makes one of
                                                // these reads throw ArrayIndexOutOfBoundsException,
                                                // which rejects the whole table.
                                                names[row] = fields[NetworkCache.constants[0]];
                                                values[row] = fields[NetworkCache.constants[2]];
                                                // Short.parseShort accepts -32768 to 32767; a weight
                                                // such as 40000, or text that is not a number,
                                                // throws NumberFormatException and rejects the
                                                // table.
                                                weights[row] = Short.parseShort(fields[NetworkCache.constants[4]]);
                                                // Byte.parseByte accepts -128 to 127, so a flag of
                                                // 200 rejects the table in the same way.
                                                flags[row] = Byte.parseByte(fields[NetworkCache.constants[5]]);
                                                // ids holds each row's position, so a three-row
                                                // table gives 0, 1 and 2.
                                                ids[row] = row;
                                            }

                                            // The five arrays replace the list only once every row
                                            // has parsed. Then the group of three (first line,
                                            // joined text, last line) and the trimmed entries are
                                            // added, so a failed session leaves the list as it was
                                            // and adds nothing that its retry would add again.
                                            ChatMidlet.names = names;
                                            ChatMidlet.values = values;
                                            ChatMidlet.weights = weights;
                                            ChatMidlet.flags = flags;
                                            ChatMidlet.ids = ids;
                                            GameScreen4.results.addElement(firstLine);
                                            GameScreen4.results.addElement(text.toString());
                                            GameScreen4.results.addElement(lastLine);
                                            // index counts up from zero over the split entries,
                                            // and each entry is trimmed, so spaces around the
                                            // separator are dropped before it is added.
                                            for (; !isAtLeast(index, entries.length); index++) {
                                                resultList.addElement(entries[index].trim());
                                            }
                                            // Only after the new arrays and lists are in place is
                                            // the list saved through ChatMidlet.saveList,
                                            // RecordSync.deleteAll called, and the screens rebuilt
                                            // and the HUD refreshed.
                                            ChatMidlet.saveList();
                                            RecordSync.deleteAll();
                                            GameCanvasScreen.initScreens();
                                            GameCanvasScreen.hudScreen.refresh();
                                            // constants[0] is zero, so this sets finished to
                                            // false; once the socket is closed after the labelled
                                            // block, the while test fails and the method returns
                                            // normally.
                                            finished = (NetworkCache.constants[0] != 0);
                                        } catch (Exception loadError) {
                                            // The load error text is decoded from its own key
                                            // array and a longer data array, built the same way as
                                            // the other strings.
                                            byte[] errorKeyBytes = new byte[NetworkCache.constants[1]];
                                            errorKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[42];
                                            errorKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[46];
                                            errorKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[6];
                                            errorKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[46];
                                            errorKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[42];
                                            errorKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[6];
                                            errorKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[15];
                                            errorKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                            errorKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[79];
                                            String errorKey = StringCodec.fromBytes(errorKeyBytes);
                                            byte[] errorDataBytes = new byte[NetworkCache.constants[104]];
                                            errorDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[47];
                                            errorDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[86];
                                            errorDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[15];
                                            errorDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[43];
                                            errorDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[37];
                                            errorDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[73];
                                            errorDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[87];
                                            errorDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[45];
                                            errorDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[88];
                                            errorDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[105];
                                            errorDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[15];
                                            errorDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[34];
                                            errorDataBytes[NetworkCache.constants[23]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[50]] = (byte) NetworkCache.constants[24];
                                            errorDataBytes[NetworkCache.constants[52]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[53]] = (byte) NetworkCache.constants[49];
                                            errorDataBytes[NetworkCache.constants[54]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[55]] = (byte) NetworkCache.constants[49];
                                            errorDataBytes[NetworkCache.constants[57]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[58]] = (byte) NetworkCache.constants[41];
                                            errorDataBytes[NetworkCache.constants[60]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[61]] = (byte) NetworkCache.constants[49];
                                            errorDataBytes[NetworkCache.constants[62]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[63]] = (byte) NetworkCache.constants[81];
                                            errorDataBytes[NetworkCache.constants[64]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[65]] = (byte) NetworkCache.constants[73];
                                            errorDataBytes[NetworkCache.constants[66]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[67]] = (byte) NetworkCache.constants[93];
                                            errorDataBytes[NetworkCache.constants[69]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[70]] = (byte) NetworkCache.constants[106];
                                            errorDataBytes[NetworkCache.constants[72]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[73]] = (byte) NetworkCache.constants[80];
                                            errorDataBytes[NetworkCache.constants[75]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[76]] = (byte) NetworkCache.constants[71];
                                            errorDataBytes[NetworkCache.constants[77]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[78]] = (byte) NetworkCache.constants[37];
                                            errorDataBytes[NetworkCache.constants[3]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[43]] = (byte) NetworkCache.constants[68];
                                            errorDataBytes[NetworkCache.constants[49]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[20]] = (byte) NetworkCache.constants[94];
                                            errorDataBytes[NetworkCache.constants[41]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[42]] = (byte) NetworkCache.constants[3];
                                            errorDataBytes[NetworkCache.constants[82]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[9]] = (byte) NetworkCache.constants[27];
                                            errorDataBytes[NetworkCache.constants[6]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[46]] = (byte) NetworkCache.constants[29];
                                            errorDataBytes[NetworkCache.constants[107]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[108]] = (byte) NetworkCache.constants[102];
                                            errorDataBytes[NetworkCache.constants[109]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[40]] = (byte) NetworkCache.constants[88];
                                            errorDataBytes[NetworkCache.constants[110]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[111]] = (byte) NetworkCache.constants[71];
                                            errorDataBytes[NetworkCache.constants[112]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[103]] = (byte) NetworkCache.constants[45];
                                            errorDataBytes[NetworkCache.constants[24]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[101]] = (byte) NetworkCache.constants[105];
                                            errorDataBytes[NetworkCache.constants[59]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[113]] = (byte) NetworkCache.constants[49];
                                            errorDataBytes[NetworkCache.constants[114]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[86]] = (byte) NetworkCache.constants[74];
                                            errorDataBytes[NetworkCache.constants[92]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[83]] = (byte) NetworkCache.constants[87];
                                            errorDataBytes[NetworkCache.constants[115]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[84]] = (byte) NetworkCache.constants[43];
                                            errorDataBytes[NetworkCache.constants[28]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[34]] = (byte) NetworkCache.constants[87];
                                            errorDataBytes[NetworkCache.constants[99]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[96]] = (byte) NetworkCache.constants[37];
                                            errorDataBytes[NetworkCache.constants[51]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[74]] = (byte) NetworkCache.constants[106];
                                            errorDataBytes[NetworkCache.constants[116]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[56]] = (byte) NetworkCache.constants[84];
                                            errorDataBytes[NetworkCache.constants[71]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[31]] = (byte) NetworkCache.constants[34];
                                            errorDataBytes[NetworkCache.constants[97]] = (byte) NetworkCache.constants[0];
                                            errorDataBytes[NetworkCache.constants[45]] = (byte) NetworkCache.constants[40];
                                            // The status reports the failed table load; the socket
                                            // stays open until the break below reaches the close
                                            // that follows the labelled block.
                                            GameCanvasScreen.showStatus(StringCodec.decode(errorKey, StringCodec.fromBytes(errorDataBytes)));
                                            "".length();
                                            if ((((0xe2 ^ 0xa1) << " ".length() ^ 37 + 4 - -93 + 65) & ("   ".length()
                                                    << ("   ".length() << " ".length()) ^ 31 + 52 - -33 + 13
                                                    ^ -" ".length())) == -" ".length()) {
                                                return;
                                            }
                                            // break session jumps past the rest of the session to
                                            // the socket close, and the continue after it starts
                                            // another pass with finished still set.
                                            break session;
                                        }

                                        "".length();
                                        if (("   ".length() < 0)) {
                                            return;
                                        }
                                    } else {
                                        // A rejected reply is followed by one message line, shown
                                        // as it is; finished stays set, so the loop connects again
                                        // after the next sleep. If the stream has ended,
                                        // showStatus receives null.
                                        String message = reader.readLine();
                                        GameCanvasScreen.showStatus(message);
                                    }
                                } catch (Throwable thrown) {
                                    // Records the first failure, closes the socket and rethrows,
                                    // so the outer handler can attach any close failure to it.
                                    failure = thrown;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }

                            // Any normal exit from the labelled block, whether success, rejection
                            // or the break after a load error, closes the socket here.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            // continue goes straight to the loop test; after a successful session
                            // finished is false and the loop ends there.
                            continue;
                        } catch (Throwable caught) {
                            // Keep the first failure and attach a later close failure to it
                            if (isNull(failure)) {
                                failure = caught;
                                "".length();
                                if ("   ".length() <= " ".length() << " ".length()) {
                                    return;
                                }
                            } else if (notSame(failure, caught)) {
                                // The identity check above skips the case where the rethrown first
                                // failure arrives here itself, since Throwable.addSuppressed
                                // rejects suppressing itself with IllegalArgumentException.
                                failure.addSuppressed(caught);
                            }
                            // An Exception rethrown here goes to the session error handler; any
                            // other Throwable passes it and the per-pass handler, and ends the
                            // whole loop.
                            throw failure;
                        }
                    } catch (Exception sessionError) {
                        // Any Exception from connecting, reading the header lines, or closing is
                        // printed and reported with a decoded generic failure status; finished
                        // stays set so the next pass retries the whole session from the start.
                        sessionError.printStackTrace();
                        byte[] failKeyBytes = new byte[NetworkCache.constants[1]];
                        failKeyBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[3];
                        failKeyBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[79];
                        failKeyBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[15];
                        failKeyBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[12];
                        failKeyBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[43];
                        failKeyBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[82];
                        failKeyBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[9];
                        failKeyBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                        failKeyBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[79];
                        String failKey = StringCodec.fromBytes(failKeyBytes);
                        byte[] failDataBytes = new byte[NetworkCache.constants[117]];
                        failDataBytes[NetworkCache.constants[0]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[2]] = (byte) NetworkCache.constants[56];
                        failDataBytes[NetworkCache.constants[4]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[5]] = (byte) NetworkCache.constants[105];
                        failDataBytes[NetworkCache.constants[7]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[8]] = (byte) NetworkCache.constants[103];
                        failDataBytes[NetworkCache.constants[10]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[11]] = (byte) NetworkCache.constants[117];
                        failDataBytes[NetworkCache.constants[13]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[14]] = (byte) NetworkCache.constants[86];
                        failDataBytes[NetworkCache.constants[16]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[17]] = (byte) NetworkCache.constants[103];
                        failDataBytes[NetworkCache.constants[18]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[19]] = (byte) NetworkCache.constants[100];
                        failDataBytes[NetworkCache.constants[21]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[22]] = (byte) NetworkCache.constants[27];
                        failDataBytes[NetworkCache.constants[1]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[30]] = (byte) NetworkCache.constants[96];
                        failDataBytes[NetworkCache.constants[32]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[33]] = (byte) NetworkCache.constants[47];
                        failDataBytes[NetworkCache.constants[35]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[36]] = (byte) NetworkCache.constants[42];
                        failDataBytes[NetworkCache.constants[38]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[39]] = (byte) NetworkCache.constants[85];
                        failDataBytes[NetworkCache.constants[23]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[50]] = (byte) NetworkCache.constants[79];
                        failDataBytes[NetworkCache.constants[52]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[53]] = (byte) NetworkCache.constants[15];
                        failDataBytes[NetworkCache.constants[54]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[55]] = (byte) NetworkCache.constants[116];
                        failDataBytes[NetworkCache.constants[57]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[58]] = (byte) NetworkCache.constants[85];
                        failDataBytes[NetworkCache.constants[60]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[61]] = (byte) NetworkCache.constants[43];
                        failDataBytes[NetworkCache.constants[62]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[63]] = (byte) NetworkCache.constants[12];
                        failDataBytes[NetworkCache.constants[64]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[65]] = (byte) NetworkCache.constants[45];
                        failDataBytes[NetworkCache.constants[66]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[67]] = (byte) NetworkCache.constants[31];
                        failDataBytes[NetworkCache.constants[69]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[70]] = (byte) NetworkCache.constants[114];
                        failDataBytes[NetworkCache.constants[72]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[73]] = (byte) NetworkCache.constants[24];
                        failDataBytes[NetworkCache.constants[75]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[76]] = (byte) NetworkCache.constants[99];
                        failDataBytes[NetworkCache.constants[77]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[78]] = (byte) NetworkCache.constants[73];
                        failDataBytes[NetworkCache.constants[3]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[43]] = (byte) NetworkCache.constants[98];
                        failDataBytes[NetworkCache.constants[49]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[20]] = (byte) NetworkCache.constants[99];
                        failDataBytes[NetworkCache.constants[41]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[42]] = (byte) NetworkCache.constants[93];
                        failDataBytes[NetworkCache.constants[82]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[9]] = (byte) NetworkCache.constants[114];
                        failDataBytes[NetworkCache.constants[6]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[46]] = (byte) NetworkCache.constants[46];
                        failDataBytes[NetworkCache.constants[107]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[108]] = (byte) NetworkCache.constants[87];
                        failDataBytes[NetworkCache.constants[109]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[40]] = (byte) NetworkCache.constants[114];
                        failDataBytes[NetworkCache.constants[110]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[111]] = (byte) NetworkCache.constants[96];
                        failDataBytes[NetworkCache.constants[112]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[103]] = (byte) NetworkCache.constants[41];
                        failDataBytes[NetworkCache.constants[24]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[101]] = (byte) NetworkCache.constants[51];
                        failDataBytes[NetworkCache.constants[59]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[113]] = (byte) NetworkCache.constants[78];
                        failDataBytes[NetworkCache.constants[114]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[86]] = (byte) NetworkCache.constants[68];
                        failDataBytes[NetworkCache.constants[92]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[83]] = (byte) NetworkCache.constants[45];
                        failDataBytes[NetworkCache.constants[115]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[84]] = (byte) NetworkCache.constants[41];
                        failDataBytes[NetworkCache.constants[28]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[34]] = (byte) NetworkCache.constants[20];
                        failDataBytes[NetworkCache.constants[99]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[96]] = (byte) NetworkCache.constants[94];
                        failDataBytes[NetworkCache.constants[51]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[74]] = (byte) NetworkCache.constants[51];
                        failDataBytes[NetworkCache.constants[116]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[56]] = (byte) NetworkCache.constants[47];
                        failDataBytes[NetworkCache.constants[71]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[31]] = (byte) NetworkCache.constants[49];
                        failDataBytes[NetworkCache.constants[97]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[45]] = (byte) NetworkCache.constants[71];
                        failDataBytes[NetworkCache.constants[104]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[37]] = (byte) NetworkCache.constants[115];
                        failDataBytes[NetworkCache.constants[95]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[118]] = (byte) NetworkCache.constants[88];
                        failDataBytes[NetworkCache.constants[119]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[120]] = (byte) NetworkCache.constants[81];
                        failDataBytes[NetworkCache.constants[121]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[122]] = (byte) NetworkCache.constants[74];
                        failDataBytes[NetworkCache.constants[123]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[48]] = (byte) NetworkCache.constants[44];
                        failDataBytes[NetworkCache.constants[44]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[15]] = (byte) NetworkCache.constants[116];
                        failDataBytes[NetworkCache.constants[79]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[27]] = (byte) NetworkCache.constants[27];
                        failDataBytes[NetworkCache.constants[12]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[81]] = (byte) NetworkCache.constants[99];
                        failDataBytes[NetworkCache.constants[80]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[47]] = (byte) NetworkCache.constants[79];
                        failDataBytes[NetworkCache.constants[68]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[90]] = (byte) NetworkCache.constants[81];
                        failDataBytes[NetworkCache.constants[29]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[88]] = (byte) NetworkCache.constants[40];
                        failDataBytes[NetworkCache.constants[26]] = (byte) NetworkCache.constants[0];
                        failDataBytes[NetworkCache.constants[89]] = (byte) NetworkCache.constants[40];
                        GameCanvasScreen.showStatus(StringCodec.decode(failKey, StringCodec.fromBytes(failDataBytes)));
                    }
                } catch (Exception e) {
                    // Any Exception not handled above, including an interrupt during the sleep,
                    // is printed and the next pass starts.
                    e.printStackTrace();
                    continue;
                }

                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }

        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged; the throw keyword here only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds 124 ints used as array sizes, indices, byte values, the port and boolean values. It is
     * null after clears() until cinitclone runs again, and the methods here fail while it is null.
     */
    private static int[] constants;

    /**
     * Fills every slot with a value computed from the lengths of space strings, shifts, XORs and
     * sums, so each value is fixed at class setup and the same on every run.
     */
    private static void initConstants() {
        NetworkCache.constants = new int[124];
        // " ".length() is 1, so this is (1 << 2) & ~(1 << 2), that is 4 & ~4, which is 0; this
        // zero serves as the first index, the image offset and the false value.
        NetworkCache.constants[0] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
        // 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of every key array built in this
        // class.
        NetworkCache.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1, used as the second index and as true for the writer's autoflush and for sendPending.
        NetworkCache.constants[2] = " ".length();
        NetworkCache.constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 1 is 2, the third index and the field position of the weight in each table row.
        NetworkCache.constants[4] = " ".length() << " ".length();
        // "   ".length() is 3, the fourth index and the field position of the flag in each table
        // row.
        NetworkCache.constants[5] = "   ".length();
        NetworkCache.constants[6] = (0xa1 ^ 0x9a ^ (0x7e ^ 0x71) << (" ".length() << " ".length())) << "   ".length();
        // 1 << (1 << 1) is 1 << 2, which is 4.
        NetworkCache.constants[7] = " ".length() << (" ".length() << " ".length());
        NetworkCache.constants[8] = (0x7b ^ 0x4a) << (" ".length() << " ".length()) ^ 103 + 179 - 142 + 53;
        NetworkCache.constants[9] = 0x22 ^ 0xb ^ (0x4c ^ 0x43) << " ".length();
        NetworkCache.constants[10] = "   ".length() << " ".length();
        NetworkCache.constants[11] = 156 + 48 - 203 + 184 ^ (0xcb ^ 0x94) << " ".length();
        NetworkCache.constants[12] = (0x13 ^ 0x20) << " ".length();
        NetworkCache.constants[13] = " ".length() << "   ".length();
        NetworkCache.constants[14] = 0x2f ^ 0x26;
        NetworkCache.constants[15] = 0 ^ 0x3d ^ (0x56 ^ 0x79) << " ".length();
        NetworkCache.constants[16] = ((0x5a ^ 0x7b) << (" ".length() << " ".length()) ^ 26 + 63 - 26 + 66) << " ".length();
        NetworkCache.constants[17] = 0xb6 ^ 0xbd;
        NetworkCache.constants[18] = "   ".length() << (" ".length() << " ".length());
        NetworkCache.constants[19] = 0x8f ^ 0xa6 ^ (0x54 ^ 0x5d) << (" ".length() << " ".length());
        NetworkCache.constants[20] = 66 + 55 - 38 + 98 ^ (0xdd ^ 0x9e) << " ".length();
        NetworkCache.constants[21] = (0xaa ^ 0x81 ^ (0xc ^ 7) << (" ".length() << " ".length())) << " ".length();
        NetworkCache.constants[22] = 0x6e ^ 0x61;
        // "   ".length() << "   ".length() is 3 << 3, which is 24, the length of most data arrays.
        NetworkCache.constants[23] = "   ".length() << "   ".length();
        NetworkCache.constants[24] = ((0xc8 ^ 0x9f) << " ".length() ^ 54 + 15 - -69 + 5) << " ".length();
        NetworkCache.constants[25] = (70 + 81 - 24 + 64 ^ (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        NetworkCache.constants[26] = ((0x43 ^ 0x44) << "   ".length() ^ (0xa3 ^ 0xac)) << " ".length();
        NetworkCache.constants[27] = 0x60 ^ 5;
        NetworkCache.constants[28] = (142 + 9 - 113 + 105 ^ (0x8b ^ 0xac) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        NetworkCache.constants[29] = (0x77 ^ 0x6c) << (" ".length() << " ".length());
        NetworkCache.constants[30] = 0x89 ^ 0x98;
        NetworkCache.constants[31] = "   ".length() << "   ".length() ^ (0xdd ^ 0x90);
        NetworkCache.constants[32] = (0xaf ^ 0xa6) << " ".length();
        NetworkCache.constants[33] = (0xa5 ^ 0x8c) << (" ".length() << " ".length()) ^ 137 + 1 - 92 + 137;
        NetworkCache.constants[34] = 0xc1 ^ 0x8c;
        NetworkCache.constants[35] = (0x89 ^ 0x8c) << (" ".length() << " ".length());
        NetworkCache.constants[36] = 0x46 ^ 0x53;
        NetworkCache.constants[37] = 0x40 ^ 0x19;
        NetworkCache.constants[38] = (0xb ^ 0x7a ^ (0x64 ^ 0x59) << " ".length()) << " ".length();
        NetworkCache.constants[39] = 0x69 ^ 0x7e;
        NetworkCache.constants[40] = 59 + 103 - 80 + 73 ^ (0xf5 ^ 0xa6) << " ".length();
        NetworkCache.constants[41] = (176 + 2 - 80 + 85 ^ (0x1c ^ 0x41) << " ".length()) << (" ".length() << " ".length());
        NetworkCache.constants[42] = 0x26 ^ 0x13;
        NetworkCache.constants[43] = (0x70 ^ 0x55) << (" ".length() << " ".length()) ^ 104 + 153 - 110 + 18;
        NetworkCache.constants[44] = (0xf4 ^ 0xc5) << " ".length();
        NetworkCache.constants[45] = 0xf ^ 0x58;
        NetworkCache.constants[46] = 134 + 117 - 153 + 43 ^ (0x42 ^ 0x6f) << (" ".length() << " ".length());
        NetworkCache.constants[47] = 0xed ^ 0x9e ^ (0x9f ^ 0x92) << " ".length();
        NetworkCache.constants[48] = (0xa1 ^ 0x8e) << " ".length() ^ (0x5a ^ 0x65);
        NetworkCache.constants[49] = (0x83 ^ 0x9a) << " ".length();
        NetworkCache.constants[50] = 0xfe ^ 0xb9 ^ (0x33 ^ 0x1c) << " ".length();
        NetworkCache.constants[51] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
        NetworkCache.constants[52] = (50 + 160 - 123 + 86 ^ (0x63 ^ 0x66) << (0xa8 ^ 0xad)) << " ".length();
        NetworkCache.constants[53] = 0x88 ^ 0x93;
        NetworkCache.constants[54] = ((0x32 ^ 0x6b) << " ".length() ^ 162 + 117 - 259 + 161) << (" ".length() << " ".length());
        NetworkCache.constants[55] = 0x7a ^ 0x17 ^ (0xb2 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        NetworkCache.constants[56] = 0xfa ^ 0x8d ^ (0x51 ^ 0x58) << (" ".length() << " ".length());
        NetworkCache.constants[57] = (0x6e ^ 0x61) << " ".length();
        NetworkCache.constants[58] = 0x5d ^ 0x42;
        NetworkCache.constants[59] = (0xe ^ 0x1f) << (" ".length() << " ".length());
        NetworkCache.constants[60] = " ".length() << (0x76 ^ 0x43 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())));
        NetworkCache.constants[61] = 7 + 170 - 59 + 59 ^ (0xc8 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()));
        NetworkCache.constants[62] = (0x2c ^ 0x3d) << " ".length();
        NetworkCache.constants[63] = "   ".length() ^ " ".length() << (0x18 ^ 0x1d);
        NetworkCache.constants[64] = ((0xa ^ 0x25) << " ".length() ^ (0xf6 ^ 0xa1)) << (" ".length() << " ".length());
        NetworkCache.constants[65] = 75 + 40 - 64 + 110 ^ (0xe1 ^ 0xc0) << (" ".length() << " ".length());
        NetworkCache.constants[66] = ((0x6e ^ 0x63) << "   ".length() ^ (0xcb ^ 0xb0)) << " ".length();
        NetworkCache.constants[67] = (0xa4 ^ 0xa9) << "   ".length() ^ (0x1b ^ 0x54);
        NetworkCache.constants[68] = (74 + 67 - 82 + 76 ^ (0x16 ^ 0x4f) << " ".length()) << " ".length();
        NetworkCache.constants[69] = (0x96 ^ 0x93) << "   ".length();
        NetworkCache.constants[70] = (0xb6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x48 ^ 0xd);
        NetworkCache.constants[71] = (0x5c ^ 0x49) << (" ".length() << " ".length());
        NetworkCache.constants[72] = (0x81 ^ 0xc4 ^ (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        NetworkCache.constants[73] = 233 + 44 - 178 + 140 ^ (9 ^ 0x38) << (" ".length() << " ".length());
        NetworkCache.constants[74] = 0x26 ^ 0x6b ^ (0x48 ^ 0x4f) << (" ".length() << " ".length());
        NetworkCache.constants[75] = (2 ^ 9) << (" ".length() << " ".length());
        NetworkCache.constants[76] = 0xcd ^ 0x92 ^ (0x62 ^ 0x5b) << " ".length();
        NetworkCache.constants[77] = ((0xe8 ^ 0xb1) << " ".length() ^ 84 + 17 - 48 + 112) << " ".length();
        NetworkCache.constants[78] = (0x9f ^ 0xa4) << " ".length() ^ (0x25 ^ 0x7c);
        NetworkCache.constants[79] = (0xd ^ 0x20 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetworkCache.constants[80] = ((0xbe ^ 0x8d) << (" ".length() << " ".length()) ^ 12 + 158 - 3 + 26) << "   ".length();
        NetworkCache.constants[81] = (0xb9 ^ 0xa4) << (" ".length() << " ".length()) ^ (0x78 ^ 0x6b);
        NetworkCache.constants[82] = (129 + 123 - 196 + 101 ^ (0x61 ^ 0x22) << " ".length()) << " ".length();
        NetworkCache.constants[83] = (0x79 ^ 0x3c) << " ".length() ^ 54 + 191 - 162 + 112;
        NetworkCache.constants[84] = 0xff ^ 0xb4;
        NetworkCache.constants[85] = 0x12 ^ 0x65;
        NetworkCache.constants[86] = (0x95 ^ 0xa4) << " ".length() ^ (0x6e ^ 0x4b);
        NetworkCache.constants[87] = (0x58 ^ 0x45) << (" ".length() << " ".length());
        NetworkCache.constants[88] = 0x69 ^ 4;
        NetworkCache.constants[89] = 0xa5 ^ 0xae ^ (0x5d ^ 0x44) << (" ".length() << " ".length());
        NetworkCache.constants[90] = 0xa6 ^ 0x83 ^ (0x7d ^ 0x5a) << " ".length();
        NetworkCache.constants[91] = 1828 + 3183 - 2258 + 580 << " ".length();
        NetworkCache.constants[92] = (0x29 ^ 0x20) << "   ".length();
        NetworkCache.constants[93] = (0x71 ^ 0x76) << "   ".length() ^ (0xe1 ^ 0xaa);
        NetworkCache.constants[94] = 0xfe ^ 0x8b;
        NetworkCache.constants[95] = (0x50 ^ 0x7d) << " ".length();
        NetworkCache.constants[96] = 254 + 127 - 201 + 75 ^ (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
        NetworkCache.constants[97] = ((0x4c ^ 0x63) << (" ".length() << " ".length()) ^ 1 + 55 - -82 + 13) << " ".length();
        NetworkCache.constants[98] = 0x20 ^ 0x59;
        NetworkCache.constants[99] = ((0xa8 ^ 0xbb) << (" ".length() << " ".length()) ^ (0xcf ^ 0xa4)) << " ".length();
        NetworkCache.constants[100] = ((0x11 ^ 0x1c) << "   ".length() ^ (0x16 ^ 0x47)) << " ".length();
        NetworkCache.constants[101] = (0xac ^ 0xa1) << " ".length() ^ (0x3f ^ 0x66);
        NetworkCache.constants[102] = (0xb4 ^ 0x93) << " ".length() ^ (0x17 ^ 0x28);
        NetworkCache.constants[103] = 0x2c ^ 0x6d;
        NetworkCache.constants[104] = (0x85 ^ 0x8e) << "   ".length();
        NetworkCache.constants[105] = (0x64 ^ 0x5b ^ " ".length() << " ".length()) << " ".length();
        NetworkCache.constants[106] = (0x30 ^ 0xf ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        NetworkCache.constants[107] = (0xa ^ 0x17) << " ".length();
        NetworkCache.constants[108] = 86 + 88 - 131 + 136 ^ (0x6a ^ 0x7b) << "   ".length();
        NetworkCache.constants[109] = ((3 ^ 0x16) << (" ".length() << " ".length()) ^ (0x9f ^ 0xc4)) << (" ".length() << " ".length());
        NetworkCache.constants[110] = (0x74 ^ 0x6b) << " ".length();
        NetworkCache.constants[111] = 0xd ^ 0x32;
        NetworkCache.constants[112] = " ".length() << ("   ".length() << " ".length());
        NetworkCache.constants[113] = 0x64 ^ 0x21;
        NetworkCache.constants[114] = (0x20 ^ 3) << " ".length();
        NetworkCache.constants[115] = (0x7d ^ 0x58) << " ".length();
        NetworkCache.constants[116] = (0x7d ^ 0x54) << " ".length();
        NetworkCache.constants[117] = ((0x24 ^ 0x67) << " ".length() ^ 40 + 22 - -10 + 57)
                << (" ".length() << (" ".length() << " ".length()));
        NetworkCache.constants[118] = 0x1e ^ 0x4d ^ " ".length() << "   ".length();
        NetworkCache.constants[119] = (44 + 68 - 54 + 113 ^ (0xb7 ^ 0x98) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        NetworkCache.constants[120] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x38 ^ 0x75);
        NetworkCache.constants[121] = (0xd9 ^ 0xba ^ (0x5b ^ 0x48) << (" ".length() << " ".length())) << " ".length();
        NetworkCache.constants[122] = (0x91 ^ 0x96) << "   ".length() ^ (0x57 ^ 0x30);
        NetworkCache.constants[123] = "   ".length() << (16 + 71 - 46 + 128 ^ (0x5d ^ 0x76) << (" ".length() << " ".length()));
    }
    /**
     * Used as the negated loop test, so the loops run while a is below b and stop once a reaches
     * b.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    /**
     * Compares references, not equals, so two distinct Throwables with the same message still
     * count as different.
     */
    private static boolean notSame(Object a, Object b) {
        return a != b;
    }
    /**
     * Reference test only; no equals call is involved.
     */
    private static boolean isNotNull(Object v) {
        return v != null;
    }
    private static boolean isNull(Object v) {
        return v == null;
    }
    /**
     * Booleans are passed in as 1 or 0 through the conditional operator, so true gives a non-zero
     * result.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    /**
     * With finished converted to 1 or 0, a zero here means false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }
    /**
     * Zero counts as non-negative, so id 0 still gets the image path attempt in getEntry.
     */
    private static boolean isNonNegative(int x) {
        return x >= 0;
    }
    /**
     * Strictly greater than zero, so an empty image array and a compareLong tie of exactly ten
     * seconds both fail this test.
     */
    private static boolean isPositive(int n) {
        return n > 0;
    }
    /**
     * Returns -1, 0 or 1 in the manner of Long.compare; for example (11, 10) gives 1, (10, 10)
     * gives 0 and (3, 10) gives -1.
     */
    private static int compareLong(long a, long b) {
        return a<b?-1:a==b?0:1;
    }

    /**
     * Resets every static field, nulling the cache, both collections and the constants table;
     * cinitclone must run again before any other method here, since all of them read constants or
     * the collections.
     */
    public static void clears(){version=0;cache=null;retryCache=null;finished=false;serverVerified=false;resultList=null;sendPending=false;constants=null;}

    /**
     * Declares throws T, which the call site infers as an unchecked type, so a checked Throwable
     * can be rethrown from a method that declares none. The cast to T is unchecked and does
     * nothing at run time, so the original object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
