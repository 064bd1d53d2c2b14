package app.common;

import app.net4.ScaledGraphics;

/**
 * The trail particle that id 9 (app.net9.Projectile) leaves behind.
 * Only the members the projectile uses: made at (x, y) with a size, aged by update(), dropped by the
 * projectile once frames passes 3, drawn as a small square of that size.
 */
public class SpriteActor {
    public int x;
    public int y;
    public int size;
    public int frames;

    public SpriteActor(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public void update() {
        frames++;
    }

    public void draw(ScaledGraphics g) {
        g.setColor(0xFFFFFF);
        g.fillScaledRect(x - size / 2, y - size / 2, size, size);
    }
}
