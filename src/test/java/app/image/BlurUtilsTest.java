/*
 * Checks BlurUtils.blurBitmap under Robolectric on two synthetic bitmaps, reading the result out
 * of the returned BitmapDrawable. A black-left, white-right image must come back as a new, fully
 * opaque bitmap of the same size, grey along the seam, darker to its left and lighter to its
 * right, with the source untouched. A single flat colour must come through exactly, both at the
 * centre and at a corner.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BlurUtilsTest {

    private static Bitmap halves(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // For width 60, x < width / 2 makes columns 0 to 29 black and 30 to 59 white, so
                // the seam lies between columns 29 and 30.
                bitmap.setPixel(x, y, x < width / 2 ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void blurMixesTheTwoHalvesAlongTheirEdgeAndKeepsTheSize() {
        Bitmap source = halves(60, 20);

        Bitmap blurred = ((BitmapDrawable) BlurUtils.blurBitmap(source, RuntimeEnvironment.getApplication())).getBitmap();

        assertNotSame(source, blurred);
        assertEquals(60, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        int edge = Color.red(blurred.getPixel(30, 10));
        // Red stands for grey because the source channels are all equal; the 40 to 215 band
        // excludes near-black and near-white, so the pixel must be a mix.
        assertTrue("grey at the edge: " + edge, edge > 40 && edge < 215);
        assertTrue(Color.red(blurred.getPixel(0, 10)) < edge);
        assertTrue(Color.red(blurred.getPixel(59, 10)) > edge);
        assertEquals(255, Color.alpha(blurred.getPixel(30, 10)));
        // the source is left as it was
        assertEquals(Color.BLACK, source.getPixel(29, 10));
    }

    @Test
    public void aPlainColourStaysThatColour() {
        Bitmap source = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(200, 100, 50));

        Bitmap blurred = ((BitmapDrawable) BlurUtils.blurBitmap(source, RuntimeEnvironment.getApplication())).getBitmap();

        assertEquals(Color.rgb(200, 100, 50), blurred.getPixel(15, 15));
        // The corner keeps the exact colour, so the blur must not mix in anything from beyond the
        // image border.
        assertEquals(Color.rgb(200, 100, 50), blurred.getPixel(0, 29));
    }
}
