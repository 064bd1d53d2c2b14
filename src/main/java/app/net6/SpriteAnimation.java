/*
 * Plays short sprite animations and keeps the data they need in static caches, keyed by the
 * decimal string of an animation id. spawn builds an instance and appends it to
 * NetworkClient2.outgoingQueue. On each onStart tick the instance looks up or requests its frame
 * layout (a RemoteClient2 filled by cacheAnim from server bytes) and its sprite-sheet image (a
 * ServerLink6 filled from a local record or by cacheData), advances one frame, and leaves the
 * queue when its plays or its time run out; dispatch draws the current frame. evictStaleData and
 * evictStaleAnims drop cache entries older than one and ten minutes. runConnectionLoop is a
 * separate blocking loop that connects to a server, checks a reply line, and loads name/value
 * tables, notices and messages from the lines that follow. cinitclone builds every static table
 * after calling initConstants, and clears empties them all again.
 */
package app.net6;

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
 * Each instance is one playing animation at screen position x,y. The per-id layout and image are
 * shared through the static tables, so all instances with the same id reuse one RemoteClient2 and
 * one ServerLink6.
 */
public final class SpriteAnimation extends NetworkClient2 {
    /**
     * Index into animSlots and, as a decimal string, the key into animations and dataEntries. It
     * must lie between 0 and animSlots.length - 1, which is constants[0] = 20. Otherwise onStart
     * throws ArrayIndexOutOfBoundsException, and its catch prints it.
     */
    private short animId;
    /**
     * Image holder for this id, re-read from dataEntries on every onStart tick once the layout
     * exists. dispatch draws nothing while this holder or its image is null.
     */
    private ServerLink6 entry;
    /**
     * Screen anchor for the frame. dispatch adds each part's offsets to it, or subtracts the x
     * offset when the frame is mirrored.
     */
    private int x;
    private int y;
    /**
     * Position in currentAnim().codes. onStart raises it by one each tick and sets it back to 0
     * when a cycle ends and the animation goes on.
     */
    private int frame;
    /**
     * Only the sign is used: above zero draws the frame as stored, while zero or below lays it out
     * mirrored about x.
     */
    private int direction;
    /**
     * Plays left for a non-looping animation with no deadline. constants[1] evaluates to 0, so an
     * instance not set up by spawn starts at 0. spawn overwrites the value, and a negative value
     * given there marks the animation as looping.
     */
    private byte remaining = (byte) SpriteAnimation.constants[1];
    /**
     * Absolute System.currentTimeMillis() deadline, or -1 for none. When a deadline is set,
     * remaining is ignored and the animation repeats until a cycle ends at or after this time.
     */
    private long expiry = 0L;
    /**
     * Holds one RemoteClient2 per id, overwritten from animations on every onStart tick. dispatch
     * and the frame logic therefore see whatever layout onStart last looked up, and instances with
     * the same id share the slot.
     */
    private static RemoteClient2[] animSlots;
    /**
     * Maps the decimal id string to its ServerLink6 image holder. onStart and cacheData fill it,
     * and evictStaleData prunes it.
     */
    private static Hashtable dataEntries;
    /**
     * Maps the decimal id string to its RemoteClient2 layout. onStart first stores an empty
     * placeholder (codes null), cacheAnim replaces it once the server bytes parse, and
     * evictStaleAnims prunes it.
     */
    private static Hashtable animations;
    /**
     * Set by spawn when remaining is negative. A looping instance with no deadline restarts at
     * every cycle end, and onStart never removes it.
     */
    private boolean looping;
    /**
     * runConnectionLoop keeps running while this is true and sets it to false once the server data
     * has been committed. clears also resets it to false.
     */
    public static boolean stopped;
    /**
     * True once the reply line has matched; each new connection clears it first, so every attempt
     * sends the handshake line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of the last line the server sends after a matching reply. Parts
     * are added only after every record line has parsed.
     */
    public static ServerLink7 messages;
    /**
     * Set to true once the handshake line has been written. While it is false, each pass of
     * runConnectionLoop first calls GameCanvas.showBusy.
     */
    public static boolean sendPending;
    /**
     * Filled by initConstants and read by almost every method, including the catch blocks. clears
     * sets it to null.
     */
    private static int[] constants;

    static {
        // Runs when the class is first used. cinitclone then builds the tables, so the static
        // methods work without an explicit setup call.
        Static.regClass(115);
        cinitclone();
    }

    /**
     * Rebuilds all static tables. initConstants has to run first because the slot array's length
     * is constants[0]. Calling this again, for example after clears, drops any cached layouts,
     * images and queued messages.
     */
    public static void cinitclone() {
        initConstants();
        animSlots = new RemoteClient2[constants[0]];
        dataEntries = new Hashtable();
        animations = new Hashtable();
        messages = new ServerLink7();
    }

    /**
     * Creates an instance and appends it to NetworkClient2.outgoingQueue; onStart removes it from
     * that queue when it ends. duration is in seconds: constants[3] is (0x6f^0x12)<<3 = 125<<3 =
     * 1000, so a duration of 5 gives expiry = now + 5000 ms. The product is an int, and since
     * duration is a short it stays within range (32767*1000 = 32,767,000). With no positive
     * duration, remaining decides: negative loops forever, otherwise the animation plays remaining
     * times, at least once.
     */
    public static void spawn(short animId, int x, int y, byte remaining, short duration, int direction) {
        final SpriteAnimation spriteAnimation = new SpriteAnimation();
        spriteAnimation.animId = animId;
        spriteAnimation.x = x;
        spriteAnimation.y = y;
        spriteAnimation.remaining = remaining;
        // A negative count means loop. constants[2] evaluates to 1, so looping becomes true; in
        // the other branch constants[1] is 0 and looping is false.
        if (isNegative((int) spriteAnimation.remaining)) {
            spriteAnimation.looping = (constants[2] != 0);
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
        }
        else {
            spriteAnimation.looping = (constants[1] != 0);
        }
        // Only a positive duration sets a deadline. -1 marks none, and that is the exact value
        // onStart checks for.
        if (isPositive((int) duration)) {
            spriteAnimation.expiry = System.currentTimeMillis() + duration * constants[3];
            "".length();
            if (" ".length() << " ".length() <= 0) {
                return;
            }
        }
        else {
            spriteAnimation.expiry = -1L;
        }
        spriteAnimation.direction = direction;
        // The instance is only registered here; neither the layout nor the image is fetched until
        // its first onStart tick.
        NetworkClient2.outgoingQueue.addElement(spriteAnimation);
    }

    /**
     * Looks the slot up by animId on each call, so a slot that onStart has just replaced is seen
     * at once.
     */
    private RemoteClient2 currentAnim() {
        return animSlots[this.animId];
    }

