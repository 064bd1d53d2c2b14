/*
 * Builds the client's outgoing protocol packets and queues them on the shared Connection, and
 * separately runs a retrying socket handshake that loads configuration records. Each sender
 * creates a NetSession under a command byte from the codes table, writes its payload fields in a
 * fixed order, enqueues it and closes its streams. Three factory helpers add a second level: they
 * write a sub-code as the first payload byte under one of three outer commands. The codes table
 * and nameList are built by initStatics when the class loads, and clears drops them along with the
 * handshake flags. runConnectionLoop repeats while loaded is true, reading a line-based reply into
 * MidletMain's parallel arrays and nameList.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Used as a single instance obtained through getInstance. Instance methods share the connection
 * captured at construction, while the handshake flags, nameList and codes are static and shared by
 * every caller.
 */
public final class Dispatcher
{
	/**
	 * Captured once when the Dispatcher is built, so every packet from this instance goes to the
	 * Connection that getInstance returned at that moment; after clears, the next getInstance
	 * builds a new Dispatcher that captures it again.
	 */
	private Connection connection = Connection.getInstance();
	/**
	 * Created lazily by getInstance and reset to null by clears.
	 */
	private static Dispatcher instance;
	/**
	 * lastX and lastY hold the coordinates of the most recent sendPosition call whose two short
	 * writes both succeeded.
	 */
	private int lastX;
	private int lastY;
	// While true, runConnectionLoop keeps retrying the handshake
	public static boolean loaded;
	/**
	 * Recomputed from the server's first reply line on every pass of runConnectionLoop; while it
	 * is true, a pass skips the hello message and goes straight to reading.
	 */
	public static boolean authorized;
	/**
	 * Receives the trimmed names from an accepted handshake reply; it is appended to on each
	 * accepted pass and replaced by a fresh empty list whenever initStatics runs.
	 */
	public static ServerLink7 nameList;
	/**
	 * Set when the hello message is written; while it is false, each loop pass shows the waiting
	 * screen before sleeping.
	 */
	public static boolean greeted;
	/**
	 * Holds every command code, sub-code, selector, threshold and loop start used in this class.
	 * Indices are reused across methods, so several senders share an outer code and differ only in
	 * payload or in a leading selector byte. It is null after clears until initStatics runs again.
	 */
	private static int[] codes;

