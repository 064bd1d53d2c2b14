package app.common;

import app.net.Session;
import app.net.SocketFactory;
import app.net4.ServerLink5;
import app.net8.ServerSync5;
import app.net9.StringList;
import unnamed.Deadline;

/**
 * The bot task base (aliases Task, BaseTask, AutoTask). One task is selected at a time
 * ({@link #current}); the worker ({@link TaskWorker}) runs its {@link #tick()} until it finishes.
 * A task remembers the map it was set up on (home), may walk to a goal point and may travel to
 * another map; the subclasses decide what to do on each tick.
 */
public abstract class Task {

    /** The selected task that the worker runs (null: none). */
    public static Task current;
    /** Targets of the attack request (id 77) and the queue that goes with them. */
    public static StringList queue = new StringList();
    public static StringList targets = new StringList();
    /** Range and pace of the attack on a nearby target. */
    public static Tracker tracker = new Tracker();
    /** While set, a route step queues the moves recorded for the map (history, one list per map). */
    public static boolean paused;
    public static StringList[] history = emptyLists();
    /** Bot switches: keep attacking the selected character; mark the hunt as waiting in its label. */
    public static boolean lockTarget;
    public static boolean waiting;
    /** The timed event task (id 139) that the schedule switches to. */
    private static ServerSync5 event;
    public static long replyTimeout = 2000L;
    /** The repeat action (id 30): how many times and how many ms apart. */
    public static int repeatCount = 10;
    public static long repeatInterval = 1000L;
    /** The bot's schedule: a timed start (hour, minute) and a second time, each with its switch. */
    public static boolean timerEnabled;
    public static int timerHour;
    public static int timerMinute;
    public static boolean reminderEnabled;
    public static int reminderHour;
    public static int reminderMinute;
    /** The bot's two id lists (saved by id 37 with the settings); -1 marks a free entry. */
    public static short[] primaryIds = emptyIds();
    public static short[] secondaryIds = emptyIds();

    /** Range and pace of an attack on a nearby target. */
    public static class Tracker {
        public int rangeX = 48;
        public int rangeY = 32;
        public long lastTime;
        public long interval = 1000L;
        public boolean active;
    }

    public int mode;
    public int phase;
    public boolean enabled;
    public boolean active;
    /** The map (zone, area) and point the task was set up on. */
    public int homeZone;
    public int homeArea;
    public int homeX;
    public int homeY;
    /** The label of the task's region or map (toString uses it). */
    public String caption;
    public int targetId = -1;
    public int option = -1;
    public int status;
    public boolean finished;
    public boolean succeeded;
    /** The point the task walks to (null: none) and its kind. */
    public ServerLink5 goal;
    public int goalKind = -1;
    /** The map the task travels to (-1: none). */
    public int travelZone = -1;
    public int travelArea = -1;

    public Task() {
    }

    /** Clears the run state; the subclasses take their snapshot after it. */
    public void reset() {
        this.finished = false;
        this.succeeded = false;
        this.active = true;
        this.goal = null;
        this.goalKind = -1;
        this.targetId = -1;
        this.option = -1;
        this.status = 0;
        this.travelZone = -1;
        this.travelArea = -1;
    }

    /** One step of the task; the worker calls it until the task finishes. */
    protected abstract void tick();

    /** Runs one tick unless the task has finished; false once it has finished. */
    public final boolean runOnce() {
        if (this.finished) {
            return false;
        }
        tick();
        return !this.finished;
    }

    /** True when the task is over for this character: it is gone or dead, or stands at the goal. */
    public boolean isDone(Player player) {
        if (player == null || player.dead != 0) {
            return true;
        }
        return this.goal != null && isNear(player, this.goal.posX, this.goal.posY);
    }

    /** Ends the task; the selected task is dropped so the worker stops running it. */
    public void finish(boolean success) {
        this.finished = true;
        this.succeeded = success;
        this.active = false;
        if (current == this) {
            current = null;
        }
    }

    /** Travels to the map (zone, area) and, when x and y are not negative, walks to (x, y). */
    public void travelTo(int zone, int area, int x, int y) {
        this.travelZone = zone;
        this.travelArea = area;
        if (x >= 0 && y >= 0) {
            Player.moveTo(x, y);
        }
    }

    /** Sets the point to walk to (kind -1: a plain point). */
    public void setGoal(int kind, ServerLink5 point) {
        this.goalKind = kind;
        this.goal = point;
    }

