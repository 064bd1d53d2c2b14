/*
 * Loads the client's start-up data from a server and checks a position against the world bounds.
 * The static run() loop opens a socket and sends a hello when needed. It checks the server's first
 * reply against an expected string and, once that matches, reads a player name, a list of
 * locations, a title, a table line and an item line. It fills the shared items list, the ItemTable
 * arrays and Results.entries, then starts the session and clears loaded to end the loop, while a
 * failure inside a connection shows a message and the loop tries again after its wait. Static
 * flags carry state from one pass to the next, and cinitclone must have built the constants table
 * before run(), isInRange() or the constructor is used.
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

public final class ServerConnector {

	/**
	 * Item type names, one trimmed string per piece of the server's item line. Each authorized
	 * pass and each cinitclone call gives it a new list, and clears sets it to null.
	 */
	public static ItemList items;

	/**
	 * Loop flag for run(): it must be true before run() is called, and run() sets it false only
	 * after a complete load.
	 */
	public static boolean loaded;

	/**
	 * Shared by every instance: each constructor call may overwrite it, and isInRange reads it, so
	 * one instance's construction changes the result of isInRange for all the others.
	 */
	public static Result currentEntry;

	/**
	 * Reassigned on every pass from whether the server's first reply matched. While it is false,
	 * run() writes the hello before reading that reply.
	 */
	public static boolean authorized;

	/**
	 * Becomes true once a hello has been written. Until then, every pass resets the session before
	 * connecting.
	 */
	public static boolean handshakeSent;

	public int tickCount = 0;

	public byte mode = 0;

	public int index = 0;

	/**
	 * offsetX and offsetY are set only by the constructor here and are what isInRange tests
	 * against the World bounds.
	 */
	public int offsetX;

	public int offsetY;

	/** Checks that this position lies inside the world area (with a margin below) and that the current entry does not have the blocking status. */
	public final boolean isInRange() {
		// Every failing test returns constants[0] != 0, which is false because constants[0] is
		// zero (0x59 & ~0x59); only the last branch returns true, as constants[3] is one. Bounds
		// are inclusive: with minX 0 and width 100, offsetX 100 passes and 101 fails. The y upper
		// bound adds the extra margin constants[1]. A null currentEntry skips the status test and
		// counts as not blocking.
		if (intLess(offsetX, World.minX)) return constants[0] != 0;
		else if (intGreater(offsetX, World.minX + World.width)) return constants[0] != 0;
		else if (intLess(offsetY, World.minY)) return constants[0] != 0;
		else if (intGreater(offsetY, World.minY + World.height + constants[1])) return constants[0] != 0;
		else if (isNotNull(currentEntry) && intEquals(currentEntry.status, constants[2])) return constants[0] != 0;
		else return constants[3] != 0;
	}

	/** Stores the position and remembers the last creature of the matching kind as the current entry. */
	public ServerConnector(final int offsetX, final int offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		// Walks every creature from index 0 to the end and does not stop at a match, so with two
		// matching creatures the later one is kept. If none matches, currentEntry keeps whatever
		// it held before, which may come from another instance.
		for (int i = constants[0]; !intAtLeast(i, World.creatures.size()); i++) {
			final Result crt = (Result) World.creatures.elementAt(i);
			if (intEquals(crt.kind, constants[4])) {
				currentEntry = crt;
			}
		}
	}

	/** Keeps connecting to the server while {@code loaded} is set; after a successful handshake reads the entry data
	 * and the item tables, then clears the flag. */
	public static void run() {
		// Blocks the calling thread: each pass waits about 3.1 seconds and may wait further on the
		// socket reads, and the loop ends only when a full load clears loaded or the thread is
		// interrupted. If loaded is false on entry, run() returns at once.
		while (!isZero(loaded ? 1 : 0)) {
			try {
				// Because handshakeSent turns true only after a hello is written, the session is
				// reset before every attempt until a hello has gone out; clears() makes that
				// happen again.
				if (isZero(handshakeSent ? 1 : 0)) {
					Session.reset();
			
				}
				// The wait also runs before the first attempt, so even a working connection starts
				// about 3.1 seconds after run() is called. It also spaces out retries after
				// failures. An interrupt here lands in the outer catch, which keeps the interrupt
				// status and leaves the loop.
				Thread.sleep(3120);
				// The host name is decrypted again on every pass from two packed byte arrays built
				// out of the constants table, so the table must exist or this line throws. That
				// error lands in the outermost catch and is dropped silently.
				final String file = StringDecoder.decryptBlowfish(
					StringDecoder.packBytes(new byte[]{
						(byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[14],
						(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[9] }),
					StringDecoder.packBytes(new byte[]{
						(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
						(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[32],
						(byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[6],
						(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[52],
						(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[63],
						(byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[71] }));
				// The port also comes from the constants table; host and port are the same on
				// every pass.
				final int port = constants[74];
				// try-with-resources closes the socket at the end of each pass, whether the load
				// succeeded, failed or threw, so every retry opens a new connection.
				try (Socket socket = SocketFactory.openSocket(file, port)) {
					OutputStream os = socket.getOutputStream();
					// The second argument turns on auto-flush, so println sends the hello at once;
					// without it, the hello could stay in the buffer while readLine below waits
					// for a reply that never comes.
					PrintWriter tx = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[3] != 0);
					InputStream is = socket.getInputStream();
					BufferedReader rx = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
					// The hello is sent only while not yet authorized. Once a pass has matched,
					// later connections skip it but still read a reply line below.
					if (isZero(authorized ? 1 : 0)) {
						tx.println(Protocol.hello);
						// Set only after println has written the hello, so a failed socket open
						// leaves it false and the next pass resets the session again.
						handshakeSent = constants[3] != 0;
					
					}
					// readLine returns null when the server closes the stream, and trim() then
					// throws a NullPointerException. The catch further down handles it by showing
					// its message, and the loop retries.
					final String handshake = rx.readLine().trim();
					// The reply must equal the decrypted string exactly after trimming, including
					// case. The result replaces authorized on every pass, so a later mismatch sets
					// it back to false.
					authorized = handshake.equals(StringDecoder.decryptBlowfish(
						StringDecoder.packBytes(new byte[]{
							(byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[22],
							(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[19] }),
						StringDecoder.packBytes(new byte[]{
							(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78],
							(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81],
							(byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[71] })));
					// The reads below must happen in this order, because the server sends one
					// value per line: name, location count, that many location lines, title, table
					// line, item line.
					if (isNonZero(authorized ? 1 : 0)) {
						final String playerName = rx.readLine();
						// A count that is not an integer throws NumberFormatException outside the
						// inner try, so it lands in the connection catch. A zero or negative count
						// reads no location lines and leaves sb empty.
						final int numLocations = Integer.parseInt(rx.readLine());
						final StringBuffer sb = new StringBuffer();
						// Each location line is followed by the decrypted separator, so the
						// separator also trails the last one: with a count of 2 and lines A and B
						// the result is A, sep, B, sep.
						for (int i = constants[0]; !intAtLeast(i, numLocations); i++) {
							sb.append(rx.readLine());
							sb.append(StringDecoder.decryptBlowfish(
								StringDecoder.packBytes(new byte[]{
									(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[84],
									(byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[85] }),
								StringDecoder.packBytes(new byte[]{
									(byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[88],
									(byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[30],
									(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[71] })));
						
						}
						// Read after the locations, so a location count that does not match the
						// lines sent shifts every later field.
						final String title = rx.readLine();
						// The line stored in itemInfoCount is not used as a count; it becomes
						// mapData below and is split into table rows.
						final String itemInfoCount = rx.readLine();
						final String itemInfo = rx.readLine();
						// The item line is split on a decrypted separator and each piece is
						// trimmed into items; this runs before the inner try, so a failure here
						// reaches the connection catch.
						final String[] itemTypes = Splitter.split(itemInfo, StringDecoder.decryptBlowfish(
							StringDecoder.packBytes(new byte[]{
								(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[91],
								(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[52] }),
							StringDecoder.packBytes(new byte[]{
								(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[30],
								(byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[32],
								(byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[71] })));
						items = new ItemList();
						for (int k = constants[0]; !intAtLeast(k, itemTypes.length); k++) {
							// items is given a fresh list on each pass just before this loop, so
							// a retried pass starts again from an empty list.
							items.addElement(itemTypes[k].trim());
						
						}
						// Cleared before parsing starts, so it stays null even when the table
						// parse below fails.
						Session.dialog = null;
						try {
							final String mapData = itemInfoCount;
							// Built from the same two byte arrays as the item split above, so
							// table rows are split on the same separator as item names.
							final String dungeonInfo = StringDecoder.decryptBlowfish(
								StringDecoder.packBytes(new byte[]{
									(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[91],
									(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[52] }),
								StringDecoder.packBytes(new byte[]{
									(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[30],
									(byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[32],
									(byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[71] }));
							final String[] mapRows = Splitter.split(mapData, dungeonInfo);
							// All five arrays are replaced with the row count before any row is
							// parsed. If a later row fails, the arrays stay in place holding the
							// rows parsed so far and defaults after them, and Results.entries is
							// not touched.
							ItemTable.names = new String[mapRows.length];
							ItemTable.values = new String[mapRows.length];
							ItemTable.codes = new short[mapRows.length];
							ItemTable.types = new byte[mapRows.length];
							ItemTable.ids = new int[mapRows.length];
							// Row i fills index i of every array, so the arrays stay parallel:
							// names[i], values[i], codes[i] and types[i] all come from the same
							// row.
							for (int i = constants[0]; !intAtLeast(i, mapRows.length); i++) {
								final String line = mapRows[i].trim();
								// Fields within a row use a different decrypted delimiter from the
								// one that splits rows.
								final String delimiter = StringDecoder.decryptBlowfish(
									StringDecoder.packBytes(new byte[]{
										(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[92],
										(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[22] }),
									StringDecoder.packBytes(new byte[]{
										(byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[22],
										(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97],
										(byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[71] }));
								// A row needs at least four fields; with fewer, reading fields
								// below throws ArrayIndexOutOfBoundsException into the inner
								// catch. Extra fields are ignored.
								final String[] fields = Splitter.split(line, delimiter);
								// constants[0], [3], [7] and [8] are 0, 1, 2 and 3 here, picking
								// the first four fields in order.
								ItemTable.names[i] = fields[constants[0]];
								ItemTable.values[i] = fields[constants[3]];
								// Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
								// only -128 to 127, so a code of 70000 or a type of 200 throws
								// NumberFormatException and the whole load retries.
								ItemTable.codes[i] = Short.parseShort(fields[constants[7]]);
								ItemTable.types[i] = Byte.parseByte(fields[constants[8]]);
								// ids record each row's position in the server's order, for use
								// after ItemTable.build.
								ItemTable.ids[i] = i;
								
							}
							// These three values are appended, never replaced, and only once every
							// row has parsed. The order name, locations, title is what sits in
							// Results.entries.
							Results.entries.addElement(playerName);
							Results.entries.addElement(sb.toString());
							Results.entries.addElement(title);
							// Runs only after every row is parsed and the three entries are
							// appended, so build works on a complete table.
							ItemTable.build();
							Refresher.refresh();
							Session.start();
							Session.display.initScreens();
							// Clears loaded only after everything above has succeeded, so the
							// while loop ends after this pass; any throw before this line leaves
							// loaded set and the loop retries.
							loaded = constants[0] != 0;
						
						} catch (Exception e) {
							// Any failure while parsing the table or starting the session shows a
							// fixed message; loaded stays set, so the next pass reconnects and
							// reads everything again.
							Session.showMessage(StringDecoder.decryptBlowfish(
								StringDecoder.packBytes(new byte[]{
									(byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[85],
									(byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[16] }),
								StringDecoder.packBytes(new byte[]{
									(byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[83],
									(byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[78],
									(byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[52],
									(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[77],
									(byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[101],
									(byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[94],
									(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[34],
									(byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[81],
									(byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[101],
									(byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[71] })));
						}
					
					} else {
						// When the reply does not match, the server's next line is shown as the
						// message; a null line here is passed on as it is, and the loop retries
						// after its wait.
						Session.showMessage(rx.readLine());
					
					}
				
				} catch (Exception ignored) {
					// Catches socket open errors, I/O errors, null reads and a bad location count.
					// It prints the trace and shows a fixed message, and the loop continues
					// because loaded is still set.
					ignored.printStackTrace();
					Session.showMessage(StringDecoder.decryptBlowfish(
						StringDecoder.packBytes(new byte[]{
							(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[14],
							(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[16] }),
						StringDecoder.packBytes(new byte[]{
							(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[118],
							(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[94],
							(byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[29],
							(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[29],
							(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[90],
							(byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[68],
							(byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[114],
							(byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[82],
							(byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[32],
							(byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[79],
							(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[34],
							(byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[81],
							(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[89],
							(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[71] })));
				
				}
			
			} catch (Exception e) {
				// Only an interrupt ends the loop here; any other exception thrown outside the
				// connection block, such as from Session.reset or decryption, is dropped and the
				// next pass begins.
				if (e instanceof InterruptedException) {
					Thread.currentThread().interrupt();
					return;
				}
			}
		
		}
	
	}

	/**
	 * Built by initConstants through cinitclone and set to null by clears. Its entries serve as
	 * loop starts, field indices, boolean results, the port and the bytes fed to packBytes.
	 */
	private static int[] constants;

	/**
	 * Each entry is a fixed expression of literals, so the table is the same every time it is
	 * built. The array is sized to 125, matching the highest index set, 124.
	 */
	private static void initConstants() {
		constants = new int[125];
		constants[0] = (0 ^ 0x59) & ~(0x2f ^ 0x76);
		constants[1] = ((0x4a ^ 0x7f) << " ".length() ^ (0xe3 ^ 0x86)) << " ".length();
		constants[2] = " ".length() << "   ".length();
		constants[3] = " ".length();
		constants[4] = (149 + 139 - 276 + 205 ^ (0x84 ^ 0xab) << (" ".length() << " ".length())) << " ".length();
		constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[6] = (0xa ^ 5) << (" ".length() << (" ".length() << " ".length())) ^ 183 + 47 - 185 + 154;
		constants[7] = " ".length() << " ".length();
		constants[8] = "   ".length();
		constants[9] = (0x8b ^ 0x84 ^ (3 ^ 8) << " ".length()) << " ".length();
		constants[10] = " ".length() << (" ".length() << " ".length());
		constants[11] = "   ".length() << "   ".length() ^ (0x9e ^ 0x83);
		constants[12] = "   ".length() << " ".length();
		constants[13] = 0xc ^ 0xb;
		constants[14] = (0x78 ^ 0x4b) << " ".length();
		constants[15] = (0x12 ^ 0x1b) << (" ".length() << " ".length()) ^ (0x6d ^ 0x40);
		constants[16] = (0x6e ^ 0x7b ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[17] = ((0x5c ^ 0x47) << " ".length() ^ (0x48 ^ 0x7b)) << " ".length();
		constants[18] = 0x96 ^ 0x9d;
		constants[19] = 0x44 ^ 0x5f ^ (0x88 ^ 0x8d) << "   ".length();
		constants[20] = "   ".length() << (" ".length() << " ".length());
		constants[21] = 0x51 ^ 0x5c;
		constants[22] = (0x2f ^ 0x34) << " ".length();
		constants[23] = (0xa0 ^ 0xa7) << " ".length();
		constants[24] = 0xb2 ^ 0xbd;
		constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[26] = 0x2c ^ 0x7f;
		constants[27] = 0xf2 ^ 0xbb;
		constants[28] = 0x57 ^ 0x1c;
		constants[29] = 0xc2 ^ 0xb5;
		constants[30] = (0xb ^ 0xe) << (" ".length() << (" ".length() << " ".length()));
		constants[31] = (0x63 ^ 0x54) << " ".length();
		constants[32] = ((0x73 ^ 0x74) << (" ".length() << " ".length())
				& ~((0x96 ^ 0x91) << (" ".length() << " ".length())) ^ (0xaa ^ 0x9f)) << " ".length();
		constants[33] = 0x32 ^ 0x23;
		constants[34] = (1 ^ 0x14) << (" ".length() << " ".length());
		constants[35] = (0x89 ^ 0x80) << " ".length();
		constants[36] = 0xac ^ 0xbf;
		constants[37] = 0x1a ^ 0x5d;
		constants[38] = (0xc5 ^ 0xc0) << (" ".length() << " ".length());
		constants[39] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa2 ^ 0x87);
		constants[40] = (0xbd ^ 0xb6) << " ".length();
		constants[41] = 0x75 ^ 0x62;
		constants[42] = "   ".length() << "   ".length();
		constants[43] = 0xc7 ^ 0x9a ^ (0x3f ^ 0x2e) << (" ".length() << " ".length());
		constants[44] = (0x35 ^ 0x2e) << (" ".length() << " ".length());
		constants[45] = ((0x2f ^ 0x3a) << "   ".length() ^ 20 + 25 - -54 + 66) << " ".length();
		constants[46] = 0x33 ^ 0x28;
		constants[47] = (120 + 112 - 122 + 37 ^ (0x82 ^ 0xc5) << " ".length()) << (" ".length() << " ".length());
		constants[48] = (0x13 ^ 0x14) << (" ".length() << " ".length());
		constants[49] = 61 + 10 - -40 + 26 ^ (0x97 ^ 0xb2) << (" ".length() << " ".length());
		constants[50] = 0xc2 ^ 0xaf;
		constants[51] = 0x97 ^ 0x88;
		constants[52] = (0x58 ^ 0x55) << (" ".length() << " ".length());
		constants[53] = " ".length() << (0xa1 ^ 0xa4);
		constants[54] = (0x3f ^ 0x22) << " ".length() ^ (0x5d ^ 0x46);
		constants[55] = ((0x21 ^ 0x2c) << " ".length() ^ (0x6c ^ 0x67)) << " ".length();
		constants[56] = 0xdc ^ 0xad ^ (0x93 ^ 0xba) << " ".length();
		constants[57] = 0x7d ^ 0x12;
		constants[58] = (0x82 ^ 0x8b) << (" ".length() << " ".length());
		constants[59] = 0x75 ^ 0x50;
		constants[60] = 0xe0 ^ 0x8b;
		constants[61] = (0xbb ^ 0xa8) << " ".length();
		constants[62] = 0xa1 ^ 0x86;
		constants[63] = 0xc2 ^ 0xb9 ^ (0x94 ^ 0x93) << (" ".length() << " ".length());
		constants[64] = (0x21 ^ 0x24) << "   ".length();
		constants[65] = 121 + 29 - 128 + 133 ^ (0x74 ^ 0x2d) << " ".length();
		constants[66] = ("   ".length() << "   ".length() ^ (0x2e ^ 0x31)) << "   ".length();
		constants[67] = (154 + 105 - 210 + 122 ^ (0x23 ^ 0x7c) << " ".length()) << " ".length();
		constants[68] = 0x16 ^ 0x3d;
		constants[69] = (61 + 123 - 66 + 63 ^ (0x49 ^ 0x16) << " ".length()) << (" ".length() << " ".length());
		constants[70] = 0x50 ^ 0x7d;
		constants[71] = 107 + 77 - 161 + 166 ^ " ".length() << (0x3d ^ 0x3a);
		constants[72] = (0x44 ^ 0x53) << " ".length();
		constants[73] = (0 ^ 5) << " ".length() ^ (4 ^ 0x21);
		constants[74] = 361 + 922 - -1416 + 634 << " ".length();
		constants[75] = (0x71 ^ 0x40) << " ".length();
		constants[76] = (0x78 ^ 0x5b ^ (0xa0 ^ 0xb5) << " ".length()) << "   ".length();
		constants[77] = 188 + 130 - 230 + 105 ^ (0x29 ^ 0x70) << " ".length();
		constants[78] = (0x12 ^ 0x6f) << " ".length() ^ 64 + 125 - 85 + 79;
		constants[79] = 0xf9 ^ 0x8c;
		constants[80] = (0xab ^ 0x86) << " ".length();
		constants[81] = (0x71 ^ 0x6c) << " ".length() ^ (0xc7 ^ 0xac);
		constants[82] = 0x42 ^ 0xd;
		constants[83] = 0xf7 ^ 0xc6;
		constants[84] = 0x68 ^ 7 ^ (0x2d ^ 0x2a) << " ".length();
		constants[85] = 0x7b ^ 0x42;
		constants[86] = ((0x99 ^ 0xb4) << (" ".length() << " ".length()) ^ 20 + 94 - -19 + 52) << "   ".length();
		constants[87] = (0x1e ^ 9 ^ (0x87 ^ 0x88) << (" ".length() << " ".length())) << " ".length();
		constants[88] = 0xdc ^ 0xc3 ^ (0x91 ^ 0xa2) << " ".length();
		constants[89] = (97 + 74 - 157 + 139 ^ (0x3e ^ 0x61) << " ".length()) << " ".length();
		constants[90] = 0xce ^ 0x9b;
		constants[91] = 0x8b ^ 0xbe;
		constants[92] = "   ".length() << "   ".length() ^ (0x26 ^ 0x5d);
		constants[93] = ((0x74 ^ 0x39) << " ".length() ^ 109 + 94 - 67 + 27) << " ".length();
		constants[94] = 0xaf ^ 0x92 ^ (0x8a ^ 0x81) << "   ".length();
		constants[95] = 0xc7 ^ 0x84;
		constants[96] = 128 + 116 - 112 + 69 ^ (0x27 ^ 0x30) << "   ".length();
		constants[97] = 0xf4 ^ 0xb5;
		constants[98] = (0x17 ^ 0x18) << "   ".length();
		constants[99] = ("   ".length() << "   ".length() ^ (0x83 ^ 0x90)) << "   ".length();
		constants[100] = 0x31 ^ 0x36 ^ (0xf0 ^ 0xc7) << " ".length();
		constants[101] = 0x12 ^ 0x5d ^ (0x4e ^ 0x45) << " ".length();
		constants[102] = 0xc6 ^ 0x91;
		constants[103] = (0x1c ^ 0x21) << " ".length();
		constants[104] = (0x12 ^ 0x33) << " ".length();
		constants[105] = ((0x3c ^ 7) << " ".length() ^ (0x39 ^ 0x74)) << " ".length();
		constants[106] = (0x77 ^ 0x6a) << " ".length();
		constants[107] = 0xa9 ^ 0x92;
		constants[108] = (0x9d ^ 0xaa ^ (0xa9 ^ 0xae) << "   ".length()) << (" ".length() << " ".length());
		constants[109] = ((0xf ^ 8) << "   ".length() ^ (0xbf ^ 0x98)) << " ".length();
		constants[110] = 0x3a ^ 5;
		constants[111] = " ".length() << ("   ".length() << " ".length());
		constants[112] = (0x27 ^ 0x36) << (" ".length() << " ".length());
		constants[113] = (0x69 ^ 0x72) << " ".length() ^ (0x2b ^ 0x58);
		constants[114] = ((0x2a ^ 0x35) << (" ".length() << " ".length()) ^ (0x9b ^ 0xc4)) << " ".length();
		constants[115] = (0x1a ^ 0x3f) << " ".length();
		constants[116] = (0xa1 ^ 0x98 ^ (0x88 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
		constants[117] = (0x3a ^ 0x3d ^ (0x36 ^ 0x21) << " ".length()) << " ".length();
		constants[118] = ((0xd ^ 2) << " ".length() ^ (0x7a ^ 0x63)) << (" ".length() << (" ".length() << " ".length()));
		constants[119] = (0x11 ^ 0x1e) << "   ".length() ^ (0x68 ^ 0x4b);
		constants[120] = (0x3c ^ 0x2b) << (" ".length() << " ".length());
		constants[121] = 0x28 ^ 0x75;
		constants[122] = ((0x39 ^ 0x20) << " ".length() ^ (0x54 ^ 0x49)) << " ".length();
		constants[123] = 167 + 153 - 246 + 163 ^ (0xf7 ^ 0xae) << " ".length();
		constants[124] = "   ".length() << (0xb2 ^ 0xb7);
	}

	/**
	 * These helpers each wrap a single comparison and add no checks of their own, so every
	 * condition in the class behaves as the plain operator would.
	 */
	private static boolean intEquals(int arg0, int arg1) {
		return arg0 == arg1;
	}

	private static boolean intAtLeast(int arg0, int arg1) {
		return arg0 >= arg1;
	}

	private static boolean intLess(int arg0, int arg1) {
		return arg0 < arg1;
	}

	private static boolean intGreater(int arg0, int arg1) {
		return arg0 > arg1;
	}

	private static boolean isNotNull(Object arg0) {
		return arg0 != null;
	}

	private static boolean isNonZero(int arg0) {
		return arg0 != 0;
	}

	private static boolean isZero(int arg0) {
		return arg0 == 0;
	}

	static {
		// Runs once when the class is first initialized, so the constants table and an empty items
		// list exist before any constructor or static method here is used.
		Static.regClass(54);
		cinitclone();
	}

	/**
	 * Resets every static field to its starting value and nulls the constants table. After this,
	 * cinitclone must run again before run(), isInRange() or the constructor, or their use of
	 * constants throws NullPointerException.
	 */
	public static void clears() {
		currentEntry = null;
		loaded = false;
		authorized = false;
		items = null;
		handshakeSent = false;
		constants = null;
	
	}

	/**
	 * Rebuilds the constants table and gives items a new empty list; it can be called after clears
	 * to make the class usable again.
	 */
	public static void cinitclone() {
		initConstants();
		items = new ItemList();
	
	}

}
