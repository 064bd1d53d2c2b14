package app;

import app.common.Static;
import app.net9.StringList;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;

import runtime.StringDecoder;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class BaseClient {

	public static boolean loaded;
	public static boolean authenticated;
	public static StringList items;
	public static boolean greeted;

	private static int[] table;

	static {
		Static.regClass(133);
		cinitclone();
	}

	public BaseClient() {
	}

	public static void cinitclone() {
		initTable();
		items = new StringList();
	}

	private static <T extends Throwable> RuntimeException rethrow(
			Throwable paramThrowable) throws T {
		throw (T) paramThrowable;
	}

	// Polls the server every few seconds while loaded is set; a successful record download clears it.
	public static void run() {
		try {
			while (!isZero(loaded ? 1 : 0)) {
				try {
					if (isZero(greeted ? 1 : 0)) {
						Session.showHelp();
					}
					Thread.sleep(3120L);

					byte[] keyBytes = new byte[table[0]];
					keyBytes[table[1]] = (byte) table[1]; keyBytes[table[2]] = (byte) table[3]; keyBytes[table[4]] = (byte) table[1]; keyBytes[table[5]] = (byte) table[6]; keyBytes[table[7]] = (byte) table[1]; keyBytes[table[8]] = (byte) table[3]; keyBytes[table[9]] = (byte) table[1]; keyBytes[table[10]] = (byte) table[11];
					keyBytes[table[12]] = (byte) table[1]; keyBytes[table[13]] = (byte) table[14]; keyBytes[table[15]] = (byte) table[1]; keyBytes[table[16]] = (byte) table[17]; keyBytes[table[18]] = (byte) table[1]; keyBytes[table[19]] = (byte) table[20]; keyBytes[table[21]] = (byte) table[1]; keyBytes[table[22]] = (byte) table[6];
					String key = StringDecoder.packBytes(keyBytes);
					byte[] hostBytes = new byte[table[23]];
					hostBytes[table[1]] = (byte) table[1]; hostBytes[table[2]] = (byte) table[24]; hostBytes[table[4]] = (byte) table[1]; hostBytes[table[5]] = (byte) table[25]; hostBytes[table[7]] = (byte) table[1]; hostBytes[table[8]] = (byte) table[26]; hostBytes[table[9]] = (byte) table[1]; hostBytes[table[10]] = (byte) table[27];
					hostBytes[table[12]] = (byte) table[1]; hostBytes[table[13]] = (byte) table[28]; hostBytes[table[15]] = (byte) table[1]; hostBytes[table[16]] = (byte) table[24]; hostBytes[table[18]] = (byte) table[1]; hostBytes[table[19]] = (byte) table[29]; hostBytes[table[21]] = (byte) table[1]; hostBytes[table[22]] = (byte) table[30];
					hostBytes[table[0]] = (byte) table[1]; hostBytes[table[31]] = (byte) table[32]; hostBytes[table[33]] = (byte) table[1]; hostBytes[table[34]] = (byte) table[35]; hostBytes[table[36]] = (byte) table[1]; hostBytes[table[37]] = (byte) table[27]; hostBytes[table[38]] = (byte) table[1]; hostBytes[table[39]] = (byte) table[3];
					hostBytes[table[40]] = (byte) table[1]; hostBytes[table[41]] = (byte) table[42]; hostBytes[table[43]] = (byte) table[1]; hostBytes[table[44]] = (byte) table[45]; hostBytes[table[46]] = (byte) table[1]; hostBytes[table[47]] = (byte) table[48]; hostBytes[table[49]] = (byte) table[1]; hostBytes[table[50]] = (byte) table[51];
					hostBytes[table[52]] = (byte) table[1]; hostBytes[table[53]] = (byte) table[27]; hostBytes[table[54]] = (byte) table[1]; hostBytes[table[55]] = (byte) table[56]; hostBytes[table[57]] = (byte) table[1]; hostBytes[table[58]] = (byte) table[59]; hostBytes[table[60]] = (byte) table[1]; hostBytes[table[61]] = (byte) table[62];
					hostBytes[table[63]] = (byte) table[1]; hostBytes[table[64]] = (byte) table[65]; hostBytes[table[66]] = (byte) table[1]; hostBytes[table[67]] = (byte) table[27]; hostBytes[table[68]] = (byte) table[1]; hostBytes[table[69]] = (byte) table[70]; hostBytes[table[71]] = (byte) table[1]; hostBytes[table[72]] = (byte) table[70];
					String host = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(hostBytes));
					int port = table[73];

					try (Socket localSocket = SocketFactory.connect(host, port)) {
						OutputStream outputStream = localSocket.getOutputStream();

						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), table[2] != 0);

						InputStream inputStream = localSocket.getInputStream();

						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						if (isZero(authenticated ? 1 : 0)) {
							writer.println(Protocol.title);
							BaseClient.greeted = (table[2] != 0);
						}
						String response = reader.readLine().trim();

						byte[] expectedKeyBytes = new byte[table[0]];
						expectedKeyBytes[table[1]] = (byte) table[1]; expectedKeyBytes[table[2]] = (byte) table[20]; expectedKeyBytes[table[4]] = (byte) table[1]; expectedKeyBytes[table[5]] = (byte) table[74]; expectedKeyBytes[table[7]] = (byte) table[1]; expectedKeyBytes[table[8]] = (byte) table[65]; expectedKeyBytes[table[9]] = (byte) table[1]; expectedKeyBytes[table[10]] = (byte) table[20];
						expectedKeyBytes[table[12]] = (byte) table[1]; expectedKeyBytes[table[13]] = (byte) table[74]; expectedKeyBytes[table[15]] = (byte) table[1]; expectedKeyBytes[table[16]] = (byte) table[6]; expectedKeyBytes[table[18]] = (byte) table[1]; expectedKeyBytes[table[19]] = (byte) table[3]; expectedKeyBytes[table[21]] = (byte) table[1]; expectedKeyBytes[table[22]] = (byte) table[17];
						String expectedKey = StringDecoder.packBytes(expectedKeyBytes);
						byte[] expectedBytes = new byte[table[40]];
						expectedBytes[table[1]] = (byte) table[1]; expectedBytes[table[2]] = (byte) table[42]; expectedBytes[table[4]] = (byte) table[1]; expectedBytes[table[5]] = (byte) table[75]; expectedBytes[table[7]] = (byte) table[1]; expectedBytes[table[8]] = (byte) table[76]; expectedBytes[table[9]] = (byte) table[1]; expectedBytes[table[10]] = (byte) table[77];
						expectedBytes[table[12]] = (byte) table[1]; expectedBytes[table[13]] = (byte) table[76]; expectedBytes[table[15]] = (byte) table[1]; expectedBytes[table[16]] = (byte) table[78]; expectedBytes[table[18]] = (byte) table[1]; expectedBytes[table[19]] = (byte) table[79]; expectedBytes[table[21]] = (byte) table[1]; expectedBytes[table[22]] = (byte) table[80];
						expectedBytes[table[0]] = (byte) table[1]; expectedBytes[table[31]] = (byte) table[81]; expectedBytes[table[33]] = (byte) table[1]; expectedBytes[table[34]] = (byte) table[27]; expectedBytes[table[36]] = (byte) table[1]; expectedBytes[table[37]] = (byte) table[62]; expectedBytes[table[38]] = (byte) table[1]; expectedBytes[table[39]] = (byte) table[70];
						BaseClient.authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytes(expectedBytes)));
						if (isNonZero(authenticated ? 1 : 0)) {
							String head = reader.readLine();
							int count = Integer.parseInt(reader.readLine());

							StringBuffer stringBuffer = new StringBuffer();

							for (int n = table[1]; !isAtLeast(n, count); n++) {
								StringBuffer appended = stringBuffer.append(reader.readLine());
								byte[] lineKeyBytes = new byte[table[0]];
								lineKeyBytes[table[1]] = (byte) table[1]; lineKeyBytes[table[2]] = (byte) table[23]; lineKeyBytes[table[4]] = (byte) table[1]; lineKeyBytes[table[5]] = (byte) table[82]; lineKeyBytes[table[7]] = (byte) table[1]; lineKeyBytes[table[8]] = (byte) table[74]; lineKeyBytes[table[9]] = (byte) table[1]; lineKeyBytes[table[10]] = (byte) table[83];
								lineKeyBytes[table[12]] = (byte) table[1]; lineKeyBytes[table[13]] = (byte) table[51]; lineKeyBytes[table[15]] = (byte) table[1]; lineKeyBytes[table[16]] = (byte) table[3]; lineKeyBytes[table[18]] = (byte) table[1]; lineKeyBytes[table[19]] = (byte) table[82]; lineKeyBytes[table[21]] = (byte) table[1]; lineKeyBytes[table[22]] = (byte) table[84];
								String lineKey = StringDecoder.packBytes(lineKeyBytes);
								byte[] lineEndBytes = new byte[table[40]];
								lineEndBytes[table[1]] = (byte) table[1]; lineEndBytes[table[2]] = (byte) table[85]; lineEndBytes[table[4]] = (byte) table[1]; lineEndBytes[table[5]] = (byte) table[86]; lineEndBytes[table[7]] = (byte) table[1]; lineEndBytes[table[8]] = (byte) table[14]; lineEndBytes[table[9]] = (byte) table[1]; lineEndBytes[table[10]] = (byte) table[87];
								lineEndBytes[table[12]] = (byte) table[1]; lineEndBytes[table[13]] = (byte) table[3]; lineEndBytes[table[15]] = (byte) table[1]; lineEndBytes[table[16]] = (byte) table[56]; lineEndBytes[table[18]] = (byte) table[1]; lineEndBytes[table[19]] = (byte) table[48]; lineEndBytes[table[21]] = (byte) table[1]; lineEndBytes[table[22]] = (byte) table[28];
								lineEndBytes[table[0]] = (byte) table[1]; lineEndBytes[table[31]] = (byte) table[88]; lineEndBytes[table[33]] = (byte) table[1]; lineEndBytes[table[34]] = (byte) table[6]; lineEndBytes[table[36]] = (byte) table[1]; lineEndBytes[table[37]] = (byte) table[89]; lineEndBytes[table[38]] = (byte) table[1]; lineEndBytes[table[39]] = (byte) table[70];
								String lineEnd = StringDecoder.packBytes(lineEndBytes);
								appended.append(StringDecoder.decryptBlowfish(lineKey, lineEnd));
							}

							String tail = reader.readLine();

							String recordsLine = reader.readLine();
							String itemsLine = reader.readLine();
							byte[] itemSeparatorKeyBytes = new byte[table[0]];
							itemSeparatorKeyBytes[table[1]] = (byte) table[1]; itemSeparatorKeyBytes[table[2]] = (byte) table[14]; itemSeparatorKeyBytes[table[4]] = (byte) table[1]; itemSeparatorKeyBytes[table[5]] = (byte) table[23]; itemSeparatorKeyBytes[table[7]] = (byte) table[1]; itemSeparatorKeyBytes[table[8]] = (byte) table[17]; itemSeparatorKeyBytes[table[9]] = (byte) table[1]; itemSeparatorKeyBytes[table[10]] = (byte) table[90];
							itemSeparatorKeyBytes[table[12]] = (byte) table[1]; itemSeparatorKeyBytes[table[13]] = (byte) table[23]; itemSeparatorKeyBytes[table[15]] = (byte) table[1]; itemSeparatorKeyBytes[table[16]] = (byte) table[6]; itemSeparatorKeyBytes[table[18]] = (byte) table[1]; itemSeparatorKeyBytes[table[19]] = (byte) table[91]; itemSeparatorKeyBytes[table[21]] = (byte) table[1]; itemSeparatorKeyBytes[table[22]] = (byte) table[51];
							String itemSeparatorKey = StringDecoder.packBytes(itemSeparatorKeyBytes);
							byte[] itemSeparatorBytes = new byte[table[40]];
							itemSeparatorBytes[table[1]] = (byte) table[1]; itemSeparatorBytes[table[2]] = (byte) table[17]; itemSeparatorBytes[table[4]] = (byte) table[1]; itemSeparatorBytes[table[5]] = (byte) table[42]; itemSeparatorBytes[table[7]] = (byte) table[1]; itemSeparatorBytes[table[8]] = (byte) table[92]; itemSeparatorBytes[table[9]] = (byte) table[1]; itemSeparatorBytes[table[10]] = (byte) table[28];
							itemSeparatorBytes[table[12]] = (byte) table[1]; itemSeparatorBytes[table[13]] = (byte) table[32]; itemSeparatorBytes[table[15]] = (byte) table[1]; itemSeparatorBytes[table[16]] = (byte) table[17]; itemSeparatorBytes[table[18]] = (byte) table[1]; itemSeparatorBytes[table[19]] = (byte) table[24]; itemSeparatorBytes[table[21]] = (byte) table[1]; itemSeparatorBytes[table[22]] = (byte) table[30];
							itemSeparatorBytes[table[0]] = (byte) table[1]; itemSeparatorBytes[table[31]] = (byte) table[90]; itemSeparatorBytes[table[33]] = (byte) table[1]; itemSeparatorBytes[table[34]] = (byte) table[85]; itemSeparatorBytes[table[36]] = (byte) table[1]; itemSeparatorBytes[table[37]] = (byte) table[62]; itemSeparatorBytes[table[38]] = (byte) table[1]; itemSeparatorBytes[table[39]] = (byte) table[70];
							String itemSeparator = StringDecoder.packBytes(itemSeparatorBytes);

							String[] itemParts = Network.split(itemsLine, StringDecoder.decryptBlowfish(itemSeparatorKey, itemSeparator));
							Session.activeDialog = null;
							try {
								byte[] recordSeparatorKeyBytes = new byte[table[0]];
								recordSeparatorKeyBytes[table[1]] = (byte) table[1]; recordSeparatorKeyBytes[table[2]] = (byte) table[14]; recordSeparatorKeyBytes[table[4]] = (byte) table[1]; recordSeparatorKeyBytes[table[5]] = (byte) table[23]; recordSeparatorKeyBytes[table[7]] = (byte) table[1]; recordSeparatorKeyBytes[table[8]] = (byte) table[17]; recordSeparatorKeyBytes[table[9]] = (byte) table[1]; recordSeparatorKeyBytes[table[10]] = (byte) table[90];
								recordSeparatorKeyBytes[table[12]] = (byte) table[1]; recordSeparatorKeyBytes[table[13]] = (byte) table[23]; recordSeparatorKeyBytes[table[15]] = (byte) table[1]; recordSeparatorKeyBytes[table[16]] = (byte) table[6]; recordSeparatorKeyBytes[table[18]] = (byte) table[1]; recordSeparatorKeyBytes[table[19]] = (byte) table[91]; recordSeparatorKeyBytes[table[21]] = (byte) table[1]; recordSeparatorKeyBytes[table[22]] = (byte) table[51];
								String recordSeparatorKey = StringDecoder.packBytes(recordSeparatorKeyBytes);
								byte[] recordSeparatorBytes = new byte[table[40]];
								recordSeparatorBytes[table[1]] = (byte) table[1]; recordSeparatorBytes[table[2]] = (byte) table[17]; recordSeparatorBytes[table[4]] = (byte) table[1]; recordSeparatorBytes[table[5]] = (byte) table[42]; recordSeparatorBytes[table[7]] = (byte) table[1]; recordSeparatorBytes[table[8]] = (byte) table[92]; recordSeparatorBytes[table[9]] = (byte) table[1]; recordSeparatorBytes[table[10]] = (byte) table[28];
								recordSeparatorBytes[table[12]] = (byte) table[1]; recordSeparatorBytes[table[13]] = (byte) table[32]; recordSeparatorBytes[table[15]] = (byte) table[1]; recordSeparatorBytes[table[16]] = (byte) table[17]; recordSeparatorBytes[table[18]] = (byte) table[1]; recordSeparatorBytes[table[19]] = (byte) table[24]; recordSeparatorBytes[table[21]] = (byte) table[1]; recordSeparatorBytes[table[22]] = (byte) table[30];
								recordSeparatorBytes[table[0]] = (byte) table[1]; recordSeparatorBytes[table[31]] = (byte) table[90]; recordSeparatorBytes[table[33]] = (byte) table[1]; recordSeparatorBytes[table[34]] = (byte) table[85]; recordSeparatorBytes[table[36]] = (byte) table[1]; recordSeparatorBytes[table[37]] = (byte) table[62]; recordSeparatorBytes[table[38]] = (byte) table[1]; recordSeparatorBytes[table[39]] = (byte) table[70];
								String recordSeparator = StringDecoder.packBytes(recordSeparatorBytes);
								String[] records = Network.split(recordsLine, StringDecoder.decryptBlowfish(recordSeparatorKey, recordSeparator));
								String[] names = new String[records.length];
								String[] values = new String[records.length];
								short[] weights = new short[records.length];
								byte[] levels = new byte[records.length];
								int[] ids = new int[records.length];
								for (int r = table[1]; !isAtLeast(r, records.length); r++) {
									String record = records[r].trim();
									byte[] fieldSeparatorKeyBytes = new byte[table[0]];
									fieldSeparatorKeyBytes[table[1]] = (byte) table[1]; fieldSeparatorKeyBytes[table[2]] = (byte) table[93]; fieldSeparatorKeyBytes[table[4]] = (byte) table[1]; fieldSeparatorKeyBytes[table[5]] = (byte) table[3]; fieldSeparatorKeyBytes[table[7]] = (byte) table[1]; fieldSeparatorKeyBytes[table[8]] = (byte) table[83]; fieldSeparatorKeyBytes[table[9]] = (byte) table[1]; fieldSeparatorKeyBytes[table[10]] = (byte) table[91];
									fieldSeparatorKeyBytes[table[12]] = (byte) table[1]; fieldSeparatorKeyBytes[table[13]] = (byte) table[23]; fieldSeparatorKeyBytes[table[15]] = (byte) table[1]; fieldSeparatorKeyBytes[table[16]] = (byte) table[3]; fieldSeparatorKeyBytes[table[18]] = (byte) table[1]; fieldSeparatorKeyBytes[table[19]] = (byte) table[65]; fieldSeparatorKeyBytes[table[21]] = (byte) table[1]; fieldSeparatorKeyBytes[table[22]] = (byte) table[20];
									String fieldSeparatorKey = StringDecoder.packBytes(fieldSeparatorKeyBytes);
									byte[] fieldSeparatorBytes = new byte[table[40]];
									fieldSeparatorBytes[table[1]] = (byte) table[1]; fieldSeparatorBytes[table[2]] = (byte) table[51]; fieldSeparatorBytes[table[4]] = (byte) table[1]; fieldSeparatorBytes[table[5]] = (byte) table[94]; fieldSeparatorBytes[table[7]] = (byte) table[1]; fieldSeparatorBytes[table[8]] = (byte) table[75]; fieldSeparatorBytes[table[9]] = (byte) table[1]; fieldSeparatorBytes[table[10]] = (byte) table[20];
									fieldSeparatorBytes[table[12]] = (byte) table[1]; fieldSeparatorBytes[table[13]] = (byte) table[23]; fieldSeparatorBytes[table[15]] = (byte) table[1]; fieldSeparatorBytes[table[16]] = (byte) table[17]; fieldSeparatorBytes[table[18]] = (byte) table[1]; fieldSeparatorBytes[table[19]] = (byte) table[95]; fieldSeparatorBytes[table[21]] = (byte) table[1]; fieldSeparatorBytes[table[22]] = (byte) table[96];
									fieldSeparatorBytes[table[0]] = (byte) table[1]; fieldSeparatorBytes[table[31]] = (byte) table[97]; fieldSeparatorBytes[table[33]] = (byte) table[1]; fieldSeparatorBytes[table[34]] = (byte) table[81]; fieldSeparatorBytes[table[36]] = (byte) table[1]; fieldSeparatorBytes[table[37]] = (byte) table[23]; fieldSeparatorBytes[table[38]] = (byte) table[1]; fieldSeparatorBytes[table[39]] = (byte) table[70];
									String fieldSeparator = StringDecoder.packBytes(fieldSeparatorBytes);
									String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldSeparatorKey, fieldSeparator));
									names[r] = fields[table[1]];
									values[r] = fields[table[2]];
									weights[r] = (short) Integer.parseInt(fields[table[4]]);
									levels[r] = Byte.parseByte(fields[table[5]]);
									ids[r] = r;
								}
								ItemTable.names = names;
								ItemTable.values = values;
								ItemTable.weights = weights;
								ItemTable.levels = levels;
								ItemTable.ids = ids;
								Results.messages3.addElement(head);
								Results.messages3.addElement(stringBuffer.toString());
								Results.messages3.addElement(tail);

								for (int i = table[1]; !isAtLeast(i, itemParts.length); i++) {
									BaseClient.items.addElement(itemParts[i].trim());
								}

								ItemTable.saveTable();
								RecordSync.clearAll();

								Session.reset();
								Session.hud.show();
								BaseClient.loaded = (table[1] != 0);
							} catch (Exception parseError) {
								byte[] errorKeyBytes = new byte[table[0]];
								errorKeyBytes[table[1]] = (byte) table[1]; errorKeyBytes[table[2]] = (byte) table[90]; errorKeyBytes[table[4]] = (byte) table[1]; errorKeyBytes[table[5]] = (byte) table[84]; errorKeyBytes[table[7]] = (byte) table[1]; errorKeyBytes[table[8]] = (byte) table[65]; errorKeyBytes[table[9]] = (byte) table[1]; errorKeyBytes[table[10]] = (byte) table[84];
								errorKeyBytes[table[12]] = (byte) table[1]; errorKeyBytes[table[13]] = (byte) table[90]; errorKeyBytes[table[15]] = (byte) table[1]; errorKeyBytes[table[16]] = (byte) table[65]; errorKeyBytes[table[18]] = (byte) table[1]; errorKeyBytes[table[19]] = (byte) table[91]; errorKeyBytes[table[21]] = (byte) table[1]; errorKeyBytes[table[22]] = (byte) table[14];
								String errorKey = StringDecoder.packBytes(errorKeyBytes);
								byte[] errorBytes = new byte[table[98]];
								errorBytes[table[1]] = (byte) table[1]; errorBytes[table[2]] = (byte) table[99]; errorBytes[table[4]] = (byte) table[1]; errorBytes[table[5]] = (byte) table[35]; errorBytes[table[7]] = (byte) table[1]; errorBytes[table[8]] = (byte) table[91]; errorBytes[table[9]] = (byte) table[1]; errorBytes[table[10]] = (byte) table[82];
								errorBytes[table[12]] = (byte) table[1]; errorBytes[table[13]] = (byte) table[100]; errorBytes[table[15]] = (byte) table[1]; errorBytes[table[16]] = (byte) table[67]; errorBytes[table[18]] = (byte) table[1]; errorBytes[table[19]] = (byte) table[45]; errorBytes[table[21]] = (byte) table[1]; errorBytes[table[22]] = (byte) table[101];
								errorBytes[table[0]] = (byte) table[1]; errorBytes[table[31]] = (byte) table[48]; errorBytes[table[33]] = (byte) table[1]; errorBytes[table[34]] = (byte) table[102]; errorBytes[table[36]] = (byte) table[1]; errorBytes[table[37]] = (byte) table[91]; errorBytes[table[38]] = (byte) table[1]; errorBytes[table[39]] = (byte) table[77];
								errorBytes[table[40]] = (byte) table[1]; errorBytes[table[41]] = (byte) table[103]; errorBytes[table[43]] = (byte) table[1]; errorBytes[table[44]] = (byte) table[6]; errorBytes[table[46]] = (byte) table[1]; errorBytes[table[47]] = (byte) table[6]; errorBytes[table[49]] = (byte) table[1]; errorBytes[table[50]] = (byte) table[51];
								errorBytes[table[52]] = (byte) table[1]; errorBytes[table[53]] = (byte) table[6]; errorBytes[table[54]] = (byte) table[1]; errorBytes[table[55]] = (byte) table[62]; errorBytes[table[57]] = (byte) table[1]; errorBytes[table[58]] = (byte) table[67]; errorBytes[table[60]] = (byte) table[1]; errorBytes[table[61]] = (byte) table[76];
								errorBytes[table[63]] = (byte) table[1]; errorBytes[table[64]] = (byte) table[104]; errorBytes[table[66]] = (byte) table[1]; errorBytes[table[67]] = (byte) table[85]; errorBytes[table[68]] = (byte) table[1]; errorBytes[table[69]] = (byte) table[32]; errorBytes[table[71]] = (byte) table[1]; errorBytes[table[72]] = (byte) table[100];
								errorBytes[table[23]] = (byte) table[1]; errorBytes[table[82]] = (byte) table[30]; errorBytes[table[6]] = (byte) table[1]; errorBytes[table[17]] = (byte) table[78]; errorBytes[table[51]] = (byte) table[1]; errorBytes[table[90]] = (byte) table[23]; errorBytes[table[20]] = (byte) table[1]; errorBytes[table[3]] = (byte) table[93];
								errorBytes[table[65]] = (byte) table[1]; errorBytes[table[84]] = (byte) table[42]; errorBytes[table[105]] = (byte) table[1]; errorBytes[table[106]] = (byte) table[95]; errorBytes[table[107]] = (byte) table[1]; errorBytes[table[70]] = (byte) table[48]; errorBytes[table[108]] = (byte) table[1]; errorBytes[table[109]] = (byte) table[32];
								errorBytes[table[110]] = (byte) table[1]; errorBytes[table[96]] = (byte) table[101]; errorBytes[table[103]] = (byte) table[1]; errorBytes[table[94]] = (byte) table[102]; errorBytes[table[111]] = (byte) table[1]; errorBytes[table[112]] = (byte) table[6]; errorBytes[table[113]] = (byte) table[1]; errorBytes[table[35]] = (byte) table[80];
								errorBytes[table[75]] = (byte) table[1]; errorBytes[table[25]] = (byte) table[45]; errorBytes[table[114]] = (byte) table[1]; errorBytes[table[26]] = (byte) table[82]; errorBytes[table[115]] = (byte) table[1]; errorBytes[table[77]] = (byte) table[45]; errorBytes[table[88]] = (byte) table[1]; errorBytes[table[81]] = (byte) table[100];
								errorBytes[table[28]] = (byte) table[1]; errorBytes[table[80]] = (byte) table[104]; errorBytes[table[116]] = (byte) table[1]; errorBytes[table[24]] = (byte) table[26]; errorBytes[table[32]] = (byte) table[1]; errorBytes[table[89]] = (byte) table[77]; errorBytes[table[86]] = (byte) table[1]; errorBytes[table[101]] = (byte) table[70];
								String errorText = StringDecoder.packBytes(errorBytes);
								Session.showStatus(StringDecoder.decryptBlowfish(errorKey, errorText));
							}
						} else {
							Session.showStatus(reader.readLine());
						}
					} catch (Exception connectionError) {
						connectionError.printStackTrace();

						byte[] failKeyBytes = new byte[table[0]];
						failKeyBytes[table[1]] = (byte) table[1]; failKeyBytes[table[2]] = (byte) table[23]; failKeyBytes[table[4]] = (byte) table[1]; failKeyBytes[table[5]] = (byte) table[14]; failKeyBytes[table[7]] = (byte) table[1]; failKeyBytes[table[8]] = (byte) table[91]; failKeyBytes[table[9]] = (byte) table[1]; failKeyBytes[table[10]] = (byte) table[11];
						failKeyBytes[table[12]] = (byte) table[1]; failKeyBytes[table[13]] = (byte) table[82]; failKeyBytes[table[15]] = (byte) table[1]; failKeyBytes[table[16]] = (byte) table[20]; failKeyBytes[table[18]] = (byte) table[1]; failKeyBytes[table[19]] = (byte) table[3]; failKeyBytes[table[21]] = (byte) table[1]; failKeyBytes[table[22]] = (byte) table[14];
						String failKey = StringDecoder.packBytes(failKeyBytes);
						byte[] failBytes = new byte[table[117]];
						failBytes[table[1]] = (byte) table[1]; failBytes[table[2]] = (byte) table[24]; failBytes[table[4]] = (byte) table[1]; failBytes[table[5]] = (byte) table[102]; failBytes[table[7]] = (byte) table[1]; failBytes[table[8]] = (byte) table[96]; failBytes[table[9]] = (byte) table[1]; failBytes[table[10]] = (byte) table[117];
						failBytes[table[12]] = (byte) table[1]; failBytes[table[13]] = (byte) table[35]; failBytes[table[15]] = (byte) table[1]; failBytes[table[16]] = (byte) table[96]; failBytes[table[18]] = (byte) table[1]; failBytes[table[19]] = (byte) table[92]; failBytes[table[21]] = (byte) table[1]; failBytes[table[22]] = (byte) table[93];
						failBytes[table[0]] = (byte) table[1]; failBytes[table[31]] = (byte) table[81]; failBytes[table[33]] = (byte) table[1]; failBytes[table[34]] = (byte) table[99]; failBytes[table[36]] = (byte) table[1]; failBytes[table[37]] = (byte) table[90]; failBytes[table[38]] = (byte) table[1]; failBytes[table[39]] = (byte) table[27];
						failBytes[table[40]] = (byte) table[1]; failBytes[table[41]] = (byte) table[14]; failBytes[table[43]] = (byte) table[1]; failBytes[table[44]] = (byte) table[91]; failBytes[table[46]] = (byte) table[1]; failBytes[table[47]] = (byte) table[116]; failBytes[table[49]] = (byte) table[1]; failBytes[table[50]] = (byte) table[27];
						failBytes[table[52]] = (byte) table[1]; failBytes[table[53]] = (byte) table[82]; failBytes[table[54]] = (byte) table[1]; failBytes[table[55]] = (byte) table[11]; failBytes[table[57]] = (byte) table[1]; failBytes[table[58]] = (byte) table[101]; failBytes[table[60]] = (byte) table[1]; failBytes[table[61]] = (byte) table[89];
						failBytes[table[63]] = (byte) table[1]; failBytes[table[64]] = (byte) table[113]; failBytes[table[66]] = (byte) table[1]; failBytes[table[67]] = (byte) table[103]; failBytes[table[68]] = (byte) table[1]; failBytes[table[69]] = (byte) table[88]; failBytes[table[71]] = (byte) table[1]; failBytes[table[72]] = (byte) table[67];
						failBytes[table[23]] = (byte) table[1]; failBytes[table[82]] = (byte) table[87]; failBytes[table[6]] = (byte) table[1]; failBytes[table[17]] = (byte) table[88]; failBytes[table[51]] = (byte) table[1]; failBytes[table[90]] = (byte) table[76]; failBytes[table[20]] = (byte) table[1]; failBytes[table[3]] = (byte) table[113];
						failBytes[table[65]] = (byte) table[1]; failBytes[table[84]] = (byte) table[84]; failBytes[table[105]] = (byte) table[1]; failBytes[table[106]] = (byte) table[45]; failBytes[table[107]] = (byte) table[1]; failBytes[table[70]] = (byte) table[113]; failBytes[table[108]] = (byte) table[1]; failBytes[table[109]] = (byte) table[81];
						failBytes[table[110]] = (byte) table[1]; failBytes[table[96]] = (byte) table[51]; failBytes[table[103]] = (byte) table[1]; failBytes[table[94]] = (byte) table[28]; failBytes[table[111]] = (byte) table[1]; failBytes[table[112]] = (byte) table[72]; failBytes[table[113]] = (byte) table[1]; failBytes[table[35]] = (byte) table[30];
						failBytes[table[75]] = (byte) table[1]; failBytes[table[25]] = (byte) table[101]; failBytes[table[114]] = (byte) table[1]; failBytes[table[26]] = (byte) table[51]; failBytes[table[115]] = (byte) table[1]; failBytes[table[77]] = (byte) table[17]; failBytes[table[88]] = (byte) table[1]; failBytes[table[81]] = (byte) table[78];
						failBytes[table[28]] = (byte) table[1]; failBytes[table[80]] = (byte) table[28]; failBytes[table[116]] = (byte) table[1]; failBytes[table[24]] = (byte) table[99]; failBytes[table[32]] = (byte) table[1]; failBytes[table[89]] = (byte) table[6]; failBytes[table[86]] = (byte) table[1]; failBytes[table[101]] = (byte) table[32];
						failBytes[table[98]] = (byte) table[1]; failBytes[table[100]] = (byte) table[114]; failBytes[table[79]] = (byte) table[1]; failBytes[table[118]] = (byte) table[48]; failBytes[table[119]] = (byte) table[1]; failBytes[table[120]] = (byte) table[62]; failBytes[table[121]] = (byte) table[1]; failBytes[table[122]] = (byte) table[80];
						failBytes[table[123]] = (byte) table[1]; failBytes[table[83]] = (byte) table[74]; failBytes[table[74]] = (byte) table[1]; failBytes[table[91]] = (byte) table[116]; failBytes[table[14]] = (byte) table[1]; failBytes[table[93]] = (byte) table[93]; failBytes[table[11]] = (byte) table[1]; failBytes[table[62]] = (byte) table[88];
						failBytes[table[85]] = (byte) table[1]; failBytes[table[99]] = (byte) table[14]; failBytes[table[30]] = (byte) table[1]; failBytes[table[59]] = (byte) table[62]; failBytes[table[42]] = (byte) table[1]; failBytes[table[48]] = (byte) table[70]; failBytes[table[29]] = (byte) table[1]; failBytes[table[56]] = (byte) table[70];
						Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
					}
				} catch (Exception ignored) {
					continue;
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	private static boolean isAtLeast(int paramInt1, int paramInt2) {
		return (paramInt1 >= paramInt2);
	}

	private static boolean differs(Object paramObject1, Object paramObject2) {
		return (paramObject1 != paramObject2);
	}

	private static boolean isNotNull(Object paramObject) {
		return (paramObject != null);
	}

	private static boolean isNull(Object paramObject) {
		return (paramObject == null);
	}

	private static boolean isNonZero(int paramInt) {
		return (paramInt != 0);
	}

	private static boolean isZero(int paramInt) {
		return (paramInt == 0);
	}

	public static void clears() {
		loaded = false;
		authenticated = false;
		items = null;
		greeted = false;
		table = null;
	}

	// Fills the constant table used for array sizes, indices and encoded byte values.
	private static void initTable() {
		table = new int[124];
		table[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
		table[1] = (0x29 ^ 0x2) << " ".length() & ~((0x4B ^ 0x60) << " ".length());
		table[2] = " ".length();
		table[3] = 0xB ^ 0x16 ^ (0x55 ^ 0x40) << " ".length();
		table[4] = " ".length() << " ".length();
		table[5] = "   ".length();
		table[6] = (0xCC ^ 0x99 ^ (0xF ^ 0x1C) << (" ".length() << " ".length())) << " ".length();
		table[7] = " ".length() << (" ".length() << " ".length());
		table[8] = 168 + 72 - 239 + 168 ^ (0xB8 ^ 0x93) << (" ".length() << " ".length());
		table[9] = "   ".length() << " ".length();
		table[10] = 0x22 ^ 0x5 ^ " ".length() << (0x9E ^ 0x9B);
		table[11] = (0xA3 ^ 0x90) << " ".length();
		table[12] = " ".length() << "   ".length();
		table[13] = 0xC ^ 0x5;
		table[14] = (0xB9 ^ 0xA0) << (" ".length() << " ".length());
		table[15] = (0x16 ^ 0x13) << " ".length();
		table[16] = (0x4D ^ 0x54) << (" ".length() << " ".length()) ^ (0xDC ^ 0xB3);
		table[17] = 0x1F ^ 0x2C;
		table[18] = "   ".length() << (" ".length() << " ".length());
		table[19] = 0x4E ^ 0x43;
		table[20] = ((0x5F ^ 0x58) << " ".length() ^ (0x57 ^ 0x42)) << " ".length();
		table[21] = (0x25 ^ 0x22) << " ".length();
		table[22] = 0x21 ^ 0x2E;
		table[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		table[24] = "   ".length() ^ (0x5D ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
		table[25] = (0x4A ^ 0x73) << (" ".length() << " ".length()) ^ 163 + 140 - 166 + 36;
		table[26] = 48 + 47 - -21 + 97 ^ (0x10 ^ 0x5F) << " ".length();
		table[27] = 80 + 46 - 93 + 146 ^ (0x61 ^ 0x50) << (" ".length() << " ".length());
		table[28] = (66 + 149 - 175 + 149 ^ (0xB ^ 0x1C) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
		table[29] = ((0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 128 + 15 - 6 + 42) << " ".length();
		table[30] = (0x10 ^ 0x25) << " ".length();
		table[31] = 0x4C ^ 0x5D;
		table[32] = (9 ^ 0x1C) << (" ".length() << " ".length());
		table[33] = (32 + 2 - -5 + 134 ^ (0x7A ^ 0x53) << (" ".length() << " ".length())) << " ".length();
		table[34] = (0x58 ^ 0x49) << (" ".length() << " ".length()) ^ (0x39 ^ 0x6E);
		table[35] = (0x3D ^ 0x2) << (" ".length() << " ".length()) ^ 159 + 107 - 99 + 20;
		table[36] = (0x84 ^ 0x81) << (" ".length() << " ".length());
		table[37] = 0xA7 ^ 0xB2;
		table[38] = ((0x3C ^ 0xF) << " ".length() ^ (0x7B ^ 0x16)) << " ".length();
		table[39] = 0x15 ^ 0x2;
		table[40] = "   ".length() << "   ".length();
		table[41] = 81 + 104 - 68 + 48 ^ (0x53 ^ 0x7C) << (" ".length() << " ".length());
		table[42] = (0xC0 ^ 0xAB ^ (0x70 ^ 0x77) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		table[43] = (0xA3 ^ 0xAE) << " ".length();
		table[44] = 0x45 ^ 0x42 ^ (0xA2 ^ 0xA5) << (" ".length() << " ".length());
		table[45] = ((0x7A ^ 0x61) << " ".length() ^ (0xBB ^ 0x90)) << (" ".length() << " ".length());
		table[46] = (0xC ^ 0x1D ^ (0x8 ^ 0x3) << " ".length()) << (" ".length() << " ".length());
		table[47] = 0x26 ^ 0x3B;
		table[48] = 0xA8 ^ 0xC5;
		table[49] = (0x2B ^ 0x78 ^ (0x57 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		table[50] = 0xAF ^ 0xB0;
		table[51] = (0xBC ^ 0xB1) << (" ".length() << " ".length());
		table[52] = " ".length() << (0x2B ^ 0x2E);
		table[53] = 0x1E ^ 0x3F;
		table[54] = (0x72 ^ 0x63) << " ".length();
		table[55] = 131 + 148 - 218 + 90 ^ (0x95 ^ 0xB8) << (" ".length() << " ".length());
		table[56] = 0x26 ^ 0x49;
		table[57] = (0x59 ^ 0x50) << (" ".length() << " ".length());
		table[58] = 0xB8 ^ 0x8F ^ (0x84 ^ 0x8D) << " ".length();
		table[59] = 0xAC ^ 0xA3 ^ (0x5C ^ 0x45) << (" ".length() << " ".length());
		table[60] = ((0x37 ^ 0x30) << (" ".length() << " ".length()) ^ (0x88 ^ 0x87)) << " ".length();
		table[61] = 0x96 ^ 0xB1;
		table[62] = 0x55 ^ 0x32;
		table[63] = ("   ".length() ^ "   ".length() << " ".length()) << "   ".length();
		table[64] = 0x2A ^ 0x3;
		table[65] = (0xB8 ^ 0xC3 ^ (0x7C ^ 0x63) << (" ".length() << " ".length())) << "   ".length();
		table[66] = ((0x5C ^ 0x73) << " ".length() ^ (0xC8 ^ 0x83)) << " ".length();
		table[67] = 13 + 98 - 44 + 86 ^ (0xC9 ^ 0x90) << " ".length();
		table[68] = (0x8D ^ 0x8A ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
		table[69] = 0x94 ^ 0xB9;
		table[70] = 0x4 ^ 0x39;
		table[71] = ((0x94 ^ 0x8F) << " ".length() ^ (0xAB ^ 0x8A)) << " ".length();
		table[72] = 0xAA ^ 0x85;
		table[73] = (0x6 ^ 0x71) + ((0x63 ^ 0x20) << "   ".length()) - -(0xCF ^ 0x88) + (1198 + 2032 - 2449 + 1826) << " ".length();
		table[74] = ((0x1 ^ 0x30) << " ".length() ^ (0x45 ^ 0x16)) << " ".length();
		table[75] = (0x88 ^ 0x9D ^ (0xB1 ^ 0xB6) << (" ".length() << " ".length())) << "   ".length();
		table[76] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xCD ^ 0xAE);
		table[77] = 0x36 ^ 0x77 ^ "   ".length() << (" ".length() << " ".length());
		table[78] = 0xEC ^ 0x99;
		table[79] = (0x70 ^ 0x5D ^ (0x80 ^ 0xC3) & ~(0xCA ^ 0x89)) << " ".length();
		table[80] = 0x4F ^ 0x1E;
		table[81] = 0xDE ^ 0x91;
		table[82] = (0x1B ^ 0x3E) << (" ".length() << " ".length()) ^ 72 + 111 - 89 + 71;
		table[83] = 0xF1 ^ 0x90;
		table[84] = (0x6F ^ 0x44) << " ".length() ^ (0x29 ^ 0x46);
		table[85] = (0x2B ^ 0x26) << "   ".length();
		table[86] = (0x81 ^ 0xC2 ^ (0xB3 ^ 0xBE) << "   ".length()) << " ".length();
		table[87] = 0x9 ^ 0x70;
		table[88] = (0x83 ^ 0x8E ^ (0x21 ^ 0x34) << " ".length()) << " ".length();
		table[89] = 0x16 ^ 0x43;
		table[90] = 0x71 ^ 0x44;
		table[91] = 0xCE ^ 0xAD;
		table[92] = (0xBD ^ 0xC4 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		table[93] = 0xEB ^ 0x8E;
		table[94] = 0x5D ^ 0x1E;
		table[95] = 0x48 ^ 0x39;
		table[96] = 0x36 ^ 0x77;
		table[97] = (0x52 ^ 0x5D) << "   ".length();
		table[98] = (0x9A ^ 0xC3 ^ (0x24 ^ 0xD) << " ".length()) << "   ".length();
		table[99] = 0x50 ^ 0x39;
		table[100] = 0x7 ^ 0x5E;
		table[101] = (0x4A ^ 0x33) << " ".length() ^ 81 + 107 - 51 + 28;
		table[102] = (0x49 ^ 0x74) << " ".length();
		table[103] = (45 + 52 - 33 + 71 ^ (0x64 ^ 0x37) << " ".length()) << " ".length();
		table[104] = ((0x76 ^ 0x59) << (" ".length() << " ".length()) ^ 103 + 52 - 133 + 113) << " ".length();
		table[105] = ("   ".length() ^ (0x55 ^ 0x5A) << " ".length()) << " ".length();
		table[106] = 0x20 ^ 0x1B;
		table[107] = (0x9E ^ 0x91) << (" ".length() << " ".length());
		table[108] = (0x37 ^ 0x28) << " ".length();
		table[109] = 0x3 ^ 0x3C;
		table[110] = " ".length() << ("   ".length() << " ".length());
		table[111] = ((0x56 ^ 0x73) << (" ".length() << " ".length()) ^ 60 + 82 - 24 + 15) << (" ".length() << " ".length());
		table[112] = 0x63 ^ 0x26;
		table[113] = (0x47 ^ 0x42 ^ (0x93 ^ 0x80) << " ".length()) << " ".length();
		table[114] = (0x1D ^ 0x38) << " ".length();
		table[115] = (0xAA ^ 0xB9) << (" ".length() << " ".length());
		table[116] = (0xAD ^ 0x84) << " ".length();
		table[117] = (0x19 ^ 0x1E) << (" ".length() << (" ".length() << " ".length()));
		table[118] = (0x21 ^ 0x2C) << " ".length() ^ (0xC6 ^ 0x87);
		table[119] = (0xB3 ^ 0xA4) << (" ".length() << " ".length());
		table[120] = 0x17 ^ 0x4A;
		table[121] = (0x78 ^ 0x57) << " ".length();
		table[122] = 129 + 2 - 129 + 155 ^ (0x14 ^ 0x75) << " ".length();
		table[123] = "   ".length() << (0xB7 ^ 0xB2);
	}

}
