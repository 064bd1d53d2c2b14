package app.common;

/**
 * The table an id 90 handle (app.net4.NetworkClient3) points into.
 */
public final class ValueTable {
    public Entry[] entries;

    public static final class Entry {
        public int value;
    }
}
