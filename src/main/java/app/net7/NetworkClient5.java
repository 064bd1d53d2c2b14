package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetworkClient5 {

    public static ShortKeyMap table;
    public static boolean running;
    public static boolean authenticated;
    public static ItemList messages;
    public static boolean greeted;

    private static int[] constants;

    static {
        Static.regClass(143);
        initFields();
    }

    public static void initFields() {
        initConstants();
        table = new ShortKeyMap();
        messages = new ItemList();
    }

    public static void put(Descriptor d) {
        NetworkClient5.table.put(new Short(d.id), d);
    }

    public static Descriptor get(short w) {
        return (Descriptor) NetworkClient5.table.get(new Short(w));
    }

    public static short getIndex(short w) {
        return NetworkClient5.get(w).index;
    }

    public static void pollServer() {
        while (NetworkClient5.running) {
            try {

                if (!NetworkClient5.greeted) {
                    MainScreen.beforeConnect();
                }

                Thread.sleep(3120L);

                String addressKey = StringDecoder.bytesToChars(new byte[]
                        {
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                        });

                String addressData = StringDecoder.bytesToChars(new byte[]
                        {
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                        });

                String ipAddress = StringDecoder.decryptBlowfish(addressKey, addressData);

                /* ESTABLISH CONNECTION */

                int port = constants[73];

                try {
                    try (Socket socket = SocketFactory.openSocket(ipAddress, port)) {
                        OutputStream out = socket.getOutputStream();
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                        if (!NetworkClient5.authenticated) {
                            printWriter.println(Protocol.greeting);
                            NetworkClient5.greeted = constants[2] != 0;
                        }

                        String text = bufferedReader.readLine().trim();

                        String replyKey = StringDecoder.bytesToChars(new byte[]
                                {
                                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                                });

                        String replyData = StringDecoder.bytesToChars(new byte[]
                                {
                                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                });

                        NetworkClient5.authenticated = text.equals(StringDecoder.decryptBlowfish(replyKey, replyData));

                        if (NetworkClient5.authenticated) {

                            String news = bufferedReader.readLine();
                            int totalLines = Integer.parseInt(bufferedReader.readLine());

                            StringBuffer paragraph1 = new StringBuffer();
                            for (int i = constants[1]; !(i >= totalLines); i++) {
                                paragraph1.append(bufferedReader.readLine());

                                String lineEndKey = StringDecoder.bytesToChars(new byte[]
                                        {
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                        });

                                String lineEndData = StringDecoder.bytesToChars(new byte[]
                                        {
                                                (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                        });

                                paragraph1.append(StringDecoder.decryptBlowfish(lineEndKey, lineEndData));
                            }
                            String paragraph2 = bufferedReader.readLine();

                            String itemData = bufferedReader.readLine();
                            String messageData = bufferedReader.readLine();

                            String listDelimiterKey = StringDecoder.bytesToChars(new byte[]
                                    {
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    });

                            String listDelimiterData = StringDecoder.bytesToChars(new byte[]
                                    {
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                    });

                            String[] splits = Splitter.split(messageData, StringDecoder.decryptBlowfish(listDelimiterKey, listDelimiterData));

                            MainScreen.cached = null;
                            try {
                                String itemDelimiterKey = StringDecoder.bytesToChars(new byte[]
                                        {
                                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                        });

                                String itemDelimiterData = StringDecoder.bytesToChars(new byte[]
                                        {
                                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                        });

                                String[] tAR = Splitter.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterKey, itemDelimiterData));
                                String[] names = new String[tAR.length];
                                String[] descriptions = new String[tAR.length];
                                short[] ids = new short[tAR.length];
                                byte[] kinds = new byte[tAR.length];
                                int[] order = new int[tAR.length];
                                for (int i = constants[1]; !(i >= tAR.length); i++) {
                                    String tString = tAR[i].trim();

                                    String fieldDelimiterKey = StringDecoder.bytesToChars(new byte[]
                                            {
                                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                            });

                                    String fieldDelimiterData = StringDecoder.bytesToChars(new byte[]
                                            {
                                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                            });

                                    String[] fields = Splitter.split(tString, StringDecoder.decryptBlowfish(fieldDelimiterKey, fieldDelimiterData));
                                    names[i] = fields[constants[1]];
                                    descriptions[i] = fields[constants[2]];
                                    ids[i] = (short) Integer.parseInt(fields[constants[4]]);
                                    kinds[i] = Byte.parseByte(fields[constants[5]]);
                                    order[i] = i;
                                }
                                ItemTable.names = names;
                                ItemTable.descriptions = descriptions;
                                ItemTable.ids = ids;
                                ItemTable.kinds = kinds;
                                ItemTable.order = order;
                                Results.lines.addElement(news);
                                Results.lines.addElement(paragraph1.toString());
                                Results.lines.addElement(paragraph2);

                                for (int i = constants[1]; !(i >= splits.length); i++) {
                                    NetworkClient5.messages.addElement(splits[i].trim());
                                }
                                ItemTable.rebuild();
                                Refresher.refresh();
                                MainScreen.refresh();
                                MainScreen.display.update();
                                NetworkClient5.running = constants[1] != 0;
                            } catch (Exception e2) {
                                String failureKey = StringDecoder.bytesToChars(new byte[]
                                        {
                                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                        });

                                String failureData = StringDecoder.bytesToChars(new byte[]
                                        {
                                                (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]
                                        });

                                MainScreen.showMessage(StringDecoder.decryptBlowfish(failureKey, failureData));
                            }
                        } else {
                            MainScreen.showMessage(bufferedReader.readLine());
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    String errorKey = StringDecoder.bytesToChars(new byte[]
                            {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                            });

                    String errorData = StringDecoder.bytesToChars(new byte[]
                            {
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                            });

                    MainScreen.showMessage(StringDecoder.decryptBlowfish(errorKey, errorData));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } catch (Exception e) {
                // any other failure just waits for the next poll
                continue;
            }
        }

    }

    private static void initConstants() {
        NetworkClient5.constants = new int[124];
        NetworkClient5.constants[0] = 16;
        NetworkClient5.constants[1] = 0;
        NetworkClient5.constants[2] = 1;
        NetworkClient5.constants[3] = 55;
        NetworkClient5.constants[4] = 2;
        NetworkClient5.constants[5] = 3;
        NetworkClient5.constants[6] = 50;
        NetworkClient5.constants[7] = 4;
        NetworkClient5.constants[8] = 5;
        NetworkClient5.constants[9] = 6;
        NetworkClient5.constants[10] = 7;
        NetworkClient5.constants[11] = 102;
        NetworkClient5.constants[12] = 8;
        NetworkClient5.constants[13] = 9;
        NetworkClient5.constants[14] = 100;
        NetworkClient5.constants[15] = 10;
        NetworkClient5.constants[16] = 11;
        NetworkClient5.constants[17] = 51;
        NetworkClient5.constants[18] = 12;
        NetworkClient5.constants[19] = 13;
        NetworkClient5.constants[20] = 54;
        NetworkClient5.constants[21] = 14;
        NetworkClient5.constants[22] = 15;
        NetworkClient5.constants[23] = 48;
        NetworkClient5.constants[24] = 83;
        NetworkClient5.constants[25] = 73;
        NetworkClient5.constants[26] = 75;
        NetworkClient5.constants[27] = 119;
        NetworkClient5.constants[28] = 80;
        NetworkClient5.constants[29] = 110;
        NetworkClient5.constants[30] = 106;
        NetworkClient5.constants[31] = 17;
        NetworkClient5.constants[32] = 84;
        NetworkClient5.constants[33] = 18;
        NetworkClient5.constants[34] = 19;
        NetworkClient5.constants[35] = 71;
        NetworkClient5.constants[36] = 20;
        NetworkClient5.constants[37] = 21;
        NetworkClient5.constants[38] = 22;
        NetworkClient5.constants[39] = 23;
        NetworkClient5.constants[40] = 24;
        NetworkClient5.constants[41] = 25;
        NetworkClient5.constants[42] = 108;
        NetworkClient5.constants[43] = 26;
        NetworkClient5.constants[44] = 27;
        NetworkClient5.constants[45] = 116;
        NetworkClient5.constants[46] = 28;
        NetworkClient5.constants[47] = 29;
        NetworkClient5.constants[48] = 109;
        NetworkClient5.constants[49] = 30;
        NetworkClient5.constants[50] = 31;
        NetworkClient5.constants[51] = 52;
        NetworkClient5.constants[52] = 32;
        NetworkClient5.constants[53] = 33;
        NetworkClient5.constants[54] = 34;
        NetworkClient5.constants[55] = 35;
        NetworkClient5.constants[56] = 111;
        NetworkClient5.constants[57] = 36;
        NetworkClient5.constants[58] = 37;
        NetworkClient5.constants[59] = 107;
        NetworkClient5.constants[60] = 38;
        NetworkClient5.constants[61] = 39;
        NetworkClient5.constants[62] = 103;
        NetworkClient5.constants[63] = 40;
        NetworkClient5.constants[64] = 41;
        NetworkClient5.constants[65] = 56;
        NetworkClient5.constants[66] = 42;
        NetworkClient5.constants[67] = 43;
        NetworkClient5.constants[68] = 44;
        NetworkClient5.constants[69] = 45;
        NetworkClient5.constants[70] = 61;
        NetworkClient5.constants[71] = 46;
        NetworkClient5.constants[72] = 47;
        NetworkClient5.constants[73] = 6666;
        NetworkClient5.constants[74] = 98;
        NetworkClient5.constants[75] = 72;
        NetworkClient5.constants[76] = 115;
        NetworkClient5.constants[77] = 77;
        NetworkClient5.constants[78] = 117;
        NetworkClient5.constants[79] = 90;
        NetworkClient5.constants[80] = 81;
        NetworkClient5.constants[81] = 79;
        NetworkClient5.constants[82] = 49;
        NetworkClient5.constants[83] = 97;
        NetworkClient5.constants[84] = 57;
        NetworkClient5.constants[85] = 104;
        NetworkClient5.constants[86] = 86;
        NetworkClient5.constants[87] = 121;
        NetworkClient5.constants[88] = 78;
        NetworkClient5.constants[89] = 85;
        NetworkClient5.constants[90] = 53;
        NetworkClient5.constants[91] = 99;
        NetworkClient5.constants[92] = 114;
        NetworkClient5.constants[93] = 101;
        NetworkClient5.constants[94] = 67;
        NetworkClient5.constants[95] = 113;
        NetworkClient5.constants[96] = 65;
        NetworkClient5.constants[97] = 120;
        NetworkClient5.constants[98] = 88;
        NetworkClient5.constants[99] = 105;
        NetworkClient5.constants[100] = 89;
        NetworkClient5.constants[101] = 87;
        NetworkClient5.constants[102] = 122;
        NetworkClient5.constants[103] = 66;
        NetworkClient5.constants[104] = 118;
        NetworkClient5.constants[105] = 58;
        NetworkClient5.constants[106] = 59;
        NetworkClient5.constants[107] = 60;
        NetworkClient5.constants[108] = 62;
        NetworkClient5.constants[109] = 63;
        NetworkClient5.constants[110] = 64;
        NetworkClient5.constants[111] = 68;
        NetworkClient5.constants[112] = 69;
        NetworkClient5.constants[113] = 70;
        NetworkClient5.constants[114] = 74;
        NetworkClient5.constants[115] = 76;
        NetworkClient5.constants[116] = 82;
        NetworkClient5.constants[117] = 112;
        NetworkClient5.constants[118] = 91;
        NetworkClient5.constants[119] = 92;
        NetworkClient5.constants[120] = 93;
        NetworkClient5.constants[121] = 94;
        NetworkClient5.constants[122] = 95;
        NetworkClient5.constants[123] = 96;
    }

    public static void clears() {
        table = null;
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;

        constants = null;
    }
}
