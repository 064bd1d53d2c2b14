package app.common;

/**
 * A world animation: the entries of World.animations that the visual
 * effect (id 83, app.net6.Effect) and the map NPC (id 79) play. Aliases: AnimationData, Animation.
 * Each frame is an image id of the sprite cache (id 160) drawn at an offset from the anchor point;
 * type 120 marks the effect that pauses the scene while it plays.
 */
public class Animation {
    public Frame[] frames;
    public int type;

    public Animation() {
    }

    public Animation(Frame[] frames, int type) {
        this.frames = frames;
        this.type = type;
    }

    public static class Frame {
        public int offsetX;
        public int offsetY;
        public int image;

        public Frame() {
        }

        public Frame(int offsetX, int offsetY, int image) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.image = image;
        }
    }
}
