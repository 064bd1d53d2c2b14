package app.common;

import app.net4.NetworkClient4;
import app.net4.RemoteSession;
import javax.microedition.lcdui.Image;

/**
 * A monster kind: the sprite sheet and frame tables that id 94
 * (app.net2.Result) draws and moves by. Result.sprites is indexed by the monster's animSet; the
 * dispatcher fills an entry when the server answers id 94's sendSlot request.
 * Aliases: Cell, UnitType, SessionClient2 (in id 94's pieces).
 */
public final class Cell {
    /** The sprite sheet: icons[0] holds the whole sheet, or one image per frame. */
    public Image[] icons;
    /** The sprite set id (compared with the same codes as animSet). */
    public int port;
    /** The kind's name label (as the server sends it). */
    public String name;
    /** Non-zero: the monster walks (channel 0 stands, 1-3 are its movement patterns). */
    public int channel;
    /** Positive: the monster turns to face its target. */
    public int level;
    /** Half width of the band around its centre that it roams. */
    public int range;
    public byte speed;
    public int moveType;
    public int attackType;
    public int hitPoints;
    /** Attack rows by layer, each a list of frame numbers. */
    public byte[][] attackFrames;
    /** The frame loop used while a fixed-frame monster stands. */
    public byte[] loopFrames;
    /** The animation sequence of multi-part frames. */
    public byte[] sequence;
    /** Multi-part frames (id 73): per part x, y, clip, flip and visibility; none until the kind arrives. */
    public NetworkClient4[] frames = new NetworkClient4[0];
    /** Clip rectangles on the sheet (id 85). */
    public RemoteSession[] clips;
}
