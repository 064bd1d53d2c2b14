/*
 * Keeps animated sprites for numbered slots and runs a blocking network exchange that installs an
 * item table. schedule queues a PageLoader into SessionManager.sessionLog. Each update finds or
 * requests the slot's shared frame data (pages) and image holder (sessions), retrying on timers,
 * and then steps the frame; handle draws the current frame's clips. cachePage and storeSession put
 * received frame bytes and image bytes into those shared tables, and purgeSessions and purgePages
 * evict stale entries. runNetworkLoop repeats a wait, connect, identify, verify and read cycle
 * until one full reply has been parsed into ItemTable and the message lists. initStatics must run
 * before any use, and clears empties every static table.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.net4.RemoteSession;
import app.net4.NetworkClient4;
import app.net8.SocketClient2;
import app.common.ImageFactory;
import app.net4.ScaledGraphics;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each instance is one scheduled playback of a slot's animation. All playbacks of the same slot
 * share the frame data and image held in the static tables, which are keyed by the slot number
 * converted to a string.
 */
public final class PageLoader extends SessionManager {
	/**
	 * Holds the sizes, indexes, byte values and counts read throughout the class. It is filled by
	 * initConstants, so it must exist before any other member runs, and clears sets it to null.
	 */
	private static int[] constants;

	static {
		Static.regClass(115);
		// Runs when the class is first initialised, so the tables exist before schedule, cachePage
		// or runNetworkLoop touch them.
		initStatics();
	}

	/**
	 * The constants come first because the entries array takes its length from them. The
	 * hashtables and message list start empty and replace whatever was held before, so calling
	 * this again after clears rebuilds a fresh state.
	 */
	public static void initStatics() {
		initConstants();
		PageLoader.entries = new ChatClient[constants[0]];
		PageLoader.sessions = new Hashtable();
		PageLoader.pages = new Hashtable();
		PageLoader.messages = new StringList();
	}

	/**
	 * Indexes entries and, through String.valueOf, keys pages and sessions, so it must be
	 * non-negative and below the entries length.
	 */
	private short slot;
	/**
	 * Base draw position. Each part's offsets from the frame definition are added to y, and added
	 * to x or subtracted from it depending on flags.
	 */
	private int x;
	private int y;
	/**
	 * Number of passes left for a playback that is neither timed nor looping; it is counted down
	 * once at the end of each pass.
	 */
	private byte remaining;
	/**
	 * Wall-clock deadline in milliseconds, or -1 for none. When a deadline is set it decides the
	 * outcome alone and overrides remaining and looping.
	 */
	private long expiresAt;
	/**
	 * Set by schedule only when remaining is negative. An untimed looping playback restarts after
	 * every pass.
	 */
	private boolean looping;
	/**
	 * Only the sign is read. Above zero, parts are drawn with their x offsets added; zero or
	 * below, the offsets are subtracted and other mode arguments are passed.
	 */
	private int flags;
	/**
	 * Image holder shared through sessions with every playback of this slot. It is null until
	 * update finds or creates it.
	 */
	private SocketClient2 state;
	/**
	 * Position in the slot's frame list (ports). It moves only on ticks where the frame data and
	 * image are both present.
	 */
	private int frame;
	/**
	 * Per-slot copy of the current ChatClient, re-read from pages at the start of each update, so
	 * an entry installed by cachePage is picked up on the next tick without any other signal.
	 */
	private static ChatClient[] entries;
	/**
	 * Maps the slot string to its SocketClient2 image holder. It is filled by update and
	 * storeSession and trimmed by purgeSessions.
	 */
	private static Hashtable sessions;
	/**
	 * Maps the slot string to its ChatClient frame data. A placeholder with null ports marks a
	 * request in flight until cachePage replaces it.
	 */
	private static Hashtable pages;
	/**
	 * runNetworkLoop keeps cycling while this is true, and clears it itself only after a full
	 * reply has been installed.
	 */
	public static boolean loaded;
	/**
	 * True once the server's first reply line has matched; each new connection clears it first, so
	 * every round sends the client id.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed message part from a successful exchange; parts are appended after what
	 * the list already holds.
	 */
	public static StringList messages;
	/**
	 * Set when the client id is sent. While it is false, the loop shows help before each wait.
	 * Only clears resets it.
	 */
	public static boolean flushRequested;

	/**
	 * Both fields start at zero. expiresAt 0 is not -1, so a bare instance would count as having a
	 * deadline that has already passed and would be removed at the end of its first pass. schedule
	 * overwrites both fields before queuing.
	 */
	public PageLoader() {
		this.remaining = (byte) constants[1];
		this.expiresAt = constants[1];
	}

	/**
	 * Builds a playback and appends it to SessionManager.sessionLog, where it stays until update
	 * removes it. Example: remaining 3 with seconds 0 plays three passes. remaining 0 plays one,
	 * because the first decrement takes it to -1. A negative remaining loops for as long as no
	 * deadline is set.
	 */
	public static void schedule(final short slot, final int x, final int y, byte remaining, final short seconds, final int flags) {
		final PageLoader pageLoader = new PageLoader();
		pageLoader.slot = slot;
		pageLoader.x = x;
		pageLoader.y = y;
		pageLoader.remaining = remaining;
		if (isNegative(pageLoader.remaining)) {
			pageLoader.looping = (constants[2] != 0);
		} else {
			pageLoader.looping = (constants[1] != 0);
		}
		// seconds is a short, so seconds times constants[3] (1000) is at most 32767000 and cannot
		// overflow the int before it is added to the long time. Example: seconds 5 gives now +
		// 5000 ms.
		if (isPositive(seconds)) {
			pageLoader.expiresAt = System.currentTimeMillis() + seconds * constants[3];
		} else {
			// Zero or negative seconds mean no deadline; update compares against this -1 exactly.
			pageLoader.expiresAt = -1L;
		}
		pageLoader.flags = flags;
		// Nothing is loaded here. The first update on the queued instance fetches or requests the
		// slot's data.
		SessionManager.sessionLog.addElement(pageLoader);
	}

	/**
	 * handle calls this only after state and its icon are non-null, and update sets those only
	 * after it has filled entries for this slot, so the read is not null there.
	 */
	private ChatClient currentEntry() {
		return PageLoader.entries[this.slot];
	}

	/**
	 * Draws every part of the current frame. ports[frame] picks a frame definition, each part's
	 * clip index picks a rectangle from the slot's clip list, and that rectangle is drawn from the
	 * shared image at the base position plus the part's offsets.
	 */
	@Override
	public final void handle(final ScaledGraphics scaledGraphics) {
		// These are the same three checks as the early return in update, so drawing starts on the
		// same tick on which frame data and image are both in place.
		if (nonNull(this.state) && nonNull(this.state.icon) && nonNull(currentEntry().ports)) {
			// ports maps the frame counter to a frame definition in peers. Each definition lists
			// its parts as x offsets (shortsFirst), y offsets (shortsSecond) and clip indexes
			// (bytesFirst); parseEntry gives all three arrays the same length.
			final NetworkClient4 protocolClient = currentEntry().peers[currentEntry().ports[this.frame]];
			// Runs over the part count taken from shortsFirst; the other two part arrays are read
			// at the same index.
			for (int i = constants[1]; !atLeast(i, protocolClient.shortsFirst.length); ++i) {
				// The four clip values were each read as an unsigned byte from 0 to 255 and give
				// the source region handed to drawScaledRegion.
				final RemoteSession clip = currentEntry().sessions[protocolClient.bytesFirst[i]];
				// Both branches draw the same region with the y offset added and constants[2]
				// (one) subtracted. They differ in the sign of the x offset and in passing
				// constants[1] and constants[0] or constants[4] and constants[5], so part
				// positions are reflected about x when flags is not positive.
				if (isPositive(this.flags)) {
					scaledGraphics.drawScaledRegion(this.state.icon, clip.firstValue, clip.secondValue, clip.thirdValue, clip.fourthValue, constants[1], this.x + protocolClient.shortsFirst[i], this.y + protocolClient.shortsSecond[i] - constants[2], constants[0]);
				} else {
					scaledGraphics.drawScaledRegion(this.state.icon, clip.firstValue, clip.secondValue, clip.thirdValue, clip.fourthValue, constants[4], this.x - protocolClient.shortsFirst[i], this.y + protocolClient.shortsSecond[i] - constants[2], constants[5]);
				}
			}
		}
	}

