package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerClient3 {
    private static int[] constants;

    static {
        Static.regClass(96);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
        pending = new ItemList();
    }

    public int port;
    public int timeout;
    public int flags;
    public static boolean done;
    public static boolean authorized;
    public static ItemList pending;
    public static boolean greeted;
    public ServerClient3(int port, int timeout, int flags, int ignoredParam) {
        super();
        this.port = port;
        this.timeout = timeout;
        this.flags = flags;
    }

    public ServerClient3(int port, int timeout) {
        super();
        this.port = port;
        this.timeout = timeout;
    }

    public static void runLoop() {
        try {
            if (" ".length() << " ".length() == 0) {
                return;
            }
            // polls the server while the flag is set; a completed sync clears it
            while (!isZero(done ? 1 : 0)) {
                try {
                    if (isZero(greeted ? 1 : 0)) {
                        Session.showHelp();
                    }
                    Thread.sleep(3120L);
                    final byte[] array = new byte[constants[0]];
                    array[constants[1]] = (byte) constants[1];
                    array[constants[2]] = (byte) constants[3];
                    array[constants[4]] = (byte) constants[1];
                    array[constants[5]] = (byte) constants[6];
                    array[constants[7]] = (byte) constants[1];
                    array[constants[8]] = (byte) constants[3];
                    array[constants[9]] = (byte) constants[1];
                    array[constants[10]] = (byte) constants[11];
                    array[constants[12]] = (byte) constants[1];
                    array[constants[13]] = (byte) constants[14];
                    array[constants[15]] = (byte) constants[1];
                    array[constants[16]] = (byte) constants[17];
                    array[constants[18]] = (byte) constants[1];
                    array[constants[19]] = (byte) constants[20];
                    array[constants[21]] = (byte) constants[1];
                    array[constants[22]] = (byte) constants[6];
                    final String unpackBytes = StringDecoder.unpackBytes(array);
                    final byte[] array2 = new byte[constants[23]];
                    array2[constants[1]] = (byte) constants[1];
                    array2[constants[2]] = (byte) constants[24];
                    array2[constants[4]] = (byte) constants[1];
                    array2[constants[5]] = (byte) constants[25];
                    array2[constants[7]] = (byte) constants[1];
                    array2[constants[8]] = (byte) constants[26];
                    array2[constants[9]] = (byte) constants[1];
                    array2[constants[10]] = (byte) constants[27];
                    array2[constants[12]] = (byte) constants[1];
                    array2[constants[13]] = (byte) constants[28];
                    array2[constants[15]] = (byte) constants[1];
                    array2[constants[16]] = (byte) constants[24];
                    array2[constants[18]] = (byte) constants[1];
                    array2[constants[19]] = (byte) constants[29];
                    array2[constants[21]] = (byte) constants[1];
                    array2[constants[22]] = (byte) constants[30];
                    array2[constants[0]] = (byte) constants[1];
                    array2[constants[31]] = (byte) constants[32];
                    array2[constants[33]] = (byte) constants[1];
                    array2[constants[34]] = (byte) constants[35];
                    array2[constants[36]] = (byte) constants[1];
                    array2[constants[37]] = (byte) constants[27];
                    array2[constants[38]] = (byte) constants[1];
                    array2[constants[39]] = (byte) constants[3];
                    array2[constants[40]] = (byte) constants[1];
                    array2[constants[41]] = (byte) constants[42];
                    array2[constants[43]] = (byte) constants[1];
                    array2[constants[44]] = (byte) constants[45];
                    array2[constants[46]] = (byte) constants[1];
                    array2[constants[47]] = (byte) constants[48];
                    array2[constants[49]] = (byte) constants[1];
                    array2[constants[50]] = (byte) constants[51];
                    array2[constants[52]] = (byte) constants[1];
                    array2[constants[53]] = (byte) constants[27];
                    array2[constants[54]] = (byte) constants[1];
                    array2[constants[55]] = (byte) constants[56];
                    array2[constants[57]] = (byte) constants[1];
                    array2[constants[58]] = (byte) constants[59];
                    array2[constants[60]] = (byte) constants[1];
                    array2[constants[61]] = (byte) constants[62];
                    array2[constants[63]] = (byte) constants[1];
                    array2[constants[64]] = (byte) constants[65];
                    array2[constants[66]] = (byte) constants[1];
                    array2[constants[67]] = (byte) constants[27];
                    array2[constants[68]] = (byte) constants[1];
                    array2[constants[69]] = (byte) constants[70];
                    array2[constants[71]] = (byte) constants[1];
                    array2[constants[72]] = (byte) constants[70];
                    final String decryptBlowfish = StringDecoder.decryptBlowfish(unpackBytes, StringDecoder.unpackBytes(array2));
                    final int port = constants[73];
                    try {
                        final Socket openSocket = SocketFactory.openSocket(decryptBlowfish, port);
                        Throwable t = null;
                        try {
                            final OutputStream outputStream = openSocket.getOutputStream();
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                            final InputStream inputStream = openSocket.getInputStream();
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            if (isZero(ServerClient3.authorized ? 1 : 0)) {
                                printWriter.println(Protocol.title);
                                ServerClient3.greeted = (constants[2] != 0);
                            }
                            final String trim = bufferedReader.readLine().trim();
                            final byte[] array3 = new byte[constants[0]];
                            array3[constants[1]] = (byte) constants[1];
                            array3[constants[2]] = (byte) constants[20];
                            array3[constants[4]] = (byte) constants[1];
                            array3[constants[5]] = (byte) constants[74];
                            array3[constants[7]] = (byte) constants[1];
                            array3[constants[8]] = (byte) constants[65];
                            array3[constants[9]] = (byte) constants[1];
                            array3[constants[10]] = (byte) constants[20];
                            array3[constants[12]] = (byte) constants[1];
                            array3[constants[13]] = (byte) constants[74];
                            array3[constants[15]] = (byte) constants[1];
                            array3[constants[16]] = (byte) constants[6];
                            array3[constants[18]] = (byte) constants[1];
                            array3[constants[19]] = (byte) constants[3];
                            array3[constants[21]] = (byte) constants[1];
                            array3[constants[22]] = (byte) constants[17];
                            final String unpackBytes2 = StringDecoder.unpackBytes(array3);
                            final byte[] array4 = new byte[constants[40]];
                            array4[constants[1]] = (byte) constants[1];
                            array4[constants[2]] = (byte) constants[42];
                            array4[constants[4]] = (byte) constants[1];
                            array4[constants[5]] = (byte) constants[75];
                            array4[constants[7]] = (byte) constants[1];
                            array4[constants[8]] = (byte) constants[76];
                            array4[constants[9]] = (byte) constants[1];
                            array4[constants[10]] = (byte) constants[77];
                            array4[constants[12]] = (byte) constants[1];
                            array4[constants[13]] = (byte) constants[76];
                            array4[constants[15]] = (byte) constants[1];
                            array4[constants[16]] = (byte) constants[78];
                            array4[constants[18]] = (byte) constants[1];
                            array4[constants[19]] = (byte) constants[79];
                            array4[constants[21]] = (byte) constants[1];
                            array4[constants[22]] = (byte) constants[80];
                            array4[constants[0]] = (byte) constants[1];
                            array4[constants[31]] = (byte) constants[81];
                            array4[constants[33]] = (byte) constants[1];
                            array4[constants[34]] = (byte) constants[27];
                            array4[constants[36]] = (byte) constants[1];
                            array4[constants[37]] = (byte) constants[62];
                            array4[constants[38]] = (byte) constants[1];
                            array4[constants[39]] = (byte) constants[70];
                            ServerClient3.authorized = trim.equals(StringDecoder.decryptBlowfish(unpackBytes2, StringDecoder.unpackBytes(array4)));
                            if (isNonZero(ServerClient3.authorized ? 1 : 0)) {
                                final String line = bufferedReader.readLine();
                                final int int1 = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer sb = new StringBuffer();
                                int i = constants[1];
                                while (!isAtLeast(i, int1)) {
                                    sb.append(bufferedReader.readLine());
                                    final byte[] array5 = new byte[constants[0]];
                                    array5[constants[1]] = (byte) constants[1];
                                    array5[constants[2]] = (byte) constants[23];
                                    array5[constants[4]] = (byte) constants[1];
                                    array5[constants[5]] = (byte) constants[82];
                                    array5[constants[7]] = (byte) constants[1];
                                    array5[constants[8]] = (byte) constants[74];
                                    array5[constants[9]] = (byte) constants[1];
                                    array5[constants[10]] = (byte) constants[83];
                                    array5[constants[12]] = (byte) constants[1];
                                    array5[constants[13]] = (byte) constants[51];
                                    array5[constants[15]] = (byte) constants[1];
                                    array5[constants[16]] = (byte) constants[3];
                                    array5[constants[18]] = (byte) constants[1];
                                    array5[constants[19]] = (byte) constants[82];
                                    array5[constants[21]] = (byte) constants[1];
                                    array5[constants[22]] = (byte) constants[84];
                                    final String unpackBytes3 = StringDecoder.unpackBytes(array5);
                                    final byte[] array6 = new byte[constants[40]];
                                    array6[constants[1]] = (byte) constants[1];
                                    array6[constants[2]] = (byte) constants[85];
                                    array6[constants[4]] = (byte) constants[1];
                                    array6[constants[5]] = (byte) constants[86];
                                    array6[constants[7]] = (byte) constants[1];
                                    array6[constants[8]] = (byte) constants[14];
                                    array6[constants[9]] = (byte) constants[1];
                                    array6[constants[10]] = (byte) constants[87];
                                    array6[constants[12]] = (byte) constants[1];
                                    array6[constants[13]] = (byte) constants[3];
                                    array6[constants[15]] = (byte) constants[1];
                                    array6[constants[16]] = (byte) constants[56];
                                    array6[constants[18]] = (byte) constants[1];
                                    array6[constants[19]] = (byte) constants[48];
                                    array6[constants[21]] = (byte) constants[1];
                                    array6[constants[22]] = (byte) constants[28];
                                    array6[constants[0]] = (byte) constants[1];
                                    array6[constants[31]] = (byte) constants[88];
                                    array6[constants[33]] = (byte) constants[1];
                                    array6[constants[34]] = (byte) constants[6];
                                    array6[constants[36]] = (byte) constants[1];
                                    array6[constants[37]] = (byte) constants[89];
                                    array6[constants[38]] = (byte) constants[1];
                                    array6[constants[39]] = (byte) constants[70];
                                    sb.append(StringDecoder.decryptBlowfish(unpackBytes3, StringDecoder.unpackBytes(array6)));
                                    ++i;
                                }
                                final String line2 = bufferedReader.readLine();
                                final String line3 = bufferedReader.readLine();
                                final String line4 = bufferedReader.readLine();
                                final byte[] value = new byte[constants[0]];
                                value[constants[1]] = (byte) constants[1];
                                value[constants[2]] = (byte) constants[14];
                                value[constants[4]] = (byte) constants[1];
                                value[constants[5]] = (byte) constants[23];
                                value[constants[7]] = (byte) constants[1];
                                value[constants[8]] = (byte) constants[17];
                                value[constants[9]] = (byte) constants[1];
                                value[constants[10]] = (byte) constants[90];
                                value[constants[12]] = (byte) constants[1];
                                value[constants[13]] = (byte) constants[23];
                                value[constants[15]] = (byte) constants[1];
                                value[constants[16]] = (byte) constants[6];
                                value[constants[18]] = (byte) constants[1];
                                value[constants[19]] = (byte) constants[91];
                                value[constants[21]] = (byte) constants[1];
                                value[constants[22]] = (byte) constants[51];
                                final String unpackBytes4 = StringDecoder.unpackBytes(value);
                                final byte[] array7 = new byte[constants[40]];
                                array7[constants[1]] = (byte) constants[1];
                                array7[constants[2]] = (byte) constants[17];
                                array7[constants[4]] = (byte) constants[1];
                                array7[constants[5]] = (byte) constants[42];
                                array7[constants[7]] = (byte) constants[1];
                                array7[constants[8]] = (byte) constants[92];
                                array7[constants[9]] = (byte) constants[1];
                                array7[constants[10]] = (byte) constants[28];
                                array7[constants[12]] = (byte) constants[1];
                                array7[constants[13]] = (byte) constants[32];
                                array7[constants[15]] = (byte) constants[1];
                                array7[constants[16]] = (byte) constants[17];
                                array7[constants[18]] = (byte) constants[1];
                                array7[constants[19]] = (byte) constants[24];
                                array7[constants[21]] = (byte) constants[1];
                                array7[constants[22]] = (byte) constants[30];
                                array7[constants[0]] = (byte) constants[1];
                                array7[constants[31]] = (byte) constants[90];
                                array7[constants[33]] = (byte) constants[1];
                                array7[constants[34]] = (byte) constants[85];
                                array7[constants[36]] = (byte) constants[1];
                                array7[constants[37]] = (byte) constants[62];
                                array7[constants[38]] = (byte) constants[1];
                                array7[constants[39]] = (byte) constants[70];
                                final String decryptBlowfish2 = StringDecoder.decryptBlowfish(unpackBytes4, StringDecoder.unpackBytes(array7));
                                final String[] split = GameLoop.split(line4, decryptBlowfish2);
                                int j = constants[1];
                                ServerClient3.pending = new ItemList();
                                while (!isAtLeast(j, split.length)) {
                                    ServerClient3.pending.addElement(split[j].trim());
                                    ++j;
                                }
                                Session.cache = null;
                                try {
                                    final byte[] value2 = new byte[constants[0]];
                                    value2[constants[1]] = (byte) constants[1];
                                    value2[constants[2]] = (byte) constants[14];
                                    value2[constants[4]] = (byte) constants[1];
                                    value2[constants[5]] = (byte) constants[23];
                                    value2[constants[7]] = (byte) constants[1];
                                    value2[constants[8]] = (byte) constants[17];
                                    value2[constants[9]] = (byte) constants[1];
                                    value2[constants[10]] = (byte) constants[90];
                                    value2[constants[12]] = (byte) constants[1];
                                    value2[constants[13]] = (byte) constants[23];
                                    value2[constants[15]] = (byte) constants[1];
                                    value2[constants[16]] = (byte) constants[6];
                                    value2[constants[18]] = (byte) constants[1];
                                    value2[constants[19]] = (byte) constants[91];
                                    value2[constants[21]] = (byte) constants[1];
                                    value2[constants[22]] = (byte) constants[51];
                                    final String unpackBytes5 = StringDecoder.unpackBytes(value2);
                                    final byte[] array8 = new byte[constants[40]];
                                    array8[constants[1]] = (byte) constants[1];
                                    array8[constants[2]] = (byte) constants[17];
                                    array8[constants[4]] = (byte) constants[1];
                                    array8[constants[5]] = (byte) constants[42];
                                    array8[constants[7]] = (byte) constants[1];
                                    array8[constants[8]] = (byte) constants[92];
                                    array8[constants[9]] = (byte) constants[1];
                                    array8[constants[10]] = (byte) constants[28];
                                    array8[constants[12]] = (byte) constants[1];
                                    array8[constants[13]] = (byte) constants[32];
                                    array8[constants[15]] = (byte) constants[1];
                                    array8[constants[16]] = (byte) constants[17];
                                    array8[constants[18]] = (byte) constants[1];
                                    array8[constants[19]] = (byte) constants[24];
                                    array8[constants[21]] = (byte) constants[1];
                                    array8[constants[22]] = (byte) constants[30];
                                    array8[constants[0]] = (byte) constants[1];
                                    array8[constants[31]] = (byte) constants[90];
                                    array8[constants[33]] = (byte) constants[1];
                                    array8[constants[34]] = (byte) constants[85];
                                    array8[constants[36]] = (byte) constants[1];
                                    array8[constants[37]] = (byte) constants[62];
                                    array8[constants[38]] = (byte) constants[1];
                                    array8[constants[39]] = (byte) constants[70];
                                    final String decryptBlowfish3 = StringDecoder.decryptBlowfish(unpackBytes5, StringDecoder.unpackBytes(array8));
                                    final String[] split2 = GameLoop.split(line3, decryptBlowfish3);
                                    ItemTable.names = new String[split2.length];
                                    ItemTable.values = new String[split2.length];
                                    ItemTable.weights = new short[split2.length];
                                    ItemTable.levels = new byte[split2.length];
                                    ItemTable.ids = new int[split2.length];
                                    int k = constants[1];
                                    while (!isAtLeast(k, split2.length)) {
                                        final String trim2 = split2[k].trim();
                                        final byte[] array9 = new byte[constants[0]];
                                        array9[constants[1]] = (byte) constants[1];
                                        array9[constants[2]] = (byte) constants[93];
                                        array9[constants[4]] = (byte) constants[1];
                                        array9[constants[5]] = (byte) constants[3];
                                        array9[constants[7]] = (byte) constants[1];
                                        array9[constants[8]] = (byte) constants[83];
                                        array9[constants[9]] = (byte) constants[1];
                                        array9[constants[10]] = (byte) constants[91];
                                        array9[constants[12]] = (byte) constants[1];
                                        array9[constants[13]] = (byte) constants[23];
                                        array9[constants[15]] = (byte) constants[1];
                                        array9[constants[16]] = (byte) constants[3];
                                        array9[constants[18]] = (byte) constants[1];
                                        array9[constants[19]] = (byte) constants[65];
                                        array9[constants[21]] = (byte) constants[1];
                                        array9[constants[22]] = (byte) constants[20];
                                        final String unpackBytes6 = StringDecoder.unpackBytes(array9);
                                        final byte[] array10 = new byte[constants[40]];
                                        array10[constants[1]] = (byte) constants[1];
                                        array10[constants[2]] = (byte) constants[51];
                                        array10[constants[4]] = (byte) constants[1];
                                        array10[constants[5]] = (byte) constants[94];
                                        array10[constants[7]] = (byte) constants[1];
                                        array10[constants[8]] = (byte) constants[75];
                                        array10[constants[9]] = (byte) constants[1];
                                        array10[constants[10]] = (byte) constants[20];
                                        array10[constants[12]] = (byte) constants[1];
                                        array10[constants[13]] = (byte) constants[23];
                                        array10[constants[15]] = (byte) constants[1];
                                        array10[constants[16]] = (byte) constants[17];
                                        array10[constants[18]] = (byte) constants[1];
                                        array10[constants[19]] = (byte) constants[95];
                                        array10[constants[21]] = (byte) constants[1];
                                        array10[constants[22]] = (byte) constants[96];
                                        array10[constants[0]] = (byte) constants[1];
                                        array10[constants[31]] = (byte) constants[97];
                                        array10[constants[33]] = (byte) constants[1];
                                        array10[constants[34]] = (byte) constants[81];
                                        array10[constants[36]] = (byte) constants[1];
                                        array10[constants[37]] = (byte) constants[23];
                                        array10[constants[38]] = (byte) constants[1];
                                        array10[constants[39]] = (byte) constants[70];
                                        final String[] split3 = GameLoop.split(trim2, StringDecoder.decryptBlowfish(unpackBytes6, StringDecoder.unpackBytes(array10)));
                                        ItemTable.names[k] = split3[constants[1]];
                                        ItemTable.values[k] = split3[constants[2]];
                                        ItemTable.weights[k] = Short.parseShort(split3[constants[4]]);
                                        ItemTable.levels[k] = Byte.parseByte(split3[constants[5]]);
                                        ItemTable.ids[k] = k;
                                        ++k;
                                    }
                                    Results.messages3.addElement(line);
                                    Results.messages3.addElement(sb.toString());
                                    Results.messages3.addElement(line2);
                                    ItemTable.saveState();
                                    Refresher.deleteAllRecords();
                                    Session.reload();
                                    Session.screen.refresh();
                                    ServerClient3.done = (constants[1] != 0);
                                }
                                catch (Exception ex) {
                                    final byte[] array11 = new byte[constants[0]];
                                    array11[constants[1]] = (byte) constants[1];
                                    array11[constants[2]] = (byte) constants[90];
                                    array11[constants[4]] = (byte) constants[1];
                                    array11[constants[5]] = (byte) constants[84];
                                    array11[constants[7]] = (byte) constants[1];
                                    array11[constants[8]] = (byte) constants[65];
                                    array11[constants[9]] = (byte) constants[1];
                                    array11[constants[10]] = (byte) constants[84];
                                    array11[constants[12]] = (byte) constants[1];
                                    array11[constants[13]] = (byte) constants[90];
                                    array11[constants[15]] = (byte) constants[1];
                                    array11[constants[16]] = (byte) constants[65];
                                    array11[constants[18]] = (byte) constants[1];
                                    array11[constants[19]] = (byte) constants[91];
                                    array11[constants[21]] = (byte) constants[1];
                                    array11[constants[22]] = (byte) constants[14];
                                    final String unpackBytes7 = StringDecoder.unpackBytes(array11);
                                    final byte[] array12 = new byte[constants[98]];
                                    array12[constants[1]] = (byte) constants[1];
                                    array12[constants[2]] = (byte) constants[99];
                                    array12[constants[4]] = (byte) constants[1];
                                    array12[constants[5]] = (byte) constants[35];
                                    array12[constants[7]] = (byte) constants[1];
                                    array12[constants[8]] = (byte) constants[91];
                                    array12[constants[9]] = (byte) constants[1];
                                    array12[constants[10]] = (byte) constants[82];
                                    array12[constants[12]] = (byte) constants[1];
                                    array12[constants[13]] = (byte) constants[100];
                                    array12[constants[15]] = (byte) constants[1];
                                    array12[constants[16]] = (byte) constants[67];
                                    array12[constants[18]] = (byte) constants[1];
                                    array12[constants[19]] = (byte) constants[45];
                                    array12[constants[21]] = (byte) constants[1];
                                    array12[constants[22]] = (byte) constants[101];
                                    array12[constants[0]] = (byte) constants[1];
                                    array12[constants[31]] = (byte) constants[48];
                                    array12[constants[33]] = (byte) constants[1];
                                    array12[constants[34]] = (byte) constants[102];
                                    array12[constants[36]] = (byte) constants[1];
                                    array12[constants[37]] = (byte) constants[91];
                                    array12[constants[38]] = (byte) constants[1];
                                    array12[constants[39]] = (byte) constants[77];
                                    array12[constants[40]] = (byte) constants[1];
                                    array12[constants[41]] = (byte) constants[103];
                                    array12[constants[43]] = (byte) constants[1];
                                    array12[constants[44]] = (byte) constants[6];
                                    array12[constants[46]] = (byte) constants[1];
                                    array12[constants[47]] = (byte) constants[6];
                                    array12[constants[49]] = (byte) constants[1];
                                    array12[constants[50]] = (byte) constants[51];
                                    array12[constants[52]] = (byte) constants[1];
                                    array12[constants[53]] = (byte) constants[6];
                                    array12[constants[54]] = (byte) constants[1];
                                    array12[constants[55]] = (byte) constants[62];
                                    array12[constants[57]] = (byte) constants[1];
                                    array12[constants[58]] = (byte) constants[67];
                                    array12[constants[60]] = (byte) constants[1];
                                    array12[constants[61]] = (byte) constants[76];
                                    array12[constants[63]] = (byte) constants[1];
                                    array12[constants[64]] = (byte) constants[104];
                                    array12[constants[66]] = (byte) constants[1];
                                    array12[constants[67]] = (byte) constants[85];
                                    array12[constants[68]] = (byte) constants[1];
                                    array12[constants[69]] = (byte) constants[32];
                                    array12[constants[71]] = (byte) constants[1];
                                    array12[constants[72]] = (byte) constants[100];
                                    array12[constants[23]] = (byte) constants[1];
                                    array12[constants[82]] = (byte) constants[30];
                                    array12[constants[6]] = (byte) constants[1];
                                    array12[constants[17]] = (byte) constants[78];
                                    array12[constants[51]] = (byte) constants[1];
                                    array12[constants[90]] = (byte) constants[23];
                                    array12[constants[20]] = (byte) constants[1];
                                    array12[constants[3]] = (byte) constants[93];
                                    array12[constants[65]] = (byte) constants[1];
                                    array12[constants[84]] = (byte) constants[42];
                                    array12[constants[105]] = (byte) constants[1];
                                    array12[constants[106]] = (byte) constants[95];
                                    array12[constants[107]] = (byte) constants[1];
                                    array12[constants[70]] = (byte) constants[48];
                                    array12[constants[108]] = (byte) constants[1];
                                    array12[constants[109]] = (byte) constants[32];
                                    array12[constants[110]] = (byte) constants[1];
                                    array12[constants[96]] = (byte) constants[101];
                                    array12[constants[103]] = (byte) constants[1];
                                    array12[constants[94]] = (byte) constants[102];
                                    array12[constants[111]] = (byte) constants[1];
                                    array12[constants[112]] = (byte) constants[6];
                                    array12[constants[113]] = (byte) constants[1];
                                    array12[constants[35]] = (byte) constants[80];
                                    array12[constants[75]] = (byte) constants[1];
                                    array12[constants[25]] = (byte) constants[45];
                                    array12[constants[114]] = (byte) constants[1];
                                    array12[constants[26]] = (byte) constants[82];
                                    array12[constants[115]] = (byte) constants[1];
                                    array12[constants[77]] = (byte) constants[45];
                                    array12[constants[88]] = (byte) constants[1];
                                    array12[constants[81]] = (byte) constants[100];
                                    array12[constants[28]] = (byte) constants[1];
                                    array12[constants[80]] = (byte) constants[104];
                                    array12[constants[116]] = (byte) constants[1];
                                    array12[constants[24]] = (byte) constants[26];
                                    array12[constants[32]] = (byte) constants[1];
                                    array12[constants[89]] = (byte) constants[77];
                                    array12[constants[86]] = (byte) constants[1];
                                    array12[constants[101]] = (byte) constants[70];
                                    final String decryptBlowfish4 = StringDecoder.decryptBlowfish(unpackBytes7, StringDecoder.unpackBytes(array12));
                                    Session.showMessage(decryptBlowfish4);
                                }
                            }
                            else {
                                Session.showMessage(bufferedReader.readLine());
                            }
                        }
                        catch (Throwable t2) {
                            t = t2;
                            throw t;
                        }
                        finally {
                            if (isNotNull(openSocket)) {
                                if (isNull(t)) {
                                    openSocket.close();
                                }
                                else {
                                    try {
                                        openSocket.close();
                                    }
                                    catch (Throwable t3) {
                                        t.addSuppressed(t3);
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                        final byte[] array13 = new byte[constants[0]];
                        array13[constants[1]] = (byte) constants[1];
                        array13[constants[2]] = (byte) constants[23];
                        array13[constants[4]] = (byte) constants[1];
                        array13[constants[5]] = (byte) constants[14];
                        array13[constants[7]] = (byte) constants[1];
                        array13[constants[8]] = (byte) constants[91];
                        array13[constants[9]] = (byte) constants[1];
                        array13[constants[10]] = (byte) constants[11];
                        array13[constants[12]] = (byte) constants[1];
                        array13[constants[13]] = (byte) constants[82];
                        array13[constants[15]] = (byte) constants[1];
                        array13[constants[16]] = (byte) constants[20];
                        array13[constants[18]] = (byte) constants[1];
                        array13[constants[19]] = (byte) constants[3];
                        array13[constants[21]] = (byte) constants[1];
                        array13[constants[22]] = (byte) constants[14];
                        final String unpackBytes8 = StringDecoder.unpackBytes(array13);
                        final byte[] array14 = new byte[constants[117]];
                        array14[constants[1]] = (byte) constants[1];
                        array14[constants[2]] = (byte) constants[24];
                        array14[constants[4]] = (byte) constants[1];
                        array14[constants[5]] = (byte) constants[102];
                        array14[constants[7]] = (byte) constants[1];
                        array14[constants[8]] = (byte) constants[96];
                        array14[constants[9]] = (byte) constants[1];
                        array14[constants[10]] = (byte) constants[117];
                        array14[constants[12]] = (byte) constants[1];
                        array14[constants[13]] = (byte) constants[35];
                        array14[constants[15]] = (byte) constants[1];
                        array14[constants[16]] = (byte) constants[96];
                        array14[constants[18]] = (byte) constants[1];
                        array14[constants[19]] = (byte) constants[92];
                        array14[constants[21]] = (byte) constants[1];
                        array14[constants[22]] = (byte) constants[93];
                        array14[constants[0]] = (byte) constants[1];
                        array14[constants[31]] = (byte) constants[81];
                        array14[constants[33]] = (byte) constants[1];
                        array14[constants[34]] = (byte) constants[99];
                        array14[constants[36]] = (byte) constants[1];
                        array14[constants[37]] = (byte) constants[90];
                        array14[constants[38]] = (byte) constants[1];
                        array14[constants[39]] = (byte) constants[27];
                        array14[constants[40]] = (byte) constants[1];
                        array14[constants[41]] = (byte) constants[14];
                        array14[constants[43]] = (byte) constants[1];
                        array14[constants[44]] = (byte) constants[91];
                        array14[constants[46]] = (byte) constants[1];
                        array14[constants[47]] = (byte) constants[116];
                        array14[constants[49]] = (byte) constants[1];
                        array14[constants[50]] = (byte) constants[27];
                        array14[constants[52]] = (byte) constants[1];
                        array14[constants[53]] = (byte) constants[82];
                        array14[constants[54]] = (byte) constants[1];
                        array14[constants[55]] = (byte) constants[11];
                        array14[constants[57]] = (byte) constants[1];
                        array14[constants[58]] = (byte) constants[101];
                        array14[constants[60]] = (byte) constants[1];
                        array14[constants[61]] = (byte) constants[89];
                        array14[constants[63]] = (byte) constants[1];
                        array14[constants[64]] = (byte) constants[113];
                        array14[constants[66]] = (byte) constants[1];
                        array14[constants[67]] = (byte) constants[103];
                        array14[constants[68]] = (byte) constants[1];
                        array14[constants[69]] = (byte) constants[88];
                        array14[constants[71]] = (byte) constants[1];
                        array14[constants[72]] = (byte) constants[67];
                        array14[constants[23]] = (byte) constants[1];
                        array14[constants[82]] = (byte) constants[87];
                        array14[constants[6]] = (byte) constants[1];
                        array14[constants[17]] = (byte) constants[88];
                        array14[constants[51]] = (byte) constants[1];
                        array14[constants[90]] = (byte) constants[76];
                        array14[constants[20]] = (byte) constants[1];
                        array14[constants[3]] = (byte) constants[113];
                        array14[constants[65]] = (byte) constants[1];
                        array14[constants[84]] = (byte) constants[84];
                        array14[constants[105]] = (byte) constants[1];
                        array14[constants[106]] = (byte) constants[45];
                        array14[constants[107]] = (byte) constants[1];
                        array14[constants[70]] = (byte) constants[113];
                        array14[constants[108]] = (byte) constants[1];
                        array14[constants[109]] = (byte) constants[81];
                        array14[constants[110]] = (byte) constants[1];
                        array14[constants[96]] = (byte) constants[51];
                        array14[constants[103]] = (byte) constants[1];
                        array14[constants[94]] = (byte) constants[28];
                        array14[constants[111]] = (byte) constants[1];
                        array14[constants[112]] = (byte) constants[72];
                        array14[constants[113]] = (byte) constants[1];
                        array14[constants[35]] = (byte) constants[30];
                        array14[constants[75]] = (byte) constants[1];
                        array14[constants[25]] = (byte) constants[101];
                        array14[constants[114]] = (byte) constants[1];
                        array14[constants[26]] = (byte) constants[51];
                        array14[constants[115]] = (byte) constants[1];
                        array14[constants[77]] = (byte) constants[17];
                        array14[constants[88]] = (byte) constants[1];
                        array14[constants[81]] = (byte) constants[78];
                        array14[constants[28]] = (byte) constants[1];
                        array14[constants[80]] = (byte) constants[28];
                        array14[constants[116]] = (byte) constants[1];
                        array14[constants[24]] = (byte) constants[99];
                        array14[constants[32]] = (byte) constants[1];
                        array14[constants[89]] = (byte) constants[6];
                        array14[constants[86]] = (byte) constants[1];
                        array14[constants[101]] = (byte) constants[32];
                        array14[constants[98]] = (byte) constants[1];
                        array14[constants[100]] = (byte) constants[114];
                        array14[constants[79]] = (byte) constants[1];
                        array14[constants[118]] = (byte) constants[48];
                        array14[constants[119]] = (byte) constants[1];
                        array14[constants[120]] = (byte) constants[62];
                        array14[constants[121]] = (byte) constants[1];
                        array14[constants[122]] = (byte) constants[80];
                        array14[constants[123]] = (byte) constants[1];
                        array14[constants[83]] = (byte) constants[74];
                        array14[constants[74]] = (byte) constants[1];
                        array14[constants[91]] = (byte) constants[116];
                        array14[constants[14]] = (byte) constants[1];
                        array14[constants[93]] = (byte) constants[93];
                        array14[constants[11]] = (byte) constants[1];
                        array14[constants[62]] = (byte) constants[88];
                        array14[constants[85]] = (byte) constants[1];
                        array14[constants[99]] = (byte) constants[14];
                        array14[constants[30]] = (byte) constants[1];
                        array14[constants[59]] = (byte) constants[62];
                        array14[constants[42]] = (byte) constants[1];
                        array14[constants[48]] = (byte) constants[70];
                        array14[constants[29]] = (byte) constants[1];
                        array14[constants[56]] = (byte) constants[70];
                        final String decryptBlowfish5 = StringDecoder.decryptBlowfish(unpackBytes8, StringDecoder.unpackBytes(array14));
                        Session.showMessage(decryptBlowfish5);
                    }
                }
                catch (InterruptedException ex4) {
                    Thread.currentThread().interrupt();
                    return;
                }
                catch (Exception ex3) {}
            }
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void initConstants() {
        (ServerClient3.constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerClient3.constants[1] = ((0x97 ^ 0x84) << " ".length() ^ (4 ^ 0x2b)) << " ".length()
                & (((0x6a ^ 0x65) << "   ".length() ^ (0xe8 ^ 0x99)) << " ".length() ^ -" ".length());
        ServerClient3.constants[2] = " ".length();
        ServerClient3.constants[3] = 43 + 27 - 20 + 105 ^ (0x8d ^ 0xa6) << (" ".length() << " ".length());
        ServerClient3.constants[4] = " ".length() << " ".length();
        ServerClient3.constants[5] = "   ".length();
        ServerClient3.constants[6] = (40 + 87 - -3 + 55 ^ (0x7d ^ 0x78) << (0x22 ^ 0x27)) << " ".length();
        ServerClient3.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerClient3.constants[8] = 0x2b ^ 0x2e;
        ServerClient3.constants[9] = "   ".length() << " ".length();
        ServerClient3.constants[10] = 0x44 ^ 0x4d ^ (0xc6 ^ 0xc1) << " ".length();
        ServerClient3.constants[11] = (0x5f ^ 0x6c) << " ".length();
        ServerClient3.constants[12] = " ".length() << "   ".length();
        ServerClient3.constants[13] = 0x86 ^ 0x8f;
        ServerClient3.constants[14] = (0x6b ^ 0x72) << (" ".length() << " ".length());
        ServerClient3.constants[15] = (0xe3 ^ 0x9e ^ (5 ^ 0xa) << "   ".length()) << " ".length();
        ServerClient3.constants[16] = 0x45 ^ 0x4e;
        ServerClient3.constants[17] = 0x2b ^ 0x18;
        ServerClient3.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerClient3.constants[19] = 0xa9 ^ 0xa4;
        ServerClient3.constants[20] = (0xe2 ^ 0x99 ^ "   ".length() << (0xae ^ 0xab)) << " ".length();
        ServerClient3.constants[21] = (147 + 94 - 177 + 89 ^ (0x11 ^ 0x5e) << " ".length()) << " ".length();
        ServerClient3.constants[22] = (0x8b ^ 0xa8) << (" ".length() << " ".length()) ^ 51 + 83 - 16 + 13;
        ServerClient3.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerClient3.constants[24] = (0x41 ^ 0x26) << " ".length() ^ 78 + 114 - 105 + 70;
        ServerClient3.constants[25] = 0xdb ^ 0x92;
        ServerClient3.constants[26] = 0x5f ^ 6 ^ (0xa9 ^ 0xa0) << " ".length();
        ServerClient3.constants[27] = 0x5e ^ 0x29;
        ServerClient3.constants[28] = (0xb0 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        ServerClient3.constants[29] = ((0x12 ^ 3) << (" ".length() << " ".length()) ^ (0x52 ^ 0x21)) << " ".length();
        ServerClient3.constants[30] = (0x9c ^ 0x8f ^ (0x60 ^ 0x73) << " ".length()) << " ".length();
        ServerClient3.constants[31] = (0x4f ^ 0x6a) << " ".length() ^ (0x25 ^ 0x7e);
        ServerClient3.constants[32] = (95 + 25 - 72 + 97 ^ (0x45 ^ 0x64) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerClient3.constants[33] = ((0x1b ^ 6) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4a)) << " ".length();
        ServerClient3.constants[34] = 0xd6 ^ 0xc5;
        ServerClient3.constants[35] = 0xca ^ 0x89 ^ " ".length() << (" ".length() << " ".length());
        ServerClient3.constants[36] = ((0x15 ^ 0x2c) << " ".length() ^ (0x2a ^ 0x5d)) << (" ".length() << " ".length());
        ServerClient3.constants[37] = 0xb0 ^ 0xa5;
        ServerClient3.constants[38] = ((0xf3 ^ 0xae) << " ".length() ^ 150 + 108 - 252 + 171) << " ".length();
        ServerClient3.constants[39] = 0x64 ^ 0x73;
        ServerClient3.constants[40] = "   ".length() << "   ".length();
        ServerClient3.constants[41] = 0x5f ^ 0x74 ^ (0x3d ^ 0x24) << " ".length();
        ServerClient3.constants[42] = (0x6e ^ 0x65 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ServerClient3.constants[43] = ((0x5e ^ 0x79) << " ".length() ^ (0x6e ^ 0x2d)) << " ".length();
        ServerClient3.constants[44] = (0xa9 ^ 0xc4) << " ".length() ^ 0 + 85 - 82 + 190;
        ServerClient3.constants[45] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
        ServerClient3.constants[46] = (0x27 ^ 0x20) << (" ".length() << " ".length());
        ServerClient3.constants[47] = 0x2c ^ 0x31;
        ServerClient3.constants[48] = 0x2b ^ 0x46;
        ServerClient3.constants[49] = (0x5d ^ 0x52) << " ".length();
        ServerClient3.constants[50] = 0xb6 ^ 0xa9;
        ServerClient3.constants[51] = (6 ^ 0xb) << (" ".length() << " ".length());
        ServerClient3.constants[52] = " ".length() << (" ".length() << "   ".length() ^ (0xa8 ^ 0xa5));
        ServerClient3.constants[53] = 0x15 ^ 0x34;
        ServerClient3.constants[54] = (0x66 ^ 0x77) << " ".length();
        ServerClient3.constants[55] = 0x6c ^ 0x4f;
        ServerClient3.constants[56] = (0xa2 ^ 0x95) << (" ".length() << " ".length()) ^ 94 + 94 - 40 + 31;
        ServerClient3.constants[57] = (0x22 ^ 0x2b) << (" ".length() << " ".length());
        ServerClient3.constants[58] = 0x33 ^ 0x16;
        ServerClient3.constants[59] = 0xd3 ^ 0xc2 ^ (0x14 ^ 0x29) << " ".length();
        ServerClient3.constants[60] = (0x5b ^ 0x48) << " ".length();
        ServerClient3.constants[61] = 0xa1 ^ 0x86;
        ServerClient3.constants[62] = (0x28 ^ 0x17) << " ".length() ^ (0xe ^ 0x17);
        ServerClient3.constants[63] = ((0x3f ^ 0x2a) << " ".length() ^ (0x1a ^ 0x35)) << "   ".length();
        ServerClient3.constants[64] = (0xd5 ^ 0xc2) << "   ".length() ^ 15 + 7 - -79 + 44;
        ServerClient3.constants[65] = (0x99 ^ 0x9e) << "   ".length();
        ServerClient3.constants[66] = ((0x87 ^ 0x9e) << (" ".length() << " ".length()) ^ (0xed ^ 0x9c)) << " ".length();
        ServerClient3.constants[67] = 0xb2 ^ 0x99;
        ServerClient3.constants[68] = (0xa4 ^ 0xaf) << (" ".length() << " ".length());
        ServerClient3.constants[69] = 31 + 168 - 147 + 125 ^ (0xbe ^ 0x99) << (" ".length() << " ".length());
        ServerClient3.constants[70] = 0x44 ^ 0x79;
        ServerClient3.constants[71] = (" ".length() << (0x1d ^ 0x18) ^ (0x18 ^ 0x2f)) << " ".length();
        ServerClient3.constants[72] = 3 ^ 0x2c;
        ServerClient3.constants[73] = (1146 + 491 - 1461 + 1373 << " ".length()) + (46 + 283 - 305 + 369 << " ".length())
                - ((0xf9 ^ 0xb4) << (0x59 ^ 0x5c)) + (1182 + 365 - 1228 + 1594) << " ".length();
        ServerClient3.constants[74] = (170 + 90 - 256 + 181 ^ (0xa9 ^ 0xb8) << "   ".length()) << " ".length();
        ServerClient3.constants[75] = (0x9d ^ 0x94) << "   ".length();
        ServerClient3.constants[76] = 0x6e ^ 0x1d;
        ServerClient3.constants[77] = 0x3a ^ 3 ^ (0x35 ^ 0x28) << (" ".length() << " ".length());
        ServerClient3.constants[78] = 0x8c ^ 0xbf ^ (0x7b ^ 0x58) << " ".length();
        ServerClient3.constants[79] = ((0xa7 ^ 0xa0) << "   ".length() ^ (0x85 ^ 0x90)) << " ".length();
        ServerClient3.constants[80] = 0xec ^ 0xbd;
        ServerClient3.constants[81] = 0x20 ^ 0x6f;
        ServerClient3.constants[82] = (1 ^ 8) << " ".length() ^ (0x33 ^ 0x10);
        ServerClient3.constants[83] = 0x6f ^ 0xc ^ " ".length() << " ".length();
        ServerClient3.constants[84] = 0x3d ^ 4;
        ServerClient3.constants[85] = (0x68 ^ 0x65) << "   ".length();
        ServerClient3.constants[86] = (0x5e ^ 0x67 ^ (0x68 ^ 0x61) << " ".length()) << " ".length();
        ServerClient3.constants[87] = 0x11 ^ 0x68;
        ServerClient3.constants[88] = (0x54 ^ 0x73) << " ".length();
        ServerClient3.constants[89] = 0xcb ^ 0xa8 ^ (0x1f ^ 4) << " ".length();
        ServerClient3.constants[90] = 0xa9 ^ 0x9c;
        ServerClient3.constants[91] = 0xc9 ^ 0xaa;
        ServerClient3.constants[92] = (0xc ^ 5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ServerClient3.constants[93] = 157 + 156 - 264 + 180 ^ " ".length() << (0x69 ^ 0x6e);
        ServerClient3.constants[94] = 64 + 228 - 213 + 150 ^ (0xc0 ^ 0x93) << " ".length();
        ServerClient3.constants[95] = 0x46 ^ 0x37;
        ServerClient3.constants[96] = 0x7c ^ 0x3d;
        ServerClient3.constants[97] = (0x1f ^ 0x10) << "   ".length();
        ServerClient3.constants[98] = (41 + 13 - 4 + 131 ^ (0x68 ^ 0x37) << " ".length()) << "   ".length();
        ServerClient3.constants[99] = 5 ^ 0x6c;
        ServerClient3.constants[100] = 0xda ^ 0x83;
        ServerClient3.constants[101] = 0xe1 ^ 0xb6;
        ServerClient3.constants[102] = ((0x50 ^ 0x47) << " ".length() ^ (0x75 ^ 0x66)) << " ".length();
        ServerClient3.constants[103] = (0x83 ^ 0xa2) << " ".length();
        ServerClient3.constants[104] = ((0x3c ^ 0x29) << (" ".length() << " ".length()) ^ (0x47 ^ 0x28)) << " ".length();
        ServerClient3.constants[105] = ((0xb6 ^ 0x99) << (" ".length() << " ".length()) ^ 129 + 157 - 149 + 24) << " ".length();
        ServerClient3.constants[106] = (0x24 ^ 0x35) << "   ".length() ^ 57 + 38 - -82 + 2;
        ServerClient3.constants[107] = ((0xc ^ 0x25) << " ".length() ^ (0xe3 ^ 0xbe)) << (" ".length() << " ".length());
        ServerClient3.constants[108] = (7 ^ 0x18) << " ".length();
        ServerClient3.constants[109] = 0x8a ^ 0x87 ^ (0x3b ^ 0x22) << " ".length();
        ServerClient3.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerClient3.constants[111] = ((0xad ^ 0xb4) << (" ".length() << " ".length()) ^ (0x1c ^ 0x69))
                << (" ".length() << " ".length());
        ServerClient3.constants[112] = 0x5d ^ 0x7c ^ (0x30 ^ 0x29) << (" ".length() << " ".length());
        ServerClient3.constants[113] = (0x33 ^ 0x10) << " ".length();
        ServerClient3.constants[114] = ((0x9a ^ 0x89) << "   ".length() ^ 67 + 6 - -81 + 35) << " ".length();
        ServerClient3.constants[115] = (0xb1 ^ 0xa2) << (" ".length() << " ".length());
        ServerClient3.constants[116] = (66 + 122 - 38 + 5 ^ (0x7d ^ 0x24) << " ".length()) << " ".length();
        ServerClient3.constants[117] = (" ".length() ^ "   ".length() << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        ServerClient3.constants[118] = (0x3b ^ 0x46) << " ".length() ^ 9 + 107 - 72 + 117;
        ServerClient3.constants[119] = (1 ^ 0x16) << (" ".length() << " ".length());
        ServerClient3.constants[120] = 0xd9 ^ 0xa2 ^ (0xbe ^ 0xad) << " ".length();
        ServerClient3.constants[121] = (0x9a ^ 0xb5) << " ".length();
        ServerClient3.constants[122] = 0xf6 ^ 0xa9;
        ServerClient3.constants[123] = "   ".length() << (0xaa ^ 0xaf);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {
        ServerClient3.done = false;
        ServerClient3.authorized = false;
        ServerClient3.pending = null;
        ServerClient3.greeted = false;
        ServerClient3.constants = null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
