package app.common;

/**
 * The lock flags that id 77 checks before an item request (Settings.isEnabled / isPermitted of
 * Settings.current; aliases Config, Settings). No copy holds them and nothing in the program sets
 * a lock, so every check passes.
 */
public final class Settings {
    public static int current;

    private Settings() {
    }

    public static boolean isEnabled(int id) {
        return true;
    }

    public static boolean isPermitted(int id) {
        return true;
    }
}
