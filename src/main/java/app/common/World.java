package app.common;

import app.net.Session;
import app.net3.PacketSender;
import app.net3.ServerSession4;
import app.net3.Session2;
import app.net3.SessionManager;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
import app.net4.Unit;
import app.net9.NetworkGame;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import unnamed.Deadline;
import unnamed.NetworkStore;

/**
 * The game world scene and its state (decision 9: no file holds it): the camera and view, the lists
 * of what the dispatcher puts on the map (players, NPCs, monsters, items, objects, effects), the
 * shared art and tables, and the selection the bot tasks make. One instance, the scene id 2 shows
 * while in the world. Aliases across the tree: World, GameWorld, WorldState (the world, not id 67).
 */
public class World extends NetworkGame implements EventHandler {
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
    /** While set, map decorations (id 138) are not drawn. */
    public static boolean hidden;
    public static boolean autoScroll = true;
    public static int scrollLine;
    public static int scrollOffset;
    public static int selectedIndex;
    public static int chatChannel;
    public static int tier;
    /** Width in pixels of the current map. */
    public static int mapWidth;
    /** The friends list is being edited. */
    public static boolean editMode;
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
    /** Selection made by a task: slot, row and flag, and the map it is for. */
    public static byte selectedSlot = -1;
    public static int selectedRow = -1;
    public static int selectedFlag;
    public static byte selectedMap = -1;
    public static byte lastKey = -1;
    /** The world-map node the player is on, and the one before it (id 44). */
    public static int currentLocation;
    public static int previousLocation;
    public static Image minimap;
    public static String[] locationNames;
    /** Regions of the current map (id 39), drawn on the minimap. */
    public static Vector areas = new Vector();
    public static String statusText;
    public static int hovered = -1;

    /** Decoration images by key (id 138). */
    public static NetworkStore images = new NetworkStore();
    public static Image spriteSheet;
    public static Image hitImage;
    public static Image plainImage;
    public static Image idleIcon;
    public static Image focusedIcon;
    public static Animation[] animations;
    public static Frame[] frames;
    public static Animation[] tiles;
    public static PageInfo[] R;
    public static String[] labels;
    /** Map name labels by map number, as the server sends them. */
    public static String[] mapNames;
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
    /** The monsters again: copies of one class name the same list entities or units (id 77's). */
    public static Vector units = entities;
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
    /** The character's quest records (id 98) as the server sends them. */
    public static Vector quests = new Vector();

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

    public static String mapName(int map) {
        if (mapNames == null || map < 0 || map >= mapNames.length || mapNames[map] == null) {
            return "";
        }
        return mapNames[map];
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

    /** Opens a shop or upgrade menu for a bot task (id 63); no copy holds its body. */
    public static void openMenu(int mode, int arg1, int arg2) {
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

    /** A button with no listener of its own, or a delayed command: id 2 carries the commands out. */
    public void onCommand(int command, Object data) {
        if (Session.instance != null) {
            Session.instance.onCommand(command, data);
        }
    }

    /** The link (friends list) entry with this label, or null. */
    public Session2 find(String label) {
        for (int i = 0; i < links.size(); i++) {
            Session2 link = (Session2) links.elementAt(i);
            if (link.label != null && link.label.equals(label)) {
                return link;
            }
        }
        return null;
    }

    public boolean contains(String label) {
        return find(label) != null;
    }

    public void remove(String label) {
        Session2 link = find(label);
        if (link != null) {
            links.removeElement(link);
        }
    }

    /** A chat line typed in the chat bar (id 65) goes out on the world's chat channel (id 77). */
    public void sendMessage(String text, String user) {
        PacketSender.getInstance().sendCmd92WithByte((short) 0, text, (byte) chatChannel);
    }

    public void closeInput() {
    }

    public void scrollToBottom() {
    }

    public void update() {
    }

    /** The world scene takes the whole screen. */
    public void show() {
        viewWidth = Session.screenWidth;
        viewHeight = Session.screenHeight;
        super.show();
    }

    /**
     * One frame of the world: the camera follows the local player, NPCs (id 79) tick, monsters
     * (id 94, in entities) and the effects of id 8's list run their state machines.
     */
    public void onTick() {
        tick++;
        Player player = Player.current();
        cameraX = player.x - (viewWidth >> 1);
        cameraY = player.y - (viewHeight >> 1);
        posX = cameraX;
        posY = cameraY;
        player.tick();
        for (int i = actors.size() - 1; i >= 0; i--) {
            ((Player) actors.elementAt(i)).tick();
        }
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (i < entities.size()) {
                ((SessionManager) entities.elementAt(i)).update();
            }
        }
        Vector live = SessionManager.sessionLog;
        for (int i = live == null ? -1 : live.size() - 1; i >= 0; i--) {
            if (i < live.size()) {
                ((SessionManager) live.elementAt(i)).update();
            }
        }
    }

    /**
     * Draws the world in map coordinates, shifted by the camera: decorations (id 138), item drops
     * (id 70, by their template's sprite), NPCs, monsters, the player and the effects; then the
     * scene's soft keys.
     */
    public void render(ScaledGraphics g) {
        g.translateScaled(-cameraX, -cameraY);
        for (int i = 0; i < objects.size(); i++) {
            Object object = objects.elementAt(i);
            if (object instanceof ServerSession4) {
                ((ServerSession4) object).draw(g);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            Object item = items.elementAt(i);
            if (item instanceof Unit && ((Unit) item).model != null) {
                Unit drop = (Unit) item;
                Renderer2.drawFrame(g, drop.model.slot, drop.x, drop.y, 0, 0);
            }
        }
        for (int i = 0; i < actors.size(); i++) {
            ((Player) actors.elementAt(i)).render(g);
        }
        for (int i = 0; i < entities.size(); i++) {
            ((SessionManager) entities.elementAt(i)).handle(g);
        }
        Player.current().render(g);
        Vector live = SessionManager.sessionLog;
        for (int i = 0; live != null && i < live.size(); i++) {
            ((SessionManager) live.elementAt(i)).handle(g);
        }
        g.translateScaled(cameraX, cameraY);
        super.render(g);
    }

}
