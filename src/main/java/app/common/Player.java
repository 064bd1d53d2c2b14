package app.common;

import app.net3.PacketSender;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
import java.util.Vector;
import unnamed.ChatPopup;
import unnamed.Deadline;

/**
 * A character in the world. The base of the map NPC (id 79) and the
 * monster (id 94); the static part holds the local player's state and the bot settings that id 37
 * saves. Aliases across the tree: Player, GameState, Entity, BaseNPC, Target (the character).
 */
public class Player {
    /** The local player; set when the character enters the world. */
    private static Player local;
    /** Walk target of the last moveTo/walkTo. */
    public static int walkX = -1;
    public static int walkY = -1;

    public static boolean ready;
    public static boolean active;
    public static boolean targetChanged;
    public static Object lastAction;
    public static int currentMap;
    public static int currentArea;
    public static int currentX;
    public static int currentY;
    public static int goalX;
    public static int goalY;
    public static int goalZ;
    public static int coordX;
    public static int coordY;
    public static int coordZ;
    public static int spawnX;
    public static int spawnY;
    public static int spawnZ;
    public static int mode;
    public static int stateCode;
    public static int phase;
    public static boolean autoMode;
    public static boolean autoLogin;
    /** Part offsets [facing or frame set][part][0 part index, 1 dx, 2 dy]; read by ids 79 and 159. */
    public static int[][][] offsets;
    /** Vertical bob of a walking figure, by step. */
    public static int[] bobOffsets;

    // bot settings saved and loaded by id 37
    public static boolean firstFlag;
    public static int firstValue;
    public static boolean secondFlag;
    public static int secondValue;
    public static boolean thirdFlag;
    public static int thirdValue;
    public static boolean fourthFlag;
    public static boolean fifthFlag;
    public static boolean sixthFlag;
    public static int sixthValue;
    public static boolean seventhFlag;
    public static int seventhValue;
    public static boolean eighthFlag;
    public static int eighthValue;
    public static boolean ninthFlag;
    public static int ninthValue;
    public static boolean tenthFlag;
    public static boolean eleventhFlag;
    public static boolean twelfthFlag;
    public static boolean thirteenthFlag;
    public static boolean fourteenthFlag;
    public static boolean workerEnabled;
    public static boolean sixteenthFlag;
    public static boolean seventeenthFlag;
    public static boolean eighteenthFlag;
    public static boolean nineteenthFlag;
    public static boolean twentiethFlag;
    public static boolean twentyFirstFlag;
    public static boolean twentySecondFlag;
    public static boolean twentyThirdFlag;
    public static boolean twentyFourthFlag;
    public static boolean twentyFifthFlag;
    public static boolean twentySixthFlag;
    public static boolean twentySeventhFlag;

    public int id;
    public String name;
    public int x;
    public int y;
    public int tileY;
    public int halfWidth;
    public int halfHeight;
    public int heightOffset;
    public int layer;
    public int facing;
    public int frameIndex;
    /** Non-zero once the character has died. */
    public int dead;
    public Animation animation;
    public int slot;
    public int level;
    public int gold;
    public int hp;
    public int mp;
    public int zone;
    public int statPoints;
    /** The figure the player has marked (drawn with a marker behind it). */
    public Object backgroundImage;
    /** What the player has in focus (World sets it): the nearest NPC, monster or drop in reach. */
    public Object focus;
    public Player target;
    public int px;
    public int py;
    public int height;
    public int maxHp;
    public int maxMp;
    public int stage;
    public int state;
    public int gender;
    public int charId;
    /** Ticks before the world map may send the player travelling again. */
    public int travelDelay;
    /** The character's rank, shown beside its name. */
    public int rank;
    public Player data;
    public Selection selection;
    public Selection cursor;
    public Selection hudSlot;
    public Info info;
    public Info status;
    public Info choice;
    public Info profession;
    public Info serverSession;
    public Info[] skills;
    /** The character's cooldown slots (id 151): id 50 reads them, the HUD draws them; id 17 finds one by its index. */
    public Vector records = new Vector();
    /** The character's id 60 records, each marking its slot (a node) on the world map (id 44). */
    public Vector connections = new Vector();
    public ChatPopup chatPopup;
    /** Effect sprites attached to the character (id 76), which the server starts (-40/5). */
    public app.net6.NetClient2 sprites = new app.net6.NetClient2();
    public Deadline[] bag;
    public Deadline[] items;
    public Deadline[] equipment;
    public String label;
    public int labelTicks;
    /** The character's four frames (World.frames: top, middle, bottom, side), as id 159 shows them. */
    public int[] look;
    /** The last hit taken: its kind, and the ticks its flash still shows. */
    public int hitKind;
    public int hitTicks;

