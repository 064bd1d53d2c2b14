/*
 * Fetches server data over a plain TCP line protocol and loads it into static state that the
 * screens share. pollServer loops while loaded is true. Each pass waits, then opens a new socket
 * to a host and port rebuilt from the constants table, sends GameScreen2.caption and checks the
 * server's first reply against an expected string decoded the same way. On a match it reads a
 * fixed sequence of lines, fills the ChatMidlet arrays, GameScreen4.results and serverList, then
 * clears loaded; any failure shows a message and the loop tries again. initStatics must run before
 * pollServer, and clears undoes that setup.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All the state that pollServer reads and writes is static; no method of this class reads or
 * writes the instance fields declared below.
 */
public final class ServerSync2 {

	static {
		// Runs once when the class is initialised, before any static method here can be called;
		// Static.regClass is called first, then initStatics prepares what pollServer needs.
		Static.regClass(124);

		// Builds the table and the server list; pollServer cannot build any of its strings until
		// this has run.
		initStatics();
	}

	/**
	 * Starts at zero; no method of this class updates it.
	 */
	public long lastSeen = 0;

	/**
	 * Set once per instance, in milliseconds since the epoch, when the object is constructed.
	 */
	public long startTime = System.currentTimeMillis();

	public ServerLink4[] links;

	public RemoteSync[] slots;

	public short[] codes;

	/**
	 * Loop condition for pollServer. Only the end of a fully applied server reply and clears set
	 * it false, so the loop keeps reconnecting after every kind of failure.
	 */
	public static boolean loaded;

	/**
	 * Result of the latest challenge check. pollServer resets it at the start of each connection
	 * and then sets it from the string comparison, so it only ever describes the most recent pass.
	 */
	public static boolean authenticated;

	/**
	 * Receives one trimmed server name per entry on a successful pass; initStatics creates it and
	 * clears sets it to null.
	 */
	public static SyncClient8 serverList;

	/**
	 * False until the caption has been sent once; while false, each pass shows the network dialog
	 * before sleeping. Within this class only clears sets it back to false.
	 */
	public static boolean ready;

