package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net9.StringList;
import app.net7.MenuItem;
import app.net4.ScaledGraphics;
import app.net.Session;
import app.net9.NetworkGame;
import unnamed.Renderer;
import app.net.SocketFactory;
import app.net.Protocol;
import app.ItemTable;
import app.net.Results;
import app.net.Network;
public abstract class NetSession {
    public MenuItem handlerA;
    public MenuItem handlerB;
    public MenuItem handlerC;
    public static boolean loaded;
    public static boolean loggedIn;

    public static StringList messages;

    public static boolean handshakeSent;

    // Lookup table for the indices, flags and byte values used below.
    private static int[] constants = null;

    static {
        Static.regClass(56);

        cinitclone();
    }

    /**
     * initConstants must run before messages or any other method, since every method reads the
     * table. This also applies after clears() has set the table to null.
     */
    public static void cinitclone() {
        initConstants();

        messages = new StringList();
    }

    /**
     * Translating by the negated current offsets moves the origin back to 0,0, so the clip below
     * covers the whole screen from the top-left corner.
     */
    public void render(ScaledGraphics renderer) {
        renderer.translateScaled(-renderer.getOriginX(), -renderer.getOriginY());
        renderer.setScaledClip(constants[0], constants[0], Session.screenWidth, Session.screenHeight);
        Renderer.drawFrame(renderer);
        Renderer.drawItems(renderer, handlerA, handlerB, handlerC);
    }

    /**
     * Each pair of codes maps to a single slot, and both keyDown and keyPressed are set to true
     * (constants[2] is 1). Slots used: 13, 12, 5, 2 and 8. Any other code is ignored.
     */
    public void handleKey(int keyCode) {
        switch (keyCode) {
            case -22:
            case -7:
                Session.keyHeldFlags[constants[4]] = (constants[2] != 0);
                Session.keyPressedFlags[constants[4]] = (constants[2] != 0);
                break;
            case -21:
            case -6:
                Session.keyHeldFlags[constants[5]] = (constants[2] != 0);
                Session.keyPressedFlags[constants[5]] = (constants[2] != 0);
                break;
            case 10:
            case -5:
                Session.keyHeldFlags[constants[6]] = (constants[2] != 0);
                Session.keyPressedFlags[constants[6]] = (constants[2] != 0);
                break;
            case -1:
            case -38:
                Session.keyHeldFlags[constants[3]] = (constants[2] != 0);
                Session.keyPressedFlags[constants[3]] = (constants[2] != 0);
                break;
            case -2:
            case -39:
                Session.keyHeldFlags[constants[1]] = (constants[2] != 0);
                Session.keyPressedFlags[constants[1]] = (constants[2] != 0);
                break;
        }
    }

    public void update() {
        // The three handlers are checked in the order B, A, C, each one against its own key slot:
        // 5, 12 and 13 (constants[6], [5], [4]).
        if (isNotNull(handlerB)) {
            // A handler fires when its slot was pressed this frame or when NetworkGame.isPassable
            // reports true for it.
            if ((!isZero(Session.keyPressedFlags[constants[6]] ? 1 : 0)) || (isNonZero(NetworkGame.canReach(handlerB) ? 1 : 0))) {
                // The slot, moved and pointerDown are cleared (constants[0] is 0) before activate
                // runs, so the press is used up even if activate triggers more input handling.
                Session.keyPressedFlags[constants[6]] = (constants[0] != 0);
                Session.pointerMoved = (constants[0] != 0);
                // direction is set to -1 (constants[7]) both before and after activate, so
                // whatever activate leaves in direction does not carry over.
                NetworkGame.direction = constants[7];
                Session.pointerDown = (constants[0] != 0);
                if (isNotNull(handlerB)) {
                    handlerB.fire();
                }
                NetworkGame.direction = constants[7];
            }
        }
        if (isNotNull(handlerA)) {
            if ((!isZero(Session.keyPressedFlags[constants[5]] ? 1 : 0)) || (isNonZero(NetworkGame.canReach(handlerA) ? 1 : 0))) {
                Session.keyPressedFlags[constants[5]] = (constants[0] != 0);
                Session.pointerMoved = (constants[0] != 0);
                NetworkGame.direction = constants[7];
                Session.pointerDown = (constants[0] != 0);
                if (isNotNull(handlerA)) {
                    handlerA.fire();
                }
                NetworkGame.direction = constants[7];
            }
        }
        if (isNotNull(handlerC)) {
            if ((!isZero(Session.keyPressedFlags[constants[4]] ? 1 : 0)) || (isNonZero(NetworkGame.canReach(handlerC) ? 1 : 0))) {
                Session.keyPressedFlags[constants[4]] = (constants[0] != 0);
                Session.pointerMoved = (constants[0] != 0);
                Session.pointerDown = (constants[0] != 0);
                NetworkGame.direction = constants[7];
                if (isNotNull(handlerC)) {
                    handlerC.fire();
                }
                NetworkGame.direction = constants[7];
            }
        }
        // Every pressed and down flag is cleared at the end of each update, so a key set by
        // handleKey lasts for one update only.
        Session.resetFlagsR();
        Session.resetFlagsS();
    }

