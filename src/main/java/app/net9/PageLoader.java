/*
 * Keeps a cache of images keyed by page id and fetches the page list from a server on a polling
 * loop. loadEntry and storeImage share pageCache, keyed by the decimal form of a short id.
 * loadEntry fills a missing image from local resources first, then from a network fetch or the
 * download queue, retrying at most once every ten seconds; storeImage puts downloaded bytes into
 * the same entries. runUpdateLoop connects, sends a greeting, checks the server's reply, reads the
 * news lines, entry list and messages, and installs them in PageData, NewsBoard and messages only
 * after every entry has parsed. Every string the class uses is decoded at run time from byte
 * arrays built out of the constants table, so initConstants must run before any other method.
 */
package app.net9;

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
 * All members are static, so the caches, flags and constants are shared by every caller and by the
 * thread that runs runUpdateLoop.
 */
public final class PageLoader {

	/**
	 * Set from constants[0] by cinitclone and reset to 0 by clears; nothing else in this class
	 * reads it.
	 */
	public static int mode;
	/**
	 * Maps the decimal string of a short page id, such as "42" for id 42, to its CacheEntry.
	 * loadEntry and storeImage both read and write it.
	 */
	public static ServerClient2 pageCache;
	/**
	 * Created in cinitclone and nulled in clears alongside pageCache.
	 */
	public static ServerClient2 imageCache;
	/**
	 * runUpdateLoop repeats only while this is true, and the success path stores constants[0] != 0
	 * into it; clears sets it to false.
	 */
	public static boolean finished;
	/**
	 * True when the first line read on the current connection matched the decoded expected reply;
	 * it decides whether the page list or a server message is read next.
	 */
	public static boolean handshakeOk;
	/**
	 * Gets one trimmed element per item of the server's message line each time the page list is
	 * applied; earlier elements are kept.
	 */
	public static StringList messages;
	/**
	 * While false, each pass of runUpdateLoop calls AppController.prepareConnection before
	 * sleeping; set once the greeting has been written.
	 */
	public static boolean sentGreeting;
	/**
	 * Numeric table that every decoded string, loop start, field index and offset in this class
	 * reads from; null until initConstants runs and again after clears.
	 */
	private static int[] constants;

	static {
		// Registration comes before cinitclone, so the table and caches exist by the time any
		// static method can run.
		Static.regClass(114);
		cinitclone();
	}

	/**
	 * Rebuilds the class state: fills the constants table, then creates fresh caches and message
	 * list. Calling it after clears brings the class back to a usable state.
	 */
	public static void cinitclone() {
		// Must come first because mode and every decoded string read from constants.
		initConstants();
		mode = PageLoader.constants[0];
		pageCache = new ServerClient2();
		imageCache = new ServerClient2();
		messages = new StringList();
	}

