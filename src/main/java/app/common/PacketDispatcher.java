package app.common;

import app.Setting;
import app.net.Session;
import app.net2.Result;
import app.net3.Connector2;
import app.net3.PageLoader;
import app.net3.ServerSession4;
import app.net3.Session2;
import app.net4.Actor;
import app.net4.MapScreen;
import app.net4.Renderer2;
import app.net4.ServerConnector;
import app.net4.Unit;
import app.net6.LookupTable;
import app.net6.Packet;
import app.net6.ServerClient;
import app.net8.RemoteSync;
import app.net9.ServerLoader;
import app.net9.StringList;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;
import unnamed.Deadline;
import unnamed.NetworkCache;

/**
 * The reply dispatcher that the MIDlet (id 47) hands to the game connection (id 55): it hands each
 * reply to the class that waits for it. No copy of it exists.
 *
 * A reply carries the opcode of the request that asked for it (and, for the -29/-28/-30 families,
 * the request's sub-opcode as its first byte), then the data the waiting class takes:
 * <pre>
 *  -29/-127 login (id 77 sendCmdMinus29Minus127)  byte n, n x {UTF name ("" = empty slot), UTF label,
 *           int top, int mid, int bottom, int side, int count, byte variant} (top to side: World.frames)
 *           -> id 159's slot arrays; the wait the login's sender opened ends (Session.clearScreens)
 *  -29/-122 password recovery                     UTF message -> shown
 *  118      registration                          UTF message -> shown
 *  80, 81, 24, 107, 36, -20, 93, -28/-119, -28/-61  replies to id 2's commands: UTF message -> shown
 *           (in place of the wait dialog that command 93 opens)
 *  19, 20   item commands (id 2's 88813/88814, their request shows the wait dialog)  byte n x item
 *           (the items named, as they now stand) -> Player.bag; the dialog closes
 *  replies the bot tasks wait on (each then wakes them, id 37 wakeWaiters):
 *  13       NPC dialog (ids 91, 63, 37; its request shows the wait dialog)  byte stage, byte step,
 *           byte steps -> Player.stage, Player.cursor (position step, steps slots), Player.choice
 *           (id step); the dialog closes
 *  11       use an item (ids 91, 63, 147)   byte n x item (the item used, as it now stands) -> Player.bag
 *  21       upgrade (id 63; its request shows the wait dialog)  byte n x item (the target, as it
 *           now stands) -> Player.bag; World.upgradeMaterials are consumed; the dialog closes
 *  66       trade request to a player (id 158, id 2's 88812)  int partner id -> the trade opens (Trade.open)
 *  45       trade offer (ids 19, 158)       byte the partner's step (1 offered) -> Trade partnerStatus
 *  -30/-77  trade confirmed (ids 19, 158)   (nothing) -> the trade closes
 *  -30/-79  rescue a party member (id 50)   int character id, int hp -> its hp
 *  -28/-126 play (character chosen by name)       int id, UTF name, short map, short x, short y -> the world starts
 *           and character select's wait ends;
 *           then the records the world shows: short n x {short x, y, w, h} map areas (id 39, World.areas);
 *           byte n x {int slot, byte type, UTF label, boolean flag} twice (id 67, World.entries, World.links);
 *           byte table size (Connector2.entryTable), byte n x {byte idx, int slot, int ms, short flags} (id 60, connections);
 *           short n x {short slot, byte kind, byte level, UTF info, UTF category, byte tag, short primary,
 *           short secondary, boolean key} item types (id 81 records into id 143's registry);
 *           UTF map label, UTF zone label (Settings.label, Settings.status: the world HUD's lines, id 145);
 *           byte status code, int status value (Player.status: code, data.value; read by ids 50 and 94)
 *  92       chat (sendCmd92WithByte)              short code, UTF text, byte channel, UTF sender -> chat tab (id 43)
 *  -30/-103 monster kind (id 94)                  unsigned byte kind, int set, byte channel, byte level,
 *           short range, byte speed, byte moveType, byte attackType, int hitPoints, byte rows x {byte n,
 *           n bytes}, byte n + n bytes (loop), short n + n bytes (sequence), short n x {byte k, k x (short x,
 *           short y, byte clip, byte flip, byte visible)}, byte n x {4 unsigned bytes},
 *           byte n x {int n + n bytes} (images: one a frame, or the sheet) -> Result.sprites[kind] (app.common.Cell)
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
 * </pre>
 * The server also sends, on play and later, what the world shows; no request asks for these, so
 * their opcodes are ones no request of id 77 uses:
 * <pre>
 *  50  frame table (id 160): the record loadFrameTable reads (short rows, rows x {unsigned byte
 *      sheet, short x, short y, short w, short h}) -> saved under its record name, then loaded
 *  51  map: int n + n bytes (its image) -> World.minimap; short n x UTF -> World.locationNames
 *  52  world tables (sent after a login, before its reply: character select draws by them):
 *      short n x {byte k x {short image, short dx, short dy}} -> World.frames;
 *      short n x {byte type, byte k x {short dx, short dy, short image}} -> World.animations;
 *      short n x {byte kind, short body, short head, short legs (World.frames), UTF label,
 *      byte rows x {byte cells x UTF}} -> Actor.tiles (NPC kinds, app.common.Table);
 *      byte facings, byte parts, byte values, facings x parts x values shorts {part index, dx, dy}
 *      -> Player.offsets (an NPC's body, head, legs; a character's top, middle, bottom, side)
 *  53  monster (id 94): short cycle, boolean alive, active2, isBlocked, active3, ceilingHit,
 *      unsigned byte animSet, byte depth, int armed, short attackCodeAlt, int frameCount, short x,
 *      short y, byte state, byte attackCode, boolean active4, ready3 -> World.entities
 *  54  NPC (id 79): int id, byte layer, short x, short y, byte kind (Actor.tiles) -> World.actors
 *  55  drop (id 70): short kind, short item type (id 143), short x, short y, boolean falling,
 *      [short fromX, short fromY when falling] -> World.items
 *  58  decoration (id 138): short column, short row, short image key, int n + n bytes (its image,
 *      kept in World.images under the key when n > 0) -> World.objects
 *  62  world object (id 54): short x, short y, int mode, byte level, int count -> World.objects
 *  63  items: byte where (0 bag: Player.bag, which is Player.items; 1 Player.equipment), byte size
 *      (a new array of that size; 0 keeps the array), byte n x item, each put at its index
 *  64  quest (id 98): UTF title, int count, count2, offset, index, height, gap, depth, level, UTF
 *      prefix, prefix2, UTF entries (parseEntries), UTF result, int size, int pageCount,
 *      byte n x item (rewards) -> World.quests
 *  67  monster act: short cycle, byte act; 0 attacks: int character id, short power, byte row,
 *      byte mode (setAttack, setOwner); 1 goes to: int character id (setTargetPoint); 2 is hit:
 *      int hit points left (resetCooldown); 3 dies (reset)
 *  69  another player (World.players, after the local one): int id, UTF name, short x, short y, int hp,
 *      4 x int look (World.frames: top, middle, bottom, side); World.links (id 67) re-resolve their sources
 * </pre>
 * An item (id 6), its fields in the order its copy() copies them: short item type (id 143),
 * byte n x {byte entry (World.R), short number} attributes (id 106), int sessionId, int type,
 * int slot, long timer, boolean changed, int firstValue, byte index, int prevIndex, int nextIndex,
 * int indexCount, int depth, int status, boolean ready.
 * Any other opcode is ignored.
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
                byte sub = in.readByte();
                if (sub == -103) {
                    monsterKind(in);
                } else if (sub == -77) {
                    Trade.close();
                } else if (sub == -79) {
                    Player rescued = character(in.readInt());
                    int hp = in.readInt();
                    if (rescued != null) {
                        rescued.hp = hp;
                    }
                }
                break;
            case 118:
                Session.showAlert(in.readUTF());
                break;
            case 80:
            case 81:
            case 24:
            case 107:
            case 36:
            case -20:
            case 93:
                Session.showAlert(in.readUTF());
                break;
            case 19:
            case 20:
                readItems(in, Player.current().bag, in.readByte());
                Session.activeDialog = null;
                break;
            case 13:
            case 11:
            case 21:
            case 66:
            case 45:
                task(packet.kind, in);
                break;
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 58:
            case 62:
            case 63:
            case 64:
            case 67:
            case 69:
                world(packet.kind, in);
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
            case 84:
                hud(in.readByte(), in);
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
            // the reply ends the wait that the login's request opened (id 27 refreshMenu), as its countdown would
            Session.clearScreens();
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
            // the local player stands first among the world's players (ids 62 and 139 read it there)
            World.players.insertElementAt(player, 0);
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
                player.connections.addElement(new Connector2(in.readByte(), in.readInt(), in.readInt(), in.readShort()));
            }
            for (int n = in.readShort(); n > 0; n--) {
                ServerConnector.save(new RemoteSync(in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(), in.readByte(),
                        in.readShort(), in.readShort(), in.readBoolean()));
            }
            Settings.label = in.readUTF();
            Settings.status = in.readUTF();
            player.status = new Player.Info();
            player.status.code = in.readByte();
            player.status.data = new Player.Info();
            player.status.data.value = in.readInt();
            if (Result.sprites == null) {
                Result.sprites = new Cell[256];
                for (int i = 0; i < Result.sprites.length; i++) {
                    Result.sprites[i] = new Cell();
                }
            }
            // and the wait that character select's play opened
            Session.clearScreens();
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
        } else if (sub == -119 || sub == -61) {
            Session.showAlert(in.readUTF());
        }
    }

    /** Party and contact entries (id 67): byte n, n x {int slot, byte type, UTF label, boolean flag}. */
    private static void readEntries(DataInputStream in, java.util.Vector list) throws IOException {
        for (int n = in.readByte(); n > 0; n--) {
            list.addElement(new Session2(in.readInt(), in.readByte(), in.readUTF(), in.readBoolean()));
        }
    }

    private void monsterKind(DataInputStream in) throws IOException {
        int kind = in.readUnsignedByte();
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
        app.net4.NetworkClient4[] frames = new app.net4.NetworkClient4[in.readShort()];
        for (int i = 0; i < frames.length; i++) {
            app.net4.NetworkClient4 frame = new app.net4.NetworkClient4();
            byte parts = in.readByte();
            frame.shortsFirst = new short[parts];
            frame.shortsSecond = new short[parts];
            frame.bytesFirst = new byte[parts];
            frame.bytesSecond = new byte[parts];
            frame.bytesThird = new byte[parts];
            for (int k = 0; k < parts; k++) {
                frame.shortsFirst[k] = in.readShort();
                frame.shortsSecond[k] = in.readShort();
                frame.bytesFirst[k] = in.readByte();
                frame.bytesSecond[k] = in.readByte();
                frame.bytesThird[k] = in.readByte();
            }
            frames[i] = frame;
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
        // the constructor's empty array only marked the kind as asked for; the frames come last, as
        // the monster draws and moves only once it has them
        Image[] icons = new Image[in.readByte()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = ImageFactory.createImage(bytes(in, in.readInt()));
        }
        cell.icons = icons;
        cell.frames = frames;
    }

    /** The replies the bot tasks wait on (id 37 wakes them once the reply has done its part). */
    private static void task(byte kind, DataInputStream in) throws IOException {
        Player player = Player.current();
        if (kind == 13) {
            player.stage = in.readByte();
            player.cursor = new Player.Selection();
            player.cursor.position = in.readByte();
            player.cursor.slots = new Object[in.readByte()];
            // id 63 reads the step as choice.id where id 91 reads cursor.position
            player.choice = new Player.Info();
            player.choice.id = player.cursor.position;
            Session.activeDialog = null;
        } else if (kind == 11) {
            readItems(in, player.bag, in.readByte());
        } else if (kind == 21) {
            readItems(in, player.bag, in.readByte());
            if (World.upgradeMaterials != null) {
                World.upgradeMaterials = new Deadline[World.upgradeMaterials.length];
            }
            Session.activeDialog = null;
        } else if (kind == 66) {
            Trade.close();
            Trade.open = true;
        } else {
            Trade.current().partnerStatus = in.readByte();
        }
        app.net.SocketFactory.wakeWaiters();
    }

    /** What the server sends into the world (the pushes of the header). */
    private static void world(byte kind, DataInputStream in) throws IOException {
        switch (kind) {
        case 50:
            Renderer2.loadFrameTable(rest(in));
            break;
        case 51:
            World.minimap = ImageFactory.createImage(bytes(in, in.readInt()));
            World.locationNames = new String[in.readShort()];
            for (int i = 0; i < World.locationNames.length; i++) {
                World.locationNames[i] = in.readUTF();
            }
            break;
        case 52:
            worldTables(in);
            break;
        case 53:
            World.entities.addElement(new Result(in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readBoolean(),
                    in.readBoolean(), in.readUnsignedByte(), in.readByte(), in.readInt(), in.readShort(), in.readInt(), in.readShort(),
                    in.readShort(), in.readByte(), in.readByte(), in.readBoolean(), in.readBoolean()));
            break;
        case 54:
            World.actors.addElement(new Actor(in.readInt(), in.readByte(), in.readShort(), in.readShort(), in.readByte()));
            break;
        case 55: {
            short type = in.readShort();
            short item = in.readShort();
            short x = in.readShort();
            short y = in.readShort();
            World.items.addElement(in.readBoolean() ? new Unit(type, item, in.readShort(), in.readShort(), x, y) : new Unit(type, item, x, y));
            break;
        }
        case 58: {
            ServerSession4 decoration = new ServerSession4(in.readShort(), in.readShort());
            decoration.index = in.readShort();
            Image image = ImageFactory.createImage(bytes(in, in.readInt()));
            if (image != null) {
                World.images.put(String.valueOf(decoration.index), image);
            }
            World.objects.addElement(decoration);
            break;
        }
        case 62: {
            ServerLoader object = new ServerLoader(in.readShort(), in.readShort());
            object.mode = in.readInt();
            object.level = in.readByte();
            object.count = in.readInt();
            World.objects.addElement(object);
            break;
        }
        case 63:
            items(Player.current(), in.readByte(), in.readByte(), in);
            break;
        case 64:
            World.quests.addElement(quest(in));
            break;
        case 69: {
            Player other = new Player();
            other.id = in.readInt();
            other.name = in.readUTF();
            other.x = in.readShort();
            other.y = in.readShort();
            other.hp = in.readInt();
            other.look = new int[] {in.readInt(), in.readInt(), in.readInt(), in.readInt()};
            World.players.addElement(other);
            // the entries of World.links (id 67) take the player as their source
            Session2.reloadSources();
            break;
        }
        default:
            monsterAct(in);
            break;
        }
    }

    /** Frames, animations, NPC kinds and the part offsets the NPCs (id 79) are drawn by. */
    private static void worldTables(DataInputStream in) throws IOException {
        World.frames = new Frame[in.readShort()];
        for (int i = 0; i < World.frames.length; i++) {
            World.frames[i] = new Frame();
            World.frames[i].parts = new Frame.Part[in.readByte()];
            for (int k = 0; k < World.frames[i].parts.length; k++) {
                Frame.Part part = World.frames[i].parts[k] = new Frame.Part();
                part.imageId = in.readShort();
                part.offsetX = in.readShort();
                part.offsetY = in.readShort();
            }
        }
        World.animations = new Animation[in.readShort()];
        for (int i = 0; i < World.animations.length; i++) {
            byte type = in.readByte();
            Animation.Frame[] frames = new Animation.Frame[in.readByte()];
            for (int k = 0; k < frames.length; k++) {
                frames[k] = new Animation.Frame(in.readShort(), in.readShort(), in.readShort());
            }
            World.animations[i] = new Animation(frames, type);
        }
        Actor.tiles = new Table[in.readShort()];
        for (int i = 0; i < Actor.tiles.length; i++) {
            Table kind = Actor.tiles[i] = new Table();
            kind.kind = in.readByte();
            kind.bodyFrame = in.readShort();
            kind.headFrame = in.readShort();
            kind.legFrame = in.readShort();
            kind.label = in.readUTF();
            kind.table = new String[in.readByte()][];
            for (int r = 0; r < kind.table.length; r++) {
                kind.table[r] = new String[in.readByte()];
                for (int c = 0; c < kind.table[r].length; c++) {
                    kind.table[r][c] = in.readUTF();
                }
            }
        }
        Player.offsets = new int[in.readByte()][in.readByte()][in.readByte()];
        for (int f = 0; f < Player.offsets.length; f++) {
            for (int p = 0; p < Player.offsets[f].length; p++) {
                for (int v = 0; v < Player.offsets[f][p].length; v++) {
                    Player.offsets[f][p][v] = in.readShort();
                }
            }
        }
    }

    /** The bag (which is Player.items) or the equipment: a new array when size is given, then n items. */
    private static void items(Player player, byte where, byte size, DataInputStream in) throws IOException {
        if (where == 0) {
            if (size > 0) {
                player.bag = player.items = new Deadline[size];
            }
            readItems(in, player.bag, in.readByte());
        } else {
            if (size > 0) {
                player.equipment = new Deadline[size];
            }
            readItems(in, player.equipment, in.readByte());
        }
    }

    /** n items, each put in the array at its own slot. */
    private static void readItems(DataInputStream in, Deadline[] into, int n) throws IOException {
        for (; n > 0; n--) {
            Deadline item = item(in);
            into[item.slot] = item;
        }
    }

    /** One item instance (id 6), its fields in the order its copy() copies them. */
    private static Deadline item(DataInputStream in) throws IOException {
        Deadline item = new Deadline();
        item.session = ServerConnector.load(in.readShort());
        item.items = new StringList();
        for (int n = in.readByte(); n > 0; n--) {
            item.items.addElement(new unnamed.Session(in.readByte(), in.readShort()));
        }
        item.sessionId = in.readInt();
        item.type = in.readInt();
        item.slot = in.readInt();
        item.timer = in.readLong();
        item.changed = in.readBoolean();
        item.firstValue = in.readInt();
        item.index = in.readByte();
        item.prevIndex = in.readInt();
        item.nextIndex = in.readInt();
        item.indexCount = in.readInt();
        item.depth = in.readInt();
        item.status = in.readInt();
        item.ready = in.readBoolean();
        return item;
    }

    /** A quest record (id 98): its fields, then its entries, which it formats itself. */
    private static LookupTable quest(DataInputStream in) throws IOException {
        LookupTable quest = new LookupTable();
        quest.title = in.readUTF();
        quest.count = in.readInt();
        quest.count2 = in.readInt();
        quest.offset = in.readInt();
        quest.index = in.readInt();
        quest.height = in.readInt();
        quest.gap = in.readInt();
        quest.depth = in.readInt();
        quest.level = in.readInt();
        quest.prefix = in.readUTF();
        quest.prefix2 = in.readUTF();
        quest.parseEntries(in.readUTF());
        quest.result = in.readUTF();
        quest.size = in.readInt();
        quest.pageCount = in.readInt();
        quest.blocks = new Deadline[in.readByte()];
        for (int i = 0; i < quest.blocks.length; i++) {
            quest.blocks[i] = item(in);
        }
        return quest;
    }

    /** What a monster (id 94) does, through its own methods; its code then moves and draws it. */
    private static void monsterAct(DataInputStream in) throws IOException {
        Result monster = Result.findByType(in.readShort());
        byte act = in.readByte();
        if (monster == null) {
            return;
        }
        if (act == 0) {
            Player target = character(in.readInt());
            monster.setAttack(in.readShort(), in.readByte(), in.readByte());
            monster.setOwner(target);
        } else if (act == 1) {
            monster.setTargetPoint(character(in.readInt()));
        } else if (act == 2) {
            monster.armed = in.readInt();
            monster.resetCooldown();
        } else if (act == 3) {
            monster.reset();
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
        }
    }

    /** The local player or another player in the world with this id, or null. */
    private static Player character(int id) {
        return Player.current().id == id ? Player.current() : World.findPlayer(id);
    }

    /**
     * What the server shows on the world's HUD (84, pushed: no request asks for it), by its sub-opcode:
     * <pre>
     *  84/1 cooldown slot (id 151)  short index, short id, byte type, short sprite, int ms -> the slot that
     *       id 17 holds under the index (made, kept there and among Player.records when new) starts its ms
     *  84/2 timed label (id 46)     short item, short mode, int seconds, UTF text, byte style -> World.texts
     *  84/3 notice (id 58)          UTF text, short ticks -> the notice strip, in id 2's warning font
     *  84/4 ticker line (id 23)     UTF text -> the ticker
     * </pre>
     */
    private static void hud(byte sub, DataInputStream in) throws IOException {
        if (sub == 1) {
            short index = in.readShort();
            app.net3.ConnectionTask slot = app.net5.SessionClient3.fetch(index);
            if (slot == null) {
                slot = new app.net3.ConnectionTask();
                slot.index = index;
                slot.view = new Player.Info();
                app.net5.SessionClient3.store(slot);
            }
            if (!Player.current().records.contains(slot)) {
                Player.current().records.addElement(slot);
            }
            slot.view.id = in.readShort();
            slot.view.type = in.readByte();
            slot.view.code = in.readShort();
            slot.period = in.readInt();
            slot.startTime = System.currentTimeMillis();
        } else if (sub == 2) {
            World.texts.addElement(new app.net.TimedMessage(in.readShort(), in.readShort(), in.readInt(), in.readUTF(), in.readByte()));
        } else if (sub == 3) {
            app.net6.ServerPoller.enqueue(in.readUTF(), in.readShort(), Fonts.highlight);
        } else if (sub == 4) {
            app.net8.ServerLink3.enqueue(in.readUTF());
        }
    }
}
