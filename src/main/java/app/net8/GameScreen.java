/*
 * Runs a map screen with two modes. The fullscreen mode is a minimap that plots creatures, links,
 * scene objects, zone centres and the player over Config.tileImage. The windowed mode places named
 * slots from posXTable/posYTable over a background image. The singleton shares static state with
 * the rest of the class: cinitclone builds the constant and coordinate tables, show loads images
 * and fonts before calling updateLayout, handleInput moves the cursor and eases scroll toward a
 * target each frame, and render draws from those same fields. selectNearbyTarget turns cursor
 * positions into slot picks and sends a choice when one slot is hit twice in a row. loadFromServer
 * is a separate polling loop that fetches text and entry records over a socket and rebuilds the
 * screens once parsing succeeds.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * 地图画面。
 *
 * <p>全屏模式下显示世界小地图（生物、链接、物件、区域与玩家位置）；
 * 窗口模式下显示背景地图与可选择的槽位名称，光标可用方向键或触摸移动。</p>
 */
public final class GameScreen extends BaseScreen implements Component {

    // ──────────────────────────────────────────────
    // 单例
    // ──────────────────────────────────────────────

    private static GameScreen instance;

    /** 是否处于全屏（世界小地图）模式 */
    private boolean fullscreen;

    // ──────────────────────────────────────────────
    // 图像
    // ──────────────────────────────────────────────

    /** 窗口模式下的背景地图图像 */
    private static Image background;

    /** 槽位/物件标记图像 */
    private static Image marker;

    /** 光标图像 */
    private static Image overlay;

    /** 背景图像宽度（缩放后），小于屏幕时居中 */
    private static int imageWidth;

    /** 背景图像高度（缩放后），小于屏幕时居中 */
    private static int imageHeight;

    // ──────────────────────────────────────────────
    // 视口与位置状态
    // ──────────────────────────────────────────────

    /** 光标 X */
    private static int viewX;

    /** 光标 Y */
    private static int viewY;

    /** 光标附近的槽位索引（-1 表示无） */
    private static int targetIndex;

    /** 动画帧计数器 */
    private static int animFrame;

    /** 目标滚动位置 X */
    private static int targetX;

    /** 目标滚动位置 Y */
    private static int targetY;

    /** 摄像机滚动加速度 X */
    private static int accelX;

    /** 摄像机滚动加速度 Y */
    private static int accelY;

    /** 摄像机动量 X（低 4 位为小数部分） */
    private static int momentumX;

    /** 摄像机动量 Y */
    private static int momentumY;

    /** 当前屏幕滚动偏移 X */
    private static int scrollX;

    /** 当前屏幕滚动偏移 Y */
    private static int scrollY;

    /** 最大滚动偏移 X */
    private static int maxScrollX;

    /** 最大滚动偏移 Y */
    private static int maxScrollY;

    /** 世界当前选中的槽位索引 */
    private static int selectedIndex;

    /** 背景图像在屏幕上的 X 偏移 */
    private static int offsetX;

    /** 背景图像在屏幕上的 Y 偏移 */
    private static int offsetY;

    // ──────────────────────────────────────────────
    // 坐标数据
    // ──────────────────────────────────────────────

    /** 各槽位在背景图上的 X 坐标 */
    private static int[] posXTable;

    /** 各槽位在背景图上的 Y 坐标 */
    private static int[] posYTable;

    /** 光标上一次所在的槽位，再次选中同一槽位时发送选择 */
    private static int pendingIndex;

    /** 为 true 时持续轮询服务器；数据加载成功后置为 false */
    public static boolean loaded;

    /** 服务端首行响应与预期一致时为 true */
    public static boolean authorized;

    /** 服务端下发的名称列表 */
    public static ItemList messages;

    /** 已向服务器发送请求标记 */
    public static boolean pingSent;

    /**
     * Table of integers read by index throughout the class and filled by initConstants from the
     * static initializer. It must be populated before any instance is created, because the
     * wasDragging initializer below already reads it.
     */
    private static int[] constants;

    // ──────────────────────────────────────────────
    // 布局与触摸拖拽状态
    // ──────────────────────────────────────────────

    /** 光标可移动的最大 X */
    private int boundMaxX;

    /** 光标可移动的最大 Y */
    private int boundMaxY;

    /** 世界地图绘制原点 X */
    private int originX;

    /** 世界地图绘制原点 Y */
    private int originY;

    /** 是否正在触摸拖拽 */
    private boolean wasDragging = constants[0] != 0;

    /** 拖拽上一次的 X */
    private int dragStartX;

    /** 拖拽上一次的 Y */
    private int dragStartY;

    static {
        // Registers this class with Static under id 44, then builds every static table the other
        // methods read.
        Static.regClass(44);
        cinitclone();
    }

