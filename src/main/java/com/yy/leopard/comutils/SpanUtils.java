/*
 * Builds styled text piece by piece in one SpannableStringBuilder. Each append closes the previous
 * piece by flushing its pending style fields into spans, then opens a new piece. Setters called
 * afterwards only record pending style. Images and spaces also flush but open no piece, so setters
 * called after them are dropped. create flushes the last piece and returns the builder.
 */
package com.yy.leopard.comutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import com.yy.util.util.YYKit;

/**
 * Builds styled text piece by piece: each append starts a piece, and the style setters that
 * follow apply to that piece. {@link #create} gives the text.
 */
public class SpanUtils {

    /**
     * Values for the align argument of appendImage and CustomImageSpan; any other value draws as
     * ALIGN_BOTTOM.
     */
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start of the open piece, or -1 when none is open; setters called while it is -1 are
     * discarded at the next flush.
     */
    private int pieceStart = -1;
    /**
     * The fields from here to clickSpan are pending styles for the open piece, and every flush
     * clears them.
     */
    private int foregroundColor;
    private boolean hasForeground;
    private int fontSize = -1;
    private boolean fontSizeIsDp;
    private boolean bold;
    private boolean underline;
    private Typeface typeface;
    private ClickableSpan clickSpan;

    public SpanUtils append(CharSequence text) {
        // Must come first, because it attaches the styles set since the previous append to the
        // previous piece.
        flush();
        pieceStart = builder.length();
        // Null opens an empty piece, which flush then skips.
        builder.append(text == null ? "" : text);
        return this;
    }

    /** Appends the number as text. */
    public SpanUtils append(int number) {
        return append(String.valueOf(number));
    }

    /** A line break. */
    public SpanUtils appendLine() {
        return append("\n");
    }

    /** An image from the resources, as one character, aligned with the text as {@code align} says. */
    public SpanUtils appendImage(int resId, int align) {
        flush();
        Drawable drawable = ContextCompat.getDrawable(YYKit.getApp(), resId);
        int start = builder.length();
        // A non-breaking space is the one character the image replaces.
        builder.append('\u00a0');
        // Without a drawable, the space stays as plain text.
        if (drawable != null) {
            builder.setSpan(new CustomImageSpan(drawable, align), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Blank space {@code sizePx} pixels wide. */
    public SpanUtils appendSpace(final int sizePx) {
        flush();
        int start = builder.length();
        builder.append('\u00a0');
        builder.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int s, int e, Paint.FontMetricsInt fm) {
                // fm is left alone, so the line height does not change.
                return sizePx;
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int s, int e, float x, int top, int y, int bottom, Paint paint) {
                // blank
            }
        }, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        hasForeground = true;
        return this;
    }

    /** The piece's text size in pixels. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /** The piece's text size, in dp when {@code isDp}, else in pixels. */
    public SpanUtils setFontSize(int size, boolean isDp) {
        fontSize = size;
        fontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils setUnderline() {
        underline = true;
        return this;
    }

    public SpanUtils setBold() {
        bold = true;
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /** Makes the piece clickable; the text view needs a {@link LinkMovementMethod}. */
    public SpanUtils setClickSpan(ClickableSpan span) {
        clickSpan = span;
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, so appending after create keeps changing it.
        flush();
        return builder;
    }

    private void flush() {
        // An empty piece gets no spans, but its pending styles are still cleared below.
        if (pieceStart >= 0 && pieceStart < builder.length()) {
            int end = builder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (hasForeground) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), pieceStart, end, flag);
            }
            // A zero or negative size means unset.
            if (fontSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), pieceStart, end, flag);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), pieceStart, end, flag);
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), pieceStart, end, flag);
            }
            if (typeface != null) {
                final Typeface tf = typeface;
                builder.setSpan(new MetricAffectingSpan() {
                    @Override
                    public void updateMeasureState(TextPaint p) {
                        apply(p);
                    }

                    @Override
                    public void updateDrawState(TextPaint p) {
                        apply(p);
                    }

                    private void apply(TextPaint p) {
                        Typeface old = p.getTypeface();
                        // Keeps the style set by other spans: bold (1) from a StyleSpan combined
                        // with an italic (2) typeface gives 3, bold italic.
                        int style = (old == null ? 0 : old.getStyle()) | tf.getStyle();
                        p.setTypeface(Typeface.create(tf, style));
                    }
                }, pieceStart, end, flag);
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, pieceStart, end, flag);
            }
        }
        // fontSizeIsDp is not reset, but it is read only when fontSize > 0, and setFontSize always
        // sets both.
        pieceStart = -1;
        hasForeground = false;
        fontSize = -1;
        bold = false;
        underline = false;
        typeface = null;
        clickSpan = null;
    }

    /**
     * An image drawn in place of its character, aligned with the line's text: bottom, baseline,
     * centre or top ({@link #ALIGN_BOTTOM} .. {@link #ALIGN_TOP}).
     */
    public static class CustomImageSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int align;

        public CustomImageSpan(Drawable drawable, int align) {
            this.drawable = drawable;
            this.align = align;
            // Bounds the caller has already set are kept; otherwise the intrinsic size is used.
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }

        public CustomImageSpan(Bitmap bitmap, int align) {
            this(new BitmapDrawable(YYKit.getApp().getResources(), bitmap), align);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            int height = drawable.getBounds().height();
            // fm is non-null when the line is being measured, and widening it makes the line tall
            // enough for the image.
            if (fm != null) {
                Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
                int textHeight = textFm.descent - textFm.ascent;
                if (height > textHeight) {
                    // The extra height is split, with any odd pixel going below. Example: text
                    // ascent -30 and descent 8 (height 38) with a 49 px image gives extra 11, so
                    // ascent -35 and descent 14.
                    int extra = height - textHeight;
                    fm.ascent = textFm.ascent - extra / 2;
                    fm.descent = textFm.descent + (extra - extra / 2);
                    fm.top = fm.ascent;
                    fm.bottom = fm.descent;
                }
            }
            // The span is exactly as wide as the image.
            return drawable.getBounds().width();
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int height = drawable.getBounds().height();
            float transY;
            switch (align) {
                case ALIGN_TOP:
                    transY = top;
                    break;
                case ALIGN_CENTER:
                    // Example: top 0, bottom 60 and an image 40 high give transY 10.
                    transY = top + (bottom - top - height) / 2f;
                    break;
                case ALIGN_BASELINE:
                    // Puts the image's bottom edge on the baseline y.
                    transY = y - height;
                    break;
                default:
                    transY = bottom - height;
                    break;
            }
            // save and restore keep the translate from moving anything drawn after the image.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
