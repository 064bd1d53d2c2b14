package app.common;

/**
 * Registry of the program's classes: every class calls regClass with its id from its static block.
 */
public final class Static {
    private static final java.util.Hashtable registered = new java.util.Hashtable();

    private Static() {
    }

    public static void regClass(int id) {
        registered.put(Integer.valueOf(id), Boolean.TRUE);
    }
}
