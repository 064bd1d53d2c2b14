/*
 * Runs the game's main menu and the static loop that downloads the entry table. show sizes and
 * centres the panel, loads stored session values and builds three or four labels, depending on
 * whether a session id or pending id is present. render draws those rows. handleInput and onAction
 * map the selected row to a button in buttonGrid, and each button's command code is handled by
 * handleCommand, which either opens dialogs, connects through PacketSender or switches the chosen
 * entry. networkLoop runs while dataLoaded is set: it reads a line-based reply from port 6666,
 * replaces the entry arrays in MainMidlet, fills StartupScreen.messages and logLines, then clears
 * the flag. Almost all state is static and is shared with MainMidlet, RecordSync storage and
 * GameDisplay.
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

/**
 * The overridden show, render, onAction and handleInput each call the NetClient3 version after
 * doing this screen's own work. Because the fields are static, the buttons and session values
 * outlive any single screen instance.
 */
public final class MenuScreen extends NetClient3 implements Component {
    
    // 选中项索引
    private int selected = -1;
    
    // 菜单标签数组
    private static String[] labels;
    
    // 会话ID和密钥
    public static String sessionId;
    /**
     * Read from storage in show, with null replaced by "". Commands 1003 and 10001 overwrite it
     * from pendingKey.
     */
    public static String sessionKey;
    
    // 待处理的会话ID和密钥
    public static String pendingId;
    /**
     * A non-empty pendingId switches the menu to the four-row layout. It is promoted into
     * sessionId and sessionKey, then reset to "", by command 1003 or 10001.
     */
    public static String pendingKey;
    
    // 按钮对象
    private static Button buttonStart;
    private static Button buttonOptions;
    private static Button buttonBack;
    private static Button buttonExit;
    private static Button buttonSpare;
    
    // 按钮网格数组
    private static Button[][] buttonGrid;
    
    // 当前索引
    private static int currentIndex;
    
    // 布局参数
    private int originX7;
    private int originY;
    private int startY;
    private int itemWidth;
    
    // 数据加载状态标志
    public static boolean dataLoaded;
    
    // 握手状态标志
    public static boolean handshakeOk;
    
    // 日志行集合
    public static LinkClient logLines;
    
    // 欢迎标志
    public static boolean greeted;
    
    // 静态初始化
    static {
        // Class id 27 is registered first, then cinitclone gives the static fields their starting
        // values before any method can read them.
        Static.regClass(27);
        cinitclone();
    }
    
    // 重置静态成员的初始值
    public static void cinitclone() {
        // Starting the pending values at "" lets show, render and handleCommand call equals on
        // them without null checks.
        pendingId = "";
        pendingKey = "";
        buttonStart = null;
        buttonOptions = null;
        buttonBack = null;
        buttonExit = null;
        buttonSpare = null;
        buttonGrid = null;
        // A fresh, empty collection is created here, so lines appended by networkLoop start from
        // nothing after each reset.
        logLines = new LinkClient();
    }
    
