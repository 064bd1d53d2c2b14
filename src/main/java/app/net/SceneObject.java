/*
 * Keeps animated scene objects whose frame data and images come from the server, and runs the
 * polling loop that fetches the item list. addTask puts an instance on the shared pendingQueue.
 * Each update looks up the page for its id in framesById and the image state in statesById, asks
 * the server for whatever is missing on a retry timer, then advances the frame and drops the
 * object once its repeats or expiry run out; handle draws the current frame's pieces. Server
 * replies arrive through loadPage, which parses a binary page, and saveState, which decodes an
 * image and may also write it to the record store that update reads. pruneStates and pruneFrames
 * evict entries that have gone stale, and networkLoop repeats connect, hello and parse until the
 * item tables are filled, all on static tables built by cinitclone and released by clears.
 */
package app.net;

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
 * Each instance is one queued placement of an object id. Every instance with the same id shares
 * one page in framesById and one Client in statesById, so an instance holds only its position,
 * layer, frame and its repeat or expiry bookkeeping.
 */
public final class SceneObject extends ServerLink2 {
    /**
     * Used as an index into pageTable, and as a decimal string it is the key into both hashtables,
     * the suffix of the stored record name and the id sent with every server request. It must be
     * non-negative and below pageTable.length.
     */
    private short objectId;
    /**
     * The Client shared by every instance of this id, taken from statesById. It is set only once
     * page data exists, so it stays null for an id whose page has not arrived. Its image,
     * lastUpdate and startTime drive drawing, the image retry and pruning.
     */
    private Client cacheEntry;

    /**
     * Base point of the object; handle adds each piece's key and value offsets to it, or subtracts
     * the key for the mirrored case.
     */
    private int posX, posY;
    /**
     * Position within the page's codes array. It starts at 0 by Java default and only update moves
     * it, one step per call once the page and image are both present.
     */
    private int frame;

    /**
     * Only the sign is used here: a positive layer draws pieces at posX plus their offset, and
     * zero or negative draws them mirrored.
     */
    private int layer;

    /**
     * Reading constants6 in an instance initializer works because the static block has filled the
     * table before any instance can exist. addTask overwrites this value immediately.
     */
    private byte repeatsLeft = (byte) SceneObject.constants6[1];
    /**
     * Absolute wall-clock deadline in milliseconds, or -1 for none. The 0 default lasts only until
     * addTask assigns one of the two.
     */
    private long expireTime = 0L;

    /**
     * One slot per object id, sized from constants6[0]. Each update overwrites its own slot from
     * framesById, so the slot may still hold a placeholder until the next update after loadPage
     * installs the real page.
     */
    private static ServerSyncTask[] pageTable;
    /**
     * Client state per id, keyed by String.valueOf(id). Entries are created by update or saveState
     * and removed by pruneStates.
     */
    private static Hashtable statesById;
    /**
     * Parsed page per id, keyed by String.valueOf(id). A placeholder with null codes marks a
     * request in flight; loadPage replaces it, and pruneFrames evicts old entries.
     */
    private static Hashtable framesById;

    /**
     * When true, the animation restarts forever and repeatsLeft is never decremented; it is
     * consulted only when no expiry time is set.
     */
    private boolean looping;

    /**
     * networkLoop keeps running while this is true; its success path is the only place in this
     * class that assigns it, from constants6[1], and clears() sets it false.
     */
    public static boolean loaded2;
    /**
     * Reset for every new socket in networkLoop, then set to whether the server's first line
     * matched the expected reply.
     */
    public static boolean authenticated4;
    /**
     * Receives the trimmed server messages in the order they appear on the messages line.
     */
    public static ServerLink4 messageQueue;
    /**
     * Once networkLoop has written the title it sets this, and later rounds stop calling
     * GameScreen2.showHelp.
     */
    public static boolean helloSent;
    /**
     * Integer table read by nearly every line for indexes, array sizes, flag values and byte
     * values. It is null before initConstants6 and after clears().
     */
    private static int[] constants6;

    static {
        Static.regClass(115);
        // Building the tables at class load means addTask, the hashtables and the field
        // initializer of repeatsLeft can rely on them without a separate setup call.
        cinitclone();
    }

    // Init all static tables and state
    public static void cinitclone() {
        // Must come first, because the next line sizes pageTable from the table and every later
        // step reads it.
        initConstants6();
        // The array length bounds the object ids this class can handle; an id at or above it makes
        // currentPage throw.
        pageTable = new ServerSyncTask[constants6[0]];
        statesById = new Hashtable();
        framesById = new Hashtable();
        // Running cinitclone again replaces all four containers, so cached pages, images and
        // queued messages are dropped.
        messageQueue = new ServerLink4();
    }

    // Queues a new scene object; a negative repeat count loops forever, a positive
    // timeout (in seconds) sets an expiry time
    public static void addTask(short objectId, int posX, int posY, byte repeatsLeft, short timeout, int layer) {
        // The instance is only configured here; it does nothing until it is on pendingQueue and
        // update is called on it.
        SceneObject sceneObject = new SceneObject();
        sceneObject.objectId = objectId;
        sceneObject.posX = posX;
        sceneObject.posY = posY;
        sceneObject.repeatsLeft = repeatsLeft;

        // Any negative count means endless looping; zero and positive counts become a countdown of
        // completed cycles.
        if (isNegative(sceneObject.repeatsLeft)) {
            // constants6[2] is " ".length(), which is 1, so looping is true here and repeatsLeft
            // keeps its negative value unused.
            sceneObject.looping = constants6[2] != 0;
            "".length();
            if (" ".length() << " ".length() == 0)
                return;
        } else {
            // Non-negative count: update subtracts one after each completed cycle and removes the
            // object once the count is zero or below.
            sceneObject.looping = constants6[1] != 0;
        }

        // Zero or negative timeout means no expiry; when a deadline is set, update ignores
        // repeatsLeft and looping entirely.
        if (isPositive(timeout)) {
            // timeout is a short promoted to int before multiplying, and the product is added to
            // the current time to give an absolute deadline in milliseconds.
            sceneObject.expireTime = System.currentTimeMillis() + timeout * constants6[3];
            "".length();
            if (" ".length() << " ".length() <= 0)
                return;
        } else {
            // -1 is the no-expiry sentinel; update tests expireTime against exactly -1L to choose
            // between the expiry branch and the repeat branch.
            sceneObject.expireTime = -1L;
        }

        sceneObject.layer = layer;
        // From here the object's own update and handle calls come through pendingQueue, and update
        // removes it from the same queue when it finishes.
        ServerLink2.pendingQueue.addElement(sceneObject);
    }

    // Frame data for this object's id
    private ServerSyncTask currentPage() {
        // Returns whatever update last stored in this id's slot, which may be a placeholder whose
        // codes are null. An objectId outside the array throws ArrayIndexOutOfBoundsException;
        // update catches it, handle does not.
        return pageTable[objectId];
    }