	// Loads the frame data and image for this slot (cache, record store or server request), then advances the animation.
	@Override
	public final void update() {
		// Any exception ends the tick early and is printed below; the playback stays queued in
		// sessionLog and tries again on the next update.
		try {
			// The entry is re-read from pages on every tick, so a parsed ChatClient stored by
			// cachePage replaces the placeholder here.
			PageLoader.entries[this.slot] = (ChatClient) PageLoader.pages.get(String.valueOf(this.slot));
			// On first sight of a slot, an empty placeholder goes into pages, so later ticks and
			// other playbacks of the same slot find it and wait rather than each sending their own
			// request.
			if (isNull(PageLoader.entries[this.slot])) {
				PageLoader.entries[this.slot] = new ChatClient();
				PageLoader.pages.put(String.valueOf(this.slot), PageLoader.entries[this.slot]);
				currentEntry().lastSync = System.currentTimeMillis();
				PacketSender.getInstance().sendCmdMinus28Sub122((byte) constants[2], this.slot);
			} else if (isNull(currentEntry().ports) && isPositive(compareMillis(System.currentTimeMillis() - currentEntry().lastSync, 3000L))) {
				currentEntry().lastSync = System.currentTimeMillis();
				PacketSender.getInstance().sendCmdMinus28Sub122((byte) constants[2], this.slot);
			}
			// The image is looked up only once frame data exists, so the two requests for a slot
			// go out one after the other and never on the same tick.
			if (nonNull(currentEntry().ports)) {
				this.state = (SocketClient2) PageLoader.sessions.get(String.valueOf(this.slot));
				if (isNull(this.state)) {
					// The new holder starts with a null icon and stays in sessions whether or not
					// an image is found, so the retry branch below can run on later ticks.
					this.state = new SocketClient2();
					PageLoader.sessions.put(String.valueOf(this.slot), this.state);
					// A new holder first tries the local record store. The record name is a
					// decoded prefix followed by the slot number, the same name storeSession
					// writes under.
					final SocketClient2 state = this.state;
					// The two arrays are filled element by element from the constants table. The
					// first is packed into the key and the second into the text passed to
					// decryptBlowfish.
					final byte[] array = new byte[constants[6]];
					array[constants[1]] = (byte) constants[1];
					array[constants[2]] = (byte) constants[7];
					array[constants[4]] = (byte) constants[1];
					array[constants[8]] = (byte) constants[9];
					array[constants[10]] = (byte) constants[1];
					array[constants[11]] = (byte) constants[12];
					array[constants[13]] = (byte) constants[1];
					array[constants[14]] = (byte) constants[15];
					array[constants[16]] = (byte) constants[1];
					array[constants[17]] = (byte) constants[18];
					array[constants[19]] = (byte) constants[1];
					array[constants[20]] = (byte) constants[21];
					array[constants[22]] = (byte) constants[1];
					array[constants[23]] = (byte) constants[24];
					array[constants[25]] = (byte) constants[1];
					array[constants[26]] = (byte) constants[27];
					// packBytes turns the filled array into the key string used for the decryption
					// below.
					final String key = StringDecoder.packBytes(array);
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
					// loadRecord and createImage run inside the tick's try. If either throws, the
					// holder remains in sessions with a null icon and a lastSeen of zero, so the
					// six-second retry below fires on the next tick.
					state.icon = ImageFactory.createImage(RecordSync.loadRecord(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(array2))).append(this.slot))));
					// The image request uses code 0 and the frame data request uses code 1; this
					// one is timed by lastSeen.
					if (isNull(this.state.icon)) {
						// lastSeen is stamped before the send, so the retry timer counts from this
						// request.
						this.state.lastSeen = System.currentTimeMillis();
						PacketSender.getInstance().sendCmdMinus28Sub122((byte) constants[1], this.slot);
					}
				} else if (isNull(this.state.icon) && isPositive(compareMillis(System.currentTimeMillis() - this.state.lastSeen, 6000L))) {
					this.state.lastSeen = System.currentTimeMillis();
					PacketSender.getInstance().sendCmdMinus28Sub122((byte) constants[1], this.slot);
				}
			}
			// Until frame data, holder and image are all present, the frame counter stays where it
			// is, so playback begins at frame 0 once everything has arrived.
			if (!nonNull(this.state) || !nonNull(this.state.icon) || !nonNull(currentEntry().ports)) {
				return;
			}
			// Advances one frame per call. Reaching ports.length marks the end of a pass.
			this.frame += constants[2];
			if (atLeast(this.frame, currentEntry().ports.length)) {
				// Any deadline other than -1 decides alone. Once expiresAt minus now is zero or
				// below, the playback is removed. Otherwise it restarts, whatever remaining or
				// looping hold. Example: expiresAt set 5000 ms ahead keeps restarting passes until
				// those five seconds have elapsed.
				if (nonZero(compareMillis(this.expiresAt, -1L))) {
					if (notPositive(compareMillis(this.expiresAt - System.currentTimeMillis(), 0L))) {
						SessionManager.sessionLog.removeElement(this);
					} else {
						this.frame = constants[1];
					}
				} else if (isZero(this.looping ? 1 : 0)) {
					this.remaining -= (byte) constants[2];
					if (notPositive(this.remaining)) {
						SessionManager.sessionLog.removeElement(this);
					} else {
						this.frame = constants[1];
					}
				} else {
					// Looping and untimed: the pass restarts indefinitely, and only removal from
					// sessionLog elsewhere stops it.
					this.frame = constants[1];
				}
			}
			// Stamps the shared holder as in use. purgeSessions evicts holders not stamped for
			// more than 60000 ms, so a slot that is still playing keeps its image.
			this.state.startTime = System.currentTimeMillis();
		} catch (Exception ex) {
			final PrintStream out = System.out;
			final byte[] array3 = new byte[constants[6]];
			array3[constants[1]] = (byte) constants[1];
			array3[constants[2]] = (byte) constants[15];
			array3[constants[4]] = (byte) constants[1];
			array3[constants[8]] = (byte) constants[28];
			array3[constants[10]] = (byte) constants[1];
			array3[constants[11]] = (byte) constants[29];
			array3[constants[13]] = (byte) constants[1];
			array3[constants[14]] = (byte) constants[12];
			array3[constants[16]] = (byte) constants[1];
			array3[constants[17]] = (byte) constants[27];
			array3[constants[19]] = (byte) constants[1];
			array3[constants[20]] = (byte) constants[76];
			array3[constants[22]] = (byte) constants[1];
			array3[constants[23]] = (byte) constants[60];
			array3[constants[25]] = (byte) constants[1];
			array3[constants[26]] = (byte) constants[77];
			// Same pattern as above: a packed key plus packed text decoded by decryptBlowfish,
			// this time into the prefix for the printed message.
			final String key = StringDecoder.packBytes(array3);
			final byte[] array4 = new byte[constants[78]];
			array4[constants[1]] = (byte) constants[1];
			array4[constants[2]] = (byte) constants[79];
			array4[constants[4]] = (byte) constants[1];
			array4[constants[8]] = (byte) constants[21];
			array4[constants[10]] = (byte) constants[1];
			array4[constants[11]] = (byte) constants[43];
			array4[constants[13]] = (byte) constants[1];
			array4[constants[14]] = (byte) constants[80];
			array4[constants[16]] = (byte) constants[1];
			array4[constants[17]] = (byte) constants[81];
			array4[constants[19]] = (byte) constants[1];
			array4[constants[20]] = (byte) constants[82];
			array4[constants[22]] = (byte) constants[1];
			array4[constants[23]] = (byte) constants[38];
			array4[constants[25]] = (byte) constants[1];
			array4[constants[26]] = (byte) constants[54];
			array4[constants[6]] = (byte) constants[1];
			array4[constants[34]] = (byte) constants[70];
			array4[constants[36]] = (byte) constants[1];
			array4[constants[37]] = (byte) constants[83];
			array4[constants[0]] = (byte) constants[1];
			array4[constants[39]] = (byte) constants[51];
			array4[constants[41]] = (byte) constants[1];
			array4[constants[42]] = (byte) constants[79];
			array4[constants[5]] = (byte) constants[1];
			array4[constants[44]] = (byte) constants[51];
			array4[constants[46]] = (byte) constants[1];
			array4[constants[47]] = (byte) constants[30];
			array4[constants[49]] = (byte) constants[1];
			array4[constants[50]] = (byte) constants[40];
			array4[constants[52]] = (byte) constants[1];
			array4[constants[53]] = (byte) constants[84];
			array4[constants[55]] = (byte) constants[1];
			array4[constants[56]] = (byte) constants[79];
			array4[constants[58]] = (byte) constants[1];
			array4[constants[59]] = (byte) constants[85];
			array4[constants[61]] = (byte) constants[1];
			array4[constants[62]] = (byte) constants[63];
			array4[constants[64]] = (byte) constants[1];
			array4[constants[65]] = (byte) constants[29];
			array4[constants[67]] = (byte) constants[1];
			array4[constants[68]] = (byte) constants[45];
			array4[constants[69]] = (byte) constants[1];
			array4[constants[40]] = (byte) constants[15];
			array4[constants[71]] = (byte) constants[1];
			array4[constants[72]] = (byte) constants[86];
			array4[constants[74]] = (byte) constants[1];
			array4[constants[75]] = (byte) constants[87];
			array4[constants[12]] = (byte) constants[1];
			array4[constants[76]] = (byte) constants[88];
			array4[constants[9]] = (byte) constants[1];
			array4[constants[29]] = (byte) constants[27];
			array4[constants[77]] = (byte) constants[1];
			array4[constants[27]] = (byte) constants[30];
			array4[constants[15]] = (byte) constants[1];
			array4[constants[18]] = (byte) constants[89];
			array4[constants[90]] = (byte) constants[1];
			array4[constants[28]] = (byte) constants[15];
			array4[constants[91]] = (byte) constants[1];
			array4[constants[92]] = (byte) constants[85];
			array4[constants[93]] = (byte) constants[1];
			array4[constants[73]] = (byte) constants[94];
			array4[constants[95]] = (byte) constants[1];
			array4[constants[96]] = (byte) constants[94];
			// The decoded prefix and the exception's toString are joined into a single printed
			// line.
			out.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(array4))).append(ex.toString())));
		}
	}

	/**
	 * Installs frame bytes received for a slot, but only while the slot's pages value still has
	 * null ports, so a repeat reply for a slot already parsed is ignored. The slot must already be
	 * in pages, as update stores a placeholder there before requesting.
	 */
	public static void cachePage(final short slot, final byte[] array) {
		if (isNull(((ChatClient) PageLoader.pages.get(String.valueOf(slot))).ports)) {
			new ChatClient();
			final ChatClient chatClient = parseEntry(slot, array);
			// Malformed data leaves the placeholder, so update asks again.
			if (!isNull(chatClient)) {
				// Replacing the pages value is enough; the next update copies it into entries.
				PageLoader.pages.put(String.valueOf(slot), chatClient);
			}
		}
	}

	/**
	 * Reads the big-endian layout that DataInputStream uses. It starts with a signed byte clip
	 * count, then for each clip one ignored byte and four unsigned bytes. Next comes a short
	 * definition count, then for each definition a signed byte part count and, per part, a short
	 * x, a short y and a byte clip index. It ends with a short frame count followed by that many
	 * short definition indexes.
	 */
	private static ChatClient parseEntry(final short slot, final byte[] array) {
		try {
			final ChatClient chatClient = new ChatClient();
			final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
			// The count is a signed byte, so a stored value of 128 or more reads as negative and
			// the allocation throws, which the catch turns into null. Example: a count of 2 is
			// followed by 2 × 5 = 10 bytes of clip records.
			chatClient.sessions = new RemoteSession[dataInputStream.readByte()];
			for (int i = constants[1]; !atLeast(i, chatClient.sessions.length); ++i) {
				chatClient.sessions[i] = new RemoteSession();
				// The first byte of each clip record is read and dropped; only the next four are
				// kept.
				dataInputStream.readByte();
				chatClient.sessions[i].firstValue = dataInputStream.readUnsignedByte();
				chatClient.sessions[i].secondValue = dataInputStream.readUnsignedByte();
				chatClient.sessions[i].thirdValue = dataInputStream.readUnsignedByte();
				chatClient.sessions[i].fourthValue = dataInputStream.readUnsignedByte();
			}
			// Also signed: a stored count above 32767 reads as negative and fails the same way.
			chatClient.peers = new NetworkClient4[dataInputStream.readShort()];
			for (int j = constants[1]; !atLeast(j, chatClient.peers.length); ++j) {
				chatClient.peers[j] = new NetworkClient4();
				final byte count = dataInputStream.readByte();
				// All three part arrays take the same count, which handle relies on when it reads
				// them at one index.
				chatClient.peers[j].shortsFirst = new short[count];
				chatClient.peers[j].shortsSecond = new short[count];
				chatClient.peers[j].bytesFirst = new byte[count];
				for (int k = constants[1]; !atLeast(k, count); ++k) {
					chatClient.peers[j].shortsFirst[k] = dataInputStream.readShort();
					chatClient.peers[j].shortsSecond[k] = dataInputStream.readShort();
					chatClient.peers[j].bytesFirst[k] = dataInputStream.readByte();
				}
			}
			// Each following short names a definition in peers by index, and handle uses that
			// index directly.
			final short frameCount = dataInputStream.readShort();
			chatClient.ports = new short[frameCount];
			for (int l = constants[1]; !atLeast(l, frameCount); ++l) {
				chatClient.ports[l] = dataInputStream.readShort();
			}
			return chatClient;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Installs image bytes received for a slot. It finds or creates the slot's shared holder, so
	 * every playback of the slot sees the image at once, and then stores the bytes unless
	 * ItemTable.mode equals constants[2], one.
	 */
	public static void storeSession(final short slot, final byte[] array) {
		SocketClient2 state;
		if (isNull(state = (SocketClient2) PageLoader.sessions.get(String.valueOf(slot)))) {
			state = new SocketClient2();
			PageLoader.sessions.put(String.valueOf(slot), state);
		}
		// Assigned whether or not the holder is new, so a later image for the same slot replaces
		// the earlier one.
		state.icon = ImageFactory.createImage(array);
		// The key and name text are built from the same values as in update, so the record saved
		// here is exactly the one update reads first for a new holder.
		if (notEqual(ItemTable.mode, constants[2])) {
			final byte[] array2 = new byte[constants[6]];
			array2[constants[1]] = (byte) constants[1];
			array2[constants[2]] = (byte) constants[7];
			array2[constants[4]] = (byte) constants[1];
			array2[constants[8]] = (byte) constants[9];
			array2[constants[10]] = (byte) constants[1];
			array2[constants[11]] = (byte) constants[12];
			array2[constants[13]] = (byte) constants[1];
			array2[constants[14]] = (byte) constants[15];
			array2[constants[16]] = (byte) constants[1];
			array2[constants[17]] = (byte) constants[18];
			array2[constants[19]] = (byte) constants[1];
			array2[constants[20]] = (byte) constants[21];
			array2[constants[22]] = (byte) constants[1];
			array2[constants[23]] = (byte) constants[24];
			array2[constants[25]] = (byte) constants[1];
			array2[constants[26]] = (byte) constants[27];
			final String key = StringDecoder.packBytes(array2);
			final byte[] array3 = new byte[constants[12]];
			array3[constants[1]] = (byte) constants[1];
			array3[constants[2]] = (byte) constants[28];
			array3[constants[4]] = (byte) constants[1];
			array3[constants[8]] = (byte) constants[29];
			array3[constants[10]] = (byte) constants[1];
			array3[constants[11]] = (byte) constants[18];
			array3[constants[13]] = (byte) constants[1];
			array3[constants[14]] = (byte) constants[30];
			array3[constants[16]] = (byte) constants[1];
			array3[constants[17]] = (byte) constants[31];
			array3[constants[19]] = (byte) constants[1];
			array3[constants[20]] = (byte) constants[21];
			array3[constants[22]] = (byte) constants[1];
			array3[constants[23]] = (byte) constants[32];
			array3[constants[25]] = (byte) constants[1];
			array3[constants[26]] = (byte) constants[33];
			array3[constants[6]] = (byte) constants[1];
			array3[constants[34]] = (byte) constants[35];
			array3[constants[36]] = (byte) constants[1];
			array3[constants[37]] = (byte) constants[38];
			array3[constants[0]] = (byte) constants[1];
			array3[constants[39]] = (byte) constants[40];
			array3[constants[41]] = (byte) constants[1];
			array3[constants[42]] = (byte) constants[43];
			array3[constants[5]] = (byte) constants[1];
			array3[constants[44]] = (byte) constants[45];
			array3[constants[46]] = (byte) constants[1];
			array3[constants[47]] = (byte) constants[48];
			array3[constants[49]] = (byte) constants[1];
			array3[constants[50]] = (byte) constants[51];
			array3[constants[52]] = (byte) constants[1];
			array3[constants[53]] = (byte) constants[54];
			array3[constants[55]] = (byte) constants[1];
			array3[constants[56]] = (byte) constants[57];
			array3[constants[58]] = (byte) constants[1];
			array3[constants[59]] = (byte) constants[60];
			array3[constants[61]] = (byte) constants[1];
			array3[constants[62]] = (byte) constants[63];
			array3[constants[64]] = (byte) constants[1];
			array3[constants[65]] = (byte) constants[66];
			array3[constants[67]] = (byte) constants[1];
			array3[constants[68]] = (byte) constants[33];
			array3[constants[69]] = (byte) constants[1];
			array3[constants[40]] = (byte) constants[70];
			array3[constants[71]] = (byte) constants[1];
			array3[constants[72]] = (byte) constants[73];
			array3[constants[74]] = (byte) constants[1];
			array3[constants[75]] = (byte) constants[73];
			// The raw bytes are saved, not the created image, under the decoded prefix followed by
			// the slot number.
			RecordSync.saveRecord(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(array3))).append(slot)), array);
		}
	}

	/**
	 * Evicts image holders whose startTime is more than 60000 ms old. update refreshes startTime
	 * on every tick that completes, so only slots that have not played for a minute are removed.
	 * Any exception ends the sweep silently, and the remaining entries are checked on the next
	 * call.
	 */
	public static void purgeSessions() {
		try {
			final Enumeration keys = PageLoader.sessions.keys();
			while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
				final String s = (String) keys.nextElement();
				final SocketClient2 serverSync3 = (SocketClient2) PageLoader.sessions.get(s);
				// Strictly more than 60000 ms: compareElapsed returns 1 only when the elapsed time
				// is greater.
				if (isPositive(compareElapsed(System.currentTimeMillis() - serverSync3.startTime, 60000L))) {
					PageLoader.sessions.remove(s);
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Performs the same sweep over frame data with a 600000 ms (ten minute) limit measured from
	 * each entry's startTime. A slot evicted here is requested again by the next update that needs
	 * it, starting from the placeholder step.
	 */
	public static void purgePages() {
		try {
			final Enumeration keys = PageLoader.pages.keys();
			while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
				final String s = (String) keys.nextElement();
				final ChatClient chatClient = (ChatClient) PageLoader.pages.get(s);
				if (isPositive(compareDeadline(System.currentTimeMillis() - chatClient.startTime, 600000L))) {
					PageLoader.pages.remove(s);
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Runs only while loaded is true, which must hold on entry. Each round waits, connects, sends
	 * the client id, checks the reply line, then reads the content. The loop ends
	 * only after a full reply has been installed; failures show a notice and the next round tries
	 * again.
	 */
	public static void runNetworkLoop() {
		while (!isZero(PageLoader.loaded ? 1 : 0)) {
			try {
				// Help is shown before each wait until the client id has been sent once; from then
				// on flushRequested stays set.
				if (isZero(PageLoader.flushRequested ? 1 : 0)) {
					Session.showHelp();
				}
				// Every round waits 3120 ms before connecting, including the first round and every
				// retry.
				Thread.sleep(3120L);
				// The host name is decoded from a packed key and packed text built from the
				// constants table.
				final byte[] array = new byte[constants[6]];
				array[constants[1]] = (byte) constants[1];
				array[constants[2]] = (byte) constants[18];
				array[constants[4]] = (byte) constants[1];
				array[constants[8]] = (byte) constants[9];
				array[constants[10]] = (byte) constants[1];
				array[constants[11]] = (byte) constants[18];
				array[constants[13]] = (byte) constants[1];
				array[constants[14]] = (byte) constants[21];
				array[constants[16]] = (byte) constants[1];
				array[constants[17]] = (byte) constants[7];
				array[constants[19]] = (byte) constants[1];
				array[constants[20]] = (byte) constants[29];
				array[constants[22]] = (byte) constants[1];
				array[constants[23]] = (byte) constants[15];
				array[constants[25]] = (byte) constants[1];
				array[constants[26]] = (byte) constants[9];
				final String key = StringDecoder.packBytes(array);
				final byte[] array2 = new byte[constants[12]];
				array2[constants[1]] = (byte) constants[1];
				array2[constants[2]] = (byte) constants[85];
				array2[constants[4]] = (byte) constants[1];
				array2[constants[8]] = (byte) constants[45];
				array2[constants[10]] = (byte) constants[1];
				array2[constants[11]] = (byte) constants[97];
				array2[constants[13]] = (byte) constants[1];
				array2[constants[14]] = (byte) constants[38];
				array2[constants[16]] = (byte) constants[1];
				array2[constants[17]] = (byte) constants[98];
				array2[constants[19]] = (byte) constants[1];
				array2[constants[20]] = (byte) constants[85];
				array2[constants[22]] = (byte) constants[1];
				array2[constants[23]] = (byte) constants[30];
				array2[constants[25]] = (byte) constants[1];
				array2[constants[26]] = (byte) constants[51];
				array2[constants[6]] = (byte) constants[1];
				array2[constants[34]] = (byte) constants[43];
				array2[constants[36]] = (byte) constants[1];
				array2[constants[37]] = (byte) constants[99];
				array2[constants[0]] = (byte) constants[1];
				array2[constants[39]] = (byte) constants[38];
				array2[constants[41]] = (byte) constants[1];
				array2[constants[42]] = (byte) constants[18];
				array2[constants[5]] = (byte) constants[1];
				array2[constants[44]] = (byte) constants[35];
				array2[constants[46]] = (byte) constants[1];
				array2[constants[47]] = (byte) constants[63];
				array2[constants[49]] = (byte) constants[1];
				array2[constants[50]] = (byte) constants[54];
				array2[constants[52]] = (byte) constants[1];
				array2[constants[53]] = (byte) constants[77];
				array2[constants[55]] = (byte) constants[1];
				array2[constants[56]] = (byte) constants[38];
				array2[constants[58]] = (byte) constants[1];
				array2[constants[59]] = (byte) constants[83];
				array2[constants[61]] = (byte) constants[1];
				array2[constants[62]] = (byte) constants[33];
				array2[constants[64]] = (byte) constants[1];
				array2[constants[65]] = (byte) constants[57];
				array2[constants[67]] = (byte) constants[1];
				array2[constants[68]] = (byte) constants[90];
				array2[constants[69]] = (byte) constants[1];
				array2[constants[40]] = (byte) constants[38];
				array2[constants[71]] = (byte) constants[1];
				array2[constants[72]] = (byte) constants[73];
				array2[constants[74]] = (byte) constants[1];
				array2[constants[75]] = (byte) constants[73];
				final String host = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(array2));
				// The port also comes from the constants table.
				final int port = constants[100];
				// try-with-resources closes the socket at the end of every round, success or
				// failure, so each retry opens a new connection.
				try (final Socket socket = SocketFactory.connect(host, port)) {
					// Auto-flush is on because constants[2] is one, so println sends the id
					// immediately.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
					// Each new connection starts unauthenticated, so the id is sent on every round,
					// a retry after a failed parse included.
					PageLoader.authenticated = (constants[1] != 0);
					if (isZero(PageLoader.authenticated ? 1 : 0)) {
						// The id goes out before any reply is read; the server's first line is
						// expected only after it.
						printWriter.println(Protocol.title);
						PageLoader.flushRequested = (constants[2] != 0);
					}
					// If the server closes the connection, readLine returns null and trim throws,
					// which lands in the catch below with the connection notice.
					final String reply = bufferedReader.readLine().trim();
					final byte[] array3 = new byte[constants[6]];
					array3[constants[1]] = (byte) constants[1];
					array3[constants[2]] = (byte) constants[15];
					array3[constants[4]] = (byte) constants[1];
					array3[constants[8]] = (byte) constants[60];
					array3[constants[10]] = (byte) constants[1];
					array3[constants[11]] = (byte) constants[90];
					array3[constants[13]] = (byte) constants[1];
					array3[constants[14]] = (byte) constants[15];
					array3[constants[16]] = (byte) constants[1];
					array3[constants[17]] = (byte) constants[60];
					array3[constants[19]] = (byte) constants[1];
					array3[constants[20]] = (byte) constants[9];
					array3[constants[22]] = (byte) constants[1];
					array3[constants[23]] = (byte) constants[18];
					array3[constants[25]] = (byte) constants[1];
					array3[constants[26]] = (byte) constants[29];
					// Key and text for the expected reply are built the same way as the host name,
					// from different constants.
					final String replyKey = StringDecoder.packBytes(array3);
					final byte[] array4 = new byte[constants[5]];
					array4[constants[1]] = (byte) constants[1];
					array4[constants[2]] = (byte) constants[35];
					array4[constants[4]] = (byte) constants[1];
					array4[constants[8]] = (byte) constants[101];
					array4[constants[10]] = (byte) constants[1];
					array4[constants[11]] = (byte) constants[102];
					array4[constants[13]] = (byte) constants[1];
					array4[constants[14]] = (byte) constants[103];
					array4[constants[16]] = (byte) constants[1];
					array4[constants[17]] = (byte) constants[102];
					array4[constants[19]] = (byte) constants[1];
					array4[constants[20]] = (byte) constants[84];
					array4[constants[22]] = (byte) constants[1];
					array4[constants[23]] = (byte) constants[104];
					array4[constants[25]] = (byte) constants[1];
					array4[constants[26]] = (byte) constants[79];
					array4[constants[6]] = (byte) constants[1];
					array4[constants[34]] = (byte) constants[32];
					array4[constants[36]] = (byte) constants[1];
					array4[constants[37]] = (byte) constants[38];
					array4[constants[0]] = (byte) constants[1];
					array4[constants[39]] = (byte) constants[57];
					array4[constants[41]] = (byte) constants[1];
					array4[constants[42]] = (byte) constants[73];
					// Authentication is a plain equality test between the trimmed first line and
					// the decoded expected reply.
					PageLoader.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(array4)));
					if (nonZero(PageLoader.authenticated ? 1 : 0)) {
						// After a match, the reply continues in this order: a header line, a line
						// count, that many body lines, a footer line, the entry list line and the
						// message list line.
						final String header = bufferedReader.readLine();
						// A count that is not a number throws before any table changes and is
						// handled by the outer catch, not by the parse-failure notice.
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer text = new StringBuffer();
						for (int i = constants[1]; !atLeast(i, lineCount); ++i) {
							// Each body line is appended followed by a decoded separator. Example:
							// two lines give line, separator, line, separator.
							final StringBuffer lineBuffer = text.append(bufferedReader.readLine());
							final byte[] array5 = new byte[constants[6]];
							array5[constants[1]] = (byte) constants[1];
							array5[constants[2]] = (byte) constants[12];
							array5[constants[4]] = (byte) constants[1];
							array5[constants[8]] = (byte) constants[76];
							array5[constants[10]] = (byte) constants[1];
							array5[constants[11]] = (byte) constants[60];
							array5[constants[13]] = (byte) constants[1];
							array5[constants[14]] = (byte) constants[105];
							array5[constants[16]] = (byte) constants[1];
							array5[constants[17]] = (byte) constants[77];
							array5[constants[19]] = (byte) constants[1];
							array5[constants[20]] = (byte) constants[18];
							array5[constants[22]] = (byte) constants[1];
							array5[constants[23]] = (byte) constants[76];
							array5[constants[25]] = (byte) constants[1];
							array5[constants[26]] = (byte) constants[28];
							// The separator's key and text are rebuilt and decoded on every pass
							// through the loop; the result is the same on each pass.
							final String lineKey = StringDecoder.packBytes(array5);
							final byte[] array6 = new byte[constants[5]];
							array6[constants[1]] = (byte) constants[1];
							array6[constants[2]] = (byte) constants[106];
							array6[constants[4]] = (byte) constants[1];
							array6[constants[8]] = (byte) constants[107];
							array6[constants[10]] = (byte) constants[1];
							array6[constants[11]] = (byte) constants[7];
							array6[constants[13]] = (byte) constants[1];
							array6[constants[14]] = (byte) constants[108];
							array6[constants[16]] = (byte) constants[1];
							array6[constants[17]] = (byte) constants[18];
							array6[constants[19]] = (byte) constants[1];
							array6[constants[20]] = (byte) constants[83];
							array6[constants[22]] = (byte) constants[1];
							array6[constants[23]] = (byte) constants[54];
							array6[constants[25]] = (byte) constants[1];
							array6[constants[26]] = (byte) constants[98];
							array6[constants[6]] = (byte) constants[1];
							array6[constants[34]] = (byte) constants[80];
							array6[constants[36]] = (byte) constants[1];
							array6[constants[37]] = (byte) constants[9];
							array6[constants[0]] = (byte) constants[1];
							array6[constants[39]] = (byte) constants[109];
							array6[constants[41]] = (byte) constants[1];
							array6[constants[42]] = (byte) constants[73];
							lineBuffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(array6)));
						}
						// The footer, entry list and message list are three single lines read
						// right after the body.
						final String footer = bufferedReader.readLine();
						final String entryList = bufferedReader.readLine();
						final String messageList = bufferedReader.readLine();
						final byte[] array7 = new byte[constants[6]];
						array7[constants[1]] = (byte) constants[1];
						array7[constants[2]] = (byte) constants[7];
						array7[constants[4]] = (byte) constants[1];
						array7[constants[8]] = (byte) constants[12];
						array7[constants[10]] = (byte) constants[1];
						array7[constants[11]] = (byte) constants[29];
						array7[constants[13]] = (byte) constants[1];
						array7[constants[14]] = (byte) constants[27];
						array7[constants[16]] = (byte) constants[1];
						array7[constants[17]] = (byte) constants[12];
						array7[constants[19]] = (byte) constants[1];
						array7[constants[20]] = (byte) constants[9];
						array7[constants[22]] = (byte) constants[1];
						array7[constants[23]] = (byte) constants[24];
						array7[constants[25]] = (byte) constants[1];
						array7[constants[26]] = (byte) constants[77];
						final String messageKey = StringDecoder.packBytes(array7);
						final byte[] array8 = new byte[constants[5]];
						array8[constants[1]] = (byte) constants[1];
						array8[constants[2]] = (byte) constants[29];
						array8[constants[4]] = (byte) constants[1];
						array8[constants[8]] = (byte) constants[35];
						array8[constants[10]] = (byte) constants[1];
						array8[constants[11]] = (byte) constants[86];
						array8[constants[13]] = (byte) constants[1];
						array8[constants[14]] = (byte) constants[98];
						array8[constants[16]] = (byte) constants[1];
						array8[constants[17]] = (byte) constants[43];
						array8[constants[19]] = (byte) constants[1];
						array8[constants[20]] = (byte) constants[29];
						array8[constants[22]] = (byte) constants[1];
						array8[constants[23]] = (byte) constants[85];
						array8[constants[25]] = (byte) constants[1];
						array8[constants[26]] = (byte) constants[51];
						array8[constants[6]] = (byte) constants[1];
						array8[constants[34]] = (byte) constants[27];
						array8[constants[36]] = (byte) constants[1];
						array8[constants[37]] = (byte) constants[106];
						array8[constants[0]] = (byte) constants[1];
						array8[constants[39]] = (byte) constants[57];
						array8[constants[41]] = (byte) constants[1];
						array8[constants[42]] = (byte) constants[73];
						// The message line is split on a decoded delimiter; each trimmed part is
						// queued once the entry rows below have parsed.
						final String[] messageParts = Network.split(messageList, StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(array8)));
						// Clears the active dialog before parsing, whether or not the parse below
						// succeeds.
						Session.activeDialog = null;
						try {
							final byte[] array9 = new byte[constants[6]];
							array9[constants[1]] = (byte) constants[1];
							array9[constants[2]] = (byte) constants[7];
							array9[constants[4]] = (byte) constants[1];
							array9[constants[8]] = (byte) constants[12];
							array9[constants[10]] = (byte) constants[1];
							array9[constants[11]] = (byte) constants[29];
							array9[constants[13]] = (byte) constants[1];
							array9[constants[14]] = (byte) constants[27];
							array9[constants[16]] = (byte) constants[1];
							array9[constants[17]] = (byte) constants[12];
							array9[constants[19]] = (byte) constants[1];
							array9[constants[20]] = (byte) constants[9];
							array9[constants[22]] = (byte) constants[1];
							array9[constants[23]] = (byte) constants[24];
							array9[constants[25]] = (byte) constants[1];
							array9[constants[26]] = (byte) constants[77];
							final String entryKey = StringDecoder.packBytes(array9);
							final byte[] array10 = new byte[constants[5]];
							array10[constants[1]] = (byte) constants[1];
							array10[constants[2]] = (byte) constants[29];
							array10[constants[4]] = (byte) constants[1];
							array10[constants[8]] = (byte) constants[35];
							array10[constants[10]] = (byte) constants[1];
							array10[constants[11]] = (byte) constants[86];
							array10[constants[13]] = (byte) constants[1];
							array10[constants[14]] = (byte) constants[98];
							array10[constants[16]] = (byte) constants[1];
							array10[constants[17]] = (byte) constants[43];
							array10[constants[19]] = (byte) constants[1];
							array10[constants[20]] = (byte) constants[29];
							array10[constants[22]] = (byte) constants[1];
							array10[constants[23]] = (byte) constants[85];
							array10[constants[25]] = (byte) constants[1];
							array10[constants[26]] = (byte) constants[51];
							array10[constants[6]] = (byte) constants[1];
							array10[constants[34]] = (byte) constants[27];
							array10[constants[36]] = (byte) constants[1];
							array10[constants[37]] = (byte) constants[106];
							array10[constants[0]] = (byte) constants[1];
							array10[constants[39]] = (byte) constants[57];
							array10[constants[41]] = (byte) constants[1];
							array10[constants[42]] = (byte) constants[73];
							// Built from the same values as the message delimiter above, so
							// entries and messages split on the same decoded text.
							final String[] entryRows = Network.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytes(array10)));
							// The new arrays are filled separately, and ItemTable is not touched
							// until every row has parsed.
							String[] names = new String[entryRows.length];
							String[] values = new String[entryRows.length];
							short[] weights = new short[entryRows.length];
							byte[] levels = new byte[entryRows.length];
							int[] ids = new int[entryRows.length];
							for (int k = constants[1]; !atLeast(k, entryRows.length); ++k) {
								// Each row is trimmed and then split on a decoded field delimiter.
								// The first four fields are a name, a value, a short and a byte;
								// any extra fields are ignored.
								final String row = entryRows[k].trim();
								final byte[] array11 = new byte[constants[6]];
								array11[constants[1]] = (byte) constants[1];
								array11[constants[2]] = (byte) constants[110];
								array11[constants[4]] = (byte) constants[1];
								array11[constants[8]] = (byte) constants[18];
								array11[constants[10]] = (byte) constants[1];
								array11[constants[11]] = (byte) constants[105];
								array11[constants[13]] = (byte) constants[1];
								array11[constants[14]] = (byte) constants[24];
								array11[constants[16]] = (byte) constants[1];
								array11[constants[17]] = (byte) constants[12];
								array11[constants[19]] = (byte) constants[1];
								array11[constants[20]] = (byte) constants[18];
								array11[constants[22]] = (byte) constants[1];
								array11[constants[23]] = (byte) constants[90];
								array11[constants[25]] = (byte) constants[1];
								array11[constants[26]] = (byte) constants[15];
								final String fieldKey = StringDecoder.packBytes(array11);
								final byte[] array12 = new byte[constants[5]];
								array12[constants[1]] = (byte) constants[1];
								array12[constants[2]] = (byte) constants[77];
								array12[constants[4]] = (byte) constants[1];
								array12[constants[8]] = (byte) constants[89];
								array12[constants[10]] = (byte) constants[1];
								array12[constants[11]] = (byte) constants[101];
								array12[constants[13]] = (byte) constants[1];
								array12[constants[14]] = (byte) constants[15];
								array12[constants[16]] = (byte) constants[1];
								array12[constants[17]] = (byte) constants[12];
								array12[constants[19]] = (byte) constants[1];
								array12[constants[20]] = (byte) constants[29];
								array12[constants[22]] = (byte) constants[1];
								array12[constants[23]] = (byte) constants[88];
								array12[constants[25]] = (byte) constants[1];
								array12[constants[26]] = (byte) constants[70];
								array12[constants[6]] = (byte) constants[1];
								array12[constants[34]] = (byte) constants[111];
								array12[constants[36]] = (byte) constants[1];
								array12[constants[37]] = (byte) constants[32];
								array12[constants[0]] = (byte) constants[1];
								array12[constants[39]] = (byte) constants[12];
								array12[constants[41]] = (byte) constants[1];
								array12[constants[42]] = (byte) constants[73];
								final String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(array12)));
								// Fewer than four fields throw an index error here or on the next
								// lines, which aborts the whole install.
								names[k] = fields[constants[1]];
								values[k] = fields[constants[2]];
								// A weight outside -32768 to 32767, a level outside -128 to 127 or
								// any non-numeric text throws NumberFormatException and sends
								// control to the failure notice.
								weights[k] = Short.parseShort(fields[constants[4]]);
								levels[k] = Byte.parseByte(fields[constants[8]]);
								// ids records row order, so the row at position k gets id k.
								ids[k] = k;
							}
							// The five arrays replace the table only once every row has parsed,
							// and the header, body, footer and messages go in only then, so a
							// failed exchange leaves the table as it was and its repeat adds
							// nothing twice.
							ItemTable.names = names;
							ItemTable.values = values;
							ItemTable.weights = weights;
							ItemTable.levels = levels;
							ItemTable.ids = ids;
							// The header, the joined body and the footer go in as three separate
							// elements, in that order.
							Results.messages3.addElement(header);
							Results.messages3.addElement(text.toString());
							Results.messages3.addElement(footer);
							// Each message part is trimmed before it is queued.
							for (int j = constants[1]; !atLeast(j, messageParts.length); ++j) {
								PageLoader.messages.addElement(messageParts[j].trim());
							}
							// Saving the table, clearing the record store, resetting the session
							// and showing the hud happen only after the install above has
							// finished.
							ItemTable.saveTable();
							RecordSync.clearAll();
							Session.reset();
							Session.hud.show();
							// Clearing loaded is what ends the while loop, and this is the only
							// place in the loop that clears it.
							PageLoader.loaded = (constants[1] != 0);
						} catch (Exception ex) {
							// A parse or setup failure shows a decoded notice and leaves loaded
							// true, so the exchange repeats after the next wait, on a new
							// connection that sends the client id again.
							final byte[] array13 = new byte[constants[6]];
							array13[constants[1]] = (byte) constants[1];
							array13[constants[2]] = (byte) constants[27];
							array13[constants[4]] = (byte) constants[1];
							array13[constants[8]] = (byte) constants[28];
							array13[constants[10]] = (byte) constants[1];
							array13[constants[11]] = (byte) constants[90];
							array13[constants[13]] = (byte) constants[1];
							array13[constants[14]] = (byte) constants[28];
							array13[constants[16]] = (byte) constants[1];
							array13[constants[17]] = (byte) constants[27];
							array13[constants[19]] = (byte) constants[1];
							array13[constants[20]] = (byte) constants[90];
							array13[constants[22]] = (byte) constants[1];
							array13[constants[23]] = (byte) constants[24];
							array13[constants[25]] = (byte) constants[1];
							array13[constants[26]] = (byte) constants[7];
							final String noticeKey = StringDecoder.packBytes(array13);
							final byte[] array14 = new byte[constants[87]];
							array14[constants[1]] = (byte) constants[1];
							array14[constants[2]] = (byte) constants[66];
							array14[constants[4]] = (byte) constants[1];
							array14[constants[8]] = (byte) constants[99];
							array14[constants[10]] = (byte) constants[1];
							array14[constants[11]] = (byte) constants[24];
							array14[constants[13]] = (byte) constants[1];
							array14[constants[14]] = (byte) constants[76];
							array14[constants[16]] = (byte) constants[1];
							array14[constants[17]] = (byte) constants[112];
							array14[constants[19]] = (byte) constants[1];
							array14[constants[20]] = (byte) constants[40];
							array14[constants[22]] = (byte) constants[1];
							array14[constants[23]] = (byte) constants[63];
							array14[constants[25]] = (byte) constants[1];
							array14[constants[26]] = (byte) constants[113];
							array14[constants[6]] = (byte) constants[1];
							array14[constants[34]] = (byte) constants[54];
							array14[constants[36]] = (byte) constants[1];
							array14[constants[37]] = (byte) constants[81];
							array14[constants[0]] = (byte) constants[1];
							array14[constants[39]] = (byte) constants[24];
							array14[constants[41]] = (byte) constants[1];
							array14[constants[42]] = (byte) constants[103];
							array14[constants[5]] = (byte) constants[1];
							array14[constants[44]] = (byte) constants[114];
							array14[constants[46]] = (byte) constants[1];
							array14[constants[47]] = (byte) constants[9];
							array14[constants[49]] = (byte) constants[1];
							array14[constants[50]] = (byte) constants[9];
							array14[constants[52]] = (byte) constants[1];
							array14[constants[53]] = (byte) constants[77];
							array14[constants[55]] = (byte) constants[1];
							array14[constants[56]] = (byte) constants[9];
							array14[constants[58]] = (byte) constants[1];
							array14[constants[59]] = (byte) constants[57];
							array14[constants[61]] = (byte) constants[1];
							array14[constants[62]] = (byte) constants[40];
							array14[constants[64]] = (byte) constants[1];
							array14[constants[65]] = (byte) constants[102];
							array14[constants[67]] = (byte) constants[1];
							array14[constants[68]] = (byte) constants[48];
							array14[constants[69]] = (byte) constants[1];
							array14[constants[40]] = (byte) constants[106];
							array14[constants[71]] = (byte) constants[1];
							array14[constants[72]] = (byte) constants[43];
							array14[constants[74]] = (byte) constants[1];
							array14[constants[75]] = (byte) constants[112];
							array14[constants[12]] = (byte) constants[1];
							array14[constants[76]] = (byte) constants[51];
							array14[constants[9]] = (byte) constants[1];
							array14[constants[29]] = (byte) constants[84];
							array14[constants[77]] = (byte) constants[1];
							array14[constants[27]] = (byte) constants[12];
							array14[constants[15]] = (byte) constants[1];
							array14[constants[18]] = (byte) constants[110];
							array14[constants[90]] = (byte) constants[1];
							array14[constants[28]] = (byte) constants[35];
							array14[constants[91]] = (byte) constants[1];
							array14[constants[92]] = (byte) constants[88];
							array14[constants[93]] = (byte) constants[1];
							array14[constants[73]] = (byte) constants[54];
							array14[constants[95]] = (byte) constants[1];
							array14[constants[96]] = (byte) constants[43];
							array14[constants[78]] = (byte) constants[1];
							array14[constants[70]] = (byte) constants[113];
							array14[constants[114]] = (byte) constants[1];
							array14[constants[89]] = (byte) constants[81];
							array14[constants[115]] = (byte) constants[1];
							array14[constants[116]] = (byte) constants[9];
							array14[constants[82]] = (byte) constants[1];
							array14[constants[99]] = (byte) constants[79];
							array14[constants[101]] = (byte) constants[1];
							array14[constants[45]] = (byte) constants[63];
							array14[constants[117]] = (byte) constants[1];
							array14[constants[97]] = (byte) constants[76];
							array14[constants[118]] = (byte) constants[1];
							array14[constants[103]] = (byte) constants[63];
							array14[constants[80]] = (byte) constants[1];
							array14[constants[32]] = (byte) constants[112];
							array14[constants[98]] = (byte) constants[1];
							array14[constants[79]] = (byte) constants[48];
							array14[constants[31]] = (byte) constants[1];
							array14[constants[85]] = (byte) constants[97];
							array14[constants[43]] = (byte) constants[1];
							array14[constants[109]] = (byte) constants[103];
							array14[constants[107]] = (byte) constants[1];
							array14[constants[113]] = (byte) constants[73];
							// The notice text is decoded from its own key and text, built the same
							// way as the others.
							Session.showStatus(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.packBytes(array14)));
						}
					} else {
						// On no match, the server's next line is shown as a status message and the
						// loop repeats, because loaded is still true.
						Session.showStatus(bufferedReader.readLine());
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					final byte[] array5 = new byte[constants[6]];
					array5[constants[1]] = (byte) constants[1];
					array5[constants[2]] = (byte) constants[12];
					array5[constants[4]] = (byte) constants[1];
					array5[constants[8]] = (byte) constants[7];
					array5[constants[10]] = (byte) constants[1];
					array5[constants[11]] = (byte) constants[24];
					array5[constants[13]] = (byte) constants[1];
					array5[constants[14]] = (byte) constants[21];
					array5[constants[16]] = (byte) constants[1];
					array5[constants[17]] = (byte) constants[76];
					array5[constants[19]] = (byte) constants[1];
					array5[constants[20]] = (byte) constants[15];
					array5[constants[22]] = (byte) constants[1];
					array5[constants[23]] = (byte) constants[18];
					array5[constants[25]] = (byte) constants[1];
					array5[constants[26]] = (byte) constants[7];
					final String noticeKey = StringDecoder.packBytes(array5);
					final byte[] array6 = new byte[constants[94]];
					array6[constants[1]] = (byte) constants[1];
					array6[constants[2]] = (byte) constants[85];
					array6[constants[4]] = (byte) constants[1];
					array6[constants[8]] = (byte) constants[81];
					array6[constants[10]] = (byte) constants[1];
					array6[constants[11]] = (byte) constants[70];
					array6[constants[13]] = (byte) constants[1];
					array6[constants[14]] = (byte) constants[94];
					array6[constants[16]] = (byte) constants[1];
					array6[constants[17]] = (byte) constants[99];
					array6[constants[19]] = (byte) constants[1];
					array6[constants[20]] = (byte) constants[70];
					array6[constants[22]] = (byte) constants[1];
					array6[constants[23]] = (byte) constants[86];
					array6[constants[25]] = (byte) constants[1];
					array6[constants[26]] = (byte) constants[110];
					array6[constants[6]] = (byte) constants[1];
					array6[constants[34]] = (byte) constants[32];
					array6[constants[36]] = (byte) constants[1];
					array6[constants[37]] = (byte) constants[66];
					array6[constants[0]] = (byte) constants[1];
					array6[constants[39]] = (byte) constants[27];
					array6[constants[41]] = (byte) constants[1];
					array6[constants[42]] = (byte) constants[38];
					array6[constants[5]] = (byte) constants[1];
					array6[constants[44]] = (byte) constants[7];
					array6[constants[46]] = (byte) constants[1];
					array6[constants[47]] = (byte) constants[24];
					array6[constants[49]] = (byte) constants[1];
					array6[constants[50]] = (byte) constants[31];
					array6[constants[52]] = (byte) constants[1];
					array6[constants[53]] = (byte) constants[38];
					array6[constants[55]] = (byte) constants[1];
					array6[constants[56]] = (byte) constants[76];
					array6[constants[58]] = (byte) constants[1];
					array6[constants[59]] = (byte) constants[21];
					array6[constants[61]] = (byte) constants[1];
					array6[constants[62]] = (byte) constants[113];
					array6[constants[64]] = (byte) constants[1];
					array6[constants[65]] = (byte) constants[109];
					array6[constants[67]] = (byte) constants[1];
					array6[constants[68]] = (byte) constants[82];
					array6[constants[69]] = (byte) constants[1];
					array6[constants[40]] = (byte) constants[114];
					array6[constants[71]] = (byte) constants[1];
					array6[constants[72]] = (byte) constants[80];
					array6[constants[74]] = (byte) constants[1];
					array6[constants[75]] = (byte) constants[40];
					array6[constants[12]] = (byte) constants[1];
					array6[constants[76]] = (byte) constants[108];
					array6[constants[9]] = (byte) constants[1];
					array6[constants[29]] = (byte) constants[80];
					array6[constants[77]] = (byte) constants[1];
					array6[constants[27]] = (byte) constants[102];
					array6[constants[15]] = (byte) constants[1];
					array6[constants[18]] = (byte) constants[82];
					array6[constants[90]] = (byte) constants[1];
					array6[constants[28]] = (byte) constants[28];
					array6[constants[91]] = (byte) constants[1];
					array6[constants[92]] = (byte) constants[63];
					array6[constants[93]] = (byte) constants[1];
					array6[constants[73]] = (byte) constants[82];
					array6[constants[95]] = (byte) constants[1];
					array6[constants[96]] = (byte) constants[32];
					array6[constants[78]] = (byte) constants[1];
					array6[constants[70]] = (byte) constants[77];
					array6[constants[114]] = (byte) constants[1];
					array6[constants[89]] = (byte) constants[98];
					array6[constants[115]] = (byte) constants[1];
					array6[constants[116]] = (byte) constants[75];
					array6[constants[82]] = (byte) constants[1];
					array6[constants[99]] = (byte) constants[51];
					array6[constants[101]] = (byte) constants[1];
					array6[constants[45]] = (byte) constants[113];
					array6[constants[117]] = (byte) constants[1];
					array6[constants[97]] = (byte) constants[77];
					array6[constants[118]] = (byte) constants[1];
					array6[constants[103]] = (byte) constants[29];
					array6[constants[80]] = (byte) constants[1];
					array6[constants[32]] = (byte) constants[84];
					array6[constants[98]] = (byte) constants[1];
					array6[constants[79]] = (byte) constants[98];
					array6[constants[31]] = (byte) constants[1];
					array6[constants[85]] = (byte) constants[66];
					array6[constants[43]] = (byte) constants[1];
					array6[constants[109]] = (byte) constants[9];
					array6[constants[107]] = (byte) constants[1];
					array6[constants[113]] = (byte) constants[43];
					array6[constants[87]] = (byte) constants[1];
					array6[constants[112]] = (byte) constants[117];
					array6[constants[104]] = (byte) constants[1];
					array6[constants[119]] = (byte) constants[54];
					array6[constants[120]] = (byte) constants[1];
					array6[constants[121]] = (byte) constants[57];
					array6[constants[122]] = (byte) constants[1];
					array6[constants[123]] = (byte) constants[79];
					array6[constants[124]] = (byte) constants[1];
					array6[constants[105]] = (byte) constants[60];
					array6[constants[60]] = (byte) constants[1];
					array6[constants[24]] = (byte) constants[31];
					array6[constants[7]] = (byte) constants[1];
					array6[constants[110]] = (byte) constants[110];
					array6[constants[21]] = (byte) constants[1];
					array6[constants[57]] = (byte) constants[80];
					array6[constants[106]] = (byte) constants[1];
					array6[constants[66]] = (byte) constants[7];
					array6[constants[51]] = (byte) constants[1];
					array6[constants[33]] = (byte) constants[57];
					array6[constants[35]] = (byte) constants[1];
					array6[constants[54]] = (byte) constants[73];
					array6[constants[30]] = (byte) constants[1];
					array6[constants[83]] = (byte) constants[73];
					// This is the same kind of decoded status notice as the parse failure, built
					// from a longer text array.
					Session.showStatus(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.packBytes(array6)));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				continue;
			}
		}
	}

	/**
	 * Fills the table with 125 values, each the result of XOR, shift, addition and string-length
	 * expressions, so a value is known only by evaluating its expression. Java precedence applies:
	 * + and - bind before <<, which binds before ^, which binds before &.
	 */
	private static void initConstants() {
		constants = new int[125];
		constants[0] = (0x2C ^ 0x29) << (0x4C ^ 0x4E);
		// Evaluates to 0. The left side is 9 << 2 = 36, XOR 3 = 39, and the mask is 39 XOR -1, the
		// complement of 39, so the AND clears every bit. This entry is the loop start and the zero
		// index.
		constants[1] = (((0x5B ^ 0x52) << (0xA5 ^ 0xA7)) ^ (0x5E ^ 0x5D)) & (90 + 23 - -22 + 0 ^ (0xB1 ^ 0xB4) << (0x4E ^ 0x4B) ^ -" ".length());
		// Evaluates to 1, used as the frame step, the y lift in handle and the true value in
		// boolean tests.
		constants[2] = " ".length();
		// 0x6F ^ 0x12 is 125, and shifting left by 3 gives 1000, the factor schedule uses to turn
		// seconds into milliseconds.
		constants[3] = (0x6F ^ 0x12) << "   ".length();
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length() << "   ".length();
		// 1 << (1 << (1 << 1)) is 1 << (1 << 2) = 1 << 4 = 16, the length of every key array
		// packed before decryptBlowfish.
		constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[7] = ((0xCC ^ 0xC1) << (" ".length() << " ".length()) ^ (0xE9 ^ 0xC4)) << (" ".length() << " ".length());
		constants[8] = "   ".length();
		constants[9] = ((0x68 ^ 0x6F) << " ".length() ^ (0xA1 ^ 0xB6)) << " ".length();
		constants[10] = " ".length() << (" ".length() << " ".length());
		constants[11] = 0x56 ^ 0x53;
		constants[12] = (0xAA ^ 0xA9) << (" ".length() << (" ".length() << " ".length()));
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
		constants[24] = (0xB6 ^ 0xB5) << ("   ".length() << " ".length()) ^ 70 + 67 - 89 + 115;
		constants[25] = ((0x64 ^ 0x79) << (" ".length() << " ".length()) ^ (0x2C ^ 0x5F)) << " ".length();
		constants[26] = (0xBA ^ 0x91) << (" ".length() << " ".length()) ^ 84 + 113 - 130 + 96;
		constants[27] = 0xF7 ^ 0xC2;
		constants[28] = 0x88 ^ 0xB1;
		constants[29] = 0x9F ^ 0xAC;
		constants[30] = ((0xC5 ^ 0x84) << " ".length() ^ 9 + 154 - -16 + 2) << " ".length();
		constants[31] = (0x45 ^ 0x6C) << " ".length();
		constants[32] = (0xCE ^ 0x8B) ^ (0x65 ^ 0x60) << " ".length();
		constants[33] = (0x55 ^ 0x5C) << "   ".length() ^ (0xE4 ^ 0xC7);
		constants[34] = 0x1F ^ 0xE;
		constants[35] = (0x8D ^ 0x96) << (" ".length() << " ".length());
		constants[36] = (0x9D ^ 0x94) << " ".length();
		constants[37] = (0xD8 ^ 0x9F) ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
		constants[38] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7E ^ 0x39);
		constants[39] = ((0xDF ^ 0xC6) << (" ".length() << " ".length())) ^ (0xD2 ^ 0xA3);
		constants[40] = 0x42 ^ 0x69;
		constants[41] = (0x33 ^ 0x38) << " ".length();
		constants[42] = 0x42 ^ 0x55;
		constants[43] = (0x1B ^ 0xE) << (" ".length() << " ".length());
		constants[44] = 0xB4 ^ 0xAD;
		constants[45] = 0x43 ^ 0xA;
		constants[46] = ((0xEC ^ 0xB3) << " ".length() ^ 89 + 66 - 92 + 116) << " ".length();
		constants[47] = (0xA0 ^ 0xB5) << "   ".length() ^ 96 + 148 - 190 + 125;
		constants[48] = (0x38 ^ 0x3) << " ".length();
		constants[49] = ((0x67 ^ 0x62) << "   ".length() ^ (0x41 ^ 0x6E)) << (" ".length() << " ".length());
		constants[50] = (0x34 ^ 0x3D) << (" ".length() << " ".length()) ^ (0x5E ^ 0x67);
		constants[51] = (0xB5 ^ 0x80) << " ".length();
		constants[52] = (" ".length() << " ".length() ^ (0x8A ^ 0x87)) << " ".length();
		constants[53] = (0x9C ^ 0xA1) << " ".length() ^ (0x71 ^ 0x14);
		constants[54] = ((0x7C ^ 0x5) << " ".length()) ^ 94 + 128 - 198 + 135;
		constants[55] = " ".length() << (0x5C ^ 0x59);
		constants[56] = 0x3A ^ 0x1B;
		constants[57] = ((0x74 ^ 0x4D) << (" ".length() << " ".length())) ^ 56 + 102 - 49 + 22;
		constants[58] = (0x3A ^ 0x2B) << " ".length();
		constants[59] = (0x4C ^ 0x5D) << " ".length() ^ " ".length();
		constants[60] = ((0x76 ^ 0x33) ^ (0x76 ^ 0x6B) << (" ".length() << " ".length())) << " ".length();
		constants[61] = (5 ^ 0x42 ^ (0x15 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
		constants[62] = 4 ^ 0x21;
		constants[63] = (0x7F ^ 0x62) << (" ".length() << " ".length());
		constants[64] = (0x5E ^ 0x4D) << " ".length();
		constants[65] = 0x30 ^ 0x17;
		constants[66] = (0x7F ^ 0x34) ^ (0x31 ^ 0x20) << " ".length();
		constants[67] = ((7 + 98 - -44 + 4) ^ (0x65 ^ 0x42) << (" ".length() << " ".length())) << "   ".length();
		constants[68] = 0x54 ^ 0x7D;
		constants[69] = ((0x4D ^ 0x46) << (" ".length() << (" ".length() << " ".length())) ^ 122 + 98 - 86 + 31) << " ".length();
		constants[70] = 0x4C ^ 0xD;
		constants[71] = (0xBE ^ 0xB5) << (" ".length() << " ".length());
		constants[72] = 0x5B ^ 0x76;
		constants[73] = (0xEE ^ 0xC1) ^ (0x9F ^ 0x96) << " ".length();
		constants[74] = (0x3F ^ 0x28) << " ".length();
		constants[75] = 0x72 ^ 0x5D;
		constants[76] = 0xA6 ^ 0x97;
		constants[77] = ((0x71 ^ 0x4E) ^ (0x3E ^ 0x27) << " ".length()) << (" ".length() << " ".length());
		constants[78] = " ".length() << ("   ".length() << " ".length());
		constants[79] = (0x24 ^ 0xB) ^ (0x82 ^ 0xBD) << " ".length();
		constants[80] = (0x47 ^ 0x60) << " ".length();
		constants[81] = (0x1D ^ 0x20) << " ".length();
		constants[82] = (0x48 ^ 0x6B) << " ".length();
		constants[83] = ((0x3D ^ 0x2A) << (" ".length() << " ".length())) ^ (0x9D ^ 0xAE);
		constants[84] = (0xC2 ^ 0xB9) ^ (0x11 ^ 0x16) << " ".length();
		constants[85] = 0x52 ^ 1;
		constants[86] = (" ".length() << (" ".length() << " ".length()) ^ (0xBB ^ 0x86)) << " ".length();
		constants[87] = (((0x98 ^ 0xBD) << " ".length()) ^ (0x60 ^ 0x21)) << "   ".length();
		constants[88] = 0xDF ^ 0xAE;
		constants[89] = 0x40 ^ 3;
		constants[90] = ((0x16 ^ 0x1D) << "   ".length() ^ (0x1F ^ 0x40)) << "   ".length();
		constants[91] = (((0xD ^ 0x24) << (" ".length() << " ".length())) ^ 132 + 88 - 59 + 24) << " ".length();
		constants[92] = 0x12 ^ 0x29;
		constants[93] = ((0x59 ^ 0x4E) ^ ("   ".length() << "   ".length())) << (" ".length() << " ".length());
		constants[94] = (0xA8 ^ 0xAF) << (" ".length() << (" ".length() << " ".length()));
		constants[95] = (0x94 ^ 0x8B) << " ".length();
		constants[96] = 0xEE ^ 0xB1 ^ "   ".length() << (0x2C ^ 0x29);
		constants[97] = 161 + 21 - -24 + 39 ^ (0 ^ 0x5F) << " ".length();
		constants[98] = ((0x60 ^ 0x47) << (" ".length() << " ".length()) ^ 149 + 100 - 214 + 118) << (" ".length() << (" ".length() << " ".length()));
		constants[99] = 0x76 ^ 0x31;
		constants[100] = 516 + 1358 - -50 + 1409 << " ".length();
		constants[101] = ((0x21 ^ 4) ^ (0x33 ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
		constants[102] = (0x5F ^ 0x52) << "   ".length() ^ (0xA4 ^ 0xBF);
		constants[103] = (6 ^ 9) << "   ".length() ^ (0x65 ^ 0x50);
		constants[104] = (0x4A ^ 0x67) << " ".length();
		constants[105] = ((0x79 ^ 0x6E) << " ".length()) ^ (9 ^ 0x46);
		constants[106] = ((0xED ^ 0x8A) ^ (0x6F ^ 0x5A) << " ".length()) << "   ".length();
		constants[107] = (103 + 101 - 139 + 86 ^ (0xA2 ^ 0x8D) << (" ".length() << " ".length())) << " ".length();
		constants[108] = 0x46 ^ 0x3F;
		constants[109] = 0xC5 ^ 0x90;
		constants[110] = 182 + 90 - 241 + 220 ^ (0x4D ^ 2) << " ".length();
		constants[111] = (0x5E ^ 3 ^ (0x97 ^ 0xBE) << " ".length()) << "   ".length();
		constants[112] = 0xC0 ^ 0x99;
		constants[113] = ((0xE0 ^ 0x97) << " ".length()) ^ 182 + 24 - 174 + 153;
		constants[114] = ((207 + 149 - 333 + 208) ^ (0x12 ^ 0x71) << " ".length()) << " ".length();
		constants[115] = (0x38 ^ 0x27 ^ (0x52 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
		constants[116] = (0x49 ^ 0x5E) << (" ".length() << " ".length()) ^ (0x74 ^ 0x6D);
		constants[117] = (0x7E ^ 0x5B) << " ".length();
		constants[118] = (0x5B ^ 0x48) << (" ".length() << " ".length());
		constants[119] = (0x9D ^ 0x8C) ^ (0x29 ^ 0xC) << " ".length();
		constants[120] = (6 ^ 0x11) << (" ".length() << " ".length());
		constants[121] = ((0x75 ^ 0x4) << " ".length()) ^ 25 + 28 - -2 + 136;
		constants[122] = (145 + 117 - 119 + 30 ^ (0x54 ^ 0x15) << " ".length()) << " ".length();
		constants[123] = 0x2D ^ 0x72;
		constants[124] = "   ".length() << (0x3B ^ 0x7C ^ (0x7A ^ 0x5B) << " ".length());
	}

	/**
	 * The small predicates below each wrap a single comparison. Loops use !atLeast(i, n) to mean i
	 * < n.
	 */
	private static boolean atLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean nonNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean nonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean notPositive(final int n) {
		return n <= 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Returns -1, 0 or 1 as n is below, equal to or above n2, in the same way as Long.compare.
	 * Callers test the sign, so isPositive(compareMillis(a, b)) means a > b. The two methods below
	 * have identical bodies.
	 */
	private static int compareMillis(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static int compareElapsed(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static int compareDeadline(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Drops every static table and resets the flags, constants included. Until initStatics runs
	 * again, any member that reads the constants or the tables throws, and a running loop stops at
	 * its next check of loaded.
	 */
	public static void clears() {
		entries = null;
		sessions = null;
		pages = null;
		loaded = (false | false);
		authenticated = (false | false);
		messages = null;
		flushRequested = (false | false);
		constants = null;
	}
}
