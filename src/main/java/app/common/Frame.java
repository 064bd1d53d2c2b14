package app.common;

/**
 * A figure frame made of sprite parts (decision 9: no file holds it): World.frames, read by the
 * map NPC (id 79) for its body, head and legs. Alias: Frame.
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
