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

public final class Anchor {

    public static int tableSize;
    public static int stateCount;
    public static int symbolCount;
    public static int alphabetSize;
    public static int rowCount;
    public static int columnCount;
    public static int startState;
    public static int acceptState;

    public static int[][] transitionTable;
    public static int[] symbolTable;

    public static boolean loaded;
    public static boolean authenticated;
    public static ItemList entries;
    public static boolean greeted;

    private static int[] constants;

    static {
        Static.regClass(127);
        initTables();
    }

    public static void initTables() {
        initConstantTable();
        tableSize = constants[0];
        stateCount = constants[1];
        symbolCount = constants[2];
        alphabetSize = constants[3];
        rowCount = constants[4];
        columnCount = constants[5];
        startState = constants[6];
        acceptState = constants[7];
        transitionTable = new int[constants[0]][];

        transitionTable[constants[8]] = new int[constants[9]];

        transitionTable[constants[10]] = new int[constants[9]];
        transitionTable[constants[10]][constants[8]] = constants[10];
        transitionTable[constants[10]][constants[10]] = constants[10];
        transitionTable[constants[10]][constants[11]] = constants[10];
        transitionTable[constants[10]][constants[6]] = constants[10];

        transitionTable[constants[11]] = new int[constants[9]];

        transitionTable[constants[6]] = new int[constants[9]];
        transitionTable[constants[6]][constants[8]] = constants[11];
        transitionTable[constants[6]][constants[10]] = constants[11];
        transitionTable[constants[6]][constants[11]] = constants[11];
        transitionTable[constants[6]][constants[6]] = constants[11];

        transitionTable[constants[9]] = new int[constants[9]];
        transitionTable[constants[9]][constants[8]] = constants[6];
        transitionTable[constants[9]][constants[10]] = constants[6];
        transitionTable[constants[9]][constants[11]] = constants[6];
        transitionTable[constants[9]][constants[6]] = constants[6];

        transitionTable[constants[12]] = new int[constants[9]];
        transitionTable[constants[12]][constants[8]] = constants[9];
        transitionTable[constants[12]][constants[10]] = constants[13];
        transitionTable[constants[12]][constants[11]] = constants[13];
        transitionTable[constants[12]][constants[6]] = constants[9];

        transitionTable[constants[7]] = new int[constants[9]];
        transitionTable[constants[7]][constants[8]] = constants[12];
        transitionTable[constants[7]][constants[10]] = constants[12];
        transitionTable[constants[7]][constants[11]] = constants[12];
        transitionTable[constants[7]][constants[6]] = constants[13];

        transitionTable[constants[14]] = new int[constants[9]];
        transitionTable[constants[14]][constants[8]] = constants[7];
        transitionTable[constants[14]][constants[10]] = constants[7];
        transitionTable[constants[14]][constants[11]] = constants[7];
        transitionTable[constants[14]][constants[6]] = constants[12];

        transitionTable[constants[15]] = new int[constants[9]];
        transitionTable[constants[15]][constants[8]] = constants[14];
        transitionTable[constants[15]][constants[10]] = constants[14];
        transitionTable[constants[15]][constants[11]] = constants[13];
        transitionTable[constants[15]][constants[6]] = constants[13];

        transitionTable[constants[16]] = new int[constants[9]];
        transitionTable[constants[16]][constants[8]] = constants[15];
        transitionTable[constants[16]][constants[10]] = constants[15];
        transitionTable[constants[16]][constants[11]] = constants[15];
        transitionTable[constants[16]][constants[6]] = constants[14];

        transitionTable[constants[17]] = new int[constants[9]];
        transitionTable[constants[17]][constants[8]] = constants[16];
        transitionTable[constants[17]][constants[10]] = constants[13];
        transitionTable[constants[17]][constants[11]] = constants[13];
        transitionTable[constants[17]][constants[6]] = constants[15];

        transitionTable[constants[18]] = new int[constants[9]];
        transitionTable[constants[18]][constants[8]] = constants[17];
        transitionTable[constants[18]][constants[10]] = constants[13];
        transitionTable[constants[18]][constants[11]] = constants[13];
        transitionTable[constants[18]][constants[6]] = constants[16];

        transitionTable[constants[19]] = new int[constants[9]];
        transitionTable[constants[19]][constants[8]] = constants[18];
        transitionTable[constants[19]][constants[10]] = constants[13];
        transitionTable[constants[19]][constants[11]] = constants[13];
        transitionTable[constants[19]][constants[6]] = constants[13];

        transitionTable[constants[20]] = new int[constants[9]];
        transitionTable[constants[20]][constants[8]] = constants[20];
        transitionTable[constants[20]][constants[10]] = constants[20];
        transitionTable[constants[20]][constants[11]] = constants[13];
        transitionTable[constants[20]][constants[6]] = constants[13];

        transitionTable[constants[21]] = new int[constants[9]];
        transitionTable[constants[21]][constants[8]] = constants[21];
        transitionTable[constants[21]][constants[10]] = constants[21];
        transitionTable[constants[21]][constants[11]] = constants[21];
        transitionTable[constants[21]][constants[6]] = constants[13];

        transitionTable[constants[22]] = new int[constants[9]];
        transitionTable[constants[22]][constants[8]] = constants[22];
        transitionTable[constants[22]][constants[10]] = constants[22];
        transitionTable[constants[22]][constants[11]] = constants[13];
        transitionTable[constants[22]][constants[6]] = constants[13];

        transitionTable[constants[23]] = new int[constants[9]];
        transitionTable[constants[23]][constants[8]] = constants[23];
        transitionTable[constants[23]][constants[10]] = constants[23];
        transitionTable[constants[23]][constants[11]] = constants[23];
        transitionTable[constants[23]][constants[6]] = constants[13];

        symbolTable = new int[constants[0]];
        symbolTable[constants[8]] = constants[24];
        symbolTable[constants[10]] = constants[25];
        symbolTable[constants[11]] = constants[26];
        symbolTable[constants[6]] = constants[27];
        symbolTable[constants[9]] = constants[27];
        symbolTable[constants[7]] = constants[28];
        symbolTable[constants[14]] = constants[29];
        symbolTable[constants[15]] = constants[30];
        symbolTable[constants[16]] = constants[31];
        symbolTable[constants[18]] = constants[32];
        symbolTable[constants[19]] = constants[32];
        symbolTable[constants[21]] = constants[33];
        symbolTable[constants[22]] = constants[34];
        symbolTable[constants[23]] = constants[35];

        entries = new ItemList();
    }

