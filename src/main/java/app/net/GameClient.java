/*
 * Turns game actions into outgoing packets, and runs a blocking loop that fetches item data from a
 * lobby host over a plain socket. Each send method builds a PacketStream whose one-byte header
 * comes from opcodeTable, writes its arguments in a fixed order, and hands the packet to the
 * shared Connection queue; most then close it in a finally block. Three private factories add a
 * second byte, a sub-opcode, under one of three shared headers, so one table index can name
 * different messages depending on which factory wraps it. Every message code, loop start value and
 * the lobby port comes from opcodeTable, which the static initializer fills through initStatics
 * and clears() empties again. The static flags dataLoaded, loggedIn and handshakeSent, together
 * with playerNames, carry lobby state between runNetworkLoop and the rest of the client.
 */
package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class GameClient {
	/**
	 * Captured once, when the singleton is constructed. Every send method enqueues through this
	 * same Connection, so a GameClient built before the Connection singleton changes keeps using
	 * the old one.
	 */
	private Connection connection = Connection.getInstance();
	/**
	 * Created lazily by getInstance and set to null by clears(); the next getInstance call after
	 * that builds a new object.
	 */
	private static GameClient instance;
	/**
	 * lastX and lastY hold the coordinates from the most recent sendPosition call. They are
	 * assigned only after both shorts have been written, just before the packet is enqueued.
	 */
	private int lastX;
	private int lastY;
	/**
	 * Loop condition of runNetworkLoop. The loop keeps retrying while this is true, and the lobby
	 * success path assigns it from opcodeTable[4] as its last step.
	 */
	public static boolean dataLoaded;
	/**
	 * Reassigned on every lobby attempt from whether the host's first reply line matches the
	 * expected text. While it is true, a reconnect skips writing Protocol.title.
	 */
	public static boolean loggedIn;
	/**
	 * Filled by runNetworkLoop with trimmed names split from one lobby reply line. initStatics
	 * replaces it with an empty list and clears() sets it to null.
	 */
	public static ItemList playerNames;
	/**
	 * Becomes true once Protocol.title has been written to the lobby. Until then, each pass of
	 * runNetworkLoop calls GameScreen2.showHelp before it waits.
	 */
	public static boolean handshakeSent;
	/**
	 * Holds every header byte, sub-opcode, comparison constant and the lobby port, at indices 0 to
	 * 139. It is null after clears(), so every send method and factory throws until initStatics
	 * runs again.
	 */
	private static int[] opcodeTable;

	static {
		Static.regClass(77);
		// The table must exist before any method reads it. Calling initStatics here fills it as
		// soon as the class is initialised, before getInstance can hand out an object.
		initStatics();
	}

	/**
	 * Rebuilds the opcode table and replaces playerNames with a fresh empty ItemList, so any names
	 * gathered earlier are dropped. Calling it after clears() restores the state that the send
	 * methods and runNetworkLoop depend on.
	 */
	public static void initStatics() {
		initOpcodeTable();
		playerNames = new ItemList();
	}

	/**
	 * Creates the object on first use and returns the same one afterwards. After clears(), the
	 * next call creates a fresh instance, and that instance picks up whatever
	 * Connection.getInstance returns at that moment.
	 */
	public static GameClient getInstance() {
		if (isNull(instance)) {
			instance = new GameClient();
		}
		return instance;
	}

	// Builds a packet whose first payload byte is the given sub-opcode.
	private static PacketStream createPacket(byte value) {
		// Header opcodeTable[0] marks every packet built here. The sub-opcode byte written below
		// is what tells these messages apart from each other.
		PacketStream packet = new PacketStream((byte) opcodeTable[0]);
		(new StringBuffer(StringDecoder.decryptBlowfish(
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))))).append(value)
				.toString();
		"".length();

		// If writing the sub-opcode fails, the stack trace is printed and the packet is returned
		// holding only its header. Callers then keep writing their own fields after it.
		try {
			packet.getOutputData().writeByte(value);
		} catch (IOException e) {
			e.printStackTrace();
			return packet;
		}

		"".length();
		if (" ".length() << " ".length() == " ".length()) {
			return null;
		} else {
			return packet;
		}
	}

	/**
	 * Same layout as createPacket, a header byte followed by the given sub-opcode, but under
	 * header opcodeTable[1]. sendName and sendAction build this same header by hand instead of
	 * calling here.
	 */
	private static PacketStream createRawPacket(byte value) {
		PacketStream packet = new PacketStream((byte) opcodeTable[1]);
		(new StringBuffer(StringDecoder.decryptBlowfish(
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))))).append(value)
				.toString();
		"".length();

		// On a failed write, the partly built packet is returned as is. The caller's own writes
		// and enqueue still follow.
		try {
			packet.getOutputData().writeByte(value);
		} catch (IOException e) {
			e.printStackTrace();
			return packet;
		}

		"".length();
		if (-"   ".length() > 0) {
			return null;
		} else {
			return packet;
		}
	}

	/**
	 * Third wrapper: header opcodeTable[2] plus the sub-opcode byte. Many of its sub-opcode
	 * indices also appear under createRawPacket, where the different outer header keeps the two
	 * messages distinct.
	 */
	private static PacketStream createFlaggedPacket(byte value) {
		PacketStream packet = new PacketStream((byte) opcodeTable[2]);
		(new StringBuffer(StringDecoder.decryptBlowfish(
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))))).append(value)
				.toString();
		"".length();

		try {
			packet.getOutputData().writeByte(value);
		} catch (IOException e) {
			e.printStackTrace();
			return packet;
		}

		"".length();
		if (" ".length() > "   ".length()) {
			return null;
		} else {
			return packet;
		}
	}

	/**
	 * Sends client settings as one packet behind createPacket(opcodeTable[3]). The fields are
	 * ItemTable.kind, ScaledGraphics.scale, the sound flag, screen width and height,
	 * TextEditor.checked, the pointer flag, a system property, constants from opcodeTable[4], the
	 * language id and a decoded string. The write order is the wire layout, so inserting or
	 * reordering a write shifts every later field for the reader.
	 */
	public final void sendLoginInfo() {
		try {
			PacketStream packet;
			(packet = createPacket((byte) opcodeTable[3])).getOutputData().writeByte(ItemTable.kind);
			packet.getOutputData().writeByte(ScaledGraphics.scale);
			packet.getOutputData().writeBoolean(GameScreen2.sfxOn);
			packet.getOutputData().writeInt(GameScreen2.screenWidth);
			packet.getOutputData().writeInt(GameScreen2.screenHeight);
			packet.getOutputData().writeBoolean(TextEditor.checked);
			packet.getOutputData().writeBoolean(GameScreen2.pointerEnabled);
			// The property key comes from StringDecoder, and the property's value is written as a
			// UTF string.
			packet.getOutputData().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(
					StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))));
			// The same table constant goes out at different widths: first as one byte, then as an
			// int, and again as an int after the language byte.
			packet.getOutputData().writeByte(opcodeTable[4]);
			packet.getOutputData().writeInt(opcodeTable[4]);
			packet.getOutputData().writeByte(Strings.languageId);
			packet.getOutputData().writeInt(opcodeTable[4]);
			packet.getOutputData().writeUTF(StringDecoder.decryptBlowfish(
					StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
			// The packet is closed only after a successful enqueue. If any write throws, the catch
			// returns without enqueueing or closing it.
			this.connection.enqueue(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		"".length();
		if (-"   ".length() > 0) {
			return;
		}
	}

	/**
	 * Queues two packets in order: the settings packet from sendLoginInfo, then the credentials
	 * packet. The first goes through getInstance() rather than this, so if the singleton has been
	 * replaced, the settings use the current instance's Connection and the credentials use this
	 * object's.
	 */
	public final void sendLogin(String name, String password, String token) {
		// sendLoginInfo handles its own failures, so the credentials packet is still built and
		// queued even when the settings packet was not.
		getInstance().sendLoginInfo();

		try {
			PacketStream packet;
			(packet = createPacket((byte) opcodeTable[5])).getOutputData().writeUTF(name);
			packet.getOutputData().writeUTF(password);
			packet.getOutputData().writeUTF(token);
			packet.getOutputData().writeUTF("");
			packet.getOutputData().writeUTF("");
			packet.getOutputData().writeUTF(SyncClient9.readText(
					StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))));
			packet.getOutputData().writeByte(ItemTable.flags);
			this.connection.enqueue(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * Registration uses a bare header with no sub-opcode: opcodeTable[6] followed by username,
	 * password and token as UTF strings. sendShortText starts with the same header byte but has a
	 * different body.
	 */
	public final void sendRegister(String username, String password, String token) {
		try {
			PacketStream packet;
			(packet = new PacketStream((byte) opcodeTable[6])).getOutputData().writeUTF(username);
			packet.getOutputData().writeUTF(password);
			packet.getOutputData().writeUTF(token);
			this.connection.enqueue(packet);
			packet.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		"".length();
		if (-" ".length() == " ".length()) {
			return;
		}
	}

	/**
	 * Chat text behind createPacket with sub-opcode opcodeTable[7]. sendEnter wraps the same index
	 * with createRawPacket, which gives a different outer header.
	 */
	public final void sendText(String text) {
		try {
			PacketStream packet;
			(packet = createPacket((byte) opcodeTable[7])).getOutputData().writeUTF(text);
			this.connection.enqueue(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		"".length();
		if ("   ".length() < 0) {
			return;
		}
	}

	/**
	 * Header-only packet with no body and no try block, so any exception from enqueue or close
	 * propagates to the caller.
	 */
	public final void sendPing() {
		PacketStream packet = new PacketStream((byte) opcodeTable[8]);
		this.connection.enqueue(packet);
		packet.close();
	}

	/**
	 * x and y each go out as a single byte. The catch swallows errors without printing them, and
	 * the packet is closed only when enqueue returns normally.
	 */
	public final void sendTile(int x, int y) {
		PacketStream packet = new PacketStream((byte) opcodeTable[9]);

		try {
			packet.getOutputData().writeByte(x);
			packet.getOutputData().writeByte(y);
			this.connection.enqueue(packet);
			packet.close();
		} catch (Exception e) {
			return;
		}

		"".length();
		if ("   ".length() <= " ".length()) {
			return;
		}
	}

	/**
	 * Writes the coordinates as two shorts under header opcodeTable[10], twice the width of
	 * sendTile's bytes.
	 */
	public final void sendPosition(int x, int y) {
		try {
			PacketStream packet;
			(packet = new PacketStream((byte) opcodeTable[10])).getOutputData().writeShort(x);
			packet.getOutputData().writeShort(y);
			// The fields are updated only once both shorts are in the packet. A failed write
			// leaves the previous position recorded.
			this.lastX = x;
			this.lastY = y;
			this.connection.enqueue(packet);
			packet.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		"".length();
		if (" ".length() > "   ".length()) {
			return;
		}
	}

	/**
	 * Builds the createRawPacket layout by hand: header opcodeTable[1], then sub-opcode
	 * opcodeTable[11], then the name. If a write fails, the catch still enqueues the partly
	 * written packet. No close call appears in this method.
	 */
	public final void sendName(String name) {
		PacketStream packet = new PacketStream((byte) opcodeTable[1]);

		try {
			packet.getOutputData().writeByte(opcodeTable[11]);
			packet.getOutputData().writeUTF(name);
		} catch (Exception e) {
			e.printStackTrace();
			this.connection.enqueue(packet);
			return;
		}

		"".length();
		if (" ".length() << " ".length() == 0) {
			return;
		}

		this.connection.enqueue(packet);
	}

	/**
	 * Same hand-built raw layout with sub-opcode opcodeTable[3]: the action string, then x and y
	 * as single bytes. As in sendName, the catch enqueues whatever was written before the failure,
	 * and this method contains no close call.
	 */
	public final void sendAction(String action, int x, int y) {
		PacketStream packet = new PacketStream((byte) opcodeTable[1]);

		try {
			packet.getOutputData().writeByte(opcodeTable[3]);
			packet.getOutputData().writeUTF(action);
			packet.getOutputData().writeByte(x);
			packet.getOutputData().writeByte(y);
		} catch (Exception e) {
			e.printStackTrace();
			this.connection.enqueue(packet);
			return;
		}

		"".length();
		if (null != null) {
			return;
		}

		this.connection.enqueue(packet);
	}

	/**
	 * A short behind raw sub-opcode opcodeTable[12]. sendDrop wraps the same index with
	 * createFlaggedPacket.
	 */
	public final void sendSelect(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[12]))
						.getOutputData().writeShort(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x42 ^ 0x47) & ~(0xd ^ 8)) > "   ".length()) {
				return;
			}
		} finally {
			// The finally closes the packet on both the normal path and the early return in the
			// catch. That is why packet is declared before the try.
			packet.close();
		}

	}

	/**
	 * Two bytes, slot then target. The return inside the try still runs the finally, so the packet
	 * is closed after it is enqueued. On an error the catch only prints, and control falls through
	 * to the same finally.
	 */
	public final void sendUse(int slotIndex, int targetIndex) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[13])).getOutputData().writeByte(slotIndex);
				packet.getOutputData().writeByte(targetIndex);
				this.connection.enqueue(packet);
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * An int and then a byte under header opcodeTable[14].
	 */
	public final void sendInteract(int value1, int value2) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[14])).getOutputData().writeInt(value1);
				packet.getOutputData().writeByte(value2);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x37 ^ 0x1c) << " ".length() & ~((0x54 ^ 0x7f) << " ".length())) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * A byte and then a short behind flagged sub-opcode opcodeTable[15]. sendHeal sends the same
	 * index raw with a single byte.
	 */
	public final void sendEquip(int value1, int value2) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[15]))
						.getOutputData().writeByte(value1);
				packet.getOutputData().writeShort(value2);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x6c ^ 0x3d) & ~(0x64 ^ 0x35)) <= -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * A short and then a byte behind flagged sub-opcode opcodeTable[12], the reverse of
	 * sendEquip's field widths. sendSelect sends the same index raw.
	 */
	public final void sendDrop(int value1, int value2) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[12]))
						.getOutputData().writeShort(value1);
				packet.getOutputData().writeByte(value2);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One command byte under header opcodeTable[16], closed in the finally whether or not enqueue
	 * ran.
	 */
	public final void sendCommandB(int commandId) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[16]))
						.getOutputData().writeByte(commandId);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() <= ((0x58 ^ 0x5f) << "   ".length() & ~((2 ^ 5) << "   ".length()))) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One byte under header opcodeTable[17]. sendMode and sendSkill below repeat this single-byte
	 * shape with headers 18 and 19.
	 */
	public final void sendTarget(int targetId) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[17]))
						.getOutputData().writeByte(targetId);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((((2 ^ 0x5f) << " ".length() ^ 61 + 78 - 60 + 84) << " ".length()
					& ((0x55 ^ 0x32 ^ (0x3e ^ 1) << " ".length()) << " ".length() ^ -" ".length())) > 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One byte under header opcodeTable[18].
	 */
	public final void sendMode(int modeId) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[18]))
						.getOutputData().writeByte(modeId);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() < 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One byte under header opcodeTable[19].
	 */
	public final void sendSkill(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[19]))
						.getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x6f ^ 0x74) & ~(0xd ^ 0x16)) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Sends the item index as one byte under header opcodeTable[20], then checks the local
	 * player's inventory slot at that index. The catch here does not return, so the inventory
	 * check runs even when the send failed.
	 */
	public final void sendUseItem(int itemId) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[20]))
						.getOutputData().writeByte(itemId);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		// If the slot holds an item whose config.config equals opcodeTable[21], the registry is
		// updated and Notice.show is called. This check sits outside the try, so an itemId outside
		// the inventory array throws ArrayIndexOutOfBoundsException to the caller after the packet
		// has already been queued.
		if (isNotNull(Player.getLocal().inventory[itemId])
				&& isEqual(Player.getLocal().inventory[itemId].config.config, opcodeTable[21])) {
			Registry.getInstance().update();
			Notice.show("");
		}

	}

	/**
	 * Sends only when Config.isEnabled or Config.isUnlocked holds for Config.current. Otherwise it
	 * shows a decoded alert and queues nothing. In the sending branch the dialog is dismissed
	 * before the packet is built, so it closes even if a write later fails.
	 */
	public final void sendWield(int slot, int amount) {
		if (!isZero(Config.isEnabled(Config.current) ? 1 : 0)
				|| isNonZero(Config.isUnlocked(Config.current) ? 1 : 0)) {
			GameScreen2.dialog.dismiss();
			PacketStream packet = null;

			try {
				try {
					(packet = new PacketStream((byte) opcodeTable[22])).getOutputData().writeByte(slot);
					// The amount is clamped to at least opcodeTable[10], which is 1. An amount of
					// 5 is written as 5, while 0 or -3 are written as 1. Both branches write an
					// int, so the body length is the same either way.
					if (isGreater(amount, opcodeTable[10])) {
						packet.getOutputData().writeInt(amount);
						"".length();
						if (" ".length() > " ".length() << " ".length()) {
							return;
						}
					} else {
						packet.getOutputData().writeInt(opcodeTable[10]);
					}

					this.connection.enqueue(packet);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				"".length();
				if (" ".length() << (" ".length() << " ".length()) == 0) {
					return;
				}
			} finally {
				packet.close();
			}

		} else {
			GameScreen2.showAlert(
					StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));

			"".length();
			if (" ".length() << " ".length() == 0) {
				return;
			}
		}
	}

	/**
	 * Dismisses the dialog, then writes the slot and target bytes. The amount short is added only
	 * when amount exceeds opcodeTable[10] (1). An amount of 1 or less gives a two-byte body; an
	 * amount of 10 gives a four-byte body.
	 */
	public final void sendSlot(int slot, int target, int amount) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[23])).getOutputData().writeByte(slot);
				packet.getOutputData().writeByte(target);
				if (isGreater(amount, opcodeTable[10])) {
					packet.getOutputData().writeShort(amount);
				}

				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() > "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Target as a short under header opcodeTable[24].
	 */
	public final void sendWalkTo(int target) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[24])).getOutputData().writeShort(target);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() > 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Header plus flagged sub-opcode opcodeTable[25], and nothing after it.
	 */
	public final void sendClick() {
		PacketStream packet = null;

		try {
			try {
				packet = createFlaggedPacket((byte) opcodeTable[25]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Bare header opcodeTable[26] with an empty body.
	 */
	public final void sendClose() {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[26]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() == 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Two bytes in argument order under header opcodeTable[27].
	 */
	public final void sendTrade(int first, int second) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[27])).getOutputData().writeByte(first);
				packet.getOutputData().writeByte(second);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() > " ".length() << " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One short under header opcodeTable[28].
	 */
	public final void sendChoice(int choice) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[28])).getOutputData().writeShort(choice);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Four bytes in argument order, kind first, under header opcodeTable[29].
	 */
	public final void sendQuad(byte kind, int first, int second, int third) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[29])).getOutputData().writeByte(kind);
				packet.getOutputData().writeByte(first);
				packet.getOutputData().writeByte(second);
				packet.getOutputData().writeByte(third);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((((4 ^ 0xf) << "   ".length() ^ (0x83 ^ 0x8c))
					& ((0xef ^ 0x80) << " ".length() ^ 50 + 69 - 79 + 97 ^ -" ".length())) != 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One short under header opcodeTable[30].
	 */
	public final void sendShort(short value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[30])).getOutputData().writeShort(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() >= "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * A short id followed by the name. sendShortTextByte uses the same header, opcodeTable[31],
	 * with the same two opening fields and then adds a flag byte.
	 */
	public final void sendNamed(short id, String name) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[31])).getOutputData().writeShort(id);
				packet.getOutputData().writeUTF(name);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One byte behind flagged sub-opcode opcodeTable[32]. sendForge sends the same index raw with
	 * an int.
	 */
	public final void sendSpell(int spellId) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[32])).getOutputData().writeByte(spellId);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() < 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Flagged sub-opcode opcodeTable[33] with no body. sendDecline has the same shape with
	 * opcodeTable[34].
	 */
	public final void sendAccept() {
		PacketStream packet = null;

		try {
			try {
				packet = createFlaggedPacket((byte) opcodeTable[33]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-((0xbd ^ 0x9a) << (" ".length() << " ".length())
					^ (0x8d ^ 0x9e) << "   ".length()) > 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Flagged sub-opcode opcodeTable[34] alone.
	 */
	public final void sendDecline() {
		PacketStream packet = null;

		try {
			try {
				packet = createFlaggedPacket((byte) opcodeTable[34]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() >= "   ".length()) {
			return;
		}
	}

	/**
	 * One int behind flagged sub-opcode opcodeTable[35]. sendHit writes the same int body behind
	 * the raw form of this index, so sendAmount(v) and sendHit(v) differ only in the outer header.
	 */
	public final void sendAmount(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[35]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() < 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One int behind flagged sub-opcode opcodeTable[36]. sendGrant uses the raw form of this index
	 * with two ints.
	 */
	public final void sendQuantity(int quantity) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[36]))
						.getOutputData().writeInt(quantity);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() == -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * Dismisses the dialog, then writes the width of each non-null entry as one byte, starting
	 * from index opcodeTable[4]. No count comes before the list, so the number of entries is
	 * implied only by the packet length. Entries [a, null, b] produce a.width followed by b.width.
	 */
	public final void sendItems(SyncSession[] items) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[37]);
				int index = opcodeTable[4];
				"".length();
				if (((28 + 149 - 23 + 27 ^ (0xa5 ^ 0xae) << (" ".length() << (" ".length() << " ".length())))
						<< (" ".length() << (" ".length() << " ".length()))
						& ((
								" ".length()
										<< (" ".length() << " ".length())
										^ " ".length()) << (" ".length()
												<< (" ".length() << " ".length())) ^ -" ".length())) < 0) {
					return;
				}

				// The enqueue happens only when the loop reaches the end of the array. A write
				// failure partway through goes to the catch, and nothing is queued.
				while (true) {
					if (isGreaterEqual(index, items.length)) {
						this.connection.enqueue(packet);
						break;
					}

					if (isNotNull(items[index])) {
						packet.getOutputData().writeByte(items[index].width);
					}

					index++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() <= -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() > "   ".length()) {
			return;
		}
	}

	/**
	 * Dismisses the dialog, then writes the flag, the leader's width and the widths of the
	 * non-null members. A null leader throws on leader.width, and the catch returns before
	 * anything is queued.
	 */
	public final void sendGroupSelection(SyncSession leader, SyncSession[] members, boolean flag) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[38])).getOutputData().writeBoolean(flag);
				packet.getOutputData().writeByte(leader.width);
				int index = opcodeTable[4];

				for (; isLess(index, members.length); ++index) {
					if (isNotNull(members[index])) {
						packet.getOutputData().writeByte(members[index].width);
					}

					"".length();
					if (" ".length() >= " ".length() << " ".length()) {
						return;
					}
				}

				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() != " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() == ((0xb3 ^ 0x96) & ~(0x4c ^ 0x69))) {
			return;
		}
	}

	/**
	 * Same body as sendItems, width bytes of the non-null entries with no count, but under header
	 * opcodeTable[39].
	 */
	public final void sendItemList(SyncSession[] items) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[39]);
				int index = opcodeTable[4];
				"".length();
				if (-" ".length() < -" ".length()) {
					return;
				}

				while (!isGreaterEqual(index, items.length)) {
					if (isNotNull(items[index])) {
						packet.getOutputData().writeByte(items[index].width);
					}

					index++;
				}

				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << (" ".length() << " ".length()) < 0) {
			return;
		}
	}

	/**
	 * One width byte for a single item under header opcodeTable[40]. A null item throws inside the
	 * try, so nothing is queued, and the finally still closes the packet.
	 */
	public final void sendItem(SyncSession item) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[40]))
						.getOutputData().writeByte(item.width);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0xac ^ 0x8d) << " ".length() & ~((8 ^ 0x29) << " ".length())) != 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[41]. sendMagic, sendRank and sendTimer below repeat this
	 * single-int shape with their own headers.
	 */
	public final void sendLevel(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[41])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-(0x6c ^ 0x68) > 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[42].
	 */
	public final void sendMagic(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[42])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * One int under header opcodeTable[43].
	 */
	public final void sendRank(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[43])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() <= " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * One byte under header opcodeTable[44].
	 */
	public final void sendGiveItem(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[44])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"  ".length() > 0) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[45].
	 */
	public final void sendTimer(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[45])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x97 ^ 0x8e) << " ".length() & ~((0 ^ 0x19) << " ".length())) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Bare header opcodeTable[46]. sendDepart and sendRespawn below send headers 47 and 48 the
	 * same way, with no body.
	 */
	public final void sendHome() {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[46]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() <= 0) {
			return;
		}
	}

	/**
	 * Bare header opcodeTable[47].
	 */
	public final void sendDepart() {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[47]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((0xc4 ^ 0xc1) <= 0) {
			return;
		}
	}

	/**
	 * Bare header opcodeTable[48].
	 */
	public final void sendRespawn() {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[48]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-(0x19 ^ 0x1d) > 0) {
			return;
		}
	}

	/**
	 * Layout: the int id, a count byte, then one width byte for each non-null item. For [a, null,
	 * b], the count pass gives 2 and the write pass emits a.width and b.width: seven body bytes in
	 * total, four for the id, one for the count and two widths.
	 */
	public final void sendBatch(int id, SyncSession[] items) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[49])).getOutputData().writeInt(id);
				int count = opcodeTable[4];
				int index = opcodeTable[4];
				"".length();
				if (null != null) {
					return;
				}

				// First pass counts the non-empty entries, second pass writes them.
				while (!isGreaterEqual(index, items.length)) {
					if (isNotNull(items[index])) {
						++count;
					}

					++index;
					"".length();
					if (" ".length() << (" ".length() << " ".length()) < " ".length()
							<< (" ".length() << " ".length())) {
						return;
					}
				}

				// The count goes out as a single byte. Both passes must skip the same entries so
				// that it matches the widths written, which is why both use the same isNotNull
				// test.
				packet.getOutputData().writeByte(count);
				// Resetting index lets the second pass walk the array again from the same start as
				// the first.
				index = opcodeTable[4];
				"".length();
				if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
					return;
				}

				while (!isGreaterEqual(index, items.length)) {
					if (isNotNull(items[index])) {
						packet.getOutputData().writeByte(items[index].width);
					}

					index++;
				}

				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() < -" ".length()) {
			return;
		}
	}

	/**
	 * Does nothing when lockFlag is 0. With both lists non-empty it writes a combined packet. With
	 * only one non-empty list it writes that list alone under its own header. With both lists
	 * empty, packet stays null and the method returns before enqueueing. The catch returns
	 * silently, and this method contains no close call.
	 */
	public final void sendLists(ItemList list1, ItemList list2, int lockFlag) {
		PacketStream packet = null;
		if (isNonZero(lockFlag)) {
			try {
				if (isPositive(list1.size()) && isPositive(list2.size())) {
					// A lockFlag of 1 selects header opcodeTable[50] and a lockFlag of 2 selects
					// opcodeTable[52]. Any other non-zero value leaves packet null, so the next
					// write throws and the catch returns without sending.
					if (isEqual(lockFlag, opcodeTable[10])) {
						packet = new PacketStream((byte) opcodeTable[50]);
						"".length();
						if (" ".length() << (" ".length() << " ".length()) != " ".length()
								<< (" ".length() << " ".length())) {
							return;
						}
					} else if (isEqual(lockFlag, opcodeTable[51])) {
						packet = new PacketStream((byte) opcodeTable[52]);
					}

					// Combined layout: the size of list1 as a byte, one jitter byte for each
					// ActorMovement, then one int for each list2 entry. The size of list2 is not
					// written, so it is implied by the bytes that remain.
					packet.getOutputData().writeByte(list1.size());
					int index = opcodeTable[4];
					"".length();
					if (" ".length() << " ".length() == " ".length()) {
						return;
					}

					while (!isGreaterEqual(index, list1.size())) {
						ActorMovement movement = (ActorMovement) list1.elementAt(index);
						packet.getOutputData().writeByte(movement.jitter);
						++index;
					}

					int playerIndex = opcodeTable[4];
					"".length();
					if (" ".length() << " ".length() < 0) {
						return;
					}

					while (!isGreaterEqual(playerIndex, list2.size())) {
						Player player;
						if (isNotNull(player = (Player) list2.elementAt(playerIndex))) {
							packet.getOutputData().writeInt(player.id);
							"".length();
							if ((((0x4d ^ 0x16) << " ".length() ^ 142 + 55 - 69 + 15)
									& (152 + 158 - 297
											+ 152 ^ (0x9a ^ 0xbd) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
								return;
							}
						} else {
							// A null entry in list2 is written as opcodeTable[53], which is -1, so
							// the later ids keep their positions in the sequence.
							packet.getOutputData().writeInt(opcodeTable[53]);
						}

						++playerIndex;
					}

					"".length();
					if (" ".length() << (" ".length() << " ".length()) == 0) {
						return;
					}
				} else if (isPositive(list1.size())) {
					// Movements only: jitter bytes under header opcodeTable[54], with no count in
					// front.
					packet = new PacketStream((byte) opcodeTable[54]);
					int index = opcodeTable[4];
					"".length();
					if ("   ".length() <= ((0x75 ^ 0x6a) & ~(0x36 ^ 0x29))) {
						return;
					}

					while (!isGreaterEqual(index, list1.size())) {
						ActorMovement movement = (ActorMovement) list1.elementAt(index);
						packet.getOutputData().writeByte(movement.jitter);
						++index;
					}

					"".length();
					if (" ".length() << " ".length() <= 0) {
						return;
					}
				} else if (isPositive(list2.size())) {
					// Players only: ids as ints under header opcodeTable[55]. This branch has no
					// null check, so a null entry throws and the catch drops the whole packet.
					packet = new PacketStream((byte) opcodeTable[55]);
					int index = opcodeTable[4];
					"".length();
					if (" ".length() != " ".length()) {
						return;
					}

					while (!isGreaterEqual(index, list2.size())) {
						Player player = (Player) list2.elementAt(index);
						packet.getOutputData().writeInt(player.id);
						++index;
					}
				}

				// Both lists empty leaves packet null, and this check returns before enqueue.
				if (!isNotNull(packet)) {
					return;
				}

				this.connection.enqueue(packet);
			} catch (Exception e) {
				return;
			}

			"".length();
			if ("   ".length() < 0) {
				return;
			}
		}

	}

	/**
	 * One short under header opcodeTable[56], closed in the finally.
	 */
	public final void sendBankSlot(int bankSlot) {
		PacketStream packet = null;

		for (int i = opcodeTable[4]; isLess(i,
				Registry.pending.size()); ++i) {
			Registry.pending.elementAt(i);
			"".length();
		}

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[56])).getOutputData().writeShort(bankSlot);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x8a ^ 0x8f) << "   ".length() & ~((6 ^ 3) << "   ".length())) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() > " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * One byte under header opcodeTable[57].
	 */
	public final void sendPrayer(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[57])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x2f ^ 0x62 ^ "   ".length() << (0x38 ^ 0x3d)) << " ".length()
				& ((65 + 153 - 92 + 39 ^ (0x1e ^ 0xf) << "   ".length()) << " ".length() ^ -" ".length())) != 0) {
			return;
		}
	}

	/**
	 * Bare header opcodeTable[58].
	 */
	public final void sendReset() {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[58]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-(33 + 118 - -8 + 40 ^ 10 + 164 - 18 + 39) >= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((("   ".length() << (" ".length() << " ".length()) ^ (0x96 ^ 0xa9))
				& (0x43 ^ 4 ^ (0xde ^ 0xc3) << (" ".length() << " ".length()) ^ -" ".length())) != (((0xb0 ^ 0x8d)
						<< (" ".length() << " ".length()) ^ 31 + 52 - -29 + 67)
						& (0xcb ^ 0xb6 ^ (0x66 ^ 0x7b) << " ".length() ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * Bare header opcodeTable[59].
	 */
	public final void sendNotify() {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[59]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() < -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() < 0) {
			return;
		}
	}

	/**
	 * The first and second values go out as two bytes under header opcodeTable[60].
	 */
	public final void sendTriple(int first, int second, int third) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[60])).getOutputData().writeByte(first);
				packet.getOutputData().writeByte(second);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x5c ^ 9) & ~(0x37 ^ 0x62)) < ((0xf0 ^ 0xb3) & ~(0xf2 ^ 0xb1))) {
			return;
		}
	}

	/**
	 * A chat line written as a UTF string directly under header opcodeTable[61], with no
	 * sub-opcode. sendText and sendWhisper wrap theirs in a factory instead.
	 */
	public final void sendChatLine(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[61]))
						.getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() <= (((0x2f ^ 0x2a) << (" ".length() << " ".length()) ^ (0xb4 ^ 0xb3))
					<< " ".length()
					& ((56 + 17 - -1 + 93 ^ (0x85 ^ 0xa8) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((0 ^ 5) == 0) {
			return;
		}
	}

	/**
	 * Text behind raw sub-opcode opcodeTable[62].
	 */
	public final void sendWhisper(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[62]))
						.getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() > " ".length()) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[7] alone. sendText uses the same index behind createPacket with a
	 * string body. sendLeave, sendJoin, sendKick and sendRelease below also send a raw sub-opcode
	 * with no body.
	 */
	public final void sendEnter() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[7]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) < (((3 ^ 8)
					<< (" ".length() << (" ".length() << " ".length())) ^ 142 + 97 - 210 + 134)
					& ((0x26 ^ 0x1b) << " ".length() ^ (0xed ^ 0x84) ^ -" ".length()))) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((" ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length()))
				>= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[63] alone.
	 */
	public final void sendLeave() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[63]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() < " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[64] alone.
	 */
	public final void sendJoin() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[64]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) == (((0x4f ^ 0x4a) << "   ".length()
					^ (0x15 ^ 0x3a)) << " ".length()
					& ((3 + 96 - -11 + 31 ^ (0x5b ^ 0x1e) << " ".length()) << " ".length() ^ -" ".length()))) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() != " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[65] alone.
	 */
	public final void sendKick() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[65]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() <= " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[66] alone.
	 */
	public final void sendRelease() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[66]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[67]. sendLock, sendUnlock, sendFlag and sendCount repeat
	 * this shape with headers 69 to 72.
	 */
	public final void sendRate(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[67])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * A name as UTF under header opcodeTable[68].
	 */
	public final void sendFriend(String name) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[68])).getOutputData().writeUTF(name);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() >= "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[69].
	 */
	public final void sendLock(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[69]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-(0x21 ^ 0x24) >= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[70].
	 */
	public final void sendUnlock(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[70])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-("   ".length() << (0x87 ^ 0x82) ^ (0x88 ^ 0x91) << (" ".length() << " ".length())) > 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x2c ^ 0x5d ^ (5 ^ 0xa) << "   ".length()) << (" ".length() << " ".length())
				& (((0x25 ^ 0x3a) << " ".length() ^ (0x2d ^ 0x1a)) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[71].
	 */
	public final void sendFlag(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[71])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((92 + 112 - 92 + 45 ^ (0x83 ^ 0xc0) << " ".length())
					& ((0x63 ^ 0x50) << " ".length() ^ (0x47 ^ 0x3a) ^ -" ".length())) != ((54 + 160 - 213 + 164
							^ (0x26 ^ 1) << (" ".length() << " ".length())) & (75
									+ 25 - 6 + 45 ^ (0x6f ^ 0x36) << " ".length() ^ -" ".length()))) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() == "   ".length()) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[72].
	 */
	public final void sendCount(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[72])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	/**
	 * One int behind flagged sub-opcode opcodeTable[73]. sendLoad sends the same index raw with no
	 * body.
	 */
	public final void sendCode(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[73])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() == 0) {
			return;
		}
	}

	/**
	 * Text under header opcodeTable[74].
	 */
	public final void sendTag(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[74])).getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() > 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() <= 0) {
			return;
		}
	}

	/**
	 * One byte behind raw sub-opcode opcodeTable[15]. The flagged form of the same index is
	 * sendEquip, which carries a byte and a short.
	 */
	public final void sendHeal(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[15]))
						.getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() != "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((" ".length() << " ".length() & (" ".length() << " ".length()
				^ -" ".length())) == " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * One byte behind flagged sub-opcode opcodeTable[75]. sendSell and sendTrain use 76 and 77 the
	 * same way. sendCheck and sendVote reuse 75 and 76 raw with a string body.
	 */
	public final void sendBuy(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[75])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * One byte behind flagged sub-opcode opcodeTable[76].
	 */
	public final void sendSell(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[76])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() == " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() == 0) {
			return;
		}
	}

	/**
	 * One byte behind flagged sub-opcode opcodeTable[77].
	 */
	public final void sendTrain(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[77])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() >= " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() <= 0) {
			return;
		}
	}

	/**
	 * Writes the local player's zoneId as a byte under header opcodeTable[78]. Player.getLocal()
	 * is read inside the try, so a failure there is caught and nothing is queued.
	 */
	public final void sendRecordStart() {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[78])).getOutputData().writeByte(Player.getLocal().zoneId);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0xff ^ 0xa0 ^ (3 ^ 0x3c) << " ".length()) << " ".length()
					& (("   ".length() << " ".length() ^ (0x6b ^ 0x4c)) << " ".length() ^ -" ".length())) >= "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Flagged sub-opcode opcodeTable[79] alone. sendDetail uses the raw form of the same index
	 * with three bytes.
	 */
	public final void sendStop() {
		PacketStream packet = null;

		try {
			try {
				packet = createFlaggedPacket((byte) opcodeTable[79]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() != -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() < 0) {
			return;
		}
	}

	/**
	 * A boolean behind flagged sub-opcode opcodeTable[80].
	 */
	public final void sendFlagBool(boolean flag) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[80])).getOutputData().writeBoolean(flag);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() < " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() < "   ".length()) {
			return;
		}
	}

	/**
	 * Bare header opcodeTable[81].
	 */
	public final void sendWear() {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[81]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() <= -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Flagged sub-opcode opcodeTable[82] alone. sendMove uses it raw with a byte and an int.
	 */
	public final void sendTake() {
		PacketStream packet = null;

		try {
			try {
				packet = createFlaggedPacket((byte) opcodeTable[82]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() < -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() < 0) {
			return;
		}
	}

	/**
	 * One byte under header opcodeTable[83].
	 */
	public final void sendBlock(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[83])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() <= -" ".length()) {
			return;
		}
	}

	/**
	 * Writes players.size() as a byte, then each player's id as an int. Entries are cast to Player
	 * without a null check, so a null or non-Player element throws and the catch drops the packet.
	 */
	public final void sendRecord(ItemList players) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[84]))
						.getOutputData().writeByte(players.size());
				int index = opcodeTable[4];
				"".length();
				if (((0x63 ^ 0x7e) << " ".length() & ~((0x3f ^ 0x22) << " ".length())) != 0) {
					return;
				}

				while (true) {
					// The enqueue happens only once every id has been written, so a list that
					// fails partway is not queued.
					if (isGreaterEqual(index, players.size())) {
						this.connection.enqueue(packet);
						break;
					}

					Player player = (Player) players.elementAt(index);
					packet.getOutputData().writeInt(player.id);
					++index;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x3b ^ 0x68 ^ (0xa8 ^ 0x9f) << " ".length())
				& (0x17 ^ 0x1a ^ "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) > 0) {
			return;
		}
	}

	/**
	 * Flagged sub-opcode opcodeTable[85] alone.
	 */
	public final void sendScore() {
		PacketStream packet = null;

		try {
			try {
				packet = createFlaggedPacket((byte) opcodeTable[85]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x29 ^ 2 ^ (0x6c ^ 0x5f) << " ".length())
					& ((0xd7 ^ 0xc2) << " ".length() ^ (0xa0 ^ 0xc7) ^ -" ".length())) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * Text behind flagged sub-opcode opcodeTable[86].
	 */
	public final void sendGold(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[86])).getOutputData()
						.writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x44 ^ 1) & ~(0x2f ^ 0x6a)) != 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() > "   ".length()) {
			return;
		}
	}

	/**
	 * Text under header opcodeTable[87].
	 */
	public final void sendHp(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[87])).getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"   ".length() > 0) {
			return;
		}
	}

	/**
	 * Text under header opcodeTable[21].
	 */
	public final void sendInput(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[21])).getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((((0xba ^ 0x9d) << " ".length() ^ 4 + 23 - -8 + 92)
					<< " ".length()
					& ((10 + 123 - -10 + 0
							^ (0xf9 ^ 0xa6) << " ".length()) << " ".length() ^ -" ".length())) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * The body is the text followed by the fixed byte opcodeTable[4], under header
	 * opcodeTable[88].
	 */
	public final void sendStringInt(String text, int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[88])).getOutputData().writeUTF(text);
				packet.getOutputData().writeByte(opcodeTable[4]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * A name under header opcodeTable[89].
	 */
	public final void sendJoinName(String name) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[89])).getOutputData().writeUTF(name);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() < " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"  ".length() > 0) {
			return;
		}
	}

	/**
	 * A name under header opcodeTable[90]. sendConcat writes to the same header, adding a flag
	 * byte after its string.
	 */
	public final void sendLeaveName(String name) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[90])).getOutputData().writeUTF(name);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() == 0) {
			return;
		}
	}

	/**
	 * Two strings under header opcodeTable[91]. sendPairB writes the same two-string body behind
	 * raw sub-opcode opcodeTable[93].
	 */
	public final void sendPairStrings(String first, String second) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[91])).getOutputData().writeUTF(first);
				packet.getOutputData().writeUTF(second);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x12 ^ 0xf) & ~(0x7c ^ 0x61)) != 0) {
			return;
		}
	}

	/**
	 * Text under header opcodeTable[92].
	 */
	public final void sendSay(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[92])).getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-"  ".length() > 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() == "   ".length()) {
			return;
		}
	}

	/**
	 * Two strings in argument order behind raw sub-opcode opcodeTable[93].
	 */
	public final void sendPairB(String first, String second) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[93])).getOutputData()
						.writeUTF(first);
				packet.getOutputData().writeUTF(second);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	/**
	 * Layout: the name, the data length as an int, the raw bytes, then the flag byte. The length
	 * prefix is the only marker of where the raw block ends. For a 3-byte array the body is the
	 * name, 4 length bytes, 3 data bytes and 1 flag byte.
	 */
	public final void sendBytes(String name, byte[] data, byte flag) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[94]))
						.getOutputData().writeUTF(name);
				// A null data array throws here, after the name has been written, and the catch
				// drops the packet.
				packet.getOutputData().writeInt(data.length);
				packet.getOutputData().write(data);
				packet.getOutputData().write(flag);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() == " ".length() << " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	/**
	 * Text behind flagged sub-opcode opcodeTable[95].
	 */
	public final void sendStringCountX(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[95])).getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((4 ^ 1) <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << (" ".length() << " ".length()) == ((0x7e ^ 0x5b) << " ".length() & ~((0x25 ^ 0) << " ".length()))) {
			return;
		}
	}

	/**
	 * One byte behind flagged sub-opcode opcodeTable[96]. sendSpeak puts a string behind the raw
	 * form of the same index.
	 */
	public final void sendBlockX(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[96])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() != "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((((0x4b ^ 0x4c) << "   ".length() ^ 85 + 46 - 65 + 61)
				& (34 + 144 - 80 + 133 ^ (0xa4 ^ 0xa1) << (4 ^ 1) ^ -" ".length())) != 0) {
			return;
		}
	}

	/**
	 * The int goes first and the text second, the reverse of the parameter order. sendStringByte
	 * writes its text first and then a byte.
	 */
	public final void sendStringByteX(String text, int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[97]))
						.getOutputData().writeInt(value);
				packet.getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() != " ".length() << " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x27 ^ 2) << " ".length() & ~((0x79 ^ 0x5c) << " ".length())) != 0) {
			return;
		}
	}

	/**
	 * One int behind raw sub-opcode opcodeTable[98]. sendStat, sendBonus and sendCraft follow the
	 * same shape with 110, 111 and 115.
	 */
	public final void sendStatX(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[98])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0xbf ^ 0x9c) << " ".length() & ~((4 ^ 0x27) << " ".length())) != 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[99] alone. sendRefresh, sendReload and sendStartX send 100 to 102
	 * the same way.
	 */
	public final void sendSync() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[99]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() <= " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[100] alone.
	 */
	public final void sendRefresh() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[100]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((((0x24 ^ 0x23) << (0x51 ^ 0x54) ^ 40 + 113 - 86
				+ 118) & ((0x7e ^ 0x63) << (" ".length() << " ".length())
						^ (0x7d ^ 0x50) ^ -" ".length())) != (((0x50 ^ 0x7f)
								<< (" ".length() << " ".length()) ^ 118 + 101
								- 167 + 123) << (" ".length() << " ".length())
								& (((0x8f ^ 0x88) << " ".length() ^ (0xaa ^ 0xb7))
										<< (" ".length() << " ".length()) ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[101] alone.
	 */
	public final void sendReload() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[101]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[102] alone.
	 */
	public final void sendStartX() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[102]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() == ((0xef ^ 0xae ^ " ".length() << (0x7a ^ 0x7f))
				& ((5 ^ 0x30) << " ".length() ^ (0x4c ^ 0x47) ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * One int behind flagged sub-opcode opcodeTable[103]. sendXp, sendMp and sendMpX use 104 to
	 * 106. The raw forms of 104, 105 and 106 are sendRename, sendBeep and sendDepart2.
	 */
	public final void sendXpX(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[103]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((113 + 138 - 230 + 134 ^ (0xe6 ^ 0xaf)
					<< " ".length())
					<< " ".length()
					& (((0x54 ^ 0x51) << (" ".length() << " ".length())
							^ (0x59 ^ 0x44)) << " ".length() ^ -" ".length())) != 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0xd2 ^ 0xc7) << (" ".length() << " ".length()) & ~((0x22 ^ 0x37)
				<< (" ".length() << " ".length()))) != 0) {
			return;
		}
	}

	/**
	 * One int behind flagged sub-opcode opcodeTable[104].
	 */
	public final void sendXp(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[104]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0xc ^ 0x1f) & ~(0xd0 ^ 0xc3)) == " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"   ".length() > 0) {
			return;
		}
	}

	/**
	 * One int behind flagged sub-opcode opcodeTable[105].
	 */
	public final void sendMp(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[105]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() == 0) {
			return;
		}
	}

	/**
	 * One int behind flagged sub-opcode opcodeTable[106].
	 */
	public final void sendMpX(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createFlaggedPacket((byte) opcodeTable[106]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * A name behind raw sub-opcode opcodeTable[107].
	 */
	public final void sendQueryName(String name) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[107]))
						.getOutputData().writeUTF(name);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-" ".length() != -" ".length()) {
			return;
		}
	}

	/**
	 * Text, then value as one byte, behind raw sub-opcode opcodeTable[108].
	 */
	public final void sendStringByte(String text, int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[108]))
						.getOutputData().writeUTF(text);
				packet.getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() >= " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Text behind raw sub-opcode opcodeTable[75], the index sendBuy sends flagged with a byte.
	 */
	public final void sendCheck(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[75]))
						.getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-(0x14 ^ 0x5b ^ (0x45 ^ 0x60) << " ".length()) >= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[109] alone.
	 */
	public final void sendPoke() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[109]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() < ((0x54 ^ 0x59) << (" ".length() << " ".length())
					& ~((0x91 ^ 0x9c) << (" ".length() << " ".length())))) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
			return;
		}
	}

	/**
	 * One int behind raw sub-opcode opcodeTable[110].
	 */
	public final void sendStat(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[110])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() == " ".length() << " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x8e ^ 0x9d) << " ".length() ^ (0x13 ^ 0x30)) == 0) {
			return;
		}
	}

	/**
	 * One int behind raw sub-opcode opcodeTable[111].
	 */
	public final void sendBonus(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[111])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() >= " ".length() << " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() < -" ".length()) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[112] alone.
	 */
	public final void sendFill() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[112]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x6e ^ 0x69) << (" ".length() << " ".length()) ^ (0x54 ^ 0x4d)) == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() > " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Three bytes in argument order behind raw sub-opcode opcodeTable[79], the index sendStop
	 * sends flagged with no body.
	 */
	public final void sendDetail(int first, int second, int third) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[79]))
						.getOutputData().writeByte(first);
				packet.getOutputData().writeByte(second);
				packet.getOutputData().writeByte(third);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-((0x16 ^ 7) << (" ".length() << " ".length()) ^ (0xc3 ^ 0x82)) >= 0) {
			return;
		}
	}

	/**
	 * Text behind raw sub-opcode opcodeTable[76], which sendSell sends flagged with a byte.
	 */
	public final void sendVote(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[76]))
						.getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((0x9c ^ 0x99) == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Text behind raw sub-opcode opcodeTable[96], shared with the flagged sendBlockX.
	 */
	public final void sendSpeak(String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[96]))
						.getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() <= (" ".length() << ("   ".length() << " ".length())
					& (" ".length() << ("   ".length() << " ".length()) ^ -" ".length()))) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((((9 ^ 4) << (" ".length() << " ".length()) ^ (0x7a ^ 0x53)) << " ".length()
				& ((0xbd ^ 0xba ^ (0x98 ^ 0x95) << " ".length()) << " ".length() ^ -" ".length())) == " ".length()) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[113] alone. sendUnblock does the same with 114.
	 */
	public final void sendBlockY() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[113]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() != "   ".length()) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[114] alone.
	 */
	public final void sendUnblock() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[114]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() > " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() < 0) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[105] alone. sendMp sends the flagged form with an int.
	 */
	public final void sendBeep() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[105]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) < 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"  ".length() > 0) {
			return;
		}
	}

	/**
	 * kind as a byte, then value as an int, behind raw sub-opcode opcodeTable[82].
	 */
	public final void sendMove(int kind, int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[82])).getOutputData().writeByte(kind);
				packet.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x73 ^ 0x58) & ~(0x87 ^ 0xac)) != 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ((0xa0 ^ 0xa5) <= 0) {
			return;
		}
	}

	/**
	 * One int behind raw sub-opcode opcodeTable[35]. sendAmount carries the same body behind the
	 * flagged header.
	 */
	public final void sendHit(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[35]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ("   ".length() == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One int behind raw sub-opcode opcodeTable[115].
	 */
	public final void sendCraft(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[115])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((2 ^ 9) << "   ".length() & ~((0x10 ^ 0x1b) << "   ".length())) >= " ".length() << " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() < 0) {
			return;
		}
	}

	/**
	 * Two ints behind raw sub-opcode opcodeTable[36]. sendQuantity's flagged form of this index
	 * carries a single int.
	 */
	public final void sendGrant(int first, int second) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[36])).getOutputData().writeInt(first);
				packet.getOutputData().writeInt(second);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * One int behind raw sub-opcode opcodeTable[32]. The flagged form in sendSpell carries a byte
	 * instead.
	 */
	public final void sendForge(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[32])).getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() >= " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[116] alone.
	 */
	public final void sendSave() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[116]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() == " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Raw sub-opcode opcodeTable[73] alone. sendCode sends the flagged form with an int.
	 */
	public final void sendLoad() {
		PacketStream packet = null;

		try {
			try {
				packet = createRawPacket((byte) opcodeTable[73]);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << (" ".length() << " ".length()) <= 0) {
			return;
		}
	}

	/**
	 * The item's width as a byte, then count as an int, under header opcodeTable[117]. A null item
	 * throws before the count is written, and nothing is queued.
	 */
	public final void sendItemCount(SyncSession item, int count) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[117]))
						.getOutputData().writeByte(item.width);
				packet.getOutputData().writeInt(count);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() > " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[118].
	 */
	public final void sendSmallX(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[118]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-("   ".length() << (" ".length() << (" ".length() << " ".length()))
				^ (0x99 ^ 0x94) << (" ".length() << " ".length())) >= 0) {
			return;
		}
	}

	/**
	 * One int under header opcodeTable[119].
	 */
	public final void sendScoreX(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[119]))
						.getOutputData().writeInt(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((174 + 48 - 59 + 28 ^ (0x59 ^ 0x14) << " ".length())
					& (7 ^ 0x44 ^ (0x7b ^ 0x48) << " ".length() ^ -" ".length())) > 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() < " ".length()) {
			return;
		}
	}

	/**
	 * Writes Registry.selectedSlot as the only body byte behind raw sub-opcode opcodeTable[120].
	 * sendRename and sendDepart2 also start with that slot byte, behind raw 104 and 106.
	 */
	public final void sendHome2() {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[120]))
						.getOutputData().writeByte(Registry.selectedSlot);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x3a ^ 0x3f) & ~(0xb4 ^ 0xb1)) == "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() <= ((136 + 156 - 135 + 16 ^ (0xd0 ^ 0xc1) << "   ".length())
				& (" ".length() << (" ".length() << (" ".length() << " ".length()))
						^ (0x56 ^ 0x63) ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * The slot byte, then the new name.
	 */
	public final void sendRename(String name) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[104])).getOutputData()
						.writeByte(Registry.selectedSlot);
				packet.getOutputData().writeUTF(name);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0xb0 ^ 0xad) << " ".length() & ~((0x77 ^ 0x6a) << " ".length())) > 0) {
			return;
		}
	}

	/**
	 * The slot byte alone, behind raw sub-opcode opcodeTable[106].
	 */
	public final void sendDepart2() {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[106])).getOutputData()
						.writeByte(Registry.selectedSlot);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((" ".length() << "   ".length() & (" ".length() << "   ".length()
					^ -" ".length())) != 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x5c ^ 0x79) << " ".length() ^ (0x29 ^ 0x66)) <= 0) {
			return;
		}
	}

	/**
	 * Writes at most one width taken from the first group, then, after resetting the index, the
	 * widths of every non-null entry in the second group. If no entry matches the first group, no
	 * leading byte is written and the body starts directly with the second group's widths.
	 */
	public final void sendFilteredX(SyncSession[] items) {
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[121]);
				int index = opcodeTable[4];
				"".length();
				if ((((0x27 ^ 0x2e) << "   ".length() ^ (0x72 ^ 0x3d))
						<< "   ".length()
						& ((106 + 128 - 101 + 32 ^ (2 ^ 0x53) << " ".length())
								<< "   ".length() ^ -" ".length())) > 0) {
					return;
				}

				while (true) {
					// Writes only the first entry of either matching type.
					if (!isGreaterEqual(index, items.length)) {
						// Skips null entries and entries whose type is neither opcodeTable[122]
						// nor opcodeTable[20].
						if (!isNotNull(items[index])
								|| (isNotEqual(
										items[index].config.type, opcodeTable[122])
										&& !isEqual(items[index].config.type, opcodeTable[20]))) {
							++index;
							continue;
						}

						packet.getOutputData().writeByte(items[index].width);
						"".length();
						if ("   ".length() != "   ".length()) {
							return;
						}
					}

					// Reached either right after the first match is written or after the scan runs
					// off the end of the array.
					index = opcodeTable[4];
					"".length();
					if ("   ".length() < " ".length()) {
						return;
					}

					while (true) {
						if (isGreaterEqual(index, items.length)) {
							this.connection.enqueue(packet);
							break;
						}

						// !isNotEqual(a, b) is a == b, so this keeps entries typed
						// opcodeTable[123] or opcodeTable[124].
						if (isNotNull(items[index]) && (!isNotEqual(
								items[index].config.type, opcodeTable[123]) || isEqual(
								items[index].config.type, opcodeTable[124]))) {
							packet.getOutputData().writeByte(items[index].width);
						}

						++index;
					}
					// Once the second pass finishes, the outer loop ends here. Its only repetition
					// is the continue on the skip path.
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-"   ".length() >= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Prints a decoded line and the size of Registry.entries, dismisses the dialog, then writes
	 * the leader's width and the widths of non-null members typed opcodeTable[123], [124] or
	 * [126]. The catch does not return, so after a failure the method still closes the packet and
	 * prints the size again.
	 */
	public final void sendPlayersX(SyncSession leader, SyncSession[] members) {
		System.out.println(StringDecoder.decryptBlowfish(
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;
		System.out.println(String.valueOf(Registry.entries.size()));

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[125]))
						.getOutputData().writeByte(leader.width);
				int index = opcodeTable[4];
				"".length();
				if (" ".length() == 0) {
					return;
				}

				while (true) {
					if (isGreaterEqual(index, members.length)) {
						this.connection.enqueue(packet);
						break;
					}

					if (isNotNull(members[index]) && (!isNotEqual(
							members[index].config.type, opcodeTable[123])
							|| !isNotEqual(
									members[index].config.type, opcodeTable[124]) || isEqual(members[index].config.type, opcodeTable[126]))) {
						packet.getOutputData().writeByte(members[index].width);
					}

					++index;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			"".length();
			if (((0x76 ^ 0x43) & ~(0xf6 ^ 0xc3)) >= " ".length() << " ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}

		System.out.println(String.valueOf(Registry.entries.size()));
	}

	/**
	 * Writes the leader's width, then the widths of non-null members typed opcodeTable[128],
	 * counting them as it goes. If fewer than opcodeTable[39] qualify, it shows
	 * Strings.tooFewSelected and returns without queueing. The finally still closes the packet.
	 */
	public final void sendGroupB2(SyncSession leader, SyncSession[] members) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[127]))
						.getOutputData().writeByte(leader.width);
				int count = opcodeTable[4];
				int index = opcodeTable[4];
				"".length();
				if (null != null) {
					return;
				}

				while (true) {
					if (isGreaterEqual(index, members.length)) {
						// The threshold is checked only after the whole array has been scanned, so
						// the discarded packet already holds every qualifying width.
						if (isLess(count, opcodeTable[39])) {
							GameScreen2.showAlert(Strings.tooFewSelected);
							return;
						}

						this.connection.enqueue(packet);
						break;
					}

					if (isNotNull(members[index]) && isEqual(members[index].config.type, opcodeTable[128])) {
						packet.getOutputData().writeByte(members[index].width);
						count++;
					}

					index++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) != " ".length()
					<< (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One short under header opcodeTable[129].
	 */
	public final void sendQueue(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[129])).getOutputData().writeShort(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (((0x3e ^ 0x1f) << " ".length() & ~((0x44 ^ 0x65) << " ".length())) > 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << " ".length() <= -" ".length()) {
			return;
		}
	}

	public final void sendConcat(String first, String second, byte flag) {
		PacketStream packet = null;
		// Joins first, a decoded separator and second into one string before the try. A null first
		// or second becomes the text "null" in the result.
		String combined = String.valueOf(new StringBuilder(String.valueOf(first))
				.append(StringDecoder.decryptBlowfish(
						StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))).append(second));

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[90])).getOutputData().writeUTF(combined);
				packet.getOutputData().writeByte(flag);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				return;
			}

			"".length();
			if (((0x5f ^ 0x1c ^ (0x7c ^ 0x69)
					<< (" ".length() << " ".length()))
					<< (" ".length() << " ".length())
					& (((0xa6 ^ 0xaf) << (" ".length() << " ".length()) ^ (0x2a ^ 0x19))
							<< (" ".length() << " ".length()) ^ -" ".length())) != ((0x35 ^ 0x72 ^ (0xbf ^ 0xba)
									<< (" ".length() << (" ".length() << " ".length()))) & ((0xbd ^ 0xba)
											<< (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0x9d)
											^ -" ".length()))) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() == 0) {
			return;
		}
	}

	/**
	 * Text, then a short, under header opcodeTable[6], the header sendRegister uses for three
	 * strings.
	 */
	public final void sendShortText(short value, String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[6])).getOutputData().writeUTF(text);
				packet.getOutputData().writeShort(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((((9 ^ 0x26) << " ".length() ^ (0x1e ^ 0x4d))
					<< " ".length()
					& (((0xfd ^ 0x9a) << " ".length()
							^ 141 + 160 - 246 + 140) << " ".length() ^ -" ".length())) > 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-((0x15 ^ 0x10) << (0x3a ^ 0x3f) ^ (0xb9 ^ 0x90)
				<< (" ".length() << " ".length())) > 0) {
			return;
		}
	}

	/**
	 * One value byte under header opcodeTable[130].
	 */
	public final void sendShortCode(short value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[130])).getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (((0x25 ^ 0x10) & ~(7 ^ 0x32)) >= " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * The kind byte, then the text, under header opcodeTable[131].
	 */
	public final void sendByteText(byte kind, String text) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[131])).getOutputData().writeByte(kind);
				packet.getOutputData().writeUTF(text);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * kind and value as two bytes behind raw sub-opcode opcodeTable[132]. sendOpByte uses the same
	 * sub-opcode with a fixed first byte of opcodeTable[50], which is 4. So sendByteShort(4, 7)
	 * and sendOpByte(7) both produce the body bytes 4 and 7.
	 */
	public final void sendByteShort(byte kind, short value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[132])).getOutputData()
						.writeByte(kind);
				packet.getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-"  ".length() >= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() << (" ".length() << " ".length()) != " ".length()
				<< (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Short, text and flag under header opcodeTable[31]. These are sendNamed's two fields plus one
	 * trailing byte.
	 */
	public final void sendShortTextByte(short value, String text, byte flag) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[31])).getOutputData().writeShort(value);
				packet.getOutputData().writeUTF(text);
				packet.getOutputData().writeByte(flag);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (" ".length() != " ".length()) {
			return;
		}
	}

	/**
	 * Seven strings in argument order under header opcodeTable[133]. As in sendLoginInfo, the
	 * packet is closed only on success.
	 */
	public final void sendSeven(String first, String second, String third, String fourth, String fifth, String sixth,
			String seventh) {
		try {
			PacketStream packet;
			(packet = new PacketStream((byte) opcodeTable[133])).getOutputData().writeUTF(first);
			packet.getOutputData().writeUTF(second);
			packet.getOutputData().writeUTF(third);
			packet.getOutputData().writeUTF(fourth);
			packet.getOutputData().writeUTF(fifth);
			packet.getOutputData().writeUTF(sixth);
			packet.getOutputData().writeUTF(seventh);
			this.connection.enqueue(packet);
			packet.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		"".length();
		if ((((0x37 ^ 0x1a) << " ".length() ^ (0x2b ^ 0x66)) << " ".length()
				& (((0x8d ^ 0x86) << "   ".length() ^ (0xea ^ 0xa5)) << " ".length() ^ -" ".length())) != 0) {
			return;
		}
	}

	/**
	 * The first body byte is the fixed opcodeTable[50], followed by value.
	 */
	public final void sendOpByte(byte value) {
		PacketStream packet = null;

		try {
			try {
				(packet = createRawPacket((byte) opcodeTable[132])).getOutputData()
						.writeByte(opcodeTable[50]);
				packet.getOutputData().writeByte(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() <= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * Dismisses the dialog and writes mode first; what follows depends on mode. Mode 0:
	 * first.width, second.width, then member widths. Mode 1 (opcodeTable[10]): second.width, then
	 * member widths. Mode 2 or 3 (opcodeTable[51], opcodeTable[135]): second.width only. Any other
	 * mode: the mode byte alone.
	 */
	public final void sendTargets(byte mode, SyncSession first, SyncSession second, SyncSession[] members) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[134])).getOutputData().writeByte(mode);
				if (isZero(mode)) {
					packet.getOutputData().writeByte(first.width);
					packet.getOutputData().writeByte(second.width);

					// The index is narrowed to a byte on each step, so after 127 it becomes -128
					// and the next array access throws; the catch then drops the packet. Member
					// arrays of up to 127 entries are walked in full.
					for (int index = opcodeTable[4]; isLess(index, members.length);
							index = (byte) (index + opcodeTable[10])) {
						if (isNotNull(members[index])) {
							packet.getOutputData().writeByte(members[index].width);
						}

						"".length();
						if ("   ".length() == " ".length() << " ".length()) {
							return;
						}
					}
				} else if (isEqual(mode, opcodeTable[10])) {
					packet.getOutputData().writeByte(second.width);

					for (int index = opcodeTable[4]; isLess(index, members.length);
							index = (byte) (index + opcodeTable[10])) {
						if (isNotNull(members[index])) {
							packet.getOutputData().writeByte(members[index].width);
						}

						"".length();
						if (" ".length() << " ".length() == -" ".length()) {
							return;
						}
					}

					"".length();
					if (-(0x6f ^ 0x6b) > 0) {
						return;
					}
				} else if (!isNotEqual(mode, opcodeTable[51])
						|| isEqual(mode, opcodeTable[135])) {
					packet.getOutputData().writeByte(second.width);
				}

				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (null != null) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	/**
	 * Same count-free width list as sendItems, under header opcodeTable[136].
	 */
	public final void sendPlayers(SyncSession[] items) {
		GameScreen2.dialog.dismiss();
		PacketStream packet = null;

		try {
			try {
				packet = new PacketStream((byte) opcodeTable[136]);
				int index = opcodeTable[4];
				"".length();
				if (" ".length() >= " ".length() << " ".length()) {
					return;
				}

				while (true) {
					if (isGreaterEqual(index, items.length)) {
						this.connection.enqueue(packet);
						break;
					}

					if (isNotNull(items[index])) {
						packet.getOutputData().writeByte(items[index].width);
					}

					++index;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if ((((0x42 ^ 0xd) << " ".length() ^ 164 + 105 - 160
					+ 70) << " ".length()
					& ((32 + 54 - 85 + 158 ^ (0x5e ^ 7) << " ".length()) << " ".length() ^ -" ".length())
					& ((0x24 ^ 0x3b ^ (0x65 ^ 0x6e) << "   ".length())
							& ((0xf7 ^ 0x90) << " ".length() ^ 77 + 63 - 139 + 136 ^ -" ".length()) ^ -" ".length())) <= -" ".length()) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * sendShortOp and sendSmallShort share header opcodeTable[137] and differ only in the first
	 * body byte: opcodeTable[10] (1) here, opcodeTable[51] (2) there. Each then writes one short.
	 */
	public final void sendShortOp(short value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[137])).getOutputData()
						.writeByte(opcodeTable[10]);
				packet.getOutputData().writeShort(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (" ".length() << " ".length() == 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Same header as sendShortOp, marked by a first byte of opcodeTable[51] (2) before the short.
	 */
	public final void sendSmallShort(int value) {
		PacketStream packet = null;

		try {
			try {
				(packet = new PacketStream((byte) opcodeTable[137])).getOutputData()
						.writeByte(opcodeTable[51]);
				packet.getOutputData().writeShort(value);
				this.connection.enqueue(packet);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		} finally {
			packet.close();
		}

		"".length();
		if (-(0x7f ^ 0x7b) > 0) {
			return;
		}
	}

	/**
	 * Header opcodeTable[138], the constant byte opcodeTable[4], then value as a byte. There is no
	 * finally and no close call here, so nothing closes the packet after enqueue.
	 */
	public final void sendSmall(int value) {
		Object o = null;

		try {
			PacketStream packet;
			(packet = new PacketStream((byte) opcodeTable[138]))
					.getOutputData().writeByte(opcodeTable[4]);
			packet.getOutputData().writeByte(value);
			this.connection.enqueue(packet);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	// Polls the lobby server until the item data has been received and parsed.
	public static void runNetworkLoop() {
		try {
			"".length();
			if (((0x57 ^ 0x42) & ~(0x34 ^ 0x21)) < ("   ".length()
					<< (" ".length() << (" ".length() << " ".length())) & ~("   ".length()
							<< (" ".length() << (" ".length() << " ".length()))))) {
				return;
			}

			// The loop body runs only while dataLoaded is true, so a caller must set it first; if
			// it is false on entry, the method returns at once. Each pass is one connection
			// attempt, and the loop stops after the success path assigns dataLoaded.
			while (!isZero(dataLoaded ? 1 : 0)) {
				try {
					// Until Protocol.title has been written once, every pass shows the help screen
					// before waiting.
					if (isZero(handshakeSent ? 1 : 0)) {
						GameScreen2.showHelp();
					}

					// Every attempt, the first included, waits 3120 ms first, so three failed
					// attempts spend about 9.4 s asleep before the fourth begins. An interrupt
					// during the sleep is caught by the outermost catch, and the loop simply goes
					// on.
					Thread.sleep(3120L);
					// The host comes from StringDecoder and the port from opcodeTable[139].
					String host = StringDecoder.decryptBlowfish(
							StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
					int port = opcodeTable[139];

					try {
						// failure and the nested try blocks work like try-with-resources. The
						// first throwable is kept; a later one from closing the socket is added to
						// it as suppressed; then the first one is rethrown.
						Throwable failure = null;
						Object o = null;

						try {
							Socket socket = SyncManager.openSocket(host, port);

							try {
								OutputStream outputStream = socket.getOutputStream();
								// Autoflush is opcodeTable[10] != 0, which is true, so println
								// sends the title at once. Both directions use UTF-8.
								PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
										StandardCharsets.UTF_8), opcodeTable[10] != 0);
								InputStream inputStream = socket.getInputStream();
								BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
										StandardCharsets.UTF_8));
								// The title is written only while loggedIn is false. After a
								// matching reply on an earlier pass, a reconnect goes straight to
								// reading the response.
								if (isZero(loggedIn ? 1 : 0)) {
									writer.println(Protocol.title);
									handshakeSent = opcodeTable[10] != 0;
								}

								// readLine returns null at end of stream, so a host that closes
								// early makes trim throw. That lands in the outer catch, which
								// prints the trace and shows a status.
								loggedIn = reader.readLine().trim().equals(
										StringDecoder.decryptBlowfish(
												StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
								// A success reply is line-based: a welcome line, a count n, n text
								// lines, a title line, the raw item data, then the player names.
								// For n = 2 the host sends seven lines after the status line.
								if (isNonZero(loggedIn ? 1 : 0)) {
									String welcome = reader.readLine();
									// A non-numeric count throws NumberFormatException outside the
									// parse try below, so it reaches the outer catch and not the
									// parse-error status.
									int itemLines = Integer.parseInt(reader.readLine());
									StringBuffer lines = new StringBuffer();
									int lineIndex = opcodeTable[4];
									"".length();
									if (null != null) {
										return;
									}

									while (!isGreaterEqual(lineIndex, itemLines)) {
										// Each of the n lines is followed by a decoded separator,
										// so the joined text also ends with one. For n = 0 the
										// joined text is empty.
										lines.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
												StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
										"".length();
										++lineIndex;
									}

									String itemsLine = reader.readLine();
									// The welcome, the joined lines and the title line are added
									// to ChatScreen.messages3 in that order before any item data
									// is parsed, so they remain even if parsing fails.
									ChatScreen.messages3.addElement(welcome);
									ChatScreen.messages3.addElement(lines.toString());
									ChatScreen.messages3.addElement(itemsLine);
									String rawItems = reader.readLine();
									// Names are appended to playerNames without clearing it first.
									// A pass that fails item parsing and retries therefore adds
									// the same names again.
									String[] names = Splitter.split(reader.readLine(),
											StringDecoder.decryptBlowfish(
													StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
													StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
									int nameIndex = opcodeTable[4];
									"".length();
									if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
										return;
									}

									while (!isGreaterEqual(nameIndex, names.length)) {
										playerNames.addElement(names[nameIndex].trim());
										++nameIndex;
									}

									GameScreen2.activeDialog = null;

									try {
										String[] entries = Splitter.split(rawItems,
												StringDecoder.decryptBlowfish(
														StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
														StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
										// All five ItemTable arrays are replaced with new arrays
										// sized to the entry count before any entry is parsed. If
										// parsing stops partway, they are left partly filled.
										ItemTable.names = new String[entries.length];
										ItemTable.values = new String[entries.length];
										ItemTable.weights = new short[entries.length];
										ItemTable.levels = new byte[entries.length];
										ItemTable.ids = new int[entries.length];
										int entryIndex = opcodeTable[4];
										"".length();
										if (null != null) {
											return;
										}

										String[] fields;
										while (!isGreaterEqual(entryIndex, entries.length)) {
											// Each entry is trimmed and split into fields for
											// names, values, weights and levels, taken from
											// positions opcodeTable[4], 1, 2 and 3. A missing
											// field throws ArrayIndexOutOfBoundsException. A level
											// outside -128 to 127, such as "300", throws
											// NumberFormatException. The parse-error catch handles
											// both.
											fields = Splitter.split(entries[entryIndex].trim(),
													StringDecoder.decryptBlowfish(
															StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
															StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
											ItemTable.names[entryIndex] = fields[opcodeTable[4]];
											ItemTable.values[entryIndex] = fields[opcodeTable[10]];
											ItemTable.weights[entryIndex] = Short.parseShort(fields[opcodeTable[51]]);
											ItemTable.levels[entryIndex] = Byte.parseByte(fields[opcodeTable[135]]);
											// ids records each entry's position, so after a
											// complete pass ids[i] equals i.
											ItemTable.ids[entryIndex] = entryIndex;
											++entryIndex;
										}

										// Only after every entry has parsed are the table saved,
										// SyncClient9's records deleted, the screen reset and the
										// HUD dismissed, and dataLoaded assigned last.
										ItemTable.saveState();
										SyncClient9.deleteAllRecords();
										GameScreen2.reset();
										GameScreen2.hud.dismiss();
										dataLoaded = opcodeTable[4] != 0;
									} catch (Exception parseError) {
										// A parse failure shows a decoded status, and the continue
										// starts the next pass. The inner finally still closes the
										// socket before the next pass sleeps and reconnects.
										GameScreen2.showStatus(
												StringDecoder.decryptBlowfish(
														StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
														StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));

										"".length();
										if (" ".length() << (" ".length() << " ".length()) <= " ".length()
												<< " ".length()) {
											return;
										}
										continue;
									}

									"".length();
									if (" ".length() << " ".length() < 0) {
										return;
									}
								} else {
									// If the first line does not match, the next line is shown as
									// status text and the pass ends. loggedIn has already been set
									// to false, so the next pass resends the title.
									GameScreen2.showStatus(reader.readLine());
								}
							} catch (Throwable inner) {
								failure = inner;
								throw inner;
							} finally {
								// This finally closes the socket on every way out of the inner
								// try: normal end, continue, return or exception.
								if (isNotNull(socket)) {
									socket.close();

									"".length();
									if (" ".length() << " ".length() <= -" ".length()) {
										return;
									}
								}

							}

							// After a pass that did not throw, control returns to the loop test,
							// which ends the loop if dataLoaded became false.
							continue;
						} catch (Throwable outer) {
							if (isNull(failure)) {
								failure = outer;
								"".length();
								if ((" ".length() << (" ".length() << " ".length())
										& (" ".length() << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
									return;
								}
							} else if (isNotSame(failure, outer)) {
								failure.addSuppressed(outer);
							}

							throw failure;
						}
					} catch (Exception e) {
						// Any Exception from connecting, reading or closing is printed and
						// reported through a decoded status, and the loop then tries again.
						e.printStackTrace();
						GameScreen2.showStatus(StringDecoder.decryptBlowfish(
								StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
					}
				} catch (Exception ignored) {
					continue;
				}

				"".length();
				if ((0x24 ^ 0x21) <= 0) {
					return;
				}
			}

		} catch (Throwable t) {
			// Throwables that are not Exceptions, such as Errors, get past the catches above and
			// are rethrown unchanged through rethrow.
			throw rethrow(t);
		}

	}

	private static void initOpcodeTable() {
		// Allocates 140 entries and fills each index exactly once from constant expressions.
		// Indices 0 to 2 are the three wrapper headers and 139 is the lobby port; the rest serve
		// as headers, sub-opcodes, loop starts and comparison constants. Because the array is
		// rebuilt on every call, initStatics after clears() gives the same values again.
		opcodeTable = new int[140];
		opcodeTable[0] = -(99 + 120 - 206 + 120 ^ (0x9e ^ 0x8d) << "   ".length());
		opcodeTable[1] = -(0x49 ^ 0x55);
		opcodeTable[2] = -(0x21 ^ 0x3f);
		opcodeTable[3] = -(0x59 ^ 0x24);
		opcodeTable[4] = (0xbb ^ 0x96 ^ (0x92 ^ 0xa9) << " ".length())
				& ((0x5c ^ 0x43) << " ".length() ^ (0xde ^ 0xbb) ^ -" ".length());
		opcodeTable[5] = -(119 + 71 - 101 + 38);
		opcodeTable[6] = (0x33 ^ 8) << " ".length();
		opcodeTable[7] = -(0x69 ^ 0x13);
		opcodeTable[8] = -((9 ^ 0) << (" ".length() << " ".length()) ^ (0x87 ^ 0xb2));
		opcodeTable[9] = ("   ".length() << " ".length() ^ " ".length()) << (" ".length() << " ".length());
		// Index 10 is 1. It serves as sendPosition's header and also as the constant 1 in amount
		// clamps, mode checks and the flag assignments in runNetworkLoop.
		opcodeTable[10] = " ".length();
		opcodeTable[11] = -(0xbb ^ 0xc5);
		opcodeTable[12] = -(0x20 ^ 0x59 ^ (0xaa ^ 0xbf));
		opcodeTable[13] = ((0xa9 ^ 0x8e) << (" ".length() << " ".length()) ^ 92 + 31 - 122 + 136) << " ".length();
		opcodeTable[14] = (0x78 ^ 0x57) << " ".length();
		opcodeTable[15] = -(0x57 ^ 0x3a);
		opcodeTable[16] = 0x39 ^ 0x36;
		opcodeTable[17] = (0x29 ^ 0x32) << (" ".length() << " ".length());
		opcodeTable[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		opcodeTable[19] = 57 + 94 - 123 + 99 ^ (0x4a ^ 0x7d) << " ".length();
		opcodeTable[20] = 0x24 ^ 0x2f;
		opcodeTable[21] = "   ".length() << "   ".length();
		opcodeTable[22] = ((0x1b ^ 0x12) << (" ".length() << (" ".length() << " ".length())) ^ 14 + 22 - 9 + 124)
				<< " ".length();
		opcodeTable[23] = 0xa0 ^ 0xad;
		opcodeTable[24] = 0x56 ^ 0xf ^ (0x9e ^ 0x99) << (" ".length() << (" ".length() << " ".length()));
		opcodeTable[25] = -(0x38 ^ 0x75);
		opcodeTable[26] = (0xa7 ^ 0xae) << (" ".length() << " ".length());
		opcodeTable[27] = "   ".length() << (" ".length() << " ".length());
		opcodeTable[28] = (0x15 ^ 0x10) << "   ".length();
		opcodeTable[29] = (0x6b ^ 0x7a) << (" ".length() << " ".length()) ^ (0x9b ^ 0xc2);
		opcodeTable[30] = (0x23 ^ 0x32) << " ".length();
		opcodeTable[31] = (26 + 53 - 48 + 118 ^ (0x27 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
		opcodeTable[32] = -((0x20 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x30));
		opcodeTable[33] = -((0x4c ^ 0x75) << " ".length() ^ (0x60 ^ 0x79));
		opcodeTable[34] = -((0xa1 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x95 ^ 0x8a) << " ".length());
		opcodeTable[35] = -(0xe4 ^ 0x8d);
		opcodeTable[36] = -(0x11 ^ 0x36 ^ (0xa ^ 0x45));
		opcodeTable[37] = 0x12 ^ 1;
		opcodeTable[38] = 35 + 39 - 14 + 131 ^ (5 ^ 0x50) << " ".length();
		opcodeTable[39] = (0x6d ^ 0x26 ^ (0x71 ^ 0x56) << " ".length()) << (" ".length() << " ".length());
		opcodeTable[40] = (0xae ^ 0xa5) << " ".length();
		opcodeTable[41] = (0x1e ^ 0x15) << (" ".length() << " ".length());
		opcodeTable[42] = 18 + 218 - 127 + 118 ^ " ".length() << (0xb1 ^ 0xb6);
		opcodeTable[43] = (0xaf ^ 0x9a) << " ".length();
		opcodeTable[44] = 0x17 ^ 0x7c;
		opcodeTable[45] = ((0x49 ^ 0x16) << " ".length() ^ 34 + 21 - 47 + 151) << " ".length();
		opcodeTable[46] = (0x93 ^ 0x94) << "   ".length();
		opcodeTable[47] = (0x2f ^ 0x52) << " ".length() ^ 36 + 21 - -28 + 110;
		opcodeTable[48] = (0x84 ^ 0x93) << " ".length();
		opcodeTable[49] = 0x61 ^ 0x14 ^ (0x85 ^ 0x8e) << "   ".length();
		// Index 50 is 4, 51 is 2, 53 is -1 and 135 is 3. These small values are compared against
		// mode and lockFlag arguments, used as field positions in runNetworkLoop, and written as
		// fixed body bytes.
		opcodeTable[50] = " ".length() << (" ".length() << " ".length());
		opcodeTable[51] = " ".length() << " ".length();
		opcodeTable[52] = 0x74 ^ 0x3d;
		opcodeTable[53] = -" ".length();
		opcodeTable[54] = (119 + 81 - 172 + 143 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		opcodeTable[55] = 0xbe ^ 0x83;
		opcodeTable[56] = -(19 + 55 - -54 + 29 ^ 104 + 73 - 115 + 85);
		opcodeTable[57] = -(0x47 ^ 0x4b);
		opcodeTable[58] = -(0x98 ^ 0x91);
		opcodeTable[59] = -(86 + 59 - -24 + 12 ^ 52 + 159 - 27 + 7);
		opcodeTable[60] = 0x3f ^ 0x24 ^ (0x21 ^ 0x2c) << (" ".length() << " ".length());
		opcodeTable[61] = -((0x58 ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 64 + 120 - 138 + 121);
		opcodeTable[62] = -(8 ^ 0x46);
		opcodeTable[63] = -((0x56 ^ 0x6b) << " ".length() ^ "   ".length());
		opcodeTable[64] = -(0x66 ^ 0x1e);
		opcodeTable[65] = -(0x50 ^ 0x27);
		opcodeTable[66] = -(0xc0 ^ 0xa5);
		opcodeTable[67] = 0x9d ^ 0xb6;
		opcodeTable[68] = 0x34 ^ 0xd ^ " ".length() << " ".length();
		opcodeTable[69] = ((0x79 ^ 0x44) << " ".length() ^ 76 + 87 - 59 + 23)
				<< (" ".length() << (" ".length() << " ".length()));
		opcodeTable[70] = (0x3a ^ 0x51) << " ".length() ^ 22 + 34 - -42 + 37;
		opcodeTable[71] = "   ".length() << ("   ".length() << " ".length()) ^ 121 + 44 - 83 + 47;
		opcodeTable[72] = (0x65 ^ 0x74) << (" ".length() << " ".length());
		opcodeTable[73] = -(0x62 ^ 0x2d);
		opcodeTable[74] = (0x85 ^ 0x82) << (" ".length() << " ".length()) ^ (0xcd ^ 0x9e);
		opcodeTable[75] = -(0x23 ^ 0x7e);
		opcodeTable[76] = -((0x8d ^ 0x88) << (" ".length() << " ".length()) ^ (0x40 ^ 3));
		opcodeTable[77] = -(0x38 ^ 0x6e);
		opcodeTable[78] = (0xff ^ 0xa6 ^ (0xa9 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
		opcodeTable[79] = -(0xe0 ^ 0xb8);
		opcodeTable[80] = -(0x13 ^ 0x5f);
		opcodeTable[81] = 0x59 ^ 0xa;
		opcodeTable[82] = -((0x5e ^ 0x51) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x9b));
		opcodeTable[83] = ((0xe1 ^ 0xbe) << " ".length() ^ 83 + 65 - 16 + 35) << (" ".length() << " ".length());
		opcodeTable[84] = 0xed ^ 0xb6 ^ (0x68 ^ 0x49) << " ".length();
		opcodeTable[85] = -(0x2a ^ 0x7e);
		opcodeTable[86] = -(0x7e ^ 0x2d);
		opcodeTable[87] = (0x3f ^ 0) << " ".length() ^ (0x27 ^ 0x4e);
		opcodeTable[88] = 0xf ^ 0x52;
		opcodeTable[89] = -(15 + 85 - -57 + 20 ^ 126 + 70 - 145 + 114);
		opcodeTable[90] = -(0x69 ^ 0x7a ^ "   ".length() << " ".length());
		opcodeTable[91] = -((0x4a ^ 0x57) << " ".length() ^ (0x41 ^ 0x4a) << (" ".length() << " ".length()));
		opcodeTable[92] = -(0x80 ^ 0x93);
		opcodeTable[93] = -(0x35 ^ 0x56);
		opcodeTable[94] = -(0x14 ^ 0x57);
		opcodeTable[95] = -(0xe0 ^ 0xa1);
		opcodeTable[96] = -(0xde ^ 0x98);
		opcodeTable[97] = -(0x5d ^ 0x3c);
		opcodeTable[98] = -(0x6e ^ 0x1d);
		opcodeTable[99] = -(0x68 ^ 0x19 ^ (0xa3 ^ 0xaa) << " ".length() & ~((0x79 ^ 0x70) << " ".length()));
		opcodeTable[100] = -(5 ^ 0x68 ^ (0x49 ^ 0x54));
		opcodeTable[101] = -(0x2d ^ 0x42);
		opcodeTable[102] = -((3 ^ 0x12) << " ".length() ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length())));
		opcodeTable[103] = -(0x9b ^ 0xa4);
		opcodeTable[104] = -(0x3a ^ 7);
		opcodeTable[105] = -((0x14 ^ 0x35) << " ".length() ^ (0xb6 ^ 0xa9) << (" ".length() << " ".length()));
		opcodeTable[106] = -(0xa4 ^ 0x98);
		opcodeTable[107] = -(0x64 ^ 0x75 ^ (0x41 ^ 0x66) << " ".length());
		opcodeTable[108] = -(0xbc ^ 0x97 ^ (0x5f ^ 0x2a));
		opcodeTable[109] = -((0x26 ^ 0x4b) << " ".length() ^ (0xec ^ 0xaf) << " ".length());
		opcodeTable[110] = -(4 ^ 0x23 ^ (0x35 ^ 0x48));
		opcodeTable[111] = -(0xd5 ^ 0x8c);
		opcodeTable[112] = -(0xe7 ^ 0xc4 ^ (0x2c ^ 0x23) << "   ".length());
		opcodeTable[113] = -(70 + 36 - 34 + 59 ^ 189 + 134 - 303 + 179);
		opcodeTable[114] = -(0xe4 ^ 0xa1);
		opcodeTable[115] = -(0x30 ^ 0x56);
		opcodeTable[116] = -(0xe9 ^ 0xbb);
		opcodeTable[117] = (0x91 ^ 0xa2) << " ".length();
		opcodeTable[118] = (4 ^ 0x29 ^ " ".length() << (0x55 ^ 0x50)) << "   ".length();
		opcodeTable[119] = (7 ^ 0x32) << " ".length() ^ "   ".length();
		opcodeTable[120] = -(0x48 ^ 0);
		opcodeTable[121] = (0xb1 ^ 0x86) << " ".length();
		opcodeTable[122] = (0x82 ^ 0x87) << " ".length();
		opcodeTable[123] = ((0x3d ^ 0x20) << (" ".length() << " ".length()))
				+ ((0x66 ^ 0x49) << (" ".length() << " ".length())) - -(0x79 ^ 0x7d) + (32 + 144 - 153 + 124);
		opcodeTable[124] = (0x69 ^ 0x50) << "   ".length();
		opcodeTable[125] = 125 + 72 - 180 + 190 ^ (0x89 ^ 0x8c) << (0xc7 ^ 0xc2);
		opcodeTable[126] = 128 + 381 - 111 + 59;
		opcodeTable[127] = (0x20 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
		opcodeTable[128] = (0xca ^ 0xb1) + (0x79 ^ 0x38) - ((0xa ^ 0x1d) << "   ".length()) + (88 + 172 - 233 + 196)
				<< " ".length();
		opcodeTable[129] = 0xdb ^ 0xaa;
		opcodeTable[130] = 0x10 ^ 0x67;
		opcodeTable[131] = 0xef ^ 0x96;
		opcodeTable[132] = (0xa5 ^ 0x98) << " ".length();
		opcodeTable[133] = 0x10 ^ 0x6b;
		opcodeTable[134] = (0xa6 ^ 0xbb ^ " ".length() << " ".length()) << (" ".length() << " ".length());
		opcodeTable[135] = "   ".length();
		opcodeTable[136] = (0x46 ^ 0x11 ^ (0x10 ^ 0x1d) << "   ".length()) << " ".length();
		opcodeTable[137] = 0xeb ^ 0x96;
		opcodeTable[138] = 122 + 25 - -88 + 0 ^ (9 ^ 0x46) << " ".length();
		opcodeTable[139] = 2860 + 943 - 1603 + 1133 << " ".length();
	}

	/**
	 * Comparison helpers used throughout in place of the operators. Each returns exactly the
	 * primitive comparison it wraps.
	 */
	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	private static boolean isGreaterEqual(int i, int i1) {
		return i >= i1;
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	/**
	 * Reference comparison used by runNetworkLoop to avoid adding a throwable as suppressed to
	 * itself, which Throwable.addSuppressed rejects with IllegalArgumentException.
	 */
	private static boolean isNotSame(Object o, Object o1) {
		return o != o1;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNotEqual(int i, int i1) {
		return i != i1;
	}

	/**
	 * Resets every static field and drops the singleton. opcodeTable becomes null, so every send
	 * method and factory throws NullPointerException until initStatics runs again. playerNames is
	 * also null, so runNetworkLoop's name step would fail until the list is rebuilt.
	 */
	public static  void clears()
	{
		instance = null;
		dataLoaded = false;
		loggedIn = false;
		playerNames = null;
		handshakeSent = false;
		opcodeTable = null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets the compiler treat the throw as whatever T the caller
		// infers, so checked throwables pass without a throws clause. The method never returns
		// normally; its RuntimeException return type exists so callers can write throw rethrow(t).
		throw (T) thrown;
	}
}
