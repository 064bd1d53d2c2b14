package app.common;

/**
 * A figure frame made of sprite parts: World.frames, read by the
 * map NPC (id 79) for its body, head and legs, and by character select (id 159) and the player for
 * a character's four parts. Aliases: Frame (Assets.frames), World.tiles, World.layers, Registry.sprites.
 */
public final class Frame {
    public Part[] parts;

    /** One sprite of a frame: the sprite-cache id (id 160) and its offset. */
    public static final class Part {
        public int imageId;
        public int offsetX;
        public int offsetY;
    }
}
