package app.net2;

import app.common.Static;
import javax.microedition.lcdui.Image;

/**
 * An Entity carrying position, state, animation and attack fields. The frame tables, sprites,
 * registry and backup are static and shared by every instance.
 */
public final class Result
extends Entity {
    /**
     * This is indexed by animSet, and the constructor writes into the entry it selects. All
     * instances that share an animSet share that entry.
     */
    public static Cell[] sprites;
    public int armed;
    public int frameCount;
    public int posX;
    public int posY;
    private int frameIndex;
    /**
     * facing and defaultFacing start with the same value, read from constants, which is filled
     * during class initialization. Instance initializers therefore always see it set.
     */
    public int facing = constants[4];
    private int defaultFacing = constants[4];
    public int state;
    private int phase;
    private int anchorY;
    private int cooldown;
    public int centerX;
    public int centerY;
    public int frameHeight;
    public int halfHeight;
    private int cooldown2;
    public short cycle;
    public boolean alive;
    public boolean active2;
    public boolean isBlocked;
    public boolean active3;
    public boolean ceilingHit;
    private ItemList effectList = new ItemList();
    public int animSet;
    private Player owner;
    private Point2 hook;
    public int speed;
    public int originY;
    public int depth;
    private int pendingSteps;
    public short attackCode;
    public short attackCodeAlt;
    public boolean active4;
    /**
     * Zero here means no start time has been recorded yet.
     */
    private long startTime = 0L;
    private int delay = constants[1];
    public static Player defaultHitBox;
    public static ItemList registry;
    /**
     * This holds only the newest HealthBar. Older ones stay reachable only through registry.
     */
    private static HealthBar healthBar;
    /**
     * This is shared by all instances and redrawn on every construction.
     */
    private static long delayMs;
    private boolean ready3;
    /**
     * This reads as true exactly when constants[4] is nonzero.
     */
    public boolean active = constants[4] != 0;
    private long lastTime;
    public Player bodyShape;
    private boolean dirty;
    private boolean flipY;
    public Player enemy;
    public boolean attacking;
    private Result lastEnemy;
    private Player attackBox;
    private short attackPower;
    private byte animIndex;
    private byte attackMode;
    private byte bobIndex;
    private static byte[][] frameTableA;
    private static byte[][] frameData;
    private static byte[][] frameTableC;
    private int clipIndex;
    public static boolean done;
    public static boolean authenticated;
    public static ItemList backup;
    public static boolean closed;
    private static int[] constants;

    static {
        // The registration runs before initStatics, so it has already happened even if building
        // the tables throws.
        Static.regClass(94);
        Result.initStatics();
    }

    /**
     * This method is public and reassigns registry, all three frame tables and backup. Calling it
     * again after instances exist swaps in fresh objects, and anything added to the old registry
     * or backup is dropped. Instances keep running against the new tables.
     */
    public static void initStatics() {
        // Every index, length and value below is read from constants, so this must come first. Any
        // access before it would throw a NullPointerException inside class initialization.
        Result.initConstants();
        // registry is created before any constructor can run, because the constructor adds
        // HealthBar entries to it.
        registry = new ItemList();
        // The outer array is sized by constants[0], so every index assigned below must be under
        // it. Each row's positions must likewise fit that row's length. Either overflow throws
        // during class initialization, which leaves Result unusable for the rest of the run. A
        // slot that no line assigns stays null, and a position inside a row that is not written
        // stays 0, because Java zero-fills new arrays.
        byte[][] table = new byte[constants[0]][];
        int index = constants[1];
        byte[] row = new byte[constants[2]];
        // Positions and values both come from constants. The (byte) cast keeps only the low 8
        // bits, so a value of 200 would be stored as -56. Values above 127 therefore come back
        // negative when read.
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        row[constants[3]] = (byte) constants[7];
        table[index] = row;
        // This is a row of length constants[4] with no writes, so every entry is 0. It is still a
        // distinct array, not a shared one.
        table[constants[4]] = new byte[constants[4]];
        index = constants[5];
        row = new byte[constants[8]];
        row[constants[1]] = (byte) constants[5];
        row[constants[4]] = (byte) constants[5];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[3];
        row[constants[6]] = (byte) constants[3];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[3];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[2];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[6];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        table[index] = row;
        table[constants[7]] = new byte[constants[4]];
        index = constants[9];
        row = new byte[constants[7]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[3];
        row[constants[5]] = (byte) constants[2];
        row[constants[3]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[6];
        row[constants[6]] = (byte) constants[6];
        table[index] = row;
        table[constants[8]] = new byte[constants[4]];
        index = constants[10];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        table[index] = row;
        index = constants[11];
        row = new byte[constants[6]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[3];
        row[constants[2]] = (byte) constants[2];
        table[index] = row;
        index = constants[12];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        table[index] = row;
        index = constants[13];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[2];
        row[constants[4]] = (byte) constants[6];
        row[constants[5]] = (byte) constants[7];
        table[index] = row;
        table[constants[14]] = new byte[constants[4]];
        index = constants[15];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[16];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[17];
        row = new byte[constants[7]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[3];
        row[constants[5]] = (byte) constants[2];
        row[constants[3]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[6];
        row[constants[6]] = (byte) constants[6];
        table[index] = row;
        index = constants[18];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[19];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[20];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[7];
        row[constants[5]] = (byte) constants[9];
        row[constants[3]] = (byte) constants[8];
        table[index] = row;
        index = constants[21];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[22];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[23];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[24];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        row[constants[3]] = (byte) constants[7];
        table[index] = row;
        index = constants[25];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[26];
        row = new byte[constants[2]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[3];
        table[index] = row;
        index = constants[27];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[28];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[29];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[30];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        table[constants[31]] = new byte[constants[4]];
        table[constants[32]] = new byte[constants[4]];
        table[constants[33]] = new byte[constants[4]];
        table[constants[34]] = new byte[constants[4]];
        index = constants[35];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        table[constants[36]] = new byte[constants[4]];
        table[constants[37]] = new byte[constants[4]];
        index = constants[38];
        row = new byte[constants[7]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        table[index] = row;
        index = constants[39];
        row = new byte[constants[11]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        row[constants[8]] = (byte) constants[2];
        row[constants[10]] = (byte) constants[2];
        table[index] = row;
        index = constants[40];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[41];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[52];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        // The last two slots, constants[52] and constants[53], each get a row of length
        // constants[5] with a single write at position constants[4].
        table[index] = row;
        index = constants[53];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        // The finished table is published only after every row is in place, so code running later
        // in class initialization never sees a half-built frameTableA.
        frameTableA = table;
        // frameData is sized by constants[53], which was just used as a valid index into
        // frameTableA. It is therefore shorter than frameTableA, and a lookup that works on
        // frameTableA can go out of bounds here. Every row from constants[1] through constants[51]
        // gets the same six writes, yet each is a separate array, so changing one row leaves the
        // others untouched.
        table = new byte[constants[53]][];
        index = constants[1];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[4];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[5];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[3];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[2];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[6];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[7];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[9];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[8];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[10];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[11];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[12];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[13];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[14];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[15];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[16];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[17];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[18];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[19];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[20];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[21];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[22];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[23];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[24];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[25];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[26];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[27];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[28];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[29];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[30];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[31];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[32];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[33];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[34];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[35];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[36];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[37];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[38];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[39];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[40];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[41];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        // This slot gets a zero-filled row of length constants[4] instead of the six-write pattern
        // used by the slots before it.
        table[constants[52]] = new byte[constants[4]];
        frameData = table;
        // frameTableC has the same outer length as frameData. The rows at constants[1],
        // constants[9], constants[8], constants[10] and constants[12] share one five-value pattern
        // of length constants[6]. Most of the other slots get rows of length constants[1], so a
        // reader must check a row's length before indexing into it.
        table = new byte[constants[53]][];
        index = constants[1];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        table[constants[4]] = new byte[constants[1]];
        table[constants[5]] = new byte[constants[1]];
        table[constants[3]] = new byte[constants[1]];
        table[constants[2]] = new byte[constants[1]];
        table[constants[6]] = new byte[constants[1]];
        table[constants[7]] = new byte[constants[1]];
        index = constants[9];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        index = constants[8];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        index = constants[10];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        table[constants[11]] = new byte[constants[1]];
        index = constants[12];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        table[constants[13]] = new byte[constants[1]];
        table[constants[14]] = new byte[constants[1]];
        table[constants[15]] = new byte[constants[1]];
        table[constants[16]] = new byte[constants[1]];
        table[constants[17]] = new byte[constants[1]];
        table[constants[18]] = new byte[constants[1]];
        table[constants[19]] = new byte[constants[1]];
        table[constants[20]] = new byte[constants[1]];
        table[constants[21]] = new byte[constants[1]];
        table[constants[22]] = new byte[constants[1]];
        table[constants[23]] = new byte[constants[1]];
        table[constants[24]] = new byte[constants[1]];
        table[constants[25]] = new byte[constants[1]];
        table[constants[26]] = new byte[constants[1]];
        table[constants[27]] = new byte[constants[1]];
        table[constants[28]] = new byte[constants[1]];
        table[constants[29]] = new byte[constants[1]];
        table[constants[30]] = new byte[constants[1]];
        table[constants[31]] = new byte[constants[1]];
        table[constants[32]] = new byte[constants[1]];
        table[constants[33]] = new byte[constants[1]];
        table[constants[34]] = new byte[constants[1]];
        table[constants[35]] = new byte[constants[1]];
        table[constants[36]] = new byte[constants[1]];
        table[constants[37]] = new byte[constants[1]];
        table[constants[38]] = new byte[constants[1]];
        table[constants[39]] = new byte[constants[1]];
        table[constants[40]] = new byte[constants[1]];
        table[constants[41]] = new byte[constants[1]];
        // From constants[42] through constants[51] these rows repeat the six-write pattern used at
        // the same indices in frameData and frameTableA. All three tables have to be edited
        // together if that pattern changes.
        index = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        table[constants[52]] = new byte[constants[4]];
        frameTableC = table;
        // backup is created last. A failure while building any table leaves it unassigned.
        backup = new ItemList();
    }

    /**
     * The constructor depends on static state set up by initStatics, which is constants, registry
     * and sprites. It also overwrites the shared statics healthBar, HealthBar.target and delayMs,
     * so building an instance changes what every other instance sees.
     */
    public Result(short cycle, boolean alive, boolean active2, boolean isBlocked, boolean active3, boolean ceilingHit, int animSet, int depth, int armed, int attackCodeAlt, int frameCount, short posX, short posY, byte state, byte attackCode, boolean active4, boolean ready3) {
        byte[] pair = new byte[constants[5]];
        pair[constants[1]] = (byte) constants[54];
        pair[constants[4]] = (byte) constants[4];
        // This is false exactly when constants[1] is zero.
        this.attacking = constants[1] != 0;
        this.bobIndex = (byte) constants[54];
        this.clipIndex = constants[1];
        this.alive = alive;
        this.active2 = active2;
        this.isBlocked = isBlocked;
        this.active3 = active3;
        this.ceilingHit = ceilingHit;
        this.depth = depth;
        this.cycle = cycle;
        this.animSet = animSet;
        this.armed = armed;
        // Narrowing to short keeps only the low 16 bits. For example, 70000 becomes 4464 (70000 -
        // 65536), and 40000 becomes -25536. attackCode arrives as a byte and is widened, so it
        // keeps its sign.
        this.attackCodeAlt = (short) attackCodeAlt;
        this.posX = posX;
        // centerX and centerY start equal to posX and posY. The short arguments widen with their
        // sign kept, so negative positions stay negative.
        this.centerX = posX;
        this.posY = posY;
        this.centerY = posY;
        // state comes from the argument only when animSet differs from all five of constants[55]
        // through constants[59]. For any of those five it is forced to constants[8], whatever was
        // passed. constants[59] is also the set that gets a HealthBar below, so that instance
        // always starts in state constants[8].
        if (Result.intsDiffer(animSet, constants[55]) && Result.intsDiffer(animSet, constants[56]) && Result.intsDiffer(animSet, constants[57])
                && Result.intsDiffer(animSet, constants[58]) && Result.intsDiffer(animSet, constants[59])) {
            // The byte argument widens to int with its sign kept, so a passed -1 stays -1.
            this.state = state;
            "".length();
            // the condition is always false, so this never throws
            if ("   ".length() == ((0xab ^ 0xb8) << (" ".length() << " ".length())
                    & ~((0xb ^ 0x18) << (" ".length() << " ".length())))) {
                throw null;
            }
        } else {
            // This fixed state overrides the state argument for the five special animation sets.
            this.state = constants[8];
        }
        // frameCount and attackCode are stored after state, so the HealthBar step below already
        // sees them set.
        this.frameCount = frameCount;
        this.attackCode = attackCode;
        this.active4 = active4;
        // Only this animSet gets a HealthBar, placed constants[60] above the center. The static
        // healthBar always holds the newest one, while registry keeps every one ever added.
        // HealthBar.target is set before the sprite check, delayMs and ready3 below have run, so
        // code reached through sendSlot sees this instance with ready3 still false.
        if (Result.intsEqual(animSet, constants[59])) {
            // The bar's y is derived from centerY, which was already copied from posY above.
            // Reordering those assignments would place the bar at 0 - constants[60].
            healthBar = new HealthBar(this.centerX, this.centerY - constants[60]);
            registry.addElement(healthBar);
            HealthBar.target = this;
        }
        // sprites is indexed by animSet with no check, so it must already be assigned and longer
        // than animSet before any Result is built. initStatics never assigns it, and a null array
        // or short length throws here. A null icons array marks a slot that has not been requested
        // yet. It is replaced by an Image array of length constants[1] and sendSlot(animSet) is
        // called. Later instances with the same animSet then skip the request for as long as icons
        // stays non-null.
        if (Result.isNull(sprites[animSet].icons)) {
            sprites[animSet].icons = new Image[constants[1]];
            // The request is sent after icons is made non-null, so a re-entrant construction for
            // the same animSet during sendSlot will not send it a second time.
            Dispatcher.getInstance().sendSlot(animSet);
        }
        // delayMs is static, so each new instance draws a fresh value and replaces the one every
        // existing instance reads. The most recently built Result decides it.
        delayMs = MathUtil.randomRange(constants[61], constants[62]);
        this.ready3 = ready3;
    }
}
