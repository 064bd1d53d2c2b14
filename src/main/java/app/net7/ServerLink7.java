package app.net7;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.AppForm;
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
 * Task whose connection state is static and shared by every instance. connectLoop runs on the
 * static fields only, while onTick, resetTargets and toString belong to an instance.
 */
public class ServerLink7 extends Task {

	/**
	 * connectLoop keeps looping while this is true. It sets it to false only after the item table
	 * has been fully parsed, so it must be set to true before connectLoop is called or the loop
	 * body never runs.
	 */
	public static boolean stopped;
	/**
	 * Holds the result of the most recent reply comparison. While it is true, later passes skip
	 * sending the handshake line.
	 */
	public static boolean authenticated;
	/**
	 * connectLoop only appends to this list and never clears it. It is null after clears() until
	 * cinitclone() runs again.
	 */
	public static StringList messages;
	/**
	 * Once true, Session.showHelp() is no longer called at the start of each pass. Only a handshake
	 * that was actually written sets it.
	 */
	public static boolean handshakeSent;
	/**
	 * Shared table of small ints used as array indexes, array lengths, byte values and flags.
	 * initConstants fills it in the static block. clears() sets it to null, and from then on every
	 * method that indexes it throws NullPointerException until cinitclone() runs.
	 */
	private static int[] constants;

	/**
	 * Clears the task's targets and records the current screen size. onTick compares against that
	 * size, so a resize is only detected relative to the last call to this method.
	 */
	public void resetTargets() {
		reset();
		this.homeZone = Player.currentMap;
		this.homeArea = Player.currentArea;
	}

	/**
	 * Each tick does one of three things, in this order of priority: completes when the current
	 * player matches, idles while the screen size is unchanged, or relays out.
	 */
	@Override
	protected void tick() {
		// The ready check is nested inside the match check. A matching player that is not yet
		// ready therefore does nothing this tick, and it also does not fall through to the idle or
		// relayout branches.
		if (isNonZero(isDone(Player.current()) ? 1 : 0)) {
			if (isNonZero(Player.ready ? 1 : 0)) {
				// constants[0] is 1, so this always passes true.
				finish(constants[0] != 0);
			}
		} else if (intsEqual(Player.currentMap, this.homeZone) && intsEqual(Player.currentArea, this.homeArea)) {
			step(this.goalKind);
		} else {
			// Passes the previously recorded size and the current position, not the new Settings
			// size.
			travelTo(this.homeZone, this.homeArea, this.homeX, this.homeY);
		}
	}

