package app.common;

import app.Setting;
import app.net.Session;
import app.net2.Result;
import app.net3.Connector2;
import app.net3.PageLoader;
import app.net3.Session2;
import app.net4.MapScreen;
import app.net4.Renderer2;
import app.net4.ServerConnector;
import app.net6.Packet;
import app.net6.ServerClient;
import app.net8.RemoteSync;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;
import unnamed.NetworkCache;

/**
 * The reply dispatcher that the MIDlet (id 47) hands to the game connection (id 55): it hands each
 * reply to the class that waits for it. No copy of it exists (PLAN decision 8).
 *
 * A reply carries the opcode of the request that asked for it (and, for the -29/-28/-30 families,
 * the request's sub-opcode as its first byte), then the data the waiting class takes:
 * <pre>
 *  -29/-127 login (id 77 sendCmdMinus29Minus127)  byte n, n x {UTF name ("" = empty slot), UTF label,
 *           int top, int mid, int bottom, int side, int count, byte variant} -> id 159's slot arrays
 *  -29/-122 password recovery                     UTF message -> shown
 *  118      registration                          UTF message -> shown
 *  -28/-126 play (character chosen by name)       int id, UTF name, short map, short x, short y -> the world starts;
 *           then the records the world shows: short n x {short x, y, w, h} map areas (id 39, World.areas);
 *           byte n x {int slot, byte type, UTF label, boolean flag} twice (id 67, World.entries, World.links);
 *           byte table size (Connector2.entryTable), byte n x {byte idx, int slot, int ms, short flags} (id 60, records);
 *           short n x {short slot, byte kind, byte level, UTF info, UTF category, byte tag, short primary,
 *           short secondary, boolean key} item types (id 81 records into id 143's registry)
 *  92       chat (sendCmd92WithByte)              short code, UTF text, byte channel, UTF sender -> chat tab (id 43)
 *  -30/-103 monster kind (id 94)                  byte kind, int set, byte channel, byte level, short range,
 *           byte speed, byte moveType, byte attackType, int hitPoints, byte rows x {byte n, n bytes},
 *           byte n + n bytes (loop), short n + n bytes (sequence), short n x {byte k, k x (short, short, byte)},
 *           byte n x {4 unsigned bytes}, int n + n bytes (sheet image) -> Result.sprites[kind] (app.common.Cell)
 *  119      icon (id 114 sendCmd119)              short id, image bytes -> id 114 putImage
 *  -28/122  animation (id 115 sendCmdMinus28Sub122) byte code (1 frames, 0 image), short slot, bytes
 *           -> id 115 cachePage / storeSession
 *  -28/-115 frame image (id 160 sendCmdMinus28Minus115) int id, image bytes -> id 160 store
 *  34       sprite data (id 87 sendCmd34)         short id, bytes -> the id 29 entry id 87 waits on
 *  -40/1    weather (server starts it)            byte kind, boolean flag, short count -> id 132 on id 8's list
 *  -40/2    lightning                             short x, short y, byte n x {short x, short y}, boolean chain,
 *           int colour -> id 52 launch from (x, y) to the id 146 nodes
 *  -40/3    particles                             short x, short y, int character (-1: the five sparks) -> id 40
 *           rising from (x, y) to the character, on World.effects
 *  -40/4    homing pickup                         short x, short y, byte vx, byte vy, byte state, short frame
 *           -> id 62 on World.effects
 *  -40/5    attached sprite                       int character, short sprite, int ms (-1 hold, 0 once), short delay,
 *           boolean flag -> id 87 on the character's id 76 list
 *  -40/6    monster attack                        short monster (id 94's number), int character, short power, byte row,
 *           byte mode -> id 94 setAttack; power < 0: its kind's own attack on the character (projectile id 9,
 *           effects id 83), else the hit at the character (effect id 83 `power`, mode 1: animation id 115)
 * </pre>
 */
public final class PacketDispatcher implements PacketListener {
    private static PacketDispatcher instance;
    /** The chat tab (id 43) that chat replies are written to. */
    public static Setting chatTab = new Setting();

    /** The key of a name for list membership (ids 1, 120, 148): the name itself. */
    public static String normalize(String name) {
        return name;
    }

    public static PacketDispatcher getInstance() {
        if (instance == null) {
            instance = new PacketDispatcher();
        }
        return instance;
    }

