package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A three-slot picker screen that also holds the static state of the server exchange in
 * connectToServer.
 */
public final class ServerScreen extends GameController implements EventHandler {
    private static ServerScreen instance;
    private int cellWidth;
    private int cellHeight;
    private int spacing;
    private int originX;
    private int originY;
    public int selectedIndex;
    public int[] typeIds;
    public int[] classIds;
    public int[] groupIds;
    public int[] spriteIds;
    public int[] counts;
    public String[] names;
    public String[] descriptions;
    public byte[] flags;
    private MenuItem primaryButton;
    private int delayCounter;
    /**
     * constants[0] is 1, so hasPending starts true and only show can clear it.
     */
    public boolean hasPending = constants[0] != 0;
    /**
     * The margins are half the screen height minus and plus 2. Field initialisers read constants,
     * so constants must be filled before any instance is made.
     */
    private int leftMargin = GameCanvasScreen.screenHeight / constants[1] - constants[1];
    private int rightMargin = GameCanvasScreen.screenHeight / constants[1] + constants[1];

    public static String selectedName;
    public static volatile boolean loaded;
    public static boolean authenticated;
    public static SyncClient8 messages;
    public static boolean sentHandshake;
    private static int[] constants;

    static {
        Static.regClass(159);
        cinitclone();
    }

    /**
     * Runs from the static initialiser and must run again after clears, because clears nulls
     * constants and messages.
     */
    public static void cinitclone() {
        initConstants();
        selectedName = "";
        messages = new SyncClient8();
    }

    /**
     * Lazily creates the single instance. Calls from more than one thread could create two.
     */
    public static ServerScreen randomType() {
        if (isNull(instance)) {
            ServerScreen ServerScreen = new ServerScreen();
            instance = ServerScreen;
            return ServerScreen;
        }
        return instance;
    }

    public ServerScreen() {
        // The base layout uses cells 48 wide and 85 high with 7 px spacing. Screens narrower than
        // 160 px use 32-wide cells instead.
        this.cellWidth = constants[2];
        this.cellHeight = constants[3];

        if (isBelow(GameCanvasScreen.screenWidth, constants[4])) {
            this.cellWidth = constants[5];
        }

        this.spacing = constants[6];
        // Three cells are centred on their widths alone, then shifted 5 px left. For example, a
        // width of 240 gives ((240 - 144) >> 1) - 5 = 43.
        this.originX = ((GameCanvasScreen.screenWidth - (constants[7] * this.cellWidth)) >> constants[0]) - constants[8];
        // The grid is centred vertically, then moved down 10 px.
        this.originY = (GameCanvasScreen.halfHeight - (this.cellHeight >> constants[0])) + constants[9];

        // Pointer screens wider than 200 px switch to cells 74 wide and 110 high with 25 px
        // spacing, shifted 20 px left.
        if (isNonZero(GameCanvasScreen.hasPointer ? 1 : 0) && isAbove(GameCanvasScreen.screenWidth, constants[10])) {
            this.cellWidth = constants[11];
            this.spacing = constants[12];
            this.cellHeight = constants[13];
            this.originX = ((GameCanvasScreen.screenWidth - (constants[7] * this.cellWidth)) >> constants[0]) - constants[14];
            this.originY = GameCanvasScreen.halfHeight - (this.cellHeight >> constants[0]);

            // Pointer screens narrower than 320 px narrow the spacing to 6 and shift the grid 6 px
            // left instead of 20.
            if (isBelow(GameCanvasScreen.screenWidth, constants[15])) {
                this.spacing = constants[16];
                this.originX = ((GameCanvasScreen.screenWidth - (constants[7] * this.cellWidth)) >> constants[0]) - constants[16];
            }
        }

        this.leftWidget = null;
        // The primary and centre items both raise event 1000; the exit item raises 1001.
        this.primaryButton = new MenuItem(Constants.backText, this, constants[17], null);
        this.centerWidget = new MenuItem("", this, constants[17], null);
        this.rightWidget = new MenuItem(Constants.exitText, this, constants[18], null);
        this.leftWidget = this.primaryButton;

        // On pointer screens, only the exit item stays, so launching happens through the touch
        // countdown in tick.
        if (isNonZero(GameCanvasScreen.hasPointer ? 1 : 0)) {
            this.centerWidget = null;
            this.leftWidget = null;
        }

        // On pointer screens at least 320 px wide, the exit item moves to half the width plus 88,
        // and 26 px above the bottom.
        if (isNonZero(GameCanvasScreen.hasPointer ? 1 : 0) && isAtLeast(GameCanvasScreen.screenWidth, constants[15])) {
            this.rightWidget.x = (GameCanvasScreen.screenWidth / constants[1]) + constants[19];
            this.rightWidget.y = GameCanvasScreen.screenHeight - constants[20];
        }
    }

    /**
     * selectedIndex must lie within names. With -1, the array access throws. An empty slot
     * switches to the map screen instead of sending a command.
     */
    private void launchSelected() {
        if (isNotNull(this.names[this.selectedIndex])) {
            selectedName = this.names[this.selectedIndex];
            // The chosen name is stored in selectedName and also sent. A dialog showing
            // Constants.errorText is then put up, and the HUD is marked as showing.
            ServerConnection.getInstance().sendCommand(this.names[this.selectedIndex]);
            GameCanvasScreen.showErrorDialog(Constants.errorText);
            GameCanvasScreen.isShowingHud = constants[0] != 0;
        } else {
            MapScreen.randomType().show();
        }
    }

    @Override // app.net7.GameController
    public final void tick() {
        super.tick();

        // keysPressed slot 6 steps the selection forward and wraps from 2 back to 0.
        if (isNonZero(GameCanvasScreen.keysPressed[constants[16]] ? 1 : 0)) {
            this.selectedIndex = this.selectedIndex + constants[0];

            if (isAtLeast(this.selectedIndex, constants[7])) {
                this.selectedIndex = constants[21];
            }
        }

        // keysPressed slot 4 steps the selection back and wraps from 0 to 2 (constants[1]).
        if (isNonZero(GameCanvasScreen.keysPressed[constants[22]] ? 1 : 0)) {
            this.selectedIndex = this.selectedIndex - constants[0];

            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = constants[1];
            }
        }

        // While a drag is inside the grid strip, three steps of (cellWidth+spacing) wide, the
        // pointer's x picks the cell. For example, pointerX 120, originX 43 and step 55 give 77 /
        // 55 = 1.
        if (isNonZero(GameCanvasScreen.isDragging ? 1 : 0) && isNonZero(GameCanvasScreen.isInArea(this.originX, this.originY, constants[7] * (this.cellWidth + this.spacing), this.cellHeight) ? 1 : 0)) {
            int newIndex = (GameCanvasScreen.pointerX - this.originX) / (this.cellWidth + this.spacing);

            // The clamp keeps the result in 0..2, whatever edge rule isInArea uses.
            if (isAbove(newIndex, constants[1])) {
                newIndex = constants[1];
            }

            if (isNegative(newIndex)) {
                newIndex = constants[21];
            }

            this.selectedIndex = newIndex;
        }

        // A touch inside the grid restarts a 5-tick countdown (constants[8]). A touch outside sets
        // selectedIndex to -1, which removes the highlight and blocks the pending launch.
        if (isNonZero(GameCanvasScreen.isTouchActive ? 1 : 0)) {
            if (isNonZero(GameCanvasScreen.isInArea(this.originX, this.originY, constants[7] * (this.cellWidth + this.spacing), this.cellHeight) ? 1 : 0)) {
                this.delayCounter = constants[8];
            } else {
                this.selectedIndex = constants[23];
            }
        }

