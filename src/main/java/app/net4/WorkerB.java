/*
 * Runs two jobs over shared static state: a per-slot task that either walks the player toward a
 * tracked actor or picks an item index, and a polling loop that loads a server-sent catalog. Each
 * run call finds the actor by a fixed id and, depending on its distance, state and the player's
 * mode, sends command 42 for this worker's slot. syncLoop repeatedly connects to a host whose name
 * is decrypted at run time, checks the server's reply, and reads a title, a multi-line body, a
 * footer, an entry list and an item table. Only after every item record parses does it replace the
 * ItemTable arrays, post the news lines, save, reset the session and clear finished so the loop
 * ends. Every index, size, byte value and id comes from the constants array, so initStatic must
 * have run, after any clears call, before either path is used.
 */
package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.common.World;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.PacketSender;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry only the slot number. All loop and catalog state is static, so every WorkerB
 * instance and syncLoop see the same flags, list and constants.
 */
public final class WorkerB implements Runnable {
	/**
	 * syncLoop keeps polling only while this is true. The code here only ever assigns it a false
	 * value, in clears and after a full catalog load, so when it is false syncLoop returns without
	 * connecting.
	 */
	public static boolean finished;
	/**
	 * Records whether the server's latest first reply matched the expected decrypted text. It
	 * outlives a single pass: when it is still true from a pass whose item parsing failed, the
	 * next pass skips sending Protocol.title and goes straight to reading the reply.
	 */
	public static boolean authenticated;
	/**
	 * Holds the trimmed parts of the entry line from the last authenticated pass. initStatic
	 * creates an empty list, syncLoop swaps in a new one each time it gets past authentication,
	 * and clears sets it to null.
	 */
	public static StringList entries;
	/**
	 * Becomes true once Protocol.title has been written on some pass. Until then, every loop pass
	 * calls Session.showHelp before its delay.
	 */
	public static boolean greeted;
	/**
	 * Created by initConstants with 129 entries and read by both run and syncLoop for array sizes,
	 * array positions, byte values, ids, thresholds and the port. clears sets it to null, so any
	 * use after clears and before initStatic fails with a NullPointerException.
	 */
	private static int[] constants;
	/**
	 * Slot number passed unchanged as the first argument of every command 42 this worker sends.
	 */
	private final int slot;

	/**
	 * Stores only the slot. Nothing is sent or looked up until run is called.
	 */
	public WorkerB(final int slot) {
		this.slot = slot;
	}
	
