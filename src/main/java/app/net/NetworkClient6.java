package app.net;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.ItemTable;
import app.net4.ServerLink5;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Task that records a home spot on setup and on each update either finishes there, travels back to
 * its zone and area, or steps toward the player's goal. The static members hold the state of a
 * server handshake run by connectLoop.
 */
public class NetworkClient6 extends Task
{
	public static boolean loaded;
	public static boolean authenticated;
	public static StringList items;
	public static boolean helloSent;

	/**
	 * Resets the base state, then records the current zone, area and player position as home. Call
	 * it before update, which compares against these values.
	 */
	public final void initEndpoints()
	{
		// The reset runs first so that it cannot overwrite the home values set below.
		super.reset();
		homeZone = Player.currentMap;
		homeArea = Player.currentArea;
		homeX = Player.current().x;
		homeY = Player.current().y;
	}

	@Override
	public final void tick()
	{
		// Being near the player ends the task only once Player.ready is set. Until then update
		// returns without stepping, so the task waits in place.
		if (isDone(Player.current()))
		{
			if (Player.ready) finish(true);
		}
		else
		{
			// Travel starts only when the zone or area differs from home. A different x or y alone
			// falls through to the stepping below.
			if (Player.ready && (homeZone != Player.currentMap || homeArea != Player.currentArea))
			{
				travelTo(homeZone, homeArea, homeX, homeY);
				// Returning here skips setGoal and step for this tick, so a travel request and a
				// step never happen in the same update.
				return;
			}
			// The goal is rebuilt from Player.goalX, goalY and goalZ on every tick, so a changed
			// goal is followed at once.
			setGoal(-1, Task.location(Player.goalX, Player.goalY, Player.goalZ));
			step(-1);
		}
	}

	/**
	 * Always returns the character's current position; col and other are not read. When the
	 * game is paused and the current zone has history, it also queues a move for row and item.
	 */
	@Override
	protected final ServerLink5 resolveRoute(Player character, int col, int row, Player other, boolean item)
	{
		// Player.currentMap must be a valid index into GameLoop.history and that entry must be
		// non-null, or this check throws.
		if (Task.paused && Task.history[Player.currentMap].size() > 0)
		{
			queueMove(row, item);
			// Both branches return the same position; only the queued move differs.
			return Task.at(character.x, character.y);
		}
		else return Task.at(character.x, character.y);
	}

