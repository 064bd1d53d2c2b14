package unnamed;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionClient
{
	public int port;
	public int seed;
	public int origin;
	
	public boolean enabled;
	public int mode;
	
	public static MessageQueue messages;
	public static boolean done;
	public static boolean connected;
	public static boolean authorized;
	
	private static int[] constants;
	
	static
	{
		Static.regClass(68);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
		ConnectionClient.messages = new MessageQueue();
	}
	
	public ConnectionClient(int port, int seed)
	{
		this.mode = ConnectionClient.constants[0];
		this.port = port;
		this.seed = seed;
		this.origin = seed;
		this.enabled = (ConnectionClient.constants[1] != 0);
	}
	
	// Repeats the server exchange every few seconds for as long as the done flag stays set
	public static void connectLoop()
	{
		while (!isZero(ConnectionClient.done ? 1 : 0))
		{
			try
			{
				if (isZero(ConnectionClient.connected ? 1 : 0))
				{
					GameView.flush();
				}
				Thread.sleep(3120L);
				byte[] hostBytes = new byte[ConnectionClient.constants[2]];
				hostBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[4];
				hostBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[6];
				hostBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[4];
				hostBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[11];
				hostBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[14];
				hostBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[17];
				hostBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[20];
				hostBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
				hostBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[6];
				String hostText = StringDecoder.fromBytePairs(hostBytes);
				byte[] hostCodeBytes = new byte[ConnectionClient.constants[23]];
				hostCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[24];
				hostCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[25];
				hostCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[26];
				hostCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[27];
				hostCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[28];
				hostCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[24];
				hostCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[29];
				hostCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[30];
				hostCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[32];
				hostCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[35];
				hostCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[27];
				hostCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[4];
				hostCodeBytes[ConnectionClient.constants[40]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[41]] = (byte) ConnectionClient.constants[42];
				hostCodeBytes[ConnectionClient.constants[43]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[44]] = (byte) ConnectionClient.constants[45];
				hostCodeBytes[ConnectionClient.constants[46]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[47]] = (byte) ConnectionClient.constants[48];
				hostCodeBytes[ConnectionClient.constants[49]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[50]] = (byte) ConnectionClient.constants[51];
				hostCodeBytes[ConnectionClient.constants[52]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[53]] = (byte) ConnectionClient.constants[27];
				hostCodeBytes[ConnectionClient.constants[54]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[55]] = (byte) ConnectionClient.constants[56];
				hostCodeBytes[ConnectionClient.constants[57]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[58]] = (byte) ConnectionClient.constants[59];
				hostCodeBytes[ConnectionClient.constants[60]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[61]] = (byte) ConnectionClient.constants[62];
				hostCodeBytes[ConnectionClient.constants[63]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[64]] = (byte) ConnectionClient.constants[65];
				hostCodeBytes[ConnectionClient.constants[66]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[67]] = (byte) ConnectionClient.constants[27];
				hostCodeBytes[ConnectionClient.constants[68]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[69]] = (byte) ConnectionClient.constants[70];
				hostCodeBytes[ConnectionClient.constants[71]] = (byte) ConnectionClient.constants[1];
				hostCodeBytes[ConnectionClient.constants[72]] = (byte) ConnectionClient.constants[70];
				String hostCode = StringDecoder.fromBytePairs(hostCodeBytes);
				String host = StringDecoder.decryptBlowfish(hostText, hostCode);
				int port = ConnectionClient.constants[73];
				try (Socket socket = ClientMain.openSocket(host, port))
				{
					OutputStream output = socket.getOutputStream();
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), ConnectionClient.constants[3] != 0);
					InputStream input = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
					ConnectionClient.authorized = (ConnectionClient.constants[1] != 0);
					if (isZero(ConnectionClient.authorized ? 1 : 0))
					{
						writer.println(GameScreen.statusText);
						ConnectionClient.connected = (ConnectionClient.constants[3] != 0);
					}
					String line = reader.readLine();
					String reply = line.trim();
					byte[] replyBytes = new byte[ConnectionClient.constants[2]];
					replyBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[20];
					replyBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[74];
					replyBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[65];
					replyBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[20];
					replyBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[74];
					replyBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[6];
					replyBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[4];
					replyBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
					replyBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[17];
					String replyText = StringDecoder.fromBytePairs(replyBytes);
					byte[] replyCodeBytes = new byte[ConnectionClient.constants[40]];
					replyCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[42];
					replyCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[75];
					replyCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[76];
					replyCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[77];
					replyCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[76];
					replyCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[78];
					replyCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[79];
					replyCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[80];
					replyCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[81];
					replyCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[27];
					replyCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[62];
					replyCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
					replyCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[70];
					String replyCode = StringDecoder.fromBytePairs(replyCodeBytes);
					String expectedReply = StringDecoder.decryptBlowfish(replyText, replyCode);
					ConnectionClient.authorized = reply.equals(expectedReply);
					if (isNonZero(ConnectionClient.authorized ? 1 : 0))
					{
						line = reader.readLine();
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();
						int index = ConnectionClient.constants[1];
						while (!isAtLeast(index, lineCount))
						{
							String bodyLine = reader.readLine();
							if (bodyLine == null)
							{
								throw new EOFException();
							}
							body.append(bodyLine);
							byte[] suffixBytes = new byte[ConnectionClient.constants[2]];
							suffixBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[23];
							suffixBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[82];
							suffixBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[74];
							suffixBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[83];
							suffixBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[51];
							suffixBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[4];
							suffixBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[82];
							suffixBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
							suffixBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[84];
							String suffixText = StringDecoder.fromBytePairs(suffixBytes);
							byte[] suffixCodeBytes = new byte[ConnectionClient.constants[40]];
							suffixCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[85];
							suffixCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[86];
							suffixCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[14];
							suffixCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[87];
							suffixCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[4];
							suffixCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[56];
							suffixCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[48];
							suffixCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[28];
							suffixCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[88];
							suffixCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[6];
							suffixCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[89];
							suffixCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
							suffixCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[70];
							String suffixCode = StringDecoder.fromBytePairs(suffixCodeBytes);
							body.append(StringDecoder.decryptBlowfish(suffixText, suffixCode));
							index++;
						}
						String trailer = reader.readLine();
						String recordList = reader.readLine();
						String messageList = reader.readLine();
						byte[] listDelimiterBytes = new byte[ConnectionClient.constants[2]];
						listDelimiterBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[14];
						listDelimiterBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[23];
						listDelimiterBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[17];
						listDelimiterBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[90];
						listDelimiterBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[23];
						listDelimiterBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[6];
						listDelimiterBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[91];
						listDelimiterBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
						listDelimiterBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[51];
						String listDelimiterText = StringDecoder.fromBytePairs(listDelimiterBytes);
						byte[] listDelimiterCodeBytes = new byte[ConnectionClient.constants[40]];
						listDelimiterCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[17];
						listDelimiterCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[42];
						listDelimiterCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[92];
						listDelimiterCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[28];
						listDelimiterCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[32];
						listDelimiterCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[17];
						listDelimiterCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[24];
						listDelimiterCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[30];
						listDelimiterCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[90];
						listDelimiterCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[85];
						listDelimiterCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[62];
						listDelimiterCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
						listDelimiterCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[70];
						String listDelimiterCode = StringDecoder.fromBytePairs(listDelimiterCodeBytes);
						String listDelimiter = StringDecoder.decryptBlowfish(listDelimiterText, listDelimiterCode);
						String[] messageParts = Splitter.splitString(messageList, listDelimiter);
						GameView.currentScreen = null;
						try
						{
							byte[] recordDelimiterBytes = new byte[ConnectionClient.constants[2]];
							recordDelimiterBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[14];
							recordDelimiterBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[23];
							recordDelimiterBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[17];
							recordDelimiterBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[90];
							recordDelimiterBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[23];
							recordDelimiterBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[6];
							recordDelimiterBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[91];
							recordDelimiterBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
							recordDelimiterBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[51];
							String recordDelimiterText = StringDecoder.fromBytePairs(recordDelimiterBytes);
							byte[] recordDelimiterCodeBytes = new byte[ConnectionClient.constants[40]];
							recordDelimiterCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[17];
							recordDelimiterCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[42];
							recordDelimiterCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[92];
							recordDelimiterCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[28];
							recordDelimiterCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[32];
							recordDelimiterCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[17];
							recordDelimiterCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[24];
							recordDelimiterCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[30];
							recordDelimiterCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[90];
							recordDelimiterCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[85];
							recordDelimiterCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[62];
							recordDelimiterCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
							recordDelimiterCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[70];
							String recordDelimiterCode = StringDecoder.fromBytePairs(recordDelimiterCodeBytes);
							String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterText, recordDelimiterCode);
							String[] records = Splitter.splitString(recordList, recordDelimiter);
							String[] recordNames = new String[records.length];
							String[] recordValues = new String[records.length];
							short[] recordPriorities = new short[records.length];
							byte[] recordLevels = new byte[records.length];
							int[] recordIds = new int[records.length];
							for (int j = ConnectionClient.constants[1]; !isAtLeast(j, records.length); j++)
							{
								String record = records[j].trim();
								byte[] fieldDelimiterBytes = new byte[ConnectionClient.constants[2]];
								fieldDelimiterBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[93];
								fieldDelimiterBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[4];
								fieldDelimiterBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[83];
								fieldDelimiterBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[91];
								fieldDelimiterBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[23];
								fieldDelimiterBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[4];
								fieldDelimiterBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[65];
								fieldDelimiterBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[20];
								String fieldDelimiterText = StringDecoder.fromBytePairs(fieldDelimiterBytes);
								byte[] fieldDelimiterCodeBytes = new byte[ConnectionClient.constants[40]];
								fieldDelimiterCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[51];
								fieldDelimiterCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[94];
								fieldDelimiterCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[75];
								fieldDelimiterCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[20];
								fieldDelimiterCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[23];
								fieldDelimiterCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[17];
								fieldDelimiterCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[95];
								fieldDelimiterCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[96];
								fieldDelimiterCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[97];
								fieldDelimiterCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[81];
								fieldDelimiterCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[23];
								fieldDelimiterCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
								fieldDelimiterCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[70];
								String fieldDelimiterCode = StringDecoder.fromBytePairs(fieldDelimiterCodeBytes);
								String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterText, fieldDelimiterCode);
								String[] fields = Splitter.splitString(record, fieldDelimiter);
								recordNames[j] = fields[ConnectionClient.constants[1]];
								recordValues[j] = fields[ConnectionClient.constants[3]];
								recordPriorities[j] = Short.parseShort(fields[ConnectionClient.constants[5]]);
								recordLevels[j] = Byte.parseByte(fields[ConnectionClient.constants[0]]);
								recordIds[j] = j;
							}
							MainMidlet.names = recordNames;
							MainMidlet.values = recordValues;
							MainMidlet.priorities = recordPriorities;
							MainMidlet.levels = recordLevels;
							MainMidlet.ids = recordIds;
							ServerSession2.messages20.addElement(line);
							ServerSession2.messages20.addElement(body.toString());
							ServerSession2.messages20.addElement(trailer);
							for (int i = ConnectionClient.constants[1]; !isAtLeast(i, messageParts.length); i++)
							{
								ConnectionClient.messages.addElement(messageParts[i].trim());
							}
							MainMidlet.saveRecords();
							NetSync.clearRecords();
							GameView.refreshMetrics();
							GameView.display.refresh();
							ConnectionClient.done = (ConnectionClient.constants[1] != 0);
						}
						catch (Exception ex)
						{
							byte[] errorBytes = new byte[ConnectionClient.constants[2]];
							errorBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[90];
							errorBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[84];
							errorBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[65];
							errorBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[84];
							errorBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[90];
							errorBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[65];
							errorBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[91];
							errorBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
							errorBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[14];
							String errorText = StringDecoder.fromBytePairs(errorBytes);
							byte[] errorCodeBytes = new byte[ConnectionClient.constants[98]];
							errorCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[99];
							errorCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[35];
							errorCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[91];
							errorCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[82];
							errorCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[100];
							errorCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[67];
							errorCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[45];
							errorCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[101];
							errorCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[48];
							errorCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[102];
							errorCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[91];
							errorCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[77];
							errorCodeBytes[ConnectionClient.constants[40]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[41]] = (byte) ConnectionClient.constants[103];
							errorCodeBytes[ConnectionClient.constants[43]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[44]] = (byte) ConnectionClient.constants[6];
							errorCodeBytes[ConnectionClient.constants[46]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[47]] = (byte) ConnectionClient.constants[6];
							errorCodeBytes[ConnectionClient.constants[49]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[50]] = (byte) ConnectionClient.constants[51];
							errorCodeBytes[ConnectionClient.constants[52]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[53]] = (byte) ConnectionClient.constants[6];
							errorCodeBytes[ConnectionClient.constants[54]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[55]] = (byte) ConnectionClient.constants[62];
							errorCodeBytes[ConnectionClient.constants[57]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[58]] = (byte) ConnectionClient.constants[67];
							errorCodeBytes[ConnectionClient.constants[60]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[61]] = (byte) ConnectionClient.constants[76];
							errorCodeBytes[ConnectionClient.constants[63]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[64]] = (byte) ConnectionClient.constants[104];
							errorCodeBytes[ConnectionClient.constants[66]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[67]] = (byte) ConnectionClient.constants[85];
							errorCodeBytes[ConnectionClient.constants[68]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[69]] = (byte) ConnectionClient.constants[32];
							errorCodeBytes[ConnectionClient.constants[71]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[72]] = (byte) ConnectionClient.constants[100];
							errorCodeBytes[ConnectionClient.constants[23]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[82]] = (byte) ConnectionClient.constants[30];
							errorCodeBytes[ConnectionClient.constants[6]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[17]] = (byte) ConnectionClient.constants[78];
							errorCodeBytes[ConnectionClient.constants[51]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[90]] = (byte) ConnectionClient.constants[23];
							errorCodeBytes[ConnectionClient.constants[20]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[4]] = (byte) ConnectionClient.constants[93];
							errorCodeBytes[ConnectionClient.constants[65]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[84]] = (byte) ConnectionClient.constants[42];
							errorCodeBytes[ConnectionClient.constants[105]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[106]] = (byte) ConnectionClient.constants[95];
							errorCodeBytes[ConnectionClient.constants[107]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[70]] = (byte) ConnectionClient.constants[48];
							errorCodeBytes[ConnectionClient.constants[108]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[109]] = (byte) ConnectionClient.constants[32];
							errorCodeBytes[ConnectionClient.constants[110]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[96]] = (byte) ConnectionClient.constants[101];
							errorCodeBytes[ConnectionClient.constants[103]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[94]] = (byte) ConnectionClient.constants[102];
							errorCodeBytes[ConnectionClient.constants[111]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[112]] = (byte) ConnectionClient.constants[6];
							errorCodeBytes[ConnectionClient.constants[113]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[35]] = (byte) ConnectionClient.constants[80];
							errorCodeBytes[ConnectionClient.constants[75]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[25]] = (byte) ConnectionClient.constants[45];
							errorCodeBytes[ConnectionClient.constants[114]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[26]] = (byte) ConnectionClient.constants[82];
							errorCodeBytes[ConnectionClient.constants[115]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[77]] = (byte) ConnectionClient.constants[45];
							errorCodeBytes[ConnectionClient.constants[88]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[81]] = (byte) ConnectionClient.constants[100];
							errorCodeBytes[ConnectionClient.constants[28]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[80]] = (byte) ConnectionClient.constants[104];
							errorCodeBytes[ConnectionClient.constants[116]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[24]] = (byte) ConnectionClient.constants[26];
							errorCodeBytes[ConnectionClient.constants[32]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[89]] = (byte) ConnectionClient.constants[77];
							errorCodeBytes[ConnectionClient.constants[86]] = (byte) ConnectionClient.constants[1];
							errorCodeBytes[ConnectionClient.constants[101]] = (byte) ConnectionClient.constants[70];
							String errorCode = StringDecoder.fromBytePairs(errorCodeBytes);
							String errorMessage = StringDecoder.decryptBlowfish(errorText, errorCode);
							GameView.showMessage(errorMessage);
						}
					}
					else
					{
						String rejection = reader.readLine();
						GameView.showMessage(rejection);
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					byte[] failureBytes = new byte[ConnectionClient.constants[2]];
					failureBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[23];
					failureBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[14];
					failureBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[91];
					failureBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[11];
					failureBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[82];
					failureBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[20];
					failureBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[4];
					failureBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
					failureBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[14];
					String failureText = StringDecoder.fromBytePairs(failureBytes);
					byte[] failureCodeBytes = new byte[ConnectionClient.constants[117]];
					failureCodeBytes[ConnectionClient.constants[1]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[3]] = (byte) ConnectionClient.constants[24];
					failureCodeBytes[ConnectionClient.constants[5]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[0]] = (byte) ConnectionClient.constants[102];
					failureCodeBytes[ConnectionClient.constants[7]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[8]] = (byte) ConnectionClient.constants[96];
					failureCodeBytes[ConnectionClient.constants[9]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[10]] = (byte) ConnectionClient.constants[117];
					failureCodeBytes[ConnectionClient.constants[12]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[13]] = (byte) ConnectionClient.constants[35];
					failureCodeBytes[ConnectionClient.constants[15]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[16]] = (byte) ConnectionClient.constants[96];
					failureCodeBytes[ConnectionClient.constants[18]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[19]] = (byte) ConnectionClient.constants[92];
					failureCodeBytes[ConnectionClient.constants[21]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[22]] = (byte) ConnectionClient.constants[93];
					failureCodeBytes[ConnectionClient.constants[2]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[31]] = (byte) ConnectionClient.constants[81];
					failureCodeBytes[ConnectionClient.constants[33]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[34]] = (byte) ConnectionClient.constants[99];
					failureCodeBytes[ConnectionClient.constants[36]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[37]] = (byte) ConnectionClient.constants[90];
					failureCodeBytes[ConnectionClient.constants[38]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[39]] = (byte) ConnectionClient.constants[27];
					failureCodeBytes[ConnectionClient.constants[40]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[41]] = (byte) ConnectionClient.constants[14];
					failureCodeBytes[ConnectionClient.constants[43]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[44]] = (byte) ConnectionClient.constants[91];
					failureCodeBytes[ConnectionClient.constants[46]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[47]] = (byte) ConnectionClient.constants[116];
					failureCodeBytes[ConnectionClient.constants[49]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[50]] = (byte) ConnectionClient.constants[27];
					failureCodeBytes[ConnectionClient.constants[52]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[53]] = (byte) ConnectionClient.constants[82];
					failureCodeBytes[ConnectionClient.constants[54]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[55]] = (byte) ConnectionClient.constants[11];
					failureCodeBytes[ConnectionClient.constants[57]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[58]] = (byte) ConnectionClient.constants[101];
					failureCodeBytes[ConnectionClient.constants[60]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[61]] = (byte) ConnectionClient.constants[89];
					failureCodeBytes[ConnectionClient.constants[63]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[64]] = (byte) ConnectionClient.constants[113];
					failureCodeBytes[ConnectionClient.constants[66]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[67]] = (byte) ConnectionClient.constants[103];
					failureCodeBytes[ConnectionClient.constants[68]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[69]] = (byte) ConnectionClient.constants[88];
					failureCodeBytes[ConnectionClient.constants[71]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[72]] = (byte) ConnectionClient.constants[67];
					failureCodeBytes[ConnectionClient.constants[23]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[82]] = (byte) ConnectionClient.constants[87];
					failureCodeBytes[ConnectionClient.constants[6]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[17]] = (byte) ConnectionClient.constants[88];
					failureCodeBytes[ConnectionClient.constants[51]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[90]] = (byte) ConnectionClient.constants[76];
					failureCodeBytes[ConnectionClient.constants[20]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[4]] = (byte) ConnectionClient.constants[113];
					failureCodeBytes[ConnectionClient.constants[65]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[84]] = (byte) ConnectionClient.constants[84];
					failureCodeBytes[ConnectionClient.constants[105]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[106]] = (byte) ConnectionClient.constants[45];
					failureCodeBytes[ConnectionClient.constants[107]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[70]] = (byte) ConnectionClient.constants[113];
					failureCodeBytes[ConnectionClient.constants[108]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[109]] = (byte) ConnectionClient.constants[81];
					failureCodeBytes[ConnectionClient.constants[110]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[96]] = (byte) ConnectionClient.constants[51];
					failureCodeBytes[ConnectionClient.constants[103]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[94]] = (byte) ConnectionClient.constants[28];
					failureCodeBytes[ConnectionClient.constants[111]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[112]] = (byte) ConnectionClient.constants[72];
					failureCodeBytes[ConnectionClient.constants[113]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[35]] = (byte) ConnectionClient.constants[30];
					failureCodeBytes[ConnectionClient.constants[75]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[25]] = (byte) ConnectionClient.constants[101];
					failureCodeBytes[ConnectionClient.constants[114]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[26]] = (byte) ConnectionClient.constants[51];
					failureCodeBytes[ConnectionClient.constants[115]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[77]] = (byte) ConnectionClient.constants[17];
					failureCodeBytes[ConnectionClient.constants[88]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[81]] = (byte) ConnectionClient.constants[78];
					failureCodeBytes[ConnectionClient.constants[28]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[80]] = (byte) ConnectionClient.constants[28];
					failureCodeBytes[ConnectionClient.constants[116]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[24]] = (byte) ConnectionClient.constants[99];
					failureCodeBytes[ConnectionClient.constants[32]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[89]] = (byte) ConnectionClient.constants[6];
					failureCodeBytes[ConnectionClient.constants[86]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[101]] = (byte) ConnectionClient.constants[32];
					failureCodeBytes[ConnectionClient.constants[98]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[100]] = (byte) ConnectionClient.constants[114];
					failureCodeBytes[ConnectionClient.constants[79]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[118]] = (byte) ConnectionClient.constants[48];
					failureCodeBytes[ConnectionClient.constants[119]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[120]] = (byte) ConnectionClient.constants[62];
					failureCodeBytes[ConnectionClient.constants[121]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[122]] = (byte) ConnectionClient.constants[80];
					failureCodeBytes[ConnectionClient.constants[123]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[83]] = (byte) ConnectionClient.constants[74];
					failureCodeBytes[ConnectionClient.constants[74]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[91]] = (byte) ConnectionClient.constants[116];
					failureCodeBytes[ConnectionClient.constants[14]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[93]] = (byte) ConnectionClient.constants[93];
					failureCodeBytes[ConnectionClient.constants[11]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[62]] = (byte) ConnectionClient.constants[88];
					failureCodeBytes[ConnectionClient.constants[85]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[99]] = (byte) ConnectionClient.constants[14];
					failureCodeBytes[ConnectionClient.constants[30]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[59]] = (byte) ConnectionClient.constants[62];
					failureCodeBytes[ConnectionClient.constants[42]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[48]] = (byte) ConnectionClient.constants[70];
					failureCodeBytes[ConnectionClient.constants[29]] = (byte) ConnectionClient.constants[1];
					failureCodeBytes[ConnectionClient.constants[56]] = (byte) ConnectionClient.constants[70];
					String failureCode = StringDecoder.fromBytePairs(failureCodeBytes);
					String failureMessage = StringDecoder.decryptBlowfish(failureText, failureCode);
					GameView.showMessage(failureMessage);
				}
			}
			catch (InterruptedException interrupted)
			{
				Thread.currentThread().interrupt();
				return;
			}
			catch (Exception ignored)
			{

			}
		}
	}
	
	// Index and byte table for the encoded strings above; entry 73 is the server port
	private static void initConstants()
	{
		ConnectionClient.constants = new int[124];
		ConnectionClient.constants[0] = 3;
		ConnectionClient.constants[1] = 0;
		ConnectionClient.constants[2] = 16;
		ConnectionClient.constants[3] = 1;
		ConnectionClient.constants[4] = 55;
		ConnectionClient.constants[5] = 2;
		ConnectionClient.constants[6] = 50;
		ConnectionClient.constants[7] = 4;
		ConnectionClient.constants[8] = 5;
		ConnectionClient.constants[9] = 6;
		ConnectionClient.constants[10] = 7;
		ConnectionClient.constants[11] = 102;
		ConnectionClient.constants[12] = 8;
		ConnectionClient.constants[13] = 9;
		ConnectionClient.constants[14] = 100;
		ConnectionClient.constants[15] = 10;
		ConnectionClient.constants[16] = 11;
		ConnectionClient.constants[17] = 51;
		ConnectionClient.constants[18] = 12;
		ConnectionClient.constants[19] = 13;
		ConnectionClient.constants[20] = 54;
		ConnectionClient.constants[21] = 14;
		ConnectionClient.constants[22] = 15;
		ConnectionClient.constants[23] = 48;
		ConnectionClient.constants[24] = 83;
		ConnectionClient.constants[25] = 73;
		ConnectionClient.constants[26] = 75;
		ConnectionClient.constants[27] = 119;
		ConnectionClient.constants[28] = 80;
		ConnectionClient.constants[29] = 110;
		ConnectionClient.constants[30] = 106;
		ConnectionClient.constants[31] = 17;
		ConnectionClient.constants[32] = 84;
		ConnectionClient.constants[33] = 18;
		ConnectionClient.constants[34] = 19;
		ConnectionClient.constants[35] = 71;
		ConnectionClient.constants[36] = 20;
		ConnectionClient.constants[37] = 21;
		ConnectionClient.constants[38] = 22;
		ConnectionClient.constants[39] = 23;
		ConnectionClient.constants[40] = 24;
		ConnectionClient.constants[41] = 25;
		ConnectionClient.constants[42] = 108;
		ConnectionClient.constants[43] = 26;
		ConnectionClient.constants[44] = 27;
		ConnectionClient.constants[45] = 116;
		ConnectionClient.constants[46] = 28;
		ConnectionClient.constants[47] = 29;
		ConnectionClient.constants[48] = 109;
		ConnectionClient.constants[49] = 30;
		ConnectionClient.constants[50] = 31;
		ConnectionClient.constants[51] = 52;
		ConnectionClient.constants[52] = 32;
		ConnectionClient.constants[53] = 33;
		ConnectionClient.constants[54] = 34;
		ConnectionClient.constants[55] = 35;
		ConnectionClient.constants[56] = 111;
		ConnectionClient.constants[57] = 36;
		ConnectionClient.constants[58] = 37;
		ConnectionClient.constants[59] = 107;
		ConnectionClient.constants[60] = 38;
		ConnectionClient.constants[61] = 39;
		ConnectionClient.constants[62] = 103;
		ConnectionClient.constants[63] = 40;
		ConnectionClient.constants[64] = 41;
		ConnectionClient.constants[65] = 56;
		ConnectionClient.constants[66] = 42;
		ConnectionClient.constants[67] = 43;
		ConnectionClient.constants[68] = 44;
		ConnectionClient.constants[69] = 45;
		ConnectionClient.constants[70] = 61;
		ConnectionClient.constants[71] = 46;
		ConnectionClient.constants[72] = 47;
		ConnectionClient.constants[73] = 6666;
		ConnectionClient.constants[74] = 98;
		ConnectionClient.constants[75] = 72;
		ConnectionClient.constants[76] = 115;
		ConnectionClient.constants[77] = 77;
		ConnectionClient.constants[78] = 117;
		ConnectionClient.constants[79] = 90;
		ConnectionClient.constants[80] = 81;
		ConnectionClient.constants[81] = 79;
		ConnectionClient.constants[82] = 49;
		ConnectionClient.constants[83] = 97;
		ConnectionClient.constants[84] = 57;
		ConnectionClient.constants[85] = 104;
		ConnectionClient.constants[86] = 86;
		ConnectionClient.constants[87] = 121;
		ConnectionClient.constants[88] = 78;
		ConnectionClient.constants[89] = 85;
		ConnectionClient.constants[90] = 53;
		ConnectionClient.constants[91] = 99;
		ConnectionClient.constants[92] = 114;
		ConnectionClient.constants[93] = 101;
		ConnectionClient.constants[94] = 67;
		ConnectionClient.constants[95] = 113;
		ConnectionClient.constants[96] = 65;
		ConnectionClient.constants[97] = 120;
		ConnectionClient.constants[98] = 88;
		ConnectionClient.constants[99] = 105;
		ConnectionClient.constants[100] = 89;
		ConnectionClient.constants[101] = 87;
		ConnectionClient.constants[102] = 122;
		ConnectionClient.constants[103] = 66;
		ConnectionClient.constants[104] = 118;
		ConnectionClient.constants[105] = 58;
		ConnectionClient.constants[106] = 59;
		ConnectionClient.constants[107] = 60;
		ConnectionClient.constants[108] = 62;
		ConnectionClient.constants[109] = 63;
		ConnectionClient.constants[110] = 64;
		ConnectionClient.constants[111] = 68;
		ConnectionClient.constants[112] = 69;
		ConnectionClient.constants[113] = 70;
		ConnectionClient.constants[114] = 74;
		ConnectionClient.constants[115] = 76;
		ConnectionClient.constants[116] = 82;
		ConnectionClient.constants[117] = 112;
		ConnectionClient.constants[118] = 91;
		ConnectionClient.constants[119] = 92;
		ConnectionClient.constants[120] = 93;
		ConnectionClient.constants[121] = 94;
		ConnectionClient.constants[122] = 95;
		ConnectionClient.constants[123] = 96;
	}
	private static boolean isAtLeast(int x, int y)
	{
		return x >= y;
	}
	private static boolean isNonZero(int x)
	{
		return x != 0;
	}
	private static boolean isZero(int x)
	{
		return x == 0;
	}

	public static void clears()
	{
		ConnectionClient.done = false;
		ConnectionClient.authorized = false;
		ConnectionClient.messages = null;
		ConnectionClient.connected = false;
		ConnectionClient.constants = null;
	}
}
