/*
 * Caches per-id images and runs a blocking network loop that loads an item table from a server.
 * getRecord looks up or creates a CachedImage holder in cache. If the holder has no image, it
 * tries Refresher.fetch, then a local path, then a request through GameClient, with
 * holder.timestamp limiting retries. storeImage is where image bytes for an id land in that same
 * holder. syncLoop repeats while running is true; a pass that parses the server reply fills
 * ItemTable, MessageHolder.messages and pending, then clears running. clears nulls the shared
 * state, so cinitclone must run again before the caches are usable.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class ResourceCache {

	public static int mode;

	/**
	 * Keyed by String.valueOf(id) and holding CachedImage values; getRecord and storeImage share
	 * these holders.
	 */
	public static ObjectCache cache;
	/**
	 * In this class it is only created in cinitclone and nulled in clears.
	 */
	public static ObjectCache secondCache;
	/**
	 * The condition for syncLoop; within this class it is only ever set to false, after a
	 * successful table load or in clears.
	 */
	public static boolean running;
	public static boolean authorized;
	/**
	 * Receives the trimmed entries from the last line of a successful server reply.
	 */
	public static ItemList pending;
	/**
	 * Once set true on a connection, syncLoop stops calling GameScreen.showHelp before each later
	 * pass.
	 */
	public static boolean flushRequested;

	static {
		Static.regClass(114);
		cinitclone();
	}

	public static void cinitclone() {
		mode = 0;
		cache = new ObjectCache();
		secondCache = new ObjectCache();
		pending = new ItemList();
	}

	/**
	 * Returns the holder even when its image is still null, so callers must check image. It
	 * returns null only when an exception is thrown, for example when clears has nulled cache.
	 */
	public static CachedImage getRecord(short id) {
		try {
			CachedImage holder = (CachedImage) cache.get(String.valueOf(id));
			if (!isNotNull(holder) || isNull(holder.image)) {
				if (isNull(holder)) {
					holder = new CachedImage();
					cache.put(String.valueOf(id), holder);
				}
				// The first attempt on every call with no image, and it is not rate-limited; the
				// id is appended to a decoded prefix.
				holder.image = ImageHolderSupport.read(Refresher.fetch(StringDecoder.decryptBlowfish(
						StringDecoder.unpackBytes(new byte[]{0, 48, 0, 56, 0, 55, 0, 102, 0, 99, 0, 102, 0, 51, 0, 99}),
						StringDecoder.unpackBytes(new byte[]{0, 66, 0, 51, 0, 120, 0, 110, 0, 101, 0, 66, 0, 76, 0, 108, 0, 85, 0, 77, 0, 89, 0, 61}))
						+ id));
				if (isNull(holder.image)) {
					// Повторная попытка не чаще раза в 10 секунд
					if (isPositive(compareLong((System.currentTimeMillis() / 1000L - holder.timestamp), 10L))) {
						// Stamped before the attempts, so a failed local load also waits out the
						// interval.
						holder.timestamp = (int)(System.currentTimeMillis() / 1000L);
						// Negative ids skip the local path load and can only be requested over the
						// network.
						if (isNonNegative(id)) {
							StringBuilder path =
									new StringBuilder(StringDecoder.decryptBlowfish(
											StringDecoder.unpackBytes(new byte[]{0, 52, 0, 53, 0, 49, 0, 98, 0, 102, 0, 52, 0, 49, 0, 48}),
											StringDecoder.unpackBytes(new byte[]{0, 85, 0, 87, 0, 57, 0, 87, 0, 56, 0, 98, 0, 87, 0, 105, 0, 51, 0, 97, 0, 50, 0, 56, 0, 80, 0, 97, 0, 83, 0, 68, 0, 99, 0, 83, 0, 66, 0, 106, 0, 84, 0, 81, 0, 61, 0, 61})))
											.append(id);
							String suffix = StringDecoder.unpackBytes(new byte[]{0, 98, 0, 57, 0, 56, 0, 98, 0, 56, 0, 48, 0, 49, 0, 100});

							holder.image = GameScreen.loadImage(String.valueOf(path.append(StringDecoder.decryptBlowfish(suffix,
									StringDecoder.unpackBytes(new byte[]{0, 108, 0, 104, 0, 83, 0, 106, 0, 97, 0, 103, 0, 101, 0, 99, 0, 50, 0, 85, 0, 77, 0, 61})))));
						}
						// The request is sent only while the session is connected; the stamp is
						// refreshed after it so the next request also waits.
						if ((isNull(holder.image) && isNonZero(Session.getInstance().isConnected() ? 1 : 0))) {
							GameClient.getInstance().fetchHeadImage(id);
							holder.timestamp = (int)(System.currentTimeMillis() / 1000L);
						}
					}
				}
			}
			return holder;
		} catch (Exception ignored) {
		}
		return null;
	}

	/**
	 * Bytes for an id arrive here. An empty array marks a failed load by stamping the time, which
	 * makes getRecord wait before retrying.
	 */
	public static void storeImage(short id, byte[] data) {
		try {
			CachedImage holder = (CachedImage)cache.get(String.valueOf(id));
			if (isNull(holder)) {
				holder = new CachedImage();
			}
			// Stored before decoding, so the holder exists even if Image.createImage throws; such
			// exceptions, and a null data array, are swallowed.
			cache.put(String.valueOf(id), holder);
			if (isPositive(data.length)) {
				holder.image = Image.createImage(data, 0, data.length);
			} else {
				holder.timestamp = (int)(System.currentTimeMillis() / 1000L);
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Blocks the calling thread and returns only once running is false.
	 */
	public static void syncLoop() {
		while (!isZero(running ? 1 : 0)) {
			try {
				if (isZero(flushRequested ? 1 : 0)) {
					GameScreen.showHelp();
				}
				// The wait comes before each connection, including the first, so a pass takes at
				// least 3.12 seconds.
				Thread.sleep(3120L);

				// Формируем строку хоста
				String host = StringDecoder.decryptBlowfish(
						StringDecoder.unpackBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
						StringDecoder.unpackBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));

				// Порт сервера
				int port = 6666;

				try (Socket socket = SyncManager.openSocket(host, port)) {
					// Autoflush makes println send the title at once, before the blocking readLine
					// below.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

					// Each pass opens its own socket, so the title is sent on every connection
					// before a reply is read; flushRequested then stops the help screen being
					// shown on later passes.
					authorized = false;
					if (isZero(authorized ? 1 : 0)) {
						out.println(GameInfo.title);
						flushRequested = true;
					}
					// A closed stream gives null here, which the outer handler catches and reports
					// as a status.
					String response = in.readLine().trim();

					authorized =
							response.equals(StringDecoder.decryptBlowfish(
									StringDecoder.unpackBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
									StringDecoder.unpackBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
					if (isNonZero(authorized ? 1 : 0)) {
						String p_found = in.readLine();
						// A non-numeric count goes to the outer handler. A count of 0 or less
						// skips the loop and leaves tempSb empty.
						int l_list_count = Integer.parseInt(in.readLine());
						StringBuffer tempSb = new StringBuffer();
						for (int i = 0; !isAtLeast(i, l_list_count); i++) {
							// Each line is followed by a decoded separator; lines "a" and "b" give
							// a, separator, b, separator.
							tempSb
									.append(in.readLine())
									.append(StringDecoder.decryptBlowfish(
											StringDecoder.unpackBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
											StringDecoder.unpackBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
						}
						String lastline = in.readLine();

						String lastline2 = in.readLine();
						String lastline3 = in.readLine();

						// The last line is split here; its entries and the messages are appended
						// only after the table line parses, so a pass that fails appends nothing.
						String[] sr = GameLoop.split(lastline3, StringDecoder.decryptBlowfish(
								StringDecoder.unpackBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
								StringDecoder.unpackBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

						// Cleared before parsing, so it is reset even when the table fails to
						// parse.
						GameScreen.activeDialog = null;

						try {

							// Each row of lastline2 must hold at least four fields.
							String[] l_lastline3_tab_tab = GameLoop.split(lastline2, StringDecoder.decryptBlowfish(
									StringDecoder.unpackBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
									StringDecoder.unpackBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

							String[] l_names = new String[l_lastline3_tab_tab.length];
							String[] l_labels = new String[l_lastline3_tab_tab.length];
							short[] l_data = new short[l_lastline3_tab_tab.length];
							byte[] l_state = new byte[l_lastline3_tab_tab.length];
							int[] l_order = new int[l_lastline3_tab_tab.length];

							for (int i = 0; !isAtLeast(i, l_lastline3_tab_tab.length); i++) {

								String l_line_tabulations = l_lastline3_tab_tab[i].trim();
								String[] tabulations = GameLoop.split(l_line_tabulations, StringDecoder.decryptBlowfish(
										StringDecoder.unpackBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
										StringDecoder.unpackBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));

								// A row with fewer than four fields, or a number outside the short
								// (-32768..32767) or byte (-128..127) range, throws into the inner
								// catch.
								l_names[i] = tabulations[0];

								l_labels[i] = tabulations[1];

								l_data[i] = Short.parseShort(tabulations[2]);

								l_state[i] = Byte.parseByte(tabulations[3]);

								// Starts as the identity order 0, 1, 2, and so on.
								l_order[i] = i;
							}

							// Assigned only after every row has parsed, so a bad row leaves the
							// previous ItemTable arrays in place.
							ItemTable.names = l_names;
							ItemTable.labels = l_labels;
							ItemTable.data = l_data;
							ItemTable.state = l_state;
							ItemTable.order = l_order;

							// Added in order: first reply line, joined list, then the line after
							// the list.
							MessageHolder.messages.addElement(p_found);
							MessageHolder.messages.addElement(tempSb.toString());
							MessageHolder.messages.addElement(lastline);
							for (int i = 0; !isAtLeast(i, sr.length); i++) {
								pending.addElement(sr[i].trim());
							}

							ItemTable.save();
							Refresher.reset();
							GameScreen.clear();
							GameScreen.hud.refresh();
							// Ends the loop after this pass; the table is saved and the screens
							// refreshed first.
							running = false;
						} catch (Exception ex) {
							// running stays true here, so the next pass asks the server again.
							GameScreen.showStatus(StringDecoder.decryptBlowfish(
									StringDecoder.unpackBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
									StringDecoder.unpackBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
						}
					} else {
						// When the reply does not match, the server's next line is shown as the
						// status and the loop keeps retrying.
						String textMsg = in.readLine();

						GameScreen.showStatus(textMsg);
					}
				} catch (Exception ex) {
					// Any I/O or protocol failure in a pass ends up here and the loop retries
					// after the next sleep.
					ex.printStackTrace();

					GameScreen.showStatus(StringDecoder.decryptBlowfish(
							StringDecoder.unpackBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
							StringDecoder.unpackBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
				}

			} catch (Exception ex) {
				// Catches failures from showHelp and from an interrupted sleep; the loop goes on.
				ex.printStackTrace();
			}

		}
	}

	/**
	 * After this call getRecord returns null and storeImage does nothing until cinitclone
	 * recreates the caches.
	 */
	public static void clears() {
		mode = 0;
		ResourceCache.cache = null;
		ResourceCache.secondCache = null;
		ResourceCache.running = false;
		authorized = false;
		pending = null;
		flushRequested = false;
	}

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

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Gives the same result as Long.compare: compareLong(11, 10) is 1 and compareLong(10, 10) is
	 * 0.
	 */
	private static int compareLong(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

}