    public static void runConnection() {
        // The loop runs while loaded is true; only a fully parsed record set clears it
        // (constants[0] is 0), so every failure leads to another pass after the sleep.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // The busy indicator is shown only until the first handshake has been written.
                if (isZero(handshakeSent ? 1 : 0)) {
                    Session.showHelp();
                }
                // Waits 3120 ms before every attempt, including the first.
                Thread.sleep(3120);
                String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[11],
                        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15],
                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20],
                        (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[11]}),
                        StringDecoder.packBytes(new byte[] {
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26],
                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31],
                        (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[36],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[9],
                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[46],
                        (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[52],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[57],
                        (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[63],
                        (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[71]}));
                // constants[74] is 6666.
                int port = constants[74];

                // Try-with-resources closes the socket at the end of every pass, so each attempt
                // opens its own connection.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // Autoflush is on (constants[2] is 1), so println pushes the handshake out at
                    // once. Without it the line could sit in the buffer while readLine below waits
                    // for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);

                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));

                    // The handshake is written only while loggedIn is false. If records fail to
                    // parse after a matching reply, loggedIn stays true, so the next pass reads
                    // the reply line without sending the handshake first.
                    if (isZero(NetSession.loggedIn ? 1 : 0)) {
                        writer.println(Protocol.title);
                        handshakeSent = (constants[2] != 0);
                    }

                    String reply = reader.readLine();

                    // A null line, from a stream closed before any reply, throws here and is
                    // handled by the outer catch, which shows a status and lets the loop retry.
                    reply = reply.trim();

                    String expectedReply = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                            (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[21],
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[11],
                            (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[20]}),
                            StringDecoder.packBytes(new byte[] {
                            (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[76],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[79],
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81],
                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[71]}));
                    // loggedIn is set from every reply, so a mismatch on a later pass turns it
                    // back to false and the handshake is sent again on the pass after that.
                    loggedIn = (reply.equals(expectedReply));

                    if (isNonZero(loggedIn ? 1 : 0)) {
                        String heading = null;
                        String countLine = null;

                        heading = reader.readLine();
                        countLine = reader.readLine();
                        // A non-numeric count throws NumberFormatException into the outer catch. A
                        // count of zero or less reads no body lines and leaves body empty.
                        int lineCount = Integer.parseInt(countLine);

                        StringBuffer body = new StringBuffer();

                        String line = null;
                        int lineIndex = constants[0];

                        // Reads exactly lineCount lines and appends lineSeparator after each one,
                        // the last included. For example, a count of 2 gives line1, separator,
                        // line2, separator.
                        while (!isAtLeast(lineIndex, lineCount)) {
                            line = reader.readLine();
                            body.append(line);

                            String lineSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[84],
                                    (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[85]}),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[57],
                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[71]}));

                            body.append(lineSeparator);
                            lineIndex++;
                        }

                        String footer = reader.readLine();

                        // Each logged-in pass adds three entries in this order: the heading, the
                        // joined body, then the footer.
                        Results.messages3.addElement(heading);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);

                        String recordData = reader.readLine();
                        String messageData = reader.readLine();

                        String listSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24],
                                (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[91],
                                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[11],
                                (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[52]}),
                                StringDecoder.packBytes(new byte[] {
                                (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[43],
                                (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[20],
                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[31],
                                (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[86],
                                (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[71]}));

                        String[] messageParts = Network.split(messageData, listSeparator);

                        // Parts are appended to messages, not replacing earlier ones, so a pass
                        // repeated after a record failure adds them a second time.
                        for (int i = constants[0]; i < messageParts.length; i++) {
                            messages.addElement(messageParts[i].trim());
                        }

                        // The active dialog is cleared before parsing, so it is gone whether or
                        // not the records load.
                        Session.activeDialog = null;
                        try {
                            // Built from the same bytes as listSeparator, so records and messages
                            // are split on the same separator.
                            String recordSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[52]}),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[43],
                                    (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[20],
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[71]}));

                            String[] records = Network.split(recordData, recordSeparator);
                            // The five arrays are replaced before any record is parsed, and index
                            // i in each array refers to the same record. If parsing fails part
                            // way, they stay at full length with only the earlier slots filled.
                            ItemTable.names = new String[records.length];
                            ItemTable.values = new String[records.length];
                            ItemTable.weights = new short[records.length];
                            ItemTable.levels = new byte[records.length];
                            ItemTable.ids = new int[records.length];

                            for (int i = constants[0]; i < records.length; i++) {
                                String record = records[i].trim();

                                String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[92],
                                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[21]}),
                                        StringDecoder.packBytes(new byte[] {
                                        (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[95],
                                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[21],
                                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[20],
                                        (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97],
                                        (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
                                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[71]}));

                                String[] fields = Network.split(record, fieldSeparator);

                                // Each record needs at least four fields: 0 is the name, 1 the
                                // value, 2 a short code and 3 a byte type (constants[0], [2], [3],
                                // [10] are 0, 1, 2, 3). A missing field or an out-of-range number
                                // throws and ends up in the recordError handler.
                                ItemTable.names[i] = fields[constants[0]];
                                ItemTable.values[i] = fields[constants[2]];
                                ItemTable.weights[i] = Short.parseShort(fields[constants[3]]);
                                ItemTable.levels[i] = Byte.parseByte(fields[constants[10]]);
                                // ids holds each record's position in the order received, starting
                                // at 0.
                                ItemTable.ids[i] = i;
                            }

                            // Reached only when every record parsed. Any exception above skips
                            // saving, the screen rebuild and the loaded reset, so the loop tries
                            // again.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();

                            Session.hud.show();

                            // This ends the connection loop, since loaded is the loop condition.
                            NetSession.loaded = (constants[0] != 0);
                        } catch (Exception recordError) {
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[66],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[17]}),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[36],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[68],
                                    (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[52],
                                    (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[33],
                                    (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[71]})));
                        }
                    } else {
                        // On a mismatched reply the next line is shown as the status. A null line
                        // is passed on as it is.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception error) {
                    error.printStackTrace();

                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                            (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[17],
                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[15],
                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[21],
                            (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[17]}),
                            StringDecoder.packBytes(new byte[] {
                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[103],
                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[118],
                            (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[97],
                            (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[94],
                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[100],
                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[92],
                            (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[15],
                            (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[90],
                            (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[104],
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[68],
                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[114],
                            (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[46],
                            (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[29],
                            (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[31],
                            (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[52],
                            (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[79],
                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[100],
                            (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[33],
                            (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[49],
                            (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[81],
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[117],
                            (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[63],
                            (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[71]})));
                }
            } catch (Exception ignored) {
                // try again on the next pass of the loop
            }
        }
    }

    /**
     * 125 entries, with indices 0 to 124. Index 0 holds 0 and index 2 holds 1, which are read as
     * false and true throughout.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 13;
        constants[5] = 12;
        constants[6] = 5;
        constants[7] = -1;
        constants[8] = 16;
        constants[9] = 55;
        constants[10] = 3;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 102;
        constants[16] = 9;
        constants[17] = 100;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 51;
        constants[21] = 54;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 48;
        constants[25] = 83;
        constants[26] = 73;
        constants[27] = 75;
        constants[28] = 119;
        constants[29] = 80;
        constants[30] = 110;
        constants[31] = 106;
        constants[32] = 17;
        constants[33] = 84;
        constants[34] = 18;
        constants[35] = 19;
        constants[36] = 71;
        constants[37] = 20;
        constants[38] = 21;
        constants[39] = 22;
        constants[40] = 23;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 108;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 116;
        constants[47] = 28;
        constants[48] = 29;
        constants[49] = 109;
        constants[50] = 30;
        constants[51] = 31;
        constants[52] = 52;
        constants[53] = 32;
        constants[54] = 33;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 111;
        constants[58] = 36;
        constants[59] = 37;
        constants[60] = 107;
        constants[61] = 38;
        constants[62] = 39;
        constants[63] = 103;
        constants[64] = 40;
        constants[65] = 41;
        constants[66] = 56;
        constants[67] = 42;
        constants[68] = 43;
        constants[69] = 44;
        constants[70] = 45;
        constants[71] = 61;
        constants[72] = 46;
        constants[73] = 47;
        constants[74] = 6666;
        constants[75] = 98;
        constants[76] = 72;
        constants[77] = 115;
        constants[78] = 77;
        constants[79] = 117;
        constants[80] = 90;
        constants[81] = 81;
        constants[82] = 79;
        constants[83] = 49;
        constants[84] = 97;
        constants[85] = 57;
        constants[86] = 104;
        constants[87] = 86;
        constants[88] = 121;
        constants[89] = 78;
        constants[90] = 85;
        constants[91] = 53;
        constants[92] = 99;
        constants[93] = 114;
        constants[94] = 101;
        constants[95] = 67;
        constants[96] = 113;
        constants[97] = 65;
        constants[98] = 120;
        constants[99] = 88;
        constants[100] = 105;
        constants[101] = 89;
        constants[102] = 87;
        constants[103] = 122;
        constants[104] = 66;
        constants[105] = 118;
        constants[106] = 58;
        constants[107] = 59;
        constants[108] = 60;
        constants[109] = 62;
        constants[110] = 63;
        constants[111] = 64;
        constants[112] = 68;
        constants[113] = 69;
        constants[114] = 70;
        constants[115] = 74;
        constants[116] = 76;
        constants[117] = 82;
        constants[118] = 112;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }
    
    /**
     * Used in the body-reading loop: the loop stops once the index reaches the count.
     */
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isNotSame(final Object a, final Object b) {
        return a != b;
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    private static boolean isNull(final Object obj) {
        return obj == null;
    }
    
    private static boolean isNonZero(final int key) {
        return key != 0;
    }
    
    private static boolean isZero(final int key) {
        return key == 0;
    }
    
    /**
     * Resets all static state. After this the table is null and messages is null, so every method
     * that reads them throws until cinitclone runs again.
     */
    public static void clears() {
        NetSession.loaded = false;
    NetSession.loggedIn = false;
    NetSession.messages = null;
    NetSession.handshakeSent = false;
    constants = null;
    }

}