	/**
	 * Starts a packet under the outer command codes[0] and writes the given sub-code as the first
	 * payload byte, so the receiver dispatches on the pair. On a write failure the trace is
	 * printed and the packet is still returned, without the sub-code byte.
	 */
	private static NetSession newBytePacket(byte code)
	{
		NetSession packet = new NetSession((byte)codes[0]);
		new StringBuffer(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))).append(code).toString();

		try
		{
			packet.getOutput().writeByte(code);
			return packet;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return packet;
		}
	}

	/**
	 * Same two-level layout as newBytePacket, but under outer command codes[1]; sendText and
	 * sendNamedBytes build this same layout by hand instead of calling it.
	 */
	private static NetSession newCodePacket(byte code)
	{
		NetSession packet = new NetSession((byte)codes[1]);
		new StringBuffer(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))).append(code).toString();

		try
		{
			packet.getOutput().writeByte(code);
			return packet;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return packet;
		}
	}

	/**
	 * Same two-level layout again, under outer command codes[2]; a sub-code value means different
	 * requests depending on which of the three outer commands carries it.
	 */
	private static NetSession newFlagPacket(byte code)
	{
		NetSession packet = new NetSession((byte)codes[2]);
		new StringBuffer(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))).append(code).toString();

		try
		{
			packet.getOutput().writeByte(code);
			return packet;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return packet;
		}
	}

	/**
	 * Sends the device profile under sub-code codes[3]: platform byte, scale byte, sound flag,
	 * screen width and height as ints, predictive-input and touch flags, a system property string,
	 * then fixed fields and the image pack version. The order of writes is the wire order the
	 * server reads. If any write throws, the trace is printed and nothing is queued, because
	 * enqueue comes after the writes inside the same try.
	 */
	public final void sendClientInfo()
	{
		try
		{
			NetSession packet;
			packet = newBytePacket((byte)codes[3]);
			packet.getOutput().writeByte(MidletMain.platform);

			packet.getOutput().writeByte(ScaledGraphics.scale);
			packet.getOutput().writeBoolean(GameCanvas.sfxOn);
			packet.getOutput().writeInt(GameCanvas.screenWidth);
			packet.getOutput().writeInt(GameCanvas.screenHeight);
			packet.getOutput().writeBoolean(TextInput.predictive);
			packet.getOutput().writeBoolean(GameCanvas.touchEnabled);
			packet.getOutput().writeUTF(System.getProperty(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))));

			// codes[4] is written at three places, as a byte and twice as an int, so fixed-width
			// slots sit around the pack version byte.
			packet.getOutput().writeByte(codes[4]);
			packet.getOutput().writeInt(codes[4]);
			packet.getOutput().writeByte(Images.packVersion);
			packet.getOutput().writeInt(codes[4]);
			packet.getOutput().writeUTF(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
			// The packet is queued before closeStreams runs, so its payload is complete when
			// handed to the Connection.
			this.connection.enqueue(packet);
			packet.closeStreams();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Queues the client-profile packet first, then a login packet under sub-code codes[5], so the
	 * server receives the profile before the credentials. The login payload is the three given
	 * strings, two empty strings, a string loaded from RecordStorage, and the MidletMain tag byte.
	 * It calls getInstance rather than using this, which is the same object whenever this instance
	 * came from getInstance.
	 */
	public final void sendLogin(String first, String second, String third)
	{
		getInstance().sendClientInfo();

		try
		{
			NetSession packet;
			packet = newBytePacket((byte)codes[5]);

			packet.getOutput().writeUTF(first);
			packet.getOutput().writeUTF(second);
			packet.getOutput().writeUTF(third);
			// Two empty strings occupy fixed slots between the caller's strings and the stored
			// value, so the stored string and the tag stay at the positions the receiver reads.
			packet.getOutput().writeUTF("");
			packet.getOutput().writeUTF("");
			packet.getOutput().writeUTF(RecordStorage.loadString(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))));

			packet.getOutput().writeByte(MidletMain.tag);
			this.connection.enqueue(packet);
			packet.closeStreams();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Plain command codes[6] with three strings; sendShortString2 uses the same code with a
	 * string-then-short layout. A failed write skips both enqueue and closeStreams.
	 */
	public final void sendThreeStrings(String first, String second, String third)
	{
		try
		{
			NetSession packet;
			packet = new NetSession((byte)codes[6]);

			packet.getOutput().writeUTF(first);
			packet.getOutput().writeUTF(second);
			packet.getOutput().writeUTF(third);
			this.connection.enqueue(packet);
			packet.closeStreams();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * One string under sub-code codes[7] of codes[0]; sendEmptyM sends the same sub-code value
	 * under codes[1] with no payload.
	 */
	public final void sendString(String text)
	{
		try
		{
			NetSession packet;
			packet = newBytePacket((byte)codes[7]);

			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
			packet.closeStreams();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * A bare command with no payload; nothing is written, so there is no IOException to handle
	 * here.
	 */
	public final void sendPing()
	{
		NetSession packet = new NetSession((byte)codes[8]);
		this.connection.enqueue(packet);
		packet.closeStreams();
	}

	/**
	 * Two bytes under codes[9]. Any failure, including one thrown by enqueue, is caught and
	 * dropped without printing a trace.
	 */
	public final void sendBytePair(int first, int second)
	{
		NetSession packet = new NetSession((byte)codes[9]);

		try
		{
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
			this.connection.enqueue(packet);
			packet.closeStreams();
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Both coordinates are written as shorts, and lastX and lastY are updated only after both
	 * writes succeed, so a failed write leaves the previous values. codes[10] is also the
	 * threshold in sendItemUse and sendTripleBytes and a mode value in sendLists and
	 * sendItemsComplex, so changing it affects all of them.
	 */
	public final void sendPosition(int x, int y)
	{
		try
		{
			NetSession packet;
			packet = new NetSession((byte)codes[10]);

			packet.getOutput().writeShort(x);
			packet.getOutput().writeShort(y);
			this.lastX = x;
			this.lastY = y;
			this.connection.enqueue(packet);
			packet.closeStreams();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the codes[1] two-level layout by hand with sub-code codes[11]. enqueue sits outside
	 * the try, so the packet is queued even if writing the text fails, carrying whatever was
	 * written before the failure.
	 */
	public final void sendText(String text)
	{
		NetSession packet = new NetSession((byte)codes[1]);

		try
		{
			packet.getOutput().writeByte(codes[11]);
			packet.getOutput().writeUTF(text);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		this.connection.enqueue(packet);
	}

	/**
	 * Same hand-built codes[1] layout with sub-code codes[3], then the name and two bytes.
	 * codes[3] is also the client-profile sub-code under codes[0]; only the outer code tells the
	 * two apart. Like sendText, this queues the packet even when a write fails.
	 */
	public final void sendNamedBytes(String name, int first, int second)
	{
		NetSession packet = new NetSession((byte)codes[1]);

		try
		{
			packet.getOutput().writeByte(codes[3]);
			packet.getOutput().writeUTF(name);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		this.connection.enqueue(packet);
	}

	/**
	 * Most senders from here on follow one shape: create, write and enqueue inside try, then close
	 * in finally. The finally runs on success and on failure, but a failed write skips enqueue, so
	 * no partial packet is sent. This one is sub-code codes[12] under codes[1]; sendShortByte
	 * reuses codes[12] under codes[2].
	 */
	public final void sendShort(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[12]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Plain command codes[13] carrying two bytes in argument order.
	 */
	public final void sendByteOpPair(int first, int second)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[13]);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * An int followed by a byte, in that order, under plain command codes[14].
	 */
	public final void sendIntByte(int first, int second)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[14]);
			packet.getOutput().writeInt(first);
			packet.getOutput().writeByte(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[15] under codes[2]: a byte then a short. sendByteY sends the same sub-code
	 * under codes[1] with a single byte.
	 */
	public final void sendByteShort(int first, int second)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[15]);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeShort(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * A short then a byte under codes[2] with sub-code codes[12]; the field order is the reverse
	 * of sendByteShort and is part of the wire format.
	 */
	public final void sendShortByte(int first, int second)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[12]);
			packet.getOutput().writeShort(first);
			packet.getOutput().writeByte(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendByte, sendByteAlt, sendByteB and sendByteC share one single-byte layout and differ only
	 * in the plain command code read from codes.
	 */
	public final void sendByte(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[16]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One byte under plain command codes[17].
	 */
	public final void sendByteAlt(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[17]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One byte under plain command codes[18].
	 */
	public final void sendByteB(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[18]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One byte under plain command codes[19].
	 */
	public final void sendByteC(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[19]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sends the slot index under codes[20]; then, if that slot is occupied and its item kind
	 * equals codes[21], it refreshes the world and calls configureHost with an empty string. That
	 * follow-up runs after the finally block, so it happens even when the send fails. An empty
	 * slot skips it, and a slot index outside the slots array throws from the array access.
	 */
	public final void useItemSlot(int slot)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[20]);
			packet.getOutput().writeByte(slot);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}

		// isNotNull is tested first, so a null slot short-circuits before its item is read.
		if (isNotNull(GameState.current().slots[slot]) && isEqual(GameState.current().slots[slot].item.kind, codes[21]))
		{
			World.getInstance().refresh();
			ServerLink4.configureHost("");
		}
	}

	/**
	 * Guarded by the active Settings: when the profile is neither blocked nor permitted, only a
	 * message is shown and nothing is sent. Otherwise the dialog closes and a slot byte plus an
	 * int amount is queued under codes[22]. The amount is floored at codes[10]: any amount not
	 * greater than codes[10], including zero or a negative value, is replaced by codes[10].
	 */
	public final void sendItemUse(int slot, int amount)
	{
		// Trace: isBlocked false makes the first test true, and isPermitted false makes the second
		// test true; only that combination shows the message. A blocked profile, or a permitted
		// one, takes the send path.
		if (isZero(Settings.isBlocked(Settings.active) ? 1 : 0) && !isNonZero(Settings.isPermitted(Settings.active) ? 1 : 0))
		{
			GameCanvas.openMessage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
		}
		else
		{
			GameCanvas.dialogScreen.close();
			NetSession packet = null;
			try
			{
				packet = new NetSession((byte)codes[22]);
				packet.getOutput().writeByte(slot);
				if (isGreater(amount, codes[10]))
				{
					packet.getOutput().writeInt(amount);
				}
				else
				{
					packet.getOutput().writeInt(codes[10]);
				}

				this.connection.enqueue(packet);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				packet.closeStreams();
			}
		}
	}

	/**
	 * Closes the dialog, writes two bytes, and appends the amount as a short only when it exceeds
	 * codes[10]; otherwise the packet ends after the two bytes, so the receiver sees two possible
	 * payload lengths under codes[23].
	 */
	public final void sendTripleBytes(int first, int second, int amount)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[23]);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
			if (isGreater(amount, codes[10]))
			{
				packet.getOutput().writeShort(amount);
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One short under plain command codes[24].
	 */
	public final void sendShortOnly(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[24]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[25] under codes[2], with nothing after the sub-code byte.
	 */
	public final void sendClose()
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[25]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Empty plain commands like this one send only their outer code; the code alone identifies the
	 * request.
	 */
	public final void sendEmptyE()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[26]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Two bytes under codes[27], the same shape as sendBytePair and sendByteOpPair with a
	 * different code.
	 */
	public final void sendBytePairH(int first, int second)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[27]);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One short under plain command codes[28].
	 */
	public final void sendShortH(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[28]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Four bytes under codes[29]: the kind first, then the three values in argument order.
	 */
	public final void sendFourBytes(byte kind, int first, int second, int third)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[29]);
			packet.getOutput().writeByte(kind);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
			packet.getOutput().writeByte(third);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * The short argument widens to int for writeShort, so the same 16-bit value goes out under
	 * codes[30].
	 */
	public final void sendShortValue(short value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[30]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * A short then a string under codes[31]; sendShortStringByte uses the same code and appends a
	 * kind byte, so the two differ only in trailing length.
	 */
	public final void sendShortString(short value, String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[31]);
			packet.getOutput().writeShort(value);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[32] under codes[2] with one byte; sendIntN2 sends codes[32] under codes[1]
	 * with an int.
	 */
	public final void sendByteI(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[32]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendEmptyF and sendEmptyG are sub-code-only packets under codes[2], using codes[33] and
	 * codes[34].
	 */
	public final void sendEmptyF()
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[33]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyG()
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[34]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[35] under codes[2] with one int; sendIntL2 uses the same sub-code under
	 * codes[1].
	 */
	public final void sendIntJ(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[35]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[36] under codes[2] with one int; sendIntPair reuses codes[36] under codes[1]
	 * with two ints.
	 */
	public final void sendIntK(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[36]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Closes the dialog, then writes the span byte of each non-null item in array order. No count
	 * is written and null entries are skipped rather than padded, so the packet carries one byte
	 * per present item. Example: items [a, null, b] send a.span then b.span. A null array throws
	 * at items.length and nothing is queued.
	 */
	public final void sendItemList(Session[] items)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[37]);
			int index;
			for (index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				if (isNotNull(items[index]))
				{
					packet.getOutput().writeByte(items[index].span);
				}
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Same item walk as sendItemList, preceded by the flag and the target's span under codes[38].
	 * A null target throws when its span is read, so nothing is queued.
	 */
	public final void sendMarkedItems(Session target, Session[] items, boolean flag)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[38]);
			packet.getOutput().writeBoolean(flag);
			packet.getOutput().writeByte(target.span);
			int index;
			for (index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				if (isNotNull(items[index]))
				{
					packet.getOutput().writeByte(items[index].span);
				}
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Same as sendItemList except for the command code; codes[39] also serves as the minimum count
	 * in sendItemListD.
	 */
	public final void sendItemListB(Session[] items)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[39]);
			int index;
			for (index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				if (isNotNull(items[index]))
				{
					packet.getOutput().writeByte(items[index].span);
				}
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Closes the dialog and sends one item's span byte under codes[40].
	 */
	public final void sendItem(Session item)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[40]);
			packet.getOutput().writeByte(item.span);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendIntL, sendIntM, sendIntN and sendIntP each write a single int under their own plain
	 * command code.
	 */
	public final void sendIntL(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[41]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendIntM(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[42]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendIntN(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[43]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One byte under plain command codes[44].
	 */
	public final void sendByteO(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[44]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendIntP(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[45]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendEmptyH, sendEmptyI and sendEmptyJ carry no payload and differ only in command code.
	 */
	public final void sendEmptyH()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[46]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyI()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[47]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyJ()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[48]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Writes the int, then a count byte of the non-null items, then their spans. The while loop
	 * works in two passes: it raises count once per non-null entry until index reaches the end,
	 * then writes the count and walks the array again to write spans. Example: [a, null, b] adds
	 * two to count, then sends a.span and b.span.
	 */
	public final void sendIntAndItems(int value, Session[] items)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[49]);
			packet.getOutput().writeInt(value);
			int count = codes[4];
			int index = codes[4];

			int itemIndex;
			while (true)
			{
				// This branch is the loop's only exit and runs once every entry has been counted.
				if (isGreaterOrEqual(index, items.length))
				{
					// the number of present items precedes their list
					packet.getOutput().writeByte(count);

					for (itemIndex = codes[4]; !isGreaterOrEqual(itemIndex, items.length); ++itemIndex)
					{
						if (isNotNull(items[itemIndex]))
						{
							packet.getOutput().writeByte(items[itemIndex].span);
						}
					}

					this.connection.enqueue(packet);
					break;
				}

				if (isNotNull(items[index]))
				{
					++count;
				}

				++index;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Does nothing when mode is zero. With both lists non-empty, the outer code depends on mode,
	 * and the payload is an enemy count byte, each enemy's hp byte, then each state's id as an
	 * int. With only enemies, hp bytes are sent with no count; with only states, ids are sent with
	 * no null check. Errors are swallowed without a trace.
	 */
	public final void sendLists(ServerLink7 enemies, ServerLink7 states, int mode)
	{
		NetSession packet = null;
		if (isNonZero(mode))
		{
			try
			{
				// The combined packet is tested first, so a call with both lists non-empty never
				// falls into the single-list branches below.
				if (isPositive(enemies.size()) && isPositive(states.size()))
				{
					if (isEqual(mode, codes[10]))
					{
						packet = new NetSession((byte)codes[50]);
					}
					else if (isEqual(mode, codes[51]))
					{
						packet = new NetSession((byte)codes[52]);
					}

					packet.getOutput().writeByte(enemies.size());
					int index = codes[4];

					while (!isGreaterOrEqual(index, enemies.size()))
					{
						Enemy enemy;
						// Elements are cast to Enemy; an element of another type throws, and the
						// empty catch drops the request.
						enemy = (Enemy)enemies.elementAt(index);
						packet.getOutput().writeByte(enemy.hp);
						++index;
					}

					index = codes[4];

					while (!isGreaterOrEqual(index, states.size()))
					{
						GameState state;
						if (isNotNull(state = (GameState)states.elementAt(index)))
						{
							packet.getOutput().writeInt(state.id);
						}
						else
						{
							// codes[53] fills the slot of a missing state, so the ids after it
							// keep their positions.
							packet.getOutput().writeInt(codes[53]);
						}

						++index;
					}
				}
				else if (isPositive(enemies.size()))
				{
					packet = new NetSession((byte)codes[54]);

					for (int index = codes[4]; !isGreaterOrEqual(index, enemies.size()); ++index)
					{
						Enemy enemy;
						enemy = (Enemy)enemies.elementAt(index);
						packet.getOutput().writeByte(enemy.hp);
					}
				}
				else if (isPositive(states.size()))
				{
					packet = new NetSession((byte)codes[55]);

					for (int index = codes[4]; !isGreaterOrEqual(index, states.size()); ++index)
					{
						GameState state;
						state = (GameState)states.elementAt(index);
						packet.getOutput().writeInt(state.id);
					}
				}

				// packet is still null here only when both lists are empty, and then nothing is
				// queued.
				if (!isNotNull(packet))
				{
					return;
				}

				this.connection.enqueue(packet);
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * One short under plain command codes[56].
	 */
	public final void sendShortQ(int value)
	{
		NetSession packet = null;

		for (int index = codes[4]; !isGreaterOrEqual(index, World.pending.size()); ++index)
		{
			World.pending.elementAt(index);
		}

		try
		{
			packet = new NetSession((byte)codes[56]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One byte under plain command codes[57].
	 */
	public final void sendByteR(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[57]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * No payload, plain command codes[58].
	 */
	public final void sendEmptyK()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[58]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * No payload, plain command codes[59].
	 */
	public final void sendEmptyL()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[59]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendThreeBytes(int first, int second, int third)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[60]);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under plain command codes[61].
	 */
	public final void sendStringC(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[61]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under sub-code codes[62] of codes[1].
	 */
	public final void sendStringD(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[62]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendEmptyM through sendEmptyQ are sub-code-only packets under codes[1]; sendEmptyM's
	 * sub-code codes[7] is also sendString's sub-code under codes[0].
	 */
	public final void sendEmptyM()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[7]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyN()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[63]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyO()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[64]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyP()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[65]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyQ()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[66]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under plain command codes[67].
	 */
	public final void sendIntS(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[67]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under plain command codes[68].
	 */
	public final void sendStringE(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[68]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendIntT, sendIntU, sendIntV and sendIntW each write one int under plain codes[69] to
	 * codes[72].
	 */
	public final void sendIntT(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[69]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendIntU(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[70]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendIntV(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[71]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendIntW(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[72]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[73] under codes[2] with an int; sendEmptyG2 sends codes[73] alone under
	 * codes[1].
	 */
	public final void sendIntX(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[73]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under plain command codes[74].
	 */
	public final void sendStringF(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[74]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[15] under codes[1] with a byte; under codes[2] the same sub-code carries a
	 * byte and a short.
	 */
	public final void sendByteY(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[15]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[75] under codes[2] with a byte; sendStringO reuses codes[75] under codes[1]
	 * with a string.
	 */
	public final void sendByteZ(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[75]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[76] under codes[2] with a byte; sendStringP uses codes[76] under codes[1]
	 * with a string.
	 */
	public final void sendByteA(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[76]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[77] under codes[2] with one byte.
	 */
	public final void sendByteB2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[77]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sends the current game state's zone as one byte; if GameState.current() returns null, the
	 * read throws and nothing is queued.
	 */
	public final void sendPlayerState()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[78]);
			packet.getOutput().writeByte(GameState.current().zone);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[79] alone under codes[2]; sendThreeBytesC carries three bytes under the same
	 * sub-code in codes[1].
	 */
	public final void sendEmptyS()
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[79]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * A boolean under sub-code codes[80] of codes[2].
	 */
	public final void sendBoolean(boolean flag)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[80]);
			packet.getOutput().writeBoolean(flag);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * No payload, plain command codes[81].
	 */
	public final void sendEmptyT()
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[81]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[82] alone under codes[2]; sendByteInt uses codes[82] under codes[1] with a
	 * byte and an int.
	 */
	public final void sendEmptyU()
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[82]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One byte under plain command codes[83].
	 */
	public final void sendByteC2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[83]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Writes a count byte of the states, then each state's id as an int. Unlike sendLists, entries
	 * are not null-checked, so a null element throws and the packet is not queued.
	 */
	public final void sendList(ServerLink7 states)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[84]);
			packet.getOutput().writeByte(states.size());
			int index = codes[4];

			while (!isGreaterOrEqual(index, states.size()))
			{
				GameState state;
				state = (GameState)states.elementAt(index);
				packet.getOutput().writeInt(state.id);
				++index;
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[85] alone under codes[2].
	 */
	public final void sendEmptyV()
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[85]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under sub-code codes[86] of codes[2].
	 */
	public final void sendStringG(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[86]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under plain command codes[87].
	 */
	public final void sendStringH(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[87]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Plain command codes[21] with a string; codes[21] is also the item kind that useItemSlot
	 * tests.
	 */
	public final void sendStringI(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[21]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendStringInt(String text, int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[88]);
			packet.getOutput().writeUTF(text);
			packet.getOutput().writeByte(codes[4]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under plain command codes[89].
	 */
	public final void sendStringJ(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[89]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under codes[90]; sendStringPairByte uses the same code with a joined string and a
	 * kind byte.
	 */
	public final void sendStringK(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[90]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Two strings, first then second, under codes[91].
	 */
	public final void sendStringPair(String first, String second)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[91]);
			packet.getOutput().writeUTF(first);
			packet.getOutput().writeUTF(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under plain command codes[92].
	 */
	public final void sendStringL(String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[92]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Two strings under sub-code codes[93] of codes[1].
	 */
	public final void sendStringPairB(String first, String second)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[93]);
			packet.getOutput().writeUTF(first);
			packet.getOutput().writeUTF(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Writes the name, the data length as an int, the raw bytes, then one kind byte under sub-code
	 * codes[94] of codes[2]. The length prefix lets the receiver find where the data ends and the
	 * kind begins; an empty array writes a length of zero and no data bytes. A null array throws
	 * at data.length and nothing is queued.
	 */
	public final void sendBytesWithName(String name, byte[] data, byte kind)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[94]);
			packet.getOutput().writeUTF(name);
			packet.getOutput().writeInt(data.length);
			packet.getOutput().write(data);
			packet.getOutput().write(kind);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under sub-code codes[95] of codes[2].
	 */
	public final void sendStringM(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[95]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * A byte under sub-code codes[96] of codes[2]; sendStringQ uses codes[96] under codes[1] with
	 * a string.
	 */
	public final void sendByteD(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[96]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Writes the int before the string, the reverse of the argument order, under sub-code
	 * codes[97] of codes[1].
	 */
	public final void sendStringInt2(String text, int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[97]);
			packet.getOutput().writeInt(value);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under sub-code codes[98] of codes[1].
	 */
	public final void sendIntE(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[98]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendEmptyW through sendEmptyZ are sub-code-only packets under codes[1], using codes[99] to
	 * codes[102].
	 */
	public final void sendEmptyW()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[99]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyX()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[100]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyY()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[101]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyZ()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[102]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under sub-code codes[103] of codes[2].
	 */
	public final void sendIntF(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[103]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * An int under sub-code codes[104] of codes[2]; sendStringR uses codes[104] under codes[1]
	 * with the channel byte and a string.
	 */
	public final void sendIntG(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[104]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * An int under sub-code codes[105] of codes[2]; sendEmptyE2 sends codes[105] alone under
	 * codes[1].
	 */
	public final void sendIntH(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[105]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * An int under sub-code codes[106] of codes[2]; sendEmptyI2 sends codes[106] under codes[1]
	 * with the channel byte.
	 */
	public final void sendIntI(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newFlagPacket((byte)codes[106]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under sub-code codes[107] of codes[1].
	 */
	public final void sendStringN(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[107]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * A string then a byte under sub-code codes[108] of codes[1].
	 */
	public final void sendStringByte(String text, int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[108]);
			packet.getOutput().writeUTF(text);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under sub-code codes[75] of codes[1].
	 */
	public final void sendStringO(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[75]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[109] alone under codes[1].
	 */
	public final void sendEmptyA()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[109]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under sub-code codes[110] of codes[1].
	 */
	public final void sendIntJ2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[110]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under sub-code codes[111] of codes[1].
	 */
	public final void sendIntK2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[111]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[112] alone under codes[1].
	 */
	public final void sendEmptyB()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[112]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Three bytes in argument order under sub-code codes[79] of codes[1]; sendEmptyS uses
	 * codes[79] under codes[2] without payload.
	 */
	public final void sendThreeBytesC(int first, int second, int third)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[79]);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeByte(second);
			packet.getOutput().writeByte(third);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under sub-code codes[76] of codes[1].
	 */
	public final void sendStringP(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[76]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One string under sub-code codes[96] of codes[1].
	 */
	public final void sendStringQ(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[96]);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendEmptyC and sendEmptyD2 are sub-code-only packets under codes[1], using codes[113] and
	 * codes[114].
	 */
	public final void sendEmptyC()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[113]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyD2()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[114]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyE2()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[105]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * A byte then an int under sub-code codes[82] of codes[1].
	 */
	public final void sendByteInt(int first, int second)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[82]);
			packet.getOutput().writeByte(first);
			packet.getOutput().writeInt(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under sub-code codes[35] of codes[1]; sendIntJ sends the same sub-code under
	 * codes[2].
	 */
	public final void sendIntL2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[35]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under sub-code codes[115] of codes[1].
	 */
	public final void sendIntM2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[115]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Two ints in argument order under sub-code codes[36] of codes[1].
	 */
	public final void sendIntPair(int first, int second)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[36]);
			packet.getOutput().writeInt(first);
			packet.getOutput().writeInt(second);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under sub-code codes[32] of codes[1]; sendByteI uses codes[32] under codes[2] with a
	 * byte.
	 */
	public final void sendIntN2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[32]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sub-code codes[116] alone under codes[1].
	 */
	public final void sendEmptyF2()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[116]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyG2()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[73]);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * The item's span byte, then an int, under plain command codes[117]; a null item throws before
	 * enqueue.
	 */
	public final void sendItemInt(Session item, int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[117]);
			packet.getOutput().writeByte(item.span);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under plain command codes[118].
	 */
	public final void sendIntO(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[118]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One int under plain command codes[119].
	 */
	public final void sendIntP2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[119]);
			packet.getOutput().writeInt(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Sends the current World.channel byte as the only payload; sendStringR and sendEmptyI2 also
	 * prefix World.channel, so each sends whatever channel value is current at call time.
	 */
	public final void sendByteNConst()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[120]);
			packet.getOutput().writeByte(World.channel);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * The channel byte, then the text, under sub-code codes[104] of codes[1].
	 */
	public final void sendStringR(String text)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[104]);
			packet.getOutput().writeByte(World.channel);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendEmptyI2()
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[106]);
			packet.getOutput().writeByte(World.channel);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Writes at most one span from the first pass, then every span matching the second type pair.
	 * Example: with first-pass matches at positions 1 and 3, only position 1 is written, followed
	 * by each second-pass match in array order. Empty slots are skipped in both passes.
	 */
	public final void sendItemListC(Session[] items)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[121]);

			// only the first matching item of this kind is sent
			for (int index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				// !isNotEqual is equality, so each test accepts either of two type codes.
				if (isNotNull(items[index]) && (!isNotEqual(items[index].stats.type, codes[122]) || isEqual(items[index].stats.type, codes[20])))
				{
					packet.getOutput().writeByte(items[index].span);
					break;
				}
			}

			for (int index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				if (isNotNull(items[index]) && (!isNotEqual(items[index].stats.type, codes[123]) || isEqual(items[index].stats.type, codes[124])))
				{
					packet.getOutput().writeByte(items[index].span);
				}
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Writes the target span, then the span of every non-null item whose type matches one of three
	 * codes. The size of World.selected is printed before and after the send.
	 */
	public final void sendItemAndList(Session target, Session[] items)
	{
		System.out.println(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
		GameCanvas.dialogScreen.close();
		NetSession packet = null;
		System.out.println(String.valueOf(World.selected.size()));

		try
		{
			packet = new NetSession((byte)codes[125]);
			packet.getOutput().writeByte(target.span);

			for (int index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				// Each !isNotEqual test is equality, so the condition accepts codes[123],
				// codes[124] or codes[126].
				if (isNotNull(items[index]) && (!isNotEqual(items[index].stats.type, codes[123]) || !isNotEqual(items[index].stats.type, codes[124]) || isEqual(items[index].stats.type, codes[126])))
				{
					packet.getOutput().writeByte(items[index].span);
				}
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}

		System.out.println(String.valueOf(World.selected.size()));
	}

	/**
	 * Writes every item whose type equals codes[128] and counts them, with count starting from
	 * codes[4]. When the count is below codes[39], a minimum-items message is shown and the method
	 * returns before enqueue, so nothing is sent; the finally block still closes the streams on
	 * that early return.
	 */
	public final void sendItemListD(Session target, Session[] items)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;

		try
		{
			packet = new NetSession((byte)codes[127]);
			packet.getOutput().writeByte(target.span);
			int count = codes[4];

			for (int index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				if (isNotNull(items[index]) && isEqual(items[index].stats.type, codes[128]))
				{
					packet.getOutput().writeByte(items[index].span);
					++count;
				}
			}

			if (isLess(count, codes[39]))
			{
				GameCanvas.openMessage(Images.minimumItemsMessage);
				return;
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * One short under plain command codes[129].
	 */
	public final void sendShortQ2(int value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[129]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Joins first and second with a decoded separator into one string, sent with the kind byte
	 * under codes[90], which sendStringK also uses with a string alone. Failures are swallowed
	 * without a trace.
	 */
	public final void sendStringPairByte(String first, String second, byte kind)
	{
		NetSession packet = null;
		String text = String.valueOf((new StringBuilder(String.valueOf(first))).append(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))).append(second));

		try
		{
			packet = new NetSession((byte)codes[90]);
			packet.getOutput().writeUTF(text);
			packet.getOutput().writeByte(kind);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * String before short, the reverse order of sendShortString, under codes[6].
	 */
	public final void sendShortString2(short value, String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[6]);
			packet.getOutput().writeUTF(text);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendShortB(short value)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[130]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Kind byte then text, under plain command codes[131].
	 */
	public final void sendByteString(byte kind, String text)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[131]);
			packet.getOutput().writeByte(kind);
			packet.getOutput().writeUTF(text);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Two byte fields under sub-code codes[132] of codes[1]; sendByteOnly uses the same sub-code
	 * and fixes the first byte to codes[50].
	 */
	public final void sendByteShort2(byte kind, short value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[132]);
			packet.getOutput().writeByte(kind);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Short, string, then kind byte under codes[31], extending sendShortString's layout by one
	 * trailing byte.
	 */
	public final void sendShortStringByte(short value, String text, byte kind)
	{
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[31]);
			packet.getOutput().writeShort(value);
			packet.getOutput().writeUTF(text);
			packet.getOutput().writeByte(kind);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Seven strings in argument order under codes[133]; a failed write skips both enqueue and
	 * closeStreams.
	 */
	public final void sendSevenStrings(String first, String second, String third, String fourth, String fifth, String sixth, String seventh)
	{
		try
		{
			NetSession packet;
			packet = new NetSession((byte)codes[133]);
			packet.getOutput().writeUTF(first);
			packet.getOutput().writeUTF(second);
			packet.getOutput().writeUTF(third);
			packet.getOutput().writeUTF(fourth);
			packet.getOutput().writeUTF(fifth);
			packet.getOutput().writeUTF(sixth);
			packet.getOutput().writeUTF(seventh);
			this.connection.enqueue(packet);
			packet.closeStreams();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The leading codes[50] byte selects this form within sub-code codes[132], where
	 * sendByteShort2 lets the caller choose that first byte.
	 */
	public final void sendByteOnly(byte value)
	{
		NetSession packet = null;
		try
		{
			packet = newCodePacket((byte)codes[132]);
			packet.getOutput().writeByte(codes[50]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Writes mode, then a mode-dependent body: for zero, first and second spans plus each non-null
	 * item's span; for codes[10], second's span plus the items; for codes[51] or codes[135], only
	 * second's span; for any other mode, nothing after the mode byte. first is read only in the
	 * zero case, so it may be null for other modes.
	 */
	public final void sendItemsComplex(byte mode, Session first, Session second, Session[] items)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;

		try
		{
			packet = new NetSession((byte)codes[134]);
			packet.getOutput().writeByte(mode);
			if (isZero(mode))
			{
				packet.getOutput().writeByte(first.span);
				packet.getOutput().writeByte(second.span);

				for (byte index = (byte)codes[4]; !isGreaterOrEqual(index, items.length); ++index)
				{
					if (isNotNull(items[index]))
					{
						packet.getOutput().writeByte(items[index].span);
					}
				}
			}
			else if (isEqual(mode, codes[10]))
			{
				packet.getOutput().writeByte(second.span);

				for (byte index = (byte)codes[4]; !isGreaterOrEqual(index, items.length); ++index)
				{
					if (isNotNull(items[index]))
					{
						packet.getOutput().writeByte(items[index].span);
					}
				}
			}
			else if (!isNotEqual(mode, codes[51]) || isEqual(mode, codes[135]))
			{
				packet.getOutput().writeByte(second.span);
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * Closes the dialog and writes the span of each non-null item under codes[136], with no count
	 * before them.
	 */
	public final void sendItemsNoOp(Session[] items)
	{
		GameCanvas.dialogScreen.close();
		NetSession packet = null;
		try
		{
			packet = new NetSession((byte)codes[136]);
			for (int index = codes[4]; !isGreaterOrEqual(index, items.length); ++index)
			{
				if (isNotNull(items[index]))
				{
					packet.getOutput().writeByte(items[index].span);
				}
			}

			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * sendShortC and sendShortR share codes[137] and differ only in the leading selector byte,
	 * codes[10] or codes[51].
	 */
	public final void sendShortC(short value)
	{
		NetSession packet = null;

		try
		{
			packet = new NetSession((byte)codes[137]);
			packet.getOutput().writeByte(codes[10]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	public final void sendShortR(int value)
	{
		NetSession packet = null;

		try
		{
			packet = new NetSession((byte)codes[137]);
			packet.getOutput().writeByte(codes[51]);
			packet.getOutput().writeShort(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			packet.closeStreams();
		}
	}

	/**
	 * A leading codes[4] byte, then the value, under codes[138].
	 */
	public final void sendByteS(int value)
	{
		try
		{
			NetSession packet;
			packet = new NetSession((byte)codes[138]);
			packet.getOutput().writeByte(codes[4]);
			packet.getOutput().writeByte(value);
			this.connection.enqueue(packet);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Handshake loop, run apart from the senders. Each pass sleeps, opens a socket to the decoded
	 * host on port codes[139], greets the server if not authorized, and reads a line-based reply.
	 * An accepted first line leads to reading a title, a counted body, a footer, a record line and
	 * a name line, then rebuilding MidletMain's record tables. The reply lines must arrive in
	 * exactly this order.
	 */
	public static void runConnectionLoop()
	{
		while (!isZero(loaded ? 1 : 0))
		{
			try
			{
				// greeted stays set across passes, so the waiting screen is shown only until the
				// first hello has been written.
				if (isZero(greeted ? 1 : 0))
				{
					GameCanvas.showWaiting();
				}

				// The sleep comes before each connection attempt, including the first, so attempts
				// are spaced about 3.1 seconds apart.
				Thread.sleep(3120L);
				String host = StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")));
				int port = codes[139];

				// try-with-resources closes the socket at the end of each pass, successful or not,
				// so every retry opens a new connection.
				try (Socket socket = Session2.openSocket(host, port))
				{
					OutputStream output = socket.getOutputStream();
					// The autoflush flag comes from codes[10]; with autoflush on, println pushes
					// the hello out without an explicit flush.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), codes[10] != 0);
					InputStream input = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));

					// Only an unauthorized client sends the hello; once authorized is true, later
					// passes only read.
					if (isZero(authorized ? 1 : 0))
					{
						writer.println(MainScreen.helloMessage);
						greeted = codes[10] != 0;
					}

					// At end of stream readLine returns null and trim throws, which lands in the
					// catch below and shows an error.
					authorized = reader.readLine().trim().equals(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
					if (isNonZero(authorized ? 1 : 0))
					{
						String title;
						title = reader.readLine();
						int lineCount;
						// The count line must parse as an int; other text throws to the catch
						// below and ends the pass with an error message.
						lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body;
						body = new StringBuffer();

						// Each body line is followed by the decoded separator, so a count of three
						// yields three lines, each ending in that separator.
						for (int index = codes[4]; !isGreaterOrEqual(index, lineCount); ++index)
						{
							body.append(reader.readLine()).append(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
						}

						String footer;
						footer = reader.readLine();
						ConnectScreen2.messages11.addElement(title);
						ConnectScreen2.messages11.addElement(body.toString());
						ConnectScreen2.messages11.addElement(footer);
						// The record line is read here but parsed only after the name line, so its
						// parse errors are reported by the inner catch.
						String recordLine = reader.readLine();
						String[] names;
						names = GameController.split(reader.readLine(), StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));

						// Names are appended to nameList without clearing it, so a pass that fails
						// in record parsing and retries adds the names again.
						for (int index = codes[4]; !isGreaterOrEqual(index, names.length); ++index)
						{
							nameList.addElement(names[index].trim());
						}

						GameCanvas.transition = null;
						String[] records;

						try
						{
							// Each record is split into fields for name, value, a short size and a
							// byte kind, stored in parallel arrays at the record's position; the
							// record at position i fills slot i of all five arrays, and indices[i]
							// holds i.
							records = GameController.split(recordLine, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
							MidletMain.names = new String[records.length];
							MidletMain.values = new String[records.length];
							MidletMain.sizes = new short[records.length];
							MidletMain.kinds = new byte[records.length];
							MidletMain.indices = new int[records.length];
							int index = codes[4];

							while (!isGreaterOrEqual(index, records.length))
							{
								String[] fields;
								fields = GameController.split(records[index].trim(), StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
								MidletMain.names[index] = fields[codes[4]];
								MidletMain.values[index] = fields[codes[10]];
								// parseShort and parseByte throw on non-numeric or out-of-range
								// text, which lands in the catch below and leaves loaded
								// unchanged, so the loop tries again.
								MidletMain.sizes[index] = Short.parseShort(fields[codes[51]]);
								MidletMain.kinds[index] = Byte.parseByte(fields[codes[135]]);
								MidletMain.indices[index] = index;
								++index;
							}

							MidletMain.saveRecords();
							RecordStorage.deleteAllStores();
							GameCanvas.initScreens();
							GameCanvas.sceneRenderer.reload();
							// loaded changes only after saving, store deletion and the screen
							// rebuild have all completed, so a failure in any of them keeps the
							// loop running.
							loaded = codes[4] != 0;
						}
						catch (Exception e)
						{
							GameCanvas.showError(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
						}
					}
					else
					{
						// On a rejected reply, the next server line is shown as the error text;
						// authorized stays false, so the next pass sends the hello again.
						GameCanvas.showError(reader.readLine());
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					// Socket and stream failures outside the record block land here; the loop
					// continues with its next sleep.
					GameCanvas.showError(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Fills the 140-entry table from integer expressions. Every wire code, selector and threshold
	 * in this class comes from here, so editing an entry changes the request for each sender that
	 * reads that index. Several indices serve as both a plain command and a sub-code.
	 */
	private static void initConstants()
	{
		codes = new int[140];
		codes[0] = -(99 + 120 - 206 + 120 ^ (0x9e ^ 0x8d) << "   ".length());
		codes[1] = -(0x49 ^ 0x55);
		codes[2] = -(0x21 ^ 0x3f);
		codes[3] = -(0x59 ^ 0x24);
		codes[4] = (0xbb ^ 0x96 ^ (0x92 ^ 0xa9) << " ".length())
				& ((0x5c ^ 0x43) << " ".length() ^ (0xde ^ 0xbb) ^ -" ".length());
		codes[5] = -(119 + 71 - 101 + 38);
		codes[6] = (0x33 ^ 8) << " ".length();
		codes[7] = -(0x69 ^ 0x13);
		codes[8] = -((9 ^ 0) << (" ".length() << " ".length()) ^ (0x87 ^ 0xb2));
		codes[9] = ("   ".length() << " ".length() ^ " ".length()) << (" ".length() << " ".length());
		codes[10] = " ".length();
		codes[11] = -(0xbb ^ 0xc5);
		codes[12] = -(0x20 ^ 0x59 ^ (0xaa ^ 0xbf));
		codes[13] = ((0xa9 ^ 0x8e) << (" ".length() << " ".length()) ^ 92 + 31 - 122 + 136) << " ".length();
		codes[14] = (0x78 ^ 0x57) << " ".length();
		codes[15] = -(0x57 ^ 0x3a);
		codes[16] = 0x39 ^ 0x36;
		codes[17] = (0x29 ^ 0x32) << (" ".length() << " ".length());
		codes[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		codes[19] = 57 + 94 - 123 + 99 ^ (0x4a ^ 0x7d) << " ".length();
		codes[20] = 0x24 ^ 0x2f;
		codes[21] = "   ".length() << "   ".length();
		codes[22] = ((0x1b ^ 0x12) << (" ".length() << (" ".length() << " ".length())) ^ 14 + 22 - 9 + 124) << " ".length();
		codes[23] = 0xa0 ^ 0xad;
		codes[24] = 0x56 ^ 0xf ^ (0x9e ^ 0x99) << (" ".length() << (" ".length() << " ".length()));
		codes[25] = -(0x38 ^ 0x75);
		codes[26] = (0xa7 ^ 0xae) << (" ".length() << " ".length());
		codes[27] = "   ".length() << (" ".length() << " ".length());
		codes[28] = (0x15 ^ 0x10) << "   ".length();
		codes[29] = (0x6b ^ 0x7a) << (" ".length() << " ".length()) ^ (0x9b ^ 0xc2);
		codes[30] = (0x23 ^ 0x32) << " ".length();
		codes[31] = (26 + 53 - 48 + 118 ^ (0x27 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
		codes[32] = -((0x20 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x30));
		codes[33] = -((0x4c ^ 0x75) << " ".length() ^ (0x60 ^ 0x79));
		codes[34] = -((0xa1 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x95 ^ 0x8a) << " ".length());
		codes[35] = -(0xe4 ^ 0x8d);
		codes[36] = -(0x11 ^ 0x36 ^ (0xa ^ 0x45));
		codes[37] = 0x12 ^ 1;
		codes[38] = 35 + 39 - 14 + 131 ^ (5 ^ 0x50) << " ".length();
		codes[39] = (0x6d ^ 0x26 ^ (0x71 ^ 0x56) << " ".length()) << (" ".length() << " ".length());
		codes[40] = (0xae ^ 0xa5) << " ".length();
		codes[41] = (0x1e ^ 0x15) << (" ".length() << " ".length());
		codes[42] = 18 + 218 - 127 + 118 ^ " ".length() << (0xb1 ^ 0xb6);
		codes[43] = (0xaf ^ 0x9a) << " ".length();
		codes[44] = 0x17 ^ 0x7c;
		codes[45] = ((0x49 ^ 0x16) << " ".length() ^ 34 + 21 - 47 + 151) << " ".length();
		codes[46] = (0x93 ^ 0x94) << "   ".length();
		codes[47] = (0x2f ^ 0x52) << " ".length() ^ 36 + 21 - -28 + 110;
		codes[48] = (0x84 ^ 0x93) << " ".length();
		codes[49] = 0x61 ^ 0x14 ^ (0x85 ^ 0x8e) << "   ".length();
		codes[50] = " ".length() << (" ".length() << " ".length());
		codes[51] = " ".length() << " ".length();
		codes[52] = 0x74 ^ 0x3d;
		codes[53] = -" ".length();
		codes[54] = (119 + 81 - 172 + 143 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		codes[55] = 0xbe ^ 0x83;
		codes[56] = -(19 + 55 - -54 + 29 ^ 104 + 73 - 115 + 85);
		codes[57] = -(0x47 ^ 0x4b);
		codes[58] = -(0x98 ^ 0x91);
		codes[59] = -(86 + 59 - -24 + 12 ^ 52 + 159 - 27 + 7);
		codes[60] = 0x3f ^ 0x24 ^ (0x21 ^ 0x2c) << (" ".length() << " ".length());
		codes[61] = -((0x58 ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 64 + 120 - 138 + 121);
		codes[62] = -(8 ^ 0x46);
		codes[63] = -((0x56 ^ 0x6b) << " ".length() ^ "   ".length());
		codes[64] = -(0x66 ^ 0x1e);
		codes[65] = -(0x50 ^ 0x27);
		codes[66] = -(0xc0 ^ 0xa5);
		codes[67] = 0x9d ^ 0xb6;
		codes[68] = 0x34 ^ 0xd ^ " ".length() << " ".length();
		codes[69] = ((0x79 ^ 0x44) << " ".length() ^ 76 + 87 - 59 + 23) << (" ".length() << (" ".length() << " ".length()));
		codes[70] = (0x3a ^ 0x51) << " ".length() ^ 22 + 34 - -42 + 37;
		codes[71] = "   ".length() << ("   ".length() << " ".length()) ^ 121 + 44 - 83 + 47;
		codes[72] = (0x65 ^ 0x74) << (" ".length() << " ".length());
		codes[73] = -(0x62 ^ 0x2d);
		codes[74] = (0x85 ^ 0x82) << (" ".length() << " ".length()) ^ (0xcd ^ 0x9e);
		codes[75] = -(0x23 ^ 0x7e);
		codes[76] = -((0x8d ^ 0x88) << (" ".length() << " ".length()) ^ (0x40 ^ 3));
		codes[77] = -(0x38 ^ 0x6e);
		codes[78] = (0xff ^ 0xa6 ^ (0xa9 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
		codes[79] = -(0xe0 ^ 0xb8);
		codes[80] = -(0x13 ^ 0x5f);
		codes[81] = 0x59 ^ 0xa;
		codes[82] = -((0x5e ^ 0x51) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x9b));
		codes[83] = ((0xe1 ^ 0xbe) << " ".length() ^ 83 + 65 - 16 + 35) << (" ".length() << " ".length());
		codes[84] = 0xed ^ 0xb6 ^ (0x68 ^ 0x49) << " ".length();
		codes[85] = -(0x2a ^ 0x7e);
		codes[86] = -(0x7e ^ 0x2d);
		codes[87] = (0x3f ^ 0) << " ".length() ^ (0x27 ^ 0x4e);
		codes[88] = 0xf ^ 0x52;
		codes[89] = -(15 + 85 - -57 + 20 ^ 126 + 70 - 145 + 114);
		codes[90] = -(0x69 ^ 0x7a ^ "   ".length() << " ".length());
		codes[91] = -((0x4a ^ 0x57) << " ".length() ^ (0x41 ^ 0x4a) << (" ".length() << " ".length()));
		codes[92] = -(0x80 ^ 0x93);
		codes[93] = -(0x35 ^ 0x56);
		codes[94] = -(0x14 ^ 0x57);
		codes[95] = -(0xe0 ^ 0xa1);
		codes[96] = -(0xde ^ 0x98);
		codes[97] = -(0x5d ^ 0x3c);
		codes[98] = -(0x6e ^ 0x1d);
		codes[99] = -(0x68 ^ 0x19 ^ (0xa3 ^ 0xaa) << " ".length() & ~((0x79 ^ 0x70) << " ".length()));
		codes[100] = -(5 ^ 0x68 ^ (0x49 ^ 0x54));
		codes[101] = -(0x2d ^ 0x42);
		codes[102] = -((3 ^ 0x12) << " ".length() ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length())));
		codes[103] = -(0x9b ^ 0xa4);
		codes[104] = -(0x3a ^ 7);
		codes[105] = -((0x14 ^ 0x35) << " ".length() ^ (0xb6 ^ 0xa9) << (" ".length() << " ".length()));
		codes[106] = -(0xa4 ^ 0x98);
		codes[107] = -(0x64 ^ 0x75 ^ (0x41 ^ 0x66) << " ".length());
		codes[108] = -(0xbc ^ 0x97 ^ (0x5f ^ 0x2a));
		codes[109] = -((0x26 ^ 0x4b) << " ".length() ^ (0xec ^ 0xaf) << " ".length());
		codes[110] = -(4 ^ 0x23 ^ (0x35 ^ 0x48));
		codes[111] = -(0xd5 ^ 0x8c);
		codes[112] = -(0xe7 ^ 0xc4 ^ (0x2c ^ 0x23) << "   ".length());
		codes[113] = -(70 + 36 - 34 + 59 ^ 189 + 134 - 303 + 179);
		codes[114] = -(0xe4 ^ 0xa1);
		codes[115] = -(0x30 ^ 0x56);
		codes[116] = -(0xe9 ^ 0xbb);
		codes[117] = (0x91 ^ 0xa2) << " ".length();
		codes[118] = (4 ^ 0x29 ^ " ".length() << (0x55 ^ 0x50)) << "   ".length();
		codes[119] = (7 ^ 0x32) << " ".length() ^ "   ".length();
		codes[120] = -(0x48 ^ 0);
		codes[121] = (0xb1 ^ 0x86) << " ".length();
		codes[122] = (0x82 ^ 0x87) << " ".length();
		codes[123] = ((0x3d ^ 0x20) << (" ".length() << " ".length()))
				+ ((0x66 ^ 0x49) << (" ".length() << " ".length())) - -(0x79 ^ 0x7d) + (32 + 144 - 153 + 124);
		codes[124] = (0x69 ^ 0x50) << "   ".length();
		codes[125] = 125 + 72 - 180 + 190 ^ (0x89 ^ 0x8c) << (0xc7 ^ 0xc2);
		codes[126] = 128 + 381 - 111 + 59;
		codes[127] = (0x20 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
		codes[128] = (0xca ^ 0xb1) + (0x79 ^ 0x38) - ((0xa ^ 0x1d) << "   ".length()) + (88 + 172 - 233 + 196)
				<< " ".length();
		codes[129] = 0xdb ^ 0xaa;
		codes[130] = 0x10 ^ 0x67;
		codes[131] = 0xef ^ 0x96;
		codes[132] = (0xa5 ^ 0x98) << " ".length();
		codes[133] = 0x10 ^ 0x6b;
		codes[134] = (0xa6 ^ 0xbb ^ " ".length() << " ".length()) << (" ".length() << " ".length());
		codes[135] = "   ".length();
		codes[136] = (0x46 ^ 0x11 ^ (0x10 ^ 0x1d) << "   ".length()) << " ".length();
		codes[137] = 0xeb ^ 0x96;
		codes[138] = 122 + 25 - -88 + 0 ^ (9 ^ 0x46) << " ".length();
		// Used by runConnectionLoop as the handshake port.
		codes[139] = 2860 + 943 - 1603 + 1133 << " ".length();
	}

	/**
	 * Comparison helpers used throughout; !isNotEqual(a, b) reads as plain equality and
	 * !isGreaterOrEqual(i, n) as i < n.
	 */
	private static boolean isEqual(int first, int second)
	{
		return first == second;
	}

	private static boolean isGreaterOrEqual(int first, int second)
	{
		return first >= second;
	}

	private static boolean isLess(int first, int second)
	{
		return first < second;
	}

	private static boolean isGreater(int first, int second)
	{
		return first > second;
	}

	private static boolean isNotSame(Object first, Object second)
	{
		return first != second;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isNotEqual(int first, int second)
	{
		return first != second;
	}

	/**
	 * Resets all static state. With codes null, every sender and runConnectionLoop throw until
	 * initStatics runs again, and with nameList null an accepted handshake throws when it adds
	 * names.
	 */
	public static void clears()
	{
		instance = null;
		loaded = false;
		authorized = false;
		nameList = null;
		greeted = false;
		codes = null;
	}

	/**
	 * Creates the instance on first use; the constructor captures Connection.getInstance() at that
	 * moment.
	 */
	public static Dispatcher getInstance()
	{
		if (isNull(instance))
		{
			instance = new Dispatcher();
		}

		return instance;
	}

	/**
	 * Runs at class load, so codes and nameList exist before any static or instance method uses
	 * them.
	 */
	static
	{
		Static.regClass(77);
		initStatics();
	}

	/**
	 * Replaces nameList with an empty list each time it runs, dropping names from earlier
	 * handshakes.
	 */
	public static void initStatics()
	{
		initConstants();
		nameList = new ServerLink7();
	}
}
