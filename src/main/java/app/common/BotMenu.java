package app.common;

import app.ItemTable;
import app.net.AboutScreen;
import app.net.NetworkClient6;
import app.net.ServerLink6;
import app.net.SocketFactory;
import app.net2.Result;
import app.net3.AppState2;
import app.net3.ChatClient3;
import app.net3.GameCanvas;
import app.net4.Actor;
import app.net4.MenuScreen2;
import app.net4.OptionsScreen;
import app.net4.ServerConnector3;
import app.net6.RecordSync;
import app.net6.ServerLink10;
import app.net6.SessionTask;
import app.net7.ServerLink7;
import app.net9.AppForm;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import unnamed.Deadline;

/**
 * The automation menu, which no file of the first commit holds: the settings form (id 118) and the
 * editable lists (ids 120, 148, 1) return to the Canvas, yet nothing opened them, and id 37 starts
 * the worker for the selected task (Task.current), which nothing selected. Id 2 opens it on a key
 * that no scene uses (the game screen and the main menu). Its first rows open those screens, the
 * others select a task by the label its toString builds, set up from where the player stands and
 * from what the task's own code compares its values with: the monster in focus (id 147's kind),
 * the NPC in focus (the slot of ids 91 and 63, on the map the player stands on), the other player
 * in focus and each kind of item in the bag (id 158's partner and item). Id 12's mode is compared
 * with nothing in the world, so id 12 is not offered. The chosen task and its values are kept in a
 * record, so that it comes back after a restart. Its own labels have no text anywhere, so they stay
 * empty like the others.
 */
public final class BotMenu implements CommandListener {

    public static final BotMenu instance = new BotMenu();
    public static final Command open = new Command(Strings.optionsLabel, Command.SCREEN, 1);
    private static final int SCREENS = 4;
    private static final String STORE = "botmenu";
    /** The chosen task's row (null: none). */
    static Row chosen;

    List list;
    Vector rows;

    /** A task row: the task's kind (0 to 8, as in make) and the values it is set up with. */
    static final class Row {
        final int kind;
        final int map;
        final int area;
        final int value;
        final int y;
        final String name;
        final Task task;

        Row(int kind, int map, int area, int value, int y, String name) {
            this.kind = kind;
            this.map = map;
            this.area = area;
            this.value = value;
            this.y = y;
            this.name = name;
            this.task = make(kind, map, area, value, y, name);
        }
    }

    /** Puts the menu's command on the Canvas, loads id 37's automation settings and the chosen task (the MIDlet calls it). */
    public static void attach(Canvas canvas) {
        canvas.addCommand(open);
        canvas.setCommandListener(instance);
        SocketFactory.loadState();
        try {
            DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(RecordSync.loadRecord(STORE)));
            select(new Row(in.readByte(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readUTF()));
        } catch (Exception none) {
        }
    }

    /** Kinds: 0 trade (id 19), 1 wait (32), 2 rescue (50), 3 home (128), 4 timed event (139), 5 hunt (147), 6 and 7 quests (91, 63), 8 give (158). */
    static Task make(int kind, int map, int area, int value, int y, String name) {
        Task task;
        switch (kind) {
            case 0 -> task = new ServerLink10();
            case 1 -> {
                ServerLink7 wait = new ServerLink7();
                wait.resetTargets();
                task = wait;
            }
            case 2 -> {
                ServerLink6 rescue = new ServerLink6();
                rescue.init(map, area, true, true);
                return rescue;
            }
            case 3 -> {
                NetworkClient6 home = new NetworkClient6();
                home.initEndpoints();
                home.homeX = value;
                home.homeY = y;
                task = home;
            }
            case 4 -> {
                return Task.timedEvent();
            }
            case 5 -> {
                ServerConnector3 hunt = new ServerConnector3();
                hunt.setup(value, map, area);
                return hunt;
            }
            case 6 -> {
                return new OptionsScreen();
            }
            case 7 -> {
                return new AboutScreen();
            }
            default -> {
                return new SessionTask(name, value);
            }
        }
        task.homeZone = map;
        task.homeArea = area;
        return task;
    }

    private void add(int kind, int value, int y, String name) {
        rows.addElement(new Row(kind, Player.currentMap, Player.currentArea, value, y, name));
    }

    public void show() {
        Player me = Player.current();
        Object focus = me.focus;
        rows = new Vector();
        for (int kind = 0; kind < 5; kind++) {
            add(kind, me.x, me.y, "");
        }
        if (focus instanceof Result) {
            add(5, ((Result) focus).animSet, 0, "");
        } else if (focus instanceof Actor) {
            for (int slot = 0; slot < Actor.tiles.length; slot++) {
                if (Actor.tiles[slot] == ((Actor) focus).tileType) {
                    add(6, slot, 0, "");
                    add(7, slot, 0, "");
                }
            }
        } else if (focus instanceof Player && World.players.contains(focus)) {
            Vector kinds = new Vector();
            for (int i = 0; me.items != null && i < me.items.length; i++) {
                Deadline item = me.items[i];
                if (item != null && !kinds.contains(Integer.valueOf(item.session.slot))) {
                    kinds.addElement(Integer.valueOf(item.session.slot));
                    add(8, item.session.slot, 0, ((Player) focus).name);
                }
            }
        }
        if (chosen != null) {
            rows.addElement(new Row(chosen.kind, chosen.map, chosen.area, chosen.value, chosen.y, chosen.name));
        }
        list = new List(Strings.optionsLabel, List.IMPLICIT);
        for (int i = 0; i < SCREENS; i++) {
            list.append(Strings.optionsLabel, null);
        }
        for (int i = 0; i < rows.size(); i++) {
            list.append(((Row) rows.elementAt(i)).task.toString(), null);
        }
        if (chosen != null) {
            list.setSelectedIndex(list.size() - 1, true);
        }
        list.addCommand(new Command(Strings.backLabel, Command.BACK, 1));
        list.setCommandListener(this);
        Display.getDisplay(ItemTable.instance).setCurrent(list);
    }

    /** Makes the row's task the selected one; the quests (ids 91, 63) read their NPC's slot and map from the world. */
    private static void select(Row row) {
        if (row.kind == 4) {
            Task.timedEvent().init();
        } else if (row.kind == 6 || row.kind == 7) {
            World.selectedMap = (byte) row.map;
            World.questSlot = (byte) row.value;
        }
        chosen = row;
        Task.select(row.task);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == open) {
            show();
        } else if (command != List.SELECT_COMMAND) {
            Display.getDisplay(ItemTable.instance).setCurrent(GameCanvas.instance);
        } else {
            int row = list.getSelectedIndex();
            switch (row) {
                case 0 -> Display.getDisplay(ItemTable.instance).setCurrent(new AppForm());
                case 1 -> AppState2.getInstance().buildScreen();
                case 2 -> MenuScreen2.getInstance().show();
                case 3 -> ChatClient3.getInstance().showEntries();
                default -> {
                    Row picked = (Row) rows.elementAt(row - SCREENS);
                    select(picked);
                    Player.workerEnabled = true;
                    SocketFactory.saveState();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    DataOutputStream out = new DataOutputStream(bytes);
                    try {
                        out.writeByte(picked.kind);
                        out.writeInt(picked.map);
                        out.writeInt(picked.area);
                        out.writeInt(picked.value);
                        out.writeInt(picked.y);
                        out.writeUTF(picked.name);
                        RecordSync.saveRecord(STORE, bytes.toByteArray());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SocketFactory.update();
                    Display.getDisplay(ItemTable.instance).setCurrent(GameCanvas.instance);
                }
            }
        }
    }
}