	/**
	 * The result depends only on the static AppForm.sizeIndex and not on any instance field. It
	 * is a decoded prefix, then a label chosen by that state, then a decoded suffix.
	 */
	@Override
	public String toString() {
		String label;
		// Picks one of two decoded labels, depending on whether AppForm.sizeIndex is zero.
		if (isZero(AppForm.sizeIndex)) {
			// Each key array has length constants[1], which is 16. The data array length differs
			// per string and must cover every index written below it.
			byte[] keyBytes = new byte[constants[1]];
			keyBytes[constants[2]] = (byte) constants[2];
			keyBytes[constants[0]] = (byte) constants[3];
			keyBytes[constants[4]] = (byte) constants[2];
			keyBytes[constants[5]] = (byte) constants[6];
			keyBytes[constants[7]] = (byte) constants[2];
			keyBytes[constants[8]] = (byte) constants[9];
			keyBytes[constants[10]] = (byte) constants[2];
			keyBytes[constants[11]] = (byte) constants[12];
			keyBytes[constants[13]] = (byte) constants[2];
			keyBytes[constants[14]] = (byte) constants[15];
			keyBytes[constants[16]] = (byte) constants[2];
			keyBytes[constants[17]] = (byte) constants[18];
			keyBytes[constants[19]] = (byte) constants[2];
			keyBytes[constants[20]] = (byte) constants[21];
			keyBytes[constants[22]] = (byte) constants[2];
			keyBytes[constants[23]] = (byte) constants[9];
			String key = StringDecoder.packBytes(keyBytes);
			byte[] dataBytes = new byte[constants[24]];
			dataBytes[constants[2]] = (byte) constants[2];
			dataBytes[constants[0]] = (byte) constants[25];
			dataBytes[constants[4]] = (byte) constants[2];
			dataBytes[constants[5]] = (byte) constants[26];
			dataBytes[constants[7]] = (byte) constants[2];
			dataBytes[constants[8]] = (byte) constants[27];
			dataBytes[constants[10]] = (byte) constants[2];
			dataBytes[constants[11]] = (byte) constants[28];
			dataBytes[constants[13]] = (byte) constants[2];
			dataBytes[constants[14]] = (byte) constants[29];
			dataBytes[constants[16]] = (byte) constants[2];
			dataBytes[constants[17]] = (byte) constants[30];
			dataBytes[constants[19]] = (byte) constants[2];
			dataBytes[constants[20]] = (byte) constants[31];
			dataBytes[constants[22]] = (byte) constants[2];
			dataBytes[constants[23]] = (byte) constants[32];
			dataBytes[constants[1]] = (byte) constants[2];
			dataBytes[constants[33]] = (byte) constants[21];
			dataBytes[constants[34]] = (byte) constants[2];
			dataBytes[constants[35]] = (byte) constants[36];
			dataBytes[constants[37]] = (byte) constants[2];
			dataBytes[constants[38]] = (byte) constants[39];
			dataBytes[constants[40]] = (byte) constants[2];
			dataBytes[constants[41]] = (byte) constants[42];
			dataBytes[constants[43]] = (byte) constants[2];
			dataBytes[constants[44]] = (byte) constants[45];
			dataBytes[constants[46]] = (byte) constants[2];
			dataBytes[constants[47]] = (byte) constants[18];
			dataBytes[constants[48]] = (byte) constants[2];
			dataBytes[constants[49]] = (byte) constants[50];
			dataBytes[constants[51]] = (byte) constants[2];
			dataBytes[constants[52]] = (byte) constants[30];
			dataBytes[constants[53]] = (byte) constants[2];
			dataBytes[constants[54]] = (byte) constants[55];
			dataBytes[constants[56]] = (byte) constants[2];
			dataBytes[constants[57]] = (byte) constants[58];
			dataBytes[constants[59]] = (byte) constants[2];
			dataBytes[constants[60]] = (byte) constants[12];
			dataBytes[constants[61]] = (byte) constants[2];
			dataBytes[constants[62]] = (byte) constants[63];
			dataBytes[constants[64]] = (byte) constants[2];
			dataBytes[constants[65]] = (byte) constants[66];
			dataBytes[constants[67]] = (byte) constants[2];
			dataBytes[constants[68]] = (byte) constants[69];
			dataBytes[constants[70]] = (byte) constants[2];
			dataBytes[constants[71]] = (byte) constants[31];
			dataBytes[constants[72]] = (byte) constants[2];
			dataBytes[constants[45]] = (byte) constants[73];
			dataBytes[constants[74]] = (byte) constants[2];
			dataBytes[constants[75]] = (byte) constants[76];
			dataBytes[constants[77]] = (byte) constants[2];
			dataBytes[constants[78]] = (byte) constants[26];
			dataBytes[constants[3]] = (byte) constants[2];
			dataBytes[constants[21]] = (byte) constants[27];
			dataBytes[constants[79]] = (byte) constants[2];
			dataBytes[constants[80]] = (byte) constants[74];
			dataBytes[constants[12]] = (byte) constants[2];
			dataBytes[constants[69]] = (byte) constants[28];
			dataBytes[constants[81]] = (byte) constants[2];
			dataBytes[constants[82]] = (byte) constants[83];
			dataBytes[constants[84]] = (byte) constants[2];
			dataBytes[constants[85]] = (byte) constants[69];
			dataBytes[constants[86]] = (byte) constants[2];
			dataBytes[constants[87]] = (byte) constants[50];
			// The same key and data arrays always decode to the same text, so this string is
			// rebuilt on every call rather than cached.
			label = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(dataBytes));
		} else {
			byte[] keyBytes = new byte[constants[1]];
			keyBytes[constants[2]] = (byte) constants[2];
			keyBytes[constants[0]] = (byte) constants[80];
			keyBytes[constants[4]] = (byte) constants[2];
			keyBytes[constants[5]] = (byte) constants[12];
			keyBytes[constants[7]] = (byte) constants[2];
			keyBytes[constants[8]] = (byte) constants[80];
			keyBytes[constants[10]] = (byte) constants[2];
			keyBytes[constants[11]] = (byte) constants[78];
			keyBytes[constants[13]] = (byte) constants[2];
			keyBytes[constants[14]] = (byte) constants[77];
			keyBytes[constants[16]] = (byte) constants[2];
			keyBytes[constants[17]] = (byte) constants[88];
			keyBytes[constants[19]] = (byte) constants[2];
			keyBytes[constants[20]] = (byte) constants[30];
			keyBytes[constants[22]] = (byte) constants[2];
			keyBytes[constants[23]] = (byte) constants[88];
			String key = StringDecoder.packBytes(keyBytes);
			byte[] dataBytes = new byte[constants[24]];
			dataBytes[constants[2]] = (byte) constants[2];
			dataBytes[constants[0]] = (byte) constants[27];
			dataBytes[constants[4]] = (byte) constants[2];
			dataBytes[constants[5]] = (byte) constants[89];
			dataBytes[constants[7]] = (byte) constants[2];
			dataBytes[constants[8]] = (byte) constants[26];
			dataBytes[constants[10]] = (byte) constants[2];
			dataBytes[constants[11]] = (byte) constants[90];
			dataBytes[constants[13]] = (byte) constants[2];
			dataBytes[constants[14]] = (byte) constants[55];
			dataBytes[constants[16]] = (byte) constants[2];
			dataBytes[constants[17]] = (byte) constants[91];
			dataBytes[constants[19]] = (byte) constants[2];
			dataBytes[constants[20]] = (byte) constants[83];
			dataBytes[constants[22]] = (byte) constants[2];
			dataBytes[constants[23]] = (byte) constants[92];
			dataBytes[constants[1]] = (byte) constants[2];
			dataBytes[constants[33]] = (byte) constants[93];
			dataBytes[constants[34]] = (byte) constants[2];
			dataBytes[constants[35]] = (byte) constants[68];
			dataBytes[constants[37]] = (byte) constants[2];
			dataBytes[constants[38]] = (byte) constants[94];
			dataBytes[constants[40]] = (byte) constants[2];
			dataBytes[constants[41]] = (byte) constants[27];
			dataBytes[constants[43]] = (byte) constants[2];
			dataBytes[constants[44]] = (byte) constants[9];
			dataBytes[constants[46]] = (byte) constants[2];
			dataBytes[constants[47]] = (byte) constants[95];
			dataBytes[constants[48]] = (byte) constants[2];
			dataBytes[constants[49]] = (byte) constants[27];
			dataBytes[constants[51]] = (byte) constants[2];
			dataBytes[constants[52]] = (byte) constants[96];
			dataBytes[constants[53]] = (byte) constants[2];
			dataBytes[constants[54]] = (byte) constants[3];
			dataBytes[constants[56]] = (byte) constants[2];
			dataBytes[constants[57]] = (byte) constants[97];
			dataBytes[constants[59]] = (byte) constants[2];
			dataBytes[constants[60]] = (byte) constants[68];
			dataBytes[constants[61]] = (byte) constants[2];
			dataBytes[constants[62]] = (byte) constants[26];
			dataBytes[constants[64]] = (byte) constants[2];
			dataBytes[constants[65]] = (byte) constants[95];
			dataBytes[constants[67]] = (byte) constants[2];
			dataBytes[constants[68]] = (byte) constants[98];
			dataBytes[constants[70]] = (byte) constants[2];
			dataBytes[constants[71]] = (byte) constants[28];
			dataBytes[constants[72]] = (byte) constants[2];
			dataBytes[constants[45]] = (byte) constants[27];
			dataBytes[constants[74]] = (byte) constants[2];
			dataBytes[constants[75]] = (byte) constants[99];
			dataBytes[constants[77]] = (byte) constants[2];
			dataBytes[constants[78]] = (byte) constants[100];
			dataBytes[constants[3]] = (byte) constants[2];
			dataBytes[constants[21]] = (byte) constants[42];
			dataBytes[constants[79]] = (byte) constants[2];
			dataBytes[constants[80]] = (byte) constants[75];
			dataBytes[constants[12]] = (byte) constants[2];
			dataBytes[constants[69]] = (byte) constants[73];
			dataBytes[constants[81]] = (byte) constants[2];
			dataBytes[constants[82]] = (byte) constants[75];
			dataBytes[constants[84]] = (byte) constants[2];
			dataBytes[constants[85]] = (byte) constants[55];
			dataBytes[constants[86]] = (byte) constants[2];
			dataBytes[constants[87]] = (byte) constants[93];
			label = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(dataBytes));
		}
		String text = label;
		// The prefix uses its own key and data arrays, independent of which label branch ran.
		byte[] keyBytes = new byte[constants[1]];
		keyBytes[constants[2]] = (byte) constants[2];
		keyBytes[constants[0]] = (byte) constants[9];
		keyBytes[constants[4]] = (byte) constants[2];
		keyBytes[constants[5]] = (byte) constants[79];
		keyBytes[constants[7]] = (byte) constants[2];
		keyBytes[constants[8]] = (byte) constants[30];
		keyBytes[constants[10]] = (byte) constants[2];
		keyBytes[constants[11]] = (byte) constants[75];
		keyBytes[constants[13]] = (byte) constants[2];
		keyBytes[constants[14]] = (byte) constants[21];
		keyBytes[constants[16]] = (byte) constants[2];
		keyBytes[constants[17]] = (byte) constants[74];
		keyBytes[constants[19]] = (byte) constants[2];
		keyBytes[constants[20]] = (byte) constants[77];
		keyBytes[constants[22]] = (byte) constants[2];
		keyBytes[constants[23]] = (byte) constants[88];
		String key = StringDecoder.packBytes(keyBytes);
		byte[] dataBytes = new byte[constants[74]];
		dataBytes[constants[2]] = (byte) constants[2];
		dataBytes[constants[0]] = (byte) constants[45];
		dataBytes[constants[4]] = (byte) constants[2];
		dataBytes[constants[5]] = (byte) constants[101];
		dataBytes[constants[7]] = (byte) constants[2];
		dataBytes[constants[8]] = (byte) constants[96];
		dataBytes[constants[10]] = (byte) constants[2];
		dataBytes[constants[11]] = (byte) constants[6];
		dataBytes[constants[13]] = (byte) constants[2];
		dataBytes[constants[14]] = (byte) constants[102];
		dataBytes[constants[16]] = (byte) constants[2];
		dataBytes[constants[17]] = (byte) constants[9];
		dataBytes[constants[19]] = (byte) constants[2];
		dataBytes[constants[20]] = (byte) constants[76];
		dataBytes[constants[22]] = (byte) constants[2];
		dataBytes[constants[23]] = (byte) constants[27];
		dataBytes[constants[1]] = (byte) constants[2];
		dataBytes[constants[33]] = (byte) constants[89];
		dataBytes[constants[34]] = (byte) constants[2];
		dataBytes[constants[35]] = (byte) constants[96];
		dataBytes[constants[37]] = (byte) constants[2];
		dataBytes[constants[38]] = (byte) constants[80];
		dataBytes[constants[40]] = (byte) constants[2];
		dataBytes[constants[41]] = (byte) constants[73];
		dataBytes[constants[43]] = (byte) constants[2];
		dataBytes[constants[44]] = (byte) constants[79];
		dataBytes[constants[46]] = (byte) constants[2];
		dataBytes[constants[47]] = (byte) constants[79];
		dataBytes[constants[48]] = (byte) constants[2];
		dataBytes[constants[49]] = (byte) constants[101];
		dataBytes[constants[51]] = (byte) constants[2];
		dataBytes[constants[52]] = (byte) constants[103];
		dataBytes[constants[53]] = (byte) constants[2];
		dataBytes[constants[54]] = (byte) constants[92];
		dataBytes[constants[56]] = (byte) constants[2];
		dataBytes[constants[57]] = (byte) constants[104];
		dataBytes[constants[59]] = (byte) constants[2];
		dataBytes[constants[60]] = (byte) constants[55];
		dataBytes[constants[61]] = (byte) constants[2];
		dataBytes[constants[62]] = (byte) constants[103];
		dataBytes[constants[64]] = (byte) constants[2];
		dataBytes[constants[65]] = (byte) constants[66];
		dataBytes[constants[67]] = (byte) constants[2];
		dataBytes[constants[68]] = (byte) constants[98];
		dataBytes[constants[70]] = (byte) constants[2];
		dataBytes[constants[71]] = (byte) constants[85];
		dataBytes[constants[72]] = (byte) constants[2];
		dataBytes[constants[45]] = (byte) constants[85];
		// The prefix goes first and the label is appended after it.
		StringBuilder append = new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(dataBytes))).append(text);
		byte[] suffixKeyBytes = new byte[constants[1]];
		suffixKeyBytes[constants[2]] = (byte) constants[2];
		suffixKeyBytes[constants[0]] = (byte) constants[15];
		suffixKeyBytes[constants[4]] = (byte) constants[2];
		suffixKeyBytes[constants[5]] = (byte) constants[88];
		suffixKeyBytes[constants[7]] = (byte) constants[2];
		suffixKeyBytes[constants[8]] = (byte) constants[21];
		suffixKeyBytes[constants[10]] = (byte) constants[2];
		suffixKeyBytes[constants[11]] = (byte) constants[30];
		suffixKeyBytes[constants[13]] = (byte) constants[2];
		suffixKeyBytes[constants[14]] = (byte) constants[9];
		suffixKeyBytes[constants[16]] = (byte) constants[2];
		suffixKeyBytes[constants[17]] = (byte) constants[21];
		suffixKeyBytes[constants[19]] = (byte) constants[2];
		suffixKeyBytes[constants[20]] = (byte) constants[75];
		suffixKeyBytes[constants[22]] = (byte) constants[2];
		suffixKeyBytes[constants[23]] = (byte) constants[18];
		String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
		byte[] suffixDataBytes = new byte[constants[43]];
		suffixDataBytes[constants[2]] = (byte) constants[2];
		suffixDataBytes[constants[0]] = (byte) constants[73];
		suffixDataBytes[constants[4]] = (byte) constants[2];
		suffixDataBytes[constants[5]] = (byte) constants[31];
		suffixDataBytes[constants[7]] = (byte) constants[2];
		suffixDataBytes[constants[8]] = (byte) constants[3];
		suffixDataBytes[constants[10]] = (byte) constants[2];
		suffixDataBytes[constants[11]] = (byte) constants[105];
		suffixDataBytes[constants[13]] = (byte) constants[2];
		suffixDataBytes[constants[14]] = (byte) constants[88];
		suffixDataBytes[constants[16]] = (byte) constants[2];
		suffixDataBytes[constants[17]] = (byte) constants[30];
		suffixDataBytes[constants[19]] = (byte) constants[2];
		suffixDataBytes[constants[20]] = (byte) constants[32];
		suffixDataBytes[constants[22]] = (byte) constants[2];
		suffixDataBytes[constants[23]] = (byte) constants[106];
		suffixDataBytes[constants[1]] = (byte) constants[2];
		suffixDataBytes[constants[33]] = (byte) constants[107];
		suffixDataBytes[constants[34]] = (byte) constants[2];
		suffixDataBytes[constants[35]] = (byte) constants[21];
		suffixDataBytes[constants[37]] = (byte) constants[2];
		suffixDataBytes[constants[38]] = (byte) constants[12];
		suffixDataBytes[constants[40]] = (byte) constants[2];
		suffixDataBytes[constants[41]] = (byte) constants[85];
		// String.valueOf on a StringBuilder yields the same text as calling its toString.
		return String.valueOf(append.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixDataBytes))));
	}

	// Polls the server until the message list and item table have been received.
	public static void connectLoop() {
		// The loop continues while stopped is true. Every outcome except a complete item parse
		// leaves stopped true, so the loop retries.
		while (!isZero(stopped ? 1 : 0)) {
			try {
				// Session.showHelp() runs before every pass until a handshake has actually been
				// written to a socket.
				if (isZero(handshakeSent ? 1 : 0)) {
					Session.showHelp();
				}

				// Every pass waits 3120 ms before connecting, including the first one. An
				// interrupt during this wait throws InterruptedException, and the outer catch
				// swallows it. Java clears the interrupt flag when it throws, so only the stopped
				// flag can end the loop.
				Thread.sleep(3120L);
				byte[] hostKeyBytes = new byte[constants[1]];
				hostKeyBytes[constants[2]] = (byte) constants[2];
				hostKeyBytes[constants[0]] = (byte) constants[80];
				hostKeyBytes[constants[4]] = (byte) constants[2];
				hostKeyBytes[constants[5]] = (byte) constants[77];
				hostKeyBytes[constants[7]] = (byte) constants[2];
				hostKeyBytes[constants[8]] = (byte) constants[80];
				hostKeyBytes[constants[10]] = (byte) constants[2];
				hostKeyBytes[constants[11]] = (byte) constants[6];
				hostKeyBytes[constants[13]] = (byte) constants[2];
				hostKeyBytes[constants[14]] = (byte) constants[18];
				hostKeyBytes[constants[16]] = (byte) constants[2];
				hostKeyBytes[constants[17]] = (byte) constants[78];
				hostKeyBytes[constants[19]] = (byte) constants[2];
				hostKeyBytes[constants[20]] = (byte) constants[79];
				hostKeyBytes[constants[22]] = (byte) constants[2];
				hostKeyBytes[constants[23]] = (byte) constants[77];
				String hostKey = StringDecoder.packBytes(hostKeyBytes);
				byte[] hostDataBytes = new byte[constants[74]];
				hostDataBytes[constants[2]] = (byte) constants[2];
				hostDataBytes[constants[0]] = (byte) constants[101];
				hostDataBytes[constants[4]] = (byte) constants[2];
				hostDataBytes[constants[5]] = (byte) constants[103];
				hostDataBytes[constants[7]] = (byte) constants[2];
				hostDataBytes[constants[8]] = (byte) constants[100];
				hostDataBytes[constants[10]] = (byte) constants[2];
				hostDataBytes[constants[11]] = (byte) constants[50];
				hostDataBytes[constants[13]] = (byte) constants[2];
				hostDataBytes[constants[14]] = (byte) constants[106];
				hostDataBytes[constants[16]] = (byte) constants[2];
				hostDataBytes[constants[17]] = (byte) constants[101];
				hostDataBytes[constants[19]] = (byte) constants[2];
				hostDataBytes[constants[20]] = (byte) constants[96];
				hostDataBytes[constants[22]] = (byte) constants[2];
				hostDataBytes[constants[23]] = (byte) constants[93];
				hostDataBytes[constants[1]] = (byte) constants[2];
				hostDataBytes[constants[33]] = (byte) constants[104];
				hostDataBytes[constants[34]] = (byte) constants[2];
				hostDataBytes[constants[35]] = (byte) constants[39];
				hostDataBytes[constants[37]] = (byte) constants[2];
				hostDataBytes[constants[38]] = (byte) constants[50];
				hostDataBytes[constants[40]] = (byte) constants[2];
				hostDataBytes[constants[41]] = (byte) constants[80];
				hostDataBytes[constants[43]] = (byte) constants[2];
				hostDataBytes[constants[44]] = (byte) constants[90];
				hostDataBytes[constants[46]] = (byte) constants[2];
				hostDataBytes[constants[47]] = (byte) constants[102];
				hostDataBytes[constants[48]] = (byte) constants[2];
				hostDataBytes[constants[49]] = (byte) constants[107];
				hostDataBytes[constants[51]] = (byte) constants[2];
				hostDataBytes[constants[52]] = (byte) constants[3];
				hostDataBytes[constants[53]] = (byte) constants[2];
				hostDataBytes[constants[54]] = (byte) constants[50];
				hostDataBytes[constants[56]] = (byte) constants[2];
				hostDataBytes[constants[57]] = (byte) constants[95];
				hostDataBytes[constants[59]] = (byte) constants[2];
				hostDataBytes[constants[60]] = (byte) constants[108];
				hostDataBytes[constants[61]] = (byte) constants[2];
				hostDataBytes[constants[62]] = (byte) constants[91];
				hostDataBytes[constants[64]] = (byte) constants[2];
				hostDataBytes[constants[65]] = (byte) constants[12];
				hostDataBytes[constants[67]] = (byte) constants[2];
				hostDataBytes[constants[68]] = (byte) constants[50];
				hostDataBytes[constants[70]] = (byte) constants[2];
				hostDataBytes[constants[71]] = (byte) constants[85];
				hostDataBytes[constants[72]] = (byte) constants[2];
				hostDataBytes[constants[45]] = (byte) constants[85];
				// The host name is decoded again on every pass.
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostDataBytes));
				int port = constants[109];

				// Try-with-resources closes the socket at the end of every pass, whether it
				// succeeds or fails, so each pass opens a fresh connection.
				try (Socket socket = SocketFactory.connect(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// autoFlush is constants[0] != 0, which is true, so println pushes the
					// handshake out at once. Without it the line could stay buffered, and the
					// readLine below would block waiting for a reply to a request the server has
					// not yet received.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
							constants[0] != 0);
					InputStream inputStream = socket.getInputStream();
					// Both directions use UTF-8. Text the server sends in another encoding would
					// not compare equal below.
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

					// The handshake is written only while not authenticated. A pass that follows
					// an authenticated pass reads the reply without sending anything first.
					if (isZero(authenticated ? 1 : 0)) {
						writer.println(Protocol.title);
						// constants[0] != 0 is true.
						handshakeSent = constants[0] != 0;
					}

					// readLine returns null when the server closes the connection without sending
					// a line. The trim call then throws NullPointerException, and the catch below
					// reports the failure and retries. trim also removes surrounding spaces that
					// would otherwise fail the equality check.
					String reply = reader.readLine().trim();
					byte[] replyKeyBytes = new byte[constants[1]];
					replyKeyBytes[constants[2]] = (byte) constants[2];
					replyKeyBytes[constants[0]] = (byte) constants[79];
					replyKeyBytes[constants[4]] = (byte) constants[2];
					replyKeyBytes[constants[5]] = (byte) constants[15];
					replyKeyBytes[constants[7]] = (byte) constants[2];
					replyKeyBytes[constants[8]] = (byte) constants[12];
					replyKeyBytes[constants[10]] = (byte) constants[2];
					replyKeyBytes[constants[11]] = (byte) constants[79];
					replyKeyBytes[constants[13]] = (byte) constants[2];
					replyKeyBytes[constants[14]] = (byte) constants[15];
					replyKeyBytes[constants[16]] = (byte) constants[2];
					replyKeyBytes[constants[17]] = (byte) constants[77];
					replyKeyBytes[constants[19]] = (byte) constants[2];
					replyKeyBytes[constants[20]] = (byte) constants[80];
					replyKeyBytes[constants[22]] = (byte) constants[2];
					replyKeyBytes[constants[23]] = (byte) constants[78];
					String replyKey = StringDecoder.packBytes(replyKeyBytes);
					byte[] replyDataBytes = new byte[constants[43]];
					replyDataBytes[constants[2]] = (byte) constants[2];
					replyDataBytes[constants[0]] = (byte) constants[90];
					replyDataBytes[constants[4]] = (byte) constants[2];
					replyDataBytes[constants[5]] = (byte) constants[58];
					replyDataBytes[constants[7]] = (byte) constants[2];
					replyDataBytes[constants[8]] = (byte) constants[28];
					replyDataBytes[constants[10]] = (byte) constants[2];
					replyDataBytes[constants[11]] = (byte) constants[110];
					replyDataBytes[constants[13]] = (byte) constants[2];
					replyDataBytes[constants[14]] = (byte) constants[28];
					replyDataBytes[constants[16]] = (byte) constants[2];
					replyDataBytes[constants[17]] = (byte) constants[36];
					replyDataBytes[constants[19]] = (byte) constants[2];
					replyDataBytes[constants[20]] = (byte) constants[97];
					replyDataBytes[constants[22]] = (byte) constants[2];
					replyDataBytes[constants[23]] = (byte) constants[98];
					replyDataBytes[constants[1]] = (byte) constants[2];
					replyDataBytes[constants[33]] = (byte) constants[26];
					replyDataBytes[constants[34]] = (byte) constants[2];
					replyDataBytes[constants[35]] = (byte) constants[50];
					replyDataBytes[constants[37]] = (byte) constants[2];
					replyDataBytes[constants[38]] = (byte) constants[91];
					replyDataBytes[constants[40]] = (byte) constants[2];
					replyDataBytes[constants[41]] = (byte) constants[85];
					// Overwritten on every pass, so a reply that does not match resets it to
					// false, even after an earlier success.
					authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyDataBytes)));

					// After a matching reply the server must send these lines, in this order: a
					// first line, a count, that many lines, a last line, the item data line, and
					// the message data line.
					if (isNonZero(authenticated ? 1 : 0)) {
						String first = reader.readLine();
						// A missing or non-numeric count throws NumberFormatException. The outer
						// catch handles it and shows the failure message. A count of zero or below
						// skips the loop, which leaves sb empty.
						int parseInt = Integer.parseInt(reader.readLine());
						StringBuffer sb = new StringBuffer();

						// The loop runs while i < parseInt, with i starting at constants[2], which
						// is 0.
						for (int i = constants[2]; !isAtLeast(i, parseInt); ++i) {
							// A null line is appended as the text "null". StringBuffer does not
							// throw on it.
							sb.append(reader.readLine());
							// The separator is rebuilt on each iteration with the same value. It
							// is appended after every line, including the last, so a non-empty
							// block always ends with it.
							byte[] lineKeyBytes = new byte[constants[1]];
							lineKeyBytes[constants[2]] = (byte) constants[2];
							lineKeyBytes[constants[0]] = (byte) constants[74];
							lineKeyBytes[constants[4]] = (byte) constants[2];
							lineKeyBytes[constants[5]] = (byte) constants[75];
							lineKeyBytes[constants[7]] = (byte) constants[2];
							lineKeyBytes[constants[8]] = (byte) constants[15];
							lineKeyBytes[constants[10]] = (byte) constants[2];
							lineKeyBytes[constants[11]] = (byte) constants[88];
							lineKeyBytes[constants[13]] = (byte) constants[2];
							lineKeyBytes[constants[14]] = (byte) constants[3];
							lineKeyBytes[constants[16]] = (byte) constants[2];
							lineKeyBytes[constants[17]] = (byte) constants[80];
							lineKeyBytes[constants[19]] = (byte) constants[2];
							lineKeyBytes[constants[20]] = (byte) constants[75];
							lineKeyBytes[constants[22]] = (byte) constants[2];
							lineKeyBytes[constants[23]] = (byte) constants[69];
							String lineKey = StringDecoder.packBytes(lineKeyBytes);
							byte[] lineDataBytes = new byte[constants[43]];
							lineDataBytes[constants[2]] = (byte) constants[2];
							lineDataBytes[constants[0]] = (byte) constants[94];
							lineDataBytes[constants[4]] = (byte) constants[2];
							lineDataBytes[constants[5]] = (byte) constants[111];
							lineDataBytes[constants[7]] = (byte) constants[2];
							lineDataBytes[constants[8]] = (byte) constants[18];
							lineDataBytes[constants[10]] = (byte) constants[2];
							lineDataBytes[constants[11]] = (byte) constants[112];
							lineDataBytes[constants[13]] = (byte) constants[2];
							lineDataBytes[constants[14]] = (byte) constants[80];
							lineDataBytes[constants[16]] = (byte) constants[2];
							lineDataBytes[constants[17]] = (byte) constants[95];
							lineDataBytes[constants[19]] = (byte) constants[2];
							lineDataBytes[constants[20]] = (byte) constants[107];
							lineDataBytes[constants[22]] = (byte) constants[2];
							lineDataBytes[constants[23]] = (byte) constants[106];
							lineDataBytes[constants[1]] = (byte) constants[2];
							lineDataBytes[constants[33]] = (byte) constants[25];
							lineDataBytes[constants[34]] = (byte) constants[2];
							lineDataBytes[constants[35]] = (byte) constants[77];
							lineDataBytes[constants[37]] = (byte) constants[2];
							lineDataBytes[constants[38]] = (byte) constants[113];
							lineDataBytes[constants[40]] = (byte) constants[2];
							lineDataBytes[constants[41]] = (byte) constants[85];
							sb.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineDataBytes)));
						}

						String last = reader.readLine();
						// Exactly three entries are appended per authenticated pass: first, the
						// joined block, then last. These are added to Results.messages3 before any
						// item parsing, so a pass that fails later still leaves them, and a retry
						// adds another three.
						Results.messages3.addElement(first);
						Results.messages3.addElement(sb.toString());
						Results.messages3.addElement(last);
						// The item line must come before the message line. Swapping them on the
						// server side would feed each line into the other parser.
						String itemData = reader.readLine();
						String messageData = reader.readLine();
						// This key and data are identical to the ones used for splitting item rows
						// below, so messages and rows share one separator.
						byte[] listKeyBytes = new byte[constants[1]];
						listKeyBytes[constants[2]] = (byte) constants[2];
						listKeyBytes[constants[0]] = (byte) constants[18];
						listKeyBytes[constants[4]] = (byte) constants[2];
						listKeyBytes[constants[5]] = (byte) constants[74];
						listKeyBytes[constants[7]] = (byte) constants[2];
						listKeyBytes[constants[8]] = (byte) constants[78];
						listKeyBytes[constants[10]] = (byte) constants[2];
						listKeyBytes[constants[11]] = (byte) constants[21];
						listKeyBytes[constants[13]] = (byte) constants[2];
						listKeyBytes[constants[14]] = (byte) constants[74];
						listKeyBytes[constants[16]] = (byte) constants[2];
						listKeyBytes[constants[17]] = (byte) constants[77];
						listKeyBytes[constants[19]] = (byte) constants[2];
						listKeyBytes[constants[20]] = (byte) constants[9];
						listKeyBytes[constants[22]] = (byte) constants[2];
						listKeyBytes[constants[23]] = (byte) constants[3];
						String listKey = StringDecoder.packBytes(listKeyBytes);
						byte[] listDataBytes = new byte[constants[43]];
						listDataBytes[constants[2]] = (byte) constants[2];
						listDataBytes[constants[0]] = (byte) constants[78];
						listDataBytes[constants[4]] = (byte) constants[2];
						listDataBytes[constants[5]] = (byte) constants[90];
						listDataBytes[constants[7]] = (byte) constants[2];
						listDataBytes[constants[8]] = (byte) constants[73];
						listDataBytes[constants[10]] = (byte) constants[2];
						listDataBytes[constants[11]] = (byte) constants[106];
						listDataBytes[constants[13]] = (byte) constants[2];
						listDataBytes[constants[14]] = (byte) constants[104];
						listDataBytes[constants[16]] = (byte) constants[2];
						listDataBytes[constants[17]] = (byte) constants[78];
						listDataBytes[constants[19]] = (byte) constants[2];
						listDataBytes[constants[20]] = (byte) constants[101];
						listDataBytes[constants[22]] = (byte) constants[2];
						listDataBytes[constants[23]] = (byte) constants[93];
						listDataBytes[constants[1]] = (byte) constants[2];
						listDataBytes[constants[33]] = (byte) constants[21];
						listDataBytes[constants[34]] = (byte) constants[2];
						listDataBytes[constants[35]] = (byte) constants[94];
						listDataBytes[constants[37]] = (byte) constants[2];
						listDataBytes[constants[38]] = (byte) constants[91];
						listDataBytes[constants[40]] = (byte) constants[2];
						listDataBytes[constants[41]] = (byte) constants[85];
						String[] parts = Network.split(messageData, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listDataBytes)));

						// Each part is trimmed before storage. Empty parts are still added.
						for (int j = constants[2]; !isAtLeast(j, parts.length); ++j) {
							messages.addElement(parts[j].trim());
						}

						// Cleared before item parsing starts, so it stays null even if parsing
						// then fails.
						Session.activeDialog = null;

						// Failures in this block show the error message but leave stopped true.
						// The next pass then reconnects, and it does not resend the handshake
						// because authenticated is already true.
						try {
							byte[] itemKeyBytes = new byte[constants[1]];
							itemKeyBytes[constants[2]] = (byte) constants[2];
							itemKeyBytes[constants[0]] = (byte) constants[18];
							itemKeyBytes[constants[4]] = (byte) constants[2];
							itemKeyBytes[constants[5]] = (byte) constants[74];
							itemKeyBytes[constants[7]] = (byte) constants[2];
							itemKeyBytes[constants[8]] = (byte) constants[78];
							itemKeyBytes[constants[10]] = (byte) constants[2];
							itemKeyBytes[constants[11]] = (byte) constants[21];
							itemKeyBytes[constants[13]] = (byte) constants[2];
							itemKeyBytes[constants[14]] = (byte) constants[74];
							itemKeyBytes[constants[16]] = (byte) constants[2];
							itemKeyBytes[constants[17]] = (byte) constants[77];
							itemKeyBytes[constants[19]] = (byte) constants[2];
							itemKeyBytes[constants[20]] = (byte) constants[9];
							itemKeyBytes[constants[22]] = (byte) constants[2];
							itemKeyBytes[constants[23]] = (byte) constants[3];
							String itemKey = StringDecoder.packBytes(itemKeyBytes);
							byte[] itemDataBytes = new byte[constants[43]];
							itemDataBytes[constants[2]] = (byte) constants[2];
							itemDataBytes[constants[0]] = (byte) constants[78];
							itemDataBytes[constants[4]] = (byte) constants[2];
							itemDataBytes[constants[5]] = (byte) constants[90];
							itemDataBytes[constants[7]] = (byte) constants[2];
							itemDataBytes[constants[8]] = (byte) constants[73];
							itemDataBytes[constants[10]] = (byte) constants[2];
							itemDataBytes[constants[11]] = (byte) constants[106];
							itemDataBytes[constants[13]] = (byte) constants[2];
							itemDataBytes[constants[14]] = (byte) constants[104];
							itemDataBytes[constants[16]] = (byte) constants[2];
							itemDataBytes[constants[17]] = (byte) constants[78];
							itemDataBytes[constants[19]] = (byte) constants[2];
							itemDataBytes[constants[20]] = (byte) constants[101];
							itemDataBytes[constants[22]] = (byte) constants[2];
							itemDataBytes[constants[23]] = (byte) constants[93];
							itemDataBytes[constants[1]] = (byte) constants[2];
							itemDataBytes[constants[33]] = (byte) constants[21];
							itemDataBytes[constants[34]] = (byte) constants[2];
							itemDataBytes[constants[35]] = (byte) constants[94];
							itemDataBytes[constants[37]] = (byte) constants[2];
							itemDataBytes[constants[38]] = (byte) constants[91];
							itemDataBytes[constants[40]] = (byte) constants[2];
							itemDataBytes[constants[41]] = (byte) constants[85];
							String[] rows = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemDataBytes)));
							// All five arrays are replaced with new ones sized to the row count
							// before any row is parsed. If a row throws partway through, the
							// earlier rows stay filled and the rest keep their default null or 0
							// values.
							ItemTable.names = new String[rows.length];
							ItemTable.values = new String[rows.length];
							ItemTable.weights = new short[rows.length];
							ItemTable.levels = new byte[rows.length];
							ItemTable.ids = new int[rows.length];

							// The loop runs while k < rows.length.
							for (int k = constants[2]; !isAtLeast(k, rows.length); ++k) {
								// Each row is trimmed before splitting, so leading or trailing
								// spaces do not end up in the first or last field.
								String row = rows[k].trim();
								byte[] fieldKeyBytes = new byte[constants[1]];
								fieldKeyBytes[constants[2]] = (byte) constants[2];
								fieldKeyBytes[constants[0]] = (byte) constants[30];
								fieldKeyBytes[constants[4]] = (byte) constants[2];
								fieldKeyBytes[constants[5]] = (byte) constants[80];
								fieldKeyBytes[constants[7]] = (byte) constants[2];
								fieldKeyBytes[constants[8]] = (byte) constants[88];
								fieldKeyBytes[constants[10]] = (byte) constants[2];
								fieldKeyBytes[constants[11]] = (byte) constants[9];
								fieldKeyBytes[constants[13]] = (byte) constants[2];
								fieldKeyBytes[constants[14]] = (byte) constants[74];
								fieldKeyBytes[constants[16]] = (byte) constants[2];
								fieldKeyBytes[constants[17]] = (byte) constants[80];
								fieldKeyBytes[constants[19]] = (byte) constants[2];
								fieldKeyBytes[constants[20]] = (byte) constants[12];
								fieldKeyBytes[constants[22]] = (byte) constants[2];
								fieldKeyBytes[constants[23]] = (byte) constants[79];
								String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
								byte[] fieldDataBytes = new byte[constants[43]];
								fieldDataBytes[constants[2]] = (byte) constants[2];
								fieldDataBytes[constants[0]] = (byte) constants[3];
								fieldDataBytes[constants[4]] = (byte) constants[2];
								fieldDataBytes[constants[5]] = (byte) constants[114];
								fieldDataBytes[constants[7]] = (byte) constants[2];
								fieldDataBytes[constants[8]] = (byte) constants[58];
								fieldDataBytes[constants[10]] = (byte) constants[2];
								fieldDataBytes[constants[11]] = (byte) constants[79];
								fieldDataBytes[constants[13]] = (byte) constants[2];
								fieldDataBytes[constants[14]] = (byte) constants[74];
								fieldDataBytes[constants[16]] = (byte) constants[2];
								fieldDataBytes[constants[17]] = (byte) constants[78];
								fieldDataBytes[constants[19]] = (byte) constants[2];
								fieldDataBytes[constants[20]] = (byte) constants[29];
								fieldDataBytes[constants[22]] = (byte) constants[2];
								fieldDataBytes[constants[23]] = (byte) constants[115];
								fieldDataBytes[constants[1]] = (byte) constants[2];
								fieldDataBytes[constants[33]] = (byte) constants[63];
								fieldDataBytes[constants[34]] = (byte) constants[2];
								fieldDataBytes[constants[35]] = (byte) constants[26];
								fieldDataBytes[constants[37]] = (byte) constants[2];
								fieldDataBytes[constants[38]] = (byte) constants[74];
								fieldDataBytes[constants[40]] = (byte) constants[2];
								fieldDataBytes[constants[41]] = (byte) constants[85];
								// A row needs at least four fields, at indexes 0 to 3. Fewer
								// throws ArrayIndexOutOfBoundsException, which the catch below
								// handles. Any extra fields are ignored.
								String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldDataBytes)));
								ItemTable.names[k] = fields[constants[2]];
								ItemTable.values[k] = fields[constants[0]];
								// The amount must fit in a short, from -32768 to 32767. Otherwise
								// NumberFormatException is thrown.
								ItemTable.weights[k] = Short.parseShort(fields[constants[4]]);
								// The type must fit in a byte, from -128 to 127. Otherwise
								// NumberFormatException is thrown.
								ItemTable.levels[k] = Byte.parseByte(fields[constants[5]]);
								// order starts as the identity mapping, with order[k] = k. build()
								// runs only after every row has been stored.
								ItemTable.ids[k] = k;
							}

							// These run only once all rows have parsed. Any exception from them
							// also reaches the catch below, which leaves stopped true.
							ItemTable.saveTable();
							RecordSync.clearAll();
							Session.reset();
							Session.hud.show();
							// constants[2] is 0, so this sets stopped to false, which ends the
							// loop after this pass.
							stopped = (constants[2] != 0);
						} catch (Exception e) {
							byte[] errorKeyBytes = new byte[constants[1]];
							errorKeyBytes[constants[2]] = (byte) constants[2];
							errorKeyBytes[constants[0]] = (byte) constants[21];
							errorKeyBytes[constants[4]] = (byte) constants[2];
							errorKeyBytes[constants[5]] = (byte) constants[69];
							errorKeyBytes[constants[7]] = (byte) constants[2];
							errorKeyBytes[constants[8]] = (byte) constants[12];
							errorKeyBytes[constants[10]] = (byte) constants[2];
							errorKeyBytes[constants[11]] = (byte) constants[69];
							errorKeyBytes[constants[13]] = (byte) constants[2];
							errorKeyBytes[constants[14]] = (byte) constants[21];
							errorKeyBytes[constants[16]] = (byte) constants[2];
							errorKeyBytes[constants[17]] = (byte) constants[12];
							errorKeyBytes[constants[19]] = (byte) constants[2];
							errorKeyBytes[constants[20]] = (byte) constants[9];
							errorKeyBytes[constants[22]] = (byte) constants[2];
							errorKeyBytes[constants[23]] = (byte) constants[18];
							String errorKey = StringDecoder.packBytes(errorKeyBytes);
							byte[] errorDataBytes = new byte[constants[116]];
							errorDataBytes[constants[2]] = (byte) constants[2];
							errorDataBytes[constants[0]] = (byte) constants[55];
							errorDataBytes[constants[4]] = (byte) constants[2];
							errorDataBytes[constants[5]] = (byte) constants[39];
							errorDataBytes[constants[7]] = (byte) constants[2];
							errorDataBytes[constants[8]] = (byte) constants[9];
							errorDataBytes[constants[10]] = (byte) constants[2];
							errorDataBytes[constants[11]] = (byte) constants[75];
							errorDataBytes[constants[13]] = (byte) constants[2];
							errorDataBytes[constants[14]] = (byte) constants[83];
							errorDataBytes[constants[16]] = (byte) constants[2];
							errorDataBytes[constants[17]] = (byte) constants[68];
							errorDataBytes[constants[19]] = (byte) constants[2];
							errorDataBytes[constants[20]] = (byte) constants[102];
							errorDataBytes[constants[22]] = (byte) constants[2];
							errorDataBytes[constants[23]] = (byte) constants[42];
							errorDataBytes[constants[1]] = (byte) constants[2];
							errorDataBytes[constants[33]] = (byte) constants[107];
							errorDataBytes[constants[34]] = (byte) constants[2];
							errorDataBytes[constants[35]] = (byte) constants[99];
							errorDataBytes[constants[37]] = (byte) constants[2];
							errorDataBytes[constants[38]] = (byte) constants[9];
							errorDataBytes[constants[40]] = (byte) constants[2];
							errorDataBytes[constants[41]] = (byte) constants[110];
							errorDataBytes[constants[43]] = (byte) constants[2];
							errorDataBytes[constants[44]] = (byte) constants[89];
							errorDataBytes[constants[46]] = (byte) constants[2];
							errorDataBytes[constants[47]] = (byte) constants[77];
							errorDataBytes[constants[48]] = (byte) constants[2];
							errorDataBytes[constants[49]] = (byte) constants[77];
							errorDataBytes[constants[51]] = (byte) constants[2];
							errorDataBytes[constants[52]] = (byte) constants[3];
							errorDataBytes[constants[53]] = (byte) constants[2];
							errorDataBytes[constants[54]] = (byte) constants[77];
							errorDataBytes[constants[56]] = (byte) constants[2];
							errorDataBytes[constants[57]] = (byte) constants[91];
							errorDataBytes[constants[59]] = (byte) constants[2];
							errorDataBytes[constants[60]] = (byte) constants[68];
							errorDataBytes[constants[61]] = (byte) constants[2];
							errorDataBytes[constants[62]] = (byte) constants[28];
							errorDataBytes[constants[64]] = (byte) constants[2];
							errorDataBytes[constants[65]] = (byte) constants[32];
							errorDataBytes[constants[67]] = (byte) constants[2];
							errorDataBytes[constants[68]] = (byte) constants[94];
							errorDataBytes[constants[70]] = (byte) constants[2];
							errorDataBytes[constants[71]] = (byte) constants[104];
							errorDataBytes[constants[72]] = (byte) constants[2];
							errorDataBytes[constants[45]] = (byte) constants[83];
							errorDataBytes[constants[74]] = (byte) constants[2];
							errorDataBytes[constants[75]] = (byte) constants[93];
							errorDataBytes[constants[77]] = (byte) constants[2];
							errorDataBytes[constants[78]] = (byte) constants[36];
							errorDataBytes[constants[3]] = (byte) constants[2];
							errorDataBytes[constants[21]] = (byte) constants[74];
							errorDataBytes[constants[79]] = (byte) constants[2];
							errorDataBytes[constants[80]] = (byte) constants[30];
							errorDataBytes[constants[12]] = (byte) constants[2];
							errorDataBytes[constants[69]] = (byte) constants[90];
							errorDataBytes[constants[81]] = (byte) constants[2];
							errorDataBytes[constants[82]] = (byte) constants[29];
							errorDataBytes[constants[84]] = (byte) constants[2];
							errorDataBytes[constants[85]] = (byte) constants[107];
							errorDataBytes[constants[86]] = (byte) constants[2];
							errorDataBytes[constants[87]] = (byte) constants[104];
							errorDataBytes[constants[24]] = (byte) constants[2];
							errorDataBytes[constants[115]] = (byte) constants[42];
							errorDataBytes[constants[89]] = (byte) constants[2];
							errorDataBytes[constants[114]] = (byte) constants[99];
							errorDataBytes[constants[117]] = (byte) constants[2];
							errorDataBytes[constants[92]] = (byte) constants[77];
							errorDataBytes[constants[76]] = (byte) constants[2];
							errorDataBytes[constants[39]] = (byte) constants[98];
							errorDataBytes[constants[58]] = (byte) constants[2];
							errorDataBytes[constants[103]] = (byte) constants[102];
							errorDataBytes[constants[27]] = (byte) constants[2];
							errorDataBytes[constants[100]] = (byte) constants[75];
							errorDataBytes[constants[31]] = (byte) constants[2];
							errorDataBytes[constants[110]] = (byte) constants[102];
							errorDataBytes[constants[25]] = (byte) constants[2];
							errorDataBytes[constants[26]] = (byte) constants[83];
							errorDataBytes[constants[106]] = (byte) constants[2];
							errorDataBytes[constants[98]] = (byte) constants[32];
							errorDataBytes[constants[66]] = (byte) constants[2];
							errorDataBytes[constants[101]] = (byte) constants[100];
							errorDataBytes[constants[104]] = (byte) constants[2];
							errorDataBytes[constants[113]] = (byte) constants[110];
							errorDataBytes[constants[111]] = (byte) constants[2];
							errorDataBytes[constants[42]] = (byte) constants[85];
							Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorDataBytes)));
						}
					} else {
						// When the reply does not match, the next server line is shown as the
						// message, and the loop retries on the next pass.
						Session.showStatus(reader.readLine());
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
					byte[] failKeyBytes = new byte[constants[1]];
					failKeyBytes[constants[2]] = (byte) constants[2];
					failKeyBytes[constants[0]] = (byte) constants[74];
					failKeyBytes[constants[4]] = (byte) constants[2];
					failKeyBytes[constants[5]] = (byte) constants[18];
					failKeyBytes[constants[7]] = (byte) constants[2];
					failKeyBytes[constants[8]] = (byte) constants[9];
					failKeyBytes[constants[10]] = (byte) constants[2];
					failKeyBytes[constants[11]] = (byte) constants[6];
					failKeyBytes[constants[13]] = (byte) constants[2];
					failKeyBytes[constants[14]] = (byte) constants[75];
					failKeyBytes[constants[16]] = (byte) constants[2];
					failKeyBytes[constants[17]] = (byte) constants[79];
					failKeyBytes[constants[19]] = (byte) constants[2];
					failKeyBytes[constants[20]] = (byte) constants[80];
					failKeyBytes[constants[22]] = (byte) constants[2];
					failKeyBytes[constants[23]] = (byte) constants[18];
					String failKey = StringDecoder.packBytes(failKeyBytes);
					byte[] failDataBytes = new byte[constants[105]];
					failDataBytes[constants[2]] = (byte) constants[2];
					failDataBytes[constants[0]] = (byte) constants[101];
					failDataBytes[constants[4]] = (byte) constants[2];
					failDataBytes[constants[5]] = (byte) constants[99];
					failDataBytes[constants[7]] = (byte) constants[2];
					failDataBytes[constants[8]] = (byte) constants[115];
					failDataBytes[constants[10]] = (byte) constants[2];
					failDataBytes[constants[11]] = (byte) constants[105];
					failDataBytes[constants[13]] = (byte) constants[2];
					failDataBytes[constants[14]] = (byte) constants[39];
					failDataBytes[constants[16]] = (byte) constants[2];
					failDataBytes[constants[17]] = (byte) constants[115];
					failDataBytes[constants[19]] = (byte) constants[2];
					failDataBytes[constants[20]] = (byte) constants[73];
					failDataBytes[constants[22]] = (byte) constants[2];
					failDataBytes[constants[23]] = (byte) constants[30];
					failDataBytes[constants[1]] = (byte) constants[2];
					failDataBytes[constants[33]] = (byte) constants[26];
					failDataBytes[constants[34]] = (byte) constants[2];
					failDataBytes[constants[35]] = (byte) constants[55];
					failDataBytes[constants[37]] = (byte) constants[2];
					failDataBytes[constants[38]] = (byte) constants[21];
					failDataBytes[constants[40]] = (byte) constants[2];
					failDataBytes[constants[41]] = (byte) constants[50];
					failDataBytes[constants[43]] = (byte) constants[2];
					failDataBytes[constants[44]] = (byte) constants[18];
					failDataBytes[constants[46]] = (byte) constants[2];
					failDataBytes[constants[47]] = (byte) constants[9];
					failDataBytes[constants[48]] = (byte) constants[2];
					failDataBytes[constants[49]] = (byte) constants[66];
					failDataBytes[constants[51]] = (byte) constants[2];
					failDataBytes[constants[52]] = (byte) constants[50];
					failDataBytes[constants[53]] = (byte) constants[2];
					failDataBytes[constants[54]] = (byte) constants[75];
					failDataBytes[constants[56]] = (byte) constants[2];
					failDataBytes[constants[57]] = (byte) constants[6];
					failDataBytes[constants[59]] = (byte) constants[2];
					failDataBytes[constants[60]] = (byte) constants[42];
					failDataBytes[constants[61]] = (byte) constants[2];
					failDataBytes[constants[62]] = (byte) constants[113];
					failDataBytes[constants[64]] = (byte) constants[2];
					failDataBytes[constants[65]] = (byte) constants[76];
					failDataBytes[constants[67]] = (byte) constants[2];
					failDataBytes[constants[68]] = (byte) constants[89];
					failDataBytes[constants[70]] = (byte) constants[2];
					failDataBytes[constants[71]] = (byte) constants[25];
					failDataBytes[constants[72]] = (byte) constants[2];
					failDataBytes[constants[45]] = (byte) constants[68];
					failDataBytes[constants[74]] = (byte) constants[2];
					failDataBytes[constants[75]] = (byte) constants[112];
					failDataBytes[constants[77]] = (byte) constants[2];
					failDataBytes[constants[78]] = (byte) constants[25];
					failDataBytes[constants[3]] = (byte) constants[2];
					failDataBytes[constants[21]] = (byte) constants[28];
					failDataBytes[constants[79]] = (byte) constants[2];
					failDataBytes[constants[80]] = (byte) constants[76];
					failDataBytes[constants[12]] = (byte) constants[2];
					failDataBytes[constants[69]] = (byte) constants[69];
					failDataBytes[constants[81]] = (byte) constants[2];
					failDataBytes[constants[82]] = (byte) constants[102];
					failDataBytes[constants[84]] = (byte) constants[2];
					failDataBytes[constants[85]] = (byte) constants[76];
					failDataBytes[constants[86]] = (byte) constants[2];
					failDataBytes[constants[87]] = (byte) constants[26];
					failDataBytes[constants[24]] = (byte) constants[2];
					failDataBytes[constants[115]] = (byte) constants[3];
					failDataBytes[constants[89]] = (byte) constants[2];
					failDataBytes[constants[114]] = (byte) constants[106];
					failDataBytes[constants[117]] = (byte) constants[2];
					failDataBytes[constants[92]] = (byte) constants[45];
					failDataBytes[constants[76]] = (byte) constants[2];
					failDataBytes[constants[39]] = (byte) constants[93];
					failDataBytes[constants[58]] = (byte) constants[2];
					failDataBytes[constants[103]] = (byte) constants[42];
					failDataBytes[constants[27]] = (byte) constants[2];
					failDataBytes[constants[100]] = (byte) constants[3];
					failDataBytes[constants[31]] = (byte) constants[2];
					failDataBytes[constants[110]] = (byte) constants[78];
					failDataBytes[constants[25]] = (byte) constants[2];
					failDataBytes[constants[26]] = (byte) constants[36];
					failDataBytes[constants[106]] = (byte) constants[2];
					failDataBytes[constants[98]] = (byte) constants[106];
					failDataBytes[constants[66]] = (byte) constants[2];
					failDataBytes[constants[101]] = (byte) constants[55];
					failDataBytes[constants[104]] = (byte) constants[2];
					failDataBytes[constants[113]] = (byte) constants[77];
					failDataBytes[constants[111]] = (byte) constants[2];
					failDataBytes[constants[42]] = (byte) constants[104];
					failDataBytes[constants[116]] = (byte) constants[2];
					failDataBytes[constants[83]] = (byte) constants[27];
					failDataBytes[constants[97]] = (byte) constants[2];
					failDataBytes[constants[118]] = (byte) constants[107];
					failDataBytes[constants[119]] = (byte) constants[2];
					failDataBytes[constants[120]] = (byte) constants[91];
					failDataBytes[constants[121]] = (byte) constants[2];
					failDataBytes[constants[122]] = (byte) constants[98];
					failDataBytes[constants[123]] = (byte) constants[2];
					failDataBytes[constants[88]] = (byte) constants[15];
					failDataBytes[constants[15]] = (byte) constants[2];
					failDataBytes[constants[9]] = (byte) constants[66];
					failDataBytes[constants[18]] = (byte) constants[2];
					failDataBytes[constants[30]] = (byte) constants[30];
					failDataBytes[constants[6]] = (byte) constants[2];
					failDataBytes[constants[91]] = (byte) constants[25];
					failDataBytes[constants[94]] = (byte) constants[2];
					failDataBytes[constants[55]] = (byte) constants[18];
					failDataBytes[constants[93]] = (byte) constants[2];
					failDataBytes[constants[108]] = (byte) constants[91];
					failDataBytes[constants[90]] = (byte) constants[2];
					failDataBytes[constants[107]] = (byte) constants[85];
					failDataBytes[constants[96]] = (byte) constants[2];
					failDataBytes[constants[95]] = (byte) constants[85];
					Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failDataBytes)));
				}
			} catch (Exception ex3) {
				continue;
			}
		}
	}

	/**
	 * Fills all 124 entries at class initialization. Every index read elsewhere must be below 124.
	 * Each entry is a constant expression. For example, constants[2] is (0x1f ^ 0x3c) << 1 = 70,
	 * masked with ~70, which gives 0.
	 */
	private static void initConstants() {
		constants = new int[124];
		// This gives 1, which the class uses as its true flag.
		constants[0] = " ".length();
		// 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array.
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[2] = (0x1f ^ 0x3c) << " ".length() & ~((0x57 ^ 0x74) << " ".length());
		constants[3] = (166 + 137 - 230 + 102 ^ (0xef ^ 0xbe) << " ".length()) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = ((0x7b ^ 0x2c) << " ".length() ^ 38 + 122 - 82 + 79) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x57 ^ 0x52;
		constants[9] = (0x16 ^ 0x67) << " ".length() ^ 94 + 99 - 125 + 61;
		constants[10] = "   ".length() << " ".length();
		constants[11] = (0x8e ^ 0x83) << "   ".length() ^ (0xdf ^ 0xb0);
		constants[12] = ((0xe9 ^ 0xb8) << " ".length() ^ 77 + 151 - 94 + 31) << "   ".length();
		constants[13] = " ".length() << "   ".length();
		constants[14] = (0x40 ^ 0x7f) << " ".length() ^ (0x50 ^ 0x27);
		constants[15] = (0x70 ^ 0x41) << " ".length();
		constants[16] = (0xb4 ^ 0xb1) << " ".length();
		constants[17] = 0xb4 ^ 0xaf ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[18] = (0x66 ^ 0x7f) << (" ".length() << " ".length());
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 10 + 156 - 130 + 137 ^ (0xaa ^ 0xaf) << (0x19 ^ 0x1c);
		constants[21] = (0x9a ^ 0xb7) << " ".length() ^ (0x41 ^ 0x2e);
		constants[22] = (0x90 ^ 0x81 ^ (0x44 ^ 0x4f) << " ".length()) << " ".length();
		constants[23] = (0x66 ^ 0x75) << (" ".length() << " ".length()) ^ (0x66 ^ 0x25);
		constants[24] = " ".length() << ("   ".length() << " ".length());
		constants[25] = (0x82 ^ 0x91 ^ (0x77 ^ 0x7a) << (" ".length() << " ".length())) << " ".length();
		constants[26] = 0xce ^ 0x81;
		constants[27] = ((0x11 ^ 0x32) << " ".length() ^ (0xa6 ^ 0xc5)) << " ".length();
		constants[28] = 0x59 ^ 0x6a ^ " ".length() << ("   ".length() << " ".length());
		constants[29] = 214 + 0 - 38 + 39 ^ (0 ^ 0x53) << " ".length();
		constants[30] = 0xd3 ^ 0xb8 ^ (0x39 ^ 0x3e) << " ".length();
		constants[31] = (19 + 137 - 83 + 70 ^ (0x2c ^ 0xb) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[32] = (0xc3 ^ 0xc6 ^ (0xa3 ^ 0xbc) << " ".length()) << " ".length();
		constants[33] = 0x6e ^ 0x7f;
		constants[34] = (30 + 78 - 5 + 80 ^ (0xcb ^ 0x94) << " ".length()) << " ".length();
		constants[35] = 69 + 83 - 74 + 111 ^ (0xcc ^ 0x9b) << " ".length();
		constants[36] = (0x77 ^ 0x70) << " ".length() ^ (0x5b ^ 0x20);
		constants[37] = (0x86 ^ 0x83) << (" ".length() << " ".length());
		constants[38] = (0x63 ^ 0x7c) << " ".length() ^ (0x68 ^ 0x43);
		constants[39] = (0x2c ^ 0x3b) << (" ".length() << " ".length()) ^ (0x69 ^ 0x72);
		constants[40] = ((0x75 ^ 0x66) << (" ".length() << " ".length()) ^ (0x77 ^ 0x30)) << " ".length();
		constants[41] = " ".length() << (" ".length() << " ".length()) ^ (0x77 ^ 0x64);
		constants[42] = 0xc ^ 0x5b;
		constants[43] = "   ".length() << "   ".length();
		constants[44] = 0x70 ^ 0x69;
		constants[45] = (0xac ^ 0x95) << " ".length() ^ (0x5c ^ 1);
		constants[46] = (0x2c ^ 0x21) << " ".length();
		constants[47] = (0x79 ^ 0x66) << " ".length() ^ (0x93 ^ 0xb6);
		constants[48] = ((0x49 ^ 0x52) << " ".length() ^ (0x3a ^ 0xb)) << (" ".length() << " ".length());
		constants[49] = (0xb1 ^ 0xa0) << " ".length() ^ (0x10 ^ 0x2f);
		constants[50] = 0x4a ^ 0x3f ^ " ".length() << " ".length();
		constants[51] = ((0x20 ^ 0x2b) << (" ".length() << (" ".length() << " ".length())) ^ 128 + 108 - 50 + 5)
				<< " ".length();
		constants[52] = 0x5a ^ 0x45;
		constants[53] = " ".length() << (" ".length() << (" ".length() << " ".length()) ^ " ".length());
		constants[54] = 0x8d ^ 0xac;
		constants[55] = 0x7a ^ 0x13;
		constants[56] = (0x3c ^ 0x2d) << " ".length();
		constants[57] = 0xb9 ^ 0x9a;
		constants[58] = (0x5c ^ 0x61 ^ (0x5b ^ 0x56) << (" ".length() << " ".length())) << "   ".length();
		constants[59] = (0xc2 ^ 0x91 ^ (0x1e ^ 0x33) << " ".length()) << (" ".length() << " ".length());
		constants[60] = 132 + 112 - 226 + 121 ^ (0xfb ^ 0xac) << " ".length();
		constants[61] = (0xd4 ^ 0xc7) << " ".length();
		constants[62] = 0x9f ^ 0xb8;
		constants[63] = (0x71 ^ 0x24 ^ (0x1c ^ 0x31) << " ".length()) << "   ".length();
		constants[64] = (0xac ^ 0xa9) << "   ".length();
		constants[65] = 0x24 ^ 0xd;
		constants[66] = (0x52 ^ 0x7b) << " ".length();
		constants[67] = (0xee ^ 0x87 ^ (0xbe ^ 0xa1) << (" ".length() << " ".length())) << " ".length();
		constants[68] = (0x81 ^ 0x86) << "   ".length() ^ (0x72 ^ 0x61);
		constants[69] = 0xa9 ^ 0x90;
		constants[70] = ((0x9b ^ 0xa8) << " ".length() ^ (0x60 ^ 0xd)) << (" ".length() << " ".length());
		constants[71] = 0xe ^ 0x23;
		constants[72] = ((0x2f ^ 0x3c) << (" ".length() << " ".length()) ^ (0xe2 ^ 0xb9)) << " ".length();
		constants[73] = (0x7c ^ 0x45) << " ".length();
		constants[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[75] = (0x42 ^ 0x45) << "   ".length() ^ (0xc ^ 5);
		constants[76] = (0x77 ^ 0x54) << " ".length();
		constants[77] = (0x22 ^ 0x3b) << " ".length();
		constants[78] = 0x83 ^ 0xc0 ^ (0x5f ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
		constants[79] = ((0x7b ^ 0x52) << (" ".length() << " ".length()) ^ 172 + 148 - 233 + 104) << " ".length();
		constants[80] = (0x46 ^ 0x49) << (" ".length() << (" ".length() << " ".length())) ^ 26 + 121 - 18 + 70;
		constants[81] = (0x6b ^ 0x76) << " ".length();
		constants[82] = (0xbf ^ 0x8a) << " ".length() ^ (0xc6 ^ 0x97);
		constants[83] = 0x2b ^ 0x72;
		constants[84] = (0x22 ^ 0x2d) << (" ".length() << " ".length());
		constants[85] = (6 ^ 0x4d) << " ".length() ^ 37 + 147 - 124 + 111;
		constants[86] = (0x4d ^ 0x52) << " ".length();
		constants[87] = 154 + 82 - 116 + 69 ^ (0x6c ^ 0x2d) << " ".length();
		constants[88] = 0xa6 ^ 0xc7;
		constants[89] = (0x3f ^ 0x1e) << " ".length();
		constants[90] = (0xae ^ 0xb5) << (" ".length() << " ".length());
		constants[91] = (0x18 ^ 0x7f) << " ".length() ^ 123 + 52 - 136 + 130;
		constants[92] = 0x1e ^ 0x5b;
		constants[93] = (0x82 ^ 0xa7 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[94] = (0x12 ^ 0x45 ^ (0x55 ^ 0x78) << " ".length()) << "   ".length();
		constants[95] = (0x17 ^ 0x18) << (" ".length() << (" ".length() << " ".length())) ^ 0 + 45 - -81 + 33;
		constants[96] = ((0x7a ^ 0x77) << "   ".length() ^ (0x64 ^ 0x3b)) << " ".length();
		constants[97] = (0x61 ^ 0x4c) << " ".length();
		constants[98] = 0x5d ^ 0x44 ^ (0xa ^ 3) << "   ".length();
		constants[99] = ((0x64 ^ 0x4d) << " ".length() ^ (0x34 ^ 0x5b)) << " ".length();
		constants[100] = 0xd ^ 0x46;
		constants[101] = 0x44 ^ 0x17;
		constants[102] = (0x73 ^ 0x6e) << (" ".length() << " ".length());
		constants[103] = (0xfe ^ 0x91) << " ".length() ^ 111 + 140 - 102 + 2;
		constants[104] = (0xd3 ^ 0xc6) << (" ".length() << " ".length());
		constants[105] = (0x56 ^ 0x65 ^ (0x19 ^ 0x14) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[106] = (54 + 50 - 55 + 92 ^ (0x12 ^ 3) << "   ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[107] = (0x23 ^ 0x54) << " ".length() ^ 67 + 126 - 162 + 100;
		constants[108] = 0x59 ^ 0x32;
		constants[109] = 968 + 244 - 824 + 2945 << " ".length();
		constants[110] = 0x73 ^ 0x3e;
		constants[111] = (" ".length() << " ".length() ^ (0x98 ^ 0xb1)) << " ".length();
		constants[112] = 54 + 131 - 85 + 139 ^ (0xfc ^ 0xb7) << " ".length();
		constants[113] = (0xbc ^ 0xa1) << " ".length() ^ (0x79 ^ 0x16);
		constants[114] = 0x33 ^ 0x70;
		constants[115] = 0x6a ^ 0x2b;
		constants[116] = ((5 ^ 0xe) << " ".length() ^ (0xbf ^ 0xa2)) << "   ".length();
		constants[117] = (0x96 ^ 0x8d ^ (0xa7 ^ 0xa2) << " ".length()) << (" ".length() << " ".length());
		constants[118] = 0x25 ^ 0x7e;
		constants[119] = ((0x9c ^ 0x8d) << (" ".length() << " ".length()) ^ (0x30 ^ 0x63)) << (" ".length() << " ".length());
		constants[120] = 0xed ^ 0xb0;
		constants[121] = (7 ^ 0x18 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[122] = 0x62 ^ 0x3d;
		constants[123] = "   ".length() << ((0xb9 ^ 0xb2) << "   ".length() ^ (0x2d ^ 0x70));
	}

	private static boolean intsEqual(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * The loops use this to stop, so each one runs while n < n2.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	static {
		// This runs before cinitclone(), so constants is still null during this call.
		Static.regClass(32);
		cinitclone();
	}

	/**
	 * Resets every static to its default, including constants and messages, which become null.
	 * Calling connectLoop, toString or onTick before cinitclone() then throws
	 * NullPointerException. Because stopped becomes false, a later connectLoop returns at once
	 * unless stopped is set to true again.
	 */
	public static void clears() {
		ServerLink7.stopped = false;
		ServerLink7.authenticated = false;
		ServerLink7.messages = null;
		ServerLink7.handshakeSent = false;
		ServerLink7.constants = null;
	}

	/**
	 * Rebuilds the constants table and starts a new empty messages list. It must run after
	 * clears() and before any method that reads either one.
	 */
	public static void cinitclone() {
		initConstants();
		ServerLink7.messages = new StringList();
	}
}
