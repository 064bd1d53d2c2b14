package app;

import app.common.BotMenu;
import app.common.Static;

import runtime.StringDecoder;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.net9.StringList;
import app.net3.GameCanvas;
import app.net3.NetworkClient;
import app.common.PacketDispatcher;
import app.net.Session;
import app.net6.RecordSync;
import app.net9.GameMenu2;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
public class ItemTable extends MIDlet {
    public static byte mode;
    public static int limit;
    public static String text;
    public static ItemTable instance;
    public static byte flags;

    public static String[] names;
    public static String[] values;
    public static short[] weights;
    public static byte[] levels;
    public static int[] ids;

    public static volatile boolean updating;
    public static boolean accepted;
    public static StringList items;
    public static boolean requestSent;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        mode = 1;
        limit = 14444;
        text = "";
        flags = 0;
        items = new StringList();
    }

    public ItemTable() {
        GameCanvas.instance = new GameCanvas();
        BotMenu.attach(GameCanvas.instance);
        NetworkClient.getInstance().setListener(PacketDispatcher.getInstance());
        instance = this;
        new Session().startThread();
        app.net2.ServerLink.tickCount = 0;
        Session.currentScene = new app.net2.ServerLink();
    }

    @Override
    protected void destroyApp(boolean unconditional) {}

    @Override
    protected void pauseApp() {}

    @Override
    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    public final void quit() {
        Session.running = false;
        System.gc();
        notifyDestroyed();
    }

    public static void openUrl(String url) {
        if (url.equals("")) {
            return;
        }
        try {
            instance.platformRequest(url);
            instance.notifyDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readResource(String name) {
        Class clazz = "".getClass();
        byte[] pathKeyBytes = new byte[16];
        pathKeyBytes[0] = 0;
        pathKeyBytes[1] = 56;
        pathKeyBytes[2] = 0;
        pathKeyBytes[3] = 97;
        pathKeyBytes[4] = 0;
        pathKeyBytes[5] = 53;
        pathKeyBytes[6] = 0;
        pathKeyBytes[7] = 101;
        pathKeyBytes[8] = 0;
        pathKeyBytes[9] = 100;
        pathKeyBytes[10] = 0;
        pathKeyBytes[11] = 97;
        pathKeyBytes[12] = 0;
        pathKeyBytes[13] = 98;
        pathKeyBytes[14] = 0;
        pathKeyBytes[15] = 50;
        String pathKey = StringDecoder.packBytes(pathKeyBytes);

        byte[] pathBytes = new byte[24];
        pathBytes[0] = 0;
        pathBytes[1] = 121;
        pathBytes[2] = 0;
        pathBytes[3] = 88;
        pathBytes[4] = 0;
        pathBytes[5] = 43;
        pathBytes[6] = 0;
        pathBytes[7] = 74;
        pathBytes[8] = 0;
        pathBytes[9] = 109;
        pathBytes[10] = 0;
        pathBytes[11] = 50;
        pathBytes[12] = 0;
        pathBytes[13] = 118;
        pathBytes[14] = 0;
        pathBytes[15] = 114;
        pathBytes[16] = 0;
        pathBytes[17] = 99;
        pathBytes[18] = 0;
        pathBytes[19] = 84;
        pathBytes[20] = 0;
        pathBytes[21] = 69;
        pathBytes[22] = 0;
        pathBytes[23] = 61;

        InputStream stream = clazz.getResourceAsStream(StringDecoder.decryptBlowfish(pathKey, StringDecoder.packBytes(pathBytes)) + name);

        try {
            byte[] data = new byte[stream.available()];
            int off = 0;
            int n;
            while (off < data.length && (n = stream.read(data, off, data.length - off)) > 0) {
                off += n;
            }

            byte[] charsetKeyBytes = new byte[16];
            charsetKeyBytes[0] = 0;
            charsetKeyBytes[1] = 51;
            charsetKeyBytes[2] = 0;
            charsetKeyBytes[3] = 97;
            charsetKeyBytes[4] = 0;
            charsetKeyBytes[5] = 100;
            charsetKeyBytes[6] = 0;
            charsetKeyBytes[7] = 51;
            charsetKeyBytes[8] = 0;
            charsetKeyBytes[9] = 48;
            charsetKeyBytes[10] = 0;
            charsetKeyBytes[11] = 51;
            charsetKeyBytes[12] = 0;
            charsetKeyBytes[13] = 49;
            charsetKeyBytes[14] = 0;
            charsetKeyBytes[15] = 102;
            String charsetKey = StringDecoder.packBytes(charsetKeyBytes);

            byte[] charsetBytes = new byte[24];
            charsetBytes[0] = 0;
            charsetBytes[1] = 43;
            charsetBytes[2] = 0;
            charsetBytes[3] = 90;
            charsetBytes[4] = 0;
            charsetBytes[5] = 73;
            charsetBytes[6] = 0;
            charsetBytes[7] = 100;
            charsetBytes[8] = 0;
            charsetBytes[9] = 78;
            charsetBytes[10] = 0;
            charsetBytes[11] = 114;
            charsetBytes[12] = 0;
            charsetBytes[13] = 56;
            charsetBytes[14] = 0;
            charsetBytes[15] = 109;
            charsetBytes[16] = 0;
            charsetBytes[17] = 79;
            charsetBytes[18] = 0;
            charsetBytes[19] = 53;
            charsetBytes[20] = 0;
            charsetBytes[21] = 107;
            charsetBytes[22] = 0;
            charsetBytes[23] = 61;
            return new String(data, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.packBytes(charsetBytes)));

        } catch (Exception e) {
            return "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static void saveTable() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.writeByte(names.length);
            for (int loop = 0; loop < names.length; loop++) {
                dos.writeUTF(names[loop]);
                dos.writeUTF(values[loop]);
                dos.writeShort(weights[loop]);
                dos.writeByte(levels[loop]);
                dos.writeInt(ids[loop]);
            }
            byte[] fileKeyBytes = new byte[16];
            fileKeyBytes[0] = 0;
            fileKeyBytes[1] = 48;
            fileKeyBytes[2] = 0;
            fileKeyBytes[3] = 97;
            fileKeyBytes[4] = 0;
            fileKeyBytes[5] = 98;
            fileKeyBytes[6] = 0;
            fileKeyBytes[7] = 102;
            fileKeyBytes[8] = 0;
            fileKeyBytes[9] = 97;
            fileKeyBytes[10] = 0;
            fileKeyBytes[11] = 100;
            fileKeyBytes[12] = 0;
            fileKeyBytes[13] = 51;
            fileKeyBytes[14] = 0;
            fileKeyBytes[15] = 51;
            String fileKey = StringDecoder.packBytes(fileKeyBytes);

            byte[] fileBytes = new byte[24];
            fileBytes[0] = 0;
            fileBytes[1] = 103;
            fileBytes[2] = 0;
            fileBytes[3] = 77;
            fileBytes[4] = 0;
            fileBytes[5] = 76;
            fileBytes[6] = 0;
            fileBytes[7] = 107;
            fileBytes[8] = 0;
            fileBytes[9] = 108;
            fileBytes[10] = 0;
            fileBytes[11] = 90;
            fileBytes[12] = 0;
            fileBytes[13] = 121;
            fileBytes[14] = 0;
            fileBytes[15] = 53;
            fileBytes[16] = 0;
            fileBytes[17] = 50;
            fileBytes[18] = 0;
            fileBytes[19] = 73;
            fileBytes[20] = 0;
            fileBytes[21] = 89;
            fileBytes[22] = 0;
            fileBytes[23] = 61;

            RecordSync.saveRecord(StringDecoder.decryptBlowfish(fileKey, StringDecoder.packBytes(fileBytes)), baos.toByteArray());
            dos.close();
            GameMenu2.pickRandomSide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String download(String url) {
        String result = "";
        try {
            HttpConnection connection = (HttpConnection) Connector.open(url);
            if (connection.getResponseCode() != 200) {
                throw new IOException(connection.getResponseMessage());
            }
            InputStream stream = connection.openInputStream();
            byte[] charsetKeyBytes = new byte[16];
            charsetKeyBytes[0] = 0;
            charsetKeyBytes[1] = 53;
            charsetKeyBytes[2] = 0;
            charsetKeyBytes[3] = 99;
            charsetKeyBytes[4] = 0;
            charsetKeyBytes[5] = 102;
            charsetKeyBytes[6] = 0;
            charsetKeyBytes[7] = 49;
            charsetKeyBytes[8] = 0;
            charsetKeyBytes[9] = 102;
            charsetKeyBytes[10] = 0;
            charsetKeyBytes[11] = 97;
            charsetKeyBytes[12] = 0;
            charsetKeyBytes[13] = 56;
            charsetKeyBytes[14] = 0;
            charsetKeyBytes[15] = 100;
            String charsetKey = StringDecoder.packBytes(charsetKeyBytes);

            byte[] charsetBytes = new byte[24];
            charsetBytes[0] = 0;
            charsetBytes[1] = 73;
            charsetBytes[2] = 0;
            charsetBytes[3] = 108;
            charsetBytes[4] = 0;
            charsetBytes[5] = 75;
            charsetBytes[6] = 0;
            charsetBytes[7] = 51;
            charsetBytes[8] = 0;
            charsetBytes[9] = 113;
            charsetBytes[10] = 0;
            charsetBytes[11] = 89;
            charsetBytes[12] = 0;
            charsetBytes[13] = 102;
            charsetBytes[14] = 0;
            charsetBytes[15] = 85;
            charsetBytes[16] = 0;
            charsetBytes[17] = 48;
            charsetBytes[18] = 0;
            charsetBytes[19] = 90;
            charsetBytes[20] = 0;
            charsetBytes[21] = 119;
            charsetBytes[22] = 0;
            charsetBytes[23] = 61;

            new InputStreamReader(stream, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.packBytes(charsetBytes)));
            int n;
            while ((n = stream.read()) != -1) {
                result += (char) n;
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    // Polls the server while an update is pending and stores the received item table.
    public static void sync() {
        while (updating) {
            try {
                if (!requestSent) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);

                byte[] hostKeyBytes = new byte[16];
                hostKeyBytes[0] = 0;
                hostKeyBytes[1] = 55;
                hostKeyBytes[2] = 0;
                hostKeyBytes[3] = 50;
                hostKeyBytes[4] = 0;
                hostKeyBytes[5] = 55;
                hostKeyBytes[6] = 0;
                hostKeyBytes[7] = 102;
                hostKeyBytes[8] = 0;
                hostKeyBytes[9] = 100;
                hostKeyBytes[10] = 0;
                hostKeyBytes[11] = 51;
                hostKeyBytes[12] = 0;
                hostKeyBytes[13] = 54;
                hostKeyBytes[14] = 0;
                hostKeyBytes[15] = 50;
                String hostKey = StringDecoder.packBytes(hostKeyBytes);

                byte[] hostBytes = new byte[48];
                hostBytes[0] = 0;
                hostBytes[1] = 83;
                hostBytes[2] = 0;
                hostBytes[3] = 73;
                hostBytes[4] = 0;
                hostBytes[5] = 75;
                hostBytes[6] = 0;
                hostBytes[7] = 119;
                hostBytes[8] = 0;
                hostBytes[9] = 80;
                hostBytes[10] = 0;
                hostBytes[11] = 83;
                hostBytes[12] = 0;
                hostBytes[13] = 110;
                hostBytes[14] = 0;
                hostBytes[15] = 106;
                hostBytes[16] = 0;
                hostBytes[17] = 84;
                hostBytes[18] = 0;
                hostBytes[19] = 71;
                hostBytes[20] = 0;
                hostBytes[21] = 119;
                hostBytes[22] = 0;
                hostBytes[23] = 55;
                hostBytes[24] = 0;
                hostBytes[25] = 108;
                hostBytes[26] = 0;
                hostBytes[27] = 116;
                hostBytes[28] = 0;
                hostBytes[29] = 109;
                hostBytes[30] = 0;
                hostBytes[31] = 52;
                hostBytes[32] = 0;
                hostBytes[33] = 119;
                hostBytes[34] = 0;
                hostBytes[35] = 111;
                hostBytes[36] = 0;
                hostBytes[37] = 107;
                hostBytes[38] = 0;
                hostBytes[39] = 103;
                hostBytes[40] = 0;
                hostBytes[41] = 56;
                hostBytes[42] = 0;
                hostBytes[43] = 119;
                hostBytes[44] = 0;
                hostBytes[45] = 61;
                hostBytes[46] = 0;
                hostBytes[47] = 61;

                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
                int port = 6666;

                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    PrintWriter pr = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), true);
                    InputStream in = socket.getInputStream();
                    BufferedReader din = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                    if (!accepted) {
                        pr.println(Protocol.title);
                        requestSent = true;
                    }

                    String reply = din.readLine().trim();

                    byte[] replyKeyBytes = new byte[16];
                    replyKeyBytes[0] = 0;
                    replyKeyBytes[1] = 54;
                    replyKeyBytes[2] = 0;
                    replyKeyBytes[3] = 98;
                    replyKeyBytes[4] = 0;
                    replyKeyBytes[5] = 56;
                    replyKeyBytes[6] = 0;
                    replyKeyBytes[7] = 54;
                    replyKeyBytes[8] = 0;
                    replyKeyBytes[9] = 98;
                    replyKeyBytes[10] = 0;
                    replyKeyBytes[11] = 50;
                    replyKeyBytes[12] = 0;
                    replyKeyBytes[13] = 55;
                    replyKeyBytes[14] = 0;
                    replyKeyBytes[15] = 51;
                    String replyKey = StringDecoder.packBytes(replyKeyBytes);

                    byte[] replyBytes = new byte[24];
                    replyBytes[0] = 0;
                    replyBytes[1] = 108;
                    replyBytes[2] = 0;
                    replyBytes[3] = 72;
                    replyBytes[4] = 0;
                    replyBytes[5] = 115;
                    replyBytes[6] = 0;
                    replyBytes[7] = 77;
                    replyBytes[8] = 0;
                    replyBytes[9] = 115;
                    replyBytes[10] = 0;
                    replyBytes[11] = 117;
                    replyBytes[12] = 0;
                    replyBytes[13] = 90;
                    replyBytes[14] = 0;
                    replyBytes[15] = 81;
                    replyBytes[16] = 0;
                    replyBytes[17] = 79;
                    replyBytes[18] = 0;
                    replyBytes[19] = 119;
                    replyBytes[20] = 0;
                    replyBytes[21] = 103;
                    replyBytes[22] = 0;
                    replyBytes[23] = 61;

                    accepted = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyBytes)));
                    if (accepted) {
                        String header = din.readLine();

                        int lineCount = Integer.parseInt(din.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < lineCount; i++) {
                            String received = din.readLine();
                            if (received == null) {
                                break;
                            }
                            StringBuffer line = buffer.append(received);

                            byte[] lineSepKeyBytes = new byte[16];
                            lineSepKeyBytes[0] = 0;
                            lineSepKeyBytes[1] = 48;
                            lineSepKeyBytes[2] = 0;
                            lineSepKeyBytes[3] = 49;
                            lineSepKeyBytes[4] = 0;
                            lineSepKeyBytes[5] = 98;
                            lineSepKeyBytes[6] = 0;
                            lineSepKeyBytes[7] = 97;
                            lineSepKeyBytes[8] = 0;
                            lineSepKeyBytes[9] = 52;
                            lineSepKeyBytes[10] = 0;
                            lineSepKeyBytes[11] = 55;
                            lineSepKeyBytes[12] = 0;
                            lineSepKeyBytes[13] = 49;
                            lineSepKeyBytes[14] = 0;
                            lineSepKeyBytes[15] = 57;
                            String lineSepKey = StringDecoder.packBytes(lineSepKeyBytes);

                            byte[] lineSepBytes = new byte[24];
                            lineSepBytes[0] = 0;
                            lineSepBytes[1] = 104;
                            lineSepBytes[2] = 0;
                            lineSepBytes[3] = 86;
                            lineSepBytes[4] = 0;
                            lineSepBytes[5] = 100;
                            lineSepBytes[6] = 0;
                            lineSepBytes[7] = 121;
                            lineSepBytes[8] = 0;
                            lineSepBytes[9] = 55;
                            lineSepBytes[10] = 0;
                            lineSepBytes[11] = 111;
                            lineSepBytes[12] = 0;
                            lineSepBytes[13] = 109;
                            lineSepBytes[14] = 0;
                            lineSepBytes[15] = 80;
                            lineSepBytes[16] = 0;
                            lineSepBytes[17] = 78;
                            lineSepBytes[18] = 0;
                            lineSepBytes[19] = 50;
                            lineSepBytes[20] = 0;
                            lineSepBytes[21] = 85;
                            lineSepBytes[22] = 0;
                            lineSepBytes[23] = 61;
                            line.append(StringDecoder.decryptBlowfish(lineSepKey, StringDecoder.packBytes(lineSepBytes)));
                        }

                        String footer = din.readLine();
                        String tableLine = din.readLine();

                        String itemLine = din.readLine();

                        byte[] listSepKeyBytes = new byte[16];
                        listSepKeyBytes[0] = 0;
                        listSepKeyBytes[1] = 100;
                        listSepKeyBytes[2] = 0;
                        listSepKeyBytes[3] = 48;
                        listSepKeyBytes[4] = 0;
                        listSepKeyBytes[5] = 51;
                        listSepKeyBytes[6] = 0;
                        listSepKeyBytes[7] = 53;
                        listSepKeyBytes[8] = 0;
                        listSepKeyBytes[9] = 48;
                        listSepKeyBytes[10] = 0;
                        listSepKeyBytes[11] = 50;
                        listSepKeyBytes[12] = 0;
                        listSepKeyBytes[13] = 99;
                        listSepKeyBytes[14] = 0;
                        listSepKeyBytes[15] = 52;
                        String listSepKey = StringDecoder.packBytes(listSepKeyBytes);

                        byte[] listSepBytes = new byte[24];
                        listSepBytes[0] = 0;
                        listSepBytes[1] = 51;
                        listSepBytes[2] = 0;
                        listSepBytes[3] = 108;
                        listSepBytes[4] = 0;
                        listSepBytes[5] = 114;
                        listSepBytes[6] = 0;
                        listSepBytes[7] = 80;
                        listSepBytes[8] = 0;
                        listSepBytes[9] = 84;
                        listSepBytes[10] = 0;
                        listSepBytes[11] = 51;
                        listSepBytes[12] = 0;
                        listSepBytes[13] = 83;
                        listSepBytes[14] = 0;
                        listSepBytes[15] = 106;
                        listSepBytes[16] = 0;
                        listSepBytes[17] = 53;
                        listSepBytes[18] = 0;
                        listSepBytes[19] = 104;
                        listSepBytes[20] = 0;
                        listSepBytes[21] = 103;
                        listSepBytes[22] = 0;
                        listSepBytes[23] = 61;

                        String[] itemNames = Network.split(itemLine, StringDecoder.decryptBlowfish(listSepKey, StringDecoder.packBytes(listSepBytes)));

                        Session.activeDialog = null;
                        try {

                            byte[] tableSepKeyBytes = new byte[16];
                            tableSepKeyBytes[0] = 0;
                            tableSepKeyBytes[1] = 100;
                            tableSepKeyBytes[2] = 0;
                            tableSepKeyBytes[3] = 48;
                            tableSepKeyBytes[4] = 0;
                            tableSepKeyBytes[5] = 51;
                            tableSepKeyBytes[6] = 0;
                            tableSepKeyBytes[7] = 53;
                            tableSepKeyBytes[8] = 0;
                            tableSepKeyBytes[9] = 48;
                            tableSepKeyBytes[10] = 0;
                            tableSepKeyBytes[11] = 50;
                            tableSepKeyBytes[12] = 0;
                            tableSepKeyBytes[13] = 99;
                            tableSepKeyBytes[14] = 0;
                            tableSepKeyBytes[15] = 52;
                            String tableSepKey = StringDecoder.packBytes(tableSepKeyBytes);

                            byte[] tableSepBytes = new byte[24];
                            tableSepBytes[0] = 0;
                            tableSepBytes[1] = 51;
                            tableSepBytes[2] = 0;
                            tableSepBytes[3] = 108;
                            tableSepBytes[4] = 0;
                            tableSepBytes[5] = 114;
                            tableSepBytes[6] = 0;
                            tableSepBytes[7] = 80;
                            tableSepBytes[8] = 0;
                            tableSepBytes[9] = 84;
                            tableSepBytes[10] = 0;
                            tableSepBytes[11] = 51;
                            tableSepBytes[12] = 0;
                            tableSepBytes[13] = 83;
                            tableSepBytes[14] = 0;
                            tableSepBytes[15] = 106;
                            tableSepBytes[16] = 0;
                            tableSepBytes[17] = 53;
                            tableSepBytes[18] = 0;
                            tableSepBytes[19] = 104;
                            tableSepBytes[20] = 0;
                            tableSepBytes[21] = 103;
                            tableSepBytes[22] = 0;
                            tableSepBytes[23] = 61;

                            String[] entries = Network.split(tableLine, StringDecoder.decryptBlowfish(tableSepKey, StringDecoder.packBytes(tableSepBytes)));
                            String[] newNames = new String[entries.length];
                            String[] newValues = new String[entries.length];
                            short[] newWeights = new short[entries.length];
                            byte[] newLevels = new byte[entries.length];
                            int[] newIds = new int[entries.length];
                            for (int index = 0; index < entries.length; index++) {
                                String entry = entries[index].trim();

                                byte[] fieldSepKeyBytes = new byte[16];
                                fieldSepKeyBytes[0] = 0;
                                fieldSepKeyBytes[1] = 101;
                                fieldSepKeyBytes[2] = 0;
                                fieldSepKeyBytes[3] = 55;
                                fieldSepKeyBytes[4] = 0;
                                fieldSepKeyBytes[5] = 97;
                                fieldSepKeyBytes[6] = 0;
                                fieldSepKeyBytes[7] = 99;
                                fieldSepKeyBytes[8] = 0;
                                fieldSepKeyBytes[9] = 48;
                                fieldSepKeyBytes[10] = 0;
                                fieldSepKeyBytes[11] = 55;
                                fieldSepKeyBytes[12] = 0;
                                fieldSepKeyBytes[13] = 56;
                                fieldSepKeyBytes[14] = 0;
                                fieldSepKeyBytes[15] = 54;
                                String fieldSepKey = StringDecoder.packBytes(fieldSepKeyBytes);

                                byte[] fieldSepBytes = new byte[24];
                                fieldSepBytes[0] = 0;
                                fieldSepBytes[1] = 52;
                                fieldSepBytes[2] = 0;
                                fieldSepBytes[3] = 67;
                                fieldSepBytes[4] = 0;
                                fieldSepBytes[5] = 72;
                                fieldSepBytes[6] = 0;
                                fieldSepBytes[7] = 54;
                                fieldSepBytes[8] = 0;
                                fieldSepBytes[9] = 48;
                                fieldSepBytes[10] = 0;
                                fieldSepBytes[11] = 51;
                                fieldSepBytes[12] = 0;
                                fieldSepBytes[13] = 113;
                                fieldSepBytes[14] = 0;
                                fieldSepBytes[15] = 65;
                                fieldSepBytes[16] = 0;
                                fieldSepBytes[17] = 120;
                                fieldSepBytes[18] = 0;
                                fieldSepBytes[19] = 79;
                                fieldSepBytes[20] = 0;
                                fieldSepBytes[21] = 48;
                                fieldSepBytes[22] = 0;
                                fieldSepBytes[23] = 61;

                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.packBytes(fieldSepBytes)));
                                newNames[index] = fields[0];
                                newValues[index] = fields[1];
                                newWeights[index] = (short) Integer.parseInt(fields[2]);
                                newLevels[index] = Byte.parseByte(fields[3]);
                                newIds[index] = index;
                            }
                            names = newNames;
                            values = newValues;
                            weights = newWeights;
                            levels = newLevels;
                            ids = newIds;
                            Results.messages3.addElement(header);
                            Results.messages3.addElement(buffer.toString());
                            Results.messages3.addElement(footer);
                            for (int i = 0; i < itemNames.length; i++) {
                                items.addElement(itemNames[i].trim());
                            }

                            saveTable();
                            RecordSync.clearAll();
                            Session.reset();

                            Session.hud.show();
                            updating = false;
                        } catch (Exception e) {
                            accepted = false;

                            byte[] errorKeyBytes = new byte[16];
                            errorKeyBytes[0] = 0;
                            errorKeyBytes[1] = 53;
                            errorKeyBytes[2] = 0;
                            errorKeyBytes[3] = 57;
                            errorKeyBytes[4] = 0;
                            errorKeyBytes[5] = 56;
                            errorKeyBytes[6] = 0;
                            errorKeyBytes[7] = 57;
                            errorKeyBytes[8] = 0;
                            errorKeyBytes[9] = 53;
                            errorKeyBytes[10] = 0;
                            errorKeyBytes[11] = 56;
                            errorKeyBytes[12] = 0;
                            errorKeyBytes[13] = 99;
                            errorKeyBytes[14] = 0;
                            errorKeyBytes[15] = 100;
                            String errorKey = StringDecoder.packBytes(errorKeyBytes);

                            byte[] errorBytes = new byte[88];
                            errorBytes[0] = 0;
                            errorBytes[1] = 105;
                            errorBytes[2] = 0;
                            errorBytes[3] = 71;
                            errorBytes[4] = 0;
                            errorBytes[5] = 99;
                            errorBytes[6] = 0;
                            errorBytes[7] = 49;
                            errorBytes[8] = 0;
                            errorBytes[9] = 89;
                            errorBytes[10] = 0;
                            errorBytes[11] = 43;
                            errorBytes[12] = 0;
                            errorBytes[13] = 116;
                            errorBytes[14] = 0;
                            errorBytes[15] = 87;
                            errorBytes[16] = 0;
                            errorBytes[17] = 109;
                            errorBytes[18] = 0;
                            errorBytes[19] = 122;
                            errorBytes[20] = 0;
                            errorBytes[21] = 99;
                            errorBytes[22] = 0;
                            errorBytes[23] = 77;
                            errorBytes[24] = 0;
                            errorBytes[25] = 66;
                            errorBytes[26] = 0;
                            errorBytes[27] = 50;
                            errorBytes[28] = 0;
                            errorBytes[29] = 50;
                            errorBytes[30] = 0;
                            errorBytes[31] = 52;
                            errorBytes[32] = 0;
                            errorBytes[33] = 50;
                            errorBytes[34] = 0;
                            errorBytes[35] = 103;
                            errorBytes[36] = 0;
                            errorBytes[37] = 43;
                            errorBytes[38] = 0;
                            errorBytes[39] = 115;
                            errorBytes[40] = 0;
                            errorBytes[41] = 118;
                            errorBytes[42] = 0;
                            errorBytes[43] = 104;
                            errorBytes[44] = 0;
                            errorBytes[45] = 84;
                            errorBytes[46] = 0;
                            errorBytes[47] = 89;
                            errorBytes[48] = 0;
                            errorBytes[49] = 106;
                            errorBytes[50] = 0;
                            errorBytes[51] = 117;
                            errorBytes[52] = 0;
                            errorBytes[53] = 48;
                            errorBytes[54] = 0;
                            errorBytes[55] = 101;
                            errorBytes[56] = 0;
                            errorBytes[57] = 108;
                            errorBytes[58] = 0;
                            errorBytes[59] = 113;
                            errorBytes[60] = 0;
                            errorBytes[61] = 109;
                            errorBytes[62] = 0;
                            errorBytes[63] = 84;
                            errorBytes[64] = 0;
                            errorBytes[65] = 87;
                            errorBytes[66] = 0;
                            errorBytes[67] = 122;
                            errorBytes[68] = 0;
                            errorBytes[69] = 50;
                            errorBytes[70] = 0;
                            errorBytes[71] = 81;
                            errorBytes[72] = 0;
                            errorBytes[73] = 116;
                            errorBytes[74] = 0;
                            errorBytes[75] = 49;
                            errorBytes[76] = 0;
                            errorBytes[77] = 116;
                            errorBytes[78] = 0;
                            errorBytes[79] = 89;
                            errorBytes[80] = 0;
                            errorBytes[81] = 118;
                            errorBytes[82] = 0;
                            errorBytes[83] = 75;
                            errorBytes[84] = 0;
                            errorBytes[85] = 77;
                            errorBytes[86] = 0;
                            errorBytes[87] = 61;

                            Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                        }
                    } else {
                        Session.showStatus(din.readLine());
                    }
                } catch (Exception e) {
                    accepted = false;
                    e.printStackTrace();

                    byte[] failKeyBytes = new byte[16];
                    failKeyBytes[0] = 0;
                    failKeyBytes[1] = 48;
                    failKeyBytes[2] = 0;
                    failKeyBytes[3] = 100;
                    failKeyBytes[4] = 0;
                    failKeyBytes[5] = 99;
                    failKeyBytes[6] = 0;
                    failKeyBytes[7] = 102;
                    failKeyBytes[8] = 0;
                    failKeyBytes[9] = 49;
                    failKeyBytes[10] = 0;
                    failKeyBytes[11] = 54;
                    failKeyBytes[12] = 0;
                    failKeyBytes[13] = 55;
                    failKeyBytes[14] = 0;
                    failKeyBytes[15] = 100;
                    String failKey = StringDecoder.packBytes(failKeyBytes);

                    byte[] failBytes = new byte[112];
                    failBytes[0] = 0;
                    failBytes[1] = 83;
                    failBytes[2] = 0;
                    failBytes[3] = 122;
                    failBytes[4] = 0;
                    failBytes[5] = 65;
                    failBytes[6] = 0;
                    failBytes[7] = 112;
                    failBytes[8] = 0;
                    failBytes[9] = 71;
                    failBytes[10] = 0;
                    failBytes[11] = 65;
                    failBytes[12] = 0;
                    failBytes[13] = 114;
                    failBytes[14] = 0;
                    failBytes[15] = 101;
                    failBytes[16] = 0;
                    failBytes[17] = 79;
                    failBytes[18] = 0;
                    failBytes[19] = 105;
                    failBytes[20] = 0;
                    failBytes[21] = 53;
                    failBytes[22] = 0;
                    failBytes[23] = 119;
                    failBytes[24] = 0;
                    failBytes[25] = 100;
                    failBytes[26] = 0;
                    failBytes[27] = 99;
                    failBytes[28] = 0;
                    failBytes[29] = 82;
                    failBytes[30] = 0;
                    failBytes[31] = 119;
                    failBytes[32] = 0;
                    failBytes[33] = 49;
                    failBytes[34] = 0;
                    failBytes[35] = 102;
                    failBytes[36] = 0;
                    failBytes[37] = 87;
                    failBytes[38] = 0;
                    failBytes[39] = 85;
                    failBytes[40] = 0;
                    failBytes[41] = 70;
                    failBytes[42] = 0;
                    failBytes[43] = 66;
                    failBytes[44] = 0;
                    failBytes[45] = 78;
                    failBytes[46] = 0;
                    failBytes[47] = 43;
                    failBytes[48] = 0;
                    failBytes[49] = 121;
                    failBytes[50] = 0;
                    failBytes[51] = 78;
                    failBytes[52] = 0;
                    failBytes[53] = 115;
                    failBytes[54] = 0;
                    failBytes[55] = 70;
                    failBytes[56] = 0;
                    failBytes[57] = 57;
                    failBytes[58] = 0;
                    failBytes[59] = 116;
                    failBytes[60] = 0;
                    failBytes[61] = 70;
                    failBytes[62] = 0;
                    failBytes[63] = 79;
                    failBytes[64] = 0;
                    failBytes[65] = 52;
                    failBytes[66] = 0;
                    failBytes[67] = 80;
                    failBytes[68] = 0;
                    failBytes[69] = 47;
                    failBytes[70] = 0;
                    failBytes[71] = 106;
                    failBytes[72] = 0;
                    failBytes[73] = 87;
                    failBytes[74] = 0;
                    failBytes[75] = 52;
                    failBytes[76] = 0;
                    failBytes[77] = 51;
                    failBytes[78] = 0;
                    failBytes[79] = 117;
                    failBytes[80] = 0;
                    failBytes[81] = 80;
                    failBytes[82] = 0;
                    failBytes[83] = 105;
                    failBytes[84] = 0;
                    failBytes[85] = 50;
                    failBytes[86] = 0;
                    failBytes[87] = 84;
                    failBytes[88] = 0;
                    failBytes[89] = 74;
                    failBytes[90] = 0;
                    failBytes[91] = 109;
                    failBytes[92] = 0;
                    failBytes[93] = 103;
                    failBytes[94] = 0;
                    failBytes[95] = 81;
                    failBytes[96] = 0;
                    failBytes[97] = 98;
                    failBytes[98] = 0;
                    failBytes[99] = 82;
                    failBytes[100] = 0;
                    failBytes[101] = 101;
                    failBytes[102] = 0;
                    failBytes[103] = 78;
                    failBytes[104] = 0;
                    failBytes[105] = 100;
                    failBytes[106] = 0;
                    failBytes[107] = 103;
                    failBytes[108] = 0;
                    failBytes[109] = 61;
                    failBytes[110] = 0;
                    failBytes[111] = 61;

                    Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                continue;
            }
        }
    }

    public static void clears() {
        mode = 0;
        limit = 0;
        text = null;
        instance = null;
        flags = 0;
        names = null;
        values = null;
        weights = null;
        levels = null;
        ids = null;
        updating = false;
        accepted = false;
        items = null;
        requestSent = false;
    }
}
