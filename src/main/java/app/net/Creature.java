/*
 * Animates a creature sprite and runs a background routine that loads game data from a server.
 * Each instance is in one of two states: a single point that rises to a height and then homes in
 * on a Player, or a group of particles that drift upward and swing sideways inside a band. a()
 * advances one frame and removes the creature from Scene.creatures when it is done, and
 * a(DrawContext) draws it. The static runNetworkLoop repeats connect, greet, check reply and parse
 * passes. These fill Catalog, Board.rows and messages and steer later passes through the shared
 * loaded, authenticated and greeted flags. Every numeric value comes from the constants table,
 * which initStatics builds when the class loads.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Creature
{
	/**
	 * Current position of the single-point form. Only the constructor that takes a Player sets it;
	 * the particle form stores its positions in xs and ys.
	 */
	private int x;
	private int y;

	/**
	 * In the single-point form originY is the height to rise to before homing. In the particle
	 * form both fields hold the spawn point and centre the sideways band.
	 */
	private int originX;
	private int originY;

	/**
	 * Sub-phase of the single-point form: equal to constants[2] while rising, set to constants[3]
	 * once the rise is done and homing starts.
	 */
	private int mode;
	/**
	 * Homing countdown, lowered by constants[2] per homing frame. The rising phase keeps resetting
	 * it, so the countdown only starts once homing begins.
	 */
	private int timer;
	/**
	 * Chooses the branch in both a() methods. constants[2] selects the single-point form, and
	 * constants[3] selects the particle form in a().
	 */
	private int state;
	private Player target;
	/**
	 * Parallel per-particle arrays: xs, ys and dirs at one index describe one particle, so all
	 * three must keep the same length.
	 */
	private int[] xs;
	private int[] ys;
	private int[] dirs;

	/**
	 * Condition of the while loop in runNetworkLoop: the loop runs only while this is true, and a
	 * successful load reassigns it.
	 */
	public static boolean loaded;
	/**
	 * True only after a pass received the expected reply. While false, each pass sends
	 * Session.hello again.
	 */
	public static boolean authenticated;
	/**
	 * Accumulates trimmed message parts from every successful load. It is never cleared between
	 * passes, only replaced by initStatics or set to null by clears.
	 */
	public static ElementList messages;
	/**
	 * While false, each pass calls Game.refresh() before sleeping. It becomes constants[2] != 0
	 * once a greeting has been sent.
	 */
	public static boolean greeted;

	/**
	 * Shared table of every numeric value used in this class; it must be filled before any
	 * constructor, a() or runNetworkLoop runs.
	 */
	private static int[] constants;

	static {
		Static.regClass(40);
		// Runs at class load, so the constants table exists before the first instance or network
		// pass needs it.
		initStatics();
	}

	/**
	 * Rebuilds the constants table and gives messages a fresh empty list; it must be called again
	 * after clears() before the class is used.
	 */
	public static void initStatics()
	{
		initConstants();

		Creature.messages = new ElementList();
	}

	/**
	 * Single-point creature that starts at the given position and will home in on player. The
	 * height to rise to is placed a random amount, MathUtil.random(constants[0]) plus
	 * constants[1], above the start.
	 */
	public Creature(int creatureX, int creatureY, Player player)
	{
		this.x = creatureX;
		this.y = creatureY;
		this.originX = this.x;
		this.originY = this.y - (MathUtil.random(constants[0]) + constants[1]);
		this.mode = constants[2];
		this.state = constants[2];
		this.target = player;
	}

	/**
	 * Particle-group creature around a spawn point. It leaves x, y and target at their defaults
	 * because the particle branch of a() and the particle drawing loop never read them.
	 */
	public Creature(int spawnX, int spawnY)
	{
		this.mode = constants[2];
		this.state = constants[3];

		this.originX = spawnX;
		this.originY = spawnY;
		// Every particle array has constants[4] slots, so the loops below can use xs.length as the
		// bound for all three.
		this.xs = new int[constants[4]];
		this.ys = new int[constants[4]];
		this.dirs = new int[constants[4]];
		this.timer = constants[5];

		// Each particle starts at a random x within constants[1] of spawnX, constants[7] above
		// spawnY. Directions alternate by index parity between constants[2] and constants[8], so
		// neighbours start moving opposite ways.
		for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
			this.xs[i] = MathUtil.randomBetween(spawnX - constants[1], spawnX + constants[1]);
			this.ys[i] = spawnY - constants[7];
			this.dirs[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
		}
	}

	/**
	 * Per-frame update. The single-point form rises, then homes and removes itself on arrival or
	 * timeout. The particle form moves every particle and removes itself once one passes above y =
	 * 0.
	 */
	public final void a()
	{
		if (isEqual(this.state, constants[2])) {
			if (isNull(this.target)) {
				// With no target there is nothing to home in on, so the creature leaves the scene
				// list at once and skips the rest of the frame.
				Scene.creatures.removeElement(this);
				return;
			}
			// First rise up to originY, then home in on the target
			if (isEqual(this.mode, constants[2])) {
				if (isGreater(this.y, this.originY)) {
					// Climbs constants[3] per frame while still below originY, since screen y
					// grows downward.
					this.y -= constants[3];
					// Adds constants[2] minus Game.tick % constants[9], so the sideways offset
					// cycles with the tick count and the rise wobbles left and right.
					this.x += constants[2] - Game.tick % constants[9];
				}
				else {
					this.mode = constants[3];
				}
				// Keeps the countdown at its full value for every rising frame. The switch frame
				// returns here too, so the countdown starts on the first homing frame.
				this.timer = constants[10];
				return;
			}

			this.timer -= constants[2];

			// The divisor depends on distance. If both axes are at least constants[11] away the
			// step is the gap divided by constants[7]; if either axis is closer the step uses
			// constants[12]. Integer division truncates, so a gap of 3 with a divisor of 4 gives a
			// step of 0.
			if (isAtLeast(MathUtil.abs(this.target.x - this.x), constants[11]) && isAtLeast(MathUtil.abs(this.target.y - this.y), constants[11])) {
				this.x += (this.target.x - this.x) / constants[7];
				this.y += (this.target.y - this.y) / constants[7];
			}
			else {
				this.x += (this.target.x - this.x) / constants[12];
				this.y += (this.target.y - this.y) / constants[12];
			}
			// Once the countdown passes zero the creature stops homing and sits on the target,
			// raised by target.height / constants[3]. It stays there until the timer drops below
			// constants[13].
			if (isNegative(this.timer)) {
				this.x = this.target.x;
				this.y = this.target.y - this.target.height / constants[3];
				if (isLess(this.timer, constants[13])) {
					Scene.creatures.removeElement(this);
				}
			}
			else if (isLess(MathUtil.abs(this.target.x - this.x), constants[7])
					&& isLess(MathUtil.abs(this.target.y - this.y), constants[7])) {
				Scene.creatures.removeElement(this);
			}
		}
		else if (isEqual(this.state, constants[3])) {
			for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
				// Every particle rises by Game.tick % constants[4] this frame, so the climb speed
				// changes from frame to frame but is the same for all particles within one frame.
				this.ys[i] -= Game.tick % constants[4];
				// A dirs value equal to constants[8] moves the particle left by constants[2]; any
				// other value moves it right.
				if (isEqual(this.dirs[i], constants[8])) {
					this.xs[i] -= constants[2];
				}
				else {
					this.xs[i] += constants[2];
				}
				// Turn around at the edges of the band around originX
				if (!isGreater(this.xs[i], this.originX - constants[1]) || isAtLeast(this.xs[i], this.originX + constants[1])) {
					// Negating flips between the two direction values, so the next frame moves the
					// particle the other way.
					this.dirs[i] = -this.dirs[i];
				}
				// The whole group leaves the scene as soon as any single particle goes above the
				// top edge (y below zero), even if others are still visible.
				if (isNegative(this.ys[i])) {
					Scene.creatures.removeElement(this);
				}
			}
		}
	}

	/**
	 * Draws the creature. The single-point state draws one sprite at x, y; any other state draws
	 * one sprite per particle.
	 */
	public final void a(final DrawContext graphics)
	{
		if (!isEqual(this.state, constants[2])) {
			for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
				// The sprite id switches between constants[14] and constants[15] depending on
				// Game.tick % constants[4], so the image alternates over time and all particles
				// show the same frame in a given tick.
				if (isGreater(Game.tick % constants[4], constants[3])) {
					Sprites.draw(graphics, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
				}
				else {
					Sprites.draw(graphics, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
				}
			}
		}
		else if (isGreater(Game.tick % constants[4], constants[3])) {
			Sprites.draw(graphics, constants[14], this.x, this.y, constants[6], constants[9]);
		}
		else {
			Sprites.draw(graphics, constants[15], this.x, this.y, constants[6], constants[9]);
		}
	}

	/**
	 * Repeats a connect, greet and load pass about every 3.1 s while loaded is true. Success
	 * reassigns loaded and goes straight back to the loop test. A wrong reply shows the server's
	 * next line. Parsing and connection failures clear authenticated and show a message.
	 */
	public static void runNetworkLoop()
	{
		while (!isZero(Creature.loaded ? 1 : 0)) {
			try {
				try {
					if (isZero(Creature.greeted ? 1 : 0)) {
						// Refreshes the game on every pass until a greeting has gone out.
						Game.refresh();
					}
					// Waits 3120 ms before each attempt. An InterruptedException from here goes to
					// the outermost Exception handler, and the loop tries again.
					Thread.sleep(3120L);
					// The host name is produced at run time. A key unpacked from one byte array
					// and a second unpacked array go to StringCodec.decryptBlowfish. The expected
					// reply, separators and messages below are derived the same way.
					final String hostKey = StringCodec.unpackBytes(new byte[] {
							(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[11],
							(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[20],
							(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[24],
							(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[11] });
					final String host = StringCodec.decryptBlowfish(hostKey, StringCodec.unpackBytes(new byte[] {
							(byte) constants[6], (byte) constants[31], (byte) constants[6], (byte) constants[32],
							(byte) constants[6], (byte) constants[33], (byte) constants[6], (byte) constants[34],
							(byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[31],
							(byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[37],
							(byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[42],
							(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[17],
							(byte) constants[6], (byte) constants[48], (byte) constants[6], (byte) constants[51],
							(byte) constants[6], (byte) constants[54], (byte) constants[6], (byte) constants[57],
							(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[62],
							(byte) constants[6], (byte) constants[65], (byte) constants[6], (byte) constants[68],
							(byte) constants[6], (byte) constants[70], (byte) constants[6], (byte) constants[34],
							(byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[75] }));
					final int port = constants[78];
					// Try-with-resources closes the socket on every exit from this block,
					// including the continue statements and thrown exceptions.
					try (Socket socket = Connections.openSocket(host, port)) {
						// The second argument is PrintWriter's autoFlush flag. When it is true,
						// println sends the greeting at once, before readLine below blocks for the
						// reply.
						final PrintWriter printWriter = new PrintWriter(
								new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
								constants[2] != 0);
						final BufferedReader bufferedReader = new BufferedReader(
								new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
						// The greeting is sent only while not authenticated. A pass that failed
						// after authentication resets the flag, so the next pass greets again.
						if (isZero(Creature.authenticated ? 1 : 0)) {
							printWriter.println(Session.hello);
							Creature.greeted = (constants[2] != 0);
						}
						// readLine returns null when the server closes the stream, and trim then
						// throws NullPointerException. That lands in the handler that clears
						// authenticated and shows the failure message.
						final String reply = bufferedReader.readLine().trim();
						final String replyKey = StringCodec.unpackBytes(new byte[] {
								(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[79],
								(byte) constants[6], (byte) constants[70], (byte) constants[6], (byte) constants[27],
								(byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[11],
								(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[24] });
						final String expectedReply = StringCodec.decryptBlowfish(replyKey, StringCodec.unpackBytes(new byte[] {
								(byte) constants[6], (byte) constants[48], (byte) constants[6], (byte) constants[80],
								(byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[82],
								(byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[83],
								(byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[85],
								(byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[34],
								(byte) constants[6], (byte) constants[68], (byte) constants[6], (byte) constants[75] }));
						// The trimmed reply must match the derived string exactly. On a mismatch
						// the parsing block is skipped and the server's next line is shown
						// instead.
						Creature.authenticated = reply.equals(expectedReply);
						if (isNonZero(Creature.authenticated ? 1 : 0)) {
							final String header = bufferedReader.readLine();
							// Integer.parseInt throws NumberFormatException for a count line that
							// is not a number. That happens outside the parsing try, so the outer
							// handler treats it as a connection failure.
							final int lineCount = Integer.parseInt(bufferedReader.readLine());
							final StringBuffer sb = new StringBuffer();
							// Reads up to lineCount body lines and stops early if the stream ends.
							// A count of zero or less reads none.
							for (int j = constants[6]; !isAtLeast(j, lineCount); ++j) {
								final String line = bufferedReader.readLine();
								if (isNull(line)) {
									break;
								}
								sb.append(line);
								final String lineSeparatorKey = StringCodec.unpackBytes(new byte[] {
										(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[87],
										(byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[88],
										(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[17],
										(byte) constants[6], (byte) constants[87], (byte) constants[6], (byte) constants[89] });
								final String lineSeparator = StringCodec.decryptBlowfish(lineSeparatorKey, StringCodec.unpackBytes(new byte[] {
										(byte) constants[6], (byte) constants[90], (byte) constants[6], (byte) constants[91],
										(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[92],
										(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[62],
										(byte) constants[6], (byte) constants[54], (byte) constants[6], (byte) constants[35],
										(byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[11],
										(byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[75] }));
								// A separator follows every line, including the last: lines A, B
								// and C give A sep B sep C sep.
								sb.append(lineSeparator);
							}
							final String footer = bufferedReader.readLine();

							final String entryData = bufferedReader.readLine();
							final String messageData = bufferedReader.readLine();
							final String delimiterKey = StringCodec.unpackBytes(new byte[] {
									(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[30],
									(byte) constants[6], (byte) constants[24], (byte) constants[6], (byte) constants[95],
									(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[11],
									(byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[57] });
							final String delimiter = StringCodec.decryptBlowfish(delimiterKey, StringCodec.unpackBytes(new byte[] {
									(byte) constants[6], (byte) constants[24], (byte) constants[6], (byte) constants[48],
									(byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[35],
									(byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[24],
									(byte) constants[6], (byte) constants[31], (byte) constants[6], (byte) constants[37],
									(byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[90],
									(byte) constants[6], (byte) constants[68], (byte) constants[6], (byte) constants[75] }));
							// Message parts are split here but added to messages only after the
							// catalog parses.
							final String[] messageParts = TextUtil.split(messageData, delimiter);
							Game.pending = null;
							try {
								final String entryDelimiterKey = StringCodec.unpackBytes(new byte[] {
										(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[30],
										(byte) constants[6], (byte) constants[24], (byte) constants[6], (byte) constants[95],
										(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[11],
										(byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[57] });
								// Built from the same byte arrays as the message delimiter above,
								// so entries and messages are split on the same string.
								final String entryDelimiter = StringCodec.decryptBlowfish(entryDelimiterKey, StringCodec.unpackBytes(new byte[] {
										(byte) constants[6], (byte) constants[24], (byte) constants[6], (byte) constants[48],
										(byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[35],
										(byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[24],
										(byte) constants[6], (byte) constants[31], (byte) constants[6], (byte) constants[37],
										(byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[90],
										(byte) constants[6], (byte) constants[68], (byte) constants[6], (byte) constants[75] }));
								final String[] entries = TextUtil.split(entryData, entryDelimiter);
								// All five catalog arrays are replaced with new ones sized to the
								// entry count before filling. If an entry fails, they keep only
								// the entries parsed before it.
								Catalog.names = new String[entries.length];
								Catalog.values = new String[entries.length];
								Catalog.weights = new short[entries.length];
								Catalog.levels = new byte[entries.length];
								Catalog.ids = new int[entries.length];
								for (int l = constants[6]; !isAtLeast(l, entries.length); ++l) {
									final String entry = entries[l].trim();
									final String fieldDelimiterKey = StringCodec.unpackBytes(new byte[] {
											(byte) constants[6], (byte) constants[98], (byte) constants[6], (byte) constants[17],
											(byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[96],
											(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[17],
											(byte) constants[6], (byte) constants[70], (byte) constants[6], (byte) constants[27] });
									final String fieldDelimiter = StringCodec.decryptBlowfish(fieldDelimiterKey, StringCodec.unpackBytes(new byte[] {
											(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[99],
											(byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[27],
											(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[24],
											(byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[101],
											(byte) constants[6], (byte) constants[102], (byte) constants[6], (byte) constants[86],
											(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[75] }));
									// Each trimmed entry must have at least four fields, at
									// positions constants[6], constants[2], constants[3] and
									// constants[9]. Fewer fields throw
									// ArrayIndexOutOfBoundsException, which the catch below
									// handles.
									final String[] fields = TextUtil.split(entry, fieldDelimiter);
									Catalog.names[l] = fields[constants[6]];
									Catalog.values[l] = fields[constants[2]];
									// Short.parseShort and Byte.parseByte reject text outside
									// their ranges. For example, a level field of "200" throws
									// NumberFormatException because a byte only holds -128 to 127.
									Catalog.weights[l] = Short.parseShort(fields[constants[3]]);
									Catalog.levels[l] = Byte.parseByte(fields[constants[9]]);
									// The id is the entry's position in the received list, not a
									// value from the data.
									Catalog.ids[l] = l;
								}
								// Rows and messages are added only once the catalog has parsed, so a
								// repeated attempt does not add them again.
								Board.rows.addElement(header);
								// The whole body, with separators, goes into Board.rows as one row
								// between the header and the footer.
								Board.rows.addElement(sb.toString());
								Board.rows.addElement(footer);
								for (int k = constants[6]; !isAtLeast(k, messageParts.length); ++k) {
									Creature.messages.addElement(messageParts[k].trim());
								}
								// These calls run only after the catalog arrays, board rows and
								// messages are in place, so they see the newly loaded data.
								Catalog.load();
								Overview.refresh();
								Game.reset();
								Game.display.update();
								// Ends the while loop if constants[6] != 0 is false. The continue
								// skips the message read below and goes straight to the loop test.
								Creature.loaded = (constants[6] != 0);
								continue;
							}
							catch (Exception ex) {
								// Clearing the flag here makes the next pass send the greeting
								// again before retrying the load.
								Creature.authenticated = (constants[6] != 0);
								final String errorKey = StringCodec.unpackBytes(new byte[] {
										(byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[89],
										(byte) constants[6], (byte) constants[70], (byte) constants[6], (byte) constants[89],
										(byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[70],
										(byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[10] });
								final String errorMessage = StringCodec.decryptBlowfish(errorKey, StringCodec.unpackBytes(new byte[] {
										(byte) constants[6], (byte) constants[104], (byte) constants[6], (byte) constants[42],
										(byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[87],
										(byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[72],
										(byte) constants[6], (byte) constants[51], (byte) constants[6], (byte) constants[106],
										(byte) constants[6], (byte) constants[54], (byte) constants[6], (byte) constants[107],
										(byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[82],
										(byte) constants[6], (byte) constants[108], (byte) constants[6], (byte) constants[11],
										(byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[57],
										(byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[68],
										(byte) constants[6], (byte) constants[72], (byte) constants[6], (byte) constants[81],
										(byte) constants[6], (byte) constants[109], (byte) constants[6], (byte) constants[90],
										(byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[105],
										(byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[83],
										(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[98],
										(byte) constants[6], (byte) constants[48], (byte) constants[6], (byte) constants[100],
										(byte) constants[6], (byte) constants[54], (byte) constants[6], (byte) constants[39],
										(byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[107],
										(byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[85],
										(byte) constants[6], (byte) constants[51], (byte) constants[6], (byte) constants[87],
										(byte) constants[6], (byte) constants[51], (byte) constants[6], (byte) constants[105],
										(byte) constants[6], (byte) constants[109], (byte) constants[6], (byte) constants[33],
										(byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[75] }));
								Game.showMessage(errorMessage);
								continue;
							}
						}
						// Reached only when the reply did not match: the server's next line is
						// shown to the user as is.
						Game.showMessage(bufferedReader.readLine());
					}
					catch (Exception e) {
						Creature.authenticated = (constants[6] != 0);
						e.printStackTrace();
						final String failureKey = StringCodec.unpackBytes(new byte[] {
								(byte) constants[6], (byte) constants[30], (byte) constants[6], (byte) constants[10],
								(byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[20],
								(byte) constants[6], (byte) constants[87], (byte) constants[6], (byte) constants[27],
								(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[10] });
						final String failureMessage = StringCodec.decryptBlowfish(failureKey, StringCodec.unpackBytes(new byte[] {
								(byte) constants[6], (byte) constants[31], (byte) constants[6], (byte) constants[107],
								(byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[122],
								(byte) constants[6], (byte) constants[42], (byte) constants[6], (byte) constants[101],
								(byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[98],
								(byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[104],
								(byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[34],
								(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[96],
								(byte) constants[6], (byte) constants[121], (byte) constants[6], (byte) constants[34],
								(byte) constants[6], (byte) constants[87], (byte) constants[6], (byte) constants[20],
								(byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[94],
								(byte) constants[6], (byte) constants[118], (byte) constants[6], (byte) constants[108],
								(byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[72],
								(byte) constants[6], (byte) constants[92], (byte) constants[6], (byte) constants[93],
								(byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[118],
								(byte) constants[6], (byte) constants[89], (byte) constants[6], (byte) constants[51],
								(byte) constants[6], (byte) constants[118], (byte) constants[6], (byte) constants[86],
								(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[35],
								(byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[37],
								(byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[57],
								(byte) constants[6], (byte) constants[24], (byte) constants[6], (byte) constants[83],
								(byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[104],
								(byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[39],
								(byte) constants[6], (byte) constants[119], (byte) constants[6], (byte) constants[54],
								(byte) constants[6], (byte) constants[68], (byte) constants[6], (byte) constants[85],
								(byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[121],
								(byte) constants[6], (byte) constants[98], (byte) constants[6], (byte) constants[93],
								(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[68],
								(byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[75] }));
						Game.showMessage(failureMessage);
					}
				}
				catch (Exception ignored) {
					// retried on the next pass of the loop
				}
			}
			catch (Throwable t) {
				// Anything that is not an Exception, such as an Error, leaves the loop and the
				// method unchanged. sneakyThrow always throws; the throw keyword here only tells
				// the compiler the branch ends.
				throw sneakyThrow(t);
			}
		}
	}

	/**
	 * Fills all 129 table entries with integer and bit arithmetic. The rest of the class reads
	 * them only by index, so every index used above must exist here.
	 */
	private static void initConstants()
	{
		constants = new int[129];
		constants[0] = (0x32 ^ 0x37) << "   ".length();
		constants[1] = (0x25 ^ 0x2c ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[2] = " ".length();
		constants[3] = " ".length() << " ".length();
		constants[4] = 149 + 25 - 125 + 110 ^ (0x8b ^ 0xc6) << " ".length();
		constants[5] = (0x44 ^ 1 ^ (0x23 ^ 0x24) << " ".length()) << (" ".length() << " ".length());
		constants[6] = "   ".length() << (" ".length() << " ".length())
				& ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
		constants[7] = (118 + 34 - 121 + 122 ^ (0x49 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
		constants[8] = -" ".length();
		constants[9] = "   ".length();
		constants[10] = (0x5e ^ 0x47) << (" ".length() << " ".length());
		constants[11] = (0x4f ^ 0x56) << " ".length();
		constants[12] = " ".length() << (" ".length() << " ".length());
		constants[13] = -(158 + 194 - 295 + 138 ^ (0x63 ^ 0) << " ".length());
		constants[14] = 204 + 36 - 168 + 339 + (308 + 117 - -585 + 229) - (396 + 473 - 632 + 336 << " ".length())
				+ (579 + 277 - 539 + 612);
		constants[15] = 310 + 560 - 818 + 665 << " ".length();
		constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[17] = 0xbe ^ 0x89;
		constants[18] = "   ".length() << " ".length();
		constants[19] = "   ".length() << (" ".length() << " ".length()) ^ (0xaf ^ 0xa4);
		constants[20] = (0x14 ^ 0x27) << " ".length();
		constants[21] = " ".length() << "   ".length();
		constants[22] = (0xa ^ 0x13) << "   ".length() ^ 122 + 178 - 291 + 184;
		constants[23] = 0x73 ^ 0x78;
		constants[24] = 0x91 ^ 0xa2;
		constants[25] = "   ".length() << (" ".length() << " ".length());
		constants[26] = 0xe7 ^ 0xa2 ^ (0x8f ^ 0x86) << "   ".length();
		constants[27] = ((0x14 ^ 0x1d) << " ".length() ^ (0x46 ^ 0x4f)) << " ".length();
		constants[28] = (0x62 ^ 0x2d ^ (0xb0 ^ 0xb9) << "   ".length()) << " ".length();
		constants[29] = 0x8b ^ 0x84;
		constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[31] = 0xf5 ^ 0xa6;
		constants[32] = 0xd9 ^ 0x90;
		constants[33] = (0xcc ^ 0x89) << " ".length() ^ 171 + 147 - 150 + 25;
		constants[34] = 45 + 116 - 86 + 164 ^ (0x48 ^ 0x5b) << "   ".length();
		constants[35] = (120 + 47 - 134 + 166 ^ (0x24 ^ 0x45) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[36] = (0x5a ^ 0x6d) << " ".length();
		constants[37] = ((0x79 ^ 0x44) << (" ".length() << " ".length()) ^ 156 + 24 - 132 + 145) << " ".length();
		constants[38] = 0x2f ^ 0x66 ^ (0xb9 ^ 0xb2) << "   ".length();
		constants[39] = (0xb1 ^ 0xa4) << (" ".length() << " ".length());
		constants[40] = (0x7d ^ 0x74) << " ".length();
		constants[41] = 0x8e ^ 0x9d;
		constants[42] = 0x17 ^ 0x50;
		constants[43] = 0x4a ^ 0x5f;
		constants[44] = (0x9e ^ 0x95) << " ".length();
		constants[45] = 0x57 ^ 4 ^ (5 ^ 0x14) << (" ".length() << " ".length());
		constants[46] = "   ".length() << "   ".length();
		constants[47] = 0x3c ^ 0x4d ^ (0xaa ^ 0xa7) << "   ".length();
		constants[48] = (0xb8 ^ 0xa3) << (" ".length() << " ".length());
		constants[49] = (0x8b ^ 0x86) << " ".length();
		constants[50] = 0xd2 ^ 0x9d ^ (0xd3 ^ 0xc6) << (" ".length() << " ".length());
		constants[51] = (0x74 ^ 0x69) << (" ".length() << " ".length());
		constants[52] = (27 + 164 - 45 + 49 ^ (0x21 ^ 0x10) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[53] = 0x30 ^ 9 ^ (0x21 ^ 0x28) << (" ".length() << " ".length());
		constants[54] = 0xed ^ 0x80;
		constants[55] = (0x55 ^ 0x5a) << " ".length();
		constants[56] = 0x68 ^ 0x13 ^ (0x8e ^ 0x97) << (" ".length() << " ".length());
		constants[57] = (0x78 ^ 0x75) << (" ".length() << " ".length());
		constants[58] = " ".length() << (0x16 ^ 0x13);
		constants[59] = 0x98 ^ 0xb9;
		constants[60] = (0x68 ^ 0x79) << " ".length();
		constants[61] = 0x4c ^ 0x6f;
		constants[62] = 0x4b ^ 0x24;
		constants[63] = (173 + 145 - 294 + 167 ^ (0x31 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
		constants[64] = 5 ^ 0x76 ^ (0x62 ^ 0x49) << " ".length();
		constants[65] = 88 + 148 - 90 + 99 ^ (0xd8 ^ 0x97) << " ".length();
		constants[66] = (0xe ^ 0x25 ^ (0xb5 ^ 0xb2) << "   ".length()) << " ".length();
		constants[67] = 0xbc ^ 0x9b;
		constants[68] = (0x28 ^ 0x5d) << " ".length() ^ 5 + 37 - -1 + 98;
		constants[69] = 0xb7 ^ 0x9e;
		constants[70] = (0x32 ^ 0x35) << "   ".length();
		constants[71] = (0xb1 ^ 0xa4) << " ".length();
		constants[72] = 0x39 ^ 0x12;
		constants[73] = (0xc8 ^ 0xc3) << (" ".length() << " ".length());
		constants[74] = 14 + 135 - 84 + 74 ^ (0xfa ^ 0xa9) << " ".length();
		constants[75] = 136 + 85 - 185 + 119 ^ (2 ^ 0x51) << " ".length();
		constants[76] = (0x92 ^ 0x85) << " ".length();
		constants[77] = 0x3e ^ 0x11;
		constants[78] = (378 + 181 - 325 + 445 << (" ".length() << " ".length())) + (911 + 271 - 992 + 809)
				- (1187 + 111 - -334 + 401) + (287 + 306 - 180 + 1238) << " ".length();
		constants[79] = (0x33 ^ 2) << " ".length();
		constants[80] = (0x84 ^ 0x8d) << "   ".length();
		constants[81] = 0x3d ^ 0x46 ^ " ".length() << "   ".length();
		constants[82] = 0x4f ^ 0x60 ^ (0xf ^ 0x3e) << " ".length();
		constants[83] = 0x2d ^ 0x58;
		constants[84] = (0x85 ^ 0xa8) << " ".length();
		constants[85] = 0x28 ^ 0x79;
		constants[86] = 0xc7 ^ 0x88;
		constants[87] = (0x11 ^ 0x1e) << "   ".length() ^ (0x6c ^ 0x25);
		constants[88] = 0x51 ^ 0x30;
		constants[89] = 0x44 ^ 0x7d;
		constants[90] = (0x2a ^ 0x27) << "   ".length();
		constants[91] = (0x55 ^ 0x7e) << " ".length();
		constants[92] = 20 + 168 - 11 + 46 ^ (0xca ^ 0x99) << " ".length();
		constants[93] = (0xa4 ^ 0xab ^ (0x4c ^ 0x49) << "   ".length()) << " ".length();
		constants[94] = 0x59 ^ 0x4c ^ " ".length() << ("   ".length() << " ".length());
		constants[95] = (0x43 ^ 0x72) << " ".length() ^ (0xa ^ 0x5d);
		constants[96] = 0x32 ^ 0x51;
		constants[97] = (0xb5 ^ 0x8c) << " ".length();
		constants[98] = " ".length() << (0x30 ^ 0x35) ^ (0x42 ^ 7);
		constants[99] = " ".length() << ("   ".length() << " ".length()) ^ "   ".length();
		constants[100] = "   ".length() << ("   ".length() << " ".length()) ^ 122 + 176 - 124 + 3;
		constants[101] = 0xd1 ^ 0x86 ^ (0x9c ^ 0x97) << " ".length();
		constants[102] = (0xb9 ^ 0xa4 ^ (0x66 ^ 0x6f) << " ".length()) << "   ".length();
		constants[103] = (0x35 ^ 0x6a ^ (0x22 ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
		constants[104] = 0xf4 ^ 0x9d;
		constants[105] = 0xcb ^ 0x92;
		constants[106] = 0x5e ^ 9;
		constants[107] = (0xbb ^ 0x86) << " ".length();
		constants[108] = ((0x2d ^ 0x28) << " ".length() ^ (0x60 ^ 0x4b)) << " ".length();
		constants[109] = ((0x69 ^ 0x4c) << (" ".length() << " ".length()) ^ 162 + 62 - 73 + 24) << " ".length();
		constants[110] = (0x63 ^ 0x7e) << " ".length();
		constants[111] = 81 + 12 - 23 + 105 ^ (0x80 ^ 0xa5) << (" ".length() << " ".length());
		constants[112] = (136 + 155 - 206 + 76 ^ (0x48 ^ 0x1f) << " ".length()) << (" ".length() << " ".length());
		constants[113] = ((0x93 ^ 0xbc) << " ".length() ^ (0xca ^ 0x8b)) << " ".length();
		constants[114] = 0xc0 ^ 0xa7 ^ (0xba ^ 0xb1) << "   ".length();
		constants[115] = " ".length() << ("   ".length() << " ".length());
		constants[116] = (0xff ^ 0xc4 ^ (0x9e ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
		constants[117] = (0x27 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x34);
		constants[118] = (0xc ^ 0x2f) << " ".length();
		constants[119] = (0x81 ^ 0xa4) << " ".length();
		constants[120] = (0xe2 ^ 0xbf ^ (0x2e ^ 9) << " ".length()) << (" ".length() << " ".length());
		constants[121] = (64 + 95 - 31 + 55 ^ (0xd1 ^ 0x9e) << " ".length()) << " ".length();
		constants[122] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()));
		constants[123] = 0x5d ^ 6;
		constants[124] = (86 + 166 - 108 + 33 ^ (0x71 ^ 0x22) << " ".length()) << (" ".length() << " ".length());
		constants[125] = 0x4e ^ 7 ^ (0x39 ^ 0x3c) << (" ".length() << " ".length());
		constants[126] = ((0xaf ^ 0xa0) << "   ".length() ^ (0x41 ^ 0x16)) << " ".length();
		constants[127] = 0x2b ^ 0x74;
		constants[128] = "   ".length() << (0xb1 ^ 0xb4);
	}

	private static boolean isEqual(final int n, final int n2)
	{
		return n == n2;
	}

	/**
	 * Loops written as !isAtLeast(i, n) run while i < n.
	 */
	private static boolean isAtLeast(final int n, final int n2)
	{
		return n >= n2;
	}

	private static boolean isLess(final int n, final int n2)
	{
		return n < n2;
	}

	private static boolean isGreater(final int n, final int n2)
	{
		return n > n2;
	}

	private static boolean isNull(final Object o)
	{
		return o == null;
	}

	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	private static boolean isNegative(final int n)
	{
		return n < 0;
	}

	/**
	 * Resets every static, including setting messages and constants to null. Constructors, a() and
	 * runNetworkLoop need constants, so initStatics must run again before any of them are used.
	 */
	public static void clears()
	{
		Creature.loaded = false;
		Creature.authenticated = false;
		Creature.messages = null;
		Creature.greeted = false;
		Creature.constants = null;
	}

	/**
	 * The cast to T is unchecked and erased at run time, so a checked Throwable passes through
	 * without a throws clause. The RuntimeException return type lets callers write throw
	 * sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T
	{
		throw (T) t;
	}
}
