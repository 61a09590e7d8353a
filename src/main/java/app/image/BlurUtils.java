/*
 * Blurs a bitmap into a new ARGB_8888 drawable by repeated separable box blurs over int pixel
 * arrays. Each pass reads one buffer and writes the other transposed, so a pair of calls with
 * width and height swapped blurs rows, then columns, and leaves the data back in row order.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BlurUtils {
	private static float horizontalRadius = 10;
	private static float verticalRadius = 10;
	private static int iterations = 10;

	public static Drawable blurBitmap(Bitmap bmp, Context context) {
		int width = bmp.getWidth();
		int height = bmp.getHeight();

		// Two full-size buffers ping-pong between passes; a 1000x1000 bitmap needs 8 MB for the
		// pair.
		int[] inPixels = new int[width * height];
		int[] outPixels = new int[width * height];
		Bitmap bitMapResource = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		bmp.getPixels(inPixels, 0, width, 0, 0, width, height);

		// Each iteration is a row pass then a column pass and ends with the result in inPixels in
		// its original layout.
		for (int i = 0; i < iterations; i++) {
			boxBlur(inPixels, outPixels, width, height, horizontalRadius);
			boxBlur(outPixels, inPixels, height, width, verticalRadius);
		}

		// With radius 10 the fractional part is 0, so weight is 1 and these two passes copy pixels
		// unchanged; their two transposes cancel out.
		gaussianBlur(inPixels, outPixels, width, height, horizontalRadius);
		gaussianBlur(outPixels, inPixels, height, width, verticalRadius);

		bitMapResource.setPixels(inPixels, 0, width, 0, 0, width, height); 
		return new BitmapDrawable(context.getResources(), bitMapResource);
	}

	// Blurs each row with a running box sum; the output is written transposed,
	// so calling it again with width and height swapped blurs the columns.
	public static void boxBlur(int[] in, int[] out, int width, int height,
			float radius) {
		int widthMinus1 = width - 1;
		int r = (int) radius;
		int tableSize = 2 * r + 1;
		// The table turns a channel sum into its average without dividing; sums reach at most 255
		// × tableSize, below its length. Radius 10 gives tableSize 21 and 5376 entries.
		int divide[] = new int[256 * tableSize];

		for (int i = 0; i < 256 * tableSize; i++)
			divide[i] = i / tableSize;

		int inIndex = 0;

		for (int y = 0; y < height; y++) {
			int outIndex = y;
			int ta = 0, tr = 0, tg = 0, tb = 0;

			// The window starts centred on x = 0, with positions left of the row clamped to its
			// first pixel, so edges are padded by repetition.
			for (int i = -r; i <= r; i++) {
				int rgb = in[inIndex + clamp(i, 0, width - 1)];
				ta += (rgb >> 24) & 0xff;
				tr += (rgb >> 16) & 0xff;
				tg += (rgb >> 8) & 0xff;
				tb += rgb & 0xff;
			}

			for (int x = 0; x < width; x++) {

				out[outIndex] = (divide[ta] << 24) | (divide[tr] << 16)
						| (divide[tg] << 8) | divide[tb];

				// Slides the window one step: adds the pixel entering at x + r + 1 and removes the
				// one leaving at x - r, both clamped into the row.
				int i1 = x + r + 1;
				if (i1 > widthMinus1)
					i1 = widthMinus1;
				int i2 = x - r;
				if (i2 < 0)
					i2 = 0;
				int rgb1 = in[inIndex + i1];
				int rgb2 = in[inIndex + i2];

				ta += ((rgb1 >> 24) & 0xff) - ((rgb2 >> 24) & 0xff);
				// Subtracting before shifting keeps the sign, and the arithmetic shift divides
				// exactly because the low bits are zero.
				tr += ((rgb1 & 0xff0000) - (rgb2 & 0xff0000)) >> 16;
				tg += ((rgb1 & 0xff00) - (rgb2 & 0xff00)) >> 8;
				tb += (rgb1 & 0xff) - (rgb2 & 0xff);
				outIndex += height;
			}
			inIndex += width;
		}
	}

	// Blends each pixel with its two neighbours by the fractional part of the
	// radius; like boxBlur, the output is written transposed.
	public static void gaussianBlur(int[] in, int[] out, int width, int height,
			float radius) {
		int r = (int) radius;
		float sigma = radius - r;
		float weight = 1 / (1 + 2 * sigma);

		for (int y = 0; y < height; y++) {
			int outIndex = y;

			out[outIndex] = in[y * width];
			outIndex += height;

			for (int i = 1; i < width - 1; i++) {
				int i1 = (y * width) + i;
				int rgb0 = in[i1 - 1];
				int rgb1 = in[i1];
				int rgb2 = in[i1 + 1];

				int p0 = ((rgb1 >> 16) & 0xff)
						+ (int) (sigma * (((rgb0 >> 16) & 0xff) + ((rgb2 >> 16) & 0xff)));
				int p1 = ((rgb1 >> 24) & 0xff)
						+ (int) (sigma * (((rgb0 >> 24) & 0xff) + ((rgb2 >> 24) & 0xff)));
				int p2 = ((rgb1 >> 8) & 0xff)
						+ (int) (sigma * (((rgb0 >> 8) & 0xff) + ((rgb2 >> 8) & 0xff)));
				int p3 = (rgb1 & 0xff)
						+ (int) (sigma * ((rgb0 & 0xff) + (rgb2 & 0xff)));

				out[outIndex] = (((int) (p0 * weight)) << 16)
						| (((int) (p1 * weight)) << 24)
						| (((int) (p2 * weight)) << 8)
						| ((int) (p3 * weight));
				outIndex += height;
			}

			out[y + (width - 1) * height] = in[y * width + width - 1];
		}
	}

	public static int clamp(int x, int a, int b) {
		return (x < a) ? a : (x > b) ? b : x;
	}

}
