/*
 * Builds the text of a dynamic or comment in one SpannableStringBuilder, colouring each appended
 * mention while plain text stays unstyled.
 */
package com.yy.leopard.comutils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Text of a dynamic or comment: plain pieces and "@name" mentions in the mention colour. */
public class ContentBuilder {
    /** Colour of "@name". */
    public static final int MENTION_COLOR = Color.parseColor("#5D8BF5");
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public ContentBuilder(Context context) {
    }

    public ContentBuilder appendText(String text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public ContentBuilder appendMention(String mention) {
        // Null or empty mentions add nothing.
        if (mention == null || mention.isEmpty()) {
            return this;
        }
        int start = builder.length();
        builder.append(mention);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside the colour.
        builder.setSpan(new ForegroundColorSpan(MENTION_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        // Returns the live builder, so later appends still change it.
        return builder;
    }
}
