// Stands in for the NewbieGuide library's RelativeGuide (not served by any registry).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A layout shown beside a highlight: above, below, left or right of it (Gravity), padding away. */
public class RelativeGuide {

    final int layout;
    final int gravity;
    final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Inflates the layout into parent and places it next to rect. */
    public View attach(FrameLayout parent, RectF rect) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        int g = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int hg = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (g == Gravity.TOP) {
            lp.topMargin = (int) (rect.top - h - padding);
            lp.leftMargin = (int) rect.left;
        } else if (g == Gravity.BOTTOM) {
            lp.topMargin = (int) (rect.bottom + padding);
            lp.leftMargin = (int) rect.left;
        } else if (hg == Gravity.LEFT) {
            lp.leftMargin = (int) (rect.left - w - padding);
            lp.topMargin = (int) rect.top;
        } else {
            lp.leftMargin = (int) (rect.right + padding);
            lp.topMargin = (int) rect.top;
        }
        lp.leftMargin = Math.max(0, Math.min(lp.leftMargin, parent.getWidth() - w));
        lp.topMargin = Math.max(0, lp.topMargin);
        parent.addView(view, lp);
        return view;
    }
}
