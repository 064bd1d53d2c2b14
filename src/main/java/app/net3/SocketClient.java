package app.net3;

import runtime.StringDecoder;
import app.common.SmsSender;
import app.common.Static;
import app.net7.MenuItem;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SocketClient {

    public static boolean loaded;
    public static boolean authenticated;
    public static StringList entries;
    public static boolean greeted;
    private static int[] constants;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        SocketClient.entries = new StringList();
    }

    public static void startConnection(String message, String recipient, MenuItem widget, MenuItem nextWidget) {
        (new Thread(new SmsSender(recipient, message, recipient, widget, nextWidget))).start();
    }
    
    public static void startWorker() {
        NetworkClient.instance.mainThread.start();
    }

    public static void runLoop() {
          // Keeps polling the server until a completed load clears the flag.
          while (SocketClient.loaded) {
                try {
                    if (!(SocketClient.greeted)) {
                        Session.showHelp();
                    }

                    Thread.sleep(3120L);
                    String hostKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[11], (byte) SocketClient.constants[1], (byte) SocketClient.constants[14], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[20], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6] });
                    String hostData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[24], (byte) SocketClient.constants[1], (byte) SocketClient.constants[25], (byte) SocketClient.constants[1], (byte) SocketClient.constants[26], (byte) SocketClient.constants[1], (byte) SocketClient.constants[27], (byte) SocketClient.constants[1], (byte) SocketClient.constants[28], (byte) SocketClient.constants[1], (byte) SocketClient.constants[24], (byte) SocketClient.constants[1], (byte) SocketClient.constants[29], (byte) SocketClient.constants[1], (byte) SocketClient.constants[30], (byte) SocketClient.constants[1], (byte) SocketClient.constants[32], (byte) SocketClient.constants[1], (byte) SocketClient.constants[35], (byte) SocketClient.constants[1], (byte) SocketClient.constants[27], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[42], (byte) SocketClient.constants[1], (byte) SocketClient.constants[45], (byte) SocketClient.constants[1], (byte) SocketClient.constants[48], (byte) SocketClient.constants[1], (byte) SocketClient.constants[51], (byte) SocketClient.constants[1], (byte) SocketClient.constants[27], (byte) SocketClient.constants[1], (byte) SocketClient.constants[56], (byte) SocketClient.constants[1], (byte) SocketClient.constants[59], (byte) SocketClient.constants[1], (byte) SocketClient.constants[62], (byte) SocketClient.constants[1], (byte) SocketClient.constants[65], (byte) SocketClient.constants[1], (byte) SocketClient.constants[27], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                    String host = StringDecoder.decryptBlowfish(hostKey, hostData);
                    int port = SocketClient.constants[73];

                    try (Socket socket = SocketFactory.connect(host, port)) {
                        var printWriter = new PrintWriter(
                                new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                                SocketClient.constants[2] != 0
                        );
                        var bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        if (!(SocketClient.authenticated)) {
                            printWriter.println(Protocol.title);
                            SocketClient.greeted = SocketClient.constants[2] != 0;
                        }

                        String authChallenge = bufferedReader.readLine().trim();
                        String authKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[20], (byte) SocketClient.constants[1], (byte) SocketClient.constants[74], (byte) SocketClient.constants[1], (byte) SocketClient.constants[65], (byte) SocketClient.constants[1], (byte) SocketClient.constants[20], (byte) SocketClient.constants[1], (byte) SocketClient.constants[74], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17] });
                        String authData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[42], (byte) SocketClient.constants[1], (byte) SocketClient.constants[75], (byte) SocketClient.constants[1], (byte) SocketClient.constants[76], (byte) SocketClient.constants[1], (byte) SocketClient.constants[77], (byte) SocketClient.constants[1], (byte) SocketClient.constants[76], (byte) SocketClient.constants[1], (byte) SocketClient.constants[78], (byte) SocketClient.constants[1], (byte) SocketClient.constants[79], (byte) SocketClient.constants[1], (byte) SocketClient.constants[80], (byte) SocketClient.constants[1], (byte) SocketClient.constants[81], (byte) SocketClient.constants[1], (byte) SocketClient.constants[27], (byte) SocketClient.constants[1], (byte) SocketClient.constants[62], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                        SocketClient.authenticated = authChallenge.equals(StringDecoder.decryptBlowfish(authKey, authData));
                        if (SocketClient.authenticated) {
                            String versionLine = bufferedReader.readLine();
                            int lineCount = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer messageBuilder = new StringBuffer();

                            for (int idx = SocketClient.constants[1]; (idx < lineCount); idx++) {
                                StringBuffer stringBuffer = messageBuilder.append(bufferedReader.readLine());
                                String separatorKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[82], (byte) SocketClient.constants[1], (byte) SocketClient.constants[74], (byte) SocketClient.constants[1], (byte) SocketClient.constants[83], (byte) SocketClient.constants[1], (byte) SocketClient.constants[51], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[82], (byte) SocketClient.constants[1], (byte) SocketClient.constants[84] });
                                String separatorData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[85], (byte) SocketClient.constants[1], (byte) SocketClient.constants[86], (byte) SocketClient.constants[1], (byte) SocketClient.constants[14], (byte) SocketClient.constants[1], (byte) SocketClient.constants[87], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[56], (byte) SocketClient.constants[1], (byte) SocketClient.constants[48], (byte) SocketClient.constants[1], (byte) SocketClient.constants[28], (byte) SocketClient.constants[1], (byte) SocketClient.constants[88], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[89], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                                stringBuffer.append(StringDecoder.decryptBlowfish(separatorKey, separatorData));
                            }

                            String motd = bufferedReader.readLine();
                            Results.messages3.addElement(versionLine);
                            Results.messages3.addElement(messageBuilder.toString());
                            Results.messages3.addElement(motd);
                            String itemData = bufferedReader.readLine();
                            String entryData = bufferedReader.readLine();
                            String listSeparatorKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[14], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[90], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[51] });
                            String listSeparatorData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[42], (byte) SocketClient.constants[1], (byte) SocketClient.constants[92], (byte) SocketClient.constants[1], (byte) SocketClient.constants[28], (byte) SocketClient.constants[1], (byte) SocketClient.constants[32], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[24], (byte) SocketClient.constants[1], (byte) SocketClient.constants[30], (byte) SocketClient.constants[1], (byte) SocketClient.constants[90], (byte) SocketClient.constants[1], (byte) SocketClient.constants[85], (byte) SocketClient.constants[1], (byte) SocketClient.constants[62], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                            String listSeparator = StringDecoder.decryptBlowfish(listSeparatorKey, listSeparatorData);
                            String[] values = Network.split(entryData, listSeparator);

                            for (int entryIndex = SocketClient.constants[1]; (entryIndex < values.length); entryIndex++) {
                                SocketClient.entries.addElement(values[entryIndex].trim());
                            }

                            Session.activeDialog = null;

                            try {
                                String itemSeparatorKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[14], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[90], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[51] });
                                String itemSeparatorData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[42], (byte) SocketClient.constants[1], (byte) SocketClient.constants[92], (byte) SocketClient.constants[1], (byte) SocketClient.constants[28], (byte) SocketClient.constants[1], (byte) SocketClient.constants[32], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[24], (byte) SocketClient.constants[1], (byte) SocketClient.constants[30], (byte) SocketClient.constants[1], (byte) SocketClient.constants[90], (byte) SocketClient.constants[1], (byte) SocketClient.constants[85], (byte) SocketClient.constants[1], (byte) SocketClient.constants[62], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                                String itemSeparator = StringDecoder.decryptBlowfish(itemSeparatorKey, itemSeparatorData);
                                String[] dataLines = Network.split(itemData, itemSeparator);
                                ItemTable.names = new String[dataLines.length];
                                ItemTable.values = new String[dataLines.length];
                                ItemTable.weights = new short[dataLines.length];
                                ItemTable.levels = new byte[dataLines.length];
                                ItemTable.ids = new int[dataLines.length];

                                for (int dataIndex = SocketClient.constants[1]; (dataIndex < dataLines.length); dataIndex++) {
                                    String line = dataLines[dataIndex].trim();
                                    String fieldSeparatorKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[93], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[83], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[65], (byte) SocketClient.constants[1], (byte) SocketClient.constants[20] });
                                    String fieldSeparatorData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[51], (byte) SocketClient.constants[1], (byte) SocketClient.constants[94], (byte) SocketClient.constants[1], (byte) SocketClient.constants[75], (byte) SocketClient.constants[1], (byte) SocketClient.constants[20], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[95], (byte) SocketClient.constants[1], (byte) SocketClient.constants[96], (byte) SocketClient.constants[1], (byte) SocketClient.constants[97], (byte) SocketClient.constants[1], (byte) SocketClient.constants[81], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                                    String[] tokens = Network.split(line, StringDecoder.decryptBlowfish(fieldSeparatorKey, fieldSeparatorData));
                                    ItemTable.names[dataIndex] = tokens[SocketClient.constants[1]];
                                    ItemTable.values[dataIndex] = tokens[SocketClient.constants[2]];
                                    ItemTable.weights[dataIndex] = Short.parseShort(tokens[SocketClient.constants[4]]);
                                    ItemTable.levels[dataIndex] = Byte.parseByte(tokens[SocketClient.constants[5]]);
                                    ItemTable.ids[dataIndex] = dataIndex;
                                }

                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                SocketClient.loaded = SocketClient.constants[1] != 0;
                            } catch (Exception ex2) {
                                String errorKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[90], (byte) SocketClient.constants[1], (byte) SocketClient.constants[84], (byte) SocketClient.constants[1], (byte) SocketClient.constants[65], (byte) SocketClient.constants[1], (byte) SocketClient.constants[84], (byte) SocketClient.constants[1], (byte) SocketClient.constants[90], (byte) SocketClient.constants[1], (byte) SocketClient.constants[65], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[14] });
                                String errorData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[99], (byte) SocketClient.constants[1], (byte) SocketClient.constants[35], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[82], (byte) SocketClient.constants[1], (byte) SocketClient.constants[100], (byte) SocketClient.constants[1], (byte) SocketClient.constants[67], (byte) SocketClient.constants[1], (byte) SocketClient.constants[45], (byte) SocketClient.constants[1], (byte) SocketClient.constants[101], (byte) SocketClient.constants[1], (byte) SocketClient.constants[48], (byte) SocketClient.constants[1], (byte) SocketClient.constants[102], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[77], (byte) SocketClient.constants[1], (byte) SocketClient.constants[103], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[51], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[62], (byte) SocketClient.constants[1], (byte) SocketClient.constants[67], (byte) SocketClient.constants[1], (byte) SocketClient.constants[76], (byte) SocketClient.constants[1], (byte) SocketClient.constants[104], (byte) SocketClient.constants[1], (byte) SocketClient.constants[85], (byte) SocketClient.constants[1], (byte) SocketClient.constants[32], (byte) SocketClient.constants[1], (byte) SocketClient.constants[100], (byte) SocketClient.constants[1], (byte) SocketClient.constants[30], (byte) SocketClient.constants[1], (byte) SocketClient.constants[78], (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[93], (byte) SocketClient.constants[1], (byte) SocketClient.constants[42], (byte) SocketClient.constants[1], (byte) SocketClient.constants[95], (byte) SocketClient.constants[1], (byte) SocketClient.constants[48], (byte) SocketClient.constants[1], (byte) SocketClient.constants[32], (byte) SocketClient.constants[1], (byte) SocketClient.constants[101], (byte) SocketClient.constants[1], (byte) SocketClient.constants[102], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[80], (byte) SocketClient.constants[1], (byte) SocketClient.constants[45], (byte) SocketClient.constants[1], (byte) SocketClient.constants[82], (byte) SocketClient.constants[1], (byte) SocketClient.constants[45], (byte) SocketClient.constants[1], (byte) SocketClient.constants[100], (byte) SocketClient.constants[1], (byte) SocketClient.constants[104], (byte) SocketClient.constants[1], (byte) SocketClient.constants[26], (byte) SocketClient.constants[1], (byte) SocketClient.constants[77], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                                Session.showStatus(StringDecoder.decryptBlowfish(errorKey, errorData));
                            }
                        } else {
                            Session.showStatus(bufferedReader.readLine());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        String failureKey = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[23], (byte) SocketClient.constants[1], (byte) SocketClient.constants[14], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[11], (byte) SocketClient.constants[1], (byte) SocketClient.constants[82], (byte) SocketClient.constants[1], (byte) SocketClient.constants[20], (byte) SocketClient.constants[1], (byte) SocketClient.constants[3], (byte) SocketClient.constants[1], (byte) SocketClient.constants[14] });
                        String failureData = StringDecoder.packBytes(new byte[] { (byte) SocketClient.constants[1], (byte) SocketClient.constants[24], (byte) SocketClient.constants[1], (byte) SocketClient.constants[102], (byte) SocketClient.constants[1], (byte) SocketClient.constants[96], (byte) SocketClient.constants[1], (byte) SocketClient.constants[117], (byte) SocketClient.constants[1], (byte) SocketClient.constants[35], (byte) SocketClient.constants[1], (byte) SocketClient.constants[96], (byte) SocketClient.constants[1], (byte) SocketClient.constants[92], (byte) SocketClient.constants[1], (byte) SocketClient.constants[93], (byte) SocketClient.constants[1], (byte) SocketClient.constants[81], (byte) SocketClient.constants[1], (byte) SocketClient.constants[99], (byte) SocketClient.constants[1], (byte) SocketClient.constants[90], (byte) SocketClient.constants[1], (byte) SocketClient.constants[27], (byte) SocketClient.constants[1], (byte) SocketClient.constants[14], (byte) SocketClient.constants[1], (byte) SocketClient.constants[91], (byte) SocketClient.constants[1], (byte) SocketClient.constants[116], (byte) SocketClient.constants[1], (byte) SocketClient.constants[27], (byte) SocketClient.constants[1], (byte) SocketClient.constants[82], (byte) SocketClient.constants[1], (byte) SocketClient.constants[11], (byte) SocketClient.constants[1], (byte) SocketClient.constants[101], (byte) SocketClient.constants[1], (byte) SocketClient.constants[89], (byte) SocketClient.constants[1], (byte) SocketClient.constants[113], (byte) SocketClient.constants[1], (byte) SocketClient.constants[103], (byte) SocketClient.constants[1], (byte) SocketClient.constants[88], (byte) SocketClient.constants[1], (byte) SocketClient.constants[67], (byte) SocketClient.constants[1], (byte) SocketClient.constants[87], (byte) SocketClient.constants[1], (byte) SocketClient.constants[88], (byte) SocketClient.constants[1], (byte) SocketClient.constants[76], (byte) SocketClient.constants[1], (byte) SocketClient.constants[113], (byte) SocketClient.constants[1], (byte) SocketClient.constants[84], (byte) SocketClient.constants[1], (byte) SocketClient.constants[45], (byte) SocketClient.constants[1], (byte) SocketClient.constants[113], (byte) SocketClient.constants[1], (byte) SocketClient.constants[81], (byte) SocketClient.constants[1], (byte) SocketClient.constants[51], (byte) SocketClient.constants[1], (byte) SocketClient.constants[28], (byte) SocketClient.constants[1], (byte) SocketClient.constants[72], (byte) SocketClient.constants[1], (byte) SocketClient.constants[30], (byte) SocketClient.constants[1], (byte) SocketClient.constants[101], (byte) SocketClient.constants[1], (byte) SocketClient.constants[51], (byte) SocketClient.constants[1], (byte) SocketClient.constants[17], (byte) SocketClient.constants[1], (byte) SocketClient.constants[78], (byte) SocketClient.constants[1], (byte) SocketClient.constants[28], (byte) SocketClient.constants[1], (byte) SocketClient.constants[99], (byte) SocketClient.constants[1], (byte) SocketClient.constants[6], (byte) SocketClient.constants[1], (byte) SocketClient.constants[32], (byte) SocketClient.constants[1], (byte) SocketClient.constants[114], (byte) SocketClient.constants[1], (byte) SocketClient.constants[48], (byte) SocketClient.constants[1], (byte) SocketClient.constants[62], (byte) SocketClient.constants[1], (byte) SocketClient.constants[80], (byte) SocketClient.constants[1], (byte) SocketClient.constants[74], (byte) SocketClient.constants[1], (byte) SocketClient.constants[116], (byte) SocketClient.constants[1], (byte) SocketClient.constants[93], (byte) SocketClient.constants[1], (byte) SocketClient.constants[88], (byte) SocketClient.constants[1], (byte) SocketClient.constants[14], (byte) SocketClient.constants[1], (byte) SocketClient.constants[62], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70], (byte) SocketClient.constants[1], (byte) SocketClient.constants[70] });
                        Session.showStatus(StringDecoder.decryptBlowfish(failureKey, failureData));
                    }
                } catch (Exception e) {
                    // Interrupted or failed before connecting: try again on the next pass.
                    continue;
                }
            }
    }

      // Lookup table of small integers used as array positions, byte values and the port.
      private static void initConstants() {
      SocketClient.constants = new int[124];
      SocketClient.constants[0] = 1 << (1 << (1 << 1));
      SocketClient.constants[1] = ((0x9e ^ 0x85) << 3 ^ 128 + 141 - 154 + 32) & ((0x23 ^ 0x16) << 1 ^ (0xb ^ 0x2a) ^ -1);
      SocketClient.constants[2] = 1;
      SocketClient.constants[3] = 66 + 80 - 2 + 1 ^ (0xec ^ 0xbf) << 1;
      SocketClient.constants[4] = 1 << 1;
      SocketClient.constants[5] = 3;
      SocketClient.constants[6] = (0xb9 ^ 0xa0) << 1;
      SocketClient.constants[7] = 1 << (1 << 1);
      SocketClient.constants[8] = 0x5f ^ 0x5a;
      SocketClient.constants[9] = 3 << 1;
      SocketClient.constants[10] = 0xf ^ 8;
      SocketClient.constants[11] = (0x2d ^ 0x24 ^ (0x67 ^ 0x7a) << 1) << 1;
      SocketClient.constants[12] = 1 << 3;
      SocketClient.constants[13] = 0x6b ^ 0x62;
      SocketClient.constants[14] = (0xa8 ^ 0xb5 ^ 1 << (1 << 1)) << (1 << 1);
      SocketClient.constants[15] = (62 + 23 - 21 + 131 ^ (0xf1 ^ 0x92) << 1) << 1;
      SocketClient.constants[16] = 0xaf ^ 0xc2 ^ (0xb9 ^ 0x8a) << 1;
      SocketClient.constants[17] = 0xf2 ^ 0xc1;
      SocketClient.constants[18] = 3 << (1 << 1);
      SocketClient.constants[19] = 2 ^ 0xf;
      SocketClient.constants[20] = (0x3e ^ 0x25) << 1;
      SocketClient.constants[21] = (0x9b ^ 0x8a ^ (0xa6 ^ 0xad) << 1) << 1;
      SocketClient.constants[22] = 0x33 ^ 0x3c;
      SocketClient.constants[23] = 3 << (1 << (1 << 1));
      SocketClient.constants[24] = 0x9b ^ 0xa0 ^ (0xc ^ 1) << 3;
      SocketClient.constants[25] = 0x3c ^ 0x75;
      SocketClient.constants[26] = 0x8e ^ 0xc5;
      SocketClient.constants[27] = 0x4d ^ 0x3a;
      SocketClient.constants[28] = ((0x39 ^ 0xc) << 1 ^ (0xe ^ 0x61)) << (1 << (1 << 1));
      SocketClient.constants[29] = (3 << 3 ^ (0x72 ^ 0x5d)) << 1;
      SocketClient.constants[30] = ((0xae ^ 0xa5) << (1 << (1 << 1)) ^ 7 + 41 - -9 + 76) << 1;
      SocketClient.constants[31] = (0xfd ^ 0xae) << 1 ^ 172 + 16 - 163 + 158;
      SocketClient.constants[32] = ((0x8d ^ 0xbe) << 1 ^ (0xf2 ^ 0x81)) << (1 << 1);
      SocketClient.constants[33] = (8 + 29 - -82 + 30 ^ (0xe ^ 0x29) << (1 << 1)) << 1;
      SocketClient.constants[34] = 0x40 ^ 0x31 ^ (0x9d ^ 0xac) << 1;
      SocketClient.constants[35] = (0x3f ^ 0x2c) << 1 ^ (0x78 ^ 0x19);
      SocketClient.constants[36] = (0x75 ^ 0x70) << (1 << 1);
      SocketClient.constants[37] = (0xcc ^ 0x89) << 1 ^ 157 + 28 - 45 + 19;
      SocketClient.constants[38] = (0xd ^ 0x28 ^ (0x7b ^ 0x6c) << 1) << 1;
      SocketClient.constants[39] = 0x82 ^ 0x95;
      SocketClient.constants[40] = 3 << 3;
      SocketClient.constants[41] = 41 + 114 - 56 + 122 ^ (0x21 ^ 0x10) << (1 << 1);
      SocketClient.constants[42] = (0x37 ^ 0x2c) << (1 << 1);
      SocketClient.constants[43] = (0x62 ^ 0x6f) << 1;
      SocketClient.constants[44] = 0x88 ^ 0x93 ^ 3 << (1 << (1 << 1)) & ~(3 << (1 << (1 << 1)));
      SocketClient.constants[45] = (0xb3 ^ 0xc0 ^ (0x5b ^ 0x6c) << 1) << (1 << 1);
      SocketClient.constants[46] = (0x26 ^ 0x21) << (1 << 1);
      SocketClient.constants[47] = 0x42 ^ 0x5f;
      SocketClient.constants[48] = (0xa4 ^ 0xa3) << (0x8e ^ 0x8b) ^ 36 + 90 - 96 + 111;
      SocketClient.constants[49] = ((0xce ^ 0xc7) << 3 ^ (0x61 ^ 0x26)) << 1;
      SocketClient.constants[50] = 0x7b ^ 0x5e ^ (0x79 ^ 0x64) << 1;
      SocketClient.constants[51] = (0xaa ^ 0xa7) << (1 << 1);
      SocketClient.constants[52] = 1 << ((0x92 ^ 0x81) << 3 ^ 134 + 84 - 91 + 30);
      SocketClient.constants[53] = 0xb0 ^ 0x91;
      SocketClient.constants[54] = (0x80 ^ 0x91) << 1;
      SocketClient.constants[55] = 0x36 ^ 0x15;
      SocketClient.constants[56] = 0x62 ^ 0xd;
      SocketClient.constants[57] = ((0x59 ^ 0x70) << 1 ^ (0x9f ^ 0xc4)) << (1 << 1);
      SocketClient.constants[58] = 0x1e ^ 0x3b;
      SocketClient.constants[59] = 0x12 ^ 1 ^ (0x58 ^ 0x57) << 3;
      SocketClient.constants[60] = ((0x6d ^ 0x28) << 1 ^ 151 + 94 - 232 + 140) << 1;
      SocketClient.constants[61] = 0x8e ^ 0xa9;
      SocketClient.constants[62] = (0x58 ^ 0x43) << 1 ^ (0x13 ^ 0x42);
      SocketClient.constants[63] = ((0x7b ^ 0x6c) << (1 << 1) ^ (0xfc ^ 0xa5)) << 3;
      SocketClient.constants[64] = 0xb8 ^ 0x91;
      SocketClient.constants[65] = (0x78 ^ 0x7f) << 3;
      SocketClient.constants[66] = (108 + 17 - -11 + 75 ^ (0x3e ^ 0x5d) << 1) << 1;
      SocketClient.constants[67] = (0x6a ^ 0x63) << 3 ^ (0x20 ^ 0x43);
      SocketClient.constants[68] = (0x27 ^ 0x70 ^ (0x21 ^ 0x36) << (1 << 1)) << (1 << 1);
      SocketClient.constants[69] = 0x4f ^ 0x62;
      SocketClient.constants[70] = (0xb5 ^ 0xb0) << (1 << 1) ^ (0x9b ^ 0xb2);
      SocketClient.constants[71] = ((0x14 ^ 0x25) << 1 ^ (0xd2 ^ 0xa7)) << 1;
      SocketClient.constants[72] = 0x9d ^ 0xb2;
      SocketClient.constants[73] = 372 + 627 - 430 + 262 + (466 + 217 - 485 + 601 << (1 << 1))
              - (132 + 44 - -730 + 281) + (372 + 336 - 230 + 15) << 1;
      SocketClient.constants[74] = (4 ^ 0x35) << 1;
      SocketClient.constants[75] = ((0xbd ^ 0xac) << 3 ^ 100 + 119 - 93 + 3) << 3;
      SocketClient.constants[76] = (0x25 ^ 0x20) << 1 ^ (0xe ^ 0x77);
      SocketClient.constants[77] = 1 << 3 ^ (0x3b ^ 0x7e);
      SocketClient.constants[78] = 0xc8 ^ 0xbd;
      SocketClient.constants[79] = (0x70 ^ 0x5d) << 1;
      SocketClient.constants[80] = 0x7d ^ 0x2c;
      SocketClient.constants[81] = 0x15 ^ 0x5a;
      SocketClient.constants[82] = 0x12 ^ 0x23;
      SocketClient.constants[83] = (0x66 ^ 0x7b) << 3 ^ 15 + 76 - 84 + 130;
      SocketClient.constants[84] = 0x87 ^ 0xbe;
      SocketClient.constants[85] = (0x80 ^ 0x9f ^ (5 ^ 0xc) << 1) << 3;
      SocketClient.constants[86] = (3 << (1 << 1) ^ (0x62 ^ 0x45)) << 1;
      SocketClient.constants[87] = 0x73 ^ 0xa;
      SocketClient.constants[88] = (0x92 ^ 0xb5) << 1;
      SocketClient.constants[89] = 0x93 ^ 0xc4 ^ 1 << 1;
      SocketClient.constants[90] = 48 + 125 - 148 + 164 ^ (0x2e ^ 0x3f) << 3;
      SocketClient.constants[91] = 0x2d ^ 0x4e;
      SocketClient.constants[92] = (92 + 131 - 170 + 108 ^ (0xb5 ^ 0xa6) << 3) << 1;
      SocketClient.constants[93] = 3 << (3 << 1) ^ 131 + 101 - 107 + 40;
      SocketClient.constants[94] = 0xe9 ^ 0xaa;
      SocketClient.constants[95] = 0x26 ^ 0x57;
      SocketClient.constants[96] = (0x8d ^ 0x9e) << 1 ^ (0x2e ^ 0x49);
      SocketClient.constants[97] = (0x36 ^ 0x39) << 3;
      SocketClient.constants[98] = ((0xa3 ^ 0xaa) << 1 ^ (0xab ^ 0xb2)) << 3;
      SocketClient.constants[99] = (0x84 ^ 0xab) << 1 ^ (0xf7 ^ 0xc0);
      SocketClient.constants[100] = 0x24 ^ 0x7d;
      SocketClient.constants[101] = 0xf ^ 0x36 ^ (0x46 ^ 0x71) << 1;
      SocketClient.constants[102] = ((0x99 ^ 0x8e) << 3 ^ 60 + 76 - 78 + 75) << 1;
      SocketClient.constants[103] = (0x47 ^ 0x66) << 1;
      SocketClient.constants[104] = (0x4b ^ 0x70) << 1;
      SocketClient.constants[105] = (0x45 ^ 0x58) << 1;
      SocketClient.constants[106] = 0x4f ^ 0x74;
      SocketClient.constants[107] = (0x56 ^ 0x59) << (1 << 1);
      SocketClient.constants[108] = (0x4e ^ 0x51) << 1;
      SocketClient.constants[109] = (0x51 ^ 0x60) & ~(0xb8 ^ 0x89) ^ (0xbe ^ 0x81);
      SocketClient.constants[110] = 1 << (3 << 1);
      SocketClient.constants[111] = (0xbb ^ 0xaa) << (1 << 1);
      SocketClient.constants[112] = 0x58 ^ 0x1d;
      SocketClient.constants[113] = (0x28 ^ 0xb) << 1;
      SocketClient.constants[114] = ((0x8f ^ 0x80) << (1 << 1) ^ (0x3b ^ 0x22)) << 1;
      SocketClient.constants[115] = ((0xd4 ^ 0xc3) << (1 << 1) ^ (0x6a ^ 0x25)) << (1 << 1);
      SocketClient.constants[116] = ((0x40 ^ 0xb) << 1 ^ 107 + 11 - -5 + 68) << 1;
      SocketClient.constants[117] = (0x93 ^ 0x94) << (1 << (1 << 1));
      SocketClient.constants[118] = (0xb2 ^ 0xaf) << 1 ^ (0xf6 ^ 0x97);
      SocketClient.constants[119] = (7 ^ 0x10) << (1 << 1);
      SocketClient.constants[120] = 0xd5 ^ 0x88;
      SocketClient.constants[121] = ((0x65 ^ 0x60) << (1 << (1 << 1)) ^ 108 + 2 - 88 + 105) << 1;
      SocketClient.constants[122] = (0xb9 ^ 0xae) << 1 ^ (0x70 ^ 1);
      SocketClient.constants[123] = 3 << (0x63 ^ 0x66);
      }

      public static void clears() {
      SocketClient.loaded = false;
      SocketClient.authenticated = false;
      SocketClient.entries = null;
      SocketClient.greeted = false;
      SocketClient.constants = null;
      }
      
  }
