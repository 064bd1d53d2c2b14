package app.common;

import app.ItemTable;
import app.net.NetworkClient6;
import app.net.ServerLink6;
import app.net.SocketFactory;
import app.net3.AppState2;
import app.net3.ChatClient3;
import app.net3.GameCanvas;
import app.net4.MenuScreen2;
import app.net6.ServerLink10;
import app.net7.ServerLink7;
import app.net9.AppForm;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The automation menu, which no file of the first commit holds: the settings form (id 118) and the
 * editable lists (ids 120, 148, 1) return to the Canvas, yet nothing opened them, and id 37 starts
 * the worker for the selected task (Task.current), which nothing selected. One command on the
 * Canvas opens this List: its first rows open those screens, the others select a task by the label
 * its toString builds, set up as its own code sets it up from where the player stands. Tasks whose
 * set-up or first step takes a value that nothing in the program gives (id 12's mode, id 147's
 * monster kind, id 158's partner and item, the target map of ids 91 and 63) are not offered. Its
 * own labels have no text anywhere, so they stay empty like the others.
 */
public final class BotMenu implements CommandListener {

    public static final BotMenu instance = new BotMenu();
    public static final Command open = new Command(Strings.optionsLabel, Command.SCREEN, 1);
    private static final int SCREENS = 4;

    List list;
    Task[] tasks;

    /** Puts the menu's command on the Canvas and loads id 37's automation settings (the MIDlet calls it). */
    public static void attach(Canvas canvas) {
        canvas.addCommand(open);
        canvas.setCommandListener(instance);
        SocketFactory.loadState();
    }

    public void show() {
        ServerLink7 wait = new ServerLink7();
        wait.resetTargets();
        ServerLink6 rescue = new ServerLink6();
        rescue.init(Player.currentMap, Player.currentArea, true, true);
        NetworkClient6 home = new NetworkClient6();
        home.initEndpoints();
        tasks = new Task[]{new ServerLink10(), wait, rescue, home, Task.timedEvent()};
        list = new List(Strings.optionsLabel, List.IMPLICIT);
        for (int i = 0; i < SCREENS; i++) {
            list.append(Strings.optionsLabel, null);
        }
        for (int i = 0; i < tasks.length; i++) {
            list.append(tasks[i].toString(), null);
        }
        list.addCommand(new Command(Strings.backLabel, Command.BACK, 1));
        list.setCommandListener(this);
        Display.getDisplay(ItemTable.instance).setCurrent(list);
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
                    if (tasks[row - SCREENS] == Task.timedEvent()) {
                        Task.timedEvent().init();
                    }
                    Task.select(tasks[row - SCREENS]);
                    Player.workerEnabled = true;
                    SocketFactory.saveState();
                    SocketFactory.update();
                    Display.getDisplay(ItemTable.instance).setCurrent(GameCanvas.instance);
                }
            }
        }
    }
}