	/**
	 * Does one step per call and sends exactly one command 42 unless the mode gate or the item
	 * lookup returns early. When the tracked actor is present and not in the excluded state, it
	 * may walk toward the actor and then sends with index -1. Otherwise it needs an allowed player
	 * mode and one of two items in the inventory, and it sends with that item's index. Each send
	 * is followed by a pause of 100 ms.
	 */
	@Override
	public final void run() {
		// The actor id is fixed by the constants table. A null result, meaning no such player,
		// sends control to the item branch instead of the follow branch.
		final Player actor = World.findPlayer(constants[0]);
		// Starts at -1. The follow branch never changes it, so a call that only follows still
		// sends command 42 with index -1.
		int itemIndex = -" ".length();
		// An actor that exists but is in the excluded state is handled the same way as a missing
		// actor, so it is never followed.
		if (actor != null && actor.state != constants[2]) {
			// follow the actor when it has moved too far away from the player
			if (Math.abs(actor.x - Player.current().x) > constants[3]
					|| Math.abs(actor.y - Player.current().y) > constants[3]) {
				// Called at most once per run. Each axis is tested on its own, so the allowed area
				// is a square around the player: a gap beyond the limit on x alone is enough to
				// trigger walking, even when y matches exactly.
				Player.walkTo(actor.x, actor.y);
			}
		}
		else {
			// The item branch acts only in six listed player modes. In any other mode the call
			// returns before any command is sent or any sleep happens.
			if (Player.mode != constants[4] && Player.mode != constants[5] && Player.mode != constants[6]
					&& Player.mode != constants[7] && Player.mode != constants[8] && Player.mode != constants[9]) {
				return;
			}
			// The first id is looked up first, and itemIndex keeps its index if it is found.
			// Otherwise itemIndex takes the second id's index. If neither is present, nothing is sent.
			if ((itemIndex = Task.indexOfItem(constants[10])) < 0 && (itemIndex = Task.indexOfItem(constants[11])) < 0) {
				// The assignments inside the condition run from left to right and stop at the
				// first hit. For example, a first id found at index 4 sends 4 and the second id is
				// never searched. If the first id is missing and the second is at index 7, then 7
				// is sent.
				return;
			}
		}
		// Reached from the follow branch, with index -1, or after a successful item lookup, with
		// an index of zero or more.
		PacketSender.getInstance().sendCmd42(this.slot, itemIndex);
		try {
			// The pause is taken after the send, so a caller running this in a tight loop sends at
			// most about ten commands per second from one worker.
			Thread.sleep(100L);
		}
		catch (InterruptedException ex) {
			// The interruption is printed and not rethrown. The thread's interrupted status stays
			// cleared after Thread.sleep throws, so the caller sees no sign of it.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Blocks the calling thread until finished is false. Each pass waits, decrypts the host name,
	 * opens a socket, and then handles the server in one of three ways: a wrong reply shows a
	 * status line from the server; a right reply loads the catalog; any failure shows a decrypted
	 * status message. A failed pass leaves finished unchanged, so the whole exchange is tried
	 * again on the next pass.
	 */
	public static void syncLoop() {
		// The condition is checked only between passes. Clearing finished from another thread lets
		// the current pass, including its socket exchange, run to the end.
		while (finished) {
			try {
				// The help is shown again on every pass until a connection has at least written
				// the title.
				if (!greeted) {
					Session.showHelp();
				}
				// The wait happens before every connection attempt, including the first, so the
				// earliest connect comes about 3.1 seconds after the loop starts.
				Thread.sleep(3120L);
				// Every encrypted string in this method is built the same way: a key byte array
				// and a data byte array are filled from constants, each is turned into a String by
				// StringDecoder.packBytes, and decryptBlowfish turns the pair into the plain text
				// used. The host name is rebuilt this way on every pass.
				byte[] hostKeyBytes = new byte[constants[12]];
				hostKeyBytes[constants[13]] = (byte) constants[13];
				hostKeyBytes[constants[14]] = (byte) constants[15];
				hostKeyBytes[constants[16]] = (byte) constants[13];
				hostKeyBytes[constants[17]] = (byte) constants[18];
				hostKeyBytes[constants[19]] = (byte) constants[13];
				hostKeyBytes[constants[20]] = (byte) constants[15];
				hostKeyBytes[constants[21]] = (byte) constants[13];
				hostKeyBytes[constants[22]] = (byte) constants[23];
				hostKeyBytes[constants[24]] = (byte) constants[13];
				hostKeyBytes[constants[25]] = (byte) constants[26];
				hostKeyBytes[constants[27]] = (byte) constants[13];
				hostKeyBytes[constants[28]] = (byte) constants[29];
				hostKeyBytes[constants[30]] = (byte) constants[13];
				hostKeyBytes[constants[0]] = (byte) constants[31];
				hostKeyBytes[constants[32]] = (byte) constants[13];
				hostKeyBytes[constants[2]] = (byte) constants[18];
				String hostKey = StringDecoder.packBytes(hostKeyBytes);
				byte[] hostBytes = new byte[constants[33]];
				hostBytes[constants[13]] = (byte) constants[13];
				hostBytes[constants[14]] = (byte) constants[34];
				hostBytes[constants[16]] = (byte) constants[13];
				hostBytes[constants[17]] = (byte) constants[35];
				hostBytes[constants[19]] = (byte) constants[13];
				hostBytes[constants[20]] = (byte) constants[36];
				hostBytes[constants[21]] = (byte) constants[13];
				hostBytes[constants[22]] = (byte) constants[37];
				hostBytes[constants[24]] = (byte) constants[13];
				hostBytes[constants[25]] = (byte) constants[38];
				hostBytes[constants[27]] = (byte) constants[13];
				hostBytes[constants[28]] = (byte) constants[34];
				hostBytes[constants[30]] = (byte) constants[13];
				hostBytes[constants[0]] = (byte) constants[39];
				hostBytes[constants[32]] = (byte) constants[13];
				hostBytes[constants[2]] = (byte) constants[40];
				hostBytes[constants[12]] = (byte) constants[13];
				hostBytes[constants[41]] = (byte) constants[42];
				hostBytes[constants[43]] = (byte) constants[13];
				hostBytes[constants[44]] = (byte) constants[45];
				hostBytes[constants[46]] = (byte) constants[13];
				hostBytes[constants[47]] = (byte) constants[37];
				hostBytes[constants[3]] = (byte) constants[13];
				hostBytes[constants[48]] = (byte) constants[15];
				hostBytes[constants[49]] = (byte) constants[13];
				hostBytes[constants[50]] = (byte) constants[51];
				hostBytes[constants[52]] = (byte) constants[13];
				hostBytes[constants[53]] = (byte) constants[54];
				hostBytes[constants[55]] = (byte) constants[13];
				hostBytes[constants[56]] = (byte) constants[57];
				hostBytes[constants[58]] = (byte) constants[13];
				hostBytes[constants[59]] = (byte) constants[60];
				hostBytes[constants[61]] = (byte) constants[13];
				hostBytes[constants[62]] = (byte) constants[37];
				hostBytes[constants[63]] = (byte) constants[13];
				hostBytes[constants[11]] = (byte) constants[64];
				hostBytes[constants[65]] = (byte) constants[13];
				hostBytes[constants[10]] = (byte) constants[66];
				hostBytes[constants[67]] = (byte) constants[13];
				hostBytes[constants[68]] = (byte) constants[5];
				hostBytes[constants[69]] = (byte) constants[13];
				hostBytes[constants[70]] = (byte) constants[71];
				hostBytes[constants[72]] = (byte) constants[13];
				hostBytes[constants[73]] = (byte) constants[37];
				hostBytes[constants[74]] = (byte) constants[13];
				hostBytes[constants[75]] = (byte) constants[76];
				hostBytes[constants[77]] = (byte) constants[13];
				hostBytes[constants[78]] = (byte) constants[76];
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
				// The port comes from the constants table and is the same on every pass.
				int port = constants[79];
				// The socket is opened as a resource, so it is closed at the end of each pass
				// whether the exchange succeeds or throws. A failure inside SocketFactory.connect
				// is handled by this try's own catch, not by the outer one.
				try (Socket socket = SocketFactory.connect(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// Auto-flush is on, so println sends the title at once. Without it, the title
					// could stay buffered while readLine waits for a reply.
					final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), " ".length() != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// The title goes out only while not authenticated. A pass that follows a
					// failed item load therefore reads the server's reply without writing anything
					// first.
					if (!authenticated) {
						writer.println(Protocol.title);
						greeted = " ".length() != 0;
					}
					// A server that closes the connection without sending a line makes readLine
					// return null. trim then throws, and the pass ends in the catch that shows the
					// failure message.
					String reply = reader.readLine().trim();
					byte[] replyKeyBytes = new byte[constants[12]];
					replyKeyBytes[constants[13]] = (byte) constants[13];
					replyKeyBytes[constants[14]] = (byte) constants[31];
					replyKeyBytes[constants[16]] = (byte) constants[13];
					replyKeyBytes[constants[17]] = (byte) constants[80];
					replyKeyBytes[constants[19]] = (byte) constants[13];
					replyKeyBytes[constants[20]] = (byte) constants[71];
					replyKeyBytes[constants[21]] = (byte) constants[13];
					replyKeyBytes[constants[22]] = (byte) constants[31];
					replyKeyBytes[constants[24]] = (byte) constants[13];
					replyKeyBytes[constants[25]] = (byte) constants[80];
					replyKeyBytes[constants[27]] = (byte) constants[13];
					replyKeyBytes[constants[28]] = (byte) constants[18];
					replyKeyBytes[constants[30]] = (byte) constants[13];
					replyKeyBytes[constants[0]] = (byte) constants[15];
					replyKeyBytes[constants[32]] = (byte) constants[13];
					replyKeyBytes[constants[2]] = (byte) constants[29];
					String replyKey = StringDecoder.packBytes(replyKeyBytes);
					byte[] expectedBytes = new byte[constants[49]];
					expectedBytes[constants[13]] = (byte) constants[13];
					expectedBytes[constants[14]] = (byte) constants[51];
					expectedBytes[constants[16]] = (byte) constants[13];
					expectedBytes[constants[17]] = (byte) constants[81];
					expectedBytes[constants[19]] = (byte) constants[13];
					expectedBytes[constants[20]] = (byte) constants[82];
					expectedBytes[constants[21]] = (byte) constants[13];
					expectedBytes[constants[22]] = (byte) constants[83];
					expectedBytes[constants[24]] = (byte) constants[13];
					expectedBytes[constants[25]] = (byte) constants[82];
					expectedBytes[constants[27]] = (byte) constants[13];
					expectedBytes[constants[28]] = (byte) constants[84];
					expectedBytes[constants[30]] = (byte) constants[13];
					expectedBytes[constants[0]] = (byte) constants[85];
					expectedBytes[constants[32]] = (byte) constants[13];
					expectedBytes[constants[2]] = (byte) constants[86];
					expectedBytes[constants[12]] = (byte) constants[13];
					expectedBytes[constants[41]] = (byte) constants[87];
					expectedBytes[constants[43]] = (byte) constants[13];
					expectedBytes[constants[44]] = (byte) constants[37];
					expectedBytes[constants[46]] = (byte) constants[13];
					expectedBytes[constants[47]] = (byte) constants[5];
					expectedBytes[constants[3]] = (byte) constants[13];
					expectedBytes[constants[48]] = (byte) constants[76];
					// The trimmed reply must equal the decrypted text exactly, with case counting.
					// Any other reply sets authenticated back to false, so the next pass sends the
					// title again.
					authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(expectedBytes)));
					if (authenticated) {
						// After a match the server must send lines in this fixed order: title,
						// line count, that many body lines, footer, item data and entry data.
						String title = reader.readLine();
						// A count line that is not an integer throws NumberFormatException, which
						// ends the pass in the failure catch. A count of zero or less gives an
						// empty body.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();
						// isAtLeast(line, lineCount) is line >= lineCount, so the loop runs while
						// line < lineCount, which is once per announced body line.
						for (int line = 0; !isAtLeast(line, lineCount); line++) {
							StringBuffer appended = body.append(reader.readLine());
							byte[] suffixKeyBytes = new byte[constants[12]];
							suffixKeyBytes[constants[13]] = (byte) constants[13];
							suffixKeyBytes[constants[14]] = (byte) constants[33];
							suffixKeyBytes[constants[16]] = (byte) constants[13];
							suffixKeyBytes[constants[17]] = (byte) constants[88];
							suffixKeyBytes[constants[19]] = (byte) constants[13];
							suffixKeyBytes[constants[20]] = (byte) constants[80];
							suffixKeyBytes[constants[21]] = (byte) constants[13];
							suffixKeyBytes[constants[22]] = (byte) constants[89];
							suffixKeyBytes[constants[24]] = (byte) constants[13];
							suffixKeyBytes[constants[25]] = (byte) constants[60];
							suffixKeyBytes[constants[27]] = (byte) constants[13];
							suffixKeyBytes[constants[28]] = (byte) constants[15];
							suffixKeyBytes[constants[30]] = (byte) constants[13];
							suffixKeyBytes[constants[0]] = (byte) constants[88];
							suffixKeyBytes[constants[32]] = (byte) constants[13];
							suffixKeyBytes[constants[2]] = (byte) constants[90];
							String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
							byte[] suffixBytes = new byte[constants[49]];
							suffixBytes[constants[13]] = (byte) constants[13];
							suffixBytes[constants[14]] = (byte) constants[91];
							suffixBytes[constants[16]] = (byte) constants[13];
							suffixBytes[constants[17]] = (byte) constants[92];
							suffixBytes[constants[19]] = (byte) constants[13];
							suffixBytes[constants[20]] = (byte) constants[26];
							suffixBytes[constants[21]] = (byte) constants[13];
							suffixBytes[constants[22]] = (byte) constants[93];
							suffixBytes[constants[24]] = (byte) constants[13];
							suffixBytes[constants[25]] = (byte) constants[15];
							suffixBytes[constants[27]] = (byte) constants[13];
							suffixBytes[constants[28]] = (byte) constants[64];
							suffixBytes[constants[30]] = (byte) constants[13];
							suffixBytes[constants[0]] = (byte) constants[57];
							suffixBytes[constants[32]] = (byte) constants[13];
							suffixBytes[constants[2]] = (byte) constants[38];
							suffixBytes[constants[12]] = (byte) constants[13];
							suffixBytes[constants[41]] = (byte) constants[94];
							suffixBytes[constants[43]] = (byte) constants[13];
							suffixBytes[constants[44]] = (byte) constants[18];
							suffixBytes[constants[46]] = (byte) constants[13];
							suffixBytes[constants[47]] = (byte) constants[95];
							suffixBytes[constants[3]] = (byte) constants[13];
							suffixBytes[constants[48]] = (byte) constants[76];
							// The decrypted suffix is appended after every line, including the
							// last. With a count of 2, the body becomes line one, suffix, line
							// two, suffix. A null line from an early close is appended as the text
							// null and does not stop the loop.
							appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixBytes)));
						}
						// The footer is read right after the last body line, so a count that is
						// lower than the number of lines actually sent makes a body line be taken
						// as the footer.
						String footer = reader.readLine();
						// Title, body and footer reach the news board only once the catalog has
						// parsed.
						// On the wire the item data comes before the entry data, although entries
						// are handled first. Swapping these two reads would swap the two lists.
						String itemData = reader.readLine();
						String entryData = reader.readLine();
						// This key and delimiter are built from the same constants as the item key
						// and item delimiter further down, so entries and item records are split
						// on the same decrypted delimiter.
						byte[] delimiterKeyBytes = new byte[constants[12]];
						delimiterKeyBytes[constants[13]] = (byte) constants[13];
						delimiterKeyBytes[constants[14]] = (byte) constants[26];
						delimiterKeyBytes[constants[16]] = (byte) constants[13];
						delimiterKeyBytes[constants[17]] = (byte) constants[33];
						delimiterKeyBytes[constants[19]] = (byte) constants[13];
						delimiterKeyBytes[constants[20]] = (byte) constants[29];
						delimiterKeyBytes[constants[21]] = (byte) constants[13];
						delimiterKeyBytes[constants[22]] = (byte) constants[96];
						delimiterKeyBytes[constants[24]] = (byte) constants[13];
						delimiterKeyBytes[constants[25]] = (byte) constants[33];
						delimiterKeyBytes[constants[27]] = (byte) constants[13];
						delimiterKeyBytes[constants[28]] = (byte) constants[18];
						delimiterKeyBytes[constants[30]] = (byte) constants[13];
						delimiterKeyBytes[constants[0]] = (byte) constants[4];
						delimiterKeyBytes[constants[32]] = (byte) constants[13];
						delimiterKeyBytes[constants[2]] = (byte) constants[60];
						String delimiterKey = StringDecoder.packBytes(delimiterKeyBytes);
						byte[] delimiterBytes = new byte[constants[49]];
						delimiterBytes[constants[13]] = (byte) constants[13];
						delimiterBytes[constants[14]] = (byte) constants[29];
						delimiterBytes[constants[16]] = (byte) constants[13];
						delimiterBytes[constants[17]] = (byte) constants[51];
						delimiterBytes[constants[19]] = (byte) constants[13];
						delimiterBytes[constants[20]] = (byte) constants[97];
						delimiterBytes[constants[21]] = (byte) constants[13];
						delimiterBytes[constants[22]] = (byte) constants[38];
						delimiterBytes[constants[24]] = (byte) constants[13];
						delimiterBytes[constants[25]] = (byte) constants[42];
						delimiterBytes[constants[27]] = (byte) constants[13];
						delimiterBytes[constants[28]] = (byte) constants[29];
						delimiterBytes[constants[30]] = (byte) constants[13];
						delimiterBytes[constants[0]] = (byte) constants[34];
						delimiterBytes[constants[32]] = (byte) constants[13];
						delimiterBytes[constants[2]] = (byte) constants[40];
						delimiterBytes[constants[12]] = (byte) constants[13];
						delimiterBytes[constants[41]] = (byte) constants[96];
						delimiterBytes[constants[43]] = (byte) constants[13];
						delimiterBytes[constants[44]] = (byte) constants[91];
						delimiterBytes[constants[46]] = (byte) constants[13];
						delimiterBytes[constants[47]] = (byte) constants[5];
						delimiterBytes[constants[3]] = (byte) constants[13];
						delimiterBytes[constants[48]] = (byte) constants[76];
						// Network.split is given the whole entry line at once. Each part is
						// trimmed before it is stored, so spaces around the delimiter do not end
						// up in the list.
						String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.packBytes(delimiterBytes)));
						// The new list replaces the shared one before the item data is parsed. A
						// later item failure therefore still leaves the new entries in place.
						entries = new StringList();
						for (int index = 0; !isAtLeast(index, entryParts.length); index++) {
							// Parts are appended to a list made fresh on each pass that gets
							// this far.
							entries.addElement(entryParts[index].trim());
						}
						// Cleared before item parsing begins and not restored if that parsing
						// fails.
						Session.activeDialog = null;
						// Any exception from here on, such as a bad number, a record with too few
						// fields or a failing save, is handled by the catch below. That catch
						// shows a message and does not touch finished, so the loop retries.
						try {
							byte[] itemKeyBytes = new byte[constants[12]];
							itemKeyBytes[constants[13]] = (byte) constants[13];
							itemKeyBytes[constants[14]] = (byte) constants[26];
							itemKeyBytes[constants[16]] = (byte) constants[13];
							itemKeyBytes[constants[17]] = (byte) constants[33];
							itemKeyBytes[constants[19]] = (byte) constants[13];
							itemKeyBytes[constants[20]] = (byte) constants[29];
							itemKeyBytes[constants[21]] = (byte) constants[13];
							itemKeyBytes[constants[22]] = (byte) constants[96];
							itemKeyBytes[constants[24]] = (byte) constants[13];
							itemKeyBytes[constants[25]] = (byte) constants[33];
							itemKeyBytes[constants[27]] = (byte) constants[13];
							itemKeyBytes[constants[28]] = (byte) constants[18];
							itemKeyBytes[constants[30]] = (byte) constants[13];
							itemKeyBytes[constants[0]] = (byte) constants[4];
							itemKeyBytes[constants[32]] = (byte) constants[13];
							itemKeyBytes[constants[2]] = (byte) constants[60];
							String itemKey = StringDecoder.packBytes(itemKeyBytes);
							byte[] itemDelimiterBytes = new byte[constants[49]];
							itemDelimiterBytes[constants[13]] = (byte) constants[13];
							itemDelimiterBytes[constants[14]] = (byte) constants[29];
							itemDelimiterBytes[constants[16]] = (byte) constants[13];
							itemDelimiterBytes[constants[17]] = (byte) constants[51];
							itemDelimiterBytes[constants[19]] = (byte) constants[13];
							itemDelimiterBytes[constants[20]] = (byte) constants[97];
							itemDelimiterBytes[constants[21]] = (byte) constants[13];
							itemDelimiterBytes[constants[22]] = (byte) constants[38];
							itemDelimiterBytes[constants[24]] = (byte) constants[13];
							itemDelimiterBytes[constants[25]] = (byte) constants[42];
							itemDelimiterBytes[constants[27]] = (byte) constants[13];
							itemDelimiterBytes[constants[28]] = (byte) constants[29];
							itemDelimiterBytes[constants[30]] = (byte) constants[13];
							itemDelimiterBytes[constants[0]] = (byte) constants[34];
							itemDelimiterBytes[constants[32]] = (byte) constants[13];
							itemDelimiterBytes[constants[2]] = (byte) constants[40];
							itemDelimiterBytes[constants[12]] = (byte) constants[13];
							itemDelimiterBytes[constants[41]] = (byte) constants[96];
							itemDelimiterBytes[constants[43]] = (byte) constants[13];
							itemDelimiterBytes[constants[44]] = (byte) constants[91];
							itemDelimiterBytes[constants[46]] = (byte) constants[13];
							itemDelimiterBytes[constants[47]] = (byte) constants[5];
							itemDelimiterBytes[constants[3]] = (byte) constants[13];
							itemDelimiterBytes[constants[48]] = (byte) constants[76];
							String[] itemRecords = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemDelimiterBytes)));
							// All five arrays are built at the record count and replace the
							// table only after every record has parsed.
							String[] itemNames = new String[itemRecords.length];
							String[] itemValues = new String[itemRecords.length];
							short[] itemWeights = new short[itemRecords.length];
							byte[] itemLevels = new byte[itemRecords.length];
							int[] itemIds = new int[itemRecords.length];
							for (int index = 0; !isAtLeast(index, itemRecords.length); index++) {
								String record = itemRecords[index].trim();
								byte[] fieldKeyBytes = new byte[constants[12]];
								fieldKeyBytes[constants[13]] = (byte) constants[13];
								fieldKeyBytes[constants[14]] = (byte) constants[98];
								fieldKeyBytes[constants[16]] = (byte) constants[13];
								fieldKeyBytes[constants[17]] = (byte) constants[15];
								fieldKeyBytes[constants[19]] = (byte) constants[13];
								fieldKeyBytes[constants[20]] = (byte) constants[89];
								fieldKeyBytes[constants[21]] = (byte) constants[13];
								fieldKeyBytes[constants[22]] = (byte) constants[4];
								fieldKeyBytes[constants[24]] = (byte) constants[13];
								fieldKeyBytes[constants[25]] = (byte) constants[33];
								fieldKeyBytes[constants[27]] = (byte) constants[13];
								fieldKeyBytes[constants[28]] = (byte) constants[15];
								fieldKeyBytes[constants[30]] = (byte) constants[13];
								fieldKeyBytes[constants[0]] = (byte) constants[71];
								fieldKeyBytes[constants[32]] = (byte) constants[13];
								fieldKeyBytes[constants[2]] = (byte) constants[31];
								String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
								byte[] fieldDelimiterBytes = new byte[constants[49]];
								fieldDelimiterBytes[constants[13]] = (byte) constants[13];
								fieldDelimiterBytes[constants[14]] = (byte) constants[60];
								fieldDelimiterBytes[constants[16]] = (byte) constants[13];
								fieldDelimiterBytes[constants[17]] = (byte) constants[99];
								fieldDelimiterBytes[constants[19]] = (byte) constants[13];
								fieldDelimiterBytes[constants[20]] = (byte) constants[81];
								fieldDelimiterBytes[constants[21]] = (byte) constants[13];
								fieldDelimiterBytes[constants[22]] = (byte) constants[31];
								fieldDelimiterBytes[constants[24]] = (byte) constants[13];
								fieldDelimiterBytes[constants[25]] = (byte) constants[33];
								fieldDelimiterBytes[constants[27]] = (byte) constants[13];
								fieldDelimiterBytes[constants[28]] = (byte) constants[29];
								fieldDelimiterBytes[constants[30]] = (byte) constants[13];
								fieldDelimiterBytes[constants[0]] = (byte) constants[100];
								fieldDelimiterBytes[constants[32]] = (byte) constants[13];
								fieldDelimiterBytes[constants[2]] = (byte) constants[101];
								fieldDelimiterBytes[constants[12]] = (byte) constants[13];
								fieldDelimiterBytes[constants[41]] = (byte) constants[102];
								fieldDelimiterBytes[constants[43]] = (byte) constants[13];
								fieldDelimiterBytes[constants[44]] = (byte) constants[87];
								fieldDelimiterBytes[constants[46]] = (byte) constants[13];
								fieldDelimiterBytes[constants[47]] = (byte) constants[33];
								fieldDelimiterBytes[constants[3]] = (byte) constants[13];
								fieldDelimiterBytes[constants[48]] = (byte) constants[76];
								// A split is done for each record using a field delimiter that is
								// rebuilt on every iteration. Four fields are read from fixed
								// positions. A record with fewer fields throws
								// ArrayIndexOutOfBoundsException, which makes the whole table load
								// fail.
								String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldDelimiterBytes)));
								itemNames[index] = fields[constants[13]];
								itemValues[index] = fields[constants[14]];
								// Short.parseShort accepts only values from -32768 to 32767, and
								// Byte.parseByte only from -128 to 127. A weight of 40000 or a
								// level of 200 throws NumberFormatException and rejects the whole
								// catalog.
								itemWeights[index] = Short.parseShort(fields[constants[16]]);
								itemLevels[index] = Byte.parseByte(fields[constants[17]]);
								// Each id is simply the record's position. The first record gets
								// id 0, the third gets id 2, and so on, whatever the record itself
								// contains.
								itemIds[index] = index;
							}
							// The five assignments happen one after another with nothing in
							// between that can throw. Readers on other threads could still briefly
							// see new names alongside the old weights.
							ItemTable.names = itemNames;
							ItemTable.values = itemValues;
							ItemTable.weights = itemWeights;
							ItemTable.levels = itemLevels;
							ItemTable.ids = itemIds;
							// Title, body and footer are added as three separate elements, in that
							// order, after the table swap succeeds.
							Results.messages3.addElement(title);
							Results.messages3.addElement(body.toString());
							Results.messages3.addElement(footer);
							// The table is saved after the static arrays are replaced, so what is
							// written is the newly parsed table.
							ItemTable.saveTable();
							// The stored records are cleared, then the session is reset, and only
							// then is the HUD shown. Finished is cleared last, after all of these
							// calls succeed.
							RecordSync.clearAll();
							Session.reset();
							Session.hud.show();
							// loading is complete, so the loop stops
							finished = "".length() != 0;
						}
						catch (Exception ex) {
							// Reached when parsing, saving or the session calls fail. A decrypted
							// message is shown, authenticated stays true and finished stays set,
							// so the next pass reconnects without the title and downloads
							// everything again.
							byte[] errorKeyBytes = new byte[constants[12]];
							errorKeyBytes[constants[13]] = (byte) constants[13];
							errorKeyBytes[constants[14]] = (byte) constants[96];
							errorKeyBytes[constants[16]] = (byte) constants[13];
							errorKeyBytes[constants[17]] = (byte) constants[90];
							errorKeyBytes[constants[19]] = (byte) constants[13];
							errorKeyBytes[constants[20]] = (byte) constants[71];
							errorKeyBytes[constants[21]] = (byte) constants[13];
							errorKeyBytes[constants[22]] = (byte) constants[90];
							errorKeyBytes[constants[24]] = (byte) constants[13];
							errorKeyBytes[constants[25]] = (byte) constants[96];
							errorKeyBytes[constants[27]] = (byte) constants[13];
							errorKeyBytes[constants[28]] = (byte) constants[71];
							errorKeyBytes[constants[30]] = (byte) constants[13];
							errorKeyBytes[constants[0]] = (byte) constants[4];
							errorKeyBytes[constants[32]] = (byte) constants[13];
							errorKeyBytes[constants[2]] = (byte) constants[26];
							String errorKey = StringDecoder.packBytes(errorKeyBytes);
							byte[] errorBytes = new byte[constants[103]];
							errorBytes[constants[13]] = (byte) constants[13];
							errorBytes[constants[14]] = (byte) constants[104];
							errorBytes[constants[16]] = (byte) constants[13];
							errorBytes[constants[17]] = (byte) constants[45];
							errorBytes[constants[19]] = (byte) constants[13];
							errorBytes[constants[20]] = (byte) constants[4];
							errorBytes[constants[21]] = (byte) constants[13];
							errorBytes[constants[22]] = (byte) constants[88];
							errorBytes[constants[24]] = (byte) constants[13];
							errorBytes[constants[25]] = (byte) constants[105];
							errorBytes[constants[27]] = (byte) constants[13];
							errorBytes[constants[28]] = (byte) constants[73];
							errorBytes[constants[30]] = (byte) constants[13];
							errorBytes[constants[0]] = (byte) constants[54];
							errorBytes[constants[32]] = (byte) constants[13];
							errorBytes[constants[2]] = (byte) constants[106];
							errorBytes[constants[12]] = (byte) constants[13];
							errorBytes[constants[41]] = (byte) constants[57];
							errorBytes[constants[43]] = (byte) constants[13];
							errorBytes[constants[44]] = (byte) constants[107];
							errorBytes[constants[46]] = (byte) constants[13];
							errorBytes[constants[47]] = (byte) constants[4];
							errorBytes[constants[3]] = (byte) constants[13];
							errorBytes[constants[48]] = (byte) constants[83];
							errorBytes[constants[49]] = (byte) constants[13];
							errorBytes[constants[50]] = (byte) constants[108];
							errorBytes[constants[52]] = (byte) constants[13];
							errorBytes[constants[53]] = (byte) constants[18];
							errorBytes[constants[55]] = (byte) constants[13];
							errorBytes[constants[56]] = (byte) constants[18];
							errorBytes[constants[58]] = (byte) constants[13];
							errorBytes[constants[59]] = (byte) constants[60];
							errorBytes[constants[61]] = (byte) constants[13];
							errorBytes[constants[62]] = (byte) constants[18];
							errorBytes[constants[63]] = (byte) constants[13];
							errorBytes[constants[11]] = (byte) constants[5];
							errorBytes[constants[65]] = (byte) constants[13];
							errorBytes[constants[10]] = (byte) constants[73];
							errorBytes[constants[67]] = (byte) constants[13];
							errorBytes[constants[68]] = (byte) constants[82];
							errorBytes[constants[69]] = (byte) constants[13];
							errorBytes[constants[70]] = (byte) constants[109];
							errorBytes[constants[72]] = (byte) constants[13];
							errorBytes[constants[73]] = (byte) constants[91];
							errorBytes[constants[74]] = (byte) constants[13];
							errorBytes[constants[75]] = (byte) constants[42];
							errorBytes[constants[77]] = (byte) constants[13];
							errorBytes[constants[78]] = (byte) constants[105];
							errorBytes[constants[33]] = (byte) constants[13];
							errorBytes[constants[88]] = (byte) constants[40];
							errorBytes[constants[18]] = (byte) constants[13];
							errorBytes[constants[29]] = (byte) constants[84];
							errorBytes[constants[60]] = (byte) constants[13];
							errorBytes[constants[96]] = (byte) constants[33];
							errorBytes[constants[31]] = (byte) constants[13];
							errorBytes[constants[15]] = (byte) constants[98];
							errorBytes[constants[71]] = (byte) constants[13];
							errorBytes[constants[90]] = (byte) constants[51];
							errorBytes[constants[110]] = (byte) constants[13];
							errorBytes[constants[111]] = (byte) constants[100];
							errorBytes[constants[112]] = (byte) constants[13];
							errorBytes[constants[76]] = (byte) constants[57];
							errorBytes[constants[113]] = (byte) constants[13];
							errorBytes[constants[114]] = (byte) constants[42];
							errorBytes[constants[115]] = (byte) constants[13];
							errorBytes[constants[101]] = (byte) constants[106];
							errorBytes[constants[108]] = (byte) constants[13];
							errorBytes[constants[99]] = (byte) constants[107];
							errorBytes[constants[116]] = (byte) constants[13];
							errorBytes[constants[117]] = (byte) constants[18];
							errorBytes[constants[118]] = (byte) constants[13];
							errorBytes[constants[45]] = (byte) constants[86];
							errorBytes[constants[81]] = (byte) constants[13];
							errorBytes[constants[35]] = (byte) constants[54];
							errorBytes[constants[119]] = (byte) constants[13];
							errorBytes[constants[36]] = (byte) constants[88];
							errorBytes[constants[120]] = (byte) constants[13];
							errorBytes[constants[83]] = (byte) constants[54];
							errorBytes[constants[94]] = (byte) constants[13];
							errorBytes[constants[87]] = (byte) constants[105];
							errorBytes[constants[38]] = (byte) constants[13];
							errorBytes[constants[86]] = (byte) constants[109];
							errorBytes[constants[121]] = (byte) constants[13];
							errorBytes[constants[34]] = (byte) constants[36];
							errorBytes[constants[42]] = (byte) constants[13];
							errorBytes[constants[95]] = (byte) constants[83];
							errorBytes[constants[92]] = (byte) constants[13];
							errorBytes[constants[106]] = (byte) constants[76];
							Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
						}
					}
					else {
						// For a wrong reply, the next server line is shown directly as the status
						// text. If the server closes instead, null is passed.
						Session.showStatus(reader.readLine());
					}
				}
				catch (Exception ex) {
					// Catches socket, read and parse failures from the connection and the catalog
					// preamble. The stack trace is printed before a fixed decrypted message is
					// shown.
					ex.printStackTrace();
					byte[] failKeyBytes = new byte[constants[12]];
					failKeyBytes[constants[13]] = (byte) constants[13];
					failKeyBytes[constants[14]] = (byte) constants[33];
					failKeyBytes[constants[16]] = (byte) constants[13];
					failKeyBytes[constants[17]] = (byte) constants[26];
					failKeyBytes[constants[19]] = (byte) constants[13];
					failKeyBytes[constants[20]] = (byte) constants[4];
					failKeyBytes[constants[21]] = (byte) constants[13];
					failKeyBytes[constants[22]] = (byte) constants[23];
					failKeyBytes[constants[24]] = (byte) constants[13];
					failKeyBytes[constants[25]] = (byte) constants[88];
					failKeyBytes[constants[27]] = (byte) constants[13];
					failKeyBytes[constants[28]] = (byte) constants[31];
					failKeyBytes[constants[30]] = (byte) constants[13];
					failKeyBytes[constants[0]] = (byte) constants[15];
					failKeyBytes[constants[32]] = (byte) constants[13];
					failKeyBytes[constants[2]] = (byte) constants[26];
					String failKey = StringDecoder.packBytes(failKeyBytes);
					byte[] failBytes = new byte[constants[122]];
					failBytes[constants[13]] = (byte) constants[13];
					failBytes[constants[14]] = (byte) constants[34];
					failBytes[constants[16]] = (byte) constants[13];
					failBytes[constants[17]] = (byte) constants[107];
					failBytes[constants[19]] = (byte) constants[13];
					failBytes[constants[20]] = (byte) constants[101];
					failBytes[constants[21]] = (byte) constants[13];
					failBytes[constants[22]] = (byte) constants[122];
					failBytes[constants[24]] = (byte) constants[13];
					failBytes[constants[25]] = (byte) constants[45];
					failBytes[constants[27]] = (byte) constants[13];
					failBytes[constants[28]] = (byte) constants[101];
					failBytes[constants[30]] = (byte) constants[13];
					failBytes[constants[0]] = (byte) constants[97];
					failBytes[constants[32]] = (byte) constants[13];
					failBytes[constants[2]] = (byte) constants[98];
					failBytes[constants[12]] = (byte) constants[13];
					failBytes[constants[41]] = (byte) constants[87];
					failBytes[constants[43]] = (byte) constants[13];
					failBytes[constants[44]] = (byte) constants[104];
					failBytes[constants[46]] = (byte) constants[13];
					failBytes[constants[47]] = (byte) constants[96];
					failBytes[constants[3]] = (byte) constants[13];
					failBytes[constants[48]] = (byte) constants[37];
					failBytes[constants[49]] = (byte) constants[13];
					failBytes[constants[50]] = (byte) constants[26];
					failBytes[constants[52]] = (byte) constants[13];
					failBytes[constants[53]] = (byte) constants[4];
					failBytes[constants[55]] = (byte) constants[13];
					failBytes[constants[56]] = (byte) constants[121];
					failBytes[constants[58]] = (byte) constants[13];
					failBytes[constants[59]] = (byte) constants[37];
					failBytes[constants[61]] = (byte) constants[13];
					failBytes[constants[62]] = (byte) constants[88];
					failBytes[constants[63]] = (byte) constants[13];
					failBytes[constants[11]] = (byte) constants[23];
					failBytes[constants[65]] = (byte) constants[13];
					failBytes[constants[10]] = (byte) constants[106];
					failBytes[constants[67]] = (byte) constants[13];
					failBytes[constants[68]] = (byte) constants[95];
					failBytes[constants[69]] = (byte) constants[13];
					failBytes[constants[70]] = (byte) constants[118];
					failBytes[constants[72]] = (byte) constants[13];
					failBytes[constants[73]] = (byte) constants[108];
					failBytes[constants[74]] = (byte) constants[13];
					failBytes[constants[75]] = (byte) constants[94];
					failBytes[constants[77]] = (byte) constants[13];
					failBytes[constants[78]] = (byte) constants[73];
					failBytes[constants[33]] = (byte) constants[13];
					failBytes[constants[88]] = (byte) constants[93];
					failBytes[constants[18]] = (byte) constants[13];
					failBytes[constants[29]] = (byte) constants[94];
					failBytes[constants[60]] = (byte) constants[13];
					failBytes[constants[96]] = (byte) constants[82];
					failBytes[constants[31]] = (byte) constants[13];
					failBytes[constants[15]] = (byte) constants[118];
					failBytes[constants[71]] = (byte) constants[13];
					failBytes[constants[90]] = (byte) constants[90];
					failBytes[constants[110]] = (byte) constants[13];
					failBytes[constants[111]] = (byte) constants[54];
					failBytes[constants[112]] = (byte) constants[13];
					failBytes[constants[76]] = (byte) constants[118];
					failBytes[constants[113]] = (byte) constants[13];
					failBytes[constants[114]] = (byte) constants[87];
					failBytes[constants[115]] = (byte) constants[13];
					failBytes[constants[101]] = (byte) constants[60];
					failBytes[constants[108]] = (byte) constants[13];
					failBytes[constants[99]] = (byte) constants[38];
					failBytes[constants[116]] = (byte) constants[13];
					failBytes[constants[117]] = (byte) constants[78];
					failBytes[constants[118]] = (byte) constants[13];
					failBytes[constants[45]] = (byte) constants[40];
					failBytes[constants[81]] = (byte) constants[13];
					failBytes[constants[35]] = (byte) constants[106];
					failBytes[constants[119]] = (byte) constants[13];
					failBytes[constants[36]] = (byte) constants[60];
					failBytes[constants[120]] = (byte) constants[13];
					failBytes[constants[83]] = (byte) constants[29];
					failBytes[constants[94]] = (byte) constants[13];
					failBytes[constants[87]] = (byte) constants[84];
					failBytes[constants[38]] = (byte) constants[13];
					failBytes[constants[86]] = (byte) constants[38];
					failBytes[constants[121]] = (byte) constants[13];
					failBytes[constants[34]] = (byte) constants[104];
					failBytes[constants[42]] = (byte) constants[13];
					failBytes[constants[95]] = (byte) constants[18];
					failBytes[constants[92]] = (byte) constants[13];
					failBytes[constants[106]] = (byte) constants[42];
					failBytes[constants[103]] = (byte) constants[13];
					failBytes[constants[105]] = (byte) constants[119];
					failBytes[constants[85]] = (byte) constants[13];
					failBytes[constants[123]] = (byte) constants[57];
					failBytes[constants[124]] = (byte) constants[13];
					failBytes[constants[125]] = (byte) constants[5];
					failBytes[constants[126]] = (byte) constants[13];
					failBytes[constants[127]] = (byte) constants[86];
					failBytes[constants[128]] = (byte) constants[13];
					failBytes[constants[89]] = (byte) constants[80];
					failBytes[constants[80]] = (byte) constants[13];
					failBytes[constants[4]] = (byte) constants[121];
					failBytes[constants[26]] = (byte) constants[13];
					failBytes[constants[98]] = (byte) constants[98];
					failBytes[constants[23]] = (byte) constants[13];
					failBytes[constants[5]] = (byte) constants[94];
					failBytes[constants[91]] = (byte) constants[13];
					failBytes[constants[104]] = (byte) constants[26];
					failBytes[constants[40]] = (byte) constants[13];
					failBytes[constants[66]] = (byte) constants[5];
					failBytes[constants[51]] = (byte) constants[13];
					failBytes[constants[57]] = (byte) constants[76];
					failBytes[constants[39]] = (byte) constants[13];
					failBytes[constants[64]] = (byte) constants[76];
					Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
				}
			}
			catch (Exception ex) {
				// Handles failures outside the socket block, including an interrupted sleep and
				// errors while building or decrypting the host name. It goes straight to the next
				// pass, so an interruption does not end the loop.
				continue;
			}
		}
	}
	
	/**
	 * Allocates a new array each time it is called, so running it again also restores the table
	 * after clears. Every entry is computed only from integer literals and string lengths, so the
	 * results are the same on every call.
	 */
	private static void initConstants() {
		constants = new int[129];
		// The entries are read as array sizes, as positions within those arrays, as byte values,
		// and as the actor id, the actor state, the distance limit, the player modes, the item ids
		// and the port.
		constants[0] = 0x54 ^ 9 ^ (0x43 ^ 0x46) << (" ".length() << (" ".length() << " ".length()));
		constants[1] = -" ".length();
		constants[2] = 0x55 ^ 0x5a;
		constants[3] = ((0xe ^ 7) << (" ".length() << " ".length()) ^ (0x5d ^ 0x72)) << " ".length();
		constants[4] = (4 ^ 0xb) << " ".length() ^ (0x5e ^ 0x23);
		constants[5] = "   ".length() << (" ".length() << " ".length()) ^ (0x57 ^ 0x3c);
		constants[6] = (0x31 ^ 0x26 ^ (0x28 ^ 0x3d) << (" ".length() << " ".length())) << " ".length();
		constants[7] = 3 + 24 - -33 + 75;
		constants[8] = (0xbc ^ 0xad) << "   ".length();
		constants[9] = 32 + 73 - 82 + 114;
		constants[10] = (0xc2 ^ 0x85) << " ".length() ^ 112 + 167 - 207 + 99;
		constants[11] = 0x4a ^ 0x69;
		constants[12] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length() & ~(" ".length() << "   ".length());
		constants[14] = " ".length();
		constants[15] = 0x5c ^ 0x6b;
		constants[16] = " ".length() << " ".length();
		constants[17] = "   ".length();
		constants[18] = (0x89 ^ 0x90) << " ".length();
		constants[19] = " ".length() << (" ".length() << " ".length());
		constants[20] = 0x88 ^ 0x8d;
		constants[21] = "   ".length() << " ".length();
		constants[22] = (0x3b ^ 0x2a) << (" ".length() << " ".length()) ^ (1 ^ 0x42);
		constants[23] = (0xb1 ^ 0x94 ^ (0x12 ^ 0x19) << " ".length()) << " ".length();
		constants[24] = " ".length() << "   ".length();
		constants[25] = 0x70 ^ 0x79;
		constants[26] = ((0xa8 ^ 0xb3) << "   ".length() ^ 114 + 4 - -48 + 27) << (" ".length() << " ".length());
		constants[27] = ((0xc ^ 0x35) << " ".length() ^ (0x4b ^ 0x3c)) << " ".length();
		constants[28] = 0x94 ^ 0x9f;
		constants[29] = (0x98 ^ 0x8d) << (" ".length() << " ".length()) ^ (0x7e ^ 0x19);
		constants[30] = "   ".length() << (" ".length() << " ".length());
		constants[31] = (75 + 9 - -84 + 5 ^ (0xfb ^ 0xa0) << " ".length()) << " ".length();
		constants[32] = (0xa2 ^ 0xa5) << " ".length();
		constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[34] = 0x7b ^ 0x28;
		constants[35] = (0xfc ^ 0xc1) << " ".length() ^ (0x71 ^ 0x42);
		constants[36] = 0xce ^ 0x87 ^ " ".length() << " ".length();
		constants[37] = 0x11 ^ 0x66;
		constants[38] = (0x97 ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
		constants[39] = (0x38 ^ 0xf) << " ".length();
		constants[40] = (0xcd ^ 0xc4 ^ (0x4f ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		constants[41] = 43 + 83 - 114 + 171 ^ (0x23 ^ 0x70) << " ".length();
		constants[42] = (0xf8 ^ 0xc7 ^ (0x8f ^ 0x9a) << " ".length()) << (" ".length() << " ".length());
		constants[43] = (0x5e ^ 0x57) << " ".length();
		constants[44] = 0x4a ^ 0x59;
		constants[45] = 0xd1 ^ 0x96;
		constants[46] = (0x93 ^ 0x96) << (" ".length() << " ".length());
		constants[47] = 0xa7 ^ 0xb2;
		constants[48] = 9 ^ 0x56 ^ (0x1d ^ 0x14) << "   ".length();
		constants[49] = "   ".length() << "   ".length();
		constants[50] = 0xa ^ 0x13;
		constants[51] = (0x18 ^ 3) << (" ".length() << " ".length());
		constants[52] = ((0x84 ^ 0xa5) << (" ".length() << " ".length()) ^ 129 + 104 - 149 + 53) << " ".length();
		constants[53] = 0x71 ^ 0x6a;
		constants[54] = (" ".length() << (0x7d ^ 0x7a) ^ 100 + 113 - 68 + 12) << (" ".length() << " ".length());
		constants[55] = (0xf ^ 0x7c ^ (0x63 ^ 0x7e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[56] = (0xa ^ 0x4f) << " ".length() ^ 97 + 88 - 44 + 10;
		constants[57] = (0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ (0xaf ^ 0xb2);
		constants[58] = ((0x42 ^ 0x4d) << " ".length() ^ (0x26 ^ 0x37)) << " ".length();
		constants[59] = 0x36 ^ 0x29;
		constants[60] = ((0x74 ^ 0x71) << (" ".length() << " ".length()) ^ (0x38 ^ 0x21))
				<< (" ".length() << " ".length());
		constants[61] = " ".length() << ((0x9a ^ 0xbb) << (" ".length() << " ".length()) ^ 4 + 79 - 59 + 105);
		constants[62] = (0x13 ^ 0x54) << " ".length() ^ 124 + 87 - 68 + 32;
		constants[63] = (0x33 ^ 0x22) << " ".length();
		constants[64] = 145 + 187 - 259 + 154 ^ (0x65 ^ 0x46) << (" ".length() << " ".length());
		constants[65] = (2 ^ 0x43 ^ (0x75 ^ 0x7c) << "   ".length()) << (" ".length() << " ".length());
		constants[66] = 0xf3 ^ 0x98;
		constants[67] = (0xa2 ^ 0xb1) << " ".length();
		constants[68] = 0x5b ^ 0x7c;
		constants[69] = (0x98 ^ 0x9d) << "   ".length();
		constants[70] = 0x2a ^ 3;
		constants[71] = (0xdd ^ 0xbe ^ (0x6d ^ 0x74) << (" ".length() << " ".length())) << "   ".length();
		constants[72] = (0x22 ^ 0x5f ^ (0x79 ^ 0x74) << "   ".length()) << " ".length();
		constants[73] = 0x68 ^ 0x43;
		constants[74] = (0x1d ^ 0x7c ^ (0xa0 ^ 0x95) << " ".length()) << (" ".length() << " ".length());
		constants[75] = (0x46 ^ 0x65) << (" ".length() << " ".length()) ^ 44 + 149 - 187 + 155;
		constants[76] = 0x65 ^ 0x58;
		constants[77] = (0x5b ^ 0x3e ^ (0xbd ^ 0x84) << " ".length()) << " ".length();
		constants[78] = (0x62 ^ 0x6b) << "   ".length() ^ (0xc7 ^ 0xa0);
		constants[79] = 2354 + 983 - 2514 + 2510 << " ".length();
		constants[80] = ((0xfb ^ 0x82) << " ".length() ^ 101 + 169 - 197 + 122) << " ".length();
		constants[81] = (0x20 ^ 0xd ^ (0x44 ^ 0x4d) << (" ".length() << " ".length())) << "   ".length();
		constants[82] = 0xd ^ 0x7e;
		constants[83] = 0x71 ^ 0x3c;
		constants[84] = 0xd5 ^ 0xa0;
		constants[85] = (0x87 ^ 0xaa) << " ".length();
		constants[86] = 0xac ^ 0xc7 ^ (0x27 ^ 0x3a) << " ".length();
		constants[87] = 0x88 ^ 0xa7 ^ "   ".length() << (0x2b ^ 0x2e);
		constants[88] = 0x6c ^ 0x5d;
		constants[89] = (0x99 ^ 0x82) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xc5);
		constants[90] = 0xb9 ^ 0x92 ^ (0x3e ^ 0x37) << " ".length();
		constants[91] = ((0x77 ^ 0x50) << (" ".length() << " ".length()) ^ 56 + 68 - 11 + 32) << "   ".length();
		constants[92] = ("   ".length() << (0x75 ^ 0x70) ^ (0x10 ^ 0x5b)) << " ".length();
		constants[93] = 0x60 ^ 0x19;
		constants[94] = ((0x25 ^ 0x78) << " ".length() ^ 99 + 85 - 117 + 90) << " ".length();
		constants[95] = 54 + 72 - 98 + 183 ^ (0x6b ^ 0x28) << " ".length();
		constants[96] = 5 ^ 0x2e ^ (0xb6 ^ 0xb9) << " ".length();
		constants[97] = (0x9f ^ 0xa6) << " ".length();
		constants[98] = 0xb4 ^ 0xbf ^ (0x59 ^ 0x6e) << " ".length();
		constants[99] = 0xed ^ 0xa0 ^ (0x27 ^ 0x20) << " ".length();
		constants[100] = (0xc9 ^ 0xc4) << "   ".length() ^ (0x83 ^ 0x9a);
		constants[101] = 0x24 ^ 0x65;
		constants[102] = (0 ^ 0xf) << "   ".length();
		constants[103] = (4 + 106 - 108 + 133 ^ (6 ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
		constants[104] = 0x71 ^ 0x18;
		constants[105] = 0xcc ^ 0x95;
		constants[106] = (0x83 ^ 0xb8) << " ".length() ^ (0x3b ^ 0x1a);
		constants[107] = (0x2e ^ 0x13) << " ".length();
		constants[108] = (218 + 79 - 231 + 163 ^ (0x41 ^ 0x70) << (" ".length() << " ".length())) << " ".length();
		constants[109] = (0xdf ^ 0xa4 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		constants[110] = (0xab ^ 0xb6) << " ".length();
		constants[111] = (0xa2 ^ 0xbf) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xab);
		constants[112] = (0x6c ^ 0x2d ^ (0x3f ^ 0x18) << " ".length()) << (" ".length() << " ".length());
		constants[113] = ((0x1e ^ 0x2f) << " ".length() ^ (0x14 ^ 0x69)) << " ".length();
		constants[114] = 0x92 ^ 0xad;
		constants[115] = " ".length() << ("   ".length() << " ".length());
		constants[116] = (0x2a ^ 0x3b) << (" ".length() << " ".length());
		constants[117] = 0xe ^ 0x4b;
		constants[118] = ((0x36 ^ 0x2d) << " ".length() ^ (0x70 ^ 0x65)) << " ".length();
		constants[119] = (0xf2 ^ 0xc3 ^ (0xc5 ^ 0xc0) << (" ".length() << " ".length())) << " ".length();
		constants[120] = (0x41 ^ 0x52) << (" ".length() << " ".length());
		constants[121] = (0x15 ^ 0x78 ^ (0x3a ^ 0x2b) << (" ".length() << " ".length())) << " ".length();
		constants[122] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
		constants[123] = 0x6b ^ 0x30;
		constants[124] = (0x3c ^ 0x2b) << (" ".length() << " ".length());
		constants[125] = 0x75 ^ 0x28;
		constants[126] = (0x66 ^ 0x49) << " ".length();
		constants[127] = 0x76 ^ 0x29;
		constants[128] = "   ".length() << (0xc0 ^ 0xc5);
	}
	
	/**
	 * True once the counter has reached the bound. The loops call it negated, so each one runs for
	 * the indexes 0 up to one less than the bound.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	/**
	 * Resets all shared state and drops the constants table. initStatic has to be called before
	 * run or syncLoop is used again, and the finished flag has to be set again before syncLoop
	 * will poll.
	 */
	public static void clears() {
		finished = ("".length() != 0);
		authenticated = ("".length() != 0);
		entries = null;
		greeted = ("".length() != 0);
		// With constants null, the first constants access in run or syncLoop throws a
		// NullPointerException.
		constants = null;
	}
	
	static {
		// Registers the class before the tables are built. Both steps run once, when the class is
		// first initialized.
		Static.regClass(100);
		initStatic();
	}
	
	/**
	 * Rebuilds the constants and replaces entries with an empty list. It does not touch finished,
	 * authenticated or greeted.
	 */
	public static void initStatic() {
		initConstants();
		WorkerB.entries = new StringList();
	}
}