    /**
     * Draws the current frame only when the layout codes, the image holder and its image all
     * exist; otherwise it draws nothing. codes[frame] picks a frame record in jobs. Each part of
     * that frame names a source rectangle in tasks through byteValues[i] and is placed at offsets
     * shortValues[i], shortValues2[i] from x,y, with one pixel taken off y because constants[2] is
     * 1. Example: with x=100, y=50 and offsets (8,4), the part lands at (108,53) for a positive
     * direction and at (92,53) otherwise.
     */
    @Override
    public final void dispatch(final Graphics2 graphics) {
        if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentAnim().codes)) {
            // The frame number comes through codes, so the same frame record can appear several
            // times in one sequence.
            final NetworkLoader networkLoader = this.currentAnim().jobs[this.currentAnim().codes[this.frame]];
            int i = constants[1];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < ((" ".length() << (" ".length() << " ".length())
                    ^ (0x1e ^ 0x17)) & ("   ".length() ^ (0x1f ^ 0x18) << " ".length() ^ -" ".length()))) {
                return;
            }
            // The part count is taken from shortValues.length. parseAnim allocates shortValues2
            // and byteValues with the same length, so one counter indexes all three.
            for (; !atLeast(i, networkLoader.shortValues.length); i++) {
                final RemoteClient2 currentAnim = this.currentAnim();
                // The task index is a signed byte read by parseAnim, so it has to lie between 0
                // and tasks.length - 1.
                final int index = networkLoader.byteValues[i];
                final RemoteClient4 remoteClient4 = currentAnim.tasks[index];
                // The four task fields give the source region. For a positive direction the code
                // passes constants[1] (0) and constants[0] (20) as the two extra arguments, and
                // adds the x offset.
                if (isPositive(this.direction)) {
                    graphics.drawRegion(this.entry.image, remoteClient4.primaryIndex, remoteClient4.secondaryIndex, remoteClient4.tertiaryIndex, remoteClient4.quaternaryIndex, constants[1], this.x + networkLoader.shortValues[i], this.y + networkLoader.shortValues2[i] - constants[2], constants[0]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    // For direction zero or below, the x offset is subtracted, laying the parts
                    // out mirrored about x. constants[4] (2) and constants[5] (24) are passed in
                    // place of 0 and 20.
                    graphics.drawRegion(this.entry.image, remoteClient4.primaryIndex, remoteClient4.secondaryIndex, remoteClient4.tertiaryIndex, remoteClient4.quaternaryIndex, constants[4], this.x - networkLoader.shortValues[i], this.y + networkLoader.shortValues2[i] - constants[2], constants[5]);
                }
            }
        }
    }

    /**
     * Runs once per tick for a queued instance: it fetches or requests what the animation needs,
     * then advances it. First it refreshes the layout slot, requesting it from the server with
     * code byte 1 if the slot is absent, or again if it is still empty after 3 s. Only once codes
     * exist does it get the image: from a local record if possible, otherwise requested with code
     * byte 0 and retried after 6 s. Until both are present the method returns before advancing, so
     * the frame stays put. Any exception is printed to System.out and that tick is dropped.
     */
    @Override
    public final void onStart() {
        try {
            // Re-read from the table every tick, so a layout stored by cacheAnim, or removed by
            // evictStaleAnims, takes effect on the next tick.
            animSlots[this.animId] = (RemoteClient2) animations.get(String.valueOf(this.animId));
            // First sight of this id. An empty placeholder goes into the table at once so that
            // cacheAnim finds an entry to fill, and lastRun is stamped so the 3 s retry below
            // counts from this request.
            if (isNull(animSlots[this.animId])) {
                animSlots[this.animId] = new RemoteClient2();
                animations.put(String.valueOf(this.animId), animSlots[this.animId]);
                "".length();
                this.currentAnim().lastRun = System.currentTimeMillis();
                // The layout request carries byte constants[2] (1) and the id. The image requests
                // further down carry byte constants[1] (0).
                GameClient.getInstance().sendByteShortB((byte) constants[2], this.animId);
                "".length();
                if (((0x29 ^ 0x3A) & ~(0x9C ^ 0x8F)) != 0x0) {
                    return;
                }
            }
            else if (isNull(this.currentAnim().codes) && isPositive(compareLongs(System.currentTimeMillis() - this.currentAnim().lastRun, 3000L))) {
                // Reached while the placeholder is still empty. compareLongs returns 1 only when
                // more than 3000 ms have passed since lastRun, so the request is repeated at most
                // about every 3 s. Example: with lastRun 10 000 and now 13 000 the difference is
                // 3000, which compares as 0 and waits; at 13 001 the request goes out again.
                this.currentAnim().lastRun = System.currentTimeMillis();
                GameClient.getInstance().sendByteShortB((byte) constants[2], this.animId);
            }
            // The image is looked for only after the layout has arrived, so an id never asks for
            // its image before its layout.
            if (isNotNull(this.currentAnim().codes)) {
                // Re-read each tick, so a holder that evictStaleData removed is rebuilt on the
                // next tick, from the record or by a new request.
                this.entry = (ServerLink6) dataEntries.get(String.valueOf(this.animId));
                if (isNull(this.entry)) {
                    // The holder is stored before the record is read. Later ticks then take the 6
                    // s retry branch instead of reading the record again.
                    this.entry = new ServerLink6();
                    dataEntries.put(String.valueOf(this.animId), this.entry);
                    "".length();
                    final ServerLink6 entry = this.entry;
                    // Builds the two strings handed to StringDecoder.decryptBlowfish. Its result
                    // with the id appended is the record name, built from the same arrays that
                    // cacheData uses to store under.
                    final byte[] bytes = new byte[constants[6]];
                    bytes[constants[1]] = (byte) constants[1];
                    bytes[constants[2]] = (byte) constants[7];
                    bytes[constants[4]] = (byte) constants[1];
                    bytes[constants[8]] = (byte) constants[9];
                    bytes[constants[10]] = (byte) constants[1];
                    bytes[constants[11]] = (byte) constants[12];
                    bytes[constants[13]] = (byte) constants[1];
                    bytes[constants[14]] = (byte) constants[15];
                    bytes[constants[16]] = (byte) constants[1];
                    bytes[constants[17]] = (byte) constants[18];
                    bytes[constants[19]] = (byte) constants[1];
                    bytes[constants[20]] = (byte) constants[21];
                    bytes[constants[22]] = (byte) constants[1];
                    bytes[constants[23]] = (byte) constants[24];
                    bytes[constants[25]] = (byte) constants[1];
                    bytes[constants[26]] = (byte) constants[27];
                    final String bytesToChars = StringDecoder.bytesToChars(bytes);
                    final byte[] array = new byte[constants[12]];
                    array[constants[1]] = (byte) constants[1];
                    array[constants[2]] = (byte) constants[28];
                    array[constants[4]] = (byte) constants[1];
                    array[constants[8]] = (byte) constants[29];
                    array[constants[10]] = (byte) constants[1];
                    array[constants[11]] = (byte) constants[18];
                    array[constants[13]] = (byte) constants[1];
                    array[constants[14]] = (byte) constants[30];
                    array[constants[16]] = (byte) constants[1];
                    array[constants[17]] = (byte) constants[31];
                    array[constants[19]] = (byte) constants[1];
                    array[constants[20]] = (byte) constants[21];
                    array[constants[22]] = (byte) constants[1];
                    array[constants[23]] = (byte) constants[32];
                    array[constants[25]] = (byte) constants[1];
                    array[constants[26]] = (byte) constants[33];
                    array[constants[6]] = (byte) constants[1];
                    array[constants[34]] = (byte) constants[35];
                    array[constants[36]] = (byte) constants[1];
                    array[constants[37]] = (byte) constants[38];
                    array[constants[0]] = (byte) constants[1];
                    array[constants[39]] = (byte) constants[40];
                    array[constants[41]] = (byte) constants[1];
                    array[constants[42]] = (byte) constants[43];
                    array[constants[5]] = (byte) constants[1];
                    array[constants[44]] = (byte) constants[45];
                    array[constants[46]] = (byte) constants[1];
                    array[constants[47]] = (byte) constants[48];
                    array[constants[49]] = (byte) constants[1];
                    array[constants[50]] = (byte) constants[51];
                    array[constants[52]] = (byte) constants[1];
                    array[constants[53]] = (byte) constants[54];
                    array[constants[55]] = (byte) constants[1];
                    array[constants[56]] = (byte) constants[57];
                    array[constants[58]] = (byte) constants[1];
                    array[constants[59]] = (byte) constants[60];
                    array[constants[61]] = (byte) constants[1];
                    array[constants[62]] = (byte) constants[63];
                    array[constants[64]] = (byte) constants[1];
                    array[constants[65]] = (byte) constants[66];
                    array[constants[67]] = (byte) constants[1];
                    array[constants[68]] = (byte) constants[33];
                    array[constants[69]] = (byte) constants[1];
                    array[constants[40]] = (byte) constants[70];
                    array[constants[71]] = (byte) constants[1];
                    array[constants[72]] = (byte) constants[73];
                    array[constants[74]] = (byte) constants[1];
                    array[constants[75]] = (byte) constants[73];
                    // RecordSync.loadRecord reads the stored bytes, and Checksum.toImage turns
                    // them into the image. If the image comes back null, the server is asked
                    // instead.
                    entry.image = Checksum.toImage(RecordSync.loadRecord(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(bytesToChars, StringDecoder.bytesToChars(array))).append(this.animId))));
                    if (isNull(this.entry.image)) {
                        // lastConnectTime is stamped so that the 6 s retry below counts from this
                        // request.
                        this.entry.lastConnectTime = System.currentTimeMillis();
                        GameClient.getInstance().sendByteShortB((byte) constants[1], this.animId);
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                            return;
                        }
                    }
                }
                else if (isNull(this.entry.image) && isPositive(compareLongs(System.currentTimeMillis() - this.entry.lastConnectTime, 6000L))) {
                    // Image still missing. compareLongs gives 1 only after more than 6000 ms since
                    // the last request, so the image is requested again at most about every 6 s.
                    // Unlike a fresh holder, the record is not read again.
                    this.entry.lastConnectTime = System.currentTimeMillis();
                    GameClient.getInstance().sendByteShortB((byte) constants[1], this.animId);
                }
            }
            // Nothing can play yet. The frame is left unchanged until layout and image are both
            // present.
            if (!isNotNull(this.entry) || !isNotNull(this.entry.image) || !isNotNull(this.currentAnim().codes)) {
                return;
            }
            // Advances by one because constants[2] is 1. Reaching codes.length ends a cycle.
            this.frame += constants[2];
            if (atLeast(this.frame, this.currentAnim().codes.length)) {
                // compareLongs returns 0 only when expiry is exactly -1, meaning no deadline. In
                // that case the play count or the looping flag decides what happens next.
                if (!isNonZero(compareLongs(this.expiry, -1L))) {
                    if (isZero(this.looping ? 1 : 0)) {
                        // One play is used up. With remaining 3, the cycle ends go 3→2 restart,
                        // 2→1 restart, 1→0 remove, which gives three plays. A remaining of 0
                        // becomes -1 and is removed after one play.
                        this.remaining -= (byte) constants[2];
                        if (isNotPositive((int) this.remaining)) {
                            // Leaving the queue ends the animation. frame stays at codes.length,
                            // and createdAt is still refreshed below.
                            NetworkClient2.outgoingQueue.removeElement(this);
                            "".length();
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                        else {
                            this.frame = constants[1];
                        }
                    }
                    else {
                        // Looping with no deadline always restarts at frame 0 and never ends here.
                        this.frame = constants[1];
                    }
                }
                else if (isNotPositive(compareLongs(this.expiry - System.currentTimeMillis(), 0L))) {
                    // A deadline is set, but it is checked only when a cycle ends, so the
                    // animation can run past expiry by up to one cycle. Example: with expiry 20
                    // 000, a cycle ending at 19 990 restarts; the next end at 20 150 gives -150,
                    // which is at or below 0, so the instance is removed.
                    NetworkClient2.outgoingQueue.removeElement(this);
                    "".length();
                    "".length();
                    if (" ".length() << " ".length() <= (((0xbb ^ 0x94) << " ".length() ^ (0x78 ^ 0x21)) & ((0x29
                            ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 92 - 162 + 98
                            ^ -" ".length()))) {
                        return;
                    }
                }
                else {
                    // Deadline not reached yet, so the next cycle starts from frame 0.
                    this.frame = constants[1];
                    "".length();
                    if (-(100 + 23 - 23 + 31 ^ (0x4b ^ 8) << " ".length()) >= 0) {
                        return;
                    }
                }
            }
            // Marks the image holder as used on this tick. evictStaleData drops holders whose
            // createdAt is more than 60 s old, so the image of an animation that keeps playing
            // stays cached.
            this.entry.createdAt = System.currentTimeMillis();
        }
        catch (Exception ex) {
            // Failures are not rethrown. The message, a decoded prefix plus the exception text,
            // goes to System.out, and the next tick starts again from the top.
            final PrintStream out = System.out;
            final byte[] bytes2 = new byte[constants[6]];
            bytes2[constants[1]] = (byte) constants[1];
            bytes2[constants[2]] = (byte) constants[15];
            bytes2[constants[4]] = (byte) constants[1];
            bytes2[constants[8]] = (byte) constants[28];
            bytes2[constants[10]] = (byte) constants[1];
            bytes2[constants[11]] = (byte) constants[29];
            bytes2[constants[13]] = (byte) constants[1];
            bytes2[constants[14]] = (byte) constants[12];
            bytes2[constants[16]] = (byte) constants[1];
            bytes2[constants[17]] = (byte) constants[27];
            bytes2[constants[19]] = (byte) constants[1];
            bytes2[constants[20]] = (byte) constants[76];
            bytes2[constants[22]] = (byte) constants[1];
            bytes2[constants[23]] = (byte) constants[60];
            bytes2[constants[25]] = (byte) constants[1];
            bytes2[constants[26]] = (byte) constants[77];
            final String bytesToChars2 = StringDecoder.bytesToChars(bytes2);
            final byte[] array2 = new byte[constants[78]];
            array2[constants[1]] = (byte) constants[1];
            array2[constants[2]] = (byte) constants[79];
            array2[constants[4]] = (byte) constants[1];
            array2[constants[8]] = (byte) constants[21];
            array2[constants[10]] = (byte) constants[1];
            array2[constants[11]] = (byte) constants[43];
            array2[constants[13]] = (byte) constants[1];
            array2[constants[14]] = (byte) constants[80];
            array2[constants[16]] = (byte) constants[1];
            array2[constants[17]] = (byte) constants[81];
            array2[constants[19]] = (byte) constants[1];
            array2[constants[20]] = (byte) constants[82];
            array2[constants[22]] = (byte) constants[1];
            array2[constants[23]] = (byte) constants[38];
            array2[constants[25]] = (byte) constants[1];
            array2[constants[26]] = (byte) constants[54];
            array2[constants[6]] = (byte) constants[1];
            array2[constants[34]] = (byte) constants[70];
            array2[constants[36]] = (byte) constants[1];
            array2[constants[37]] = (byte) constants[83];
            array2[constants[0]] = (byte) constants[1];
            array2[constants[39]] = (byte) constants[51];
            array2[constants[41]] = (byte) constants[1];
            array2[constants[42]] = (byte) constants[79];
            array2[constants[5]] = (byte) constants[1];
            array2[constants[44]] = (byte) constants[51];
            array2[constants[46]] = (byte) constants[1];
            array2[constants[47]] = (byte) constants[30];
            array2[constants[49]] = (byte) constants[1];
            array2[constants[50]] = (byte) constants[40];
            array2[constants[52]] = (byte) constants[1];
            array2[constants[53]] = (byte) constants[84];
            array2[constants[55]] = (byte) constants[1];
            array2[constants[56]] = (byte) constants[79];
            array2[constants[58]] = (byte) constants[1];
            array2[constants[59]] = (byte) constants[85];
            array2[constants[61]] = (byte) constants[1];
            array2[constants[62]] = (byte) constants[63];
            array2[constants[64]] = (byte) constants[1];
            array2[constants[65]] = (byte) constants[29];
            array2[constants[67]] = (byte) constants[1];
            array2[constants[68]] = (byte) constants[45];
            array2[constants[69]] = (byte) constants[1];
            array2[constants[40]] = (byte) constants[15];
            array2[constants[71]] = (byte) constants[1];
            array2[constants[72]] = (byte) constants[86];
            array2[constants[74]] = (byte) constants[1];
            array2[constants[75]] = (byte) constants[87];
            array2[constants[12]] = (byte) constants[1];
            array2[constants[76]] = (byte) constants[88];
            array2[constants[9]] = (byte) constants[1];
            array2[constants[29]] = (byte) constants[27];
            array2[constants[77]] = (byte) constants[1];
            array2[constants[27]] = (byte) constants[30];
            array2[constants[15]] = (byte) constants[1];
            array2[constants[18]] = (byte) constants[89];
            array2[constants[90]] = (byte) constants[1];
            array2[constants[28]] = (byte) constants[15];
            array2[constants[91]] = (byte) constants[1];
            array2[constants[92]] = (byte) constants[85];
            array2[constants[93]] = (byte) constants[1];
            array2[constants[73]] = (byte) constants[94];
            array2[constants[95]] = (byte) constants[1];
            array2[constants[96]] = (byte) constants[94];
            out.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(bytesToChars2, StringDecoder.bytesToChars(array2))).append(ex.toString())));
        }
    }

    /**
     * Stores the layout bytes the server sent for id n. It reads the entry that onStart placed in
     * animations, so that placeholder must already exist. An entry whose codes are already set is
     * kept, and the new bytes are ignored. If parsing fails the empty placeholder stays, and
     * onStart asks again after 3 s.
     */
    public static void cacheAnim(final short n, final byte[] array) {
        if (isNull(((RemoteClient2) animations.get(String.valueOf(n))).codes)) {
            new RemoteClient2();
            // parseAnim returns null for any malformed input, and then nothing is stored.
            final RemoteClient2 remoteClient2 = parseAnim(n, array);
            if (isNotNull(remoteClient2)) {
                // Replaces the placeholder in the table. animSlots still points at the placeholder
                // until onStart re-reads the table on its next tick.
                animations.put(String.valueOf(n), remoteClient2);
            }
            "".length();
        }
    }

    /**
     * Decodes a layout in the big-endian order DataInputStream reads. First comes a signed byte
     * task count, then per task one skipped byte and four unsigned bytes. Next, a signed short
     * frame count, then per frame a signed byte part count followed by that many (short, short,
     * byte) triples. Last, a short count and that many shorts for codes. Example: one task, one
     * one-part frame and one code take 1+5+2+1+5+2+2 = 18 bytes. Negative counts or too few bytes
     * throw, and the catch turns that into null; bytes left over are ignored.
     */
    private static RemoteClient2 parseAnim(final short n, final byte[] array) {
        try {
            final RemoteClient2 remoteClient2 = new RemoteClient2();
            final ByteArrayInputStream stream = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(stream);
            // The count is a signed byte, so there can be at most 127 tasks. A negative count
            // throws NegativeArraySizeException.
            remoteClient2.tasks = new RemoteClient4[dataInputStream.readByte()];
            int i = constants[1];
            "".length();
            if (" ".length() == 0) {
                return null;
            }
            for (; !atLeast(i, remoteClient2.tasks.length); i++) {
                remoteClient2.tasks[i] = new RemoteClient4();
                // The first byte of each task record is read and discarded, but it still has to be
                // present.
                dataInputStream.readByte();
                "".length();
                // Unsigned reads give 0 to 255 for each of the four region values used by
                // dispatch.
                remoteClient2.tasks[i].primaryIndex = dataInputStream.readUnsignedByte();
                remoteClient2.tasks[i].secondaryIndex = dataInputStream.readUnsignedByte();
                remoteClient2.tasks[i].tertiaryIndex = dataInputStream.readUnsignedByte();
                remoteClient2.tasks[i].quaternaryIndex = dataInputStream.readUnsignedByte();
            }
            // The frame count is a signed short, allowing up to 32767 frame records.
            remoteClient2.jobs = new NetworkLoader[dataInputStream.readShort()];
            int j = constants[1];
            "".length();
            if (-" ".length() != -" ".length()) {
                return null;
            }
            for (; !atLeast(j, remoteClient2.jobs.length); j++) {
                remoteClient2.jobs[j] = new NetworkLoader();
                // All three arrays get the same length, so dispatch can walk them with one index.
                // A negative count throws and ends the parse.
                final byte count = dataInputStream.readByte();
                remoteClient2.jobs[j].shortValues = new short[count];
                remoteClient2.jobs[j].shortValues2 = new short[count];
                remoteClient2.jobs[j].byteValues = new byte[count];
                int k = constants[1];
                "".length();
                if (null != null) {
                    return null;
                }
                for (; !atLeast(k, count); k++) {
                    remoteClient2.jobs[j].shortValues[k] = dataInputStream.readShort();
                    remoteClient2.jobs[j].shortValues2[k] = dataInputStream.readShort();
                    remoteClient2.jobs[j].byteValues[k] = dataInputStream.readByte();
                }
            }
            // Each code is a frame number that dispatch uses as an index into jobs.
            final short codeCount = dataInputStream.readShort();
            remoteClient2.codes = new short[codeCount];
            int l = constants[1];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == 0) {
                return null;
            }
            for (; !atLeast(l, codeCount); l++) {
                remoteClient2.codes[l] = dataInputStream.readShort();
            }
            // Only a fully read layout is returned. Elsewhere in the class, a non-null codes is
            // what counts as a ready layout.
            return remoteClient2;
        }
        catch (Exception ex) {
            // Covers the EOFException from a short buffer as well as negative array sizes.
            return null;
        }
    }

    /**
     * Stores the sprite-sheet bytes the server sent for id n. A holder is created if none exists,
     * and the image is replaced even if one was already set. Unless MainMidlet.flags equals
     * constants[2] (1), the raw bytes are also written to a record under the name onStart reads,
     * so a later load can skip the server request.
     */
    public static void cacheData(final short n, final byte[] array) {
        ServerLink6 serverLink6;
        if (isNull(serverLink6 = (ServerLink6) dataEntries.get(String.valueOf(n)))) {
            serverLink6 = new ServerLink6();
            dataEntries.put(String.valueOf(n), serverLink6);
            "".length();
        }
        serverLink6.image = Checksum.toImage(array);
        // With flags equal to 1, nothing is written and the image exists only in memory until
        // evicted.
        if (notEqual(MainMidlet.flags, constants[2])) {
            // Built from the same values as the arrays in onStart, so both methods produce the
            // same record-name prefix before the id is appended.
            final byte[] bytes = new byte[constants[6]];
            bytes[constants[1]] = (byte) constants[1];
            bytes[constants[2]] = (byte) constants[7];
            bytes[constants[4]] = (byte) constants[1];
            bytes[constants[8]] = (byte) constants[9];
            bytes[constants[10]] = (byte) constants[1];
            bytes[constants[11]] = (byte) constants[12];
            bytes[constants[13]] = (byte) constants[1];
            bytes[constants[14]] = (byte) constants[15];
            bytes[constants[16]] = (byte) constants[1];
            bytes[constants[17]] = (byte) constants[18];
            bytes[constants[19]] = (byte) constants[1];
            bytes[constants[20]] = (byte) constants[21];
            bytes[constants[22]] = (byte) constants[1];
            bytes[constants[23]] = (byte) constants[24];
            bytes[constants[25]] = (byte) constants[1];
            bytes[constants[26]] = (byte) constants[27];
            final String bytesToChars = StringDecoder.bytesToChars(bytes);
            final byte[] array2 = new byte[constants[12]];
            array2[constants[1]] = (byte) constants[1];
            array2[constants[2]] = (byte) constants[28];
            array2[constants[4]] = (byte) constants[1];
            array2[constants[8]] = (byte) constants[29];
            array2[constants[10]] = (byte) constants[1];
            array2[constants[11]] = (byte) constants[18];
            array2[constants[13]] = (byte) constants[1];
            array2[constants[14]] = (byte) constants[30];
            array2[constants[16]] = (byte) constants[1];
            array2[constants[17]] = (byte) constants[31];
            array2[constants[19]] = (byte) constants[1];
            array2[constants[20]] = (byte) constants[21];
            array2[constants[22]] = (byte) constants[1];
            array2[constants[23]] = (byte) constants[32];
            array2[constants[25]] = (byte) constants[1];
            array2[constants[26]] = (byte) constants[33];
            array2[constants[6]] = (byte) constants[1];
            array2[constants[34]] = (byte) constants[35];
            array2[constants[36]] = (byte) constants[1];
            array2[constants[37]] = (byte) constants[38];
            array2[constants[0]] = (byte) constants[1];
            array2[constants[39]] = (byte) constants[40];
            array2[constants[41]] = (byte) constants[1];
            array2[constants[42]] = (byte) constants[43];
            array2[constants[5]] = (byte) constants[1];
            array2[constants[44]] = (byte) constants[45];
            array2[constants[46]] = (byte) constants[1];
            array2[constants[47]] = (byte) constants[48];
            array2[constants[49]] = (byte) constants[1];
            array2[constants[50]] = (byte) constants[51];
            array2[constants[52]] = (byte) constants[1];
            array2[constants[53]] = (byte) constants[54];
            array2[constants[55]] = (byte) constants[1];
            array2[constants[56]] = (byte) constants[57];
            array2[constants[58]] = (byte) constants[1];
            array2[constants[59]] = (byte) constants[60];
            array2[constants[61]] = (byte) constants[1];
            array2[constants[62]] = (byte) constants[63];
            array2[constants[64]] = (byte) constants[1];
            array2[constants[65]] = (byte) constants[66];
            array2[constants[67]] = (byte) constants[1];
            array2[constants[68]] = (byte) constants[33];
            array2[constants[69]] = (byte) constants[1];
            array2[constants[40]] = (byte) constants[70];
            array2[constants[71]] = (byte) constants[1];
            array2[constants[72]] = (byte) constants[73];
            array2[constants[74]] = (byte) constants[1];
            array2[constants[75]] = (byte) constants[73];
            // The raw bytes are stored rather than the image; onStart rebuilds the image through
            // loadRecord and Checksum.toImage.
            RecordSync.storeRecord(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(bytesToChars, StringDecoder.bytesToChars(array2))).append(n)), array);
        }
    }

    /**
     * Drops image holders whose createdAt is more than 60 000 ms old. onStart refreshes createdAt
     * on every tick that has both layout and image, so holders of playing animations survive.
     * Example: with createdAt 100 000 and now 160 001 the age is 60 001, so the holder is removed;
     * an age of exactly 60 000 is kept. Any exception stops the sweep early and is swallowed, and
     * a removed id is rebuilt by its next onStart tick.
     */
    public static void evictStaleData() {
        try {
            final Enumeration keys = dataEntries.keys();
            "".length();
            if (" ".length() << " ".length() == (((0x48 ^ 0x6F) << " ".length() ^ (0xE0 ^ 0xBB)) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6C ^ 0x69) ^ -" ".length()))) {
                return;
            }
            while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String) keys.nextElement();
                final ServerLink6 serverLink6 = (ServerLink6) dataEntries.get(s);
                // compareDataAge returns 1 only for an age strictly above the limit.
                if (isPositive(compareDataAge(System.currentTimeMillis() - serverLink6.createdAt, 60000L))) {
                    dataEntries.remove(s);
                    "".length();
                }
            }
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() << " ".length() == 0) {
            return;
        }
    }

    /**
     * Drops layouts whose startedAt is more than 600 000 ms (ten minutes) old, using the same
     * strict comparison as evictStaleData. startedAt is not updated anywhere in this class. A
     * removed id gets a new placeholder and a fresh request on its next onStart tick, since
     * onStart re-reads the table every time.
     */
    public static void evictStaleAnims() {
        try {
            final Enumeration keys = animations.keys();
            "".length();
            if ("   ".length() < ((0xE9 ^ 0xB4) & ~(0x26 ^ 0x7B))) {
                return;
            }
            while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String) keys.nextElement();
                final RemoteClient2 remoteClient2 = (RemoteClient2) animations.get(s);
                if (isPositive(compareAnimAge(System.currentTimeMillis() - remoteClient2.startedAt, 600000L))) {
                    animations.remove(s);
                    "".length();
                }
            }
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() << " ".length() <= -" ".length()) {
            return;
        }
    }

    // Retries the server handshake every few seconds until the server data has been loaded.
    public static void runConnectionLoop() {
        // Blocks the calling thread. Each pass sleeps 3120 ms, opens one socket, sends
        // MainScreen.handshake and expects a fixed reply line. On a match it reads, in order, a
        // notice line, a count, that many lines, and three more lines; it then commits the parsed
        // tables and clears stopped so the loop ends. A different reply shows the server's next
        // line as status, and any failure is printed or shown before the next try.
        try {
            "".length();
            if (null != null) {
                return;
            }
            // Runs while stopped is true. If stopped is false on entry, the method returns without
            // ever connecting.
            while (!isZero(stopped ? 1 : 0)) {
                try {
                    // showBusy is called only until the first handshake has been written; later
                    // retries skip it.
                    if (isZero(sendPending ? 1 : 0)) {
                        GameCanvas.showBusy();
                    }
                    // The pause also comes before the first attempt, so the first connection
                    // starts about 3 s after the call.
                    Thread.sleep(3120L);
                    // Builds the two strings whose decryptBlowfish result is passed as the first
                    // argument to GameLoader.openSocket, with constants[100] as the second.
                    final byte[] bytes = new byte[constants[6]];
                    bytes[constants[1]] = (byte) constants[1];
                    bytes[constants[2]] = (byte) constants[18];
                    bytes[constants[4]] = (byte) constants[1];
                    bytes[constants[8]] = (byte) constants[9];
                    bytes[constants[10]] = (byte) constants[1];
                    bytes[constants[11]] = (byte) constants[18];
                    bytes[constants[13]] = (byte) constants[1];
                    bytes[constants[14]] = (byte) constants[21];
                    bytes[constants[16]] = (byte) constants[1];
                    bytes[constants[17]] = (byte) constants[7];
                    bytes[constants[19]] = (byte) constants[1];
                    bytes[constants[20]] = (byte) constants[29];
                    bytes[constants[22]] = (byte) constants[1];
                    bytes[constants[23]] = (byte) constants[15];
                    bytes[constants[25]] = (byte) constants[1];
                    bytes[constants[26]] = (byte) constants[9];
                    final String bytesToChars = StringDecoder.bytesToChars(bytes);
                    final byte[] array = new byte[constants[12]];
                    array[constants[1]] = (byte) constants[1];
                    array[constants[2]] = (byte) constants[85];
                    array[constants[4]] = (byte) constants[1];
                    array[constants[8]] = (byte) constants[45];
                    array[constants[10]] = (byte) constants[1];
                    array[constants[11]] = (byte) constants[97];
                    array[constants[13]] = (byte) constants[1];
                    array[constants[14]] = (byte) constants[38];
                    array[constants[16]] = (byte) constants[1];
                    array[constants[17]] = (byte) constants[98];
                    array[constants[19]] = (byte) constants[1];
                    array[constants[20]] = (byte) constants[85];
                    array[constants[22]] = (byte) constants[1];
                    array[constants[23]] = (byte) constants[30];
                    array[constants[25]] = (byte) constants[1];
                    array[constants[26]] = (byte) constants[51];
                    array[constants[6]] = (byte) constants[1];
                    array[constants[34]] = (byte) constants[43];
                    array[constants[36]] = (byte) constants[1];
                    array[constants[37]] = (byte) constants[99];
                    array[constants[0]] = (byte) constants[1];
                    array[constants[39]] = (byte) constants[38];
                    array[constants[41]] = (byte) constants[1];
                    array[constants[42]] = (byte) constants[18];
                    array[constants[5]] = (byte) constants[1];
                    array[constants[44]] = (byte) constants[35];
                    array[constants[46]] = (byte) constants[1];
                    array[constants[47]] = (byte) constants[63];
                    array[constants[49]] = (byte) constants[1];
                    array[constants[50]] = (byte) constants[54];
                    array[constants[52]] = (byte) constants[1];
                    array[constants[53]] = (byte) constants[77];
                    array[constants[55]] = (byte) constants[1];
                    array[constants[56]] = (byte) constants[38];
                    array[constants[58]] = (byte) constants[1];
                    array[constants[59]] = (byte) constants[83];
                    array[constants[61]] = (byte) constants[1];
                    array[constants[62]] = (byte) constants[33];
                    array[constants[64]] = (byte) constants[1];
                    array[constants[65]] = (byte) constants[57];
                    array[constants[67]] = (byte) constants[1];
                    array[constants[68]] = (byte) constants[90];
                    array[constants[69]] = (byte) constants[1];
                    array[constants[40]] = (byte) constants[38];
                    array[constants[71]] = (byte) constants[1];
                    array[constants[72]] = (byte) constants[73];
                    array[constants[74]] = (byte) constants[1];
                    array[constants[75]] = (byte) constants[73];
                    final String s = StringDecoder.decryptBlowfish(bytesToChars, StringDecoder.bytesToChars(array));
                    final int n = constants[100];
                    try {
                        // primary keeps the first failure, so a different later one, such as from
                        // closing the socket, is attached to it instead of replacing it.
                        Throwable primary = null;
                        try {
                            // A new socket is opened on every pass; nothing from a previous
                            // attempt is reused.
                            final Socket openSocket = GameLoader.openSocket(s, n);
                            // Leaving this block normally or by break goes to the close below and
                            // then on to the next pass. An exception closes the socket in the
                            // catch and is rethrown.
                            session: {
                                try {
                                    final OutputStream outputStream = openSocket.getOutputStream();
                                    // Autoflush is on (constants[2] is 1), so println sends the
                                    // handshake line immediately.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                    final InputStream inputStream = openSocket.getInputStream();
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // Each new connection starts unauthenticated, so the handshake
                                    // goes out on every attempt, a retry after a failed parse
                                    // included.
                                    authenticated = (constants[1] != 0);
                                    if (isZero(authenticated ? 1 : 0)) {
                                        printWriter.println(MainScreen.handshake);
                                        sendPending = (constants[2] != 0);
                                    }
                                    // readLine returns null if the server closes first. trim then
                                    // throws, and the outer catch shows a status before the next
                                    // pass.
                                    final String trim = bufferedReader.readLine().trim();
                                    // These two arrays decode to the reply that counts as success.
                                    final byte[] bytes2 = new byte[constants[6]];
                                    bytes2[constants[1]] = (byte) constants[1];
                                    bytes2[constants[2]] = (byte) constants[15];
                                    bytes2[constants[4]] = (byte) constants[1];
                                    bytes2[constants[8]] = (byte) constants[60];
                                    bytes2[constants[10]] = (byte) constants[1];
                                    bytes2[constants[11]] = (byte) constants[90];
                                    bytes2[constants[13]] = (byte) constants[1];
                                    bytes2[constants[14]] = (byte) constants[15];
                                    bytes2[constants[16]] = (byte) constants[1];
                                    bytes2[constants[17]] = (byte) constants[60];
                                    bytes2[constants[19]] = (byte) constants[1];
                                    bytes2[constants[20]] = (byte) constants[9];
                                    bytes2[constants[22]] = (byte) constants[1];
                                    bytes2[constants[23]] = (byte) constants[18];
                                    bytes2[constants[25]] = (byte) constants[1];
                                    bytes2[constants[26]] = (byte) constants[29];
                                    final String bytesToChars2 = StringDecoder.bytesToChars(bytes2);
                                    final byte[] array2 = new byte[constants[5]];
                                    array2[constants[1]] = (byte) constants[1];
                                    array2[constants[2]] = (byte) constants[35];
                                    array2[constants[4]] = (byte) constants[1];
                                    array2[constants[8]] = (byte) constants[101];
                                    array2[constants[10]] = (byte) constants[1];
                                    array2[constants[11]] = (byte) constants[102];
                                    array2[constants[13]] = (byte) constants[1];
                                    array2[constants[14]] = (byte) constants[103];
                                    array2[constants[16]] = (byte) constants[1];
                                    array2[constants[17]] = (byte) constants[102];
                                    array2[constants[19]] = (byte) constants[1];
                                    array2[constants[20]] = (byte) constants[84];
                                    array2[constants[22]] = (byte) constants[1];
                                    array2[constants[23]] = (byte) constants[104];
                                    array2[constants[25]] = (byte) constants[1];
                                    array2[constants[26]] = (byte) constants[79];
                                    array2[constants[6]] = (byte) constants[1];
                                    array2[constants[34]] = (byte) constants[32];
                                    array2[constants[36]] = (byte) constants[1];
                                    array2[constants[37]] = (byte) constants[38];
                                    array2[constants[0]] = (byte) constants[1];
                                    array2[constants[39]] = (byte) constants[57];
                                    array2[constants[41]] = (byte) constants[1];
                                    array2[constants[42]] = (byte) constants[73];
                                    // Exact, case-sensitive match after trimming, so only
                                    // whitespace around the reply is tolerated.
                                    authenticated = trim.equals(StringDecoder.decryptBlowfish(bytesToChars2, StringDecoder.bytesToChars(array2)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // The first line after the reply becomes the first of the
                                        // three notice entries.
                                        final String line = bufferedReader.readLine();
                                        // A count that is not a number throws
                                        // NumberFormatException; the outer catch reports it, and
                                        // stopped stays true so the loop retries.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer sb = new StringBuffer();
                                        int i = constants[1];
                                        "".length();
                                        if (-" ".length() > " ".length() << " ".length()) {
                                            return;
                                        }
                                        // Joins lineCount lines into one notice, appending a
                                        // decoded string after each line. With a count of 0 or
                                        // less the block notice is empty.
                                        for (; !atLeast(i, lineCount); i++) {
                                            final StringBuffer sb2 = sb.append(bufferedReader.readLine());
                                            final byte[] bytes4 = new byte[constants[6]];
                                            bytes4[constants[1]] = (byte) constants[1];
                                            bytes4[constants[2]] = (byte) constants[12];
                                            bytes4[constants[4]] = (byte) constants[1];
                                            bytes4[constants[8]] = (byte) constants[76];
                                            bytes4[constants[10]] = (byte) constants[1];
                                            bytes4[constants[11]] = (byte) constants[60];
                                            bytes4[constants[13]] = (byte) constants[1];
                                            bytes4[constants[14]] = (byte) constants[105];
                                            bytes4[constants[16]] = (byte) constants[1];
                                            bytes4[constants[17]] = (byte) constants[77];
                                            bytes4[constants[19]] = (byte) constants[1];
                                            bytes4[constants[20]] = (byte) constants[18];
                                            bytes4[constants[22]] = (byte) constants[1];
                                            bytes4[constants[23]] = (byte) constants[76];
                                            bytes4[constants[25]] = (byte) constants[1];
                                            bytes4[constants[26]] = (byte) constants[28];
                                            final String bytesToChars3 = StringDecoder.bytesToChars(bytes4);
                                            final byte[] array3 = new byte[constants[5]];
                                            array3[constants[1]] = (byte) constants[1];
                                            array3[constants[2]] = (byte) constants[106];
                                            array3[constants[4]] = (byte) constants[1];
                                            array3[constants[8]] = (byte) constants[107];
                                            array3[constants[10]] = (byte) constants[1];
                                            array3[constants[11]] = (byte) constants[7];
                                            array3[constants[13]] = (byte) constants[1];
                                            array3[constants[14]] = (byte) constants[108];
                                            array3[constants[16]] = (byte) constants[1];
                                            array3[constants[17]] = (byte) constants[18];
                                            array3[constants[19]] = (byte) constants[1];
                                            array3[constants[20]] = (byte) constants[83];
                                            array3[constants[22]] = (byte) constants[1];
                                            array3[constants[23]] = (byte) constants[54];
                                            array3[constants[25]] = (byte) constants[1];
                                            array3[constants[26]] = (byte) constants[98];
                                            array3[constants[6]] = (byte) constants[1];
                                            array3[constants[34]] = (byte) constants[80];
                                            array3[constants[36]] = (byte) constants[1];
                                            array3[constants[37]] = (byte) constants[9];
                                            array3[constants[0]] = (byte) constants[1];
                                            array3[constants[39]] = (byte) constants[109];
                                            array3[constants[41]] = (byte) constants[1];
                                            array3[constants[42]] = (byte) constants[73];
                                            sb2.append(StringDecoder.decryptBlowfish(bytesToChars3, StringDecoder.bytesToChars(array3)));
                                            "".length();
                                        }
                                        // line2 becomes the third notice entry, line3 holds the
                                        // records, and line4 holds the messages.
                                        final String line2 = bufferedReader.readLine();
                                        final String line3 = bufferedReader.readLine();
                                        final String line4 = bufferedReader.readLine();
                                        final byte[] bytes5 = new byte[constants[6]];
                                        bytes5[constants[1]] = (byte) constants[1];
                                        bytes5[constants[2]] = (byte) constants[7];
                                        bytes5[constants[4]] = (byte) constants[1];
                                        bytes5[constants[8]] = (byte) constants[12];
                                        bytes5[constants[10]] = (byte) constants[1];
                                        bytes5[constants[11]] = (byte) constants[29];
                                        bytes5[constants[13]] = (byte) constants[1];
                                        bytes5[constants[14]] = (byte) constants[27];
                                        bytes5[constants[16]] = (byte) constants[1];
                                        bytes5[constants[17]] = (byte) constants[12];
                                        bytes5[constants[19]] = (byte) constants[1];
                                        bytes5[constants[20]] = (byte) constants[9];
                                        bytes5[constants[22]] = (byte) constants[1];
                                        bytes5[constants[23]] = (byte) constants[24];
                                        bytes5[constants[25]] = (byte) constants[1];
                                        bytes5[constants[26]] = (byte) constants[77];
                                        final String bytesToChars4 = StringDecoder.bytesToChars(bytes5);
                                        final byte[] array4 = new byte[constants[5]];
                                        array4[constants[1]] = (byte) constants[1];
                                        array4[constants[2]] = (byte) constants[29];
                                        array4[constants[4]] = (byte) constants[1];
                                        array4[constants[8]] = (byte) constants[35];
                                        array4[constants[10]] = (byte) constants[1];
                                        array4[constants[11]] = (byte) constants[86];
                                        array4[constants[13]] = (byte) constants[1];
                                        array4[constants[14]] = (byte) constants[98];
                                        array4[constants[16]] = (byte) constants[1];
                                        array4[constants[17]] = (byte) constants[43];
                                        array4[constants[19]] = (byte) constants[1];
                                        array4[constants[20]] = (byte) constants[29];
                                        array4[constants[22]] = (byte) constants[1];
                                        array4[constants[23]] = (byte) constants[85];
                                        array4[constants[25]] = (byte) constants[1];
                                        array4[constants[26]] = (byte) constants[51];
                                        array4[constants[6]] = (byte) constants[1];
                                        array4[constants[34]] = (byte) constants[27];
                                        array4[constants[36]] = (byte) constants[1];
                                        array4[constants[37]] = (byte) constants[106];
                                        array4[constants[0]] = (byte) constants[1];
                                        array4[constants[39]] = (byte) constants[57];
                                        array4[constants[41]] = (byte) constants[1];
                                        array4[constants[42]] = (byte) constants[73];
                                        // The message line is split on a decoded separator, and
                                        // each part is trimmed before it is queued below.
                                        final String[] splitString = TextUtil.split(line4, StringDecoder.decryptBlowfish(bytesToChars4, StringDecoder.bytesToChars(array4)));
                                        int j = constants[1];
                                        "".length();
                                        if (-" ".length() == " ".length() << " ".length()) {
                                            return;
                                        }
                                        // The canvas cache is cleared before any record is parsed,
                                        // so it is cleared even when parsing then fails.
                                        GameCanvas.cache = null;
                                        try {
                                            // Built from the same values as the arrays used for
                                            // line4, so line3 is split on the same decoded
                                            // separator.
                                            final byte[] bytes6 = new byte[constants[6]];
                                            bytes6[constants[1]] = (byte) constants[1];
                                            bytes6[constants[2]] = (byte) constants[7];
                                            bytes6[constants[4]] = (byte) constants[1];
                                            bytes6[constants[8]] = (byte) constants[12];
                                            bytes6[constants[10]] = (byte) constants[1];
                                            bytes6[constants[11]] = (byte) constants[29];
                                            bytes6[constants[13]] = (byte) constants[1];
                                            bytes6[constants[14]] = (byte) constants[27];
                                            bytes6[constants[16]] = (byte) constants[1];
                                            bytes6[constants[17]] = (byte) constants[12];
                                            bytes6[constants[19]] = (byte) constants[1];
                                            bytes6[constants[20]] = (byte) constants[9];
                                            bytes6[constants[22]] = (byte) constants[1];
                                            bytes6[constants[23]] = (byte) constants[24];
                                            bytes6[constants[25]] = (byte) constants[1];
                                            bytes6[constants[26]] = (byte) constants[77];
                                            final String bytesToChars5 = StringDecoder.bytesToChars(bytes6);
                                            final byte[] array5 = new byte[constants[5]];
                                            array5[constants[1]] = (byte) constants[1];
                                            array5[constants[2]] = (byte) constants[29];
                                            array5[constants[4]] = (byte) constants[1];
                                            array5[constants[8]] = (byte) constants[35];
                                            array5[constants[10]] = (byte) constants[1];
                                            array5[constants[11]] = (byte) constants[86];
                                            array5[constants[13]] = (byte) constants[1];
                                            array5[constants[14]] = (byte) constants[98];
                                            array5[constants[16]] = (byte) constants[1];
                                            array5[constants[17]] = (byte) constants[43];
                                            array5[constants[19]] = (byte) constants[1];
                                            array5[constants[20]] = (byte) constants[29];
                                            array5[constants[22]] = (byte) constants[1];
                                            array5[constants[23]] = (byte) constants[85];
                                            array5[constants[25]] = (byte) constants[1];
                                            array5[constants[26]] = (byte) constants[51];
                                            array5[constants[6]] = (byte) constants[1];
                                            array5[constants[34]] = (byte) constants[27];
                                            array5[constants[36]] = (byte) constants[1];
                                            array5[constants[37]] = (byte) constants[106];
                                            array5[constants[0]] = (byte) constants[1];
                                            array5[constants[39]] = (byte) constants[57];
                                            array5[constants[41]] = (byte) constants[1];
                                            array5[constants[42]] = (byte) constants[73];
                                            // Each part of line3 is one record with four fields.
                                            final String[] splitString2 = TextUtil.split(line3, StringDecoder.decryptBlowfish(bytesToChars5, StringDecoder.bytesToChars(array5)));
                                            // All five arrays get the same length, so index k
                                            // refers to one record in every one of them. They
                                            // replace the MainMidlet arrays only once every record
                                            // has parsed, and the notice parts and messages are
                                            // queued only then, so a failed attempt leaves the
                                            // list as it was and adds nothing twice.
                                            String[] names = new String[splitString2.length];
                                            String[] values = new String[splitString2.length];
                                            short[] codes = new short[splitString2.length];
                                            byte[] types = new byte[splitString2.length];
                                            int[] ids = new int[splitString2.length];
                                            int k = constants[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            for (; !atLeast(k, splitString2.length); k++) {
                                                // Each record is trimmed and split on a second
                                                // decoded separator into name, value, code and type;
                                                // extra fields are ignored. Fewer than four fields
                                                // throws ArrayIndexOutOfBoundsException, and a code
                                                // or type outside the short or byte range throws
                                                // NumberFormatException; both end in the catch
                                                // below.
                                                final String trim2 = splitString2[k].trim();
                                                final byte[] bytes8 = new byte[constants[6]];
                                                bytes8[constants[1]] = (byte) constants[1];
                                                bytes8[constants[2]] = (byte) constants[110];
                                                bytes8[constants[4]] = (byte) constants[1];
                                                bytes8[constants[8]] = (byte) constants[18];
                                                bytes8[constants[10]] = (byte) constants[1];
                                                bytes8[constants[11]] = (byte) constants[105];
                                                bytes8[constants[13]] = (byte) constants[1];
                                                bytes8[constants[14]] = (byte) constants[24];
                                                bytes8[constants[16]] = (byte) constants[1];
                                                bytes8[constants[17]] = (byte) constants[12];
                                                bytes8[constants[19]] = (byte) constants[1];
                                                bytes8[constants[20]] = (byte) constants[18];
                                                bytes8[constants[22]] = (byte) constants[1];
                                                bytes8[constants[23]] = (byte) constants[90];
                                                bytes8[constants[25]] = (byte) constants[1];
                                                bytes8[constants[26]] = (byte) constants[15];
                                                final String bytesToChars6 = StringDecoder.bytesToChars(bytes8);
                                                final byte[] array6 = new byte[constants[5]];
                                                array6[constants[1]] = (byte) constants[1];
                                                array6[constants[2]] = (byte) constants[77];
                                                array6[constants[4]] = (byte) constants[1];
                                                array6[constants[8]] = (byte) constants[89];
                                                array6[constants[10]] = (byte) constants[1];
                                                array6[constants[11]] = (byte) constants[101];
                                                array6[constants[13]] = (byte) constants[1];
                                                array6[constants[14]] = (byte) constants[15];
                                                array6[constants[16]] = (byte) constants[1];
                                                array6[constants[17]] = (byte) constants[12];
                                                array6[constants[19]] = (byte) constants[1];
                                                array6[constants[20]] = (byte) constants[29];
                                                array6[constants[22]] = (byte) constants[1];
                                                array6[constants[23]] = (byte) constants[88];
                                                array6[constants[25]] = (byte) constants[1];
                                                array6[constants[26]] = (byte) constants[70];
                                                array6[constants[6]] = (byte) constants[1];
                                                array6[constants[34]] = (byte) constants[111];
                                                array6[constants[36]] = (byte) constants[1];
                                                array6[constants[37]] = (byte) constants[32];
                                                array6[constants[0]] = (byte) constants[1];
                                                array6[constants[39]] = (byte) constants[12];
                                                array6[constants[41]] = (byte) constants[1];
                                                array6[constants[42]] = (byte) constants[73];
                                                final String[] splitString3 = TextUtil.split(trim2, StringDecoder.decryptBlowfish(bytesToChars6, StringDecoder.bytesToChars(array6)));
                                                names[k] = splitString3[constants[1]];
                                                values[k] = splitString3[constants[2]];
                                                codes[k] = Short.parseShort(splitString3[constants[4]]);
                                                types[k] = Byte.parseByte(splitString3[constants[8]]);
                                                // ids records each row's position, 0 to length - 1,
                                                // in the order the server sent the records.
                                                ids[k] = k;
                                            }
                                            MainMidlet.names = names;
                                            MainMidlet.values = values;
                                            MainMidlet.codes = codes;
                                            MainMidlet.types = types;
                                            MainMidlet.ids = ids;
                                            // The notice order is fixed: the first line, then the
                                            // joined block, then line2.
                                            NoticeBoard.entries.addElement(line);
                                            NoticeBoard.entries.addElement(sb.toString());
                                            NoticeBoard.entries.addElement(line2);
                                            for (; !atLeast(j, splitString.length); j++) {
                                                messages.addElement(splitString[j].trim());
                                            }
                                            // The new tables are saved first, then
                                            // RecordSync.clearAll runs, and only after that are
                                            // the screens rebuilt and the menu refreshed from the
                                            // new data.
                                            MainMidlet.saveRecords();
                                            RecordSync.clearAll();
                                            GameCanvas.initScreens();
                                            GameCanvas.menu.refresh();
                                            // false ends the while loop after this pass. Within
                                            // the loop, this is the only place that sets stopped.
                                            stopped = (constants[1] != 0);
                                        }
                                        catch (Exception ex2) {
                                            // A record failed to parse. A decoded message is shown
                                            // and the session block is left by break, so the
                                            // socket is closed and the next pass retries.
                                            final byte[] bytes7 = new byte[constants[6]];
                                            bytes7[constants[1]] = (byte) constants[1];
                                            bytes7[constants[2]] = (byte) constants[27];
                                            bytes7[constants[4]] = (byte) constants[1];
                                            bytes7[constants[8]] = (byte) constants[28];
                                            bytes7[constants[10]] = (byte) constants[1];
                                            bytes7[constants[11]] = (byte) constants[90];
                                            bytes7[constants[13]] = (byte) constants[1];
                                            bytes7[constants[14]] = (byte) constants[28];
                                            bytes7[constants[16]] = (byte) constants[1];
                                            bytes7[constants[17]] = (byte) constants[27];
                                            bytes7[constants[19]] = (byte) constants[1];
                                            bytes7[constants[20]] = (byte) constants[90];
                                            bytes7[constants[22]] = (byte) constants[1];
                                            bytes7[constants[23]] = (byte) constants[24];
                                            bytes7[constants[25]] = (byte) constants[1];
                                            bytes7[constants[26]] = (byte) constants[7];
                                            final String bytesToChars7 = StringDecoder.bytesToChars(bytes7);
                                            final byte[] array7 = new byte[constants[87]];
                                            array7[constants[1]] = (byte) constants[1];
                                            array7[constants[2]] = (byte) constants[66];
                                            array7[constants[4]] = (byte) constants[1];
                                            array7[constants[8]] = (byte) constants[99];
                                            array7[constants[10]] = (byte) constants[1];
                                            array7[constants[11]] = (byte) constants[24];
                                            array7[constants[13]] = (byte) constants[1];
                                            array7[constants[14]] = (byte) constants[76];
                                            array7[constants[16]] = (byte) constants[1];
                                            array7[constants[17]] = (byte) constants[112];
                                            array7[constants[19]] = (byte) constants[1];
                                            array7[constants[20]] = (byte) constants[40];
                                            array7[constants[22]] = (byte) constants[1];
                                            array7[constants[23]] = (byte) constants[63];
                                            array7[constants[25]] = (byte) constants[1];
                                            array7[constants[26]] = (byte) constants[113];
                                            array7[constants[6]] = (byte) constants[1];
                                            array7[constants[34]] = (byte) constants[54];
                                            array7[constants[36]] = (byte) constants[1];
                                            array7[constants[37]] = (byte) constants[81];
                                            array7[constants[0]] = (byte) constants[1];
                                            array7[constants[39]] = (byte) constants[24];
                                            array7[constants[41]] = (byte) constants[1];
                                            array7[constants[42]] = (byte) constants[103];
                                            array7[constants[5]] = (byte) constants[1];
                                            array7[constants[44]] = (byte) constants[114];
                                            array7[constants[46]] = (byte) constants[1];
                                            array7[constants[47]] = (byte) constants[9];
                                            array7[constants[49]] = (byte) constants[1];
                                            array7[constants[50]] = (byte) constants[9];
                                            array7[constants[52]] = (byte) constants[1];
                                            array7[constants[53]] = (byte) constants[77];
                                            array7[constants[55]] = (byte) constants[1];
                                            array7[constants[56]] = (byte) constants[9];
                                            array7[constants[58]] = (byte) constants[1];
                                            array7[constants[59]] = (byte) constants[57];
                                            array7[constants[61]] = (byte) constants[1];
                                            array7[constants[62]] = (byte) constants[40];
                                            array7[constants[64]] = (byte) constants[1];
                                            array7[constants[65]] = (byte) constants[102];
                                            array7[constants[67]] = (byte) constants[1];
                                            array7[constants[68]] = (byte) constants[48];
                                            array7[constants[69]] = (byte) constants[1];
                                            array7[constants[40]] = (byte) constants[106];
                                            array7[constants[71]] = (byte) constants[1];
                                            array7[constants[72]] = (byte) constants[43];
                                            array7[constants[74]] = (byte) constants[1];
                                            array7[constants[75]] = (byte) constants[112];
                                            array7[constants[12]] = (byte) constants[1];
                                            array7[constants[76]] = (byte) constants[51];
                                            array7[constants[9]] = (byte) constants[1];
                                            array7[constants[29]] = (byte) constants[84];
                                            array7[constants[77]] = (byte) constants[1];
                                            array7[constants[27]] = (byte) constants[12];
                                            array7[constants[15]] = (byte) constants[1];
                                            array7[constants[18]] = (byte) constants[110];
                                            array7[constants[90]] = (byte) constants[1];
                                            array7[constants[28]] = (byte) constants[35];
                                            array7[constants[91]] = (byte) constants[1];
                                            array7[constants[92]] = (byte) constants[88];
                                            array7[constants[93]] = (byte) constants[1];
                                            array7[constants[73]] = (byte) constants[54];
                                            array7[constants[95]] = (byte) constants[1];
                                            array7[constants[96]] = (byte) constants[43];
                                            array7[constants[78]] = (byte) constants[1];
                                            array7[constants[70]] = (byte) constants[113];
                                            array7[constants[114]] = (byte) constants[1];
                                            array7[constants[89]] = (byte) constants[81];
                                            array7[constants[115]] = (byte) constants[1];
                                            array7[constants[116]] = (byte) constants[9];
                                            array7[constants[82]] = (byte) constants[1];
                                            array7[constants[99]] = (byte) constants[79];
                                            array7[constants[101]] = (byte) constants[1];
                                            array7[constants[45]] = (byte) constants[63];
                                            array7[constants[117]] = (byte) constants[1];
                                            array7[constants[97]] = (byte) constants[76];
                                            array7[constants[118]] = (byte) constants[1];
                                            array7[constants[103]] = (byte) constants[63];
                                            array7[constants[80]] = (byte) constants[1];
                                            array7[constants[32]] = (byte) constants[112];
                                            array7[constants[98]] = (byte) constants[1];
                                            array7[constants[79]] = (byte) constants[48];
                                            array7[constants[31]] = (byte) constants[1];
                                            array7[constants[85]] = (byte) constants[97];
                                            array7[constants[43]] = (byte) constants[1];
                                            array7[constants[109]] = (byte) constants[103];
                                            array7[constants[107]] = (byte) constants[1];
                                            array7[constants[113]] = (byte) constants[73];
                                            GameCanvas.showStatus(StringDecoder.decryptBlowfish(bytesToChars7, StringDecoder.bytesToChars(array7)));
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            break session;
                                        }
                                        "".length();
                                        if (-(9 ^ 0xD) >= 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // The reply did not match, so the server's next line is
                                        // shown as the status. The socket is then closed and the
                                        // loop tries again.
                                        GameCanvas.showStatus(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable t) {
                                    // The socket is closed here too, so it does not stay open when
                                    // the session throws.
                                    primary = t;
                                    if (isNotNull(openSocket)) {
                                        openSocket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal end of a session, including the break after a parse failure.
                            if (isNotNull(openSocket)) {
                                openSocket.close();
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                }
                            }
                            continue;
                        }
                        catch (Throwable t) {
                            // Combines failures in the same way as try-with-resources: the first
                            // throwable is kept, and a different later one is added to it as
                            // suppressed.
                            if (isNull(primary)) {
                                primary = t;
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            }
                            else if (notSame(primary, t)) {
                                primary.addSuppressed(t);
                            }
                            throw primary;
                        }
                    }
                    catch (Exception ex3) {
                        // Covers connection failures, read errors, a missing reply line and a bad
                        // count. The trace is printed, a decoded status message is shown, and the
                        // loop goes round again with stopped unchanged.
                        ex3.printStackTrace();
                        final byte[] bytes3 = new byte[constants[6]];
                        bytes3[constants[1]] = (byte) constants[1];
                        bytes3[constants[2]] = (byte) constants[12];
                        bytes3[constants[4]] = (byte) constants[1];
                        bytes3[constants[8]] = (byte) constants[7];
                        bytes3[constants[10]] = (byte) constants[1];
                        bytes3[constants[11]] = (byte) constants[24];
                        bytes3[constants[13]] = (byte) constants[1];
                        bytes3[constants[14]] = (byte) constants[21];
                        bytes3[constants[16]] = (byte) constants[1];
                        bytes3[constants[17]] = (byte) constants[76];
                        bytes3[constants[19]] = (byte) constants[1];
                        bytes3[constants[20]] = (byte) constants[15];
                        bytes3[constants[22]] = (byte) constants[1];
                        bytes3[constants[23]] = (byte) constants[18];
                        bytes3[constants[25]] = (byte) constants[1];
                        bytes3[constants[26]] = (byte) constants[7];
                        final String bytesToChars8 = StringDecoder.bytesToChars(bytes3);
                        final byte[] array8 = new byte[constants[94]];
                        array8[constants[1]] = (byte) constants[1];
                        array8[constants[2]] = (byte) constants[85];
                        array8[constants[4]] = (byte) constants[1];
                        array8[constants[8]] = (byte) constants[81];
                        array8[constants[10]] = (byte) constants[1];
                        array8[constants[11]] = (byte) constants[70];
                        array8[constants[13]] = (byte) constants[1];
                        array8[constants[14]] = (byte) constants[94];
                        array8[constants[16]] = (byte) constants[1];
                        array8[constants[17]] = (byte) constants[99];
                        array8[constants[19]] = (byte) constants[1];
                        array8[constants[20]] = (byte) constants[70];
                        array8[constants[22]] = (byte) constants[1];
                        array8[constants[23]] = (byte) constants[86];
                        array8[constants[25]] = (byte) constants[1];
                        array8[constants[26]] = (byte) constants[110];
                        array8[constants[6]] = (byte) constants[1];
                        array8[constants[34]] = (byte) constants[32];
                        array8[constants[36]] = (byte) constants[1];
                        array8[constants[37]] = (byte) constants[66];
                        array8[constants[0]] = (byte) constants[1];
                        array8[constants[39]] = (byte) constants[27];
                        array8[constants[41]] = (byte) constants[1];
                        array8[constants[42]] = (byte) constants[38];
                        array8[constants[5]] = (byte) constants[1];
                        array8[constants[44]] = (byte) constants[7];
                        array8[constants[46]] = (byte) constants[1];
                        array8[constants[47]] = (byte) constants[24];
                        array8[constants[49]] = (byte) constants[1];
                        array8[constants[50]] = (byte) constants[31];
                        array8[constants[52]] = (byte) constants[1];
                        array8[constants[53]] = (byte) constants[38];
                        array8[constants[55]] = (byte) constants[1];
                        array8[constants[56]] = (byte) constants[76];
                        array8[constants[58]] = (byte) constants[1];
                        array8[constants[59]] = (byte) constants[21];
                        array8[constants[61]] = (byte) constants[1];
                        array8[constants[62]] = (byte) constants[113];
                        array8[constants[64]] = (byte) constants[1];
                        array8[constants[65]] = (byte) constants[109];
                        array8[constants[67]] = (byte) constants[1];
                        array8[constants[68]] = (byte) constants[82];
                        array8[constants[69]] = (byte) constants[1];
                        array8[constants[40]] = (byte) constants[114];
                        array8[constants[71]] = (byte) constants[1];
                        array8[constants[72]] = (byte) constants[80];
                        array8[constants[74]] = (byte) constants[1];
                        array8[constants[75]] = (byte) constants[40];
                        array8[constants[12]] = (byte) constants[1];
                        array8[constants[76]] = (byte) constants[108];
                        array8[constants[9]] = (byte) constants[1];
                        array8[constants[29]] = (byte) constants[80];
                        array8[constants[77]] = (byte) constants[1];
                        array8[constants[27]] = (byte) constants[102];
                        array8[constants[15]] = (byte) constants[1];
                        array8[constants[18]] = (byte) constants[82];
                        array8[constants[90]] = (byte) constants[1];
                        array8[constants[28]] = (byte) constants[28];
                        array8[constants[91]] = (byte) constants[1];
                        array8[constants[92]] = (byte) constants[63];
                        array8[constants[93]] = (byte) constants[1];
                        array8[constants[73]] = (byte) constants[82];
                        array8[constants[95]] = (byte) constants[1];
                        array8[constants[96]] = (byte) constants[32];
                        array8[constants[78]] = (byte) constants[1];
                        array8[constants[70]] = (byte) constants[77];
                        array8[constants[114]] = (byte) constants[1];
                        array8[constants[89]] = (byte) constants[98];
                        array8[constants[115]] = (byte) constants[1];
                        array8[constants[116]] = (byte) constants[75];
                        array8[constants[82]] = (byte) constants[1];
                        array8[constants[99]] = (byte) constants[51];
                        array8[constants[101]] = (byte) constants[1];
                        array8[constants[45]] = (byte) constants[113];
                        array8[constants[117]] = (byte) constants[1];
                        array8[constants[97]] = (byte) constants[77];
                        array8[constants[118]] = (byte) constants[1];
                        array8[constants[103]] = (byte) constants[29];
                        array8[constants[80]] = (byte) constants[1];
                        array8[constants[32]] = (byte) constants[84];
                        array8[constants[98]] = (byte) constants[1];
                        array8[constants[79]] = (byte) constants[98];
                        array8[constants[31]] = (byte) constants[1];
                        array8[constants[85]] = (byte) constants[66];
                        array8[constants[43]] = (byte) constants[1];
                        array8[constants[109]] = (byte) constants[9];
                        array8[constants[107]] = (byte) constants[1];
                        array8[constants[113]] = (byte) constants[43];
                        array8[constants[87]] = (byte) constants[1];
                        array8[constants[112]] = (byte) constants[117];
                        array8[constants[104]] = (byte) constants[1];
                        array8[constants[119]] = (byte) constants[54];
                        array8[constants[120]] = (byte) constants[1];
                        array8[constants[121]] = (byte) constants[57];
                        array8[constants[122]] = (byte) constants[1];
                        array8[constants[123]] = (byte) constants[79];
                        array8[constants[124]] = (byte) constants[1];
                        array8[constants[105]] = (byte) constants[60];
                        array8[constants[60]] = (byte) constants[1];
                        array8[constants[24]] = (byte) constants[31];
                        array8[constants[7]] = (byte) constants[1];
                        array8[constants[110]] = (byte) constants[110];
                        array8[constants[21]] = (byte) constants[1];
                        array8[constants[57]] = (byte) constants[80];
                        array8[constants[106]] = (byte) constants[1];
                        array8[constants[66]] = (byte) constants[7];
                        array8[constants[51]] = (byte) constants[1];
                        array8[constants[33]] = (byte) constants[57];
                        array8[constants[35]] = (byte) constants[1];
                        array8[constants[54]] = (byte) constants[73];
                        array8[constants[30]] = (byte) constants[1];
                        array8[constants[83]] = (byte) constants[73];
                        GameCanvas.showStatus(StringDecoder.decryptBlowfish(bytesToChars8, StringDecoder.bytesToChars(array8)));
                    }
                }
                catch (Exception ex4) {
                    // Catches what escapes the handling above, such as an interrupted sleep or a
                    // failure inside the status call, prints it, and starts the next pass.
                    ex4.printStackTrace();
                    continue;
                }
                "".length();
                if (-" ".length() > ((133 + 112 - 197 + 113 ^ " ".length() << (0x30 ^ 0x37))
                        & (0x29 ^ 0x3e ^ (0x45 ^ 0x5e) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
        }
        catch (Throwable undeclared) {
            // Any throwable that got this far leaves the method through rethrow without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Table of the integer constants used throughout this class.
    private static void initConstants() {
        // The 125 values come from constant expressions and do not change afterwards. Worked
        // examples: constants[1] is (36^3) & ((135^160)^-1) = 39 & ~39 = 0, used as index 0, as
        // false and as the frame restart. constants[2] is 1, used as true, as index 1 and as the
        // frame step. constants[0] is 5<<2 = 20, the slot count, and constants[3] is 125<<3 =
        // 1000, the multiplier in spawn.
        constants = new int[125];
        constants[0] = (0x2c ^ 0x29) << (" ".length() << " ".length());
        constants[1] = ((0x5b ^ 0x52) << (" ".length() << " ".length()) ^ "   ".length())
                & (90 + 23 - -22 + 0 ^ (0xb1 ^ 0xb4) << (0x4e ^ 0x4b) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0x6f ^ 0x12) << "   ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length() << "   ".length();
        // (1<<(1<<(1<<1))) = 1<<4 = 16, the length of the first array in each decryptBlowfish
        // pair.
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
        // (516+1358+50+1409)<<1 = 3333<<1 = 6666, passed as the second argument to
        // GameLoader.openSocket.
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
     * Loops in this class run while !atLeast(i, n), that is, while i < n, so a count of 0 or less
     * runs no passes.
     */
    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Three-way compare returning -1, 0 or 1. isPositive(compareLongs(a, b)) means a > b and
     * isNotPositive means a <= b. onStart uses it with 3000 and 6000 ms and to test expiry against
     * -1.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * The same three-way compare, called only by evictStaleData with the 60 000 ms limit.
     */
    private static int compareDataAge(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * The same three-way compare, called only by evictStaleAnims with the 600 000 ms limit.
     */
    private static int compareAnimAge(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Drops every static table and resets the flags. Afterwards spawn, dispatch, onStart,
     * cacheAnim and cacheData throw NullPointerException until cinitclone runs again. The two
     * evict methods swallow it, and runConnectionLoop returns at once because stopped is false.
     */
    public static void clears() {
        animSlots = null;
        dataEntries = null;
        animations = null;
        stopped = false;
        authenticated = false;
        messages = null;
        sendPending = false;
        constants = null;
    }

    /**
     * Throws any throwable as unchecked. T is inferred as RuntimeException at the call site, so
     * the cast does nothing at run time and checked exceptions pass without a throws clause. It
     * never returns; the return type only lets callers write throw rethrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
