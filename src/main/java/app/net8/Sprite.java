package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Sprite {
    public int id;
    private int x;
    private int y;
    public static boolean loading;
    public static boolean accepted;
    public static LinkClient entries;
    public static boolean requestSent;
    private static int[] decodeStaticClass;

    static {
        Static.regClass(138);
        cinitclone();
    }

    public static void cinitclone() {
        initDecodeTables();
        entries = new LinkClient();
    }

    public Sprite(int column, int row) {
        this.x = column * decodeStaticClass[0] + decodeStaticClass[1];
        this.y = row * decodeStaticClass[0] + decodeStaticClass[0] + decodeStaticClass[2];
    }

    private Object getImage() {
        Object image = Config.images.get(String.valueOf(this.id));
        return isNotNull(image) ? image : null;
    }

    public final void draw(ScaledGraphics graphics) {
        if (isZero(GameDisplay.imagesHidden ? 1 : 0) && isNotNull(this.getImage())) {
            graphics.drawImageScaled((Image) this.getImage(), this.x, this.y, decodeStaticClass[3]);
        }
    }

    // Keeps polling the server while loading is set; a complete response clears it.
    public static void runNetworkLoop() {
        while (!isZero(loading ? 1 : 0)) {
            try {
                if (isZero(requestSent ? 1 : 0)) {
                    GameDisplay.showRetry();
                }

                Thread.sleep(3120L);
                String hostKey = StringDecoder.packBytes(new byte[]{
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[7], (byte)decodeStaticClass[5], (byte)decodeStaticClass[9],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[7], (byte)decodeStaticClass[5], (byte)decodeStaticClass[14],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[17], (byte)decodeStaticClass[5], (byte)decodeStaticClass[20],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[22], (byte)decodeStaticClass[5], (byte)decodeStaticClass[9]});
                String host = StringDecoder.decode(hostKey, StringDecoder.packBytes(new byte[]{
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[26], (byte)decodeStaticClass[5], (byte)decodeStaticClass[27],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[28], (byte)decodeStaticClass[5], (byte)decodeStaticClass[29],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[30], (byte)decodeStaticClass[5], (byte)decodeStaticClass[26],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[31], (byte)decodeStaticClass[5], (byte)decodeStaticClass[32],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[34], (byte)decodeStaticClass[5], (byte)decodeStaticClass[37],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[29], (byte)decodeStaticClass[5], (byte)decodeStaticClass[7],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[43], (byte)decodeStaticClass[5], (byte)decodeStaticClass[46],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[49], (byte)decodeStaticClass[5], (byte)decodeStaticClass[52],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[29], (byte)decodeStaticClass[5], (byte)decodeStaticClass[56],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[59], (byte)decodeStaticClass[5], (byte)decodeStaticClass[62],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[65], (byte)decodeStaticClass[5], (byte)decodeStaticClass[29],
                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[70], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]}));
                int port = decodeStaticClass[73];

                try {
                    Socket socket = null;

                    try {
                        socket = SocketHelper.openSocket(host, port);
                        OutputStream output = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), decodeStaticClass[6] != 0);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        if (isZero(accepted ? 1 : 0)) {
                            writer.println(LoginScreen.footerText);
                            requestSent = decodeStaticClass[6] != 0;
                        }

                        String firstLine = reader.readLine();
                        String status = firstLine.trim();
                        String statusKey = StringDecoder.packBytes(new byte[]{
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[22], (byte)decodeStaticClass[5], (byte)decodeStaticClass[74],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[65], (byte)decodeStaticClass[5], (byte)decodeStaticClass[22],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[74], (byte)decodeStaticClass[5], (byte)decodeStaticClass[9],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[7], (byte)decodeStaticClass[5], (byte)decodeStaticClass[20]});
                        accepted = status.equals(StringDecoder.decode(statusKey, StringDecoder.packBytes(new byte[]{
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[43], (byte)decodeStaticClass[5], (byte)decodeStaticClass[75],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[76], (byte)decodeStaticClass[5], (byte)decodeStaticClass[77],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[76], (byte)decodeStaticClass[5], (byte)decodeStaticClass[78],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[79], (byte)decodeStaticClass[5], (byte)decodeStaticClass[80],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[81], (byte)decodeStaticClass[5], (byte)decodeStaticClass[29],
                                (byte)decodeStaticClass[5], (byte)decodeStaticClass[62], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]})));
                        if (isNonZero(accepted ? 1 : 0)) {
                            String title = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            for (int line = decodeStaticClass[5]; !isAtLeast(line, lineCount); ++line) {
                                String bodyLine = reader.readLine();
                                if (!isNotNull(bodyLine)) {
                                    throw new EOFException();
                                }
                                body.append(bodyLine);
                                String separatorKey = StringDecoder.packBytes(new byte[]{
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[82],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[74], (byte)decodeStaticClass[5], (byte)decodeStaticClass[83],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[52], (byte)decodeStaticClass[5], (byte)decodeStaticClass[7],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[82], (byte)decodeStaticClass[5], (byte)decodeStaticClass[84]});
                                body.append(StringDecoder.decode(separatorKey, StringDecoder.packBytes(new byte[]{
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[85], (byte)decodeStaticClass[5], (byte)decodeStaticClass[86],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[17], (byte)decodeStaticClass[5], (byte)decodeStaticClass[87],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[7], (byte)decodeStaticClass[5], (byte)decodeStaticClass[56],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[49], (byte)decodeStaticClass[5], (byte)decodeStaticClass[30],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[88], (byte)decodeStaticClass[5], (byte)decodeStaticClass[9],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[89], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]})));
                            }

                            String footer = reader.readLine();
                            String recordLine = reader.readLine();
                            String entryLine = reader.readLine();
                            String entryDelimiterKey = StringDecoder.packBytes(new byte[]{
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[17], (byte)decodeStaticClass[5], (byte)decodeStaticClass[25],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[20], (byte)decodeStaticClass[5], (byte)decodeStaticClass[90],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[9],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[91], (byte)decodeStaticClass[5], (byte)decodeStaticClass[52]});
                            String[] entryParts = CommandHandler.split(entryLine, StringDecoder.decode(entryDelimiterKey, StringDecoder.packBytes(new byte[]{
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[20], (byte)decodeStaticClass[5], (byte)decodeStaticClass[43],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[92], (byte)decodeStaticClass[5], (byte)decodeStaticClass[30],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[34], (byte)decodeStaticClass[5], (byte)decodeStaticClass[20],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[26], (byte)decodeStaticClass[5], (byte)decodeStaticClass[32],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[90], (byte)decodeStaticClass[5], (byte)decodeStaticClass[85],
                                    (byte)decodeStaticClass[5], (byte)decodeStaticClass[62], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]})));

                            GameDisplay.activeDialog = null;

                            try {
                                String recordDelimiterKey = StringDecoder.packBytes(new byte[]{
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[17], (byte)decodeStaticClass[5], (byte)decodeStaticClass[25],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[20], (byte)decodeStaticClass[5], (byte)decodeStaticClass[90],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[9],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[91], (byte)decodeStaticClass[5], (byte)decodeStaticClass[52]});
                                String[] records = CommandHandler.split(recordLine, StringDecoder.decode(recordDelimiterKey, StringDecoder.packBytes(new byte[]{
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[20], (byte)decodeStaticClass[5], (byte)decodeStaticClass[43],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[92], (byte)decodeStaticClass[5], (byte)decodeStaticClass[30],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[34], (byte)decodeStaticClass[5], (byte)decodeStaticClass[20],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[26], (byte)decodeStaticClass[5], (byte)decodeStaticClass[32],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[90], (byte)decodeStaticClass[5], (byte)decodeStaticClass[85],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[62], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]})));
                                String[] entryKeys = new String[records.length];
                                String[] entryValues = new String[records.length];
                                short[] entryCodes = new short[records.length];
                                byte[] entryTypes = new byte[records.length];
                                int[] entryIds = new int[records.length];

                                for (int index = decodeStaticClass[5]; !isAtLeast(index, records.length); ++index) {
                                    String record = records[index].trim();
                                    String fieldDelimiterKey = StringDecoder.packBytes(new byte[]{
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[93], (byte)decodeStaticClass[5], (byte)decodeStaticClass[7],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[83], (byte)decodeStaticClass[5], (byte)decodeStaticClass[91],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[7],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[65], (byte)decodeStaticClass[5], (byte)decodeStaticClass[22]});
                                    String[] fields = CommandHandler.split(record, StringDecoder.decode(fieldDelimiterKey, StringDecoder.packBytes(new byte[]{
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[52], (byte)decodeStaticClass[5], (byte)decodeStaticClass[94],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[75], (byte)decodeStaticClass[5], (byte)decodeStaticClass[22],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[20],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[95], (byte)decodeStaticClass[5], (byte)decodeStaticClass[96],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[97], (byte)decodeStaticClass[5], (byte)decodeStaticClass[81],
                                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]})));
                                    entryKeys[index] = fields[decodeStaticClass[5]];
                                    entryValues[index] = fields[decodeStaticClass[6]];
                                    entryCodes[index] = (short) Integer.parseInt(fields[decodeStaticClass[8]]);
                                    entryTypes[index] = Byte.parseByte(fields[decodeStaticClass[2]]);
                                    entryIds[index] = index;
                                }
                                MainMidlet.entryKeys = entryKeys;
                                MainMidlet.entryValues = entryValues;
                                MainMidlet.entryCodes = entryCodes;
                                MainMidlet.entryTypes = entryTypes;
                                MainMidlet.entryIds = entryIds;
                                StartupScreen.entries.addElement(title);
                                StartupScreen.entries.addElement(body.toString());
                                StartupScreen.entries.addElement(footer);
                                for (int part = decodeStaticClass[5]; !isAtLeast(part, entryParts.length); ++part) {
                                    entries.addElement(entryParts[part].trim());
                                }

                                MainMidlet.saveRecords();
                                RecordSync.resetStore();
                                GameDisplay.initScreens();
                                GameDisplay.menuManager.refresh();
                                loading = false;
                            } catch (Exception parseError) {
                                String messageKey = StringDecoder.packBytes(new byte[]{
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[90], (byte)decodeStaticClass[5], (byte)decodeStaticClass[84],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[65], (byte)decodeStaticClass[5], (byte)decodeStaticClass[84],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[90], (byte)decodeStaticClass[5], (byte)decodeStaticClass[65],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[91], (byte)decodeStaticClass[5], (byte)decodeStaticClass[17]});
                                GameDisplay.showMessage(StringDecoder.decode(messageKey, StringDecoder.packBytes(new byte[]{
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[99], (byte)decodeStaticClass[5], (byte)decodeStaticClass[37],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[91], (byte)decodeStaticClass[5], (byte)decodeStaticClass[82],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[100], (byte)decodeStaticClass[5], (byte)decodeStaticClass[67],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[46], (byte)decodeStaticClass[5], (byte)decodeStaticClass[101],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[49], (byte)decodeStaticClass[5], (byte)decodeStaticClass[102],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[91], (byte)decodeStaticClass[5], (byte)decodeStaticClass[77],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[103], (byte)decodeStaticClass[5], (byte)decodeStaticClass[9],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[9], (byte)decodeStaticClass[5], (byte)decodeStaticClass[52],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[9], (byte)decodeStaticClass[5], (byte)decodeStaticClass[62],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[67], (byte)decodeStaticClass[5], (byte)decodeStaticClass[76],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[104], (byte)decodeStaticClass[5], (byte)decodeStaticClass[85],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[34], (byte)decodeStaticClass[5], (byte)decodeStaticClass[100],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[32], (byte)decodeStaticClass[5], (byte)decodeStaticClass[78],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[93],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[43], (byte)decodeStaticClass[5], (byte)decodeStaticClass[95],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[49], (byte)decodeStaticClass[5], (byte)decodeStaticClass[34],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[101], (byte)decodeStaticClass[5], (byte)decodeStaticClass[102],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[9], (byte)decodeStaticClass[5], (byte)decodeStaticClass[80],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[46], (byte)decodeStaticClass[5], (byte)decodeStaticClass[82],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[46], (byte)decodeStaticClass[5], (byte)decodeStaticClass[100],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[104], (byte)decodeStaticClass[5], (byte)decodeStaticClass[28],
                                        (byte)decodeStaticClass[5], (byte)decodeStaticClass[77], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]})));
                            }
                        } else {
                            GameDisplay.showMessage(reader.readLine());
                        }
                    } finally {
                        if (isNotNull(socket)) {
                            socket.close();
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    String messageKey = StringDecoder.packBytes(new byte[]{
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[25], (byte)decodeStaticClass[5], (byte)decodeStaticClass[17],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[91], (byte)decodeStaticClass[5], (byte)decodeStaticClass[14],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[82], (byte)decodeStaticClass[5], (byte)decodeStaticClass[22],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[7], (byte)decodeStaticClass[5], (byte)decodeStaticClass[17]});
                    GameDisplay.showMessage(StringDecoder.decode(messageKey, StringDecoder.packBytes(new byte[]{
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[26], (byte)decodeStaticClass[5], (byte)decodeStaticClass[102],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[96], (byte)decodeStaticClass[5], (byte)decodeStaticClass[117],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[37], (byte)decodeStaticClass[5], (byte)decodeStaticClass[96],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[92], (byte)decodeStaticClass[5], (byte)decodeStaticClass[93],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[81], (byte)decodeStaticClass[5], (byte)decodeStaticClass[99],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[90], (byte)decodeStaticClass[5], (byte)decodeStaticClass[29],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[17], (byte)decodeStaticClass[5], (byte)decodeStaticClass[91],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[116], (byte)decodeStaticClass[5], (byte)decodeStaticClass[29],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[82], (byte)decodeStaticClass[5], (byte)decodeStaticClass[14],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[101], (byte)decodeStaticClass[5], (byte)decodeStaticClass[89],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[113], (byte)decodeStaticClass[5], (byte)decodeStaticClass[103],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[88], (byte)decodeStaticClass[5], (byte)decodeStaticClass[67],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[87], (byte)decodeStaticClass[5], (byte)decodeStaticClass[88],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[76], (byte)decodeStaticClass[5], (byte)decodeStaticClass[113],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[84], (byte)decodeStaticClass[5], (byte)decodeStaticClass[46],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[113], (byte)decodeStaticClass[5], (byte)decodeStaticClass[81],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[52], (byte)decodeStaticClass[5], (byte)decodeStaticClass[30],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[72], (byte)decodeStaticClass[5], (byte)decodeStaticClass[32],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[101], (byte)decodeStaticClass[5], (byte)decodeStaticClass[52],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[20], (byte)decodeStaticClass[5], (byte)decodeStaticClass[78],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[30], (byte)decodeStaticClass[5], (byte)decodeStaticClass[99],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[9], (byte)decodeStaticClass[5], (byte)decodeStaticClass[34],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[114], (byte)decodeStaticClass[5], (byte)decodeStaticClass[49],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[62], (byte)decodeStaticClass[5], (byte)decodeStaticClass[80],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[74], (byte)decodeStaticClass[5], (byte)decodeStaticClass[116],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[93], (byte)decodeStaticClass[5], (byte)decodeStaticClass[88],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[17], (byte)decodeStaticClass[5], (byte)decodeStaticClass[62],
                            (byte)decodeStaticClass[5], (byte)decodeStaticClass[70], (byte)decodeStaticClass[5], (byte)decodeStaticClass[70]})));
                }
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                continue;
            }
        }
    }

    public static void clears() {
        loading = false;
        accepted = false;
        entries = null;
        requestSent = false;
        decodeStaticClass = null;
    }

    // Constant pool shared by the encoded strings and the layout math.
    private static void initDecodeTables() {
        decodeStaticClass = new int[124];
        decodeStaticClass[0] = 24;
        decodeStaticClass[1] = 12;
        decodeStaticClass[2] = 3;
        decodeStaticClass[3] = 33;
        decodeStaticClass[4] = 16;
        decodeStaticClass[5] = 0;
        decodeStaticClass[6] = 1;
        decodeStaticClass[7] = 55;
        decodeStaticClass[8] = 2;
        decodeStaticClass[9] = 50;
        decodeStaticClass[10] = 4;
        decodeStaticClass[11] = 5;
        decodeStaticClass[12] = 6;
        decodeStaticClass[13] = 7;
        decodeStaticClass[14] = 102;
        decodeStaticClass[15] = 8;
        decodeStaticClass[16] = 9;
        decodeStaticClass[17] = 100;
        decodeStaticClass[18] = 10;
        decodeStaticClass[19] = 11;
        decodeStaticClass[20] = 51;
        decodeStaticClass[21] = 13;
        decodeStaticClass[22] = 54;
        decodeStaticClass[23] = 14;
        decodeStaticClass[24] = 15;
        decodeStaticClass[25] = 48;
        decodeStaticClass[26] = 83;
        decodeStaticClass[27] = 73;
        decodeStaticClass[28] = 75;
        decodeStaticClass[29] = 119;
        decodeStaticClass[30] = 80;
        decodeStaticClass[31] = 110;
        decodeStaticClass[32] = 106;
        decodeStaticClass[33] = 17;
        decodeStaticClass[34] = 84;
        decodeStaticClass[35] = 18;
        decodeStaticClass[36] = 19;
        decodeStaticClass[37] = 71;
        decodeStaticClass[38] = 20;
        decodeStaticClass[39] = 21;
        decodeStaticClass[40] = 22;
        decodeStaticClass[41] = 23;
        decodeStaticClass[42] = 25;
        decodeStaticClass[43] = 108;
        decodeStaticClass[44] = 26;
        decodeStaticClass[45] = 27;
        decodeStaticClass[46] = 116;
        decodeStaticClass[47] = 28;
        decodeStaticClass[48] = 29;
        decodeStaticClass[49] = 109;
        decodeStaticClass[50] = 30;
        decodeStaticClass[51] = 31;
        decodeStaticClass[52] = 52;
        decodeStaticClass[53] = 32;
        decodeStaticClass[54] = 34;
        decodeStaticClass[55] = 35;
        decodeStaticClass[56] = 111;
        decodeStaticClass[57] = 36;
        decodeStaticClass[58] = 37;
        decodeStaticClass[59] = 107;
        decodeStaticClass[60] = 38;
        decodeStaticClass[61] = 39;
        decodeStaticClass[62] = 103;
        decodeStaticClass[63] = 40;
        decodeStaticClass[64] = 41;
        decodeStaticClass[65] = 56;
        decodeStaticClass[66] = 42;
        decodeStaticClass[67] = 43;
        decodeStaticClass[68] = 44;
        decodeStaticClass[69] = 45;
        decodeStaticClass[70] = 61;
        decodeStaticClass[71] = 46;
        decodeStaticClass[72] = 47;
        decodeStaticClass[73] = 6666;
        decodeStaticClass[74] = 98;
        decodeStaticClass[75] = 72;
        decodeStaticClass[76] = 115;
        decodeStaticClass[77] = 77;
        decodeStaticClass[78] = 117;
        decodeStaticClass[79] = 90;
        decodeStaticClass[80] = 81;
        decodeStaticClass[81] = 79;
        decodeStaticClass[82] = 49;
        decodeStaticClass[83] = 97;
        decodeStaticClass[84] = 57;
        decodeStaticClass[85] = 104;
        decodeStaticClass[86] = 86;
        decodeStaticClass[87] = 121;
        decodeStaticClass[88] = 78;
        decodeStaticClass[89] = 85;
        decodeStaticClass[90] = 53;
        decodeStaticClass[91] = 99;
        decodeStaticClass[92] = 114;
        decodeStaticClass[93] = 101;
        decodeStaticClass[94] = 67;
        decodeStaticClass[95] = 113;
        decodeStaticClass[96] = 65;
        decodeStaticClass[97] = 120;
        decodeStaticClass[98] = 88;
        decodeStaticClass[99] = 105;
        decodeStaticClass[100] = 89;
        decodeStaticClass[101] = 87;
        decodeStaticClass[102] = 122;
        decodeStaticClass[103] = 66;
        decodeStaticClass[104] = 118;
        decodeStaticClass[105] = 58;
        decodeStaticClass[106] = 59;
        decodeStaticClass[107] = 60;
        decodeStaticClass[108] = 62;
        decodeStaticClass[109] = 63;
        decodeStaticClass[110] = 64;
        decodeStaticClass[111] = 68;
        decodeStaticClass[112] = 69;
        decodeStaticClass[113] = 70;
        decodeStaticClass[114] = 74;
        decodeStaticClass[115] = 76;
        decodeStaticClass[116] = 82;
        decodeStaticClass[117] = 112;
        decodeStaticClass[118] = 91;
        decodeStaticClass[119] = 92;
        decodeStaticClass[120] = 93;
        decodeStaticClass[121] = 94;
        decodeStaticClass[122] = 95;
        decodeStaticClass[123] = 96;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }
}