        // The input flags are cleared only after this screen has read them during this tick.
        GameCanvasScreen.clearSoundFlags();
        GameCanvasScreen.clearRecentFlags();
    }

    @Override // app.net7.GameController
    public final void onTick() {
        // World.tickCounter is shared state. It wraps back to 100 once it passes screenWidth*3 +
        // 100; for example, with a width of 240 it resets after 820.
        World.tickCounter += constants[0];

        if (isAbove(World.tickCounter, (GameCanvasScreen.screenWidth * constants[7]) + constants[24])) {
            World.tickCounter = constants[24];
        }

        // The launch fires only on the tick where the countdown reaches zero and selectedIndex is
        // not negative. Any touch during the countdown either restarts it or cancels it.
        if (isPositive(this.delayCounter)) {
            this.delayCounter -= constants[0];

            if (isZero(this.delayCounter) && isNonNegative(this.selectedIndex)) {
                launchSelected();
            }
        }
    }

    @Override // app.net7.GameController
    public final void show() {
        // Settings are saved and a collection is requested before the base show runs, on every
        // show.
        Settings.save();
        System.gc();
        super.show();

        // hasPending becomes false as soon as any slot holds a name, and nothing here sets it back
        // to true. After that, this instance never redirects again.
        for (int index = constants[21]; !isAtLeast(index, this.names.length); index++) {
            if (!isNotNull(this.names[index])) {
                // fall through
            } else {
                this.hasPending = constants[21] != 0;
                break;
            }
        }

        // When every slot is empty (hasPending still at its initial true), show switches straight
        // to the map screen.
        if (isNonZero(this.hasPending ? 1 : 0)) {
            MapScreen.randomType().show();
        }
    }

    @Override // app.net7.GameController
    public final void render(ScaledGraphics graphics) {
        GameCanvasScreen.drawScene(graphics);

        // There are three cells (constants[7] is 3), and cell i starts at originX +
        // i*(cellWidth+spacing). For example, with originX 43, width 48 and spacing 7, the cells
        // start at x = 43, 98 and 153.
        for (int slot = constants[21]; !isAtLeast(slot, constants[7]); slot++) {
            if (isEqual(this.selectedIndex, slot)) {
                Camera.drawCellHighlight(this.originX + (slot * (this.cellWidth + this.spacing)), this.originY, this.cellWidth, this.cellHeight, graphics);
            } else {
                Camera.drawCellBackground(this.originX + (slot * (this.cellWidth + this.spacing)), this.originY, this.cellWidth, this.cellHeight, graphics);
            }

            // The border is drawn after the fill, so neither the highlight nor the background
            // covers it.
            Camera.drawCellBorder(this.originX + (slot * (this.cellWidth + this.spacing)), this.originY, this.cellWidth, this.cellHeight, graphics);
        }

        // This loop runs over three slots regardless of names.length. names, the four id arrays,
        // flags, counts and descriptions must all hold at least three elements.
        for (int index = constants[21]; !isAtLeast(index, constants[7]); index++) {
            if (isNotNull(this.names[index])) {
                // The four id arrays index World.layers directly, so each id must be a valid index
                // into that array.
                RelayClient layer1 = World.layers[this.typeIds[index]];
                RelayClient layer2 = World.layers[this.classIds[index]];
                RelayClient layer3 = World.layers[this.groupIds[index]];
                RelayClient layer4 = World.layers[this.spriteIds[index]];

                // layer1 is used as-is only when it has at least 8 entries and every entry is
                // non-null with its sprite ready. Otherwise Player is refreshed and layer1 is
                // replaced by Player.resolveLayer(flags[index]). Only layer1 has this fallback;
                // the entries of layers 2 to 4 are indexed directly.
                if (isNotNull(layer1.entries) && isAtLeast(layer1.entries.length, constants[25])) {
                    for (int spriteIndex = constants[21]; !isAtLeast(spriteIndex, layer1.entries.length); spriteIndex++) {
                        if (isNotNull(layer1.entries[spriteIndex]) && !isZero(SpriteCache.isSpriteReady(layer1.entries[spriteIndex].spriteId) ? 1 : 0)) {
                            // fall through
                        } else {
                            Player.refresh();
                            layer1 = Player.resolveLayer(this.flags[index]);
                            break;
                        }
                    }
                } else {
                    Player.refresh();
                    layer1 = Player.resolveLayer(this.flags[index]);
                }

                // labelX is the horizontal centre of the cell: originX + index*(cellWidth+spacing)
                // + cellWidth/2. With originX 43, width 48 and spacing 7, cell 1 gives 43 + 55 +
                // 24 = 122.
                int labelX = this.originX + (index * (this.cellWidth + this.spacing)) + (this.cellWidth / constants[1]);
                // frameIndex is fixed at 0, so only the first frame of offsetTable is ever used on
                // this screen.
                int frameIndex = constants[21];
                int spriteX;
                int spriteY;

                if (isZero(GameCanvasScreen.hasPointer ? 1 : 0)) {
                    // In the keypad layout, the sprite anchor sits 16 px below the middle of the
                    // cell.
                    int labelY = this.originY + (this.cellHeight / constants[1]) + constants[26];
                    // Each offsetTable[frame][part] row holds an entry index, an x offset and a y
                    // offset. The x offset is added and the y offset subtracted, so a positive y
                    // lifts the sprite. Parts are drawn in the order 3, 1, 2, 0, which puts layer1
                    // on top.
                    spriteX = labelX + Player.offsetTable[frameIndex][constants[7]][constants[0]] + layer4.entries[Player.offsetTable[frameIndex][constants[7]][constants[21]]].offsetX;
                    spriteY = labelY - Player.offsetTable[frameIndex][constants[7]][constants[1]] + layer4.entries[Player.offsetTable[frameIndex][constants[7]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer4.entries[Player.offsetTable[frameIndex][constants[7]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    spriteX = labelX + Player.offsetTable[frameIndex][constants[0]][constants[0]] + layer2.entries[Player.offsetTable[frameIndex][constants[0]][constants[21]]].offsetX;
                    spriteY = labelY - Player.offsetTable[frameIndex][constants[0]][constants[1]] + layer2.entries[Player.offsetTable[frameIndex][constants[0]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer2.entries[Player.offsetTable[frameIndex][constants[0]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    spriteX = labelX + Player.offsetTable[frameIndex][constants[1]][constants[0]] + layer3.entries[Player.offsetTable[frameIndex][constants[1]][constants[21]]].offsetX;
                    spriteY = labelY - Player.offsetTable[frameIndex][constants[1]][constants[1]] + layer3.entries[Player.offsetTable[frameIndex][constants[1]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer3.entries[Player.offsetTable[frameIndex][constants[1]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    spriteX = labelX + Player.offsetTable[frameIndex][constants[21]][constants[0]] + layer1.entries[Player.offsetTable[frameIndex][constants[21]][constants[21]]].offsetX;
                    spriteY = labelY - Player.offsetTable[frameIndex][constants[21]][constants[1]] + layer1.entries[Player.offsetTable[frameIndex][constants[21]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer1.entries[Player.offsetTable[frameIndex][constants[21]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    // The selected cell's details are drawn once, centred on the screen above the
                    // grid, at originY-45 for the name, originY-28 for the count and originY-16
                    // for the description.
                    if (isEqual(this.selectedIndex, index)) {
                        Fonts font = Fonts.font;
                        String labelPrefix = Constants.labelPrefixes[constants[21]];
                        StringBuilder sbAppend = new StringBuilder(String.valueOf(labelPrefix));
                        byte[] bytes = new byte[constants[26]];
                        bytes[constants[21]] = (byte) constants[21];
                        bytes[constants[0]] = (byte) constants[27];
                        bytes[constants[1]] = (byte) constants[21];
                        bytes[constants[7]] = (byte) constants[28];
                        bytes[constants[22]] = (byte) constants[21];
                        bytes[constants[8]] = (byte) constants[29];
                        bytes[constants[16]] = (byte) constants[21];
                        bytes[constants[6]] = (byte) constants[30];
                        bytes[constants[25]] = (byte) constants[21];
                        bytes[constants[31]] = (byte) constants[30];
                        bytes[constants[9]] = (byte) constants[21];
                        bytes[constants[32]] = (byte) constants[33];
                        bytes[constants[34]] = (byte) constants[21];
                        bytes[constants[35]] = (byte) constants[28];
                        bytes[constants[36]] = (byte) constants[21];
                        bytes[constants[37]] = (byte) constants[27];
                        String suffix1 = StringDecoder.bytesToChars(bytes);
                        byte[] bytes2 = new byte[constants[38]];
                        bytes2[constants[21]] = (byte) constants[21];
                        bytes2[constants[0]] = (byte) constants[39];
                        bytes2[constants[1]] = (byte) constants[21];
                        bytes2[constants[7]] = (byte) constants[24];
                        bytes2[constants[22]] = (byte) constants[21];
                        bytes2[constants[8]] = (byte) constants[40];
                        bytes2[constants[16]] = (byte) constants[21];
                        bytes2[constants[6]] = (byte) constants[41];
                        bytes2[constants[25]] = (byte) constants[21];
                        bytes2[constants[31]] = (byte) constants[42];
                        bytes2[constants[9]] = (byte) constants[21];
                        bytes2[constants[32]] = (byte) constants[30];
                        bytes2[constants[34]] = (byte) constants[21];
                        bytes2[constants[35]] = (byte) constants[43];
                        bytes2[constants[36]] = (byte) constants[21];
                        bytes2[constants[37]] = (byte) constants[44];
                        bytes2[constants[26]] = (byte) constants[21];
                        bytes2[constants[45]] = (byte) constants[46];
                        bytes2[constants[47]] = (byte) constants[21];
                        bytes2[constants[48]] = (byte) constants[49];
                        bytes2[constants[14]] = (byte) constants[21];
                        bytes2[constants[50]] = (byte) constants[29];
                        bytes2[constants[51]] = (byte) constants[21];
                        bytes2[constants[52]] = (byte) constants[53];
                        String suffix2 = StringDecoder.bytesToChars(bytes2);
                        // This label text is rebuilt from byte arrays on every frame in which the
                        // cell is selected. All three label sites build identical arrays, so they
                        // show the same text.
                        String decryptedSuffix = StringDecoder.decryptBlowfish(suffix1, suffix2);
                        font.drawText(graphics, String.valueOf(sbAppend.append(decryptedSuffix).append(this.names[index])), GameCanvasScreen.halfWidth, this.originY - constants[54], constants[1]);
                        Fonts labelFont = Fonts.clientCodec;
                        String prefix2 = Constants.labelPrefixes[constants[0]];
                        StringBuilder sb2 = new StringBuilder(String.valueOf(prefix2));
                        byte[] bytes3 = new byte[constants[26]];
                        bytes3[constants[21]] = (byte) constants[21];
                        bytes3[constants[0]] = (byte) constants[27];
                        bytes3[constants[1]] = (byte) constants[21];
                        bytes3[constants[7]] = (byte) constants[28];
                        bytes3[constants[22]] = (byte) constants[21];
                        bytes3[constants[8]] = (byte) constants[29];
                        bytes3[constants[16]] = (byte) constants[21];
                        bytes3[constants[6]] = (byte) constants[30];
                        bytes3[constants[25]] = (byte) constants[21];
                        bytes3[constants[31]] = (byte) constants[30];
                        bytes3[constants[9]] = (byte) constants[21];
                        bytes3[constants[32]] = (byte) constants[33];
                        bytes3[constants[34]] = (byte) constants[21];
                        bytes3[constants[35]] = (byte) constants[28];
                        bytes3[constants[36]] = (byte) constants[21];
                        bytes3[constants[37]] = (byte) constants[27];
                        String innerSuffix1 = StringDecoder.bytesToChars(bytes3);
                        byte[] b2 = new byte[constants[38]];
                        b2[constants[21]] = (byte) constants[21];
                        b2[constants[0]] = (byte) constants[39];
                        b2[constants[1]] = (byte) constants[21];
                        b2[constants[7]] = (byte) constants[24];
                        b2[constants[22]] = (byte) constants[21];
                        b2[constants[8]] = (byte) constants[40];
                        b2[constants[16]] = (byte) constants[21];
                        b2[constants[6]] = (byte) constants[41];
                        b2[constants[25]] = (byte) constants[21];
                        b2[constants[31]] = (byte) constants[42];
                        b2[constants[9]] = (byte) constants[21];
                        b2[constants[32]] = (byte) constants[30];
                        b2[constants[34]] = (byte) constants[21];
                        b2[constants[35]] = (byte) constants[43];
                        b2[constants[36]] = (byte) constants[21];
                        b2[constants[37]] = (byte) constants[44];
                        b2[constants[26]] = (byte) constants[21];
                        b2[constants[45]] = (byte) constants[46];
                        b2[constants[47]] = (byte) constants[21];
                        b2[constants[48]] = (byte) constants[49];
                        b2[constants[14]] = (byte) constants[21];
                        b2[constants[50]] = (byte) constants[29];
                        b2[constants[51]] = (byte) constants[21];
                        b2[constants[52]] = (byte) constants[53];
                        String innerSuffix2 = StringDecoder.bytesToChars(b2);
                        labelFont.drawText(graphics, String.valueOf(sb2.append(StringDecoder.decryptBlowfish(innerSuffix1, innerSuffix2)).append(this.counts[index])), GameCanvasScreen.halfWidth, this.originY - constants[55], constants[1], Fonts.labelFont);
                        Fonts.clientCodec.drawText(graphics, this.descriptions[index], GameCanvasScreen.halfWidth, this.originY - constants[26], constants[1], Fonts.labelFont);
                    }
                } else {
                    // In the pointer layout, the anchor sits 5 px above the middle of the cell.
                    // Each cell carries its own labels underneath, at +5 for the name, +22 for the
                    // count and +34 for the description.
                    int labelY2 = this.originY + (this.cellHeight / constants[1]) - constants[8];
                    spriteX = labelX + Player.offsetTable[frameIndex][constants[7]][constants[0]] + layer4.entries[Player.offsetTable[frameIndex][constants[7]][constants[21]]].offsetX;
                    spriteY = labelY2 - Player.offsetTable[frameIndex][constants[7]][constants[1]] + layer4.entries[Player.offsetTable[frameIndex][constants[7]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer4.entries[Player.offsetTable[frameIndex][constants[7]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    spriteX = labelX + Player.offsetTable[frameIndex][constants[0]][constants[0]] + layer2.entries[Player.offsetTable[frameIndex][constants[0]][constants[21]]].offsetX;
                    spriteY = labelY2 - Player.offsetTable[frameIndex][constants[0]][constants[1]] + layer2.entries[Player.offsetTable[frameIndex][constants[0]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer2.entries[Player.offsetTable[frameIndex][constants[0]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    spriteX = labelX + Player.offsetTable[frameIndex][constants[1]][constants[0]] + layer3.entries[Player.offsetTable[frameIndex][constants[1]][constants[21]]].offsetX;
                    spriteY = labelY2 - Player.offsetTable[frameIndex][constants[1]][constants[1]] + layer3.entries[Player.offsetTable[frameIndex][constants[1]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer3.entries[Player.offsetTable[frameIndex][constants[1]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    spriteX = labelX + Player.offsetTable[frameIndex][constants[21]][constants[0]] + layer1.entries[Player.offsetTable[frameIndex][constants[21]][constants[21]]].offsetX;
                    spriteY = labelY2 - Player.offsetTable[frameIndex][constants[21]][constants[1]] + layer1.entries[Player.offsetTable[frameIndex][constants[21]][constants[21]]].offsetY;
                    SpriteCache.drawSprite(graphics, layer1.entries[Player.offsetTable[frameIndex][constants[21]][constants[21]]].spriteId, spriteX, spriteY, constants[21], constants[21]);

                    Fonts.font.drawText(graphics, this.names[index], labelX, this.originY + (this.cellHeight / constants[1]) + constants[8], constants[1]);
                    Fonts labelFont2 = Fonts.clientCodec;
                    String prefix3 = Constants.labelPrefixes[constants[0]];
                    StringBuilder sb = new StringBuilder(String.valueOf(prefix3));
                    byte[] b = new byte[constants[26]];
                    b[constants[21]] = (byte) constants[21];
                    b[constants[0]] = (byte) constants[27];
                    b[constants[1]] = (byte) constants[21];
                    b[constants[7]] = (byte) constants[28];
                    b[constants[22]] = (byte) constants[21];
                    b[constants[8]] = (byte) constants[29];
                    b[constants[16]] = (byte) constants[21];
                    b[constants[6]] = (byte) constants[30];
                    b[constants[25]] = (byte) constants[21];
                    b[constants[31]] = (byte) constants[30];
                    b[constants[9]] = (byte) constants[21];
                    b[constants[32]] = (byte) constants[33];
                    b[constants[34]] = (byte) constants[21];
                    b[constants[35]] = (byte) constants[28];
                    b[constants[36]] = (byte) constants[21];
                    b[constants[37]] = (byte) constants[27];
                    String s1 = StringDecoder.bytesToChars(b);
                    byte[] b4 = new byte[constants[38]];
                    b4[constants[21]] = (byte) constants[21];
                    b4[constants[0]] = (byte) constants[39];
                    b4[constants[1]] = (byte) constants[21];
                    b4[constants[7]] = (byte) constants[24];
                    b4[constants[22]] = (byte) constants[21];
                    b4[constants[8]] = (byte) constants[40];
                    b4[constants[16]] = (byte) constants[21];
                    b4[constants[6]] = (byte) constants[41];
                    b4[constants[25]] = (byte) constants[21];
                    b4[constants[31]] = (byte) constants[42];
                    b4[constants[9]] = (byte) constants[21];
                    b4[constants[32]] = (byte) constants[30];
                    b4[constants[34]] = (byte) constants[21];
                    b4[constants[35]] = (byte) constants[43];
                    b4[constants[36]] = (byte) constants[21];
                    b4[constants[37]] = (byte) constants[44];
                    b4[constants[26]] = (byte) constants[21];
                    b4[constants[45]] = (byte) constants[46];
                    b4[constants[47]] = (byte) constants[21];
                    b4[constants[48]] = (byte) constants[49];
                    b4[constants[14]] = (byte) constants[21];
                    b4[constants[50]] = (byte) constants[29];
                    b4[constants[51]] = (byte) constants[21];
                    b4[constants[52]] = (byte) constants[53];
                    String s2 = StringDecoder.bytesToChars(b4);
                    String s3 = StringDecoder.decryptBlowfish(s1, s2);
                    labelFont2.drawText(graphics, String.valueOf(sb.append(s3).append(this.counts[index])), labelX, this.originY + (this.cellHeight / constants[1]) + constants[51], constants[1]);

                    // The description line is drawn only on screens wider than 200 px.
                    if (isAbove(GameCanvasScreen.screenWidth, constants[10])) {
                        Fonts.clientCodec.drawText(graphics, this.descriptions[index], labelX, this.originY + (this.cellHeight / constants[1]) + constants[56], constants[1]);
                    }
                }
            }
        }

        // The base render runs last, so the menu widgets are drawn over the cells.
        super.render(graphics);
    }

    @Override // app.net7.EventHandler
    public final void handleEvent(int eventId, Object obj) {
        // Event 1000 comes from the primary and centre items (constants[17]), and 1001 comes from
        // the exit item (constants[18]).
        switch (eventId) {
            case 1000:
                if (isNonNegative(this.selectedIndex)) {
                    launchSelected();
                }
                return;
            case 1001:
                // Exit drops the network session and then re-enables canvas input.
                NetworkSession.getInstance().disconnect();
                GameCanvasScreen.instance.enableInput();
                return;
            default:
                return;
        }
    }

    /**
     * This method blocks, sleeping and doing socket I/O, so it must run off the thread that draws
     * and ticks the screens.
     */
    public static void connectToServer() {
        try {
            // The loop runs only while loaded is true, and it ends once a complete reply has been
            // parsed and loaded is set false. If loaded is false on entry, no connection is
            // attempted and nothing is sent.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // The network dialog is shown only until the handshake line has gone out once.
                    // Later retries run without reopening it.
                    if (isZero(sentHandshake ? 1 : 0)) {
                        GameCanvasScreen.showNetworkDialog();
                    }
                    // Every attempt, the first one included, waits 3120 ms before the socket is
                    // opened.
                    Thread.sleep(3120L);

                    byte[] hostKeyBytes = new byte[constants[26]];
                    hostKeyBytes[constants[21]] = (byte) constants[21];
                    hostKeyBytes[constants[0]] = (byte) constants[57];
                    hostKeyBytes[constants[1]] = (byte) constants[21];
                    hostKeyBytes[constants[7]] = (byte) constants[30];
                    hostKeyBytes[constants[22]] = (byte) constants[21];
                    hostKeyBytes[constants[8]] = (byte) constants[57];
                    hostKeyBytes[constants[16]] = (byte) constants[21];
                    hostKeyBytes[constants[6]] = (byte) constants[33];
                    hostKeyBytes[constants[25]] = (byte) constants[21];
                    hostKeyBytes[constants[31]] = (byte) constants[24];
                    hostKeyBytes[constants[9]] = (byte) constants[21];
                    hostKeyBytes[constants[32]] = (byte) constants[58];
                    hostKeyBytes[constants[34]] = (byte) constants[21];
                    hostKeyBytes[constants[35]] = (byte) constants[59];
                    hostKeyBytes[constants[36]] = (byte) constants[21];
                    hostKeyBytes[constants[37]] = (byte) constants[30];
                    String hostKey = StringDecoder.bytesToChars(hostKeyBytes);

                    byte[] hostBytes = new byte[constants[2]];
                    hostBytes[constants[21]] = (byte) constants[21];
                    hostBytes[constants[0]] = (byte) constants[60];
                    hostBytes[constants[1]] = (byte) constants[21];
                    hostBytes[constants[7]] = (byte) constants[61];
                    hostBytes[constants[22]] = (byte) constants[21];
                    hostBytes[constants[8]] = (byte) constants[62];
                    hostBytes[constants[16]] = (byte) constants[21];
                    hostBytes[constants[6]] = (byte) constants[63];
                    hostBytes[constants[25]] = (byte) constants[21];
                    hostBytes[constants[31]] = (byte) constants[64];
                    hostBytes[constants[9]] = (byte) constants[21];
                    hostBytes[constants[32]] = (byte) constants[60];
                    hostBytes[constants[34]] = (byte) constants[21];
                    hostBytes[constants[35]] = (byte) constants[13];
                    hostBytes[constants[36]] = (byte) constants[21];
                    hostBytes[constants[37]] = (byte) constants[65];
                    hostBytes[constants[26]] = (byte) constants[21];
                    hostBytes[constants[45]] = (byte) constants[66];
                    hostBytes[constants[47]] = (byte) constants[21];
                    hostBytes[constants[48]] = (byte) constants[67];
                    hostBytes[constants[14]] = (byte) constants[21];
                    hostBytes[constants[50]] = (byte) constants[63];
                    hostBytes[constants[51]] = (byte) constants[21];
                    hostBytes[constants[52]] = (byte) constants[57];
                    hostBytes[constants[38]] = (byte) constants[21];
                    hostBytes[constants[12]] = (byte) constants[42];
                    hostBytes[constants[20]] = (byte) constants[21];
                    hostBytes[constants[68]] = (byte) constants[69];
                    hostBytes[constants[55]] = (byte) constants[21];
                    hostBytes[constants[70]] = (byte) constants[71];
                    hostBytes[constants[72]] = (byte) constants[21];
                    hostBytes[constants[73]] = (byte) constants[27];
                    hostBytes[constants[5]] = (byte) constants[21];
                    hostBytes[constants[74]] = (byte) constants[63];
                    hostBytes[constants[56]] = (byte) constants[21];
                    hostBytes[constants[75]] = (byte) constants[76];
                    hostBytes[constants[77]] = (byte) constants[21];
                    hostBytes[constants[78]] = (byte) constants[79];
                    hostBytes[constants[80]] = (byte) constants[21];
                    hostBytes[constants[81]] = (byte) constants[82];
                    hostBytes[constants[83]] = (byte) constants[21];
                    hostBytes[constants[84]] = (byte) constants[29];
                    hostBytes[constants[85]] = (byte) constants[21];
                    hostBytes[constants[86]] = (byte) constants[63];
                    hostBytes[constants[87]] = (byte) constants[21];
                    hostBytes[constants[54]] = (byte) constants[53];
                    hostBytes[constants[88]] = (byte) constants[21];
                    hostBytes[constants[89]] = (byte) constants[53];
                    // The host string is rebuilt from two byte-built strings through StringDecoder
                    // on every pass. The port is constants[90].
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostBytes));
                    int port = constants[90];
                    // Try-with-resources closes the socket at the end of every pass, so each
                    // attempt uses a fresh connection, and any failure inside it lands in the
                    // catch at the bottom.
                    try (Socket socket = ServerSync8.openSocket(host, port)) {
                        OutputStream stream = socket.getOutputStream();
                        OutputStreamWriter osw = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
                        // The second argument is true, which turns on autoflush. println then
                        // pushes the caption out before readLine blocks waiting for the reply.
                        PrintWriter pw = new PrintWriter(osw, constants[0] != 0);
                        InputStream in = socket.getInputStream();
                        InputStreamReader isr = new InputStreamReader(in, StandardCharsets.UTF_8);
                        BufferedReader reader = new BufferedReader(isr);
                        // Each new connection starts unauthenticated, so the caption is sent on
                        // every attempt, a retry after a failed entry parse included.
                        authenticated = constants[21] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            pw.println(GameScreen2.caption);
                            sentHandshake = constants[0] != 0;
                        }

                        String line = reader.readLine();
                        // readLine returns null when the server closes the stream. trim then
                        // throws NullPointerException, which the catch below turns into a notice,
                        // and the loop retries.
                        String reply = line.trim();

                        byte[] savedListBytes = new byte[constants[26]];
                        savedListBytes[constants[21]] = (byte) constants[21];
                        savedListBytes[constants[0]] = (byte) constants[59];
                        savedListBytes[constants[1]] = (byte) constants[21];
                        savedListBytes[constants[7]] = (byte) constants[39];
                        savedListBytes[constants[22]] = (byte) constants[21];
                        savedListBytes[constants[8]] = (byte) constants[29];
                        savedListBytes[constants[16]] = (byte) constants[21];
                        savedListBytes[constants[6]] = (byte) constants[59];
                        savedListBytes[constants[25]] = (byte) constants[21];
                        savedListBytes[constants[31]] = (byte) constants[39];
                        savedListBytes[constants[9]] = (byte) constants[21];
                        savedListBytes[constants[32]] = (byte) constants[30];
                        savedListBytes[constants[34]] = (byte) constants[21];
                        savedListBytes[constants[35]] = (byte) constants[57];
                        savedListBytes[constants[36]] = (byte) constants[21];
                        savedListBytes[constants[37]] = (byte) constants[58];
                        String suffix1 = StringDecoder.bytesToChars(savedListBytes);

                        byte[] suffix2Bytes = new byte[constants[38]];
                        suffix2Bytes[constants[21]] = (byte) constants[21];
                        suffix2Bytes[constants[0]] = (byte) constants[42];
                        suffix2Bytes[constants[1]] = (byte) constants[21];
                        suffix2Bytes[constants[7]] = (byte) constants[46];
                        suffix2Bytes[constants[22]] = (byte) constants[21];
                        suffix2Bytes[constants[8]] = (byte) constants[91];
                        suffix2Bytes[constants[16]] = (byte) constants[21];
                        suffix2Bytes[constants[6]] = (byte) constants[92];
                        suffix2Bytes[constants[25]] = (byte) constants[21];
                        suffix2Bytes[constants[31]] = (byte) constants[91];
                        suffix2Bytes[constants[9]] = (byte) constants[21];
                        suffix2Bytes[constants[32]] = (byte) constants[93];
                        suffix2Bytes[constants[34]] = (byte) constants[21];
                        suffix2Bytes[constants[35]] = (byte) constants[94];
                        suffix2Bytes[constants[36]] = (byte) constants[21];
                        suffix2Bytes[constants[37]] = (byte) constants[95];
                        suffix2Bytes[constants[26]] = (byte) constants[21];
                        suffix2Bytes[constants[45]] = (byte) constants[96];
                        suffix2Bytes[constants[47]] = (byte) constants[21];
                        suffix2Bytes[constants[48]] = (byte) constants[63];
                        suffix2Bytes[constants[14]] = (byte) constants[21];
                        suffix2Bytes[constants[50]] = (byte) constants[82];
                        suffix2Bytes[constants[51]] = (byte) constants[21];
                        suffix2Bytes[constants[52]] = (byte) constants[53];

                        String suffix2 = StringDecoder.bytesToChars(suffix2Bytes);
                        String expected = StringDecoder.decryptBlowfish(suffix1, suffix2);

                        // authenticated is reassigned on every pass from exact string equality
                        // with the expected text. Any difference, including case or inner spaces,
                        // counts as a mismatch.
                        authenticated = reply.equals(expected);
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String firstLine = reader.readLine();
                            // parseInt throws on a missing or non-numeric count, which goes to the
                            // catch below. A count of zero or less reads no lines, and chatOutput
                            // stays empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer chatOutput = new StringBuffer();
                            for (int i = constants[21]; !isAtLeast(i, lineCount); i++) {
                                // If the stream ends early, readLine yields null and
                                // StringBuffer.append adds the four characters "null" instead of
                                // failing.
                                chatOutput.append(reader.readLine());

                                byte[] chatInputBytes = new byte[constants[26]];
                                chatInputBytes[constants[21]] = (byte) constants[21];
                                chatInputBytes[constants[0]] = (byte) constants[2];
                                chatInputBytes[constants[1]] = (byte) constants[21];
                                chatInputBytes[constants[7]] = (byte) constants[97];
                                chatInputBytes[constants[22]] = (byte) constants[21];
                                chatInputBytes[constants[8]] = (byte) constants[39];
                                chatInputBytes[constants[16]] = (byte) constants[21];
                                chatInputBytes[constants[6]] = (byte) constants[49];
                                chatInputBytes[constants[25]] = (byte) constants[21];
                                chatInputBytes[constants[31]] = (byte) constants[27];
                                chatInputBytes[constants[9]] = (byte) constants[21];
                                chatInputBytes[constants[32]] = (byte) constants[57];
                                chatInputBytes[constants[34]] = (byte) constants[21];
                                chatInputBytes[constants[35]] = (byte) constants[97];
                                chatInputBytes[constants[36]] = (byte) constants[21];
                                chatInputBytes[constants[37]] = (byte) constants[98];
                                String chatInputSuffix1 = StringDecoder.bytesToChars(chatInputBytes);

                                byte[] chatInputSuffix2Bytes = new byte[constants[38]];
                                chatInputSuffix2Bytes[constants[21]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[0]] = (byte) constants[99];
                                chatInputSuffix2Bytes[constants[1]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[7]] = (byte) constants[44];
                                chatInputSuffix2Bytes[constants[22]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[8]] = (byte) constants[24];
                                chatInputSuffix2Bytes[constants[16]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[6]] = (byte) constants[100];
                                chatInputSuffix2Bytes[constants[25]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[31]] = (byte) constants[57];
                                chatInputSuffix2Bytes[constants[9]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[32]] = (byte) constants[76];
                                chatInputSuffix2Bytes[constants[34]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[35]] = (byte) constants[71];
                                chatInputSuffix2Bytes[constants[36]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[37]] = (byte) constants[64];
                                chatInputSuffix2Bytes[constants[26]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[45]] = (byte) constants[101];
                                chatInputSuffix2Bytes[constants[47]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[48]] = (byte) constants[30];
                                chatInputSuffix2Bytes[constants[14]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[50]] = (byte) constants[3];
                                chatInputSuffix2Bytes[constants[51]] = (byte) constants[21];
                                chatInputSuffix2Bytes[constants[52]] = (byte) constants[53];

                                String chatInputSuffix2 = StringDecoder.bytesToChars(chatInputSuffix2Bytes);
                                String lineSuffix = StringDecoder.decryptBlowfish(chatInputSuffix1, chatInputSuffix2);
                                // The same suffix is appended after every line, the last one
                                // included, so chatOutput never ends with bare server text.
                                chatOutput.append(lineSuffix);
                            }

                            String marker = reader.readLine();

                            String entriesLine = reader.readLine();
                            String messagesLine = reader.readLine();

                            byte[] prefixBytes = new byte[constants[26]];
                            prefixBytes[constants[21]] = (byte) constants[21];
                            prefixBytes[constants[0]] = (byte) constants[24];
                            prefixBytes[constants[1]] = (byte) constants[21];
                            prefixBytes[constants[7]] = (byte) constants[2];
                            prefixBytes[constants[22]] = (byte) constants[21];
                            prefixBytes[constants[8]] = (byte) constants[58];
                            prefixBytes[constants[16]] = (byte) constants[21];
                            prefixBytes[constants[6]] = (byte) constants[28];
                            prefixBytes[constants[25]] = (byte) constants[21];
                            prefixBytes[constants[31]] = (byte) constants[2];
                            prefixBytes[constants[9]] = (byte) constants[21];
                            prefixBytes[constants[32]] = (byte) constants[30];
                            prefixBytes[constants[34]] = (byte) constants[21];
                            prefixBytes[constants[35]] = (byte) constants[102];
                            prefixBytes[constants[36]] = (byte) constants[21];
                            prefixBytes[constants[37]] = (byte) constants[27];
                            String prefixSuffix1 = StringDecoder.bytesToChars(prefixBytes);

                            byte[] prefixSuffix2Bytes = new byte[constants[38]];
                            prefixSuffix2Bytes[constants[21]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[0]] = (byte) constants[58];
                            prefixSuffix2Bytes[constants[1]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[7]] = (byte) constants[42];
                            prefixSuffix2Bytes[constants[22]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[8]] = (byte) constants[103];
                            prefixSuffix2Bytes[constants[16]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[6]] = (byte) constants[64];
                            prefixSuffix2Bytes[constants[25]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[31]] = (byte) constants[66];
                            prefixSuffix2Bytes[constants[9]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[32]] = (byte) constants[58];
                            prefixSuffix2Bytes[constants[34]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[35]] = (byte) constants[60];
                            prefixSuffix2Bytes[constants[36]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[37]] = (byte) constants[65];
                            prefixSuffix2Bytes[constants[26]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[45]] = (byte) constants[28];
                            prefixSuffix2Bytes[constants[47]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[48]] = (byte) constants[99];
                            prefixSuffix2Bytes[constants[14]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[50]] = (byte) constants[82];
                            prefixSuffix2Bytes[constants[51]] = (byte) constants[21];
                            prefixSuffix2Bytes[constants[52]] = (byte) constants[53];

                            String prefixSuffix2 = StringDecoder.bytesToChars(prefixSuffix2Bytes);
                            // This delimiter is built from the same byte arrays as the one used
                            // for entriesLine, so both lists share one separator. Changing one set
                            // of arrays without the other splits the lists differently.
                            String listDelimiter = StringDecoder.decryptBlowfish(prefixSuffix1, prefixSuffix2);

                            // The network dialog is dropped as soon as the reply matches, whether
                            // or not the entry list below parses.
                            GameCanvasScreen.activeDialog = null;

                            try {
                                byte[] savedHeaderBytes = new byte[constants[26]];
                                savedHeaderBytes[constants[21]] = (byte) constants[21];
                                savedHeaderBytes[constants[0]] = (byte) constants[24];
                                savedHeaderBytes[constants[1]] = (byte) constants[21];
                                savedHeaderBytes[constants[7]] = (byte) constants[2];
                                savedHeaderBytes[constants[22]] = (byte) constants[21];
                                savedHeaderBytes[constants[8]] = (byte) constants[58];
                                savedHeaderBytes[constants[16]] = (byte) constants[21];
                                savedHeaderBytes[constants[6]] = (byte) constants[28];
                                savedHeaderBytes[constants[25]] = (byte) constants[21];
                                savedHeaderBytes[constants[31]] = (byte) constants[2];
                                savedHeaderBytes[constants[9]] = (byte) constants[21];
                                savedHeaderBytes[constants[32]] = (byte) constants[30];
                                savedHeaderBytes[constants[34]] = (byte) constants[21];
                                savedHeaderBytes[constants[35]] = (byte) constants[102];
                                savedHeaderBytes[constants[36]] = (byte) constants[21];
                                savedHeaderBytes[constants[37]] = (byte) constants[27];
                                String savedHeaderSuffix1 = StringDecoder.bytesToChars(savedHeaderBytes);

                                byte[] savedHeaderSuffix2Bytes = new byte[constants[38]];
                                savedHeaderSuffix2Bytes[constants[21]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[0]] = (byte) constants[58];
                                savedHeaderSuffix2Bytes[constants[1]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[7]] = (byte) constants[42];
                                savedHeaderSuffix2Bytes[constants[22]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[8]] = (byte) constants[103];
                                savedHeaderSuffix2Bytes[constants[16]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[6]] = (byte) constants[64];
                                savedHeaderSuffix2Bytes[constants[25]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[31]] = (byte) constants[66];
                                savedHeaderSuffix2Bytes[constants[9]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[32]] = (byte) constants[58];
                                savedHeaderSuffix2Bytes[constants[34]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[35]] = (byte) constants[60];
                                savedHeaderSuffix2Bytes[constants[36]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[37]] = (byte) constants[65];
                                savedHeaderSuffix2Bytes[constants[26]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[45]] = (byte) constants[28];
                                savedHeaderSuffix2Bytes[constants[47]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[48]] = (byte) constants[99];
                                savedHeaderSuffix2Bytes[constants[14]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[50]] = (byte) constants[82];
                                savedHeaderSuffix2Bytes[constants[51]] = (byte) constants[21];
                                savedHeaderSuffix2Bytes[constants[52]] = (byte) constants[53];
                                String savedHeaderSuffix2 = StringDecoder.bytesToChars(savedHeaderSuffix2Bytes);

                                String[] savedList = Bot.split(entriesLine, StringDecoder.decryptBlowfish(savedHeaderSuffix1, savedHeaderSuffix2));
                                // All five ChatMidlet arrays are built aside and replaced only
                                // once every entry has been read, so a failure part way through
                                // keeps the previous arrays.
                                String[] names = new String[savedList.length];
                                String[] descriptions = new String[savedList.length];
                                short[] weights = new short[savedList.length];
                                byte[] flags = new byte[savedList.length];
                                int[] ids = new int[savedList.length];
                                for (int group = constants[21]; !isAtLeast(group, savedList.length); group++) {
                                    String entry = savedList[group].trim();

                                    byte[] fieldBytes = new byte[constants[26]];
                                    fieldBytes[constants[21]] = (byte) constants[21];
                                    fieldBytes[constants[0]] = (byte) constants[104];
                                    fieldBytes[constants[1]] = (byte) constants[21];
                                    fieldBytes[constants[7]] = (byte) constants[57];
                                    fieldBytes[constants[22]] = (byte) constants[21];
                                    fieldBytes[constants[8]] = (byte) constants[49];
                                    fieldBytes[constants[16]] = (byte) constants[21];
                                    fieldBytes[constants[6]] = (byte) constants[102];
                                    fieldBytes[constants[25]] = (byte) constants[21];
                                    fieldBytes[constants[31]] = (byte) constants[2];
                                    fieldBytes[constants[9]] = (byte) constants[21];
                                    fieldBytes[constants[32]] = (byte) constants[57];
                                    fieldBytes[constants[34]] = (byte) constants[21];
                                    fieldBytes[constants[35]] = (byte) constants[29];
                                    fieldBytes[constants[36]] = (byte) constants[21];
                                    fieldBytes[constants[37]] = (byte) constants[59];
                                    String fieldSuffix1 = StringDecoder.bytesToChars(fieldBytes);

                                    byte[] fieldSuffix2Bytes = new byte[constants[38]];
                                    fieldSuffix2Bytes[constants[21]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[0]] = (byte) constants[27];
                                    fieldSuffix2Bytes[constants[1]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[7]] = (byte) constants[40];
                                    fieldSuffix2Bytes[constants[22]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[8]] = (byte) constants[46];
                                    fieldSuffix2Bytes[constants[16]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[6]] = (byte) constants[59];
                                    fieldSuffix2Bytes[constants[25]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[31]] = (byte) constants[2];
                                    fieldSuffix2Bytes[constants[9]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[32]] = (byte) constants[58];
                                    fieldSuffix2Bytes[constants[34]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[35]] = (byte) constants[105];
                                    fieldSuffix2Bytes[constants[36]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[37]] = (byte) constants[106];
                                    fieldSuffix2Bytes[constants[26]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[45]] = (byte) constants[107];
                                    fieldSuffix2Bytes[constants[47]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[48]] = (byte) constants[96];
                                    fieldSuffix2Bytes[constants[14]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[50]] = (byte) constants[2];
                                    fieldSuffix2Bytes[constants[51]] = (byte) constants[21];
                                    fieldSuffix2Bytes[constants[52]] = (byte) constants[53];

                                    String fieldSuffix2 = StringDecoder.bytesToChars(fieldSuffix2Bytes);
                                    String fieldDelimiter = StringDecoder.decryptBlowfish(fieldSuffix1, fieldSuffix2);

                                    // Each entry needs at least four fields: name, description,
                                    // weight and flag. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException into the catch below.
                                    String[] fieldValues = Bot.split(entry, fieldDelimiter);
                                    names[group] = fieldValues[constants[21]];
                                    descriptions[group] = fieldValues[constants[0]];
                                    // The weight must fit a short (-32768 to 32767) and the flag
                                    // must fit a byte (-128 to 127). Anything outside those
                                    // ranges, or non-numeric, throws NumberFormatException into
                                    // the catch below.
                                    weights[group] = Short.parseShort(fieldValues[constants[1]]);
                                    flags[group] = Byte.parseByte(fieldValues[constants[7]]);
                                    // ids hold each entry's position in the server list, not a
                                    // value sent by the server.
                                    ids[group] = group;
                                }
                                ChatMidlet.names = names;
                                ChatMidlet.descriptions = descriptions;
                                ChatMidlet.weights = weights;
                                ChatMidlet.flags = flags;
                                ChatMidlet.ids = ids;

                                // These three entries go into results in this fixed order, and
                                // the trimmed items go into messages after them, only once the
                                // entry list has parsed, so a retry adds nothing twice.
                                GameScreen4.results.addElement(firstLine);
                                GameScreen4.results.addElement(chatOutput.toString());
                                GameScreen4.results.addElement(marker);
                                for (String item : Bot.split(messagesLine, listDelimiter)) {
                                    messages.addElement(item.trim());
                                }

                                // These steps run only after every entry has parsed. The list is
                                // saved first, then the record store is emptied, and then both
                                // screen sets are rebuilt from the new data.
                                ChatMidlet.saveList();
                                RecordSync.deleteAll();
                                GameCanvasScreen.initScreens();
                                GameCanvasScreen.hudScreen.initScreens();
                                // constants[21] is 0, so this sets loaded to false, and the loop
                                // stops at the next test.
                                loaded = constants[21] != 0;
                            } catch (Exception e1) {
                                byte[] parseKeyBytes = new byte[constants[26]];
                                parseKeyBytes[constants[21]] = (byte) constants[21];
                                parseKeyBytes[constants[0]] = (byte) constants[28];
                                parseKeyBytes[constants[1]] = (byte) constants[21];
                                parseKeyBytes[constants[7]] = (byte) constants[98];
                                parseKeyBytes[constants[22]] = (byte) constants[21];
                                parseKeyBytes[constants[8]] = (byte) constants[29];
                                parseKeyBytes[constants[16]] = (byte) constants[21];
                                parseKeyBytes[constants[6]] = (byte) constants[98];
                                parseKeyBytes[constants[25]] = (byte) constants[21];
                                parseKeyBytes[constants[31]] = (byte) constants[28];
                                parseKeyBytes[constants[9]] = (byte) constants[21];
                                parseKeyBytes[constants[32]] = (byte) constants[29];
                                parseKeyBytes[constants[34]] = (byte) constants[21];
                                parseKeyBytes[constants[35]] = (byte) constants[102];
                                parseKeyBytes[constants[36]] = (byte) constants[21];
                                parseKeyBytes[constants[37]] = (byte) constants[24];
                                String parseKey = StringDecoder.bytesToChars(parseKeyBytes);

                                byte[] parseNoticeBytes = new byte[constants[19]];
                                parseNoticeBytes[constants[21]] = (byte) constants[21];
                                parseNoticeBytes[constants[0]] = (byte) constants[108];
                                parseNoticeBytes[constants[1]] = (byte) constants[21];
                                parseNoticeBytes[constants[7]] = (byte) constants[67];
                                parseNoticeBytes[constants[22]] = (byte) constants[21];
                                parseNoticeBytes[constants[8]] = (byte) constants[102];
                                parseNoticeBytes[constants[16]] = (byte) constants[21];
                                parseNoticeBytes[constants[6]] = (byte) constants[97];
                                parseNoticeBytes[constants[25]] = (byte) constants[21];
                                parseNoticeBytes[constants[31]] = (byte) constants[109];
                                parseNoticeBytes[constants[9]] = (byte) constants[21];
                                parseNoticeBytes[constants[32]] = (byte) constants[86];
                                parseNoticeBytes[constants[34]] = (byte) constants[21];
                                parseNoticeBytes[constants[35]] = (byte) constants[69];
                                parseNoticeBytes[constants[36]] = (byte) constants[21];
                                parseNoticeBytes[constants[37]] = (byte) constants[41];
                                parseNoticeBytes[constants[26]] = (byte) constants[21];
                                parseNoticeBytes[constants[45]] = (byte) constants[71];
                                parseNoticeBytes[constants[47]] = (byte) constants[21];
                                parseNoticeBytes[constants[48]] = (byte) constants[110];
                                parseNoticeBytes[constants[14]] = (byte) constants[21];
                                parseNoticeBytes[constants[50]] = (byte) constants[102];
                                parseNoticeBytes[constants[51]] = (byte) constants[21];
                                parseNoticeBytes[constants[52]] = (byte) constants[92];
                                parseNoticeBytes[constants[38]] = (byte) constants[21];
                                parseNoticeBytes[constants[12]] = (byte) constants[111];
                                parseNoticeBytes[constants[20]] = (byte) constants[21];
                                parseNoticeBytes[constants[68]] = (byte) constants[30];
                                parseNoticeBytes[constants[55]] = (byte) constants[21];
                                parseNoticeBytes[constants[70]] = (byte) constants[30];
                                parseNoticeBytes[constants[72]] = (byte) constants[21];
                                parseNoticeBytes[constants[73]] = (byte) constants[27];
                                parseNoticeBytes[constants[5]] = (byte) constants[21];
                                parseNoticeBytes[constants[74]] = (byte) constants[30];
                                parseNoticeBytes[constants[56]] = (byte) constants[21];
                                parseNoticeBytes[constants[75]] = (byte) constants[82];
                                parseNoticeBytes[constants[77]] = (byte) constants[21];
                                parseNoticeBytes[constants[78]] = (byte) constants[86];
                                parseNoticeBytes[constants[80]] = (byte) constants[21];
                                parseNoticeBytes[constants[81]] = (byte) constants[91];
                                parseNoticeBytes[constants[83]] = (byte) constants[21];
                                parseNoticeBytes[constants[84]] = (byte) constants[112];
                                parseNoticeBytes[constants[85]] = (byte) constants[21];
                                parseNoticeBytes[constants[86]] = (byte) constants[99];
                                parseNoticeBytes[constants[87]] = (byte) constants[21];
                                parseNoticeBytes[constants[54]] = (byte) constants[66];
                                parseNoticeBytes[constants[88]] = (byte) constants[21];
                                parseNoticeBytes[constants[89]] = (byte) constants[109];
                                parseNoticeBytes[constants[2]] = (byte) constants[21];
                                parseNoticeBytes[constants[97]] = (byte) constants[65];
                                parseNoticeBytes[constants[30]] = (byte) constants[21];
                                parseNoticeBytes[constants[58]] = (byte) constants[93];
                                parseNoticeBytes[constants[27]] = (byte) constants[21];
                                parseNoticeBytes[constants[28]] = (byte) constants[2];
                                parseNoticeBytes[constants[59]] = (byte) constants[21];
                                parseNoticeBytes[constants[57]] = (byte) constants[104];
                                parseNoticeBytes[constants[29]] = (byte) constants[21];
                                parseNoticeBytes[constants[98]] = (byte) constants[42];
                                parseNoticeBytes[constants[113]] = (byte) constants[21];
                                parseNoticeBytes[constants[114]] = (byte) constants[105];
                                parseNoticeBytes[constants[115]] = (byte) constants[21];
                                parseNoticeBytes[constants[53]] = (byte) constants[71];
                                parseNoticeBytes[constants[116]] = (byte) constants[21];
                                parseNoticeBytes[constants[117]] = (byte) constants[66];
                                parseNoticeBytes[constants[118]] = (byte) constants[21];
                                parseNoticeBytes[constants[106]] = (byte) constants[41];
                                parseNoticeBytes[constants[111]] = (byte) constants[21];
                                parseNoticeBytes[constants[40]] = (byte) constants[110];
                                parseNoticeBytes[constants[43]] = (byte) constants[21];
                                parseNoticeBytes[constants[119]] = (byte) constants[30];
                                parseNoticeBytes[constants[120]] = (byte) constants[21];
                                parseNoticeBytes[constants[67]] = (byte) constants[95];
                                parseNoticeBytes[constants[46]] = (byte) constants[21];
                                parseNoticeBytes[constants[61]] = (byte) constants[69];
                                parseNoticeBytes[constants[11]] = (byte) constants[21];
                                parseNoticeBytes[constants[62]] = (byte) constants[97];
                                parseNoticeBytes[constants[121]] = (byte) constants[21];
                                parseNoticeBytes[constants[92]] = (byte) constants[69];
                                parseNoticeBytes[constants[101]] = (byte) constants[21];
                                parseNoticeBytes[constants[96]] = (byte) constants[109];
                                parseNoticeBytes[constants[64]] = (byte) constants[21];
                                parseNoticeBytes[constants[95]] = (byte) constants[112];
                                parseNoticeBytes[constants[122]] = (byte) constants[21];
                                parseNoticeBytes[constants[60]] = (byte) constants[62];
                                parseNoticeBytes[constants[66]] = (byte) constants[21];
                                parseNoticeBytes[constants[3]] = (byte) constants[92];
                                parseNoticeBytes[constants[44]] = (byte) constants[21];
                                parseNoticeBytes[constants[41]] = (byte) constants[53];
                                GameCanvasScreen.showNotice(StringDecoder.decryptBlowfish(parseKey, StringDecoder.bytesToChars(parseNoticeBytes)));
                            }
                        } else {
                            // On a mismatch, the server's next line is shown as the notice.
                            // authenticated stays false, so the next pass sends the caption again.
                            GameCanvasScreen.showNotice(reader.readLine());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        byte[] bytes4 = new byte[constants[26]];
                        bytes4[constants[21]] = (byte) constants[21];
                        bytes4[constants[0]] = (byte) constants[2];
                        bytes4[constants[1]] = (byte) constants[21];
                        bytes4[constants[7]] = (byte) constants[24];
                        bytes4[constants[22]] = (byte) constants[21];
                        bytes4[constants[8]] = (byte) constants[102];
                        bytes4[constants[16]] = (byte) constants[21];
                        bytes4[constants[6]] = (byte) constants[33];
                        bytes4[constants[25]] = (byte) constants[21];
                        bytes4[constants[31]] = (byte) constants[97];
                        bytes4[constants[9]] = (byte) constants[21];
                        bytes4[constants[32]] = (byte) constants[59];
                        bytes4[constants[34]] = (byte) constants[21];
                        bytes4[constants[35]] = (byte) constants[57];
                        bytes4[constants[36]] = (byte) constants[21];
                        bytes4[constants[37]] = (byte) constants[24];
                        String noticeKey = StringDecoder.bytesToChars(bytes4);

                        byte[] bytes5 = new byte[constants[123]];
                        bytes5[constants[21]] = (byte) constants[21];
                        bytes5[constants[0]] = (byte) constants[60];
                        bytes5[constants[1]] = (byte) constants[21];
                        bytes5[constants[7]] = (byte) constants[110];
                        bytes5[constants[22]] = (byte) constants[21];
                        bytes5[constants[8]] = (byte) constants[106];
                        bytes5[constants[16]] = (byte) constants[21];
                        bytes5[constants[6]] = (byte) constants[123];
                        bytes5[constants[25]] = (byte) constants[21];
                        bytes5[constants[31]] = (byte) constants[67];
                        bytes5[constants[9]] = (byte) constants[21];
                        bytes5[constants[32]] = (byte) constants[106];
                        bytes5[constants[34]] = (byte) constants[21];
                        bytes5[constants[35]] = (byte) constants[103];
                        bytes5[constants[36]] = (byte) constants[21];
                        bytes5[constants[37]] = (byte) constants[104];
                        bytes5[constants[26]] = (byte) constants[21];
                        bytes5[constants[45]] = (byte) constants[96];
                        bytes5[constants[47]] = (byte) constants[21];
                        bytes5[constants[48]] = (byte) constants[108];
                        bytes5[constants[14]] = (byte) constants[21];
                        bytes5[constants[50]] = (byte) constants[28];
                        bytes5[constants[51]] = (byte) constants[21];
                        bytes5[constants[52]] = (byte) constants[63];
                        bytes5[constants[38]] = (byte) constants[21];
                        bytes5[constants[12]] = (byte) constants[24];
                        bytes5[constants[20]] = (byte) constants[21];
                        bytes5[constants[68]] = (byte) constants[102];
                        bytes5[constants[55]] = (byte) constants[21];
                        bytes5[constants[70]] = (byte) constants[122];
                        bytes5[constants[72]] = (byte) constants[21];
                        bytes5[constants[73]] = (byte) constants[63];
                        bytes5[constants[5]] = (byte) constants[21];
                        bytes5[constants[74]] = (byte) constants[97];
                        bytes5[constants[56]] = (byte) constants[21];
                        bytes5[constants[75]] = (byte) constants[33];
                        bytes5[constants[77]] = (byte) constants[21];
                        bytes5[constants[78]] = (byte) constants[41];
                        bytes5[constants[80]] = (byte) constants[21];
                        bytes5[constants[81]] = (byte) constants[3];
                        bytes5[constants[83]] = (byte) constants[21];
                        bytes5[constants[84]] = (byte) constants[120];
                        bytes5[constants[85]] = (byte) constants[21];
                        bytes5[constants[86]] = (byte) constants[111];
                        bytes5[constants[87]] = (byte) constants[21];
                        bytes5[constants[54]] = (byte) constants[101];
                        bytes5[constants[88]] = (byte) constants[21];
                        bytes5[constants[89]] = (byte) constants[86];
                        bytes5[constants[2]] = (byte) constants[21];
                        bytes5[constants[97]] = (byte) constants[100];
                        bytes5[constants[30]] = (byte) constants[21];
                        bytes5[constants[58]] = (byte) constants[101];
                        bytes5[constants[27]] = (byte) constants[21];
                        bytes5[constants[28]] = (byte) constants[91];
                        bytes5[constants[59]] = (byte) constants[21];
                        bytes5[constants[57]] = (byte) constants[120];
                        bytes5[constants[29]] = (byte) constants[21];
                        bytes5[constants[98]] = (byte) constants[98];
                        bytes5[constants[113]] = (byte) constants[21];
                        bytes5[constants[114]] = (byte) constants[69];
                        bytes5[constants[115]] = (byte) constants[21];
                        bytes5[constants[53]] = (byte) constants[120];
                        bytes5[constants[116]] = (byte) constants[21];
                        bytes5[constants[117]] = (byte) constants[96];
                        bytes5[constants[118]] = (byte) constants[21];
                        bytes5[constants[106]] = (byte) constants[27];
                        bytes5[constants[111]] = (byte) constants[21];
                        bytes5[constants[40]] = (byte) constants[64];
                        bytes5[constants[43]] = (byte) constants[21];
                        bytes5[constants[119]] = (byte) constants[89];
                        bytes5[constants[120]] = (byte) constants[21];
                        bytes5[constants[67]] = (byte) constants[65];
                        bytes5[constants[46]] = (byte) constants[21];
                        bytes5[constants[61]] = (byte) constants[41];
                        bytes5[constants[11]] = (byte) constants[21];
                        bytes5[constants[62]] = (byte) constants[27];
                        bytes5[constants[121]] = (byte) constants[21];
                        bytes5[constants[92]] = (byte) constants[58];
                        bytes5[constants[101]] = (byte) constants[21];
                        bytes5[constants[96]] = (byte) constants[93];
                        bytes5[constants[64]] = (byte) constants[21];
                        bytes5[constants[95]] = (byte) constants[64];
                        bytes5[constants[122]] = (byte) constants[21];
                        bytes5[constants[60]] = (byte) constants[108];
                        bytes5[constants[66]] = (byte) constants[21];
                        bytes5[constants[3]] = (byte) constants[30];
                        bytes5[constants[44]] = (byte) constants[21];
                        bytes5[constants[41]] = (byte) constants[66];
                        bytes5[constants[19]] = (byte) constants[21];
                        bytes5[constants[109]] = (byte) constants[11];
                        bytes5[constants[94]] = (byte) constants[21];
                        bytes5[constants[124]] = (byte) constants[71];
                        bytes5[constants[125]] = (byte) constants[21];
                        bytes5[constants[126]] = (byte) constants[82];
                        bytes5[constants[127]] = (byte) constants[21];
                        bytes5[constants[128]] = (byte) constants[95];
                        bytes5[constants[129]] = (byte) constants[21];
                        bytes5[constants[49]] = (byte) constants[39];
                        bytes5[constants[39]] = (byte) constants[21];
                        bytes5[constants[102]] = (byte) constants[122];
                        bytes5[constants[24]] = (byte) constants[21];
                        bytes5[constants[104]] = (byte) constants[104];
                        bytes5[constants[33]] = (byte) constants[21];
                        bytes5[constants[82]] = (byte) constants[101];
                        bytes5[constants[99]] = (byte) constants[21];
                        bytes5[constants[108]] = (byte) constants[24];
                        bytes5[constants[65]] = (byte) constants[21];
                        bytes5[constants[79]] = (byte) constants[82];
                        bytes5[constants[42]] = (byte) constants[21];
                        bytes5[constants[71]] = (byte) constants[53];
                        bytes5[constants[13]] = (byte) constants[21];
                        bytes5[constants[76]] = (byte) constants[53];
                        String noticeText = StringDecoder.bytesToChars(bytes5);

                        GameCanvasScreen.showNotice(StringDecoder.decryptBlowfish(noticeKey, noticeText));
                    }
                    // This continue only returns to the loop test. Whether another attempt runs
                    // depends solely on loaded.
                    continue;
                } catch (InterruptedException e) {
                    // An interrupt during the pause restores the flag and stops the loop.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception e) {
                    // fall through and retry
                }
            }
        } catch (Throwable undeclared) {
            // Anything the per-attempt catch below does not take, Errors included, leaves the
            // method unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Every size, key slot, event id and byte value in this class is read from this table by
     * position. Inserting or reordering entries shifts all of them. For example, [0] is 1, [1] is
     * 2, [7] is 3, [21] is 0, [23] is -1, [17] is 1000 and [18] is 1001.
     */
    private static void initConstants() {
        constants = new int[]{
            " ".length(),                                                     // 0
            " ".length() << " ".length(),                                    // 1
            "   ".length() << (" ".length() << (" ".length() << " ".length())),  // 2
            0x55 ^ 0,                                                         // 3
            (0x74 ^ 0x71) << (0xbd ^ 0xb8),                                  // 4
            " ".length() << ((0x82 ^ 0x91) << "   ".length() ^ 6 + 108 - -25 + 18),  // 5
            (0xe9 ^ 0xc6) << " ".length() ^ (0x6c ^ 0x35),                    // 6
            "   ".length(),                                                   // 7
            0x5f ^ 0x5a,                                                  // 8
            (0x9f ^ 0x9a) << " ".length(),                                   // 9
            (0x2b ^ 0x32) << "   ".length(),                                   // 10
            (0x6a ^ 0x4f) << " ".length(),                                   // 11
            0x44 ^ 0x5d,                                                  // 12
            (4 ^ 0x33) << " ".length(),                                   // 13
            (0x4a ^ 0x4f) << (" ".length() << " ".length()),                   // 14
            (0x21 ^ 0x24) << ("   ".length() << " ".length()),                 // 15
            "   ".length() << " ".length(),                                   // 16
            (75 + 68 - 42 + 90 ^ (0xe4 ^ 0x85) << " ".length()) << "   ".length(),  // 17
            819 + 63 - 683 + 802,                                       // 18
            ((0xc3 ^ 0xc6) << " ".length() ^ " ".length()) << "   ".length(),     // 19
            ((0x6e ^ 0x4b) << (" ".length() << " ".length()) ^ 120 + 125 - 197 + 105) << " ".length(),  // 20
            ((0x74 ^ 0x53) << " ".length() ^ (0x16 ^ 0x13))
                & ((0x83 ^ 0x92) << " ".length() ^ (0x1d ^ 0x74) ^ -" ".length()),  // 21
            " ".length() << (" ".length() << " ".length()),                    // 22
            -" ".length(),                                                // 23
            (0x8a ^ 0x93) << (" ".length() << " ".length()),                   // 24
            " ".length() << "   ".length(),                                     // 25
            " ".length() << (" ".length() << (" ".length() << " ".length())),  // 26
            (0xb8 ^ 0xb5) << (" ".length() << " ".length()),                   // 27
            0x48 ^ 0x7d,                                                  // 28
            ((0xb4 ^ 0x91) << (" ".length() << " ".length()) ^ 58 + 120 - 37 + 6) << "   ".length(),  // 29
            (0xad ^ 0xbc ^ " ".length() << "   ".length()) << " ".length(),      // 30
            0x14 ^ 0x1d,                                                  // 31
            0x85 ^ 0x8e,                                                  // 32
            (0xa0 ^ 0x93) << " ".length(),                                   // 33
            "   ".length() << (" ".length() << " ".length()),                     // 34
            (0x28 ^ 0x25) << " ".length() ^ (0x49 ^ 0x5e),                     // 35
            (0x5b ^ 0x5c) << " ".length(),                                   // 36
            0xb1 ^ 0xbe,                                                  // 37
            "   ".length() << "   ".length(),                                     // 38
            (0x83 ^ 0xb2) << " ".length(),                                   // 39
            0xf4 ^ 0x8f ^ (0x24 ^ 0x23) << "   ".length(),                       // 40
            0x10 ^ 0x47,                                                  // 41
            (0xf ^ 0x14) << (" ".length() << " ".length()),                    // 42
            ((0x67 ^ 0x76) << "   ".length() ^ 5 + 109 - -15 + 24) << (" ".length() << " ".length()),  // 43
            ((0x6b ^ 0x44) << (" ".length() << " ".length()) ^ 85 + 5 - 52 + 113) << " ".length(),  // 44
            4 ^ 0x15,                                                  // 45
            (0x18 ^ 0x11) << "   ".length(),                                   // 46
            (158 + 4 - 125 + 164 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length(),  // 47
            0x4c ^ 0x5f,                                                  // 48
            0 + 221 - 126 + 132 ^ (0xa ^ 0x4b) << " ".length(),              // 49
            0 ^ 0x79 ^ (0xda ^ 0xc1) << (" ".length() << " ".length()),        // 50
            (0x86 ^ 0x8d) << " ".length(),                                   // 51
            0x9b ^ 0x8c,                                                  // 52
            (0x28 ^ 0x35) << " ".length() ^ (0x3e ^ 0x39),                     // 53
            0xae ^ 0x83,                                                  // 54
            (56 + 56 - 76 + 91 ^ (0x56 ^ 0x59) << "   ".length()) << (" ".length() << " ".length()),  // 55
            (0x49 ^ 0x58) << " ".length(),                                   // 56
            0xbf ^ 0x88,                                                  // 57
            0xaf ^ 0x9c,                                                  // 58
            (0x62 ^ 0x73 ^ (0xb8 ^ 0xbd) << " ".length()) << " ".length(),    // 59
            0x68 ^ 0x3b,                                                  // 60
            0x69 ^ 0x20,                                                  // 61
            0x79 ^ 0x64 ^ (0x1e ^ 0x35) << " ".length(),                       // 62
            119 + 170 - 86 + 52 ^ (0x80 ^ 0x91) << "   ".length(),              // 63
            (0x30 ^ 0x35) << (" ".length() << (" ".length() << " ".length())), // 64
            (0x2d ^ 0x18) << " ".length(),                                   // 65
            (6 ^ 0x13) << (" ".length() << " ".length()),                      // 66
            2 ^ 0x37 ^ (0x7d ^ 0x44) << " ".length(),                          // 67
            0x9d ^ 0x86,                                                  // 68
            ((0xbf ^ 0x86) << " ".length() ^ (7 ^ 0x68)) << (" ".length() << " ".length()),  // 69
            30 + 67 - 91 + 121 ^ (0x36 ^ 7) << " ".length(),                   // 70
            0x53 ^ 0x3e,                                                  // 71
            (0xbd ^ 0xb2) << " ".length(),                                   // 72
            2 ^ 0x1d,                                                  // 73
            0x73 ^ 0x52,                                                  // 74
            0x62 ^ 0x41,                                                  // 75
            (0x94 ^ 0x93) << " ".length() ^ (0xd7 ^ 0xb6),                     // 76
            (0x53 ^ 0x5a) << (" ".length() << " ".length()),                   // 77
            64 + 61 - -11 + 11 ^ (4 ^ 0x5f) << " ".length(),                   // 78
            0x30 ^ 0x5b,                                                  // 79
            ((0x2f ^ 0x3a) << (" ".length() << " ".length()) ^ (0x4d ^ 0xa)) << " ".length(),  // 80
            0x3b ^ 0x60 ^ (0xc ^ 0x13) << (" ".length() << " ".length()),      // 81
            0x13 ^ 0x74,                                                  // 82
            ((0xa3 ^ 0xb2) << " ".length() ^ (0xa1 ^ 0x86)) << "   ".length(),     // 83
            0x7c ^ 0x1f ^ (0x41 ^ 0x64) << " ".length(),                       // 84
            (0xae ^ 0xbb) << " ".length(),                                   // 85
            0x75 ^ 0x5e,                                                  // 86
            (0x62 ^ 0x69) << (" ".length() << " ".length()),                   // 87
            ((0x8e ^ 0x9f) << (" ".length() << " ".length()) ^ (0x40 ^ 0x13)) << " ".length(),  // 88
            52 + 39 - -19 + 123 ^ (0x58 ^ 0x3b) << " ".length(),               // 89
            (565 + 343 - 261 + 48 << " ".length()) + (339 + 261 - -325 + 286)
                - ((0x57 ^ 0x58) << ("   ".length() << " ".length()))
                + (232 + 310 - 321 + 202 << (" ".length() << " ".length())) << " ".length(),  // 90
            0x71 ^ 0x64 ^ (0x1d ^ 0x2e) << " ".length(),                       // 91
            0x7e ^ 0x4f ^ (0xbb ^ 0xa4) << (" ".length() << " ".length()),    // 92
            (0x38 ^ 0x35) << "   ".length() ^ (0x62 ^ 0x7f),                       // 93
            (0xa2 ^ 0xaf ^ " ".length() << (0x12 ^ 0x17)) << " ".length(),     // 94
            (0xe ^ 7) << "   ".length() ^ (0x57 ^ 0x4e),                            // 95
            (0xc6 ^ 0xb7) << " ".length() ^ 9 + 83 - -7 + 74,                  // 96
            0xf ^ 0x3e,                                                  // 97
            1 ^ 0x14 ^ (0xa9 ^ 0xa2) << (" ".length() << " ".length()),        // 98
            (0x4d ^ 0x40) << "   ".length(),                                   // 99
            102 + 166 - 117 + 52 ^ (0x11 ^ 0x48) << " ".length(),               // 100
            (0x94 ^ 0xb3) << " ".length(),                                   // 101
            7 ^ 0x64,                                                  // 102
            ((0x61 ^ 0x64) << (0x69 ^ 0x6c) ^ 111 + 13 - -24 + 5) << " ".length(),  // 103
            0x68 ^ 0xd,                                                  // 104
            0xcf ^ 0xbe,                                                  // 105
            0x1a ^ 0x5b,                                                  // 106
            (0x17 ^ 0x18) << "   ".length(),                                   // 107
            0x4c ^ 0x25,                                                  // 108
            0x45 ^ 0x7e ^ (0xbb ^ 0x8a) << " ".length(),                       // 109
            ((0x92 ^ 0x81) << (" ".length() << " ".length()) ^ (0x6e ^ 0x1f)) << " ".length(),  // 110
            ((0x18 ^ 0xb) << (" ".length() << " ".length()) ^ (0x6e ^ 3)) << " ".length(),   // 111
            (0x15 ^ 0x2e) << " ".length(),                                   // 112
            (0x52 ^ 0x4f) << " ".length(),                                   // 113
            54 + 90 - 91 + 94 ^ (0x40 ^ 0x55) << "   ".length(),               // 114
            (0x4d ^ 0x42) << (" ".length() << " ".length()),                   // 115
            (0x51 ^ 0x4e) << " ".length(),                                   // 116
            4 ^ 0x3b,                                                  // 117
            " ".length() << ("   ".length() << " ".length()),                   // 118
            0x11 ^ 0x54,                                                  // 119
            (19 + 87 - 46 + 71 ^ (0x7b ^ 0x7e) << (0x2d ^ 0x28)) << " ".length(),    // 120
            (0x85 ^ 0x96) << (" ".length() << " ".length()),                   // 121
            (0x6d ^ 0x44) << " ".length(),                                   // 122
            (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
                << (" ".length() << (" ".length() << " ".length())),           // 123
            (0x73 ^ 0x6a) << " ".length() ^ (0xc5 ^ 0xac),                     // 124
            (0xb3 ^ 0xa4) << (" ".length() << " ".length()),                    // 125
            0x79 ^ 0x52 ^ (0x23 ^ 0x18) << " ".length(),                       // 126
            (0xf ^ 0x20) << " ".length(),                                   // 127
            (0x33 ^ 0x2a) << "   ".length() ^ 142 + 19 - 42 + 32,            // 128
            "   ".length() << (5 ^ 0x12 ^ (0xd ^ 4) << " ".length())          // 129
        };
    }

    /**
     * Resets all static state, including constants. Nothing in this class works again until
     * cinitclone has refilled the table.
     */
    public static void clears() {
        instance = null;
        selectedName = null;
        loaded = false;
        authenticated = false;
        messages = null;
        sentHandshake = false;
        constants = null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isBelow(int i, int i1) {
        return i < i1;
    }

    private static boolean isAbove(int i, int i1) {
        return i > i1;
    }

    private static boolean isNotSame(Object obj, Object obj1) {
        return obj != obj1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
