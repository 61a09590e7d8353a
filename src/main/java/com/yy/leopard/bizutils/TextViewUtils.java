/*
 * Puts spanned text into a TextView and makes any clickable spans in it respond to taps.
 */
package com.yy.leopard.bizutils;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/** Text into TextViews. */
public class TextViewUtils {

    private TextViewUtils() {
    }

    /** Sets spanned; links in it become tappable. */
    public static void setSpannedText(TextView textView, Spanned spanned) {
        if (textView == null) {
            return;
        }
        textView.setText(spanned);
        // The movement method is set only when at least one ClickableSpan exists, because such
        // spans do not react to taps without it; a view that already has one keeps it.
        if (spanned != null && spanned.getSpans(0, spanned.length(), ClickableSpan.class).length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
