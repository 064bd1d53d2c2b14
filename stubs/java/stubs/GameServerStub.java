package stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.Vector;
import javax.imageio.ImageIO;

/**
 * Game-server stand-in (a test and try aid, not part of the program). It listens on loopback only
 * and speaks the client's binary packet protocol: a frame is an opcode byte, a 16-bit length and
 * the payload. The client's hello packet -27 is answered with the key packet -27 (byte n, n key
 * bytes, each later one XORed with the one before it on both sides); from then on both sides XOR
 * every byte they send (opcode, length, payload) with the key, each direction keeping its own
 * position in it. It answers the requests that the client's jobs send through id 77 with replies
 * computed from the requests, on the request's opcode (and sub-opcode); everything it receives is
 * kept in {@link #received} as {opcode, sub-opcode or 0, payload}. The play reply carries the
 * chosen character at 0,0 on map 0, one map area, the character as its own party entry, the other
 * player as a friend, one marker record, one item type (number 0), the map's and the zone's labels
 * and the character's status; images are small PNGs sized and coloured by the number asked for.
 * The login's reply (one character, drawn by frames of the table it sends) is preceded by the frame
 * table (no rows: the stand-in keeps no atlas, every frame is its own image) and the frame,
 * animation, NPC-kind and part-offset tables. Play is followed by what the world shows: the map
 * image and its location names, two monsters, an NPC, a drop, a decoration, a world object, two
 * bag items (of the item type it sent), empty equipment, another player beside the character and
 * a quest, then once a packet of a kind
 * no client reads;
 * from then on, every 1.5 s, in turn the first monster goes to the character and the second attacks
 * it from where it stands (far off, so id 94 launches its projectile, drawn by the attack code the
 * monster came with), each act built from where it placed them. The replies to the game commands
 * echo what was asked; those the bot tasks wait on answer as plainly: the NPC dialog with its next
 * step, an item used or upgraded as it keeps it, a trade asked for opened, an offer met, a confirmed
 * trade ended, a rescued character standing again.
 * Once after play it also sends the effects the server starts in the world (-40), placed from the play reply.
 * Start: java -cp target/test-classes stubs.GameServerStub [port] (default 0 = any free port), then
 * run the client with -Dgame.url=socket://127.0.0.1:PORT.
 */
public final class GameServerStub implements Runnable {
    private final ServerSocket server;
    private final Random random = new Random();
    /** Every request received, in order: Object[]{Byte opcode, Byte sub-opcode, byte[] payload}. */
    public final Vector received = new Vector();
    /** When set, the hello packet gets no key packet (a server that never answers). */
    public volatile boolean silent;
    /** When set (started on its own), each request's opcode and sub-opcode is printed. */
    public volatile boolean log;

