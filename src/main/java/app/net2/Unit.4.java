package app.net2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Unit extends ClientSession3 {
    public int posX;
    public int posY;
    public boolean active4;
    public int animSet;
    public static SessionQueue backup;
    public int facing = Unit.constants34[4];
    private int defaultFacing = Unit.constants34[4];
    private int frameIndex;
    private int clipIndex;
    public int centerX;
    public int centerY;
    public int state;
    public static SessionClient2[] sprites;
    public int destX;
    public int destY;
    public int speed;
    public short attackCodeAlt;
    public static boolean done;
    public static boolean authenticated19;
    public static boolean closed;
    private static int[] constants34;
    
    public final void drawLayer(final ScaledCanvas g, final int n, final int n2) {
        try {
            // Advance to the next frame of the clip on selected ticks
            if (isZero34(GameView.tickCounter % Unit.constants34[5]) && intsDiffer(this.state, Unit.constants34[3])) {
                this.clipIndex += Unit.constants34[4];
                if (intGreaterThan(this.clipIndex, this.getUnit().keyBuffer.length - Unit.constants34[4])) {
                    this.clipIndex = Unit.constants34[1];
                }
                this.frameIndex = this.getUnit().keyBuffer[this.clipIndex];
            }
            final NetworkLoader networkLoader = this.getUnit().tiles[this.frameIndex];
            for (int i = Unit.constants34[1]; !intAtLeast(i, networkLoader.shortCache.length); ++i) {
                if (isNonZero33(networkLoader.byteTable[i])) {
                    final SessionClient2 getUnit = this.getUnit();
                    final byte b = networkLoader.dataBytes[i];
                    final SocketClient socketClient;
                    int retries = (socketClient = getUnit.sprites[b]).retries;
                    int timeout = socketClient.timeout;
                    int greeting = socketClient.greeting;
                    int attempts = socketClient.attempts;
                    final short n3 = networkLoader.shortCache[i];
                    final short n4 = networkLoader.shortPool[i];
                    // Clamp the source region to the image bounds
                    if (intGreaterThan(retries, this.getUnit().icons[Unit.constants34[1]].getWidth())) retries = Unit.constants34[1];
                    if (intGreaterThan(timeout, this.getUnit().icons[Unit.constants34[1]].getHeight())) timeout = Unit.constants34[1];
                    if (intGreaterThan(retries + greeting, this.getUnit().icons[Unit.constants34[1]].getWidth())) greeting = this.getUnit().icons[Unit.constants34[1]].getWidth() - retries;
                    if (intGreaterThan(timeout + attempts, this.getUnit().icons[Unit.constants34[1]].getHeight())) attempts = this.getUnit().icons[Unit.constants34[1]].getHeight() - timeout;
                    g.drawRegion(this.getUnit().icons[Unit.constants34[1]], retries, timeout, greeting, attempts, Unit.constants34[5], n + -(n3 + greeting), n2 + n4, Unit.constants34[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", "")))).append(this.animSet)));
        }
    }
    
    public final void drawLayerOffset(final ScaledCanvas g, final int n, final int n2) {
        try {
            final NetworkLoader networkLoader = this.getUnit().tiles[this.frameIndex];
            for (int i = Unit.constants34[1]; !intAtLeast(i, networkLoader.shortCache.length); ++i) {
                if (isZero34(networkLoader.byteTable[i])) {
                    final SessionClient2 getUnit = this.getUnit();
                    final byte b = networkLoader.dataBytes[i];
                    final SocketClient socketClient;
                    int retries = (socketClient = getUnit.sprites[b]).retries;
                    int timeout = socketClient.timeout;
                    int greeting = socketClient.greeting;
                    int attempts = socketClient.attempts;
                    final short n3 = networkLoader.shortCache[i];
                    final short n4 = networkLoader.shortPool[i];
                    if (intGreaterThan(retries, this.getUnit().icons[Unit.constants34[1]].getWidth())) retries = Unit.constants34[1];
                    if (intGreaterThan(timeout, this.getUnit().icons[Unit.constants34[1]].getHeight())) timeout = Unit.constants34[1];
                    if (intGreaterThan(retries + greeting, this.getUnit().icons[Unit.constants34[1]].getWidth())) greeting = this.getUnit().icons[Unit.constants34[1]].getWidth() - retries;
                    if (intGreaterThan(timeout + attempts, this.getUnit().icons[Unit.constants34[1]].getHeight())) attempts = this.getUnit().icons[Unit.constants34[1]].getHeight() - timeout;
                    g.drawRegion(this.getUnit().icons[Unit.constants34[1]], retries, timeout, greeting, attempts, Unit.constants34[5], n + -(n3 + greeting), n2 + n4, Unit.constants34[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", "")))).append(this.animSet)));
        }
    }
    
    private void drawTiles(final ScaledCanvas graphics) {
        try {
            final NetworkLoader networkLoader = this.getUnit().tiles[this.frameIndex];
            for (int i = Unit.constants34[1]; !intAtLeast(i, networkLoader.shortCache.length); ++i) {
                if (isZero34(networkLoader.byteTable[i])) {
                    final SessionClient2 tiles2 = this.getUnit();
                    final byte key = networkLoader.dataBytes[i];
                    final SocketClient loader;
                    int retries = (loader = tiles2.sprites[key]).retries;
                    int timeout = loader.timeout;
                    int greeting = loader.greeting;
                    int attempts = loader.attempts;
                    int targetX = networkLoader.shortCache[i];
                    final short targetY = networkLoader.shortPool[i];
                    if (intGreaterThan(retries, this.getUnit().icons[Unit.constants34[1]].getWidth())) retries = Unit.constants34[1];
                    if (intGreaterThan(timeout, this.getUnit().icons[Unit.constants34[1]].getHeight())) timeout = Unit.constants34[1];
                    if (intGreaterThan(retries + greeting, this.getUnit().icons[Unit.constants34[1]].getWidth())) greeting = this.getUnit().icons[Unit.constants34[1]].getWidth() - retries;
                    if (intGreaterThan(timeout + attempts, this.getUnit().icons[Unit.constants34[1]].getHeight())) attempts = this.getUnit().icons[Unit.constants34[1]].getHeight() - timeout;
                    final int n = intsEqual(networkLoader.byteData[i], Unit.constants34[4]) ? Unit.constants34[5] : Unit.constants34[1];
                    int n2 = n;
                    // Flip the part and its offset when the unit faces the other way
                    if (intsEqual(this.facing, Unit.constants34[4])) {
                        if (intsEqual(n2, Unit.constants34[5])) {
                            n2 = Unit.constants34[1];
                            targetX += greeting;
                        }
                        else {
                            n2 = Unit.constants34[5];
                            targetX = -(targetX + greeting);
                        }
                    }
                    graphics.drawRegion(this.getUnit().icons[Unit.constants34[1]], retries, timeout, greeting, attempts, n2, this.posX + targetX, this.posY + targetY, Unit.constants34[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", "")))).append(this.animSet)));
        }
    }
    
    public static Unit findByType2(int n) {
        for (int i = World.units.size() - Unit.constants34[4]; !isNegative(i); --i) {
            Unit unit;
            if (isNotNull34(unit = (Unit)World.units.elementAt(i)) && intsEqual(unit.attackCodeAlt, n) && isZero34(unit.active4 ? 1 : 0)) return unit;
        }
        return null;
    }
    
    // Polls the server until the session data has been received and applied
    public static void syncWithServer() {
        while (!isZero34(Unit.done ? 1 : 0)) {
            try {
                if (isZero34(Unit.closed ? 1 : 0)) {
                    GameView.resetState();
                }
                Thread.sleep(3120L);
                final String decryptBlowfish = TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", "")));
                final int n = Unit.constants34[175];
                Throwable t = null;
                try {
                    final Socket connect = NetClient3.connect(decryptBlowfish, n);
                    try {
                        final OutputStream outputStream = connect.getOutputStream();
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Unit.constants34[4] != 0);
                        final InputStream inputStream = connect.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        if (isZero34(Unit.authenticated19 ? 1 : 0)) {
                            printWriter.println(MenuCanvas.serverHello);
                            Unit.closed = (Unit.constants34[4] != 0);
                        }
                        Unit.authenticated19 = bufferedReader.readLine().trim().equals(TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", ""))));
                        if (isNonZero33(Unit.authenticated19 ? 1 : 0)) {
                            final String line = bufferedReader.readLine();
                            final String line2 = bufferedReader.readLine();
                            final int int1 = Integer.parseInt(line2);
                            final StringBuffer sb = new StringBuffer();
                            for (int i = Unit.constants34[1]; !intAtLeast(i, int1); ++i) {
                                final String part = bufferedReader.readLine();
                                if (part == null) {
                                    throw new EOFException();
                                }
                                sb.append(part).append(TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", ""))));
                            }
                            final String line3 = bufferedReader.readLine();
                            GameScreen.messageQueue.addElement(line);
                            GameScreen.messageQueue.addElement(sb.toString());
                            GameScreen.messageQueue.addElement(line3);
                            final String line4 = bufferedReader.readLine();
                            final String[] split = Splitter.split(bufferedReader.readLine(), TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", ""))));
                            for (int j = Unit.constants34[1]; !intAtLeast(j, split.length); ++j) {
                                Unit.backup.addElement(split[j].trim());
                            }
                            GameView.currentSession = null;
                            try {
                                final String[] split2 = Splitter.split(line4, TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", ""))));
                                SyncMidlet.names = new String[split2.length];
                                SyncMidlet.paths = new String[split2.length];
                                SyncMidlet.sizes = new short[split2.length];
                                SyncMidlet.types = new byte[split2.length];
                                SyncMidlet.ids = new int[split2.length];
                                for (int k = Unit.constants34[1]; !intAtLeast(k, split2.length); ++k) {
                                    final String[] split3 = Splitter.split(split2[k].trim(), TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", ""))));
                                    SyncMidlet.names[k] = split3[Unit.constants34[1]];
                                    SyncMidlet.paths[k] = split3[Unit.constants34[4]];
                                    SyncMidlet.sizes[k] = Short.parseShort(split3[Unit.constants34[5]]);
                                    SyncMidlet.types[k] = Byte.parseByte(split3[Unit.constants34[3]]);
                                    SyncMidlet.ids[k] = k;
                                }
                                SyncMidlet.saveCache();
                                RecordStoreHelper.writeDefaults();
                                GameView.initScreens();
                                GameView.display.refresh();
                                Unit.done = (Unit.constants34[1] != 0);
                            }
                            catch (Exception ex2) {
                                GameView.showError(TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            GameView.showError(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        t = t2;
                        throw t2;
                    }
                    finally {
                        if (isNotNull34(connect)) {
                            if (t != null) {
                                try {
                                    connect.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                connect.close();
                            }
                        }
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    GameView.showError(TextCodec.decryptBlowfish(TextCodec.decodeString(TextCodec.decryptBlowfish("", "")), TextCodec.decodeString(TextCodec.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex5) {
                continue;
            }
        }
    }
}