	/**
	 * Builds a key and a text from the constants table and returns the text decoded with that key.
	 * Nothing is cached, so each call rebuilds both arrays. It needs constants to be set and
	 * throws after clears() has run.
	 */
	@Override
	public final String toString()
	{
		byte[] keyBytes = new byte[constants[2]];
		keyBytes[constants[3]] = (byte) constants[3];
		keyBytes[constants[0]] = (byte) constants[4];
		keyBytes[constants[5]] = (byte) constants[3];
		keyBytes[constants[6]] = (byte) constants[7];
		keyBytes[constants[8]] = (byte) constants[3];
		keyBytes[constants[9]] = (byte) constants[10];
		keyBytes[constants[11]] = (byte) constants[3];
		keyBytes[constants[12]] = (byte) constants[10];
		keyBytes[constants[13]] = (byte) constants[3];
		keyBytes[constants[14]] = (byte) constants[15];
		keyBytes[constants[16]] = (byte) constants[3];
		keyBytes[constants[17]] = (byte) constants[7];
		keyBytes[constants[18]] = (byte) constants[3];
		keyBytes[constants[19]] = (byte) constants[20];
		keyBytes[constants[21]] = (byte) constants[3];
		keyBytes[constants[22]] = (byte) constants[23];
		// The key array must be complete before fromBytes. Each index written must lie inside the
		// array size taken from the table, or an ArrayIndexOutOfBoundsException escapes from
		// toString.
		String key = StringDecoder.packBytes(keyBytes);
		byte[] textBytes = new byte[constants[24]];
		textBytes[constants[3]] = (byte) constants[3];
		textBytes[constants[0]] = (byte) constants[25];
		textBytes[constants[5]] = (byte) constants[3];
		textBytes[constants[6]] = (byte) constants[26];
		textBytes[constants[8]] = (byte) constants[3];
		textBytes[constants[9]] = (byte) constants[27];
		textBytes[constants[11]] = (byte) constants[3];
		textBytes[constants[12]] = (byte) constants[28];
		textBytes[constants[13]] = (byte) constants[3];
		textBytes[constants[14]] = (byte) constants[4];
		textBytes[constants[16]] = (byte) constants[3];
		textBytes[constants[17]] = (byte) constants[29];
		textBytes[constants[18]] = (byte) constants[3];
		textBytes[constants[19]] = (byte) constants[25];
		textBytes[constants[21]] = (byte) constants[3];
		textBytes[constants[22]] = (byte) constants[30];
		textBytes[constants[2]] = (byte) constants[3];
		textBytes[constants[31]] = (byte) constants[32];
		textBytes[constants[33]] = (byte) constants[3];
		textBytes[constants[34]] = (byte) constants[35];
		textBytes[constants[36]] = (byte) constants[3];
		textBytes[constants[37]] = (byte) constants[38];
		textBytes[constants[39]] = (byte) constants[3];
		textBytes[constants[40]] = (byte) constants[41];
		textBytes[constants[42]] = (byte) constants[3];
		textBytes[constants[43]] = (byte) constants[44];
		textBytes[constants[45]] = (byte) constants[3];
		textBytes[constants[46]] = (byte) constants[47];
		textBytes[constants[48]] = (byte) constants[3];
		textBytes[constants[49]] = (byte) constants[50];
		textBytes[constants[51]] = (byte) constants[3];
		textBytes[constants[52]] = (byte) constants[53];
		textBytes[constants[54]] = (byte) constants[3];
		textBytes[constants[55]] = (byte) constants[47];
		textBytes[constants[56]] = (byte) constants[3];
		textBytes[constants[57]] = (byte) constants[10];
		textBytes[constants[58]] = (byte) constants[3];
		textBytes[constants[59]] = (byte) constants[60];
		textBytes[constants[61]] = (byte) constants[3];
		textBytes[constants[62]] = (byte) constants[60];
		textBytes[constants[63]] = (byte) constants[3];
		textBytes[constants[64]] = (byte) constants[65];
		textBytes[constants[66]] = (byte) constants[3];
		textBytes[constants[67]] = (byte) constants[68];
		textBytes[constants[69]] = (byte) constants[3];
		textBytes[constants[70]] = (byte) constants[71];
		textBytes[constants[72]] = (byte) constants[3];
		textBytes[constants[53]] = (byte) constants[71];
		return StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes));
	}

	// Retries the server every few seconds for as long as the flag stays set.
	public static void connectLoop()
	{
		// The flag is checked only at the top of each pass, so a pass that has started always runs
		// to its end.
		while (loaded)
		{
			// This outer catch swallows everything, including an interrupt during the sleep, so an
			// interrupt does not stop the loop.
			try
			{
				// The waiting screen is shown only until the greeting has gone out once. Later
				// retries after that do not show it again.
				if (!helloSent) Session.showHelp();

				// The pause comes before the connect, so even the first attempt starts at least
				// 3120 ms after the call, and retries are spaced at least that far apart.
				Thread.sleep(3120L);

				byte[] hostKeyBytes = new byte[constants[2]];
				hostKeyBytes[constants[3]] = (byte) constants[3];
				hostKeyBytes[constants[0]] = (byte) constants[73];
				hostKeyBytes[constants[5]] = (byte) constants[3];
				hostKeyBytes[constants[6]] = (byte) constants[74];
				hostKeyBytes[constants[8]] = (byte) constants[3];
				hostKeyBytes[constants[9]] = (byte) constants[73];
				hostKeyBytes[constants[11]] = (byte) constants[3];
				hostKeyBytes[constants[12]] = (byte) constants[75];
				hostKeyBytes[constants[13]] = (byte) constants[3];
				hostKeyBytes[constants[14]] = (byte) constants[10];
				hostKeyBytes[constants[16]] = (byte) constants[3];
				hostKeyBytes[constants[17]] = (byte) constants[44];
				hostKeyBytes[constants[18]] = (byte) constants[3];
				hostKeyBytes[constants[19]] = (byte) constants[20];
				hostKeyBytes[constants[21]] = (byte) constants[3];
				hostKeyBytes[constants[22]] = (byte) constants[74];
				String hostKey = StringDecoder.packBytes(hostKeyBytes);
				byte[] hostBytes = new byte[constants[24]];
				hostBytes[constants[3]] = (byte) constants[3];
				hostBytes[constants[0]] = (byte) constants[76];
				hostBytes[constants[5]] = (byte) constants[3];
				hostBytes[constants[6]] = (byte) constants[77];
				hostBytes[constants[8]] = (byte) constants[3];
				hostBytes[constants[9]] = (byte) constants[41];
				hostBytes[constants[11]] = (byte) constants[3];
				hostBytes[constants[12]] = (byte) constants[28];
				hostBytes[constants[13]] = (byte) constants[3];
				hostBytes[constants[14]] = (byte) constants[78];
				hostBytes[constants[16]] = (byte) constants[3];
				hostBytes[constants[17]] = (byte) constants[76];
				hostBytes[constants[18]] = (byte) constants[3];
				hostBytes[constants[19]] = (byte) constants[79];
				hostBytes[constants[21]] = (byte) constants[3];
				hostBytes[constants[22]] = (byte) constants[80];
				hostBytes[constants[2]] = (byte) constants[3];
				hostBytes[constants[31]] = (byte) constants[81];
				hostBytes[constants[33]] = (byte) constants[3];
				hostBytes[constants[34]] = (byte) constants[27];
				hostBytes[constants[36]] = (byte) constants[3];
				hostBytes[constants[37]] = (byte) constants[28];
				hostBytes[constants[39]] = (byte) constants[3];
				hostBytes[constants[40]] = (byte) constants[73];
				hostBytes[constants[42]] = (byte) constants[3];
				hostBytes[constants[43]] = (byte) constants[26];
				hostBytes[constants[45]] = (byte) constants[3];
				hostBytes[constants[46]] = (byte) constants[65];
				hostBytes[constants[48]] = (byte) constants[3];
				hostBytes[constants[49]] = (byte) constants[32];
				hostBytes[constants[51]] = (byte) constants[3];
				hostBytes[constants[52]] = (byte) constants[15];
				hostBytes[constants[54]] = (byte) constants[3];
				hostBytes[constants[55]] = (byte) constants[28];
				hostBytes[constants[56]] = (byte) constants[3];
				hostBytes[constants[57]] = (byte) constants[47];
				hostBytes[constants[58]] = (byte) constants[3];
				hostBytes[constants[59]] = (byte) constants[38];
				hostBytes[constants[61]] = (byte) constants[3];
				hostBytes[constants[62]] = (byte) constants[60];
				hostBytes[constants[63]] = (byte) constants[3];
				hostBytes[constants[64]] = (byte) constants[23];
				hostBytes[constants[66]] = (byte) constants[3];
				hostBytes[constants[67]] = (byte) constants[28];
				hostBytes[constants[69]] = (byte) constants[3];
				hostBytes[constants[70]] = (byte) constants[71];
				hostBytes[constants[72]] = (byte) constants[3];
				hostBytes[constants[53]] = (byte) constants[71];
				// The host string is rebuilt and decoded on every pass. Nothing from an earlier
				// pass is reused.
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
				int port = constants[82];

				// The socket is closed when this block ends, on success or on failure. With
				// try-with-resources it is already closed when the catch below runs.
				try (Socket sock = SocketFactory.connect(host, port))
				{
					OutputStream os = sock.getOutputStream();
					// Autoflush is on, so each println is sent at once. The greeting therefore
					// leaves before the blocking read below.
					PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
					InputStream is = sock.getInputStream();
					BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

					// The greeting goes out only while not authenticated. After a successful
					// reply, later passes read from the server without greeting first.
					if (!authenticated)
					{
						pw.println(Protocol.title);
						// Set as soon as the greeting is written, whether or not the server
						// accepts it.
						helloSent = true;
					}

					// readLine returns null when the server closes the stream. The trim then
					// throws a NullPointerException, which lands in the catch below and shows the
					// failure message.
					String reply = br.readLine().trim();
					byte[] replyKeyBytes = new byte[constants[2]];
					replyKeyBytes[constants[3]] = (byte) constants[3];
					replyKeyBytes[constants[0]] = (byte) constants[20];
					replyKeyBytes[constants[5]] = (byte) constants[3];
					replyKeyBytes[constants[6]] = (byte) constants[4];
					replyKeyBytes[constants[8]] = (byte) constants[3];
					replyKeyBytes[constants[9]] = (byte) constants[23];
					replyKeyBytes[constants[11]] = (byte) constants[3];
					replyKeyBytes[constants[12]] = (byte) constants[20];
					replyKeyBytes[constants[13]] = (byte) constants[3];
					replyKeyBytes[constants[14]] = (byte) constants[4];
					replyKeyBytes[constants[16]] = (byte) constants[3];
					replyKeyBytes[constants[17]] = (byte) constants[74];
					replyKeyBytes[constants[18]] = (byte) constants[3];
					replyKeyBytes[constants[19]] = (byte) constants[73];
					replyKeyBytes[constants[21]] = (byte) constants[3];
					replyKeyBytes[constants[22]] = (byte) constants[44];
					String replyKey = StringDecoder.packBytes(replyKeyBytes);
					byte[] replyBytes = new byte[constants[42]];
					replyBytes[constants[3]] = (byte) constants[3];
					replyBytes[constants[0]] = (byte) constants[26];
					replyBytes[constants[5]] = (byte) constants[3];
					replyBytes[constants[6]] = (byte) constants[83];
					replyBytes[constants[8]] = (byte) constants[3];
					replyBytes[constants[9]] = (byte) constants[84];
					replyBytes[constants[11]] = (byte) constants[3];
					replyBytes[constants[12]] = (byte) constants[85];
					replyBytes[constants[13]] = (byte) constants[3];
					replyBytes[constants[14]] = (byte) constants[84];
					replyBytes[constants[16]] = (byte) constants[3];
					replyBytes[constants[17]] = (byte) constants[86];
					replyBytes[constants[18]] = (byte) constants[3];
					replyBytes[constants[19]] = (byte) constants[87];
					replyBytes[constants[21]] = (byte) constants[3];
					replyBytes[constants[22]] = (byte) constants[88];
					replyBytes[constants[2]] = (byte) constants[3];
					replyBytes[constants[31]] = (byte) constants[89];
					replyBytes[constants[33]] = (byte) constants[3];
					replyBytes[constants[34]] = (byte) constants[28];
					replyBytes[constants[36]] = (byte) constants[3];
					replyBytes[constants[37]] = (byte) constants[60];
					replyBytes[constants[39]] = (byte) constants[3];
					replyBytes[constants[40]] = (byte) constants[71];

					// Reassigned on every pass, so a single mismatching reply clears an earlier
					// success. Only the first line is trimmed before the compare.
					authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyBytes)));

					// On success the server must send, in this order: header, count, count body
					// lines, footer, entry list, name list. A line out of place breaks the parsing
					// that follows.
					if (authenticated)
					{
						String header = br.readLine();
						// The count must be a plain decimal int, or a NumberFormatException is
						// raised and goes to the failure message. A count of zero or less leaves
						// the body empty.
						int count = Integer.parseInt(br.readLine());
						StringBuffer body = new StringBuffer();

						for (int i = 0; i < count; i++)
						{
							String line = br.readLine();
							// A short stream fails with an explicit EOFException rather than
							// appending the word "null" to the body.
							if (line == null) throw new EOFException();
							// Lines are joined with no separator of their own. The decoded suffix
							// appended after each line is the only text between them.
							body.append(line);
							byte[] suffixKeyBytes = new byte[constants[2]];
							suffixKeyBytes[constants[3]] = (byte) constants[3];
							suffixKeyBytes[constants[0]] = (byte) constants[24];
							suffixKeyBytes[constants[5]] = (byte) constants[3];
							suffixKeyBytes[constants[6]] = (byte) constants[90];
							suffixKeyBytes[constants[8]] = (byte) constants[3];
							suffixKeyBytes[constants[9]] = (byte) constants[4];
							suffixKeyBytes[constants[11]] = (byte) constants[3];
							suffixKeyBytes[constants[12]] = (byte) constants[91];
							suffixKeyBytes[constants[13]] = (byte) constants[3];
							suffixKeyBytes[constants[14]] = (byte) constants[15];
							suffixKeyBytes[constants[16]] = (byte) constants[3];
							suffixKeyBytes[constants[17]] = (byte) constants[73];
							suffixKeyBytes[constants[18]] = (byte) constants[3];
							suffixKeyBytes[constants[19]] = (byte) constants[90];
							suffixKeyBytes[constants[21]] = (byte) constants[3];
							suffixKeyBytes[constants[22]] = (byte) constants[92];
							String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
							byte[] suffixBytes = new byte[constants[42]];
							suffixBytes[constants[3]] = (byte) constants[3];
							suffixBytes[constants[0]] = (byte) constants[93];
							suffixBytes[constants[5]] = (byte) constants[3];
							suffixBytes[constants[6]] = (byte) constants[94];
							suffixBytes[constants[8]] = (byte) constants[3];
							suffixBytes[constants[9]] = (byte) constants[10];
							suffixBytes[constants[11]] = (byte) constants[3];
							suffixBytes[constants[12]] = (byte) constants[95];
							suffixBytes[constants[13]] = (byte) constants[3];
							suffixBytes[constants[14]] = (byte) constants[73];
							suffixBytes[constants[16]] = (byte) constants[3];
							suffixBytes[constants[17]] = (byte) constants[47];
							suffixBytes[constants[18]] = (byte) constants[3];
							suffixBytes[constants[19]] = (byte) constants[32];
							suffixBytes[constants[21]] = (byte) constants[3];
							suffixBytes[constants[22]] = (byte) constants[78];
							suffixBytes[constants[2]] = (byte) constants[3];
							suffixBytes[constants[31]] = (byte) constants[96];
							suffixBytes[constants[33]] = (byte) constants[3];
							suffixBytes[constants[34]] = (byte) constants[74];
							suffixBytes[constants[36]] = (byte) constants[3];
							suffixBytes[constants[37]] = (byte) constants[97];
							suffixBytes[constants[39]] = (byte) constants[3];
							suffixBytes[constants[40]] = (byte) constants[71];
							body.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixBytes)));
						}

						// The footer is not checked for null. If the stream ends here, a null is
						// added as the third message line.
						String footer = br.readLine();

						// Both lines are read before either one is split, keeping the stream in
						// step even if the splitting fails later.
						String entryList = br.readLine();
						String names = br.readLine();

						byte[] listKeyBytes = new byte[constants[2]];
						listKeyBytes[constants[3]] = (byte) constants[3];
						listKeyBytes[constants[0]] = (byte) constants[10];
						listKeyBytes[constants[5]] = (byte) constants[3];
						listKeyBytes[constants[6]] = (byte) constants[24];
						listKeyBytes[constants[8]] = (byte) constants[3];
						listKeyBytes[constants[9]] = (byte) constants[44];
						listKeyBytes[constants[11]] = (byte) constants[3];
						listKeyBytes[constants[12]] = (byte) constants[98];
						listKeyBytes[constants[13]] = (byte) constants[3];
						listKeyBytes[constants[14]] = (byte) constants[24];
						listKeyBytes[constants[16]] = (byte) constants[3];
						listKeyBytes[constants[17]] = (byte) constants[74];
						listKeyBytes[constants[18]] = (byte) constants[3];
						listKeyBytes[constants[19]] = (byte) constants[99];
						listKeyBytes[constants[21]] = (byte) constants[3];
						listKeyBytes[constants[22]] = (byte) constants[15];
						String listKey = StringDecoder.packBytes(listKeyBytes);
						byte[] listSepBytes = new byte[constants[42]];
						listSepBytes[constants[3]] = (byte) constants[3];
						listSepBytes[constants[0]] = (byte) constants[44];
						listSepBytes[constants[5]] = (byte) constants[3];
						listSepBytes[constants[6]] = (byte) constants[26];
						listSepBytes[constants[8]] = (byte) constants[3];
						listSepBytes[constants[9]] = (byte) constants[100];
						listSepBytes[constants[11]] = (byte) constants[3];
						listSepBytes[constants[12]] = (byte) constants[78];
						listSepBytes[constants[13]] = (byte) constants[3];
						listSepBytes[constants[14]] = (byte) constants[81];
						listSepBytes[constants[16]] = (byte) constants[3];
						listSepBytes[constants[17]] = (byte) constants[44];
						listSepBytes[constants[18]] = (byte) constants[3];
						listSepBytes[constants[19]] = (byte) constants[76];
						listSepBytes[constants[21]] = (byte) constants[3];
						listSepBytes[constants[22]] = (byte) constants[80];
						listSepBytes[constants[2]] = (byte) constants[3];
						listSepBytes[constants[31]] = (byte) constants[98];
						listSepBytes[constants[33]] = (byte) constants[3];
						listSepBytes[constants[34]] = (byte) constants[93];
						listSepBytes[constants[36]] = (byte) constants[3];
						listSepBytes[constants[37]] = (byte) constants[60];
						listSepBytes[constants[39]] = (byte) constants[3];
						listSepBytes[constants[40]] = (byte) constants[71];
						// The same key and separator are rebuilt again below for the entry list.
						// Both lists share one delimiter.
						String[] nameList = Network.split(names, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listSepBytes)));

						// The dialog is cleared before the table is parsed, so it is gone even
						// when parsing fails.
						Session.activeDialog = null;

						// Table errors are caught here, so they show their own message and not the
						// connection-failure one. loaded stays true and the whole handshake
						// repeats on the next pass.
						try
						{
							byte[] entryKeyBytes = new byte[constants[2]];
							entryKeyBytes[constants[3]] = (byte) constants[3];
							entryKeyBytes[constants[0]] = (byte) constants[10];
							entryKeyBytes[constants[5]] = (byte) constants[3];
							entryKeyBytes[constants[6]] = (byte) constants[24];
							entryKeyBytes[constants[8]] = (byte) constants[3];
							entryKeyBytes[constants[9]] = (byte) constants[44];
							entryKeyBytes[constants[11]] = (byte) constants[3];
							entryKeyBytes[constants[12]] = (byte) constants[98];
							entryKeyBytes[constants[13]] = (byte) constants[3];
							entryKeyBytes[constants[14]] = (byte) constants[24];
							entryKeyBytes[constants[16]] = (byte) constants[3];
							entryKeyBytes[constants[17]] = (byte) constants[74];
							entryKeyBytes[constants[18]] = (byte) constants[3];
							entryKeyBytes[constants[19]] = (byte) constants[99];
							entryKeyBytes[constants[21]] = (byte) constants[3];
							entryKeyBytes[constants[22]] = (byte) constants[15];
							String entryKey = StringDecoder.packBytes(entryKeyBytes);
							byte[] entrySepBytes = new byte[constants[42]];
							entrySepBytes[constants[3]] = (byte) constants[3];
							entrySepBytes[constants[0]] = (byte) constants[44];
							entrySepBytes[constants[5]] = (byte) constants[3];
							entrySepBytes[constants[6]] = (byte) constants[26];
							entrySepBytes[constants[8]] = (byte) constants[3];
							entrySepBytes[constants[9]] = (byte) constants[100];
							entrySepBytes[constants[11]] = (byte) constants[3];
							entrySepBytes[constants[12]] = (byte) constants[78];
							entrySepBytes[constants[13]] = (byte) constants[3];
							entrySepBytes[constants[14]] = (byte) constants[81];
							entrySepBytes[constants[16]] = (byte) constants[3];
							entrySepBytes[constants[17]] = (byte) constants[44];
							entrySepBytes[constants[18]] = (byte) constants[3];
							entrySepBytes[constants[19]] = (byte) constants[76];
							entrySepBytes[constants[21]] = (byte) constants[3];
							entrySepBytes[constants[22]] = (byte) constants[80];
							entrySepBytes[constants[2]] = (byte) constants[3];
							entrySepBytes[constants[31]] = (byte) constants[98];
							entrySepBytes[constants[33]] = (byte) constants[3];
							entrySepBytes[constants[34]] = (byte) constants[93];
							entrySepBytes[constants[36]] = (byte) constants[3];
							entrySepBytes[constants[37]] = (byte) constants[60];
							entrySepBytes[constants[39]] = (byte) constants[3];
							entrySepBytes[constants[40]] = (byte) constants[71];
							String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytes(entrySepBytes)));

							// The entries are parsed into new arrays, which replace the five tables
							// only once every entry has parsed. If an entry fails partway, ItemTable
							// keeps its old arrays.
							String[] newNames = new String[entries.length];
							String[] newValues = new String[entries.length];
							short[] newWeights = new short[entries.length];
							byte[] newLevels = new byte[entries.length];
							int[] newIds = new int[entries.length];

							// Array position matches the entry's order in the server list.
							for (int i = 0; i < entries.length; i++)
							{
								String entry = entries[i].trim();
								byte[] fieldKeyBytes = new byte[constants[2]];
								fieldKeyBytes[constants[3]] = (byte) constants[3];
								fieldKeyBytes[constants[0]] = (byte) constants[7];
								fieldKeyBytes[constants[5]] = (byte) constants[3];
								fieldKeyBytes[constants[6]] = (byte) constants[73];
								fieldKeyBytes[constants[8]] = (byte) constants[3];
								fieldKeyBytes[constants[9]] = (byte) constants[91];
								fieldKeyBytes[constants[11]] = (byte) constants[3];
								fieldKeyBytes[constants[12]] = (byte) constants[99];
								fieldKeyBytes[constants[13]] = (byte) constants[3];
								fieldKeyBytes[constants[14]] = (byte) constants[24];
								fieldKeyBytes[constants[16]] = (byte) constants[3];
								fieldKeyBytes[constants[17]] = (byte) constants[73];
								fieldKeyBytes[constants[18]] = (byte) constants[3];
								fieldKeyBytes[constants[19]] = (byte) constants[23];
								fieldKeyBytes[constants[21]] = (byte) constants[3];
								fieldKeyBytes[constants[22]] = (byte) constants[20];
								String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
								byte[] fieldSepBytes = new byte[constants[42]];
								fieldSepBytes[constants[3]] = (byte) constants[3];
								fieldSepBytes[constants[0]] = (byte) constants[15];
								fieldSepBytes[constants[5]] = (byte) constants[3];
								fieldSepBytes[constants[6]] = (byte) constants[101];
								fieldSepBytes[constants[8]] = (byte) constants[3];
								fieldSepBytes[constants[9]] = (byte) constants[83];
								fieldSepBytes[constants[11]] = (byte) constants[3];
								fieldSepBytes[constants[12]] = (byte) constants[20];
								fieldSepBytes[constants[13]] = (byte) constants[3];
								fieldSepBytes[constants[14]] = (byte) constants[24];
								fieldSepBytes[constants[16]] = (byte) constants[3];
								fieldSepBytes[constants[17]] = (byte) constants[44];
								fieldSepBytes[constants[18]] = (byte) constants[3];
								fieldSepBytes[constants[19]] = (byte) constants[102];
								fieldSepBytes[constants[21]] = (byte) constants[3];
								fieldSepBytes[constants[22]] = (byte) constants[68];
								fieldSepBytes[constants[2]] = (byte) constants[3];
								fieldSepBytes[constants[31]] = (byte) constants[103];
								fieldSepBytes[constants[33]] = (byte) constants[3];
								fieldSepBytes[constants[34]] = (byte) constants[89];
								fieldSepBytes[constants[36]] = (byte) constants[3];
								fieldSepBytes[constants[37]] = (byte) constants[24];
								fieldSepBytes[constants[39]] = (byte) constants[3];
								fieldSepBytes[constants[40]] = (byte) constants[71];
								// Each entry needs at least four fields after the split. With
								// fewer, fields[3] throws and the catch below handles it.
								String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldSepBytes)));

								// Fields are stored untrimmed. Only the whole entry was trimmed
								// above.
								newNames[i] =                   fields[0];
								newValues[i] =            fields[1];
								// The price is kept as its low 16 bits, so a value such as
								// "40000" parses too.
								newWeights[i] = (short) Integer.parseInt( fields[2]);
								// The kind must fit a byte, from -128 to 127. A value such as
								// "200" throws.
								newLevels[i] =  Byte.parseByte(   fields[3]);
								// indices begins as the identity mapping, so entry 3 gets index 3.
								// ItemTable.build runs after this and sees these values.
								newIds[i] = i;
							}
							ItemTable.names = newNames;
							ItemTable.values = newValues;
							ItemTable.weights = newWeights;
							ItemTable.levels = newLevels;
							ItemTable.ids = newIds;
							// The three lines are added only after the whole table has parsed, so a
							// failed pass adds none of them.
							Results.messages3.addElement(header);
							Results.messages3.addElement(body.toString());
							Results.messages3.addElement(footer);

							for (String name : nameList)
							{
								// Names are trimmed and added to the shared items list, once the
								// table has parsed, so a retried pass does not add them again.
								// items is null after clears(), and this line then throws.
								items.addElement(name.trim());
							}

							// build, sync, reload and refresh run in this order only after every
							// entry has parsed, so none of them sees a half-filled table.
							ItemTable.saveTable();
							RecordSync.clearAll();
							Session.reset();
							Session.hud.show();
							// This is the only place in the loop that clears the flag. It ends
							// connectLoop after the current pass.
							loaded = false;
						}
						catch (Exception u)
						{
							byte[] errorKeyBytes = new byte[constants[2]];
							errorKeyBytes[constants[3]] = (byte) constants[3];
							errorKeyBytes[constants[0]] = (byte) constants[98];
							errorKeyBytes[constants[5]] = (byte) constants[3];
							errorKeyBytes[constants[6]] = (byte) constants[92];
							errorKeyBytes[constants[8]] = (byte) constants[3];
							errorKeyBytes[constants[9]] = (byte) constants[23];
							errorKeyBytes[constants[11]] = (byte) constants[3];
							errorKeyBytes[constants[12]] = (byte) constants[92];
							errorKeyBytes[constants[13]] = (byte) constants[3];
							errorKeyBytes[constants[14]] = (byte) constants[98];
							errorKeyBytes[constants[16]] = (byte) constants[3];
							errorKeyBytes[constants[17]] = (byte) constants[23];
							errorKeyBytes[constants[18]] = (byte) constants[3];
							errorKeyBytes[constants[19]] = (byte) constants[99];
							errorKeyBytes[constants[21]] = (byte) constants[3];
							errorKeyBytes[constants[22]] = (byte) constants[10];
							String errorKey = StringDecoder.packBytes(errorKeyBytes);
							byte[] errorBytes = new byte[constants[104]];
							errorBytes[constants[3]] = (byte) constants[3];
							errorBytes[constants[0]] = (byte) constants[105];
							errorBytes[constants[5]] = (byte) constants[3];
							errorBytes[constants[6]] = (byte) constants[27];
							errorBytes[constants[8]] = (byte) constants[3];
							errorBytes[constants[9]] = (byte) constants[99];
							errorBytes[constants[11]] = (byte) constants[3];
							errorBytes[constants[12]] = (byte) constants[90];
							errorBytes[constants[13]] = (byte) constants[3];
							errorBytes[constants[14]] = (byte) constants[106];
							errorBytes[constants[16]] = (byte) constants[3];
							errorBytes[constants[17]] = (byte) constants[67];
							errorBytes[constants[18]] = (byte) constants[3];
							errorBytes[constants[19]] = (byte) constants[65];
							errorBytes[constants[21]] = (byte) constants[3];
							errorBytes[constants[22]] = (byte) constants[107];
							errorBytes[constants[2]] = (byte) constants[3];
							errorBytes[constants[31]] = (byte) constants[32];
							errorBytes[constants[33]] = (byte) constants[3];
							errorBytes[constants[34]] = (byte) constants[35];
							errorBytes[constants[36]] = (byte) constants[3];
							errorBytes[constants[37]] = (byte) constants[99];
							errorBytes[constants[39]] = (byte) constants[3];
							errorBytes[constants[40]] = (byte) constants[85];
							errorBytes[constants[42]] = (byte) constants[3];
							errorBytes[constants[43]] = (byte) constants[50];
							errorBytes[constants[45]] = (byte) constants[3];
							errorBytes[constants[46]] = (byte) constants[74];
							errorBytes[constants[48]] = (byte) constants[3];
							errorBytes[constants[49]] = (byte) constants[74];
							errorBytes[constants[51]] = (byte) constants[3];
							errorBytes[constants[52]] = (byte) constants[15];
							errorBytes[constants[54]] = (byte) constants[3];
							errorBytes[constants[55]] = (byte) constants[74];
							errorBytes[constants[56]] = (byte) constants[3];
							errorBytes[constants[57]] = (byte) constants[60];
							errorBytes[constants[58]] = (byte) constants[3];
							errorBytes[constants[59]] = (byte) constants[67];
							errorBytes[constants[61]] = (byte) constants[3];
							errorBytes[constants[62]] = (byte) constants[84];
							errorBytes[constants[63]] = (byte) constants[3];
							errorBytes[constants[64]] = (byte) constants[30];
							errorBytes[constants[66]] = (byte) constants[3];
							errorBytes[constants[67]] = (byte) constants[93];
							errorBytes[constants[69]] = (byte) constants[3];
							errorBytes[constants[70]] = (byte) constants[81];
							errorBytes[constants[72]] = (byte) constants[3];
							errorBytes[constants[53]] = (byte) constants[106];
							errorBytes[constants[24]] = (byte) constants[3];
							errorBytes[constants[90]] = (byte) constants[80];
							errorBytes[constants[74]] = (byte) constants[3];
							errorBytes[constants[44]] = (byte) constants[86];
							errorBytes[constants[15]] = (byte) constants[3];
							errorBytes[constants[98]] = (byte) constants[24];
							errorBytes[constants[20]] = (byte) constants[3];
							errorBytes[constants[73]] = (byte) constants[7];
							errorBytes[constants[23]] = (byte) constants[3];
							errorBytes[constants[92]] = (byte) constants[26];
							errorBytes[constants[108]] = (byte) constants[3];
							errorBytes[constants[109]] = (byte) constants[102];
							errorBytes[constants[110]] = (byte) constants[3];
							errorBytes[constants[71]] = (byte) constants[32];
							errorBytes[constants[111]] = (byte) constants[3];
							errorBytes[constants[112]] = (byte) constants[81];
							errorBytes[constants[113]] = (byte) constants[3];
							errorBytes[constants[68]] = (byte) constants[107];
							errorBytes[constants[50]] = (byte) constants[3];
							errorBytes[constants[101]] = (byte) constants[35];
							errorBytes[constants[25]] = (byte) constants[3];
							errorBytes[constants[114]] = (byte) constants[74];
							errorBytes[constants[115]] = (byte) constants[3];
							errorBytes[constants[27]] = (byte) constants[88];
							errorBytes[constants[83]] = (byte) constants[3];
							errorBytes[constants[77]] = (byte) constants[65];
							errorBytes[constants[116]] = (byte) constants[3];
							errorBytes[constants[41]] = (byte) constants[90];
							errorBytes[constants[117]] = (byte) constants[3];
							errorBytes[constants[85]] = (byte) constants[65];
							errorBytes[constants[96]] = (byte) constants[3];
							errorBytes[constants[89]] = (byte) constants[106];
							errorBytes[constants[78]] = (byte) constants[3];
							errorBytes[constants[88]] = (byte) constants[30];
							errorBytes[constants[29]] = (byte) constants[3];
							errorBytes[constants[76]] = (byte) constants[41];
							errorBytes[constants[81]] = (byte) constants[3];
							errorBytes[constants[97]] = (byte) constants[85];
							errorBytes[constants[94]] = (byte) constants[3];
							errorBytes[constants[107]] = (byte) constants[71];
							// Shown when any step of the table load fails, including build, sync
							// or the screen refresh.
							Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
						}
					}
					else
					{
						// On a rejected reply the server's next line is shown as is. It may be
						// null if the stream has ended.
						Session.showStatus(br.readLine());
					}
				}
				catch (Exception tec)
				{
					// Any I/O or parse error in the handshake is printed and reported to the user.
					// The loop then sleeps and tries again.
					tec.printStackTrace();
					byte[] failKeyBytes = new byte[constants[2]];
					failKeyBytes[constants[3]] = (byte) constants[3];
					failKeyBytes[constants[0]] = (byte) constants[24];
					failKeyBytes[constants[5]] = (byte) constants[3];
					failKeyBytes[constants[6]] = (byte) constants[10];
					failKeyBytes[constants[8]] = (byte) constants[3];
					failKeyBytes[constants[9]] = (byte) constants[99];
					failKeyBytes[constants[11]] = (byte) constants[3];
					failKeyBytes[constants[12]] = (byte) constants[75];
					failKeyBytes[constants[13]] = (byte) constants[3];
					failKeyBytes[constants[14]] = (byte) constants[90];
					failKeyBytes[constants[16]] = (byte) constants[3];
					failKeyBytes[constants[17]] = (byte) constants[20];
					failKeyBytes[constants[18]] = (byte) constants[3];
					failKeyBytes[constants[19]] = (byte) constants[73];
					failKeyBytes[constants[21]] = (byte) constants[3];
					failKeyBytes[constants[22]] = (byte) constants[10];
					String failKey = StringDecoder.packBytes(failKeyBytes);
					byte[] failBytes = new byte[constants[118]];
					failBytes[constants[3]] = (byte) constants[3];
					failBytes[constants[0]] = (byte) constants[76];
					failBytes[constants[5]] = (byte) constants[3];
					failBytes[constants[6]] = (byte) constants[35];
					failBytes[constants[8]] = (byte) constants[3];
					failBytes[constants[9]] = (byte) constants[68];
					failBytes[constants[11]] = (byte) constants[3];
					failBytes[constants[12]] = (byte) constants[118];
					failBytes[constants[13]] = (byte) constants[3];
					failBytes[constants[14]] = (byte) constants[27];
					failBytes[constants[16]] = (byte) constants[3];
					failBytes[constants[17]] = (byte) constants[68];
					failBytes[constants[18]] = (byte) constants[3];
					failBytes[constants[19]] = (byte) constants[100];
					failBytes[constants[21]] = (byte) constants[3];
					failBytes[constants[22]] = (byte) constants[7];
					failBytes[constants[2]] = (byte) constants[3];
					failBytes[constants[31]] = (byte) constants[89];
					failBytes[constants[33]] = (byte) constants[3];
					failBytes[constants[34]] = (byte) constants[105];
					failBytes[constants[36]] = (byte) constants[3];
					failBytes[constants[37]] = (byte) constants[98];
					failBytes[constants[39]] = (byte) constants[3];
					failBytes[constants[40]] = (byte) constants[28];
					failBytes[constants[42]] = (byte) constants[3];
					failBytes[constants[43]] = (byte) constants[10];
					failBytes[constants[45]] = (byte) constants[3];
					failBytes[constants[46]] = (byte) constants[99];
					failBytes[constants[48]] = (byte) constants[3];
					failBytes[constants[49]] = (byte) constants[29];
					failBytes[constants[51]] = (byte) constants[3];
					failBytes[constants[52]] = (byte) constants[28];
					failBytes[constants[54]] = (byte) constants[3];
					failBytes[constants[55]] = (byte) constants[90];
					failBytes[constants[56]] = (byte) constants[3];
					failBytes[constants[57]] = (byte) constants[75];
					failBytes[constants[58]] = (byte) constants[3];
					failBytes[constants[59]] = (byte) constants[107];
					failBytes[constants[61]] = (byte) constants[3];
					failBytes[constants[62]] = (byte) constants[97];
					failBytes[constants[63]] = (byte) constants[3];
					failBytes[constants[64]] = (byte) constants[115];
					failBytes[constants[66]] = (byte) constants[3];
					failBytes[constants[67]] = (byte) constants[50];
					failBytes[constants[69]] = (byte) constants[3];
					failBytes[constants[70]] = (byte) constants[96];
					failBytes[constants[72]] = (byte) constants[3];
					failBytes[constants[53]] = (byte) constants[67];
					failBytes[constants[24]] = (byte) constants[3];
					failBytes[constants[90]] = (byte) constants[95];
					failBytes[constants[74]] = (byte) constants[3];
					failBytes[constants[44]] = (byte) constants[96];
					failBytes[constants[15]] = (byte) constants[3];
					failBytes[constants[98]] = (byte) constants[84];
					failBytes[constants[20]] = (byte) constants[3];
					failBytes[constants[73]] = (byte) constants[115];
					failBytes[constants[23]] = (byte) constants[3];
					failBytes[constants[92]] = (byte) constants[92];
					failBytes[constants[108]] = (byte) constants[3];
					failBytes[constants[109]] = (byte) constants[65];
					failBytes[constants[110]] = (byte) constants[3];
					failBytes[constants[71]] = (byte) constants[115];
					failBytes[constants[111]] = (byte) constants[3];
					failBytes[constants[112]] = (byte) constants[89];
					failBytes[constants[113]] = (byte) constants[3];
					failBytes[constants[68]] = (byte) constants[15];
					failBytes[constants[50]] = (byte) constants[3];
					failBytes[constants[101]] = (byte) constants[78];
					failBytes[constants[25]] = (byte) constants[3];
					failBytes[constants[114]] = (byte) constants[53];
					failBytes[constants[115]] = (byte) constants[3];
					failBytes[constants[27]] = (byte) constants[80];
					failBytes[constants[83]] = (byte) constants[3];
					failBytes[constants[77]] = (byte) constants[107];
					failBytes[constants[116]] = (byte) constants[3];
					failBytes[constants[41]] = (byte) constants[15];
					failBytes[constants[117]] = (byte) constants[3];
					failBytes[constants[85]] = (byte) constants[44];
					failBytes[constants[96]] = (byte) constants[3];
					failBytes[constants[89]] = (byte) constants[86];
					failBytes[constants[78]] = (byte) constants[3];
					failBytes[constants[88]] = (byte) constants[78];
					failBytes[constants[29]] = (byte) constants[3];
					failBytes[constants[76]] = (byte) constants[105];
					failBytes[constants[81]] = (byte) constants[3];
					failBytes[constants[97]] = (byte) constants[74];
					failBytes[constants[94]] = (byte) constants[3];
					failBytes[constants[107]] = (byte) constants[81];
					failBytes[constants[104]] = (byte) constants[3];
					failBytes[constants[106]] = (byte) constants[116];
					failBytes[constants[87]] = (byte) constants[3];
					failBytes[constants[119]] = (byte) constants[32];
					failBytes[constants[120]] = (byte) constants[3];
					failBytes[constants[121]] = (byte) constants[60];
					failBytes[constants[122]] = (byte) constants[3];
					failBytes[constants[123]] = (byte) constants[88];
					failBytes[constants[124]] = (byte) constants[3];
					failBytes[constants[91]] = (byte) constants[4];
					failBytes[constants[4]] = (byte) constants[3];
					failBytes[constants[99]] = (byte) constants[29];
					failBytes[constants[10]] = (byte) constants[3];
					failBytes[constants[7]] = (byte) constants[7];
					failBytes[constants[75]] = (byte) constants[3];
					failBytes[constants[60]] = (byte) constants[96];
					failBytes[constants[93]] = (byte) constants[3];
					failBytes[constants[105]] = (byte) constants[10];
					failBytes[constants[80]] = (byte) constants[3];
					failBytes[constants[38]] = (byte) constants[60];
					failBytes[constants[26]] = (byte) constants[3];
					failBytes[constants[32]] = (byte) constants[71];
					failBytes[constants[79]] = (byte) constants[3];
					failBytes[constants[47]] = (byte) constants[71];
					Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
				}
			}
			catch (Exception e) { }
		}
	}

	// Lookup table used to build the encoded byte arrays above.
	private static int[] constants;

	/**
	 * Registration happens before the table is built, and the table exists before any static
	 * method of this class can run.
	 */
	static
	{
		Static.regClass(128);
		cinitclone();
	}

	/**
	 * Builds every table entry from fixed expressions. The arrays above take both indices and byte
	 * values from here, so changing any entry changes the bytes those arrays produce.
	 */
	private static void initConstants()
	{
		constants = new int[125];
		constants[0] = " ".length();
		constants[1] = -" ".length();
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[3] = (0x72 ^ 0x61) & ~(0x24 ^ 0x37);
		constants[4] = (0x71 ^ 0x42 ^ " ".length() << " ".length()) << " ".length();
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = 7 ^ 0x62;
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = (0xe ^ 0x37) << " ".length() ^ (0xf1 ^ 0x86);
		constants[10] = (0x7a ^ 0x63) << (" ".length() << " ".length());
		constants[11] = "   ".length() << " ".length();
		constants[12] = "   ".length() << (0x54 ^ 0x51) ^ (0x5d ^ 0x3a);
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x5b ^ 0x52;
		constants[15] = (0x2c ^ 0x63 ^ (0xb2 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
		constants[16] = (0x65 ^ 0x60) << " ".length();
		constants[17] = 8 ^ 3;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = (0x5a ^ 0x7d) << " ".length() ^ (0xe7 ^ 0xa4);
		constants[20] = (0x9e ^ 0x85) << " ".length();
		constants[21] = (0x75 ^ 0x66 ^ (0x64 ^ 0x61) << (" ".length() << " ".length())) << " ".length();
		constants[22] = 33 + 113 - 0 + 31 ^ (0xcb ^ 0x94) << " ".length();
		constants[23] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << "   ".length();
		constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[25] = (0x89 ^ 0x98) << (" ".length() << " ".length());
		constants[26] = (0x93 ^ 0x88) << (" ".length() << " ".length());
		constants[27] = 0xf1 ^ 0xb6;
		constants[28] = 0x5c ^ 0x17 ^ (0xa3 ^ 0xac) << (" ".length() << " ".length());
		constants[29] = ((0xdc ^ 0x91) << " ".length() ^ 144 + 161 - 256 + 130) << " ".length();
		constants[30] = ((0xbc ^ 0xb7) << " ".length() ^ (0x57 ^ 0x7a)) << " ".length();
		constants[31] = 0x35 ^ 0x52 ^ (0x67 ^ 0x5c) << " ".length();
		constants[32] = 0x52 ^ 0x3f;
		constants[33] = (59 + 98 - 62 + 46 ^ (0x1e ^ 0x3f) << (" ".length() << " ".length())) << " ".length();
		constants[34] = 0x73 ^ 0x5e ^ (0x68 ^ 0x77) << " ".length();
		constants[35] = (0xbe ^ 0x83) << " ".length();
		constants[36] = (0x1e ^ 0x1b) << (" ".length() << " ".length());
		constants[37] = (0xbe ^ 0xb7) << (" ".length() << " ".length()) ^ (0x4d ^ 0x7c);
		constants[38] = 0x15 ^ 0x7e;
		constants[39] = (0xa4 ^ 0xaf) << " ".length();
		constants[40] = (0x4b ^ 0x14) << " ".length() ^ 147 + 127 - 117 + 12;
		constants[41] = 0x21 ^ 0x6a;
		constants[42] = "   ".length() << "   ".length();
		constants[43] = 0xaf ^ 0xb6;
		constants[44] = 0x38 ^ 0xb;
		constants[45] = (0x1c ^ 0x11) << " ".length();
		constants[46] = 0x5a ^ 0x41;
		constants[47] = (0x4c ^ 0x69) << " ".length() ^ (0x77 ^ 0x52);
		constants[48] = (0xc6 ^ 0xc1) << (" ".length() << " ".length());
		constants[49] = 0xa3 ^ 0xbe;
		constants[50] = (0xb4 ^ 0x95) << " ".length();
		constants[51] = (0xb3 ^ 0xbc) << " ".length();
		constants[52] = 113 + 26 - -30 + 10 ^ (0x21 ^ 0xa) << (" ".length() << " ".length());
		constants[53] = 0x3a ^ 0x15;
		constants[54] = " ".length() << ((0x27 ^ 0x12) << " ".length() ^ (0xf6 ^ 0x99));
		constants[55] = (0x9c ^ 0xb9) << (" ".length() << " ".length()) ^ 177 + 67 - 73 + 10;
		constants[56] = (0x5e ^ 0x4f) << " ".length();
		constants[57] = 0x3d ^ 0x1e;
		constants[58] = (1 ^ 8) << (" ".length() << " ".length());
		constants[59] = (0x63 ^ 0x7c) << (" ".length() << " ".length()) ^ (0x4a ^ 0x13);
		constants[60] = 0xd6 ^ 0xb1;
		constants[61] = (0x8c ^ 0x9f) << " ".length();
		constants[62] = 0x30 ^ 0x17 ^ (0x90 ^ 0xb7) << " ".length() & ~((0x3b ^ 0x1c) << " ".length());
		constants[63] = (0x2c ^ 0x29) << "   ".length();
		constants[64] = 137 + 110 - 224 + 140 ^ (1 ^ 0x44) << " ".length();
		constants[65] = (0xa ^ 0x17) << (" ".length() << " ".length());
		constants[66] = (" ".length() << (0x90 ^ 0x95) ^ (0x93 ^ 0xa6)) << " ".length();
		constants[67] = (0x76 ^ 0x41) << " ".length() ^ (4 ^ 0x41);
		constants[68] = 13 + 16 - -28 + 78 ^ (0x62 ^ 1) << " ".length();
		constants[69] = ((5 ^ 0) << (0x90 ^ 0x95) ^ 112 + 93 - 44 + 10) << (" ".length() << " ".length());
		constants[70] = 118 + 23 - -8 + 36 ^ (4 ^ 0x21) << (" ".length() << " ".length());
		constants[71] = 0xe ^ 0x33;
		constants[72] = (0x8f ^ 0x98) << " ".length();
		constants[73] = 0x6d ^ 0x2a ^ (0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()));
		constants[74] = ((0x57 ^ 0x16) << " ".length() ^ 49 + 56 - 16 + 66) << " ".length();
		constants[75] = (5 ^ 0x36) << " ".length();
		constants[76] = (0x78 ^ 0x4f) << (" ".length() << " ".length()) ^ 91 + 40 - 46 + 58;
		constants[77] = 0xc8 ^ 0xbd ^ (0xbf ^ 0xb0) << (" ".length() << " ".length());
		constants[78] = ((0x44 ^ 0x59) << " ".length() ^ (0x89 ^ 0xb6))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[79] = (0xb2 ^ 0x95 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[80] = (3 ^ 0x36) << " ".length();
		constants[81] = (0x22 ^ 0x37) << (" ".length() << " ".length());
		constants[82] = (1393 + 1514 - 1777 + 439 << " ".length()) + (845 + 8 - 71 + 389 << " ".length())
				- (2210 + 2067 - 2239 + 587) + (223 + 194 - 389 + 211 << " ".length()) << " ".length();
		constants[83] = ((0x85 ^ 0xac) << " ".length() ^ (0xe3 ^ 0xb8)) << "   ".length();
		constants[84] = 0x67 ^ 0x14;
		constants[85] = 0xd4 ^ 0x99;
		constants[86] = 0x6a ^ 0x1f;
		constants[87] = (0x5e ^ 0x73) << " ".length();
		constants[88] = 0xdd ^ 0x8c;
		constants[89] = 0xd6 ^ 0x99;
		constants[90] = 94 + 201 - 87 + 37 ^ (0xa8 ^ 0x99) << (" ".length() << " ".length());
		constants[91] = 0xb0 ^ 0xc3 ^ (0x23 ^ 0x2a) << " ".length();
		constants[92] = 43 + 136 - 75 + 147 ^ (0x5c ^ 0x3d) << " ".length();
		constants[93] = ((0x76 ^ 0x71) << " ".length() ^ "   ".length()) << "   ".length();
		constants[94] = (0x27 ^ 0x16 ^ (0xf ^ 2) << " ".length()) << " ".length();
		constants[95] = 0xe3 ^ 0x9a;
		constants[96] = (0x7c ^ 0x77 ^ (0x37 ^ 0x3c) << (" ".length() << " ".length())) << " ".length();
		constants[97] = (0x7d ^ 0x70) << (" ".length() << (" ".length() << " ".length())) ^ 114 + 47 - 94 + 66;
		constants[98] = 0x55 ^ 0x60;
		constants[99] = 0xa1 ^ 0x9e ^ (6 ^ 0x11) << (" ".length() << " ".length());
		constants[100] = (0xbd ^ 0x84) << " ".length();
		constants[101] = 0x1a ^ 0x59;
		constants[102] = 0x47 ^ 0x36;
		constants[103] = (0x3e ^ 0x31) << "   ".length();
		constants[104] = (0x6a ^ 0x63 ^ " ".length() << " ".length()) << "   ".length();
		constants[105] = 131 + 177 - 105 + 4 ^ (0xc3 ^ 0x90) << " ".length();
		constants[106] = (0xa8 ^ 0xa5) << (" ".length() << (" ".length() << " ".length())) ^ 17 + 117 - 30 + 33;
		constants[107] = (0x11 ^ 0x14) << (" ".length() << (" ".length() << " ".length())) ^ (0x45 ^ 0x42);
		constants[108] = ((0x65 ^ 0x52) << " ".length() ^ (0x3d ^ 0x4e)) << " ".length();
		constants[109] = 0x39 ^ 0xe ^ "   ".length() << (" ".length() << " ".length());
		constants[110] = (0x88 ^ 0x87) << (" ".length() << " ".length());
		constants[111] = (0x15 ^ 0x74 ^ (0x88 ^ 0xb7) << " ".length()) << " ".length();
		constants[112] = 0xc ^ 0x75 ^ (0x98 ^ 0xbb) << " ".length();
		constants[113] = " ".length() << ("   ".length() << " ".length());
		constants[114] = 0x4f ^ 0xa;
		constants[115] = (187 + 11 - 29 + 62 ^ (0x53 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
		constants[116] = (0x73 ^ 0x56) << " ".length();
		constants[117] = (0x4e ^ 0x73 ^ (0x54 ^ 0x43) << " ".length()) << (" ".length() << " ".length());
		constants[118] = (0x89 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
		constants[119] = 0x44 ^ 0x1f;
		constants[120] = (0x13 ^ 4) << (" ".length() << " ".length());
		constants[121] = 1 ^ 0x5c;
		constants[122] = ((0x8c ^ 0x9f) << "   ".length() ^ 87 + 152 - 238 + 182) << " ".length();
		constants[123] = (0x26 ^ 0x5f) << " ".length() ^ 99 + 120 - 100 + 54;
		constants[124] = "   ".length() << (0xe ^ 0x63 ^ (0x37 ^ 0x3a) << "   ".length());
	}

	/**
	 * Rebuilds the table and starts a new, empty items list. Calling it again discards any names
	 * gathered earlier.
	 */
	public static void cinitclone() { initConstants(); items = new StringList(); }

	/**
	 * Resets every static field, including the table and items. connectLoop stops at its next
	 * check, and any later use of items or constants throws until cinitclone is called again.
	 */
	public static void clears() { loaded = false; authenticated = false; items = null; helloSent = false; constants = null; }

}