    /**
     * Rebuilds all static tables from scratch. It runs from the static initializer and can run
     * again after clears() to restore state. initConstants has to come first because every
     * following line indexes constants.
     */
    public static void cinitclone() {
        initConstants();
        // Clearing background makes the next show() load all three images again.
        background = null;
        // Offsets start at constants[0]. show() overwrites an offset only for an axis where the
        // screen is larger than the background, so for larger images these starting values stay in
        // effect.
        offsetX = constants[0];
        offsetY = constants[0];
        // Per-slot X coordinates in an array of length constants[1], with both indices and values
        // taken from the constant table. A slot whose X and Y both hold constants[2] is treated by
        // render as unplaced. The long run of constants[2] assignments below leaves those slots in
        // that state, and so do the first entries of both tables.
        int[] xTable = new int[constants[1]];
        xTable[constants[0]] = constants[2];
        xTable[constants[2]] = constants[3];
        xTable[constants[4]] = constants[5];
        xTable[constants[6]] = constants[7];
        xTable[constants[8]] = constants[9];
        xTable[constants[10]] = constants[11];
        xTable[constants[12]] = constants[13];
        xTable[constants[14]] = constants[15];
        xTable[constants[16]] = constants[3];
        xTable[constants[17]] = constants[18];
        xTable[constants[19]] = constants[20];
        xTable[constants[21]] = constants[22];
        xTable[constants[23]] = constants[24];
        xTable[constants[25]] = constants[26];
        xTable[constants[27]] = constants[28];
        xTable[constants[29]] = constants[30];
        xTable[constants[31]] = constants[32];
        xTable[constants[33]] = constants[34];
        xTable[constants[35]] = constants[36];
        xTable[constants[37]] = constants[38];
        xTable[constants[39]] = constants[40];
        xTable[constants[41]] = constants[42];
        xTable[constants[43]] = constants[44];
        xTable[constants[45]] = constants[46];
        xTable[constants[47]] = constants[48];
        xTable[constants[49]] = constants[50];
        xTable[constants[51]] = constants[52];
        xTable[constants[53]] = constants[54];
        xTable[constants[55]] = constants[15];
        xTable[constants[56]] = constants[57];
        xTable[constants[58]] = constants[59];
        xTable[constants[46]] = constants[60];
        xTable[constants[61]] = constants[62];
        xTable[constants[63]] = constants[64];
        xTable[constants[65]] = constants[36];
        xTable[constants[66]] = constants[67];
        xTable[constants[68]] = constants[69];
        xTable[constants[70]] = constants[71];
        xTable[constants[72]] = constants[73];
        xTable[constants[74]] = constants[75];
        xTable[constants[76]] = constants[77];
        xTable[constants[78]] = constants[79];
        xTable[constants[80]] = constants[81];
        xTable[constants[82]] = constants[83];
        xTable[constants[84]] = constants[85];
        xTable[constants[86]] = constants[87];
        xTable[constants[88]] = constants[65];
        xTable[constants[89]] = constants[90];
        xTable[constants[91]] = constants[76];
        xTable[constants[92]] = constants[93];
        xTable[constants[94]] = constants[44];
        xTable[constants[95]] = constants[96];
        xTable[constants[90]] = constants[97];
        xTable[constants[98]] = constants[99];
        xTable[constants[100]] = constants[101];
        xTable[constants[50]] = constants[102];
        xTable[constants[103]] = constants[2];
        xTable[constants[104]] = constants[105];
        xTable[constants[106]] = constants[107];
        xTable[constants[44]] = constants[108];
        xTable[constants[109]] = constants[110];
        xTable[constants[111]] = constants[112];
        xTable[constants[75]] = constants[113];
        xTable[constants[114]] = constants[45];
        xTable[constants[115]] = constants[40];
        xTable[constants[116]] = constants[117];
        xTable[constants[118]] = constants[119];
        xTable[constants[120]] = constants[121];
        xTable[constants[122]] = constants[26];
        xTable[constants[123]] = constants[39];
        xTable[constants[124]] = constants[88];
        xTable[constants[113]] = constants[124];
        xTable[constants[125]] = constants[93];
        xTable[constants[126]] = constants[4];
        xTable[constants[127]] = constants[2];
        xTable[constants[128]] = constants[2];
        xTable[constants[129]] = constants[2];
        xTable[constants[130]] = constants[2];
        xTable[constants[93]] = constants[2];
        xTable[constants[131]] = constants[2];
        xTable[constants[132]] = constants[2];
        xTable[constants[52]] = constants[2];
        xTable[constants[96]] = constants[2];
        xTable[constants[133]] = constants[2];
        xTable[constants[134]] = constants[2];
        xTable[constants[135]] = constants[2];
        xTable[constants[136]] = constants[2];
        xTable[constants[137]] = constants[2];
        xTable[constants[138]] = constants[2];
        xTable[constants[139]] = constants[2];
        xTable[constants[42]] = constants[2];
        xTable[constants[140]] = constants[2];
        xTable[constants[77]] = constants[2];
        xTable[constants[141]] = constants[2];
        xTable[constants[142]] = constants[2];
        xTable[constants[143]] = constants[2];
        xTable[constants[144]] = constants[2];
        xTable[constants[145]] = constants[2];
        xTable[constants[146]] = constants[2];
        xTable[constants[81]] = constants[2];
        xTable[constants[147]] = constants[2];
        xTable[constants[148]] = constants[2];
        xTable[constants[149]] = constants[2];
        xTable[constants[150]] = constants[2];
        xTable[constants[151]] = constants[2];
        xTable[constants[152]] = constants[2];
        xTable[constants[153]] = constants[2];
        xTable[constants[154]] = constants[2];
        xTable[constants[155]] = constants[2];
        xTable[constants[156]] = constants[2];
        xTable[constants[157]] = constants[2];
        xTable[constants[54]] = constants[2];
        xTable[constants[158]] = constants[2];
        xTable[constants[159]] = constants[2];
        xTable[constants[97]] = constants[2];
        xTable[constants[160]] = constants[2];
        xTable[constants[40]] = constants[2];
        xTable[constants[79]] = constants[2];
        xTable[constants[161]] = constants[2];
        xTable[constants[162]] = constants[2];
        xTable[constants[163]] = constants[2];
        xTable[constants[164]] = constants[2];
        xTable[constants[165]] = constants[2];
        xTable[constants[166]] = constants[2];
        xTable[constants[167]] = constants[2];
        xTable[constants[13]] = constants[2];
        xTable[constants[117]] = constants[2];
        xTable[constants[168]] = constants[2];
        xTable[constants[169]] = constants[2];
        xTable[constants[170]] = constants[2];
        xTable[constants[171]] = constants[2];
        xTable[constants[172]] = constants[2];
        xTable[constants[173]] = constants[2];
        xTable[constants[174]] = constants[2];
        xTable[constants[83]] = constants[2];
        xTable[constants[175]] = constants[2];
        xTable[constants[176]] = constants[2];
        xTable[constants[177]] = constants[2];
        xTable[constants[178]] = constants[2];
        xTable[constants[179]] = constants[2];
        xTable[constants[5]] = constants[2];
        xTable[constants[180]] = constants[2];
        xTable[constants[102]] = constants[2];
        xTable[constants[181]] = constants[2];
        xTable[constants[182]] = constants[2];
        xTable[constants[183]] = constants[2];
        xTable[constants[184]] = constants[2];
        xTable[constants[110]] = constants[2];
        xTable[constants[15]] = constants[2];
        xTable[constants[185]] = constants[2];
        xTable[constants[186]] = constants[2];
        xTable[constants[187]] = constants[2];
        xTable[constants[188]] = constants[2];
        xTable[constants[189]] = constants[2];
        xTable[constants[85]] = constants[2];
        xTable[constants[190]] = constants[2];
        xTable[constants[3]] = constants[2];
        xTable[constants[191]] = constants[2];
        xTable[constants[101]] = constants[2];
        xTable[constants[192]] = constants[2];
        xTable[constants[193]] = constants[2];
        xTable[constants[194]] = constants[2];
        xTable[constants[195]] = constants[2];
        xTable[constants[196]] = constants[2];
        xTable[constants[197]] = constants[2];
        xTable[constants[198]] = constants[2];
        xTable[constants[199]] = constants[2];
        xTable[constants[200]] = constants[2];
        xTable[constants[201]] = constants[2];
        xTable[constants[202]] = constants[2];
        xTable[constants[203]] = constants[2];
        xTable[constants[204]] = constants[2];
        xTable[constants[205]] = constants[2];
        xTable[constants[18]] = constants[2];
        xTable[constants[7]] = constants[2];
        xTable[constants[87]] = constants[2];
        xTable[constants[206]] = constants[2];
        xTable[constants[207]] = constants[2];
        xTable[constants[208]] = constants[2];
        xTable[constants[99]] = constants[2];
        xTable[constants[209]] = constants[2];
        xTable[constants[210]] = constants[2];
        xTable[constants[211]] = constants[2];
        xTable[constants[212]] = constants[2];
        xTable[constants[213]] = constants[2];
        xTable[constants[214]] = constants[2];
        xTable[constants[215]] = constants[2];
        xTable[constants[57]] = constants[2];
        xTable[constants[216]] = constants[2];
        xTable[constants[217]] = constants[2];
        xTable[constants[218]] = constants[2];
        xTable[constants[219]] = constants[2];
        xTable[constants[220]] = constants[2];
        // Published only once fully built. selectNearbyTarget, render and updateLayout read it
        // with the same index as posYTable, so both tables must keep one length.
        posXTable = xTable;
        // Same length as xTable. selectNearbyTarget loops over posXTable.length but also reads
        // posYTable[i], so a shorter Y table would throw there.
        int[] yTable = new int[constants[1]];
        yTable[constants[0]] = constants[2];
        yTable[constants[2]] = constants[122];
        yTable[constants[4]] = constants[128];
        yTable[constants[6]] = constants[138];
        yTable[constants[8]] = constants[132];
        yTable[constants[10]] = constants[154];
        yTable[constants[12]] = constants[137];
        yTable[constants[14]] = constants[97];
        yTable[constants[16]] = constants[176];
        yTable[constants[17]] = constants[193];
        yTable[constants[19]] = constants[201];
        yTable[constants[21]] = constants[9];
        yTable[constants[23]] = constants[221];
        yTable[constants[25]] = constants[59];
        yTable[constants[27]] = constants[222];
        yTable[constants[29]] = constants[223];
        yTable[constants[31]] = constants[224];
        yTable[constants[33]] = constants[225];
        yTable[constants[35]] = constants[226];
        yTable[constants[37]] = constants[227];
        yTable[constants[39]] = constants[54];
        yTable[constants[41]] = constants[96];
        yTable[constants[43]] = constants[131];
        yTable[constants[45]] = constants[44];
        yTable[constants[47]] = constants[201];
        yTable[constants[49]] = constants[63];
        yTable[constants[51]] = constants[55];
        yTable[constants[53]] = constants[65];
        yTable[constants[55]] = constants[86];
        yTable[constants[56]] = constants[39];
        yTable[constants[58]] = constants[100];
        yTable[constants[46]] = constants[84];
        yTable[constants[61]] = constants[37];
        yTable[constants[63]] = constants[76];
        yTable[constants[65]] = constants[109];
        yTable[constants[66]] = constants[147];
        yTable[constants[68]] = constants[87];
        yTable[constants[70]] = constants[198];
        yTable[constants[72]] = constants[83];
        yTable[constants[74]] = constants[210];
        yTable[constants[76]] = constants[20];
        yTable[constants[78]] = constants[228];
        yTable[constants[80]] = constants[229];
        yTable[constants[82]] = constants[230];
        yTable[constants[84]] = constants[59];
        yTable[constants[86]] = constants[229];
        yTable[constants[88]] = constants[11];
        yTable[constants[89]] = constants[231];
        yTable[constants[91]] = constants[232];
        yTable[constants[92]] = constants[233];
        yTable[constants[94]] = constants[234];
        yTable[constants[95]] = constants[235];
        yTable[constants[90]] = constants[236];
        yTable[constants[98]] = constants[237];
        yTable[constants[100]] = constants[48];
        yTable[constants[50]] = constants[233];
        yTable[constants[103]] = constants[4];
        yTable[constants[104]] = constants[238];
        yTable[constants[106]] = constants[239];
        yTable[constants[44]] = constants[179];
        yTable[constants[109]] = constants[31];
        yTable[constants[111]] = constants[35];
        yTable[constants[75]] = constants[228];
        yTable[constants[114]] = constants[240];
        yTable[constants[115]] = constants[241];
        yTable[constants[116]] = constants[215];
        yTable[constants[118]] = constants[163];
        yTable[constants[120]] = constants[162];
        yTable[constants[122]] = constants[175];
        yTable[constants[123]] = constants[154];
        yTable[constants[124]] = constants[13];
        yTable[constants[113]] = constants[117];
        yTable[constants[125]] = constants[15];
        yTable[constants[126]] = constants[6];
        yTable[constants[127]] = constants[2];
        yTable[constants[128]] = constants[2];
        yTable[constants[129]] = constants[2];
        yTable[constants[130]] = constants[2];
        yTable[constants[93]] = constants[2];
        yTable[constants[131]] = constants[2];
        yTable[constants[132]] = constants[2];
        yTable[constants[52]] = constants[2];
        yTable[constants[96]] = constants[2];
        yTable[constants[133]] = constants[2];
        yTable[constants[134]] = constants[2];
        yTable[constants[135]] = constants[2];
        yTable[constants[136]] = constants[2];
        yTable[constants[137]] = constants[2];
        yTable[constants[138]] = constants[2];
        yTable[constants[139]] = constants[2];
        yTable[constants[42]] = constants[2];
        yTable[constants[140]] = constants[2];
        yTable[constants[77]] = constants[2];
        yTable[constants[141]] = constants[2];
        yTable[constants[142]] = constants[2];
        yTable[constants[143]] = constants[2];
        yTable[constants[144]] = constants[2];
        yTable[constants[145]] = constants[2];
        yTable[constants[146]] = constants[2];
        yTable[constants[81]] = constants[2];
        yTable[constants[147]] = constants[2];
        yTable[constants[148]] = constants[2];
        yTable[constants[149]] = constants[2];
        yTable[constants[150]] = constants[2];
        yTable[constants[151]] = constants[2];
        yTable[constants[152]] = constants[2];
        yTable[constants[153]] = constants[2];
        yTable[constants[154]] = constants[2];
        yTable[constants[155]] = constants[2];
        yTable[constants[156]] = constants[2];
        yTable[constants[157]] = constants[2];
        yTable[constants[54]] = constants[2];
        yTable[constants[158]] = constants[2];
        yTable[constants[159]] = constants[2];
        yTable[constants[97]] = constants[2];
        yTable[constants[160]] = constants[2];
        yTable[constants[40]] = constants[2];
        yTable[constants[79]] = constants[2];
        yTable[constants[161]] = constants[2];
        yTable[constants[162]] = constants[2];
        yTable[constants[163]] = constants[2];
        yTable[constants[164]] = constants[2];
        yTable[constants[165]] = constants[2];
        yTable[constants[166]] = constants[2];
        yTable[constants[167]] = constants[2];
        yTable[constants[13]] = constants[2];
        yTable[constants[117]] = constants[2];
        yTable[constants[168]] = constants[2];
        yTable[constants[169]] = constants[2];
        yTable[constants[170]] = constants[2];
        yTable[constants[171]] = constants[2];
        yTable[constants[172]] = constants[2];
        yTable[constants[173]] = constants[2];
        yTable[constants[174]] = constants[2];
        yTable[constants[83]] = constants[2];
        yTable[constants[175]] = constants[2];
        yTable[constants[176]] = constants[2];
        yTable[constants[177]] = constants[2];
        yTable[constants[178]] = constants[2];
        yTable[constants[179]] = constants[2];
        yTable[constants[5]] = constants[2];
        yTable[constants[180]] = constants[2];
        yTable[constants[102]] = constants[2];
        yTable[constants[181]] = constants[2];
        yTable[constants[182]] = constants[2];
        yTable[constants[183]] = constants[2];
        yTable[constants[184]] = constants[2];
        yTable[constants[110]] = constants[2];
        yTable[constants[15]] = constants[2];
        yTable[constants[185]] = constants[2];
        yTable[constants[186]] = constants[2];
        yTable[constants[187]] = constants[2];
        yTable[constants[188]] = constants[2];
        yTable[constants[189]] = constants[2];
        yTable[constants[85]] = constants[2];
        yTable[constants[190]] = constants[2];
        yTable[constants[3]] = constants[2];
        yTable[constants[191]] = constants[2];
        yTable[constants[101]] = constants[2];
        yTable[constants[192]] = constants[2];
        yTable[constants[193]] = constants[2];
        yTable[constants[194]] = constants[2];
        yTable[constants[195]] = constants[2];
        yTable[constants[196]] = constants[2];
        yTable[constants[197]] = constants[2];
        yTable[constants[198]] = constants[2];
        yTable[constants[199]] = constants[2];
        yTable[constants[200]] = constants[2];
        yTable[constants[201]] = constants[2];
        yTable[constants[202]] = constants[2];
        yTable[constants[203]] = constants[2];
        yTable[constants[204]] = constants[2];
        yTable[constants[205]] = constants[2];
        yTable[constants[18]] = constants[2];
        yTable[constants[7]] = constants[2];
        yTable[constants[87]] = constants[2];
        yTable[constants[206]] = constants[2];
        yTable[constants[207]] = constants[2];
        yTable[constants[208]] = constants[2];
        yTable[constants[99]] = constants[2];
        yTable[constants[209]] = constants[2];
        yTable[constants[210]] = constants[2];
        yTable[constants[211]] = constants[2];
        yTable[constants[212]] = constants[2];
        yTable[constants[213]] = constants[2];
        yTable[constants[214]] = constants[2];
        yTable[constants[215]] = constants[2];
        yTable[constants[57]] = constants[2];
        yTable[constants[216]] = constants[2];
        yTable[constants[217]] = constants[2];
        yTable[constants[218]] = constants[2];
        yTable[constants[219]] = constants[2];
        yTable[constants[220]] = constants[2];
        // The Y values are paired index for index with the X values above, and each pair is a
        // point on the background image before offsetX/offsetY is added.
        posYTable = yTable;
        // The list loadFromServer appends names to. Creating a new list here drops names from any
        // earlier load.
        messages = new ItemList();
    }

