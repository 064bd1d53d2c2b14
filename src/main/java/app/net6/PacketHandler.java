package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class PacketHandler
extends OptionsScreen {
    private int mode;
    private static int[] classValues;
    private static int[] classGroups;
    private static int[] classFlags;
    private static int[] classWeapons;
    private static int[] classItemsTier1;
    private static int[] classItemsTier2;
    private static int[] classItemsTier3;
    public static boolean dataLoaded;
    public static boolean authenticated;
    public static ServerLink7 messages;
    public static boolean greeted;
    private static int[] constants;

    // Sums the upgrade points of the stones in the player's bag.
    private static int totalCost() {
        Subscription[] bag = Target.getPlayer().bag;
        int points = PacketHandler.constants[18];
        int slot = PacketHandler.constants[18];
        while (!PacketHandler.isAtLeast(slot, bag.length)) {
            Subscription stone = bag[slot];
            if (PacketHandler.isNotNull(stone) && PacketHandler.isEqual(stone.template.type, PacketHandler.constants[38]) && PacketHandler.isAtMost(stone.template.level, PacketHandler.constants[3])) {
                points += Registry.stonePoints[stone.template.level];
            }
            ++slot;
        }
        return points;
    }

    public PacketHandler() {
        super.init();
        this.mode = PacketHandler.constants[18];
    }

    @Override
    public boolean canAct(Target target) {
        if (PacketHandler.isAtLeast(target.stage, PacketHandler.constants[39])) {
            return PacketHandler.constants[1] != 0;
        }
        return PacketHandler.constants[18] != 0;
    }

    @Override
    public void handleCommand(Target target, int i, byte b) {
        if (PacketHandler.isLess(target.stage, PacketHandler.constants[9])) {
            super.handleCommand(target, (byte)i, b);
            return;
        }
        switch (target.stage) {
            case 9: {
                if (PacketHandler.isNonZero(target.charClass.value)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[40])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[40], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (PacketHandler.isZero(this.mode)) {
                    ClientThread.showInfo(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                    ClientThread.session = null;
                    return;
                }
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                if (PacketHandler.isZero(target.taskOption.value)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[40])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[40], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (!PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[1])) return;
                int index = PacketHandler.constants[18];
                while (!PacketHandler.isAtLeast(index, Registry.nearbyChars.size())) {
                    Target other = (Target)Registry.nearbyChars.elementAt(index);
                    if (PacketHandler.isNotNull(other)) {
                        GameClient.getInstance().sendByteFour(other.charId);
                    }
                    ++index;
                }
                return;
            }
            case 12: {
                if (PacketHandler.isZero(target.taskOption.value)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[3])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[3], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                int useEquipped = PacketHandler.constants[18];
                int itemId = PacketHandler.constants[19];
                Subscription item = null;
                if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[1])) {
                    useEquipped = PacketHandler.constants[1];
                    itemId = new int[]{PacketHandler.constants[42], PacketHandler.constants[12], PacketHandler.constants[13], PacketHandler.constants[14], PacketHandler.constants[15], PacketHandler.constants[16], PacketHandler.constants[17]}[target.charClass.value];
                    if (PacketHandler.isNull(item = target.equipment[PacketHandler.constants[1]])) {
                        useEquipped = PacketHandler.constants[18];
                        item = ClientThread.findUnitById(itemId);
                    }
                } else if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[2])) {
                    useEquipped = PacketHandler.constants[1];
                    itemId = PacketHandler.constants[43];
                    if (PacketHandler.isNull(item = target.equipment[PacketHandler.constants[9]])) {
                        useEquipped = PacketHandler.constants[18];
                        item = ClientThread.findUnitById(PacketHandler.constants[43]);
                    }
                } else if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[3])) {
                    useEquipped = PacketHandler.constants[1];
                    int genderItemId = PacketHandler.isEqual(target.gender, PacketHandler.constants[1]) ? PacketHandler.constants[44] : PacketHandler.constants[45];
                    itemId = genderItemId;
                    if (PacketHandler.isNull(item = target.equipment[PacketHandler.constants[46]])) {
                        useEquipped = PacketHandler.constants[18];
                        item = ClientThread.findUnitById(itemId);
                    }
                }
                if (PacketHandler.isNull(item)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[5])) {
                        this.setTargetId(itemId);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[5], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                int pointsNeeded = PacketHandler.constants[18];
                int goldNeeded = PacketHandler.constants[18];
                if (PacketHandler.isNonZero(item.isArmor() ? 1 : 0)) {
                    pointsNeeded = (byte)(Registry.stonePoints[item.upgrade] / PacketHandler.constants[2]);
                    goldNeeded = Registry.armorGoldCost[item.upgrade];
                } else if (PacketHandler.isNonZero(item.isWeapon() ? 1 : 0)) {
                    pointsNeeded = (byte)(Registry.weaponStoneCost[item.upgrade] / PacketHandler.constants[2]);
                    goldNeeded = Registry.weaponGoldCost[item.upgrade];
                } else if (PacketHandler.isNonZero(item.isJewel() ? 1 : 0)) {
                    pointsNeeded = (byte)(Registry.jewelStoneCost[item.upgrade] / PacketHandler.constants[2]);
                    goldNeeded = Registry.jewelGoldCost[item.upgrade];
                }
                if (!PacketHandler.isAtMost(pointsNeeded << PacketHandler.constants[1], PacketHandler.totalCost()) || PacketHandler.isGreater(goldNeeded << PacketHandler.constants[1], target.gold)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[41])) {
                        this.setTargetId(PacketHandler.constants[1]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[41], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (!PacketHandler.isNotEqual(Settings.mapId, PacketHandler.constants[47])) {
                    if (PacketHandler.isNonZero(useEquipped)) {
                        GameClient.getInstance().sendByte((int)item.template.type);
                        DelayHelper.waitShort();
                    }
                    int startUpgrade = item.upgrade;
                    Registry.openMenu(PacketHandler.constants[8], PacketHandler.constants[18], PacketHandler.constants[18]);
                    DelayHelper.waitShort();
                    Registry.upgradeItem = item;
                    int attempt = PacketHandler.constants[18];
                    while (PacketHandler.isLess(attempt, PacketHandler.constants[2])) {
                        if (PacketHandler.isNotEqual(item.upgrade, startUpgrade)) break;
                        Registry.upgradeStones = new Subscription[PacketHandler.constants[49]];
                        int stoneCount = PacketHandler.constants[18];
                        int points = PacketHandler.constants[18];
                        int slot = PacketHandler.constants[18];
                        while (PacketHandler.isLess(slot, target.bag.length)) {
                            if (PacketHandler.isAtLeast(points, pointsNeeded)) break;
                            Subscription stone = target.bag[slot];
                            if (PacketHandler.isNotNull(stone) && PacketHandler.isEqual(stone.template.type, PacketHandler.constants[38]) && PacketHandler.isAtMost(stone.template.level, PacketHandler.constants[3])) {
                                target.bag[slot] = null;
                                Registry.upgradeStones[stoneCount++] = stone;
                                points += Registry.stonePoints[stone.template.level];
                            }
                            ++slot;
                        }
                        // Resend until the server has consumed the stones
                        do {
                            GameLoader.pause(1000L);
                            GameClient.getInstance().sendItemAndFlag(Registry.upgradeItem, Registry.upgradeStones, PacketHandler.constants[18] != 0);
                            DelayHelper.waitShort();
                        } while (!PacketHandler.isNull(Registry.upgradeStones[PacketHandler.constants[18]]));
                        ++attempt;
                    }
                    Registry.upgradeItem = null;
                    GameClient.getInstance().sendByteFive(item.index);
                    if (PacketHandler.isGreater(item.upgrade, startUpgrade)) {
                        DelayHelper.waitLong();
                    }
                    return;
                } else {
                    this.travelTo(PacketHandler.constants[47], PacketHandler.constants[48], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
            }
            case 13: {
                int targetMap;
                if (PacketHandler.isZero(target.taskOption.value)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[5])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[5], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                int chosenMap = PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[1]) ? PacketHandler.constants[50] : (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[2]) ? PacketHandler.constants[18] : PacketHandler.constants[51]);
                targetMap = chosenMap;
                if (PacketHandler.isNotEqual(Settings.mapId, targetMap)) {
                    if (!PacketHandler.isNotEqual(Settings.mapId, i)) {
                        if (PacketHandler.isLess(Registry.expansionLevel, PacketHandler.constants[10]) && PacketHandler.isAtLeast(target.gold, PacketHandler.constants[52] * (PacketHandler.constants[10] - Registry.expansionLevel))) {
                            Registry.openMenu(PacketHandler.constants[3], PacketHandler.constants[18], PacketHandler.constants[18]);
                            GameClient.getInstance().sendByteOptionalShort(PacketHandler.constants[0], PacketHandler.constants[1], PacketHandler.constants[10] - Registry.expansionLevel);
                            DelayHelper.waitMedium();
                            return;
                        }
                        Registry.openMenu(b, PacketHandler.constants[18], PacketHandler.constants[18]);
                        GameClient.getInstance().sendIntInt(b, PacketHandler.constants[18]);
                        Settings.refresh();
                        return;
                    }
                    this.travelTo(i, PacketHandler.constants[48], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                // Use potions when health or mana drops below half while still alive
                if (PacketHandler.isLess(target.hp, target.maxHp / PacketHandler.constants[2]) && PacketHandler.isPositive(target.hp)) {
                    target.useItem(PacketHandler.constants[53]);
                }
                if (PacketHandler.isLess(target.mp, target.maxMp / PacketHandler.constants[2]) && PacketHandler.isPositive(target.hp)) {
                    target.useItem(PacketHandler.constants[39]);
                }
                if (!PacketHandler.isPositive(Registry.nearbyChars.size())) return;
                Target other = (Target)Registry.nearbyChars.elementAt(PacketHandler.constants[18]);
                if (!PacketHandler.isNotNull(other)) return;
                ServerConnection5 chase = BaseTask.chase;
                if (!PacketHandler.isAtMost(CipherState.negate(target.posX - other.posX), chase.rangeX) || PacketHandler.isGreater(CipherState.negate(target.posY - other.posY), chase.rangeY)) {
                    if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[2]) && PacketHandler.isZero(Target.canReach(other) ? 1 : 0)) {
                        Target.moveTo(PacketHandler.constants[54], PacketHandler.constants[55]);
                        GameLoader.pause(500L);
                        MainCanvas.instance.screen.keyPressed(PacketHandler.constants[19]);
                        GameLoader.pause(250L);
                        MainCanvas.instance.screen.keyReleased(PacketHandler.constants[19]);
                        GameLoader.pause(500L);
                        return;
                    }
                    int destX = PacketHandler.isLess(other.posX, Settings.mapWidth) ? other.posX : Settings.mapWidth - PacketHandler.constants[27];
                    Target.moveTo(destX, other.posY);
                }
                BaseTask.mobList.removeAllElements();
                BaseTask.charList.removeAllElements();
                BaseTask.charList.addElement(other);
                GameClient.getInstance().sendLists(BaseTask.mobList, BaseTask.charList, PacketHandler.constants[1]);
                if (!PacketHandler.isNonNegative(PacketHandler.compareLong(System.currentTimeMillis() - chase.lastSent, chase.interval))) return;
                chase.lastSent = System.currentTimeMillis();
                chase.ready = PacketHandler.constants[1] != 0;
                return;
            }
            case 14: {
                Subscription reward;
                if (PacketHandler.isAtLeast(target.level, PacketHandler.constants[56]) && PacketHandler.isNotNull(reward = ClientThread.findUnitById(classItemsTier2[target.charClass.value]))) {
                    ClientThread.showInfo(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                    GameClient.getInstance().sendByteFive(reward.index);
                    GameLoader.pause(1000L);
                }
                if (PacketHandler.isZero(target.taskOption.value)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[57])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[57], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[1])) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[57])) {
                        if (PacketHandler.isGreater(ClientThread.countActiveUnits(), PacketHandler.constants[1])) {
                            if (PacketHandler.isNonZero(GameLoader.hasEntry(PacketHandler.constants[58]) ? 1 : 0)) {
                                this.setTargetId(PacketHandler.constants[58]);
                                return;
                            }
                            this.changeMap(Settings.previousMapId);
                        } else {
                            ClientThread.showInfo(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                            ClientThread.session = null;
                        }
                    }
                    this.travelTo(PacketHandler.constants[57], this.zoneId, PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[2])) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[20])) {
                        this.queueStep(PacketHandler.constants[56], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        this.setTargetId(PacketHandler.constants[59]);
                        return;
                    }
                    this.travelTo(PacketHandler.constants[20], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                return;
            }
            case 15: {
                if (PacketHandler.isZero(target.taskOption.value)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[60])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[60], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (PacketHandler.isNotEqual(Settings.mapId, i)) {
                    this.travelTo(i, PacketHandler.constants[48], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                Registry.openMenu(b, PacketHandler.constants[18], PacketHandler.constants[18]);
                DelayHelper.waitLong();
                BaseTask.complete();
                return;
            }
            case 16: {
                Subscription reward;
                if (PacketHandler.isAtLeast(target.level, PacketHandler.constants[61]) && PacketHandler.isNotNull(reward = ClientThread.findUnitById(classItemsTier3[target.charClass.value]))) {
                    ClientThread.showInfo(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                    GameClient.getInstance().sendByteFive(reward.index);
                    GameLoader.pause(1000L);
                }
                if (PacketHandler.isZero(target.taskOption.value)) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[60])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[19], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[60], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[1])) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[60])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[62], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[60], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                    return;
                }
                if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[2])) {
                    if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[63])) {
                        this.setTargetId(PacketHandler.constants[19]);
                        this.queueStep(PacketHandler.constants[64], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                        return;
                    }
                    this.travelTo(PacketHandler.constants[63], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
                }
                return;
            }
            default: {
                return;
            }
        }
        // Stages 9 and 10 continue here
        if (PacketHandler.isZero(target.taskOption.value)) {
            if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[40])) {
                this.setTargetId(PacketHandler.constants[19]);
                this.queueStep(PacketHandler.constants[6], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                return;
            }
            this.travelTo(PacketHandler.constants[40], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
            return;
        }
        if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[1])) {
            if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[5])) {
                this.setTargetId(PacketHandler.constants[19]);
                this.queueStep(PacketHandler.constants[8], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                return;
            }
            this.travelTo(PacketHandler.constants[5], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
            return;
        }
        if (PacketHandler.isEqual(target.taskOption.value, PacketHandler.constants[2])) {
            if (PacketHandler.isEqual(Settings.mapId, PacketHandler.constants[41])) {
                this.setTargetId(PacketHandler.constants[19]);
                this.queueStep(PacketHandler.constants[0], this.makeLocation(Target.savedMap, Target.savedX, Target.savedY));
                return;
            }
            this.travelTo(PacketHandler.constants[41], PacketHandler.constants[19], PacketHandler.constants[19], PacketHandler.constants[19]);
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")));
    }

    // Retries the server connection until the records have been loaded.
    public static void connectLoop() {
        while (!PacketHandler.isZero(PacketHandler.dataLoaded ? 1 : 0)) {
            try {
                if (PacketHandler.isZero(PacketHandler.greeted ? 1 : 0)) {
                    GameCanvas.showBusy();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")));
                int port = PacketHandler.constants[65];
                try (Socket socket = GameLoader.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), PacketHandler.constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    if (PacketHandler.isZero(PacketHandler.authenticated ? 1 : 0)) {
                        writer.println(MainScreen.handshake);
                        PacketHandler.greeted = PacketHandler.constants[1] != 0;
                    }
                    PacketHandler.authenticated = reader.readLine().trim().equals(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                    if (PacketHandler.isNonZero(PacketHandler.authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int line = PacketHandler.constants[18];
                        while (!PacketHandler.isAtLeast(line, lineCount)) {
                            body.append(reader.readLine()).append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                            ++line;
                        }
                        String footer = reader.readLine();
                        GameScreen3.entries.addElement(title);
                        GameScreen3.entries.addElement(body.toString());
                        GameScreen3.entries.addElement(footer);
                        String recordData = reader.readLine();
                        String[] messageParts = ClientThread.splitString(reader.readLine(), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                        int part = PacketHandler.constants[18];
                        while (!PacketHandler.isAtLeast(part, messageParts.length)) {
                            PacketHandler.messages.addElement(messageParts[part].trim());
                            ++part;
                        }
                        GameCanvas.activeDialog = null;
                        try {
                            String[] records = ClientThread.splitString(recordData, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                            MainMidlet.names = new String[records.length];
                            MainMidlet.values = new String[records.length];
                            MainMidlet.codes = new short[records.length];
                            MainMidlet.types = new byte[records.length];
                            MainMidlet.ids = new int[records.length];
                            int index = PacketHandler.constants[18];
                            while (!PacketHandler.isAtLeast(index, records.length)) {
                                String[] fields = ClientThread.splitString(records[index].trim(), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                                MainMidlet.names[index] = fields[PacketHandler.constants[18]];
                                MainMidlet.values[index] = fields[PacketHandler.constants[1]];
                                MainMidlet.codes[index] = Short.parseShort(fields[PacketHandler.constants[2]]);
                                MainMidlet.types[index] = Byte.parseByte(fields[PacketHandler.constants[3]]);
                                MainMidlet.ids[index] = index;
                                ++index;
                            }
                            MainMidlet.saveRecords();
                            RecordSync.clearAll();
                            GameCanvas.initScreens();
                            GameCanvas.listScreen.reload();
                            PacketHandler.dataLoaded = PacketHandler.constants[18] != 0;
                        }
                        catch (Exception exception) {
                            GameCanvas.showStatus(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                        }
                    } else {
                        GameCanvas.showStatus(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    GameCanvas.showStatus(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                }
            }
            catch (Exception exception) {
                continue;
            }
        }
    }

    private static boolean isEqual(int n2, int n3) {
        return n2 == n3;
    }

    private static boolean isAtLeast(int n2, int n3) {
        return n2 >= n3;
    }

    private static boolean isLess(int n2, int n3) {
        return n2 < n3;
    }

    private static boolean isAtMost(int n2, int n3) {
        return n2 <= n3;
    }

    private static boolean isGreater(int n2, int n3) {
        return n2 > n3;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n2) {
        return n2 != 0;
    }

    private static boolean isZero(int n2) {
        return n2 == 0;
    }

    private static boolean isNonNegative(int n2) {
        return n2 >= 0;
    }

    private static boolean isPositive(int n2) {
        return n2 > 0;
    }

    private static boolean isNotEqual(int n2, int n3) {
        return n2 != n3;
    }

    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    private static void initConstants() {
        PacketHandler.constants = new int[66];
        PacketHandler.constants[0] = 7;
        PacketHandler.constants[1] = 1;
        PacketHandler.constants[2] = 2;
        PacketHandler.constants[3] = 3;
        PacketHandler.constants[4] = 72;
        PacketHandler.constants[5] = 4;
        PacketHandler.constants[6] = 5;
        PacketHandler.constants[7] = 27;
        PacketHandler.constants[8] = 6;
        PacketHandler.constants[9] = 9;
        PacketHandler.constants[10] = 10;
        PacketHandler.constants[11] = 11;
        PacketHandler.constants[12] = 94;
        PacketHandler.constants[13] = 114;
        PacketHandler.constants[14] = 99;
        PacketHandler.constants[15] = 109;
        PacketHandler.constants[16] = 105;
        PacketHandler.constants[17] = 119;
        PacketHandler.constants[18] = 0;
        PacketHandler.constants[19] = -1;
        PacketHandler.constants[20] = 40;
        PacketHandler.constants[21] = 49;
        PacketHandler.constants[22] = 58;
        PacketHandler.constants[23] = 67;
        PacketHandler.constants[24] = 76;
        PacketHandler.constants[25] = 85;
        PacketHandler.constants[26] = 41;
        PacketHandler.constants[27] = 50;
        PacketHandler.constants[28] = 59;
        PacketHandler.constants[29] = 68;
        PacketHandler.constants[30] = 77;
        PacketHandler.constants[31] = 86;
        PacketHandler.constants[32] = 42;
        PacketHandler.constants[33] = 51;
        PacketHandler.constants[34] = 60;
        PacketHandler.constants[35] = 69;
        PacketHandler.constants[36] = 78;
        PacketHandler.constants[37] = 87;
        PacketHandler.constants[38] = 26;
        PacketHandler.constants[39] = 17;
        PacketHandler.constants[40] = 28;
        PacketHandler.constants[41] = 46;
        PacketHandler.constants[42] = 194;
        PacketHandler.constants[43] = 174;
        PacketHandler.constants[44] = 124;
        PacketHandler.constants[45] = 125;
        PacketHandler.constants[46] = 8;
        PacketHandler.constants[47] = 22;
        PacketHandler.constants[48] = -2;
        PacketHandler.constants[49] = 18;
        PacketHandler.constants[50] = 56;
        PacketHandler.constants[51] = 73;
        PacketHandler.constants[52] = 300;
        PacketHandler.constants[53] = 16;
        PacketHandler.constants[54] = 974;
        PacketHandler.constants[55] = 240;
        PacketHandler.constants[56] = 15;
        PacketHandler.constants[57] = 29;
        PacketHandler.constants[58] = 212;
        PacketHandler.constants[59] = 213;
        PacketHandler.constants[60] = 63;
        PacketHandler.constants[61] = 20;
        PacketHandler.constants[62] = 23;
        PacketHandler.constants[63] = 47;
        PacketHandler.constants[64] = 24;
        PacketHandler.constants[65] = 6666;
    }

    public static void clears() {
        PacketHandler.classValues = null;
        PacketHandler.classGroups = null;
        PacketHandler.classFlags = null;
        PacketHandler.classWeapons = null;
        PacketHandler.classItemsTier1 = null;
        PacketHandler.classItemsTier2 = null;
        PacketHandler.classItemsTier3 = null;
        PacketHandler.dataLoaded = false;
        PacketHandler.authenticated = false;
        PacketHandler.messages = null;
        PacketHandler.greeted = false;
        PacketHandler.constants = null;
    }

    static {
        Static.regClass(63);
        PacketHandler.cinitclone();
    }

    public static void cinitclone() {
        PacketHandler.initConstants();
        int[] values = new int[PacketHandler.constants[0]];
        values[PacketHandler.constants[1]] = PacketHandler.constants[1];
        values[PacketHandler.constants[2]] = PacketHandler.constants[1];
        values[PacketHandler.constants[3]] = PacketHandler.constants[4];
        values[PacketHandler.constants[5]] = PacketHandler.constants[4];
        values[PacketHandler.constants[6]] = PacketHandler.constants[7];
        values[PacketHandler.constants[8]] = PacketHandler.constants[7];
        PacketHandler.classValues = values;
        int[] groups = new int[PacketHandler.constants[0]];
        groups[PacketHandler.constants[1]] = PacketHandler.constants[9];
        groups[PacketHandler.constants[2]] = PacketHandler.constants[9];
        groups[PacketHandler.constants[3]] = PacketHandler.constants[10];
        groups[PacketHandler.constants[5]] = PacketHandler.constants[10];
        groups[PacketHandler.constants[6]] = PacketHandler.constants[11];
        groups[PacketHandler.constants[8]] = PacketHandler.constants[11];
        PacketHandler.classGroups = groups;
        int[] flags = new int[PacketHandler.constants[0]];
        flags[PacketHandler.constants[2]] = PacketHandler.constants[1];
        flags[PacketHandler.constants[5]] = PacketHandler.constants[1];
        flags[PacketHandler.constants[8]] = PacketHandler.constants[1];
        PacketHandler.classFlags = flags;
        int[] weapons = new int[PacketHandler.constants[0]];
        weapons[PacketHandler.constants[1]] = PacketHandler.constants[12];
        weapons[PacketHandler.constants[2]] = PacketHandler.constants[13];
        weapons[PacketHandler.constants[3]] = PacketHandler.constants[14];
        weapons[PacketHandler.constants[5]] = PacketHandler.constants[15];
        weapons[PacketHandler.constants[6]] = PacketHandler.constants[16];
        weapons[PacketHandler.constants[8]] = PacketHandler.constants[17];
        PacketHandler.classWeapons = weapons;
        int[] tier1 = new int[PacketHandler.constants[0]];
        tier1[PacketHandler.constants[18]] = PacketHandler.constants[19];
        tier1[PacketHandler.constants[1]] = PacketHandler.constants[20];
        tier1[PacketHandler.constants[2]] = PacketHandler.constants[21];
        tier1[PacketHandler.constants[3]] = PacketHandler.constants[22];
        tier1[PacketHandler.constants[5]] = PacketHandler.constants[23];
        tier1[PacketHandler.constants[6]] = PacketHandler.constants[24];
        tier1[PacketHandler.constants[8]] = PacketHandler.constants[25];
        PacketHandler.classItemsTier1 = tier1;
        int[] tier2 = new int[PacketHandler.constants[0]];
        tier2[PacketHandler.constants[18]] = PacketHandler.constants[19];
        tier2[PacketHandler.constants[1]] = PacketHandler.constants[26];
        tier2[PacketHandler.constants[2]] = PacketHandler.constants[27];
        tier2[PacketHandler.constants[3]] = PacketHandler.constants[28];
        tier2[PacketHandler.constants[5]] = PacketHandler.constants[29];
        tier2[PacketHandler.constants[6]] = PacketHandler.constants[30];
        tier2[PacketHandler.constants[8]] = PacketHandler.constants[31];
        PacketHandler.classItemsTier2 = tier2;
        int[] tier3 = new int[PacketHandler.constants[0]];
        tier3[PacketHandler.constants[18]] = PacketHandler.constants[19];
        tier3[PacketHandler.constants[1]] = PacketHandler.constants[32];
        tier3[PacketHandler.constants[2]] = PacketHandler.constants[33];
        tier3[PacketHandler.constants[3]] = PacketHandler.constants[34];
        tier3[PacketHandler.constants[5]] = PacketHandler.constants[35];
        tier3[PacketHandler.constants[6]] = PacketHandler.constants[36];
        tier3[PacketHandler.constants[8]] = PacketHandler.constants[37];
        PacketHandler.classItemsTier3 = tier3;
        PacketHandler.messages = new ServerLink7();
    }
}
