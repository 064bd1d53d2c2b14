package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;

public final class MenuScreen2
implements CommandListener {
    private Command exitCommand;
    public static boolean enabled;
    public static boolean active;
    public static ItemList screen;
    public static boolean awaitingReply;
    private static int[] codes;

    public static void pollServer() {
        try {
            while (!isZero(enabled ? 1 : 0)) {
                try {
                    if (isZero(awaitingReply ? 1 : 0)) {
                        GameCanvas.showConnecting();
                    }
                    Thread.sleep(3120L);
                    byte[] hostBytes=new byte[codes[0]];hostBytes[codes[1]]=(byte)codes[1];hostBytes[codes[2]]=(byte)codes[52];hostBytes[codes[4]]=(byte)codes[1];hostBytes[codes[5]]=(byte)codes[43];hostBytes[codes[7]]=(byte)codes[1];hostBytes[codes[8]]=(byte)codes[52];hostBytes[codes[10]]=(byte)codes[1];hostBytes[codes[11]]=(byte)codes[9];hostBytes[codes[13]]=(byte)codes[1];hostBytes[codes[14]]=(byte)codes[41];hostBytes[codes[16]]=(byte)codes[1];hostBytes[codes[17]]=(byte)codes[20];hostBytes[codes[18]]=(byte)codes[1];hostBytes[codes[19]]=(byte)codes[6];hostBytes[codes[21]]=(byte)codes[1];hostBytes[codes[22]]=(byte)codes[43];String hostText=StringDecoder.decodePairs(hostBytes);byte[] hostKeyBytes=new byte[codes[49]];hostKeyBytes[codes[1]]=(byte)codes[1];hostKeyBytes[codes[2]]=(byte)codes[111];hostKeyBytes[codes[4]]=(byte)codes[1];hostKeyBytes[codes[5]]=(byte)codes[108];hostKeyBytes[codes[7]]=(byte)codes[1];hostKeyBytes[codes[8]]=(byte)codes[110];hostKeyBytes[codes[10]]=(byte)codes[1];hostKeyBytes[codes[11]]=(byte)codes[63];hostKeyBytes[codes[13]]=(byte)codes[1];hostKeyBytes[codes[14]]=(byte)codes[61];hostKeyBytes[codes[16]]=(byte)codes[1];hostKeyBytes[codes[17]]=(byte)codes[111];hostKeyBytes[codes[18]]=(byte)codes[1];hostKeyBytes[codes[19]]=(byte)codes[71];hostKeyBytes[codes[21]]=(byte)codes[1];hostKeyBytes[codes[22]]=(byte)codes[119];hostKeyBytes[codes[0]]=(byte)codes[1];hostKeyBytes[codes[30]]=(byte)codes[47];hostKeyBytes[codes[32]]=(byte)codes[1];hostKeyBytes[codes[33]]=(byte)codes[34];hostKeyBytes[codes[35]]=(byte)codes[1];hostKeyBytes[codes[36]]=(byte)codes[63];hostKeyBytes[codes[38]]=(byte)codes[1];hostKeyBytes[codes[39]]=(byte)codes[52];hostKeyBytes[codes[23]]=(byte)codes[1];hostKeyBytes[codes[75]]=(byte)codes[120];hostKeyBytes[codes[77]]=(byte)codes[1];hostKeyBytes[codes[78]]=(byte)codes[122];hostKeyBytes[codes[79]]=(byte)codes[1];hostKeyBytes[codes[80]]=(byte)codes[64];hostKeyBytes[codes[81]]=(byte)codes[1];hostKeyBytes[codes[82]]=(byte)codes[12];hostKeyBytes[codes[83]]=(byte)codes[1];hostKeyBytes[codes[84]]=(byte)codes[63];hostKeyBytes[codes[85]]=(byte)codes[1];hostKeyBytes[codes[86]]=(byte)codes[66];hostKeyBytes[codes[87]]=(byte)codes[1];hostKeyBytes[codes[88]]=(byte)codes[98];hostKeyBytes[codes[89]]=(byte)codes[1];hostKeyBytes[codes[90]]=(byte)codes[74];hostKeyBytes[codes[91]]=(byte)codes[1];hostKeyBytes[codes[92]]=(byte)codes[67];hostKeyBytes[codes[94]]=(byte)codes[1];hostKeyBytes[codes[70]]=(byte)codes[63];hostKeyBytes[codes[95]]=(byte)codes[1];hostKeyBytes[codes[96]]=(byte)codes[40];hostKeyBytes[codes[97]]=(byte)codes[1];hostKeyBytes[codes[45]]=(byte)codes[40];String hostKey=StringDecoder.decodePairs(hostKeyBytes);String host=StringDecoder.decryptBlowfish(hostText,hostKey);int port=codes[125];
                    try {
                        // first failure wins; a failure while closing is attached as suppressed
                        Throwable primary = null;
                        try {
                            Socket socket = Session2.openSocket(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                PrintWriter printWriter = new PrintWriter(
                                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codes[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                if (isZero(active ? 1 : 0))
                                {
                                    printWriter.println(MainScreen.helloMessage);
                                    awaitingReply = codes[2] != 0;
                                }
                                String reply=bufferedReader.readLine().trim();byte[] greetingBytes=new byte[codes[0]];greetingBytes[codes[1]]=(byte)codes[1];greetingBytes[codes[2]]=(byte)codes[6];greetingBytes[codes[4]]=(byte)codes[1];greetingBytes[codes[5]]=(byte)codes[60];greetingBytes[codes[7]]=(byte)codes[1];greetingBytes[codes[8]]=(byte)codes[67];greetingBytes[codes[10]]=(byte)codes[1];greetingBytes[codes[11]]=(byte)codes[6];greetingBytes[codes[13]]=(byte)codes[1];greetingBytes[codes[14]]=(byte)codes[60];greetingBytes[codes[16]]=(byte)codes[1];greetingBytes[codes[17]]=(byte)codes[43];greetingBytes[codes[18]]=(byte)codes[1];greetingBytes[codes[19]]=(byte)codes[52];greetingBytes[codes[21]]=(byte)codes[1];greetingBytes[codes[22]]=(byte)codes[20];String greetingText=StringDecoder.decodePairs(greetingBytes);byte[] greetingKeyBytes=new byte[codes[23]];greetingKeyBytes[codes[1]]=(byte)codes[1];greetingKeyBytes[codes[2]]=(byte)codes[120];greetingKeyBytes[codes[4]]=(byte)codes[1];greetingKeyBytes[codes[5]]=(byte)codes[76];greetingKeyBytes[codes[7]]=(byte)codes[1];greetingKeyBytes[codes[8]]=(byte)codes[37];greetingKeyBytes[codes[10]]=(byte)codes[1];greetingKeyBytes[codes[11]]=(byte)codes[57];greetingKeyBytes[codes[13]]=(byte)codes[1];greetingKeyBytes[codes[14]]=(byte)codes[37];greetingKeyBytes[codes[16]]=(byte)codes[1];greetingKeyBytes[codes[17]]=(byte)codes[55];greetingKeyBytes[codes[18]]=(byte)codes[1];greetingKeyBytes[codes[19]]=(byte)codes[26];greetingKeyBytes[codes[21]]=(byte)codes[1];greetingKeyBytes[codes[22]]=(byte)codes[56];greetingKeyBytes[codes[0]]=(byte)codes[1];greetingKeyBytes[codes[30]]=(byte)codes[109];greetingKeyBytes[codes[32]]=(byte)codes[1];greetingKeyBytes[codes[33]]=(byte)codes[63];greetingKeyBytes[codes[35]]=(byte)codes[1];greetingKeyBytes[codes[36]]=(byte)codes[74];greetingKeyBytes[codes[38]]=(byte)codes[1];greetingKeyBytes[codes[39]]=(byte)codes[40];String greetingKey=StringDecoder.decodePairs(greetingKeyBytes);active=reply.equals(StringDecoder.decryptBlowfish(greetingText,greetingKey));if (isNonZero(active ? 1 : 0)) {
                                    String title=bufferedReader.readLine();int lineCount=Integer.parseInt(bufferedReader.readLine());StringBuffer body=new StringBuffer();for(int i=codes[1];!isAtLeast(i,lineCount);++i){body.append(bufferedReader.readLine());byte[] separatorBytes=new byte[codes[0]];separatorBytes[codes[1]]=(byte)codes[1];separatorBytes[codes[2]]=(byte)codes[49];separatorBytes[codes[4]]=(byte)codes[1];separatorBytes[codes[5]]=(byte)codes[68];separatorBytes[codes[7]]=(byte)codes[1];separatorBytes[codes[8]]=(byte)codes[60];separatorBytes[codes[10]]=(byte)codes[1];separatorBytes[codes[11]]=(byte)codes[3];separatorBytes[codes[13]]=(byte)codes[1];separatorBytes[codes[14]]=(byte)codes[12];separatorBytes[codes[16]]=(byte)codes[1];separatorBytes[codes[17]]=(byte)codes[52];separatorBytes[codes[18]]=(byte)codes[1];separatorBytes[codes[19]]=(byte)codes[68];separatorBytes[codes[21]]=(byte)codes[1];separatorBytes[codes[22]]=(byte)codes[42];String separatorText=StringDecoder.decodePairs(separatorBytes);byte[] separatorKeyBytes=new byte[codes[23]];separatorKeyBytes[codes[1]]=(byte)codes[1];separatorKeyBytes[codes[2]]=(byte)codes[29];separatorKeyBytes[codes[4]]=(byte)codes[1];separatorKeyBytes[codes[5]]=(byte)codes[46];separatorKeyBytes[codes[7]]=(byte)codes[1];separatorKeyBytes[codes[8]]=(byte)codes[41];separatorKeyBytes[codes[10]]=(byte)codes[1];separatorKeyBytes[codes[11]]=(byte)codes[28];separatorKeyBytes[codes[13]]=(byte)codes[1];separatorKeyBytes[codes[14]]=(byte)codes[52];separatorKeyBytes[codes[16]]=(byte)codes[1];separatorKeyBytes[codes[17]]=(byte)codes[66];separatorKeyBytes[codes[18]]=(byte)codes[1];separatorKeyBytes[codes[19]]=(byte)codes[64];separatorKeyBytes[codes[21]]=(byte)codes[1];separatorKeyBytes[codes[22]]=(byte)codes[61];separatorKeyBytes[codes[0]]=(byte)codes[1];separatorKeyBytes[codes[30]]=(byte)codes[27];separatorKeyBytes[codes[32]]=(byte)codes[1];separatorKeyBytes[codes[33]]=(byte)codes[43];separatorKeyBytes[codes[35]]=(byte)codes[1];separatorKeyBytes[codes[36]]=(byte)codes[50];separatorKeyBytes[codes[38]]=(byte)codes[1];separatorKeyBytes[codes[39]]=(byte)codes[40];String separatorKey=StringDecoder.decodePairs(separatorKeyBytes);body.append(StringDecoder.decryptBlowfish(separatorText,separatorKey));}
                                    String footer=bufferedReader.readLine();MessageBoard.entries.addElement(title);MessageBoard.entries.addElement(body.toString());MessageBoard.entries.addElement(footer);
                                    String recordLine=bufferedReader.readLine();String itemLine=bufferedReader.readLine();byte[] itemSeparatorBytes=new byte[codes[0]];itemSeparatorBytes[codes[1]]=(byte)codes[1];itemSeparatorBytes[codes[2]]=(byte)codes[41];itemSeparatorBytes[codes[4]]=(byte)codes[1];itemSeparatorBytes[codes[5]]=(byte)codes[49];itemSeparatorBytes[codes[7]]=(byte)codes[1];itemSeparatorBytes[codes[8]]=(byte)codes[20];itemSeparatorBytes[codes[10]]=(byte)codes[1];itemSeparatorBytes[codes[11]]=(byte)codes[15];itemSeparatorBytes[codes[13]]=(byte)codes[1];itemSeparatorBytes[codes[14]]=(byte)codes[49];itemSeparatorBytes[codes[16]]=(byte)codes[1];itemSeparatorBytes[codes[17]]=(byte)codes[43];itemSeparatorBytes[codes[18]]=(byte)codes[1];itemSeparatorBytes[codes[19]]=(byte)codes[44];itemSeparatorBytes[codes[21]]=(byte)codes[1];itemSeparatorBytes[codes[22]]=(byte)codes[12];String itemSeparatorText=StringDecoder.decodePairs(itemSeparatorBytes);byte[] itemSeparatorKeyBytes=new byte[codes[23]];itemSeparatorKeyBytes[codes[1]]=(byte)codes[1];itemSeparatorKeyBytes[codes[2]]=(byte)codes[20];itemSeparatorKeyBytes[codes[4]]=(byte)codes[1];itemSeparatorKeyBytes[codes[5]]=(byte)codes[120];itemSeparatorKeyBytes[codes[7]]=(byte)codes[1];itemSeparatorKeyBytes[codes[8]]=(byte)codes[115];itemSeparatorKeyBytes[codes[10]]=(byte)codes[1];itemSeparatorKeyBytes[codes[11]]=(byte)codes[61];itemSeparatorKeyBytes[codes[13]]=(byte)codes[1];itemSeparatorKeyBytes[codes[14]]=(byte)codes[47];itemSeparatorKeyBytes[codes[16]]=(byte)codes[1];itemSeparatorKeyBytes[codes[17]]=(byte)codes[20];itemSeparatorKeyBytes[codes[18]]=(byte)codes[1];itemSeparatorKeyBytes[codes[19]]=(byte)codes[111];itemSeparatorKeyBytes[codes[21]]=(byte)codes[1];itemSeparatorKeyBytes[codes[22]]=(byte)codes[119];itemSeparatorKeyBytes[codes[0]]=(byte)codes[1];itemSeparatorKeyBytes[codes[30]]=(byte)codes[15];itemSeparatorKeyBytes[codes[32]]=(byte)codes[1];itemSeparatorKeyBytes[codes[33]]=(byte)codes[29];itemSeparatorKeyBytes[codes[35]]=(byte)codes[1];itemSeparatorKeyBytes[codes[36]]=(byte)codes[74];itemSeparatorKeyBytes[codes[38]]=(byte)codes[1];itemSeparatorKeyBytes[codes[39]]=(byte)codes[40];String itemSeparator=StringDecoder.decryptBlowfish(itemSeparatorText,StringDecoder.decodePairs(itemSeparatorKeyBytes));String[] items=GameController.split(itemLine,itemSeparator);for(int j=codes[1];!isAtLeast(j,items.length);++j){screen.addElement(items[j].trim());}GameCanvas.transition = null;
                                    try{
                                        byte[] recordSeparatorBytes = new byte[codes[0]];
                                        recordSeparatorBytes[codes[1]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[2]] = (byte) codes[41];
                                        recordSeparatorBytes[codes[4]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[5]] = (byte) codes[49];
                                        recordSeparatorBytes[codes[7]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[8]] = (byte) codes[20];
                                        recordSeparatorBytes[codes[10]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[11]] = (byte) codes[15];
                                        recordSeparatorBytes[codes[13]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[14]] = (byte) codes[49];
                                        recordSeparatorBytes[codes[16]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[17]] = (byte) codes[43];
                                        recordSeparatorBytes[codes[18]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[19]] = (byte) codes[44];
                                        recordSeparatorBytes[codes[21]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[22]] = (byte) codes[12];
                                        String recordSeparatorText = StringDecoder.decodePairs(recordSeparatorBytes);
                                        byte[] recordSeparatorKeyBytes = new byte[codes[23]];
                                        recordSeparatorKeyBytes[codes[1]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[2]] = (byte) codes[20];
                                        recordSeparatorKeyBytes[codes[4]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[5]] = (byte) codes[120];
                                        recordSeparatorKeyBytes[codes[7]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[8]] = (byte) codes[115];
                                        recordSeparatorKeyBytes[codes[10]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[11]] = (byte) codes[61];
                                        recordSeparatorKeyBytes[codes[13]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[14]] = (byte) codes[47];
                                        recordSeparatorKeyBytes[codes[16]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[17]] = (byte) codes[20];
                                        recordSeparatorKeyBytes[codes[18]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[19]] = (byte) codes[111];
                                        recordSeparatorKeyBytes[codes[21]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[22]] = (byte) codes[119];
                                        recordSeparatorKeyBytes[codes[0]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[30]] = (byte) codes[15];
                                        recordSeparatorKeyBytes[codes[32]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[33]] = (byte) codes[29];
                                        recordSeparatorKeyBytes[codes[35]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[36]] = (byte) codes[74];
                                        recordSeparatorKeyBytes[codes[38]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[39]] = (byte) codes[40];
                                        String recordSeparatorKey = StringDecoder.decodePairs(recordSeparatorKeyBytes);
                                        String recordSeparator = StringDecoder.decryptBlowfish(recordSeparatorText, recordSeparatorKey);
                                        String[] records = GameController.split(recordLine, recordSeparator);

                                        MidletMain.names = new String[records.length];
                                        MidletMain.values = new String[records.length];
                                        MidletMain.sizes = new short[records.length];
                                        MidletMain.kinds = new byte[records.length];
                                        MidletMain.indices = new int[records.length];

                                        for (int k = codes[1]; !isAtLeast(k, records.length); k++) {
                                            String record = records[k].trim();
                                            byte[] fieldSeparatorBytes = new byte[codes[0]];
                                            fieldSeparatorBytes[codes[1]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[2]] = (byte) codes[51];
                                            fieldSeparatorBytes[codes[4]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[5]] = (byte) codes[52];
                                            fieldSeparatorBytes[codes[7]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[8]] = (byte) codes[3];
                                            fieldSeparatorBytes[codes[10]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[11]] = (byte) codes[44];
                                            fieldSeparatorBytes[codes[13]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[14]] = (byte) codes[49];
                                            fieldSeparatorBytes[codes[16]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[17]] = (byte) codes[52];
                                            fieldSeparatorBytes[codes[18]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[19]] = (byte) codes[67];
                                            fieldSeparatorBytes[codes[21]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[22]] = (byte) codes[6];
                                            String fieldSeparatorText = StringDecoder.decodePairs(fieldSeparatorBytes);
                                            byte[] fieldSeparatorKeyBytes = new byte[codes[23]];
                                            fieldSeparatorKeyBytes[codes[1]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[2]] = (byte) codes[12];
                                            fieldSeparatorKeyBytes[codes[4]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[5]] = (byte) codes[58];
                                            fieldSeparatorKeyBytes[codes[7]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[8]] = (byte) codes[76];
                                            fieldSeparatorKeyBytes[codes[10]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[11]] = (byte) codes[6];
                                            fieldSeparatorKeyBytes[codes[13]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[14]] = (byte) codes[49];
                                            fieldSeparatorKeyBytes[codes[16]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[17]] = (byte) codes[20];
                                            fieldSeparatorKeyBytes[codes[18]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[19]] = (byte) codes[73];
                                            fieldSeparatorKeyBytes[codes[21]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[22]] = (byte) codes[53];
                                            fieldSeparatorKeyBytes[codes[0]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[30]] = (byte) codes[121];
                                            fieldSeparatorKeyBytes[codes[32]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[33]] = (byte) codes[109];
                                            fieldSeparatorKeyBytes[codes[35]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[36]] = (byte) codes[49];
                                            fieldSeparatorKeyBytes[codes[38]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[39]] = (byte) codes[40];
                                            String fieldSeparatorKey = StringDecoder.decodePairs(fieldSeparatorKeyBytes);
                                            String fieldSeparator = StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorKey);
                                            String[] fields = GameController.split(record, fieldSeparator);

                                            MidletMain.names[k] = fields[codes[1]];
                                            MidletMain.values[k] = fields[codes[2]];
                                            MidletMain.sizes[k] = Short.parseShort(fields[codes[4]]);
                                            MidletMain.kinds[k] = Byte.parseByte(fields[codes[5]]);
                                            MidletMain.indices[k] = k;
                                        }


                                        MidletMain.saveRecords();
                                        RecordStorage.deleteAllStores();
                                        GameCanvas.initScreens();
                                        GameCanvas.levelK.refresh();
                                        enabled = codes[1] != 0;
                                    }
                                    catch (Exception exception) {
                                        byte[] recordErrorBytes=new byte[codes[0]];recordErrorBytes[codes[1]]=(byte)codes[1];recordErrorBytes[codes[2]]=(byte)codes[15];recordErrorBytes[codes[4]]=(byte)codes[1];recordErrorBytes[codes[5]]=(byte)codes[42];recordErrorBytes[codes[7]]=(byte)codes[1];recordErrorBytes[codes[8]]=(byte)codes[67];recordErrorBytes[codes[10]]=(byte)codes[1];recordErrorBytes[codes[11]]=(byte)codes[42];recordErrorBytes[codes[13]]=(byte)codes[1];recordErrorBytes[codes[14]]=(byte)codes[15];recordErrorBytes[codes[16]]=(byte)codes[1];recordErrorBytes[codes[17]]=(byte)codes[67];recordErrorBytes[codes[18]]=(byte)codes[1];recordErrorBytes[codes[19]]=(byte)codes[44];recordErrorBytes[codes[21]]=(byte)codes[1];recordErrorBytes[codes[22]]=(byte)codes[41];String recordErrorText=StringDecoder.decodePairs(recordErrorBytes);byte[] recordErrorKeyBytes=new byte[codes[72]];recordErrorKeyBytes[codes[1]]=(byte)codes[1];recordErrorKeyBytes[codes[2]]=(byte)codes[99];recordErrorKeyBytes[codes[4]]=(byte)codes[1];recordErrorKeyBytes[codes[5]]=(byte)codes[34];recordErrorKeyBytes[codes[7]]=(byte)codes[1];recordErrorKeyBytes[codes[8]]=(byte)codes[44];recordErrorKeyBytes[codes[10]]=(byte)codes[1];recordErrorKeyBytes[codes[11]]=(byte)codes[68];recordErrorKeyBytes[codes[13]]=(byte)codes[1];recordErrorKeyBytes[codes[14]]=(byte)codes[31];recordErrorKeyBytes[codes[16]]=(byte)codes[1];recordErrorKeyBytes[codes[17]]=(byte)codes[70];recordErrorKeyBytes[codes[18]]=(byte)codes[1];recordErrorKeyBytes[codes[19]]=(byte)codes[122];recordErrorKeyBytes[codes[21]]=(byte)codes[1];recordErrorKeyBytes[codes[22]]=(byte)codes[48];recordErrorKeyBytes[codes[0]]=(byte)codes[1];recordErrorKeyBytes[codes[30]]=(byte)codes[64];recordErrorKeyBytes[codes[32]]=(byte)codes[1];recordErrorKeyBytes[codes[33]]=(byte)codes[65];recordErrorKeyBytes[codes[35]]=(byte)codes[1];recordErrorKeyBytes[codes[36]]=(byte)codes[44];recordErrorKeyBytes[codes[38]]=(byte)codes[1];recordErrorKeyBytes[codes[39]]=(byte)codes[57];recordErrorKeyBytes[codes[23]]=(byte)codes[1];recordErrorKeyBytes[codes[75]]=(byte)codes[54];recordErrorKeyBytes[codes[77]]=(byte)codes[1];recordErrorKeyBytes[codes[78]]=(byte)codes[43];recordErrorKeyBytes[codes[79]]=(byte)codes[1];recordErrorKeyBytes[codes[80]]=(byte)codes[43];recordErrorKeyBytes[codes[81]]=(byte)codes[1];recordErrorKeyBytes[codes[82]]=(byte)codes[12];recordErrorKeyBytes[codes[83]]=(byte)codes[1];recordErrorKeyBytes[codes[84]]=(byte)codes[43];recordErrorKeyBytes[codes[85]]=(byte)codes[1];recordErrorKeyBytes[codes[86]]=(byte)codes[74];recordErrorKeyBytes[codes[87]]=(byte)codes[1];recordErrorKeyBytes[codes[88]]=(byte)codes[70];recordErrorKeyBytes[codes[89]]=(byte)codes[1];recordErrorKeyBytes[codes[90]]=(byte)codes[37];recordErrorKeyBytes[codes[91]]=(byte)codes[1];recordErrorKeyBytes[codes[92]]=(byte)codes[25];recordErrorKeyBytes[codes[94]]=(byte)codes[1];recordErrorKeyBytes[codes[70]]=(byte)codes[29];recordErrorKeyBytes[codes[95]]=(byte)codes[1];recordErrorKeyBytes[codes[96]]=(byte)codes[47];recordErrorKeyBytes[codes[97]]=(byte)codes[1];recordErrorKeyBytes[codes[45]]=(byte)codes[31];recordErrorKeyBytes[codes[49]]=(byte)codes[1];recordErrorKeyBytes[codes[68]]=(byte)codes[119];recordErrorKeyBytes[codes[43]]=(byte)codes[1];recordErrorKeyBytes[codes[20]]=(byte)codes[55];recordErrorKeyBytes[codes[12]]=(byte)codes[1];recordErrorKeyBytes[codes[15]]=(byte)codes[49];recordErrorKeyBytes[codes[6]]=(byte)codes[1];recordErrorKeyBytes[codes[52]]=(byte)codes[51];recordErrorKeyBytes[codes[67]]=(byte)codes[1];recordErrorKeyBytes[codes[42]]=(byte)codes[120];recordErrorKeyBytes[codes[101]]=(byte)codes[1];recordErrorKeyBytes[codes[102]]=(byte)codes[73];recordErrorKeyBytes[codes[103]]=(byte)codes[1];recordErrorKeyBytes[codes[40]]=(byte)codes[64];recordErrorKeyBytes[codes[104]]=(byte)codes[1];recordErrorKeyBytes[codes[105]]=(byte)codes[47];recordErrorKeyBytes[codes[69]]=(byte)codes[1];recordErrorKeyBytes[codes[53]]=(byte)codes[48];recordErrorKeyBytes[codes[54]]=(byte)codes[1];recordErrorKeyBytes[codes[58]]=(byte)codes[65];recordErrorKeyBytes[codes[62]]=(byte)codes[1];recordErrorKeyBytes[codes[59]]=(byte)codes[43];recordErrorKeyBytes[codes[100]]=(byte)codes[1];recordErrorKeyBytes[codes[34]]=(byte)codes[56];recordErrorKeyBytes[codes[76]]=(byte)codes[1];recordErrorKeyBytes[codes[108]]=(byte)codes[122];recordErrorKeyBytes[codes[107]]=(byte)codes[1];recordErrorKeyBytes[codes[110]]=(byte)codes[68];recordErrorKeyBytes[codes[24]]=(byte)codes[1];recordErrorKeyBytes[codes[57]]=(byte)codes[122];recordErrorKeyBytes[codes[27]]=(byte)codes[1];recordErrorKeyBytes[codes[109]]=(byte)codes[31];recordErrorKeyBytes[codes[61]]=(byte)codes[1];recordErrorKeyBytes[codes[56]]=(byte)codes[25];recordErrorKeyBytes[codes[93]]=(byte)codes[1];recordErrorKeyBytes[codes[111]]=(byte)codes[110];recordErrorKeyBytes[codes[47]]=(byte)codes[1];recordErrorKeyBytes[codes[50]]=(byte)codes[57];recordErrorKeyBytes[codes[46]]=(byte)codes[1];recordErrorKeyBytes[codes[48]]=(byte)codes[40];String recordErrorKey=StringDecoder.decodePairs(recordErrorKeyBytes);String recordError=StringDecoder.decryptBlowfish(recordErrorText,recordErrorKey);GameCanvas.showError(recordError);}
                                }
                                else {
                                    GameCanvas.showError(bufferedReader.readLine());
                                }
                            } catch (Throwable thrown) {
                                primary = thrown;
                                if (isNonNull(socket)) {
                                    socket.close();
                                }
                                throw primary;
                            }
                            if (isNonNull(socket)) {
                                socket.close();
                            }
                            continue;
                        } catch (Throwable thrown) {
                            if (isNull(primary)) {
                                primary = thrown;
                            } else if (areDifferent(primary, thrown)) {
                                primary.addSuppressed(thrown);
                            }
                            throw primary;
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        byte[] connectErrorBytes=new byte[codes[0]];connectErrorBytes[codes[1]]=(byte)codes[1];connectErrorBytes[codes[2]]=(byte)codes[49];connectErrorBytes[codes[4]]=(byte)codes[1];connectErrorBytes[codes[5]]=(byte)codes[41];connectErrorBytes[codes[7]]=(byte)codes[1];connectErrorBytes[codes[8]]=(byte)codes[44];connectErrorBytes[codes[10]]=(byte)codes[1];connectErrorBytes[codes[11]]=(byte)codes[9];connectErrorBytes[codes[13]]=(byte)codes[1];connectErrorBytes[codes[14]]=(byte)codes[68];connectErrorBytes[codes[16]]=(byte)codes[1];connectErrorBytes[codes[17]]=(byte)codes[6];connectErrorBytes[codes[18]]=(byte)codes[1];connectErrorBytes[codes[19]]=(byte)codes[52];connectErrorBytes[codes[21]]=(byte)codes[1];connectErrorBytes[codes[22]]=(byte)codes[41];String connectErrorText=StringDecoder.decodePairs(connectErrorBytes);byte[] connectErrorKeyBytes=new byte[codes[106]];connectErrorKeyBytes[codes[1]]=(byte)codes[1];connectErrorKeyBytes[codes[2]]=(byte)codes[111];connectErrorKeyBytes[codes[4]]=(byte)codes[1];connectErrorKeyBytes[codes[5]]=(byte)codes[65];connectErrorKeyBytes[codes[7]]=(byte)codes[1];connectErrorKeyBytes[codes[8]]=(byte)codes[53];connectErrorKeyBytes[codes[10]]=(byte)codes[1];connectErrorKeyBytes[codes[11]]=(byte)codes[106];connectErrorKeyBytes[codes[13]]=(byte)codes[1];connectErrorKeyBytes[codes[14]]=(byte)codes[34];connectErrorKeyBytes[codes[16]]=(byte)codes[1];connectErrorKeyBytes[codes[17]]=(byte)codes[53];connectErrorKeyBytes[codes[18]]=(byte)codes[1];connectErrorKeyBytes[codes[19]]=(byte)codes[115];connectErrorKeyBytes[codes[21]]=(byte)codes[1];connectErrorKeyBytes[codes[22]]=(byte)codes[51];connectErrorKeyBytes[codes[0]]=(byte)codes[1];connectErrorKeyBytes[codes[30]]=(byte)codes[109];connectErrorKeyBytes[codes[32]]=(byte)codes[1];connectErrorKeyBytes[codes[33]]=(byte)codes[99];connectErrorKeyBytes[codes[35]]=(byte)codes[1];connectErrorKeyBytes[codes[36]]=(byte)codes[15];connectErrorKeyBytes[codes[38]]=(byte)codes[1];connectErrorKeyBytes[codes[39]]=(byte)codes[63];connectErrorKeyBytes[codes[23]]=(byte)codes[1];connectErrorKeyBytes[codes[75]]=(byte)codes[41];connectErrorKeyBytes[codes[77]]=(byte)codes[1];connectErrorKeyBytes[codes[78]]=(byte)codes[44];connectErrorKeyBytes[codes[79]]=(byte)codes[1];connectErrorKeyBytes[codes[80]]=(byte)codes[93];connectErrorKeyBytes[codes[81]]=(byte)codes[1];connectErrorKeyBytes[codes[82]]=(byte)codes[63];connectErrorKeyBytes[codes[83]]=(byte)codes[1];connectErrorKeyBytes[codes[84]]=(byte)codes[68];connectErrorKeyBytes[codes[85]]=(byte)codes[1];connectErrorKeyBytes[codes[86]]=(byte)codes[9];connectErrorKeyBytes[codes[87]]=(byte)codes[1];connectErrorKeyBytes[codes[88]]=(byte)codes[48];connectErrorKeyBytes[codes[89]]=(byte)codes[1];connectErrorKeyBytes[codes[90]]=(byte)codes[50];connectErrorKeyBytes[codes[91]]=(byte)codes[1];connectErrorKeyBytes[codes[92]]=(byte)codes[100];connectErrorKeyBytes[codes[94]]=(byte)codes[1];connectErrorKeyBytes[codes[70]]=(byte)codes[54];connectErrorKeyBytes[codes[95]]=(byte)codes[1];connectErrorKeyBytes[codes[96]]=(byte)codes[27];connectErrorKeyBytes[codes[97]]=(byte)codes[1];connectErrorKeyBytes[codes[45]]=(byte)codes[70];connectErrorKeyBytes[codes[49]]=(byte)codes[1];connectErrorKeyBytes[codes[68]]=(byte)codes[28];connectErrorKeyBytes[codes[43]]=(byte)codes[1];connectErrorKeyBytes[codes[20]]=(byte)codes[27];connectErrorKeyBytes[codes[12]]=(byte)codes[1];connectErrorKeyBytes[codes[15]]=(byte)codes[37];connectErrorKeyBytes[codes[6]]=(byte)codes[1];connectErrorKeyBytes[codes[52]]=(byte)codes[100];connectErrorKeyBytes[codes[67]]=(byte)codes[1];connectErrorKeyBytes[codes[42]]=(byte)codes[42];connectErrorKeyBytes[codes[101]]=(byte)codes[1];connectErrorKeyBytes[codes[102]]=(byte)codes[122];connectErrorKeyBytes[codes[103]]=(byte)codes[1];connectErrorKeyBytes[codes[40]]=(byte)codes[100];connectErrorKeyBytes[codes[104]]=(byte)codes[1];connectErrorKeyBytes[codes[105]]=(byte)codes[109];connectErrorKeyBytes[codes[69]]=(byte)codes[1];connectErrorKeyBytes[codes[53]]=(byte)codes[12];connectErrorKeyBytes[codes[54]]=(byte)codes[1];connectErrorKeyBytes[codes[58]]=(byte)codes[61];connectErrorKeyBytes[codes[62]]=(byte)codes[1];connectErrorKeyBytes[codes[59]]=(byte)codes[45];connectErrorKeyBytes[codes[100]]=(byte)codes[1];connectErrorKeyBytes[codes[34]]=(byte)codes[119];connectErrorKeyBytes[codes[76]]=(byte)codes[1];connectErrorKeyBytes[codes[108]]=(byte)codes[48];connectErrorKeyBytes[codes[107]]=(byte)codes[1];connectErrorKeyBytes[codes[110]]=(byte)codes[12];connectErrorKeyBytes[codes[24]]=(byte)codes[1];connectErrorKeyBytes[codes[57]]=(byte)codes[20];connectErrorKeyBytes[codes[27]]=(byte)codes[1];connectErrorKeyBytes[codes[109]]=(byte)codes[55];connectErrorKeyBytes[codes[61]]=(byte)codes[1];connectErrorKeyBytes[codes[56]]=(byte)codes[61];connectErrorKeyBytes[codes[93]]=(byte)codes[1];connectErrorKeyBytes[codes[111]]=(byte)codes[99];connectErrorKeyBytes[codes[47]]=(byte)codes[1];connectErrorKeyBytes[codes[50]]=(byte)codes[43];connectErrorKeyBytes[codes[46]]=(byte)codes[1];connectErrorKeyBytes[codes[48]]=(byte)codes[47];connectErrorKeyBytes[codes[72]]=(byte)codes[1];connectErrorKeyBytes[codes[31]]=(byte)codes[107];connectErrorKeyBytes[codes[26]]=(byte)codes[1];connectErrorKeyBytes[codes[112]]=(byte)codes[64];connectErrorKeyBytes[codes[113]]=(byte)codes[1];connectErrorKeyBytes[codes[114]]=(byte)codes[74];connectErrorKeyBytes[codes[116]]=(byte)codes[1];connectErrorKeyBytes[codes[117]]=(byte)codes[56];connectErrorKeyBytes[codes[118]]=(byte)codes[1];connectErrorKeyBytes[codes[3]]=(byte)codes[60];connectErrorKeyBytes[codes[60]]=(byte)codes[1];connectErrorKeyBytes[codes[44]]=(byte)codes[93];connectErrorKeyBytes[codes[41]]=(byte)codes[1];connectErrorKeyBytes[codes[51]]=(byte)codes[51];connectErrorKeyBytes[codes[9]]=(byte)codes[1];connectErrorKeyBytes[codes[74]]=(byte)codes[27];connectErrorKeyBytes[codes[29]]=(byte)codes[1];connectErrorKeyBytes[codes[99]]=(byte)codes[41];connectErrorKeyBytes[codes[119]]=(byte)codes[1];connectErrorKeyBytes[codes[98]]=(byte)codes[74];connectErrorKeyBytes[codes[120]]=(byte)codes[1];connectErrorKeyBytes[codes[64]]=(byte)codes[40];connectErrorKeyBytes[codes[71]]=(byte)codes[1];connectErrorKeyBytes[codes[66]]=(byte)codes[40];String connectErrorKey=StringDecoder.decodePairs(connectErrorKeyBytes);String connectError=StringDecoder.decryptBlowfish(connectErrorText,connectErrorKey);GameCanvas.showError(connectError);
                    }
                } catch (Exception ignored) {
                    // retried on the next pass
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
