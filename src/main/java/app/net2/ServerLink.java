/*
 * Runs a client's startup handshake with a remote server and shares its result through static
 * state. onTick counts calls and, once past a threshold, resets the Session and opens one of two
 * screens. runConnection loops until it succeeds. Each pass connects to a host and port taken from
 * the constants table, sends Protocol.title, and checks the server's first reply against an
 * expected string. On acceptance it reads an alert into Results.messages3, a message list into
 * messages and a level table into ItemTable. initConstants must have filled constants, through the
 * static block or cinitclone, before either method runs, and clears() empties that state again.
 */
package app.net2;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net9.NetworkGame;
import app.net9.StringList;
import app.net9.ConnectScreen2;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
/**
 * onTick is the only instance member and every field is static, so onTick, runConnection and
 * clears act on one shared set of values however many instances exist.
 */
public final class ServerLink extends NetworkGame
{
	/**
	 * Counts onTick calls; it is compared with constants[0], which initConstants sets to 5.
	 */
	public static int tickCount = 0;

	/**
	 * Exit flag for runConnection's loop. It is set true only after the server was accepted and
	 * its level table was parsed and saved. Every failed pass leaves it false, so the loop
	 * connects again.
	 */
	public static boolean connected = false;

	/**
	 * Result of the latest reply check, kept across passes. While it is false, each pass sends
	 * Protocol.title first; once true, later passes skip the send and go straight to reading the
	 * reply. Each pass recomputes it from the new reply, so a later mismatch turns it false again.
	 */
	public static boolean authenticated = false;
	/**
	 * Receives each trimmed entry of the server's message list. Entries are only appended here.
	 * cinitclone replaces the list with an empty one and clears() sets it to null, after which the
	 * appends in runConnection would throw.
	 */
	public static StringList messages;
	/**
	 * Set once Protocol.title has been written; from then on runConnection stops calling
	 * Session.showHelp at the start of each pass. Nothing in this class but clears() sets it back
	 * to false.
	 */
	public static boolean greeted = false;

	/**
	 * Filled only by initConstants. Every index, length, port and byte value below is read from
	 * here, so it must be built before onTick or runConnection runs, and again after clears().
	 */
	private static int[] constants;

	/**
	 * Runs once when the class is loaded, so the tables exist before the first onTick or
	 * runConnection call. It does not run again after clears(); cinitclone has to be called for
	 * that.
	 */
	static
	{
		// Registers this class with Static before its tables are built; the argument is passed
		// through exactly as written.
		Static.regClass(53);
		cinitclone();
	}

	/**
	 * Builds the constants table and a fresh, empty messages list. It is called from the static
	 * block and can be called again after clears() to restore both fields; calling it while
	 * messages holds entries discards them.
	 */
	public static void cinitclone()
	{
		// Filled first; nothing else in this method reads it, but every other method here that
		// uses the table depends on it being present.
		initConstants();
		messages = new StringList();
	}

	@Override
	public final void onTick()
	{
		// tickCount is tested before the increment at the end, so the first call compares 0. The
		// test is strict: a call made while tickCount equals constants[0] does nothing, and the
		// branch first runs on the following call. Nothing in this class but clears() sets
		// tickCount back to zero.
		if (isGreater(tickCount, constants[0]))
		{
			// A non-negative stored byte (id 119's first-run screen was confirmed before) opens the
			// bootstrap scene (id 26), which opens the title; a negative one opens the first-run
			// screen. The session is reset first in both cases.
			if (isNonNegative(ConnectScreen2.pickRandomSide()))
			{
				Session.reset();
				Session.selectMenu.show();
			}
			else
			{
				Session.reset();
				Session.inventory.show();
			}
		}
		// constants[1] is the length of a one-space literal, 1, so each call advances the counter
		// by one. It is an int: after Integer.MAX_VALUE steps it would wrap to a negative value
		// and the threshold test would be false again.
		tickCount += constants[1];
	}

