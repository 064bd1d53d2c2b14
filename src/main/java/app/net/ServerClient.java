/*
 * Repeatedly contacts a server until it delivers an item table that parses cleanly, then installs
 * that table and stops. runLoop pauses, then rebuilds a host string from byte arrays by passing
 * them through DecoderHolder.unpackBytes and decryptBlowfish. It opens a socket through
 * SocketOpener, sends GameScreen3.title and compares the first reply line with another decoded
 * string. On a match it reads a header line, a counted body, a message line, an item-record line
 * and an entry line. It then fills ItemTable, MessageBoard and entries3, saves, refreshes the
 * screen and clears done. The static fields are shared state: initStatics must fill constants3
 * before runLoop, because every array size, index, byte and the port are read from it.
 */
package app.net;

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
 * The constructor ignores its four arguments, and the connection work is done entirely through
 * static members, so no instance state affects runLoop.
 */
public final class ServerClient extends ServerConnector {
	/**
	 * runLoop runs while this is true. It is only cleared after the item table has been parsed,
	 * saved and the screen refreshed.
	 */
	public static volatile boolean done;
	/**
	 * Reset at the start of each connection and then set to whether the trimmed first reply line
	 * equals the decoded expected text. Its value chooses between parsing the full payload and
	 * showing the server's next line as a status message.
	 */
	public static boolean authenticated2;
	/**
	 * Collects the trimmed pieces of the last payload line when a pass succeeds. runLoop only
	 * appends to it and never empties it, while clears() drops it to null and initStatics replaces
	 * it with a new ServerLink4.
	 */
	public static ServerLink4 entries3;
	/**
	 * Assigned from constants3[2] right after the title is sent. At the top of each pass, runLoop
	 * calls GameScreen2.showHelp only while this flag is false.
	 */
	public static boolean pending;
	/**
	 * Holds 124 ints built by initConstants3. runLoop takes every byte-array length, every index,
	 * every stored byte value, the PrintWriter flag and the port from this table, so it must be
	 * filled before runLoop starts a pass.
	 */
	private static int[] constants3;
	
	static {
		// Runs once when the class is initialized, so constants3 and entries3 are ready before any
		// static method in this class can run.
		Static.regClass(152);
		initStatics();
	}
	
	/**
	 * Rebuilds the constant table and gives entries3 a new ServerLink4. Calling it after clears()
	 * restores everything runLoop needs before another run.
	 */
	public static void initStatics() {
		initConstants3();
		entries3 = new ServerLink4();
	}
	
	/**
	 * Returns all static state to defaults. With done false, runLoop exits at its first loop test.
	 * Because constants3 is null afterwards, initStatics has to run again before any new
	 * connection pass can build its arrays.
	 */
	public static void clears() {
		done = false;
		authenticated2 = false;
		entries3 = null;
		pending = false;
		constants3 = null;
	}
	
	/**
	 * The body is empty, so none of the four arguments is stored or used.
	 */
	ServerClient(final Actors actors, final RemoteLoader2 loader, final int n, final int n2) {
	
	}
	