    /** A chosen entry: its index or position in slots. */
    public static class Selection {
        public int index;
        public int position;
        public Object[] slots;
    }

    /** A small record the server sends with a character: id, code, type and limits. */
    public static class Info {
        public int id;
        public int code;
        public int type;
        public int maxLevel;
        public int tables;
        public int value;
        public Info data;
    }

    public static Player current() {
        if (local == null) {
            local = new Player();
        }
        return local;
    }

    public static void setCurrent(Player player) {
        local = player;
    }

    /** Drops the local player and the walk target (leaving the world). */
    public static void clearAll() {
        local = null;
        walkX = walkY = -1;
        lastAction = null;
    }

    /** Walks the local player to the point (x, y): the request goes out through id 77. */
    public static void moveTo(int x, int y) {
        walkX = x;
        walkY = y;
        PacketSender.getInstance().setLastX(x, y);
    }

    public static void walkTo(int x, int y) {
        moveTo(x, y);
    }

    public static boolean isReachable(Player other) {
        return other != null && other.dead == 0;
    }

    public static void refresh() {
    }

    public static Frame tileAt(int variant) {
        return World.frames[variant];
    }

    public void clearAction() {
        walkX = walkY = -1;
        lastAction = null;
    }

    /** A hit lands on this character (from a monster's attack or a projectile). */
    public void receiveHit(int originX, int originY, boolean fromPlayer, int kind) {
        this.hitKind = kind;
        this.hitTicks = 8;
    }

    /** Uses a potion of the given kind from the bag (hp/mp below half). */
    public void usePotion(int kind) {
        lastAction = Integer.valueOf(kind);
    }

    public void showLabel(String text, int ticks) {
        this.label = text;
        this.labelTicks = ticks;
    }

    /** True while the character stands inside the view of the world's camera. */
    public boolean isVisible() {
        return this.x >= World.cameraX - 30 && this.x <= World.cameraX + World.viewWidth + 30
            && this.y >= World.cameraY && this.y <= World.cameraY + World.viewHeight + 30;
    }

    /** The local player walks toward the walk target, 4 pixels a tick on each axis. */
    public void tick() {
        if (this == local && (walkX != -1 || walkY != -1)) {
            this.x += Math.max(-4, Math.min(4, walkX - this.x));
            this.y += Math.max(-4, Math.min(4, walkY - this.y));
            if (this.x == walkX && this.y == walkY) {
                walkX = walkY = -1;
            }
        }
        if (this.labelTicks > 0) {
            this.labelTicks--;
        }
        if (this.hitTicks > 0) {
            this.hitTicks--;
        }
        this.sprites.purgeExpired((byte) 0, 0);
    }

    /**
     * Draws the character's sprite parts through id 160, as character select (id 159) draws them
     * (side, middle, bottom, top, each by its frame table entry) and as the map NPC (id 79) draws
     * its parts, once the server has sent the tables; then the name.
     */
    public void render(ScaledGraphics g) {
        if (this.look != null && offsets != null && World.frames != null && isVisible()) {
            int[] order = {3, 1, 2, 0};
            for (int i = 0; i < order.length; i++) {
                int part = order[i];
                int[] entry = offsets[this.facing][part];
                Frame.Part frame = World.frames[this.look[part]].parts[entry[0]];
                Renderer2.drawFrame(g, frame.imageId, this.x + entry[1] + frame.offsetX, this.y - entry[2] + frame.offsetY, 0, 0);
                // as id 94 takes its box from its first image, the figure's first part gives the character
                // the box that the homing pickup (id 62) closes on, once its image has come
                Object drawn = Renderer2.entries.get(String.valueOf(frame.imageId));
                if (this.halfHeight == 0 && drawn != null && ((app.net8.SocketClient2) drawn).icon != null) {
                    this.halfWidth = ScaledGraphics.getScaledWidth(((app.net8.SocketClient2) drawn).icon) / 2;
                    this.halfHeight = ScaledGraphics.getScaledHeight(((app.net8.SocketClient2) drawn).icon) / 2;
                    this.height = this.halfHeight * 2;
                }
            }
        }
        if (this.name != null) {
            Fonts.shadow.drawString(g, this.name, this.x, this.y - this.heightOffset - 3 - Fonts.font.getHeight(), Fonts.CENTER);
        }
        this.sprites.drawAll(g, this.x, this.y, this.height);
    }
}
