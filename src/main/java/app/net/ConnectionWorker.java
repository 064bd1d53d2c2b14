package app.net;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectionWorker implements Runnable {

	private final String address;
	private Connection session;

	public static boolean finished;
	public static boolean authenticated;
	public static ServerLink4 items;
	public static boolean greeted;
	private static int[] constants;

	static {
		Static.regClass(88);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		items = new ServerLink4();
	}

	ConnectionWorker(Connection session, String address) {
		this.session = session;
		this.address = address;
	}

	@Override
	public final void run() {
		this.session.senderThread = new Thread(new KeepAliveTask());
		this.session.senderThread.start();
		this.session.started = constants[0] != 0;
		this.session.connected = constants[0] != 0;

		try {
			String url = this.address;
			this.session.socket = (SocketConnection) Connector.open(url);
			Connection.setOutputStream(this.session, this.session.socket.openDataOutputStream());
			this.session.input = this.session.socket.openDataInputStream();
			this.session.pingThread = new Thread(Connection.getDispatcher(this.session));
			this.session.pingThread.start();
			this.session.readerThread = new Thread(new ConnectionHandler(this.session));
			this.session.readerThread.start();
			this.session.lastTime = System.currentTimeMillis();
			Connection.sendPacket(this.session, new Packet((byte) constants[1]));
			this.session.started = constants[2] != 0;
			Codec listener = this.session.listener;
			PrintStream out = System.out;
			byte[] keyBytes = new byte[constants[3]];
			keyBytes[constants[2]] = (byte) constants[2];
			keyBytes[constants[0]] = (byte) constants[4];
			keyBytes[constants[5]] = (byte) constants[2];
			keyBytes[constants[6]] = (byte) constants[7];
			keyBytes[constants[8]] = (byte) constants[2];
			keyBytes[constants[9]] = (byte) constants[10];
			keyBytes[constants[11]] = (byte) constants[2];
			keyBytes[constants[12]] = (byte) constants[13];
			keyBytes[constants[14]] = (byte) constants[2];
			keyBytes[constants[15]] = (byte) constants[10];
			keyBytes[constants[16]] = (byte) constants[2];
			keyBytes[constants[17]] = (byte) constants[18];
			keyBytes[constants[19]] = (byte) constants[2];
			keyBytes[constants[20]] = (byte) constants[21];
			keyBytes[constants[22]] = (byte) constants[2];
			keyBytes[constants[23]] = (byte) constants[24];
			String key = StringDecoder.unpackBytes(keyBytes);
			byte[] dataBytes = new byte[constants[25]];
			dataBytes[constants[2]] = (byte) constants[2];
			dataBytes[constants[0]] = (byte) constants[26];
			dataBytes[constants[5]] = (byte) constants[2];
			dataBytes[constants[6]] = (byte) constants[27];
			dataBytes[constants[8]] = (byte) constants[2];
			dataBytes[constants[9]] = (byte) constants[28];
			dataBytes[constants[11]] = (byte) constants[2];
			dataBytes[constants[12]] = (byte) constants[29];
			dataBytes[constants[14]] = (byte) constants[2];
			dataBytes[constants[15]] = (byte) constants[27];
			dataBytes[constants[16]] = (byte) constants[2];
			dataBytes[constants[17]] = (byte) constants[30];
			dataBytes[constants[19]] = (byte) constants[2];
			dataBytes[constants[20]] = (byte) constants[31];
			dataBytes[constants[22]] = (byte) constants[2];
			dataBytes[constants[23]] = (byte) constants[32];
			dataBytes[constants[3]] = (byte) constants[2];
			dataBytes[constants[33]] = (byte) constants[34];
			dataBytes[constants[35]] = (byte) constants[2];
			dataBytes[constants[36]] = (byte) constants[37];
			dataBytes[constants[38]] = (byte) constants[2];
			dataBytes[constants[39]] = (byte) constants[40];
			dataBytes[constants[41]] = (byte) constants[2];
			dataBytes[constants[42]] = (byte) constants[43];
			dataBytes[constants[44]] = (byte) constants[2];
			dataBytes[constants[45]] = (byte) constants[46];
			dataBytes[constants[47]] = (byte) constants[2];
			dataBytes[constants[48]] = (byte) constants[49];
			dataBytes[constants[50]] = (byte) constants[2];
			dataBytes[constants[51]] = (byte) constants[52];
			dataBytes[constants[53]] = (byte) constants[2];
			dataBytes[constants[54]] = (byte) constants[55];
			dataBytes[constants[56]] = (byte) constants[2];
			dataBytes[constants[57]] = (byte) constants[29];
			dataBytes[constants[58]] = (byte) constants[2];
			dataBytes[constants[59]] = (byte) constants[60];
			dataBytes[constants[61]] = (byte) constants[2];
			dataBytes[constants[62]] = (byte) constants[63];
			dataBytes[constants[64]] = (byte) constants[2];
			dataBytes[constants[65]] = (byte) constants[21];
			dataBytes[constants[66]] = (byte) constants[2];
			dataBytes[constants[67]] = (byte) constants[68];
			dataBytes[constants[69]] = (byte) constants[2];
			dataBytes[constants[70]] = (byte) constants[63];
			dataBytes[constants[71]] = (byte) constants[2];
			dataBytes[constants[72]] = (byte) constants[73];
			dataBytes[constants[74]] = (byte) constants[2];
			dataBytes[constants[37]] = (byte) constants[73];
			String message = StringDecoder.decryptBlowfish(key, StringDecoder.unpackBytes(dataBytes));
			out.println(message);
		} catch (Exception e) {
			try {
				Thread.sleep(500L);
			} catch (InterruptedException ignored) {
				// an interrupted wait only shortens the pause
			}

			this.session.disconnect();
			if (this.session.listener != null) {
				this.session.listener.connectionFailed();
			}
		}

	}

	public static void pollServer() {
		while (finished) {
			try {
				if (!greeted) {
					GameScreen2.showHelp();
				}

				Thread.sleep(3120L);
				byte[] hostKeyBytes = new byte[constants[3]];
				hostKeyBytes[constants[2]] = (byte) constants[2];
				hostKeyBytes[constants[0]] = (byte) constants[75];
				hostKeyBytes[constants[5]] = (byte) constants[2];
				hostKeyBytes[constants[6]] = (byte) constants[76];
				hostKeyBytes[constants[8]] = (byte) constants[2];
				hostKeyBytes[constants[9]] = (byte) constants[75];
				hostKeyBytes[constants[11]] = (byte) constants[2];
				hostKeyBytes[constants[12]] = (byte) constants[13];
				hostKeyBytes[constants[14]] = (byte) constants[2];
				hostKeyBytes[constants[15]] = (byte) constants[77];
				hostKeyBytes[constants[16]] = (byte) constants[2];
				hostKeyBytes[constants[17]] = (byte) constants[18];
				hostKeyBytes[constants[19]] = (byte) constants[2];
				hostKeyBytes[constants[20]] = (byte) constants[60];
				hostKeyBytes[constants[22]] = (byte) constants[2];
				hostKeyBytes[constants[23]] = (byte) constants[76];
				String hostKey = StringDecoder.unpackBytes(hostKeyBytes);
				byte[] hostDataBytes = new byte[constants[25]];
				hostDataBytes[constants[2]] = (byte) constants[2];
				hostDataBytes[constants[0]] = (byte) constants[52];
				hostDataBytes[constants[5]] = (byte) constants[2];
				hostDataBytes[constants[6]] = (byte) constants[78];
				hostDataBytes[constants[8]] = (byte) constants[2];
				hostDataBytes[constants[9]] = (byte) constants[79];
				hostDataBytes[constants[11]] = (byte) constants[2];
				hostDataBytes[constants[12]] = (byte) constants[63];
				hostDataBytes[constants[14]] = (byte) constants[2];
				hostDataBytes[constants[15]] = (byte) constants[80];
				hostDataBytes[constants[16]] = (byte) constants[2];
				hostDataBytes[constants[17]] = (byte) constants[52];
				hostDataBytes[constants[19]] = (byte) constants[2];
				hostDataBytes[constants[20]] = (byte) constants[81];
				hostDataBytes[constants[22]] = (byte) constants[2];
				hostDataBytes[constants[23]] = (byte) constants[82];
				hostDataBytes[constants[3]] = (byte) constants[2];
				hostDataBytes[constants[33]] = (byte) constants[83];
				hostDataBytes[constants[35]] = (byte) constants[2];
				hostDataBytes[constants[36]] = (byte) constants[84];
				hostDataBytes[constants[38]] = (byte) constants[2];
				hostDataBytes[constants[39]] = (byte) constants[63];
				hostDataBytes[constants[41]] = (byte) constants[2];
				hostDataBytes[constants[42]] = (byte) constants[75];
				hostDataBytes[constants[44]] = (byte) constants[2];
				hostDataBytes[constants[45]] = (byte) constants[85];
				hostDataBytes[constants[47]] = (byte) constants[2];
				hostDataBytes[constants[48]] = (byte) constants[86];
				hostDataBytes[constants[50]] = (byte) constants[2];
				hostDataBytes[constants[51]] = (byte) constants[49];
				hostDataBytes[constants[53]] = (byte) constants[2];
				hostDataBytes[constants[54]] = (byte) constants[21];
				hostDataBytes[constants[56]] = (byte) constants[2];
				hostDataBytes[constants[57]] = (byte) constants[63];
				hostDataBytes[constants[58]] = (byte) constants[2];
				hostDataBytes[constants[59]] = (byte) constants[68];
				hostDataBytes[constants[61]] = (byte) constants[2];
				hostDataBytes[constants[62]] = (byte) constants[87];
				hostDataBytes[constants[64]] = (byte) constants[2];
				hostDataBytes[constants[65]] = (byte) constants[55];
				hostDataBytes[constants[66]] = (byte) constants[2];
				hostDataBytes[constants[67]] = (byte) constants[4];
				hostDataBytes[constants[69]] = (byte) constants[2];
				hostDataBytes[constants[70]] = (byte) constants[63];
				hostDataBytes[constants[71]] = (byte) constants[2];
				hostDataBytes[constants[72]] = (byte) constants[73];
				hostDataBytes[constants[74]] = (byte) constants[2];
				hostDataBytes[constants[37]] = (byte) constants[73];
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.unpackBytes(hostDataBytes));
				int port = constants[88];

				try {
					try (Socket socket = SyncManager.openSocket(host, port)) {
						PrintWriter writer = new PrintWriter(
								new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
								constants[0] != 0);
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
						if (!authenticated) {
							writer.println(GameScreen3.title);
							greeted = constants[0] != 0;
						}

						String reply = reader.readLine().trim();
						byte[] expectedKeyBytes = new byte[constants[3]];
						expectedKeyBytes[constants[2]] = (byte) constants[2];
						expectedKeyBytes[constants[0]] = (byte) constants[60];
						expectedKeyBytes[constants[5]] = (byte) constants[2];
						expectedKeyBytes[constants[6]] = (byte) constants[24];
						expectedKeyBytes[constants[8]] = (byte) constants[2];
						expectedKeyBytes[constants[9]] = (byte) constants[4];
						expectedKeyBytes[constants[11]] = (byte) constants[2];
						expectedKeyBytes[constants[12]] = (byte) constants[60];
						expectedKeyBytes[constants[14]] = (byte) constants[2];
						expectedKeyBytes[constants[15]] = (byte) constants[24];
						expectedKeyBytes[constants[16]] = (byte) constants[2];
						expectedKeyBytes[constants[17]] = (byte) constants[76];
						expectedKeyBytes[constants[19]] = (byte) constants[2];
						expectedKeyBytes[constants[20]] = (byte) constants[75];
						expectedKeyBytes[constants[22]] = (byte) constants[2];
						expectedKeyBytes[constants[23]] = (byte) constants[18];
						String expectedKey = StringDecoder.unpackBytes(expectedKeyBytes);
						byte[] expectedDataBytes = new byte[constants[44]];
						expectedDataBytes[constants[2]] = (byte) constants[2];
						expectedDataBytes[constants[0]] = (byte) constants[85];
						expectedDataBytes[constants[5]] = (byte) constants[2];
						expectedDataBytes[constants[6]] = (byte) constants[31];
						expectedDataBytes[constants[8]] = (byte) constants[2];
						expectedDataBytes[constants[9]] = (byte) constants[89];
						expectedDataBytes[constants[11]] = (byte) constants[2];
						expectedDataBytes[constants[12]] = (byte) constants[90];
						expectedDataBytes[constants[14]] = (byte) constants[2];
						expectedDataBytes[constants[15]] = (byte) constants[89];
						expectedDataBytes[constants[16]] = (byte) constants[2];
						expectedDataBytes[constants[17]] = (byte) constants[91];
						expectedDataBytes[constants[19]] = (byte) constants[2];
						expectedDataBytes[constants[20]] = (byte) constants[92];
						expectedDataBytes[constants[22]] = (byte) constants[2];
						expectedDataBytes[constants[23]] = (byte) constants[93];
						expectedDataBytes[constants[3]] = (byte) constants[2];
						expectedDataBytes[constants[33]] = (byte) constants[94];
						expectedDataBytes[constants[35]] = (byte) constants[2];
						expectedDataBytes[constants[36]] = (byte) constants[63];
						expectedDataBytes[constants[38]] = (byte) constants[2];
						expectedDataBytes[constants[39]] = (byte) constants[55];
						expectedDataBytes[constants[41]] = (byte) constants[2];
						expectedDataBytes[constants[42]] = (byte) constants[73];
						authenticated = reply.equals(
								StringDecoder.decryptBlowfish(expectedKey, StringDecoder.unpackBytes(expectedDataBytes)));
						if (authenticated) {
							String header = reader.readLine();
							int lineCount = Integer.parseInt(reader.readLine());
							StringBuffer body = new StringBuffer();

							for (int i = constants[2]; i < lineCount; i++) {
								String line = reader.readLine();
								if (line == null) {
									throw new EOFException();
								}
								body.append(line);
								byte[] lineKeyBytes = new byte[constants[3]];
								lineKeyBytes[constants[2]] = (byte) constants[2];
								lineKeyBytes[constants[0]] = (byte) constants[25];
								lineKeyBytes[constants[5]] = (byte) constants[2];
								lineKeyBytes[constants[6]] = (byte) constants[7];
								lineKeyBytes[constants[8]] = (byte) constants[2];
								lineKeyBytes[constants[9]] = (byte) constants[24];
								lineKeyBytes[constants[11]] = (byte) constants[2];
								lineKeyBytes[constants[12]] = (byte) constants[95];
								lineKeyBytes[constants[14]] = (byte) constants[2];
								lineKeyBytes[constants[15]] = (byte) constants[21];
								lineKeyBytes[constants[16]] = (byte) constants[2];
								lineKeyBytes[constants[17]] = (byte) constants[75];
								lineKeyBytes[constants[19]] = (byte) constants[2];
								lineKeyBytes[constants[20]] = (byte) constants[7];
								lineKeyBytes[constants[22]] = (byte) constants[2];
								lineKeyBytes[constants[23]] = (byte) constants[96];
								String lineKey = StringDecoder.unpackBytes(lineKeyBytes);
								byte[] lineDataBytes = new byte[constants[44]];
								lineDataBytes[constants[2]] = (byte) constants[2];
								lineDataBytes[constants[0]] = (byte) constants[97];
								lineDataBytes[constants[5]] = (byte) constants[2];
								lineDataBytes[constants[6]] = (byte) constants[98];
								lineDataBytes[constants[8]] = (byte) constants[2];
								lineDataBytes[constants[9]] = (byte) constants[77];
								lineDataBytes[constants[11]] = (byte) constants[2];
								lineDataBytes[constants[12]] = (byte) constants[30];
								lineDataBytes[constants[14]] = (byte) constants[2];
								lineDataBytes[constants[15]] = (byte) constants[75];
								lineDataBytes[constants[16]] = (byte) constants[2];
								lineDataBytes[constants[17]] = (byte) constants[68];
								lineDataBytes[constants[19]] = (byte) constants[2];
								lineDataBytes[constants[20]] = (byte) constants[49];
								lineDataBytes[constants[22]] = (byte) constants[2];
								lineDataBytes[constants[23]] = (byte) constants[80];
								lineDataBytes[constants[3]] = (byte) constants[2];
								lineDataBytes[constants[33]] = (byte) constants[99];
								lineDataBytes[constants[35]] = (byte) constants[2];
								lineDataBytes[constants[36]] = (byte) constants[76];
								lineDataBytes[constants[38]] = (byte) constants[2];
								lineDataBytes[constants[39]] = (byte) constants[43];
								lineDataBytes[constants[41]] = (byte) constants[2];
								lineDataBytes[constants[42]] = (byte) constants[73];
								body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.unpackBytes(lineDataBytes)));
							}

							String footer = reader.readLine();
							MessageStore.entries.addElement(header);
							MessageStore.entries.addElement(body.toString());
							MessageStore.entries.addElement(footer);
							String recordsLine = reader.readLine();
							String itemsLine = reader.readLine();
							byte[] separatorKeyBytes = new byte[constants[3]];
							separatorKeyBytes[constants[2]] = (byte) constants[2];
							separatorKeyBytes[constants[0]] = (byte) constants[77];
							separatorKeyBytes[constants[5]] = (byte) constants[2];
							separatorKeyBytes[constants[6]] = (byte) constants[25];
							separatorKeyBytes[constants[8]] = (byte) constants[2];
							separatorKeyBytes[constants[9]] = (byte) constants[18];
							separatorKeyBytes[constants[11]] = (byte) constants[2];
							separatorKeyBytes[constants[12]] = (byte) constants[100];
							separatorKeyBytes[constants[14]] = (byte) constants[2];
							separatorKeyBytes[constants[15]] = (byte) constants[25];
							separatorKeyBytes[constants[16]] = (byte) constants[2];
							separatorKeyBytes[constants[17]] = (byte) constants[76];
							separatorKeyBytes[constants[19]] = (byte) constants[2];
							separatorKeyBytes[constants[20]] = (byte) constants[26];
							separatorKeyBytes[constants[22]] = (byte) constants[2];
							separatorKeyBytes[constants[23]] = (byte) constants[21];
							String separatorKey = StringDecoder.unpackBytes(separatorKeyBytes);
							byte[] separatorDataBytes = new byte[constants[44]];
							separatorDataBytes[constants[2]] = (byte) constants[2];
							separatorDataBytes[constants[0]] = (byte) constants[18];
							separatorDataBytes[constants[5]] = (byte) constants[2];
							separatorDataBytes[constants[6]] = (byte) constants[85];
							separatorDataBytes[constants[8]] = (byte) constants[2];
							separatorDataBytes[constants[9]] = (byte) constants[34];
							separatorDataBytes[constants[11]] = (byte) constants[2];
							separatorDataBytes[constants[12]] = (byte) constants[80];
							separatorDataBytes[constants[14]] = (byte) constants[2];
							separatorDataBytes[constants[15]] = (byte) constants[83];
							separatorDataBytes[constants[16]] = (byte) constants[2];
							separatorDataBytes[constants[17]] = (byte) constants[18];
							separatorDataBytes[constants[19]] = (byte) constants[2];
							separatorDataBytes[constants[20]] = (byte) constants[52];
							separatorDataBytes[constants[22]] = (byte) constants[2];
							separatorDataBytes[constants[23]] = (byte) constants[82];
							separatorDataBytes[constants[3]] = (byte) constants[2];
							separatorDataBytes[constants[33]] = (byte) constants[100];
							separatorDataBytes[constants[35]] = (byte) constants[2];
							separatorDataBytes[constants[36]] = (byte) constants[97];
							separatorDataBytes[constants[38]] = (byte) constants[2];
							separatorDataBytes[constants[39]] = (byte) constants[55];
							separatorDataBytes[constants[41]] = (byte) constants[2];
							separatorDataBytes[constants[42]] = (byte) constants[73];
							String[] itemParts = GameLoop.split(itemsLine,
									StringDecoder.decryptBlowfish(separatorKey, StringDecoder.unpackBytes(separatorDataBytes)));

							for (int itemIndex = constants[2]; itemIndex < itemParts.length; itemIndex++) {
								items.addElement(itemParts[itemIndex].trim());
							}

							GameScreen2.activeDialog = null;

							try {
								byte[] recordKeyBytes = new byte[constants[3]];
								recordKeyBytes[constants[2]] = (byte) constants[2];
								recordKeyBytes[constants[0]] = (byte) constants[77];
								recordKeyBytes[constants[5]] = (byte) constants[2];
								recordKeyBytes[constants[6]] = (byte) constants[25];
								recordKeyBytes[constants[8]] = (byte) constants[2];
								recordKeyBytes[constants[9]] = (byte) constants[18];
								recordKeyBytes[constants[11]] = (byte) constants[2];
								recordKeyBytes[constants[12]] = (byte) constants[100];
								recordKeyBytes[constants[14]] = (byte) constants[2];
								recordKeyBytes[constants[15]] = (byte) constants[25];
								recordKeyBytes[constants[16]] = (byte) constants[2];
								recordKeyBytes[constants[17]] = (byte) constants[76];
								recordKeyBytes[constants[19]] = (byte) constants[2];
								recordKeyBytes[constants[20]] = (byte) constants[26];
								recordKeyBytes[constants[22]] = (byte) constants[2];
								recordKeyBytes[constants[23]] = (byte) constants[21];
								String recordKey = StringDecoder.unpackBytes(recordKeyBytes);
								byte[] recordDataBytes = new byte[constants[44]];
								recordDataBytes[constants[2]] = (byte) constants[2];
								recordDataBytes[constants[0]] = (byte) constants[18];
								recordDataBytes[constants[5]] = (byte) constants[2];
								recordDataBytes[constants[6]] = (byte) constants[85];
								recordDataBytes[constants[8]] = (byte) constants[2];
								recordDataBytes[constants[9]] = (byte) constants[34];
								recordDataBytes[constants[11]] = (byte) constants[2];
								recordDataBytes[constants[12]] = (byte) constants[80];
								recordDataBytes[constants[14]] = (byte) constants[2];
								recordDataBytes[constants[15]] = (byte) constants[83];
								recordDataBytes[constants[16]] = (byte) constants[2];
								recordDataBytes[constants[17]] = (byte) constants[18];
								recordDataBytes[constants[19]] = (byte) constants[2];
								recordDataBytes[constants[20]] = (byte) constants[52];
								recordDataBytes[constants[22]] = (byte) constants[2];
								recordDataBytes[constants[23]] = (byte) constants[82];
								recordDataBytes[constants[3]] = (byte) constants[2];
								recordDataBytes[constants[33]] = (byte) constants[100];
								recordDataBytes[constants[35]] = (byte) constants[2];
								recordDataBytes[constants[36]] = (byte) constants[97];
								recordDataBytes[constants[38]] = (byte) constants[2];
								recordDataBytes[constants[39]] = (byte) constants[55];
								recordDataBytes[constants[41]] = (byte) constants[2];
								recordDataBytes[constants[42]] = (byte) constants[73];
								String[] records = GameLoop.split(recordsLine,
										StringDecoder.decryptBlowfish(recordKey, StringDecoder.unpackBytes(recordDataBytes)));
								MidletMain.names = new String[records.length];
								MidletMain.values = new String[records.length];
								MidletMain.weights = new short[records.length];
								MidletMain.levels = new byte[records.length];
								MidletMain.ids = new int[records.length];

								for (int recordIndex = constants[2]; recordIndex < records.length; recordIndex++) {
									String record = records[recordIndex].trim();
									byte[] fieldKeyBytes = new byte[constants[3]];
									fieldKeyBytes[constants[2]] = (byte) constants[2];
									fieldKeyBytes[constants[0]] = (byte) constants[10];
									fieldKeyBytes[constants[5]] = (byte) constants[2];
									fieldKeyBytes[constants[6]] = (byte) constants[75];
									fieldKeyBytes[constants[8]] = (byte) constants[2];
									fieldKeyBytes[constants[9]] = (byte) constants[95];
									fieldKeyBytes[constants[11]] = (byte) constants[2];
									fieldKeyBytes[constants[12]] = (byte) constants[26];
									fieldKeyBytes[constants[14]] = (byte) constants[2];
									fieldKeyBytes[constants[15]] = (byte) constants[25];
									fieldKeyBytes[constants[16]] = (byte) constants[2];
									fieldKeyBytes[constants[17]] = (byte) constants[75];
									fieldKeyBytes[constants[19]] = (byte) constants[2];
									fieldKeyBytes[constants[20]] = (byte) constants[4];
									fieldKeyBytes[constants[22]] = (byte) constants[2];
									fieldKeyBytes[constants[23]] = (byte) constants[60];
									String fieldKey = StringDecoder.unpackBytes(fieldKeyBytes);
									byte[] fieldDataBytes = new byte[constants[44]];
									fieldDataBytes[constants[2]] = (byte) constants[2];
									fieldDataBytes[constants[0]] = (byte) constants[21];
									fieldDataBytes[constants[5]] = (byte) constants[2];
									fieldDataBytes[constants[6]] = (byte) constants[101];
									fieldDataBytes[constants[8]] = (byte) constants[2];
									fieldDataBytes[constants[9]] = (byte) constants[31];
									fieldDataBytes[constants[11]] = (byte) constants[2];
									fieldDataBytes[constants[12]] = (byte) constants[60];
									fieldDataBytes[constants[14]] = (byte) constants[2];
									fieldDataBytes[constants[15]] = (byte) constants[25];
									fieldDataBytes[constants[16]] = (byte) constants[2];
									fieldDataBytes[constants[17]] = (byte) constants[18];
									fieldDataBytes[constants[19]] = (byte) constants[2];
									fieldDataBytes[constants[20]] = (byte) constants[102];
									fieldDataBytes[constants[22]] = (byte) constants[2];
									fieldDataBytes[constants[23]] = (byte) constants[103];
									fieldDataBytes[constants[3]] = (byte) constants[2];
									fieldDataBytes[constants[33]] = (byte) constants[104];
									fieldDataBytes[constants[35]] = (byte) constants[2];
									fieldDataBytes[constants[36]] = (byte) constants[94];
									fieldDataBytes[constants[38]] = (byte) constants[2];
									fieldDataBytes[constants[39]] = (byte) constants[25];
									fieldDataBytes[constants[41]] = (byte) constants[2];
									fieldDataBytes[constants[42]] = (byte) constants[73];
									String[] fields = GameLoop.split(record,
											StringDecoder.decryptBlowfish(fieldKey, StringDecoder.unpackBytes(fieldDataBytes)));
									MidletMain.names[recordIndex] = fields[constants[2]];
									MidletMain.values[recordIndex] = fields[constants[0]];
									MidletMain.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
									MidletMain.levels[recordIndex] = Byte.parseByte(fields[constants[6]]);
									MidletMain.ids[recordIndex] = recordIndex;
								}

								MidletMain.saveState();
								SyncClient9.deleteAllRecords();
								GameScreen2.reset();
								GameScreen2.hud.refresh();
								finished = constants[2] != 0;
							} catch (Exception e) {
								byte[] errorKeyBytes = new byte[constants[3]];
								errorKeyBytes[constants[2]] = (byte) constants[2];
								errorKeyBytes[constants[0]] = (byte) constants[100];
								errorKeyBytes[constants[5]] = (byte) constants[2];
								errorKeyBytes[constants[6]] = (byte) constants[96];
								errorKeyBytes[constants[8]] = (byte) constants[2];
								errorKeyBytes[constants[9]] = (byte) constants[4];
								errorKeyBytes[constants[11]] = (byte) constants[2];
								errorKeyBytes[constants[12]] = (byte) constants[96];
								errorKeyBytes[constants[14]] = (byte) constants[2];
								errorKeyBytes[constants[15]] = (byte) constants[100];
								errorKeyBytes[constants[16]] = (byte) constants[2];
								errorKeyBytes[constants[17]] = (byte) constants[4];
								errorKeyBytes[constants[19]] = (byte) constants[2];
								errorKeyBytes[constants[20]] = (byte) constants[26];
								errorKeyBytes[constants[22]] = (byte) constants[2];
								errorKeyBytes[constants[23]] = (byte) constants[77];
								String errorKey = StringDecoder.unpackBytes(errorKeyBytes);

								byte[] errorDataBytes = new byte[constants[105]];
								errorDataBytes[constants[2]] = (byte) constants[2];
								errorDataBytes[constants[0]] = (byte) constants[106];
								errorDataBytes[constants[5]] = (byte) constants[2];
								errorDataBytes[constants[6]] = (byte) constants[84];
								errorDataBytes[constants[8]] = (byte) constants[2];
								errorDataBytes[constants[9]] = (byte) constants[26];
								errorDataBytes[constants[11]] = (byte) constants[2];
								errorDataBytes[constants[12]] = (byte) constants[7];
								errorDataBytes[constants[14]] = (byte) constants[2];
								errorDataBytes[constants[15]] = (byte) constants[46];
								errorDataBytes[constants[16]] = (byte) constants[2];
								errorDataBytes[constants[17]] = (byte) constants[70];
								errorDataBytes[constants[19]] = (byte) constants[2];
								errorDataBytes[constants[20]] = (byte) constants[86];
								errorDataBytes[constants[22]] = (byte) constants[2];
								errorDataBytes[constants[23]] = (byte) constants[107];
								errorDataBytes[constants[3]] = (byte) constants[2];
								errorDataBytes[constants[33]] = (byte) constants[49];
								errorDataBytes[constants[35]] = (byte) constants[2];
								errorDataBytes[constants[36]] = (byte) constants[108];
								errorDataBytes[constants[38]] = (byte) constants[2];
								errorDataBytes[constants[39]] = (byte) constants[26];
								errorDataBytes[constants[41]] = (byte) constants[2];
								errorDataBytes[constants[42]] = (byte) constants[90];
								errorDataBytes[constants[44]] = (byte) constants[2];
								errorDataBytes[constants[45]] = (byte) constants[109];
								errorDataBytes[constants[47]] = (byte) constants[2];
								errorDataBytes[constants[48]] = (byte) constants[76];
								errorDataBytes[constants[50]] = (byte) constants[2];
								errorDataBytes[constants[51]] = (byte) constants[76];
								errorDataBytes[constants[53]] = (byte) constants[2];
								errorDataBytes[constants[54]] = (byte) constants[21];
								errorDataBytes[constants[56]] = (byte) constants[2];
								errorDataBytes[constants[57]] = (byte) constants[76];
								errorDataBytes[constants[58]] = (byte) constants[2];
								errorDataBytes[constants[59]] = (byte) constants[55];
								errorDataBytes[constants[61]] = (byte) constants[2];
								errorDataBytes[constants[62]] = (byte) constants[70];
								errorDataBytes[constants[64]] = (byte) constants[2];
								errorDataBytes[constants[65]] = (byte) constants[89];
								errorDataBytes[constants[66]] = (byte) constants[2];
								errorDataBytes[constants[67]] = (byte) constants[27];
								errorDataBytes[constants[69]] = (byte) constants[2];
								errorDataBytes[constants[70]] = (byte) constants[97];
								errorDataBytes[constants[71]] = (byte) constants[2];
								errorDataBytes[constants[72]] = (byte) constants[83];
								errorDataBytes[constants[74]] = (byte) constants[2];
								errorDataBytes[constants[37]] = (byte) constants[46];
								errorDataBytes[constants[25]] = (byte) constants[2];
								errorDataBytes[constants[7]] = (byte) constants[82];
								errorDataBytes[constants[76]] = (byte) constants[2];
								errorDataBytes[constants[18]] = (byte) constants[91];
								errorDataBytes[constants[21]] = (byte) constants[2];
								errorDataBytes[constants[100]] = (byte) constants[25];
								errorDataBytes[constants[60]] = (byte) constants[2];
								errorDataBytes[constants[75]] = (byte) constants[10];
								errorDataBytes[constants[4]] = (byte) constants[2];
								errorDataBytes[constants[96]] = (byte) constants[85];
								errorDataBytes[constants[110]] = (byte) constants[2];
								errorDataBytes[constants[111]] = (byte) constants[102];
								errorDataBytes[constants[112]] = (byte) constants[2];
								errorDataBytes[constants[73]] = (byte) constants[49];
								errorDataBytes[constants[113]] = (byte) constants[2];
								errorDataBytes[constants[114]] = (byte) constants[83];
								errorDataBytes[constants[115]] = (byte) constants[2];
								errorDataBytes[constants[103]] = (byte) constants[107];
								errorDataBytes[constants[109]] = (byte) constants[2];
								errorDataBytes[constants[101]] = (byte) constants[108];
								errorDataBytes[constants[28]] = (byte) constants[2];
								errorDataBytes[constants[116]] = (byte) constants[76];
								errorDataBytes[constants[40]] = (byte) constants[2];
								errorDataBytes[constants[84]] = (byte) constants[93];
								errorDataBytes[constants[31]] = (byte) constants[2];
								errorDataBytes[constants[78]] = (byte) constants[86];
								errorDataBytes[constants[117]] = (byte) constants[2];
								errorDataBytes[constants[79]] = (byte) constants[7];
								errorDataBytes[constants[32]] = (byte) constants[2];
								errorDataBytes[constants[90]] = (byte) constants[86];
								errorDataBytes[constants[99]] = (byte) constants[2];
								errorDataBytes[constants[94]] = (byte) constants[46];
								errorDataBytes[constants[80]] = (byte) constants[2];
								errorDataBytes[constants[93]] = (byte) constants[27];
								errorDataBytes[constants[118]] = (byte) constants[2];
								errorDataBytes[constants[52]] = (byte) constants[79];
								errorDataBytes[constants[83]] = (byte) constants[2];
								errorDataBytes[constants[43]] = (byte) constants[90];
								errorDataBytes[constants[98]] = (byte) constants[2];
								errorDataBytes[constants[107]] = (byte) constants[73];
								String errorMessage = StringDecoder.decryptBlowfish(errorKey,
										StringDecoder.unpackBytes(errorDataBytes));
								GameScreen2.showStatus(errorMessage);
							}
						} else {
							GameScreen2.showStatus(reader.readLine());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					byte[] failKeyBytes = new byte[constants[3]];
					failKeyBytes[constants[2]] = (byte) constants[2];
					failKeyBytes[constants[0]] = (byte) constants[25];
					failKeyBytes[constants[5]] = (byte) constants[2];
					failKeyBytes[constants[6]] = (byte) constants[77];
					failKeyBytes[constants[8]] = (byte) constants[2];
					failKeyBytes[constants[9]] = (byte) constants[26];
					failKeyBytes[constants[11]] = (byte) constants[2];
					failKeyBytes[constants[12]] = (byte) constants[13];
					failKeyBytes[constants[14]] = (byte) constants[2];
					failKeyBytes[constants[15]] = (byte) constants[7];
					failKeyBytes[constants[16]] = (byte) constants[2];
					failKeyBytes[constants[17]] = (byte) constants[60];
					failKeyBytes[constants[19]] = (byte) constants[2];
					failKeyBytes[constants[20]] = (byte) constants[75];
					failKeyBytes[constants[22]] = (byte) constants[2];
					failKeyBytes[constants[23]] = (byte) constants[77];
					String failKey = StringDecoder.unpackBytes(failKeyBytes);
					byte[] failDataBytes = new byte[constants[29]];
					failDataBytes[constants[2]] = (byte) constants[2];
					failDataBytes[constants[0]] = (byte) constants[52];
					failDataBytes[constants[5]] = (byte) constants[2];
					failDataBytes[constants[6]] = (byte) constants[108];
					failDataBytes[constants[8]] = (byte) constants[2];
					failDataBytes[constants[9]] = (byte) constants[103];
					failDataBytes[constants[11]] = (byte) constants[2];
					failDataBytes[constants[12]] = (byte) constants[29];
					failDataBytes[constants[14]] = (byte) constants[2];
					failDataBytes[constants[15]] = (byte) constants[84];
					failDataBytes[constants[16]] = (byte) constants[2];
					failDataBytes[constants[17]] = (byte) constants[103];
					failDataBytes[constants[19]] = (byte) constants[2];
					failDataBytes[constants[20]] = (byte) constants[34];
					failDataBytes[constants[22]] = (byte) constants[2];
					failDataBytes[constants[23]] = (byte) constants[10];
					failDataBytes[constants[3]] = (byte) constants[2];
					failDataBytes[constants[33]] = (byte) constants[94];
					failDataBytes[constants[35]] = (byte) constants[2];
					failDataBytes[constants[36]] = (byte) constants[106];
					failDataBytes[constants[38]] = (byte) constants[2];
					failDataBytes[constants[39]] = (byte) constants[100];
					failDataBytes[constants[41]] = (byte) constants[2];
					failDataBytes[constants[42]] = (byte) constants[63];
					failDataBytes[constants[44]] = (byte) constants[2];
					failDataBytes[constants[45]] = (byte) constants[77];
					failDataBytes[constants[47]] = (byte) constants[2];
					failDataBytes[constants[48]] = (byte) constants[26];
					failDataBytes[constants[50]] = (byte) constants[2];
					failDataBytes[constants[51]] = (byte) constants[118];
					failDataBytes[constants[53]] = (byte) constants[2];
					failDataBytes[constants[54]] = (byte) constants[63];
					failDataBytes[constants[56]] = (byte) constants[2];
					failDataBytes[constants[57]] = (byte) constants[7];
					failDataBytes[constants[58]] = (byte) constants[2];
					failDataBytes[constants[59]] = (byte) constants[13];
					failDataBytes[constants[61]] = (byte) constants[2];
					failDataBytes[constants[62]] = (byte) constants[107];
					failDataBytes[constants[64]] = (byte) constants[2];
					failDataBytes[constants[65]] = (byte) constants[43];
					failDataBytes[constants[66]] = (byte) constants[2];
					failDataBytes[constants[67]] = (byte) constants[40];
					failDataBytes[constants[69]] = (byte) constants[2];
					failDataBytes[constants[70]] = (byte) constants[109];
					failDataBytes[constants[71]] = (byte) constants[2];
					failDataBytes[constants[72]] = (byte) constants[99];
					failDataBytes[constants[74]] = (byte) constants[2];
					failDataBytes[constants[37]] = (byte) constants[70];
					failDataBytes[constants[25]] = (byte) constants[2];
					failDataBytes[constants[7]] = (byte) constants[30];
					failDataBytes[constants[76]] = (byte) constants[2];
					failDataBytes[constants[18]] = (byte) constants[99];
					failDataBytes[constants[21]] = (byte) constants[2];
					failDataBytes[constants[100]] = (byte) constants[89];
					failDataBytes[constants[60]] = (byte) constants[2];
					failDataBytes[constants[75]] = (byte) constants[40];
					failDataBytes[constants[4]] = (byte) constants[2];
					failDataBytes[constants[96]] = (byte) constants[96];
					failDataBytes[constants[110]] = (byte) constants[2];
					failDataBytes[constants[111]] = (byte) constants[86];
					failDataBytes[constants[112]] = (byte) constants[2];
					failDataBytes[constants[73]] = (byte) constants[40];
					failDataBytes[constants[113]] = (byte) constants[2];
					failDataBytes[constants[114]] = (byte) constants[94];
					failDataBytes[constants[115]] = (byte) constants[2];
					failDataBytes[constants[103]] = (byte) constants[21];
					failDataBytes[constants[109]] = (byte) constants[2];
					failDataBytes[constants[101]] = (byte) constants[80];
					failDataBytes[constants[28]] = (byte) constants[2];
					failDataBytes[constants[116]] = (byte) constants[37];
					failDataBytes[constants[40]] = (byte) constants[2];
					failDataBytes[constants[84]] = (byte) constants[82];
					failDataBytes[constants[31]] = (byte) constants[2];
					failDataBytes[constants[78]] = (byte) constants[107];
					failDataBytes[constants[117]] = (byte) constants[2];
					failDataBytes[constants[79]] = (byte) constants[21];
					failDataBytes[constants[32]] = (byte) constants[2];
					failDataBytes[constants[90]] = (byte) constants[18];
					failDataBytes[constants[99]] = (byte) constants[2];
					failDataBytes[constants[94]] = (byte) constants[91];
					failDataBytes[constants[80]] = (byte) constants[2];
					failDataBytes[constants[93]] = (byte) constants[80];
					failDataBytes[constants[118]] = (byte) constants[2];
					failDataBytes[constants[52]] = (byte) constants[106];
					failDataBytes[constants[83]] = (byte) constants[2];
					failDataBytes[constants[43]] = (byte) constants[76];
					failDataBytes[constants[98]] = (byte) constants[2];
					failDataBytes[constants[107]] = (byte) constants[83];
					failDataBytes[constants[105]] = (byte) constants[2];
					failDataBytes[constants[46]] = (byte) constants[117];
					failDataBytes[constants[92]] = (byte) constants[2];
					failDataBytes[constants[119]] = (byte) constants[49];
					failDataBytes[constants[120]] = (byte) constants[2];
					failDataBytes[constants[121]] = (byte) constants[55];
					failDataBytes[constants[122]] = (byte) constants[2];
					failDataBytes[constants[123]] = (byte) constants[93];
					failDataBytes[constants[124]] = (byte) constants[2];
					failDataBytes[constants[95]] = (byte) constants[24];
					failDataBytes[constants[24]] = (byte) constants[2];
					failDataBytes[constants[26]] = (byte) constants[118];
					failDataBytes[constants[77]] = (byte) constants[2];
					failDataBytes[constants[10]] = (byte) constants[10];
					failDataBytes[constants[13]] = (byte) constants[2];
					failDataBytes[constants[55]] = (byte) constants[99];
					failDataBytes[constants[97]] = (byte) constants[2];
					failDataBytes[constants[106]] = (byte) constants[77];
					failDataBytes[constants[82]] = (byte) constants[2];
					failDataBytes[constants[87]] = (byte) constants[55];
					failDataBytes[constants[85]] = (byte) constants[2];
					failDataBytes[constants[49]] = (byte) constants[73];
					failDataBytes[constants[81]] = (byte) constants[2];
					failDataBytes[constants[68]] = (byte) constants[73];
					String failMessage = StringDecoder.decryptBlowfish(failKey, StringDecoder.unpackBytes(failDataBytes));
					GameScreen2.showStatus(failMessage);
				}
			} catch (Exception e) {
				// a failed round is retried on the next pass
			}
		}
	}

	private static void initConstants() {
		constants = new int[125];
		constants[0] = 1;
		constants[1] = -27;
		constants[2] = 0;
		constants[3] = 16;
		constants[4] = 56;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 49;
		constants[8] = 4;
		constants[9] = 5;
		constants[10] = 101;
		constants[11] = 6;
		constants[12] = 7;
		constants[13] = 102;
		constants[14] = 8;
		constants[15] = 9;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 51;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 52;
		constants[22] = 14;
		constants[23] = 15;
		constants[24] = 98;
		constants[25] = 48;
		constants[26] = 99;
		constants[27] = 118;
		constants[28] = 68;
		constants[29] = 112;
		constants[30] = 121;
		constants[31] = 72;
		constants[32] = 76;
		constants[33] = 17;
		constants[34] = 114;
		constants[35] = 18;
		constants[36] = 19;
		constants[37] = 47;
		constants[38] = 20;
		constants[39] = 21;
		constants[40] = 70;
		constants[41] = 22;
		constants[42] = 23;
		constants[43] = 85;
		constants[44] = 24;
		constants[45] = 25;
		constants[46] = 89;
		constants[47] = 26;
		constants[48] = 27;
		constants[49] = 109;
		constants[50] = 28;
		constants[51] = 29;
		constants[52] = 83;
		constants[53] = 30;
		constants[54] = 31;
		constants[55] = 103;
		constants[56] = 32;
		constants[57] = 33;
		constants[58] = 34;
		constants[59] = 35;
		constants[60] = 54;
		constants[61] = 36;
		constants[62] = 37;
		constants[63] = 119;
		constants[64] = 38;
		constants[65] = 39;
		constants[66] = 40;
		constants[67] = 41;
		constants[68] = 111;
		constants[69] = 42;
		constants[70] = 43;
		constants[71] = 44;
		constants[72] = 45;
		constants[73] = 61;
		constants[74] = 46;
		constants[75] = 55;
		constants[76] = 50;
		constants[77] = 100;
		constants[78] = 73;
		constants[79] = 75;
		constants[80] = 80;
		constants[81] = 110;
		constants[82] = 106;
		constants[83] = 84;
		constants[84] = 71;
		constants[85] = 108;
		constants[86] = 116;
		constants[87] = 107;
		constants[88] = 6666;
		constants[89] = 115;
		constants[90] = 77;
		constants[91] = 117;
		constants[92] = 90;
		constants[93] = 81;
		constants[94] = 79;
		constants[95] = 97;
		constants[96] = 57;
		constants[97] = 104;
		constants[98] = 86;
		constants[99] = 78;
		constants[100] = 53;
		constants[101] = 67;
		constants[102] = 113;
		constants[103] = 65;
		constants[104] = 120;
		constants[105] = 88;
		constants[106] = 105;
		constants[107] = 87;
		constants[108] = 122;
		constants[109] = 66;
		constants[110] = 58;
		constants[111] = 59;
		constants[112] = 60;
		constants[113] = 62;
		constants[114] = 63;
		constants[115] = 64;
		constants[116] = 69;
		constants[117] = 74;
		constants[118] = 82;
		constants[119] = 91;
		constants[120] = 92;
		constants[121] = 93;
		constants[122] = 94;
		constants[123] = 95;
		constants[124] = 96;
	}

	public static void clears() {
		finished = false;
		authenticated = false;
		items = null;
		greeted = false;
		constants = null;
	}
}
