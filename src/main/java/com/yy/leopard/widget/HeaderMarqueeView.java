/*
 * Builds one white, 12 sp, single-line TextView per given line inside a ViewFlipper and lets the
 * flipper's timer show them in turn. The vertical slide animations are set up once in the
 * constructor. Each call to startWithList replaces the previous lines.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** Shows its lines one at a time, each sliding up out as the next slides in (every 3 s). */
public class HeaderMarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    public HeaderMarqueeView(Context context) {
        this(context, null);
    }

    public HeaderMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The incoming line starts one of its own heights below and ends in place, so the new line
        // rises from the bottom.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        // The outgoing line moves from its place to one height above, leaving through the top as
        // the next one enters.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startWithList(List<? extends CharSequence> lines) {
        // Stops the timer and drops the old lines before adding new ones, so an earlier list never
        // flips in between.
        stopFlipping();
        removeAllViews();
        // A null list leaves the view empty and stopped.
        if (lines == null) {
            return;
        }
        for (CharSequence line : lines) {
            TextView text = new TextView(getContext());
            text.setText(line);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single line stays still; an empty list adds nothing and stays stopped.
        if (lines.size() > 1) {
            startFlipping();
        }
    }
}
