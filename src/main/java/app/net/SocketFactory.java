package app.net;

import runtime.StringDecoder;
import app.common.Static;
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

import app.ItemTable;
import app.common.Player;
import app.common.Task;
import app.common.TaskWorker;
import app.common.World;
import app.net3.PacketSender;
import app.net4.Unit;
import app.net6.RecordSync;
import app.net7.TextInput;
import app.net9.StringList;

public class SocketFactory {

    private static Object lock = null;
    public static boolean workerStarted = false;
    public static StringList outbox = null;
    public static TextInput handler = null;
    public static boolean stopped = false;
    public static boolean authenticated = false;
    public static StringList inbox;
    public static boolean resendPending = false;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static Player findByName(String name) {
        for (int i = 0; i < World.players.size(); i++) {
            Player player = (Player) World.players.elementAt(i);
            if (player.name.equals(name)) {
                return player;
            }
        }
        return null;
    }

    public static void setCurrent(Player player) {
        Player.current().focus = null;
        Player.current().clearAction();
        Player.current().selection = null;
        Player.current();
        Player.targetChanged = true;
        Player.current().target = player;
    }

    public static boolean storeSetting(boolean enabled, String text, String key) {
        if (enabled) {
            RecordSync.saveByte(key, -1);
            Task.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + text);
        } else {
            RecordSync.saveByte(key, 1);
            Task.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + text);
        }
        return !enabled;
    }

    public static void cinitclone() {
        lock = new Object();
        workerStarted = false;
        outbox = new StringList();
        inbox = new StringList();
    }

    static void startWorker() {
        if (Session.currentScene != Session.hud) {
            Session.instance.releaseResources();
        }
        if (workerStarted == false) {
            workerStarted = true;
            new Thread(new TaskWorker()).start();
        }
    }

    public static void update() {
        if (Task.current != null && Player.workerEnabled) {
            startWorker();
        } else {
            Session.instance.setPaused();
        }
    }

    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
            return;
        } catch (Exception ignored) {
        }
    }

    public static int parseIntOrDefault(String string) {
        try {
            return Integer.parseInt(string);
        } catch (Exception e) {
            return -1;
        }
    }

    public static void wakeWaiters() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public static void waitFor(long ms) {
        synchronized (lock) {
            try {
                lock.wait(ms);
            } catch (Exception e) {
            }
        }
    }

    public static boolean hasEntryWithId(int id) {
        for (int i = 0; i < World.items.size(); i++) {
            Unit entry = (Unit) World.items.elementAt(i);
            if (entry != null && entry.model.slot == id) {
                return true;
            }
        }
        return false;
    }

    public static void saveState() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeBoolean(Player.firstFlag);
            out.writeInt(Player.firstValue);
            out.writeBoolean(Player.secondFlag);
            out.writeInt(Player.secondValue);
            out.writeBoolean(Player.thirdFlag);
            out.writeInt(Player.thirdValue);
            out.writeBoolean(Player.fourthFlag);
            out.writeBoolean(Player.fifthFlag);
            out.writeBoolean(Player.sixthFlag);
            out.writeInt(Player.sixthValue);
            out.writeBoolean(Player.seventhFlag);
            out.writeInt(Player.seventhValue);
            out.writeBoolean(Player.eighthFlag);
            out.writeInt(Player.eighthValue);
            out.writeBoolean(Player.ninthFlag);
            out.writeInt(Player.ninthValue);
            out.writeBoolean(Player.tenthFlag);
            out.writeBoolean(Player.eleventhFlag);
            out.writeBoolean(Player.twelfthFlag);
            out.writeBoolean(Player.thirteenthFlag);
            out.writeBoolean(Player.fourteenthFlag);
            out.writeBoolean(Player.workerEnabled);
            out.writeBoolean(Player.sixteenthFlag);
            out.writeBoolean(Player.seventeenthFlag);
            out.writeBoolean(Player.eighteenthFlag);
            out.writeBoolean(Player.nineteenthFlag);
            out.writeBoolean(Player.twentiethFlag);
            out.writeBoolean(Player.twentyFirstFlag);
            out.writeBoolean(Player.twentySecondFlag);
            int j = 0;
            for (int i = 0; i < Task.primaryIds.length; i++) {
                if (Task.primaryIds[i] >= 0) {
                    j++;
                }
            }
            out.writeInt(j);
            for (int i = 0; i < Task.primaryIds.length; i++) {
                if (Task.primaryIds[i] >= 0) {
                    out.writeShort(Task.primaryIds[i]);
                }
            }
            j = 0;
            for (int i = 0; i < Task.secondaryIds.length; i++) {
                if (Task.secondaryIds[i] >= 0) {
                    j++;
                }
            }
            out.writeInt(j);
            for (int i = 0; i < Task.secondaryIds.length; i++) {
                if (Task.secondaryIds[i] >= 0) {
                    out.writeShort(Task.secondaryIds[i]);
                }
            }
            out.writeBoolean(Player.twentyThirdFlag);
            out.writeBoolean(Player.twentyFourthFlag);
            out.writeBoolean(Player.twentyFifthFlag);
            out.writeBoolean(Player.twentySixthFlag);
            out.writeBoolean(Player.twentySeventhFlag);
            out.flush();
            bytes.flush();
            byte[] data = bytes.toByteArray();
            RecordSync.saveRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), data);
        } catch (Exception e) {
            return;
        }
    }

    public static void loadState() {
        if (RecordSync.loadRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))) == null) {
            return;
        }
        ByteArrayInputStream bytes = new ByteArrayInputStream(RecordSync.loadRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
        DataInputStream in = new DataInputStream(bytes);
        try {
            Player.firstFlag = in.readBoolean();
            Player.firstValue = in.readInt();
            Player.secondFlag = in.readBoolean();
            Player.secondValue = in.readInt();
            Player.thirdFlag = in.readBoolean();
            Player.thirdValue = in.readInt();
            Player.fourthFlag = in.readBoolean();
            Player.fifthFlag = in.readBoolean();
            Player.sixthFlag = in.readBoolean();
            Player.sixthValue = in.readInt();
            Player.seventhFlag = in.readBoolean();
            Player.seventhValue = in.readInt();
            Player.eighthFlag = in.readBoolean();
            Player.eighthValue = in.readInt();
            Player.ninthFlag = in.readBoolean();
            Player.ninthValue = in.readInt();
            Player.tenthFlag = in.readBoolean();
            Player.eleventhFlag = in.readBoolean();
            Player.twelfthFlag = in.readBoolean();
            Player.thirteenthFlag = in.readBoolean();
            Player.fourteenthFlag = in.readBoolean();
            Player.workerEnabled = in.readBoolean();
            Player.sixteenthFlag = in.readBoolean();
            Player.seventeenthFlag = in.readBoolean();
            Player.eighteenthFlag = in.readBoolean();
            Player.nineteenthFlag = in.readBoolean();
            Player.twentiethFlag = in.readBoolean();
            Player.twentyFirstFlag = in.readBoolean();
            Player.twentySecondFlag = in.readBoolean();
            int j = in.readInt();
            if (Task.primaryIds.length < j) {
                Task.primaryIds = new short[10 + (j / 10 * 10)];
            }
            for (int i = 0; i < Task.primaryIds.length; i++) {
                Task.primaryIds[i] = i < j ? in.readShort() : -1;
            }
            j = in.readInt();
            if (Task.secondaryIds.length < j) {
                Task.secondaryIds = new short[10 + (j / 10 * 10)];
            }
            for (int i = 0; i < Task.secondaryIds.length; i++) {
                Task.secondaryIds[i] = i < j ? in.readShort() : -1;
            }
            Player.twentyThirdFlag = in.readBoolean();
            Player.twentyFourthFlag = in.readBoolean();
            Player.twentyFifthFlag = in.readBoolean();
            Player.twentySixthFlag = in.readBoolean();
            Player.twentySeventhFlag = in.readBoolean();
            bytes.close();
            in.close();
        } catch (Exception e) {
        }
    }

    public static void processPending() {
        World.sendRequest(26, 0, 0);
        Task.awaitReply();
        if (Player.current().items != null) {
            for (int i = 0; i < Player.current().items.length; i++) {
                if (Player.current().items[i] != null && Player.current().items[i].session.slot == 490) 
{
PacketSender.getInstance().sendCmd13(Player.current().items[i].slot, Player.current().items[i].offset, 1);

Task.awaitReply();

World.getInstance().refresh();
}
            }
        }
    }

    public static Socket connect(String host, int port) {
        try {
            String master = System.getProperty("master.host");
            return new Socket(master != null ? master : host, port);
        } catch (Exception e) {
            return null;
        }
    }

    public static void networkLoop() {
        // keeps polling the server while the flag is set; a successful item table load clears it
        while (stopped) {
            try {
                if (!resendPending) {
                    Session.showHelp();
                }
                Thread.sleep(3120 * 1l);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = 6666;
                try {
                    try (Socket socket = connect(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), true);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        authenticated = false;
                        if (!authenticated) {
                            writer.println(Protocol.title);
                            resendPending = true;
                        }
                        authenticated = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        if (authenticated) {
                            String title = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            for (int i = 0; i < lineCount; ++i) {
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                            String footer = reader.readLine();
                            String itemData = reader.readLine();
                            String filterLine = reader.readLine();
                            String[] filters = Network.split(filterLine, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            Session.activeDialog = null;
                            try {
                                String[] rows = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                String[] names = new String[rows.length];
                                String[] values = new String[rows.length];
                                short[] weights = new short[rows.length];
                                byte[] levels = new byte[rows.length];
                                int[] ids = new int[rows.length];
                                for (int i = 0; i < rows.length; ++i) {
                                    String[] columns = Network.split(rows[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    names[i] = columns[0];
                                    values[i] = columns[1];
                                    weights[i] = Short.parseShort(columns[2]);
                                    levels[i] = Byte.parseByte(columns[3]);
                                    ids[i] = i;
                                }
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                Results.messages3.addElement(title);
                                Results.messages3.addElement(body.toString());
                                Results.messages3.addElement(footer);
                                for (int i = 0; i < filters.length; ++i) {
                                    inbox.addElement(filters[i].trim());
                                }
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                stopped = false;
                                continue;
                            } catch (Exception e) {
                                Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                continue;
                            }
                        } else {
                            Session.showStatus(reader.readLine());
                            continue;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                continue;
            }
        }
    }

    public static void clears() {
        lock = null;
        workerStarted = false;
        outbox = null;
        handler = null;
        stopped = false;
        authenticated = false;
        inbox = null;
        resendPending = false;
    }
}