	/**
	 * Returns the cache entry for the given id. An entry without an image is
	 * filled from local resources first, then (at most every ten seconds) from
	 * the network or the download queue.
	 */
	public static CacheEntry loadEntry(final short s) {
		// Stays as the entry found or created below; it is returned even when no image could be
		// loaded, so callers get an entry whose image may still be null.
		CacheEntry cacheEntry;
		// Any exception, including a null constants table after clears or a failing decode, makes
		// the method return null instead of a partial result.
		try {
			// The condition reduces to "an entry exists and already has an image"; only then is
			// the entry returned untouched. A missing entry or one with a null image takes the
			// loading branch.
			if (isNotNull(cacheEntry = (CacheEntry) PageLoader.pageCache.lookup(String.valueOf(s))) && (!isNotNull(cacheEntry) || !isNull(cacheEntry.image))) {
				System.currentTimeMillis();
			}
			else {
				// A new entry is stored before loading starts, so later calls for the same id find
				// it and obey its timestamp.
				if (isNull(cacheEntry)) {
					cacheEntry = new CacheEntry();
					PageLoader.pageCache.store(String.valueOf(s), cacheEntry);
				}
				// The local resource key is a decoded prefix followed by the id in decimal, so id
				// 7 and id 70 give distinct keys.
				final String string = new StringBuilder(StringDecoder.decryptBlowfish(
						StringDecoder.decodePairs(new byte[] {
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[6],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[9], (byte) PageLoader.constants[0], (byte) PageLoader.constants[12],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[12],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[20], (byte) PageLoader.constants[0], (byte) PageLoader.constants[15] }),
						StringDecoder.decodePairs(new byte[] {
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[24], (byte) PageLoader.constants[0], (byte) PageLoader.constants[20],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[25], (byte) PageLoader.constants[0], (byte) PageLoader.constants[26],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[27], (byte) PageLoader.constants[0], (byte) PageLoader.constants[24],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[28], (byte) PageLoader.constants[0], (byte) PageLoader.constants[29],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[31], (byte) PageLoader.constants[0], (byte) PageLoader.constants[34],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[37], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })))
						.append(s).toString();
				// Tried on every call that reaches this branch, without the ten-second limit,
				// because reading local resources needs no network.
				cacheEntry.image = HashUtil.toImage(ResourceStore.load(string));
				// Remote loading runs only when more than ten whole seconds have passed since the
				// entry's timestamp. With a timestamp of 1000 s, a call at 1011 s gives 11 and
				// retries, while a call at 1010 s gives compareLongs 0 and skips.
				if (!isNotNull(cacheEntry.image) && compareLongs(System.currentTimeMillis() / 1000L - cacheEntry.timestamp, 10L) > 0) {
					// Stamped before the fetch, so a slow or failing fetch still blocks other
					// remote attempts for the next ten seconds.
					cacheEntry.timestamp = (int) (System.currentTimeMillis() / 1000L);
					// Only non-negative ids are fetched directly; a negative short such as -5
					// skips to the download-queue step below.
					if (isNonNegative(s)) {
						// The fetch string is a decoded prefix, then the id in decimal, then a
						// decoded suffix appended on the next statement.
						final StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(
								StringDecoder.decodePairs(new byte[] {
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[41], (byte) PageLoader.constants[0], (byte) PageLoader.constants[42],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[43], (byte) PageLoader.constants[0], (byte) PageLoader.constants[44],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[12], (byte) PageLoader.constants[0], (byte) PageLoader.constants[41],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[43], (byte) PageLoader.constants[0], (byte) PageLoader.constants[3] }),
								StringDecoder.decodePairs(new byte[] {
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[31], (byte) PageLoader.constants[0], (byte) PageLoader.constants[45],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[46], (byte) PageLoader.constants[0], (byte) PageLoader.constants[45],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[6], (byte) PageLoader.constants[0], (byte) PageLoader.constants[44],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[45], (byte) PageLoader.constants[0], (byte) PageLoader.constants[47],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[20], (byte) PageLoader.constants[0], (byte) PageLoader.constants[48],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[49], (byte) PageLoader.constants[0], (byte) PageLoader.constants[6],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[51], (byte) PageLoader.constants[0], (byte) PageLoader.constants[48],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[56], (byte) PageLoader.constants[0], (byte) PageLoader.constants[59],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[56],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[24], (byte) PageLoader.constants[0], (byte) PageLoader.constants[68],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[71], (byte) PageLoader.constants[0], (byte) PageLoader.constants[74],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[40], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })))
								.append(s);
						// A null result leaves the image empty and falls through to the
						// download-queue check.
						cacheEntry.image = AppController.fetchImage(builder.append(StringDecoder.decryptBlowfish(
								StringDecoder.decodePairs(new byte[] {
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[44], (byte) PageLoader.constants[0], (byte) PageLoader.constants[46],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[6], (byte) PageLoader.constants[0], (byte) PageLoader.constants[44],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[6], (byte) PageLoader.constants[0], (byte) PageLoader.constants[3],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[43], (byte) PageLoader.constants[0], (byte) PageLoader.constants[79] }),
								StringDecoder.decodePairs(new byte[] {
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[29], (byte) PageLoader.constants[0], (byte) PageLoader.constants[80],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[56], (byte) PageLoader.constants[0], (byte) PageLoader.constants[68],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[48], (byte) PageLoader.constants[0], (byte) PageLoader.constants[81],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[27], (byte) PageLoader.constants[0], (byte) PageLoader.constants[15],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[49], (byte) PageLoader.constants[0], (byte) PageLoader.constants[31],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[34], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })))
								.toString());
					}
					// The queue is used only when the image is still missing and NetworkStatus
					// reports the device online; offline, the entry waits for the next call after
					// the ten-second window.
					if (!isNotNull(cacheEntry.image) && isNonZero(NetworkStatus.current().isOnline() ? 1 : 0)) {
						// Queued downloads are expected to return through storeImage, which fills
						// the same pageCache entry.
						DownloadQueue.getInstance().register(s);
						// Restamped after registering, so the same id is not queued again for
						// another ten seconds.
						cacheEntry.timestamp = (int) (System.currentTimeMillis() / 1000L);
					}
					System.currentTimeMillis();
				}
			}
		}
		catch (Exception ex) {
			// Callers must accept null here as well as an entry without an image.
			return null;
		}
		return cacheEntry;
	}

	/**
	 * Takes downloaded bytes for an id and turns them into the entry's image. An empty array marks
	 * a failed attempt by restamping the entry instead.
	 */
	public static void storeImage(final short s, final byte[] array) {
		try {
			CacheEntry cacheEntry;
			// Reuses the entry loadEntry created when one exists, so its timestamp is kept.
			if (isNull(cacheEntry = (CacheEntry) PageLoader.pageCache.lookup(String.valueOf(s)))) {
				cacheEntry = new CacheEntry();
			}
			// Stored before decoding, so the entry exists in the cache even if createImage then
			// throws on bad data.
			PageLoader.pageCache.store(String.valueOf(s), cacheEntry);
			// Zero length means no data arrived; only a positive length is passed to createImage.
			if (isPositive(array.length)) {
				// Decodes the whole array, starting at offset constants[0] and running for
				// array.length bytes.
				cacheEntry.image = Image.createImage(array, PageLoader.constants[0], array.length);
			}
			else {
				// Restarting the timestamp makes loadEntry wait another ten seconds before trying
				// this id again.
				cacheEntry.timestamp = (int) (System.currentTimeMillis() / 1000L);
			}
			System.currentTimeMillis();
		}
		catch (Exception ex) {
			// A null array, which throws on array.length, or bytes that are not an image end the
			// call here without any report.
			return;
		}
	}

	/**
	 * Polls the server until the page list has been received and applied.
	 */
	public static void runUpdateLoop() {
		// Runs while finished is true; each pass is one connection attempt, and only a fully
		// applied page list changes the flag.
		while (!isZero(PageLoader.finished ? 1 : 0)) {
			try {
				// prepareConnection is called on every pass until a greeting has gone out, then
				// skipped on later passes.
				if (isZero(PageLoader.sentGreeting ? 1 : 0)) {
					AppController.prepareConnection();
				}
				// Every attempt, the first one included, waits 3120 ms, so retries after a failure
				// are at least that far apart.
				Thread.sleep(3120L);
				// The server host is decoded from the constants table each pass instead of being
				// kept in a field.
				final String host = StringDecoder.decryptBlowfish(
						StringDecoder.decodePairs(new byte[] {
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[9], (byte) PageLoader.constants[0], (byte) PageLoader.constants[49],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[9], (byte) PageLoader.constants[0], (byte) PageLoader.constants[12],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[79], (byte) PageLoader.constants[0], (byte) PageLoader.constants[20],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[82], (byte) PageLoader.constants[0], (byte) PageLoader.constants[49] }),
						StringDecoder.decodePairs(new byte[] {
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[56], (byte) PageLoader.constants[0], (byte) PageLoader.constants[83],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[84], (byte) PageLoader.constants[0], (byte) PageLoader.constants[85],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[51], (byte) PageLoader.constants[0], (byte) PageLoader.constants[56],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[26], (byte) PageLoader.constants[0], (byte) PageLoader.constants[68],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[71], (byte) PageLoader.constants[0], (byte) PageLoader.constants[86],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[85], (byte) PageLoader.constants[0], (byte) PageLoader.constants[9],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[29], (byte) PageLoader.constants[0], (byte) PageLoader.constants[87],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[88], (byte) PageLoader.constants[0], (byte) PageLoader.constants[41],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[85], (byte) PageLoader.constants[0], (byte) PageLoader.constants[89],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[90], (byte) PageLoader.constants[0], (byte) PageLoader.constants[81],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[6], (byte) PageLoader.constants[0], (byte) PageLoader.constants[85],
								(byte) PageLoader.constants[0], (byte) PageLoader.constants[40], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] }));
				// Port taken from the constants table; see constants[91] in initConstants.
				final int port = PageLoader.constants[91];
				// try-with-resources closes the socket at the end of each pass, whether it
				// succeeded or threw.
				try (final Socket socket = SocketHelper.open(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// The autoflush flag comes from constants[2]; println relies on it to send the
					// greeting without an explicit flush.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), PageLoader.constants[2] != 0);
					final InputStream inputStream = socket.getInputStream();
					// Both directions use UTF-8, so the greeting and the replies must be UTF-8
					// text lines.
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each attempt opens its own socket, so the greeting is sent on every
					// connection, a retry after a successful handshake included.
					PageLoader.handshakeOk = false;
					if (isZero(PageLoader.handshakeOk ? 1 : 0)) {
						// The greeting is the client title on a single line.
						printWriter.println(ClientInfo.title);
						// Setting this stops the prepareConnection call on later passes.
						PageLoader.sentGreeting = (PageLoader.constants[2] != 0);
					}
					// readLine returns null when the server closes the stream, and trim then
					// throws NullPointerException, which lands in the connection catch below.
					final String stringDecoder = bufferedReader.readLine().trim();
					// An exact match, after trimming, with the decoded expected reply is the only
					// case that leads to reading the page list.
					PageLoader.handshakeOk = stringDecoder.equals(StringDecoder.decryptBlowfish(
							StringDecoder.decodePairs(new byte[] {
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[82], (byte) PageLoader.constants[0], (byte) PageLoader.constants[44],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[6], (byte) PageLoader.constants[0], (byte) PageLoader.constants[82],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[44], (byte) PageLoader.constants[0], (byte) PageLoader.constants[49],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[9], (byte) PageLoader.constants[0], (byte) PageLoader.constants[20] }),
							StringDecoder.decodePairs(new byte[] {
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[29], (byte) PageLoader.constants[0], (byte) PageLoader.constants[92],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[93], (byte) PageLoader.constants[0], (byte) PageLoader.constants[34],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[93], (byte) PageLoader.constants[0], (byte) PageLoader.constants[94],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[95], (byte) PageLoader.constants[0], (byte) PageLoader.constants[74],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[96], (byte) PageLoader.constants[0], (byte) PageLoader.constants[85],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[81], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })));
					if (PageLoader.handshakeOk) {
						// First of the three lines later added to NewsBoard.
						final String bufferedReader2 = bufferedReader.readLine();
						// Line count for the middle news text; a value that is not an integer
						// throws NumberFormatException outside the parse try, so the connection
						// catch shows its message instead of the parse message.
						final int n = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer sb = new StringBuffer();
						// Reads exactly n lines; with n zero or negative no lines are read and the
						// middle news text is empty.
						for (int i = PageLoader.constants[0]; !isAtLeast(i, n); ++i) {
							// Each line gets a decoded separator appended, including the last, so
							// three lines give three separators.
							sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
									StringDecoder.decodePairs(new byte[] {
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[43],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[44], (byte) PageLoader.constants[0], (byte) PageLoader.constants[48],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[41], (byte) PageLoader.constants[0], (byte) PageLoader.constants[9],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[43], (byte) PageLoader.constants[0], (byte) PageLoader.constants[46] }),
									StringDecoder.decodePairs(new byte[] {
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[80], (byte) PageLoader.constants[0], (byte) PageLoader.constants[97],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[79], (byte) PageLoader.constants[0], (byte) PageLoader.constants[98],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[9], (byte) PageLoader.constants[0], (byte) PageLoader.constants[89],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[88], (byte) PageLoader.constants[0], (byte) PageLoader.constants[51],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[99], (byte) PageLoader.constants[0], (byte) PageLoader.constants[49],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[31], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })));
						}
						// Third news line, added after the joined middle text.
						final String bufferedReader3 = bufferedReader.readLine();
						// The whole entry list arrives as this single line and is split in the try
						// block below.
						final String s = bufferedReader.readLine();
						// Split at once with the same decoded delimiter as the entry list, but
						// only added to messages after all entries parse.
						final String[] splitString2 = Splitter.splitString(bufferedReader.readLine(), StringDecoder.decryptBlowfish(
								StringDecoder.decodePairs(new byte[] {
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[79], (byte) PageLoader.constants[0], (byte) PageLoader.constants[3],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[20], (byte) PageLoader.constants[0], (byte) PageLoader.constants[42],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[49],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[41] }),
								StringDecoder.decodePairs(new byte[] {
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[20], (byte) PageLoader.constants[0], (byte) PageLoader.constants[29],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[100], (byte) PageLoader.constants[0], (byte) PageLoader.constants[51],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[71], (byte) PageLoader.constants[0], (byte) PageLoader.constants[20],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[56], (byte) PageLoader.constants[0], (byte) PageLoader.constants[68],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[42], (byte) PageLoader.constants[0], (byte) PageLoader.constants[80],
										(byte) PageLoader.constants[0], (byte) PageLoader.constants[81], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })));
						// Cleared before parsing begins, so it stays null even if the entry list
						// then fails to parse.
						AppController.currentScreen = null;
						try {
							// Built from the same byte arrays as the delimiter used for the
							// message line.
							final String[] splitString3 = Splitter.splitString(s, StringDecoder.decryptBlowfish(
									StringDecoder.decodePairs(new byte[] {
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[79], (byte) PageLoader.constants[0], (byte) PageLoader.constants[3],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[20], (byte) PageLoader.constants[0], (byte) PageLoader.constants[42],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[49],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[41] }),
									StringDecoder.decodePairs(new byte[] {
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[20], (byte) PageLoader.constants[0], (byte) PageLoader.constants[29],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[100], (byte) PageLoader.constants[0], (byte) PageLoader.constants[51],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[71], (byte) PageLoader.constants[0], (byte) PageLoader.constants[20],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[56], (byte) PageLoader.constants[0], (byte) PageLoader.constants[68],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[42], (byte) PageLoader.constants[0], (byte) PageLoader.constants[80],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[81], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })));
							// Five parallel arrays with one slot per entry; slot k of each
							// describes the same entry, which PageData expects.
							String[] names = new String[splitString3.length];
							String[] labels = new String[splitString3.length];
							short[] codes = new short[splitString3.length];
							byte[] kinds = new byte[splitString3.length];
							int[] indexes = new int[splitString3.length];
							// An exception at any entry jumps to the parse catch, leaving these
							// local arrays unused.
							for (int k = PageLoader.constants[0]; !isAtLeast(k, splitString3.length); ++k) {
								// Each entry is trimmed and split into fields by a second decoded
								// delimiter; an entry with too few fields throws
								// ArrayIndexOutOfBoundsException.
								final String[] splitString4 = Splitter.splitString(splitString3[k].trim(), StringDecoder.decryptBlowfish(
										StringDecoder.decodePairs(new byte[] {
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[27], (byte) PageLoader.constants[0], (byte) PageLoader.constants[9],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[48], (byte) PageLoader.constants[0], (byte) PageLoader.constants[15],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[9],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[6], (byte) PageLoader.constants[0], (byte) PageLoader.constants[82] }),
										StringDecoder.decodePairs(new byte[] {
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[41], (byte) PageLoader.constants[0], (byte) PageLoader.constants[101],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[92], (byte) PageLoader.constants[0], (byte) PageLoader.constants[82],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[20],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[102], (byte) PageLoader.constants[0], (byte) PageLoader.constants[103],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[25], (byte) PageLoader.constants[0], (byte) PageLoader.constants[96],
												(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })));
								// Fields are read at indexes constants[0], constants[2],
								// constants[4] and constants[5], in that order.
								names[k] = splitString4[PageLoader.constants[0]];
								labels[k] = splitString4[PageLoader.constants[2]];
								// The code must parse as a short and the kind as a byte. A value
								// out of range, such as 40000 for the code, throws and ends
								// parsing here.
								codes[k] = Short.parseShort(splitString4[PageLoader.constants[4]]);
								kinds[k] = Byte.parseByte(splitString4[PageLoader.constants[5]]);
								// Starts as identity order, so indexes[k] == k when PageData
								// receives it.
								indexes[k] = k;
							}
							// The five arrays replace the page data only once every entry has
							// parsed. The three news strings and the trimmed messages are added
							// then too, so a bad entry leaves the data and the board unchanged
							// and adds nothing that the retry would add again.
							PageData.names = names;
							PageData.labels = labels;
							PageData.codes = codes;
							PageData.kinds = kinds;
							PageData.indexes = indexes;
							NewsBoard.entries.addElement(bufferedReader2);
							NewsBoard.entries.addElement(sb.toString());
							NewsBoard.entries.addElement(bufferedReader3);
							for (int j = PageLoader.constants[0]; !isAtLeast(j, splitString2.length); ++j) {
								PageLoader.messages.addElement(splitString2[j].trim());
							}
							// Runs only after all five arrays are in place, so it sees a complete
							// set.
							PageData.finish();
							// Reset after the new page data is installed and before the layout is
							// rebuilt.
							ResourceStore.reset();
							// Layout is rebuilt from the new data before the display refresh.
							AppController.initLayout();
							AppController.display.refresh();
							// Stores constants[0] != 0 into the loop flag; this is the only place
							// in the loop that writes it.
							PageLoader.finished = (PageLoader.constants[0] != 0);
						}
						catch (Exception ex4) {
							// Reached when an entry fails to parse; finished is left unchanged, so
							// the loop's next pass retries the whole download.
							AppController.showMessage(StringDecoder.decryptBlowfish(
									StringDecoder.decodePairs(new byte[] {
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[42], (byte) PageLoader.constants[0], (byte) PageLoader.constants[46],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[6], (byte) PageLoader.constants[0], (byte) PageLoader.constants[46],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[42], (byte) PageLoader.constants[0], (byte) PageLoader.constants[6],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[79] }),
									StringDecoder.decodePairs(new byte[] {
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[47], (byte) PageLoader.constants[0], (byte) PageLoader.constants[86],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[43],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[37], (byte) PageLoader.constants[0], (byte) PageLoader.constants[73],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[87], (byte) PageLoader.constants[0], (byte) PageLoader.constants[45],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[88], (byte) PageLoader.constants[0], (byte) PageLoader.constants[105],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[34],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[24], (byte) PageLoader.constants[0], (byte) PageLoader.constants[49],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[49], (byte) PageLoader.constants[0], (byte) PageLoader.constants[41],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[49], (byte) PageLoader.constants[0], (byte) PageLoader.constants[81],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[73], (byte) PageLoader.constants[0], (byte) PageLoader.constants[93],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[106], (byte) PageLoader.constants[0], (byte) PageLoader.constants[80],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[71], (byte) PageLoader.constants[0], (byte) PageLoader.constants[37],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[68], (byte) PageLoader.constants[0], (byte) PageLoader.constants[94],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[27],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[29], (byte) PageLoader.constants[0], (byte) PageLoader.constants[102],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[88], (byte) PageLoader.constants[0], (byte) PageLoader.constants[71],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[45], (byte) PageLoader.constants[0], (byte) PageLoader.constants[105],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[49], (byte) PageLoader.constants[0], (byte) PageLoader.constants[74],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[87], (byte) PageLoader.constants[0], (byte) PageLoader.constants[43],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[87], (byte) PageLoader.constants[0], (byte) PageLoader.constants[37],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[106], (byte) PageLoader.constants[0], (byte) PageLoader.constants[84],
											(byte) PageLoader.constants[0], (byte) PageLoader.constants[34], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })));
						}
					}
					else {
						// When the handshake reply does not match, the server's following line is
						// shown to the user as is.
						AppController.showMessage(bufferedReader.readLine());
					}
				}
				catch (Exception ex) {
					// Covers failed connects, closed streams and a bad count line; the stack trace
					// is printed and a decoded message shown, and the loop tries again after its
					// next sleep.
					ex.printStackTrace();
					AppController.showMessage(StringDecoder.decryptBlowfish(
							StringDecoder.decodePairs(new byte[] {
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[3], (byte) PageLoader.constants[0], (byte) PageLoader.constants[79],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[15], (byte) PageLoader.constants[0], (byte) PageLoader.constants[12],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[43], (byte) PageLoader.constants[0], (byte) PageLoader.constants[82],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[9], (byte) PageLoader.constants[0], (byte) PageLoader.constants[79] }),
							StringDecoder.decodePairs(new byte[] {
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[56], (byte) PageLoader.constants[0], (byte) PageLoader.constants[105],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[103], (byte) PageLoader.constants[0], (byte) PageLoader.constants[117],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[86], (byte) PageLoader.constants[0], (byte) PageLoader.constants[103],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[100], (byte) PageLoader.constants[0], (byte) PageLoader.constants[27],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[96], (byte) PageLoader.constants[0], (byte) PageLoader.constants[47],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[42], (byte) PageLoader.constants[0], (byte) PageLoader.constants[85],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[79], (byte) PageLoader.constants[0], (byte) PageLoader.constants[15],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[116], (byte) PageLoader.constants[0], (byte) PageLoader.constants[85],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[43], (byte) PageLoader.constants[0], (byte) PageLoader.constants[12],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[45], (byte) PageLoader.constants[0], (byte) PageLoader.constants[31],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[114], (byte) PageLoader.constants[0], (byte) PageLoader.constants[24],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[99], (byte) PageLoader.constants[0], (byte) PageLoader.constants[73],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[98], (byte) PageLoader.constants[0], (byte) PageLoader.constants[99],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[93], (byte) PageLoader.constants[0], (byte) PageLoader.constants[114],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[46], (byte) PageLoader.constants[0], (byte) PageLoader.constants[87],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[114], (byte) PageLoader.constants[0], (byte) PageLoader.constants[96],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[41], (byte) PageLoader.constants[0], (byte) PageLoader.constants[51],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[78], (byte) PageLoader.constants[0], (byte) PageLoader.constants[68],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[45], (byte) PageLoader.constants[0], (byte) PageLoader.constants[41],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[20], (byte) PageLoader.constants[0], (byte) PageLoader.constants[94],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[51], (byte) PageLoader.constants[0], (byte) PageLoader.constants[47],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[49], (byte) PageLoader.constants[0], (byte) PageLoader.constants[71],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[115], (byte) PageLoader.constants[0], (byte) PageLoader.constants[88],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[81], (byte) PageLoader.constants[0], (byte) PageLoader.constants[74],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[44], (byte) PageLoader.constants[0], (byte) PageLoader.constants[116],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[27], (byte) PageLoader.constants[0], (byte) PageLoader.constants[99],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[79], (byte) PageLoader.constants[0], (byte) PageLoader.constants[81],
									(byte) PageLoader.constants[0], (byte) PageLoader.constants[40], (byte) PageLoader.constants[0], (byte) PageLoader.constants[40] })));
				}
			}
			catch (Exception ex2) {
				// Catches failures outside the socket block, such as an interrupted sleep or a
				// prepareConnection error, so the loop keeps running.
				ex2.printStackTrace();
			}
		}
	}

	/**
	 * Fills the 124-entry table from string lengths, XOR and shifts; every use of constants in
	 * this class reads from it, so editing one entry changes each string, index or offset built
	 * from it.
	 */
	private static void initConstants() {
		// 124 slots, indexes 0 to 123; any read beyond that throws.
		constants = new int[124];
		// constants[0] is the start of every counting loop here, the createImage offset, the name
		// field index and the initial mode.
		constants[0] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// constants[2] is the PrintWriter autoflush flag, the value stored into sentGreeting and
		// the label field index.
		constants[2] = " ".length();
		constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		// constants[4] is the index of the code field in each entry.
		constants[4] = " ".length() << " ".length();
		// constants[5] is the index of the kind field in each entry.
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
		// constants[91] is the port runUpdateLoop passes to SocketHelper.open.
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
	 * Drops all state back to defaults; afterwards loadEntry returns null and storeImage does
	 * nothing until cinitclone runs again.
	 */
	public static void clears() {
		PageLoader.mode = 0;
		PageLoader.pageCache = null;
		PageLoader.imageCache = null;
		PageLoader.finished = false;
		PageLoader.handshakeOk = false;
		PageLoader.messages = null;
		PageLoader.sentGreeting = false;
		// With finished already false, a running update loop stops at its next condition check.
		PageLoader.constants = null;
	}

	/**
	 * Used negated as the loop bound, so !isAtLeast(i, n) means i < n.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Used together with isNull to test cache lookups and images.
	 */
	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * The online flag is passed as 1 or 0, so this is true exactly when NetworkStatus reports
	 * online.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Zero counts as non-negative, so id 0 can be fetched directly.
	 */
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	/**
	 * An empty array gives false, sending storeImage to the timestamp branch.
	 */
	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Returns -1, 0 or 1 without subtracting, so it cannot overflow; compareLongs(11, 10) is 1 and
	 * compareLongs(10, 10) is 0.
	 */
	private static int compareLongs(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
}
