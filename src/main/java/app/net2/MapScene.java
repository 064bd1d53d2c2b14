package app.net2;

import app.net9.AppForm;

import app.net.Protocol;
import app.net.SocketFactory;

import app.net3.PacketSender;
import app.net4.Renderer2;
import app.net9.CodecState;
import app.net4.WorkerB;

import app.ItemTable;
import app.net.Session;
import app.net.Results;
import app.net.Network;
import app.net6.RecordSync;
import app.net9.StringList;
import app.common.World;
import app.common.Player;
import app.common.Fonts;
import app.common.Strings;
import app.net4.ScaledGraphics;
import app.net7.MenuItem;
import app.net9.NetworkGame;
import app.common.EventHandler;
import app.net3.Connector2;
import app.net4.SocketWorker;
import app.net3.Session2;
import app.net3.Palette;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class MapScene extends NetworkGame implements EventHandler {
    private static MapScene instance;
    private boolean compact;
    private static Image mapImage;
    private static Image markerImage;
    private static Image cursorImage;
    private static int mapWidth;
    private static int mapHeight;
    private static int viewX;
    private static int viewY;
    private static int selectedIndex;
    private static int frameCounter;
    private static int targetX;
    private static int targetY;
    private static int velocityX;
    private static int velocityY;
    private static int accumX;
    private static int accumY;
    private static int posX;
    private static int posY;
    private static int maxX;
    private static int maxY;
    private static int hoverIndex;
    private static int offsetX;
    private static int offsetY;
    // Screen positions of the map locations
    private static int[] pointX;
    private static int[] pointY;
    private int limitX;
    private int limitY;
    private int originX;
    private int originY;
    private boolean wasDragging = constants33[0] != 0;
    private int dragStartX;
    private int dragStartY;
    private static int previousIndex;
    public static boolean stopped3;
    public static boolean authenticated18;
    public static StringList messages;
    public static boolean helloSent;
    // Encoded constant table used throughout the class
    private static int[] constants33;

    static {
        Static.regClass(44);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
        mapImage = null;
        offsetX = constants33[0];
        offsetY = constants33[0];
        int[] xs = new int[constants33[1]];
        xs[constants33[0]] = constants33[2];
        xs[constants33[2]] = constants33[3];
        xs[constants33[4]] = constants33[5];
        xs[constants33[6]] = constants33[7];
        xs[constants33[8]] = constants33[9];
        xs[constants33[10]] = constants33[11];
        xs[constants33[12]] = constants33[13];
        xs[constants33[14]] = constants33[15];
        xs[constants33[16]] = constants33[3];
        xs[constants33[17]] = constants33[18];
        xs[constants33[19]] = constants33[20];
        xs[constants33[21]] = constants33[22];
        xs[constants33[23]] = constants33[24];
        xs[constants33[25]] = constants33[26];
        xs[constants33[27]] = constants33[28];
        xs[constants33[29]] = constants33[30];
        xs[constants33[31]] = constants33[32];
        xs[constants33[33]] = constants33[34];
        xs[constants33[35]] = constants33[36];
        xs[constants33[37]] = constants33[38];
        xs[constants33[39]] = constants33[40];
        xs[constants33[41]] = constants33[42];
        xs[constants33[43]] = constants33[44];
        xs[constants33[45]] = constants33[46];
        xs[constants33[47]] = constants33[48];
        xs[constants33[49]] = constants33[50];
        xs[constants33[51]] = constants33[52];
        xs[constants33[53]] = constants33[54];
        xs[constants33[55]] = constants33[15];
        xs[constants33[56]] = constants33[57];
        xs[constants33[58]] = constants33[59];
        xs[constants33[46]] = constants33[60];
        xs[constants33[61]] = constants33[62];
        xs[constants33[63]] = constants33[64];
        xs[constants33[65]] = constants33[36];
        xs[constants33[66]] = constants33[67];
        xs[constants33[68]] = constants33[69];
        xs[constants33[70]] = constants33[71];
        xs[constants33[72]] = constants33[73];
        xs[constants33[74]] = constants33[75];
        xs[constants33[76]] = constants33[77];
        xs[constants33[78]] = constants33[79];
        xs[constants33[80]] = constants33[81];
        xs[constants33[82]] = constants33[83];
        xs[constants33[84]] = constants33[85];
        xs[constants33[86]] = constants33[87];
        xs[constants33[88]] = constants33[65];
        xs[constants33[89]] = constants33[90];
        xs[constants33[91]] = constants33[76];
        xs[constants33[92]] = constants33[93];
        xs[constants33[94]] = constants33[44];
        xs[constants33[95]] = constants33[96];
        xs[constants33[90]] = constants33[97];
        xs[constants33[98]] = constants33[99];
        xs[constants33[100]] = constants33[101];
        xs[constants33[50]] = constants33[102];
        xs[constants33[103]] = constants33[2];
        xs[constants33[104]] = constants33[105];
        xs[constants33[106]] = constants33[107];
        xs[constants33[44]] = constants33[108];
        xs[constants33[109]] = constants33[110];
        xs[constants33[111]] = constants33[112];
        xs[constants33[75]] = constants33[113];
        xs[constants33[114]] = constants33[45];
        xs[constants33[115]] = constants33[40];
        xs[constants33[116]] = constants33[117];
        xs[constants33[118]] = constants33[119];
        xs[constants33[120]] = constants33[121];
        xs[constants33[122]] = constants33[26];
        xs[constants33[123]] = constants33[39];
        xs[constants33[124]] = constants33[88];
        xs[constants33[113]] = constants33[124];
        xs[constants33[125]] = constants33[93];
        xs[constants33[126]] = constants33[4];
        xs[constants33[127]] = constants33[2];
        xs[constants33[128]] = constants33[2];
        xs[constants33[129]] = constants33[2];
        xs[constants33[130]] = constants33[2];
        xs[constants33[93]] = constants33[2];
        xs[constants33[131]] = constants33[2];
        xs[constants33[132]] = constants33[2];
        xs[constants33[52]] = constants33[2];
        xs[constants33[96]] = constants33[2];
        xs[constants33[133]] = constants33[2];
        xs[constants33[134]] = constants33[2];
        xs[constants33[135]] = constants33[2];
        xs[constants33[136]] = constants33[2];
        xs[constants33[137]] = constants33[2];
        xs[constants33[138]] = constants33[2];
        xs[constants33[139]] = constants33[2];
        xs[constants33[42]] = constants33[2];
        xs[constants33[140]] = constants33[2];
        xs[constants33[77]] = constants33[2];
        xs[constants33[141]] = constants33[2];
        xs[constants33[142]] = constants33[2];
        xs[constants33[143]] = constants33[2];
        xs[constants33[144]] = constants33[2];
        xs[constants33[145]] = constants33[2];
        xs[constants33[146]] = constants33[2];
        xs[constants33[81]] = constants33[2];
        xs[constants33[147]] = constants33[2];
        xs[constants33[148]] = constants33[2];
        xs[constants33[149]] = constants33[2];
        xs[constants33[150]] = constants33[2];
        xs[constants33[151]] = constants33[2];
        xs[constants33[152]] = constants33[2];
        xs[constants33[153]] = constants33[2];
        xs[constants33[154]] = constants33[2];
        xs[constants33[155]] = constants33[2];
        xs[constants33[156]] = constants33[2];
        xs[constants33[157]] = constants33[2];
        xs[constants33[54]] = constants33[2];
        xs[constants33[158]] = constants33[2];
        xs[constants33[159]] = constants33[2];
        xs[constants33[97]] = constants33[2];
        xs[constants33[160]] = constants33[2];
        xs[constants33[40]] = constants33[2];
        xs[constants33[79]] = constants33[2];
        xs[constants33[161]] = constants33[2];
        xs[constants33[162]] = constants33[2];
        xs[constants33[163]] = constants33[2];
        xs[constants33[164]] = constants33[2];
        xs[constants33[165]] = constants33[2];
        xs[constants33[166]] = constants33[2];
        xs[constants33[167]] = constants33[2];
        xs[constants33[13]] = constants33[2];
        xs[constants33[117]] = constants33[2];
        xs[constants33[168]] = constants33[2];
        xs[constants33[169]] = constants33[2];
        xs[constants33[170]] = constants33[2];
        xs[constants33[171]] = constants33[2];
        xs[constants33[172]] = constants33[2];
        xs[constants33[173]] = constants33[2];
        xs[constants33[174]] = constants33[2];
        xs[constants33[83]] = constants33[2];
        xs[constants33[175]] = constants33[2];
        xs[constants33[176]] = constants33[2];
        xs[constants33[177]] = constants33[2];
        xs[constants33[178]] = constants33[2];
        xs[constants33[179]] = constants33[2];
        xs[constants33[5]] = constants33[2];
        xs[constants33[180]] = constants33[2];
        xs[constants33[102]] = constants33[2];
        xs[constants33[181]] = constants33[2];
        xs[constants33[182]] = constants33[2];
        xs[constants33[183]] = constants33[2];
        xs[constants33[184]] = constants33[2];
        xs[constants33[110]] = constants33[2];
        xs[constants33[15]] = constants33[2];
        xs[constants33[185]] = constants33[2];
        xs[constants33[186]] = constants33[2];
        xs[constants33[187]] = constants33[2];
        xs[constants33[188]] = constants33[2];
        xs[constants33[189]] = constants33[2];
        xs[constants33[85]] = constants33[2];
        xs[constants33[190]] = constants33[2];
        xs[constants33[3]] = constants33[2];
        xs[constants33[191]] = constants33[2];
        xs[constants33[101]] = constants33[2];
        xs[constants33[192]] = constants33[2];
        xs[constants33[193]] = constants33[2];
        xs[constants33[194]] = constants33[2];
        xs[constants33[195]] = constants33[2];
        xs[constants33[196]] = constants33[2];
        xs[constants33[197]] = constants33[2];
        xs[constants33[198]] = constants33[2];
        xs[constants33[199]] = constants33[2];
        xs[constants33[200]] = constants33[2];
        xs[constants33[201]] = constants33[2];
        xs[constants33[202]] = constants33[2];
        xs[constants33[203]] = constants33[2];
        xs[constants33[204]] = constants33[2];
        xs[constants33[205]] = constants33[2];
        xs[constants33[18]] = constants33[2];
        xs[constants33[7]] = constants33[2];
        xs[constants33[87]] = constants33[2];
        xs[constants33[206]] = constants33[2];
        xs[constants33[207]] = constants33[2];
        xs[constants33[208]] = constants33[2];
        xs[constants33[99]] = constants33[2];
        xs[constants33[209]] = constants33[2];
        xs[constants33[210]] = constants33[2];
        xs[constants33[211]] = constants33[2];
        xs[constants33[212]] = constants33[2];
        xs[constants33[213]] = constants33[2];
        xs[constants33[214]] = constants33[2];
        xs[constants33[215]] = constants33[2];
        xs[constants33[57]] = constants33[2];
        xs[constants33[216]] = constants33[2];
        xs[constants33[217]] = constants33[2];
        xs[constants33[218]] = constants33[2];
        xs[constants33[219]] = constants33[2];
        xs[constants33[220]] = constants33[2];
        pointX = xs;
        int[] ys = new int[constants33[1]];
        ys[constants33[0]] = constants33[2];
        ys[constants33[2]] = constants33[122];
        ys[constants33[4]] = constants33[128];
        ys[constants33[6]] = constants33[138];
        ys[constants33[8]] = constants33[132];
        ys[constants33[10]] = constants33[154];
        ys[constants33[12]] = constants33[137];
        ys[constants33[14]] = constants33[97];
        ys[constants33[16]] = constants33[176];
        ys[constants33[17]] = constants33[193];
        ys[constants33[19]] = constants33[201];
        ys[constants33[21]] = constants33[9];
        ys[constants33[23]] = constants33[221];
        ys[constants33[25]] = constants33[59];
        ys[constants33[27]] = constants33[222];
        ys[constants33[29]] = constants33[223];
        ys[constants33[31]] = constants33[224];
        ys[constants33[33]] = constants33[225];
        ys[constants33[35]] = constants33[226];
        ys[constants33[37]] = constants33[227];
        ys[constants33[39]] = constants33[54];
        ys[constants33[41]] = constants33[96];
        ys[constants33[43]] = constants33[131];
        ys[constants33[45]] = constants33[44];
        ys[constants33[47]] = constants33[201];
        ys[constants33[49]] = constants33[63];
        ys[constants33[51]] = constants33[55];
        ys[constants33[53]] = constants33[65];
        ys[constants33[55]] = constants33[86];
        ys[constants33[56]] = constants33[39];
        ys[constants33[58]] = constants33[100];
        ys[constants33[46]] = constants33[84];
        ys[constants33[61]] = constants33[37];
        ys[constants33[63]] = constants33[76];
        ys[constants33[65]] = constants33[109];
        ys[constants33[66]] = constants33[147];
        ys[constants33[68]] = constants33[87];
        ys[constants33[70]] = constants33[198];
        ys[constants33[72]] = constants33[83];
        ys[constants33[74]] = constants33[210];
        ys[constants33[76]] = constants33[20];
        ys[constants33[78]] = constants33[228];
        ys[constants33[80]] = constants33[229];
        ys[constants33[82]] = constants33[230];
        ys[constants33[84]] = constants33[59];
        ys[constants33[86]] = constants33[229];
        ys[constants33[88]] = constants33[11];
        ys[constants33[89]] = constants33[231];
        ys[constants33[91]] = constants33[232];
        ys[constants33[92]] = constants33[233];
        ys[constants33[94]] = constants33[234];
        ys[constants33[95]] = constants33[235];
        ys[constants33[90]] = constants33[236];
        ys[constants33[98]] = constants33[237];
        ys[constants33[100]] = constants33[48];
        ys[constants33[50]] = constants33[233];
        ys[constants33[103]] = constants33[4];
        ys[constants33[104]] = constants33[238];
        ys[constants33[106]] = constants33[239];
        ys[constants33[44]] = constants33[179];
        ys[constants33[109]] = constants33[31];
        ys[constants33[111]] = constants33[35];
        ys[constants33[75]] = constants33[228];
        ys[constants33[114]] = constants33[240];
        ys[constants33[115]] = constants33[241];
        ys[constants33[116]] = constants33[215];
        ys[constants33[118]] = constants33[163];
        ys[constants33[120]] = constants33[162];
        ys[constants33[122]] = constants33[175];
        ys[constants33[123]] = constants33[154];
        ys[constants33[124]] = constants33[13];
        ys[constants33[113]] = constants33[117];
        ys[constants33[125]] = constants33[15];
        ys[constants33[126]] = constants33[6];
        ys[constants33[127]] = constants33[2];
        ys[constants33[128]] = constants33[2];
        ys[constants33[129]] = constants33[2];
        ys[constants33[130]] = constants33[2];
        ys[constants33[93]] = constants33[2];
        ys[constants33[131]] = constants33[2];
        ys[constants33[132]] = constants33[2];
        ys[constants33[52]] = constants33[2];
        ys[constants33[96]] = constants33[2];
        ys[constants33[133]] = constants33[2];
        ys[constants33[134]] = constants33[2];
        ys[constants33[135]] = constants33[2];
        ys[constants33[136]] = constants33[2];
        ys[constants33[137]] = constants33[2];
        ys[constants33[138]] = constants33[2];
        ys[constants33[139]] = constants33[2];
        ys[constants33[42]] = constants33[2];
        ys[constants33[140]] = constants33[2];
        ys[constants33[77]] = constants33[2];
        ys[constants33[141]] = constants33[2];
        ys[constants33[142]] = constants33[2];
        ys[constants33[143]] = constants33[2];
        ys[constants33[144]] = constants33[2];
        ys[constants33[145]] = constants33[2];
        ys[constants33[146]] = constants33[2];
        ys[constants33[81]] = constants33[2];
        ys[constants33[147]] = constants33[2];
        ys[constants33[148]] = constants33[2];
        ys[constants33[149]] = constants33[2];
        ys[constants33[150]] = constants33[2];
        ys[constants33[151]] = constants33[2];
        ys[constants33[152]] = constants33[2];
        ys[constants33[153]] = constants33[2];
        ys[constants33[154]] = constants33[2];
        ys[constants33[155]] = constants33[2];
        ys[constants33[156]] = constants33[2];
        ys[constants33[157]] = constants33[2];
        ys[constants33[54]] = constants33[2];
        ys[constants33[158]] = constants33[2];
        ys[constants33[159]] = constants33[2];
        ys[constants33[97]] = constants33[2];
        ys[constants33[160]] = constants33[2];
        ys[constants33[40]] = constants33[2];
        ys[constants33[79]] = constants33[2];
        ys[constants33[161]] = constants33[2];
        ys[constants33[162]] = constants33[2];
        ys[constants33[163]] = constants33[2];
        ys[constants33[164]] = constants33[2];
        ys[constants33[165]] = constants33[2];
        ys[constants33[166]] = constants33[2];
        ys[constants33[167]] = constants33[2];
        ys[constants33[13]] = constants33[2];
        ys[constants33[117]] = constants33[2];
        ys[constants33[168]] = constants33[2];
        ys[constants33[169]] = constants33[2];
        ys[constants33[170]] = constants33[2];
        ys[constants33[171]] = constants33[2];
        ys[constants33[172]] = constants33[2];
        ys[constants33[173]] = constants33[2];
        ys[constants33[174]] = constants33[2];
        ys[constants33[83]] = constants33[2];
        ys[constants33[175]] = constants33[2];
        ys[constants33[176]] = constants33[2];
        ys[constants33[177]] = constants33[2];
        ys[constants33[178]] = constants33[2];
        ys[constants33[179]] = constants33[2];
        ys[constants33[5]] = constants33[2];
        ys[constants33[180]] = constants33[2];
        ys[constants33[102]] = constants33[2];
        ys[constants33[181]] = constants33[2];
        ys[constants33[182]] = constants33[2];
        ys[constants33[183]] = constants33[2];
        ys[constants33[184]] = constants33[2];
        ys[constants33[110]] = constants33[2];
        ys[constants33[15]] = constants33[2];
        ys[constants33[185]] = constants33[2];
        ys[constants33[186]] = constants33[2];
        ys[constants33[187]] = constants33[2];
        ys[constants33[188]] = constants33[2];
        ys[constants33[189]] = constants33[2];
        ys[constants33[85]] = constants33[2];
        ys[constants33[190]] = constants33[2];
        ys[constants33[3]] = constants33[2];
        ys[constants33[191]] = constants33[2];
        ys[constants33[101]] = constants33[2];
        ys[constants33[192]] = constants33[2];
        ys[constants33[193]] = constants33[2];
        ys[constants33[194]] = constants33[2];
        ys[constants33[195]] = constants33[2];
        ys[constants33[196]] = constants33[2];
        ys[constants33[197]] = constants33[2];
        ys[constants33[198]] = constants33[2];
        ys[constants33[199]] = constants33[2];
        ys[constants33[200]] = constants33[2];
        ys[constants33[201]] = constants33[2];
        ys[constants33[202]] = constants33[2];
        ys[constants33[203]] = constants33[2];
        ys[constants33[204]] = constants33[2];
        ys[constants33[205]] = constants33[2];
        ys[constants33[18]] = constants33[2];
        ys[constants33[7]] = constants33[2];
        ys[constants33[87]] = constants33[2];
        ys[constants33[206]] = constants33[2];
        ys[constants33[207]] = constants33[2];
        ys[constants33[208]] = constants33[2];
        ys[constants33[99]] = constants33[2];
        ys[constants33[209]] = constants33[2];
        ys[constants33[210]] = constants33[2];
        ys[constants33[211]] = constants33[2];
        ys[constants33[212]] = constants33[2];
        ys[constants33[213]] = constants33[2];
        ys[constants33[214]] = constants33[2];
        ys[constants33[215]] = constants33[2];
        ys[constants33[57]] = constants33[2];
        ys[constants33[216]] = constants33[2];
        ys[constants33[217]] = constants33[2];
        ys[constants33[218]] = constants33[2];
        ys[constants33[219]] = constants33[2];
        ys[constants33[220]] = constants33[2];
        pointY = ys;
        messages = new StringList();
    }

    public MapScene() {
        this.tertiaryAction = new MenuItem(Strings.back, this, constants33[242], null);
        this.secondaryAction = new MenuItem(Strings.switchView, this, constants33[243], null);
        this.primaryAction = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants33[244], null);
        previousIndex = constants33[245];
    }

    private void layoutMap() {
        if (isNonZero32(this.compact ? 1 : 0)) {
            this.primaryAction = null;
        } else {
            this.primaryAction = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants33[244], null);
        }
        int minimapWidth = ScaledGraphics.getScaledWidth(World.minimap);
        this.originX = (Session.screenWidth - minimapWidth) / constants33[4];
        this.originY = (Session.screenHeight - constants33[39] - ScaledGraphics.getScaledHeight(World.minimap)) / constants33[4];
        if (isNegative(this.originX)) {
            this.originX = constants33[0];
        }
        if (isNegative(this.originY)) {
            this.originY = constants33[0];
        }
        if (isNonZero32(this.compact ? 1 : 0)) {
            maxX = (minimapWidth + constants33[39]) - Session.screenWidth;
            maxY = (ScaledGraphics.getScaledHeight(World.minimap) + constants33[76]) - Session.screenHeight;
            this.limitX = minimapWidth + constants33[39];
            this.limitY = minimapWidth + constants33[76];
            if (isLess(this.limitY, Session.screenHeight - constants33[51])) {
                this.limitY = Session.screenHeight - constants33[51];
            }
            if (isLess(this.limitX, Session.screenWidth)) {
                this.limitX = Session.screenWidth;
            }
            viewX = this.originX + (Player.current().x / constants33[23]);
            viewY = this.originY + (Player.current().y / constants33[23]);
        } else {
            maxX = constants33[246] - Session.screenWidth;
            maxY = constants33[246] - Session.screenHeight;
            viewX = pointX[World.currentLocation] + offsetX;
            viewY = pointY[World.currentLocation] + offsetY;
            this.limitX = constants33[247] + offsetX;
            this.limitY = constants33[67] + offsetY;
        }
        this.limitX -= constants33[19];
        this.limitY -= constants33[19];
        if (isNegative(maxX)) {
            maxX = constants33[0];
        }
        if (isNegative(maxY)) {
            maxY = constants33[0];
        }
        posY = constants33[0];
        posX = constants33[0];
        targetY = constants33[0];
        targetX = constants33[0];
        targetX = viewX - (Session.screenWidth / 2);
        targetY = viewY - (Session.screenHeight / 2);
    }

    public static MapScene randomType() {
        if (isNull35(instance)) {
            instance = new MapScene();
        }
        return instance;
    }

    @Override
    public final void show() {
        super.show();
        Renderer2.releaseImages();
        AppForm.loadSettings();
        this.tertiaryAction = new MenuItem(Strings.back, this, constants33[242], null);
        this.secondaryAction = new MenuItem(Strings.switchView, this, constants33[243], null);
        this.primaryAction = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants33[244], null);
        if (isNull35(mapImage)) {
            mapImage = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            markerImage = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            cursorImage = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            mapWidth = ScaledGraphics.getScaledWidth(mapImage);
            mapHeight = ScaledGraphics.getScaledHeight(mapImage);
        }
        if (isGreater(Session.screenWidth, mapWidth)) {
            offsetX = ((Session.screenWidth / 2) - (mapWidth / constants33[4])) - constants33[23];
        }
        if (isGreater(Session.screenHeight, mapHeight)) {
            offsetY = (Session.screenHeight / 2) - (mapHeight / constants33[4]);
        }
        layoutMap();
        updateSelection();
        Fonts.smallFont.unload();
        Fonts.tinyFont.unload();
        Fonts.mediumFont.unload();
        Fonts.boldFont.unload();
        Fonts.boldFont.unload();
        Fonts.largeFont.unload();
        Fonts.titleFont.unload();
        Fonts.menuFont.unload();
        Fonts.hintFont.unload();
        Fonts.numberFont.unload();
        Fonts.listFont.unload();
        Fonts.buttonFont.unload();
        Fonts.chatFont.unload();
        Fonts.systemFont.unload();
        Fonts.dialogFont.unload();
        System.gc();
        previousIndex = constants33[245];
        World.previousLocation = World.currentLocation;
    }

    @Override
    public final void onHide() {
        super.onHide();
        mapImage = null;
        markerImage = null;
        System.gc();
        Renderer2.loadImages();
        Fonts.smallFont.load();
        Fonts.tinyFont.load();
        Fonts.mediumFont.load();
        Fonts.boldFont.load();
        Fonts.boldFont.load();
        Fonts.largeFont.load();
        Fonts.titleFont.load();
        Fonts.menuFont.load();
        Fonts.hintFont.load();
        Fonts.numberFont.load();
        Fonts.listFont.load();
        Fonts.buttonFont.load();
        Fonts.chatFont.load();
        Fonts.systemFont.load();
        Fonts.dialogFont.load();
    }

    @Override
    public final void render(ScaledGraphics g) {
        int markerDrawn = constants33[0];
        g.setColor(constants33[0]);
        g.fillScaledRect(constants33[0], constants33[0], Session.screenWidth, Session.screenHeight);
        g.translateScaled(constants33[19], constants33[19]);
        g.translateScaled(-posX, -posY);
        if (isNonZero32(this.compact ? 1 : 0)) {
            g.drawScaledImage(World.minimap, this.originX, this.originY, constants33[0]);
            for (int unitIndex = constants33[0]; !isGreaterOrEqual(unitIndex, World.units.size()); unitIndex++) {
                Result unit = (Result) World.units.elementAt(unitIndex);
                int unitX = unit.posX / constants33[23];
                int unitY = unit.posY / constants33[23];
                if (isLess(unit.attackCodeAlt, Player.current().level - constants33[4])) {
                    g.setColor(constants33[248]);
                } else if (isGreater(unit.attackCodeAlt, Player.current().level + constants33[4])) {
                    g.setColor(constants33[249]);
                } else {
                    g.setColor(constants33[250]);
                }
                g.fillScaledRect((this.originX + unitX) - constants33[2], (this.originY + unitY) - constants33[2], constants33[6], constants33[6]);
            }
            for (int entryIndex = constants33[0]; !isGreaterOrEqual(entryIndex, World.entries.size()); entryIndex++) {
                Session2 entry = (Session2) World.entries.elementAt(entryIndex);
                if (isNotNull33(entry.source) && notSame4(entry.source, Player.current())) {
                    int entryX = entry.source.x / constants33[23];
                    int entryY = entry.source.y / constants33[23];
                    if (isLess(World.tick % constants33[19], constants33[16])) {
                        g.setColor(constants33[251]);
                        g.fillScaledRect((this.originX + entryX) - constants33[4], (this.originY + entryY) - constants33[4], constants33[10], constants33[10]);
                        g.setColor(constants33[252]);
                        g.fillScaledRect((this.originX + entryX) - constants33[2], (this.originY + entryY) - constants33[2], constants33[6], constants33[6]);
                    }
                }
            }
            World.getInstance();
            World.updateMarkers();
            for (int markerIndex = constants33[0]; !isGreaterOrEqual(markerIndex, World.markers.size()); markerIndex++) {
                Player marker = (Player) World.markers.elementAt(markerIndex);
                int markerX = marker.x / constants33[23];
                int markerY = marker.y / constants33[23];
                g.setColor(constants33[251]);
                g.fillScaledRect((this.originX + markerX) - constants33[4], (this.originY + markerY) - constants33[4], constants33[10], constants33[10]);
                g.setColor(constants33[252]);
                g.fillScaledRect((this.originX + markerX) - constants33[2], (this.originY + markerY) - constants33[2], constants33[6], constants33[6]);
                g.drawScaledImage(markerImage, this.originX + markerX, this.originY + markerY, constants33[6]);
                markerDrawn = constants33[2];
            }
            for (int areaIndex = constants33[0]; !isGreaterOrEqual(areaIndex, World.areas.size()); areaIndex = (byte) (areaIndex + constants33[2])) {
                SocketWorker area = (SocketWorker) World.areas.elementAt(areaIndex);
                int areaX = ((area.cellX + area.cellW) / constants33[4]) / constants33[23];
                int areaY = ((area.cellY + area.cellH) / constants33[4]) / constants33[23];
                if (isLess(World.tick % constants33[19], constants33[16])) {
                    g.setColor(constants33[0]);
                    g.fillScaledRect((this.originX + areaX) - constants33[4], (this.originY + areaY) - constants33[4], constants33[10], constants33[10]);
                    g.setColor(constants33[251]);
                    g.fillScaledRect((this.originX + areaX) - constants33[2], (this.originY + areaY) - constants33[2], constants33[6], constants33[6]);
                }
            }
            int playerX = Player.current().x / constants33[23];
            int playerY = Player.current().y / constants33[23];
            g.setColor(constants33[251]);
            g.fillScaledRect((this.originX + playerX) - constants33[4], (this.originY + playerY) - constants33[4], constants33[10], constants33[10]);
            if (isGreater(World.tick % constants33[19], constants33[10])) {
                g.setColor(constants33[253]);
                g.fillScaledRect((this.originX + playerX) - constants33[2], (this.originY + playerY) - constants33[2], constants33[6], constants33[6]);
            }
            g.drawScaledImage(cursorImage, viewX - constants33[4], viewY, constants33[0]);
            super.render(g);
            if (isZero33(markerDrawn)) {
                Fonts.labelFont.drawString(g, World.statusText, constants33[19], Session.screenHeight - constants33[33], constants33[0]);
            }
        } else {
            if (isGreater(Session.screenWidth, mapWidth) && isGreater(Session.screenHeight, mapHeight)) {
                g.drawScaledImage(mapImage, (Session.screenWidth / 2), (Session.screenHeight / 2), Palette.valueG);
            } else if (isGreater(Session.screenWidth, mapWidth)) {
                g.drawScaledImage(mapImage, (Session.screenWidth / 2), constants33[0], Palette.valueA);
            } else if (isGreater(Session.screenHeight, mapHeight)) {
                g.drawScaledImage(mapImage, constants33[0], (Session.screenHeight / 2), Palette.valueH);
            } else {
                g.drawScaledImage(mapImage, constants33[0], constants33[0], constants33[0]);
            }
            if (isLess(World.currentLocation, World.locationNames.length) && isNonNegative9(World.currentLocation)) {
                int currentAnchor = constants33[0];
                if (!intEquals(pointX[World.currentLocation], constants33[2]) || notEqualInt(pointY[World.currentLocation], constants33[2])) {
                    if (isLess(pointX[World.currentLocation], constants33[147])) {
                        currentAnchor = constants33[0];
                    } else if (isGreater(pointX[World.currentLocation], constants33[254])) {
                        currentAnchor = constants33[2];
                    } else {
                        currentAnchor = constants33[4];
                    }
                    Session.drawCursor(pointX[World.currentLocation] + offsetX, pointY[World.currentLocation] + offsetY, g, constants33[0] != 0);
                }
                int otherLabelY = constants33[0];
                if (isNonNegative9(hoverIndex)) {
                    int hoverAnchor;
                    if (isLess(pointX[hoverIndex], constants33[147])) {
                        hoverAnchor = constants33[0];
                    } else if (isGreater(pointX[hoverIndex], constants33[254])) {
                        hoverAnchor = constants33[2];
                    } else {
                        hoverAnchor = constants33[4];
                    }
                    Fonts.labelFont.drawString(g, World.locationNames[hoverIndex], pointX[hoverIndex] + offsetX, ((pointY[hoverIndex] + offsetY) - constants33[39]), hoverAnchor, Fonts.outlineColor);
                    g.drawScaledImage(markerImage, pointX[hoverIndex] + offsetX, pointY[hoverIndex] + offsetY, constants33[6]);
                    markerDrawn = constants33[2];
                    otherLabelY = pointY[hoverIndex] - constants33[39];
                } else if (!intEquals(pointX[World.currentLocation], constants33[2]) || notEqualInt(pointY[World.currentLocation], constants33[2])) {
                    otherLabelY = pointY[World.currentLocation] - constants33[39];
                    Fonts.captionFont.drawString(g, World.locationNames[World.currentLocation], pointX[World.currentLocation] + offsetX, ((pointY[World.currentLocation] + offsetY) - constants33[39]), currentAnchor, Fonts.outlineColor);
                }
                for (int connectionIndex = constants33[0]; !isGreaterOrEqual(connectionIndex, Player.current().connections.size()); connectionIndex++) {
                    Connector2 page = (Connector2) Player.current().connections.elementAt(connectionIndex);
                    if (isNonNegative9(page.slot) && isLess(page.slot, pointX.length)) {
                        g.drawScaledImage(markerImage, pointX[page.slot] + offsetX, pointY[page.slot] + offsetY, constants33[6]);
                    }
                }
                if (isNonNegative9(selectedIndex) && (isNegative(hoverIndex) && !intEquals(World.currentLocation, selectedIndex) || isNonNegative9(hoverIndex) && notEqualInt(selectedIndex, hoverIndex))) {
                    int selectedAnchor;
                    if (isLess(pointX[selectedIndex], constants33[147])) {
                        selectedAnchor = constants33[0];
                    } else if (isGreater(pointX[selectedIndex], constants33[254])) {
                        selectedAnchor = constants33[2];
                    } else {
                        selectedAnchor = constants33[4];
                    }
                    int selectedX = pointX[selectedIndex];
                    int selectedY = pointY[selectedIndex] - constants33[39];
                    // Keep the selection label from overlapping the other label
                    if (isGreater(selectedY, otherLabelY) && isLess(selectedY - otherLabelY, constants33[58])) {
                        selectedY += 40;
                    }
                    if (isLess(selectedY, otherLabelY) && isLess(otherLabelY - selectedY, constants33[39])) {
                        selectedY -= 5;
                    }
                    Fonts.captionFont.drawString(g, World.locationNames[selectedIndex], selectedX + offsetX, selectedY + offsetY, selectedAnchor, Fonts.outlineColor);
                }
            }
            g.drawScaledImage(cursorImage, viewX - constants33[4], viewY, constants33[0]);
            g.translateScaled(-g.getOriginX(), -g.getOriginY());
            super.render(g);
        }
        if (isPositive(selectedIndex)) {
            int captionY = isNonZero32(markerDrawn) ? constants33[35] : constants33[10];
            Fonts.captionFont.drawString(g, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(selectedIndex)), constants33[10], captionY, constants33[0], Fonts.outlineColor);
        }
        if (isNonZero32(markerDrawn)) {
            g.drawScaledImage(markerImage, constants33[19], constants33[19], constants33[6]);
            Fonts.labelFont.drawString(g, Strings.markerHint, constants33[39], constants33[10], constants33[0]);
        }
    }

    @Override
    public final void processInput() {
        super.processInput();
        frameCounter += constants33[2];
        if (isGreater(frameCounter, constants33[255])) {
            frameCounter = constants33[0];
        }
        // Ease the scroll position toward the target in 4-bit fixed point
        if (!intEquals(posX, targetX) || notEqualInt(posY, targetY)) {
            velocityX = (targetX - posX) << constants33[2];
            velocityY = (targetY - posY) << constants33[2];
            accumX += velocityX;
            posX += accumX >> constants33[8];
            accumX &= constants33[29];
            accumY += velocityY;
            posY += accumY >> constants33[8];
            accumY &= constants33[29];
            if (isNegative(posX)) {
                posX = constants33[0];
            }
            if (isGreater(posX, maxX)) {
                posX = maxX;
            }
            if (isNegative(posY)) {
                posY = constants33[0];
            }
            if (isGreater(posY, maxY)) {
                posY = maxY;
            }
        }
        int flag = constants33[0];
        if (isNonZero32(Session.keyHeldFlags[constants33[4]] ? 1 : 0)) {
            viewY -= constants33[8];
            if (isLess(viewY, offsetY - constants33[19])) {
                viewY = offsetY - constants33[19];
            }
            flag = constants33[2];
        }
        if (isNonZero32(Session.keyHeldFlags[constants33[16]] ? 1 : 0)) {
            viewY += constants33[8];
            if (isGreater(viewY, this.limitY)) {
                viewY = this.limitY;
            }
            flag = constants33[2];
        }
        if (isNonZero32(Session.keyHeldFlags[constants33[8]] ? 1 : 0)) {
            viewX -= constants33[8];
            if (isLess(viewX, offsetX - constants33[19])) {
                viewX = offsetX - constants33[19];
            }
            flag = constants33[2];
        }
        if (isNonZero32(Session.keyHeldFlags[constants33[12]] ? 1 : 0)) {
            viewX += constants33[8];
            if (isGreater(viewX, this.limitX)) {
                viewX = this.limitX;
            }
            flag = constants33[2];
        }
        if (isNonZero32(flag)) {
            targetX = viewX - (Session.screenWidth / 2);
            targetY = viewY - (Session.screenHeight / 2);
            updateSelection();
        }
        World.getInstance();
        hoverIndex = World.hoveredLocation();
        if (isNonZero32(Session.pointerDown ? 1 : 0) && isLess(Session.pointerY, Session.screenHeight - NetworkGame.offsetY)) {
            Session.pointerDown = constants33[0] != 0;
            this.wasDragging = constants33[2] != 0;
            this.dragStartX = Session.pointerX;
            this.dragStartY = Session.pointerY;
        } else if (isNonZero32(!Session.pointerMoved ? 1 : 0) && isNonZero32(this.wasDragging ? 1 : 0)) {
            targetX -= Session.pointerX - this.dragStartX;
            targetY -= Session.pointerY - this.dragStartY;
            if (isNegative(targetX)) {
                targetX = constants33[0];
            }
            if (isNegative(targetY)) {
                targetY = constants33[0];
            }
            if (isGreater(targetX, maxX)) {
                targetX = maxX;
            }
            if (isGreater(targetY, maxY)) {
                targetY = maxY;
            }
            posX = targetX;
            posY = targetY;
            this.dragStartX = Session.pointerX;
            this.dragStartY = Session.pointerY;
        }
        if (isNonZero32(Session.pointerCancelled ? 1 : 0)) {
            int dx = Session.pointerX - Session.lastTouchX;
            int dy = Session.pointerY - Session.lastTouchY;
            // A release close to the last pointer position counts as a tap
            if (isLess(dx, constants33[19]) && isLess(dy, constants33[19])) {
                viewX = (posX + Session.pointerX) - constants33[16];
                viewY = (posY + Session.pointerY) - constants33[16];
                updateSelection();
            }
            this.wasDragging = constants33[0] != 0;
            Session.pointerCancelled = constants33[0] != 0;
        }
        if (isNonZero32(Session.touchEnabled ? 1 : 0) && isGreaterOrEqual(Session.screenWidth, constants33[256])) {
            if (this.primaryAction != null) {
                this.primaryAction.x = (Session.screenWidth / constants33[4]) - constants33[193];
            }
            this.secondaryAction.x = (Session.screenWidth / constants33[4]) - constants33[66];
            this.tertiaryAction.x = (Session.screenWidth / constants33[4]) + constants33[138];
            int softKeyY = Session.screenHeight - constants33[51];
            this.tertiaryAction.y = softKeyY;
            this.secondaryAction.y = softKeyY;
            if (this.primaryAction != null) {
                this.primaryAction.y = softKeyY;
            }
        }
    }

    // Selects the location under the cursor; selecting the same one twice sends it to the server
    private static void updateSelection() {
        previousIndex = selectedIndex;
        selectedIndex = constants33[245];
        for (int i = constants33[0]; !isGreaterOrEqual(i, pointX.length); i++) {
            if (isLess(CodecState.abs(viewX - (pointX[i] + offsetX)), constants33[19]) && isLess(CodecState.abs(viewY - (pointY[i] + offsetY)), constants33[19])) {
                selectedIndex = i;
                if (notEqualInt(previousIndex, constants33[245]) && intEquals(previousIndex, selectedIndex)) {
                    PacketSender.getInstance().sendCmdMinus30Minus70(selectedIndex);
                    selectedIndex = constants33[245];
                    previousIndex = constants33[245];
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onCommand(int command, Object data) {
        switch (command) {
            case 1000:
                if (!isPositive(Player.current().travelDelay) || intEquals(Player.current().state, constants33[27])) {
                    this.secondaryAction = World.getInstance().secondaryAction;
                    Player.current().travelDelay = constants33[0];
                }
                World.getInstance().show();
                return;
            case 1001:
                this.compact = ((isNonZero32(this.compact ? 1 : 0) ? constants33[0] : constants33[2]) & 1) != 0;
                layoutMap();
                return;
            case 14004:
                new Thread(new WorkerB(selectedIndex)).start();
                return;
            default:
                return;
        }
    }

    public static void runNetworkLoop() {
        while (isNonZero32(stopped3 ? 1 : 0)) {
            try {
                if (isZero33(helloSent ? 1 : 0)) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                String str = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int i2 = constants33[257];
                try {
                    Socket socket = SocketFactory.connect(str, i2);
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants33[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        if (isZero33(authenticated18 ? 1 : 0)) {
                            printWriter.println(Protocol.title);
                            helloSent = constants33[2] != 0;
                        }
                        String strB = bufferedReader.readLine().trim();
                        authenticated18 = strB.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero32(authenticated18 ? 1 : 0)) {
                            String strB2 = bufferedReader.readLine();
                            int i3 = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i4 = constants33[0]; !isGreaterOrEqual(i4, i3); i4++) {
                                stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                            String strB3 = bufferedReader.readLine();
                            Results.messages3.addElement(strB2);
                            Results.messages3.addElement(stringBuffer.toString());
                            Results.messages3.addElement(strB3);
                            String strB4 = bufferedReader.readLine();
                            String[] strArr = Network.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            for (int i5 = constants33[0]; !isGreaterOrEqual(i5, strArr.length); i5++) {
                                messages.addElement(strArr[i5].trim());
                            }
                            Session.activeDialog = null;
                            try {
                                String[] strArr2 = Network.split(strB4, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                ItemTable.names = new String[strArr2.length];
                                ItemTable.values = new String[strArr2.length];
                                ItemTable.weights = new short[strArr2.length];
                                ItemTable.levels = new byte[strArr2.length];
                                ItemTable.ids = new int[strArr2.length];
                                for (int i6 = constants33[0]; !isGreaterOrEqual(i6, strArr2.length); i6++) {
                                    String[] strArrA = Network.split(strArr2[i6].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    ItemTable.names[i6] = strArrA[constants33[0]];
                                    ItemTable.values[i6] = strArrA[constants33[2]];
                                    ItemTable.weights[i6] = Short.parseShort(strArrA[constants33[4]]);
                                    ItemTable.levels[i6] = Byte.parseByte(strArrA[constants33[6]]);
                                    ItemTable.ids[i6] = i6;
                                }
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                stopped3 = constants33[0] != 0;
                            } catch (Exception e2) {
                                Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            Session.showStatus(bufferedReader.readLine());
                        }
                    } catch (Throwable th) {
                        if (isNotNull33(socket)) {
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                        }
                        throw th;
                    }
                    if (isNotNull33(socket)) {
                        socket.close();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e4) {
                continue;
            }
        }
    }

    private static void initConstants() {
        constants33 = new int[258];
        constants33[0] = ((0x3e ^ 3) << (" ".length() << " ".length()) ^ 66 + 171 - 161 + 111)
                & (0xd1 ^ 0xba ^ (0x79 ^ 0x70) << (" ".length() << " ".length()) ^ -" ".length());
        constants33[1] = (0x9a ^ 0xb7) + (25 + 52 - -34 + 32) - ((0x23 ^ 0x1a) << " ".length()) + (0x6d ^ 0x1a);
        constants33[2] = " ".length();
        constants33[3] = (0xa6 ^ 0x81) << (" ".length() << " ".length());
        constants33[4] = " ".length() << " ".length();
        constants33[5] = ((0x75 ^ 0x24) << " ".length() ^ 17 + 75 - 31 + 68) << (" ".length() << " ".length());
        constants33[6] = "   ".length();
        constants33[7] = (0xee ^ 0xb9) << " ".length();
        constants33[8] = " ".length() << (" ".length() << " ".length());
        constants33[9] = ((0xf ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 123 - 110 + 48)
                << (" ".length() << " ".length());
        constants33[10] = 0x4f ^ 0x4a;
        constants33[11] = 131 + 0 - 55 + 89 + (0x74 ^ 0x5f) - ((0x3d ^ 0x1e) << " ".length()) + (0x18 ^ 0x21);
        constants33[12] = "   ".length() << " ".length();
        constants33[13] = 0x9f ^ 0x84 ^ (5 ^ 0x36) << " ".length();
        constants33[14] = (0x57 ^ 0x14) << " ".length() ^ 70 + 20 - 17 + 56;
        constants33[15] = (0x21 ^ 4) << (" ".length() << " ".length());
        constants33[16] = " ".length() << "   ".length();
        constants33[17] = 0xb ^ 2;
        constants33[18] = (0x81 ^ 0x9a) + ((0x15 ^ 0x18) << (" ".length() << " ".length())) - -(0x20 ^ 0xe)
                + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants33[19] = (89 + 45 - 94 + 101 ^ (0x36 ^ 0x27) << "   ".length()) << " ".length();
        constants33[20] = ((0xb ^ 0x24) << (" ".length() << " ".length())) + ("   ".length() << "   ".length())
                - (0x60 ^ 0x27) + ((0x46 ^ 0x5b) << " ".length());
        constants33[21] = 0x43 ^ 0x48;
        constants33[22] = (" ".length() << ("   ".length() << " ".length())) + (16 + 26 - -135 + 2) - (92 + 169 - 250 + 180)
                + (85 + 18 - 102 + 150);
        constants33[23] = "   ".length() << (" ".length() << " ".length());
        constants33[24] = (0xea ^ 0x85) << " ".length();
        constants33[25] = 0x5c ^ 0x51;
        constants33[26] = (0x74 ^ 0x55) << "   ".length();
        constants33[27] = (0x29 ^ 0x2e) << " ".length();
        constants33[28] = (" ".length() << (" ".length() << (" ".length() << " ".length())))
                + ((0xe0 ^ 0x93) << " ".length()) - ((0x1e ^ 0x11) << "   ".length()) + (21 + 100 - 69 + 105);
        constants33[29] = (0xff ^ 0xae) << " ".length() ^ 44 + 43 - 20 + 106;
        constants33[30] = 64 + 96 - 7 + 124;
        constants33[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants33[32] = ((0x7f ^ 0x74) << "   ".length()) + (0x16 ^ 0xf) - -(0x32 ^ 0x3c) + ((0x53 ^ 0x58) << " ".length())
                << " ".length();
        constants33[33] = (0x37 ^ 0x30) << " ".length() ^ (0 ^ 0x1f);
        constants33[34] = ((0x55 ^ 0x78) << " ".length()) + ((0x2d ^ 0x2a) << (0x68 ^ 0x6d))
                - ((0x62 ^ 0x6d) << (" ".length() << " ".length())) + (0x91 ^ 0xa4);
        constants33[35] = (0x36 ^ 0x7b ^ (0xba ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        constants33[36] = 142 + 191 - 70 + 48;
        constants33[37] = 56 + 51 - 44 + 84 ^ " ".length() << (0x55 ^ 0x52);
        constants33[38] = 184 + 53 - -36 + 42;
        constants33[39] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
        constants33[40] = (0x3f ^ 0x16 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants33[41] = 0xf6 ^ 0xb7 ^ (0x17 ^ 2) << (" ".length() << " ".length());
        constants33[42] = (0x6a ^ 0x47) << " ".length();
        constants33[43] = (0xb8 ^ 0x81 ^ (0xaf ^ 0xb6) << " ".length()) << " ".length();
        constants33[44] = 0x60 ^ 0x5b;
        constants33[45] = (0x9e ^ 0xbf) << " ".length() ^ (0x3a ^ 0x6f);
        constants33[46] = 0x60 ^ 0x2f ^ (0x71 ^ 0x74) << (" ".length() << (" ".length() << " ".length()));
        constants33[47] = "   ".length() << "   ".length();
        constants33[48] = (0x3d ^ 2) << (" ".length() << " ".length());
        constants33[49] = (0x92 ^ 0x99) << (" ".length() << " ".length()) ^ (0x81 ^ 0xb4);
        constants33[50] = 0x17 ^ 0x20;
        constants33[51] = (0x95 ^ 0x98) << " ".length();
        constants33[52] = 66 + 101 - -53 + 3 ^ (0x29 ^ 0x6e) << " ".length();
        constants33[53] = 0x50 ^ 0x4b;
        constants33[54] = 0x7f ^ 0x10;
        constants33[55] = (0x96 ^ 0x91) << (" ".length() << " ".length());
        constants33[56] = 0x46 ^ 0x27 ^ (0x50 ^ 0x4f) << (" ".length() << " ".length());
        constants33[57] = 186 + 0 - 45 + 46;
        constants33[58] = (0x56 ^ 0x59) << " ".length();
        constants33[59] = 195 + 205 - 327 + 146;
        constants33[60] = 117 + 58 - 13 + 91;
        constants33[61] = " ".length() << ((0x80 ^ 0xab) << (" ".length() << " ".length()) ^ 30 + 131 - 36 + 44);
        constants33[62] = 125 + 138 - 152 + 28 << " ".length();
        constants33[63] = 0x5d ^ 0x7c;
        constants33[64] = (0xd ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        constants33[65] = (0x6c ^ 0x7f ^ " ".length() << " ".length()) << " ".length();
        constants33[66] = 0x73 ^ 0x32 ^ (0x86 ^ 0xb7) << " ".length();
        constants33[67] = 13 + 122 - 109 + 119 + ((0x7a ^ 0x39) << " ".length()) - (78 + 143 - 172 + 154) + (0x1f ^ 0x50)
                << " ".length();
        constants33[68] = (0x5f ^ 8 ^ (0x5d ^ 0x72) << " ".length()) << (" ".length() << " ".length());
        constants33[69] = ((0xd9 ^ 0xa8) << " ".length() ^ 20 + 51 - -60 + 34) << (" ".length() << " ".length());
        constants33[70] = 2 ^ 0x27;
        constants33[71] = 3 + 124 - -52 + 130;
        constants33[72] = (" ".length() ^ (0xa5 ^ 0xac) << " ".length()) << " ".length();
        constants33[73] = 96 + 29 - -9 + 13 << " ".length();
        constants33[74] = 0x19 ^ 0x78 ^ (0x42 ^ 0x61) << " ".length();
        constants33[75] = (2 ^ 0x1d) << " ".length();
        constants33[76] = (0x83 ^ 0x86) << "   ".length();
        constants33[77] = (150 + 133 - 229 + 103 ^ (0x42 ^ 7) << " ".length()) << (" ".length() << " ".length());
        constants33[78] = 0xb3 ^ 0x9a;
        constants33[79] = 153 + 165 - 169 + 100 ^ (0x49 ^ 0x6a) << (" ".length() << " ".length());
        constants33[80] = (0xbe ^ 0xab) << " ".length();
        constants33[81] = 0x36 ^ 0x55;
        constants33[82] = 2 ^ 0x29;
        constants33[83] = ((0xb8 ^ 0x8b) << " ".length() ^ (0x63 ^ 0x46)) << " ".length();
        constants33[84] = ((0x82 ^ 0xab) << " ".length() ^ (0x38 ^ 0x61)) << (" ".length() << " ".length());
        constants33[85] = (4 ^ 0x49) << " ".length();
        constants33[86] = 0xad ^ 0xa8 ^ (0x24 ^ 0x21) << "   ".length();
        constants33[87] = 9 + 130 - 19 + 55;
        constants33[88] = (4 ^ 0x51 ^ (0x56 ^ 0x77) << " ".length()) << " ".length();
        constants33[89] = 0xa7 ^ 0x88;
        constants33[90] = ((0x6f ^ 0x5c) << " ".length() ^ (0xda ^ 0xb1)) << (" ".length() << " ".length());
        constants33[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants33[92] = 0x85 ^ 0xb4;
        constants33[93] = (0xe1 ^ 0xc6) << " ".length();
        constants33[94] = ((0x80 ^ 0xa1) << " ".length() ^ (0xf9 ^ 0xa2)) << " ".length();
        constants33[95] = (0x72 ^ 0x2d) << " ".length() ^ 128 + 37 - 51 + 27;
        constants33[96] = (0x8e ^ 0xa7) << " ".length();
        constants33[97] = (70 + 33 - -2 + 62 ^ (0x32 ^ 0x7d) << " ".length()) << " ".length();
        constants33[98] = 0xb7 ^ 0x82;
        constants33[99] = ((0x68 ^ 0x61) << (" ".length() << " ".length())) + (90 + 43 - 25 + 19) - (0x44 ^ 0x4b)
                + (0x33 ^ 0x2c);
        constants33[100] = (0x70 ^ 0x6b) << " ".length();
        constants33[101] = (0x43 ^ 0xc) << " ".length();
        constants33[102] = (0xf1 ^ 0xb6) << " ".length();
        constants33[103] = (0x4a ^ 0x4d) << "   ".length();
        constants33[104] = 100 + 29 - 85 + 91 ^ (0x35 ^ 0x6a) << " ".length();
        constants33[105] = 1 + 174 - 105 + 115 + ((0x85 ^ 0xb6) << " ".length()) - ((0xd3 ^ 0x98) << " ".length())
                + ((0x61 ^ 0x46) << " ".length());
        constants33[106] = (111 + 67 - 106 + 71 ^ (0x3d ^ 0x74) << " ".length()) << " ".length();
        constants33[107] = 96 + 86 - 93 + 202;
        constants33[108] = (0x56 ^ 0x2f) << " ".length();
        constants33[109] = ((0x7f ^ 0x3e) << " ".length() ^ 24 + 44 - 56 + 129) << (" ".length() << " ".length());
        constants33[110] = ((0x3c ^ 0x21) << (" ".length() << " ".length()))
                + ((0xad ^ 0xb4) << (" ".length() << " ".length())) - ((0xfc ^ 0xc7) << " ".length()) + (0xbf ^ 0x8e);
        constants33[111] = 0x97 ^ 0xaa;
        constants33[112] = 239 + 63 - 188 + 187;
        constants33[113] = (0x48 ^ 0x45) << " ".length() ^ (0x1d ^ 0x40);
        constants33[114] = 0x21 ^ 0x1e;
        constants33[115] = " ".length() << ("   ".length() << " ".length());
        constants33[116] = 0x70 ^ 0x31;
        constants33[117] = (0x24 ^ 0x1b) << " ".length();
        constants33[118] = ((0x56 ^ 0x25) << " ".length() ^ 85 + 151 - 201 + 164) << " ".length();
        constants33[119] = 206 + 2 - 37 + 134;
        constants33[120] = 34 + 85 - 42 + 50 ^ (0x9c ^ 0x93) << (" ".length() << " ".length());
        constants33[121] = 88 + 35 - 72 + 92 << " ".length();
        constants33[122] = (0x2f ^ 8 ^ (0xbd ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
        constants33[123] = 0x35 ^ 0x70;
        constants33[124] = ((0x12 ^ 0x19) << " ".length() ^ (0x19 ^ 0x2c)) << " ".length();
        constants33[125] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x29))
                << "   ".length();
        constants33[126] = 0x48 ^ 1;
        constants33[127] = (0xb1 ^ 0x94) << " ".length();
        constants33[128] = 0x35 ^ 0x7e;
        constants33[129] = (0xe ^ 0x1d) << (" ".length() << " ".length());
        constants33[130] = (0x10 ^ 0x61) << " ".length() ^ 105 + 42 - 25 + 53;
        constants33[131] = (0xcb ^ 0xb2) << " ".length() ^ 17 + 151 - 2 + 23;
        constants33[132] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
        constants33[133] = 0x5a ^ 9;
        constants33[134] = (65 + 80 - 19 + 51 ^ (6 ^ 0x2f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants33[135] = 0x36 ^ 7 ^ (0xbf ^ 0xa6) << (" ".length() << " ".length());
        constants33[136] = (3 ^ 0x28) << " ".length();
        constants33[137] = 0x7d ^ 0x62 ^ (0x21 ^ 0x28) << "   ".length();
        constants33[138] = (0x6a ^ 0x61) << "   ".length();
        constants33[139] = 0x74 ^ 0x2d;
        constants33[140] = " ".length() << " ".length() ^ (0x1d ^ 0x44);
        constants33[141] = (0xa6 ^ 0x99) << (" ".length() << " ".length()) ^ 146 + 37 - 147 + 125;
        constants33[142] = ((0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 90 - 110 + 61)
                << " ".length();
        constants33[143] = 0xfd ^ 0xa2;
        constants33[144] = "   ".length() << (0x36 ^ 0x33);
        constants33[145] = 0x7e ^ 0x1f;
        constants33[146] = ((0x1d ^ 0x10) << " ".length() ^ (0x3d ^ 0x16)) << " ".length();
        constants33[147] = ((0x37 ^ 0x1c) << (" ".length() << " ".length()) ^ 59 + 112 - 113 + 123)
                << (" ".length() << " ".length());
        constants33[148] = 193 + 42 - 96 + 84 ^ (0xe9 ^ 0xb4) << " ".length();
        constants33[149] = (19 + 23 - -29 + 72 ^ (0x40 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        constants33[150] = 0x78 ^ 0x1f;
        constants33[151] = (0x98 ^ 0x95) << "   ".length();
        constants33[152] = (0x4b ^ 0x76) << " ".length() ^ (0x22 ^ 0x31);
        constants33[153] = (64 + 105 - -60 + 18 ^ (6 ^ 0x67) << " ".length()) << " ".length();
        constants33[154] = 0xfd ^ 0x96;
        constants33[155] = (0x2c ^ 0x37) << (" ".length() << " ".length());
        constants33[156] = 53 + 200 - 225 + 191 ^ (0x34 ^ 0x6f) << " ".length();
        constants33[157] = (" ".length() ^ (0xda ^ 0xc1) << " ".length()) << " ".length();
        constants33[158] = (0xe ^ 9) << (" ".length() << (" ".length() << " ".length()));
        constants33[159] = 0x68 ^ 0x7f ^ (4 ^ 0x37) << " ".length();
        constants33[160] = 0xe3 ^ 0x90;
        constants33[161] = ((2 ^ 0x31) << " ".length() ^ (0xcb ^ 0x96)) << " ".length();
        constants33[162] = 0x71 ^ 0x7e ^ (0x5a ^ 0x55) << "   ".length();
        constants33[163] = (0xb1 ^ 0xbe) << "   ".length();
        constants33[164] = 0xf7 ^ 0x8e;
        constants33[165] = (0xbd ^ 0xaa ^ (0xb6 ^ 0xa3) << " ".length()) << " ".length();
        constants33[166] = 0xc9 ^ 0xb2;
        constants33[167] = (0xa7 ^ 0xb8) << (" ".length() << " ".length());
        constants33[168] = 56 + 44 - 20 + 47;
        constants33[169] = " ".length() << (0x7b ^ 0x6a ^ (0x81 ^ 0x8a) << " ".length());
        constants33[170] = 113 + 119 - 103 + 0;
        constants33[171] = ((0x3a ^ 1) << (" ".length() << " ".length()) ^ 139 + 125 - 228 + 137) << " ".length();
        constants33[172] = (0x61 ^ 0x64) + (" ".length() << ("   ".length() << " ".length()))
                - ((0x5d ^ 0x58) << " ".length()) + ((0x32 ^ 0x3b) << "   ".length());
        constants33[173] = (0x33 ^ 0x12) << (" ".length() << " ".length());
        constants33[174] = 84 + 120 - 134 + 63;
        constants33[175] = ((0x7a ^ 0x77) << (" ".length() << " ".length())) + (0x2e ^ 0x7f) - (0xa9 ^ 0x88) + (0xb9 ^ 0x9a);
        constants33[176] = (0x31 ^ 0x20) << "   ".length();
        constants33[177] = 55 + 51 - 84 + 115;
        constants33[178] = (186 + 163 - 199 + 57 ^ (0x44 ^ 1) << " ".length()) << " ".length();
        constants33[179] = 121 + 20 - 95 + 93;
        constants33[180] = (0x9f ^ 0x90) + (0x66 ^ 0x51) - ((0x99 ^ 0x8c) << " ".length()) + (0x70 ^ 1);
        constants33[181] = 21 + 113 - 128 + 137;
        constants33[182] = (0x22 ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
        constants33[183] = 65 + 79 - 102 + 103;
        constants33[184] = (0x8b ^ 0xc2) << " ".length();
        constants33[185] = 46 + 107 - 89 + 85;
        constants33[186] = ((0x5b ^ 0x4c) << (" ".length() << " ".length()) ^ (0x77 ^ 0x60)) << " ".length();
        constants33[187] = 80 + 89 - 77 + 59;
        constants33[188] = (0x2e ^ 0x2b ^ (0x64 ^ 0x6f) << " ".length()) << "   ".length();
        constants33[189] = (0x37 ^ 0x66) + ((0x7c ^ 0x35) << " ".length()) - (0xc5 ^ 0xae) + (0x87 ^ 0xa6);
        constants33[190] = 21 + 94 - 31 + 71;
        constants33[191] = 150 + 92 - 186 + 101;
        constants33[192] = 75 + 122 - 66 + 28;
        constants33[193] = ((0x96 ^ 0xb3) << " ".length() ^ (0x20 ^ 0x6f))
                << ((0x69 ^ 0x3e) << " ".length() ^ 165 + 13 - 89 + 82);
        constants33[194] = 20 + 37 - 12 + 116;
        constants33[195] = ((0x70 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x86)) << " ".length();
        constants33[196] = 32 + 41 - 11 + 101;
        constants33[197] = ((0x60 ^ 0x35) << " ".length() ^ 80 + 37 - 46 + 60) << (" ".length() << " ".length());
        constants33[198] = (0x98 ^ 0xc7) + (49 + 50 - -25 + 23) - ((0xd ^ 0x60) << " ".length()) + (15 + 85 - 49 + 90);
        constants33[199] = (0xf7 ^ 0xa4) << " ".length();
        constants33[200] = ((0x2d ^ 0x32) << " ".length()) + ((0x25 ^ 0x12) << " ".length()) - (0x89 ^ 0xb4)
                + ((0x3c ^ 0x3b) << "   ".length());
        constants33[201] = (0x9f ^ 0x8a) << "   ".length();
        constants33[202] = 64 + 92 - -2 + 11;
        constants33[203] = (117 + 108 - 24 + 26 ^ (0xc5 ^ 0x9e) << " ".length()) << " ".length();
        constants33[204] = (6 ^ 0x61) + (0x5e ^ 0x31) - ((0x34 ^ 0x3b) << (" ".length() << " ".length())) + (0x24 ^ 0x35);
        constants33[205] = (0xe8 ^ 0xc3) << (" ".length() << " ".length());
        constants33[206] = ((0x98 ^ 0x9f) << " ".length() ^ (0xbb ^ 0xbe))
                << (" ".length() << (" ".length() << " ".length()));
        constants33[207] = ((0x2b ^ 0x34) << (" ".length() << " ".length()))
                + ((0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()))) - (157 + 99 - 164 + 95)
                + ((0x8d ^ 0x88) << (0x77 ^ 0x72));
        constants33[208] = (0x7c ^ 0x25) << " ".length();
        constants33[209] = (0xbb ^ 0x96) << (" ".length() << " ".length());
        constants33[210] = ((0x69 ^ 0x40) << " ".length()) + ((0xa7 ^ 0x8e) << " ".length())
                - ((0x69 ^ 0x6e) << " ".length()) + (0x4d ^ 0x52);
        constants33[211] = (0xb4 ^ 0xbd ^ (0xb6 ^ 0x9f) << " ".length()) << " ".length();
        constants33[212] = 5 + 179 - 43 + 42;
        constants33[213] = (95 + 91 - 155 + 96 ^ (0x28 ^ 0x25) << "   ".length()) << "   ".length();
        constants33[214] = "   ".length() + ((2 ^ 0x31) << " ".length()) - (0xb8 ^ 0x89) + (58 + 119 - 52 + 4);
        constants33[215] = ((0x6e ^ 0x47) << " ".length() ^ (0xb ^ 4)) << " ".length();
        constants33[216] = (0x5c ^ 0x63 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants33[217] = ((0x51 ^ 0x46) << "   ".length()) + ("   ".length() << "   ".length())
                - ((0x6a ^ 0x7f) << (" ".length() << " ".length())) + (0x3a ^ 0x7b);
        constants33[218] = (147 + 114 - 225 + 197 ^ (0x47 ^ 0x1c) << " ".length()) << " ".length();
        constants33[219] = 39 + 182 - 127 + 97;
        constants33[220] = "   ".length() << ("   ".length() << " ".length());
        constants33[221] = ((0x79 ^ 0x60) << (" ".length() << " ".length()) ^ 31 + 24 - 39 + 111) << "   ".length();
        constants33[222] = (0x27 ^ 0x38) << "   ".length();
        constants33[223] = ((0x24 ^ 0x7f) << " ".length()) + ((0x50 ^ 0x45) << (" ".length() << " ".length()))
                - (169 + 27 - 33 + 28) + ((0x59 ^ 6) << " ".length());
        constants33[224] = (135 + 184 - 134 + 24 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants33[225] = (0x7d ^ 0x3c) << (" ".length() << " ".length());
        constants33[226] = ((0xd ^ 0x14) << " ".length() ^ (0x75 ^ 0x5a)) << "   ".length();
        constants33[227] = (0x1b ^ 0x28) << (" ".length() << " ".length());
        constants33[228] = (0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
        constants33[229] = 58 + 98 - 66 + 47 + ((0x66 ^ 0x63) << "   ".length()) - -(0xae ^ 0xb0)
                + ((0xae ^ 0xa9) << " ".length());
        constants33[230] = (0x82 ^ 0xab ^ (0x94 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
        constants33[231] = 110 + 34 - -33 + 18 + (5 ^ 0x66) - ((0x2f ^ 4) << (" ".length() << " ".length())) + (0x13 ^ 0x4c);
        constants33[232] = (0xd4 ^ 0xaf) << " ".length();
        constants33[233] = (152 + 151 - 171 + 39 ^ (0x43 ^ 8) << " ".length()) << (" ".length() << " ".length());
        constants33[234] = (141 + 83 - 179 + 148 ^ (0xe ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        constants33[235] = 75 + 42 - 50 + 196;
        constants33[236] = 105 + 16 - 69 + 79 << " ".length();
        constants33[237] = 236 + 135 - 141 + 11;
        constants33[238] = (0x7f ^ 0x1c ^ (0x21 ^ 0x3a) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants33[239] = ("   ".length() << ("   ".length() << " ".length())) + ((0xf4 ^ 0xaf) << " ".length())
                - (53 + 244 - 34 + 62) + ((0x35 ^ 0x10) << (" ".length() << " ".length()));
        constants33[240] = 185 + 44 - 110 + 104;
        constants33[241] = 228 + 137 - 354 + 228;
        constants33[242] = (0xe7 ^ 0x9a) << "   ".length();
        constants33[243] = (" ".length() << ("   ".length() << " ".length())) + (196 + 66 - 57 + 46 << " ".length())
                - -(82 + 4 - -32 + 17) + ((0xec ^ 0xa7) << (" ".length() << " ".length()));
        constants33[244] = 540 + 1089 - 911 + 2783 << (" ".length() << " ".length());
        constants33[245] = -" ".length();
        constants33[246] = (0x9b ^ 0xa0 ^ (0x5a ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        constants33[247] = ("   ".length() << "   ".length()) + (0x1e ^ 9) - -(0xf4 ^ 0xc5) + (0x5a ^ 0x1f) << " ".length();
        constants33[248] = (286238 + 192111 - 291002 + 214606 << " ".length()) + (1034711 + 1483495 - 883031 + 209576)
                - (309756 + 222828 - 473873 + 346234 << (" ".length() << " ".length()))
                + (232298 + 551982 - 631230 + 417391 << "   ".length()) << " ".length();
        constants33[249] = ((0x12 ^ 0x21) << (" ".length() << " ".length())) + (0x61 ^ 0x40) - -(0 ^ 0xd) + (0x4d ^ 0x48)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants33[250] = 4833 + 5904 - 5948 + 10314 + (4238 + 6902 - 1330 + 22787)
                - (2824 + 4456 - 6512 + 7051 << (" ".length() << " ".length())) + (33350 + 38733 - 34674 + 11702)
                << (" ".length() << "   ".length());
        constants33[251] = 6937967 + 4410969 - 10801180 + 16229459;
        constants33[252] = 20 + 128 - -45 + 62 << (" ".length() << "   ".length());
        constants33[253] = 213 + 7 - 4 + 39;
        constants33[254] = (0x5d ^ 0 ^ (0x8b ^ 0x9a) << (" ".length() << " ".length())) << "   ".length();
        constants33[255] = 118 + 70 - -155 + 282 << (" ".length() << (" ".length() << " ".length()));
        constants33[256] = ((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 64 + 123 - 176 + 118)
                << ("   ".length() << " ".length());
        constants33[257] = 751 + 3320 - 3249 + 2511 << " ".length();
    }

    private static boolean intEquals(int x2, int goal) {
        return x2 == goal;
    }

    private static boolean isGreaterOrEqual(int x2, int bound) {
        return x2 >= bound;
    }

    private static boolean isLess(int x2, int bound) {
        return x2 < bound;
    }

    private static boolean isGreater(int x2, int bound) {
        return x2 > bound;
    }

    private static boolean notSame4(Object x2, Object other) {
        return x2 != other;
    }

    private static boolean isNotNull33(Object x2) {
        return x2 != null;
    }

    private static boolean isNull35(Object x2) {
        return x2 == null;
    }

    private static boolean isNonZero32(int x2) {
        return x2 != 0;
    }

    private static boolean isZero33(int x2) {
        return x2 == 0;
    }

    private static boolean isNonNegative9(int x2) {
        return x2 >= 0;
    }

    private static boolean isNegative(int x2) {
        return x2 < 0;
    }

    private static boolean isPositive(int x2) {
        return x2 > 0;
    }

    private static boolean notEqualInt(int x2, int goal) {
        return x2 != goal;
    }

    public static void clears() {
        instance = null;
        mapImage = null;
        markerImage = null;
        cursorImage = null;
        mapWidth = 0;
        mapHeight = 0;
        viewX = 0;
        viewY = 0;
        selectedIndex = 0;
        frameCounter = 0;
        targetX = 0;
        targetY = 0;
        velocityX = 0;
        velocityY = 0;
        accumX = 0;
        accumY = 0;
        posX = 0;
        posY = 0;
        maxX = 0;
        maxY = 0;
        hoverIndex = 0;
        offsetX = 0;
        offsetY = 0;
        pointX = null;
        pointY = null;
        previousIndex = 0;
        stopped3 = false;
        authenticated18 = false;
        messages = null;
        helloSent = false;
        constants33 = null;
    }
}
