package app.net;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import app.ItemTable;
import app.net3.SocketClient;
import app.net6.Packet;
import app.net6.RecordSync;
import app.net7.MenuItem;
import app.net9.StringList;

public final class Network {
    private static Random random;
    public static boolean stopped;
    public static boolean authenticated;
    public static StringList messages;
    public static boolean reconnect;
    private static int[] constants;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        random = new Random();
        messages = new StringList();
    }

    public static int nextInt(int bound) {
        return random.nextInt(bound);
    }

    public static int nextIntInRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static byte[] readPacket(Packet packet) {
        try {
            byte[] data = new byte[packet.getInput().readInt()];
            packet.getInput().read(data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readChunk(Packet packet) {
        try {
            byte[] data = new byte[packet.getInput().readInt()];
            packet.getInput().read(data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytes(DataInputStream stream) {
        try {
            byte[] data = new byte[stream.readInt()];
            stream.read(data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String replaceAll(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();

        int index;
        while (!intEquals(index = text.indexOf(target), constants[3])) {
            buffer.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], index))).append(replacement)));
            text = text.substring(index + target.length());
        }

        buffer.append(text);
        return buffer.toString();
    }

    public static String decodeText(String text) {
        String digits = "";
        String leading = "";
        if (isNonZero(text.equals("") ? constants[6] : constants[2])) {
            return digits;
        } else {
            int n;
            if (intEquals(text.charAt(constants[2]), constants[4])) {
                n = constants[5];
                byte[] firstBytes = new byte[n];
                firstBytes[constants[2]] = (byte) constants[2];
                firstBytes[constants[6]] = (byte) constants[7];
                firstBytes[constants[8]] = (byte) constants[2];
                firstBytes[constants[9]] = (byte) constants[10];
                firstBytes[constants[11]] = (byte) constants[2];
                firstBytes[constants[12]] = (byte) constants[13];
                firstBytes[constants[14]] = (byte) constants[2];
                firstBytes[constants[15]] = (byte) constants[7];
                firstBytes[constants[16]] = (byte) constants[2];
                firstBytes[constants[17]] = (byte) constants[18];
                firstBytes[constants[19]] = (byte) constants[2];
                firstBytes[constants[20]] = (byte) constants[21];
                firstBytes[constants[22]] = (byte) constants[2];
                firstBytes[constants[23]] = (byte) constants[24];
                firstBytes[constants[1]] = (byte) constants[2];
                firstBytes[constants[25]] = (byte) constants[24];
                String first = StringDecoder.packBytes(firstBytes);
                n = constants[26];
                byte[] secondBytes = new byte[n];
                secondBytes[constants[2]] = (byte) constants[2];
                secondBytes[constants[6]] = (byte) constants[27];
                secondBytes[constants[8]] = (byte) constants[2];
                secondBytes[constants[9]] = (byte) constants[28];
                secondBytes[constants[11]] = (byte) constants[2];
                secondBytes[constants[12]] = (byte) constants[29];
                secondBytes[constants[14]] = (byte) constants[2];
                secondBytes[constants[15]] = (byte) constants[30];
                secondBytes[constants[16]] = (byte) constants[2];
                secondBytes[constants[17]] = (byte) constants[31];
                secondBytes[constants[19]] = (byte) constants[2];
                secondBytes[constants[20]] = (byte) constants[32];
                secondBytes[constants[22]] = (byte) constants[2];
                secondBytes[constants[23]] = (byte) constants[33];
                secondBytes[constants[1]] = (byte) constants[2];
                secondBytes[constants[25]] = (byte) constants[34];
                secondBytes[constants[5]] = (byte) constants[2];
                secondBytes[constants[35]] = (byte) constants[31];
                secondBytes[constants[36]] = (byte) constants[2];
                secondBytes[constants[37]] = (byte) constants[38];
                secondBytes[constants[39]] = (byte) constants[2];
                secondBytes[constants[40]] = (byte) constants[41];
                secondBytes[constants[42]] = (byte) constants[2];
                secondBytes[constants[43]] = (byte) constants[44];
                String second = StringDecoder.packBytes(secondBytes);
                leading = StringDecoder.decryptBlowfish(first, second);
                text = text.substring(constants[6]);
            }

            for (n = text.length() - constants[6]; !isNegative(n); --n) {
                if (isZero((text.length() - constants[6] - n) % constants[9]) && isPositive(text.length() - constants[6] - n)) {
                    StringBuilder builder = new StringBuilder(String.valueOf(text.charAt(n)));
                    int size = constants[5];
                    byte[] firstBytes = new byte[size];
                    firstBytes[constants[2]] = (byte) constants[2];
                    firstBytes[constants[6]] = (byte) constants[38];
                    firstBytes[constants[8]] = (byte) constants[2];
                    firstBytes[constants[9]] = (byte) constants[45];
                    firstBytes[constants[11]] = (byte) constants[2];
                    firstBytes[constants[12]] = (byte) constants[46];
                    firstBytes[constants[14]] = (byte) constants[2];
                    firstBytes[constants[15]] = (byte) constants[47];
                    firstBytes[constants[16]] = (byte) constants[2];
                    firstBytes[constants[17]] = (byte) constants[18];
                    firstBytes[constants[19]] = (byte) constants[2];
                    firstBytes[constants[20]] = (byte) constants[18];
                    firstBytes[constants[22]] = (byte) constants[2];
                    firstBytes[constants[23]] = (byte) constants[24];
                    firstBytes[constants[1]] = (byte) constants[2];
                    firstBytes[constants[25]] = (byte) constants[48];
                    String first = StringDecoder.packBytes(firstBytes);
                    size = constants[26];
                    byte[] secondBytes = new byte[size];
                    secondBytes[constants[2]] = (byte) constants[2];
                    secondBytes[constants[6]] = (byte) constants[49];
                    secondBytes[constants[8]] = (byte) constants[2];
                    secondBytes[constants[9]] = (byte) constants[50];
                    secondBytes[constants[11]] = (byte) constants[2];
                    secondBytes[constants[12]] = (byte) constants[51];
                    secondBytes[constants[14]] = (byte) constants[2];
                    secondBytes[constants[15]] = (byte) constants[52];
                    secondBytes[constants[16]] = (byte) constants[2];
                    secondBytes[constants[17]] = (byte) constants[28];
                    secondBytes[constants[19]] = (byte) constants[2];
                    secondBytes[constants[20]] = (byte) constants[53];
                    secondBytes[constants[22]] = (byte) constants[2];
                    secondBytes[constants[23]] = (byte) constants[54];
                    secondBytes[constants[1]] = (byte) constants[2];
                    secondBytes[constants[25]] = (byte) constants[55];
                    secondBytes[constants[5]] = (byte) constants[2];
                    secondBytes[constants[35]] = (byte) constants[56];
                    secondBytes[constants[36]] = (byte) constants[2];
                    secondBytes[constants[37]] = (byte) constants[57];
                    secondBytes[constants[39]] = (byte) constants[2];
                    secondBytes[constants[40]] = (byte) constants[58];
                    secondBytes[constants[42]] = (byte) constants[2];
                    secondBytes[constants[43]] = (byte) constants[44];
                    String inserted = StringDecoder.decryptBlowfish(first, StringDecoder.packBytes(secondBytes));
                    digits = String.valueOf(builder.append(inserted).append(digits));
                } else {
                    digits = String.valueOf(new StringBuilder(String.valueOf(text.charAt(n))).append(digits));
                }
            }

            return String.valueOf(new StringBuilder(String.valueOf(leading)).append(digits));
        }
    }

    public static void showAlert(String title, short code) {
        int size = constants[5];
        byte[] firstBytes = new byte[size];
        firstBytes[constants[2]] = (byte) constants[2];
        firstBytes[constants[6]] = (byte) constants[18];
        firstBytes[constants[8]] = (byte) constants[2];
        firstBytes[constants[9]] = (byte) constants[30];
        firstBytes[constants[11]] = (byte) constants[2];
        firstBytes[constants[12]] = (byte) constants[13];
        firstBytes[constants[14]] = (byte) constants[2];
        firstBytes[constants[15]] = (byte) constants[41];
        firstBytes[constants[16]] = (byte) constants[2];
        firstBytes[constants[17]] = (byte) constants[13];
        firstBytes[constants[19]] = (byte) constants[2];
        firstBytes[constants[20]] = (byte) constants[21];
        firstBytes[constants[22]] = (byte) constants[2];
        firstBytes[constants[23]] = (byte) constants[41];
        firstBytes[constants[1]] = (byte) constants[2];
        firstBytes[constants[25]] = (byte) constants[24];
        String first = StringDecoder.packBytes(firstBytes);
        size = constants[26];
        byte[] secondBytes = new byte[size];
        secondBytes[constants[2]] = (byte) constants[2];
        secondBytes[constants[6]] = (byte) constants[59];
        secondBytes[constants[8]] = (byte) constants[2];
        secondBytes[constants[9]] = (byte) constants[60];
        secondBytes[constants[11]] = (byte) constants[2];
        secondBytes[constants[12]] = (byte) constants[61];
        secondBytes[constants[14]] = (byte) constants[2];
        secondBytes[constants[15]] = (byte) constants[54];
        secondBytes[constants[16]] = (byte) constants[2];
        secondBytes[constants[17]] = (byte) constants[62];
        secondBytes[constants[19]] = (byte) constants[2];
        secondBytes[constants[20]] = (byte) constants[63];
        secondBytes[constants[22]] = (byte) constants[2];
        secondBytes[constants[23]] = (byte) constants[64];
        secondBytes[constants[1]] = (byte) constants[2];
        secondBytes[constants[25]] = (byte) constants[46];
        secondBytes[constants[5]] = (byte) constants[2];
        secondBytes[constants[35]] = (byte) constants[10];
        secondBytes[constants[36]] = (byte) constants[2];
        secondBytes[constants[37]] = (byte) constants[65];
        secondBytes[constants[39]] = (byte) constants[2];
        secondBytes[constants[40]] = (byte) constants[66];
        secondBytes[constants[42]] = (byte) constants[2];
        secondBytes[constants[43]] = (byte) constants[44];
        String second = StringDecoder.packBytes(secondBytes);
        String message = StringDecoder.decryptBlowfish(first, second);
        SocketClient.startConnection(title, String.valueOf(new StringBuilder(message).append(code)), new MenuItem("", Session.instance(), constants[67], null), new MenuItem("", Session.instance(), constants[68], null));
    }

    public static void openUrl(String url) {
        try {
            ItemTable.instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ItemTable.instance.notifyDestroyed();
        }

    }

    public static String formatNumber(int seconds) {
        int minutes = constants[2];
        if (intAtLeast(seconds, constants[69])) {
            minutes = seconds / constants[69];
            seconds %= constants[69];
        }

        int hours = constants[2];
        if (intAtLeast(minutes, constants[69])) {
            hours = minutes / constants[69];
            minutes %= constants[69];
        }

        int days = constants[2];
        if (intAtLeast(hours, constants[26])) {
            days = hours / constants[26];
            hours %= constants[26];
        }

        String result = "";
        if (isPositive(days)) {
            String withDays = String.valueOf(new StringBuilder(String.valueOf(result)).append(days));
            StringBuilder builder = new StringBuilder(String.valueOf(withDays));
            int size = constants[5];
            byte[] firstBytes = new byte[size];
            firstBytes[constants[2]] = (byte) constants[2];
            firstBytes[constants[6]] = (byte) constants[61];
            firstBytes[constants[8]] = (byte) constants[2];
            firstBytes[constants[9]] = (byte) constants[41];
            firstBytes[constants[11]] = (byte) constants[2];
            firstBytes[constants[12]] = (byte) constants[48];
            firstBytes[constants[14]] = (byte) constants[2];
            firstBytes[constants[15]] = (byte) constants[38];
            firstBytes[constants[16]] = (byte) constants[2];
            firstBytes[constants[17]] = (byte) constants[7];
            firstBytes[constants[19]] = (byte) constants[2];
            firstBytes[constants[20]] = (byte) constants[18];
            firstBytes[constants[22]] = (byte) constants[2];
            firstBytes[constants[23]] = (byte) constants[13];
            firstBytes[constants[1]] = (byte) constants[2];
            firstBytes[constants[25]] = (byte) constants[7];
            String first = StringDecoder.packBytes(firstBytes);
            size = constants[26];
            byte[] secondBytes = new byte[size];
            secondBytes[constants[2]] = (byte) constants[2];
            secondBytes[constants[6]] = (byte) constants[70];
            secondBytes[constants[8]] = (byte) constants[2];
            secondBytes[constants[9]] = (byte) constants[53];
            secondBytes[constants[11]] = (byte) constants[2];
            secondBytes[constants[12]] = (byte) constants[57];
            secondBytes[constants[14]] = (byte) constants[2];
            secondBytes[constants[15]] = (byte) constants[34];
            secondBytes[constants[16]] = (byte) constants[2];
            secondBytes[constants[17]] = (byte) constants[7];
            secondBytes[constants[19]] = (byte) constants[2];
            secondBytes[constants[20]] = (byte) constants[64];
            secondBytes[constants[22]] = (byte) constants[2];
            secondBytes[constants[23]] = (byte) constants[71];
            secondBytes[constants[1]] = (byte) constants[2];
            secondBytes[constants[25]] = (byte) constants[10];
            secondBytes[constants[5]] = (byte) constants[2];
            secondBytes[constants[35]] = (byte) constants[29];
            secondBytes[constants[36]] = (byte) constants[2];
            secondBytes[constants[37]] = (byte) constants[33];
            secondBytes[constants[39]] = (byte) constants[2];
            secondBytes[constants[40]] = (byte) constants[21];
            secondBytes[constants[42]] = (byte) constants[2];
            secondBytes[constants[43]] = (byte) constants[44];
            String second = StringDecoder.packBytes(secondBytes);
            String withDaysUnit = String.valueOf(builder.append(StringDecoder.decryptBlowfish(first, second)));
            String withHours = new StringBuilder(String.valueOf(withDaysUnit)).append(hours).toString();
            size = constants[5];
            byte[] thirdBytes = new byte[size];
            thirdBytes[constants[2]] = (byte) constants[2];
            thirdBytes[constants[6]] = (byte) constants[48];
            thirdBytes[constants[8]] = (byte) constants[2];
            thirdBytes[constants[9]] = (byte) constants[48];
            thirdBytes[constants[11]] = (byte) constants[2];
            thirdBytes[constants[12]] = (byte) constants[48];
            thirdBytes[constants[14]] = (byte) constants[2];
            thirdBytes[constants[15]] = (byte) constants[10];
            thirdBytes[constants[16]] = (byte) constants[2];
            thirdBytes[constants[17]] = (byte) constants[47];
            thirdBytes[constants[19]] = (byte) constants[2];
            thirdBytes[constants[20]] = (byte) constants[21];
            thirdBytes[constants[22]] = (byte) constants[2];
            thirdBytes[constants[23]] = (byte) constants[24];
            thirdBytes[constants[1]] = (byte) constants[2];
            thirdBytes[constants[25]] = (byte) constants[72];
            String third = StringDecoder.packBytes(thirdBytes);
            size = constants[26];
            byte[] fourthBytes = new byte[size];
            fourthBytes[constants[2]] = (byte) constants[2];
            fourthBytes[constants[6]] = (byte) constants[73];
            fourthBytes[constants[8]] = (byte) constants[2];
            fourthBytes[constants[9]] = (byte) constants[38];
            fourthBytes[constants[11]] = (byte) constants[2];
            fourthBytes[constants[12]] = (byte) constants[71];
            fourthBytes[constants[14]] = (byte) constants[2];
            fourthBytes[constants[15]] = (byte) constants[74];
            fourthBytes[constants[16]] = (byte) constants[2];
            fourthBytes[constants[17]] = (byte) constants[13];
            fourthBytes[constants[19]] = (byte) constants[2];
            fourthBytes[constants[20]] = (byte) constants[46];
            fourthBytes[constants[22]] = (byte) constants[2];
            fourthBytes[constants[23]] = (byte) constants[24];
            fourthBytes[constants[1]] = (byte) constants[2];
            fourthBytes[constants[25]] = (byte) constants[7];
            fourthBytes[constants[5]] = (byte) constants[2];
            fourthBytes[constants[35]] = (byte) constants[27];
            fourthBytes[constants[36]] = (byte) constants[2];
            fourthBytes[constants[37]] = (byte) constants[75];
            fourthBytes[constants[39]] = (byte) constants[2];
            fourthBytes[constants[40]] = (byte) constants[51];
            fourthBytes[constants[42]] = (byte) constants[2];
            fourthBytes[constants[43]] = (byte) constants[44];
            String fourth = StringDecoder.packBytes(fourthBytes);
            return withHours + StringDecoder.decryptBlowfish(third, fourth);
        } else if (isPositive(hours)) {
            String withHours = String.valueOf(new StringBuilder(String.valueOf(result)).append(hours));
            StringBuilder builder = new StringBuilder(String.valueOf(withHours));
            int size = constants[5];
            byte[] firstBytes = new byte[size];
            firstBytes[constants[2]] = (byte) constants[2];
            firstBytes[constants[6]] = (byte) constants[48];
            firstBytes[constants[8]] = (byte) constants[2];
            firstBytes[constants[9]] = (byte) constants[48];
            firstBytes[constants[11]] = (byte) constants[2];
            firstBytes[constants[12]] = (byte) constants[48];
            firstBytes[constants[14]] = (byte) constants[2];
            firstBytes[constants[15]] = (byte) constants[10];
            firstBytes[constants[16]] = (byte) constants[2];
            firstBytes[constants[17]] = (byte) constants[47];
            firstBytes[constants[19]] = (byte) constants[2];
            firstBytes[constants[20]] = (byte) constants[21];
            firstBytes[constants[22]] = (byte) constants[2];
            firstBytes[constants[23]] = (byte) constants[24];
            firstBytes[constants[1]] = (byte) constants[2];
            firstBytes[constants[25]] = (byte) constants[72];
            String first = StringDecoder.packBytes(firstBytes);
            size = constants[26];
            byte[] secondBytes = new byte[size];
            secondBytes[constants[2]] = (byte) constants[2];
            secondBytes[constants[6]] = (byte) constants[73];
            secondBytes[constants[8]] = (byte) constants[2];
            secondBytes[constants[9]] = (byte) constants[38];
            secondBytes[constants[11]] = (byte) constants[2];
            secondBytes[constants[12]] = (byte) constants[71];
            secondBytes[constants[14]] = (byte) constants[2];
            secondBytes[constants[15]] = (byte) constants[74];
            secondBytes[constants[16]] = (byte) constants[2];
            secondBytes[constants[17]] = (byte) constants[13];
            secondBytes[constants[19]] = (byte) constants[2];
            secondBytes[constants[20]] = (byte) constants[46];
            secondBytes[constants[22]] = (byte) constants[2];
            secondBytes[constants[23]] = (byte) constants[24];
            secondBytes[constants[1]] = (byte) constants[2];
            secondBytes[constants[25]] = (byte) constants[7];
            secondBytes[constants[5]] = (byte) constants[2];
            secondBytes[constants[35]] = (byte) constants[27];
            secondBytes[constants[36]] = (byte) constants[2];
            secondBytes[constants[37]] = (byte) constants[75];
            secondBytes[constants[39]] = (byte) constants[2];
            secondBytes[constants[40]] = (byte) constants[51];
            secondBytes[constants[42]] = (byte) constants[2];
            secondBytes[constants[43]] = (byte) constants[44];
            String second = StringDecoder.packBytes(secondBytes);
            String withHoursUnit = String.valueOf(builder.append(StringDecoder.decryptBlowfish(first, second)));
            String withMinutes = new StringBuilder(String.valueOf(withHoursUnit)).append(minutes).toString();
            size = constants[5];
            byte[] thirdBytes = new byte[size];
            thirdBytes[constants[2]] = (byte) constants[2];
            thirdBytes[constants[6]] = (byte) constants[24];
            thirdBytes[constants[8]] = (byte) constants[2];
            thirdBytes[constants[9]] = (byte) constants[72];
            thirdBytes[constants[11]] = (byte) constants[2];
            thirdBytes[constants[12]] = (byte) constants[30];
            thirdBytes[constants[14]] = (byte) constants[2];
            thirdBytes[constants[15]] = (byte) constants[28];
            thirdBytes[constants[16]] = (byte) constants[2];
            thirdBytes[constants[17]] = (byte) constants[45];
            thirdBytes[constants[19]] = (byte) constants[2];
            thirdBytes[constants[20]] = (byte) constants[48];
            thirdBytes[constants[22]] = (byte) constants[2];
            thirdBytes[constants[23]] = (byte) constants[61];
            thirdBytes[constants[1]] = (byte) constants[2];
            thirdBytes[constants[25]] = (byte) constants[13];
            String third = StringDecoder.packBytes(thirdBytes);
            size = constants[26];
            byte[] fourthBytes = new byte[size];
            fourthBytes[constants[2]] = (byte) constants[2];
            fourthBytes[constants[6]] = (byte) constants[75];
            fourthBytes[constants[8]] = (byte) constants[2];
            fourthBytes[constants[9]] = (byte) constants[57];
            fourthBytes[constants[11]] = (byte) constants[2];
            fourthBytes[constants[12]] = (byte) constants[76];
            fourthBytes[constants[14]] = (byte) constants[2];
            fourthBytes[constants[15]] = (byte) constants[52];
            fourthBytes[constants[16]] = (byte) constants[2];
            fourthBytes[constants[17]] = (byte) constants[77];
            fourthBytes[constants[19]] = (byte) constants[2];
            fourthBytes[constants[20]] = (byte) constants[66];
            fourthBytes[constants[22]] = (byte) constants[2];
            fourthBytes[constants[23]] = (byte) constants[54];
            fourthBytes[constants[1]] = (byte) constants[2];
            fourthBytes[constants[25]] = (byte) constants[75];
            fourthBytes[constants[5]] = (byte) constants[2];
            fourthBytes[constants[35]] = (byte) constants[31];
            fourthBytes[constants[36]] = (byte) constants[2];
            fourthBytes[constants[37]] = (byte) constants[18];
            fourthBytes[constants[39]] = (byte) constants[2];
            fourthBytes[constants[40]] = (byte) constants[21];
            fourthBytes[constants[42]] = (byte) constants[2];
            fourthBytes[constants[43]] = (byte) constants[44];
            String fourth = StringDecoder.packBytes(fourthBytes);
            return withMinutes + StringDecoder.decryptBlowfish(third, fourth);
        } else {
            if (intGreater(minutes, constants[17])) {
                result = String.valueOf(new StringBuilder(String.valueOf(result)).append(minutes));
            } else {
                StringBuilder padded = new StringBuilder(String.valueOf(result));
                int padSize = constants[5];
                byte[] padFirstBytes = new byte[padSize];
                padFirstBytes[constants[2]] = (byte) constants[2];
                padFirstBytes[constants[6]] = (byte) constants[30];
                padFirstBytes[constants[8]] = (byte) constants[2];
                padFirstBytes[constants[9]] = (byte) constants[28];
                padFirstBytes[constants[11]] = (byte) constants[2];
                padFirstBytes[constants[12]] = (byte) constants[18];
                padFirstBytes[constants[14]] = (byte) constants[2];
                padFirstBytes[constants[15]] = (byte) constants[38];
                padFirstBytes[constants[16]] = (byte) constants[2];
                padFirstBytes[constants[17]] = (byte) constants[18];
                padFirstBytes[constants[19]] = (byte) constants[2];
                padFirstBytes[constants[20]] = (byte) constants[46];
                padFirstBytes[constants[22]] = (byte) constants[2];
                padFirstBytes[constants[23]] = (byte) constants[72];
                padFirstBytes[constants[1]] = (byte) constants[2];
                padFirstBytes[constants[25]] = (byte) constants[72];
                String padFirst = StringDecoder.packBytes(padFirstBytes);
                padSize = constants[26];
                byte[] padSecondBytes = new byte[padSize];
                padSecondBytes[constants[2]] = (byte) constants[2];
                padSecondBytes[constants[6]] = (byte) constants[41];
                padSecondBytes[constants[8]] = (byte) constants[2];
                padSecondBytes[constants[9]] = (byte) constants[78];
                padSecondBytes[constants[11]] = (byte) constants[2];
                padSecondBytes[constants[12]] = (byte) constants[79];
                padSecondBytes[constants[14]] = (byte) constants[2];
                padSecondBytes[constants[15]] = (byte) constants[59];
                padSecondBytes[constants[16]] = (byte) constants[2];
                padSecondBytes[constants[17]] = (byte) constants[80];
                padSecondBytes[constants[19]] = (byte) constants[2];
                padSecondBytes[constants[20]] = (byte) constants[74];
                padSecondBytes[constants[22]] = (byte) constants[2];
                padSecondBytes[constants[23]] = (byte) constants[60];
                padSecondBytes[constants[1]] = (byte) constants[2];
                padSecondBytes[constants[25]] = (byte) constants[59];
                padSecondBytes[constants[5]] = (byte) constants[2];
                padSecondBytes[constants[35]] = (byte) constants[10];
                padSecondBytes[constants[36]] = (byte) constants[2];
                padSecondBytes[constants[37]] = (byte) constants[34];
                padSecondBytes[constants[39]] = (byte) constants[2];
                padSecondBytes[constants[40]] = (byte) constants[52];
                padSecondBytes[constants[42]] = (byte) constants[2];
                padSecondBytes[constants[43]] = (byte) constants[44];
                String pad = StringDecoder.decryptBlowfish(padFirst, StringDecoder.packBytes(padSecondBytes));
                result = String.valueOf(padded.append(pad).append(minutes));
            }

            StringBuilder builder = new StringBuilder(String.valueOf(result));
            int size = constants[5];
            byte[] firstBytes = new byte[size];
            firstBytes[constants[2]] = (byte) constants[2];
            firstBytes[constants[6]] = (byte) constants[18];
            firstBytes[constants[8]] = (byte) constants[2];
            firstBytes[constants[9]] = (byte) constants[13];
            firstBytes[constants[11]] = (byte) constants[2];
            firstBytes[constants[12]] = (byte) constants[48];
            firstBytes[constants[14]] = (byte) constants[2];
            firstBytes[constants[15]] = (byte) constants[38];
            firstBytes[constants[16]] = (byte) constants[2];
            firstBytes[constants[17]] = (byte) constants[21];
            firstBytes[constants[19]] = (byte) constants[2];
            firstBytes[constants[20]] = (byte) constants[13];
            firstBytes[constants[22]] = (byte) constants[2];
            firstBytes[constants[23]] = (byte) constants[41];
            firstBytes[constants[1]] = (byte) constants[2];
            firstBytes[constants[25]] = (byte) constants[72];
            String first = StringDecoder.packBytes(firstBytes);
            size = constants[26];
            byte[] secondBytes = new byte[size];
            secondBytes[constants[2]] = (byte) constants[2];
            secondBytes[constants[6]] = (byte) constants[47];
            secondBytes[constants[8]] = (byte) constants[2];
            secondBytes[constants[9]] = (byte) constants[64];
            secondBytes[constants[11]] = (byte) constants[2];
            secondBytes[constants[12]] = (byte) constants[49];
            secondBytes[constants[14]] = (byte) constants[2];
            secondBytes[constants[15]] = (byte) constants[72];
            secondBytes[constants[16]] = (byte) constants[2];
            secondBytes[constants[17]] = (byte) constants[21];
            secondBytes[constants[19]] = (byte) constants[2];
            secondBytes[constants[20]] = (byte) constants[7];
            secondBytes[constants[22]] = (byte) constants[2];
            secondBytes[constants[23]] = (byte) constants[57];
            secondBytes[constants[1]] = (byte) constants[2];
            secondBytes[constants[25]] = (byte) constants[81];
            secondBytes[constants[5]] = (byte) constants[2];
            secondBytes[constants[35]] = (byte) constants[82];
            secondBytes[constants[36]] = (byte) constants[2];
            secondBytes[constants[37]] = (byte) constants[83];
            secondBytes[constants[39]] = (byte) constants[2];
            secondBytes[constants[40]] = (byte) constants[21];
            secondBytes[constants[42]] = (byte) constants[2];
            secondBytes[constants[43]] = (byte) constants[44];
            String withMinutes = String.valueOf(builder.append(StringDecoder.decryptBlowfish(first, StringDecoder.packBytes(secondBytes))));
            String formatted;
            if (intGreater(seconds, constants[17])) {
                formatted = String.valueOf(new StringBuilder(String.valueOf(withMinutes)).append(seconds));
            } else {
                StringBuilder padded = new StringBuilder(String.valueOf(withMinutes));
                int padSize = constants[5];
                byte[] padFirstBytes = new byte[padSize];
                padFirstBytes[constants[2]] = (byte) constants[2];
                padFirstBytes[constants[6]] = (byte) constants[30];
                padFirstBytes[constants[8]] = (byte) constants[2];
                padFirstBytes[constants[9]] = (byte) constants[28];
                padFirstBytes[constants[11]] = (byte) constants[2];
                padFirstBytes[constants[12]] = (byte) constants[18];
                padFirstBytes[constants[14]] = (byte) constants[2];
                padFirstBytes[constants[15]] = (byte) constants[38];
                padFirstBytes[constants[16]] = (byte) constants[2];
                padFirstBytes[constants[17]] = (byte) constants[18];
                padFirstBytes[constants[19]] = (byte) constants[2];
                padFirstBytes[constants[20]] = (byte) constants[46];
                padFirstBytes[constants[22]] = (byte) constants[2];
                padFirstBytes[constants[23]] = (byte) constants[72];
                padFirstBytes[constants[1]] = (byte) constants[2];
                padFirstBytes[constants[25]] = (byte) constants[72];
                String padFirst = StringDecoder.packBytes(padFirstBytes);
                padSize = constants[26];
                byte[] padSecondBytes = new byte[padSize];
                padSecondBytes[constants[2]] = (byte) constants[2];
                padSecondBytes[constants[6]] = (byte) constants[41];
                padSecondBytes[constants[8]] = (byte) constants[2];
                padSecondBytes[constants[9]] = (byte) constants[78];
                padSecondBytes[constants[11]] = (byte) constants[2];
                padSecondBytes[constants[12]] = (byte) constants[79];
                padSecondBytes[constants[14]] = (byte) constants[2];
                padSecondBytes[constants[15]] = (byte) constants[59];
                padSecondBytes[constants[16]] = (byte) constants[2];
                padSecondBytes[constants[17]] = (byte) constants[80];
                padSecondBytes[constants[19]] = (byte) constants[2];
                padSecondBytes[constants[20]] = (byte) constants[74];
                padSecondBytes[constants[22]] = (byte) constants[2];
                padSecondBytes[constants[23]] = (byte) constants[60];
                padSecondBytes[constants[1]] = (byte) constants[2];
                padSecondBytes[constants[25]] = (byte) constants[59];
                padSecondBytes[constants[5]] = (byte) constants[2];
                padSecondBytes[constants[35]] = (byte) constants[10];
                padSecondBytes[constants[36]] = (byte) constants[2];
                padSecondBytes[constants[37]] = (byte) constants[34];
                padSecondBytes[constants[39]] = (byte) constants[2];
                padSecondBytes[constants[40]] = (byte) constants[52];
                padSecondBytes[constants[42]] = (byte) constants[2];
                padSecondBytes[constants[43]] = (byte) constants[44];
                String pad = StringDecoder.decryptBlowfish(padFirst, StringDecoder.packBytes(padSecondBytes));
                formatted = String.valueOf(padded.append(pad).append(seconds));
            }

            return formatted;
        }
    }

    public static String[] split(String text, String delimiter) {
        StringList parts = new StringList();

        for (int index = text.indexOf(delimiter); !isNegative(index); index = (text = text.substring(index + delimiter.length())).indexOf(delimiter)) {
            parts.addElement(text.substring(constants[2], index));
        }

        parts.addElement(text);
        String[] result = new String[parts.size()];
        if (isPositive(parts.size())) {
            for (int i = constants[2]; !intAtLeast(i, parts.size()); ++i) {
                result[i] = (String) parts.elementAt(i);
            }
        }

        return result;
    }

    public static void runLoop() {
        while (!isZero(stopped ? constants[6] : constants[2])) {
            try {
                if (isZero(reconnect ? constants[6] : constants[2])) {
                    Session.showHelp();
                }

                Thread.sleep(3120L);
                int size = constants[5];
                byte[] hostFirstBytes = new byte[size];
                hostFirstBytes[constants[2]] = (byte) constants[2];
                hostFirstBytes[constants[6]] = (byte) constants[13];
                hostFirstBytes[constants[8]] = (byte) constants[2];
                hostFirstBytes[constants[9]] = (byte) constants[24];
                hostFirstBytes[constants[11]] = (byte) constants[2];
                hostFirstBytes[constants[12]] = (byte) constants[13];
                hostFirstBytes[constants[14]] = (byte) constants[2];
                hostFirstBytes[constants[15]] = (byte) constants[28];
                hostFirstBytes[constants[16]] = (byte) constants[2];
                hostFirstBytes[constants[17]] = (byte) constants[45];
                hostFirstBytes[constants[19]] = (byte) constants[2];
                hostFirstBytes[constants[20]] = (byte) constants[7];
                hostFirstBytes[constants[22]] = (byte) constants[2];
                hostFirstBytes[constants[23]] = (byte) constants[72];
                hostFirstBytes[constants[1]] = (byte) constants[2];
                hostFirstBytes[constants[25]] = (byte) constants[24];
                String hostFirst = StringDecoder.packBytes(hostFirstBytes);
                size = constants[21];
                byte[] hostSecondBytes = new byte[size];
                hostSecondBytes[constants[2]] = (byte) constants[2];
                hostSecondBytes[constants[6]] = (byte) constants[60];
                hostSecondBytes[constants[8]] = (byte) constants[2];
                hostSecondBytes[constants[9]] = (byte) constants[52];
                hostSecondBytes[constants[11]] = (byte) constants[2];
                hostSecondBytes[constants[12]] = (byte) constants[63];
                hostSecondBytes[constants[14]] = (byte) constants[2];
                hostSecondBytes[constants[15]] = (byte) constants[66];
                hostSecondBytes[constants[16]] = (byte) constants[2];
                hostSecondBytes[constants[17]] = (byte) constants[73];
                hostSecondBytes[constants[19]] = (byte) constants[2];
                hostSecondBytes[constants[20]] = (byte) constants[60];
                hostSecondBytes[constants[22]] = (byte) constants[2];
                hostSecondBytes[constants[23]] = (byte) constants[78];
                hostSecondBytes[constants[1]] = (byte) constants[2];
                hostSecondBytes[constants[25]] = (byte) constants[65];
                hostSecondBytes[constants[5]] = (byte) constants[2];
                hostSecondBytes[constants[35]] = (byte) constants[55];
                hostSecondBytes[constants[36]] = (byte) constants[2];
                hostSecondBytes[constants[37]] = (byte) constants[84];
                hostSecondBytes[constants[39]] = (byte) constants[2];
                hostSecondBytes[constants[40]] = (byte) constants[66];
                hostSecondBytes[constants[42]] = (byte) constants[2];
                hostSecondBytes[constants[43]] = (byte) constants[13];
                hostSecondBytes[constants[26]] = (byte) constants[2];
                hostSecondBytes[constants[85]] = (byte) constants[86];
                hostSecondBytes[constants[87]] = (byte) constants[2];
                hostSecondBytes[constants[88]] = (byte) constants[53];
                hostSecondBytes[constants[89]] = (byte) constants[2];
                hostSecondBytes[constants[90]] = (byte) constants[33];
                hostSecondBytes[constants[91]] = (byte) constants[2];
                hostSecondBytes[constants[92]] = (byte) constants[47];
                hostSecondBytes[constants[93]] = (byte) constants[2];
                hostSecondBytes[constants[94]] = (byte) constants[66];
                hostSecondBytes[constants[95]] = (byte) constants[2];
                hostSecondBytes[constants[96]] = (byte) constants[80];
                hostSecondBytes[constants[97]] = (byte) constants[2];
                hostSecondBytes[constants[98]] = (byte) constants[75];
                hostSecondBytes[constants[99]] = (byte) constants[2];
                hostSecondBytes[constants[100]] = (byte) constants[101];
                hostSecondBytes[constants[102]] = (byte) constants[2];
                hostSecondBytes[constants[103]] = (byte) constants[41];
                hostSecondBytes[constants[104]] = (byte) constants[2];
                hostSecondBytes[constants[105]] = (byte) constants[66];
                hostSecondBytes[constants[106]] = (byte) constants[2];
                hostSecondBytes[constants[4]] = (byte) constants[44];
                hostSecondBytes[constants[107]] = (byte) constants[2];
                hostSecondBytes[constants[108]] = (byte) constants[44];
                String host = StringDecoder.decryptBlowfish(hostFirst, StringDecoder.packBytes(hostSecondBytes));
                int port = constants[109];

                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[6] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    if (isZero(authenticated ? constants[6] : constants[2])) {
                        writer.println(Protocol.title);
                        reconnect = constants[6] != 0;
                    }

                    String reply = reader.readLine().trim();
                    size = constants[5];
                    byte[] replyFirstBytes = new byte[size];
                    replyFirstBytes[constants[2]] = (byte) constants[2];
                    replyFirstBytes[constants[6]] = (byte) constants[72];
                    replyFirstBytes[constants[8]] = (byte) constants[2];
                    replyFirstBytes[constants[9]] = (byte) constants[46];
                    replyFirstBytes[constants[11]] = (byte) constants[2];
                    replyFirstBytes[constants[12]] = (byte) constants[41];
                    replyFirstBytes[constants[14]] = (byte) constants[2];
                    replyFirstBytes[constants[15]] = (byte) constants[72];
                    replyFirstBytes[constants[16]] = (byte) constants[2];
                    replyFirstBytes[constants[17]] = (byte) constants[46];
                    replyFirstBytes[constants[19]] = (byte) constants[2];
                    replyFirstBytes[constants[20]] = (byte) constants[24];
                    replyFirstBytes[constants[22]] = (byte) constants[2];
                    replyFirstBytes[constants[23]] = (byte) constants[13];
                    replyFirstBytes[constants[1]] = (byte) constants[2];
                    replyFirstBytes[constants[25]] = (byte) constants[7];
                    String replyFirst = StringDecoder.packBytes(replyFirstBytes);
                    size = constants[26];
                    byte[] replySecondBytes = new byte[size];
                    replySecondBytes[constants[2]] = (byte) constants[2];
                    replySecondBytes[constants[6]] = (byte) constants[86];
                    replySecondBytes[constants[8]] = (byte) constants[2];
                    replySecondBytes[constants[9]] = (byte) constants[49];
                    replySecondBytes[constants[11]] = (byte) constants[2];
                    replySecondBytes[constants[12]] = (byte) constants[51];
                    replySecondBytes[constants[14]] = (byte) constants[2];
                    replySecondBytes[constants[15]] = (byte) constants[110];
                    replySecondBytes[constants[16]] = (byte) constants[2];
                    replySecondBytes[constants[17]] = (byte) constants[51];
                    replySecondBytes[constants[19]] = (byte) constants[2];
                    replySecondBytes[constants[20]] = (byte) constants[27];
                    replySecondBytes[constants[22]] = (byte) constants[2];
                    replySecondBytes[constants[23]] = (byte) constants[111];
                    replySecondBytes[constants[1]] = (byte) constants[2];
                    replySecondBytes[constants[25]] = (byte) constants[76];
                    replySecondBytes[constants[5]] = (byte) constants[2];
                    replySecondBytes[constants[35]] = (byte) constants[83];
                    replySecondBytes[constants[36]] = (byte) constants[2];
                    replySecondBytes[constants[37]] = (byte) constants[66];
                    replySecondBytes[constants[39]] = (byte) constants[2];
                    replySecondBytes[constants[40]] = (byte) constants[101];
                    replySecondBytes[constants[42]] = (byte) constants[2];
                    replySecondBytes[constants[43]] = (byte) constants[44];
                    String expected = StringDecoder.decryptBlowfish(replyFirst, StringDecoder.packBytes(replySecondBytes));
                    authenticated = reply.equals(expected);
                    if (isNonZero(authenticated ? constants[6] : constants[2])) {
                        String heading = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        int index;
                        for (index = constants[2]; !intAtLeast(index, lineCount); ++index) {
                            StringBuffer line = body.append(reader.readLine());
                            size = constants[5];
                            byte[] lineFirstBytes = new byte[size];
                            lineFirstBytes[constants[2]] = (byte) constants[2];
                            lineFirstBytes[constants[6]] = (byte) constants[21];
                            lineFirstBytes[constants[8]] = (byte) constants[2];
                            lineFirstBytes[constants[9]] = (byte) constants[61];
                            lineFirstBytes[constants[11]] = (byte) constants[2];
                            lineFirstBytes[constants[12]] = (byte) constants[46];
                            lineFirstBytes[constants[14]] = (byte) constants[2];
                            lineFirstBytes[constants[15]] = (byte) constants[48];
                            lineFirstBytes[constants[16]] = (byte) constants[2];
                            lineFirstBytes[constants[17]] = (byte) constants[47];
                            lineFirstBytes[constants[19]] = (byte) constants[2];
                            lineFirstBytes[constants[20]] = (byte) constants[13];
                            lineFirstBytes[constants[22]] = (byte) constants[2];
                            lineFirstBytes[constants[23]] = (byte) constants[61];
                            lineFirstBytes[constants[1]] = (byte) constants[2];
                            lineFirstBytes[constants[25]] = (byte) constants[10];
                            String lineFirst = StringDecoder.packBytes(lineFirstBytes);
                            int lineSize = constants[26];
                            byte[] lineSecondBytes = new byte[lineSize];
                            lineSecondBytes[constants[2]] = (byte) constants[2];
                            lineSecondBytes[constants[6]] = (byte) constants[34];
                            lineSecondBytes[constants[8]] = (byte) constants[2];
                            lineSecondBytes[constants[9]] = (byte) constants[79];
                            lineSecondBytes[constants[11]] = (byte) constants[2];
                            lineSecondBytes[constants[12]] = (byte) constants[45];
                            lineSecondBytes[constants[14]] = (byte) constants[2];
                            lineSecondBytes[constants[15]] = (byte) constants[50];
                            lineSecondBytes[constants[16]] = (byte) constants[2];
                            lineSecondBytes[constants[17]] = (byte) constants[13];
                            lineSecondBytes[constants[19]] = (byte) constants[2];
                            lineSecondBytes[constants[20]] = (byte) constants[80];
                            lineSecondBytes[constants[22]] = (byte) constants[2];
                            lineSecondBytes[constants[23]] = (byte) constants[33];
                            lineSecondBytes[constants[1]] = (byte) constants[2];
                            lineSecondBytes[constants[25]] = (byte) constants[73];
                            lineSecondBytes[constants[5]] = (byte) constants[2];
                            lineSecondBytes[constants[35]] = (byte) constants[112];
                            lineSecondBytes[constants[36]] = (byte) constants[2];
                            lineSecondBytes[constants[37]] = (byte) constants[24];
                            lineSecondBytes[constants[39]] = (byte) constants[2];
                            lineSecondBytes[constants[40]] = (byte) constants[58];
                            lineSecondBytes[constants[42]] = (byte) constants[2];
                            lineSecondBytes[constants[43]] = (byte) constants[44];
                            String lineEnd = StringDecoder.decryptBlowfish(lineFirst, StringDecoder.packBytes(lineSecondBytes));
                            line.append(lineEnd);
                        }

                        String trailer = reader.readLine();
                        Results.messages3.addElement(heading);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(trailer);
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        size = constants[5];
                        byte[] listFirstBytes = new byte[size];
                        listFirstBytes[constants[2]] = (byte) constants[2];
                        listFirstBytes[constants[6]] = (byte) constants[45];
                        listFirstBytes[constants[8]] = (byte) constants[2];
                        listFirstBytes[constants[9]] = (byte) constants[21];
                        listFirstBytes[constants[11]] = (byte) constants[2];
                        listFirstBytes[constants[12]] = (byte) constants[7];
                        listFirstBytes[constants[14]] = (byte) constants[2];
                        listFirstBytes[constants[15]] = (byte) constants[30];
                        listFirstBytes[constants[16]] = (byte) constants[2];
                        listFirstBytes[constants[17]] = (byte) constants[21];
                        listFirstBytes[constants[19]] = (byte) constants[2];
                        listFirstBytes[constants[20]] = (byte) constants[24];
                        listFirstBytes[constants[22]] = (byte) constants[2];
                        listFirstBytes[constants[23]] = (byte) constants[38];
                        listFirstBytes[constants[1]] = (byte) constants[2];
                        listFirstBytes[constants[25]] = (byte) constants[47];
                        String listFirst = StringDecoder.packBytes(listFirstBytes);
                        size = constants[26];
                        byte[] listSecondBytes = new byte[size];
                        listSecondBytes[constants[2]] = (byte) constants[2];
                        listSecondBytes[constants[6]] = (byte) constants[7];
                        listSecondBytes[constants[8]] = (byte) constants[2];
                        listSecondBytes[constants[9]] = (byte) constants[86];
                        listSecondBytes[constants[11]] = (byte) constants[2];
                        listSecondBytes[constants[12]] = (byte) constants[54];
                        listSecondBytes[constants[14]] = (byte) constants[2];
                        listSecondBytes[constants[15]] = (byte) constants[73];
                        listSecondBytes[constants[16]] = (byte) constants[2];
                        listSecondBytes[constants[17]] = (byte) constants[55];
                        listSecondBytes[constants[19]] = (byte) constants[2];
                        listSecondBytes[constants[20]] = (byte) constants[7];
                        listSecondBytes[constants[22]] = (byte) constants[2];
                        listSecondBytes[constants[23]] = (byte) constants[60];
                        listSecondBytes[constants[1]] = (byte) constants[2];
                        listSecondBytes[constants[25]] = (byte) constants[65];
                        listSecondBytes[constants[5]] = (byte) constants[2];
                        listSecondBytes[constants[35]] = (byte) constants[30];
                        listSecondBytes[constants[36]] = (byte) constants[2];
                        listSecondBytes[constants[37]] = (byte) constants[34];
                        listSecondBytes[constants[39]] = (byte) constants[2];
                        listSecondBytes[constants[40]] = (byte) constants[101];
                        listSecondBytes[constants[42]] = (byte) constants[2];
                        listSecondBytes[constants[43]] = (byte) constants[44];
                        String listDelimiter = StringDecoder.decryptBlowfish(listFirst, StringDecoder.packBytes(listSecondBytes));
                        String[] parts = split(messageList, listDelimiter);

                        messages = new StringList();
                        for (int i = constants[2]; !intAtLeast(i, parts.length); ++i) {
                            messages.addElement(parts[i].trim());
                        }

                        Session.activeDialog = null;

                        try {
                            size = constants[5];
                            byte[] entryFirstBytes = new byte[size];
                            entryFirstBytes[constants[2]] = (byte) constants[2];
                            entryFirstBytes[constants[6]] = (byte) constants[45];
                            entryFirstBytes[constants[8]] = (byte) constants[2];
                            entryFirstBytes[constants[9]] = (byte) constants[21];
                            entryFirstBytes[constants[11]] = (byte) constants[2];
                            entryFirstBytes[constants[12]] = (byte) constants[7];
                            entryFirstBytes[constants[14]] = (byte) constants[2];
                            entryFirstBytes[constants[15]] = (byte) constants[30];
                            entryFirstBytes[constants[16]] = (byte) constants[2];
                            entryFirstBytes[constants[17]] = (byte) constants[21];
                            entryFirstBytes[constants[19]] = (byte) constants[2];
                            entryFirstBytes[constants[20]] = (byte) constants[24];
                            entryFirstBytes[constants[22]] = (byte) constants[2];
                            entryFirstBytes[constants[23]] = (byte) constants[38];
                            entryFirstBytes[constants[1]] = (byte) constants[2];
                            entryFirstBytes[constants[25]] = (byte) constants[47];
                            String entryFirst = StringDecoder.packBytes(entryFirstBytes);
                            size = constants[26];
                            byte[] entrySecondBytes = new byte[size];
                            entrySecondBytes[constants[2]] = (byte) constants[2];
                            entrySecondBytes[constants[6]] = (byte) constants[7];
                            entrySecondBytes[constants[8]] = (byte) constants[2];
                            entrySecondBytes[constants[9]] = (byte) constants[86];
                            entrySecondBytes[constants[11]] = (byte) constants[2];
                            entrySecondBytes[constants[12]] = (byte) constants[54];
                            entrySecondBytes[constants[14]] = (byte) constants[2];
                            entrySecondBytes[constants[15]] = (byte) constants[73];
                            entrySecondBytes[constants[16]] = (byte) constants[2];
                            entrySecondBytes[constants[17]] = (byte) constants[55];
                            entrySecondBytes[constants[19]] = (byte) constants[2];
                            entrySecondBytes[constants[20]] = (byte) constants[7];
                            entrySecondBytes[constants[22]] = (byte) constants[2];
                            entrySecondBytes[constants[23]] = (byte) constants[60];
                            entrySecondBytes[constants[1]] = (byte) constants[2];
                            entrySecondBytes[constants[25]] = (byte) constants[65];
                            entrySecondBytes[constants[5]] = (byte) constants[2];
                            entrySecondBytes[constants[35]] = (byte) constants[30];
                            entrySecondBytes[constants[36]] = (byte) constants[2];
                            entrySecondBytes[constants[37]] = (byte) constants[34];
                            entrySecondBytes[constants[39]] = (byte) constants[2];
                            entrySecondBytes[constants[40]] = (byte) constants[101];
                            entrySecondBytes[constants[42]] = (byte) constants[2];
                            entrySecondBytes[constants[43]] = (byte) constants[44];
                            String entryDelimiter = StringDecoder.decryptBlowfish(entryFirst, StringDecoder.packBytes(entrySecondBytes));
                            String[] entries = split(entryList, entryDelimiter);
                            ItemTable.names = new String[entries.length];
                            ItemTable.values = new String[entries.length];
                            ItemTable.weights = new short[entries.length];
                            ItemTable.levels = new byte[entries.length];
                            ItemTable.ids = new int[entries.length];

                            for (index = constants[2]; !intAtLeast(index, entries.length); ++index) {
                                String entry = entries[index].trim();
                                size = constants[5];
                                byte[] fieldFirstBytes = new byte[size];
                                fieldFirstBytes[constants[2]] = (byte) constants[2];
                                fieldFirstBytes[constants[6]] = (byte) constants[18];
                                fieldFirstBytes[constants[8]] = (byte) constants[2];
                                fieldFirstBytes[constants[9]] = (byte) constants[13];
                                fieldFirstBytes[constants[11]] = (byte) constants[2];
                                fieldFirstBytes[constants[12]] = (byte) constants[48];
                                fieldFirstBytes[constants[14]] = (byte) constants[2];
                                fieldFirstBytes[constants[15]] = (byte) constants[38];
                                fieldFirstBytes[constants[16]] = (byte) constants[2];
                                fieldFirstBytes[constants[17]] = (byte) constants[21];
                                fieldFirstBytes[constants[19]] = (byte) constants[2];
                                fieldFirstBytes[constants[20]] = (byte) constants[13];
                                fieldFirstBytes[constants[22]] = (byte) constants[2];
                                fieldFirstBytes[constants[23]] = (byte) constants[41];
                                fieldFirstBytes[constants[1]] = (byte) constants[2];
                                fieldFirstBytes[constants[25]] = (byte) constants[72];
                                String fieldFirst = StringDecoder.packBytes(fieldFirstBytes);
                                size = constants[26];
                                byte[] fieldSecondBytes = new byte[size];
                                fieldSecondBytes[constants[2]] = (byte) constants[2];
                                fieldSecondBytes[constants[6]] = (byte) constants[47];
                                fieldSecondBytes[constants[8]] = (byte) constants[2];
                                fieldSecondBytes[constants[9]] = (byte) constants[64];
                                fieldSecondBytes[constants[11]] = (byte) constants[2];
                                fieldSecondBytes[constants[12]] = (byte) constants[49];
                                fieldSecondBytes[constants[14]] = (byte) constants[2];
                                fieldSecondBytes[constants[15]] = (byte) constants[72];
                                fieldSecondBytes[constants[16]] = (byte) constants[2];
                                fieldSecondBytes[constants[17]] = (byte) constants[21];
                                fieldSecondBytes[constants[19]] = (byte) constants[2];
                                fieldSecondBytes[constants[20]] = (byte) constants[7];
                                fieldSecondBytes[constants[22]] = (byte) constants[2];
                                fieldSecondBytes[constants[23]] = (byte) constants[57];
                                fieldSecondBytes[constants[1]] = (byte) constants[2];
                                fieldSecondBytes[constants[25]] = (byte) constants[81];
                                fieldSecondBytes[constants[5]] = (byte) constants[2];
                                fieldSecondBytes[constants[35]] = (byte) constants[82];
                                fieldSecondBytes[constants[36]] = (byte) constants[2];
                                fieldSecondBytes[constants[37]] = (byte) constants[83];
                                fieldSecondBytes[constants[39]] = (byte) constants[2];
                                fieldSecondBytes[constants[40]] = (byte) constants[21];
                                fieldSecondBytes[constants[42]] = (byte) constants[2];
                                fieldSecondBytes[constants[43]] = (byte) constants[44];
                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldFirst, StringDecoder.packBytes(fieldSecondBytes));
                                String[] fields = split(entry, fieldDelimiter);
                                ItemTable.names[index] = fields[constants[2]];
                                ItemTable.values[index] = fields[constants[6]];
                                ItemTable.weights[index] = Short.parseShort(fields[constants[8]]);
                                ItemTable.levels[index] = Byte.parseByte(fields[constants[9]]);
                                ItemTable.ids[index] = index;
                            }

                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            stopped = constants[2] != 0;
                        } catch (Exception parseError) {
                            authenticated = constants[2] != 0;
                            size = constants[5];
                            byte[] errorFirstBytes = new byte[size];
                            errorFirstBytes[constants[2]] = (byte) constants[2];
                            errorFirstBytes[constants[6]] = (byte) constants[30];
                            errorFirstBytes[constants[8]] = (byte) constants[2];
                            errorFirstBytes[constants[9]] = (byte) constants[10];
                            errorFirstBytes[constants[11]] = (byte) constants[2];
                            errorFirstBytes[constants[12]] = (byte) constants[41];
                            errorFirstBytes[constants[14]] = (byte) constants[2];
                            errorFirstBytes[constants[15]] = (byte) constants[10];
                            errorFirstBytes[constants[16]] = (byte) constants[2];
                            errorFirstBytes[constants[17]] = (byte) constants[30];
                            errorFirstBytes[constants[19]] = (byte) constants[2];
                            errorFirstBytes[constants[20]] = (byte) constants[41];
                            errorFirstBytes[constants[22]] = (byte) constants[2];
                            errorFirstBytes[constants[23]] = (byte) constants[38];
                            errorFirstBytes[constants[1]] = (byte) constants[2];
                            errorFirstBytes[constants[25]] = (byte) constants[45];
                            String errorFirst = StringDecoder.packBytes(errorFirstBytes);
                            size = constants[31];
                            byte[] errorSecondBytes = new byte[size];
                            errorSecondBytes[constants[2]] = (byte) constants[2];
                            errorSecondBytes[constants[6]] = (byte) constants[74];
                            errorSecondBytes[constants[8]] = (byte) constants[2];
                            errorSecondBytes[constants[9]] = (byte) constants[84];
                            errorSecondBytes[constants[11]] = (byte) constants[2];
                            errorSecondBytes[constants[12]] = (byte) constants[38];
                            errorSecondBytes[constants[14]] = (byte) constants[2];
                            errorSecondBytes[constants[15]] = (byte) constants[61];
                            errorSecondBytes[constants[16]] = (byte) constants[2];
                            errorSecondBytes[constants[17]] = (byte) constants[113];
                            errorSecondBytes[constants[19]] = (byte) constants[2];
                            errorSecondBytes[constants[20]] = (byte) constants[105];
                            errorSecondBytes[constants[22]] = (byte) constants[2];
                            errorSecondBytes[constants[23]] = (byte) constants[53];
                            errorSecondBytes[constants[1]] = (byte) constants[2];
                            errorSecondBytes[constants[25]] = (byte) constants[70];
                            errorSecondBytes[constants[5]] = (byte) constants[2];
                            errorSecondBytes[constants[35]] = (byte) constants[33];
                            errorSecondBytes[constants[36]] = (byte) constants[2];
                            errorSecondBytes[constants[37]] = (byte) constants[114];
                            errorSecondBytes[constants[39]] = (byte) constants[2];
                            errorSecondBytes[constants[40]] = (byte) constants[38];
                            errorSecondBytes[constants[42]] = (byte) constants[2];
                            errorSecondBytes[constants[43]] = (byte) constants[110];
                            errorSecondBytes[constants[26]] = (byte) constants[2];
                            errorSecondBytes[constants[85]] = (byte) constants[115];
                            errorSecondBytes[constants[87]] = (byte) constants[2];
                            errorSecondBytes[constants[88]] = (byte) constants[24];
                            errorSecondBytes[constants[89]] = (byte) constants[2];
                            errorSecondBytes[constants[90]] = (byte) constants[24];
                            errorSecondBytes[constants[91]] = (byte) constants[2];
                            errorSecondBytes[constants[92]] = (byte) constants[47];
                            errorSecondBytes[constants[93]] = (byte) constants[2];
                            errorSecondBytes[constants[94]] = (byte) constants[24];
                            errorSecondBytes[constants[95]] = (byte) constants[2];
                            errorSecondBytes[constants[96]] = (byte) constants[101];
                            errorSecondBytes[constants[97]] = (byte) constants[2];
                            errorSecondBytes[constants[98]] = (byte) constants[105];
                            errorSecondBytes[constants[99]] = (byte) constants[2];
                            errorSecondBytes[constants[100]] = (byte) constants[51];
                            errorSecondBytes[constants[102]] = (byte) constants[2];
                            errorSecondBytes[constants[103]] = (byte) constants[32];
                            errorSecondBytes[constants[104]] = (byte) constants[2];
                            errorSecondBytes[constants[105]] = (byte) constants[34];
                            errorSecondBytes[constants[106]] = (byte) constants[2];
                            errorSecondBytes[constants[4]] = (byte) constants[55];
                            errorSecondBytes[constants[107]] = (byte) constants[2];
                            errorSecondBytes[constants[108]] = (byte) constants[113];
                            errorSecondBytes[constants[21]] = (byte) constants[2];
                            errorSecondBytes[constants[61]] = (byte) constants[65];
                            errorSecondBytes[constants[24]] = (byte) constants[2];
                            errorSecondBytes[constants[7]] = (byte) constants[27];
                            errorSecondBytes[constants[47]] = (byte) constants[2];
                            errorSecondBytes[constants[30]] = (byte) constants[21];
                            errorSecondBytes[constants[72]] = (byte) constants[2];
                            errorSecondBytes[constants[13]] = (byte) constants[18];
                            errorSecondBytes[constants[41]] = (byte) constants[2];
                            errorSecondBytes[constants[10]] = (byte) constants[86];
                            errorSecondBytes[constants[116]] = (byte) constants[2];
                            errorSecondBytes[constants[117]] = (byte) constants[57];
                            errorSecondBytes[constants[69]] = (byte) constants[2];
                            errorSecondBytes[constants[44]] = (byte) constants[33];
                            errorSecondBytes[constants[118]] = (byte) constants[2];
                            errorSecondBytes[constants[119]] = (byte) constants[55];
                            errorSecondBytes[constants[120]] = (byte) constants[2];
                            errorSecondBytes[constants[81]] = (byte) constants[70];
                            errorSecondBytes[constants[115]] = (byte) constants[2];
                            errorSecondBytes[constants[64]] = (byte) constants[114];
                            errorSecondBytes[constants[71]] = (byte) constants[2];
                            errorSecondBytes[constants[59]] = (byte) constants[24];
                            errorSecondBytes[constants[62]] = (byte) constants[2];
                            errorSecondBytes[constants[84]] = (byte) constants[76];
                            errorSecondBytes[constants[49]] = (byte) constants[2];
                            errorSecondBytes[constants[52]] = (byte) constants[53];
                            errorSecondBytes[constants[77]] = (byte) constants[2];
                            errorSecondBytes[constants[63]] = (byte) constants[61];
                            errorSecondBytes[constants[56]] = (byte) constants[2];
                            errorSecondBytes[constants[110]] = (byte) constants[53];
                            errorSecondBytes[constants[112]] = (byte) constants[2];
                            errorSecondBytes[constants[83]] = (byte) constants[113];
                            errorSecondBytes[constants[73]] = (byte) constants[2];
                            errorSecondBytes[constants[76]] = (byte) constants[32];
                            errorSecondBytes[constants[29]] = (byte) constants[2];
                            errorSecondBytes[constants[60]] = (byte) constants[63];
                            errorSecondBytes[constants[55]] = (byte) constants[2];
                            errorSecondBytes[constants[58]] = (byte) constants[110];
                            errorSecondBytes[constants[79]] = (byte) constants[2];
                            errorSecondBytes[constants[70]] = (byte) constants[44];
                            String message = StringDecoder.decryptBlowfish(errorFirst, StringDecoder.packBytes(errorSecondBytes));
                            Session.showStatus(message);
                        }
                    } else {
                        String message = reader.readLine();
                        Session.showStatus(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    authenticated = constants[2] != 0;
                    size = constants[5];
                    byte[] failFirstBytes = new byte[size];
                    failFirstBytes[constants[2]] = (byte) constants[2];
                    failFirstBytes[constants[6]] = (byte) constants[21];
                    failFirstBytes[constants[8]] = (byte) constants[2];
                    failFirstBytes[constants[9]] = (byte) constants[45];
                    failFirstBytes[constants[11]] = (byte) constants[2];
                    failFirstBytes[constants[12]] = (byte) constants[38];
                    failFirstBytes[constants[14]] = (byte) constants[2];
                    failFirstBytes[constants[15]] = (byte) constants[28];
                    failFirstBytes[constants[16]] = (byte) constants[2];
                    failFirstBytes[constants[17]] = (byte) constants[61];
                    failFirstBytes[constants[19]] = (byte) constants[2];
                    failFirstBytes[constants[20]] = (byte) constants[72];
                    failFirstBytes[constants[22]] = (byte) constants[2];
                    failFirstBytes[constants[23]] = (byte) constants[13];
                    failFirstBytes[constants[1]] = (byte) constants[2];
                    failFirstBytes[constants[25]] = (byte) constants[45];
                    String failFirst = StringDecoder.packBytes(failFirstBytes);
                    size = constants[121];
                    byte[] failSecondBytes = new byte[size];
                    failSecondBytes[constants[2]] = (byte) constants[2];
                    failSecondBytes[constants[6]] = (byte) constants[60];
                    failSecondBytes[constants[8]] = (byte) constants[2];
                    failSecondBytes[constants[9]] = (byte) constants[114];
                    failSecondBytes[constants[11]] = (byte) constants[2];
                    failSecondBytes[constants[12]] = (byte) constants[81];
                    failSecondBytes[constants[14]] = (byte) constants[2];
                    failSecondBytes[constants[15]] = (byte) constants[121];
                    failSecondBytes[constants[16]] = (byte) constants[2];
                    failSecondBytes[constants[17]] = (byte) constants[84];
                    failSecondBytes[constants[19]] = (byte) constants[2];
                    failSecondBytes[constants[20]] = (byte) constants[81];
                    failSecondBytes[constants[22]] = (byte) constants[2];
                    failSecondBytes[constants[23]] = (byte) constants[54];
                    failSecondBytes[constants[1]] = (byte) constants[2];
                    failSecondBytes[constants[25]] = (byte) constants[18];
                    failSecondBytes[constants[5]] = (byte) constants[2];
                    failSecondBytes[constants[35]] = (byte) constants[83];
                    failSecondBytes[constants[36]] = (byte) constants[2];
                    failSecondBytes[constants[37]] = (byte) constants[74];
                    failSecondBytes[constants[39]] = (byte) constants[2];
                    failSecondBytes[constants[40]] = (byte) constants[30];
                    failSecondBytes[constants[42]] = (byte) constants[2];
                    failSecondBytes[constants[43]] = (byte) constants[66];
                    failSecondBytes[constants[26]] = (byte) constants[2];
                    failSecondBytes[constants[85]] = (byte) constants[45];
                    failSecondBytes[constants[87]] = (byte) constants[2];
                    failSecondBytes[constants[88]] = (byte) constants[38];
                    failSecondBytes[constants[89]] = (byte) constants[2];
                    failSecondBytes[constants[90]] = (byte) constants[29];
                    failSecondBytes[constants[91]] = (byte) constants[2];
                    failSecondBytes[constants[92]] = (byte) constants[66];
                    failSecondBytes[constants[93]] = (byte) constants[2];
                    failSecondBytes[constants[94]] = (byte) constants[61];
                    failSecondBytes[constants[95]] = (byte) constants[2];
                    failSecondBytes[constants[96]] = (byte) constants[28];
                    failSecondBytes[constants[97]] = (byte) constants[2];
                    failSecondBytes[constants[98]] = (byte) constants[70];
                    failSecondBytes[constants[99]] = (byte) constants[2];
                    failSecondBytes[constants[100]] = (byte) constants[58];
                    failSecondBytes[constants[102]] = (byte) constants[2];
                    failSecondBytes[constants[103]] = (byte) constants[62];
                    failSecondBytes[constants[104]] = (byte) constants[2];
                    failSecondBytes[constants[105]] = (byte) constants[115];
                    failSecondBytes[constants[106]] = (byte) constants[2];
                    failSecondBytes[constants[4]] = (byte) constants[112];
                    failSecondBytes[constants[107]] = (byte) constants[2];
                    failSecondBytes[constants[108]] = (byte) constants[105];
                    failSecondBytes[constants[21]] = (byte) constants[2];
                    failSecondBytes[constants[61]] = (byte) constants[50];
                    failSecondBytes[constants[24]] = (byte) constants[2];
                    failSecondBytes[constants[7]] = (byte) constants[112];
                    failSecondBytes[constants[47]] = (byte) constants[2];
                    failSecondBytes[constants[30]] = (byte) constants[51];
                    failSecondBytes[constants[72]] = (byte) constants[2];
                    failSecondBytes[constants[13]] = (byte) constants[62];
                    failSecondBytes[constants[41]] = (byte) constants[2];
                    failSecondBytes[constants[10]] = (byte) constants[10];
                    failSecondBytes[constants[116]] = (byte) constants[2];
                    failSecondBytes[constants[117]] = (byte) constants[53];
                    failSecondBytes[constants[69]] = (byte) constants[2];
                    failSecondBytes[constants[44]] = (byte) constants[62];
                    failSecondBytes[constants[118]] = (byte) constants[2];
                    failSecondBytes[constants[119]] = (byte) constants[83];
                    failSecondBytes[constants[120]] = (byte) constants[2];
                    failSecondBytes[constants[81]] = (byte) constants[47];
                    failSecondBytes[constants[115]] = (byte) constants[2];
                    failSecondBytes[constants[64]] = (byte) constants[73];
                    failSecondBytes[constants[71]] = (byte) constants[2];
                    failSecondBytes[constants[59]] = (byte) constants[108];
                    failSecondBytes[constants[62]] = (byte) constants[2];
                    failSecondBytes[constants[84]] = (byte) constants[65];
                    failSecondBytes[constants[49]] = (byte) constants[2];
                    failSecondBytes[constants[52]] = (byte) constants[70];
                    failSecondBytes[constants[77]] = (byte) constants[2];
                    failSecondBytes[constants[63]] = (byte) constants[47];
                    failSecondBytes[constants[56]] = (byte) constants[2];
                    failSecondBytes[constants[110]] = (byte) constants[7];
                    failSecondBytes[constants[112]] = (byte) constants[2];
                    failSecondBytes[constants[83]] = (byte) constants[27];
                    failSecondBytes[constants[73]] = (byte) constants[2];
                    failSecondBytes[constants[76]] = (byte) constants[73];
                    failSecondBytes[constants[29]] = (byte) constants[2];
                    failSecondBytes[constants[60]] = (byte) constants[74];
                    failSecondBytes[constants[55]] = (byte) constants[2];
                    failSecondBytes[constants[58]] = (byte) constants[24];
                    failSecondBytes[constants[79]] = (byte) constants[2];
                    failSecondBytes[constants[70]] = (byte) constants[55];
                    failSecondBytes[constants[31]] = (byte) constants[2];
                    failSecondBytes[constants[113]] = (byte) constants[77];
                    failSecondBytes[constants[111]] = (byte) constants[2];
                    failSecondBytes[constants[122]] = (byte) constants[33];
                    failSecondBytes[constants[123]] = (byte) constants[2];
                    failSecondBytes[constants[124]] = (byte) constants[101];
                    failSecondBytes[constants[125]] = (byte) constants[2];
                    failSecondBytes[constants[126]] = (byte) constants[76];
                    failSecondBytes[constants[127]] = (byte) constants[2];
                    failSecondBytes[constants[48]] = (byte) constants[46];
                    failSecondBytes[constants[46]] = (byte) constants[2];
                    failSecondBytes[constants[38]] = (byte) constants[29];
                    failSecondBytes[constants[45]] = (byte) constants[2];
                    failSecondBytes[constants[18]] = (byte) constants[18];
                    failSecondBytes[constants[28]] = (byte) constants[2];
                    failSecondBytes[constants[101]] = (byte) constants[112];
                    failSecondBytes[constants[34]] = (byte) constants[2];
                    failSecondBytes[constants[74]] = (byte) constants[45];
                    failSecondBytes[constants[65]] = (byte) constants[2];
                    failSecondBytes[constants[75]] = (byte) constants[101];
                    failSecondBytes[constants[86]] = (byte) constants[2];
                    failSecondBytes[constants[33]] = (byte) constants[44];
                    failSecondBytes[constants[78]] = (byte) constants[2];
                    failSecondBytes[constants[80]] = (byte) constants[44];
                    String message = StringDecoder.decryptBlowfish(failFirst, StringDecoder.packBytes(failSecondBytes));
                    Session.showStatus(message);
                }
            } catch (Exception ignored) {
                continue;
            }
        }
    }

    // Lookup table for the indices and values used throughout this class.
    private static void initConstants() {
        constants = new int[128];
        constants[0] = -7;
        constants[1] = 14;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 45;
        constants[5] = 16;
        constants[6] = 1;
        constants[7] = 51;
        constants[8] = 2;
        constants[9] = 3;
        constants[10] = 57;
        constants[11] = 4;
        constants[12] = 5;
        constants[13] = 55;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 101;
        constants[19] = 10;
        constants[20] = 11;
        constants[21] = 48;
        constants[22] = 12;
        constants[23] = 13;
        constants[24] = 50;
        constants[25] = 15;
        constants[26] = 24;
        constants[27] = 117;
        constants[28] = 102;
        constants[29] = 82;
        constants[30] = 53;
        constants[31] = 88;
        constants[32] = 118;
        constants[33] = 109;
        constants[34] = 104;
        constants[35] = 17;
        constants[36] = 18;
        constants[37] = 19;
        constants[38] = 99;
        constants[39] = 20;
        constants[40] = 21;
        constants[41] = 56;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 61;
        constants[45] = 100;
        constants[46] = 98;
        constants[47] = 52;
        constants[48] = 97;
        constants[49] = 72;
        constants[50] = 121;
        constants[51] = 115;
        constants[52] = 73;
        constants[53] = 116;
        constants[54] = 114;
        constants[55] = 84;
        constants[56] = 76;
        constants[57] = 113;
        constants[58] = 85;
        constants[59] = 69;
        constants[60] = 83;
        constants[61] = 49;
        constants[62] = 70;
        constants[63] = 75;
        constants[64] = 67;
        constants[65] = 106;
        constants[66] = 119;
        constants[67] = 88827;
        constants[68] = 88828;
        constants[69] = 60;
        constants[70] = 87;
        constants[71] = 68;
        constants[72] = 54;
        constants[73] = 80;
        constants[74] = 105;
        constants[75] = 107;
        constants[76] = 81;
        constants[77] = 74;
        constants[78] = 110;
        constants[79] = 86;
        constants[80] = 111;
        constants[81] = 65;
        constants[82] = 120;
        constants[83] = 79;
        constants[84] = 71;
        constants[85] = 25;
        constants[86] = 108;
        constants[87] = 26;
        constants[88] = 27;
        constants[89] = 28;
        constants[90] = 29;
        constants[91] = 30;
        constants[92] = 31;
        constants[93] = 32;
        constants[94] = 33;
        constants[95] = 34;
        constants[96] = 35;
        constants[97] = 36;
        constants[98] = 37;
        constants[99] = 38;
        constants[100] = 39;
        constants[101] = 103;
        constants[102] = 40;
        constants[103] = 41;
        constants[104] = 42;
        constants[105] = 43;
        constants[106] = 44;
        constants[107] = 46;
        constants[108] = 47;
        constants[109] = 6666;
        constants[110] = 77;
        constants[111] = 90;
        constants[112] = 78;
        constants[113] = 89;
        constants[114] = 122;
        constants[115] = 66;
        constants[116] = 58;
        constants[117] = 59;
        constants[118] = 62;
        constants[119] = 63;
        constants[120] = 64;
        constants[121] = 112;
        constants[122] = 91;
        constants[123] = 92;
        constants[124] = 93;
        constants[125] = 94;
        constants[126] = 95;
        constants[127] = 96;
    }

    private static boolean intEquals(int left, int right) {
        boolean result;
        if (left == right) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private static boolean intAtLeast(int left, int right) {
        boolean result;
        if (left >= right) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private static boolean intGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int value) {
        boolean result;
        if (value != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private static boolean isZero(int value) {
        boolean result;
        if (value == 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        boolean result;
        if (value > 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static void clears() {
        random = null;
        stopped = false;
        authenticated = false;
        messages = null;
        reconnect = false;
        constants = null;
    }
}
