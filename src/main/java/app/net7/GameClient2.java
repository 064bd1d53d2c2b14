package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class GameClient2 extends NetworkClient7 {

    private int idleTicks;
    private static int[] unitCostsA;
    private static int[] unitCostsB;
    private static int[] unitFlagsA;
    private static int[] unitCostsC;
    private static int[] buildingCostsA;
    private static int[] buildingCostsB;
    private static int[] buildingCostsC;
    public static boolean running;
    public static boolean connected;
    public static SyncClient8 messages16;
    public static boolean sendPending;
    // Shared integer constants, filled by initConstants150()
    private static int[] constantPool;

    private static int computeCost() {
        TrackState[] items = Player.current().bag;

        int total = constantPool[18];
        int index = constantPool[18];
        while(index < items.length) {
            TrackState trackState = items[index];
            if(trackState != null && trackState.template.type == constantPool[38] && trackState.template.level <= constantPool[3]) {
                total += World.armorStones[trackState.template.level];
            }
            ++index;
        }

        return total;
    }

    public GameClient2() {
        super();
        super.init();
        this.idleTicks = constantPool[18];
    }

    @Override
    public boolean isReady(Player player) {
        if(player.stage >= constantPool[39]) {
            return constantPool[1] != 0;
        } else {
            return constantPool[18] != 0;
        }
    }

    @Override
    public void handleEvent(Player player, int val, byte mode) {
        if(player.stage < constantPool[9]) {
            super.handleEvent(player, ((byte)val), mode);
            return;
        }

        switch(player.stage) {
            case 9: {
                if(player.race.value != 0) {
                    if(Settings.mapId == constantPool[40]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                if(this.idleTicks == 0) {
                    Bot.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    Bot.session = null;
                    return;
                }
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                if(player.step.value == 0) {
                    if(Settings.mapId == constantPool[40]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                if(player.step.value == constantPool[1]) {
                    int index = constantPool[18];
                    while(index < World.players.size()) {
                        Player other = ((Player)World.players.elementAt(index));
                        if(other != null) {
                            ServerConnection.getInstance().sendEquip(other.charId);
                        }

                        ++index;
                    }

                    return;
                }

                return;
            }
            case 12: {
                if(player.step.value == 0) {
                    if(Settings.mapId == constantPool[3]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[3], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                int equipped = constantPool[18];
                int itemId = constantPool[19];
                TrackState trackState = null;
                if(player.step.value == constantPool[1]) {
                    equipped = constantPool[1];
                    int[] itemIds = new int[]{constantPool[42], constantPool[12], constantPool[13], constantPool[14], constantPool[15], constantPool[16], constantPool[17]};
                    itemId = itemIds[player.race.value];
                    trackState = player.equipment[constantPool[1]];
                    if(trackState == null) {
                        equipped = constantPool[18];
                        trackState = Bot.findItem(itemId);
                    }
                }
                else if(player.step.value == constantPool[2]) {
                    equipped = constantPool[1];
                    itemId = constantPool[43];
                    trackState = player.equipment[constantPool[9]];
                    if(trackState == null) {
                        equipped = constantPool[18];
                        trackState = Bot.findItem(constantPool[43]);
                    }
                }
                else if(player.step.value == constantPool[3]) {
                    equipped = constantPool[1];
                    int kindItemId = player.kind == constantPool[1] ? constantPool[44] : constantPool[45];
                    itemId = kindItemId;
                    trackState = player.equipment[constantPool[46]];
                    if(trackState == null) {
                        equipped = constantPool[18];
                        trackState = Bot.findItem(itemId);
                    }
                }

                if(trackState == null) {
                    if(Settings.mapId == constantPool[5]) {
                        this.setStatus(itemId);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                int stoneCost = constantPool[18];
                int goldCost = constantPool[18];
                if(trackState.isArmor()) {
                    stoneCost = (byte)(World.armorStones[trackState.upgrade] / constantPool[2]);
                    goldCost = World.armorGold[trackState.upgrade];
                }
                else if(trackState.isWeapon()) {
                    stoneCost = (byte)(World.weaponStones[trackState.upgrade] / constantPool[2]);
                    goldCost = World.weaponGold[trackState.upgrade];
                }
                else if(trackState.isJewelry()) {
                    stoneCost = (byte)(World.jewelryStones[trackState.upgrade] / constantPool[2]);
                    goldCost = World.jewelryGold[trackState.upgrade];
                }

                if((stoneCost << constantPool[1]) <= computeCost() && (goldCost << constantPool[1]) <= player.gold) {
                    if(Settings.mapId != constantPool[47]) {
                        this.showOption(constantPool[47], constantPool[48], constantPool[19], constantPool[19]);
                        return;
                    }

                    if(equipped != 0) {
                        ServerConnection.getInstance().sendByte(((int)trackState.template.type));
                        Delay.waitResponse();
                    }

                    int oldUpgrade = trackState.upgrade;
                    World.openMenu(constantPool[8], constantPool[18], constantPool[18]);
                    Delay.waitResponse();
                    World.upgradeItem = trackState;
                    int attempt = constantPool[18];
                    while(attempt < constantPool[2]) {
                        if(trackState.upgrade != oldUpgrade) {
                            break;
                        }

                        World.upgradeStones = new TrackState[constantPool[49]];
                        int count = constantPool[18];
                        int stoneSum = constantPool[18];
                        int slot = constantPool[18];
                        while(slot < player.bag.length) {
                            if(stoneSum >= stoneCost) {
                                break;
                            }

                            TrackState stone = player.bag[slot];
                            if(stone != null && stone.template.type == constantPool[38] && stone.template.level <= constantPool[3]) {
                                player.bag[slot] = null;
                                World.upgradeStones[count++] = stone;
                                stoneSum += World.armorStones[stone.template.level];
                            }

                            ++slot;
                        }

                        // Resend until the server has taken the stones
                        do {
                            ServerSync8.pause(1000);
                            ServerConnection.getInstance().sendStackOrder(World.upgradeItem, World.upgradeStones, constantPool[18] != 0);
                            Delay.waitResponse();
                        } while(World.upgradeStones[constantPool[18]] != null);

                        ++attempt;
                    }

                    World.upgradeItem = null;
                    ServerConnection.getInstance().sendUnequip(trackState.index);

                    if(trackState.upgrade > oldUpgrade) {
                        Delay.finish();
                        return;
                    }

                    return;
                }

                if(Settings.mapId == constantPool[41]) {
                    this.setStatus(constantPool[1]);
                    this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                    return;
                }

                this.showOption(constantPool[41], constantPool[19], constantPool[19], constantPool[19]);
                return;
            }
            case 13: {
                if(player.step.value == 0) {
                    if(Settings.mapId == constantPool[5]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                int targetMap = player.step.value != constantPool[1] ? (player.step.value != constantPool[2] ? constantPool[51] : constantPool[18]) : constantPool[50];
                if(Settings.mapId != targetMap) {
                    if(Settings.mapId != val) {
                        this.showOption(val, constantPool[48], constantPool[19], constantPool[19]);
                        return;
                    }

                    if(World.slotCount < constantPool[10] && player.gold >= constantPool[52] * (constantPool[10] - World.slotCount)) {
                        World.openMenu(constantPool[3], constantPool[18], constantPool[18]);
                        ServerConnection.getInstance().sendPlace(constantPool[0], constantPool[1], constantPool[10] - World.slotCount);
                        Delay.confirm();
                        return;
                    }

                    World.openMenu(mode, constantPool[18], constantPool[18]);
                    ServerConnection.getInstance().sendPair(mode, constantPool[18]);

                    Settings.refresh();
                    return;
                }

                if(player.hp < player.maxHp / constantPool[2] && player.hp > 0) {
                    player.usePotion(constantPool[53]);
                }

                if(player.mp < player.maxMp / constantPool[2] && player.hp > 0) {
                    player.usePotion(constantPool[39]);
                }

                if(World.players.size() > 0) {
                    Player target = (Player)World.players.elementAt(constantPool[18]);
                    if(target != null) {
                        RemoteSession remoteSession = Task.session;
                        if(CountdownFormatter.negate(player.posX - target.posX) > remoteSession.rangeX || CountdownFormatter.negate(player.posY - target.posY) > remoteSession.rangeY) {
                            if(player.step.value == constantPool[2]) {
                                if(!Player.isNearby(target)) {
                                    Player.moveTo(constantPool[54], constantPool[55]);
                                    ServerSync8.pause(500);
                                    MIDPCanvas.instance.canvas.keyPressed(constantPool[19]);
                                    ServerSync8.pause(250);
                                    MIDPCanvas.instance.canvas.keyReleased(constantPool[19]);
                                    ServerSync8.pause(500);
                                    return;
                                }

                                int moveX = target.posX < Settings.mapWidth ? target.posX : Settings.mapWidth - constantPool[27];
                                Player.moveTo(moveX, target.posY);
                            }
                            else {
                                int moveX = target.posX < Settings.mapWidth ? target.posX : Settings.mapWidth - constantPool[27];
                                Player.moveTo(moveX, target.posY);
                            }
                        }

                        Task.mobTargets.removeAllElements();
                        Task.charTargets.removeAllElements();
                        Task.charTargets.addElement(target);

                        ServerConnection.getInstance().sendLists(Task.mobTargets, Task.charTargets, constantPool[1]);

                        if(System.currentTimeMillis() - remoteSession.lastTime >= remoteSession.interval) {
                            remoteSession.lastTime = System.currentTimeMillis();
                            remoteSession.triggered = constantPool[1] != 0;
                            return;
                        }
                    }
                }

                return;
            }
            case 14: {
                if(player.level >= constantPool[56]) {
                    TrackState item = Bot.findItem(buildingCostsB[player.race.value]);
                    if(item != null) {
                        Bot.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        ServerConnection.getInstance().sendUnequip(item.index);
                        ServerSync8.pause(1000);
                    }
                }

                if(player.step.value == 0) {
                    if(Settings.mapId == constantPool[57]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[57], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                if(player.step.value == constantPool[1]) {
                    if(Settings.mapId == constantPool[57]) {
                        if(Bot.countFreeSlots() <= constantPool[1]) {
                            Bot.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            Bot.session = null;
                        }
                        else if(ServerSync8.containsId(constantPool[58])) {
                            this.setStatus(constantPool[58]);
                            return;
                        }
                        else {
                            this.selectTarget(Settings.targetId);
                        }
                    }

                    this.showOption(constantPool[57], this.currentOption, constantPool[19], constantPool[19]);
                    return;
                }

                if(player.step.value != constantPool[2]) {
                    return;
                }

                if(Settings.mapId == constantPool[20]) {
                    this.notifyPlayer(constantPool[56], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                    this.setStatus(constantPool[59]);
                    return;
                }

                this.showOption(constantPool[20], constantPool[19], constantPool[19], constantPool[19]);
                return;
            }
            case 15: {
                if(player.step.value == 0) {
                    if(Settings.mapId == constantPool[60]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                if(Settings.mapId != val) {
                    this.showOption(val, constantPool[48], constantPool[19], constantPool[19]);
                    return;
                }

                World.openMenu(mode, constantPool[18], constantPool[18]);
                Delay.finish();
                Task.reset();
                return;
            }
            case 16: {
                if(player.level >= constantPool[61]) {
                    TrackState item = Bot.findItem(buildingCostsC[player.race.value]);
                    if(item != null) {
                        Bot.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        ServerConnection.getInstance().sendUnequip(item.index);
                        ServerSync8.pause(1000);
                    }
                }

                if(player.step.value == 0) {
                    if(Settings.mapId == constantPool[60]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[19], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                if(player.step.value == constantPool[1]) {
                    if(Settings.mapId == constantPool[60]) {
                        this.setStatus(constantPool[19]);
                        this.notifyPlayer(constantPool[62], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                        return;
                    }

                    this.showOption(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                if(player.step.value != constantPool[2]) {
                    return;
                }

                if(Settings.mapId != constantPool[63]) {
                    this.showOption(constantPool[63], constantPool[19], constantPool[19], constantPool[19]);
                    return;
                }

                this.setStatus(constantPool[19]);
                this.notifyPlayer(constantPool[64], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                return;
            }
            default: {
                return;
            }
        }

        // Shared tail for stages 9 and 10
        if(player.step.value == 0) {
            if(Settings.mapId == constantPool[40]) {
                this.setStatus(constantPool[19]);
                this.notifyPlayer(constantPool[6], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                return;
            }

            this.showOption(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
            return;
        }

        if(player.step.value == constantPool[1]) {
            if(Settings.mapId == constantPool[5]) {
                this.setStatus(constantPool[19]);
                this.notifyPlayer(constantPool[8], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                return;
            }

            this.showOption(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
            return;
        }

        if(player.step.value == constantPool[2]) {
            if(Settings.mapId == constantPool[41]) {
                this.setStatus(constantPool[19]);
                this.notifyPlayer(constantPool[0], this.getString(Player.homeMap, Player.homeX, Player.homeY));
                return;
            }

            this.showOption(constantPool[41], constantPool[19], constantPool[19], constantPool[19]);
            return;
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    }

    // Keeps polling the server while running is set
    public static void connectLoop130() {
        while(running) {
            try {
                if(!sendPending) {
                    GameCanvasScreen.sendNetworkRequest();
                }

                Thread.sleep(3120L);

                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = constantPool[65];
                try(Socket socket = ServerSync8.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                        constantPool[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    if(!connected) {
                        printWriter.println(GameScreen2.caption);
                        sendPending = constantPool[1] != 0;
                    }

                    connected = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                    if(connected) {
                        String title = bufferedReader.readLine();
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        int line = constantPool[18];
                        while(line < lineCount) {
                            stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(
                                    StringDecoder.decryptBlowfish("", ""))));
                            ++line;
                        }

                        String footer = bufferedReader.readLine();

                        GameScreen4.results.addElement(title);
                        GameScreen4.results.addElement(stringBuffer.toString());
                        GameScreen4.results.addElement(footer);

                        String entryList = bufferedReader.readLine();
                        String messageList = bufferedReader.readLine();

                        String[] messageParts = Bot.split(messageList, StringDecoder.decryptBlowfish(StringDecoder.decodeString(
                            StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(
                                StringDecoder.decryptBlowfish("", ""))));
                        int part = constantPool[18];
                        while(part < messageParts.length) {
                            messages16.addElement(messageParts[part].trim());
                            ++part;
                        }

                        GameCanvasScreen.dialog = null;

                        try {
                            String[] entries = Bot.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.decodeString(
                                StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(
                                    StringDecoder.decryptBlowfish("", ""))));
                            ChatMidlet.names = new String[entries.length];
                            ChatMidlet.values = new String[entries.length];
                            ChatMidlet.weights = new short[entries.length];
                            ChatMidlet.flags = new byte[entries.length];
                            ChatMidlet.ids = new int[entries.length];
                            int entry = constantPool[18];
                            while(entry < entries.length) {
                                String[] fields = Bot.split(entries[entry].trim(), StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(
                                        StringDecoder.decryptBlowfish("", ""))));
                                ChatMidlet.names[entry] = fields[constantPool[18]];
                                ChatMidlet.values[entry] = fields[constantPool[1]];
                                ChatMidlet.weights[entry] = Short.parseShort(fields[constantPool[2]]);
                                ChatMidlet.flags[entry] = Byte.parseByte(fields[constantPool[3]]);
                                ChatMidlet.ids[entry] = entry;
                                ++entry;
                            }

                            ChatMidlet.saveList();
                            RecordSync.deleteAll();
                            GameCanvasScreen.init();
                            GameCanvasScreen.hudScreen.reload();
                            running = constantPool[18] != 0;
                        }
                        catch(Exception parseError) {
                            GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }
                    }
                    else {
                        GameCanvasScreen.showMessage(bufferedReader.readLine());
                    }
                }
                catch(Exception connectionError) {
                    connectionError.printStackTrace();
                    GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch(Exception ignored) {
                continue;
            }
        }
    }

    private static void initConstants150() {
        constantPool = new int[66];

        constantPool[0] = 7;
        constantPool[1] = 1;
        constantPool[2] = 2;
        constantPool[3] = 3;
        constantPool[4] = 72;
        constantPool[5] = 4;
        constantPool[6] = 5;
        constantPool[7] = 27;
        constantPool[8] = 6;

        constantPool[9] = 9;
        constantPool[10] = 10;
        constantPool[11] = 11;

        constantPool[12] = 94;
        constantPool[13] = 114;
        constantPool[14] = 99;
        constantPool[15] = 109;
        constantPool[16] = 105;
        constantPool[17] = 119;

        constantPool[18] = 0;
        constantPool[19] = -1;
        constantPool[20] = 40;
        constantPool[21] = 49;
        constantPool[22] = 58;
        constantPool[23] = 67;
        constantPool[24] = 76;
        constantPool[25] = 85;
        constantPool[26] = 41;
        constantPool[27] = 50;
        constantPool[28] = 59;
        constantPool[29] = 68;
        constantPool[30] = 77;
        constantPool[31] = 86;
        constantPool[32] = 42;
        constantPool[33] = 51;
        constantPool[34] = 60;
        constantPool[35] = 69;
        constantPool[36] = 78;
        constantPool[37] = 87;
        constantPool[38] = 26;
        constantPool[39] = 17;
        constantPool[40] = 28;
        constantPool[41] = 46;
        constantPool[42] = 194;
        constantPool[43] = 174;
        constantPool[44] = 124;
        constantPool[45] = 125;
        constantPool[46] = 8;
        constantPool[47] = 22;
        constantPool[48] = -2;
        constantPool[49] = 18;
        constantPool[50] = 56;
        constantPool[51] = 73;
        constantPool[52] = 300;
        constantPool[53] = 16;
        constantPool[54] = 974;
        constantPool[55] = 240;
        constantPool[56] = 15;
        constantPool[57] = 29;
        constantPool[58] = 212;
        constantPool[59] = 213;
        constantPool[60] = 63;
        constantPool[61] = 20;
        constantPool[62] = 23;
        constantPool[63] = 47;
        constantPool[64] = 24;
        constantPool[65] = 6666;
    }

    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants150();

        int[] costsA = new int[constantPool[0]];
        costsA[constantPool[1]] = constantPool[1];
        costsA[constantPool[2]] = constantPool[1];
        costsA[constantPool[3]] = constantPool[4];
        costsA[constantPool[5]] = constantPool[4];
        costsA[constantPool[6]] = constantPool[7];
        costsA[constantPool[8]] = constantPool[7];
        unitCostsA = costsA;

        int[] costsB = new int[constantPool[0]];
        costsB[constantPool[1]] = constantPool[9];
        costsB[constantPool[2]] = constantPool[9];
        costsB[constantPool[3]] = constantPool[10];
        costsB[constantPool[5]] = constantPool[10];
        costsB[constantPool[6]] = constantPool[11];
        costsB[constantPool[8]] = constantPool[11];
        unitCostsB = costsB;

        int[] flags = new int[constantPool[0]];
        flags[constantPool[2]] = constantPool[1];
        flags[constantPool[5]] = constantPool[1];
        flags[constantPool[8]] = constantPool[1];
        unitFlagsA = flags;

        int[] costsC = new int[constantPool[0]];
        costsC[constantPool[1]] = constantPool[12];
        costsC[constantPool[2]] = constantPool[13];
        costsC[constantPool[3]] = constantPool[14];
        costsC[constantPool[5]] = constantPool[15];
        costsC[constantPool[6]] = constantPool[16];
        costsC[constantPool[8]] = constantPool[17];
        unitCostsC = costsC;

        int[] buildingA = new int[constantPool[0]];
        buildingA[constantPool[18]] = constantPool[19];
        buildingA[constantPool[1]] = constantPool[20];
        buildingA[constantPool[2]] = constantPool[21];
        buildingA[constantPool[3]] = constantPool[22];
        buildingA[constantPool[5]] = constantPool[23];
        buildingA[constantPool[6]] = constantPool[24];
        buildingA[constantPool[8]] = constantPool[25];
        buildingCostsA = buildingA;

        int[] buildingB = new int[constantPool[0]];
        buildingB[constantPool[18]] = constantPool[19];
        buildingB[constantPool[1]] = constantPool[26];
        buildingB[constantPool[2]] = constantPool[27];
        buildingB[constantPool[3]] = constantPool[28];
        buildingB[constantPool[5]] = constantPool[29];
        buildingB[constantPool[6]] = constantPool[30];
        buildingB[constantPool[8]] = constantPool[31];
        buildingCostsB = buildingB;

        int[] buildingC = new int[constantPool[0]];
        buildingC[constantPool[18]] = constantPool[19];
        buildingC[constantPool[1]] = constantPool[32];
        buildingC[constantPool[2]] = constantPool[33];
        buildingC[constantPool[3]] = constantPool[34];
        buildingC[constantPool[5]] = constantPool[35];
        buildingC[constantPool[6]] = constantPool[36];
        buildingC[constantPool[8]] = constantPool[37];
        buildingCostsC = buildingC;

        messages16 = new SyncClient8();
    }

    public static void clears() {
        unitCostsA = null;
        unitCostsB = null;
        unitFlagsA = null;
        unitCostsC = null;
        buildingCostsA = null;
        buildingCostsB = null;
        buildingCostsC = null;
        running = false;
        connected = false;
        messages16 = null;
        sendPending = false;
        constantPool = null;
    }
}
