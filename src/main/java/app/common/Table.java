package app.common;

/**
 * A map NPC kind: app.net4.Actor.tiles[i], the template an NPC is
 * built from. Aliases: Table (id 79), ConnectionWorker3 (id 91).
 */
public final class Table {
    public int kind;
    /** Indices into World.frames. */
    public int bodyFrame;
    public int headFrame;
    public int legFrame;
    public String label;
    /** The dialogue: rows of option cells, read by the bot's NPC-dialog task (id 91). */
    public String[][] table;
}
