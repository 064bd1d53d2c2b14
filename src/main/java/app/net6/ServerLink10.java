package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.common.Trade;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.PacketSender;
import app.net9.StringList;
import unnamed.Deadline;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ServerLink10 extends Task {

    public static boolean dataLoaded;
    public static boolean handshakeOk;
    public static StringList entries;
    public static boolean greeted;
    private static int[] constants;

    static {
        Static.regClass(19);
        cinitclone();
    }

    /**
     * Rebuilds the constant table and a new, empty entries. It must run again after clears before
     * any method here is used, because clears sets the table to null.
     */
    public static void cinitclone() {
        // The table must exist before entries is created and before any method reads an index from
        // it.
        initConstantTable();
        entries = new StringList();
    }

    /**
     * The screen size is captured once, at construction. awaitServerReady compares the current
     * Settings against it to notice a resize.
     */
    public ServerLink10() {
        super.reset();
        homeZone = Player.currentMap;
        homeArea = Player.currentArea;
    }

    @Override
    protected void tick() {
        // When the target check passes, this sets the flag to false, because index 0 is zero, and
        // nothing else in the method runs.
        if (isNonZero(isDone(Player.current()) ? 1 : 0)) {
            finish(constants[0] != 0);
        } else if (intsEqual(homeZone, Player.currentMap) && intsEqual(homeArea, Player.currentArea)) {
            if (isNonZero(Trade.open ? 1 : 0)) {
                // Index 0 is 0, index 1 is 12 and index 2 is 1. So count is reset to 0, a 12-slot
                // array is sent, and total becomes 1.
                Trade.current().offerStatus = constants[0];
                Trade.items = new Deadline[constants[1]];
                // The array is sent right after it is created, so every slot is still null when
                // sendIntItems receives it.
                PacketSender.getInstance().sendCmd45(constants[0], Trade.items);
                Trade.current().acceptStatus = constants[2];
                // Polls every 100 ms until loaded reaches 1 or Trade.open turns off. If ready
                // turns off first, the method returns without sending anything more.
                do {
                    if (intsEqual(Trade.current().partnerStatus, constants[2])) {
                        // The five-second limit is counted from the moment loaded reached 1, not
                        // from the start of the method.
                        long startWait = System.currentTimeMillis();
                        do {
                            // After five seconds give up waiting and wait for the registry to turn off
                            if (isNonNegative(compareLong(System.currentTimeMillis() - startWait, 5000L))) {
                                PacketSender.getInstance().sendCmdMinus30Minus77();
                                // Index 3 is 2. total moves from 1 to 2 before the wait with no
                                // time limit.
                                Trade.current().acceptStatus = constants[3];
                                // There is no timeout from here on: the method returns only once
                                // Trade.open becomes false.
                                while (!isZero(Trade.open ? 1 : 0)) {
                                    SocketFactory.pause(100L);
                                }
                                return;
                            }
                            SocketFactory.pause(100L);
                        } while (!isZero(Trade.open ? 1 : 0));
                        return;
                    }
                    SocketFactory.pause(100L);
                } while (!isZero(Trade.open ? 1 : 0));
            }
        } else {
            // Index 4 is -1, so both of the last two arguments are -1.
            travelTo(homeZone, homeArea, constants[4], constants[4]);
        }
    }

    @Override
    public String toString() {
        String s2 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[14]});
        String s3 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[77]});
        return StringDecoder.decryptBlowfish(s2, s3);
    }

    public static void runConnectionLoop() {
        // The loop runs only while dataLoaded is true, so the caller must set it first. A
        // successful load clears it, which ends the loop.
        while (!isZero(dataLoaded ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    Session.showHelp();
                }
                // Every attempt, the first included, waits 3120 ms before connecting. A failing
                // server is therefore retried at that interval without limit.
                Thread.sleep(3120L);

                String s2 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[14]});
                String s3 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[84]});
                String host = StringDecoder.decryptBlowfish(s2, s3);
                int port = constants[96];

                // The socket is opened and closed on every pass of the loop, so each attempt
                // starts a new connection and a new handshake.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    // Index 2 is 1, so autoflush is on. println then sends the handshake at once;
                    // otherwise it would sit in the buffer while readLine below blocks waiting for
                    // a reply.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // The handshake is sent only until a reply has matched. After that, later
                    // passes skip straight to reading the server's first line.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        out.println(Protocol.title);
                        // Index 2 is 1, so this sets greeted to true. From then on the busy
                        // indicator at the top of the loop is no longer shown.
                        greeted = constants[2] != 0;
                    }

                    String responseLine = in.readLine().trim();
                    String handshakeResponse = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[75]});
                    String handshakePart1 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[84]});

                    // handshakeOk is reassigned on every pass, so a mismatch on a later connection
                    // turns it off again and the handshake is resent next time.
                    handshakeOk = responseLine.equals(StringDecoder.decryptBlowfish(handshakeResponse, handshakePart1));

                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        String title = in.readLine();
                        // A non-numeric count throws NumberFormatException, which the catch below
                        // turns into a status message. A count of zero or less leaves the body
                        // empty.
                        int chunkCount = Integer.parseInt(in.readLine());
                        StringBuffer bodyBuilder = new StringBuffer();
                        // The decoded separator is appended after every chunk, including the last
                        // one. Three chunks give chunk, separator, chunk, separator, chunk,
                        // separator.
                        for (int i = constants[0]; !isAtLeast(i, chunkCount); ++i) {
                            String chunkLine = in.readLine();
                            // A null line means the stream ended before chunkCount lines arrived.
                            // The exception goes to the outer catch, which shows a status and lets
                            // the loop try again.
                            if (chunkLine == null) {
                                throw new EOFException();
                            }
                            String decryptKey = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[79]});
                            String decryptKey2 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[84]});
                            bodyBuilder.append(chunkLine);
                            bodyBuilder.append(StringDecoder.decryptBlowfish(decryptKey, decryptKey2));
                        }
                        String footer = in.readLine();
                        // Three elements are always added, in the order title, body, footer.
                        // Readers of Results.messages3 depend on that order.
                        Results.messages3.addElement(title);
                        Results.messages3.addElement(bodyBuilder.toString());
                        Results.messages3.addElement(footer);
                        // The server sends the item header line before the config line, and they
                        // are read in that order. They are processed the other way round: the
                        // config first, then the header.
                        String headerLine = in.readLine();
                        String configLine = in.readLine();
                        String configKey = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[29]});
                        String configKey2 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[84]});
                        String[] configParts = Network.split(configLine, StringDecoder.decryptBlowfish(configKey, configKey2));
                        // entries is never cleared here, so every pass that reaches this point
                        // appends its parts again.
                        for (int i = constants[0]; !isAtLeast(i, configParts.length); ++i) entries.addElement(configParts[i].trim());

                        // The dialog is dropped before parsing. A parse failure below then shows
                        // its status without a dialog in front of it.
                        Session.activeDialog = null;

                        try {
                            String processKey1 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[29]});
                            String processKey2 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[84]});
                            String[] processParts = Network.split(headerLine, StringDecoder.decryptBlowfish(processKey1, processKey2));
                            // All five arrays are sized from the same part count, so index i
                            // refers to the same item in each one.
                            ItemTable.names = new String[processParts.length];
                            ItemTable.values = new String[processParts.length];
                            ItemTable.weights = new short[processParts.length];
                            ItemTable.levels = new byte[processParts.length];
                            ItemTable.ids = new int[processParts.length];

                            for (int i = constants[0]; !isAtLeast(i, processParts.length); ++i) {
                                String part = processParts[i].trim();
                                String splitKey1 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[78]});
                                String splitKey2 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[84]});
                                // Each part needs at least four fields, because indices 0, 1, 2
                                // and 3 are read. A shorter part throws, and so does a code or
                                // type that does not fit a short or a byte. Either one goes to the
                                // catch below.
                                String[] fields = Network.split(part, StringDecoder.decryptBlowfish(splitKey1, splitKey2));
                                ItemTable.names[i] = fields[constants[0]];
                                ItemTable.values[i] = fields[constants[2]];
                                ItemTable.weights[i] = Short.parseShort(fields[constants[3]]);
                                ItemTable.levels[i] = Byte.parseByte(fields[constants[7]]);
                                // ids records each item's position in the server order before
                                // ItemTable.build runs.
                                ItemTable.ids[i] = i;
                            }
                            // build, clearAll, initScreens and refresh run only after every array
                            // slot has been filled. If any part fails, none of them run.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Index 0 is zero, so this sets dataLoaded to false. That is the exit
                            // condition of the enclosing while loop, so a complete load is the
                            // only path that ends it.
                            dataLoaded = constants[0] != 0;
                        } catch (Exception ex) {
                            String errKey1 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[20]});
                            String errKey2 = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[84]});
                            String errMsg = StringDecoder.decryptBlowfish(errKey1, errKey2);
                            Session.showStatus(errMsg);
                        }
                    } else {
                        // On a mismatched handshake, the next line from the server is shown as the
                        // status text as received.
                        String errorResponse = in.readLine();
                        Session.showStatus(errorResponse);
                    }
                } catch (Exception ex) {
                    // Any I/O or parse failure in the connection block ends up here. It is
                    // reported to the user, and the loop continues with the next attempt.
                    ex.printStackTrace();
                    String statusMsg = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20]});
                    String statusEncrypted = StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[84]});
                    Session.showStatus(StringDecoder.decryptBlowfish(statusMsg, statusEncrypted));
                }
            } catch (Exception ex) {
                continue;
            }
        }
    }

    private static void initConstantTable() {
        // Every entry is built only from string lengths, shifts, XOR and AND, so the table is the
        // same on every run. Java precedence applies: + and - bind tighter than <<, which binds
        // tighter than ^, then &. For example, index 1 is 3 << (1 << 1) = 3 << 2 = 12, and index 4
        // is -1.
        constants = new int[125];
        // Both bracketed halves evaluate to 91. The right half is XORed with -1, giving ~91, and
        // 91 & ~91 = 0. Index 0 is therefore zero, and the code uses it as the loop start value
        // and as false.
        constants[0] = ((0x7b ^ 0x12) << " ".length() ^ 108 + 53 - 44 + 20) & ((0x26 ^ 0x5b) << " ".length() ^ 35 + 49 - 82 + 159 ^ -" ".length());
        constants[1] = "   ".length() << (" ".length() << " ".length());
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = -" ".length();
        constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[6] = (26 + 162 - 123 + 114 ^ " ".length() << (0x83 ^ 0x84)) << " ".length();
        constants[7] = "   ".length();
        constants[8] = (0x4e ^ 0x49) << "   ".length();
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = (0x48 ^ 0x57) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x9a);
        constants[11] = 0xf ^ 0x6c;
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x40 ^ 0x47;
        constants[14] = (36 + 118 - 113 + 104 ^ (0x1d ^ 0xc) << "   ".length()) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = (0x68 ^ 0x4b) << " ".length() ^ (0x72 ^ 0x3d);
        constants[17] = 0xc ^ 0x3b;
        constants[18] = (0x11 ^ 0xe ^ (8 ^ 5) << " ".length()) << " ".length();
        constants[19] = (0xac ^ 0x93) << " ".length() ^ (0x71 ^ 4);
        constants[20] = (0x8a ^ 0x93) << (" ".length() << " ".length());
        constants[21] = (0x7c ^ 0x61) << (" ".length() << " ".length()) ^ (0xef ^ 0x96);
        constants[22] = (0x7d ^ 0x7a) << " ".length();
        constants[23] = 37 + 6 - 4 + 130 ^ (0x27 ^ 0x74) << " ".length();
        constants[24] = " ".length() << ("   ".length() << " ".length());
        constants[25] = 0x6d ^ 0x26;
        constants[26] = (0x67 ^ 0x40) << " ".length();
        constants[27] = 0xc ^ 0x4f;
        constants[28] = 0xc6 ^ 0xa9;
        constants[29] = (0x1a ^ 0x17) << (" ".length() << " ".length());
        constants[30] = (0x10 ^ 0x6b ^ (0xb5 ^ 0xb8) << "   ".length()) << (" ".length() << " ".length());
        constants[31] = (0x47 ^ 0x4c ^ (0xbb ^ 0xbe) & ~(0x30 ^ 0x35)) << "   ".length();
        constants[32] = (0xac ^ 0xbd) << " ".length() ^ (0x49 ^ 0x7a);
        constants[33] = (0x4c ^ 0x51) << (" ".length() << " ".length());
        constants[34] = (0x88 ^ 0x81) << " ".length();
        constants[35] = 4 ^ 0x65 ^ (0xff ^ 0xc6) << " ".length();
        constants[36] = 0x14 ^ 0x3f;
        constants[37] = (5 ^ 0) << (" ".length() << " ".length());
        constants[38] = (8 ^ 0x5b) << " ".length() ^ 160 + 71 - 151 + 99;
        constants[39] = (0x12 ^ 7) << (" ".length() << " ".length());
        constants[40] = ((0x94 ^ 0x8f) << " ".length() ^ (0xbd ^ 0x80)) << " ".length();
        constants[41] = (0xbe ^ 0xaf) << " ".length() ^ (0x4c ^ 0x79);
        constants[42] = 0x4d ^ 0x22 ^ " ".length() << (0x4d ^ 0x48);
        constants[43] = "   ".length() << "   ".length();
        constants[44] = 0x39 ^ 0x20;
        constants[45] = 0xf3 ^ 0xc2;
        constants[46] = (8 ^ 5) << " ".length();
        constants[47] = 0x20 ^ 0x3b;
        constants[48] = 0xd2 ^ 0xb3;
        constants[49] = (" ".length() << "   ".length() ^ (0x31 ^ 0x3e)) << (" ".length() << " ".length());
        constants[50] = (0x22 ^ 7) << (" ".length() << " ".length()) ^ 135 + 91 - 103 + 14;
        constants[51] = (0xea ^ 0xb1) << " ".length() ^ 29 + 167 - 34 + 35;
        constants[52] = ((0xa6 ^ 0xb9) << " ".length() ^ (5 ^ 0x34)) << " ".length();
        constants[53] = 0x65 ^ 0x7a;
        constants[54] = 0x11 ^ 0x60;
        constants[55] = " ".length() << (0x98 ^ 0x9d);
        constants[56] = 0x76 ^ 0x57;
        constants[57] = (0xb1 ^ 0xa0) << " ".length();
        constants[58] = 0x8d ^ 0xae;
        constants[59] = 48 + 202 - 216 + 177 ^ (0x2b ^ 0x64) << " ".length();
        constants[60] = (0x8b ^ 0x82) << (" ".length() << " ".length());
        constants[61] = 0x97 ^ 0xb2;
        constants[62] = (0x87 ^ 0x94) << " ".length();
        constants[63] = 0x16 ^ 0x31;
        constants[64] = (0x29 ^ 0x14 ^ (0x34 ^ 0x33) << "   ".length()) << "   ".length();
        constants[65] = (0xac ^ 0xa7) << (" ".length() << " ".length()) ^ (0x4e ^ 0x4b);
        constants[66] = (44 + 73 - 43 + 71 ^ (0xd2 ^ 0x81) << " ".length()) << " ".length();
        constants[67] = (0x36 ^ 0x23) << " ".length();
        constants[68] = 0xf ^ 0x5c;
        constants[69] = (0x47 ^ 0x4c) << (" ".length() << " ".length());
        constants[70] = 16 + 68 - 32 + 181 ^ (2 ^ 0x33) << (" ".length() << " ".length());
        constants[71] = (4 ^ 0x27) << " ".length();
        constants[72] = ((0x28 ^ 0x39) << " ".length() ^ (0x5c ^ 0x69)) << " ".length();
        constants[73] = " ".length() << (0xa ^ 0xf) ^ (0x44 ^ 0x4b);
        constants[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[75] = 0x4b ^ 0x78;
        constants[76] = " ".length() << (8 ^ 0xf) ^ 124 + 60 - 20 + 17;
        constants[77] = 0x7a ^ 0x13;
        constants[78] = (0xae ^ 0x99 ^ (0x23 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
        constants[79] = 0xb8 ^ 0x81;
        constants[80] = (0xa0 ^ 0xbd) << " ".length();
        constants[81] = (0x3f ^ 0x18) << " ".length() ^ (0xf4 ^ 0x81);
        constants[82] = (0xa0 ^ 0x9b) << " ".length();
        constants[83] = (0x28 ^ 0x27) << (" ".length() << " ".length());
        constants[84] = (0x53 ^ 0x40) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xa8);
        constants[85] = 0xb ^ 0x7c;
        constants[86] = (0x58 ^ 0x47) << " ".length();
        constants[87] = 0x2b ^ 0x1e ^ (0x1a ^ 0x1f) << " ".length();
        constants[88] = 0x76 ^ 0x3f;
        constants[89] = ((0x70 ^ 0x77) << (" ".length() << " ".length()) ^ (0xa6 ^ 0xbf)) << (" ".length() << (" ".length() << " ".length()));
        constants[90] = (0x37 ^ 2) << " ".length();
        constants[91] = (0x1b ^ 0x10) << (" ".length() << " ".length()) ^ (0xa ^ 0x61);
        constants[92] = (0x5b ^ 0x2e ^ (0x40 ^ 0x77) << " ".length()) << (" ".length() << " ".length());
        constants[93] = 0xc2 ^ 0xaf;
        constants[94] = 187 + 73 - 111 + 56 ^ (0xe7 ^ 0xb4) << " ".length();
        constants[95] = 0x3a ^ 0x5d;
        constants[96] = 1095 + 22 - 87 + 2303 << " ".length();
        constants[97] = ((0xbc ^ 0x99) << " ".length() ^ (0xc1 ^ 0xba)) << " ".length();
        constants[98] = (0x7a ^ 0x73) << "   ".length();
        constants[99] = 0x40 ^ 0x35;
        constants[100] = (0xb6 ^ 0x93 ^ " ".length() << "   ".length()) << " ".length();
        constants[101] = 0x62 ^ 0x33;
        constants[102] = (0xa9 ^ 0xa4) << "   ".length();
        constants[103] = (0x14 ^ 0x3f) << " ".length();
        constants[104] = 0x75 ^ 0x22 ^ (0x9e ^ 0x89) << " ".length();
        constants[105] = (0x93 ^ 0x96) << "   ".length() ^ (0x69 ^ 0x14);
        constants[106] = (0xb8 ^ 0x81) << " ".length();
        constants[107] = (0xe6 ^ 0x91) << " ".length() ^ 1 + 39 - -16 + 83;
        constants[108] = 0x71 ^ 0x30;
        constants[109] = (0x4a ^ 0x45) << "   ".length();
        constants[110] = 0x7e ^ 0x27;
        constants[111] = 0xcb ^ 0x9c;
        constants[112] = (0x7a ^ 0x47) << " ".length();
        constants[113] = ((0x42 ^ 0x13) << " ".length() ^ 32 + 117 - 53 + 35) << " ".length();
        constants[114] = (0x12 ^ 3) << (" ".length() << " ".length());
        constants[115] = 8 ^ 0x4d;
        constants[116] = (0xb4 ^ 0x91) << " ".length();
        constants[117] = (0x21 ^ 8) << " ".length();
        constants[118] = (0x46 ^ 0x57 ^ (0xa1 ^ 0xaa) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0 ^ 0x6d ^ (0xbc ^ 0xa7) << " ".length();
        constants[120] = (0x25 ^ 0x32) << (" ".length() << " ".length());
        constants[121] = 0x23 ^ 0x7e;
        constants[122] = (10 + 60 - 46 + 137 ^ (0x35 ^ 0x72) << " ".length()) << " ".length();
        constants[123] = (0x65 ^ 0x40) << " ".length() ^ (0x6e ^ 0x7b);
        constants[124] = "   ".length() << (0x72 ^ 0x77);
    }

    private static boolean intsEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Returns -1, 0 or 1. Paired with isNonNegative, the result means left >= right, so the
     * timeout above fires at exactly 5000 ms elapsed or later.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Resets every static field, including the table, to its default value. Until cinitclone runs
     * again, any call that reads constants throws NullPointerException, and any use of entries
     * does too.
     */
    public static void clears() {
        dataLoaded = false;
        handshakeOk = false;
        entries = null;
        greeted = false;
        constants = null;
    }

}
