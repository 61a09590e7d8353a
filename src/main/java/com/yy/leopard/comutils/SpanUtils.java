package com.yy.leopard.comutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import com.yy.leopard.bizutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each append starts a piece, and the set... calls that follow
 * style that piece, e.g. append("a").setForegroundColor(red).append("b").create().
 */
public class SpanUtils {
    /** Align an image to the text's baseline (ImageSpan.ALIGN_BASELINE). */
    public static final int ALIGN_BASELINE = ImageSpan.ALIGN_BASELINE;
    public static final int ALIGN_CENTER = 2;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start = -1;
    private final List<Object> styles = new ArrayList<>();

    private void flush() {
        if (start >= 0) {
            int end = builder.length();
            for (Object span : styles) {
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        styles.clear();
        start = -1;
    }

    public SpanUtils append(CharSequence text) {
        flush();
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendText(CharSequence text) {
        return append(text);
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    public SpanUtils appendLine(CharSequence text) {
        return append(text).append("\n");
    }

    /** A blank of size pixels. */
    public SpanUtils appendSpace(int size) {
        flush();
        int s = builder.length();
        builder.append(" ");
        builder.setSpan(new SpaceSpan(size), s, s + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** The app's image resId, aligned by align (ALIGN_BASELINE, ALIGN_CENTER, or ImageSpan's bottom). */
    public SpanUtils appendImage(int resId, int align) {
        return appendImage(UIUtils.getDrawable(resId), align);
    }

    public SpanUtils appendImage(Drawable drawable, int align) {
        flush();
        int s = builder.length();
        builder.append("\u200b");
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.setSpan(new CustomImageSpan(drawable, align), s, s + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        styles.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils foregroundColor(int color) {
        return setForegroundColor(color);
    }

    /** Text size in pixels. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /** Text size, in dp when isDp. */
    public SpanUtils setFontSize(int size, boolean isDp) {
        styles.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setTextSize(int size) {
        return setFontSize(size);
    }

    public SpanUtils setBold() {
        styles.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        styles.add(new CustomTypefaceSpan(typeface));
        return this;
    }

    public SpanUtils setUnderline() {
        styles.add(new UnderlineSpan());
        return this;
    }

    /** The piece calls span when tapped (the TextView needs LinkMovementMethod). */
    public SpanUtils setClickSpan(ClickableSpan span) {
        styles.add(span);
        return this;
    }

    public SpanUtils setClickableSpan(ClickableSpan span) {
        return setClickSpan(span);
    }

    public SpannableStringBuilder create() {
        flush();
        return builder;
    }

    public SpannableStringBuilder build() {
        return create();
    }

    /** A blank of a fixed width. */
    static final class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        }
    }

    /** An image in text, centred on the line when align is ALIGN_CENTER. */
    public static class CustomImageSpan extends ImageSpan {
        private final int align;

        public CustomImageSpan(Drawable drawable, int align) {
            super(drawable, align == ALIGN_CENTER ? ImageSpan.ALIGN_BOTTOM : align);
            this.align = align;
        }

        public CustomImageSpan(Bitmap bitmap, int align) {
            this(new BitmapDrawable(UIUtils.getResources(), bitmap), align);
            Drawable d = getDrawable();
            d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            if (align != ALIGN_CENTER) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                return;
            }
            Drawable d = getDrawable();
            canvas.save();
            int transY = top + (bottom - top - d.getBounds().height()) / 2;
            canvas.translate(x, transY);
            d.draw(canvas);
            canvas.restore();
        }
    }

    static final class CustomTypefaceSpan extends TypefaceSpan {
        private final Typeface typeface;

        CustomTypefaceSpan(Typeface typeface) {
            super("sans-serif");
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(@NonNull android.text.TextPaint ds) {
            ds.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(@NonNull android.text.TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
