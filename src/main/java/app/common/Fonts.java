package app.common;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.net4.ScaledGraphics;

/**
 * The text renderer that many screens share (aliases: Fonts, TextRenderer, ShadowRenderer, BitmapFont).
 * The bitmap font has no file; it draws with MIDP's Font. Each static field is one renderer; the many
 * names are the names the copies use for them. Anchors are the program's own: 0 left, 1 right,
 * 2 centred (y is the top of the text); a larger value is a MIDP Graphics anchor.
 */
public final class Fonts {
    public static final int LEFT = 0, RIGHT = 1, CENTER = 2;

    public static int fontColor = 0xFFFFFF, outlineColor = 0x000000, labelColor = 0xFFFF00;

    /** The plain font and its other names. */
    public static Fonts font = new Fonts(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFFFF, false);
    public static Fonts main = font, mainFont = font, regular = font, fonts = font, defaultFont = font,
            instance = font, wrapFont = font, labelFont = font, captionFont = font, dialogFont = font,
            listFont = font, menuFont = font, buttonFont = font, chatFont = font, systemFont = font,
            PLAIN = font, TextRenderer = font;
    /** Dimmed, bold, shadowed and highlighted renderers. */
    public static Fonts dimFont = new Fonts(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0x808080, false);
    public static Fonts boldFont = new Fonts(Font.SIZE_SMALL, Font.STYLE_BOLD, 0xFFFFFF, false), bold = boldFont,
            titleFont = boldFont, TITLE = boldFont;
    public static Fonts shadow = new Fonts(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFFFF, true), ShadowRenderer = shadow,
            labelRenderer = shadow, tipFont = shadow;
    public static Fonts highlight = new Fonts(Font.SIZE_SMALL, Font.STYLE_BOLD, 0xFFFF00, false);
    public static Fonts primary = font, secondary = boldFont;
    /** The colour callers pass as drawString's rgb argument for the status labels. */
    public static int style = 0xFFFFFF;
    public static Fonts smallFont = font, tinyFont = font, numberFont = font, hintFont = dimFont;
    public static Fonts mediumFont = new Fonts(Font.SIZE_MEDIUM, Font.STYLE_PLAIN, 0xFFFFFF, false),
            largeFont = new Fonts(Font.SIZE_LARGE, Font.STYLE_PLAIN, 0xFFFFFF, false);
    /** Six sizes by name. */
    public static Fonts TINY = font, SMALL = font, MEDIUM = mediumFont, LARGE = largeFont,
            HUGE = new Fonts(Font.SIZE_LARGE, Font.STYLE_BOLD, 0xFFFFFF, false),
            GIANT = new Fonts(Font.SIZE_LARGE, Font.STYLE_BOLD, 0xFFFF00, false);

    private final int fontSize, fontStyle, color;
    private final boolean shadowed;
    private Font midpFont;

    public Fonts(int size, int style, int color, boolean shadowed) {
        this.fontSize = size;
        this.fontStyle = style;
        this.color = color;
        this.shadowed = shadowed;
    }

    /** The MIDP font, got at first use (the device is up by then). */
    public Font getFont() {
        if (midpFont == null) {
            midpFont = Font.getFont(Font.FACE_SYSTEM, fontStyle, fontSize);
        }
        return midpFont;
    }

    public void load() {
        getFont();
    }

    /** Drops the MIDP font; getFont gets it again at the next use. */
    public void unload() {
        midpFont = null;
    }

    public int getHeight() {
        return getFont().getHeight();
    }

    public int lineHeight() {
        return getHeight();
    }

