package app.net4;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public final class LinkUtil {
	private static Random random;
	public static boolean done;
	public static boolean authorized;
	public static ServerLink7 items;
	public static boolean needsRefresh;
	private static int[] constants;

	static {
		Static.regClass(45);
		initStatics();
	}

	public static void initStatics() {
		initConstants();
		random = new Random();
		items = new ServerLink7();
	}

	public static int nextRandom(int bound) {
		return random.nextInt(bound);
	}

	public static int randomInRange(final int min, final int max) {
		return min + random.nextInt(max - min);
	}

	public static byte[] readChunk(final NetSession packet) {
		try {
			final int length = packet.getInput().readInt();
			if (length < 0) {
				throw new IOException("Negative length: " + length);
			}
			final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 8192));
			int remaining = length;
			while (remaining > 0) {
				final byte[] chunk = new byte[Math.min(remaining, 8192)];
				final int count = packet.getInput().read(chunk);
				if (count < 0) {
					throw new EOFException();
				}
				buffer.write(chunk, 0, count);
				remaining -= count;
			}
			final byte[] bytes = buffer.toByteArray();
			" ".length();
			return bytes;
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
	}

	public static byte[] readFrame(final NetSession packet) {
		try {
			final int length = packet.getInput().readInt();
			if (length < 0) {
				throw new IOException("Negative length: " + length);
			}
			final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 8192));
			int remaining = length;
			while (remaining > 0) {
				final byte[] chunk = new byte[Math.min(remaining, 8192)];
				final int count = packet.getInput().read(chunk);
				if (count < 0) {
					throw new EOFException();
				}
				buffer.write(chunk, 0, count);
				remaining -= count;
			}
			final byte[] bytes = buffer.toByteArray();
			" ".length();
			return bytes;
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
	}

	public static byte[] readBytes(final DataInputStream stream) {
		try {
			final int length = stream.readInt();
			if (length < 0) {
				throw new IOException("Negative length: " + length);
			}
			final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 8192));
			int remaining = length;
			while (remaining > 0) {
				final byte[] chunk = new byte[Math.min(remaining, 8192)];
				final int count = stream.read(chunk);
				if (count < 0) {
					throw new EOFException();
				}
				buffer.write(chunk, 0, count);
				remaining -= count;
			}
			final byte[] bytes = buffer.toByteArray();
			" ".length();
			return bytes;
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
	}

	public static String replaceAll(String text, final String search, final String replacement) {
		final StringBuffer buffer = new StringBuffer();

		int i = constants[2];
		" ".length();
		if ((0x48 ^ 0x4b) >= (0x72 ^ 0x76)) {
			return null;
		}

		int indexOf;
		while (!isEqual(indexOf = text.indexOf(search), constants[3])) {
			buffer.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], indexOf)))
					.append(replacement)));
			text = text.substring(indexOf + search.length());
			" ".length();
		}
		buffer.append(text);
		" ".length();
		return buffer.toString();
	}

	public static String unscramble(String text) {
		String result = "";
		String head = "";

		if (isNonZero(text.equals("") ? 1 : 0)) {
			return result;
		}

		if (isEqual(text.charAt(constants[2]), constants[4])) {
			final byte[] bytes = new byte[constants[5]];
			bytes[constants[2]] = (byte) constants[2];
			bytes[constants[6]] = (byte) constants[7];
			bytes[constants[8]] = (byte) constants[2];
			bytes[constants[9]] = (byte) constants[10];
			bytes[constants[11]] = (byte) constants[2];
			bytes[constants[12]] = (byte) constants[13];
			bytes[constants[14]] = (byte) constants[2];
			bytes[constants[15]] = (byte) constants[7];
			bytes[constants[16]] = (byte) constants[2];
			bytes[constants[17]] = (byte) constants[18];
			bytes[constants[19]] = (byte) constants[2];
			bytes[constants[20]] = (byte) constants[21];
			bytes[constants[22]] = (byte) constants[2];
			bytes[constants[23]] = (byte) constants[24];
			bytes[constants[1]] = (byte) constants[2];
			bytes[constants[25]] = (byte) constants[24];
			final String key = StringDecoder.decodePairs(bytes);

			final byte[] bytes2 = new byte[constants[26]];
			bytes2[constants[2]] = (byte) constants[2];
			bytes2[constants[6]] = (byte) constants[27];
			bytes2[constants[8]] = (byte) constants[2];
			bytes2[constants[9]] = (byte) constants[28];
			bytes2[constants[11]] = (byte) constants[2];
			bytes2[constants[12]] = (byte) constants[29];
			bytes2[constants[14]] = (byte) constants[2];
			bytes2[constants[15]] = (byte) constants[30];
			bytes2[constants[16]] = (byte) constants[2];
			bytes2[constants[17]] = (byte) constants[31];
			bytes2[constants[19]] = (byte) constants[2];
			bytes2[constants[20]] = (byte) constants[32];
			bytes2[constants[22]] = (byte) constants[2];
			bytes2[constants[23]] = (byte) constants[33];
			bytes2[constants[1]] = (byte) constants[2];
			bytes2[constants[25]] = (byte) constants[34];
			bytes2[constants[5]] = (byte) constants[2];
			bytes2[constants[35]] = (byte) constants[31];
			bytes2[constants[36]] = (byte) constants[2];
			bytes2[constants[37]] = (byte) constants[38];
			bytes2[constants[39]] = (byte) constants[2];
			bytes2[constants[40]] = (byte) constants[41];
			bytes2[constants[42]] = (byte) constants[2];
			bytes2[constants[43]] = (byte) constants[44];
			head = StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(bytes2));
			text = text.substring(constants[6]);
		}

		int i = text.length() - constants[6];
		" ".length();
		if (-"   ".length() > 0) {
			return null;
		}

		while (!isNegative(i)) {
			if (isZero((text.length() - constants[6] - i) % constants[9]) && isPositive(text.length() - constants[6] - i)) {
				final StringBuilder builder = new StringBuilder(String.valueOf(text.charAt(i)));
				final byte[] bytes = new byte[constants[5]];
				bytes[constants[2]] = (byte) constants[2];
				bytes[constants[6]] = (byte) constants[38];
				bytes[constants[8]] = (byte) constants[2];
				bytes[constants[9]] = (byte) constants[45];
				bytes[constants[11]] = (byte) constants[2];
				bytes[constants[12]] = (byte) constants[46];
				bytes[constants[14]] = (byte) constants[2];
				bytes[constants[15]] = (byte) constants[47];
				bytes[constants[16]] = (byte) constants[2];
				bytes[constants[17]] = (byte) constants[18];
				bytes[constants[19]] = (byte) constants[2];
				bytes[constants[20]] = (byte) constants[18];
				bytes[constants[22]] = (byte) constants[2];
				bytes[constants[23]] = (byte) constants[24];
				bytes[constants[1]] = (byte) constants[2];
				bytes[constants[25]] = (byte) constants[48];
				final String key = StringDecoder.decodePairs(bytes);

				final byte[] bytes2 = new byte[constants[26]];
				bytes2[constants[2]] = (byte) constants[2];
				bytes2[constants[6]] = (byte) constants[49];
				bytes2[constants[8]] = (byte) constants[2];
				bytes2[constants[9]] = (byte) constants[50];
				bytes2[constants[11]] = (byte) constants[2];
				bytes2[constants[12]] = (byte) constants[51];
				bytes2[constants[14]] = (byte) constants[2];
				bytes2[constants[15]] = (byte) constants[52];
				bytes2[constants[16]] = (byte) constants[2];
				bytes2[constants[17]] = (byte) constants[28];
				bytes2[constants[19]] = (byte) constants[2];
				bytes2[constants[20]] = (byte) constants[53];
				bytes2[constants[22]] = (byte) constants[2];
				bytes2[constants[23]] = (byte) constants[54];
				bytes2[constants[1]] = (byte) constants[2];
				bytes2[constants[25]] = (byte) constants[55];
				bytes2[constants[5]] = (byte) constants[2];
				bytes2[constants[35]] = (byte) constants[56];
				bytes2[constants[36]] = (byte) constants[2];
				bytes2[constants[37]] = (byte) constants[57];
				bytes2[constants[39]] = (byte) constants[2];
				bytes2[constants[40]] = (byte) constants[58];
				bytes2[constants[42]] = (byte) constants[2];
				bytes2[constants[43]] = (byte) constants[44];
				result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(bytes2))).append(result));
				" ".length();
				if (" ".length() < 0) {
					return null;
				}

			} else {
				result = String.valueOf(new StringBuilder(String.valueOf(text.charAt(i))).append(result));
			}
			i--;
		}
		return String.valueOf(new StringBuilder(String.valueOf(head)).append(result));
	}

	public static void sendMessage(final String text, final short code) {
		final byte[] bytes = new byte[constants[5]];
		bytes[constants[2]] = (byte) constants[2];
		bytes[constants[6]] = (byte) constants[18];
		bytes[constants[8]] = (byte) constants[2];
		bytes[constants[9]] = (byte) constants[30];
		bytes[constants[11]] = (byte) constants[2];
		bytes[constants[12]] = (byte) constants[13];
		bytes[constants[14]] = (byte) constants[2];
		bytes[constants[15]] = (byte) constants[41];
		bytes[constants[16]] = (byte) constants[2];
		bytes[constants[17]] = (byte) constants[13];
		bytes[constants[19]] = (byte) constants[2];
		bytes[constants[20]] = (byte) constants[21];
		bytes[constants[22]] = (byte) constants[2];
		bytes[constants[23]] = (byte) constants[41];
		bytes[constants[1]] = (byte) constants[2];
		bytes[constants[25]] = (byte) constants[24];
		final String key = StringDecoder.decodePairs(bytes);

		final byte[] bytes2 = new byte[constants[26]];
		bytes2[constants[2]] = (byte) constants[2];
		bytes2[constants[6]] = (byte) constants[59];
		bytes2[constants[8]] = (byte) constants[2];
		bytes2[constants[9]] = (byte) constants[60];
		bytes2[constants[11]] = (byte) constants[2];
		bytes2[constants[12]] = (byte) constants[61];
		bytes2[constants[14]] = (byte) constants[2];
		bytes2[constants[15]] = (byte) constants[54];
		bytes2[constants[16]] = (byte) constants[2];
		bytes2[constants[17]] = (byte) constants[62];
		bytes2[constants[19]] = (byte) constants[2];
		bytes2[constants[20]] = (byte) constants[63];
		bytes2[constants[22]] = (byte) constants[2];
		bytes2[constants[23]] = (byte) constants[64];
		bytes2[constants[1]] = (byte) constants[2];
		bytes2[constants[25]] = (byte) constants[46];
		bytes2[constants[5]] = (byte) constants[2];
		bytes2[constants[35]] = (byte) constants[10];
		bytes2[constants[36]] = (byte) constants[2];
		bytes2[constants[37]] = (byte) constants[65];
		bytes2[constants[39]] = (byte) constants[2];
		bytes2[constants[40]] = (byte) constants[66];
		bytes2[constants[42]] = (byte) constants[2];
		bytes2[constants[43]] = (byte) constants[44];
		NetworkClientLink.connect(text, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(bytes2))).append(code)), new MenuItem("", GameCanvas.getInstance(), constants[67], null), new MenuItem("", GameCanvas.getInstance(), constants[68], null));
	}

	public static void openUrl(final String url) {
		try {
			MidletMain.app.platformRequest(url);
			" ".length();
		} catch (Exception e1) {
			e1.printStackTrace();
			"".length();
			if ("   ".length() == 0) {
				return;
			}

		} finally {
			MidletMain.app.notifyDestroyed();
		}
	}

	public static String intToString(int value) {
		int mid = constants[2];
		if (isAtLeast(value, constants[69])) {
			mid = value / constants[69];
			value %= constants[69];
		}
		int high = constants[2];
		if (isAtLeast(mid, constants[69])) {
			high = mid / constants[69];
			mid %= constants[69];
		}
		int thousands = constants[2];
		if (isAtLeast(high, constants[26])) {
			thousands = high / constants[26];
			high %= constants[26];
		}
		String result = "";
		String text;
		if (isPositive(thousands)) {
			final String head = String.valueOf(new StringBuilder(String.valueOf(result)).append(thousands));

			final StringBuilder builder = new StringBuilder(String.valueOf(head));
			final byte[] bytes = new byte[constants[5]];
			bytes[constants[2]] = (byte) constants[2];
			bytes[constants[6]] = (byte) constants[61];
			bytes[constants[8]] = (byte) constants[2];
			bytes[constants[9]] = (byte) constants[41];
			bytes[constants[11]] = (byte) constants[2];
			bytes[constants[12]] = (byte) constants[48];
			bytes[constants[14]] = (byte) constants[2];
			bytes[constants[15]] = (byte) constants[38];
			bytes[constants[16]] = (byte) constants[2];
			bytes[constants[17]] = (byte) constants[7];
			bytes[constants[19]] = (byte) constants[2];
			bytes[constants[20]] = (byte) constants[18];
			bytes[constants[22]] = (byte) constants[2];
			bytes[constants[23]] = (byte) constants[13];
			bytes[constants[1]] = (byte) constants[2];
			bytes[constants[25]] = (byte) constants[7];
			final String key = StringDecoder.decodePairs(bytes);

			final byte[] bytes2 = new byte[constants[26]];
			bytes2[constants[2]] = (byte) constants[2];
			bytes2[constants[6]] = (byte) constants[70];
			bytes2[constants[8]] = (byte) constants[2];
			bytes2[constants[9]] = (byte) constants[53];
			bytes2[constants[11]] = (byte) constants[2];
			bytes2[constants[12]] = (byte) constants[57];
			bytes2[constants[14]] = (byte) constants[2];
			bytes2[constants[15]] = (byte) constants[34];
			bytes2[constants[16]] = (byte) constants[2];
			bytes2[constants[17]] = (byte) constants[7];
			bytes2[constants[19]] = (byte) constants[2];
			bytes2[constants[20]] = (byte) constants[64];
			bytes2[constants[22]] = (byte) constants[2];
			bytes2[constants[23]] = (byte) constants[71];
			bytes2[constants[1]] = (byte) constants[2];
			bytes2[constants[25]] = (byte) constants[10];
			bytes2[constants[5]] = (byte) constants[2];
			bytes2[constants[35]] = (byte) constants[29];
			bytes2[constants[36]] = (byte) constants[2];
			bytes2[constants[37]] = (byte) constants[33];
			bytes2[constants[39]] = (byte) constants[2];
			bytes2[constants[40]] = (byte) constants[21];
			bytes2[constants[42]] = (byte) constants[2];
			bytes2[constants[43]] = (byte) constants[44];
			final String head2 = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(bytes2))));

			final StringBuilder builder2 = new StringBuilder(String.valueOf(head2)).append(high);
			final byte[] bytes3 = new byte[constants[5]];
			bytes3[constants[2]] = (byte) constants[2];
			bytes3[constants[6]] = (byte) constants[48];
			bytes3[constants[8]] = (byte) constants[2];
			bytes3[constants[9]] = (byte) constants[48];
			bytes3[constants[11]] = (byte) constants[2];
			bytes3[constants[12]] = (byte) constants[48];
			bytes3[constants[14]] = (byte) constants[2];
			bytes3[constants[15]] = (byte) constants[10];
			bytes3[constants[16]] = (byte) constants[2];
			bytes3[constants[17]] = (byte) constants[47];
			bytes3[constants[19]] = (byte) constants[2];
			bytes3[constants[20]] = (byte) constants[21];
			bytes3[constants[22]] = (byte) constants[2];
			bytes3[constants[23]] = (byte) constants[24];
			bytes3[constants[1]] = (byte) constants[2];
			bytes3[constants[25]] = (byte) constants[72];
			final String key2 = StringDecoder.decodePairs(bytes3);

			final byte[] bytes4 = new byte[constants[26]];
			bytes4[constants[2]] = (byte) constants[2];
			bytes4[constants[6]] = (byte) constants[73];
			bytes4[constants[8]] = (byte) constants[2];
			bytes4[constants[9]] = (byte) constants[38];
			bytes4[constants[11]] = (byte) constants[2];
			bytes4[constants[12]] = (byte) constants[71];
			bytes4[constants[14]] = (byte) constants[2];
			bytes4[constants[15]] = (byte) constants[74];
			bytes4[constants[16]] = (byte) constants[2];
			bytes4[constants[17]] = (byte) constants[13];
			bytes4[constants[19]] = (byte) constants[2];
			bytes4[constants[20]] = (byte) constants[46];
			bytes4[constants[22]] = (byte) constants[2];
			bytes4[constants[23]] = (byte) constants[24];
			bytes4[constants[1]] = (byte) constants[2];
			bytes4[constants[25]] = (byte) constants[7];
			bytes4[constants[5]] = (byte) constants[2];
			bytes4[constants[35]] = (byte) constants[27];
			bytes4[constants[36]] = (byte) constants[2];
			bytes4[constants[37]] = (byte) constants[75];
			bytes4[constants[39]] = (byte) constants[2];
			bytes4[constants[40]] = (byte) constants[51];
			bytes4[constants[42]] = (byte) constants[2];
			bytes4[constants[43]] = (byte) constants[44];
			text = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(key2, StringDecoder.decodePairs(bytes4))));
			" ".length();
			if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
				return null;
			}

		} else if (isPositive(high)) {
			final String head = String.valueOf(new StringBuilder(String.valueOf(result)).append(high));

			final StringBuilder builder = new StringBuilder(String.valueOf(head));
			final byte[] bytes = new byte[constants[5]];
			bytes[constants[2]] = (byte) constants[2];
			bytes[constants[6]] = (byte) constants[48];
			bytes[constants[8]] = (byte) constants[2];
			bytes[constants[9]] = (byte) constants[48];
			bytes[constants[11]] = (byte) constants[2];
			bytes[constants[12]] = (byte) constants[48];
			bytes[constants[14]] = (byte) constants[2];
			bytes[constants[15]] = (byte) constants[10];
			bytes[constants[16]] = (byte) constants[2];
			bytes[constants[17]] = (byte) constants[47];
			bytes[constants[19]] = (byte) constants[2];
			bytes[constants[20]] = (byte) constants[21];
			bytes[constants[22]] = (byte) constants[2];
			bytes[constants[23]] = (byte) constants[24];
			bytes[constants[1]] = (byte) constants[2];
			bytes[constants[25]] = (byte) constants[72];
			final String key3 = StringDecoder.decodePairs(bytes);

			final byte[] bytes3 = new byte[constants[26]];
			bytes3[constants[2]] = (byte) constants[2];
			bytes3[constants[6]] = (byte) constants[73];
			bytes3[constants[8]] = (byte) constants[2];
			bytes3[constants[9]] = (byte) constants[38];
			bytes3[constants[11]] = (byte) constants[2];
			bytes3[constants[12]] = (byte) constants[71];
			bytes3[constants[14]] = (byte) constants[2];
			bytes3[constants[15]] = (byte) constants[74];
			bytes3[constants[16]] = (byte) constants[2];
			bytes3[constants[17]] = (byte) constants[13];
			bytes3[constants[19]] = (byte) constants[2];
			bytes3[constants[20]] = (byte) constants[46];
			bytes3[constants[22]] = (byte) constants[2];
			bytes3[constants[23]] = (byte) constants[24];
			bytes3[constants[1]] = (byte) constants[2];
			bytes3[constants[25]] = (byte) constants[7];
			bytes3[constants[5]] = (byte) constants[2];
			bytes3[constants[35]] = (byte) constants[27];
			bytes3[constants[36]] = (byte) constants[2];
			bytes3[constants[37]] = (byte) constants[75];
			bytes3[constants[39]] = (byte) constants[2];
			bytes3[constants[40]] = (byte) constants[51];
			bytes3[constants[42]] = (byte) constants[2];
			bytes3[constants[43]] = (byte) constants[44];
			final String head3 = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key3, StringDecoder.decodePairs(bytes3))));

			final StringBuilder builder3 = new StringBuilder(String.valueOf(head3)).append(mid);
			final byte[] bytes5 = new byte[constants[5]];
			bytes5[constants[2]] = (byte) constants[2];
			bytes5[constants[6]] = (byte) constants[24];
			bytes5[constants[8]] = (byte) constants[2];
			bytes5[constants[9]] = (byte) constants[72];
			bytes5[constants[11]] = (byte) constants[2];
			bytes5[constants[12]] = (byte) constants[30];
			bytes5[constants[14]] = (byte) constants[2];
			bytes5[constants[15]] = (byte) constants[28];
			bytes5[constants[16]] = (byte) constants[2];
			bytes5[constants[17]] = (byte) constants[45];
			bytes5[constants[19]] = (byte) constants[2];
			bytes5[constants[20]] = (byte) constants[48];
			bytes5[constants[22]] = (byte) constants[2];
			bytes5[constants[23]] = (byte) constants[61];
			bytes5[constants[1]] = (byte) constants[2];
			bytes5[constants[25]] = (byte) constants[13];
			final String key4 = StringDecoder.decodePairs(bytes5);

			final byte[] bytes6 = new byte[constants[26]];
			bytes6[constants[2]] = (byte) constants[2];
			bytes6[constants[6]] = (byte) constants[75];
			bytes6[constants[8]] = (byte) constants[2];
			bytes6[constants[9]] = (byte) constants[57];
			bytes6[constants[11]] = (byte) constants[2];
			bytes6[constants[12]] = (byte) constants[76];
			bytes6[constants[14]] = (byte) constants[2];
			bytes6[constants[15]] = (byte) constants[52];
			bytes6[constants[16]] = (byte) constants[2];
			bytes6[constants[17]] = (byte) constants[77];
			bytes6[constants[19]] = (byte) constants[2];
			bytes6[constants[20]] = (byte) constants[66];
			bytes6[constants[22]] = (byte) constants[2];
			bytes6[constants[23]] = (byte) constants[54];
			bytes6[constants[1]] = (byte) constants[2];
			bytes6[constants[25]] = (byte) constants[75];
			bytes6[constants[5]] = (byte) constants[2];
			bytes6[constants[35]] = (byte) constants[31];
			bytes6[constants[36]] = (byte) constants[2];
			bytes6[constants[37]] = (byte) constants[18];
			bytes6[constants[39]] = (byte) constants[2];
			bytes6[constants[40]] = (byte) constants[21];
			bytes6[constants[42]] = (byte) constants[2];
			bytes6[constants[43]] = (byte) constants[44];
			text = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(key4, StringDecoder.decodePairs(bytes6))));
			" ".length();
			if (null != null) {
				return null;
			}

		} else {
			final String head;
			if (isGreater(mid, constants[17])) {
				head = String.valueOf(new StringBuilder(String.valueOf(result)).append(mid));
				" ".length();
				if (" ".length() << " ".length() <= -" ".length()) {
					return null;
				}
			} else {
				final StringBuilder builder = new StringBuilder(String.valueOf(result));
				final byte[] bytes3 = new byte[constants[5]];
				bytes3[constants[2]] = (byte) constants[2];
				bytes3[constants[6]] = (byte) constants[30];
				bytes3[constants[8]] = (byte) constants[2];
				bytes3[constants[9]] = (byte) constants[28];
				bytes3[constants[11]] = (byte) constants[2];
				bytes3[constants[12]] = (byte) constants[18];
				bytes3[constants[14]] = (byte) constants[2];
				bytes3[constants[15]] = (byte) constants[38];
				bytes3[constants[16]] = (byte) constants[2];
				bytes3[constants[17]] = (byte) constants[18];
				bytes3[constants[19]] = (byte) constants[2];
				bytes3[constants[20]] = (byte) constants[46];
				bytes3[constants[22]] = (byte) constants[2];
				bytes3[constants[23]] = (byte) constants[72];
				bytes3[constants[1]] = (byte) constants[2];
				bytes3[constants[25]] = (byte) constants[72];
				final String key3 = StringDecoder.decodePairs(bytes3);

				final byte[] bytes5 = new byte[constants[26]];
				bytes5[constants[2]] = (byte) constants[2];
				bytes5[constants[6]] = (byte) constants[41];
				bytes5[constants[8]] = (byte) constants[2];
				bytes5[constants[9]] = (byte) constants[78];
				bytes5[constants[11]] = (byte) constants[2];
				bytes5[constants[12]] = (byte) constants[79];
				bytes5[constants[14]] = (byte) constants[2];
				bytes5[constants[15]] = (byte) constants[59];
				bytes5[constants[16]] = (byte) constants[2];
				bytes5[constants[17]] = (byte) constants[80];
				bytes5[constants[19]] = (byte) constants[2];
				bytes5[constants[20]] = (byte) constants[74];
				bytes5[constants[22]] = (byte) constants[2];
				bytes5[constants[23]] = (byte) constants[60];
				bytes5[constants[1]] = (byte) constants[2];
				bytes5[constants[25]] = (byte) constants[59];
				bytes5[constants[5]] = (byte) constants[2];
				bytes5[constants[35]] = (byte) constants[10];
				bytes5[constants[36]] = (byte) constants[2];
				bytes5[constants[37]] = (byte) constants[34];
				bytes5[constants[39]] = (byte) constants[2];
				bytes5[constants[40]] = (byte) constants[52];
				bytes5[constants[42]] = (byte) constants[2];
				bytes5[constants[43]] = (byte) constants[44];
				head = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key3, StringDecoder.decodePairs(bytes5))).append(mid));
			}
			final StringBuilder builder = new StringBuilder(String.valueOf(head));
			final byte[] bytes3 = new byte[constants[5]];
			bytes3[constants[2]] = (byte) constants[2];
			bytes3[constants[6]] = (byte) constants[18];
			bytes3[constants[8]] = (byte) constants[2];
			bytes3[constants[9]] = (byte) constants[13];
			bytes3[constants[11]] = (byte) constants[2];
			bytes3[constants[12]] = (byte) constants[48];
			bytes3[constants[14]] = (byte) constants[2];
			bytes3[constants[15]] = (byte) constants[38];
			bytes3[constants[16]] = (byte) constants[2];
			bytes3[constants[17]] = (byte) constants[21];
			bytes3[constants[19]] = (byte) constants[2];
			bytes3[constants[20]] = (byte) constants[13];
			bytes3[constants[22]] = (byte) constants[2];
			bytes3[constants[23]] = (byte) constants[41];
			bytes3[constants[1]] = (byte) constants[2];
			bytes3[constants[25]] = (byte) constants[72];
			final String key3 = StringDecoder.decodePairs(bytes3);

			final byte[] bytes5 = new byte[constants[26]];
			bytes5[constants[2]] = (byte) constants[2];
			bytes5[constants[6]] = (byte) constants[47];
			bytes5[constants[8]] = (byte) constants[2];
			bytes5[constants[9]] = (byte) constants[64];
			bytes5[constants[11]] = (byte) constants[2];
			bytes5[constants[12]] = (byte) constants[49];
			bytes5[constants[14]] = (byte) constants[2];
			bytes5[constants[15]] = (byte) constants[72];
			bytes5[constants[16]] = (byte) constants[2];
			bytes5[constants[17]] = (byte) constants[21];
			bytes5[constants[19]] = (byte) constants[2];
			bytes5[constants[20]] = (byte) constants[7];
			bytes5[constants[22]] = (byte) constants[2];
			bytes5[constants[23]] = (byte) constants[57];
			bytes5[constants[1]] = (byte) constants[2];
			bytes5[constants[25]] = (byte) constants[81];
			bytes5[constants[5]] = (byte) constants[2];
			bytes5[constants[35]] = (byte) constants[82];
			bytes5[constants[36]] = (byte) constants[2];
			bytes5[constants[37]] = (byte) constants[83];
			bytes5[constants[39]] = (byte) constants[2];
			bytes5[constants[40]] = (byte) constants[21];
			bytes5[constants[42]] = (byte) constants[2];
			bytes5[constants[43]] = (byte) constants[44];
			final String head3 = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key3, StringDecoder.decodePairs(bytes5))));
			if (isGreater(value, constants[17])) {
				text = String.valueOf(new StringBuilder(String.valueOf(head3)).append(value));
				" ".length();
				if (-"   ".length() > 0) {
					return null;
				}

			} else {
				final StringBuilder builder3 = new StringBuilder(String.valueOf(head3));
				final byte[] bytes9 = new byte[constants[5]];
				bytes9[constants[2]] = (byte) constants[2];
				bytes9[constants[6]] = (byte) constants[30];
				bytes9[constants[8]] = (byte) constants[2];
				bytes9[constants[9]] = (byte) constants[28];
				bytes9[constants[11]] = (byte) constants[2];
				bytes9[constants[12]] = (byte) constants[18];
				bytes9[constants[14]] = (byte) constants[2];
				bytes9[constants[15]] = (byte) constants[38];
				bytes9[constants[16]] = (byte) constants[2];
				bytes9[constants[17]] = (byte) constants[18];
				bytes9[constants[19]] = (byte) constants[2];
				bytes9[constants[20]] = (byte) constants[46];
				bytes9[constants[22]] = (byte) constants[2];
				bytes9[constants[23]] = (byte) constants[72];
				bytes9[constants[1]] = (byte) constants[2];
				bytes9[constants[25]] = (byte) constants[72];
				final String key4 = StringDecoder.decodePairs(bytes9);

				final byte[] bytes10 = new byte[constants[26]];
				bytes10[constants[2]] = (byte) constants[2];
				bytes10[constants[6]] = (byte) constants[41];
				bytes10[constants[8]] = (byte) constants[2];
				bytes10[constants[9]] = (byte) constants[78];
				bytes10[constants[11]] = (byte) constants[2];
				bytes10[constants[12]] = (byte) constants[79];
				bytes10[constants[14]] = (byte) constants[2];
				bytes10[constants[15]] = (byte) constants[59];
				bytes10[constants[16]] = (byte) constants[2];
				bytes10[constants[17]] = (byte) constants[80];
				bytes10[constants[19]] = (byte) constants[2];
				bytes10[constants[20]] = (byte) constants[74];
				bytes10[constants[22]] = (byte) constants[2];
				bytes10[constants[23]] = (byte) constants[60];
				bytes10[constants[1]] = (byte) constants[2];
				bytes10[constants[25]] = (byte) constants[59];
				bytes10[constants[5]] = (byte) constants[2];
				bytes10[constants[35]] = (byte) constants[10];
				bytes10[constants[36]] = (byte) constants[2];
				bytes10[constants[37]] = (byte) constants[34];
				bytes10[constants[39]] = (byte) constants[2];
				bytes10[constants[40]] = (byte) constants[52];
				bytes10[constants[42]] = (byte) constants[2];
				bytes10[constants[43]] = (byte) constants[44];
				text = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(key4, StringDecoder.decodePairs(bytes10))).append(value));
			}
		}
		return text;
	}

	public static String[] split(String text, final String delimiter) {
		final ServerLink7 list = new ServerLink7();

		int indexOf = text.indexOf(delimiter);
		" ".length();
		if (" ".length() <= -" ".length()) {
			return null;
		}

		while (!isNegative(indexOf)) {
			list.addElement(text.substring(constants[2], indexOf));
			indexOf = (text = text.substring(indexOf + delimiter.length())).indexOf(delimiter);
		}
		list.addElement(text);

		final String[] parts = new String[list.size()];
		if (isPositive(list.size())) {
			int i = constants[2];
			" ".length();
			if (" ".length() << " ".length() < " ".length()) {
				return null;
			}

			while (!isAtLeast(i, list.size())) {
				parts[i] = (String) list.elementAt(i);
				i++;
			}
			return parts;
		}
		return parts;
	}

	public static void runConnectLoop() {
		"".length();
		if ("   ".length() <= " ".length() << " ".length()) {
			return;
		}
		while (!isZero(done ? 1 : 0)) {
			try {
				if (isZero(needsRefresh ? 1 : 0)) {
					GameCanvas.openLoadingPrompt();
				}
				Thread.sleep(3120L);
				final byte[] bytes = new byte[constants[5]];
				bytes[constants[2]] = (byte) constants[2];
				bytes[constants[6]] = (byte) constants[13];
				bytes[constants[8]] = (byte) constants[2];
				bytes[constants[9]] = (byte) constants[24];
				bytes[constants[11]] = (byte) constants[2];
				bytes[constants[12]] = (byte) constants[13];
				bytes[constants[14]] = (byte) constants[2];
				bytes[constants[15]] = (byte) constants[28];
				bytes[constants[16]] = (byte) constants[2];
				bytes[constants[17]] = (byte) constants[45];
				bytes[constants[19]] = (byte) constants[2];
				bytes[constants[20]] = (byte) constants[7];
				bytes[constants[22]] = (byte) constants[2];
				bytes[constants[23]] = (byte) constants[72];
				bytes[constants[1]] = (byte) constants[2];
				bytes[constants[25]] = (byte) constants[24];
				final String key = StringDecoder.decodePairs(bytes);

				final byte[] bytes2 = new byte[constants[21]];
				bytes2[constants[2]] = (byte) constants[2];
				bytes2[constants[6]] = (byte) constants[60];
				bytes2[constants[8]] = (byte) constants[2];
				bytes2[constants[9]] = (byte) constants[52];
				bytes2[constants[11]] = (byte) constants[2];
				bytes2[constants[12]] = (byte) constants[63];
				bytes2[constants[14]] = (byte) constants[2];
				bytes2[constants[15]] = (byte) constants[66];
				bytes2[constants[16]] = (byte) constants[2];
				bytes2[constants[17]] = (byte) constants[73];
				bytes2[constants[19]] = (byte) constants[2];
				bytes2[constants[20]] = (byte) constants[60];
				bytes2[constants[22]] = (byte) constants[2];
				bytes2[constants[23]] = (byte) constants[78];
				bytes2[constants[1]] = (byte) constants[2];
				bytes2[constants[25]] = (byte) constants[65];
				bytes2[constants[5]] = (byte) constants[2];
				bytes2[constants[35]] = (byte) constants[55];
				bytes2[constants[36]] = (byte) constants[2];
				bytes2[constants[37]] = (byte) constants[84];
				bytes2[constants[39]] = (byte) constants[2];
				bytes2[constants[40]] = (byte) constants[66];
				bytes2[constants[42]] = (byte) constants[2];
				bytes2[constants[43]] = (byte) constants[13];
				bytes2[constants[26]] = (byte) constants[2];
				bytes2[constants[85]] = (byte) constants[86];
				bytes2[constants[87]] = (byte) constants[2];
				bytes2[constants[88]] = (byte) constants[53];
				bytes2[constants[89]] = (byte) constants[2];
				bytes2[constants[90]] = (byte) constants[33];
				bytes2[constants[91]] = (byte) constants[2];
				bytes2[constants[92]] = (byte) constants[47];
				bytes2[constants[93]] = (byte) constants[2];
				bytes2[constants[94]] = (byte) constants[66];
				bytes2[constants[95]] = (byte) constants[2];
				bytes2[constants[96]] = (byte) constants[80];
				bytes2[constants[97]] = (byte) constants[2];
				bytes2[constants[98]] = (byte) constants[75];
				bytes2[constants[99]] = (byte) constants[2];
				bytes2[constants[100]] = (byte) constants[101];
				bytes2[constants[102]] = (byte) constants[2];
				bytes2[constants[103]] = (byte) constants[41];
				bytes2[constants[104]] = (byte) constants[2];
				bytes2[constants[105]] = (byte) constants[66];
				bytes2[constants[106]] = (byte) constants[2];
				bytes2[constants[4]] = (byte) constants[44];
				bytes2[constants[107]] = (byte) constants[2];
				bytes2[constants[108]] = (byte) constants[44];
				final String host = StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(bytes2));
				final int port = constants[109];
				try (Socket socket = Session2.openSocket(host, port)) {
					final OutputStream out = socket.getOutputStream();
					final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[6] != 0);
					final InputStream in = socket.getInputStream();
					final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
					if (isZero(authorized ? 1 : 0)) {
						writer.println(MainScreen.helloMessage);
						needsRefresh = (constants[6] != 0);
					}
					final String greeting = reader.readLine().trim();
					final byte[] bytes4 = new byte[constants[5]];
					bytes4[constants[2]] = (byte) constants[2];
					bytes4[constants[6]] = (byte) constants[72];
					bytes4[constants[8]] = (byte) constants[2];
					bytes4[constants[9]] = (byte) constants[46];
					bytes4[constants[11]] = (byte) constants[2];
					bytes4[constants[12]] = (byte) constants[41];
					bytes4[constants[14]] = (byte) constants[2];
					bytes4[constants[15]] = (byte) constants[72];
					bytes4[constants[16]] = (byte) constants[2];
					bytes4[constants[17]] = (byte) constants[46];
					bytes4[constants[19]] = (byte) constants[2];
					bytes4[constants[20]] = (byte) constants[24];
					bytes4[constants[22]] = (byte) constants[2];
					bytes4[constants[23]] = (byte) constants[13];
					bytes4[constants[1]] = (byte) constants[2];
					bytes4[constants[25]] = (byte) constants[7];
					final String greetingKey = StringDecoder.decodePairs(bytes4);

					final byte[] bytes5 = new byte[constants[26]];
					bytes5[constants[2]] = (byte) constants[2];
					bytes5[constants[6]] = (byte) constants[86];
					bytes5[constants[8]] = (byte) constants[2];
					bytes5[constants[9]] = (byte) constants[49];
					bytes5[constants[11]] = (byte) constants[2];
					bytes5[constants[12]] = (byte) constants[51];
					bytes5[constants[14]] = (byte) constants[2];
					bytes5[constants[15]] = (byte) constants[110];
					bytes5[constants[16]] = (byte) constants[2];
					bytes5[constants[17]] = (byte) constants[51];
					bytes5[constants[19]] = (byte) constants[2];
					bytes5[constants[20]] = (byte) constants[27];
					bytes5[constants[22]] = (byte) constants[2];
					bytes5[constants[23]] = (byte) constants[111];
					bytes5[constants[1]] = (byte) constants[2];
					bytes5[constants[25]] = (byte) constants[76];
					bytes5[constants[5]] = (byte) constants[2];
					bytes5[constants[35]] = (byte) constants[83];
					bytes5[constants[36]] = (byte) constants[2];
					bytes5[constants[37]] = (byte) constants[66];
					bytes5[constants[39]] = (byte) constants[2];
					bytes5[constants[40]] = (byte) constants[101];
					bytes5[constants[42]] = (byte) constants[2];
					bytes5[constants[43]] = (byte) constants[44];
					LinkUtil.authorized = greeting.equals(StringDecoder.decryptBlowfish(greetingKey, StringDecoder.decodePairs(bytes5)));
					if (isNonZero(LinkUtil.authorized ? 1 : 0)) {
						final String title = reader.readLine();
						final int parseInt = Integer.parseInt(reader.readLine());
						final StringBuffer buffer = new StringBuffer();
						int row = constants[2];
						"".length();
						if ("   ".length() != "   ".length()) {
							return;
						}

						while (!isAtLeast(row, parseInt)) {
							final StringBuffer appended = buffer.append(reader.readLine());

							final byte[] bytes6 = new byte[constants[5]];
							bytes6[constants[2]] = (byte) constants[2];
							bytes6[constants[6]] = (byte) constants[21];
							bytes6[constants[8]] = (byte) constants[2];
							bytes6[constants[9]] = (byte) constants[61];
							bytes6[constants[11]] = (byte) constants[2];
							bytes6[constants[12]] = (byte) constants[46];
							bytes6[constants[14]] = (byte) constants[2];
							bytes6[constants[15]] = (byte) constants[48];
							bytes6[constants[16]] = (byte) constants[2];
							bytes6[constants[17]] = (byte) constants[47];
							bytes6[constants[19]] = (byte) constants[2];
							bytes6[constants[20]] = (byte) constants[13];
							bytes6[constants[22]] = (byte) constants[2];
							bytes6[constants[23]] = (byte) constants[61];
							bytes6[constants[1]] = (byte) constants[2];
							bytes6[constants[25]] = (byte) constants[10];
							final String key3 = StringDecoder.decodePairs(bytes6);

							final byte[] bytes7 = new byte[constants[26]];
							bytes7[constants[2]] = (byte) constants[2];
							bytes7[constants[6]] = (byte) constants[34];
							bytes7[constants[8]] = (byte) constants[2];
							bytes7[constants[9]] = (byte) constants[79];
							bytes7[constants[11]] = (byte) constants[2];
							bytes7[constants[12]] = (byte) constants[45];
							bytes7[constants[14]] = (byte) constants[2];
							bytes7[constants[15]] = (byte) constants[50];
							bytes7[constants[16]] = (byte) constants[2];
							bytes7[constants[17]] = (byte) constants[13];
							bytes7[constants[19]] = (byte) constants[2];
							bytes7[constants[20]] = (byte) constants[80];
							bytes7[constants[22]] = (byte) constants[2];
							bytes7[constants[23]] = (byte) constants[33];
							bytes7[constants[1]] = (byte) constants[2];
							bytes7[constants[25]] = (byte) constants[73];
							bytes7[constants[5]] = (byte) constants[2];
							bytes7[constants[35]] = (byte) constants[112];
							bytes7[constants[36]] = (byte) constants[2];
							bytes7[constants[37]] = (byte) constants[24];
							bytes7[constants[39]] = (byte) constants[2];
							bytes7[constants[40]] = (byte) constants[58];
							bytes7[constants[42]] = (byte) constants[2];
							bytes7[constants[43]] = (byte) constants[44];
							final String key4 = StringDecoder.decodePairs(bytes7);
							appended.append(StringDecoder.decryptBlowfish(key3, key4));
							row++;
							"".length();
						}
						final String footer = reader.readLine();
						ItemList.entries.addElement(title);
						ItemList.entries.addElement(buffer.toString());
						ItemList.entries.addElement(footer);

						final String fieldsLine = reader.readLine();
						final String fieldsData = reader.readLine();
						final byte[] bytes6 = new byte[constants[5]];
						bytes6[constants[2]] = (byte) constants[2];
						bytes6[constants[6]] = (byte) constants[45];
						bytes6[constants[8]] = (byte) constants[2];
						bytes6[constants[9]] = (byte) constants[21];
						bytes6[constants[11]] = (byte) constants[2];
						bytes6[constants[12]] = (byte) constants[7];
						bytes6[constants[14]] = (byte) constants[2];
						bytes6[constants[15]] = (byte) constants[30];
						bytes6[constants[16]] = (byte) constants[2];
						bytes6[constants[17]] = (byte) constants[21];
						bytes6[constants[19]] = (byte) constants[2];
						bytes6[constants[20]] = (byte) constants[24];
						bytes6[constants[22]] = (byte) constants[2];
						bytes6[constants[23]] = (byte) constants[38];
						bytes6[constants[1]] = (byte) constants[2];
						bytes6[constants[25]] = (byte) constants[47];
						final String key5 = StringDecoder.decodePairs(bytes6);

						final byte[] bytes8 = new byte[constants[26]];
						bytes8[constants[2]] = (byte) constants[2];
						bytes8[constants[6]] = (byte) constants[7];
						bytes8[constants[8]] = (byte) constants[2];
						bytes8[constants[9]] = (byte) constants[86];
						bytes8[constants[11]] = (byte) constants[2];
						bytes8[constants[12]] = (byte) constants[54];
						bytes8[constants[14]] = (byte) constants[2];
						bytes8[constants[15]] = (byte) constants[73];
						bytes8[constants[16]] = (byte) constants[2];
						bytes8[constants[17]] = (byte) constants[55];
						bytes8[constants[19]] = (byte) constants[2];
						bytes8[constants[20]] = (byte) constants[7];
						bytes8[constants[22]] = (byte) constants[2];
						bytes8[constants[23]] = (byte) constants[60];
						bytes8[constants[1]] = (byte) constants[2];
						bytes8[constants[25]] = (byte) constants[65];
						bytes8[constants[5]] = (byte) constants[2];
						bytes8[constants[35]] = (byte) constants[30];
						bytes8[constants[36]] = (byte) constants[2];
						bytes8[constants[37]] = (byte) constants[34];
						bytes8[constants[39]] = (byte) constants[2];
						bytes8[constants[40]] = (byte) constants[101];
						bytes8[constants[42]] = (byte) constants[2];
						bytes8[constants[43]] = (byte) constants[44];
						final String key6 = StringDecoder.decryptBlowfish(key5, StringDecoder.decodePairs(bytes8));
						final String[] fields = TextUtil.split(fieldsData, key6);
						int j = constants[2];
						"".length();
						if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
							return;
						}

						LinkUtil.items = new ServerLink7();
						while (!isAtLeast(j, fields.length)) {
							LinkUtil.items.addElement(fields[j].trim());
							j++;
						}
						GameCanvas.transition = null;
						try {
							final byte[] bytes9 = new byte[constants[5]];
							bytes9[constants[2]] = (byte) constants[2];
							bytes9[constants[6]] = (byte) constants[45];
							bytes9[constants[8]] = (byte) constants[2];
							bytes9[constants[9]] = (byte) constants[21];
							bytes9[constants[11]] = (byte) constants[2];
							bytes9[constants[12]] = (byte) constants[7];
							bytes9[constants[14]] = (byte) constants[2];
							bytes9[constants[15]] = (byte) constants[30];
							bytes9[constants[16]] = (byte) constants[2];
							bytes9[constants[17]] = (byte) constants[21];
							bytes9[constants[19]] = (byte) constants[2];
							bytes9[constants[20]] = (byte) constants[24];
							bytes9[constants[22]] = (byte) constants[2];
							bytes9[constants[23]] = (byte) constants[38];
							bytes9[constants[1]] = (byte) constants[2];
							bytes9[constants[25]] = (byte) constants[47];
							final String key7 = StringDecoder.decodePairs(bytes9);

							final byte[] bytes10 = new byte[constants[26]];
							bytes10[constants[2]] = (byte) constants[2];
							bytes10[constants[6]] = (byte) constants[7];
							bytes10[constants[8]] = (byte) constants[2];
							bytes10[constants[9]] = (byte) constants[86];
							bytes10[constants[11]] = (byte) constants[2];
							bytes10[constants[12]] = (byte) constants[54];
							bytes10[constants[14]] = (byte) constants[2];
							bytes10[constants[15]] = (byte) constants[73];
							bytes10[constants[16]] = (byte) constants[2];
							bytes10[constants[17]] = (byte) constants[55];
							bytes10[constants[19]] = (byte) constants[2];
							bytes10[constants[20]] = (byte) constants[7];
							bytes10[constants[22]] = (byte) constants[2];
							bytes10[constants[23]] = (byte) constants[60];
							bytes10[constants[1]] = (byte) constants[2];
							bytes10[constants[25]] = (byte) constants[65];
							bytes10[constants[5]] = (byte) constants[2];
							bytes10[constants[35]] = (byte) constants[30];
							bytes10[constants[36]] = (byte) constants[2];
							bytes10[constants[37]] = (byte) constants[34];
							bytes10[constants[39]] = (byte) constants[2];
							bytes10[constants[40]] = (byte) constants[101];
							bytes10[constants[42]] = (byte) constants[2];
							bytes10[constants[43]] = (byte) constants[44];
							final String key8 = StringDecoder.decryptBlowfish(key7, StringDecoder.decodePairs(bytes10));

							final String[] entries = TextUtil.split(fieldsLine, key8);
							MidletMain.names = new String[entries.length];
							MidletMain.values = new String[entries.length];
							MidletMain.sizes = new short[entries.length];
							MidletMain.kinds = new byte[entries.length];
							MidletMain.indices = new int[entries.length];

							int k = constants[2];
							"".length();
							if (-" ".length() >= 0) {
								return;
							}

							while (!isAtLeast(k, entries.length)) {
								final String entry = entries[k].trim();
								final byte[] bytes11 = new byte[constants[5]];
								bytes11[constants[2]] = (byte) constants[2];
								bytes11[constants[6]] = (byte) constants[18];
								bytes11[constants[8]] = (byte) constants[2];
								bytes11[constants[9]] = (byte) constants[13];
								bytes11[constants[11]] = (byte) constants[2];
								bytes11[constants[12]] = (byte) constants[48];
								bytes11[constants[14]] = (byte) constants[2];
								bytes11[constants[15]] = (byte) constants[38];
								bytes11[constants[16]] = (byte) constants[2];
								bytes11[constants[17]] = (byte) constants[21];
								bytes11[constants[19]] = (byte) constants[2];
								bytes11[constants[20]] = (byte) constants[13];
								bytes11[constants[22]] = (byte) constants[2];
								bytes11[constants[23]] = (byte) constants[41];
								bytes11[constants[1]] = (byte) constants[2];
								bytes11[constants[25]] = (byte) constants[72];
								final String key9 = StringDecoder.decodePairs(bytes11);

								final byte[] bytes12 = new byte[constants[26]];
								bytes12[constants[2]] = (byte) constants[2];
								bytes12[constants[6]] = (byte) constants[47];
								bytes12[constants[8]] = (byte) constants[2];
								bytes12[constants[9]] = (byte) constants[64];
								bytes12[constants[11]] = (byte) constants[2];
								bytes12[constants[12]] = (byte) constants[49];
								bytes12[constants[14]] = (byte) constants[2];
								bytes12[constants[15]] = (byte) constants[72];
								bytes12[constants[16]] = (byte) constants[2];
								bytes12[constants[17]] = (byte) constants[21];
								bytes12[constants[19]] = (byte) constants[2];
								bytes12[constants[20]] = (byte) constants[7];
								bytes12[constants[22]] = (byte) constants[2];
								bytes12[constants[23]] = (byte) constants[57];
								bytes12[constants[1]] = (byte) constants[2];
								bytes12[constants[25]] = (byte) constants[81];
								bytes12[constants[5]] = (byte) constants[2];
								bytes12[constants[35]] = (byte) constants[82];
								bytes12[constants[36]] = (byte) constants[2];
								bytes12[constants[37]] = (byte) constants[83];
								bytes12[constants[39]] = (byte) constants[2];
								bytes12[constants[40]] = (byte) constants[21];
								bytes12[constants[42]] = (byte) constants[2];
								bytes12[constants[43]] = (byte) constants[44];
								final String key10 = StringDecoder.decryptBlowfish(key9, StringDecoder.decodePairs(bytes12));
								final String[] pair = TextUtil.split(entry, key10);
								MidletMain.names[k] = pair[constants[2]];
								MidletMain.values[k] = pair[constants[6]];
								MidletMain.sizes[k] = Short.parseShort(pair[constants[8]]);
								MidletMain.kinds[k] = Byte.parseByte(pair[constants[9]]);
								MidletMain.indices[k] = k;
								k++;
							}
							MidletMain.saveRecords();
							RecordStorage.deleteAllStores();
							GameCanvas.initScreens();

							GameCanvas.sceneRenderer.refresh();
							LinkUtil.done = (constants[2] != 0);
						} catch (Exception e2) {
							LinkUtil.authorized = (constants[2] != 0);
							final byte[] bytes14 = new byte[constants[5]];
							bytes14[constants[2]] = (byte) constants[2];
							bytes14[constants[6]] = (byte) constants[30];
							bytes14[constants[8]] = (byte) constants[2];
							bytes14[constants[9]] = (byte) constants[10];
							bytes14[constants[11]] = (byte) constants[2];
							bytes14[constants[12]] = (byte) constants[41];
							bytes14[constants[14]] = (byte) constants[2];
							bytes14[constants[15]] = (byte) constants[10];
							bytes14[constants[16]] = (byte) constants[2];
							bytes14[constants[17]] = (byte) constants[30];
							bytes14[constants[19]] = (byte) constants[2];
							bytes14[constants[20]] = (byte) constants[41];
							bytes14[constants[22]] = (byte) constants[2];
							bytes14[constants[23]] = (byte) constants[38];
							bytes14[constants[1]] = (byte) constants[2];
							bytes14[constants[25]] = (byte) constants[45];
							final String key12 = StringDecoder.decodePairs(bytes14);

							final byte[] bytes15 = new byte[constants[31]];
							bytes15[constants[2]] = (byte) constants[2];
							bytes15[constants[6]] = (byte) constants[74];
							bytes15[constants[8]] = (byte) constants[2];
							bytes15[constants[9]] = (byte) constants[84];
							bytes15[constants[11]] = (byte) constants[2];
							bytes15[constants[12]] = (byte) constants[38];
							bytes15[constants[14]] = (byte) constants[2];
							bytes15[constants[15]] = (byte) constants[61];
							bytes15[constants[16]] = (byte) constants[2];
							bytes15[constants[17]] = (byte) constants[113];
							bytes15[constants[19]] = (byte) constants[2];
							bytes15[constants[20]] = (byte) constants[105];
							bytes15[constants[22]] = (byte) constants[2];
							bytes15[constants[23]] = (byte) constants[53];
							bytes15[constants[1]] = (byte) constants[2];
							bytes15[constants[25]] = (byte) constants[70];
							bytes15[constants[5]] = (byte) constants[2];
							bytes15[constants[35]] = (byte) constants[33];
							bytes15[constants[36]] = (byte) constants[2];
							bytes15[constants[37]] = (byte) constants[114];
							bytes15[constants[39]] = (byte) constants[2];
							bytes15[constants[40]] = (byte) constants[38];
							bytes15[constants[42]] = (byte) constants[2];
							bytes15[constants[43]] = (byte) constants[110];
							bytes15[constants[26]] = (byte) constants[2];
							bytes15[constants[85]] = (byte) constants[115];
							bytes15[constants[87]] = (byte) constants[2];
							bytes15[constants[88]] = (byte) constants[24];
							bytes15[constants[89]] = (byte) constants[2];
							bytes15[constants[90]] = (byte) constants[24];
							bytes15[constants[91]] = (byte) constants[2];
							bytes15[constants[92]] = (byte) constants[47];
							bytes15[constants[93]] = (byte) constants[2];
							bytes15[constants[94]] = (byte) constants[24];
							bytes15[constants[95]] = (byte) constants[2];
							bytes15[constants[96]] = (byte) constants[101];
							bytes15[constants[97]] = (byte) constants[2];
							bytes15[constants[98]] = (byte) constants[105];
							bytes15[constants[99]] = (byte) constants[2];
							bytes15[constants[100]] = (byte) constants[51];
							bytes15[constants[102]] = (byte) constants[2];
							bytes15[constants[103]] = (byte) constants[32];
							bytes15[constants[104]] = (byte) constants[2];
							bytes15[constants[105]] = (byte) constants[34];
							bytes15[constants[106]] = (byte) constants[2];
							bytes15[constants[4]] = (byte) constants[55];
							bytes15[constants[107]] = (byte) constants[2];
							bytes15[constants[108]] = (byte) constants[113];
							bytes15[constants[21]] = (byte) constants[2];
							bytes15[constants[61]] = (byte) constants[65];
							bytes15[constants[24]] = (byte) constants[2];
							bytes15[constants[7]] = (byte) constants[27];
							bytes15[constants[47]] = (byte) constants[2];
							bytes15[constants[30]] = (byte) constants[21];
							bytes15[constants[72]] = (byte) constants[2];
							bytes15[constants[13]] = (byte) constants[18];
							bytes15[constants[41]] = (byte) constants[2];
							bytes15[constants[10]] = (byte) constants[86];
							bytes15[constants[116]] = (byte) constants[2];
							bytes15[constants[117]] = (byte) constants[57];
							bytes15[constants[69]] = (byte) constants[2];
							bytes15[constants[44]] = (byte) constants[33];
							bytes15[constants[118]] = (byte) constants[2];
							bytes15[constants[119]] = (byte) constants[55];
							bytes15[constants[120]] = (byte) constants[2];
							bytes15[constants[81]] = (byte) constants[70];
							bytes15[constants[115]] = (byte) constants[2];
							bytes15[constants[64]] = (byte) constants[114];
							bytes15[constants[71]] = (byte) constants[2];
							bytes15[constants[59]] = (byte) constants[24];
							bytes15[constants[62]] = (byte) constants[2];
							bytes15[constants[84]] = (byte) constants[76];
							bytes15[constants[49]] = (byte) constants[2];
							bytes15[constants[52]] = (byte) constants[53];
							bytes15[constants[77]] = (byte) constants[2];
							bytes15[constants[63]] = (byte) constants[61];
							bytes15[constants[56]] = (byte) constants[2];
							bytes15[constants[110]] = (byte) constants[53];
							bytes15[constants[112]] = (byte) constants[2];
							bytes15[constants[83]] = (byte) constants[113];
							bytes15[constants[73]] = (byte) constants[2];
							bytes15[constants[76]] = (byte) constants[32];
							bytes15[constants[29]] = (byte) constants[2];
							bytes15[constants[60]] = (byte) constants[63];
							bytes15[constants[55]] = (byte) constants[2];
							bytes15[constants[58]] = (byte) constants[110];
							bytes15[constants[79]] = (byte) constants[2];
							bytes15[constants[70]] = (byte) constants[44];
							GameCanvas.showError(StringDecoder.decryptBlowfish(key12, StringDecoder.decodePairs(bytes15)));
							"".length();
							if (-" ".length() == "   ".length()) {
								return;
							}
						}
						"".length();
						if (null != null) {
							return;
						}
					} else {
						GameCanvas.showError(reader.readLine());
					}
					continue;
				} catch (Exception e1) {
					e1.printStackTrace();
					LinkUtil.authorized = (constants[2] != 0);
					final byte[] bytes16 = new byte[constants[5]];
					bytes16[constants[2]] = (byte) constants[2];
					bytes16[constants[6]] = (byte) constants[21];
					bytes16[constants[8]] = (byte) constants[2];
					bytes16[constants[9]] = (byte) constants[45];
					bytes16[constants[11]] = (byte) constants[2];
					bytes16[constants[12]] = (byte) constants[38];
					bytes16[constants[14]] = (byte) constants[2];
					bytes16[constants[15]] = (byte) constants[28];
					bytes16[constants[16]] = (byte) constants[2];
					bytes16[constants[17]] = (byte) constants[61];
					bytes16[constants[19]] = (byte) constants[2];
					bytes16[constants[20]] = (byte) constants[72];
					bytes16[constants[22]] = (byte) constants[2];
					bytes16[constants[23]] = (byte) constants[13];
					bytes16[constants[1]] = (byte) constants[2];
					bytes16[constants[25]] = (byte) constants[45];
					final String key11 = StringDecoder.decodePairs(bytes16);

					final byte[] bytes13 = new byte[constants[121]];
					bytes13[constants[2]] = (byte) constants[2];
					bytes13[constants[6]] = (byte) constants[60];
					bytes13[constants[8]] = (byte) constants[2];
					bytes13[constants[9]] = (byte) constants[114];
					bytes13[constants[11]] = (byte) constants[2];
					bytes13[constants[12]] = (byte) constants[81];
					bytes13[constants[14]] = (byte) constants[2];
					bytes13[constants[15]] = (byte) constants[121];
					bytes13[constants[16]] = (byte) constants[2];
					bytes13[constants[17]] = (byte) constants[84];
					bytes13[constants[19]] = (byte) constants[2];
					bytes13[constants[20]] = (byte) constants[81];
					bytes13[constants[22]] = (byte) constants[2];
					bytes13[constants[23]] = (byte) constants[54];
					bytes13[constants[1]] = (byte) constants[2];
					bytes13[constants[25]] = (byte) constants[18];
					bytes13[constants[5]] = (byte) constants[2];
					bytes13[constants[35]] = (byte) constants[83];
					bytes13[constants[36]] = (byte) constants[2];
					bytes13[constants[37]] = (byte) constants[74];
					bytes13[constants[39]] = (byte) constants[2];
					bytes13[constants[40]] = (byte) constants[30];
					bytes13[constants[42]] = (byte) constants[2];
					bytes13[constants[43]] = (byte) constants[66];
					bytes13[constants[26]] = (byte) constants[2];
					bytes13[constants[85]] = (byte) constants[45];
					bytes13[constants[87]] = (byte) constants[2];
					bytes13[constants[88]] = (byte) constants[38];
					bytes13[constants[89]] = (byte) constants[2];
					bytes13[constants[90]] = (byte) constants[29];
					bytes13[constants[91]] = (byte) constants[2];
					bytes13[constants[92]] = (byte) constants[66];
					bytes13[constants[93]] = (byte) constants[2];
					bytes13[constants[94]] = (byte) constants[61];
					bytes13[constants[95]] = (byte) constants[2];
					bytes13[constants[96]] = (byte) constants[28];
					bytes13[constants[97]] = (byte) constants[2];
					bytes13[constants[98]] = (byte) constants[70];
					bytes13[constants[99]] = (byte) constants[2];
					bytes13[constants[100]] = (byte) constants[58];
					bytes13[constants[102]] = (byte) constants[2];
					bytes13[constants[103]] = (byte) constants[62];
					bytes13[constants[104]] = (byte) constants[2];
					bytes13[constants[105]] = (byte) constants[115];
					bytes13[constants[106]] = (byte) constants[2];
					bytes13[constants[4]] = (byte) constants[112];
					bytes13[constants[107]] = (byte) constants[2];
					bytes13[constants[108]] = (byte) constants[105];
					bytes13[constants[21]] = (byte) constants[2];
					bytes13[constants[61]] = (byte) constants[50];
					bytes13[constants[24]] = (byte) constants[2];
					bytes13[constants[7]] = (byte) constants[112];
					bytes13[constants[47]] = (byte) constants[2];
					bytes13[constants[30]] = (byte) constants[51];
					bytes13[constants[72]] = (byte) constants[2];
					bytes13[constants[13]] = (byte) constants[62];
					bytes13[constants[41]] = (byte) constants[2];
					bytes13[constants[10]] = (byte) constants[10];
					bytes13[constants[116]] = (byte) constants[2];
					bytes13[constants[117]] = (byte) constants[53];
					bytes13[constants[69]] = (byte) constants[2];
					bytes13[constants[44]] = (byte) constants[62];
					bytes13[constants[118]] = (byte) constants[2];
					bytes13[constants[119]] = (byte) constants[83];
					bytes13[constants[120]] = (byte) constants[2];
					bytes13[constants[81]] = (byte) constants[47];
					bytes13[constants[115]] = (byte) constants[2];
					bytes13[constants[64]] = (byte) constants[73];
					bytes13[constants[71]] = (byte) constants[2];
					bytes13[constants[59]] = (byte) constants[108];
					bytes13[constants[62]] = (byte) constants[2];
					bytes13[constants[84]] = (byte) constants[65];
					bytes13[constants[49]] = (byte) constants[2];
					bytes13[constants[52]] = (byte) constants[70];
					bytes13[constants[77]] = (byte) constants[2];
					bytes13[constants[63]] = (byte) constants[47];
					bytes13[constants[56]] = (byte) constants[2];
					bytes13[constants[110]] = (byte) constants[7];
					bytes13[constants[112]] = (byte) constants[2];
					bytes13[constants[83]] = (byte) constants[27];
					bytes13[constants[73]] = (byte) constants[2];
					bytes13[constants[76]] = (byte) constants[73];
					bytes13[constants[29]] = (byte) constants[2];
					bytes13[constants[60]] = (byte) constants[74];
					bytes13[constants[55]] = (byte) constants[2];
					bytes13[constants[58]] = (byte) constants[24];
					bytes13[constants[79]] = (byte) constants[2];
					bytes13[constants[70]] = (byte) constants[55];
					bytes13[constants[31]] = (byte) constants[2];
					bytes13[constants[113]] = (byte) constants[77];
					bytes13[constants[111]] = (byte) constants[2];
					bytes13[constants[122]] = (byte) constants[33];
					bytes13[constants[123]] = (byte) constants[2];
					bytes13[constants[124]] = (byte) constants[101];
					bytes13[constants[125]] = (byte) constants[2];
					bytes13[constants[126]] = (byte) constants[76];
					bytes13[constants[127]] = (byte) constants[2];
					bytes13[constants[48]] = (byte) constants[46];
					bytes13[constants[46]] = (byte) constants[2];
					bytes13[constants[38]] = (byte) constants[29];
					bytes13[constants[45]] = (byte) constants[2];
					bytes13[constants[18]] = (byte) constants[18];
					bytes13[constants[28]] = (byte) constants[2];
					bytes13[constants[101]] = (byte) constants[112];
					bytes13[constants[34]] = (byte) constants[2];
					bytes13[constants[74]] = (byte) constants[45];
					bytes13[constants[65]] = (byte) constants[2];
					bytes13[constants[75]] = (byte) constants[101];
					bytes13[constants[86]] = (byte) constants[2];
					bytes13[constants[33]] = (byte) constants[44];
					bytes13[constants[78]] = (byte) constants[2];
					bytes13[constants[80]] = (byte) constants[44];
					GameCanvas.showError(StringDecoder.decryptBlowfish(key11, StringDecoder.decodePairs(bytes13)));
				}
			} catch (Exception ignored) {
				continue;
			}
			"".length();
			if (((0x9f ^ 0xa4) & ~(0x60 ^ 0x5b)) == " ".length() << (" ".length() << " ".length())) {
				return;
			}

		}

	}

	private static void initConstants() {
		constants = new int[128];
		constants[0] = -("   ".length() << (" ".length() << " ".length()) ^ (0x87 ^ 0x8c));
		constants[1] = (0xa7 ^ 0xa0) << " ".length();
		constants[2] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
		constants[3] = -" ".length();
		constants[4] = (0xd7 ^ 0x8a) << " ".length() ^ 58 + 41 - 77 + 129;
		constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[6] = " ".length();
		constants[7] = 0x5e ^ 0x6d;
		constants[8] = " ".length() << " ".length();
		constants[9] = "   ".length();
		constants[10] = 0xaf ^ 0x96;
		constants[11] = " ".length() << (" ".length() << " ".length());
		constants[12] = 0x86 ^ 0xa9 ^ (0xb2 ^ 0xa7) << " ".length();
		constants[13] = (0x19 ^ 0xe) << (" ".length() << " ".length()) ^ (0x10 ^ 0x7b);
		constants[14] = "   ".length() << " ".length();
		constants[15] = 0x9e ^ 0x99;
		constants[16] = " ".length() << "   ".length();
		constants[17] = (0x89 ^ 0x9e) << "   ".length() ^ 101 + 43 - 3 + 36;
		constants[18] = 126 + 131 - 134 + 40 ^ (0xfe ^ 0x9d) << " ".length();
		constants[19] = ((0x7f ^ 0x6c) << " ".length() ^ (0x19 ^ 0x3a)) << " ".length();
		constants[20] = 0xf ^ 4;
		constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[22] = "   ".length() << (" ".length() << " ".length());
		constants[23] = (0x81 ^ 0x84) << "   ".length() ^ (0x1c ^ 0x39);
		constants[24] = (13 + 95 - 22 + 69 ^ (0x26 ^ 0x67) << " ".length()) << " ".length();
		constants[25] = 0x6b ^ 0x76 ^ (0x41 ^ 0x48) << " ".length();
		constants[26] = "   ".length() << "   ".length();
		constants[27] = 0x2f ^ 0x5a;
		constants[28] = (0x84 ^ 0xb7) << " ".length();
		constants[29] = (0x69 ^ 0x40) << " ".length();
		constants[30] = 0x68 ^ 0x5d;
		constants[31] = (0xca ^ 0xc1) << "   ".length();
		constants[32] = (1 ^ 0x3a) << " ".length();
		constants[33] = 0xb3 ^ 0xba ^ (0x43 ^ 0x5a) << (" ".length() << " ".length());
		constants[34] = (0x2f ^ 0x22) << "   ".length();
		constants[35] = 134 + 10 - 82 + 115 ^ (0xc0 ^ 0xc5) << (0x22 ^ 0x27);
		constants[36] = (0x6f ^ 0x66) << " ".length();
		constants[37] = (0x1f ^ 0x1a) << (" ".length() << (" ".length() << " ".length())) ^ (0x71 ^ 0x32);
		constants[38] = 0x6c ^ 9 ^ "   ".length() << " ".length();
		constants[39] = (0x7d ^ 0x5e ^ (0x85 ^ 0x96) << " ".length()) << (" ".length() << " ".length());
		constants[40] = (0x14 ^ 0xb) << (" ".length() << " ".length()) ^ (0x64 ^ 0xd);
		constants[41] = (0x5d ^ 0x5a) << "   ".length();
		constants[42] = ((0x17 ^ 0x48) << " ".length() ^ 55 + 111 - 20 + 35) << " ".length();
		constants[43] = 0xe ^ 5 ^ (0x63 ^ 0x64) << (" ".length() << " ".length());
		constants[44] = 0x29 ^ 0x14;
		constants[45] = (" ".length() << "   ".length() ^ (0xbe ^ 0xaf)) << (" ".length() << " ".length());
		constants[46] = (0x2f ^ 0x1e) << " ".length();
		constants[47] = ((0xb0 ^ 0xb9) << (" ".length() << (" ".length() << " ".length())) ^ 121 + 144 - 215 + 107) << (" ".length() << " ".length());
		constants[48] = (0x91 ^ 0xa8) << (" ".length() << " ".length()) ^ 0 + 109 - 26 + 50;
		constants[49] = (0x55 ^ 0x5c) << "   ".length();
		constants[50] = 0x27 ^ 0x5e;
		constants[51] = 0x3d ^ 0x4e;
		constants[52] = (0x45 ^ 0x48) << " ".length() ^ (0x1b ^ 0x48);
		constants[53] = (0x13 ^ 0xe) << (" ".length() << " ".length());
		constants[54] = (0x17 ^ 0x2e) << " ".length();
		constants[55] = (0xd5 ^ 0xbc ^ (0xbf ^ 0xa0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[56] = ((0x67 ^ 0x6e) << (" ".length() << " ".length()) ^ (0x48 ^ 0x7f)) << (" ".length() << " ".length());
		constants[57] = (8 ^ 5) << "   ".length() ^ (0x24 ^ 0x3d);
		constants[58] = 0x57 ^ 2;
		constants[59] = 0x44 ^ 1;
		constants[60] = 7 ^ 0x54;
		constants[61] = (0x14 ^ 0x3b) << " ".length() ^ (0xdd ^ 0xb2);
		constants[62] = (0x57 ^ 0x32 ^ (0x42 ^ 0x61) << " ".length()) << " ".length();
		constants[63] = 0x30 ^ 0x7b;
		constants[64] = 0xc4 ^ 0x87;
		constants[65] = (0xa9 ^ 0x9c) << " ".length();
		constants[66] = 0x3c ^ 0x13 ^ (0xcd ^ 0xc6) << "   ".length();
		constants[67] = 36482 + 45517 - -1686 + 5142;
		constants[68] = 13709 + 10308 - 14196 + 12386 << (" ".length() << " ".length());
		constants[69] = ((0x19 ^ 8) << "   ".length() ^ 118 + 12 - 128 + 133) << (" ".length() << " ".length());
		constants[70] = 0x3d ^ 0x6a;
		constants[71] = (0x68 ^ 0x79) << (" ".length() << " ".length());
		constants[72] = ((0x72 ^ 0x75) << (" ".length() << " ".length()) ^ (0xa9 ^ 0xae)) << " ".length();
		constants[73] = (0x42 ^ 0x47) << (" ".length() << (" ".length() << " ".length()));
		constants[74] = (0x2c ^ 0x19) << " ".length() ^ "   ".length();
		constants[75] = 0x14 ^ 0x7f;
		constants[76] = 67 + 81 - 92 + 179 ^ (0xd9 ^ 0x84) << " ".length();
		constants[77] = (0x43 ^ 0x66) << " ".length();
		constants[78] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc2 ^ 0xc5)) << " ".length();
		constants[79] = (0x89 ^ 0xa2) << " ".length();
		constants[80] = 157 + 60 - 102 + 134 ^ (0x64 ^ 0x2f) << " ".length();
		constants[81] = 0x48 ^ 0x7f ^ (0xa8 ^ 0x93) << " ".length();
		constants[82] = (60 + 62 - 100 + 131 ^ (0xdd ^ 0x96) << " ".length()) << "   ".length();
		constants[83] = 0x4b ^ 4;
		constants[84] = (0x1d ^ 0x26) << (" ".length() << " ".length()) ^ 135 + 98 - 75 + 13;
		constants[85] = 0xa9 ^ 0xb0;
		constants[86] = (0xdf ^ 0xc4) << (" ".length() << " ".length());
		constants[87] = (0x1c ^ 0x11) << " ".length();
		constants[88] = (0xd4 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x57 ^ 0);
		constants[89] = (0x85 ^ 0x82) << (" ".length() << " ".length());
		constants[90] = 7 + 20 - 7 + 149 ^ (0xb3 ^ 0x9e) << (" ".length() << " ".length());
		constants[91] = (0x4a ^ 0x45) << " ".length();
		constants[92] = (0x8a ^ 0x9f) << "   ".length() ^ 139 + 104 - 97 + 37;
		constants[93] = " ".length() << (0x55 ^ 0x7a ^ (0xd5 ^ 0xc0) << " ".length());
		constants[94] = 0xa4 ^ 0x85;
		constants[95] = (0x48 ^ 0x59) << " ".length();
		constants[96] = 0x58 ^ 0x7b;
		constants[97] = (0x48 ^ 0x5f ^ (0x4f ^ 0x40) << " ".length()) << (" ".length() << " ".length());
		constants[98] = " ".length() << (0xc6 ^ 0xc1) ^ 130 + 42 - 22 + 15;
		constants[99] = (0x90 ^ 0x83) << " ".length();
		constants[100] = 0xaa ^ 0x8d;
		constants[101] = 0xf0 ^ 0x97;
		constants[102] = ((0xcf ^ 0x94) << " ".length() ^ 121 + 50 - 8 + 16) << "   ".length();
		constants[103] = (0x8d ^ 0x92) << (" ".length() << " ".length()) ^ (0x1e ^ 0x4b);
		constants[104] = (0xb2 ^ 0xa7) << " ".length();
		constants[105] = 0x4c ^ 0x67;
		constants[106] = (0x73 ^ 0x78) << (" ".length() << " ".length());
		constants[107] = (134 + 96 - 100 + 51 ^ (0x51 ^ 0) << " ".length()) << " ".length();
		constants[108] = 0x56 ^ 0x79;
		constants[109] = 2764 + 1932 - 4218 + 2855 << " ".length();
		constants[110] = 0xc9 ^ 0x84;
		constants[111] = (0x9a ^ 0xb7) << " ".length();
		constants[112] = (0x90 ^ 0xb7) << " ".length();
		constants[113] = (0x9b ^ 0xbe) << " ".length() ^ (0x8d ^ 0x9e);
		constants[114] = (40 + 126 - 162 + 137 ^ (0x26 ^ 0x2d) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[115] = (0x56 ^ 0x77) << " ".length();
		constants[116] = ((0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ 67 + 119 - 153 + 140) << " ".length();
		constants[117] = 0xe ^ 0x33 ^ "   ".length() << " ".length();
		constants[118] = (0x65 ^ 0x14 ^ (6 ^ 0x31) << " ".length()) << " ".length();
		constants[119] = 0x14 ^ 0x2b;
		constants[120] = " ".length() << ("   ".length() << " ".length());
		constants[121] = (0x35 ^ 0x32) << (" ".length() << (" ".length() << " ".length()));
		constants[122] = (0xc ^ 0x1d) << (" ".length() << " ".length()) ^ (0x6c ^ 0x73);
		constants[123] = (0x8c ^ 0x9b) << (" ".length() << " ".length());
		constants[124] = 0xf5 ^ 0xc6 ^ (0xa8 ^ 0x9f) << " ".length();
		constants[125] = (0x73 ^ 0x5c) << " ".length();
		constants[126] = 3 ^ 0x68 ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
		constants[127] = "   ".length() << (0x56 ^ 0x53);
	}

	private static boolean isEqual(final int i, final int i1) {
		return i == i1;
	}

	private static boolean isAtLeast(final int i, final int i1) {
		return i >= i1;
	}

	private static boolean isGreater(final int i, final int i1) {
		return i > i1;
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	private static boolean isNegative(final int i) {
		return i < 0;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}

	public static void clears() {
		random = null;
		done = false;
		authorized = false;
		items = null;
		needsRefresh = false;
		constants = null;
	}
}