    /**
     * Polls the server until the item list has been received and applied.
     */
    public static void run() {
        while (true) {
            try {
                if (isZero(loaded ? 1 : 0)) {
                    break;
                }
                if (isZero(greeted ? 1 : 0)) {
                    app.net8.Session.resetSession();
                }
                Thread.sleep(3120L);

                byte[] keyBytes = {
                        (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[37],
                        (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[38],
                        (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[40],
                        (byte) constants[8], (byte) constants[41], (byte) constants[8], (byte) constants[37]
                };
                String key = app.net8.StringDecoder.fromBytes(keyBytes);

                byte[] hostBytes = {
                        (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[44],
                        (byte) constants[8], (byte) constants[45], (byte) constants[8], (byte) constants[46],
                        (byte) constants[8], (byte) constants[47], (byte) constants[8], (byte) constants[43],
                        (byte) constants[8], (byte) constants[48], (byte) constants[8], (byte) constants[49],
                        (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[53],
                        (byte) constants[8], (byte) constants[46], (byte) constants[8], (byte) constants[36],
                        (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[61],
                        (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[67],
                        (byte) constants[8], (byte) constants[46], (byte) constants[8], (byte) constants[71],
                        (byte) constants[8], (byte) constants[73], (byte) constants[8], (byte) constants[76],
                        (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[46],
                        (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[83]
                };
                String portStr = app.net8.StringDecoder.fromBytes(hostBytes);
                String host = app.net8.StringDecoder.decryptBlowfish(key, portStr);

                int port = constants[86];

                try (Socket sock = app.net8.SocketFactory.openSocket(host, port)) {
                    OutputStream out = sock.getOutputStream();
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(out, StandardCharsets.UTF_8),
                            constants[10] != 0
                    );
                    InputStream in = sock.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8)
                    );

                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(app.net8.Protocol.greeting);
                        greeted = constants[10] != 0;
                    }

                    String reply = reader.readLine().trim();
                    byte[] replyKeyBytes = {
                            (byte) constants[8], (byte) constants[41], (byte) constants[8], (byte) constants[87],
                            (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[41],
                            (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[37],
                            (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[40]
                    };
                    String replyKey = app.net8.StringDecoder.fromBytes(replyKeyBytes);

                    byte[] expectedReplyBytes = {
                            (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[88],
                            (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[90],
                            (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[91],
                            (byte) constants[8], (byte) constants[92], (byte) constants[8], (byte) constants[93],
                            (byte) constants[8], (byte) constants[94], (byte) constants[8], (byte) constants[46],
                            (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[83]
                    };
                    String expectedReply = app.net8.StringDecoder.fromBytes(expectedReplyBytes);

                    authenticated = reply.equals(
                            app.net8.StringDecoder.decryptBlowfish(replyKey, expectedReply)
                    );

                    if (isNonZero(authenticated ? 1 : 0)) {
                        String header = reader.readLine();
                        int itemCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = constants[8]; !isAtLeast(i, itemCount); i++) {
                            String line = reader.readLine();
                            if (line == null) {
                                throw new EOFException();
                            }
                            body.append(line);
                            byte[] lineKeyBytes = {
                                    (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[95],
                                    (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[96],
                                    (byte) constants[8], (byte) constants[67], (byte) constants[8], (byte) constants[36],
                                    (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[97]
                            };
                            String lineKey = app.net8.StringDecoder.fromBytes(lineKeyBytes);
                            byte[] lineSepBytes = {
                                    (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[99],
                                    (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[100],
                                    (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[71],
                                    (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[47],
                                    (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[37],
                                    (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[83]
                            };
                            body.append(app.net8.StringDecoder.decryptBlowfish(lineKey,
                                    app.net8.StringDecoder.fromBytes(lineSepBytes)));
                        }
                        String footer = reader.readLine();

                        String userList = reader.readLine();
                        String serialized = reader.readLine();

                        byte[] separatorBytes = {
                                (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[42],
                                (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[103],
                                (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[37],
                                (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[67]
                        };
                        String separator = app.net8.StringDecoder.fromBytes(separatorBytes);

                        byte[] secondarySepBytes = {
                                (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[58],
                                (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[47],
                                (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[40],
                                (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[49],
                                (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[98],
                                (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[83]
                        };
                        String secondarySep = app.net8.StringDecoder.fromBytes(secondarySepBytes);

                        String[] parsed = app.net8.Splitter.split(serialized,
                                app.net8.StringDecoder.decryptBlowfish(separator, secondarySep));

                        app.net8.Session.pendingDialog = null;

                        try {
                            byte[] nameKeyBytes = {
                                    (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[42],
                                    (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[103],
                                    (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[37],
                                    (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[67]
                            };
                            String nameKey = app.net8.StringDecoder.fromBytes(nameKeyBytes);

                            byte[] fieldSepBytes = {
                                    (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[58],
                                    (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[47],
                                    (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[40],
                                    (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[49],
                                    (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[98],
                                    (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[83]
                            };
                            String fieldSep = app.net8.StringDecoder.fromBytes(fieldSepBytes);

                            String decryptedEntries = app.net8.StringDecoder.decryptBlowfish(nameKey, fieldSep);
                            String[] records = app.net8.Splitter.split(userList, decryptedEntries);
                            // parsed into new arrays, which replace the list only once every record has parsed
                            String[] names = new String[records.length];
                            String[] addresses = new String[records.length];
                            short[] ports = new short[records.length];
                            byte[] types = new byte[records.length];
                            int[] indexes = new int[records.length];

                            for (int i = constants[8]; !isAtLeast(i, records.length); i++) {
                                String trimmed = records[i].trim();
                                byte[] rowSepBytes = {
                                        (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[36],
                                        (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[104],
                                        (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[36],
                                        (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[41]
                                };
                                String rowSep = app.net8.StringDecoder.fromBytes(rowSepBytes);

                                byte[] fieldSep2Bytes = {
                                        (byte) constants[8], (byte) constants[67], (byte) constants[8], (byte) constants[107],
                                        (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[41],
                                        (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[40],
                                        (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[109],
                                        (byte) constants[8], (byte) constants[110], (byte) constants[8], (byte) constants[94],
                                        (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[83]
                                };
                                String fieldSep2 = app.net8.StringDecoder.fromBytes(fieldSep2Bytes);

                                String decrypted = app.net8.StringDecoder.decryptBlowfish(rowSep, fieldSep2);
                                String[] fields = app.net8.Splitter.split(trimmed, decrypted);

                                names[i] = fields[constants[8]];
                                addresses[i] = fields[constants[10]];
                                ports[i] = Short.parseShort(fields[constants[11]]);
                                types[i] = Byte.parseByte(fields[constants[6]]);
                                indexes[i] = i;
                            }
                            app.net8.ItemTable.names = names;
                            app.net8.ItemTable.addresses = addresses;
                            app.net8.ItemTable.ports = ports;
                            app.net8.ItemTable.types = types;
                            app.net8.ItemTable.indexes = indexes;

                            // added only after the list has parsed, so a retried pass adds no second set
                            Results.items.addElement(header);
                            Results.items.addElement(body.toString());
                            Results.items.addElement(footer);
                            for (int i = constants[8]; !isAtLeast(i, parsed.length); i++) {
                                entries.addElement(parsed[i].trim());
                            }

                            app.net8.ItemTable.finish();
                            app.net8.Refresher.refresh();
                            app.net8.Session.refreshView();
                            app.net8.Session.display.refresh();
                            loaded = constants[8] != 0;
                        } catch (Exception e) {
                            authenticated = false;
                            byte[] errKeyBytes = {
                                    (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[97],
                                    (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[97],
                                    (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[78],
                                    (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[39]
                            };
                            String errKey = app.net8.StringDecoder.fromBytes(errKeyBytes);

                            byte[] errValueBytes = {
                                    (byte) constants[8], (byte) constants[112], (byte) constants[8], (byte) constants[53],
                                    (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[95],
                                    (byte) constants[8], (byte) constants[113], (byte) constants[8], (byte) constants[80],
                                    (byte) constants[8], (byte) constants[61], (byte) constants[8], (byte) constants[114],
                                    (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[115],
                                    (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[90],
                                    (byte) constants[8], (byte) constants[116], (byte) constants[8], (byte) constants[37],
                                    (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[67],
                                    (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[76],
                                    (byte) constants[8], (byte) constants[80], (byte) constants[8], (byte) constants[89],
                                    (byte) constants[8], (byte) constants[117], (byte) constants[8], (byte) constants[98],
                                    (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[113],
                                    (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[91],
                                    (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[106],
                                    (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[108],
                                    (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[50],
                                    (byte) constants[8], (byte) constants[114], (byte) constants[8], (byte) constants[115],
                                    (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[93],
                                    (byte) constants[8], (byte) constants[61], (byte) constants[8], (byte) constants[95],
                                    (byte) constants[8], (byte) constants[61], (byte) constants[8], (byte) constants[113],
                                    (byte) constants[8], (byte) constants[117], (byte) constants[8], (byte) constants[45],
                                    (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[83]
                            };
                            String errValue = app.net8.StringDecoder.fromBytes(errValueBytes);
                            String errDecrypted = app.net8.StringDecoder.decryptBlowfish(errKey, errValue);
                            app.net8.Session.showMessage(errDecrypted);
                        }
                    } else {
                        app.net8.Session.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    authenticated = false;
                    e.printStackTrace();
                    byte[] errKeyBytes = {
                            (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[39],
                            (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[38],
                            (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[41],
                            (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[39]
                    };
                    String errKey = app.net8.StringDecoder.fromBytes(errKeyBytes);

                    byte[] errValueBytes = {
                            (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[115],
                            (byte) constants[8], (byte) constants[109], (byte) constants[8], (byte) constants[130],
                            (byte) constants[8], (byte) constants[53], (byte) constants[8], (byte) constants[109],
                            (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[106],
                            (byte) constants[8], (byte) constants[94], (byte) constants[8], (byte) constants[112],
                            (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[46],
                            (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[104],
                            (byte) constants[8], (byte) constants[129], (byte) constants[8], (byte) constants[46],
                            (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[38],
                            (byte) constants[8], (byte) constants[114], (byte) constants[8], (byte) constants[102],
                            (byte) constants[8], (byte) constants[126], (byte) constants[8], (byte) constants[116],
                            (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[80],
                            (byte) constants[8], (byte) constants[100], (byte) constants[8], (byte) constants[101],
                            (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[126],
                            (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[61],
                            (byte) constants[8], (byte) constants[126], (byte) constants[8], (byte) constants[94],
                            (byte) constants[8], (byte) constants[67], (byte) constants[8], (byte) constants[47],
                            (byte) constants[8], (byte) constants[85], (byte) constants[8], (byte) constants[49],
                            (byte) constants[8], (byte) constants[114], (byte) constants[8], (byte) constants[67],
                            (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[91],
                            (byte) constants[8], (byte) constants[47], (byte) constants[8], (byte) constants[112],
                            (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[50],
                            (byte) constants[8], (byte) constants[127], (byte) constants[8], (byte) constants[64],
                            (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[93],
                            (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[129],
                            (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[101],
                            (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[76],
                            (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[83]
                    };
                    String errValue = app.net8.StringDecoder.fromBytes(errValueBytes);

                    String errDecrypted = app.net8.StringDecoder.decryptBlowfish(errKey, errValue);
                    app.net8.Session.showMessage(errDecrypted);
                }
            } catch (InterruptedException interrupted) {
                // an interrupted wait ends the loop and keeps the interrupt status
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                // a decoding failure just starts the next pass
            }
        }
    }

    // Lookup table of the small integers used throughout this class.
    private static void initConstantTable() {
        constants = new int[137];
        constants[0] = 0x5b ^ 0x4a;
        constants[1] = (0x57 ^ 0x52) << (" ".length() << " ".length());
        constants[2] = "   ".length() << "   ".length();
        constants[3] = (0x2d ^ 0x24) << " ".length() ^ (0x27 ^ 0x14);
        constants[4] = ((0x1e ^ 0x35) << (" ".length() << " ".length()) ^ 55 + 137 - 103 + 76)
                << (" ".length() << " ".length());
        constants[5] = (0x44 ^ 0x41) << "   ".length();
        constants[6] = "   ".length();
        constants[7] = "   ".length() << " ".length();
        constants[8] = " ".length() << ((0x3e ^ 0x1d) << (" ".length() << " ".length()) ^ 17 + 63 - 57 + 114)
                & (" ".length() << (" ".length() << "   ".length() ^ (0x70 ^ 0x7d)) ^ -" ".length());
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = " ".length();
        constants[11] = " ".length() << " ".length();
        constants[12] = 0x57 ^ 0x52;
        constants[13] = -" ".length();
        constants[14] = (0x4d ^ 0x48) << (0x7d ^ 0x78) ^ 62 + 29 - 64 + 140;
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x9c ^ 0x95;
        constants[17] = (0x70 ^ 0x75) << " ".length();
        constants[18] = (0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0x50);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xb0 ^ 0xbd;
        constants[21] = ((0x75 ^ 0x72) << " ".length() ^ (0x5e ^ 0x57)) << " ".length();
        constants[22] = 0x4c ^ 0x43;
        constants[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 63835 + 1861916 - 18862 + 900270 << " ".length();
        constants[25] = 231404 + 424831 - 493166 + 430882 << "   ".length();
        constants[26] = 62053 + 46357 - 98264 + 55647 << (" ".length() << (" ".length() << " ".length()));
        constants[27] = 263838 + 1098156 - -679100 + 40687;
        constants[28] = 387 + 7046 - -47214 + 78406 + (67138 + 486981 - 553818 + 644724)
                - (62942 + 44547 - 3634 + 79670 << " ".length()) + (399372 + 842844 - 822186 + 486605) << "   ".length();
        constants[29] = (66759 + 41118 - 54448 + 40420 << "   ".length()) + (137992 + 161011 - 100915 + 83359)
                - (387689 + 122135 - 422479 + 739722) + (622059 + 754736 - 851400 + 532764) << " ".length();
        constants[30] = 121071 + 53231 - 20083 + 34966 << "   ".length();
        constants[31] = 2142867 + 2156506 - 361735 + 252553 << (" ".length() << " ".length());
        constants[32] = 271065 + 112617 - 104497 + 363460 << " ".length();
        constants[33] = 2674660 + 31536 - -662931 + 1512974;
        constants[34] = 618279 + 1022409 - 245834 + 114527 << " ".length();
        constants[35] = 4717 + 158269 - 2785 + 36126 + (41344 + 149595 - -206359 + 185501)
                - -(144568 + 42842 - 111436 + 82057) + (9125 + 16569 - -1535 + 10522 << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[36] = 0x77 ^ 0x40;
        constants[37] = ((0x85 ^ 0x8c) << "   ".length() ^ (0x77 ^ 0x26)) << " ".length();
        constants[38] = (0xf6 ^ 0xc5) << " ".length();
        constants[39] = (0x9b ^ 0x82) << (" ".length() << " ".length());
        constants[40] = 0xc8 ^ 0xc5 ^ (0x97 ^ 0x88) << " ".length();
        constants[41] = (0x3a ^ 0x21) << " ".length();
        constants[42] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[43] = 0x7c ^ 0x2f;
        constants[44] = 0x10 ^ 0x59;
        constants[45] = 0x72 ^ 0x39;
        constants[46] = 0x14 ^ 0x63;
        constants[47] = ((0x2b ^ 0x22) << (" ".length() << " ".length()) ^ (0x28 ^ 9))
                << (" ".length() << (" ".length() << " ".length()));
        constants[48] = (172 + 185 - 346 + 236 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[49] = (0xa3 ^ 0x96) << " ".length();
        constants[50] = (0x9a ^ 0x8f) << (" ".length() << " ".length());
        constants[51] = (67 + 17 - 74 + 155 ^ (0xa4 ^ 0x8f) << (" ".length() << " ".length())) << " ".length();
        constants[52] = " ".length() << (0x46 ^ 0x43) ^ (7 ^ 0x34);
        constants[53] = 0x8d ^ 0x86 ^ (0xae ^ 0xbd) << (" ".length() << " ".length());
        constants[54] = 0x20 ^ 0x35;
        constants[55] = (0x4e ^ 0x45) << " ".length();
        constants[56] = 0x7d ^ 0x4c ^ (0x32 ^ 0x21) << " ".length();
        constants[57] = 56 + 133 - 99 + 97 ^ (0x31 ^ 0x60) << " ".length();
        constants[58] = (0x9b ^ 0x80) << (" ".length() << " ".length());
        constants[59] = (5 ^ 8) << " ".length();
        constants[60] = 0xe6 ^ 0xa5 ^ (3 ^ 8) << "   ".length();
        constants[61] = ("   ".length() << "   ".length() ^ (0xc3 ^ 0xc6)) << (" ".length() << " ".length());
        constants[62] = (0xaa ^ 0xad) << (" ".length() << " ".length());
        constants[63] = 119 + 131 - 182 + 105 ^ (0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        constants[64] = 140 + 59 - 187 + 215 ^ (0x62 ^ 0x25) << " ".length();
        constants[65] = (0x43 ^ 0x4c) << " ".length();
        constants[66] = 90 + 180 - 136 + 47 ^ (0xfe ^ 0xab) << " ".length();
        constants[67] = (0x33 ^ 0x54 ^ (0x82 ^ 0xb7) << " ".length()) << (" ".length() << " ".length());
        constants[68] = " ".length() << (0x38 ^ 0x2d ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[69] = (0x37 ^ 0x7a ^ (0x5a ^ 0x4d) << (" ".length() << " ".length())) << " ".length();
        constants[70] = (0x1e ^ 0x19) << (" ".length() << " ".length()) ^ (0xb2 ^ 0x8d);
        constants[71] = 0xc6 ^ 0xa9;
        constants[72] = 58 + 28 - 59 + 104 ^ (0xdb ^ 0x88) << " ".length();
        constants[73] = 0x73 ^ 0x18;
        constants[74] = (" ".length() ^ (0x84 ^ 0x8d) << " ".length()) << " ".length();
        constants[75] = (0x52 ^ 0x73) << " ".length() ^ (0xea ^ 0x8f);
        constants[76] = 142 + 121 - 133 + 35 ^ (0xc9 ^ 0xa8) << " ".length();
        constants[77] = 155 + 63 - 181 + 120 ^ (0xa2 ^ 0x8f) << (" ".length() << " ".length());
        constants[78] = (0xee ^ 0x9f ^ (0xb9 ^ 0x82) << " ".length()) << "   ".length();
        constants[79] = (0x25 ^ 0x30) << " ".length();
        constants[80] = 0x85 ^ 0x94 ^ (0x1b ^ 6) << " ".length();
        constants[81] = (0xa3 ^ 0xa8) << (" ".length() << " ".length());
        constants[82] = 0x32 ^ 0x5f ^ " ".length() << ("   ".length() << " ".length());
        constants[83] = 0xfd ^ 0xc0;
        constants[84] = (0xd6 ^ 0xc1) << " ".length();
        constants[85] = 0xb ^ 0x24;
        constants[86] = 2807 + 1505 - 1721 + 742 << " ".length();
        constants[87] = ((0x92 ^ 0x83) << (" ".length() << " ".length()) ^ (0xd8 ^ 0xad)) << " ".length();
        constants[88] = ((0x85 ^ 0x96) << "   ".length() ^ 18 + 86 - 15 + 56) << "   ".length();
        constants[89] = 0x76 ^ 5;
        constants[90] = 0x71 ^ 0x3c;
        constants[91] = 0xf6 ^ 0x83;
        constants[92] = (0x87 ^ 0xaa) << " ".length();
        constants[93] = 0x4d ^ 0x1c;
        constants[94] = (0x1e ^ 0x2f) << (" ".length() << " ".length()) ^ 108 + 94 - 160 + 97;
        constants[95] = 0x94 ^ 0xa5;
        constants[96] = (0xca ^ 0xb7) << " ".length() ^ 44 + 69 - 5 + 47;
        constants[97] = 118 + 165 - 171 + 57 ^ (0xae ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
        constants[98] = ((0xac ^ 0xab) << (" ".length() << " ".length()) ^ (3 ^ 0x12)) << "   ".length();
        constants[99] = ((0xc0 ^ 0xc5) << (" ".length() << (" ".length() << " ".length())) ^ (0x1a ^ 0x61))
                << " ".length();
        constants[100] = (0xbc ^ 0xb5) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x8e);
        constants[101] = ((0x78 ^ 0x7f) << " ".length() ^ (0x77 ^ 0x5e)) << " ".length();
        constants[102] = (0x51 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x4e ^ 0x2f);
        constants[103] = 0xce ^ 0xaf ^ (0xd1 ^ 0xc4) << (" ".length() << " ".length());
        constants[104] = 0xa6 ^ 0xc5;
        constants[105] = (0x42 ^ 0x7b) << " ".length();
        constants[106] = 0x43 ^ 0x26;
        constants[107] = (0x4d ^ 0x5e) << (" ".length() << " ".length()) ^ (0x6d ^ 0x62);
        constants[108] = 0xf8 ^ 0x89;
        constants[109] = 0x26 ^ 0x67;
        constants[110] = (0x5e ^ 0x51) << "   ".length();
        constants[111] = (0x61 ^ 0x6a) << "   ".length();
        constants[112] = (0x46 ^ 0x57) << " ".length() ^ (0x5e ^ 0x15);
        constants[113] = 0x54 ^ 0xd;
        constants[114] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0xa4);
        constants[115] = (0xaa ^ 0x97) << " ".length();
        constants[116] = (0x50 ^ 0x71) << " ".length();
        constants[117] = (" ".length() << "   ".length() ^ (0xae ^ 0x9d)) << " ".length();
        constants[118] = ((0x27 ^ 0x3c) << " ".length() ^ (0xac ^ 0x87)) << " ".length();
        constants[119] = 0x76 ^ 0x4d;
        constants[120] = ((0x93 ^ 0x98) << (" ".length() << (" ".length() << " ".length())) ^ 173 + 39 - 52 + 31)
                << (" ".length() << " ".length());
        constants[121] = (0x20 ^ 0x47 ^ (0x52 ^ 0x5d) << "   ".length()) << " ".length();
        constants[122] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xec ^ 0x83);
        constants[123] = " ".length() << ("   ".length() << " ".length());
        constants[124] = (0x3f ^ 0x2e) << (" ".length() << " ".length());
        constants[125] = 0x17 ^ 0x52 ^ (0x31 ^ 0x68) & ~(0x28 ^ 0x71);
        constants[126] = (0x6f ^ 0x4c) << " ".length();
        constants[127] = ((0xc3 ^ 0x8c) << " ".length() ^ 76 + 19 - -87 + 5) << " ".length();
        constants[128] = (0x36 ^ 0x25) << (" ".length() << " ".length());
        constants[129] = ((0x10 ^ 0x15) << "   ".length() ^ " ".length()) << " ".length();
        constants[130] = (0x90 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        constants[131] = 0x51 ^ 0xa;
        constants[132] = (3 + 127 - 115 + 126 ^ (0xc5 ^ 0x88) << " ".length()) << (" ".length() << " ".length());
        constants[133] = (0x23 ^ 0x2c) << "   ".length() ^ (0x85 ^ 0xa0);
        constants[134] = (0x91 ^ 0xc2 ^ (0x6c ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        constants[135] = 0xf4 ^ 0xab;
        constants[136] = "   ".length() << (0xa2 ^ 0xa7);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    public static void clears() {
        tableSize = 0;
        stateCount = 0;
        symbolCount = 0;
        alphabetSize = 0;
        rowCount = 0;
        columnCount = 0;
        startState = 0;
        acceptState = 0;
        transitionTable = null;
        symbolTable = null;
        loaded = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }

}