	/**
	 * Runs while done is true. Each pass waits, connects, and handles a single request/reply
	 * exchange on a fresh socket. Any exception other than an Error is swallowed and the loop
	 * retries, so a caller only gets control back on success or on an Error.
	 */
	public static void runLoop() {
		// The outer try catches any Throwable and hands it to sneakyThrow, which rethrows the same
		// object unchanged. Because the per-pass handlers below already catch Exception, only
		// Errors normally reach it.
		try {
			"".length();
			if ((((0x45 ^ 0x36) << " ".length() ^ 120 + 1 - 102 + 178) << " ".length()
					& (((0xa7 ^ 0xa0) << "   ".length() ^ (0x45 ^ 0x5e)) << " ".length() ^ -" ".length())) != 0) {
				return;
			}
			// done is volatile, so a write from another thread is seen at the next test. That test
			// happens only between passes, never in the middle of an exchange.
			while (!isZero3(ServerClient.done ? 1 : 0)) {
				try {
					// pending is false at the first pass and is set only after the title has been
					// sent, so showHelp runs before the first connection attempt.
					if (isZero3(ServerClient.pending ? 1 : 0)) {
						GameScreen2.showHelp();
					}
					// Every pass waits 3120 ms before connecting, including the first one. A
					// stopped server is therefore retried about every three seconds, and an
					// interrupt during this wait is handled by the InterruptedException catch
					// further down.
					Thread.sleep(3120L);
					// The array's length, each index and each stored byte are all read from
					// constants3. Changing any of those table entries changes the text that
					// unpackBytes produces.
					final byte[] array = new byte[constants3[0]];
					array[constants3[1]] = (byte)constants3[1];
					array[constants3[2]] = (byte)constants3[3];
					array[constants3[4]] = (byte)constants3[1];
					array[constants3[5]] = (byte)constants3[6];
					array[constants3[7]] = (byte)constants3[1];
					array[constants3[8]] = (byte)constants3[3];
					array[constants3[9]] = (byte)constants3[1];
					array[constants3[10]] = (byte)constants3[11];
					array[constants3[12]] = (byte)constants3[1];
					array[constants3[13]] = (byte)constants3[14];
					array[constants3[15]] = (byte)constants3[1];
					array[constants3[16]] = (byte)constants3[17];
					array[constants3[18]] = (byte)constants3[1];
					array[constants3[19]] = (byte)constants3[20];
					array[constants3[21]] = (byte)constants3[1];
					array[constants3[22]] = (byte)constants3[6];
					// This unpacked string is the first argument to decryptBlowfish below. The
					// second array supplies the second argument.
					final String unpackBytes = DecoderHolder.unpackBytes(array);
					final byte[] array2 = new byte[constants3[23]];
					array2[constants3[1]] = (byte)constants3[1];
					array2[constants3[2]] = (byte)constants3[24];
					array2[constants3[4]] = (byte)constants3[1];
					array2[constants3[5]] = (byte)constants3[25];
					array2[constants3[7]] = (byte)constants3[1];
					array2[constants3[8]] = (byte)constants3[26];
					array2[constants3[9]] = (byte)constants3[1];
					array2[constants3[10]] = (byte)constants3[27];
					array2[constants3[12]] = (byte)constants3[1];
					array2[constants3[13]] = (byte)constants3[28];
					array2[constants3[15]] = (byte)constants3[1];
					array2[constants3[16]] = (byte)constants3[24];
					array2[constants3[18]] = (byte)constants3[1];
					array2[constants3[19]] = (byte)constants3[29];
					array2[constants3[21]] = (byte)constants3[1];
					array2[constants3[22]] = (byte)constants3[30];
					array2[constants3[0]] = (byte)constants3[1];
					array2[constants3[31]] = (byte)constants3[32];
					array2[constants3[33]] = (byte)constants3[1];
					array2[constants3[34]] = (byte)constants3[35];
					array2[constants3[36]] = (byte)constants3[1];
					array2[constants3[37]] = (byte)constants3[27];
					array2[constants3[38]] = (byte)constants3[1];
					array2[constants3[39]] = (byte)constants3[3];
					array2[constants3[40]] = (byte)constants3[1];
					array2[constants3[41]] = (byte)constants3[42];
					array2[constants3[43]] = (byte)constants3[1];
					array2[constants3[44]] = (byte)constants3[45];
					array2[constants3[46]] = (byte)constants3[1];
					array2[constants3[47]] = (byte)constants3[48];
					array2[constants3[49]] = (byte)constants3[1];
					array2[constants3[50]] = (byte)constants3[51];
					array2[constants3[52]] = (byte)constants3[1];
					array2[constants3[53]] = (byte)constants3[27];
					array2[constants3[54]] = (byte)constants3[1];
					array2[constants3[55]] = (byte)constants3[56];
					array2[constants3[57]] = (byte)constants3[1];
					array2[constants3[58]] = (byte)constants3[59];
					array2[constants3[60]] = (byte)constants3[1];
					array2[constants3[61]] = (byte)constants3[62];
					array2[constants3[63]] = (byte)constants3[1];
					array2[constants3[64]] = (byte)constants3[65];
					array2[constants3[66]] = (byte)constants3[1];
					array2[constants3[67]] = (byte)constants3[27];
					array2[constants3[68]] = (byte)constants3[1];
					array2[constants3[69]] = (byte)constants3[70];
					array2[constants3[71]] = (byte)constants3[1];
					array2[constants3[72]] = (byte)constants3[70];
					// The decrypted result is the host name passed to SocketOpener.openSocket, and
					// constants3[73] supplies the port.
					final String decryptBlowfish = DecoderHolder.decryptBlowfish(unpackBytes, DecoderHolder.unpackBytes(array2));
					final int n = constants3[73];
					// t and the two catch blocks below imitate try-with-resources. t keeps the
					// first failure from the exchange, and any later failure from closing the
					// socket is attached to it as a suppressed exception.
					try {
						Throwable t = null;
						Object o = null;
						try {
							// If the connection cannot be opened, the failure reaches the catch
							// just after this block with t still null. It becomes t, is rethrown
							// and lands in the Exception handler that prints the stack trace and
							// shows a status.
							final Socket openSocket = SocketOpener.openSocket(decryptBlowfish, n);
							// The label lets the item-parse failure path jump straight to the
							// normal socket close that follows this block, skipping the rest of
							// the exchange.
							exchange: {
								try {
									final OutputStream outputStream = openSocket.getOutputStream();
									// The second PrintWriter argument is the autoflush flag. With
									// autoflush on, each println flushes immediately; without it,
									// the title would stay in the buffer while the readLine below
									// waits for a reply.
									final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
											StandardCharsets.UTF_8), constants3[2] != 0);
									final InputStream inputStream = openSocket.getInputStream();
									// Both directions use UTF-8, so the title and every reply line
									// are encoded the same way on each connection.
									final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
											StandardCharsets.UTF_8));
									// Each new connection starts unchecked, so the title is sent
									// on every pass before the reply is read.
									ServerClient.authenticated2 = (constants3[1] != 0);
									if (isZero3(ServerClient.authenticated2 ? 1 : 0)) {
										printWriter.println(GameScreen3.title);
										ServerClient.pending = (constants3[2] != 0);
									}
									// If the server closes without sending a line, readLine
									// returns null and trim throws a NullPointerException. That is
									// handled like any other connection failure: the stack trace
									// is printed, a status is shown and the loop retries.
									final String trim = bufferedReader.readLine().trim();
									final byte[] array3 = new byte[constants3[0]];
									array3[constants3[1]] = (byte)constants3[1];
									array3[constants3[2]] = (byte)constants3[20];
									array3[constants3[4]] = (byte)constants3[1];
									array3[constants3[5]] = (byte)constants3[74];
									array3[constants3[7]] = (byte)constants3[1];
									array3[constants3[8]] = (byte)constants3[65];
									array3[constants3[9]] = (byte)constants3[1];
									array3[constants3[10]] = (byte)constants3[20];
									array3[constants3[12]] = (byte)constants3[1];
									array3[constants3[13]] = (byte)constants3[74];
									array3[constants3[15]] = (byte)constants3[1];
									array3[constants3[16]] = (byte)constants3[6];
									array3[constants3[18]] = (byte)constants3[1];
									array3[constants3[19]] = (byte)constants3[3];
									array3[constants3[21]] = (byte)constants3[1];
									array3[constants3[22]] = (byte)constants3[17];
									// This decoded pair yields the exact text the trimmed first
									// reply line must equal.
									final String unpackBytes2 = DecoderHolder.unpackBytes(array3);
									final byte[] array4 = new byte[constants3[40]];
									array4[constants3[1]] = (byte)constants3[1];
									array4[constants3[2]] = (byte)constants3[42];
									array4[constants3[4]] = (byte)constants3[1];
									array4[constants3[5]] = (byte)constants3[75];
									array4[constants3[7]] = (byte)constants3[1];
									array4[constants3[8]] = (byte)constants3[76];
									array4[constants3[9]] = (byte)constants3[1];
									array4[constants3[10]] = (byte)constants3[77];
									array4[constants3[12]] = (byte)constants3[1];
									array4[constants3[13]] = (byte)constants3[76];
									array4[constants3[15]] = (byte)constants3[1];
									array4[constants3[16]] = (byte)constants3[78];
									array4[constants3[18]] = (byte)constants3[1];
									array4[constants3[19]] = (byte)constants3[79];
									array4[constants3[21]] = (byte)constants3[1];
									array4[constants3[22]] = (byte)constants3[80];
									array4[constants3[0]] = (byte)constants3[1];
									array4[constants3[31]] = (byte)constants3[81];
									array4[constants3[33]] = (byte)constants3[1];
									array4[constants3[34]] = (byte)constants3[27];
									array4[constants3[36]] = (byte)constants3[1];
									array4[constants3[37]] = (byte)constants3[62];
									array4[constants3[38]] = (byte)constants3[1];
									array4[constants3[39]] = (byte)constants3[70];
									// The comparison is exact and case-sensitive but happens after
									// trimming. A reply with extra surrounding spaces still
									// matches, while one that differs only in letter case does
									// not.
									authenticated2 = trim.equals(DecoderHolder.decryptBlowfish(unpackBytes2, DecoderHolder.unpackBytes(array4)));
									// A matching reply leads to the full payload parse. Any other
									// reply makes the else branch show the next line as a status,
									// close the socket and retry after the pause, with done left
									// unchanged.
									if (isNonZero3(ServerClient.authenticated2 ? 1 : 0)) {
										// The first payload line is kept so it can be added to
										// MessageBoard before the body and line2.
										final String line = bufferedReader.readLine();
										// Integer.parseInt throws NumberFormatException for a
										// missing or non-numeric line. This call is outside the
										// item-parse try, so such a failure goes to the printing
										// handler. A negative count makes the body loop run zero
										// times.
										final int int1 = Integer.parseInt(bufferedReader.readLine());
										// Accumulates the body lines, each followed by its decoded
										// separator, into one string for MessageBoard.
										final StringBuffer sb = new StringBuffer();
										int n2 = constants3[1];
										"".length();
										if (" ".length() != " ".length()) {
											return;
										}
										// Reads exactly int1 lines. Each is followed by a decoded
										// separator, including the last. With int1 = 2 and lines
										// "a" and "b", the body is "a", separator, "b", separator.
										// A stream that ends early fails the pass with an
										// EOFException rather than adding "null".
										for (; !isAtLeast3(n2, int1); n2++) {
											final String bodyLine = bufferedReader.readLine();
											if (!isNotNull3(bodyLine)) {
												throw new EOFException();
											}
											sb.append(bodyLine);
											final byte[] array5 = new byte[constants3[0]];
											array5[constants3[1]] = (byte)constants3[1];
											array5[constants3[2]] = (byte)constants3[23];
											array5[constants3[4]] = (byte)constants3[1];
											array5[constants3[5]] = (byte)constants3[82];
											array5[constants3[7]] = (byte)constants3[1];
											array5[constants3[8]] = (byte)constants3[74];
											array5[constants3[9]] = (byte)constants3[1];
											array5[constants3[10]] = (byte)constants3[83];
											array5[constants3[12]] = (byte)constants3[1];
											array5[constants3[13]] = (byte)constants3[51];
											array5[constants3[15]] = (byte)constants3[1];
											array5[constants3[16]] = (byte)constants3[3];
											array5[constants3[18]] = (byte)constants3[1];
											array5[constants3[19]] = (byte)constants3[82];
											array5[constants3[21]] = (byte)constants3[1];
											array5[constants3[22]] = (byte)constants3[84];
											// The separator text is decoded again on every
											// iteration from the same table entries, so it has the
											// same value after each line.
											final String unpackBytes3 = DecoderHolder.unpackBytes(array5);
											final byte[] array6 = new byte[constants3[40]];
											array6[constants3[1]] = (byte)constants3[1];
											array6[constants3[2]] = (byte)constants3[85];
											array6[constants3[4]] = (byte)constants3[1];
											array6[constants3[5]] = (byte)constants3[86];
											array6[constants3[7]] = (byte)constants3[1];
											array6[constants3[8]] = (byte)constants3[14];
											array6[constants3[9]] = (byte)constants3[1];
											array6[constants3[10]] = (byte)constants3[87];
											array6[constants3[12]] = (byte)constants3[1];
											array6[constants3[13]] = (byte)constants3[3];
											array6[constants3[15]] = (byte)constants3[1];
											array6[constants3[16]] = (byte)constants3[56];
											array6[constants3[18]] = (byte)constants3[1];
											array6[constants3[19]] = (byte)constants3[48];
											array6[constants3[21]] = (byte)constants3[1];
											array6[constants3[22]] = (byte)constants3[28];
											array6[constants3[0]] = (byte)constants3[1];
											array6[constants3[31]] = (byte)constants3[88];
											array6[constants3[33]] = (byte)constants3[1];
											array6[constants3[34]] = (byte)constants3[6];
											array6[constants3[36]] = (byte)constants3[1];
											array6[constants3[37]] = (byte)constants3[89];
											array6[constants3[38]] = (byte)constants3[1];
											array6[constants3[39]] = (byte)constants3[70];
											// Appending the separator after every line, including
											// the last, means the body always ends with a
											// separator when the count is at least one.
											sb.append(DecoderHolder.decryptBlowfish(unpackBytes3, DecoderHolder.unpackBytes(array6)));
											"".length();
										}
										// After the body come three more lines: line2 becomes the
										// third MessageBoard entry, line3 holds the item records
										// and line4 holds the entries for entries3.
										final String line2 = bufferedReader.readLine();
										final String line3 = bufferedReader.readLine();
										final String line4 = bufferedReader.readLine();
										final byte[] array7 = new byte[constants3[0]];
										array7[constants3[1]] = (byte)constants3[1];
										array7[constants3[2]] = (byte)constants3[14];
										array7[constants3[4]] = (byte)constants3[1];
										array7[constants3[5]] = (byte)constants3[23];
										array7[constants3[7]] = (byte)constants3[1];
										array7[constants3[8]] = (byte)constants3[17];
										array7[constants3[9]] = (byte)constants3[1];
										array7[constants3[10]] = (byte)constants3[90];
										array7[constants3[12]] = (byte)constants3[1];
										array7[constants3[13]] = (byte)constants3[23];
										array7[constants3[15]] = (byte)constants3[1];
										array7[constants3[16]] = (byte)constants3[6];
										array7[constants3[18]] = (byte)constants3[1];
										array7[constants3[19]] = (byte)constants3[91];
										array7[constants3[21]] = (byte)constants3[1];
										array7[constants3[22]] = (byte)constants3[51];
										// This decoded delimiter separates line4 into pieces. The
										// same byte arrays are rebuilt later to split line3 into
										// records.
										final String unpackBytes4 = DecoderHolder.unpackBytes(array7);
										final byte[] array8 = new byte[constants3[40]];
										array8[constants3[1]] = (byte)constants3[1];
										array8[constants3[2]] = (byte)constants3[17];
										array8[constants3[4]] = (byte)constants3[1];
										array8[constants3[5]] = (byte)constants3[42];
										array8[constants3[7]] = (byte)constants3[1];
										array8[constants3[8]] = (byte)constants3[92];
										array8[constants3[9]] = (byte)constants3[1];
										array8[constants3[10]] = (byte)constants3[28];
										array8[constants3[12]] = (byte)constants3[1];
										array8[constants3[13]] = (byte)constants3[32];
										array8[constants3[15]] = (byte)constants3[1];
										array8[constants3[16]] = (byte)constants3[17];
										array8[constants3[18]] = (byte)constants3[1];
										array8[constants3[19]] = (byte)constants3[24];
										array8[constants3[21]] = (byte)constants3[1];
										array8[constants3[22]] = (byte)constants3[30];
										array8[constants3[0]] = (byte)constants3[1];
										array8[constants3[31]] = (byte)constants3[90];
										array8[constants3[33]] = (byte)constants3[1];
										array8[constants3[34]] = (byte)constants3[85];
										array8[constants3[36]] = (byte)constants3[1];
										array8[constants3[37]] = (byte)constants3[62];
										array8[constants3[38]] = (byte)constants3[1];
										array8[constants3[39]] = (byte)constants3[70];
										// This split runs before the item-parse try, so a failure
										// here bypasses the quiet handler and reaches the handler
										// that prints a stack trace.
										final String[] split = GameLoop.split(line4, DecoderHolder.decryptBlowfish(unpackBytes4, DecoderHolder.unpackBytes(array8)));
										int n4 = constants3[1];
										"".length();
										if ((((0x55 ^ 0x12) << " ".length() ^ 40 + 6 - 35 + 180) << " ".length()
												& ((0xcb ^ 0xc4 ^ (0x29 ^ 0x36) << " ".length()) << " ".length()
												^ -" ".length())) != 0) {
											return;
										}
										// The active dialog is cleared before the records are
										// parsed, so it stays cleared even if parsing then fails
										// and the pass retries.
										GameScreen2.activeDialog = null;
										try {
											final byte[] array9 = new byte[constants3[0]];
											array9[constants3[1]] = (byte)constants3[1];
											array9[constants3[2]] = (byte)constants3[14];
											array9[constants3[4]] = (byte)constants3[1];
											array9[constants3[5]] = (byte)constants3[23];
											array9[constants3[7]] = (byte)constants3[1];
											array9[constants3[8]] = (byte)constants3[17];
											array9[constants3[9]] = (byte)constants3[1];
											array9[constants3[10]] = (byte)constants3[90];
											array9[constants3[12]] = (byte)constants3[1];
											array9[constants3[13]] = (byte)constants3[23];
											array9[constants3[15]] = (byte)constants3[1];
											array9[constants3[16]] = (byte)constants3[6];
											array9[constants3[18]] = (byte)constants3[1];
											array9[constants3[19]] = (byte)constants3[91];
											array9[constants3[21]] = (byte)constants3[1];
											array9[constants3[22]] = (byte)constants3[51];
											final String unpackBytes5 = DecoderHolder.unpackBytes(array9);
											final byte[] array10 = new byte[constants3[40]];
											array10[constants3[1]] = (byte)constants3[1];
											array10[constants3[2]] = (byte)constants3[17];
											array10[constants3[4]] = (byte)constants3[1];
											array10[constants3[5]] = (byte)constants3[42];
											array10[constants3[7]] = (byte)constants3[1];
											array10[constants3[8]] = (byte)constants3[92];
											array10[constants3[9]] = (byte)constants3[1];
											array10[constants3[10]] = (byte)constants3[28];
											array10[constants3[12]] = (byte)constants3[1];
											array10[constants3[13]] = (byte)constants3[32];
											array10[constants3[15]] = (byte)constants3[1];
											array10[constants3[16]] = (byte)constants3[17];
											array10[constants3[18]] = (byte)constants3[1];
											array10[constants3[19]] = (byte)constants3[24];
											array10[constants3[21]] = (byte)constants3[1];
											array10[constants3[22]] = (byte)constants3[30];
											array10[constants3[0]] = (byte)constants3[1];
											array10[constants3[31]] = (byte)constants3[90];
											array10[constants3[33]] = (byte)constants3[1];
											array10[constants3[34]] = (byte)constants3[85];
											array10[constants3[36]] = (byte)constants3[1];
											array10[constants3[37]] = (byte)constants3[62];
											array10[constants3[38]] = (byte)constants3[1];
											array10[constants3[39]] = (byte)constants3[70];
											// Splitting line3 with the same delimiter as line4
											// gives one string per item record. The record count,
											// split2.length, sizes all five arrays below.
											final String[] split2 = GameLoop.split(line3, DecoderHolder.decryptBlowfish(unpackBytes5, DecoderHolder.unpackBytes(array10)));
											// All five arrays are filled in locals sized to the
											// record count and installed only once every record
											// has parsed, so a failed record keeps the previous
											// table.
											final String[] names = new String[split2.length];
											final String[] values = new String[split2.length];
											final short[] weights = new short[split2.length];
											final byte[] levels = new byte[split2.length];
											final int[] ids = new int[split2.length];
											int n6 = constants3[1];
											"".length();
											if (" ".length() << " ".length() < ((" ".length() << (0x9c ^ 0x99)
													^ (0x77 ^ 0xc)) & (146 + 7 - -51 + 11
													^ (0xb8 ^ 0x9b) << (" ".length() << " ".length()) ^ -" ".length()))) {
												return;
											}
											// Runs once for each record, for k from the start
											// index up to split2.length - 1. An empty record list
											// installs empty arrays.
											for (; !isAtLeast3(n6, split2.length); n6++) {
												// Trimming removes spaces around the record before
												// it is cut into fields with the decoded field
												// delimiter built below.
												final String trim2 = split2[n6].trim();
												final byte[] array11 = new byte[constants3[0]];
												array11[constants3[1]] = (byte)constants3[1];
												array11[constants3[2]] = (byte)constants3[93];
												array11[constants3[4]] = (byte)constants3[1];
												array11[constants3[5]] = (byte)constants3[3];
												array11[constants3[7]] = (byte)constants3[1];
												array11[constants3[8]] = (byte)constants3[83];
												array11[constants3[9]] = (byte)constants3[1];
												array11[constants3[10]] = (byte)constants3[91];
												array11[constants3[12]] = (byte)constants3[1];
												array11[constants3[13]] = (byte)constants3[23];
												array11[constants3[15]] = (byte)constants3[1];
												array11[constants3[16]] = (byte)constants3[3];
												array11[constants3[18]] = (byte)constants3[1];
												array11[constants3[19]] = (byte)constants3[65];
												array11[constants3[21]] = (byte)constants3[1];
												array11[constants3[22]] = (byte)constants3[20];
												final String unpackBytes6 = DecoderHolder.unpackBytes(array11);
												final byte[] array12 = new byte[constants3[40]];
												array12[constants3[1]] = (byte)constants3[1];
												array12[constants3[2]] = (byte)constants3[51];
												array12[constants3[4]] = (byte)constants3[1];
												array12[constants3[5]] = (byte)constants3[94];
												array12[constants3[7]] = (byte)constants3[1];
												array12[constants3[8]] = (byte)constants3[75];
												array12[constants3[9]] = (byte)constants3[1];
												array12[constants3[10]] = (byte)constants3[20];
												array12[constants3[12]] = (byte)constants3[1];
												array12[constants3[13]] = (byte)constants3[23];
												array12[constants3[15]] = (byte)constants3[1];
												array12[constants3[16]] = (byte)constants3[17];
												array12[constants3[18]] = (byte)constants3[1];
												array12[constants3[19]] = (byte)constants3[95];
												array12[constants3[21]] = (byte)constants3[1];
												array12[constants3[22]] = (byte)constants3[96];
												array12[constants3[0]] = (byte)constants3[1];
												array12[constants3[31]] = (byte)constants3[97];
												array12[constants3[33]] = (byte)constants3[1];
												array12[constants3[34]] = (byte)constants3[81];
												array12[constants3[36]] = (byte)constants3[1];
												array12[constants3[37]] = (byte)constants3[23];
												array12[constants3[38]] = (byte)constants3[1];
												array12[constants3[39]] = (byte)constants3[70];
												// A record must produce enough fields to reach the
												// indices constants3[1], [2], [4] and [5]. Otherwise
												// an ArrayIndexOutOfBoundsException ends the pass
												// through the quiet handler, and the previous table
												// stays installed.
												final String[] split3 = GameLoop.split(trim2, DecoderHolder.decryptBlowfish(unpackBytes6, DecoderHolder.unpackBytes(array12)));
												names[n6] = split3[constants3[1]];
												values[n6] = split3[constants3[2]];
												// Short.parseShort only accepts -32768 to 32767. A
												// weight field of "40000" throws
												// NumberFormatException, and the whole record set is
												// discarded for this pass.
												weights[n6] = Short.parseShort(split3[constants3[4]]);
												// Byte.parseByte only accepts -128 to 127. A level
												// field of "128" throws NumberFormatException and is
												// handled the same way as a bad weight.
												levels[n6] = Byte.parseByte(split3[constants3[5]]);
												// Each id is the record's position, so three records
												// give ids {0, 1, 2} and ids[k] always equals k in
												// the installed table.
												ids[n6] = n6;
											}
											// The five arrays share the same length, so index k in
											// any of them describes the same record once all five
											// are assigned.
											ItemTable.names = names;
											ItemTable.values = values;
											ItemTable.weights = weights;
											ItemTable.levels = levels;
											ItemTable.ids = ids;
											// Entries are added in the order header, body, line2,
											// so they appear in MessageBoard in the order the
											// server sent them.
											MessageBoard.entries.addElement(line);
											MessageBoard.entries.addElement(sb.toString());
											MessageBoard.entries.addElement(line2);
											// n4 was taken from constants3[1] before the try. Each
											// trimmed piece of line4 is appended in order.
											for (; !isAtLeast3(n4, split.length); n4++) {
												ServerClient.entries3.addElement(split[n4].trim());
											}
											// saveState runs after the new arrays are installed,
											// so it sees the new table. The records list is
											// cleared and the screen reset and refreshed before
											// done changes.
											ItemTable.saveState();
											ItemList.deleteAllRecords();
											GameScreen2.reset();
											GameScreen2.hud.refresh();
											// done is cleared last, so an exception from saving,
											// clearing or refreshing leaves done true. The quiet
											// handler then runs and the loop retries. Once done is
											// false, the socket is closed and the while test ends
											// the loop.
											ServerClient.done = (constants3[1] != 0);
										}
										catch (Exception ex) {
											// Item-parse failures are handled here and not in the
											// outer catch. No stack trace is printed, the status
											// text differs, and done stays true, so the loop
											// tries again.
											final byte[] array13 = new byte[constants3[0]];
											array13[constants3[1]] = (byte)constants3[1];
											array13[constants3[2]] = (byte)constants3[90];
											array13[constants3[4]] = (byte)constants3[1];
											array13[constants3[5]] = (byte)constants3[84];
											array13[constants3[7]] = (byte)constants3[1];
											array13[constants3[8]] = (byte)constants3[65];
											array13[constants3[9]] = (byte)constants3[1];
											array13[constants3[10]] = (byte)constants3[84];
											array13[constants3[12]] = (byte)constants3[1];
											array13[constants3[13]] = (byte)constants3[90];
											array13[constants3[15]] = (byte)constants3[1];
											array13[constants3[16]] = (byte)constants3[65];
											array13[constants3[18]] = (byte)constants3[1];
											array13[constants3[19]] = (byte)constants3[91];
											array13[constants3[21]] = (byte)constants3[1];
											array13[constants3[22]] = (byte)constants3[14];
											final String unpackBytes7 = DecoderHolder.unpackBytes(array13);
											final byte[] array14 = new byte[constants3[98]];
											array14[constants3[1]] = (byte)constants3[1];
											array14[constants3[2]] = (byte)constants3[99];
											array14[constants3[4]] = (byte)constants3[1];
											array14[constants3[5]] = (byte)constants3[35];
											array14[constants3[7]] = (byte)constants3[1];
											array14[constants3[8]] = (byte)constants3[91];
											array14[constants3[9]] = (byte)constants3[1];
											array14[constants3[10]] = (byte)constants3[82];
											array14[constants3[12]] = (byte)constants3[1];
											array14[constants3[13]] = (byte)constants3[100];
											array14[constants3[15]] = (byte)constants3[1];
											array14[constants3[16]] = (byte)constants3[67];
											array14[constants3[18]] = (byte)constants3[1];
											array14[constants3[19]] = (byte)constants3[45];
											array14[constants3[21]] = (byte)constants3[1];
											array14[constants3[22]] = (byte)constants3[101];
											array14[constants3[0]] = (byte)constants3[1];
											array14[constants3[31]] = (byte)constants3[48];
											array14[constants3[33]] = (byte)constants3[1];
											array14[constants3[34]] = (byte)constants3[102];
											array14[constants3[36]] = (byte)constants3[1];
											array14[constants3[37]] = (byte)constants3[91];
											array14[constants3[38]] = (byte)constants3[1];
											array14[constants3[39]] = (byte)constants3[77];
											array14[constants3[40]] = (byte)constants3[1];
											array14[constants3[41]] = (byte)constants3[103];
											array14[constants3[43]] = (byte)constants3[1];
											array14[constants3[44]] = (byte)constants3[6];
											array14[constants3[46]] = (byte)constants3[1];
											array14[constants3[47]] = (byte)constants3[6];
											array14[constants3[49]] = (byte)constants3[1];
											array14[constants3[50]] = (byte)constants3[51];
											array14[constants3[52]] = (byte)constants3[1];
											array14[constants3[53]] = (byte)constants3[6];
											array14[constants3[54]] = (byte)constants3[1];
											array14[constants3[55]] = (byte)constants3[62];
											array14[constants3[57]] = (byte)constants3[1];
											array14[constants3[58]] = (byte)constants3[67];
											array14[constants3[60]] = (byte)constants3[1];
											array14[constants3[61]] = (byte)constants3[76];
											array14[constants3[63]] = (byte)constants3[1];
											array14[constants3[64]] = (byte)constants3[104];
											array14[constants3[66]] = (byte)constants3[1];
											array14[constants3[67]] = (byte)constants3[85];
											array14[constants3[68]] = (byte)constants3[1];
											array14[constants3[69]] = (byte)constants3[32];
											array14[constants3[71]] = (byte)constants3[1];
											array14[constants3[72]] = (byte)constants3[100];
											array14[constants3[23]] = (byte)constants3[1];
											array14[constants3[82]] = (byte)constants3[30];
											array14[constants3[6]] = (byte)constants3[1];
											array14[constants3[17]] = (byte)constants3[78];
											array14[constants3[51]] = (byte)constants3[1];
											array14[constants3[90]] = (byte)constants3[23];
											array14[constants3[20]] = (byte)constants3[1];
											array14[constants3[3]] = (byte)constants3[93];
											array14[constants3[65]] = (byte)constants3[1];
											array14[constants3[84]] = (byte)constants3[42];
											array14[constants3[105]] = (byte)constants3[1];
											array14[constants3[106]] = (byte)constants3[95];
											array14[constants3[107]] = (byte)constants3[1];
											array14[constants3[70]] = (byte)constants3[48];
											array14[constants3[108]] = (byte)constants3[1];
											array14[constants3[109]] = (byte)constants3[32];
											array14[constants3[110]] = (byte)constants3[1];
											array14[constants3[96]] = (byte)constants3[101];
											array14[constants3[103]] = (byte)constants3[1];
											array14[constants3[94]] = (byte)constants3[102];
											array14[constants3[111]] = (byte)constants3[1];
											array14[constants3[112]] = (byte)constants3[6];
											array14[constants3[113]] = (byte)constants3[1];
											array14[constants3[35]] = (byte)constants3[80];
											array14[constants3[75]] = (byte)constants3[1];
											array14[constants3[25]] = (byte)constants3[45];
											array14[constants3[114]] = (byte)constants3[1];
											array14[constants3[26]] = (byte)constants3[82];
											array14[constants3[115]] = (byte)constants3[1];
											array14[constants3[77]] = (byte)constants3[45];
											array14[constants3[88]] = (byte)constants3[1];
											array14[constants3[81]] = (byte)constants3[100];
											array14[constants3[28]] = (byte)constants3[1];
											array14[constants3[80]] = (byte)constants3[104];
											array14[constants3[116]] = (byte)constants3[1];
											array14[constants3[24]] = (byte)constants3[26];
											array14[constants3[32]] = (byte)constants3[1];
											array14[constants3[89]] = (byte)constants3[77];
											array14[constants3[86]] = (byte)constants3[1];
											array14[constants3[101]] = (byte)constants3[70];
											// Shows the decoded failure text. Unlike the outer
											// handler, this path prints no stack trace.
											GameScreen2.showStatus(DecoderHolder.decryptBlowfish(unpackBytes7, DecoderHolder.unpackBytes(array14)));
											"".length();
											if (-" ".length() >= " ".length() << " ".length()) {
												return;
											}
											// Leaves the labeled block so the socket is closed
											// normally and the loop continues with done still
											// true.
											break exchange;
										}
										"".length();
										if ("   ".length() != "   ".length()) {
											return;
										}
									}
									else {
										// When the first reply line does not match, the server's
										// next line is shown as the status message. A null line is
										// passed to showStatus unchanged.
										GameScreen2.showStatus(bufferedReader.readLine());
									}
								}
								catch (Throwable t2) {
									t = t2;
									if (isNotNull3(openSocket)) {
										// If close itself throws here, the handler below sees the
										// close failure as t3 and adds it to t as a suppressed
										// exception. The original exchange failure stays the one
										// that is reported.
										openSocket.close();
									}
									throw t;
								}
							}
							// This is the normal close after a finished exchange or a break from
							// the item-parse handler. If this close throws, t is still null, so
							// the close failure becomes the reported exception.
							if (isNotNull3(openSocket)) {
								openSocket.close();
								"".length();
								if (-"  ".length() > 0) {
									return;
								}
							}
							// Goes straight back to the loop test after a finished exchange.
							continue;
						}
						catch (Throwable t3) {
							// A null t means the failure came from opening or closing the socket,
							// not from the exchange, so it becomes the reported exception itself.
							if (isNull3(t)) {
								t = t3;
								"".length();
								if ("   ".length() == 0) {
									return;
								}
							}
							else if (notSame(t, t3)) {
								t.addSuppressed(t3);
							}
							throw t;
						}
					}
					catch (Exception ex2) {
						// Handles failures from connecting, reading, the count line, the line4
						// split and socket closing. It prints the trace and shows a decoded
						// status, with done left true so the next pass retries after the pause.
						ex2.printStackTrace();
						final byte[] array15 = new byte[constants3[0]];
						array15[constants3[1]] = (byte)constants3[1];
						array15[constants3[2]] = (byte)constants3[23];
						array15[constants3[4]] = (byte)constants3[1];
						array15[constants3[5]] = (byte)constants3[14];
						array15[constants3[7]] = (byte)constants3[1];
						array15[constants3[8]] = (byte)constants3[91];
						array15[constants3[9]] = (byte)constants3[1];
						array15[constants3[10]] = (byte)constants3[11];
						array15[constants3[12]] = (byte)constants3[1];
						array15[constants3[13]] = (byte)constants3[82];
						array15[constants3[15]] = (byte)constants3[1];
						array15[constants3[16]] = (byte)constants3[20];
						array15[constants3[18]] = (byte)constants3[1];
						array15[constants3[19]] = (byte)constants3[3];
						array15[constants3[21]] = (byte)constants3[1];
						array15[constants3[22]] = (byte)constants3[14];
						final String unpackBytes8 = DecoderHolder.unpackBytes(array15);
						final byte[] array16 = new byte[constants3[117]];
						array16[constants3[1]] = (byte)constants3[1];
						array16[constants3[2]] = (byte)constants3[24];
						array16[constants3[4]] = (byte)constants3[1];
						array16[constants3[5]] = (byte)constants3[102];
						array16[constants3[7]] = (byte)constants3[1];
						array16[constants3[8]] = (byte)constants3[96];
						array16[constants3[9]] = (byte)constants3[1];
						array16[constants3[10]] = (byte)constants3[117];
						array16[constants3[12]] = (byte)constants3[1];
						array16[constants3[13]] = (byte)constants3[35];
						array16[constants3[15]] = (byte)constants3[1];
						array16[constants3[16]] = (byte)constants3[96];
						array16[constants3[18]] = (byte)constants3[1];
						array16[constants3[19]] = (byte)constants3[92];
						array16[constants3[21]] = (byte)constants3[1];
						array16[constants3[22]] = (byte)constants3[93];
						array16[constants3[0]] = (byte)constants3[1];
						array16[constants3[31]] = (byte)constants3[81];
						array16[constants3[33]] = (byte)constants3[1];
						array16[constants3[34]] = (byte)constants3[99];
						array16[constants3[36]] = (byte)constants3[1];
						array16[constants3[37]] = (byte)constants3[90];
						array16[constants3[38]] = (byte)constants3[1];
						array16[constants3[39]] = (byte)constants3[27];
						array16[constants3[40]] = (byte)constants3[1];
						array16[constants3[41]] = (byte)constants3[14];
						array16[constants3[43]] = (byte)constants3[1];
						array16[constants3[44]] = (byte)constants3[91];
						array16[constants3[46]] = (byte)constants3[1];
						array16[constants3[47]] = (byte)constants3[116];
						array16[constants3[49]] = (byte)constants3[1];
						array16[constants3[50]] = (byte)constants3[27];
						array16[constants3[52]] = (byte)constants3[1];
						array16[constants3[53]] = (byte)constants3[82];
						array16[constants3[54]] = (byte)constants3[1];
						array16[constants3[55]] = (byte)constants3[11];
						array16[constants3[57]] = (byte)constants3[1];
						array16[constants3[58]] = (byte)constants3[101];
						array16[constants3[60]] = (byte)constants3[1];
						array16[constants3[61]] = (byte)constants3[89];
						array16[constants3[63]] = (byte)constants3[1];
						array16[constants3[64]] = (byte)constants3[113];
						array16[constants3[66]] = (byte)constants3[1];
						array16[constants3[67]] = (byte)constants3[103];
						array16[constants3[68]] = (byte)constants3[1];
						array16[constants3[69]] = (byte)constants3[88];
						array16[constants3[71]] = (byte)constants3[1];
						array16[constants3[72]] = (byte)constants3[67];
						array16[constants3[23]] = (byte)constants3[1];
						array16[constants3[82]] = (byte)constants3[87];
						array16[constants3[6]] = (byte)constants3[1];
						array16[constants3[17]] = (byte)constants3[88];
						array16[constants3[51]] = (byte)constants3[1];
						array16[constants3[90]] = (byte)constants3[76];
						array16[constants3[20]] = (byte)constants3[1];
						array16[constants3[3]] = (byte)constants3[113];
						array16[constants3[65]] = (byte)constants3[1];
						array16[constants3[84]] = (byte)constants3[84];
						array16[constants3[105]] = (byte)constants3[1];
						array16[constants3[106]] = (byte)constants3[45];
						array16[constants3[107]] = (byte)constants3[1];
						array16[constants3[70]] = (byte)constants3[113];
						array16[constants3[108]] = (byte)constants3[1];
						array16[constants3[109]] = (byte)constants3[81];
						array16[constants3[110]] = (byte)constants3[1];
						array16[constants3[96]] = (byte)constants3[51];
						array16[constants3[103]] = (byte)constants3[1];
						array16[constants3[94]] = (byte)constants3[28];
						array16[constants3[111]] = (byte)constants3[1];
						array16[constants3[112]] = (byte)constants3[72];
						array16[constants3[113]] = (byte)constants3[1];
						array16[constants3[35]] = (byte)constants3[30];
						array16[constants3[75]] = (byte)constants3[1];
						array16[constants3[25]] = (byte)constants3[101];
						array16[constants3[114]] = (byte)constants3[1];
						array16[constants3[26]] = (byte)constants3[51];
						array16[constants3[115]] = (byte)constants3[1];
						array16[constants3[77]] = (byte)constants3[17];
						array16[constants3[88]] = (byte)constants3[1];
						array16[constants3[81]] = (byte)constants3[78];
						array16[constants3[28]] = (byte)constants3[1];
						array16[constants3[80]] = (byte)constants3[28];
						array16[constants3[116]] = (byte)constants3[1];
						array16[constants3[24]] = (byte)constants3[99];
						array16[constants3[32]] = (byte)constants3[1];
						array16[constants3[89]] = (byte)constants3[6];
						array16[constants3[86]] = (byte)constants3[1];
						array16[constants3[101]] = (byte)constants3[32];
						array16[constants3[98]] = (byte)constants3[1];
						array16[constants3[100]] = (byte)constants3[114];
						array16[constants3[79]] = (byte)constants3[1];
						array16[constants3[118]] = (byte)constants3[48];
						array16[constants3[119]] = (byte)constants3[1];
						array16[constants3[120]] = (byte)constants3[62];
						array16[constants3[121]] = (byte)constants3[1];
						array16[constants3[122]] = (byte)constants3[80];
						array16[constants3[123]] = (byte)constants3[1];
						array16[constants3[83]] = (byte)constants3[74];
						array16[constants3[74]] = (byte)constants3[1];
						array16[constants3[91]] = (byte)constants3[116];
						array16[constants3[14]] = (byte)constants3[1];
						array16[constants3[93]] = (byte)constants3[93];
						array16[constants3[11]] = (byte)constants3[1];
						array16[constants3[62]] = (byte)constants3[88];
						array16[constants3[85]] = (byte)constants3[1];
						array16[constants3[99]] = (byte)constants3[14];
						array16[constants3[30]] = (byte)constants3[1];
						array16[constants3[59]] = (byte)constants3[62];
						array16[constants3[42]] = (byte)constants3[1];
						array16[constants3[48]] = (byte)constants3[70];
						array16[constants3[29]] = (byte)constants3[1];
						array16[constants3[56]] = (byte)constants3[70];
						// The status text comes from the same unpack-then-decrypt path used for
						// the host and delimiters, only with longer byte arrays.
						GameScreen2.showStatus(DecoderHolder.decryptBlowfish(unpackBytes8, DecoderHolder.unpackBytes(array16)));
					}
				}
				catch (InterruptedException ex3) {
					// An interrupt during the pause restores the flag and stops the loop.
					Thread.currentThread().interrupt();
					return;
				}
				catch (Exception ex3) {
					continue;
				}
				"".length();
				if (null != null) {
					return;
				}
			}
		}
		catch (Throwable thrown) {
			// sneakyThrow never returns. Writing it as a throw lets the compiler see that the
			// method ends here.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Allocates 124 entries and assigns indices 0 through 123 in order, each from an integer
	 * expression. An edit to any single entry can change array sizes, write positions, decoded
	 * bytes or the port used throughout runLoop.
	 */
	private static void initConstants3() {
		(constants3 = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		ServerClient.constants3[1] = (50 + 1 - -10 + 66 ^ (0x6d ^ 0x5a) << " ".length()) << (" ".length() << " ".length())
				& (((0xab ^ 0xa6) << "   ".length() ^ (0xdf ^ 0xa6)) << (" ".length() << " ".length()) ^ -" ".length());
		ServerClient.constants3[2] = " ".length();
		ServerClient.constants3[3] = 0xf5 ^ 0xc2;
		ServerClient.constants3[4] = " ".length() << " ".length();
		ServerClient.constants3[5] = "   ".length();
		ServerClient.constants3[6] = ((0x1e ^ 0x1b) << " ".length() ^ (0x35 ^ 0x26)) << " ".length();
		ServerClient.constants3[7] = " ".length() << (" ".length() << " ".length());
		ServerClient.constants3[8] = 0x2c ^ 0x29;
		ServerClient.constants3[9] = "   ".length() << " ".length();
		ServerClient.constants3[10] = 109 + 50 - 58 + 74 ^ (0x53 ^ 0x46) << "   ".length();
		ServerClient.constants3[11] = ((0x94 ^ 0x91) << "   ".length() ^ (0xde ^ 0xc5)) << " ".length();
		ServerClient.constants3[12] = " ".length() << "   ".length();
		ServerClient.constants3[13] = (0x8f ^ 0x84) << "   ".length() ^ (0xc1 ^ 0x90);
		ServerClient.constants3[14] = (" ".length() << ("   ".length() << " ".length()) ^ (0x9d ^ 0xc4))
				<< (" ".length() << " ".length());
		ServerClient.constants3[15] = (" ".length() << "   ".length() ^ (0x9e ^ 0x93)) << " ".length();
		ServerClient.constants3[16] = 0x7a ^ 0x71;
		ServerClient.constants3[17] = "   ".length() << (0x52 ^ 0x57) ^ (0x74 ^ 0x27);
		ServerClient.constants3[18] = "   ".length() << (" ".length() << " ".length());
		ServerClient.constants3[19] = 0x19 ^ 0x14;
		ServerClient.constants3[20] = (166 + 99 - 234 + 148 ^ (0x86 ^ 0x93) << "   ".length()) << " ".length();
		ServerClient.constants3[21] = (0xb6 ^ 0xb1) << " ".length();
		ServerClient.constants3[22] = (0x14 ^ 0xf) << (" ".length() << " ".length()) ^ (0x43 ^ 0x20);
		ServerClient.constants3[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ServerClient.constants3[24] = 0x2f ^ 0x64 ^ "   ".length() << "   ".length();
		ServerClient.constants3[25] = 0x73 ^ 0x7c ^ (0x2d ^ 0xe) << " ".length();
		ServerClient.constants3[26] = (0x2c ^ 0x2b) << (0x70 ^ 0x75) ^ 71 + 56 - 81 + 125;
		ServerClient.constants3[27] = "   ".length() << " ".length() ^ (0x19 ^ 0x68);
		ServerClient.constants3[28] = (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
		ServerClient.constants3[29] = ((0xa3 ^ 0xba) << (" ".length() << " ".length()) ^ (0x19 ^ 0x4a)) << " ".length();
		ServerClient.constants3[30] = (0xaa ^ 0x9f) << " ".length();
		ServerClient.constants3[31] = 0x72 ^ 0x7f ^ (0x26 ^ 0x21) << (" ".length() << " ".length());
		ServerClient.constants3[32] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0x30))
				<< (" ".length() << " ".length());
		ServerClient.constants3[33] = (0x52 ^ 0x5b) << " ".length();
		ServerClient.constants3[34] = (0x5d ^ 0x50) << " ".length() ^ (0x4f ^ 0x46);
		ServerClient.constants3[35] = 0x74 ^ 0x33;
		ServerClient.constants3[36] = (0xa5 ^ 0xa0) << (" ".length() << " ".length());
		ServerClient.constants3[37] = 0x45 ^ 0x50;
		ServerClient.constants3[38] = ((0xd0 ^ 0x9f) << " ".length() ^ 139 + 38 - 79 + 51) << " ".length();
		ServerClient.constants3[39] = (0xc ^ 1) << " ".length() ^ (0xb7 ^ 0xba);
		ServerClient.constants3[40] = "   ".length() << "   ".length();
		ServerClient.constants3[41] = 0xa1 ^ 0xac ^ (0xb8 ^ 0xbd) << (" ".length() << " ".length());
		ServerClient.constants3[42] = (0xac ^ 0xb7) << (" ".length() << " ".length());
		ServerClient.constants3[43] = (15 + 174 - 54 + 72 ^ (0xf3 ^ 0x92) << " ".length()) << " ".length();
		ServerClient.constants3[44] = 0x4f ^ 0x5c ^ " ".length() << "   ".length();
		ServerClient.constants3[45] = (0xdb ^ 0xc6) << (" ".length() << " ".length());
		ServerClient.constants3[46] = (0xc3 ^ 0xc4) << (" ".length() << " ".length());
		ServerClient.constants3[47] = 0x9a ^ 0x87;
		ServerClient.constants3[48] = "   ".length() << " ".length() ^ (0x30 ^ 0x5b);
		ServerClient.constants3[49] = (0x1d ^ 0x12 ^ (0x57 ^ 6) & ~(0x3e ^ 0x6f)) << " ".length();
		ServerClient.constants3[50] = 0x5b ^ 0x44;
		ServerClient.constants3[51] = (0x45 ^ 0x48) << (" ".length() << " ".length());
		ServerClient.constants3[52] = " ".length() << (129 + 94 - 164 + 80 ^ (0x7d ^ 0x3a) << " ".length());
		ServerClient.constants3[53] = 0x61 ^ 0x40;
		ServerClient.constants3[54] = (0x81 ^ 0x90) << " ".length();
		ServerClient.constants3[55] = 0x51 ^ 0x72;
		ServerClient.constants3[56] = 0xd2 ^ 0xc3 ^ (1 ^ 0x3e) << " ".length();
		ServerClient.constants3[57] = (0x73 ^ 0x5e ^ (0x8e ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ServerClient.constants3[58] = 0x41 ^ 0x64;
		ServerClient.constants3[59] = 1 ^ 0x6a;
		ServerClient.constants3[60] = (0x7e ^ 0x6d) << " ".length();
		ServerClient.constants3[61] = (0xec ^ 0x9f) << " ".length() ^ 143 + 125 - 177 + 102;
		ServerClient.constants3[62] = 0x79 ^ 0xa ^ (0x72 ^ 0x77) << (" ".length() << " ".length());
		ServerClient.constants3[63] = (0x94 ^ 0x91) << "   ".length();
		ServerClient.constants3[64] = (5 ^ 0x10) << "   ".length() ^ 5 + 33 - -72 + 19;
		ServerClient.constants3[65] = ((0xbb ^ 0xb4) << " ".length() ^ (0x3c ^ 0x25)) << "   ".length();
		ServerClient.constants3[66] = (0x31 ^ 0x24) << " ".length();
		ServerClient.constants3[67] = 2 ^ 0x75 ^ (1 ^ 0x16) << (" ".length() << " ".length());
		ServerClient.constants3[68] = (0x31 ^ 0x74 ^ (0xe3 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
		ServerClient.constants3[69] = (0x87 ^ 0x9c) << " ".length() ^ (0x64 ^ 0x7f);
		ServerClient.constants3[70] = 0xec ^ 0xc5 ^ (0x3f ^ 0x3a) << (" ".length() << " ".length());
		ServerClient.constants3[71] = (0x3f ^ 0x60 ^ (0x32 ^ 0x3b) << "   ".length()) << " ".length();
		ServerClient.constants3[72] = 0x33 ^ 0x10 ^ "   ".length() << (" ".length() << " ".length());
		// This entry is the port passed to SocketOpener.openSocket together with the decrypted
		// host.
		ServerClient.constants3[73] = 837 + 1755 - 1022 + 1763 << " ".length();
		ServerClient.constants3[74] = (0x9e ^ 0xaf) << " ".length();
		ServerClient.constants3[75] = (0x85 ^ 0x8c) << "   ".length();
		ServerClient.constants3[76] = 9 ^ 0x7a;
		ServerClient.constants3[77] = "   ".length() << (" ".length() << " ".length()) ^ (0xd4 ^ 0x95);
		ServerClient.constants3[78] = (0x96 ^ 0x83) << " ".length() ^ (4 ^ 0x5b);
		ServerClient.constants3[79] = ((0xc ^ 0xb) << (" ".length() << " ".length()) ^ (0x27 ^ 0x16)) << " ".length();
		ServerClient.constants3[80] = (0x77 ^ 0x7a) << " ".length() ^ (0xd6 ^ 0x9d);
		ServerClient.constants3[81] = 168 + 86 - 31 + 6 ^ (0xea ^ 0xbf) << " ".length();
		ServerClient.constants3[82] = 30 + 73 - 10 + 46 ^ (0x4e ^ 0x13) << " ".length();
		ServerClient.constants3[83] = 0x50 ^ 0x31;
		ServerClient.constants3[84] = (0xa0 ^ 0x87) << " ".length() ^ (0x5a ^ 0x2d);
		ServerClient.constants3[85] = (0x5d ^ 0x66 ^ (0xa2 ^ 0xb9) << " ".length()) << "   ".length();
		ServerClient.constants3[86] = (0x35 ^ 0x1e) << " ".length();
		ServerClient.constants3[87] = (0x37 ^ 0x10) << " ".length() ^ (0x1d ^ 0x2a);
		ServerClient.constants3[88] = (0xe ^ 0x29) << " ".length();
		ServerClient.constants3[89] = (0xbc ^ 0xa9) << (" ".length() << " ".length()) ^ " ".length();
		ServerClient.constants3[90] = (0xd2 ^ 0x91) << " ".length() ^ 27 + 86 - 52 + 118;
		ServerClient.constants3[91] = 0xd9 ^ 0xba;
		ServerClient.constants3[92] = ((0x21 ^ 0x32) << "   ".length() ^ 95 + 11 - -38 + 17) << " ".length();
		ServerClient.constants3[93] = 0xe0 ^ 0x85;
		ServerClient.constants3[94] = 189 + 205 - 387 + 240 ^ (0x2c ^ 1) << (" ".length() << " ".length());
		ServerClient.constants3[95] = 0x7a ^ 0x51 ^ (0xaa ^ 0x87) << " ".length();
		ServerClient.constants3[96] = 0x26 ^ 0x31 ^ (0x84 ^ 0xaf) << " ".length();
		ServerClient.constants3[97] = ((0x54 ^ 0x69) << " ".length() ^ (0x5b ^ 0x2e)) << "   ".length();
		ServerClient.constants3[98] = ((0x87 ^ 0xc4) << " ".length() ^ 119 + 14 - 21 + 29) << "   ".length();
		ServerClient.constants3[99] = 11 + 35 - -39 + 134 ^ (0xf7 ^ 0xae) << " ".length();
		ServerClient.constants3[100] = 0x59 ^ 0;
		ServerClient.constants3[101] = 0xb7 ^ 0xb2 ^ (0x14 ^ 0x3d) << " ".length();
		ServerClient.constants3[102] = (0x45 ^ 0x78) << " ".length();
		ServerClient.constants3[103] = (0x36 ^ 0x17) << " ".length();
		ServerClient.constants3[104] = ((0x72 ^ 0x77) << "   ".length() ^ (3 ^ 0x10)) << " ".length();
		ServerClient.constants3[105] = ((0xfb ^ 0xba) << " ".length() ^ 32 + 117 - 56 + 66) << " ".length();
		ServerClient.constants3[106] = 0x5b ^ 0x60;
		ServerClient.constants3[107] = (0x37 ^ 0x38) << (" ".length() << " ".length());
		ServerClient.constants3[108] = (0xbc ^ 0xa3) << " ".length();
		ServerClient.constants3[109] = (0xb9 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x2f ^ 0x3c);
		ServerClient.constants3[110] = " ".length() << ("   ".length() << " ".length());
		ServerClient.constants3[111] = ((0x26 ^ 0x2d) << "   ".length() ^ (0x79 ^ 0x30)) << (" ".length() << " ".length());
		ServerClient.constants3[112] = 0x91 ^ 0xb2 ^ (0x83 ^ 0xb0) << " ".length();
		ServerClient.constants3[113] = (0x6a ^ 5 ^ (0xab ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
		ServerClient.constants3[114] = (0x46 ^ 0x55 ^ (0x2a ^ 0x31) << " ".length()) << " ".length();
		ServerClient.constants3[115] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		ServerClient.constants3[116] = ((0x3b ^ 0x26) << " ".length() ^ (0x9a ^ 0x89)) << " ".length();
		ServerClient.constants3[117] = ((0x14 ^ 0x1d) << " ".length() ^ (0x61 ^ 0x74))
				<< (" ".length() << (" ".length() << " ".length()));
		ServerClient.constants3[118] = 0xe0 ^ 0xbb;
		ServerClient.constants3[119] = ((0xbc ^ 0x97) << " ".length() ^ (0x74 ^ 0x35)) << (" ".length() << " ".length());
		ServerClient.constants3[120] = 0x50 ^ 0xd;
		ServerClient.constants3[121] = (0x55 ^ 0x7a) << " ".length();
		ServerClient.constants3[122] = 0xc4 ^ 0x9b;
		ServerClient.constants3[123] = "   ".length() << (0x65 ^ 0x60);
	}
	
	/**
	 * The loops test !isAtLeast3(i, n), which is i < n. With n of zero or less, their bodies never
	 * run.
	 */
	private static boolean isAtLeast3(final int n, final int n2) {
		return n >= n2;
	}
	
	/**
	 * Compares references, not contents. The suppression logic needs exactly that, because it must
	 * detect the very same Throwable object coming back.
	 */
	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}
	
	/**
	 * Used both for the socket before closing it and for each body line, where null means the
	 * stream ended.
	 */
	private static boolean isNotNull3(final Object o) {
		return o != null;
	}
	
	private static boolean isNull3(final Object o) {
		return o == null;
	}
	
	/**
	 * The booleans are converted to 1 or 0 before this test, so a non-zero value means the flag
	 * was true.
	 */
	private static boolean isNonZero3(final int n) {
		return n != 0;
	}
	
	/**
	 * A zero value means the flag that was converted was false, which is how the loop and the
	 * pending check test their fields.
	 */
	private static boolean isZero3(final int n) {
		return n == 0;
	}
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// Generic types are erased at runtime, so this cast never fails. The caller's Throwable is
		// rethrown as-is even when it is a checked exception.
		throw (T) thrown;
	}
}
