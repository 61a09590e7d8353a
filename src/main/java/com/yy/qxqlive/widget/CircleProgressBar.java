/*
 * Adds start and stop on top of the app's ring view by forwarding to its reStart and recycle, so
 * all drawing and timing stay in the parent.
 */
package com.yy.qxqlive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The rooms' countdown ring: the app's ring with start and stop, as the invite and mic dialogs
 * drive it (start sweeps from zero over the set time, stop freezes it without calling the end
 * listener).
 */
public class CircleProgressBar extends com.yy.leopard.widget.CircleProgressBar {

    /**
     * The three constructors forward unchanged, so the view works both when built in code and when
     * inflated from XML with attributes or a style.
     */
    public CircleProgressBar(@NonNull Context context) {
        super(context);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        reStart();
    }

    public void stop() {
        recycle();
    }
}
