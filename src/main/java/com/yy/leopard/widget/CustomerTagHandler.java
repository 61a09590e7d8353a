/*
 * Builds colour and size spans for font elements as HtmlParser reports them. An opening tag
 * records the current text length and the parsed attributes on a stack. The matching closing tag
 * pops that record and spans the text added in between. Nested fonts work because closing tags pop
 * in reverse order. Any other tag returns false, so Html handles it.
 */
package com.yy.leopard.widget;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import org.xml.sax.Attributes;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Takes font tags: color ('#RRGGBB' or '#AARRGGBB') and size ('15dp', '15sp', '15px'; a bare
 * number in pixels), which Html.fromHtml alone ignores.
 */
public class CustomerTagHandler implements HtmlParser.TagHandler {

    /**
     * State of one open font tag: where its text starts, its colour if it could be parsed, and its
     * size in px, where -1 means none.
     */
    private static final class Font {
        int start;
        Integer color;
        int sizePx = -1;
    }

    private final Deque<Font> open = new ArrayDeque<>();

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output, Attributes attributes) {
        if (!"font".equalsIgnoreCase(tag)) {
            return false;
        }
        if (opening) {
            Font font = new Font();
            // Text appended before the closing tag lands at or after this length, so it falls
            // inside the span.
            font.start = output.length();
            String color = attributes == null ? null : attributes.getValue("color");
            if (!TextUtils.isEmpty(color)) {
                try {
                    font.color = Color.parseColor(color.trim());
                } catch (IllegalArgumentException e) {
                    // An unparseable colour leaves the font without a colour instead of failing
                    // the whole parse.
                    font.color = null;
                }
            }
            String size = attributes == null ? null : attributes.getValue("size");
            if (!TextUtils.isEmpty(size)) {
                font.sizePx = toPx(size.trim());
            }
            // The record is pushed even when neither attribute parsed, so each closing tag still
            // pops its own opening.
            open.push(font);
        } else if (!open.isEmpty()) {
            Font font = open.pop();
            int end = output.length();
            // An empty font (no text between its tags) gets no spans.
            if (end > font.start) {
                if (font.color != null) {
                    output.setSpan(new ForegroundColorSpan(font.color), font.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // A sizePx of -1 (missing or unparseable) or 0 adds no size span.
                if (font.sizePx > 0) {
                    output.setSpan(new AbsoluteSizeSpan(font.sizePx), font.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return true;
    }

    /** Unit of a size given as a bare number. */
    protected int defaultUnit() {
        return TypedValue.COMPLEX_UNIT_PX;
    }

    private int toPx(String size) {
        int unit = defaultUnit();
        String number = size;
        // 'dip' is tested together with 'dp' and strips three characters instead of two; for
        // example, '15dp' becomes number '15' with unit DIP.
        if (size.endsWith("dp") || size.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = size.substring(0, size.length() - (size.endsWith("dp") ? 2 : 3));
        } else if (size.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            number = size.substring(0, size.length() - 2);
        } else if (size.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            number = size.substring(0, size.length() - 2);
        }
        try {
            float value = Float.parseFloat(number.trim());
            // Converts with the system display metrics and rounds to the nearest pixel; for
            // example, 15dp at density 2 gives 30 px.
            return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
        } catch (NumberFormatException e) {
            // Non-numeric text such as 'large' yields -1, so no size span is set.
            return -1;
        }
    }
}
