// Stand-in for MarqueeView (com.sunfusheng:marqueeview), a scrolling-notice view not served here.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given lines one after another, each sliding in from below.
 */
public class MarqueeView extends ViewFlipper {
    /** Time each line stays. */
    public static final int INTERVAL = 3000;
    private final List<CharSequence> notices = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    public void startWithList(List<? extends CharSequence> list) {
        stopFlipping();
        removeAllViews();
        notices.clear();
        if (list == null) {
            return;
        }
        notices.addAll(list);
        for (CharSequence notice : notices) {
            TextView view = new TextView(getContext());
            view.setText(notice);
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view);
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
