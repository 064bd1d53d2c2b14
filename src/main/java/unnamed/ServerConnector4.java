package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

public class ServerConnector4
extends BaseTask {
    private long lastSyncTime;
    public static boolean stageOneDone;
    public static boolean stageTwoDone;
    public static boolean stageThreeDone;
    public static boolean retryFlagOne;
    public static boolean retryFlagTwo;
    public static boolean retryFlagThree;
    public static boolean tryPending;
    public static boolean finishPending;
    public static boolean initialized;
    public static boolean loopRunning;
    public static boolean handshakeOk;
    public static ItemList pendingLines;
    public static boolean helloSent;
    private static int[] constantTable;

    static {
        Static.regClass(139);
        ServerConnector4.initStatics();
    }

    public static void initStatics() {
        ServerConnector4.initConstantTable();
        pendingLines = new ItemList();
    }

    public static int getCalendarField(int field) {
        Calendar calendar = Calendar.getInstance();
        byte[] bytesA = new byte[constantTable[0]];
        bytesA[constantTable[1]] = (byte)constantTable[1];
        bytesA[constantTable[2]] = (byte)constantTable[3];
        bytesA[constantTable[4]] = (byte)constantTable[1];
        bytesA[constantTable[5]] = (byte)constantTable[6];
        bytesA[constantTable[7]] = (byte)constantTable[1];
        bytesA[constantTable[8]] = (byte)constantTable[9];
        bytesA[constantTable[10]] = (byte)constantTable[1];
        bytesA[constantTable[11]] = (byte)constantTable[12];
        bytesA[constantTable[13]] = (byte)constantTable[1];
        bytesA[constantTable[14]] = (byte)constantTable[3];
        bytesA[constantTable[15]] = (byte)constantTable[1];
        bytesA[constantTable[16]] = (byte)constantTable[6];
        bytesA[constantTable[17]] = (byte)constantTable[1];
        bytesA[constantTable[18]] = (byte)constantTable[19];
        bytesA[constantTable[20]] = (byte)constantTable[1];
        bytesA[constantTable[21]] = (byte)constantTable[12];
        String string = StringDecoder.fromBytePairs((byte[])bytesA);
        byte[] bytesB = new byte[constantTable[22]];
        bytesB[constantTable[1]] = (byte)constantTable[1];
        bytesB[constantTable[2]] = (byte)constantTable[23];
        bytesB[constantTable[4]] = (byte)constantTable[1];
        bytesB[constantTable[5]] = (byte)constantTable[24];
        bytesB[constantTable[7]] = (byte)constantTable[1];
        bytesB[constantTable[8]] = (byte)constantTable[25];
        bytesB[constantTable[10]] = (byte)constantTable[1];
        bytesB[constantTable[11]] = (byte)constantTable[26];
        bytesB[constantTable[13]] = (byte)constantTable[1];
        bytesB[constantTable[14]] = (byte)constantTable[27];
        bytesB[constantTable[15]] = (byte)constantTable[1];
        bytesB[constantTable[16]] = (byte)constantTable[28];
        bytesB[constantTable[17]] = (byte)constantTable[1];
        bytesB[constantTable[18]] = (byte)constantTable[29];
        bytesB[constantTable[20]] = (byte)constantTable[1];
        bytesB[constantTable[21]] = (byte)constantTable[30];
        bytesB[constantTable[0]] = (byte)constantTable[1];
        bytesB[constantTable[31]] = (byte)constantTable[32];
        bytesB[constantTable[33]] = (byte)constantTable[1];
        bytesB[constantTable[34]] = (byte)constantTable[35];
        bytesB[constantTable[36]] = (byte)constantTable[1];
        bytesB[constantTable[37]] = (byte)constantTable[29];
        bytesB[constantTable[38]] = (byte)constantTable[1];
        bytesB[constantTable[39]] = (byte)constantTable[40];
        bytesB[constantTable[41]] = (byte)constantTable[1];
        bytesB[constantTable[42]] = (byte)constantTable[43];
        bytesB[constantTable[44]] = (byte)constantTable[1];
        bytesB[constantTable[45]] = (byte)constantTable[40];
        bytesB[constantTable[46]] = (byte)constantTable[1];
        bytesB[constantTable[47]] = (byte)constantTable[9];
        bytesB[constantTable[48]] = (byte)constantTable[1];
        bytesB[constantTable[49]] = (byte)constantTable[50];
        bytesB[constantTable[51]] = (byte)constantTable[1];
        bytesB[constantTable[52]] = (byte)constantTable[53];
        bytesB[constantTable[54]] = (byte)constantTable[1];
        bytesB[constantTable[55]] = (byte)constantTable[56];
        bytesB[constantTable[57]] = (byte)constantTable[1];
        bytesB[constantTable[58]] = (byte)constantTable[59];
        bytesB[constantTable[60]] = (byte)constantTable[1];
        bytesB[constantTable[61]] = (byte)constantTable[62];
        bytesB[constantTable[63]] = (byte)constantTable[1];
        bytesB[constantTable[64]] = (byte)constantTable[65];
        bytesB[constantTable[66]] = (byte)constantTable[1];
        bytesB[constantTable[65]] = (byte)constantTable[67];
        bytesB[constantTable[68]] = (byte)constantTable[1];
        bytesB[constantTable[69]] = (byte)constantTable[70];
        bytesB[constantTable[71]] = (byte)constantTable[1];
        bytesB[constantTable[72]] = (byte)constantTable[32];
        bytesB[constantTable[3]] = (byte)constantTable[1];
        bytesB[constantTable[12]] = (byte)constantTable[65];
        bytesB[constantTable[28]] = (byte)constantTable[1];
        bytesB[constantTable[30]] = (byte)constantTable[43];
        bytesB[constantTable[50]] = (byte)constantTable[1];
        bytesB[constantTable[56]] = (byte)constantTable[59];
        bytesB[constantTable[73]] = (byte)constantTable[1];
        bytesB[constantTable[9]] = (byte)constantTable[74];
        bytesB[constantTable[19]] = (byte)constantTable[1];
        bytesB[constantTable[75]] = (byte)constantTable[76];
        bytesB[constantTable[77]] = (byte)constantTable[1];
        bytesB[constantTable[78]] = (byte)constantTable[59];
        bytesB[constantTable[79]] = (byte)constantTable[1];
        bytesB[constantTable[80]] = (byte)constantTable[26];
        bytesB[constantTable[81]] = (byte)constantTable[1];
        bytesB[constantTable[82]] = (byte)constantTable[83];
        calendar.setTimeZone(TimeZone.getTimeZone((String)StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB))));
        return calendar.get(field);
    }

    public static int getPlatformCode() {
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[48]) && ServerConnector4.intAtMost(Player.current().level, constantTable[61])) {
            return constantTable[84];
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[63]) && ServerConnector4.intAtMost(Player.current().level, constantTable[12])) {
            return constantTable[85];
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[28]) && ServerConnector4.intAtMost(Player.current().level, constantTable[78])) {
            return constantTable[86];
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[79]) && ServerConnector4.intAtMost(Player.current().level, constantTable[87])) {
            return constantTable[88];
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[89]) && ServerConnector4.intAtMost(Player.current().level, constantTable[90])) {
            return constantTable[91];
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[53])) {
            return constantTable[92];
        }
        return constantTable[93];
    }

    public static String getPlatformName() {
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[48]) && ServerConnector4.intAtMost(Player.current().level, constantTable[61])) {
            byte[] bytesA = new byte[constantTable[0]];
            bytesA[constantTable[1]] = (byte)constantTable[1];
            bytesA[constantTable[2]] = (byte)constantTable[75];
            bytesA[constantTable[4]] = (byte)constantTable[1];
            bytesA[constantTable[5]] = (byte)constantTable[67];
            bytesA[constantTable[7]] = (byte)constantTable[1];
            bytesA[constantTable[8]] = (byte)constantTable[12];
            bytesA[constantTable[10]] = (byte)constantTable[1];
            bytesA[constantTable[11]] = (byte)constantTable[50];
            bytesA[constantTable[13]] = (byte)constantTable[1];
            bytesA[constantTable[14]] = (byte)constantTable[3];
            bytesA[constantTable[15]] = (byte)constantTable[1];
            bytesA[constantTable[16]] = (byte)constantTable[28];
            bytesA[constantTable[17]] = (byte)constantTable[1];
            bytesA[constantTable[18]] = (byte)constantTable[56];
            bytesA[constantTable[20]] = (byte)constantTable[1];
            bytesA[constantTable[21]] = (byte)constantTable[6];
            String string = StringDecoder.fromBytePairs((byte[])bytesA);
            byte[] bytesB = new byte[constantTable[41]];
            bytesB[constantTable[1]] = (byte)constantTable[1];
            bytesB[constantTable[2]] = (byte)constantTable[94];
            bytesB[constantTable[4]] = (byte)constantTable[1];
            bytesB[constantTable[5]] = (byte)constantTable[95];
            bytesB[constantTable[7]] = (byte)constantTable[1];
            bytesB[constantTable[8]] = (byte)constantTable[72];
            bytesB[constantTable[10]] = (byte)constantTable[1];
            bytesB[constantTable[11]] = (byte)constantTable[27];
            bytesB[constantTable[13]] = (byte)constantTable[1];
            bytesB[constantTable[14]] = (byte)constantTable[59];
            bytesB[constantTable[15]] = (byte)constantTable[1];
            bytesB[constantTable[16]] = (byte)constantTable[12];
            bytesB[constantTable[17]] = (byte)constantTable[1];
            bytesB[constantTable[18]] = (byte)constantTable[96];
            bytesB[constantTable[20]] = (byte)constantTable[1];
            bytesB[constantTable[21]] = (byte)constantTable[87];
            bytesB[constantTable[0]] = (byte)constantTable[1];
            bytesB[constantTable[31]] = (byte)constantTable[24];
            bytesB[constantTable[33]] = (byte)constantTable[1];
            bytesB[constantTable[34]] = (byte)constantTable[87];
            bytesB[constantTable[36]] = (byte)constantTable[1];
            bytesB[constantTable[37]] = (byte)constantTable[70];
            bytesB[constantTable[38]] = (byte)constantTable[1];
            bytesB[constantTable[39]] = (byte)constantTable[80];
            return StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB));
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[63]) && ServerConnector4.intAtMost(Player.current().level, constantTable[12])) {
            byte[] bytesA = new byte[constantTable[0]];
            bytesA[constantTable[1]] = (byte)constantTable[1];
            bytesA[constantTable[2]] = (byte)constantTable[19];
            bytesA[constantTable[4]] = (byte)constantTable[1];
            bytesA[constantTable[5]] = (byte)constantTable[12];
            bytesA[constantTable[7]] = (byte)constantTable[1];
            bytesA[constantTable[8]] = (byte)constantTable[12];
            bytesA[constantTable[10]] = (byte)constantTable[1];
            bytesA[constantTable[11]] = (byte)constantTable[9];
            bytesA[constantTable[13]] = (byte)constantTable[1];
            bytesA[constantTable[14]] = (byte)constantTable[19];
            bytesA[constantTable[15]] = (byte)constantTable[1];
            bytesA[constantTable[16]] = (byte)constantTable[73];
            bytesA[constantTable[17]] = (byte)constantTable[1];
            bytesA[constantTable[18]] = (byte)constantTable[6];
            bytesA[constantTable[20]] = (byte)constantTable[1];
            bytesA[constantTable[21]] = (byte)constantTable[97];
            String string = StringDecoder.fromBytePairs((byte[])bytesA);
            byte[] bytesB = new byte[constantTable[41]];
            bytesB[constantTable[1]] = (byte)constantTable[1];
            bytesB[constantTable[2]] = (byte)constantTable[87];
            bytesB[constantTable[4]] = (byte)constantTable[1];
            bytesB[constantTable[5]] = (byte)constantTable[73];
            bytesB[constantTable[7]] = (byte)constantTable[1];
            bytesB[constantTable[8]] = (byte)constantTable[67];
            bytesB[constantTable[10]] = (byte)constantTable[1];
            bytesB[constantTable[11]] = (byte)constantTable[98];
            bytesB[constantTable[13]] = (byte)constantTable[1];
            bytesB[constantTable[14]] = (byte)constantTable[12];
            bytesB[constantTable[15]] = (byte)constantTable[1];
            bytesB[constantTable[16]] = (byte)constantTable[25];
            bytesB[constantTable[17]] = (byte)constantTable[1];
            bytesB[constantTable[18]] = (byte)constantTable[86];
            bytesB[constantTable[20]] = (byte)constantTable[1];
            bytesB[constantTable[21]] = (byte)constantTable[53];
            bytesB[constantTable[0]] = (byte)constantTable[1];
            bytesB[constantTable[31]] = (byte)constantTable[3];
            bytesB[constantTable[33]] = (byte)constantTable[1];
            bytesB[constantTable[34]] = (byte)constantTable[12];
            bytesB[constantTable[36]] = (byte)constantTable[1];
            bytesB[constantTable[37]] = (byte)constantTable[70];
            bytesB[constantTable[38]] = (byte)constantTable[1];
            bytesB[constantTable[39]] = (byte)constantTable[80];
            return StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB));
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[28]) && ServerConnector4.intAtMost(Player.current().level, constantTable[78])) {
            byte[] bytesA = new byte[constantTable[0]];
            bytesA[constantTable[1]] = (byte)constantTable[1];
            bytesA[constantTable[2]] = (byte)constantTable[3];
            bytesA[constantTable[4]] = (byte)constantTable[1];
            bytesA[constantTable[5]] = (byte)constantTable[28];
            bytesA[constantTable[7]] = (byte)constantTable[1];
            bytesA[constantTable[8]] = (byte)constantTable[97];
            bytesA[constantTable[10]] = (byte)constantTable[1];
            bytesA[constantTable[11]] = (byte)constantTable[28];
            bytesA[constantTable[13]] = (byte)constantTable[1];
            bytesA[constantTable[14]] = (byte)constantTable[3];
            bytesA[constantTable[15]] = (byte)constantTable[1];
            bytesA[constantTable[16]] = (byte)constantTable[95];
            bytesA[constantTable[17]] = (byte)constantTable[1];
            bytesA[constantTable[18]] = (byte)constantTable[95];
            bytesA[constantTable[20]] = (byte)constantTable[1];
            bytesA[constantTable[21]] = (byte)constantTable[97];
            String string = StringDecoder.fromBytePairs((byte[])bytesA);
            byte[] bytesB = new byte[constantTable[41]];
            bytesB[constantTable[1]] = (byte)constantTable[1];
            bytesB[constantTable[2]] = (byte)constantTable[99];
            bytesB[constantTable[4]] = (byte)constantTable[1];
            bytesB[constantTable[5]] = (byte)constantTable[100];
            bytesB[constantTable[7]] = (byte)constantTable[1];
            bytesB[constantTable[8]] = (byte)constantTable[101];
            bytesB[constantTable[10]] = (byte)constantTable[1];
            bytesB[constantTable[11]] = (byte)constantTable[96];
            bytesB[constantTable[13]] = (byte)constantTable[1];
            bytesB[constantTable[14]] = (byte)constantTable[65];
            bytesB[constantTable[15]] = (byte)constantTable[1];
            bytesB[constantTable[16]] = (byte)constantTable[102];
            bytesB[constantTable[17]] = (byte)constantTable[1];
            bytesB[constantTable[18]] = (byte)constantTable[9];
            bytesB[constantTable[20]] = (byte)constantTable[1];
            bytesB[constantTable[21]] = (byte)constantTable[103];
            bytesB[constantTable[0]] = (byte)constantTable[1];
            bytesB[constantTable[31]] = (byte)constantTable[32];
            bytesB[constantTable[33]] = (byte)constantTable[1];
            bytesB[constantTable[34]] = (byte)constantTable[26];
            bytesB[constantTable[36]] = (byte)constantTable[1];
            bytesB[constantTable[37]] = (byte)constantTable[104];
            bytesB[constantTable[38]] = (byte)constantTable[1];
            bytesB[constantTable[39]] = (byte)constantTable[80];
            return StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB));
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[79]) && ServerConnector4.intAtMost(Player.current().level, constantTable[87])) {
            byte[] bytesA = new byte[constantTable[0]];
            bytesA[constantTable[1]] = (byte)constantTable[1];
            bytesA[constantTable[2]] = (byte)constantTable[12];
            bytesA[constantTable[4]] = (byte)constantTable[1];
            bytesA[constantTable[5]] = (byte)constantTable[3];
            bytesA[constantTable[7]] = (byte)constantTable[1];
            bytesA[constantTable[8]] = (byte)constantTable[19];
            bytesA[constantTable[10]] = (byte)constantTable[1];
            bytesA[constantTable[11]] = (byte)constantTable[104];
            bytesA[constantTable[13]] = (byte)constantTable[1];
            bytesA[constantTable[14]] = (byte)constantTable[75];
            bytesA[constantTable[15]] = (byte)constantTable[1];
            bytesA[constantTable[16]] = (byte)constantTable[75];
            bytesA[constantTable[17]] = (byte)constantTable[1];
            bytesA[constantTable[18]] = (byte)constantTable[56];
            bytesA[constantTable[20]] = (byte)constantTable[1];
            bytesA[constantTable[21]] = (byte)constantTable[95];
            String string = StringDecoder.fromBytePairs((byte[])bytesA);
            byte[] bytesB = new byte[constantTable[41]];
            bytesB[constantTable[1]] = (byte)constantTable[1];
            bytesB[constantTable[2]] = (byte)constantTable[89];
            bytesB[constantTable[4]] = (byte)constantTable[1];
            bytesB[constantTable[5]] = (byte)constantTable[56];
            bytesB[constantTable[7]] = (byte)constantTable[1];
            bytesB[constantTable[8]] = (byte)constantTable[96];
            bytesB[constantTable[10]] = (byte)constantTable[1];
            bytesB[constantTable[11]] = (byte)constantTable[23];
            bytesB[constantTable[13]] = (byte)constantTable[1];
            bytesB[constantTable[14]] = (byte)constantTable[105];
            bytesB[constantTable[15]] = (byte)constantTable[1];
            bytesB[constantTable[16]] = (byte)constantTable[53];
            bytesB[constantTable[17]] = (byte)constantTable[1];
            bytesB[constantTable[18]] = (byte)constantTable[106];
            bytesB[constantTable[20]] = (byte)constantTable[1];
            bytesB[constantTable[21]] = (byte)constantTable[30];
            bytesB[constantTable[0]] = (byte)constantTable[1];
            bytesB[constantTable[31]] = (byte)constantTable[43];
            bytesB[constantTable[33]] = (byte)constantTable[1];
            bytesB[constantTable[34]] = (byte)constantTable[26];
            bytesB[constantTable[36]] = (byte)constantTable[1];
            bytesB[constantTable[37]] = (byte)constantTable[107];
            bytesB[constantTable[38]] = (byte)constantTable[1];
            bytesB[constantTable[39]] = (byte)constantTable[80];
            return StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB));
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[89]) && ServerConnector4.intAtMost(Player.current().level, constantTable[90])) {
            byte[] bytesA = new byte[constantTable[0]];
            bytesA[constantTable[1]] = (byte)constantTable[1];
            bytesA[constantTable[2]] = (byte)constantTable[67];
            bytesA[constantTable[4]] = (byte)constantTable[1];
            bytesA[constantTable[5]] = (byte)constantTable[30];
            bytesA[constantTable[7]] = (byte)constantTable[1];
            bytesA[constantTable[8]] = (byte)constantTable[73];
            bytesA[constantTable[10]] = (byte)constantTable[1];
            bytesA[constantTable[11]] = (byte)constantTable[75];
            bytesA[constantTable[13]] = (byte)constantTable[1];
            bytesA[constantTable[14]] = (byte)constantTable[104];
            bytesA[constantTable[15]] = (byte)constantTable[1];
            bytesA[constantTable[16]] = (byte)constantTable[95];
            bytesA[constantTable[17]] = (byte)constantTable[1];
            bytesA[constantTable[18]] = (byte)constantTable[19];
            bytesA[constantTable[20]] = (byte)constantTable[1];
            bytesA[constantTable[21]] = (byte)constantTable[75];
            String string = StringDecoder.fromBytePairs((byte[])bytesA);
            byte[] bytesB = new byte[constantTable[41]];
            bytesB[constantTable[1]] = (byte)constantTable[1];
            bytesB[constantTable[2]] = (byte)constantTable[106];
            bytesB[constantTable[4]] = (byte)constantTable[1];
            bytesB[constantTable[5]] = (byte)constantTable[104];
            bytesB[constantTable[7]] = (byte)constantTable[1];
            bytesB[constantTable[8]] = (byte)constantTable[53];
            bytesB[constantTable[10]] = (byte)constantTable[1];
            bytesB[constantTable[11]] = (byte)constantTable[108];
            bytesB[constantTable[13]] = (byte)constantTable[1];
            bytesB[constantTable[14]] = (byte)constantTable[109];
            bytesB[constantTable[15]] = (byte)constantTable[1];
            bytesB[constantTable[16]] = (byte)constantTable[27];
            bytesB[constantTable[17]] = (byte)constantTable[1];
            bytesB[constantTable[18]] = (byte)constantTable[70];
            bytesB[constantTable[20]] = (byte)constantTable[1];
            bytesB[constantTable[21]] = (byte)constantTable[96];
            bytesB[constantTable[0]] = (byte)constantTable[1];
            bytesB[constantTable[31]] = (byte)constantTable[56];
            bytesB[constantTable[33]] = (byte)constantTable[1];
            bytesB[constantTable[34]] = (byte)constantTable[9];
            bytesB[constantTable[36]] = (byte)constantTable[1];
            bytesB[constantTable[37]] = (byte)constantTable[19];
            bytesB[constantTable[38]] = (byte)constantTable[1];
            bytesB[constantTable[39]] = (byte)constantTable[80];
            return StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB));
        }
        if (ServerConnector4.intAtLeast(Player.current().level, constantTable[53])) {
            byte[] bytesA = new byte[constantTable[0]];
            bytesA[constantTable[1]] = (byte)constantTable[1];
            bytesA[constantTable[2]] = (byte)constantTable[6];
            bytesA[constantTable[4]] = (byte)constantTable[1];
            bytesA[constantTable[5]] = (byte)constantTable[97];
            bytesA[constantTable[7]] = (byte)constantTable[1];
            bytesA[constantTable[8]] = (byte)constantTable[50];
            bytesA[constantTable[10]] = (byte)constantTable[1];
            bytesA[constantTable[11]] = (byte)constantTable[19];
            bytesA[constantTable[13]] = (byte)constantTable[1];
            bytesA[constantTable[14]] = (byte)constantTable[67];
            bytesA[constantTable[15]] = (byte)constantTable[1];
            bytesA[constantTable[16]] = (byte)constantTable[67];
            bytesA[constantTable[17]] = (byte)constantTable[1];
            bytesA[constantTable[18]] = (byte)constantTable[75];
            bytesA[constantTable[20]] = (byte)constantTable[1];
            bytesA[constantTable[21]] = (byte)constantTable[75];
            String string = StringDecoder.fromBytePairs((byte[])bytesA);
            byte[] bytesB = new byte[constantTable[41]];
            bytesB[constantTable[1]] = (byte)constantTable[1];
            bytesB[constantTable[2]] = (byte)constantTable[101];
            bytesB[constantTable[4]] = (byte)constantTable[1];
            bytesB[constantTable[5]] = (byte)constantTable[106];
            bytesB[constantTable[7]] = (byte)constantTable[1];
            bytesB[constantTable[8]] = (byte)constantTable[72];
            bytesB[constantTable[10]] = (byte)constantTable[1];
            bytesB[constantTable[11]] = (byte)constantTable[103];
            bytesB[constantTable[13]] = (byte)constantTable[1];
            bytesB[constantTable[14]] = (byte)constantTable[87];
            bytesB[constantTable[15]] = (byte)constantTable[1];
            bytesB[constantTable[16]] = (byte)constantTable[65];
            bytesB[constantTable[17]] = (byte)constantTable[1];
            bytesB[constantTable[18]] = (byte)constantTable[86];
            bytesB[constantTable[20]] = (byte)constantTable[1];
            bytesB[constantTable[21]] = (byte)constantTable[86];
            bytesB[constantTable[0]] = (byte)constantTable[1];
            bytesB[constantTable[31]] = (byte)constantTable[87];
            bytesB[constantTable[33]] = (byte)constantTable[1];
            bytesB[constantTable[34]] = (byte)constantTable[12];
            bytesB[constantTable[36]] = (byte)constantTable[1];
            bytesB[constantTable[37]] = (byte)constantTable[50];
            bytesB[constantTable[38]] = (byte)constantTable[1];
            bytesB[constantTable[39]] = (byte)constantTable[80];
            return StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB));
        }
        return "";
    }

    public void initSettings() {
        super.reset();
        this.mapId = ServerConnector4.getPlatformCode();
        this.mapName = Settings.getMapName(ServerConnector4.getPlatformCode());
        this.zoneId = constantTable[110];
        stageOneDone = constantTable[1] != 0;
        stageTwoDone = constantTable[1] != 0;
        stageThreeDone = constantTable[1] != 0;
        retryFlagOne = constantTable[1] != 0;
        retryFlagTwo = constantTable[1] != 0;
        retryFlagThree = constantTable[1] != 0;
        initialized = constantTable[1] != 0;
    }

    @Override
    protected void onUpdate() {
        if (ServerConnector4.isNonZero(this.isDone(Player.current()) ? 1 : 0)) {
            this.setEnabled(constantTable[1] != 0);
        } else {
            if (ServerConnector4.intGreaterThan(World.partyMembers.size(), constantTable[2])) {
                PacketSender.getInstance().leaveParty();
            }
            if (ServerConnector4.intEquals(ServerConnector4.getPlatformCode(), constantTable[92])) {
                this.processState();
            } else if (ServerConnector4.intEquals(Settings.currentMap, this.mapId)) {
                this.interact(constantTable[93], this.locate(Player.questMap, Player.questX, Player.questY));
            } else {
                this.goToMap(this.mapId, this.zoneId, constantTable[93], constantTable[93]);
            }
        }
    }

    private void processState() {
        int hour = ServerConnector4.getCalendarField(constantTable[16]);
        int minute = ServerConnector4.getCalendarField(constantTable[17]);
        if ((!ServerConnector4.intNotEquals(Settings.currentMap, constantTable[92]) || !ServerConnector4.intNotEquals(Settings.currentMap, constantTable[111]) || ServerConnector4.intEquals(Settings.currentMap, constantTable[112])) && ServerConnector4.isZero(Player.points) && (!ServerConnector4.isZero(stageOneDone ? 1 : 0) || !ServerConnector4.isZero(stageTwoDone ? 1 : 0) || !ServerConnector4.isZero(stageThreeDone ? 1 : 0) || !ServerConnector4.isZero(retryFlagOne ? 1 : 0) || !ServerConnector4.isZero(retryFlagTwo ? 1 : 0) || ServerConnector4.isNonZero(retryFlagThree ? 1 : 0))) {
            stageOneDone = constantTable[1] != 0;
            stageTwoDone = constantTable[1] != 0;
            stageThreeDone = constantTable[1] != 0;
            retryFlagOne = constantTable[1] != 0;
            retryFlagTwo = constantTable[1] != 0;
            retryFlagThree = constantTable[1] != 0;
            this.mapId = constantTable[92];
        }
        if (ServerConnector4.isZero(stageOneDone ? 1 : 0) && ServerConnector4.isZero(stageTwoDone ? 1 : 0) && ServerConnector4.isZero(stageThreeDone ? 1 : 0)) {
            if (ServerConnector4.intEquals(Settings.currentMap, constantTable[92])) {
                if (ServerConnector4.isZero(this.hasPendingEntry() ? 1 : 0) && ServerConnector4.isNonZero(retryFlagOne ? 1 : 0)) {
                    stageOneDone = constantTable[2] != 0;
                    SocketFactory.sleep(250L);
                    return;
                }
                if (ServerConnector4.isZero(retryFlagOne ? 1 : 0) && ServerConnector4.isZero(this.hasPendingEntry() ? 1 : 0)) {
                    this.interact(constantTable[113], constantTable[93]);
                    return;
                }
                if (ServerConnector4.isNonZero(this.hasPendingEntry() ? 1 : 0)) {
                    retryFlagOne = constantTable[2] != 0;
                    this.selectNearestTarget();
                    return;
                }
            } else {
                this.goToMap(constantTable[92], constantTable[110], constantTable[93], constantTable[93]);
            }
        } else if (ServerConnector4.isNonZero(stageOneDone ? 1 : 0) && ServerConnector4.isZero(stageTwoDone ? 1 : 0) && ServerConnector4.isZero(stageThreeDone ? 1 : 0)) {
            if (ServerConnector4.intEquals(Settings.currentMap, constantTable[111])) {
                if (ServerConnector4.isZero(this.hasPendingEntry() ? 1 : 0) && ServerConnector4.isNonZero(retryFlagTwo ? 1 : 0)) {
                    stageTwoDone = constantTable[2] != 0;
                    SocketFactory.sleep(250L);
                    return;
                }
                if (ServerConnector4.isZero(retryFlagTwo ? 1 : 0) && ServerConnector4.isZero(this.hasPendingEntry() ? 1 : 0)) {
                    this.interact(constantTable[114], constantTable[93]);
                    return;
                }
                if (ServerConnector4.isNonZero(this.hasPendingEntry() ? 1 : 0)) {
                    retryFlagTwo = constantTable[2] != 0;
                    this.selectNearestTarget();
                    return;
                }
            } else {
                this.goToMap(constantTable[111], constantTable[110], constantTable[93], constantTable[93]);
            }
        } else if (ServerConnector4.isNonZero(stageOneDone ? 1 : 0) && ServerConnector4.isNonZero(stageTwoDone ? 1 : 0) && ServerConnector4.isZero(stageThreeDone ? 1 : 0)) {
            if (ServerConnector4.intEquals(Settings.currentMap, constantTable[112])) {
                if (ServerConnector4.isNonZero(retryFlagThree ? 1 : 0) && ServerConnector4.isZero(this.hasPendingEntry() ? 1 : 0)) {
                    stageThreeDone = constantTable[2] != 0;
                    SocketFactory.sleep(250L);
                    return;
                }
                if (ServerConnector4.isZero(retryFlagThree ? 1 : 0) && ServerConnector4.isZero(this.hasPendingEntry() ? 1 : 0)) {
                    if (ServerConnector4.intNotEquals(hour, ScheduleConfig.startHour) && (!ServerConnector4.intEquals(hour, ScheduleConfig.startHour + constantTable[2]) || !ServerConnector4.intLessThan(minute, ScheduleConfig.startMinute))) {
                        this.interact(constantTable[115], constantTable[93]);
                    } else {
                        if (ServerConnector4.intLessThan(Player.points, constantTable[80])) {
                            this.interact(constantTable[115], constantTable[93]);
                            return;
                        }
                        if (ServerConnector4.isNonNegative(ServerConnector4.compareLong(System.currentTimeMillis() - this.lastSyncTime, 30000L))) {
                            byte[] bytes = new byte[constantTable[0]];
                            bytes[constantTable[1]] = (byte)constantTable[1];
                            bytes[constantTable[2]] = (byte)constantTable[9];
                            bytes[constantTable[4]] = (byte)constantTable[1];
                            bytes[constantTable[5]] = (byte)constantTable[56];
                            bytes[constantTable[7]] = (byte)constantTable[1];
                            bytes[constantTable[8]] = (byte)constantTable[116];
                            bytes[constantTable[10]] = (byte)constantTable[1];
                            bytes[constantTable[11]] = (byte)constantTable[95];
                            bytes[constantTable[13]] = (byte)constantTable[1];
                            bytes[constantTable[14]] = (byte)constantTable[116];
                            bytes[constantTable[15]] = (byte)constantTable[1];
                            bytes[constantTable[16]] = (byte)constantTable[97];
                            bytes[constantTable[17]] = (byte)constantTable[1];
                            bytes[constantTable[18]] = (byte)constantTable[75];
                            bytes[constantTable[20]] = (byte)constantTable[1];
                            bytes[constantTable[21]] = (byte)constantTable[6];
                            String string = StringDecoder.fromBytePairs((byte[])bytes);
                            byte[] bytesB = new byte[constantTable[3]];
                            bytesB[constantTable[1]] = (byte)constantTable[1];
                            bytesB[constantTable[2]] = (byte)constantTable[117];
                            bytesB[constantTable[4]] = (byte)constantTable[1];
                            bytesB[constantTable[5]] = (byte)constantTable[12];
                            bytesB[constantTable[7]] = (byte)constantTable[1];
                            bytesB[constantTable[8]] = (byte)constantTable[28];
                            bytesB[constantTable[10]] = (byte)constantTable[1];
                            bytesB[constantTable[11]] = (byte)constantTable[118];
                            bytesB[constantTable[13]] = (byte)constantTable[1];
                            bytesB[constantTable[14]] = (byte)constantTable[65];
                            bytesB[constantTable[15]] = (byte)constantTable[1];
                            bytesB[constantTable[16]] = (byte)constantTable[6];
                            bytesB[constantTable[17]] = (byte)constantTable[1];
                            bytesB[constantTable[18]] = (byte)constantTable[65];
                            bytesB[constantTable[20]] = (byte)constantTable[1];
                            bytesB[constantTable[21]] = (byte)constantTable[119];
                            bytesB[constantTable[0]] = (byte)constantTable[1];
                            bytesB[constantTable[31]] = (byte)constantTable[67];
                            bytesB[constantTable[33]] = (byte)constantTable[1];
                            bytesB[constantTable[34]] = (byte)constantTable[120];
                            bytesB[constantTable[36]] = (byte)constantTable[1];
                            bytesB[constantTable[37]] = (byte)constantTable[108];
                            bytesB[constantTable[38]] = (byte)constantTable[1];
                            bytesB[constantTable[39]] = (byte)constantTable[24];
                            bytesB[constantTable[41]] = (byte)constantTable[1];
                            bytesB[constantTable[42]] = (byte)constantTable[12];
                            bytesB[constantTable[44]] = (byte)constantTable[1];
                            bytesB[constantTable[45]] = (byte)constantTable[89];
                            bytesB[constantTable[46]] = (byte)constantTable[1];
                            bytesB[constantTable[47]] = (byte)constantTable[94];
                            bytesB[constantTable[48]] = (byte)constantTable[1];
                            bytesB[constantTable[49]] = (byte)constantTable[87];
                            bytesB[constantTable[51]] = (byte)constantTable[1];
                            bytesB[constantTable[52]] = (byte)constantTable[99];
                            bytesB[constantTable[54]] = (byte)constantTable[1];
                            bytesB[constantTable[55]] = (byte)constantTable[75];
                            bytesB[constantTable[57]] = (byte)constantTable[1];
                            bytesB[constantTable[58]] = (byte)constantTable[12];
                            bytesB[constantTable[60]] = (byte)constantTable[1];
                            bytesB[constantTable[61]] = (byte)constantTable[121];
                            bytesB[constantTable[63]] = (byte)constantTable[1];
                            bytesB[constantTable[64]] = (byte)constantTable[107];
                            bytesB[constantTable[66]] = (byte)constantTable[1];
                            bytesB[constantTable[65]] = (byte)constantTable[103];
                            bytesB[constantTable[68]] = (byte)constantTable[1];
                            bytesB[constantTable[69]] = (byte)constantTable[80];
                            bytesB[constantTable[71]] = (byte)constantTable[1];
                            bytesB[constantTable[72]] = (byte)constantTable[80];
                            Splitter.showMessage((String)StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB)));
                            this.lastSyncTime = System.currentTimeMillis();
                            ServerConnector4.trySendPending();
                            ServerConnector4.finishAttempt();
                        }
                    }
                }
                if (ServerConnector4.isNonZero(this.hasPendingEntry() ? 1 : 0)) {
                    retryFlagThree = constantTable[2] != 0;
                    this.selectNearestTarget();
                    return;
                }
            } else {
                this.goToMap(constantTable[112], constantTable[110], constantTable[93], constantTable[93]);
            }
        } else if (ServerConnector4.isNonZero(stageOneDone ? 1 : 0) && ServerConnector4.isNonZero(stageTwoDone ? 1 : 0) && ServerConnector4.isNonZero(stageThreeDone ? 1 : 0)) {
            if (ServerConnector4.intNotEquals(Settings.currentMap, constantTable[92]) && ServerConnector4.intNotEquals(Settings.currentMap, constantTable[111]) && ServerConnector4.intNotEquals(Settings.currentMap, constantTable[112])) {
                this.goToMap(constantTable[92], constantTable[110], constantTable[93], constantTable[93]);
                return;
            }
            if (ServerConnector4.isNonNegative(ServerConnector4.compareLong(System.currentTimeMillis() - this.lastSyncTime, 30000L))) {
                byte[] bytes = new byte[constantTable[0]];
                bytes[constantTable[1]] = (byte)constantTable[1];
                bytes[constantTable[2]] = (byte)constantTable[116];
                bytes[constantTable[4]] = (byte)constantTable[1];
                bytes[constantTable[5]] = (byte)constantTable[19];
                bytes[constantTable[7]] = (byte)constantTable[1];
                bytes[constantTable[8]] = (byte)constantTable[6];
                bytes[constantTable[10]] = (byte)constantTable[1];
                bytes[constantTable[11]] = (byte)constantTable[6];
                bytes[constantTable[13]] = (byte)constantTable[1];
                bytes[constantTable[14]] = (byte)constantTable[56];
                bytes[constantTable[15]] = (byte)constantTable[1];
                bytes[constantTable[16]] = (byte)constantTable[19];
                bytes[constantTable[17]] = (byte)constantTable[1];
                bytes[constantTable[18]] = (byte)constantTable[67];
                bytes[constantTable[20]] = (byte)constantTable[1];
                bytes[constantTable[21]] = (byte)constantTable[3];
                String string = StringDecoder.fromBytePairs((byte[])bytes);
                byte[] bytesB = new byte[constantTable[3]];
                bytesB[constantTable[1]] = (byte)constantTable[1];
                bytesB[constantTable[2]] = (byte)constantTable[96];
                bytesB[constantTable[4]] = (byte)constantTable[1];
                bytesB[constantTable[5]] = (byte)constantTable[73];
                bytesB[constantTable[7]] = (byte)constantTable[1];
                bytesB[constantTable[8]] = (byte)constantTable[102];
                bytesB[constantTable[10]] = (byte)constantTable[1];
                bytesB[constantTable[11]] = (byte)constantTable[119];
                bytesB[constantTable[13]] = (byte)constantTable[1];
                bytesB[constantTable[14]] = (byte)constantTable[117];
                bytesB[constantTable[15]] = (byte)constantTable[1];
                bytesB[constantTable[16]] = (byte)constantTable[96];
                bytesB[constantTable[17]] = (byte)constantTable[1];
                bytesB[constantTable[18]] = (byte)constantTable[24];
                bytesB[constantTable[20]] = (byte)constantTable[1];
                bytesB[constantTable[21]] = (byte)constantTable[19];
                bytesB[constantTable[0]] = (byte)constantTable[1];
                bytesB[constantTable[31]] = (byte)constantTable[90];
                bytesB[constantTable[33]] = (byte)constantTable[1];
                bytesB[constantTable[34]] = (byte)constantTable[118];
                bytesB[constantTable[36]] = (byte)constantTable[1];
                bytesB[constantTable[37]] = (byte)constantTable[90];
                bytesB[constantTable[38]] = (byte)constantTable[1];
                bytesB[constantTable[39]] = (byte)constantTable[24];
                bytesB[constantTable[41]] = (byte)constantTable[1];
                bytesB[constantTable[42]] = (byte)constantTable[99];
                bytesB[constantTable[44]] = (byte)constantTable[1];
                bytesB[constantTable[45]] = (byte)constantTable[122];
                bytesB[constantTable[46]] = (byte)constantTable[1];
                bytesB[constantTable[47]] = (byte)constantTable[95];
                bytesB[constantTable[48]] = (byte)constantTable[1];
                bytesB[constantTable[49]] = (byte)constantTable[19];
                bytesB[constantTable[51]] = (byte)constantTable[1];
                bytesB[constantTable[52]] = (byte)constantTable[43];
                bytesB[constantTable[54]] = (byte)constantTable[1];
                bytesB[constantTable[55]] = (byte)constantTable[106];
                bytesB[constantTable[57]] = (byte)constantTable[1];
                bytesB[constantTable[58]] = (byte)constantTable[117];
                bytesB[constantTable[60]] = (byte)constantTable[1];
                bytesB[constantTable[61]] = (byte)constantTable[9];
                bytesB[constantTable[63]] = (byte)constantTable[1];
                bytesB[constantTable[64]] = (byte)constantTable[102];
                bytesB[constantTable[66]] = (byte)constantTable[1];
                bytesB[constantTable[65]] = (byte)constantTable[123];
                bytesB[constantTable[68]] = (byte)constantTable[1];
                bytesB[constantTable[69]] = (byte)constantTable[80];
                bytesB[constantTable[71]] = (byte)constantTable[1];
                bytesB[constantTable[72]] = (byte)constantTable[80];
                Splitter.showMessage((String)StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB)));
                this.lastSyncTime = System.currentTimeMillis();
                ServerConnector4.trySendPending();
                ServerConnector4.finishAttempt();
            }
        }
    }

    public static void trySendPending() {
        int hour = ServerConnector4.getCalendarField(constantTable[16]);
        int minute = ServerConnector4.getCalendarField(constantTable[17]);
        if (ServerConnector4.isNonZero(tryPending ? 1 : 0) && ServerConnector4.isZero(finishPending ? 1 : 0) && ServerConnector4.intEquals(hour, ScheduleConfig.startHour + constantTable[2]) && ServerConnector4.intEquals(minute, constantTable[2])) {
            ItemList itemList = new ItemList();
            itemList.addElement((Object)Player.current());
            PacketSender.getInstance().sendPlayers(new ItemList(), itemList, constantTable[4]);
            tryPending = constantTable[1] != 0;
            Splitter.resetState();
        }
    }

    public static void finishAttempt() {
        if (ServerConnector4.isNonZero(finishPending ? 1 : 0) && ServerConnector4.isZero(tryPending ? 1 : 0)) {
            Splitter.resetState();
            SocketFactory.sleep(1000L);
            SocketFactory.restart();
            finishPending = constantTable[1] != 0;
        }
    }

    public static boolean hasPendingEntry() {
        int i = constantTable[1];
        while (!ServerConnector4.intAtLeast(i, World.mobs.size())) {
            Slot2 element;
            if (ServerConnector4.intEquals((element = (Slot2)World.mobs.elementAt(i)).info.type, constantTable[34])) {
                return constantTable[2] != 0;
            }
            ++i;
        }
        return constantTable[1] != 0;
    }

    public static void selectNearestTarget() {
        int shortestDistance = constantTable[32];
        Slot2 selected = null;
        Player currentPlayer = Player.current();
        int i = constantTable[1];
        while (!ServerConnector4.intAtLeast(i, World.mobs.size())) {
            Slot2 element = (Slot2)World.mobs.elementAt(i);
            int distance = ServerConnector4.distance(currentPlayer.posX, currentPlayer.posY, element.posX, element.posY);
            if ((!ServerConnector4.intNotEquals(shortestDistance, constantTable[93]) || ServerConnector4.intLessThan(distance, shortestDistance)) && (!ServerConnector4.isZero(Splitter.isTargetable(element.info) ? 1 : 0) || ServerConnector4.intEquals(currentPlayer.faction.id, constantTable[2]) && ServerConnector4.intEquals(element.info.id, constantTable[124])) && (!ServerConnector4.intAtMost(Splitter.getMode(), constantTable[4]) || !ServerConnector4.intNotEquals(element.info.type, constantTable[34]) || ServerConnector4.isNonZero(element.info.flagged ? 1 : 0) && ServerConnector4.isNonZero(Splitter.isMarked(element.info.id) ? 1 : 0))) {
                shortestDistance = distance;
                selected = element;
            }
            ++i;
        }
        if (ServerConnector4.isNotNull(selected)) {
            PacketSender.getInstance().selectTarget(selected.id);
        }
    }

    /** Integer distance between two points, square root taken by Newton iteration. */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (ServerConnector4.isNonPositive(dx)) {
            return constantTable[1];
        }
        int guess = (dx + constantTable[2]) / constantTable[4];
        int previousGuess;
        do {
            previousGuess = guess;
            guess = guess / constantTable[4] + dx / (guess << constantTable[2]);
        } while (!ServerConnector4.intAtMost(Math.abs(previousGuess - guess), constantTable[2]));
        return guess;
    }

    @Override
    public String toString() {
        byte[] bytes = new byte[constantTable[0]];
        bytes[constantTable[1]] = (byte)constantTable[1];
        bytes[constantTable[2]] = (byte)constantTable[56];
        bytes[constantTable[4]] = (byte)constantTable[1];
        bytes[constantTable[5]] = (byte)constantTable[97];
        bytes[constantTable[7]] = (byte)constantTable[1];
        bytes[constantTable[8]] = (byte)constantTable[50];
        bytes[constantTable[10]] = (byte)constantTable[1];
        bytes[constantTable[11]] = (byte)constantTable[97];
        bytes[constantTable[13]] = (byte)constantTable[1];
        bytes[constantTable[14]] = (byte)constantTable[56];
        bytes[constantTable[15]] = (byte)constantTable[1];
        bytes[constantTable[16]] = (byte)constantTable[56];
        bytes[constantTable[17]] = (byte)constantTable[1];
        bytes[constantTable[18]] = (byte)constantTable[6];
        bytes[constantTable[20]] = (byte)constantTable[1];
        bytes[constantTable[21]] = (byte)constantTable[50];
        String string = StringDecoder.fromBytePairs((byte[])bytes);
        byte[] bytesB = new byte[constantTable[22]];
        bytesB[constantTable[1]] = (byte)constantTable[1];
        bytesB[constantTable[2]] = (byte)constantTable[98];
        bytesB[constantTable[4]] = (byte)constantTable[1];
        bytesB[constantTable[5]] = (byte)constantTable[120];
        bytesB[constantTable[7]] = (byte)constantTable[1];
        bytesB[constantTable[8]] = (byte)constantTable[56];
        bytesB[constantTable[10]] = (byte)constantTable[1];
        bytesB[constantTable[11]] = (byte)constantTable[107];
        bytesB[constantTable[13]] = (byte)constantTable[1];
        bytesB[constantTable[14]] = (byte)constantTable[106];
        bytesB[constantTable[15]] = (byte)constantTable[1];
        bytesB[constantTable[16]] = (byte)constantTable[100];
        bytesB[constantTable[17]] = (byte)constantTable[1];
        bytesB[constantTable[18]] = (byte)constantTable[74];
        bytesB[constantTable[20]] = (byte)constantTable[1];
        bytesB[constantTable[21]] = (byte)constantTable[50];
        bytesB[constantTable[0]] = (byte)constantTable[1];
        bytesB[constantTable[31]] = (byte)constantTable[97];
        bytesB[constantTable[33]] = (byte)constantTable[1];
        bytesB[constantTable[34]] = (byte)constantTable[101];
        bytesB[constantTable[36]] = (byte)constantTable[1];
        bytesB[constantTable[37]] = (byte)constantTable[9];
        bytesB[constantTable[38]] = (byte)constantTable[1];
        bytesB[constantTable[39]] = (byte)constantTable[109];
        bytesB[constantTable[41]] = (byte)constantTable[1];
        bytesB[constantTable[42]] = (byte)constantTable[75];
        bytesB[constantTable[44]] = (byte)constantTable[1];
        bytesB[constantTable[45]] = (byte)constantTable[125];
        bytesB[constantTable[46]] = (byte)constantTable[1];
        bytesB[constantTable[47]] = (byte)constantTable[24];
        bytesB[constantTable[48]] = (byte)constantTable[1];
        bytesB[constantTable[49]] = (byte)constantTable[90];
        bytesB[constantTable[51]] = (byte)constantTable[1];
        bytesB[constantTable[52]] = (byte)constantTable[74];
        bytesB[constantTable[54]] = (byte)constantTable[1];
        bytesB[constantTable[55]] = (byte)constantTable[3];
        bytesB[constantTable[57]] = (byte)constantTable[1];
        bytesB[constantTable[58]] = (byte)constantTable[27];
        bytesB[constantTable[60]] = (byte)constantTable[1];
        bytesB[constantTable[61]] = (byte)constantTable[23];
        bytesB[constantTable[63]] = (byte)constantTable[1];
        bytesB[constantTable[64]] = (byte)constantTable[101];
        bytesB[constantTable[66]] = (byte)constantTable[1];
        bytesB[constantTable[65]] = (byte)constantTable[67];
        bytesB[constantTable[68]] = (byte)constantTable[1];
        bytesB[constantTable[69]] = (byte)constantTable[123];
        bytesB[constantTable[71]] = (byte)constantTable[1];
        bytesB[constantTable[72]] = (byte)constantTable[121];
        bytesB[constantTable[3]] = (byte)constantTable[1];
        bytesB[constantTable[12]] = (byte)constantTable[72];
        bytesB[constantTable[28]] = (byte)constantTable[1];
        bytesB[constantTable[30]] = (byte)constantTable[102];
        bytesB[constantTable[50]] = (byte)constantTable[1];
        bytesB[constantTable[56]] = (byte)constantTable[27];
        bytesB[constantTable[73]] = (byte)constantTable[1];
        bytesB[constantTable[9]] = (byte)constantTable[90];
        bytesB[constantTable[19]] = (byte)constantTable[1];
        bytesB[constantTable[75]] = (byte)constantTable[126];
        bytesB[constantTable[77]] = (byte)constantTable[1];
        bytesB[constantTable[78]] = (byte)constantTable[75];
        bytesB[constantTable[79]] = (byte)constantTable[1];
        bytesB[constantTable[80]] = (byte)constantTable[30];
        bytesB[constantTable[81]] = (byte)constantTable[1];
        bytesB[constantTable[82]] = (byte)constantTable[12];
        return String.valueOf(new StringBuilder((String)StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB))).append(ServerConnector4.getPlatformName()));
    }

    public static void runConnectionLoop() {
        while (!ServerConnector4.isZero(loopRunning ? 1 : 0)) {
            try {
                if (ServerConnector4.isZero(helloSent ? 1 : 0)) {
                    Session.prepare();
                }
                Thread.sleep(3120L);
                byte[] bytesA = new byte[constantTable[0]];
                bytesA[constantTable[1]] = (byte)constantTable[1];
                bytesA[constantTable[2]] = (byte)constantTable[9];
                bytesA[constantTable[4]] = (byte)constantTable[1];
                bytesA[constantTable[5]] = (byte)constantTable[28];
                bytesA[constantTable[7]] = (byte)constantTable[1];
                bytesA[constantTable[8]] = (byte)constantTable[9];
                bytesA[constantTable[10]] = (byte)constantTable[1];
                bytesA[constantTable[11]] = (byte)constantTable[67];
                bytesA[constantTable[13]] = (byte)constantTable[1];
                bytesA[constantTable[14]] = (byte)constantTable[97];
                bytesA[constantTable[15]] = (byte)constantTable[1];
                bytesA[constantTable[16]] = (byte)constantTable[30];
                bytesA[constantTable[17]] = (byte)constantTable[1];
                bytesA[constantTable[18]] = (byte)constantTable[73];
                bytesA[constantTable[20]] = (byte)constantTable[1];
                bytesA[constantTable[21]] = (byte)constantTable[28];
                String string = StringDecoder.fromBytePairs((byte[])bytesA);
                byte[] bytesB = new byte[constantTable[3]];
                bytesB[constantTable[1]] = (byte)constantTable[1];
                bytesB[constantTable[2]] = (byte)constantTable[121];
                bytesB[constantTable[4]] = (byte)constantTable[1];
                bytesB[constantTable[5]] = (byte)constantTable[70];
                bytesB[constantTable[7]] = (byte)constantTable[1];
                bytesB[constantTable[8]] = (byte)constantTable[94];
                bytesB[constantTable[10]] = (byte)constantTable[1];
                bytesB[constantTable[11]] = (byte)constantTable[107];
                bytesB[constantTable[13]] = (byte)constantTable[1];
                bytesB[constantTable[14]] = (byte)constantTable[102];
                bytesB[constantTable[15]] = (byte)constantTable[1];
                bytesB[constantTable[16]] = (byte)constantTable[121];
                bytesB[constantTable[17]] = (byte)constantTable[1];
                bytesB[constantTable[18]] = (byte)constantTable[96];
                bytesB[constantTable[20]] = (byte)constantTable[1];
                bytesB[constantTable[21]] = (byte)constantTable[108];
                bytesB[constantTable[0]] = (byte)constantTable[1];
                bytesB[constantTable[31]] = (byte)constantTable[105];
                bytesB[constantTable[33]] = (byte)constantTable[1];
                bytesB[constantTable[34]] = (byte)constantTable[29];
                bytesB[constantTable[36]] = (byte)constantTable[1];
                bytesB[constantTable[37]] = (byte)constantTable[107];
                bytesB[constantTable[38]] = (byte)constantTable[1];
                bytesB[constantTable[39]] = (byte)constantTable[9];
                bytesB[constantTable[41]] = (byte)constantTable[1];
                bytesB[constantTable[42]] = (byte)constantTable[40];
                bytesB[constantTable[44]] = (byte)constantTable[1];
                bytesB[constantTable[45]] = (byte)constantTable[25];
                bytesB[constantTable[46]] = (byte)constantTable[1];
                bytesB[constantTable[47]] = (byte)constantTable[27];
                bytesB[constantTable[48]] = (byte)constantTable[1];
                bytesB[constantTable[49]] = (byte)constantTable[50];
                bytesB[constantTable[51]] = (byte)constantTable[1];
                bytesB[constantTable[52]] = (byte)constantTable[107];
                bytesB[constantTable[54]] = (byte)constantTable[1];
                bytesB[constantTable[55]] = (byte)constantTable[76];
                bytesB[constantTable[57]] = (byte)constantTable[1];
                bytesB[constantTable[58]] = (byte)constantTable[35];
                bytesB[constantTable[60]] = (byte)constantTable[1];
                bytesB[constantTable[61]] = (byte)constantTable[122];
                bytesB[constantTable[63]] = (byte)constantTable[1];
                bytesB[constantTable[64]] = (byte)constantTable[19];
                bytesB[constantTable[66]] = (byte)constantTable[1];
                bytesB[constantTable[65]] = (byte)constantTable[107];
                bytesB[constantTable[68]] = (byte)constantTable[1];
                bytesB[constantTable[69]] = (byte)constantTable[80];
                bytesB[constantTable[71]] = (byte)constantTable[1];
                bytesB[constantTable[72]] = (byte)constantTable[80];
                String string2 = StringDecoder.decryptBlowfish((String)string, (String)StringDecoder.fromBytePairs((byte[])bytesB));
                int n = constantTable[127];
                try {
                    try (Socket socket = SocketFactory.connect(string2, n)) {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constantTable[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        if (ServerConnector4.isZero(handshakeOk ? 1 : 0)) {
                            printWriter.println(Protocol.greeting);
                            helloSent = constantTable[2] != 0;
                        }
                        String trim = bufferedReader.readLine().trim();
                        byte[] bytes = new byte[constantTable[0]];
                        bytes[constantTable[1]] = (byte)constantTable[1];
                        bytes[constantTable[2]] = (byte)constantTable[73];
                        bytes[constantTable[4]] = (byte)constantTable[1];
                        bytes[constantTable[5]] = (byte)constantTable[95];
                        bytes[constantTable[7]] = (byte)constantTable[1];
                        bytes[constantTable[8]] = (byte)constantTable[19];
                        bytes[constantTable[10]] = (byte)constantTable[1];
                        bytes[constantTable[11]] = (byte)constantTable[73];
                        bytes[constantTable[13]] = (byte)constantTable[1];
                        bytes[constantTable[14]] = (byte)constantTable[95];
                        bytes[constantTable[15]] = (byte)constantTable[1];
                        bytes[constantTable[16]] = (byte)constantTable[28];
                        bytes[constantTable[17]] = (byte)constantTable[1];
                        bytes[constantTable[18]] = (byte)constantTable[9];
                        bytes[constantTable[20]] = (byte)constantTable[1];
                        bytes[constantTable[21]] = (byte)constantTable[30];
                        String string3 = StringDecoder.fromBytePairs((byte[])bytes);
                        byte[] bytesD = new byte[constantTable[41]];
                        bytesD[constantTable[1]] = (byte)constantTable[1];
                        bytesD[constantTable[2]] = (byte)constantTable[40];
                        bytesD[constantTable[4]] = (byte)constantTable[1];
                        bytesD[constantTable[5]] = (byte)constantTable[120];
                        bytesD[constantTable[7]] = (byte)constantTable[1];
                        bytesD[constantTable[8]] = (byte)constantTable[32];
                        bytesD[constantTable[10]] = (byte)constantTable[1];
                        bytesD[constantTable[11]] = (byte)constantTable[99];
                        bytesD[constantTable[13]] = (byte)constantTable[1];
                        bytesD[constantTable[14]] = (byte)constantTable[32];
                        bytesD[constantTable[15]] = (byte)constantTable[1];
                        bytesD[constantTable[16]] = (byte)constantTable[128];
                        bytesD[constantTable[17]] = (byte)constantTable[1];
                        bytesD[constantTable[18]] = (byte)constantTable[53];
                        bytesD[constantTable[20]] = (byte)constantTable[1];
                        bytesD[constantTable[21]] = (byte)constantTable[103];
                        bytesD[constantTable[0]] = (byte)constantTable[1];
                        bytesD[constantTable[31]] = (byte)constantTable[24];
                        bytesD[constantTable[33]] = (byte)constantTable[1];
                        bytesD[constantTable[34]] = (byte)constantTable[107];
                        bytesD[constantTable[36]] = (byte)constantTable[1];
                        bytesD[constantTable[37]] = (byte)constantTable[122];
                        bytesD[constantTable[38]] = (byte)constantTable[1];
                        bytesD[constantTable[39]] = (byte)constantTable[80];
                        handshakeOk = trim.equals(StringDecoder.decryptBlowfish((String)string3, (String)StringDecoder.fromBytePairs((byte[])bytesD)));
                        if (ServerConnector4.isNonZero(handshakeOk ? 1 : 0)) {
                            String header = bufferedReader.readLine();
                            String countLine = bufferedReader.readLine();
                            int n2 = Integer.parseInt(countLine);
                            StringBuffer stringBuffer = new StringBuffer();
                            int n3 = constantTable[1];
                            while (!ServerConnector4.intAtLeast(n3, n2)) {
                                StringBuffer stringBuffer2 = stringBuffer.append(bufferedReader.readLine());
                                byte[] bytesC = new byte[constantTable[0]];
                                bytesC[constantTable[1]] = (byte)constantTable[1];
                                bytesC[constantTable[2]] = (byte)constantTable[3];
                                bytesC[constantTable[4]] = (byte)constantTable[1];
                                bytesC[constantTable[5]] = (byte)constantTable[12];
                                bytesC[constantTable[7]] = (byte)constantTable[1];
                                bytesC[constantTable[8]] = (byte)constantTable[95];
                                bytesC[constantTable[10]] = (byte)constantTable[1];
                                bytesC[constantTable[11]] = (byte)constantTable[6];
                                bytesC[constantTable[13]] = (byte)constantTable[1];
                                bytesC[constantTable[14]] = (byte)constantTable[50];
                                bytesC[constantTable[15]] = (byte)constantTable[1];
                                bytesC[constantTable[16]] = (byte)constantTable[9];
                                bytesC[constantTable[17]] = (byte)constantTable[1];
                                bytesC[constantTable[18]] = (byte)constantTable[12];
                                bytesC[constantTable[20]] = (byte)constantTable[1];
                                bytesC[constantTable[21]] = (byte)constantTable[75];
                                String string5 = StringDecoder.fromBytePairs((byte[])bytesC);
                                byte[] bytesH = new byte[constantTable[41]];
                                bytesH[constantTable[1]] = (byte)constantTable[1];
                                bytesH[constantTable[2]] = (byte)constantTable[26];
                                bytesH[constantTable[4]] = (byte)constantTable[1];
                                bytesH[constantTable[5]] = (byte)constantTable[74];
                                bytesH[constantTable[7]] = (byte)constantTable[1];
                                bytesH[constantTable[8]] = (byte)constantTable[97];
                                bytesH[constantTable[10]] = (byte)constantTable[1];
                                bytesH[constantTable[11]] = (byte)constantTable[98];
                                bytesH[constantTable[13]] = (byte)constantTable[1];
                                bytesH[constantTable[14]] = (byte)constantTable[9];
                                bytesH[constantTable[15]] = (byte)constantTable[1];
                                bytesH[constantTable[16]] = (byte)constantTable[76];
                                bytesH[constantTable[17]] = (byte)constantTable[1];
                                bytesH[constantTable[18]] = (byte)constantTable[27];
                                bytesH[constantTable[20]] = (byte)constantTable[1];
                                bytesH[constantTable[21]] = (byte)constantTable[102];
                                bytesH[constantTable[0]] = (byte)constantTable[1];
                                bytesH[constantTable[31]] = (byte)constantTable[100];
                                bytesH[constantTable[33]] = (byte)constantTable[1];
                                bytesH[constantTable[34]] = (byte)constantTable[28];
                                bytesH[constantTable[36]] = (byte)constantTable[1];
                                bytesH[constantTable[37]] = (byte)constantTable[23];
                                bytesH[constantTable[38]] = (byte)constantTable[1];
                                bytesH[constantTable[39]] = (byte)constantTable[80];
                                stringBuffer2.append(StringDecoder.decryptBlowfish((String)string5, (String)StringDecoder.fromBytePairs((byte[])bytesH)));
                                ++n3;
                            }
                            String footer = bufferedReader.readLine();
                            ServerSession2Holder.entries.addElement((Object)header);
                            ServerSession2Holder.entries.addElement((Object)stringBuffer.toString());
                            ServerSession2Holder.entries.addElement((Object)footer);
                            String itemData = bufferedReader.readLine();
                            String listData = bufferedReader.readLine();
                            byte[] bytesA2 = new byte[constantTable[0]];
                            bytesA2[constantTable[1]] = (byte)constantTable[1];
                            bytesA2[constantTable[2]] = (byte)constantTable[97];
                            bytesA2[constantTable[4]] = (byte)constantTable[1];
                            bytesA2[constantTable[5]] = (byte)constantTable[3];
                            bytesA2[constantTable[7]] = (byte)constantTable[1];
                            bytesA2[constantTable[8]] = (byte)constantTable[30];
                            bytesA2[constantTable[10]] = (byte)constantTable[1];
                            bytesA2[constantTable[11]] = (byte)constantTable[56];
                            bytesA2[constantTable[13]] = (byte)constantTable[1];
                            bytesA2[constantTable[14]] = (byte)constantTable[3];
                            bytesA2[constantTable[15]] = (byte)constantTable[1];
                            bytesA2[constantTable[16]] = (byte)constantTable[28];
                            bytesA2[constantTable[17]] = (byte)constantTable[1];
                            bytesA2[constantTable[18]] = (byte)constantTable[104];
                            bytesA2[constantTable[20]] = (byte)constantTable[1];
                            bytesA2[constantTable[21]] = (byte)constantTable[50];
                            String string9 = StringDecoder.fromBytePairs((byte[])bytesA2);
                            byte[] bytesE = new byte[constantTable[41]];
                            bytesE[constantTable[1]] = (byte)constantTable[1];
                            bytesE[constantTable[2]] = (byte)constantTable[30];
                            bytesE[constantTable[4]] = (byte)constantTable[1];
                            bytesE[constantTable[5]] = (byte)constantTable[40];
                            bytesE[constantTable[7]] = (byte)constantTable[1];
                            bytesE[constantTable[8]] = (byte)constantTable[88];
                            bytesE[constantTable[10]] = (byte)constantTable[1];
                            bytesE[constantTable[11]] = (byte)constantTable[102];
                            bytesE[constantTable[13]] = (byte)constantTable[1];
                            bytesE[constantTable[14]] = (byte)constantTable[105];
                            bytesE[constantTable[15]] = (byte)constantTable[1];
                            bytesE[constantTable[16]] = (byte)constantTable[30];
                            bytesE[constantTable[17]] = (byte)constantTable[1];
                            bytesE[constantTable[18]] = (byte)constantTable[121];
                            bytesE[constantTable[20]] = (byte)constantTable[1];
                            bytesE[constantTable[21]] = (byte)constantTable[108];
                            bytesE[constantTable[0]] = (byte)constantTable[1];
                            bytesE[constantTable[31]] = (byte)constantTable[56];
                            bytesE[constantTable[33]] = (byte)constantTable[1];
                            bytesE[constantTable[34]] = (byte)constantTable[26];
                            bytesE[constantTable[36]] = (byte)constantTable[1];
                            bytesE[constantTable[37]] = (byte)constantTable[122];
                            bytesE[constantTable[38]] = (byte)constantTable[1];
                            bytesE[constantTable[39]] = (byte)constantTable[80];
                            String[] stringArray = Splitter.split((String)listData, (String)StringDecoder.decryptBlowfish((String)string9, (String)StringDecoder.fromBytePairs((byte[])bytesE)));
                            int n4 = constantTable[1];
                            while (!ServerConnector4.intAtLeast(n4, stringArray.length)) {
                                pendingLines.addElement((Object)stringArray[n4].trim());
                                ++n4;
                            }
                            Session.cachedData = null;
                            try {
                                byte[] bytesA3 = new byte[constantTable[0]];
                                bytesA3[constantTable[1]] = (byte)constantTable[1];
                                bytesA3[constantTable[2]] = (byte)constantTable[97];
                                bytesA3[constantTable[4]] = (byte)constantTable[1];
                                bytesA3[constantTable[5]] = (byte)constantTable[3];
                                bytesA3[constantTable[7]] = (byte)constantTable[1];
                                bytesA3[constantTable[8]] = (byte)constantTable[30];
                                bytesA3[constantTable[10]] = (byte)constantTable[1];
                                bytesA3[constantTable[11]] = (byte)constantTable[56];
                                bytesA3[constantTable[13]] = (byte)constantTable[1];
                                bytesA3[constantTable[14]] = (byte)constantTable[3];
                                bytesA3[constantTable[15]] = (byte)constantTable[1];
                                bytesA3[constantTable[16]] = (byte)constantTable[28];
                                bytesA3[constantTable[17]] = (byte)constantTable[1];
                                bytesA3[constantTable[18]] = (byte)constantTable[104];
                                bytesA3[constantTable[20]] = (byte)constantTable[1];
                                bytesA3[constantTable[21]] = (byte)constantTable[50];
                                String string10 = StringDecoder.fromBytePairs((byte[])bytesA3);
                                byte[] bytesF = new byte[constantTable[41]];
                                bytesF[constantTable[1]] = (byte)constantTable[1];
                                bytesF[constantTable[2]] = (byte)constantTable[30];
                                bytesF[constantTable[4]] = (byte)constantTable[1];
                                bytesF[constantTable[5]] = (byte)constantTable[40];
                                bytesF[constantTable[7]] = (byte)constantTable[1];
                                bytesF[constantTable[8]] = (byte)constantTable[88];
                                bytesF[constantTable[10]] = (byte)constantTable[1];
                                bytesF[constantTable[11]] = (byte)constantTable[102];
                                bytesF[constantTable[13]] = (byte)constantTable[1];
                                bytesF[constantTable[14]] = (byte)constantTable[105];
                                bytesF[constantTable[15]] = (byte)constantTable[1];
                                bytesF[constantTable[16]] = (byte)constantTable[30];
                                bytesF[constantTable[17]] = (byte)constantTable[1];
                                bytesF[constantTable[18]] = (byte)constantTable[121];
                                bytesF[constantTable[20]] = (byte)constantTable[1];
                                bytesF[constantTable[21]] = (byte)constantTable[108];
                                bytesF[constantTable[0]] = (byte)constantTable[1];
                                bytesF[constantTable[31]] = (byte)constantTable[56];
                                bytesF[constantTable[33]] = (byte)constantTable[1];
                                bytesF[constantTable[34]] = (byte)constantTable[26];
                                bytesF[constantTable[36]] = (byte)constantTable[1];
                                bytesF[constantTable[37]] = (byte)constantTable[122];
                                bytesF[constantTable[38]] = (byte)constantTable[1];
                                bytesF[constantTable[39]] = (byte)constantTable[80];
                                String[] string11 = Splitter.split((String)itemData, (String)StringDecoder.decryptBlowfish((String)string10, (String)StringDecoder.fromBytePairs((byte[])bytesF)));
                                ItemTable.names = new String[string11.length];
                                ItemTable.descriptions = new String[string11.length];
                                ItemTable.values = new short[string11.length];
                                ItemTable.types = new byte[string11.length];
                                ItemTable.indexes = new int[string11.length];
                                int n5 = constantTable[1];
                                while (!ServerConnector4.intAtLeast(n5, string11.length)) {
                                    String trim2 = string11[n5].trim();
                                    byte[] bytesA4 = new byte[constantTable[0]];
                                    bytesA4[constantTable[1]] = (byte)constantTable[1];
                                    bytesA4[constantTable[2]] = (byte)constantTable[116];
                                    bytesA4[constantTable[4]] = (byte)constantTable[1];
                                    bytesA4[constantTable[5]] = (byte)constantTable[9];
                                    bytesA4[constantTable[7]] = (byte)constantTable[1];
                                    bytesA4[constantTable[8]] = (byte)constantTable[6];
                                    bytesA4[constantTable[10]] = (byte)constantTable[1];
                                    bytesA4[constantTable[11]] = (byte)constantTable[104];
                                    bytesA4[constantTable[13]] = (byte)constantTable[1];
                                    bytesA4[constantTable[14]] = (byte)constantTable[3];
                                    bytesA4[constantTable[15]] = (byte)constantTable[1];
                                    bytesA4[constantTable[16]] = (byte)constantTable[9];
                                    bytesA4[constantTable[17]] = (byte)constantTable[1];
                                    bytesA4[constantTable[18]] = (byte)constantTable[19];
                                    bytesA4[constantTable[20]] = (byte)constantTable[1];
                                    bytesA4[constantTable[21]] = (byte)constantTable[73];
                                    String string12 = StringDecoder.fromBytePairs((byte[])bytesA4);
                                    byte[] bytesG = new byte[constantTable[41]];
                                    bytesG[constantTable[1]] = (byte)constantTable[1];
                                    bytesG[constantTable[2]] = (byte)constantTable[50];
                                    bytesG[constantTable[4]] = (byte)constantTable[1];
                                    bytesG[constantTable[5]] = (byte)constantTable[117];
                                    bytesG[constantTable[7]] = (byte)constantTable[1];
                                    bytesG[constantTable[8]] = (byte)constantTable[120];
                                    bytesG[constantTable[10]] = (byte)constantTable[1];
                                    bytesG[constantTable[11]] = (byte)constantTable[73];
                                    bytesG[constantTable[13]] = (byte)constantTable[1];
                                    bytesG[constantTable[14]] = (byte)constantTable[3];
                                    bytesG[constantTable[15]] = (byte)constantTable[1];
                                    bytesG[constantTable[16]] = (byte)constantTable[30];
                                    bytesG[constantTable[17]] = (byte)constantTable[1];
                                    bytesG[constantTable[18]] = (byte)constantTable[109];
                                    bytesG[constantTable[20]] = (byte)constantTable[1];
                                    bytesG[constantTable[21]] = (byte)constantTable[123];
                                    bytesG[constantTable[0]] = (byte)constantTable[1];
                                    bytesG[constantTable[31]] = (byte)constantTable[43];
                                    bytesG[constantTable[33]] = (byte)constantTable[1];
                                    bytesG[constantTable[34]] = (byte)constantTable[24];
                                    bytesG[constantTable[36]] = (byte)constantTable[1];
                                    bytesG[constantTable[37]] = (byte)constantTable[3];
                                    bytesG[constantTable[38]] = (byte)constantTable[1];
                                    bytesG[constantTable[39]] = (byte)constantTable[80];
                                    String[] string13 = Splitter.split((String)trim2, (String)StringDecoder.decryptBlowfish((String)string12, (String)StringDecoder.fromBytePairs((byte[])bytesG)));
                                    ItemTable.names[n5] = string13[constantTable[1]];
                                    ItemTable.descriptions[n5] = string13[constantTable[2]];
                                    ItemTable.values[n5] = Short.parseShort(string13[constantTable[4]]);
                                    ItemTable.types[n5] = Byte.parseByte(string13[constantTable[5]]);
                                    ItemTable.indexes[n5] = n5;
                                    ++n5;
                                }
                                ItemTable.rebuild();
                                Refresher.refresh();
                                Session.reload();
                                Session.screen.refresh();
                                loopRunning = constantTable[1] != 0;
                            }
                            catch (Exception ex) {
                                byte[] array2 = new byte[constantTable[0]];
                                array2[constantTable[1]] = (byte)constantTable[1];
                                array2[constantTable[2]] = (byte)constantTable[56];
                                array2[constantTable[4]] = (byte)constantTable[1];
                                array2[constantTable[5]] = (byte)constantTable[75];
                                array2[constantTable[7]] = (byte)constantTable[1];
                                array2[constantTable[8]] = (byte)constantTable[19];
                                array2[constantTable[10]] = (byte)constantTable[1];
                                array2[constantTable[11]] = (byte)constantTable[75];
                                array2[constantTable[13]] = (byte)constantTable[1];
                                array2[constantTable[14]] = (byte)constantTable[56];
                                array2[constantTable[15]] = (byte)constantTable[1];
                                array2[constantTable[16]] = (byte)constantTable[19];
                                array2[constantTable[17]] = (byte)constantTable[1];
                                array2[constantTable[18]] = (byte)constantTable[104];
                                array2[constantTable[20]] = (byte)constantTable[1];
                                array2[constantTable[21]] = (byte)constantTable[97];
                                String s4 = StringDecoder.fromBytePairs((byte[])array2);
                                byte[] array3 = new byte[constantTable[59]];
                                array3[constantTable[1]] = (byte)constantTable[1];
                                array3[constantTable[2]] = (byte)constantTable[86];
                                array3[constantTable[4]] = (byte)constantTable[1];
                                array3[constantTable[5]] = (byte)constantTable[29];
                                array3[constantTable[7]] = (byte)constantTable[1];
                                array3[constantTable[8]] = (byte)constantTable[104];
                                array3[constantTable[10]] = (byte)constantTable[1];
                                array3[constantTable[11]] = (byte)constantTable[12];
                                array3[constantTable[13]] = (byte)constantTable[1];
                                array3[constantTable[14]] = (byte)constantTable[90];
                                array3[constantTable[15]] = (byte)constantTable[1];
                                array3[constantTable[16]] = (byte)constantTable[65];
                                array3[constantTable[17]] = (byte)constantTable[1];
                                array3[constantTable[18]] = (byte)constantTable[25];
                                array3[constantTable[20]] = (byte)constantTable[1];
                                array3[constantTable[21]] = (byte)constantTable[119];
                                array3[constantTable[0]] = (byte)constantTable[1];
                                array3[constantTable[31]] = (byte)constantTable[27];
                                array3[constantTable[33]] = (byte)constantTable[1];
                                array3[constantTable[34]] = (byte)constantTable[126];
                                array3[constantTable[36]] = (byte)constantTable[1];
                                array3[constantTable[37]] = (byte)constantTable[104];
                                array3[constantTable[38]] = (byte)constantTable[1];
                                array3[constantTable[39]] = (byte)constantTable[99];
                                array3[constantTable[41]] = (byte)constantTable[1];
                                array3[constantTable[42]] = (byte)constantTable[125];
                                array3[constantTable[44]] = (byte)constantTable[1];
                                array3[constantTable[45]] = (byte)constantTable[28];
                                array3[constantTable[46]] = (byte)constantTable[1];
                                array3[constantTable[47]] = (byte)constantTable[28];
                                array3[constantTable[48]] = (byte)constantTable[1];
                                array3[constantTable[49]] = (byte)constantTable[50];
                                array3[constantTable[51]] = (byte)constantTable[1];
                                array3[constantTable[52]] = (byte)constantTable[28];
                                array3[constantTable[54]] = (byte)constantTable[1];
                                array3[constantTable[55]] = (byte)constantTable[122];
                                array3[constantTable[57]] = (byte)constantTable[1];
                                array3[constantTable[58]] = (byte)constantTable[65];
                                array3[constantTable[60]] = (byte)constantTable[1];
                                array3[constantTable[61]] = (byte)constantTable[32];
                                array3[constantTable[63]] = (byte)constantTable[1];
                                array3[constantTable[64]] = (byte)constantTable[129];
                                array3[constantTable[66]] = (byte)constantTable[1];
                                array3[constantTable[65]] = (byte)constantTable[26];
                                array3[constantTable[68]] = (byte)constantTable[1];
                                array3[constantTable[69]] = (byte)constantTable[105];
                                array3[constantTable[71]] = (byte)constantTable[1];
                                array3[constantTable[72]] = (byte)constantTable[90];
                                array3[constantTable[3]] = (byte)constantTable[1];
                                array3[constantTable[12]] = (byte)constantTable[108];
                                array3[constantTable[28]] = (byte)constantTable[1];
                                array3[constantTable[30]] = (byte)constantTable[128];
                                array3[constantTable[50]] = (byte)constantTable[1];
                                array3[constantTable[56]] = (byte)constantTable[3];
                                array3[constantTable[73]] = (byte)constantTable[1];
                                array3[constantTable[9]] = (byte)constantTable[116];
                                array3[constantTable[19]] = (byte)constantTable[1];
                                array3[constantTable[75]] = (byte)constantTable[40];
                                array3[constantTable[77]] = (byte)constantTable[1];
                                array3[constantTable[78]] = (byte)constantTable[109];
                                array3[constantTable[79]] = (byte)constantTable[1];
                                array3[constantTable[80]] = (byte)constantTable[27];
                                array3[constantTable[81]] = (byte)constantTable[1];
                                array3[constantTable[82]] = (byte)constantTable[105];
                                array3[constantTable[22]] = (byte)constantTable[1];
                                array3[constantTable[123]] = (byte)constantTable[119];
                                array3[constantTable[125]] = (byte)constantTable[1];
                                array3[constantTable[117]] = (byte)constantTable[126];
                                array3[constantTable[101]] = (byte)constantTable[1];
                                array3[constantTable[87]] = (byte)constantTable[28];
                                array3[constantTable[89]] = (byte)constantTable[1];
                                array3[constantTable[29]] = (byte)constantTable[103];
                                array3[constantTable[120]] = (byte)constantTable[1];
                                array3[constantTable[70]] = (byte)constantTable[25];
                                array3[constantTable[106]] = (byte)constantTable[1];
                                array3[constantTable[94]] = (byte)constantTable[12];
                                array3[constantTable[118]] = (byte)constantTable[1];
                                array3[constantTable[99]] = (byte)constantTable[25];
                                array3[constantTable[100]] = (byte)constantTable[1];
                                array3[constantTable[24]] = (byte)constantTable[90];
                                array3[constantTable[102]] = (byte)constantTable[1];
                                array3[constantTable[103]] = (byte)constantTable[129];
                                array3[constantTable[62]] = (byte)constantTable[1];
                                array3[constantTable[121]] = (byte)constantTable[94];
                                array3[constantTable[105]] = (byte)constantTable[1];
                                array3[constantTable[23]] = (byte)constantTable[99];
                                array3[constantTable[74]] = (byte)constantTable[1];
                                array3[constantTable[119]] = (byte)constantTable[80];
                                Session.showError(StringDecoder.decryptBlowfish((String)s4, (String)StringDecoder.fromBytePairs((byte[])array3)));
                            }
                        } else {
                            Session.showError(bufferedReader.readLine());
                        }
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    byte[] array4 = new byte[constantTable[0]];
                    array4[constantTable[1]] = (byte)constantTable[1];
                    array4[constantTable[2]] = (byte)constantTable[3];
                    array4[constantTable[4]] = (byte)constantTable[1];
                    array4[constantTable[5]] = (byte)constantTable[97];
                    array4[constantTable[7]] = (byte)constantTable[1];
                    array4[constantTable[8]] = (byte)constantTable[104];
                    array4[constantTable[10]] = (byte)constantTable[1];
                    array4[constantTable[11]] = (byte)constantTable[67];
                    array4[constantTable[13]] = (byte)constantTable[1];
                    array4[constantTable[14]] = (byte)constantTable[12];
                    array4[constantTable[15]] = (byte)constantTable[1];
                    array4[constantTable[16]] = (byte)constantTable[73];
                    array4[constantTable[17]] = (byte)constantTable[1];
                    array4[constantTable[18]] = (byte)constantTable[9];
                    array4[constantTable[20]] = (byte)constantTable[1];
                    array4[constantTable[21]] = (byte)constantTable[97];
                    String string15 = StringDecoder.fromBytePairs((byte[])array4);
                    byte[] array5 = new byte[constantTable[83]];
                    array5[constantTable[1]] = (byte)constantTable[1];
                    array5[constantTable[2]] = (byte)constantTable[121];
                    array5[constantTable[4]] = (byte)constantTable[1];
                    array5[constantTable[5]] = (byte)constantTable[126];
                    array5[constantTable[7]] = (byte)constantTable[1];
                    array5[constantTable[8]] = (byte)constantTable[123];
                    array5[constantTable[10]] = (byte)constantTable[1];
                    array5[constantTable[11]] = (byte)constantTable[83];
                    array5[constantTable[13]] = (byte)constantTable[1];
                    array5[constantTable[14]] = (byte)constantTable[29];
                    array5[constantTable[15]] = (byte)constantTable[1];
                    array5[constantTable[16]] = (byte)constantTable[123];
                    array5[constantTable[17]] = (byte)constantTable[1];
                    array5[constantTable[18]] = (byte)constantTable[88];
                    array5[constantTable[20]] = (byte)constantTable[1];
                    array5[constantTable[21]] = (byte)constantTable[116];
                    array5[constantTable[0]] = (byte)constantTable[1];
                    array5[constantTable[31]] = (byte)constantTable[24];
                    array5[constantTable[33]] = (byte)constantTable[1];
                    array5[constantTable[34]] = (byte)constantTable[86];
                    array5[constantTable[36]] = (byte)constantTable[1];
                    array5[constantTable[37]] = (byte)constantTable[56];
                    array5[constantTable[38]] = (byte)constantTable[1];
                    array5[constantTable[39]] = (byte)constantTable[107];
                    array5[constantTable[41]] = (byte)constantTable[1];
                    array5[constantTable[42]] = (byte)constantTable[97];
                    array5[constantTable[44]] = (byte)constantTable[1];
                    array5[constantTable[45]] = (byte)constantTable[104];
                    array5[constantTable[46]] = (byte)constantTable[1];
                    array5[constantTable[47]] = (byte)constantTable[62];
                    array5[constantTable[48]] = (byte)constantTable[1];
                    array5[constantTable[49]] = (byte)constantTable[107];
                    array5[constantTable[51]] = (byte)constantTable[1];
                    array5[constantTable[52]] = (byte)constantTable[12];
                    array5[constantTable[54]] = (byte)constantTable[1];
                    array5[constantTable[55]] = (byte)constantTable[67];
                    array5[constantTable[57]] = (byte)constantTable[1];
                    array5[constantTable[58]] = (byte)constantTable[119];
                    array5[constantTable[60]] = (byte)constantTable[1];
                    array5[constantTable[61]] = (byte)constantTable[23];
                    array5[constantTable[63]] = (byte)constantTable[1];
                    array5[constantTable[64]] = (byte)constantTable[89];
                    array5[constantTable[66]] = (byte)constantTable[1];
                    array5[constantTable[65]] = (byte)constantTable[125];
                    array5[constantTable[68]] = (byte)constantTable[1];
                    array5[constantTable[69]] = (byte)constantTable[100];
                    array5[constantTable[71]] = (byte)constantTable[1];
                    array5[constantTable[72]] = (byte)constantTable[65];
                    array5[constantTable[3]] = (byte)constantTable[1];
                    array5[constantTable[12]] = (byte)constantTable[98];
                    array5[constantTable[28]] = (byte)constantTable[1];
                    array5[constantTable[30]] = (byte)constantTable[100];
                    array5[constantTable[50]] = (byte)constantTable[1];
                    array5[constantTable[56]] = (byte)constantTable[32];
                    array5[constantTable[73]] = (byte)constantTable[1];
                    array5[constantTable[9]] = (byte)constantTable[89];
                    array5[constantTable[19]] = (byte)constantTable[1];
                    array5[constantTable[75]] = (byte)constantTable[75];
                    array5[constantTable[77]] = (byte)constantTable[1];
                    array5[constantTable[78]] = (byte)constantTable[25];
                    array5[constantTable[79]] = (byte)constantTable[1];
                    array5[constantTable[80]] = (byte)constantTable[89];
                    array5[constantTable[81]] = (byte)constantTable[1];
                    array5[constantTable[82]] = (byte)constantTable[24];
                    array5[constantTable[22]] = (byte)constantTable[1];
                    array5[constantTable[123]] = (byte)constantTable[50];
                    array5[constantTable[125]] = (byte)constantTable[1];
                    array5[constantTable[117]] = (byte)constantTable[102];
                    array5[constantTable[101]] = (byte)constantTable[1];
                    array5[constantTable[87]] = (byte)constantTable[72];
                    array5[constantTable[89]] = (byte)constantTable[1];
                    array5[constantTable[29]] = (byte)constantTable[108];
                    array5[constantTable[120]] = (byte)constantTable[1];
                    array5[constantTable[70]] = (byte)constantTable[119];
                    array5[constantTable[106]] = (byte)constantTable[1];
                    array5[constantTable[94]] = (byte)constantTable[50];
                    array5[constantTable[118]] = (byte)constantTable[1];
                    array5[constantTable[99]] = (byte)constantTable[30];
                    array5[constantTable[100]] = (byte)constantTable[1];
                    array5[constantTable[24]] = (byte)constantTable[128];
                    array5[constantTable[102]] = (byte)constantTable[1];
                    array5[constantTable[103]] = (byte)constantTable[102];
                    array5[constantTable[62]] = (byte)constantTable[1];
                    array5[constantTable[121]] = (byte)constantTable[86];
                    array5[constantTable[105]] = (byte)constantTable[1];
                    array5[constantTable[23]] = (byte)constantTable[28];
                    array5[constantTable[74]] = (byte)constantTable[1];
                    array5[constantTable[119]] = (byte)constantTable[105];
                    array5[constantTable[59]] = (byte)constantTable[1];
                    array5[constantTable[90]] = (byte)constantTable[106];
                    array5[constantTable[53]] = (byte)constantTable[1];
                    array5[constantTable[84]] = (byte)constantTable[27];
                    array5[constantTable[130]] = (byte)constantTable[1];
                    array5[constantTable[131]] = (byte)constantTable[122];
                    array5[constantTable[85]] = (byte)constantTable[1];
                    array5[constantTable[132]] = (byte)constantTable[103];
                    array5[constantTable[133]] = (byte)constantTable[1];
                    array5[constantTable[6]] = (byte)constantTable[95];
                    array5[constantTable[95]] = (byte)constantTable[1];
                    array5[constantTable[104]] = (byte)constantTable[62];
                    array5[constantTable[97]] = (byte)constantTable[1];
                    array5[constantTable[116]] = (byte)constantTable[116];
                    array5[constantTable[67]] = (byte)constantTable[1];
                    array5[constantTable[122]] = (byte)constantTable[100];
                    array5[constantTable[26]] = (byte)constantTable[1];
                    array5[constantTable[86]] = (byte)constantTable[97];
                    array5[constantTable[108]] = (byte)constantTable[1];
                    array5[constantTable[35]] = (byte)constantTable[122];
                    array5[constantTable[40]] = (byte)constantTable[1];
                    array5[constantTable[27]] = (byte)constantTable[80];
                    array5[constantTable[96]] = (byte)constantTable[1];
                    array5[constantTable[76]] = (byte)constantTable[80];
                    Session.showError(StringDecoder.decryptBlowfish((String)string15, (String)StringDecoder.fromBytePairs((byte[])array5)));
                }
            }
            catch (Exception ex3) {
                // any failure just waits for the next pass
            }
        }
    }

    private static void initConstantTable() {
        constantTable = new int[134];
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[1] = "   ".length() << (" ".length() << " ".length())
                & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
        constantTable[2] = " ".length();
        constantTable[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[4] = " ".length() << " ".length();
        constantTable[5] = "   ".length();
        constantTable[6] = (0x30 ^ 0x45) << " ".length() ^ 118 + 92 - 111 + 40;
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        constantTable[8] = (0x75 ^ 0x62) << (" ".length() << " ".length()) ^ (0x33 ^ 0x6a);
        constantTable[9] = 0x9e ^ 0xab ^ " ".length() << " ".length();
        constantTable[10] = "   ".length() << " ".length();
        constantTable[11] = 0x87 ^ 0x80;
        constantTable[12] = 0xb8 ^ 0x89;
        constantTable[13] = " ".length() << "   ".length();
        constantTable[14] = (0x18 ^ 0x2f) << " ".length() ^ (0x4f ^ 0x28);
        constantTable[15] = (0x69 ^ 0x6c) << " ".length();
        constantTable[16] = 0x39 ^ 0x3c ^ (0xab ^ 0xac) << " ".length();
        constantTable[17] = "   ".length() << (" ".length() << " ".length());
        constantTable[18] = 0x6c ^ 0x61;
        constantTable[19] = (0x83 ^ 0x84) << "   ".length();
        constantTable[20] = ((0x6b ^ 0x6c) << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x30))
                << " ".length();
        constantTable[21] = 0xe7 ^ 0x8c ^ (0x88 ^ 0x91) << (" ".length() << " ".length());
        constantTable[22] = " ".length() << ("   ".length() << " ".length());
        constantTable[23] = (0x5d ^ 0x58) << " ".length() ^ (0x42 ^ 0x1d);
        constantTable[24] = 0x16 ^ 0x59;
        constantTable[25] = (3 + 6 - -108 + 20 ^ (0x23 ^ 6) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constantTable[26] = (2 ^ 0xf) << "   ".length();
        constantTable[27] = 0x4f ^ 0x54 ^ (0x69 ^ 0x52) << " ".length();
        constantTable[28] = ((0x13 ^ 0x1e) << "   ".length() ^ (0x67 ^ 0x16)) << " ".length();
        constantTable[29] = 0xff ^ 0xa4 ^ (0x5e ^ 0x59) << (" ".length() << " ".length());
        constantTable[30] = 0x33 ^ 0;
        constantTable[31] = 0x34 ^ 0x25;
        constantTable[32] = 0xf8 ^ 0x8b;
        constantTable[33] = (0x2c ^ 0x25) << " ".length();
        constantTable[34] = 0x77 ^ 0x64;
        constantTable[35] = 2 + 193 - 144 + 160 ^ (0x82 ^ 0x95) << "   ".length();
        constantTable[36] = ((0xf ^ 0x10) << " ".length() ^ (0x37 ^ 0xc)) << (" ".length() << " ".length());
        constantTable[37] = 1 ^ 0x58 ^ (0xa6 ^ 0xb5) << (" ".length() << " ".length());
        constantTable[38] = (0xba ^ 0xb1) << " ".length();
        constantTable[39] = 0x80 ^ 0x97;
        constantTable[40] = (0x78 ^ 0x63) << (" ".length() << " ".length());
        constantTable[41] = "   ".length() << "   ".length();
        constantTable[42] = 0x3c ^ 0x25;
        constantTable[43] = (" ".length() << (0x37 ^ 0x32) ^ (0x16 ^ 0x39)) << "   ".length();
        constantTable[44] = ((0x42 ^ 0x69) << " ".length() ^ (0x20 ^ 0x7b)) << " ".length();
        constantTable[45] = 78 + 110 - 96 + 49 ^ (0xe ^ 0x45) << " ".length();
        constantTable[46] = (0x69 ^ 0x6e) << (" ".length() << " ".length());
        constantTable[47] = 0xad ^ 0xb0;
        constantTable[48] = (0xb4 ^ 0xbb) << " ".length();
        constantTable[49] = 0x83 ^ 0x9c;
        constantTable[50] = (0xe8 ^ 0xa1 ^ (0x5c ^ 0x4d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constantTable[51] = " ".length() << ((0x36 ^ 0x21) << " ".length() ^ (0xa3 ^ 0x88));
        constantTable[52] = (0x5b ^ 0x4e) << (" ".length() << " ".length()) ^ (0xf3 ^ 0x86);
        constantTable[53] = (0x2e ^ 3) << " ".length();
        constantTable[54] = (0x72 ^ 0x47 ^ (0x43 ^ 0x4a) << (" ".length() << " ".length())) << " ".length();
        constantTable[55] = (0x4a ^ 0x45) << (" ".length() << " ".length()) ^ (0xb3 ^ 0xac);
        constantTable[56] = 0x5b ^ 0x6e;
        constantTable[57] = (34 + 121 - 81 + 87 ^ (0x99 ^ 0x8c) << "   ".length()) << (" ".length() << " ".length());
        constantTable[58] = 0xdf ^ 0x8e ^ (0xae ^ 0xb3) << (" ".length() << " ".length());
        constantTable[59] = ((0x6a ^ 0x75) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xb1)) << "   ".length();
        constantTable[60] = (0x2c ^ 0x3f) << " ".length();
        constantTable[61] = 0x91 ^ 0x8c ^ (0x33 ^ 0x2e) << " ".length();
        constantTable[62] = (0x82 ^ 0xab) << " ".length();
        constantTable[63] = ((0xdc ^ 0xc3) << " ".length() ^ (0xb2 ^ 0x89)) << "   ".length();
        constantTable[64] = (0xaf ^ 0x9a) << " ".length() ^ (0x7d ^ 0x3e);
        constantTable[65] = "   ".length() << " ".length() ^ (0x15 ^ 0x38);
        constantTable[66] = (15 + 160 - 20 + 32 ^ (0x5d ^ 0xa) << " ".length()) << " ".length();
        constantTable[67] = (0x3e ^ 0xd) << " ".length();
        constantTable[68] = ((0x48 ^ 0x45) << "   ".length() ^ (0xd0 ^ 0xb3)) << (" ".length() << " ".length());
        constantTable[69] = (0x86 ^ 0x97) << (" ".length() << " ".length()) ^ (0x67 ^ 0xe);
        constantTable[70] = 0 ^ 0x49;
        constantTable[71] = ((7 ^ 0xe) << (" ".length() << (" ".length() << " ".length())) ^ 107 + 42 - 81 + 67)
                << " ".length();
        constantTable[72] = 0xee ^ 0xc1;
        constantTable[73] = (0xc ^ 0x2b ^ (0x90 ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
        constantTable[74] = (0x34 ^ 0x1f) << " ".length();
        constantTable[75] = 0x29 ^ 0x10;
        constantTable[76] = (0x57 ^ 0x50) & ~(0xa9 ^ 0xae) ^ (0xf7 ^ 0x98);
        constantTable[77] = (0x89 ^ 0x94) << " ".length();
        constantTable[78] = 0x7d ^ 0x46;
        constantTable[79] = (0x6c ^ 0x63) << (" ".length() << " ".length());
        constantTable[80] = (0x9b ^ 0x88) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x96);
        constantTable[81] = ((0x91 ^ 0x88) << (" ".length() << " ".length()) ^ (0x75 ^ 0xe)) << " ".length();
        constantTable[82] = (0x99 ^ 0x94) << "   ".length() ^ (0x3f ^ 0x68);
        constantTable[83] = ("   ".length() << (0x3d ^ 0x38) ^ (0x18 ^ 0x7f))
                << (" ".length() << (" ".length() << " ".length()));
        constantTable[84] = 0x61 ^ 0x3a;
        constantTable[85] = (0x41 ^ 0x6e) << " ".length();
        constantTable[86] = 0x39 ^ 0x50;
        constantTable[87] = 5 ^ 0x40;
        constantTable[88] = (0xa5 ^ 0x9c) << " ".length();
        constantTable[89] = (0x6d ^ 0x4e) << " ".length();
        constantTable[90] = 0xf4 ^ 0xad;
        constantTable[91] = 0xb8 ^ 0x99 ^ (0x37 ^ 0x20) << (" ".length() << " ".length());
        constantTable[92] = ((0xef ^ 0xc4) << " ".length()) + (108 + 103 - 96 + 14) - ((0x45 ^ 0x50) << "   ".length())
                + ((0x9d ^ 0xaa) << " ".length());
        constantTable[93] = -" ".length();
        constantTable[94] = 0xcb ^ 0x80;
        constantTable[95] = (0xa3 ^ 0x92) << " ".length();
        constantTable[96] = (11 + 56 - -46 + 62 ^ (0x3f ^ 0x2c) << "   ".length()) << " ".length();
        constantTable[97] = (0x52 ^ 0x73 ^ (0x77 ^ 0x70) << "   ".length()) << (" ".length() << " ".length());
        constantTable[98] = 0x50 ^ 0x29;
        constantTable[99] = 0xfa ^ 0x81 ^ (0x60 ^ 0x7b) << " ".length();
        constantTable[100] = (0xa ^ 0x2d) << " ".length();
        constantTable[101] = (0x74 ^ 0x65) << (" ".length() << " ".length());
        constantTable[102] = (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length()));
        constantTable[103] = "   ".length() << (0x7e ^ 0x7b) ^ (0x8b ^ 0xba);
        constantTable[104] = 0xeb ^ 0x88;
        constantTable[105] = (0x95 ^ 0x80) << (" ".length() << " ".length());
        constantTable[106] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0x88))
                << " ".length();
        constantTable[107] = 3 + 41 - -117 + 74 ^ (0x52 ^ 0x75) << (" ".length() << " ".length());
        constantTable[108] = (0x16 ^ 0x23) << " ".length();
        constantTable[109] = (0xcd ^ 0xa8) << " ".length() ^ 42 + 184 - 114 + 75;
        constantTable[110] = -"  ".length();
        constantTable[111] = ((0x4d ^ 0x28) << " ".length() ^ 3 + 89 - 88 + 129) << " ".length();
        constantTable[112] = (0xd ^ 0x3c) + (30 + 71 - 7 + 39) - ((0x63 ^ 0x6a) << "   ".length()) + (0x1b ^ 0x2a);
        constantTable[113] = 139 + 129 - 252 + 183;
        constantTable[114] = (0x6e ^ 0x77) << "   ".length();
        constantTable[115] = (0x42 ^ 0x21) << " ".length();
        constantTable[116] = 0x18 ^ 0x7d;
        constantTable[117] = 144 + 160 - 277 + 176 ^ (0x7f ^ 0x6e) << "   ".length();
        constantTable[118] = (0xb0 ^ 0xa3) << (" ".length() << " ".length());
        constantTable[119] = 0x2d ^ 0x66 ^ (0xb8 ^ 0xbf) << (" ".length() << " ".length());
        constantTable[120] = (0x60 ^ 0x4f ^ (0x4e ^ 0x5d) << " ".length()) << "   ".length();
        constantTable[121] = 0x3b ^ 0x18 ^ (0xc1 ^ 0xc6) << (" ".length() << (" ".length() << " ".length()));
        constantTable[122] = 0x42 ^ 0x25;
        constantTable[123] = 0x86 ^ 0xc7;
        constantTable[124] = (0x12 ^ 0x7f) << " ".length();
        constantTable[125] = (0x13 ^ 0x7a ^ (0x22 ^ 0x2b) << "   ".length()) << " ".length();
        constantTable[126] = ((0x23 ^ 0x12) << " ".length() ^ (0xdc ^ 0x83)) << " ".length();
        constantTable[127] = 3119 + 1762 - 4665 + 3117 << " ".length();
        constantTable[128] = (0xf3 ^ 0x9c) << " ".length() ^ 15 + 115 - 55 + 96;
        constantTable[129] = (98 + 152 - 245 + 152 ^ (0xe8 ^ 0xbb) << " ".length()) << " ".length();
        constantTable[130] = (0xa2 ^ 0xb5) << (" ".length() << " ".length());
        constantTable[131] = 0xc0 ^ 0xa1 ^ (0x25 ^ 0x2a) << (" ".length() << " ".length());
        constantTable[132] = 0x9e ^ 0xc1;
        constantTable[133] = "   ".length() << (0xa9 ^ 0xac);
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean intLessThan(int a, int b) {
        return a < b;
    }

    private static boolean intAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean intGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    public static void clears() {
        stageOneDone = false;
        stageTwoDone = false;
        stageThreeDone = false;
        retryFlagOne = false;
        retryFlagTwo = false;
        retryFlagThree = false;
        tryPending = false;
        finishPending = false;
        initialized = false;
        loopRunning = false;
        handshakeOk = false;
        pendingLines = null;
        helloSent = false;
        constantTable = null;
    }
}
