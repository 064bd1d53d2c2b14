/*
 * Draws numbered sprite frames. A frame is cut as a region from one of five atlas images described
 * by a frame table, or, if it falls outside them, drawn from a standalone image cached per frame
 * id. The class also runs a blocking loop that pulls item data and messages from a server. The
 * static initializer builds the constants array that nearly every method indexes, so it must run
 * first; clears undoes it and cinitclone rebuilds it. loadImages fills images and loadFrameTable
 * fills frameTable, and drawFrame, drawFrameSlice and isFrameReady read both before falling back
 * to the entries cache. store fills that cache, each fallback draw refreshes its timestamp, and
 * purgeExpired trims it.
 */
package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.net8.SocketClient2;
import app.common.ImageFactory;
import app.net3.PacketSender;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class Renderer2
{
	// rows of image index followed by four region coordinates
	public static int[][] frameTable;
	/**
	 * Atlas images, indexed by the first column of each frameTable row. The field is null until
	 * loadImages finishes, and again after releaseImages or clears. The draw and readiness methods
	 * index it whenever id is below frameTable.length, so it must be loaded before they are called
	 * for such ids.
	 */
	private static Image[] images;

	// images for frames outside the atlases, keyed by frame id
	public static Hashtable entries;
	/**
	 * Position and size of an instance, narrowed to short by the five-argument constructor. No
	 * method in this class reads them.
	 */
	public short x;
	public short y;
	public short width;
	public short height;
	/**
	 * syncWithServer keeps looping while this is true. That method sets it false only after a
	 * server reply has been fully parsed and stored. It starts false, so it must be set true
	 * before syncWithServer is called, or the loop body never runs.
	 */
	public static boolean stopped;
	/**
	 * Set on every pass from the comparison of the server's first reply line. While it is false,
	 * each new connection first sends Protocol.title. Once it is true, later connections skip that
	 * line until a mismatch sets it false again.
	 */
	public static boolean handshakeOk;
	/**
	 * Receives the trimmed pieces of the server's message line. syncWithServer only appends to it
	 * and never clears it. cinitclone replaces it with an empty list and clears sets it to null.
	 */
	public static StringList messages;
	/**
	 * Set true when the title line is sent. While it is false, each loop pass in syncWithServer
	 * calls Session.showHelp before waiting.
	 */
	public static boolean pending;

	/**
	 * Lookup table read by almost every method for array indexes, array sizes, byte values, flags
	 * and the port. initConstants fills it and clears drops it. After clears, any method that
	 * reads it throws NullPointerException until cinitclone runs again.
	 */
	private static int[] constants;

	static
	{
		// Registration comes first and the constants are built right after, so the table exists
		// before any static method of this class can run.
		Static.regClass(160);
		cinitclone();
	}

	/**
	 * Rebuilds the constants and gives entries and messages fresh empty containers, which discards
	 * every cached frame image and stored message. frameTable and images are left untouched, so
	 * after clears they stay null until loadFrameTable and loadImages run again.
	 */
	public static void cinitclone()
	{
		initConstants();

		// A new table means every fallback frame is loaded or requested again the next time it is
		// drawn.
		entries = new Hashtable();
		messages = new StringList();
	}

	/**
	 * The index argument is not stored.
	 */
	public Renderer2(int index, int x, int y, int width, int height)
	{
		// Each int is cast to short, so values outside -32768 to 32767 wrap; for example 40000
		// becomes -25536.
		this.x = (short) x;
		this.y = (short) y;
		this.width = (short) width;
		this.height = (short) height;
	}

	// drops cached images that were not drawn for three minutes
	public static void purgeExpired()
	{
		// Any exception, such as a key whose value is not a SocketClient2, ends the purge at once
		// and silently. Entries not yet visited wait for the next call.
		try
		{
			// The key enumeration is taken once, and each value is looked up again by its key
			// before its age is tested.
			Enumeration keys = entries.keys();
			"".length();
			if (-" ".length() == " ".length() << " ".length()) return;
			while (!isZero(keys.hasMoreElements() ? 1 : 0))
			{
				String key = (String) keys.nextElement();
				// The cast relies on every value being a SocketClient2; store and the draw paths
				// in this class only ever put that type.
				SocketClient2 entry = (SocketClient2) entries.get(key);
				// compareMillisA returns 1 only when the age is strictly greater than the limit.
				// An entry last drawn exactly 180000 ms ago stays, and one drawn 180001 ms ago is
				// removed. startTime is refreshed only on the fallback draw path, so atlas frames
				// never touch these entries.
				if (isPositive(compareMillisA(System.currentTimeMillis() - entry.startTime, 180000L)))
				{
					entries.remove(key);
					"".length();
				}
			}

		} catch (Exception ex)
		{
			// Entries removed before the failure stay removed; nothing is rolled back.
			return;
		}
		"".length();
		if ("   ".length() > "   ".length()) return;
	}

	/**
	 * Drops the atlas references and requests a garbage collection. Until loadImages runs again,
	 * any id below frameTable.length makes the readiness and draw tests throw, because they read
	 * images before they can choose the fallback path.
	 */
	public static void releaseImages()
	{
		images = null;
		System.gc();
	}

	public static void loadImages()
	{
		// The old atlases are released and a collection is requested before the new ones load, so
		// both sets are not held in memory at the same time.
		images = null;
		System.gc();

		// Each atlas slot is filled in turn from a resource name and a key, both built from byte
		// pairs. The name is decrypted with the key and passed to Session.loadImage.
		Image[] frames = new Image[constants[0]];

		// The five slots are filled in order 0 to 4. Each block below repeats the same steps with
		// its own bytes: a 16-byte name array and a 48-byte key array, each filled two bytes at a
		// time, then one decrypt and one image load.
		int index = constants[1];
		byte[] data = new byte[constants[2]];

		data[constants[1]] = (byte) constants[1];
		data[constants[3]] = (byte) constants[4];
		data[constants[5]] = (byte) constants[1];
		data[constants[6]] = (byte) constants[7];
		data[constants[8]] = (byte) constants[1];
		data[constants[0]] = (byte) constants[9];
		data[constants[10]] = (byte) constants[1];
		data[constants[11]] = (byte) constants[12];
		data[constants[13]] = (byte) constants[1];
		data[constants[14]] = (byte) constants[15];
		data[constants[16]] = (byte) constants[1];
		data[constants[17]] = (byte) constants[18];
		data[constants[19]] = (byte) constants[1];
		data[constants[20]] = (byte) constants[4];
		data[constants[21]] = (byte) constants[1];
		data[constants[22]] = (byte) constants[4];

		// The name bytes become a string here. The key bytes are packed the same way inside the
		// load call and used to decrypt this string.
		String text = StringDecoder.packBytes(data);

		byte[] data1 = new byte[constants[23]];

		data1[constants[1]] = (byte) constants[1];
		data1[constants[3]] = (byte) constants[24];
		data1[constants[5]] = (byte) constants[1];
		data1[constants[6]] = (byte) constants[25];
		data1[constants[8]] = (byte) constants[1];
		data1[constants[0]] = (byte) constants[26];
		data1[constants[10]] = (byte) constants[1];
		data1[constants[11]] = (byte) constants[27];
		data1[constants[13]] = (byte) constants[1];
		data1[constants[14]] = (byte) constants[28];
		data1[constants[16]] = (byte) constants[1];
		data1[constants[17]] = (byte) constants[12];
		data1[constants[19]] = (byte) constants[1];
		data1[constants[20]] = (byte) constants[29];
		data1[constants[21]] = (byte) constants[1];
		data1[constants[22]] = (byte) constants[30];
		data1[constants[2]] = (byte) constants[1];
		data1[constants[31]] = (byte) constants[32];
		data1[constants[33]] = (byte) constants[1];
		data1[constants[34]] = (byte) constants[35];
		data1[constants[36]] = (byte) constants[1];
		data1[constants[37]] = (byte) constants[38];
		data1[constants[39]] = (byte) constants[1];
		data1[constants[40]] = (byte) constants[41];
		data1[constants[42]] = (byte) constants[1];
		data1[constants[43]] = (byte) constants[44];
		data1[constants[45]] = (byte) constants[1];
		data1[constants[46]] = (byte) constants[35];
		data1[constants[47]] = (byte) constants[1];
		data1[constants[48]] = (byte) constants[49];
		data1[constants[50]] = (byte) constants[1];
		data1[constants[51]] = (byte) constants[41];
		data1[constants[52]] = (byte) constants[1];
		data1[constants[53]] = (byte) constants[54];
		data1[constants[55]] = (byte) constants[1];
		data1[constants[56]] = (byte) constants[57];
		data1[constants[58]] = (byte) constants[1];
		data1[constants[59]] = (byte) constants[12];
		data1[constants[60]] = (byte) constants[1];
		data1[constants[61]] = (byte) constants[62];
		data1[constants[63]] = (byte) constants[1];
		data1[constants[64]] = (byte) constants[65];
		data1[constants[66]] = (byte) constants[1];
		data1[constants[41]] = (byte) constants[67];
		data1[constants[68]] = (byte) constants[1];
		data1[constants[69]] = (byte) constants[70];
		data1[constants[71]] = (byte) constants[1];
		data1[constants[72]] = (byte) constants[70];

		// If Session.loadImage throws, the method ends before images is assigned, so the field
		// stays null from the clearing step rather than holding a partial set.
		frames[index] = Session.loadImage(
				StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(data1)));

		// Slot 1, built the same way with different name and key bytes.
		int index1 = constants[3];
		byte[] data2 = new byte[constants[2]];

		data2[constants[1]] = (byte) constants[1];
		data2[constants[3]] = (byte) constants[15];
		data2[constants[5]] = (byte) constants[1];
		data2[constants[6]] = (byte) constants[65];
		data2[constants[8]] = (byte) constants[1];
		data2[constants[0]] = (byte) constants[18];
		data2[constants[10]] = (byte) constants[1];
		data2[constants[11]] = (byte) constants[73];
		data2[constants[13]] = (byte) constants[1];
		data2[constants[14]] = (byte) constants[7];
		data2[constants[16]] = (byte) constants[1];
		data2[constants[17]] = (byte) constants[73];
		data2[constants[19]] = (byte) constants[1];
		data2[constants[20]] = (byte) constants[18];
		data2[constants[21]] = (byte) constants[1];
		data2[constants[22]] = (byte) constants[25];

		String text1 = StringDecoder.packBytes(data2);

		byte[] data3 = new byte[constants[23]];

		data3[constants[1]] = (byte) constants[1];
		data3[constants[3]] = (byte) constants[32];
		data3[constants[5]] = (byte) constants[1];
		data3[constants[6]] = (byte) constants[74];
		data3[constants[8]] = (byte) constants[1];
		data3[constants[0]] = (byte) constants[75];
		data3[constants[10]] = (byte) constants[1];
		data3[constants[11]] = (byte) constants[76];
		data3[constants[13]] = (byte) constants[1];
		data3[constants[14]] = (byte) constants[77];
		data3[constants[16]] = (byte) constants[1];
		data3[constants[17]] = (byte) constants[67];
		data3[constants[19]] = (byte) constants[1];
		data3[constants[20]] = (byte) constants[25];
		data3[constants[21]] = (byte) constants[1];
		data3[constants[22]] = (byte) constants[18];
		data3[constants[2]] = (byte) constants[1];
		data3[constants[31]] = (byte) constants[78];
		data3[constants[33]] = (byte) constants[1];
		data3[constants[34]] = (byte) constants[44];
		data3[constants[36]] = (byte) constants[1];
		data3[constants[37]] = (byte) constants[23];
		data3[constants[39]] = (byte) constants[1];
		data3[constants[40]] = (byte) constants[18];
		data3[constants[42]] = (byte) constants[1];
		data3[constants[43]] = (byte) constants[41];
		data3[constants[45]] = (byte) constants[1];
		data3[constants[46]] = (byte) constants[79];
		data3[constants[47]] = (byte) constants[1];
		data3[constants[48]] = (byte) constants[80];
		data3[constants[50]] = (byte) constants[1];
		data3[constants[51]] = (byte) constants[80];
		data3[constants[52]] = (byte) constants[1];
		data3[constants[53]] = (byte) constants[81];
		data3[constants[55]] = (byte) constants[1];
		data3[constants[56]] = (byte) constants[67];
		data3[constants[58]] = (byte) constants[1];
		data3[constants[59]] = (byte) constants[82];
		data3[constants[60]] = (byte) constants[1];
		data3[constants[61]] = (byte) constants[83];
		data3[constants[63]] = (byte) constants[1];
		data3[constants[64]] = (byte) constants[84];
		data3[constants[66]] = (byte) constants[1];
		data3[constants[41]] = (byte) constants[85];
		data3[constants[68]] = (byte) constants[1];
		data3[constants[69]] = (byte) constants[70];
		data3[constants[71]] = (byte) constants[1];
		data3[constants[72]] = (byte) constants[70];

		frames[index1] = Session.loadImage(
				StringDecoder.decryptBlowfish(text1, StringDecoder.packBytes(data3)));

		// Slot 2, built the same way.
		int index2 = constants[5];
		byte[] data4 = new byte[constants[2]];

		data4[constants[1]] = (byte) constants[1];
		data4[constants[3]] = (byte) constants[49];
		data4[constants[5]] = (byte) constants[1];
		data4[constants[6]] = (byte) constants[86];
		data4[constants[8]] = (byte) constants[1];
		data4[constants[0]] = (byte) constants[15];
		data4[constants[10]] = (byte) constants[1];
		data4[constants[11]] = (byte) constants[26];
		data4[constants[13]] = (byte) constants[1];
		data4[constants[14]] = (byte) constants[7];
		data4[constants[16]] = (byte) constants[1];
		data4[constants[17]] = (byte) constants[25];
		data4[constants[19]] = (byte) constants[1];
		data4[constants[20]] = (byte) constants[12];
		data4[constants[21]] = (byte) constants[1];
		data4[constants[22]] = (byte) constants[87];

		String text2 = StringDecoder.packBytes(data4);

		byte[] data5 = new byte[constants[23]];

		data5[constants[1]] = (byte) constants[1];
		data5[constants[3]] = (byte) constants[29];
		data5[constants[5]] = (byte) constants[1];
		data5[constants[6]] = (byte) constants[82];
		data5[constants[8]] = (byte) constants[1];
		data5[constants[0]] = (byte) constants[72];
		data5[constants[10]] = (byte) constants[1];
		data5[constants[11]] = (byte) constants[88];
		data5[constants[13]] = (byte) constants[1];
		data5[constants[14]] = (byte) constants[89];
		data5[constants[16]] = (byte) constants[1];
		data5[constants[17]] = (byte) constants[90];
		data5[constants[19]] = (byte) constants[1];
		data5[constants[20]] = (byte) constants[35];
		data5[constants[21]] = (byte) constants[1];
		data5[constants[22]] = (byte) constants[7];
		data5[constants[2]] = (byte) constants[1];
		data5[constants[31]] = (byte) constants[80];
		data5[constants[33]] = (byte) constants[1];
		data5[constants[34]] = (byte) constants[41];
		data5[constants[36]] = (byte) constants[1];
		data5[constants[37]] = (byte) constants[9];
		data5[constants[39]] = (byte) constants[1];
		data5[constants[40]] = (byte) constants[4];
		data5[constants[42]] = (byte) constants[1];
		data5[constants[43]] = (byte) constants[91];
		data5[constants[45]] = (byte) constants[1];
		data5[constants[46]] = (byte) constants[29];
		data5[constants[47]] = (byte) constants[1];
		data5[constants[48]] = (byte) constants[54];
		data5[constants[50]] = (byte) constants[1];
		data5[constants[51]] = (byte) constants[7];
		data5[constants[52]] = (byte) constants[1];
		data5[constants[53]] = (byte) constants[77];
		data5[constants[55]] = (byte) constants[1];
		data5[constants[56]] = (byte) constants[23];
		data5[constants[58]] = (byte) constants[1];
		data5[constants[59]] = (byte) constants[91];
		data5[constants[60]] = (byte) constants[1];
		data5[constants[61]] = (byte) constants[82];
		data5[constants[63]] = (byte) constants[1];
		data5[constants[64]] = (byte) constants[86];
		data5[constants[66]] = (byte) constants[1];
		data5[constants[41]] = (byte) constants[92];
		data5[constants[68]] = (byte) constants[1];
		data5[constants[69]] = (byte) constants[70];
		data5[constants[71]] = (byte) constants[1];
		data5[constants[72]] = (byte) constants[70];

		frames[index2] = Session.loadImage(
				StringDecoder.decryptBlowfish(text2, StringDecoder.packBytes(data5)));

		// Slot 3, built the same way.
		int index3 = constants[6];
		byte[] data6 = new byte[constants[2]];

		data6[constants[1]] = (byte) constants[1];
		data6[constants[3]] = (byte) constants[4];
		data6[constants[5]] = (byte) constants[1];
		data6[constants[6]] = (byte) constants[75];
		data6[constants[8]] = (byte) constants[1];
		data6[constants[0]] = (byte) constants[87];
		data6[constants[10]] = (byte) constants[1];
		data6[constants[11]] = (byte) constants[12];
		data6[constants[13]] = (byte) constants[1];
		data6[constants[14]] = (byte) constants[9];
		data6[constants[16]] = (byte) constants[1];
		data6[constants[17]] = (byte) constants[25];
		data6[constants[19]] = (byte) constants[1];
		data6[constants[20]] = (byte) constants[15];
		data6[constants[21]] = (byte) constants[1];
		data6[constants[22]] = (byte) constants[26];

		String text3 = StringDecoder.packBytes(data6);

		byte[] data7 = new byte[constants[23]];

		data7[constants[1]] = (byte) constants[1];
		data7[constants[3]] = (byte) constants[93];
		data7[constants[5]] = (byte) constants[1];
		data7[constants[6]] = (byte) constants[79];
		data7[constants[8]] = (byte) constants[1];
		data7[constants[0]] = (byte) constants[94];
		data7[constants[10]] = (byte) constants[1];
		data7[constants[11]] = (byte) constants[65];
		data7[constants[13]] = (byte) constants[1];
		data7[constants[14]] = (byte) constants[26];
		data7[constants[16]] = (byte) constants[1];
		data7[constants[17]] = (byte) constants[82];
		data7[constants[19]] = (byte) constants[1];
		data7[constants[20]] = (byte) constants[72];
		data7[constants[21]] = (byte) constants[1];
		data7[constants[22]] = (byte) constants[30];
		data7[constants[2]] = (byte) constants[1];
		data7[constants[31]] = (byte) constants[41];
		data7[constants[33]] = (byte) constants[1];
		data7[constants[34]] = (byte) constants[95];
		data7[constants[36]] = (byte) constants[1];
		data7[constants[37]] = (byte) constants[95];
		data7[constants[39]] = (byte) constants[1];
		data7[constants[40]] = (byte) constants[9];
		data7[constants[42]] = (byte) constants[1];
		data7[constants[43]] = (byte) constants[96];
		data7[constants[45]] = (byte) constants[1];
		data7[constants[46]] = (byte) constants[88];
		data7[constants[47]] = (byte) constants[1];
		data7[constants[48]] = (byte) constants[97];
		data7[constants[50]] = (byte) constants[1];
		data7[constants[51]] = (byte) constants[88];
		data7[constants[52]] = (byte) constants[1];
		data7[constants[53]] = (byte) constants[9];
		data7[constants[55]] = (byte) constants[1];
		data7[constants[56]] = (byte) constants[95];
		data7[constants[58]] = (byte) constants[1];
		data7[constants[59]] = (byte) constants[23];
		data7[constants[60]] = (byte) constants[1];
		data7[constants[61]] = (byte) constants[54];
		data7[constants[63]] = (byte) constants[1];
		data7[constants[64]] = (byte) constants[12];
		data7[constants[66]] = (byte) constants[1];
		data7[constants[41]] = (byte) constants[92];
		data7[constants[68]] = (byte) constants[1];
		data7[constants[69]] = (byte) constants[70];
		data7[constants[71]] = (byte) constants[1];
		data7[constants[72]] = (byte) constants[70];

		frames[index3] = Session.loadImage(
				StringDecoder.decryptBlowfish(text3, StringDecoder.packBytes(data7)));

		// Slot 4, the last slot of the five-element array.
		int index4 = constants[8];
		byte[] data8 = new byte[constants[2]];

		data8[constants[1]] = (byte) constants[1];
		data8[constants[3]] = (byte) constants[7];
		data8[constants[5]] = (byte) constants[1];
		data8[constants[6]] = (byte) constants[25];
		data8[constants[8]] = (byte) constants[1];
		data8[constants[0]] = (byte) constants[26];
		data8[constants[10]] = (byte) constants[1];
		data8[constants[11]] = (byte) constants[23];
		data8[constants[13]] = (byte) constants[1];
		data8[constants[14]] = (byte) constants[15];
		data8[constants[16]] = (byte) constants[1];
		data8[constants[17]] = (byte) constants[12];
		data8[constants[19]] = (byte) constants[1];
		data8[constants[20]] = (byte) constants[7];
		data8[constants[21]] = (byte) constants[1];
		data8[constants[22]] = (byte) constants[18];

		String text4 = StringDecoder.packBytes(data8);

		byte[] data9 = new byte[constants[23]];

		data9[constants[1]] = (byte) constants[1];
		data9[constants[3]] = (byte) constants[98];
		data9[constants[5]] = (byte) constants[1];
		data9[constants[6]] = (byte) constants[73];
		data9[constants[8]] = (byte) constants[1];
		data9[constants[0]] = (byte) constants[99];
		data9[constants[10]] = (byte) constants[1];
		data9[constants[11]] = (byte) constants[92];
		data9[constants[13]] = (byte) constants[1];
		data9[constants[14]] = (byte) constants[90];
		data9[constants[16]] = (byte) constants[1];
		data9[constants[17]] = (byte) constants[32];
		data9[constants[19]] = (byte) constants[1];
		data9[constants[20]] = (byte) constants[12];
		data9[constants[21]] = (byte) constants[1];
		data9[constants[22]] = (byte) constants[98];
		data9[constants[2]] = (byte) constants[1];
		data9[constants[31]] = (byte) constants[38];
		data9[constants[33]] = (byte) constants[1];
		data9[constants[34]] = (byte) constants[100];
		data9[constants[36]] = (byte) constants[1];
		data9[constants[37]] = (byte) constants[96];
		data9[constants[39]] = (byte) constants[1];
		data9[constants[40]] = (byte) constants[35];
		data9[constants[42]] = (byte) constants[1];
		data9[constants[43]] = (byte) constants[101];
		data9[constants[45]] = (byte) constants[1];
		data9[constants[46]] = (byte) constants[76];
		data9[constants[47]] = (byte) constants[1];
		data9[constants[48]] = (byte) constants[65];
		data9[constants[50]] = (byte) constants[1];
		data9[constants[51]] = (byte) constants[28];
		data9[constants[52]] = (byte) constants[1];
		data9[constants[53]] = (byte) constants[82];
		data9[constants[55]] = (byte) constants[1];
		data9[constants[56]] = (byte) constants[62];
		data9[constants[58]] = (byte) constants[1];
		data9[constants[59]] = (byte) constants[9];
		data9[constants[60]] = (byte) constants[1];
		data9[constants[61]] = (byte) constants[57];
		data9[constants[63]] = (byte) constants[1];
		data9[constants[64]] = (byte) constants[79];
		data9[constants[66]] = (byte) constants[1];
		data9[constants[41]] = (byte) constants[92];
		data9[constants[68]] = (byte) constants[1];
		data9[constants[69]] = (byte) constants[70];
		data9[constants[71]] = (byte) constants[1];
		data9[constants[72]] = (byte) constants[70];

		frames[index4] = Session.loadImage(
				StringDecoder.decryptBlowfish(text4, StringDecoder.packBytes(data9)));

		// The array is published only after all five slots are filled, so no caller can see a
		// half-built set through this field.
		images = frames;

		int[] pixels = new int[constants[3]];
		pixels[constants[1]] = constants[102];

		Image.createRGBImage(pixels, constants[3], constants[3], constants[3] != 0);
		"".length();
	}

	/**
	 * Reloads frameTable from the record already stored under the table name, without saving
	 * anything first.
	 */
	public Renderer2()
	{
		loadFrameTable(null);
	}

	/**
	 * The instance is discarded; the call matters only for the constructor's reload of the frame
	 * table.
	 */
	public static void createInstance()
	{
		new Renderer2();
	}

	/**
	 * Record layout: a signed short row count, then for each row one unsigned byte (the atlas
	 * index) followed by four signed shorts. A table the server sends (record not null) is saved
	 * under the record's name first, then read back.
	 */
	public static void loadFrameTable(byte[] record)
	{
		try
		{
			// The record name is rebuilt on every call from a 16-byte name array and a 48-byte
			// key, the same pattern used in loadImages.
			byte[] data = new byte[constants[2]];

			data[constants[1]] = (byte) constants[1];
			data[constants[3]] = (byte) constants[26];
			data[constants[5]] = (byte) constants[1];
			data[constants[6]] = (byte) constants[7];
			data[constants[8]] = (byte) constants[1];
			data[constants[0]] = (byte) constants[74];
			data[constants[10]] = (byte) constants[1];
			data[constants[11]] = (byte) constants[75];
			data[constants[13]] = (byte) constants[1];
			data[constants[14]] = (byte) constants[7];
			data[constants[16]] = (byte) constants[1];
			data[constants[17]] = (byte) constants[7];
			data[constants[19]] = (byte) constants[1];
			data[constants[20]] = (byte) constants[18];
			data[constants[21]] = (byte) constants[1];
			data[constants[22]] = (byte) constants[25];

			String text = StringDecoder.packBytes(data);

			byte[] data1 = new byte[constants[23]];

			data1[constants[1]] = (byte) constants[1];
			data1[constants[3]] = (byte) constants[103];
			data1[constants[5]] = (byte) constants[1];
			data1[constants[6]] = (byte) constants[103];
			data1[constants[8]] = (byte) constants[1];
			data1[constants[0]] = (byte) constants[96];
			data1[constants[10]] = (byte) constants[1];
			data1[constants[11]] = (byte) constants[26];
			data1[constants[13]] = (byte) constants[1];
			data1[constants[14]] = (byte) constants[104];
			data1[constants[16]] = (byte) constants[1];
			data1[constants[17]] = (byte) constants[96];
			data1[constants[19]] = (byte) constants[1];
			data1[constants[20]] = (byte) constants[91];
			data1[constants[21]] = (byte) constants[1];
			data1[constants[22]] = (byte) constants[79];
			data1[constants[2]] = (byte) constants[1];
			data1[constants[31]] = (byte) constants[23];
			data1[constants[33]] = (byte) constants[1];
			data1[constants[34]] = (byte) constants[23];
			data1[constants[36]] = (byte) constants[1];
			data1[constants[37]] = (byte) constants[25];
			data1[constants[39]] = (byte) constants[1];
			data1[constants[40]] = (byte) constants[28];
			data1[constants[42]] = (byte) constants[1];
			data1[constants[43]] = (byte) constants[28];
			data1[constants[45]] = (byte) constants[1];
			data1[constants[46]] = (byte) constants[18];
			data1[constants[47]] = (byte) constants[1];
			data1[constants[48]] = (byte) constants[105];
			data1[constants[50]] = (byte) constants[1];
			data1[constants[51]] = (byte) constants[15];
			data1[constants[52]] = (byte) constants[1];
			data1[constants[53]] = (byte) constants[98];
			data1[constants[55]] = (byte) constants[1];
			data1[constants[56]] = (byte) constants[75];
			data1[constants[58]] = (byte) constants[1];
			data1[constants[59]] = (byte) constants[24];
			data1[constants[60]] = (byte) constants[1];
			data1[constants[61]] = (byte) constants[57];
			data1[constants[63]] = (byte) constants[1];
			data1[constants[64]] = (byte) constants[97];
			data1[constants[66]] = (byte) constants[1];
			data1[constants[41]] = (byte) constants[67];
			data1[constants[68]] = (byte) constants[1];
			data1[constants[69]] = (byte) constants[70];
			data1[constants[71]] = (byte) constants[1];
			data1[constants[72]] = (byte) constants[70];

			// Saving before loading means a table sent by the server is read back through
			// RecordSync. One parsing path therefore serves both the server copy and the stored
			// copy.
			String name = StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(data1));
			if (nonNull(record))
				RecordSync.saveRecord(name, record);
			DataInputStream stream;
			int rows;
			// The new array is assigned to frameTable as soon as it is created, and the rows are
			// filled afterwards. If loadRecord gives no bytes or the count is negative, the
			// exception comes before the assignment and the old table is kept. The count is a
			// signed short, so leading bytes 0x80 0x00 read as -32768 and hit that case. A record
			// shorter than its count promises throws partway, leaving later rows all zero in the
			// live table.
			frameTable = new int[rows =
					(stream = new DataInputStream(new ByteArrayInputStream(
							RecordSync.loadRecord(name))))
					.readShort()][constants[0]];
			int row = constants[1];
			"".length();
			if (null != null) return;
			// Each row takes 9 bytes: one unsigned byte for the atlas index, 0 to 255, and four
			// signed shorts. A 2-row table is therefore 2 + 2 × 9 = 20 bytes.
			for (; !greaterOrEqual(row, rows); row++)
			{
				// The draw paths index images with this value directly, so it must be below
				// images.length, which is 5 after loadImages.
				frameTable[row][constants[1]] = stream.readUnsignedByte();
				// The four region values are passed to drawScaledRegion in this order. Before
				// drawing, the first and third are compared with the atlas width, and the second
				// and fourth with its height.
				frameTable[row][constants[3]] = stream.readShort();
				frameTable[row][constants[5]] = stream.readShort();
				frameTable[row][constants[6]] = stream.readShort();
				frameTable[row][constants[8]] = stream.readShort();
			}

		} catch (Exception ex)
		{
			// Failures are only printed; callers get no signal. frameTable may then hold the
			// previous table, a partly filled new one, or, if no load has ever succeeded, null.
			ex.printStackTrace();
			return;
		}
		"".length();
		if (null != null) return;
	}

	/**
	 * Caches a frame image from raw bytes under the decimal string of its id. An existing entry is
	 * reused, so its timestamps survive, and any earlier icon is replaced with whatever
	 * ImageFactory.createImage returns.
	 */
	public static void store(int id, byte[] data)
	{
		SocketClient2 entry;
		// Every lookup in this class uses String.valueOf(id) as the key, so id 7 always maps to
		// the key "7".
		if (isNull(entry = (SocketClient2) entries.get(String.valueOf(id))))
		{
			entry = new SocketClient2();
			entries.put(String.valueOf(id), entry);
			"".length();
		}
		// The conversion runs before the save, so an exception here skips writing the bytes to
		// storage.
		entry.icon = ImageFactory.createImage(data);
		// When ItemTable.mode is 1, the bytes are kept only in memory and never written to
		// RecordStorage.
		if (notEqual(ItemTable.mode, constants[3]))
			RecordSync.saveRecord(String.valueOf(id), data);
	}

	/**
	 * Reports whether a frame can be drawn right now, and starts fetching it when it cannot. A row
	 * that passes the atlas bounds tests gives true at once. Otherwise the answer comes from the
	 * entries cache, with a server request sent on first use and at most once a minute afterwards.
	 */
	public static boolean isFrameReady(int id)
	{
		// This condition is the negation of drawFrame's test, so any id that drawFrame would draw
		// from an atlas gives true here. Values must be strictly less than the atlas size: on a
		// 64-pixel-wide atlas, a first region value of 63 passes and 64 sends the frame to the
		// cache path. The || stops at the first true test, so an id at or past frameTable.length
		// never indexes the table. Ids must be non-negative.
		if (!lessThan(id, frameTable.length) ||
				!lessThan(frameTable[id][constants[3]],
						images[frameTable[id][constants[1]]].getWidth()) ||
				!lessThan(frameTable[id][constants[6]],
						images[frameTable[id][constants[1]]].getWidth()) ||
				!lessThan(frameTable[id][constants[5]],
						images[frameTable[id][constants[1]]].getHeight()) ||
				greaterOrEqual(frameTable[id][constants[8]],
						images[frameTable[id][constants[1]]].getHeight()))
		{
			SocketClient2 entry;
			// First call for this id. An entry is created and filled from the stored record with
			// the same key, and the server is asked only if that gives no image.
			if (isNull(entry = (SocketClient2) entries.get(String.valueOf(id))))
			{
				SocketClient2 created = new SocketClient2();
				entries.put(String.valueOf(id), created);
				"".length();

				created.icon = ImageFactory.createImage(RecordSync.loadRecord(String.valueOf(id)));
				if (isNull(created.icon))
				{
					// lastSeen holds the time of the last request; the one-minute retry test below
					// measures from it.
					created.lastSeen = System.currentTimeMillis();
					PacketSender.getInstance().sendCmdMinus28Minus115(id);
				}

				// Returns false even when the stored record did supply an image. The next call
				// finds the icon and returns true.
				return constants[1] != 0;
			}
			// A cached icon counts as ready no matter how long ago it was last drawn.
			if (nonNull(entry.icon)) return constants[3] != 0;
			// asks the server again at most once a minute
			if (isNull(entry.icon) && isPositive(compareMillisB(System.currentTimeMillis() - entry.lastSeen, 60000L)))
			{
				// A request sent 60001 ms ago is repeated and its timer restarts. One sent exactly
				// 60000 ms ago is not repeated, because compareMillisB must return 1.
				entry.lastSeen = System.currentTimeMillis();
				PacketSender.getInstance().sendCmdMinus28Minus115(id);
				return constants[1] != 0;
			}
		}
		// Atlas frames return true from here.
		return constants[3] != 0;
	}

	/**
	 * Returns the row's fourth region value, the last region argument that drawFrame passes to
	 * drawScaledRegion. There is no bounds or null check, so id must be a valid row of a loaded
	 * table.
	 */
	public static int getBottom(int id)
	{
		return frameTable[id][constants[8]];
	}

	/**
	 * Draws a frame from its atlas region when the row fits inside the atlas, passing flip and
	 * anchor through. Otherwise it draws the whole cached image for the id with the same flip and
	 * anchor, loading it from storage or requesting it from the server first if needed.
	 */
	public static void drawFrame(ScaledGraphics graphics, int id, int x, int y, int flip, int anchor)
	{
		// The same five tests as isFrameReady, joined with && so the row is read only when id is
		// below frameTable.length.
		if (lessThan(id, frameTable.length) &&
				lessThan(frameTable[id][constants[3]],
						images[frameTable[id][constants[1]]].getWidth()) &&
				lessThan(frameTable[id][constants[6]],
						images[frameTable[id][constants[1]]].getWidth()) &&
				lessThan(frameTable[id][constants[5]],
						images[frameTable[id][constants[1]]].getHeight()) &&
				lessThan(frameTable[id][constants[8]],
						images[frameTable[id][constants[1]]].getHeight()))
		{
			graphics.drawScaledRegion(images[frameTable[id][constants[1]]],
					frameTable[id][constants[3]],
					frameTable[id][constants[5]],
					frameTable[id][constants[6]],
					frameTable[id][constants[8]], flip, x, y, anchor);
			"".length();
			if (-(0x4b ^ 0x4f) >= 0) return;
		} else
		{
			// Fallback path. On first use the entry is created and filled from the stored record,
			// and the server is asked if that fails. Later draws repeat the request at most once a
			// minute while the icon is still missing. Nothing is drawn until an icon arrives
			// through store or storage.
			SocketClient2 entry;
			if (isNull(entry = (SocketClient2) entries.get(String.valueOf(id))))
			{
				entry = new SocketClient2();
				entries.put(String.valueOf(id), entry);
				"".length();

				entry.icon = ImageFactory.createImage(RecordSync.loadRecord(String.valueOf(id)));
				if (isNull(entry.icon))
				{
					entry.lastSeen = System.currentTimeMillis();
					PacketSender.getInstance().sendCmdMinus28Minus115(id);
					"".length();
					if (" ".length() << " ".length() < -" ".length()) return;
				}
			} else if (isNull(entry.icon) && isPositive(compareMillisC(System.currentTimeMillis() - entry.lastSeen, 60000L)))
			{
				// Only entries that exist and still lack an icon are retried, and compareMillisC
				// requires an age over 60000 ms.
				entry.lastSeen = System.currentTimeMillis();
				PacketSender.getInstance().sendCmdMinus28Minus115(id);
			}

			if (nonNull(entry))
			{
				// The region passed is the full image, starting at its origin and using its own
				// width and height.
				if (nonNull(entry.icon))
					graphics.drawScaledRegion(entry.icon,
							constants[1], constants[1],
							entry.icon.getWidth(),
							entry.icon.getHeight(), flip, x, y, anchor);
				// Updated on every fallback draw attempt, even when no icon is present yet.
				// purgeExpired measures idle time from this value, so an entry that is still being
				// drawn while it waits for the server is not purged.
				entry.startTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Works like drawFrame, but both paths use fixed transform and anchor values from constants
	 * and ignore the flip and anchor arguments. For fallback images taller than a fixed threshold,
	 * only one of three stacked bands is drawn, chosen by slice.
	 */
	public static void drawFrameSlice(ScaledGraphics graphics, int id, int x, int y, int flip, int anchor, int slice)
	{
		if (lessThan(id, frameTable.length) &&
				lessThan(frameTable[id][constants[3]],
						images[frameTable[id][constants[1]]].getWidth()) &&
				lessThan(frameTable[id][constants[6]],
						images[frameTable[id][constants[1]]].getWidth()) &&
				lessThan(frameTable[id][constants[5]],
						images[frameTable[id][constants[1]]].getHeight()) &&
				lessThan(frameTable[id][constants[8]],
						images[frameTable[id][constants[1]]].getHeight()))
		{
			// slice has no effect on atlas frames; the full region is drawn.
			graphics.drawScaledRegion(images[frameTable[id][constants[1]]],
					frameTable[id][constants[3]],
					frameTable[id][constants[5]],
					frameTable[id][constants[6]],
					frameTable[id][constants[8]],
					constants[1], x, y, constants[6]);
			"".length();
			if (" ".length() << (" ".length() << " ".length()) == " ".length()) return;
		} else
		{
			// Fetch and retry rules match drawFrame, with compareMillisD used for the one-minute
			// test.
			SocketClient2 entry;
			if (isNull(entry = (SocketClient2) entries.get(String.valueOf(id))))
			{
				entry = new SocketClient2();
				entries.put(String.valueOf(id), entry);
				"".length();

				entry.icon = ImageFactory.createImage(RecordSync.loadRecord(String.valueOf(id)));
				if (isNull(entry.icon))
				{
					entry.lastSeen = System.currentTimeMillis();
					PacketSender.getInstance().sendCmdMinus28Minus115(id);
					"".length();
					if (" ".length() << (" ".length() << " ".length()) <= ((197 + 217 - 208 + 21 ^ (0x63 ^ 0) << " ".length()) & (0xa8 ^ 0xbb ^ (0x87 ^ 0x9c) << " ".length() ^ -" ".length())))
						return;
				}
			} else if (isNull(entry.icon) && isPositive(compareMillisD(System.currentTimeMillis() - entry.lastSeen, 60000L)))
			{
				entry.lastSeen = System.currentTimeMillis();
				PacketSender.getInstance().sendCmdMinus28Minus115(id);
			}

			if (nonNull(entry))
			{
				if (nonNull(entry.icon))
				{
					// tall images hold three stacked slices
					if (greaterThan(entry.icon.getHeight(), constants[56]))
					{
						int width = entry.icon.getWidth();
						// Integer division drops the remainder. A 90-pixel image gives bands of
						// 30, and slice 2 draws rows 60 to 89. A 100-pixel image gives bands of 33
						// and never draws its last row. slice is not range-checked, so it should
						// be 0, 1 or 2.
						int sliceHeight = entry.icon.getHeight() / constants[6];
						graphics.drawScaledRegion(entry.icon,
								constants[1], slice * sliceHeight,
								width, sliceHeight,
								constants[1], x, y, constants[6]);
						"".length();
						if (-(21 + 140 - 88 + 116 ^ 41 + 131 - 134 + 147) > 0) return;
					} else
					{
						// Images at or below the threshold are drawn whole, whatever slice is.
						graphics.drawScaledRegion(entry.icon,
								constants[1], constants[1],
								entry.icon.getWidth(),
								entry.icon.getHeight(),
								constants[1], x, y, constants[6]);
					}
				}
				// Same refresh as in drawFrame, which keeps the entry safe from purgeExpired while
				// it is being drawn.
				entry.startTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Blocks the calling thread in a loop that runs only while stopped is true. Each pass waits,
	 * opens a fresh connection, sends the title line if needed, and checks the first reply line.
	 * On a match it reads a fixed sequence of lines into Results.messages3, messages and
	 * ItemTable. Only a pass whose item records all parse sets stopped false; every other outcome
	 * shows a status message or is skipped, and the loop tries again.
	 */
	public static void syncWithServer()
	{
		try
		{
			"".length();
			if ("   ".length() < 0) return;
			while (!isZero(stopped ? 1 : 0))
			{
				try
				{
					// Help is shown before each wait until the title line has been sent once,
					// which sets pending.
					if (isZero(pending ? 1 : 0)) Session.showHelp();
					// There are 3120 ms between attempts. An interruption here goes to the
					// per-pass handler at the end, which moves straight on to the next pass, and
					// that pass waits again.
					Thread.sleep(3120L);

					// The host name is rebuilt and decrypted on every pass from a 16-byte name
					// array and a 48-byte key.
					byte[] data = new byte[constants[2]];

					data[constants[1]] = (byte) constants[1];
					data[constants[3]] = (byte) constants[87];
					data[constants[5]] = (byte) constants[1];
					data[constants[6]] = (byte) constants[74];
					data[constants[8]] = (byte) constants[1];
					data[constants[0]] = (byte) constants[87];
					data[constants[10]] = (byte) constants[1];
					data[constants[11]] = (byte) constants[49];
					data[constants[13]] = (byte) constants[1];
					data[constants[14]] = (byte) constants[18];
					data[constants[16]] = (byte) constants[1];
					data[constants[17]] = (byte) constants[9];
					data[constants[19]] = (byte) constants[1];
					data[constants[20]] = (byte) constants[73];
					data[constants[21]] = (byte) constants[1];
					data[constants[22]] = (byte) constants[74];

					String text = StringDecoder.packBytes(data);
					byte[] data1 = new byte[constants[23]];

					data1[constants[1]] = (byte) constants[1];
					data1[constants[3]] = (byte) constants[83];
					data1[constants[5]] = (byte) constants[1];
					data1[constants[6]] = (byte) constants[105];
					data1[constants[8]] = (byte) constants[1];
					data1[constants[0]] = (byte) constants[81];
					data1[constants[10]] = (byte) constants[1];
					data1[constants[11]] = (byte) constants[85];
					data1[constants[13]] = (byte) constants[1];
					data1[constants[14]] = (byte) constants[79];
					data1[constants[16]] = (byte) constants[1];
					data1[constants[17]] = (byte) constants[83];
					data1[constants[19]] = (byte) constants[1];
					data1[constants[20]] = (byte) constants[35];
					data1[constants[21]] = (byte) constants[1];
					data1[constants[22]] = (byte) constants[80];
					data1[constants[2]] = (byte) constants[1];
					data1[constants[31]] = (byte) constants[106];
					data1[constants[33]] = (byte) constants[1];
					data1[constants[34]] = (byte) constants[107];
					data1[constants[36]] = (byte) constants[1];
					data1[constants[37]] = (byte) constants[85];
					data1[constants[39]] = (byte) constants[1];
					data1[constants[40]] = (byte) constants[87];
					data1[constants[42]] = (byte) constants[1];
					data1[constants[43]] = (byte) constants[99];
					data1[constants[45]] = (byte) constants[1];
					data1[constants[46]] = (byte) constants[94];
					data1[constants[47]] = (byte) constants[1];
					data1[constants[48]] = (byte) constants[54];
					data1[constants[50]] = (byte) constants[1];
					data1[constants[51]] = (byte) constants[75];
					data1[constants[52]] = (byte) constants[1];
					data1[constants[53]] = (byte) constants[85];
					data1[constants[55]] = (byte) constants[1];
					data1[constants[56]] = (byte) constants[24];
					data1[constants[58]] = (byte) constants[1];
					data1[constants[59]] = (byte) constants[78];
					data1[constants[60]] = (byte) constants[1];
					data1[constants[61]] = (byte) constants[67];
					data1[constants[63]] = (byte) constants[1];
					data1[constants[64]] = (byte) constants[86];
					data1[constants[66]] = (byte) constants[1];
					data1[constants[41]] = (byte) constants[85];
					data1[constants[68]] = (byte) constants[1];
					data1[constants[69]] = (byte) constants[70];
					data1[constants[71]] = (byte) constants[1];
					data1[constants[72]] = (byte) constants[70];

					String text1 = StringDecoder.decryptBlowfish(text,
							StringDecoder.packBytes(data1));
					// The port is a fixed value computed in initConstants.
					int port = constants[108];

					Socket socket;
					try
					{
						Throwable failure = null;
						try
						{
							// If connecting fails, socket stays unassigned. The handler further
							// down records the error as failure and rethrows it to the
							// status-message handler.
							socket = SocketFactory.connect(text1, port);
							// The label lets the item-parsing error handler leave this block with
							// break. That skips the rest of the reading but still reaches the
							// socket close after the block.
							l2: try
							{
								OutputStream outputStream = socket.getOutputStream();
								// The second argument turns on auto-flush, so each println is sent
								// without an explicit flush. Both directions use UTF-8.
								PrintWriter writer = new PrintWriter(
										new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
										constants[3] != 0);
								InputStream inputStream = socket.getInputStream();
								BufferedReader reader = new BufferedReader(
										new InputStreamReader(inputStream, StandardCharsets.UTF_8));
								// The title goes out only while no handshake has succeeded.
								// pending is set at the same time, so later passes skip the help
								// call.
								if (isZero(handshakeOk ? 1 : 0))
								{
									writer.println(Protocol.title);
									pending = constants[3] != 0;
								}

								// At end of stream, readLine returns null and trim throws
								// NullPointerException. The pass then ends through the
								// status-message handler.
								String text2 = reader.readLine().trim();
								byte[] data2 = new byte[constants[2]];

								data2[constants[1]] = (byte) constants[1];
								data2[constants[3]] = (byte) constants[73];
								data2[constants[5]] = (byte) constants[1];
								data2[constants[6]] = (byte) constants[25];
								data2[constants[8]] = (byte) constants[1];
								data2[constants[0]] = (byte) constants[86];
								data2[constants[10]] = (byte) constants[1];
								data2[constants[11]] = (byte) constants[73];
								data2[constants[13]] = (byte) constants[1];
								data2[constants[14]] = (byte) constants[25];
								data2[constants[16]] = (byte) constants[1];
								data2[constants[17]] = (byte) constants[74];
								data2[constants[19]] = (byte) constants[1];
								data2[constants[20]] = (byte) constants[87];
								data2[constants[21]] = (byte) constants[1];
								data2[constants[22]] = (byte) constants[9];

								String text3 = StringDecoder.packBytes(data2);
								byte[] data3 = new byte[constants[42]];

								data3[constants[1]] = (byte) constants[1];
								data3[constants[3]] = (byte) constants[99];
								data3[constants[5]] = (byte) constants[1];
								data3[constants[6]] = (byte) constants[82];
								data3[constants[8]] = (byte) constants[1];
								data3[constants[0]] = (byte) constants[89];
								data3[constants[10]] = (byte) constants[1];
								data3[constants[11]] = (byte) constants[100];
								data3[constants[13]] = (byte) constants[1];
								data3[constants[14]] = (byte) constants[89];
								data3[constants[16]] = (byte) constants[1];
								data3[constants[17]] = (byte) constants[77];
								data3[constants[19]] = (byte) constants[1];
								data3[constants[20]] = (byte) constants[57];
								data3[constants[21]] = (byte) constants[1];
								data3[constants[22]] = (byte) constants[104];
								data3[constants[2]] = (byte) constants[1];
								data3[constants[31]] = (byte) constants[62];
								data3[constants[33]] = (byte) constants[1];
								data3[constants[34]] = (byte) constants[85];
								data3[constants[36]] = (byte) constants[1];
								data3[constants[37]] = (byte) constants[67];
								data3[constants[39]] = (byte) constants[1];
								data3[constants[40]] = (byte) constants[70];

								// The trimmed first line must exactly equal a decrypted fixed
								// string. The result is stored, so a mismatch also makes the next
								// pass send the title line again.
								handshakeOk = text2.equals(
										StringDecoder.decryptBlowfish(text3,
												StringDecoder.packBytes(data3)));

								if (isNonZero(handshakeOk ? 1 : 0))
								{
									// After a match, the server's lines are read in this order:
									// title, count, that many body lines, footer, item record
									// line, message line. The count must parse as an int, or
									// NumberFormatException ends the pass.
									String title = reader.readLine();
									int count = Integer.parseInt(reader.readLine());
									StringBuffer buffer = new StringBuffer();
									int index = constants[1];
									"".length();
									if (" ".length() < -" ".length()) return;
									// Each body line is appended and then followed by a decrypted
									// separator. A count of 2 with lines A and B gives A,
									// separator, B, separator, so the body always ends with a
									// separator. A count of zero or less gives an empty body. A
									// missing line is appended as the text "null", as StringBuffer
									// does for a null String.
									while (!greaterOrEqual(index, count))
									{
										StringBuffer part = buffer.append(reader.readLine());

										byte[] data4 = new byte[constants[2]];

										data4[constants[1]] = (byte) constants[1];
										data4[constants[3]] = (byte) constants[23];
										data4[constants[5]] = (byte) constants[1];
										data4[constants[6]] = (byte) constants[65];
										data4[constants[8]] = (byte) constants[1];
										data4[constants[0]] = (byte) constants[25];
										data4[constants[10]] = (byte) constants[1];
										data4[constants[11]] = (byte) constants[15];
										data4[constants[13]] = (byte) constants[1];
										data4[constants[14]] = (byte) constants[75];
										data4[constants[16]] = (byte) constants[1];
										data4[constants[17]] = (byte) constants[87];
										data4[constants[19]] = (byte) constants[1];
										data4[constants[20]] = (byte) constants[65];
										data4[constants[21]] = (byte) constants[1];
										data4[constants[22]] = (byte) constants[7];

										String text5 = StringDecoder.packBytes(data4);
										byte[] data5 = new byte[constants[42]];

										data5[constants[1]] = (byte) constants[1];
										data5[constants[3]] = (byte) constants[101];
										data5[constants[5]] = (byte) constants[1];
										data5[constants[6]] = (byte) constants[91];
										data5[constants[8]] = (byte) constants[1];
										data5[constants[0]] = (byte) constants[18];
										data5[constants[10]] = (byte) constants[1];
										data5[constants[11]] = (byte) constants[109];
										data5[constants[13]] = (byte) constants[1];
										data5[constants[14]] = (byte) constants[87];
										data5[constants[16]] = (byte) constants[1];
										data5[constants[17]] = (byte) constants[24];
										data5[constants[19]] = (byte) constants[1];
										data5[constants[20]] = (byte) constants[54];
										data5[constants[21]] = (byte) constants[1];
										data5[constants[22]] = (byte) constants[79];
										data5[constants[2]] = (byte) constants[1];
										data5[constants[31]] = (byte) constants[110];
										data5[constants[33]] = (byte) constants[1];
										data5[constants[34]] = (byte) constants[74];
										data5[constants[36]] = (byte) constants[1];
										data5[constants[37]] = (byte) constants[32];
										data5[constants[39]] = (byte) constants[1];
										data5[constants[40]] = (byte) constants[70];

										part.append(
												StringDecoder.decryptBlowfish(text5,
														StringDecoder.packBytes(data5)));
										"".length();
										index++;
									}

									// readLine returns null at end of stream instead of throwing,
									// so a short reply is not stopped before these parts are
									// stored.
									String footer = reader.readLine();
									// The three parts are appended, not replacing earlier ones.
									// Nothing here clears messages3, so a pass that fails later
									// and is retried adds another copy.
									Results.messages3.addElement(title);
									// The body is stored as one string with its separators
									// included.
									Results.messages3.addElement(buffer.toString());
									Results.messages3.addElement(footer);

									// The message line is split and stored before the record line
									// is parsed, so a bad record line still leaves the new
									// messages in place.
									String recordLine = reader.readLine();
									String lineList = reader.readLine();
									// The separator is decrypted from a 16-byte name and a 24-byte
									// key. The record line below is split with the same bytes, so
									// both lines use the same separator.
									byte[] data4 = new byte[constants[2]];

									data4[constants[1]] = (byte) constants[1];
									data4[constants[3]] = (byte) constants[18];
									data4[constants[5]] = (byte) constants[1];
									data4[constants[6]] = (byte) constants[23];
									data4[constants[8]] = (byte) constants[1];
									data4[constants[0]] = (byte) constants[9];
									data4[constants[10]] = (byte) constants[1];
									data4[constants[11]] = (byte) constants[26];
									data4[constants[13]] = (byte) constants[1];
									data4[constants[14]] = (byte) constants[23];
									data4[constants[16]] = (byte) constants[1];
									data4[constants[17]] = (byte) constants[74];
									data4[constants[19]] = (byte) constants[1];
									data4[constants[20]] = (byte) constants[4];
									data4[constants[21]] = (byte) constants[1];
									data4[constants[22]] = (byte) constants[75];

									String text8 = StringDecoder.packBytes(data4);
									byte[] data5 = new byte[constants[42]];

									data5[constants[1]] = (byte) constants[1];
									data5[constants[3]] = (byte) constants[9];
									data5[constants[5]] = (byte) constants[1];
									data5[constants[6]] = (byte) constants[99];
									data5[constants[8]] = (byte) constants[1];
									data5[constants[0]] = (byte) constants[27];
									data5[constants[10]] = (byte) constants[1];
									data5[constants[11]] = (byte) constants[79];
									data5[constants[13]] = (byte) constants[1];
									data5[constants[14]] = (byte) constants[106];
									data5[constants[16]] = (byte) constants[1];
									data5[constants[17]] = (byte) constants[9];
									data5[constants[19]] = (byte) constants[1];
									data5[constants[20]] = (byte) constants[83];
									data5[constants[21]] = (byte) constants[1];
									data5[constants[22]] = (byte) constants[80];
									data5[constants[2]] = (byte) constants[1];
									data5[constants[31]] = (byte) constants[26];
									data5[constants[33]] = (byte) constants[1];
									data5[constants[34]] = (byte) constants[101];
									data5[constants[36]] = (byte) constants[1];
									data5[constants[37]] = (byte) constants[67];
									data5[constants[39]] = (byte) constants[1];
									data5[constants[40]] = (byte) constants[70];

									// The message line is split on a decrypted separator, and each
									// piece is trimmed and appended to messages. As with
									// messages3, nothing here clears it, so a retry appends
									// again.
									String[] parts = Network.split(lineList,
											StringDecoder.decryptBlowfish(text8,
													StringDecoder.packBytes(data5)));

									int partIndex = constants[1];
									"".length();
									if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) return;
									while (!greaterOrEqual(partIndex, parts.length))
									{
										// Each piece is trimmed, so spaces around the separators
										// are not kept.
										messages.addElement(parts[partIndex].trim());
										partIndex++;
									}

									// The active dialog is cleared before the items are parsed, so
									// it is gone even if parsing then fails.
									Session.activeDialog = null;

									// Failures from here to the end of the item update do not go
									// through the outer handler. They show a status message and
									// break out of the labelled block.
									try
									{
										byte[] data6 = new byte[constants[2]];

										data6[constants[1]] = (byte) constants[1];
										data6[constants[3]] = (byte) constants[18];
										data6[constants[5]] = (byte) constants[1];
										data6[constants[6]] = (byte) constants[23];
										data6[constants[8]] = (byte) constants[1];
										data6[constants[0]] = (byte) constants[9];
										data6[constants[10]] = (byte) constants[1];
										data6[constants[11]] = (byte) constants[26];
										data6[constants[13]] = (byte) constants[1];
										data6[constants[14]] = (byte) constants[23];
										data6[constants[16]] = (byte) constants[1];
										data6[constants[17]] = (byte) constants[74];
										data6[constants[19]] = (byte) constants[1];
										data6[constants[20]] = (byte) constants[4];
										data6[constants[21]] = (byte) constants[1];
										data6[constants[22]] = (byte) constants[75];

										String text9 = StringDecoder.packBytes(data6);
										byte[] data7 = new byte[constants[42]];

										data7[constants[1]] = (byte) constants[1];
										data7[constants[3]] = (byte) constants[9];
										data7[constants[5]] = (byte) constants[1];
										data7[constants[6]] = (byte) constants[99];
										data7[constants[8]] = (byte) constants[1];
										data7[constants[0]] = (byte) constants[27];
										data7[constants[10]] = (byte) constants[1];
										data7[constants[11]] = (byte) constants[79];
										data7[constants[13]] = (byte) constants[1];
										data7[constants[14]] = (byte) constants[106];
										data7[constants[16]] = (byte) constants[1];
										data7[constants[17]] = (byte) constants[9];
										data7[constants[19]] = (byte) constants[1];
										data7[constants[20]] = (byte) constants[83];
										data7[constants[21]] = (byte) constants[1];
										data7[constants[22]] = (byte) constants[80];
										data7[constants[2]] = (byte) constants[1];
										data7[constants[31]] = (byte) constants[26];
										data7[constants[33]] = (byte) constants[1];
										data7[constants[34]] = (byte) constants[101];
										data7[constants[36]] = (byte) constants[1];
										data7[constants[37]] = (byte) constants[67];
										data7[constants[39]] = (byte) constants[1];
										data7[constants[40]] = (byte) constants[70];

										String[] records = Network.split(recordLine,
												StringDecoder.decryptBlowfish(text9,
														StringDecoder.packBytes(data7)));

										// All five arrays are replaced before any record is
										// parsed. If a record fails, the arrays hold the records
										// parsed so far, followed by nulls or zeros, and saveTable
										// is not called.
										ItemTable.names = new String[records.length];
										ItemTable.values = new String[records.length];
										ItemTable.weights = new short[records.length];
										ItemTable.levels = new byte[records.length];
										ItemTable.ids = new int[records.length];

										int recordIndex = constants[1];
										"".length();
										if (null != null) return;
										while (!greaterOrEqual(recordIndex, records.length))
										{
											// Each trimmed record is split on a second decrypted
											// separator and must yield at least four fields. Fewer
											// fields throw ArrayIndexOutOfBoundsException, and
											// extra fields are ignored.
											String record = records[recordIndex].trim();
											byte[] data8 = new byte[constants[2]];

											data8[constants[1]] = (byte) constants[1];
											data8[constants[3]] = (byte) constants[12];
											data8[constants[5]] = (byte) constants[1];
											data8[constants[6]] = (byte) constants[87];
											data8[constants[8]] = (byte) constants[1];
											data8[constants[0]] = (byte) constants[15];
											data8[constants[10]] = (byte) constants[1];
											data8[constants[11]] = (byte) constants[4];
											data8[constants[13]] = (byte) constants[1];
											data8[constants[14]] = (byte) constants[23];
											data8[constants[16]] = (byte) constants[1];
											data8[constants[17]] = (byte) constants[87];
											data8[constants[19]] = (byte) constants[1];
											data8[constants[20]] = (byte) constants[86];
											data8[constants[21]] = (byte) constants[1];
											data8[constants[22]] = (byte) constants[73];

											String text11 = StringDecoder.packBytes(data8);
											byte[] data9 = new byte[constants[42]];

											data9[constants[1]] = (byte) constants[1];
											data9[constants[3]] = (byte) constants[75];
											data9[constants[5]] = (byte) constants[1];
											data9[constants[6]] = (byte) constants[111];
											data9[constants[8]] = (byte) constants[1];
											data9[constants[0]] = (byte) constants[82];
											data9[constants[10]] = (byte) constants[1];
											data9[constants[11]] = (byte) constants[73];
											data9[constants[13]] = (byte) constants[1];
											data9[constants[14]] = (byte) constants[23];
											data9[constants[16]] = (byte) constants[1];
											data9[constants[17]] = (byte) constants[9];
											data9[constants[19]] = (byte) constants[1];
											data9[constants[20]] = (byte) constants[90];
											data9[constants[21]] = (byte) constants[1];
											data9[constants[22]] = (byte) constants[92];
											data9[constants[2]] = (byte) constants[1];
											data9[constants[31]] = (byte) constants[98];
											data9[constants[33]] = (byte) constants[1];
											data9[constants[34]] = (byte) constants[62];
											data9[constants[36]] = (byte) constants[1];
											data9[constants[37]] = (byte) constants[23];
											data9[constants[39]] = (byte) constants[1];
											data9[constants[40]] = (byte) constants[70];

											String[] fields = Network.split(record,
													StringDecoder.decryptBlowfish(text11,
															StringDecoder.packBytes(data9)));

											ItemTable.names[recordIndex] = fields[constants[1]];
											ItemTable.values[recordIndex] = fields[constants[3]];
											// Short.parseShort accepts -32768 to 32767 and
											// Byte.parseByte accepts -128 to 127. Out-of-range or
											// non-numeric text throws NumberFormatException into
											// the handler below. Fields are not trimmed, so " 5"
											// also fails.
											ItemTable.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
											ItemTable.levels[recordIndex] = Byte.parseByte(fields[constants[6]]);
											// The id is the record's position, so record 0 gets id
											// 0 whatever its fields say.
											ItemTable.ids[recordIndex] = recordIndex;
											recordIndex++;
										}

										// These calls run only after every record has parsed: save
										// the table, clear the record store, reset the session,
										// then show the HUD.
										ItemTable.saveTable();
										RecordSync.clearAll();

										Session.reset();
										Session.hud.show();
										// This is the only assignment in the method that ends the
										// loop. It needs a matching first line and fully parsed
										// records.
										stopped = constants[1] != 0;
									} catch (Exception ex)
									{
										// Shows a fixed decrypted message built from a 16-byte
										// name and a 96-byte key. stopped stays true, so the loop
										// tries again after the next wait.
										byte[] data6 = new byte[constants[2]];

										data6[constants[1]] = (byte) constants[1];
										data6[constants[3]] = (byte) constants[26];
										data6[constants[5]] = (byte) constants[1];
										data6[constants[6]] = (byte) constants[7];
										data6[constants[8]] = (byte) constants[1];
										data6[constants[0]] = (byte) constants[86];
										data6[constants[10]] = (byte) constants[1];
										data6[constants[11]] = (byte) constants[7];
										data6[constants[13]] = (byte) constants[1];
										data6[constants[14]] = (byte) constants[26];
										data6[constants[16]] = (byte) constants[1];
										data6[constants[17]] = (byte) constants[86];
										data6[constants[19]] = (byte) constants[1];
										data6[constants[20]] = (byte) constants[4];
										data6[constants[21]] = (byte) constants[1];
										data6[constants[22]] = (byte) constants[18];

										String text9 = StringDecoder.packBytes(data6);
										byte[] data7 = new byte[constants[44]];

										data7[constants[1]] = (byte) constants[1];
										data7[constants[3]] = (byte) constants[93];
										data7[constants[5]] = (byte) constants[1];
										data7[constants[6]] = (byte) constants[107];
										data7[constants[8]] = (byte) constants[1];
										data7[constants[0]] = (byte) constants[4];
										data7[constants[10]] = (byte) constants[1];
										data7[constants[11]] = (byte) constants[65];
										data7[constants[13]] = (byte) constants[1];
										data7[constants[14]] = (byte) constants[28];
										data7[constants[16]] = (byte) constants[1];
										data7[constants[17]] = (byte) constants[41];
										data7[constants[19]] = (byte) constants[1];
										data7[constants[20]] = (byte) constants[94];
										data7[constants[21]] = (byte) constants[1];
										data7[constants[22]] = (byte) constants[88];
										data7[constants[2]] = (byte) constants[1];
										data7[constants[31]] = (byte) constants[54];
										data7[constants[33]] = (byte) constants[1];
										data7[constants[34]] = (byte) constants[38];
										data7[constants[36]] = (byte) constants[1];
										data7[constants[37]] = (byte) constants[4];
										data7[constants[39]] = (byte) constants[1];
										data7[constants[40]] = (byte) constants[100];
										data7[constants[42]] = (byte) constants[1];
										data7[constants[43]] = (byte) constants[112];
										data7[constants[45]] = (byte) constants[1];
										data7[constants[46]] = (byte) constants[74];
										data7[constants[47]] = (byte) constants[1];
										data7[constants[48]] = (byte) constants[74];
										data7[constants[50]] = (byte) constants[1];
										data7[constants[51]] = (byte) constants[75];
										data7[constants[52]] = (byte) constants[1];
										data7[constants[53]] = (byte) constants[74];
										data7[constants[55]] = (byte) constants[1];
										data7[constants[56]] = (byte) constants[67];
										data7[constants[58]] = (byte) constants[1];
										data7[constants[59]] = (byte) constants[41];
										data7[constants[60]] = (byte) constants[1];
										data7[constants[61]] = (byte) constants[89];
										data7[constants[63]] = (byte) constants[1];
										data7[constants[64]] = (byte) constants[103];
										data7[constants[66]] = (byte) constants[1];
										data7[constants[41]] = (byte) constants[101];
										data7[constants[68]] = (byte) constants[1];
										data7[constants[69]] = (byte) constants[106];
										data7[constants[71]] = (byte) constants[1];
										data7[constants[72]] = (byte) constants[28];
										data7[constants[23]] = (byte) constants[1];
										data7[constants[65]] = (byte) constants[80];
										data7[constants[74]] = (byte) constants[1];
										data7[constants[9]] = (byte) constants[77];
										data7[constants[75]] = (byte) constants[1];
										data7[constants[26]] = (byte) constants[23];
										data7[constants[73]] = (byte) constants[1];
										data7[constants[87]] = (byte) constants[12];
										data7[constants[86]] = (byte) constants[1];
										data7[constants[7]] = (byte) constants[99];
										data7[constants[113]] = (byte) constants[1];
										data7[constants[114]] = (byte) constants[90];
										data7[constants[115]] = (byte) constants[1];
										data7[constants[70]] = (byte) constants[54];
										data7[constants[116]] = (byte) constants[1];
										data7[constants[117]] = (byte) constants[106];
										data7[constants[118]] = (byte) constants[1];
										data7[constants[92]] = (byte) constants[88];
										data7[constants[112]] = (byte) constants[1];
										data7[constants[111]] = (byte) constants[38];
										data7[constants[96]] = (byte) constants[1];
										data7[constants[95]] = (byte) constants[74];
										data7[constants[29]] = (byte) constants[1];
										data7[constants[107]] = (byte) constants[104];
										data7[constants[82]] = (byte) constants[1];
										data7[constants[105]] = (byte) constants[94];
										data7[constants[30]] = (byte) constants[1];
										data7[constants[81]] = (byte) constants[65];
										data7[constants[97]] = (byte) constants[1];
										data7[constants[100]] = (byte) constants[94];
										data7[constants[110]] = (byte) constants[1];
										data7[constants[62]] = (byte) constants[28];
										data7[constants[79]] = (byte) constants[1];
										data7[constants[104]] = (byte) constants[103];
										data7[constants[76]] = (byte) constants[1];
										data7[constants[83]] = (byte) constants[81];
										data7[constants[106]] = (byte) constants[1];
										data7[constants[32]] = (byte) constants[100];
										data7[constants[91]] = (byte) constants[1];
										data7[constants[88]] = (byte) constants[70];

										Session.showStatus(
												StringDecoder.decryptBlowfish(text9,
														StringDecoder.packBytes(data7)));
										"".length();
										if ((((0x22 ^ 0x25) << (" ".length() << " ".length()) ^ (0x51 ^ 0x5a)) & ((0x97 ^ 0x92) << " ".length() ^ (0x80 ^ 0x9d) ^ -" ".length())) == " ".length() << " ".length()) return;
										// Leaves the labelled block, so control reaches the socket
										// close and then the next pass.
										break l2;
									}
									"".length();
									if ("   ".length() != "   ".length()) return;
								} else
								{
									// On a mismatch, the next reply line is shown as the status.
									// handshakeOk is now false, so the next pass sends the title
									// again.
									Session.showStatus(reader.readLine());
								}
							} catch (Throwable t)
							{
								// Closes the socket and rethrows, so an error while reading still
								// releases the connection before the handlers below see it.
								failure = t;
								if (nonNull(socket)) socket.close();
								throw failure;
							}

							// Normal end of a pass, including after the break. The connection is
							// closed and continue goes back to the loop test, which decides
							// whether another pass runs.
							if (nonNull(socket))
							{
								socket.close();
								"".length();
								if (((0xee ^ 0xa1 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) & (0x99 ^ 0x9e ^ (0x21 ^ 0x2a) << "   ".length() ^ -" ".length())) > " ".length()) return;
							}
							continue;
						} catch (Throwable error)
						{
							// Together with the handler above, this closes and rethrows by hand.
							// An error from connect is recorded here. A different error thrown by
							// close is attached to the first with addSuppressed. The same error
							// seen twice is simply rethrown.
							if (isNull(failure))
							{
								failure = error;
								"".length();
								if (" ".length() << " ".length() < 0) return;
							} else if (notSame(failure, error))
								failure.addSuppressed(error);
							throw failure;
						}
					} catch (Exception ex)
					{
						// Connection and reading failures that are Exceptions end here: the trace
						// is printed and a fixed decrypted status message is shown. stopped is
						// unchanged, so the loop retries. Throwables that are not Exceptions pass
						// through both handlers to the outermost one.
						ex.printStackTrace();

						byte[] data2 = new byte[constants[2]];

						data2[constants[1]] = (byte) constants[1];
						data2[constants[3]] = (byte) constants[23];
						data2[constants[5]] = (byte) constants[1];
						data2[constants[6]] = (byte) constants[18];
						data2[constants[8]] = (byte) constants[1];
						data2[constants[0]] = (byte) constants[4];
						data2[constants[10]] = (byte) constants[1];
						data2[constants[11]] = (byte) constants[49];
						data2[constants[13]] = (byte) constants[1];
						data2[constants[14]] = (byte) constants[65];
						data2[constants[16]] = (byte) constants[1];
						data2[constants[17]] = (byte) constants[73];
						data2[constants[19]] = (byte) constants[1];
						data2[constants[20]] = (byte) constants[87];
						data2[constants[21]] = (byte) constants[1];
						data2[constants[22]] = (byte) constants[18];

						String text2 = StringDecoder.packBytes(data2);
						byte[] data3 = new byte[constants[84]];

						data3[constants[1]] = (byte) constants[1];
						data3[constants[3]] = (byte) constants[83];
						data3[constants[5]] = (byte) constants[1];
						data3[constants[6]] = (byte) constants[38];
						data3[constants[8]] = (byte) constants[1];
						data3[constants[0]] = (byte) constants[92];
						data3[constants[10]] = (byte) constants[1];
						data3[constants[11]] = (byte) constants[84];
						data3[constants[13]] = (byte) constants[1];
						data3[constants[14]] = (byte) constants[107];
						data3[constants[16]] = (byte) constants[1];
						data3[constants[17]] = (byte) constants[92];
						data3[constants[19]] = (byte) constants[1];
						data3[constants[20]] = (byte) constants[27];
						data3[constants[21]] = (byte) constants[1];
						data3[constants[22]] = (byte) constants[12];
						data3[constants[2]] = (byte) constants[1];
						data3[constants[31]] = (byte) constants[62];
						data3[constants[33]] = (byte) constants[1];
						data3[constants[34]] = (byte) constants[93];
						data3[constants[36]] = (byte) constants[1];
						data3[constants[37]] = (byte) constants[26];
						data3[constants[39]] = (byte) constants[1];
						data3[constants[40]] = (byte) constants[85];
						data3[constants[42]] = (byte) constants[1];
						data3[constants[43]] = (byte) constants[18];
						data3[constants[45]] = (byte) constants[1];
						data3[constants[46]] = (byte) constants[4];
						data3[constants[47]] = (byte) constants[1];
						data3[constants[48]] = (byte) constants[76];
						data3[constants[50]] = (byte) constants[1];
						data3[constants[51]] = (byte) constants[85];
						data3[constants[52]] = (byte) constants[1];
						data3[constants[53]] = (byte) constants[65];
						data3[constants[55]] = (byte) constants[1];
						data3[constants[56]] = (byte) constants[49];
						data3[constants[58]] = (byte) constants[1];
						data3[constants[59]] = (byte) constants[88];
						data3[constants[60]] = (byte) constants[1];
						data3[constants[61]] = (byte) constants[32];
						data3[constants[63]] = (byte) constants[1];
						data3[constants[64]] = (byte) constants[29];
						data3[constants[66]] = (byte) constants[1];
						data3[constants[41]] = (byte) constants[112];
						data3[constants[68]] = (byte) constants[1];
						data3[constants[69]] = (byte) constants[110];
						data3[constants[71]] = (byte) constants[1];
						data3[constants[72]] = (byte) constants[41];
						data3[constants[23]] = (byte) constants[1];
						data3[constants[65]] = (byte) constants[109];
						data3[constants[74]] = (byte) constants[1];
						data3[constants[9]] = (byte) constants[110];
						data3[constants[75]] = (byte) constants[1];
						data3[constants[26]] = (byte) constants[89];
						data3[constants[73]] = (byte) constants[1];
						data3[constants[87]] = (byte) constants[29];
						data3[constants[86]] = (byte) constants[1];
						data3[constants[7]] = (byte) constants[7];
						data3[constants[113]] = (byte) constants[1];
						data3[constants[114]] = (byte) constants[94];
						data3[constants[115]] = (byte) constants[1];
						data3[constants[70]] = (byte) constants[29];
						data3[constants[116]] = (byte) constants[1];
						data3[constants[117]] = (byte) constants[62];
						data3[constants[118]] = (byte) constants[1];
						data3[constants[92]] = (byte) constants[75];
						data3[constants[112]] = (byte) constants[1];
						data3[constants[111]] = (byte) constants[79];
						data3[constants[96]] = (byte) constants[1];
						data3[constants[95]] = (byte) constants[72];
						data3[constants[29]] = (byte) constants[1];
						data3[constants[107]] = (byte) constants[80];
						data3[constants[82]] = (byte) constants[1];
						data3[constants[105]] = (byte) constants[88];
						data3[constants[30]] = (byte) constants[1];
						data3[constants[81]] = (byte) constants[75];
						data3[constants[97]] = (byte) constants[1];
						data3[constants[100]] = (byte) constants[9];
						data3[constants[110]] = (byte) constants[1];
						data3[constants[62]] = (byte) constants[77];
						data3[constants[79]] = (byte) constants[1];
						data3[constants[104]] = (byte) constants[79];
						data3[constants[76]] = (byte) constants[1];
						data3[constants[83]] = (byte) constants[93];
						data3[constants[106]] = (byte) constants[1];
						data3[constants[32]] = (byte) constants[74];
						data3[constants[91]] = (byte) constants[1];
						data3[constants[88]] = (byte) constants[106];
						data3[constants[44]] = (byte) constants[1];
						data3[constants[28]] = (byte) constants[30];
						data3[constants[57]] = (byte) constants[1];
						data3[constants[119]] = (byte) constants[54];
						data3[constants[120]] = (byte) constants[1];
						data3[constants[121]] = (byte) constants[67];
						data3[constants[122]] = (byte) constants[1];
						data3[constants[123]] = (byte) constants[104];
						data3[constants[124]] = (byte) constants[1];
						data3[constants[15]] = (byte) constants[25];
						data3[constants[25]] = (byte) constants[1];
						data3[constants[4]] = (byte) constants[76];
						data3[constants[18]] = (byte) constants[1];
						data3[constants[12]] = (byte) constants[12];
						data3[constants[49]] = (byte) constants[1];
						data3[constants[67]] = (byte) constants[110];
						data3[constants[101]] = (byte) constants[1];
						data3[constants[93]] = (byte) constants[18];
						data3[constants[80]] = (byte) constants[1];
						data3[constants[78]] = (byte) constants[67];
						data3[constants[99]] = (byte) constants[1];
						data3[constants[54]] = (byte) constants[70];
						data3[constants[35]] = (byte) constants[1];
						data3[constants[24]] = (byte) constants[70];

						Session.showStatus(StringDecoder.decryptBlowfish(text2,
								StringDecoder.packBytes(data3)));
					}
				} catch (Exception ex)
				{
					// Catches failures from the help call, the wait, the host decryption and the
					// status handler above, and moves on to the next pass.
					continue;
				}
				"".length();
				if (-" ".length() > " ".length()) return;
			}

		} catch (Throwable undeclared)
		{
			// Only a Throwable that no inner handler caught gets here, such as an Error. It leaves
			// the method unchanged and ends the loop.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Fills all 125 entries from fixed arithmetic on literals and string lengths, so every call
	 * builds the same table. Any index read elsewhere must stay below 125.
	 */
	private static void initConstants()
	{
		constants = new int[125];
		constants[0] = 0xD ^ 8;
		constants[1] = ((7 ^ 0x38) << " ".length() ^ (0xDF ^ 0xB6)) << " ".length() & (((0xE7 ^ 0xB4) << " ".length() ^ 1 + 94 - 25 + 107) << " ".length() ^ -" ".length());
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[3] = " ".length();
		constants[4] = (0x92 ^ 0xB1) << " ".length() ^ (0x6B ^ 0x4E);
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = 0x54 ^ 0x6D;
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = 0xA0 ^ 0x93;
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0xA4 ^ 0xA3;
		constants[12] = (0x7C ^ 0x4F) << " ".length() ^ "   ".length();
		constants[13] = " ".length() << "   ".length();
		constants[14] = (0x13 ^ 0xC) << (" ".length() << " ".length()) ^ (0x59 ^ 0x2C);
		constants[15] = 0x73 ^ 0x12;
		constants[16] = (6 ^ 3) << " ".length();
		constants[17] = 0x84 ^ 0x8F;
		constants[18] = ((0x62 ^ 0x51) << " ".length() ^ 23 + 66 - 87 + 125) << (" ".length() << " ".length());
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0xA ^ 0x1B ^ (0x43 ^ 0x44) << (" ".length() << " ".length());
		constants[21] = ((0x6D ^ 0x6A) << "   ".length() ^ (0x86 ^ 0xB9)) << " ".length();
		constants[22] = 0x8B ^ 0xC4 ^ " ".length() << ("   ".length() << " ".length());
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 0xFD ^ 0x84 ^ (6 ^ 0xD) << " ".length();
		constants[25] = (0xB ^ 0x3A) << " ".length();
		constants[26] = 0x34 ^ 1;
		constants[27] = (0x4E ^ 0x77) << " ".length();
		constants[28] = 0x62 ^ 0x3B;
		constants[29] = ((0xB ^ 0x58) << " ".length() ^ 121 + 107 - 198 + 103) << " ".length();
		constants[30] = ("   ".length() << (0x87 ^ 0x82) ^ (0xDB ^ 0x9E)) << " ".length();
		constants[31] = 0xAA ^ 0xBB;
		constants[32] = 0x4B ^ 0x20 ^ (0xB6 ^ 0xA9) << " ".length();
		constants[33] = (0x7D ^ 0x74) << " ".length();
		constants[34] = (0x84 ^ 0xC1) << " ".length() ^ 20 + 103 - 26 + 56;
		constants[35] = ((0xDF ^ 0x88) << " ".length() ^ 22 + 111 - 106 + 126) << " ".length();
		constants[36] = (0x48 ^ 0x25 ^ (0x8B ^ 0x86) << "   ".length()) << (" ".length() << " ".length());
		constants[37] = 0x15 ^ 0;
		constants[38] = (0xA5 ^ 0x88 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[39] = (0x24 ^ 0x2F) << " ".length();
		constants[40] = (0x70 ^ 0x2F) << " ".length() ^ 103 + 125 - 183 + 124;
		constants[41] = (0x13 ^ 0x14) << (" ".length() << (" ".length() << " ".length())) ^ (0x3B ^ 0x60);
		constants[42] = "   ".length() << "   ".length();
		constants[43] = 0xA7 ^ 0xBE;
		constants[44] = (0x57 ^ 0x7C ^ " ".length() << (0xA9 ^ 0xAC)) << "   ".length();
		constants[45] = (0x85 ^ 0x88) << " ".length();
		constants[46] = (0x14 ^ 0x13) << "   ".length() & ~((0xB9 ^ 0xBE) << "   ".length()) ^ (0x46 ^ 0x5D);
		constants[47] = ((0x38 ^ 0x13) << (" ".length() << " ".length()) ^ 105 + 65 - 99 + 100) << (" ".length() << " ".length());
		constants[48] = 0x1B ^ 6;
		constants[49] = (0xF1 ^ 0xC2) << " ".length();
		constants[50] = (0x56 ^ 0x3D ^ (8 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
		constants[51] = (0x64 ^ 0x7D) << (" ".length() << " ".length()) ^ (0xCA ^ 0xB1);
		constants[52] = " ".length() << (0x6B ^ 0x6E);
		constants[53] = (0x13 ^ 0x54) << " ".length() ^ 11 + 34 - 33 + 163;
		constants[54] = (0x75 ^ 0x7C) << " ".length() ^ 71 + 31 - 86 + 111;
		constants[55] = (0x53 ^ 0x42) << " ".length();
		constants[56] = 0x2A ^ 9;
		constants[57] = (0xB6 ^ 0x9B) << " ".length();
		constants[58] = (0x39 ^ 0x74 ^ (0x10 ^ 1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[59] = 0x69 ^ 0x4C;
		constants[60] = (0x29 ^ 0x3A) << " ".length();
		constants[61] = (0x13 ^ 0x16) << "   ".length() ^ (0x54 ^ 0x5B);
		constants[62] = (0xF ^ 2) << "   ".length() ^ (0x35 ^ 0x12);
		constants[63] = ((0x95 ^ 0x9C) << (" ".length() << " ".length()) ^ (1 ^ 0x20)) << "   ".length();
		constants[64] = 0x45 ^ 0x6C;
		constants[65] = 75 + 91 - 22 + 23 ^ (0x2B ^ 0x60) << " ".length();
		constants[66] = (0x9A ^ 0x8F) << " ".length();
		constants[67] = 0x68 ^ 0xF;
		constants[68] = (0x5B ^ 0x50) << (" ".length() << " ".length());
		constants[69] = (6 ^ 0x15) << (" ".length() << " ".length()) ^ (0x26 ^ 0x47);
		constants[70] = (0xB0 ^ 0xA7) << " ".length() ^ (0xB9 ^ 0xAA);
		constants[71] = (140 + 124 - 237 + 142 ^ (0x78 ^ 0x27) << " ".length()) << " ".length();
		constants[72] = 0x45 ^ 0x6A;
		constants[73] = (0x2A ^ 0x31) << " ".length();
		constants[74] = ((0xD5 ^ 0xC2) << " ".length() ^ (0xA ^ 0x3D)) << " ".length();
		constants[75] = (" ".length() << (0x26 ^ 0x21) ^ 32 + 44 - -3 + 62) << (" ".length() << " ".length());
		constants[76] = ((0x41 ^ 0x56) << " ".length() ^ (0x97 ^ 0x90)) << " ".length();
		constants[77] = 0x31 ^ 0x44;
		constants[78] = 0xAF ^ 0x9E ^ (0x6C ^ 0x41) << " ".length();
		constants[79] = ((0x41 ^ 0x5C) << (" ".length() << " ".length()) ^ (0xF7 ^ 0x86)) << (" ".length() << (" ".length() << " ".length()));
		constants[80] = (0x1C ^ 0x29) << " ".length();
		constants[81] = 205 + 105 - 264 + 179 ^ (0x3D ^ 0x68) << " ".length();
		constants[82] = (0x33 ^ 0x3A) << "   ".length();
		constants[83] = (0x4A ^ 0x51) << "   ".length() ^ 115 + 14 - 109 + 119;
		constants[84] = (0x54 ^ 0x53) << (" ".length() << (" ".length() << " ".length()));
		constants[85] = 0x59 ^ 0x2E;
		constants[86] = (0xA9 ^ 0xAE) << "   ".length();
		constants[87] = 0x17 ^ 0x20;
		constants[88] = 116 + 86 - 161 + 86 ^ (0x92 ^ 0x97) << "   ".length();
		constants[89] = (0x5D ^ 0x62) << (" ".length() << " ".length()) ^ 90 + 110 - 165 + 108;
		constants[90] = 0xE9 ^ 0x98;
		constants[91] = (0xEB ^ 0xC0) << " ".length();
		constants[92] = (0x22 ^ 0x47) << " ".length() ^ 128 + 38 - 161 + 134;
		constants[93] = 0xAD ^ 0xC4;
		constants[94] = (41 + 219 - 189 + 150 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
		constants[95] = (0x4E ^ 0x6F) << " ".length() ^ (0x9C ^ 0x9B);
		constants[96] = (104 + 48 - 132 + 149 ^ (0x3D ^ 0x2A) << "   ".length()) << (" ".length() << " ".length());
		constants[97] = (0x1B ^ 0x34 ^ (0x7C ^ 0x73) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[98] = (0x13 ^ 4 ^ "   ".length() << "   ".length()) << "   ".length();
		constants[99] = (0x4C ^ 0x57) << (" ".length() << " ".length());
		constants[100] = 0xB ^ 0x46;
		constants[101] = (118 + 62 - 61 + 56 ^ (0xC6 ^ 0x97) << " ".length()) << "   ".length();
		constants[102] = -(69163991 + 496625598 - 14532223 + 756485721 + (92422267 + 51679830 - 103256362 + 129370076 << " ".length()) - (42110451 + 2440103 - -27985451 + 136010264 << (" ".length() << " ".length())) + (168441494 + 614718387 - -16439347 + 399677059));
		constants[103] = (0x62 ^ 0x59) << " ".length();
		constants[104] = 81 + 117 - 47 + 98 ^ (0xE ^ 0x1B) << "   ".length();
		constants[105] = (0x10 ^ 9) << "   ".length() ^ 124 + 54 - 162 + 113;
		constants[106] = (0x65 ^ 0x70) << (" ".length() << " ".length());
		constants[107] = 0xBA ^ 0xBF ^ (0x9B ^ 0xBA) << " ".length();
		constants[108] = 2900 + 2928 - 2601 + 106 << " ".length();
		constants[109] = 0x7B ^ 2;
		constants[110] = (0x5E ^ 0x79) << " ".length();
		constants[111] = 0x6B ^ 0x28;
		constants[112] = (0x63 ^ 0x6E ^ (1 ^ 0xA) << (" ".length() << " ".length())) << " ".length();
		constants[113] = (2 ^ 0x1F) << " ".length();
		constants[114] = 0x3D ^ 6;
		constants[115] = ((0xEE ^ 0xC3) << (" ".length() << " ".length()) ^ 133 + 167 - 152 + 39) << (" ".length() << " ".length());
		constants[116] = ("   ".length() ^ (0x1B ^ 0x1C) << (" ".length() << " ".length())) << " ".length();
		constants[117] = 0xA0 ^ 0x83 ^ (0x4D ^ 0x4A) << (" ".length() << " ".length());
		constants[118] = " ".length() << ("   ".length() << " ".length());
		constants[119] = 154 + 13 - 104 + 148 ^ (0x4E ^ 0x5F) << "   ".length();
		constants[120] = (0x59 ^ 0x4E) << (" ".length() << " ".length());
		constants[121] = 0x1A ^ 0x3D ^ (0xB3 ^ 0x8E) << " ".length();
		constants[122] = ((0x59 ^ 0x70) << " ".length() ^ (0xD ^ 0x70)) << " ".length();
		constants[123] = 0x5B ^ 4;
		constants[124] = "   ".length() << (0x18 ^ 0x1D);
	}

	/**
	 * Thin wrappers that return exactly what the Java operator in each body returns.
	 */
	private static boolean greaterOrEqual(int a, int b) { return a >= b; }
	private static boolean lessThan(int a, int b) { return a < b; }
	private static boolean greaterThan(int a, int b) { return a > b; }
	private static boolean notSame(Object a, Object b) { return a != b; }
	private static boolean nonNull(Object o) { return o != null; }
	private static boolean isNull(Object o) { return o == null; }
	private static boolean isNonZero(int i) { return i != 0; }
	private static boolean isZero(int i) { return i == 0; }
	private static boolean isPositive(int i) { return i > 0; }
	private static boolean notEqual(int a, int b) { return a != b; }
	/**
	 * Each returns -1, 0 or 1 as a is less than, equal to or greater than b, the same ordering as
	 * Long.compare. Callers test for a positive result, meaning the elapsed time strictly exceeds
	 * the limit.
	 */
	private static int compareMillisA(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
	private static int compareMillisB(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
	private static int compareMillisC(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
	private static int compareMillisD(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

	/**
	 * Resets every static field to its default and drops the cache, table, images, messages and
	 * constants. cinitclone must run again before store, the draw methods or syncWithServer, which
	 * read constants or entries. A later purgeExpired returns silently because its exception is
	 * swallowed.
	 */
	public static void clears()
	{
		frameTable = null;
		images = null;
		entries = null;
		stopped = false;
		handshakeOk = false;
		messages = null;
		pending = false;
		constants = null;
	}

	/**
	 * The cast to T is unchecked and not tested at run time, so the original Throwable is thrown
	 * as it is. At the call site T is inferred as RuntimeException, which lets a checked exception
	 * leave a method that declares none. The declared return value is never produced.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