    public GameServerStub(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public Thread start() {
        Thread thread = new Thread(this, "game-stub");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public void close() throws IOException {
        server.close();
    }

    /** Waits until a request with this opcode (and sub-opcode, 0 for none) has come in. */
    public byte[] await(int opcode, int sub, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            synchronized (received) {
                for (int i = 0; i < received.size(); i++) {
                    Object[] r = (Object[]) received.elementAt(i);
                    if (((Byte) r[0]).byteValue() == (byte) opcode && ((Byte) r[1]).byteValue() == (byte) sub) {
                        return (byte[]) r[2];
                    }
                }
            }
            Thread.sleep(20L);
        }
        return null;
    }

    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        new Connection(socket).serve();
                    }
                }, "game-stub-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // a closed server ends the loop
            }
        }
    }

    /** The key the client builds from the key packet's bytes: each byte XORed with the one before. */
    public static byte[] chain(byte[] raw) {
        byte[] key = raw.clone();
        for (int i = 0; i + 1 < key.length; i++) {
            key[i + 1] ^= key[i];
        }
        return key;
    }

    /** A small PNG whose size and colour come from the number asked for. */
    public static byte[] image(int id) throws IOException {
        return image(id, 1 + (id & 7));
    }

    /** A square PNG of that side, coloured by the number. */
    public static byte[] image(int id, int side) throws IOException {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                image.setRGB(x, y, 0xff000000 | id * 0x9e3779b1 & 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Frames a monster kind has; locations of the map; sprites of the NPC and of the effects. */
    private static final int FRAMES = 4;
    private static final int LOCATIONS = 193;
    private static final int NPC = 7;
    private static final int SPRITES = 2000;
    /** Sprites a frame has (character select checks a character's top frame for eight), and a character's first frame. */
    private static final int PARTS = 8;
    private static final int CHARACTER = 3;
    /** The character's status code (the one id 50 acts for); the map's tile size, in pixels. */
    private static final int STATUS = 6;
    private static final int TILE = 24;
    /** A character's hit points; the steps a quest of the NPC dialog has. */
    private static final int HP = 100;
    private static final int STEPS = 3;
    private static final int EFFECT_SPRITES = 3000;
    private static final int DECORATION = 5;
    private static final int BAG = 10;
    /** The bag items it sends (indexes 0 and 1); the quest's reward is the next one. */
    private static final int BAG_ITEMS = 2;
    /** A kind of packet the client has no reader for, sent once after play. */
    private static final int UNKNOWN = 127;
    /** Where the two monsters stand, from the character's place. */
    private static final int[][] MONSTERS = {{-50, 30}, {50, 30}};

    /** The other player's name: the character's, reversed. */
    private static String other(String name) {
        return new StringBuffer(name).reverse().toString();
    }

    private static byte[] take(ByteArrayOutputStream bytes) {
        byte[] data = bytes.toByteArray();
        bytes.reset();
        return data;
    }

    private final class Connection {
        private final Socket socket;
        private DataInputStream in;
        private DataOutputStream out;
        private byte[] key;
        private int readPos;
        private int writePos;
        private String login = "";
        /** Requests 13 (the NPC dialog) answered so far. */
        private int talks;
        /** Plays answered so far; the monsters act for the last one's character. */
        private volatile int plays;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                while (true) {
                    byte opcode = decode(in.readByte());
                    int length;
                    if (key != null && opcode != -31) {
                        length = (decode(in.readByte()) & 255) << 8 | decode(in.readByte()) & 255;
                    } else {
                        length = in.readUnsignedShort();
                    }
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] = decode(payload[i]);
                    }
                    received.addElement(new Object[]{Byte.valueOf(opcode), Byte.valueOf(sub(opcode, payload)), payload});
                    if (log) {
                        System.out.println("request " + opcode + " " + sub(opcode, payload) + " (" + length + " bytes)");
                    }
                    answer(opcode, new DataInputStream(new ByteArrayInputStream(payload)));
                }
            } catch (IOException e) {
                // the client closed the connection
            } finally {
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
        }

        private byte sub(byte opcode, byte[] payload) {
            return (opcode == -29 || opcode == -28 || opcode == -30) && payload.length > 0 ? payload[0] : 0;
        }

        private byte decode(byte value) {
            if (key == null) {
                return value;
            }
            value = (byte) (key[readPos] & 255 ^ value & 255);
            readPos = (readPos + 1) % key.length;
            return value;
        }

        private byte encode(byte value) {
            if (key == null) {
                return value;
            }
            value = (byte) (key[writePos] & 255 ^ value & 255);
            writePos = (writePos + 1) % key.length;
            return value;
        }

        private synchronized void send(int opcode, byte[] payload) throws IOException {
            out.writeByte(encode((byte) opcode));
            out.writeByte(encode((byte) (payload.length >> 8)));
            out.writeByte(encode((byte) payload.length));
            for (int i = 0; i < payload.length; i++) {
                out.writeByte(encode(payload[i]));
            }
            out.flush();
        }

        private void answer(byte opcode, DataInputStream request) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            switch (opcode) {
            case -27:
                if (silent) {
                    return;
                }
                byte[] raw = new byte[8 + random.nextInt(8)];
                random.nextBytes(raw);
                reply.writeByte(raw.length);
                reply.write(raw);
                send(-27, bytes.toByteArray());
                key = chain(raw);
                return;
            case -29: {
                byte sub = request.readByte();
                reply.writeByte(sub);
                if (sub == -127) {
                    login = request.readUTF();
                    tables();
                    // one character, drawn by the frames it sent (top, middle, bottom, side; the top its fallback)
                    reply.writeByte(3);
                    for (int slot = 0; slot < 3; slot++) {
                        reply.writeUTF(slot == 0 ? login : "");
                        reply.writeUTF("");
                        for (int part = 0; part < 4; part++) {
                            reply.writeInt(slot == 0 ? CHARACTER + part : 0);
                        }
                        reply.writeInt(slot == 0 ? 1 : 0);
                        reply.writeByte(slot == 0 ? CHARACTER : 0);
                    }
                } else if (sub == -122) {
                    reply.writeUTF(request.readUTF());
                } else {
                    return;
                }
                break;
            }
            case 118:
                reply.writeUTF(request.readUTF());
                break;
            case -28: {
                byte sub = request.readByte();
                reply.writeByte(sub);
                if (sub == -126) {
                    String name = request.readUTF();
                    reply.writeInt(name.hashCode());
                    reply.writeUTF(name);
                    reply.writeShort(0);
                    reply.writeShort(0);
                    reply.writeShort(0);
                    reply.writeShort(1);
                    reply.writeShort(0);
                    reply.writeShort(0);
                    reply.writeShort(name.length());
                    reply.writeShort(name.length());
                    reply.writeByte(1);
                    reply.writeInt(0);
                    reply.writeByte(0);
                    reply.writeUTF(name);
                    reply.writeBoolean(true);
                    // the other player it sends after play, on the friends list
                    reply.writeByte(1);
                    reply.writeInt(name.hashCode() + 1);
                    reply.writeByte(0);
                    reply.writeUTF(other(name));
                    reply.writeBoolean(false);
                    reply.writeByte(1);
                    reply.writeByte(1);
                    reply.writeByte(0);
                    reply.writeInt(0);
                    reply.writeInt(0);
                    reply.writeShort(0);
                    reply.writeShort(1);
                    reply.writeShort(0);
                    reply.writeByte(0);
                    reply.writeByte(0);
                    reply.writeUTF(name);
                    reply.writeUTF("");
                    reply.writeByte(0);
                    reply.writeShort(0);
                    reply.writeShort(0);
                    reply.writeBoolean(false);
                    // the map's and the zone's labels (map 0 as its location names call it, zone 0), the status
                    reply.writeUTF(String.valueOf(0));
                    reply.writeUTF(String.valueOf(0));
                    reply.writeByte(STATUS);
                    reply.writeInt(1);
                } else if (sub == -119) {
                    reply.writeUTF(String.valueOf(sub));
                } else if (sub == -61) {
                    request.readByte();
                    reply.writeUTF(request.readUTF());
                } else if (sub == 122) {
                    byte code = request.readByte();
                    short slot = request.readByte();
                    reply.writeByte(code);
                    reply.writeShort(slot);
                    if (code == 1) {
                        animation(slot, reply);
                    } else {
                        reply.write(image(slot));
                    }
                } else if (sub == -115) {
                    int id = request.readInt();
                    reply.writeInt(id);
                    // a frame the world draws: large enough to see
                    reply.write(image(id, 8 + (id & 7)));
                } else {
                    return;
                }
                break;
            }
            case -30: {
                byte sub = request.readByte();
                if (sub == -77 || sub == -79) {
                    // a trade confirmed ends it; a rescued party member stands again with the hp it was sent with
                    reply.writeByte(sub);
                    if (sub == -79) {
                        reply.writeInt(request.readInt());
                        reply.writeInt(HP);
                    }
                    break;
                }
                if (sub != -103) {
                    return;
                }
                int kind = request.readUnsignedByte();
                reply.writeByte(sub);
                reply.writeByte(kind);
                reply.writeInt(kind);
                reply.writeByte(1);
                reply.writeByte(1);
                reply.writeShort(40);
                reply.writeByte(2);
                reply.writeByte(4);
                reply.writeByte(0);
                reply.writeInt(100);
                reply.writeByte(2);
                for (int row = 0; row < 2; row++) {
                    reply.writeByte(FRAMES);
                    for (int frame = 0; frame < FRAMES; frame++) {
                        reply.writeByte(frame);
                    }
                }
                reply.writeByte(2);
                reply.write(new byte[] {0, 1});
                reply.writeShort(FRAMES);
                for (int frame = 0; frame < FRAMES; frame++) {
                    reply.writeByte(frame);
                }
                // one part a frame, the whole image, and one image a frame (or the sheet at 0)
                reply.writeShort(FRAMES);
                for (int frame = 0; frame < FRAMES; frame++) {
                    reply.writeByte(1);
                    reply.writeShort(0);
                    reply.writeShort(0);
                    reply.writeByte(0);
                    reply.writeByte(0);
                    reply.writeByte(1);
                }
                int side = 16 + (kind & 7);
                reply.writeByte(1);
                reply.write(new byte[] {0, 0, (byte) side, (byte) side});
                reply.writeByte(FRAMES);
                for (int frame = 0; frame < FRAMES; frame++) {
                    byte[] sheet = image(kind * FRAMES + frame, side);
                    reply.writeInt(sheet.length);
                    reply.write(sheet);
                }
                break;
            }
            case 92:
                reply.writeShort(request.readShort());
                reply.writeUTF(request.readUTF());
                reply.writeByte(request.readByte());
                reply.writeUTF(login);
                break;
            case 119: {
                short id = request.readByte();
                reply.writeShort(id);
                reply.write(image(id));
                break;
            }
            case 34:
                sprite(request.readShort(), reply);
                break;
            case 80:
            case 81:
                reply.writeUTF(String.valueOf(request.readInt()));
                break;
            case 107:
                reply.writeUTF(String.valueOf(request.readByte()));
                break;
            case 24:
            case -20:
            case 93:
                reply.writeUTF(request.readUTF());
                break;
            case 36:
                reply.writeUTF(login);
                break;
            case 13:
                // the NPC dialog: each request answered by the next step of its quests, STEPS steps a quest
                reply.writeByte(1 + talks / STEPS);
                reply.writeByte(talks % STEPS);
                reply.writeByte(STEPS);
                talks++;
                break;
            case 66:
                // the player asked accepts: the trade opens
                reply.writeInt(request.readInt());
                break;
            case 45:
                // the partner answers an offer with its own (step 1: offered)
                reply.writeByte(1);
                break;
            case 21: {
                // the upgrade's target, as the stand-in keeps it; the materials are used up
                request.readBoolean();
                int index = request.readByte();
                reply.writeByte(index >= 0 && index < BAG_ITEMS ? 1 : 0);
                if (index >= 0 && index < BAG_ITEMS) {
                    item(reply, index);
                }
                break;
            }
            case 11:
            case 19:
            case 20: {
                // the items named (used), as the stand-in keeps them (it knows no rule that changes them)
                ByteArrayOutputStream named = new ByteArrayOutputStream();
                int n = 0;
                while (request.available() > 0) {
                    int index = request.readByte();
                    if (index >= 0 && index < BAG_ITEMS) {
                        item(new DataOutputStream(named), index);
                        n++;
                    }
                }
                reply.writeByte(n);
                reply.write(named.toByteArray());
                break;
            }
            default:
                return;
            }
            send(opcode, bytes.toByteArray());
            if (opcode == -28 && bytes.toByteArray()[0] == -126) {
                DataInputStream play = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray(), 1, bytes.size() - 1));
                world(play.readInt(), play.readUTF());
                effects(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
                hud();
            }
        }

        /**
         * After a login, before its reply: the frame table (id 160: no rows, every frame is its own image)
         * and the world tables (52), which character select draws the characters by and the world the
         * NPCs and the players.
         */
        private void tables() throws IOException {
            send(50, new byte[] {0, 0});
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // frames 0-2: body, head, legs of the NPC kind; 3-6: top, middle, bottom, side of a character;
            // each of PARTS sprites (the parts the offsets pick from)
            out.writeShort(CHARACTER + 4);
            for (int i = 0; i < CHARACTER + 4; i++) {
                out.writeByte(PARTS);
                for (int k = 0; k < PARTS; k++) {
                    out.writeShort(SPRITES + i * PARTS + k);
                    out.writeShort(0);
                    out.writeShort(0);
                }
            }
            // an animation for each number the client's effects use (a byte): two sprites each
            out.writeShort(256);
            for (int i = 0; i < 256; i++) {
                out.writeByte(0);
                out.writeByte(2);
                for (int k = 0; k < 2; k++) {
                    out.writeShort(0);
                    out.writeShort(-8 * k);
                    out.writeShort(EFFECT_SPRITES + i % 8);
                }
            }
            out.writeShort(1);
            out.writeByte(1);
            out.writeShort(0);
            out.writeShort(1);
            out.writeShort(2);
            out.writeUTF(String.valueOf(NPC));
            out.writeByte(1);
            out.writeByte(1);
            out.writeUTF(String.valueOf(NPC));
            // part offsets by facing {part index, dx, dy}: the NPC's body, head, legs; a character's top,
            // middle, bottom (the same rows) and side
            out.writeByte(2);
            out.writeByte(4);
            out.writeByte(3);
            for (int facing = 0; facing < 2; facing++) {
                for (int part = 0; part < 4; part++) {
                    out.writeShort(facing);
                    out.writeShort(part == 3 ? 6 : 0);
                    out.writeShort(new int[] {24, 14, 4, 14}[part]);
                }
            }
            send(52, take(bytes));
        }

        /** What the world shows after play, each built from the character's place (0,0, map 0). */
        private void world(final int character, String name) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            byte[] map = image(0, 120);
            out.writeInt(map.length);
            out.write(map);
            out.writeShort(LOCATIONS);
            for (int i = 0; i < LOCATIONS; i++) {
                out.writeUTF(String.valueOf(i));
            }
            send(51, take(bytes));
            for (int m = 0; m < MONSTERS.length; m++) {
                out.writeShort(m + 1);
                out.writeBoolean(false);
                out.writeBoolean(false);
                out.writeBoolean(false);
                out.writeBoolean(false);
                out.writeBoolean(false);
                out.writeByte(3 + m);
                out.writeByte(1);
                out.writeInt(100);
                out.writeShort(60);
                out.writeInt(100);
                out.writeShort(MONSTERS[m][0]);
                out.writeShort(MONSTERS[m][1]);
                out.writeByte(2);
                out.writeByte(0);
                out.writeBoolean(false);
                out.writeBoolean(true);
                send(53, take(bytes));
            }
            out.writeInt(NPC);
            out.writeByte(0);
            out.writeShort(0);
            out.writeShort(-50);
            out.writeByte(0);
            send(54, take(bytes));
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(30);
            out.writeShort(50);
            out.writeBoolean(true);
            out.writeShort(MONSTERS[1][0]);
            out.writeShort(MONSTERS[1][1]);
            send(55, take(bytes));
            byte[] decoration = image(DECORATION, 20);
            out.writeShort(-3);
            out.writeShort(-3);
            out.writeShort(DECORATION);
            out.writeInt(decoration.length);
            out.write(decoration);
            send(58, take(bytes));
            out.writeShort(40);
            out.writeShort(-40);
            out.writeInt(0);
            out.writeByte(0);
            out.writeInt(1);
            send(62, take(bytes));
            out.writeByte(0);
            out.writeByte(BAG);
            out.writeByte(BAG_ITEMS);
            for (int i = 0; i < BAG_ITEMS; i++) {
                item(out, i);
            }
            send(63, take(bytes));
            // the equipment: the character wears nothing it sent
            send(63, new byte[] {1, BAG, 0});
            // the other player, a tile beside the character, drawn as characters are
            out.writeInt(character + 1);
            out.writeUTF(other(name));
            out.writeShort(TILE);
            out.writeShort(0);
            out.writeInt(HP);
            for (int part = 0; part < 4; part++) {
                out.writeInt(CHARACTER + part);
            }
            send(69, take(bytes));
            out.writeUTF(login);
            for (int i = 0; i < 8; i++) {
                out.writeInt(i);
            }
            out.writeUTF("");
            out.writeUTF("");
            out.writeUTF(login);
            out.writeUTF("");
            out.writeInt(1);
            out.writeInt(1);
            out.writeByte(1);
            item(out, BAG_ITEMS);
            send(64, take(bytes));
            send(UNKNOWN, new byte[] {1, 2, 3});
            final int play = ++plays;
            Thread acts = new Thread(new Runnable() {
                public void run() {
                    try {
                        // until the connection closes or a later play starts its own
                        for (int turn = 0; !socket.isClosed() && play == plays; turn++) {
                            Thread.sleep(1500L);
                            if (play != plays) {
                                break;
                            }
                            ByteArrayOutputStream act = new ByteArrayOutputStream();
                            DataOutputStream out = new DataOutputStream(act);
                            out.writeShort(turn % MONSTERS.length + 1);
                            out.writeByte(turn % 2 == 0 ? 1 : 0);
                            out.writeInt(character);
                            if (turn % 2 == 1) {
                                out.writeShort(-1);
                                out.writeByte(0);
                                out.writeByte(0);
                            }
                            send(67, act.toByteArray());
                        }
                    } catch (Exception e) {
                        // the connection closed
                    }
                }
            }, "game-stub-acts");
            acts.setDaemon(true);
            acts.start();
        }

        /** A bag item of the item type sent on play (number 0), at this index. */
        private void item(DataOutputStream out, int index) throws IOException {
            out.writeShort(0);
            out.writeByte(0);
            out.writeInt(index);
            out.writeInt(0);
            out.writeInt(index);
            out.writeLong(0L);
            out.writeBoolean(false);
            out.writeInt(0);
            out.writeByte(index);
            out.writeInt(-1);
            out.writeInt(-1);
            out.writeInt(1);
            out.writeInt(0);
            out.writeInt(0);
            out.writeBoolean(true);
        }

        /**
         * Once after play, the effects the server starts in the world (-40), placed from what the play
         * reply has just sent (the character's id and position) and where it put the two monsters: the
         * weather, lightning from the character through both monsters, particles from the first monster
         * to the character, a pickup from the second, a sprite on the character.
         */
        private void effects(DataInputStream play) throws IOException {
            play.readByte();
            int id = play.readInt();
            play.readUTF();
            play.readShort();
            int x = play.readShort();
            int y = play.readShort();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream packet = new DataOutputStream(bytes);
            packet.writeByte(1);
            packet.writeByte(1);
            packet.writeBoolean(false);
            packet.writeShort(10);
            send(-40, bytes.toByteArray());
            bytes.reset();
            packet.writeByte(2);
            packet.writeShort(x);
            packet.writeShort(y);
            packet.writeByte(MONSTERS.length);
            for (int i = 0; i < MONSTERS.length; i++) {
                packet.writeShort(x + MONSTERS[i][0]);
                packet.writeShort(y + MONSTERS[i][1]);
            }
            packet.writeBoolean(true);
            packet.writeInt(0xAAB7FC);
            send(-40, bytes.toByteArray());
            bytes.reset();
            packet.writeByte(3);
            packet.writeShort(x + MONSTERS[0][0]);
            packet.writeShort(y + MONSTERS[0][1]);
            packet.writeInt(id);
            send(-40, bytes.toByteArray());
            bytes.reset();
            packet.writeByte(4);
            packet.writeShort(x + MONSTERS[1][0]);
            packet.writeShort(y + MONSTERS[1][1]);
            packet.writeByte(-2);
            packet.writeByte(-4);
            packet.writeByte(1);
            packet.writeShort(EFFECT_SPRITES);
            send(-40, bytes.toByteArray());
            bytes.reset();
            packet.writeByte(5);
            packet.writeInt(id);
            packet.writeShort(7);
            packet.writeInt(5000);
            packet.writeShort(0);
            packet.writeBoolean(false);
            send(-40, bytes.toByteArray());
        }

        /** Sprite data (34) for id 87: one frame as large as the image 119 sends for the id, one part, shown once. */
        private void sprite(short id, DataOutputStream reply) throws IOException {
            int side = 1 + ((byte) id & 7);
            reply.writeShort(id);
            reply.writeByte(1);
            reply.write(new byte[]{0, 0, 0, (byte) side, (byte) side});
            reply.writeShort(1);
            reply.writeByte(1);
            reply.writeShort(-side / 2);
            reply.writeShort(-side);
            reply.write(new byte[]{0, 0, 0});
            reply.writeByte(1);
            reply.writeShort(0);
            reply.write(new byte[]{0, 0, 0, 0, 0, 0, 0});
        }

        /** Animation frames (-28/122 code 1) for id 115: one clip as large as the slot's image, one frame. */
        private void animation(short slot, DataOutputStream reply) throws IOException {
            int side = 1 + (slot & 7);
            reply.writeByte(1);
            reply.write(new byte[]{0, 0, 0, (byte) side, (byte) side});
            reply.writeShort(1);
            reply.writeByte(1);
            reply.writeShort(0);
            reply.writeShort(0);
            reply.writeByte(0);
            reply.writeShort(1);
            reply.writeShort(0);
        }

        /**
         * Once after play, what the HUD shows (84): a cooldown slot of 30 s, a timed label counting 30 s,
         * a notice and a ticker line, the texts being the login the stand-in keeps.
         */
        private void hud() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[] {1, 0, 0, 0, 0, 0});
            out.writeShort(EFFECT_SPRITES);
            out.writeInt(30000);
            send(84, take(bytes));
            out.write(new byte[] {2, 0, 0, -1, -1, 0, 0, 0, 30});
            out.writeUTF(login);
            out.writeByte(1);
            send(84, take(bytes));
            out.writeByte(3);
            out.writeUTF(login);
            out.writeShort(60);
            send(84, take(bytes));
            out.writeByte(4);
            out.writeUTF(login);
            send(84, take(bytes));
        }
    }

    public static void main(String[] args) throws IOException {
        GameServerStub stub = new GameServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("game stand-in on socket://127.0.0.1:" + stub.getPort());
        stub.log = true;
        stub.run();
    }
}
