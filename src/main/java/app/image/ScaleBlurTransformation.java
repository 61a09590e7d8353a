/*
 * Fixes the blur radius at 2 and uses scale as sampling, so scale 8 turns an 800x800 bitmap into a
 * 100x100 blurred one.
 */
package app.image;

import app.blur.BlurTransformation;

/**
 * Shrinks the bitmap scale times and blurs the small copy with a 2-pixel box blur: a cheap strong
 * blur for backgrounds, which the loader scales back up to the screen.
 */
public class ScaleBlurTransformation extends BlurTransformation {
    public ScaleBlurTransformation(int scale) {
        super(2, scale);
    }
}
