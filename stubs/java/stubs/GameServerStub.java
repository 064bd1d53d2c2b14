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
 * chosen character at 0,0 on map 0, one map area, the character as its own party entry, one
 * marker record and one item type (number 0); images are small PNGs sized and coloured by the number asked for.
 * Once after play it sends the effects the server starts in the world (-40), placed from the play reply.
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
        byte[] key = (byte[]) raw.clone();
        for (int i = 0; i + 1 < key.length; i++) {
            key[i + 1] ^= key[i];
        }
        return key;
    }

    /** A small PNG whose size and colour come from the number asked for. */
    public static byte[] image(int id) throws IOException {
        int side = 1 + (id & 7);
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

    private final class Connection {
        private final Socket socket;
        private DataInputStream in;
        private DataOutputStream out;
        private byte[] key;
        private int readPos;
        private int writePos;
        private String login = "";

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
                    reply.writeByte(3);
                    for (int slot = 0; slot < 3; slot++) {
                        reply.writeUTF(slot == 0 ? login : "");
                        reply.writeUTF("");
                        for (int part = 0; part < 5; part++) {
                            reply.writeInt(slot == 0 && part == 4 ? 1 : 0);
                        }
                        reply.writeByte(0);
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
                    reply.writeByte(0);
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
                    reply.write(image(id));
                } else {
                    return;
                }
                break;
            }
            case -30: {
                byte sub = request.readByte();
                if (sub != -103) {
                    return;
                }
                byte kind = request.readByte();
                reply.writeByte(sub);
                reply.writeByte(kind);
                reply.writeInt(kind);
                reply.writeByte(0);
                reply.writeByte(0);
                reply.writeShort(0);
                reply.writeByte(1);
                reply.writeByte(0);
                reply.writeByte(0);
                reply.writeInt(1);
                reply.writeByte(0);
                reply.writeByte(0);
                reply.writeShort(0);
                reply.writeShort(0);
                reply.writeByte(0);
                byte[] sheet = image(kind);
                reply.writeInt(sheet.length);
                reply.write(sheet);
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
            default:
                return;
            }
            send(opcode, bytes.toByteArray());
            if (opcode == -28 && bytes.toByteArray()[0] == -126) {
                effects(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
            }
        }

        /**
         * Once after play, the effects the server starts in the world (-40), placed from what the play
         * reply has just sent: the character's id and position.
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
            packet.writeShort(x - 40);
            packet.writeShort(y - 20);
            packet.writeByte(1);
            packet.writeShort(x + 40);
            packet.writeShort(y - 20);
            packet.writeBoolean(true);
            packet.writeInt(0xAAB7FC);
            send(-40, bytes.toByteArray());
            bytes.reset();
            packet.writeByte(3);
            packet.writeShort(x + 30);
            packet.writeShort(y);
            packet.writeInt(id);
            send(-40, bytes.toByteArray());
            bytes.reset();
            packet.writeByte(4);
            packet.writeShort(x - 30);
            packet.writeShort(y - 10);
            packet.writeByte(2);
            packet.writeByte(-4);
            packet.writeByte(1);
            packet.writeShort(id & 1023);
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
    }

    public static void main(String[] args) throws IOException {
        GameServerStub stub = new GameServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("game stand-in on socket://127.0.0.1:" + stub.getPort());
        stub.run();
    }
}
