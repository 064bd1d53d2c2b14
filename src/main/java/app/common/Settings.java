package app.common;

/**
 * Settings and state that many classes read and no copy holds (aliases Settings, Config where they
 * mean these members): the unlock flags that id 77 checks before an item request (isEnabled /
 * isPermitted of current: a stand-in for what the purchase side would unlock; nothing is bought
 * here, so it answers locked and the request shows its refusal), the map and
 * scene numbers that ids 2 and 157 read, the canvas mode of id 116, the host id 74 shows instead of
 * the configured one, and the debug overlay texts of id 145.
 */
public final class Settings {
    public static int current;
    public static int currentMap;
    public static int mapVariant;
    public static byte theme;
    public static int canvasMode;
    public static String serverHost;
    public static int x;
    public static int y;
    public static String label;
    public static String status;

    private Settings() {
    }

    public static boolean isEnabled(int id) {
        return false;
    }

    public static boolean isPermitted(int id) {
        return false;
    }
}