    // Draws the current frame, mirrored when the layer is not positive
    @Override
    public final void handle(ScaledGraphics g) {
        // Nothing is drawn until the image and the page's codes are both present, so an object
        // stays invisible while its requests are pending.
        if (isNotNull6(cacheEntry) && isNotNull6(cacheEntry.image) && isNotNull6(currentPage().codes)) {
            // codes maps frame position to batch index, so one batch can appear in several frames.
            // Example: codes {0, 1, 1, 0} with frame 2 draws batch 1. frame stays within codes
            // because update resets it as soon as it reaches codes.length.
            ServerConnector3 batch = currentPage().batches[currentPage().codes[frame]];

            int i = constants6[1];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < ((" ".length() << (" ".length() << " ".length())
                    ^ (0x1e ^ 0x17)) & ("   ".length() ^ (0x1f ^ 0x18) << " ".length() ^ -" ".length())))
                return;
            // One pass per piece of the batch; shortKeys, shortValues and byteBuffer1 were
            // allocated with the same count in parsePage, so this bound covers all three arrays.
            for (; !isAtLeast6(i, batch.shortKeys.length); ++i) {
                ServerSyncTask currentPage = currentPage();
                // The record index is a signed byte, so only 0 to 127 can address a record; a
                // stored 0x80 reads as -128 and makes the array access throw.
                int index = batch.byteBuffer1[i];
                // The record supplies the four region values passed as drawRegion's second to
                // fifth arguments; many pieces may share one record.
                ChatClient2 record = currentPage.records[index];
                // The sign of layer picks both the direction of the horizontal offset and the pair
                // of constants6 entries passed around the position.
                if (isPositive(this.layer)) {
                    // Position is base plus offsets, with y one less because constants6[2] is 1.
                    // Example: posX 50, posY 40, key 8, value 10 draws at (58, 49).
                    g.drawRegion(this.cacheEntry.image, record.retries, record.pendingLines, record.port, record.timeout,
                            constants6[1], this.posX + batch.shortKeys[i],
                            this.posY + batch.shortValues[i] - constants6[2], constants6[0]);
                    "".length();
                    if (null != null)
                        return;
                } else {
                    // Mirrored case: the horizontal offset is subtracted and constants6[4] and
                    // constants6[5] replace the constants of the other branch. With the same
                    // example the piece lands at (42, 49).
                    g.drawRegion(this.cacheEntry.image, record.retries, record.pendingLines, record.port, record.timeout,
                            constants6[4], this.posX - batch.shortKeys[i],
                            this.posY + batch.shortValues[i] - constants6[2], constants6[5]);
                }
            }
            return;
        }
    }

    // Requests missing frame data and images from the server, advances the frame
    // and removes the object once it expires or runs out of repeats
    @Override
    public final void update() {
        // The whole update runs inside this try, so any failure, such as an out-of-range id or a
        // failed server send, is printed and the object stays queued for the next call.
        try {
            // The slot is refreshed from framesById every time, which is how a page installed by
            // loadPage or evicted by pruneFrames reaches this instance.
            pageTable[this.objectId] = (ServerSyncTask) framesById.get(String.valueOf(this.objectId));

            // No entry at all means this id has never been requested or was pruned, so a
            // placeholder is made and a request sent.
            if (isNull6(pageTable[this.objectId])) {
                // The placeholder has null codes and goes into framesById at once, so other
                // instances with the same id do not send a second request and loadPage finds an
                // entry to fill.
                pageTable[this.objectId] = new ServerSyncTask();
                framesById.put(String.valueOf(this.objectId), pageTable[this.objectId]);
                "".length();
                // Timestamp for the three-second retry below; it must be set before the send so a
                // slow reply does not trigger an immediate resend.
                currentPage().lastSyncTime = System.currentTimeMillis();
                // Page request: type byte constants6[2], which is 1, followed by the id.
                GameClient.getInstance().sendByteShort((byte) constants6[2], this.objectId);
                "".length();
                if (((0x29 ^ 0x3a) & ~(0x9c ^ 0x8f)) != 0)
                    return;
            } else if (isNull6(currentPage().codes)
                    && isPositive(SceneObject.compareToTimeout(System.currentTimeMillis() - currentPage().lastSyncTime, 3000L))) {
                // Resends only when strictly more than 3000 ms have passed. Example: lastSyncTime
                // 10000 and now 13000 gives 3000, compareToTimeout returns 0 and nothing is sent;
                // at 13001 it returns 1 and the request goes out. Moving the timestamp forward
                // limits this to one resend per interval per id.
                currentPage().lastSyncTime = System.currentTimeMillis();
                GameClient.getInstance().sendByteShort((byte) constants6[2], this.objectId);
            }

            // Images are looked up only after the page has arrived, so an id whose page never
            // comes never requests its image.
            if (isNotNull6(currentPage().codes)) {
                // Picks up the shared Client, including one just filled by saveState from a server
                // reply.
                this.cacheEntry = (Client) statesById.get(String.valueOf(this.objectId));

                // First time this id's image state is needed since start or since pruneStates
                // removed it.
                if (isNull6(this.cacheEntry)) {
                    this.cacheEntry = new Client();
                    // Registering the Client before the store read means the next update takes the
                    // timed-retry branch instead of reading the store again.
                    statesById.put(String.valueOf(this.objectId), this.cacheEntry);
                    "".length();
                    Client entry = this.cacheEntry;
                    // Byte array for the first argument of decryptBlowfish; unpackBytes turns it
                    // into the string form that call takes.
                    byte[] recordHeadBytes = new byte[constants6[6]];
                    recordHeadBytes[constants6[1]] = (byte) constants6[1];
                    recordHeadBytes[constants6[2]] = (byte) constants6[7];
                    recordHeadBytes[constants6[4]] = (byte) constants6[1];
                    recordHeadBytes[constants6[8]] = (byte) constants6[9];
                    recordHeadBytes[constants6[10]] = (byte) constants6[1];
                    recordHeadBytes[constants6[11]] = (byte) constants6[12];
                    recordHeadBytes[constants6[13]] = (byte) constants6[1];
                    recordHeadBytes[constants6[14]] = (byte) constants6[15];
                    recordHeadBytes[constants6[16]] = (byte) constants6[1];
                    recordHeadBytes[constants6[17]] = (byte) constants6[18];
                    recordHeadBytes[constants6[19]] = (byte) constants6[1];
                    recordHeadBytes[constants6[20]] = (byte) constants6[21];
                    recordHeadBytes[constants6[22]] = (byte) constants6[1];
                    recordHeadBytes[constants6[23]] = (byte) constants6[24];
                    recordHeadBytes[constants6[25]] = (byte) constants6[1];
                    recordHeadBytes[constants6[26]] = (byte) constants6[27];
                    String recordHead = StringDecoder.unpackBytes(recordHeadBytes);
                    // Byte array for the second argument of decryptBlowfish, giving the text the
                    // object id is appended to.
                    byte[] recordTailBytes = new byte[constants6[12]];
                    recordTailBytes[constants6[1]] = (byte) constants6[1];
                    recordTailBytes[constants6[2]] = (byte) constants6[28];
                    recordTailBytes[constants6[4]] = (byte) constants6[1];
                    recordTailBytes[constants6[8]] = (byte) constants6[29];
                    recordTailBytes[constants6[10]] = (byte) constants6[1];
                    recordTailBytes[constants6[11]] = (byte) constants6[18];
                    recordTailBytes[constants6[13]] = (byte) constants6[1];
                    recordTailBytes[constants6[14]] = (byte) constants6[30];
                    recordTailBytes[constants6[16]] = (byte) constants6[1];
                    recordTailBytes[constants6[17]] = (byte) constants6[31];
                    recordTailBytes[constants6[19]] = (byte) constants6[1];
                    recordTailBytes[constants6[20]] = (byte) constants6[21];
                    recordTailBytes[constants6[22]] = (byte) constants6[1];
                    recordTailBytes[constants6[23]] = (byte) constants6[32];
                    recordTailBytes[constants6[25]] = (byte) constants6[1];
                    recordTailBytes[constants6[26]] = (byte) constants6[33];
                    recordTailBytes[constants6[6]] = (byte) constants6[1];
                    recordTailBytes[constants6[34]] = (byte) constants6[35];
                    recordTailBytes[constants6[36]] = (byte) constants6[1];
                    recordTailBytes[constants6[37]] = (byte) constants6[38];
                    recordTailBytes[constants6[0]] = (byte) constants6[1];
                    recordTailBytes[constants6[39]] = (byte) constants6[40];
                    recordTailBytes[constants6[41]] = (byte) constants6[1];
                    recordTailBytes[constants6[42]] = (byte) constants6[43];
                    recordTailBytes[constants6[5]] = (byte) constants6[1];
                    recordTailBytes[constants6[44]] = (byte) constants6[45];
                    recordTailBytes[constants6[46]] = (byte) constants6[1];
                    recordTailBytes[constants6[47]] = (byte) constants6[48];
                    recordTailBytes[constants6[49]] = (byte) constants6[1];
                    recordTailBytes[constants6[50]] = (byte) constants6[51];
                    recordTailBytes[constants6[52]] = (byte) constants6[1];
                    recordTailBytes[constants6[53]] = (byte) constants6[54];
                    recordTailBytes[constants6[55]] = (byte) constants6[1];
                    recordTailBytes[constants6[56]] = (byte) constants6[57];
                    recordTailBytes[constants6[58]] = (byte) constants6[1];
                    recordTailBytes[constants6[59]] = (byte) constants6[60];
                    recordTailBytes[constants6[61]] = (byte) constants6[1];
                    recordTailBytes[constants6[62]] = (byte) constants6[63];
                    recordTailBytes[constants6[64]] = (byte) constants6[1];
                    recordTailBytes[constants6[65]] = (byte) constants6[66];
                    recordTailBytes[constants6[67]] = (byte) constants6[1];
                    recordTailBytes[constants6[68]] = (byte) constants6[33];
                    recordTailBytes[constants6[69]] = (byte) constants6[1];
                    recordTailBytes[constants6[40]] = (byte) constants6[70];
                    recordTailBytes[constants6[71]] = (byte) constants6[1];
                    recordTailBytes[constants6[72]] = (byte) constants6[73];
                    recordTailBytes[constants6[74]] = (byte) constants6[1];
                    recordTailBytes[constants6[75]] = (byte) constants6[73];
                    // Record name is the decrypted prefix followed by the decimal id, for id 42
                    // the prefix plus "42". saveState builds its name from the same byte values,
                    // so this reads exactly what saveState wrote.
                    entry.image = Codec.decodeImage(Refresher.readRecord(String.valueOf(new StringBuilder(
                            StringDecoder.decryptBlowfish(recordHead, StringDecoder.unpackBytes(recordTailBytes)))
                            .append(this.objectId))));

                    // Neither the store nor the decode gave an image, so the server is asked for
                    // it; the reply is expected through saveState.
                    if (isNull6(this.cacheEntry.image)) {
                        // Starts the six-second retry window checked in the branch below.
                        this.cacheEntry.lastUpdate = System.currentTimeMillis();
                        // Image request: type byte constants6[1] followed by the id, distinct from
                        // the page request's type byte.
                        GameClient.getInstance().sendByteShort((byte) constants6[1], this.objectId);
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0)
                            return;
                    }
                } else if (isNull6(this.cacheEntry.image) && isPositive(SceneObject
                        .compareToTimeout(System.currentTimeMillis() - cacheEntry.lastUpdate, 6000L))) {
                    // Same strict comparison as the page retry but with 6000 ms: at exactly 6000
                    // ms nothing is sent, one millisecond later the request is repeated and the
                    // clock restarts.
                    cacheEntry.lastUpdate = System.currentTimeMillis();
                    GameClient.getInstance().sendByteShort((byte) constants6[1], objectId);
                }
            }

            // Until page and image are both present the frame does not advance and startTime is
            // not touched, so an object's cycles and timing start only when it can be drawn.
            if (!isNotNull6(cacheEntry) || !isNotNull6(cacheEntry.image)
                    || !isNotNull6(currentPage().codes))
                return;

            // Advances one frame per update, constants6[2] being 1.
            frame += constants6[2];
            // End of a cycle: frame has run past the last code. Example: with four codes the frame
            // goes 0, 1, 2, 3 and the fourth update brings it to 4, reaching this branch.
            if (isAtLeast6(frame, currentPage().codes.length)) {
                // A deadline is set, so the deadline alone decides whether the object ends;
                // repeats and looping are not consulted.
                if (isNonZero6(compareToTimeout(this.expireTime, -1L))) {
                    // Deadline reached or passed, checked only at cycle boundaries, so an expired
                    // object still finishes its current cycle. Example: expireTime 5000 and now
                    // 5200 gives -200, non-positive, so it is removed.
                    if (isNonPositive(SceneObject.compareToTimeout(this.expireTime - System.currentTimeMillis(), 0L))) {
                        // Removing it from pendingQueue ends its updates and drawing; frame is
                        // left equal to codes.length, so handle must not run on it afterwards.
                        ServerLink2.pendingQueue.removeElement(this);
                        "".length();
                        "".length();
                        if (" ".length() << " ".length() <= (((0xbb ^ 0x94) << " ".length() ^ (0x78 ^ 0x21)) & ((0x29
                                ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 92 - 162 + 98
                                ^ -" ".length())))
                            return;
                    } else {
                        // Deadline still ahead: the cycle restarts from the constants6[1]
                        // position.
                        frame = constants6[1];
                        "".length();
                        if (-(100 + 23 - 23 + 31 ^ (0x4b ^ 8) << " ".length()) >= 0)
                            return;
                    }
                } else if (isZero6(this.looping ? 1 : 0)) {
                    // The compound assignment narrows back to byte. Example: repeatsLeft 2 with
                    // four codes: the 4th update brings it to 1 and restarts, the 8th brings it to
                    // 0 and removes the object; a starting count of 0 drops to -1 and is removed
                    // after the first cycle.
                    repeatsLeft -= constants6[2];
                    if (isNonPositive(repeatsLeft)) {
                        // Count used up: the object leaves the queue after its final cycle has
                        // been shown.
                        ServerLink2.pendingQueue.removeElement(this);
                        "".length();
                        "".length();
                        if (-"   ".length() > 0)
                            return;
                    } else {
                        // Repeats remain, so the next cycle starts.
                        frame = constants6[1];
                    }
                } else {
                    // Endless looping: restart with no counting.
                    frame = constants6[1];
                }
            }
            // Marks this id's Client as in use. Because it happens on every drawable update,
            // pruneStates only evicts images of ids that no instance has advanced for over a
            // minute.
            cacheEntry.startTime = System.currentTimeMillis();
            return;
        } catch (Exception ex) {
            // Failure path: prints a decrypted message followed by the exception text and returns
            // normally, so the caller keeps calling update and the same steps run again next time.
            PrintStream out = System.out;
            // Byte array for the first decryptBlowfish argument of the error message.
            byte[] errorHeadBytes = new byte[constants6[6]];
            errorHeadBytes[constants6[1]] = (byte) constants6[1];
            errorHeadBytes[constants6[2]] = (byte) constants6[15];
            errorHeadBytes[constants6[4]] = (byte) constants6[1];
            errorHeadBytes[constants6[8]] = (byte) constants6[28];
            errorHeadBytes[constants6[10]] = (byte) constants6[1];
            errorHeadBytes[constants6[11]] = (byte) constants6[29];
            errorHeadBytes[constants6[13]] = (byte) constants6[1];
            errorHeadBytes[constants6[14]] = (byte) constants6[12];
            errorHeadBytes[constants6[16]] = (byte) constants6[1];
            errorHeadBytes[constants6[17]] = (byte) constants6[27];
            errorHeadBytes[constants6[19]] = (byte) constants6[1];
            errorHeadBytes[constants6[20]] = (byte) constants6[76];
            errorHeadBytes[constants6[22]] = (byte) constants6[1];
            errorHeadBytes[constants6[23]] = (byte) constants6[60];
            errorHeadBytes[constants6[25]] = (byte) constants6[1];
            errorHeadBytes[constants6[26]] = (byte) constants6[77];
            String errorHead = StringDecoder.unpackBytes(errorHeadBytes);
            // Byte array for the second decryptBlowfish argument; its length comes from
            // constants6[78].
            byte[] errorTailBytes = new byte[constants6[78]];
            errorTailBytes[constants6[1]] = (byte) constants6[1];
            errorTailBytes[constants6[2]] = (byte) constants6[79];
            errorTailBytes[constants6[4]] = (byte) constants6[1];
            errorTailBytes[constants6[8]] = (byte) constants6[21];
            errorTailBytes[constants6[10]] = (byte) constants6[1];
            errorTailBytes[constants6[11]] = (byte) constants6[43];
            errorTailBytes[constants6[13]] = (byte) constants6[1];
            errorTailBytes[constants6[14]] = (byte) constants6[80];
            errorTailBytes[constants6[16]] = (byte) constants6[1];
            errorTailBytes[constants6[17]] = (byte) constants6[81];
            errorTailBytes[constants6[19]] = (byte) constants6[1];
            errorTailBytes[constants6[20]] = (byte) constants6[82];
            errorTailBytes[constants6[22]] = (byte) constants6[1];
            errorTailBytes[constants6[23]] = (byte) constants6[38];
            errorTailBytes[constants6[25]] = (byte) constants6[1];
            errorTailBytes[constants6[26]] = (byte) constants6[54];
            errorTailBytes[constants6[6]] = (byte) constants6[1];
            errorTailBytes[constants6[34]] = (byte) constants6[70];
            errorTailBytes[constants6[36]] = (byte) constants6[1];
            errorTailBytes[constants6[37]] = (byte) constants6[83];
            errorTailBytes[constants6[0]] = (byte) constants6[1];
            errorTailBytes[constants6[39]] = (byte) constants6[51];
            errorTailBytes[constants6[41]] = (byte) constants6[1];
            errorTailBytes[constants6[42]] = (byte) constants6[79];
            errorTailBytes[constants6[5]] = (byte) constants6[1];
            errorTailBytes[constants6[44]] = (byte) constants6[51];
            errorTailBytes[constants6[46]] = (byte) constants6[1];
            errorTailBytes[constants6[47]] = (byte) constants6[30];
            errorTailBytes[constants6[49]] = (byte) constants6[1];
            errorTailBytes[constants6[50]] = (byte) constants6[40];
            errorTailBytes[constants6[52]] = (byte) constants6[1];
            errorTailBytes[constants6[53]] = (byte) constants6[84];
            errorTailBytes[constants6[55]] = (byte) constants6[1];
            errorTailBytes[constants6[56]] = (byte) constants6[79];
            errorTailBytes[constants6[58]] = (byte) constants6[1];
            errorTailBytes[constants6[59]] = (byte) constants6[85];
            errorTailBytes[constants6[61]] = (byte) constants6[1];
            errorTailBytes[constants6[62]] = (byte) constants6[63];
            errorTailBytes[constants6[64]] = (byte) constants6[1];
            errorTailBytes[constants6[65]] = (byte) constants6[29];
            errorTailBytes[constants6[67]] = (byte) constants6[1];
            errorTailBytes[constants6[68]] = (byte) constants6[45];
            errorTailBytes[constants6[69]] = (byte) constants6[1];
            errorTailBytes[constants6[40]] = (byte) constants6[15];
            errorTailBytes[constants6[71]] = (byte) constants6[1];
            errorTailBytes[constants6[72]] = (byte) constants6[86];
            errorTailBytes[constants6[74]] = (byte) constants6[1];
            errorTailBytes[constants6[75]] = (byte) constants6[87];
            errorTailBytes[constants6[12]] = (byte) constants6[1];
            errorTailBytes[constants6[76]] = (byte) constants6[88];
            errorTailBytes[constants6[9]] = (byte) constants6[1];
            errorTailBytes[constants6[29]] = (byte) constants6[27];
            errorTailBytes[constants6[77]] = (byte) constants6[1];
            errorTailBytes[constants6[27]] = (byte) constants6[30];
            errorTailBytes[constants6[15]] = (byte) constants6[1];
            errorTailBytes[constants6[18]] = (byte) constants6[89];
            errorTailBytes[constants6[90]] = (byte) constants6[1];
            errorTailBytes[constants6[28]] = (byte) constants6[15];
            errorTailBytes[constants6[91]] = (byte) constants6[1];
            errorTailBytes[constants6[92]] = (byte) constants6[85];
            errorTailBytes[constants6[93]] = (byte) constants6[1];
            errorTailBytes[constants6[73]] = (byte) constants6[94];
            errorTailBytes[constants6[95]] = (byte) constants6[1];
            errorTailBytes[constants6[96]] = (byte) constants6[94];
            // Printed to System.out rather than thrown, so nothing above this method learns of the
            // failure.
            out.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(errorHead,
                    StringDecoder.unpackBytes(errorTailBytes))).append(ex.toString())));
            return;
        }
    }

    /**
     * Installs a parsed page for id n, but only while the current entry has no codes, so the first
     * valid reply wins and duplicates from retries are ignored. An entry must already exist, which
     * update creates before sending the request; without one the cast gives null and reading codes
     * throws NullPointerException to the caller.
     */
    public static void loadPage(short n, byte[] array) {
        if (isNull6(((ServerSyncTask) framesById.get(String.valueOf(n))).codes)) {
            new ServerSyncTask();
            // parsePage returns null for any malformed input instead of throwing.
            final ServerSyncTask value = parsePage(n, array);
            // On a parse failure the placeholder stays with null codes, so update keeps
            // re-requesting the page every three seconds.
            if (isNotNull6(value)) {
                // Replaces the placeholder object itself; this id's pageTable slot sees the new
                // page at its next update, and the placeholder's lastSyncTime is no longer needed
                // once codes exist.
                framesById.put(String.valueOf(n), value);
            }
            "".length();
        }
    }

    /**
     * Parses a big-endian page: a byte record count, five bytes per record, a short batch count,
     * for each batch a byte entry count and five bytes per entry, then a short code count and that
     * many shorts. Example: one record, one batch of two entries and three codes take 1 + 5 + 2 +
     * 1 + 10 + 2 + 6 = 27 bytes.
     */
    private static ServerSyncTask parsePage(short n, byte[] array) {
        // Any exception, including running out of bytes or a negative count, makes the whole parse
        // return null, so a partly read page is never installed.
        try {
            ServerSyncTask page = new ServerSyncTask();
            final ByteArrayInputStream in = new ByteArrayInputStream(array);
            // DataInputStream reads multi-byte values high byte first, matching the layout above.
            final DataInputStream dataInputStream = new DataInputStream(in);
            // The count is a signed byte, so at most 127 records; a negative count throws
            // NegativeArraySizeException, which the catch turns into null.
            page.records = new ChatClient2[dataInputStream.readByte()];

            int i = constants6[1];
            "".length();
            if (" ".length() == 0)
                return null;
            for (; !isAtLeast6(i, page.records.length); i++) {
                page.records[i] = new ChatClient2();
                // The first byte of each record is read and discarded, keeping the stream aligned
                // with the five-byte record layout.
                dataInputStream.readByte();
                "".length();
                // Each of the four values is read unsigned, so all lie between 0 and 255 whatever
                // their sign bit.
                page.records[i].retries = dataInputStream.readUnsignedByte();
                page.records[i].pendingLines = dataInputStream.readUnsignedByte();
                page.records[i].port = dataInputStream.readUnsignedByte();
                page.records[i].timeout = dataInputStream.readUnsignedByte();
            }
            // Signed short count: up to 32767 batches, and a negative value ends the parse with
            // null.
            page.batches = new ServerConnector3[dataInputStream.readShort()];

            int j = constants6[1];
            "".length();
            if (-" ".length() != -" ".length())
                return null;
            for (; !isAtLeast6(j, page.batches.length); j++) {
                page.batches[j] = new ServerConnector3();
                // Per-batch entry count, a signed byte, sizing all three entry arrays identically
                // so handle can index them in step.
                final byte count = dataInputStream.readByte();
                page.batches[j].shortKeys = new short[count];
                page.batches[j].shortValues = new short[count];
                page.batches[j].byteBuffer1 = new byte[count];

                int k = constants6[1];
                "".length();
                if (null != null)
                    return null;
                // Each entry reads a signed short key, a signed short value and a signed byte
                // record index, in that order.
                for (; !isAtLeast6(k, count); k++) {
                    page.batches[j].shortKeys[k] = dataInputStream.readShort();
                    page.batches[j].shortValues[k] = dataInputStream.readShort();
                    page.batches[j].byteBuffer1[k] = dataInputStream.readByte();
                }
            }
            // The number of frames in one cycle of the animation; update compares frame against
            // this length.
            final short codeCount = dataInputStream.readShort();
            page.codes = new short[codeCount];

            int m = constants6[1];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == 0)
                return null;
            for (; !isAtLeast6(m, codeCount); m++) {
                // Codes are kept as read; handle uses each one as a batch index, so every value
                // must be below the batch count.
                page.codes[m] = dataInputStream.readShort();
            }
            // Bytes left after the last code are ignored.
            return page;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Stores the image for id n from a server reply, creating the shared Client if none exists and
     * overwriting any image already there. Unlike loadPage it has no first-reply-wins check, and
     * it does not touch lastUpdate or startTime.
     */
    public static void saveState(short n, byte[] imageBytes) {
        Client client;
        // The lookup and the assignment share one condition, so client is set on both paths.
        if (isNull6(client = (Client) statesById.get(String.valueOf(n)))) {
            client = new Client();
            statesById.put(String.valueOf(n), client);
            "".length();
        }
        // If the decode gives null, update sees no image and its six-second retry requests it
        // again.
        client.image = Codec.decodeImage(imageBytes);
        // The raw bytes are also written to the record store unless ItemTable.kind equals
        // constants6[2], which is 1; in that case the image lives only in memory and is gone once
        // pruneStates evicts it.
        if (notEquals(ItemTable.kind, constants6[2])) {
            // Same byte values as update uses for its record-name prefix, so both sides agree on
            // the name.
            byte[] recordHeadBytes = new byte[constants6[6]];
            recordHeadBytes[constants6[1]] = (byte) constants6[1];
            recordHeadBytes[constants6[2]] = (byte) constants6[7];
            recordHeadBytes[constants6[4]] = (byte) constants6[1];
            recordHeadBytes[constants6[8]] = (byte) constants6[9];
            recordHeadBytes[constants6[10]] = (byte) constants6[1];
            recordHeadBytes[constants6[11]] = (byte) constants6[12];
            recordHeadBytes[constants6[13]] = (byte) constants6[1];
            recordHeadBytes[constants6[14]] = (byte) constants6[15];
            recordHeadBytes[constants6[16]] = (byte) constants6[1];
            recordHeadBytes[constants6[17]] = (byte) constants6[18];
            recordHeadBytes[constants6[19]] = (byte) constants6[1];
            recordHeadBytes[constants6[20]] = (byte) constants6[21];
            recordHeadBytes[constants6[22]] = (byte) constants6[1];
            recordHeadBytes[constants6[23]] = (byte) constants6[24];
            recordHeadBytes[constants6[25]] = (byte) constants6[1];
            recordHeadBytes[constants6[26]] = (byte) constants6[27];
            String recordHead = StringDecoder.unpackBytes(recordHeadBytes);
            byte[] recordTailBytes = new byte[constants6[12]];
            recordTailBytes[constants6[1]] = (byte) constants6[1];
            recordTailBytes[constants6[2]] = (byte) constants6[28];
            recordTailBytes[constants6[4]] = (byte) constants6[1];
            recordTailBytes[constants6[8]] = (byte) constants6[29];
            recordTailBytes[constants6[10]] = (byte) constants6[1];
            recordTailBytes[constants6[11]] = (byte) constants6[18];
            recordTailBytes[constants6[13]] = (byte) constants6[1];
            recordTailBytes[constants6[14]] = (byte) constants6[30];
            recordTailBytes[constants6[16]] = (byte) constants6[1];
            recordTailBytes[constants6[17]] = (byte) constants6[31];
            recordTailBytes[constants6[19]] = (byte) constants6[1];
            recordTailBytes[constants6[20]] = (byte) constants6[21];
            recordTailBytes[constants6[22]] = (byte) constants6[1];
            recordTailBytes[constants6[23]] = (byte) constants6[32];
            recordTailBytes[constants6[25]] = (byte) constants6[1];
            recordTailBytes[constants6[26]] = (byte) constants6[33];
            recordTailBytes[constants6[6]] = (byte) constants6[1];
            recordTailBytes[constants6[34]] = (byte) constants6[35];
            recordTailBytes[constants6[36]] = (byte) constants6[1];
            recordTailBytes[constants6[37]] = (byte) constants6[38];
            recordTailBytes[constants6[0]] = (byte) constants6[1];
            recordTailBytes[constants6[39]] = (byte) constants6[40];
            recordTailBytes[constants6[41]] = (byte) constants6[1];
            recordTailBytes[constants6[42]] = (byte) constants6[43];
            recordTailBytes[constants6[5]] = (byte) constants6[1];
            recordTailBytes[constants6[44]] = (byte) constants6[45];
            recordTailBytes[constants6[46]] = (byte) constants6[1];
            recordTailBytes[constants6[47]] = (byte) constants6[48];
            recordTailBytes[constants6[49]] = (byte) constants6[1];
            recordTailBytes[constants6[50]] = (byte) constants6[51];
            recordTailBytes[constants6[52]] = (byte) constants6[1];
            recordTailBytes[constants6[53]] = (byte) constants6[54];
            recordTailBytes[constants6[55]] = (byte) constants6[1];
            recordTailBytes[constants6[56]] = (byte) constants6[57];
            recordTailBytes[constants6[58]] = (byte) constants6[1];
            recordTailBytes[constants6[59]] = (byte) constants6[60];
            recordTailBytes[constants6[61]] = (byte) constants6[1];
            recordTailBytes[constants6[62]] = (byte) constants6[63];
            recordTailBytes[constants6[64]] = (byte) constants6[1];
            recordTailBytes[constants6[65]] = (byte) constants6[66];
            recordTailBytes[constants6[67]] = (byte) constants6[1];
            recordTailBytes[constants6[68]] = (byte) constants6[33];
            recordTailBytes[constants6[69]] = (byte) constants6[1];
            recordTailBytes[constants6[40]] = (byte) constants6[70];
            recordTailBytes[constants6[71]] = (byte) constants6[1];
            recordTailBytes[constants6[72]] = (byte) constants6[73];
            recordTailBytes[constants6[74]] = (byte) constants6[1];
            recordTailBytes[constants6[75]] = (byte) constants6[73];
            // Record name is the decrypted prefix plus the decimal id, and the undecoded bytes are
            // written, so update repeats this decode when it reads the record back.
            Refresher.writeRecordVerbose(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(recordHead,
                    StringDecoder.unpackBytes(recordTailBytes))).append(n)), imageBytes);
        }
    }

    /**
     * Evicts Client entries whose startTime is more than 60 seconds old; the next update for such
     * an id reads the store or asks the server again. Any exception, including statesById being
     * null after clears(), ends the sweep silently and leaves the rest for the next call.
     */
    public static void pruneStates() {
        try {
            // Keys are taken from the live table, not a copy.
            final Enumeration keys = statesById.keys();
            "".length();
            if (" ".length() << " ".length() == (((0x48 ^ 0x6f) << " ".length() ^ (0xe0 ^ 0xbb))
                    & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0x69) ^ -" ".length())))
                return;
            while (!isZero6(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String) keys.nextElement();
                final Client client = (Client) statesById.get(s);
                // Strictly older than 60000 ms. Example: now 100000 and startTime 39999 gives
                // 60001 and is removed; startTime 40000 gives exactly 60000 and stays.
                if (isPositive(SceneObject.compareToPruneStale(System.currentTimeMillis() - client.startTime, 60000L))) {
                    // Removing during the sweep works because a Hashtable key Enumeration is not
                    // fail-fast and does not throw ConcurrentModificationException.
                    statesById.remove(s);
                    "".length();
                }
            }
        } catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() << " ".length() == 0)
            return;
    }

    /**
     * Same sweep as pruneStates but over framesById with a ten-minute limit. An evicted id is seen
     * as new by its next update, which creates a fresh placeholder and requests the page again.
     */
    public static void pruneFrames() {
        try {
            final Enumeration keys = framesById.keys();
            "".length();
            if ("   ".length() < ((0xe9 ^ 0xb4) & ~(0x26 ^ 0x7b)))
                return;
            while (!isZero6(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String) keys.nextElement();
                final ServerSyncTask serverSyncTask = (ServerSyncTask) framesById.get(s);
                // Strictly more than 600000 ms since the page's startTime. Example: 600001 ms
                // removes the page, 600000 keeps it.
                if (isPositive(SceneObject.compareToFrameExpiry(System.currentTimeMillis() - serverSyncTask.startTime, 600000L))) {
                    // Instances with this id keep the old page in their pageTable slot only until
                    // their next update reads the missing entry.
                    framesById.remove(s);
                    "".length();
                }
            }
        } catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() << " ".length() <= -" ".length())
            return;
    }

    // Polls the server until the item list has been received
    public static void networkLoop() {
        "".length();
        if (null != null)
            return;
        // Repeats full rounds while loaded2 is true; every failure path leaves loaded2 unchanged,
        // so the loop tries again.
        while (!isZero6(loaded2 ? 1 : 0)) {
            try {
                // The help screen is shown on every round before the title has been written,
                // including when connecting keeps failing.
                if (isZero6(helloSent ? 1 : 0)) {
                    GameScreen2.showHelp();
                }
                // Waits before every attempt, the first included, so rounds are at least 3120 ms
                // apart plus connect and read time.
                Thread.sleep(3120L);
                // Byte array for the first decryptBlowfish argument of the host name.
                byte[] hostHeadBytes = new byte[constants6[6]];
                hostHeadBytes[constants6[1]] = (byte) constants6[1];
                hostHeadBytes[constants6[2]] = (byte) constants6[18];
                hostHeadBytes[constants6[4]] = (byte) constants6[1];
                hostHeadBytes[constants6[8]] = (byte) constants6[9];
                hostHeadBytes[constants6[10]] = (byte) constants6[1];
                hostHeadBytes[constants6[11]] = (byte) constants6[18];
                hostHeadBytes[constants6[13]] = (byte) constants6[1];
                hostHeadBytes[constants6[14]] = (byte) constants6[21];
                hostHeadBytes[constants6[16]] = (byte) constants6[1];
                hostHeadBytes[constants6[17]] = (byte) constants6[7];
                hostHeadBytes[constants6[19]] = (byte) constants6[1];
                hostHeadBytes[constants6[20]] = (byte) constants6[29];
                hostHeadBytes[constants6[22]] = (byte) constants6[1];
                hostHeadBytes[constants6[23]] = (byte) constants6[15];
                hostHeadBytes[constants6[25]] = (byte) constants6[1];
                hostHeadBytes[constants6[26]] = (byte) constants6[9];
                final String hostHead = StringDecoder.unpackBytes(hostHeadBytes);
                // Byte array for the second decryptBlowfish argument of the host name.
                byte[] hostTailBytes = new byte[constants6[12]];
                hostTailBytes[constants6[1]] = (byte) constants6[1];
                hostTailBytes[constants6[2]] = (byte) constants6[85];
                hostTailBytes[constants6[4]] = (byte) constants6[1];
                hostTailBytes[constants6[8]] = (byte) constants6[45];
                hostTailBytes[constants6[10]] = (byte) constants6[1];
                hostTailBytes[constants6[11]] = (byte) constants6[97];
                hostTailBytes[constants6[13]] = (byte) constants6[1];
                hostTailBytes[constants6[14]] = (byte) constants6[38];
                hostTailBytes[constants6[16]] = (byte) constants6[1];
                hostTailBytes[constants6[17]] = (byte) constants6[98];
                hostTailBytes[constants6[19]] = (byte) constants6[1];
                hostTailBytes[constants6[20]] = (byte) constants6[85];
                hostTailBytes[constants6[22]] = (byte) constants6[1];
                hostTailBytes[constants6[23]] = (byte) constants6[30];
                hostTailBytes[constants6[25]] = (byte) constants6[1];
                hostTailBytes[constants6[26]] = (byte) constants6[51];
                hostTailBytes[constants6[6]] = (byte) constants6[1];
                hostTailBytes[constants6[34]] = (byte) constants6[43];
                hostTailBytes[constants6[36]] = (byte) constants6[1];
                hostTailBytes[constants6[37]] = (byte) constants6[99];
                hostTailBytes[constants6[0]] = (byte) constants6[1];
                hostTailBytes[constants6[39]] = (byte) constants6[38];
                hostTailBytes[constants6[41]] = (byte) constants6[1];
                hostTailBytes[constants6[42]] = (byte) constants6[18];
                hostTailBytes[constants6[5]] = (byte) constants6[1];
                hostTailBytes[constants6[44]] = (byte) constants6[35];
                hostTailBytes[constants6[46]] = (byte) constants6[1];
                hostTailBytes[constants6[47]] = (byte) constants6[63];
                hostTailBytes[constants6[49]] = (byte) constants6[1];
                hostTailBytes[constants6[50]] = (byte) constants6[54];
                hostTailBytes[constants6[52]] = (byte) constants6[1];
                hostTailBytes[constants6[53]] = (byte) constants6[77];
                hostTailBytes[constants6[55]] = (byte) constants6[1];
                hostTailBytes[constants6[56]] = (byte) constants6[38];
                hostTailBytes[constants6[58]] = (byte) constants6[1];
                hostTailBytes[constants6[59]] = (byte) constants6[83];
                hostTailBytes[constants6[61]] = (byte) constants6[1];
                hostTailBytes[constants6[62]] = (byte) constants6[33];
                hostTailBytes[constants6[64]] = (byte) constants6[1];
                hostTailBytes[constants6[65]] = (byte) constants6[57];
                hostTailBytes[constants6[67]] = (byte) constants6[1];
                hostTailBytes[constants6[68]] = (byte) constants6[90];
                hostTailBytes[constants6[69]] = (byte) constants6[1];
                hostTailBytes[constants6[40]] = (byte) constants6[38];
                hostTailBytes[constants6[71]] = (byte) constants6[1];
                hostTailBytes[constants6[72]] = (byte) constants6[73];
                hostTailBytes[constants6[74]] = (byte) constants6[1];
                hostTailBytes[constants6[75]] = (byte) constants6[73];
                final String host = StringDecoder.decryptBlowfish(hostHead, StringDecoder.unpackBytes(hostTailBytes));
                // The port comes from the constants table; both host and port are fixed for every
                // round.
                final int port = constants6[100];
                try {
                    // try-with-resources closes the socket at the end of every round, successful
                    // or not, so each attempt uses a new connection.
                    try (Socket socket = SyncManager.openSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on because constants6[2] is 1, so println sends the title
                        // at once; with it off the title would stay buffered while readLine waits
                        // for the server.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants6[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8, so the title and every reply line are encoded
                        // the same way.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each new socket starts unauthenticated, so the title is sent every round,
                        // a retry after a failed item parse included.
                        authenticated4 = constants6[1] != 0;
                        if (isZero6(authenticated4 ? 1 : 0)) {
                            writer.println(GameScreen3.title);
                            // Stays set for the rest of the program, so later rounds no longer
                            // show the help screen.
                            helloSent = constants6[2] != 0;
                        }
                        // readLine returns null when the server closes first; trim then throws,
                        // and the inner catch shows the connection error before the next round.
                        String line = reader.readLine();
                        String reply = line.trim();
                        // Byte array for the first decryptBlowfish argument of the expected reply.
                        byte[] replyHeadBytes = new byte[constants6[6]];
                        replyHeadBytes[constants6[1]] = (byte) constants6[1];
                        replyHeadBytes[constants6[2]] = (byte) constants6[15];
                        replyHeadBytes[constants6[4]] = (byte) constants6[1];
                        replyHeadBytes[constants6[8]] = (byte) constants6[60];
                        replyHeadBytes[constants6[10]] = (byte) constants6[1];
                        replyHeadBytes[constants6[11]] = (byte) constants6[90];
                        replyHeadBytes[constants6[13]] = (byte) constants6[1];
                        replyHeadBytes[constants6[14]] = (byte) constants6[15];
                        replyHeadBytes[constants6[16]] = (byte) constants6[1];
                        replyHeadBytes[constants6[17]] = (byte) constants6[60];
                        replyHeadBytes[constants6[19]] = (byte) constants6[1];
                        replyHeadBytes[constants6[20]] = (byte) constants6[9];
                        replyHeadBytes[constants6[22]] = (byte) constants6[1];
                        replyHeadBytes[constants6[23]] = (byte) constants6[18];
                        replyHeadBytes[constants6[25]] = (byte) constants6[1];
                        replyHeadBytes[constants6[26]] = (byte) constants6[29];
                        String replyHead = StringDecoder.unpackBytes(replyHeadBytes);
                        // Byte array for the second decryptBlowfish argument of the expected
                        // reply.
                        byte[] replyTailBytes = new byte[constants6[5]];
                        replyTailBytes[constants6[1]] = (byte) constants6[1];
                        replyTailBytes[constants6[2]] = (byte) constants6[35];
                        replyTailBytes[constants6[4]] = (byte) constants6[1];
                        replyTailBytes[constants6[8]] = (byte) constants6[101];
                        replyTailBytes[constants6[10]] = (byte) constants6[1];
                        replyTailBytes[constants6[11]] = (byte) constants6[102];
                        replyTailBytes[constants6[13]] = (byte) constants6[1];
                        replyTailBytes[constants6[14]] = (byte) constants6[103];
                        replyTailBytes[constants6[16]] = (byte) constants6[1];
                        replyTailBytes[constants6[17]] = (byte) constants6[102];
                        replyTailBytes[constants6[19]] = (byte) constants6[1];
                        replyTailBytes[constants6[20]] = (byte) constants6[84];
                        replyTailBytes[constants6[22]] = (byte) constants6[1];
                        replyTailBytes[constants6[23]] = (byte) constants6[104];
                        replyTailBytes[constants6[25]] = (byte) constants6[1];
                        replyTailBytes[constants6[26]] = (byte) constants6[79];
                        replyTailBytes[constants6[6]] = (byte) constants6[1];
                        replyTailBytes[constants6[34]] = (byte) constants6[32];
                        replyTailBytes[constants6[36]] = (byte) constants6[1];
                        replyTailBytes[constants6[37]] = (byte) constants6[38];
                        replyTailBytes[constants6[0]] = (byte) constants6[1];
                        replyTailBytes[constants6[39]] = (byte) constants6[57];
                        replyTailBytes[constants6[41]] = (byte) constants6[1];
                        replyTailBytes[constants6[42]] = (byte) constants6[73];
                        // The trimmed first line must equal the decrypted reply exactly; any other
                        // line sends the round to the else branch.
                        authenticated4 = reply.equals(StringDecoder.decryptBlowfish(replyHead,
                                StringDecoder.unpackBytes(replyTailBytes)));
                        if (isNonZero6(authenticated4 ? 1 : 0)) {
                            // Header line, later stored as the first of the three names.
                            String header = reader.readLine();
                            // The line count must be a plain decimal integer; anything else throws
                            // NumberFormatException and the inner catch reports a connection
                            // error.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            int i = constants6[1];
                            "".length();
                            if (-" ".length() > " ".length() << " ".length())
                                return;
                            // Reads exactly lineCount body lines; a count of zero or below yields
                            // an empty body.
                            for (; !isAtLeast6(i, lineCount); i++) {
                                // append returns the same buffer, so appended and buffer are one
                                // object.
                                StringBuffer appended = buffer.append(reader.readLine());
                                // Byte array for the first decryptBlowfish argument of the line
                                // separator.
                                byte[] lineHeadBytes = new byte[constants6[6]];
                                lineHeadBytes[constants6[1]] = (byte) constants6[1];
                                lineHeadBytes[constants6[2]] = (byte) constants6[12];
                                lineHeadBytes[constants6[4]] = (byte) constants6[1];
                                lineHeadBytes[constants6[8]] = (byte) constants6[76];
                                lineHeadBytes[constants6[10]] = (byte) constants6[1];
                                lineHeadBytes[constants6[11]] = (byte) constants6[60];
                                lineHeadBytes[constants6[13]] = (byte) constants6[1];
                                lineHeadBytes[constants6[14]] = (byte) constants6[105];
                                lineHeadBytes[constants6[16]] = (byte) constants6[1];
                                lineHeadBytes[constants6[17]] = (byte) constants6[77];
                                lineHeadBytes[constants6[19]] = (byte) constants6[1];
                                lineHeadBytes[constants6[20]] = (byte) constants6[18];
                                lineHeadBytes[constants6[22]] = (byte) constants6[1];
                                lineHeadBytes[constants6[23]] = (byte) constants6[76];
                                lineHeadBytes[constants6[25]] = (byte) constants6[1];
                                lineHeadBytes[constants6[26]] = (byte) constants6[28];
                                String lineHead = StringDecoder.unpackBytes(lineHeadBytes);
                                // Byte array for the second decryptBlowfish argument of the line
                                // separator.
                                byte[] lineTailBytes = new byte[constants6[5]];
                                lineTailBytes[constants6[1]] = (byte) constants6[1];
                                lineTailBytes[constants6[2]] = (byte) constants6[106];
                                lineTailBytes[constants6[4]] = (byte) constants6[1];
                                lineTailBytes[constants6[8]] = (byte) constants6[107];
                                lineTailBytes[constants6[10]] = (byte) constants6[1];
                                lineTailBytes[constants6[11]] = (byte) constants6[7];
                                lineTailBytes[constants6[13]] = (byte) constants6[1];
                                lineTailBytes[constants6[14]] = (byte) constants6[108];
                                lineTailBytes[constants6[16]] = (byte) constants6[1];
                                lineTailBytes[constants6[17]] = (byte) constants6[18];
                                lineTailBytes[constants6[19]] = (byte) constants6[1];
                                lineTailBytes[constants6[20]] = (byte) constants6[83];
                                lineTailBytes[constants6[22]] = (byte) constants6[1];
                                lineTailBytes[constants6[23]] = (byte) constants6[54];
                                lineTailBytes[constants6[25]] = (byte) constants6[1];
                                lineTailBytes[constants6[26]] = (byte) constants6[98];
                                lineTailBytes[constants6[6]] = (byte) constants6[1];
                                lineTailBytes[constants6[34]] = (byte) constants6[80];
                                lineTailBytes[constants6[36]] = (byte) constants6[1];
                                lineTailBytes[constants6[37]] = (byte) constants6[9];
                                lineTailBytes[constants6[0]] = (byte) constants6[1];
                                lineTailBytes[constants6[39]] = (byte) constants6[109];
                                lineTailBytes[constants6[41]] = (byte) constants6[1];
                                lineTailBytes[constants6[42]] = (byte) constants6[73];
                                // The decrypted separator follows every line, the last one
                                // included. Example: lines "a" and "b" give "a", separator, "b",
                                // separator.
                                appended.append(StringDecoder.decryptBlowfish(lineHead,
                                        StringDecoder.unpackBytes(lineTailBytes)));
                                "".length();
                            }
                            // Footer, items and messages arrive as three single lines in this
                            // fixed order after the body.
                            String footer = reader.readLine();
                            String itemsLine = reader.readLine();
                            String messagesLine = reader.readLine();
                            // Byte array for the first decryptBlowfish argument of the message
                            // separator.
                            byte[] messageSepHeadBytes = new byte[constants6[6]];
                            messageSepHeadBytes[constants6[1]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[2]] = (byte) constants6[7];
                            messageSepHeadBytes[constants6[4]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[8]] = (byte) constants6[12];
                            messageSepHeadBytes[constants6[10]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[11]] = (byte) constants6[29];
                            messageSepHeadBytes[constants6[13]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[14]] = (byte) constants6[27];
                            messageSepHeadBytes[constants6[16]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[17]] = (byte) constants6[12];
                            messageSepHeadBytes[constants6[19]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[20]] = (byte) constants6[9];
                            messageSepHeadBytes[constants6[22]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[23]] = (byte) constants6[24];
                            messageSepHeadBytes[constants6[25]] = (byte) constants6[1];
                            messageSepHeadBytes[constants6[26]] = (byte) constants6[77];
                            String messageSepHead = StringDecoder.unpackBytes(messageSepHeadBytes);
                            // Byte array for the second decryptBlowfish argument of the message
                            // separator.
                            byte[] messageSepTailBytes = new byte[constants6[5]];
                            messageSepTailBytes[constants6[1]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[2]] = (byte) constants6[29];
                            messageSepTailBytes[constants6[4]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[8]] = (byte) constants6[35];
                            messageSepTailBytes[constants6[10]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[11]] = (byte) constants6[86];
                            messageSepTailBytes[constants6[13]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[14]] = (byte) constants6[98];
                            messageSepTailBytes[constants6[16]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[17]] = (byte) constants6[43];
                            messageSepTailBytes[constants6[19]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[20]] = (byte) constants6[29];
                            messageSepTailBytes[constants6[22]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[23]] = (byte) constants6[85];
                            messageSepTailBytes[constants6[25]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[26]] = (byte) constants6[51];
                            messageSepTailBytes[constants6[6]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[34]] = (byte) constants6[27];
                            messageSepTailBytes[constants6[36]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[37]] = (byte) constants6[106];
                            messageSepTailBytes[constants6[0]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[39]] = (byte) constants6[57];
                            messageSepTailBytes[constants6[41]] = (byte) constants6[1];
                            messageSepTailBytes[constants6[42]] = (byte) constants6[73];
                            // Splits the messages line on the decrypted separator; the parts are
                            // trimmed only when they are queued.
                            String[] messages = StringUtil.split(messagesLine, StringDecoder.decryptBlowfish(messageSepHead,
                                    StringDecoder.unpackBytes(messageSepTailBytes)));
                            // The message index is declared out here but used only by the queueing
                            // loop inside the try below.
                            int j = constants6[1];
                            "".length();
                            if (-" ".length() == " ".length() << " ".length())
                                return;
                            // Clears the active dialog before the items are parsed.
                            GameScreen2.activeDialog = null;
                            // Everything from splitting the items to the final state change runs
                            // here, so a malformed item sends control to the failure handler below
                            // instead of the outer connection handler.
                            try {
                                // Built from the same byte values as the message separator, so the
                                // items line is split on the same text.
                                byte[] itemSepHeadBytes = new byte[constants6[6]];
                                itemSepHeadBytes[constants6[1]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[2]] = (byte) constants6[7];
                                itemSepHeadBytes[constants6[4]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[8]] = (byte) constants6[12];
                                itemSepHeadBytes[constants6[10]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[11]] = (byte) constants6[29];
                                itemSepHeadBytes[constants6[13]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[14]] = (byte) constants6[27];
                                itemSepHeadBytes[constants6[16]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[17]] = (byte) constants6[12];
                                itemSepHeadBytes[constants6[19]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[20]] = (byte) constants6[9];
                                itemSepHeadBytes[constants6[22]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[23]] = (byte) constants6[24];
                                itemSepHeadBytes[constants6[25]] = (byte) constants6[1];
                                itemSepHeadBytes[constants6[26]] = (byte) constants6[77];
                                String itemSepHead = StringDecoder.unpackBytes(itemSepHeadBytes);
                                byte[] itemSepTailBytes = new byte[constants6[5]];
                                itemSepTailBytes[constants6[1]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[2]] = (byte) constants6[29];
                                itemSepTailBytes[constants6[4]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[8]] = (byte) constants6[35];
                                itemSepTailBytes[constants6[10]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[11]] = (byte) constants6[86];
                                itemSepTailBytes[constants6[13]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[14]] = (byte) constants6[98];
                                itemSepTailBytes[constants6[16]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[17]] = (byte) constants6[43];
                                itemSepTailBytes[constants6[19]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[20]] = (byte) constants6[29];
                                itemSepTailBytes[constants6[22]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[23]] = (byte) constants6[85];
                                itemSepTailBytes[constants6[25]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[26]] = (byte) constants6[51];
                                itemSepTailBytes[constants6[6]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[34]] = (byte) constants6[27];
                                itemSepTailBytes[constants6[36]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[37]] = (byte) constants6[106];
                                itemSepTailBytes[constants6[0]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[39]] = (byte) constants6[57];
                                itemSepTailBytes[constants6[41]] = (byte) constants6[1];
                                itemSepTailBytes[constants6[42]] = (byte) constants6[73];
                                String[] items = StringUtil.split(itemsLine, StringDecoder.decryptBlowfish(itemSepHead,
                                        StringDecoder.unpackBytes(itemSepTailBytes)));
                                // Five parallel arrays, one slot per item; index k refers to the
                                // same item in each of them.
                                String[] itemNames = new String[items.length];
                                String[] itemValues = new String[items.length];
                                short[] itemWeights = new short[items.length];
                                byte[] itemLevels = new byte[items.length];
                                int[] itemIds = new int[items.length];
                                int k = constants6[1];
                                "".length();
                                if (null != null)
                                    return;
                                for (; !isAtLeast6(k, items.length); k++) {
                                    // Each item is trimmed before its fields are split, so spaces
                                    // around the separators do not reach the name or the parsed
                                    // numbers.
                                    String item = items[k].trim();
                                    // Byte array for the first decryptBlowfish argument of the
                                    // field separator.
                                    byte[] fieldSepHeadBytes = new byte[constants6[6]];
                                    fieldSepHeadBytes[constants6[1]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[2]] = (byte) constants6[110];
                                    fieldSepHeadBytes[constants6[4]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[8]] = (byte) constants6[18];
                                    fieldSepHeadBytes[constants6[10]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[11]] = (byte) constants6[105];
                                    fieldSepHeadBytes[constants6[13]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[14]] = (byte) constants6[24];
                                    fieldSepHeadBytes[constants6[16]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[17]] = (byte) constants6[12];
                                    fieldSepHeadBytes[constants6[19]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[20]] = (byte) constants6[18];
                                    fieldSepHeadBytes[constants6[22]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[23]] = (byte) constants6[90];
                                    fieldSepHeadBytes[constants6[25]] = (byte) constants6[1];
                                    fieldSepHeadBytes[constants6[26]] = (byte) constants6[15];
                                    String fieldSepHead = StringDecoder.unpackBytes(fieldSepHeadBytes);
                                    // Byte array for the second decryptBlowfish argument of the
                                    // field separator.
                                    byte[] fieldSepTailBytes = new byte[constants6[5]];
                                    fieldSepTailBytes[constants6[1]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[2]] = (byte) constants6[77];
                                    fieldSepTailBytes[constants6[4]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[8]] = (byte) constants6[89];
                                    fieldSepTailBytes[constants6[10]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[11]] = (byte) constants6[101];
                                    fieldSepTailBytes[constants6[13]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[14]] = (byte) constants6[15];
                                    fieldSepTailBytes[constants6[16]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[17]] = (byte) constants6[12];
                                    fieldSepTailBytes[constants6[19]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[20]] = (byte) constants6[29];
                                    fieldSepTailBytes[constants6[22]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[23]] = (byte) constants6[88];
                                    fieldSepTailBytes[constants6[25]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[26]] = (byte) constants6[70];
                                    fieldSepTailBytes[constants6[6]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[34]] = (byte) constants6[111];
                                    fieldSepTailBytes[constants6[36]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[37]] = (byte) constants6[32];
                                    fieldSepTailBytes[constants6[0]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[39]] = (byte) constants6[12];
                                    fieldSepTailBytes[constants6[41]] = (byte) constants6[1];
                                    fieldSepTailBytes[constants6[42]] = (byte) constants6[73];
                                    String[] fields = StringUtil.split(item, StringDecoder.decryptBlowfish(fieldSepHead,
                                            StringDecoder.unpackBytes(fieldSepTailBytes)));
                                    // Fields are positional: name, value, weight, level. Fields
                                    // after the fourth are ignored, and fewer than four throws
                                    // ArrayIndexOutOfBoundsException, which the failure handler
                                    // reports.
                                    itemNames[k] = fields[constants6[1]];
                                    itemValues[k] = fields[constants6[2]];
                                    // constants6[4] is 2, so the weight is the third field; it
                                    // must fit a short, so "40000" throws NumberFormatException.
                                    itemWeights[k] = Short.parseShort(fields[constants6[4]]);
                                    // constants6[8] is 3, so the level is the fourth field; it
                                    // must lie between -128 and 127, so "200" throws.
                                    itemLevels[k] = Byte.parseByte(fields[constants6[8]]);
                                    // Ids are positions in the list, so the third item gets id 2
                                    // whatever its name.
                                    itemIds[k] = k;
                                }
                                // The five tables, sized to the item count, replace the old ones
                                // only once every item has parsed; header, body, footer and the
                                // messages are queued only then, so a failed round leaves the
                                // tables as they were and its retry queues nothing twice.
                                ItemTable.names = itemNames;
                                ItemTable.values = itemValues;
                                ItemTable.weights = itemWeights;
                                ItemTable.levels = itemLevels;
                                ItemTable.ids = itemIds;
                                // Header, joined body and footer are appended in this order; readers
                                // of MidletMain.names depend on these positions.
                                MidletMain.names.addElement(header);
                                MidletMain.names.addElement(buffer.toString());
                                MidletMain.names.addElement(footer);
                                // Messages are queued in server order, each trimmed.
                                for (; !isAtLeast6(j, messages.length); j++) {
                                    messageQueue.addElement(messages[j].trim());
                                }
                                // Runs after the new tables are in place, so it saves the new
                                // data.
                                ItemTable.saveState();
                                // Reached only when every item has parsed; a failed round leaves
                                // the record store as it was.
                                Refresher.deleteAllRecords();
                                // The screen and HUD are reset only after the tables, names and
                                // messages are in place.
                                GameScreen2.reset();
                                GameScreen2.hud.reset();
                                // Last step of a successful round: only after everything above has
                                // run does loaded2 change, and the while check then decides
                                // whether another round follows.
                                loaded2 = constants6[1] != 0;
                            } catch (Exception e1) {
                                // Byte array for the first decryptBlowfish argument of the
                                // parse-failure status.
                                byte[] failHeadBytes = new byte[constants6[6]];
                                failHeadBytes[constants6[1]] = (byte) constants6[1];
                                failHeadBytes[constants6[2]] = (byte) constants6[27];
                                failHeadBytes[constants6[4]] = (byte) constants6[1];
                                failHeadBytes[constants6[8]] = (byte) constants6[28];
                                failHeadBytes[constants6[10]] = (byte) constants6[1];
                                failHeadBytes[constants6[11]] = (byte) constants6[90];
                                failHeadBytes[constants6[13]] = (byte) constants6[1];
                                failHeadBytes[constants6[14]] = (byte) constants6[28];
                                failHeadBytes[constants6[16]] = (byte) constants6[1];
                                failHeadBytes[constants6[17]] = (byte) constants6[27];
                                failHeadBytes[constants6[19]] = (byte) constants6[1];
                                failHeadBytes[constants6[20]] = (byte) constants6[90];
                                failHeadBytes[constants6[22]] = (byte) constants6[1];
                                failHeadBytes[constants6[23]] = (byte) constants6[24];
                                failHeadBytes[constants6[25]] = (byte) constants6[1];
                                failHeadBytes[constants6[26]] = (byte) constants6[7];
                                String failHead = StringDecoder.unpackBytes(failHeadBytes);
                                // Byte array for the second decryptBlowfish argument of the
                                // parse-failure status.
                                byte[] failTailBytes = new byte[constants6[87]];
                                failTailBytes[constants6[1]] = (byte) constants6[1];
                                failTailBytes[constants6[2]] = (byte) constants6[66];
                                failTailBytes[constants6[4]] = (byte) constants6[1];
                                failTailBytes[constants6[8]] = (byte) constants6[99];
                                failTailBytes[constants6[10]] = (byte) constants6[1];
                                failTailBytes[constants6[11]] = (byte) constants6[24];
                                failTailBytes[constants6[13]] = (byte) constants6[1];
                                failTailBytes[constants6[14]] = (byte) constants6[76];
                                failTailBytes[constants6[16]] = (byte) constants6[1];
                                failTailBytes[constants6[17]] = (byte) constants6[112];
                                failTailBytes[constants6[19]] = (byte) constants6[1];
                                failTailBytes[constants6[20]] = (byte) constants6[40];
                                failTailBytes[constants6[22]] = (byte) constants6[1];
                                failTailBytes[constants6[23]] = (byte) constants6[63];
                                failTailBytes[constants6[25]] = (byte) constants6[1];
                                failTailBytes[constants6[26]] = (byte) constants6[113];
                                failTailBytes[constants6[6]] = (byte) constants6[1];
                                failTailBytes[constants6[34]] = (byte) constants6[54];
                                failTailBytes[constants6[36]] = (byte) constants6[1];
                                failTailBytes[constants6[37]] = (byte) constants6[81];
                                failTailBytes[constants6[0]] = (byte) constants6[1];
                                failTailBytes[constants6[39]] = (byte) constants6[24];
                                failTailBytes[constants6[41]] = (byte) constants6[1];
                                failTailBytes[constants6[42]] = (byte) constants6[103];
                                failTailBytes[constants6[5]] = (byte) constants6[1];
                                failTailBytes[constants6[44]] = (byte) constants6[114];
                                failTailBytes[constants6[46]] = (byte) constants6[1];
                                failTailBytes[constants6[47]] = (byte) constants6[9];
                                failTailBytes[constants6[49]] = (byte) constants6[1];
                                failTailBytes[constants6[50]] = (byte) constants6[9];
                                failTailBytes[constants6[52]] = (byte) constants6[1];
                                failTailBytes[constants6[53]] = (byte) constants6[77];
                                failTailBytes[constants6[55]] = (byte) constants6[1];
                                failTailBytes[constants6[56]] = (byte) constants6[9];
                                failTailBytes[constants6[58]] = (byte) constants6[1];
                                failTailBytes[constants6[59]] = (byte) constants6[57];
                                failTailBytes[constants6[61]] = (byte) constants6[1];
                                failTailBytes[constants6[62]] = (byte) constants6[40];
                                failTailBytes[constants6[64]] = (byte) constants6[1];
                                failTailBytes[constants6[65]] = (byte) constants6[102];
                                failTailBytes[constants6[67]] = (byte) constants6[1];
                                failTailBytes[constants6[68]] = (byte) constants6[48];
                                failTailBytes[constants6[69]] = (byte) constants6[1];
                                failTailBytes[constants6[40]] = (byte) constants6[106];
                                failTailBytes[constants6[71]] = (byte) constants6[1];
                                failTailBytes[constants6[72]] = (byte) constants6[43];
                                failTailBytes[constants6[74]] = (byte) constants6[1];
                                failTailBytes[constants6[75]] = (byte) constants6[112];
                                failTailBytes[constants6[12]] = (byte) constants6[1];
                                failTailBytes[constants6[76]] = (byte) constants6[51];
                                failTailBytes[constants6[9]] = (byte) constants6[1];
                                failTailBytes[constants6[29]] = (byte) constants6[84];
                                failTailBytes[constants6[77]] = (byte) constants6[1];
                                failTailBytes[constants6[27]] = (byte) constants6[12];
                                failTailBytes[constants6[15]] = (byte) constants6[1];
                                failTailBytes[constants6[18]] = (byte) constants6[110];
                                failTailBytes[constants6[90]] = (byte) constants6[1];
                                failTailBytes[constants6[28]] = (byte) constants6[35];
                                failTailBytes[constants6[91]] = (byte) constants6[1];
                                failTailBytes[constants6[92]] = (byte) constants6[88];
                                failTailBytes[constants6[93]] = (byte) constants6[1];
                                failTailBytes[constants6[73]] = (byte) constants6[54];
                                failTailBytes[constants6[95]] = (byte) constants6[1];
                                failTailBytes[constants6[96]] = (byte) constants6[43];
                                failTailBytes[constants6[78]] = (byte) constants6[1];
                                failTailBytes[constants6[70]] = (byte) constants6[113];
                                failTailBytes[constants6[114]] = (byte) constants6[1];
                                failTailBytes[constants6[89]] = (byte) constants6[81];
                                failTailBytes[constants6[115]] = (byte) constants6[1];
                                failTailBytes[constants6[116]] = (byte) constants6[9];
                                failTailBytes[constants6[82]] = (byte) constants6[1];
                                failTailBytes[constants6[99]] = (byte) constants6[79];
                                failTailBytes[constants6[101]] = (byte) constants6[1];
                                failTailBytes[constants6[45]] = (byte) constants6[63];
                                failTailBytes[constants6[117]] = (byte) constants6[1];
                                failTailBytes[constants6[97]] = (byte) constants6[76];
                                failTailBytes[constants6[118]] = (byte) constants6[1];
                                failTailBytes[constants6[103]] = (byte) constants6[63];
                                failTailBytes[constants6[80]] = (byte) constants6[1];
                                failTailBytes[constants6[32]] = (byte) constants6[112];
                                failTailBytes[constants6[98]] = (byte) constants6[1];
                                failTailBytes[constants6[79]] = (byte) constants6[48];
                                failTailBytes[constants6[31]] = (byte) constants6[1];
                                failTailBytes[constants6[85]] = (byte) constants6[97];
                                failTailBytes[constants6[43]] = (byte) constants6[1];
                                failTailBytes[constants6[109]] = (byte) constants6[103];
                                failTailBytes[constants6[107]] = (byte) constants6[1];
                                failTailBytes[constants6[113]] = (byte) constants6[73];
                                // The failure is shown as status only, with no stack trace;
                                // loaded2 is unchanged, so the next round connects again and sends
                                // the title again.
                                GameScreen2.showStatus(StringDecoder.decryptBlowfish(failHead,
                                        StringDecoder.unpackBytes(failTailBytes)));
                                "".length();
                                if (" ".length() << " ".length() <= 0)
                                    return;
                            }
                            "".length();
                            if (-(9 ^ 0xd) >= 0)
                                return;
                        } else {
                            // Reply mismatch: the server's next line is shown as the status text
                            // and the loop keeps polling.
                            GameScreen2.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Connection and read errors outside the item parse, such as a refused
                    // connection, end of stream or a bad line count, land here: stack trace, then
                    // a status message.
                    e.printStackTrace();
                    // Byte array for the first decryptBlowfish argument of the connection-error
                    // status.
                    byte[] ioHeadBytes = new byte[constants6[6]];
                    ioHeadBytes[constants6[1]] = (byte) constants6[1];
                    ioHeadBytes[constants6[2]] = (byte) constants6[12];
                    ioHeadBytes[constants6[4]] = (byte) constants6[1];
                    ioHeadBytes[constants6[8]] = (byte) constants6[7];
                    ioHeadBytes[constants6[10]] = (byte) constants6[1];
                    ioHeadBytes[constants6[11]] = (byte) constants6[24];
                    ioHeadBytes[constants6[13]] = (byte) constants6[1];
                    ioHeadBytes[constants6[14]] = (byte) constants6[21];
                    ioHeadBytes[constants6[16]] = (byte) constants6[1];
                    ioHeadBytes[constants6[17]] = (byte) constants6[76];
                    ioHeadBytes[constants6[19]] = (byte) constants6[1];
                    ioHeadBytes[constants6[20]] = (byte) constants6[15];
                    ioHeadBytes[constants6[22]] = (byte) constants6[1];
                    ioHeadBytes[constants6[23]] = (byte) constants6[18];
                    ioHeadBytes[constants6[25]] = (byte) constants6[1];
                    ioHeadBytes[constants6[26]] = (byte) constants6[7];
                    String ioHead = StringDecoder.unpackBytes(ioHeadBytes);
                    // Byte array for the second decryptBlowfish argument of the connection-error
                    // status, sized from constants6[94].
                    byte[] ioTailBytes = new byte[constants6[94]];
                    ioTailBytes[constants6[1]] = (byte) constants6[1];
                    ioTailBytes[constants6[2]] = (byte) constants6[85];
                    ioTailBytes[constants6[4]] = (byte) constants6[1];
                    ioTailBytes[constants6[8]] = (byte) constants6[81];
                    ioTailBytes[constants6[10]] = (byte) constants6[1];
                    ioTailBytes[constants6[11]] = (byte) constants6[70];
                    ioTailBytes[constants6[13]] = (byte) constants6[1];
                    ioTailBytes[constants6[14]] = (byte) constants6[94];
                    ioTailBytes[constants6[16]] = (byte) constants6[1];
                    ioTailBytes[constants6[17]] = (byte) constants6[99];
                    ioTailBytes[constants6[19]] = (byte) constants6[1];
                    ioTailBytes[constants6[20]] = (byte) constants6[70];
                    ioTailBytes[constants6[22]] = (byte) constants6[1];
                    ioTailBytes[constants6[23]] = (byte) constants6[86];
                    ioTailBytes[constants6[25]] = (byte) constants6[1];
                    ioTailBytes[constants6[26]] = (byte) constants6[110];
                    ioTailBytes[constants6[6]] = (byte) constants6[1];
                    ioTailBytes[constants6[34]] = (byte) constants6[32];
                    ioTailBytes[constants6[36]] = (byte) constants6[1];
                    ioTailBytes[constants6[37]] = (byte) constants6[66];
                    ioTailBytes[constants6[0]] = (byte) constants6[1];
                    ioTailBytes[constants6[39]] = (byte) constants6[27];
                    ioTailBytes[constants6[41]] = (byte) constants6[1];
                    ioTailBytes[constants6[42]] = (byte) constants6[38];
                    ioTailBytes[constants6[5]] = (byte) constants6[1];
                    ioTailBytes[constants6[44]] = (byte) constants6[7];
                    ioTailBytes[constants6[46]] = (byte) constants6[1];
                    ioTailBytes[constants6[47]] = (byte) constants6[24];
                    ioTailBytes[constants6[49]] = (byte) constants6[1];
                    ioTailBytes[constants6[50]] = (byte) constants6[31];
                    ioTailBytes[constants6[52]] = (byte) constants6[1];
                    ioTailBytes[constants6[53]] = (byte) constants6[38];
                    ioTailBytes[constants6[55]] = (byte) constants6[1];
                    ioTailBytes[constants6[56]] = (byte) constants6[76];
                    ioTailBytes[constants6[58]] = (byte) constants6[1];
                    ioTailBytes[constants6[59]] = (byte) constants6[21];
                    ioTailBytes[constants6[61]] = (byte) constants6[1];
                    ioTailBytes[constants6[62]] = (byte) constants6[113];
                    ioTailBytes[constants6[64]] = (byte) constants6[1];
                    ioTailBytes[constants6[65]] = (byte) constants6[109];
                    ioTailBytes[constants6[67]] = (byte) constants6[1];
                    ioTailBytes[constants6[68]] = (byte) constants6[82];
                    ioTailBytes[constants6[69]] = (byte) constants6[1];
                    ioTailBytes[constants6[40]] = (byte) constants6[114];
                    ioTailBytes[constants6[71]] = (byte) constants6[1];
                    ioTailBytes[constants6[72]] = (byte) constants6[80];
                    ioTailBytes[constants6[74]] = (byte) constants6[1];
                    ioTailBytes[constants6[75]] = (byte) constants6[40];
                    ioTailBytes[constants6[12]] = (byte) constants6[1];
                    ioTailBytes[constants6[76]] = (byte) constants6[108];
                    ioTailBytes[constants6[9]] = (byte) constants6[1];
                    ioTailBytes[constants6[29]] = (byte) constants6[80];
                    ioTailBytes[constants6[77]] = (byte) constants6[1];
                    ioTailBytes[constants6[27]] = (byte) constants6[102];
                    ioTailBytes[constants6[15]] = (byte) constants6[1];
                    ioTailBytes[constants6[18]] = (byte) constants6[82];
                    ioTailBytes[constants6[90]] = (byte) constants6[1];
                    ioTailBytes[constants6[28]] = (byte) constants6[28];
                    ioTailBytes[constants6[91]] = (byte) constants6[1];
                    ioTailBytes[constants6[92]] = (byte) constants6[63];
                    ioTailBytes[constants6[93]] = (byte) constants6[1];
                    ioTailBytes[constants6[73]] = (byte) constants6[82];
                    ioTailBytes[constants6[95]] = (byte) constants6[1];
                    ioTailBytes[constants6[96]] = (byte) constants6[32];
                    ioTailBytes[constants6[78]] = (byte) constants6[1];
                    ioTailBytes[constants6[70]] = (byte) constants6[77];
                    ioTailBytes[constants6[114]] = (byte) constants6[1];
                    ioTailBytes[constants6[89]] = (byte) constants6[98];
                    ioTailBytes[constants6[115]] = (byte) constants6[1];
                    ioTailBytes[constants6[116]] = (byte) constants6[75];
                    ioTailBytes[constants6[82]] = (byte) constants6[1];
                    ioTailBytes[constants6[99]] = (byte) constants6[51];
                    ioTailBytes[constants6[101]] = (byte) constants6[1];
                    ioTailBytes[constants6[45]] = (byte) constants6[113];
                    ioTailBytes[constants6[117]] = (byte) constants6[1];
                    ioTailBytes[constants6[97]] = (byte) constants6[77];
                    ioTailBytes[constants6[118]] = (byte) constants6[1];
                    ioTailBytes[constants6[103]] = (byte) constants6[29];
                    ioTailBytes[constants6[80]] = (byte) constants6[1];
                    ioTailBytes[constants6[32]] = (byte) constants6[84];
                    ioTailBytes[constants6[98]] = (byte) constants6[1];
                    ioTailBytes[constants6[79]] = (byte) constants6[98];
                    ioTailBytes[constants6[31]] = (byte) constants6[1];
                    ioTailBytes[constants6[85]] = (byte) constants6[66];
                    ioTailBytes[constants6[43]] = (byte) constants6[1];
                    ioTailBytes[constants6[109]] = (byte) constants6[9];
                    ioTailBytes[constants6[107]] = (byte) constants6[1];
                    ioTailBytes[constants6[113]] = (byte) constants6[43];
                    ioTailBytes[constants6[87]] = (byte) constants6[1];
                    ioTailBytes[constants6[112]] = (byte) constants6[117];
                    ioTailBytes[constants6[104]] = (byte) constants6[1];
                    ioTailBytes[constants6[119]] = (byte) constants6[54];
                    ioTailBytes[constants6[120]] = (byte) constants6[1];
                    ioTailBytes[constants6[121]] = (byte) constants6[57];
                    ioTailBytes[constants6[122]] = (byte) constants6[1];
                    ioTailBytes[constants6[123]] = (byte) constants6[79];
                    ioTailBytes[constants6[124]] = (byte) constants6[1];
                    ioTailBytes[constants6[105]] = (byte) constants6[60];
                    ioTailBytes[constants6[60]] = (byte) constants6[1];
                    ioTailBytes[constants6[24]] = (byte) constants6[31];
                    ioTailBytes[constants6[7]] = (byte) constants6[1];
                    ioTailBytes[constants6[110]] = (byte) constants6[110];
                    ioTailBytes[constants6[21]] = (byte) constants6[1];
                    ioTailBytes[constants6[57]] = (byte) constants6[80];
                    ioTailBytes[constants6[106]] = (byte) constants6[1];
                    ioTailBytes[constants6[66]] = (byte) constants6[7];
                    ioTailBytes[constants6[51]] = (byte) constants6[1];
                    ioTailBytes[constants6[33]] = (byte) constants6[57];
                    ioTailBytes[constants6[35]] = (byte) constants6[1];
                    ioTailBytes[constants6[54]] = (byte) constants6[73];
                    ioTailBytes[constants6[30]] = (byte) constants6[1];
                    ioTailBytes[constants6[83]] = (byte) constants6[73];
                    // Shown on the game screen, after which the loop goes on to its next round.
                    GameScreen2.showStatus(StringDecoder.decryptBlowfish(ioHead, StringDecoder.unpackBytes(ioTailBytes)));
                }
            } catch (Exception e) {
                // Catches what escapes the inner handlers, such as an interrupt during the sleep
                // or a failure in the error handler itself; the loop simply moves on to its next
                // round.
                e.printStackTrace();
                continue;
            }
            "".length();
            if (-" ".length() > ((133 + 112 - 197 + 113 ^ " ".length() << (0x30 ^ 0x37))
                    & (0x29 ^ 0x3e ^ (0x45 ^ 0x5e) << " ".length() ^ -" ".length())))
                return;
        }
    }

    // Integer table used for indices, sizes and values throughout the class
    private static void initConstants6() {
        // Fills a 125-slot table only here; every index the class uses must be below 125, and
        // clears() drops the table, so any method run afterwards fails until cinitclone runs
        // again.
        constants6 = new int[125];
        SceneObject.constants6[0] = (0x2c ^ 0x29) << (" ".length() << " ".length());
        SceneObject.constants6[1] = ((0x5b ^ 0x52) << (" ".length() << " ".length()) ^ "   ".length())
                & (90 + 23 - -22 + 0 ^ (0xb1 ^ 0xb4) << (0x4e ^ 0x4b) ^ -" ".length());
        // constants6[2] is " ".length(), 1: the frame step, the page request's type byte and the
        // autoflush flag all read it.
        SceneObject.constants6[2] = " ".length();
        SceneObject.constants6[3] = (0x6f ^ 0x12) << "   ".length();
        // constants6[4] is 1 shifted left by 1, which is 2: the weight field index and the
        // mirrored drawing constant.
        SceneObject.constants6[4] = " ".length() << " ".length();
        SceneObject.constants6[5] = "   ".length() << "   ".length();
        SceneObject.constants6[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SceneObject.constants6[7] = ((0xcc ^ 0xc1) << (" ".length() << " ".length()) ^ (0xe9 ^ 0xc4)) << (" ".length() << " ".length());
        // constants6[8] is "   ".length(), 3: the level field index, and also an index into the
        // byte arrays.
        SceneObject.constants6[8] = "   ".length();
        SceneObject.constants6[9] = ((0x68 ^ 0x6f) << " ".length() ^ (0xa1 ^ 0xb6)) << " ".length();
        SceneObject.constants6[10] = " ".length() << (" ".length() << " ".length());
        SceneObject.constants6[11] = 0x56 ^ 0x53;
        SceneObject.constants6[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SceneObject.constants6[13] = "   ".length() << " ".length();
        SceneObject.constants6[14] = (0x11 ^ 4) << " ".length() ^ (0x18 ^ 0x35);
        SceneObject.constants6[15] = (9 ^ 0x12) << " ".length();
        SceneObject.constants6[16] = " ".length() << "   ".length();
        SceneObject.constants6[17] = (0x86 ^ 0xc3) << " ".length() ^ 47 + 120 - 52 + 16;
        SceneObject.constants6[18] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length())) ^ (0xe ^ 0x49);
        SceneObject.constants6[19] = (14 + 118 - 38 + 87 ^ (0x76 ^ 0x7d) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        SceneObject.constants6[20] = 0xba ^ 0xb1;
        SceneObject.constants6[21] = ((0x64 ^ 0x3d) << " ".length() ^ 117 + 36 - 44 + 20) << " ".length();
        SceneObject.constants6[22] = "   ".length() << (" ".length() << " ".length());
        SceneObject.constants6[23] = (0x6b ^ 0x48) << " ".length() ^ (0xc4 ^ 0x8f);
        SceneObject.constants6[24] = "   ".length() << ("   ".length() << " ".length()) ^ 70 + 67 - 89 + 115;
        SceneObject.constants6[25] = ((0x64 ^ 0x79) << (" ".length() << " ".length()) ^ (0x2c ^ 0x5f)) << " ".length();
        SceneObject.constants6[26] = (0xba ^ 0x91) << (" ".length() << " ".length()) ^ 84 + 113 - 130 + 96;
        SceneObject.constants6[27] = 0xf7 ^ 0xc2;
        SceneObject.constants6[28] = 0x88 ^ 0xb1;
        SceneObject.constants6[29] = 0x9f ^ 0xac;
        SceneObject.constants6[30] = ((0xc5 ^ 0x84) << " ".length() ^ 9 + 154 - -16 + 2) << " ".length();
        SceneObject.constants6[31] = (0x45 ^ 0x6c) << " ".length();
        SceneObject.constants6[32] = 0xce ^ 0x8b ^ (0x65 ^ 0x60) << " ".length();
        SceneObject.constants6[33] = (0x55 ^ 0x5c) << "   ".length() ^ (0xe4 ^ 0xc7);
        SceneObject.constants6[34] = 0x1f ^ 0xe;
        SceneObject.constants6[35] = (0x8d ^ 0x96) << (" ".length() << " ".length());
        SceneObject.constants6[36] = (0x9d ^ 0x94) << " ".length();
        SceneObject.constants6[37] = 0xd8 ^ 0x9f ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
        SceneObject.constants6[38] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7e ^ 0x39);
        SceneObject.constants6[39] = (0xdf ^ 0xc6) << (" ".length() << " ".length()) ^ (0xd2 ^ 0xa3);
        SceneObject.constants6[40] = 0x42 ^ 0x69;
        SceneObject.constants6[41] = (0x33 ^ 0x38) << " ".length();
        SceneObject.constants6[42] = 0x42 ^ 0x55;
        SceneObject.constants6[43] = (0x1b ^ 0xe) << (" ".length() << " ".length());
        SceneObject.constants6[44] = 0xb4 ^ 0xad;
        SceneObject.constants6[45] = 0x43 ^ 0xa;
        SceneObject.constants6[46] = ((0xec ^ 0xb3) << " ".length() ^ 89 + 66 - 92 + 116) << " ".length();
        SceneObject.constants6[47] = (0xa0 ^ 0xb5) << "   ".length() ^ 96 + 148 - 190 + 125;
        SceneObject.constants6[48] = (0x38 ^ 3) << " ".length();
        SceneObject.constants6[49] = ((0x67 ^ 0x62) << "   ".length() ^ (0x41 ^ 0x6e)) << (" ".length() << " ".length());
        SceneObject.constants6[50] = (0x34 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x5e ^ 0x67);
        SceneObject.constants6[51] = (0xb5 ^ 0x80) << " ".length();
        SceneObject.constants6[52] = (" ".length() << " ".length() ^ (0x8a ^ 0x87)) << " ".length();
        SceneObject.constants6[53] = (0x9c ^ 0xa1) << " ".length() ^ (0x71 ^ 0x14);
        SceneObject.constants6[54] = (0x7c ^ 5) << " ".length() ^ 94 + 128 - 198 + 135;
        SceneObject.constants6[55] = " ".length() << (0x5c ^ 0x59);
        SceneObject.constants6[56] = 0x3a ^ 0x1b;
        SceneObject.constants6[57] = (0x74 ^ 0x4d) << (" ".length() << " ".length()) ^ 56 + 102 - 49 + 22;
        SceneObject.constants6[58] = (0x3a ^ 0x2b) << " ".length();
        SceneObject.constants6[59] = " ".length() ^ (0x4c ^ 0x5d) << " ".length();
        SceneObject.constants6[60] = (0x76 ^ 0x33 ^ (0x76 ^ 0x6b) << (" ".length() << " ".length())) << " ".length();
        SceneObject.constants6[61] = (5 ^ 0x42 ^ (0x15 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
        SceneObject.constants6[62] = 4 ^ 0x21;
        SceneObject.constants6[63] = (0x7f ^ 0x62) << (" ".length() << " ".length());
        SceneObject.constants6[64] = (0x5e ^ 0x4d) << " ".length();
        SceneObject.constants6[65] = 0x30 ^ 0x17;
        SceneObject.constants6[66] = 0x7f ^ 0x34 ^ (0x31 ^ 0x20) << " ".length();
        SceneObject.constants6[67] = (7 + 98 - -44 + 4 ^ (0x65 ^ 0x42) << (" ".length() << " ".length())) << "   ".length();
        SceneObject.constants6[68] = 0x54 ^ 0x7d;
        SceneObject.constants6[69] = ((0x4d ^ 0x46) << (" ".length() << (" ".length() << " ".length())) ^ 122 + 98 - 86 + 31)
                << " ".length();
        SceneObject.constants6[70] = 0x4c ^ 0xd;
        SceneObject.constants6[71] = (0xbe ^ 0xb5) << (" ".length() << " ".length());
        SceneObject.constants6[72] = 0x5b ^ 0x76;
        SceneObject.constants6[73] = 0xee ^ 0xc1 ^ (0x9f ^ 0x96) << " ".length();
        SceneObject.constants6[74] = (0x3f ^ 0x28) << " ".length();
        SceneObject.constants6[75] = 0x72 ^ 0x5d;
        SceneObject.constants6[76] = 0xa6 ^ 0x97;
        SceneObject.constants6[77] = (0x71 ^ 0x4e ^ (0x3e ^ 0x27) << " ".length()) << (" ".length() << " ".length());
        SceneObject.constants6[78] = " ".length() << ("   ".length() << " ".length());
        SceneObject.constants6[79] = 0x24 ^ 0xb ^ (0x82 ^ 0xbd) << " ".length();
        SceneObject.constants6[80] = (0x47 ^ 0x60) << " ".length();
        SceneObject.constants6[81] = (0x1d ^ 0x20) << " ".length();
        SceneObject.constants6[82] = (0x48 ^ 0x6b) << " ".length();
        SceneObject.constants6[83] = (0x3d ^ 0x2a) << (" ".length() << " ".length()) ^ (0x9d ^ 0xae);
        SceneObject.constants6[84] = 0xc2 ^ 0xb9 ^ (0x11 ^ 0x16) << " ".length();
        SceneObject.constants6[85] = 0x52 ^ 1;
        SceneObject.constants6[86] = (" ".length() << (" ".length() << " ".length()) ^ (0xbb ^ 0x86)) << " ".length();
        SceneObject.constants6[87] = ((0x98 ^ 0xbd) << " ".length() ^ (0x60 ^ 0x21)) << "   ".length();
        SceneObject.constants6[88] = 0xdf ^ 0xae;
        SceneObject.constants6[89] = 0x40 ^ 3;
        SceneObject.constants6[90] = ((0x16 ^ 0x1d) << "   ".length() ^ (0x1f ^ 0x40)) << "   ".length();
        SceneObject.constants6[91] = ((0xd ^ 0x24) << (" ".length() << " ".length()) ^ 132 + 88 - 59 + 24) << " ".length();
        SceneObject.constants6[92] = 0x12 ^ 0x29;
        SceneObject.constants6[93] = ("   ".length() << "   ".length() ^ (0x59 ^ 0x4e)) << (" ".length() << " ".length());
        SceneObject.constants6[94] = (0xa8 ^ 0xaf) << (" ".length() << (" ".length() << " ".length()));
        SceneObject.constants6[95] = (0x94 ^ 0x8b) << " ".length();
        SceneObject.constants6[96] = 0xee ^ 0xb1 ^ "   ".length() << (0x2c ^ 0x29);
        SceneObject.constants6[97] = 161 + 21 - -24 + 39 ^ (0 ^ 0x5f) << " ".length();
        SceneObject.constants6[98] = ((0x60 ^ 0x47) << (" ".length() << " ".length()) ^ 149 + 100 - 214 + 118)
                << (" ".length() << (" ".length() << " ".length()));
        SceneObject.constants6[99] = 0x76 ^ 0x31;
        SceneObject.constants6[100] = 516 + 1358 - -50 + 1409 << " ".length();
        SceneObject.constants6[101] = (0x21 ^ 4 ^ (0x33 ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
        SceneObject.constants6[102] = (0x5f ^ 0x52) << "   ".length() ^ (0xa4 ^ 0xbf);
        SceneObject.constants6[103] = (6 ^ 9) << "   ".length() ^ (0x65 ^ 0x50);
        SceneObject.constants6[104] = (0x4a ^ 0x67) << " ".length();
        SceneObject.constants6[105] = (0x79 ^ 0x6e) << " ".length() ^ (9 ^ 0x46);
        SceneObject.constants6[106] = (0xed ^ 0x8a ^ (0x6f ^ 0x5a) << " ".length()) << "   ".length();
        SceneObject.constants6[107] = (103 + 101 - 139 + 86 ^ (0xa2 ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
        SceneObject.constants6[108] = 0x46 ^ 0x3f;
        SceneObject.constants6[109] = 0xc5 ^ 0x90;
        SceneObject.constants6[110] = 182 + 90 - 241 + 220 ^ (0x4d ^ 2) << " ".length();
        SceneObject.constants6[111] = (0x5e ^ 3 ^ (0x97 ^ 0xbe) << " ".length()) << "   ".length();
        SceneObject.constants6[112] = 0xc0 ^ 0x99;
        SceneObject.constants6[113] = (0xe0 ^ 0x97) << " ".length() ^ 182 + 24 - 174 + 153;
        SceneObject.constants6[114] = (207 + 149 - 333 + 208 ^ (0x12 ^ 0x71) << " ".length()) << " ".length();
        SceneObject.constants6[115] = (0x38 ^ 0x27 ^ (0x52 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        SceneObject.constants6[116] = (0x49 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x74 ^ 0x6d);
        SceneObject.constants6[117] = (0x7e ^ 0x5b) << " ".length();
        SceneObject.constants6[118] = (0x5b ^ 0x48) << (" ".length() << " ".length());
        SceneObject.constants6[119] = 0x9d ^ 0x8c ^ (0x29 ^ 0xc) << " ".length();
        SceneObject.constants6[120] = (6 ^ 0x11) << (" ".length() << " ".length());
        SceneObject.constants6[121] = (0x75 ^ 4) << " ".length() ^ 25 + 28 - -2 + 136;
        SceneObject.constants6[122] = (145 + 117 - 119 + 30 ^ (0x54 ^ 0x15) << " ".length()) << " ".length();
        SceneObject.constants6[123] = 0x2d ^ 0x72;
        SceneObject.constants6[124] = "   ".length() << (0x3b ^ 0x7c ^ (0x7a ^ 0x5b) << " ".length());
    }

    /**
     * Loops here are written as !isAtLeast6(i, length), which means i < length.
     */
    private static boolean isAtLeast6(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isNotNull6(final Object o) {
        return o != null;
    }

    private static boolean isNull6(final Object o) {
        return o == null;
    }

    /**
     * Boolean flags are passed to this and isZero6 as 1 or 0 through a conditional expression.
     */
    private static boolean isNonZero6(final int n) {
        return n != 0;
    }

    private static boolean isZero6(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    /**
     * Used on compare results and on layer, repeat and timeout values; zero counts as not
     * positive.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Used in saveState to decide whether an image is also written to the record store.
     */
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Three-way comparison with the same sign as Long.compare. Example: 3001 against 3000 gives 1,
     * 3000 against 3000 gives 0, so the retry checks fire only when the interval is strictly
     * exceeded.
     */
    private static int compareToTimeout(final long n, final long n2) {
        return n < n2 ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Same comparison as compareToTimeout, used only by pruneStates.
     */
    private static int compareToPruneStale(final long n, final long n2) {
        return n < n2 ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Same comparison again, used only by pruneFrames.
     */
    private static int compareToFrameExpiry(final long n, final long n2) {
        return n < n2 ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Drops all static state. A running networkLoop leaves at its next loop check because loaded2
     * is false, and any update, addTask or parse after this fails on the null tables until
     * cinitclone rebuilds them.
     */
    public static void clears() {
        pageTable = null;
        statesById = null;
        framesById = null;
        loaded2 = false;
        authenticated4 = false;
        messageQueue = null;
        helloSent = false;
        constants6 = null;
    }
}
