package app.common;

/**
 * A command that id 2's loop fires once its time has come (aliases ServerSession4, DelayedCommand):
 * while ready and past startTime, the loop clears ready and hands count to the world as a command.
 * No file holds it; nothing in the built code sets it yet.
 */
public final class DelayedCommand {
    public static boolean ready;
    public static long startTime;
    public static int count;

    private DelayedCommand() {
    }
}
