package app.common;

import app.net2.Result;

/**
 * The health bar of the one monster kind that has one. Id 94's
 * constructor places it above the monster and makes that monster its target.
 */
public final class HealthBar {
    /** The monster the newest bar belongs to. */
    public static Result target;
    public int x;
    public int y;

    public HealthBar(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
