/*
 * Fetches a server list from a remote host in a polling loop, and drives a Task that either calls
 * startServer, connects to a stored target, or moves home and finishes. Class initialization
 * registers the class, then fills the numbers table and creates the entries list. Every host name,
 * key, separator and message used later is rebuilt from that table through DecodeHelper each time
 * it is used. connectLoop repeats a cycle: sleep, connect, optional hello, reply check, then read
 * a title, a counted body, a footer, a table line and an entry line. It publishes these into
 * ServerTable, ServerInfo.lines and entries. clears resets the static flags and drops the table
 * and the list, so initStatics must run again before either path is used.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The targetX, targetY, offsetX and offsetY fields written here are not declared in this class, so
 * they come from Task or above. All network state is static and is shared by every instance and by
 * whichever thread runs connectLoop.
 */
public class ServerConnector4 extends Task{
	/**
	 * Keeps connectLoop running: the while test reads it before every pass, and the only write
	 * inside the loop is at the end of a fully parsed table. clears sets it to false.
	 */
	public static boolean loaded;
	/**
	 * True after the last reply matched the expected string. While it holds, later passes send no
	 * hello line. A rejected reply sets it back to false, so the next pass greets again.
	 */
	public static boolean handshakeOk;
	/**
	 * Fixed port handed to Session2.openSocket on every pass; the host string is rebuilt each
	 * time.
	 */
	public static final int PORT=6666;
	/**
	 * Receives one trimmed string per entry part after a table parses successfully. clears sets it
	 * to null and initStatics replaces it with a new ServerLink7.
	 */
	public static ServerLink7 entries;
	/**
	 * Set once a hello line has been written, and from then on it stops connectLoop from opening
	 * the loading prompt at the top of each pass. It is not cleared when a later reply is
	 * rejected, only by clears.
	 */
	public static boolean greeted;
	/**
	 * Lookup table of 125 ints. Every array length, array index and byte value in toString and
	 * connectLoop is read from it, so it must be filled before either is called.
	 */
	private static int[]numbers;
	static{
		// Runs during class initialization, before initStatics, so the registration happens even
		// if initStatics later throws.
		Static.regClass(128);
		// Fills numbers before any instance or static method in this class can run, because the
		// static block completes before first use.
		initStatics();
	}
	/**
	 * Rebuilds the two pieces of static state that clears drops: the numbers table first, then a
	 * fresh, empty entries list. Calling it while a loop is running swaps the list out, and later
	 * entries go into the new one.
	 */
	public static void initStatics(){
		initNumbers();
		entries=new ServerLink7();
	}
	/**
	 * Prepares the task for tick by resetting the base Task and snapshotting two positions. The
	 * target comes from Settings.currentX and currentY, and the offset from the x and y of the
	 * current GameState. tick later compares the saved target with the live Settings values, so
	 * this must run before the settings change for that comparison to mean anything.
	 */
	public final void setup(){
		// super.reset runs first, so any task state it clears cannot overwrite the four values
		// captured just after.
		super.reset();
		this.targetX=Settings.currentX;
		this.targetY=Settings.currentY;
		// GameState.get is called twice, once per coordinate, so both values come from whatever
		// object it returns at each call.
		this.offsetX=GameState.get().x;
		this.offsetY=GameState.get().y;
	}
	/**
	 * Picks one of three outcomes each tick. If the state is blocked and GameState.active is set,
	 * it calls startServer(true) and returns. If the state is blocked and not active, nothing
	 * happens. If the state is not blocked, is active and the saved target no longer equals
	 * Settings.currentX/currentY, it calls connectTo with the saved target and offset. In every
	 * other unblocked case it moves to the located home tile and finishes, both with -1.
	 */
	@Override
	public final void tick(){
		// GameState.get is evaluated once here for the blocked check; the later branches read
		// static fields of GameState instead.
		if(isBlocked(GameState.get())){
			if(GameState.active){
				startServer(true);
				return;
			}
		}else{
			// The target only counts as changed if either coordinate differs. For example, a
			// target of (4,7) against current (4,8) connects, while (4,7) against (4,7) falls
			// through to the home move.
			if(GameState.active&&(targetX!=Settings.currentX||targetY!=Settings.currentY)){
				connectTo(targetX,targetY,offsetX,offsetY);
				return;
			}
			// locate is given the three home coordinates in x, y, z order. moveTo runs before
			// finish, so the move is issued before the task is marked done.
			moveTo(-1,locate(GameState.homeX,GameState.homeY,GameState.homeZ));
			finish(-1);
		}
	}
	/**
	 * Always returns the tile at the x and y of the given state; the only difference between the
	 * two paths is a call to applyTile(slot, flag). That call happens only when
	 * GameController.enabled is set and the item list at Settings.currentX is non-empty.
	 */
	@Override
	protected final TileResult resolveTile(GameState state,int index,int slot,GameState other,boolean flag){
		// The && short-circuits, so itemLists is not indexed at all while GameController.enabled
		// is false. When enabled, Settings.currentX must be a valid index into itemLists.
		if(GameController.enabled&&GameController.itemLists[Settings.currentX].size()>0){
			// applyTile runs before tileAt, so whatever it changes is already in place when the
			// tile is looked up.
			applyTile(slot,flag);
			return Task.tileAt(state.x,state.y);
		}
		return Task.tileAt(state.x,state.y);
	}
	/**
	 * Returns a string that is rebuilt on every call rather than stored. A key string comes from
	 * decodePairs over one byte array, a text string comes from decodePairs over another, and
	 * decode combines the two. The arrays are sized and filled only from numbers, so the call
	 * throws NullPointerException after clears until initStatics runs again.
	 */
	@Override
	public final String toString(){
		// The key array takes its length from numbers[2]; every write below must use an index
		// below that length, or the call fails with ArrayIndexOutOfBoundsException.
		byte[]keyBytes=new byte[numbers[2]];
		keyBytes[numbers[3]]=(byte)numbers[3];
		keyBytes[numbers[0]]=(byte)numbers[4];
		keyBytes[numbers[5]]=(byte)numbers[3];
		keyBytes[numbers[6]]=(byte)numbers[7];
		keyBytes[numbers[8]]=(byte)numbers[3];
		keyBytes[numbers[9]]=(byte)numbers[10];
		keyBytes[numbers[11]]=(byte)numbers[3];
		keyBytes[numbers[12]]=(byte)numbers[10];
		keyBytes[numbers[13]]=(byte)numbers[3];
		keyBytes[numbers[14]]=(byte)numbers[15];
		keyBytes[numbers[16]]=(byte)numbers[3];
		keyBytes[numbers[17]]=(byte)numbers[7];
		keyBytes[numbers[18]]=(byte)numbers[3];
		keyBytes[numbers[19]]=(byte)numbers[20];
		keyBytes[numbers[21]]=(byte)numbers[3];
		keyBytes[numbers[22]]=(byte)numbers[23];
		// decodePairs turns the key bytes into a string before the text array is built; the two
		// arrays are independent until decode combines them.
		String key=DecodeHelper.decodePairs(keyBytes);
		// The text array uses a different length entry, numbers[24], so its writes reach further
		// than the key's.
		byte[]textBytes=new byte[numbers[24]];
		textBytes[numbers[3]]=(byte)numbers[3];
		textBytes[numbers[0]]=(byte)numbers[25];
		textBytes[numbers[5]]=(byte)numbers[3];
		textBytes[numbers[6]]=(byte)numbers[26];
		textBytes[numbers[8]]=(byte)numbers[3];
		textBytes[numbers[9]]=(byte)numbers[27];
		textBytes[numbers[11]]=(byte)numbers[3];
		textBytes[numbers[12]]=(byte)numbers[28];
		textBytes[numbers[13]]=(byte)numbers[3];
		textBytes[numbers[14]]=(byte)numbers[4];
		textBytes[numbers[16]]=(byte)numbers[3];
		textBytes[numbers[17]]=(byte)numbers[29];
		textBytes[numbers[18]]=(byte)numbers[3];
		textBytes[numbers[19]]=(byte)numbers[25];
		textBytes[numbers[21]]=(byte)numbers[3];
		textBytes[numbers[22]]=(byte)numbers[30];
		textBytes[numbers[2]]=(byte)numbers[3];
		textBytes[numbers[31]]=(byte)numbers[32];
		textBytes[numbers[33]]=(byte)numbers[3];
		textBytes[numbers[34]]=(byte)numbers[35];
		textBytes[numbers[36]]=(byte)numbers[3];
		textBytes[numbers[37]]=(byte)numbers[38];
		textBytes[numbers[39]]=(byte)numbers[3];
		textBytes[numbers[40]]=(byte)numbers[41];
		textBytes[numbers[42]]=(byte)numbers[3];
		textBytes[numbers[43]]=(byte)numbers[44];
		textBytes[numbers[45]]=(byte)numbers[3];
		textBytes[numbers[46]]=(byte)numbers[47];
		textBytes[numbers[48]]=(byte)numbers[3];
		textBytes[numbers[49]]=(byte)numbers[50];
		textBytes[numbers[51]]=(byte)numbers[3];
		textBytes[numbers[52]]=(byte)numbers[53];
		textBytes[numbers[54]]=(byte)numbers[3];
		textBytes[numbers[55]]=(byte)numbers[47];
		textBytes[numbers[56]]=(byte)numbers[3];
		textBytes[numbers[57]]=(byte)numbers[10];
		textBytes[numbers[58]]=(byte)numbers[3];
		textBytes[numbers[59]]=(byte)numbers[60];
		textBytes[numbers[61]]=(byte)numbers[3];
		textBytes[numbers[62]]=(byte)numbers[60];
		textBytes[numbers[63]]=(byte)numbers[3];
		textBytes[numbers[64]]=(byte)numbers[65];
		textBytes[numbers[66]]=(byte)numbers[3];
		textBytes[numbers[67]]=(byte)numbers[68];
		textBytes[numbers[69]]=(byte)numbers[3];
		textBytes[numbers[70]]=(byte)numbers[71];
		textBytes[numbers[72]]=(byte)numbers[3];
		textBytes[numbers[53]]=(byte)numbers[71];
		// decodePairs is applied to the text bytes first, and its result is passed with the key to
		// decode; the outer call's result is the return value.
		return DecodeHelper.decode(key,DecodeHelper.decodePairs(textBytes));
	}
	// Polls the server every few seconds for as long as loaded stays set; it is cleared once the lists have been read.
	public static void connectLoop(){
		// Each pass is one complete attempt: optional prompt, pause, host rebuild, connect,
		// exchange, publish. Any failure ends only that pass, and the loop tries again until
		// loaded is false. The method blocks its caller for the whole loop.
		while(loaded){
			try{
				// The loading prompt is reopened on every pass until a hello has been written, so
				// a host that refuses connections leaves it being opened every cycle.
				if(!greeted){
					GameCanvas.openLoadingPrompt();
				}
				// The pause comes before the connect, including on the first pass, so the first
				// attempt starts at least 3120 ms after the call. An interrupt here throws
				// InterruptedException, which the outermost catch turns into another pass.
				Thread.sleep(3120L);
				// The host key and host name are rebuilt from numbers on every pass instead of
				// being held in a field, so clearing numbers stops the loop from reaching a host
				// at all.
				byte[]hostKeyBytes=new byte[numbers[2]];
				hostKeyBytes[numbers[3]]=(byte)numbers[3];
				hostKeyBytes[numbers[0]]=(byte)numbers[73];
				hostKeyBytes[numbers[5]]=(byte)numbers[3];
				hostKeyBytes[numbers[6]]=(byte)numbers[74];
				hostKeyBytes[numbers[8]]=(byte)numbers[3];
				hostKeyBytes[numbers[9]]=(byte)numbers[73];
				hostKeyBytes[numbers[11]]=(byte)numbers[3];
				hostKeyBytes[numbers[12]]=(byte)numbers[75];
				hostKeyBytes[numbers[13]]=(byte)numbers[3];
				hostKeyBytes[numbers[14]]=(byte)numbers[10];
				hostKeyBytes[numbers[16]]=(byte)numbers[3];
				hostKeyBytes[numbers[17]]=(byte)numbers[44];
				hostKeyBytes[numbers[18]]=(byte)numbers[3];
				hostKeyBytes[numbers[19]]=(byte)numbers[20];
				hostKeyBytes[numbers[21]]=(byte)numbers[3];
				hostKeyBytes[numbers[22]]=(byte)numbers[74];
				// The key string is complete before the host bytes are filled; decode below needs
				// both.
				String hostKey=DecodeHelper.decodePairs(hostKeyBytes);
				byte[]hostBytes=new byte[numbers[24]];
				hostBytes[numbers[3]]=(byte)numbers[3];
				hostBytes[numbers[0]]=(byte)numbers[76];
				hostBytes[numbers[5]]=(byte)numbers[3];
				hostBytes[numbers[6]]=(byte)numbers[77];
				hostBytes[numbers[8]]=(byte)numbers[3];
				hostBytes[numbers[9]]=(byte)numbers[41];
				hostBytes[numbers[11]]=(byte)numbers[3];
				hostBytes[numbers[12]]=(byte)numbers[28];
				hostBytes[numbers[13]]=(byte)numbers[3];
				hostBytes[numbers[14]]=(byte)numbers[78];
				hostBytes[numbers[16]]=(byte)numbers[3];
				hostBytes[numbers[17]]=(byte)numbers[76];
				hostBytes[numbers[18]]=(byte)numbers[3];
				hostBytes[numbers[19]]=(byte)numbers[79];
				hostBytes[numbers[21]]=(byte)numbers[3];
				hostBytes[numbers[22]]=(byte)numbers[80];
				hostBytes[numbers[2]]=(byte)numbers[3];
				hostBytes[numbers[31]]=(byte)numbers[81];
				hostBytes[numbers[33]]=(byte)numbers[3];
				hostBytes[numbers[34]]=(byte)numbers[27];
				hostBytes[numbers[36]]=(byte)numbers[3];
				hostBytes[numbers[37]]=(byte)numbers[28];
				hostBytes[numbers[39]]=(byte)numbers[3];
				hostBytes[numbers[40]]=(byte)numbers[73];
				hostBytes[numbers[42]]=(byte)numbers[3];
				hostBytes[numbers[43]]=(byte)numbers[26];
				hostBytes[numbers[45]]=(byte)numbers[3];
				hostBytes[numbers[46]]=(byte)numbers[65];
				hostBytes[numbers[48]]=(byte)numbers[3];
				hostBytes[numbers[49]]=(byte)numbers[32];
				hostBytes[numbers[51]]=(byte)numbers[3];
				hostBytes[numbers[52]]=(byte)numbers[15];
				hostBytes[numbers[54]]=(byte)numbers[3];
				hostBytes[numbers[55]]=(byte)numbers[28];
				hostBytes[numbers[56]]=(byte)numbers[3];
				hostBytes[numbers[57]]=(byte)numbers[47];
				hostBytes[numbers[58]]=(byte)numbers[3];
				hostBytes[numbers[59]]=(byte)numbers[38];
				hostBytes[numbers[61]]=(byte)numbers[3];
				hostBytes[numbers[62]]=(byte)numbers[60];
				hostBytes[numbers[63]]=(byte)numbers[3];
				hostBytes[numbers[64]]=(byte)numbers[23];
				hostBytes[numbers[66]]=(byte)numbers[3];
				hostBytes[numbers[67]]=(byte)numbers[28];
				hostBytes[numbers[69]]=(byte)numbers[3];
				hostBytes[numbers[70]]=(byte)numbers[71];
				hostBytes[numbers[72]]=(byte)numbers[3];
				hostBytes[numbers[53]]=(byte)numbers[71];
				// The host string is decode(key, decodePairs(hostBytes)), the same two-step scheme
				// toString uses for its own key and text.
				String host=DecodeHelper.decode(hostKey,DecodeHelper.decodePairs(hostBytes));
				// try-with-resources closes the socket when the pass leaves this block, whether
				// normally or by exception, so every pass opens a new connection to the host on
				// port 6666.
				try(final Socket socket=Session2.openSocket(host,PORT)){
					final OutputStream outputStream=socket.getOutputStream();
					// Autoflush is on, so println pushes the hello line out at once instead of
					// waiting in the writer. Both directions use UTF-8.
					final PrintWriter writer=new PrintWriter(new OutputStreamWriter(outputStream,StandardCharsets.UTF_8),true);
					final InputStream inputStream=socket.getInputStream();
					// One buffered reader serves every readLine of the pass, so the lines must
					// arrive in the exact order the code reads them.
					final BufferedReader reader=new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.UTF_8));
					// The hello line is sent only while handshakeOk is false: on the first pass
					// and after any rejected reply. After an accepted reply, the next pass just
					// reads.
					if(!handshakeOk){
						writer.println(MainScreen.helloMessage);
						// greeted becomes true as soon as the hello is written, before any reply
						// arrives, so the prompt is suppressed even if this exchange then fails.
						greeted=true;
					}
					// readLine returns null when the host closes the stream without a line. trim
					// then throws NullPointerException, which the catch for this connection
					// handles. Surrounding whitespace is stripped before the exact comparison
					// below.
					final String reply=reader.readLine().trim();
					byte[]replyKeyBytes=new byte[numbers[2]];
					replyKeyBytes[numbers[3]]=(byte)numbers[3];
					replyKeyBytes[numbers[0]]=(byte)numbers[20];
					replyKeyBytes[numbers[5]]=(byte)numbers[3];
					replyKeyBytes[numbers[6]]=(byte)numbers[4];
					replyKeyBytes[numbers[8]]=(byte)numbers[3];
					replyKeyBytes[numbers[9]]=(byte)numbers[23];
					replyKeyBytes[numbers[11]]=(byte)numbers[3];
					replyKeyBytes[numbers[12]]=(byte)numbers[20];
					replyKeyBytes[numbers[13]]=(byte)numbers[3];
					replyKeyBytes[numbers[14]]=(byte)numbers[4];
					replyKeyBytes[numbers[16]]=(byte)numbers[3];
					replyKeyBytes[numbers[17]]=(byte)numbers[74];
					replyKeyBytes[numbers[18]]=(byte)numbers[3];
					replyKeyBytes[numbers[19]]=(byte)numbers[73];
					replyKeyBytes[numbers[21]]=(byte)numbers[3];
					replyKeyBytes[numbers[22]]=(byte)numbers[44];
					String replyKey=DecodeHelper.decodePairs(replyKeyBytes);
					// The expected-reply bytes use numbers[42] for their length, a third size
					// distinct from the key and host arrays.
					byte[]expectedBytes=new byte[numbers[42]];
					expectedBytes[numbers[3]]=(byte)numbers[3];
					expectedBytes[numbers[0]]=(byte)numbers[26];
					expectedBytes[numbers[5]]=(byte)numbers[3];
					expectedBytes[numbers[6]]=(byte)numbers[83];
					expectedBytes[numbers[8]]=(byte)numbers[3];
					expectedBytes[numbers[9]]=(byte)numbers[84];
					expectedBytes[numbers[11]]=(byte)numbers[3];
					expectedBytes[numbers[12]]=(byte)numbers[85];
					expectedBytes[numbers[13]]=(byte)numbers[3];
					expectedBytes[numbers[14]]=(byte)numbers[84];
					expectedBytes[numbers[16]]=(byte)numbers[3];
					expectedBytes[numbers[17]]=(byte)numbers[86];
					expectedBytes[numbers[18]]=(byte)numbers[3];
					expectedBytes[numbers[19]]=(byte)numbers[87];
					expectedBytes[numbers[21]]=(byte)numbers[3];
					expectedBytes[numbers[22]]=(byte)numbers[88];
					expectedBytes[numbers[2]]=(byte)numbers[3];
					expectedBytes[numbers[31]]=(byte)numbers[89];
					expectedBytes[numbers[33]]=(byte)numbers[3];
					expectedBytes[numbers[34]]=(byte)numbers[28];
					expectedBytes[numbers[36]]=(byte)numbers[3];
					expectedBytes[numbers[37]]=(byte)numbers[60];
					expectedBytes[numbers[39]]=(byte)numbers[3];
					expectedBytes[numbers[40]]=(byte)numbers[71];
					// equals is exact and case-sensitive, and its result is stored. For example, a
					// reply of " OK " trims to "OK" and passes only if the decoded string is also
					// "OK". The stored flag decides both this branch and whether the next pass
					// sends a hello.
					handshakeOk=reply.equals(DecodeHelper.decode(replyKey,DecodeHelper.decodePairs(expectedBytes)));
					if(handshakeOk){
						// After an accepted reply the host must send, in order: a title line, a
						// count line, that many body lines, a footer line, a table line and an
						// entry line.
						String title=reader.readLine();
						// This parseInt is outside the inner try, so a count such as "abc" throws
						// NumberFormatException to the per-connection catch, which shows the
						// general error message rather than the parse message. A count of 0 or
						// less skips the loop and leaves the body empty.
						int lineCount=Integer.parseInt(reader.readLine());
						// Accumulates the body. Each received line is followed by the decoded
						// break string S, so a count of 2 with lines "a" and "b" gives "a" + S +
						// "b" + S.
						StringBuffer buffer=new StringBuffer();
						for(int line=0;line<lineCount;line++){
							// StringBuffer.append returns the same buffer, so appending to
							// appended below extends buffer itself. A null line from a closed
							// stream is appended as the text "null".
							StringBuffer appended=buffer.append(reader.readLine());
							byte[]breakKeyBytes=new byte[numbers[2]];
							breakKeyBytes[numbers[3]]=(byte)numbers[3];
							breakKeyBytes[numbers[0]]=(byte)numbers[24];
							breakKeyBytes[numbers[5]]=(byte)numbers[3];
							breakKeyBytes[numbers[6]]=(byte)numbers[90];
							breakKeyBytes[numbers[8]]=(byte)numbers[3];
							breakKeyBytes[numbers[9]]=(byte)numbers[4];
							breakKeyBytes[numbers[11]]=(byte)numbers[3];
							breakKeyBytes[numbers[12]]=(byte)numbers[91];
							breakKeyBytes[numbers[13]]=(byte)numbers[3];
							breakKeyBytes[numbers[14]]=(byte)numbers[15];
							breakKeyBytes[numbers[16]]=(byte)numbers[3];
							breakKeyBytes[numbers[17]]=(byte)numbers[73];
							breakKeyBytes[numbers[18]]=(byte)numbers[3];
							breakKeyBytes[numbers[19]]=(byte)numbers[90];
							breakKeyBytes[numbers[21]]=(byte)numbers[3];
							breakKeyBytes[numbers[22]]=(byte)numbers[92];
							// The break key and break string are rebuilt on every iteration of the
							// loop rather than once before it.
							String breakKey=DecodeHelper.decodePairs(breakKeyBytes);
							byte[]breakBytes=new byte[numbers[42]];
							breakBytes[numbers[3]]=(byte)numbers[3];
							breakBytes[numbers[0]]=(byte)numbers[93];
							breakBytes[numbers[5]]=(byte)numbers[3];
							breakBytes[numbers[6]]=(byte)numbers[94];
							breakBytes[numbers[8]]=(byte)numbers[3];
							breakBytes[numbers[9]]=(byte)numbers[10];
							breakBytes[numbers[11]]=(byte)numbers[3];
							breakBytes[numbers[12]]=(byte)numbers[95];
							breakBytes[numbers[13]]=(byte)numbers[3];
							breakBytes[numbers[14]]=(byte)numbers[73];
							breakBytes[numbers[16]]=(byte)numbers[3];
							breakBytes[numbers[17]]=(byte)numbers[47];
							breakBytes[numbers[18]]=(byte)numbers[3];
							breakBytes[numbers[19]]=(byte)numbers[32];
							breakBytes[numbers[21]]=(byte)numbers[3];
							breakBytes[numbers[22]]=(byte)numbers[78];
							breakBytes[numbers[2]]=(byte)numbers[3];
							breakBytes[numbers[31]]=(byte)numbers[96];
							breakBytes[numbers[33]]=(byte)numbers[3];
							breakBytes[numbers[34]]=(byte)numbers[74];
							breakBytes[numbers[36]]=(byte)numbers[3];
							breakBytes[numbers[37]]=(byte)numbers[97];
							breakBytes[numbers[39]]=(byte)numbers[3];
							breakBytes[numbers[40]]=(byte)numbers[71];
							// The break string is appended after every body line, including the
							// last, so the body always ends with it when the count is positive.
							appended.append(DecodeHelper.decode(breakKey,DecodeHelper.decodePairs(breakBytes)));
						}
						// The footer line follows the body directly; a wrong count makes this and
						// the next two reads take the wrong lines.
						String footer=reader.readLine();
						String tableData=reader.readLine();
						// Both lines are read before anything is split; the entries are stored
						// once the table data has parsed.
						String entryData=reader.readLine();
						byte[]separatorKeyBytes=new byte[numbers[2]];
						separatorKeyBytes[numbers[3]]=(byte)numbers[3];
						separatorKeyBytes[numbers[0]]=(byte)numbers[10];
						separatorKeyBytes[numbers[5]]=(byte)numbers[3];
						separatorKeyBytes[numbers[6]]=(byte)numbers[24];
						separatorKeyBytes[numbers[8]]=(byte)numbers[3];
						separatorKeyBytes[numbers[9]]=(byte)numbers[44];
						separatorKeyBytes[numbers[11]]=(byte)numbers[3];
						separatorKeyBytes[numbers[12]]=(byte)numbers[98];
						separatorKeyBytes[numbers[13]]=(byte)numbers[3];
						separatorKeyBytes[numbers[14]]=(byte)numbers[24];
						separatorKeyBytes[numbers[16]]=(byte)numbers[3];
						separatorKeyBytes[numbers[17]]=(byte)numbers[74];
						separatorKeyBytes[numbers[18]]=(byte)numbers[3];
						separatorKeyBytes[numbers[19]]=(byte)numbers[99];
						separatorKeyBytes[numbers[21]]=(byte)numbers[3];
						separatorKeyBytes[numbers[22]]=(byte)numbers[15];
						String separatorKey=DecodeHelper.decodePairs(separatorKeyBytes);
						byte[]separatorBytes=new byte[numbers[42]];
						separatorBytes[numbers[3]]=(byte)numbers[3];
						separatorBytes[numbers[0]]=(byte)numbers[44];
						separatorBytes[numbers[5]]=(byte)numbers[3];
						separatorBytes[numbers[6]]=(byte)numbers[26];
						separatorBytes[numbers[8]]=(byte)numbers[3];
						separatorBytes[numbers[9]]=(byte)numbers[100];
						separatorBytes[numbers[11]]=(byte)numbers[3];
						separatorBytes[numbers[12]]=(byte)numbers[78];
						separatorBytes[numbers[13]]=(byte)numbers[3];
						separatorBytes[numbers[14]]=(byte)numbers[81];
						separatorBytes[numbers[16]]=(byte)numbers[3];
						separatorBytes[numbers[17]]=(byte)numbers[44];
						separatorBytes[numbers[18]]=(byte)numbers[3];
						separatorBytes[numbers[19]]=(byte)numbers[76];
						separatorBytes[numbers[21]]=(byte)numbers[3];
						separatorBytes[numbers[22]]=(byte)numbers[80];
						separatorBytes[numbers[2]]=(byte)numbers[3];
						separatorBytes[numbers[31]]=(byte)numbers[98];
						separatorBytes[numbers[33]]=(byte)numbers[3];
						separatorBytes[numbers[34]]=(byte)numbers[93];
						separatorBytes[numbers[36]]=(byte)numbers[3];
						separatorBytes[numbers[37]]=(byte)numbers[60];
						separatorBytes[numbers[39]]=(byte)numbers[3];
						separatorBytes[numbers[40]]=(byte)numbers[71];
						// The separator key and bytes are filled from the same numbers entries as
						// the row separator inside the try below, so entry data and table data are
						// split on the same string. This split runs outside the inner try, so a
						// failure here goes to the per-connection catch.
						String[]entryParts=GameController.split(entryData,DecodeHelper.decode(separatorKey,DecodeHelper.decodePairs(separatorBytes)));
						// transition is cleared before the rows are parsed, so it stays null even
						// when the table fails to parse.
						GameCanvas.transition=null;
						try{
							byte[]rowKeyBytes=new byte[numbers[2]];
							rowKeyBytes[numbers[3]]=(byte)numbers[3];
							rowKeyBytes[numbers[0]]=(byte)numbers[10];
							rowKeyBytes[numbers[5]]=(byte)numbers[3];
							rowKeyBytes[numbers[6]]=(byte)numbers[24];
							rowKeyBytes[numbers[8]]=(byte)numbers[3];
							rowKeyBytes[numbers[9]]=(byte)numbers[44];
							rowKeyBytes[numbers[11]]=(byte)numbers[3];
							rowKeyBytes[numbers[12]]=(byte)numbers[98];
							rowKeyBytes[numbers[13]]=(byte)numbers[3];
							rowKeyBytes[numbers[14]]=(byte)numbers[24];
							rowKeyBytes[numbers[16]]=(byte)numbers[3];
							rowKeyBytes[numbers[17]]=(byte)numbers[74];
							rowKeyBytes[numbers[18]]=(byte)numbers[3];
							rowKeyBytes[numbers[19]]=(byte)numbers[99];
							rowKeyBytes[numbers[21]]=(byte)numbers[3];
							rowKeyBytes[numbers[22]]=(byte)numbers[15];
							String rowKey=DecodeHelper.decodePairs(rowKeyBytes);
							byte[]rowSeparatorBytes=new byte[numbers[42]];
							rowSeparatorBytes[numbers[3]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[0]]=(byte)numbers[44];
							rowSeparatorBytes[numbers[5]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[6]]=(byte)numbers[26];
							rowSeparatorBytes[numbers[8]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[9]]=(byte)numbers[100];
							rowSeparatorBytes[numbers[11]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[12]]=(byte)numbers[78];
							rowSeparatorBytes[numbers[13]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[14]]=(byte)numbers[81];
							rowSeparatorBytes[numbers[16]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[17]]=(byte)numbers[44];
							rowSeparatorBytes[numbers[18]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[19]]=(byte)numbers[76];
							rowSeparatorBytes[numbers[21]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[22]]=(byte)numbers[80];
							rowSeparatorBytes[numbers[2]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[31]]=(byte)numbers[98];
							rowSeparatorBytes[numbers[33]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[34]]=(byte)numbers[93];
							rowSeparatorBytes[numbers[36]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[37]]=(byte)numbers[60];
							rowSeparatorBytes[numbers[39]]=(byte)numbers[3];
							rowSeparatorBytes[numbers[40]]=(byte)numbers[71];
							// GameController.split decides how empty or missing table data is
							// handled. rows.length fixes the size of all five new arrays.
							String[]rows=GameController.split(tableData,DecodeHelper.decode(rowKey,DecodeHelper.decodePairs(rowSeparatorBytes)));
							// The rows are filled into new arrays, which replace the five arrays
							// only once every row has parsed. If a row throws, the old arrays stay,
							// and rebuild and the refresh calls are skipped.
							String[]names=new String[rows.length];
							String[]addresses=new String[rows.length];
							short[]ports=new short[rows.length];
							byte[]types=new byte[rows.length];
							int[]indices=new int[rows.length];
							for(int row=0;row<rows.length;row++){
								// Each row is trimmed before the field split, so spaces or a
								// carriage return around a row do not reach the first or last
								// field.
								String rowText=rows[row].trim();
								// The field key and field separator are rebuilt for every row,
								// from numbers entries different from those of the row separator.
								byte[]fieldKeyBytes=new byte[numbers[2]];
								fieldKeyBytes[numbers[3]]=(byte)numbers[3];
								fieldKeyBytes[numbers[0]]=(byte)numbers[7];
								fieldKeyBytes[numbers[5]]=(byte)numbers[3];
								fieldKeyBytes[numbers[6]]=(byte)numbers[73];
								fieldKeyBytes[numbers[8]]=(byte)numbers[3];
								fieldKeyBytes[numbers[9]]=(byte)numbers[91];
								fieldKeyBytes[numbers[11]]=(byte)numbers[3];
								fieldKeyBytes[numbers[12]]=(byte)numbers[99];
								fieldKeyBytes[numbers[13]]=(byte)numbers[3];
								fieldKeyBytes[numbers[14]]=(byte)numbers[24];
								fieldKeyBytes[numbers[16]]=(byte)numbers[3];
								fieldKeyBytes[numbers[17]]=(byte)numbers[73];
								fieldKeyBytes[numbers[18]]=(byte)numbers[3];
								fieldKeyBytes[numbers[19]]=(byte)numbers[23];
								fieldKeyBytes[numbers[21]]=(byte)numbers[3];
								fieldKeyBytes[numbers[22]]=(byte)numbers[20];
								String fieldKey=DecodeHelper.decodePairs(fieldKeyBytes);
								byte[]fieldSeparatorBytes=new byte[numbers[42]];
								fieldSeparatorBytes[numbers[3]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[0]]=(byte)numbers[15];
								fieldSeparatorBytes[numbers[5]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[6]]=(byte)numbers[101];
								fieldSeparatorBytes[numbers[8]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[9]]=(byte)numbers[83];
								fieldSeparatorBytes[numbers[11]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[12]]=(byte)numbers[20];
								fieldSeparatorBytes[numbers[13]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[14]]=(byte)numbers[24];
								fieldSeparatorBytes[numbers[16]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[17]]=(byte)numbers[44];
								fieldSeparatorBytes[numbers[18]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[19]]=(byte)numbers[102];
								fieldSeparatorBytes[numbers[21]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[22]]=(byte)numbers[68];
								fieldSeparatorBytes[numbers[2]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[31]]=(byte)numbers[103];
								fieldSeparatorBytes[numbers[33]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[34]]=(byte)numbers[89];
								fieldSeparatorBytes[numbers[36]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[37]]=(byte)numbers[24];
								fieldSeparatorBytes[numbers[39]]=(byte)numbers[3];
								fieldSeparatorBytes[numbers[40]]=(byte)numbers[71];
								// Each row must split into enough fields to reach the four indices
								// read below. A shorter row throws ArrayIndexOutOfBoundsException,
								// which the catch below handles.
								String[]fields=GameController.split(rowText,DecodeHelper.decode(fieldKey,DecodeHelper.decodePairs(fieldSeparatorBytes)));
								// Name and address are stored as split, without a second trim, so
								// spaces around an inner separator stay in the text.
								names[row]=fields[numbers[3]];
								addresses[row]=fields[numbers[0]];
								// Ports are parsed as an int and kept as their low 16 bits, so
								// values above 32767, such as 40000, are stored as a negative
								// short rather than failing the table.
								ports[row]=(short)Integer.parseInt(fields[numbers[5]]);
								// The type field must be a decimal in -128..127. For example,
								// "127" parses, while "128" or "x" throws NumberFormatException
								// and the whole table is rejected.
								types[row]=Byte.parseByte(fields[numbers[6]]);
								// indices starts as the identity order; for three rows it is {0,
								// 1, 2}.
								indices[row]=row;
							}
							// The five assignments follow one another with nothing between them
							// that can throw, so all five arrays are replaced together.
							ServerTable.names=names;
							ServerTable.addresses=addresses;
							ServerTable.ports=ports;
							ServerTable.types=types;
							ServerTable.indices=indices;
							// These are appended only once the table has parsed, so a retried pass
							// adds no second set to ServerInfo.lines or entries. clears sets
							// entries to null, and initStatics must run again before this loop can
							// add to it.
							ServerInfo.lines.addElement(title);
							ServerInfo.lines.addElement(buffer.toString());
							ServerInfo.lines.addElement(footer);
							// Every entry part is trimmed before it is added, in split order,
							// after the three ServerInfo lines.
							for(int entry=0;entry<entryParts.length;entry++){
								entries.addElement(entryParts[entry].trim());
							}
							// The rebuild and the three refresh calls run only after the arrays,
							// the info lines and the entries are all in place, in the order table,
							// menu, canvas reload, screen refresh.
							ServerTable.rebuild();
							ServerMenu.refresh();
							GameCanvas.reload();
							GameCanvas.screen.refresh();
							// loaded takes the result of this comparison. The while condition
							// reads it before the next pause, so the loop ends there once it is
							// false.
							loaded=numbers[3]!=0;
						}catch(final Exception e){
							byte[]parseKeyBytes=new byte[numbers[2]];
							parseKeyBytes[numbers[3]]=(byte)numbers[3];
							parseKeyBytes[numbers[0]]=(byte)numbers[98];
							parseKeyBytes[numbers[5]]=(byte)numbers[3];
							parseKeyBytes[numbers[6]]=(byte)numbers[92];
							parseKeyBytes[numbers[8]]=(byte)numbers[3];
							parseKeyBytes[numbers[9]]=(byte)numbers[23];
							parseKeyBytes[numbers[11]]=(byte)numbers[3];
							parseKeyBytes[numbers[12]]=(byte)numbers[92];
							parseKeyBytes[numbers[13]]=(byte)numbers[3];
							parseKeyBytes[numbers[14]]=(byte)numbers[98];
							parseKeyBytes[numbers[16]]=(byte)numbers[3];
							parseKeyBytes[numbers[17]]=(byte)numbers[23];
							parseKeyBytes[numbers[18]]=(byte)numbers[3];
							parseKeyBytes[numbers[19]]=(byte)numbers[99];
							parseKeyBytes[numbers[21]]=(byte)numbers[3];
							parseKeyBytes[numbers[22]]=(byte)numbers[10];
							String parseKey=DecodeHelper.decodePairs(parseKeyBytes);
							// The parse message array takes its length from numbers[104], and its
							// writes use indices well beyond the key's range.
							byte[]parseMessageBytes=new byte[numbers[104]];
							parseMessageBytes[numbers[3]]=(byte)numbers[3];
							parseMessageBytes[numbers[0]]=(byte)numbers[105];
							parseMessageBytes[numbers[5]]=(byte)numbers[3];
							parseMessageBytes[numbers[6]]=(byte)numbers[27];
							parseMessageBytes[numbers[8]]=(byte)numbers[3];
							parseMessageBytes[numbers[9]]=(byte)numbers[99];
							parseMessageBytes[numbers[11]]=(byte)numbers[3];
							parseMessageBytes[numbers[12]]=(byte)numbers[90];
							parseMessageBytes[numbers[13]]=(byte)numbers[3];
							parseMessageBytes[numbers[14]]=(byte)numbers[106];
							parseMessageBytes[numbers[16]]=(byte)numbers[3];
							parseMessageBytes[numbers[17]]=(byte)numbers[67];
							parseMessageBytes[numbers[18]]=(byte)numbers[3];
							parseMessageBytes[numbers[19]]=(byte)numbers[65];
							parseMessageBytes[numbers[21]]=(byte)numbers[3];
							parseMessageBytes[numbers[22]]=(byte)numbers[107];
							parseMessageBytes[numbers[2]]=(byte)numbers[3];
							parseMessageBytes[numbers[31]]=(byte)numbers[32];
							parseMessageBytes[numbers[33]]=(byte)numbers[3];
							parseMessageBytes[numbers[34]]=(byte)numbers[35];
							parseMessageBytes[numbers[36]]=(byte)numbers[3];
							parseMessageBytes[numbers[37]]=(byte)numbers[99];
							parseMessageBytes[numbers[39]]=(byte)numbers[3];
							parseMessageBytes[numbers[40]]=(byte)numbers[85];
							parseMessageBytes[numbers[42]]=(byte)numbers[3];
							parseMessageBytes[numbers[43]]=(byte)numbers[50];
							parseMessageBytes[numbers[45]]=(byte)numbers[3];
							parseMessageBytes[numbers[46]]=(byte)numbers[74];
							parseMessageBytes[numbers[48]]=(byte)numbers[3];
							parseMessageBytes[numbers[49]]=(byte)numbers[74];
							parseMessageBytes[numbers[51]]=(byte)numbers[3];
							parseMessageBytes[numbers[52]]=(byte)numbers[15];
							parseMessageBytes[numbers[54]]=(byte)numbers[3];
							parseMessageBytes[numbers[55]]=(byte)numbers[74];
							parseMessageBytes[numbers[56]]=(byte)numbers[3];
							parseMessageBytes[numbers[57]]=(byte)numbers[60];
							parseMessageBytes[numbers[58]]=(byte)numbers[3];
							parseMessageBytes[numbers[59]]=(byte)numbers[67];
							parseMessageBytes[numbers[61]]=(byte)numbers[3];
							parseMessageBytes[numbers[62]]=(byte)numbers[84];
							parseMessageBytes[numbers[63]]=(byte)numbers[3];
							parseMessageBytes[numbers[64]]=(byte)numbers[30];
							parseMessageBytes[numbers[66]]=(byte)numbers[3];
							parseMessageBytes[numbers[67]]=(byte)numbers[93];
							parseMessageBytes[numbers[69]]=(byte)numbers[3];
							parseMessageBytes[numbers[70]]=(byte)numbers[81];
							parseMessageBytes[numbers[72]]=(byte)numbers[3];
							parseMessageBytes[numbers[53]]=(byte)numbers[106];
							parseMessageBytes[numbers[24]]=(byte)numbers[3];
							parseMessageBytes[numbers[90]]=(byte)numbers[80];
							parseMessageBytes[numbers[74]]=(byte)numbers[3];
							parseMessageBytes[numbers[44]]=(byte)numbers[86];
							parseMessageBytes[numbers[15]]=(byte)numbers[3];
							parseMessageBytes[numbers[98]]=(byte)numbers[24];
							parseMessageBytes[numbers[20]]=(byte)numbers[3];
							parseMessageBytes[numbers[73]]=(byte)numbers[7];
							parseMessageBytes[numbers[23]]=(byte)numbers[3];
							parseMessageBytes[numbers[92]]=(byte)numbers[26];
							parseMessageBytes[numbers[108]]=(byte)numbers[3];
							parseMessageBytes[numbers[109]]=(byte)numbers[102];
							parseMessageBytes[numbers[110]]=(byte)numbers[3];
							parseMessageBytes[numbers[71]]=(byte)numbers[32];
							parseMessageBytes[numbers[111]]=(byte)numbers[3];
							parseMessageBytes[numbers[112]]=(byte)numbers[81];
							parseMessageBytes[numbers[113]]=(byte)numbers[3];
							parseMessageBytes[numbers[68]]=(byte)numbers[107];
							parseMessageBytes[numbers[50]]=(byte)numbers[3];
							parseMessageBytes[numbers[101]]=(byte)numbers[35];
							parseMessageBytes[numbers[25]]=(byte)numbers[3];
							parseMessageBytes[numbers[114]]=(byte)numbers[74];
							parseMessageBytes[numbers[115]]=(byte)numbers[3];
							parseMessageBytes[numbers[27]]=(byte)numbers[88];
							parseMessageBytes[numbers[83]]=(byte)numbers[3];
							parseMessageBytes[numbers[77]]=(byte)numbers[65];
							parseMessageBytes[numbers[116]]=(byte)numbers[3];
							parseMessageBytes[numbers[41]]=(byte)numbers[90];
							parseMessageBytes[numbers[117]]=(byte)numbers[3];
							parseMessageBytes[numbers[85]]=(byte)numbers[65];
							parseMessageBytes[numbers[96]]=(byte)numbers[3];
							parseMessageBytes[numbers[89]]=(byte)numbers[106];
							parseMessageBytes[numbers[78]]=(byte)numbers[3];
							parseMessageBytes[numbers[88]]=(byte)numbers[30];
							parseMessageBytes[numbers[29]]=(byte)numbers[3];
							parseMessageBytes[numbers[76]]=(byte)numbers[41];
							parseMessageBytes[numbers[81]]=(byte)numbers[3];
							parseMessageBytes[numbers[97]]=(byte)numbers[85];
							parseMessageBytes[numbers[94]]=(byte)numbers[3];
							parseMessageBytes[numbers[107]]=(byte)numbers[71];
							// The message is shown through GameCanvas.showMessage, the same call
							// used for a rejected reply and for connection errors.
							GameCanvas.showMessage(DecodeHelper.decode(parseKey,DecodeHelper.decodePairs(parseMessageBytes)));
						}
					}else{
						// On a rejected reply, the host's next line is shown as the message as-is,
						// and no table is read on this pass.
						GameCanvas.showMessage(reader.readLine());
					}
				}catch(final Exception e){
					e.printStackTrace();
					byte[]errorKeyBytes=new byte[numbers[2]];
					errorKeyBytes[numbers[3]]=(byte)numbers[3];
					errorKeyBytes[numbers[0]]=(byte)numbers[24];
					errorKeyBytes[numbers[5]]=(byte)numbers[3];
					errorKeyBytes[numbers[6]]=(byte)numbers[10];
					errorKeyBytes[numbers[8]]=(byte)numbers[3];
					errorKeyBytes[numbers[9]]=(byte)numbers[99];
					errorKeyBytes[numbers[11]]=(byte)numbers[3];
					errorKeyBytes[numbers[12]]=(byte)numbers[75];
					errorKeyBytes[numbers[13]]=(byte)numbers[3];
					errorKeyBytes[numbers[14]]=(byte)numbers[90];
					errorKeyBytes[numbers[16]]=(byte)numbers[3];
					errorKeyBytes[numbers[17]]=(byte)numbers[20];
					errorKeyBytes[numbers[18]]=(byte)numbers[3];
					errorKeyBytes[numbers[19]]=(byte)numbers[73];
					errorKeyBytes[numbers[21]]=(byte)numbers[3];
					errorKeyBytes[numbers[22]]=(byte)numbers[10];
					String errorKey=DecodeHelper.decodePairs(errorKeyBytes);
					// The error message array is sized by numbers[118], the largest array here;
					// its writes run through many more table entries than any other.
					byte[]errorMessageBytes=new byte[numbers[118]];
					errorMessageBytes[numbers[3]]=(byte)numbers[3];
					errorMessageBytes[numbers[0]]=(byte)numbers[76];
					errorMessageBytes[numbers[5]]=(byte)numbers[3];
					errorMessageBytes[numbers[6]]=(byte)numbers[35];
					errorMessageBytes[numbers[8]]=(byte)numbers[3];
					errorMessageBytes[numbers[9]]=(byte)numbers[68];
					errorMessageBytes[numbers[11]]=(byte)numbers[3];
					errorMessageBytes[numbers[12]]=(byte)numbers[118];
					errorMessageBytes[numbers[13]]=(byte)numbers[3];
					errorMessageBytes[numbers[14]]=(byte)numbers[27];
					errorMessageBytes[numbers[16]]=(byte)numbers[3];
					errorMessageBytes[numbers[17]]=(byte)numbers[68];
					errorMessageBytes[numbers[18]]=(byte)numbers[3];
					errorMessageBytes[numbers[19]]=(byte)numbers[100];
					errorMessageBytes[numbers[21]]=(byte)numbers[3];
					errorMessageBytes[numbers[22]]=(byte)numbers[7];
					errorMessageBytes[numbers[2]]=(byte)numbers[3];
					errorMessageBytes[numbers[31]]=(byte)numbers[89];
					errorMessageBytes[numbers[33]]=(byte)numbers[3];
					errorMessageBytes[numbers[34]]=(byte)numbers[105];
					errorMessageBytes[numbers[36]]=(byte)numbers[3];
					errorMessageBytes[numbers[37]]=(byte)numbers[98];
					errorMessageBytes[numbers[39]]=(byte)numbers[3];
					errorMessageBytes[numbers[40]]=(byte)numbers[28];
					errorMessageBytes[numbers[42]]=(byte)numbers[3];
					errorMessageBytes[numbers[43]]=(byte)numbers[10];
					errorMessageBytes[numbers[45]]=(byte)numbers[3];
					errorMessageBytes[numbers[46]]=(byte)numbers[99];
					errorMessageBytes[numbers[48]]=(byte)numbers[3];
					errorMessageBytes[numbers[49]]=(byte)numbers[29];
					errorMessageBytes[numbers[51]]=(byte)numbers[3];
					errorMessageBytes[numbers[52]]=(byte)numbers[28];
					errorMessageBytes[numbers[54]]=(byte)numbers[3];
					errorMessageBytes[numbers[55]]=(byte)numbers[90];
					errorMessageBytes[numbers[56]]=(byte)numbers[3];
					errorMessageBytes[numbers[57]]=(byte)numbers[75];
					errorMessageBytes[numbers[58]]=(byte)numbers[3];
					errorMessageBytes[numbers[59]]=(byte)numbers[107];
					errorMessageBytes[numbers[61]]=(byte)numbers[3];
					errorMessageBytes[numbers[62]]=(byte)numbers[97];
					errorMessageBytes[numbers[63]]=(byte)numbers[3];
					errorMessageBytes[numbers[64]]=(byte)numbers[115];
					errorMessageBytes[numbers[66]]=(byte)numbers[3];
					errorMessageBytes[numbers[67]]=(byte)numbers[50];
					errorMessageBytes[numbers[69]]=(byte)numbers[3];
					errorMessageBytes[numbers[70]]=(byte)numbers[96];
					errorMessageBytes[numbers[72]]=(byte)numbers[3];
					errorMessageBytes[numbers[53]]=(byte)numbers[67];
					errorMessageBytes[numbers[24]]=(byte)numbers[3];
					errorMessageBytes[numbers[90]]=(byte)numbers[95];
					errorMessageBytes[numbers[74]]=(byte)numbers[3];
					errorMessageBytes[numbers[44]]=(byte)numbers[96];
					errorMessageBytes[numbers[15]]=(byte)numbers[3];
					errorMessageBytes[numbers[98]]=(byte)numbers[84];
					errorMessageBytes[numbers[20]]=(byte)numbers[3];
					errorMessageBytes[numbers[73]]=(byte)numbers[115];
					errorMessageBytes[numbers[23]]=(byte)numbers[3];
					errorMessageBytes[numbers[92]]=(byte)numbers[92];
					errorMessageBytes[numbers[108]]=(byte)numbers[3];
					errorMessageBytes[numbers[109]]=(byte)numbers[65];
					errorMessageBytes[numbers[110]]=(byte)numbers[3];
					errorMessageBytes[numbers[71]]=(byte)numbers[115];
					errorMessageBytes[numbers[111]]=(byte)numbers[3];
					errorMessageBytes[numbers[112]]=(byte)numbers[89];
					errorMessageBytes[numbers[113]]=(byte)numbers[3];
					errorMessageBytes[numbers[68]]=(byte)numbers[15];
					errorMessageBytes[numbers[50]]=(byte)numbers[3];
					errorMessageBytes[numbers[101]]=(byte)numbers[78];
					errorMessageBytes[numbers[25]]=(byte)numbers[3];
					errorMessageBytes[numbers[114]]=(byte)numbers[53];
					errorMessageBytes[numbers[115]]=(byte)numbers[3];
					errorMessageBytes[numbers[27]]=(byte)numbers[80];
					errorMessageBytes[numbers[83]]=(byte)numbers[3];
					errorMessageBytes[numbers[77]]=(byte)numbers[107];
					errorMessageBytes[numbers[116]]=(byte)numbers[3];
					errorMessageBytes[numbers[41]]=(byte)numbers[15];
					errorMessageBytes[numbers[117]]=(byte)numbers[3];
					errorMessageBytes[numbers[85]]=(byte)numbers[44];
					errorMessageBytes[numbers[96]]=(byte)numbers[3];
					errorMessageBytes[numbers[89]]=(byte)numbers[86];
					errorMessageBytes[numbers[78]]=(byte)numbers[3];
					errorMessageBytes[numbers[88]]=(byte)numbers[78];
					errorMessageBytes[numbers[29]]=(byte)numbers[3];
					errorMessageBytes[numbers[76]]=(byte)numbers[105];
					errorMessageBytes[numbers[81]]=(byte)numbers[3];
					errorMessageBytes[numbers[97]]=(byte)numbers[74];
					errorMessageBytes[numbers[94]]=(byte)numbers[3];
					errorMessageBytes[numbers[107]]=(byte)numbers[81];
					errorMessageBytes[numbers[104]]=(byte)numbers[3];
					errorMessageBytes[numbers[106]]=(byte)numbers[116];
					errorMessageBytes[numbers[87]]=(byte)numbers[3];
					errorMessageBytes[numbers[119]]=(byte)numbers[32];
					errorMessageBytes[numbers[120]]=(byte)numbers[3];
					errorMessageBytes[numbers[121]]=(byte)numbers[60];
					errorMessageBytes[numbers[122]]=(byte)numbers[3];
					errorMessageBytes[numbers[123]]=(byte)numbers[88];
					errorMessageBytes[numbers[124]]=(byte)numbers[3];
					errorMessageBytes[numbers[91]]=(byte)numbers[4];
					errorMessageBytes[numbers[4]]=(byte)numbers[3];
					errorMessageBytes[numbers[99]]=(byte)numbers[29];
					errorMessageBytes[numbers[10]]=(byte)numbers[3];
					errorMessageBytes[numbers[7]]=(byte)numbers[7];
					errorMessageBytes[numbers[75]]=(byte)numbers[3];
					errorMessageBytes[numbers[60]]=(byte)numbers[96];
					errorMessageBytes[numbers[93]]=(byte)numbers[3];
					errorMessageBytes[numbers[105]]=(byte)numbers[10];
					errorMessageBytes[numbers[80]]=(byte)numbers[3];
					errorMessageBytes[numbers[38]]=(byte)numbers[60];
					errorMessageBytes[numbers[26]]=(byte)numbers[3];
					errorMessageBytes[numbers[32]]=(byte)numbers[71];
					errorMessageBytes[numbers[79]]=(byte)numbers[3];
					errorMessageBytes[numbers[47]]=(byte)numbers[71];
					// An exception thrown while building or showing this message leaves this catch
					// and is handled by the outermost catch.
					GameCanvas.showMessage(DecodeHelper.decode(errorKey,DecodeHelper.decodePairs(errorMessageBytes)));
				}
			}catch(final Exception e){
				continue;
			}
		}
	}
	/**
	 * Builds the lookup table from constant expressions alone: string lengths, shifts, XOR, AND,
	 * NOT and arithmetic. The result is identical on every call. It replaces any earlier array
	 * instead of reusing it.
	 */
	private static void initNumbers(){
		numbers=new int[125];
		// " ".length() is 1 and "   ".length() is 3, so entries written with them are just shifts
		// and XORs of small constants.
		numbers[0]=" ".length();
		numbers[1]=-" ".length();
		numbers[2]=" ".length()<<(" ".length()<<(" ".length()<<" ".length()));
		numbers[3]=(0x72^0x61)&~(0x24^0x37);
		numbers[4]=(0x71^0x42^" ".length()<<" ".length())<<" ".length();
		numbers[5]=" ".length()<<" ".length();
		numbers[6]="   ".length();
		numbers[7]=7^0x62;
		numbers[8]=" ".length()<<(" ".length()<<" ".length());
		numbers[9]=(0xe^0x37)<<" ".length()^(0xf1^0x86);
		numbers[10]=(0x7a^0x63)<<(" ".length()<<" ".length());
		numbers[11]="   ".length()<<" ".length();
		numbers[12]="   ".length()<<(0x54^0x51)^(0x5d^0x3a);
		numbers[13]=" ".length()<<"   ".length();
		numbers[14]=0x5b^0x52;
		numbers[15]=(0x2c^0x63^(0xb2^0x93)<<" ".length())<<(" ".length()<<" ".length());
		numbers[16]=(0x65^0x60)<<" ".length();
		numbers[17]=8^3;
		numbers[18]="   ".length()<<(" ".length()<<" ".length());
		numbers[19]=(0x5a^0x7d)<<" ".length()^(0xe7^0xa4);
		numbers[20]=(0x9e^0x85)<<" ".length();
		numbers[21]=(0x75^0x66^(0x64^0x61)<<(" ".length()<<" ".length()))<<" ".length();
		// Java binds + and - tighter than <<, and << tighter than ^, so this reads as (33 + 113 -
		// 0 + 31) ^ ((0xcb ^ 0x94) << 1).
		numbers[22]=33+113-0+31^(0xcb^0x94)<<" ".length();
		numbers[23]=(" ".length()<<(" ".length()<<" ".length())^"   ".length())<<"   ".length();
		numbers[24]="   ".length()<<(" ".length()<<(" ".length()<<" ".length()));
		numbers[25]=(0x89^0x98)<<(" ".length()<<" ".length());
		numbers[26]=(0x93^0x88)<<(" ".length()<<" ".length());
		numbers[27]=0xf1^0xb6;
		numbers[28]=0x5c^0x17^(0xa3^0xac)<<(" ".length()<<" ".length());
		numbers[29]=((0xdc^0x91)<<" ".length()^144+161-256+130)<<" ".length();
		numbers[30]=((0xbc^0xb7)<<" ".length()^(0x57^0x7a))<<" ".length();
		numbers[31]=0x35^0x52^(0x67^0x5c)<<" ".length();
		numbers[32]=0x52^0x3f;
		numbers[33]=(59+98-62+46^(0x1e^0x3f)<<(" ".length()<<" ".length()))<<" ".length();
		numbers[34]=0x73^0x5e^(0x68^0x77)<<" ".length();
		numbers[35]=(0xbe^0x83)<<" ".length();
		numbers[36]=(0x1e^0x1b)<<(" ".length()<<" ".length());
		numbers[37]=(0xbe^0xb7)<<(" ".length()<<" ".length())^(0x4d^0x7c);
		numbers[38]=0x15^0x7e;
		numbers[39]=(0xa4^0xaf)<<" ".length();
		numbers[40]=(0x4b^0x14)<<" ".length()^147+127-117+12;
		numbers[41]=0x21^0x6a;
		numbers[42]="   ".length()<<"   ".length();
		numbers[43]=0xaf^0xb6;
		numbers[44]=0x38^0xb;
		numbers[45]=(0x1c^0x11)<<" ".length();
		numbers[46]=0x5a^0x41;
		numbers[47]=(0x4c^0x69)<<" ".length()^(0x77^0x52);
		numbers[48]=(0xc6^0xc1)<<(" ".length()<<" ".length());
		numbers[49]=0xa3^0xbe;
		numbers[50]=(0xb4^0x95)<<" ".length();
		numbers[51]=(0xb3^0xbc)<<" ".length();
		numbers[52]=113+26- -30+10^(0x21^0xa)<<(" ".length()<<" ".length());
		numbers[53]=0x3a^0x15;
		numbers[54]=" ".length()<<((0x27^0x12)<<" ".length()^(0xf6^0x99));
		numbers[55]=(0x9c^0xb9)<<(" ".length()<<" ".length())^177+67-73+10;
		numbers[56]=(0x5e^0x4f)<<" ".length();
		numbers[57]=0x3d^0x1e;
		numbers[58]=(1^8)<<(" ".length()<<" ".length());
		numbers[59]=(0x63^0x7c)<<(" ".length()<<" ".length())^(0x4a^0x13);
		numbers[60]=0xd6^0xb1;
		numbers[61]=(0x8c^0x9f)<<" ".length();
		// & binds tighter than ^, and << tighter than both, so this reads as (0x30 ^ 0x17) ^
		// (((0x90 ^ 0xb7) << 1) & ~((0x3b ^ 0x1c) << 1)).
		numbers[62]=0x30^0x17^(0x90^0xb7)<<" ".length()&~((0x3b^0x1c)<<" ".length());
		numbers[63]=(0x2c^0x29)<<"   ".length();
		numbers[64]=137+110-224+140^(1^0x44)<<" ".length();
		numbers[65]=(0xa^0x17)<<(" ".length()<<" ".length());
		numbers[66]=(" ".length()<<(0x90^0x95)^(0x93^0xa6))<<" ".length();
		numbers[67]=(0x76^0x41)<<" ".length()^(4^0x41);
		numbers[68]=13+16- -28+78^(0x62^1)<<" ".length();
		numbers[69]=((5^0)<<(0x90^0x95)^112+93-44+10)<<(" ".length()<<" ".length());
		numbers[70]=118+23- -8+36^(4^0x21)<<(" ".length()<<" ".length());
		numbers[71]=0xe^0x33;
		numbers[72]=(0x8f^0x98)<<" ".length();
		numbers[73]=0x6d^0x2a^(0xbc^0xbb)<<(" ".length()<<(" ".length()<<" ".length()));
		numbers[74]=((0x57^0x16)<<" ".length()^49+56-16+66)<<" ".length();
		numbers[75]=(5^0x36)<<" ".length();
		numbers[76]=(0x78^0x4f)<<(" ".length()<<" ".length())^91+40-46+58;
		numbers[77]=0xc8^0xbd^(0xbf^0xb0)<<(" ".length()<<" ".length());
		numbers[78]=((0x44^0x59)<<" ".length()^(0x89^0xb6))
				<<(" ".length()<<(" ".length()<<" ".length()));
		numbers[79]=(0xb2^0x95^" ".length()<<(" ".length()<<(" ".length()<<" ".length())))<<" ".length();
		numbers[80]=(3^0x36)<<" ".length();
		numbers[81]=(0x22^0x37)<<(" ".length()<<" ".length());
		// << binds looser than + and -, so the final << 1 applies to the whole sum: ((A << 1) + (B
		// << 1) - C + (D << 1)) << 1, where A, B, C and D are the parenthesised sums.
		numbers[82]=(1393+1514-1777+439<<" ".length())+(845+8-71+389<<" ".length())
				-(2210+2067-2239+587)+(223+194-389+211<<" ".length())<<" ".length();
		numbers[83]=((0x85^0xac)<<" ".length()^(0xe3^0xb8))<<"   ".length();
		numbers[84]=0x67^0x14;
		numbers[85]=0xd4^0x99;
		numbers[86]=0x6a^0x1f;
		numbers[87]=(0x5e^0x73)<<" ".length();
		numbers[88]=0xdd^0x8c;
		numbers[89]=0xd6^0x99;
		numbers[90]=94+201-87+37^(0xa8^0x99)<<(" ".length()<<" ".length());
		numbers[91]=0xb0^0xc3^(0x23^0x2a)<<" ".length();
		numbers[92]=43+136-75+147^(0x5c^0x3d)<<" ".length();
		numbers[93]=((0x76^0x71)<<" ".length()^"   ".length())<<"   ".length();
		numbers[94]=(0x27^0x16^(0xf^2)<<" ".length())<<" ".length();
		numbers[95]=0xe3^0x9a;
		numbers[96]=(0x7c^0x77^(0x37^0x3c)<<(" ".length()<<" ".length()))<<" ".length();
		numbers[97]=(0x7d^0x70)<<(" ".length()<<(" ".length()<<" ".length()))^114+47-94+66;
		numbers[98]=0x55^0x60;
		numbers[99]=0xa1^0x9e^(6^0x11)<<(" ".length()<<" ".length());
		numbers[100]=(0xbd^0x84)<<" ".length();
		numbers[101]=0x1a^0x59;
		numbers[102]=0x47^0x36;
		numbers[103]=(0x3e^0x31)<<"   ".length();
		numbers[104]=(0x6a^0x63^" ".length()<<" ".length())<<"   ".length();
		numbers[105]=131+177-105+4^(0xc3^0x90)<<" ".length();
		numbers[106]=(0xa8^0xa5)<<(" ".length()<<(" ".length()<<" ".length()))^17+117-30+33;
		numbers[107]=(0x11^0x14)<<(" ".length()<<(" ".length()<<" ".length()))^(0x45^0x42);
		numbers[108]=((0x65^0x52)<<" ".length()^(0x3d^0x4e))<<" ".length();
		numbers[109]=0x39^0xe^"   ".length()<<(" ".length()<<" ".length());
		numbers[110]=(0x88^0x87)<<(" ".length()<<" ".length());
		numbers[111]=(0x15^0x74^(0x88^0xb7)<<" ".length())<<" ".length();
		numbers[112]=0xc^0x75^(0x98^0xbb)<<" ".length();
		numbers[113]=" ".length()<<("   ".length()<<" ".length());
		numbers[114]=0x4f^0xa;
		numbers[115]=(187+11-29+62^(0x53^0x62)<<(" ".length()<<" ".length()))<<" ".length();
		numbers[116]=(0x73^0x56)<<" ".length();
		numbers[117]=(0x4e^0x73^(0x54^0x43)<<" ".length())<<(" ".length()<<" ".length());
		numbers[118]=(0x89^0x8e)<<(" ".length()<<(" ".length()<<" ".length()));
		numbers[119]=0x44^0x1f;
		numbers[120]=(0x13^4)<<(" ".length()<<" ".length());
		numbers[121]=1^0x5c;
		numbers[122]=((0x8c^0x9f)<<"   ".length()^87+152-238+182)<<" ".length();
		numbers[123]=(0x26^0x5f)<<" ".length()^99+120-100+54;
		numbers[124]="   ".length()<<(0xe^0x63^(0x37^0x3a)<<"   ".length());
	}
	/**
	 * Drops all static state. The three flags return to false, and entries and numbers become
	 * null. A running connectLoop ends at its next while test, but a pass already past that test
	 * keeps going. toString and any new pass fail until initStatics has run again.
	 */
	public static void clears(){
		loaded=false;
		handshakeOk=false;
		entries=null;
		greeted=false;
		// Clearing numbers also stops every string rebuild in toString and connectLoop, since all
		// of them read their lengths and bytes from this table.
		numbers=null;
	}
}
