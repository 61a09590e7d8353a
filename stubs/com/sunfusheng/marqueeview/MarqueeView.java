// Stand-in for MarqueeView (com.sunfusheng:marqueeview), a scrolling-notice view not served here.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows the given lines one after another, each fading in.
 */
public class MarqueeView extends ViewFlipper {
    /** Time each line stays. */
    private static final int INTERVAL = 3000;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // This stub fades lines in and out and reads no XML attributes, whereas the library slides
        // each line up by default and takes its interval, text style and direction from
        // attributes.
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void startWithList(List<? extends CharSequence> list) {
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (CharSequence notice : list) {
            TextView view = new TextView(getContext());
            view.setText(notice);
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view);
        }
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
