/*
 * Turns text into a square QR bitmap: ZXing encodes it into a bit matrix already scaled to the
 * requested size, and each cell becomes one black or white pixel.
 */
package com.yy.leopard.comutils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** QR codes (ZXing). */
public class ZxingUtils {

    private ZxingUtils() {
    }

    /** content as a black-on-white QR code of size x size pixels with a quiet zone of margin modules; null if it cannot be encoded. */
    public static Bitmap createQRCode(String content, int size, int margin) {
        // Null or empty content, or a size of 0 or less, returns null before ZXing is called;
        // margin is handed on as given.
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // The buffer is row-major, so pixel (x, y) sits at y * size + x; for example, (3, 2)
            // in a 10-pixel code lands at index 23.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // A stride of size matches the row width of the buffer built above.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
