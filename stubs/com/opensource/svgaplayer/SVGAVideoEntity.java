// Stands in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served by any registry).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A decoded SVGA movie: its canvas size, frame rate and frame count, its bitmaps by key, and its
 * sprites, each a bitmap placed frame by frame (alpha, layout box, transform).
 */
public class SVGAVideoEntity {

    /** One sprite in one frame; alpha 0 hides it. */
    public static class Frame {
        public float alpha;
        public final RectF layout = new RectF();
        public final Matrix transform = new Matrix();
    }

    public static class Sprite {
        public String imageKey;
        public final List<Frame> frames = new ArrayList<>();
    }

    float width;
    float height;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public Map<String, Bitmap> getImages() {
        return images;
    }

    public List<Sprite> getSprites() {
        return sprites;
    }
}