    // ──────────────────────────────────────────────
    // 构造函数与初始化
    // ──────────────────────────────────────────────

    /**
     * 初始化底部三个按钮。
     */
    public GameScreen() {
        // Builds the three bottom buttons, each reporting to this screen's handleEvent with an
        // event code from constants[242], [243] or [244]. show() replaces them again on every
        // display.
        leftWidget = new Button(Resources.leftIcon, this, constants[242], null);
        middleWidget = new Button(Resources.middleIcon, this, constants[243], null);
        rightWidget = new Button(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), this, constants[244], null);
        // Starts at the constants[245] sentinel. selectNearbyTarget replaces pendingIndex with the
        // previous targetIndex on each call.
        pendingIndex = constants[245];
    }

    /**
     * 更新按钮与滚动布局。
     *
     * <p>全屏模式下移除右侧按钮，并按世界地图计算滚动范围和光标位置；
     * 窗口模式下恢复右侧按钮，并按背景图与当前槽位计算。</p>
     */
    private void updateLayout() {
        // Fullscreen drops the right button entirely, and the button layout in handleInput checks
        // rightWidget for null. Windowed mode builds a fresh right button each time it is entered.
        if (isNonZero(fullscreen ? 1 : 0)) {
            rightWidget = null;
            if (null != null) {
                return;
            }
        } else {
            rightWidget = new Button(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), this, constants[244], null);
        }

        // The minimap origin splits the screen space left over around the tile image by
        // constants[4]. For height, constants[39] is taken off first for the bottom area. If the
        // image is larger than the screen the result is negative, and it is clamped to
        // constants[0] below so the map starts at the corner.
        int tileWidth = ScaledGraphics.getScaledWidth(Config.tileImage);
        originX = (GameDisplay.screenWidth - tileWidth) / constants[4];
        originY = (GameDisplay.screenHeight - constants[39] - ScaledGraphics.getScaledHeight(Config.tileImage)) / constants[4];
        if (isNegative(originX)) {
            originX = constants[0];
        }
        if (isNegative(originY)) {
            originY = constants[0];
        }

        if (isNonZero(fullscreen ? 1 : 0)) {
            // Scroll range is the image size plus a margin, minus the screen size. For example, if
            // tile width plus constants[39] exceeds the screen width by 40, the camera can scroll
            // 40 pixels sideways. When the image is smaller, the negative range is clamped to zero
            // further down.
            maxScrollX = tileWidth + constants[39] - GameDisplay.screenWidth;
            maxScrollY = ScaledGraphics.getScaledHeight(Config.tileImage) + constants[76] - GameDisplay.screenHeight;
            // Cursor bounds use the same image-plus-margin size and are then raised to at least
            // the visible area, so the cursor can still cross the whole screen when the minimap is
            // smaller than it.
            boundMaxX = tileWidth + constants[39];
            boundMaxY = ScaledGraphics.getScaledHeight(Config.tileImage) + constants[76];
            if (isLess(boundMaxY, GameDisplay.screenHeight - constants[51])) {
                boundMaxY = GameDisplay.screenHeight - constants[51];
            }
            if (isLess(boundMaxX, GameDisplay.screenWidth)) {
                boundMaxX = GameDisplay.screenWidth;
            }
            // Places the cursor on the player using the same division by constants[23] that render
            // uses to scale world pixels down to minimap pixels, so the cursor starts on the
            // player marker.
            viewX = originX + Entity.getPlayer().pixelX / constants[23];
            viewY = originY + Entity.getPlayer().pixelY / constants[23];
            if (" ".length() << " ".length() > "   ".length()) {
                return;
            }
        } else {
            // Window mode uses fixed extents from constants[246], [247] and [67] instead of
            // measuring the background. It starts the cursor on Config.selectedSlot, which must be
            // inside posXTable or these lookups throw.
            maxScrollX = constants[246] - GameDisplay.screenWidth;
            maxScrollY = constants[246] - GameDisplay.screenHeight;
            // The slot coordinates are in image space, so the current background offset is added
            // to bring the cursor into the same space render draws markers in.
            viewX = posXTable[Config.selectedSlot] + offsetX;
            viewY = posYTable[Config.selectedSlot] + offsetY;
            boundMaxX = constants[247] + offsetX;
            boundMaxY = constants[67] + offsetY;
        }

        // Both modes pull the cursor bounds in by constants[19], the same amount render translates
        // the drawing by before anything else.
        boundMaxX -= constants[19];
        boundMaxY -= constants[19];
        // A negative range means the content fits on screen, and clamping to zero then pins
        // scrolling at the origin.
        if (isNegative(maxScrollX)) {
            maxScrollX = constants[0];
        }
        if (isNegative(maxScrollY)) {
            maxScrollY = constants[0];
        }
        // Scroll is reset to the origin, and the target is set to viewX/viewY minus
        // cellWidth/cellHeight. handleInput then eases scroll toward that target over the
        // following frames and clamps it to the range just computed, so after a mode change the
        // view glides to the cursor rather than jumping.
        scrollY = constants[0];
        scrollX = constants[0];
        targetY = constants[0];
        targetX = constants[0];
        targetX = viewX - GameDisplay.cellWidth;
        targetY = viewY - GameDisplay.cellHeight;
    }

    /**
     * 获取单例实例。
     *
     * @return 地图画面实例
     */
    public static GameScreen getInstance() {
        // Lazy singleton with no locking. The constructor and the wasDragging initializer both
        // need constants already populated, so this fails after clears() unless cinitclone has run
        // again.
        if (isNull(instance)) {
            instance = new GameScreen();
        }
        return instance;
    }

    // ──────────────────────────────────────────────
    // 生命周期
    // ──────────────────────────────────────────────

    /**
     * {@inheritDoc}
     *
     * <p>加载图像资源，初始化底部按钮，并执行布局计算。</p>
     */
    @Override
    public final void show() {
        // Order matters. The base show runs first, then the image registry and Config are
        // prepared, because updateLayout reads Config.tileImage and Config.selectedSlot.
        super.show();
        ImageRegistry.prepare();
        Config.init();

        // Buttons are rebuilt on every show, which also restores the right button that fullscreen
        // mode removed.
        leftWidget = new Button(Resources.leftIcon, this, constants[242], null);
        middleWidget = new Button(Resources.middleIcon, this, constants[243], null);
        rightWidget = new Button(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), this, constants[244], null);

        // Images load only while background is null. hide() clears background, so each new show
        // reloads all three images and measures the scaled size once per load.
        if (isNull(background)) {
            background = GameDisplay.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
            marker = GameDisplay.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
            overlay = GameDisplay.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
            imageWidth = ScaledGraphics.getScaledWidth(background);
            imageHeight = ScaledGraphics.getScaledHeight(background);
        }

        // An offset is computed only for an axis where the screen is wider or taller than the
        // image, placing the image around cellWidth/cellHeight (X also shifts by constants[23]).
        // On an axis where the image is larger, the previous offset is kept.
        if (isGreater(GameDisplay.screenWidth, imageWidth)) {
            offsetX = GameDisplay.cellWidth - imageWidth / constants[4] - constants[23];
        }
        if (isGreater(GameDisplay.screenHeight, imageHeight)) {
            offsetY = GameDisplay.cellHeight - imageHeight / constants[4];
        }

        // updateLayout must run after the offsets are set, because window mode adds
        // offsetX/offsetY to the slot position. selectNearbyTarget then records the slot under the
        // starting cursor.
        updateLayout();
        selectNearbyTarget();
        // Each font and codec resource loaded here is unloaded by hide() in the same list, call
        // for call, including the repeated resourceD call.
        FontsHolder.resourceA.load();
        FontsHolder.resourceB.load();
        FontsHolder.resourceC.load();
        FontsHolder.resourceD.load();
        FontsHolder.resourceD.load();
        FontsHolder.resourceE.load();
        FontsHolder.textRenderer.load();
        FontsHolder.resourceF.load();
        FontsHolder.resourceG.load();
        FontsHolder.resourceH.load();
        FontsHolder.resourceI.load();
        FontsHolder.resourceJ.load();
        FontsHolder.resourceK.load();
        FontsHolder.resourceL.load();
        FontsHolder.clientCodec.load();
        // Requests a collection after the resource loading. Config.lastSlot keeps the slot that
        // was selected when the screen opened.
        System.gc();
        pendingIndex = constants[245];
        Config.lastSlot = Config.selectedSlot;
    }

    /**
     * {@inheritDoc}
     *
     * <p>释放图像与字体资源。</p>
     */
    @Override
    public final void hide() {
        // Drops background and marker so the next show reloads them, while overlay keeps its
        // reference. Config.reset and ImageRegistry.release undo the preparation that show made,
        // and the font list below mirrors show's load calls in the same order.
        super.hide();
        background = null;
        marker = null;
        System.gc();
        Config.reset();
        ImageRegistry.release();
        FontsHolder.resourceA.unload();
        FontsHolder.resourceB.unload();
        FontsHolder.resourceC.unload();
        FontsHolder.resourceD.unload();
        FontsHolder.resourceD.unload();
        FontsHolder.resourceE.unload();
        FontsHolder.textRenderer.unload();
        FontsHolder.resourceF.unload();
        FontsHolder.resourceG.unload();
        FontsHolder.resourceH.unload();
        FontsHolder.resourceI.unload();
        FontsHolder.resourceJ.unload();
        FontsHolder.resourceK.unload();
        FontsHolder.resourceL.unload();
        FontsHolder.clientCodec.unload();
    }

    // ──────────────────────────────────────────────
    // 主渲染
    // ──────────────────────────────────────────────

    /**
     * {@inheritDoc}
     *
     * <p>全屏模式绘制世界小地图；窗口模式绘制背景地图与槽位名称。
     * 之后调用基类绘制按钮。</p>
     */
    @Override
    public final void render(ScaledGraphics graphics) {
        // hintFlag becomes constants[2] when any scene object, or a marker for a World-selected
        // slot, is drawn. At the end it moves the slot number lower and turns on the legend.
        int hintFlag = constants[0];

        // The frame is cleared with colour constants[0], then shifted by constants[19] and by
        // minus the current scroll, so later coordinates are in map space. handleInput keeps
        // scroll within 0..maxScroll.
        graphics.setColor(constants[0]);
        graphics.fillRectScaled(constants[0], constants[0], GameDisplay.screenWidth, GameDisplay.screenHeight);
        graphics.translateScaled(constants[19], constants[19]);
        graphics.translateScaled(-scrollX, -scrollY);

        if (isNonZero(fullscreen ? 1 : 0)) {
            // Every minimap element is drawn at originX/originY plus world pixels divided by
            // constants[23], the same scale updateLayout uses for the cursor.
            graphics.drawImageScaled(Config.tileImage, originX, originY, constants[0]);

            // 按与玩家的 tileX 差值选择颜色绘制生物
            for (int creatureIndex = constants[0]; !isAtLeast(creatureIndex, World.creatures.size()); ++creatureIndex) {
                // The elements of World.creatures are cast to Creature, so the list must hold only
                // that type.
                Creature creature = (Creature) World.creatures.elementAt(creatureIndex);
                int px = creature.posX / constants[23];
                int py = creature.posY / constants[23];

                // Creatures are placed by posX/posY but coloured by tileX: one colour for those
                // more than constants[4] tiles below the player's tileX, another for those more
                // than constants[4] above it, and a third for the rest.
                if (isLess(creature.tileX, Entity.getPlayer().tileX - constants[4])) {
                    graphics.setColor(constants[248]);
                    if (null != null) {
                        return;
                    }
                } else if (isGreater(creature.tileX, Entity.getPlayer().tileX + constants[4])) {
                    graphics.setColor(constants[249]);
                    if (" ".length() << " ".length() == ((0x3e ^ 0x2b) << (" ".length() << " ".length()) & ~((0x87 ^ 0x92) << (" ".length() << " ".length())))) {
                        return;
                    }
                } else {
                    graphics.setColor(constants[250]);
                }
                // Each creature is a constants[6]-wide square shifted back by constants[2] so it
                // surrounds its point.
                graphics.fillRectScaled(originX + px - constants[2], originY + py - constants[2], constants[6], constants[6]);
            }

            // 闪烁绘制链接中除玩家外的实体位置
            for (int linkIndex = constants[0]; !isAtLeast(linkIndex, World.links.size()); ++linkIndex) {
                // Elements of World.links are cast to WorldLink.
                WorldLink link = (WorldLink) World.links.elementAt(linkIndex);
                // Links without a region are skipped, and so is the link whose region is the
                // player, so the player is drawn only once, by its own marker below.
                if (isNotNull(link.region) && notSame(link.region, Entity.getPlayer())) {
                    int px = link.region.pixelX / constants[23];
                    int py = link.region.pixelY / constants[23];
                    // Blinks on GameDisplay.idleTicks. The marker is drawn only while the
                    // remainder of idleTicks divided by constants[19] is below constants[16]. An
                    // outer square in constants[251] with an inner square in constants[252] gives
                    // a framed dot.
                    if (isLess(GameDisplay.idleTicks % constants[19], constants[16])) {
                        graphics.setColor(constants[251]);
                        graphics.fillRectScaled(originX + px - constants[4], originY + py - constants[4], constants[10], constants[10]);
                        graphics.setColor(constants[252]);
                        graphics.fillRectScaled(originX + px - constants[2], originY + py - constants[2], constants[6], constants[6]);
                    }
                }
            }

            // The scene is fetched and World.tick runs inside the draw, before World.objects is
            // read, so the objects drawn are those left after this tick.
            World.getCurrentScene();
            World.tick();

            // 绘制物件标记
            for (int objectIndex = constants[0]; !isAtLeast(objectIndex, World.objects.size()); ++objectIndex) {
                // Objects get the same framed dot as links, but without blinking, plus the marker
                // image at their point.
                SceneObject object = (SceneObject) World.objects.elementAt(objectIndex);
                int px = object.pixelX / constants[23];
                int py = object.pixelY / constants[23];
                graphics.setColor(constants[251]);
                graphics.fillRectScaled(originX + px - constants[4], originY + py - constants[4], constants[10], constants[10]);
                graphics.setColor(constants[252]);
                graphics.fillRectScaled(originX + px - constants[2], originY + py - constants[2], constants[6], constants[6]);
                graphics.drawImageScaled(marker, originX + px, originY + py, constants[6]);
                // Any object at all switches hintFlag on, which later shows the legend and moves
                // the slot number down.
                hintFlag = constants[2];
            }

            // 闪烁绘制各区域中心
            for (int sessionIndex = constants[0]; !isAtLeast(sessionIndex, Config.sessions.size()); sessionIndex = (byte) (sessionIndex + constants[2])) {
                // Elements of Config.sessions are cast to MapZone.
                MapZone session = (MapZone) Config.sessions.elementAt(sessionIndex);
                // A zone's marker goes at the midpoint of its left/right and top/bottom edges,
                // scaled down like every other minimap point. It blinks on the same cycle as
                // links, but with a frame in colour constants[0].
                int cx = (session.left + session.right) / constants[4] / constants[23];
                int cy = (session.top + session.bottom) / constants[4] / constants[23];
                if (isLess(GameDisplay.idleTicks % constants[19], constants[16])) {
                    graphics.setColor(constants[0]);
                    graphics.fillRectScaled(originX + cx - constants[4], originY + cy - constants[4], constants[10], constants[10]);
                    graphics.setColor(constants[251]);
                    graphics.fillRectScaled(originX + cx - constants[2], originY + cy - constants[2], constants[6], constants[6]);
                }
            }

            // 绘制玩家位置标记
            int playerX = Entity.getPlayer().pixelX / constants[23];
            int playerY = Entity.getPlayer().pixelY / constants[23];
            graphics.setColor(constants[251]);
            graphics.fillRectScaled(originX + playerX - constants[4], originY + playerY - constants[4], constants[10], constants[10]);
            if (isGreater(GameDisplay.idleTicks % constants[19], constants[10])) {
                graphics.setColor(constants[253]);
                graphics.fillRectScaled(originX + playerX - constants[2], originY + playerY - constants[2], constants[6], constants[6]);
            }

            // The cursor image sits at viewX minus constants[4], in the same translated space as
            // the markers.
            graphics.drawImageScaled(overlay, viewX - constants[4], viewY, constants[0]);
            super.render(graphics);
            // With no objects on the minimap, a hint from Config.panelImage is drawn near the
            // bottom, and the legend stays off.
            if (isZero(hintFlag)) {
                FontsHolder.highlightFont.drawString(graphics, Config.panelImage, constants[19], GameDisplay.screenHeight - constants[33], constants[0]);
                if ("   ".length() <= " ".length() << " ".length()) {
                    return;
                }
            }
        } else {
            // 窗口模式：绘制背景地图与槽位名称
            if (isGreater(GameDisplay.screenWidth, imageWidth) && isGreater(GameDisplay.screenHeight, imageHeight)) {
                graphics.drawImageScaled(background, GameDisplay.cellWidth, GameDisplay.cellHeight, Anchor.anchorBoth);
                if (-" ".length() == " ".length() << " ".length()) {
                    return;
                }
            } else if (isGreater(GameDisplay.screenWidth, imageWidth)) {
                graphics.drawImageScaled(background, GameDisplay.cellWidth, constants[0], Anchor.anchorX);
                if (" ".length() << " ".length() <= (((0xca ^ 0x97) << " ".length() ^ 103 + 52 - 106 + 128) << " ".length() & (((0xa0 ^ 0xa5) << (4 ^ 1) ^ 23 + 13 - -49 + 86) << " ".length() ^ -" ".length()))) {
                    return;
                }
            } else if (isGreater(GameDisplay.screenHeight, imageHeight)) {
                graphics.drawImageScaled(background, constants[0], GameDisplay.cellHeight, Anchor.anchorY);
                if (" ".length() << " ".length() < " ".length()) {
                    return;
                }
            } else {
                graphics.drawImageScaled(background, constants[0], constants[0], constants[0]);
            }

            // Slot labels are drawn only when Config.selectedSlot is a valid index into
            // Config.names. posXTable is indexed with the same value, so names must not be longer
            // than the coordinate tables.
            if (isLess(Config.selectedSlot, Config.names.length) && isNonNegative(Config.selectedSlot)) {
                int slotAnchor = constants[0];
                // A slot with both coordinates equal to constants[2] counts as unplaced, and no
                // entity is drawn for it.
                if (!isEqual(posXTable[Config.selectedSlot], constants[2]) || notEqual(posYTable[Config.selectedSlot], constants[2])) {
                    int slotFlag;
                    // The label mode follows the slot's X: below constants[147] gives
                    // constants[0], above constants[254] gives constants[2], and in between gives
                    // constants[4]. The same three bands are applied to every label below.
                    // slotAnchor keeps the result for the fallback label later.
                    if (isLess(posXTable[Config.selectedSlot], constants[147])) {
                        slotFlag = constants[0];
                        if (" ".length() >= " ".length() << " ".length()) {
                            return;
                        }
                    } else if (isGreater(posXTable[Config.selectedSlot], constants[254])) {
                        slotFlag = constants[2];
                        if (" ".length() < 0) {
                            return;
                        }
                    } else {
                        slotFlag = constants[4];
                    }
                    slotAnchor = slotFlag;
                    // drawEntity marks the selected slot at its table position plus the background
                    // offset.
                    GameDisplay.drawEntity(posXTable[Config.selectedSlot] + offsetX, posYTable[Config.selectedSlot] + offsetY, graphics, constants[0] != 0);
                }

                // slotFlag2 records the Y of whichever label is drawn first, in table coordinates
                // without the offset, so the cursor label below can keep clear of it.
                int slotFlag2 = constants[0];
                // A non-negative World.findSelected result takes priority. Its name is drawn in
                // the highlight font constants[39] above the slot, with a marker, and hintFlag
                // turns on. Otherwise the current Config slot is labelled in the normal font, but
                // only if it is placed.
                if (isNonNegative(selectedIndex)) {
                    int targetFlag;
                    if (isLess(posXTable[selectedIndex], constants[147])) {
                        targetFlag = constants[0];
                        if (-(0x41 ^ 0x45) > 0) {
                            return;
                        }
                    } else if (isGreater(posXTable[selectedIndex], constants[254])) {
                        targetFlag = constants[2];
                        if ((0xa8 ^ 0xad) <= 0) {
                            return;
                        }
                    } else {
                        targetFlag = constants[4];
                    }
                    int targetFlag2 = targetFlag;
                    FontsHolder.highlightFont.drawStringStyled(graphics, Config.names[selectedIndex], posXTable[selectedIndex] + offsetX, posYTable[selectedIndex] + offsetY - constants[39], targetFlag2, FontsHolder.labelFont);
                    graphics.drawImageScaled(marker, posXTable[selectedIndex] + offsetX, posYTable[selectedIndex] + offsetY, constants[6]);
                    hintFlag = constants[2];
                    slotFlag2 = posYTable[selectedIndex] - constants[39];
                    if (" ".length() << " ".length() <= 0) {
                        return;
                    }
                } else if (!isEqual(posXTable[Config.selectedSlot], constants[2]) || notEqual(posYTable[Config.selectedSlot], constants[2])) {
                    slotFlag2 = posYTable[Config.selectedSlot] - constants[39];
                    // This fallback label uses slotAnchor from the earlier band test on the same
                    // slot.
                    FontsHolder.normalFont.drawStringStyled(graphics, Config.names[Config.selectedSlot], posXTable[Config.selectedSlot] + offsetX, posYTable[Config.selectedSlot] + offsetY - constants[39], slotAnchor, FontsHolder.labelFont);
                }

                // Each player connection whose index falls inside the table gets a marker.
                // Negative or out-of-range indices are skipped rather than throwing.
                for (int entityIndex = constants[0]; !isAtLeast(entityIndex, Entity.getPlayer().connections.size()); ++entityIndex) {
                    PlayerConnection connection = (PlayerConnection) Entity.getPlayer().connections.elementAt(entityIndex);
                    if (isNonNegative(connection.index) && isLess(connection.index, posXTable.length)) {
                        graphics.drawImageScaled(marker, posXTable[connection.index] + offsetX, posYTable[connection.index] + offsetY, constants[6]);
                    }
                }

                // The cursor slot gets its own label only if it differs from the slot already
                // labelled. That slot is Config.selectedSlot when nothing is World-selected, and
                // selectedIndex otherwise.
                if (isNonNegative(targetIndex) && (isNegative(selectedIndex) && !isEqual(Config.selectedSlot, targetIndex) || isNonNegative(selectedIndex) && notEqual(targetIndex, selectedIndex))) {
                    int markerFlag;
                    if (isLess(posXTable[targetIndex], constants[147])) {
                        markerFlag = constants[0];
                        if (" ".length() > "   ".length()) {
                            return;
                        }
                    } else if (isGreater(posXTable[targetIndex], constants[254])) {
                        markerFlag = constants[2];
                        if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else {
                        markerFlag = constants[4];
                    }
                    int markerMode = markerFlag;
                    int markerX = posXTable[targetIndex];
                    int markerY;
                    // 与已绘制的名称在纵向上错开
                    if (isGreater(markerY = posYTable[targetIndex] - constants[39], slotFlag2) && isLess(markerY - slotFlag2, constants[58])) {
                        markerY += 40;
                    }
                    if (isLess(markerY, slotFlag2) && isLess(slotFlag2 - markerY, constants[39])) {
                        markerY -= 5;
                    }
                    // Drawn in the normal font with the band mode chosen above, at the adjusted Y
                    // plus offset.
                    FontsHolder.normalFont.drawStringStyled(graphics, Config.names[targetIndex], markerX + offsetX, markerY + offsetY, markerMode, FontsHolder.labelFont);
                }
            }

            // After the cursor image, the translation is undone by subtracting the graphics'
            // current offset, so the base buttons draw in screen space.
            graphics.drawImageScaled(overlay, viewX - constants[4], viewY, constants[0]);
            graphics.translateScaled(-graphics.getOffsetX(), -graphics.getOffsetY());
            super.render(graphics);
        }

        // 绘制光标所在槽位编号
        if (isPositive(targetIndex)) {
            int textY;
            if (isNonZero(hintFlag)) {
                textY = constants[35];
                if (null != null) {
                    return;
                }
            } else {
                textY = constants[10];
            }
            int textYFinal = textY;
            // The text is a fixed prefix followed by the decimal slot index.
            FontsHolder.normalFont.drawStringStyled(graphics, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))).append(targetIndex)), constants[10], textYFinal, constants[0], FontsHolder.labelFont);
        }

        // 有标记时在左上角绘制图例
        if (isNonZero(hintFlag)) {
            graphics.drawImageScaled(marker, constants[19], constants[19], constants[6]);
            FontsHolder.highlightFont.drawString(graphics, Resources.hudIcon, constants[39], constants[10], constants[0]);
        }
    }

    // ──────────────────────────────────────────────
    // 输入处理
    // ──────────────────────────────────────────────

    /**
     * {@inheritDoc}
     *
     * <p>处理每帧的惯性滚动、方向键、触摸拖拽与点击。</p>
     */
    @Override
    public final void handleInput() {
        // Runs once per frame after the base input handling. animFrame wraps to constants[0] once
        // it passes constants[255].
        super.handleInput();
        if (isGreater(animFrame += constants[2], constants[255])) {
            animFrame = constants[0];
        }

        // Eases scroll toward the target. The gap is shifted left by constants[2] and added to
        // momentum, the part above the shift of constants[8] moves scroll, and the mask with
        // constants[29] keeps the remainder for the next frame. Larger gaps therefore move faster,
        // and the camera settles as the gap shrinks.
        if (!isEqual(scrollX, targetX) || notEqual(scrollY, targetY)) {
            accelX = targetX - scrollX << constants[2];
            accelY = targetY - scrollY << constants[2];
            momentumX += accelX;
            scrollX += momentumX >> constants[8];
            momentumX &= constants[29];
            momentumY += accelY;
            scrollY += momentumY >> constants[8];
            momentumY &= constants[29];
            // Clamped to 0..maxScroll every frame, so a target outside that range just parks the
            // camera at the edge.
            if (isNegative(scrollX)) {
                scrollX = constants[0];
            }
            if (isGreater(scrollX, maxScrollX)) {
                scrollX = maxScrollX;
            }
            if (isNegative(scrollY)) {
                scrollY = constants[0];
            }
            if (isGreater(scrollY, maxScrollY)) {
                scrollY = maxScrollY;
            }
        }

        // Each held direction flag in GameDisplay.actionFlags moves the cursor constants[8] pixels
        // per frame. Up and left stop at the background offset minus constants[19]; down and right
        // stop at the bounds set by updateLayout. Several flags can apply in one frame, giving
        // diagonal movement.
        int moved = constants[0];
        if (isNonZero(GameDisplay.actionFlags[constants[4]] ? 1 : 0)) {
            if (isLess(viewY -= constants[8], offsetY - constants[19])) {
                viewY = offsetY - constants[19];
            }
            moved = constants[2];
        }
        if (isNonZero(GameDisplay.actionFlags[constants[16]] ? 1 : 0)) {
            if (isGreater(viewY += constants[8], boundMaxY)) {
                viewY = boundMaxY;
            }
            moved = constants[2];
        }
        if (isNonZero(GameDisplay.actionFlags[constants[8]] ? 1 : 0)) {
            if (isLess(viewX -= constants[8], offsetX - constants[19])) {
                viewX = offsetX - constants[19];
            }
            moved = constants[2];
        }
        if (isNonZero(GameDisplay.actionFlags[constants[12]] ? 1 : 0)) {
            if (isGreater(viewX += constants[8], boundMaxX)) {
                viewX = boundMaxX;
            }
            moved = constants[2];
        }

        // Any key movement re-aims the camera at the cursor and reruns slot detection. Two
        // successive moves that both land within reach of the same slot therefore send its
        // selection.
        if (isNonZero(moved)) {
            targetX = viewX - GameDisplay.cellWidth;
            targetY = viewY - GameDisplay.cellHeight;
            selectNearbyTarget();
        }

        // selectedIndex is refreshed every frame from World.findSelected, after the scene lookup,
        // and render uses it to decide which label wins.
        World.getCurrentScene();
        selectedIndex = World.findSelected();

        // 处理触摸开始拖拽
        if (isNonZero(GameDisplay.pointerMoved ? 1 : 0) && isLess(GameDisplay.pointerY, GameDisplay.screenHeight - BaseScreen.boxOffsetY)) {
            GameDisplay.pointerMoved = constants[0] != 0;
            wasDragging = constants[2] != 0;
            dragStartX = GameDisplay.pointerX;
            dragStartY = GameDisplay.pointerY;
            if (" ".length() << (" ".length() << " ".length()) <= (" ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length()))))) {
                return;
            }
        } else if (isNonZero(GameDisplay.pointerDown ? 1 : 0)) {
            // While the pointer stays down during a drag, each frame pans the target against the
            // pointer delta, clamps it, and snaps scroll to it, so dragging has no easing.
            if (isNonZero(wasDragging ? 1 : 0)) {
                // For example, dragging from X 100 to 130 lowers targetX by 30, so the map follows
                // the finger. A result below zero or past maxScrollX is clamped.
                targetX -= GameDisplay.pointerX - dragStartX;
                targetY -= GameDisplay.pointerY - dragStartY;
                if (isNegative(targetX)) {
                    targetX = constants[0];
                }
                if (isNegative(targetY)) {
                    targetY = constants[0];
                }
                if (isGreater(targetX, maxScrollX)) {
                    targetX = maxScrollX;
                }
                if (isGreater(targetY, maxScrollY)) {
                    targetY = maxScrollY;
                }
                scrollX = targetX;
                scrollY = targetY;
                // The saved point moves to the current position so the next frame applies only the
                // new delta.
                dragStartX = GameDisplay.pointerX;
                dragStartY = GameDisplay.pointerY;
            }
        }

        // 处理触摸点击
        if (isNonZero(GameDisplay.pointerPending ? 1 : 0)) {
            int dx = GameDisplay.pointerStartX - GameDisplay.pointerX;
            int dy = GameDisplay.pointerStartY - GameDisplay.pointerY;
            if (isLess(MathUtil.abs(dx), constants[19]) && isLess(MathUtil.abs(dy), constants[19])) {
                viewX = scrollX + GameDisplay.pointerStartX - constants[16];
                viewY = scrollY + GameDisplay.pointerStartY - constants[16];
                selectNearbyTarget();
            }
            wasDragging = constants[0] != 0;
            GameDisplay.pointerPending = constants[0] != 0;
        }

        // 更新底部按钮位置
        if (isNonZero(GameDisplay.touchEnabled ? 1 : 0) && isAtLeast(GameDisplay.screenWidth, constants[256])) {
            if (rightWidget != null) {
                rightWidget.x = GameDisplay.screenWidth / constants[4] - constants[193];
            }
            middleWidget.x = GameDisplay.screenWidth / constants[4] - constants[66];
            leftWidget.x = GameDisplay.screenWidth / constants[4] + constants[138];
            Button right = rightWidget;
            Button middle = middleWidget;
            Button left = leftWidget;
            int buttonY = GameDisplay.screenHeight - constants[51];
            left.y = buttonY;
            middle.y = buttonY;
            if (right != null) {
                right.y = buttonY;
            }
        }
    }

    /**
     * 查找光标附近的槽位；光标连续两次落在同一槽位时发送选择。
     */
    private static void selectNearbyTarget() {
        // The previous result becomes pendingIndex before the search, so the send test compares
        // this call with the one before it. For example, a call that finds slot 7 leaves
        // targetIndex at 7. If the next call finds 7 again, the selection is sent and both fields
        // return to the sentinel, so a further send needs two more hits.
        pendingIndex = targetIndex;
        targetIndex = constants[245];
        // Slots are tested in table order, and the first one within constants[19] of the cursor on
        // both axes wins, even if a later slot is closer. Unplaced slots are tested at their
        // placeholder coordinates like any other.
        for (int i = constants[0]; !isAtLeast(i, posXTable.length); i++) {
            if (!isLess(MathUtil.abs(viewX - (posXTable[i] + offsetX)), constants[19])
                    || !isLess(MathUtil.abs(viewY - (posYTable[i] + offsetY)), constants[19])) {
                continue;
            }
            targetIndex = i;
            if (notEqual(pendingIndex, constants[245]) && isEqual(pendingIndex, targetIndex)) {
                // Sends on the caller's thread through PacketSender, whereas the 14004 event sends
                // from a new thread.
                PacketSender.getInstance().sendSelectedSlot(targetIndex);
                pendingIndex = constants[245];
                targetIndex = constants[245];
                return;
            }
            break;
        }
    }

    // ──────────────────────────────────────────────
    // 事件调度
    // ──────────────────────────────────────────────

    /**
     * {@inheritDoc}
     *
     * <p>事件调度：</p>
     * <ul>
     *   <li>{@code 1000} - 返回当前场景</li>
     *   <li>{@code 1001} - 切换全屏 / 窗口模式</li>
     *   <li>{@code 14004} - 发送光标所在槽位</li>
     * </ul>
     *
     * @param code 事件码
     * @param item 事件关联对象
     */
    @Override
    public final void handleEvent(int code, Object item) {
        switch (code) {
            // ── 1000: 返回当前场景 ──
            case 1000: {
                // Leaving the map: if the player has no positive pendingAction, or is at stage
                // constants[27], the scene's button becomes this screen's middle button and the
                // pending action is cleared. In every case the current scene is shown again.
                if (!isPositive(Entity.getPlayer().pendingAction) || isEqual(Entity.getPlayer().stage, constants[27])) {
                    middleWidget = World.getCurrentScene().button;
                    Entity.getPlayer().pendingAction = constants[0];
                }
                World.getCurrentScene().show();
                return;
            }

            // ── 1001: 全屏 / 窗口切换 ──
            case 1001: {
                // Flips the mode. fullscreen takes the low bit of the chosen flag, then
                // updateLayout rebuilds buttons, scroll range, cursor position and target for the
                // new mode.
                int fullFlag;
                if (isNonZero(fullscreen ? 1 : 0)) {
                    fullFlag = constants[0];
                    if (" ".length() != " ".length()) {
                        return;
                    }
                } else {
                    fullFlag = constants[2];
                }
                fullscreen = (fullFlag & 1) != 0;
                updateLayout();
                return;
            }

            // ── 14004: 发送槽位选择 ──
            case 14004: {
                // Passes targetIndex as it is now to a new thread, so later cursor moves do not
                // change what is sent. It may be the sentinel if no slot was under the cursor.
                new Thread(new SlotSelectTask(targetIndex)).start();
                break;
            }

            default:
                break;
        }
    }

    /**
     * 循环连接服务器读取公告与条目数据。
     *
     * <p>成功解析后保存条目、重建画面并停止轮询；失败时显示错误并重试。</p>
     */
    public static void loadFromServer() {
        // Blocks the calling thread for the whole polling loop, sleeping 3120 ms on every pass
        // before connecting.
        try {
            if (" ".length() << " ".length() == ((1 ^ 6) << (" ".length() << " ".length()) & ~((0x1e ^ 0x19) << (" ".length() << " ".length())))) {
                return;
            }
            // The loop runs while loaded is true. It ends only when a successful parse stores
            // constants[0] != 0 into loaded; every other outcome leads to another pass.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Until a request has been written once, images are cleared on each pass
                    // before the wait.
                    if (isZero(pingSent ? 1 : 0)) {
                        GameDisplay.clearImages();
                    }
                    Thread.sleep(3120L);
                    String host = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
                    int port = constants[257];
                    // The nested try blocks close the socket on both the normal and the failing
                    // path. If closing fails after an earlier error, the close error is attached
                    // as suppressed and the first error is rethrown.
                    try {
                        Throwable failure = null;
                        Object lock = null;
                        try {
                            // Host and port come from the decoded string and constants[257];
                            // SocketHelper opens the connection.
                            Socket socket = SocketHelper.openSocket(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // Both directions use UTF-8. The writer's autoflush flag is
                                // constants[2] != 0, and the reader is buffered so the response
                                // can be consumed line by line.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                                // The request line, LoginScreen.footerText, is written only while
                                // not yet authorized, and pingSent records that it went out.
                                if (isZero(authorized ? 1 : 0)) {
                                    writer.println(LoginScreen.footerText);
                                    pingSent = constants[2] != 0;
                                }

                                // The first response line, trimmed, decides the branch. A closed
                                // connection returns null here, and the resulting exception
                                // reaches the handler below, which reports it and retries on the
                                // next pass.
                                authorized = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));

                                if (isNonZero(authorized ? 1 : 0)) {
                                    // Authorized responses arrive line by line: a title, a count
                                    // N, N body lines joined with a separator, a footer, an entry
                                    // line, then a names line.
                                    String title = reader.readLine();
                                    // A non-numeric count throws NumberFormatException, which is
                                    // handled by the outer catch like a network error.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer buffer = new StringBuffer();
                                    for (int lineIndex = constants[0]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                                        buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                                    }
                                    String footer = reader.readLine();
                                    // The three text parts go to StartupScreen.entries in title,
                                    // body, footer order.
                                    StartupScreen.entries.addElement(title);
                                    StartupScreen.entries.addElement(buffer.toString());
                                    StartupScreen.entries.addElement(footer);
                                    String keysLine = reader.readLine();
                                    // The names line is split and each trimmed name is appended to
                                    // messages before the entry line is parsed.
                                    String[] names = CommandHandler.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                                    for (int nameIndex = constants[0]; !isAtLeast(nameIndex, names.length); ++nameIndex) {
                                        messages.addElement(names[nameIndex].trim());
                                    }

                                    // Any open dialog is dismissed before the entry records are
                                    // rebuilt.
                                    GameDisplay.activeDialog = null;
                                    try {
                                        // The entry line splits into entries, and each trimmed
                                        // entry into at least four fields: key, value, a short
                                        // code and a byte type. An entry with fewer fields, or
                                        // with a code or type outside short or byte range, throws
                                        // and is reported through showError without ending the
                                        // loop.
                                        String[] entryParts = CommandHandler.split(keysLine, StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                                        // All five MainMidlet arrays are replaced together with
                                        // one length, so index i in each refers to the same entry.
                                        MainMidlet.entryKeys = new String[entryParts.length];
                                        MainMidlet.entryValues = new String[entryParts.length];
                                        MainMidlet.entryCodes = new short[entryParts.length];
                                        MainMidlet.entryTypes = new byte[entryParts.length];
                                        MainMidlet.entryIds = new int[entryParts.length];

                                        for (int entryIndex = constants[0]; !isAtLeast(entryIndex, entryParts.length); ++entryIndex) {
                                            String[] fields = CommandHandler.split(entryParts[entryIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                                            MainMidlet.entryKeys[entryIndex] = fields[constants[0]];
                                            MainMidlet.entryValues[entryIndex] = fields[constants[2]];
                                            MainMidlet.entryCodes[entryIndex] = Short.parseShort(fields[constants[4]]);
                                            MainMidlet.entryTypes[entryIndex] = Byte.parseByte(fields[constants[6]]);
                                            // An entry's id is its position in the line.
                                            MainMidlet.entryIds[entryIndex] = entryIndex;
                                        }

                                        // Only after every entry parses are the records saved, the
                                        // record store reset, the screens rebuilt and the menu
                                        // shown. loaded is set last, which ends the loop after
                                        // this pass.
                                        MainMidlet.saveRecords();
                                        RecordSync.resetStore();
                                        GameDisplay.initScreens();
                                        GameDisplay.menuManager.show();
                                        loaded = constants[0] != 0;
                                    } catch (Exception parseError) {
                                        // Parse failures show a fixed message, and the loop sleeps
                                        // and tries again.
                                        GameDisplay.showError(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    // When the first line does not match, the next line is shown
                                    // as the error text and the loop retries.
                                    GameDisplay.showError(reader.readLine());
                                }
                            } catch (Throwable inner) {
                                failure = inner;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw failure;
                            }
                            if (isNotNull(socket)) {
                                socket.close();
                                if (-" ".length() > "   ".length()) {
                                    return;
                                }
                            }
                        } catch (Throwable inner) {
                            if (isNull(failure)) {
                                failure = inner;
                                if ((((0x88 ^ 0x8f) << "   ".length() ^ (0x48 ^ 0x51)) & ((0x8b ^ 0xa4) << (" ".length() << " ".length()) ^ 134 + 46 - 54 + 31 ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (notSame(failure, inner)) {
                                // Keeps the first error as primary and records the later one
                                // alongside it.
                                failure.addSuppressed(inner);
                            }
                            throw failure;
                        }
                    } catch (Exception ex) {
                        // Network and protocol errors are printed and reported on screen, then the
                        // loop sleeps and tries again.
                        ex.printStackTrace();
                        GameDisplay.showError(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                    }
                } catch (Exception ex) {
                    // Exceptions outside the socket block, such as an interrupted sleep, skip
                    // straight to the next pass without a message.
                    continue;
                }
                if (((0x96 ^ 0xb3) << " ".length() & ~((0x91 ^ 0xb4) << " ".length())) < ((0x49 ^ 0x78) & ~(0x76 ^ 0x47))) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Throwables that are not Exceptions leave the loop and are rethrown unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    // ──────────────────────────────────────────────
    // 常量池初始化
    // ──────────────────────────────────────────────

    private static void initConstants() {
        // Fills the 258-entry table that every other method reads by index. Entries are int
        // expressions evaluated once, and cinitclone uses several of them both as array indices
        // and as stored values.
        constants = new int[258];
        constants[0] = ((0x3e ^ 3) << (" ".length() << " ".length()) ^ 66 + 171 - 161 + 111) & (0xd1 ^ 0xba ^ (0x79 ^ 0x70) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = (0x9a ^ 0xb7) + (25 + 52 - -34 + 32) - ((0x23 ^ 0x1a) << " ".length()) + (0x6d ^ 0x1a);
        constants[2] = " ".length();
        constants[3] = (0xa6 ^ 0x81) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = ((0x75 ^ 0x24) << " ".length() ^ 17 + 75 - 31 + 68) << (" ".length() << " ".length());
        constants[6] = "   ".length();
        constants[7] = (0xee ^ 0xb9) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = ((0xf ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 123 - 110 + 48) << (" ".length() << " ".length());
        constants[10] = 0x4f ^ 0x4a;
        constants[11] = 131 + 0 - 55 + 89 + (0x74 ^ 0x5f) - ((0x3d ^ 0x1e) << " ".length()) + (0x18 ^ 0x21);
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x9f ^ 0x84 ^ (5 ^ 0x36) << " ".length();
        constants[14] = (0x57 ^ 0x14) << " ".length() ^ 70 + 20 - 17 + 56;
        constants[15] = (0x21 ^ 4) << (" ".length() << " ".length());
        constants[16] = " ".length() << "   ".length();
        constants[17] = 0xb ^ 2;
        constants[18] = (0x81 ^ 0x9a) + ((0x15 ^ 0x18) << (" ".length() << " ".length())) - -(0x20 ^ 0xe) + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[19] = (89 + 45 - 94 + 101 ^ (0x36 ^ 0x27) << "   ".length()) << " ".length();
        constants[20] = ((0xb ^ 0x24) << (" ".length() << " ".length())) + ("   ".length() << "   ".length()) - (0x60 ^ 0x27) + ((0x46 ^ 0x5b) << " ".length());
        constants[21] = 0x43 ^ 0x48;
        constants[22] = (" ".length() << ("   ".length() << " ".length())) + (16 + 26 - -135 + 2) - (92 + 169 - 250 + 180) + (85 + 18 - 102 + 150);
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = (0xea ^ 0x85) << " ".length();
        constants[25] = 0x5c ^ 0x51;
        constants[26] = (0x74 ^ 0x55) << "   ".length();
        constants[27] = (0x29 ^ 0x2e) << " ".length();
        constants[28] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0xe0 ^ 0x93) << " ".length()) - ((0x1e ^ 0x11) << "   ".length()) + (21 + 100 - 69 + 105);
        constants[29] = (0xff ^ 0xae) << " ".length() ^ 44 + 43 - 20 + 106;
        constants[30] = 64 + 96 - 7 + 124;
        constants[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[32] = ((0x7f ^ 0x74) << "   ".length()) + (0x16 ^ 0xf) - -(0x32 ^ 0x3c) + ((0x53 ^ 0x58) << " ".length()) << " ".length();
        constants[33] = (0x37 ^ 0x30) << " ".length() ^ (0 ^ 0x1f);
        constants[34] = ((0x55 ^ 0x78) << " ".length()) + ((0x2d ^ 0x2a) << (0x68 ^ 0x6d)) - ((0x62 ^ 0x6d) << (" ".length() << " ".length())) + (0x91 ^ 0xa4);
        constants[35] = (0x36 ^ 0x7b ^ (0xba ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        constants[36] = 142 + 191 - 70 + 48;
        constants[37] = 56 + 51 - 44 + 84 ^ " ".length() << (0x55 ^ 0x52);
        constants[38] = 184 + 53 - -36 + 42;
        constants[39] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
        constants[40] = (0x3f ^ 0x16 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[41] = 0xf6 ^ 0xb7 ^ (0x17 ^ 2) << (" ".length() << " ".length());
        constants[42] = (0x6a ^ 0x47) << " ".length();
        constants[43] = (0xb8 ^ 0x81 ^ (0xaf ^ 0xb6) << " ".length()) << " ".length();
        constants[44] = 0x60 ^ 0x5b;
        constants[45] = (0x9e ^ 0xbf) << " ".length() ^ (0x3a ^ 0x6f);
        constants[46] = 0x60 ^ 0x2f ^ (0x71 ^ 0x74) << (" ".length() << (" ".length() << " ".length()));
        constants[47] = "   ".length() << "   ".length();
        constants[48] = (0x3d ^ 2) << (" ".length() << " ".length());
        constants[49] = (0x92 ^ 0x99) << (" ".length() << " ".length()) ^ (0x81 ^ 0xb4);
        constants[50] = 0x17 ^ 0x20;
        constants[51] = (0x95 ^ 0x98) << " ".length();
        constants[52] = 66 + 101 - -53 + 3 ^ (0x29 ^ 0x6e) << " ".length();
        constants[53] = 0x50 ^ 0x4b;
        constants[54] = 0x7f ^ 0x10;
        constants[55] = (0x96 ^ 0x91) << (" ".length() << " ".length());
        constants[56] = 0x46 ^ 0x27 ^ (0x50 ^ 0x4f) << (" ".length() << " ".length());
        constants[57] = 186 + 0 - 45 + 46;
        constants[58] = (0x56 ^ 0x59) << " ".length();
        constants[59] = 195 + 205 - 327 + 146;
        constants[60] = 117 + 58 - 13 + 91;
        constants[61] = " ".length() << ((0x80 ^ 0xab) << (" ".length() << " ".length()) ^ 30 + 131 - 36 + 44);
        constants[62] = 125 + 138 - 152 + 28 << " ".length();
        constants[63] = 0x5d ^ 0x7c;
        constants[64] = (0xd ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        constants[65] = (0x6c ^ 0x7f ^ " ".length() << " ".length()) << " ".length();
        constants[66] = 0x73 ^ 0x32 ^ (0x86 ^ 0xb7) << " ".length();
        constants[67] = 13 + 122 - 109 + 119 + ((0x7a ^ 0x39) << " ".length()) - (78 + 143 - 172 + 154) + (0x1f ^ 0x50) << " ".length();
        constants[68] = (0x5f ^ 8 ^ (0x5d ^ 0x72) << " ".length()) << (" ".length() << " ".length());
        constants[69] = ((0xd9 ^ 0xa8) << " ".length() ^ 20 + 51 - -60 + 34) << (" ".length() << " ".length());
        constants[70] = 2 ^ 0x27;
        constants[71] = 3 + 124 - -52 + 130;
        constants[72] = (" ".length() ^ (0xa5 ^ 0xac) << " ".length()) << " ".length();
        constants[73] = 96 + 29 - -9 + 13 << " ".length();
        constants[74] = 0x19 ^ 0x78 ^ (0x42 ^ 0x61) << " ".length();
        constants[75] = (2 ^ 0x1d) << " ".length();
        constants[76] = (0x83 ^ 0x86) << "   ".length();
        constants[77] = (150 + 133 - 229 + 103 ^ (0x42 ^ 7) << " ".length()) << (" ".length() << " ".length());
        constants[78] = 0xb3 ^ 0x9a;
        constants[79] = 153 + 165 - 169 + 100 ^ (0x49 ^ 0x6a) << (" ".length() << " ".length());
        constants[80] = (0xbe ^ 0xab) << " ".length();
        constants[81] = 0x36 ^ 0x55;
        constants[82] = 2 ^ 0x29;
        constants[83] = ((0xb8 ^ 0x8b) << " ".length() ^ (0x63 ^ 0x46)) << " ".length();
        constants[84] = ((0x82 ^ 0xab) << " ".length() ^ (0x38 ^ 0x61)) << (" ".length() << " ".length());
        constants[85] = (4 ^ 0x49) << " ".length();
        constants[86] = 0xad ^ 0xa8 ^ (0x24 ^ 0x21) << "   ".length();
        constants[87] = 9 + 130 - 19 + 55;
        constants[88] = (4 ^ 0x51 ^ (0x56 ^ 0x77) << " ".length()) << " ".length();
        constants[89] = 0xa7 ^ 0x88;
        constants[90] = ((0x6f ^ 0x5c) << " ".length() ^ (0xda ^ 0xb1)) << (" ".length() << " ".length());
        constants[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[92] = 0x85 ^ 0xb4;
        constants[93] = (0xe1 ^ 0xc6) << " ".length();
        constants[94] = ((0x80 ^ 0xa1) << " ".length() ^ (0xf9 ^ 0xa2)) << " ".length();
        constants[95] = (0x72 ^ 0x2d) << " ".length() ^ 128 + 37 - 51 + 27;
        constants[96] = (0x8e ^ 0xa7) << " ".length();
        constants[97] = (70 + 33 - -2 + 62 ^ (0x32 ^ 0x7d) << " ".length()) << " ".length();
        constants[98] = 0xb7 ^ 0x82;
        constants[99] = ((0x68 ^ 0x61) << (" ".length() << " ".length())) + (90 + 43 - 25 + 19) - (0x44 ^ 0x4b) + (0x33 ^ 0x2c);
        constants[100] = (0x70 ^ 0x6b) << " ".length();
        constants[101] = (0x43 ^ 0xc) << " ".length();
        constants[102] = (0xf1 ^ 0xb6) << " ".length();
        constants[103] = (0x4a ^ 0x4d) << "   ".length();
        constants[104] = 100 + 29 - 85 + 91 ^ (0x35 ^ 0x6a) << " ".length();
        constants[105] = 1 + 174 - 105 + 115 + ((0x85 ^ 0xb6) << " ".length()) - ((0xd3 ^ 0x98) << " ".length()) + ((0x61 ^ 0x46) << " ".length());
        constants[106] = (111 + 67 - 106 + 71 ^ (0x3d ^ 0x74) << " ".length()) << " ".length();
        constants[107] = 96 + 86 - 93 + 202;
        constants[108] = (0x56 ^ 0x2f) << " ".length();
        constants[109] = ((0x7f ^ 0x3e) << " ".length() ^ 24 + 44 - 56 + 129) << (" ".length() << " ".length());
        constants[110] = ((0x3c ^ 0x21) << (" ".length() << " ".length())) + ((0xad ^ 0xb4) << (" ".length() << " ".length())) - ((0xfc ^ 0xc7) << " ".length()) + (0xbf ^ 0x8e);
        constants[111] = 0x97 ^ 0xaa;
        constants[112] = 239 + 63 - 188 + 187;
        constants[113] = (0x48 ^ 0x45) << " ".length() ^ (0x1d ^ 0x40);
        constants[114] = 0x21 ^ 0x1e;
        constants[115] = " ".length() << ("   ".length() << " ".length());
        constants[116] = 0x70 ^ 0x31;
        constants[117] = (0x24 ^ 0x1b) << " ".length();
        constants[118] = ((0x56 ^ 0x25) << " ".length() ^ 85 + 151 - 201 + 164) << " ".length();
        constants[119] = 206 + 2 - 37 + 134;
        constants[120] = 34 + 85 - 42 + 50 ^ (0x9c ^ 0x93) << (" ".length() << " ".length());
        constants[121] = 88 + 35 - 72 + 92 << " ".length();
        constants[122] = (0x2f ^ 8 ^ (0xbd ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
        constants[123] = 0x35 ^ 0x70;
        constants[124] = ((0x12 ^ 0x19) << " ".length() ^ (0x19 ^ 0x2c)) << " ".length();
        constants[125] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x29)) << "   ".length();
        constants[126] = 0x48 ^ 1;
        constants[127] = (0xb1 ^ 0x94) << " ".length();
        constants[128] = 0x35 ^ 0x7e;
        constants[129] = (0xe ^ 0x1d) << (" ".length() << " ".length());
        constants[130] = (0x10 ^ 0x61) << " ".length() ^ 105 + 42 - 25 + 53;
        constants[131] = (0xcb ^ 0xb2) << " ".length() ^ 17 + 151 - 2 + 23;
        constants[132] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
        constants[133] = 0x5a ^ 9;
        constants[134] = (65 + 80 - 19 + 51 ^ (6 ^ 0x2f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[135] = 0x36 ^ 7 ^ (0xbf ^ 0xa6) << (" ".length() << " ".length());
        constants[136] = (3 ^ 0x28) << " ".length();
        constants[137] = 0x7d ^ 0x62 ^ (0x21 ^ 0x28) << "   ".length();
        constants[138] = (0x6a ^ 0x61) << "   ".length();
        constants[139] = 0x74 ^ 0x2d;
        constants[140] = " ".length() << " ".length() ^ (0x1d ^ 0x44);
        constants[141] = (0xa6 ^ 0x99) << (" ".length() << " ".length()) ^ 146 + 37 - 147 + 125;
        constants[142] = ((0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 90 - 110 + 61) << " ".length();
        constants[143] = 0xfd ^ 0xa2;
        constants[144] = "   ".length() << (0x36 ^ 0x33);
        constants[145] = 0x7e ^ 0x1f;
        constants[146] = ((0x1d ^ 0x10) << " ".length() ^ (0x3d ^ 0x16)) << " ".length();
        constants[147] = ((0x37 ^ 0x1c) << (" ".length() << " ".length()) ^ 59 + 112 - 113 + 123) << (" ".length() << " ".length());
        constants[148] = 193 + 42 - 96 + 84 ^ (0xe9 ^ 0xb4) << " ".length();
        constants[149] = (19 + 23 - -29 + 72 ^ (0x40 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        constants[150] = 0x78 ^ 0x1f;
        constants[151] = (0x98 ^ 0x95) << "   ".length();
        constants[152] = (0x4b ^ 0x76) << " ".length() ^ (0x22 ^ 0x31);
        constants[153] = (64 + 105 - -60 + 18 ^ (6 ^ 0x67) << " ".length()) << " ".length();
        constants[154] = 0xfd ^ 0x96;
        constants[155] = (0x2c ^ 0x37) << (" ".length() << " ".length());
        constants[156] = 53 + 200 - 225 + 191 ^ (0x34 ^ 0x6f) << " ".length();
        constants[157] = (" ".length() ^ (0xda ^ 0xc1) << " ".length()) << " ".length();
        constants[158] = (0xe ^ 9) << (" ".length() << (" ".length() << " ".length()));
        constants[159] = 0x68 ^ 0x7f ^ (4 ^ 0x37) << " ".length();
        constants[160] = 0xe3 ^ 0x90;
        constants[161] = ((2 ^ 0x31) << " ".length() ^ (0xcb ^ 0x96)) << " ".length();
        constants[162] = 0x71 ^ 0x7e ^ (0x5a ^ 0x55) << "   ".length();
        constants[163] = (0xb1 ^ 0xbe) << "   ".length();
        constants[164] = 0xf7 ^ 0x8e;
        constants[165] = (0xbd ^ 0xaa ^ (0xb6 ^ 0xa3) << " ".length()) << " ".length();
        constants[166] = 0xc9 ^ 0xb2;
        constants[167] = (0xa7 ^ 0xb8) << (" ".length() << " ".length());
        constants[168] = 56 + 44 - 20 + 47;
        constants[169] = " ".length() << (0x7b ^ 0x6a ^ (0x81 ^ 0x8a) << " ".length());
        constants[170] = 113 + 119 - 103 + 0;
        constants[171] = ((0x3a ^ 1) << (" ".length() << " ".length()) ^ 139 + 125 - 228 + 137) << " ".length();
        constants[172] = (0x61 ^ 0x64) + (" ".length() << ("   ".length() << " ".length())) - ((0x5d ^ 0x58) << " ".length()) + ((0x32 ^ 0x3b) << "   ".length());
        constants[173] = (0x33 ^ 0x12) << (" ".length() << " ".length());
        constants[174] = 84 + 120 - 134 + 63;
        constants[175] = ((0x7a ^ 0x77) << (" ".length() << " ".length())) + (0x2e ^ 0x7f) - (0xa9 ^ 0x88) + (0xb9 ^ 0x9a);
        constants[176] = (0x31 ^ 0x20) << "   ".length();
        constants[177] = 55 + 51 - 84 + 115;
        constants[178] = (186 + 163 - 199 + 57 ^ (0x44 ^ 1) << " ".length()) << " ".length();
        constants[179] = 121 + 20 - 95 + 93;
        constants[180] = (0x9f ^ 0x90) + (0x66 ^ 0x51) - ((0x99 ^ 0x8c) << " ".length()) + (0x70 ^ 1);
        constants[181] = 21 + 113 - 128 + 137;
        constants[182] = (0x22 ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
        constants[183] = 65 + 79 - 102 + 103;
        constants[184] = (0x8b ^ 0xc2) << " ".length();
        constants[185] = 46 + 107 - 89 + 85;
        constants[186] = ((0x5b ^ 0x4c) << (" ".length() << " ".length()) ^ (0x77 ^ 0x60)) << " ".length();
        constants[187] = 80 + 89 - 77 + 59;
        constants[188] = (0x2e ^ 0x2b ^ (0x64 ^ 0x6f) << " ".length()) << "   ".length();
        constants[189] = (0x37 ^ 0x66) + ((0x7c ^ 0x35) << " ".length()) - (0xc5 ^ 0xae) + (0x87 ^ 0xa6);
        constants[190] = 21 + 94 - 31 + 71;
        constants[191] = 150 + 92 - 186 + 101;
        constants[192] = 75 + 122 - 66 + 28;
        constants[193] = ((0x96 ^ 0xb3) << " ".length() ^ (0x20 ^ 0x6f)) << ((0x69 ^ 0x3e) << " ".length() ^ 165 + 13 - 89 + 82);
        constants[194] = 20 + 37 - 12 + 116;
        constants[195] = ((0x70 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x86)) << " ".length();
        constants[196] = 32 + 41 - 11 + 101;
        constants[197] = ((0x60 ^ 0x35) << " ".length() ^ 80 + 37 - 46 + 60) << (" ".length() << " ".length());
        constants[198] = (0x98 ^ 0xc7) + (49 + 50 - -25 + 23) - ((0xd ^ 0x60) << " ".length()) + (15 + 85 - 49 + 90);
        constants[199] = (0xf7 ^ 0xa4) << " ".length();
        constants[200] = ((0x2d ^ 0x32) << " ".length()) + ((0x25 ^ 0x12) << " ".length()) - (0x89 ^ 0xb4) + ((0x3c ^ 0x3b) << "   ".length());
        constants[201] = (0x9f ^ 0x8a) << "   ".length();
        constants[202] = 64 + 92 - -2 + 11;
        constants[203] = (117 + 108 - 24 + 26 ^ (0xc5 ^ 0x9e) << " ".length()) << " ".length();
        constants[204] = (6 ^ 0x61) + (0x5e ^ 0x31) - ((0x34 ^ 0x3b) << (" ".length() << " ".length())) + (0x24 ^ 0x35);
        constants[205] = (0xe8 ^ 0xc3) << (" ".length() << " ".length());
        constants[206] = ((0x98 ^ 0x9f) << " ".length() ^ (0xbb ^ 0xbe)) << (" ".length() << (" ".length() << " ".length()));
        constants[207] = ((0x2b ^ 0x34) << (" ".length() << " ".length())) + ((0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()))) - (157 + 99 - 164 + 95) + ((0x8d ^ 0x88) << (0x77 ^ 0x72));
        constants[208] = (0x7c ^ 0x25) << " ".length();
        constants[209] = (0xbb ^ 0x96) << (" ".length() << " ".length());
        constants[210] = ((0x69 ^ 0x40) << " ".length()) + ((0xa7 ^ 0x8e) << " ".length()) - ((0x69 ^ 0x6e) << " ".length()) + (0x4d ^ 0x52);
        constants[211] = (0xb4 ^ 0xbd ^ (0xb6 ^ 0x9f) << " ".length()) << " ".length();
        constants[212] = 5 + 179 - 43 + 42;
        constants[213] = (95 + 91 - 155 + 96 ^ (0x28 ^ 0x25) << "   ".length()) << "   ".length();
        constants[214] = "   ".length() + ((2 ^ 0x31) << " ".length()) - (0xb8 ^ 0x89) + (58 + 119 - 52 + 4);
        constants[215] = ((0x6e ^ 0x47) << " ".length() ^ (0xb ^ 4)) << " ".length();
        constants[216] = (0x5c ^ 0x63 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[217] = ((0x51 ^ 0x46) << "   ".length()) + ("   ".length() << "   ".length()) - ((0x6a ^ 0x7f) << (" ".length() << " ".length())) + (0x3a ^ 0x7b);
        constants[218] = (147 + 114 - 225 + 197 ^ (0x47 ^ 0x1c) << " ".length()) << " ".length();
        constants[219] = 39 + 182 - 127 + 97;
        constants[220] = "   ".length() << ("   ".length() << " ".length());
        constants[221] = ((0x79 ^ 0x60) << (" ".length() << " ".length()) ^ 31 + 24 - 39 + 111) << "   ".length();
        constants[222] = (0x27 ^ 0x38) << "   ".length();
        constants[223] = ((0x24 ^ 0x7f) << " ".length()) + ((0x50 ^ 0x45) << (" ".length() << " ".length())) - (169 + 27 - 33 + 28) + ((0x59 ^ 6) << " ".length());
        constants[224] = (135 + 184 - 134 + 24 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[225] = (0x7d ^ 0x3c) << (" ".length() << " ".length());
        constants[226] = ((0xd ^ 0x14) << " ".length() ^ (0x75 ^ 0x5a)) << "   ".length();
        constants[227] = (0x1b ^ 0x28) << (" ".length() << " ".length());
        constants[228] = (0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
        constants[229] = 58 + 98 - 66 + 47 + ((0x66 ^ 0x63) << "   ".length()) - -(0xae ^ 0xb0) + ((0xae ^ 0xa9) << " ".length());
        constants[230] = (0x82 ^ 0xab ^ (0x94 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
        constants[231] = 110 + 34 - -33 + 18 + (5 ^ 0x66) - ((0x2f ^ 4) << (" ".length() << " ".length())) + (0x13 ^ 0x4c);
        constants[232] = (0xd4 ^ 0xaf) << " ".length();
        constants[233] = (152 + 151 - 171 + 39 ^ (0x43 ^ 8) << " ".length()) << (" ".length() << " ".length());
        constants[234] = (141 + 83 - 179 + 148 ^ (0xe ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        constants[235] = 75 + 42 - 50 + 196;
        constants[236] = 105 + 16 - 69 + 79 << " ".length();
        constants[237] = 236 + 135 - 141 + 11;
        constants[238] = (0x7f ^ 0x1c ^ (0x21 ^ 0x3a) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[239] = ("   ".length() << ("   ".length() << " ".length())) + ((0xf4 ^ 0xaf) << " ".length()) - (53 + 244 - 34 + 62) + ((0x35 ^ 0x10) << (" ".length() << " ".length()));
        constants[240] = 185 + 44 - 110 + 104;
        constants[241] = 228 + 137 - 354 + 228;
        // Entries 242 to 244 are the event codes given to the three bottom buttons.
        constants[242] = (0xe7 ^ 0x9a) << "   ".length();
        constants[243] = (" ".length() << ("   ".length() << " ".length())) + (196 + 66 - 57 + 46 << " ".length()) - -(82 + 4 - -32 + 17) + ((0xec ^ 0xa7) << (" ".length() << " ".length()));
        constants[244] = 540 + 1089 - 911 + 2783 << (" ".length() << " ".length());
        // Entry used as the no-slot sentinel by targetIndex and pendingIndex.
        constants[245] = -" ".length();
        constants[246] = (0x9b ^ 0xa0 ^ (0x5a ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        constants[247] = ("   ".length() << "   ".length()) + (0x1e ^ 9) - -(0xf4 ^ 0xc5) + (0x5a ^ 0x1f) << " ".length();
        // Entries 248 to 253 are the colours render uses for creatures, map markers and the
        // blinking player dot.
        constants[248] = (286238 + 192111 - 291002 + 214606 << " ".length()) + (1034711 + 1483495 - 883031 + 209576) - (309756 + 222828 - 473873 + 346234 << (" ".length() << " ".length())) + (232298 + 551982 - 631230 + 417391 << "   ".length()) << " ".length();
        constants[249] = ((0x12 ^ 0x21) << (" ".length() << " ".length())) + (0x61 ^ 0x40) - -(0 ^ 0xd) + (0x4d ^ 0x48) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[250] = 4833 + 5904 - 5948 + 10314 + (4238 + 6902 - 1330 + 22787) - (2824 + 4456 - 6512 + 7051 << (" ".length() << " ".length())) + (33350 + 38733 - 34674 + 11702) << (" ".length() << "   ".length());
        constants[251] = 6937967 + 4410969 - 10801180 + 16229459;
        constants[252] = 20 + 128 - -45 + 62 << (" ".length() << "   ".length());
        constants[253] = 213 + 7 - 4 + 39;
        constants[254] = (0x5d ^ 0 ^ (0x8b ^ 0x9a) << (" ".length() << " ".length())) << "   ".length();
        constants[255] = 118 + 70 - -155 + 282 << (" ".length() << (" ".length() << " ".length()));
        constants[256] = ((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 64 + 123 - 176 + 118) << ("   ".length() << " ".length());
        // Port number that loadFromServer connects to.
        constants[257] = 751 + 3320 - 3249 + 2511 << " ".length();
    }

    // ──────────────────────────────────────────────
    // 辅助判断方法
    // ──────────────────────────────────────────────

    private static boolean isEqual(int a, int b) {
        // Small comparison wrappers used in place of operators across the class. Each returns
        // exactly the result of the one Java operator it contains.
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    // ──────────────────────────────────────────────
    // 工具方法
    // ──────────────────────────────────────────────

    /**
     * 清除本类所有静态状态，包括常量池、单例引用和所有静态数据。
     */
    public static void clears() {
        // Resets every static field to its zero or null default, including constants and both
        // coordinate tables. Afterwards cinitclone must run again before getInstance, render or
        // any input method, since all of them index those arrays. Index fields return to 0 rather
        // than the sentinel, and instance fields such as fullscreen and the bounds are dropped
        // with the singleton reference.
        instance = null;
        background = null;
        marker = null;
        overlay = null;
        imageWidth = 0;
        imageHeight = 0;
        viewX = 0;
        viewY = 0;
        targetIndex = 0;
        animFrame = 0;
        targetX = 0;
        targetY = 0;
        accelX = 0;
        accelY = 0;
        momentumX = 0;
        momentumY = 0;
        scrollX = 0;
        scrollY = 0;
        maxScrollX = 0;
        maxScrollY = 0;
        selectedIndex = 0;
        offsetX = 0;
        offsetY = 0;
        posXTable = null;
        posYTable = null;
        pendingIndex = 0;
        loaded = false;
        authorized = false;
        messages = null;
        pingSent = false;
        constants = null;
    }

    /**
     * Throws any Throwable without wrapping and without a throws clause at the call site. The cast
     * to T is unchecked and erased, so the original object is thrown as it is. The
     * RuntimeException return type exists only so callers can write throw before the call; the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrower) throws T {
        throw (T) thrower;
    }
}