	// Keeps polling the server while the flag is set; it is cleared once the server data has been applied.
	public static void pollServer () {
		// The flag is tested only at the top of each pass, so setting loaded to false from
		// elsewhere stops the loop only after the current pass, including its sleep and network
		// exchange, has finished.
		while (loaded) {
			try {
				// Once the caption has been sent on any pass, later passes skip this dialog, even
				// when those passes fail.
				if (!ready) {
					GameCanvasScreen.showNetworkDialog();
				}
				// Waits 3120 ms before every attempt, including the first, so retries are spaced
				// by at least that long plus the time the failed exchange took. An interrupt here
				// throws InterruptedException, which the outermost catch turns into another pass
				// instead of ending the loop.
				Thread.sleep(3120L);
				// The host text is rebuilt on every pass from table entries: the array length,
				// each position and each value are all entries, and every other assignment writes
				// constants[1] as the value. Any position no assignment reaches keeps Java's
				// default of zero.
				byte[] hostBytes = new byte[constants[0]];
				hostBytes[constants[1]] = (byte) constants[1];
				hostBytes[constants[2]] = (byte) constants[3];
				hostBytes[constants[4]] = (byte) constants[1];
				hostBytes[constants[5]] = (byte) constants[6];
				hostBytes[constants[7]] = (byte) constants[1];
				hostBytes[constants[8]] = (byte) constants[3];
				hostBytes[constants[9]] = (byte) constants[1];
				hostBytes[constants[10]] = (byte) constants[11];
				hostBytes[constants[12]] = (byte) constants[1];
				hostBytes[constants[13]] = (byte) constants[14];
				hostBytes[constants[15]] = (byte) constants[1];
				hostBytes[constants[16]] = (byte) constants[17];
				hostBytes[constants[18]] = (byte) constants[1];
				hostBytes[constants[19]] = (byte) constants[20];
				hostBytes[constants[21]] = (byte) constants[1];
				hostBytes[constants[22]] = (byte) constants[6];
				// Converts the byte array into the text form that decryptBlowfish takes as its
				// first argument.
				String host = StringDecoder.bytesToChars(hostBytes);
				// Key for the host text, built the same way but into an array whose length comes
				// from constants[23] instead of constants[0].
				byte[] hostKeyBytes = new byte[constants[23]];
				hostKeyBytes[constants[1]] = (byte) constants[1];
				hostKeyBytes[constants[2]] = (byte) constants[24];
				hostKeyBytes[constants[4]] = (byte) constants[1];
				hostKeyBytes[constants[5]] = (byte) constants[25];
				hostKeyBytes[constants[7]] = (byte) constants[1];
				hostKeyBytes[constants[8]] = (byte) constants[26];
				hostKeyBytes[constants[9]] = (byte) constants[1];
				hostKeyBytes[constants[10]] = (byte) constants[27];
				hostKeyBytes[constants[12]] = (byte) constants[1];
				hostKeyBytes[constants[13]] = (byte) constants[28];
				hostKeyBytes[constants[15]] = (byte) constants[1];
				hostKeyBytes[constants[16]] = (byte) constants[24];
				hostKeyBytes[constants[18]] = (byte) constants[1];
				hostKeyBytes[constants[19]] = (byte) constants[29];
				hostKeyBytes[constants[21]] = (byte) constants[1];
				hostKeyBytes[constants[22]] = (byte) constants[30];
				hostKeyBytes[constants[0]] = (byte) constants[1];
				hostKeyBytes[constants[31]] = (byte) constants[32];
				hostKeyBytes[constants[33]] = (byte) constants[1];
				hostKeyBytes[constants[34]] = (byte) constants[35];
				hostKeyBytes[constants[36]] = (byte) constants[1];
				hostKeyBytes[constants[37]] = (byte) constants[27];
				hostKeyBytes[constants[38]] = (byte) constants[1];
				hostKeyBytes[constants[39]] = (byte) constants[3];
				hostKeyBytes[constants[40]] = (byte) constants[1];
				hostKeyBytes[constants[41]] = (byte) constants[42];
				hostKeyBytes[constants[43]] = (byte) constants[1];
				hostKeyBytes[constants[44]] = (byte) constants[45];
				hostKeyBytes[constants[46]] = (byte) constants[1];
				hostKeyBytes[constants[47]] = (byte) constants[48];
				hostKeyBytes[constants[49]] = (byte) constants[1];
				hostKeyBytes[constants[50]] = (byte) constants[51];
				hostKeyBytes[constants[52]] = (byte) constants[1];
				hostKeyBytes[constants[53]] = (byte) constants[27];
				hostKeyBytes[constants[54]] = (byte) constants[1];
				hostKeyBytes[constants[55]] = (byte) constants[56];
				hostKeyBytes[constants[57]] = (byte) constants[1];
				hostKeyBytes[constants[58]] = (byte) constants[59];
				hostKeyBytes[constants[60]] = (byte) constants[1];
				hostKeyBytes[constants[61]] = (byte) constants[62];
				hostKeyBytes[constants[63]] = (byte) constants[1];
				hostKeyBytes[constants[64]] = (byte) constants[65];
				hostKeyBytes[constants[66]] = (byte) constants[1];
				hostKeyBytes[constants[67]] = (byte) constants[27];
				hostKeyBytes[constants[68]] = (byte) constants[1];
				hostKeyBytes[constants[69]] = (byte) constants[70];
				hostKeyBytes[constants[71]] = (byte) constants[1];
				hostKeyBytes[constants[72]] = (byte) constants[70];
				// Produces the host name to connect to. The encoded text goes first and the key
				// second, the same order as every decryptBlowfish call in this method. If this or
				// any table read throws, the outermost catch handles it silently and the next pass
				// starts.
				String hostname = StringDecoder.decryptBlowfish(host, StringDecoder.bytesToChars(hostKeyBytes));
				// The port is also a table entry; initConstants computes it once and nothing here
				// changes it.
				int port = constants[73];
				// The catch attached to this statement also covers exceptions thrown by
				// openSocket, so a refused connection shows the error message. The socket is
				// closed whenever the block exits, on every path, so each pass uses a fresh
				// connection.
				try (Socket socket = ServerSync8.openSocket(hostname, port)) {
					// Autoflush is on, so println sends the caption at once. Without it, the
					// readLine below would block waiting for a reply to data still held in the
					// buffer.
					PrintWriter out = new PrintWriter(
					        new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
					// Both directions name UTF-8 explicitly, so the exchange does not depend on
					// the platform's default charset.
					BufferedReader in = new BufferedReader(
					        new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

					// Each new connection starts unauthenticated, so the caption is sent first on
					// every pass, including a retry after a pass that failed while loading data.
					authenticated = false;
					if (!authenticated) {
						out.println(GameScreen2.caption);
						ready = true;
					}

					// First reply line after the caption. If the server closes the stream,
					// readLine returns null and trim throws NullPointerException, which reaches
					// the catch below and shows the error message.
					String authChallenge = in.readLine().trim();
					// Expected challenge text, encoded and keyed the same way as the host text.
					byte[] challengeBytes = new byte[constants[0]];
					challengeBytes[constants[1]] = (byte) constants[1];
					challengeBytes[constants[2]] = (byte) constants[20];
					challengeBytes[constants[4]] = (byte) constants[1];
					challengeBytes[constants[5]] = (byte) constants[74];
					challengeBytes[constants[7]] = (byte) constants[1];
					challengeBytes[constants[8]] = (byte) constants[65];
					challengeBytes[constants[9]] = (byte) constants[1];
					challengeBytes[constants[10]] = (byte) constants[20];
					challengeBytes[constants[12]] = (byte) constants[1];
					challengeBytes[constants[13]] = (byte) constants[74];
					challengeBytes[constants[15]] = (byte) constants[1];
					challengeBytes[constants[16]] = (byte) constants[6];
					challengeBytes[constants[18]] = (byte) constants[1];
					challengeBytes[constants[19]] = (byte) constants[3];
					challengeBytes[constants[21]] = (byte) constants[1];
					challengeBytes[constants[22]] = (byte) constants[17];
					// The key array has constants[40] entries, the same length used by the
					// separator keys further down.
					byte[] challengeKeyBytes = new byte[constants[40]];
					challengeKeyBytes[constants[1]] = (byte) constants[1];
					challengeKeyBytes[constants[2]] = (byte) constants[42];
					challengeKeyBytes[constants[4]] = (byte) constants[1];
					challengeKeyBytes[constants[5]] = (byte) constants[75];
					challengeKeyBytes[constants[7]] = (byte) constants[1];
					challengeKeyBytes[constants[8]] = (byte) constants[76];
					challengeKeyBytes[constants[9]] = (byte) constants[1];
					challengeKeyBytes[constants[10]] = (byte) constants[77];
					challengeKeyBytes[constants[12]] = (byte) constants[1];
					challengeKeyBytes[constants[13]] = (byte) constants[76];
					challengeKeyBytes[constants[15]] = (byte) constants[1];
					challengeKeyBytes[constants[16]] = (byte) constants[78];
					challengeKeyBytes[constants[18]] = (byte) constants[1];
					challengeKeyBytes[constants[19]] = (byte) constants[79];
					challengeKeyBytes[constants[21]] = (byte) constants[1];
					challengeKeyBytes[constants[22]] = (byte) constants[80];
					challengeKeyBytes[constants[0]] = (byte) constants[1];
					challengeKeyBytes[constants[31]] = (byte) constants[81];
					challengeKeyBytes[constants[33]] = (byte) constants[1];
					challengeKeyBytes[constants[34]] = (byte) constants[27];
					challengeKeyBytes[constants[36]] = (byte) constants[1];
					challengeKeyBytes[constants[37]] = (byte) constants[62];
					challengeKeyBytes[constants[38]] = (byte) constants[1];
					challengeKeyBytes[constants[39]] = (byte) constants[70];
					String decryptedChallenge = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(challengeBytes), StringDecoder.bytesToChars(challengeKeyBytes));

					// The comparison is exact and case-sensitive. Only the received line is
					// trimmed, so whitespace the server adds is ignored, but the decoded value
					// must match exactly as produced.
					authenticated = authChallenge.equals(decryptedChallenge);

					// From here the server must send, in order: a line kept as motd, a line
					// holding a count N, N lines, an info line, the detail line, and the
					// server-name line. Any line read out of step shifts every later field.
					if (authenticated) {
						// Process server info response
						String motd = in.readLine();
						// Integer.parseInt throws NumberFormatException on a non-numeric or null
						// line, which ends the pass in the outer catch. A count of zero or less
						// skips the loop, so no lines are read and motdBuilder stays empty.
						int numServers = Integer.parseInt(in.readLine());
						// Each received line is followed by the decoded separator, including the
						// last one: with lines a and b and separator S, the result is aSbS.
						StringBuffer motdBuilder = new StringBuffer();
						for (int i = 0; i < numServers; i++) {
							// Lines are appended exactly as read, without trimming; a null from a
							// closed stream goes into the buffer as the text null, which is how
							// StringBuffer.append treats null.
							String line = in.readLine();
							// The separator and its key are rebuilt and decoded on every
							// iteration, from the same table entries each time.
							byte[] lineSeparatorBytes = new byte[constants[0]];
							lineSeparatorBytes[constants[1]] = (byte) constants[1];
							lineSeparatorBytes[constants[2]] = (byte) constants[23];
							lineSeparatorBytes[constants[4]] = (byte) constants[1];
							lineSeparatorBytes[constants[5]] = (byte) constants[82];
							lineSeparatorBytes[constants[7]] = (byte) constants[1];
							lineSeparatorBytes[constants[8]] = (byte) constants[74];
							lineSeparatorBytes[constants[9]] = (byte) constants[1];
							lineSeparatorBytes[constants[10]] = (byte) constants[83];
							lineSeparatorBytes[constants[12]] = (byte) constants[1];
							lineSeparatorBytes[constants[13]] = (byte) constants[51];
							lineSeparatorBytes[constants[15]] = (byte) constants[1];
							lineSeparatorBytes[constants[16]] = (byte) constants[3];
							lineSeparatorBytes[constants[18]] = (byte) constants[1];
							lineSeparatorBytes[constants[19]] = (byte) constants[82];
							lineSeparatorBytes[constants[21]] = (byte) constants[1];
							lineSeparatorBytes[constants[22]] = (byte) constants[84];
							byte[] lineSeparatorKeyBytes = new byte[constants[40]];
							lineSeparatorKeyBytes[constants[1]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[2]] = (byte) constants[85];
							lineSeparatorKeyBytes[constants[4]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[5]] = (byte) constants[86];
							lineSeparatorKeyBytes[constants[7]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[8]] = (byte) constants[14];
							lineSeparatorKeyBytes[constants[9]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[10]] = (byte) constants[87];
							lineSeparatorKeyBytes[constants[12]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[13]] = (byte) constants[3];
							lineSeparatorKeyBytes[constants[15]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[16]] = (byte) constants[56];
							lineSeparatorKeyBytes[constants[18]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[19]] = (byte) constants[48];
							lineSeparatorKeyBytes[constants[21]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[22]] = (byte) constants[28];
							lineSeparatorKeyBytes[constants[0]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[31]] = (byte) constants[88];
							lineSeparatorKeyBytes[constants[33]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[34]] = (byte) constants[6];
							lineSeparatorKeyBytes[constants[36]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[37]] = (byte) constants[89];
							lineSeparatorKeyBytes[constants[38]] = (byte) constants[1];
							lineSeparatorKeyBytes[constants[39]] = (byte) constants[70];
							// The separator always goes after the line, never before, so the
							// buffer begins with the first line's own text.
							motdBuilder.append(line).append(
									StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(lineSeparatorBytes), StringDecoder.bytesToChars(lineSeparatorKeyBytes)));
						}
						// Read only after all N lines, so it is the line directly after the
						// counted block.
						String info = in.readLine();

						// Process server list
						String detailLine = in.readLine();
						// On the wire the detail line arrives before the server-name line, even
						// though the server names are split first below.
						String serverLine = in.readLine();
						// List delimiter; the detail split further down builds its separator and
						// key from exactly the same table entries.
						byte[] listSeparatorBytes = new byte[constants[0]];
						listSeparatorBytes[constants[1]] = (byte) constants[1];
						listSeparatorBytes[constants[2]] = (byte) constants[14];
						listSeparatorBytes[constants[4]] = (byte) constants[1];
						listSeparatorBytes[constants[5]] = (byte) constants[23];
						listSeparatorBytes[constants[7]] = (byte) constants[1];
						listSeparatorBytes[constants[8]] = (byte) constants[17];
						listSeparatorBytes[constants[9]] = (byte) constants[1];
						listSeparatorBytes[constants[10]] = (byte) constants[90];
						listSeparatorBytes[constants[12]] = (byte) constants[1];
						listSeparatorBytes[constants[13]] = (byte) constants[23];
						listSeparatorBytes[constants[15]] = (byte) constants[1];
						listSeparatorBytes[constants[16]] = (byte) constants[6];
						listSeparatorBytes[constants[18]] = (byte) constants[1];
						listSeparatorBytes[constants[19]] = (byte) constants[91];
						listSeparatorBytes[constants[21]] = (byte) constants[1];
						listSeparatorBytes[constants[22]] = (byte) constants[51];
						byte[] listSeparatorKeyBytes = new byte[constants[40]];
						listSeparatorKeyBytes[constants[1]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[2]] = (byte) constants[17];
						listSeparatorKeyBytes[constants[4]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[5]] = (byte) constants[42];
						listSeparatorKeyBytes[constants[7]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[8]] = (byte) constants[92];
						listSeparatorKeyBytes[constants[9]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[10]] = (byte) constants[28];
						listSeparatorKeyBytes[constants[12]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[13]] = (byte) constants[32];
						listSeparatorKeyBytes[constants[15]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[16]] = (byte) constants[17];
						listSeparatorKeyBytes[constants[18]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[19]] = (byte) constants[24];
						listSeparatorKeyBytes[constants[21]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[22]] = (byte) constants[30];
						listSeparatorKeyBytes[constants[0]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[31]] = (byte) constants[90];
						listSeparatorKeyBytes[constants[33]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[34]] = (byte) constants[85];
						listSeparatorKeyBytes[constants[36]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[37]] = (byte) constants[62];
						listSeparatorKeyBytes[constants[38]] = (byte) constants[1];
						listSeparatorKeyBytes[constants[39]] = (byte) constants[70];
						// This split and its decoding sit outside the inner try, so a failure here
						// shows the outer catch's error message rather than the details failure
						// message.
						String[] servers = TextUtil.split(serverLine,
								StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(listSeparatorBytes), StringDecoder.bytesToChars(listSeparatorKeyBytes)));

						// Process server details
						GameCanvasScreen.activeDialog = null;
						// Every change to shared state happens inside this try. A malformed entry
						// therefore shows the failure message below, the outer catch does not run,
						// and loaded stays true for another pass.
						try {
							byte[] detailsSeparatorBytes = new byte[constants[0]];
							detailsSeparatorBytes[constants[1]] = (byte) constants[1];
							detailsSeparatorBytes[constants[2]] = (byte) constants[14];
							detailsSeparatorBytes[constants[4]] = (byte) constants[1];
							detailsSeparatorBytes[constants[5]] = (byte) constants[23];
							detailsSeparatorBytes[constants[7]] = (byte) constants[1];
							detailsSeparatorBytes[constants[8]] = (byte) constants[17];
							detailsSeparatorBytes[constants[9]] = (byte) constants[1];
							detailsSeparatorBytes[constants[10]] = (byte) constants[90];
							detailsSeparatorBytes[constants[12]] = (byte) constants[1];
							detailsSeparatorBytes[constants[13]] = (byte) constants[23];
							detailsSeparatorBytes[constants[15]] = (byte) constants[1];
							detailsSeparatorBytes[constants[16]] = (byte) constants[6];
							detailsSeparatorBytes[constants[18]] = (byte) constants[1];
							detailsSeparatorBytes[constants[19]] = (byte) constants[91];
							detailsSeparatorBytes[constants[21]] = (byte) constants[1];
							detailsSeparatorBytes[constants[22]] = (byte) constants[51];
							byte[] detailsSeparatorKeyBytes = new byte[constants[40]];
							detailsSeparatorKeyBytes[constants[1]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[2]] = (byte) constants[17];
							detailsSeparatorKeyBytes[constants[4]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[5]] = (byte) constants[42];
							detailsSeparatorKeyBytes[constants[7]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[8]] = (byte) constants[92];
							detailsSeparatorKeyBytes[constants[9]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[10]] = (byte) constants[28];
							detailsSeparatorKeyBytes[constants[12]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[13]] = (byte) constants[32];
							detailsSeparatorKeyBytes[constants[15]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[16]] = (byte) constants[17];
							detailsSeparatorKeyBytes[constants[18]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[19]] = (byte) constants[24];
							detailsSeparatorKeyBytes[constants[21]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[22]] = (byte) constants[30];
							detailsSeparatorKeyBytes[constants[0]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[31]] = (byte) constants[90];
							detailsSeparatorKeyBytes[constants[33]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[34]] = (byte) constants[85];
							detailsSeparatorKeyBytes[constants[36]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[37]] = (byte) constants[62];
							detailsSeparatorKeyBytes[constants[38]] = (byte) constants[1];
							detailsSeparatorKeyBytes[constants[39]] = (byte) constants[70];
							// One element per server entry. The five ChatMidlet arrays are sized
							// to this count, so index i in each of them refers to the same entry.
							String[] breakdown = TextUtil.split(detailLine,
									StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(detailsSeparatorBytes), StringDecoder.bytesToChars(detailsSeparatorKeyBytes)));
							// The arrays are replaced before any entry is parsed. If a later entry
							// fails, they keep the entries parsed so far and default values (null
							// or zero) for the rest, until a later pass replaces them again.
							ChatMidlet.names = new String[breakdown.length];
							ChatMidlet.values = new String[breakdown.length];
							ChatMidlet.weights = new short[breakdown.length];
							ChatMidlet.flags = new byte[breakdown.length];
							ChatMidlet.ids = new int[breakdown.length];
							// An empty breakdown leaves all five arrays empty and skips this loop;
							// the results, serverList and the calls after them still run.
							for (int i = 0; i < breakdown.length; i++) {
								// Whitespace around the whole entry is removed, but not around the
								// individual fields split from it.
								String serverDetails = breakdown[i].trim();
								// Field delimiter within a single entry, decoded again from the
								// table for each entry.
								byte[] fieldSeparatorBytes = new byte[constants[0]];
								fieldSeparatorBytes[constants[1]] = (byte) constants[1];
								fieldSeparatorBytes[constants[2]] = (byte) constants[93];
								fieldSeparatorBytes[constants[4]] = (byte) constants[1];
								fieldSeparatorBytes[constants[5]] = (byte) constants[3];
								fieldSeparatorBytes[constants[7]] = (byte) constants[1];
								fieldSeparatorBytes[constants[8]] = (byte) constants[83];
								fieldSeparatorBytes[constants[9]] = (byte) constants[1];
								fieldSeparatorBytes[constants[10]] = (byte) constants[91];
								fieldSeparatorBytes[constants[12]] = (byte) constants[1];
								fieldSeparatorBytes[constants[13]] = (byte) constants[23];
								fieldSeparatorBytes[constants[15]] = (byte) constants[1];
								fieldSeparatorBytes[constants[16]] = (byte) constants[3];
								fieldSeparatorBytes[constants[18]] = (byte) constants[1];
								fieldSeparatorBytes[constants[19]] = (byte) constants[65];
								fieldSeparatorBytes[constants[21]] = (byte) constants[1];
								fieldSeparatorBytes[constants[22]] = (byte) constants[20];
								byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
								fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[2]] = (byte) constants[51];
								fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[5]] = (byte) constants[94];
								fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[8]] = (byte) constants[75];
								fieldSeparatorKeyBytes[constants[9]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[10]] = (byte) constants[20];
								fieldSeparatorKeyBytes[constants[12]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[13]] = (byte) constants[23];
								fieldSeparatorKeyBytes[constants[15]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[16]] = (byte) constants[17];
								fieldSeparatorKeyBytes[constants[18]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[19]] = (byte) constants[95];
								fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[22]] = (byte) constants[96];
								fieldSeparatorKeyBytes[constants[0]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[31]] = (byte) constants[97];
								fieldSeparatorKeyBytes[constants[33]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[34]] = (byte) constants[81];
								fieldSeparatorKeyBytes[constants[36]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[37]] = (byte) constants[23];
								fieldSeparatorKeyBytes[constants[38]] = (byte) constants[1];
								fieldSeparatorKeyBytes[constants[39]] = (byte) constants[70];
								// What counts as a field depends on TextUtil.split; this code only
								// needs indexes 0 to 3 to exist in the result.
								String[] parts = TextUtil.split(serverDetails,
										StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(fieldSeparatorBytes), StringDecoder.bytesToChars(fieldSeparatorKeyBytes)));
								// Needs at least four fields; fewer throws
								// ArrayIndexOutOfBoundsException into the details catch, and any
								// extra fields are ignored. Example: fields alpha, beta, 120, 3
								// give name alpha, value beta, weight 120 and flag 3.
								ChatMidlet.names[i] = parts[0];
								ChatMidlet.values[i] = parts[1];
								// Short.parseShort accepts -32768 to 32767 with no surrounding
								// spaces; 40000 or a leading blank throws NumberFormatException
								// and ends the details block.
								ChatMidlet.weights[i] = Short.parseShort(parts[2]);
								// Byte.parseByte limits the flag to -128 to 127; a field of 200
								// throws and ends the details block.
								ChatMidlet.flags[i] = Byte.parseByte(parts[3]);
								// The id is the entry's position in the received detail line, so
								// ids run from 0 to length-1 in arrival order.
								ChatMidlet.ids[i] = i;
							}
							// The three entries, in this fixed order, and the server names are
							// added only once every entry has parsed, so a retry after a details
							// failure adds nothing twice.
							GameScreen4.results.addElement(motd);
							GameScreen4.results.addElement(motdBuilder.toString());
							GameScreen4.results.addElement(info);
							// Names are appended after any entries serverList already holds, each
							// trimmed of surrounding whitespace.
							for (int i = 0; i < servers.length; i++) {
								serverList.addElement(servers[i].trim());
							}
							// These four calls run in this order, after the lists are filled. If
							// any of them throws, the details catch shows the failure message and
							// loaded stays true, so the next pass repeats the whole exchange.
							ChatMidlet.saveList();
							RecordSync.deleteAll();
							GameCanvasScreen.initScreens();
							GameCanvasScreen.hudScreen.refresh();
							// Cleared last, so the loop ends only after every step above has
							// completed without an exception.
							loaded = false;
						} catch (Exception e) {
							// Message shown when any step of the details block throws. It is
							// decoded from the table like the other strings, using a key array
							// sized by constants[98].
							byte[] failureBytes = new byte[constants[0]];
							failureBytes[constants[1]] = (byte) constants[1];
							failureBytes[constants[2]] = (byte) constants[90];
							failureBytes[constants[4]] = (byte) constants[1];
							failureBytes[constants[5]] = (byte) constants[84];
							failureBytes[constants[7]] = (byte) constants[1];
							failureBytes[constants[8]] = (byte) constants[65];
							failureBytes[constants[9]] = (byte) constants[1];
							failureBytes[constants[10]] = (byte) constants[84];
							failureBytes[constants[12]] = (byte) constants[1];
							failureBytes[constants[13]] = (byte) constants[90];
							failureBytes[constants[15]] = (byte) constants[1];
							failureBytes[constants[16]] = (byte) constants[65];
							failureBytes[constants[18]] = (byte) constants[1];
							failureBytes[constants[19]] = (byte) constants[91];
							failureBytes[constants[21]] = (byte) constants[1];
							failureBytes[constants[22]] = (byte) constants[14];
							byte[] failureKeyBytes = new byte[constants[98]];
							failureKeyBytes[constants[1]] = (byte) constants[1];
							failureKeyBytes[constants[2]] = (byte) constants[99];
							failureKeyBytes[constants[4]] = (byte) constants[1];
							failureKeyBytes[constants[5]] = (byte) constants[35];
							failureKeyBytes[constants[7]] = (byte) constants[1];
							failureKeyBytes[constants[8]] = (byte) constants[91];
							failureKeyBytes[constants[9]] = (byte) constants[1];
							failureKeyBytes[constants[10]] = (byte) constants[82];
							failureKeyBytes[constants[12]] = (byte) constants[1];
							failureKeyBytes[constants[13]] = (byte) constants[100];
							failureKeyBytes[constants[15]] = (byte) constants[1];
							failureKeyBytes[constants[16]] = (byte) constants[67];
							failureKeyBytes[constants[18]] = (byte) constants[1];
							failureKeyBytes[constants[19]] = (byte) constants[45];
							failureKeyBytes[constants[21]] = (byte) constants[1];
							failureKeyBytes[constants[22]] = (byte) constants[101];
							failureKeyBytes[constants[0]] = (byte) constants[1];
							failureKeyBytes[constants[31]] = (byte) constants[48];
							failureKeyBytes[constants[33]] = (byte) constants[1];
							failureKeyBytes[constants[34]] = (byte) constants[102];
							failureKeyBytes[constants[36]] = (byte) constants[1];
							failureKeyBytes[constants[37]] = (byte) constants[91];
							failureKeyBytes[constants[38]] = (byte) constants[1];
							failureKeyBytes[constants[39]] = (byte) constants[77];
							failureKeyBytes[constants[40]] = (byte) constants[1];
							failureKeyBytes[constants[41]] = (byte) constants[103];
							failureKeyBytes[constants[43]] = (byte) constants[1];
							failureKeyBytes[constants[44]] = (byte) constants[6];
							failureKeyBytes[constants[46]] = (byte) constants[1];
							failureKeyBytes[constants[47]] = (byte) constants[6];
							failureKeyBytes[constants[49]] = (byte) constants[1];
							failureKeyBytes[constants[50]] = (byte) constants[51];
							failureKeyBytes[constants[52]] = (byte) constants[1];
							failureKeyBytes[constants[53]] = (byte) constants[6];
							failureKeyBytes[constants[54]] = (byte) constants[1];
							failureKeyBytes[constants[55]] = (byte) constants[62];
							failureKeyBytes[constants[57]] = (byte) constants[1];
							failureKeyBytes[constants[58]] = (byte) constants[67];
							failureKeyBytes[constants[60]] = (byte) constants[1];
							failureKeyBytes[constants[61]] = (byte) constants[76];
							failureKeyBytes[constants[63]] = (byte) constants[1];
							failureKeyBytes[constants[64]] = (byte) constants[104];
							failureKeyBytes[constants[66]] = (byte) constants[1];
							failureKeyBytes[constants[67]] = (byte) constants[85];
							failureKeyBytes[constants[68]] = (byte) constants[1];
							failureKeyBytes[constants[69]] = (byte) constants[32];
							failureKeyBytes[constants[71]] = (byte) constants[1];
							failureKeyBytes[constants[72]] = (byte) constants[100];
							failureKeyBytes[constants[23]] = (byte) constants[1];
							failureKeyBytes[constants[82]] = (byte) constants[30];
							failureKeyBytes[constants[6]] = (byte) constants[1];
							failureKeyBytes[constants[17]] = (byte) constants[78];
							failureKeyBytes[constants[51]] = (byte) constants[1];
							failureKeyBytes[constants[90]] = (byte) constants[23];
							failureKeyBytes[constants[20]] = (byte) constants[1];
							failureKeyBytes[constants[3]] = (byte) constants[93];
							failureKeyBytes[constants[65]] = (byte) constants[1];
							failureKeyBytes[constants[84]] = (byte) constants[42];
							failureKeyBytes[constants[105]] = (byte) constants[1];
							failureKeyBytes[constants[106]] = (byte) constants[95];
							failureKeyBytes[constants[107]] = (byte) constants[1];
							failureKeyBytes[constants[70]] = (byte) constants[48];
							failureKeyBytes[constants[108]] = (byte) constants[1];
							failureKeyBytes[constants[109]] = (byte) constants[32];
							failureKeyBytes[constants[110]] = (byte) constants[1];
							failureKeyBytes[constants[96]] = (byte) constants[101];
							failureKeyBytes[constants[103]] = (byte) constants[1];
							failureKeyBytes[constants[94]] = (byte) constants[102];
							failureKeyBytes[constants[111]] = (byte) constants[1];
							failureKeyBytes[constants[112]] = (byte) constants[6];
							failureKeyBytes[constants[113]] = (byte) constants[1];
							failureKeyBytes[constants[35]] = (byte) constants[80];
							failureKeyBytes[constants[75]] = (byte) constants[1];
							failureKeyBytes[constants[25]] = (byte) constants[45];
							failureKeyBytes[constants[114]] = (byte) constants[1];
							failureKeyBytes[constants[26]] = (byte) constants[82];
							failureKeyBytes[constants[115]] = (byte) constants[1];
							failureKeyBytes[constants[77]] = (byte) constants[45];
							failureKeyBytes[constants[88]] = (byte) constants[1];
							failureKeyBytes[constants[81]] = (byte) constants[100];
							failureKeyBytes[constants[28]] = (byte) constants[1];
							failureKeyBytes[constants[80]] = (byte) constants[104];
							failureKeyBytes[constants[116]] = (byte) constants[1];
							failureKeyBytes[constants[24]] = (byte) constants[26];
							failureKeyBytes[constants[32]] = (byte) constants[1];
							failureKeyBytes[constants[89]] = (byte) constants[77];
							failureKeyBytes[constants[86]] = (byte) constants[1];
							failureKeyBytes[constants[101]] = (byte) constants[70];
							// After this message the pass ends normally, the socket closes and the
							// next pass starts after the usual wait.
							GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(failureBytes), StringDecoder.bytesToChars(failureKeyBytes)));
						}
					}
					else {
						// On a challenge mismatch, the server's next line is shown as it arrives;
						// at end of stream the value passed is null. loaded is left alone, so the
						// loop tries again.
						GameCanvasScreen.showMessage(in.readLine());
					}
				} catch (Exception e) {
					// Covers failures from opening the socket through reading and splitting the
					// reply, but not those in the details block, which has its own catch. The
					// stack trace goes to standard error before the message is shown.
					e.printStackTrace();
					// Error message text, built from table entries like the other strings; its key
					// array is sized by constants[117].
					byte[] errorBytes = new byte[constants[0]];
					errorBytes[constants[1]] = (byte) constants[1];
					errorBytes[constants[2]] = (byte) constants[23];
					errorBytes[constants[4]] = (byte) constants[1];
					errorBytes[constants[5]] = (byte) constants[14];
					errorBytes[constants[7]] = (byte) constants[1];
					errorBytes[constants[8]] = (byte) constants[91];
					errorBytes[constants[9]] = (byte) constants[1];
					errorBytes[constants[10]] = (byte) constants[11];
					errorBytes[constants[12]] = (byte) constants[1];
					errorBytes[constants[13]] = (byte) constants[82];
					errorBytes[constants[15]] = (byte) constants[1];
					errorBytes[constants[16]] = (byte) constants[20];
					errorBytes[constants[18]] = (byte) constants[1];
					errorBytes[constants[19]] = (byte) constants[3];
					errorBytes[constants[21]] = (byte) constants[1];
					errorBytes[constants[22]] = (byte) constants[14];
					byte[] errorKeyBytes = new byte[constants[117]];
					errorKeyBytes[constants[1]] = (byte) constants[1];
					errorKeyBytes[constants[2]] = (byte) constants[24];
					errorKeyBytes[constants[4]] = (byte) constants[1];
					errorKeyBytes[constants[5]] = (byte) constants[102];
					errorKeyBytes[constants[7]] = (byte) constants[1];
					errorKeyBytes[constants[8]] = (byte) constants[96];
					errorKeyBytes[constants[9]] = (byte) constants[1];
					errorKeyBytes[constants[10]] = (byte) constants[117];
					errorKeyBytes[constants[12]] = (byte) constants[1];
					errorKeyBytes[constants[13]] = (byte) constants[35];
					errorKeyBytes[constants[15]] = (byte) constants[1];
					errorKeyBytes[constants[16]] = (byte) constants[96];
					errorKeyBytes[constants[18]] = (byte) constants[1];
					errorKeyBytes[constants[19]] = (byte) constants[92];
					errorKeyBytes[constants[21]] = (byte) constants[1];
					errorKeyBytes[constants[22]] = (byte) constants[93];
					errorKeyBytes[constants[0]] = (byte) constants[1];
					errorKeyBytes[constants[31]] = (byte) constants[81];
					errorKeyBytes[constants[33]] = (byte) constants[1];
					errorKeyBytes[constants[34]] = (byte) constants[99];
					errorKeyBytes[constants[36]] = (byte) constants[1];
					errorKeyBytes[constants[37]] = (byte) constants[90];
					errorKeyBytes[constants[38]] = (byte) constants[1];
					errorKeyBytes[constants[39]] = (byte) constants[27];
					errorKeyBytes[constants[40]] = (byte) constants[1];
					errorKeyBytes[constants[41]] = (byte) constants[14];
					errorKeyBytes[constants[43]] = (byte) constants[1];
					errorKeyBytes[constants[44]] = (byte) constants[91];
					errorKeyBytes[constants[46]] = (byte) constants[1];
					errorKeyBytes[constants[47]] = (byte) constants[116];
					errorKeyBytes[constants[49]] = (byte) constants[1];
					errorKeyBytes[constants[50]] = (byte) constants[27];
					errorKeyBytes[constants[52]] = (byte) constants[1];
					errorKeyBytes[constants[53]] = (byte) constants[82];
					errorKeyBytes[constants[54]] = (byte) constants[1];
					errorKeyBytes[constants[55]] = (byte) constants[11];
					errorKeyBytes[constants[57]] = (byte) constants[1];
					errorKeyBytes[constants[58]] = (byte) constants[101];
					errorKeyBytes[constants[60]] = (byte) constants[1];
					errorKeyBytes[constants[61]] = (byte) constants[89];
					errorKeyBytes[constants[63]] = (byte) constants[1];
					errorKeyBytes[constants[64]] = (byte) constants[113];
					errorKeyBytes[constants[66]] = (byte) constants[1];
					errorKeyBytes[constants[67]] = (byte) constants[103];
					errorKeyBytes[constants[68]] = (byte) constants[1];
					errorKeyBytes[constants[69]] = (byte) constants[88];
					errorKeyBytes[constants[71]] = (byte) constants[1];
					errorKeyBytes[constants[72]] = (byte) constants[67];
					errorKeyBytes[constants[23]] = (byte) constants[1];
					errorKeyBytes[constants[82]] = (byte) constants[87];
					errorKeyBytes[constants[6]] = (byte) constants[1];
					errorKeyBytes[constants[17]] = (byte) constants[88];
					errorKeyBytes[constants[51]] = (byte) constants[1];
					errorKeyBytes[constants[90]] = (byte) constants[76];
					errorKeyBytes[constants[20]] = (byte) constants[1];
					errorKeyBytes[constants[3]] = (byte) constants[113];
					errorKeyBytes[constants[65]] = (byte) constants[1];
					errorKeyBytes[constants[84]] = (byte) constants[84];
					errorKeyBytes[constants[105]] = (byte) constants[1];
					errorKeyBytes[constants[106]] = (byte) constants[45];
					errorKeyBytes[constants[107]] = (byte) constants[1];
					errorKeyBytes[constants[70]] = (byte) constants[113];
					errorKeyBytes[constants[108]] = (byte) constants[1];
					errorKeyBytes[constants[109]] = (byte) constants[81];
					errorKeyBytes[constants[110]] = (byte) constants[1];
					errorKeyBytes[constants[96]] = (byte) constants[51];
					errorKeyBytes[constants[103]] = (byte) constants[1];
					errorKeyBytes[constants[94]] = (byte) constants[28];
					errorKeyBytes[constants[111]] = (byte) constants[1];
					errorKeyBytes[constants[112]] = (byte) constants[72];
					errorKeyBytes[constants[113]] = (byte) constants[1];
					errorKeyBytes[constants[35]] = (byte) constants[30];
					errorKeyBytes[constants[75]] = (byte) constants[1];
					errorKeyBytes[constants[25]] = (byte) constants[101];
					errorKeyBytes[constants[114]] = (byte) constants[1];
					errorKeyBytes[constants[26]] = (byte) constants[51];
					errorKeyBytes[constants[115]] = (byte) constants[1];
					errorKeyBytes[constants[77]] = (byte) constants[17];
					errorKeyBytes[constants[88]] = (byte) constants[1];
					errorKeyBytes[constants[81]] = (byte) constants[78];
					errorKeyBytes[constants[28]] = (byte) constants[1];
					errorKeyBytes[constants[80]] = (byte) constants[28];
					errorKeyBytes[constants[116]] = (byte) constants[1];
					errorKeyBytes[constants[24]] = (byte) constants[99];
					errorKeyBytes[constants[32]] = (byte) constants[1];
					errorKeyBytes[constants[89]] = (byte) constants[6];
					errorKeyBytes[constants[86]] = (byte) constants[1];
					errorKeyBytes[constants[101]] = (byte) constants[32];
					errorKeyBytes[constants[98]] = (byte) constants[1];
					errorKeyBytes[constants[100]] = (byte) constants[114];
					errorKeyBytes[constants[79]] = (byte) constants[1];
					errorKeyBytes[constants[118]] = (byte) constants[48];
					errorKeyBytes[constants[119]] = (byte) constants[1];
					errorKeyBytes[constants[120]] = (byte) constants[62];
					errorKeyBytes[constants[121]] = (byte) constants[1];
					errorKeyBytes[constants[122]] = (byte) constants[80];
					errorKeyBytes[constants[123]] = (byte) constants[1];
					errorKeyBytes[constants[83]] = (byte) constants[74];
					errorKeyBytes[constants[74]] = (byte) constants[1];
					errorKeyBytes[constants[91]] = (byte) constants[116];
					errorKeyBytes[constants[14]] = (byte) constants[1];
					errorKeyBytes[constants[93]] = (byte) constants[93];
					errorKeyBytes[constants[11]] = (byte) constants[1];
					errorKeyBytes[constants[62]] = (byte) constants[88];
					errorKeyBytes[constants[85]] = (byte) constants[1];
					errorKeyBytes[constants[99]] = (byte) constants[14];
					errorKeyBytes[constants[30]] = (byte) constants[1];
					errorKeyBytes[constants[59]] = (byte) constants[62];
					errorKeyBytes[constants[42]] = (byte) constants[1];
					errorKeyBytes[constants[48]] = (byte) constants[70];
					errorKeyBytes[constants[29]] = (byte) constants[1];
					errorKeyBytes[constants[56]] = (byte) constants[70];
					// If building or showing this message throws, the outermost catch swallows
					// that exception and the loop continues.
					GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(errorBytes), StringDecoder.bytesToChars(errorKeyBytes)));
				}
			} catch (Exception e) {
				// Any exception outside the socket exchange, including an interrupted sleep, is
				// dropped without a message; continue goes straight back to the test of loaded.
				continue;
			}
		}
	}

	/**
	 * Must run before pollServer. initConstants fills the table that every host, port, key and
	 * message is built from, and serverList must exist before a successful pass appends to it.
	 */
	public static void initStatics () {
		// Order matters: the table is filled first.
		initConstants();

		// Creates a new empty list each time this runs, so calling it again drops any server names
		// gathered earlier.
		serverList = new SyncClient8();
	}

	/**
	 * Resets every static field of this class to its starting value and releases the table and the
	 * list. initStatics must run again before pollServer can complete a pass; because loaded is
	 * false, a running loop stops at its next check.
	 */
	public static void clears() {
		loaded = false;
		authenticated = false;
		serverList = null;
		ready = false;
		// Once the table is dropped, any read of constants throws NullPointerException until
		// initConstants runs again.
		constants = null;
	}

	/**
	 * Fixed table of 124 ints filled by initConstants. pollServer uses its entries as array
	 * lengths, array positions, byte values and the port, so changing any entry changes every
	 * string built from it.
	 */
	private static int[] constants;

	private static void initConstants () {
		// Each entry is computed once from int expressions made of string lengths, XOR, shifts and
		// addition. Java precedence decides the result: + and - bind first, then << and >>, then
		// &, then ^. For example 2 + 3 << 1 ^ 4 is ((2 + 3) << 1) ^ 4, which is 10 ^ 4 = 14.
		constants = new int[124];
		// The shift counts are themselves shifts, and the parentheses group them right to left, so
		// the innermost expression is evaluated first.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The & between the two parenthesised halves is applied last. The unary minus on the
		// length inside the second half applies before the ^ next to it.
		constants[1] = ((0x32 ^ 0x37) << " ".length() ^ (0x1b ^ 0x3c)) << " ".length()
				& ((164 + 61 - 103 + 53 ^ (0x6e ^ 0x2f) << " ".length()) << " ".length() ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = (0xf ^ 0x28) << " ".length() ^ (0x70 ^ 9);
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = ((0x5b ^ 0x74) << " ".length() ^ (0x6e ^ 0x29)) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0xae ^ 0xab;
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x33 ^ 0x34;
		constants[11] = ((0x24 ^ 7) << (" ".length() << " ".length()) ^ 173 + 32 - 125 + 111) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = 0x17 ^ 0x1e;
		constants[14] = ("   ".length() ^ (0x86 ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
		constants[15] = (0xc0 ^ 0xc5) << " ".length();
		constants[16] = (0x79 ^ 0x54) << " ".length() ^ (0x4f ^ 0x1e);
		constants[17] = 0xb3 ^ 0x80;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = (0x29 ^ 0x34) << " ".length() ^ (0x22 ^ 0x15);
		constants[20] = (0x35 ^ 0x2e) << " ".length();
		constants[21] = ((0x66 ^ 0x63) << (0x6b ^ 0x6e) ^ 67 + 24 - 70 + 146) << " ".length();
		// In 5 + 48 - -59 + 21, subtracting a negated literal adds it. The whole sum is formed
		// before the ^ with the shifted term, because + binds more tightly than ^.
		constants[22] = (0x26 ^ 0x63) << " ".length() ^ 5 + 48 - -59 + 21;
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 0x5f ^ 0xc;
		constants[25] = (0xf ^ 0x3c) << (" ".length() << " ".length()) ^ 87 + 78 - 156 + 124;
		constants[26] = 0x48 ^ 3;
		constants[27] = 0x48 ^ 0x3f;
		constants[28] = ((0x6f ^ 0x3a) << " ".length() ^ 81 + 54 - -23 + 17)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x4b ^ 0x7c) << " ".length();
		constants[30] = (0x6e ^ 0x5b) << " ".length();
		constants[31] = 0xb7 ^ 0xa6;
		constants[32] = (7 ^ 0x4a ^ (8 ^ 3) << "   ".length()) << (" ".length() << " ".length());
		constants[33] = (0x31 ^ 0x38) << " ".length();
		constants[34] = 101 + 101 - 50 + 33 ^ (6 ^ 0x53) << " ".length();
		constants[35] = 0x70 ^ 0x37;
		constants[36] = ((0x61 ^ 0x3a) << " ".length() ^ 73 + 163 - 166 + 109) << (" ".length() << " ".length());
		constants[37] = (0x8a ^ 0x8d) << "   ".length() ^ (0x11 ^ 0x3c);
		constants[38] = ((0xf8 ^ 0xc7) << " ".length() ^ (0xf0 ^ 0x85)) << " ".length();
		constants[39] = 0x40 ^ 0x57;
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 7 ^ 0x1e;
		constants[42] = (0x69 ^ 0x72) << (" ".length() << " ".length());
		constants[43] = (0x24 ^ 0x29) << " ".length();
		constants[44] = 0x2b ^ 0x30;
		constants[45] = (0x8a ^ 0x97) << (" ".length() << " ".length());
		constants[46] = ((0xfa ^ 0xbf) << " ".length() ^ 87 + 44 - -6 + 4) << (" ".length() << " ".length());
		constants[47] = (0x13 ^ 0x1c) << " ".length() ^ "   ".length();
		constants[48] = 0x5e ^ 0x33;
		constants[49] = ((0x11 ^ 0x40) << " ".length() ^ 164 + 88 - 212 + 133) << " ".length();
		constants[50] = 0xa1 ^ 0xbe;
		constants[51] = ((0x5d ^ 0x60) << " ".length() ^ (0x2a ^ 0x5d)) << (" ".length() << " ".length());
		// The shift count is itself an XOR of a shifted value and a sum. Java uses only the low
		// five bits of an int shift count, so a count of 32 or more wraps around.
		constants[52] = " ".length() << ((0xb2 ^ 0x9b) << (" ".length() << " ".length()) ^ 131 + 133 - 152 + 49);
		constants[53] = 0x8a ^ 0xab;
		constants[54] = (0xb9 ^ 0xa8) << " ".length();
		constants[55] = 0x8d ^ 0xae;
		constants[56] = (0x37 ^ 0x2a) << "   ".length() ^ 106 + 56 - 161 + 134;
		constants[57] = (0x3a ^ 0x33) << (" ".length() << " ".length());
		constants[58] = 0x39 ^ 0x1c;
		constants[59] = 0x94 ^ 0x8f ^ (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
		constants[60] = ((0xa5 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ (0xfe ^ 0xbd))
				<< " ".length();
		constants[61] = 0x41 ^ 0x66;
		constants[62] = 0x42 ^ 0x25;
		constants[63] = ((0x48 ^ 0x77) << " ".length() ^ (0x7e ^ 5)) << "   ".length();
		constants[64] = (0xb5 ^ 0xa8) << " ".length() ^ (0x16 ^ 5);
		constants[65] = (0xb5 ^ 0xb2) << "   ".length();
		constants[66] = ((0xd4 ^ 0x9b) << " ".length() ^ 9 + 58 - 27 + 99) << " ".length();
		constants[67] = 8 ^ 0x23;
		constants[68] = (0x67 ^ 0x28 ^ (0x89 ^ 0x98) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[69] = (0x15 ^ 0x1e) << (" ".length() << " ".length()) ^ " ".length();
		constants[70] = 0x78 ^ 0x45;
		constants[71] = ((0x5e ^ 0x57) << (" ".length() << (" ".length() << " ".length())) ^ 34 + 90 - 87 + 98)
				<< " ".length();
		constants[72] = 0xa7 ^ 0x88;
		// Port entry. The shift binds more loosely than + and -, so the trailing << applies to the
		// whole sum, including the term subtracted with a unary minus. Changing any term changes
		// the port pollServer connects to.
		constants[73] = 274 + 183 - 348 + 278 + ((0xf8 ^ 0x95) << "   ".length()) - -(272 + 97 - 275 + 471)
				+ (236 + 556 - -593 + 124) << " ".length();
		constants[74] = (230 + 124 - 168 + 59 ^ (0x27 ^ 0x16) << (" ".length() << " ".length())) << " ".length();
		constants[75] = ((0x92 ^ 0x99) << "   ".length() ^ (0xe3 ^ 0xb2)) << "   ".length();
		constants[76] = 95 + 54 - 31 + 109 ^ (0x87 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
		constants[77] = 0x33 ^ 0x7e;
		constants[78] = (0x71 ^ 0x62) << " ".length() ^ (6 ^ 0x55);
		constants[79] = (0x35 ^ 0x18) << " ".length();
		constants[80] = 0x20 ^ 0x71;
		constants[81] = (0x6f ^ 4) << " ".length() ^ 124 + 16 - -4 + 9;
		constants[82] = (0x50 ^ 0x75) << " ".length() ^ (0xf0 ^ 0x8b);
		constants[83] = 0x26 ^ 0x47;
		constants[84] = 0x29 ^ 0x10;
		constants[85] = ((0xda ^ 0xbd) << " ".length() ^ 123 + 125 - 119 + 66) << "   ".length();
		constants[86] = (0x43 ^ 0x68) << " ".length();
		constants[87] = 0x54 ^ 0x2d;
		constants[88] = ((0x31 ^ 0x6a) << " ".length() ^ 47 + 101 - 37 + 34) << " ".length();
		constants[89] = 0x67 ^ 0x32;
		constants[90] = (0xad ^ 0xa4) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 2 - -113 + 10;
		constants[91] = 0x55 ^ 0x36;
		constants[92] = ((0x82 ^ 0x93) << (" ".length() << " ".length()) ^ (0xe5 ^ 0x98)) << " ".length();
		constants[93] = (0xae ^ 0xb7) << "   ".length() ^ 145 + 72 - 165 + 121;
		constants[94] = (0xb5 ^ 0xb2) << " ".length() ^ (0xd0 ^ 0x9d);
		constants[95] = 0x11 ^ 0x60;
		constants[96] = (0x5c ^ 0x57) << (" ".length() << " ".length()) ^ (0x73 ^ 0x1e);
		constants[97] = (82 + 48 - 126 + 123 ^ (0x9a ^ 0x9d) << (" ".length() << (" ".length() << " ".length())))
				<< "   ".length();
		constants[98] = (133 + 142 - 120 + 6 ^ (0x73 ^ 0x26) << " ".length()) << "   ".length();
		constants[99] = 16 + 193 - 127 + 151 ^ " ".length() << (0x41 ^ 0x46);
		constants[100] = 0x9f ^ 0xb0 ^ (0xf8 ^ 0xc3) << " ".length();
		// XOR with 0 leaves the left operand unchanged.
		constants[101] = 0x57 ^ 0;
		constants[102] = ((0x8b ^ 0xa4) << " ".length() ^ (0xd8 ^ 0xbb)) << " ".length();
		constants[103] = (0x25 ^ 4) << " ".length();
		constants[104] = ((0x77 ^ 0x6c) << (" ".length() << " ".length()) ^ (0xf9 ^ 0xae)) << " ".length();
		constants[105] = (0x53 ^ 0x4e) << " ".length();
		constants[106] = 0xb6 ^ 0x8d;
		constants[107] = (0xe ^ 1) << (" ".length() << " ".length());
		constants[108] = (0x93 ^ 0x8c) << " ".length();
		constants[109] = (0x9c ^ 0x97) << " ".length() ^ (0x41 ^ 0x68);
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0x5d ^ 0x7e ^ (0x2c ^ 0x35) << " ".length()) << (" ".length() << " ".length());
		constants[112] = (0x23 ^ 0x2a) << " ".length() ^ (0xcf ^ 0x98);
		constants[113] = ((0x1e ^ 0xd) << "   ".length() ^ 22 + 44 - 3 + 124) << " ".length();
		constants[114] = (0xbf ^ 0x9a) << " ".length();
		constants[115] = ((0x92 ^ 0x85) << "   ".length() ^ 158 + 163 - 224 + 74) << (" ".length() << " ".length());
		constants[116] = (0xeb ^ 0xc2) << " ".length();
		constants[117] = (0x89 ^ 0x8c ^ " ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[118] = 90 + 168 - 214 + 157 ^ (0x52 ^ 0x1b) << " ".length();
		constants[119] = (0x7e ^ 0x69) << (" ".length() << " ".length());
		constants[120] = (0xad ^ 0x98) << " ".length() ^ (0x59 ^ 0x6e);
		constants[121] = (0x5b ^ 0x74) << " ".length();
		constants[122] = 0xe8 ^ 0xb7;
		constants[123] = "   ".length() << (0x96 ^ 0x93);
	}

}
