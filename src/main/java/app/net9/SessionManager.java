package app.net9;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class SessionManager {
    private static Object lock; public static boolean workerStarted; public static StringList worldList;
    public static TextField2 activeConnection; public static boolean stopped; public static boolean loggedIn; public static StringList pendingLines;
    public static boolean helloSent;

    static { Static.regClass(37); cinitclone(); }

    public static void cinitclone() { lock = new Object(); workerStarted = false; worldList = new StringList(); pendingLines = new StringList(); }

    public static Actor findWorldByName(String name) { for (int i = 0; i < World.actorList.size(); i++) { Actor actor = (Actor) World.actorList.elementAt(i); if (actor.name.equals(name)) { return actor; } } return null; }
    public static void setCurrentRecord(Actor record) { Actor.current().target = null; Actor.current().reset(); Actor.current().owner = null; Actor.current(); Actor.selectionChanged = true; Actor.current().selected = record; }
    public static boolean logAndSend(boolean isServer, String label, String apiPath) { if (isServer) { RecordSync.storeByte(apiPath, -1); Splitter.log(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", ""))) + label); } else { RecordSync.storeByte(apiPath, 1); Splitter.log(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", ""))) + label); } return isServer ? false : true; }

    static void kickWorker() { if (MainCanvas.activeScene != MainCanvas.menuController) { MainCanvas.instance.resetGame(); } if (!workerStarted) { workerStarted = true; new Thread(new SyncWorker()).start(); } }
    public static void update() { if (Splitter.head != null && Actor.isMounted) { kickWorker(); } else { MainCanvas.instance.resumeGame(); } }

    public static void sleep(long millis) {
        try { Thread.sleep(millis); } catch (Exception ignored) {}
    }

    public static int parseIntSafe(String value) {
        try { return Integer.parseInt(value); } catch (Exception ignored) { return -1; }
    }

    public static void notifyWaiters() {
        synchronized (lock) { lock.notifyAll(); }
    }

    static void waitFor(long timeoutMillis) {
        synchronized (lock) { try { lock.wait(timeoutMillis); } catch (Exception ignored) {} }
    }

    public static boolean isPresent(int styleId) {
        for (int i = 0; i < World.slotList.size(); i++) {
            Slot2 slot = (Slot2) World.slotList.elementAt(i);
            if (slot != null && slot.style.originX == styleId) { return true; }
        }
        return false;
    }

    public static void saveState() {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream writer = new DataOutputStream(payload);
        try {
            writer.writeBoolean(Actor.hasWeapon); writer.writeInt(Actor.weaponLevel);
            writer.writeBoolean(Actor.hasShield); writer.writeInt(Actor.shieldLevel);
            writer.writeBoolean(Actor.hasArmor); writer.writeInt(Actor.armorLevel);
            writer.writeBoolean(Actor.hasBow); writer.writeBoolean(Actor.canFly);
            writer.writeBoolean(Actor.isAlive); writer.writeInt(Actor.maxHealth);
            writer.writeBoolean(Actor.isBlind); writer.writeInt(Actor.experience);
            writer.writeBoolean(Actor.isPoisoned); writer.writeInt(Actor.gold);
            writer.writeBoolean(Actor.isFrozen); writer.writeInt(Actor.skillPoints);
            writer.writeBoolean(Actor.isCursed); writer.writeBoolean(Actor.isHidden);
            writer.writeBoolean(Actor.isSilenced); writer.writeBoolean(Actor.isRunning);
            writer.writeBoolean(Actor.isSneaking); writer.writeBoolean(Actor.isMounted);
            writer.writeBoolean(Actor.isSwimming); writer.writeBoolean(Actor.isDizzy);
            writer.writeBoolean(Actor.isHungry); writer.writeBoolean(Actor.isThirsty);
            writer.writeBoolean(Actor.isSleeping); writer.writeBoolean(Actor.isBurning);
            writer.writeBoolean(Actor.isCharged);
            int usedACount = 0;
            for (int i = 0; i < Splitter.samplesA.length; i++) { if (Splitter.samplesA[i] >= 0) { usedACount++; } }
            writer.writeInt(usedACount);
            for (int i = 0; i < Splitter.samplesA.length; i++) { if (Splitter.samplesA[i] >= 0) { writer.writeShort(Splitter.samplesA[i]); } }
            int usedBCount = 0;
            for (int i = 0; i < Splitter.samplesB.length; i++) { if (Splitter.samplesB[i] >= 0) { usedBCount++; } }
            writer.writeInt(usedBCount);
            for (int i = 0; i < Splitter.samplesB.length; i++) { if (Splitter.samplesB[i] >= 0) { writer.writeShort(Splitter.samplesB[i]); } }
            writer.writeBoolean(Actor.hasKey); writer.writeBoolean(Actor.hasMap); writer.writeBoolean(Actor.hasLamp);
            writer.writeBoolean(Actor.hasRope); writer.writeBoolean(Actor.hasCompass);
            writer.flush(); payload.flush();
            RecordSync.storeRecord(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", ""))), payload.toByteArray());
        } catch (Exception ignored) {}
    }

    public static void loadState() {
        if (RecordSync.loadRecord(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", "")))) == null) { return; }
        ByteArrayInputStream payload = new ByteArrayInputStream(RecordSync.loadRecord(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", "")))));
        DataInputStream reader = new DataInputStream(payload);
        try {
            Actor.hasWeapon = reader.readBoolean(); Actor.weaponLevel = reader.readInt();
            Actor.hasShield = reader.readBoolean(); Actor.shieldLevel = reader.readInt();
            Actor.hasArmor = reader.readBoolean(); Actor.armorLevel = reader.readInt();
            Actor.hasBow = reader.readBoolean(); Actor.canFly = reader.readBoolean();
            Actor.isAlive = reader.readBoolean(); Actor.maxHealth = reader.readInt();
            Actor.isBlind = reader.readBoolean(); Actor.experience = reader.readInt();
            Actor.isPoisoned = reader.readBoolean(); Actor.gold = reader.readInt();
            Actor.isFrozen = reader.readBoolean(); Actor.skillPoints = reader.readInt();
            Actor.isCursed = reader.readBoolean(); Actor.isHidden = reader.readBoolean();
            Actor.isSilenced = reader.readBoolean(); Actor.isRunning = reader.readBoolean();
            Actor.isSneaking = reader.readBoolean(); Actor.isMounted = reader.readBoolean();
            Actor.isSwimming = reader.readBoolean(); Actor.isDizzy = reader.readBoolean();
            Actor.isHungry = reader.readBoolean(); Actor.isThirsty = reader.readBoolean();
            Actor.isSleeping = reader.readBoolean(); Actor.isBurning = reader.readBoolean();
            Actor.isCharged = reader.readBoolean();
            int usedACount = reader.readInt();
            if (Splitter.samplesA.length < usedACount) { Splitter.samplesA = new short[(usedACount / 10 + 1) * 10]; }
            for (int i = 0; i < Splitter.samplesA.length; i++) { Splitter.samplesA[i] = i < usedACount ? reader.readShort() : -1; }
            int usedBCount = reader.readInt();
            if (Splitter.samplesB.length < usedBCount) { Splitter.samplesB = new short[(usedBCount / 10 + 1) * 10]; }
            for (int i = 0; i < Splitter.samplesB.length; i++) { Splitter.samplesB[i] = i < usedBCount ? reader.readShort() : -1; }
            Actor.hasKey = reader.readBoolean(); Actor.hasMap = reader.readBoolean(); Actor.hasLamp = reader.readBoolean();
            Actor.hasRope = reader.readBoolean(); Actor.hasCompass = reader.readBoolean();
            payload.close(); reader.close();
        } catch (Exception ignored) {}
    }

    public static void refreshData() {
        World.loadWorld(26, 0, 0); Display2.refresh();
        if (World.slots != null) {
            for (int i = 0; i < World.slots.length; i++) {
                if (World.slots[i].info.type == 490) {
                    ServerConnection2.getInstance().sendTripleAction(World.slots[i].posX, World.slots[i].posY, 1);
                    Display2.refresh(); World.getCurrent().refreshAll();
                }
            }
        }
    }

    public static Socket openSocket(String host, int port) { try { return new Socket(host, port); } catch (Exception ignored) { return null; } }

    // Keeps polling while the flag is set; a successful sync clears it.
    public static void runConnectionLoop() {
        while (stopped) {
            try { if (!helloSent) { MainCanvas.showInfoDialog(); }
                Thread.sleep(3120L);
                String host = StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", "")));
                int port = 6666;
                try (Socket socket = openSocket(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), true);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    loggedIn = false;
                    if (!loggedIn) { writer.println(MenuScreen2.title); helloSent = true; }
                    loggedIn = reader.readLine().trim().equals(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", ""))));
                    if (loggedIn) { String topLeft = reader.readLine(); int rowCount = Integer.parseInt(reader.readLine());
                        StringBuffer centerText = new StringBuffer(); for (int i = 0; i < rowCount; i++) { centerText.append(reader.readLine()).append(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", "")))); }
                        String bottomLine = reader.readLine();
                        String infoPayload = reader.readLine(); String miniMapSpec = reader.readLine();
                        String[] lines = Splitter.splitString(miniMapSpec, StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", ""))));
                        MainCanvas.currentScreen = null;
                        try { String spriteSpec = infoPayload; String[] sprites = Splitter.splitString(spriteSpec, StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", ""))));
                            String[] names = new String[sprites.length]; String[] labels = new String[sprites.length]; short[] codes = new short[sprites.length]; byte[] kinds = new byte[sprites.length]; int[] indexes = new int[sprites.length];
                            for (int i = 0; i < sprites.length; i++) { String[] item = Splitter.splitString(sprites[i].trim(), StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", ""))));
                                names[i] = item[0]; labels[i] = item[1]; codes[i] = Short.parseShort(item[2]); kinds[i] = Byte.parseByte(item[3]); indexes[i] = i; }
                            AppMidlet.names = names; AppMidlet.labels = labels; AppMidlet.codes = codes; AppMidlet.kinds = kinds; AppMidlet.indexes = indexes;
                            GameScreen3.results.addElement(topLeft); GameScreen3.results.addElement(centerText.toString()); GameScreen3.results.addElement(bottomLine);
                            for (int i = 0; i < lines.length; i++) { pendingLines.addElement(lines[i].trim()); }
                            AppMidlet.saveData(); RecordSync.deleteAllStores(); MainCanvas.initLayout(); MainCanvas.menuController.show(); stopped = false;
                        } catch (Exception e2) { MainCanvas.showError(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", "")))); }
                    } else { MainCanvas.showError(reader.readLine()); }
                } catch (Exception retryLater) { retryLater.printStackTrace(); MainCanvas.showError(StringCodec.combine(StringCodec.decode(StringCodec.combine("", "")), StringCodec.decode(StringCodec.combine("", "")))); }
            } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; } catch (Exception ignored) {}
        }
    }

    public static void clears() {
        lock = null; workerStarted = false; worldList = null; activeConnection = null; stopped = false; loggedIn = false; pendingLines = null; helloSent = false;
    }
}