    // 读取保存的条目索引并应用，越界时使用第一个条目
    public static void pickRandomType() {
        // The stored index is applied only if it falls within 0 to entryKeys.length - 1. A
        // negative or too-large value, such as 7 when there are five entries, falls back to entry
        // 0 through tileTypeAt.
        if ((MenuScreen.currentIndex = RecordSync.getInt(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", ""))))) >= 0
                && MenuScreen.currentIndex <= MainMidlet.entryKeys.length - 1) {
            MenuScreen.tileTypeAt(MenuScreen.currentIndex);
        } else {
            MenuScreen.tileTypeAt(0);
        }
    }
    
    // 根据索引选择地图类型
    public static void tileTypeAt(int index) {
        // Any Session2 operation in progress is cancelled before the entry changes. The index is
        // then persisted, and the entry's value, code and type are copied into MainMidlet.
        // Resources.load(0) is called, and the cursor is pointed at entryIds[index].
        if (Session2.getInstance().isBusy()) {
            Session2.getInstance().cancel();
        }
        
        MenuScreen.currentIndex = index;
        RecordSync.putInt(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", ""))),
                index);
        
        // The caller must pass an index within the entry arrays. The index is written to storage
        // before these lookups, so an out-of-range index would be saved and then throw here.
        MainMidlet.sessionToken = MainMidlet.entryValues[MenuScreen.currentIndex];
        MainMidlet.timeoutMs = MainMidlet.entryCodes[MenuScreen.currentIndex];
        MainMidlet.level = MainMidlet.entryTypes[MenuScreen.currentIndex];
        Resources.load(0);
        GameDisplay.cursor.selectedIndex = MainMidlet.entryIds[MenuScreen.currentIndex];
    }
    
    // 显示菜单屏幕
    @Override
    public final void show() {
        // Layout type 2 always loads layout 0. Otherwise the screen loads the layoutId that an
        // earlier show call picked, because the new pick at the end of this block only takes
        // effect on the next show.
        World.viewHeight = GameDisplay.screenHeight;
        if (GameDisplay.layoutType == 2) {
            GameDisplay.loadLayout(0);
        } else {
            GameDisplay.loadLayout(Config.layoutId);
        }
        
        // The base-class show runs after the layout is loaded and before this screen's own layout
        // fields are computed.
        super.show();
        if (World.current != null) {
            World.current = null;
        }
        
        // currentTimeMillis % 9 gives 0 to 8, and 5 or 6 is folded to 4. The possible ids are
        // therefore 0 to 4, 7 and 8.
        Config.layoutId = (byte) (System.currentTimeMillis() % 9);
        if (Config.layoutId == 5 || Config.layoutId == 6) {
            Config.layoutId = 4;
        }
        
        World.setActive(true);
        World.frameX = 100;
        this.itemWidth = 170;
        this.startY = 175;
        
        // Narrow (128-pixel) or short (at most 208-pixel) screens use a smaller 126 × 160 panel
        // instead of 170 × 175.
        if (GameDisplay.screenWidth == 128 || GameDisplay.screenHeight <= 208) {
            this.itemWidth = 126;
            this.startY = 160;
        }
        
        // 计算居中位置
        this.originX7 = GameDisplay.screenWidth / 2 - this.itemWidth / 2;
        // For example, a 320-pixel-high screen with startY 175 gives 160 - 87 = 73. Screens at
        // most 250 pixels high move the panel up another 10 pixels.
        this.originY = GameDisplay.screenHeight / 2 - this.startY / 2;
        
        if (GameDisplay.screenHeight <= 250) {
            this.originY -= 10;
        }
        
        // 创建右按钮
        rightWidget = new Button(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", ""))),
                GameDisplay.instance, 8885, null);
        
        // 左按钮为空
        leftWidget = null;
        
        // 默认不选中任何项
        this.selected = -1;
        
        // 如果不支持触摸，选中第一项
        if (!GameDisplay.touchEnabled) {
            // Key-only devices need a highlighted row from the start, so that up and down keys and
            // the middle softkey have something to act on.
            this.selected = 0;
        }
        
        // 如果支持触摸且屏幕宽度不小于320，调整右按钮位置
        if (GameDisplay.touchEnabled && GameDisplay.screenWidth >= 320) {
            // On wide touch screens, the right softkey is moved to 88 pixels right of centre
            // instead of keeping its default position.
            rightWidget.x = GameDisplay.screenWidth / 2 + 88;
        }
        
        // 初始化按钮
        if (buttonStart == null) {
            // The buttons are created only once, while buttonStart is still null, and later show
            // calls reuse them. Touch devices get empty labels because render draws the row text.
            // Commands 1000 to 1003 come back to this screen's handleCommand.
            buttonStart = new Button(
                    GameDisplay.touchEnabled ? "" : Resources.defaultLabel,
                    this, 1000, null);
            
            buttonOptions = new Button(
                    GameDisplay.touchEnabled ? "" : Resources.defaultLabel,
                    this, 1001, null);
            
            buttonExit = new Button(
                    GameDisplay.touchEnabled ? "" : Resources.defaultLabel,
                    this, 1002, null);
            
            buttonBack = new Button(
                    GameDisplay.touchEnabled ? "" : Resources.defaultLabel,
                    this, 1003, null);
            
            // 初始化按钮网格
            buttonGrid = new Button[][]{
                    {buttonStart, buttonOptions, buttonExit},
                    {buttonBack, buttonStart, buttonOptions, buttonExit}
            };
        }
        
        // 获取会话ID和密钥
        sessionId = RecordSync.getString(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", ""))));
        
        // The id and key are read from two separate storage keys.
        sessionKey = RecordSync.getString(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", ""))));
        
        // The null values are normalised to "" so that every later equals and startsWith call on
        // these fields has a string to work with.
        if (sessionId == null) {
            sessionId = "";
        }
        
        if (sessionKey == null) {
            sessionKey = "";
        }
        
        // 设置菜单标签
        if (sessionId != null && !sessionId.equals("") || !pendingId.equals("")) {
            // The four-row menu, with the continue label first, is used when either a stored id or
            // a pending id is non-empty. Otherwise the menu has three rows.
            labels = new String[4];
            labels[0] = Resources.continueLabel;
            labels[1] = Resources.playLabel;
            labels[2] = Resources.accountLabel;
            labels[3] = Resources.serverLabel;
        } else {
            labels = new String[3];
            labels[0] = Resources.playLabel;
            labels[1] = Resources.accountLabel;
            labels[2] = Resources.serverLabel;
        }
        
        // 默认选中第一个条目
        GameDisplay.cursor.selectedIndex = 0;
        
        // 默认条目值
        MainMidlet.sessionToken = MainMidlet.entryValues[0];
        
        // 检查并加载已保存的条目选择
        if (RecordSync.getInt(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")))) > -1) {
            
            // The stored entry index is applied only when it is above -1 and below
            // entryValues.length. Otherwise the cursor stays at 0 and the token stays at
            // entryValues[0]. Here the cursor gets the raw index, while tileTypeAt uses
            // entryIds[index]; networkLoop fills entryIds[k] = k, so the two agree after a
            // download.
            if (RecordSync.getInt(
                    StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(
                                    StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(
                                    StringDecoder.decryptBlowfish("", "")))) < MainMidlet.entryValues.length) {
                
                // 设置选中索引
                GameDisplay.cursor.selectedIndex = RecordSync.getInt(
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", ""))));
                
                // 设置条目值
                MainMidlet.sessionToken = MainMidlet.entryValues[RecordSync.getInt(
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", ""))))];
            }
        }
        
        // 若尚未保存，生成随机数字编码并保存
        if (RecordSync.getString(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")))) == null) {
            
            // A 12-digit code is generated and stored only when that key has no stored value, so
            // it is written on the first show against an empty store and then kept.
            RecordSync.putString(
                    StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(
                                    StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(
                                    StringDecoder.decryptBlowfish("", ""))),
                    MenuScreen.buildCode());
        }
    }
    
    // 渲染菜单屏幕
    @Override
    public final void render(Graphics2 g) {
        // 清除屏幕
        g.setColor(0);
        // The screen is cleared to colour 0 before the HUD, logo and rows are drawn over it.
        g.fillRect(0, 0, GameDisplay.screenWidth, GameDisplay.screenHeight);
        
        // 渲染HUD
        GameDisplay.drawHud(g);
        
        // 绘制Logo
        g.drawImage(LoginScreen.logoImage,
                GameDisplay.cellWidth - LoginScreen.logoImage.getWidth() / 2,
                originY + 10 - LoginScreen.logoImage.getHeight() / 2,
                0);
        
        // 确保光标初始化
        if (!GameDisplay.touchEnabled && GameDisplay.cursor.selectedIndex == -1) {
            // On key devices, an unset cursor index (-1) is forced to 0 on every frame.
            GameDisplay.cursor.selectedIndex = 0;
        }
        
        // 绘制菜单项
        int top = this.originY + 50;
        // Each row is a 28-pixel box inset 10 pixels on each side, and rows start 35 pixels apart,
        // leaving a 7-pixel gap. For example, with originY 73 the rows start at y 123, 158, 193
        // and 228.
        for (int index = 0; index < MenuScreen.labels.length; index++) {
            // 绘制项背景
            g.setColor(Renderer.normalFill);
            g.fillRect(this.originX7 + 10,
                    top + index * 35,
                    this.itemWidth - 20,
                    28);
            
            // 绘制边框
            Renderer.drawBox(this.originX7 + 10,
                    top + index * 35,
                    this.itemWidth - 20,
                    28, g);
            
            // 绘制选中高亮
            if (index == this.selected) {
                // The focus fill and box are drawn over the normal ones, so only the selected row
                // changes colour.
                g.setColor(Renderer.focusFill);
                g.fillRect(this.originX7 + 10,
                        top + index * 35,
                        this.itemWidth - 20,
                        28);
                
                Renderer.drawBox(this.originX7 + 10,
                        top + index * 35,
                        this.itemWidth - 20,
                        28, g);
            }
            
            // 绘制标签文本
            if (index < MenuScreen.labels.length) {
                // In the three-row menu, row 2 gets the stored entry's name appended. In the
                // four-row menu, row 0 gets a session suffix and row 3 gets the entry name,
                // because every label moved down one place.
                if (sessionId.equals("") && pendingId.equals("")) {
                    // 无会话时第三项附加已选条目名称
                    if (index == 2) {
                        int entryIndex = RecordSync.getInt(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", ""))));
                        // The stored index is clamped so that drawing never indexes out of range.
                        // For example, -1 or 9 with five entries shows entryKeys[0].
                        String entryName = MainMidlet.entryKeys[entryIndex >= 0 && entryIndex <= MainMidlet.entryKeys.length - 1 ? entryIndex : 0];
                        
                        // The text is centred horizontally on the panel and placed 8 pixels below
                        // the row's top edge.
                        Fonts.clientCodec.drawText(g,
                                String.valueOf(new StringBuilder(String.valueOf(MenuScreen.labels[index])).append(entryName)),
                                this.originX7 + this.itemWidth / 2,
                                (top + index * 35) + 8, 2);
                    } else {
                        Fonts.clientCodec.drawText(g,
                                MenuScreen.labels[index],
                                this.originX7 + this.itemWidth / 2,
                                (top + index * 35) + 8, 2);
                    }
                } else if (index == 0) {
                    // 第一项附加待处理或当前会话ID
                    String text;
                    // A pending id takes priority and is shown after a fixed prefix. A session id
                    // that starts with the stored marker gets no suffix. Any other id is shown
                    // after a fixed prefix. hasSession tests the same marker.
                    if (!pendingId.equals("")) {
                        text = String.valueOf(new StringBuilder(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", "")))).append(pendingId));
                    } else if (sessionId.startsWith(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))))) {
                        text = "";
                    } else {
                        text = String.valueOf(new StringBuilder(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", "")))).append(sessionId));
                    }
                    
                    Fonts.clientCodec.drawText(g,
                            String.valueOf(new StringBuilder(String.valueOf(MenuScreen.labels[index])).append(text)),
                            this.originX7 + this.itemWidth / 2,
                            (top + index * 35) + 8, 2);
                } else if (index == 3) {
                    // 附加已选条目名称
                    int entryIndex = RecordSync.getInt(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))));
                    String entryName = MainMidlet.entryKeys[entryIndex >= 0 && entryIndex <= MainMidlet.entryKeys.length - 1 ? entryIndex : 0];
                    
                    Fonts.clientCodec.drawText(g,
                            String.valueOf(new StringBuilder(String.valueOf(MenuScreen.labels[index])).append(entryName)),
                            this.originX7 + this.itemWidth / 2,
                            (top + index * 35) + 8, 2);
                } else {
                    // 绘制普通项文本
                    Fonts.clientCodec.drawText(g,
                            MenuScreen.labels[index],
                            this.originX7 + this.itemWidth / 2,
                            (top + index * 35) + 8, 2);
                }
            }
        }
        
        // 绘制菜单按钮
        if (GameDisplay.activeDialog == null) {
            // The softkey bar is skipped while a dialog is open, so that it is not drawn alongside
            // the dialog.
            Renderer.drawMenu(g, leftWidget, middleWidget, rightWidget);
        }
        
        // The base-class render runs last, so anything it draws appears on top of the menu.
        super.render(g);
    }
    
    // 处理动作
    @Override
    public final void onAction() {
        // 根据当前菜单组和选中项确定中间按钮
        if (sessionId.equals("") && pendingId.equals("")) {
            // The middle softkey is pointed at the highlighted row's button, taken from the grid
            // row that matches the session state. When selected is -1, middleWidget keeps its
            // previous value.
            if (this.selected > -1 &&
                    this.selected < buttonGrid[0].length) {
                
                middleWidget = buttonGrid[0][this.selected];
            }
        } else if (this.selected > -1 &&
                this.selected < buttonGrid[1].length) {
            
            middleWidget = buttonGrid[1][this.selected];
        }
        
        // 更新帧位置
        World.frameX += 1;
        // frameX advances by one per call and wraps back to 100. For example, a 240-pixel-wide
        // screen wraps once frameX passes 820.
        if (World.frameX > GameDisplay.screenWidth * 3 + 100) {
            World.frameX = 100;
        }
        
        super.onAction();
    }
    
    // 处理键盘/触摸输入
    @Override
    public final void handleInput() {
        // 向上导航
        if (GameDisplay.keyPressedFlags[2] || GameDisplay.keyPressedFlags[4]) {
            // Flags 2 or 4 move up and flags 8 or 6 move down, with wrap-around at both ends. From
            // row 0, up goes to the last row (3 in the four-row menu). From the touch start value
            // of -1, up gives -2 and wraps to the last row, while down gives 0.
            this.selected--;
            if (this.selected < 0) {
                this.selected = MenuScreen.labels.length - 1;
            }
        } else {
            // 向下导航
            if (GameDisplay.keyPressedFlags[8] ||
                    GameDisplay.keyPressedFlags[6]) {
                
                this.selected++;
                if (this.selected > MenuScreen.labels.length - 1) {
                    this.selected = 0;
                }
            }
        }
        
        // 处理触摸输入
        if (GameDisplay.pointerPending) {
            // The hit area starts 5 pixels above the first row (rows begin at originY + 50) and is
            // 170 pixels tall, which covers the rows of the four-row menu.
            if (GameDisplay.isPointerIn(this.originX7 + 10,
                    this.originY + 45,
                    this.itemWidth - 10,
                    170)) {
                
                if (GameDisplay.pointerMoved) {
                    // The row is found by integer division. For example, with originY 73 and
                    // pointerY 200, (200 - 118) / 35 = 2. If the pointer did not move, the
                    // previous selection is kept.
                    this.selected = (GameDisplay.pointerY -
                            (this.originY + 45)) / 35;
                }
                
                // A touch inside the area fires the button at once, with no separate confirm step.
                // The bounds check protects against a computed row outside the current grid row.
                if (sessionId.equals("") && pendingId.equals("")) {
                    if (this.selected > -1 &&
                            this.selected < buttonGrid[0].length) {
                        
                        buttonGrid[0][this.selected].onAction();
                    }
                } else if (this.selected > -1 &&
                        this.selected < buttonGrid[1].length) {
                    
                    buttonGrid[1][this.selected].onAction();
                }
            }
        }
        
        super.handleInput();
        // The flags are cleared only after the base class has handled them, so both levels see the
        // same key state for this frame.
        GameDisplay.resetFlags();
    }
    
    // 刷新菜单
    private void refreshMenu() {
        // Sends log code 5 when Session2 is not ready, then shows the menu. The connect commands
        // 1000, 1003 and 10001 all call this before or after connecting.
        if (!Session2.getInstance().ready) {
            GameDisplay.sendLog(5);
        }
        
        GameDisplay.showMenu();
    }
    
    // 检查是否有会话
    public static boolean hasSession() {
        // Returns true when the id is non-null and is either empty or starts with the stored
        // marker. Callers that add a non-empty check (commands 1000 and 1001) therefore react only
        // to marker-prefixed ids.
        if (sessionId != null &&
                (sessionId.startsWith(
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", ""))))
                || sessionId.equals(""))) {
            return true;
        }
        
        return false;
    }
    
    // 构建代码
    public static String buildCode() {
        // Builds twelve characters by appending the decimal string of MathUtil.randomRange(0, 9)
        // once per pass, so the result always has 12 characters and keeps any leading zeros.
        String code = "";
        int index = 0;
        while (true) {
            if (index >= 12) {
                break;
            }
            
            String digit = Integer.toString(MathUtil.randomRange(0, 9));
            code = String.valueOf(new StringBuilder(String.valueOf(code)).append(digit));
            index++;
        }
        
        return code;
    }
    
    // 处理命令
    @Override
    public final void handleCommand(int command, Object obj) {
        // Codes of 20000 and above come from the entry list built in case 1002. For example, 20003
        // selects entry 3. The cursor is hidden, the entry's data is copied, and the choice is
        // persisted. Unlike tileTypeAt, this path does not call Resources.load.
        if (command >= 20000) {
            // 处理选择条目命令
            if (Session2.getInstance().isBusy()) {
                Session2.getInstance().cancel();
            }
            
            int entryIndex = command - 20000;
            GameDisplay.cursor.visible = false;
            
            // 更新条目数据
            MainMidlet.sessionToken = MainMidlet.entryValues[entryIndex];
            MainMidlet.timeoutMs = MainMidlet.entryCodes[entryIndex];
            MainMidlet.level = MainMidlet.entryTypes[entryIndex];
            
            // 保存选择
            RecordSync.putInt(
                    StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(
                                    StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(
                                    StringDecoder.decryptBlowfish("", ""))),
                    entryIndex);
            
            GameDisplay.cursor.selectedIndex = entryIndex;
            return;
        }
        
        switch (command) {
            // If the session id carries the marker, the user is warned first. Continue sends 10001
            // back to this screen, and cancel sends 8882 to GameDisplay.instance. Otherwise the
            // screen connects straight away using three stored strings.
            case 1000:
                // 处理立即进入游戏命令
                if (hasSession() && !sessionId.equals("")) {
                    // 显示警告
                    GameDisplay.showDialog(Resources.warningText,
                            new Button(Resources.continueLabel, this, 10001, null),
                            new Button(Resources.cancelLabel, GameDisplay.instance, 8882, null));
                } else {
                    // 直接开始游戏
                    refreshMenu();
                    PacketSender.getInstance().connect(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))));
                }
                break;
            
            // The confirmation dialog appears only for a marker-prefixed session with no pending
            // id. Its confirm button sends 10004, which leads to the same loading screen that the
            // else branch shows directly.
            case 1001:
                // 确认覆盖现有会话
                if (hasSession()
                        && !sessionId.equals("")
                        && pendingId.equals("")) {
                    
                    GameDisplay.showDialog(Resources.warningText,
                            new Button(Resources.confirmLabel, this, 10004, null),
                            new Button(Resources.cancelLabel, GameDisplay.instance, 8882, null));
                    
                } else {
                    // 显示加载屏幕
                    GameDisplay.loadingScreen.show();
                }
                break;
                
            // Lists one button per entry, with codes from 20000 upward, in the cursor. On key
            // devices, the stored entry is preselected through entryIds. That stored index is only
            // compared against -1 before it is used as an array index.
            case 1002: {
                // 列出所有条目供选择
                LinkClient items = new LinkClient();
                for (int i = 0; i < MainMidlet.entryKeys.length; i++) {
                    items.addElement(new Button(MainMidlet.entryKeys[i], this, i + 20000, null));
                }
                GameDisplay.cursor.setItems(items);
                
                if (RecordSync.getInt(
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")))) != -1
                        && !GameDisplay.touchEnabled) {
                    GameDisplay.cursor.selectedIndex = MainMidlet.entryIds[RecordSync.getInt(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))))];
                }
                break;
            }
                
            // A pending id and key are promoted and written to storage before connecting, so the
            // connection uses the new values and they survive a restart.
            case 1003:
                // 使用会话ID和密钥连接
                refreshMenu();
                if (!pendingId.equals("")) {
                    // 如果有待处理的会话，更新当前会话
                    sessionId = pendingId;
                    sessionKey = pendingKey;
                    pendingId = "";
                    pendingKey = "";
                    
                    // 保存会话
                    RecordSync.putString(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))),
                            sessionId);
                    
                    RecordSync.putString(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))),
                            sessionKey);
                }
                