    public int stringWidth(String text) {
        return getFont().stringWidth(text);
    }

    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        drawString(g, text, x, y, anchor, color);
    }

    /** Draws in the given colour; a shadowed renderer first draws the text in black one pixel down-right. */
    public void drawString(Graphics g, String text, int x, int y, int anchor, int rgb) {
        if (text == null) {
            return;
        }
        g.setFont(getFont());
        // Anchors above 2 are MIDP Graphics anchors and are passed on as they are.
        int midpAnchor = anchor > CENTER ? anchor : Graphics.LEFT | Graphics.TOP;
        int left = anchor == RIGHT ? x - stringWidth(text) : anchor == CENTER ? x - stringWidth(text) / 2 : x;
        if (shadowed) {
            g.setColor(0);
            g.drawString(text, left + 1, y + 1, midpAnchor);
        }
        g.setColor(rgb);
        g.drawString(text, left, y, midpAnchor);
    }

    /** Draws the text ringed by the outline renderer's colour. */
    public void drawOutlined(Graphics g, String text, int x, int y, int anchor, Fonts outline) {
        for (int d = 0; d < 4; d++) {
            outline.drawString(g, text, x + (d == 0 ? -1 : d == 1 ? 1 : 0), y + (d == 2 ? -1 : d == 3 ? 1 : 0), anchor,
                    outlineColor);
        }
        drawString(g, text, x, y, anchor);
    }

    public void draw(Graphics g, String text, int x, int y, int anchor) {
        drawString(g, text, x, y, anchor);
    }

    /** Draws the text ringed by the given outline renderer (the six-argument form of draw). */
    public void draw(Graphics g, String text, int x, int y, int anchor, Fonts outline) {
        drawOutlined(g, text, x, y, anchor, outline);
    }

    public void draw(ScaledGraphics g, String text, int x, int y, int anchor, Fonts outline) {
        drawOutlined(g, text, x, y, anchor, outline);
    }

    public void drawText(Graphics g, String text, int x, int y, int anchor) {
        drawString(g, text, x, y, anchor);
    }

    public void drawStringColored(Graphics g, String text, int x, int y, int anchor, int rgb) {
        drawString(g, text, x, y, anchor, rgb);
    }

    public void drawTextColored(Graphics g, String text, int x, int y, int anchor, int rgb) {
        drawString(g, text, x, y, anchor, rgb);
    }

    public void drawString(ScaledGraphics g, String text, int x, int y, int anchor) {
        drawString(g.graphics, text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }

    public void drawString(ScaledGraphics g, String text, int x, int y, int anchor, int rgb) {
        drawString(g.graphics, text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor, rgb);
    }

    public void draw(ScaledGraphics g, String text, int x, int y, int anchor) {
        drawString(g.graphics, text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }

    public void drawText(ScaledGraphics g, String text, int x, int y, int anchor) {
        drawString(g.graphics, text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }

    public void drawStringColored(ScaledGraphics g, String text, int x, int y, int anchor, int rgb) {
        drawString(g.graphics, text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor, rgb);
    }

    public void drawTextColored(ScaledGraphics g, String text, int x, int y, int anchor, int rgb) {
        drawString(g.graphics, text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor, rgb);
    }

    public void drawOutlined(ScaledGraphics g, String text, int x, int y, int anchor, Fonts outline) {
        drawOutlined(g.graphics, text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor, outline);
    }

    /** The text broken into lines no wider than width: at spaces, at '\n', and inside a word too long. */
    public Vector wrapLines(String text, int width) {
        Vector lines = new Vector();
        if (text == null) {
            return lines;
        }
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int lastSpace = -1;
            while (end < text.length() && text.charAt(end) != '\n'
                    && (end == start || stringWidth(text.substring(start, end + 1)) <= width)) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                end++;
            }
            if (end < text.length() && text.charAt(end) != '\n' && lastSpace > start) {
                end = lastSpace;
            }
            lines.addElement(text.substring(start, end));
            start = end < text.length() && (text.charAt(end) == '\n' || text.charAt(end) == ' ') ? end + 1 : end;
        }
        return lines;
    }

    public String[] wrap(String text, int width) {
        Vector lines = wrapLines(text, width);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public String[] wrapText(String text, int width) {
        return wrap(text, width);
    }
}