    /** Sets a goal of the kind with no point (the target index instead, -1: none). */
    public void setGoal(int kind, int index) {
        this.goalKind = kind;
        this.goal = null;
        this.targetId = index;
    }

    /** Walks one step toward the goal, if any. */
    public void step(int kind) {
        if (this.goal != null) {
            this.goalKind = kind;
            Player.moveTo(this.goal.posX, this.goal.posY);
        }
    }

    /** Chooses the point a route to (col, row) leads to; the base goes where the character stands. */
    protected ServerLink5 resolveRoute(Player character, int col, int row, Player other, boolean flag) {
        return at(character.x, character.y);
    }

    /** Queues a move along a row of the route (flag: run). */
    public void queueMove(int row, boolean flag) {
        this.status = row;
    }

    /** Sets the id of the character (NPC) to talk to or act on. */
    public void setTarget(int id) {
        this.targetId = id;
    }

    /** Picks the dialog option at row (count: how often). */
    public void selectOption(int row, int count) {
        this.option = row;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Ends the current action with the given status. */
    public void end(int status) {
        this.status = status;
        this.goal = null;
    }

    /** The character the player has selected, if any. */
    public Player selection() {
        Player player = Player.current();
        return player == null ? null : player.target;
    }

    public static ServerLink5 at(int x, int y) {
        return new ServerLink5(x, y);
    }

    /** The point (x, y) on the map; the map goes in posZ. */
    public static ServerLink5 location(int map, int x, int y) {
        return new ServerLink5(x, y, map, 0);
    }

    public static boolean isNear(Player player, int x, int y) {
        return Math.abs(player.x - x) <= 24 && Math.abs(player.y - y) <= 24;
    }

    /** The first bag item of the template id, or null. */
    public static Deadline findItem(int id) {
        Deadline[] bag = Player.current().items;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && templateId(bag[i]) == id) {
                return bag[i];
            }
        }
        return null;
    }

    /** The bag index of the first item of the template id, or -1. */
    public static int indexOfItem(int id) {
        Deadline[] bag = Player.current().items;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && templateId(bag[i]) == id) {
                return i;
            }
        }
        return -1;
    }

    /** How many bag items have the template id. */
    public static int countItems(int id) {
        int count = 0;
        Deadline[] bag = Player.current().items;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && templateId(bag[i]) == id) {
                count++;
            }
        }
        return count;
    }

    public static boolean hasItem(int id) {
        return findItem(id) != null;
    }

    /** How many bag slots are free. */
    public static int countFree() {
        int count = 0;
        Deadline[] bag = Player.current().items;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] == null) {
                count++;
            }
        }
        return count;
    }

    /** True when a task set up on the map works on every area of it (none is marked so). */
    public static boolean anyArea(int map) {
        return false;
    }

    /** True when the id stands in the list (the bot's primaryIds or secondaryIds). */
    public static boolean isListed(short[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] >= 0 && ids[i] == id) {
                return true;
            }
        }
        return false;
    }

    /** How many entries of the list are used. */
    public static int countListed(short[] ids) {
        int count = 0;
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] >= 0) {
                count++;
            }
        }
        return count;
    }

    private static int templateId(Deadline item) {
        return item.session.slot;
    }

    private static StringList[] emptyLists() {
        StringList[] lists = new StringList[256];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new StringList();
        }
        return lists;
    }

    private static short[] emptyIds() {
        short[] ids = new short[10];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = -1;
        }
        return ids;
    }

    public static ServerSync5 timedEvent() {
        if (event == null) {
            event = new ServerSync5();
        }
        return event;
    }

    /** Makes the task the selected one (the worker runs it next). */
    public static void select(Task task) {
        current = task;
    }

    /** Drops the selected task and the attack targets. */
    public static void stopAll() {
        current = null;
        clearTargets();
    }

    /** Waits for the server's reply to the last request (id 37 wakes the waiters), at most replyTimeout ms. */
    public static void awaitReply() {
        SocketFactory.waitFor(replyTimeout);
    }

    /** Drops an object (a dead monster) from the attack targets. */
    public static void unregister(Object target) {
        queue.removeElement(target);
        targets.removeElement(target);
    }

    /** Shows a bot notice line (id 2's notice). */
    public static void showMessage(String text) {
        Session.showNotice(text);
    }

    public static void clearTargets() {
        queue.removeAllElements();
        targets.removeAllElements();
    }
}
