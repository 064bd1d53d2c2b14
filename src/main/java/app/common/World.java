package app.common;

import app.net4.ScaledGraphics;
import app.net7.MenuItem;
import app.net9.NetworkGame;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import unnamed.Deadline;

/**
 * The game world scene and its state (decision 9: no file holds it): the camera and view, the lists
 * of what the dispatcher puts on the map (players, NPCs, monsters, items, objects, effects), the
 * shared art and tables, and the selection the bot tasks make. One instance, the scene id 2 shows
 * while in the world. Aliases across the tree: World, GameWorld, WorldState (the world, not id 67).
 */
public class World extends NetworkGame {
    /** The world scene; id 2 compares its current scene with it. */
    public static World mainScreen;

    public static int viewWidth;
    public static int viewHeight;
    public static int cameraX;
    public static int cameraY;
    public static int posX;
    public static int posY;
    public static int floorY;
    public static boolean active;
    public static boolean locked;
    public static boolean ready;
    public static boolean autoScroll = true;
    public static int scrollLine;
    public static int scrollOffset;
    public static int selectedIndex;
    public static int chatChannel;
    public static int tier;
    /** World frame counter: +1 on each update. */
    public static int tick;
    /** Event points shown over one NPC kind. */
    public static int points;
    public static int direction;
    /** While set, monsters neither move nor change frame. */
    public static boolean paused;
    public static int groundOffset;
    public static int minCol;
    public static int maxCol;
    public static int maxRow;
    public static int hitFlash;
    public static int hitFlashTimer;
    /** Map tile flags by row and column (tileSize pixels each); bit 2 marks a solid tile. */
    public static byte[][] tileFlags;
    public static int tileSize = 24;
    public static int menuMode = -1;
    public static int menuArg1;
    public static int menuArg2;
    /** Selection made by a task: slot, row and flag, and the map it is for. */
    public static byte selectedSlot = -1;
    public static int selectedRow = -1;
    public static int selectedFlag;
    public static byte selectedMap = -1;
    public static byte lastKey = -1;
    public static int hovered = -1;

    public static Image spriteSheet;
    public static Image hitImage;
    public static Image plainImage;
    public static Image idleIcon;
    public static Image focusedIcon;
    public static Animation[] animations;
    public static Frame[] frames;
    public static Object[] tiles;
    public static Object[] R;
    public static String[] labels;
    public static int[] costs;
    public static int[] fees;
    public static int[] armorCosts;
    public static int[] armorFees;
    public static int[] accessoryCosts;
    public static int[] accessoryFees;
    public static Deadline upgradeTarget;
    public static Deadline[] upgradeMaterials;

    public static Vector players = new Vector();
    public static Vector nearbyPlayers = new Vector();
    public static Vector actors = new Vector();
    public static Vector entities = new Vector();
    public static Vector units = new Vector();
    public static Vector targets = new Vector();
    public static Vector items = new Vector();
    public static Vector objects = new Vector();
    public static Vector effects = new Vector();
    public static Vector texts = new Vector();
    public static Vector entries = new Vector();
    public static Vector links = new Vector();
    public static Vector sessions = new Vector();
    public static Vector slots = new Vector();
    public static Vector markers = new Vector();

    public MenuItem defaultCenterUnit;

    public static World getInstance() {
        if (mainScreen == null) {
            mainScreen = new World();
        }
        return mainScreen;
    }

    public static Player findPlayer(int id) {
        for (int i = 0; i < players.size(); i++) {
            Player player = (Player) players.elementAt(i);
            if (player.id == id) {
                return player;
            }
        }
        return null;
    }

    public static void setActive(boolean on) {
        active = on;
    }

    public static boolean isBusy() {
        return locked;
    }

    /** Empties every list of the map (leaving or changing the map). */
    public static void clearState() {
        players.removeAllElements();
        nearbyPlayers.removeAllElements();
        actors.removeAllElements();
        entities.removeAllElements();
        units.removeAllElements();
        targets.removeAllElements();
        items.removeAllElements();
        objects.removeAllElements();
        effects.removeAllElements();
        texts.removeAllElements();
        markers.removeAllElements();
        clearSelection(selectedSlot);
    }

    public static void unload() {
        ready = false;
        locked = false;
    }

    public static void refresh() {
        ready = true;
    }

    public static void select(int slot, int row, int flag) {
        selectedSlot = (byte) slot;
        selectedRow = row;
        selectedFlag = flag;
        selectedIndex = row;
    }

    public static void clearSelection(int slot) {
        if (slot == selectedSlot) {
            selectedSlot = -1;
            selectedRow = -1;
        }
    }

    public static byte targetSlot() {
        return selectedSlot;
    }

    public static byte targetMap() {
        return selectedMap;
    }

    public static void openMenu(int mode, int arg1, int arg2) {
        menuMode = mode;
        menuArg1 = arg1;
        menuArg2 = arg2;
    }

    /** Key pressed on the world since the last poll, or -1. */
    public static byte pollKey() {
        byte key = lastKey;
        lastKey = -1;
        return key;
    }

    public static int hoveredLocation() {
        return hovered;
    }

    public static int tileAt(int x, int y) {
        int row = y / tileSize;
        int col = x / tileSize;
        if (tileFlags == null || row < 0 || col < 0 || row >= tileFlags.length || col >= tileFlags[row].length) {
            return 0;
        }
        return tileFlags[row][col];
    }

    public static boolean collides(int x, int y, int flag) {
        return (tileAt(x, y) & flag) == flag;
    }

    /** The y of the top of the tile row that holds y. */
    public static int adjustY(int y) {
        return y / tileSize * tileSize;
    }

    public static void updateMarkers() {
    }

    public static void step() {
    }

    public static void sendRequest(int type, int arg1, int arg2) {
    }

    public static void drawOverlay(ScaledGraphics g) {
    }

    public void handleCommand(int command, Object data) {
    }

    public void onCommand(int command, Object data) {
        handleCommand(command, data);
    }

    public void closeInput() {
    }

    public void scrollToBottom() {
    }

    public void update() {
        tick++;
    }

    public void enter() {
    }
}