                PacketSender.getInstance().connect(sessionId,
                        sessionKey,
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", ""))));
                break;
                
            // Here the connection is made with stored strings first, and only afterwards is any
            // pending session promoted and saved.
            case 10001:
                // 确认后直接开始游戏
                refreshMenu();
                
                PacketSender.getInstance().connect(
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(
                                        StringDecoder.decryptBlowfish("", ""))));
                
                if (!pendingId.equals("")) {
                    // 如果有待处理的会话，更新当前会话
                    sessionId = pendingId;
                    sessionKey = pendingKey;
                    pendingId = "";
                    pendingKey = "";
                    
                    // 保存会话
                    RecordSync.putString(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))),
                            sessionId);
                    
                    RecordSync.putString(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))),
                            sessionKey);
                }
                break;
                
            // Clears the open dialog before showing the loading screen.
            case 10004:
                // 显示加载屏幕
                GameDisplay.activeDialog = null;
                GameDisplay.loadingScreen.show();
                break;
                
            default:
                break;
        }
    }
    
    // 网络循环
    public static void networkLoop() {
        // 加载标志置位时循环连接，完整加载成功后将其清除
        while (true) {
            // The flag is checked at the top of every pass, so a reset by clears or a successful
            // load ends the loop at the next check.
            if (!MenuScreen.dataLoaded) {
                break;
            }
            
            try {
                // The retry dialog is shown on each pass until the first greeting has been sent.
                // After that, passes sleep silently for 3120 ms before reconnecting.
                if (!MenuScreen.greeted) {
                    // 显示连接中对话框
                    GameDisplay.showRetry();
                }
                
                // 等待3.12秒后再次尝试
                Thread.sleep(3120);
                
                // 连接服务器
                String domain = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(
                                StringDecoder.decryptBlowfish("", "")));
                
                // Both the host string and port 6666 are fixed, and the socket is closed
                // automatically when the try-with-resources block ends.
                int port = 6666;
                
                // 打开Socket连接
                try (Socket socket = SyncClient11.openSocket(domain, port)) {
                    // 获取输出和输入流
                    OutputStream os = socket.getOutputStream();
                    
                    // Autoflush is on, so each println is sent immediately instead of waiting in a
                    // buffer.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                    
                    InputStream ins = socket.getInputStream();
                    
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(ins, StandardCharsets.UTF_8));
                    
                    // 每个新连接都发送欢迎消息（解析失败后的重试也一样）
                    MenuScreen.handshakeOk = false;
                    if (!MenuScreen.handshakeOk) {
                        // The greeting line is sent on every connection, and greeted is set so
                        // that later passes skip the retry dialog.
                        writer.println(LoginScreen.footerText);
                        MenuScreen.greeted = true;
                    }
                    
                    // 读取响应
                    String responseLine = reader.readLine();
                    // The expected reply is one line that must equal the stored token after
                    // trimming. If the stream ends, readLine returns null and trim throws, which
                    // the outer catch turns into an error and another retry.
                    MenuScreen.handshakeOk = responseLine.trim().equals(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))));
                    
                    if (MenuScreen.handshakeOk) {
                        // 读取首行与后续行数
                        String notice = reader.readLine();
                        // After a good handshake, the reply is read in this order: a notice line,
                        // a count N, N body lines (each followed by a separator when joined), an
                        // extra line, the entries line and the data line. If parseInt fails on the
                        // count, the error goes to the outer catch.
                        String rawCount = reader.readLine();
                        
                        // 解析行数
                        int count = Integer.parseInt(rawCount);
                        // A count of 3, for example, reads three lines into one string, with a
                        // separator appended after each line, including the last.
                        StringBuffer builder = new StringBuffer();
                        
                        // 逐行读取并拼接
                        int i = 0;
                        while (true) {
                            if (i >= count) {
                                break;
                            }
                            
                            builder.append(reader.readLine()).append(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(
                                                    StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(
                                                    StringDecoder.decryptBlowfish("", ""))));
                            i++;
                        }
                        
                        // 读取下一行
                        String extra = reader.readLine();
                        
                        // 读取条目数据与日志数据
                        String section1 = reader.readLine();
                        // The data line is split with its own separator. Each piece is added to
                        // logLines only after the entries parse successfully.
                        String[] rawData = CommandHandler.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(
                                                StringDecoder.decryptBlowfish("", ""))));
                        
                        // 隐藏对话框
                        GameDisplay.activeDialog = null;
                        // Parsing errors are caught here and shown as an error without changing
                        // any shared arrays. dataLoaded stays true, so the loop downloads again.
                        try {
                            // 解析level
                            String[] levels = CommandHandler.split(section1,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(
                                                    StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(
                                                    StringDecoder.decryptBlowfish("", ""))));
                            
                            // 先填入局部数组，全部解析成功后再替换
                            String[] entryKeys = new String[levels.length];
                            // Each entry record is trimmed and split into four fields: key, value,
                            // a short code and a byte type. For example, a type of 200 makes
                            // Byte.parseByte throw, and the whole table is rejected.
                            String[] entryValues = new String[levels.length];
                            short[] entryCodes = new short[levels.length];
                            byte[] entryTypes = new byte[levels.length];
                            int[] entryIds = new int[levels.length];
                            
                            // 解析每个level
                            int k = 0;
                            while (true) {
                                if (k >= levels.length) {
                                    break;
                                }
                                
                                // 解析level信息
                                String[] rawLevel = CommandHandler.split(levels[k].trim(),
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeLookup(
                                                        StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeLookup(
                                                        StringDecoder.decryptBlowfish("", ""))));
                                // 填充数组
                                entryKeys[k] = rawLevel[0];
                                entryValues[k] = rawLevel[1];
                                entryCodes[k] = Short.parseShort(rawLevel[2]);
                                entryTypes[k] = Byte.parseByte(rawLevel[3]);
                                // Each entry id is just its position, so entryIds[k] == k after
                                // every download.
                                entryIds[k] = k;
                                k++;
                            }
                            // The five arrays are replaced together only after every record has
                            // parsed, so a failure leaves the previous tables consistent.
                            MainMidlet.entryKeys = entryKeys;
                            MainMidlet.entryValues = entryValues;
                            MainMidlet.entryCodes = entryCodes;
                            MainMidlet.entryTypes = entryTypes;
                            MainMidlet.entryIds = entryIds;
                            
                            // 全部解析成功后才添加到启动界面数据和日志集合，重试时不会重复添加
                            StartupScreen.messages.addElement(notice);
                            StartupScreen.messages.addElement(builder.toString());
                            StartupScreen.messages.addElement(extra);
                            int j = 0;
                            while (true) {
                                if (j >= rawData.length) {
                                    break;
                                }
                                
                                logLines.addElement(rawData[j].trim());
                                j++;
                            }
                            
                            // 保存数据
                            MainMidlet.saveRecords();
                            
                            // 重置存储
                            RecordSync.resetStore();
                            
                            // 初始化屏幕
                            GameDisplay.initScreens();
                            
                            // 显示菜单
                            GameDisplay.menuManager.show();
                            
                            // Clearing the flag is the last step, so any exception before this
                            // point leaves the loop running for another attempt.
                            MenuScreen.dataLoaded = false;
                        } catch (Exception parseError) {
                            // 错误处理
                            GameDisplay.showError(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(
                                                    StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(
                                                    StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // 读取错误信息
                        GameDisplay.showError(reader.readLine());
                    }
                } catch (Exception exception) {
                    // Connection failures, a bad count and missing lines all end here. The error
                    // is printed and shown, and the loop tries again after the next sleep.
                    exception.printStackTrace();
                    GameDisplay.showError(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(
                                            StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception interrupted) {
                // 等待被中断时直接进入下一轮
                continue;
            }
        }
    }
    
    // 清除静态成员
    public static void clears() {
        // Every static is reset to null, false or 0, including pendingId, pendingKey and logLines,
        // which cinitclone normally makes non-null. cinitclone has to run again before show,
        // render, handleCommand or networkLoop dereference those fields.
        MenuScreen.labels = null;
        MenuScreen.sessionId = null;
        MenuScreen.sessionKey = null;
        MenuScreen.pendingId = null;
        MenuScreen.pendingKey = null;
        MenuScreen.buttonStart = null;
        MenuScreen.buttonOptions = null;
        MenuScreen.buttonBack = null;
        MenuScreen.buttonExit = null;
        MenuScreen.buttonSpare = null;
        MenuScreen.buttonGrid = null;
        MenuScreen.currentIndex = 0;
        MenuScreen.dataLoaded = false;
        MenuScreen.handshakeOk = false;
        MenuScreen.logLines = null;
        MenuScreen.greeted = false;
    }
}