    public void onPacket(Packet packet) {
        DataInputStream in = packet.getInput();
        try {
            switch (packet.kind) {
            case -29:
                account(in.readByte(), in);
                break;
            case -28:
                game(in.readByte(), in);
                break;
            case -30:
                if (in.readByte() == -103) {
                    monsterKind(in);
                }
                break;
            case 118:
                Session.showAlert(in.readUTF());
                break;
            case 92:
                in.readShort();
                String text = in.readUTF();
                in.readByte();
                chatTab.appendWrapped(in.readUTF(), text);
                break;
            case 119:
                NetworkCache.putImage(in.readShort(), rest(in));
                break;
            case 34:
                spriteData(in.readShort(), rest(in));
                break;
            case -40:
                effect(in.readByte(), in);
                break;
            default:
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    private void account(byte sub, DataInputStream in) throws IOException {
        if (sub == -127) {
            MapScreen screen = MapScreen.randomPiece();
            int count = in.readByte();
            screen.names = new String[count];
            screen.labels = new String[count];
            screen.topTileIds = new int[count];
            screen.midTileIds = new int[count];
            screen.bottomTileIds = new int[count];
            screen.sideTileIds = new int[count];
            screen.counts = new int[count];
            screen.variants = new byte[count];
            for (int i = 0; i < count; i++) {
                String name = in.readUTF();
                screen.names[i] = name.length() == 0 ? null : name;
                screen.labels[i] = in.readUTF();
                screen.topTileIds[i] = in.readInt();
                screen.midTileIds[i] = in.readInt();
                screen.bottomTileIds[i] = in.readInt();
                screen.sideTileIds[i] = in.readInt();
                screen.counts[i] = in.readInt();
                screen.variants[i] = in.readByte();
            }
            screen.show();
        } else if (sub == -122) {
            Session.showAlert(in.readUTF());
        }
    }

    private void game(byte sub, DataInputStream in) throws IOException {
        if (sub == -126) {
            Player player = new Player();
            player.id = in.readInt();
            player.name = in.readUTF();
            Player.currentMap = in.readShort();
            player.x = in.readShort();
            player.y = in.readShort();
            Player.setCurrent(player);
            for (int n = in.readShort(); n > 0; n--) {
                World.areas.addElement(new app.net4.SocketWorker(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
            }
            readEntries(in, World.entries);
            readEntries(in, World.links);
            if (Connector2.entryTable == null) {
                Connector2.entryTable = new Object[in.readByte()];
            } else {
                in.readByte();
            }
            for (int n = in.readByte(); n > 0; n--) {
                player.records.addElement(new Connector2(in.readByte(), in.readInt(), in.readInt(), in.readShort()));
            }
            for (int n = in.readShort(); n > 0; n--) {
                ServerConnector.save(new RemoteSync(in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(), in.readByte(),
                        in.readShort(), in.readShort(), in.readBoolean()));
            }
            if (Result.sprites == null) {
                Result.sprites = new Cell[128];
                for (int i = 0; i < Result.sprites.length; i++) {
                    Result.sprites[i] = new Cell();
                }
            }
            World.getInstance().show();
        } else if (sub == 122) {
            byte code = in.readByte();
            short slot = in.readShort();
            if (code == 1) {
                PageLoader.cachePage(slot, rest(in));
            } else {
                PageLoader.storeSession(slot, rest(in));
            }
        } else if (sub == -115) {
            Renderer2.store(in.readInt(), rest(in));
        }
    }

    /** Party and contact entries (id 67): byte n, n x {int slot, byte type, UTF label, boolean flag}. */
    private static void readEntries(DataInputStream in, java.util.Vector list) throws IOException {
        for (int n = in.readByte(); n > 0; n--) {
            list.addElement(new Session2(in.readInt(), in.readByte(), in.readUTF(), in.readBoolean()));
        }
    }

    private void monsterKind(DataInputStream in) throws IOException {
        int kind = in.readByte();
        Cell cell = Result.sprites[kind];
        cell.port = in.readInt();
        cell.channel = in.readByte();
        cell.level = in.readByte();
        cell.range = in.readShort();
        cell.speed = in.readByte();
        cell.moveType = in.readByte();
        cell.attackType = in.readByte();
        cell.hitPoints = in.readInt();
        cell.attackFrames = new byte[in.readByte()][];
        for (int i = 0; i < cell.attackFrames.length; i++) {
            cell.attackFrames[i] = bytes(in, in.readByte());
        }
        cell.loopFrames = bytes(in, in.readByte());
        cell.sequence = bytes(in, in.readShort());
        cell.frames = new app.net4.NetworkClient4[in.readShort()];
        for (int i = 0; i < cell.frames.length; i++) {
            app.net4.NetworkClient4 frame = new app.net4.NetworkClient4();
            byte parts = in.readByte();
            frame.shortsFirst = new short[parts];
            frame.shortsSecond = new short[parts];
            frame.bytesFirst = new byte[parts];
            for (int k = 0; k < parts; k++) {
                frame.shortsFirst[k] = in.readShort();
                frame.shortsSecond[k] = in.readShort();
                frame.bytesFirst[k] = in.readByte();
            }
            cell.frames[i] = frame;
        }
        cell.clips = new app.net4.RemoteSession[in.readByte()];
        for (int i = 0; i < cell.clips.length; i++) {
            app.net4.RemoteSession clip = new app.net4.RemoteSession();
            clip.firstValue = in.readUnsignedByte();
            clip.secondValue = in.readUnsignedByte();
            clip.thirdValue = in.readUnsignedByte();
            clip.fourthValue = in.readUnsignedByte();
            cell.clips[i] = clip;
        }
        byte[] sheet = bytes(in, in.readInt());
        if (cell.icons == null) {
            cell.icons = new Image[1];
        }
        if (sheet.length > 0) {
            cell.icons[0] = Image.createImage(sheet, 0, sheet.length);
        }
    }

    private static void spriteData(short id, byte[] data) {
        ServerClient entry = (ServerClient) NetworkCache.spareEntries.get(String.valueOf(id));
        if (entry == null) {
            entry = new ServerClient();
            NetworkCache.spareEntries.put(String.valueOf(id), entry);
        }
        entry.payload = data;
    }

    private static byte[] bytes(DataInputStream in, int length) throws IOException {
        byte[] data = new byte[length];
        in.readFully(data);
        return data;
    }

    private static byte[] rest(DataInputStream in) throws IOException {
        return bytes(in, in.available());
    }

    /** The reader saw the stream end early (id 110): the program shows it and goes on. */
    public void onDisconnect() {
        Session.showAlert(Strings.offlineText);
    }

    /** The connect thread (id 88) could not open the connection. */
    public void onConnectionFailed() {
        Session.showAlert(Strings.failedText);
    }

    /** An effect the server starts in the world (-40), by its sub-opcode. */
    private static void effect(byte sub, DataInputStream in) throws IOException {
        if (sub == 1) {
            app.net3.SessionManager.sessionLog.addElement(new app.net3.Stage(in.readByte(), in.readBoolean(), in.readShort()));
        } else if (sub == 2) {
            app.net6.ServerConnection2 origin = new app.net6.ServerConnection2(in.readShort(), in.readShort());
            app.net9.StringList nodes = new app.net9.StringList();
            for (int n = in.readByte(); n > 0; n--) {
                nodes.addElement(new app.net6.ServerConnection2(in.readShort(), in.readShort()));
            }
            app.net4.NetworkTask.launch(nodes, origin, in.readBoolean(), in.readInt());
        } else if (sub == 3) {
            int x = in.readShort();
            int y = in.readShort();
            int id = in.readInt();
            World.effects.addElement(id == -1 ? new app.net7.Creature(x, y) : new app.net7.Creature(x, y, character(id)));
        } else if (sub == 4) {
            World.effects.addElement(new app.net7.Seeker(in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readByte(), in.readShort()));
        } else if (sub == 5) {
            Player owner = character(in.readInt());
            app.net4.AnimatedSprite sprite = new app.net4.AnimatedSprite(in.readShort(), in.readInt(), in.readShort(), in.readBoolean());
            if (owner != null) {
                owner.sprites.items.addElement(sprite);
            }
        } else if (sub == 6) {
            int number = in.readShort();
            Player target = character(in.readInt());
            short power = in.readShort();
            byte row = in.readByte();
            byte mode = in.readByte();
            for (int i = 0; i < World.entities.size(); i++) {
                Object entity = World.entities.elementAt(i);
                if (entity instanceof Result && ((Result) entity).cycle == number && target != null) {
                    ((Result) entity).setAttack(power, row, mode);
                    if (power < 0) {
                        ((Result) entity).setOwner(target);
                    } else {
                        ((Result) entity).setTargetPoint(target);
                    }
                }
            }
        }
    }

    /** The local player or another player in the world with this id, or null. */
    private static Player character(int id) {
        return Player.current().id == id ? Player.current() : World.findPlayer(id);
    }
}
