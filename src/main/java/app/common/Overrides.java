package app.common;

/**
 * Debug overrides that id 151's getLevel/getOffset consult (aliases GameLoop, CommandHandler, Util
 * where they mean these flags). No file holds them and nothing sets them, so they never apply.
 */
public final class Overrides {
    public static boolean debug;
    public static int height;
    public static boolean useScrollOffset;
    public static int scrollOffset;

    private Overrides() {
    }
}
