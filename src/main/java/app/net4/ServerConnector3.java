package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.net2.Result;
import app.common.Task;
import app.common.Player;
import app.common.World;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.PacketSender;
import app.net6.RecordSync;
import app.net8.ServerSync5;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ServerConnector3 extends Task {

    static {
        Static.regClass(147);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
        entries = new StringList();
    }
    private static int[] constantTable;

    public int spriteIndex;

    public static boolean done;
    public static boolean authorized;
    public static StringList entries;
    public static boolean greeted;

    public void setup(int spriteIndex, int category, int action) {
        super.reset();
        this.homeZone = category;
        this.homeArea = action;
        this.spriteIndex = spriteIndex;
        caption = World.mapName(category);
    }

    @Override
    protected void tick() {

        if(isNonZero(isDone(Player.current())? 1 : 0)) {

            if(isNonZero(Player.autoMode? 1 : 0)) {

                finish(constantTable[0] != 0);
            }
        } else {

            // time-based login from the settings form
            if(isNonZero(Task.timerEnabled? 1 : 0)) {

                if(isEqual(ServerSync5.getClockField(constantTable[1]), Task.timerHour) && isEqual(ServerSync5.getClockField(constantTable[2]), Task.timerMinute)) {
                    if(isEqual(ServerSync5.getRegionCode(), constantTable[3])) {
                        ServerSync5.needsJoin = constantTable[0] != 0;
                        ServerSync5.needsLeave = constantTable[4] != 0;
                    }
                    Task.timedEvent().init();
                    Task.select(Task.timedEvent());
                    return;
                }
                if(isEqual(ServerSync5.getClockField(constantTable[1]), (Task.timerHour + constantTable[0])) && isEqual(ServerSync5.getClockField(constantTable[2]), Task.timerMinute)
                    && isEqual(ServerSync5.getRegionCode(), constantTable[3])) {
                    ServerSync5.needsJoin = constantTable[4] != 0;
                    ServerSync5.needsLeave = constantTable[0] != 0;
                    Task.timedEvent().init();
                    Task.select(Task.timedEvent());
                    return;
                }

                if(isNonZero(Task.reminderEnabled? 1 : 0)) {

                    if(isNonZero(ServerSync5.initialized? 1 : 0)) {

                        Task.timedEvent().init();
                        Task.select(Task.timedEvent());
                        return;
                    }
                    if(isEqual(ServerSync5.getClockField(constantTable[1]), Task.reminderHour) && isEqual(ServerSync5.getClockField(constantTable[2]), Task.reminderMinute) && isNonZero(Task.hasItem(constantTable[5])? 1 : 0) && isZero(ServerSync5.initialized? 1 : 0)) {

                        PacketSender.getInstance().sendCmd11(Task.findItem(constantTable[5]).slot);
                        SocketFactory.pause(200L);
                    }
                }
            }
            if(isEqual(homeZone, Player.currentMap) && isEqual(homeArea, Player.currentArea)) {

                if(isNonZero(Player.autoLogin? 1 : 0) && isNonZero(Player.ready? 1 : 0) && isLessEqual(Task.countListed(Task.primaryIds), constantTable[6]) && isZero(Task.anyArea(Player.currentMap)? 1 : 0)) {

                    Task.stopAll();
                    return;
                }
                setStatus(constantTable[7]);
                if(isNonZero(Task.lockTarget? 1 : 0) && isNotNull(selection())) {

                    Player.current().target = selection();
                    end(constantTable[7]);
                    return;
                }
                setGoal(spriteIndex, Task.location(Player.coordX, Player.coordY, Player.coordZ));
            } else {

                travelTo(homeZone, homeArea, homeX, homeY);
            }
        }
    }
    @Override
    public String toString() {

        String flagText;

        if(isNonZero(Task.waiting? 1 : 0)) {

            flagText = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[12], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[17],
                (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[22], (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[27]
            }), StringDecoder.packBytes(new byte[] {
                (byte)constantTable[4], (byte)constantTable[29], (byte)constantTable[4], (byte)constantTable[30], (byte)constantTable[4], (byte)constantTable[31], (byte)constantTable[4], (byte)constantTable[32],
                (byte)constantTable[4], (byte)constantTable[33], (byte)constantTable[4], (byte)constantTable[34], (byte)constantTable[4], (byte)constantTable[35], (byte)constantTable[4], (byte)constantTable[36],
                (byte)constantTable[4], (byte)constantTable[30], (byte)constantTable[4], (byte)constantTable[40], (byte)constantTable[4], (byte)constantTable[43], (byte)constantTable[4], (byte)constantTable[46]
            }));
        } else {
            flagText = "";
        }
        String suffix = flagText;

        if(isPositive(spriteIndex) && isLess(spriteIndex, Result.sprites.length)) {
            String label = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                (byte)constantTable[4], (byte)constantTable[47], (byte)constantTable[4], (byte)constantTable[48], (byte)constantTable[4], (byte)constantTable[12], (byte)constantTable[4], (byte)constantTable[48],
                (byte)constantTable[4], (byte)constantTable[49], (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[50]
            }), StringDecoder.packBytes(new byte[] {
                (byte)constantTable[4], (byte)constantTable[51], (byte)constantTable[4], (byte)constantTable[52], (byte)constantTable[4], (byte)constantTable[53], (byte)constantTable[4], (byte)constantTable[40],
                (byte)constantTable[4], (byte)constantTable[54], (byte)constantTable[4], (byte)constantTable[55], (byte)constantTable[4], (byte)constantTable[56], (byte)constantTable[4], (byte)constantTable[49],
                (byte)constantTable[4], (byte)constantTable[57], (byte)constantTable[4], (byte)constantTable[58], (byte)constantTable[4], (byte)constantTable[59], (byte)constantTable[4], (byte)constantTable[60],
                (byte)constantTable[4], (byte)constantTable[62], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[70],
                (byte)constantTable[4], (byte)constantTable[29], (byte)constantTable[4], (byte)constantTable[75], (byte)constantTable[4], (byte)constantTable[27], (byte)constantTable[4], (byte)constantTable[80],
                (byte)constantTable[4], (byte)constantTable[29], (byte)constantTable[4], (byte)constantTable[85], (byte)constantTable[4], (byte)constantTable[46], (byte)constantTable[4], (byte)constantTable[46]
            }));
            return String.valueOf(new StringBuilder(label).append(Result.sprites[spriteIndex].name).append(suffix));
        }
        return String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
            (byte)constantTable[4], (byte)constantTable[47], (byte)constantTable[4], (byte)constantTable[22], (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[49],
            (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[12], (byte)constantTable[4], (byte)constantTable[57], (byte)constantTable[4], (byte)constantTable[57]
        }), StringDecoder.packBytes(new byte[] {
            (byte)constantTable[4], (byte)constantTable[22], (byte)constantTable[4], (byte)constantTable[89], (byte)constantTable[4], (byte)constantTable[90], (byte)constantTable[4], (byte)constantTable[60],
            (byte)constantTable[4], (byte)constantTable[80], (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[60], (byte)constantTable[4], (byte)constantTable[52],
            (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[33], (byte)constantTable[4], (byte)constantTable[91], (byte)constantTable[4], (byte)constantTable[80],
            (byte)constantTable[4], (byte)constantTable[92], (byte)constantTable[4], (byte)constantTable[56], (byte)constantTable[4], (byte)constantTable[54], (byte)constantTable[4], (byte)constantTable[27],
            (byte)constantTable[4], (byte)constantTable[70], (byte)constantTable[4], (byte)constantTable[29], (byte)constantTable[4], (byte)constantTable[58], (byte)constantTable[4], (byte)constantTable[58],
            (byte)constantTable[4], (byte)constantTable[93], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[46], (byte)constantTable[4], (byte)constantTable[46]
        }))).append(suffix));
    }

    public static void pollServer() {

        while(!isZero(done? 1 : 0)) {
            try {

                if(isZero(greeted? 1 : 0)) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                String serverHost = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                    (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[12],
                    (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[35], (byte)constantTable[4], (byte)constantTable[20]
                }), StringDecoder.packBytes(new byte[] {
                    (byte)constantTable[4], (byte)constantTable[32], (byte)constantTable[4], (byte)constantTable[54], (byte)constantTable[4], (byte)constantTable[94], (byte)constantTable[4], (byte)constantTable[34],
                    (byte)constantTable[4], (byte)constantTable[40], (byte)constantTable[4], (byte)constantTable[32], (byte)constantTable[4], (byte)constantTable[95], (byte)constantTable[4], (byte)constantTable[59],
                    (byte)constantTable[4], (byte)constantTable[96], (byte)constantTable[4], (byte)constantTable[70], (byte)constantTable[4], (byte)constantTable[34], (byte)constantTable[4], (byte)constantTable[17],
                    (byte)constantTable[4], (byte)constantTable[97], (byte)constantTable[4], (byte)constantTable[31], (byte)constantTable[4], (byte)constantTable[80], (byte)constantTable[4], (byte)constantTable[27],
                    (byte)constantTable[4], (byte)constantTable[34], (byte)constantTable[4], (byte)constantTable[53], (byte)constantTable[4], (byte)constantTable[60], (byte)constantTable[4], (byte)constantTable[65],
                    (byte)constantTable[4], (byte)constantTable[47], (byte)constantTable[4], (byte)constantTable[34], (byte)constantTable[4], (byte)constantTable[46], (byte)constantTable[4], (byte)constantTable[46]
                }));
                int serverPort = constantTable[98];

                try (Socket serverSocket = SocketFactory.connect(serverHost, serverPort)) {

                    InputStream inputStream = serverSocket.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    OutputStream outputStream = serverSocket.getOutputStream();
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                    PrintWriter printWriter = new PrintWriter(outputStreamWriter, (constantTable[0] != 0));

                    if (isZero(authorized ? 1 : 0)) {
                        // send the intro
                        printWriter.println(Protocol.title);
                        greeted = (constantTable[0] != 0);
                    }

                    // then wait for the reply
                    String replyLine = bufferedReader.readLine().trim();

                    authorized = replyLine.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                        (byte)constantTable[4], (byte)constantTable[35], (byte)constantTable[4], (byte)constantTable[49], (byte)constantTable[4], (byte)constantTable[47], (byte)constantTable[4], (byte)constantTable[35],
                        (byte)constantTable[4], (byte)constantTable[49], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[14]
                    }), StringDecoder.packBytes(new byte[] {
                        (byte)constantTable[4], (byte)constantTable[97], (byte)constantTable[4], (byte)constantTable[36], (byte)constantTable[4], (byte)constantTable[99], (byte)constantTable[4], (byte)constantTable[43],
                        (byte)constantTable[4], (byte)constantTable[99], (byte)constantTable[4], (byte)constantTable[100], (byte)constantTable[4], (byte)constantTable[101], (byte)constantTable[4], (byte)constantTable[91],
                        (byte)constantTable[4], (byte)constantTable[102], (byte)constantTable[4], (byte)constantTable[34], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[46]
                    })));
                    if (isNonZero(authorized ? 1 : 0)) {

                        String serverIP = bufferedReader.readLine();
                        int messageLines = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer bigMessage = new StringBuffer();
                        int lineIndex = 0;

                        // each message line is followed by a separator
                        while(isGreaterEqual(lineIndex, messageLines) == false) {
                            bigMessage.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[57], (byte)constantTable[4], (byte)constantTable[49], (byte)constantTable[4], (byte)constantTable[22],
                                (byte)constantTable[4], (byte)constantTable[27], (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[57], (byte)constantTable[4], (byte)constantTable[103]
                            }), StringDecoder.packBytes(new byte[] {
                                (byte)constantTable[4], (byte)constantTable[104], (byte)constantTable[4], (byte)constantTable[56], (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[92],
                                (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[53], (byte)constantTable[4], (byte)constantTable[80], (byte)constantTable[4], (byte)constantTable[40],
                                (byte)constantTable[4], (byte)constantTable[105], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[30], (byte)constantTable[4], (byte)constantTable[46]
                            })));
                            lineIndex++;
                        }
                        String serverVersion = bufferedReader.readLine();

                        String configurationData = bufferedReader.readLine();
                        String accountData = bufferedReader.readLine();

                        String[] moreAccountData = Network.split(accountData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                            (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[106],
                            (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[27]
                        }), StringDecoder.packBytes(new byte[] {
                            (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[97], (byte)constantTable[4], (byte)constantTable[90], (byte)constantTable[4], (byte)constantTable[40],
                            (byte)constantTable[4], (byte)constantTable[96], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[32], (byte)constantTable[4], (byte)constantTable[59],
                            (byte)constantTable[4], (byte)constantTable[106], (byte)constantTable[4], (byte)constantTable[104], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[46]
                        })));

                        Session.activeDialog = null;
                        try {
                            String[] worldlist = Network.split(configurationData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[106],
                                (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[27]
                            }), StringDecoder.packBytes(new byte[] {
                                (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[97], (byte)constantTable[4], (byte)constantTable[90], (byte)constantTable[4], (byte)constantTable[40],
                                (byte)constantTable[4], (byte)constantTable[96], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[32], (byte)constantTable[4], (byte)constantTable[59],
                                (byte)constantTable[4], (byte)constantTable[106], (byte)constantTable[4], (byte)constantTable[104], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[46]
                            })));

                            String[] newNames = new String[worldlist.length];
                            String[] newValues = new String[worldlist.length];
                            short[] newWeights = new short[worldlist.length];
                            byte[] newLevels = new byte[worldlist.length];
                            int[] newIds = new int[worldlist.length];

                            int _idx = 0;
                            while (isGreaterEqual(_idx, worldlist.length) == false) {

                                String entryValue = worldlist[_idx].trim();
                                // each entry holds name, value, size and kind
                                String[] values = Network.split(entryValue, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte)constantTable[4], (byte)constantTable[48], (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[22], (byte)constantTable[4], (byte)constantTable[9],
                                    (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[47], (byte)constantTable[4], (byte)constantTable[35]
                                }), StringDecoder.packBytes(new byte[] {
                                    (byte)constantTable[4], (byte)constantTable[27], (byte)constantTable[4], (byte)constantTable[107], (byte)constantTable[4], (byte)constantTable[36], (byte)constantTable[4], (byte)constantTable[35],
                                    (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[62], (byte)constantTable[4], (byte)constantTable[85],
                                    (byte)constantTable[4], (byte)constantTable[108], (byte)constantTable[4], (byte)constantTable[102], (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[46]
                                })));
                                newNames[_idx] = values[constantTable[4]];
                                newValues[_idx] = values[constantTable[0]];
                                newWeights[_idx] = (short) Integer.parseInt(values[constantTable[10]]);
                                newLevels[_idx] = Byte.parseByte(values[constantTable[11]]);
                                newIds[_idx] = _idx;
                                ++_idx;
                            }
                            ItemTable.names = newNames;
                            ItemTable.values = newValues;
                            ItemTable.weights = newWeights;
                            ItemTable.levels = newLevels;
                            ItemTable.ids = newIds;
                            Results.messages3.addElement(serverIP);
                            Results.messages3.addElement(bigMessage.toString());
                            Results.messages3.addElement(serverVersion);
                            for (int idx = 0; isGreaterEqual(idx, moreAccountData.length) == false; ++idx) {
                                entries.addElement(moreAccountData[idx].trim());
                            }
                            ItemTable.saveTable();

                            RecordSync.clearAll();

                            Session.reset();
                            Session.hud.show();

                            done = (constantTable[4] != 0);
                        } catch (Exception parseError) {
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                (byte)constantTable[4], (byte)constantTable[106], (byte)constantTable[4], (byte)constantTable[103], (byte)constantTable[4], (byte)constantTable[47], (byte)constantTable[4], (byte)constantTable[103],
                                (byte)constantTable[4], (byte)constantTable[106], (byte)constantTable[4], (byte)constantTable[47], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[24]
                            }), StringDecoder.packBytes(new byte[] {
                                (byte)constantTable[4], (byte)constantTable[110], (byte)constantTable[4], (byte)constantTable[70], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[57],
                                (byte)constantTable[4], (byte)constantTable[52], (byte)constantTable[4], (byte)constantTable[84], (byte)constantTable[4], (byte)constantTable[31], (byte)constantTable[4], (byte)constantTable[55],
                                (byte)constantTable[4], (byte)constantTable[80], (byte)constantTable[4], (byte)constantTable[111], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[43],
                                (byte)constantTable[4], (byte)constantTable[33], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[27],
                                (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[84], (byte)constantTable[4], (byte)constantTable[99],
                                (byte)constantTable[4], (byte)constantTable[112], (byte)constantTable[4], (byte)constantTable[104], (byte)constantTable[4], (byte)constantTable[96], (byte)constantTable[4], (byte)constantTable[52],
                                (byte)constantTable[4], (byte)constantTable[59], (byte)constantTable[4], (byte)constantTable[100], (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[48],
                                (byte)constantTable[4], (byte)constantTable[97], (byte)constantTable[4], (byte)constantTable[62], (byte)constantTable[4], (byte)constantTable[80], (byte)constantTable[4], (byte)constantTable[96],
                                (byte)constantTable[4], (byte)constantTable[55], (byte)constantTable[4], (byte)constantTable[111], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[91],
                                (byte)constantTable[4], (byte)constantTable[31], (byte)constantTable[4], (byte)constantTable[57], (byte)constantTable[4], (byte)constantTable[31], (byte)constantTable[4], (byte)constantTable[52],
                                (byte)constantTable[4], (byte)constantTable[112], (byte)constantTable[4], (byte)constantTable[94], (byte)constantTable[4], (byte)constantTable[43], (byte)constantTable[4], (byte)constantTable[46]
                            })));
                        }
                    } else {
                        Session.showStatus(bufferedReader.readLine());
                    }
                } catch(Exception ex) {
                    ex.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                        (byte)constantTable[4], (byte)constantTable[50], (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[12],
                        (byte)constantTable[4], (byte)constantTable[57], (byte)constantTable[4], (byte)constantTable[35], (byte)constantTable[4], (byte)constantTable[17], (byte)constantTable[4], (byte)constantTable[24]
                    }), StringDecoder.packBytes(new byte[] {
                        (byte)constantTable[4], (byte)constantTable[32], (byte)constantTable[4], (byte)constantTable[111], (byte)constantTable[4], (byte)constantTable[85], (byte)constantTable[4], (byte)constantTable[89],
                        (byte)constantTable[4], (byte)constantTable[70], (byte)constantTable[4], (byte)constantTable[85], (byte)constantTable[4], (byte)constantTable[90], (byte)constantTable[4], (byte)constantTable[48],
                        (byte)constantTable[4], (byte)constantTable[102], (byte)constantTable[4], (byte)constantTable[110], (byte)constantTable[4], (byte)constantTable[106], (byte)constantTable[4], (byte)constantTable[34],
                        (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[9], (byte)constantTable[4], (byte)constantTable[58], (byte)constantTable[4], (byte)constantTable[34],
                        (byte)constantTable[4], (byte)constantTable[57], (byte)constantTable[4], (byte)constantTable[12], (byte)constantTable[4], (byte)constantTable[55], (byte)constantTable[4], (byte)constantTable[30],
                        (byte)constantTable[4], (byte)constantTable[93], (byte)constantTable[4], (byte)constantTable[33], (byte)constantTable[4], (byte)constantTable[105], (byte)constantTable[4], (byte)constantTable[84],
                        (byte)constantTable[4], (byte)constantTable[92], (byte)constantTable[4], (byte)constantTable[105], (byte)constantTable[4], (byte)constantTable[99], (byte)constantTable[4], (byte)constantTable[93],
                        (byte)constantTable[4], (byte)constantTable[103], (byte)constantTable[4], (byte)constantTable[31], (byte)constantTable[4], (byte)constantTable[93], (byte)constantTable[4], (byte)constantTable[102],
                        (byte)constantTable[4], (byte)constantTable[27], (byte)constantTable[4], (byte)constantTable[40], (byte)constantTable[4], (byte)constantTable[75], (byte)constantTable[4], (byte)constantTable[59],
                        (byte)constantTable[4], (byte)constantTable[55], (byte)constantTable[4], (byte)constantTable[27], (byte)constantTable[4], (byte)constantTable[14], (byte)constantTable[4], (byte)constantTable[100],
                        (byte)constantTable[4], (byte)constantTable[40], (byte)constantTable[4], (byte)constantTable[110], (byte)constantTable[4], (byte)constantTable[20], (byte)constantTable[4], (byte)constantTable[96],
                        (byte)constantTable[4], (byte)constantTable[120], (byte)constantTable[4], (byte)constantTable[80], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[91],
                        (byte)constantTable[4], (byte)constantTable[49], (byte)constantTable[4], (byte)constantTable[58], (byte)constantTable[4], (byte)constantTable[48], (byte)constantTable[4], (byte)constantTable[105],
                        (byte)constantTable[4], (byte)constantTable[24], (byte)constantTable[4], (byte)constantTable[65], (byte)constantTable[4], (byte)constantTable[46], (byte)constantTable[4], (byte)constantTable[46]
                    })));
                }
            } catch(Exception ignored) {
                // retry on the next pass
            }
        }
    }

    private static void initConstants() {
        constantTable = new int[127];
        constantTable[0] = 1;
        constantTable[1] = 11;
        constantTable[2] = 12;
        constantTable[3] = 157;
        constantTable[4] = 0;
        constantTable[5] = 280;
        constantTable[6] = 5;
        constantTable[7] = -1;
        constantTable[8] = 16;
        constantTable[9] = 99;
        constantTable[10] = 2;
        constantTable[11] = 3;
        constantTable[12] = 102;
        constantTable[13] = 4;
        constantTable[14] = 51;
        constantTable[15] = 6;
        constantTable[16] = 7;
        constantTable[17] = 55;
        constantTable[18] = 8;
        constantTable[19] = 9;
        constantTable[20] = 50;
        constantTable[21] = 10;
        constantTable[22] = 97;
        constantTable[23] = 13;
        constantTable[24] = 100;
        constantTable[25] = 14;
        constantTable[26] = 15;
        constantTable[27] = 52;
        constantTable[28] = 24;
        constantTable[29] = 69;
        constantTable[30] = 85;
        constantTable[31] = 116;
        constantTable[32] = 83;
        constantTable[33] = 66;
        constantTable[34] = 119;
        constantTable[35] = 54;
        constantTable[36] = 72;
        constantTable[37] = 17;
        constantTable[38] = 18;
        constantTable[39] = 19;
        constantTable[40] = 80;
        constantTable[41] = 20;
        constantTable[42] = 21;
        constantTable[43] = 77;
        constantTable[44] = 22;
        constantTable[45] = 23;
        constantTable[46] = 61;
        constantTable[47] = 56;
        constantTable[48] = 101;
        constantTable[49] = 98;
        constantTable[50] = 48;
        constantTable[51] = 76;
        constantTable[52] = 89;
        constantTable[53] = 111;
        constantTable[54] = 73;
        constantTable[55] = 87;
        constantTable[56] = 86;
        constantTable[57] = 49;
        constantTable[58] = 82;
        constantTable[59] = 106;
        constantTable[60] = 107;
        constantTable[61] = 25;
        constantTable[62] = 113;
        constantTable[63] = 26;
        constantTable[64] = 27;
        constantTable[65] = 103;
        constantTable[66] = 28;
        constantTable[67] = 29;
        constantTable[68] = 30;
        constantTable[69] = 31;
        constantTable[70] = 71;
        constantTable[71] = 32;
        constantTable[72] = 33;
        constantTable[73] = 34;
        constantTable[74] = 35;
        constantTable[75] = 47;
        constantTable[76] = 36;
        constantTable[77] = 37;
        constantTable[78] = 38;
        constantTable[79] = 39;
        constantTable[80] = 109;
        constantTable[81] = 40;
        constantTable[82] = 41;
        constantTable[83] = 42;
        constantTable[84] = 43;
        constantTable[85] = 65;
        constantTable[86] = 44;
        constantTable[87] = 45;
        constantTable[88] = 46;
        constantTable[89] = 112;
        constantTable[90] = 114;
        constantTable[91] = 81;
        constantTable[92] = 121;
        constantTable[93] = 70;
        constantTable[94] = 75;
        constantTable[95] = 110;
        constantTable[96] = 84;
        constantTable[97] = 108;
        constantTable[98] = 6666;
        constantTable[99] = 115;
        constantTable[100] = 117;
        constantTable[101] = 90;
        constantTable[102] = 79;
        constantTable[103] = 57;
        constantTable[104] = 104;
        constantTable[105] = 78;
        constantTable[106] = 53;
        constantTable[107] = 67;
        constantTable[108] = 120;
        constantTable[109] = 88;
        constantTable[110] = 105;
        constantTable[111] = 122;
        constantTable[112] = 118;
        constantTable[113] = 58;
        constantTable[114] = 59;
        constantTable[115] = 60;
        constantTable[116] = 62;
        constantTable[117] = 63;
        constantTable[118] = 64;
        constantTable[119] = 68;
        constantTable[120] = 74;
        constantTable[121] = 91;
        constantTable[122] = 92;
        constantTable[123] = 93;
        constantTable[124] = 94;
        constantTable[125] = 95;
        constantTable[126] = 96;
    }
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    private static boolean isGreaterEqual(int a, int b) {
        return a >= b;
    }
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    private static boolean isLessEqual(int a, int b) {
        return a <= b;
    }
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    private static boolean isNonZero(int theInt) {
        return theInt != 0;
    }
    private static boolean isZero(int theInt) {
        return theInt == 0;
    }
    private static boolean isPositive(int theInt) {
        return theInt > 0;
    }
    public static void clears() {
        done = false;
        authorized = false;
        entries = null;
        greeted = false;
        constantTable = null;
    }
}