	/**
	 * Blocks the calling thread until a server is accepted and its level table is loaded. Each
	 * pass sleeps, opens a socket and handshakes. It then either ends by setting connected, or
	 * shows a status line and starts over. No exception leaves this method, and nothing limits the
	 * number of passes.
	 */
	public static void runConnection()
	{
		// Booleans are mapped to 1 or 0 for the int helpers; the loop repeats while connected is
		// false. The flag is read only here, at the top, so the pass that sets it still runs to
		// the end of its socket block.
		while (isZero(connected ? 1 : 0))
		{
			// This outer try catches what the inner handlers let through: an InterruptedException
			// from the sleep, a failure while building the host, and any exception thrown while
			// building or showing the connect error message. Such a pass is dropped silently and
			// the loop starts the next one.
			try
			{
				// The help screen is shown on every pass until a title has been sent once; after
				// that, retries show only status lines.
				if (isZero(greeted ? 1 : 0)) Session.showHelp();
				// The pause comes before every attempt, including the first, so the earliest
				// connection is made 3120 ms after the call. An interrupt skips the rest of the
				// pass through the outer catch but does not stop the loop.
				Thread.sleep(3120L);

				// The host is not written as text. This array, of length constants[2], is filled
				// slot by slot with values from constants, packed into a String, and decrypted
				// below with a key assembled the same way. Any slot index outside the array length
				// throws and ends the pass through the outer catch.
				byte[] hostData = new byte[constants[2]];
				hostData[constants[3]] = (byte) constants[3];
				hostData[constants[1]] = (byte) constants[4];
				hostData[constants[5]] = (byte) constants[3];
				hostData[constants[6]] = (byte) constants[7];
				hostData[constants[8]] = (byte) constants[3];
				hostData[constants[0]] = (byte) constants[4];
				hostData[constants[9]] = (byte) constants[3];
				hostData[constants[10]] = (byte) constants[11];
				hostData[constants[12]] = (byte) constants[3];
				hostData[constants[13]] = (byte) constants[14];
				hostData[constants[15]] = (byte) constants[3];
				hostData[constants[16]] = (byte) constants[17];
				hostData[constants[18]] = (byte) constants[3];
				hostData[constants[19]] = (byte) constants[20];
				hostData[constants[21]] = (byte) constants[3];
				hostData[constants[22]] = (byte) constants[7];
				// packBytes turns the filled array into the String that decryptBlowfish takes as
				// its data argument.
				String hostText = StringDecoder.packBytes(hostData);
				// Key array for the host. It has its own length, constants[23], and is packed the
				// same way before it is passed as the second argument to the decrypt call.
				byte[] hostMask = new byte[constants[23]];
				hostMask[constants[3]] = (byte) constants[3];
				hostMask[constants[1]] = (byte) constants[24];
				hostMask[constants[5]] = (byte) constants[3];
				hostMask[constants[6]] = (byte) constants[25];
				hostMask[constants[8]] = (byte) constants[3];
				hostMask[constants[0]] = (byte) constants[26];
				hostMask[constants[9]] = (byte) constants[3];
				hostMask[constants[10]] = (byte) constants[27];
				hostMask[constants[12]] = (byte) constants[3];
				hostMask[constants[13]] = (byte) constants[28];
				hostMask[constants[15]] = (byte) constants[3];
				hostMask[constants[16]] = (byte) constants[24];
				hostMask[constants[18]] = (byte) constants[3];
				hostMask[constants[19]] = (byte) constants[29];
				hostMask[constants[21]] = (byte) constants[3];
				hostMask[constants[22]] = (byte) constants[30];
				hostMask[constants[2]] = (byte) constants[3];
				hostMask[constants[31]] = (byte) constants[32];
				hostMask[constants[33]] = (byte) constants[3];
				hostMask[constants[34]] = (byte) constants[35];
				hostMask[constants[36]] = (byte) constants[3];
				hostMask[constants[37]] = (byte) constants[27];
				hostMask[constants[38]] = (byte) constants[3];
				hostMask[constants[39]] = (byte) constants[4];
				hostMask[constants[40]] = (byte) constants[3];
				hostMask[constants[41]] = (byte) constants[42];
				hostMask[constants[43]] = (byte) constants[3];
				hostMask[constants[44]] = (byte) constants[45];
				hostMask[constants[46]] = (byte) constants[3];
				hostMask[constants[47]] = (byte) constants[48];
				hostMask[constants[49]] = (byte) constants[3];
				hostMask[constants[50]] = (byte) constants[51];
				hostMask[constants[52]] = (byte) constants[3];
				hostMask[constants[53]] = (byte) constants[27];
				hostMask[constants[54]] = (byte) constants[3];
				hostMask[constants[55]] = (byte) constants[56];
				hostMask[constants[57]] = (byte) constants[3];
				hostMask[constants[58]] = (byte) constants[59];
				hostMask[constants[60]] = (byte) constants[3];
				hostMask[constants[61]] = (byte) constants[62];
				hostMask[constants[63]] = (byte) constants[3];
				hostMask[constants[64]] = (byte) constants[65];
				hostMask[constants[66]] = (byte) constants[3];
				hostMask[constants[67]] = (byte) constants[27];
				hostMask[constants[68]] = (byte) constants[3];
				hostMask[constants[69]] = (byte) constants[70];
				hostMask[constants[71]] = (byte) constants[3];
				hostMask[constants[72]] = (byte) constants[70];
				// The decrypted text is the host handed to SocketFactory.connect. It is rebuilt on
				// every pass, so changing any slot of either array changes the host for all
				// attempts.
				String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.packBytes(hostMask));

				// The port also comes from the table rather than from a literal; see slot 73 in
				// initConstants.
				final int port = constants[73];
				// try-with-resources closes the socket when the pass leaves this block, after
				// success or failure, so each retry opens a new connection. An exception from
				// connect itself is handled by this try's own catch and shown as the connect error
				// status.
				try (final Socket client = SocketFactory.connect(host, port))
				{
					OutputStream outputStream = client.getOutputStream();
					// Auto-flush is on because constants[1] is nonzero, so println sends the title
					// at once. Without the flush, the title could stay in the writer's buffer
					// while the readLine below blocks, waiting for an answer the server has no
					// reason to send.
					PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
							StandardCharsets.UTF_8), constants[1] != 0);

					InputStream inputStream = client.getInputStream();
					// Both directions use UTF-8, and the exchange is line based. Each value from
					// the server is one readLine call, so the server must send them in exactly the
					// order they are read below.
					BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					String text;
					// The title is sent only while authenticated is false. A pass that follows an
					// accepted handshake, such as a retry after a level-load failure, goes
					// straight to reading.
					if (isZero(authenticated ? 1 : 0))
					{
						printWriter.println(Protocol.title);
						// greeted becomes true as soon as the title is written, before the reply
						// is checked, so even a rejected handshake stops the help screen on later
						// passes.
						greeted = constants[1] != 0;
					}

					//receive server authentication
					text = bufferedReader.readLine().trim();
					// The reply above was trimmed. If the server closed the stream, readLine
					// returned null and trim threw into the catch below, which shows the connect
					// error. The expected reply is built like the host: data of length
					// constants[2], key of length constants[40].
					byte[] replyData = new byte[constants[2]];
					replyData[constants[3]] = (byte) constants[3];
					replyData[constants[1]] = (byte) constants[20];
					replyData[constants[5]] = (byte) constants[3];
					replyData[constants[6]] = (byte) constants[74];
					replyData[constants[8]] = (byte) constants[3];
					replyData[constants[0]] = (byte) constants[65];
					replyData[constants[9]] = (byte) constants[3];
					replyData[constants[10]] = (byte) constants[20];
					replyData[constants[12]] = (byte) constants[3];
					replyData[constants[13]] = (byte) constants[74];
					replyData[constants[15]] = (byte) constants[3];
					replyData[constants[16]] = (byte) constants[7];
					replyData[constants[18]] = (byte) constants[3];
					replyData[constants[19]] = (byte) constants[4];
					replyData[constants[21]] = (byte) constants[3];
					replyData[constants[22]] = (byte) constants[17];
					String replyText = StringDecoder.packBytes(replyData);
					byte[] replyMask = new byte[constants[40]];
					replyMask[constants[3]] = (byte) constants[3];
					replyMask[constants[1]] = (byte) constants[42];
					replyMask[constants[5]] = (byte) constants[3];
					replyMask[constants[6]] = (byte) constants[75];
					replyMask[constants[8]] = (byte) constants[3];
					replyMask[constants[0]] = (byte) constants[76];
					replyMask[constants[9]] = (byte) constants[3];
					replyMask[constants[10]] = (byte) constants[77];
					replyMask[constants[12]] = (byte) constants[3];
					replyMask[constants[13]] = (byte) constants[76];
					replyMask[constants[15]] = (byte) constants[3];
					replyMask[constants[16]] = (byte) constants[78];
					replyMask[constants[18]] = (byte) constants[3];
					replyMask[constants[19]] = (byte) constants[79];
					replyMask[constants[21]] = (byte) constants[3];
					replyMask[constants[22]] = (byte) constants[80];
					replyMask[constants[2]] = (byte) constants[3];
					replyMask[constants[31]] = (byte) constants[81];
					replyMask[constants[33]] = (byte) constants[3];
					replyMask[constants[34]] = (byte) constants[27];
					replyMask[constants[36]] = (byte) constants[3];
					replyMask[constants[37]] = (byte) constants[62];
					replyMask[constants[38]] = (byte) constants[3];
					replyMask[constants[39]] = (byte) constants[70];
					// Exact, case-sensitive equality with the decrypted expected reply; trim
					// removed surrounding whitespace, but the rest of the server text must match
					// character for character. The flag is rewritten on every pass.
					authenticated = text
							.equals(StringDecoder.decryptBlowfish(replyText, StringDecoder.packBytes(replyMask)));

					// On acceptance the server must follow with these lines, in order: a title, a
					// count, that many body lines, a button text, a levels line and a messages
					// line. A non-numeric count makes parseInt throw, which ends the pass in the
					// connect error handler.
					if (isNonZero(authenticated ? 1 : 0))
					{
						// receive server title
						String title = bufferedReader.readLine();
						// receive server message count
						int count = Integer.parseInt(bufferedReader.readLine());
						// Collects the alert body: each of the count lines, each followed by a
						// separator decoded from the tables below. A count of zero or less reads
						// no lines and leaves the body empty.
						StringBuffer stringBuffer = new StringBuffer();
						// receive server message
						for (int i = constants[3]; !isAtLeast(i, count); i++)
						{
							// append returns the same buffer, so line and stringBuffer are one
							// object, and the separator follows every line, the last included.
							// With count 2 and lines a and b, the body is a, separator, b,
							// separator. A null from readLine is appended as the text null.
							StringBuffer line = stringBuffer.append(bufferedReader.readLine());
							// The separator is rebuilt on each iteration from the same constants,
							// so every line gets the same value.
							byte[] lineSepData = new byte[constants[2]];
							lineSepData[constants[3]] = (byte) constants[3];
							lineSepData[constants[1]] = (byte) constants[23];
							lineSepData[constants[5]] = (byte) constants[3];
							lineSepData[constants[6]] = (byte) constants[82];
							lineSepData[constants[8]] = (byte) constants[3];
							lineSepData[constants[0]] = (byte) constants[74];
							lineSepData[constants[9]] = (byte) constants[3];
							lineSepData[constants[10]] = (byte) constants[83];
							lineSepData[constants[12]] = (byte) constants[3];
							lineSepData[constants[13]] = (byte) constants[51];
							lineSepData[constants[15]] = (byte) constants[3];
							lineSepData[constants[16]] = (byte) constants[4];
							lineSepData[constants[18]] = (byte) constants[3];
							lineSepData[constants[19]] = (byte) constants[82];
							lineSepData[constants[21]] = (byte) constants[3];
							lineSepData[constants[22]] = (byte) constants[84];
							String lineSepText = StringDecoder.packBytes(lineSepData);
							byte[] lineSepMask = new byte[constants[40]];
							lineSepMask[constants[3]] = (byte) constants[3];
							lineSepMask[constants[1]] = (byte) constants[85];
							lineSepMask[constants[5]] = (byte) constants[3];
							lineSepMask[constants[6]] = (byte) constants[86];
							lineSepMask[constants[8]] = (byte) constants[3];
							lineSepMask[constants[0]] = (byte) constants[14];
							lineSepMask[constants[9]] = (byte) constants[3];
							lineSepMask[constants[10]] = (byte) constants[87];
							lineSepMask[constants[12]] = (byte) constants[3];
							lineSepMask[constants[13]] = (byte) constants[4];
							lineSepMask[constants[15]] = (byte) constants[3];
							lineSepMask[constants[16]] = (byte) constants[56];
							lineSepMask[constants[18]] = (byte) constants[3];
							lineSepMask[constants[19]] = (byte) constants[48];
							lineSepMask[constants[21]] = (byte) constants[3];
							lineSepMask[constants[22]] = (byte) constants[28];
							lineSepMask[constants[2]] = (byte) constants[3];
							lineSepMask[constants[31]] = (byte) constants[88];
							lineSepMask[constants[33]] = (byte) constants[3];
							lineSepMask[constants[34]] = (byte) constants[7];
							lineSepMask[constants[36]] = (byte) constants[3];
							lineSepMask[constants[37]] = (byte) constants[89];
							lineSepMask[constants[38]] = (byte) constants[3];
							lineSepMask[constants[39]] = (byte) constants[70];
							line.append(StringDecoder.decryptBlowfish(lineSepText, StringDecoder.packBytes(lineSepMask)));
						}
						// receive server button text
						String buttonText = bufferedReader.readLine();
						// show alert
						Results.messages3.addElement(title);
						// The three alert parts are added as consecutive elements in the order
						// title, body, button, and the body keeps its trailing separator.
						Results.messages3.addElement(stringBuffer.toString());
						Results.messages3.addElement(buttonText);
						// receive server supported Levels
						String levelsLine = bufferedReader.readLine();
						// receive server messages popup
						String messagesLine = bufferedReader.readLine();

						// split server messages
						byte[] listSepData = new byte[constants[2]];
						// The list separator is built here. The level separator further down is
						// filled from identical data and key slots, so the messages line and the
						// levels line are split on the same decoded string.
						listSepData[constants[3]] = (byte) constants[3];
						listSepData[constants[1]] = (byte) constants[14];
						listSepData[constants[5]] = (byte) constants[3];
						listSepData[constants[6]] = (byte) constants[23];
						listSepData[constants[8]] = (byte) constants[3];
						listSepData[constants[0]] = (byte) constants[17];
						listSepData[constants[9]] = (byte) constants[3];
						listSepData[constants[10]] = (byte) constants[90];
						listSepData[constants[12]] = (byte) constants[3];
						listSepData[constants[13]] = (byte) constants[23];
						listSepData[constants[15]] = (byte) constants[3];
						listSepData[constants[16]] = (byte) constants[7];
						listSepData[constants[18]] = (byte) constants[3];
						listSepData[constants[19]] = (byte) constants[91];
						listSepData[constants[21]] = (byte) constants[3];
						listSepData[constants[22]] = (byte) constants[51];
						String listSepText = StringDecoder.packBytes(listSepData);
						byte[] listSepMask = new byte[constants[40]];
						listSepMask[constants[3]] = (byte) constants[3];
						listSepMask[constants[1]] = (byte) constants[17];
						listSepMask[constants[5]] = (byte) constants[3];
						listSepMask[constants[6]] = (byte) constants[42];
						listSepMask[constants[8]] = (byte) constants[3];
						listSepMask[constants[0]] = (byte) constants[92];
						listSepMask[constants[9]] = (byte) constants[3];
						listSepMask[constants[10]] = (byte) constants[28];
						listSepMask[constants[12]] = (byte) constants[3];
						listSepMask[constants[13]] = (byte) constants[32];
						listSepMask[constants[15]] = (byte) constants[3];
						listSepMask[constants[16]] = (byte) constants[17];
						listSepMask[constants[18]] = (byte) constants[3];
						listSepMask[constants[19]] = (byte) constants[24];
						listSepMask[constants[21]] = (byte) constants[3];
						listSepMask[constants[22]] = (byte) constants[30];
						listSepMask[constants[2]] = (byte) constants[3];
						listSepMask[constants[31]] = (byte) constants[90];
						listSepMask[constants[33]] = (byte) constants[3];
						listSepMask[constants[34]] = (byte) constants[85];
						listSepMask[constants[36]] = (byte) constants[3];
						listSepMask[constants[37]] = (byte) constants[62];
						listSepMask[constants[38]] = (byte) constants[3];
						listSepMask[constants[39]] = (byte) constants[70];
						String[] serverMessages = Network.split(messagesLine,
								StringDecoder.decryptBlowfish(listSepText, StringDecoder.packBytes(listSepMask)));

						// Each piece of the messages line is trimmed and appended after any
						// entries left by earlier passes or other code.
						for (int j = constants[3]; !isAtLeast(j, serverMessages.length); j++)
							messages.addElement(serverMessages[j].trim());

						// The active dialog is cleared before the level table is parsed, so it
						// stays cleared even if parsing fails and the load error is shown.
						Session.activeDialog = null;
						// Errors in this block, such as too few fields in an entry or a number out
						// of range, reach the nearby handler, which shows the load error instead
						// of the connect error. The loop then retries with authenticated still
						// true.
						try
						{
							// split supported Levels
							byte[] levelSepData = new byte[constants[2]];
							levelSepData[constants[3]] = (byte) constants[3];
							levelSepData[constants[1]] = (byte) constants[14];
							levelSepData[constants[5]] = (byte) constants[3];
							levelSepData[constants[6]] = (byte) constants[23];
							levelSepData[constants[8]] = (byte) constants[3];
							levelSepData[constants[0]] = (byte) constants[17];
							levelSepData[constants[9]] = (byte) constants[3];
							levelSepData[constants[10]] = (byte) constants[90];
							levelSepData[constants[12]] = (byte) constants[3];
							levelSepData[constants[13]] = (byte) constants[23];
							levelSepData[constants[15]] = (byte) constants[3];
							levelSepData[constants[16]] = (byte) constants[7];
							levelSepData[constants[18]] = (byte) constants[3];
							levelSepData[constants[19]] = (byte) constants[91];
							levelSepData[constants[21]] = (byte) constants[3];
							levelSepData[constants[22]] = (byte) constants[51];
							String levelSepText = StringDecoder.packBytes(levelSepData);
							byte[] levelSepMask = new byte[constants[40]];
							levelSepMask[constants[3]] = (byte) constants[3];
							levelSepMask[constants[1]] = (byte) constants[17];
							levelSepMask[constants[5]] = (byte) constants[3];
							levelSepMask[constants[6]] = (byte) constants[42];
							levelSepMask[constants[8]] = (byte) constants[3];
							levelSepMask[constants[0]] = (byte) constants[92];
							levelSepMask[constants[9]] = (byte) constants[3];
							levelSepMask[constants[10]] = (byte) constants[28];
							levelSepMask[constants[12]] = (byte) constants[3];
							levelSepMask[constants[13]] = (byte) constants[32];
							levelSepMask[constants[15]] = (byte) constants[3];
							levelSepMask[constants[16]] = (byte) constants[17];
							levelSepMask[constants[18]] = (byte) constants[3];
							levelSepMask[constants[19]] = (byte) constants[24];
							levelSepMask[constants[21]] = (byte) constants[3];
							levelSepMask[constants[22]] = (byte) constants[30];
							levelSepMask[constants[2]] = (byte) constants[3];
							levelSepMask[constants[31]] = (byte) constants[90];
							levelSepMask[constants[33]] = (byte) constants[3];
							levelSepMask[constants[34]] = (byte) constants[85];
							levelSepMask[constants[36]] = (byte) constants[3];
							levelSepMask[constants[37]] = (byte) constants[62];
							levelSepMask[constants[38]] = (byte) constants[3];
							levelSepMask[constants[39]] = (byte) constants[70];
							String[] supLevels = Network.split(levelsLine,
									StringDecoder.decryptBlowfish(levelSepText, StringDecoder.packBytes(levelSepMask)));

							// The five ItemTable arrays are replaced with new ones, sized to the
							// number of entries, before any entry is parsed. If an entry fails,
							// the tables keep the new, partly filled arrays and saveTable is not
							// called.
							ItemTable.names = new String[supLevels.length];
							ItemTable.values = new String[supLevels.length];
							ItemTable.weights = new short[supLevels.length];
							ItemTable.levels = new byte[supLevels.length];
							ItemTable.ids = new int[supLevels.length];

							for (int k = constants[3]; !isAtLeast(k, supLevels.length); k++)
							{
								// Surrounding whitespace is trimmed before the entry is split into
								// fields.
								final String entry = supLevels[k].trim();
								// Field separator, built the same way as the others but from its
								// own data and key slots.
								byte[] fieldSepData = new byte[constants[2]];
								fieldSepData[constants[3]] = (byte) constants[3];
								fieldSepData[constants[1]] = (byte) constants[93];
								fieldSepData[constants[5]] = (byte) constants[3];
								fieldSepData[constants[6]] = (byte) constants[4];
								fieldSepData[constants[8]] = (byte) constants[3];
								fieldSepData[constants[0]] = (byte) constants[83];
								fieldSepData[constants[9]] = (byte) constants[3];
								fieldSepData[constants[10]] = (byte) constants[91];
								fieldSepData[constants[12]] = (byte) constants[3];
								fieldSepData[constants[13]] = (byte) constants[23];
								fieldSepData[constants[15]] = (byte) constants[3];
								fieldSepData[constants[16]] = (byte) constants[4];
								fieldSepData[constants[18]] = (byte) constants[3];
								fieldSepData[constants[19]] = (byte) constants[65];
								fieldSepData[constants[21]] = (byte) constants[3];
								fieldSepData[constants[22]] = (byte) constants[20];
								String fieldSepText = StringDecoder.packBytes(fieldSepData);
								byte[] fieldSepMask = new byte[constants[40]];
								fieldSepMask[constants[3]] = (byte) constants[3];
								fieldSepMask[constants[1]] = (byte) constants[51];
								fieldSepMask[constants[5]] = (byte) constants[3];
								fieldSepMask[constants[6]] = (byte) constants[94];
								fieldSepMask[constants[8]] = (byte) constants[3];
								fieldSepMask[constants[0]] = (byte) constants[75];
								fieldSepMask[constants[9]] = (byte) constants[3];
								fieldSepMask[constants[10]] = (byte) constants[20];
								fieldSepMask[constants[12]] = (byte) constants[3];
								fieldSepMask[constants[13]] = (byte) constants[23];
								fieldSepMask[constants[15]] = (byte) constants[3];
								fieldSepMask[constants[16]] = (byte) constants[17];
								fieldSepMask[constants[18]] = (byte) constants[3];
								fieldSepMask[constants[19]] = (byte) constants[95];
								fieldSepMask[constants[21]] = (byte) constants[3];
								fieldSepMask[constants[22]] = (byte) constants[96];
								fieldSepMask[constants[2]] = (byte) constants[3];
								fieldSepMask[constants[31]] = (byte) constants[97];
								fieldSepMask[constants[33]] = (byte) constants[3];
								fieldSepMask[constants[34]] = (byte) constants[81];
								fieldSepMask[constants[36]] = (byte) constants[3];
								fieldSepMask[constants[37]] = (byte) constants[23];
								fieldSepMask[constants[38]] = (byte) constants[3];
								fieldSepMask[constants[39]] = (byte) constants[70];
								final String[] fields = Network.split(entry,
										StringDecoder.decryptBlowfish(fieldSepText, StringDecoder.packBytes(fieldSepMask)));

								// Field positions come from the table: name at
								// fields[constants[3]], value at fields[constants[1]] (1), weight
								// at fields[constants[5]] (2) and level at fields[constants[6]]
								// (3). An entry with too few fields throws
								// ArrayIndexOutOfBoundsException; extra fields are ignored.
								ItemTable.names[k] = fields[constants[3]];
								ItemTable.values[k] = fields[constants[1]];
								// parseShort accepts -32768 to 32767 and parseByte accepts -128 to
								// 127. Text such as 300 for the level, or a blank weight, throws
								// NumberFormatException and ends the load.
								ItemTable.weights[k] = Short.parseShort(fields[constants[5]]);
								ItemTable.levels[k] = Byte.parseByte(fields[constants[6]]);
								// The id is the entry's position in the levels line, not a value
								// sent by the server: the third entry gets id 2.
								ItemTable.ids[k] = k;
							}
							// Saved only after every entry has parsed; a failure above never
							// reaches this call.
							ItemTable.saveTable();

							// After the new table is saved, RecordSync data is cleared and the
							// session is reset before the HUD is shown; this sequence runs once
							// per successful load.
							RecordSync.clearAll();
							Session.reset();
							Session.hud.show();

							// Setting connected is the last step, so the loop ends only after the
							// table is saved and the HUD is shown. The socket closes as this pass
							// leaves the try-with-resources block.
							connected = constants[1] != 0;
						}
						catch (Exception ex)
						{
							// The load-error status text is decrypted like the host, with a key of
							// length constants[98]. It is passed to showStatus, and the loop then
							// retries. An exception raised here escapes to the connect error
							// handler below.
							byte[] loadErrorData = new byte[constants[2]];
							loadErrorData[constants[3]] = (byte) constants[3];
							loadErrorData[constants[1]] = (byte) constants[90];
							loadErrorData[constants[5]] = (byte) constants[3];
							loadErrorData[constants[6]] = (byte) constants[84];
							loadErrorData[constants[8]] = (byte) constants[3];
							loadErrorData[constants[0]] = (byte) constants[65];
							loadErrorData[constants[9]] = (byte) constants[3];
							loadErrorData[constants[10]] = (byte) constants[84];
							loadErrorData[constants[12]] = (byte) constants[3];
							loadErrorData[constants[13]] = (byte) constants[90];
							loadErrorData[constants[15]] = (byte) constants[3];
							loadErrorData[constants[16]] = (byte) constants[65];
							loadErrorData[constants[18]] = (byte) constants[3];
							loadErrorData[constants[19]] = (byte) constants[91];
							loadErrorData[constants[21]] = (byte) constants[3];
							loadErrorData[constants[22]] = (byte) constants[14];
							String loadErrorText = StringDecoder.packBytes(loadErrorData);
							byte[] loadErrorMask = new byte[constants[98]];
							loadErrorMask[constants[3]] = (byte) constants[3];
							loadErrorMask[constants[1]] = (byte) constants[99];
							loadErrorMask[constants[5]] = (byte) constants[3];
							loadErrorMask[constants[6]] = (byte) constants[35];
							loadErrorMask[constants[8]] = (byte) constants[3];
							loadErrorMask[constants[0]] = (byte) constants[91];
							loadErrorMask[constants[9]] = (byte) constants[3];
							loadErrorMask[constants[10]] = (byte) constants[82];
							loadErrorMask[constants[12]] = (byte) constants[3];
							loadErrorMask[constants[13]] = (byte) constants[100];
							loadErrorMask[constants[15]] = (byte) constants[3];
							loadErrorMask[constants[16]] = (byte) constants[67];
							loadErrorMask[constants[18]] = (byte) constants[3];
							loadErrorMask[constants[19]] = (byte) constants[45];
							loadErrorMask[constants[21]] = (byte) constants[3];
							loadErrorMask[constants[22]] = (byte) constants[101];
							loadErrorMask[constants[2]] = (byte) constants[3];
							loadErrorMask[constants[31]] = (byte) constants[48];
							loadErrorMask[constants[33]] = (byte) constants[3];
							loadErrorMask[constants[34]] = (byte) constants[102];
							loadErrorMask[constants[36]] = (byte) constants[3];
							loadErrorMask[constants[37]] = (byte) constants[91];
							loadErrorMask[constants[38]] = (byte) constants[3];
							loadErrorMask[constants[39]] = (byte) constants[77];
							loadErrorMask[constants[40]] = (byte) constants[3];
							loadErrorMask[constants[41]] = (byte) constants[103];
							loadErrorMask[constants[43]] = (byte) constants[3];
							loadErrorMask[constants[44]] = (byte) constants[7];
							loadErrorMask[constants[46]] = (byte) constants[3];
							loadErrorMask[constants[47]] = (byte) constants[7];
							loadErrorMask[constants[49]] = (byte) constants[3];
							loadErrorMask[constants[50]] = (byte) constants[51];
							loadErrorMask[constants[52]] = (byte) constants[3];
							loadErrorMask[constants[53]] = (byte) constants[7];
							loadErrorMask[constants[54]] = (byte) constants[3];
							loadErrorMask[constants[55]] = (byte) constants[62];
							loadErrorMask[constants[57]] = (byte) constants[3];
							loadErrorMask[constants[58]] = (byte) constants[67];
							loadErrorMask[constants[60]] = (byte) constants[3];
							loadErrorMask[constants[61]] = (byte) constants[76];
							loadErrorMask[constants[63]] = (byte) constants[3];
							loadErrorMask[constants[64]] = (byte) constants[104];
							loadErrorMask[constants[66]] = (byte) constants[3];
							loadErrorMask[constants[67]] = (byte) constants[85];
							loadErrorMask[constants[68]] = (byte) constants[3];
							loadErrorMask[constants[69]] = (byte) constants[32];
							loadErrorMask[constants[71]] = (byte) constants[3];
							loadErrorMask[constants[72]] = (byte) constants[100];
							loadErrorMask[constants[23]] = (byte) constants[3];
							loadErrorMask[constants[82]] = (byte) constants[30];
							loadErrorMask[constants[7]] = (byte) constants[3];
							loadErrorMask[constants[17]] = (byte) constants[78];
							loadErrorMask[constants[51]] = (byte) constants[3];
							loadErrorMask[constants[90]] = (byte) constants[23];
							loadErrorMask[constants[20]] = (byte) constants[3];
							loadErrorMask[constants[4]] = (byte) constants[93];
							loadErrorMask[constants[65]] = (byte) constants[3];
							loadErrorMask[constants[84]] = (byte) constants[42];
							loadErrorMask[constants[105]] = (byte) constants[3];
							loadErrorMask[constants[106]] = (byte) constants[95];
							loadErrorMask[constants[107]] = (byte) constants[3];
							loadErrorMask[constants[70]] = (byte) constants[48];
							loadErrorMask[constants[108]] = (byte) constants[3];
							loadErrorMask[constants[109]] = (byte) constants[32];
							loadErrorMask[constants[110]] = (byte) constants[3];
							loadErrorMask[constants[96]] = (byte) constants[101];
							loadErrorMask[constants[103]] = (byte) constants[3];
							loadErrorMask[constants[94]] = (byte) constants[102];
							loadErrorMask[constants[111]] = (byte) constants[3];
							loadErrorMask[constants[112]] = (byte) constants[7];
							loadErrorMask[constants[113]] = (byte) constants[3];
							loadErrorMask[constants[35]] = (byte) constants[80];
							loadErrorMask[constants[75]] = (byte) constants[3];
							loadErrorMask[constants[25]] = (byte) constants[45];
							loadErrorMask[constants[114]] = (byte) constants[3];
							loadErrorMask[constants[26]] = (byte) constants[82];
							loadErrorMask[constants[115]] = (byte) constants[3];
							loadErrorMask[constants[77]] = (byte) constants[45];
							loadErrorMask[constants[88]] = (byte) constants[3];
							loadErrorMask[constants[81]] = (byte) constants[100];
							loadErrorMask[constants[28]] = (byte) constants[3];
							loadErrorMask[constants[80]] = (byte) constants[104];
							loadErrorMask[constants[116]] = (byte) constants[3];
							loadErrorMask[constants[24]] = (byte) constants[26];
							loadErrorMask[constants[32]] = (byte) constants[3];
							loadErrorMask[constants[89]] = (byte) constants[77];
							loadErrorMask[constants[86]] = (byte) constants[3];
							loadErrorMask[constants[101]] = (byte) constants[70];
							Session.showStatus(StringDecoder.decryptBlowfish(loadErrorText,
									StringDecoder.packBytes(loadErrorMask)));
						}
					}
					else
					{
						// receive server error
						Session.showStatus(bufferedReader.readLine());
					}
				}
				catch (Exception e)
				{
					// Reached on I/O failures, a closed stream before the reply, a bad count, or
					// an exception from the load-error handler. The stack trace is printed, then a
					// fixed status message is built like the others, with a key of length
					// constants[117].
					e.printStackTrace();
					byte[] connectErrorData = new byte[constants[2]];
					connectErrorData[constants[3]] = (byte) constants[3];
					connectErrorData[constants[1]] = (byte) constants[23];
					connectErrorData[constants[5]] = (byte) constants[3];
					connectErrorData[constants[6]] = (byte) constants[14];
					connectErrorData[constants[8]] = (byte) constants[3];
					connectErrorData[constants[0]] = (byte) constants[91];
					connectErrorData[constants[9]] = (byte) constants[3];
					connectErrorData[constants[10]] = (byte) constants[11];
					connectErrorData[constants[12]] = (byte) constants[3];
					connectErrorData[constants[13]] = (byte) constants[82];
					connectErrorData[constants[15]] = (byte) constants[3];
					connectErrorData[constants[16]] = (byte) constants[20];
					connectErrorData[constants[18]] = (byte) constants[3];
					connectErrorData[constants[19]] = (byte) constants[4];
					connectErrorData[constants[21]] = (byte) constants[3];
					connectErrorData[constants[22]] = (byte) constants[14];
					String connectErrorText = StringDecoder.packBytes(connectErrorData);
					byte[] connectErrorMask = new byte[constants[117]];
					connectErrorMask[constants[3]] = (byte) constants[3];
					connectErrorMask[constants[1]] = (byte) constants[24];
					connectErrorMask[constants[5]] = (byte) constants[3];
					connectErrorMask[constants[6]] = (byte) constants[102];
					connectErrorMask[constants[8]] = (byte) constants[3];
					connectErrorMask[constants[0]] = (byte) constants[96];
					connectErrorMask[constants[9]] = (byte) constants[3];
					connectErrorMask[constants[10]] = (byte) constants[117];
					connectErrorMask[constants[12]] = (byte) constants[3];
					connectErrorMask[constants[13]] = (byte) constants[35];
					connectErrorMask[constants[15]] = (byte) constants[3];
					connectErrorMask[constants[16]] = (byte) constants[96];
					connectErrorMask[constants[18]] = (byte) constants[3];
					connectErrorMask[constants[19]] = (byte) constants[92];
					connectErrorMask[constants[21]] = (byte) constants[3];
					connectErrorMask[constants[22]] = (byte) constants[93];
					connectErrorMask[constants[2]] = (byte) constants[3];
					connectErrorMask[constants[31]] = (byte) constants[81];
					connectErrorMask[constants[33]] = (byte) constants[3];
					connectErrorMask[constants[34]] = (byte) constants[99];
					connectErrorMask[constants[36]] = (byte) constants[3];
					connectErrorMask[constants[37]] = (byte) constants[90];
					connectErrorMask[constants[38]] = (byte) constants[3];
					connectErrorMask[constants[39]] = (byte) constants[27];
					connectErrorMask[constants[40]] = (byte) constants[3];
					connectErrorMask[constants[41]] = (byte) constants[14];
					connectErrorMask[constants[43]] = (byte) constants[3];
					connectErrorMask[constants[44]] = (byte) constants[91];
					connectErrorMask[constants[46]] = (byte) constants[3];
					connectErrorMask[constants[47]] = (byte) constants[116];
					connectErrorMask[constants[49]] = (byte) constants[3];
					connectErrorMask[constants[50]] = (byte) constants[27];
					connectErrorMask[constants[52]] = (byte) constants[3];
					connectErrorMask[constants[53]] = (byte) constants[82];
					connectErrorMask[constants[54]] = (byte) constants[3];
					connectErrorMask[constants[55]] = (byte) constants[11];
					connectErrorMask[constants[57]] = (byte) constants[3];
					connectErrorMask[constants[58]] = (byte) constants[101];
					connectErrorMask[constants[60]] = (byte) constants[3];
					connectErrorMask[constants[61]] = (byte) constants[89];
					connectErrorMask[constants[63]] = (byte) constants[3];
					connectErrorMask[constants[64]] = (byte) constants[113];
					connectErrorMask[constants[66]] = (byte) constants[3];
					connectErrorMask[constants[67]] = (byte) constants[103];
					connectErrorMask[constants[68]] = (byte) constants[3];
					connectErrorMask[constants[69]] = (byte) constants[88];
					connectErrorMask[constants[71]] = (byte) constants[3];
					connectErrorMask[constants[72]] = (byte) constants[67];
					connectErrorMask[constants[23]] = (byte) constants[3];
					connectErrorMask[constants[82]] = (byte) constants[87];
					connectErrorMask[constants[7]] = (byte) constants[3];
					connectErrorMask[constants[17]] = (byte) constants[88];
					connectErrorMask[constants[51]] = (byte) constants[3];
					connectErrorMask[constants[90]] = (byte) constants[76];
					connectErrorMask[constants[20]] = (byte) constants[3];
					connectErrorMask[constants[4]] = (byte) constants[113];
					connectErrorMask[constants[65]] = (byte) constants[3];
					connectErrorMask[constants[84]] = (byte) constants[84];
					connectErrorMask[constants[105]] = (byte) constants[3];
					connectErrorMask[constants[106]] = (byte) constants[45];
					connectErrorMask[constants[107]] = (byte) constants[3];
					connectErrorMask[constants[70]] = (byte) constants[113];
					connectErrorMask[constants[108]] = (byte) constants[3];
					connectErrorMask[constants[109]] = (byte) constants[81];
					connectErrorMask[constants[110]] = (byte) constants[3];
					connectErrorMask[constants[96]] = (byte) constants[51];
					connectErrorMask[constants[103]] = (byte) constants[3];
					connectErrorMask[constants[94]] = (byte) constants[28];
					connectErrorMask[constants[111]] = (byte) constants[3];
					connectErrorMask[constants[112]] = (byte) constants[72];
					connectErrorMask[constants[113]] = (byte) constants[3];
					connectErrorMask[constants[35]] = (byte) constants[30];
					connectErrorMask[constants[75]] = (byte) constants[3];
					connectErrorMask[constants[25]] = (byte) constants[101];
					connectErrorMask[constants[114]] = (byte) constants[3];
					connectErrorMask[constants[26]] = (byte) constants[51];
					connectErrorMask[constants[115]] = (byte) constants[3];
					connectErrorMask[constants[77]] = (byte) constants[17];
					connectErrorMask[constants[88]] = (byte) constants[3];
					connectErrorMask[constants[81]] = (byte) constants[78];
					connectErrorMask[constants[28]] = (byte) constants[3];
					connectErrorMask[constants[80]] = (byte) constants[28];
					connectErrorMask[constants[116]] = (byte) constants[3];
					connectErrorMask[constants[24]] = (byte) constants[99];
					connectErrorMask[constants[32]] = (byte) constants[3];
					connectErrorMask[constants[89]] = (byte) constants[7];
					connectErrorMask[constants[86]] = (byte) constants[3];
					connectErrorMask[constants[101]] = (byte) constants[32];
					connectErrorMask[constants[98]] = (byte) constants[3];
					connectErrorMask[constants[100]] = (byte) constants[114];
					connectErrorMask[constants[79]] = (byte) constants[3];
					connectErrorMask[constants[118]] = (byte) constants[48];
					connectErrorMask[constants[119]] = (byte) constants[3];
					connectErrorMask[constants[120]] = (byte) constants[62];
					connectErrorMask[constants[121]] = (byte) constants[3];
					connectErrorMask[constants[122]] = (byte) constants[80];
					connectErrorMask[constants[123]] = (byte) constants[3];
					connectErrorMask[constants[83]] = (byte) constants[74];
					connectErrorMask[constants[74]] = (byte) constants[3];
					connectErrorMask[constants[91]] = (byte) constants[116];
					connectErrorMask[constants[14]] = (byte) constants[3];
					connectErrorMask[constants[93]] = (byte) constants[93];
					connectErrorMask[constants[11]] = (byte) constants[3];
					connectErrorMask[constants[62]] = (byte) constants[88];
					connectErrorMask[constants[85]] = (byte) constants[3];
					connectErrorMask[constants[99]] = (byte) constants[14];
					connectErrorMask[constants[30]] = (byte) constants[3];
					connectErrorMask[constants[59]] = (byte) constants[62];
					connectErrorMask[constants[42]] = (byte) constants[3];
					connectErrorMask[constants[48]] = (byte) constants[70];
					connectErrorMask[constants[29]] = (byte) constants[3];
					connectErrorMask[constants[56]] = (byte) constants[70];
					// After the status is shown the pass ends and the loop starts over with the
					// sleep.
					Session.showStatus(StringDecoder.decryptBlowfish(connectErrorText,
							StringDecoder.packBytes(connectErrorMask)));
				}
			}
			catch (Exception e)
			{
				// ignored, the next pass retries
			}
		}
	}

	/**
	 * Fills the table that supplies every index, length, byte value and the port in this class.
	 * Each slot is computed from literals, XOR, shifts and String lengths with no input, so
	 * calling it again produces the same table.
	 */
	private static void initConstants()
	{
		// The size matches the highest slot assigned below; every slot from 0 to 123 is written
		// exactly once, in order.
		constants = new int[124];
		// Java precedence decides each value: additive operators bind before shifts, shifts before
		// &, and & before ^. Here the shift applies to the first parenthesized XOR, and the final
		// XOR with the second group comes after the shift.
		constants[0] = (0xa5 ^ 0x80) << " ".length() ^ (0x27 ^ 0x68);
		// Always 1, the length of a one-space literal. It serves as the tick step, the source of
		// the auto-flush and flag values, and an array slot index.
		constants[1] = " ".length();
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[3] = ((0xe3 ^ 0xc6) << (" ".length() << " ".length()) ^ 88 + 100 - 165 + 112)
				<< (" ".length() << " ".length()) & ((75 + 84 - 151 + 121 ^ (0x18 ^ 0x51) << " ".length())
				<< (" ".length() << " ".length()) ^ -" ".length());
		constants[4] = 0xb8 ^ 0x8f;
		// Worked values from plain lengths: this is 1 << 1, that is 2; the next slot is 3, from a
		// three-space literal; slot 8 is 1 << (1 << 1), that is 4.
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = ((0xfc ^ 0x93) << " ".length() ^ 191 + 198 - 362 + 172) << " ".length();
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x9e ^ 0x99;
		constants[11] = (0x3c ^ 0x57 ^ (0xb3 ^ 0xb8) << "   ".length()) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = 0xa4 ^ 0xad;
		constants[14] = ((0x3f ^ 0x68) << " ".length() ^ 12 + 42 - -36 + 93) << (" ".length() << " ".length());
		constants[15] = (0x44 ^ 0x41) << " ".length();
		// The sum 112 + 68 - 178 + 181 is formed first, the parenthesized XOR is shifted next, and
		// the two results are XORed last.
		constants[16] = 112 + 68 - 178 + 181 ^ (0xbe ^ 0x91) << (" ".length() << " ".length());
		constants[17] = 0xd2 ^ 0x9b ^ (0xf9 ^ 0xc4) << " ".length();
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0xb1 ^ 0xbc;
		constants[20] = ((0xa2 ^ 0xa5) << " ".length() ^ (0x9b ^ 0x8e)) << " ".length();
		constants[21] = (0xbf ^ 0xb8) << " ".length();
		constants[22] = 0x80 ^ 0xad ^ (0xa1 ^ 0xb0) << " ".length();
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 0x71 ^ 0x22;
		constants[25] = 0xd8 ^ 0x97 ^ "   ".length() << " ".length();
		constants[26] = 0x75 ^ 0xc ^ (3 ^ 0x1a) << " ".length();
		constants[27] = 0xa ^ 0x7d;
		constants[28] = ((0x19 ^ 0x10) << (" ".length() << " ".length()) ^ (0xd ^ 0x2c))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x2d ^ 0x1a) << " ".length();
		constants[30] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4e ^ 0x77)) << " ".length();
		constants[31] = 0x20 ^ 0x31;
		constants[32] = (68 + 153 - 172 + 126 ^ (0xd4 ^ 0x89) << " ".length()) << (" ".length() << " ".length());
		constants[33] = (97 + 0 - 89 + 181 ^ (0x34 ^ 0x19) << (" ".length() << " ".length())) << " ".length();
		constants[34] = 0xd0 ^ 0xc3;
		constants[35] = 0x9d ^ 0xb4 ^ (0x44 ^ 0x73) << " ".length();
		constants[36] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[37] = 0x74 ^ 0x61;
		constants[38] = (0x43 ^ 0x12 ^ (0x69 ^ 0x44) << " ".length()) << " ".length();
		constants[39] = 0x86 ^ 0xb5 ^ (6 ^ 0xf) << (" ".length() << " ".length());
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (0x72 ^ 0x6b) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x95);
		constants[42] = ((0x9f ^ 0x8c) << "   ".length() ^ 61 + 89 - 86 + 67) << (" ".length() << " ".length());
		constants[43] = ((0xf ^ 0x52) << " ".length() ^ 13 + 145 - 146 + 171) << " ".length();
		constants[44] = (0x4d ^ 0x48) << "   ".length() ^ (0x11 ^ 0x22);
		constants[45] = (0x79 ^ 0x64) << (" ".length() << " ".length());
		constants[46] = ((0x25 ^ 0x22) << (" ".length() << (" ".length() << " ".length())) ^ (0xf3 ^ 0x84))
				<< (" ".length() << " ".length());
		constants[47] = (0x6c ^ 0x5b) << " ".length() ^ (0xcc ^ 0xbf);
		constants[48] = 0xce ^ 0xa3;
		constants[49] = (0x63 ^ 0x6c) << " ".length();
		constants[50] = 0xa0 ^ 0xbf;
		constants[51] = ((0x69 ^ 0x58) << " ".length() ^ (0x43 ^ 0x2c)) << (" ".length() << " ".length());
		constants[52] = " ".length() << (0xad ^ 0xa8);
		constants[53] = 0x77 ^ 0x56;
		constants[54] = (0xd ^ 0x1c) << " ".length();
		constants[55] = 86 + 14 - 7 + 56 ^ (0x67 ^ 0x3c) << " ".length();
		constants[56] = 0x66 ^ 9;
		constants[57] = (0x7b ^ 0x72) << (" ".length() << " ".length());
		constants[58] = 0x11 ^ 0x34;
		constants[59] = 0x4e ^ 0x41 ^ (0x72 ^ 0x6b) << (" ".length() << " ".length());
		constants[60] = ((4 ^ 0x19) << (" ".length() << " ".length()) ^ (0x59 ^ 0x3e)) << " ".length();
		constants[61] = (0x3c ^ 0x11) << " ".length() ^ (0xe4 ^ 0x99);
		constants[62] = 5 ^ 0x62;
		constants[63] = (0x1d ^ 0x18) << "   ".length();
		constants[64] = (0x28 ^ 0x27) << " ".length() ^ (0x4b ^ 0x7c);
		constants[65] = (0x6f ^ 0x68) << "   ".length();
		constants[66] = (108 + 50 - 70 + 123 ^ (0x25 ^ 0x46) << " ".length()) << " ".length();
		constants[67] = 0xea ^ 0xc1;
		constants[68] = (3 ^ 0x28 ^ " ".length() << (0xc ^ 9)) << (" ".length() << " ".length());
		constants[69] = 0x99 ^ 0xb4;
		constants[70] = (0x4a ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 115 + 16 - 55 + 97;
		constants[71] = (0xb1 ^ 0xa6) << " ".length();
		constants[72] = 0x97 ^ 0xb8;
		// The whole four-term sum is formed first and then shifted left by one, which doubles it;
		// this slot is the port runConnection connects to.
		constants[73] = 2157 + 880 - 2074 + 2370 << " ".length();
		constants[74] = ((0x7a ^ 0x33) << " ".length() ^ 129 + 40 - 39 + 33) << " ".length();
		constants[75] = (0xce ^ 0xc7) << "   ".length();
		constants[76] = 7 ^ 0x64 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[77] = (0x98 ^ 0x93) << " ".length() ^ (0x24 ^ 0x7f);
		constants[78] = (0x58 ^ 0x5f) << " ".length() ^ (0x7d ^ 6);
		constants[79] = ((0x93 ^ 0x98) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
		constants[80] = (0x30 ^ 0xb) << " ".length() ^ (0x45 ^ 0x62);
		constants[81] = 245 + 179 - 355 + 186 ^ (0xbf ^ 0xb4) << (" ".length() << (" ".length() << " ".length()));
		constants[82] = 0x46 ^ 0x77;
		constants[83] = 0xf4 ^ 0x95;
		constants[84] = 0x11 ^ 0x28;
		constants[85] = (0x8d ^ 0x80) << "   ".length();
		constants[86] = (102 + 62 - 87 + 84 ^ (0xf4 ^ 0xb1) << " ".length()) << " ".length();
		constants[87] = 0x14 ^ 0x6d;
		constants[88] = (0x2e ^ 0x59 ^ (0x1b ^ 0x1e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[89] = 0xea ^ 0xbf;
		constants[90] = (0x7b ^ 0x34) << " ".length() ^ 82 + 166 - 130 + 53;
		constants[91] = 0xa5 ^ 0xc6;
		constants[92] = ((0x60 ^ 0x65) << "   ".length() ^ (0xb ^ 0x1a)) << " ".length();
		constants[93] = 16 + 86 - -64 + 85 ^ (0x34 ^ 0x7b) << " ".length();
		constants[94] = 0xa ^ 0x49;
		constants[95] = 159 + 109 - 208 + 153 ^ (0xa5 ^ 0x8c) << (" ".length() << " ".length());
		constants[96] = 0x4a ^ 0xb;
		constants[97] = ((7 ^ 0x10) << " ".length() ^ (0x73 ^ 0x52)) << "   ".length();
		constants[98] = (0xad ^ 0xa6) << "   ".length();
		constants[99] = (0xc5 ^ 0x92) << " ".length() ^ 184 + 93 - 215 + 137;
		constants[100] = 0x2f ^ 0x76;
		constants[101] = (0x11 ^ 0x68) << " ".length() ^ 65 + 112 - 150 + 138;
		constants[102] = (143 + 25 - 66 + 43 ^ (0x75 ^ 0x5e) << (" ".length() << " ".length())) << " ".length();
		constants[103] = (0x3b ^ 0x1a) << " ".length();
		constants[104] = (0x17 ^ 0x2c) << " ".length();
		constants[105] = ((0x84 ^ 0x8f) << (" ".length() << (" ".length() << " ".length())) ^ 16 + 71 - -18 + 68)
				<< " ".length();
		constants[106] = 0xb2 ^ 0x89;
		constants[107] = (0x40 ^ 0x4f) << (" ".length() << " ".length());
		constants[108] = (0x8e ^ 0x91) << " ".length();
		constants[109] = 0x73 ^ 0x44 ^ " ".length() << "   ".length();
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (114 + 125 - 164 + 80 ^ (0x10 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
		constants[112] = 0x16 ^ 0x53;
		constants[113] = ((0xef ^ 0xa6) << " ".length() ^ 170 + 148 - 180 + 39) << " ".length();
		constants[114] = ((0xa7 ^ 0x88) << (" ".length() << " ".length()) ^ 96 + 17 - 67 + 107) << " ".length();
		constants[115] = ((0xc6 ^ 0x8d) << " ".length() ^ 14 + 84 - 77 + 112) << (" ".length() << " ".length());
		constants[116] = (0xbf ^ 0x96) << " ".length();
		constants[117] = (0x37 ^ 0x4a ^ (8 ^ 0x35) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[118] = (0x31 ^ 0xa) << " ".length() ^ (0x55 ^ 0x78);
		constants[119] = (0xb ^ 0x1c) << (" ".length() << " ".length());
		constants[120] = 0x9a ^ 0xc7;
		constants[121] = (0xbc ^ 0x93) << " ".length();
		// & binds before ^: the first shifted term is masked by the complement of the second
		// shifted term, and only then XORed with the last parenthesized value.
		constants[122] = (0x68 ^ 0x77) << " ".length() & ~((0xb4 ^ 0xab) << " ".length()) ^ (0xe5 ^ 0xba);
		// The shift count is itself an expression: the sum is formed, then XORed with the shifted
		// term, and the result is the shift applied to 3. Java uses only the low five bits of an
		// int shift count.
		constants[123] = "   ".length() << (87 + 8 - 18 + 70 ^ (0x20 ^ 0x6b) << " ".length());
	}

	/**
	 * True once value has reached limit. The loops here run while it is false, so a limit of zero
	 * or less gives no iterations.
	 */
	private static boolean isAtLeast(int value, int limit)
	{
		return value >= limit;
	}

	/**
	 * Strict comparison, used only by onTick's threshold test.
	 */
	private static boolean isGreater(int value, int limit)
	{
		return value > limit;
	}

	/**
	 * Paired with booleans mapped to 1 or 0; true exactly when the flag was true.
	 */
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	/**
	 * Paired with booleans mapped to 1 or 0; true exactly when the flag was false.
	 */
	private static boolean isZero(int value)
	{
		return value == 0;
	}

	/**
	 * Zero counts as non-negative, so in onTick a result of 0 from pickRandomSide takes the
	 * selectMenu branch.
	 */
	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	/**
	 * Returns all shared state to its unloaded form. constants and messages become null and the
	 * static block does not run again, so cinitclone must be called before onTick or
	 * runConnection. Otherwise onTick throws at its first table read, and each runConnection pass
	 * fails after its sleep.
	 */
	public static void clears()
	{
		// With tickCount back at zero, the onTick threshold has to be passed again before a screen
		// opens.
		tickCount = 0;
		connected = false;
		// Clearing authenticated and greeted makes the next handshake send Protocol.title again,
		// and the help screen is shown on each pass until it does.
		authenticated = false;
		messages = null;
		greeted = false;
		constants = null;
	}
}
