package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.net4.TileSheet;
import app.net7.ServerConnector;
import app.net9.CodecState;
import app.common.World;
import app.net.Viewport;
import app.net4.ScaledGraphics;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Stage extends SessionManager {

    private static TileSheet SPLASH_SHEET_BACK;
    private static TileSheet SPLASH_SHEET_FRONT;
    private static Image SPLASH_SPRITE_BACK;
    private static Image SPLASH_SPRITE_FRONT;

    private byte kind;
    private int count;
    private StringList items;

    public Stage(byte kind, boolean variant, int count) {
        this.items = new StringList();
        this.kind = kind;
        this.count = count;
        switch (kind) {
            default:
                break;
            case 3: {
                // Sheets are built lazily once and shared by every Stage. They need the images
                // loaded by initStatics.
                if (SPLASH_SHEET_FRONT == null) {
                    SPLASH_SHEET_FRONT = new TileSheet(SPLASH_SPRITE_BACK, 5, 5);
                }
                break;
            }
            case 1: {
                // only ten drops are made for this kind, and the field counts them too
                this.count = count = 10;
                if (SPLASH_SHEET_BACK == null) {
                    SPLASH_SHEET_BACK = new TileSheet(SPLASH_SPRITE_FRONT, 16, 10);
                }
                break;
            }
        }
        // sprite positions are kept in tenths of a pixel
        for (int n = 0; n < count; ++n) {
            // x starts 20 px left of the view on a 5 px grid. With screenWidth 240 that is (240 +
            // 40) / 5 = 56 slots, posX - 20 to posX + 255. y covers only the screen height,
            // starting 20 px above.
            ServerConnector sprite = new ServerConnector((World.posX - 20 + CodecState.randomBelow((Session.screenWidth + 40) / 5) * 5) * 10, (World.posY - 20 + CodecState.randomBelow(Session.screenHeight / 5) * 5) * 10);
            if (kind == 3) {
                sprite.flags = CodecState.randomBelow(3);
            } else {
                sprite.flags = CodecState.randomBelow(4);
            }
            // index is 16 plus a multiple of 4, so index / 4 is whole and the frame mode / (index
            // / 4) stays in 0..3 while mode < index. For index 20, mode 0..19 gives frames 0..3.
            sprite.frameCount = 16 + (CodecState.randomBelow(3) << 2);
            // Horizontal drift per update, scaled by 10 in update() to whole pixels.
            sprite.timeoutMs = CodecState.randomInRange(-1, 1);
            sprite.retryCount = CodecState.randomBelow(sprite.frameCount);
            this.items.addElement(sprite);
        }
    }

    @Override
    public final void handle(ScaledGraphics g) {
        // Drawing starts from an untranslated origin, since positions are computed against
        // World.posX and posY.
        g.translateScaled(-g.getOriginX(), -g.getOriginY());
        // The clip reaches 200 px above the screen so sprites entering from the top are drawn
        // partly.
        g.setScaledClip(0, -200, Session.screenWidth, 200 + Session.screenHeight);
        switch (this.kind) {
            default:
                break;
            case 1: {
                for (int n = 0; n < this.count; ++n) {
                    ServerConnector sprite;
                    sprite = (ServerConnector) this.items.elementAt(n);
                    SPLASH_SHEET_BACK.drawTile(sprite.retryCount / (sprite.frameCount / 4), sprite.offsetX / 10 - World.posX, sprite.offsetY / 10 - World.posY, 0, 3, g);
                }
                break;
            }
            case 3: {
                for (int n = 0; n < this.count; ++n) {
                    ServerConnector sprite;
                    sprite = (ServerConnector) this.items.elementAt(n);
                    if (sprite.flags > 0) {
                        World.refresh();
                        if (Viewport.instance == null) {
                            Viewport.instance = new Viewport();
                        }
                        // Parallax shrinks with delay. At offsetX 60 and delay 0 the shift is 60 *
                        // 2 * 20 / 120 = 20 px. At delay 2 there is no shift.
                        int dx = Viewport.instance.offsetX * (2 - sprite.flags) * 20 / 120 - World.posX;
                        SPLASH_SHEET_FRONT.drawTile(sprite.flags, dx + sprite.offsetX / 10, sprite.offsetY / 10 - World.posY, 2, 0, g);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void update() {
        switch (this.kind) {
            default:
                break;
            case 1: {
                for (int n = 0; n < this.count; ++n) {
                    ServerConnector sprite;
                    (sprite = (ServerConnector) this.items.elementAt(n)).offsetY += 10;
                    sprite.offsetX += sprite.timeoutMs * 10;
                    if (++sprite.retryCount >= sprite.frameCount) {
                        sprite.retryCount = 0;
                    }
                    // The floor depends on delay: delay 0 stops 120 px above the bottom, delay 3
                    // at the bottom edge. Sprites drifting more than half a screen sideways are
                    // also recycled.
                    if (sprite.offsetY / 10 > World.posY + Session.screenHeight - (3 - sprite.flags) * 40 || sprite.offsetX / 10 < World.posX - Session.tileWidth || sprite.offsetX / 10 > World.posX + Session.screenWidth + Session.tileWidth) {
                        // No splash is spawned when the drop ends within the top 24 px.
                        if (sprite.offsetY / 10 > 24) {
                            int x = sprite.offsetX / 10 + World.posX;
                            int y = sprite.offsetY / 10 + World.posY;
                            ServerConnector splash = new ServerConnector(x, y);
                            splash.frameCount = 200;
                            CodecState.randomBelow(4);
                            new RemoteSync(this, splash, x, y);
                        }
                        this.resetSprite(sprite);
                    }
                }
                break;
            }
            case 3: {
                for (int n = 0; n < this.count; ++n) {
                    ServerConnector sprite;
                    (sprite = (ServerConnector) this.items.elementAt(n)).offsetY += (sprite.flags + 1) * 5;
                    sprite.offsetX += (sprite.flags + 1) << 1;
                    if (sprite.offsetY / 10 > World.posY + Session.screenHeight - (3 - sprite.flags) * 30) {
                        this.resetSprite(sprite);
                    }
                    // The wrap window is screenWidth + 20 px, 10 px beyond each edge after the
                    // parallax shift, so sprites re-enter on the opposite side.
                    int dx = World.posX * (2 - sprite.flags) * 20 / 120;
                    if (sprite.offsetX / 10 + dx < World.posX - 10) {
                        sprite.offsetX += (Session.screenWidth + 20) * 10;
                    }
                    if (sprite.offsetX / 10 + dx > World.posX + Session.screenWidth + 10) {
                        sprite.offsetX -= (Session.screenWidth + 20) * 10;
                    }
                }
                break;
            }
        }
    }

    /**
     * Only position and delay are reset. Animation length, phase and drift carry over. y restarts
     * up to half a screen above the view.
     */
    private void resetSprite(ServerConnector sprite) {
        sprite.offsetX = (World.posX - 20 + CodecState.randomBelow((Session.screenWidth + 40) / 5) * 5) * 10;
        sprite.offsetY = (World.posY - Session.tileHeight + CodecState.randomBelow(Session.screenHeight / 5) * 5) * 10;
        if (this.kind == 3) {
            sprite.flags = CodecState.randomBelow(3);
        } else {
            sprite.flags = CodecState.randomBelow(4);
        }
    }

    public static boolean serverLoaded;

    public static boolean verified;

    public static StringList entries;

    public static boolean flushPending;

    // polls the server as long as serverLoaded is set; a successful load clears it
    public static void loadFromServer() {
        while (serverLoaded) {
            try {
                if (!flushPending) {
                    Session.showHelp();
                }
                // Every attempt, the first included, waits 3.12 s.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = 6666;
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), true);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // The client id is sent only until verified. flushPending then stops the
                    // default notice from being shown on later passes.
                    if (!verified) {
                        writer.println(Protocol.title);
                        flushPending = true;
                    }
                    // A closed connection makes readLine return null and trim throw, which shows
                    // the failure notice below.
                    String resp = reader.readLine().trim();
                    // The comparison result is stored, so a non-matching reply clears verified and
                    // the next pass sends the client id again.
                    verified = resp.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 103, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (verified) {
                        String header = reader.readLine();
                        // The protocol after a match is: header, a line count, that many lines, a
                        // footer, then the two lists. A negative count skips the loop. A
                        // non-numeric count throws into the outer catch.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        for (int n = 0; n < count; ++n) {
                            String line = reader.readLine();
                            // This check is explicit because appending a null line would add the
                            // text "null" instead of failing.
                            if (line == null) {
                                throw new EOFException();
                            }
                            sb.append(line);
                            sb.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }
                        String footer = reader.readLine();
                        String tableLine = reader.readLine();
                        String itemLine = reader.readLine();
                        String split = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                        String[] itemNames = Network.split(itemLine, split);
                        // The pending screen is dropped before the record list is parsed, even if
                        // parsing then fails.
                        Session.activeDialog = null;
                        try {
                            String split1 = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                            String[] rows = Network.split(tableLine, split1);
                            ItemTable.names = new String[rows.length];
                            ItemTable.values = new String[rows.length];
                            ItemTable.weights = new short[rows.length];
                            ItemTable.levels = new byte[rows.length];
                            ItemTable.ids = new int[rows.length];
                            // Each record needs at least four fields, the third fitting a short
                            // and the fourth a byte. Otherwise the exception lands in the catch
                            // below, serverLoaded stays set and the whole load is retried.
                            for (int n = 0; n < rows.length; ++n) {
                                String row = rows[n].trim();
                                String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}));
                                String[] fields = Network.split(row, fieldSeparator);
                                ItemTable.names[n] = fields[0];
                                ItemTable.values[n] = fields[1];
                                ItemTable.weights[n] = Short.parseShort(fields[2]);
                                ItemTable.levels[n] = Byte.parseByte(fields[3]);
                                ItemTable.ids[n] = n;
                            }
                            // The three reply lines are queued in order (header, joined body,
                            // footer) only once every record has parsed, so a retried
                            // pass queues no second set.
                            Results.messages3.addElement(header);
                            Results.messages3.addElement(sb.toString());
                            Results.messages3.addElement(footer);
                            // Entries are appended, not replaced, and entries must be non-null.
                            // clears() sets it to null until initStatics runs again.
                            for (String tagName : itemNames) {
                                entries.addElement(tagName.trim());
                            }
                            // serverLoaded is cleared only after state is saved, stores are wiped
                            // and screens are rebuilt, so any failure in these steps keeps the
                            // polling loop alive.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            serverLoaded = false;
                        } catch (Exception exc) {
                            // The next pass's new socket must send the client id again.
                            verified = false;
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.packBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 85, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // On a mismatch the server's next line is shown as the notice.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e2) {
                    verified = false;
                    e2.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.packBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception e) {
                // retried on the next pass
            }
        }
    }

    /**
     * After this, loadFromServer stops, and the constructor and entries list need initStatics
     * again before use.
     */
    public static void clears() {
        SPLASH_SPRITE_BACK = null;
        SPLASH_SPRITE_FRONT = null;
        SPLASH_SHEET_BACK = null;
        SPLASH_SHEET_FRONT = null;
        serverLoaded = false;
        verified = false;
        entries = null;
        flushPending = false;
    }

    static {
        Static.regClass(132);
        Stage.initStatics();
    }

    public static void initStatics() {
        new Viewport();
        SPLASH_SPRITE_BACK = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 97, 0, 51, 0, 49, 0, 99, 0, 51, 0, 56, 0, 51, 0, 98}), StringDecoder.packBytes(new byte[]{0, 77, 0, 110, 0, 102, 0, 87, 0, 113, 0, 57, 0, 116, 0, 78, 0, 84, 0, 88, 0, 67, 0, 43, 0, 121, 0, 108, 0, 48, 0, 67, 0, 70, 0, 80, 0, 71, 0, 52, 0, 116, 0, 81, 0, 61, 0, 61})));
        SPLASH_SPRITE_FRONT = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{0, 97, 0, 55, 0, 52, 0, 98, 0, 56, 0, 48, 0, 100, 0, 51}), StringDecoder.packBytes(new byte[]{0, 43, 0, 101, 0, 86, 0, 113, 0, 110, 0, 88, 0, 102, 0, 87, 0, 118, 0, 119, 0, 86, 0, 50, 0, 54, 0, 89, 0, 48, 0, 108, 0, 117, 0, 69, 0, 66, 0, 76, 0, 79, 0, 81, 0, 61, 0, 61})));
        entries = new StringList();
    }
}
