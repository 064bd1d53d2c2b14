package app.common;

import app.net.Session;
import app.net.TimedMessage;
import app.net2.MapScene;
import app.net2.Result;
import app.net3.ConnectionTask;
import app.net3.PacketSender;
import app.net3.ServerSession4;
import app.net3.Session2;
import app.net3.SessionManager;
import app.net4.Actor;
import app.net4.MapScreen;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
import app.net4.SocketWorker;
import app.net4.Unit;
import app.net6.ServerPoller;
import app.net7.Creature;
import app.net7.Seeker;
import app.net7.MenuItem;
import app.net8.ServerLink3;
import app.net9.NetworkGame;
import app.net9.ServerLoader;
import app.net9.StringList;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import unnamed.Deadline;
import unnamed.NetworkStore;
import unnamed.ServerSync2;

/**
 * The game world scene and its state: the camera and view, the lists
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
    /** The map image and node names of the world map (id 44): blank and empty until the server sends them. */
    public static Image minimap = Image.createRGBImage(new int[1], 1, 1, true);
    public static String[] locationNames = new String[0];
    /** Regions of the current map (id 39), drawn on the minimap. */
    public static Vector areas = new Vector();
    public static String statusText;
    public static int hovered = -1;
    /** Where the fire key walks the player: the position of Player.focus. */
    public static int focusX;
    public static int focusY;
    /** How far (pixels) an NPC, monster or drop may be from the player to be in focus. */
    public static final int REACH = 36;
    /** The world's own soft-key commands: id 2's in-game menu, the world map (id 44), the chat bar (id 65). */
    public static final int MENU = 1000, WORLD_MAP = 1001, CHAT = 1002;
    /** An item of the bag chosen in the inventory (its data). */
    public static final int ITEM = 1003;
    /** Id 2's game commands in its in-game menu (handled in Session.onCommand); their labels are hidden. */
    private static final int[] GAME_COMMANDS = {88811, 88842, 8891, 88836, 88815};
    /** Id 2's command for an NPC's option: its data the option's row {label, sub-options...}. */
    private static final int NPC_OPTION = 88820;
    /** Id 2's item commands: each sends the items of its data (an array like the bag) by their index. */
    private static final int[] ITEM_COMMANDS = {88813, 88814};

    /** Decoration images by key (id 138). */
    public static NetworkStore images = new NetworkStore();
    public static Image spriteSheet;
    public static Image hitImage;
    public static Image plainImage;
    public static Image idleIcon;
    public static Image focusedIcon;
    public static Animation[] animations;
    public static Frame[] frames;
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

    public World() {
        primaryAction = new MenuItem("", this, MENU, null);
        secondaryAction = new MenuItem("", this, WORLD_MAP, null);
        tertiaryAction = new MenuItem("", this, CHAT, null);
    }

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

    /** The inventory (id 2's command 88815): the bag's items in id 2's menu, each by its type's label. */
    public static void showInventory() {
        Deadline[] bag = Player.current().bag;
        StringList rows = new StringList();
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null) {
                rows.addElement(new MenuItem(bag[i].session.label, getInstance(), ITEM, bag[i]));
            }
        }
        Session.mainMenu.setItems(rows);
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

    /** The NPC slot the quests (ids 91, 63) were set up with; leaving a map, which clears the selection, keeps it. */
    public static byte questSlot = -1;

    public static byte targetSlot() {
        return questSlot;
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

    /**
     * The soft keys: id 2's in-game menu, the world map, the chat bar. A button with no listener of
     * its own, or a delayed command: id 2 carries the commands out.
     */
    public void onCommand(int command, Object data) {
        if (command == MENU) {
            StringList items = new StringList();
            for (int i = 0; i < GAME_COMMANDS.length; i++) {
                items.addElement(new MenuItem("", Session.instance, GAME_COMMANDS[i], null));
            }
            Session.mainMenu.setItems(items);
        } else if (command == ITEM) {
            StringList items = new StringList();
            for (int i = 0; i < ITEM_COMMANDS.length; i++) {
                items.addElement(new MenuItem("", Session.instance, ITEM_COMMANDS[i], new Deadline[] {(Deadline) data}));
            }
            Session.mainMenu.setItems(items);
        } else if (command == WORLD_MAP) {
            MapScene.randomType().show();
        } else if (command == CHAT) {
            ServerSync2.getInstance().beginSession(Player.current().name);
        } else if (Session.instance != null) {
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

    /** The chat view follows the last line of the tab shown (id 43 asks for it). */
    public void scrollToBottom() {
        scrollLine = PacketDispatcher.chatTab.lines.size() - 1;
    }

    public void update() {
    }

    /**
     * The world scene takes the whole screen; entering it ends the wait that character select
     * (id 159) began, and shows the chat tab. The local player takes the look of the character
     * chosen there.
     */
    public void show() {
        viewWidth = Session.screenWidth;
        viewHeight = Session.screenHeight;
        Session.overlayVisible = false;
        ChatTabs.getInstance().active = PacketDispatcher.chatTab;
        scrollToBottom();
        MapScreen chosen = MapScreen.randomPiece();
        Player player = Player.current();
        if (player.look == null && chosen.names != null && chosen.selectedIndex >= 0 && chosen.selectedIndex < chosen.names.length) {
            int i = chosen.selectedIndex;
            player.look = new int[] {chosen.topTileIds[i], chosen.midTileIds[i], chosen.bottomTileIds[i], chosen.sideTileIds[i]};
        }
        super.show();
    }

    /** While the chat bar (id 65) is open, the keys type into it. */
    public void onKey(int keyCode) {
        if (ServerSync2.getInstance().connected) {
            ServerSync2.getInstance().session.keyPressed(keyCode);
        }
    }

    /**
     * The open chat bar gets this world as its listener. Id 2's key flags: each arrow press (or
     * hold, once the last step is walked) walks one tile, the move going out through id 77; fire
     * acts on the focus (id 2 walks there; an NPC becomes the target); with nothing in focus, fire
     * and the soft keys do the scene's actions.
     */
    public void processInput() {
        if (ServerSync2.getInstance().connected) {
            // once the open bar holds text (typed here or in its text box), it sends to this world
            ServerSync2.getInstance().startSession(0, this, Player.current().name);
        }
        boolean[] pressed = Session.keyPressedFlags;
        boolean[] held = Session.keyHeldFlags;
        Player player = Player.current();
        boolean idle = Player.walkX == -1 && Player.walkY == -1;
        int dx = 0;
        int dy = 0;
        if (pressed[2] || held[2] && idle) {
            dy = -tileSize;
        } else if (pressed[8] || held[8] && idle) {
            dy = tileSize;
        } else if (pressed[4] || held[4] && idle) {
            dx = -tileSize;
        } else if (pressed[6] || held[6] && idle) {
            dx = tileSize;
        }
        pressed[2] = pressed[8] = pressed[4] = pressed[6] = false;
        if (dx != 0 || dy != 0) {
            Player.moveTo(player.x + dx, player.y + dy);
        }
        if (pressed[5] && player.focus != null) {
            pressed[5] = false;
            if (player.focus instanceof Actor) {
                player.target = (Actor) player.focus;
                showOptions((Actor) player.focus);
            }
        }
        super.processInput();
    }

    /**
     * The NPC's options as id 2's menu: a row for each row of its kind's dialogue (Actor.tiles, as the
     * server sent it), labelled by its first cell (the cell id 91 picks a row by), handing id 2's
     * command 88820 the row, whose further cells are the row's sub-options.
     */
    static void showOptions(Actor npc) {
        StringList rows = new StringList();
        for (int i = 0; i < npc.tileType.table.length; i++) {
            rows.addElement(new MenuItem(npc.tileType.table[i][0], Session.instance, NPC_OPTION, npc.tileType.table[i]));
        }
        Session.mainMenu.setItems(rows);
    }

    /** The nearest NPC (id 79), monster (id 94), drop (id 70) or other player within reach of the player, or null. */
    static void updateFocus(Player player) {
        Object nearest = null;
        int best = REACH * REACH + 1;
        for (int list = 0; list < 4; list++) {
            Vector things = list == 0 ? actors : list == 1 ? entities : list == 2 ? items : players;
            for (int i = 0; i < things.size(); i++) {
                Object thing = things.elementAt(i);
                int x;
                int y;
                if (thing == player) {
                    continue;
                } else if (thing instanceof Player) {
                    x = ((Player) thing).x;
                    y = ((Player) thing).y;
                } else if (thing instanceof Result) {
                    x = ((Result) thing).posX;
                    y = ((Result) thing).posY;
                } else if (thing instanceof Unit) {
                    x = ((Unit) thing).x;
                    y = ((Unit) thing).y;
                } else {
                    continue;
                }
                int d = (x - player.x) * (x - player.x) + (y - player.y) * (y - player.y);
                if (d < best) {
                    best = d;
                    nearest = thing;
                    focusX = x;
                    focusY = y;
                }
            }
        }
        player.focus = nearest;
    }

    /**
     * One frame of the world: the local player steps and the camera follows it (the view's tile
     * span and the map and area id 145 shows with it), the focus is found, the ticker, the notice
     * strip and the timed labels run, NPCs (id 79) tick, monsters
     * (id 94, in entities), the effects of id 8's list and World.effects run their state machines.
     */
    public void onTick() {
        tick++;
        Player player = Player.current();
        player.tick();
        cameraX = player.x - (viewWidth >> 1);
        cameraY = player.y - (viewHeight >> 1);
        posX = cameraX;
        posY = cameraY;
        // the tiles the view spans: a monster falling out of them (id 94) is reset
        minCol = cameraX / tileSize;
        maxCol = (cameraX + viewWidth) / tileSize;
        maxRow = (cameraY + viewHeight) / tileSize;
        // what id 145 shows at the top left while the world is the scene: the map's label and the area
        Settings.label = mapName(Player.currentMap);
        Settings.status = String.valueOf(Player.currentArea);
        updateFocus(player);
        ServerLink3.update();
        ServerPoller.tick();
        for (int i = texts.size() - 1; i >= 0; i--) {
            TimedMessage label = (TimedMessage) texts.elementAt(i);
            label.update();
            if (label.expired) {
                texts.removeElementAt(i);
            }
        }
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
        for (int i = effects.size() - 1; i >= 0; i--) {
            if (i < effects.size() && effects.elementAt(i) instanceof Creature) {
                ((Creature) effects.elementAt(i)).update();
            } else if (i < effects.size() && effects.elementAt(i) instanceof Seeker) {
                ((Seeker) effects.elementAt(i)).update();
            }
        }
    }

    /**
     * Draws the world: the screen cleared, id 2's scene background, then in map coordinates shifted
     * by the camera the map areas (id 39), decorations (id 138), world objects (id 54), item drops
     * (id 70, by their template's sprite), NPCs, monsters, the players (the local one first) and the
     * effects; then the HUD: the chat tab's last lines, the timed labels (id 46), the player's
     * cooldown slots (id 151), the ticker (id 23) and the notice strip (id 58); then the soft keys,
     * and over them the chat bar (id 65).
     */
    public void render(ScaledGraphics g) {
        g.setColor(0);
        g.fillScaledRect(0, 0, Session.screenWidth, Session.screenHeight);
        Session.drawScene(g);
        g.translateScaled(-cameraX, -cameraY);
        g.setColor(0xFFFFFF);
        for (int i = 0; i < areas.size(); i++) {
            SocketWorker area = (SocketWorker) areas.elementAt(i);
            g.drawScaledRect(area.cellX, area.cellY, area.cellW - area.cellX, area.cellH - area.cellY);
        }
        for (int i = 0; i < objects.size(); i++) {
            Object object = objects.elementAt(i);
            if (object instanceof ServerSession4) {
                ((ServerSession4) object).draw(g);
            } else if (object instanceof ServerLoader && ((ServerLoader) object).hasValidSession()) {
                ServerLoader thing = (ServerLoader) object;
                Renderer2.drawFrame(g, thing.mode, thing.tileX, thing.tileY, 0, 0);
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
        for (int i = 0; i < players.size(); i++) {
            ((Player) players.elementAt(i)).render(g);
        }
        Vector live = SessionManager.sessionLog;
        for (int i = 0; live != null && i < live.size(); i++) {
            ((SessionManager) live.elementAt(i)).handle(g);
            // the weather layer (id 132) draws in screen coordinates with a clip of its own
            g.translateScaled(-g.getOriginX() - cameraX, -g.getOriginY() - cameraY);
            g.setScaledClip(cameraX, cameraY, Session.screenWidth, Session.screenHeight);
        }
        for (int i = 0; i < effects.size(); i++) {
            if (effects.elementAt(i) instanceof Creature) {
                ((Creature) effects.elementAt(i)).render(g);
            } else if (effects.elementAt(i) instanceof Seeker) {
                ((Seeker) effects.elementAt(i)).render(g);
            }
        }
        g.translateScaled(cameraX, cameraY);
        StringList lines = PacketDispatcher.chatTab.lines;
        int lineHeight = Fonts.font.getHeight();
        for (int i = 0; i < 3 && scrollLine - i >= 0 && scrollLine - i < lines.size(); i++) {
            Fonts.shadow.drawString(g, (String) lines.elementAt(scrollLine - i), 2,
                    Session.screenHeight - NetworkGame.offsetY - 24 - (i + 1) * lineHeight, 0);
        }
        for (int i = 0; i < texts.size(); i++) {
            ((TimedMessage) texts.elementAt(i)).draw(g, Session.screenWidth - 2, 20 + i * lineHeight);
        }
        Vector slots = Player.current().records;
        for (int i = 0; i < slots.size(); i++) {
            if (slots.elementAt(i) instanceof ConnectionTask) {
                ((ConnectionTask) slots.elementAt(i)).draw(12 + i * 20, 30, g);
            }
        }
        ServerLink3.draw(g);
        super.render(g);
        ServerPoller.render(g);
        ServerSync2.getInstance().dispatch(g);
    }

}
